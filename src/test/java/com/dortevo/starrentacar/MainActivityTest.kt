/*
 * Robolectric tests launch MainActivity through start() and inspect its WebView and image view
 * through shadows. One test checks the first URL, JavaScript and in-app navigation, and checks
 * that the image shows while a page loads. The other expects the activity to finish with a toast
 * when there is no network.
 */
package com.dortevo.starrentacar

import android.net.ConnectivityManager
import android.view.View
import kotlinx.android.synthetic.main.activity_main.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * setup() drives the activity through its startup lifecycle before get() returns it.
     */
    fun start() = buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun browsesInsideTheApp() {
        val activity = start()
        val view = activity.web_view
        val web = shadowOf(view)
        assertEquals("https://carhire.example/", web.lastLoadedUrl)
        assertTrue(view.settings.javaScriptEnabled)
        val client = web.webViewClient
        // A true result means the client kept the URL, loading it into the same WebView.
        assertTrue(client.shouldOverrideUrlLoading(view, "https://carhire.example/a"))
        assertEquals("https://carhire.example/a", web.lastLoadedUrl)
        client.onPageFinished(view, "")
        assertEquals(View.INVISIBLE, activity.imageView.visibility)
        client.onPageStarted(view, "", null)
        assertEquals(View.VISIBLE, activity.imageView.visibility)
    }

    @Test
    fun closesWithoutNetwork() {
        // This must run before start(), because the activity reads the network state during setup.
        shadowOf(getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertTrue(start().isFinishing)
        assertEquals("İnternet Bağlantı Yok", getTextOfLatestToast())
    }
}
