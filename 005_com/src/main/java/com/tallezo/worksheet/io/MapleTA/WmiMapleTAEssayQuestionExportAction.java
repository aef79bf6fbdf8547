/*
 * Adds essay settings to the inherited question output: it writes mode=Essay, then rows= and cols=
 * lines from the section's EssayAnswerRows and EssayAnswerColumns attributes.
 */
package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiSectionAttributeSet;

import java.io.IOException;

public class WmiMapleTAEssayQuestionExportAction extends WmiMapleTAQuestionExportAction {

    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
        super.openModel(formatter, model);

        write("mode=Essay");
        WmiSectionAttributeSet sectionAttrs = (WmiSectionAttributeSet)this.section.getAttributes();
        // Each size is optional and a missing attribute drops its line, so a section with only
        // rows set to 5 writes mode=Essay then rows=5.
        Object rows = sectionAttrs.getAttribute("EssayAnswerRows");
        if (rows != null)
            write("rows=" + rows.toString());

        Object cols = sectionAttrs.getAttribute("EssayAnswerColumns");
        if (cols != null)
            write("cols=" + cols.toString());
    }
}
