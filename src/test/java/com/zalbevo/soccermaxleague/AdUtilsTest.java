/*
 * Robolectric tests for AdUtils' per-install id, the attribution and endpoint it stores, and the
 * link built from them. Each id check clears the preference file so that a new id is made. Storing
 * with a null context must leave earlier values in place. The link is expected as the endpoint,
 * then "?", then three fields split by ";": Base64 of package name, "-" and id, then "2", then the
 * encoded attribution.
 */
package com.zalbevo.soccermaxleague;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import com.zalbevo.soccermaxleague.Utils.AdUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class AdUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void perInstallIdIsMadeOnceAs32HexDigits() {
        // Several fresh ids, since a digest byte under 0x10 is rare enough to miss in one.
        for (int i = 0; i < 10; i++) {
            // Clearing the file drops the stored id, and commit writes it before the next call
            // reads it.
            context.getSharedPreferences(AdUtils.APP_BEAUTY_PREF_NAME, Context.MODE_PRIVATE).edit().clear().commit();
            String id = AdUtils.generateUserUUID(context);
            assertTrue(id, id.matches("[0-9a-f]{32}"));
            // A second call must return the stored id, not make another.
            assertEquals(id, AdUtils.generateUserUUID(context));
        }
    }

    @Test
    public void attributionAndEndpointAreReadBackAndANullContextChangesNothing() {
        AdUtils.setReceivedAttribution(context, "network=organic");
        AdUtils.setbeautyEndPoint(context, "https://cdn.example/p");
        AdUtils.setReceivedAttribution(null, "other");
        AdUtils.setbeautyEndPoint(null, "other");
        assertEquals("network=organic", AdUtils.getReceivedAttribution(context));
        assertEquals("https://cdn.example/p", AdUtils.getBeautyEndPoint(context));
    }

    @Test
    public void premiumLinkCarriesPackageIdAndAttribution() {
        AdUtils.setbeautyEndPoint(context, "https://cdn.example/p");
        AdUtils.setReceivedAttribution(context, "a b&c");
        String link = AdUtils.generateLauncherPremiumLink(context);

        assertTrue(link, link.startsWith("https://cdn.example/p?"));
        // A line break, such as one Base64 output can carry, would break the link.
        assertFalse(link, link.contains("\n"));
        String[] parts = link.substring("https://cdn.example/p?".length()).split(";");
        String uid = new String(Base64.decode(parts[0], Base64.DEFAULT), StandardCharsets.UTF_8);
        assertEquals(context.getPackageName() + "-" + AdUtils.generateUserUUID(context), uid);
        assertEquals("2", parts[1]);
        // Form encoding turns "a b&c" into "a+b%26c": the space becomes "+" and "&" becomes "%26",
        // so it cannot be read as a field break.
        assertEquals("a+b%26c", parts[2]);
    }
}
