package com.telrator.extension.ds.ddl;

/**
 * Extension point to allow extensions to supply a builder for
 * custom DDLs, such as CREATE TABLE DDLs.
 *
 * @see com.telrator.extension.ds.RelationalDataSourceFactory#getDDLBuilder()
 * @see com.telrator.extension.ds.ddl.DDLExtensionBindingsBuilder
 */
public interface DDLBuilder {

  /**
   * Builds a DDL based on the given DDL extension bindings.
   *
   * @param extensionBindings The extension bindings to use in the construction
   *                          of the DDL.
   *
   * @return The DDL text.
   */
  String buildDDL(DDLExtensionBindings extensionBindings);
}
