package com.tallezo.help.mathdict;

import com.tallezo.worksheet.help.mathdict.WmiHelpGeneratorClientConection;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads dictionary entries from the input file one by one and passes each to the writer chosen by
 * the arguments.
 */
public class MathDictionaryParser {

    /** The logger for this class. */
    private static final Logger logger = Logger.getLogger(MathDictionaryParser.class.getName());

    protected String[] m_args;
    
    
    /**
     * Standalone entry point for the parser.  You can invoke it with
     * 
     * <pre>
     *   java com.tallezo.help.mathdict.MathDictionaryParser [arguments]
     * </pre>
     * 
     * Valid arguments are:
     * <ul>
     * <li><str>i=mathdict_file.txt</str>: <strong>required</strong> to specify the file that contains
     *    the math dictionary.
     * <li><str>ot={mw|cpp|xml}</str>: <strong>optional</strong> can be set to one of three values: <strong>mw</strong>
     *    will result in metamaple-like .mw files being output (this is the default), <strong>cpp</strong> which will
     *    result in a single output file in the form needed to put it into the c++ sources, <strong>xml</strong>
     *    which will result in a single, giant XML file being output. 
     * <li><str>od=/my/output/directory</str>: <strong>required</strong> to specify the directory that we should write
     *    output to.
     * <li><str>fd=/my/figure/directory</str>: <strong>optional</strong> to specify the directory that we should find figures in.
     * <li><str>o=outputfile.xml</str>: <strong>required</strong> if ot=xml, <strong>ignored</strong> if ot=mw or ot=cpp,
     *    otherwise.  It specifies the name of the file that should be output (in addition to the directory parameter,
     *    "od").
     * <li><str>one=false</str>: <strong>ignored</strong> if ot=mw or ot=cpp (is effectively true), <strong>optional</strong> if
     *    you've said ot=xml.  "true" means that all the output goes to one large file, "o=..." or "false" means that one
     *    output file for each term is made.  The default is "false".
     * </ul>
     * 
     * @param args as specified above.
     */ 
    public static void main(String args[]) {
        try {
            // initialize connection to kernel
            if (logger.isLoggable(Level.INFO)) logger.info("PARSE - initializing kernel connection...");
            // The kernel connection is set up before any parsing and closed afterwards. If
            // initialize throws, parsing is skipped.
            WmiHelpGeneratorClientConection.initialize(args);
            if (logger.isLoggable(Level.INFO)) logger.info("PARSE - kernel connection initialized.");

            MathDictionaryParser parser = new MathDictionaryParser(args);
            parser.parse();

            // close down connection to kernel
            if (logger.isLoggable(Level.INFO)) logger.info("PARSE - closing kernel connection...");
            WmiHelpGeneratorClientConection.finish();
            if (logger.isLoggable(Level.INFO)) logger.info("PARSE - closed kernel connection.");
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // The exit status is 0 even when parsing fails. parse() catches its own errors and only
        // logs them, and its result is ignored.
        System.exit(0);
    }
    

    /**
     * Creates a new dictionary parser, and tells it to use the arguments specified.  See
     * the main entry point, {@link #main(String[])} for more information about valid command
     * line arguments.
     * 
     * @param args as specified.
     */
    public MathDictionaryParser(String[] args) {
        m_args = args;
    }
    

    /**
     * Parses the dictionary and writes output data.
     * 
     * @return true iff everything was OK.
     */
    public boolean parse() {
        boolean successful = true;
        
        try {
            // Defaults are added before the input name is looked up, so the writer sees "one=" and
            // "ot=" keys.
            String[] args = this.processArgs(this.m_args);
            
            // get input file name
            String inputFileName = MathDictionaryParser.getInputFileName(args);
            // A missing "i=" argument and "i=" with an empty value are both rejected.
            if (inputFileName == null || "".equals(inputFileName)) {
                throw new DictionaryException("Unspecified input file name.");
            } 
            
            DurationTimer timer = new DurationTimer();
            timer.start();
            
            // open file reader, and start writer
            if (logger.isLoggable(Level.INFO)) logger.info("PARSE - attempting to read file: " + inputFileName);
            File inputFile = new File(inputFileName);
            FileReader reader = new FileReader(inputFile);
            BufferedReader buffReader = new BufferedReader(reader);

            // start out writer
            if (logger.isLoggable(Level.INFO)) logger.info("PARSE - starting dictionary writer");    
            // The writer is created and started only after the input file has been opened. A
            // missing file therefore fails before any output directory is made.
            DictionaryWriter writer = DictionaryWriter.create(args);
            writer.start();

            // parse input file
            if (logger.isLoggable(Level.INFO)) logger.info("PARSE - processing input file");    
            // For an empty file ready() is false, so no entries are written. start and finish
            // still run, which writes a header and footer.
            if (buffReader.ready()) {
                // parse first entry
                DictionaryEntry entry = DictionaryEntry.parse(buffReader);
                // DictionaryEntry.parse returns null when no more entries are left.
                while (entry != null) {
                    if (logger.isLoggable(Level.FINE)) logger.fine("PARSE - found entry for term <<" + entry.getTerm() + ">>");
                    writer.write(entry);
                    
                    // parse the next entry
                    entry = DictionaryEntry.parse(buffReader);
                }
            }

            // finish up writer
            if (logger.isLoggable(Level.INFO)) logger.info("PARSE - finishing dictionary writer.");    
            // finish runs only after every entry has been written. An exception from any entry
            // skips it, along with closing the reader.
            writer.finish();

            // close file reader
            buffReader.close();
            reader.close();

            timer.end();
            if (logger.isLoggable(Level.INFO)) logger.info("PARSE - finished: " + timer);
        }
        catch (Exception ex) {
            logger.log(Level.SEVERE, "Exception occurred parsing math dictionary file.", ex);
            successful = false;
        }
        
        return successful;
    }
    
    
    // -------------------- Command line argument processing --------------------
    
    /**
     * Looks through the array to find an argument which IS an input file.
     * Returns the last one given or null if an argument could not be found.
     * 
     * @param args array of command line arguments
     * @return String representing input file name
     */
    private static String getInputFileName(String[] args) {
        String inputFileName = null;
        // Searching from the end and stopping at the first match means the last "i=" given wins.
        for(int index = args.length - 1; index >= 0; index--) {
            String arg = args[index];
            if(arg.startsWith("i=")) {
                inputFileName = arg.substring(2, arg.length());
                break;
            }
        }
        
        return inputFileName;
    }

    
    /**
     * Processes the command line arguments to make sure that they
     * are consistent.
     * 
     * @param args the args from the command line.
     */
    private String[] processArgs(String[] args) {
        String[] result = args;
        
        boolean oneFile = false;
        boolean outputType = false;
        // Only the presence of the keys is checked here. Their values are not validated.
        for(int index = args.length - 1; index >= 0; index--) {
            String arg = args[index];
            if (arg.startsWith("one=")) {
                oneFile = true;
            }
            else if (arg.startsWith("ot=")) {
                outputType = true;
            }
        }
        
        // set up the default values if we need to
        if (oneFile == false || outputType == false) {
            // means we want to add some non-default values (mw output)
            // that were left out
            List list = Arrays.asList(args);
            // The defaults go at the end, so any value the user gave still comes first and is the
            // one FileDictionaryWriter keeps.
            ArrayList newList = new ArrayList(list);
            if (oneFile == false)
                newList.add("one=false");
            if (outputType == false) 
                newList.add("ot=mw");
            
            // The list is longer than args, so toArray allocates a new array and args itself is
            // left unchanged.
            result = (String[]) newList.toArray(args);
        }
        
        return result;
    }
}
