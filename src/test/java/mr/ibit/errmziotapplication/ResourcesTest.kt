/*
 * Checks that each view binding class matches its layout and that the app's drawables and font
 * resolve. The list of binding classes is first compared with the files in the databinding folder.
 * Each binding is then inflated by reflection through its static inflate(LayoutInflater), using a
 * set-up activity's inflater. Last, every listed drawable and the font are loaded through that
 * activity.
 */
package mr.ibit.errmziotapplication

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import mr.ibit.errmziotapplication.activities.AboutUsActivity
import mr.ibit.errmziotapplication.databinding.*
import mr.ibit.errmziotapplication.models.ImagesModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import java.io.File
import java.lang.reflect.InvocationTargetException

/** Every view binding inflates against its layout with the app's theme; every named drawable and the font load. */
class ResourcesTest : AppTest() {
    /**
     * Each entry needs a static inflate(LayoutInflater); the list is matched by simple name
     * against the source files, so it must hold exactly one class per file there.
     */
    private val bindings = listOf(
        AccessControlLayoutBinding::class, ActivityAboutUsBinding::class, ActivityChannelSettingsBinding::class,
        ActivityMainBinding::class, ActivityTestBinding::class, ActivityUserSettingsBinding::class,
        AdminSettingsDialogLayoutBinding::class, BackupDialogLayoutBinding::class, ChangePhotoDialogLayoutBinding::class,
        ChannelDefinitionDialogLayoutBinding::class, ChannelRvLayoutBinding::class, ChannelSettingRvLayoutBinding::class,
        ConnectToNetworkDialogLayoutBinding::class, CopyEditDialogLayoutBinding::class, CustomTabIconLayoutBinding::class,
        CustomTabIconLayoutDisabledBinding::class, DeleteDialogLayoutBinding::class, DeviceParametrsDialogLayoutBinding::class,
        DeviceRvLayoutBinding::class, DisconnectFromNetworkDialogLayoutBinding::class, EditDeviceDialogBinding::class,
        EventDefinitionDialogLayoutBinding::class, EventRvLayoutBinding::class, ExportDialogLayoutBinding::class,
        FacilitiesLayoutBinding::class, FountainLayoutBinding::class, FragmentHomeBinding::class,
        FragmentProfileBinding::class, FragmentSettingsBinding::class, GreenhouseLayoutBinding::class,
        ImportDialogLayoutBinding::class, IrrigationLayoutBinding::class, LightingLayoutBinding::class,
        LoginDialogLayoutBinding::class, ModemConnectionDialogLayoutBinding::class, NewDeviceDialogLayoutBinding::class,
        OtherIconBinding::class, SecurityMonitoringLayoutBinding::class, SelectLanguageDialogLayoutBinding::class,
        SensorsLayoutBinding::class, SpinnerItemLayoutBinding::class, TanksResourcesLayoutBinding::class,
        UserRvLayoutBinding::class, WifiPasswordDialogBinding::class, WifiRvLayoutBinding::class,
    ).map { it.java }

    @Test
    fun bindingsInflateAndDrawablesAndFontLoad() {
        // The path is relative to the test's working directory; list() gives null when the folder
        // isn't there, and the !! then fails the test.
        val sources = File("src/main/java/mr/ibit/errmziotapplication/databinding").list()!!
        // Sorting both sides makes order irrelevant; a binding file with no entry here, or an
        // entry with no file, fails this assertion.
        assertEquals(sources.map { it.removeSuffix(".java") }.sorted(), bindings.map { it.simpleName }.sorted())
        // The inflater comes from a set-up activity, so layouts inflate with its theme.
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        // inflate is static, hence invoke(null, ...); reflection wraps what inflate throws in
        // InvocationTargetException, which is rethrown with the binding's name so the failure
        // names its layout.
        for (binding in bindings) {
            // bind() throws on a missing id; a view of the wrong type throws a ClassCastException
            try { binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, activity.layoutInflater) }
            catch (e: InvocationTargetException) { throw AssertionError(binding.simpleName, e.cause) }
        }

        // toList lets the fixed ids be appended after the images in ImagesModels.
        val drawables = ImagesModels.images.toList() + listOf(
            R.drawable.connected_icon, R.drawable.disconnected_icon, R.drawable.disconnected_icon_g,
            R.drawable.wifi_icon1, R.drawable.wifi_icon2, R.drawable.wifi_icon3, R.drawable.wifi_icon4,
            R.drawable.home_icon_selector, R.drawable.setting_icon_selector, R.drawable.user_icon_selector,
        )
        for (id in drawables)
            // The message is the entry name, so a failure names the drawable instead of its
            // numeric id.
            assertNotNull(app.resources.getResourceEntryName(id), ContextCompat.getDrawable(activity, id))
        assertNotNull(ResourcesCompat.getFont(activity, R.font.iransans))
    }
}
