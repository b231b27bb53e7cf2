/*
 * Logging contract with four levels: debug, info, warn and error. Each level has an enabled check
 * plus message overloads with and without a throwable.
 */
package com.telrator.extension.vcs;

public interface Logger {
	public boolean isDebug();

	public void debug(Object message, Throwable throwable);

	public void debug(Object message);

	public boolean isInfo();

	public void info(Object message, Throwable throwable);

	public void info(Object message);

	public boolean isWarn();

	public void warn(Object message, Throwable throwable);

	public void warn(Object message);

	public boolean isError();

	public void error(Object message, Throwable throwable);

	public void error(Object message);
}
