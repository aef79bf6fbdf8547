/*
 * Parses a CONTOURS option and stores the result in the current attribute set as text: an integer
 * is stored as its decimal string and a list as a sorted, bracketed, comma-separated list of
 * doubles. A DAG that is not a CONTOURS function throws, while every other problem adds a warning
 * to the context and either continues or returns. Clearing the inherited flag on CONTOURNUMBER_KEY
 * marks the contour setting as given explicitly at this level.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

import java.util.Arrays;

/**
 * This is the contour option parser.
 */

public class PlotContourOptionParser implements PlotOptionParser {
    
    
    @Override
    public void parseOption(Dag inputDag, PlotModel builderModel, PlotContext context) throws PlotException, WmiNoWriteAccessException {
        // Any DAG other than a CONTOURS function is rejected with an exception before anything is
        // read.
        if (!DagUtil.isFunctionNamed(inputDag, "CONTOURS")) {
            throw new PlotException("PlotContourOption had an invalid DAG passed to it.");
        }
        // The 2D warning does not stop parsing, so the value is still stored.
        if (context.getDimension() == 2) {
            context.addWarning("Contours option is not valid for 2D plots. Ignoring.");
        }
        // the value may be a list as well as an int
                
        Dag optVal[] = DagUtil.getFunctionArguments(inputDag);

        if (optVal.length == 0) {
            context.addWarning("No value specified for contour option. Ignoring.");
            return;
        }
        // Only optVal[0] is used below; any later arguments are dropped.
        if (optVal.length > 1) {
            context.addWarning("Too many values specified for contours option. Ignoring all but the first.");
        }
        
        // An attribute set must already be pushed on the context; with an empty stack this is
        // null.
        PlotAttributeSet attr = context.getCurrentAttributes();
        
        if (DagUtil.isInt(optVal[0])) { // scalar int - the number of contours
            
            int contnum = DagUtil.parseInt(optVal[0]);
            // A negative count is warned about but still stored, so -3 becomes "-3".
            if (contnum < 0) {
                context.addWarning("Illegal number of contours specified:" + Integer.toString(contnum) + " - must be positive.");
            }
            attr.setContours(Integer.toString(contnum));
            attr.setInherited(PlotAttributeSet.CONTOURNUMBER_KEY, false);
            
        } else if (DagUtil.isList(optVal[0])) { // a list of values
            Dag listVals[] = optVal[0].getChildrenAsArray();
            StringBuffer finStr = new StringBuffer();
            // An empty list skips the building below, so the stored string is empty rather than
            // "[]".
            if (listVals.length > 0) {
                double vals[] = new double[listVals.length];
                for (int i = 0; i < listVals.length; i++) {
                    if (DagUtil.isNumber(listVals[i])) {
                        vals[i] = DagUtil.parseDouble(listVals[i]);
                    } else {
                        // Non-numeric entries become 0.0 and are sorted along with the rest.
                        context.addWarning("Non-numeric value " + listVals[i].getData() + " found in list of contour values. Using zero.");
                        vals[i] = 0.0;
                    }
                }
                // Sorting ascending means a list of 3, a name and 1 is stored as [0.0,1.0,3.0].
                Arrays.sort(vals);
                // The flag puts a comma before every value except the first.
                boolean first = false;
                finStr.append('[');
                for(int i = 0; i < vals.length; i++) {
                    if(!first) {
                        first = true;
                    } else {
                        finStr.append(',');
                    }
                    finStr.append(Double.toString(vals[i]));
                }
                finStr.append(']');
            }
            attr.setContours(finStr.toString());
            attr.setInherited(PlotAttributeSet.CONTOURNUMBER_KEY, false);
            
        } else { // an unsupported argument
            // Neither an integer nor a list, so the attribute set is left unchanged.
            context.addWarning("Invalid argument to CONTOURS dag. Ignoring.");
        }

    }
    
    @Override
    public boolean isGlobal() {
        return false;
    }

   
};
