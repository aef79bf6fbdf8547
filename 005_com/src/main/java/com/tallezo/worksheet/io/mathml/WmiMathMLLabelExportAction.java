package com.tallezo.worksheet.io.mathml;

import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.mathml.export.WmiMathMLExportAction;
import com.tallezo.mathdoc.io.mathml.export.WmiMathMLPresentationFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;

import java.io.IOException;

/**
 * The math display portion of an expression label
 *
 */
public class WmiMathMLLabelExportAction extends WmiMathMLExportAction
{

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.mathml.export.WmiMathMLExportAction#openModel(com.tallezo.mathdoc.io.WmiExportFormatter, com.tallezo.mathdoc.model.WmiModel)
     */
    @Override
    public void openModel(WmiExportFormatter formatter, WmiModel model)
        throws WmiNoReadAccessException, IOException
    {
        
        // Get the execution group referenced by the label
        final WmiExecutionGroupModel execGroup = WmiExecutionGroupModel.getModelForLabel(((WmiLabelModel)model).getExecutionGroupLabel(), model);
        
        // Check whether we are in output view
        boolean outputView = false;
        // Only a "view" attribute equal to "output" selects output view. A missing attribute or
        // any other value means label view.
        final Object viewAttr = (model != null ? model.getAttributesForRead() : null).getAttribute("view");
        if (viewAttr != null) {
            outputView = "output".equals(viewAttr);
        }
        
        // When no execution group matches the label, openModel writes "<mtext
        // mathvariant='bold'>??" and closeModel writes "</mtext>". This keeps the exported MathML
        // balanced.
        if (execGroup != null) {
            
            // We need to determine if the label is shown
            boolean isLabelShown = execGroup.showLabel();
            
            // If an output region exists and we are in the output view or the label is not shown,
            // obtain the Math from the 2D region, otherwise use the label name.
            final WmiOutputRegionModel ioRegionModel = execGroup.getOutput();
            // This condition must stay the exact opposite of the one in closeModel. The 2D math
            // branch writes no wrapping tag. The label branch opens an mtext that closeModel ends.
            if ((ioRegionModel != null) && (outputView || !isLabelShown)) {
                // Check if the output region is composed of Math Wrappers
                final WmiMathWrapperModel mathWrapper = (WmiMathWrapperModel)WmiModelSearcher.findFirstDescendantForward(ioRegionModel,
                        WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
            
                // If we found a math wrapper as a descendant, write out 2D label
                final WmiMathMLPresentationFormatter mathWrapperFormatter = new WmiMathMLPresentationFormatter(null);
                // If the output region holds no math wrapper, nothing is written here. closeModel
                // writes no end tag in this case either.
                if (mathWrapper != null) {
                    WmiModel child;
                    for (int i=0; i<mathWrapper.getChildCount(); i++) {
                        child = mathWrapper.getChild(i);
                        // Each child is formatted on its own, so one failing child does not stop
                        // the rest from being written.
                        try
                        {
                            mathWrapperFormatter.formatUsingExistingWriter(formatter, child);
                        }
                        catch (WmiFormatException e)
                        {
                            // We're going to swallow the exception here - it's better to provide a partial
                            // MathML label than none at all
                        }
                    }
                }
            }
            else {
                // Show the label only if specified
                if (execGroup.showLabel()) {
                    // The mtext is left open. closeModel writes the matching end tag under the
                    // same conditions.
                    formatter.writeBinary("<mtext mathvariant='bold'>");
                    // Trimmed so surrounding whitespace in the displayed label does not appear in
                    // the exported text.
                    formatter.writeText(execGroup.getDisplayedLabel().trim());
                }
            }
            
        }
        else {
            // We need to write placeholder text, since things are bad if we do not write anything
            formatter.writeBinary("<mtext mathvariant='bold'>");
            formatter.writeBinary("??");
        }
    }


    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.mathml.export.WmiMathMLExportAction#closeModel(com.tallezo.mathdoc.io.WmiExportFormatter, com.tallezo.mathdoc.model.WmiModel)
     * Overriding to write a custom close tag, that matches the open tag from openModel()
     */
    @Override
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        
        // Get the execution group referenced by the label
        final WmiExecutionGroupModel execGroup = WmiExecutionGroupModel.getModelForLabel(((WmiLabelModel)model).getExecutionGroupLabel(), model);
        
        // Check whether we are in output view
        boolean outputView = false;
        final Object viewAttr = (model != null ? model.getAttributesForRead() : null).getAttribute("view");
        if (viewAttr != null) {
            outputView = "output".equals(viewAttr);
        }
        
        if (execGroup != null) {
            // We need to determine if the label is shown
            boolean isLabelShown = execGroup.showLabel();
            
            final WmiOutputRegionModel ioRegionModel = execGroup.getOutput();
            // This mirrors openModel: an end tag is written only when openModel took the label
            // branch and showLabel() is true.
            if (ioRegionModel == null || (outputView == false && isLabelShown)) {
                // Close mtext tag, if and only if we are in a mode, that produced a start mtext tag
                if (execGroup.showLabel()) {
                    formatter.writeBinary("</mtext>");
                }
                else {
                    // The assumption is that, if we didn't do a writeBinary() for <mtext> in the openModel()
                    // call, and we are making it here in the closeModel() call, then the label is hidden,
                    // and we want nothing done.
                }
            }
        }
        else {
            formatter.writeBinary("</mtext>");
        }

    }
}
