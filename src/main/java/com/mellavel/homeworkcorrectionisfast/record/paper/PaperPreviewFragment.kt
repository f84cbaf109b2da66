/*
 * Shows a paper's title and stacks one image per uri taken from its arguments. launch builds those
 * arguments under the same keys that onViewCreated reads, so the two must change together.
 */
package com.mellavel.homeworkcorrectionisfast.record.paper

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ahzy.base.util.IntentStarter
import com.bumptech.glide.Glide
import com.mellavel.homeworkcorrectionisfast.R

/**
 * The exported images of one paper.
 */
class PaperPreviewFragment : Fragment(R.layout.paper_preview) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        // The title joins a string resource, "_", the date and a category name; the category must
        // be a valid index into R.array.paper_category, or this throws.
        view.findViewById<TextView>(R.id.title).text = getString(R.string.exam_restore) + "_" + args.getString(KEY_DATE) +
                " " + resources.getStringArray(R.array.paper_category)[args.getInt(KEY_CATEGORY)]
        val container = view.findViewById<LinearLayout>(R.id.image_container)
        // With no image list nothing is added, and the container stays empty.
        args.getStringArrayList(KEY_IMAGES)?.forEach { uri ->
            val image = ImageView(requireContext()).apply { adjustViewBounds = true }
            container.addView(image)
            // Glide loads each uri into its own view; adjustViewBounds lets the view follow the
            // image's aspect ratio.
            Glide.with(image).load(uri).into(image)
        }
    }

    companion object {
        private const val KEY_DATE = "date"
        private const val KEY_CATEGORY = "category"
        private const val KEY_IMAGES = "images"

        fun launch(context: Context, date: String, category: Int, images: List<String>) {
            IntentStarter.create(context)
                .withBundle(bundleOf(KEY_DATE to date, KEY_CATEGORY to category).apply {
                    // putStringArrayList needs an ArrayList, hence the copy.
                    putStringArrayList(KEY_IMAGES, ArrayList(images))
                })
                .startFragment(PaperPreviewFragment::class.java)
        }
    }
}
