package com.telrator.extension.ds.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * OS level execution primitives. 
 */
public class ProcessPrimitives {

	private ProcessPrimitives() {
	}
	
	/**
	 * Closes all three process streams, ignoring failures, then destroys the process.
	 */
	public static void closeStreams(Process process, boolean verbose) {
		IOPrimitives.closeStream(process.getInputStream(), verbose);
		IOPrimitives.closeStream(process.getOutputStream(), verbose);
		IOPrimitives.closeStream(process.getErrorStream(), verbose);
		process.destroy();
	}

	/**
	 * Runs a process and returns its output in a string. The error stream
	 * is merged into the returned output.
	 * 
	 * @param command
	 *            the process command + arguments
	 * @return the output produced by the process or throws an {@link IOException}
	 */
	public static String readProcessOutput(String... command) throws IOException {
		Process process = null;
		try {
    		ProcessBuilder builder = new ProcessBuilder(command);
    		// Merging stderr into stdout means a single reader drains both, so the child cannot
    		// stall on a full error pipe.
    		builder.redirectErrorStream(true);
    		process = builder.start();
    
    		StringBuilder output = new StringBuilder();
    
    		char[] cbuf = new char[1024];
    		InputStreamReader reader = new InputStreamReader(process.getInputStream());
    		int len;
    		// Stops on a zero-length read as well as at end of stream.
    		while ((len = reader.read(cbuf)) > 0) {
    			output.append(cbuf, 0, len);
    		}
    
    		return output.toString();
		} finally {
			if (process!=null) {
				// Runs on success and failure alike, so the process is always destroyed before
				// returning.
				closeStreams(process, false);
			}
		}
	}

  /**
   * Returns a String object containing output (if any) from process's 
   * stderr stream.
   * @param process the process in question
   * @return a string containing error messages
   * @throws IOException 
   */ 
  private static String getErrorMessages(Process process) throws IOException {
      StringBuilder result = new StringBuilder();
      // Reads stderr to end of stream, so this blocks until the process closes it.
      BufferedReader sr = new BufferedReader(new InputStreamReader(process.getErrorStream()));  
      char[] buffer = new char[1024*5];
      int count = 0;
      try {
					while ((count = sr.read(buffer)) != -1)   
						result.append(buffer, 0, count);
          
      } finally {
	      try {
					sr.close();
				} catch (IOException e) {
					throw new IOException("Failed to close stream", e);
				}
      }
      return result.toString();    
  }
  
  /**
   * Handles process errors: throws if the process's stderr output
   * mentions an error or exception.
   * 
   * @param process
   *            the process which error messages have to be proceeded.
   * @param command
   *            the command executed by the process
   * @throws Exception 
   */
  public static void handleErrors(Process process, List<String> command) throws Exception {
      String errorMessages = getErrorMessages(process);
      String lowerErrorMessages = errorMessages.toLowerCase();
      // Case-insensitive: stderr mentioning neither "error" nor "exception" is treated as success,
      // whatever else it contains.
      if (lowerErrorMessages.indexOf("error") == -1 &&
          lowerErrorMessages.indexOf("exception") == -1) {
          return;
      }
      if (errorMessages != null && errorMessages.length() > 0) {
          // Reaching here implies a non-empty message, because a match above needs at least the
          // matched word.
          throw new Exception(command + ": " + errorMessages);
      }
  }

}
