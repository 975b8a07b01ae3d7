/*
 * Draws a picture scaled to fit and centred in the view, with the frame on top, and turns drags
 * into frame moves in picture pixels by dividing the finger's movement by the same scale used to
 * draw. setBitmap must run before the first draw or touch, because onDraw, scale and onTouchEvent
 * all read the bitmap. getCroppedBitmap cuts the square at the frame's rounded position.
 */
package comm.balintpunjabi.photopunjabi.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import comm.balintpunjabi.photopunjabi.R;

/**
 * Shows a picture fitted into the view under a square frame, as large as the picture's shorter
 * side, that the user moves by dragging. The frame is kept in picture pixels.
 */
public class PunjabiCropView extends View {

    private Bitmap bitmap;
    /**
     * Top-left corner of the frame in picture pixels, kept within 0..width−frameSize and
     * 0..height−frameSize.
     */
    private float frameLeft, frameTop;
    private int frameSize;
    private float lastX, lastY;
    private Paint framePaint = new Paint();

    public PunjabiCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        framePaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
    }

    /** Shows the picture with the frame in its middle. */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Example: a 120x40 picture gets frameSize 40, frameLeft 40 and frameTop 0.
        frameSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
        frameLeft = (bitmap.getWidth() - frameSize) / 2f;
        frameTop = (bitmap.getHeight() - frameSize) / 2f;
        invalidate();
    }

    /** The part of the picture under the frame. */
    public Bitmap getCroppedBitmap() {
        // Rounding stays in range, because frameLeft is at most width−frameSize, which is a whole
        // number.
        return Bitmap.createBitmap(bitmap, Math.round(frameLeft), Math.round(frameTop), frameSize, frameSize);
    }

    private float scale() {
        // Fit-inside scale: a 120x40 picture in a 1080x1200 view gets min(9, 30) = 9.
        return Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float scale = scale();
        float left = (getWidth() - bitmap.getWidth() * scale) / 2;
        // Centring offsets: in that example the picture is drawn 1080x360 from top 420.
        float top = (getHeight() - bitmap.getHeight() * scale) / 2;
        canvas.drawBitmap(bitmap, null, new RectF(left, top, left + bitmap.getWidth() * scale, top + bitmap.getHeight() * scale), null);
        canvas.drawRect(left + frameLeft * scale, top + frameTop * scale,
                left + (frameLeft + frameSize) * scale, top + (frameTop + frameSize) * scale, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float scale = scale();
            // Finger movement in view pixels, divided by scale, gives picture pixels before the
            // clamp; at scale 9, a 180-pixel drag moves the frame 20.
            frameLeft = Math.max(0, Math.min(frameLeft + (event.getX() - lastX) / scale, bitmap.getWidth() - frameSize));
            frameTop = Math.max(0, Math.min(frameTop + (event.getY() - lastY) / scale, bitmap.getHeight() - frameSize));
            invalidate();
        }
        // Updated on every event, DOWN included, so the first MOVE is measured from where the
        // finger landed.
        lastX = event.getX();
        lastY = event.getY();
        // Returning true keeps the DOWN, so the MOVE events that follow come to this view.
        return true;
    }
}
