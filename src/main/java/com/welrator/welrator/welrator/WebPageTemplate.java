/*
 * Displays one web page given by URL, either as a whole activity or as a fragment page inside a
 * pager. The activity reads the URL from the intent extra ID_PAGE_URL and puts a Fragment_Webpage
 * into the content area. Fragment_Webpage keeps that URL in its arguments and loads it into a
 * WebView whenever its view is created, with JavaScript and pinch zoom on but the on-screen zoom
 * buttons hidden.
 */
package com.welrator.welrator.welrator;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class WebPageTemplate extends AppCompatActivity {
    /**
     * Serves both as the intent extra key and as the fragment argument key.
     */
    public static final String ID_PAGE_URL = "page_url";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
        // replace swaps out whatever fragment sits in android.R.id.content, so each onCreate ends
        // up with a single page fragment there.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content,
                Fragment_Webpage.newInstance(getIntent().getStringExtra(ID_PAGE_URL))).commit();
    }

    public static class Fragment_Webpage extends Fragment {
        String page_url;
        WebView webView;
        /**
         * Storing the URL in the arguments Bundle lets a fragment the system recreates load the
         * same page.
         */
        public static Fragment_Webpage newInstance(String page_url) {
            Fragment_Webpage fragmentWebpage = new Fragment_Webpage();
            Bundle args = new Bundle();
            args.putString(ID_PAGE_URL, page_url);
            fragmentWebpage.setArguments(args);
            return fragmentWebpage;
        }
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            setRetainInstance(false);
            // The URL is read again on each view creation, so a page that a pager rebuilds loads
            // the same address.
            page_url = getArguments().getString(ID_PAGE_URL);
            View rootView = inflater.inflate(R.layout.webpage_layout, container, false);
            webView = rootView.findViewById(R.id.webView1);
            webView.getSettings().setJavaScriptEnabled(true);
            // Pinch zoom stays on while the next line hides the zoom buttons, unlike FA_History
            // and FA_Intro, which turn zoom off.
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            webView.loadUrl(page_url);
            return rootView;
        }

        @Override
        public void onPause() {
            super.onPause();
            // Runs on every pause, whether or not the view is then destroyed.
            freeMemory();
        }
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // webView is assigned only in onCreateView, so each view's WebView goes with it.
            webView.destroy();
            freeMemory();
        }
        public void freeMemory(){
            System.runFinalization();
            Runtime.getRuntime().gc();
            System.gc();
        }
    }
}
