/*
 * Imports a MathML mtable element, along with its mtr, mlabeledtr and mtd children, into math
 * table models. For each element, createModel builds the model. processAttributes then copies the
 * recognised attributes, lowercased, into a new attribute set and installs that set on the model.
 * For the table and for cells, endAction asks the MathML parser to update the table or cell model
 * before running the base end handling. The table model is built under the document's write lock,
 * and a finally block releases that lock. Table attributes other than width also set a modified
 * flag on the model; row and cell attributes are only stored.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeMathModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathTableModel;

import org.xml.sax.Attributes;

public class WmiMathMLPresentationMtableImportAction extends WmiMathMLImportAction
{
    /**
     * Builds an empty table model while holding the document write lock; the finally block unlocks
     * only when loadStarted is true, so the unlock happens even if construction throws.
     */
    public WmiModel createModel(WmiMathDocumentModel document)
    {
        WmiModel model = null;
        boolean loadStarted = false;

        try
        {
            // Lock the document for the duration of the load
            WmiModelLock.writeLock(document, loadStarted = true);

            model = new WmiMathTableModel(document);
        }
        finally
        {
            // If we acquired the load lock earlier, then release it before returning
            if (loadStarted)
            {
                WmiModelLock.writeUnlock(document);
            }
        }
        return model;
    }

    /**
     * Starts from a new table attribute set rather than the model's current one, so the set
     * installed at the end holds only the attributes found on this element. Each present attribute
     * is stored lowercased, and except for width it also sets its matching modified flag.
     */
    public void processAttributes(WmiImportParser parser, Attributes attrs, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException    
    {
    	super.processAttributes(parser, attrs, model);
    	WmiMathTableModel.WmiMathTableAttributeSet attributes = new WmiMathTableModel.WmiMathTableAttributeSet();
    	String value;
        if ((value = attrs.getValue("align")) != null) {
            attributes.addAttribute("align",value.toLowerCase());
            ((WmiAbstractArrayCompositeMathModel) model).setModifiedFlag(WmiAbstractArrayCompositeMathModel.ALIGN_FLAG);
        }
        if ((value = attrs.getValue("rowalign")) != null) {
        	attributes.addAttribute("rowalign",value.toLowerCase());
        	((WmiAbstractArrayCompositeMathModel) model).setModifiedFlag(WmiAbstractArrayCompositeMathModel.ROW_ALIGN_FLAG);
        }
        if ((value = attrs.getValue("columnalign")) != null) {
        	attributes.addAttribute("columnalign",value.toLowerCase());
        	((WmiAbstractArrayCompositeMathModel) model).setModifiedFlag(WmiAbstractArrayCompositeMathModel.COLUMN_ALIGN_FLAG);
        }
        if ((value = attrs.getValue("groupalign")) != null) {
        	attributes.addAttribute("groupalign",value.toLowerCase());
        	((WmiAbstractArrayCompositeMathModel) model).setModifiedFlag(WmiAbstractArrayCompositeMathModel.GROUP_ALIGN_FLAG);
        }
        if ((value = attrs.getValue("alignmentscope")) != null) {
        	// new Boolean(String) is true only for the text "true" in any case, so "TRUE" gives
        	// true while "yes" or "1" gives false; the same applies to equalrows, equalcolumns and
        	// displaystyle.
        	attributes.addAttribute("alignmentscope",new Boolean(value.toLowerCase()));
        	((WmiAbstractArrayCompositeMathModel) model).setModifiedFlag(WmiAbstractArrayCompositeMathModel.ALIGNMENT_SCOPE_FLAG);
        }
        if ((value = attrs.getValue("columnwidth")) != null) {
        	attributes.addAttribute("columnwidth", value.toLowerCase());
        	((WmiAbstractArrayCompositeMathModel) model).setModifiedFlag(WmiAbstractArrayCompositeMathModel.COLUMN_WIDTH_FLAG);
        }
        // width is stored but sets no modified flag, unlike the other table attributes.
        if ((value = attrs.getValue("width")) != null) {
        	attributes.addAttribute("width", value.toLowerCase());
        }
        if ((value = attrs.getValue("rowspacing")) != null) {
        	attributes.addAttribute("rowspacing",value.toLowerCase());
        	((WmiAbstractArrayCompositeMathModel) model).setModifiedFlag(WmiAbstractArrayCompositeMathModel.ROW_SPACING_FLAG);
        }
        if ((value = attrs.getValue("columnspacing")) != null) {
        	attributes.addAttribute("columnspacing",value.toLowerCase());
        	((WmiAbstractArrayCompositeMathModel) model).setModifiedFlag(WmiAbstractArrayCompositeMathModel.COLUMN_SPACING_FLAG);
        }
        if ((value = attrs.getValue("rowlines")) != null) {
        	attributes.addAttribute("rowlines",value.toLowerCase());
        	((WmiAbstractArrayCompositeMathModel) model).setModifiedFlag(WmiAbstractArrayCompositeMathModel.ROW_LINES_FLAG);
        }
        if ((value = attrs.getValue("columnlines")) != null) {
        	attributes.addAttribute("columnlines",value.toLowerCase());
        	((WmiAbstractArrayCompositeMathModel) model).setModifiedFlag(WmiAbstractArrayCompositeMathModel.COLUMN_LINES_FLAG);
        }
        if ((value = attrs.getValue("frame")) != null) {
        	attributes.addAttribute("frame",value.toLowerCase());
        	((WmiAbstractArrayCompositeMathModel) model).setModifiedFlag(WmiAbstractArrayCompositeMathModel.FRAME_FLAG);
        }
        if ((value = attrs.getValue("framespacing")) != null) {
        	attributes.addAttribute("framespacing",value.toLowerCase());
        	((WmiAbstractArrayCompositeMathModel) model).setModifiedFlag(WmiAbstractArrayCompositeMathModel.FRAME_SPACING_FLAG);
        }
        if ((value = attrs.getValue("equalrows")) != null) {
        	attributes.addAttribute("equalrows",new Boolean(value.toLowerCase()));
        	((WmiAbstractArrayCompositeMathModel) model).setModifiedFlag(WmiAbstractArrayCompositeMathModel.EQUAL_ROWS_FLAG);
        }
        if ((value = attrs.getValue("equalcolumns")) != null) {
        	attributes.addAttribute("equalcolumns",new Boolean(value.toLowerCase()));
        	((WmiAbstractArrayCompositeMathModel) model).setModifiedFlag(WmiAbstractArrayCompositeMathModel.EQUAL_COLUMNS_FLAG);
        }
        if ((value = attrs.getValue("displaystyle")) != null) {
        	attributes.addAttribute("displaystyle",new Boolean(value.toLowerCase()));
        	((WmiAbstractArrayCompositeMathModel) model).setModifiedFlag(WmiAbstractArrayCompositeMathModel.DISPLAY_STYLE_FLAG);
        }
        if ((value = attrs.getValue("side")) != null) {
        	attributes.addAttribute("side",value.toLowerCase());
        	((WmiAbstractArrayCompositeMathModel) model).setModifiedFlag(WmiAbstractArrayCompositeMathModel.SIDE_FLAG);
        }
        if ((value = attrs.getValue("minlabelspacing")) != null) {
        	attributes.addAttribute("minlabelspacing",value.toLowerCase());
        	((WmiAbstractArrayCompositeMathModel) model).setModifiedFlag(WmiAbstractArrayCompositeMathModel.MIN_LABEL_SPACING_FLAG);
        }

        // Replaces the model's attribute set with the one built here, after the base class has
        // done its own attribute processing.
        model.setAttributes(attributes);
    }

    /**
     * With a null parser nothing happens, not even the base endAction. Otherwise the parser must
     * be a MathML import parser, and the table model is updated before the base end handling runs.
     */
    public void endAction(WmiImportParser parser, Object obj) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {    	
        if (parser != null)
        {
            ((WmiMathMLImportParser )parser).updateTableModel();
            super.endAction(parser, obj);
            
        }
    }

    /**
     * Handles an mtd cell. It wraps a new inline math model in a table data model, and its
     * endAction updates the cell model through the MathML parser.
     */
    public static class WmiMathMLPresentationMtdImportAction extends WmiXMLBlockImportAction
    {
        public WmiModel createModel(WmiMathDocumentModel document)
        {
            return new WmiMathTableModel.WmiMathTableDataModel(document, new WmiInlineMathModel(document));
        }
        
        /**
         * Stores cell alignment and span attributes lowercased as strings, with no modified flags.
         * For example, rowspan="2" is kept as the text "2", not as a number.
         */
        public void processAttributes(WmiImportParser parser, Attributes attrs, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException
        {
            super.processAttributes(parser, attrs, model);
            
	    	WmiMathTableModel.WmiMathTableDataModel.WmiMathTableDataAttributeSet attributes = new WmiMathTableModel.WmiMathTableDataModel.WmiMathTableDataAttributeSet();
	    	String value;
	        if ((value = attrs.getValue("rowalign")) != null) {
	        	attributes.addAttribute("rowalign",value.toLowerCase());
	        }
	        if ((value = attrs.getValue("columnalign")) != null) {
	        	attributes.addAttribute("columnalign",value.toLowerCase());
	        }
	        if ((value = attrs.getValue("groupalign")) != null) {
	        	attributes.addAttribute("groupalign",value.toLowerCase());
	        }
	        if ((value = attrs.getValue("rowspan")) != null) {
	        	attributes.addAttribute("rowspan",value.toLowerCase());
	        }
	        if ((value = attrs.getValue("columnspan")) != null) {
	        	attributes.addAttribute("columnspan",value.toLowerCase());
	        }
	        model.setAttributes(attributes);
        }
        
        public void endAction(WmiImportParser parser, Object obj) throws WmiNoReadAccessException, WmiNoWriteAccessException
        {    	
            if (parser != null)
            {
                ((WmiMathMLImportParser )parser).updateTableDataModel();
                super.endAction(parser, obj);
            }
        }
    }
    
    /**
     * Differs from the mtr action only in the model it creates, so it inherits the row attribute
     * handling unchanged.
     */
    public static class WmiMathMLPresentationMlabeledtrImportAction extends WmiMathMLPresentationMtrImportAction
    {
        public WmiModel createModel(WmiMathDocumentModel document)
        {
            return new WmiMathTableModel.WmiMathTableLabeledRowModel(document);
        }        
    }
         
    public static class WmiMathMLPresentationMtrImportAction extends WmiXMLBlockImportAction
    {
        public WmiModel createModel(WmiMathDocumentModel document)
        {
            return new WmiMathTableModel.WmiMathTableRowModel(document);
        }
        
        /**
         * Copies only the three alignment attributes into a new row attribute set, lowercased and
         * with no modified flags, then installs that set on the row model.
         */
        public void processAttributes(WmiImportParser parser, Attributes attrs, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException
        {
            super.processAttributes(parser, attrs, model);
	        WmiMathTableModel.WmiMathTableRowModel.WmiMathTableRowAttributeSet attributes = new WmiMathTableModel.WmiMathTableRowModel.WmiMathTableRowAttributeSet();
	    	String value;
	        if ((value = attrs.getValue("rowalign")) != null) {
	        	attributes.addAttribute("rowalign",value.toLowerCase());
	        }
	        if ((value = attrs.getValue("columnalign")) != null) {
	        	attributes.addAttribute("columnalign",value.toLowerCase());
	        }
	        if ((value = attrs.getValue("groupalign")) != null) {
	        	attributes.addAttribute("groupalign",value.toLowerCase());
	        }

	        model.setAttributes(attributes);
        }
    }
}
