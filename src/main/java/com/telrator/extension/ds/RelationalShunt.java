package com.telrator.extension.ds;

/**
 * Marker type with no methods, handed out by RelationalShuntFactory; implementations define all
 * shunt behaviour.
 */
public interface RelationalShunt {
}
