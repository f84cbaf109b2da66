/*
 * Shows date-grouped records in a list filtered by category tabs, and lets the user select records
 * to print or delete. Categories and records come from RecordViewModel LiveData, tab clicks call
 * switchDateType, and the selection is stored in each DateRecord's selectRecordIds. selectMode
 * switches between normal, print and delete: toggleSelectMode, enterDeleteMode and exitDeleteMode
 * change it, redraw every row and hand this fragment to the bindings again, and toggleSelectMode
 * also tells the host activity and parent fragment. Setting selectAllLiveData is the signal that
 * recomputes the count and the all-selected state on whichever bottom bar is visible.
 */
package com.mellavel.homeworkcorrectionisfast.record.correct

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.mellavel.homeworkcorrectionisfast.R
import com.mellavel.homeworkcorrectionisfast.data.model.DateCategory
import com.mellavel.homeworkcorrectionisfast.data.model.DateRecord
import com.mellavel.homeworkcorrectionisfast.databinding.CorrectRecordListBinding
import com.mellavel.homeworkcorrectionisfast.databinding.RecordDeleteLayoutBinding
import com.mellavel.homeworkcorrectionisfast.databinding.RecordPrintLayoutBinding
import com.mellavel.homeworkcorrectionisfast.dialog.LoadingDialog
import com.mellavel.homeworkcorrectionisfast.main.TabCallback
import com.mellavel.homeworkcorrectionisfast.record.RecordChild
import com.mellavel.homeworkcorrectionisfast.record.RecordMode
import com.mellavel.homeworkcorrectionisfast.record.RecordPageHost
import com.mellavel.homeworkcorrectionisfast.record.vm.RecordViewModel
import com.mellavel.homeworkcorrectionisfast.widget.doOnTabClick
import com.mellavel.homeworkcorrectionisfast.widget.dp
import com.ahzy.base.arch.list.BaseListFragment
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import pagestate.PageStateConfig

open class CorrectRecordFragment : BaseListFragment<CorrectRecordListBinding, RecordViewModel, DateRecord>(),
    RecordChild {
    protected var parentListener: RecordPageHost? = null
    private var adapter: CommonAdapter<DateRecord>? = null

    /**
     * Set in onCreate only if the activity implements TabCallback, and left null otherwise, so the
     * enter and exit calls are then skipped.
     */
    private var hostListener: TabCallback? = null

    /**
     * Used as a change signal rather than a state: LiveData calls its observers on every setValue
     * even when the value is the same, so emptyCorrectSelect setting true still refreshes the
     * bottom bars.
     */
    private val selectAllLiveData = MutableLiveData(false)
    /**
     * One of the companion constants: MODE_NORMAL, MODE_PRINT or MODE_DELETE.
     */
    private var selectMode: Int = MODE_NORMAL
    var allChecked = false

    private var printLayout: RecordPrintLayoutBinding? = null

    private var deleteLayout: RecordDeleteLayoutBinding? = null

    private var loadingDialog: LoadingDialog? = null

    private val recordViewModel: RecordViewModel by viewModels()

    /**
     * Creates the dialog on first use and reuses the same instance afterwards.
     */
    fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext(), this)
        }
        loadingDialog?.show()
    }

    fun hideLoadingDialog() {
        // Dismisses only a dialog that exists and is showing, so calling this before
        // showLoadingDialog does nothing.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog?.dismiss()
        }
    }

    override fun getTitle(): String {
        return getString(R.string.error_list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hostListener = activity as? TabCallback
        parentListener = parentFragment as? RecordPageHost
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // The bindings are set before the observers are registered, and both loads run last, so
        // the first category and record results reach registered observers.
        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = provideViewModel()
        mViewBinding.page = this
        initCategory()
        initRecycler()
        initBottomMenu()
        initObserver()
        provideViewModel().loadCategories()
        provideViewModel().loadRecords()
    }

    fun onAllCheckClick() {
        // Flips the flag and then selects every record or clears every selection, and redraws all
        // rows so their check state matches.
        allChecked = !allChecked
        if (allChecked) {
            selectAllCorrect()
        } else {
            emptyCorrectSelect()
        }

        notifyDataSetChanged()
    }


    fun questionPreview() {
        // Keeps only dates with at least one selected record. With nothing selected the list is
        // empty and no preview opens.
        val list = adapter?.currentList?.filter {
            it.selectRecordIds.size > 0
        }?.map {
            SelectRecord(it.time, it.selectRecordIds)
        }
        if (list.isNullOrEmpty()) {
            return
        }
        QuestionPreviewFragment.start(requireContext(), list)
    }

    fun showDatePicker() {
        // Ignored while print or delete mode is already on; otherwise it asks to enter print mode,
        // which toggleSelectMode refuses for an empty list.
        if (isPrintOrManageMode()) {
            return
        }
        toggleSelectMode(true)
    }

    fun selectMode(): Int {
        return selectMode
    }

    /** The print-error button enters print mode, as showDatePicker does. */
    fun onPrintErrorClick() = showDatePicker()

    /** 0 shows the print bar, 1 the delete bar (MODE_PRINT, MODE_DELETE). */
    fun getBottomMode(): Int = selectMode

    /**
     * True in print and delete mode and false in normal mode.
     */
    fun isBottomSpaceVisible(): Boolean = isPrintOrManageMode()

    override fun createPageStateBuilder(): PageStateConfig.Builder {
        return super.createPageStateBuilder().apply {
            setEmptyLayout(R.layout.state_empty_layout)
        }
    }

    override fun provideViewModel(): RecordViewModel {
        return recordViewModel
    }

    fun getAdapter(): CommonAdapter<DateRecord> {
        if (adapter == null) {
            // Built once and reused, so getListAdapter() and getAdapter() return the same instance. The
            // adapter is given the select-all live data and this fragment.
            adapter = RecordAdapter(
                mapOf(
                    31 to selectAllLiveData,
                    29 to this
                ), ListHelper.createItemCallback()
            )
        }
        return adapter!!
    }

    /**
     * Adds every record id of every date, using -1 for a record without an id, and then fires the
     * signal so the bar count updates.
     */
    fun selectAllCorrect() {
        //选择全部
        adapter?.currentList?.forEach { paperRecord ->
            paperRecord.recordList?.forEach { correctRecord ->
                paperRecord.selectRecordIds.add(correctRecord.id ?: -1)
            }
        }
        selectAllLiveData.value = true
    }

    fun emptyCorrectSelect() {
        // Clears every date's selection and fires the same signal as selectAllCorrect, so the bar
        // shows zero.
        adapter?.currentList?.forEach { paperRecord ->
            paperRecord.selectRecordIds.clear()
        }
        selectAllLiveData.value = true
    }

    /**
     * Returns the total number of selected ids and whether every date has as many selected ids as
     * records. For example, two dates with 3 records each and 3 plus 1 selected give (4, false);
     * once a date fails, isAllSelect stays false. An empty list gives (0, true).
     */
    fun getSelectResult(): Pair<Int, Boolean> {
        val list = adapter?.currentList
        var isAllSelect = true
        var count = 0
        list?.forEach { paper ->
            if (isAllSelect) {
                // The elvis operator binds tighter than ==, so a null recordList counts as size 0
                // here.
                isAllSelect = paper.recordList?.size ?: 0 == paper.selectRecordIds.size
            }
            count += paper.selectRecordIds.size
        }
        return Pair(count, isAllSelect)
    }

    fun hasSelect(): Boolean {
        val list = adapter?.currentList
        var correctCount = 0
        list?.forEach { paper ->
            correctCount += paper.selectRecordIds.size
        }
        return correctCount > 0
    }

    override fun onItemClick(itemView: View, view: View, item: DateRecord, position: Int) {}

    override fun getListAdapter(): CommonAdapter<DateRecord> {
        return getAdapter()
    }

    private fun updateCategoryTabs(list: List<DateCategory>) {
        // When tabs already exist, only their titles are updated by index, which assumes the new
        // list has the same order and length.
        if (mViewBinding.categoryTabLayout.tabCount > 0) {
            list.forEachIndexed { index, category ->
                mViewBinding.categoryTabLayout.getTabAt(index)?.text = category.showTitle()
            }
        } else {
            list.forEachIndexed { index, category ->
                val view = layoutInflater.inflate(
                    R.layout.record_category_tab_item,
                    mViewBinding.categoryTabLayout.getChildAt(0) as ViewGroup,
                    false
                )
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                // Gives 15dp at the outer edges and 8dp between tabs. A single category matches
                // index 0 first, so it gets only the 15dp left margin.
                when (index) {
                    0 -> params.leftMargin = dp(15)
                    list.size - 1 -> {
                        params.leftMargin = dp(8)
                        params.rightMargin = dp(15)
                    }
                    else -> params.leftMargin = dp(8)
                }
                view.setOnClickListener {
                    mViewBinding.categoryTabLayout.selectTab(mViewBinding.categoryTabLayout.getTabAt(index))
                }
                val tab = mViewBinding.categoryTabLayout.newTab().setCustomView(view)
                    .setTag(category.dateType).setText(category.showTitle())
                mViewBinding.categoryTabLayout.addTab(tab)
            }
        }
    }

    private fun notifyDataSetChanged() {

        adapter?.apply {
            // Redraws every row in place; it does nothing while the adapter has not been created.
            notifyItemRangeChanged(0, itemCount)
        }
    }

    fun setSelectMode(mode: Int) {
        this.selectMode = mode
    }

    fun isPrintOrManageMode(): Boolean {
        return selectMode == MODE_PRINT || selectMode == MODE_DELETE
    }

    fun toggleSelectMode(showPrintOrManageToolbar: Boolean): Boolean {
        // Entering is refused with false when the list has no items, so no mode starts on an empty
        // page.
        if (showPrintOrManageToolbar && getListAdapter().itemCount == 0) {
            return false
        }
        if (showPrintOrManageToolbar) {
            hostListener?.enterSelectMode()
            parentListener?.onChildEnterSelectMode()
            onEnterSelectMode()
        } else {
            hostListener?.exitSelectMode()
            parentListener?.onChildExitSelectMode()
            onExitSelectMode()
            // Leaving print mode drops the whole selection and the all-checked flag, so the next
            // entry starts with nothing selected.
            emptyCorrectSelect()
            allChecked = false
        }
        selectMode = if (showPrintOrManageToolbar) MODE_PRINT else MODE_NORMAL
        // Hands this fragment to both bindings again after selectMode changes, so their bound
        // expressions are evaluated again.
        printLayout?.setVariable(29, this)
        mViewBinding.setVariable(29, this)
        notifyDataSetChanged()
        return true
    }

    open fun onExitSelectMode() {

    }

    protected open fun onEnterSelectMode() {

    }

    protected open fun onEnterDeleteMode() {

    }

    protected open fun onExitDeleteMode() {

    }

    private fun initCategory() {
        mViewBinding.categoryTabLayout.doOnTabClick({ tab ->
            allChecked = false
            deleteLayout?.allCheck?.isSelected = false
            provideViewModel().switchDateType(tab.tag as Int)
            //当前列表 有数据时 才滚动到顶部
            if (getListAdapter().itemCount > 0) {
                getRecyclerView().scrollToPosition(0)
            }
        })
    }


    override fun isImmersive(): Boolean {
        return false
    }

    /**
     * Inverts handleBack, which returns false when it closed a mode and true when nothing was
     * open.
     */
    override fun onBackPressed(fromBar: Boolean): Boolean {
        return !handleBack()
    }

    private fun initRecycler() {
        // Clearing the animator lets the whole-list notifyItemRangeChanged calls used for
        // selection redraw rows without change animations.
        getRecyclerView().itemAnimator = null
        getRecyclerView().addItemDecoration(RecordItemDecoration())
    }

    private fun initBottomMenu() {
        // printLayout and deleteLayout stay null until their stub inflates, which is why every
        // later use goes through ?.
        mViewBinding.bottomCheckStub.setContainingBinding(mViewBinding)
        //初始化打印布局以及事件
        mViewBinding.bottomCheckStub.setOnInflateListener { _, _ ->
            printLayout = mViewBinding.bottomCheckStub.binding as RecordPrintLayoutBinding
            printLayout?.lifecycleOwner = this
            printLayout?.page = this
        }
        mViewBinding.bottomDelStub.setContainingBinding(mViewBinding)
        mViewBinding.bottomDelStub.setOnInflateListener { _, _ ->
            deleteLayout = mViewBinding.bottomDelStub.binding as RecordDeleteLayoutBinding
            deleteLayout?.isDeleteMode = true
            deleteLayout?.lifecycleOwner = this
            deleteLayout?.deleteBtn?.setOnClickListener {
                provideViewModel().delete()
            }
            deleteLayout?.allCheck?.setOnClickListener {
                onAllCheckClick()
                // The delete button is enabled only while at least one record is selected.
                deleteLayout?.deleteBtn?.isEnabled = hasSelect()
                getListAdapter().notifyItemRangeChanged(0, getListAdapter().itemCount)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initObserver() {
        //全选观察者
        selectAllLiveData.observe(viewLifecycleOwner) {
            // 在打印或管理模式下才更新底部状态。
            if (isPrintOrManageMode()) {
                printLayout?.apply {
                    if (root.visibility == View.VISIBLE) {
                        val result = getSelectResult()
                        allChecked = result.second
                        printBtn.isEnabled = result.first > 0
                        allCheck.isSelected = result.second
                        // The label shows the selected count after the button text, and the button
                        // is enabled only when the count is above zero.
                        printBtn.text = "${getString(R.string.print)}(${result.first})"
                    }
                }
                deleteLayout?.apply {
                    if (root.visibility == View.VISIBLE) {
                        val result = getSelectResult()
                        allChecked = result.second
                        deleteBtn.isEnabled = result.first > 0
                        allCheck.isSelected = result.second
                        deleteBtn.text = "${getString(R.string.delete)}(${result.first})"
                    }
                }
            }
        }
        provideViewModel().getCategoryList().observe(viewLifecycleOwner) {
            updateCategoryTabs(it)
        }
        provideViewModel().getRecordMode().observe(viewLifecycleOwner) { mode ->
            when (mode) {
                // A PaperMode value shows the loading dialog and ErrorMode hides it; any other
                // value leaves it as it is.
                RecordMode.PaperMode -> {
                    showLoadingDialog()
                }

                RecordMode.ErrorMode -> {
                    hideLoadingDialog()
                }
                else -> {}
            }

        }
    }

    override fun enterDeleteMode(): Boolean {
        // Refused while the fragment is not visible or the list is empty, so a parent can call it
        // on a hidden page without effect.
        if (!isVisible) {
            return false
        }
        if (getListAdapter().itemCount <= 0) {
            return false
        }
        selectMode = MODE_DELETE
        onEnterDeleteMode()
        mViewBinding.setVariable(29, this)
        deleteLayout?.setVariable(14, true)
        getListAdapter().notifyItemRangeChanged(0, getListAdapter().itemCount)

        return true
    }

    override fun handleBack(): Boolean {
        //如果当前模式不是常规模式 则 关闭当前的模式 并退出
        if (isPrintOrManageMode()) {
            // Closes whichever bottom bar is visible, then returns false to show that the back
            // press was used.
            if (printLayout?.root?.visibility == View.VISIBLE) {
                toggleSelectMode(false)
            }
            if (deleteLayout?.root?.visibility == View.VISIBLE) {
                exitDeleteMode()
            }
            return false
        }
        return true
    }

    override fun exitDeleteMode() {
        // Mirrors enterDeleteMode: the mode is reset, the selection is dropped, and the rows and
        // bindings are refreshed.
        selectMode = MODE_NORMAL
        allChecked = false
        emptyCorrectSelect()
        onExitDeleteMode()
        mViewBinding.setVariable(29, this)
        deleteLayout?.setVariable(14, false)
        getListAdapter().notifyItemRangeChanged(0, getListAdapter().itemCount)
    }

    companion object {
        /**
         * MODE_PRINT and MODE_DELETE are 0 and 1, the values getBottomMode returns to choose the
         * bar.
         */
        const val MODE_NORMAL = -1
        const val MODE_PRINT = 0
        const val MODE_DELETE = 1
    }
}
