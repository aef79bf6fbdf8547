package com.tallezo.client.system;

/**
 * Defines the interface that a class should implement in order for
 * a SystemCallManager to get its input and provide its output.
 */
public interface SystemCallDisplay {

    /*
     * For informative, User-visible feedback.
     */
    public void executingCommand(String command);

    /*
     * The return value from a SystemCallDisplay indicates if
     * the command executed successfully.
     */
    public void reportExitCode(int retCode);

    /*
     * For insertion of data from the system call into the UI
     */
    public void addOutput(String output);

    /*
     * For insertion of error strings from the system call into the UI.
     */
    public void addError(String error);

    /*
     * So that the system call can block until input is available.
     */
    public boolean isInputPending();

    /*
     * If we block until input is available someone has to get the the input.
     */
    public String getInput();

}
