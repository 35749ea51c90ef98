// Room's database implementation for AppDatabase, in the form Room 2.8 generates; no annotation
// processor runs in this build, and Room.databaseBuilder finds this class by name.
package mr.ibit.errmziotapplication.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Concrete database that builds the four-table schema, checks an existing file against it, tracks
 * changes to those tables and hands out one object per DAO. createOpenDelegate supplies the
 * create, drop, open and validate steps, and the DAO getters build their implementations lazily
 * against this instance.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class AppDatabase_Impl extends AppDatabase {
  // Written into room_master_table when the tables are created and passed to the open delegate; a
  // file whose stored hash differs from this one is not accepted as this schema.
  static final String IDENTITY_HASH = "ad924511c5b6bd34a67035b5f6f89baf";

  // Volatile so a thread that reads it without the lock in userDao sees a fully built instance;
  // the three DAO fields below rely on the same rule.
  private volatile UserDao _userDao;

  private volatile DeviceDao _deviceDao;

  private volatile ChannelDao _channelDao;

  private volatile EventDao _eventDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Schema version 35; the same hash serves as both the identity hash and the legacy hash, so
    // either check compares against one value.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(35, IDENTITY_HASH, IDENTITY_HASH) {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Each CREATE uses IF NOT EXISTS, so running it on a file that already holds the table
        // does not fail; any column change here must be matched in onValidateSchema, or opening
        // fails validation.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userName` TEXT, `password` TEXT, `role` INTEGER NOT NULL, `phone` TEXT, `mail` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Device` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceName` TEXT, `userName` TEXT, `password` TEXT, `ip` TEXT, `port` TEXT, `mac` TEXT, `maxChannel` INTEGER NOT NULL, `channel1Id` INTEGER NOT NULL, `channel2Id` INTEGER NOT NULL, `channel3Id` INTEGER NOT NULL, `channel4Id` INTEGER NOT NULL, `channel5Id` INTEGER NOT NULL, `channel6Id` INTEGER NOT NULL, `channel7Id` INTEGER NOT NULL, `channel8Id` INTEGER NOT NULL, `channel9Id` INTEGER NOT NULL, `channel10Id` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Channel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` INTEGER NOT NULL, `name` TEXT, `number` INTEGER NOT NULL, `state` INTEGER NOT NULL, `status` INTEGER NOT NULL, `outputType` INTEGER NOT NULL, `icon` INTEGER NOT NULL, `mode` INTEGER NOT NULL, `date1` INTEGER NOT NULL, `startState` INTEGER NOT NULL, `endState` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `startTime` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelId` INTEGER NOT NULL, `mode` INTEGER NOT NULL, `date` TEXT, `day` TEXT, `month` TEXT, `year` TEXT, `priod` INTEGER NOT NULL, `startTimeH` TEXT, `startTimeM` TEXT, `finishTimeH` TEXT, `finishTimeM` TEXT, `eventLogic` INTEGER NOT NULL, `synced` INTEGER NOT NULL)");
        // Bookkeeping table for the identity hash; it is created here but not dropped by
        // dropAllTables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed key 42 with INSERT OR REPLACE keeps a single row, so recreating the tables
        // overwrites the stored hash instead of adding a second row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Drops only the four entity tables; IF EXISTS lets a partly created file drop without
        // error.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `User`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Device`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Channel`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Event`");
      }

      // No rows are seeded on first creation, so all four tables start empty.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Runs on each open so the tracker built by createInvalidationTracker is attached to this
        // connection before any query observes table changes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes full-text sync triggers before migration steps run; none of the four tables here
        // is a full-text table.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Builds the expected shape of each table, reads the real one from the connection with
      // TableInfo.read and compares them in the order User, Device, Channel, Event; the first
      // mismatch returns a failed result naming that table with both shapes, so later tables go
      // unchecked.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(6);
        // Column arguments are name, type affinity, not-null flag, position in the primary key (1
        // for id, 0 elsewhere), default value and origin; for example role is INTEGER NOT NULL, so
        // its flag is true, while phone is nullable TEXT, so its flag is false.
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("role", new TableInfo.Column("role", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mail", new TableInfo.Column("mail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // None of the four tables declares foreign keys or indices, so both sets are empty.
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingUser = TableInfo.read(connection, "User");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenDelegate.ValidationResult(false, "User(mr.ibit.errmziotapplication.database.User).\n"
              + " Expected:\n" + _infoUser + "\n"
              + " Found:\n" + _existingUser);
        }
        // Capacity 18 matches Device's column count: id, six text columns, maxChannel and ten
        // channel id columns.
        final Map<String, TableInfo.Column> _columnsDevice = new HashMap<String, TableInfo.Column>(18);
        _columnsDevice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("ip", new TableInfo.Column("ip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("port", new TableInfo.Column("port", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("mac", new TableInfo.Column("mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("maxChannel", new TableInfo.Column("maxChannel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("channel1Id", new TableInfo.Column("channel1Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("channel2Id", new TableInfo.Column("channel2Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("channel3Id", new TableInfo.Column("channel3Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("channel4Id", new TableInfo.Column("channel4Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("channel5Id", new TableInfo.Column("channel5Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("channel6Id", new TableInfo.Column("channel6Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("channel7Id", new TableInfo.Column("channel7Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("channel8Id", new TableInfo.Column("channel8Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("channel9Id", new TableInfo.Column("channel9Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("channel10Id", new TableInfo.Column("channel10Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoDevice = new TableInfo("Device", _columnsDevice, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // A Device mismatch is reported only after User has passed.
        final TableInfo _existingDevice = TableInfo.read(connection, "Device");
        if (!_infoDevice.equals(_existingDevice)) {
          return new RoomOpenDelegate.ValidationResult(false, "Device(mr.ibit.errmziotapplication.database.Device).\n"
              + " Expected:\n" + _infoDevice + "\n"
              + " Found:\n" + _existingDevice);
        }
        // Channel's 14 columns are all INTEGER NOT NULL except name, its only nullable TEXT
        // column.
        final Map<String, TableInfo.Column> _columnsChannel = new HashMap<String, TableInfo.Column>(14);
        _columnsChannel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("outputType", new TableInfo.Column("outputType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("icon", new TableInfo.Column("icon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("mode", new TableInfo.Column("mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("date1", new TableInfo.Column("date1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("startState", new TableInfo.Column("startState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("endState", new TableInfo.Column("endState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoChannel = new TableInfo("Channel", _columnsChannel, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingChannel = TableInfo.read(connection, "Channel");
        if (!_infoChannel.equals(_existingChannel)) {
          return new RoomOpenDelegate.ValidationResult(false, "Channel(mr.ibit.errmziotapplication.database.Channel).\n"
              + " Expected:\n" + _infoChannel + "\n"
              + " Found:\n" + _existingChannel);
        }
        // Event mixes NOT NULL integers (channelId, mode, priod, eventLogic, synced) with nullable
        // TEXT columns for date and time parts; the spelling priod must match the CREATE statement
        // exactly.
        final Map<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(14);
        _columnsEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("channelId", new TableInfo.Column("channelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("mode", new TableInfo.Column("mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("day", new TableInfo.Column("day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("month", new TableInfo.Column("month", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("priod", new TableInfo.Column("priod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("startTimeH", new TableInfo.Column("startTimeH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("startTimeM", new TableInfo.Column("startTimeM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("finishTimeH", new TableInfo.Column("finishTimeH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("finishTimeM", new TableInfo.Column("finishTimeM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("eventLogic", new TableInfo.Column("eventLogic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoEvent = new TableInfo("Event", _columnsEvent, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingEvent = TableInfo.read(connection, "Event");
        if (!_infoEvent.equals(_existingEvent)) {
          return new RoomOpenDelegate.ValidationResult(false, "Event(mr.ibit.errmziotapplication.database.Event).\n"
              + " Expected:\n" + _infoEvent + "\n"
              + " Found:\n" + _existingEvent);
        }
        // Reached only when all four tables match; the null message means there is no error.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no full-text shadow tables or views, so the tracker
    // watches only the four named tables.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified only for these four table names; a new entity table has to be listed
    // here as well.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User", "Device", "Channel", "Event");
  }

  @Override
  public void clearAllTables() {
    // false tells performClear that no foreign keys need handling; it empties the four listed
    // tables.
    super.performClear(false, "User", "Device", "Channel", "Event");
  }

  @Override
  @NonNull
  protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
    // Keys each DAO interface to the converter classes its implementation reports, turned into
    // Kotlin classes for the database to look up.
    final Map<KClass<?>, List<KClass<?>>> _typeConvertersMap = new HashMap<KClass<?>, List<KClass<?>>>();
    _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(UserDao.class), kotlinClasses(UserDao_Impl.getRequiredConverters()));
    _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(DeviceDao.class), kotlinClasses(DeviceDao_Impl.getRequiredConverters()));
    _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(ChannelDao.class), kotlinClasses(ChannelDao_Impl.getRequiredConverters()));
    _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(EventDao.class), kotlinClasses(EventDao_Impl.getRequiredConverters()));
    return _typeConvertersMap;
  }

  // Maps each Java class to its KClass in the same order; an empty input, as UserDao_Impl gives,
  // yields an empty list.
  private static List<KClass<?>> kotlinClasses(final List<Class<?>> classes) {
    final List<KClass<?>> _converters = new ArrayList<KClass<?>>();
    for (Class<?> _c : classes) {
      _converters.add(JvmClassMappingKt.getKotlinClass(_c));
    }
    return _converters;
  }

  @Override
  @NonNull
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    // No auto-migration specs are required, so the set is empty.
    return new HashSet<KClass<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> createAutoMigrations(
      @NonNull final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared; moving from another schema version relies on
    // migrations supplied when the database is built.
    return new ArrayList<Migration>();
  }

  @Override
  public UserDao userDao() {
    // Double-checked locking: the unlocked read serves every call after the first, and the second
    // null check inside the lock stops two threads from each building a UserDao_Impl, so one
    // instance serves the whole database.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized (this) {
        if (_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public DeviceDao deviceDao() {
    // Same pattern as userDao, giving one DeviceDao_Impl per database.
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized (this) {
        if (_deviceDao == null) {
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }

  @Override
  public ChannelDao channelDao() {
    // Same pattern as userDao, giving one ChannelDao_Impl per database.
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized (this) {
        if (_channelDao == null) {
          _channelDao = new ChannelDao_Impl(this);
        }
        return _channelDao;
      }
    }
  }

  @Override
  public EventDao eventDao() {
    // Same pattern as userDao, giving one EventDao_Impl per database.
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized (this) {
        if (_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }
}
