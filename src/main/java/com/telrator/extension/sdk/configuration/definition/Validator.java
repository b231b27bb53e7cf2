package com.telrator.extension.sdk.configuration.definition;

/**
 * Interface used to validate the value of ConfigAttributes.
 */
public interface Validator {
	
	/**
	 * Validate the String form of a configuration value. 
	 * 
	 * @param value The value to test
	 * @return true if it is a valid value for the attribute
	 */
	public boolean validate(String value);

}
