/*
 * Maps a SCALING label to a value passed to context.setDepth: CONSTRAINED gives 1, while
 * UNCONSTRAINED and DEFAULT both give 0. A null Dag, a node that is not a string or any other
 * label adds an "Ignoring invalid SCALING option" message with the printed Dag instead of changing
 * the context.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotDataException;

public class ScalingOptionParser implements PlotOption2 {
    
    
    public void apply(Dag dag, AbstractPlotModel model, PlotBuildContext context) throws PlotDataException, NoWriteAccessException {
        
        // Scaling method is specified by one of three strings.
        if (dag != null && DagUtil.isStringNode(dag.getChild(1).getChild(0))) {
            
            String scale = dag.getChild(1).getChild(0).getLabel();
            if ("CONSTRAINED".equals(scale)) {
                context.setDepth(1);
            }
            else if ("UNCONSTRAINED".equals(scale)) {
                context.setDepth(0);
            }
            else if ("DEFAULT".equals(scale)) {
                context.setDepth(0);
            }
            else {
                context.addOption((Object) ("Ignoring invalid SCALING option " + DagBuilder.printDag(dag)));
            }
        }
        else {
            context.addOption((Object) ("Ignoring invalid SCALING option " + DagBuilder.printDag(dag)));
        }
    }
    
    /**
     * Returns true, unlike the grid style, location and subticks parsers, which return false.
     */
    public boolean isDeferred() {
        return true;
    }
    
}
