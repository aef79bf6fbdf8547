/*
 * Exports a math model as MathML by walking it with processModel, looking up for each node tag the
 * export action that writes its start and end markup. The tag-to-action table is built once in a
 * static block and shared by every formatter. format checks that the root belongs to the view's
 * document, runs the walk, flushes the buffer and returns 0 on success. format(WmiMathModel) sets
 * a new root first and reports formatting errors instead of throwing them.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.html.HtmlFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathTableModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.io.IOException;
import java.util.HashMap;

public class WmiMathMLExportFormatter extends WmiMathFormatter {

	/**
	 * Public, static and mutable: each tag maps to a single action instance used by all
	 * formatters. An action that keeps per-node state, like the fenced exporter, is therefore
	 * shared across every export.
	 */
	public static HashMap exporterMap;
	
	static
	{
		exporterMap = new HashMap();
		
		// The document node adds no markup of its own.
		exporterMap.put(WmiModelTag.DOCUMENT, new MathMLEmptyExporter());
		exporterMap.put(WmiModelTag.PARAGRAPH, new NoOpExporter());
		exporterMap.put(WmiModelTag.MATH, new MathExporter());
		exporterMap.put(WmiModelTag.MATH_IDENTIFIER, new MiExporter());
		exporterMap.put(WmiModelTag.MATH_NUMERIC, new MnExporter());
		exporterMap.put(WmiModelTag.MATH_OPERATOR, new MoExporter());
		exporterMap.put(WmiModelTag.MATH_TEXT, new WmiMathMLTextExportAction());
		exporterMap.put(WmiModelTag.MATH_SPACE, new MspaceExporter());
		exporterMap.put(WmiModelTag.MATH_STRING, new MsExporter());
        exporterMap.put(WmiModelTag.MATH_GLYPH, new MathMLGlyphExporter());
		exporterMap.put(WmiModelTag.MATH_ROW, new MathMLRowExporter());	
		exporterMap.put(WmiModelTag.MATH_ENCLOSE, new MencloseExporter());
		exporterMap.put(WmiModelTag.MATH_FRAC, new MathMLFracExporter());
		exporterMap.put(WmiModelTag.MATH_SQUARE_ROOT, new MsqrtExporter());
		exporterMap.put(WmiModelTag.MATH_NROOT, new WmiMathMLRootExportAction());
		exporterMap.put(WmiModelTag.MATH_STYLE, new MstyleExporter());
		exporterMap.put(WmiModelTag.MATH_ERROR, new WmiMathMLErrorExportAction());
		exporterMap.put(WmiModelTag.MATH_PADDED, new WmiMathMLPaddedExportAction());
		exporterMap.put(WmiModelTag.MATH_PHANTOM, new WmiMathMLPhantomExportAction());
		exporterMap.put(WmiModelTag.MATH_FENCED, new MathMLFencedExporter());
        exporterMap.put(WmiModelTag.MATH_SUBSCRIPT, new MsubExporter());
		exporterMap.put(WmiModelTag.MATH_SUPERSCRIPT, new MathMLSupExporter());
		exporterMap.put(WmiModelTag.MATH_SUB_SUP, new MathMLSubSupExporter());
		exporterMap.put(WmiModelTag.MATH_UNDER, new MunderExporter());
		exporterMap.put(WmiModelTag.MATH_OVER, new MathMLOverExporter());
		exporterMap.put(WmiModelTag.MATH_UNDER_OVER, new WmiMathMLUnderOverExportAction());
		exporterMap.put(WmiModelTag.MATH_MULTISCRIPTS, new MmultiscriptsExporter());
		// Prescripts are written as a self-closing tag on open, and close writes nothing.
		exporterMap.put(WmiModelTag.MATH_PRESCRIPTS, new WmiMathMLExportAction() {
			public void openModel(WmiExportFormatter writer, WmiModel model) throws IOException {
				writer.writeBinary("<mprescripts/>");
			}

			public void closeModel(WmiExportFormatter writer, WmiModel model) throws IOException {
				// Nothing to close
			}
		});
		// none is the reverse of prescripts: its self-closing tag is written on close, not on
		// open.
		exporterMap.put(WmiModelTag.MATH_NONE, new WmiMathMLExportAction() {
			public void openModel(WmiExportFormatter writer, WmiModel model) throws IOException {
				// Nothing to open
			}

			public void closeModel(WmiExportFormatter writer, WmiModel model) throws IOException {
				writer.writeBinary("<none/>");
			}
		});
		exporterMap.put(WmiModelTag.MATH_TABLE, new MtableExporter());
        // Table rows, labeled rows and cells cast the node to the table row or cell model and put
        // the matching attribute keys in the start tag. A read failure is reported, and the '>' is
        // skipped.
        exporterMap.put(WmiModelTag.MATH_TABLE_ROW, new WmiMathMLExportAction(){
            public void openModel(WmiExportFormatter writer, WmiModel model) throws IOException {
                WmiMathTableModel.WmiMathTableRowModel row = (WmiMathTableModel.WmiMathTableRowModel)model;
                writer.writeBinary("<mtr");
                try{
                    writer.writeText(exportAttributes(WmiMathTableModel.WmiMathTableRowModel.WmiMathTableRowAttributeSet.ATTRIBUTES, (WmiMathTableModel.WmiMathTableRowModel.WmiMathTableRowAttributeSet)row.getAttributes()));
                    writer.writeBinary(">");
                }catch(WmiNoReadAccessException e){
                    ExceptionDialog.report(e);
                }
            }
            
            public void closeModel(WmiExportFormatter writer, WmiModel model) throws IOException{
                writer.writeBinary("</mtr>");
            }
        });
        // Labeled rows reuse the plain row attribute set and keys; only the tag name differs from
        // mtr.
        exporterMap.put(WmiModelTag.MATH_TABLE_LABELED_ROW, new WmiMathMLExportAction(){
            public void openModel(WmiExportFormatter writer, WmiModel model) throws IOException {
                WmiMathTableModel.WmiMathTableRowModel row = (WmiMathTableModel.WmiMathTableRowModel)model;
                writer.writeBinary("<mlabeledtr");
                try{
                    writer.writeText(exportAttributes(WmiMathTableModel.WmiMathTableRowModel.WmiMathTableRowAttributeSet.ATTRIBUTES, (WmiMathTableModel.WmiMathTableRowModel.WmiMathTableRowAttributeSet)row.getAttributes()));
                    writer.writeBinary(">");
                }catch(WmiNoReadAccessException e){
                    ExceptionDialog.report(e);
                }
            }
            
            public void closeModel(WmiExportFormatter writer, WmiModel model) throws IOException{
                writer.writeBinary("</mlabeledtr>");
            }
        });
        exporterMap.put(WmiModelTag.MATH_TABLE_CELL, new WmiMathMLExportAction(){
            public void openModel(WmiExportFormatter writer, WmiModel model) throws IOException {
                WmiMathTableModel.WmiMathTableDataModel cell = (WmiMathTableModel.WmiMathTableDataModel)model;
                writer.writeBinary("<mtd");
                try{
                    writer.writeText(exportAttributes(WmiMathTableModel.WmiMathTableDataModel.WmiMathTableDataAttributeSet.ATTRIBUTES, (WmiMathTableModel.WmiMathTableDataModel.WmiMathTableDataAttributeSet)cell.getAttributes()));
                    writer.writeBinary(">");
                }catch(WmiNoReadAccessException e){
                    ExceptionDialog.report(e);
                }
            }
            
            public void closeModel(WmiExportFormatter writer, WmiModel model) throws IOException{
                writer.writeBinary("</mtd>");
            }
        });
		exporterMap.put(WmiModelTag.MATH_ALIGN_GROUP, new WmiMathMLAlignGroupExportAction());
		exporterMap.put(WmiModelTag.MATH_ALIGN_MARK, new WmiMathMLAlignMarkExportAction());
		exporterMap.put(WmiModelTag.MATH_ACTION, new MactionExporter());
	}

	
	public WmiMathMLExportFormatter(WmiMathDocumentView view) {
		super(view, 1);
	}

    /**
     * Returns null for any tag without an entry in exporterMap.
     */
    protected WmiExportAction getFormatAction(WmiModelTag type){
    	return (WmiExportAction)exporterMap.get(type);
    }
    
    protected int format() throws IllegalArgumentException, WmiFormatException, WmiNoReadAccessException
    {
        
		WmiModel model = this.getRootModel();
        
        // This check runs only when a view was given: the root must share the view's document, or
        // IllegalArgumentException is thrown before anything is written.
        if ((this.docView != null) && (this.docView.getModel().getDocument() != model.getDocument())) {
            throw new IllegalArgumentException("Model must be part of" +
                                               "the same hierarchy as " +
                                               "the MathDocumentView " +
                                               "used for" +
                                               "formatter initialization.");
        }

        int result = -1;

        // 0 is set only after both the walk and the flush finish. On an IOException the result
        // stays -1 and the error goes to throwFormatException.
        try {
            processModel(model);
            this.flushBuffer();
            result = 0;
        } catch (IOException e) {
            throwFormatException(e);
        }

        return result;
    }
    
	/**
	 * Returns HtmlFormatter.getMaxWidth() unchanged; no value of its own is computed here.
	 */
	public static int getDefaultFontSize() {
		return HtmlFormatter.getMaxWidth();
	}
	
    /**
     * Replaces rootModel before formatting, so the formatter keeps this model as its root
     * afterwards. A WmiFormatException is shown in a dialog instead of being passed on.
     */
    public void format(WmiMathModel textModel) throws WmiNoReadAccessException, IOException{
        try {
            this.rootModel = textModel;
            this.format();
        } catch(WmiFormatException we){
            ExceptionDialog.report(we);
        }
    
    }
}
