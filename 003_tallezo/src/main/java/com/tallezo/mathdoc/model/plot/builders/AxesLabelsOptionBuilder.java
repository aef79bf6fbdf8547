/*
 * Reads an AXESLABELS option from the option's second child, in this order: up to three axis
 * labels, an optional FONT call, and up to three label direction names. Each step advances one
 * shared position counter. The FONT call becomes the context's secondary DAG, and each direction
 * name is checked and stored as the X, Y or Z label text. The labels, minus placeholder strings,
 * are then stored per axis. Because isDeferred returns true, classifyDags places this option in
 * the deferred list.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.controller.plot.PlotCoordinate;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotDataException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;

/**
 * Handles the AXESLABELS option of a plot.
 *
 */
public class AxesLabelsOptionBuilder implements PlotOption2 {

    public void apply(Dag option, AbstractPlotModel target, PlotBuildContext context) throws PlotDataException, NoWriteAccessException {

        /*  The option's expseq holds up to three labels, an optional FONT
         *  and up to three label directions.
         */
        Dag labels[] = new Dag[] {null, null, null};
        // The second child holds the arguments. If it is missing, a NullPointerException with a
        // message is thrown here rather than failing further down.
        Dag exprseq = option.getChild(1);
        if(exprseq == null) {
            throw new NullPointerException("Invalid AXESLABELS option DAG.");
        }
        int labelDim = 0;
        if(exprseq.getChildCount() > labelDim){
            labels[0] = exprseq.getChild(labelDim);
            labelDim++;
        }
        if(exprseq.getChildCount() > labelDim) {
            labels[1] = exprseq.getChild(labelDim);
            labelDim++;
        }
        // A third argument is taken as the Z label only when it is not a FONT call. For ("x", "y",
        // FONT(...)) the counter stays at 2, so the next step sees the FONT.
        if(exprseq.getChildCount() > labelDim) {
            if(!DagUtil.isFunctionNamed(exprseq.getChild(labelDim), "FONT")) {
                labels[2] = exprseq.getChild(labelDim);
                labelDim++;
            }
        }
        // At most one argument is consumed here. If three labels are followed directly by a
        // direction name, that name is reported as unknown and skipped, and the direction steps
        // begin after it.
        if(exprseq.getChildCount() > labelDim) {
            if(DagUtil.isFunctionNamed(exprseq.getChild(labelDim), "FONT")) {
                context.setSecondaryDag(exprseq.getChild(labelDim));
            }
            else {
                context.addOption("Ignoring unknown dag in AXESLABELS : " + DagBuilder.printDag(exprseq.getChild(labelDim)));
            }
            labelDim++;
        }
        // Directions map to X, Y and Z in order, and any axis without one is set to HORIZONTAL.
        // For example, ("x", "y", FONT(...), "VERTICAL") gives X VERTICAL and Y and Z HORIZONTAL.
        if(exprseq.getChildCount() > labelDim) {
            String axis = exprseq.getChild(labelDim).getLabel();
            setAxisDirection(axis, context, PlotCoordinate.X);
            labelDim++;
        }
        else {
            setAxisDirection("HORIZONTAL", context, PlotCoordinate.X);
        }
        if(exprseq.getChildCount() > labelDim) {
            String axis = exprseq.getChild(labelDim).getLabel();
            setAxisDirection(axis, context, PlotCoordinate.Y);
            labelDim++;
        }
        else {
            setAxisDirection("HORIZONTAL", context, PlotCoordinate.Y);
        }
        if(exprseq.getChildCount() > labelDim) {
            String axis = exprseq.getChild(labelDim).getLabel();
            setAxisDirection(axis, context, PlotCoordinate.Z);
            labelDim++;
        }
        else {
            setAxisDirection("HORIZONTAL", context, PlotCoordinate.Z);
        }

        // filter error messages. If a string label starts with "_No" we
        // ignore that label.
        for(int index = 0; index < labels.length; index++) {
            // Only string nodes are checked, so a non-string label is never removed here. A
            // removed label leaves null for that axis.
            if(labels[index] != null && DagUtil.isStringNode(labels[index])) {
                if(labels[index].getLabel().startsWith("_No")) {
                    labels[index] = null;
                }
            }
        }

        // Labels are stored in the gridline DAG slots, indexed by each coordinate's index. A null
        // stored here replaces any earlier value for that axis.
        context.setGridlineDag(PlotCoordinate.X, labels[0]);
        context.setGridlineDag(PlotCoordinate.Y, labels[1]);
        context.setGridlineDag(PlotCoordinate.Z, labels[2]);
    }

    /*
     * Stores the axis label direction in the context, or records an
     * unknown direction as an option.
     */
    private void setAxisDirection(String fontDir, PlotBuildContext context, PlotCoordinate axis){
        // Each recognised name is stored unchanged as the axis label text. An unrecognised name is
        // only reported, and the axis keeps its earlier text.
        if(fontDir.equals("HORIZONTAL")) {
            context.setLabelText(axis, fontDir);
        }
        else if (fontDir.equals("VERTICAL")) {
            context.setLabelText(axis, fontDir);
        }
        else if (fontDir.equals("LEFTVERTICAL") || fontDir.equals("LEFTROTATED")) {
            context.setLabelText(axis, fontDir);
        }
        else if (fontDir.equals("RIGHTVERTICAL") || fontDir.equals("RIGHTROTATED")) {
            context.setLabelText(axis, fontDir);
        }
        else if (fontDir.equals("INVERTED")){
            context.setLabelText(axis, fontDir);
        }
        else {
            context.addOption("PlotAxesLabelsOptions:Axislabel direction setting " + fontDir + " not understood. Ignoring.");
        }
    }

    public boolean isDeferred() {
        return true;
    }
}
