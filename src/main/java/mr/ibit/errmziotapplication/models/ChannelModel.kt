/*
 * Integer codes for three groups: channel mode (auto, manual, disable), momentary or latching
 * behavior, and on/off state. The groups reuse 0 and 1, so a value's meaning depends on which
 * group it is read against.
 */
package mr.ibit.errmziotapplication.models

class ChannelModel {
    companion object{
        val auto : Int = 0
        val manual : Int = 1
        val disable : Int =2


        val momentary : Int = 0
        val latching : Int = 1


        val on : Int = 1
        val off : Int = 0
    }

}
