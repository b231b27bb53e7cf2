package com.telrator.extension.security.oauth;

/**
 * The state of the OAuth process that the server hands to every CustomFlow method. Marker type
 * with no methods here; the server supplies the implementation.
 */
public interface OAuthProfileCallback {
}
