package com.telrator.extension;

import java.sql.SQLException;

/**
 * The interface that users of custom procedures implement.
 */
public interface CustomProcedure extends ProcedureConstants {
    /**
     * Initialize the procedure. This will pass in a reference to the
     * {@link ExecutionEnvironment} that you can use to call other procedures
     * inside and outside your own encompassing procedure.
     * @param env The execution environment of this procedure.
     * @exception CustomProcedureException Throw this for procedure-level errors.
     * @exception SQLException Throw this for data-source level errors.
     */
    void initialize(ExecutionEnvironment env) throws CustomProcedureException,
            SQLException;

    /**
     * The name of this procedure. Used for information purposes.
     * @return the name of this procedure.
     */
    String getName();

    /**
     * A short description of this procedure.
     * @return description of this procedure.
     */
    String getDescription();

    /**
     * Whether you can commit this procedure. 
     * @return false if you can't commit this procedure.
     */
    boolean canCommit();

    /**
     * Commit this procedure if you can.
     * @exception CustomProcedureException Throw this for procedure-level errors.
     * @exception SQLException Throw this for data-source level errors.
     */
    void commit() throws CustomProcedureException, SQLException;

    /**
     * Rollback this procedure if you can.
     * @exception CustomProcedureException Throw this for procedure-level errors.
     * @exception SQLException Throw this for data-source level errors.
     */
    void rollback() throws CustomProcedureException, SQLException;

    /**
     * Whether you can perform the compensate transaction for this procedure.
     * @return false if you cannot
     */
    boolean canCompensate();

    /**
     * Compensate a previous invocation of this procedure, if you can.
     * @param env The execution environment to compensate in.
     * @exception CustomProcedureException Throw this for procedure-level errors.
     * @exception SQLException Throw this for data-source level errors.
     */
    void compensate(ExecutionEnvironment env) throws CustomProcedureException,
            SQLException;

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
     * @return A copy of all OUT and INOUT parameters, in the same order as
     *         returned by {@link #getParameterInfo()}.
     * @exception CustomProcedureException Throw this for procedure-level errors.
     * @exception SQLException Throw this for data-source level errors.
     */
    Object[] getOutputValues() throws CustomProcedureException, SQLException;

    /**
     * Close this procedure.
     * @exception CustomProcedureException Throw this for procedure-level errors.
     * @exception SQLException Throw this for data-source level errors.
     */
    void close() throws CustomProcedureException, SQLException;
}
