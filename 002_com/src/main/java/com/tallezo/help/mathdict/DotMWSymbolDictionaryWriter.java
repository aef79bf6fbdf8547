/*
 * Turns each dictionary entry into symbol-listing XML records, one Input block per distinct symbol
 * its definition refers to. write scans the definition twice: first for numbered symbols, which
 * become an octal escape inside the configured symbol start and end tags, then for literal glyphs
 * between sym tags, which are wrapped in a MaplePi font element. A set kept for the writer's whole
 * lifetime skips any symbol already written for an earlier entry, so the output depends on the
 * order of entries.
 */
package com.tallezo.help.mathdict;

import java.io.StringWriter;
import java.util.HashSet;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DotMWSymbolDictionaryWriter extends DotMWDictionaryWriter {

    /** The logger for this class. */
    private static final Logger logger = Logger.getLogger(DotMWSymbolDictionaryWriter.class.getName());
    
    /**
     * Holds every symbol number and glyph written so far, across all calls to write; numbers and
     * glyphs share this one set.
     */
    private HashSet m_symbols;

    
    /**
     * Creates a new instance, and initializes the appropriate mechanisms.
     * 
     * @throws DictionaryException
     */
    protected DotMWSymbolDictionaryWriter() 
        throws DictionaryException
    {
        super("mwsym");
        
        this.m_symbols = new HashSet();
    }
    
    
    /* (non-Javadoc)
     * @see com.tallezo.help.mathdict.DictionaryWriter#write(com.tallezo.help.mathdict.DictionaryEntry)
     */
    public void write(DictionaryEntry dictEntry)
        throws DictionaryException
    {
        if (logger.isLoggable(Level.FINEST)) logger.entering("DotMWSymbolDictionaryWriter", "write", dictEntry);

        if (dictEntry == null)
            throw new DictionaryException("Cannot write null entry.");

        if (logger.isLoggable(Level.INFO)) logger.info("DOTMWSYM - processing entry " + dictEntry);

        // The fixed term is both the heading of each block and the key handed to getStringWriter
        // and returnStringWriter, which are called as a pair around all of this entry's output.
        String term = DotHDBDictionaryWriter.fixTopicName(dictEntry.getTerm(), false);

        StringWriter writer = this.getStringWriter(term);

        String def = dictEntry.getDefinition();
        // Group 1 of the configured pattern is read as a decimal symbol number.
        Matcher matchNoSymbol = DotMWDictionaryWriter.s_patterns.getPattern("symbol.number").matcher(def);
        
        while (matchNoSymbol.find()) {
            // take out the white space of that group
            try {
                // see if we already wrote this symbol
                String symNo = matchNoSymbol.group(1).trim();
                // A number already seen, in this entry or an earlier one, is skipped; it is added
                // to the set before it is parsed.
                if (this.m_symbols.contains(symNo)) 
                    continue;
                else this.m_symbols.add(symNo);
                
                // get the octal code
                int octCode = Integer.valueOf(symNo).intValue();
                // For example, "65" parses to 65 and becomes "101", so the symbol line holds a
                // backslash followed by 101 between the start and end tags.
                String oct = Integer.toOctalString(octCode);
                
                // write out the entry XML
                write(writer, "    <Input>", true);
                write(writer, "        <Text-field layout=\"Normal\" style=\"Heading 1\">" + term + "</Text-field>", true);
                write(writer, "        <Text-field layout=\"Normal\" style=\"Text\">  Symbol Number: " + symNo + "</Text-field>", true);
                write(writer, "        <Text-field layout=\"Normal\" style=\"Text\">  Symbol:        " + DotMWDictionaryWriter.s_xmlTags.getString("xml.symbol.start") + 
                                                  "\\" + oct + DotMWDictionaryWriter.s_xmlTags.getString("xml.symbol.end") + "</Text-field>", true);                        
                write(writer, "        <Text-field></Text-field>", true);
                write(writer, "    </Input>", true);
                write(writer, "", true);
            }
            catch (NumberFormatException nfe) {
                // A group that is not a decimal integer aborts the rest of the entry; blocks
                // written before it stay in the writer.
                throw new DictionaryException("Error replacing symbol", nfe);
            }
        }

        // \D excludes digits, so a glyph never contains one and cannot equal a stored symbol
        // number; the lazy match stops at the first closing tag. An empty sym element gives an
        // empty glyph, which is written only once.
        Pattern pattSym = Pattern.compile("<sym>([\\D]*?)</sym>");
        Matcher matchSym = pattSym.matcher(def);

        while (matchSym.find()) {
            // take out the white space of that group
            String glyph = matchSym.group(1).trim();
            
            // see if we already wrote this symbol
            if (this.m_symbols.contains(glyph)) continue;
            else this.m_symbols.add(glyph);
                                            
            // write out the entry XML
            write(writer, "    <Input>", true);
            write(writer, "        <Text-field layout=\"Normal\" style=\"Heading 1\">" + term + "</Text-field>", true);
            write(writer, "        <Text-field layout=\"Normal\" style=\"Text\">  Symbol Char: " + glyph + "</Text-field>", true);
            write(writer, "        <Text-field layout=\"Normal\" style=\"Text\">  Symbol:      <Font family=\"MaplePi\" encoding=\"ISO8859-1\">" + 
                          glyph + "</Font></Text-field>", true);                        
            write(writer, "        <Text-field></Text-field>", true);
            write(writer, "    </Input>", true);
            write(writer, "", true);
        }

        // The writer is handed back even when no block was written, for example when every symbol
        // in the entry was already seen.
        this.returnStringWriter(term, writer);

        if (logger.isLoggable(Level.FINEST)) logger.exiting("DotMWSymbolDictionaryWriter", "write");
    }
}
