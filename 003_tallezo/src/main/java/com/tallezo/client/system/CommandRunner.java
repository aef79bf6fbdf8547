/*
 * Runs an external command line with Runtime.exec and waits for it by polling exitValue in 20 ms
 * steps, either quietly collecting stdout or passing stdout and stderr byte by byte to a
 * ProcessListener that may also feed stdin. Before running, a command whose first word is in the
 * OS-specific internal set, loaded once from the SpecialCommands resource bundle, gets the
 * configured interpreter prefix put in front. The current process and the running and stop flags
 * are static and shared by every caller, so stop() and isRunning() act on the most recently
 * started process.
 */
package com.tallezo.client.system;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.HashSet;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 * Runs external commands; commands listed as internal for the current
 * operating system are prefixed with the configured command interpreter.
 */
public class CommandRunner {

    private static CommandRunner instance;
    // the process currently being run
    private static Process process = null;

    /**
     * Set by runWithListener for its loop and cleared when it returns; runWithoutListener uses its
     * own local flag, so isRunning stays false during a run without a listener.
     */
    private static boolean running = false;

    /**
     * Set by stop() and cleared at the start of each execute; it ends the listener loop's idle
     * wait early.
     */
    private static boolean stopRequested = false;

    /**
     * First words of commands that need the interpreter prefix; stays empty if loading the bundle
     * fails, and then no command is wrapped.
     */
    private static HashSet internalCommands = new HashSet();

    private static String internalPrefix;

    static {
        loadSpecialCommands();
    }

    private CommandRunner() {
    }

    public static CommandRunner getInstance() {
        if (instance == null) {
            instance = new CommandRunner();
        }
        return instance;
    }

    public int execute(String command, ProcessListener listener, File workingDir) {

        int ret = -1;
        // Clears any earlier stop so the new command is not treated as stopped at once.
        stopRequested = false;

        if (listener != null) {
            listener.commandStarted(command);
            // ret stays -1 if the process could not be started or an exception ended the run;
            // commandFinished still gets that value.
            ret = runWithListener(command, listener, workingDir, null);
            listener.commandFinished(ret);
        } else {
            ret = runWithoutListener(command, workingDir, null);
        }

        return ret;
    }

    /**
     * Same as the other overload, but stdout is also appended to outputResult when it is non-null.
     */
    public int execute(String command, ProcessListener listener, File workingDir, StringBuffer outputResult) {

        int ret = -1;
        stopRequested = false;

        if (listener != null) {
            listener.commandStarted(command);
            ret = runWithListener(command, listener, workingDir, outputResult);
            listener.commandFinished(ret);
        } else {
            ret = runWithoutListener(command, workingDir, outputResult);
        }

        return ret;
    }

    /**
     * Rebuilds the line from space-separated tokens: if the set holds dir and the prefix is P,
     * "dir  /w" becomes "P dir /w " with runs of spaces collapsed and a trailing space; other
     * commands pass unchanged, and a blank command gives "".
     */
    private String wrapInternalCommand(String command) {
        StringTokenizer tz = new StringTokenizer(command, " ");
        StringBuffer commandBuf = new StringBuffer();

        if (tz.hasMoreTokens()) {
            String firstToken = tz.nextToken();

            if (internalCommands.contains(firstToken.trim())) {

                commandBuf.append(internalPrefix);
                commandBuf.append(" ");
                commandBuf.append(firstToken);
                commandBuf.append(" ");

                while (tz.hasMoreTokens()) {
                    commandBuf.append(tz.nextToken());
                    commandBuf.append(" ");
                }
            } else {
                commandBuf.append(command);
            }
        }

        return commandBuf.toString();
    }

    private int runWithoutListener(String commandLine, File workingDir, StringBuffer outputResult) {
        int ret = -1;

        String command = wrapInternalCommand(commandLine);

        PrintWriter writer = null;
        BufferedReader output = null;
        BufferedReader error = null;

        boolean running = true;

        try {
            // exec(String) splits the line on whitespace itself, with no shell quoting.
            process = Runtime.getRuntime().exec(command, null, workingDir);
            StringBuffer outputBuffer = new StringBuffer();
            StringBuffer errorBuffer = new StringBuffer();

            output = new BufferedReader(new InputStreamReader(process.getInputStream()));

            error = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            boolean firstLine = true;

            while (running) {
                try {
                    // exitValue throws IllegalThreadStateException while the child is alive, which
                    // is how a still-running process is detected here.
                    ret = process.exitValue();
                    // done!
                    running = false;
                } catch (IllegalThreadStateException e) {
                    try {
                        Thread.yield();
                        Thread.sleep(20);
                    } catch (InterruptedException ignore) {
                    }
                }
                // process is static, so a stop() from another thread nulls it and ends this loop;
                // the drain below still runs in the same pass as the exit, so output already
                // buffered is kept.
                if (process != null) {
                    // Only stdout is collected; stderr is read and discarded so the child never
                    // blocks. Lines are separated by newlines, with none after the last.
                    while (output.ready()) {
                        String line = output.readLine();
                        if (!firstLine) {
                            outputBuffer.append("\n");
                        }
                        firstLine = false;
                        outputBuffer.append(line);
                    }
                    while (error.ready()) {
                        error.read();
                    }
                } else {
                    running = false;
                }

            }
            // Only stdout reaches the caller; any exception skips this and leaves ret at -1.
            if (outputResult != null) {
                outputResult.append(outputBuffer);
            }

        } catch (IOException e) {
        } catch (IllegalArgumentException e) {
        } catch (NullPointerException e) {
        } catch (SecurityException e1) {
        } finally {
            if (writer != null) {
                writer.close();
            }
            if (error != null) {
                try {
                    error.close();
                } catch (IOException e2) {
                }
            }
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e3) {
                }
            }
        }

        return ret;
    }

    /**
     * Each loop pass forwards pending listener input to stdin, reads at most one byte from each
     * stream, and hands both to the listener; each byte is cast straight to a char.
     */
    private int runWithListener(String commandLine, ProcessListener listener, File workingDir, StringBuffer outputResult) {

        int ret = -1;
        byte[] buffer;
        int availableOut;
        int availableErr;

        try {
            if (outputResult == null) {
                outputResult = new StringBuffer();
            }
            running = true;

            String command = wrapInternalCommand(commandLine);

            process = Runtime.getRuntime().exec(command, null, workingDir);
            StringBuffer outputBuffer = new StringBuffer();
            StringBuffer errorBuffer = new StringBuffer();

            InputStream output = process.getInputStream();
            InputStream error = process.getErrorStream();

            PrintWriter writer = new PrintWriter(process.getOutputStream());

            availableOut = 0;
            int bufferCount = 1;
            buffer = new byte[bufferCount];

            // Forward one byte at a time so the listener gets output as it arrives
            while (running) {
                if (listener != null && listener.hasInput()) {
                    String input = listener.getInput();
                    writer.write(input);
                    writer.flush();
                }

                // Idle wait while both streams are empty, no input is pending and no stop was
                // requested; once the child has exited it leaves, with running true only if bytes
                // arrived meanwhile.
                while (output.available() < 1 && error.available() < 1 && listener != null && !listener.hasInput() && !stopRequested) {
                    try {
                        Thread.yield();
                        Thread.sleep(20);
                    } catch (Exception ex) {
                    }
                    try {
                        if (process != null) {
                            ret = process.exitValue();
                        }
                        if (output.available() > 0 || error.available() > 0) {
                            running = true;
                        } else {
                            running = false;
                        }

                        break;

                    } catch (IllegalThreadStateException e) {
                        running = true;
                    }

                }

                // running becomes false only when the child has exited and both streams are empty,
                // so trailing output is drained before the loop ends.
                try {
                    if (process != null) {
                        ret = process.exitValue();
                    }
                    if (output.available() > 0 || error.available() > 0) {
                        running = true;
                    } else {
                        running = false;
                    }
                } catch (IllegalThreadStateException e) {
                    running = true;
                }

                if (output.available() > 0 && output.read(buffer, 0, bufferCount) > 0) {
                    outputBuffer.append((char) buffer[0]);

                    outputResult.append((char) buffer[0]);
                    availableOut = 0;
                }

                if (error.available() > 0 && error.read(buffer, 0, bufferCount) > 0) {
                    errorBuffer.append((char) buffer[0]);

                    availableErr = 0;
                }

                // The listener is called on every pass, often with empty strings when a stream had
                // no byte.
                if (listener != null) {
                    listener.outputReceived(outputBuffer.toString());
                    listener.errorReceived(errorBuffer.toString());
                }

                // Cleared so the next callbacks carry only that pass's bytes.
                outputBuffer.setLength(0);
                errorBuffer.setLength(0);
            }

            writer.close();
            output.close();
            error.close();

        } catch (Throwable t) {
        }

        // Reached on every path, including after the swallowed Throwable, so isRunning turns
        // false; ret holds the last exit value read, or -1.
        process = null;
        running = false;
        return ret;

    }

    public boolean isRunning() {
        return (process != null && running && !stopRequested);
    }

    /**
     * Does nothing when no process is current; otherwise it destroys the child, drops the shared
     * reference and flags the stop for the running loop.
     */
    public void stop() {
        if (process != null) {
            try {
                process.destroy();
            } catch (Exception e) {
            }
            process = null;
            stopRequested = true;
        }
    }

    /**
     * Looks up two keys derived from os.name, e.g. "Windows XP" gives "Windows_XP.command" for the
     * prefix and "Windows_XP.internalcommands" for the space-separated list; any missing bundle or
     * key is swallowed and leaves the defaults.
     */
    private static void loadSpecialCommands() {
        try {
            /**
             * Get current operating system
             */
            String os = System.getProperty("os.name");
            // e.g.: os = Windows XP
            String internalCommandsKey = buildResourceKey(os, ".internalcommands");

            ResourceBundle rb = ResourceBundle.getBundle("com.tallezo.client.system.resources.SpecialCommands", Locale.getDefault());

            internalPrefix = rb.getString(buildResourceKey(os, ".command"));
            String internalCommandString = rb.getString(internalCommandsKey);

            StringTokenizer tz = new StringTokenizer(internalCommandString, " ");

            while (tz.hasMoreTokens()) {
                String currentCommand = tz.nextToken();
                internalCommands.add(currentCommand);
            }

        } catch (Exception ex) {
        }
    }

    /**
     * Each space becomes an underscore before the suffix is added: "Mac OS X" with ".command"
     * gives "Mac_OS_X.command".
     */
    public static String buildResourceKey(String os, String suffix) {
        StringBuffer buff = new StringBuffer(os);
        for (int i = 0; i < buff.length(); i++) {
            if (buff.charAt(i) == ' ') {
                buff.replace(i, i + 1, "_");
            }
        }
        buff.append(suffix);
        return buff.toString();
    }
}
