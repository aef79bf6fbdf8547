package com.tallezo.mathdoc.io.html;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;

import java.io.IOException;

/**
 * The objects of this class translate the Maple Document element behavior for
 * HTML output. Essentially all that is required is to add the HTML body tag
 * around the content of the document element.
 * 
 */
public class WmiHTMLDocumentElementExportAction implements WmiExportAction
{
    /**
     * Writes the HTML body tag to the output stream.
     * 
     * @throws IOException
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        // With a null formatter nothing is written; closeModel has the same guard, so the open and
        // end tags stay paired.
        if (formatter != null) {
            // The open and close are mirrored: openCompositeModel comes before the body tag, and
            // closeCompositeModel comes after the end tag.
            formatter.openCompositeModel(WmiModelTag.DOCUMENT);
            // The page background is set to white.
            formatter.writeBinary("\n<body bgcolor=\"FFFFFF\">\n");
        }
    }

    /**
     * Writes the end body tag
     * 
     * @throws IOException
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        if (formatter != null) {
            formatter.writeBinary("</body>");
            formatter.closeCompositeModel(WmiModelTag.DOCUMENT);
        }
    }

    /**
     * Process all child models of a document model.
     */
    public boolean processChildModels()
    {
        return true;
    }

}
