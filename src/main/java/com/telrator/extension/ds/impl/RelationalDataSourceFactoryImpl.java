/*
 * Implements the data source factory with every accessor returning null, so callers get no DDL
 * bindings builder, DDL builder, job submitter or class name from it and must handle a null result
 * for each.
 */
package com.telrator.extension.ds.impl;

import com.telrator.extension.ds.RelationalDataSourceFactory;
import com.telrator.extension.ds.ddl.DDLBuilder;
import com.telrator.extension.ds.ddl.DDLExtensionBindingsBuilder;
import com.telrator.extension.ds.job.JobSubmitter;

public class RelationalDataSourceFactoryImpl implements RelationalDataSourceFactory {
  @Override
  public DDLExtensionBindingsBuilder getDDLExtensionBindingsBuilder() {
    return null;
  }

  @Override
  public DDLBuilder getDDLBuilder() {
    return null;
  }

  /**
   * The String getters return class names rather than instances; here each name is null.
   */
  @Override
  public String getResultSetToMetadataConverter() {
    return null;
  }

  @Override
  public String getShuntFactory() {
    return null;
  }

  @Override
  public String getIntrospectorClass() {
    return null;
  }

  @Override
  public String getIntrospectionFilterClass() {
    return null;
  }

  @Override
  public String getConnectionFactoryClass() {
    return null;
  }

  @Override
  public String getPoolableClass() {
    return null;
  }

  @Override
  public JobSubmitter getJobSubmitter() {
    return null;
  }
}
