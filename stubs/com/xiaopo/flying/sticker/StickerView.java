/*
 * Small replacement for the sticker library com.xiaopo.flying:sticker (not served by the
 * registries here): a FrameLayout that draws its stickers over its children and moves the one
 * under a finger.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {

    private final List<Sticker> stickers = new ArrayList<>();
    private Sticker handlingSticker;
    private float lastX, lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Places the sticker in the middle, its longer side a third of the view's shorter side. */
    public StickerView addSticker(Sticker sticker) {
        // Before layout the size is 0, so the scale is 0 and nothing shows; the library waits for
        // layout.
        float scale = Math.min(getWidth(), getHeight()) / 3f / Math.max(sticker.getWidth(), sticker.getHeight());
        sticker.getMatrix().setScale(scale, scale);
        sticker.getMatrix().postTranslate((getWidth() - sticker.getWidth() * scale) / 2,
                (getHeight() - sticker.getHeight() * scale) / 2);
        stickers.add(sticker);
        invalidate();
        return this;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.getMatrix());
            sticker.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // One-finger drags only, unlike the library.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handlingSticker = null;
                // The last added sticker is drawn on top, so it is looked at first.
                for (int i = stickers.size() - 1; i >= 0 && handlingSticker == null; i--) {
                    if (stickers.get(i).contains(event.getX(), event.getY())) {
                        handlingSticker = stickers.get(i);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (handlingSticker != null) {
                    handlingSticker.getMatrix().postTranslate(event.getX() - lastX, event.getY() - lastY);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handlingSticker = null;
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return handlingSticker != null;
    }
}
