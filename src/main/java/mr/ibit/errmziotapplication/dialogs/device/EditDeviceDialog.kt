/*
 * Lets the user rename a stored device and, through a chain of dialogs, push Wi-Fi settings to
 * that device over HTTP. onCreate blurs the screen behind the dialog, starts a background load of
 * every device and wires two paths. The confirm button saves the new name through deviceDao and
 * closes. The network button checks the GPS provider and the phone's Wi-Fi link, saves the name,
 * then asks HttpHandler whether the device answers. If the phone's SSID equals the device's mac,
 * the device's scanned networks go into a pick list and then a password dialog; otherwise a
 * confirmation dialog sends the device's own mac and password, with the selected row index shared
 * by the list, its confirm button and the password dialog.
 */
package mr.ibit.errmziotapplication.dialogs.device

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.wifi.SupplicantState
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.util.Patterns
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import ir.pelvibex.catalogappandroid.adapters.RecyclerViewAdapter

import jp.wasabeef.blurry.Blurry

import mr.ibit.errmziotapplication.R
import mr.ibit.errmziotapplication.database.Device
import mr.ibit.errmziotapplication.database.DeviceDao
import mr.ibit.errmziotapplication.databinding.ConnectToNetworkDialogLayoutBinding
import mr.ibit.errmziotapplication.databinding.DisconnectFromNetworkDialogLayoutBinding
import mr.ibit.errmziotapplication.databinding.EditDeviceDialogBinding
import mr.ibit.errmziotapplication.databinding.ModemConnectionDialogLayoutBinding
import mr.ibit.errmziotapplication.databinding.WifiPasswordDialogBinding
import mr.ibit.errmziotapplication.databinding.WifiRvLayoutBinding
import mr.ibit.errmziotapplication.handlers.HttpHandler
import mr.ibit.errmziotapplication.handlers.HttpUtil
import mr.ibit.errmziotapplication.models.RVData

/**
 * Silences deprecation warnings for the whole class, which covers reading the current link through
 * WifiManager.connectionInfo in getWifiInfo.
 */
@Suppress("DEPRECATION")
class EditDeviceDialog(
    context: Context,
    val view: View,
    val device: Device,
    val deviceDao: DeviceDao
) : Dialog(context, android.R.style.ThemeOverlay_Material) {

    /**
     * Receives deviceDao.getAll() from a thread started in onCreate; it stays null until that
     * thread finishes, and no code waits for it.
     */
    private var allDevice: List<Device>? = null
    /**
     * Assigned in onCreate, so touching it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: EditDeviceDialogBinding

    /**
     * Builds the layout and attaches every listener; all network work happens later, inside click
     * handlers and the HttpHandler callbacks they register.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditDeviceDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A transparent window background lets the blurred capture placed in dialogBackgroundBlur2
        // show as the dialog's backdrop.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Captures the constructor's view, the screen behind the dialog, and tints it with black
        // at alpha 30 out of 255; each later dialog repeats this same capture for its own
        // backdrop.
        val dialogBlur = Blurry.with(context).color(Color.argb(30, 0, 0, 0)).capture(view)
        dialogBlur.into(binding.dialogBackgroundBlur2)

        // The database read runs off the main thread so it cannot block the UI; the thread is
        // never joined, so allDevice is filled at some later moment.
        Thread {
            allDevice = deviceDao.getAll()
        }.start()

        // Prefills the field with the current name so confirming without edits keeps it unchanged.
        binding.deviceNameTextField.editText!!.setText(device.deviceName)
        //******** Listening to user inputs ********
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        // Only a fully empty field is rejected; a name made of spaces passes and is saved as
        // typed.
        binding.confirmButton.setOnClickListener {
            if (binding.deviceNameTextField.editText!!.text.toString().isEmpty()) {
                binding.deviceNameTextField.error = context.getString(R.string.deviceNameEmpty)
            } else {
                binding.deviceNameTextField.error = null
                device.deviceName = binding.deviceNameTextField.editText!!.text.toString()
                // The update runs on its own thread and dismiss() follows at once, so the dialog
                // closes without waiting for the write to finish.
                Thread(Runnable {
                    deviceDao.update(device)
                }).start()
                dismiss()
            }
        }
        // Starts the network setup chain; every branch that stops early must re-enable this button
        // and hide the progress bar, or the dialog is left locked.
        binding.networkSButton.setOnClickListener {
            // Disabling the button and showing the spinner blocks repeated taps while the checks
            // and the HTTP requests are in flight.
            binding.networkSButton.isEnabled = false
            binding.dialogProgressBar.visibility = View.VISIBLE
            // When the GPS provider is off, locationStatusCheck has already shown the prompt and
            // returned false, so this branch is skipped and the button is restored.
            if (locationStatusCheck()) {
                // Read once here and captured by the callbacks below, so the SSID compared later
                // is the one seen at tap time.
                val wifiInfo = getWifiInfo()
                // COMPLETED is the supplicant state once the phone has finished joining a network;
                // any other state is handled as not connected.
                if (wifiInfo.supplicantState == SupplicantState.COMPLETED) {
                    // Same empty-name rule as the confirm button, applied before anything is sent
                    // so the device record holds a name.
                    if (binding.deviceNameTextField.editText!!.text.isEmpty()) {
                        binding.deviceNameTextField.error =
                            context.getString(R.string.deviceNameEmpty)
                        binding.networkSButton.isEnabled = true
                        binding.dialogProgressBar.visibility = View.INVISIBLE
                    } else {
                        binding.deviceNameTextField.error = null
                        device.deviceName = binding.deviceNameTextField.editText!!.text.toString()
                        // The edited name is saved before the availability check, so it is kept
                        // even if the device never answers.
                        Thread(Runnable {
                            deviceDao.update(device)
                        }).start()
                        // One handler serves every request in the chain below: the availability
                        // check, the network list and both sendWifiSettings calls.
                        val httpHandler = HttpHandler(context)
                        httpHandler.isAvailable(device, object : HttpUtil.Companion.IsAvailable {
                            override fun onReceive(response: Boolean) {
                                // A false reply means the device did not answer, which ends the
                                // chain with a toast.
                                if (response) {
                                    // SSID is reported wrapped in quotes
                                    val connectedSSID = wifiInfo.ssid.substring(
                                        1,
                                        wifiInfo.ssid.length - 1
                                    )
                                    // The phone is connected to the device's own access point, named by its MAC
                                    if (connectedSSID == device.mac) {
                                        // Asks the device for the networks it can see; the list is
                                        // only shown once the reply arrives in onReceive.
                                        httpHandler.getAvailableNetworks(device,
                                            object : HttpUtil.Companion.GetAvailableNetworks {
                                                override fun onReceive(data: ArrayList<HttpHandler.Wifi>) {
                                                    // Backing list for the adapter; it is filled below
                                                    // before the adapter is attached to any
                                                    // RecyclerView.
                                                    var wifiRVData = arrayListOf<RVData>()
                                                    // Index of the tapped row, null until the user picks
                                                    // one; it is a captured local, so the row binder,
                                                    // the modem dialog's confirm button and the password
                                                    // dialog all read and write the same value.
                                                    var selectedWifi: Int? = null
                                                    var wifiRVA = RecyclerViewAdapter(
                                                        context,
                                                        wifiRVData,
                                                        R.layout.wifi_rv_layout
                                                    )
                                                    // Copies each network's name and signal into a row
                                                    // model, keeping the order the device sent.
                                                    for (wifi in data) {
                                                        var rvData = RVData()
                                                        rvData.name = wifi.name
                                                        rvData.signalStrength = wifi.signal
                                                        wifiRVData.add(rvData)
                                                    }
                                                    wifiRVA.Initialize(object :
                                                        RecyclerViewAdapter.RecyclerViewInitializer {
                                                        // Binds one row each time the adapter draws it:
                                                        // highlight, name, signal icon and a click listener
                                                        // for that position.
                                                        override fun onBindData(
                                                            view: View,
                                                            position: Int
                                                        ) {
                                                            val wifiLayoutBinding =
                                                                WifiRvLayoutBinding.bind(view)
                                                            // Shadows the outer wifiInfo; inside this binder the
                                                            // name refers to the row model, not the phone's
                                                            // link.
                                                            val wifiInfo = wifiRVData[position]
                                                            // Only the selected row is painted gray; every other
                                                            // row, including all rows before any tap, is reset
                                                            // to white because rows are recycled.
                                                            if (selectedWifi == null || selectedWifi != position) {
                                                                wifiLayoutBinding.wifiLayout.background =
                                                                    ColorDrawable(Color.WHITE)
                                                            } else {
                                                                wifiLayoutBinding.wifiLayout.background =
                                                                    ColorDrawable(Color.GRAY)
                                                            }
                                                            wifiLayoutBinding.wifiNameTextView.text =
                                                                wifiInfo.name
                                                            // Lower signal values pick higher-numbered icons: 10
                                                            // gives wifi_icon4, 30 gives wifi_icon3, 60 gives
                                                            // wifi_icon2, and 75 or more gives wifi_icon1.
                                                            wifiLayoutBinding.signalStrengthImageView.setImageResource(
                                                                when {
                                                                    wifiInfo.signalStrength < 25 -> R.drawable.wifi_icon4
                                                                    wifiInfo.signalStrength < 50 -> R.drawable.wifi_icon3
                                                                    wifiInfo.signalStrength < 75 -> R.drawable.wifi_icon2
                                                                    else -> R.drawable.wifi_icon1
                                                                }
                                                            )
                                                            // A tap stores the position and redraws every row,
                                                            // so the old highlight clears and the new one turns
                                                            // gray.
                                                            wifiLayoutBinding.wifiLayout.setOnClickListener {
                                                                selectedWifi = position
                                                                wifiRVA.notifyDataSetChanged()
                                                            }
                                                        }

                                                        // Returning null means rows get no foreground view
                                                        // from this initializer.
                                                        override fun onSetForeground(itemView: View): View? {
                                                            return null
                                                        }
                                                    })
                                                    // First step of the chain: a confirmation dialog
                                                    // built the same way as this one, with a transparent
                                                    // window and its own blurred backdrop.
                                                    val dialogCTNB =
                                                        ConnectToNetworkDialogLayoutBinding.inflate(
                                                            layoutInflater
                                                        )
                                                    val dialogCTN =
                                                        Dialog(context, android.R.style.ThemeOverlay_Material)
                                                    dialogCTN.setContentView(dialogCTNB.root)
                                                    dialogCTN.window!!.setBackgroundDrawable(
                                                        ColorDrawable(Color.TRANSPARENT)
                                                    )
                                                    val cTNBlur =
                                                        Blurry.with(context)
                                                            .color(Color.argb(30, 0, 0, 0))
                                                            .capture(view)
                                                    cTNBlur.into(dialogCTNB.dialogBackgroundBlur2)
                                                    dialogCTN.show()
                                                    // The edit dialog closes once the next dialog is up;
                                                    // the callbacks keep their captured references, so
                                                    // the chain goes on after dismissal.
                                                    this@EditDeviceDialog.dismiss()
                                                    dialogCTNB.closeButton.setOnClickListener {
                                                        dialogCTN.dismiss()
                                                    }
                                                    dialogCTNB.cancelButton.setOnClickListener {
                                                        dialogCTN.dismiss()
                                                    }
                                                    // Opening the network list replaces the confirmation
                                                    // dialog with the modem connection dialog.
                                                    dialogCTNB.okButton.setOnClickListener {
                                                        val dialogMCB =
                                                            ModemConnectionDialogLayoutBinding.inflate(
                                                                layoutInflater
                                                            )
                                                        val dialogMC =
                                                            Dialog(context, android.R.style.ThemeOverlay_Material)
                                                        dialogMC.setContentView(dialogMCB.root)
                                                        dialogMC.window!!.setBackgroundDrawable(
                                                            ColorDrawable(Color.TRANSPARENT)
                                                        )
                                                        val mCBlur =
                                                            Blurry.with(context)
                                                                .color(Color.argb(30, 0, 0, 0))
                                                                .capture(view)
                                                        mCBlur.into(dialogMCB.dialogBackgroundBlur2)
                                                        // The adapter is attached here, after the list was
                                                        // filled, and notifyDataSetChanged makes the list
                                                        // draw the rows it now holds.
                                                        dialogMCB.wifiRV.adapter = wifiRVA
                                                        wifiRVA.notifyDataSetChanged()
                                                        dialogMC.show()
                                                        dialogCTN.dismiss()
                                                        dialogMCB.closeButton.setOnClickListener {
                                                            dialogMC.dismiss()
                                                        }
                                                        // Toggles the advanced section; the icon is set to
                                                        // 180 degrees when collapsed and 275 degrees when
                                                        // expanded.
                                                        dialogMCB.advanceSettingsButton.setOnClickListener {
                                                            if (dialogMCB.advanceSettingsEL.isExpanded) {
                                                                dialogMCB.advanceSettingsEL.collapse()
                                                                dialogMCB.advanceSettingsIcon.rotation =
                                                                    180f
                                                            } else {
                                                                dialogMCB.advanceSettingsEL.expand()
                                                                dialogMCB.advanceSettingsIcon.rotation =
                                                                    275f
                                                            }
                                                        }
                                                        // A network must be picked before the password step
                                                        // opens; without a pick, a toast asks for one and
                                                        // nothing else happens.
                                                        dialogMCB.confirmButton.setOnClickListener {
                                                            if (selectedWifi != null) {
                                                                val dialogWPB =
                                                                    WifiPasswordDialogBinding.inflate(
                                                                        layoutInflater
                                                                    )
                                                                val dialogWP =
                                                                    Dialog(context, android.R.style.ThemeOverlay_Material)
                                                                dialogWP.setContentView(dialogWPB.root)
                                                                dialogWP.window!!.setBackgroundDrawable(
                                                                    ColorDrawable(Color.TRANSPARENT)
                                                                )
                                                                val wPBlur =
                                                                    Blurry.with(context)
                                                                        .color(
                                                                            Color.argb(
                                                                                30,
                                                                                0,
                                                                                0,
                                                                                0
                                                                            )
                                                                        )
                                                                        .capture(view)
                                                                wPBlur.into(dialogWPB.dialogBackgroundBlur2)
                                                                dialogWP.show()
                                                                // The password dialog is titled with the name of the
                                                                // row that was selected when it opened.
                                                                dialogWPB.dialogTitleWP.text =
                                                                    wifiRVData[selectedWifi!!].name
                                                                dialogWPB.closeButton.setOnClickListener {
                                                                    dialogWP.dismiss()
                                                                }
                                                                // Validates the form and sends the settings; the
                                                                // button and spinner lock the dialog until the
                                                                // request ends or validation fails.
                                                                dialogWPB.confirmButton.setOnClickListener {
                                                                    dialogWPB.confirmButton.isEnabled =
                                                                        false
                                                                    dialogWPB.wpProgressBar.visibility =
                                                                        View.VISIBLE
                                                                    // Starts false; only a non-empty password sets it
                                                                    // true, and a bad port or IP clears it again, so all
                                                                    // three must pass.
                                                                    var formIsValid = false
                                                                    val wifiPassword =
                                                                        dialogWPB.passwordTextFieldWp.editText!!.text.toString()
                                                                    // Advanced values are read only while the section is
                                                                    // expanded, and an empty field keeps the device's
                                                                    // current ip or port; without them, the stored
                                                                    // values are the ones checked below.
                                                                    if (dialogMCB.advanceSettingsEL.isExpanded) {
                                                                        if (
                                                                            dialogMCB.ipTextFieldMC.editText!!.text.length > 0
                                                                        ) {
                                                                            // Written to the device object before validation
                                                                            // runs, so the object holds the typed ip even when
                                                                            // the form is rejected; it is not saved through
                                                                            // deviceDao here.
                                                                            device.ip =
                                                                                dialogMCB.ipTextFieldMC.editText!!.text.toString()
                                                                        }
                                                                        if (
                                                                            dialogMCB.portTextFieldMC.editText!!.text.length > 0
                                                                        ) {
                                                                            device.port =
                                                                                dialogMCB.portTextFieldMC.editText!!.text.toString()
                                                                        }
                                                                    }
                                                                    // An empty password is flagged on the field itself,
                                                                    // while port and IP problems are reported as toasts,
                                                                    // so several messages can appear from one tap.
                                                                    if (wifiPassword.isEmpty()) {
                                                                        dialogWPB.passwordTextFieldWp.error =
                                                                            context.getString(R.string.passwordEmpty)
                                                                    } else {
                                                                        dialogWPB.passwordTextFieldWp.error =
                                                                            null
                                                                        formIsValid = true
                                                                    }
                                                                    // The port must fit 0..65535, so "70000" is
                                                                    // rejected, and so is a text that is not a whole
                                                                    // number.
                                                                    if ((device.port.toLongOrNull() ?: -1L) !in 0..65535L) {
                                                                        Toast.makeText(
                                                                            context,
                                                                            context.getString(R.string.validPort),
                                                                            Toast.LENGTH_SHORT
                                                                        ).show()
                                                                        formIsValid = false
                                                                    }
                                                                    if (!Patterns.IP_ADDRESS.matcher(
                                                                            device.ip
                                                                        ).matches()
                                                                    ) {
                                                                        Toast.makeText(
                                                                            context,
                                                                            context.getString(R.string.validIp),
                                                                            Toast.LENGTH_SHORT
                                                                        ).show()
                                                                        formIsValid = false
                                                                    }
                                                                    // Sends the password, the picked network's name and
                                                                    // the value 1; the disconnect path below calls the
                                                                    // same method with 0 and the device's own mac.
                                                                    if (formIsValid) {
                                                                        httpHandler.sendWifiSettings(
                                                                            device,
                                                                            wifiPassword,
                                                                            wifiRVData[selectedWifi!!].name,
                                                                            1,
                                                                            object :
                                                                                HttpUtil.Companion.SendWIFISettings {
                                                                                // On success the toast confirms, the button is
                                                                                // unlocked, and both the network list and the
                                                                                // password dialog close.
                                                                                override fun onReceive() {
                                                                                    Toast.makeText(
                                                                                        context,
                                                                                        context.getString(
                                                                                            R.string.success
                                                                                        ),
                                                                                        Toast.LENGTH_LONG
                                                                                    )
                                                                                        .show()
                                                                                    dialogWPB.confirmButton.isEnabled =
                                                                                        true
                                                                                    dialogWPB.wpProgressBar.visibility =
                                                                                        View.INVISIBLE
                                                                                    dialogMC.dismiss()
                                                                                    dialogWP.dismiss()
                                                                                }

                                                                                // On failure only the lock is released; both dialogs
                                                                                // stay open so the user can retry or correct the
                                                                                // password.
                                                                                override fun onFail() {
                                                                                    dialogWPB.confirmButton.isEnabled =
                                                                                        true
                                                                                    dialogWPB.wpProgressBar.visibility =
                                                                                        View.INVISIBLE
                                                                                }
                                                                            })
                                                                    } else {
                                                                        // Validation failed, so no request is sent and the
                                                                        // dialog is unlocked at once for another try.
                                                                        dialogWPB.confirmButton.isEnabled =
                                                                            true
                                                                        dialogWPB.wpProgressBar.visibility =
                                                                            View.INVISIBLE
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

                                                // If the network list cannot be fetched, only the
                                                // edit dialog's button and spinner are restored; no
                                                // dialog was opened yet.
                                                override fun onFail() {
                                                    binding.networkSButton.isEnabled = true
                                                    binding.dialogProgressBar.visibility = View.INVISIBLE
                                                }
                                            })
                                    } else {
                                        // The phone is on some network other than the device's
                                        // access point, so a confirmation dialog is offered
                                        // instead of the network list.
                                        val dialogDFNB =
                                            DisconnectFromNetworkDialogLayoutBinding.inflate(
                                                layoutInflater
                                            )
                                        val dialogDFN =
                                            Dialog(context, android.R.style.ThemeOverlay_Material)
                                        dialogDFN.setContentView(dialogDFNB.root)
                                        dialogDFN.window!!.setBackgroundDrawable(
                                            ColorDrawable(Color.TRANSPARENT)
                                        )
                                        val dCNBlur =
                                            Blurry.with(context)
                                                .color(Color.argb(30, 0, 0, 0))
                                                .capture(view)
                                        dCNBlur.into(dialogDFNB.dialogBackgroundBlur2)
                                        dialogDFNB.closeButton.setOnClickListener {
                                            dialogDFN.dismiss()
                                        }
                                        dialogDFNB.cancelButton.setOnClickListener {
                                            dialogDFN.dismiss()
                                        }
                                        dialogDFN.show()
                                        // Same order as the other path: the new dialog is shown
                                        // before the edit dialog is dismissed.
                                        this@EditDeviceDialog.dismiss()
                                        // Confirming sends the device's mac as the network name
                                        // with its stored password and the value 0; both callbacks
                                        // are empty and the dialog closes right away, so the
                                        // outcome is not reported.
                                        dialogDFNB.okButton.setOnClickListener {
                                            httpHandler.sendWifiSettings(
                                                device,
                                                device.password,
                                                device.mac,
                                                0,
                                                object : HttpUtil.Companion.SendWIFISettings {
                                                    override fun onReceive() {
                                                    }
                                                    override fun onFail() {
                                                    }
                                                })
                                            dialogDFN.dismiss()
                                        }
                                    }
                                    // Runs right after either branch starts, before any reply from
                                    // the network list request, so the button is usable again
                                    // while that request is still pending.
                                    binding.networkSButton.isEnabled = true
                                    binding.networkSButton.isClickable = true
                                } else {
                                    // The device did not answer the availability check; the lock
                                    // is released and the dialog stays open.
                                    Toast.makeText(
                                        context,
                                        context.getString(R.string.deviceNotConnected),
                                        Toast.LENGTH_LONG
                                    ).show()
                                    binding.dialogProgressBar.visibility = View.INVISIBLE
                                    binding.networkSButton.isEnabled = true
                                }
                            }
                        })
                    }
                } else {
                    // The phone has no completed Wi-Fi link, so no request is made and the dialog
                    // is unlocked.
                    Toast.makeText(
                        context,
                        context.getString(R.string.notConnectedToWIFI),
                        Toast.LENGTH_SHORT
                    ).show()
                    binding.networkSButton.isEnabled = true
                    binding.dialogProgressBar.visibility = View.INVISIBLE
                }
            } else {
                // Location is off; the GPS prompt is already shown, so only the lock is released
                // here.
                binding.networkSButton.isEnabled = true
                binding.dialogProgressBar.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Returns true only when the GPS provider is enabled; when it is off, it shows the settings
     * prompt first, so callers only need to undo their own UI state on false.
     */
    private fun locationStatusCheck(): Boolean {
        val manager =
            context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps()
            false
        } else
            true
    }

    /**
     * Shows a prompt that cannot be dismissed by tapping outside; the positive button opens the
     * system location settings and the negative button only cancels the prompt, with no callback
     * to the caller.
     */
    private fun buildAlertMessageNoGps() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setMessage(context.getString(R.string.enableGPS))
            .setCancelable(false)
            .setPositiveButton(context.getString(R.string.yes),
                DialogInterface.OnClickListener() { dialog, id ->
                    context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                })
            .setNegativeButton(context.getString(R.string.no),
                DialogInterface.OnClickListener() { dialog, id -> dialog.cancel() })
        val alert: AlertDialog = builder.create()
        alert.show()
    }

    /**
     * Reads the current Wi-Fi link through the application context's WifiManager; the caller
     * checks its supplicant state and SSID.
     */
    private fun getWifiInfo(): WifiInfo {
        val wifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return wifiManager.connectionInfo
    }
}
