/*
 * Four version control kinds; VCSAdapterProvider.type defaults to SVN.
 */
package com.telrator.extension.vcs;

public enum VCSType {
	
	  SVN,  TFS, GIT,  OTHER;
}
