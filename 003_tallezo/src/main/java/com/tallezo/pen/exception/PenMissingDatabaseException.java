package com.tallezo.pen.exception;

/**
 * Exception class for missing text recognizer database
 */
public class PenMissingDatabaseException extends PenResourceLoadException {
    /**
     * @param databaseName The name of the database being loaded when the exception was thrown
     */
    public PenMissingDatabaseException(String databaseName) {
        // Uses a fixed message key; the database name becomes the only message argument.
        super("Recognizer.MissingDatabase", databaseName);
    }
}
