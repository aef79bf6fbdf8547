package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.worksheet.controller.WmiWorksheetContainerController;

/**
 * Table view whose break width comes from the worksheet container controller.
 */
public class WmiWorksheetTableView extends WmiTableView
{

    public WmiWorksheetTableView( ModelNode model, WmiMathDocumentView documentView )
    {
        super(model, documentView);
    }


    /**
     * Returns the width in pixels that this view is constrained to fit itself into,
     * as determined by the worksheet container controller.
     * 
     * @return the constrained break width in pixels
     */
    protected int getBreakWidthConstraint()
    {
        return WmiWorksheetContainerController.getBreakWidthConstraint(this);
    }
    
    /**
     * Tracks one static focusedTable for border highlighting. Passing the table that is already
     * focused does nothing. Passing null clears the current one and repaints its document.
     */
    public static void updateFocusedTable(WmiTableView table) {
            if ((WmiWorksheetTableView.focusedTable != table) && (table != null)) {
			WmiMathDocumentView docView = table.getDocumentView();
			ModelNode model = null;
			if(docView != null){
				model = docView.getModel();
			}
			if(model != null){
				boolean acquiredRead = false;
				// A thread that already holds the write lock may read without a read lock. Only a
				// lock taken here is released in the finally block.
				boolean needsLock = !ModelLock.isWriteLockedByCurrent(model);

				try{
					if( needsLock ) {
						acquiredRead = ModelLock.acquireRead( model, true );
					}

					if( acquiredRead || !needsLock) {
						// Only tables with borders are tracked for highlighting.
						AttributeSet3 attributeSet = model.getAttributes();
						if (attributeSet != null) {
							// The attribute is read from the document view's model, not from the
							// table's own model.
							Object atribValue = attributeSet.getValue("Table Borders");
							if ((atribValue != null) && (atribValue.toString().equals("true"))) { // the table border can later be highlighted

								WmiWorksheetTableView.focusedTable = table;
							}
						}
					}
				}catch(NoReadAccessException nra){
					ExceptionDialog.report(nra);
				}finally{
					if(acquiredRead){
						ModelLock.releaseRead( model );
					}
				}
			}
                        // The document is repainted even when the table was not accepted as
                        // focused.
                        if (docView != null) {
                            docView.repaint();
                        }

        } else if ((table == null) && (WmiWorksheetTableView.focusedTable != null)) {
            // cursor left the bordered table so remove highlighting, in case the table
            // had previously been highlighted.
            WmiMathDocumentView docView = WmiWorksheetTableView.focusedTable.getDocumentView();
            WmiWorksheetTableView.focusedTable = null;
            if (docView != null) {
                docView.repaint();
            }
        }
    }

}
