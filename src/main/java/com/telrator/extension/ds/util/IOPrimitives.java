/*
 * Helpers for stream work: copying a stream's text into a StringWriter and optionally echoing it,
 * closing a Closeable without passing failures on, and a file stream that reports whether any
 * bytes were written.
 */
package com.telrator.extension.ds.util;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringWriter;

/**
 * IO level operation primitives. Generally, all methods not throwing
 * exceptions have to use stderr/stdout for error handling.
 */
public class IOPrimitives {
	
	private IOPrimitives() {
	}

	/**
	 * Reads in 1096-char chunks with the platform charset until end of stream; the echo prints the
	 * writer's whole contents, including any text it held before the call.
	 */
	public static void redirect(InputStream in, PrintStream out, StringWriter output) throws IOException {
		int count = 0;
		char[] cbuffer = new char[1096];
		InputStreamReader isr = new InputStreamReader(in);
		while ((count = isr.read(cbuffer)) != -1) {
			output.write(cbuffer, 0, count);
		}
		if (out != null) {
			out.println(output.toString());
		}
	}

	/**
	 * Any close failure, including a null stream, is swallowed; the message goes to stderr only
	 * when verbose is set.
	 */
	public static void closeStream(Closeable stream, boolean verbose) {
		try {
			stream.close();
		} catch (Exception e) {
			if (verbose) {
				System.err.println("Cannot close process input stream: " + e.getMessage());
			}
		}
	}

	/**
	 * File output stream that tracks whether any data has been written.
	 */
	public static final class EmptyAwareFileOutputStream extends FileOutputStream {

		/**
		 * Starts true and, once false, never returns to true.
		 */
		private boolean empty = true;
		
		public EmptyAwareFileOutputStream(File file) throws FileNotFoundException {
			super(file);
		}

		public boolean isEmpty() {
			return empty;
		}

		public void write(byte[] b) throws IOException {
			super.write(b);
			// Writing an empty array leaves the stream counted as empty.
			empty = empty && (b == null || b.length == 0);			
		}

		public void write(byte[] b, int off, int len) throws IOException {
			super.write(b, off, len);
			// Only the length matters here, so a zero-length slice keeps the flag as it is.
			empty = empty && (len == 0);			
		}

		public void write(int b) throws IOException {
			super.write(b);
			// Any single byte counts as data, even zero.
			empty = false;
		}
	}

}
