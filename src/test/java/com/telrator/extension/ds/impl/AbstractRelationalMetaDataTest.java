/*
 * Checks AbstractRelationalMetaData both with and without a backing JDBC connection. With a
 * connection, introspection calls return the same rows and columns as standard JDBC
 * DatabaseMetaData from an H2 database. Without one, getTables throws "Not yet implemented" and
 * the driver version getters return 0.
 */
package com.telrator.extension.ds.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telrator.extension.ds.introspect.RelationalMetaData;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class AbstractRelationalMetaDataTest {

  @Test
  void introspectsATableThroughTheConnection() throws SQLException {
    // An H2 in-memory database lasts only while a connection to it is open, so the tables are
    // created inside this try block.
    try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:metadata")) {
      try (Statement statement = connection.createStatement()) {
        statement.execute("CREATE TABLE DEPT(ID INT PRIMARY KEY, NAME VARCHAR(20))");
        statement.execute("CREATE TABLE EMP(ID INT PRIMARY KEY, DEPT_ID INT REFERENCES DEPT(ID), NAME VARCHAR(20))");
        statement.execute("CREATE INDEX EMP_NAME ON EMP(NAME)");
      }
      // The class is abstract, so an empty anonymous subclass is used. Passing the connection
      // makes calls go through it.
      RelationalMetaData metaData = new AbstractRelationalMetaData(connection) {};

      // H2 stores unquoted identifiers in upper case, so the schema and table patterns are upper
      // case too. Columns come back in declaration order.
      assertEquals(List.of("EMP"), column(metaData.getTables(null, "PUBLIC", "EMP", null), "TABLE_NAME"));
      assertEquals(List.of("ID", "DEPT_ID", "NAME"), column(metaData.getColumns(null, "PUBLIC", "EMP", null), "COLUMN_NAME"));
      assertEquals(List.of("ID"), column(metaData.getPrimaryKeys(null, "PUBLIC", "EMP"), "COLUMN_NAME"));
      // EMP's REFERENCES clause makes DEPT its single imported-key parent table.
      assertEquals(List.of("DEPT"), column(metaData.getImportedKeys(null, "PUBLIC", "EMP"), "PKTABLE_NAME"));
      // The check uses contains because other indexes, such as the primary key's, may be listed as
      // well.
      assertTrue(column(metaData.getIndexInfo(null, "PUBLIC", "EMP", false, false), "INDEX_NAME").contains("EMP_NAME"));
      assertNotEquals(0, metaData.getDriverMajorVersion());
    }
  }

  @Test
  void withoutADelegateCallsAreNotYetImplemented() {
    // Built without a connection.
    RelationalMetaData metaData = new AbstractRelationalMetaData() {};
    SQLException e = assertThrows(SQLException.class, () -> metaData.getTables(null, null, null, null));
    assertEquals("Not yet implemented", e.getMessage());
    // The version getters return 0 instead of throwing like getTables.
    assertEquals(0, metaData.getDriverMajorVersion());
    assertEquals(0, metaData.getDriverMinorVersion());
  }

  /**
   * Collects the named column from every row. The try-with-resources on rs closes the result set
   * even if getString throws.
   */
  private static List<String> column(ResultSet rs, String name) throws SQLException {
    List<String> values = new ArrayList<>();
    try (rs) {
      while (rs.next()) {
        values.add(rs.getString(name));
      }
    }
    return values;
  }
}
