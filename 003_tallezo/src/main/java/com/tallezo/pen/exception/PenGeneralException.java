package com.tallezo.pen.exception;

/**
 * A general pen exception
 */
public class PenGeneralException extends PenException {
    /**
     * 
     * @param key The mnemonic for the specific error message
     */
    public PenGeneralException(String key) {
        // key is the message mnemonic that is looked up in the shared pen bundle.
        super(key);
    }
}
