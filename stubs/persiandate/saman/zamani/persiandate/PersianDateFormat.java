/*
 * Stand-in for the Persian date library's PersianDateFormat (saman.zamani.persiandate), written
 * for this app because no reachable registry serves the library. It has only the members the app
 * calls.
 *
 * Formats a PersianDate's Solar Hijri date with a pattern in which Y is the 4-digit year, m the
 * 2-digit month and d the 2-digit day; every other character is copied as is, so "Y/m/d" gives
 * e.g. "1403/09/27". Digits are Latin. No other pattern letters, no parsing.
 */
package saman.zamani.persiandate;

import java.util.Locale;

public class PersianDateFormat {

    private final String pattern;

    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    public String format(PersianDate date) {
        StringBuilder out = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            switch (c) {
                case 'Y':
                    out.append(String.format(Locale.US, "%04d", date.getShYear()));
                    break;
                case 'm':
                    out.append(String.format(Locale.US, "%02d", date.getShMonth()));
                    break;
                case 'd':
                    out.append(String.format(Locale.US, "%02d", date.getShDay()));
                    break;
                default:
                    out.append(c);
            }
        }
        return out.toString();
    }
}
