/*
 * Sends full-screen video ad lifecycle events through a Bridge, using the same ids 131101 to
 * 131105 that the listener bridge in xc/b/b/b/b.java dispatches on. Each method makes one call
 * with no payload and Void as the result type.
 */
package com.bytedance.sdk.openadsdk.xc.b.c.b;

import bridge.proto.values.builder.core.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;

public class b {
    private final Bridge b_4;

    public b(Bridge bridge) {
        // A null bridge is replaced by EMPTY_BRIDGE, so the send methods need no null checks.
        this.b_4 = bridge == null ? ValueSetBuilder.EMPTY_BRIDGE : bridge;
    }

    // Ad shown.
    public void b() {
        ValueSetBuilder valueSetBuilder = ValueSetBuilder.create(0);
        this.b_4.call(131101, valueSetBuilder.build(), Void.class);
    }

    // Video bar clicked.
    public void c() {
        ValueSetBuilder valueSetBuilder = ValueSetBuilder.create(0);
        this.b_4.call(131102, valueSetBuilder.build(), Void.class);
    }

    // Video skipped.
    public void dj() {
        ValueSetBuilder valueSetBuilder = ValueSetBuilder.create(0);
        this.b_4.call(131105, valueSetBuilder.build(), Void.class);
    }

    // Ad closed.
    public void g() {
        ValueSetBuilder valueSetBuilder = ValueSetBuilder.create(0);
        this.b_4.call(131103, valueSetBuilder.build(), Void.class);
    }

    // Video completed.
    public void im() {
        ValueSetBuilder valueSetBuilder = ValueSetBuilder.create(0);
        this.b_4.call(131104, valueSetBuilder.build(), Void.class);
    }
}
