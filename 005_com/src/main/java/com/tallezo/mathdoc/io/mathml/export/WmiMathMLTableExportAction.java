/*
 * Writes MathML table markup for a table model and for the rows, labeled rows and cells nested in
 * it, with one export action per model kind. Each openModel writes the start tag name, then
 * attribute text built from that kind's own ATTRIBUTES key list and the model's attribute set,
 * then ">". Each closeModel writes the matching end tag. openModel must run before the model's
 * children are exported and closeModel after them, so the child markup lands between the two tags.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathTableModel;

import java.io.IOException;

/**
 * @see com.tallezo.mathdoc.model.math.WmiMathTableModel
 */
public class WmiMathMLTableExportAction extends WmiMathMLExportAction{

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.WmiExportAction#openModel(com.tallezo.mathdoc.io.WmiExportFormatter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws IOException {
        // The cast fails with ClassCastException for any other model type, so this action applies
        // only to table models.
        WmiMathTableModel mathtable = (WmiMathTableModel)model;

        // The start tag is left open so that attribute text can follow it before the closing ">".
        formatter.writeBinary("<mtable");
        try {
            // The attribute set must be a WmiMathTableAttributeSet, or this cast fails the same
            // way the model cast does.
            formatter.writeText(this.exportAttributes(WmiMathTableModel.WmiMathTableAttributeSet.ATTRIBUTES,
                    (WmiMathTableModel.WmiMathTableAttributeSet) mathtable.getAttributes()));
            formatter.writeBinary(">");
        } catch (WmiNoReadAccessException e) {
            // A read-access failure is only logged and not rethrown, so export of the rest of the
            // document goes on.
            WmiErrorLog.log(e);
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.WmiExportAction#closeModel(com.tallezo.mathdoc.io.WmiExportFormatter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws IOException {
            // Written once the table's rows have been exported, closing the element opened in
            // openModel.
            formatter.writeBinary("</mtable>");
    }

    /**
     * @see com.tallezo.mathdoc.model.math.WmiMathTableModel.WmiMathTableRowModel
     */
    public static class WmiMathMLTableRowExportAction extends WmiMathMLExportAction{

        /**
         * Follows the table pattern: "<mtr", then attributes from the row key list, then ">". A
         * read failure is logged, not thrown.
         */
        public void openModel(WmiExportFormatter formatter, WmiModel model) throws IOException {
            WmiMathTableModel.WmiMathTableRowModel mathtablerow = null;

            mathtablerow  = (WmiMathTableModel.WmiMathTableRowModel)model;
            formatter.writeBinary("<mtr");
            try {
                formatter.writeText(this.exportAttributes(WmiMathTableModel.WmiMathTableRowModel.WmiMathTableRowAttributeSet.ATTRIBUTES,
                        (WmiMathTableModel.WmiMathTableRowModel.WmiMathTableRowAttributeSet) mathtablerow.getAttributes()));
                formatter.writeBinary(">");
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
        }
        /**
         * Closes the row after its cells have been written.
         */
        public void closeModel(WmiExportFormatter formatter, WmiModel model) throws IOException {
                formatter.writeBinary("</mtr>");
        }
    }

    /**
     * @see com.tallezo.mathdoc.model.math.WmiMathTableModel.WmiMathTableRowModel
     */
    public static class WmiMathMLTableLabeledRowExportAction extends WmiMathMLExportAction{

        /**
         * Uses the same row model and row attribute set as the plain row action and differs only
         * in the tag name. Which of the two actions handles a given row is not decided here.
         */
        public void openModel(WmiExportFormatter formatter, WmiModel model) throws IOException {
            WmiMathTableModel.WmiMathTableRowModel mathtablerow = null;

            mathtablerow  = (WmiMathTableModel.WmiMathTableRowModel)model;
            formatter.writeBinary("<mlabeledtr");
            try {
                formatter.writeText(this.exportAttributes(WmiMathTableModel.WmiMathTableRowModel.WmiMathTableRowAttributeSet.ATTRIBUTES,
                        (WmiMathTableModel.WmiMathTableRowModel.WmiMathTableRowAttributeSet) mathtablerow.getAttributes()));
                formatter.writeBinary(">");
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
        }
        public void closeModel(WmiExportFormatter formatter, WmiModel model) throws IOException {
                formatter.writeBinary("</mlabeledtr>");
        }
    }

    /**
     * @see com.tallezo.mathdoc.model.math.WmiMathTableModel.WmiMathTableDataModel
     */
    public static class WmiMathMLTableDataExportAction extends WmiMathMLExportAction{


        /**
         * A cell takes its attributes from its own data attribute set, whose key list differs from
         * the row and table lists.
         */
        public void openModel(WmiExportFormatter formatter, WmiModel model) throws IOException {
            WmiMathTableModel.WmiMathTableDataModel tabledata = null;

            tabledata = (WmiMathTableModel.WmiMathTableDataModel) model;
            formatter.writeBinary("<mtd");
            try {
                formatter.writeText(this.exportAttributes(WmiMathTableModel.WmiMathTableDataModel.WmiMathTableDataAttributeSet.ATTRIBUTES,
                        (WmiMathTableModel.WmiMathTableDataModel.WmiMathTableDataAttributeSet) tabledata.getAttributes()));
                formatter.writeBinary(">");
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }

        }

        /**
         * Ends the cell after its contents have been exported.
         */
        public void closeModel(WmiExportFormatter formatter, WmiModel model) throws IOException {
                formatter.writeBinary("</mtd>");
        }
    }
}
