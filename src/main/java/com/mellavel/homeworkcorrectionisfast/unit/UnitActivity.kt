/*
 * Converts a typed number between two units of length or of area, depending on which mode the user
 * has chosen. The mode lives in unitMode, and the chosen units live in the view model's
 * firstSelection and secondSelection. Together they decide which unit list the picker dialog shows
 * and whether LengthUnitConverter or AreaUnits does the arithmetic. Picking a unit updates the
 * selection and its title, then converts from whichever field has focus. The reversal button
 * converts the first field into the second, but only after an interstitial ad callback. Switching
 * modes clears both fields and resets both units to the first entry of that mode's list.
 */
package com.mellavel.homeworkcorrectionisfast.unit

import android.os.Bundle
import android.view.View
import com.mellavel.homeworkcorrectionisfast.R
import com.mellavel.homeworkcorrectionisfast.base.MYBaseActivity
import com.mellavel.homeworkcorrectionisfast.databinding.UnitActivityBinding
import com.mellavel.homeworkcorrectionisfast.utils.AreaUnits
import com.mellavel.homeworkcorrectionisfast.utils.DialogHelp
import com.mellavel.homeworkcorrectionisfast.utils.LengthUnitConverter
import com.ahzy.base.util.ActivityUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtils
import java.math.RoundingMode
import java.text.DecimalFormat

class UnitActivity : MYBaseActivity<UnitActivityBinding, UnitViewModel>() {
    // 0 长度，1 面积
    private var unitMode = 0
    /**
     * Resolved lazily through Koin, and handed to the base class through provideViewModel, so both
     * share one instance.
     */
    private val viewModel: UnitViewModel by viewModel()
    override fun provideViewModel() = viewModel
    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.lifecycleOwner = this
        // Exposes this activity to the layout as its page variable, so the public handlers that
        // take a View can be bound as click handlers there.
        mViewBinding.page = this
        // 设置默认值
        mViewBinding.tvTitleFirst.text =
            "${viewModel.lengthUnits[0].name}(${viewModel.lengthUnits[0].unit})"
        mViewBinding.tvTitleSecond.text =
            "${viewModel.lengthUnits[0].name}(${viewModel.lengthUnits[0].unit})"
        // The order matters here: updateUnitButtons first paints both buttons as unselected, and
        // the next two lines then mark length as active, matching the starting unitMode of 0.
        updateUnitButtons()
        mViewBinding.btnLength.setBackgroundResource(R.drawable.shape_white_button_r360_bg)
        mViewBinding.btnLength.setTextColor(resources.getColor(R.color.main_color))
        showInterstitialAd("inter_ad_acl") {}
    }

    /**
     * Paints both mode buttons in their unselected style. Callers must restyle the active button
     * after this call, or the reset would overwrite the highlight.
     */
    private fun updateUnitButtons() {
        mViewBinding.btnLength.setBackgroundResource(R.drawable.shape_left_button_bg)
        mViewBinding.btnLength.setTextColor(resources.getColor(R.color.color_D7E9FF))
        mViewBinding.btnArea.setBackgroundResource(R.drawable.shape_right_button_bg)
        mViewBinding.btnArea.setTextColor(resources.getColor(R.color.color_D7E9FF))

    }

    /**
     * In both modes, firstSelection holds the unit of the first field and secondSelection holds the
     * unit of the second. A type of 0 changes the first field's unit, and any other type changes
     * the second.
     */
    private fun showUnitDialog(type: Int) {
        // The two branches differ only in the unit list and the converter they use. A unitMode
        // other than 0 or 1 shows no dialog.
        if (unitMode == 0) {
            DialogHelp.showSelectDialog(
                this,
                list = viewModel.lengthUnits,
                view = if (type == 0) mViewBinding.imgTop else mViewBinding.imgBottom,
                call = {
                    if (type == 0) {
                        viewModel.firstSelection.value = it
                        mViewBinding.tvTitleFirst.text = "${it.name}(${it.unit})"
                    } else {
                        viewModel.secondSelection.value = it
                        mViewBinding.tvTitleSecond.text = "${it.name}(${it.unit})"
                    }
                    if (mViewBinding.inputText1.isFocused) {
                        // Commas are stripped because formatNumber inserts grouping separators, so
                        // "1,234.5" parses back as 1234.5. Empty or non-numeric text skips the
                        // conversion and leaves the other field as it was.
                        if (mViewBinding.inputText1.text.toString().replace(",", "").toDoubleOrNull() != null) {
                            val value = mViewBinding.inputText1.text.toString().replace(",", "").toDouble()
                            val result = LengthUnitConverter.convert(
                                value,
                                viewModel.firstSelection.value?.name.toString(),
                                viewModel.secondSelection.value?.name.toString()
                            )
                            mViewBinding.inputText2.setText(formatNumber(result))
                        }
                    } else {
                        if (mViewBinding.inputText2.text.toString().replace(",", "").toDoubleOrNull() != null) {
                            val value = mViewBinding.inputText2.text.toString().replace(",", "").toDouble()
                            // Here the arguments are swapped, because the value comes from the
                            // second field and goes into the first.
                            val result = LengthUnitConverter.convert(
                                value,
                                viewModel.secondSelection.value?.name.toString(),
                                viewModel.firstSelection.value?.name.toString()

                            )
                            mViewBinding.inputText1.setText(formatNumber(result))
                        }

                    }
                }
            )
        } else if (unitMode == 1) {
            DialogHelp.showSelectDialog(
                this,
                list = viewModel.areaUnits,
                view = if (type == 0) mViewBinding.imgTop else mViewBinding.imgBottom,
                call = {
                    if (type == 0) {
                        viewModel.firstSelection.value = it
                        mViewBinding.tvTitleFirst.text = "${it.name}(${it.unit})"
                    } else {
                        viewModel.secondSelection.value = it
                        mViewBinding.tvTitleSecond.text = "${it.name}(${it.unit})"
                    }
                    if (mViewBinding.inputText1.isFocused) {
                        // Same focus rule and comma stripping as in the length branch, but the
                        // conversion goes through AreaUnits.
                        if (mViewBinding.inputText1.text.toString().replace(",", "").toDoubleOrNull() != null) {
                            val value = mViewBinding.inputText1.text.toString().replace(",", "").toDouble()
                            val result = AreaUnits.convert(
                                value,
                                viewModel.firstSelection.value?.name.toString(),
                                viewModel.secondSelection.value?.name.toString()
                            )
                            mViewBinding.inputText2.setText(formatNumber(result))
                        }
                    } else {
                        if (mViewBinding.inputText2.text.toString().replace(",", "").toDoubleOrNull() != null) {
                            val value = mViewBinding.inputText2.text.toString().replace(",", "").toDouble()
                            val result = AreaUnits.convert(
                                value,
                                viewModel.secondSelection.value?.name.toString(),
                                viewModel.firstSelection.value?.name.toString()

                            )
                            mViewBinding.inputText1.setText(formatNumber(result))
                        }

                    }
                }
            )
        }
    }

    fun onClickLength(view: View) {
        unitMode = 0
        updateUnitButtons()
        // The fields are cleared so that a number left over from the other mode is never read
        // against the new mode's units.
        mViewBinding.inputText1.setText("")
        mViewBinding.inputText2.setText("")
        // Both sides start on the same first unit, so the selections agree with the titles set
        // below.
        viewModel.firstSelection.value = viewModel.lengthUnits[0]
        viewModel.secondSelection.value = viewModel.lengthUnits[0]
        mViewBinding.tvTitleFirst.text = "${viewModel.lengthUnits[0].name}(${viewModel.lengthUnits[0].unit})"
        mViewBinding.tvTitleSecond.text =
            "${viewModel.lengthUnits[0].name}(${viewModel.lengthUnits[0].unit})"
        mViewBinding.btnLength.setBackgroundResource(R.drawable.shape_white_button_r360_bg)
        mViewBinding.btnLength.setTextColor(resources.getColor(R.color.main_color))
    }

    fun onClickArea(view: View) {
        // Mirrors onClickLength, using areaUnits and highlighting btnArea instead.
        unitMode = 1
        updateUnitButtons()
        mViewBinding.inputText1.setText("")
        mViewBinding.inputText2.setText("")
        viewModel.firstSelection.value = viewModel.areaUnits[0]
        viewModel.secondSelection.value = viewModel.areaUnits[0]
        mViewBinding.tvTitleFirst.text = "${viewModel.areaUnits[0].name}(${viewModel.areaUnits[0].unit})"
        mViewBinding.tvTitleSecond.text = "${viewModel.areaUnits[0].name}(${viewModel.areaUnits[0].unit})"
        mViewBinding.btnArea.setBackgroundResource(R.drawable.shape_white_button_r360_bg)
        mViewBinding.btnArea.setTextColor(resources.getColor(R.color.main_color))

    }

    /**
     * Converts only in one direction, from the first field into the second using the first and
     * second selections; nothing is swapped. Invalid or empty input shows a toast and never
     * reaches the ad.
     */
    fun onClickReversal(view: View) {
        val value1 = mViewBinding.inputText1.text.toString()
        if (value1.replace(",", "").toDoubleOrNull() == null) {
            ToastUtils.show(this,"请输入数值")
        } else {
            showInterstitialAd("inter_ad_acl") {
                // The text is read again inside the ad callback rather than reusing value1, so the
                // conversion uses the field's contents at the time the callback runs.
                val value = mViewBinding.inputText1.text.toString().replace(",", "").toDouble()
                when (unitMode) {
                    0 -> {
                        val result = LengthUnitConverter.convert(
                            value,
                            viewModel.firstSelection.value?.name.toString(),
                            viewModel.secondSelection.value?.name.toString()
                        )
                        mViewBinding.inputText2.setText(formatNumber(result))
                    }

                    1 -> {
                        val result = AreaUnits.convert(
                            value,
                            viewModel.firstSelection.value?.name.toString(),
                            viewModel.secondSelection.value?.name.toString()
                        )
                        mViewBinding.inputText2.setText(formatNumber(result))
                    }
                }
            }
        }

    }

    fun onClickBackUp(view: View) {
        finish()
    }

    fun onClickFirstDialog(view: View) {
        showUnitDialog(0)
    }

    fun onClickSecondDialog(view: View) {
        showUnitDialog(1)
    }

    private fun formatNumber(value: Double): String {
        // Groups the integer part in threes, keeps at least one integer digit, and allows up to 17
        // fraction digits with trailing zeros dropped. For example, 1234567.25 becomes
        // "1,234,567.25" and 2.0 becomes "2".
        val decimalFormat = DecimalFormat("#,##0.#################")
        // FLOOR rounds toward negative infinity, so digits past the 17th decimal place are cut off
        // rather than rounded to nearest.
        decimalFormat.roundingMode = RoundingMode.FLOOR
        return decimalFormat.format(value)
    }

    override fun isAdEnabled() = false
    companion object {
        /**
         * Accepts any caller object and leaves building the launch context to ActivityUtils.from.
         */
        fun start(any: Any) {
            ActivityUtils.from(any).startActivity(UnitActivity::class.java)
        }
    }
}
