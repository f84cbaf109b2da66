/*
 * Describes the main screen's three tabs for the base TabConfig, handing it the host, the fragment
 * manager, the context and the starting index. Each array below lists one entry per tab in the
 * same order, so one index picks a fragment, its icon pair and its title.
 */
package com.mellavel.homeworkcorrectionisfast.main

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.mellavel.homeworkcorrectionisfast.R
import com.mellavel.homeworkcorrectionisfast.learn.LearnHelpFragment
import com.mellavel.homeworkcorrectionisfast.mine.MineFragment
import com.ahzy.base.widget.tab.StableFragmentTabHost
import tab.TabConfig

class MainTabConfig(tabHost: StableFragmentTabHost,
                     fragmentManager: FragmentManager,
                     context: Context,
                     initTabIndex: Int = 0) :
    TabConfig(tabHost, fragmentManager, context, initTabIndex) {

    override val tabContentId: Int = R.id.tab_content
    override val tabLayoutId: Int = R.layout.main_layout_tab_item
    override val tabTextColor: Int = context.getColor(R.color.main_color)
    /**
     * The four arrays are matched by position: index 1 pairs LearnHelpFragment with the tab_cal
     * icons and the tab_record title. Keep them the same length and order when adding or moving a
     * tab.
     */
    override val tabClasses: Array<Class<*>> = arrayOf(
        HomeFragment::class.java,
        LearnHelpFragment::class.java,
        MineFragment::class.java
    )
    override val tabIcons: Array<Int> = arrayOf(
        R.drawable.tab_home,
        R.drawable.tab_cal,
        R.drawable.tab_mine
    )
    override val tabSelectedIcons: Array<Int> = arrayOf(
        R.drawable.tab_home_sel,
        R.drawable.tab_cal_sel,
        R.drawable.tab_mine_sel
    )
    override val tabTitles: Array<Int> = arrayOf(
        R.string.tab_home,
        R.string.tab_record,
        R.string.tab_mine
    )

}
