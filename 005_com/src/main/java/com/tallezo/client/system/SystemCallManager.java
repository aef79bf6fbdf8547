package com.tallezo.client.system;

import com.tallezo.mathdoc.exception.WmiErrorLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * A class to execute system calls and provide a return value, a resulting
 * output as well as the proper updates for a UI component.
 */
public class SystemCallManager {

    private static final boolean LOG_SYSTEM_CALLS = false;

    private File debugLog = null;

    // constants for the SpecialCommands resource bundle.
    private static final String COMMAND_KEY_END = ".command";

    private static final String LIST_KEY_END = ".internalcommands";

    private static final String SPECIAL_COMMAND_RESOURCE = "com.tallezo.client.system.resources.SpecialCommands";

    private static final String WINDOWS = "Windows";

    private static final String WINDOWS_GENERIC = "Windows_generic";

    // the instance of the SystemCall objec
    private static SystemCallManager instance;

    // the process started for the system call.
    private static Process cmdProc = null;

    // flag to indicate that a process is running.
    private static boolean running = false;

    // flag to indicate that a running process should be terminated.
    private static boolean terminated = false;

    // a list of builtin shell commands.
    private static Set<String> specialCommandsBySystem = new HashSet<String>();

    static {
        buildSpecialCommands();
    }

    /*
     * operator system specific, expect an array where the first
     * element is the system shell command and the second element
     * is the command flag for that system shell. 
     */
    private static List<String> systemShell;

    // milliseconds to sleep while waiting on the process.
    private static final long SLEEP_TIME = 20L;

    /**
     * Default constructor is private, use the getInstance() method.
     */
    private SystemCallManager() {
    }

    /**
     * @return the instance of the SystemCallManager
     */
    public static SystemCallManager getInstance() {
        if (SystemCallManager.instance == null) {
            SystemCallManager.instance = new SystemCallManager();
        }
        return SystemCallManager.instance;
    }

    /**
     * Executes a command, updating the display if one is provided.
     * 
     * @param command
     *            The command to be executed.
     * 
     * @param dir
     *            The working directory for the system call.
     * 
     * @return the exit code for the command.
     **/
    public int executeCommand(String command, SystemCallDisplay display, File dir) {
        // by default return 'failure'
        int ret = -1;

        terminated = false;

        if (display != null) {
            display.executingCommand(command);
            ret = executeAndUpdateDisplay(command, display, dir, null);
            display.reportExitCode(ret);
        } else {
            ret = executeAndReturn(command, dir, null);
        }
        return ret;
    }

    /**
     * Executes a command, with no UI provided. The output from le command is retrieved via the third parameter.
     * 
     * @param command
     *            The command to be executed.
     * 
     * @param display
     *            If provided will displayed the exit code of the command. This must implement the SystemCallDisplay
     *            interface.
     * 
     * @param dir
     *            The working directory for the system call.
     * 
     * @param output
     *            A StringBuffer representing the output from the command.
     * 
     * @return the exit code for the command.
     **/
    public int executeCommand(String command, SystemCallDisplay display, File dir, StringBuffer output) {
        // by default return 'failure'
        int ret = -1;

        terminated = false;

        if (display != null) {
            display.executingCommand(command);
            ret = executeAndUpdateDisplay(command, display, dir, output);
            display.reportExitCode(ret);
        } else {
            ret = executeAndReturn(command, dir, output);
        }
        return ret;
    }

    /**
     * A smple log for system calls.
     */
    private void logCommand(String command) {
    }

    /**
     * Parses the system call arguments and builds the string array required by the Runtime.exec( String[] ) method.
     * 
     * @param commandLine
     *            The command to be parsed to an array of strings.
     * 
     * @return the array of strings representing the system call.
     */
    private String[] buildCommandAsStringArray(String commandLine) {
        // Use an array list for growth.
        List cmdStrList = new ArrayList();
        StringTokenizer tokens = new StringTokenizer(commandLine, " |<>");
        StringBuffer cmd = new StringBuffer();
        boolean buildCmd = false;
        boolean first = true;

        while (tokens.hasMoreTokens()) {
            String arg = tokens.nextToken();

            // special treatment just for the commands
            if (first) {
                if (SystemCallManager.specialCommandsBySystem.contains(arg.trim())) {
                    // if we're using an internal command need to use
                    // the system shell.
                    cmdStrList.addAll(SystemCallManager.systemShell);
                    cmdStrList.add(commandLine);
                    break;
                }
                first = false;
            }

            if (!buildCmd && arg.startsWith("\"")) {
                buildCmd = true;
                arg = arg.substring(1);
            }

            if (buildCmd) {
                // append a leading blank, since the tokenizer
                // chops these off.
                if (cmd.length() > 0) {
                    cmd.append(" ");
                }
                cmd.append(arg);
                if (arg.endsWith("\"")) {
                    // we found the last one.
                    // strip off the final quote
                    String cmdStr = cmd.toString();
                    cmdStrList.add(cmdStr.substring(0, cmdStr.length() - 1));
                    // reset the cmd
                    cmd.delete(0, cmd.length());
                    buildCmd = false;
                }
            } else {
                cmdStrList.add(arg);
            }
        }

        String[] cmdStr = new String[cmdStrList.size()];

        return (String[]) cmdStrList.toArray(cmdStr);
    }

    /**
     * Executes a system call and returns the result.
     * 
     * @param command
     *            The command to be executed.
     * 
     * @param dir
     *            The working directory for the system call.
     * 
     * @param output
     *            A StringBuffer representing the output from the command.
     * 
     * @return the exit code for the command.
     **/
    private int executeAndReturn(String command, File dir, StringBuffer output) {

        int ret = -1;

        String[] args = this.buildCommandAsStringArray(command);

        PrintWriter toCmd = null;
        BufferedReader fromCmd = null;
        BufferedReader fromCmdErr = null;
        boolean running = true;

        try {
            SystemCallManager.cmdProc = Runtime.getRuntime().exec(args, null, dir);

            StringBuffer cmdOut = new StringBuffer();
            StringBuffer cmdErr = new StringBuffer();

            fromCmd = new BufferedReader(new InputStreamReader(SystemCallManager.cmdProc.getInputStream()));
            fromCmdErr = new BufferedReader(new InputStreamReader(SystemCallManager.cmdProc.getErrorStream()));
            boolean firstLine = true;

            while (running) {
                try {
                    // The exitValue() method on the command process
                    // will throw an exception if the process is still
                    // running.  If the process is still running then
                    // exception handler will let the loop continue.
                    ret = SystemCallManager.cmdProc.exitValue();
                    running = false;
                }
                catch (IllegalThreadStateException e) {
                    // yield the rest of the current timeslice so
                    // the kernel can schedule whatever needs to be
                    // done.
                    try {
                        Thread.yield();
                        Thread.sleep(SystemCallManager.SLEEP_TIME);
                    }
                    catch (InterruptedException ie) {
                    }
                }

                if (SystemCallManager.cmdProc != null) {
                    // the out
                    while (fromCmd.ready()) {
                        if (!firstLine) {
                            cmdOut.append("\n");
                        }
                        firstLine = false;
                        cmdOut.append(fromCmd.readLine());
                    }
                    // drain stderr so the command never blocks on a full pipe
                    while (fromCmdErr.ready()) {
                        fromCmdErr.read();
                    }
                } else {
                    running = false;
                }
            }

            if (output != null)
                output.append(cmdOut);
        }
        catch (IOException ioe) {
            // bad problems.
        }
        catch (IllegalArgumentException iae) {
            // bad problems.
        }
        catch (NullPointerException npe) {
            // bad problems.
        }
        catch (SecurityException sece) {
            // bad problems.
        }
        finally {
            if (toCmd != null) {
                toCmd.close();
            }
            if (fromCmdErr != null) {
                try {
                    fromCmdErr.close();
                }
                catch (IOException ioe) {
                }
            }
            if (fromCmd != null) {
                try {
                    fromCmd.close();
                }
                catch (IOException ioe) {
                }
            }
        }

        return ret;
    }

    /**
     * Executes a system call and displays the output from in a given UI component.
     * 
     * @param command
     *            The command to be executed.
     * 
     * @param display
     *            The UI component representing the display. This must implement the SystemCallDisplay interface.
     * 
     * @param dir
     *            The working directory for the system call.
     * 
     * @param output
     *            A StringBuffer representing the output from the command.
     * 
     * @return the exit code for the command.
     **/
    private int executeAndUpdateDisplay(String command, SystemCallDisplay display, File dir, StringBuffer output) {

        int ret = -1;

        try {
            if (output == null) {
                output = new StringBuffer();
            }

            // indicate that there is something running.
            SystemCallManager.running = true;

            String[] args = this.buildCommandAsStringArray(command);

            SystemCallManager.cmdProc = Runtime.getRuntime().exec(args, null, dir);

            StringBuffer outStr = new StringBuffer();
            StringBuffer errStr = new StringBuffer();
            InputStream fromCmd = SystemCallManager.cmdProc.getInputStream();
            InputStream fromCmdErr = SystemCallManager.cmdProc.getErrorStream();
            PrintWriter toCmd = new PrintWriter(SystemCallManager.cmdProc.getOutputStream());
            int readVal = 0;
            byte[] oneChar = new byte[1];
            CharsetDecoder outDecoder = Charset.defaultCharset().newDecoder().onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE);
            CharsetDecoder errDecoder = Charset.defaultCharset().newDecoder().onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE);
            ByteBuffer outPending = ByteBuffer.allocate(16);
            ByteBuffer errPending = ByteBuffer.allocate(16);

            // for non-blocking IO we'll check for a writer each 'cycle',
            // then check if either of the input streams is no longer
            // empty, and read in from each until one of the process completes,
            // either by termination or a killing of the process (as for a stop
            // button on the UI )
            while (SystemCallManager.running) {
                // if we have some input, send it to the system command
                if (display != null && display.isInputPending()) {
                    toCmd.write(display.getInput());
                    toCmd.flush();
                }

                while (fromCmd.available() < 1 && fromCmdErr.available() < 1 && display != null && !display.isInputPending()
                        && !terminated) {
                    // we have nothing new to read, so lets give up the
                    // processor for the lowest resource state we're in.
                    try {
                        Thread.yield();
                        Thread.sleep(SystemCallManager.SLEEP_TIME);
                    }
                    catch (Exception ex) {
                    }

                    // see if the command has terminated, we can still
                    // read the final data from the streams before
                    // closing however.
                    try {
                        if (SystemCallManager.cmdProc != null) {
                            ret = SystemCallManager.cmdProc.exitValue();
                        }
                        if (fromCmd.available() > 0 || fromCmdErr.available() > 0) {
                            SystemCallManager.running = true;
                        } else {
                            SystemCallManager.running = false;
                        }
                        // we have output to process where we've terminated
                        break;
                    }
                    catch (IllegalThreadStateException itse) {
                        // still running, keep waiting
                        SystemCallManager.running = true;
                    }
                }

                // see if the process is still running
                try {
                    if (SystemCallManager.cmdProc != null) {
                        ret = SystemCallManager.cmdProc.exitValue();
                    }
                    if (fromCmd.available() > 0 || fromCmdErr.available() > 0) {
                        SystemCallManager.running = true;
                    } else {
                        SystemCallManager.running = false;
                    }
                }
                catch (IllegalThreadStateException itse) {
                    SystemCallManager.running = true;
                }

                // read one character from each input stream per cycle,
                // we're not blocking on each read, so to keep things 'fair'
                // we alternate between the two of them.
                if (fromCmd.available() > 0 && fromCmd.read(oneChar, 0, 1) > 0) {
                    String text = decodeByte(outDecoder, outPending, oneChar[0]);
                    outStr.append(text);

                    // also append it to the thread-safe output buffer
                    output.append(text);
                    readVal = 0;
                }

                if (fromCmdErr.available() > 0 && fromCmdErr.read(oneChar, 0, 1) > 0) {
                    errStr.append(decodeByte(errDecoder, errPending, oneChar[0]));
                    readVal = 0;
                }

                if (display != null) {

                    // insert the system output
                    display.addOutput(outStr.toString());

                    // and then the errors
                    display.addError(errStr.toString());
                }

                // reset the string buffers
                outStr.setLength(0);
                errStr.setLength(0);
            }

            // cleanup the streams used.
            toCmd.close();
            fromCmd.close();
            fromCmdErr.close();
        }
        catch (Throwable t) {
            // bad, bad, bad
        } finally {
            SystemCallManager.cmdProc = null;
            SystemCallManager.running = false;
        }

        return ret;
    }

    /**
     * Adds one byte to the pending bytes and returns whatever complete characters result.
     */
    private static String decodeByte(CharsetDecoder decoder, ByteBuffer pending, byte b) {
        pending.put(b);
        pending.flip();
        CharBuffer chars = CharBuffer.allocate(pending.remaining() * 2 + 2);
        decoder.decode(pending, chars, false);
        pending.compact();
        chars.flip();
        return chars.toString();
    }

    /**
     * Indicates the state of the currently running process.
     * 
     * @return a true value indicates something is running.
     **/
    public boolean isRunning() {
        return cmdProc != null && SystemCallManager.running && !SystemCallManager.terminated;
    }

    /**
     * Forcefull termination of a running command. Will terminate any currently executing system command and allow the
     * UI to recover.
     */
    public void terminateProcess() {
        if (cmdProc != null) {
            try {
                cmdProc.destroy();
            }
            catch (Exception ex) {
            }
            cmdProc = null;
            terminated = true;
        }
    }

    /**
     * Loads the system shell command and the list of shell-internal commands
     * for the current operating system from the SpecialCommands resource bundle.
     */
    private static void buildSpecialCommands() {
        try {
            String opSys = System.getProperty("os.name");
            String generatedProp = buildProperty(opSys, COMMAND_KEY_END);
            String generatedList = buildProperty(opSys, LIST_KEY_END);
            ResourceBundle commands = ResourceBundle.getBundle(SPECIAL_COMMAND_RESOURCE, Locale.getDefault());

            // parse command key into an array for the system call
            String[] cmdStr = null;

            try {
                cmdStr = commands.getString(generatedProp).trim().split(" +");
            }
            catch (MissingResourceException mre) {
                // we have a Windows system that pattern matched wrong.
                if (opSys.startsWith(WINDOWS)) {
                    generatedProp = buildProperty(WINDOWS_GENERIC, COMMAND_KEY_END);
                    generatedList = buildProperty(WINDOWS_GENERIC, LIST_KEY_END);
                    cmdStr = commands.getString(generatedProp).trim().split(" +");
                } else {
                    // some other problem
                    throw mre;
                }
            }

            SystemCallManager.systemShell = new ArrayList<String>();
            for (int i = 0; i < cmdStr.length; i++) {
                SystemCallManager.systemShell.add(cmdStr[i]);
            }

            String unparsedList = commands.getString(generatedList);
            StringTokenizer shortCommands = new StringTokenizer(unparsedList, " ");
            while (shortCommands.hasMoreTokens()) {
                String cmd = shortCommands.nextToken();
                SystemCallManager.specialCommandsBySystem.add(cmd);
            }
        }
        catch (Exception e) {
            // log it; specialCommandsBySystem keeps whatever was added so far
            com.tallezo.mathdoc.exception.WmiErrorLog.log(e);
        }
    }

    /**
     * Builds given string tot "operatingSystem.key"
     * 
     * @param opSystem
     *            The operating system the call is to be run on.
     * 
     * @param key
     *            The keyword to be added.
     * 
     * @return the string representing the key with no spaces.
     */
    private static String buildProperty(String opSystem, String key) {
        StringBuffer keyBuffer = new StringBuffer(opSystem);

        // so the properties lookup can find the right keys.
        for (int i = 0; i < keyBuffer.length(); i++) {
            if (keyBuffer.charAt(i) == ' ') {
                keyBuffer.replace(i, i + 1, "_");
            }
        }

        keyBuffer.append(key);

        return keyBuffer.toString();
    }
}
