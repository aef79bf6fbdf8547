package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.worksheet.io.classic.attributes.TableAttributes;

import java.io.IOException;

/**
 * Writes spreadsheet cells as CELL entries: the first cell values and the
 * format, then the math of the cell, and the remaining value when the cell
 * ends. Children of the cell are not exported.
 */
public class ClassicCellWriter implements ModelImportHandler {

    protected TableAttributes buildAttributes(WmiModel model)
    throws WmiNoReadAccessException {
        TableAttributes attributes = new TableAttributes();
        attributes.load(model);
	    return attributes;
    }
    
    protected void writeCellMetadata(WmiModel model, AbstractModelWriter out)
    throws WmiNoReadAccessException, IOException {
        TableAttributes attributes = this.buildAttributes(model);
        Object[] values = attributes.collectValues();
        try {
        	// Entry 4 is written last, just before the closing brace. Errors go to listeners so
        	// the cell entry is still closed.
        	StyleExporter.writeValue(values[4], out);
        }
        catch(NullPointerException ex){
            out.notifyListeners(model, ex);
        }
        catch(ArrayIndexOutOfBoundsException ex){
            out.notifyListeners(model, ex);
        }
    }
    
    protected void writeCellContent(WmiModel model, AbstractModelWriter out)
    throws WmiNoReadAccessException, IOException {
        // The attributes are built and loaded again on each call, and nothing is shared with
        // writeCellMetadata.
        TableAttributes attributes = this.buildAttributes(model);
        Object[] values = attributes.collectValues();
        try {
            // Entries 0 and 1 and the format come first. Errors go to listeners, so part of this
            // data may already be written when the cell goes on.
            StyleExporter.writeValue(values[0], out);
            StyleExporter.writeValue(values[1], out);
            
            attributes.getFormat().write(out);
        }
        catch(NullPointerException ex){
            out.notifyListeners(model, ex);
        }
        catch(ArrayIndexOutOfBoundsException ex){
            out.notifyListeners(model, ex);
        }
    }
    
    protected void writeCellPlot(WmiModel model, AbstractModelWriter out)
    throws WmiNoReadAccessException, IOException {
        // Only the first MATH node found is written. The cell's children are not visited, so this
        // is the only place cell math gets written.
        MathExpression expression = (MathExpression)MathTreeUtils.findNextWithTag(model, ModelType.MATH);
        if (expression != null){
            out.writeMathModel(expression);
        }
    }
	
	/** 
	 * <p><code>beginModel</code> writes out the start and the content of
	 * the cell.</p>
	 *
	 * @param out the writer
	 * @param model the cell model
     * @throws WmiNoReadAccessException 
     * @throws IOException 
	 */
	public void beginModel(AbstractModelWriter out, WmiModel model) 
	throws WmiNoReadAccessException, IOException {
        if (out != null && model != null){
			out.writeBeginModel(ClassicTag.CELL2);
			this.writeCellContent(model, out);
			this.writeCellPlot(model, out);
		}
	}
	
	/**
	 * <p><code>endModel</code> writes the remaining cell data and closes
	 * the cell.</p>
	 *
     * @throws WmiNoReadAccessException 
     * @throws IOException 
	 */
	public void endModel(AbstractModelWriter out, WmiModel model) 
	throws WmiNoReadAccessException, IOException {
	    if (out != null && model != null){
	        this.writeCellMetadata(model, out);
			out.writeEndModel(ClassicTag.CELL2);
		}
	}
	
	/** 
	 * <p><code>isRecursive</code> determines if the target model children
	 * will be exported.</p>
	 *
	 * @return <b>true</b> if the method will iterate over the children of
	 * 	this model, <b>false</b> otherwise.
	 */
	public boolean isRecursive(){ return false; }
}
