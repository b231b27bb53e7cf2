/*
 * Picks a RelationalShunt from an adapter id, an operation and SQL text.
 */
package com.telrator.extension.ds;

public interface RelationalShuntFactory {
    RelationalShunt getShunt(int dsAdapterId, String operation, String sql);
}
