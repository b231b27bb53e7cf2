/*
 * Four levels, debug, info, warn and error, each with an enabled check and an Object message
 * method, with or without a Throwable.
 */
package com.telrator.extension.ds;

public interface Logger {
    boolean isDebug();
    void debug(Object message, Throwable exception);
    void debug(Object message);

    boolean isInfo();
    void info(Object message, Throwable exception);
    void info(Object message);

    boolean isWarn();
    void warn(Object message, Throwable exception);
    void warn(Object message);

    boolean isError();
    void error(Object message, Throwable exception);
    void error(Object message);
}
