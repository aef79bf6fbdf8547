package com.tallezo.util.commandlineoptions;

/**
 * Translator of command-line parameters into Java objects.
 */
public interface FileRecognizer {

    /**
    * This method verifies if the String argument is a valid file or not, according to 
    * some policy.
    * 
    * @param arg
    *      the string representation of a file
    * @return
    *       true if the file is valid, according to some policy
    */
    boolean isValidFile(String arg);
}
