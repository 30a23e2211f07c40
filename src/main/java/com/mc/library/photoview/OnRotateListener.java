/*
 * Callback receiving each accepted rotation step and the midpoint between both fingers.
 */
package com.mc.library.photoview;

interface OnRotateListener {
    public void onRotate(float rotationDegrees, float focusX, float focusY);

}
