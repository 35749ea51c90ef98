/*
 * Stand-in for the Persian date library's PersianDate (saman.zamani.persiandate), written for this
 * app because no reachable registry serves the library. It has only the members the app calls.
 *
 * An instant (epoch milliseconds) and its Solar Hijri (Persian) year, month (1-12) and day in the
 * JVM's default time zone, taken when the object is made. The conversion is android.icu's Persian
 * calendar (Calendar for locale "fa_IR@calendar=persian"). It has no setters, Gregorian getters,
 * arithmetic or month and day names.
 */
package saman.zamani.persiandate;

import android.icu.util.Calendar;
import android.icu.util.TimeZone;
import android.icu.util.ULocale;

public class PersianDate {

    private final long time;
    private final int shYear;
    private final int shMonth;
    private final int shDay;

    /** Now. */
    public PersianDate() {
        this(System.currentTimeMillis());
    }

    /** The instant millis (epoch milliseconds). */
    public PersianDate(Long millis) {
        time = millis;
        Calendar persian = Calendar.getInstance(
                TimeZone.getTimeZone(java.util.TimeZone.getDefault().getID()),
                new ULocale("fa_IR@calendar=persian"));
        persian.setTimeInMillis(time);
        shYear = persian.get(Calendar.YEAR);
        shMonth = persian.get(Calendar.MONTH) + 1; // ICU months count from 0 (Farvardin)
        shDay = persian.get(Calendar.DAY_OF_MONTH);
    }

    /** Epoch milliseconds. */
    public Long getTime() {
        return time;
    }

    /** Solar Hijri year, e.g. 1403. */
    public int getShYear() {
        return shYear;
    }

    /** Solar Hijri month, 1 (Farvardin) to 12 (Esfand). */
    public int getShMonth() {
        return shMonth;
    }

    /** Solar Hijri day of the month, 1 to 31. */
    public int getShDay() {
        return shDay;
    }
}
