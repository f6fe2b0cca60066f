/*
 * Holds shared preference keys for last banner and screen ad show times, plus an interval value.
 */
package as.asd.adlibrary;

public class AdConstant {
    public final static String LAST_BANNERAD_SHOWTIME = "LAST_BANNERAD_SHOWTIME";
    public final static String LAST_SCREENAD_SHOWTIME = "LAST_SCREENAD_SHOWTIME";

    public static final long ADIntervalTime = 120000;
}
