/*
 * Contract for receiving an event as a raw, untyped map.
 */
package com.telrator.extension.events;

import java.util.Map;

public interface EventHandler {

	void handleEvent(Map event) throws Exception;

}
