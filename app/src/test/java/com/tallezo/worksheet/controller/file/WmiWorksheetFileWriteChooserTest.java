package com.tallezo.worksheet.controller.file;

import static org.junit.Assert.assertEquals;

import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.util.WmiResourcePackage;

import org.junit.Test;

/**
 * The messages of the worksheet's save and export choosers when a file can't be written: their
 * message dialogs read the chooser's bundle, then the shared dialog labels.
 */
public class WmiWorksheetFileWriteChooserTest {
    @Test
    public void writeFailureAndOverwritePromptAreLabels() {
        WmiResourcePackage labels = WmiResourcePackage.getResourcePackage(WmiWorksheetFileWriteChooser.RESOURCES);
        assertEquals("calc.mw could not be written.", WmiDialog.mapResource(labels, "Failed_Write", "calc.mw"));
        assertEquals("calc.mw already exists. Replace it?", WmiDialog.mapResource(labels, "Overwrite", "calc.mw"));
    }
}
