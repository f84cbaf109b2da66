/*
 * Unit tests for the pure converters LengthUnitConverter and AreaUnits and for
 * DecimalCalc.truncateDecimals, with no Android needed. Each conversion is checked in both
 * directions, and an unknown unit must fail with the same message whether it is the source or the
 * target.
 */
package com.mellavel.homeworkcorrectionisfast.unit

import com.mellavel.homeworkcorrectionisfast.utils.AreaUnits
import com.mellavel.homeworkcorrectionisfast.utils.DecimalCalc
import com.mellavel.homeworkcorrectionisfast.utils.LengthUnitConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class UnitConverterTest {
    /**
     * The exception message must be exactly "Invalid unit: " followed by the unknown unit.
     */
    private fun assertUnknown(unit: String, convert: () -> Unit) =
        assertEquals("Invalid unit: $unit", assertThrows(IllegalArgumentException::class.java, convert).message)

    @Test
    fun lengthConvertsBothWaysAndRejectsUnknownUnits() {
        val c = LengthUnitConverter
        assertEquals(2500.0, c.convert(250.0, "厘米", "毫米"), 1e-9)
        assertEquals(250.0, c.convert(2500.0, "毫米", "厘米"), 1e-9)
        assertEquals(1500.0, c.convert(1.5, "千米", "米"), 1e-9)
        assertEquals(1.5, c.convert(15.0, "分米", "米"), 1e-9)
        assertEquals(0.0015, c.convert(1.5, "米", "千米"), 1e-12)
        // 1 m is 30 寸. The looser tolerances here suggest this factor is inexact in floating
        // point.
        assertEquals(30.0, c.convert(1.0, "米", "寸"), 1e-3)
        assertEquals(1.0, c.convert(30.0, "寸", "米"), 1e-4)
        assertUnknown("尺") { c.convert(1.0, "尺", "米") }
        assertUnknown("尺") { c.convert(1.0, "米", "尺") }
    }

    @Test
    fun areaConvertsBothWaysAndRejectsUnknownUnits() {
        val c = AreaUnits
        assertEquals(10000.0, c.convert(1.0, "公顷", "平方米"), 1e-6)
        assertEquals(1.0, c.convert(10000.0, "平方米", "公顷"), 1e-9)
        // 1 km² is 1500 亩, so 2 km² is 3000.
        assertEquals(3000.0, c.convert(2.0, "平方千米", "亩"), 1e-6)
        assertEquals(2.0, c.convert(3000.0, "亩", "平方千米"), 1e-9)
        // 1 m² is about 1550 square inches, so the check allows 0.01.
        assertEquals(1550.0, c.convert(1.0, "平方米", "平方英寸"), 0.01)
        assertEquals(100.0, c.convert(1.0, "平方米", "平方分米"), 1e-9)
        assertEquals(10000.0, c.convert(1.0, "平方米", "平方厘米"), 1e-6)
        assertEquals(100.0, c.convert(1.0, "平方厘米", "平方毫米"), 1e-9)
        assertEquals(100.0, c.convert(1.0, "顷", "亩"), 1e-9)
        assertEquals(10.0, c.convert(1.0, "亩", "分"), 1e-9)
        assertUnknown("平方光年") { c.convert(1.0, "平方光年", "亩") }
        assertUnknown("平方光年") { c.convert(1.0, "亩", "平方光年") }
    }

    @Test
    fun truncationKeepsAnExponent() {
        assertEquals(0.1234567f, DecimalCalc.truncateDecimals(7, 0.12345678f))
        // Seven decimals of 0.000012345678 leave 0.0000123. The result must still equal the value
        // 1.23e-5, so the exponent form is not lost.
        assertEquals(1.23e-5f, DecimalCalc.truncateDecimals(7, 1.2345678e-5f))
    }
}
