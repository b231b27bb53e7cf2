/*
 * Holds one column of a named key: its sequence number within the key, the owning table and the
 * column name, all fixed at construction.
 */
package com.telrator.extension.ds.introspect;

public class ColumnKey {
  private short keySeq;
  private String name;
  private Table table;
  private String columnName;

  public ColumnKey (String name, short keySeq, Table table, String columnName) {
    this.name = name;
    this.keySeq = keySeq;
    this.table = table;
    this.columnName = columnName;
  }

  public Table getTable() {
    return table;
  }

  public String getColumnName() {
    return columnName;
  }

  public short getKeySeq() {
    return keySeq;
  }

  public String getName() {
    return name;
  }
}
