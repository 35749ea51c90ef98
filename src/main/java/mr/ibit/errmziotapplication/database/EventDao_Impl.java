/*
 * Stores and reads Event rows in a SQLite table through Room. The constructor builds three
 * statement adapters, for insert-or-replace, delete by id and update by id, and each one binds an
 * Event's fourteen fields to fixed SQL. insert, delete and update each hand their adapter a write
 * connection inside a transaction. getAll and findByChannelID prepare a SELECT, rebuild one Event
 * per result row by looking up columns by name, and return the list. Every method blocks the
 * calling thread through DBUtil.performBlocking, and the db field is the only state they share.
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
 * EventDao backed by the given RoomDatabase. The adapters are created once in the constructor and
 * reused by every call, so their SQL text never changes after construction.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class EventDao_Impl implements EventDao {
  // Database that every method passes to DBUtil.performBlocking to obtain a connection; it is
  // never reassigned.
  private final RoomDatabase db;

  // Writes an Event as one row, replacing any row whose key clashes with it.
  private final EntityInsertAdapter<Event> __insertAdapterOfEvent;

  // Removes the row whose id equals the event's id; no other field takes part in the match.
  private final EntityDeleteOrUpdateAdapter<Event> __deleteAdapterOfEvent;

  // Rewrites every column of the row whose id equals the event's id.
  private final EntityDeleteOrUpdateAdapter<Event> __updateAdapterOfEvent;

  // The adapters capture no per-call state, so one instance of each serves all later calls.
  public EventDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertAdapterOfEvent = new EntityInsertAdapter<Event>() {
      @Override
      @NonNull
      protected String createQuery() {
        // An id of 0 is bound as NULL through nullif, so SQLite picks the key when id is an
        // INTEGER PRIMARY KEY; any other id is stored as given. OR REPLACE makes a key clash
        // replace the stored row, as the DAO declares.
        return "INSERT OR REPLACE INTO `Event` (`id`,`channelId`,`mode`,`date`,`day`,`month`,`year`,`priod`,`startTimeH`,`startTimeM`,`finishTimeH`,`finishTimeM`,`eventLogic`,`synced`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Event entity) {
        // Binding indices follow the column list in createQuery one-to-one, from id at 1 to synced
        // at 14, so adding a column means changing the SQL and this method together.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getChannelId());
        statement.bindLong(3, entity.getMode());
        // Each nullable text field is bound as SQL NULL when its getter returns null, and as text
        // otherwise.
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDate());
        }
        if (entity.getDay() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDay());
        }
        if (entity.getMonth() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getMonth());
        }
        if (entity.getYear() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getYear());
        }
        statement.bindLong(8, entity.getPriod());
        if (entity.getStartTimeH() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getStartTimeH());
        }
        if (entity.getStartTimeM() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getStartTimeM());
        }
        if (entity.getFinishTimeH() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getFinishTimeH());
        }
        if (entity.getFinishTimeM() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getFinishTimeM());
        }
        statement.bindLong(13, entity.getEventLogic());
        // SQLite has no boolean type, so synced is stored as 1 for true and 0 for false.
        final int _tmp = entity.getSynced() ? 1 : 0;
        statement.bindLong(14, _tmp);
      }
    };
    this.__deleteAdapterOfEvent = new EntityDeleteOrUpdateAdapter<Event>() {
      @Override
      @NonNull
      protected String createQuery() {
        // An event whose id matches no row deletes nothing and raises no error.
        return "DELETE FROM `Event` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Event entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfEvent = new EntityDeleteOrUpdateAdapter<Event>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT stops this statement and undoes its changes if a constraint fails. The row is
        // found by id, so an id with no matching row updates nothing.
        return "UPDATE OR ABORT `Event` SET `id` = ?,`channelId` = ?,`mode` = ?,`date` = ?,`day` = ?,`month` = ?,`year` = ?,`priod` = ?,`startTimeH` = ?,`startTimeM` = ?,`finishTimeH` = ?,`finishTimeM` = ?,`eventLogic` = ?,`synced` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Event entity) {
        // Parameters 1 to 14 are bound exactly as in the insert adapter, except that here a zero
        // id is not turned into NULL.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getChannelId());
        statement.bindLong(3, entity.getMode());
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDate());
        }
        if (entity.getDay() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDay());
        }
        if (entity.getMonth() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getMonth());
        }
        if (entity.getYear() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getYear());
        }
        statement.bindLong(8, entity.getPriod());
        if (entity.getStartTimeH() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getStartTimeH());
        }
        if (entity.getStartTimeM() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getStartTimeM());
        }
        if (entity.getFinishTimeH() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getFinishTimeH());
        }
        if (entity.getFinishTimeM() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getFinishTimeM());
        }
        statement.bindLong(13, entity.getEventLogic());
        final int _tmp = entity.getSynced() ? 1 : 0;
        statement.bindLong(14, _tmp);
        // Parameter 15 is the WHERE id. It takes the same value as parameter 1, so the SET on id
        // leaves the key unchanged.
        statement.bindLong(15, entity.getId());
      }
    };
  }

  @Override
  public void insert(final Event event) {
    // A null event fails here, before any connection is taken.
    if (event == null) throw new NullPointerException();
    // The second argument asks for a write connection (not read-only), and the third runs the
    // adapter inside a transaction, so a failed write is rolled back. The lambda returns null
    // because the method has no result.
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      __insertAdapterOfEvent.insert(_connection, event);
      return null;
    });
  }

  @Override
  public void delete(final Event event) {
    if (event == null) throw new NullPointerException();
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      // handle reports how many rows matched, but that count is dropped here, so a missing row is
      // not detected.
      __deleteAdapterOfEvent.handle(_connection, event);
      return null;
    });
  }

  @Override
  public void update(final Event event) {
    if (event == null) throw new NullPointerException();
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      // As with delete, an event whose id is not stored leaves the table unchanged and raises no
      // error.
      __updateAdapterOfEvent.handle(_connection, event);
      return null;
    });
  }

  @Override
  public List<Event> getAll() {
    // SQLite matches table names without regard to case, so this reads the same table the adapters
    // write as `Event`.
    final String _sql = "SELECT * FROM event";
    // The second argument asks for a read-only connection, and the third asks for no transaction,
    // since the query only reads.
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      // The prepared statement is released in the finally block, whether mapping succeeds or
      // throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before any row is read. If a column is
        // missing from the result, the query throws here instead of reading from a wrong position.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
        final int _columnIndexOfMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mode");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day");
        final int _columnIndexOfMonth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "month");
        final int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
        final int _columnIndexOfPriod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priod");
        final int _columnIndexOfStartTimeH = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTimeH");
        final int _columnIndexOfStartTimeM = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTimeM");
        final int _columnIndexOfFinishTimeH = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishTimeH");
        final int _columnIndexOfFinishTimeM = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishTimeM");
        final int _columnIndexOfEventLogic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventLogic");
        final int _columnIndexOfSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "synced");
        // A table with no rows yields an empty list, never null.
        final List<Event> _result = new ArrayList<Event>();
        // step advances to the next row and returns false after the last one, which ends the loop.
        while (_stmt.step()) {
          final Event _item;
          final int _tmpId;
          // Integer columns are read as long and cast to int, so a stored value outside the int
          // range keeps only its low 32 bits; for example 4294967301 (2^32 + 5) comes back as 5.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpChannelId;
          _tmpChannelId = (int) (_stmt.getLong(_columnIndexOfChannelId));
          final int _tmpMode;
          _tmpMode = (int) (_stmt.getLong(_columnIndexOfMode));
          final String _tmpDate;
          // isNull is checked before getText so that a SQL NULL becomes a Java null.
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate);
          }
          final String _tmpDay;
          if (_stmt.isNull(_columnIndexOfDay)) {
            _tmpDay = null;
          } else {
            _tmpDay = _stmt.getText(_columnIndexOfDay);
          }
          final String _tmpMonth;
          if (_stmt.isNull(_columnIndexOfMonth)) {
            _tmpMonth = null;
          } else {
            _tmpMonth = _stmt.getText(_columnIndexOfMonth);
          }
          final String _tmpYear;
          if (_stmt.isNull(_columnIndexOfYear)) {
            _tmpYear = null;
          } else {
            _tmpYear = _stmt.getText(_columnIndexOfYear);
          }
          final int _tmpPriod;
          _tmpPriod = (int) (_stmt.getLong(_columnIndexOfPriod));
          final String _tmpStartTimeH;
          if (_stmt.isNull(_columnIndexOfStartTimeH)) {
            _tmpStartTimeH = null;
          } else {
            _tmpStartTimeH = _stmt.getText(_columnIndexOfStartTimeH);
          }
          final String _tmpStartTimeM;
          if (_stmt.isNull(_columnIndexOfStartTimeM)) {
            _tmpStartTimeM = null;
          } else {
            _tmpStartTimeM = _stmt.getText(_columnIndexOfStartTimeM);
          }
          final String _tmpFinishTimeH;
          if (_stmt.isNull(_columnIndexOfFinishTimeH)) {
            _tmpFinishTimeH = null;
          } else {
            _tmpFinishTimeH = _stmt.getText(_columnIndexOfFinishTimeH);
          }
          final String _tmpFinishTimeM;
          if (_stmt.isNull(_columnIndexOfFinishTimeM)) {
            _tmpFinishTimeM = null;
          } else {
            _tmpFinishTimeM = _stmt.getText(_columnIndexOfFinishTimeM);
          }
          final int _tmpEventLogic;
          _tmpEventLogic = (int) (_stmt.getLong(_columnIndexOfEventLogic));
          final boolean _tmpSynced;
          final int _tmp;
          // Any nonzero stored value counts as true: 1 and 2 both give true, and only 0 gives
          // false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfSynced));
          _tmpSynced = _tmp != 0;
          // Arguments follow the Event constructor's order, which is the same order as the columns
          // in the insert SQL.
          _item = new Event(_tmpId,_tmpChannelId,_tmpMode,_tmpDate,_tmpDay,_tmpMonth,_tmpYear,_tmpPriod,_tmpStartTimeH,_tmpStartTimeM,_tmpFinishTimeH,_tmpFinishTimeM,_tmpEventLogic,_tmpSynced);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing the statement in finally also covers a throw from getColumnIndexOrThrow or from
        // mapping a row.
        _stmt.close();
      }
    });
  }

  @Override
  public List<Event> findByChannelID(final int id) {
    // Returns every event whose channelId equals the argument, in whatever order SQLite yields
    // them.
    final String _sql = "SELECT * FROM event WHERE channelId = ?";
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The single placeholder is bound before the column lookups. A channel with no events
        // gives an empty list.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
        final int _columnIndexOfMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mode");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day");
        final int _columnIndexOfMonth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "month");
        final int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
        final int _columnIndexOfPriod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priod");
        final int _columnIndexOfStartTimeH = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTimeH");
        final int _columnIndexOfStartTimeM = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTimeM");
        final int _columnIndexOfFinishTimeH = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishTimeH");
        final int _columnIndexOfFinishTimeM = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finishTimeM");
        final int _columnIndexOfEventLogic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventLogic");
        final int _columnIndexOfSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "synced");
        final List<Event> _result = new ArrayList<Event>();
        // Each row is mapped exactly as in getAll, so a change to the Event columns must be made
        // in both loops.
        while (_stmt.step()) {
          final Event _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpChannelId;
          _tmpChannelId = (int) (_stmt.getLong(_columnIndexOfChannelId));
          final int _tmpMode;
          _tmpMode = (int) (_stmt.getLong(_columnIndexOfMode));
          final String _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate);
          }
          final String _tmpDay;
          if (_stmt.isNull(_columnIndexOfDay)) {
            _tmpDay = null;
          } else {
            _tmpDay = _stmt.getText(_columnIndexOfDay);
          }
          final String _tmpMonth;
          if (_stmt.isNull(_columnIndexOfMonth)) {
            _tmpMonth = null;
          } else {
            _tmpMonth = _stmt.getText(_columnIndexOfMonth);
          }
          final String _tmpYear;
          if (_stmt.isNull(_columnIndexOfYear)) {
            _tmpYear = null;
          } else {
            _tmpYear = _stmt.getText(_columnIndexOfYear);
          }
          final int _tmpPriod;
          _tmpPriod = (int) (_stmt.getLong(_columnIndexOfPriod));
          final String _tmpStartTimeH;
          if (_stmt.isNull(_columnIndexOfStartTimeH)) {
            _tmpStartTimeH = null;
          } else {
            _tmpStartTimeH = _stmt.getText(_columnIndexOfStartTimeH);
          }
          final String _tmpStartTimeM;
          if (_stmt.isNull(_columnIndexOfStartTimeM)) {
            _tmpStartTimeM = null;
          } else {
            _tmpStartTimeM = _stmt.getText(_columnIndexOfStartTimeM);
          }
          final String _tmpFinishTimeH;
          if (_stmt.isNull(_columnIndexOfFinishTimeH)) {
            _tmpFinishTimeH = null;
          } else {
            _tmpFinishTimeH = _stmt.getText(_columnIndexOfFinishTimeH);
          }
          final String _tmpFinishTimeM;
          if (_stmt.isNull(_columnIndexOfFinishTimeM)) {
            _tmpFinishTimeM = null;
          } else {
            _tmpFinishTimeM = _stmt.getText(_columnIndexOfFinishTimeM);
          }
          final int _tmpEventLogic;
          _tmpEventLogic = (int) (_stmt.getLong(_columnIndexOfEventLogic));
          final boolean _tmpSynced;
          final int _tmp;
          // As in getAll, synced is true for any nonzero stored value.
          _tmp = (int) (_stmt.getLong(_columnIndexOfSynced));
          _tmpSynced = _tmp != 0;
          _item = new Event(_tmpId,_tmpChannelId,_tmpMode,_tmpDate,_tmpDay,_tmpMonth,_tmpYear,_tmpPriod,_tmpStartTimeH,_tmpStartTimeM,_tmpFinishTimeH,_tmpFinishTimeM,_tmpEventLogic,_tmpSynced);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every Event field maps directly to an integer or text column, so no type converters are
    // needed and the list is empty.
    return Collections.emptyList();
  }
}
