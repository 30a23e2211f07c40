/*
 * Shows the image strings from the "data" extra in a full-screen pager, opened at the "index"
 * extra. The adapter's bind listener loads each string with Glide and names the page at
 * currentIndex CONTENT and the others "index" plus position, so the launcher's shared elements
 * line up. currentIndex starts from the extra and then follows page selection. Delete uses it to
 * post a "deletePicture" event, drop that entry, refresh the pager and finish once the list is
 * empty. As ImagePreviewCallback, the activity lets image views fade the background and request
 * back.
 */
package com.fennenex.preview

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.veltalin.compontent_widget.R
import com.veltalin.compontent_widget.dialog.EventBus
import com.veltalin.compontent_widget.util.StatusBarUtil

class SimpleImagePreviewActivity : AppCompatActivity(), ImagePreviewCallback {

    /**
     * Lazy, so the first access must come after setContentView; initViewPager in onCreate meets
     * this.
     */
    private val viewPager by lazy { findViewById<ViewPager2>(R.id.view_pager) }
    /**
     * The same list is handed to the adapter and changed in place by delete, so both see removals.
     */
    private val imageList: ArrayList<String>? by lazy { intent?.getStringArrayListExtra("data") }
    /**
     * Null until onCreate, then 0 when the extra is missing.
     */
    private var currentIndex: Int? = null
    private val pagerAdapter by lazy {
        PagerAdapter(this, imageList).apply {
            setOnBindListener { item, position, imageUrl ->
                item.imageView?.let {
                    // Lets the image view reach this activity's ImagePreviewCallback methods.
                    it.setAlphaCallback(this@SimpleImagePreviewActivity)
                    val imageView = item.imageView!!
                    // currentIndex follows page selection, so pages bound after a swipe give
                    // CONTENT to the newly selected position.
                    if (currentIndex != null && position == currentIndex) {
                        ViewCompat.setTransitionName(imageView, ImagePreviewLauncher.CONTENT)
                    } else {
                        ViewCompat.setTransitionName(imageView, "${ImagePreviewLauncher.INDEX}${position}")
                    }
                    Glide.with(it.context).load(imageUrl).into(imageView)
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAfterTransition, which plays the shared-element exit, exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            finishAfterTransition()
        } else {
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing no drawer layout takes the direct status-bar path.
        setSystemBarColor(Color.TRANSPARENT, false)
        setContentView(R.layout.activity_image_preview)
        currentIndex = intent?.getIntExtra("index", 0)
        initViewPager()
        initClickListeners()
    }

    override fun onBackRequested() =
        onBackPressed()

    /**
     * The alpha comes from the image view's callback: 0 is fully clear, 1 fully opaque.
     */
    override fun setBackgroundAlpha(alpha: Float) {
        findViewById<View>(R.id.background_view).alpha = alpha
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initClickListeners() {
        findViewById<ImageView>(R.id.deleteIv).setOnClickListener(::onDeleteClicked)
        findViewById<ImageView>(R.id.backIv).setOnClickListener(::onBackClicked)
    }

    private fun onDeleteClicked(view: View) {
        Log.e("deletePosition", "" + currentIndex)
        // Posts the entry before removing it: with [a, b, c] at index 1, "b" is posted and [a, c]
        // remains.
        EventBus.post("deletePicture", imageList!![currentIndex!!])
        currentIndex?.let { imageList!!.removeAt(it) }
        pagerAdapter.notifyDataSetChanged()
        // Removing the last image closes the preview.
        if (imageList!!.size <= 0) {
            finish()
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun initViewPager() {
        viewPager.adapter = pagerAdapter
        // false jumps straight to the start page with no scroll animation.
        viewPager.setCurrentItem(currentIndex ?: 0, false)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps delete and transition naming on the page now shown.
                currentIndex = position
            }
        })
    }

    /**
     * Applies [color] to the system bars; when [dl] is given, the color is applied through the drawer layout.
     */
    fun setSystemBarColor(@ColorInt color: Int, isCilp: Boolean = true, dl: DrawerLayout? = null) {
        // With a drawer layout, turns off the translucent status bar, colours the bar through the
        // drawer, then returns before the rest.
        dl?.run {
            StatusBarUtil.setTranslucentStatus(this@SimpleImagePreviewActivity, false)
            StatusBarUtil.setColorForDrawerLayout(this@SimpleImagePreviewActivity, this, color)
            return
        }
        // From API 23, sets the bar colour and then the text colour. Below that, the compat colour
        // call is used only when setStatusBarTextColor returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarColor(this, color, isCilp)
            StatusBarUtil.setStatusBarTextColor(this, color)
        } else {
            if (!StatusBarUtil.setStatusBarTextColor(this, color)) {
                StatusBarUtil.setStatusBarColorCompat(this, color, isCilp)
            } else {
                StatusBarUtil.setStatusBarColor(this, color, isCilp)
                StatusBarUtil.setStatusBarTextColor(this, color)
            }
        }
    }
}
