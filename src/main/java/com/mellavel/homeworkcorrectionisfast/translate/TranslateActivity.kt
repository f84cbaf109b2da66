/*
 * Screen that translates typed text through TranslateViewModel and shows the source and the result
 * together, with copy and speak actions on each. The layout binds to this activity as page, so it
 * calls the public onClick methods. Pressing send on the keyboard fills the source view, clears
 * the old result, reveals the result panel and calls onClickTranslate. onClickTranslate runs the
 * translation inside the interstitial ad callback, and the result LiveData then fills tvTranslate.
 * TextToSpeechHelper is set up in initView and shut down in onDestroy.
 */
package com.mellavel.homeworkcorrectionisfast.translate

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import com.mellavel.homeworkcorrectionisfast.base.MYBaseActivity
import com.mellavel.homeworkcorrectionisfast.databinding.FragmentTranslateBinding
import com.mellavel.homeworkcorrectionisfast.utils.TextToSpeechHelper
import com.ahzy.base.util.ActivityUtils
import com.ahzy.base.util.ClipboardUtils
import toast.ToastUtils

class TranslateActivity : MYBaseActivity<FragmentTranslateBinding, TranslateViewModel>() {

    companion object {
        fun start(any: Any) {
            ActivityUtils.from(any).startActivity(TranslateActivity::class.java)
        }
    }

    private val viewModel: TranslateViewModel by viewModels()

    override fun isToolbarVisible(): Boolean = false

    override fun provideViewModel(): TranslateViewModel = viewModel

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = provideViewModel()

        // 初始化语音播报
        TextToSpeechHelper.init(this)

        // 设置搜索事件
        initEditorListener()

        // 加载广告
        showInterstitialAd("inter_ad_translate") {
        }

        viewModel.result.observe(this) {
            // Empty results are ignored, so tvTranslate stays blank as the send handler left it.
            if (it.isNotEmpty()) {
                mViewBinding.tvTranslate.text = it
            }
        }
    }

    private fun initEditorListener() {
        mViewBinding.etContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Whitespace-only text passes this check; onClickTranslate then trims it to empty
                // and shows the toast there instead.
                if (TextUtils.isEmpty(mViewBinding.etContent.text.toString())) {
                    ToastUtils.show("请输入内容")
                    // Returning true consumes the action; every other path returns false below, so
                    // the IME's default handling still runs.
                    return@setOnEditorActionListener true
                } else {
                    mViewBinding.tvOrigin.text = mViewBinding.etContent.text
                    mViewBinding.tvTranslate.text = ""
                    mViewBinding.llContent.visibility = View.VISIBLE
                    // 隐藏键盘
                    hideKeyboard()
                    onClickTranslate(mViewBinding.etContent)
                }
            }
            false
        }
    }

    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mViewBinding.etContent.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    // 关闭页面
    fun onClickFinish(view: View) {
        finish()
    }

    // 开始翻译
    fun onClickTranslate(view: View) {
        val word = mViewBinding.etContent.text.toString().trim()
        if (word.isEmpty()) {
            ToastUtils.show("请输入内容")
            return
        }
        // viewModel.translate runs only inside the callback, so a translation happens only when
        // showInterstitialAd invokes it.
        showInterstitialAd("inter_ad_translate") {
            viewModel.translate(word)
        }
    }

    // 复制中文
    fun onClickCopyChinese(view: View) {
        // Copies whatever tvOrigin shows, which is the text as last sent, not the current input.
        ClipboardUtils.copy(mViewBinding.tvOrigin.text.toString(), this)
        ToastUtils.show("复制成功")
    }

    // 复制英文
    fun onClickCopyEnglish(view: View) {
        ClipboardUtils.copy(mViewBinding.tvTranslate.text.toString(), this)
        ToastUtils.show("复制成功")
    }

    // 播放语音-中文
    fun onClickPlayChinese(view: View) {
        TextToSpeechHelper.speak(this,mViewBinding.tvOrigin.text.toString())
    }

    // 播放语音-英文
    fun onClickPlayEnglish(view: View) {
        TextToSpeechHelper.speak(this,mViewBinding.tvTranslate.text.toString())
    }

    override fun onDestroy() {
        TextToSpeechHelper.shutdown()
        super.onDestroy()
    }
}
