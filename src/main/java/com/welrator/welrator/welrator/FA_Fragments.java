/*
 * Holds the fragments for the app's top-level screens. FA_Position reads a screen index from its
 * arguments in onCreate, then in onCreateView sets one of the FA_Adapters pagers on a tabbed
 * ViewPager and recolours the tabs, status bar and action bar to suit. FA_History and FA_Intro
 * each show a single bundled HTML page in a WebView and set their own bar colour and title. All
 * three cast the host to AppCompatActivity and use its support action bar. Pausing any of them
 * asks the runtime to run finalizers and garbage collection.
 */
package com.welrator.welrator.welrator;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class FA_Fragments {
    /**
     * Bundle key under which newInstance stores the screen index and onCreate reads it back.
     */
    public static final String ID_POSITION = "POSITION";
    public static class FA_Position extends Fragment {
        /**
         * Set by the switch in onCreateView and applied to the tab bar, status bar and action bar
         * after it.
         */
        int position, bgColor, textColorOff, textColorOn, statColor, barColor;
        String barTitle;
        ViewPager viewPager;
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(null);
            setRetainInstance(false);
            // Needs the fragment to come from newInstance; without arguments getArguments returns
            // null and getInt throws a NullPointerException.
            position = getArguments().getInt(ID_POSITION);
        }
        /**
         * position goes into the arguments Bundle, so an instance the system recreates keeps it.
         */
        public static FA_Position newInstance(int position){
            FA_Position fp = new FA_Position();
            Bundle args = new Bundle();
            args.putInt(ID_POSITION, position);
            fp.setArguments(args);
            return fp;
        }
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate (R.layout.tablayout, container,false);
            viewPager = view.findViewById(R.id.viewpager2);
            // Keeps up to four pages on each side of the current one. In the six-tab procedures
            // pager only the tab five steps away, such as tab 5 while tab 0 is shown, has to be
            // built again.
            viewPager.setOffscreenPageLimit(4);
            // Index 1 gives career, 3 DNA and 4 testing procedures. Any other index, including 0
            // and 2, uses the DNA pager with the default colours and leaves barTitle as it was,
            // which is null on a fresh instance.
            switch (position){
                case 1:viewPager.setAdapter(new FA_Adapters.Career_Adapter.
                        FragmentAdapter(this.getChildFragmentManager()));
                    bgColor = 0xffbf2800;
                    textColorOff = 0xfff0fab0;
                    textColorOn = 0xffffffff;
                    statColor = 0xff7f1a00;
                    // The action bar takes the same colour as the tab background.
                    barColor=bgColor;
                    barTitle="Career Opportunity";
                    break;
                case 3:viewPager.setAdapter(new FA_Adapters.DNA_Adapter.
                        FragmentAdapter(this.getChildFragmentManager()));
                    bgColor = 0xff4a428e;
                    textColorOff = 0xff869bb1;
                    textColorOn = 0xfffff200;//yellow
                    statColor = 0xff5005b6;
                    barColor=bgColor;
                    barTitle="DNA";
                    break;
                case 4:viewPager.setAdapter(new FA_Adapters.TestProc_Adapter.
                        FragmentAdapter(this.getChildFragmentManager()));
                    bgColor = 0xff004e7f;
                    textColorOff = 0xffffffff;//white
                    textColorOn = 0xfffff200;//yellow
                    statColor = 0xff103b7f;
                    barColor=bgColor;
                    barTitle="DNA testing procedures";
                    break;
                default:viewPager.setAdapter(new FA_Adapters.DNA_Adapter.
                        FragmentAdapter(this.getChildFragmentManager()));
                    bgColor = 0xff004d40;
                    textColorOff = 0xffdaf8ff;
                    textColorOn = 0xffffffff;//white
                    statColor = 0xff039bef;
                    barColor=bgColor;
            }
            TabLayout tabLayout = view.findViewById(R.id.sliding_tabs);
            // The switch above has already set the adapter, so the tabs are built from its
            // getPageTitle titles.
            tabLayout.setupWithViewPager(viewPager);
            viewPager.setPageMargin(8);
            // android.R.color.black is a resource id, which this overload loads as the drawable
            // for the 8-pixel gap between pages.
            viewPager.setPageMarginDrawable(android.R.color.black);
            tabLayout.setBackgroundColor(bgColor);
            tabLayout.setTabTextColors(textColorOff,textColorOn);//text color on-off
            tabLayout.setSelectedTabIndicatorColor(0xfffff200);//yellow
            if(Build.VERSION.SDK_INT >= 21) {//status bar color needs API 21
                getActivity().getWindow().setStatusBarColor(statColor);
            }
            ((AppCompatActivity)getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(barColor));
            ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(barTitle);
            return view;
        }
        //free memory
        public void freeMemory(){
            // These are only requests, which the runtime may ignore. The pager and title
            // references are then dropped, and onCreateView assigns them again when the view is
            // rebuilt.
            System.runFinalization();
            Runtime.getRuntime().gc();
            System.gc();
            viewPager =null;
            barTitle = null;
        }
        @Override
        public void onPause() {
            super.onPause();
            // Runs on every pause, so after a pause viewPager stays null until onCreateView runs
            // again.
            freeMemory();
        }
    }

    /**
     * Shows the history timeline page with JavaScript on and zoom controls off, on a grey action
     * bar titled History.
     */
    public static class FA_History extends Fragment {
        WebView webView;
        static String TIMELINE = "file:///android_asset/www/history/timeline.html";
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            super.onCreate(null);
            if(Build.VERSION.SDK_INT >= 21) {
                getActivity().getWindow().setStatusBarColor(0xff2b2b2b);
            }
            setRetainInstance(false);
            View view = inflater.inflate(R.layout.webpage_layout, container,false);
            webView = view.findViewById(R.id.webView1);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setBuiltInZoomControls(false);
            webView.getSettings().setDisplayZoomControls(false);
            webView.loadUrl(TIMELINE);
            ((AppCompatActivity)getActivity()).getSupportActionBar().
                    setBackgroundDrawable(new ColorDrawable(0xff535353));
            ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("History");
            return view;
        }
        @Override
        public void onPause() {
            super.onPause();
            System.runFinalization();
            Runtime.getRuntime().gc();
            System.gc();
        }
        @Override
        public void onDestroy() {
            super.onDestroy();
            // webView is assigned only in onCreateView, so this presumes a view was created before
            // the fragment is destroyed.
            webView.destroy();
            System.gc();
            webView.destroy();
        }
    }

    /**
     * Shows the main page with JavaScript on and zoom controls off, and titles the action bar
     * Forensic DNA.
     */
    public static class FA_Intro extends Fragment {
        WebView webView;
        static String MAIN_PAGE = "file:///android_asset/www/main/main.html";
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            super.onCreate(null);
            if(Build.VERSION.SDK_INT >= 21) {
                getActivity().getWindow().setStatusBarColor(0xff443b7f);
            }
            setRetainInstance(false);
            View view = inflater.inflate(R.layout.webpage_layout, container,false);
            webView = view.findViewById(R.id.webView1);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setBuiltInZoomControls(false);
            webView.getSettings().setDisplayZoomControls(false);
            webView.loadUrl(MAIN_PAGE);
            ((AppCompatActivity)getActivity()).getSupportActionBar().
                    setBackgroundDrawable(new ColorDrawable(0xff6659bf));
            ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("Forensic DNA");
            return view;
        }
        @Override
        public void onPause() {
            super.onPause();
            System.runFinalization();
            Runtime.getRuntime().gc();
            System.gc();
        }
        @Override
        public void onDestroy() {
            super.onDestroy();
            // As in FA_History, webView comes from onCreateView, so a view must have been created
            // first.
            webView.destroy();
            System.gc();
        }
    }
}
