package com.telrator.extension.ds.jdbc.resources;

/**
 * Message keys for JDBC messages.
 */
public interface JdbcMessageKeys {

	// Language: International
	// Component: GENJDBCC
	// Base number: 1900100

	/** Connection already closed. */
	String ConnectionClosed = "1900100";

	/** Unable to open connection in the specified number of seconds. */
	String ConnectionTimeout = "1900103";

	// com.telrator.jdbc.contract.resultset
	// Base number: 1900107
	
	/** RequestThread timeout after {0} seconds. */
	String RequestTimeout = "1900107";

	// Component: JDBCDRV
	// Base number: 1900113

	// com.telrator.jdbc.contract.connection
	/** Host not defined. */
	String UnknownHost = "1900113";
	/** Failed to create network connection with host. */
	String FailedToCreateConnection = "1900114";
	/** {0}: {1} */
	String FoundASecurityException = "1900115";
	/** Only {0} connections allowed */
	String OutofPoolRange = "1900116";
	
	/** Ping timeout after {0} seconds. */
	String PingTimeout = "1900118";
	
	/** Unable to get the wrapped JDBC {0} implementation {1}. */
	String UnwrapFailure = "1900119";
	/** Object construction is not allowed. */
	String ObjectConstructionNotAllow = "1900120";
	/** Unknown authentication method requested */
	String UnknownAuthenticationMethod = "1900121";
	/** Unable to authenticate using Kerberos: */
	String AuthKerberosFailed = "1900122";

	// Component: JDBCDRV
	// Base number: 1902511
	// com.telrator.jdbc.contract.statement
	/** Statement already closed. */
	String StatementClosed = "1902511";
	/** No associated ResultSet. */
	String MissingResultSet = "1902512";
	/** No update count available. */
	String MissingUpdateCount = "1902513";
	/** Invalid timeout value: {0}. */
	String InvalidTimeout = "1902514";
	/** Invalid fetch size: {0}. */
	String InvalidFetchSize = "1902515";
	/** Procedure not yet invoked. */
	String ProcedureNotYetInvoked = "1902516";
	/** Invalid index: {0}. */
	String InvalidOutParameterIndex = "1902517";
	/** Invalid name: {0}. */
	String InvalidOutParameterName = "1902518";
	/** Unable to initialize parameter meta data */
	String MetaDataUnavailable = "1902523";
	/** Parameter index is out of range: {0}. */
	String ParameterIndexOutOfRange = "1902519";
	/** Invalid MaxRows value: {0}. */
	String InvalidMaxRows = "1902525";

	// com.telrator.jdbc.contract.resultset
	/** Invalid result set type. */
	String InvalidRsType = "1903511";

	// com.telrator.jdbc.contract.urlparser
	/** Invalid JDBC URL format.  Expected: {0} */
	String InvalidURLFormat = "1902001";

	// com.telrator.jdbc.contract.resultset
	/** Invalid result set concurrency. */
	String InvalidRsConcurrency = "1903512";
	/** Invalid result set holdability. */
	String InvalidRsHoldability = "1903513";
	/** Type mismatch. */
	String TypeMismatch = "1903514";
	/** Invalid number format. */
	String InvalidNumberFormat = "1903515";
	/** Invalid date format. */
	String InvalidDateFormat = "1903516";
	/** Invalid time format. */
	String InvalidTimeFormat = "1903517";
	/** Invalid timestamp format. */
	String InvalidTimestampFormat = "1903518";

	/** Invalid operation before the first row. */
	String BeforeFirst = "1903502";
	/** Invalid operation after the last row. */
	String AfterLast = "1903503";
	/** Column index {0} is out of range: (1, {1}) */
	String ColumnIndexOutOfRange = "1903504";

	/** Invalid big decimal format. */
	String InvalidBigDecimalFormat = "1903520";
	/** Column name {0} is invalid. */
	String InvalidColumnName = "1903521";
	/** Invalid operation when result set is closed. */
	String ResultSetClosed = "1903522";

	// com.telrator.jdbc.contract.databasemetadata
	/** Invalid column name pattern */
	String InvalidColumnNamePattern = "1904500";
	/** Invalid table name pattern */
	String InvalidTableNamePattern = "1904501";
	/** Invalid procedure name pattern */
	String InvalidProcedureNamePattern = "1904502";
	/** Invalid type pattern: {0} */
	String InvalidTypePattern = "1904503";

	// Component: JDBCDRV
	String InvalidConnectionOption = "1902002";
	/**
	 * Keys below carry no message comment; their text lives only in the bundle loaded by
	 * JdbcMessages.
	 */
	String DpiUserName = "1902003";
	String DpiPassword = "1902004";
	String DpiHostAddress = "1902005";
	String DpiPort = "1902006";
	String DpiDomain = "1902007";
	String DpiDataSource = "1902008";
	String UnsupportedJdbcType = "1905502";
	String InvalidReturnedType = "1905503";
	String InvalidObject = "1905504";
	String ArgumentSmallerThanOne = "1905505";
	String ArgumentBiggerThanObjectLength = "1905506";
	/**
	 * Upper-case name breaks the camel-case pattern of this interface but is the key callers
	 * reference.
	 */
	String BLOB_LENGTH_EXCEEDED  = "1905507";

	// Component: JDBCDRV
	// Base number: 1945001
	String BadHexLength = "1945002";
	/**
	 * This block starts at 1945002 although its stated base number is 1945001.
	 */
	String BadEncLength = "1945003";

	// Component: JDBC-NETWORK-DRV
	// Base number: 1906501
	String WinBug4881228 = "1906501";
	/**
	 * Numbers in this block run consecutively from the base 1906501.
	 */
	String FailedRegisterRead = "1906502";
	String FailedFinishedConnect = "1906503";
	String ConnectFailed = "1906504";
	String SSLCloseFailed = "1906505";
	String RequestCancelled = "1906506";
	String ErrorWhenExecCmd = "1906507";
	String WriteBeBlocking = "1906508";
	String InvalidCommand = "1906509";
	String ErrorWhenExecSQL = "1906510";

	// Component: JDBCDRV
	// Base number: 1947005
	String UnsupportedOperation = "1947005";
}
