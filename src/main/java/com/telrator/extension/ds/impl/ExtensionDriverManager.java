package com.telrator.extension.ds.impl;

import java.sql.Driver;

/**
 * A driver-management interface for use by extension point(s).
 */
public interface ExtensionDriverManager {

  /**
   * Registers the driver with DriverManager; null is ignored.
   */
  void initDriver(final Driver driver);

  /**
   * Deregisters every driver DriverManager currently exposes to the caller.
   */
  void destroyDriver();

  /**
   * Deregisters only the given driver; null is ignored.
   */
  void destroyDriver(final Driver driver);
}
