/*
 * Stand-in for the Unity Ads SDK: a banner's height in dp, that of the standard 320x50 strip.
 */
package com.unity3d.services.banners;

import android.content.Context;

public class UnityBannerSize {
    final int height;

    UnityBannerSize(int height) {
        this.height = height;
    }

    public static UnityBannerSize getDynamicSize(Context context) {
        return new UnityBannerSize(50);
    }
}
