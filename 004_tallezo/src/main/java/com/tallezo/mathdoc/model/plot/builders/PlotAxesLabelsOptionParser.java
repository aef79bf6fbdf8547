package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotException;

/**
 * Parser used to parse an "AXESLABELS" option into the axis labels, label
 * font and label directions of the <CODE>PlotContext</CODE>.
 */
public class PlotAxesLabelsOptionParser implements PlotOptionParser {

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.plot.builders.PlotOptionParser#parseOption(com.tallezo.client.dag.Dag, com.tallezo.mathdoc.model.plot.AbstractPlotModel, com.tallezo.mathdoc.model.plot.builders.PlotContext)
     */
    public void parseOption(Dag optionDag, AbstractPlotModel model, PlotContext context) throws PlotException, WmiNoWriteAccessException {
        // Slots for the x, y and z labels; a slot left null clears the matching label in the
        // context.
        Dag[] axisLabelValues = new Dag[] { null, null, null };

        // Child 1 holds the positional values; a missing child raises NullPointerException, not
        // PlotException.
        Dag child = optionDag.getChild(1);

        if (child == null) {
            throw new NullPointerException("Invalid AXESLABELS option DAG.");
        }
        
        int optionIndex = 0;

        // x-label, y-label, [z-label], [FONT], [x-direction], [y-direction], [z-direction]
        // some of the Labels might be missing. 
        if (child.getLength() > optionIndex)
        {
            // there is an x-label to get.
            axisLabelValues[0] = child.getChild(optionIndex);
            optionIndex++;
        }

        if (child.getLength() > optionIndex)
        {
            // there is a y-label to get.
            axisLabelValues[1] = child.getChild(optionIndex);
            optionIndex++;
        }
        
        // there might be a third element in there. It could be the z-label or it could be the font. 
        if (child.getLength() > optionIndex) {
            // The third element is the z label unless it is a FONT call.
            Dag fontObject = child.getChild(optionIndex);

             if (!DagUtil.isFunctionNamed(fontObject, "FONT"))
             {
                 // If not a FONT function, it's a z-label.
                 axisLabelValues[2] = child.getChild(optionIndex);
                 optionIndex++;
             }
        }

        // This slot is consumed even when it is not FONT, so directions are read only after it.
        // [x, y, FONT(..), VERTICAL] sets the x direction to VERTICAL, while [x, y, z, VERTICAL]
        // warns about VERTICAL and leaves all directions HORIZONTAL.
        if (child.getLength() > optionIndex)
        {
            if(DagUtil.isFunctionNamed(child.getChild(optionIndex), "FONT")){
                context.setAxisLabelFontDag(child.getChild(optionIndex));
            }
            else
            {
                context.addWarning("Ignoring unknown dag in AXESLABELS : "+DagBuilder.lPrint(child.getChild(optionIndex)));
            }
            optionIndex++;
        }
        
        // Each missing direction resets that axis to HORIZONTAL, so every parse sets all three.
        if (child.getLength() > optionIndex)
        {
            // the x label direction. 
            String axisLabelDirection = child.getChild(optionIndex).getData();
            setAxisLabelDirection(axisLabelDirection, context, AbstractPlotModel.PlotCoordinate.X_COORDINATE);
            optionIndex++;
        } else {
            // default to horizontal. 
            setAxisLabelDirection("HORIZONTAL", context,AbstractPlotModel.PlotCoordinate.X_COORDINATE);
        }
        
        if (child.getLength() > optionIndex)
        {
            // the y label direction. 
            String axisLabelDirection = child.getChild(optionIndex).getData();
            setAxisLabelDirection(axisLabelDirection, context, AbstractPlotModel.PlotCoordinate.Y_COORDINATE);
            optionIndex++;
        } else {
            // default to horizontal. 
            setAxisLabelDirection("HORIZONTAL", context,AbstractPlotModel.PlotCoordinate.Y_COORDINATE);
        }

        if (child.getLength() > optionIndex)
        {
            // the z label direction. 
            String axisLabelDirection = child.getChild(optionIndex).getData();
            setAxisLabelDirection(axisLabelDirection, context, AbstractPlotModel.PlotCoordinate.Z_COORDINATE);
            optionIndex++;
        } else {
            // default to horizontal. 
            setAxisLabelDirection("HORIZONTAL", context,AbstractPlotModel.PlotCoordinate.Z_COORDINATE);
        }

        
        // Labels that are names such as "_NoValue" are treated as missing. 
        for(int i = 0 ; i<axisLabelValues.length ; i++){
            // Placeholders are cleared only after positional parsing, so they still occupy their
            // slot.
            if(axisLabelValues[i]!=null){
                if(DagUtil.isName(axisLabelValues[i])){
                    if(axisLabelValues[i].getData().startsWith("_No")){
                        axisLabelValues[i] = null;
                    }
                }
            }
        }
        
        context.setAxisLabel(AbstractPlotModel.PlotCoordinate.X_COORDINATE, axisLabelValues[0]);
        context.setAxisLabel(AbstractPlotModel.PlotCoordinate.Y_COORDINATE, axisLabelValues[1]);
        context.setAxisLabel(AbstractPlotModel.PlotCoordinate.Z_COORDINATE, axisLabelValues[2]);

    }

    /**
     * Set the label direction of the given axis, warning about unknown directions.
     * 
     * @param axisLabelDirection the direction name
     * @param context the plot context to update
     * @param label the axis whose label direction is set
     */
    private void setAxisLabelDirection(String axisLabelDirection, PlotContext context, AbstractPlotModel.PlotCoordinate label) {
         // Accepted names are stored as given; LEFTROTATED is not mapped to LEFTVERTICAL. An
         // unknown name only warns and leaves that axis's direction unchanged.
         if(axisLabelDirection.equals("HORIZONTAL")){
             context.setAxisLabelDirection(label,  axisLabelDirection);
         }else if(axisLabelDirection.equals("VERTICAL")){
             context.setAxisLabelDirection(label,  axisLabelDirection);
         }else if(axisLabelDirection.equals("LEFTVERTICAL") || axisLabelDirection.equals("LEFTROTATED")){
             context.setAxisLabelDirection(label,  axisLabelDirection);
         }else if(axisLabelDirection.equals("RIGHTVERTICAL") || axisLabelDirection.equals("RIGHTROTATED")){
             context.setAxisLabelDirection(label,  axisLabelDirection);
         }else if(axisLabelDirection.equals("INVERTED")){
             context.setAxisLabelDirection(label, axisLabelDirection);
         } else {
             context.addWarning("PlotAxesLabelsOptions:Axislabel direction setting "+axisLabelDirection+" not understood. Ignoring.");
         }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.plot.builders.PlotOptionParser#isGlobal()
     */
    public boolean isGlobal() {
        return true;
    }

}
