/*
 * Exports a worksheet label inside MathML. When the label's execution group shows its output
 * instead of a label, the MATH content of that output is written in place of the label; otherwise
 * the group's displayed label is written as bold mtext. openModel and closeModel test the same
 * conditions so that a closing </mtext> is written exactly when openModel opened one, and a change
 * to one test must be matched in the other.
 */
package com.tallezo.worksheet.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.mathml.export.WmiMathMLExportAction;
import com.tallezo.mathdoc.io.mathml.export.WmiMathMLExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;

import java.io.IOException;

public class MathTextExporter extends WmiMathMLExportAction {

    public MathTextExporter() {}

    /**
     * mn must be a WmiLabelModel. The group is looked up from the label's execution group label;
     * when no group matches, a bold mtext holding "??" is opened.
     */
    public void openModel(WmiExportFormatter aw, WmiModel mn) throws WmiNoReadAccessException, IOException {
		WmiLabelModel label = (WmiLabelModel) mn;
		WmiExecutionGroupModel os = WmiExecutionGroupModel.getModelForLabel(label.getExecutionGroupLabel(), mn);
		Object value = mn.getAttributesForRead().getAttribute("view");
		boolean errorExists = false;
		// Only a view attribute equal to "output" selects the output path; a missing attribute
		// counts as false.
		if (value != null){
			errorExists = "output".equals(value);
		}
    	if( os != null ) {
    		boolean isEvaluated = os.showLabel();
    		WmiOutputRegionModel es = os.getOutput();
    		// Output is inlined when an output region exists and either the view is "output" or
    		// the group does not show its label. Example: view "label" with showLabel true gives
    		// the bold label text instead.
    		if( es != null && (errorExists||!isEvaluated) ) {
				WmiMathWrapperModel me = (WmiMathWrapperModel) WmiModelSearcher.findFirstDescendantForward(es, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
				// A separate formatter writes each child of the first MATH descendant through the
				// same writer aw, so the children land in the stream at the label's position.
				WmiMathMLExportFormatter mathExpFormatter = new WmiMathMLExportFormatter(null);
				for (int i = 0; i < me.getChildCount(); i++) {
					try {
						mathExpFormatter.formatUsingExistingWriter(aw, me.getChild(i));
					}
					catch (WmiFormatException ex) {
						// If one of the children has a problem being exported, we should probably ignore it, 
						// continue with the export, and produce a partial output
					}
				}
    		}
    		else {
    			// Reached when there is no output region or the label is shown; if the group does
    			// not show its label, nothing is written here, and closeModel writes nothing
    			// either.
    			if( os.showLabel() ) {
		    		aw.writeBinary("<mtext mathvariant='bold'>");
		    		aw.writeText(os.getDisplayedLabel().trim());
    			}
    		}
    	}
    	else {
    		aw.writeBinary("<mtext mathvariant='bold'>");
    		aw.writeBinary("??");
    	}
    }
			
    /**
     * Repeats openModel's tests: it returns without writing when output was inlined, and closes
     * the mtext only in the cases where openModel opened it.
     */
    public void closeModel(WmiExportFormatter aw, WmiModel mn) throws WmiNoReadAccessException, IOException {
		WmiLabelModel label = (WmiLabelModel) mn;
		WmiExecutionGroupModel os = WmiExecutionGroupModel.getModelForLabel(label.getExecutionGroupLabel(), mn);
		Object value = mn.getAttributesForRead().getAttribute("view");
		boolean errorExists = false;
		if (value != null){
			errorExists = "output".equals(value);
		}
    	if( os != null ) {
    		boolean isEvaluated = os.showLabel();
    		WmiOutputRegionModel es = os.getOutput();
    		if( es != null && (errorExists||!isEvaluated) ) {
    			return;
    		}
    		else {
    			if( os.showLabel() ) {
		    		aw.writeBinary("</mtext>");
    			}
    		}
    	}
    	else {
    		aw.writeBinary("</mtext>");
    	}
    }

}
