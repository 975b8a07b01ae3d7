package comm.balintpunjabi.photopunjabi.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that lets through one click of a quick double tap: a click that comes within
 * MIN_CLICK_INTERVAL of the last one let through is dropped.
 */
public abstract class PunjabiOnSingleClickListener implements View.OnClickListener {

    /**
     * Measured in elapsed-realtime milliseconds, which clock changes do not affect.
     */
    private static final long MIN_CLICK_INTERVAL = 600;
    private long lastClickTime;
    /**
     * Until the first click, clicked is false and lets that click through whatever lastClickTime
     * holds. The state belongs to each listener.
     */
    private boolean clicked;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (clicked && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        clicked = true;
        lastClickTime = now;
        onSingleClick(v);
    }
}
