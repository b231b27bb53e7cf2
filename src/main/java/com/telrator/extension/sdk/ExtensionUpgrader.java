package com.telrator.extension.sdk;

import java.util.Properties;

/**
 * Interface for an extension upgrader. 
 */

public interface ExtensionUpgrader {
	
    /**
     * Upgrades model->data in the properties from the model version number to the 
     * current data model. This method should be able to upgrade properties from
     * the first production release version.
     * 
     * @param version the version of the data model
     * @param properties the properties containing model->data
     * @return a reference to the original properties instance, with changes
     */

	public Properties upgrade(String version, Properties properties);
}
