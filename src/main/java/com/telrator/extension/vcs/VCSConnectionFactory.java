package com.telrator.extension.vcs;

public abstract interface VCSConnectionFactory
{
  /**
   * Declared to throw any Exception, so callers must handle connection failures.
   */
  public abstract VCSConnection create(VCSAdapterConfig config)
    throws Exception;
}
