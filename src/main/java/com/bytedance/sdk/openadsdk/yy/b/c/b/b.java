/*
 * Sends reward video ad events through a Bridge, using ids 121101 to 121108, which the listener
 * bridge in yy/b/b/b/b.java dispatches on. Six methods send no payload. The two overloads of b
 * pack their arguments into numbered slots, which the receiver reads back by the same indices.
 */
package com.bytedance.sdk.openadsdk.yy.b.c.b;

import bridge.proto.values.builder.core.impl.ValueSetBuilder;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;

public class b {
    private final Bridge b_4;

    public b(Bridge bridge) {
        // A null bridge becomes EMPTY_BRIDGE, so every send is a call on a non-null target.
        this.b_4 = bridge == null ? ValueSetBuilder.EMPTY_BRIDGE : bridge;
    }

    // Ad shown.
    public void b() {
        ValueSetBuilder valueSetBuilder = ValueSetBuilder.create(0);
        this.b_4.call(121101, valueSetBuilder.build(), Void.class);
    }

    // Video skipped.
    public void bi() {
        ValueSetBuilder valueSetBuilder = ValueSetBuilder.create(0);
        this.b_4.call(121108, valueSetBuilder.build(), Void.class);
    }

    // Video bar clicked.
    public void c() {
        ValueSetBuilder valueSetBuilder = ValueSetBuilder.create(0);
        this.b_4.call(121102, valueSetBuilder.build(), Void.class);
    }

    // Video error.
    public void dj() {
        ValueSetBuilder valueSetBuilder = ValueSetBuilder.create(0);
        this.b_4.call(121105, valueSetBuilder.build(), Void.class);
    }

    // Ad closed.
    public void g() {
        ValueSetBuilder valueSetBuilder = ValueSetBuilder.create(0);
        this.b_4.call(121103, valueSetBuilder.build(), Void.class);
    }

    // Video completed.
    public void im() {
        ValueSetBuilder valueSetBuilder = ValueSetBuilder.create(0);
        this.b_4.call(121104, valueSetBuilder.build(), Void.class);
    }

    // Reward verification result.
    public void b(boolean rewardVerify, int rewardItemCount, String rewardName, int errorCode, String errorName) {
        // Capacity 5 matches the five slots 0 to 4. Swapping any two puts would make the receiver
        // read an int as a String, or the reverse.
        ValueSetBuilder valueSetBuilder = ValueSetBuilder.create(5);
        valueSetBuilder.putBoolean(0, rewardVerify);
        valueSetBuilder.putInt(1, rewardItemCount);
        valueSetBuilder.putString(2, rewardName);
        valueSetBuilder.putInt(3, errorCode);
        valueSetBuilder.putString(4, errorName);
        this.b_4.call( 121106, valueSetBuilder.build(), Void.class);
    }

    // Reward arrived.
    public void b(boolean hasRewardResult, int rewardResultType, Bundle bundle) {
        ValueSetBuilder valueSetBuilder = ValueSetBuilder.create(3);
        valueSetBuilder.putBoolean(0, hasRewardResult);
        valueSetBuilder.putInt(1, rewardResultType);
        // The Bundle is stored as a plain object and read back with objectValue(2, Bundle.class).
        valueSetBuilder.putObject(2, bundle);
        this.b_4.call(121107, valueSetBuilder.build(), Void.class);
    }
}
