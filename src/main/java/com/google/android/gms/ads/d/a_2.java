/*
 * Holds seven public int constants, s1 to s7, whose values rise by one from each to the next; the
 * class only declares them.
 */
package com.google.android.gms.ads.d;

public final class a_2 {
    public static final int s1 = 2131558500;
    public static final int s2 = 2131558501;
    public static final int s3 = 2131558502;
    public static final int s4 = 2131558503;
    public static final int s5 = 2131558504;
    public static final int s6 = 2131558505;
    public static final int s7 = 2131558506;
}
