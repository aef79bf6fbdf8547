/*
 * Declares a single operation that applies an update to a workbook.
 */
package com.tallezo.worksheet.workbook.commands;

public interface WmiWorkbookUpdateCommand {
    public void applyUpdateToWorkbook();
}
