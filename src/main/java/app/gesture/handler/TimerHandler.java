package app.gesture.handler;

import app.util.Ints;
import app.util.MessageHandler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 定时事件处理器。
 * 按 duration 间隔（毫秒）触发动作，loop 为 0 时无限循环。
 */
public class TimerHandler extends GestureHandler implements MessageHandler.Callback {

    /**
     * 事件触发间隔，单位毫秒。
     */
    private int duration = 5000;

    /**
     * 事件触发循环次数。
     */
    private int loopCount;

    /**
     * 消息处理对象。
     */
    private Handler handler = new MessageHandler(Looper.getMainLooper(), this);

    /**
     * 创建定时事件处理器。
     *
     * @param context 当前应用上下文。
     */
    public TimerHandler(Context context) {
        super(context);
    }

    @Override
    public boolean dispatch(Object... params) {
        if (this.params != null) {
            // The params are read when dispatch is called, so a later dispatch picks up changed
            // values.
            this.loopCount = Ints.parse(this.params.get("loop"), 0);
            this.duration = Ints.parse(this.params.get("duration"), 5000);
        }
        // Each dispatch schedules another message. The first action fires after one full duration.
        this.handler.sendEmptyMessageDelayed(1001, duration);
        return true;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1001:
                listener.onAction(view, target, config.getItems());
                // A loop of 0 or less reschedules forever. A positive loop fires that many times
                // and then clears pending messages.
                if (loopCount <= 0 || --loopCount > 0) {
                    this.handler.sendEmptyMessageDelayed(1001, duration);
                } else {
                    this.handler.removeMessages(1001);
                }
                break;
        }
    }

}
