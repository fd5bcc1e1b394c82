/*
 * Stand-in for the Unity Ads SDK, which no registry here serves: only the members this app calls.
 * It fetches and shows no ads; show() writes a log line naming the placement.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class UnityAds {
    private static boolean initialized;

    public static void initialize(Context context, String gameId) {
        initialized = true;
    }

    public static boolean isReady() {
        return initialized;
    }

    public static boolean isReady(String placementId) {
        return initialized;
    }

    public static void show(Activity activity, String placementId) {
        Log.i("UnityAds", "show " + placementId);
    }
}
