// Stand-in for the logging library that com.tallezo.util.Logger loads by reflection
// (com.ibm.log4j), which no registry serves. initOn starts logging into the named file, or onto
// standard output when no file is named; initOff stops it. Each message is written as one line,
// after its category's name when it has one; every level is written.
package com.ibm.log4j;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class WMILogging {
    private static PrintStream out = null;

    public static synchronized void initOn(String file) throws IOException {
        initOff();
        out = (file == null) ? System.out : new PrintStream(new FileOutputStream(file, true), true);
    }

    public static synchronized void initOff() {
        if (out != null && out != System.out) {
            out.close();
        }
        out = null;
    }

    private static synchronized void write(Category category, String message) {
        if (out != null) {
            out.println(category == null ? message : category.getName() + ": " + message);
        }
    }

    public static boolean isDebugEnabled(Category category) {
        return out != null;
    }

    public static boolean isInfoEnabled(Category category) {
        return out != null;
    }

    public static void debug(String message) {
        write(null, message);
    }

    public static void debug(Category category, String message) {
        write(category, message);
    }

    public static void info(String message) {
        write(null, message);
    }

    public static void info(Category category, String message) {
        write(category, message);
    }

    public static void warn(String message) {
        write(null, message);
    }

    public static void warn(Category category, String message) {
        write(category, message);
    }

    public static void error(String message) {
        write(null, message);
    }

    public static void error(Category category, String message) {
        write(category, message);
    }

    public static void emerg(String message) {
        write(null, message);
    }

    public static void emerg(Category category, String message) {
        write(category, message);
    }
}
