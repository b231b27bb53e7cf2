package com.telrator.extension.ds;

import com.telrator.extension.ds.config.DataSourceConfig;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * Creates and destroys raw JDBC connections for a data source. It also holds the connection and
 * statement listeners, in two separate lists.
 */
public interface RelationalConnectionFactory {
    /**
     * Create a new relational connection.
     *
     * @param dsConfig the data source configuration
     * @return a new relational connection
     * @throws SQLException if the instance of data source is unavailable 
     *         or there is a problem with the configuration itself
     */
    Connection create(DataSourceConfig dsConfig) throws SQLException;

    /**
     * Same as create(DataSourceConfig) but with extra parameters in an untyped Map, whose keys and
     * values get no compile-time checking.
     */
    Connection create(Map params, DataSourceConfig dsConfig) throws SQLException;

    /**
     * Destroy a Connection.
     *
     * @param conn the JDBC connection
     * @param rp not relevant when DriverManager is used.
     * @throws SQLException if the Connection could not be destroyed.
     */
    void destroy(Connection conn, long rp) throws SQLException;

    /**
     * Add a connection listener to the connection factory
     *
     * @param cl the connection listener
     * @throws IllegalArgumentException if cl is null
     */
    void addConnectionListener(RelationalConnectionListener cl);

    /**
     * Counterpart of addConnectionListener. Statement listeners have their own add and remove
     * pair.
     */
    void removeConnectionListener(RelationalConnectionListener cl);

    void addStatementListener(StatementListener sl);

    void removeStatementListener(StatementListener sl);

    List<RelationalConnectionListener> getConnectionListeners();

    List<StatementListener> getStatementListeners();

    void setDataSourceContext(DataSourceContext dsContext);
}
