/*
 * Robolectric tests that build the ZcAndroid activity and read the last URL its WebView loaded,
 * checking the choice between the remote page and the bundled fallback. Each test changes the
 * shadow ConnectivityManager before calling loadedUrl(), because the URL is chosen while the
 * activity is being built.
 */
package com.obvivex.bala;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZcAndroidTest {
    ConnectivityManager network() {
        return RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    }

    String loadedUrl() {
        // setup() drives the activity through create, start and resume, so the WebView has already
        // been given its URL; id 100 is how the view is found.
        WebView view = Robolectric.buildActivity(ZcAndroid.class).setup().get().findViewById(100);
        return shadowOf(view).getLastLoadedUrl();
    }

    @Test
    public void onlineLoadsConfiguredUrl() {
        assertEquals("https://example.com/", loadedUrl());
    }

    @Test
    public void offlineLoadsBundledPage() throws Exception {
        // A null active network is how this test presents having no connection.
        shadowOf(network()).setActiveNetworkInfo(null);
        assertEquals("file:///android_asset/www/no_network_connection.html", loadedUrl());
        // Opening and closing the asset throws if the fallback page is not actually bundled, so
        // the asserted URL points at a real file.
        RuntimeEnvironment.getApplication().getAssets().open("www/no_network_connection.html").close();
    }

    @Test
    public void connectingCountsAsOnline() {
        // Changes only the state of the default network info, so CONNECTING is seen instead of
        // connected when the activity is built.
        shadowOf(network().getActiveNetworkInfo()).setConnectionStatus(NetworkInfo.State.CONNECTING);
        assertEquals("https://example.com/", loadedUrl());
    }
}
