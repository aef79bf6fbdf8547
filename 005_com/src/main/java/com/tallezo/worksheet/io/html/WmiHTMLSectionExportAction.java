package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

/**
 * This class is used to generate HTML tags for a section model.
 */
public class WmiHTMLSectionExportAction implements WmiExportAction {
  
    /**
     * Used both as the indent and as the width adjustment. It must keep the same value between
     * openModel and closeModel, or the formatter's maximum width drifts.
     */
    public static int SECTION_INDENT_WIDTH = 40;

    /**
     *
     * {@inheritDoc}
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {

        if ((formatter != null) && (model != null)) {
            formatter.openCompositeModel(model.getTag());
            
            // For example, with the default value this writes "<dl style=\"margin-left:40px\">".
            formatter.writeBinary("<dl style=\"margin-left:" + SECTION_INDENT_WIDTH + "px\">");
            
            // reduce the available space for this section's children
            WmiHTMLWorksheetFormatter.setMaxWidth(WmiHTMLWorksheetFormatter.getMaxWidth() - SECTION_INDENT_WIDTH);
        }
    }

    /**
     *
     * {@inheritDoc}
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
        if ((formatter != null) && (model != null)) {
            formatter.writeBinary("</dl>\n");
            formatter.closeCompositeModel(model.getTag());
            
            // return the available space for this section's children to normal
            WmiHTMLWorksheetFormatter.setMaxWidth(WmiHTMLWorksheetFormatter.getMaxWidth() + SECTION_INDENT_WIDTH);
        }
    }

    /**
     * This function checks whether this action should be applied to children
     * of the provided model.
     */
    public boolean processChildModels() {
        return true;
    }
}
