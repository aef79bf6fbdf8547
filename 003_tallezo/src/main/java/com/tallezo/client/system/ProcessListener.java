package com.tallezo.client.system;

/**
 * Receives the progress and output of a command run by CommandRunner and may
 * supply input to it.
 */
public interface ProcessListener {

    public void commandStarted(String command);

    public void commandFinished(int returnCode);

    public void outputReceived(String output);

    public void errorReceived(String error);

    /**
     * Polled on every pass of a listener run; getInput is called only after this returns true.
     */
    public boolean hasInput();

    public String getInput();
}
