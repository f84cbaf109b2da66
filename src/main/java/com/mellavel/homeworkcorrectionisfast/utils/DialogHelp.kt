/*
 * Shows a tappable list of SelectBean items in a dialog placed below a given view. BindDialogs
 * builds the dialog from dialog_select with matchParent width and wrap-content height; onBind then
 * fills its RecyclerView with a CommonAdapter over the caller's list. A tap rewrites the selection
 * flags in that same list, passes the tapped item to the callback and closes the dialog.
 */
package com.mellavel.homeworkcorrectionisfast.utils

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.mellavel.homeworkcorrectionisfast.R
import com.mellavel.homeworkcorrectionisfast.data.model.SelectBean
import com.mellavel.homeworkcorrectionisfast.databinding.DialogSelectBinding
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.adapter.OnItemClickListener
import com.rainy.dialog.BindDialog
import com.rainy.dialog.BindDialogs

object DialogHelp {

    fun showSelectDialog(
        context: FragmentActivity,
        list: MutableList<SelectBean>,
        view: View,
        call: (SelectBean) -> Unit
    ) {
        BindDialogs.create { dialog: BindDialog<DialogSelectBinding> ->
            dialog.setLayout(context, R.layout.dialog_select, dialog.matchParent(), ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.onBind { binding: DialogSelectBinding, shownDialog: BindDialog<DialogSelectBinding>? ->
                val adapter =
                    object : CommonAdapter<SelectBean>(ListHelper.createItemCallback(), 2,
                        onViewHolderCreated = OnItemClickListener { itemView, view, item, position ->
                            // Mark only the clicked item as selected
                            for (index in list.indices) {
                                // The flags are written into the caller's own SelectBean objects,
                                // so passing the same list again carries the previous choice.
                                list[index].isSelect().set(index == position)
                            }
                            // The callback runs before dismiss, so it sees the updated flags while
                            // the dialog is still showing.
                            call(item)
                            // shownDialog is nullable, so when it is null the dialog stays open
                            // after the callback.
                            shownDialog?.dismiss()
                        },
                    ) {
                        // Every row uses item_select whatever the view type.
                        override fun getLayoutId(viewType: Int): Int = R.layout.item_select
                    }
                binding.recyclerView.adapter = adapter
                // The adapter is attached before the list is submitted, so the items load into the
                // RecyclerView already showing.
                adapter.submitList(list)
            }
        }.showBelow(view)

    }

}
