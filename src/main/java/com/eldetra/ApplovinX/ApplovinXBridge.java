/*
 * Connects a Cocos2d-x game to the AppLovin SDK, keeping one interstitial and one rewarded video
 * in static fields so game code can show them through static calls. initApplovinXBridge must run
 * first: it stores the activity, creates both ads, attaches the listeners and starts loading the
 * first rewarded video. The show methods check readiness and fall back to a one-button dialog when
 * no ad is loaded. Load results and fully watched videos go back to the game through the native
 * methods at the end of the class.
 */
package com.eldetra.ApplovinX;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

public class ApplovinXBridge {
	private static final String TAG = "ApplovinX";
	/**
	 * Held weakly so the bridge does not keep the activity alive; every UI call dereferences it
	 * with get().
	 */
	private static WeakReference<Cocos2dxActivity> _activity;
	private static AppLovinIncentivizedInterstitial rewardedinterstitial;
	
	private static AppLovinSdk sdk;
	private static AppLovinInterstitialAdDialog interstitialad ;
	private static Context context;

	
	public static void initApplovinXBridge(Cocos2dxActivity activity)
	{
		_activity =  new WeakReference<>(activity);
	    AppLovinSdk.initializeSdk(activity);
	    sdk = AppLovinSdk.getInstance( activity);
	    sdk.getSettings().setVerboseLogging(true);
	    interstitialad = AppLovinInterstitialAd.create( sdk, activity);
	    // Only the interstitial gets the load listener, so didLoadAd and didFailToLoadAdWithError
	    // report interstitial loads alone; the rewarded ad below is preloaded with a null
	    // listener.
	    interstitialad.setAdLoadListener(adlistener);
	    interstitialad.setAdVideoPlaybackListener(videolistener);
	    interstitialad.setAdDisplayListener(interstitialdisplaylistener);
	    context = Cocos2dxActivity.getContext();
	    
	    
	    rewardedinterstitial = AppLovinIncentivizedInterstitial.create(sdk);
	    rewardedinterstitial.setUserIdentifier("coolUser123");		
		// Preloading here lets the first showRewardedVideo call find an ad ready; after that,
		// reloads happen in videodisplaylistener when a rewarded ad is hidden.
		rewardedinterstitial.preload(null);

	}
	
	
	
	
	public static void showInterstitialAd() {
		_activity.get().runOnUiThread(new Runnable() {
			public void run() {
				// If interstitialad is null the runnable does nothing, not even the fallback
				// dialog.
				if(interstitialad!=null)
				{
					if(interstitialad.isAdReadyToDisplay())
					{
						interstitialad.show();
						Log.d("Applovin", "interstitialad is ready........");
					}
					else
					{
						Log.d("Applovin", "interstitialad is not ready........");
						ShowNoVideoDialogue("Pet Wash","No Video Available.\nTry Later.","OK");
					}
				}
			}
		});
	}
	
	/**
	 * Shows a non-cancelable alert whose single button, labelled by cancel, only closes it; it
	 * uses the stored context and is posted to the UI thread.
	 */
	public static void ShowNoVideoDialogue(final String title,final String msg,final String cancel)
	{
	
		_activity.get().runOnUiThread(new Runnable() {
			  @Override
			  public void run() {
				  	Log.d("rate dialogue", "ShowNoVideoDialogue ***********");

					AlertDialog.Builder builder = new AlertDialog.Builder(context);
					builder.setTitle (title);
					builder.setMessage (msg);
					builder.setCancelable(false);
					builder.setPositiveButton (cancel, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							Log.d("alert dialogue", "closed dialogue");
						}
					});
					builder.show();
			  }
			  }); 
	}
	
	
	/**
	 * Listeners are passed on each show rather than stored on the ad, so the rewarded ad gets its
	 * display and reward callbacks only through this call.
	 */
	public static void showRewardedVideo() {
		
		if(rewardedinterstitial.isAdReadyToDisplay())
		{
			Log.d("Applovin", "Rewardedvideo is ready........");
			rewardedinterstitial.show(context, rewardvideolistener, videolistener, videodisplaylistener);
		}
		else
		{
			Log.d("Applovin", "Rewardedvideo not ready........");
			ShowNoVideoDialogue("PetWash","No Video Available.\nTry Later.","OK");
		}	
	}
	
	
	/**
	 * Attached to the interstitial at init and passed to every rewarded show; only a fully viewed
	 * video calls WatchedRewardedVideo, and the watched percentage is just logged.
	 */
	static AppLovinAdVideoPlaybackListener videolistener = new AppLovinAdVideoPlaybackListener() {
	    @Override
	    public void videoPlaybackEnded(final AppLovinAd ad, final double percentagewatched, final boolean wasfullyviewed) {
	       Log.d("Applovin", "videoPlaybackEnded");
	       if (wasfullyviewed) 
		       	{
	        	   WatchedRewardedVideo();
		    		Log.d("java", "watchpercentage = "+percentagewatched);
		    		Log.d("java", "user watched full video here***************");
		       	}

	    }

	    @Override
	    public void videoPlaybackBegan(final AppLovinAd ad) {
	    	 Log.d("Applovin", "videoPlaybackBegan");
	    }
	};
	
	
	private static AppLovinAdDisplayListener interstitialdisplaylistener = new AppLovinAdDisplayListener() {
		
		@Override
		public void adHidden(final AppLovinAd ad) {
			 Log.d("Applovin", "adHidden");
		}
		
		@Override
		public void adDisplayed(final AppLovinAd ad) {
			 Log.d("Applovin", "adDisplayed");
		}
	};
	
	/**
	 * adHidden is the only place the rewarded ad reloads after init, so without that preload,
	 * later showRewardedVideo calls would find no ad and show the no-video dialog.
	 */
	private static AppLovinAdDisplayListener videodisplaylistener = new AppLovinAdDisplayListener() {
		
		@Override
		public void adHidden(final AppLovinAd ad) {
			 Log.d("Applovin", "adHidden");
			 rewardedinterstitial.preload(null);
		}
		
		@Override
		public void adDisplayed(final AppLovinAd ad) {
			 Log.d("Applovin", "adDisplayed");
		}
	};
	
	
	/**
	 * Both callbacks move to the UI thread before calling into native code, so the game receives
	 * load events on that thread; adReceived passes the label of the ad's size.
	 */
	private static AppLovinAdLoadListener adlistener = new AppLovinAdLoadListener() {

		@Override
		public void adReceived(final AppLovinAd ad) {
			 Log.d("AppLovin **************", "adReceived");
			 _activity.get().runOnUiThread(new Runnable() {
		    		public void run() {
		                  didLoadAd(ad.getSize().getLabel());
		            }
		        });
		}

		@Override
		public void failedToReceiveAd(final int errorCode) {
			_activity.get().runOnUiThread(new Runnable() {
	    		public void run() {
					 Log.d("AppLovin **************", "failedToReceiveAd");
	                 didFailToLoadAdWithError(errorCode);
	            }
	        });
		}
	};
	
	/**
	 * Every reward outcome is only logged and no native call is made here, so the game learns of a
	 * finished video solely through WatchedRewardedVideo in videolistener.
	 */
	private static AppLovinAdRewardListener rewardvideolistener = new AppLovinAdRewardListener() {
		
		@Override
		public void validationRequestFailed(final AppLovinAd ad, final int errorCode) {
			Log.d("Applovin", "validationRequestFailed");	
		}
		
		@Override
		public void userRewardVerified(final AppLovinAd ad, final Map response) {
			Log.d("Applovin", "userRewardVerified");
		}
		
		@Override
		public void userRewardRejected(final AppLovinAd ad, final Map response) {
			Log.d("Applovin", "userRewardRejected");
		}
		
		@Override
		public void userOverQuota(final AppLovinAd ad, final Map response) {
			Log.d("Applovin", "userOverQuota");
		}
		
		@Override
		public void userDeclinedToViewAd(final AppLovinAd ad) {
			Log.d("Applovin", "userDeclinedToViewAd");
		}
	};
	
	
	/**
	 * Bodies come from the game's native library through JNI, so these names and signatures must
	 * match its exported functions.
	 */
	private static native void didLoadAd(final String size);
	private static native void didFailToLoadAdWithError(final int errorCode);
	private static native void WatchedRewardedVideo();
}
