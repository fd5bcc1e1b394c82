/*
 * Static helpers for Unity Ads: a connectivity check, a rewarded-or-interstitial ad on every third
 * counted call, and a banner loaded into a given layout. UNITY_IS_VISIBLE and UNITY_ADS_COUNTER
 * are shared mutable statics, so the count runs across every caller for the life of the process.
 */
package com.zalbevo.soccermaxleague.Utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.LinearLayout;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class SMLUtility {

    public static final String UNITY_GAME_ID = "YOUR_UNITY_GAME_ID";
    public static final String UNITY_REWARDED_ID = "Rewarded_Android";
    public static final String UNITY_INTERSTITIAL_ID = "Interstitial_Android";
    public static final String UNITY_BANNER_ID = "Banner_Android";
    public static Boolean UNITY_IS_VISIBLE = true;

    public static int UNITY_ADS_COUNTER = 0;


    public static boolean isConnectionNetworkAvailable(Context context) {
        final ConnectivityManager conman = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conman != null
                && conman.getActiveNetworkInfo() != null
                && conman.getActiveNetworkInfo().isConnectedOrConnecting()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Calls made while ads are off or offline are not counted. The third counted call resets the
     * counter to 0 whether or not an ad was shown, so if the SDK is not ready that turn is lost
     * and the next attempt comes three calls later; the rewarded placement is preferred and the
     * interstitial is the fallback.
     */
    public static void showRewardedAds(Activity activity) {
        if (UNITY_IS_VISIBLE && isConnectionNetworkAvailable(activity)) {
            UNITY_ADS_COUNTER++;
        } else {
            return;
        }
        if (UNITY_ADS_COUNTER == 3) {
            if (UnityAds.isReady()) {
                if (UnityAds.isReady(UNITY_REWARDED_ID)) {
                    UnityAds.show(activity, UNITY_REWARDED_ID);
                } else {

                    UnityAds.show(activity, UNITY_INTERSTITIAL_ID);
                }
            }
            UNITY_ADS_COUNTER = 0;
        }
    }

    public static void showBannerAds(Activity activity, LinearLayout layoutAds) {
        if (UNITY_IS_VISIBLE && isConnectionNetworkAvailable(activity)) {
            // The banner joins layoutAds only once it has loaded; a failed load hides the layout,
            // and when ads are off or offline the layout is left as it was.
            BannerView view = new BannerView(activity, UNITY_BANNER_ID, UnityBannerSize.getDynamicSize(activity) );

            view.setListener(new BannerView.IListener() {
                @Override
                public void onBannerLoaded(BannerView bannerView) {
                    layoutAds.setVisibility(View.VISIBLE);
                    // Clearing first keeps at most one banner in the layout if this runs again.
                    layoutAds.removeAllViews();
                    layoutAds.addView(view);
                }

                @Override
                public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
                    layoutAds.setVisibility(View.GONE);
                }

                @Override
                public void onBannerClick(BannerView bannerView) {

                }

                @Override
                public void onBannerLeftApplication(BannerView bannerView) {

                }
            });

            view.load();
        }
    }
}
