/*
 * Sets the subticks property on the context's current model from a SUBTICKS option, but only for
 * models whose type is 2D gridline or 2D axis. Any other model type throws PlotDataException
 * before the Dag is read.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotAxisProperties;
import com.tallezo.mathdoc.model.plot.PlotComponentType;
import com.tallezo.mathdoc.model.plot.PlotDataException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;

public class SubticksOptionParser implements PlotOption2 {
    
    
    public void apply(Dag dag, AbstractPlotModel model, PlotBuildContext context) throws PlotDataException, NoWriteAccessException {
        if (model.getType() != PlotComponentType.plot2dGridline && model.getType() != PlotComponentType.plot2dAxis) {
            throw new PlotDataException("Subticks option must be applied to a Gridlines or Axis model.");
        }
        
        String stringVal = dag.getChild(1).getChild(0).getLabel();
        
        // The label "true" stores Integer -1, "false" stores the String "0" rather than an
        // Integer, and any other label is parsed as a decimal integer, so "4" stores 4.
        if (stringVal.equals("true")) {
            context.currentModel().setPropertyValue(PlotAxisProperties.subticksProperty, new Integer(-1));
        }
        else if (stringVal.equals("false")) {
            context.currentModel().setPropertyValue(PlotAxisProperties.subticksProperty, "0");
        }
        else {
            try {
                
                context.currentModel().setPropertyValue(PlotAxisProperties.subticksProperty, Integer.valueOf(stringVal));
            } catch(NumberFormatException nfe) {
                // A label that is not an integer is reported through ExceptionDialog and the
                // property is left unchanged, so apply returns normally.
                ExceptionDialog.report(new PlotDataException("Unexpected contents of subticks option Dag" + stringVal + ". Integer expected."));
            }
        }
        
    }
    
    public boolean isDeferred() {
        return false;
    }
    
}
