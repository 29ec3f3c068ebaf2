/*
 * Supplies the concrete Room database behind ResultDatabase: how memo_table is created, checked
 * and cleared, and how the DAO is handed out. createOpenHelper wraps a RoomOpenHelper delegate in
 * a SupportSQLiteOpenHelper. On open, the delegate either creates the version-5 tables or lets the
 * migrations run, then compares the table it finds against the expected columns, and finally
 * records the connection and starts the invalidation tracker for memo_table. memoDao lazily builds
 * one DAO shared by all callers, and clearAllTables empties memo_table inside one transaction.
 */
package renlalin.memo.core.database;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.MemoDao;
import dao.MemoDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;


@SuppressWarnings({"unchecked", "deprecation"})
public final class ResultDatabase_Impl extends ResultDatabase {
  // memoDao reads this field without the lock; volatile ensures that a non-null value seen there
  // refers to a fully built DAO.
  public volatile MemoDao_Impl _memoDao;

  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate version 5 matches the end version of MIGRATION_4_5, and the first string passed
    // after the delegate matches the one written to room_master_table.
    RoomOpenHelper _openCallback =
        new RoomOpenHelper(
            config,
            new RoomOpenHelper.Delegate(5) {
              @Override
              public final void createAllTables(SupportSQLiteDatabase db) {
                // A fresh file gets memo_table directly in its version-5 shape, so no migration
                // runs for it; its column order differs from a migrated table, and validation
                // tolerates this because columns are matched by name in a map.
                db.execSQL("CREATE TABLE IF NOT EXISTS `memo_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `nums` TEXT NOT NULL, `time` TEXT NOT NULL, `type` INTEGER NOT NULL, `is_training_mode` INTEGER NOT NULL, `is_good_result` INTEGER NOT NULL, `result` REAL NOT NULL, `calculations_enabled` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the identity string, and INSERT OR REPLACE keeps it a single row
                // if this runs again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e6eef804febf149b9ce52b3bfe83cb5e')");
              }

              @Override
              public final void dropAllTables(SupportSQLiteDatabase db) {
                // Only memo_table is dropped; room_master_table stays and is overwritten by the
                // INSERT OR REPLACE above when the tables are recreated.
                db.execSQL("DROP TABLE IF EXISTS `memo_table`");
              }

              @Override
              public final void onCreate(SupportSQLiteDatabase db) {
              }

              @Override
              public final void onOpen(SupportSQLiteDatabase db) {
                // Keeps the open connection in the base class and sets up the invalidation tracker
                // on it, which lets observers of memo_table learn about writes.
                mDatabase = db;
                internalInitInvalidationTracker(db);
              }

              @Override
              public final void onPreMigrate(SupportSQLiteDatabase db) {
              }

              @Override
              public final void onPostMigrate(SupportSQLiteDatabase db) {
              }

              @Override
              public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                // Expected schema: the arguments are name, SQL type, not-null flag, primary-key
                // position and default; only _id has position 1, and no column expects a default.
                final HashMap<String, TableInfo.Column> _columnsMemoTable = new HashMap<>(9);
                _columnsMemoTable.put(
                    "_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                _columnsMemoTable.put(
                    "date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                _columnsMemoTable.put(
                    "nums", new TableInfo.Column("nums", "TEXT", true, 0, null, 1));
                _columnsMemoTable.put(
                    "time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
                _columnsMemoTable.put(
                    "type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsMemoTable.put(
                    "is_training_mode",
                    new TableInfo.Column("is_training_mode", "INTEGER", true, 0, null, 1));
                _columnsMemoTable.put(
                    "is_good_result",
                    new TableInfo.Column("is_good_result", "INTEGER", true, 0, null, 1));
                _columnsMemoTable.put(
                    "result", new TableInfo.Column("result", "REAL", true, 0, null, 1));
                _columnsMemoTable.put(
                    "calculations_enabled",
                    new TableInfo.Column("calculations_enabled", "INTEGER", true, 0, null, 1));
                // The expected table has no foreign keys and no indices of its own.
                final HashSet<TableInfo.ForeignKey> _foreignKeysMemoTable = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesMemoTable = new HashSet<>(0);
                final TableInfo _infoMemoTable =
                    new TableInfo("memo_table", _columnsMemoTable, _foreignKeysMemoTable, _indicesMemoTable);

                // Schema of memo_table as it is found in the database: columns.
                Map<String, TableInfo.Column> _existingColumns;
                try (Cursor _cursor = _db.query("PRAGMA table_info(`memo_table`)")) {
                  // A missing table yields no rows, so the map ends up empty and cannot equal the
                  // nine expected columns.
                  if (_cursor.getColumnCount() <= 0) {
                    _existingColumns = Collections.emptyMap();
                  } else {
                    int _nameIndex = _cursor.getColumnIndex("name");
                    int _typeIndex = _cursor.getColumnIndex("type");
                    int _notNullIndex = _cursor.getColumnIndex("notnull");
                    int _pkIndex = _cursor.getColumnIndex("pk");
                    int _defaultValueIndex = _cursor.getColumnIndex("dflt_value");
                    LinkedHashMap<String, TableInfo.Column> _columns = new LinkedHashMap<>();
                    while (_cursor.moveToNext()) {
                      String _name = _cursor.getString(_nameIndex);
                      String _type = _cursor.getString(_typeIndex);
                      // SQLite reports notnull as 0 or 1.
                      boolean _notNull = _cursor.getInt(_notNullIndex) != 0;
                      // This is 0 for ordinary columns and the 1-based key position otherwise, so
                      // _id should read 1.
                      int _primaryKeyPosition = _cursor.getInt(_pkIndex);
                      String _defaultValue = _cursor.getString(_defaultValueIndex);
                      _columns.put(
                          _name,
                          new TableInfo.Column(
                              _name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
                    }
                    _existingColumns = Collections.unmodifiableMap(_columns);
                  }
                }

                // Foreign keys, with their column mappings sorted.
                Set<TableInfo.ForeignKey> _existingForeignKeys;
                // Foreign keys are read in two passes: the first collects every id, seq, from and
                // to mapping, and the second builds one ForeignKey per key.
                try (Cursor _cursor = _db.query("PRAGMA foreign_key_list(`memo_table`)")) {
                  int _idIndex = _cursor.getColumnIndex("id");
                  int _seqIndex = _cursor.getColumnIndex("seq");
                  int _tableIndex = _cursor.getColumnIndex("table");
                  int _onDeleteIndex = _cursor.getColumnIndex("on_delete");
                  int _onUpdateIndex = _cursor.getColumnIndex("on_update");
                  int _fromIndex = _cursor.getColumnIndex("from");
                  int _toIndex = _cursor.getColumnIndex("to");
                  List<TableInfo.ForeignKeyWithSequence> _mappings = new ArrayList<>();
                  while (_cursor.moveToNext()) {
                    int _id = _cursor.getInt(_idIndex);
                    int _seq = _cursor.getInt(_seqIndex);
                    String _from = _cursor.getString(_fromIndex);
                    String _to = _cursor.getString(_toIndex);
                    _mappings.add(new TableInfo.ForeignKeyWithSequence(_id, _seq, _from, _to));
                  }
                  Collections.sort(_mappings);
                  // Rewinds to before the first row so that the second loop's moveToNext starts
                  // again at row 0.
                  _cursor.moveToPosition(-1);
                  LinkedHashSet<TableInfo.ForeignKey> _foreignKeys = new LinkedHashSet<>();
                  while (_cursor.moveToNext()) {
                    // A key over several columns spans several rows with the same id, and only its
                    // seq-0 row creates the ForeignKey; for example, id 0 with rows (seq 0, a to
                    // x) and (seq 1, b to y) gives from [a, b] and to [x, y].
                    if (_cursor.getInt(_seqIndex) != 0) {
                      continue;
                    }
                    int _id = _cursor.getInt(_idIndex);
                    List<String> _fromColumns = new ArrayList<>();
                    List<String> _toColumns = new ArrayList<>();
                    for (TableInfo.ForeignKeyWithSequence _mapping : _mappings) {
                      if (_mapping.getId() == _id) {
                        _fromColumns.add(_mapping.getFrom());
                        _toColumns.add(_mapping.getTo());
                      }
                    }
                    String _table = _cursor.getString(_tableIndex);
                    String _onDelete = _cursor.getString(_onDeleteIndex);
                    String _onUpdate = _cursor.getString(_onUpdateIndex);
                    _foreignKeys.add(
                        new TableInfo.ForeignKey(_table, _onDelete, _onUpdate, _fromColumns, _toColumns));
                  }
                  _existingForeignKeys = Collections.unmodifiableSet(_foreignKeys);
                }

                // Indices created by CREATE INDEX; null when they cannot be read.
                Set<TableInfo.Index> _existingIndices;
                try (Cursor _cursor = _db.query("PRAGMA index_list(`memo_table`)")) {
                  int _nameIndex = _cursor.getColumnIndex("name");
                  int _originIndex = _cursor.getColumnIndex("origin");
                  int _uniqueIndex = _cursor.getColumnIndex("unique");
                  if (_nameIndex == -1 || _originIndex == -1 || _uniqueIndex == -1) {
                    _existingIndices = null;
                  } else {
                    LinkedHashSet<TableInfo.Index> _indices = new LinkedHashSet<>();
                    boolean _complete = true;
                    while (_cursor.moveToNext()) {
                      // Indices that back UNIQUE or PRIMARY KEY constraints have a different
                      // origin and are skipped.
                      if (!"c".equals(_cursor.getString(_originIndex))) {
                        continue;
                      }
                      String _indexName = _cursor.getString(_nameIndex);
                      boolean _unique = _cursor.getInt(_uniqueIndex) == 1;
                      TableInfo.Index _index = null;
                      try (Cursor _indexCursor =
                          _db.query("PRAGMA index_xinfo(`" + _indexName + "`)")) {
                        int _seqnoIndex = _indexCursor.getColumnIndex("seqno");
                        int _cidIndex = _indexCursor.getColumnIndex("cid");
                        int _columnNameIndex = _indexCursor.getColumnIndex("name");
                        int _descIndex = _indexCursor.getColumnIndex("desc");
                        if (_seqnoIndex != -1
                            && _cidIndex != -1
                            && _columnNameIndex != -1
                            && _descIndex != -1) {
                          // TreeMaps keyed by seqno put columns and orders in index order whatever
                          // the row order; for example, rows seqno 1 'b' and seqno 0 'a' give [a,
                          // b].
                          TreeMap<Integer, String> _columnsMap = new TreeMap<>();
                          TreeMap<Integer, String> _ordersMap = new TreeMap<>();
                          while (_indexCursor.moveToNext()) {
                            // Rows with a negative cid, such as the rowid entry, are not table
                            // columns and are left out.
                            if (_indexCursor.getInt(_cidIndex) < 0) {
                              continue;
                            }
                            int _seqno = _indexCursor.getInt(_seqnoIndex);
                            String _columnName = _indexCursor.getString(_columnNameIndex);
                            String _order = _indexCursor.getInt(_descIndex) > 0 ? "DESC" : "ASC";
                            _columnsMap.put(_seqno, _columnName);
                            _ordersMap.put(_seqno, _order);
                          }
                          _index =
                              new TableInfo.Index(
                                  _indexName,
                                  _unique,
                                  new ArrayList<>(_columnsMap.values()),
                                  new ArrayList<>(_ordersMap.values()));
                        }
                      }
                      // A single unreadable index makes the whole set null rather than a partial
                      // set.
                      if (_index == null) {
                        _complete = false;
                        break;
                      }
                      _indices.add(_index);
                    }
                    _existingIndices = _complete ? Collections.unmodifiableSet(_indices) : null;
                  }
                }

                final TableInfo _existingMemoTable =
                    new TableInfo("memo_table", _existingColumns, _existingForeignKeys, _existingIndices);
                // On a mismatch, the message prints both schemas so the differing column can be
                // found, and RoomOpenHelper refuses the database instead of opening it.
                if (!_infoMemoTable.equals(_existingMemoTable)) {
                  return new RoomOpenHelper.ValidationResult(false, "memo_table(renlalin.memo.core.model.data.result.MemoResult).\n"
                          + " Expected:\n" + _infoMemoTable + "\n"
                          + " Found:\n" + _existingMemoTable);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
              }
            }, "e6eef804febf149b9ce52b3bfe83cb5e", "e464d680c5f61f60b358925cc9ebde78");
    // The platform helper takes the file name from config and uses the RoomOpenHelper as its
    // callback, which drives create, migrate and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so the tracker watches memo_table alone.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "memo_table");
  }

  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // MemoDao needs no type converters.
    _typeConvertersMap.put(MemoDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There are no auto-migrations, so every version step has to come from manual Migration
    // objects such as those in ResultDatabase.
    List<Migration> autoMigrations = Arrays.asList(new Migration[0]);
    return autoMigrations;
  }

  @Override
  public final void clearAllTables() {
    // Refuses to run on the main thread, because the delete is synchronous disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The database is fetched before the transaction starts, and endTransaction in finally rolls
    // back unless setTransactionSuccessful was reached.
    try {
      super.beginTransaction();
      // Only rows are deleted; with AUTOINCREMENT, sqlite_sequence keeps the last _id, so new rows
      // do not restart at 1.
      _db.execSQL("DELETE FROM `memo_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public final MemoDao memoDao() {
    if (_memoDao != null) {
      return _memoDao;
    } else {
      // The second null check inside the lock stops two threads that both saw null from building
      // two DAOs.
      synchronized(this) {
        if(_memoDao == null) {
          _memoDao = new MemoDao_Impl(this);
        }
        return _memoDao;
      }
    }
  }
}
