package mr.ibit.errmziotapplication.handlers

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
    }
}
