package com.telrator.extension.ds.config;

/**
 * Provides data-source-level configuration information
 */
public interface DataSourceConfig {
	/**
	 * Obtains the value for the named property.
	 * <p/>
	 * If there is no value, then NULL is returned.
	 *
	 * @param propertyName The name of the property whose value is to be obtained.
	 *
	 * @return The property value (the data type may be various)
	 *         or NULL no value is defined.
	 */
	Object getPropertyValue(String propertyName);

	/**
	 * Obtains the value for the named property using the given array option.
	 * <p/>
	 * If there is no value, then NULL is returned.
	 *
	 * @param propertyName The name of the property whose value is to be obtained.
	 * @param arrayOption  NULL or the array option value.
	 *
	 * @return The property value (the data type may be various)
	 *         or NULL no value is defined.
	 */
	Object getPropertyValue(String propertyName, Boolean arrayOption);
}
