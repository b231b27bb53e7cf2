/*
 * Exercises Configuration over a ConfigDefinition whose attributes sit both at top level and
 * inside nested groups: lookups find keys at any depth, fall back to declared defaults, reject
 * undeclared keys, and load and store go through Properties.
 */
package com.telrator.extension.sdk.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.telrator.extension.sdk.configuration.definition.ConfigAttribute;
import com.telrator.extension.sdk.configuration.definition.ConfigDefinition;
import com.telrator.extension.sdk.configuration.definition.ConfigGroup;

import java.util.Properties;

import org.junit.jupiter.api.Test;

class ConfigurationTest {

	private final ConfigDefinition definition = new ConfigDefinition(
			new ConfigAttribute("host", "Host"),
			new ConfigGroup("Connection",
					new ConfigAttribute("port", "Port").setDefaultValueText("9400"),
					new ConfigGroup("Timeouts", new ConfigAttribute("timeout", "Timeout"))));

	@Test
	void holdsAnExtensionsConfiguration() {
		Configuration config = new Configuration(definition);
		config.setText("timeout", "30");
		assertEquals("30", config.getText("timeout"));
		// Port was never set, so its declared default 9400 comes back; host has no default and
		// yields null.
		assertEquals("9400", config.getText("port"));
		assertNull(config.getText("host"));
	}

	@Test
	void unknownKeyRejected() {
		Configuration config = new Configuration(definition);
		assertThrows(IllegalArgumentException.class, () -> config.getText("user"));
		assertThrows(IllegalArgumentException.class, () -> config.setText("user", "x"));
	}

	@Test
	void storeWritesOnlySetValuesAndLoadSkipsUnknownKeys() {
		Properties source = new Properties();
		source.setProperty("host", "db.local");
		source.setProperty("user", "admin");
		Configuration config = new Configuration(definition);
		// Loading ignores user, which the definition lacks, instead of throwing as setText does.
		config.load(source);

		Properties target = new Properties();
		config.store(target);
		// Only host was set, and port's default is not written, so the target holds exactly one
		// entry.
		assertEquals(1, target.size());
		assertEquals("db.local", target.getProperty("host"));
	}

	@Test
	void keyRepeatedAcrossGroupsRejected() {
		// Keys must be unique across the whole definition, even when they sit in different groups.
		assertThrows(IllegalArgumentException.class, () -> new ConfigDefinition(
				new ConfigGroup("A", new ConfigAttribute("port", "Port")),
				new ConfigGroup("B", new ConfigAttribute("port", "Port"))));
	}
}
