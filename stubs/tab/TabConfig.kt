// Stand-in for the framework's tab config: builds the tabs from the parallel arrays on a StableFragmentTabHost and reports tab changes.
package tab

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import com.ahzy.base.widget.tab.StableFragmentTabHost

/** Each tab item shows its icon in the layout's first ImageView and its title in the first TextView. */
abstract class TabConfig(
    private val tabHost: StableFragmentTabHost,
    private val fragmentManager: FragmentManager,
    private val context: Context,
    private val initTabIndex: Int = 0
) {
    abstract val tabContentId: Int
    abstract val tabLayoutId: Int
    abstract val tabTextColor: Int
    abstract val tabClasses: Array<Class<*>>
    abstract val tabIcons: Array<Int>
    abstract val tabSelectedIcons: Array<Int>
    abstract val tabTitles: Array<Int>

    private var onTabChange: ((Int) -> Unit)? = null

    fun setup() {
        tabHost.setup(fragmentManager, tabContentId)
        tabClasses.forEach { tabHost.addTab(LayoutInflater.from(context).inflate(tabLayoutId, tabHost, false), it) }
        tabHost.currentTab = initTabIndex
        showTabs()
        tabHost.setOnTabChangedListener {
            showTabs()
            onTabChange?.invoke(it)
        }
    }

    fun setOnTabChangeListener(listener: (Int) -> Unit) {
        onTabChange = listener
    }

    /** The current tab gets its selected icon and tabTextColor, the others their icon in grey. */
    private fun showTabs() = tabClasses.indices.forEach { i ->
        val item = tabHost.getChildAt(i)
        val selected = i == tabHost.currentTab
        first(item, ImageView::class.java)?.setImageResource(if (selected) tabSelectedIcons[i] else tabIcons[i])
        first(item, TextView::class.java)?.apply {
            setText(tabTitles[i])
            setTextColor(if (selected) tabTextColor else 0xFF999999.toInt())
        }
    }

    private fun <V : View> first(v: View, c: Class<V>): V? =
        if (c.isInstance(v)) c.cast(v) else (v as? ViewGroup)?.children?.firstNotNullOfOrNull { first(it, c) }
}
