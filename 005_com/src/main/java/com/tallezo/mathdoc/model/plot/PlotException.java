package com.tallezo.mathdoc.model.plot;

/**
 * Plotting specific Exception that can be used to throw any plotting specific 
 * errors.
 */
public class PlotException extends Exception {
    /**
     * Changing this value stops previously serialized instances from deserializing.
     */
    private static final long serialVersionUID = -4672621377874913061L;

    public PlotException() {
    }
    
    public PlotException(String message) {
        super(message);
    }
    
    public PlotException(Throwable cause) {
        super(cause);
    }
    
    public PlotException(String message, Throwable cause) {
        super(message, cause);
    }

}
