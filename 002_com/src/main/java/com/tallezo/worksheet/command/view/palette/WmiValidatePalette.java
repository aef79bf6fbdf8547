package com.tallezo.worksheet.command.view.palette;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

/**
 * Entry point to validate a Palette property file. This class will read the
 * property file to be validated and ensure that it is of the correct format.
 * Additionally, it will check the format of some of the listed properties. For
 * example, this class will check that the items.count property is an integer
 * and that the properties of each of that many buttons are defined.
 */
public class WmiValidatePalette {

    /**
     * This exception represents a case where a required property has not been
     * provided in the palette file.
     */
    public static class MissingPropertyException extends java.lang.Exception {
        
        /**
         * Creates a new MissingPropertyException object based on the provided
         * <code>WmiValidatePalette</code> and <code>String</code> message
         * regarding this exception.
         * 
         * @param palette
         *            <code>WmiValidatePalette</code> object describing this
         *            exception.
         * @param arg0
         *            <code>String</code> message regarding this exception.
         */
        public MissingPropertyException(WmiValidatePalette palette, String arg0) {
            super(arg0);
            this.palette = palette;
        }

        /**
         * Reference to the <code>WmiValidatePalette</code> that generated this
         * exception.
         */
        private final WmiValidatePalette palette;

    }

    /**
     * This exception represents a case where a property has been defined using
     * an invalid value, such as letting "items.count" be a <code>String</code>
     * instead of the required <code>int</code>.
     */
    public static class InvalidPropertyException extends Exception {
        
        /**
         * Creates a new InvalidPropertyException object based on the provided
         * <code>WmiValidatePalette</code> and <code>String</code> message
         * regarding this exception.
         * 
         * @param palette
         *            <code>WmiValidatePalette</code> object describing this
         *            exception.
         * @param arg0
         *            <code>String</code> message regarding this exception.
         */
        public InvalidPropertyException(WmiValidatePalette palette, String arg0) {
            super(arg0);
            this.palette = palette;
        }

        /**
         * Reference to the <code>WmiValidatePalette</code> that generated this
         * exception.
         */
        private final WmiValidatePalette palette;

    }

    /**
     * Standard line-based command-line interface. Reads the file name of the
     * palette property file to be validated as the first command-line token.
     * 
     * @param commandLine
     *            Array of <code>String</code>s containing the command-line
     *            arguments to this utility. Only the first value is used and
     *            must be the name of the palette property file. If any other
     *            token is used, an error message is printed to the console and
     *            the application terminates with an error code of -1.
     */
    public static void main(String[] commandLine) {
        WmiValidatePalette driver = new WmiValidatePalette();
        // Exactly one non-null argument is accepted. Anything else prints usage and exits with -1.
        if (commandLine.length < 1 || commandLine.length > 1 || (commandLine.length == 1 && commandLine[0] == null)) {
            driver.displayHelp();
            System.exit(-1);
        }

        // The exit code is run's result: 0 when valid, -1 when the file is missing or unreadable, -2 for a
        // missing property, -3 for an invalid one.
        System.exit(driver.run(commandLine[0]));
    }

    /**
     * Displays usage help if the command-line is invalid.
     */
    public void displayHelp() {
        System.out.println("java com.tallezo.worksheet.command.view.palette.WmiValidatePalette PALETTE_PROPERTY_FILE");
    }

    /**
     * Processes a palette property file to validate its integrity. It will
     * report errors to the console if the file does not conform to the proper
     * format.
     * 
     * @param fileToProcess
     *            A <code>String</code> representing the palette property file
     */
    public int run(String fileToProcess) {
        int numErrors = 0;
        File toProcess = new File(fileToProcess);
        if (toProcess.exists()) {
            try {
                numErrors = analyseAndReport(toProcess);
            } catch (WmiValidatePalette.MissingPropertyException mpe) {
                System.out.println(mpe.getMessage());
                // Codes are negative so they cannot be mistaken for the 0 of a valid file.
                numErrors = -2;
            } catch (WmiValidatePalette.InvalidPropertyException ipe) {
                System.out.println(ipe.getMessage());
                numErrors = -3;
            } catch (Exception e) {
                System.out.println("Exception: " + e);
                numErrors = -1;
            }
        } else {
            System.out.println("File: " + toProcess.getAbsolutePath() + " not found.");
            numErrors = -1;
        }
        return numErrors;
    }

    public int analyseAndReport(File toProcess) throws MissingPropertyException, InvalidPropertyException, Exception {
        // Every failure below throws, so the only value this method returns is 0.
        int result = -2;
        FileInputStream fis = new FileInputStream(toProcess);
        Properties fileProperties = new Properties();
        // Properties.load reads ISO 8859-1 text with backslash escapes.
        fileProperties.load(fis);

        // Verify that the items.count property is present
        String itemsCount = fileProperties.getProperty("items.count");
        if (itemsCount == null) {
            throw new MissingPropertyException(this, "Required Property \"items.count\" not found.");
        } else {
            // Verify that the itemsCount property is an integer
            int itemCount = 0;

            try {
                // A count of zero or less parses and leads to no button checks.
                itemCount = Integer.parseInt(itemsCount);
            } catch (NumberFormatException nfe) {
                throw new InvalidPropertyException(this, "Property \"items.count\" must be an integer.");
            }

            // Process the main palette properties
            testStringProperty(fileProperties, "palette.title");
            testStringProperty(fileProperties, "palette.menuname");
            testStringProperty(fileProperties, "palette.iconpath");

            // Process the button properties
            System.out.println("Testing " + itemCount + " items.");
            for (int i = 0; i < itemCount; i++) {
                // Buttons are numbered from 0. With items.count 2, button0.* and button1.* are
                // checked and button2.* is not required.
                testStringProperty(fileProperties, "button" + i + ".title");
                testStringProperty(fileProperties, "button" + i + ".icon.small");
                testStringProperty(fileProperties, "button" + i + ".icon.large");
                testStringProperty(fileProperties, "button" + i + ".tooltip");
                testStringProperty(fileProperties, "button" + i + ".insert");
            }
            System.out.println("File: " + toProcess.getAbsolutePath() + " well-formed and valid.");
            result = 0;
        }
        return result;
    }
    
    public void testStringProperty(Properties fileProperties, String propertyName) throws MissingPropertyException {
        String propertyValue = fileProperties.getProperty(propertyName);
        // An empty value, such as "palette.title=" with nothing after it, counts as missing.
        if (propertyValue == null || (propertyValue != null && propertyValue.length() < 1)) {
            throw new MissingPropertyException(this, "Required property \"" + propertyName + "\" not found.");
        }
    }
}
