// Stand-in for an ad of the AppLovin ad SDK: every ad here is a full-screen one.
package com.applovin.sdk;

public class AppLovinAd {
	public AppLovinAdSize getSize() {
		return AppLovinAdSize.INTERSTITIAL;
	}
}
