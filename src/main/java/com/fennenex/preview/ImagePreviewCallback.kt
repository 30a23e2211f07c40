package com.fennenex.preview

/**
 * Told by a [DragImageView] while it is dragged: the background alpha follows the drag, and a drag
 * far enough asks to leave the preview.
 */
interface ImagePreviewCallback {
    fun onBackRequested()
    fun setBackgroundAlpha(alpha: Float)
}
