/*
 * Thrown by CommandOptionParser.addHandler when a handler cannot be registered.
 */
package com.tallezo.util.commandlineoptions;

public class CommandOptionSetupException extends CommandOptionException {
    public CommandOptionSetupException(String text) {
        super(text);
    }
}
