/*
 * Shows a bottom sheet that lists the share targets from ShareParams as a row of icon-and-title
 * views. On a tap, it hands the PDF at the params' file path to ShareHelper together with the
 * chosen ShareItem. Callers go through show(), which stores the params both in the field and in
 * the arguments bundle. onCreate then reloads them from the bundle, so a sheet rebuilt by the
 * system finds the same params. onViewCreated builds one view per item and stores the item in the
 * view's tag, which the click handler reads back; any tap, on a target or on cancel, closes the
 * sheet at once.
 */
package com.mellavel.homeworkcorrectionisfast.share.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentManager
import com.mellavel.homeworkcorrectionisfast.R
import com.mellavel.homeworkcorrectionisfast.databinding.BottomShareLayoutBinding
import com.mellavel.homeworkcorrectionisfast.share.MediaType
import com.mellavel.homeworkcorrectionisfast.widget.DimenUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File
import share.ShareHelper
import share.ShareItem
import share.ShareParams

/**
 * Bottom sheet with one tappable view per share item. mShareParams must be set before the view is
 * created: show() puts it in the arguments, and onCreate reads it from there.
 */
class ShareDialogFragment: BottomSheetDialogFragment(R.layout.bottom_share_layout) {

    /**
     * Lazy, so the window is looked up on first use in onStart, after the dialog exists; setting
     * isAppearanceLightStatusBars to false asks for light status bar icons.
     */
    private val windowInsetsController by lazy {
        dialog?.window?.let { window ->
            WindowInsetsControllerCompat(window, window.decorView)
        }
    }

    private var binding: BottomShareLayoutBinding? = null
    lateinit var mShareParams: ShareParams

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        // Rebuilt by the system after rotation or process death, the sheet reads its params back.
        mShareParams = requireArguments().getSerializable(TAG) as ShareParams
    }

    override fun onStart() {
        super.onStart()
        windowInsetsController?.isAppearanceLightStatusBars = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding = BottomShareLayoutBinding.bind(view)
        binding?.cancelButton?.setOnClickListener { onCancelClick(it) }
        // SHOW_DIVIDER_MIDDLE with a transparent drawable 22.5dp wide puts 22.5dp gaps only
        // between items; the outer edges get the 30dp margins set in createPlatformView instead.
        binding?.sharePlatformLayout?.let { platformLayout ->
            platformLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            platformLayout.dividerDrawable = GradientDrawable().apply {
                setSize(DimenUtils.dp2px(22.5f), 0)
                setColor(Color.TRANSPARENT)
            }
            mShareParams.shareItems().forEachIndexed { index, shareItem ->
                val platformView = createPlatformView(index, shareItem)
                // onPlatformClick casts this tag back to ShareItem, so it must hold the item the
                // view was built for.
                platformView.tag = shareItem
                platformLayout.addView(platformView)
            }
        }
    }

    private fun createPlatformView(index: Int, item: ShareItem): View {
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // The first item gets 30dp on the left and the last item 30dp on the right; with a
                // single item only the left margin is set, because the first branch wins.
                if (index == 0) {
                    leftMargin = DimenUtils.dp2pxInt(30)
                } else if (index == mShareParams.shareItems().size - 1) {
                    rightMargin = DimenUtils.dp2pxInt(30)
                }
            }
            setOnClickListener { onPlatformClick(it) }
            addView(ImageView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setImageResource(item.iconRes())
            })
            addView(TextView(context).apply {
                textSize = 12F
                text = item.title()
                setTextColor(ContextCompat.getColor(requireContext(), R.color.share_dialog_title_color))
                layoutParams = (ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )).also {
                    it.topMargin = DimenUtils.dp2px(4.5f)
                }
            })
        }
    }

    private fun onPlatformClick(view: View) {
        val shareItem = view.tag as ShareItem
        shareToPlatform(shareItem)
        // The sheet closes whether or not shareToPlatform shared anything; dismissNow commits the
        // removal right away rather than on a later frame.
        dismissNow()
    }

    private fun onCancelClick(view: View) {
        dismissNow()
    }

    private fun shareToPlatform(item: ShareItem) {
        // Only PDF params with a non-empty path lead to a share; FILE, IMAGE or a missing path
        // make a tap just close the sheet.
        if (mShareParams.mediaType() == MediaType.PDF &&
            !mShareParams.filePath().isNullOrEmpty()) {
            ShareHelper.share(
                context = requireContext(),
                shareFile = File(mShareParams.filePath().orEmpty()),
                shareItem = item)
        }
    }

    companion object {
        private const val TAG = "ShareDialogFragment"
        fun show(fm: FragmentManager, shareParams: ShareParams) {
            ShareDialogFragment().apply {
                setShareParams(this, shareParams)
            }.also {
                it.show(fm, TAG)
            }
        }

        private fun setShareParams(shareFragment: ShareDialogFragment, shareParams: ShareParams) {
            shareFragment.mShareParams = shareParams
            // TAG serves as both the fragment tag and the bundle key; onCreate reads the value
            // back with getSerializable and casts it to ShareParams.
            shareFragment.arguments = bundleOf(TAG to shareParams)
        }
    }


}
