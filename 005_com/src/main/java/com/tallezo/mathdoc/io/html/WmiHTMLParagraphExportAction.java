package com.tallezo.mathdoc.io.html;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

/**
 * The objects of this class translate the Maple WmiParagraphModel behaviour for
 * HTML output. There are multiple versions of paragraph models which could have
 * different behaviour. This class is applicable to all of them.
 * 
 */
public class WmiHTMLParagraphExportAction implements WmiExportAction
{
    private static final String HTML_ALIGNMENT_CENTRED = "center";

    /**
     * Paragraph objects get translated to an HTML start paragraph tag.
     * 
     * @throws IOException
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        // With a null formatter or model nothing is written; closeModel uses the same guard so the
        // tags stay balanced.
        if ((formatter != null) && (model != null)) {
            formatter.openCompositeModel(model.getTag());
            WmiAttributeSet attributes = model.getAttributesForRead();
            Object alignment = null;
            if (attributes != null) {
                // Other alignment values are written unchanged. When no alignment is set, the
                // align attribute is left out.
                alignment = attributes.getAttribute("alignment");
                // the attribute can be centred, HTML understands
                // center.
                if ("centred".equals(alignment)) {
                    alignment = HTML_ALIGNMENT_CENTRED;
                }
            }
            formatter.writeBinary("<p");
            if (alignment != null) {
                formatter.writeBinary(" align=\"" + alignment + "\"");
            }
            formatter.writeBinary(">");

            if (attributes != null) {
                Object bulletType = attributes.getAttribute("bullet");
                // Any bullet value other than "none" wraps the content in a one-item list.
                // closeModel repeats this test to write the matching end tags, so the two checks
                // must stay identical.
                if (bulletType != null && !( "none".equals(bulletType))) {
                    formatter.writeBinary("<ul><li>");
                }
            }
        }
    }

    /**
     * Closes the paragraph model by writing an HTML end paragraph tag.
     * 
     * @throws IOException
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        if ((formatter != null) && (model != null)) {
            if (formatter instanceof WmiHTMLFormatter) {
                ((WmiHTMLFormatter) formatter).clearFontStack(); // we are at the end of a paragraph. be safe and clear the styles.
            }

            WmiAttributeSet attributes = model.getAttributesForRead();
            if (attributes != null) {
                Object bulletType = attributes.getAttribute("bullet");
                if (bulletType != null && !( "none".equals(bulletType))) {
                    formatter.writeBinary("</li></ul>");
                }
            }
            // A non-breaking space is written before every end tag, so even an empty paragraph has
            // content.
            formatter.writeBinary("&nbsp;");
            formatter.writeBinary("</p>\n");
            formatter.closeCompositeModel(model.getTag());
        }
    }

    /**
     * Process child models of a paragraph, because there is always something to
     * process.
     */
    public boolean processChildModels()
    {
        return true;
    }
}
