/*
 * Turns one dictionary entry's definition into symbol sections written to a string writer. A
 * configured pattern finds numbered symbols, and a second pattern finds digit-free text inside
 * <sym> tags. Each symbol not seen before gets an <Input> block headed by the fixed-up term. The
 * writer comes from getStringWriter and goes back through returnStringWriter once both passes are
 * done. m_symbols outlives each call, so a symbol is written only once per writer instance, under
 * the first entry that contains it.
 */
package com.tallezo.worksheet.help.mathdict;

import java.io.StringWriter;
import java.util.HashSet;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WmiDotMWSymbolDictionaryWriter extends WmiDotMWDictionaryWriter {
    /**
     * Holds the trimmed symbol strings already emitted by either pass, across all entries rather
     * than per entry.
     */
    private HashSet m_symbols;
    private static final Logger logger = Logger.getLogger(WmiDotMWSymbolDictionaryWriter.class.getName());

    protected WmiDotMWSymbolDictionaryWriter() {
        super("mwsym");
        m_symbols = new HashSet();
    }

    public void write(WmiDictionaryEntry entry) throws WmiDictionaryException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering("DotMWSymbolDictionaryWriter", "write", entry);
        }
        if (entry == null) {
            throw new WmiDictionaryException("Cannot write null entry.");
        }
        if (logger.isLoggable(Level.INFO)) {
            logger.info("DOTMWSYM - processing entry " + entry);
        }
        String term = WmiDotHDBDictionaryWriter.fixTopicName(entry.getTerm(), false);
        StringWriter sw = getStringWriter(term);
        String definition = entry.getDefinition();
        Pattern pattern = s_patterns.getPattern("symbol.number");
        Matcher matcher = pattern.matcher(definition);
        while (matcher.find()) {
            try {
                String symString = matcher.group(1).trim();
                if (m_symbols.contains(symString)) {
                    continue;
                }
                m_symbols.add(symString);
                // Non-decimal or overflowing text throws NumberFormatException, which is rethrown
                // below as a WmiDictionaryException; the string is already in m_symbols by then.
                int symInt = Integer.valueOf(symString).intValue();
                // For example, "169" becomes octal "251", written as a backslash plus "251"
                // between the configured symbol start and end tags.
                String symOctal = Integer.toOctalString(symInt);
                // write out the current item into our current file
                write(sw, "    <Input>", true);
                write(sw, "        <Text-field layout=\"Normal\" style=\"Heading 1\">" + term + "</Text-field>", true);
                write(sw, "        <Text-field layout=\"Normal\" style=\"Text\">  Symbol Number: " + symString + "</Text-field>", true);
                write(sw, "        <Text-field layout=\"Normal\" style=\"Text\">  Symbol:        "
                        + s_xmlTags.getString("xml.symbol.start") + "\\" + symOctal + s_xmlTags.getString("xml.symbol.end") + "</Text-field>", true);
                write(sw, "        <Text-field></Text-field>", true);
                write(sw, "    </Input>", true);
                write(sw, "", true);
            } catch (NumberFormatException e) {
                throw new WmiDictionaryException("Error replacing symbol", e);
            }
        }

        // The lazy [\D]*? only matches tag bodies with no digits, so "<sym>a</sym>" yields "a" but
        // "<sym>12</sym>" is skipped here.
        pattern = Pattern.compile("<sym>([\\D]*?)</sym>");
        matcher = pattern.matcher(definition);
        while (matcher.find()) {
            String symString = matcher.group(1).trim();
            if (m_symbols.contains(symString)) {
                continue;
            }
            m_symbols.add(symString);
            // write out the current item into our current file
            write(sw, "    <Input>", true);
            write(sw, "        <Text-field layout=\"Normal\" style=\"Heading 1\">" + term + "</Text-field>", true);
            write(sw, "        <Text-field layout=\"Normal\" style=\"Text\">  Symbol Char: " + symString + "</Text-field>", true);
            write(sw, "        <Text-field layout=\"Normal\" style=\"Text\">  Symbol:      <Font family=\"MaplePi\" encoding=\"ISO8859-1\">" + symString + "</Font></Text-field>", true);
            write(sw, "        <Text-field></Text-field>", true);
            write(sw, "    </Input>", true);
            write(sw, "", true);
        }

        // Runs after both passes, even when no block was written for this entry.
        returnStringWriter(term, sw);
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("DotMWSymbolDictionaryWriter", "write");
        }
    }
}
