/*
 * Names, as strings, the classes for introspection, filtering, connections and pooling, and
 * supplies a job submitter.
 */
package com.telrator.extension.ds;

import com.telrator.extension.ds.job.JobSubmitter;

public interface DataSourceFactory {
    String getIntrospectorClass();
    String getIntrospectionFilterClass();
    String getConnectionFactoryClass();
    String getPoolableClass();
    JobSubmitter getJobSubmitter();
}
