package com.telrator.extension.ds.config;

/**
 * Provides adapter-level configuration information
 */
public interface AdapterConfig {
	/**
	 * Returns the named adapter-level property value, typed by that property.
	 */
	Object getPropertyValue(String propertyName);
}
