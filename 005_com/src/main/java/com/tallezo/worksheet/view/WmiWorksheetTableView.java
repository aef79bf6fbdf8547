package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiTableAttributeSet;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.worksheet.controller.WmiWorksheetContainerController;
import com.tallezo.worksheet.model.WmiWorksheetTableModel;

/**
 * All instances share one static focus slot, so at most one table in the whole application carries
 * the focus border at a time.
 */
public class WmiWorksheetTableView extends WmiTableView
{
    /**
     * The table containing the selection that is painted with focus borders,
     * or null if no table currently has them.
     */
    private static WmiTableView focusedTable = null;

    public WmiWorksheetTableView(WmiModel model, WmiMathDocumentView documentView)
    {
        super(model, documentView);
    }

    /**
     * Get the constraint that determines when table contents will be wrapped
     */
    protected int getBreakWidthConstraint()
    {
        return WmiWorksheetContainerController.getBreakWidthConstraint(this);
    }

    /**
     * Updates which <code>WmiTableView</code> is painted with the focus
     * border of the currently selected cell. The document's "Table Borders"
     * attribute and the table's "hiddenborderdisplay" attribute decide
     * whether the given table becomes the focused table. The document is
     * repainted afterwards.
     */
    public static void updateFocusedTable(WmiTableView table) {
        // If the table is not the one we already have, decide whether
        // it should take over the focus painting

        if (focusedTable != table && table!=null){

            // The document view can be null. The model lookup is then skipped, the focus stays as
            // it was, and nothing is repainted.
            WmiMathDocumentView docView  = table.getDocumentView();
            WmiModel model = null;

            if (docView != null) {
               model = docView.getModel();
            }

            if (model != null){

                boolean releaseLock = false;
                boolean locked = false;

                try {

                   // take a read lock unless we already hold the write lock
                   releaseLock = !WmiModelLock.ownsWriteLock(model); 
                   // releaseLock is true when this call had to ask for its own read lock. locked
                   // records whether that request succeeded.
                   if (releaseLock){
                      locked = WmiModelLock.readLock(model, true);
                   }

                   // Attributes are read only under the read lock taken here or under the caller's
                   // write lock. If the lock is refused, the focus is left as it was, but the
                   // document is still repainted.
                   if (locked || !releaseLock){

                      // read the attributes for the table borders
                      boolean fixingTableSelectionIssue = false;
                      WmiAttributeSet attset = model.getAttributesForRead();
                      if (attset != null){
                         Object attribute = attset.getAttribute("Table Borders");
                         // Only the exact string "true" turns the document setting on. A missing
                         // value or any other value leaves it off.
                         fixingTableSelectionIssue = (attribute != null && attribute.toString().equals("true"));
                      }

                      //  Next:
                      //  get the hiddenborderdisplay attribute for this table
                      //  and use it to decide whether this table becomes
                      //  the focused table
                      String needPBLFix = null;
                      WmiModel tableModel = table.getModel();
                      if (tableModel instanceof WmiWorksheetTableModel) {
                         WmiAttributeSet tableAttrs = tableModel.getAttributesForRead();
                         if (tableAttrs != null) {
                             Object tableAttr = tableAttrs.getAttribute("hiddenborderdisplay");
                             // A non-String value is treated the same as a missing attribute.
                             if (tableAttr instanceof String) {
                                 needPBLFix = tableAttr.toString();
                             }
                         }
                      }

                      if (needPBLFix != null) {
                          // Values are compared to the options without regard to case. Option 2
                          // always gives this table the focus. Option 0 always clears it. Any
                          // other value follows the document setting.
                          boolean needPBLFix2 = WmiTableAttributeSet.HIDDEN_BORDER_DISPLAY_OPTIONS[2].equalsIgnoreCase(needPBLFix);
                          boolean needPBLFix0 = WmiTableAttributeSet.HIDDEN_BORDER_DISPLAY_OPTIONS[0].equalsIgnoreCase(needPBLFix);
                          if ( needPBLFix2 ) {
                              focusedTable = table;
                          } else {
                              if (fixingTableSelectionIssue == true && needPBLFix0 == false) {
                                  focusedTable = table;
                              } else {
                                  focusedTable = null;
                              }
                          }
                      } else {
                          // With no table attribute and the document setting off, the previously
                          // focused table keeps the focus.
                          if (fixingTableSelectionIssue == true) {
                              focusedTable = table;
                          }
                      } 
                  } // if (locked ...
                }
                catch( WmiNoReadAccessException ex2 )
                {
                    WmiErrorLog.log( ex2 );
                }
                finally
                {
                    // Unlock only when this call took the read lock. On the write-lock path locked
                    // stays false.
                    if (locked){ 
                       WmiModelLock.readUnlock(model);
                    }
                } // try-catch-finally

            } // if (model != null
            if (docView != null) {
               docView.repaint();
            }

        }
        else if (table == null && focusedTable != null)
        {

           // A null argument clears the focus. The old table's document is repainted so its border
           // disappears.
           WmiMathDocumentView docView = focusedTable.getDocumentView();
           focusedTable = null;
           if (docView != null)
           {
               docView.repaint();
           }
        }
    }

    /**
     * alignPlots is passed through to layoutRows unchanged.
     */
    protected void layoutRowsAndAlignPlots(boolean alignPlots)
            throws WmiNoReadAccessException {
        this.layoutRows(alignPlots);
    }
}
