package com.telrator.extension.sql;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * DatabaseMetaData extensions
 */

public interface DatabaseMetaDataExt {

    /**
     * Executes a SQL query to retrieve list of schemas
     * 
     * @param query the query to use to retrieve schema names. The query should return a column
     *        "TABLE_SCHEM" containing names of schemas
     * @return the ResultSet containing schema names
     */

	public ResultSet getSchemas(String query) throws SQLException;
}
