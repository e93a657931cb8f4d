// Stand-in for the AppLovin ad SDK's ad sizes.
package com.applovin.sdk;

public enum AppLovinAdSize {
	INTERSTITIAL;

	public String getLabel() {
		return name();
	}
}
