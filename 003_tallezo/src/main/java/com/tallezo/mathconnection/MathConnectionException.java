/*
 * Abstract checked base exception for the math-connection exception types, built only by
 * subclasses.
 */
package com.tallezo.mathconnection;

public abstract class MathConnectionException extends Exception {

    protected MathConnectionException() {

        super();
    }
}
