package renlalin.memo.core.database;

import android.database.Cursor;

import androidx.room.d_2;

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

import p4.m_2;

import t4.c_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ResultDatabase_Impl extends ResultDatabase {
  // volatile lets the unlocked read in memoDao see a fully constructed instance.
  public volatile MemoDao_Impl _memoDao;

  @Override
  public final c_2 d(p4.b_2 config) {
    m_2 _openCallback =
        new m_2(
            config,
            new m_2.a_2() {
              @Override
              public final m_2.b_2 a(final u4.c_2 _db) {
                // The expected schema must equal exactly what the migration chain produces. A
                // column added here without a matching migration makes the comparison below fail
                // on upgraded databases.
                final HashMap<String, r4.c_2.a_2> _columnsMemoTable = new HashMap<>(9);
                _columnsMemoTable.put(
                    "_id", new r4.c_2.a_2("_id", "INTEGER", true, 1, null, 1));
                _columnsMemoTable.put(
                    "date", new r4.c_2.a_2("date", "TEXT", true, 0, null, 1));
                _columnsMemoTable.put(
                    "nums", new r4.c_2.a_2("nums", "TEXT", true, 0, null, 1));
                _columnsMemoTable.put(
                    "time", new r4.c_2.a_2("time", "TEXT", true, 0, null, 1));
                _columnsMemoTable.put(
                    "type", new r4.c_2.a_2("type", "INTEGER", true, 0, null, 1));
                _columnsMemoTable.put(
                    "is_training_mode",
                    new r4.c_2.a_2("is_training_mode", "INTEGER", true, 0, null, 1));
                _columnsMemoTable.put(
                    "is_good_result",
                    new r4.c_2.a_2("is_good_result", "INTEGER", true, 0, null, 1));
                _columnsMemoTable.put(
                    "result", new r4.c_2.a_2("result", "REAL", true, 0, null, 1));
                _columnsMemoTable.put(
                    "calculations_enabled",
                    new r4.c_2.a_2("calculations_enabled", "INTEGER", true, 0, null, 1));
                final HashSet<r4.c_2.b_2> _foreignKeysMemoTable = new HashSet<>(0);
                final HashSet<r4.c_2.d_2> _indicesMemoTable = new HashSet<>(0);
                final r4.c_2 _infoMemoTable =
                    new r4.c_2(_columnsMemoTable, _foreignKeysMemoTable, _indicesMemoTable);

                // Schema of memo_table as it is found in the database: columns.
                Map<String, r4.c_2.a_2> _existingColumns;
                try (Cursor _cursor = _db.d("PRAGMA table_info(`memo_table`)")) {
                  // A table that does not exist yields no result columns. The empty map then makes
                  // the comparison fail.
                  if (_cursor.getColumnCount() <= 0) {
                    _existingColumns = Collections.emptyMap();
                  } else {
                    int _nameIndex = _cursor.getColumnIndex("name");
                    int _typeIndex = _cursor.getColumnIndex("type");
                    int _notNullIndex = _cursor.getColumnIndex("notnull");
                    int _pkIndex = _cursor.getColumnIndex("pk");
                    int _defaultValueIndex = _cursor.getColumnIndex("dflt_value");
                    LinkedHashMap<String, r4.c_2.a_2> _columns = new LinkedHashMap<>();
                    while (_cursor.moveToNext()) {
                      String _name = _cursor.getString(_nameIndex);
                      String _type = _cursor.getString(_typeIndex);
                      boolean _notNull = _cursor.getInt(_notNullIndex) != 0;
                      int _primaryKeyPosition = _cursor.getInt(_pkIndex);
                      String _defaultValue = _cursor.getString(_defaultValueIndex);
                      // Columns are keyed by name, so their order in the table does not affect
                      // equality.
                      _columns.put(
                          _name,
                          new r4.c_2.a_2(
                              _name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
                    }
                    _existingColumns = Collections.unmodifiableMap(_columns);
                  }
                }

                // Foreign keys, with their column mappings sorted.
                Set<r4.c_2.b_2> _existingForeignKeys;
                try (Cursor _cursor = _db.d("PRAGMA foreign_key_list(`memo_table`)")) {
                  int _idIndex = _cursor.getColumnIndex("id");
                  int _seqIndex = _cursor.getColumnIndex("seq");
                  int _tableIndex = _cursor.getColumnIndex("table");
                  int _onDeleteIndex = _cursor.getColumnIndex("on_delete");
                  int _onUpdateIndex = _cursor.getColumnIndex("on_update");
                  int _fromIndex = _cursor.getColumnIndex("from");
                  int _toIndex = _cursor.getColumnIndex("to");
                  List<r4.c_2.c_3> _mappings = new ArrayList<>();
                  while (_cursor.moveToNext()) {
                    int _id = _cursor.getInt(_idIndex);
                    int _seq = _cursor.getInt(_seqIndex);
                    String _from = _cursor.getString(_fromIndex);
                    String _to = _cursor.getString(_toIndex);
                    _mappings.add(new r4.c_2.c_3(_from, _id, _seq, _to));
                  }
                  Collections.sort(_mappings);
                  // Rewinding to -1 lets the second loop start again at the first row.
                  _cursor.moveToPosition(-1);
                  LinkedHashSet<r4.c_2.b_2> _foreignKeys = new LinkedHashSet<>();
                  while (_cursor.moveToNext()) {
                    if (_cursor.getInt(_seqIndex) != 0) {
                      continue;
                    }
                    int _id = _cursor.getInt(_idIndex);
                    List<String> _fromColumns = new ArrayList<>();
                    List<String> _toColumns = new ArrayList<>();
                    for (r4.c_2.c_3 _mapping : _mappings) {
                      if (_mapping.a == _id) {
                        _fromColumns.add(_mapping.c);
                        _toColumns.add(_mapping.d);
                      }
                    }
                    String _table = _cursor.getString(_tableIndex);
                    String _onDelete = _cursor.getString(_onDeleteIndex);
                    String _onUpdate = _cursor.getString(_onUpdateIndex);
                    _foreignKeys.add(
                        new r4.c_2.b_2(_table, _onDelete, _onUpdate, _fromColumns, _toColumns));
                  }
                  _existingForeignKeys = Collections.unmodifiableSet(_foreignKeys);
                }

                // Indices created by CREATE INDEX; null when they cannot be read.
                Set<r4.c_2.d_2> _existingIndices;
                try (Cursor _cursor = _db.d("PRAGMA index_list(`memo_table`)")) {
                  int _nameIndex = _cursor.getColumnIndex("name");
                  int _originIndex = _cursor.getColumnIndex("origin");
                  int _uniqueIndex = _cursor.getColumnIndex("unique");
                  // If any needed column of index_list is missing, the indices are left as null
                  // instead of being read.
                  if (_nameIndex == -1 || _originIndex == -1 || _uniqueIndex == -1) {
                    _existingIndices = null;
                  } else {
                    LinkedHashSet<r4.c_2.d_2> _indices = new LinkedHashSet<>();
                    boolean _complete = true;
                    while (_cursor.moveToNext()) {
                      // Only indices with origin "c" (from CREATE INDEX) are compared. Indices
                      // from UNIQUE or PRIMARY KEY constraints are skipped.
                      if (!"c".equals(_cursor.getString(_originIndex))) {
                        continue;
                      }
                      String _indexName = _cursor.getString(_nameIndex);
                      boolean _unique = _cursor.getInt(_uniqueIndex) == 1;
                      r4.c_2.d_2 _index = null;
                      try (Cursor _indexCursor =
                          _db.d("PRAGMA index_xinfo(`" + _indexName + "`)")) {
                        int _seqnoIndex = _indexCursor.getColumnIndex("seqno");
                        int _cidIndex = _indexCursor.getColumnIndex("cid");
                        int _columnNameIndex = _indexCursor.getColumnIndex("name");
                        int _descIndex = _indexCursor.getColumnIndex("desc");
                        if (_seqnoIndex != -1
                            && _cidIndex != -1
                            && _columnNameIndex != -1
                            && _descIndex != -1) {
                          TreeMap<Integer, String> _columnsMap = new TreeMap<>();
                          TreeMap<Integer, String> _ordersMap = new TreeMap<>();
                          while (_indexCursor.moveToNext()) {
                            // A negative cid marks the rowid or an expression rather than a table
                            // column, so it is left out.
                            if (_indexCursor.getInt(_cidIndex) < 0) {
                              continue;
                            }
                            int _seqno = _indexCursor.getInt(_seqnoIndex);
                            String _columnName = _indexCursor.getString(_columnNameIndex);
                            String _order = _indexCursor.getInt(_descIndex) > 0 ? "DESC" : "ASC";
                            // Keying by seqno keeps columns and sort orders in index position
                            // order.
                            _columnsMap.put(_seqno, _columnName);
                            _ordersMap.put(_seqno, _order);
                          }
                          _index =
                              new r4.c_2.d_2(
                                  _indexName,
                                  _unique,
                                  new ArrayList<>(_columnsMap.values()),
                                  new ArrayList<>(_ordersMap.values()));
                        }
                      }
                      // If even one index cannot be read, the whole set becomes null rather than
                      // holding only part of the indices.
                      if (_index == null) {
                        _complete = false;
                        break;
                      }
                      _indices.add(_index);
                    }
                    _existingIndices = _complete ? Collections.unmodifiableSet(_indices) : null;
                  }
                }

                final r4.c_2 _existingMemoTable =
                    new r4.c_2(_existingColumns, _existingForeignKeys, _existingIndices);
                // On a mismatch, the result carries both the expected and the found schema as
                // text, together with false.
                if (!_infoMemoTable.equals(_existingMemoTable)) {
                  return new m_2.b_2("memo_table(renlalin.memo.core.model.data.result.MemoResult).\n"
                          + " Expected:\n" + _infoMemoTable + "\n"
                          + " Found:\n" + _existingMemoTable, false);
                }
                return new m_2.b_2(null, true);
              }
            });
    final c_2.b_2 _sqliteConfig = new c_2.b_2(config.a, config.b, _openCallback);
    final c_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public final d_2 c() {
    // There are no shadow tables or views, and memo_table is the only table listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new d_2(this, _shadowTablesMap, _viewTables, "memo_table");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> h() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MemoDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<Object>> g() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List e(LinkedHashMap autoMigrationSpecs) {
    // No automatic migrations are supplied. Upgrades rely only on the migrations declared in
    // ResultDatabase.
    List<q4.a_2> autoMigrations = Arrays.asList(new q4.a_2[0]);
    return autoMigrations;
  }

  @Override
  public final MemoDao memoDao() {
    // This is double-checked locking. The unlocked read avoids taking the lock once the instance
    // exists, and the second check under the lock ensures only one MemoDao_Impl is ever created.
    if (_memoDao != null) {
      return _memoDao;
    } else {
      synchronized(this) {
        if(_memoDao == null) {
          _memoDao = new MemoDao_Impl(this);
        }
        return _memoDao;
      }
    }
  }
}
