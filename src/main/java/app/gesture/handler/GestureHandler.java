/*
 * Defines the base for gesture handlers and a factory that builds them from JSON. Factory.create
 * parses a GestureSpec and looks up an Action by the item's target. The Action supplies the
 * handler, and the factory then sets its view and config and calls load. load copies params,
 * target and type from the spec's item into fields that subclasses read when dispatch runs.
 * Subclasses report a recognized gesture to the listener, which callers set separately with
 * setListener.
 */
package app.gesture.handler;

import app.container.Container;
import app.gesture.Action;
import app.gesture.ActionListener;
import app.gesture.ActionRegistry;
import app.gesture.GestureSpec;

import android.content.Context;

import org.json.JSONObject;

import java.util.Map;

/**
 * 手势处理器基类。
 * 提供统一的配置加载和事件分发能力。
 */
public abstract class GestureHandler {

    // 事件类型
    protected String type;

    // 目标事件
    protected String target;

    // 目标动作参数
    protected Map<String, String> params;

    /** 手势所属的目标视图。 */
    protected Container view;
    /** 当前应用上下文。 */
    protected Context context;
    /** 手势配置。 */
    protected GestureSpec config;
    /** 当前手势绑定的目标元素配置。 */
    protected GestureSpec.ItemSpec item;
    /** 手势触发后的回调监听器。 */
    protected ActionListener listener;

    /**
     * 创建手势处理器。
     *
     * @param context 当前上下文。
     */
    public GestureHandler(Context context) {
        this.context = context;
    }

    /**
     * 设置当前操作的目标视图。
     *
     * @param view 目标视图。
     */
    public void setView(Container view) {
        this.view = view;
    }

    /**
     * 加载手势配置。
     */
    public void load() {
        // Without a config, the fields keep whatever values they already hold, so target stays
        // null on a fresh handler.
        if (config == null) {
            return;
        }
        GestureSpec.ItemSpec item = config.getItem();
        // The item is stored even when null. In that case params, target and type keep the values
        // from any earlier load.
        this.item = item;
        if (item == null) {
            return;
        }
        params = item.getParams();
        target = item.getTarget();
        type = item.getType();
    }

    /**
     * 获取目标方法。
     *
     * @return 目标方法。
     */
    public String getTarget() {
        return this.target;
    }

    /**
     * 设置手势配置。
     *
     * @param config 手势配置对象。
     */
    public void setConfig(GestureSpec config) {
        this.config = config;
    }

    /**
     * 设置动作监听器。
     *
     * @param listener 监听器。
     */
    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * 分发底层事件。
     *
     * @param params 事件参数。
     * @return 是否消费事件。
     */
    public abstract boolean dispatch(Object... params);


    /**
     * 手势处理器工厂，根据动作描述创建对应的处理器实现。
     */
    public static class Factory {

        /**
         * 创建手势处理器实例。
         *
         * @param context 当前上下文。
         * @param view    手势绑定的视图。
         * @param json    手势配置 JSON。
         * @param item    手势定义信息。
         * @return 对应动作的手势处理器，找不到时返回 null。
         */
        public static GestureHandler create(Context context, Container view, JSONObject json, JSONObject item) {
            // The item JSON is not checked here; it is passed straight to parse.
            if (view == null || json == null) {
                return null;
            }
            GestureSpec spec = GestureSpec.parse(json, item);
            if (spec == null) {
                return null;
            }
            GestureSpec.ItemSpec lazy = spec.getItem();
            if (lazy == null) {
                return null;
            }
            // The item's target names the Action, which decides which handler subclass is built.
            Action action = ActionRegistry.find(lazy.getTarget());
            if (action == null) {
                return null;
            }
            GestureHandler handler = action.createHandler(context);
            handler.setView(view);
            handler.setConfig(spec);

            // 加载配置
            handler.load();
            return handler;
        }
    }
}
