/*
 * Fires the listener's action after an interval and, when the spec's repeat flag is set, again
 * after each further interval. start reads and template-resolves the interval, defaulting to 8000
 * ms, then posts the first message. handleMessage calls the listener and then either reposts
 * itself or clears pending messages, so the repeat flag read in start governs the whole run.
 */
package ILil.I1I.IL1Iii.Iu4e28L.Iu4e28iL.Iu4e28L;

import app.template.Template;
import ILil.I1I.IL1Iii.Iu4e28L.Iu4e28iL.ActionListener;
import ILil.I1I.IL1Iii.Iu4e28L.Iu4e28iL.ActionSpec;
import app.container.Container;
import app.util.MessageHandler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.json.JSONObject;

public class IntervalTrigger implements MessageHandler.Callback {

    private Handler handler = new MessageHandler(Looper.getMainLooper(), this);

    private Context context;

    private Container node;
    private ActionSpec spec;
    private ActionListener listener;

    private int interval;
    private boolean repeat;

    public IntervalTrigger(Context context, ActionSpec spec, Container node) {
        this.context = context;
        this.spec = spec;
        this.node = node;
    }

    public void start() {
        if (spec == null) {
            return;
        }
        JSONObject config = spec.getJson();

        /*间隔时间*/
        String interval = config.optString("interval", "8000");
        interval = Template.resolve(interval, node.getData());
        try {
            this.interval = Integer.parseInt(interval);
            repeat = config.optBoolean("repeat");
            handler.sendEmptyMessageDelayed(1001, this.interval);
        } catch (NumberFormatException e) {
            // If the resolved text is not an integer, the exception is printed, repeat is never
            // read and nothing is posted.
            e.printStackTrace();
        }
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1001) {
            if (listener != null) {
                listener.onAction(spec, node, node);
            }

            if (repeat) {
                // The repost is scheduled after the listener returns, so with an interval of 8000
                // ms the firings are about 8000 ms apart plus the listener's running time.
                handler.sendEmptyMessageDelayed(1001, interval);
            } else {
                handler.removeMessages(1001);
            }
        }
    }
}
