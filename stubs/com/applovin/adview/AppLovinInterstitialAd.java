// Stand-in for the AppLovin ad SDK's interstitial factory: a new ad starts its first load at once.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {
	public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
		AppLovinInterstitialAdDialog dialog = new AppLovinInterstitialAdDialog();
		dialog.load();
		return dialog;
	}
}
