/*
 * Abstract base for writers that emit dictionary entries in one of several output formats, picked
 * at run time from command-line arguments. The static create factory reads the ot= argument,
 * builds the matching subclass and hands it the full argument list through processArgs before
 * returning it. Subclasses implement start, write and finish; create calls none of them, so the
 * caller drives them. Any exception during creation reaches the caller as a DictionaryException.
 */
package com.tallezo.help.mathdict;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A dictionary writer reads dictionary entry objects from the 
 * {@link HelpDictionary} and it writes them out into a predefined
 * format.
 *
 */
public abstract class DictionaryWriter {
    private static final Logger logger = Logger.getLogger(DictionaryWriter.class.getName());

    
	// Output formats
    public static final String DOT_MW_TYPE = "mw"; // The .mw type
    public static final String DOT_MWS_TYPE = "mws"; // The .mws type
    public static final String DOT_HDB_TYPE = "hdb"; // The .hdb type
    public static final String DOT_MW_SYM_TYPE = "mwsym"; // The .mw format for the System help
    
	public static DictionaryWriter create(String[] argList) throws DictionaryException {
		if (logger.isLoggable(Level.FINEST)){
            logger.entering("DictionaryWriter", "create", argList);
        }
		DictionaryWriter returnWriter = null;
		try{    
			// Find the ot (output type command line argument)
			String writerType = null;
			// Scans from the end so the last ot= argument wins: given ot=mw then ot=hdb, hdb is
			// chosen. A null argList fails here and is wrapped below.
			for (int i = argList.length - 1; i >= 0; i--) {
				String argString = argList[i];
				
				if (argString.startsWith("ot=")) {
					writerType = argString.substring(3, argString.length());
					break;
				}
			}
			// An argument of just ot= yields an empty type, which passes this check and is then
			// rejected as an unknown output type.
			if (writerType == null) {
				throw new DictionaryException("Missing command-line argument for output type, ot="); 
			}
			
			if (DOT_MW_TYPE.equals(writerType)) {
				if (logger.isLoggable(Level.FINER)){
		            logger.fine("DW - Creating DotMWDictionaryWriter.");
		        }
				returnWriter = new DotMWDictionaryWriter();
			} else if (DOT_MWS_TYPE.equals(writerType)){
				if (logger.isLoggable(Level.FINER)){
		            logger.fine("DW - Creating DotMWSDictionaryWriter.");
		        }
				returnWriter = new DotMWSDictionaryWriter();
			} else if (DOT_HDB_TYPE.equals(writerType)) {
				if (logger.isLoggable(Level.FINER)){
		            logger.fine("DW - Creating DotHDBDictionaryWriter.");
		        }
				returnWriter = new DotHDBDictionaryWriter();
			} else if (DOT_MW_SYM_TYPE.equals(writerType)) {
				if (logger.isLoggable(Level.FINER)){
		            logger.fine("DW - Creating DotMWSymbolDictionaryWriter.");
		        }
	            returnWriter = new DotMWSymbolDictionaryWriter();
	        } else {
				throw new DictionaryException("Unknown output type: " + writerType);
			}
			
			// The new writer gets the whole list, ot= entry included, and may reject it with its
			// own DictionaryException.
			returnWriter.processArgs(argList);
	    }
	    catch(DictionaryException ex){
	        // Rethrown unchanged so messages from this method or processArgs are not wrapped
	        // twice; any other exception becomes a DictionaryException with it as cause.
	        throw ex;
	    }
	    catch(Exception e){
	    	throw new DictionaryException("Error creating a DictionaryWriter.",e);
	    }
	    if (logger.isLoggable(Level.FINEST)){
            logger.exiting("DictionaryWriter", "create", returnWriter);
        }
		return returnWriter;
	}

	protected abstract void processArgs(String[] argList)
			throws DictionaryException;

	public abstract void start() throws DictionaryException;

	public abstract void write(DictionaryEntry dentry)
			throws DictionaryException;

	public abstract void finish() throws DictionaryException;

	private String m_writerType;

	protected DictionaryWriter(String writerType) {
        m_writerType = writerType;
		if (logger.isLoggable(Level.FINER)){
            logger.finer("Creating dictionary writer with type: " + writerType);
        }
	}

	public String getWriterType() {
		return m_writerType;
	}

}
