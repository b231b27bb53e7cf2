/*
 * Gives a data source its loggers, connection factory, adapter and data source configuration,
 * class loader and connection pool.
 */
package com.telrator.extension.ds;

import com.telrator.extension.ds.config.AdapterConfig;
import com.telrator.extension.ds.config.DataSourceConfig;

import java.sql.Connection;
import java.sql.SQLException;

public interface DataSourceContext {
    Logger getLogger(String name);
    RelationalConnectionFactory getConnectionFactory();
    AdapterConfig getAdapterConfig();
    DataSourceConfig getDataSourceConfig();
    ClassLoader getClassLoader();

    /**
     * Taking a pooled connection can throw SQLException, while returning one answers with a
     * boolean instead.
     */
    Connection getPooledConnection() throws SQLException;
    boolean returnPooledConnection(Connection con);
    Poolable<Connection> getPoolable();
}
