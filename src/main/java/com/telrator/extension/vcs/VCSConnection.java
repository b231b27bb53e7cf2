/*
 * Memberless type, returned by VCSConnectionFactory.create from an adapter configuration.
 */
package com.telrator.extension.vcs;

public interface VCSConnection
{
}
