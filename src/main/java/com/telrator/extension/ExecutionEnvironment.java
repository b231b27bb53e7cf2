package com.telrator.extension;

import java.sql.Connection;
import java.sql.ResultSet;

import javax.security.auth.Subject;

/**
 * This abstracts the execution environment outside, and inside, your custom
 * procedure. Use this to log things, get information, chain calls to other
 * procedures from within this procedure, etc.
 */
public interface ExecutionEnvironment {
    /**
     * Get the specified property.
     * @param key The key of the property to get.
     * @return The value of that property, or null if the property does not exist.
     */
    String getProperty(String key);

    /**
     * Execute a query inside this environment.
     * @param procedure Fully-qualified data source path or reference procedure path.
     * @param args Input parameters, along with XML_STRING and query-based cursor return
     *        types. You can do even more with the latter.
     * @return A JDBC-style result set.
     * @exception CustomProcedureException On any error.
     */
    ResultSet executeQuery(String procedure, Object[] args) throws CustomProcedureException;

    /**
     * Execute a non-query inside this environment.
     * @param procedure Fully-qualified data source path or reference procedure path.
     * @param args Input parameters, along with XML_STRING and query-based cursor return
     *        types. You can do even more with the latter.
     * @return The number of affected rows.
     * @exception CustomProcedureException On any error.
     */
    int executeUpdate(String procedure, Object[] args) 
            throws CustomProcedureException;

    /**
     * Lookup the data source or reference procedure. Useful especially for 
     * getting returned parameter information (both return values and out parameters).
     * @param procedure Fully-qualified data source path or reference procedure path.
     * @return The procedure reference you can access to get this information
     * @exception CustomProcedureException On any error.
     */
    ProcedureReference lookupProcedure(String procedure) 
            throws CustomProcedureException;
    
    /**
     * Lookup the next hook procedure, useful for IDE-style hook chaining. Note that
     * hook procedures chain across different types of hooks (SQL, XML, procedure, etc).
     * @return null if this is the last procedure in this type of hook.
     * @throws CustomProcedureException
     */
    ProcedureReference lookupNextHook() throws CustomProcedureException;

    /**
     * Log a message with a given level.
     * @param level The level of the message. Must be one of
     *        {@link ProcedureConstants#LOG_ERROR}, {@link ProcedureConstants#LOG_INFO},
     *        {@link ProcedureConstants#LOG_DEBUG}.
     * @param message The string message.
     */
    void log(int level, String message);
    
    /**
     * Explicitly create a new transaction from this environment. After that
     * you should be restricted to the environment that you created with this
     * method, and the created environment will have all properties from this
     * environment plus any properties you set. The properties will not automatically
     * bind through all environments -- only this immediate one you call this method on.
     * @param txnBehavior A bitwise-OR of all TXN_* constants
     * @return The environment of the new transaction.
     */
    ExecutionEnvironment createTransaction(int txnBehavior)
        throws CustomProcedureException;
    
    /**
     * Commit this environment, or a procedure's submitted transaction.
     */
    void commit() throws CustomProcedureException;
    
    /**
     * Rollback this environment, or a procedure's submitted transaction.
     */
    void rollback() throws CustomProcedureException;
    
    /**
     * Checkout a connection for procedural or reference procedural use.
     * @param name Data source name
     * @return A raw JDBC connection for the named data source
     */
    Connection checkoutConnection(String name) throws CustomProcedureException;
    /**
     * Checkin a connection you have obtained.
     * @param conn Connection checked out from {@link #checkoutConnection(String)}.
     */
    void checkinConnection(Connection conn) throws CustomProcedureException;
    
    /**
     * Returns the principal's session subject. If a reference procedure uses it,
     * this will be a copy of the account from which the query was executed.
     * If a procedure, this will be a copy of the account from which the procedure
     * deployment resolution (hooking) was done.
     */
    Subject getSessionSubject();
}
