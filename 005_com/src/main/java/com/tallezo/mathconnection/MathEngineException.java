package com.tallezo.mathconnection;

/**
 * Class MathEngineException defines an abstract base exception class
 * for the MathConnection package.
 * 
 */
public abstract class MathEngineException extends Exception {
    protected MathEngineException() {
    }
    
    protected MathEngineException(String message) {
        super(message);
    }

    
    /**
     * This gives three lines: the class name, a "- Message :" label and the message, each after
     * the indent. A null message prints as "null".
     */
    public String dump(String indent) {
        String result = indent+getClass().getName()+"\n";
        result += indent+"\t- Message :\n";
        result += indent+"\t"+getMessage()+"\n";
        return result;
    }
}
