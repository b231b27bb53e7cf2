/*
 * Wraps a byte array as a read-only JDBC Blob: reads, searches and truncation work on the held
 * array, while each write method throws. Positions are 1-based, as JDBC requires. free drops the
 * array and marks the object closed, after which each method that calls checkClosed throws an
 * InvalidObject SQLException. Errors reuse the JdbcMessages bundle and take their vendor codes
 * from the message keys.
 */
package com.telrator.extension.ds.jdbc.protocol;

import com.telrator.extension.ds.jdbc.resources.JdbcMessageKeys;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

public class BlobImpl implements Blob,JdbcMessageKeys {

	private static final ResourceBundle rb = ResourceBundle.getBundle("com.telrator.extension.ds.jdbc.resources.JdbcMessages");

	private static String msg(String key){
		return rb.getString(key);
	}

	private static String msg(String key, String param1) {
		return MessageFormat.format(rb.getString(key), new Object[] { param1 });
	}

	private static String msg(String key, String param1, String param2) {
		return MessageFormat.format(rb.getString(key), new Object[] { param1,
				param2 });
	}
	
	private byte[] bytes;
	private boolean isClosed = false;

	public BlobImpl(byte[] bytes) {
		// A null array becomes an empty one, so length() returns 0 instead of failing.
		if ( bytes == null ) {
			bytes = new byte[0];
		}
		this.bytes = bytes;
	}

	public String toString(){
		StringBuilder buf = new StringBuilder(bytes.length * 2);
		for(int i = 0; i < bytes.length; i++){
			// toHexString widens the byte with its sign, so -128 gives "ffffff80" and only the
			// last two digits are kept; 5 gives "5" and is padded to "05".
			String hex = Integer.toHexString(bytes[i]);
			if(hex.length() == 1){
				buf.append('0');
			}
			if(hex.length() > 2){
				hex = hex.substring(hex.length() - 2);
			}
			buf.append(hex);
		}
		return buf.toString();
	}
	
	public long length() throws SQLException {
		checkClosed();
		return bytes.length;
	}

	public byte[] getBytes(long pos, int length) throws SQLException {
		checkClosed();
		byte[] arr = new byte[length];
		try {
			// pos is 1-based, so pos 1 copies from index 0; an out-of-range copy that raises
			// ArrayIndexOutOfBoundsException is rethrown as an SQLException with vendor code
			// 1945004.
			System.arraycopy(bytes, (int) pos-1, arr, 0, length);
		} catch (ArrayIndexOutOfBoundsException ex) {
			throw new SQLException(ex.toString(), "", 1945004);
		}
		return arr;
	}

	public InputStream getBinaryStream() throws SQLException {
		checkClosed();
		return new ByteArrayInputStream(bytes);
	}

	public long position(byte[] pattern, long start) throws SQLException {
		checkClosed();
				
		// # of matching bytes
		int matchIndex = 0;  
		
		// start position counting starts at 1
		int byteIndex = (int)start-1;
		
		// Example: pattern {7,8} in {1,7,7,8} from start 1. Index 1 matches; index 2 mismatches,
		// so the scan steps back to index 1 and resumes at index 2. Indexes 2 and 3 then match,
		// and 3-2+2 = 3 is returned.
		while ( byteIndex<bytes.length ) {	
			
			if ( pattern[matchIndex] == bytes[byteIndex] ) {
				matchIndex++;
			}
			else {
				// retry from the byte after the start of the partial match
				byteIndex -= matchIndex;
				matchIndex = 0;
			}
			
			if ( matchIndex == pattern.length ) { // found the pattern
				// byteIndex is on the last matched byte here. Example: pattern of 2 matched at
				// indexes 3..4 gives 4-2+2 = 4, the 1-based start of index 3.
				return byteIndex-matchIndex+2;
			}
			
			byteIndex++;
		}
		
		// -1 means no match was found at or after start.
		return -1;
	}

	public long position(Blob pattern, long start) throws SQLException {
		checkClosed();
		try {
			// Reads the whole pattern Blob from its first byte and hands the bytes to the
			// byte-array search.
			return position(pattern.getBytes(1, (int) pattern.length()), start);
		} catch (ArrayIndexOutOfBoundsException ex) {
			throw new SQLException(ex.toString(), "", 1945004);
		}
	}

	/**
	 * Writing to a Blob is not supported.
	 */
	public int setBytes(long pos, byte[] bytes) throws SQLException {
		throw new SQLException(msg(UnsupportedOperation,"int setBytes(long pos, byte[] bytes)"),"",Integer.parseInt(UnsupportedOperation));
	}

	/**
	 * Writing to a Blob is not supported.
	 */
	public int setBytes(long pos, byte[] bytes, int offset, int len)
	throws SQLException {
		throw new SQLException(msg(UnsupportedOperation,"int setBytes(long pos, byte[] bytes, int offset, int len)"),"",Integer.parseInt(UnsupportedOperation));		
	}

	/**
	 * Writing to a Blob is not supported.
	 */
	public OutputStream setBinaryStream(long pos) throws SQLException {
		throw new SQLException(msg(UnsupportedOperation,"java.io.OutputStream setBinaryStream(long pos)"),"",Integer.parseInt(UnsupportedOperation));		
	}

	/**
	 * Only shortens the data: a len at or above the current length leaves the bytes unchanged.
	 * Example: 10 bytes truncated to 4 keeps indexes 0 to 3.
	 */
	public void truncate(long len) throws SQLException {
		checkClosed();
		if (len < bytes.length) {
			byte[] arr = new byte[(int) len];
			System.arraycopy(bytes, 0, arr, 0, (int) len);
			bytes = arr;
		}
	}

	/**
	 * No closed check here, so a second call only repeats the same assignments.
	 */
	public void free() throws SQLException {
		bytes = null;
		isClosed = true;
	}

	public InputStream getBinaryStream(long pos, long length)
	throws SQLException {
		checkClosed();
		
		// The checks run in order: pos below 1, then start past the end, then range past the end.
		// With 10 bytes, pos 11 and length 0 pass and yield an empty stream, while pos 8 and
		// length 4 fail because 7+4 exceeds 10.
		if ( pos < 1 ) {
			throw new SQLException(msg(ArgumentSmallerThanOne,"pos",String.valueOf(pos)),"",Integer.parseInt(ArgumentSmallerThanOne));			
		}
		
		if ( pos-1 > bytes.length ) {
			throw new SQLException(msg(ArgumentBiggerThanObjectLength,"pos","Blob's"),"",Integer.parseInt(ArgumentBiggerThanObjectLength));
		}
		
		if ( (pos-1)+length > bytes.length ) {
			throw new SQLException(msg(ArgumentBiggerThanObjectLength,"pos + length","Blob's"),"",Integer.parseInt(ArgumentBiggerThanObjectLength));
		}
		
		return new ByteArrayInputStream(this.getBytes(pos, (int)length));
	}

	/**
	 * Guards the reading methods and truncate, so use after free fails with an SQLException
	 * instead of reaching the nulled array.
	 */
	private void checkClosed() throws SQLException {
		if (isClosed) {
			throw new SQLException(msg(InvalidObject, "Blob"), "", Integer.parseInt(InvalidObject));
		}
	}

}
