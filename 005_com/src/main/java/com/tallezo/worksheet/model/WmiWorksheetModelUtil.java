package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiTableAttributeSet;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.util.WmiSearchVisitor;

import java.util.ArrayList;

/**
 * Provides class-level methods used to operate on a WmiWorksheetModel
 * (or any of its pieces). Useful methods include searching the model for specific
 * types of information, or objects.
 */
public class WmiWorksheetModelUtil
{
    private WmiWorksheetModelUtil()
    {
        // UTILITY CLASS. NO PUBLIC CONSTRUCTOR.
    }
    
    /**
     * Traverses the sections of a model searching for mapleTA problems/question groups
     * @param model the model to be searched
     * @return the number of questions/question groups
     * @throws WmiNoReadAccessException
     */
    public static int getMapleTAQuestionCount(WmiWorksheetModel model) throws WmiNoReadAccessException
    {
        // Only SECTION nodes reach the visitor. The total counts just the sections whose
        // isTopLevelQuestion() returns true.
        MapleTAQuestionVisitor visitor = new MapleTAQuestionVisitor();
        WmiModelSearcher.visitDepthFirst(model,
            WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION),
            visitor);
        return visitor.getQuestionCount();
    }

    private static class MapleTAQuestionVisitor implements WmiSearchVisitor
    {
        private int counter = 0;

        public int getQuestionCount()
        {
            return counter;
        }

        /**
         * Non-section nodes and sections that are not top-level questions leave the counter
         * unchanged. The return value is 0 in every case.
         */
        public int visitMatch(Object node)
        {
            if (node instanceof WmiSectionModel
                    && ((WmiSectionModel) node).isTopLevelQuestion())
            {
                counter++;
            }
            return 0;
        }

    }

    /**
     * Performs a depth-first search on all children of a table, in execution order.
     * Only top-level table cells are considered
     * @param model the table to traverse
     * @param visitor the visitor that accepts nodes of the traversed model.
     * @throws WmiNoReadAccessException 
     */
    public static void traverseTableCellsInExecutionOrder(WmiTableModel model, WmiSearchVisitor visitor) throws WmiNoReadAccessException
    {
        int rows = model.computeRowCount();
        int cols = model.computeColumnCount();
        WmiAttributeSet tableAttributes = model.getAttributesForRead();
        // 1 orders the cells row by row, 0 orders them column by column
        int order = 1;
        Object orderString = tableAttributes.getAttribute("order");
        if (WmiTableAttributeSet.ORDER_OPTIONS[1].equals(orderString)) {
            order = 0;
        }
        // The outer index follows the execution order. For example, with 2 rows and 3 columns, row
        // order gives a 2x3 array visited (r0,c0),(r0,c1),(r0,c2),(r1,c0)... Column order gives a
        // 3x2 array visited (r0,c0),(r1,c0),(r0,c1)...
        int maxDim = order != 0 ? rows : cols;
        int minDim = order != 0 ? cols : rows;
        WmiTableCellModel[][] cellArray = new WmiTableCellModel[maxDim][];
        for (int i = 0; i < maxDim; i++) {
            cellArray[i] = new WmiTableCellModel[minDim];
        }
        WmiTableModel.WmiTableCellIterator it = new WmiTableModel.WmiTableCellIterator(model);
        while (it.hasNext()) {
            WmiTableModel.WmiTableCellIteratorNode node = it.next();
            WmiTableCellModel currentCell = node.getCell();
            int col = node.getColumnIndex();
            int row = node.getRowIndex();
            if (order != 0) {
                cellArray[row][col] = currentCell;
            }
            else {
                // In column order the array is indexed by column first, so walking it row-major
                // visits each column top to bottom.
                cellArray[col][row] = currentCell;
            }
        }
        // Now that the cells in the table are sorted in to the correct execution order,
        // perform a depth-first traversal for each table cell.
        for (int i = 0; i < maxDim; i++) {
            for (int j = 0; j < minDim; j++) {
                WmiTableCellModel currentTableCell = cellArray[i][j];
                // Slots the iterator never filled stay null and are skipped.
                if (currentTableCell != null) {
                    WmiModelSearcher.visitDepthFirst(currentTableCell, visitor);
                }
            }
        }
    }

    /**
    * Returns the model's plotdevice property.
    * @param model
    * @return plotdevice name
    */
    public static String getPlotDevice(WmiMathDocumentModel model)
    {
        String plotdevice = null;
        // Any model that is not a worksheet gets null. The cast below relies on the WORKSHEET tag.
        if(model.getTag() == WmiWorksheetTag.WORKSHEET)
        {
            WmiWorksheetModel wsModel = (WmiWorksheetModel)model;
            plotdevice = wsModel.getInterfacePropertyAsString("plotdevice");
        }
        return plotdevice;
    }
    
    //TODO - does this still belong in this class or should it get moved to WmiWorksheetContentModifier?
    public static class WmiExpandLabelVisitor implements WmiSearchVisitor {
        private boolean expand = true;
        /**
         * Records the labels this visitor switched from "label" to "output". A later collapse pass
         * restores only those labels, so the same instance must be used for both passes.
         */
        private ArrayList<WmiLabelModel> modelList = new ArrayList<WmiLabelModel>();
        
        public void setExpandMode(boolean expand)
        {
            this.expand = expand;
        }

        public int visitMatch(Object node) {
            if(node instanceof WmiLabelModel) {
                try {
                    if(expand) {
                        String val = (String) ((WmiLabelAttributeSet) ((WmiLabelModel) node).getAttributes()).getAttribute("view");
                        // Labels already showing any other view are left alone and not recorded.
                        if(val != null && val.equals("label"))
                        {
                            modelList.add((WmiLabelModel) node);
                            ((WmiLabelModel)node).addAttribute("view", "output");
                        }
                    }
                    else {
                        if(modelList.contains(node))
                        {
                            ((WmiLabelModel)node).addAttribute("view", "label");
                        }
                    }
                }catch (WmiNoReadAccessException e)
                {
                    WmiErrorLog.log(e);
                }
                catch (WmiNoWriteAccessException e2)
                {
                    WmiErrorLog.log(e2);
                }
            }
            return 0;
        }
    }
}
