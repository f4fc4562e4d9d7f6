/*
 * Classifies a touch gesture on a container as a click or a slide and reports it through the
 * listener with either the click spec or the slide spec. The slide threshold and direction are
 * read from the spec's JSON once, at construction. ACTION_DOWN records the start point. A release,
 * or a cancel after a recorded down, compares the end point with it. Small movement counts as a
 * click when clickable; otherwise the movement along the configured direction, or the
 * straight-line distance, must reach the threshold. Each decision resets the start point to its
 * sentinel.
 */
package ILil.I1I.IL1Iii.Iu4e28L.Iu4e28iL.Iu4e28L;

import ILil.I1I.IL1Iii.Iu4e28L.Iu4e28iL.ActionListener;
import ILil.I1I.IL1Iii.Iu4e28L.Iu4e28iL.ActionSpec;
import app.container.Container;
import app.ui.dynamic.core.util.Dimens;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;

/**
 * 滑动事件检测者
 */
public class SlideDetector {

    private Context context;

    /*滑动配置*/
    private ActionSpec config;

    private ActionSpec clickSpec;

    private boolean clickable;

    /**
     * Float.MIN_VALUE marks that no down point is recorded; reset restores it and the cancel
     * branch checks for it.
     */
    private float downX = Float.MIN_VALUE, downY = Float.MIN_VALUE;

    private int threshold = 0;

    private String direction;

    public SlideDetector(Context context, ActionSpec config, boolean clickable) {
        this.context = context;
        this.config = config;
        this.clickable = clickable;
        loadConfig();
    }

    private void loadConfig() {
        if (config == null) {
            return;
        }
        // Missing keys leave threshold at 0, meaning any release fires, and leave direction
        // without a match, meaning distance is used. The threshold is given in dp and kept in px.
        threshold = Dimens.dpToPx(context, config.getJson().optInt("slideThreshold"));
        direction = config.getJson().optString("slideDirection");
    }

    public void reset() {
        downX = Float.MIN_VALUE;
        downY = Float.MIN_VALUE;
    }

    public boolean handleTouch(ActionListener listener, Container node, MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                break;
            }

            // A cancel with no recorded down is not consumed; a cancel after a down is judged the
            // same way as a release.
            case MotionEvent.ACTION_CANCEL:
                if (downX == Float.MIN_VALUE || downY == Float.MIN_VALUE) {
                    return false;
                }
                // fall through
            case MotionEvent.ACTION_UP: {
                float upX = event.getX();
                float upY = event.getY();
                // Within 10 px on both axes counts as a click; with a null listener the code goes
                // on to the slide checks instead.
                if (clickable && Math.abs(upX - downX) <= 10 && Math.abs(upY - downY) <= 10) {
                    if (listener != null) {
                        reset();
                        listener.onAction(clickSpec, node, node);
                        return true;
                    }
                }

                //未设置滑动阈值时直接触发
                if (threshold == 0 && listener != null) {
                    reset();
                    listener.onAction(config, node, node);
                    return true;
                }

                // Deltas are in px, like the threshold they are compared against.
                int deltaX = Math.round(upX - downX);
                int deltaY = Math.round(upY - downY);

                // The chosen direction is projected onto deltaX so that movement that way is
                // positive: for "up", down at y=300 and up at y=200 gives deltaY=-100 and
                // deltaX=100.
                if (TextUtils.equals(direction, "up")) {
                    deltaX = -deltaY;
                } else if (TextUtils.equals(direction, "down")) {
                    deltaX = deltaY;
                } else if (TextUtils.equals(direction, "left")) {
                    deltaX = -deltaX;
                } else if (!TextUtils.equals(direction, "right")) {
                    // With no recognised direction the straight-line length is used, e.g. deltas
                    // of 30 and 40 give 50.
                    deltaX = (int) Math.abs(Math.sqrt(Math.pow(deltaX, 2) + Math.pow(deltaY, 2)));
                }

                // Below the threshold the gesture is not consumed; at or above it the gesture is
                // consumed whether or not a listener is set.
                if (deltaX < threshold) {
                    reset();
                    return false;
                } else if (listener != null) {
                    reset();
                    listener.onAction(config, node, node);
                } else {
                    reset();
                }
                break;
            }

            default:
                break;
        }
        return true;
    }

    /**
     * Unlike the three-argument constructor, this one sets clickSpec, which the click branch
     * passes to the listener.
     */
    public SlideDetector(Context context, ActionSpec config, ActionSpec clickSpec, boolean clickable) {
        this.context = context;
        this.config = config;
        this.clickSpec = clickSpec;
        this.clickable = clickable;
        loadConfig();
    }

}
