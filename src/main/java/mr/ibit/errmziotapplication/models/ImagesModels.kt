/*
 * Holds an ordered array of drawable resource IDs used as icons. Any stored position into this
 * array depends on the order, so inserting, removing or reordering entries changes which icon that
 * position resolves to.
 */
package mr.ibit.errmziotapplication.models

import mr.ibit.errmziotapplication.R

class ImagesModels {
    companion object{
        /**
         * Holds 38 entries, indexes 0 to 37. pump2_icon appears at both 27 and 37, so a reverse
         * lookup with indexOf(R.drawable.pump2_icon) returns 27, never 37.
         */
        val images: Array<Int> = arrayOf(
            R.drawable.flower_box_icon,
            R.drawable.flower_bush1_icon,
            R.drawable.flower_bush2_icon,
            R.drawable.flower_tree_icon,
            R.drawable.vegetable_bush_icon,
            R.drawable.vegetables_icon,
            R.drawable.fruit_tree_icon,
            R.drawable.grass_icon,
            R.drawable.ornamental_tree_icon,
            R.drawable.tank1_icon,
            R.drawable.resources_icon,
            R.drawable.weather_icon,
            R.drawable.temperature_icon,
            R.drawable.gauge1_icon,
            R.drawable.gauge2_icon,
            R.drawable.digital_sensor_icon,
            R.drawable.digital_meter_icon,
            R.drawable.cctv1_icon,
            R.drawable.cctv2_icon,
            R.drawable.lights1_icon,
            R.drawable.lights2_icon,
            R.drawable.lights3_icon,
            R.drawable.greenhouse_icon,
            R.drawable.pond_icon,
            R.drawable.fountain_icon,
            R.drawable.valves_icon,
            R.drawable.pump1_icon,
            R.drawable.pump2_icon,
            R.drawable.pool_icon,
            R.drawable.sliding_door_icon,
            R.drawable.role_up_icon,
            R.drawable.gate_icon,
            R.drawable.general_switch_icon,
            R.drawable.water_heater,
            R.drawable.heater_icon,
            R.drawable.fan_icon,
            R.drawable.cooling_icon,
            R.drawable.pump2_icon,
        )
    }
}
