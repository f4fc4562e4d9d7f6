package app.gesture;

import app.container.Container;

import java.util.List;

/**
 * 动作监听器接口。
 * 用于接收动作事件回调。
 */
public interface ActionListener {

    /**
     * 动作触发回调方法。
     *
     * @param view   当前容器视图。
     * @param target 当前动作绑定的目标动作名称。
     * @param items  子项集合。
     */
    void onAction(Container view, String target, List<GestureSpec.ItemSpec> items);
}
