/*
 * Models a table column with two attributes, "weight" and "separator", which default to 100 and
 * true. Every attribute change queues the column's nearest TABLE ancestor, if any, as pending on
 * the document, so the next applyEdit applies the table's edit. size() returns a Change whose undo
 * and redo also tell listeners that the table changed.
 */
package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;

public class TableColumnModel2 extends ModelElement {

    public static final Integer defaultWeight = new Integer(100);
    public static final Boolean defaultSeparator = Boolean.TRUE;

    /**
     * Both defaults go through the overriding setAttribute below, so a table ancestor found at
     * that point is queued too.
     */
    public TableColumnModel2(DocumentModel doc) {
        super(doc);

        try {

            setAttribute("weight", defaultWeight);
            setAttribute("separator", defaultSeparator);
        } catch (NoWriteAccessException ne) {
            ExceptionDialog.report(ne);
        }
    }

    public ModelType getType() {
        return ModelType.TABLE_COLUMN;
    }

    public boolean isContainer() throws NoReadAccessException {
        return true;
    }

    /**
     * An Integer value is used as is. Any other value is parsed from its toString: "80" gives 80,
     * while "wide" or a missing value gives 100.
     */
    public int getWeight() throws NoReadAccessException {
        int weight = defaultWeight;
        Object obj = getAttributes().getValue("weight");
        if (obj instanceof Integer) {
            weight = ((Integer) obj).intValue();

        } else if (obj != null) {
            String str = obj.toString();
            try {
                weight = Integer.parseInt(str);

            } catch (NumberFormatException ne) {
                weight = defaultWeight;
            }
        }
        return weight;
    }

    /**
     * Queues the table before storing the value. A read failure during the ancestor search is
     * reported, and the value is still stored.
     */
    public void setAttribute(Object key, Object value) throws NoWriteAccessException {
        try {
            WmiTableModel table = (WmiTableModel) MathTreeUtils.findAncestorWithTag(this, ModelType.TABLE);
            if (table != null) {
                getOwner().addPending(table);
            }
        } catch (NoReadAccessException ne) {
            ExceptionDialog.report(ne);
        }
        super.setAttribute(key, value);
    }


    /**
     * After the inherited undo or redo, sends type 0 (onNodeChanged) for the enclosing table. This
     * is skipped when there is no table ancestor or no owner document.
     */
    public Change size() {
        return new Change(this) {
            public void notifyTable() {
                ModelNode model = getNode();
                DocumentModel doc = model.getOwner();
                try {
                    WmiCompositeModel table = MathTreeUtils.findAncestorWithTag(model, ModelType.TABLE);
                    if (table != null && doc != null) {
                        doc.notifyEvent(table, 0);
                    }
                } catch (NoReadAccessException ne) {
                    ExceptionDialog.report(ne);
                }
            }

            public void undo() throws NoUpdateAccessException {
                super.undo();
                notifyTable();
            }

            public void redo() throws NoUpdateAccessException {
                super.redo();
                notifyTable();
            }
        };
    }
}
