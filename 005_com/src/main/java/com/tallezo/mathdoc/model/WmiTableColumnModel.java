/*
 * Models one table column, tagged TABLE_COLUMN, that carries a weight (default 100) and a
 * separator flag (default true). Every attribute write first looks up the nearest TABLE ancestor
 * and marks it dirty in the document. Undo or redo of a column edit notifies model listeners on
 * that table. getColumnWeight converts a stored Integer or numeric string to an int and falls back
 * to 100 otherwise.
 */
package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

public class WmiTableColumnModel extends WmiAbstractModel {

    public static final String COLUMN_WEIGHT = "weight";
    public static final Integer DEFAULT_COLUMN_WEIGHT = new Integer(100);
    public static final String SEPARATOR = "separator";
    public static final Boolean DEFAULT_SEPARATOR = Boolean.TRUE;

    public WmiTableColumnModel(WmiMathDocumentModel document) {
        super(document);
        try {
            // These defaults pass through the overridden addAttribute below. A write-access
            // failure is logged, so construction still completes but without the defaults.
            addAttribute(COLUMN_WEIGHT, DEFAULT_COLUMN_WEIGHT);
            addAttribute(SEPARATOR, DEFAULT_SEPARATOR);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }
    }

    public WmiModelTag getTag() {
        return WmiModelTag.TABLE_COLUMN;
    }

    // Always visible in terms of the document
    public boolean isVisible() throws WmiNoReadAccessException {
        return true;
    }

    public int getColumnWeight() throws WmiNoReadAccessException {
        // Worked cases: a stored Integer 250 gives 250, the string "250" parses to 250, "wide"
        // falls back to 100, and a missing value keeps 100.
        int value = DEFAULT_COLUMN_WEIGHT.intValue();
        int parsedValue;
        Object obj = getAttributesForRead().getAttribute(COLUMN_WEIGHT);
        if (obj instanceof Integer) {
            value = ((Integer) obj).intValue();
        } else {
            if (obj != null) {
                String str = obj.toString();
                try {
                    parsedValue = Integer.parseInt(str);
                    value = parsedValue;
                } catch (NumberFormatException ex) {
                    value = DEFAULT_COLUMN_WEIGHT.intValue();
                }
            }
        }

        return value;
    }    
    
    /**
     * This overridden version will also mark the column's container table as
     * needing an update.
     * 
     * @see com.tallezo.mathdoc.model.WmiAbstractModel#addAttribute(java.lang.Object, java.lang.Object)
     */
    public void addAttribute(Object key, Object value) throws WmiNoWriteAccessException{
	    try {
	        // Walks upward to the first ancestor tagged TABLE. The result is null when the column
	        // sits in no table, and then nothing is marked dirty.
	        WmiTableModel container = (WmiTableModel) WmiModelSearcher.findFirstAncestor(this,
	        		WmiModelSearcher.matchModelTag(WmiModelTag.TABLE));
	        if (container != null)
	        	getDocument().markDirty(container); 
	    } catch (WmiNoReadAccessException e) {
	        WmiErrorLog.log(e);
	    }
	    super.addAttribute(key, value);
    }


    /**
     * Create a standard undoable edit that also forces a redraw of the table
     * that contains this column
     */
    public WmiUndoableEdit createUndoableEdit() {
        // Replaces the plain edit so that undo and redo also notify the owning table.
        return new WmiTableColumnUndoableEdit(this);
    }

    /**
     * An undoable edit that forces a redraw of the table that contains this
     * column after an undo or redo event.
     */
    protected static class WmiTableColumnUndoableEdit extends WmiAbstractModelEdit {

        protected WmiTableColumnUndoableEdit(WmiAbstractModel target) {
            super(target);
        }

        /**
         * Looks the table up again on each call. Listeners are notified only when both a TABLE
         * ancestor and the document exist.
         */
        public void notifyTable() {
            WmiModel column = getModel();
            WmiMathDocumentModel document = column.getDocument();
            try {
                WmiCompositeModel container = WmiModelSearcher.findFirstAncestor(column,
                        WmiModelSearcher.matchModelTag(WmiModelTag.TABLE));
                if (container != null && document != null)
                    document.notifyModelListeners(container, 0);
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
        }

        public void undo() throws WmiNoUpdateAccessException {
            // The superclass restores the column state first, so table listeners see the restored
            // values.
            super.undo();
            notifyTable();
        }

        public void redo() throws WmiNoUpdateAccessException {
            super.redo();
            notifyTable();
        }
    }
}
