// Stand-in for the AppLovin ad SDK's loading and playing of a full-screen ad. No ad network is
// here: a load fills unless the system property applovin.fill is false, then fails with no-fill.
// A video plays to the percentage in applovin.watched, 100 unless set.
package com.applovin.adview;

import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.HashMap;

class FullscreenAd {
	static final int NO_FILL = 204;
	AppLovinAdLoadListener loadListener;
	private AppLovinAd ad;

	void load() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				boolean fill = !"false".equals(System.getProperty("applovin.fill"));
				ad = fill ? new AppLovinAd() : null;
				if (loadListener == null)
					return;
				if (fill)
					loadListener.adReceived(ad);
				else
					loadListener.failedToReceiveAd(NO_FILL);
			}
		});
	}

	public boolean isAdReadyToDisplay() {
		return ad != null;
	}

	void play(AppLovinAdDisplayListener display, AppLovinAdVideoPlaybackListener playback, AppLovinAdRewardListener reward) {
		AppLovinAd shown = ad;
		ad = null;
		display.adDisplayed(shown);
		if (playback != null) {
			playback.videoPlaybackBegan(shown);
			double watched = Double.parseDouble(System.getProperty("applovin.watched", "100"));
			playback.videoPlaybackEnded(shown, watched, watched >= 100);
		}
		if (reward != null)
			reward.userRewardVerified(shown, new HashMap<String, String>());
		display.adHidden(shown);
	}
}
