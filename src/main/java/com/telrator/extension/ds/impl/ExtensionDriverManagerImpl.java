/*
 * Registers and deregisters JDBC drivers with the JVM-wide DriverManager; each method ignores a
 * null driver and prints, rather than throws, any SQLException.
 */
package com.telrator.extension.ds.impl;

import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

public class ExtensionDriverManagerImpl implements ExtensionDriverManager {

  @Override
  public void initDriver(final Driver driver) {
    try {
      if (driver != null) {
        DriverManager.registerDriver(driver);
      }
    } catch (SQLException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void destroyDriver() {
    try {
      // Copies the enumeration into a list before deregistering; because the catch is outside the
      // loop, a failure on one driver stops deregistration of the rest.
      List<Driver> drivers = Collections.list(DriverManager.getDrivers());
      for (Driver d : drivers) {
        DriverManager.deregisterDriver(d);
      }
    } catch (SQLException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void destroyDriver(final Driver driver) {
    try {
      if (driver != null) {
        DriverManager.deregisterDriver(driver);
      }
    } catch (SQLException e) {
      e.printStackTrace();
    }
  }

}
