/*
 * Checks ResultSetMetaDataImpl over an array of rows, where each row gives a column name and a
 * java.sql.Types code. The tests cover lookup by name with case rules, type and class names
 * derived from the code, and unwrap. They also check that AbstractRowSetProvider runs doGetRowSet
 * with the provider's class loader as the thread context loader and restores the caller's loader
 * afterwards, even on failure.
 */
package com.telrator.extension.ds.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.SQLException;
import java.sql.Types;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ResultSetMetaDataImplTest {

	/**
	 * Each row describes one column in 1-based order. "Id" and "ID" differ only in case, and 12345
	 * is a code that java.sql.Types does not name.
	 */
	private static final Object[][] ROWS = {
		{ "Id", Types.INTEGER },
		{ "ID", Types.VARCHAR },
		{ "Amount", Types.DECIMAL },
		{ "Raw", Types.VARBINARY },
		{ "Odd", 12345 },
	};

	private final ClassLoader testLoader = Thread.currentThread().getContextClassLoader();
	/**
	 * This loader has a null parent, so it can never be the same object as the provider's loader,
	 * which lets assertSame tell the two apart.
	 */
	private final ClassLoader callerLoader = new ClassLoader(null) {};
	private ClassLoader seenLoader;

	/**
	 * Restores the loader so that a failing test does not leave callerLoader installed for later
	 * tests.
	 */
	@AfterEach
	void restoreContextClassLoader() {
		Thread.currentThread().setContextClassLoader(testLoader);
	}

	@Test
	void describesTheRowsOfAProvider() throws SQLException {
		RowSetProvider provider = new AbstractRowSetProvider() {
			protected Object[][] doGetRowSet() {
				return ROWS;
			}
		};
		ResultSetMetaDataImpl metaData = new ResultSetMetaDataImpl(provider.getRowSet());
		assertEquals(5, metaData.getColumnCount());
		assertEquals(3, metaData.findColumn("Amount"));
	}

	@Test
	void findColumnPrefersExactCase() throws SQLException {
		// An exact match wins ("Id" is 1, "ID" is 2). Without one, a single case-insensitive match
		// is used ("AMOUNT" is 3), and no match gives -1. For "id", both rows match only by
		// ignoring case, so the lookup fails as ambiguous.
		ResultSetMetaDataImpl metaData = new ResultSetMetaDataImpl(ROWS);
		assertEquals(1, metaData.findColumn("Id"));
		assertEquals(2, metaData.findColumn("ID"));
		assertEquals(3, metaData.findColumn("AMOUNT"));
		assertEquals(-1, metaData.findColumn("missing"));
		SQLException e = assertThrows(SQLException.class, () -> metaData.findColumn("id"));
		assertEquals("Column name 'id' is ambiguous.", e.getMessage());
	}

	@Test
	void typeAndClassNamesWhenARowHasNone() {
		// When a row gives no names, they come from the type code: VARCHAR maps to String, DECIMAL
		// to BigDecimal, and VARBINARY to byte[]. The unnamed code maps to OTHER and Object.
		ResultSetMetaDataImpl metaData = new ResultSetMetaDataImpl(ROWS);
		assertEquals("VARCHAR", metaData.getColumnTypeName(2));
		assertEquals("java.lang.String", metaData.getColumnClassName(2));
		assertEquals("java.math.BigDecimal", metaData.getColumnClassName(3));
		assertEquals(byte[].class.getName(), metaData.getColumnClassName(4));
		assertEquals("OTHER", metaData.getColumnTypeName(5));
		assertEquals("java.lang.Object", metaData.getColumnClassName(5));
	}

	@Test
	void unwrapFailureMessage() throws SQLException {
		ResultSetMetaDataImpl metaData = new ResultSetMetaDataImpl(ROWS);
		assertSame(metaData, metaData.unwrap(ResultSetMetaDataImpl.class));
		// Any class the object does not implement fails with vendor code 1900119, and the message
		// ends with its [jdbc-1900119] tag.
		SQLException e = assertThrows(SQLException.class, () -> metaData.unwrap(String.class));
		assertTrue(e.getMessage().startsWith("Unable to get the wrapped JDBC java.lang.String implementation"));
		assertTrue(e.getMessage().endsWith("[jdbc-1900119]"));
		assertEquals(1900119, e.getErrorCode());
	}

	@Test
	void contextClassLoaderSetDuringDoGetRowSetAndRestoredAfter() {
		RowSetProvider provider = new AbstractRowSetProvider() {
			protected Object[][] doGetRowSet() {
				seenLoader = Thread.currentThread().getContextClassLoader();
				return ROWS;
			}
		};
		Thread.currentThread().setContextClassLoader(callerLoader);
		provider.getRowSet();
		// During doGetRowSet, the context loader was the provider's own class loader. After the
		// call, the caller's loader is back.
		assertSame(provider.getClass().getClassLoader(), seenLoader);
		assertSame(callerLoader, Thread.currentThread().getContextClassLoader());
	}

	@Test
	void contextClassLoaderRestoredWhenDoGetRowSetThrows() {
		RowSetProvider provider = new AbstractRowSetProvider() {
			protected Object[][] doGetRowSet() {
				throw new IllegalStateException("no rows");
			}
		};
		Thread.currentThread().setContextClassLoader(callerLoader);
		// The exception from doGetRowSet reaches the caller with its type unchanged, and the
		// loader is still restored.
		assertThrows(IllegalStateException.class, provider::getRowSet);
		assertSame(callerLoader, Thread.currentThread().getContextClassLoader());
	}
}
