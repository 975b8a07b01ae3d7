/*
 * Small replacement for the sticker library com.xiaopo.flying:sticker (not served by the
 * registries here): a picture drawn at a place on a StickerView.
 */
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * Only a matrix and hit test; the library's Sticker offers far more.
 */
public abstract class Sticker {

    /** Where the sticker sits on the StickerView: its own size scaled and moved there. */
    private final Matrix matrix = new Matrix();

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public Matrix getMatrix() {
        return matrix;
    }

    /** Whether the StickerView point x, y falls on this sticker. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= getWidth() && point[1] <= getHeight();
    }
}
