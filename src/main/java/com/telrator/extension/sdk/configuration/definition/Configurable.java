/*
 * Implementors expose the ConfigDefinition that describes their configuration attributes.
 */
package com.telrator.extension.sdk.configuration.definition;

public interface Configurable {

	public ConfigDefinition getConfigDefinition();
}
