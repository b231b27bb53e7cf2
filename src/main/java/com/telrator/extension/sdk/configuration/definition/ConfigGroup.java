/*
 * Labelled container of child items, which may include nested groups. ConfigDefinition descends
 * into it, so a group's attributes share one key space with all the others.
 */
package com.telrator.extension.sdk.configuration.definition;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ConfigGroup extends ConfigItem {

	private final List<ConfigItem> items;
	private final String label;
	
	public ConfigGroup(String label, ConfigItem... items){
		this.label = label;
		this.items = Collections.unmodifiableList(Arrays.asList(items));
	}

	@Override
	public String getLabel() {
		return label;
	}

	public List<ConfigItem> getItems(){
		return items;
	}

}
