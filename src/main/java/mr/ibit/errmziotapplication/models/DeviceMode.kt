/*
 * String mode codes. Auto is "1" here but 0 in ChannelModel's integer codes.
 */
package mr.ibit.errmziotapplication.models

class DeviceMode {

    companion object{

        val manuallyOn: String = "2"
        val manuallyOff: String = "3"
        val auto: String = "1"
        val disable: String = "0"

    }
}
