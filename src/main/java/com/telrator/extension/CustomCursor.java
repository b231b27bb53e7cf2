package com.telrator.extension;

import java.sql.SQLException;

/**
 * The interface that users of reference syntax implement to give data to Composite. 
 */
public interface CustomCursor {
    /**
     * The information on all the columns in this object.
     * @return The same array of columns every time, not a copy.
     */
    ParameterInfo[] getColumnInfo();

    /**
     * Get the next row from this cursor.
     * @return A copy of the array every time, not the same one.
     * @throws CustomProcedureException
     * @throws SQLException
     */
    Object[] next() throws CustomProcedureException, SQLException;

    /**
     * Close this cursor.
     * @throws CustomProcedureException
     * @throws SQLException
     */
    void close() throws CustomProcedureException, SQLException;
}
