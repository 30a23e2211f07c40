package com.fennenex.preview

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs
import kotlin.math.min

/**
 * Image page that follows a vertical drag, shrinking and fading the background as it goes; let go
 * past a quarter of its height it asks to close, otherwise it springs back.
 */
class DragImageView(context: Context) : AppCompatImageView(context) {

    private var callback: ImagePreviewCallback? = null
    private var downY = 0f

    fun setAlphaCallback(callback: ImagePreviewCallback?) {
        this.callback = callback
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = event.rawY
            MotionEvent.ACTION_MOVE -> {
                translationY = event.rawY - downY
                val fraction = min(abs(translationY) / height.coerceAtLeast(1), 1f)
                scaleX = 1 - fraction / 2
                scaleY = scaleX
                callback?.setBackgroundAlpha(1 - fraction)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (event.actionMasked == MotionEvent.ACTION_UP && abs(translationY) > height / 4f) {
                    callback?.onBackRequested()
                } else {
                    animate().translationY(0f).scaleX(1f).scaleY(1f).start()
                    callback?.setBackgroundAlpha(1f)
                }
            }
        }
        return true
    }
}
