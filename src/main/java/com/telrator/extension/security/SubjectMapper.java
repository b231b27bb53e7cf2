package com.telrator.extension.security;

import javax.security.auth.Subject;

/**
 * Interface used by the Identity Federation feature to get a 
 * Composite user name from the SAML assertion.  
 *
 * SSO transforms SAML assertions to a Subject which is 
 * passed to a SubjectMapper instance which can return the 
 * name of a Composite user that represents 
 * the user in the given Subject.  
 * 
 */

public interface SubjectMapper {

	/**
	 * Gets the Composite user name from the Subject
	 * 
	 * @param subj the Subject 
	 * @return the name of a Composite user
	 */
	public String samlSubjectToCompositeUser(Subject subj)
			throws Exception;
}
