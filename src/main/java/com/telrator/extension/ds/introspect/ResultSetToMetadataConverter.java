package com.telrator.extension.ds.introspect;

import com.telrator.extension.ParameterInfo;
import com.telrator.extension.ds.DataSourceContext;
import com.telrator.extension.ds.config.DataSourceConfig;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Converts a value from the relational database metadata result set to something usable by the server.
 */
public interface ResultSetToMetadataConverter {

  /**
   * Property key; when true, the catalog column is read as the schema name.
   */
  static final String INTROSPECT_RELATIONAL_USE_CATALOGS_FOR_SCHEMAS = "introspect.relational.use_catalogs_for_schemas";

  /**
   * Given the current row of the relational database metadata result set, return the catalog for it.
   *
   * @param rs the result set to read from.
   *
   * @return the catalog, or null, if there is none to return.
   *
   * @throws SQLException any issues caused.
   */
  String getCatalogName(ResultSet rs) throws SQLException;

  /**
   * Given the current row of the relational database metadata result set, return the schema for it.
   *
   * @param rs the result set to read from.
   *
   * @return the schema, or null, if there is none to return.
   *
   * @throws SQLException any issues caused.
   */
  Schema getSchema(ResultSet rs) throws SQLException;

  /**
   * Given the current row of the relational database metadata result set, return the table for it.
   *
   * @param rs the result set to read from.
   *
   * @return the table, or null, if there is none to return.
   *
   * @throws SQLException any issues caused.
   */
  Table getTable(ResultSet rs) throws SQLException;

  /**
   * Given the current row of the relational database metadata result set, return the index for it.
   *
   * @param rs the result set to read from.
   *
   * @return the index, or null, if there is none to return.
   *
   * @throws SQLException any issues caused.
   */
  Index getIndex(ResultSet rs) throws SQLException;

  /**
   * Given the current row of the relational database metadata result set, return the column for it.
   *
   * @param rs the result set to read from.
   *
   * @return the column, or null, if there is none to return.
   *
   * @throws SQLException any issues caused.
   */
  Column getColumn(ResultSet rs) throws SQLException;

  /**
   * Given the current row of the relational database metadata result set, return the procedure for it.
   *
   * @param rs the result set to read from.
   *
   * @return the procedure, or null, if there is none to return.
   *
   * @throws SQLException any issues caused.
   */
  Procedure getProcedure(ResultSet rs) throws SQLException;

  /**
   * Given the current row of the relational database metadata result set, return the parameter for it.
   *
   * @param rs the result set to read from.
   *
   * @return the parameter, or null, if there is none to return.
   *
   * @throws SQLException any issues caused.
   */
  ParameterInfo getParameter(ResultSet rs) throws SQLException;

  /**
   * Given the current row of the relational database metadata result set, return the primary key for it.
   *
   * @param rs the result set to read from.
   *
   * @return the primary key, or null, if there is none to return.
   *
   * @throws SQLException any issues caused.
   */
  ColumnKey getPrimaryKey(ResultSet rs) throws SQLException;

  /**
   * Given the current row of the relational database metadata result set, return the imported key for it.
   *
   * @param rs the result set to read from.
   *
   * @return the imported key, or null, if there is none to return.
   *
   * @throws SQLException any issues caused.
   */
  ImportedKey getImportedKey(ResultSet rs) throws SQLException;

  /**
   * Given the current row of the relational database metadata result set, return the table type for it.
   *
   * @param rs the result set to read from.
   *
   * @return the table types for the table it is part of, or null, if none to return.
   *
   * @throws SQLException any issues caused.
   */
  String getTableType(ResultSet rs) throws SQLException;

  /**
   * Given the current row of the relational database metadata result set, return the table annotation for it.
   *
   * @param rs the result set to read from.
   *
   * @return the table annotation for the table it is part of, or null, if none to return.
   *
   * @throws SQLException any issues caused.
   */
  String getTableAnnotation(ResultSet rs) throws SQLException;

  /**
   * Given the current row of the relational database metadata result set, return the procedure annotation for it.
   *
   * @param rs the result set to read from.
   *
   * @return the procedure annotation for the procedure it is part of, or null, if none to return.
   *
   * @throws SQLException any issues caused.
   */
  String getProcedureAnnotation(ResultSet rs) throws SQLException;

  /**
   * Sets the <b>data source context</b> for this relational DataSource.
   *
   * @param dataSourceContext The data source context to use for this
   *                          relational DataSource.
   */
  void setDataSourceContext(DataSourceContext dataSourceContext);

  /**
   * Given the current row of the relational database metadata result set,
   * return the catalog for it.
   *
   * @param rs The result set to read from.
   * @param catalogDescriptionColumns The catalog description columns to be used
   *                                  for obtaining a catalog name.
   *
   * @return The catalog name, or null if there is no catalog.
   *
   * @throws SQLException Any issues caused.
   */
  default String getCatalogName(ResultSet rs, CatalogDescriptionColumns catalogDescriptionColumns)
  throws SQLException {
    // Reads the catalog column named by configuration, or TABLE_CAT by default.
    return rs.getString(catalogDescriptionColumns.getCatalog());
  }

  /**
   * Given the current row of the relational database metadata result set,
   * return the catalog for it.
   *
   * @param rs The result set to read from.
   * @param schemaDescriptionColumns The schema description columns to be used
   *                                 for obtaining a catalog name.
   *
   * @return The catalog name, or null if there is no catalog.
   *
   * @throws SQLException Any issues caused.
   */
  default String getCatalogName(ResultSet rs, SchemaDescriptionColumns schemaDescriptionColumns)
  throws SQLException {
    return rs.getString(schemaDescriptionColumns.getCatalog());
  }

  /**
   * Given the current row of the relational database metadata result set,
   * return the schema for it. If catalogs are configured to be used as schemas,
   * the catalog column is read as the schema name.
   *
   * @param rs The result set to read from.
   * @param schemaDescriptionColumns The schema description columns to be used
   *                                 for obtaining a catalog and schema names.
   *
   * @return The schema.
   *
   * @throws SQLException Any issues caused.
   */
  default Schema getSchema(ResultSet rs, SchemaDescriptionColumns schemaDescriptionColumns)
  throws SQLException {
    // The cast assumes the property holds a Boolean; another type throws ClassCastException.
    Boolean useCatalogForSchema = (Boolean) schemaDescriptionColumns.dsConfig.getPropertyValue(INTROSPECT_RELATIONAL_USE_CATALOGS_FOR_SCHEMAS);
    // Null or false both fall through to the normal schema lookup.
    if (useCatalogForSchema != null && useCatalogForSchema){
      // Catalog becomes the schema name and the schema's catalog is null.
      return new Schema(rs.getString(schemaDescriptionColumns.getCatalog()), null);
    }
    else{
      // Both columns come from configuration, falling back to TABLE_SCHEM and TABLE_CAT.
      return new Schema(rs.getString(schemaDescriptionColumns.getSchema()), getCatalogName(rs,schemaDescriptionColumns));
    }
  }

  /**
   * Maps catalog result-set columns to names, allowing configuration to override the JDBC default.
   */
  static class CatalogDescriptionColumns {
    // JDBC definition
    static final String CATALOG_NAME = "TABLE_CAT";

    DataSourceConfig dsConfig;

    public CatalogDescriptionColumns(DataSourceConfig dsConfig) {
      this.dsConfig = dsConfig;
    }

    /**
     * A configured name wins; otherwise TABLE_CAT. The value must be a String or the cast fails.
     */
    String getCatalog() {
      String catalogName = (String) this.dsConfig
        .getPropertyValue("introspect.catalog.table_cat");
      if (catalogName != null) {
        return catalogName;
        }
      return CATALOG_NAME;
    }
  }

  /**
   * Maps schema result-set columns, each overridable by its own configuration property.
   */
  static class SchemaDescriptionColumns {
    // JDBC definitions
    static final String CATALOG_NAME = "TABLE_CAT";
    static final String SCHEMA_NAME = "TABLE_SCHEM";

    DataSourceConfig dsConfig;

    public SchemaDescriptionColumns(DataSourceConfig dsConfig) {
      this.dsConfig = dsConfig;
    }

    String getCatalog() {
      String catalogName = (String) this.dsConfig
        .getPropertyValue("introspect.schema.table_cat");
      if (catalogName != null) {
        return catalogName;
        }
      return CATALOG_NAME;
      }

    /**
     * A configured name wins; otherwise TABLE_SCHEM.
     */
    String getSchema() {
      String schemaName = (String) this.dsConfig
        .getPropertyValue("introspect.schema.table_schem");
      if (schemaName != null) {
        return schemaName;
      }
      return SCHEMA_NAME;
    }
  }
}
