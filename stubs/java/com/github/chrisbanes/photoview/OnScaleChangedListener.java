package com.github.chrisbanes.photoview;

/**
 * Stand-in for PhotoView's scale callback (com.github.chrisbanes.photoview, not served by any
 * registry).
 */
public interface OnScaleChangedListener {

    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
