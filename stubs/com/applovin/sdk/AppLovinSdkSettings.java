// Stand-in for the AppLovin ad SDK's settings: this SDK has no log to make verbose.
package com.applovin.sdk;

public class AppLovinSdkSettings {
	public void setVerboseLogging(boolean verboseLogging) {
	}
}
