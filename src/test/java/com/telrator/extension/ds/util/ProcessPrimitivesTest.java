/*
 * Checks the process and stream helpers in ProcessPrimitives and IOPrimitives. The tests run sh,
 * so they need a POSIX shell. They cover merged command output, error detection on a process's
 * stderr, copying a stream while echoing it, and a file stream that tracks whether any byte was
 * written.
 */
package com.telrator.extension.ds.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ProcessPrimitivesTest {

	@Test
	void readProcessOutputMergesStderr() throws IOException {
		// stdout and stderr come back in one string, so both words appear.
		String output = ProcessPrimitives.readProcessOutput("sh", "-c", "echo out; echo err >&2");
		assertTrue(output.contains("out"));
		assertTrue(output.contains("err"));
	}

	@Test
	void handleErrorsThrowsOnErrorOrException() throws Exception {
		// Text containing ERROR on stderr throws. The message is the command list in brackets
		// followed by that stderr text, as is stderr text naming an exception.
		assertEquals("[sh]: Fatal ERROR here\n",
				assertThrows(Exception.class, () -> handleErrors("echo Fatal ERROR here >&2")).getMessage());
		assertThrows(Exception.class, () -> handleErrors("echo NullPointerException >&2"));
		// Neither lowercase text on stderr nor the word error on stdout triggers an exception.
		handleErrors("echo warning only >&2; echo error on stdout");
	}

	@Test
	void redirectCopiesAndEchoes() throws IOException {
		ByteArrayOutputStream echoed = new ByteArrayOutputStream();
		StringWriter output = new StringWriter();
		IOPrimitives.redirect(new ByteArrayInputStream("abc".getBytes(StandardCharsets.UTF_8)),
				new PrintStream(echoed, true), output);
		assertEquals("abc", output.toString());
		// The input is copied to the writer unchanged. The echo stream receives it with a line
		// separator appended.
		assertEquals("abc" + System.lineSeparator(), echoed.toString());
	}

	@Test
	void emptyAwareStreamTracksData(@TempDir File dir) throws IOException {
		try (IOPrimitives.EmptyAwareFileOutputStream out =
				new IOPrimitives.EmptyAwareFileOutputStream(new File(dir, "out"))) {
			// Zero-length writes, including a zero-length slice of a non-empty array, leave the
			// stream empty. The first real byte changes that.
			out.write(new byte[0]);
			out.write(new byte[] { 1 }, 1, 0);
			assertTrue(out.isEmpty());
			out.write(new byte[] { 1 });
			assertFalse(out.isEmpty());
		}
	}

	/**
	 * Runs the script through sh -c and closes the process streams in finally, even when
	 * handleErrors throws.
	 */
	private static void handleErrors(String script) throws Exception {
		Process process = new ProcessBuilder("sh", "-c", script).start();
		try {
			ProcessPrimitives.handleErrors(process, List.of("sh"));
		} finally {
			ProcessPrimitives.closeStreams(process, false);
		}
	}
}
