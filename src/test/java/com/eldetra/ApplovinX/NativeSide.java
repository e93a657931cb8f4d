// Stands in for the game's native library: records each call the bridge makes to C++ and prints it.
package com.eldetra.ApplovinX;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ApplovinXBridge.class)
public class NativeSide {
	static final List<String> calls = new ArrayList<>();

	private static void called(String call) {
		System.out.println(call);
		calls.add(call);
	}

	@Implementation
	protected static void didLoadAd(String size) {
		called("didLoadAd " + size);
	}

	@Implementation
	protected static void didFailToLoadAdWithError(int errorCode) {
		called("didFailToLoadAdWithError " + errorCode);
	}

	@Implementation
	protected static void WatchedRewardedVideo() {
		called("WatchedRewardedVideo");
	}
}
