/*
 * Builds a key lookup of configuration attributes from a tree of items. The top-level items are
 * kept in order, while groups are walked recursively so every attribute at any depth is indexed by
 * its key.
 */
package com.telrator.extension.sdk.configuration.definition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigDefinition {
	
	private final List<ConfigItem> items;
	private final Map<String, ConfigAttribute> itemMap = new HashMap<String, ConfigAttribute>();
	private final List<ConfigItem> itemList = new ArrayList<ConfigItem>();
	
	public ConfigDefinition(ConfigItem... items){
		this.items = Collections.unmodifiableList(Arrays.asList(items));
		for (ConfigItem item: items){
			register(item);
		}
	}
	
	public List<ConfigItem> getItems(){
		return items;
	}
	
	public ConfigAttribute getAttribute(String key){
		return itemMap.get(key);
	}
	
	private void register(ConfigItem item){
		// Example: ConfigDefinition(new ConfigGroup("G", a, b), c) gives getItems() two entries
		// but indexes a, b and c. Null items and other ConfigItem kinds match neither branch and
		// are skipped.
		if (item instanceof ConfigGroup){
			for (ConfigItem subItem: ((ConfigGroup)item).getItems()){
				register(subItem);
			}
			return;
		}
		else if (item instanceof ConfigAttribute){
			ConfigAttribute attr = (ConfigAttribute)item;
			String attrKey = attr.getKey();
			// Keys must be unique across the whole tree, even between groups, so a repeated key
			// aborts construction.
			if (itemMap.containsKey(attrKey)){
				throw new IllegalArgumentException("Duplicate key values not allowed: "+attrKey);			
			}
			itemMap.put(attrKey, attr);
		}
		
	}
	
	public Collection<ConfigAttribute> getAttributes(){
		// Iteration follows HashMap order, not declaration order.
		return Collections.unmodifiableCollection(itemMap.values());
	}	
}
