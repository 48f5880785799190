package com.welrator.welrator.welrator;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.widget.Toast;

import com.welrator.welrator.welrator.WebPageTemplate.Fragment_Webpage;

public class FA_Adapters extends Fragment {

    @Override
    public void onPause() {
        super.onPause();
        // A short toast appears every time this fragment pauses.
        Toast.makeText(getActivity(), "on pause", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Passes null rather than the received state up to Fragment, so the superclass sees no
        // saved state in this call.
        super.onActivityCreated(null);
    }
    public static class Career_Adapter{
        /**
         * Asset URLs for the career pager; getItem picks one per tab.
         */
        static String
                JOBDESCRIPTION = "file:///android_asset/www/career/jobdes.html",
                JOBOPPORTUNITY = "file:///android_asset/www/career/jobopp.html",
                SALARY = "file:///android_asset/www/career/salary.html";
        public static class FragmentAdapter extends FragmentStatePagerAdapter {
            /**
             * Tab order here must match the cases in getItem: index 0 is the job description, 1
             * the opportunities page and 2 the salary page.
             */
            private final String[] TITLES = {
                    "Job Description & Qualifications",
                    "Employment Opportunities",
                    "Salary and Outlook"};
            public FragmentAdapter(FragmentManager fm){
                super(fm);
            }
            @Override
            public Parcelable saveState() {
                return null;
            }
            @Override
            public CharSequence getPageTitle(int position) {
                // A position outside 0 to 2 throws ArrayIndexOutOfBoundsException here, while
                // getItem falls back to the first page for the same position.
                return TITLES[position];
            }
            @Override
            public int getCount() {
                return TITLES.length;
            }
            @Override
            public Fragment getItem(int position) {
                Fragment_Webpage webpage;
                // Each call builds a new fragment; a position beyond the cases, such as 5, gets
                // the job description page.
                switch (position){
                    case 0: webpage = Fragment_Webpage.newInstance(JOBDESCRIPTION);
                        break;
                    case 1: webpage = Fragment_Webpage.newInstance(JOBOPPORTUNITY);
                        break;
                    case 2: webpage = Fragment_Webpage.newInstance(SALARY);
                        break;
                    default:webpage = Fragment_Webpage.newInstance(JOBDESCRIPTION);
                }
                return  webpage;
            }
        }
    }

    public static class TestProc_Adapter{
        /**
         * Asset URLs for the testing procedures pager; the numbered file names follow the tab
         * order used in getItem.
         */
        static String
            INTRO = "file:///android_asset/www/steps/0intro.html",
            EXTRACTION_PAGE = "file:///android_asset/www/steps/1extraction.html",
            QUANT_PAGE = "file:///android_asset/www/steps/2quant.html",
            PCR_PAGE = "file:///android_asset/www/steps/3pcr.html",
            DETECTION_PAGE = "file:///android_asset/www/steps/4detection.html",
            STR = "file:///android_asset/www/steps/5str.html";

        public static class FragmentAdapter extends FragmentStatePagerAdapter {
            /**
             * Six titles give six pages. Adding a seventh title without a matching case makes
             * PAGE_COUNT 7, and getItem(6) then falls to the default and shows the intro page.
             */
            private String tabTitles[] = new String[] {
                    "Testing Procedures",
                    "1. DNA Extraction",
                    "2. DNA Quantitation",
                    "3. PCR",
                    "4. Detection & DNA Separation",
                    "5. Results Interpretation"
            };
            /**
             * Field initializers run in declaration order, so tabTitles is already set when its
             * length is read here.
             */
            final int PAGE_COUNT = tabTitles.length;
            public FragmentAdapter (FragmentManager fm) {
                super(fm);
            }
            @Override
            public Parcelable saveState() {
                return null;
            }
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
            @Override
            public int getCount() {
                return PAGE_COUNT;
            }
            @Override
            public Fragment getItem(int position) {
                Fragment_Webpage webpage;
                // Case 0 is the intro and cases 1 to 5 follow the numbered steps; any other
                // position shows the intro.
                switch (position){
                    case 0: webpage = Fragment_Webpage.newInstance(INTRO);
                            break;
                    case 1: webpage = Fragment_Webpage.newInstance(EXTRACTION_PAGE);
                            break;
                    case 2: webpage = Fragment_Webpage.newInstance(QUANT_PAGE);
                            break;
                    case 3: webpage = Fragment_Webpage.newInstance(PCR_PAGE);
                            break;
                    case 4: webpage = Fragment_Webpage.newInstance(DETECTION_PAGE);
                            break;
                    case 5: webpage = Fragment_Webpage.newInstance(STR);
                            break;
                    default: webpage = Fragment_Webpage.newInstance(INTRO);
                            break;
                }
                return  webpage;
            }
        }
    }

    public static class Main_Adapter{
        /**
         * Same three URLs as DNA_Adapter.
         */
        static String
                DNA = "file:///android_asset/www/dna/dna.html",
                CELLS = "file:///android_asset/www/dna/cells.html",
                CHROMOSOME = "file:///android_asset/www/dna/chromosome.html";
        public static class FragmentAdapter extends FragmentStatePagerAdapter {
            /**
             * Tab 1 is titled Chromosomes and tab 2 Cells, so getItem maps 1 to CHROMOSOME and 2
             * to CELLS, which is not the order in which the URLs are declared.
             */
            private final String[] TITLES = {"DNA", "Chromosomes", "Cells"};
            public FragmentAdapter(FragmentManager fm){
                super(fm);
            }
            @Override
            public Parcelable saveState() {
                return null;
            }
            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
            @Override
            public int getCount() {
                return TITLES.length;
            }
            @Override
            public Fragment getItem(int position) {
                Fragment_Webpage webpage;
                // A position past 2 shows the DNA page again.
                switch (position){
                    case 0: webpage = Fragment_Webpage.newInstance(DNA);
                        break;
                    case 1: webpage = Fragment_Webpage.newInstance(CHROMOSOME);
                        break;
                    case 2: webpage = Fragment_Webpage.newInstance(CELLS);
                        break;
                    default:webpage = Fragment_Webpage.newInstance(DNA);
                }
                return  webpage;
            }
        }
    }

    public static class DNA_Adapter{
        /**
         * Same URLs, titles and mapping as Main_Adapter. FA_Position uses this adapter both for
         * its DNA screen and for its default case.
         */
        static String
                DNA = "file:///android_asset/www/dna/dna.html",
                CELLS = "file:///android_asset/www/dna/cells.html",
                CHROMOSOME = "file:///android_asset/www/dna/chromosome.html";
        public static class FragmentAdapter extends FragmentStatePagerAdapter {
            private final String[] TITLES = {"DNA", "Chromosomes", "Cells"};
            public FragmentAdapter(FragmentManager fm){super(fm);}
            @Override
            public Parcelable saveState() {
                return null;
            }
            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
            @Override
            public int getCount() {
                return TITLES.length;
            }
            @Override
            public Fragment getItem(int position) {
                Fragment_Webpage webpage;
                // Position 1 gives the chromosome page and 2 the cells page, matching TITLES;
                // anything else gives the DNA page.
                switch (position){
                    case 0: webpage = Fragment_Webpage.newInstance(DNA);
                        break;
                    case 1: webpage = Fragment_Webpage.newInstance(CHROMOSOME);
                        break;
                    case 2: webpage = Fragment_Webpage.newInstance(CELLS);
                        break;
                    default:webpage = Fragment_Webpage.newInstance(DNA);
                }
                return  webpage;
            }
        }
    }

}
