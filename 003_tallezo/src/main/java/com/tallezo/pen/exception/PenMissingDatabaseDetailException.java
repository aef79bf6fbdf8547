package com.tallezo.pen.exception;

/**
 * A missing database exception that carries a further detail.
 */
public class PenMissingDatabaseDetailException extends PenMissingDatabaseException {
    /**
     * @param details Passed on as the argument of the error message.
     */
    public PenMissingDatabaseDetailException(String details) {
        // details is passed on in the place of the database name.
        super(details);
    }
}
