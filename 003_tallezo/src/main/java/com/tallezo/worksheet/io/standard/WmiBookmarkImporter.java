package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.WmiParseObserver;
import com.tallezo.mathdoc.io.xml.WmiXMLParseException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.WmiImportBookmarkParser;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.IOException;
import java.io.Reader;
import java.util.Collection;

import org.xml.sax.SAXException;

/**
 * The BookmarkImporter reads an xml file and collects
 * the non-empty bookmarks of the models found in it.
 */
public class WmiBookmarkImporter extends WmiAbstractStandardParser implements WmiImportBookmarkParser
{

    /**
     * This is the caller's collection while parse runs and null otherwise, so openModel drops
     * any bookmark seen outside a read.
     */
    private Collection bookmarks;

    protected void commitChild(WmiModel model)
    {
        // nothing to do
    }

    protected void hashActions()
    {
        // Only text fields get an import action registered here.
        addAction(WmiWorksheetTag.TEXT_FIELD, "com.tallezo.worksheet.io.standard", "WmiBookmarkImportAction");
    }

    public void closeModel(WmiModel anchor)
    {
        // nothing to do
    }

    public void defineTextContent(String anchor)
    {
        // nothing to do
    }

    public void openModel(WmiModel model) throws WmiNoReadAccessException
    {
        WmiAttributeSet attrs = model.getAttributes();
        if (attrs != null)
        {
            Object bm = attrs.getAttribute("bookmark");
            if (bm != null)
            {
                if (this.bookmarks != null)
                {
                    // Empty bookmarks are skipped. Whether duplicates are kept depends on the
                    // caller's collection.
                    if (bm.toString().length() > 0)
                    {
                        this.bookmarks.add(bm);
                    }
                }
            }
        }
    }

    public boolean registerObserver(WmiParseObserver listener)
    {
        return false;
    }


    public boolean parse(Reader input, Collection bookmarks) throws WmiParseException
    {
        boolean didReadSomething = false;

        // A fresh, empty WmiMathDocumentModel is the import target, so nothing is added to any open
        // worksheet.
        parserInitialization(new WmiMathDocumentModel(), 0);
        // This is set before parsing so that openModel has somewhere to put bookmarks.
        this.bookmarks = bookmarks;

        // only read if the write lock could be acquired
        if (WmiModelLock.writeLock(this.getDocument(), true))
        {
            try
            {
                // If the write lock is not acquired, nothing is parsed and false is returned.
                this.parser.parse(input);
                didReadSomething = true;
            }
            catch (SAXException exc)
            {
                throw new WmiXMLParseException(input, exc);
            }
            catch (IOException exc)
            {
                throw new WmiParseException(exc.toString(), input);
            }
            finally
            {
                // The lock is released and the collection is let go even when parsing throws.
                WmiModelLock.writeUnlock(this.getDocument());
                this.bookmarks = null;
            }
        }
        return didReadSomething;
    }
}
