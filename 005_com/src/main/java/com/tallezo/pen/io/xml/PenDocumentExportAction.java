package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLDocumentElementExportAction;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

/**
 * The PenDocumentExportAction is used to map internal canvas model objects to
 * XML tags. These tags include the document tag and the style tags.
 * 
 */
public class PenDocumentExportAction extends WmiXMLDocumentElementExportAction {

    // Overridden so that the styles are output inside the document tag.
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
        // The document tag is opened first so the style table is written inside it.
        super.openModel(formatter, model);

        PenStyleExportFormatter styleExp = new PenStyleExportFormatter();
        // Styles are read from the formatter's document, not from the model passed in.
        styleExp.writeStyles(formatter.getDocument(), formatter);
    }

}
