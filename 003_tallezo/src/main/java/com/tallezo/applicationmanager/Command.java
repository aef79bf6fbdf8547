package com.tallezo.applicationmanager;

import com.tallezo.mathconnection.MathEngine;

/**
 * This struct holds a command that has been submitted asynchronously.
 */
class Command {

    /**
     * This is the handle of the application that originated the command
     */
    protected ApplicationHandle handle = null;


    /**
     * This indicates what type of operation this is
     */
    protected OperationType type = null;

    /**
     * The arguments of the command
     */
    protected Object[] args = null;

    /**
     * The MathEngine associated with the command, if any
     */
    protected MathEngine listener = null;

    /**
     * Construct an empty command struct. This is a NOP command.
     */
    Command() {
        handle = null;
        // EMPTY marks a no-op. Handle, args and listener stay null, so a consumer should check the
        // type before using them.
        type   = OperationType.EMPTY;
        args   = null;
        listener = null;
    }


    /**
     * Constructor that fills in all the fields of the struct with the corresponding argument
     *
     * @param handle The application handle that submitted the command
     * @param type   The type of operation
     * @param args   The command arguments to submit for execution.
     * @param listener The MathEngine associated with the command, may be null
     */
    Command(ApplicationHandle handle, OperationType type, Object[] args, MathEngine listener) {
        // The args array is stored as given, not copied, so later changes by the submitter are
        // seen when the command runs.
        this.handle = handle;
        this.type   = type;
        this.args   = args;
        this.listener = listener;
    }
}
