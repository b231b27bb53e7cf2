/*
 * Creates a VCSConnection from a VCSAdapterConfig; any failure surfaces as an Exception.
 */
package com.telrator.extension.vcs;

public interface VCSConnectionFactory
{
  public VCSConnection create(VCSAdapterConfig config)
    throws Exception;
}
