/*
 * Sets up the main screen: a picture list and a side menu, both filled from fixed arrays, plus a
 * drawer toggle on the action bar. A tap on either list ends in selectTopic, which hides the
 * picture list and swaps the chosen topic's fragment into the content frame. Main-list rows are
 * first translated through MAIN_TOPICS; side-menu rows are used as they are.
 */
package com.welrator.welrator.welrator;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Main screen: the picture list, and a side menu whose topics open in the content container.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * The side-menu topic that each main-list picture (forensic, history, dna, tests, career)
     * opens.
     */
    static final int[] MAIN_TOPICS = {0, 2, 3, 4, 1};
    DrawerLayout drawerLayout;
    ListView mainList, sideBar;
    ActionBarDrawerToggle drawerToggle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        mainList = findViewById(R.id.listView_main);
        sideBar = findViewById(R.id.listView_sidebar);
        mainList.setAdapter(new CustomArrayAdapter(this, MyListObjects.ABC, MyListObjects.IMAGE_ID));
        sideBar.setAdapter(new SideBarArrayAdapter(this, SideBarObjects.TOPICS, SideBarObjects.IMAGE_ID));
        mainList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: picture 4 maps to topic 1, which selectTopic's default branch builds as
                // FA_Position.newInstance(1).
                selectTopic(MAIN_TOPICS[position]);
            }
        });
        sideBar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectTopic(position);
            }
        });
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // This shows the home button that the toggle turns into the drawer icon, and syncState
        // then matches that icon to whether the drawer is open or closed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        drawerToggle.syncState();
    }
    /**
     * Puts the screen of a side-menu topic into the content container and closes the menu.
     */
    void selectTopic(int position) {
        Fragment fragment;
        switch (position) {
            case 0: fragment = new FA_Fragments.FA_Intro();
                break;
            case 2: fragment = new FA_Fragments.FA_History();
                break;
            // Positions 1, 3 and 4, from either list, reach this branch and pass the position
            // itself to FA_Position.
            default: fragment = FA_Fragments.FA_Position.newInstance(position);
        }
        mainList.setVisibility(View.GONE);
        // replace drops whatever topic was shown before, so the frame holds a single topic screen,
        // and commit runs later on the main thread rather than at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        drawerLayout.closeDrawer(sideBar);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes home-button taps to open or close the drawer, and every other item
        // goes to the default handling.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
