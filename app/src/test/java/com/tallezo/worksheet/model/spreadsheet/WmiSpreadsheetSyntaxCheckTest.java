package com.tallezo.worksheet.model.spreadsheet;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The corrections tried on a spreadsheet cell's input that the engine cannot parse. */
public class WmiSpreadsheetSyntaxCheckTest {

    @Test
    public void commaPassEndsOnAnUnclosedInnerVector() {
        WmiSpreadsheetSyntaxCheck check = new WmiSpreadsheetSyntaxCheck(null, "<1>,<2,,3>;");
        check.doCommas();
        assertTrue(check.command, check.command.endsWith(">;"));
    }
}
