/*
 * Wraps a caller-supplied map of header names to value lists without copying it, so changes made
 * here appear in the caller's map and the other way round.
 */
package com.telrator.extension.pipeline;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HttpHeaders {
  private Map<String, List> headers = null;

  public HttpHeaders(Map<String, List> headers) {
    this.headers = headers;
  }

  public int size() {
    return headers.size();
  }

  public boolean isEmpty() {
    return headers.isEmpty();
  }

  public boolean containsKey(String key) {
    return headers.containsKey(key);
  }

  /**
   * Returns the newest value for the name, since put appends each value at the tail.
   */
  public String get(String key) {
    List value = headers.get(key);
    if (value != null)
      return (String) value.get(value.size()-1);
    return null;
  }

  /**
   * Appends rather than replaces, so a repeated name keeps every value it was given.
   */
  public void put(String key, String value) {
    List values = headers.get(key);
    if (values == null) {
      values = new LinkedList();
      headers.put(key, values);
    }
    values.add(value);
  }

  public void remove(String key) {
    headers.remove(key);
  }

  public void clear() {
    headers.clear();
  }

  public Set keySet() {
    return headers.keySet();
  }
}
