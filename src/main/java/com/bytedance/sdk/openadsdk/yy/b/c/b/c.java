/*
 * Sends the play-again condition request as id 122101, with the reward ad type in slot 0 and the
 * callback object in slot 1, the slot that the controller bridge in yy/b/b/b/c.java reads as a
 * Bridge.
 */
package com.bytedance.sdk.openadsdk.yy.b.c.b;

import bridge.proto.values.builder.core.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;

public class c {
    private final Bridge b;

    public c(Bridge bridge) {
        this.b = (bridge == null) ? ValueSetBuilder.EMPTY_BRIDGE : bridge;
    }

    // Requests the play-again condition for the given reward ad type.
    public void b(int rewardAdType, com.bytedance.sdk.openadsdk.hh.b.b.c.b.b callback) {
        ValueSetBuilder valueSetBuilder = ValueSetBuilder.create(2);
        valueSetBuilder.putInt(0, rewardAdType);
        valueSetBuilder.putObject(1, callback);
        this.b.call(122101, valueSetBuilder.build(), Void.class);
    }
}
