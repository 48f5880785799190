/*
 * Two parallel arrays, five drawable ids and five one-letter labels, matched by index.
 */
package com.welrator.welrator.welrator;

public class MyListObjects {
    public static final Integer[] IMAGE_ID = {
            R.drawable.forensic, R.drawable.history, R.drawable.dna, R.drawable.tests, R.drawable.career};
    public static final String[] ABC = {
            "a","b","c","d","e"
    };
}
