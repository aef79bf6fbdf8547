package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetModelUtil;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects execution groups in visit order. Tables are walked in execution order by a child
 * visitor, and the groups it finds are appended at the point where the table was met.
 */
public class WmiExecutionVisitor implements WmiSearchVisitor {
    private ArrayList<WmiExecutionGroupModel> executionGroups = new ArrayList<WmiExecutionGroupModel>();
    
    /**
     * Traverses the cells of a table, in the execution order, and adds 
     * any execution groups it finds to this visitor's list
     * @param object the table to traverse
     * @return the visitor result code for continuing the search
     * @throws WmiNoReadAccessException
     */
    private int traverseTableCells(WmiTableModel object) throws WmiNoReadAccessException {
        // A fresh visitor gathers only the table's groups. They are then appended after the groups
        // found so far, which keeps the overall order.
        WmiExecutionVisitor visitor = new WmiExecutionVisitor();
        
        WmiWorksheetModelUtil.traverseTableCellsInExecutionOrder(object, visitor);
        this.executionGroups.addAll(visitor.getExecutionGroups());
        
        // Returns 1, the same code used for an execution group, because the cells have already
        // been walked here.
        return 1;
    }
    
    public int visitMatch(final Object object) {
        // Stays 2 when the object is null or when an exception is caught before a result is set.
        int result = 2;

        try {
            final WmiModel model = (WmiModel)object;
            if (model != null) {
                final WmiModelTag modelTag = model.getTag();
                
                if (modelTag == WmiWorksheetTag.EXECUTION_GROUP) {
                	// In most cases, we are adding the Exec Group we encounter here to our list for later. However, if that
                	// Exec Group is empty (i.e. contains no runnable input), then the result of traversing it is going to be 
                	// so completely inconsequential that we may as well just skip it completely.
                	if (!WmiModelUtil.isEmptyModel(model)){
                        this.executionGroups.add((WmiExecutionGroupModel) object);
                	}
                    result = 1;
                }
                else if (modelTag == WmiWorksheetTag.CODEEDITOR_EXECGROUP) {
                    // Code editor groups are added even when empty, unlike plain execution groups.
                    this.executionGroups.add((WmiExecutionGroupModel) object);
                    result = 1;
                }
                else if (modelTag == WmiWorksheetTag.TABLE) {
                    result = traverseTableCells((WmiTableModel) object);
                }
                else if (modelTag == WmiWorksheetTag.TEXT_FIELD) {
                    // Text fields return the same code as groups but are not collected.
                    result = 1;
                }
                else {
                    // Every other tag returns 0.
                    result = 0;
                }
            }
        }
        catch (WmiNoReadAccessException e) {
            // Read-access failures and a model whose class doesn't match its tag are logged rather
            // than thrown.
            WmiErrorLog.log(e);
        }
        catch (ClassCastException e) {
            WmiErrorLog.log(e);
        }

        return result;
    }
    
    public List<WmiExecutionGroupModel> getExecutionGroups()
    {
        // Returns the field itself, so callers see any later additions.
        return this.executionGroups;
    }
}
