package com.tallezo.worksheet.help;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.SequenceInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** A help page given as a stream is read as text for display. */
public class HelpContentSourceTest {

    @Test
    public void theWholeStreamIsRead() {
        // A stream delivered in parts reports only the current part as available.
        HelpContentSource source = new HelpContentSource(new SequenceInputStream(
                new ByteArrayInputStream("<Worksheet>".getBytes(StandardCharsets.US_ASCII)),
                new ByteArrayInputStream("</Worksheet>".getBytes(StandardCharsets.US_ASCII))));
        assertEquals("<Worksheet></Worksheet>", source.getText());
    }
}
