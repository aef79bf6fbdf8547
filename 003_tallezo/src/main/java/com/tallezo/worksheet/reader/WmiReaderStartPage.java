package com.tallezo.worksheet.reader;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.util.LocalizedStrings;
import com.tallezo.worksheet.databaseworksheet.AbstractHelpTopic;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;

/**
 * A page that represents the start page for the Reader.
 */
public class WmiReaderStartPage extends AbstractHelpTopic {

    /**
     * the key used to retrieve the title to use when formatting the start page.
     */
    private static final String TITLE_KEY = "reader_starup_title";

    /**
     * Constructs and initialize a new instance.
     */
    public WmiReaderStartPage() {
        super(LocalizedStrings.create( "com.tallezo.worksheet.reader.resources.ReaderWin" ).getString( TITLE_KEY ));
    }


    /**
     * Reads the bundled MapleReader.mw resource character by character into the topic key, using
     * the platform default charset. After a reported error, the key holds whatever was read so
     * far, which may be empty.
     */
    protected void loadTopicKey() {
        URL startPageXmlUrl = getClass().getResource("resources/MapleReader.mw");
        StringBuffer xmlTopicKey = new StringBuffer();

        try {
            // Reads through a stream opened from the resource URL, so the resource may be a plain
            // file on disk or packaged inside a jar.
            Reader fileReader = new InputStreamReader(startPageXmlUrl.openStream());
            try {
                int nextchar = fileReader.read();
                while (nextchar != -1) {
                    xmlTopicKey.append((char)nextchar);
                    nextchar = fileReader.read();
                }
            } finally {
                // Closed in finally so the reader is also released after a read error.
                fileReader.close();
            }
        } catch (FileNotFoundException e) {
            ExceptionDialog.report(e);                
        }catch (IOException e) {
            ExceptionDialog.report(e);                
        }

        this.topicKey = xmlTopicKey.toString();
    }
}
