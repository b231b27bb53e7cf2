/*
 * Holds a procedure's name and the Schema it belongs to; both are set only by the constructor.
 */
package com.telrator.extension.ds.introspect;

public class Procedure {

	private String name;
	private Schema schema;
	
	public Procedure(String procedureName, Schema s){
		this.name = procedureName;
		this.schema = s;
	}
	
	public String getName(){
		return name;
	}
	
	public Schema getSchema(){
		return schema;
	}
	
}
