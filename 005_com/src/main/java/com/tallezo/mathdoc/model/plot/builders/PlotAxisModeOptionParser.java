package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisModel;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

/**
 * This class parses "mode" options.  It is a specialization of 
 * a general option parser, designed to deal with a specific sub-set 
 * of functionality.
 * 
 * Mode options must be applied to an axis model.
 */

public class PlotAxisModeOptionParser implements PlotOptionParser {


    /**
     * Writes the parsed mode into the current attribute set on the context. The set's axis
     * dimension picks the X, Y or Z mode key. The model argument is only checked for its type.
     */
    @Override
    public void parseOption(Dag inputDag, PlotModel builderModel, PlotContext context) throws PlotException, WmiNoWriteAccessException {
        
        // We expect a PlotAxisModel
        if(!(builderModel instanceof PlotAxisModel)) {
            throw new PlotException("Axis mode option must be applied to an Axis model.");
        }
        
        // a missing or DEFAULT mode is ignored
        if(inputDag == null || DagUtil.isNameNamed(inputDag.getChild(1).getChild(0), "DEFAULT")) {
            return;
        }
        
        PlotAxisAttributeSet attr = (PlotAxisAttributeSet)context.getCurrentAttributes();
        // The mode number is read from the first child of the option's second child, so the option
        // must have that nested shape.
        int modeValue = DagUtil.parseInt(inputDag.getChild(1).getChild(0));
        int dimension = attr.getAxisDimension();
        
        // A dimension other than 0, 1 or 2 sets nothing and adds no warning.
        if(dimension == 0) {
            // X-Axis
            if ( (context.getCoordinateSystem() == PlotCoordinateSystem.polarCoordinateSystem) && (context.getZeroRadialShift() != 0.0) ) {
                // a polar plot can't have the radial axis in log mode if the radialstart option is used
                context.addWarning("Warning, the radial axis cannot have log mode when the radialstart option is used");
            } else {
                // In polar coordinates with a nonzero radial shift, the X mode is left as it was
                // and only a warning is added.
                PlotAxisAttributeSet.X_AXIS_MODE_KEY.setIntValue(attr, modeValue);
                // Clearing the inherited flag records that this axis set its own mode value.
                attr.setInherited(PlotAxisAttributeSet.X_AXIS_MODE_KEY, false);
            }
        } else if(dimension == 1) {
            // Y-Axis
            if(context.getCoordinateSystem() == PlotCoordinateSystem.cartesianCoordinateSystem) {
                // Y and Z modes are applied only in the cartesian system. Any other system gets a
                // warning instead.
                PlotAxisAttributeSet.Y_AXIS_MODE_KEY.setIntValue(attr, modeValue);
                attr.setInherited(PlotAxisAttributeSet.Y_AXIS_MODE_KEY, false);
            } else {
                context.addWarning("WARNING:Cannot set log mode on an angular axis. Ignoring.");
            }
        } else if(dimension == 2) {
            // Z-Axis
            if(context.getCoordinateSystem() == PlotCoordinateSystem.cartesianCoordinateSystem) {
                PlotAxisAttributeSet.Z_AXIS_MODE_KEY.setIntValue(attr, modeValue);
                attr.setInherited(PlotAxisAttributeSet.Z_AXIS_MODE_KEY, false);
            } else {
                context.addWarning("WARNING:Cannot set log mode on an angular axis. Ignoring.");
            }
        }
    }

    @Override
    public boolean isGlobal() {
        return false;
    }

   
};
