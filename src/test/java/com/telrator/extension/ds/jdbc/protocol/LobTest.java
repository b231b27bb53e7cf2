/*
 * Checks BlobImpl and ClobImpl, which are in-memory LOBs read through 1-based positions. The tests
 * cover pattern search, substring reads, truncation that only ever shortens, out-of-bounds errors,
 * behaviour after free, and unsupported writes. Each error is a SQLException whose vendor code,
 * and sometimes its tagged message, assertSqlError checks.
 */
package com.telrator.extension.ds.jdbc.protocol;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Blob;
import java.sql.Clob;
import java.sql.SQLException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class LobTest {

	@Test
	void blobReadsAndPositionsAreOneBased() throws SQLException {
		Blob blob = new BlobImpl(new byte[] { 1, 1, 2, 3, 4 });
		byte[] pattern = { 1, 2 };
		// In {1,1,2,3,4}, the pattern {1,2} starts at the second byte, so the result is 2. That
		// position then feeds getBytes, which returns the same two bytes.
		assertEquals(2, blob.position(pattern, 1));
		assertArrayEquals(pattern, blob.getBytes(blob.position(pattern, 1), 2));
		assertEquals(4, blob.position(new BlobImpl(new byte[] { 3, 4 }), 1));
		assertEquals(-1, blob.position(new byte[] { 9 }, 1));
		// Searching from position 3 scans only {2,3,4}, which does not contain {1,2}, so the
		// result is -1.
		assertEquals(-1, blob.position(pattern, 3));
	}

	@Test
	void clobReadsAndPositionsAreOneBased() throws SQLException {
		Clob clob = new ClobImpl("hello world");
		// In "hello world", "world" starts at character 7 and "lo" at 4. From position 9, only
		// "rld" is searched, so "o" is not found.
		assertEquals(7, clob.position("world", 1));
		assertEquals("world", clob.getSubString(clob.position("world", 1), 5));
		assertEquals(4, clob.position(new ClobImpl("lo"), 1));
		assertEquals(-1, clob.position("o", 9));
		// A length of 10 runs past the end, but the call returns the three remaining characters
		// instead of failing.
		assertEquals("rld", clob.getSubString(9, 10));
	}

	@Test
	void truncateOnlyShortens() throws SQLException {
		Blob blob = new BlobImpl(new byte[] { 1, 2, 3 });
		// Truncating to a length beyond the current length leaves the content unchanged; only a
		// shorter length cuts.
		blob.truncate(5);
		assertEquals(3, blob.length());
		blob.truncate(2);
		assertArrayEquals(new byte[] { 1, 2 }, blob.getBytes(1, 2));
		Clob clob = new ClobImpl("hello");
		clob.truncate(9);
		assertEquals(5, clob.length());
		clob.truncate(2);
		assertEquals("he", clob.toString());
	}

	@Test
	void boundsErrors() {
		Blob blob = new BlobImpl(new byte[] { 1, 2, 3 });
		Clob clob = new ClobImpl("abc");
		// getBytes(3, 2) on three bytes would need a fourth byte, and getSubString with position 0
		// falls below 1. Both report code 1945004.
		assertSqlError(1945004, null, () -> blob.getBytes(3, 2));
		assertSqlError(1945004, null, () -> clob.getSubString(0, 2));
		// The stream readers use different codes: 1905505 for a position below 1 and 1905506 for a
		// read that runs past the end.
		assertSqlError(1905505, "The argument pos must not be smaller than 1: 0.", () -> blob.getBinaryStream(0, 1));
		assertSqlError(1905506, "The argument pos is bigger than the Blob's length.", () -> blob.getBinaryStream(5, 0));
		assertSqlError(1905506, "The argument pos + length is bigger than the Clob's length.",
				() -> clob.getCharacterStream(2, 3));
	}

	@Test
	void freeThenAnyCall() throws SQLException {
		Blob blob = new BlobImpl(new byte[] { 1 });
		blob.free();
		// After free, every call fails with 1905504, including length and position.
		assertSqlError(1905504, "The Blob is no longer valid: it has been freed.", blob::length);
		assertSqlError(1905504, null, () -> blob.position(new byte[] { 1 }, 1));
		Clob clob = new ClobImpl("a");
		clob.free();
		assertSqlError(1905504, "The Clob is no longer valid: it has been freed.", () -> clob.getSubString(1, 1));
	}

	@Test
	void writesUnsupported() {
		// Writes fail with 1947005 even on a LOB built from null content.
		assertSqlError(1947005, "Unsupported operation: int setBytes(long pos, byte[] bytes).",
				() -> new BlobImpl(null).setBytes(1, new byte[] { 1 }));
		assertSqlError(1947005, "Unsupported operation: int setString(long pos, String str).",
				() -> new ClobImpl(null).setString(1, "a"));
	}

	/**
	 * A null text checks only the vendor code; a message from the file ends with its [jdbc-KEY] tag.
	 */
	private static void assertSqlError(int code, String text, Executable call) {
		// The message must equal text followed by "[jdbc-" + code + "]".
		SQLException e = assertThrows(SQLException.class, call);
		assertEquals(code, e.getErrorCode());
		if (text != null) {
			assertEquals(text + "[jdbc-" + code + "]", e.getMessage());
		}
	}
}
