/*
 * Provides decimal arithmetic on numeric strings through BigDecimal, plus rounding and trimming
 * helpers for Float, Double and text. Each arithmetic method parses both operands with the
 * BigDecimal(String) constructor, applies one operation, rounds half-up to the requested scale and
 * returns the result's toString. No state is kept, so the methods can be called in any order.
 */
package com.mellavel.homeworkcorrectionisfast.utils

import java.math.BigDecimal

object DecimalCalc {
    /**
     * 乘法运算
     * @param v1        被乘数
     * @param v2        乘数
     * @param scale     保留小数位数
     * @return 积
     */
    fun multiply2(v1: String?, v2: String?, scale: Int): String {
        // Zero passes this check and gives a whole-number result; only a negative scale throws.
        if (scale < 0) {
            throw IllegalArgumentException("保留的小数位数必须大于零")
        }
        // The product is exact before setScale, so rounding happens once: 1.25 × 3 = 3.75, at
        // scale 1 gives 3.8. A null operand throws NullPointerException and a non-numeric one
        // NumberFormatException.
        return (BigDecimal(v1).multiply(
            BigDecimal(v2)
        ).setScale(scale, BigDecimal.ROUND_HALF_UP)).toString()
    }

    /**
     * 相减运算
     */
    fun subtract2(v1: String?, v2: String?, scale: Int): String {
        if (scale < 0) {
            throw IllegalArgumentException("保留的小数位数必须大于零")
        }
        return (BigDecimal(v1).subtract(
            BigDecimal(v2)
        ).setScale(scale, BigDecimal.ROUND_HALF_UP)).toString()
    }

    /**
     * 相加运算
     */
    fun add2(v1: String?, v2: String?, scale: Int): String {
        if (scale < 0) {
            throw IllegalArgumentException("保留的小数位数必须大于零")
        }
        return (BigDecimal(v1).add(
            BigDecimal(v2)
        ).setScale(scale, BigDecimal.ROUND_HALF_UP)).toString()
    }


    /**
     * 判断 v1 是否大于 v2
     */
    fun isGreater(v1: String?, v2: String?): Boolean {
        // compareTo ignores scale, so "2.0" against "2" returns false; only a strictly larger v1
        // returns true.
        return BigDecimal(v1).compareTo(BigDecimal(v2)) == 1
    }

    /**
     * 除法运算
     * 当发生除不尽的情况时，由scale参数指定精度，以后的数字四舍五入。
     */
    fun divide2(v1: String?, v2: String?, scale: Int): String {
        if (scale < 0) {
            throw IllegalArgumentException("保留的小数位数必须大于零")
        }
        // Passing scale and rounding to divide itself keeps non-terminating quotients from
        // throwing: 1 / 3 at scale 2 gives 0.33. A zero divisor still throws ArithmeticException.
        return (BigDecimal(v1).divide(
            BigDecimal(v2), scale, BigDecimal.ROUND_HALF_UP
        )).toString()
    }

    /**
     * 对数四舍五入
     */
    fun roundToInt(f: Float): Int {
        // Half-up rounds ties away from zero, so 2.5f gives 3 and -2.5f gives -3.
        return BigDecimal(f.toString()).setScale(
            0, BigDecimal.ROUND_HALF_UP
        ).toInt()
    }

    /**
     * 注意有可能是负数
     * 余数的符号与被除数的符号相同
     */
    fun remainder2(v1: String?, v2: String?, scale: Int): String {
        if (scale < 0) {
            throw IllegalArgumentException("保留的小数位数必须大于零")
        }
        // Example: -7 remainder 3 gives -1, and at scale 2 "-1.00".
        return (BigDecimal(v1).remainder(
            BigDecimal(v2)
        ).setScale(scale, BigDecimal.ROUND_HALF_UP)).toString()
    }


    /**
     * 四舍五入保留大于的小数
     */
    fun roundDouble(v: Double, scale: Int): Double {

        if (scale < 0) {
            throw IllegalArgumentException("保留的小数位数必须大于零")
        }
        // Building from v.toString() rounds the short decimal form, so 2.675 at scale 2 gives
        // 2.68; the double's binary value would give 2.67.
        return BigDecimal(v.toString()).setScale(scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    /**
     * 以下是一堆保留小数位的方法
     */
    fun setScale2(v: String?, scale: Int): String {
        //这个是保留大于的小数
        if (scale < 0) {
            throw IllegalArgumentException("保留的小数位数必须大于零")
        }
        return BigDecimal(v).setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
    }

    /**
     * 截断到最多7位小数
     */
    fun truncateDecimals(length: Int, value: Float): Float {


        // toPlainString keeps exponent notation out of the text, so small values appear as digits
        // before the split on the dot.
        var text: String = value.toBigDecimal().toPlainString()

        if (length <= 0) {
            // A zero or negative length returns the input untouched.
            return value
        } else {

            val split = text.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()

            if (split.size > 1) {
                val fraction = split[1]
                if (fraction.length > 7) {
                    // The cut keeps the integer part, the dot and seven digits, without rounding:
                    // "3.123456789" becomes "3.1234567".
                    text = text.substring(0, split[0].length + 8)
                }
            }
        }


        // Parsing back to Float can change the last digits again, since a Float holds only about
        // seven significant digits in total.
        return text.toFloat()
    }


    /**
     * 去除尾部的0
     */
    fun trimTrailingZeros(v:String): String{
        // Only one- and two-digit fractions change: "5.0" and "5.00" become "5", "5.3" is padded
        // to "5.30", while "5.10" and "5.125" stay as given.
        var result : String = v
        if(v.contains(".")){
            val split = result.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()
            val fraction = split[1]
            if(fraction.length == 1){
                if(fraction == "0"){
                    result = split[0]
                }else{
                    result = split[0]+"."+split[1]+"0"
                }
            }else if(fraction.length ==2){
                if(fraction == "00"){
                    result = split[0]
                }
            }
        }
        return result
    }

}
