/*
 * Checks DefaultCreateTableExtensionBindings, whose seven constructor flags decide which CREATE
 * TABLE options its setters and getters allow. With all flags true, every setter keeps its value.
 * A setter whose option is disabled throws IllegalStateException and leaves the default in place.
 * The tests also cover the single-partition-column rule and a storage format that is checked when
 * read rather than when set.
 */
package com.telrator.extension.ds.ddl.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.telrator.extension.ds.ddl.CreateTableExtensionBindings.StorageFormatKind;
import com.telrator.extension.ds.ddl.CreateTableExtensionBindings.TableOrganizationKind;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class DefaultCreateTableExtensionBindingsTest {

  @Test
  void describesACreateTable() {
    // With all seven flags true, two partition columns are accepted.
    DefaultCreateTableExtensionBindings bindings =
      new DefaultCreateTableExtensionBindings(true, true, true, true, true, true, true);
    bindings.setTableOrganizationKind(TableOrganizationKind.COLUMN);
    bindings.setPartitionColumnNames(Arrays.asList("year", "month"));
    bindings.setClusterBucketCount(8);
    bindings.setStorageFormatKind(StorageFormatKind.PARQUET);
    assertEquals(TableOrganizationKind.COLUMN, bindings.getTableOrganizationKind());
    assertEquals(Arrays.asList("year", "month"), bindings.getPartitionColumnNames());
    assertEquals(8, bindings.getClusterBucketCount());
    assertEquals(StorageFormatKind.PARQUET, bindings.getStorageFormatKind());
  }

  @Test
  void eachUnsupportedSetterThrowsAndKeepsItsDefault() {
    DefaultCreateTableExtensionBindings bindings =
      new DefaultCreateTableExtensionBindings(false, false, false, false, false, true, false);
    List<String> columns = Collections.singletonList("id");
    assertThrows(IllegalStateException.class, () -> bindings.setTableOrganizationKind(TableOrganizationKind.COLUMN));
    assertThrows(IllegalStateException.class, () -> bindings.setPartitionColumnNames(columns));
    assertThrows(IllegalStateException.class, () -> bindings.setPartitionColumnTypes(columns));
    assertThrows(IllegalStateException.class, () -> bindings.setClusterColumnNames(columns));
    assertThrows(IllegalStateException.class, () -> bindings.setClusterBucketCount(4));
    // The defaults are ROW organization, null column lists, bucket count 0 and DELIMITED storage.
    assertEquals(TableOrganizationKind.ROW, bindings.getTableOrganizationKind());
    assertNull(bindings.getPartitionColumnNames());
    assertNull(bindings.getPartitionColumnTypes());
    assertNull(bindings.getClusterColumnNames());
    assertEquals(0, bindings.getClusterBucketCount());
    assertEquals(StorageFormatKind.DELIMITED, bindings.getStorageFormatKind());
  }

  @Test
  void singleColumnPartitionRule() {
    DefaultCreateTableExtensionBindings bindings =
      new DefaultCreateTableExtensionBindings(false, true, false, false, false, false, false);
    // A null list is an argument error (IllegalArgumentException), while a list of the wrong size
    // is a state error (IllegalStateException).
    assertThrows(IllegalArgumentException.class, () -> bindings.setPartitionColumnNames(null));
    assertThrows(IllegalStateException.class, () -> bindings.setPartitionColumnNames(Arrays.asList("a", "b")));
    assertThrows(IllegalStateException.class, () -> bindings.setPartitionColumnNames(Collections.emptyList()));
    bindings.setPartitionColumnNames(Collections.singletonList("a"));
    assertEquals(Collections.singletonList("a"), bindings.getPartitionColumnNames());
  }

  @Test
  void storageFormatGuardedOnRead() {
    DefaultCreateTableExtensionBindings bindings =
      new DefaultCreateTableExtensionBindings(false, false, false, false, false, false, false);
    bindings.setStorageFormatKind(StorageFormatKind.ORC);
    assertThrows(IllegalStateException.class, bindings::getStorageFormatKind);
  }
}
