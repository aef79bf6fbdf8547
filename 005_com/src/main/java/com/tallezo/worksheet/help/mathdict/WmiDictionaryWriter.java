package com.tallezo.worksheet.help.mathdict;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is responsible for performing all the I/O actions
 * requires for writing a worksheet.
 */
public abstract class WmiDictionaryWriter
{
    
    private static final Logger logger = 
        Logger.getLogger(WmiDictionaryWriter.class.getName());
    
        
    // class constants
    public static final String DOT_MW_TYPE = "mw";
    /**
     * Values accepted after "ot=" on the command line.
     */
    public static final String DOT_MWS_TYPE = "mws";
    public static final String DOT_HDB_TYPE = "hdb";
    public static final String DOT_MW_SYM_TYPE = "mwsym";
    
    private String m_writerType;
    
    
    
    /**
     * Creates and configures an instance of a DictionaryWriter based on the parameters
     * provided in the command-line arguments.
     * <p>
     * At present, the only command-line parameter that is required is <code>ot</code>,
     * i.e., the output type. Additionally, output type is the first command-line
     * argument that this method processes.
     * <p>
     * Subclasses of DictionaryWriter can, and generally will, impose additional
     * requirement on other command-line arguments and on the order in which they're
     * processed.  
     * 
     * @param args  -  the command-line arguments
     * 
     * @return DictionaryWriter
     */
    public static WmiDictionaryWriter create(String[] args)
        throws WmiDictionaryException
    {
        if (logger.isLoggable(Level.FINEST))
            logger.entering("DictionaryWriter", "create", args);
        
        WmiDictionaryWriter writer = null;
        try 
        {
            String outputType = null;
            
            // locate the argument that specifies the output type
            for (int j = args.length - 1; j >= 0; j--) {
    
                // The search runs from the end, so when "ot=" is repeated the last one wins. A
                // null element throws and is wrapped below.
                String arg = args[j];
                if (arg.startsWith("ot=")) {
                    // For example, "ot=hdb" gives "hdb". The match is exact and case-sensitive.
                    outputType = arg.substring(3, arg.length());
                    break;
                }
            }
            
            if (outputType == null) {
                String errMsg = "Missing command-line argument for output type, ot=";
                throw new WmiDictionaryException(errMsg);
            }
            
            
            // first process the output type to figure out how to format the output file
            if (DOT_MW_TYPE.equals(outputType)) {
                if (logger.isLoggable(Level.FINER)) 
                    logger.fine("DW - Creating DotMWDictionaryWriter.");
                
                writer = new WmiDotMWDictionaryWriter();
            }
            else if (DOT_HDB_TYPE.equals(outputType)) {
                if (logger.isLoggable(Level.FINER))
                    logger.fine("DW - Creating DotHDBDictionaryWriter.");
                
                writer = new WmiDotHDBDictionaryWriter();
            }
            else if (DOT_MW_SYM_TYPE.equals(outputType)) {
                if (logger.isLoggable(Level.FINER))
                    logger.fine("DW - Creating DotMWSymbolDictionaryWriter.");
                
                writer = new WmiDotMWSymbolDictionaryWriter();
            }
            else {
                String errMsg = "Unknown output type: " + outputType; 
                throw new WmiDictionaryException(errMsg);
            }
            
            
            // Runs only after a writer was built. It receives every argument, including "ot=".
            writer.processArgs(args);
        }
        catch(WmiDictionaryException de) {
            // Rethrown unchanged so this method's own messages are not wrapped a second time.
            throw de;
        }
        catch(Exception e) {
            // Any other failure, such as a null args array or an error in a subclass constructor
            // or processArgs, becomes a WmiDictionaryException.
            throw new WmiDictionaryException("Error creating a DictionaryWriter.", e);
        }

        if (logger.isLoggable(Level.FINEST))
            logger.exiting("DictionaryWriter", "create", writer);
        
        return writer;
        
    } // end-create
    
    
    
    /**
     * This method is called to do the necessary processing
     * of the command-line arguments when the writer is created
     * in create(String[]).
     * 
     * @param args  -  the command-line arguments
     */
    protected abstract void processArgs(String[] args)
        throws WmiDictionaryException;
    
    
    /** 
     * Performs any preparation work that needs to be done before
     * writing out either entries or topic help pages needs to take
     * place.
     */
    public abstract void start() throws WmiDictionaryException;
    
    
    /**
     * This write method is used for processing each dictionary
     * entry individually.
     * 
     * @param entry  -  the entry to write out
     */
    public abstract void write(WmiDictionaryEntry entry) 
        throws WmiDictionaryException;
    
    
    /**
     * The method is used to perform any final steps needed to close
     * off open streams so that everything is flushed and written out.
     */    
    public abstract void finish() throws WmiDictionaryException;
    
    
    /**
     * Creates an instance of DictionaryWriter.
     * 
     * @param writerType  -  the type of file that is to be written
     */
    protected WmiDictionaryWriter(String writerType)
    {
        // Fixed for the writer's lifetime and returned by getWriterType.
        m_writerType = writerType;
        if (logger.isLoggable(Level.FINER))
            logger.finer("Creating dictionary writer with type: " + writerType);
    }

    
    
    /**
     * This returns the type of this writer, which will
     * be one of the supported types, such as hdb.
     * 
     * @return String
     */
    public String getWriterType()
    {
        return m_writerType;
    }
}
