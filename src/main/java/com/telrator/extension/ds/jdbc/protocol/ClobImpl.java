/*
 * Wraps a String as a read-only JDBC Clob: length, substring, streams, search and truncation read
 * or replace the held string, and each write method throws an UnsupportedOperation SQLException.
 * Positions are 1-based. free nulls the string and marks the object closed, after which methods
 * that call checkClosed throw InvalidObject. Messages and vendor codes come from the JdbcMessages
 * bundle keys.
 */
package com.telrator.extension.ds.jdbc.protocol;

import com.telrator.extension.ds.jdbc.resources.JdbcMessageKeys;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.sql.Clob;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

public class ClobImpl implements Clob,JdbcMessageKeys {

	private static final ResourceBundle rb = ResourceBundle.getBundle("com.telrator.extension.ds.jdbc.resources.JdbcMessages");

	private static String msg(String key) {
		return rb.getString(key);
	}

	private static String msg(String key, String param1) {
		return MessageFormat.format(rb.getString(key), new Object[] { param1 });
	}

	private static String msg(String key, String param1, String param2) {
		return MessageFormat.format(rb.getString(key), new Object[] { param1,
				param2 });
	}

	private String str;
	private boolean isClosed;

	public ClobImpl(String str) {
		// Null becomes the empty string, so length() returns 0.
		if (str == null) {
			str = "";
		}
		this.str = str;
	}

	public String toString() {
		return str;
	}

	public long length() throws SQLException {
		checkClosed();
		return str.length();
	}

	public String getSubString(long pos, int length) throws SQLException {
		checkClosed();
		try {
			// Example: on "hello", pos 4 and length 10 give begin 3 and end min(13, 5) = 5, so the
			// result is "lo". An over-long length is clamped, but pos 7 (begin 6, past the end)
			// still throws.
			int begin = (int) (pos-1);
			// substring signals bad bounds with StringIndexOutOfBoundsException, which the catch
			// below converts.
			return str.substring(begin, Math.min(begin + length, str.length()));
		} catch (StringIndexOutOfBoundsException ex) {
			throw new SQLException(ex.toString(), "", 1945004);
		}
	}

	public Reader getCharacterStream() throws SQLException {
		checkClosed();
		return new StringReader(str);
	}

	public InputStream getAsciiStream() throws SQLException {
		checkClosed();
		// String.getBytes() with no argument encodes with the platform default charset.
		return new ByteArrayInputStream(str.getBytes());
	}

	/**
	 * Returns the 1-based position of the first match at or after start, or -1 when not found.
	 */
	public long position(String searchstr, long start) throws SQLException {
		checkClosed();
		try {
			// Example: in "abcabc", searching "c" from start 4 begins at index 3, finds index 5
			// and returns 6. A start below 1 searches from the beginning, because indexOf treats a
			// negative index as 0.
			int index = str.indexOf(searchstr, ((int) (start-1)));
			return index == -1 ? -1 : index + 1;
		} catch (ArrayIndexOutOfBoundsException ex) {
			throw new SQLException(ex.toString(), "", 1945004);
		}
	}

	public long position(Clob searchstr, long start) throws SQLException {
		checkClosed();
		try {
			// Reads the whole search Clob from its first character and reuses the String search.
			return position(searchstr.getSubString(1, (int) searchstr
					.length()), start);
		} catch (ArrayIndexOutOfBoundsException ex) {
			throw new SQLException(ex.toString(), "", 1945004);
		}
	}

	/**
	 * Writing to a Clob is not supported.
	 */
	public int setString(long pos, String str) throws SQLException {
		throw new SQLException(msg(UnsupportedOperation,"int setString(long pos, String str)"),"",Integer.parseInt(UnsupportedOperation));
	}

	/**
	 * Writing to a Clob is not supported.
	 */
	public int setString(long pos, String str, int offset, int len)
	throws SQLException {
		throw new SQLException(msg(UnsupportedOperation,"int setString(long pos, String str, int offset, int len)"),"",Integer.parseInt(UnsupportedOperation));
	}

	/**
	 * Writing to a Clob is not supported.
	 */
	public OutputStream setAsciiStream(long pos) throws SQLException {
		throw new SQLException(msg(UnsupportedOperation,"java.io.OutputStream setAsciiStream(long pos)"),"",Integer.parseInt(UnsupportedOperation));
	}

	/**
	 * Writing to a Clob is not supported.
	 */
 	public Writer setCharacterStream(long pos) throws SQLException {
		throw new SQLException(msg(UnsupportedOperation,"java.io.Writer setCharacterStream(long pos)"),"",Integer.parseInt(UnsupportedOperation));
	}


	/**
	 * Only shortens the string; a len at or above the length keeps it as is.
	 */
	public void truncate(long len) throws SQLException {
		checkClosed();
		if (len < str.length()) {
			str = str.substring(0, (int) len);
		}
	}

	/**
	 * Skips checkClosed, so calling it again only repeats the assignments.
	 */
	public void free() throws SQLException {
		str = null;
		isClosed=true;
	}

	public Reader getCharacterStream(long pos, long length)
	throws SQLException {
		checkClosed();

		// Example on a 5-character string: pos 6 with length 0 passes and gives an empty reader,
		// while pos 4 with length 3 fails because 3+3 exceeds 5.
		if ( pos < 1 ) {
			throw new SQLException(msg(ArgumentSmallerThanOne,"pos",String.valueOf(pos)),"",Integer.parseInt(ArgumentSmallerThanOne));
		}
		
		if ( pos-1 > str.length() ) {
			throw new SQLException(msg(ArgumentBiggerThanObjectLength,"pos","Clob's"),"",Integer.parseInt(ArgumentBiggerThanObjectLength));
		}
		
		if ( (pos-1)+length > str.length() ) {
			throw new SQLException(msg(ArgumentBiggerThanObjectLength,"pos + length","Clob's"),"",Integer.parseInt(ArgumentBiggerThanObjectLength));
		}
		
		return new StringReader(this.getSubString(pos, (int)length));
	}

	/**
	 * Called first by each reading method and by truncate, turning use after free into an
	 * InvalidObject SQLException.
	 */
	private void checkClosed() throws SQLException {
		if (isClosed) {
			throw new SQLException(msg(InvalidObject, "Clob"), "", Integer.parseInt(InvalidObject));
		}
	}
}
