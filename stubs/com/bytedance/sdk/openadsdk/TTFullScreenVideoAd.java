/*
 * Stand-in for the ad SDK's full-screen video ad type (the SDK can't be had here): only the
 * interaction listener the event bridges call.
 */
package com.bytedance.sdk.openadsdk;

public interface TTFullScreenVideoAd {

    interface FullScreenVideoAdInteractionListener {

        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
