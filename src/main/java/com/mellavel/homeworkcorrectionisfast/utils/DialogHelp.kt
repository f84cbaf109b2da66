package com.mellavel.homeworkcorrectionisfast.utils

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.mellavel.homeworkcorrectionisfast.R
import com.mellavel.homeworkcorrectionisfast.data.model.SelectBean
import com.mellavel.homeworkcorrectionisfast.databinding.DialogSelectBinding
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.rainy.dialog.d_2
import rd.b_2

/**
 * Every selection change is written into the caller's own list items, so their isSelect flags stay
 * changed after the dialog closes.
 */
object DialogHelp {

    fun showSelectDialog(
        context: FragmentActivity,
        list: MutableList<SelectBean>,
        view: View,
        call: (SelectBean) -> Unit
    ) {
        d_2.b { b: b_2<DialogSelectBinding> ->
            b.a0(context, R.layout.dialog_select, b.F(), ViewGroup.LayoutParams.WRAP_CONTENT)
            b.H0 { v: DialogSelectBinding, b: b_2<DialogSelectBinding>? ->
                val adapter =
                    object : CommonAdapter<SelectBean>(ListHelper.createItemCallback(), 2,
                        onViewHolderCreated = p.h { itemView, view, item, i ->
                            // Mark only the clicked item as selected
                            for (index in list.indices) {
                                // Clearing every other flag keeps exactly one item selected, even
                                // when the same item is chosen twice.
                                list[index].isSelect().set(index == i)
                            }
                            // The callback runs after the flags are updated, so it already sees
                            // the new selection.
                            call(item)
                            b?.y()
                        },
                    ) {
                        override fun getLayoutId(viewType: Int): Int = R.layout.item_select
                    }
                v.recyclerView.adapter = adapter
                // The caller's list instance is what gets submitted, so the flag updates above
                // apply to the rows shown.
                adapter.submitList(list)
            }
        }.y0(view)

    }

}
