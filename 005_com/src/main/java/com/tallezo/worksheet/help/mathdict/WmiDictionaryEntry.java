package com.tallezo.worksheet.help.mathdict;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * A term and its definition, read from a dictionary text file.
 */
public class WmiDictionaryEntry
{

    private String m_term;
    private String m_definition;
    

    /**
     * This static method reads in a single dictionary entry from the
     * file, which is presented in the form of a BufferedReader.
     * <p>
     * This routine reads in a single entry, the term and the definition.
     * If the resultant dictionary entry that is returned is null, that 
     * means there were no more dictionary entries to read in.
     * <p>
     * This method works through reading each line to extract the term and
     * its definition. It is assumed that the term is the first line, which
     * is followed by the definition. The definition ends when two or more
     * new lines are found.
     * 
     * @param reader  -  BufferedReader used to read in entry
     * @return WmiDictionaryEntry  -  the entry just read in
     * 
     * @throws IOException  - if there is an error reading the file
     */
    public static WmiDictionaryEntry parse(BufferedReader reader)
        throws IOException
    {
        String line = null;
        WmiDictionaryEntry entry = null;
        StringBuffer entryDef = null;
        
        int carriageReturnCount = 0;
        boolean startTerm = true;
        boolean addCarriageReturn = false;
        
        // Paragraph breaks use the platform line separator, so the parsed definition differs
        // between platforms.
        String lineSep = System.getProperty("line.separator");
        
        // start reading in entries
        while ((line = reader.readLine()) != null) {
    
            // After trimming, a line holding only whitespace counts as empty, and indentation is
            // dropped from the definition.
            line = line.trim();
            
            // an empty line either separates paragraphs of a definition
            // or ends the current entry
            if ("".equals(line)) {
                
                // if the start of the term has not found yet,
                // then the current new line should be ignored
                if (startTerm)
                    continue;
            
                
                // count the consecutive empty lines; two or more
                // end the current entry
                carriageReturnCount++;
                
                // A single empty line only sets a flag. The paragraph break is written just before
                // the next text line, so a break with no text after it adds nothing.
                if (carriageReturnCount < 2) {
                    
                    // keep going with this definition
                    // carriage return
                    addCarriageReturn = true;
                }
                else {
                    // otherwise, this must be a new line
                    // that occurs after a definition, so we
                    // should have built up the definition already
                    
                    if (entryDef != null && !"".equals(entryDef.toString())) {
                    
                        // end of this definition
                        entry.setDefinition(entryDef.toString().trim());
                     
                        // break rather than return, because we want to
                        // set entryDef to null
                        entryDef = null; 
                        // Stops right after the second empty line, so the next call starts with
                        // the following entry's term. If no definition text has been read yet, the
                        // loop keeps going and the next text becomes this term's definition.
                        break;
                    }
                    
                } // end-else
            } // end-if 
            
            
            // not at the start of an entry
            // so, either a carriage return, term, or other definition text
            else {
                
                // reset the carriage return count, which will
                // continue to get incremented as long as
                // we see empty lines.
                carriageReturnCount = 0;
                
                // term found, create the actual term
                if (startTerm) {
                    // The first non-empty line is the term. The continue keeps it out of the
                    // definition.
                    entry = new WmiDictionaryEntry();
                    entry.setTerm(line);
                    entryDef = new StringBuffer();
                    
                    startTerm = false;
                    continue;
                }
            
                // insert the carriage return into the definition
                else if (addCarriageReturn) {
                    // Two separators give one blank line between paragraphs.
                    entryDef.append(lineSep);
                    entryDef.append(lineSep);
                    addCarriageReturn = false;
                }
                
                // part of the definition
                entryDef.append(line);
                
                // Wrapped lines are joined with one space, except after a <br> tag. The trailing
                // space is removed by the final trim.
                if (!line.endsWith("<br>")) {
                    if (!line.endsWith(" ")) {
                        entryDef.append(" ");
                    }
                }
            } // end-else

        } // end-while
        

        // catch any catastrophic parsing errors.
        // e.g. if no intervening empty line is found at the end of
        // the file after the last definition
        if (entryDef != null) { 
            // Keeps the definition when input ends without two empty lines. A term with no text
            // leaves the definition null.
            if (!"".equals(entryDef.toString()))
                entry.setDefinition(entryDef.toString().trim());
        }
        
        // Null only if no non-empty line was left in the reader.
        return entry;
        
    } // end-parse
    
    
    
    /**
     * Creates an instance of WmiDictionaryEntry. This default
     * constructor is useful for creating entry objects that are empty
     * and then have its term and definition set separately. 
     */
    public WmiDictionaryEntry()
    {
        // Term and definition both stay null until their setters are called.
        this(null, null);
    }
    
    
    
    /**
     * Creates an instance of WmiDictionaryEntry with the specified
     * term and definition.
     * 
     * @param term  -  the term to be added to this entry
     * @param definition  -  the definition to this be added to the entry
     */
    public WmiDictionaryEntry(String term, String definition)
    {
        m_term = term;
        m_definition = definition;
    }
    
    
    
    /**
     * This entry returns the term stored in this entry.
     * 
     * @return String
     */
    public String getTerm()
    {
        return m_term;
    }
    
    
    /**
     * This method sets the term of this dictionary entry.
     * 
     * @param term  new term for this entry
     */
    public void setTerm(String term)
    {
        m_term = term;
    }
    
    
    /**
     * This method returns the definition for this dictionary entry.
     * 
     * @return String
     */
    public String getDefinition()
    {
        return m_definition;
    }
    
    
    /**
     * This method updates the content of this definition.
     * 
     * @param def  new definition for this entry
     */
    public void setDefinition(String def)
    {
        m_definition = def;
    }

    
    /**
     * This method returns a string representation of this
     * term/definition pair.
     * 
     * @return String  string representation of this entry
     */
    public String toString()
    {
        StringBuffer entry = new StringBuffer();
        
        String term = "** Term: " + m_term;
        entry.append(term + System.getProperty("line.separator"));
        
        String def = "** Def:  " + m_definition;
        entry.append(def);
        
        return entry.toString();
    }
    
    

    
}
