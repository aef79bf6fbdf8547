package com.tallezo.worksheet.io.text;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.worksheet.connection.Wmi2DTo1DConverter;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.io.IOException;

/**
 * This class handles handles the export of <code>WmiLabelModel</code> objects
 * to textual formats.
 */
public class WmiTextLabelExportAction implements WmiExportAction {
    

    // The string to insert to show that there is a problem with the
    // label
    private static final String UNKNOWN_LABEL_REFERENCE = "??";
    
    /**
     * Called when a model is to be exported. In the case of this 
     * model the default behaviour (that is, descending into the 
     * children of this model) is to be overridden, so there is
     * no call to <code>WmiContainerExportAction.exportModel</code>
     * 
     * @param formatter
     *            The formatter that will do the export of the model
     *            to the target stream.
     * @param model
     *            The model to export.
     * @throws IOException
     *             This is thrown whenever there is a problem writing
     *             to the target output stream. These exceptions are
     *             simply passed through
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model)
            throws WmiNoReadAccessException, IOException {
        // Make sure we are dealing with a label
        WmiLabelModel labelModel = null;
        // Any model that is not a label writes nothing.
        if (model instanceof WmiLabelModel) {
            labelModel = (WmiLabelModel) model;
        }
        
        // Extract the execution group name and the attributes
        // needed from the label
        //
        if (labelModel != null) {
            WmiAttributeSet attributes = null;
            WmiExecutionGroupModel group = null;
            // Get the execution group we are interested in
            attributes = (labelModel != null)? labelModel.getAttributesForRead(): null;
            if (attributes != null) {
                // The "label" attribute names the execution group. A missing attribute or a
                // missing document writes nothing at all, while a name with no matching group
                // writes the "??" marker.
                Object groupName = attributes.getAttribute("label");
                if (groupName != null) {
                    WmiWorksheetModel doc = (WmiWorksheetModel)labelModel.getDocument();
                    if (doc != null) {
                        group = doc.getExecutionGroup(groupName.toString());
                        if (group != null) {
                            Object view = attributes.getAttribute("view");
                            // The label has a valid group we are interested in
                            // we will simply write out the label on the DisplayedLabel
                            // or the associated output region. We will always
                            // print out a label or an <i>output</i> (if "view" is set
                            // to output). If the label is an empty string we 
                            // will output the content of the output region.
                            // If the output region is invalid we will output
                            // a specific text representing that there is a problem
                            // with the label.
                            
                            WmiOutputRegionModel outputRegion = group.getOutput();
                            
                            // "output".equals(view) tolerates a null or non-String view. If output
                            // is requested but the group has no output region, the displayed label
                            // is written instead.
                            if ("output".equals(view) && outputRegion != null) {
                                // An output was specifically 
                                // requested.
                                renderOutputAsText(outputRegion, formatter);
                            } else {
                                // Print out the label 
                                String label = group.getDisplayedLabel();
                                // Trimming makes a whitespace-only label count as empty, so it
                                // falls back to the output region.
                                label = label.trim();
                                if (label.length() == 0) {
                                    // Need to print out the output 
                                    // region if possible
                                    
                                    if (outputRegion != null) {
                                        renderOutputAsText(outputRegion, formatter);
                                    } else {
                                        // Didn't have output region
                                        formatter.writeBinary(UNKNOWN_LABEL_REFERENCE);
                                    }
                                } else {
                                    // Just print out the label
                                    formatter.writeText(label);
                                }
                            }
                        } else {
                            // Output our invalid document mark
                            formatter.writeBinary(UNKNOWN_LABEL_REFERENCE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Called when the export of a model is finished. Nothing is
     * written here.
     * 
     * @param formatter
     *            The formatter that will do the export of the model
     *            to the target stream.
     * @param model
     *            The model to export.
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model)
            throws WmiNoReadAccessException {
        // No closing work needed
    }

    /** 
     * This action does not want to process children of it's model
     * as part of an open/close method call. This is because the children
     * do not actually correspond to the text that will be written to
     * the output stream.
     * 
     * @return <code>false</code> always
     */
    public boolean processChildModels() {
        // The label's text comes from its execution group, not from its children.
        return false;
    }

    /**
     * Renders the contents of an output region to text
     * 
     * @param model The outputRegion whose content is to be rendered
     * @param formatter the formatter used to write the contents
     * 
     * @throws IOException Passed through from the formatter
     * @throws WmiNoReadAccessException Passed through from the
     * model access
     */
    private void renderOutputAsText(WmiOutputRegionModel model, WmiExportFormatter formatter)
            throws WmiNoReadAccessException, IOException{

        // Get the first math model from the output region
        WmiMathWrapperModel mathModel = (WmiMathWrapperModel)WmiModelSearcher.findFirstDescendantForward(model, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
        
        // Make sure the retrieval of the model was successfull
        if (mathModel!= null) {
            // Only the first MATH-tagged descendant is converted to 1-D text, and any later ones
            // are ignored. The cast above relies on a MATH-tagged model being a
            // WmiMathWrapperModel. If no such model exists or the conversion returns null, nothing
            // is written.
            String outputText = Wmi2DTo1DConverter.convertTo1D(mathModel);
            if (outputText != null) {
                formatter.writeText(outputText);
            }
        }
    }
}
