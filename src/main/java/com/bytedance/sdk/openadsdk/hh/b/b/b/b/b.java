package com.bytedance.sdk.openadsdk.hh.b.b.b.b;

import bridge.proto.values.builder.core.impl.ValueSetBuilder;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Hands the play-again controller a callback that sends its answer back over the caller's bridge
 * on event 122102, with the condition Bundle in slot 0.
 */
public class b implements TTRewardVideoAd.RewardAdPlayAgainController.Callback {
    private final Bridge b;

    public b(Bridge bridge) {
        this.b = bridge == null ? ValueSetBuilder.EMPTY_BRIDGE : bridge;
    }

    @Override
    public void onConditionReturn(Bundle condition) {
        ValueSetBuilder valueSetBuilder = ValueSetBuilder.create(1);
        valueSetBuilder.putObject(0, condition);
        this.b.call(122102, valueSetBuilder.build(), Void.class);
    }
}
