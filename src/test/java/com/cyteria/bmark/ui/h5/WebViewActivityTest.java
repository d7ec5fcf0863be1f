/*
 * Robolectric tests of how WebViewActivity loads its page depending on the network. Each test
 * reads its results from the BridgeWebView shadow, which records the last URL loaded, the chrome
 * and web clients installed, and the goBack calls. The three cases cover the default load with
 * progress and back handling, the "url" extra, and the offline panel with its refresh button.
 */
package com.cyteria.bmark.ui.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.TextView;

import com.cyteria.bmark.AppTest;
import com.cyteria.bmark.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class WebViewActivityTest extends AppTest {
    /**
     * Address the activity is expected to load when its intent carries no "url" extra; it is
     * compared exactly with the shadow's last loaded URL.
     */
    static final String HOME_URL = "https://webapp.example";

    @Test
    public void onlineLoadsWebAppWithProgressAndBackInHistory() {
        // setup() takes the activity through create, start and resume, so the first load and the
        // panel visibility are settled when it returns.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        BridgeWebView web = activity.findViewById(R.id.webview);
        assertEquals(HOME_URL, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_no_net).getVisibility());

        // Progress goes straight into the activity's chrome client: at 40 the bar and the "40%"
        // text show, and at 100 both are hidden.
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        chrome.onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertEquals("40%", ((TextView) activity.findViewById(R.id.tv_loading)).getText().toString());
        chrome.onProgressChanged(web, 100);
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_loading).getVisibility());

        // When the page has history, back calls goBack once and keeps the activity; when it has
        // none, back finishes the activity.
        shadowOf(web).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(web).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void givenPageLoadsInsteadOfWebApp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", "https://webapp.example/#/page");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("https://webapp.example/#/page", shadowOf((BridgeWebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void offlineShowsPanelAndRefreshRetries() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is switched off before the activity is built, so the state read at creation
        // is offline and no URL is loaded.
        shadowOf(manager).setDefaultNetworkActive(false);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        BridgeWebView web = activity.findViewById(R.id.webview);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_no_net).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.fm).getVisibility());
        assertNull(shadowOf(web).getLastLoadedUrl());

        // The network comes back before the click, so the refresh retry loads HOME_URL and hides
        // the panel.
        shadowOf(manager).setDefaultNetworkActive(true);
        activity.findViewById(R.id.btn_refresh).performClick();
        assertEquals(HOME_URL, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_no_net).getVisibility());

        // A load failure reported through the four-argument onReceivedError must bring back the
        // panel and hide fm, even while online.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", HOME_URL);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_no_net).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.fm).getVisibility());
    }
}
