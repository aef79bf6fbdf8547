/*
 * Signals that a table could not be browsed; carries no message.
 */
package com.tallezo.worksheet.command.tool;

public class RTableAccessException extends Exception {

    public RTableAccessException() {
    }
}
