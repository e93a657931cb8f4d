// Stand-in for the AppLovin ad SDK's interstitial: a shown ad plays and the next one loads.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinInterstitialAdDialog extends FullscreenAd {
	private AppLovinAdVideoPlaybackListener playbackListener;
	private AppLovinAdDisplayListener displayListener;

	public void setAdLoadListener(AppLovinAdLoadListener listener) {
		loadListener = listener;
	}

	public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
		playbackListener = listener;
	}

	public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
		displayListener = listener;
	}

	public void show() {
		play(displayListener, playbackListener, null);
		load();
	}
}
