package com.telrator.extension.sdk.configuration.definition;

/**
 * Hint at the datatype of the configuration attribute vaule.
 */
public enum TypeHint {
	/**
	 * Only a hint; Configuration stores and returns every value as text.
	 */
	STRING, NUMBER, DATE, DATETIME
}
