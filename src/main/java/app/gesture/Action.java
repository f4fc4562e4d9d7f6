package app.gesture;

import app.gesture.handler.GestureHandler;

import android.content.Context;

/**
 * 动作对象。
 * 定义动作名称并根据上下文创建对应的手势处理器。
 */
public class Action {

    /** 动作名称，用于识别动作。 */
    private String name;

    /**
     * 创建动作。
     *
     * @param name 动作名称。
     */
    public Action(String name) {
        this.name = name;
    }

    /**
     * 获取动作名称。
     *
     * @return 动作名称。
     */
    public String getName() {
        return this.name;
    }

    /**
     * 创建与当前动作关联的手势处理器。
     * 子类可以重写此方法实现实际逻辑。
     *
     * @param context 当前上下文。
     * @return 手势处理器，默认返回 null。
     */
    public GestureHandler createHandler(Context context) {
        // The base action creates no handler; actions found by the Factory override this to return
        // the handler it then configures.
        return null;
    }
}
