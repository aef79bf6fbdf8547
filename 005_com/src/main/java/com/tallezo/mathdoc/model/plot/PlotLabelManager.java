package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiContainerParagraphModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.util.WmiMathEntityNameMapper;

/**
 * Holds one axis's label position and variable string, and builds the axis label child and puts it
 * on the axis.
 */
class PlotLabelManager {
    private PlotAxisModel axis;
    private double labelPosition;
    private String variable;

    PlotLabelManager(PlotAxisModel model){
        assert(model != null) : "Containing model must not be null";
        axis = model;
    }

    /**
     * Calculates the position that the axis label should be placed at along the axis.
     * @throws WmiNoReadAccessException
     */
    void calculateLabelPosition()throws WmiNoReadAccessException{
        // Recomputed from the axis's current state, and replaces any value set through
        // setLabelPosition.
        labelPosition = Plot2DAxisUtilities.calculateLinearLabelPosition(axis);

    }

    double getLabelPosition(){
        return labelPosition;
    }

    /**
     * Sets the position at which the axis label is located along the axis.
     *
     * @param axisLabelPosition the location of the label along the axis.
     */
    void setLabelPosition(double axisLabelPosition){
        this.labelPosition = axisLabelPosition;
    }

    public String getVariableString(){
        return variable;
    }

    public void setVariableString(String varString){
        this.variable = varString;
    }

    public void setAxisLabel(Object label)throws WmiNoWriteAccessException{
        try{
            WmiModel labelModel = null;
            if (label != null){
                if (label instanceof Dag){
                    Dag dagLabel = (Dag)label;
                    // Type 7 data becomes a text label. Every other Dag type becomes a math label.
                    if (dagLabel.getType() == 7){
                        //Replace entity references (&name;) with their unicode characters
                        String labelString = dagLabel.getData();

                        // Each "&name;" is replaced only when its ';' comes before the next '&'.
                        // In "&x&alpha;" the first '&' is skipped, because the '&' at index 2
                        // comes before ';' at index 8. Only "alpha" is looked up. Names for which
                        // the mapper returns 0 stay as written.
                        int ix = labelString.indexOf('&');
                        while (ix >= 0){
                            int tail = labelString.indexOf(';', ix);
                            int nextIx = labelString.indexOf('&', ix + 1);
                            if (tail >= 0 && (nextIx < 0 || tail < nextIx)){
                                String entityName = labelString.substring(ix, tail + 1);
                                char entity = WmiMathEntityNameMapper.getUnicodeCharacter(entityName.substring(1, entityName.length() - 1));
                                if (entity != 0){
                                    // String.replace changes every copy of this entity in the
                                    // label, not just the one found at ix.
                                    labelString = labelString.replace(entityName, new String(new char[]{entity}));
                                }
                            }
                            // The entity became one character at ix, so the search goes on just
                            // past it in the shortened string.
                            ix = labelString.indexOf('&', ix + 1);
                        }
                        //If the label is non-empty and ONLY contains letters, digits and '_' characters,
                        // we also save it as the variable string.
                        boolean needsParenthesis = (labelString.length() > 0);
                        //we check if all characters are letters, digits or '_' characters
                        for (int i = 0; i < labelString.length(); i++) {
                            if (!Character.isLetterOrDigit(labelString.charAt(i)) &&
                                labelString.charAt(i) != '_'){
                                needsParenthesis = false;
                                //breaks loop if any foreign character is detected
                                break;
                            }
                        }
                        // If the check fails, the variable keeps its old value and is not cleared.
                        if (needsParenthesis){
                            variable = labelString;
                        }

                        WmiModel labelKid = Plot2DAxisUtilities.createTextAxisLabel(axis, labelString);
                        // If no text model is built, labelModel stays null and any existing label
                        // is removed below.
                        if (labelKid != null){
                            WmiContainerParagraphModel paragraph = new WmiContainerParagraphModel(axis.getDocument());
                            paragraph.appendChild(labelKid);
                            labelModel = paragraph;
                        }
                    } else {
                        if (dagLabel.getType() == 8) {
                            //If the axis is only letters and numbers or '_', we save a variable string for use in grid drawing
                            String labelString = dagLabel.getData();
                            // Starts true, so empty data also becomes the variable string.
                            boolean needsParenthesis = true;
                            //we check if all characters are letters, digits or '_' characters
                            for (int i = 0; i < labelString.length(); i++) {
                                if (!Character.isLetterOrDigit(labelString.charAt(i)) &&
                                    labelString.charAt(i) != '_'){
                                    needsParenthesis = false;
                                    //breaks loop if neither condition is met
                                    break;
                                }
                            }
                            if (needsParenthesis){
                                variable = labelString;
                            }
                        }
                        // The nearest ancestor that has an "outputmask" attribute gives the
                        // numeric formatting. With no such ancestor, formatInfo stays null.
                        WmiModel outputMaskModel = WmiModelSearcher.findFirstAncestor(
                                axis, WmiModelSearcher.matchModelAttribute("outputmask"));
                        PlotMainModel.NumericFormattingInfo formatInfo = null;
                        if (outputMaskModel != null){
                            formatInfo = new PlotMainModel.NumericFormattingInfo();
                            WmiAttributeSet attrs = outputMaskModel.getAttributesForRead();
                            if (attrs != null){
                                Object maskObj = attrs.getAttribute("outputmask");
                                if (maskObj != null){
                                    formatInfo.outputMask = maskObj.toString();
                                }
                                Object notationObj = attrs.getAttribute("engineeringnotation");
                                if (notationObj != null){
                                    // Boolean.valueOf gives true only for "true", in any letter
                                    // case. Any other text turns engineering notation off.
                                    formatInfo.useEngineeringNotation = Boolean.valueOf(notationObj.toString());
                                }
                            }
                        }
                        labelModel = Plot2DAxisUtilities.createMathAxisLabel(dagLabel, axis, formatInfo);
                    }
                } else if (label instanceof String){
                    WmiModel labelKid = Plot2DAxisUtilities.createTextAxisLabel(axis, (String)label);
                    WmiContainerParagraphModel paragraph = new WmiContainerParagraphModel(axis.getDocument());
                    paragraph.appendChild(labelKid);
                    labelModel = paragraph;
                } else if (label instanceof WmiModel){
                    labelModel = (WmiModel)label;
                } else {
                    // Only Dag, String and WmiModel labels are accepted. A null label removes the
                    // current one.
                    throw new IllegalArgumentException("Unsupported label type : " + label);
                }
            }

            // This local is the label's child index on the axis and hides the labelPosition field.
            int labelPosition = -1;
            WmiModel oldLabel = axis.getLabel();
            if (oldLabel != null){
                labelPosition = axis.indexOf(oldLabel);
            }

            if (labelModel != null){
                PlotDrawingContainerModel drawingContainer;
                // Labels that are not already drawing containers are wrapped in one before they
                // are attached.
                if (!(labelModel instanceof PlotDrawingContainerModel)){
                    drawingContainer = new PlotDrawingContainerModel(axis.getDocument(), false);
                    drawingContainer.setBoundingBox(-1f, -1f, -1f, -1f);
                    drawingContainer.appendChild(labelModel);
                } else {
                    drawingContainer = (PlotDrawingContainerModel)labelModel;
                }

                // Replacing at the old index keeps the label's place among the axis children.
                if (labelPosition < 0){
                    axis.appendChild(drawingContainer);
                } else {
                    axis.replaceChild(drawingContainer, labelPosition);
                }
            } else {
                //No new label: remove the existing one
                if (labelPosition >= 0){
                    axis.removeChild(labelPosition);
                }
            }
        }catch (WmiNoReadAccessException e){
            WmiErrorLog.log(e);
        } catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e); 
        }
    }
}
