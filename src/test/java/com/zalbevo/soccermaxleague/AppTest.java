/*
 * Drives the app end to end under Robolectric, starting from whatever activity the manifest marks
 * as launcher. launch and start build an activity to its visible state and then drain the main
 * looper. started pops the intent the previous screen fired, checks its target and brings it up
 * the same way, and texts flattens the text under a view. The tests walk from grid to entry list
 * to WebView and count rewarded-ad taps, expecting the names and address from the packaged data
 * file.
 */
package com.zalbevo.soccermaxleague;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.unity3d.services.banners.BannerView;
import com.zalbevo.soccermaxleague.Activities.SMLGameContentActivity;
import com.zalbevo.soccermaxleague.Activities.SMlWebViewActivity;
import com.zalbevo.soccermaxleague.Utils.SMLUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The app's jobs, each from the launcher activity as Android finds it. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager resolves the launcher entry, so the tests follow whichever activity
        // the app starts with.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so the
        // RecyclerView has laid out its cells.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling the main looper runs work posted during startup before callers inspect the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The activity that a tap in `from` started, now running. */
    static <T extends Activity> T started(Class<T> type, Activity from) {
        // Pops the next intent this activity started; with no such intent it is null and the next
        // line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Walks depth-first in child order, so the list follows layout order; views that are
        // neither text nor group add nothing.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void gridShowsTheCategoriesAndTheBannerUnderIt() throws Exception {
        Activity main = launch();
        assertEquals(List.of("Penalty Kicks", "Free Kicks", "League Cup"), texts(main.findViewById(R.id.recycler_view)));
        LinearLayout ads = main.findViewById(R.id.layout_ads);
        assertEquals(View.VISIBLE, ads.getVisibility());
        // The main activity initializes UnityAds before asking for the banner, so the banner is
        // expected in place and its container visible.
        assertTrue(ads.getChildAt(0) instanceof BannerView);
    }

    @Test
    public void tappingACategoryListsItsEntries() throws Exception {
        Activity main = launch();
        ((RecyclerView) main.findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        Activity content = started(SMLGameContentActivity.class, main);
        assertEquals(List.of("Curve It", "Wall Breaker", "Top Corner"), texts(content.findViewById(R.id.recycler_view)));
    }

    @Test
    public void playOpensTheEntryInTheWebView() throws Exception {
        Activity main = launch();
        ((RecyclerView) main.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        Activity content = started(SMLGameContentActivity.class, main);
        ((RecyclerView) content.findViewById(R.id.recycler_view)).getChildAt(1).findViewById(R.id.play_btn).performClick();
        Activity web = started(SMlWebViewActivity.class, content);
        // The activity sets the WebView as its whole content view, so it is the only child of
        // android.R.id.content.
        WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://cdn.example/games/keeper/", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void everyThirdOnlineTapShowsTheRewardedAd() throws Exception {
        Activity main = launch();
        View cell = ((RecyclerView) main.findViewById(R.id.recycler_view)).getChildAt(0);
        ConnectivityManager connectivity = main.getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // The counter is static, so it is reset here rather than relying on earlier tests to leave
        // it at zero.
        SMLUtility.UNITY_ADS_COUNTER = 0;

        // Offline, a tap must not count towards the ad.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        cell.performClick();
        assertEquals(0, SMLUtility.UNITY_ADS_COUNTER);

        shadowOf(connectivity).setActiveNetworkInfo(online);
        cell.performClick();
        cell.performClick();
        // Online, the first two taps count 1 and 2 and show nothing; the third reaches 3, shows
        // the rewarded placement (which the stub logs under the UnityAds tag) and resets the
        // counter.
        assertTrue(ShadowLog.getLogsForTag("UnityAds").isEmpty());
        cell.performClick();
        assertEquals("show " + SMLUtility.UNITY_REWARDED_ID, ShadowLog.getLogsForTag("UnityAds").get(0).msg);
        assertEquals(0, SMLUtility.UNITY_ADS_COUNTER);
    }
}
