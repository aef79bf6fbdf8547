package com.tallezo.mathdoc.exception;

/**
 * An exception thrown to indicate that a requested property
 * is not yet set.
 */
public class WmiPropertyNotSetException extends WmiPropertyException {

    /**
     * Fixed serial version. Changing it breaks deserialization of previously serialized instances.
     */
    private static final long serialVersionUID = 0;

    /**
     * Constructs a <code>WmiPropertyNotSetException</code> with details
     * from <code>message</code>.
     * 
     * @param message A message detailing this exception.
     */
    public WmiPropertyNotSetException(String message) {
        super(message);
    }
    
}
