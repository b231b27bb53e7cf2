/*
 * Extends DataSourceFactory with DDL builders and two more strings, named for a result set
 * metadata converter and a shunt factory.
 */
package com.telrator.extension.ds;

import com.telrator.extension.ds.ddl.DDLBuilder;
import com.telrator.extension.ds.ddl.DDLExtensionBindingsBuilder;

public interface RelationalDataSourceFactory extends DataSourceFactory {
    DDLExtensionBindingsBuilder getDDLExtensionBindingsBuilder();
    DDLBuilder getDDLBuilder();
    String getResultSetToMetadataConverter();

    String getShuntFactory();
}
