/*
 * Checks that the save filter built with no arguments accepts a file named a.mw.
 */
package com.tallezo.worksheet.command.file;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class WorksheetFileSaveFilterTest {

    @Test
    public void defaultFilterAcceptsWorksheets() {
        assertTrue(new WorksheetFileSaveFilter().accept(new File("a.mw")));
    }
}
