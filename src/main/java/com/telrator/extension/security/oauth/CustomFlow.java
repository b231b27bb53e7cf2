package com.telrator.extension.security.oauth;

import java.util.Map;

/**
 * Interface used by the OAuth manager.
 *
 * For non standard implementations of OAuth this interface
 * is provided to offer the implementor full access to all
 * of the OAuth process elements and flow.
 *
 */

public interface CustomFlow {
    /**
     * Exposed for explicit call to create and return the 
     * authorization request URL from the Data Virtualization server. In 
     * most cases, the authorization request looks like: 
     * <p>
     * http://3rd.party/auth_url/?code=xxxxxxxxx& ...
     * <p>
     * The details of the request is left up to the implementor
     * of this custom flow interface. <br>
     * As the developer/implementor you must also provide a corresponding 
     * handleAuthResponse method below to properly handle and store any tokens and 
     * such returned from the 3rd party server.
     * 
     * @param callback The details about the current state of the OAuth process and some helper methods.
     * @throws Exception 
     */
    public void buildAuthRequest(OAuthProfileCallback callback) throws Exception;
    /**
     * Exposed to save the response 
     * results from the authorization request URL from the Data Virtualization server. 
     * In most cases, this will look like: 
     * <p>
     * http://3rd.party/auth_url/?code=xxxxxxxxx& ...
     * <p>
     * This response will contain any initial authorization tokens
     * and the like as defined by the 3rd party. 
     * This information should be stored or persisted by the implementor of this call for future use. 
     * <p>
     * The details of the request are left up to the implementor of this custom 
     * flow interface and should correspond to the method above for building the
     * authorization request.
     * 
     * @param callback The details about the current state of the OAuth process and some helper methods.
     * @throws Exception 
     */
    public void handleAuthResponse(OAuthProfileCallback callback) throws Exception;
    
    /**
     * Exposed for explicit call to create and return the 
     * access request URL from the Data Virtualization server. In most cases, 
     * the access request looks like: 
     * <p>
     * http://3rd.party/token_url/?code=xxxxxxxxx& ...
     * <p>
     * The details of the request is left up to the implementor
     * of this custom flow interface. As the developer/implementor you must also provide
     * a corresponding handleAccessTokenResponse method below to properly handle and store
     * any tokens and such returned from the 3rd party server.
     * 
     * @param callback The details about the current state of the OAuth process and some helper methods.
     * @throws Exception 
     */
    public void buildAccessTokenRequest(OAuthProfileCallback callback) throws Exception;
    /**
     * Exposed to save the response results from the access request URL from the Data Virtualization server.  
     * In most cases, this will look like: 
     * <p>
     * http://3rd.party/token_url/?access_token=xxxxxxxx&token_type=Bearer& ...
     * <p>
     * This response will contain the final authorization tokens for access to the 3rd party server
     * as defined by the 3rd party. This information should be stored or persisted by the implementor of this call
     * specifically for getting this access token.
     * <p>
     * The details of the request are left up to the implementor of this custom 
     * flow interface and should correspond to the method above for building the
     * access token request.
     * 
     * @param callback The details about the current state of the OAuth process and some helper methods.
     * @throws Exception 
     */
    public void handleAccessTokenResponse(OAuthProfileCallback callback) throws Exception;
    /**
     * Exposed for explicit call to create and return the 
     * refresh request URL from the Data Virtualization server. In most cases, the refresh request looks like: 
     * <p>
     * http://3rd.party/token_refresh_url/?code=refresh_token_zzzzzzzzz& ...
     * <p>
     * The details of the request is left up to the implementor
     * of this custom flow interface. As the developer/implementor you must also provide a 
     * corresponding handleRefreshTokenResponse method below to properly handle and store any tokens and
     * such returned from the 3rd party server when a new token is issued.
     * 
     * @param callback The details about the current state of the OAuth process and some helper methods.
     * @throws Exception 
     */
    public void buildRereshTokenRequest(OAuthProfileCallback callback) throws Exception;
    /**
     * Exposed to save the response results from the refresh request URL from the Data Virtualization server.
     * In most cases, this will look like: 
     * <p>
     * http://3rd.party/token_refresh_url/?access_token=xxxxxxxx&token_type=Bearer& ...
     * <p>
     * This response will contain the new final authorization tokens for access to the 3rd party server as defined 
     * by the 3rd party when a new token is issued. This information should be stored or persisted by the
     * implementor of this call specifically for the refresh of this access token.
     * <p>
     * The details of the request are left up to the implementor of this custom 
     * flow interface and should correspond to the method above for building the
     * token refresh request.
     * 
     * @param callback The details about the current state of the OAuth process and some helper methods.
     * @throws Exception 
     */
    public void handleRefreshTokenResponse(OAuthProfileCallback callback) throws Exception;


    /**
     * Exposed to look up any elements dynamically returned from the 3rd party.
     * The implementor should have this method look up and return a map of all
     * elements returned during the request flow. It's really up to the
     * implementor to store these or not.
     *
     * @return the map of elements
     */
    public Map<String,Object> getOAuthElements();

    /**
     * Exposed to look up in the implementor persistent store for an access token for a 3rd party service.
     * The implementor should have this method look up and return the access token for the 3rd party service.
     * If a stored access token does not exist in a persistent store, return null.
     * <p>
     * If there is none found for this 3rd party, then the Data Virtualization server will load the
     * user interface for an oauth flow to initiate getting an access token.
     * 
     * @return The String form of the access token.
     */
    public String getAccessToken();
    /**
     * Exposed to look up in the implementor persistent store for a refresh token for a 3rd party service.
     * The implementor should have this method look up and return the refresh token 
     * for the 3rd party service oauth process.
     * If no refresh token is defined or stored for this 3rd party service, return null (DEFAULT RETURN VALUE).
     * <p>
     * If for any reason the access token for the 3rd party service has expired, this refresh
     * token will be used to get a new access token.
     * 
     * @return The String form of the refresh token.
     */
    public String getRefreshToken();
}
