package com.telrator.extension;

/**
 * CustomProcedure and ProcedureReference extend this interface, so implementers can use these
 * names unqualified. The type constants share one switch with java.sql.Types in
 * ParameterInfo.checkType, so a value that collides with a Types constant would be a duplicate
 * case label and fail to compile.
 */
public interface ProcedureConstants {
    // Directions
    int DIRECTION_NONE = 0;
    /**
     * The directions are distinct powers of two, but only single values are accepted. INOUT is its
     * own value 2, not IN | OUT, which would be 5.
     */
    int DIRECTION_IN = 1;
    int DIRECTION_INOUT = 2;
    int DIRECTION_OUT = 4;
    
    // Types
    /**
     * XML string type. Data is represented as any DOM-compatible string,
     * or simple non-xml string.
     */
    int XML_STRING = 5500;
    /**
     * A cursor into a generic object. Data is represented as a CustomCursor.
     */
    int GENERIC_CURSOR = 5520;
    /**
     * A cursor into a column-type object. Data is represented as a CustomCursor
     * and will go through the procedural environment.
     */
    int TYPED_CURSOR = 5521;
    
    // Logging
    /**
     * Log an error message.
     */
    int LOG_ERROR = 1;
    /**
     * Log an informational message.
     */
    int LOG_INFO = 2;
    /**
     * Log a debugging message. Recommended for expansive debugging information.
     */
    int LOG_DEBUG = 3;
    
    // Transaction types
    public static final int TXN_COMPENSATE = 1;
    /**
     * The TXN_* values are bit flags meant to be ORed together for
     * ExecutionEnvironment.createTransaction. Example: TXN_ROLLBACK | TXN_FAIL_INTERRUPT = 4 | 64
     * = 68. Each new flag must take an unused bit.
     */
    public static final int TXN_NO_COMPENSATE = 2;
    public static final int TXN_ROLLBACK = 4;
    public static final int TXN_BEST_EFFORT = 8;
    public static final int TXN_IGNORE_INTERRUPT = 16;
    public static final int TXN_LOG_INTERRUPT = 32;
    public static final int TXN_FAIL_INTERRUPT = 64;
    
    // Hooks
    public static final int HOOK_TYPE_SQL = 1;
    /**
     * The hook types are plain distinct values; unlike the TXN_* flags, nothing here ORs them
     * together.
     */
    public static final int HOOK_TYPE_PROCEDURE = 2;
    
    
    /**
     * See {@link ExecutionEnvironment#getProperty(String)}.
     */
    String PROPERTY_KEY_USER_NAME = "userName";

    /**
     * See {@link ExecutionEnvironment#getProperty(String)}.
     */
    String PROPERTY_KEY_USER_DOMAIN = "userDomain";

    /**
     * See {@link ExecutionEnvironment#getProperty(String)}.
     */
    String PROPERTY_KEY_LOGGEDIN_USER_NAME = "loggedInUserName";

    /**
     * See {@link ExecutionEnvironment#getProperty(String)}.
     */
    String PROPERTY_KEY_DATASOURCE_NAME = "dataSourceName";
    
    /**
     * Tells the procedure whether the query being run is case-sensitive or not.
     * @see ExecutionEnvironment#getProperty(String)
     */
    String PROPERTY_KEY_CASE_SENSITIVE = "caseSensitive";

    /**
     * Tells the procedure whether trailing spaces are ignored in this query.
     * @see ExecutionEnvironment#getProperty(String)
     */
    String PROPERTY_KEY_CASE_IGNORE_TRAILING_SPACES = "ignoreTrailingSpaces";

    /*
     * The following properties are used for cached resource refresh.
     */

    /**
     * The {@link String} path of the cache refresh resource, e.g.,
     * <tt>/db/schema/CachedResourceName</tt>. Null or empty if not available. 
     * @see ExecutionEnvironment#getProperty(String)
     */
    String PROPERTY_KEY_CACHED_RESOURCE_PATH = "cachedResourcePath";

    /**
     * The resource type constant. Null or empty if not available.
     * @see ExecutionEnvironment#getProperty(String)
     */
    String PROPERTY_KEY_CACHED_RESOURCE_TYPE = "cachedResourceType";

    /**
     * A bean-encoded resource parameter key that controls the cached resource key
     * parameters. The encoded form of a {@code null} object is the empty string.
     * @see ExecutionEnvironment#getProperty(String)
     */
    String PROPERTY_KEY_CACHED_RESOURCE_PARAM_KEY = "cachedResourceParamKey";

    /**
     * A bean-encoded {@link Boolean}, indicating whether maintenance should be
     * performed incrementally or not.
     * @see ExecutionEnvironment#getProperty(String)
     */
    String PROPERTY_KEY_CACHE_INCREMENTAL = "cacheIncremental";

    /**
     * A bean-encoded {@link Integer}, indicating the maintenance level 
     * that is allowed.
     * @see ExecutionEnvironment#getProperty(String)
     */
    String PROPERTY_KEY_CACHED_RESOURCE_INCREMENTAL_MAINTENANCE_LEVEL = "cachedResourceIncrementalMaintenanceLevel";

    /**
     * The {@link String} path of the cache data source (e.g., <tt>/db/cacheds</tt>).
     * Null or empty if not available.
     * @see ExecutionEnvironment#getProperty(String)
     */
    String PROPERTY_KEY_CACHE_DATASOURCE_PATH = "cacheDatasourcePath";

    /**
     * The {@link String} cache key. Null or empty if not available.
     * @see ExecutionEnvironment#getProperty(String)
     */
    String PROPERTY_KEY_CACHED_RESOURCE_CACHE_KEY = "cachedResourceCacheKey";

    /**
     * The {@link String} bucket path inside the data source. Null or empty if no bucket is
     * in use.
     * @see ExecutionEnvironment#getProperty(String)
     */
    String PROPERTY_KEY_CACHED_RESOURCE_BUCKET_PATH = "cachedResourceBucketPath";

    /**
     * The result of the refresh operation in the form of a bean-encoded
     * refresh outcome object.
     * @see ExecutionEnvironment#getProperty(String)
     */
    String PROPERTY_KEY_CACHED_RESOURCE_REFRESH_OUTCOME = "cachedResourceRefreshOutcome";

    /**
     * The {@link String} error message associated with the refresh failure or null
     * if no error occurred.
     * @see ExecutionEnvironment#getProperty(String)
     */
    String PROPERTY_KEY_CACHED_RESOURCE_ERROR_MESSAGE = "cachedResourceErrorMessage";
}
