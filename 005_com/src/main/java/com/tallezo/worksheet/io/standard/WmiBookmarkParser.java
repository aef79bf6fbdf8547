package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.WmiParseObserver;
import com.tallezo.mathdoc.io.xml.WmiXMLParseException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.worksheet.io.WmiImportBookmarkParser;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.IOException;
import java.io.Reader;
import java.util.Collection;

import org.xml.sax.SAXException;

/**
 * A parser for extracting the bookmarks only in a worksheet
 */
public class WmiBookmarkParser extends WmiAbstractStandardParser implements WmiImportBookmarkParser
{
    /**
     * Holds the caller's collection only while parse runs and is null otherwise, so openModel adds
     * nothing outside a parse.
     */
    private Collection bookmarks;

    /*
     * (non-Javadoc)
     *
     * @see com.tallezo.mathdoc.io.xml.WmiXMLImportParser#hashActions()
     */
    @Override
    protected void hashActions()
    {
        // Declare what action to take when we run into a particular tag
        addAction(WmiWorksheetTag.TEXT_FIELD, "com.tallezo.worksheet.io.standard", "WmiBookmarkImportAction");
    }

    /*
     * (non-Javadoc)
     *
     * @see com.tallezo.mathdoc.io.xml.WmiXMLImportParser#commitChild(com.tallezo.mathdoc.model.WmiModel)
     */
    protected void commitChild(WmiModel child)
    {}

    /*
     * (non-Javadoc)
     *
     * @see com.tallezo.mathdoc.io.xml.WmiXMLImportParser#closeModel(com.tallezo.mathdoc.model.WmiModel)
     */
    public void closeModel(WmiModel completedModel)
    {

    }

    /*
     * (non-Javadoc)
     *
     * @see com.tallezo.mathdoc.io.xml.WmiXMLImportParser#defineTextContent(java.lang.String)
     */
    public void defineTextContent(String textContent)
    {

    }

    /*
     * (non-Javadoc)
     *
     * @see com.tallezo.mathdoc.io.xml.WmiXMLImportParser#openModel(com.tallezo.mathdoc.model.WmiModel)
     */
    public void openModel(WmiModel newModel) throws WmiNoReadAccessException
    {
        // commitChild, closeModel and defineTextContent do nothing, so no document content is
        // built. Only bookmark values reach the caller.
        WmiAttributeSet attrs = newModel.getAttributesForRead();
        if (attrs != null)
        {
            Object bookmark = attrs.getAttribute("bookmark");

            if (bookmark != null && bookmarks != null)
            {
                // this code filters out blank bookmarks, in case the bookmark has just an id
                // but no assigned value. The caller specifically wants to know only
                // if a non-blank bookmark exists.
                if (bookmark.toString().length() > 0)
                {
                    // Added once per occurrence; whether duplicates are kept depends on the
                    // collection passed in.
                    bookmarks.add(bookmark);
                }
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.tallezo.mathdoc.io.WmiImportParser#registerObserver(com.tallezo.mathdoc.io.WmiParseObserver)
     */
    public boolean registerObserver(WmiParseObserver newObserver)
    {
        // This parser only collects bookmarks, so observers are not supported.
        return false;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.tallezo.worksheet.io.WmiImportBookmarkParser#parse(java.io.Reader, java.util.Collection)
     */
    public boolean parse(Reader is, Collection bookmarks) throws WmiParseException
    {
        boolean success = false;

        // A fresh empty document is used on every call, so parsing never touches an open
        // worksheet.
        parserInitialization(new WmiMathDocumentModel(), 0);

        this.bookmarks = bookmarks;

        // If the write lock cannot be taken, nothing is parsed and false is returned without an
        // exception.
        if (WmiModelLock.writeLock(getDocument(), true))
        {
            try
            {
                parser.parse(is);
                success = true;
            } catch (SAXException e)
            {
                // SAX and IO errors are both rethrown as parse exceptions, and the finally block
                // still unlocks and drops the collection.
                throw new WmiXMLParseException(is, e);
            } catch (IOException e)
            {
                throw new WmiParseException(e.toString(), is);
            } finally
            {
                // always unlock and clear out our bookmarks
                WmiModelLock.writeUnlock(getDocument());
                this.bookmarks = null;
            }
        }

        return success;
    }
}
