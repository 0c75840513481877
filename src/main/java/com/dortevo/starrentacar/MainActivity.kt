/*
 * Shows one fixed website inside a WebView, closing the activity when no network is available.
 * onCreate first checks connectivity and then calls pageLoad. pageLoad installs a client that
 * keeps link navigation in the WebView and shows the loading image while pages load, then loads
 * url.
 */
package com.dortevo.starrentacar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.Toast
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : AppCompatActivity() {

    val url:String = "https://carhire.example/"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        internetConnection()
        pageLoad()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun pageLoad(){

        // Keeps navigation inside the WebView and shows the loading image while a page loads
        web_view.webViewClient = object : WebViewClient(){

            // Loads the requested URL into this same WebView and returns true, so links never
            // leave the app.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                view?.loadUrl(request?.url.toString())
                return true
            }

            // Older String-based overload with the same behaviour, for platforms that call this
            // variant.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                web_view.loadUrl(url)
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                imageView.visibility = View.VISIBLE
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // INVISIBLE hides the image but keeps its layout space.
                imageView.visibility = View.INVISIBLE
                super.onPageFinished(view, url)
            }
        }

        web_view.loadUrl(url)
        web_view.settings.javaScriptEnabled = true
    }

    fun internetConnection(){
        val connectivityManager: ConnectivityManager = baseContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        // Counts both "no active network" and "network neither connected nor connecting" as
        // offline.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting){
            Toast.makeText(this,"İnternet Bağlantı Yok",Toast.LENGTH_LONG).show()
            // finish() only marks the activity to close and does not return from onCreate, so
            // pageLoad still runs afterwards.
            finish()
        }
    }

}
