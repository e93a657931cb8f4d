/*
 * Drives ApplovinXBridge under Robolectric against the stub AppLovin SDK. It checks which calls
 * reach the native side, as recorded in NativeSide.calls, and which dialogs the bridge shows. Each
 * test starts the bridge through start(), which sets the applovin.fill property that the stub
 * loads read. It then runs the main looper with idle(), so the posted loads and their callbacks
 * finish before the assertions. Because NativeSide.calls is static, clear() empties it before
 * every test and reset() removes both properties afterwards.
 */
package com.eldetra.ApplovinX;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ApplovinXBridgeTest {
	private static void start(boolean fill) {
		System.setProperty("applovin.fill", String.valueOf(fill));
		ApplovinXBridge.initApplovinXBridge(Robolectric.buildActivity(Cocos2dxActivity.class).setup().get());
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static AlertDialog assertDialog(String title, String message) {
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(title, shadowOf(dialog).getTitle());
		assertEquals(message, shadowOf(dialog).getMessage());
		return dialog;
	}

	@Before
	public void clear() {
		NativeSide.calls.clear();
	}

	@After
	public void reset() {
		System.clearProperty("applovin.fill");
		System.clearProperty("applovin.watched");
	}

	@Test
	public void startReportsFirstLoad() {
		start(true);
		// The second start has fill set to false, so its load fails with the stub's no-fill code,
		// 204, and each start adds exactly one entry to the list.
		start(false);
		assertEquals(asList("didLoadAd INTERSTITIAL", "didFailToLoadAdWithError 204"), NativeSide.calls);
	}

	@Test
	public void interstitialPlaysOrShowsDialog() {
		start(true);
		ApplovinXBridge.showInterstitialAd();
		idle();
		// The expected order is the load at start, the reward from the played ad, and then the
		// next load that the stub's show() posts once the ad has played.
		assertEquals(asList("didLoadAd INTERSTITIAL", "WatchedRewardedVideo", "didLoadAd INTERSTITIAL"), NativeSide.calls);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		start(false);
		ApplovinXBridge.showInterstitialAd();
		assertDialog("Pet Wash", "No Video Available.\nTry Later.");
	}

	@Test
	public void rewardedVideoPlaysAndPreloadsOrShowsDialog() {
		start(true);
		ApplovinXBridge.showRewardedVideo();
		idle();
		ApplovinXBridge.showRewardedVideo();
		idle();
		// There is only one didLoadAd, because rewarded loads report nothing to the native side,
		// yet the second show still rewards, so a fresh rewarded ad had loaded by then.
		assertEquals(asList("didLoadAd INTERSTITIAL", "WatchedRewardedVideo", "WatchedRewardedVideo"), NativeSide.calls);
		start(false);
		ApplovinXBridge.showRewardedVideo();
		assertDialog("PetWash", "No Video Available.\nTry Later.");
	}

	@Test
	public void noVideoDialogueStaysUntilItsButton() {
		start(true);
		ApplovinXBridge.ShowNoVideoDialogue("Out", "Nothing", "Close");
		AlertDialog dialog = assertDialog("Out", "Nothing");
		// The back key must not close this dialog; only the positive button dismisses it.
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
		assertEquals("Close", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		assertFalse(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isShown());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void partlyWatchedVideoSendsNothing() {
		// At 50, the stub reports playback ended with fullyWatched false but still calls
		// userRewardVerified, so this expects the bridge to reward by the playback result alone.
		System.setProperty("applovin.watched", "50");
		start(true);
		ApplovinXBridge.showRewardedVideo();
		idle();
		assertEquals(asList("didLoadAd INTERSTITIAL"), NativeSide.calls);
	}
}
