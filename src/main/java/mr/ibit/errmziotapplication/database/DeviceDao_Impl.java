/*
 * Stores and loads Device records in the `Device` table through Room's SQLite layer: insert,
 * delete, update, list all rows, and look up one row by id. The constructor builds three statement
 * adapters once. Each pairs an SQL text with a bind routine that copies Device getters into
 * numbered placeholders. The write methods pass a device to its adapter inside a blocking call on
 * the shared RoomDatabase. The two read methods prepare a SELECT, find each column's position by
 * name, step through the rows and rebuild Device objects, closing the statement in a finally
 * block. insert, delete, update, getAll and findByID all block the calling thread until the
 * database work is done.
 */
package mr.ibit.errmziotapplication.database;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's adapter and utility calls are used with raw generic types and older APIs, so unchecked
 * and deprecation warnings are silenced for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl implements DeviceDao {
  // The database every operation runs against; all five DAO methods route their work through it
  // via DBUtil.performBlocking.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert, so the INSERT text and its binding
  // order are defined in a single place.
  private final EntityInsertAdapter<Device> __insertAdapterOfDevice;

  // Binds only the id, so deleting matches on the key alone and ignores every other field of the
  // passed device.
  private final EntityDeleteOrUpdateAdapter<Device> __deleteAdapterOfDevice;

  // Binds all eighteen columns plus the id a second time for the WHERE clause, giving nineteen
  // placeholders in total.
  private final EntityDeleteOrUpdateAdapter<Device> __updateAdapterOfDevice;

  // The three adapters hold only SQL text and bind logic, not open statements, so building them
  // here does not touch the database.
  public DeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDevice = new EntityInsertAdapter<Device>() {
      @Override
      protected @NonNull String createQuery() {
        // An id of 0 is bound as NULL through nullif, so SQLite assigns a fresh rowid; any other
        // id is inserted as given, and OR REPLACE makes a clash with an existing id replace that
        // row, as the DAO declares.
        return "INSERT OR REPLACE INTO `Device` (`id`,`deviceName`,`userName`,`password`,`ip`,`port`,`mac`,`maxChannel`,`channel1Id`,`channel2Id`,`channel3Id`,`channel4Id`,`channel5Id`,`channel6Id`,`channel7Id`,`channel8Id`,`channel9Id`,`channel10Id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions must follow the column order in createQuery exactly; binding a value
      // to the wrong index would silently store it in the wrong column.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Device entity) {
        // Bound as a plain long, so the nullif in the INSERT text can compare it with 0 and decide
        // whether SQLite picks the id.
        statement.bindLong(1, entity.getId());
        // Each text field is checked for null because bindText takes a non-null string; a null
        // field is stored as SQL NULL, and the read methods turn it back into null.
        if (entity.getDeviceName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDeviceName());
        }
        if (entity.getUserName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUserName());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPassword());
        }
        if (entity.getIp() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getIp());
        }
        if (entity.getPort() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPort());
        }
        if (entity.getMac() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getMac());
        }
        // Numeric fields are Java ints and cannot be null, so they are always bound as longs
        // without a null check.
        statement.bindLong(8, entity.getMaxChannel());
        statement.bindLong(9, entity.getChannel1Id());
        statement.bindLong(10, entity.getChannel2Id());
        statement.bindLong(11, entity.getChannel3Id());
        statement.bindLong(12, entity.getChannel4Id());
        statement.bindLong(13, entity.getChannel5Id());
        statement.bindLong(14, entity.getChannel6Id());
        statement.bindLong(15, entity.getChannel7Id());
        statement.bindLong(16, entity.getChannel8Id());
        statement.bindLong(17, entity.getChannel9Id());
        statement.bindLong(18, entity.getChannel10Id());
      }
    };
    // When no row has the given id, the DELETE matches nothing and completes without an error.
    this.__deleteAdapterOfDevice = new EntityDeleteOrUpdateAdapter<Device>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `Device` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Device entity) {
        // Only placeholder 1 exists in the DELETE text, so this single bind is all the statement
        // needs.
        statement.bindLong(1, entity.getId());
      }
    };
    // UPDATE OR ABORT means a constraint failure, such as a clash on a unique column, aborts this
    // statement and raises an error, unlike the REPLACE used for inserts.
    this.__updateAdapterOfDevice = new EntityDeleteOrUpdateAdapter<Device>() {
      @Override
      protected @NonNull String createQuery() {
        return "UPDATE OR ABORT `Device` SET `id` = ?,`deviceName` = ?,`userName` = ?,`password` = ?,`ip` = ?,`port` = ?,`mac` = ?,`maxChannel` = ?,`channel1Id` = ?,`channel2Id` = ?,`channel3Id` = ?,`channel4Id` = ?,`channel5Id` = ?,`channel6Id` = ?,`channel7Id` = ?,`channel8Id` = ?,`channel9Id` = ?,`channel10Id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Device entity) {
        // Placeholder 1 writes the id column. Placeholder 19 at the end selects the row. Both take
        // the same getId value, so the row keeps its id. For example, a device with id 7 runs SET
        // id = 7 … WHERE id = 7.
        statement.bindLong(1, entity.getId());
        if (entity.getDeviceName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDeviceName());
        }
        if (entity.getUserName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUserName());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPassword());
        }
        if (entity.getIp() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getIp());
        }
        if (entity.getPort() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPort());
        }
        if (entity.getMac() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getMac());
        }
        statement.bindLong(8, entity.getMaxChannel());
        statement.bindLong(9, entity.getChannel1Id());
        statement.bindLong(10, entity.getChannel2Id());
        statement.bindLong(11, entity.getChannel3Id());
        statement.bindLong(12, entity.getChannel4Id());
        statement.bindLong(13, entity.getChannel5Id());
        statement.bindLong(14, entity.getChannel6Id());
        statement.bindLong(15, entity.getChannel7Id());
        statement.bindLong(16, entity.getChannel8Id());
        statement.bindLong(17, entity.getChannel9Id());
        statement.bindLong(18, entity.getChannel10Id());
        // The WHERE placeholder comes last because it follows all eighteen SET placeholders in the
        // SQL text.
        statement.bindLong(19, entity.getId());
      }
    };
  }

  @Override
  public void insert(final Device device) {
    // A null device is rejected before the database is touched, so no transaction is opened for
    // it.
    if (device == null) {
      throw new NullPointerException();
    }
    // The arguments mark the work as a write (not read-only) and ask for a transaction. The row id
    // SQLite assigns is neither returned nor written back into the device, which keeps id 0 after
    // a fresh insert.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDevice.insert(_connection, device);
      return null;
    });
  }

  @Override
  public void delete(final Device device) {
    if (device == null) {
      throw new NullPointerException();
    }
    // Runs as a write inside a transaction. The adapter's result, the number of rows removed, is
    // discarded, so callers cannot tell whether a row matched.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfDevice.handle(_connection, device);
      return null;
    });
  }

  @Override
  public void update(final Device device) {
    if (device == null) {
      throw new NullPointerException();
    }
    // As with delete, the affected-row count is discarded. Updating a device whose id has no row
    // changes nothing and reports nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfDevice.handle(_connection, device);
      return null;
    });
  }

  @Override
  public List<Device> getAll() {
    final String _sql = "SELECT * FROM device";
    // The flags mark this as a read-only call with no transaction, unlike the three write methods.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are found by name rather than by position, so the mapping does not depend on the
        // column order SELECT * returns. If a name is missing, getColumnIndexOrThrow throws before
        // any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDeviceName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceName");
        final int _columnIndexOfUserName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userName");
        final int _columnIndexOfPassword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "password");
        final int _columnIndexOfIp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ip");
        final int _columnIndexOfPort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "port");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final int _columnIndexOfMaxChannel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxChannel");
        final int _columnIndexOfChannel1Id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channel1Id");
        final int _columnIndexOfChannel2Id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channel2Id");
        final int _columnIndexOfChannel3Id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channel3Id");
        final int _columnIndexOfChannel4Id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channel4Id");
        final int _columnIndexOfChannel5Id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channel5Id");
        final int _columnIndexOfChannel6Id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channel6Id");
        final int _columnIndexOfChannel7Id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channel7Id");
        final int _columnIndexOfChannel8Id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channel8Id");
        final int _columnIndexOfChannel9Id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channel9Id");
        final int _columnIndexOfChannel10Id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channel10Id");
        // An empty table yields an empty list, never null.
        final List<Device> _result = new ArrayList<Device>();
        // Each step() advances to the next result row and returns false after the last one, so the
        // loop builds one Device per row.
        while (_stmt.step()) {
          final Device _item;
          final int _tmpId;
          // getLong is narrowed to int. A stored value outside the int range would wrap instead of
          // failing.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpDeviceName;
          // Text columns are checked for NULL first so that a stored NULL comes back as a null
          // string in the Device.
          if (_stmt.isNull(_columnIndexOfDeviceName)) {
            _tmpDeviceName = null;
          } else {
            _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName);
          }
          final String _tmpUserName;
          if (_stmt.isNull(_columnIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _stmt.getText(_columnIndexOfUserName);
          }
          final String _tmpPassword;
          if (_stmt.isNull(_columnIndexOfPassword)) {
            _tmpPassword = null;
          } else {
            _tmpPassword = _stmt.getText(_columnIndexOfPassword);
          }
          final String _tmpIp;
          if (_stmt.isNull(_columnIndexOfIp)) {
            _tmpIp = null;
          } else {
            _tmpIp = _stmt.getText(_columnIndexOfIp);
          }
          final String _tmpPort;
          if (_stmt.isNull(_columnIndexOfPort)) {
            _tmpPort = null;
          } else {
            _tmpPort = _stmt.getText(_columnIndexOfPort);
          }
          final String _tmpMac;
          if (_stmt.isNull(_columnIndexOfMac)) {
            _tmpMac = null;
          } else {
            _tmpMac = _stmt.getText(_columnIndexOfMac);
          }
          final int _tmpMaxChannel;
          // The integer columns are read without a NULL check. A NULL there would come back as 0,
          // since SQLite reads NULL as zero for integer access.
          _tmpMaxChannel = (int) (_stmt.getLong(_columnIndexOfMaxChannel));
          final int _tmpChannel1Id;
          _tmpChannel1Id = (int) (_stmt.getLong(_columnIndexOfChannel1Id));
          final int _tmpChannel2Id;
          _tmpChannel2Id = (int) (_stmt.getLong(_columnIndexOfChannel2Id));
          final int _tmpChannel3Id;
          _tmpChannel3Id = (int) (_stmt.getLong(_columnIndexOfChannel3Id));
          final int _tmpChannel4Id;
          _tmpChannel4Id = (int) (_stmt.getLong(_columnIndexOfChannel4Id));
          final int _tmpChannel5Id;
          _tmpChannel5Id = (int) (_stmt.getLong(_columnIndexOfChannel5Id));
          final int _tmpChannel6Id;
          _tmpChannel6Id = (int) (_stmt.getLong(_columnIndexOfChannel6Id));
          final int _tmpChannel7Id;
          _tmpChannel7Id = (int) (_stmt.getLong(_columnIndexOfChannel7Id));
          final int _tmpChannel8Id;
          _tmpChannel8Id = (int) (_stmt.getLong(_columnIndexOfChannel8Id));
          final int _tmpChannel9Id;
          _tmpChannel9Id = (int) (_stmt.getLong(_columnIndexOfChannel9Id));
          final int _tmpChannel10Id;
          _tmpChannel10Id = (int) (_stmt.getLong(_columnIndexOfChannel10Id));
          // Arguments are passed by position to the Device constructor, so their order must match
          // that constructor's parameter list.
          _item = new Device(_tmpId,_tmpDeviceName,_tmpUserName,_tmpPassword,_tmpIp,_tmpPort,_tmpMac,_tmpMaxChannel,_tmpChannel1Id,_tmpChannel2Id,_tmpChannel3Id,_tmpChannel4Id,_tmpChannel5Id,_tmpChannel6Id,_tmpChannel7Id,_tmpChannel8Id,_tmpChannel9Id,_tmpChannel10Id);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The finally block closes the statement even when a column lookup or a read throws
        // partway through.
        _stmt.close();
      }
    });
  }

  @Override
  public Device findByID(final int deviceID) {
    final String _sql = "SELECT * FROM device WHERE id = ?";
    // Runs as a read-only call with no transaction, the same as getAll.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholder indexes start at 1, so the only argument, the requested id, goes to index 1.
        _stmt.bindLong(_argIndex, deviceID);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDeviceName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceName");
        final int _columnIndexOfUserName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userName");
        final int _columnIndexOfPassword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "password");
        final int _columnIndexOfIp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ip");
        final int _columnIndexOfPort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "port");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final int _columnIndexOfMaxChannel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxChannel");
        final int _columnIndexOfChannel1Id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channel1Id");
        final int _columnIndexOfChannel2Id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channel2Id");
        final int _columnIndexOfChannel3Id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channel3Id");
        final int _columnIndexOfChannel4Id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channel4Id");
        final int _columnIndexOfChannel5Id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channel5Id");
        final int _columnIndexOfChannel6Id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channel6Id");
        final int _columnIndexOfChannel7Id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channel7Id");
        final int _columnIndexOfChannel8Id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channel8Id");
        final int _columnIndexOfChannel9Id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channel9Id");
        final int _columnIndexOfChannel10Id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channel10Id");
        final Device _result;
        // Only the first result row is read. If more rows matched, the rest would be ignored.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpDeviceName;
          if (_stmt.isNull(_columnIndexOfDeviceName)) {
            _tmpDeviceName = null;
          } else {
            _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName);
          }
          final String _tmpUserName;
          if (_stmt.isNull(_columnIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _stmt.getText(_columnIndexOfUserName);
          }
          final String _tmpPassword;
          if (_stmt.isNull(_columnIndexOfPassword)) {
            _tmpPassword = null;
          } else {
            _tmpPassword = _stmt.getText(_columnIndexOfPassword);
          }
          final String _tmpIp;
          if (_stmt.isNull(_columnIndexOfIp)) {
            _tmpIp = null;
          } else {
            _tmpIp = _stmt.getText(_columnIndexOfIp);
          }
          final String _tmpPort;
          if (_stmt.isNull(_columnIndexOfPort)) {
            _tmpPort = null;
          } else {
            _tmpPort = _stmt.getText(_columnIndexOfPort);
          }
          final String _tmpMac;
          if (_stmt.isNull(_columnIndexOfMac)) {
            _tmpMac = null;
          } else {
            _tmpMac = _stmt.getText(_columnIndexOfMac);
          }
          final int _tmpMaxChannel;
          _tmpMaxChannel = (int) (_stmt.getLong(_columnIndexOfMaxChannel));
          final int _tmpChannel1Id;
          _tmpChannel1Id = (int) (_stmt.getLong(_columnIndexOfChannel1Id));
          final int _tmpChannel2Id;
          _tmpChannel2Id = (int) (_stmt.getLong(_columnIndexOfChannel2Id));
          final int _tmpChannel3Id;
          _tmpChannel3Id = (int) (_stmt.getLong(_columnIndexOfChannel3Id));
          final int _tmpChannel4Id;
          _tmpChannel4Id = (int) (_stmt.getLong(_columnIndexOfChannel4Id));
          final int _tmpChannel5Id;
          _tmpChannel5Id = (int) (_stmt.getLong(_columnIndexOfChannel5Id));
          final int _tmpChannel6Id;
          _tmpChannel6Id = (int) (_stmt.getLong(_columnIndexOfChannel6Id));
          final int _tmpChannel7Id;
          _tmpChannel7Id = (int) (_stmt.getLong(_columnIndexOfChannel7Id));
          final int _tmpChannel8Id;
          _tmpChannel8Id = (int) (_stmt.getLong(_columnIndexOfChannel8Id));
          final int _tmpChannel9Id;
          _tmpChannel9Id = (int) (_stmt.getLong(_columnIndexOfChannel9Id));
          final int _tmpChannel10Id;
          _tmpChannel10Id = (int) (_stmt.getLong(_columnIndexOfChannel10Id));
          _result = new Device(_tmpId,_tmpDeviceName,_tmpUserName,_tmpPassword,_tmpIp,_tmpPort,_tmpMac,_tmpMaxChannel,_tmpChannel1Id,_tmpChannel2Id,_tmpChannel3Id,_tmpChannel4Id,_tmpChannel5Id,_tmpChannel6Id,_tmpChannel7Id,_tmpChannel8Id,_tmpChannel9Id,_tmpChannel10Id);
        } else {
          // When no row has the id, the method returns null rather than throwing, so callers must
          // check the result.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed on every path, including the null result and any exception.
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // An empty list means this DAO relies on no type converters; every Device field maps directly
    // to a text or integer column.
    return Collections.emptyList();
  }
}
