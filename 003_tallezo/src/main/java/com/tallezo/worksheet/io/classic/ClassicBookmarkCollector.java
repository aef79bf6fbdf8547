package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.ReaderException;
import com.tallezo.mathdoc.io.ImportEventListener;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.WorksheetLoader;

import java.io.IOException;
import java.io.Reader;
import java.util.Collection;

/** 
 * Collect the bookmarks that exist in a RichText input stream.
 */
public class ClassicBookmarkCollector extends ClassicParser implements WorksheetLoader {

    private Collection bookmarks;  
    
    /**
     * Models are never dispatched; the collector only reads their attributes in insertModel.
     */
    protected void dispatchModel(WmiModel child) {
        // early return to optimize
    }
    
	/**
     * Registers only the bookmark import actions.
     */
    protected void initialize() {
        String parentPackage = "com.tallezo.worksheet.io.classic";
        // Only paragraphs and sections get actions, so other groups produce no models to inspect.
        this.registerAction(ClassicTag.PARA, parentPackage, "WmiClassicBookmarkImportAction");
        this.registerAction(ClassicTag.SECT, parentPackage, "WmiClassicBookmarkContainerImportAction");
    }
	
    /**
	 * Collects the bookmark of the model instead of inserting the model.
	 */
	public void insertModel(WmiModel child) throws WmiNoReadAccessException {
		WmiAttributeSet attributes = child.getAttributes();
		
		if (attributes!=null) {
			Object bminfo = attributes.getAttribute("bookmark");
			if (bminfo!=null) {	
				// Empty bookmark values are skipped. The value is added as found, not turned into
				// a String. Outside readInto bookmarks is null, so nothing is collected.
				if (this.bookmarks!=null && bminfo.toString().length()>0)
					this.bookmarks.add(bminfo);
			}            
		}		
	}
	
	/** 
	 * Do nothing in the load method.
	 */
	public void loadDocument(String target) {}
	
	/** 
	 * Do NOT add the model to the tree during load document.
	 * 
	 * @param modelTree
	 */
	public void appendModel(WmiModel modelTree) {}
	
	/** 
	 * Do NOT add event listeners.
	 */
	public boolean addListener(ImportEventListener listener) { return false; }
	
	/**
	 * Read the bookmarks from a RichText input stream.
	 * @param bookmarks list of bookmarks (Strings)
	 */
	public boolean readInto(Reader in, Collection bookmarks) throws ReaderException {
        
		this.reader = in;		
        // Each call parses into a fresh document that is then discarded.
        this.beginImport(new WmiMathDocumentModel(), 0);
        this.bookmarks = bookmarks;
        
		// Lock the document for writing while parsing
        boolean result = false;
        // The write lock covers the whole parse and is released in finally, even on failure.
        WmiModelLock.writeLock(this.getModelTree(), true);
		try {
			this.parseAll();
            result = true;
		}
		catch (WmiNoReadAccessException nrae) {
			// Access failures are printed and make readInto return false. An IOException is
			// rethrown as a ReaderException.
			nrae.printStackTrace();
		}
		catch (WmiNoWriteAccessException nwae) {
			nwae.printStackTrace();
		}
        catch (IOException e) {
            throw new ReaderException(e.toString(), in);
        }
		finally {
            WmiModelLock.writeUnlock(this.getModelTree());
            // Cleared so that later insertModel calls cannot add to the caller's collection.
            this.bookmarks = null;
        }
	
        return result;
	}	

}
