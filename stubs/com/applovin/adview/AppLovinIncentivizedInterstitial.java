// Stand-in for the AppLovin ad SDK's rewarded ad: every shown ad is rewarded.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinIncentivizedInterstitial extends FullscreenAd {
	public static AppLovinIncentivizedInterstitial create(AppLovinSdk sdk) {
		return new AppLovinIncentivizedInterstitial();
	}

	// No reward server is here to be told the user.
	public void setUserIdentifier(String userIdentifier) {
	}

	public void preload(AppLovinAdLoadListener listener) {
		loadListener = listener;
		load();
	}

	public void show(Context context, AppLovinAdRewardListener rewardListener, AppLovinAdVideoPlaybackListener playbackListener, AppLovinAdDisplayListener displayListener) {
		play(displayListener, playbackListener, rewardListener);
	}
}
