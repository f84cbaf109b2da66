// Stand-in for the framework's fragment tab host: a bar of tab views whose fragments show in a container of the page, hidden (kept) while another tab shows.
package com.ahzy.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager

class StableFragmentTabHost(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private lateinit var fragmentManager: FragmentManager
    private var containerId = 0
    private val tabs = mutableListOf<Class<*>>()
    private var listener: ((Int) -> Unit)? = null

    var currentTab = -1
        set(index) {
            if (index == field) return
            field = index
            showFragment(index)
            listener?.invoke(index)
        }

    /** The host builds its own bar: children from the layout are dropped. */
    fun setup(fragmentManager: FragmentManager, containerId: Int) {
        removeAllViews()
        this.fragmentManager = fragmentManager
        this.containerId = containerId
    }

    fun addTab(indicator: View, cls: Class<*>) {
        val index = tabs.size
        tabs += cls
        addView(indicator, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        indicator.setOnClickListener { currentTab = index }
    }

    fun setOnTabChangedListener(l: (Int) -> Unit) {
        listener = l
    }

    private fun showFragment(index: Int) {
        val t = fragmentManager.beginTransaction()
        val tag = "tab_$index"
        fragmentManager.fragments.filter { it.tag?.startsWith("tab_") == true }.forEach { t.hide(it) }
        val f = fragmentManager.findFragmentByTag(tag)
        if (f != null) t.show(f) else t.add(containerId, fragmentManager.fragmentFactory.instantiate(context.classLoader, tabs[index].name), tag)
        t.commitNowAllowingStateLoss()
    }
}
