package com.telrator.extension.ds.jdbc;

import java.sql.JDBCType;
import java.sql.Types;

/**
 * Names for java.sql.Types codes; a code that java.sql.Types does not name is treated as OTHER.
 */
public final class JdbcUtil {

	private JdbcUtil() {
	}

	/**
	 * Returns the type's name, for example "VARCHAR" for Types.VARCHAR.
	 */
	public static String getJdbcTypeName(int jdbcType) {
		// valueOf throws IllegalArgumentException for a code with no JDBCType constant, such as
		// 12345, which the catch reports as "OTHER".
		try {
			return JDBCType.valueOf(jdbcType).getName();
		}
		catch (IllegalArgumentException unknown) {
			return JDBCType.OTHER.getName();
		}
	}

	/**
	 * Returns the name of the Java class that JDBC's standard mapping gives the type; byte arrays
	 * are named as Class.getName names them.
	 */
	public static String getJdbcClassName(int jdbcType) {
		return getJdbcClass(jdbcType).getName();
	}

	/**
	 * Unlisted codes, OTHER and JAVA_OBJECT among them, give Object. TINYINT and SMALLINT widen to
	 * Integer, and FLOAT maps to Double, not Float.
	 */
	private static Class<?> getJdbcClass(int jdbcType) {
		switch (jdbcType) {
		case Types.CHAR:
		case Types.VARCHAR:
		case Types.LONGVARCHAR:
		case Types.NCHAR:
		case Types.NVARCHAR:
		case Types.LONGNVARCHAR:
			return String.class;
		case Types.NUMERIC:
		case Types.DECIMAL:
			return java.math.BigDecimal.class;
		case Types.BIT:
		case Types.BOOLEAN:
			return Boolean.class;
		case Types.TINYINT:
		case Types.SMALLINT:
		case Types.INTEGER:
			return Integer.class;
		case Types.BIGINT:
			return Long.class;
		case Types.REAL:
			return Float.class;
		case Types.FLOAT:
		case Types.DOUBLE:
			return Double.class;
		case Types.BINARY:
		case Types.VARBINARY:
		case Types.LONGVARBINARY:
			// Class.getName names this class "[B", not "byte[]".
			return byte[].class;
		case Types.DATE:
			return java.sql.Date.class;
		case Types.TIME:
			return java.sql.Time.class;
		case Types.TIMESTAMP:
			return java.sql.Timestamp.class;
		case Types.TIME_WITH_TIMEZONE:
			return java.time.OffsetTime.class;
		case Types.TIMESTAMP_WITH_TIMEZONE:
			return java.time.OffsetDateTime.class;
		case Types.CLOB:
			return java.sql.Clob.class;
		case Types.NCLOB:
			return java.sql.NClob.class;
		case Types.BLOB:
			return java.sql.Blob.class;
		case Types.ARRAY:
			return java.sql.Array.class;
		case Types.STRUCT:
			return java.sql.Struct.class;
		case Types.REF:
			return java.sql.Ref.class;
		case Types.DATALINK:
			return java.net.URL.class;
		case Types.ROWID:
			return java.sql.RowId.class;
		case Types.SQLXML:
			return java.sql.SQLXML.class;
		default:
			return Object.class;
		}
	}
}
