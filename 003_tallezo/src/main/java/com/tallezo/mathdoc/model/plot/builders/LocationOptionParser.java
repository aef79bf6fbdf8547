/*
 * Reads the LOCATION option's value from the option Dag's second child, converts it to a float and
 * truncates it to an int, then stores it as the axis location property on the context's current
 * model. A DEFAULT label leaves the property untouched, and a Dag too small to hold the value is
 * reported through ExceptionDialog rather than thrown.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotAxisProperties;
import com.tallezo.mathdoc.model.plot.PlotDataException;

public class LocationOptionParser implements PlotOption2 {
    
    
    public void apply(Dag dag, AbstractPlotModel model, PlotBuildContext context) throws PlotDataException, NoWriteAccessException {

        final int DEFAULT = -99;
        
        
        if (dag.getChildCount() >= 2 && dag.getChild(1).getChildCount() >= 1) {
            
            Dag child = dag.getChild(1).getChild(0);
            
            if (!DagUtil.isStringNamed(child, "DEFAULT")) {

                // The cast truncates toward zero, so 2.7 becomes 2 and -1.5 becomes -1.
                int y = (int) DagUtil.toFloat(child);
                
                Integer location = new Integer(y);
                
                context.currentModel().setPropertyValue(PlotAxisProperties.axisLocationProperty, location);
            }
        }
        else {
            
            ExceptionDialog.report(new PlotDataException("Illegal structure of LOCATION Dag in plot."));
        }
    }
    
    
    
    public boolean isDeferred() {
        return false;
    }
    
}
