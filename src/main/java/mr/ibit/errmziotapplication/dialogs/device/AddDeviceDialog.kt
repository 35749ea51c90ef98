/*
 * Registers a new device through a full-screen dialog, either by scanning a QR code that Gson
 * parses as QRCodeJsonModel or by typing user name, password, IP and port into a second dialog.
 * Both paths compare the input with the stored devices, which a background thread loads from
 * deviceDao, and then call continueAddingDevice to show the naming dialog held in dialogED.
 * Confirming the name calls showLoadingDialog, which asks MacHandler for the device's channel
 * limit. On a usable answer the device is inserted; if the network button started the flow
 * (fromConnection), onNetworkButtonClick then checks location and Wi-Fi before handing over to
 * AddDeviceDialogUtil.checkConnectivity.
 */
package mr.ibit.errmziotapplication.dialogs.device

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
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

import com.android.volley.VolleyError
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.ScanMode
import com.google.gson.Gson

import jp.wasabeef.blurry.Blurry

import mr.ibit.errmziotapplication.R
import mr.ibit.errmziotapplication.database.Device
import mr.ibit.errmziotapplication.database.DeviceDao
import mr.ibit.errmziotapplication.databinding.DeviceParametrsDialogLayoutBinding
import mr.ibit.errmziotapplication.databinding.EditDeviceDialogBinding
import mr.ibit.errmziotapplication.databinding.NewDeviceDialogLayoutBinding
import mr.ibit.errmziotapplication.handlers.AddDeviceDialogUtil
import mr.ibit.errmziotapplication.handlers.HttpUtil
import mr.ibit.errmziotapplication.handlers.MacHandler
import mr.ibit.errmziotapplication.models.QRCodeJsonModel

class AddDeviceDialog : Dialog {
    val view: View
    val activity: Activity
    val deviceDao: DeviceDao
    /**
     * Created once in onCreate and reused by every continueAddingDevice call, which replaces its
     * content, so continueAddingDevice can only run after onCreate.
     */
    lateinit var dialogED: Dialog
    /**
     * Assigned by the background thread started in onCreate; the QR and manual duplicate checks
     * read it, so they rely on that load having finished.
     */
    lateinit var allDevice: List<Device>
    val gson = Gson()

    var haveError = false
    /**
     * Set to true by the network button and to false by the confirm button; onSuccess reads it to
     * choose between closing the naming dialog and starting the Wi-Fi check.
     */
    var fromConnection: Boolean = false

    /**
     * Rebuilt on each showLoadingDialog call; it stays null until the first call, which
     * hideLoadingDialog allows for.
     */
    private var loadingDialog: AlertDialog? = null

    constructor(
        context: Context,
        activity: Activity,
        view: View,
        deviceDao: DeviceDao
    ) : super(context, android.R.style.ThemeOverlay_Material) {
        this.activity = activity
        this.view = view
        this.deviceDao = deviceDao
    }

    private lateinit var binding: NewDeviceDialogLayoutBinding
    /**
     * Created only when the scan button is pressed, so every release outside the decode callback
     * first checks isInitialized.
     */
    internal lateinit var codeScanner: CodeScanner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = NewDeviceDialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A transparent window background lets the blurred capture in the layout show through as
        // the dialog's backdrop.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Captures the current pixels of the passed view, blurs them with a black tint of alpha 30
        // out of 255, and draws the result into the background image view.
        Blurry.with(context)
            .color(Color.argb(30, 0, 0, 0))
            .capture(view)
            .into(binding.dialogBackgroundBlur)


        // start edit dialog

        dialogED = Dialog(context, android.R.style.ThemeOverlay_Material)

        // end edit dialog

        Thread {
            // Reads the stored devices off the UI thread so that the duplicate checks below can
            // compare against them.
            allDevice = deviceDao.getAll()
        }.start()


        // Swaps the placeholder image and text for the live scanner view, then builds a new
        // scanner on each press.
        binding.scanQRButton.setOnClickListener {

            binding.scannerView.visibility = View.VISIBLE
            binding.qrCodeCardView.visibility = View.VISIBLE
            binding.scanQRButton.visibility = View.INVISIBLE
            binding.qrCodeImageView.visibility = View.INVISIBLE
            binding.qrCodeTextView.visibility = View.INVISIBLE

            codeScanner = CodeScanner(context, binding.scannerView)

            codeScanner.setCamera(CodeScanner.CAMERA_BACK)
            codeScanner.setFormats(CodeScanner.ALL_FORMATS)
            codeScanner.setAutoFocusMode(AutoFocusMode.SAFE)
            // In SINGLE mode decoding stops after the first result, so the callback fires once per
            // preview.
            codeScanner.setScanMode(ScanMode.SINGLE)
            codeScanner.isAutoFocusEnabled = true
            codeScanner.isFlashEnabled = false

            codeScanner.startPreview()

            // The decode callback is not run on the UI thread here, so toasts and dialogs are
            // posted through runOnUiThread.
            codeScanner.setDecodeCallback {
                activity.runOnUiThread {
                    try {
                        val jsonString = it.text
                        // Malformed JSON makes Gson throw, and the catch below shows the
                        // UseAValidQrCode toast instead.
                        val data = gson.fromJson(jsonString, QRCodeJsonModel::class.java)
                        var statusCode = 0

                        // The first stored device that matches decides the result, and within one
                        // device the mac check comes before the IP check. Example: a stored device
                        // with mac "a" and ip "x", scanned against username "b" and ipAddress "x",
                        // gives status 2.
                        for (myDevice in allDevice) {

                            if (data.username == myDevice.mac) {
                                statusCode = 1
                                break
                            } else if (data.ipAddress == myDevice.ip) {
                                statusCode = 2
                                break
                            }
                        }

                        when (statusCode) {
                            0 -> {
                                // The QR user name fills both mac and userName, so later duplicate
                                // checks compare user names against stored macs.
                                continueAddingDevice(
                                    Device(
                                        mac = data.username,
                                        userName = data.username,
                                        password = data.password,
                                        ip = data.ipAddress,
                                        port = data.serverPort
                                    )
                                )
                            }

                            1 -> {
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.usedDevice),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                            2 -> {
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.usedDeviceIP),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                        }
                    } catch (e: Exception) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.UseAValidQrCode),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // Runs on every outcome, including the catch. dialogED is a separate Dialog,
                    // so the naming dialog stays open after this one closes.
                    codeScanner.releaseResources()
                    dismiss()
                }
            }
        }

        binding.closeButton.setOnClickListener {
            if (::codeScanner.isInitialized) codeScanner.releaseResources()
            dismiss()
        }

        // Opens the manual-entry dialog and then dismisses this one. The listeners of dialogMP
        // keep using this dialog's members such as allDevice and dialogED.
        binding.enterManuallyButton.setOnClickListener {
            val dialogMPBinding = DeviceParametrsDialogLayoutBinding.inflate(layoutInflater)
            val dialogMP = Dialog(context, android.R.style.ThemeOverlay_Material)
            dialogMP.setContentView(dialogMPBinding.root)
            dialogMP.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            Blurry.with(context)
                .color(Color.argb(30, 0, 0, 0))
                .capture(view)
                .into(dialogMPBinding.dialogBackgroundBlur2)

            dialogMP.show()

            if (::codeScanner.isInitialized) codeScanner.releaseResources()
            dismiss()

            dialogMPBinding.closeButton.setOnClickListener {
                dialogMP.dismiss()
            }

            dialogMPBinding.confirmButton.setOnClickListener {
                // A local flag that shadows the field, so each press of confirm starts with no
                // errors.
                var haveError = false

                val userName = dialogMPBinding.userNameTextFieldM.editText!!.text.toString()
                val password = dialogMPBinding.passwordTextFieldM.editText!!.text.toString()
                val ip = dialogMPBinding.ipTextField.editText!!.text.toString()
                val port = dialogMPBinding.portTextField.editText!!.text.toString()

                // Every field is checked before the result is used, so all field errors show at
                // the same time.
                if (userName.isEmpty()) {
                    dialogMPBinding.userNameTextFieldM.error =
                        context.getString(R.string.userNameEmpty)
                    haveError = true
                } else {
                    dialogMPBinding.userNameTextFieldM.error = null
                }

                if (password.isEmpty()) {
                    dialogMPBinding.passwordTextFieldM.error =
                        context.getString(R.string.passwordEmpty)
                    haveError = true
                } else {
                    dialogMPBinding.passwordTextFieldM.error = null
                }

                if (ip.isEmpty()) {
                    dialogMPBinding.ipTextField.error = context.getString(R.string.ipEmpty)
                    haveError = true
                } else if (!Patterns.IP_ADDRESS.matcher(ip).matches()) {
                    haveError = true
                    dialogMPBinding.ipTextField.error =
                        context.getString(R.string.validIp)
                } else {
                    if (ip.isNotEmpty()) {
                        for (device in allDevice) {
                            if (ip == device.ip) {
                                dialogMPBinding.ipTextField.error =
                                    context.getString(R.string.usedIp)
                                haveError = true
                                break
                            }
                        }
                    } else {
                        dialogMPBinding.ipTextField.error = null
                    }
                }

                if (port.isEmpty()) {
                    dialogMPBinding.portTextField.error = context.getString(R.string.portEmpty)
                    haveError = true
                } else if (port.toInt() > 65535 || port.toInt() < 0) {
                    dialogMPBinding.portTextField.error = context.getString(R.string.validPort)
                    haveError = true
                } else {
                    dialogMPBinding.portTextField.error = null
                }

                // As in the QR path, the user name also serves as the mac.
                if (!haveError) {
                    continueAddingDevice(
                        Device(
                            mac = userName,
                            userName = userName,
                            password = password,
                            ip = ip,
                            port = port
                        )
                    )
                    // The manual dialog closes only when validation passes, so the user can
                    // correct the fields and press confirm again.
                    dialogMP.dismiss()
                }
            }
        }
    }

    /**
     * Inflates a fresh layout into the shared dialogED on each call. The listeners capture this
     * device object, which is later changed (deviceName, maxChannel) before it is inserted.
     */
    private fun continueAddingDevice(device: Device) {
        val dialogEDBinding = EditDeviceDialogBinding.inflate(layoutInflater)
        dialogED.setContentView(dialogEDBinding.root)
        dialogED.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        Blurry.with(context)
            .color(Color.argb(30, 0, 0, 0))
            .capture(view)
            .into(dialogEDBinding.dialogBackgroundBlur2)

        dialogED.show()

        dialogEDBinding.closeButton.setOnClickListener {
            if (::codeScanner.isInitialized) codeScanner.releaseResources()
            dialogED.dismiss()
        }

        dialogEDBinding.confirmButton.setOnClickListener {
            if (dialogEDBinding.deviceNameTextField.editText!!.text.toString().isEmpty()) {
                dialogEDBinding.deviceNameTextField.error =
                    context.getString(R.string.deviceNameEmpty)
            } else {
                dialogEDBinding.deviceNameTextField.error = null
                device.deviceName = dialogEDBinding.deviceNameTextField.editText!!.text.toString()
                // Clearing the flag makes a successful channel lookup close the naming dialog
                // instead of starting the network check.
                fromConnection = false
                showLoadingDialog(device, dialogEDBinding)
            }
        }

        dialogEDBinding.networkSButton.setOnClickListener {
            // The flag is set before the name is checked, so it stays true after a failed check
            // until confirm is pressed.
            fromConnection = true
            if (dialogEDBinding.deviceNameTextField.editText!!.text.toString().isEmpty()) {
                dialogEDBinding.deviceNameTextField.error =
                    context.getString(R.string.deviceNameEmpty)
            } else {
                device.deviceName = dialogEDBinding.deviceNameTextField.editText!!.text.toString()
                showLoadingDialog(device, dialogEDBinding)
            }
        }
    }

    /**
     * Reached only from onSuccess once the device has been inserted. It disables the network
     * button and re-enables it on each early exit, while the connected path leaves the button
     * state to AddDeviceDialogUtil.
     */
    internal fun onNetworkButtonClick(
        device: Device,
        dialogEDBinding: EditDeviceDialogBinding
    ) {
        dialogEDBinding.networkSButton.isEnabled = false
        dialogEDBinding.networkSButton.isClickable = false

        // When the GPS provider is off, the user is prompted, the button is re-enabled and the
        // progress bar is hidden.
        if (locationStatusCheck()) {
            val wifi = getWifiInfo()
            // COMPLETED means the supplicant has finished joining a network; any other state
            // counts as not connected.
            if (wifi.supplicantState == SupplicantState.COMPLETED) {
                AddDeviceDialogUtil.checkConnectivity(
                    device,
                    dialogEDBinding,
                    context,
                    wifi,
                    dialogED,
                    layoutInflater,
                    view
                )
            } else {
                Toast.makeText(
                    context,
                    context.getString(R.string.notConnectedToWIFI),
                    Toast.LENGTH_SHORT
                ).show()
                dialogEDBinding.networkSButton.isEnabled = true
                dialogEDBinding.networkSButton.isClickable = true
                dialogEDBinding.dialogProgressBar.visibility = View.INVISIBLE
            }
        } else {
            dialogEDBinding.networkSButton.isEnabled = true
            dialogEDBinding.networkSButton.isClickable = true
            dialogEDBinding.dialogProgressBar.visibility = View.INVISIBLE
        }
    }

    private fun locationStatusCheck(): Boolean {
        val manager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE)
                as LocationManager
        // Only the GPS provider is checked, so a device with only network-based location enabled
        // is treated as off.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps()
            return false
        }
        return true
    }

    /**
     * The prompt cannot be cancelled from outside. Yes opens the location settings and No closes
     * it, and in both cases the caller has already returned false, so the user must press the
     * button again.
     */
    private fun buildAlertMessageNoGps() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setMessage(context.getString(R.string.enableGPS))
            .setCancelable(false)
            .setPositiveButton(context.getString(R.string.yes)) { _, _ ->
                context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton(context.getString(R.string.no)) { dialog, _ ->
                dialog.cancel()
            }
        val alert = builder.create()
        alert.show()
    }

    private fun getWifiInfo(): WifiInfo {
        val wm =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return wm.connectionInfo
    }

    /**
     * The insert runs on a new thread with no completion callback, and allDevice in this dialog is
     * not reloaded afterwards.
     */
    internal fun insertDevice(device: Device) {
        Thread {
            deviceDao.insert(device)
        }.start()
    }

    /**
     * The loading dialog is shown only when HttpUtil reports internet access; without it a long
     * toast appears and nothing else happens.
     */
    private fun showLoadingDialog(device: Device, dialogEDBinding: EditDeviceDialogBinding) {
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_loading, null)
        val builder = AlertDialog.Builder(context).setView(dialogView).setCancelable(false)
        loadingDialog = builder.create()
        if (HttpUtil.hasInternet(context)) {
            loadingDialog?.show()
            MacHandler.getDeviceChannelLimit(device.mac, object : HttpUtil.Companion.DeviceChannelLimit {
                override fun onSuccess(response: String) {
                    // The literal string "null" means the device has no channel limit; any other
                    // response is parsed as an Int.
                    if (response != "null") {
                        device.maxChannel = response.toInt()

                        insertDevice(device)
                        if (!fromConnection) {
                            if (this@AddDeviceDialog::codeScanner.isInitialized) codeScanner.releaseResources()
                            dialogED.dismiss()
                        } else {
                            onNetworkButtonClick(device, dialogEDBinding)
                        }
                    } else {
                        Toast.makeText(context, R.string.channelNotSet, Toast.LENGTH_SHORT).show()
                    }
                    // Called after either branch, so the spinner never outlives the response.
                    hideLoadingDialog()
                }

                override fun onFail(error: VolleyError) {
                    // A failure with no message and a status other than 404 shows getDataFailed,
                    // and everything else shows channelNotSet. Example: a 404 response shows
                    // channelNotSet, while a failure with no message and no network response shows
                    // getDataFailed.
                    if (error.message == null && error.networkResponse?.statusCode != 404) {
                        Toast.makeText(context, R.string.getDataFailed, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(context, R.string.channelNotSet, Toast.LENGTH_SHORT).show()
                    }
                    hideLoadingDialog()
                }
            }, context)

        } else {
            Toast.makeText(
                context,
                context.resources.getString(R.string.internetConnectionIsRequired),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Safe to call when the loading dialog was never created or is already dismissed.
     */
    internal fun hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog?.dismiss()
        }
    }
}
