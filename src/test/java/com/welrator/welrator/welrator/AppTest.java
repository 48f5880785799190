/*
 * Robolectric tests that start the app from Splash, open every topic through the side menu and the
 * main list, and check what each screen shows. startApp keeps the built MainActivity controller in
 * app, which the rotation check later recreates, so each test calls startApp before using it.
 * screen reads the fragment in the content frame and returns the action-bar title followed by the
 * URL of each WebView page. loaded confirms that each of those URLs opens an asset file containing
 * an h1 tag.
 */
package com.welrator.welrator.welrator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welrator.welrator.welrator.FA_Fragments.FA_Position;
import com.welrator.welrator.welrator.WebPageTemplate.Fragment_Webpage;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static final String WWW = "file:///android_asset/www/";
    static ActivityController<MainActivity> app;

    /**
     * Runs the main-looper tasks already due, such as posted fragment commits, without advancing
     * the clock.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app as its host does: Splash, whose own timer asks for MainActivity. */
    static MainActivity startApp() throws InterruptedException {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Polls in real time, up to 50 rounds of 100 ms (about five seconds), until Splash
        // finishes; if it has not finished by then, the checks below run anyway.
        for (int i = 0; i < 50 && !splash.isFinishing(); i++) {
            Thread.sleep(100);
        }
        idle();
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Building from the intent Splash sent gives MainActivity the same extras a real start
        // would.
        app = Robolectric.buildActivity(MainActivity.class, started).setup();
        idle();
        return app.get();
    }

    /** The URL a WebView loaded, once its page is found to open from the app's assets. */
    static String loaded(WebView webView) throws IOException {
        String url = shadowOf(webView).getLastLoadedUrl();
        try (InputStream page = webView.getContext().getAssets().open(url.substring("file:///android_asset/".length()))) {
            // A horizon of 0 lets the scanner search the whole page for the tag.
            assertNotNull(new Scanner(page).findWithinHorizon("<h1>", 0));
        }
        return url;
    }

    /** The action-bar title, then each tab's title and the URL its WebView loaded. */
    static List<String> screen(MainActivity main) throws IOException {
        idle();
        List<String> shown = new ArrayList<>();
        shown.add(String.valueOf(main.getSupportActionBar().getTitle()));
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // Topics 0 and 2 show one WebView each, so for them the list holds the title and one URL.
        if (fragment instanceof FA_Fragments.FA_Intro) {
            shown.add(loaded(((FA_Fragments.FA_Intro) fragment).webView));
        } else if (fragment instanceof FA_Fragments.FA_History) {
            shown.add(loaded(((FA_Fragments.FA_History) fragment).webView));
        } else {
            ViewPager pager = ((FA_Position) fragment).viewPager;
            TabLayout tabs = (TabLayout) fragment.getView().findViewById(R.id.sliding_tabs);
            for (int i = 0; i < tabs.getTabCount(); i++) {
                // Jumping without animation and then idling lets the pager create the page, so
                // instantiateItem returns the fragment already made for that position.
                pager.setCurrentItem(i, false);
                idle();
                Fragment_Webpage page = (Fragment_Webpage) pager.getAdapter().instantiateItem(pager, i);
                shown.add(tabs.getTabAt(i).getText() + " " + loaded(page.webView));
            }
        }
        return shown;
    }

    @Test
    public void splashStartsTheMainScreenWithItsListAndSideMenu() throws Exception {
        MainActivity main = startApp();
        assertEquals("Forensic DNA", main.getSupportActionBar().getTitle());
        ListView list = (ListView) main.findViewById(R.id.listView_main);
        // Both lists have five rows, checked against the same arrays their adapters were built
        // from, so each drawable must come from the matching resource id.
        assertEquals(5, list.getAdapter().getCount());
        for (int i = 0; i < 5; i++) {
            ImageView picture = (ImageView) list.getAdapter().getView(i, null, list);
            assertEquals(MyListObjects.IMAGE_ID[i].intValue(), shadowOf(picture.getDrawable()).getCreatedFromResId());
        }
        ListView side = (ListView) main.findViewById(R.id.listView_sidebar);
        assertEquals(5, side.getAdapter().getCount());
        for (int i = 0; i < 5; i++) {
            View row = side.getAdapter().getView(i, null, side);
            assertEquals(SideBarObjects.TOPICS[i], ((TextView) row.findViewById(R.id.textView_topic)).getText().toString());
            ImageView icon = (ImageView) row.findViewById(R.id.imageView1);
            assertEquals(SideBarObjects.IMAGE_ID[i].intValue(), shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void eachSideMenuTopicOpensItsScreenAndClosesTheMenu() throws Exception {
        MainActivity main = startApp();
        String[][] expected = {
            {"Forensic DNA", WWW + "main/main.html"},
            {"Career Opportunity", "Job Description & Qualifications " + WWW + "career/jobdes.html",
                "Employment Opportunities " + WWW + "career/jobopp.html",
                "Salary and Outlook " + WWW + "career/salary.html"},
            {"History", WWW + "history/timeline.html"},
            {"DNA", "DNA " + WWW + "dna/dna.html", "Chromosomes " + WWW + "dna/chromosome.html",
                "Cells " + WWW + "dna/cells.html"},
            {"DNA testing procedures", "Testing Procedures " + WWW + "steps/0intro.html",
                "1. DNA Extraction " + WWW + "steps/1extraction.html",
                "2. DNA Quantitation " + WWW + "steps/2quant.html", "3. PCR " + WWW + "steps/3pcr.html",
                "4. Detection & DNA Separation " + WWW + "steps/4detection.html",
                "5. Results Interpretation " + WWW + "steps/5str.html"}};
        ListView side = (ListView) main.findViewById(R.id.listView_sidebar);
        for (int topic = 0; topic < 5; topic++) {
            // Opening without animation makes each round start from an open drawer, which the
            // click should then close.
            main.drawerLayout.openDrawer(side, false);
            side.performItemClick(null, topic, topic);
            // Advances the clock by a second so the close animation's posted frames run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            main.drawerLayout.computeScroll(); // the frame that ends the closing slide
            idle();
            assertFalse(main.drawerLayout.isDrawerOpen(side));
            assertArrayEquals(expected[topic], screen(main).toArray());
        }
        // After the loop topic 4 is still shown, so the rebuilt activity must restore the
        // testing-procedures tabs from saved state.
        main = app.recreate().get(); // as on rotation: the open topic is rebuilt
        assertArrayEquals(expected[4], screen(main).toArray());
    }

    @Test
    public void aMainListPictureOpensItsTopic() throws Exception {
        MainActivity main = startApp();
        ListView list = (ListView) main.findViewById(R.id.listView_main);
        // Picture 4 maps through MAIN_TOPICS to topic 1, the career screen.
        list.performItemClick(null, 4, 4);
        assertEquals("Career Opportunity", screen(main).get(0));
    }

    @Test
    public void webPageTemplateShowsThePageOfItsIntent() throws IOException {
        // The intent carries the page URL under ID_PAGE_URL, and the test expects WebPageTemplate
        // to load it into the fragment it places in android.R.id.content.
        Intent intent = new Intent().putExtra(WebPageTemplate.ID_PAGE_URL, WWW + "dna/cells.html");
        WebPageTemplate template = Robolectric.buildActivity(WebPageTemplate.class, intent).setup().get();
        idle();
        Fragment page = template.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(WWW + "dna/cells.html", loaded(((Fragment_Webpage) page).webView));
    }

    @Test
    public void defaultBranchesFallBackToTheFirstPage() throws Exception {
        MainActivity main = startApp();
        FragmentManager fm = main.getSupportFragmentManager();
        // Putting FA_Position into the frame directly skips selectTopic, so the test expects a
        // null title; position 2, which selectTopic never sends here, must fall back to the first
        // DNA page.
        fm.beginTransaction().replace(R.id.content_frame, FA_Position.newInstance(2)).commit();
        List<String> shown = screen(main);
        assertNull(main.getSupportActionBar().getTitle());
        assertEquals("DNA " + WWW + "dna/dna.html", shown.get(1));
        FragmentStatePagerAdapter[] adapters = {new FA_Adapters.Career_Adapter.FragmentAdapter(fm),
            new FA_Adapters.TestProc_Adapter.FragmentAdapter(fm), new FA_Adapters.Main_Adapter.FragmentAdapter(fm),
            new FA_Adapters.DNA_Adapter.FragmentAdapter(fm)};
        for (FragmentStatePagerAdapter adapter : adapters) {
            // getCount() is one past the last page, so each adapter's getItem must return the
            // first page's URL for that index.
            assertEquals(url(adapter.getItem(0)), url(adapter.getItem(adapter.getCount())));
        }
    }

    static String url(Fragment page) {
        // Reads the URL that each page fragment keeps in its arguments under ID_PAGE_URL.
        return page.getArguments().getString(WebPageTemplate.ID_PAGE_URL);
    }
}
