/*
 * Describes a SQL column type by name, java.sql.Types code, length, scale and radix, built through
 * the nested Builder, with scale and length still settable afterwards. Precision and length are
 * one stored value: setPrecision(12) followed by getLength() returns 12.
 */
package com.telrator.extension.ds.introspect;

public class SQLType {
  private String typeName;
  private int javaSqlType;
  /**
   * These initializers are always overwritten by the constructor, so the effective defaults are
   * the Builder's.
   */
  private int scale = -1;
  private int length = -1;
  private int radix = 10;

  private SQLType(String typeName, int javaSqlType, int length, int scale, int radix) {
    this.typeName = typeName;
    this.javaSqlType = javaSqlType;
    this.scale = scale;
    this.length = length;
    this.radix = radix;
  }

  public String getTypeName() {
    return typeName;
  }

  public int getJavaSqlType() {
    return javaSqlType;
  }

  public int getScale() {
    return scale;
  }

  public int getPrecision() {
    return getLength();
  }

  public int getLength() {
    return length;
  }

  public int getRadix() {
    return radix;
  }

  public void setScale(int newValue) {
    this.scale  = newValue;
  }

  public void setPrecision(int newValue) {
    setLength(newValue);
  }

  public void setLength(int newValue) {
    this.length = newValue;
  }

  public static class Builder {
    private String typeName;
    private int javaSqlType;
    /**
     * The length argument replaces this -1, while scale stays -1 and radix 10 unless set, so new
     * Builder("VARCHAR", 12, 50).build() has length 50, scale -1 and radix 10.
     */
    private int length = -1;
    private int scale = -1;
    private int radix = 10;

    public Builder(String typeName, int javaSqlType, int length) {
      this.typeName = typeName;
      this.javaSqlType = javaSqlType;
      this.length = length;
    }

    public Builder setScale(int scale) {
      this.scale = scale;
      return this;
    }

    public Builder setRadix(int radix) {
      this.radix = radix;
      return this;
    }

    public SQLType build() {
      return new SQLType(typeName, javaSqlType, length, scale, radix);
    }
  }
}
