package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiSpreadsheetModel;

import java.io.IOException;

/**
 * This class is used to generate HTML tags for a spreadsheet model.
 *
 */
public class WmiHTMLSpreadsheetExportAction implements WmiExportAction {

    /**
     *
     * {@inheritDoc}
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {

        // Only the HTML worksheet formatter can write images. Any other formatter gets no output
        // for a spreadsheet.
        if ((formatter != null) &&
            (model != null) &&
            (formatter instanceof WmiHTMLWorksheetFormatter) &&
            (model instanceof WmiSpreadsheetModel)) {
            String name = ((WmiSpreadsheetModel) model).getName();
            // The model returned by createCopy is rendered, not the document's own model.
            WmiSpreadsheetModel createImage = ((WmiSpreadsheetModel) model).createCopy();
            ((WmiHTMLWorksheetFormatter) formatter).writeModelAsImage(createImage, false, name);
        }
    }

    /**
     *
     * {@inheritDoc}
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model) {
       // nothing needs to be done to close the model
    }

    /**
     * This function checks whether this action should be applied to children
     * of the provided model.
     */
    public boolean processChildModels() {
        // The spreadsheet appears only as the image, so its children are not exported separately.
        return false;
    }
}
