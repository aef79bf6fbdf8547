/*
 * Reads a plain-text file of help entries, named by the last command-line argument, and sends each
 * entry to the kernel as insert commands. main first hands all arguments to the client
 * connection's initialize. It then alternates HelpEntry.parse, which consumes lines up to a blank
 * line, with processHelpEntry, which builds commands through HelpCommandBuilder and evaluates them
 * one at a time. finish runs only after every entry has gone through; any exception prints its
 * trace and exits with status 1.
 */
package com.tallezo.worksheet.help.util;

import com.tallezo.worksheet.help.HelpCommandBuilder;
import com.tallezo.worksheet.help.mathdict.WmiHelpGeneratorClientConection;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;

public class WmiTestHDBProducer {

    private static final String TOPIC_PREFIX = "TOPIC: ";
    private static final String ALIASES_PREFIX = "ALIASES: ";
    private static final String TOC_PREFIX = "TOC: ";
    private static final String PARENT_PREFIX = "PARENT: ";
    private static final String HDBFILE_PREFIX = "HDBFILE: ";
    private static final String ACTIVE_PREFIX = "ACTIVE: ";
    private static final String HELPFILE_PREFIX = "HELP_FILE: ";
    private static final String HELPTEXT_PREFIX = "HELP_TEXT: ";

    public static void main(String[] args) {
        try {
            //Initialize the help generation client.
            WmiHelpGeneratorClientConection.initialize(args);

            // The test file is the last argument, though initialize above has already received the
            // whole array, including it.
            String textFile = args[args.length - 1];
            System.out.println("Processing file " + textFile + "...");
            File testFile = new File(textFile);
            // HDBFILE paths are resolved against this directory; for a bare file name getParent is
            // null, and new File(null, name) then resolves against the working directory.
            String parent = testFile.getParent();

            FileReader fReader = new FileReader(testFile);
            BufferedReader bReader = new BufferedReader(fReader);

            //add all entries found in the test file
            if (bReader.ready()) {
                HelpEntry nextEntry = HelpEntry.parse(bReader, parent);
                // parse returns null once no further entry remains, which ends the loop.
                while (nextEntry != null) {
                    processHelpEntry(nextEntry);
                    nextEntry = HelpEntry.parse(bReader, parent);
                }
            }

            WmiHelpGeneratorClientConection.finish();

        } catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
        System.out.println("Finished.");
        System.exit(0);
    }

    private static void processHelpEntry(HelpEntry help) {
        System.out.println("Processing help entry: " + help);
        // Keys missing from the entry reach the builder as null, and ACTIVE reaches it as false.
        StringBuffer[] buffs = HelpCommandBuilder.buildInsertCommandWithText(help.m_topicName, help.m_toc, help.m_parent, help.m_aliases, help.m_dotHDBName, help.m_active, help.m_helpText);
        if (buffs != null) {
            for (int i = 0; i < buffs.length; i++) {
                String toEval = buffs[i].toString();
                // Empty commands are skipped; each other command is printed before evaluation, so
                // the output shows which command was running if evaluation throws.
                if (toEval != null && !toEval.equals("")) {
                    System.out.println(toEval);
                    WmiHelpGeneratorClientConection.evaluateInKernel(toEval, 41);
                }
            }
        }
    }

    static class HelpEntry {

        String m_topicName = null;
        String m_toc = null;
        String m_parent = null;
        String m_aliases = null;
        String m_dotHDBName = null;
        boolean m_active = false;
        String m_helpText = null;

        public String toString() {
            return "TOPIC=" + m_topicName + ", ALIASES=" + m_aliases + ", PARENT=" + m_parent + ", BROWSER=" + m_toc + ", HDBFILE=" + m_dotHDBName + ", ACTIVE=" + m_active + ", TEXT=" + m_helpText;
        }

        /**
         * Reads from the reader's current position up to the first blank line after the entry's
         * first key line, or to end of stream, skipping lines starting with # or //. It returns
         * null if the stream ends before any key line. Example: for the lines "", "# c", "TOPIC:
         * a", "", "TOPIC: b", the first call returns topic a, the second returns b and the third
         * returns null.
         */
        static HelpEntry parse(BufferedReader bReader, String parent) throws IOException {
            String line;
            String trimmedLine;
            HelpEntry result = null;
            String temp = null;
            boolean inEntry = false;

            while ((line = bReader.readLine()) != null) {
                trimmedLine = line.trim();

                if (!"".equals(trimmedLine)) {
                    if (trimmedLine.startsWith("#") || trimmedLine.startsWith("//")) {
                        //Skip comment lines.
                        continue;
                    }

                    // The record is created only on the first key line, so later lines fill the
                    // same record.
                    if (!inEntry) {
                        result = new HelpEntry();
                    }
                    inEntry = true;

                    // Prefixes include their trailing space and are matched after trimming, so
                    // "TOPIC:x" fails as an unknown prefix; a repeated key overwrites the earlier
                    // value.
                    if (trimmedLine.startsWith(TOPIC_PREFIX)) {
                        result.m_topicName = trimmedLine.substring(TOPIC_PREFIX.length());
                    } else if (trimmedLine.startsWith(ALIASES_PREFIX)) {
                        result.m_aliases = trimmedLine.substring(ALIASES_PREFIX.length());
                    } else if (trimmedLine.startsWith(TOC_PREFIX)) {
                        result.m_toc = trimmedLine.substring(TOC_PREFIX.length());
                    } else if (trimmedLine.startsWith(PARENT_PREFIX)) {
                        result.m_parent = trimmedLine.substring(PARENT_PREFIX.length());
                    } else if (trimmedLine.startsWith(HDBFILE_PREFIX)) {
                        temp = trimmedLine.substring(HDBFILE_PREFIX.length());
                        File to = new File(parent, temp);
                        result.m_dotHDBName = to.getCanonicalPath();
                    } else if (trimmedLine.startsWith(ACTIVE_PREFIX)) {
                        // The value is true only for "true" in any letter case; any other value
                        // gives false.
                        result.m_active = Boolean.valueOf(trimmedLine.substring(ACTIVE_PREFIX.length())).booleanValue();
                    } else if (trimmedLine.startsWith(HELPFILE_PREFIX)) {
                        temp = trimmedLine.substring(HELPFILE_PREFIX.length());

                        // Unlike HDBFILE, this path is opened as given, relative to the working
                        // directory.
                        FileInputStream fin = new FileInputStream(temp);

                        // The whole file is read in one call sized by available(), and a short
                        // read counts as an error; the bytes are decoded with the platform default
                        // charset.
                        int numB = fin.available();
                        byte[] b = new byte[numB];
                        if (fin.read(b) != numB) {
                            throw new IllegalArgumentException("Error reading file " + temp + ", read bytes do not match available bytes.");
                        }
                        result.m_helpText = new String(b);

                    } else if (trimmedLine.startsWith(HELPTEXT_PREFIX)) {
                        // HELP_TEXT and HELP_FILE both set the text, so whichever appears last in
                        // the entry wins.
                        result.m_helpText = trimmedLine.substring(HELPTEXT_PREFIX.length());
                    } else {
                        throw new IllegalArgumentException("Unknown prefix: " + trimmedLine);
                    }

                } else if (inEntry) {
                    break;
                }
            }

            return result;
        }

    }

}
