/*
 * Runs a configured action once, after a delay read from the spec's JSON and resolved as a
 * template against the node's data. start posts one message to a main-looper handler. When it
 * arrives, an onAnimation spec finds its target container by nodeId from the node's root and plays
 * the parsed animator set; any other type goes to the listener. The listener is only called if it
 * is set before the delay runs out.
 */
package ILil.I1I.IL1Iii.Iu4e28L.Iu4e28iL.Iu4e28L;

import app.template.Template;
import ILil.I1I.IL1Iii.Iu4e28L.Iu4e28iL.ActionListener;
import ILil.I1I.IL1Iii.Iu4e28L.Iu4e28iL.ActionSpec;
import ILil.I1I.IL1Iii.Iu4e28L.Iu4e28iL.AnimationRunner;
import ILil.I1I.IL1Iii.Iu4e28L.Iu4e28iL.AnimatorSetParser;
import app.container.Container;
import app.util.MessageHandler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import org.json.JSONObject;

public class DelayTrigger implements MessageHandler.Callback {

    private Handler handler = new MessageHandler(Looper.getMainLooper(), this);

    private Context context;

    private ActionSpec spec;
    private Container node;

    private ActionListener listener;

    private int delay;

    public DelayTrigger(Context context, ActionSpec spec, Container node) {
        this.context = context;
        this.spec = spec;
        this.node = node;
    }

    public void start() {
        if (spec == null) {
            return;
        }
        JSONObject config = spec.getJson();

        /*延迟时间*/
        String delay = config.optString("delay");
        // The resolved value is the delay in milliseconds handed to the handler.
        delay = Template.resolve(delay, node.getData());
        try {
            this.delay = Integer.parseInt(delay);
            handler.sendEmptyMessageDelayed(1001, this.delay);
        } catch (NumberFormatException e) {
            // If the resolved text is not an integer, the exception is printed and nothing is
            // scheduled.
            e.printStackTrace();
        }
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1001) {
            JSONObject config = spec.getJson();
            if (TextUtils.equals(config.optString("type"), "onAnimation")) {
                String nodeId = config.optString("nodeId");
                // The nodeId is searched from the tree's root rather than from this node.
                Container root = node.getRoot(node);
                Container target = root.findById(nodeId);
                JSONObject animatorSetJson = config.optJSONObject("animatorSet");
                AnimatorSetParser animatorSet = AnimatorSetParser.parse(animatorSetJson, target);
                new AnimationRunner(target.getContext(), animatorSet).start();

            } else {
                if (listener != null) {
                    listener.onAction(spec, node, node);
                }
            }
            // Drops any other pending message with the same code, so two start calls before the
            // first firing still run the action once.
            handler.removeMessages(1001);
        }
    }
}
