/*
 * Checks that strings the worksheet's controllers look up resolve to text. A few values are
 * compared exactly: the online help address built for a topic, the deprecated suffix, the
 * annotation captions of the inline and printed views, and the two matrix chooser titles. All
 * other labels go through the KEYS table, where every listed key must give a non-null string from
 * its bundle. Everything is read through WmiResourcePackage or the controllers' own accessors, so
 * a renamed key or a moved bundle fails this one test method.
 */
package com.tallezo.worksheet.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.controller.file.WmiPrinterView;
import com.tallezo.worksheet.controller.insert.WmiWorksheetEntityListCommand;
import com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited;
import com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited;
import com.tallezo.worksheet.view.WmiAnnotationInlineView;

import org.junit.Test;

/**
 * Labels that the worksheet's controllers read find their texts: the link question, the Player's
 * help links, printed annotations, deprecated entries, the spreadsheet choosers and messages, the
 * workbook password dialogs and the activation dialogs.
 */
public class WmiControllerLabelsTest {
    /**
     * Each row names a bundle in its first element and the keys to read from it in the rest. The
     * Connection and Activation rows list the same three keys, so both bundles have to define all
     * three.
     */
    private static final String[][] KEYS = {
        {"com.tallezo.worksheet.controller.resources.Controller", "OpenHyperlinkDialog.title", "OpenHyperlinkDialog.msg",
            "OpenHyperlinkDialog.sameWindow", "OpenHyperlinkDialog.newTab", "OpenHyperlinkDialog.newWindow",
            "OpenHyperlinkDialog.savewarn", "OpenHyperlinkDialog.checkbox"},
        {"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", "Spreadsheet_Properties_Error",
            "SP_Display_Integer", "SP_Calculation_Integer", "Spreadsheet_Exists", "Choose_Different_Name"},
        {"com.tallezo.worksheet.controller.edit.resources.Edit", "ResetPassword.Title", "ResetPassword.Header",
            "ResetPassword.OldPassword", "ResetPassword.NoOldPassword", "ResetPassword.NewPassword",
            "ResetPassword.ConfirmPassword", "PasswordDialog.Title", "PasswordDialog.Prompt",
            "PasswordDialog.Error.Title", "PasswordDialog.Error.Message"},
        {"com.tallezo.worksheet.connection.resources.Connection", "Activation.message", "Register.button", "Webstore.button"},
        {"com.tallezo.mathdoc.activation.resources.Activation", "Activation.message", "Register.button", "Webstore.button"}
    };

    @Test
    public void controllersFindTheirLabels() {
        // The topic name ends up as the path value of the help address, so a change to the base
        // address or the query shape fails this exact match.
        assertEquals("https://docs.vendor.example/support/help/view.aspx?path=plot",
                WmiHyperlinkController.convertTopicToOnlineHelpURL("plot"));
        // The expected tag starts with a space, so its spacing is checked as well as its word.
        assertEquals(" (deprecated)", WmiWorksheetEntityListCommand.DEPRECATED_TAG);
        // The inline and printed views each read their caption through their own package and key
        // constants: singular for the inline view, plural for the printout.
        assertEquals("Annotation", WmiResourcePackage.getResourcePackage(WmiAnnotationInlineView.RESOURCE_PACKAGE)
                .getStringForKey(WmiAnnotationInlineView.ANNOTATION_KEY));
        assertEquals("Annotations", WmiResourcePackage.getResourcePackage(WmiPrinterView.RESOURCE_PACKAGE)
                .getStringForKey(WmiPrinterView.ANNOTATION_KEY));
        // the choosers' titles, read before they open
        assertEquals("Import Matrix", new WmiSpreadsheetImportTabDelimited().getResource("Import_Matrix"));
        assertEquals("Export Matrix", new WmiSpreadsheetExportTabDelimited().getResource("Export_Matrix"));
        for (String[] bundle : KEYS) {
            WmiResourcePackage resources = WmiResourcePackage.getResourcePackage(bundle[0]);
            // The loop starts at index 1 because index 0 holds the bundle name, not a key.
            for (int i = 1; i < bundle.length; i++) {
                // The key is passed as the failure message, so a missing label is named in the
                // report.
                assertNotNull(bundle[i], resources.getStringForKey(bundle[i]));
            }
        }
    }
}
