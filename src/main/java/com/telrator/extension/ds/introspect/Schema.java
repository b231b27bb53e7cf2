package com.telrator.extension.ds.introspect;

/**
 * Holds a schema name and its catalog, both fixed once constructed.
 */
public class Schema {

	private String name;
	private String catalogName;
	
	/**
	 * The catalog name may be null, as when catalogs are read as schemas.
	 */
	public Schema(String schemaName, String catalogName){
		this.name = schemaName;
		this.catalogName = catalogName;
	}
	
	public String getName(){
		return name;
	}
	
	public String getCatalogName(){
		return catalogName;
	}
	
}
