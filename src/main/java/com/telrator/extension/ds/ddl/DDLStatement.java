package com.telrator.extension.ds.ddl;

/**
 * The DDL operation that a set of extension bindings applies to.
 */
public enum DDLStatement {
  /**
   * Table DDL context during a CREATE TABLE operation.
   */
  CREATE_TABLE,
  /**
   * Table DDL context during an ALTER TABLE operation.
   */
  ALTER_TABLE,
  /**
   * Table DDL context during a DROP TABLE operation.
   */
  DROP_TABLE;
}
