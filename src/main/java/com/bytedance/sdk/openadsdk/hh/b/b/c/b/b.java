package com.bytedance.sdk.openadsdk.hh.b.b.c.b;

import bridge.proto.values.builder.core.impl.ValueSetBuilder;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Adapts the caller's play-again callback to Bridge: event 122102 carries the condition Bundle in
 * slot 0, as the controller-side wrapper in hh.b.b.b.b sends it.
 */
public class b implements Bridge {
    private final TTRewardVideoAd.RewardAdPlayAgainController.Callback c;

    public b(TTRewardVideoAd.RewardAdPlayAgainController.Callback callback) {
        this.c = callback;
    }

    @Override
    public <T> T call(int eventId, ValueSet valueSet, Class<T> type) {
        if (this.c != null && eventId == 122102) {
            this.c.onConditionReturn(valueSet.objectValue(0, Bundle.class));
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return ValueSetBuilder.EMPTY_VALUES;
    }
}
