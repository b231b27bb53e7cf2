package com.telrator.extension.ds;

/**
 * Interface that is implemented to receive activation and deactivation
 * notification when the type Pooled is created and expires from
 * pooling.
 *
 * @param <T> the pooled type
 */
public interface PoolListener<T> {
    /**
     * Notification of pooled instance activation; when an instance is
     * activated, it is either pulled from the pool, or is newly
     * created.
     *
     * @param pooled the pooled instance
     * @param context the data source context
     */
    void poolActivated(T pooled, DataSourceContext context);

    /**
     * Notification of pooled instance deactivation; when an instance is
     * deactivated, it is either returned to the pool for reuse or
     * is destroyed.
     *
     * @param pooled the pooled instance
     * @param context the data source context
     */
    void poolDeactivated(T pooled, DataSourceContext context);
}
