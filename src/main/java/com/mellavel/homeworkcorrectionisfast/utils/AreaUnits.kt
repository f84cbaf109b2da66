/*
 * Converts an area value between units named by Chinese strings, using square kilometres as the
 * common pivot. Each unit string maps to one of the companion constants, and the result is the
 * value divided by the source factor and multiplied by the target factor. Both lookups finish
 * before any arithmetic, so an unknown unit on either side throws instead of returning a value.
 */
package com.mellavel.homeworkcorrectionisfast.utils

class AreaUnits {

    companion object {

        /**
         * Factor for 平方千米, the pivot unit itself, so square-kilometre values pass through the
         * division unchanged.
         */
        const val ONE = 1.0

        const val HUNDRED = 100.0

        const val ACRE_RATIO = 247.105

        const val SQUARE_MILE_RATIO = 0.386

        const val MILLION = 1e6

        const val TEN_BILLION = 1e10

        const val HUNDRED_MILLION = 1e8

        const val TRILLION = 1e12

        const val SQUARE_YARD_BASE = 1195990.04

        const val SQUARE_FOOT_BASE = 10763910.42

        const val SQUARE_INCH_BASE = 1550003100.0

        //平方竿
        const val SQUARE_GAN = 27778.0

        //顷
        const val FIFTEEN = 15.0

        //亩
        const val FIFTEEN_HUNDRED = 1500.0

        //分
        const val FIFTEEN_THOUSAND = 15000.0

        //公亩
        const val TEN_THOUSAND = 10000.0

        //平方尺
        const val SQUARE_CHI = 9e6

        //平方坪
        const val SQUARE_PING = 303.03

        //平方平
        const val SQUARE_YARD_PING = 119599.0


        /**
         * Converts via square kilometres: each factor is the amount of the unit in one square kilometre.
         */
        fun convert(value: Double, fromUnit: String, toUnit: String): Double {
            // Matching is exact, so any other spelling, blank or English name falls to else and
            // throws IllegalArgumentException naming the unit.
            val fromFactor = when (fromUnit) {
                "平方米" -> MILLION
                "平方千米" -> ONE
                "平方分米" -> HUNDRED_MILLION
                "平方厘米" -> TEN_BILLION
                "平方毫米" -> TRILLION
                "平方码" -> SQUARE_YARD_BASE
                "平方尺" -> SQUARE_CHI
                "平方英寸" -> SQUARE_INCH_BASE
                "平方平" -> SQUARE_YARD_PING
                "平方坪" -> SQUARE_PING
                "英亩" -> ACRE_RATIO
                "平方英尺" -> SQUARE_FOOT_BASE
                "公顷" -> HUNDRED
                "平方英里" -> SQUARE_MILE_RATIO
                "顷" -> FIFTEEN
                "亩" -> FIFTEEN_HUNDRED
                "分" -> FIFTEEN_THOUSAND
                "公亩" -> TEN_THOUSAND
                "平方竿" -> SQUARE_GAN
                else -> throw IllegalArgumentException("Invalid unit: $fromUnit")
            }

            // Mirrors the source table, so both must change together; a unit added on one side
            // only converts one way and throws the other.
            val toFactor = when (toUnit) {
                "平方米" -> MILLION
                "平方千米" -> ONE
                "平方分米" -> HUNDRED_MILLION
                "平方厘米" -> TEN_BILLION
                "平方毫米" -> TRILLION
                "平方码" -> SQUARE_YARD_BASE
                "平方尺" -> SQUARE_CHI
                "平方英寸" -> SQUARE_INCH_BASE
                "平方平" -> SQUARE_YARD_PING
                "平方坪" -> SQUARE_PING
                "英亩" -> ACRE_RATIO
                "平方英尺" -> SQUARE_FOOT_BASE
                "公顷" -> HUNDRED
                "平方英里" -> SQUARE_MILE_RATIO
                "顷" -> FIFTEEN
                "亩" -> FIFTEEN_HUNDRED
                "分" -> FIFTEEN_THOUSAND
                "公亩" -> TEN_THOUSAND
                "平方竿" -> SQUARE_GAN
                else -> throw IllegalArgumentException("Invalid unit: $toUnit")
            }

            // Example: 2.0 from 公顷 to 平方米 is 2.0 / 100.0 = 0.02 square kilometres, times 1e6 =
            // 20000.0, with ordinary Double rounding error.
            return value / fromFactor * toFactor
        }
    }
}
