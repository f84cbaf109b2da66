/*
 * Holds the unit lists a unit-picking screen chooses from, each a SelectBean pairing a Chinese
 * name with a symbol, plus two LiveData holders for the current picks. Each holder is built lazily
 * on first access. Building it flags the first length unit as selected and publishes it as the
 * starting value, so that flag is set only once something reads a holder.
 */
package com.mellavel.homeworkcorrectionisfast.unit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mellavel.homeworkcorrectionisfast.base.MYBaseViewModel
import com.mellavel.homeworkcorrectionisfast.data.model.SelectBean

class UnitViewModel(app: Application) : MYBaseViewModel(app) {
    /**
     * The first entry is the default: firstSelection marks it selected and uses it as the initial
     * value.
     */
    var lengthUnits: ArrayList<SelectBean> = arrayListOf(
        SelectBean("厘米", "cm"),
        SelectBean("毫米", "mm"),
        SelectBean("米", "m"),
        SelectBean("分米", "fm"),
        SelectBean("千米", "km"),
        SelectBean("寸", "cun"),
    )

    val firstSelection: MutableLiveData<SelectBean> by lazy {
        MutableLiveData<SelectBean>().apply {
            lengthUnits.first().isSelect().set(true)
            value = lengthUnits.first()
        }
    }
    var areaUnits: ArrayList<SelectBean> = arrayListOf(
        SelectBean("平方千米", "km²"),
        SelectBean("公顷", "ha"),
        SelectBean("公亩", "a"),
        SelectBean("平方米", "m²"),
        SelectBean("平方分米", "dm²"),
        SelectBean("平方厘米", "cm²"),
        SelectBean("平方毫米", "mm²"),
        SelectBean("英亩", ""),
        SelectBean("平方英里", "mi²"),
        SelectBean("平方码", "yd²"),
        SelectBean("平方英尺", "ft²"),
        SelectBean("平方英寸", "in²"),
        SelectBean("平方竿", ""),
        SelectBean("顷", ""),
        SelectBean("亩", ""),
        SelectBean("分", ""),
    )

    /**
     * Built exactly like firstSelection, from lengthUnits rather than areaUnits, so reading either
     * holder flags and publishes lengthUnits[0].
     */
    val secondSelection: MutableLiveData<SelectBean> by lazy {
        MutableLiveData<SelectBean>().apply {
            lengthUnits.first().isSelect().set(true)
            value = lengthUnits.first()
        }
    }

}
