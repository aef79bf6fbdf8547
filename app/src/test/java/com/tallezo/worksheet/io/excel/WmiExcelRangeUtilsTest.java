package com.tallezo.worksheet.io.excel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The check of a cell range typed or stored as text, such as "A1:C3". */
public class WmiExcelRangeUtilsTest {
    @Test
    public void malformedRangesAreRejectedNotThrown() {
        assertTrue(WmiExcelRangeUtils.verifyRange("A1:C3"));
        assertFalse("too many parts", WmiExcelRangeUtils.verifyRange("A1B2C3"));
        assertFalse("row number too large", WmiExcelRangeUtils.verifyRange("A1:B99999999999"));
    }
}
