package com.tallezo.worksheet.help.mathdict;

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
 * A dictionary writer base class that writes dictionary entries to a file or files.
 */
public abstract class WmiFileDictionaryWriter extends WmiDictionaryWriter {

    private final static Logger logger = Logger.getLogger(WmiFileDictionaryWriter.class.getName());

    // string constants    
    private final static String PROP_FILE_NAME = "com.tallezo.worksheet.help.mathdict.resources.FileWriter";

    // the writer used to format the output before the output is sent to the 
    // file. This string writer can be flushed to the file periodically if
    // one is splitting the output into multiple files
    private StringWriter m_stringWriter = null;

    // when writing files to disk, we may want to keep copies of the figures
    // in a particular directory ...
    private String m_figureDirectoryName = "";

    // output can be sent to a single file specified below, or can be sent to multiple files
    private boolean m_outputToOneFile = true;

    // The name of the file or the prefix name for multiple files
    private String m_fileName = null;

    // The directory where the file or files are written
    private String m_directoryName = null;

    // some properties for this writer
    private static ResourceBundle s_props;

    // output file name replacements (old name to new name), read from the properties
    private static HashMap s_fileRenames;

    static {
        if (logger.isLoggable(Level.FINER)) {
            logger.finer("FILE - loading properties file: " + PROP_FILE_NAME);
        }
        s_props = ResourceBundle.getBundle(PROP_FILE_NAME);
        if (s_props == null) {
            throw new RuntimeException("Unable to load properties file " + PROP_FILE_NAME);
        }

        // "file.renames" holds a count N, and the pairs are read from keys numbered 1 to N
        // inclusive. A missing key or a non-numeric count fails class loading. A repeated old name
        // keeps the later new name.
        s_fileRenames = new HashMap();
        int renames = Integer.valueOf(s_props.getString("file.renames")).intValue();
        for (int i = 1; i <= renames; i++) {
            String oldName = s_props.getString("file.rename." + i + ".old");
            String newName = s_props.getString("file.rename." + i + ".new");
            s_fileRenames.put(oldName, newName);
        }
    }

    protected WmiFileDictionaryWriter(String writerType) {
        super(writerType);
    }

    public void processArgs(String[] args) {
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("FileDictionaryWriter", "processArgs", args);
        }
        // process the arguments from last to first
        for (int i = args.length - 1; i >= 0; i--) {
            // Because the loop runs backwards, the earliest occurrence of a repeated option is
            // assigned last and wins. Arguments with unknown prefixes are ignored.
            String arg = args[i];
            if (arg.startsWith("od=")) {
                //The name of the directory into which file(s) are written
                m_directoryName = arg.substring("od=".length());
                if (logger.isLoggable(Level.FINER)) {
                    logger.finer("FILE - output directory name is: " + m_directoryName);
                }
            } else if (arg.startsWith("o=")) {
                // The name of the file into which the output is written
                m_fileName = arg.substring("o=".length());
                if (logger.isLoggable(Level.FINER)) {
                    logger.finer("FILE - output file name is: " + m_fileName);
                }
            } else if (arg.startsWith("one=")) {
                // Only "true", in any letter case, selects one file. Any other value selects one
                // file per entry.
                m_outputToOneFile = Boolean.valueOf(arg.substring("one=".length())).booleanValue();
                if (logger.isLoggable(Level.FINER)) {
                    logger.finer("FILE - output goes to one file: " + m_outputToOneFile);
                }
            } else if (arg.startsWith("fd=")) {
                m_figureDirectoryName = arg.substring("fd=".length());
                String fileSeparator = System.getProperty("file.separator");
                // The separator is appended so callers can join a file name directly onto the
                // directory.
                if (!m_figureDirectoryName.endsWith(fileSeparator)) {
                    m_figureDirectoryName = m_figureDirectoryName + fileSeparator;
                }
                if (logger.isLoggable(Level.FINER)) {
                    logger.finer("FILE - figure directory name is: " + m_figureDirectoryName);
                }
            }
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("FileDictionaryWriter", "processArgs");
        }
    }

    public void start() throws WmiDictionaryException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("FileDictionaryWriter", "start");
        }
        try {
            // Make sure the directory we are going to write into exists
            File outputDirectory = new File(this.m_directoryName);
            if (!outputDirectory.exists()) {
                if (logger.isLoggable(Level.INFO)) {
                    logger.info("FILE - creating output directory " + outputDirectory.getCanonicalPath());
                }
                if (!outputDirectory.mkdirs()) {
                    throw new WmiDictionaryException("Unable to create output directory: " + this.m_directoryName);
                }
            }
        } catch (IOException e) {
            throw new WmiDictionaryException("Error considering output directory " + this.m_directoryName);
        }

        // The header is written only after the output directory is known to exist.
        this.setup();
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("FileDictionaryWriter", "start");
        }
    }

    public void finish() throws WmiDictionaryException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("FileDictionaryWriter", "finish");
        }
        this.teardown();
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("FileDictionaryWriter", "finish");
        }
    }

    /**
     * Subclasses override this method to write a header into the output.
     */
    public abstract void writeHeader(StringWriter sw) throws WmiDictionaryException;

    /**
     * Subclasses override this method to write a footer into the output.
     */
    public abstract void writeFooter(StringWriter sw) throws WmiDictionaryException;

    public boolean isOutputToOneFile() {
        return m_outputToOneFile;
    }

    public String getFigureDirectoryName() {
        return m_figureDirectoryName;
    }

    public String getFileName() {
        return m_fileName;
    }

    public String getDirectoryName() {
        return m_directoryName;
    }

    /**
     * Replaces the buffer, so anything not yet torn down is dropped. In multi-file mode this runs
     * once per entry, and each file gets its own header.
     */
    protected void setup() throws WmiDictionaryException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("FileDictionaryWriter", "setup");
        }
        m_stringWriter = new StringWriter();
        this.writeHeader(m_stringWriter);
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("FileDictionaryWriter", "setup");
        }
    }

    /**
     * Writes the footer, then writes the file, then drops the buffer. A second teardown with no
     * setup in between writes nothing. This is why finish after the last entry in multi-file mode
     * adds no extra file.
     */
    protected void teardown() throws WmiDictionaryException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("FileDictionaryWriter", "teardown");
        }
        try {
            if (m_stringWriter != null) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine("FILE - tearing down and string writer is not null, writing to output file.");
                }
                this.writeFooter(m_stringWriter);
                m_stringWriter.flush();
                // No file is written when m_fileName is null. This happens when "o=" was not given
                // in single-file mode.
                writeToFile(this.modifyString(m_stringWriter.toString()), m_directoryName, m_fileName);
                m_stringWriter.close();
                m_stringWriter = null;
            } else {
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine("FILE - tearing down and string writer is null, nothing to do.");
                }
            }
        } catch (WmiDictionaryException e) {
            throw e;
        } catch (Exception e) {
            throw new WmiDictionaryException("Error finishing file dictionary writer.",
                    e);
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("FileDictionaryWriter", "teardown");
        }
    }

    /**
     * Returns the string writer associated with this writer. In cases where we are
     * splitting the output into several files, a new string writer is set up for
     * every entry. If we output into one file the same string writer will be used
     * until finish() is called.
     */
    protected StringWriter getStringWriter(String entryName) throws WmiDictionaryException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("FileDictionaryWriter", "getStringWriter", entryName);
        }
        // In multi-file mode every entry gets a fresh buffer that already holds the header. In
        // single-file mode the shared buffer is returned, and it is null before start and after
        // finish.
        if (!m_outputToOneFile) {
            // get ready for a new entry
            this.setup();
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("FileDictionaryWriter", "getStringWriter", m_stringWriter);
        }
        return m_stringWriter;
    }

    /**
     * This does nothing in the case where we send the output to a single file. In the case
     * where we are sending output to multiple files it writes the string writer buffer to
     * a file named after the entry.
     */
    protected void returnStringWriter(String entryName, StringWriter sw) throws WmiDictionaryException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("FileDictionaryWriter", "returnStringWriter", entryName);
        }
        if (!m_outputToOneFile) {
            // One trailing comma is dropped. For example, the term "abs," with writer type "mwsym"
            // goes to "abs.mwsym".
            if (entryName.endsWith(",")) {
                entryName = entryName.substring(0, entryName.length() - 1);
            }
            // This overwrites the "o=" name, so in multi-file mode that name is not used after the
            // first entry.
            m_fileName = entryName + "." + this.getWriterType();
            this.teardown();
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("FileDictionaryWriter", "returnStringWriter");
        }
    }

    /**
     * Subclasses use this method to modify the contents in the string writer
     * before we write the content out to file
     */
    protected String modifyString(String message) {
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("FileDictionaryWriter", "modifyString", message);
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("FileDictionaryWriter", "modifyString", message);
        }
        return message;
    }

    /**
     * Writes the string to the string writer, optionally followed by a line separator.
     */
    protected void write(StringWriter sw, String s, boolean newLine) throws WmiDictionaryException {
        try {
            sw.write(s);
            if (newLine) {
                sw.write(System.getProperty("line.separator"));
            }
            sw.flush();
        } catch (Exception e) {
            throw new WmiDictionaryException("Error writing dictionary entry data.");
        }
    }

    /**
     * Write the contents of the string writer that holds the dictionary output
     * into a file.
     */
    protected void writeToFile(String s, String directoryName, String fileName) throws WmiDictionaryException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("FileDictionaryWriter", "writeToFile", new StringBuffer().append(directoryName).append(fileName).toString());
        }
        try {
            if (fileName != null) {
                File f = new File(directoryName, fileName);

                String file = fileName;
                String extension = "";
                int p = fileName.lastIndexOf(".");
                if (p >= 0) {
                    file = fileName.substring(0, p);
                    extension = fileName.substring(p);
                }

                // This only applies to one-character base names. When the same letter exists in
                // the other case, the existing file is renamed with a case suffix and the new file
                // takes the opposite suffix. For example, writing "A.mwsym" while "a.mwsym" exists
                // renames the old file to "alowercase.mwsym" and writes "Auppercase.mwsym".
                if (file.length() == 1) {
                    if (Character.isUpperCase(file.charAt(0))) {
                        // file is uppercase, check to see if there is a lowercase version of the
                        // same name
                        File lower = new File(directoryName, file.toLowerCase() + extension);
                        if (lower.exists()) {
                            File newLower = new File(directoryName, file.toLowerCase() + "lowercase" + extension);
                            lower.renameTo(newLower);
                            f = new File(directoryName, file + "uppercase" + extension);
                        }
                    } else {
                        // file is lowercase, check to see if there is an uppercase version of the
                        // same name
                        File upper = new File(directoryName, file.toUpperCase() + extension);
                        if (upper.exists()) {
                            File newUpper = new File(directoryName, file.toUpperCase() + "uppercase" + extension);
                            upper.renameTo(newUpper);
                            f = new File(directoryName, file + "lowercase" + extension);
                        }
                    }
                }

                // apply any configured rename for this file name
                String fileTemp = f.getName();
                String renamedFile = (String) s_fileRenames.get(fileTemp);
                if (renamedFile != null) {
                    if (logger.isLoggable(Level.INFO)) {
                        logger.info("FILE - renaming file \"" + fileTemp + "\" to \"" + renamedFile + "\"");
                    }
                    f = new File(directoryName, renamedFile);
                }

                // Make sure there is no pre-existing file by this same name                
                int i = 0;
                while (f.exists()) {
                    f = new File(directoryName, file + "_" + i + extension);
                    i++;
                }

                // write out the content of the string writer to a file
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine("FILE - writing output to file " + f);
                }
                FileOutputStream fos = new FileOutputStream(f);
                PrintStream ps = new PrintStream(fos);
                // println adds a trailing line separator after the content.
                ps.println(s);
                ps.flush();
                ps.close();
                fos.close();
            }
        } catch (Exception e) {
            throw new WmiDictionaryException("Error writing output to file.", e);
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("FileDictionaryWriter", "writeToFile");
        }
    }
}
