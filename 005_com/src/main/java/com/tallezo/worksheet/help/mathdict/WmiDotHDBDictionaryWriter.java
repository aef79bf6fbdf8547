package com.tallezo.worksheet.help.mathdict;

import com.tallezo.worksheet.help.HelpCommandBuilder;

import java.io.File;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This derivation of WmiDotMWDictionaryWriter is used for writing help topics
 * as hdb files. This derived class provides several of its own
 * implementation for processing the dictionary entries. 
 */
public class WmiDotHDBDictionaryWriter extends WmiDotMWDictionaryWriter
{
    
    private static final Logger logger = 
        Logger.getLogger(WmiDotHDBDictionaryWriter.class.getName());
        
    /**
     * Base name passed to ResourceBundle.getBundle.
     */
    private static final String PROP_FILE_NAME = 
        "com.tallezo.worksheet.help.mathdict.resources.DotHdbWriter";
    
    
    /**
     * Filled once by the static initializer and shared by every instance.
     */
    private static String[] s_unsupportedChars;
    private static HashMap s_replacementChars;
    private static String s_definitionPackageName;
    private static String s_tocPackageName;
    
    protected String m_currentTopicName;
    
    static {

        // create the ResourceBundle
        if (logger.isLoggable(Level.FINER))
            logger.finer("DOTHDB - loading properties file: " + PROP_FILE_NAME);
        
        // A missing bundle or key throws during class initialization, and this class then cannot
        // be used.
        ResourceBundle props = ResourceBundle.getBundle(PROP_FILE_NAME);
        if (props == null)
            throw new RuntimeException("Unable to load properties file " + PROP_FILE_NAME);

        
        // read in the unsupported characters
        String unSupportedCharStr = "unsupported.chars.length";
        // Entries are numbered from 1. A count of 3 reads unsupported.char.1 to .3 into indices 0
        // to 2.
        int c = Integer.valueOf(props.getString(unSupportedCharStr)).intValue();
        
        s_unsupportedChars = new String[c];
        String unCharStr = "unsupported.char.";
        
        for (int k = 1; k <= c; k++) {
            
            String value = props.getString(unCharStr + k);
            // These placeholders become literal whitespace. Any other value is used exactly as
            // written.
            if (value.equals("<space>")) {
                value = " ";
            }
            else if (value.equals("<tab>")) {
                value = "\t";
            }
            else if (value.equals("<cr>")) {
                value = "\r";
            }
            else if (value.equals("<lf>")) {
                value = "\n";
            }
            else if (value.equals("<cr><lf>")) {
                value = "\r\n";
            }
            
            // Each value is later used as a regular expression, so metacharacters in the file must
            // be escaped.
            s_unsupportedChars[k-1] = value;
        }
        
        
        // read in the replacement characters
        String replaceCharStr = "replace.chars.length";
        c = Integer.valueOf(props.getString(replaceCharStr)).intValue();
        
        String repCharInStr = "replace.char.";
        
        String inStr = null;
        String repStr = null;
        
        s_replacementChars = new HashMap();
        for (int k = 1; k <= c; k++) {
            
            inStr = props.getString(repCharInStr + k + ".in");
            inStr = "\\u" + inStr;
            
            repStr = props.getString(repCharInStr + k + ".rep");
            
            // HashMap keeps no order, so replacements run in an unspecified order. A repeated key
            // keeps its last value.
            s_replacementChars.put(inStr, repStr);
        }
        
        
        // read in the definition and toc package names
        s_definitionPackageName = props.getString("definition.package");
        s_tocPackageName = props.getString("toc.package");
    }
    
    



    /**
     * Creates an instance of hdb file writer for writing 
     * out topics and pages.
     */
    protected WmiDotHDBDictionaryWriter()
    {
        // Reports "hdb" as the writer type.
        super(DOT_HDB_TYPE);
    }
    
    
    
    

    /**
     * Records the topic name of the entry and writes it out.
     * 
     * @param entry  -  the entry to write out
     */
    public void write(WmiDictionaryEntry entry) 
        throws WmiDictionaryException
    {
        if (logger.isLoggable(Level.FINEST))
            logger.entering("DotHDBDictionaryWriter", "write", entry);
        
        // the topic name is the current term
        m_currentTopicName = entry.getTerm();
        
        // strip a trailing comma from the topic name
        if (m_currentTopicName.endsWith(",")) {
            // Only one trailing comma is removed. A null term throws NullPointerException.
            m_currentTopicName = 
                m_currentTopicName.substring(0, m_currentTopicName.length() - 1);
        }
        
        // writeToFile reads m_currentTopicName, so it is set before delegating.
        super.write(entry);
        
        if (logger.isLoggable(Level.FINEST))
            logger.exiting("DotHDBDictionaryWriter", "write");
    }
    
    
    
    
    protected void returnStringWriter(String filePath, StringWriter sw) 
        throws WmiDictionaryException
    {
        if (logger.isLoggable(Level.FINEST))
            logger.entering("DotHDBDictionaryWriter", "returnStringWriter", filePath);
        
        // close off the output after each topic when we are
        // not outputting everything to the same file
        if (!isOutputToOneFile()) {
            // Each topic is closed off on its own unless everything goes to a single file.
            teardown();
        }
        
        if (logger.isLoggable(Level.FINEST))
            logger.exiting("DotHDBDictionaryWriter", "returnStringWriter");
    }
    
    
    
    
    
    public void writeToFile(String incContent, String filePath, String fileName) 
        throws WmiDictionaryException
    {
        if (logger.isLoggable(Level.FINEST))
            logger.entering("DotHDBDictionaryWriter", "writeToFile", filePath + fileName);
        
        try {
            
            // First letter is uppercased as a subfolder. For example, "matrix" gives
            // <toc>/M/matrix. An empty topic name throws here and is wrapped below.
            String toc = s_tocPackageName + "/" +
                         m_currentTopicName.substring(0, 1).toUpperCase() +
                         "/" + m_currentTopicName;
            String command = "";
            String query = "";
            
            File outFile = null;
            // A null path resolves fileName against the working directory.
            if (filePath == null) {
                outFile = new File(fileName);
            }
            else
                outFile = new File(filePath, fileName);
            
            // May throw IOException, which is wrapped below.
            String fileToWrite = outFile.getCanonicalPath();
            
            String dictName = fixTopicName(m_currentTopicName);
            if (logger.isLoggable(Level.FINE))
                logger.fine("DOTHDB - writing to help database under topic: " + dictName);
            
            StringBuffer[] content = HelpCommandBuilder.buildInsertCommandWithText(dictName, 
                                                             toc,
                                                             command,
                                                             query,
                                                             fileToWrite,
                                                             false,
                                                             incContent);
            
            if (content != null) {
                
                for (int j = 0; j < content.length; j++) {
                    // A null element throws here and is wrapped as a write error.
                    String str = content[j].toString();
                    
                    if (str != null && !str.equals("")) {
                        // Each non-empty piece is passed separately, in array order.
                        evaluate(str, 41);
                    }
                }
            }
 
            
        }
        catch (Exception e) {
            // Every failure while writing is reported as a WmiDictionaryException.
            throw new WmiDictionaryException("Error writing output to file.", e);
        }
        
        if (logger.isLoggable(Level.FINEST))
            logger.exiting("DotHDBDictionaryWriter", "writeToFile");
    }
    
    

    
    
    /**
     * This method takes the topic name, or the name of an inter or intra-link
     * topic, and converts it into a name that will be recognized as a valid entry. 
     * <p>
     * The steps followed by this methods are 1) replace all "<sup>" with
     * "^(" and "<sub>" with "_(", 2) replace all "</sup>" and "</sub>" with ")",
     * 3) remove all "<b>" and "</b>", and "<i>" and "</i>" tags from the name,
     * 4) remove the unsupported characters, and 5) replace unicode characters
     * with their replacement strings. The unsupported characters and the mapping  
     * between a unicode character and its replacement are stored in a properties 
     * file.
     * <p>
     * On a final note, the definition package name followed by a forward
     * slash is prepended to the name.
     * 
     * @param origName  -  original name of this topic
     * @return String
     */
    protected static String fixTopicName(String origName)
    {
        return fixTopicName(origName, true);
    }
    
    
    
    /**
     * When setPath is false, the definition package prefix is omitted. Link names use this form.
     */
    protected static String fixTopicName(String origName, boolean setPath)
    {
        if (logger.isLoggable(Level.FINEST))
            logger.entering("DotHDBDictionaryWriter", "fixTopicName", origName);
        
        // Only lowercase tags are converted. For example, "x<sup>2</sup>" becomes "x^(2)".
        String fixedName = origName.replaceAll("<sup>", "^(");
        fixedName = fixedName.replaceAll("</sup>", ")");
        fixedName = fixedName.replaceAll("<sub>", "_(");
        fixedName = fixedName.replaceAll("</sub>", ")");
        fixedName = fixedName.replaceAll("<b>", "");
        fixedName = fixedName.replaceAll("</b>", "");
        fixedName = fixedName.replaceAll("<i>", "");
        fixedName = fixedName.replaceAll("</i>", "");
        

        // first remove the unsupported characters
        int k = 0;
        // Removal runs before replacement, so text produced by a replacement is never stripped.
        int len = s_unsupportedChars.length;
        for ( ; k < len; k++) {
            // The value is a regex. A bare "." would remove every character.
            fixedName = fixedName.replaceAll(s_unsupportedChars[k], "");
        }
        
        
        // now, find and replace any replacement characters in the name
        Set keys = s_replacementChars.keySet();
        String replaceStr = "";
        
        for (Iterator iter = keys.iterator(); iter.hasNext();) {

            replaceStr = (String)iter.next();
            
            // Both sides are regex strings, so "$" and "\" in a replacement are special.
            // Backslashes are doubled only after this loop, so those produced here are doubled
            // too. For example, a\b becomes a\\b.
            String temp = 
                fixedName.replaceAll(replaceStr, (String)s_replacementChars.get(replaceStr));
            fixedName = temp;
        }
        
        // change all "\" into "\\"
        fixedName = fixedName.replaceAll("\\\\", "\\\\\\\\");
        
        // remove a preceding dash [-] from the name
        if (fixedName.startsWith("-")) {
            // Only one leading dash is removed. It is checked before the package prefix is added.
            fixedName = fixedName.substring(1);
        }
        
        // For example, "name" becomes <definition package>/name.
        if (setPath) {
            // set the folder name of this dictionary entry
            fixedName = s_definitionPackageName + "/" + fixedName;
        }
        
        // The message is built only when FINE logging is enabled.
        if (logger.isLoggable(Level.FINE)) {
            StringBuffer sb = new StringBuffer();
            sb.append("DOTHDB - modified topic name [");
            sb.append(origName);
            sb.append("] to [");
            sb.append(fixedName);
            sb.append("]");
            logger.fine(sb.toString());
        }
        
        if (logger.isLoggable(Level.FINEST))
            logger.exiting("DotHDBDictionaryWriter", "fixTopicName", fixedName);
        
        return fixedName;
        
    } // end-fixTopicName()
        
}
