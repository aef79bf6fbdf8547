package com.tallezo.worksheet.io.LATEX;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.io.IOException;

/**
 * An export action that exports the referenced output if the label
 * has no tex label attribute; else it exports a reference to the tex label.  
 */

public class WmiLATEXLabelExportAction
    implements WmiExportAction
{
    /**
     * Placeholder written when the label resolves neither to a reference nor to an output.
     */
    private static final String UNKNOWN_LABEL_REFERENCE = "(??)";
    
    /**
     * Notify the export formatter of the model that is being exported.
     * The formatter can then perform any pre-export processing. The
     * assumption that the formatter may process any or all child
     * models of the model that is passed in to this method.
     *
     * @param formatter  The formatter used for the current export task.
     * @param model  The model being exported.
     * @throws WmiNoReadAccessException 
     * @throws IOException 
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        if (!(model instanceof WmiLabelModel)) {
            return;
        } 
         
        WmiLabelModel labelModel = (WmiLabelModel)model;
        WmiAttributeSet attributes = labelModel.getAttributesForRead();
        Object labelValue = attributes.getAttribute("label");
        // The label's document must be a worksheet model.
        WmiWorksheetModel document = (WmiWorksheetModel)labelModel.getDocument();
        // The "label" attribute must be set, because toString is called on it without a null
        // check.
        WmiExecutionGroupModel group = document.getExecutionGroup(labelValue.toString());

        // A label with no matching execution group writes the placeholder in the else branch.
        if (group != null) {
        	Object viewValue = attributes.getAttribute("view");
        	WmiOutputRegionModel outputModel = group.getOutput();

        	// if the model dictates that we export it as output.....
        	if ("output".equals(viewValue) && outputModel != null) {
        		writeLabelAsOutput((WmiLATEXFormatter) formatter, outputModel);
        	}
        	else {
        		// The label is trimmed, so a label of only whitespace counts as blank.
        		String labelTag = group.getDisplayedLabel().trim();
        		// if the label tag is blank, and we have a valid output model, then
        		// we should export ourselves as output.  this is a last case attempt:
        		// usually if we're going to be exported as an output it will be because
        		// of the view attribute on the model (handled above)
        		if (labelTag.length() == 0) {
                    // A blank label with no output has nothing to show, so the placeholder is
                    // written.
                    if  (outputModel != null) {
                        writeLabelAsOutput((WmiLATEXFormatter)formatter, outputModel);
                    }
                    else {
                        formatter.writeBinary(UNKNOWN_LABEL_REFERENCE);
                    }
               	}
               	// otherwise, we can safely export this label as a reference
        		else {
        			// A non-blank label becomes a reference: tag "3" gives \ref{3}. The braces go
        			// through writeBinary and the tag through writeText.
        			formatter.writeBinary("\\ref{");
        			formatter.writeText(labelTag);
        			formatter.writeBinary("}");
        		}
        	}
        }
        else {
            formatter.writeBinary(UNKNOWN_LABEL_REFERENCE);
        }
    }
    
    /**
     * Writes the label exported as output.  This method assumes that
     * the labelled output has only 1 child math model to export.
     * If we need to parse more than that, we'll have to change this
     * method
     */
    private void writeLabelAsOutput(WmiLATEXFormatter formatter, WmiOutputRegionModel model) throws WmiNoReadAccessException, IOException {
        // Only the first math descendant of the output region is written. If there is none,
        // nothing is written, not even the placeholder.
        WmiMathWrapperModel mathModel = (WmiMathWrapperModel)WmiModelSearcher.findFirstDescendantForward(model, 
                WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
        if (mathModel != null) {
            formatter.writeMathModel(mathModel, true);
        }
    }

    /**
     * Does nothing
     *
     * @param formatter  The formatter used for the current export task.
     * @param model  The model being exported.
     * @throws WmiNoReadAccessException 
     * @throws IOException 
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        
    }

    /**
     * Specifies that child models should not be processed.
     *
     * @return  <code>false</code>.
     */
    public boolean processChildModels()
    {
        // The label's own children are never exported. All of its output comes from openModel.
        return false;
    }

}
