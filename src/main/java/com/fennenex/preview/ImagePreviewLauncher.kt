/*
 * Opens SimpleImagePreviewActivity on a list of image strings at a start index, with a
 * shared-element transition from the caller's views. The RecyclerView path gives the child whose
 * tag equals the index the name CONTENT and every other attached child "index" plus its tag. These
 * names match the ones the preview activity gives its pages by position. The single-view path
 * names one view CONTENT and starts for a result under REQUEST_CODE, which getRequestCode returns
 * so the caller can match it in onActivityResult.
 */
package com.fennenex.preview

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

object ImagePreviewLauncher {

    const val CONTENT = "CONTENT" // 可变化的元素
    /**
     * Prefix for the transition names of every position other than the start index.
     */
    const val INDEX = "index"
    private const val REQUEST_CODE = 999

    fun getRequestCode() = REQUEST_CODE

    fun startPreviewFromRecyclerView(
        activity: Activity,
        list: ArrayList<String>,
        recyclerView: RecyclerView,
        index: Int
    ) {

        // An empty list returns without starting anything.
        if (list.isEmpty()) return

        val pairs = Array<Pair<View, String>?>(recyclerView.childCount) { null }
        for (childIndex in 0..recyclerView.childCount) {
            val childAt = recyclerView.getChildAt(childIndex) ?: continue
            // Each attached child's tag must be an Int compared with index, so another tag type
            // throws ClassCastException.
            val tag = childAt.tag as Int
            if (index == tag) {
                ViewCompat.setTransitionName(childAt, CONTENT)
                pairs[childIndex] = Pair<View, String>(childAt, CONTENT)
            } else {
                ViewCompat.setTransitionName(childAt, "$INDEX$tag")
                pairs[childIndex] = Pair<View, String>(childAt, "$INDEX$tag")
            }

        }
        // For children tagged 3, 4 and 5 with index 4, the shared names are "index3", CONTENT and
        // "index5".
        val compat: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
            activity,
            *pairs
        )
        val intent = Intent(activity, SimpleImagePreviewActivity::class.java)
        intent.putStringArrayListExtra("data", list)
        intent.putExtra("index", index)
        // Starts without a result, unlike the single-view path.
        ContextCompat.startActivity(activity, intent, compat.toBundle())
    }

    fun startPreviewWithSharedView(
        activity: Activity,
        list: ArrayList<String>,
        view: View,
        index: Int,
    ) {
        if (list.isEmpty()) return
        val pairs = arrayOfNulls<Pair<View, String>>(1)
        ViewCompat.setTransitionName(view, CONTENT)
        pairs[0] = Pair(view, CONTENT)
        val compat: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
            activity,
            *pairs
        )
        val intent = Intent(activity, SimpleImagePreviewActivity::class.java)
        intent.putStringArrayListExtra("data", list)
        intent.putExtra("index", index)
        // The result comes back under request code 999.
        ActivityCompat.startActivityForResult(activity, intent, REQUEST_CODE, compat.toBundle())
    }
}
