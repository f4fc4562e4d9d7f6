/*
 * Turns the touch events on a container into a single click action. The listener fires on release
 * only when the finger stayed within 15 px of where it went down. The moved flag is set by moves
 * and cleared on release or cancel, so each gesture starts fresh. handleTouch needs ACTION_DOWN
 * first for its distance checks to mean anything.
 */
package ILil.I1I.IL1Iii.Iu4e28L.Iu4e28iL.Iu4e28L;

import ILil.I1I.IL1Iii.Iu4e28L.Iu4e28iL.ActionListener;
import ILil.I1I.IL1Iii.Iu4e28L.Iu4e28iL.ActionSpec;
import app.container.Container;

import android.content.Context;
import android.view.MotionEvent;

/**
 * 点击事件检测者
 */
public class ClickDetector {

    private Context context;

    private ActionSpec config;

    private boolean moved;

    private float downX, downY;

    public ClickDetector(Context context, ActionSpec config) {
        this.context = context;
        this.config = config;
    }

    /**
     * Returns false only when a move already went past the slop, so that release is not consumed;
     * every other path returns true, including a release with no listener.
     */
    public boolean handleTouch(ActionListener listener, Container node, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (moved) {
                    moved = false;
                    return false;
                }
                float offsetUpX = event.getX(), offsetUpY = event.getY();
                // A release 15 px or more away is not a click even if no move event came first,
                // e.g. down at x=100 and up at x=116.
                if (Math.abs(offsetUpX - downX) >= 15 || Math.abs(offsetUpY - downY) >= 15) {
                    moved = false;
                    break;
                }
                if (listener != null) {
                    listener.onAction(config, node, node);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float offsetMoveX = event.getX();
                float offsetMoveY = event.getY();
                if (Math.abs(offsetMoveX - downX) >= 15 || Math.abs(offsetMoveY - downY) >= 15) {
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                moved = false;
                break;
            default:
                break;
        }
        return true;
    }
}
