/*
 * Stand-in for the ad SDK's reward video ad type (the SDK can't be had here): only the
 * interaction listener and the play-again controller the event bridges call.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Bundle;

public interface TTRewardVideoAd {

    interface RewardAdInteractionListener {

        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    interface RewardAdPlayAgainController {

        void getPlayAgainCondition(int rewardAdType, Callback callback);

        interface Callback {

            void onConditionReturn(Bundle condition);
        }
    }
}
