/*
 * Adapts a reward ad play-again controller to the Bridge interface. For id 122101 it reads the
 * reward ad type from slot 0, wraps the Bridge from slot 1, and hands both to
 * getPlayAgainCondition. It then runs the protected hook b, and null is returned on every path.
 */
package com.bytedance.sdk.openadsdk.yy.b.b.b;

import bridge.proto.values.builder.core.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class c implements Bridge {
    private final TTRewardVideoAd.RewardAdPlayAgainController c;
    private ValueSet b;

    public c(TTRewardVideoAd.RewardAdPlayAgainController controller) {
        this.c = controller;
        this.b = ValueSetBuilder.EMPTY_VALUES;
    }

    @Override
    public <T> T call(int eventId, ValueSet valueSet, Class<T> type) {
        // A null controller drops the event and skips the hook.
        if (this.c == null)
            return null;
        if (eventId == 122101) {
            int rewardAdType = valueSet.intValue(0);
            com.bytedance.sdk.openadsdk.hh.b.b.b.b.b playAgainConditionCallback = new com.bytedance.sdk.openadsdk.hh.b.b.b.b.b(valueSet.objectValue(1, Bridge.class));
            this.c.getPlayAgainCondition(rewardAdType, playAgainConditionCallback);
        }
        b(eventId, valueSet, type);
        return null;
    }

    @Override
    public ValueSet values() {
        return this.b;
    }

    // Hook for subclasses, called after each dispatched event.
    protected void b(int eventId, ValueSet valueSet, Class type) {
    }
}
