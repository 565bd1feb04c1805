/*
 * Displays the online privacy policy in a WebView with JavaScript enabled. A WebChromeClient
 * mirrors page-load progress into a progress bar and hides the bar once loading finishes. Page
 * navigation is handled by UrlLoadingWebViewClient, and the back view closes the screen through
 * PrivacyCloseListener.
 */
package com.weldatia.amdahnabawiyamaghribiya.Activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.weldatia.amdahnabawiyamaghribiya.R;

import app.ui2.LocalizedActivity;
import app.ui2.PrivacyCloseListener;
import app.ui2.UrlLoadingWebViewClient;

public class ActivityPrivacyOnline extends LocalizedActivity  {
    public static final int DEFAULT_VALUE = 0;
    public WebView webView;
    public ProgressBar progressBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_online);


        webView =  findViewById(R.id.web_view);
        progressBar=  findViewById(R.id.progressBar);
        // JavaScript is enabled before loadUrl, so scripts can run on the first page load.
        webView.getSettings().setJavaScriptEnabled(true);
        // WebView loads asynchronously and progress callbacks arrive later on the UI thread, so
        // the clients set below still see this load.
        webView.loadUrl("https://privacy-policy.example/");
        // Show the loading progress until the page is complete.
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view ,int newProgress){
                super.onProgressChanged(view,newProgress);
                // The bar is made visible on every callback so it reappears when a later page,
                // such as a followed link, starts loading after an earlier load hid it.
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
                // For example, progress 40 shows the bar filled to 40, while 100 hides it
                // entirely.
                if(newProgress == 100){
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        webView.setWebViewClient(new UrlLoadingWebViewClient());
        findViewById(R.id.back).setOnClickListener(new PrivacyCloseListener(this));
    }
}
