/*
 * Shows a list of paper records split into category tabs, with a delete mode in which records can
 * be picked one by one or all at once and handed to the view model for deletion. The view model's
 * categoryList builds the tabs; picking a tab resets the selection and asks the view model for
 * that category's records. Delete mode is switched by enterDeleteMode and exitDeleteMode. Item
 * clicks, the select-all button and the delete button all share selectedRecords, allSelected and
 * isDeleteMode. The delete bar is inflated only the first time delete mode is entered, so every
 * use of its binding must allow null.
 */
package com.mellavel.homeworkcorrectionisfast.record.paper

import android.os.Bundle
import android.util.ArraySet
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellavel.homeworkcorrectionisfast.R
import com.mellavel.homeworkcorrectionisfast.data.model.PaperCategory
import com.mellavel.homeworkcorrectionisfast.data.model.PaperCategoryRecord
import com.mellavel.homeworkcorrectionisfast.databinding.PaperRecordItemBinding
import com.mellavel.homeworkcorrectionisfast.databinding.PaperRecordListBinding
import com.mellavel.homeworkcorrectionisfast.databinding.RecordDeleteLayoutBinding
import com.mellavel.homeworkcorrectionisfast.dialog.LoadingDialog
import com.mellavel.homeworkcorrectionisfast.main.TabCallback
import com.mellavel.homeworkcorrectionisfast.record.RecordChild
import com.mellavel.homeworkcorrectionisfast.record.RecordFragment
import com.mellavel.homeworkcorrectionisfast.record.RecordMode
import com.mellavel.homeworkcorrectionisfast.record.vm.PaperRecordViewModel
import com.mellavel.homeworkcorrectionisfast.widget.DimenUtils
import com.mellavel.homeworkcorrectionisfast.widget.SpaceItemDecoration
import com.ahzy.base.arch.list.BaseListFragment
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.base.arch.list.adapter.CommonAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import pagestate.PageStateConfig

open class PaperRecordFragment : BaseListFragment<PaperRecordListBinding, PaperRecordViewModel, PaperCategoryRecord>(),
    RecordChild {

    /**
     * Caches the adapter so that every call to getRecordAdapter returns the same instance.
     */
    private var recordAdapter: CommonAdapter<PaperCategoryRecord>? = null

    /**
     * This must stay below recordAdapter: initializers run in declaration order, so recordAdapter
     * is set to null first and then filled here. If the order were swapped, it would be reset to
     * null afterwards, and a later getRecordAdapter call would build a second adapter.
     */
    private val adapter = getRecordAdapter()

    /**
     * Stays null until the stub is first inflated, so every use goes through a safe call.
     */
    private var deleteLayoutBinding: RecordDeleteLayoutBinding? = null

    /**
     * Item clicks read this to decide whether to toggle selection or open the details screen.
     */
    var isDeleteMode = false

    /**
     * True when every listed record is selected. selectRecord recomputes it, and deselecting,
     * exiting delete mode or switching tabs clears it.
     */
    private var allSelected = false

    private val viewModel by viewModel<PaperRecordViewModel>()

    /**
     * A set, so selecting the same record twice does not raise its size, which keeps the size
     * comparison in selectRecord correct.
     */
    private val selectedRecords = ArraySet<PaperCategoryRecord>()

    /**
     * Filled in onCreate from a string array and indexed directly by getCategoryName.
     */
    private val mCategoryArray = ArrayList<String>()

    private var loadingDialog: LoadingDialog? = null

    override fun getTitle(): String {
        return getString(R.string.exam_restore)
    }

    override fun showBackButton(): Boolean {
        // The back button is hidden when the host activity is a TabCallback.
        return activity !is TabCallback
    }

    override fun enterDeleteMode(): Boolean {
        // Refuses when the fragment is hidden or the list is empty, and returns false so the
        // caller knows nothing changed.
        if (!isVisible || getListAdapter().itemCount == 0) {
            return false
        }
        isDeleteMode = true
        deleteLayoutBinding?.isDeleteMode = isDeleteMode
        onDeleteModeEntered()
        mViewBinding.recordBottomSpace.visibility = View.VISIBLE
        //在可见时才将删除添加进去，默认首次不可见
        mViewBinding.bottomDelStub.viewStub?.inflate()
        // Rebinds every row so each item picks up the new delete-mode state.
        getListAdapter().notifyItemRangeChanged(0, getListAdapter().itemCount)
        return true
    }

    /**
     * Returns true only when delete mode was actually left, which lets canGoBack consume the back
     * event.
     */
    override fun exitDeleteModeIfNeeded(): Boolean {
        if (isDeleteMode) {
            exitDeleteMode()
            return true
        }
        return false
    }

    override fun exitDeleteMode() {
        isDeleteMode = false
        allSelected = false

        selectedRecords.clear()
        onDeleteModeExited()
        mViewBinding.recordBottomSpace.visibility = View.GONE
        deleteLayoutBinding?.isDeleteMode = isDeleteMode
        getListAdapter().notifyItemRangeChanged(0, getListAdapter().itemCount)
    }

    override fun canGoBack(fromBar: Boolean): Boolean {
        //不处于删除模式，允许撤销事件, 否则拦截事件
        return !exitDeleteModeIfNeeded()
    }

    override fun getListAdapter(): CommonAdapter<PaperCategoryRecord> {
        return adapter
    }

    override fun createPageStateBuilder(): PageStateConfig.Builder {
        //recycler的emptyLayout
        return super.createPageStateBuilder().apply {
            setEmptyLayout(R.layout.state_empty_layout)
        }
    }

    /**
     * In delete mode the row's binding is looked up from the clicked view; if that view has no
     * PaperRecordItemBinding, the click does nothing.
     */
    override fun onItemClick(itemView: View, view: View, item: PaperCategoryRecord, position: Int) {
        if (isDeleteMode) {
            DataBindingUtil.getBinding<PaperRecordItemBinding>(view)?.let {
                if (isRecordSelected(item)) {
                    deselectRecord(item)
                    it.checkMark.isSelected = false
                } else {
                    selectRecord(item)
                    it.checkMark.isSelected = true
                }
            }
        } else {
            // Builds the title from the string resource, an underscore and the record date with
            // every "-" replaced by "/". A null id is sent as 0.
            RestoreDetailsFragment.launch(
                requireContext(),
                getString(R.string.exam_restore) + "_" + item.date.replace(
                    "-",
                    "/"
                ), item.id ?: 0
            )
        }
    }

    override fun provideViewModel(): PaperRecordViewModel {
        return viewModel
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        getRecyclerView().layoutManager = LinearLayoutManager(requireContext())
        getRecyclerView().addItemDecoration(
            SpaceItemDecoration(
                DimenUtils.dp(15),
                DimenUtils.dp(15)
            )
        )

        // With no item animator, the full-range change notifications in this class rebind rows
        // without change animations.
        getRecyclerView().itemAnimator = null
        //删除栏在首次进入删除模式时才inflate
        mViewBinding.bottomDelStub.apply {
            // Lets the stub create a binding for the inflated layout, which the listener below
            // reads through binding.
            setContainingBinding(mViewBinding)
            setOnInflateListener { _, _ ->
                deleteLayoutBinding = mViewBinding.bottomDelStub.binding as RecordDeleteLayoutBinding
                // Set to true here because inflation only happens inside enterDeleteMode, whose
                // earlier assignment found no binding yet.
                deleteLayoutBinding?.isDeleteMode = true

                deleteLayoutBinding?.lifecycleOwner = this@PaperRecordFragment
                deleteLayoutBinding?.deleteBtn?.setOnClickListener {
                    //删除
                    provideViewModel().delete(selectedRecords)
                }
                deleteLayoutBinding?.allCheck?.setOnClickListener {
                    //全选
                    allSelected = allSelected.not()
                    deleteLayoutBinding?.allCheck?.isSelected = allSelected
                    if (allSelected) {
                        // Selects every record currently in the adapter list, not only the visible
                        // rows.
                        selectedRecords.addAll(getListAdapter().currentList)
                    } else {
                        selectedRecords.clear()
                    }
                    updateDeleteButton()
                    getListAdapter().notifyItemRangeChanged(0, getListAdapter().itemCount)
                }
            }
        }
        //分类
        mViewBinding.categoryTabLayout.apply {
            DimenUtils.onTabSelected(this) { tab ->
                allSelected = false
                // When the parent is a RecordFragment the exit goes through it. If that call
                // yields null, including when there is no such parent, the elvis falls back to
                // this fragment's own exitDeleteMode.
                if (isDeleteMode) (parentFragment as? RecordFragment)?.exitDeleteMode() ?: exitDeleteMode()
                selectedRecords.clear()
                // The tag is the category.index stored when the tab was created in
                // updateCategoryTabs.
                provideViewModel().selectCategory(tab.tag as Int)
            }
        }
        provideViewModel().categoryList.observe(viewLifecycleOwner, ::updateCategoryTabs)
        // PaperMode shows the loading dialog and ErrorMode hides it; any other mode leaves the
        // dialog as it is.
        provideViewModel().recordMode.observe(viewLifecycleOwner) {
            if (it == RecordMode.PaperMode) {
                showLoadingDialog()
            } else if (it == RecordMode.ErrorMode) {
                dismissLoadingDialog()
            }
        }

        provideViewModel().loadCategories()
        provideViewModel().loadRecords()
    }

    private fun updateCategoryTabs(categories: List<PaperCategory>) {
        // When tabs already exist, only their texts are updated by position. A category with no
        // tab at its index gets a null tab and is skipped, and tags are not touched.
        if (mViewBinding.categoryTabLayout.tabCount > 0) {
            //已有tab时只更新名称
            categories.forEachIndexed { index, paperCategory ->
                val tab = mViewBinding.categoryTabLayout.getTabAt(index)
                tab?.text = paperCategory.showTitle()
            }
        } else {
            categories.forEachIndexed { index, category ->
                val tabItemView = layoutInflater.inflate(
                    R.layout.record_category_tab_item,
                    mViewBinding.categoryTabLayout.getChildAt(0) as ViewGroup,
                    false
                )
                val tabLayoutParams = tabItemView.layoutParams as ViewGroup.MarginLayoutParams

                // With three categories the margins are 15dp left, 8dp left, then 8dp left and
                // 15dp right. With a single category, index 0 matches the first branch, so it gets
                // no right margin.
                when (index) {
                    0 -> {
                        tabLayoutParams.leftMargin = DimenUtils.dp(15)
                    }

                    categories.size - 1 -> {
                        tabLayoutParams.leftMargin = DimenUtils.dp(8)
                        tabLayoutParams.rightMargin = DimenUtils.dp(15)
                    }

                    else -> {
                        tabLayoutParams.leftMargin = DimenUtils.dp(8)
                    }
                }
                // A click on the custom view selects its tab explicitly by index.
                tabItemView.setOnClickListener {
                    mViewBinding.categoryTabLayout.selectTab(mViewBinding.categoryTabLayout.getTabAt(index))
                }
                val tab = mViewBinding.categoryTabLayout.newTab().apply {
                    customView = tabItemView
                    tag = category.index

                    text = category.showTitle()
                }
                mViewBinding.categoryTabLayout.addTab(tab)
            }
        }
    }

    /**
     * An empty hook that subclasses can override; it runs after the flag is set and before the bar
     * is shown.
     */
    open fun onDeleteModeEntered() {}

    open fun onDeleteModeExited() {}

    fun isRecordSelected(record: PaperCategoryRecord): Boolean =
        selectedRecords.contains(record)

    fun selectRecord(record: PaperCategoryRecord) {
        selectedRecords.add(record)
        // For example, with 3 items, selecting the third distinct record makes the size 3, which
        // turns allSelected and the all-check on.
        allSelected = selectedRecords.size == getListAdapter().itemCount
        deleteLayoutBinding?.allCheck?.isSelected = allSelected
        updateDeleteButton()
    }

    /**
     * 取消选中
     */
    fun deselectRecord(record: PaperCategoryRecord) {
        selectedRecords.remove(record)
        // Removing any record means the list can no longer be fully selected.
        allSelected = false
        deleteLayoutBinding?.allCheck?.isSelected = allSelected
        updateDeleteButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCategoryArray.addAll(resources.getStringArray(R.array.paper_category))
    }

    /**
     * Throws if categoryId lies outside the array, and the array is empty until onCreate has run.
     */
    fun getCategoryName(categoryId: Int): String = mCategoryArray[categoryId]

    private fun showLoadingDialog() {
        // The dialog is created on first use and then reused.
        if (loadingDialog == null) {
            loadingDialog =
                LoadingDialog(requireContext(), this@PaperRecordFragment)
        }
        loadingDialog?.show()
    }

    private fun dismissLoadingDialog() {
        if (loadingDialog?.isShowing == true)
            loadingDialog?.dismiss()
    }

    fun updateDeleteButton() {
        deleteLayoutBinding?.deleteBtn?.apply {
            // The button is disabled when nothing is selected. The label appends the count, so 2
            // selected reads as the delete string followed by "(2题)".
            isEnabled = selectedRecords.size > 0
            text = getString(R.string.delete) + "(" + selectedRecords.size + "题)"
        }
    }

    fun getRecordAdapter(): CommonAdapter<PaperCategoryRecord> {
        // Returns the cached adapter, so the field initializer and any later caller share one
        // instance.
        recordAdapter?.let { return@getRecordAdapter it }
        // 19、29、1 为 BR 变量 id
        recordAdapter = object :
            CommonAdapter<PaperCategoryRecord>(
                ListHelper.createItemCallback(),
                19,
                0,
                0,
                mapOf(29 to this@PaperRecordFragment),
                this@PaperRecordFragment
            ) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.paper_record_item
            }

            override fun onBindViewHolder(
                holder: BaseViewHolder<ViewDataBinding>,
                position: Int
            ) {
                // The adapter position is set before super.onBindViewHolder, so it is already in
                // place when the base adapter binds the item.
                holder.binding.setVariable(1, holder.adapterPosition)
                super.onBindViewHolder(holder, position)
            }
        }

        return recordAdapter!!
    }
}
