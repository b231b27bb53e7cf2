package com.telrator.extension;

import java.sql.SQLException;

/**
 * The reference to a data source procedure. This is possible via any
 * trivial connection, or from a custom procedure with an encompassing
 * {@link ExecutionEnvironment}.
 */
public interface ProcedureReference extends ProcedureConstants {
    /**
     * Return information on all parameters. Should return the same object always,
     * and never null.
     * @return The parameter info.
     */
    ParameterInfo[] getParameterInfo();

    /**
     * Invoke this procedure. All input parameters must be given, even though
     * some of them (IN parameters) may be ignored.
     * @param params All input parameter values.
     * @exception CustomProcedureException Throw this for procedure-level errors.
     * @exception SQLException Throw this for data-source level errors.
     */
    void invoke(Object[] params) throws CustomProcedureException, SQLException;

    /**
     * Return the number of affected rows. This is assumed to be valid only
     * after you have called {@link #invoke(Object[])}.
     * @return The number of affected rows. Is -1 if unknown or this is not
     *         just a procedure result.
     * @exception CustomProcedureException Throw this for procedure-level errors.
     * @exception SQLException Throw this for data-source level errors.
     */
    int getNumAffectedRows() throws CustomProcedureException, SQLException;

    /**
     * Return the values of all OUT and INOUT parameters. These are assumed to
     * be valid only after you have called {@link #invoke(Object[])}.
     * The return value (if any) is the very first index.
     * @return A copy of all OUT and INOUT parameters, in the same order as
     *         returned by {@link #getParameterInfo()}.
     * @exception CustomProcedureException Throw this for procedure-level errors.
     * @exception SQLException Throw this for data-source level errors.
     * @see #getOutputValue(int)
     */
    Object[] getOutputValues() throws CustomProcedureException, SQLException;
    
    /**
     * Returns an output value at a given index. This only works if you know the
     * index in terms of this procedure's parameter info.
     * 
     * <p> The return value (if any) is the very first index, followed by the
     * parameters with directions {@link #DIRECTION_OUT} or {@link #DIRECTION_INOUT}
     * in the order of {@link #getParameterInfo()}.
     *  
     * @param index The index of the output value.
     * @return The value at the index.
     * @exception ArrayIndexOutOfBoundsException If the index is out of range.
     * @exception CustomProcedureException Throw this for procedure-level errors.
     * @exception SQLException Throw this for data-source level errors.
     * @see #getOutputValues()
     */
    Object getOutputValue(int index) throws ArrayIndexOutOfBoundsException,
        CustomProcedureException, SQLException;
    
    /**
     * Cancel any currently-running operation. Note that this is the only method
     * that can be executed from a different thread, and it must not throw exceptions.
     */
    void cancel();

    /**
     * Close this procedure.
     * @exception CustomProcedureException Throw this for procedure-level errors.
     * @exception SQLException Throw this for data-source level errors.
     */
    void close() throws CustomProcedureException, SQLException;
}
