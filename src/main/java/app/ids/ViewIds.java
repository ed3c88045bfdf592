/*
 * Holds three fixed int id constants for other code to read.
 */
package app.ids;

public final class ViewIds {
    public static final int firstId = 0x7f09010e;
    public static final int secondId = 0x7f09020c;
    public static final int thirdId = 0x7f0902b1;
}
