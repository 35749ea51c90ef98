/*
 * Runs the steps that follow the edit-device dialog. It saves the typed device name, asks
 * HttpHandler whether the device answers, and then branches on whether the phone's current Wi-Fi
 * SSID equals the device's mac. On a match, it fetches the networks the device can see, lists them
 * for selection, and leads the user through a connect prompt, a network list with optional IP and
 * port fields, and a password dialog, then sends the chosen network's settings. Otherwise it shows
 * a disconnect dialog whose OK button sends settings built from the device's stored password and
 * mac. The nested dialogs share the selectedWifi index, the wifiRVData list with its adapter, and
 * the one Device object, which later steps change in place.
 */
package mr.ibit.errmziotapplication.handlers

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.wifi.WifiInfo
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import ir.pelvibex.catalogappandroid.adapters.RecyclerViewAdapter
import jp.wasabeef.blurry.Blurry
import mr.ibit.errmziotapplication.R
import mr.ibit.errmziotapplication.database.Device
import mr.ibit.errmziotapplication.databinding.ConnectToNetworkDialogLayoutBinding
import mr.ibit.errmziotapplication.databinding.DisconnectFromNetworkDialogLayoutBinding
import mr.ibit.errmziotapplication.databinding.EditDeviceDialogBinding
import mr.ibit.errmziotapplication.databinding.ModemConnectionDialogLayoutBinding
import mr.ibit.errmziotapplication.databinding.WifiPasswordDialogBinding
import mr.ibit.errmziotapplication.databinding.WifiRvLayoutBinding
import mr.ibit.errmziotapplication.models.RVData

/**
 * Holds only a companion object, so checkConnectivity is called on the class itself and keeps no
 * state between calls.
 */
class AddDeviceDialogUtil {
    companion object {
        /**
         * All work happens inside asynchronous callbacks, so this returns as soon as the
         * availability request is issued. The edit dialog's name field must have an EditText, and
         * each Dialog window must exist, because both are force-unwrapped.
         */
        fun checkConnectivity(
            device: Device,
            dialogEDBinding: EditDeviceDialogBinding,
            context: Context,
            wifiInfo: WifiInfo,
            dialogED: Dialog,
            layoutInflater: LayoutInflater,
            view: View
        ) {
            // Clears an error left from an earlier attempt before the new one starts.
            dialogEDBinding.deviceNameTextField.error = null
            // The name is written into the Device before the availability check, so it changes
            // whether or not the device answers.
            device.deviceName = dialogEDBinding.deviceNameTextField.editText!!.text.toString()
            val httpHandler = HttpHandler(context)
            // The progress bar stays visible until a callback hides it. Only the unavailable
            // branch and the network-fetch failure set it back to INVISIBLE here.
            dialogEDBinding.dialogProgressBar.visibility = View.VISIBLE
            httpHandler.isAvailable(device, object : HttpUtil.Companion.IsAvailable {

                override fun onReceive(response: Boolean) {
                    // true means the device replied. Only then does the code look at which Wi-Fi
                    // network the phone is on.
                    if (response) {
                        val ssid: String = wifiInfo.ssid
                        // The SSID is reported wrapped in quotes; strip them before comparing
                        val trimmedSsid: String = ssid.substring(1, wifiInfo.ssid.length - 1)
                        // For example, a reported SSID of "\"Net1\"" becomes Net1 and is compared
                        // with device.mac. The substring call needs the SSID to be at least two
                        // characters long.
                        if (trimmedSsid == device.mac) {
                            httpHandler.getAvailableNetworks(
                                device,
                                object : HttpUtil.Companion.GetAvailableNetworks {
                                    override fun onReceive(data: ArrayList<HttpHandler.Wifi>) {
                                        // null means no row has been picked yet. It is a captured
                                        // var, so the row click listener writes it and the confirm
                                        // handlers read it later.
                                        var selectedWifi: Int? = null
                                        // The adapter is built with this list before the list is
                                        // filled; it reads the same list instance, so the rows
                                        // added below are what it shows.
                                        val wifiRVData = ArrayList<RVData>()
                                        val wifiRVA =
                                            RecyclerViewAdapter(context, wifiRVData, R.layout.wifi_rv_layout)
                                        // Copies each Wifi into an RVData in the same order, so a
                                        // row position is also the index into wifiRVData that the
                                        // confirm handlers use to get the network name.
                                        for (wifi in data
                                        ) {
                                            val rvData = RVData()
                                            rvData.name = wifi.name
                                            rvData.signalStrength = wifi.signal
                                            wifiRVData.add(rvData)
                                        }
                                        // No foreground view is supplied for any row
                                        // (onSetForeground returns null); all per-row work is in
                                        // onBindData.
                                        wifiRVA.Initialize(object : RecyclerViewAdapter.RecyclerViewInitializer {
                                            override fun onSetForeground(itemView: View): View? {
                                                return null
                                            }

                                            override fun onBindData(view: View, position: Int) {
                                                val wifiBinding = WifiRvLayoutBinding.bind(view)

                                                val wifi = wifiRVData[position]
                                                // Only the selected row is gray. Every other row,
                                                // including all rows while nothing is selected, is
                                                // reset to white, because recycled views may still
                                                // carry an old gray background.
                                                if (selectedWifi == null) {
                                                    wifiBinding.wifiLayout.background =
                                                        ColorDrawable(Color.WHITE)
                                                } else if (selectedWifi == position) {
                                                    wifiBinding.wifiLayout.background =
                                                        ColorDrawable(Color.GRAY)
                                                } else {
                                                    wifiBinding.wifiLayout.background =
                                                        ColorDrawable(Color.WHITE)
                                                }
                                                wifiBinding.wifiNameTextView.text = wifi.name
                                                // The icon is picked by thresholds: signal 10 gives
                                                // wifi_icon4, 25 or 49 give wifi_icon3, 60 gives
                                                // wifi_icon2, and 75 or more give wifi_icon1.
                                                wifiBinding.signalStrengthImageView.setImageResource(
                                                    if (wifi.signalStrength < 25) R.drawable.wifi_icon4
                                                    else if (wifi.signalStrength < 50) R.drawable.wifi_icon3
                                                    else if (wifi.signalStrength < 75) R.drawable.wifi_icon2
                                                    else R.drawable.wifi_icon1
                                                )
                                                val wifiLayout = wifiBinding.wifiLayout
                                                // The click stores the row's bind-time position and
                                                // rebinds every row, so the previously gray row
                                                // turns white and the new one turns gray.
                                                wifiLayout.setOnClickListener {
                                                    selectedWifi = position
                                                    wifiRVA.notifyDataSetChanged()
                                                }
                                            }

                                        })
                                        // First dialog of the chain. The edit dialog is replaced
                                        // by a prompt asking whether to connect the device to a
                                        // network.
                                        val dialogCTNBinding =
                                            ConnectToNetworkDialogLayoutBinding.inflate(layoutInflater)
                                        val dialogCTN =
                                            Dialog(context, android.R.style.ThemeOverlay_Material)
                                        dialogCTN.setContentView(dialogCTNBinding.root)
                                        // The transparent window lets the blurred snapshot inside
                                        // the layout show as the dialog's backdrop.
                                        dialogCTN.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                        // Takes a snapshot of the given view, blurs it, tints it
                                        // with semi-transparent black (alpha 30), and draws it
                                        // into the layout's background image. Each dialog below
                                        // repeats this.
                                        Blurry.with(context).color(Color.argb(30, 0, 0, 0))
                                            .capture(view).into(dialogCTNBinding.dialogBackgroundBlur2)
                                        // The new dialog is shown before the edit dialog is
                                        // dismissed, so the screen always has a dialog on top.
                                        dialogCTN.show()
                                        dialogED.dismiss()
                                        // Close and cancel both just dismiss; no request is sent
                                        // and the edit dialog is already gone.
                                        dialogCTNBinding.closeButton.setOnClickListener {
                                            dialogCTN.dismiss()
                                        }
                                        dialogCTNBinding.cancelButton.setOnClickListener {
                                            dialogCTN.dismiss()
                                        }
                                        // Each OK press builds a fresh modem-connection dialog.
                                        // The adapter, its list and selectedWifi are reused, so an
                                        // earlier selection is still highlighted.
                                        dialogCTNBinding.okButton.setOnClickListener {

                                            val dialogMCBinding =
                                                ModemConnectionDialogLayoutBinding.inflate(
                                                    layoutInflater
                                                )
                                            val dialogMC = Dialog(
                                                context,
                                                android.R.style.ThemeOverlay_Material
                                            )
                                            dialogMC.setContentView(dialogMCBinding.root)
                                            dialogMC.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                            Blurry.with(context).color(Color.argb(30, 0, 0, 0))
                                                .capture(view)
                                                .into(dialogMCBinding.dialogBackgroundBlur2)
                                            // Attaching the shared adapter and notifying it makes
                                            // the new RecyclerView bind every network row with the
                                            // current selection colours.
                                            dialogMCBinding.wifiRV.adapter = wifiRVA
                                            wifiRVA.notifyDataSetChanged()
                                            dialogMC.show()
                                            // The connect prompt is dismissed only after the
                                            // network list is shown.
                                            dialogCTN.dismiss()
                                            dialogMCBinding.closeButton.setOnClickListener {
                                                dialogMC.dismiss()
                                            }

                                            // Toggles the advanced section that holds the IP and
                                            // port fields. The icon is set to 180 degrees when
                                            // collapsed and 275 when expanded.
                                            dialogMCBinding.advanceSettingsButton.setOnClickListener {
                                                if (dialogMCBinding.advanceSettingsEL.isExpanded) {
                                                    dialogMCBinding.advanceSettingsEL.collapse()
                                                    dialogMCBinding.advanceSettingsIcon.rotation =
                                                        180f
                                                } else {
                                                    dialogMCBinding.advanceSettingsEL.expand()
                                                    dialogMCBinding.advanceSettingsIcon.rotation =
                                                        275f
                                                }
                                            }

                                            // Confirming requires a selected row; otherwise a
                                            // selectWifi toast is shown and no password dialog
                                            // opens.
                                            dialogMCBinding.confirmButton.setOnClickListener {
                                                if (selectedWifi != null) {

                                                    // The password dialog opens on top of the network
                                                    // list, which stays open so the user can go back and
                                                    // pick another network.
                                                    val dialogWPBinding =
                                                        WifiPasswordDialogBinding.inflate(
                                                            layoutInflater
                                                        )
                                                    val dialogWP = Dialog(
                                                        context,
                                                        android.R.style.ThemeOverlay_Material
                                                    )
                                                    dialogWP.setContentView(dialogWPBinding.root)
                                                    dialogWP.window!!.setBackgroundDrawable(
                                                        ColorDrawable(
                                                            Color.TRANSPARENT
                                                        )
                                                    )
                                                    Blurry.with(context).color(Color.argb(30, 0, 0, 0))
                                                        .capture(view)
                                                        .into(dialogWPBinding.dialogBackgroundBlur2)
                                                    dialogWP.show()
                                                    // The title is the chosen network's name, read from
                                                    // wifiRVData at the selected index.
                                                    dialogWPBinding.dialogTitleWP.text =
                                                        wifiRVData[selectedWifi!!].name
                                                    dialogWPBinding.closeButton.setOnClickListener {
                                                        dialogWP.dismiss()
                                                    }
                                                    // Every check below runs before deciding, so an
                                                    // empty password, a bad port and a bad IP can all be
                                                    // reported from one press.
                                                    dialogWPBinding.confirmButton.setOnClickListener {
                                                        var haveError = false
                                                        val password =
                                                            dialogWPBinding.passwordTextFieldWp.editText!!.text.toString()

                                                        // IP and port are read only while the advanced
                                                        // section is expanded, and an empty field keeps the
                                                        // Device's current value. They are written into the
                                                        // Device before validation, so values that fail the
                                                        // checks stay on the object.
                                                        if (dialogMCBinding.advanceSettingsEL.isExpanded) {
                                                            if (dialogMCBinding.ipTextFieldMC.editText!!.text.toString().isNotEmpty()
                                                            ) {
                                                                device.ip =
                                                                    dialogMCBinding.ipTextFieldMC.editText!!.text.toString()
                                                            }
                                                            if (dialogMCBinding.portTextFieldMC.editText!!.text.toString().isNotEmpty()
                                                            ) {
                                                                device.port =
                                                                    dialogMCBinding.portTextFieldMC.editText!!.text.toString()
                                                            }
                                                        }

                                                        // An empty password is shown as an error on the
                                                        // field itself rather than as a toast.
                                                        if (password.isEmpty()) {
                                                            dialogWPBinding.passwordTextFieldWp.error =
                                                                context.getString(
                                                                    R.string.passwordEmpty
                                                                )
                                                            haveError = true
                                                        } else {
                                                            dialogWPBinding.passwordTextFieldWp.error = null
                                                        }
                                                        // Ports must lie in 0..65535. Parsing to Long lets
                                                        // values past the Int range, such as "70000" or
                                                        // "99999999999", be compared and rejected; an empty
                                                        // or non-numeric port is rejected as well.
                                                        if ((device.port.toLongOrNull() ?: -1L) !in 0..65535L) {
                                                            Toast.makeText(
                                                                context,
                                                                context.getString(R.string.validPort),
                                                                Toast.LENGTH_SHORT
                                                            ).show()
                                                            haveError = true
                                                        }

                                                        // The IP is checked whether it came from the field
                                                        // or was already on the Device, using the platform's
                                                        // IPv4 address pattern.
                                                        if (!Patterns.IP_ADDRESS.matcher(
                                                                device.ip
                                                            ).matches()
                                                        ) {
                                                            Toast.makeText(
                                                                context,
                                                                context.getString(R.string.validIp),
                                                                Toast.LENGTH_SHORT
                                                            ).show()
                                                            haveError = true
                                                        }
                                                        // The request goes out only when no check set
                                                        // haveError, so one failed check blocks sending.
                                                        if (!haveError) {
                                                            // Sends the typed password, the selected network's
                                                            // name and the flag value 1; the disconnect path
                                                            // below passes 0 instead.
                                                            httpHandler.sendWifiSettings(
                                                                device, password,
                                                                wifiRVData[selectedWifi!!].name,
                                                                1,
                                                                object : HttpUtil.Companion.SendWIFISettings {
                                                                    // On success a long toast is shown and the list and
                                                                    // password dialogs are closed; the connect prompt
                                                                    // was already dismissed.
                                                                    override fun onReceive() {
                                                                        Toast.makeText(
                                                                            context,
                                                                            context.getString(R.string.success),
                                                                            Toast.LENGTH_LONG
                                                                        ).show()
                                                                        dialogMC.dismiss()
                                                                        dialogWP.dismiss()
                                                                    }

                                                                    // On failure neither dialog is closed, so the user
                                                                    // can change the inputs and confirm again.
                                                                    override fun onFail() {

                                                                    }
                                                                })

                                                        }
                                                    }
                                                } else {
                                                    Toast.makeText(
                                                        context,
                                                        context.getString(R.string.selectWifi),
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                }
                                            }
                                        }
                                    }

                                    // A failed network fetch hides the progress bar; the edit
                                    // dialog is still open because it is dismissed only after a
                                    // successful fetch.
                                    override fun onFail() {
                                        dialogEDBinding.dialogProgressBar.visibility = View.INVISIBLE
                                    }

                                })
                        } else {
                            // Reached when the device answered but the phone's SSID differs from
                            // device.mac. A prompt replaces the edit dialog, built the same way as
                            // the connect prompt.
                            val dialogFDNBinding = DisconnectFromNetworkDialogLayoutBinding.inflate(layoutInflater)
                            val dialogDFN = Dialog(context, android.R.style.ThemeOverlay_Material)
                            dialogDFN.setContentView(dialogFDNBinding.root)
                            dialogDFN.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            Blurry.with(context).color(Color.argb(30, 0, 0, 0)).capture(view)
                                .into(dialogFDNBinding.dialogBackgroundBlur2)
                            // Close and cancel dismiss without sending anything.
                            dialogFDNBinding.closeButton.setOnClickListener {
                                dialogDFN.dismiss()
                            }
                            dialogFDNBinding.cancelButton.setOnClickListener {
                                dialogDFN.dismiss()
                            }
                            dialogDFN.show()
                            dialogED.dismiss()
                            dialogFDNBinding.okButton.setOnClickListener {
                                // Uses the Device's stored password and its mac as the network
                                // name, with flag 0; neither result callback reacts.
                                httpHandler.sendWifiSettings(device, device.password, device.mac, 0, object : HttpUtil.Companion.SendWIFISettings{
                                    override fun onReceive() {

                                    }

                                    override fun onFail() {

                                    }

                                })
                                // The dialog is dismissed right after the request is issued,
                                // without waiting for the reply.
                                dialogDFN.dismiss()

                            }

                        }
                        // Runs synchronously after either branch has set up its dialogs, before
                        // any nested network request returns, so the network button is re-enabled
                        // as soon as the device answers.
                        dialogEDBinding.networkSButton.isEnabled = true
                        dialogEDBinding.networkSButton.isClickable = true
                    } else {
                        // The device did not answer: the user is told, the progress bar is hidden,
                        // and the network button is re-enabled so the check can be retried from
                        // the edit dialog.
                        Toast.makeText(
                            context,
                            context.getString(R.string.deviceNotConnected),
                            Toast.LENGTH_LONG
                        ).show()
                        dialogEDBinding.dialogProgressBar.visibility = View.INVISIBLE
                        dialogEDBinding.networkSButton.isEnabled = true
                        dialogEDBinding.networkSButton.isClickable = true
                    }
                }
            })
        }
    }
}
