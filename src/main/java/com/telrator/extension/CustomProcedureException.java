package com.telrator.extension;

/**
 * Thrown by custom procedures, cursors and the execution environment for
 * procedure-level errors. Data-source level errors use SQLException instead.
 */
public class CustomProcedureException extends Exception {
    /**
     * The exception is Serializable; a fixed value keeps its stream identifier stable across
     * recompiles.
     */
    private static final long serialVersionUID = 1L;

    /**
     * @param message The error message.
     */
    public CustomProcedureException(String message) {
        super(message);
    }

    /**
     * @param message The error message.
     * @param cause The underlying error.
     */
    public CustomProcedureException(String message, Throwable cause) {
        super(message, cause);
    }
}
