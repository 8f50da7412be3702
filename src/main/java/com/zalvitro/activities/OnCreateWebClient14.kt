/*
 * Handles navigation in MainActivity's web view. A visited URL containing "app-payment" stops the
 * load, sends the view back to the store profile page and opens that URL in an external app. When
 * a page finishes, the splash video and image are hidden, the web view is shown and checkNet runs.
 */
package com.zalvitro.activities

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

class OnCreateWebClient14(private val activity: MainActivity) : WebViewClient() {


    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        val currentUrl = view.url
        // Hand payment pages to an external app and send the web view back
        if (url.toString().contains("app-payment")) {
            view.stopLoading()
            view.loadUrl("https://app.store.example/profile")
            val webpage = Uri.parse(url!!)
            val myIntent = Intent(Intent.ACTION_VIEW, webpage)
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            view.context.startActivity(myIntent)
        }
    }

    override fun onPageFinished(view: WebView, url: String) {

        // With splashFlag set the swap happens at once and flag becomes true; otherwise it runs
        // after 2000 ms and flag stays unchanged.
        if (activity.splashFlag) {
            activity.video.visibility = View.GONE
            activity.ivSpl.visibility = View.GONE
            activity.webview.visibility = View.VISIBLE
            activity.flag = true
            activity.checkNet()

        } else {
            val handler = Handler()
            handler.postDelayed({
                activity.video.visibility = View.GONE
                activity.ivSpl.visibility = View.GONE
                activity.webview.visibility = View.VISIBLE
                activity.checkNet()
            }, 2000)

        }
    }
}
