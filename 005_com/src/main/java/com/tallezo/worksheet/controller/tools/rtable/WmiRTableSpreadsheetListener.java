/*
 * Callback the spreadsheet uses after a successful store, to invalidate an image.
 */
package com.tallezo.worksheet.controller.tools.rtable;

public interface WmiRTableSpreadsheetListener
{
    public void invalidateImage();
}
