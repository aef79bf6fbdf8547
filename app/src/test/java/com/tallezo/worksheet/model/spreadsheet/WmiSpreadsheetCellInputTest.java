package com.tallezo.worksheet.model.spreadsheet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A spreadsheet cell's input as Fill and Paste copy it to other cells. */
public class WmiSpreadsheetCellInputTest {

    @Test
    public void multipleCommandsKeepTheirTextWhenCopiedToAnotherCell() throws Exception {
        WmiSpreadsheetCellInput input = new WmiSpreadsheetCellInput(null, "a:=1; a+1", 0, 0);
        assertEquals("a:=1; a+1", input.translateReferences(1, 0).toString());
    }
}
