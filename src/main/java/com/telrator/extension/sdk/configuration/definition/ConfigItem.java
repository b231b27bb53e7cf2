package com.telrator.extension.sdk.configuration.definition;

public abstract class ConfigItem {
	/**
	 * The package-private constructor restricts subclasses to this package.
	 */
	ConfigItem(){
		//disable outside subclasses
	}
	
	/**
	 * Gets the suggested label for this ConfigItem that can be presented to a user as part of a group or attribute.
	 * @return The suggested value.
	 */
	public abstract String getLabel();
}
