/*
 * Immutable record of one index column, built through the nested Builder: the owning table, index
 * name, column name, type and position are required, while uniqueness, qualifier, filter
 * condition, sort order and cardinality are optional. Each instance carries a single column name
 * and position, so a multi-column index is represented by one instance per position.
 */
package com.telrator.extension.ds.introspect;

public class Index {
  private Table table;
  private boolean isUnique;
  private String name;
  private String qualifier;
  private short position;
  private String columnName;
  private String filterCondition;
  private String sortOrder;
  private long cardinality;
  private short type;

  /**
   * Private; instances come only from Builder.build().
   */
  private Index(Table table, boolean isUnique, String name, String qualifier, short pos, String colName, String filterCond, String sortOrder, long cardinality, short indexType) {
    this.table = table;
    this.isUnique = isUnique;
    this.name = name;
    this.qualifier = qualifier;
    this.position = pos;
    this.columnName = colName;
    this.filterCondition = filterCond;
    this.sortOrder = sortOrder;
    this.cardinality = cardinality;
    this.type = indexType;
  }

  public Table getTable() {
    return table;
  }

  public boolean isUnique() {
    return isUnique;
  }

  public String getName() {
    return name;
  }

  public String getQualifier() {
    return qualifier;
  }

  /**
   * Widens the stored short position to int.
   */
  public int getPosition() {
    return position;
  }

  public String getColumnName() {
    return columnName;
  }

  public String getFilterCondition() {
    return filterCondition;
  }

  public String getSortOrder() {
    return sortOrder;
  }

  public long getCardinality() {
    return cardinality;
  }

  public short getType() {
    return type;
  }

  public static class Builder {
    private Table table;
    /**
     * Optional values default to false, null and zero when their setters are not called; for
     * example a builder given only the required arguments builds a non-unique index with
     * cardinality 0 and a null sort order.
     */
    private boolean isUnique;
    private String name;
    private String qualifier;
    private short position;
    private String columnName;
    private String filterCondition;
    private String sortOrder;
    private long cardinality;
    private short type;

    /**
     * Parameter order differs from the Index constructor: name comes before columnName, then type
     * before position.
     */
    public Builder(Table table, String name, String columnName, short indexType, short position) {
      this.table = table;
      this.name = name;
      this.columnName = columnName;
      this.type = indexType;
      this.position = position;
    }

    public Builder setUniqueIndex(boolean isUnique) {
      this.isUnique = isUnique;
      return this;
    }

    public Builder setIndexQualifier(String qualifier) {
      this.qualifier = qualifier;
      return this;
    }

    public Builder setFilterCondition(String filter) {
      this.filterCondition = filter;
      return this;
    }

    public Builder setSortOrder (String sortOrder) {
      this.sortOrder = sortOrder;
      return this;
    }

    public Builder setCardinality(long cardinality) {
      this.cardinality = cardinality;
      return this;
    }

    public Index build() {
      return new Index(table, isUnique, name, qualifier, position, columnName, filterCondition, sortOrder, cardinality, type);
    }
  }
}
