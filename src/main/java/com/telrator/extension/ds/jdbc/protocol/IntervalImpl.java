/*
 * Pairs an int SQL type code with the interval's text, which toString returns unchanged.
 */
package com.telrator.extension.ds.jdbc.protocol;

public class IntervalImpl {

	private int type;
	private String val;

	
	public IntervalImpl(int type, String val) {
		this.type = type;
		this.val = val;
	}

	public int getSqlType() {
		return type;
	}
	
	public String toString(){
		return val;
	}
}
