/*
 * Reads the first argument of a SCALING option and records it on the shared plot context as a
 * numeric scaling code. An unknown name, or an option whose first argument is not a name, only
 * adds a warning to the context and leaves the scaling unchanged. The parser reports itself as
 * global.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotException;

public class PlotScalingOptionParser implements PlotOptionParser{
    public void parseOption(Dag optionDag, AbstractPlotModel owner, PlotContext context)
            throws PlotException, WmiNoWriteAccessException {
        if (optionDag != null && DagUtil.isName(optionDag.getChild(1).getChild(0))){// expression sequence followed by name
            String scaling = optionDag.getChild(1).getChild(0).getData();
            if ( ("CONSTRAINED").equals( scaling ) ){
                context.setScaling(1); // constrained
            }else if (("UNCONSTRAINED").equals(scaling)){
                // UNCONSTRAINED and DEFAULT both give code 0, so only CONSTRAINED yields 1.
                context.setScaling(0); // unconstrained
            }else if (("DEFAULT").equals(scaling)){
                context.setScaling(0); // unconstrained
            }else{ //invalid option value
                context.addWarning(new StringBuffer().append("Ignoring invalid SCALING option ").append(DagBuilder.lPrint(optionDag)).toString());
            }
        }else{// invalid option structure
            context.addWarning(new StringBuffer().append("Ignoring invalid SCALING option ").append(DagBuilder.lPrint(optionDag)).toString());
        }
    }

    public boolean isGlobal() {
        return true;
    }
}
