package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WriterException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.io.html.HtmlFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.math.MathTableModel;
import com.tallezo.mathdoc.model.math.MathTableAttributes;
import com.tallezo.mathdoc.model.math.MathTableCellAttributes;
import com.tallezo.mathdoc.model.math.MathModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.io.IOException;
import java.util.HashMap;

/**
 * Exports a math model as MathML, using an exporter looked up by model type.
 */
public class WmiMathMLExportFormatter extends DocumentViewExporter {

	/**
	 * Shared by all formatters, so each exporter instance is reused across exports. A type missing
	 * from the map gets null from getExporter.
	 */
	public static HashMap exporterMap;
	
	static
	{
		exporterMap = new HashMap();
		
		// The document node writes no markup of its own.
		exporterMap.put(ModelType.DOCUMENT, new MathMLEmptyExporter());
		exporterMap.put(ModelType.PARAGRAPH, new NoOpExporter());
		exporterMap.put(ModelType.MATH, new MathExporter());
		exporterMap.put(ModelType.MI, new MiExporter());
		exporterMap.put(ModelType.MN, new MnExporter());
		exporterMap.put(ModelType.MO, new MoExporter());
		exporterMap.put(ModelType.MTEXT, new MtextExporter());
		exporterMap.put(ModelType.MSPACE, new MspaceExporter());
		exporterMap.put(ModelType.MS, new MsExporter());
        exporterMap.put(ModelType.MGLYPH, new MathMLGlyphExporter());
		exporterMap.put(ModelType.MROW, new MathMLRowExporter());	
		exporterMap.put(ModelType.MENCLOSE, new MencloseExporter());
		exporterMap.put(ModelType.MFRAC, new MathMLFracExporter());
		exporterMap.put(ModelType.MSQRT, new MsqrtExporter());
		exporterMap.put(ModelType.MROOT, new MrootExporter());
		exporterMap.put(ModelType.MSTYLE, new MstyleExporter());
		exporterMap.put(ModelType.MERROR, new MerrorExporter());
		exporterMap.put(ModelType.MPADDED, new MpaddedExporter());
		exporterMap.put(ModelType.MPHANTOM, new MphantomExporter());
		exporterMap.put(ModelType.MFENCED, new MathMLFencedExporter());
        exporterMap.put(ModelType.MSUB, new MsubExporter());
		exporterMap.put(ModelType.MSUP, new MathMLSupExporter());
		exporterMap.put(ModelType.MSUBSUP, new MathMLSubSupExporter());
		exporterMap.put(ModelType.MUNDER, new MunderExporter());
		exporterMap.put(ModelType.MOVER, new MathMLOverExporter());
		exporterMap.put(ModelType.MUNDEROVER, new MunderoverExporter());
		exporterMap.put(ModelType.MMULTISCRIPTS, new MmultiscriptsExporter());
		// mprescripts and none are empty elements written from one side only; none is written on
		// the closing call rather than the opening one.
		exporterMap.put(ModelType.MPRESCRIPTS, new MathMLExporter() {
			public void writeStart(AbstractModelWriter writer, WmiModel model) throws IOException {
				writer.writeRaw("<mprescripts/>");
			}

			public void writeEnd(AbstractModelWriter writer, WmiModel model) throws IOException {
				// Nothing to close
			}
		});
		exporterMap.put(ModelType.MNONE, new MathMLExporter() {
			public void writeStart(AbstractModelWriter writer, WmiModel model) throws IOException {
				// Nothing to open
			}

			public void writeEnd(AbstractModelWriter writer, WmiModel model) throws IOException {
				writer.writeRaw("<none/>");
			}
		});
		exporterMap.put(ModelType.MTABLE, new MtableExporter());
        // Table rows and labeled rows take the table attribute names; cells below take the cell
        // attribute names.
        exporterMap.put(ModelType.MTR, new MathMLExporter(){
            public void writeStart(AbstractModelWriter writer, WmiModel model) throws IOException {
                MathTableModel.Row row = (MathTableModel.Row)model;
                writer.writeRaw("<mtr");
                try{
                    writer.writeEscaped(formatAttribute(MathTableAttributes.ATTRIBUTE_NAMES, (MathTableAttributes)row.getAttributes()));
                    writer.writeRaw(">");
                }catch(WmiNoReadAccessException e){
                    ExceptionDialog.report(e);
                }
            }
            
            public void writeEnd(AbstractModelWriter writer, WmiModel model) throws IOException{
                writer.writeRaw("</mtr>");
            }
        });
        exporterMap.put(ModelType.MLABELEDTR, new MathMLExporter(){
            public void writeStart(AbstractModelWriter writer, WmiModel model) throws IOException {
                MathTableModel.Row row = (MathTableModel.Row)model;
                writer.writeRaw("<mlabeledtr");
                try{
                    writer.writeEscaped(formatAttribute(MathTableAttributes.ATTRIBUTE_NAMES, (MathTableAttributes)row.getAttributes()));
                    writer.writeRaw(">");
                }catch(WmiNoReadAccessException e){
                    ExceptionDialog.report(e);
                }
            }
            
            public void writeEnd(AbstractModelWriter writer, WmiModel model) throws IOException{
                writer.writeRaw("</mlabeledtr>");
            }
        });
        exporterMap.put(ModelType.MTD, new MathMLExporter(){
            public void writeStart(AbstractModelWriter writer, WmiModel model) throws IOException {
                MathTableModel.Cell cell = (MathTableModel.Cell)model;
                writer.writeRaw("<mtd");
                try{
                    writer.writeEscaped(formatAttribute(MathTableCellAttributes.ATTRIBUTE_NAMES, (MathTableCellAttributes)cell.getAttributes()));
                    writer.writeRaw(">");
                }catch(WmiNoReadAccessException e){
                    ExceptionDialog.report(e);
                }
            }
            
            public void writeEnd(AbstractModelWriter writer, WmiModel model) throws IOException{
                writer.writeRaw("</mtd>");
            }
        });
		exporterMap.put(ModelType.MALIGNGROUP, new MaligngroupExporter());
		exporterMap.put(ModelType.MALIGNMARK, new MalignmarkExporter());
		exporterMap.put(ModelType.MACTION, new MactionExporter());
	}

	
	public WmiMathMLExportFormatter(WmiMathDocumentView view) {
		super(view, 1);
	}

    protected ModelImportHandler getExporter(ModelType type){
    	return (ModelImportHandler)exporterMap.get(type);
    }
    
    protected int doFormat() throws IllegalArgumentException, WriterException, WmiNoReadAccessException
    {
        
		WmiModel model = this.getModelNode();
        
        // Throws when a view is set and the model has a different owner from the view's model.
        if ((this.documentView != null) && (this.documentView.getModel().getOwner() != model.getOwner())) {
            throw new IllegalArgumentException("Model must be part of" +
                                               "the same hierarchy as " +
                                               "the MathDocumentView " +
                                               "used for" +
                                               "formatter initialization.");
        }

        // Returns 0 on success. It returns -1 when writing hits an IOException, which goes to
        // handleException.
        int result = -1;

        try {
            writeNode(model);
            // Flushed only after the whole tree is written.
            this.flushWriter();
            result = 0;
        } catch (IOException e) {
            handleException(e);
        }

        return result;
    }
    
	/**
	 * Takes HtmlFormatter.getMaxWidth and truncates it to an int.
	 */
	public static int getDefaultFontSize() {
		return (int)HtmlFormatter.getMaxWidth();
	}
	
    /**
     * Sets the model to export, then formats it. A WriterException is reported rather than thrown,
     * and the result of doFormat is dropped.
     */
    public void format(MathModel textModel) throws WmiNoReadAccessException, IOException{
        try {
            this.model = textModel;
            this.doFormat();
        } catch(WriterException we){
            ExceptionDialog.report(we);
        }
    
    }
}
