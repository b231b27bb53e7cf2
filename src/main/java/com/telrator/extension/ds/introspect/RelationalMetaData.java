package com.telrator.extension.ds.introspect;

import com.telrator.extension.ds.DataSourceContext;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Database metadata used during introspection of a relational data source.
 */
public interface RelationalMetaData extends DatabaseMetaData {

  /**
   * Performs preparation prior to introspecting the data source.
   *
   * @see #cleanup()
   */
  void prepare();

  /**
   * Performs clean-up after introspecting the data source.
   *
   * @see #prepare()
   */
  void cleanup();

  /**
   * Sets the data source context for this metadata.
   *
   * @param dataSourceContext The data source context to use.
   */
  void setDataSourceContext(DataSourceContext dataSourceContext);

  /**
   * Obtains the set of procedures from the JDBC database metadata.
   *
   * @param catalog     A catalog name; must match the catalog name as it is stored in the
   *                    database; "" retrieves procedures without a catalog; null means
   *                    that the catalog name should not be used to narrow the search
   * @param schema      A schema name pattern; must match the schema name as it is stored
   *                    in the database; "" retrieves procedures without a schema;
   *                    null means that the schema name should not be used to narrow the search
   * @param procedure   A procedure name pattern; must match the procedure name
   *                    as it is stored in the database
   *
   * @return ResultSet - each row is a procedure description
   *
   * @throws SQLException if a database access error occurs
   */
  @Override
  ResultSet getProcedures(String catalog, String schema, String procedure) throws SQLException;

  /**
   * Obtains the set of procedure columns from the JDBC database metadata.
   *
   * @param catalog     A catalog name; must match the catalog name as it is stored in the
   *                    database; "" retrieves procedures without a catalog; null means
   *                    that the catalog name should not be used to narrow the search
   * @param schema      A schema name pattern; must match the schema name as it is stored
   *                    in the database; "" retrieves procedures without a schema;
   *                    null means that the schema name should not be used to narrow the search
   * @param procedure   A procedure name pattern; must match the procedure name
   *                    as it is stored in the database
   * @param column      A column name pattern; must match the column name
   *                    as it is stored in the database
   *
   * @return ResultSet - each row is a procedure column description
   *
   * @throws SQLException if a database access error occurs
   */
  @Override
  ResultSet getProcedureColumns(String catalog, String schema, String procedure, String column) throws SQLException;

  /**
   * Obtains the set of tables from the JDBC database metadata.
   *
   * @param catalog            A catalog name; must match the catalog name as it is stored in the
   *                           database; "" retrieves tables without a catalog; null means
   *                           that the catalog name should not be used to narrow the search
   * @param schema             A schema name pattern; must match the schema name as it is stored
   *                           in the database; "" retrieves tables without a schema;
   *                           null means that the schema name should not be used to narrow the search
   * @param table              A table name pattern; must match the table name
   *                           as it is stored in the database
   * @param tableTypes         A list of table types, which must be from the list of table types
   *                           returned by getTableTypes(),to include; null returns all types
   *
   * @return ResultSet - each row is a table description
   *
   * @throws SQLException if a database access error occurs
   */
  @Override
  ResultSet getTables(String catalog, String schema, String table, String[] tableTypes) throws SQLException;

  /**
   * Obtains the set of table types from the JDBC database metadata.
   *
   * @return ResultSet - each row has a single String column that is a table type
   *
   * @throws SQLException if a database access error occurs
   */
  @Override
  ResultSet getTableTypes() throws SQLException;

  /**
   * Obtains the set of columns from the JDBC database metadata.
   *
   * @param catalog            A catalog name; must match the catalog name as it is stored in the
   *                           database; "" retrieves columns without a catalog;
   *                           null means that the catalog name should not be used to narrow the search
   * @param schema             A schema name pattern; must match the schema name as it is stored
   *                           in the database; "" retrieves columns without a schema;
   *                           null means that the schema name should not be used to narrow the search
   * @param table              A table name pattern; must match the table name as it is stored
   *                           in the database
   * @param column             A column name pattern; must match the column name as it is stored
   *                           in the database
   *
   * @return ResultSet - each row is a column description
   *
   * @throws SQLException if a database access error occurs
   */
  @Override
  ResultSet getColumns(String catalog, String schema, String table, String column) throws SQLException;

  /**
   * Obtains the set of primary keys from the JDBC database metadata.
   *
   * @param catalog            A catalog name; must match the catalog name as it is stored in the
   *                           database; "" retrieves keys without a catalog;
   *                           null means that the catalog name should not be used to narrow the search
   * @param schema             A schema name pattern; must match the schema name as it is stored
   *                           in the database; "" retrieves keys without a schema;
   *                           null means that the schema name should not be used to narrow the search
   * @param table              A table name pattern; must match the table name as it is stored
   *                           in the database
   *
   * @return ResultSet - each row is a primary key column description
   *
   * @throws SQLException if a database access error occurs
   */
  @Override
  ResultSet getPrimaryKeys(String catalog, String schema, String table) throws SQLException;

  /**
   * Obtains the set of foreign keys from the JDBC database metadata.
   *
   * @param catalog            A catalog name; must match the catalog name as it is stored in the
   *                           database; "" retrieves keys without a catalog;
   *                           null means that the catalog name should not be used to narrow the search
   * @param schema             A schema name pattern; must match the schema name as it is stored
   *                           in the database; "" retrieves keys without a schema;
   *                           null means that the schema name should not be used to narrow the search
   * @param table              A table name pattern; must match the table name as it is stored
   *                           in the database
   *
   * @return ResultSet - each row is a primary key column description
   *
   * @throws SQLException if a database access error occurs
   */
  @Override
  ResultSet getImportedKeys(String catalog, String schema, String table) throws SQLException;

  /**
   * Obtains the set of indexes from the JDBC database metadata.
   *
   * @param catalog            A catalog name; must match the catalog name as it is stored in the
   *                           database; "" retrieves indexes without a catalog;
   *                           null means that the catalog name should not be used to narrow the search
   * @param schema             A schema name pattern; must match the schema name as it is stored
   *                           in the database; "" retrieves indexes without a schema;
   *                           null means that the schema name should not be used to narrow the search
   * @param table              A table name pattern; must match the table name as it is stored
   *                           in the database
   * @param unique             When true, return only indices for unique values; when false,
   *                           return indices regardless of whether unique or not
   * @param approximate        When true, result is allowed to reflect approximate or out of data
   *                           values; when false, results are requested to be accurate
   *
   * @return ResultSet - each row is an index column description
   *
   * @throws SQLException if a database access error occurs
   */
  @Override
  ResultSet getIndexInfo(String catalog, String schema, String table, boolean unique, boolean approximate) throws SQLException;
}
