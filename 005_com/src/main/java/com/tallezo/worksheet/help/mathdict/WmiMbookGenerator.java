/*
 * Generates a help database in which each worksheet is first compressed into an mbook file. The
 * constructor reads version and license options from the command-line arguments, and processFile
 * uses them to compress each file beside its source, then runs the help-preparation commands for
 * that mbook in the kernel. main opens the kernel connection, runs generate and closes the
 * connection, exiting with 1 on any Throwable and 0 otherwise.
 */
package com.tallezo.worksheet.help.mathdict;

import com.tallezo.worksheet.help.WmiHelpUtil;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.util.WmiWorksheetCompressor;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

/**
 * Help database generator that compresses each worksheet into an mbook file
 * before adding it to the help database.
 */
public class WmiMbookGenerator extends WmiDotHDBGenerator
{

    /**
     * These initial values are always replaced in the constructor by processArg results, which are
     * null for options that are absent.
     */
    private String majorVersion = "7";
    private String minorVersion = "0";
    private String licenseFile = "";
    private String licenseName = "";
    private Float licenseVersion = null;
    private String licenseError = "";
    

    public WmiMbookGenerator(String[] arguments) throws WmiDotHDBGeneratorException
    {
        super(arguments);
        // Each option takes the value of its last matching argument, or null when it is absent.
        majorVersion = processArg("marjorversion=", arguments);
        minorVersion = processArg("minorversion=", arguments);
        licenseFile = processArg("licensefile=", arguments);
        licenseName = processArg("licensename=", arguments);
        String version = processArg("licenseversion=", arguments);
        // "licenseversion=3.5" gives 3.5f; a non-numeric value makes Float.valueOf throw
        // NumberFormatException out of the constructor.
        licenseVersion = version != null ? Float.valueOf(version) : null;
        licenseError = processArg("licenseerror=", arguments);
    }

    protected void processFile(File xmldictFile, WmiDotIFileData iFile) throws IOException
    {
        // The source file's directory serves as both input and output location, so the mbook is
        // written next to the worksheet it came from.
        File mbookFile = WmiWorksheetCompressor.compressWorksheet(
                xmldictFile.getParentFile(), xmldictFile.getParentFile(), 
                xmldictFile.getName(), majorVersion, minorVersion,
                licenseFile, licenseName, licenseVersion, licenseError);
        // The topic metadata from the index data and the new mbook file are turned into kernel
        // commands for the database named by m_dotHDBName.
        runCommandsInKernel(WmiHelpUtil.prepareHelp(iFile.m_topicName,
                iFile.m_browser, iFile.m_parent, iFile.m_aliases, m_dotHDBName,
		iFile.m_active, mbookFile));
        
    }
    
    // Returns the value of the last argument starting with the given option, or null.
    private String processArg(String option, String[] args)
    {
        String result = null;
        // The loop does not stop at the first match, so later matches overwrite earlier ones:
        // "licensename=a" then "licensename=b" gives "b".
        for (int i = 0; i < args.length; i++)
        {
            if (args[i].startsWith(option))
            {
                result = args[i].substring(option.length());
                if (logger.isLoggable(Level.FINE))
                {
                    logger.fine(new StringBuffer().append("HDBGEN - ").append(args[i]).toString());
                }
            }
        }
        return result;
    }
    

    /**
     * Entry point: connects to the kernel, generates the help database and
     * closes the connection.
     */
    public static void main(String[] args)
    {

        try
        {
            // Preferences are not needed here, so disable them.
            WmiWorksheetPropertiesManager.setEnabled(false);

            if (logger.isLoggable(Level.INFO))
            {
                logger.info("HDBGEN - initializing kernel connection...");
            }
            // The connection must exist before the generator is constructed and run.
            WmiHelpGeneratorClientConection.initialize(args);
            if (logger.isLoggable(Level.INFO))
            {
                logger.info("HDBGEN - kernel connection initialized.");
            }
            WmiMbookGenerator hdbgen = new WmiMbookGenerator(args);
            hdbgen.generate();
            if (logger.isLoggable(Level.INFO))
            {
                logger.info("HDBGEN - closing kernel connection...");
            }
            WmiHelpGeneratorClientConection.finish();
            if (logger.isLoggable(Level.INFO))
            {
                logger.info("HDBGEN - closed kernel connection.");
            }
        }
        catch (Throwable e)
        {
            // Catching Throwable also covers errors and the constructor's NumberFormatException,
            // all ending the process with exit code 1.
            e.printStackTrace();
            logger.severe("HDBGEN - unexpected exception occurred producing HDB.");
            System.exit(1);
        }
        System.exit(0);
    }

}
