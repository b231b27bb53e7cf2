package com.telrator.extension.ds.ddl;

/**
 * Defines the base DDL extension binding methods for adapter-specific DDL information.
 *
 * @see CreateTableExtensionBindings
 */
public interface DDLExtensionBindings {
  /**
   * Identifies which DDL operation these bindings describe.
   */
  DDLStatement getDDLStatement();
}
