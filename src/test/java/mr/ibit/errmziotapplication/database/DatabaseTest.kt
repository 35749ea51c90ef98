/*
 * Walks users, devices, channels and events through insert, lookup, update and delete against the
 * database DatabaseProvider hands out, all inside offMain. The device's generated id ties its
 * channels to it, and a channel's id ties its event, so each step reads back ids that an earlier
 * step stored. At the end the provider's instance is closed and fetched again, and the reads after
 * that show the earlier writes were kept.
 */
package mr.ibit.errmziotapplication.database

import mr.ibit.errmziotapplication.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DatabaseTest : AppTest() {
    @Test
    fun usersDevicesChannelsAndEventsRoundTripAndSurviveReopen() = offMain {
        val db = DatabaseProvider.getDatabase(app)
        db.userDao().insert(User(0, "admin", "pw", UserRole.rootAdmin, "", ""))
        val admin = db.userDao().findUser("admin")!!
        assertEquals(UserRole.rootAdmin, admin.role)
        // An unknown name gives null rather than an error.
        assertNull(db.userDao().findUser("nobody"))
        admin.password = "new"
        db.userDao().update(admin)
        assertEquals("new", db.userDao().findUser("admin")!!.password)

        db.deviceDao().insert(Device(mac = "AA", userName = "u", password = "p", ip = "127.0.0.1", port = "80"))
        val device = db.deviceDao().getAll().single()
        // A device inserted without a name reads back with an empty deviceName.
        assertEquals("", device.deviceName)
        device.deviceName = "Garden"
        db.deviceDao().update(device)
        assertEquals("Garden", db.deviceDao().findByID(device.id)!!.deviceName)

        db.channelDao().insert(Channel(0, device.id, "B", 3, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0))
        db.channelDao().insert(Channel(0, device.id, "A", 1, 0, 0, 0, 2, 0, 0, 0, 0, 0, 0))
        // This channel belongs to another device id, so findByDeviceID must leave it out.
        db.channelDao().insert(Channel(0, device.id + 1, "other", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0))
        val channels = db.channelDao().findByDeviceID(device.id)
        // B (number 3) went in before A (number 1), yet the list comes back as 1, 3: it is ordered
        // by number, not by insertion.
        assertEquals(listOf(1, 3), channels.map { it.number })
        // Inserting a stored id replaces that row.
        db.channelDao().insert(Channel(channels[0].id, device.id, "A2", 1, 0, 0, 0, 2, 0, 0, 0, 0, 0, 0))
        assertEquals(listOf("A2", "B"), db.channelDao().findByDeviceID(device.id).map { it.name })

        db.eventDao().insert(Event(0, channels[0].id, 1, "01/02/2026", "01", "02", "2026", 0, "08", "00", "09", "30", 1, false))
        val event = db.eventDao().findByChannelID(channels[0].id).single()
        assertEquals("09", event.finishTimeH)
        db.eventDao().delete(event)
        assertEquals(0, db.eventDao().findByChannelID(channels[0].id).size)

        db.userDao().delete(admin)
        db.userDao().insert(User(0, "user", "123456", UserRole.user, "", ""))
        // Closing the instance and fetching it again means the assertions below read what was
        // written, not an object kept from before.
        DatabaseProvider.closeInstance()
        val reopened = DatabaseProvider.getDatabase(app)
        assertNull(reopened.userDao().findUser("admin"))
        assertEquals("123456", reopened.userDao().findUser("user")!!.password)
        // There are still two channels, because the replace at A's id kept the count.
        assertEquals(2, reopened.channelDao().findByDeviceID(device.id).size)
        reopened.deviceDao().delete(device)
        assertEquals(0, reopened.deviceDao().getAll().size)
    }
}
