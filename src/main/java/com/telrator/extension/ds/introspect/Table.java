/*
 * Holds a table's name, its Schema and a table type string; the two-argument constructor fills the
 * type with "TABLE" instead of taking one.
 */
package com.telrator.extension.ds.introspect;

public class Table {

	private String name;
	private Schema schema;
	private String tableType;
	
	public Table(String tableName, String type, Schema s){
		this.name = tableName;
		this.tableType = type;
		this.schema = s;
	}
	
	public Table(String tableName, Schema s){
		this.name = tableName;
		this.tableType = "TABLE";
		this.schema = s;
	}
	
	public String getName(){
		return name;
	}
	
	public String getTableType(){
		return tableType;
	}
	
	public Schema getSchema(){
		return schema;
	}
	
}
