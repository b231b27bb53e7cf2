package com.telrator.extension.ds.introspect;

import com.telrator.extension.ds.DataSourceContext;

/**
 * Decides which catalogs, schemas, tables and procedures are accepted
 * for introspection.
 *
 * The interface supports the following methods:
 * <ul>
 * <li>{@link #setDataSourceContext(DataSourceContext)}</li>
 * <li>{@link #acceptCatalog(java.lang.String)}</li>
 * <li>{@link #acceptSchema(java.lang.String,java.lang.String)}</li>
 * <li>{@link #acceptTable(com.telrator.extension.ds.introspect.Table)}</li>
 * <li>{@link #acceptProcedure(Procedure)}</li>
 * </ul>
 *
 * @see com.telrator.extension.ds.DataSourceContext
 */
public interface IntrospectionFilter {
  /**
   * Returns if a catalog should be accepted for introspection.
   *
   * @param catalogName name of the catalog to filter
   *
   * @return TRUE if the catalog should be processed for introspection;
   * otherwise, it should be skipped
   */
  boolean acceptCatalog(String catalogName);

  /**
   * Returns if a schema should be accepted for introspection.
   *
   * @param catalogName name of the catalog that contains this schema
   * @param schemaName  name of the schema to filter
   *
   * @return TRUE if the schema should be processed for introspection;
   * otherwise, it should be skipped
   *
   * @see #acceptCatalog(String)
   */
  boolean acceptSchema(String catalogName, String schemaName);

  /**
   * Returns if a table should be accepted for introspection.
   *
   * @param table Basic information about the table
   *
   * @return TRUE if the table should be processed for introspection;
   * otherwise, it should be skipped
   *
   * @see #acceptSchema(String, String)
   */
  boolean acceptTable(Table table);

  /**
   * Returns if a procedure should be accepted for introspection.
   *
   * @param procedure Basic information about the procedure
   *
   * @return TRUE if the procedure should be processed for introspection;
   * otherwise, it should be skipped
   *
   * @see #acceptCatalog(String)
   */
  boolean acceptProcedure(Procedure procedure);


  /**
   * Sets the <b>data source context</b> for this relational DataSource.
   *
   * @param dataSourceContext The data source context to use for this
   *                          relational DataSource.
   */
  void setDataSourceContext(DataSourceContext dataSourceContext);
}
