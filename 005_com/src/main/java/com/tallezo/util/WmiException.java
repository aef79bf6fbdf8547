package com.tallezo.util;

import java.util.ResourceBundle;

/**
 * The <code>WmiException</code> class is an <code>Exception</code> container that
 * utilizes resource strings rather than explicit message strings.
 * This contributes to the localization of an application, as the
 * <code>WmiException</code> class displays messages as locale dependent as its resource
 * string.
 *
 */
public class WmiException extends Exception {
    /**
     * This key is looked up in the same bundle to label the originator in getMessage.
     */
    private static final String ORIGINATING_EXCEPTION = "Originator.Exception";
    /**
     * This <code>String</code> value represents the key to the Class's
     * resource string.
     */
    private String messageKey = null;

    /**
     * This <code>ResourceBundle</code> represents the resources for
     * an associated <code>WmiException</code> instance.
     */
    private ResourceBundle bundle = null;

    /**
     * This <code>Exception</code> is the originator for this
     * <code>WmiException</code>.
     */
    private Exception originator = null;

    /**
     * This <code>WmiException</code> constructor creates a new instance
     * from a message key and a <code>ResourceBundle</code>.
     * @param messageKey <code>String</code> message key to the resource string.
     * @param bundle <code>ResourceBundle</code> to resolve the message key.
     * @param originator The <code>Exception</code> that originated this
     * <code>WmiException</code>.
     */
    public WmiException(String messageKey, ResourceBundle bundle, Exception originator) {
        this.messageKey = messageKey;
        this.bundle = bundle;
        // The originator is kept only in this field and is not passed to the superclass, so
        // getCause() does not report it.
        this.originator = originator;
    }

    /**
     * This <code>WmiException</code> constructor creates a new instance
     * from a message key and a <code>ResourceBundle</code>.
     * @param messageKey <code>String</code> message key to the resource string.
     * @param bundle <code>ResourceBundle</code> to resolve the message key.
     */
    public WmiException(String messageKey, ResourceBundle bundle) {
        this(messageKey, bundle, null);
    }

    /**
     * Get any arguments associated with a <code>WmiException</code> message.
     * This implementation does not utilize parameters
     * and will return a <code>null</code> value.
     * @return A <code>null</code> value.
     */
    public String[] getMessageArguments() {
        // A subclass returning a non-null array makes getMessage use the argument-taking
        // mapString.
        return null;
    }

    /**
     * Get the <code>Exception</code> that was the originator of this
     * <code>WmiException</code>.
     * @return The <code>Exception</code> that was the originator of this
     * <code>WmiException</code>.
     */
    public Exception getOriginatingException() {
        return originator;
    }

    /**
     * Get the <code>String</code> representation of the
     * <code>WmiException</code> dependent on the resources passed
     * in the constructor.
     * @return The <code>String</code> representation of the
     * <code>WmiException</code> resolved based on the
     * <code>ResourceBundle</code> and message key
     * that are passed in the constructor.
     */
    public String getMessage() {
        // The initial value is replaced on both branches below.
        String message = this.messageKey;
        String[] args = this.getMessageArguments();

        if (args == null) {
            message = StringTools.mapString(this.messageKey, this.bundle);
        } else {
            message = StringTools.mapString(this.messageKey, args, this.bundle);
        }

        if (this.originator != null) {
            // The result reads as "<message>, <label> <originator.toString()>".
            String originString = ", " + StringTools.mapString(ORIGINATING_EXCEPTION, this.bundle) + " " + this.originator.toString();
            message = message + originString;
        }

        return message;
    }

}
