/*
 * Gathers caption properties from imported elements into one Hashtable per document, keyed by the
 * first attribute's value, each entry a WmiNumberedElementAttributeSet of the other attributes.
 * The action keeps the table in its fields between calls and starts a new one only when the
 * document changes, so all caption elements of one document share it. endAction does nothing.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiNumberedElementAttributeSet;

import java.util.Hashtable;

import org.xml.sax.Attributes;

public class WmiCaptionPropertiesImportAction implements WmiImportAction
{
    /**
     * Document the current table belongs to; compared by identity to notice that a new document is
     * being imported.
     */
    private WmiMathDocumentModel captionDoc;
    private Hashtable captionTable;

    /*
     * (non-Javadoc)
     *
     * @see com.tallezo.mathdoc.io.WmiImportAction#beginAction(com.tallezo.mathdoc.io.WmiImportParser,
     *      java.lang.Object)
     */
    public void beginAction(WmiImportParser parser, Object data) throws WmiNoWriteAccessException
    {
        if (parser != null)
        {
            WmiMathDocumentModel doc = parser.getDocument();
            if (doc != null && data instanceof Attributes)
            {
                Attributes atts = (Attributes) data;
                if (captionTable == null || captionDoc != doc)
                {
                    captionDoc = doc;
                    captionTable = new Hashtable();
                }
                Hashtable entry = captionTable;
                atts.getQName(0);
                // The id is attribute 0 by position, whatever its name, and attributes 1 onward
                // become properties: id="c1" number="3" gives entry c1 mapped to {number=3}.
                String id = atts.getValue(0);
                WmiNumberedElementAttributeSet atSet = new WmiNumberedElementAttributeSet();

                for (int i = 1; i < atts.getLength(); i++)
                {
                    String key = atts.getQName(i);
                    String value = atts.getValue(i);
                    atSet.addAttribute(key, value);
                }

                // A repeated id replaces the earlier entry; an element must carry at least one
                // attribute, since a null id makes Hashtable.put throw NullPointerException.
                entry.put(id, atSet);
                // Each caption element adds its entry to one table per document, stored under the
                // document's "captions" attribute.
                doc.addAttribute("captions", entry);
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.tallezo.mathdoc.io.WmiImportAction#endAction(com.tallezo.mathdoc.io.WmiImportParser,
     *      java.lang.Object)
     */
    public void endAction(WmiImportParser parser, Object data) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
    }

}
