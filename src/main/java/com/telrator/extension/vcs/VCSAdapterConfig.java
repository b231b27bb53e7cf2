/*
 * Exposes property values by name or as a map, and accepts a Properties set.
 */
package com.telrator.extension.vcs;

import java.util.Map;
import java.util.Properties;

public interface VCSAdapterConfig {
	public Object getPropertyValue(String name);

	public Map<String, Object> getPropertiesForVCSProvider();

	public void setProperties(Properties properties);
}
