package com.tallezo.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintStream;

/**
 * <p>
 * A singleton class that provides a PrintStream writing to a log file, if
 * file logging was enabled through the "createLogFile" system property.
 * Instantiate the class any time early in the application's startup as follows:
 * </p>
 * <code>
 * WmiLogFile lf = WmiLogFile.getInstance();
 * </code>
 * <p>
 * Overall, this class provides for:
 * </p>
 * <ul>
 * <li>Initializing a PrintStream that writes messages to a log file.</li>
 * <li>Specifying a default file location (in $HOME/.tallezo/), or specifying
 * a file location via user through a system property: "log".
 * Example:
 * </li>
 * <code>
 * java -Dlog=myfile.txt
 * </code>
 * <li>Ability to turn off file-based logging at any time.</li>
 * </ul>
 */
public class WmiLogFile {
    /**
     * Use this property string to check if the user specified a log file.
     */
    private final static String logFileProperty = "log";

    private final static String defLogFile = "tallezo.log";

    private static WmiLogFile instance;

    private static final boolean fileLoggingEnabled;

    static {
        // Supported values for createLogFile are 
        // true, false, or an empty string.  Any other value
        // will turn off logging, because of a call to Boolean.valueOf
        // under the hood.  Logging will be turned on only if 
        // the value is either true or an empty string.
        
        boolean enabled = false;
        String fileEnabled = System.getProperty("createLogFile");
        if (fileEnabled != null) {
            // An empty value, as in -DcreateLogFile, enables logging. Otherwise Boolean.valueOf
            // accepts only "true" in any case, so "yes" or "1" leave logging off.
            enabled = fileEnabled.length() == 0 || Boolean.valueOf(fileEnabled);
        }
        
        fileLoggingEnabled = enabled;
    }
    
    private PrintStream printStream;

    private File outputFile;

    /**
     * Get an instance of the singleton LogFile
     * 
     */
    public static WmiLogFile getInstance() {
        // The flag is read once in the static block, so setting createLogFile after class load has
        // no effect.
        if (instance == null) {
            instance = new WmiLogFile();
        }
        return instance;
    }

    private WmiLogFile() {
        initialize();
    }

    /**
     * Initialize the log file and its print stream.
     */
    private void initialize() {
        if (fileLoggingEnabled) {
            // The default is set first, so outputFile is never null when the user-requested file
            // cannot be created.
            setDefaultLogLocation();
            String logProperty = System.getProperty(logFileProperty);
    
            if (logProperty != null) {
                // Use the user requested file if it exists or can be created,
                // otherwise keep the default in the tallezo log directory.
                File userSelectedFile = new File(logProperty);
                // An existing path is used as it is, without further checks.
                if (userSelectedFile.exists()) {
                    outputFile = userSelectedFile;
                } else {
                    try {
                        userSelectedFile.createNewFile();
                        outputFile = userSelectedFile;
                    } catch (IOException e) {
                        e.printStackTrace(System.err);
                        System.out.printf("%s%s%s\n",
                                          "User requested log file does not exist, ",
                                          "or could not be created; ",
                                          "using default log file $HOME/.tallezo/" + 
                                          defLogFile);
                    }
    
                }
            }
    
            try {
                // The default location's .tallezo directory may not exist yet. A bare file name
                // given through -Dlog has no parent, so nothing is created for it.
                File parentDirectory = outputFile.getParentFile();
                if (parentDirectory != null && !parentDirectory.exists()) {
                    parentDirectory.mkdirs();
                }
    
                if (!outputFile.exists()) {
                    outputFile.createNewFile();
                }
                // Opening a PrintStream on a file truncates it, so each run starts with an empty
                // log.
                printStream = new PrintStream(outputFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace(System.err);
            } catch (IOException e) {
                System.err.println("I/O error occurred while trying to set log file.");
                e.printStackTrace(System.err);
            }
        }
    }
    
    /**
     * Sets the default file location in the user's $HOME/.tallezo directory.
     */
    private void setDefaultLogLocation() {
        File tallezoDirectory = new File(System.getProperty("user.home"), ".tallezo");
        outputFile = new File(tallezoDirectory, defLogFile);
    }

    /**
     * Returns null when logging is off, when the file could not be opened, or after
     * disableLogging.
     */
    public PrintStream getPrintStream() {
        return printStream;
    }
    
    /**
     * Returns null when file logging is not enabled.
     */
    public File getFile() {
        return outputFile;
    }
    
    /**
     * Call this method to disable logging of messages to file
     */
    public void disableLogging() {
        // Repeated calls are harmless, because the stream is nulled after the first close.
        if (printStream != null) {
            printStream.flush();
            printStream.close();
            printStream = null; // null to prevent writing to a dead stream
        }
    }

}
