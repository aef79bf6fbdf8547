/*
 * Builds a help database from pairs of worksheet (.mw) and dot-i (.i) files that share a base
 * name. Settings and a keyed set of dot-i regex patterns are loaded once from a resource bundle
 * into static fields, which every instance and DotIFileData read. For each worksheet, the matching
 * .i file is parsed into topic metadata. Unless the parser runs first, equation commands embedded
 * in the worksheet are evaluated in the kernel and their encoded results are spliced back in.
 * HelpUtil.prepareHelp then turns the metadata and worksheet into command strings that are
 * evaluated in the kernel. main must initialize the kernel connection before construction and
 * finish it after generate, and a failure in one term is collected so the other terms still run.
 */
package com.tallezo.help.mathdict;

import com.tallezo.client.dag.DagBuilder;
import com.tallezo.help.HelpUtil;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.DotMCode;
import com.tallezo.worksheet.help.mathdict.WmiHelpGeneratorClientConection;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DotHDBGenerator {

    private static final Logger logger;
    /**
     * Base name passed to ResourceBundle.getBundle, so the bundle is looked up on the classpath,
     * for example as a properties file with this dotted name.
     */
    private static final String PROP_FILE_NAME = "com.tallezo.help.mathdict.dothdbwriter";
    
    // package that contains the definition
    protected static String s_definitionPackage;

    // package name for the TOC - used to build the browser string
    protected static String s_tocPackageName;
    
    // set name for parent of the definition
    protected static String s_parentName;
    
    // display name for parent of the definition
    protected static String s_parentDisplayName;
    
    // parent's parent, set as the parent of the parent topic
    protected static String s_parentsParentName;
    
    // constants for use with dot-i PROCESS functions
    protected static HashMap s_dotIPatterns;
    
    
    static {
        // The logger is assigned first because the rest of this block logs through it.
        logger = Logger.getLogger(DotHDBGenerator.class.getName());
        if (logger.isLoggable(Level.FINER))
        {
            logger.finer("HDBGEN - loading properties file: " + PROP_FILE_NAME);
        }
        ResourceBundle properties = ResourceBundle.getBundle(PROP_FILE_NAME);
        if (properties == null)
        {
            throw new RuntimeException("Unable to load properties file " + PROP_FILE_NAME);
        }
        
        // ResourceBundle.getString throws MissingResourceException for an absent key, so any
        // missing setting fails class initialization and the class cannot be used at all.
        s_definitionPackage = properties.getString("definition.package");
        s_tocPackageName = properties.getString("toc.package");
        s_parentName = properties.getString("definition.parent");
        s_parentsParentName = properties.getString("definition.parent.parent");
        s_parentDisplayName = properties.getString("definition.parent.display");
        
        s_dotIPatterns = new HashMap();
        // The count N selects keys patterns.1.* through patterns.N.* inclusive, so patterns.size=2
        // reads exactly two entries; a non-numeric value throws NumberFormatException during class
        // initialization.
        int patternsSize = Integer.valueOf(properties.getString("patterns.size"));
        
        String key;
        Pattern value;
        for (int i = 1; i <= patternsSize; i++)
        {
            key = properties.getString("patterns." + i + ".key");
            // DOTALL lets '.' match line breaks, so a captured dot-i value can span several lines;
            // a repeated key overwrites the earlier pattern in the map.
            value = Pattern.compile(properties.getString("patterns." + i + ".value"), Pattern.DOTALL);
            s_dotIPatterns.put(key, value);
        }
    }
    
    
    /**
     * Any Throwable is logged, and the process then exits with status 0. If generate throws,
     * WmiHelpGeneratorClientConection.finish is not reached.
     */
    public static void main(String[] args)
    {
        try
        {
            if (logger.isLoggable(Level.INFO))
            {
                logger.info("HDBGEN - initializing kernel connection...");
            }
            // The connection must exist before construction, because both the parser and the
            // command evaluation go through WmiHelpGeneratorClientConection.
            WmiHelpGeneratorClientConection.initialize(args);
            if (logger.isLoggable(Level.INFO))
            {
                logger.info("HDBGEN - kernel connection initialized.");
            }

            // The constructor itself can end the process when required arguments are missing, and
            // generate returns normally even when some terms failed.
            new DotHDBGenerator(args).generate();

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
            e.printStackTrace();
            logger.severe("HDBGEN - unexpected exception occurred producing HDB.");
        }
        
        // System.exit stops the JVM even if threads started by the kernel connection are still
        // running.
        System.exit(0);
    }


    
    
    /**
     * Kept whole so MathDictionaryParser receives exactly the same arguments as the generator.
     */
    protected String[] m_commandLineArgs;
    
    protected String m_dotMWDir;     // directory of dot-mw files
    protected String m_dotIDir;      // directory of dot-i files
    protected String m_dotHDBName;   // resulting .hdb name
    protected boolean m_generateTOC; // whether or not to generate a new TOC
    /**
     * Set by any argument that starts with "i=", and the text after the prefix is never read.
     */
    protected boolean m_parseFirst;  // whether or not to invoke the parser
    
    /**
     * Each argument is matched against prefixes in order and unrecognised ones are ignored.
     * Because "dotmwdir=" and "od=" both set the worksheet directory, the last one wins: {"od=a",
     * "dotmwdir=b"} gives "b".
     */
    public DotHDBGenerator(String[] args) throws DotHDBGeneratorException
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.entering("DotHDBGenerator", "ctor", args);
        }
        
        m_commandLineArgs = args;
        m_generateTOC = false;
        m_parseFirst = false;
        
        try
        {
            int i = 0;
            String temp;
            while (i < args.length)
            {
                temp = args[i];
                if (temp.startsWith("dotmwdir="))
                {
                    m_dotMWDir = temp.substring("dotmwdir=".length());
                    if (logger.isLoggable(Level.FINE))
                    {
                        logger.fine("HDBGEN - .mw file directory = " + m_dotMWDir);
                    }
                }
                else if (temp.startsWith("od="))
                {
                    m_dotMWDir = temp.substring("od=".length());
                    if (logger.isLoggable(Level.FINE))
                    {
                        logger.fine("HDBGEN - .mw file directory = " + m_dotMWDir);
                    }
                }
                else if (temp.startsWith("dotidir="))
                {
                    m_dotIDir = temp.substring("dotidir=".length());
                    if (logger.isLoggable(Level.FINE))
                    {
                        logger.fine("HDBGEN - .i file directory = " + m_dotIDir);
                    }
                }
                else if (temp.startsWith("hdb="))
                {
                    m_dotHDBName = temp.substring("hdb=".length());
                    if (logger.isLoggable(Level.FINE))
                    {
                        logger.fine("HDBGEN - .hdb name = " + m_dotHDBName);
                    }
                }
                else if (temp.startsWith("toc="))
                {
                    // Boolean.valueOf yields true only for "true" in any letter case, so "toc=yes"
                    // leaves TOC generation off.
                    m_generateTOC = Boolean.valueOf(temp.substring("toc=".length()));
                    if (logger.isLoggable(Level.FINE))
                    {
                        logger.fine("HDBGEN - generate TOC = " + m_generateTOC);
                    }
                }
                else if (temp.startsWith("i="))
                {
                    m_parseFirst = true;
                    if (logger.isLoggable(Level.FINE))
                    {
                        logger.fine("HDBGEN - parse first = " + m_parseFirst);
                    }
                }
                i++;
            }
            
            // The worksheet directory, dot-i directory and database name are required, while toc=
            // and i= are optional.
            if ((m_dotMWDir == null) || (m_dotIDir == null) || (m_dotHDBName == null))
            {
                System.err.println("Missing one or more parameters:");
                System.err.println("   dot-mw directory: " + m_dotMWDir);
                System.err.println("   dot-i directory:  " + m_dotIDir);
                System.err.println("   HDB name:         " + m_dotHDBName);
                // System.exit does not return, so missing parameters end the process here and
                // never reach the catch below.
                System.exit(0);
            }
        }
        catch (Exception e)
        {
            // Wraps runtime failures during argument scanning, such as a null element in args,
            // which throws on startsWith.
            throw new DotHDBGeneratorException("Error initializing generator.", e);
        }
    }
    
    
    /**
     * This method processes the given dot-i and dot-mw files to generate an HDB
     * database.
     */
    public void generate() throws DotHDBGeneratorException
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.entering("DotHDBGenerator", "generate");
        }
        
        // The parser gets the same argument array, and a false result aborts generation before any
        // directory is touched.
        if (m_parseFirst)
        {
            if (logger.isLoggable(Level.FINER))
            {
                logger.finer("HDBGEN - invoking parser");
            }
            MathDictionaryParser parser;
            parser = new MathDictionaryParser(m_commandLineArgs);
            if (!parser.parse())
            {
                throw new DotHDBGeneratorException("Error parsing input file!");
            }
        }
        
        if (logger.isLoggable(Level.INFO))
        {
            logger.info("HDBGEN - starting HDB generator.");
        }
        
        // Per-term exceptions are gathered here so that one bad worksheet does not stop the
        // remaining ones.
        ArrayList errors = new ArrayList();
         
        DurationTimer timer = new DurationTimer();
        timer.start();
        
        if (logger.isLoggable(Level.FINE))
        {
            logger.fine("HDBGEN - opening dot-mw directory...");
        }
        // validate directories - creates file objects
        File dotmwDirFile = new File(m_dotMWDir);
        // These checks throw the unchecked IllegalArgumentException rather than
        // DotHDBGeneratorException, so the error goes straight up to main's Throwable handler.
        if ((!dotmwDirFile.exists()) || (!dotmwDirFile.isDirectory()))
        {
            throw new IllegalArgumentException("Invalid dot-mw directory: " + m_dotMWDir);
        }
        
        if (logger.isLoggable(Level.FINE))
        {
            logger.fine("HDBGEN - opening dot-i directory...");
        }
        File dotiDirFile = new File(m_dotIDir);
        if ((!dotiDirFile.exists()) || (!dotiDirFile.isDirectory()))
        {
            throw new IllegalArgumentException("Invalid dot-i directory: " + m_dotIDir);
        }

        // remove an existing help database
        File dotHDBFile = new File(m_dotHDBName);
        if (dotHDBFile.exists())
        {
            if (logger.isLoggable(Level.FINE))
            {
                logger.fine("HDBGEN - cleaning up existing HDB " + dotHDBFile + "...");
            }
            // Any file already at the database path is deleted first, so each run starts from no
            // file there.
            dotHDBFile.delete();
        }

        if (logger.isLoggable(Level.FINE))
        {
            logger.fine("HDBGEN - processing files in dot-mw directory...");
        }
        // The filter keeps only non-directory entries ending in ".mw", and File.listFiles gives no
        // ordering guarantee, so the processing order depends on the platform.
        File[] dotMWFiles = dotmwDirFile.listFiles(new DotMWFilter());
        
        // NOTE: the mw file list is iterated in reverse order
        for (int i=dotMWFiles.length-1; i>=0; i--)
        {
            File mwFile = dotMWFiles[i];
            
            String mwFileName = mwFile.getName();
            
            // remove maple worksheet extension from filename
            String termName = mwFileName.substring(0, mwFileName.length() - ".mw".length());

            if (logger.isLoggable(Level.FINER))
            {
                logger.finer("********************************************");
                logger.finer("HDBGEN - processing term " + termName + "...");
            }
            
            try
            {
                // The dot-i partner must sit in the dot-i directory under the same base name, so
                // "sin.mw" needs "sin.i".
                File dotIFile = new File(dotiDirFile, termName + ".i");
                if (!dotIFile.exists())
                {
                    throw new DotHDBGeneratorException("Unable to find corresponding .i file " + dotIFile);
                }

                if (logger.isLoggable(Level.FINER))
                {
                    logger.finer("HDBGEN - processing dot-i file...");
                }
                // Browser TOC paths are computed only when toc=true was given.
                DotIFileData dotIFileData = DotIFileData.process(dotIFile, m_generateTOC);            

                if (logger.isLoggable(Level.FINER))
                {
                    logger.finer("HDBGEN - processing dot-mw file...");
                }        
                FileInputStream inStream = new FileInputStream(mwFile);

                int length;
                byte[] worksheetBuf;
                int bytesRead;
                try
                {
                    // The whole file is read with one read call into a buffer sized by
                    // available(). If fewer bytes come back, the term fails, while an empty file
                    // reads 0 of 0 bytes and passes.
                    length = inStream.available();
                    worksheetBuf = new byte[length];

                    bytesRead = inStream.read(worksheetBuf);
                }
                finally
                {
                    // Closing in finally releases the stream even when read throws.
                    inStream.close();
                }
                if (bytesRead != length)
                {
                    throw new DotHDBGeneratorException("Error reading file " + mwFile + ", read bytes do not match available bytes.");
                }

                // new String(byte[]) decodes with the platform default charset.
                String worksheet = new String(worksheetBuf);
                
                // Evaluation happens only when the parser did not run. Output equations are
                // handled before 2D Math equations, with language codes 41 and 42 respectively.
                // These patterns lack DOTALL, so a command or its content cannot span a line
                // break, and the lazy groups stop at the first closing quote and end tag.
                if (!m_parseFirst)
                {
                    // execute output commands
                    worksheet = executeCommands(worksheet, Pattern.compile("(<Equation layout=\"Maple Output\" input-equation=\")(.*?)(\">)(.*?)(</Equation>)"), 
                            41);
                    
                    // execute embedded command 
                    worksheet = executeCommands(worksheet, Pattern.compile("(<Equation layout=\"2D Math\" input-equation=\")(.*?)(\">)(.*?)(</Equation>)"), 
                            42);
                }
                
                if (logger.isLoggable(Level.FINER))
                {
                    logger.finer("HDBGEN - writing to help database data " + dotIFileData + "...");
                }

                // The returned array holds command strings for the kernel, and each non-empty
                // entry is evaluated below.
                String[] helpTopics = HelpUtil.prepareHelp(
                        dotIFileData.m_topicName, 
                        dotIFileData.m_browser, 
                        dotIFileData.m_parent,
                        dotIFileData.m_aliases, 
                        m_dotHDBName, 
                        dotIFileData.m_active,
                        worksheet,
                        false
                        );

                if (helpTopics != null)
                {
                    String helpTopic;
                    for (int j=0; j<helpTopics.length; j++)
                    {
                        helpTopic = helpTopics[j];
                        // Null and empty entries are skipped rather than sent to the kernel.
                        if ((helpTopic != null) && (!helpTopic.equals("")))
                        {
                            if (logger.isLoggable(Level.FINEST))
                            {
                                logger.finest("HDBGEN - evaluating command: " + helpTopic);
                            }
                            // The boolean result is not checked here, so a false return is not
                            // added to errors.
                            WmiHelpGeneratorClientConection.evaluateInKernel(helpTopic, 41);
                        }
                    }
                }
            }
            catch (Exception e)
            {
                // Only Exception is caught, so an Error thrown while processing a term propagates
                // out of generate.
                errors.add(e);
            }
        }

        if (logger.isLoggable(Level.FINER))
        {
            logger.finer("********************************************");
        }
        // The measured span starts after the optional parse and covers directory checks and every
        // term.
        timer.end();

        // Only each exception's message is logged, so for a wrapped exception the cause's message
        // does not appear.
        if (errors.size() != 0)
        {
            logger.warning("ERROR: " + errors.size() + " errors were encountered trying to generate HDB");
            // The unchecked cast holds because only Exception instances are added to the list.
            for (Exception e : (ArrayList<Exception>)errors)
            {
                logger.warning(e.getMessage());
            }
        }
        else if (logger.isLoggable(Level.INFO))
        {
            logger.info("HDBGEN - successfully generated HDB.");
        }

        if (logger.isLoggable(Level.INFO))
        {
            logger.info("HDBGEN - duration: " + timer);
        }
    }
    
    
    // helper method to execute command blocks; each command is evaluated in the kernel
    // and its encoded result replaces the content of the matched equation
    private String executeCommands(String inputText, Pattern commandRegex, int language) throws DotHDBGeneratorException
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.entering("DotHDBGenerator", "executeCommands", commandRegex);
        }
        
        // Matcher.appendReplacement and appendTail build the result into this buffer: each match
        // copies the text since the previous match, then the rebuilt equation.
        StringBuffer outputBuf = new StringBuffer();

        String command;
        Matcher commandMatcher = commandRegex.matcher(inputText);

        while (commandMatcher.find())
        {
            // Group 2 is the command as stored in the attribute, still entity-encoded, and it is
            // written back unchanged below.
            String rawCommand = commandMatcher.group(2);
            // &amp; is decoded last so escaped entity text survives exactly one level of decoding:
            // "&amp;lt;" passes the first two replacements unchanged and only then becomes "&lt;",
            // not "<".
            command = rawCommand.replaceAll("&gt;", ">").replaceAll("&lt;", "<").replaceAll("&amp;", "&");
            if (logger.isLoggable(Level.FINEST))
            {
                logger.finest("HDBGEN - evaluating command: " + command);
            }
            // The language code from the caller is passed through unchanged to the kernel.
            boolean success = WmiHelpGeneratorClientConection.evaluateInKernel(command, language);
            if (success)
            {
                // The result is read from the connection's transfer object, which holds the
                // outcome of the evaluation just made, and is turned into a DAG, dot-m form, then
                // encoded text.
                String encodedOutput = DotMCode.encode(DagBuilder.createDotm(WmiHelpGeneratorClientConection.getTransferObject().resultEvent.getDag()));
                // The equation is rebuilt from groups 1, 2, 3 and 5 with group 4 replaced. For
                // example, input-equation="a&lt;b">old</Equation> evaluates "a<b" and keeps
                // "a&lt;b" in the attribute but replaces "old" with the encoded result.
                commandMatcher.appendReplacement(outputBuf, commandMatcher.group(1));
                outputBuf.append(rawCommand);
                outputBuf.append(commandMatcher.group(3));
                outputBuf.append(encodedOutput);
                outputBuf.append(commandMatcher.group(5));
            }
            else
            {
                // The first failing command aborts the whole worksheet, and the partly built
                // buffer is discarded while generate records the error for this term.
                throw new DotHDBGeneratorException("Error evaluating command <<" + command + ">>");
            }            
        }
        
        // Copies the text after the last match, so input with no matching equation comes back
        // unchanged.
        commandMatcher.appendTail(outputBuf);
        if (logger.isLoggable(Level.FINEST))
        {
            logger.exiting("DotHDBGenerator", "executeCommands", outputBuf.toString());
        }
        return outputBuf.toString();
    }
    
    
    /**
     * This class captures data for a single dot-i file.
     */
    private static class DotIFileData 
    {
        /**
         * Fields default to empty strings so prepareHelp and toString see "" when a pattern does
         * not match, while m_helpFor stays null in that case.
         */
        String m_topicName   = "";
        String m_aliases     = "";
        String m_browser     = "";
        String m_halfline    = "";
        String m_helpFor;
        boolean m_active     = false;
        /**
         * Uses static fields that the static block has already set, so with definition.package
         * "pkg" and definition.parent "P" this is "pkg/P".
         */
        String m_parent      = s_definitionPackage + "/" + s_parentName;
        
        
        /**
         * Processes the given dot-i file and returns a object containing the file data.
         * 
         * file - the dot-i file to process
         * generateToc - boolean indicating whether or not to process TOC browser
         * 
         * NOTE: this method assumes that the file exists and it contains dot-i data!
         */
        static DotIFileData process(File file, boolean generateToc) throws DotHDBGeneratorException
        {
            // Each lookup uses the first match and its group 1. If a pattern key is absent from
            // the map, get returns null and matcher throws, and that failure is wrapped below
            // along with any other runtime error.
            Matcher dotIMatcher = null;
            DotIFileData fileData = null;
            
            try
            {
                fileData = new DotIFileData();
                
                FileInputStream inStream = new FileInputStream(file);

                int length;
                byte[] fileBuf;
                int bytesRead;
                try
                {
                    length = inStream.available();
                    fileBuf = new byte[length];

                    bytesRead = inStream.read(fileBuf);
                }
                finally
                {
                    inStream.close();
                }
                if (bytesRead != length)
                {
                    throw new DotHDBGeneratorException("Error reading file " + file + ", read bytes do not match available bytes.");
                }

                String fileData2 = new String(fileBuf);

                dotIMatcher = ((Pattern)s_dotIPatterns.get("topic")).matcher(fileData2);
                if (dotIMatcher.find())
                {
                    String topicInfo = dotIMatcher.group(1);
                    fileData.m_topicName = topicInfo;
                }
                
                // Replace the line breaks in the aliases with spaces
                dotIMatcher = ((Pattern)s_dotIPatterns.get("aliases")).matcher(fileData2);
                String aliasesData = ""; 
                if (dotIMatcher.find())
                {
                    aliasesData = dotIMatcher.group(1);
                }
                else 
                {
                    dotIMatcher = ((Pattern)s_dotIPatterns.get("alias")).matcher(fileData2);
                    if (dotIMatcher.find())
                    {
                        aliasesData = dotIMatcher.group(1);
                    }
                }
                // CRLF is replaced before the lone LF and CR so each Windows line break becomes
                // one space, so "a\r\nb\nc" becomes "a b c".
                fileData.m_aliases = aliasesData.replaceAll("\\\r\\\n", " ").replaceAll("\\\n", " ").replaceAll("\\\r", " ");
                
                dotIMatcher = ((Pattern)s_dotIPatterns.get("halfline")).matcher(fileData2);
                if (dotIMatcher.find())
                {
                    fileData.m_halfline = dotIMatcher.group(1);            
                }
                
                dotIMatcher = ((Pattern)s_dotIPatterns.get("helpfor")).matcher(fileData2);
                if (dotIMatcher.find())
                {
                    fileData.m_helpFor = dotIMatcher.group(1);            
                }
                
                boolean processingDefinition = true;
                // A topic whose name equals the parent set name is the parent itself, so its
                // parent becomes the parent's parent, which is used without the definition package
                // prefix.
                if (fileData.m_topicName.equals(s_parentName))
                {
                    // we're processing the parent
                    processingDefinition = false;
                    fileData.m_parent = s_parentsParentName;
                }
                
                if (generateToc)
                {
                    if (!processingDefinition)
                    {
                        // The parent topic gets a fixed TOC path under its display name.
                        fileData.m_browser = s_tocPackageName + "/" + s_parentDisplayName;
                    }
                    else
                    {
                        // Requires the helpfor pattern to have matched, since a null m_helpFor
                        // throws here. For example, "pkg/sin," loses the path and the trailing
                        // comma to give "sin", and the browser becomes toc + "/S/sin". An empty
                        // name makes substring(0, 1) throw, and that error is also wrapped.
                        String displayName = fileData.m_helpFor;
                        int index = displayName.lastIndexOf("/");
                        if (index >= 0)
                        {
                            displayName = displayName.substring(index + 1);
                        }
                        if (displayName.endsWith(","))
                        {
                            displayName = displayName.substring(0, displayName.length() - 1);
                        }
                        fileData.m_browser = s_tocPackageName + "/" 
                            + displayName.substring(0, 1).toUpperCase() 
                            + "/" + displayName;
                    }
                }
            }
            catch (DotHDBGeneratorException e)
            {
                // Rethrown as is so the short-read message is not wrapped a second time.
                throw e;
            }
            catch (Exception e)
            {
                throw new DotHDBGeneratorException("Error processing dot-i file " + file, e);
            }
            
            return fileData;
        }
        
        
        /**
         * Used in the FINER log before writing, and it leaves out m_helpFor.
         */
        public String toString()
        {
            return "TOPIC=<<" + m_topicName + ">>, ALIASES=<<" + m_aliases + ">>, BROWSER=<<" + m_browser + ">>, " +
            		             "PARENT=<<" + m_parent + ">>, halfline=<<" + m_halfline + ">>, active=<<" + m_active + ">>";
        }
    }
    
    
    /**
     * Filename filter to filter out all directories and filenames 
     * other than MAPLE worksheets.
     */
    private class DotMWFilter implements FilenameFilter
    {
    
        /**
         * Matching is case-sensitive, so "A.MW" is rejected, and a directory whose name ends in
         * ".mw" is excluded by the isDirectory check.
         */
        public boolean accept(File dir, String name)
        {
            boolean result = false;
            
            File file = new File(dir, name);
            if ((!file.isDirectory()) && name.endsWith(".mw"))
            {
                result = true;
            }
            
            return result;
        }
    
    }
}
