/*
 * Immutable description of one table column, produced through the nested Builder, which takes the
 * name, position and SQL type up front and lets the nullable, generated and auto-increment flags,
 * the default value and an annotation be set by chaining. The three flags are tri-state bytes
 * using the BOOL_ values so an unknown answer stays distinct from true or false.
 */
package com.telrator.extension.ds.introspect;

public class Column {

  /**
   * Tri-state values for the nullable, generated and auto-increment flags; zero means unknown,
   * which is the Builder default.
   */
  public static byte BOOL_UNKNOWN = 0;
  public static byte BOOL_TRUE = 1;
  public static byte BOOL_FALSE = 2;

  private String columnName;
  private int position;
  private SQLType columnType;
  private byte isNullable;
  private String defaultValue;
  private String annotation;
  private byte isGenerated;
  private byte isAutoIncremented;

  /**
   * Private, so instances only come from Builder.build(); the argument order here differs from the
   * field order.
   */
  private Column(String columnName, int position, SQLType type, String defaultValue, byte isNullable, byte isGenerated, byte isAutoIncremented, String columnAnnotation) {
    this.columnName = columnName;
    this.position = position;
    this.columnType = type;
    this.defaultValue = defaultValue;
    this.isNullable = isNullable;
    this.isGenerated = isGenerated;
    this.isAutoIncremented = isAutoIncremented;
    this.annotation = columnAnnotation;
  }

  public byte getNullable() {
    return isNullable;
  }

  public String getDefaultValue() {
    return defaultValue;
  }

  public int getPosition() {
    return position;
  }

  public SQLType getSQLType() {
    return columnType;
  }

  public String getColumnName() {
    return columnName;
  }

  public String getAnnotation() {
    return annotation;
  }

  public byte getGenerated() {
    return isGenerated;
  }

  public byte getAutoIncremented() {
    return isAutoIncremented;
  }

  public static class Builder {
    private String columnName;
    private SQLType columnType;
    private int position;
    /**
     * Unset flags stay BOOL_UNKNOWN and unset strings stay null; for example new Builder("ID", 1,
     * type).setNullable(BOOL_FALSE).build() yields nullable 2, generated 0 and auto-increment 0.
     */
    private byte isNullable = BOOL_UNKNOWN;
    private String defaultValue = null;
    private String annotation = null;
    private byte isGenerated = BOOL_UNKNOWN;
    private byte isAutoIncremented = BOOL_UNKNOWN;

    public Builder(String colName, int pos, SQLType columnType) {
      this.columnName = colName;
      this.position = pos;
      this.columnType = columnType;
    }

    public Builder setNullable(byte b) {
      isNullable = b;
      return this;
    }

    public Builder setDefaultValue(String value) {
      defaultValue = value;
      return this;
    }

    public Builder setAnnotation(String annotation) {
      this.annotation = annotation;
      return this;
    }

    public Builder setGenerated (byte generated) {
      this.isGenerated = generated;
      return this;
    }

    public Builder setAutoIncremented (byte autoIncremented) {
      this.isAutoIncremented = autoIncremented;
      return this;
    }

    public Column build() {
      return new Column(columnName, position, columnType, defaultValue, isNullable, isGenerated , isAutoIncremented, annotation);
    }
  }
}
