package com.telrator.extension.ds.ddl;

/**
 * Extension point to allow extensions to supply a builder for
 * DDL extension bindings.
 */
public interface DDLExtensionBindingsBuilder {
  /**
   * Creates the bindings matching the given DDL operation.
   */
  DDLExtensionBindings buildDDLExtensionBindings(DDLStatement ddlStatement);
}
