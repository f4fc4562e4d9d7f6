/*
 * Recognizes a tap from a touch sequence. dispatch treats its first argument as a MotionEvent and
 * passes it to onTouch, together with the view set on the base class. A down event records the
 * screen position, and any move of 15 or more on either axis marks the gesture as moved. On up,
 * the listener fires with the loaded target and the config's items only if no such move was seen.
 * The start point and the moved flag carry over between the events of one sequence, so events must
 * arrive in order, beginning with down.
 */
package app.gesture.handler;

import app.container.Container;

import android.content.Context;
import android.view.MotionEvent;

/**
 * 单击手势处理器。
 * 判定手指按下与抬起的位置差是否小于阈值以触发回调。
 */
public class ClickHandler extends GestureHandler {
    /** 按下位置的 X 坐标。 */
    private float startX;
    /** 按下位置的 Y 坐标。 */
    private float startY;
    /** 是否已经发生移动，超过阈值视为无效点击。 */
    private boolean moved;

    /**
     * 创建点击手势处理器。
     *
     * @param context 当前上下文。
     */
    public ClickHandler(Context context) {
        super(context);
    }

    /**
     * 直接处理触摸事件对象。
     *
     * @param view  当前视图。
     * @param event 触摸事件。
     * @return 点击因移动被取消时返回 false，否则返回 true。
     */
    public boolean onTouch(Container view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are screen-based, so the measured travel does not shift if the
                // view itself moves during the touch.
                startX = event.getRawX();
                startY = event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                float currentX = event.getRawX();
                float currentY = event.getRawY();
                float deltaX = Math.abs(currentX - startX);
                float deltaY = Math.abs(currentY - startY);
                // 移动距离超过阈值，取消点击事件
                if (deltaX >= 15 || deltaY >= 15) {
                    moved = true;
                }
                break;

            case MotionEvent.ACTION_UP:
                // A gesture that moved is reset here and reported as not consumed.
                if (moved) {
                    moved = false;
                    startX = 0;
                    startY = 0;
                    return false;
                }

                float upX = event.getRawX();
                float upY = event.getRawY();
                float movedX = Math.abs(upX - startX);
                float movedY = Math.abs(upY - startY);

                // 移动距离小于阈值，触发点击事件
                if (movedX < 15 && movedY < 15 && listener != null) {
                    listener.onAction(view, target, config.getItems());
                    startX = 0;
                    startY = 0;
                    return true;
                }
                // This is reached when the up lands 15 or more away without a qualifying move, or
                // when no listener is set; the event still returns true.
                moved = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                moved = false;
                break;
        }

        return true;
    }

    @Override
    public boolean dispatch(Object... params) {
        // With no event argument, nothing is handled and false is returned.
        if (params == null || params.length <= 0) {
            return false;
        }
        // A first argument that is not a MotionEvent throws ClassCastException here.
        MotionEvent event = (MotionEvent) params[0];
        return onTouch(view, event);
    }
}
