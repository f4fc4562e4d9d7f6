package app.gesture.handler;

import app.container.Container;
import app.ui.dynamic.core.util.Dimens;
import app.util.Ints;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;

/**
 * 滑动手势处理器。
 * 支持上下左右以及总距离的滑动判定。
 */
public class SwipeHandler extends GestureHandler {

    /** 滑动距离阈值。 */
    private int threshold = 0;
    /** 需要识别的滑动方向类型。 */
    private String direction = "up";
    /** 起始触摸点 X 坐标。 */
    private float startX;
    /** 起始触摸点 Y 坐标。 */
    private float startY;

    /**
     * 创建滑动手势处理器。
     *
     * @param context 当前上下文。
     */
    public SwipeHandler(Context context) {
        super(context);
    }

    /**
     * 处理触摸事件序列。
     *
     * @param view  手势绑定的视图。
     * @param event 触摸事件。
     * @return 事件是否被消费。
     */
    private boolean handleTouch(Container view, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                float endX = event.getX();
                float endY = event.getY();

                // A threshold of 0 fires on every UP or CANCEL, however far the finger moved.
                if (threshold == 0 && listener != null) {
                    listener.onAction(view, target, config.getItems());
                    return true;
                }

                // Deltas are in px, like the threshold they are compared against.
                int deltaX = Math.round(endX - startX);
                int deltaY = Math.round(endY - startY);

                // deltaX is reused as the distance along the requested direction, which is
                // positive when the finger moves that way.
                switch (direction) {
                    case "left":
                        deltaX = -deltaX;
                        break;
                    case "right":
                        break;
                    case "up":
                        // Screen Y grows downward, so an upward swipe has a negative Y delta and
                        // is negated.
                        deltaX = -deltaY;
                        break;
                    case "down":
                        deltaX = deltaY;
                        break;
                    case "all":
                    default:
                        // Unknown or "all" directions use the straight-line length. For example,
                        // dx 30 and dy 40 give 50.
                        deltaX = (int) Math.abs(Math.sqrt(Math.pow(deltaX, 2) + Math.pow(deltaY, 2)));
                        break;
                }

                // A swipe that is too short, or goes the wrong way, is not consumed.
                if (deltaX < threshold) {
                    return false;
                }
                if (listener != null) {
                    startX = 0;
                    startY = 0;
                    listener.onAction(view, target, config.getItems());
                    return true;
                }
                break;
        }

        return true;
    }

    @Override
    public boolean dispatch(Object... params) {
        if (params == null || params.length <= 0) {
            return false;
        }
        if (this.params != null) {
            // Direction and distance are read again on every event. An empty direction means
            // "all", and a missing or bad distance means 0. The distance is given in dp and kept
            // in px.
            this.direction = TextUtils.isEmpty(this.params.get("direction")) ? "all" : this.params.get("direction");
            this.threshold = Dimens.dpToPx(context, Ints.parse(this.params.get("distance"), 0));
        }
        MotionEvent event = (MotionEvent) params[0];
        return handleTouch(view, event);
    }
}
