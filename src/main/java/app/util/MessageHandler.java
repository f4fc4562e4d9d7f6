/*
 * Forwards each message its looper delivers to a Callback, so a class can receive messages without
 * subclassing Handler.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A handler that passes every message to its callback.
 */
public class MessageHandler extends Handler {

    public interface Callback {
        void handleMessage(Message msg);
    }

    private final Callback callback;

    /**
     * Messages are handled on the given looper's thread. With a null callback, every message is
     * dropped.
     */
    public MessageHandler(Looper looper, Callback callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }
}
