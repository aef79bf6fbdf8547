package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.ReaderException;
import com.tallezo.mathdoc.io.ImportEventListener;
import com.tallezo.mathdoc.io.xml.XmlParseException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.WorksheetLoader;
import com.tallezo.worksheet.model.ModelType;

import java.io.IOException;
import java.io.Reader;
import java.util.Collection;

import org.xml.sax.SAXException;

/**
 * The BookmarkImporter reads an xml file and collects
 * the non-empty bookmarks of the models found in it.
 */
public class WmiBookmarkImporter extends AbstractStandardReader implements WorksheetLoader
{

    /**
     * This is the caller's collection while readInto runs and null otherwise, so appendModel drops
     * any bookmark seen outside a read.
     */
    private Collection bookmarks;

    protected void dispatchModel(WmiModel model)
    {
        // nothing to do
    }

    protected void initialize()
    {
        // Only text fields get an import action registered here.
        registerAction(ModelType.TEXT_FIELD, "com.tallezo.worksheet.io.standard", "WmiBookmarkImportAction");
    }

    public void insertModel(WmiModel anchor)
    {
        // nothing to do
    }

    public void loadDocument(String anchor)
    {
        // nothing to do
    }

    public void appendModel(WmiModel model) throws WmiNoReadAccessException
    {
        AttributeSet3 attrs = model.getAttributes();
        if (attrs != null)
        {
            Object bm = attrs.getValue("bookmark");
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

    public boolean addListener(ImportEventListener listener)
    {
        return false;
    }


    public boolean readInto(Reader input, Collection bookmarks) throws ReaderException
    {
        boolean didReadSomething = false;

        // A fresh, empty WmiMathDocumentModel is the import target, so nothing is added to any open
        // worksheet.
        beginImport(new WmiMathDocumentModel(), 0);
        // This is set before parsing so that appendModel has somewhere to put bookmarks.
        this.bookmarks = bookmarks;

        // only read if the write lock could be acquired
        if (WmiModelLock.writeLock(this.getModelTree(), true))
        {
            try
            {
                // If the write lock is not acquired, nothing is parsed and false is returned.
                this.parser.parse(input);
                didReadSomething = true;
            }
            catch (SAXException exc)
            {
                throw new XmlParseException(input, exc);
            }
            catch (IOException exc)
            {
                throw new ReaderException(exc.toString(), input);
            }
            finally
            {
                // The lock is released and the collection is let go even when parsing throws.
                WmiModelLock.writeUnlock(this.getModelTree());
                this.bookmarks = null;
            }
        }
        return didReadSomething;
    }
}
