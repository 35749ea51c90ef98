/*
 * Writes and reads User rows through the database given to the constructor. The constructor builds
 * an insert, a delete and an update adapter, each pairing its SQL with a binder; insert and update
 * share bindUser for slots 1 to 6, and update binds the id again as slot 7 for its WHERE clause.
 * Writes run through DBUtil.performBlocking as non-read-only work inside a transaction, while
 * getAll and findUser run read-only without one and turn rows into User objects with readUser.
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
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<User> __insertAdapterOfUser;

  private final EntityDeleteOrUpdateAdapter<User> __deleteAdapterOfUser;

  private final EntityDeleteOrUpdateAdapter<User> __updateAdapterOfUser;

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfUser = new EntityInsertAdapter<User>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns the next AUTOINCREMENT id; for
        // example User(0, ...) gets a fresh id, while User(5, ...) replaces row 5 whole because of
        // OR REPLACE.
        return "INSERT OR REPLACE INTO `User` (`id`,`userName`,`password`,`role`,`phone`,`mail`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final User entity) {
        bindUser(statement, entity);
      }
    };
    this.__deleteAdapterOfUser = new EntityDeleteOrUpdateAdapter<User>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `User` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final User entity) {
        // Only the id is bound; a User whose id matches no row deletes nothing.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfUser = new EntityDeleteOrUpdateAdapter<User>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict abort this statement; id is set from slot 1 and
        // matched through slot 7.
        return "UPDATE OR ABORT `User` SET `id` = ?,`userName` = ?,`password` = ?,`role` = ?,`phone` = ?,`mail` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final User entity) {
        bindUser(statement, entity);
        // Same id as slot 1, so the row keeps its id: a User with id 5 runs SET id = 5 ... WHERE
        // id = 5.
        statement.bindLong(7, entity.getId());
      }
    };
  }

  // Slots 1 to 6 in column order, shared by insert and update.
  private static void bindUser(@NonNull final SQLiteStatement statement, @NonNull final User entity) {
    statement.bindLong(1, entity.getId());
    // A null string is bound as SQL NULL; all four TEXT columns allow it.
    if (entity.getUserName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindText(2, entity.getUserName());
    }
    if (entity.getPassword() == null) {
      statement.bindNull(3);
    } else {
      statement.bindText(3, entity.getPassword());
    }
    statement.bindLong(4, entity.getRole());
    if (entity.getPhone() == null) {
      statement.bindNull(5);
    } else {
      statement.bindText(5, entity.getPhone());
    }
    if (entity.getMail() == null) {
      statement.bindNull(6);
    } else {
      statement.bindText(6, entity.getMail());
    }
  }

  @Override
  public void insert(final User user) {
    // A null argument fails before any database work starts.
    if (user == null) {
      throw new NullPointerException();
    }
    // false marks the work as writing and true wraps it in a transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfUser.insert(_connection, user);
      return null;
    });
  }

  @Override
  public void update(final User user) {
    if (user == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfUser.handle(_connection, user);
      return null;
    });
  }

  @Override
  public void delete(final User user) {
    if (user == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfUser.handle(_connection, user);
      return null;
    });
  }

  @Override
  public List<User> getAll() {
    // readUser finds columns by name, so the column order that SELECT * returns does not matter.
    final String _sql = "SELECT * FROM User";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<User> _result = new ArrayList<User>();
        // step returns false once rows run out, so an empty table gives an empty list, never null.
        while (_stmt.step()) {
          _result.add(readUser(_stmt));
        }
        return _result;
      } finally {
        // Runs even if readUser throws, so the statement is closed on every path.
        _stmt.close();
      }
    });
  }

  @Override
  public User findUser(final String userName) {
    final String _sql = "SELECT * FROM User where userName = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Only the first row stepped is read; with no ORDER BY, which of several same-named users
      // comes back is not fixed.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQL = never matches NULL, so a null userName finds no row and returns null.
        if (userName == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, userName);
        }
        // Null when no row matches, so callers must check for null.
        return _stmt.step() ? readUser(_stmt) : null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reads the current row; columns are looked up by name.
  private static User readUser(@NonNull final SQLiteStatement _stmt) {
    // Throws if a named column is absent from the result; getAll repeats these lookups for every
    // row.
    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
    final int _columnIndexOfUserName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userName");
    final int _columnIndexOfPassword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "password");
    final int _columnIndexOfRole = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "role");
    final int _columnIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone");
    final int _columnIndexOfMail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mail");
    // Narrowing cast from long keeps only the low 32 bits of the stored value.
    final int _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
    final String _tmpUserName = _stmt.isNull(_columnIndexOfUserName) ? null : _stmt.getText(_columnIndexOfUserName);
    final String _tmpPassword = _stmt.isNull(_columnIndexOfPassword) ? null : _stmt.getText(_columnIndexOfPassword);
    final int _tmpRole = (int) (_stmt.getLong(_columnIndexOfRole));
    final String _tmpPhone = _stmt.isNull(_columnIndexOfPhone) ? null : _stmt.getText(_columnIndexOfPhone);
    final String _tmpMail = _stmt.isNull(_columnIndexOfMail) ? null : _stmt.getText(_columnIndexOfMail);
    // Arguments follow the User constructor's order: id, userName, password, role, phone, mail.
    return new User(_tmpId,_tmpUserName,_tmpPassword,_tmpRole,_tmpPhone,_tmpMail);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
