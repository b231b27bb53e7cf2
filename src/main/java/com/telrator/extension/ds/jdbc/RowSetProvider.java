/*
 * Contract for sources that return rows as Object arrays, report a fetch size and can be closed.
 */
package com.telrator.extension.ds.jdbc;

public interface RowSetProvider {

	Object[][] getRowSet();

	int getFetchSize();

	void close();
}
