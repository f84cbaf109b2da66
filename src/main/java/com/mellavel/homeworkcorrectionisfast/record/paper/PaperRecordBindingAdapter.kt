/*
 * Binds one category group of paper records into a list row whose generated binding is found
 * through the row's root view. The page variable of that binding supplies delete mode, selection
 * state and category names. The date, timestamp, thumbnail, colored category chip and count badge
 * all come from the group's first entry only. Chip colors are read from a flat array of background
 * and text pairs, with grey defaults when the index falls outside it.
 */
package com.mellavel.homeworkcorrectionisfast.record.paper

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.mellavel.homeworkcorrectionisfast.R
import com.mellavel.homeworkcorrectionisfast.data.model.PaperCategoryRecord
import com.mellavel.homeworkcorrectionisfast.databinding.PaperRecordItemBinding
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Locale

object PaperRecordBindingAdapter {

    /**
     * Timestamp pattern for entries; a single shared instance held by the object.
     */
    val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)

    /**
     * Grey fallback pair; it is also stored as the last pair of TAG_COLORS.
     */
    val DEFAULT_BG_COLOR = Color.parseColor("#E7E7E7")
    val DEFAULT_TEXT_COLOR = Color.parseColor("#8A8A8A")

    // pairs of background / text color, indexed by category * 2
    val TAG_COLORS = arrayOf(
        Color.parseColor("#FFE7D8"),
        Color.parseColor("#E4794E"),
        Color.parseColor("#ABE4FD"),
        Color.parseColor("#4B82B0"),
        Color.parseColor("#F3E6FF"),
        Color.parseColor("#A554BB"),
        Color.parseColor("#E3E2FF"),
        Color.parseColor("#8357EA"),
        Color.parseColor("#DDFAF5"),
        Color.parseColor("#36BAA3"),
        Color.parseColor("#FFF3DF"),
        Color.parseColor("#AF8746"),
        Color.parseColor("#E0F8E1"),
        Color.parseColor("#4AB447"),
        Color.parseColor("#FDECE9"),
        Color.parseColor("#D97763"),
        Color.parseColor("#FFE7D8"),
        Color.parseColor("#E4794E"),
        Color.parseColor("#EAF3FC"),
        Color.parseColor("#4E67E4"),
        DEFAULT_BG_COLOR,
        DEFAULT_TEXT_COLOR,
    )

    /**
     * JvmStatic lets generated binding code call this as a static method for the bindPaperRecord
     * attribute.
     */
    @SuppressLint("SetTextI18n")
    @BindingAdapter("bindPaperRecord")
    @JvmStatic
    fun bindPaperRecord(viewGroup: ViewGroup, record: PaperCategoryRecord) {
        // If the view group is not the root of a PaperRecordItemBinding, getBinding yields null
        // and nothing is bound.
        DataBindingUtil.getBinding<PaperRecordItemBinding>(viewGroup)?.let { binding ->
            val resource = viewGroup.resources

            // The check mark is only updated when the binding's page variable has been set.
            binding.page?.let {
                binding.checkMark.isVisible = it.isDeleteMode
                binding.checkMark.isSelected = it.isRecordSelected(record)
            }

            // Dashes in the date become slashes, so "1-2-3" is appended after the string resource
            // and an underscore as "1/2/3".
            binding.title.text = resource.getString(R.string.exam_restore) +
                    "_" + record.date.replace("-", "/")

            binding.root.tag = record

            val items = record.recordList

            // When recordList is null or empty, the chip, time, image and badge keep whatever the
            // row showed before.
            items?.firstOrNull()?.let { data ->
                binding.categoryTag.text = binding.page?.getCategoryName(data.category) ?: ""
                // For example, category 2 gives indices 4 and 5 (#F3E6FF background, #A554BB
                // text), and category 10 gives 20 and 21, the grey defaults.
                val tagColor = data.category * 2
                // A category of 11 or more, or a negative one, indexes outside the array, and
                // getOrElse falls back to the defaults.
                val chipColor = TAG_COLORS.getOrElse(tagColor) { DEFAULT_BG_COLOR }
                val textColor = TAG_COLORS.getOrElse(tagColor + 1) { DEFAULT_TEXT_COLOR }
                binding.categoryTag.setBgData(ColorStateList.valueOf(chipColor))
                binding.categoryTag.setTextColor(textColor)
                binding.time.text = DATE_FORMAT.format(data.time)

                Glide.with(binding.paperImage)
                    .load(data.resultUri)
                    .into(binding.paperImage)

                // The badge shows the total size, not the extra count, so three entries display
                // "+3".
                if (items.size > 1) {
                    binding.nums.isVisible = true
                    binding.nums.text = "+${items.size}"
                } else {
                    binding.nums.isVisible = false
                }
            }
        }
    }
}
