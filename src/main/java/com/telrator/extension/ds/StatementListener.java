/*
 * Callbacks around a Statement: when created, then before and after execution.
 */
package com.telrator.extension.ds;

import java.sql.Statement;

public interface StatementListener {
    void statementCreated(Statement statement);
    void beforeExecute(Statement statement);
    void afterExecute(Statement statement);
}
