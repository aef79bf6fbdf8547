package com.tallezo.mathconnection;

/**
 * This class is root for all MathEngine related exceptions.
 *
 * @note
 * Instances of this object are immutable.
 *
 * @see com.tallezo.mathconnection.DisconnectedException
 * @see com.tallezo.mathconnection.EvaluateException
 * @see com.tallezo.mathconnection.EvaluationInProgressException
 * @see com.tallezo.mathconnection.MathEngineDisposedException
 */
public abstract class MathEngineException extends Exception {
    //
    //  Protected instance constructors
    //
    protected MathEngineException() {
        super();
    }
    
    protected MathEngineException(String message) {
        super(message);
    }

    //
    //  Public instance method
    //
    /**
     * Generates a unique string describing the exception.
     *
     * @param linePrefix This string is inserted at the front of every line in 
     * the string.
     */
    public String dump(String linePrefix) {
        // Output is three lines, each starting with linePrefix: the class name, a "- Message :"
        // label, and the message after a tab. A null message prints as "null".
        StringBuffer string = new StringBuffer();
        
        string.append(linePrefix);
        string.append(getClass().getName());
        string.append("\n");
        string.append(linePrefix);
        string.append("\t- Message :\n");
        string.append(linePrefix);
        string.append("\t");
        string.append(getMessage());
        string.append("\n");

        return (string.toString());
    }
}
