package app.gesture;

import java.util.List;

/**
 * 动作源接口。
 * 用于暴露当前组件或容器支持的动作列表。
 */
public interface ActionSource {

    /**
     * 获取可处理的动作集合。
     *
     * @return 动作列表。
     */
    List<Action> getActions();
}
