/*
 * Keeps one process-wide list of action sources and resolves an action name by scanning those
 * sources in registration order.
 */
package app.gesture;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 动作注册表。
 * 调用方通过 ActionSource 注册其支持的动作，手势工厂按名称查找。
 */
public class ActionRegistry {

    /**
     * CopyOnWriteArrayList lets find iterate over a snapshot while register runs on another
     * thread. The same source registered twice is added twice.
     */
    private static final List<ActionSource> sources = new CopyOnWriteArrayList<>();

    public static void register(ActionSource source) {
        sources.add(source);
    }

    /**
     * 按注册顺序查找第一个同名动作，找不到时返回 null。
     */
    public static Action find(String name) {
        for (ActionSource source : sources) {
            // getActions is asked again on every lookup, so a source's actions can change between
            // calls.
            List<Action> actions = source.getActions();
            if (actions == null) {
                continue;
            }
            for (Action action : actions) {
                if (action != null && action.getName().equals(name)) {
                    return action;
                }
            }
        }
        return null;
    }
}
