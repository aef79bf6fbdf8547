package com.tallezo.worksheet.io.standard;

import static org.junit.Assert.assertTrue;

import com.tallezo.util.Base64Encoder;

import java.io.StringWriter;

import org.junit.Test;

public class WmiRTableExportActionTest {
    /** Table data read from an attachment is a byte array, and its bytes are what is saved. */
    @Test
    public void byteArrayDataIsWrittenAsItsBytes() throws Exception {
        WmiWorksheetFormatter formatter = new WmiWorksheetFormatter();
        StringWriter out = new StringWriter();
        formatter.pushWriter(out);
        new WmiRTableExportAction().writeRTable(formatter, null, "12", "table".getBytes("ISO-8859-1"));
        assertTrue(out.toString(), out.toString().contains(">" + Base64Encoder.encode("table") + "<"));
    }
}
