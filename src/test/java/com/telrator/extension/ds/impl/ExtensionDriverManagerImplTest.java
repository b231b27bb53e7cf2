/*
 * Checks that ExtensionDriverManagerImpl registers and deregisters JDBC drivers with
 * java.sql.DriverManager, ignores null, and can drop every driver. Each test inspects the global
 * driver list, so any test that removes drivers restores them afterwards.
 */
package com.telrator.extension.ds.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Driver;
import java.sql.DriverManager;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class ExtensionDriverManagerImplTest {

  private final ExtensionDriverManager manager = new ExtensionDriverManagerImpl();

  @Test
  void registersAndDropsADriver() {
    Driver driver = new org.h2.Driver();
    manager.initDriver(driver);
    assertTrue(drivers().contains(driver));
    manager.destroyDriver(driver);
    assertFalse(drivers().contains(driver));
  }

  @Test
  void nullIsIgnored() {
    List<Driver> before = drivers();
    manager.initDriver(null);
    manager.destroyDriver(null);
    assertEquals(before, drivers());
  }

  @Test
  void destroyDriverDropsEveryDriver() {
    List<Driver> before = drivers();
    try {
      manager.destroyDriver();
      assertEquals(List.of(), drivers());
    } finally {
      // destroyDriver() empties the JVM-wide list, so the drivers seen before are registered again
      // to keep other tests working.
      before.forEach(manager::initDriver);
    }
  }

  private static List<Driver> drivers() {
    return Collections.list(DriverManager.getDrivers());
  }
}
