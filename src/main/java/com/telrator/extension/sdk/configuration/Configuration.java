/*
 * Holds string values for the keys a ConfigDefinition declares. Get and set reject unknown keys,
 * and a get falls back to the attribute's default text when no value was set. load and store copy
 * values in from and out to Properties.
 */
package com.telrator.extension.sdk.configuration;

import com.telrator.extension.sdk.configuration.definition.ConfigAttribute;
import com.telrator.extension.sdk.configuration.definition.ConfigDefinition;

import java.util.Properties;

public final class Configuration {

	private final ConfigDefinition definition;
	private final Properties 	values = new Properties();
	
	
	public Configuration(ConfigDefinition definition){
		this.definition = definition;
	}
	
	
	public String getText(String key) throws IllegalArgumentException{
		ConfigAttribute attr = definition.getAttribute(key);
		if (attr == null){
			throw new IllegalArgumentException("Invalid key value: " + key);
		}
		
		String value = values.getProperty(key);
		// An unset key returns the attribute's default, which stays null unless
		// setDefaultValueText was called.
		return (value == null) ? attr.getDefaultValueText() : value;
	}
	
	
	public void setText(String key, String value) throws IllegalArgumentException{
		ConfigAttribute attr = definition.getAttribute(key);
		if (attr == null){
			throw new IllegalArgumentException("Invalid key value: " + key);
		}
		
		// A null value makes Properties.put throw NullPointerException.
		values.put(key, value);
	}
	
	
	public void store(Properties target){
		// Only values that were set or loaded are written, never defaults, and entries in target
		// under other keys are left as they are.
		for (String key: values.stringPropertyNames()){
			target.setProperty(key, values.getProperty(key));
		}
	}
	
	
	public void load(Properties source){
		for (String sourceKey: source.stringPropertyNames()){
			// Source keys that the definition does not declare are silently dropped rather than
			// rejected.
			ConfigAttribute attr = definition.getAttribute(sourceKey); // check for a valid key
			if (attr != null){
				values.put(attr.getKey(), source.getProperty(sourceKey));
			}
		}
	}
}
