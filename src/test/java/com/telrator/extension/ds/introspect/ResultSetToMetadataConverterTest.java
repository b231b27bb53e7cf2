/*
 * Checks the default getSchema and getCatalogName that ResultSetToMetadataConverter offers for a
 * JDBC table row. Each test builds an H2 table and leaves a getTables cursor on its row. The
 * converter then reads the schema and catalog from that row, either from the standard JDBC columns
 * or from columns named by configuration properties. One setting also treats catalogs as schemas.
 */
package com.telrator.extension.ds.introspect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.telrator.extension.ParameterInfo;
import com.telrator.extension.ds.DataSourceContext;
import com.telrator.extension.ds.config.DataSourceConfig;
import com.telrator.extension.ds.introspect.ResultSetToMetadataConverter.CatalogDescriptionColumns;
import com.telrator.extension.ds.introspect.ResultSetToMetadataConverter.SchemaDescriptionColumns;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ResultSetToMetadataConverterTest {

  private final ResultSetToMetadataConverter converter = new DefaultsOnly();
  private final Map<String, Object> properties = new HashMap<>();
  /**
   * The configuration is backed by the properties map, and both overloads ignore arrayOption, so
   * tests configure it only by adding entries to the map.
   */
  private final DataSourceConfig config = new DataSourceConfig() {
    public Object getPropertyValue(String propertyName) {
      return properties.get(propertyName);
    }

    public Object getPropertyValue(String propertyName, Boolean arrayOption) {
      return properties.get(propertyName);
    }
  };
  private Connection connection;
  private ResultSet tables;

  /**
   * The in-memory database INTROSPECT is dropped when close shuts its only connection, so each
   * test can create DEPT again without a clash.
   */
  @BeforeEach
  void readTableRow() throws SQLException {
    connection = DriverManager.getConnection("jdbc:h2:mem:introspect");
    connection.createStatement().execute("CREATE TABLE DEPT(ID INT PRIMARY KEY)");
    tables = connection.getMetaData().getTables(null, "PUBLIC", "DEPT", null);
    // Moves the cursor onto the DEPT row; the converter reads the current row.
    tables.next();
  }

  @AfterEach
  void close() throws SQLException {
    connection.close();
  }

  @Test
  void readsCatalogAndSchemaFromTheJdbcColumns() throws SQLException {
    // By default, TABLE_SCHEM gives the schema and TABLE_CAT gives the catalog. H2 reports the
    // database name, INTROSPECT, as the catalog.
    Schema schema = converter.getSchema(tables, new SchemaDescriptionColumns(config));
    assertEquals("PUBLIC", schema.getName());
    assertEquals("INTROSPECT", schema.getCatalogName());
    assertEquals("INTROSPECT", converter.getCatalogName(tables, new CatalogDescriptionColumns(config)));
  }

  @Test
  void settingsNameOtherColumns() throws SQLException {
    // Each property names the result set column to read instead of the default. Reading the schema
    // from TABLE_NAME gives DEPT, and reading the catalog from TABLE_SCHEM gives PUBLIC.
    properties.put("introspect.schema.table_schem", "TABLE_NAME");
    properties.put("introspect.schema.table_cat", "TABLE_SCHEM");
    properties.put("introspect.catalog.table_cat", "TABLE_SCHEM");
    Schema schema = converter.getSchema(tables, new SchemaDescriptionColumns(config));
    assertEquals("DEPT", schema.getName());
    assertEquals("PUBLIC", schema.getCatalogName());
    assertEquals("PUBLIC", converter.getCatalogName(tables, new CatalogDescriptionColumns(config)));
  }

  @Test
  void catalogsUsedForSchemas() throws SQLException {
    // With this setting, the schema name comes from the catalog column and the Schema's catalog
    // name is null.
    properties.put(ResultSetToMetadataConverter.INTROSPECT_RELATIONAL_USE_CATALOGS_FOR_SCHEMAS, true);
    Schema schema = converter.getSchema(tables, new SchemaDescriptionColumns(config));
    assertEquals("INTROSPECT", schema.getName());
    assertNull(schema.getCatalogName());
  }

  /**
   * An extension's converter that keeps the interface's default getSchema and getCatalogName.
   */
  private static class DefaultsOnly implements ResultSetToMetadataConverter {
    /**
     * The single-argument methods return null. Because the assertions get non-null names, the
     * defaults under test cannot be reading through these methods.
     */
    public String getCatalogName(ResultSet rs) { return null; }
    public Schema getSchema(ResultSet rs) { return null; }
    public Table getTable(ResultSet rs) { return null; }
    public Index getIndex(ResultSet rs) { return null; }
    public Column getColumn(ResultSet rs) { return null; }
    public Procedure getProcedure(ResultSet rs) { return null; }
    public ParameterInfo getParameter(ResultSet rs) { return null; }
    public ColumnKey getPrimaryKey(ResultSet rs) { return null; }
    public ImportedKey getImportedKey(ResultSet rs) { return null; }
    public String getTableType(ResultSet rs) { return null; }
    public String getTableAnnotation(ResultSet rs) { return null; }
    public String getProcedureAnnotation(ResultSet rs) { return null; }
    public void setDataSourceContext(DataSourceContext dataSourceContext) { }
  }
}
