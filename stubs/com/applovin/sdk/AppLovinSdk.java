// Stand-in for the AppLovin ad SDK, which has no ad network here: see the README.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
	private static final AppLovinSdk INSTANCE = new AppLovinSdk();
	private final AppLovinSdkSettings settings = new AppLovinSdkSettings();

	public static void initializeSdk(Context context) {
	}

	public static AppLovinSdk getInstance(Context context) {
		return INSTANCE;
	}

	public AppLovinSdkSettings getSettings() {
		return settings;
	}
}
