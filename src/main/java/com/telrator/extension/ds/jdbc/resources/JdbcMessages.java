package com.telrator.extension.ds.jdbc.resources;

import java.io.InputStream;
import java.util.Collections;
import java.util.Enumeration;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * Resource bundle that wraps driver.properties and appends a "[jdbc-<key>]" tag to every message
 * it returns.
 */
public class JdbcMessages extends ResourceBundle implements JdbcMessageKeys {

	private static final String MESSAGE_FILE = "driver.properties";
	private static PropertyResourceBundle innerBundle = null;

	static {
		// If the resource is missing or unreadable, the error is only printed and innerBundle
		// stays null, so every lookup then yields null.
		try (InputStream in = JdbcMessages.class.getResourceAsStream(MESSAGE_FILE)) {
			innerBundle = new PropertyResourceBundle(in);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	protected Object handleGetObject(String key) {
		if (innerBundle != null) {
			// A key absent from the file gives null, letting ResourceBundle fall back to a parent
			// bundle or throw MissingResourceException.
			Object obj = innerBundle.handleGetObject(key);
			if (null == obj) {
				return null;
			}
			if (obj instanceof String) {
				String strValue = (String) obj;
				// For example key "1900100" yields "<text>[jdbc-1900100]".
				return strValue + "[jdbc-" + key + "]";
			} else if (obj instanceof String[]) {
				String[] strArray = (String[]) obj;
				for (int i = 0; i < strArray.length; i++) {
					// Tags the array held inside the inner bundle in place, so each lookup appends
					// another tag to the same elements.
					strArray[i] = strArray[i] + "[jdbc-" + key + "]";
				}
				return strArray;
			}
			// -- else -- in case of other types in the bundle we only put tags and use the 
			// default toString() conversion.
			return obj.toString() + "[jdbc-" + key + "]";
		}
		return null;
	}

	@Override
	public Enumeration getKeys() {
		if (innerBundle != null) {
			return innerBundle.getKeys();
		}
		// No keys when the properties file failed to load.
		return Collections.emptyEnumeration();
	}

}
