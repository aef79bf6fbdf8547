/*
 * Checked exception that command-option parsing and option handlers throw.
 */
package com.tallezo.util.commandlineoptions;

public class CommandOptionException extends Exception {
    public CommandOptionException(String text) {
        super(text);
    }
}
