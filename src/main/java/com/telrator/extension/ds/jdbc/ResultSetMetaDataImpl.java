/*
 * Serves JDBC column metadata from a table of rows held in memory: each row describes one column,
 * and the private int constants pick which entry of that row each getter reads. Column numbers are
 * 1-based, so column n reads rows[n-1]. findColumn builds three name maps the first time it runs
 * and reuses them afterwards. The type name and class name getters fall back to JdbcUtil lookups
 * on the column's type code. Error messages come from the JdbcMessages resource bundle, and the
 * message key also supplies the SQLException vendor code.
 */
package com.telrator.extension.ds.jdbc;

import com.telrator.extension.ds.jdbc.resources.JdbcMessageKeys;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.ResourceBundle;

/**
 * This class stores metadata for a ResultSet.
 */
public class ResultSetMetaDataImpl implements ResultSetMetaData, JdbcMessageKeys {

	/**
	 * Positions inside one column's row; every getter works only when a row has entries 0 to 17,
	 * while entry 18 is optional (see getColumnTypeName).
	 */
	private static final int ColumnName = 0;
	private static final int ColumnType = 1;
	private static final int ColumnLabel = 2;
	private static final int ColumnDisplaySize = 3;
	private static final int CatalogName = 4;
	private static final int SchemaName = 5;
	private static final int TableName = 6;
	private static final int Precision = 7;
	private static final int Scale = 8;
	private static final int Nullable = 9;
	private static final int AutoIncrement = 10;
	private static final int CaseSensitive = 11;
	private static final int Currency = 12;
	private static final int DefinitelyWritable = 13;
	private static final int ReadOnly = 14;
	private static final int Searchable = 15;
	private static final int Signed = 16;
	private static final int Writable = 17;
	private static final int ColumnTypeName = 18;

	private Object[][] rows;
	/**
	 * Built lazily by findColumn: one map takes each exact name to its index, one takes each
	 * lowercased name to its first index, and one takes lowercased names seen more than once to
	 * their last index.
	 */
	private HashMap<String, Integer> caseSensitiveIndexMap;
	private HashMap<String, Integer> caseInsensitiveIndexMap;
	private HashMap<String, Integer> duplicatesIndexMap;
	/**
	 * Volatile so a thread that reads true also sees the maps that were filled in before the flag
	 * was set.
	 */
	private volatile boolean indexMapsInited;

	public ResultSetMetaDataImpl(Object[][] rows) {
		// A null argument becomes an empty table, so getColumnCount returns 0 and findColumn
		// returns -1 for a name.
		if (rows == null) {
			rows = new Object[0][0];
		}
		this.rows = rows;
	}

	public int findColumn(String columnName) throws SQLException {
		// Double-checked locking: the unsynchronized test skips the lock after the first build,
		// and the second test inside the lock stops two threads from both building the maps.
		if (!indexMapsInited) {
			synchronized (this) {
				if (!indexMapsInited) {
					caseSensitiveIndexMap = new HashMap<String, Integer>();
					caseInsensitiveIndexMap = new HashMap<String, Integer>();
					duplicatesIndexMap = new HashMap<String, Integer>();
					// Example with column names Id and ID: exact map {Id=1, ID=2}, lowercase map
					// {id=1}, duplicates {id=2}; findColumn("ID") gives 2, and findColumn("id")
					// throws as ambiguous.
					for (int r=0; r<rows.length; r++) {
						Integer columnIndex = r + 1;
						String key = (String) rows[r][ColumnName];
						String lowerKey = key.toLowerCase();
						// A repeated exact name overwrites the earlier entry, so the last column
						// with that name wins here.
						caseSensitiveIndexMap.put(key, columnIndex);
						if (caseInsensitiveIndexMap.containsKey(lowerKey)) {
							duplicatesIndexMap.put(lowerKey, columnIndex);
						}
						else {
							caseInsensitiveIndexMap.put(lowerKey, columnIndex);
						}
					}
					indexMapsInited = true;
				}
			}
		}
		// An exact-case match is tried first and wins even when the lowercased name is ambiguous.
		Integer columnIndex = caseSensitiveIndexMap.get(columnName);
		if (columnIndex == null) {
			String lowerKey = columnName.toLowerCase();
			if (duplicatesIndexMap.containsKey(lowerKey)) {
				throw new SQLException("Column name '" + columnName + "' is ambiguous.", "", 1903523);
			}
			columnIndex = caseInsensitiveIndexMap.get(lowerKey);
			if (columnIndex == null) {
				// A name that is not found is reported as -1 rather than as an exception.
				return -1;
			}
		}
		return columnIndex;
	}

	@Override
	public int getColumnCount() {
		return rows.length;
	}

	@Override
	public String getColumnName(int column) {
		// The casts assume the entry has the matching type; the int and boolean getters need an
		// Integer or Boolean entry, because the unboxing cast throws ClassCastException for any
		// other type.
		return (String) rows[column-1][ColumnName];
	}

	@Override
	public int getColumnType(int column) {
		return (int) rows[column-1][ColumnType];
	}

	@Override
	public String getColumnLabel(int column) {
		return (String) rows[column-1][ColumnLabel];
	}

	@Override
	public int getColumnDisplaySize(int column) {
		return (int) rows[column-1][ColumnDisplaySize];
	}

	@Override
	public String getCatalogName(int column) {
		return (String) rows[column-1][CatalogName];
	}

	@Override
	public String getSchemaName(int column) {
		return (String) rows[column-1][SchemaName];
	}

	@Override
	public String getTableName(int column) {
		return (String) rows[column-1][TableName];
	}

	@Override
	public int getPrecision(int column) {
		return (int) rows[column-1][Precision];
	}

	@Override
	public int getScale(int column) {
		return (int) rows[column-1][Scale];
	}

	@Override
	public int isNullable(int column) {
		return (int) rows[column-1][Nullable];
	}

	@Override
	public boolean isAutoIncrement(int column) {
		return (boolean) rows[column-1][AutoIncrement];
	}

	@Override
	public boolean isCaseSensitive(int column) {
		return (boolean) rows[column-1][CaseSensitive];
	}

	@Override
	public boolean isCurrency(int column) {
		return (boolean) rows[column-1][Currency];
	}

	@Override
	public boolean isDefinitelyWritable(int column) {
		return (boolean) rows[column-1][DefinitelyWritable];
	}

	@Override
	public boolean isReadOnly(int column) {
		return (boolean) rows[column-1][ReadOnly];
	}

	@Override
	public boolean isSearchable(int column) {
		return (boolean) rows[column-1][Searchable];
	}

	@Override
	public boolean isSigned(int column) {
		return (boolean) rows[column-1][Signed];
	}

	@Override
	public boolean isWritable(int column) {
		return (boolean) rows[column-1][Writable];
	}

	@Override
	public String getColumnTypeName(int column) {
		// Rows shorter than 19 entries carry no type name, so it is derived from the type code
		// stored at ColumnType.
		return rows[column-1].length > ColumnTypeName
			? (String) rows[column-1][ColumnTypeName]
			: JdbcUtil.getJdbcTypeName(getColumnType(column));
	}

	@Override
	public String getColumnClassName(int column) {
		return JdbcUtil.getJdbcClassName(getColumnType(column));
	}

	@Override
	public <T> T unwrap(Class<T> iface) throws SQLException {
		try {
			// Succeeds whenever this object is an instance of iface, which matches isWrapperFor.
			return iface.cast(this);
		}
		catch (ClassCastException cce) {
			// The message key doubles as the vendor code, so every key used this way must parse as
			// an int.
			throw new SQLException(msg(UnwrapFailure, iface.getCanonicalName()), "", Integer.parseInt(UnwrapFailure));
		}
	}

	@Override
	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return iface.isInstance(this);
	}

	/**
	 * Loaded once during class initialization; if the bundle is missing, the class fails to
	 * initialize.
	 */
	private static final ResourceBundle rb = ResourceBundle
	.getBundle("com.telrator.extension.ds.jdbc.resources.JdbcMessages");

	private static String msg(String key) {
		return rb.getString(key);
	}

	private static String msg(String key, String param1) {
		return MessageFormat.format(rb.getString(key), new Object[] { param1 });
	}

	private static String msg(String key, String param1, String param2) {
		return MessageFormat.format(rb.getString(key), new Object[] { param1, param2 });
	}
}
