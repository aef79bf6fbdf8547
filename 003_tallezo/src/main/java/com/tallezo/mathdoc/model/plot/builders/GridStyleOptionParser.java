/*
 * Parses a GRIDSTYLE option. A string label in the option Dag's second child selects grid style 1
 * for RECTANGULAR or 0 for TRIANGULAR on the context's current model, and marks the grid style
 * property with setStoredIn(..., false). Any other label, or a node that is not a string, adds an
 * "Ignoring" message to the context instead.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotAttributes;
import com.tallezo.mathdoc.model.plot.PlotDataException;

public class GridStyleOptionParser implements PlotOption2 {
    
    
    public void apply(Dag dag, AbstractPlotModel model, PlotBuildContext context) throws PlotDataException, NoWriteAccessException {
        // A null or childless Dag leaves the model unchanged and adds no message.
        if (dag != null && dag.getChildCount() > 0) {
            
            Dag styleDag = dag.getChild(1).getChild(0);
            if (styleDag !=null && DagUtil.isStringNode(styleDag)) {
                String style = styleDag.getLabel();
                if ("RECTANGULAR".equals(style)) {
                    // 1: rectangular grid
                    context.currentModel().setGridStyle(1);
                    context.currentModel().setStoredIn(PlotAttributes.gridStyleProperty, false);
                    
                }
                else if ("TRIANGULAR".equals(style)) {
                    // 0: triangular grid
                    context.currentModel().setGridStyle(0);
                    context.currentModel().setStoredIn(PlotAttributes.gridStyleProperty, false);
                    
                }
                else {
                    context.addOption((Object) ("Ignoring unknown GRIDSTYLE " + (styleDag != null ? DagBuilder.printDag(styleDag) : null)));
                }
            }
            else {
                // Reached when the node is null or not a string node; the message carries the
                // printed Dag, or "null" when styleDag is null.
                context.addOption((Object) ("Ignoring unknown GRIDSTYLE " + (styleDag != null ? DagBuilder.printDag(styleDag) : null)));
            }
        }
        
    }
    public boolean isDeferred() {
        return false;
    }
    
}
