/*
 * Stores and reads Channel rows in SQLite through Room. The constructor builds three adapters,
 * each pairing one fixed SQL statement with a bind method that copies Channel getters into
 * numbered parameters. insert, delete and update reject a null channel, then run their adapter on
 * a connection from DBUtil.performBlocking as a write inside a transaction. getAll and
 * findByDeviceID run a SELECT read-only, look up each column's index by name, and turn every row
 * into a new Channel. Each of them closes its statement before the result list is returned.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelDao_Impl implements ChannelDao {
  // Database that every operation here runs against; it is set once in the constructor.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Channel> __insertAdapterOfChannel;

  private final EntityDeleteOrUpdateAdapter<Channel> __deleteAdapterOfChannel;

  private final EntityDeleteOrUpdateAdapter<Channel> __updateAdapterOfChannel;

  public ChannelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Bind indexes must follow the column list in this adapter's createQuery, from id at 1 to
    // startTime at 14; a shifted index would store a value in the wrong column.
    this.__insertAdapterOfChannel = new EntityInsertAdapter<Channel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Channel entity) {
        // An id of 0 arrives here as 0 and is turned into NULL by the SQL, so a fresh Channel
        // built with id 0 gets a key chosen by SQLite.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDeviceId());
        // name is the only field bound with a null check; a null name is stored as SQL NULL and is
        // never passed to bindText.
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        statement.bindLong(4, entity.getNumber());
        statement.bindLong(5, entity.getState());
        statement.bindLong(6, entity.getStatus());
        statement.bindLong(7, entity.getOutputType());
        statement.bindLong(8, entity.getIcon());
        statement.bindLong(9, entity.getMode());
        statement.bindLong(10, entity.getDate1());
        statement.bindLong(11, entity.getStartState());
        statement.bindLong(12, entity.getEndState());
        statement.bindLong(13, entity.getEndTime());
        statement.bindLong(14, entity.getStartTime());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // A zero id is turned into NULL so SQLite assigns the key. Any other id is inserted as
        // given, and a clash with an existing row replaces that row, as the DAO declares.
        return "INSERT OR REPLACE INTO `Channel` (`id`,`deviceId`,`name`,`number`,`state`,`status`,`outputType`,`icon`,`mode`,`date1`,`startState`,`endState`,`endTime`,`startTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Delete matches on id alone, so the other fields of the passed Channel do not matter; an id
    // with no row deletes nothing and raises no error.
    this.__deleteAdapterOfChannel = new EntityDeleteOrUpdateAdapter<Channel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Channel entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Channel` WHERE `id` = ?";
      }
    };
    // Update binds fifteen parameters: the fourteen SET values in the insert's column order, then
    // the id again for the WHERE clause.
    this.__updateAdapterOfChannel = new EntityDeleteOrUpdateAdapter<Channel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Channel entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDeviceId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        statement.bindLong(4, entity.getNumber());
        statement.bindLong(5, entity.getState());
        statement.bindLong(6, entity.getStatus());
        statement.bindLong(7, entity.getOutputType());
        statement.bindLong(8, entity.getIcon());
        statement.bindLong(9, entity.getMode());
        statement.bindLong(10, entity.getDate1());
        statement.bindLong(11, entity.getStartState());
        statement.bindLong(12, entity.getEndState());
        statement.bindLong(13, entity.getEndTime());
        statement.bindLong(14, entity.getStartTime());
        // Binding the same id here as at index 1 means the row is found by its current key and
        // keeps it; for a Channel with id 7, both 1 and 15 get 7.
        statement.bindLong(15, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement, whereas insert replaces the
        // clashing row.
        return "UPDATE OR ABORT `Channel` SET `id` = ?,`deviceId` = ?,`name` = ?,`number` = ?,`state` = ?,`status` = ?,`outputType` = ?,`icon` = ?,`mode` = ?,`date1` = ?,`startState` = ?,`endState` = ?,`endTime` = ?,`startTime` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public void insert(final Channel channel) {
    // The null check runs before any database work starts, so a null channel never opens a
    // connection or a transaction.
    if (channel == null) {
      throw new NullPointerException();
    }
    // Second argument false marks the work as a write, third true runs it in a transaction; the
    // lambda returns null because insert has no result.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfChannel.insert(_connection, channel);
      return null;
    });
  }

  @Override
  public void delete(final Channel channel) {
    if (channel == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The row count that handle returns is discarded, so the caller cannot tell whether a row
      // was removed.
      __deleteAdapterOfChannel.handle(_connection, channel);
      return null;
    });
  }

  @Override
  public void update(final Channel channel) {
    if (channel == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // As with delete, an id that matches no row changes nothing and reports nothing.
      __updateAdapterOfChannel.handle(_connection, channel);
      return null;
    });
  }

  @Override
  public List<Channel> getAll() {
    // SELECT * fixes no column order, which is why every index below is looked up by name rather
    // than assumed.
    final String _sql = "SELECT * FROM channel";
    // Read-only and without a transaction, unlike the three write methods.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // getColumnIndexOrThrow fails if a column is absent, so a table missing any of these
        // fourteen columns throws before a single row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfOutputType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outputType");
        final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
        final int _columnIndexOfMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mode");
        final int _columnIndexOfDate1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date1");
        final int _columnIndexOfStartState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startState");
        final int _columnIndexOfEndState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endState");
        final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endTime");
        final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");
        final List<Channel> _result = new ArrayList<Channel>();
        // step returns false once rows run out; an empty table skips the loop and yields an empty
        // list, not null.
        while (_stmt.step()) {
          final int _tmpId;
          // Each integer column is read as a long and narrowed to int, which keeps only the low 32
          // bits; a stored 4294967297 would come back as 1.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpDeviceId;
          _tmpDeviceId = (int) (_stmt.getLong(_columnIndexOfDeviceId));
          final String _tmpName;
          // Checking isNull first keeps a NULL name as Java null, matching how insert and update
          // store a null name.
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final int _tmpNumber;
          _tmpNumber = (int) (_stmt.getLong(_columnIndexOfNumber));
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          final int _tmpOutputType;
          _tmpOutputType = (int) (_stmt.getLong(_columnIndexOfOutputType));
          final int _tmpIcon;
          _tmpIcon = (int) (_stmt.getLong(_columnIndexOfIcon));
          final int _tmpMode;
          _tmpMode = (int) (_stmt.getLong(_columnIndexOfMode));
          final int _tmpDate1;
          _tmpDate1 = (int) (_stmt.getLong(_columnIndexOfDate1));
          final int _tmpStartState;
          _tmpStartState = (int) (_stmt.getLong(_columnIndexOfStartState));
          final int _tmpEndState;
          _tmpEndState = (int) (_stmt.getLong(_columnIndexOfEndState));
          final int _tmpEndTime;
          _tmpEndTime = (int) (_stmt.getLong(_columnIndexOfEndTime));
          final int _tmpStartTime;
          _tmpStartTime = (int) (_stmt.getLong(_columnIndexOfStartTime));
          final Channel _item;
          // Constructor arguments follow the same field order the adapters bind, from id through
          // startTime.
          _item = new Channel(_tmpId,_tmpDeviceId,_tmpName,_tmpNumber,_tmpState,_tmpStatus,_tmpOutputType,_tmpIcon,_tmpMode,_tmpDate1,_tmpStartState,_tmpEndState,_tmpEndTime,_tmpStartTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally frees the prepared statement whether mapping finishes or a column
        // lookup throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<Channel> findByDeviceID(final int deviceID) {
    // Only rows whose deviceId equals the argument are returned, sorted by number from lowest up;
    // no match gives an empty list.
    final String _sql = "SELECT * FROM channel WHERE deviceId = ? ORDER BY number ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      // The query has a single placeholder, so index 1 is the only one bound.
      int _argIndex = 1;
      try {
        // Binding happens inside try, so a failure here still reaches the close in finally.
        _stmt.bindLong(_argIndex, deviceID);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfOutputType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outputType");
        final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
        final int _columnIndexOfMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mode");
        final int _columnIndexOfDate1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date1");
        final int _columnIndexOfStartState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startState");
        final int _columnIndexOfEndState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endState");
        final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endTime");
        final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");
        final List<Channel> _result = new ArrayList<Channel>();
        while (_stmt.step()) {
          final int _tmpId;
          // Row mapping is the same as in getAll; a change to Channel's columns has to be made in
          // both loops.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpDeviceId;
          _tmpDeviceId = (int) (_stmt.getLong(_columnIndexOfDeviceId));
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final int _tmpNumber;
          _tmpNumber = (int) (_stmt.getLong(_columnIndexOfNumber));
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          final int _tmpOutputType;
          _tmpOutputType = (int) (_stmt.getLong(_columnIndexOfOutputType));
          final int _tmpIcon;
          _tmpIcon = (int) (_stmt.getLong(_columnIndexOfIcon));
          final int _tmpMode;
          _tmpMode = (int) (_stmt.getLong(_columnIndexOfMode));
          final int _tmpDate1;
          _tmpDate1 = (int) (_stmt.getLong(_columnIndexOfDate1));
          final int _tmpStartState;
          _tmpStartState = (int) (_stmt.getLong(_columnIndexOfStartState));
          final int _tmpEndState;
          _tmpEndState = (int) (_stmt.getLong(_columnIndexOfEndState));
          final int _tmpEndTime;
          _tmpEndTime = (int) (_stmt.getLong(_columnIndexOfEndTime));
          final int _tmpStartTime;
          _tmpStartTime = (int) (_stmt.getLong(_columnIndexOfStartTime));
          final Channel _item;
          _item = new Channel(_tmpId,_tmpDeviceId,_tmpName,_tmpNumber,_tmpState,_tmpStatus,_tmpOutputType,_tmpIcon,_tmpMode,_tmpDate1,_tmpStartState,_tmpEndState,_tmpEndTime,_tmpStartTime);
          _result.add(_item);
        }
        // Rows are added in the order SQLite returns them, so the list keeps the ascending number
        // order.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list because every column maps straight to an int or a String and needs no
  // type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
