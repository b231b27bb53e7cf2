/*
 * Supplies a Logger per class name, a ClassLoader and the VCSAdapterConfig.
 */
package com.telrator.extension.vcs;

public interface VCSContext {

	public Logger getLogger(String classname);

	public ClassLoader getClassLoader();

	public VCSAdapterConfig getAdapterConfig();
}
