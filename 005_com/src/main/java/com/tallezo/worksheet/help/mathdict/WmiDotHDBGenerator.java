package com.tallezo.worksheet.help.mathdict;

import com.tallezo.client.dag.DagBuilder;
import com.tallezo.util.Base64Encoder;
import com.tallezo.worksheet.help.HelpCommandBuilder;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class takes a collection of .i and .mw files, extracts all
 * of the required information from these files and puts them into
 * a compiled .hdb file.
 *
 */

public class WmiDotHDBGenerator {
    
    protected static final Logger logger = Logger.getLogger(WmiDotHDBGenerator.class.getName());
    
    /** Directory in which the .mw files are located. */
    protected String m_dotMWDir;
    
    /** Filename (with path) for a file containing a list of .mw files. */
    protected String m_dotMWFileList;
    
    /** Directory in which the .i files are located. */
    protected String m_dotIDir;
    
    /** Database name to which data is saved. */
    protected String m_dotHDBName;
    
    /** Flag indicating whether or not to generate TOC information for topics lacking it. */
    protected boolean m_generateTOC;
    
    /** Flag indicating whether to parse the input before generating HDB. */
    protected boolean m_parseFirst;
    
    /** Array of command-line arguments. */
    protected String[] m_commandLineArgs;
    
    /** Array of directory names whose worksheets are processed. */
    protected String[] m_validDirectories;
    
    /**
     * Main routine that allows DotHDBGenerator to be invoked from 
     * command line.
     */
    public static void main(String[] args) {
        try {

            WmiWorksheetPropertiesManager.setEnabled(false);
            if (logger.isLoggable(Level.INFO)) {
                logger.info("HDBGEN - initializing kernel connection...");
            }
            WmiHelpGeneratorClientConection.initialize(args);
            if (logger.isLoggable(Level.INFO)) {
                logger.info("HDBGEN - kernel connection initialized.");
            }
            WmiDotHDBGenerator gen = new WmiDotHDBGenerator(args);
            gen.generate();
            if (logger.isLoggable(Level.INFO)) {
                logger.info("HDBGEN - closing kernel connection...");
            }
            // Not reached if generate throws, since control jumps straight to the catch.
            WmiHelpGeneratorClientConection.finish();
            if (logger.isLoggable(Level.INFO)) {
                logger.info("HDBGEN - closed kernel connection.");
            }
            
        } catch (Throwable e) {
            e.printStackTrace();
            logger.severe("HDBGEN - unexpected exception occurred producing HDB.");
        }
        // Reached on success and on failure alike, so the exit status is always 0. Failures show
        // only in the log and the stack trace.
        System.exit(0);
    }

    /**
     * Creates an instance of a DotHDBGenerator.
     *
     * @param commandLineArgs Array of original command-line arguments.
     */
    public WmiDotHDBGenerator(String[] commandLineArgs) throws WmiDotHDBGeneratorException {

        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("DotHDBGenerator", "ctor", commandLineArgs);
        }

        m_commandLineArgs = commandLineArgs;

        // Process the command line arguments
        m_generateTOC = false;
        m_parseFirst = false;
        m_dotMWFileList = null;
        m_validDirectories = null;
        
        try {
            for (int i=0; i<commandLineArgs.length; i++) {
                String arg = commandLineArgs[i];
                
                if (arg.startsWith("dotmwdir=")) {
                    // 9 is the length of "dotmwdir=". The other prefixes strip 3, 14, 8 and 4
                    // characters the same way.
                    m_dotMWDir = arg.substring(9);
                    if (logger.isLoggable(Level.FINE)) {
                        logger.fine("HDBGEN - .mw file directory = " + m_dotMWDir);
                    }
                    
                } else if (arg.startsWith("od=")) {
                    m_dotMWDir = arg.substring(3);
                    if (logger.isLoggable(Level.FINE)) {
                        logger.fine("HDBGEN - .mw file directory = " + m_dotMWDir);
                    }
                    
                } else if (arg.startsWith("dotmwfilelist=")) {
                    m_dotMWFileList = arg.substring(14);
                    if (logger.isLoggable(Level.FINE)) {
                        logger.fine("HDBGEN - .mw file list = " + m_dotMWFileList);
                    }
                    // A file list overrides a directory given earlier on the command line. A
                    // dotmwdir= or od= given later sets the directory again while the list is
                    // kept.
                    m_dotMWDir = null;
                    
                } else if (arg.startsWith("dotidir=")) {
                    m_dotIDir = arg.substring(8);
                    if (logger.isLoggable(Level.FINE)) {
                        logger.fine("HDBGEN - .i file directory = " + m_dotIDir);
                    }
                    
                } else if (arg.startsWith("hdb=")) {
                    m_dotHDBName = arg.substring(4);
                    if (logger.isLoggable(Level.FINE)) {
                        logger.fine("HDBGEN - .hdb name = " + m_dotHDBName);
                    }
                    
                } else if (arg.startsWith("toc=")) {
                    String value = arg.substring(4);
                    // Only "true", ignoring case, enables TOC generation. Any other value gives
                    // false.
                    m_generateTOC = Boolean.valueOf(value).booleanValue();
                    if (logger.isLoggable(Level.FINE)) {
                        logger.fine("HDBGEN - generate TOC = " + m_generateTOC);
                    }

                } else if (arg.startsWith("i=")) {
                    // The value after "i=" is ignored. The prefix alone turns on parsing.
                    m_parseFirst = true;
                    if (logger.isLoggable(Level.FINE)) {
                        logger.fine("HDBGEN - parse first = " + m_parseFirst);
                    }

                } else if (arg.startsWith("dir=")) {
                    // For example "dir=a,b" gives {"a","b"}. Trailing empty entries are dropped by
                    // split.
                    m_validDirectories = arg.substring(4).split(",");

                }
            }
            
            // if parameters have not been fully initialized, display
            // message and exit
            if ((m_dotMWDir==null && m_dotMWFileList==null) || (m_dotMWDir!=null && m_dotIDir==null) || m_dotHDBName==null) {
                System.err.println("Missing one or more parameters:");
                System.err.println("   dot-mw directory: "+m_dotMWDir+" or dot-mw file list: "+m_dotMWFileList);
                System.err.println("   dot-i directory:  "+m_dotIDir);
                System.err.println("   HDB name:         "+m_dotHDBName);
                // Exits from the constructor with status 0, so generate never runs.
                System.exit(0);
            }
            
        } catch (Exception e) {
            throw new WmiDotHDBGeneratorException("Error initializing generator.", e);
        }
    }
    
    /**
     * Method to generate an .HDB file.
     */
    public void generate() throws WmiDotHDBGeneratorException {
   	
    	if (logger.isLoggable(Level.FINEST)) {
            logger.entering("DotHDBGenerator", "generate");
        }

        if (m_parseFirst) {
        	if (logger.isLoggable(Level.FINER)) {
                logger.finer("HDBGEN - invoking parser");
            }
        	
        	// The parser receives the full argument array and reads its own options from it.
        	WmiMathDictionaryParser parser = new WmiMathDictionaryParser(m_commandLineArgs);
        	if (!parser.parse()) {
        		throw new WmiDotHDBGeneratorException("Error parsing input file!");
        	}
        }

    	if (logger.isLoggable(Level.INFO)) {
            logger.info("HDBGEN - starting HDB generator.");
        }

    	// create a list of exceptions in case we encounter problems when
        // processing the .mw files
    	ArrayList exceptionList = new ArrayList();
    	
    	// time the process
    	WmiDurationTimer timer = new WmiDurationTimer();
    	timer.start();
        
        // obtain a list of the .mw files from the file system
    	File dotMWDirFile = null;
    	boolean fileListMode = false;
    	if (m_dotMWFileList != null) {
    		if (logger.isLoggable(Level.FINE)) {
                logger.fine("HDBGEN - opening dot-mw file list...");
            }
            dotMWDirFile = new File(m_dotMWFileList);
            if (!dotMWDirFile.exists() || !dotMWDirFile.isFile()) {
            	throw new IllegalArgumentException("Invalid dot-mw file list: "+m_dotMWFileList);
            }        
            fileListMode = true;
    	} else {
    		if (logger.isLoggable(Level.FINE)) {
                logger.fine("HDBGEN - opening dot-mw directory...");
            }
            dotMWDirFile = new File(m_dotMWDir);
            if (!dotMWDirFile.exists() || !dotMWDirFile.isDirectory()) {
            	throw new IllegalArgumentException("Invalid dot-mw directory: "+m_dotMWDir);
            }        
            fileListMode = false;
    	}
        
        File dotIDirFile = null;
        if (m_dotIDir != null) {
        	if (logger.isLoggable(Level.FINE)) {
                logger.fine("HDBGEN - opening dot-i directory...");
            }
        	dotIDirFile = new File(m_dotIDir);
        	if (!dotIDirFile.exists() || !dotIDirFile.isDirectory()) {
        		throw new IllegalArgumentException("Invalid dot-i directory: "+m_dotIDir);
        	}        
        }

        File hdbFile = new File(m_dotHDBName);
        if (hdbFile.exists()) {
        	if (logger.isLoggable(Level.FINE)) {
                logger.fine("HDBGEN - cleaning up existing HDB " + hdbFile + "...");
            }
        	// Any existing HDB is removed so that output starts empty. The result of delete is not
        	// checked.
        	hdbFile.delete();
        }        
        
        if (logger.isLoggable(Level.FINE)) {
            logger.fine("HDBGEN - processing files in dot-mw directory...");
        }
        
        List workSheets = new Vector();
        getWorksheetFiles(workSheets, dotMWDirFile, fileListMode, m_validDirectories);

        // process all of the .mw files
        for (int i=workSheets.size()-1; i>=0; i--) {
        	
        	File topicFile = (File)workSheets.get(i);
        	String topicFileNoExt = topicFile.getAbsolutePath();
        	// The last dot strips ".mw" or ".mws" alike, e.g. "foo.mws" → "foo".
        	int dotPos = topicFileNoExt.lastIndexOf('.'); 
        	String topicName;
            if (m_dotMWDir != null) {
        		// Assumes m_dotMWDir is written exactly as the prefix of the absolute path. For
        		// example, dir "/h/mw" and file "/h/mw/sub/foo.mw" give "/sub/foo", and with
        		// dotidir "/h/i" the .i file becomes "/h/i/sub/foo.i".
        		topicName = topicFileNoExt.substring(m_dotMWDir.length(), dotPos);
            } else {
            	// In file-list mode the topic name is the whole absolute path without its
            	// extension.
            	topicName = topicFileNoExt.substring(0, dotPos);
            }

            if (logger.isLoggable(Level.FINER)) {
            	logger.finer("********************************************");
            	logger.finer("HDBGEN - processing term " + topicName + "...");
            }

        	try {
	            // find the .i file with the same name as this .mw file
            	File dotIFile;
            	if (dotIDirFile == null) {
            		// With no dot-i directory, the .i file is looked up beside the worksheet, e.g.
            		// "/x/foo.mw" → "/x/foo.i".
            		dotIFile = new File(topicName + ".i");
            	} else {
            		dotIFile = new File(dotIDirFile, topicName + ".i");
            	}
	            if (!dotIFile.exists()) {
	                throw new WmiDotHDBGeneratorException("Unable to find corresponding .i file " + dotIFile);
	            }
	            if (logger.isLoggable(Level.FINER)) {
	                logger.finer("HDBGEN - processing dot-i file...");
	            }
	            WmiDotIFileData dotIData = WmiDotIFileData.process(dotIFile, m_generateTOC);
	            
	            if (logger.isLoggable(Level.FINER)) {
	                logger.finer("HDBGEN - processing dot-mw file...");
	            }
	            processFile(topicFile, dotIData);
	            
        	} catch (Exception e) {
	            // we will display all the errors in a batch at the end
	            exceptionList.add(e);
	        }
        }

        if (logger.isLoggable(Level.FINER)) {
        	logger.finer("********************************************");
        }

        timer.end();
        // Errors only produce warnings. generate returns normally, so main still exits with status
        // 0.
        if (exceptionList.size() != 0) {
            logger.warning("ERROR: " + exceptionList.size() + " errors were encountered trying to generate HDB");
            Iterator it = exceptionList.iterator();
            while (it.hasNext()) {
                Exception ex = (Exception)it.next();
                logger.warning(ex.getMessage());
            }
        } else {
            if (logger.isLoggable(Level.INFO)) {
                logger.info("HDBGEN - successfully generated HDB.");
            }
        }
    	if (logger.isLoggable(Level.INFO)) {
            logger.info("HDBGEN - duration: " + timer);
        }
    }
    
    /**
     * Method to process the specified .mw file and its corresponding 
     * .i file and write the necessary data to the .hdb file.
     */
    protected void processFile(File dotMWFile, WmiDotIFileData dotIData) throws WmiDotHDBGeneratorException, IOException {
        // The whole file is read in one call sized by available(). A short read is reported as an
        // error, not retried.
        FileInputStream fis = new FileInputStream(dotMWFile);
        int available = fis.available();
        byte[] data = new byte[available];
        int numRead = fis.read(data);
        fis.close();
        if (numRead == available) {
            // Decoded with the platform default charset.
            String content = new String(data);
            
            // Maple Output equations are evaluated first with code 41, then 2D Math with code 42
            // on the result. The patterns are compiled without DOTALL, so an equation is only
            // matched if its tag lies on one line. This step is skipped when the parser already
            // ran.
            if (!m_parseFirst) {
            	// evaluate the output and 2D math equations in the kernel
	            content = executeCommands(
	                            executeCommands(content, Pattern.compile(
	                                            "(<Equation layout=\"Maple Output\" input-equation=\")(.*?)(\">)(.*?)(</Equation>)"), 
	                                            41),
	                            Pattern.compile(
	                                            "(<Equation layout=\"2D Math\" input-equation=\")(.*?)(\">)(.*?)(</Equation>)"),
	                            42);
	            
			}
            
            if (logger.isLoggable(Level.FINER)) {
                logger.finer("HDBGEN - writing to help database data " + dotIData + "...");
            }
            StringBuffer[] hdbCommands = HelpCommandBuilder.buildInsertCommandWithText(
                                            dotIData.m_topicName, 
                                            dotIData.m_browser, 
                                            dotIData.m_parent, 
                                            dotIData.m_aliases,
                                            m_dotHDBName,
                                            dotIData.m_active,
                                            content);
            runCommandsInKernel(hdbCommands);
            
        } else {
            throw new WmiDotHDBGeneratorException(
                            "Error reading file " + 
                            dotMWFile + 
                            ", read bytes do not match available bytes.");
        }    
    }
    
    /**
     * Method to run commands in the kernel.
     */
    protected void runCommandsInKernel(StringBuffer[] commands) {
        if (commands != null) {
            for (int i = 0; i < commands.length; i++) {
                String nextCom = commands[i].toString();
                // Empty commands are skipped.
                if (nextCom != null && !nextCom.equals("")) {
            		if (logger.isLoggable(Level.FINEST)) {
            			logger.finest("HDBGEN - evaluating command: " + nextCom);
                    }
                    // Every HDB command is sent with code 41. The evaluation result is not
                    // checked, so a failing command does not stop the rest.
                    WmiHelpGeneratorClientConection.evaluateInKernel(nextCom, 41);
                }
            }
        }
    }
    
    /**
     * Method to actually execute and extract the evaluated output form a regular expression.  
     * This regex should have the following structure:
     * (content prefix)(command)(separator)(old result)(content postfix)
     * The command is evaluated and its result replaces the old result.
     * 
     * @param data The content to execute.
     * @param maplePrint The pattern describing the commands to execute.
     * @param hexCode The kernel command code
     * @return the content with the evaluated results substituted
     */
    private String executeCommands(String data, Pattern maplePrint, int hexCode) throws WmiDotHDBGeneratorException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("DotHDBGenerator", "executeCommands", maplePrint);
        }

        // execute the matched commands in the kernel and then substitute the output
        // in place of the old results
        StringBuffer outContent = new StringBuffer();
        String nextCom, trData;
        
        // apply the pattern to the input stream
        Matcher maplePrintMatch = maplePrint.matcher(data);

        while (maplePrintMatch.find()) {
            
            // group(1) is the equation tag prefix, group(2) the command;
            // group(4) will be replaced with what is returned from the kernel
            trData = maplePrintMatch.group(2);
            // Undo the XML escaping before evaluation. &amp; is replaced last so that "&amp;lt;"
            // becomes "&lt;" rather than "<".
            nextCom = trData.replaceAll("&gt;", ">")
                            .replaceAll("&lt;", "<")
                            .replaceAll("&amp;", "&");
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("HDBGEN - evaluating command: " + nextCom);
            }

            // send the command to Maple to get it evaluated
            boolean success = WmiHelpGeneratorClientConection.evaluateInKernel(nextCom, hexCode);
            if (!success) {
                throw new WmiDotHDBGeneratorException("Error evaluating command <<" + nextCom + ">>");
            }
            
            // The result is read from the connection's transfer object, so it must be taken before
            // the next evaluation replaces it.
            String coded = Base64Encoder.encode(DagBuilder.createDotm(
                            WmiHelpGeneratorClientConection.getTransferObject().resultEvent.getDag()));
            
            // group(1) is the literal tag prefix from the pattern, with no '$' or '\', so it can
            // be passed as a replacement string as it is.
            maplePrintMatch.appendReplacement(outContent, maplePrintMatch.group(1));  // the equation tag prefix
            // The escaped original text is written back, not the unescaped command, so the XML
            // attribute stays escaped.
            outContent.append(trData);  // append a pass through of the command 
            outContent.append(maplePrintMatch.group(3));  // this precedes the kernel result
            // The old result in group(4) is dropped and replaced by the Base64 text of the
            // kernel's result DAG.
            outContent.append(coded);
            outContent.append(maplePrintMatch.group(5));
        }
        maplePrintMatch.appendTail(outContent);
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("DotHDBGenerator", "executeCommands", outContent.toString());
        }
        return outContent.toString();
    }
    
    /**
     * Method to locate the correct worksheet files inside a potentially large
     * structured directory.  This simply discovers all of the .mw, .mws files
     * within a directory and adds them to the given list.
     * 
     * @param mwFileList The list to populate with all .mw files starting at root.  Cannot be null
     * @param root The first directory under which to start scanning, or the file list
     * when in file list mode.
     * @param fileListMode True to read a filenames from a file list; false to read all
     * mw from the root directory.
     * @param validDirectories List of valid directories
     **/
    private static void getWorksheetFiles(List mwFileList, File root, boolean fileListMode, String[] validDirectories) throws WmiDotHDBGeneratorException{
        int i;
        
        if (fileListMode) {
            // read the file names from a file list instead 
            try {
                BufferedReader br = new BufferedReader(new FileReader(root));
                File nextFile;
                // Entries that do not exist, including blank lines, are skipped silently. Relative
                // paths resolve against the working directory.
                while (br.ready()) {
                    nextFile = new File(br.readLine());
                    if (nextFile.exists()) {
                        mwFileList.add(nextFile);
                    }
                }
            } catch (FileNotFoundException fe) {
                throw new WmiDotHDBGeneratorException("Error: Unable to open specified file list " + root.getName());
            } catch (Exception fe) {
                throw new WmiDotHDBGeneratorException("Error: Unable to read specified file list " + root.getName());
            }
        } else {
            // read the file names from disk
            File[] files = root.listFiles();
            for (i=0; i<files.length; i++) {
                boolean valid = true;
                
                // check for a valid directory, if no valid dirs specified, then 
                // do everything
                String dirName = root.getName();
                if (validDirectories != null) {
                    valid = false;
                    for (int j=0; j<validDirectories.length; j++) {
                        if (dirName.equals(validDirectories[j])) {
                            valid = true;
                            break;
                        }
                    }
                }
                
                
                // Subdirectories are always searched, whether or not they are listed as valid.
                if (files[i].isDirectory()) {
                    // Recursion never uses file-list mode.
                    getWorksheetFiles(mwFileList, files[i], false, validDirectories);
                } else if (files[i].getName().endsWith(".mw") || files[i].getName().endsWith(".mws")) {
                    if (valid) {
                        mwFileList.add(files[i]);
                    }
                }
            }
        }
    }

}
