/*
 * Converts a length between six unit names by passing through meters. The first when turns the
 * input into meters and the second turns meters into the target unit. Any other name throws
 * IllegalArgumentException.
 */
package com.mellavel.homeworkcorrectionisfast.utils

class LengthUnitConverter {
    companion object {
        private const val CHI_RATIO = 30.00030000300003
        private const val CENTIMETER_RATIO = 100.0
        private const val DECIMETER_RATIO = 10.0
        private const val KILOMETER_RATIO = 1000.0
        private const val MILLIMETER_RATIO = 1000.0
        private const val INVERSE_KILOMETER_RATIO = 1.0 / 1000.0

        /**
         * Example: convert(1.0, "厘米", "毫米") gives 1.0 / 100 = 0.01 meters, then 0.01 * 1000 =
         * 10.0; names must match exactly, so any other spelling throws.
         */
        fun convert(value: Double, fromUnit: String, toUnit: String): Double {
            val valueInMeters = when (fromUnit) {
                "寸" -> value / CHI_RATIO
                "分米" -> value / DECIMETER_RATIO
                "厘米" -> value / CENTIMETER_RATIO
                "米" -> value
                "千米" -> value * KILOMETER_RATIO
                "毫米" -> value / MILLIMETER_RATIO
                else -> throw IllegalArgumentException("Invalid unit: $fromUnit")
            }

            return when (toUnit) {
                "寸" -> valueInMeters * CHI_RATIO
                "分米" -> valueInMeters * DECIMETER_RATIO
                "厘米" -> valueInMeters * CENTIMETER_RATIO
                "米" -> valueInMeters
                "千米" -> valueInMeters * INVERSE_KILOMETER_RATIO
                "毫米" -> valueInMeters * MILLIMETER_RATIO
                else -> throw IllegalArgumentException("Invalid unit: $toUnit")
            }
        }
    }

}
