/*
 * Callback pair for connection creation and destruction, each given the connection and its
 * context.
 */
package com.telrator.extension.ds;

import java.sql.Connection;

public interface RelationalConnectionListener {
    void connectionCreated(Connection connection, DataSourceContext dataContext);
    void connectionDestroyed(Connection connection, DataSourceContext dataContext);
}
