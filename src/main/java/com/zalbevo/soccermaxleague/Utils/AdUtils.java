/*
 * Keeps three values in the private "SoccerMaxLeague" SharedPreferences file, a per-install user
 * id, an attribution string and an endpoint, and builds a link from them.
 * generateLauncherPremiumLink reads the stored endpoint and attribution and gets the id from
 * generateUserUUID. That method creates and saves an MD5 hex id on first use. The endpoint
 * therefore has to be saved through setbeautyEndPoint before the link is built.
 * isConnectionNetworkAvailable is a separate connectivity check.
 */
package com.zalbevo.soccermaxleague.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.util.Base64;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.UUID;

public class AdUtils {
    /**
     * These preference keys are shared by the setters and getters, so renaming one leaves any
     * previously saved value unread.
     */
    public final static String APP_BEAUTY_ADJUST_ATTRIBUTE = "adjust_attribute";
    public final static String APP_BEAUTY_USER_UUID = "user_uuid";

    public final static String APP_BEAUTY_PREF_NAME = "SoccerMaxLeague";
    public final static String APP_BEAUTY_EVENT_VALUE = "eventValue";
    public final static String APP_BEAUTY_CONFIG_VALUE = "config_value";


    public static final String APP_KEY_FIREBASE_INSTANCE_ID = "Firebase_App_InstanceId";


    public final static String APP_BEAUTY_ADJUST_TOKEN = "YOUR_ADJUST_TOKEN";
    public final static String APP_BEAUTY_ADJUST_FIREBASE_TOKEN = "YOUR_ADJUST_FIREBASE_TOKEN";
    public static final String CF_POINT_VALUE  = "cdn.example";



    /**
     * Returns true only when the service exists and reports an active network that is connected or
     * connecting. If there is no active network, it returns false.
     */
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
     * The link is built as endpoint + "?" + Base64 of "packageName-userId" with no line breaks +
     * ";2;" + the URL-encoded attribution. If any step throws, the catch logs it and the method
     * returns whatever finalUrl held at that point, which may lack the attribution.
     */
    public static String generateLauncherPremiumLink(Context context) {
        String finalUrl = "";
        try {
            // get my uuid
            String tmpUid = context.getPackageName() + "-" + AdUtils.generateUserUUID(context);
            String tmpBase64 = Base64.encodeToString(tmpUid.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            finalUrl = getBeautyEndPoint(context) + "?" + tmpBase64 + ";2;";

            //add adjust attribution
            finalUrl += URLEncoder.encode(getReceivedAttribution(context), "utf-8");

        } catch (Exception e) {
            e.printStackTrace();
        }

        return finalUrl;
    }

    /**
     * A null context is ignored. apply() saves in the background, but getbeautyUserUUID sees the
     * new value at once.
     */
    public static void setProUserUUID(Context context, String userUUID) {
        if (context == null) {
            return;
        }
        SharedPreferences settings = context.getSharedPreferences(APP_BEAUTY_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(APP_BEAUTY_USER_UUID, userUUID);
        editor.apply();
    }

    /**
     * Returns the default when nothing is stored, and generateUserUUID treats that as a first run.
     */
    public static String getbeautyUserUUID(Context context)
    {
        SharedPreferences settings = context.getSharedPreferences(APP_BEAUTY_PREF_NAME, Context.MODE_PRIVATE);
        return settings.getString(APP_BEAUTY_USER_UUID, "");
    }

    public static void setReceivedAttribution(Context context, String attribution) {
        if (context == null) {
            return;
        }
        SharedPreferences settings = context.getSharedPreferences(APP_BEAUTY_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(APP_BEAUTY_ADJUST_ATTRIBUTE, attribution);
        editor.apply();
    }

    public static String getReceivedAttribution(Context context)
    {
        SharedPreferences settings = context.getSharedPreferences(APP_BEAUTY_PREF_NAME, Context.MODE_PRIVATE);
        return settings.getString(APP_BEAUTY_ADJUST_ATTRIBUTE, "");
    }

    /**
     * This is the base that getBeautyEndPoint hands to generateLauncherPremiumLink, so it must be
     * set before a link is generated.
     */
    public static void setbeautyEndPoint(Context context, String endPoint)
    {
        if (context == null) {
            return;
        }
        SharedPreferences settings = context.getSharedPreferences(APP_BEAUTY_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(APP_BEAUTY_CONFIG_VALUE, endPoint);
        editor.apply();
    }

    public static String getBeautyEndPoint(Context context)
    {
        SharedPreferences settings = context.getSharedPreferences(APP_BEAUTY_PREF_NAME, Context.MODE_PRIVATE);
        return settings.getString(APP_BEAUTY_CONFIG_VALUE, "");
    }

    /**
     * Creates the id only when none is stored: the MD5 of a random UUID joined with the current
     * time in milliseconds. The id is saved so that later calls return the same value.
     */
    public static String generateUserUUID(Context ctx){
        String userUUID = getbeautyUserUUID(ctx);
        if (userUUID == null || userUUID.isEmpty()) {
            userUUID = md5(UUID.randomUUID().toString() + new Date().getTime());
            setProUserUUID(ctx, userUUID);
        }
        return userUUID;
    }

    /**
     * Each of the 16 digest bytes becomes two lowercase hex characters, giving 32 in all. A byte
     * of -1 formats as "ff" and a byte of 10 as "0a". If MD5 is unavailable, the method returns an
     * empty string.
     */
    private static String md5(String value) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(value.getBytes());
            byte messageDigest[] = digest.digest();

            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++)
                hexString.append(String.format("%02x", messageDigest[i]));
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
