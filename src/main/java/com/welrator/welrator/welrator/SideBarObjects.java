/*
 * Parallel arrays of five sidebar icons and five topic titles. Entry i of IMAGE_ID goes with entry
 * i of TOPICS, so the two arrays must change together.
 */
package com.welrator.welrator.welrator;

public class SideBarObjects {
    public static final Integer[] IMAGE_ID = {
            R.drawable.forensic2, R.drawable.career2, R.drawable.history2, R.drawable.dna2, R.drawable.testing2,};
    public static final String[] TOPICS = {
            "Forensic DNA Testing", "Job Opportunity", "History", "DNA", "Testing Procedures"
    };
}
