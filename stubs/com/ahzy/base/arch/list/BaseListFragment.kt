// Stand-in for the app framework's list fragment: shows its view model's mItems through getListAdapter(), an empty layout while empty, and item clicks.
package com.ahzy.base.arch.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.BaseFragment
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.adapter.OnItemClickListener
import com.mellavel.homeworkcorrectionisfast.R
import pagestate.PageStateConfig

abstract class BaseListFragment<B : ViewDataBinding, VM : BaseListViewModel<T>, T : Any> : BaseFragment<B>(), OnItemClickListener<T> {

    abstract fun provideViewModel(): VM

    abstract fun getListAdapter(): CommonAdapter<T>

    /** The view with id recyclerView in the page's layout. */
    fun getRecyclerView(): RecyclerView = mViewBinding.root.findViewById(R.id.recyclerView)

    open fun createPageStateBuilder(): PageStateConfig.Builder = PageStateConfig.Builder()

    override fun onItemClick(itemView: View, view: View, item: T, position: Int) {}

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val adapter = getListAdapter()
        if (adapter.listener == null) adapter.listener = this
        getRecyclerView().let {
            if (it.layoutManager == null) it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        // The empty layout goes into appPageStateContainer and shows while the list is empty.
        val box = view.findViewById<ViewGroup>(R.id.appPageStateContainer)
        val empty = createPageStateBuilder().emptyLayout.takeIf { it != 0 && box != null }
            ?.let { layoutInflater.inflate(it, box, false).also(box::addView) }
        provideViewModel().mItems.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            empty?.isVisible = it.isNullOrEmpty()
        }
    }
}
