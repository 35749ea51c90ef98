package mr.ibit.errmziotapplication.handlers

import android.icu.util.Calendar
import android.icu.util.ULocale

class LocalHandler {
    companion object {
        /**
         * True when the text has letters and every one of them is a Persian (Arabic-script)
         * letter; digits, spaces and punctuation don't count either way.
         */
        fun isFullyPersian(text: String): Boolean {
            val letters = text.filter { it.isLetter() }
            return letters.isNotEmpty() && letters.all {
                Character.UnicodeScript.of(it.code) == Character.UnicodeScript.ARABIC
            }
        }

        /**
         * The number of days in a Solar Hijri month, month 1 to 12.
         */
        fun solarHijriMonthDays(year: Int, month: Int): Int {
            return Calendar.getInstance(ULocale("fa_IR@calendar=persian"))
                .apply { clear(); set(year, month - 1, 1) }
                .getActualMaximum(Calendar.DAY_OF_MONTH)
        }
    }
}
