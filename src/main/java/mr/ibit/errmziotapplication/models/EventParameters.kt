/*
 * Integer codes for event timing (by period or by date) and transition direction (off-to-on or
 * on-to-off).
 */
package mr.ibit.errmziotapplication.models

class EventParameters {

    companion object{

        val byPeriod: Int = 0
        val byDate: Int = 1

        val offToOn: Int = 1
        val onToOff: Int = 0

    }
}
