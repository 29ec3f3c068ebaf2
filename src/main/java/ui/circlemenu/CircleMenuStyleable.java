/*
 * Holds ten attribute resource ids in one array. Each id's position in the array is its index.
 */
package ui.circlemenu;

public final class CircleMenuStyleable {

    public static final int[] attributes = {
            2130968711,
            2130968712,
            2130968900,
            2130968924,
            2130968925,
            2130968926,
            2130969054,
            2130969055,
            2130969056,
            2130969208
    };
}
