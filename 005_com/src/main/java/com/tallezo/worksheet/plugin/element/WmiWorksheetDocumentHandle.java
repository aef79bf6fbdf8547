package com.tallezo.worksheet.plugin.element;

import com.tallezo.mathdoc.controller.insert.WmiInsertMathMLCommand;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.plugin.WmiWorksheetPluginFactory;

/***
 * This class is the primary interface for performing plugin operations on a Worksheet document.  As a convenience, the
 * static method getActiveDocument will return a WmiWorksheetDocumentHandle for the currently focused document.
 * 
 */
public class WmiWorksheetDocumentHandle {
    
    WmiWorksheetModel _docModel;
    WmiMathDocumentView _docView;

    /**
     * Package-private, so code outside this package gets a handle only through getActiveDocument,
     * which pairs the active view with the worksheet model it displays.
     */
    WmiWorksheetDocumentHandle(WmiWorksheetModel docModel, WmiMathDocumentView docView) {
        _docModel = docModel;
        _docView = docView;
    }
    
    /***
     * Returns a WmiWorksheetDocumentHandle for the currently focused Worksheet document, or null if there is none.
     * This is a convenience method for obtaining access to the document.
     */
    public static WmiWorksheetDocumentHandle getActiveDocument() {
        WmiWorksheetDocumentHandle docHandle = null;
        
        WmiMathDocumentView docView = WmiMathDocumentView.getActiveDocumentView();
        if (docView != null) {
            WmiModel documentModel = docView.getModel();
            if (documentModel instanceof WmiWorksheetModel) {
                // Only return a handle if the active view shows a worksheet model
                WmiWorksheetModel worksheetModel = (WmiWorksheetModel)documentModel;
                docHandle = new WmiWorksheetDocumentHandle(worksheetModel, docView);
            }
        }
        return docHandle;
    }

    /***
     * Inserts MathML into the document, which is converted to the appropriate Worksheet format.
     * @param mathML the MathML markup to insert into the document
     * @return false if the insertion command reported failure, true otherwise
     */
    public boolean insertMathML(String mathML) {
        boolean ok = true;
        WmiInsertMathMLCommand command = WmiInsertMathMLCommand.DEFAULT_MATHML_INSERTER;
        // The insertion runs only while the model's write lock is held. If the lock cannot be
        // taken, nothing is inserted and the method still returns true.
        if (WmiModelLock.writeLock(_docModel, true)) {
            try {
                // A read or write access exception skips the assignment, so ok stays true after
                // the factory handles the exception.
                ok = command.doInsertionCommand(_docView, mathML);
            } catch (WmiNoReadAccessException e) {
                WmiWorksheetPluginFactory.handleException(e);
            } catch (WmiNoWriteAccessException e) {
                WmiWorksheetPluginFactory.handleException(e);
            } finally {
                // Unlocking in finally releases the lock even when the command throws an exception
                // that is not caught here.
                WmiModelLock.writeUnlock(_docModel);
            }
        }
        return ok;
    }

}
