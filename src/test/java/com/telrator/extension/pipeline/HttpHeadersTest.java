/*
 * Checks that HttpHeaders keeps each header name's values as a list in the map it wraps, so
 * repeated puts accumulate while get returns only the latest one.
 */
package com.telrator.extension.pipeline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class HttpHeadersTest {

  @Test
  void putAddsGetGivesTheLastValueRemoveDrops() {
    Map<String, List> map = new HashMap<>();
    HttpHeaders headers = new HttpHeaders(map);
    headers.put("Accept", "text/xml");
    headers.put("Accept", "application/soap+xml");
    assertEquals(List.of("text/xml", "application/soap+xml"), map.get("Accept"));
    // With two values stored, get answers the second one put; remove then drops the name entirely.
    assertEquals("application/soap+xml", headers.get("Accept"));
    headers.remove("Accept");
    assertFalse(headers.containsKey("Accept"));
    assertNull(headers.get("Accept"));
  }
}
