package com.tallezo.help.mathdict;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Collects output in a StringWriter and writes it to disk on teardown. The output goes either to
 * one file for the whole run or to one file per term.
 */
public abstract class FileDictionaryWriter extends DictionaryWriter {

    /** The logger for this class. */
    private static final Logger logger = Logger.getLogger(FileDictionaryWriter.class.getName());
    
    private static final String PROP_FILE_NAME = "com.tallezo.help.mathdict.filewriter";

    private StringWriter m_stringWriter;
    private String m_figureDirectoryName;
    private boolean m_outputToOneFile;
    private String m_fileName;
    private String m_directoryName;
    
    private static ResourceBundle s_props;
    private static HashMap s_fileRenames;
    
    
    static {
        // This runs once when the class loads. A missing or non-numeric "file.renames" key, or a
        // missing numbered rename key, makes the class fail to initialize.
        if (logger.isLoggable(Level.FINER)) logger.finer("FILE - loading properties file: " + PROP_FILE_NAME);

        s_props = ResourceBundle.getBundle(PROP_FILE_NAME);
        if (s_props == null)
            throw new RuntimeException("Unable to load properties file " + PROP_FILE_NAME);
        
        s_fileRenames = new HashMap();
        int num = Integer.valueOf(s_props.getString("file.renames")).intValue();
        // Rename keys are numbered from 1 to file.renames inclusive. They map a bare file name,
        // not a path, to a replacement name.
        for (int i = 1; i <= num; i++) {
            String oldName = s_props.getString("file.rename." + i + ".old");
            String newName = s_props.getString("file.rename." + i + ".new");
            s_fileRenames.put(oldName, newName);
        }
    }
    
    
    /**
     * @param writerCode a short code for this writer.
     */
    protected FileDictionaryWriter(String writerCode) {
        super(writerCode);

        this.m_stringWriter = null;
        this.m_figureDirectoryName = "";
        // Defaults to a single file. The parser adds "one=false" when no "one=" argument is given.
        this.m_outputToOneFile = true;
        this.m_fileName = null;
        this.m_directoryName = null;
    }

    
    /* (non-Javadoc)
     * @see com.tallezo.help.mathdict.DictionaryWriter#processArgs(java.lang.String[])
     */
    public void processArgs(String[] args) 
        throws DictionaryException
    {
        if (logger.isLoggable(Level.FINEST)) logger.entering("FileDictionaryWriter", "processArgs", args);

        // The loop runs from the last argument to the first, so when a key repeats the earliest
        // occurrence is the one kept.
        for (int i = args.length-1; i >= 0; i--) {
            String arg = args[i];
            if (arg.startsWith("od=")) {
                this.m_directoryName = arg.substring("od=".length());
                if (logger.isLoggable(Level.FINER)) logger.finer("FILE - output directory name is: " + this.m_directoryName);
            }
            else if (arg.startsWith("o=")) {
                this.m_fileName = arg.substring("o=".length());
                if (logger.isLoggable(Level.FINER)) logger.finer("FILE - output file name is: " + this.m_fileName);
            }
            else if (arg.startsWith("one=")) {
                String temp = arg.substring("one=".length());
                this.m_outputToOneFile = Boolean.valueOf(temp).booleanValue();
                if (logger.isLoggable(Level.FINER)) logger.finer("FILE - output goes to one file: " + this.m_outputToOneFile);
            }
            else if (arg.startsWith("fd=")) {
                this.m_figureDirectoryName = arg.substring("fd=".length());
                
                // make sure that the figures directory name has a file separator at the end
                String sep = System.getProperty("file.separator");
                // A trailing separator lets callers append figure file names directly. "fd=" with
                // an empty value becomes just the separator.
                if (!this.m_figureDirectoryName.endsWith(sep))
                    this.m_figureDirectoryName += sep;
                
                if (logger.isLoggable(Level.FINER)) logger.finer("FILE - figure directory name is: " + this.m_figureDirectoryName);
            }
        }

        if (logger.isLoggable(Level.FINEST)) logger.exiting("FileDictionaryWriter", "processArgs");        
    }
    
    
    /* (non-Javadoc)
     * @see com.tallezo.help.mathdict.DictionaryWriter#start()
     */
    public void start()
        throws DictionaryException
    {
        if (logger.isLoggable(Level.FINEST)) logger.entering("FileDictionaryWriter", "start");

        // consider if we need to create the output directory
        try {
            // mkdirs creates missing parent directories too. A false result, for example on a
            // permissions failure, stops the run.
            File file = new File(this.m_directoryName);
            if (!file.exists()) {
                if (logger.isLoggable(Level.INFO)) logger.info("FILE - creating output directory " + file.getCanonicalPath());
                                    
                if (!file.mkdirs()) 
                    throw new DictionaryException("Unable to create output directory: " + this.m_directoryName);
            }
        }
        catch (IOException e) {
            throw new DictionaryException("Error considering output directory " + m_directoryName);
        }
                        
        // start our set up routine
        this.setup();

        if (logger.isLoggable(Level.FINEST)) logger.exiting("FileDictionaryWriter", "start");
    }


    /* (non-Javadoc)
     * @see com.tallezo.help.mathdict.DictionaryWriter#finish()
     */
    public void finish()
        throws DictionaryException
    {
        if (logger.isLoggable(Level.FINEST)) logger.entering("FileDictionaryWriter", "finish");

        // write our stuff to the file
        this.teardown();

        if (logger.isLoggable(Level.FINEST)) logger.exiting("FileDictionaryWriter", "finish");
    }

    
    /**
     * Writes the stuff that should go at the beginning of every file.
     * 
     * @param writer the writer do use.
     * @throws DictionaryException
     */
    public abstract void writeHeader(StringWriter writer)
        throws DictionaryException;
    
    
    /**
     * Writes the stuff that should go at the end of every file.
     * 
     * @param writer the writer do use.
     * @throws DictionaryException
     */
    public abstract void writeFooter(StringWriter writer)
        throws DictionaryException;
    
    
    /**
     * @return true iff all the stuff should go to one giant output file.
     */
    public boolean isOutputToOneFile() {
        return this.m_outputToOneFile;
    }

    
    /**
     * @return the name (full path and name) of where we should put figures.
     */
    public String getFigureDirectoryName() {
        return this.m_figureDirectoryName;
    }
    
    
    /**
     * @return The name of the file to use.
     */
    public String getFileName() {
        return this.m_fileName;
    }
    
    
    /**
     * @return the name of the directory to use.
     */
    public String getDirectoryName() {
        return this.m_directoryName;
    }
    
    
    /**
     * Sets us up to write output.  This <b>must</b> be done 
     * before anything gets written to disk.
     * 
     * @throws DictionaryException
     */
    protected void setup() 
        throws DictionaryException
    {
        if (logger.isLoggable(Level.FINEST)) logger.entering("FileDictionaryWriter", "setup");

        this.m_stringWriter = new StringWriter();
        this.writeHeader(this.m_stringWriter);
        
        if (logger.isLoggable(Level.FINEST)) logger.exiting("FileDictionaryWriter", "setup");
    }


    /**
     * Finishes up writing anything that needs to be written, writing
     * the collected output to the file.
     * 
     * @throws DictionaryException
     */
    protected void teardown() 
        throws DictionaryException
    {
        if (logger.isLoggable(Level.FINEST)) logger.entering("FileDictionaryWriter", "teardown");

        try {
            if (this.m_stringWriter != null) {
                if (logger.isLoggable(Level.FINE)) logger.fine("FILE - tearing down and string writer is not null, writing to output file.");

                // The order matters: footer, then modifyString on the complete text, then the disk
                // write.
                this.writeFooter(this.m_stringWriter);
                this.m_stringWriter.flush();
                String output = this.modifyString(this.m_stringWriter.toString());
                this.writeToFile(output, this.m_directoryName, this.m_fileName);
                this.m_stringWriter.close();
                // Clearing the buffer makes a later teardown a no-op. That is why finish does
                // nothing after per-term output.
                this.m_stringWriter = null;
            }
            else {
                if (logger.isLoggable(Level.FINE)) logger.fine("FILE - tearing down and string writer is null, nothing to do.");
            }
        }
        catch (DictionaryException e) {
            // Rethrown as is, so a DictionaryException from the subclass hooks is not wrapped a
            // second time.
            throw e;
        }
        catch (Exception e) {
            throw new DictionaryException("Error finishing file dictionary writer.", e);
        }

        if (logger.isLoggable(Level.FINEST)) logger.exiting("FileDictionaryWriter", "teardown");
    }
    
    
    /**
     * Return a string writer for use in writing an entry with the given
     * term.  When the writer is returned to us through {@link #returnStringWriter(String, StringWriter)}
     * we'll release it accordingly.
     * 
     * @param term the term that we're writing the entry for.
     * @return a stringwriter to use.
     */
    protected StringWriter getStringWriter(String term)
        throws DictionaryException
    {
        if (logger.isLoggable(Level.FINEST)) logger.entering("FileDictionaryWriter", "getStringWriter", term);

        // In per-term mode every entry gets its own buffer and header.
        if (this.m_outputToOneFile == false)
            this.setup();

        if (logger.isLoggable(Level.FINEST)) logger.exiting("FileDictionaryWriter", "getStringWriter", this.m_stringWriter);
        
        return this.m_stringWriter;
    }
    
    
    /**
     * Returns a string writer which we got from {@link #getStringWriter(String)}.  We need
     * to deal with this after someone writes an entry.
     * 
     * @param term the term that we were writing for.
     * @param writer the writer to release appropriately.
     */
    protected void returnStringWriter(String term, StringWriter writer)
        throws DictionaryException
    {
        if (logger.isLoggable(Level.FINEST)) logger.entering("FileDictionaryWriter", "returnStringWriter", term);

        if (this.m_outputToOneFile == false) {
            // remove any trailing commas if there are any
            if (term.endsWith(",")) term = term.substring(0, term.length()-1);
    
            // The file name is the term, a dot and the writer type. teardown then writes and
            // releases the buffer.
            this.m_fileName = term + "." + this.getWriterType();
            this.teardown();
        }
        
        if (logger.isLoggable(Level.FINEST)) logger.exiting("FileDictionaryWriter", "returnStringWriter");
    }

    
    /**
     * Modifies the string which is about to be written to a file.
     *
     * @param input the XML to modify.
     * @return the modified XML
     * @throws DictionaryException
     */
    protected String modifyString(String input) 
        throws DictionaryException
    {
        if (logger.isLoggable(Level.FINEST)) logger.entering("FileDictionaryWriter", "modifyString", input);
        
        String output = input;
        
        if (logger.isLoggable(Level.FINEST)) logger.exiting("FileDictionaryWriter", "modifyString", output);

        return output;
    }
    

    /**
     * Writes the string to the writer. If an error occurs, then an exception is thrown.
     * 
     * @param writer writes out
     * @param writeMe what is written
     * @param newLine flag indicating if a newline should be written as well
     * @exception DictionaryException thrown if something goes wrong
     */
    protected void write(StringWriter writer, String writeMe, boolean newLine)
        throws DictionaryException
    {
        try {
            writer.write(writeMe);
        
            if (newLine) {
                // The platform line separator is used, so line endings in the output depend on the
                // OS the tool runs on.
                String line = System.getProperty("line.separator");
                writer.write(line);
            }        
            writer.flush();
        }
        catch (Exception e) {
            // The original exception is not attached as the cause.
            throw new DictionaryException("Error writing dictionary entry data.");
        }
    }
    
    
    /**
     * Writes some stuff to an output file.
     *
     * @param output the output data.
     * @param dir the directory to output it in.
     * @param name the filename to use.
     * @throws DictionaryException
     */
    protected void writeToFile(String output, String dir, String name)
        throws DictionaryException
    {
        if (logger.isLoggable(Level.FINEST)) logger.entering("FileDictionaryWriter", "writeToFile", dir+name);

        try {
            // now figure out where to write to
            File file = new File(dir, name);
            
            // if the filename is 1 character long then we're going to have a special
            // case - we need to deal with possibly having a case insensitive filesystem
            // and having one of the required names clash with another
            String base = name;
            String suffix = "";
            int dot = name.lastIndexOf(".");
            if (dot >= 0) {
                base = name.substring(0, dot);
                suffix = name.substring(dot);
            }
            
            // Only single-character base names are handled. Example: writing "A.x" while "a.x"
            // exists renames that file to "alowercase.x" and writes "Auppercase.x".
            if (base.length() == 1) {
                if (Character.isUpperCase(base.charAt(0))) {
                    // we're going to check for a lowercase filename already existing, and
                    // rename it if it does.  Then make our own filename something different.
                    File lowerCaseFile = new File(dir, base.toLowerCase() + suffix);
                    if (lowerCaseFile.exists()) {
                        lowerCaseFile.renameTo(new File(dir, base.toLowerCase() + "lowercase" + suffix));
                        file = new File(dir, base + "uppercase" + suffix);
                    }                    
                }
                else {
                    // we're going to check for an uppercase filename already existing, and
                    // rename it if it does.  Then make our own filename something different.
                    File upperCaseFile = new File(dir, base.toUpperCase() + suffix);
                    if (upperCaseFile.exists()) {
                        upperCaseFile.renameTo(new File(dir, base.toUpperCase() + "uppercase" + suffix));
                        file = new File(dir, base + "lowercase" + suffix);
                    }                                        
                }
            }
            
            // do our renaming first
            String filenameOnly = file.getName();
            // The rename lookup uses the name chosen after the case handling above.
            String renameTo = (String) s_fileRenames.get(filenameOnly);
            if (renameTo != null) {
                if (logger.isLoggable(Level.INFO)) logger.info("FILE - renaming file \"" + filenameOnly + "\" to \"" + renameTo + "\"");
                file = new File(dir, renameTo);
            }

            // now make sure it doesn't already exist.  Don't want to overwrite it
            int i = 0;
            // Existing files are never overwritten. The first free name base_N plus suffix is
            // used, with N counting from 0 and base taken from the given name, e.g. "a.x" taken
            // gives "a_0.x".
            while (file.exists()) {
                file = new File(dir, base + "_" + i + suffix);
                i++;
            }
            
            if (logger.isLoggable(Level.FINE)) logger.fine("FILE - writing output to file " + file);

            FileOutputStream fos = new FileOutputStream(file);
            PrintStream ps = new PrintStream(fos);
            // println adds a trailing line separator. The bytes use the platform default encoding.
            ps.println(output);
            ps.flush();
            ps.close();
            fos.close();
        }
        catch (Exception e) {
            throw new DictionaryException("Error writing output to file.", e);
        }

        if (logger.isLoggable(Level.FINEST)) logger.exiting("FileDictionaryWriter", "writeToFile");
    }
}
