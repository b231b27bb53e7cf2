package com.telrator.extension.ds.ddl;

import java.util.List;

/**
 * Defines the DDL extension bindings for adapter-specific DDL information.
 * <p/>
 * Some features/functions will not be supported so the supports*() methods
 * should be used to validate the feature against the available bindings.
 */
public interface CreateTableExtensionBindings extends DDLExtensionBindings {

  /**
   * True when this adapter can set a row or column table organization.
   */
  boolean supportsTableOrganization();

  /**
   * True when the DDL may carry a partition definition.
   */
  boolean supportsPartitions();

  /**
   * When false, a partition must use exactly one column.
   */
  boolean supportsMultiColumnPartitions();

  /**
   * Used to indicate that partitions require a column type in addition to the column name.
   * <p/>
   * Some adapter DDL statements may (or may not) require partition columns to also
   * have a column type.
   *
   * @return True if partition columns require a type, otherwise false.
   */
  boolean requiresPartitionColumnType();

  /**
   * True when bucketing (clustered-by) columns and a bucket count may be set.
   */
  boolean supportsClusters();

  /**
   * True when a storage format may be read for this table.
   */
  boolean supportsStorageFormat();

  /**
   * Reports whether the target supports transactions for this table.
   */
  boolean supportsTransactions();

  /**
   * The storage structure for a table.
   *
   * @return The table storage structure kind; defaults to {@link TableOrganizationKind#ROW}.
   */
  TableOrganizationKind getTableOrganizationKind();

  /**
   * Sets the table storage structure; only valid when table organization is supported.
   */
  void setTableOrganizationKind(TableOrganizationKind tableOrganizationKind);

  /**
   * Returns the column names used to define a table partition.
   *
   * @return The column names or NULL if no partitions are defined.
   *
   * @see #setPartitionColumnNames(List)
   */
  List<String> getPartitionColumnNames();

  /**
   * Specifies the column name(s) used to define a table partition.
   *
   * @param partitionColumnNames The partition column names.
   *
   * @see #getPartitionColumnNames()
   */
  void setPartitionColumnNames(List<String> partitionColumnNames);

  /**
   * Returns the column types used in a partition definition.
   *
   * @return The column types or NULL if no partitions or
   *         {@link #requiresPartitionColumnType()} is false.
   *
   * @see #setPartitionColumnTypes(List)
   */
  List<String> getPartitionColumnTypes();

  /**
   * Specifies the column types used in a partition definition.
   *
   * @param partitionColumnTypes The column types for a table partition
   *                             or NULL if {@link #requiresPartitionColumnType()} is false.
   *
   * @see #getPartitionColumnTypes()
   */
  void setPartitionColumnTypes(List<String> partitionColumnTypes);

  /**
   * Returns the bucketed by column names.
   *
   * @return The column names or NULL if no buckets are defined.
   *
   * @see #setClusterColumnNames(List)
   */
  List<String> getClusterColumnNames();

  /**
   * Identifies the columns to use for bucketing/distribution.
   *
   * @param clusterColumnNames The bucket column names or NULL or empty if no columns used for bucketing.
   *
   * @see #getClusterColumnNames()
   */
  void setClusterColumnNames(List<String> clusterColumnNames);

  /**
   * Returns the number of buckets/distributions.
   *
   * @return The number of buckets or zero (0) if not specified.
   *
   * @see #setClusterBucketCount(int)
   */
  int getClusterBucketCount();

  /**
   * Sets the number of buckets/distributions.
   *
   * @param clusterBucketCount The number of buckets (or zero (0) if not specified).
   *
   * @see #getClusterBucketCount()
   */
  void setClusterBucketCount(int clusterBucketCount);

  /**
   * Obtains the storage format kind (eg. ORC, PARQUET, etc.)
   *
   * @return The storage format.
   */
  StorageFormatKind getStorageFormatKind();

  /**
   * Sets the storage format for the table.
   *
   * @param storageFormatKind The storage format to use for the table.
   */
  void setStorageFormatKind(StorageFormatKind storageFormatKind);

  /**
   * Identifies the kind of table organization or structure.
   */
  enum TableOrganizationKind {
    /** Identifies row-based table storage. */
    ROW,
    /** Identifies column-based table storage. */
    COLUMN;
  }

  /**
   * Identifies the kind of table storage structure
   */
  enum StorageFormatKind {
    /**
     * File storage formats a CREATE TABLE may request.
     */
    AVRO,
    DELIMITED,
    JSON,
    /** Optimized Row Columnar (ORC) file format */
    ORC,
    PARQUET,
    RCFILE,
    SEQUENCEFILE;
  }
}
