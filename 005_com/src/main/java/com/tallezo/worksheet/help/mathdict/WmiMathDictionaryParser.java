/*
 * Runs as a command-line tool that converts a math dictionary text file into the output of a
 * WmiDictionaryWriter. main opens the kernel connection with the command-line arguments, runs
 * parse and closes the connection afterwards, so the connection is open for the whole parse. parse
 * fills in default options, locates the input file from an "i=" argument and reads
 * WmiDictionaryEntry objects one after another, passing each to the writer between start and
 * finish. Any exception during parsing makes parse return false, and the process then exits with
 * -1; a normal run exits with 0.
 */
package com.tallezo.worksheet.help.mathdict;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WmiMathDictionaryParser
{

    private static final Logger logger = Logger.getLogger(WmiMathDictionaryParser.class.getName());

    /**
     * Raw command-line arguments, used unmodified until parse adds defaults.
     */
    protected String[] m_args;

    public static void main(String[] args)
    {
        try
        {
            if (logger.isLoggable(Level.INFO))
            {
                logger.info("PARSE - initializing kernel connection...");
            }
            // The connection is set up from the same arguments the parser later receives.
            WmiHelpGeneratorClientConection.initialize(args);
            if (logger.isLoggable(Level.INFO))
            {
                logger.info("PARSE - kernel connection initialized.");
            }
            WmiMathDictionaryParser parser = new WmiMathDictionaryParser(args);
            boolean success = parser.parse();
            if (!success)
            {
                logger.warning("PARSE - parse failed!");
                System.out.println("PARSE - parse failed!");
                // Exits before finish, so the kernel connection is not closed on a parse failure.
                System.exit(-1);
            }

            if (logger.isLoggable(Level.INFO))
            {
                logger.info("PARSE - closing kernel connection...");
            }
            WmiHelpGeneratorClientConection.finish();
            if (logger.isLoggable(Level.INFO))
            {
                logger.info("PARSE - closed kernel connection.");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Any exception from setup, parsing or closing ends the process with -1.
            System.exit(-1);
        }
        System.exit(0);
    }

    /**
     * Creates a parser for the given command line arguments.
     * 
     * @param arguments the command line arguments
     */
    public WmiMathDictionaryParser(String[] arguments)
    {
        this.m_args = arguments;
    }

    /**
     * Parse an input file
     * 
     * @return true if the file was parsed without an exception
     */
    public boolean parse()
    {
        // Stays true unless the catch block below runs.
        boolean success = true;
        try
        {
            String[] args;

            // Defaults are added first so the writer created below always receives "one=" and
            // "ot=" options.
            args = processArgs(this.m_args);
            String inputFileName = getInputFileName(args);
            // A bare "i=" gives an empty name and is rejected here just like a missing option.
            if (inputFileName == null || "".equals(inputFileName))
            {
                throw new WmiDictionaryException("Unspecified input file name.");
            }
            WmiDurationTimer timer = new WmiDurationTimer();
            timer.start();
            if (logger.isLoggable(Level.INFO))
            {
                logger.info(new StringBuffer().append("PARSE - attempting to read file: ").
                    append(inputFileName).toString());
            }

            File file = new File(inputFileName);
            FileReader fileReader = new FileReader(file);
            BufferedReader bufferedReader = new BufferedReader(fileReader);

            if (logger.isLoggable(Level.INFO))
            {
                logger.info("PARSE - starting dictionary writer");
            }
            // The writer gets the processed arguments, including any defaults just added.
            WmiDictionaryWriter xmlWriter = WmiDictionaryWriter.create(args);
            xmlWriter.start();

            if (logger.isLoggable(Level.INFO))
            {
                logger.info("PARSE - processing input file");
            }
            // When the reader reports not ready, no entry is read, but the writer is still started
            // and finished.
            if (bufferedReader.ready())
            {
                // parse returns null once no further entry can be read, which ends the loop.
                WmiDictionaryEntry entry = WmiDictionaryEntry.parse(bufferedReader);
                while (entry != null)
                {
                    if (logger.isLoggable(Level.FINE))
                    {
                        logger.fine(new StringBuffer().append("PARSE - found entry for term <<").append(entry.getTerm()).append(
                            ">>").toString());
                    }
                    xmlWriter.write(entry);
                    entry = WmiDictionaryEntry.parse(bufferedReader);
                }
            }
            if (logger.isLoggable(Level.INFO))
            {
                logger.info("PARSE - finishing dictionary writer.");
            }
            // Called only after every entry has been written.
            xmlWriter.finish();

            bufferedReader.close();
            fileReader.close();
            timer.end();
            if (logger.isLoggable(Level.INFO))
            {
                logger.info(new StringBuffer().append("PARSE - finished: ").append(timer).toString());
            }
        }
        catch (Exception e)
        {
            // Covers a missing input file, a writer failure and the explicit missing-name
            // exception alike.
            logger.log(Level.SEVERE, "Exception occurred parsing math dictionary file.", e);
            success = false;
        }

        return success;
    }

    private static String getInputFileName(String[] args)
    {
        String result = null;
        // Scanning from the end makes the last "i=" win: for "i=a.txt" then "i=b.txt" the result
        // is "b.txt"; null if none is present.
        for (int i = args.length - 1; i >= 0; i--)
        {
            String arg = args[i];
            if (arg.startsWith("i="))
            {
                result = arg.substring(2, arg.length());
                break;
            }
        }
        return result;
    }

    private String[] processArgs(String[] args)
    {
        String[] result = args;
        boolean one = false;
        boolean ot = false;
        // Only the presence of the options is checked, not their values.
        for (int i = args.length - 1; i >= 0; i--)
        {
            String arg = args[i];
            if (arg.startsWith("one="))
            {
                one = true;
            }
            else if (arg.startsWith("ot="))
            {
                ot = true;
            }
        }
        // supply defaults for any missing "one=" or "ot=" options
        if (!one || !ot)
        {
            // Arrays.asList is fixed-size, so its contents are copied into an ArrayList before
            // appending.
            List argList = Arrays.asList(args);
            List newArgList = new ArrayList(argList);
            if (!one)
            {
                newArgList.add("one=false");
            }
            if (!ot)
            {
                newArgList.add("ot=mw");
            }
            // Returns a new, longer array when defaults are added: {"i=a.txt"} becomes {"i=a.txt",
            // "one=false", "ot=mw"}; otherwise the original array is returned.
            result = (String[])newArgList.toArray(args);
        }
        return result;
    }

}
