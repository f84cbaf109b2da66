/*
 * Feeds the banner with drawable resource ids. The banner library's BannerAdapter calls
 * onCreateHolder to inflate one item layout per page, then onBindView to show that page's id in
 * the holder's image view. By default the three bundled banner drawables are shown.
 */
package com.mellavel.homeworkcorrectionisfast.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mellavel.homeworkcorrectionisfast.R

class BannerAdapter(
    datas: List<Int> = arrayListOf(R.drawable.home_banner_1, R.drawable.home_banner_2, R.drawable.home_banner_3)
) : com.youth.banner.adapter.BannerAdapter<Int, BannerAdapter.BannerViewHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_banner_item, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder, data: Int, position: Int, size: Int) {
        holder.imageView.setImageResource(data)
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once when the holder is created, so each bind only swaps the image resource.
         */
        val imageView = itemView.findViewById<ImageView>(R.id.banner_img)
    }

}
