package com.tallezo.worksheet.help;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.SequenceInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** A help page given as a stream is read whole, as a string and then as a reader. */
public class WmiHelpPageDataTest {

    private static WmiHelpPageData page() {
        // A stream delivered in parts reports only the current part as available.
        return new WmiHelpPageData(new SequenceInputStream(
                new ByteArrayInputStream("<Worksheet>".getBytes(StandardCharsets.US_ASCII)),
                new ByteArrayInputStream("</Worksheet>".getBytes(StandardCharsets.US_ASCII))));
    }

    @Test
    public void theWholeStreamIsRead() {
        assertEquals("<Worksheet></Worksheet>", page().getContentsAsString());
    }

    @Test
    public void theReaderGivesThePageAfterItWasReadAsAString() throws Exception {
        WmiHelpPageData data = page();
        data.getContentsAsString();
        assertEquals("<Worksheet></Worksheet>", new BufferedReader(data.getContentsAsReader()).readLine());
    }
}
