/*
 * Gathers execution groups, in the order the search visits them, into one list. Execution-group
 * nodes are added and answered with 1. Table nodes are traversed cell by cell in execution order
 * by a new visitor with the same settings, and its results are appended. Text fields return 1
 * without being collected, and any other tag returns 0.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.model.WmiWorksheetModelUtil;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.util.ArrayList;

public class CollectingSearchVisitor implements WmiSearchVisitor {
    private int depth;
    private boolean includeNested;
    /**
     * Raw list in visit order; getCollected returns this same list, not a copy.
     */
    private ArrayList collected = new ArrayList();

    public CollectingSearchVisitor(boolean includeNested, int depth) {
        super();
        this.includeNested = includeNested;
        this.depth = depth;
    }

    /**
     * Always returns 1 once the table's cells have been traversed; read failures propagate to
     * visitMatch.
     */
    private int collectFromGroup(WmiTableModel table) throws WmiNoReadAccessException {
        CollectingSearchVisitor v = new CollectingSearchVisitor(this.includeNested, this.depth);
        WmiWorksheetModelUtil.traverseTableCellsInExecutionOrder(table, v);
        this.collected.addAll(v.getCollected());
        return 1;
    }

    public int visitMatch(Object object) {

        // Stays 2 for a null node or when reading fails.
        int status = 2;
        try {
            WmiModel node = (WmiModel) object;
            if (node != null) {
                WmiModelTag type = node.getTag();
                if (type == WmiWorksheetTag.EXECUTION_GROUP) {
                    this.collected.add(object);
                    status = 1;
                } else if (type == WmiWorksheetTag.TABLE) {
                    status = collectFromGroup((WmiTableModel) object);
                } else if (type == WmiWorksheetTag.TEXT_FIELD) {
                    status = 1;
                } else {
                    status = 0;
                }
            }
        } catch (WmiNoReadAccessException e) {
            ExceptionDialog.report(e);
        } catch (ClassCastException e) {
            ExceptionDialog.report(e);
        }
        return status;
    }

    public ArrayList getCollected() {
        return this.collected;
    }
}
