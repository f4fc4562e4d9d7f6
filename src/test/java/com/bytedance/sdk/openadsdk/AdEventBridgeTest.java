/*
 * Checks the adapters that carry ad events from the sender objects to the full-screen and reward
 * listener interfaces. Each listener appends one entry per callback, with the reward values
 * written into the entry, so the list shows which callbacks ran and in what order. The play-again
 * test sends a request through the chain to a lambda that answers through its callback and back to
 * the caller. The last test expects unknown ids and null listeners, wrappers or callbacks to
 * finish without an event or an exception.
 */
package com.bytedance.sdk.openadsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import bridge.proto.values.builder.core.impl.ValueSetBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdEventBridgeTest {

    private final List<String> events = new ArrayList<>();

    /**
     * Each callback records a single word, so the expected lists read as the sequence of calls.
     */
    private final TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenListener =
            new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                public void onAdShow() { events.add("show"); }
                public void onAdVideoBarClick() { events.add("click"); }
                public void onAdClose() { events.add("close"); }
                public void onVideoComplete() { events.add("complete"); }
                public void onSkippedVideo() { events.add("skip"); }
            };

    private final TTRewardVideoAd.RewardAdInteractionListener rewardListener =
            new TTRewardVideoAd.RewardAdInteractionListener() {
                public void onAdShow() { events.add("show"); }
                public void onAdVideoBarClick() { events.add("click"); }
                public void onAdClose() { events.add("close"); }
                public void onVideoComplete() { events.add("complete"); }
                public void onVideoError() { events.add("error"); }
                public void onRewardVerify(boolean verify, int amount, String name, int code, String message) {
                    // Every argument is joined with spaces, so a value in the wrong slot shows up
                    // as a mismatched string.
                    events.add("verify " + verify + " " + amount + " " + name + " " + code + " " + message);
                }
                public void onRewardArrived(boolean valid, int type, Bundle extra) {
                    // Reads key k from the extra bundle to show that the bundle arrives intact.
                    events.add("arrived " + valid + " " + type + " " + extra.getString("k"));
                }
                public void onSkippedVideo() { events.add("skip"); }
            };

    @Test
    public void fullScreenEventsReachTheListener() {
        com.bytedance.sdk.openadsdk.xc.b.c.b.b sender =
                new com.bytedance.sdk.openadsdk.xc.b.c.b.b(new com.bytedance.sdk.openadsdk.xc.b.b.b.b(fullScreenListener));
        sender.b();
        sender.c();
        sender.g();
        sender.im();
        sender.dj();
        // List equality checks both order and length, so the five calls must produce exactly these
        // five events in this order.
        assertEquals(List.of("show", "click", "close", "complete", "skip"), events);
    }

    @Test
    public void rewardEventsCarryTheirValuesInTheirSlots() {
        com.bytedance.sdk.openadsdk.yy.b.c.b.b sender =
                new com.bytedance.sdk.openadsdk.yy.b.c.b.b(new com.bytedance.sdk.openadsdk.yy.b.b.b.b(rewardListener));
        sender.b();
        sender.c();
        sender.g();
        sender.im();
        sender.dj();
        sender.bi();
        // Each value must arrive in its own parameter, so the verify entry reads true, 3, coins, 0
        // and ok.
        sender.b(true, 3, "coins", 0, "ok");
        Bundle extra = new Bundle();
        extra.putString("k", "v");
        // The listener must read the bundle built here, which gives the value v.
        sender.b(false, 2, extra);
        assertEquals(List.of("show", "click", "close", "complete", "error", "skip",
                "verify true 3 coins 0 ok", "arrived false 2 v"), events);
    }

    @Test
    public void playAgainAnswerTravelsBackToTheCaller() {
        List<Integer> asked = new ArrayList<>();
        com.bytedance.sdk.openadsdk.yy.b.b.b.c adapter = new com.bytedance.sdk.openadsdk.yy.b.b.b.c(
                (type, callback) -> {
                    asked.add(type);
                    Bundle condition = new Bundle();
                    condition.putInt("times", type * 10);
                    callback.onConditionReturn(condition);
                });
        List<Bundle> answers = new ArrayList<>();
        new com.bytedance.sdk.openadsdk.yy.b.c.b.c(adapter)
                .b(2, new com.bytedance.sdk.openadsdk.hh.b.b.c.b.b(answers::add));
        assertEquals(List.of(2), asked);
        assertEquals(20, answers.get(0).getInt("times"));
    }

    @Test
    public void unknownIdsAndMissingListenersOrBridgesDoNothing() {
        com.bytedance.sdk.openadsdk.xc.b.b.b.b fullScreen = new com.bytedance.sdk.openadsdk.xc.b.b.b.b(fullScreenListener);
        // An id the listener side doesn't handle returns null.
        assertNull(fullScreen.call(999, ValueSetBuilder.EMPTY_VALUES, Void.class));
        com.bytedance.sdk.openadsdk.yy.b.b.b.b reward = new com.bytedance.sdk.openadsdk.yy.b.b.b.b(rewardListener);
        reward.call(131101, ValueSetBuilder.EMPTY_VALUES, Void.class);
        // values() returns the very same shared empty instance, not an equal copy.
        assertSame(ValueSetBuilder.EMPTY_VALUES, reward.values());
        assertEquals(List.of(), events);

        // Each of these calls has a null somewhere in the chain; the test fails if any of them
        // throws, and none may record an event.
        new com.bytedance.sdk.openadsdk.xc.b.c.b.b(new com.bytedance.sdk.openadsdk.xc.b.b.b.b(null)).b();
        new com.bytedance.sdk.openadsdk.yy.b.c.b.b(new com.bytedance.sdk.openadsdk.yy.b.b.b.b(null)).b(true, 1, "x", 0, "");
        new com.bytedance.sdk.openadsdk.xc.b.c.b.b(null).g();
        new com.bytedance.sdk.openadsdk.yy.b.c.b.b(null).im();
        new com.bytedance.sdk.openadsdk.yy.b.c.b.c(null).b(1, new com.bytedance.sdk.openadsdk.hh.b.b.c.b.b(null));
        new com.bytedance.sdk.openadsdk.yy.b.c.b.c(new com.bytedance.sdk.openadsdk.yy.b.b.b.c(null)).b(1, null);
        new com.bytedance.sdk.openadsdk.hh.b.b.b.b.b(null).onConditionReturn(new Bundle());
        assertEquals(List.of(), events);
    }
}
