/*
 * Holds the CREATE TABLE options for one table together with a fixed set of capability flags given
 * at construction. The setters consult those flags through the supports*() and
 * requiresPartitionColumnType() methods and throw IllegalStateException when an option is ruled
 * out, so callers should check those methods before setting anything. Option values start as ROW
 * organization, DELIMITED storage, null column lists and a bucket count of zero, and each setter
 * replaces the stored value outright.
 */
package com.telrator.extension.ds.ddl.impl;

import com.telrator.extension.ds.ddl.CreateTableExtensionBindings;
import com.telrator.extension.ds.ddl.DDLStatement;

import java.util.List;

/**
 * Provides a default implementation of the CreateTableExtensionBindings interface.
 *
 * @see CreateTableExtensionBindings
 */
public class DefaultCreateTableExtensionBindings implements CreateTableExtensionBindings {

  /**
   * Capability flags fixed by the constructor; they gate the setters below and never change
   * afterwards.
   */
  private final boolean supportsTableOrganization;
  private final boolean supportsPartitions;
  private final boolean supportsMultiColumnPartitions;
  private final boolean requiresPartitionColumnType;
  private final boolean supportsClusters;
  private final boolean supportsStorageFormat;
  private final boolean supportsTransactions;

  /**
   * Defaults returned until a setter replaces them; the list fields stay null and the bucket count
   * zero when no partitions or clusters are set.
   */
  private TableOrganizationKind tableOrganizationKind = TableOrganizationKind.ROW;
  private List<String> partitionColumnNames;
  private List<String> partitionColumnTypes;
  private List<String> clusterColumnNames;
  private int clusterBucketCount;
  private StorageFormatKind storageFormatKind = StorageFormatKind.DELIMITED;

  /**
   * Parameters map one-to-one onto the capability flags in declaration order, so swapping two
   * boolean arguments changes which setters throw without any compile error.
   */
  public DefaultCreateTableExtensionBindings(boolean withTableOrganization,
                                             boolean withPartitions,
                                             boolean withMultiColumnPartitions,
                                             boolean requiresPartitionColumnType,
                                             boolean supportsClusters,
                                             boolean supportsStorageFormat,
                                             boolean supportsTransactions) {
    this.supportsTableOrganization = withTableOrganization;
    this.supportsPartitions = withPartitions;
    this.supportsMultiColumnPartitions = withMultiColumnPartitions;
    this.requiresPartitionColumnType = requiresPartitionColumnType;
    this.supportsClusters = supportsClusters;
    this.supportsStorageFormat = supportsStorageFormat;
    this.supportsTransactions = supportsTransactions;
  }

  @Override
  public DDLStatement getDDLStatement() {
    // Always CREATE_TABLE, whatever flags were given.
    return DDLStatement.CREATE_TABLE;
  }

  @Override
  public boolean supportsTableOrganization() {
    return supportsTableOrganization;
  }

  @Override
  public boolean supportsPartitions() {
    return supportsPartitions;
  }

  @Override
  public boolean supportsMultiColumnPartitions() {
    return supportsMultiColumnPartitions;
  }

  @Override
  public boolean requiresPartitionColumnType() {
    return requiresPartitionColumnType;
  }

  @Override
  public boolean supportsClusters() {
    return supportsClusters;
  }

  @Override
  public boolean supportsStorageFormat() {
    return supportsStorageFormat;
  }

  @Override
  public boolean supportsTransactions() {
    return supportsTransactions;
  }

  @Override
  public TableOrganizationKind getTableOrganizationKind() {
    return tableOrganizationKind;
  }

  @Override
  public void setTableOrganizationKind(TableOrganizationKind tableOrganizationKind) {
    // Checked before assigning, so a rejected call leaves the ROW default in place; a null kind is
    // accepted and stored.
    if (!supportsTableOrganization()) {
      throw new IllegalStateException("Table organization is not supported");
    }
    this.tableOrganizationKind = tableOrganizationKind;
  }

  @Override
  public List<String> getPartitionColumnNames() {
    return partitionColumnNames;
  }

  @Override
  public void setPartitionColumnNames(List<String> partitionColumnNames) {
    if (!supportsPartitions()) {
      throw new IllegalStateException("Partition column names are not supported");
    }
    // A null list is rejected even when partitions are supported, so partition names cannot be
    // cleared through this setter once set.
    if (partitionColumnNames == null) {
      throw new IllegalArgumentException("Partition columns names must not be null");
    }
    // Without multi-column support exactly one name is allowed: a list of two names, or an empty
    // list, throws.
    if (!supportsMultiColumnPartitions() && partitionColumnNames.size() != 1) {
      throw new IllegalStateException("Muticolumn partitions are not supported "+partitionColumnNames);
    }
    this.partitionColumnNames = partitionColumnNames;
  }

  @Override
  public List<String> getPartitionColumnTypes() {
    return partitionColumnTypes;
  }

  @Override
  public void setPartitionColumnTypes(List<String> partitionColumnTypes) {
    // Types are accepted only when the flag requires them; null is stored as given, and the list
    // length is not compared with the partition names.
    if (!requiresPartitionColumnType()) {
      throw new IllegalStateException("Partition column types are not required");
    }
    this.partitionColumnTypes = partitionColumnTypes;
  }

  @Override
  public List<String> getClusterColumnNames() {
    return clusterColumnNames;
  }

  @Override
  public void setClusterColumnNames(List<String> clusterColumnNames) {
    // Cluster names and bucket count share the supportsClusters flag; null or empty lists are
    // stored as given.
    if (!supportsClusters()) {
      throw new IllegalStateException("Clustered by is not supported");
    }
    this.clusterColumnNames = clusterColumnNames;
  }

  @Override
  public int getClusterBucketCount() {
    return clusterBucketCount;
  }

  @Override
  public void setClusterBucketCount(int clusterBucketCount) {
    // Any int is stored, including zero, which the interface treats as unspecified.
    if (!supportsClusters()) {
      throw new IllegalStateException("Clustered by is not supported");
    }
    this.clusterBucketCount = clusterBucketCount;
  }

  @Override
  public StorageFormatKind getStorageFormatKind() {
    // When storage format is unsupported this getter throws, even if only the DELIMITED default is
    // held.
    if (!supportsStorageFormat()) {
      throw new IllegalStateException("Storage format is not supported");
    }
    return storageFormatKind;
  }

  @Override
  public void setStorageFormatKind(StorageFormatKind storageFormatKind) {
    // Stores any kind, including null, with no capability check; the value can only be read back
    // when supportsStorageFormat() is true.
    this.storageFormatKind = storageFormatKind;
  }
}
