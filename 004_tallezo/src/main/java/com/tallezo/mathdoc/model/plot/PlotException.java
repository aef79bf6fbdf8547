package com.tallezo.mathdoc.model.plot;

/**
 * Checked exception for plot processing failures. Its constructors mirror those of Exception.
 */
public class PlotException extends Exception {
    public PlotException() {
        super();
    }

    public PlotException(String message) {
        super(message);
    }

    public PlotException(Throwable cause) {
        super(cause);
    }

    /**
     * Gives information on the exception, including any nested exception.
     * @param message the detail message
     * @param cause the nested exception
     */
    public PlotException(String message, Throwable cause) {
        super(message, cause);
    }
}
