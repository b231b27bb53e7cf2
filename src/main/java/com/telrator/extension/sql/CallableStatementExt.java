package com.telrator.extension.sql;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * If we pass a query to CallableStatement.registerOutParameter(int index, attr, scale) as an OUT param,
 * the passed ResultSet will be streamed by the Data Virtualization server. This allows procedures to get data
 * without having to have an explicit mapping between a procedure and a table
 */

public interface CallableStatementExt {

    /**
     * Method to set the ResultSet returned by executing the given out param
     * 
     * @param paramIndex the index of the out param
     * @param resultSet the ResultSet
     */

	public void setResultSet(int paramIndex, ResultSet resultSet) throws SQLException;

    /**
     * Method to set the ResultSet returned by executing the given out param
     * 
     * @param paramName the name of the out param
     * @param resultSet the ResultSet
     */

	public void setResultSet(String paramName, ResultSet resultSet) throws SQLException;
}
