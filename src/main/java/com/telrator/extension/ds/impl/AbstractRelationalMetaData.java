/*
 * Implements RelationalMetaData as a pass-through to a java.sql.DatabaseMetaData delegate held in
 * a protected field. The delegate comes from a JDBC Connection, through the constructor or
 * setConnection, or is handed over directly through setDatabaseMetaData; until one of those
 * succeeds it stays null. Nearly every interface method calls ensure() first, which throws a
 * SQLException when the delegate is null, and otherwise returns the delegate's answer unchanged,
 * so subclasses override single methods to customize or refuse. The two driver-version getters
 * instead return 0 without a delegate, prepare and cleanup are empty hooks, and the data source
 * context is only stored.
 */
package com.telrator.extension.ds.impl;

import com.telrator.extension.ds.DataSourceContext;
import com.telrator.extension.ds.introspect.RelationalMetaData;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.RowIdLifetime;
import java.sql.SQLException;

/**
 * This is an abstract partially-implemented relational metadata.
 *
 * This implementation delegates to an inner DatabaseMetaData object.
 * Subclasses can override those methods for which they would provide a better or customized implementation, including throwing a SQLException to indicate lack of support.
 * Subclasses that choose to delegate to a JDBC driver should initialize this class with the appropriate JDBC connection which is then used to get the DatabaseMetaData.
 */
public class AbstractRelationalMetaData implements RelationalMetaData {

    /**
     * The object each guarded method forwards to; null means there is no delegate, which makes
     * ensure() throw. Both setConnection and setDatabaseMetaData overwrite it, so whichever of
     * them runs last decides which delegate answers.
     */
    protected DatabaseMetaData  databaseMetaData;

    /**
     * Holds the connection last passed to setConnection, even when its getMetaData call failed.
     * The forwarding methods never read it, because getConnection asks the delegate instead, so
     * the two can differ once setDatabaseMetaData has been used.
     */
    protected Connection        connection;

    /**
     * Written only by setDataSourceContext and read by no method in this class; being protected,
     * it is there for subclasses to consult.
     */
    protected DataSourceContext dataSourceContext;

    //------------------------------------------------------------------------

    /**
     * Subclasses can choose to use the inner DatabaseMetaData to fill from a JDBC driver.
     *
     * @param connection    the JDBC connection that should be used to get the DatabaseMetaData object
     */
    protected AbstractRelationalMetaData(Connection connection) {
        // Going through setConnection gives the constructor the same rules: a null connection
        // leaves no delegate, and a failing getMetaData is printed instead of thrown, so
        // construction itself never fails with a SQLException.
        setConnection(connection);
    }

    /**
     * Leaves both the connection and the delegate null, so every guarded call throws until a
     * subclass supplies a delegate through one of the setters or overrides the method.
     */
    protected AbstractRelationalMetaData() {}

    /**
     * Subclasses can use this method to provide a JDBC connection for database metadata.
     *
     * @param connection    the JDBC connection that should be used to get the DatabaseMetaData object
     */
    protected void setConnection(Connection connection) {
        // Null clears both fields together, so afterwards every guarded method throws from
        // ensure() and the two driver-version getters return 0.
        if (connection == null) {
            this.connection = null;
            this.databaseMetaData = null;
        } else {
            this.connection = connection;
            try {
                // getMetaData runs once here and its result is cached; each later forwarding call
                // reuses this object instead of asking the connection again.
                this.databaseMetaData = connection.getMetaData();
            } catch (SQLException e) {
                // No delegate from an earlier connection is kept when this one fails.
                this.databaseMetaData = null;
                // The exception is printed and swallowed, not rethrown, so the caller only learns
                // of the failure when a later guarded call throws from ensure(). The connection
                // field still holds the new connection in this case.
                e.printStackTrace();
            }
        }
    }

    /**
     * Subclasses can use this method to provide a metadata object directly.
     *
     * @param databaseMetaData    the RelationalMetaData object to delegate to
     */
    protected void setDatabaseMetaData(RelationalMetaData databaseMetaData) {
        // Storing a RelationalMetaData in the DatabaseMetaData field compiles because
        // RelationalMetaData is a DatabaseMetaData. Unlike setConnection this leaves the
        // connection field as it was, and passing null clears the delegate so guarded calls throw
        // again.
        this.databaseMetaData = databaseMetaData;
    }

    //------------------------------------------------------------------------
    // (1) Optional methods for clients to implement.
    //------------------------------------------------------------------------

    /**
     * Subclasses can override this method if necessary.
     */
    @Override
    public void prepare() {
    }

    /**
     * Subclasses can override this method if necessary.
     */
    @Override
    public void cleanup() {
    }

    //------------------------------------------------------------------------
    // (2) Can be optionally overridden by clients.
    //------------------------------------------------------------------------

    @Override
    public void setDataSourceContext(DataSourceContext dataSourceContext) {
        // Replaces any earlier context; null is stored as given, with no check.
        this.dataSourceContext = dataSourceContext;
    }

    //------------------------------------------------------------------------
    // (4) Default implementations.
    //------------------------------------------------------------------------

    private void ensure() throws SQLException {
        // This is the single null check for the whole class: without it each forwarding method
        // would fail with a NullPointerException instead of the SQLException its signature already
        // announces to JDBC callers.
        if (this.databaseMetaData == null) {
            throw new SQLException("Not yet implemented");
        }
    }

    //------------------------------------------------------------------------
    // (5) Inner metadata implementation.
    //------------------------------------------------------------------------

    @Override
    public boolean allProceduresAreCallable() throws SQLException {
        // Every guarded method has this shape: ensure() runs before the delegate is touched. An
        // override that skips ensure() and still reads the delegate must handle a null delegate
        // itself.
        ensure();
        return databaseMetaData.allProceduresAreCallable();
    }

    @Override
    public boolean othersDeletesAreVisible(int type) throws SQLException {
        ensure();
        // The int is a ResultSet type constant and is passed on without validation, so the
        // delegate alone decides how an unknown value is treated.
        return databaseMetaData.othersDeletesAreVisible(type);
    }

    @Override
    public boolean supportsANSI92FullSQL() throws SQLException {
        ensure();
        return databaseMetaData.supportsANSI92FullSQL();
    }

    @Override
    public
    boolean supportsTableCorrelationNames() throws SQLException {
        ensure();
        return databaseMetaData.supportsTableCorrelationNames();
    }

    @Override
    public boolean insertsAreDetected(int type) throws SQLException {
        ensure();
        return databaseMetaData.insertsAreDetected(type);
    }

    @Override
    public boolean nullsAreSortedLow() throws SQLException {
        ensure();
        return databaseMetaData.nullsAreSortedLow();
    }

    @Override
    public RowIdLifetime getRowIdLifetime() throws SQLException {
        ensure();
        // With no delegate, ensure() throws here as well; no default RowIdLifetime value is
        // substituted.
        return databaseMetaData.getRowIdLifetime();
    }

    @Override
    public boolean nullPlusNonNullIsNull() throws SQLException {
        ensure();
        return databaseMetaData.nullPlusNonNullIsNull();
    }

    @Override
    public String getProcedureTerm() throws SQLException {
        ensure();
        return databaseMetaData.getProcedureTerm();
    }

    @Override
    public
    ResultSet getBestRowIdentifier(String catalog, String schema, String table, int scope, boolean nullable)
            throws SQLException {
        ensure();
        // All five arguments reach the delegate unchanged, so null catalog or schema keep whatever
        // meaning the driver gives them, and the returned ResultSet belongs to the caller, who
        // should close it.
        return databaseMetaData.getBestRowIdentifier(catalog, schema, table, scope, nullable);
    }

    @Override
    public boolean supportsSchemasInTableDefinitions() throws SQLException {
        ensure();
        return databaseMetaData.supportsSchemasInTableDefinitions();
    }

    @Override
    public boolean storesLowerCaseQuotedIdentifiers() throws SQLException {
        ensure();
        return databaseMetaData.storesLowerCaseQuotedIdentifiers();
    }

    @Override
    public boolean supportsSchemasInPrivilegeDefinitions() throws SQLException {
        ensure();
        return databaseMetaData.supportsSchemasInPrivilegeDefinitions();
    }

    @Override
    public <T> T unwrap(Class<T> iface) throws SQLException {
        ensure();
        // Unwrapping is answered by the delegate, so a request for this wrapper's own type goes to
        // the delegate instead of returning this object.
        return databaseMetaData.unwrap(iface);
    }

    @Override
    public boolean locatorsUpdateCopy() throws SQLException {
        ensure();
        return databaseMetaData.locatorsUpdateCopy();
    }

    @Override
    public boolean supportsMixedCaseIdentifiers() throws SQLException {
        ensure();
        return databaseMetaData.supportsMixedCaseIdentifiers();
    }

    @Override
    public boolean othersUpdatesAreVisible(int type) throws SQLException {
        ensure();
        return databaseMetaData.othersUpdatesAreVisible(type);
    }

    @Override
    public boolean nullsAreSortedAtEnd() throws SQLException {
        ensure();
        return databaseMetaData.nullsAreSortedAtEnd();
    }

    @Override
    public boolean supportsGroupByUnrelated() throws SQLException {
        ensure();
        return databaseMetaData.supportsGroupByUnrelated();
    }

    @Override
    public ResultSet getCrossReference(String parentCatalog, String parentSchema, String parentTable, String foreignCatalog, String foreignSchema, String foreignTable) throws SQLException {
        ensure();
        // The six names are passed positionally, parent table first and foreign table second, so
        // their order must stay aligned with the DatabaseMetaData signature.
        return databaseMetaData.getCrossReference(parentCatalog, parentSchema, parentTable, foreignCatalog, foreignSchema, foreignTable);
    }

    @Override
    public boolean supportsMultipleResultSets() throws SQLException {
        ensure();
        return databaseMetaData.supportsMultipleResultSets();
    }

    @Override
    public int getJDBCMajorVersion() throws SQLException {
        ensure();
        // The JDBC version reported is the delegate's, so a subclass that refuses many methods
        // still reports the driver's version unless it overrides this getter too.
        return databaseMetaData.getJDBCMajorVersion();
    }

    @Override
    public String getUserName() throws SQLException {
        ensure();
        return databaseMetaData.getUserName();
    }

    @Override
    public int getMaxRowSize() throws SQLException {
        ensure();
        return databaseMetaData.getMaxRowSize();
    }

    @Override
    public ResultSet getClientInfoProperties() throws SQLException {
        ensure();
        // The ResultSet comes straight from the delegate, open and owned by the caller, who must
        // close it.
        return databaseMetaData.getClientInfoProperties();
    }

    @Override
    public boolean supportsIntegrityEnhancementFacility() throws SQLException {
        ensure();
        return databaseMetaData.supportsIntegrityEnhancementFacility();
    }

    @Override
    public boolean supportsAlterTableWithDropColumn() throws SQLException {
        ensure();
        return databaseMetaData.supportsAlterTableWithDropColumn();
    }

    @Override
    public boolean supportsAlterTableWithAddColumn() throws SQLException {
        ensure();
        return databaseMetaData.supportsAlterTableWithAddColumn();
    }

    @Override
    public boolean supportsSchemasInIndexDefinitions() throws SQLException {
        ensure();
        return databaseMetaData.supportsSchemasInIndexDefinitions();
    }

    @Override
    public boolean supportsSubqueriesInQuantifieds() throws SQLException {
        ensure();
        return databaseMetaData.supportsSubqueriesInQuantifieds();
    }

    @Override
    public boolean supportsSubqueriesInIns() throws SQLException {
        ensure();
        return databaseMetaData.supportsSubqueriesInIns();
    }

    @Override
    public int getMaxCatalogNameLength() throws SQLException {
        ensure();
        return databaseMetaData.getMaxCatalogNameLength();
    }

    @Override
    public boolean supportsSubqueriesInComparisons() throws SQLException {
        ensure();
        return databaseMetaData.supportsSubqueriesInComparisons();
    }

    @Override
    public boolean othersInsertsAreVisible(int type) throws SQLException {
        ensure();
        // Like the other visibility checks, the ResultSet type constant is forwarded as is; the
        // own and others variants for inserts, updates and deletes each reach the delegate
        // separately, so overriding one leaves the rest unchanged.
        return databaseMetaData.othersInsertsAreVisible(type);
    }

    @Override
    public
    boolean supportsCatalogsInTableDefinitions() throws SQLException {
        ensure();
        return databaseMetaData.supportsCatalogsInTableDefinitions();
    }

    @Override
    public boolean supportsUnionAll() throws SQLException {
        ensure();
        return databaseMetaData.supportsUnionAll();
    }

    @Override
    public boolean ownUpdatesAreVisible(int type) throws SQLException {
        ensure();
        return databaseMetaData.ownUpdatesAreVisible(type);
    }

    @Override
    public boolean generatedKeyAlwaysReturned() throws SQLException {
        ensure();
        return databaseMetaData.generatedKeyAlwaysReturned();
    }

    @Override
    public String getStringFunctions() throws SQLException {
        ensure();
        return databaseMetaData.getStringFunctions();
    }

    @Override
    public int getMaxColumnsInSelect() throws SQLException {
        ensure();
        return databaseMetaData.getMaxColumnsInSelect();
    }

    @Override
    public boolean supportsDifferentTableCorrelationNames() throws SQLException {
        ensure();
        return databaseMetaData.supportsDifferentTableCorrelationNames();
    }

    @Override
    public boolean autoCommitFailureClosesAllResultSets() throws SQLException {
        ensure();
        return databaseMetaData.autoCommitFailureClosesAllResultSets();
    }

    @Override
    public boolean supportsGroupByBeyondSelect() throws SQLException {
        ensure();
        return databaseMetaData.supportsGroupByBeyondSelect();
    }

    @Override
    public
    ResultSet getFunctionColumns(String catalog, String schemaPattern, String functionNamePattern, String columnNamePattern) throws SQLException {
        ensure();
        // Each pattern argument goes through unescaped; to match a literal underscore or percent
        // sign, callers escape it with the string returned by getSearchStringEscape, which comes
        // from the same delegate.
        return databaseMetaData.getFunctionColumns(catalog, schemaPattern, functionNamePattern, columnNamePattern);
    }

    @Override
    public boolean supportsUnion() throws SQLException {
        ensure();
        return databaseMetaData.supportsUnion();
    }

    @Override
    public int getResultSetHoldability() throws SQLException {
        ensure();
        // Returns the delegate's default holdability constant, which supportsResultSetHoldability
        // can then be asked about against the same delegate.
        return databaseMetaData.getResultSetHoldability();
    }

    @Override
    public boolean supportsExpressionsInOrderBy() throws SQLException {
        ensure();
        return databaseMetaData.supportsExpressionsInOrderBy();
    }

    @Override
    public boolean supportsStatementPooling() throws SQLException {
        ensure();
        return databaseMetaData.supportsStatementPooling();
    }

    @Override
    public boolean updatesAreDetected(int type) throws SQLException {
        ensure();
        return databaseMetaData.updatesAreDetected(type);
    }

    @Override
    public ResultSet getColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException {
        ensure();
        // Column lookups keep JDBC pattern semantics because nothing is rewritten here; for
        // example, a table pattern of "ORD%" selects whatever the driver matches for that prefix.
        return databaseMetaData.getColumns(catalog, schemaPattern, tableNamePattern, columnNamePattern);
    }

    @Override
    public boolean supportsTransactions() throws SQLException {
        ensure();
        return databaseMetaData.supportsTransactions();
    }

    @Override
    public
    boolean supportsSchemasInProcedureCalls() throws SQLException {
        ensure();
        return databaseMetaData.supportsSchemasInProcedureCalls();
    }

    @Override
    public String getDriverName() throws SQLException {
        ensure();
        return databaseMetaData.getDriverName();
    }

    @Override
    public boolean supportsCorrelatedSubqueries() throws SQLException {
        ensure();
        return databaseMetaData.supportsCorrelatedSubqueries();
    }

    @Override
    public int getMaxSchemaNameLength() throws SQLException {
        ensure();
        return databaseMetaData.getMaxSchemaNameLength();
    }

    @Override
    public boolean supportsLikeEscapeClause() throws SQLException {
        ensure();
        return databaseMetaData.supportsLikeEscapeClause();
    }

    @Override
    public boolean supportsExtendedSQLGrammar() throws SQLException {
        ensure();
        return databaseMetaData.supportsExtendedSQLGrammar();
    }

    @Override
    public ResultSet getVersionColumns(String catalog, String schema, String table) throws SQLException {
        ensure();
        // Takes exact catalog, schema and table names rather than patterns, all forwarded as
        // given.
        return databaseMetaData.getVersionColumns(catalog, schema, table);
    }

    @Override
    public
    ResultSet getSuperTypes(String catalog, String schemaPattern, String typeNamePattern) throws SQLException {
        ensure();
        return databaseMetaData.getSuperTypes(catalog, schemaPattern, typeNamePattern);
    }

    @Override
    public ResultSet getTypeInfo() throws SQLException {
        ensure();
        return databaseMetaData.getTypeInfo();
    }

    @Override
    public String getURL() throws SQLException {
        ensure();
        // The URL is read from the delegate, which may differ from the connection field when the
        // delegate was set directly.
        return databaseMetaData.getURL();
    }

    @Override
    public boolean supportsSchemasInDataManipulation() throws SQLException {
        ensure();
        return databaseMetaData.supportsSchemasInDataManipulation();
    }

    @Override
    public int getMaxTablesInSelect() throws SQLException {
        ensure();
        return databaseMetaData.getMaxTablesInSelect();
    }

    @Override
    public ResultSet getTables(String catalog, String schemaPattern, String tableNamePattern, String[] types) throws SQLException {
        ensure();
        // A null types array is forwarded as null, which in JDBC means the result is not filtered
        // by table type.
        return databaseMetaData.getTables(catalog, schemaPattern, tableNamePattern, types);
    }

    @Override
    public
    boolean supportsDataDefinitionAndDataManipulationTransactions() throws SQLException {
        ensure();
        return databaseMetaData.supportsDataDefinitionAndDataManipulationTransactions();
    }

    @Override
    public
    boolean supportsMixedCaseQuotedIdentifiers() throws SQLException {
        ensure();
        return databaseMetaData.supportsMixedCaseQuotedIdentifiers();
    }

    @Override
    public String getSQLKeywords() throws SQLException {
        ensure();
        return databaseMetaData.getSQLKeywords();
    }

    @Override
    public boolean supportsOuterJoins() throws SQLException {
        ensure();
        return databaseMetaData.supportsOuterJoins();
    }

    @Override
    public int getDefaultTransactionIsolation() throws SQLException {
        ensure();
        return databaseMetaData.getDefaultTransactionIsolation();
    }

    @Override
    public
    boolean supportsOpenStatementsAcrossCommit() throws SQLException {
        ensure();
        return databaseMetaData.supportsOpenStatementsAcrossCommit();
    }

    @Override
    public boolean deletesAreDetected(int type) throws SQLException {
        ensure();
        return databaseMetaData.deletesAreDetected(type);
    }

    @Override
    public boolean usesLocalFilePerTable() throws SQLException {
        ensure();
        return databaseMetaData.usesLocalFilePerTable();
    }

    @Override
    public String getCatalogSeparator() throws SQLException {
        ensure();
        // The separator is the delegate's string as returned; no fallback applies when the driver
        // reports an empty one.
        return databaseMetaData.getCatalogSeparator();
    }

    @Override
    public
    boolean supportsOpenCursorsAcrossRollback() throws SQLException {
        ensure();
        return databaseMetaData.supportsOpenCursorsAcrossRollback();
    }

    @Override
    public ResultSet getSchemas(String catalog, String schemaPattern) throws SQLException {
        ensure();
        // This overload and the no-argument getSchemas below forward independently, so a subclass
        // overriding one still inherits the other's delegate behaviour.
        return databaseMetaData.getSchemas(catalog, schemaPattern);
    }

    @Override
    public boolean supportsStoredProcedures() throws SQLException {
        ensure();
        return databaseMetaData.supportsStoredProcedures();
    }

    @Override
    public boolean supportsPositionedDelete() throws SQLException {
        ensure();
        return databaseMetaData.supportsPositionedDelete();
    }

    @Override
    public
    ResultSet getPseudoColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException {
        ensure();
        return databaseMetaData.getPseudoColumns(catalog, schemaPattern, tableNamePattern, columnNamePattern);
    }

    @Override
    public Connection getConnection() throws SQLException {
        ensure();
        // Returns the connection the delegate reports, not the connection field; after
        // setDatabaseMetaData that field may be null or point elsewhere while this still answers.
        return databaseMetaData.getConnection();
    }

    @Override
    public boolean supportsPositionedUpdate() throws SQLException {
        ensure();
        return databaseMetaData.supportsPositionedUpdate();
    }

    @Override
    public boolean supportsConvert(int fromType, int toType) throws SQLException {
        ensure();
        // Both ints are java.sql.Types codes forwarded unchanged; this overload and the
        // no-argument supportsConvert further down are separate overrides.
        return databaseMetaData.supportsConvert(fromType, toType);
    }

    @Override
    public boolean storesMixedCaseIdentifiers() throws SQLException {
        ensure();
        return databaseMetaData.storesMixedCaseIdentifiers();
    }

    @Override
    public String getExtraNameCharacters() throws SQLException {
        ensure();
        return databaseMetaData.getExtraNameCharacters();
    }

    @Override
    public
    boolean supportsDataManipulationTransactionsOnly() throws SQLException {
        ensure();
        return databaseMetaData.supportsDataManipulationTransactionsOnly();
    }

    @Override
    public String getDatabaseProductName() throws SQLException {
        ensure();
        return databaseMetaData.getDatabaseProductName();
    }

    @Override
    public int getMaxBinaryLiteralLength() throws SQLException {
        ensure();
        return databaseMetaData.getMaxBinaryLiteralLength();
    }

    @Override
    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        ensure();
        // Like unwrap, this asks the delegate, so it reports what the delegate wraps rather than
        // checking this object's own type.
        return databaseMetaData.isWrapperFor(iface);
    }

    @Override
    public int getMaxIndexLength() throws SQLException {
        ensure();
        return databaseMetaData.getMaxIndexLength();
    }

    @Override
    public ResultSet getSchemas() throws SQLException {
        ensure();
        // The no-argument form goes to the delegate's own no-argument method, not to
        // getSchemas(null, null) in this class, so an override of the two-argument form does not
        // reach it.
        return databaseMetaData.getSchemas();
    }

    @Override
    public int getDatabaseMajorVersion() throws SQLException {
        ensure();
        return databaseMetaData.getDatabaseMajorVersion();
    }

    @Override
    public
    boolean dataDefinitionIgnoredInTransactions() throws SQLException {
        ensure();
        return databaseMetaData.dataDefinitionIgnoredInTransactions();
    }

    @Override
    public
    ResultSet getImportedKeys(String catalog, String schema, String table) throws SQLException {
        ensure();
        return databaseMetaData.getImportedKeys(catalog, schema, table);
    }

    @Override
    public boolean storesLowerCaseIdentifiers() throws SQLException {
        ensure();
        return databaseMetaData.storesLowerCaseIdentifiers();
    }

    @Override
    public
    ResultSet getIndexInfo(String catalog, String schema, String table, boolean unique, boolean approximate) throws SQLException {
        ensure();
        // The unique and approximate flags are forwarded untouched; choosing between exact and
        // estimated index statistics is left wholly to the delegate.
        return databaseMetaData.getIndexInfo(catalog, schema, table, unique, approximate);
    }

    @Override
    public ResultSet getExportedKeys(String catalog, String schema, String table) throws SQLException {
        ensure();
        return databaseMetaData.getExportedKeys(catalog, schema, table);
    }

    @Override
    public boolean allTablesAreSelectable() throws SQLException {
        ensure();
        return databaseMetaData.allTablesAreSelectable();
    }

    @Override
    public
    String getDatabaseProductVersion() throws SQLException {
        ensure();
        return databaseMetaData.getDatabaseProductVersion();
    }

    @Override
    public boolean nullsAreSortedAtStart() throws SQLException {
        ensure();
        return databaseMetaData.nullsAreSortedAtStart();
    }

    @Override
    public boolean isReadOnly() throws SQLException {
        ensure();
        // Read-only status is the delegate's view of its database, independent of anything this
        // class stores.
        return databaseMetaData.isReadOnly();
    }

    @Override
    public ResultSet getCatalogs() throws SQLException {
        ensure();
        return databaseMetaData.getCatalogs();
    }

    @Override
    public int getMaxColumnNameLength() throws SQLException {
        ensure();
        return databaseMetaData.getMaxColumnNameLength();
    }

    @Override
    public
    boolean supportsCatalogsInProcedureCalls() throws SQLException {
        ensure();
        return databaseMetaData.supportsCatalogsInProcedureCalls();
    }

    @Override
    public
    ResultSet getFunctions(String catalog, String schemaPattern, String functionNamePattern) throws SQLException {
        ensure();
        return databaseMetaData.getFunctions(catalog, schemaPattern, functionNamePattern);
    }

    @Override
    public ResultSet getSuperTables(String catalog, String schemaPattern, String tableNamePattern) throws SQLException {
        ensure();
        return databaseMetaData.getSuperTables(catalog, schemaPattern, tableNamePattern);
    }

    @Override
    public boolean ownInsertsAreVisible(int type) throws SQLException {
        ensure();
        return databaseMetaData.ownInsertsAreVisible(type);
    }

    @Override
    public int getDriverMajorVersion() {
        // This getter declares no SQLException, so instead of calling ensure() it returns 0 when
        // there is no delegate; a 0 here may therefore mean either no delegate or a driver
        // reporting major version 0.
        if (databaseMetaData == null) {
            return 0;
        }
        return databaseMetaData.getDriverMajorVersion();
    }

    @Override
    public int getMaxConnections() throws SQLException {
        ensure();
        return databaseMetaData.getMaxConnections();
    }

    @Override
    public
    boolean supportsCatalogsInPrivilegeDefinitions() throws SQLException {
        ensure();
        return databaseMetaData.supportsCatalogsInPrivilegeDefinitions();
    }

    @Override
    public
    ResultSet getPrimaryKeys(String catalog, String schema, String table) throws SQLException {
        ensure();
        // Primary key lookups take exact names, not patterns; a null schema is forwarded as given.
        return databaseMetaData.getPrimaryKeys(catalog, schema, table);
    }

    @Override
    public
    boolean supportsCatalogsInDataManipulation() throws SQLException {
        ensure();
        return databaseMetaData.supportsCatalogsInDataManipulation();
    }

    @Override
    public
    boolean supportsStoredFunctionsUsingCallSyntax() throws SQLException {
        ensure();
        return databaseMetaData.supportsStoredFunctionsUsingCallSyntax();
    }

    @Override
    public boolean isCatalogAtStart() throws SQLException {
        ensure();
        return databaseMetaData.isCatalogAtStart();
    }

    @Override
    public
    boolean supportsCatalogsInIndexDefinitions() throws SQLException {
        ensure();
        return databaseMetaData.supportsCatalogsInIndexDefinitions();
    }

    @Override
    public boolean supportsSelectForUpdate() throws SQLException {
        ensure();
        return databaseMetaData.supportsSelectForUpdate();
    }

    @Override
    public boolean supportsColumnAliasing() throws SQLException {
        ensure();
        return databaseMetaData.supportsColumnAliasing();
    }

    @Override
    public String getDriverVersion() throws SQLException {
        ensure();
        // Unlike the two int driver-version getters, this string form goes through ensure() and
        // throws when there is no delegate instead of returning a default.
        return databaseMetaData.getDriverVersion();
    }

    @Override
    public boolean supportsMultipleTransactions() throws SQLException {
        ensure();
        return databaseMetaData.supportsMultipleTransactions();
    }

    @Override
    public
    boolean storesUpperCaseQuotedIdentifiers() throws SQLException {
        ensure();
        return databaseMetaData.storesUpperCaseQuotedIdentifiers();
    }

    @Override
    public
    boolean storesMixedCaseQuotedIdentifiers() throws SQLException {
        ensure();
        return databaseMetaData.storesMixedCaseQuotedIdentifiers();
    }

    @Override
    public String getSearchStringEscape() throws SQLException {
        ensure();
        return databaseMetaData.getSearchStringEscape();
    }

    @Override
    public int getMaxCursorNameLength() throws SQLException {
        ensure();
        return databaseMetaData.getMaxCursorNameLength();
    }

    @Override
    public int getMaxColumnsInOrderBy() throws SQLException {
        ensure();
        return databaseMetaData.getMaxColumnsInOrderBy();
    }

    @Override
    public String getSchemaTerm() throws SQLException {
        ensure();
        return databaseMetaData.getSchemaTerm();
    }

    @Override
    public String getCatalogTerm() throws SQLException {
        ensure();
        // Each of the term getters returns the delegate's vocabulary unchanged, so the labels
        // shown to users follow whichever driver supplied the delegate.
        return databaseMetaData.getCatalogTerm();
    }

    @Override
    public int getMaxColumnsInIndex() throws SQLException {
        ensure();
        return databaseMetaData.getMaxColumnsInIndex();
    }

    @Override
    public
    boolean supportsMultipleOpenResults() throws SQLException {
        ensure();
        return databaseMetaData.supportsMultipleOpenResults();
    }

    @Override
    public
    boolean storesUpperCaseIdentifiers() throws SQLException {
        ensure();
        return databaseMetaData.storesUpperCaseIdentifiers();
    }

    @Override
    public
    boolean supportsLimitedOuterJoins() throws SQLException {
        ensure();
        return databaseMetaData.supportsLimitedOuterJoins();
    }

    @Override
    public boolean supportsSubqueriesInExists() throws SQLException {
        ensure();
        return databaseMetaData.supportsSubqueriesInExists();
    }

    @Override
    public int getSQLStateType() throws SQLException {
        ensure();
        // The returned int is the delegate's SQLSTATE convention constant, passed back without
        // mapping.
        return databaseMetaData.getSQLStateType();
    }

    @Override
    public
    ResultSet getColumnPrivileges(String catalog, String schema, String table, String columnNamePattern) throws SQLException {
        ensure();
        return databaseMetaData.getColumnPrivileges(catalog, schema, table, columnNamePattern);
    }

    @Override
    public
    boolean supportsResultSetHoldability(int holdability) throws SQLException {
        ensure();
        // The holdability int is a ResultSet constant forwarded unchecked; compare
        // getResultSetHoldability above, which reads the default from the same delegate.
        return databaseMetaData.supportsResultSetHoldability(holdability);
    }

    @Override
    public
    boolean supportsOpenStatementsAcrossRollback() throws SQLException {
        ensure();
        return databaseMetaData.supportsOpenStatementsAcrossRollback();
    }

    @Override
    public String getTimeDateFunctions() throws SQLException {
        ensure();
        return databaseMetaData.getTimeDateFunctions();
    }

    @Override
    public ResultSet getUDTs(String catalog, String schemaPattern, String typeNamePattern, int[] types) throws SQLException {
        ensure();
        // types is an array of java.sql.Types codes, and a null array is forwarded unchanged.
        return databaseMetaData.getUDTs(catalog, schemaPattern, typeNamePattern, types);
    }

    @Override
    public boolean usesLocalFiles() throws SQLException {
        ensure();
        return databaseMetaData.usesLocalFiles();
    }

    @Override
    public boolean supportsBatchUpdates() throws SQLException {
        ensure();
        return databaseMetaData.supportsBatchUpdates();
    }

    @Override
    public int getJDBCMinorVersion() throws SQLException {
        ensure();
        // Paired with getJDBCMajorVersion; both come from the delegate, so for example a delegate
        // reporting 4 and 2 yields JDBC version 4.2 here.
        return databaseMetaData.getJDBCMinorVersion();
    }

    @Override
    public
    ResultSet getProcedures(String catalog, String schemaPattern, String procedureNamePattern) throws SQLException {
        ensure();
        return databaseMetaData.getProcedures(catalog, schemaPattern, procedureNamePattern);
    }

    @Override
    public int getMaxProcedureNameLength() throws SQLException {
        ensure();
        return databaseMetaData.getMaxProcedureNameLength();
    }

    @Override
    public boolean supportsSavepoints() throws SQLException {
        ensure();
        return databaseMetaData.supportsSavepoints();
    }

    @Override
    public int getMaxStatementLength() throws SQLException {
        ensure();
        return databaseMetaData.getMaxStatementLength();
    }

    @Override
    public boolean supportsANSI92IntermediateSQL() throws SQLException {
        ensure();
        return databaseMetaData.supportsANSI92IntermediateSQL();
    }

    @Override
    public int getMaxUserNameLength() throws SQLException {
        ensure();
        return databaseMetaData.getMaxUserNameLength();
    }

    @Override
    public boolean supportsGroupBy() throws SQLException {
        ensure();
        return databaseMetaData.supportsGroupBy();
    }

    @Override
    public int getDatabaseMinorVersion() throws SQLException {
        ensure();
        return databaseMetaData.getDatabaseMinorVersion();
    }

    @Override
    public boolean supportsFullOuterJoins() throws SQLException {
        ensure();
        return databaseMetaData.supportsFullOuterJoins();
    }

    @Override
    public
    boolean supportsResultSetConcurrency(int type, int concurrency) throws SQLException {
        ensure();
        // Both ints go through as given; for example ResultSet.TYPE_FORWARD_ONLY with
        // ResultSet.CONCUR_READ_ONLY is answered by the delegate, and this class checks neither
        // value.
        return databaseMetaData.supportsResultSetConcurrency(type, concurrency);
    }

    @Override
    public
    boolean doesMaxRowSizeIncludeBlobs() throws SQLException {
        ensure();
        return databaseMetaData.doesMaxRowSizeIncludeBlobs();
    }

    @Override
    public
    boolean supportsResultSetType(int type) throws SQLException {
        ensure();
        return databaseMetaData.supportsResultSetType(type);
    }

    @Override
    public int getMaxTableNameLength() throws SQLException {
        ensure();
        return databaseMetaData.getMaxTableNameLength();
    }

    @Override
    public
    boolean supportsOrderByUnrelated() throws SQLException {
        ensure();
        return databaseMetaData.supportsOrderByUnrelated();
    }

    @Override
    public boolean supportsConvert() throws SQLException {
        ensure();
        // The no-argument form is a separate delegate call from supportsConvert(int, int), so
        // overriding one does not change the answer of the other.
        return databaseMetaData.supportsConvert();
    }

    @Override
    public boolean supportsCoreSQLGrammar() throws SQLException {
        ensure();
        return databaseMetaData.supportsCoreSQLGrammar();
    }

    @Override
    public int getMaxCharLiteralLength() throws SQLException {
        ensure();
        return databaseMetaData.getMaxCharLiteralLength();
    }

    @Override
    public String getIdentifierQuoteString() throws SQLException {
        ensure();
        return databaseMetaData.getIdentifierQuoteString();
    }

    @Override
    public
    ResultSet getTablePrivileges(String catalog, String schemaPattern, String tableNamePattern) throws SQLException {
        ensure();
        return databaseMetaData.getTablePrivileges(catalog, schemaPattern, tableNamePattern);
    }

    @Override
    public
    boolean nullsAreSortedHigh() throws SQLException {
        ensure();
        return databaseMetaData.nullsAreSortedHigh();
    }

    @Override
    public int getDriverMinorVersion() {
        // Same null handling as getDriverMajorVersion, so with no delegate the pair reads as
        // version 0.0 rather than throwing.
        if (databaseMetaData == null) {
            return 0;
        }
        return databaseMetaData.getDriverMinorVersion();
    }

    @Override
    public
    boolean supportsOpenCursorsAcrossCommit() throws SQLException {
        ensure();
        return databaseMetaData.supportsOpenCursorsAcrossCommit();
    }

    @Override
    public boolean ownDeletesAreVisible(int type) throws SQLException {
        ensure();
        return databaseMetaData.ownDeletesAreVisible(type);
    }

    @Override
    public
    boolean supportsANSI92EntryLevelSQL() throws SQLException {
        ensure();
        return databaseMetaData.supportsANSI92EntryLevelSQL();
    }

    @Override
    public
    boolean dataDefinitionCausesTransactionCommit() throws SQLException {
        ensure();
        return databaseMetaData.dataDefinitionCausesTransactionCommit();
    }

    @Override
    public String getSystemFunctions() throws SQLException {
        ensure();
        return databaseMetaData.getSystemFunctions();
    }

    @Override
    public boolean supportsMinimumSQLGrammar() throws SQLException {
        ensure();
        return databaseMetaData.supportsMinimumSQLGrammar();
    }

    @Override
    public String getNumericFunctions() throws SQLException {
        ensure();
        return databaseMetaData.getNumericFunctions();
    }

    @Override
    public
    boolean supportsTransactionIsolationLevel(int level) throws SQLException {
        ensure();
        // The level is a Connection.TRANSACTION_* constant passed through unvalidated, so the
        // delegate decides how an unknown value is answered.
        return databaseMetaData.supportsTransactionIsolationLevel(level);
    }

    @Override
    public int getMaxColumnsInTable() throws SQLException {
        ensure();
        return databaseMetaData.getMaxColumnsInTable();
    }

    @Override
    public ResultSet getTableTypes() throws SQLException {
        ensure();
        return databaseMetaData.getTableTypes();
    }

    @Override
    public
    ResultSet getAttributes(String catalog, String schemaPattern, String typeNamePattern, String attributeNamePattern) throws SQLException {
        ensure();
        // Four arguments, three of them patterns, are forwarded positionally; the caller closes
        // the returned ResultSet.
        return databaseMetaData.getAttributes(catalog, schemaPattern, typeNamePattern, attributeNamePattern);
    }

    @Override
    public
    boolean supportsGetGeneratedKeys() throws SQLException {
        ensure();
        return databaseMetaData.supportsGetGeneratedKeys();
    }

    @Override
    public boolean supportsNonNullableColumns() throws SQLException {
        ensure();
        return databaseMetaData.supportsNonNullableColumns();
    }

    @Override
    public int getMaxColumnsInGroupBy() throws SQLException {
        ensure();
        return databaseMetaData.getMaxColumnsInGroupBy();
    }

    @Override
    public
    ResultSet getProcedureColumns(String catalog, String schemaPattern, String procedureNamePattern, String columnNamePattern) throws SQLException {
        ensure();
        // As with getFunctionColumns, the procedure and column patterns reach the delegate as
        // written, with no escaping added here.
        return databaseMetaData.getProcedureColumns(catalog, schemaPattern, procedureNamePattern, columnNamePattern);
    }

    @Override
    public int getMaxStatements() throws SQLException {
        ensure();
        // The delegate's limit is returned as is; in JDBC a 0 from the max-limit getters means no
        // limit or unknown, which is unrelated to the 0 the driver-version getters return when
        // there is no delegate.
        return databaseMetaData.getMaxStatements();
    }

    @Override
    public
    boolean supportsNamedParameters() throws SQLException {
        ensure();
        // Like the other guarded methods, this throws from ensure() rather than answering false
        // when there is no delegate, so callers cannot read a missing delegate as lack of support.
        return databaseMetaData.supportsNamedParameters();
    }
}
