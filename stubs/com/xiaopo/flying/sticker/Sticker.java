/*
 * Small replacement for the sticker library com.xiaopo.flying:sticker (not served by the
 * registries here): a picture drawn at a place on a StickerView.
 */
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;

public abstract class Sticker {

    public abstract void draw(Canvas canvas);
}
