package com.telrator.extension.ds;

import java.sql.SQLException;
import java.util.List;

/**
 * Interface that is implemented to verify activation and deactivation
 * of the type T.
 *
 * @param <T> the pooled type
 */
public interface Poolable<T> {
    /**
     * Request that the object be activated.
     * @param activatable the object to activate
     * @param timeToLive the amount of time, in milliseconds, that this object can live
     * @param maximumIdle the amount of time, in milliseconds, that this object can remain idle
     * @throws SQLException if the request to activate was declined or if the connection is stale.
     */
    void activate(T activatable, long timeToLive, long maximumIdle) throws SQLException;
    
    /**
     * Request that the object be deactivated.  The connection will be returned to the pooling
     * mechanism, and can be reused from that point forward.
     * @param activatable the object to deactivate
     * @throws SQLException if the connection does not permit deactivation
     */
    void deactivate(T activatable) throws SQLException;

    /**
     * Listeners added here receive the PoolListener activation and deactivation callbacks for
     * instances of T. getPoolListeners returns the registered list.
     */
    void addPoolListener(PoolListener<T> listener);
    void removePoolListener(PoolListener<T> listener);
    List<PoolListener<T>> getPoolListeners();

    /**
     * The context and this Poolable refer to each other: DataSourceContext.getPoolable returns the
     * Poolable for pooled connections.
     */
    void setDataSourceContext(DataSourceContext context);
}
