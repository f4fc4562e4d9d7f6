/*
 * Adapts a reward video ad interaction listener to the Bridge interface. call maps ids 121101 to
 * 121108 to the listener's callbacks. Two of them, reward verify and reward arrived, carry
 * arguments read from fixed slots of the incoming ValueSet; the others carry none. After dispatch
 * the same arguments go to the protected hook b, and null is returned on every path.
 */
package com.bytedance.sdk.openadsdk.yy.b.b.b;

import bridge.proto.values.builder.core.impl.ValueSetBuilder;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class b implements Bridge {
    private final TTRewardVideoAd.RewardAdInteractionListener c;
    private ValueSet b;

    public b(TTRewardVideoAd.RewardAdInteractionListener listener) {
        this.c = listener;
        this.b = ValueSetBuilder.EMPTY_VALUES;
    }

    @Override
    public <T> T call(int eventId, ValueSet valueSet, Class<T> type) {
        TTRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener = this.c;
        // If there is no listener, the event is dropped and the hook is skipped.
        if (rewardAdInteractionListener == null) {
            return null;
        } else {
            switch (eventId) {
                case 121101:
                    rewardAdInteractionListener.onAdShow();
                    break;
                case 121102:
                    rewardAdInteractionListener.onAdVideoBarClick();
                    break;
                case 121103:
                    rewardAdInteractionListener.onAdClose();
                    break;
                case 121104:
                    rewardAdInteractionListener.onVideoComplete();
                    break;
                case 121105:
                    rewardAdInteractionListener.onVideoError();
                    break;
                case 121106:
                    // Slots 0 to 4 hold the verify flag, item count, reward name, error code and
                    // error name. This order must match the five puts in yy/b/c/b/b.java, or
                    // values are read under the wrong types.
                    boolean rewardVerify = valueSet.booleanValue(0);
                    int rewardItemCount = valueSet.intValue(1);
                    String rewardName = valueSet.objectValue(2, String.class);
                    int errorCode = valueSet.intValue(3);
                    String errorName = valueSet.objectValue(4, String.class);
                    this.c.onRewardVerify(rewardVerify, rewardItemCount, rewardName, errorCode, errorName);
                    break;
                case 121107:
                    // Slots 0 to 2 hold the result flag, the result type and a Bundle, matching
                    // the three-argument sender.
                    boolean hasRewardResult = valueSet.booleanValue(0);
                    int rewardResultType = valueSet.intValue(1);
                    Bundle bundle = valueSet.objectValue(2, Bundle.class);
                    this.c.onRewardArrived(hasRewardResult, rewardResultType, bundle);
                    break;
                case 121108:
                    rewardAdInteractionListener.onSkippedVideo();
                    break;
                default:
                    break;
            }

            b(eventId, valueSet, type);
            return null;
        }
    }

    @Override
    public ValueSet values() {
        return this.b;
    }

    // Hook for subclasses, called after each dispatched event.
    protected void b(int eventId, ValueSet valueSet, Class type) {
    }
}
