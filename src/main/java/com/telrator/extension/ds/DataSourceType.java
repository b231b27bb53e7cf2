/*
 * Four kinds of data source; DSAdapterProvider defaults to RELATIONAL.
 */
package com.telrator.extension.ds;

public enum DataSourceType {
    RELATIONAL, HIERARCHICAL, CONFIGURED, SERVICE
}
