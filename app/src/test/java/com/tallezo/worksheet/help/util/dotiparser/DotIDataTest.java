/*
 * Writes a small help source file to a temporary folder and parses it with DotIData, checking that
 * a tag on the line where a block comment opens and a tag after the comment closes both keep their
 * values.
 */
package com.tallezo.worksheet.help.util.dotiparser;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Text before a comment that runs over several lines is kept. */
public class DotIDataTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aTagBeforeAMultiLineCommentIsKept() throws Exception {
        File file = folder.newFile("sin.i");
        // The comment opens after \TOPIC{sin} on the first line and closes on the second, so both
        // the text before the comment and the \TITLE line after it must still be read.
        Files.write(file.toPath(), "\\TOPIC{sin} /* the sine\nfunction */\n\\TITLE{Sine}\n".getBytes(StandardCharsets.US_ASCII));
        DotIData data = new DotIData();
        data.parse(file, System.err);
        assertEquals("sin", data.getTopicName());
        assertEquals("Sine", data.getTitle());
    }
}
