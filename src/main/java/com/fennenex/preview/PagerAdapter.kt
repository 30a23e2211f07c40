/*
 * Supplies pages of image URL strings to a RecyclerView-based pager, each page a full-size
 * DragImageView. Binding draws nothing by itself: it forwards the holder, the position and that
 * position's string to the listener set through setOnBindListener.
 */
package com.fennenex.preview

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewPager2 pages of [DragImageView]s; what each page shows is left to the bind listener.
 */
class PagerAdapter(private val context: Context, private val list: ArrayList<String>?) :
    RecyclerView.Adapter<PagerAdapter.ViewHolder>() {

    private var onBindListener: ((ViewHolder, Int, String) -> Unit)? = null

    /**
     * Replaces any earlier listener. Pages bound before a listener is set stay empty.
     */
    fun setOnBindListener(listener: (holder: ViewHolder, position: Int, imageUrl: String) -> Unit) {
        onBindListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(DragImageView(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // list!! would throw on a null list, but getItemCount reports 0 for null, so no position
        // is bound in that case.
        onBindListener?.invoke(holder, position, list!![position])
    }

    override fun getItemCount() = list?.size ?: 0

    class ViewHolder(view: DragImageView) : RecyclerView.ViewHolder(view) {
        /**
         * Holds the same view the holder wraps, so the bind listener can load into it without a
         * cast.
         */
        var imageView: DragImageView? = view
    }
}
