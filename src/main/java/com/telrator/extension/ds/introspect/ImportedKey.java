/*
 * Describes a primary-to-foreign key link in one of two shapes chosen by constructor: a named pair
 * of column-key lists, or a single column pair with update, delete and deferrability rules.
 */
package com.telrator.extension.ds.introspect;

import java.util.List;

public class ImportedKey {
  private List<ColumnKey> pkKeys;
  private List<ColumnKey> fkKeys;
  private ColumnKey pkKey;
  private ColumnKey fkKey;

  private String pkName;
  private String fkName;

  private short updateRule;
  private short deleteRule;
  private short deferrability;

  public short getDeferrability() {
    return this.deferrability;
  }

  public short getDeleteRule() {
    return this.deleteRule;
  }

  public short getUpdateRule() {
    return this.updateRule;
  }

  /**
   * Fills only the names and lists; the single keys stay null and the three rules read as zero.
   */
  public ImportedKey(String pkName, List<ColumnKey> pkKeys, String fkName, List<ColumnKey> fkKeys) {
    this.pkName = pkName;
    this.pkKeys = pkKeys;
    this.fkName = fkName;
    this.fkKeys = fkKeys;
  }

  /**
   * Fills only the single keys and rules; both names and both lists stay null.
   */
  public ImportedKey(ColumnKey pkKey, ColumnKey fkKey, short updateRule, short deleteRule, short deferrability) {
    this.pkKey = pkKey;
    this.fkKey = fkKey;
    this.updateRule = updateRule;
    this.deleteRule = deleteRule;
    this.deferrability = deferrability;
  }

  public List<ColumnKey> getPkKeys() {
    return pkKeys;
  }

  public List<ColumnKey> getFkKeys() {
    return fkKeys;
  }

  public ColumnKey getPkKey() {
    return pkKey;
  }

  public ColumnKey getFkKey() {
    return fkKey;
  }


  public String getPkName() {
    return pkName;
  }

  public String getFkName() {
    return fkName;
  }

}
