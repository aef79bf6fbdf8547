/*
 * Collects bookmark names from a classic worksheet without building a document. parse runs the
 * inherited token parse into a throwaway root, and only paragraph and section actions are
 * registered. The model hooks that would build content do nothing. The only output is closeModel
 * adding each closed model's non-empty bookmark attribute to the caller's collection.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.WmiParseObserver;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.worksheet.io.WmiImportBookmarkParser;

import java.io.IOException;
import java.io.Reader;
import java.util.Collection;

public class WmiClassicBookmarkParser extends WmiAbstractClassicParser implements WmiImportBookmarkParser {
	
	
    /**
     * Set only for the duration of parse and cleared in its finally block, so closeModel adds
     * nothing outside a parse.
     */
    private Collection bookmarkList;
	
	
    @Override
    protected void commitChild(WmiModel child) {
		// do nothing; we don't care about anything but this collection of bookmarks
	}
	
	
    @Override
    protected void hashActions() {
		// Only classic paragraphs and sections are handled
		String prefix = "com.tallezo.worksheet.io.classic";
		addAction(WmiClassicWorksheetTag.CLASSIC_PARAGRAPH, prefix, "WmiClassicBookmarkImportAction");
		addAction(WmiClassicWorksheetTag.CLASSIC_SECTION, prefix, "WmiClassicBookmarkContainerImportAction");
	}
	
    @Override
	public void closeModel(WmiModel currentModel) throws WmiNoReadAccessException {
		WmiAttributeSet attributes = currentModel.getAttributesForRead();
		
		if (attributes != null) {
			Object bookmark = attributes.getAttribute("bookmark");
			
			if (bookmark != null && bookmarkList != null) {
				// Empty bookmark names are skipped; whether duplicates are kept depends on the
				// caller's collection.
				if (bookmark.toString().length() > 0) {
					bookmarkList.add(bookmark);
				}				
			}			
		}
	}
    
    
    @Override
    public void defineTextContent(String text) {
		// do nothing, don't care about anything but models
	}
	
	
    @Override
    public void openModel(WmiModel childModel) {
		// do nothing; we don't care about anything but this collection of bookmarks
	}
	
	
    @Override
    public boolean registerObserver(WmiParseObserver parseObserver) {
		return false;
	}
	
	
	/**
	 * Parses the worksheet, adding the non-empty bookmark names found to the
	 * given collection.
	 */
    @Override
    public boolean parse(Reader reader, Collection parseList) throws WmiParseException {
		this.currentReader = reader;
		// Parsing goes into a fresh root rather than a document supplied by the caller. Unlike the
		// inherited parse, no parameter checks or postParse call take place.
		WmiMathDocumentModel rootModel = new WmiMathDocumentModel();
		this.parserInitialization(rootModel, 0);
		this.bookmarkList = parseList;
		
		boolean success = false;
		
		WmiModelLock.writeLock(this.getDocument(), true);
		
		try {
			this.parseWorksheet();
			success = true;
		}
		catch (WmiNoReadAccessException e) {
			e.printStackTrace();
		}
		catch (WmiNoWriteAccessException e) {
			e.printStackTrace();
		}
		catch (IOException e) {
			throw new WmiParseException(e.toString(), reader);
		}
		finally {
			// Unlocking and clearing the list happen on every exit, including a thrown parse
			// exception.
			WmiModelLock.writeUnlock(this.getDocument());
			this.bookmarkList = null;
		}

		return success;
	}
}
