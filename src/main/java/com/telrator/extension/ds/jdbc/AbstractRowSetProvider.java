package com.telrator.extension.ds.jdbc;

public abstract class AbstractRowSetProvider implements RowSetProvider {

	/**
	 * Subclasses return the rows here; getRowSet wraps the call with the class loader switch.
	 */
	abstract protected Object[][] doGetRowSet();

	public Object[][] getRowSet() {
		Object[][] rows;
		ClassLoader callerLoader = Thread.currentThread().getContextClassLoader();
		try {
			// Subclasses load classes through the context loader, so it is pointed at this class's
			// loader only for the duration of doGetRowSet.
			Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
			rows = doGetRowSet();
		}
		finally {
			// Restored in finally so the thread gets back the caller's loader, even when
			// doGetRowSet throws.
			Thread.currentThread().setContextClassLoader(callerLoader);
		}
		return rows;
	}

	/**
	 * Get the recommended fetch size for this rowset provider.
	 *
	 * @return the fetch size
	 */
	public int getFetchSize() {
		return 500;
	}

	/**
	 * Close this rowset provider and release any resources.
	 */
	public void close() {
		// do nothing in base implementation.
	}
}
