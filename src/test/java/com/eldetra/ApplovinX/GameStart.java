// The game's part: its activity starts the bridge, its C++ side calls the show methods.
package com.eldetra.ApplovinX;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameStart {
	@Test
	public void play() {
		// Sends Robolectric's Android log output to stdout, so the bridge's log lines print beside
		// NativeSide's printed calls.
		ShadowLog.stream = System.out;
		ApplovinXBridge.initApplovinXBridge(Robolectric.buildActivity(Cocos2dxActivity.class).setup().get());
		// Runs the tasks posted to the main looper, such as FullscreenAd's loads and their
		// listener callbacks, before the next show is called.
		shadowOf(Looper.getMainLooper()).idle();
		ApplovinXBridge.showInterstitialAd();
		shadowOf(Looper.getMainLooper()).idle();
		// Two rewarded shows in a row check that an ad is ready again after the first one plays.
		for (int i = 0; i < 2; i++) {
			ApplovinXBridge.showRewardedVideo();
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Each shown dialog is cast to AlertDialog to read its title and message through the
		// Robolectric shadow.
		for (Dialog dialog : ShadowDialog.getShownDialogs())
			System.out.println("dialog: " + shadowOf((AlertDialog) dialog).getTitle() + " / " + shadowOf((AlertDialog) dialog).getMessage());
	}
}
