/*
 * Adapts a full-screen video ad interaction listener to the Bridge interface, so that events
 * arriving as numeric ids reach typed callbacks. call maps ids 131101 to 131105, in that order, to
 * show, video-bar click, close, video complete and skipped. It then passes the same arguments to
 * the protected hook b. It returns null on every path. values always returns the empty set
 * assigned in the constructor.
 */
package com.bytedance.sdk.openadsdk.xc.b.b.b;

import bridge.proto.values.builder.core.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class b implements Bridge {
    private final TTFullScreenVideoAd.FullScreenVideoAdInteractionListener c;
    private ValueSet b;

    public b(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        this.c = listener;
        this.b = ValueSetBuilder.EMPTY_VALUES;
    }

    @Override
    public <T> T call(int eventId, ValueSet valueSet, Class<T> type) {
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener = this.c;
        // If there is no listener, the event is dropped and the hook is not reached.
        if (fullScreenVideoAdInteractionListener == null) {
            return null;
        } else {
            switch (eventId) {
                case 131101:
                    fullScreenVideoAdInteractionListener.onAdShow();
                    break;
                case 131102:
                    fullScreenVideoAdInteractionListener.onAdVideoBarClick();
                    break;
                case 131103:
                    fullScreenVideoAdInteractionListener.onAdClose();
                    break;
                case 131104:
                    fullScreenVideoAdInteractionListener.onVideoComplete();
                    break;
                case 131105:
                    fullScreenVideoAdInteractionListener.onSkippedVideo();
                    break;
                // An unlisted id calls no listener method but still reaches the hook below.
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
