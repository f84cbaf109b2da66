/*
 * Lists the PaperRecord entries of one item on a screen opened through Launcher.launch, which
 * passes a title and an item id as arguments that initView reads to set the top bar and start
 * loading. A radio group picks original-image mode or the other mode. Each row receives the mode
 * flag when it is bound, so a mode change rebinds every row. LiveData from the view model drives
 * the loading dialog, toasts, the preview screen and the PDF share dialog. Both export actions
 * refuse original mode, then request READ_MEDIA_IMAGES and call the view model only from the grant
 * callback.
 */
package com.mellavel.homeworkcorrectionisfast.record.paper

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellavel.homeworkcorrectionisfast.R
import com.mellavel.homeworkcorrectionisfast.data.model.PaperRecord
import com.mellavel.homeworkcorrectionisfast.databinding.PaperRestoreDetailsBinding
import com.mellavel.homeworkcorrectionisfast.dialog.LoadingDialog
import com.mellavel.homeworkcorrectionisfast.record.vm.PaperDetailState
import com.mellavel.homeworkcorrectionisfast.record.vm.PaperDetailViewModel
import com.mellavel.homeworkcorrectionisfast.share.MediaType
import com.mellavel.homeworkcorrectionisfast.share.fragment.ShareDialogFragment
import com.mellavel.homeworkcorrectionisfast.widget.DimenUtils
import com.mellavel.homeworkcorrectionisfast.widget.SpaceItemDecoration
import com.ahzy.base.arch.list.BaseListFragment
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.util.IntentStarter
import com.ahzy.permission.PermissionHelper
import ext.FragmentExt
import share.ShareParams
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtils

class RestoreDetailsFragment : BaseListFragment<PaperRestoreDetailsBinding, PaperDetailViewModel, PaperRecord>() {
    companion object Launcher {

        const val KEY_TITLE = "title"
        const val KEY_ITEM_ID = "itemId"

        /**
         * Starts this fragment through IntentStarter, with the title and item id in its arguments
         * bundle.
         */
        fun launch(context: Context, title: String, itemId: Int) {
            IntentStarter.create(context)
                .withBundle(bundleOf(KEY_TITLE to title, KEY_ITEM_ID to itemId))
                .startFragment(RestoreDetailsFragment::class.java)
        }
    }

    /**
     * Cache for the lazily built adapter, so every read of mAdapter returns the same instance.
     */
    var adapter : CommonAdapter<PaperRecord>? = null

    /**
     * Created on first showLoading and reused afterwards.
     */
    var loadingDialog: LoadingDialog? = null

    val mAdapter: CommonAdapter<PaperRecord>
        get() = getOrCreateAdapter()

    override fun getListAdapter(): CommonAdapter<PaperRecord> = mAdapter

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this

        getRecyclerView().layoutManager = LinearLayoutManager(requireContext())
        getRecyclerView().addItemDecoration(SpaceItemDecoration(DimenUtils.dpToPx(15), DimenUtils.dpToPx(15)))
        // Without an animator, the full-range rebinds after a mode change update rows without
        // change animations.
        getRecyclerView().itemAnimator = null

        // Checked before the listener is attached, so this initial selection triggers no rebind.
        mViewBinding.radioGroup.check(R.id.origin_image_radio)

        // Rebinds every row so that onBindViewHolder passes each row the new mode flag.
        mViewBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
        }

        viewModel.previewImages().observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // The date and category of the first shown row are passed along with the preview
                // images.
                val data = mAdapter.currentList.first()
                PaperPreviewFragment.launch(requireContext(), data.date, data.category, it)
            }
        }

        viewModel.loadState().observe(viewLifecycleOwner) {
            when(it) {
                PaperDetailState.Idle -> {

                }
                is PaperDetailState.Loading -> {
                    showLoading(it.text())
                }
                else -> {
                    dismissLoading()
                    if(it.text().isNotEmpty()){
                        ToastUtils.show(context, it.text())
                    }
                    // The exported PDF is offered to share.
                    if (it is PaperDetailState.PdfExported) {
                        ShareDialogFragment.show(childFragmentManager, ShareParams(MediaType.PDF, it.path))
                    }
                }
            }
        }
        // Without arguments, neither the title nor the load happens; a missing KEY_ITEM_ID makes
        // getInt return 0.
        arguments?.let {
            mTopBar?.setTitle(it.getString(KEY_TITLE))
            viewModel.loadRecords(it.getInt(KEY_ITEM_ID))
        }
    }

    fun showLoading(text: String = "请稍后") {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext(), this)
        }
        loadingDialog?.show(text)
    }

    fun dismissLoading() {
        // Dismisses only a dialog that exists and is showing, so repeated terminal states are
        // harmless.
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    fun exportImages() {
        // Export is refused in original-image mode; otherwise the permission request runs and the
        // export starts only in its callback.
        if (mViewBinding.radioGroup.checkedRadioButtonId == R.id.origin_image_radio) {
            FragmentExt.showToast(this, "原图不能导出")
            return
        }
        with(PermissionHelper) {
            requestPermission(Manifest.permission.READ_MEDIA_IMAGES,
                "获取此权限仅用来作业批改，试卷还原，角度测量，直角工具使用，改权限不会获取您的隐私信息，若拒绝这些功能将无法使用。",
                "获取权限失败"
                ) {
                    viewModel.exportImages(mViewBinding.radioGroup.checkedRadioButtonId == R.id.origin_image_radio)
                }
        }
    }

    fun exportPdf() {
        // Same mode guard and permission flow as exportImages, but the PDF export is always called
        // with false.
        if (mViewBinding.radioGroup.checkedRadioButtonId == R.id.origin_image_radio) {
            FragmentExt.showToast(this, "原图不能导出PDF")
            return
        }
        with(PermissionHelper) {
            requestPermission(Manifest.permission.READ_MEDIA_IMAGES,
                "获取此权限仅用来作业批改，试卷还原，角度测量，直角工具使用，改权限不会获取您的隐私信息，若拒绝这些功能将无法使用。",
                "获取权限失败"
                ) {
                viewModel.exportPdf(false)
            }
        }
    }

    /**
     * Row clicks are intentionally ignored.
     */
    override fun onItemClick(itemView: View, view: View, item: PaperRecord, position: Int) {
    }


    /**
     * Resolved lazily through Koin's viewModel delegate and handed to the base class by
     * provideViewModel.
     */
    private val viewModel: PaperDetailViewModel by viewModel()

    override fun provideViewModel(): PaperDetailViewModel = viewModel

    /**
     * Returns the cached adapter, or builds one that uses a single row layout and stores it in
     * adapter.
     */
    fun getOrCreateAdapter(): CommonAdapter<PaperRecord> {
        return adapter
            ?: object : CommonAdapter<PaperRecord>(ListHelper.createItemCallback(), 19) {
                override fun getLayoutId(viewType: Int): Int {
                    return R.layout.paper_restore_detail_item
                }

                override fun onBindViewHolder(
                    holder: BaseViewHolder<ViewDataBinding>,
                    position: Int
                ) {
                    // variable ids of the generated data binding BR class
                    holder.binding.setVariable(
                        18,
                        mViewBinding.radioGroup.checkedRadioButtonId == R.id.origin_image_radio
                    )
                    holder.binding.setVariable(4, mAdapter.itemCount)
                    holder.binding.setVariable(30, holder.adapterPosition)
                    super.onBindViewHolder(holder, position)
                }
            }.also {
                adapter = it
            }
    }
}
