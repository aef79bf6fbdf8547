package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

import java.util.Hashtable;

/**
 * This class implements the functionality to read plots option dags that
 * indicate the coordinate system of specified options
 * information for a plot dag
 */
public class PlotAxesCoordinateOptionParser implements PlotOptionParser {

    /**
     * Only _POLAR is registered, so every other coordinate name resolves to cartesian in
     * parseOption.
     */
    private static Hashtable<String, PlotCoordinateSystem> plotCoordinateSystems;
    
    static {
        plotCoordinateSystems = new Hashtable<String, PlotCoordinateSystem>();
        plotCoordinateSystems.put("_POLAR", PlotCoordinateSystem.polarCoordinateSystem);

    }

    // process all extra polar options.  this method assumes all
    // options are children of the _POLAR dag
    private void processPolarOptions(PlotContext context, Dag startingDag)
    	throws PlotException
    {
	// force a square to draw the polar coordinates on
	context.setGridLineVisibility(0x07);

	// Polar forces scaling to an explicit value. Clearing the inherited flag keeps it from being
	// taken from an enclosing setting.
	PlotAttributeSet attr = context.getCurrentAttributes();
	PlotAttributeSet.SCALING_KEY.setIntValue(attr, 1);
	attr.setInherited(PlotAttributeSet.SCALING_KEY, false);

    	// Starts at 1 because child 0 is the coordinate-system name that parseOption looked up.
    	for (int i=1;i<startingDag.getLength();i++) {
	    Dag child = startingDag.getChild(i);
	    if (DagUtil.isFunction(child) && child.getChild(0).getData().equals("_ANGULARDIRECTION")){
		if (child.getChild(1).getChild(0).getData().equals("_CLOCKWISE"))
		{
		    attr.addAttribute(
			    PlotAxisAttributeSet.ANGULAR_DIRECTION_KEY,
			    "CLOCKWISE"
		    );
		}else {
		    attr.addAttribute(
			    PlotAxisAttributeSet.ANGULAR_DIRECTION_KEY,
			    "COUNTERCLOCKWISE"
		    );
		}
	    } else if (DagUtil.isFunction(child) && child.getChild(0).getData().equals("_ANGULARORIGIN")){
		Dag opts = child.getChild(1);
		// The zero-angle location is stored in radians: RIGHT 0, TOP PI/2, LEFT PI, BOTTOM 3*PI/2.
		// An unrecognized name adds nothing.
		if(opts.getChild(0).getData().equals("_LEFT")){
		    attr.addAttribute(
                            PlotAxisAttributeSet.ZEROTHETALOCATION_KEY,
			    new Float(Math.PI)
		    );
		} else if(opts.getChild(0).getData().equals("_TOP")) {
		    attr.addAttribute(
                            PlotAxisAttributeSet.ZEROTHETALOCATION_KEY,
			    new Float(Math.PI/2)
		    );
		} else if(opts.getChild(0).getData().equals("_BOTTOM")) {
		    attr.addAttribute(
                            PlotAxisAttributeSet.ZEROTHETALOCATION_KEY,
			    new Float(Math.PI*3/2)
		    );
		} else if(opts.getChild(0).getData().equals("_RIGHT")) {
		    attr.addAttribute(
                            PlotAxisAttributeSet.ZEROTHETALOCATION_KEY,
			    new Float(0)
		    );
		}
	    } else if (DagUtil.isFunction(child) && child.getChild(0).getData().equals("_ANGULARUNIT")) {
		Dag opts = child.getChild(1);
		if(opts.getChild(0).getData().equals("_DEGREES")){
		    attr.addAttribute(
                            PlotAxisAttributeSet.ANGULAR_UNIT_KEY,
			    "DEGREES"
		    );
		} else if (opts.getChild(0).getData().equals("_RADIANS")) {
		    attr.addAttribute(
                            PlotAxisAttributeSet.ANGULAR_UNIT_KEY,
			    "RADIANS"
		    );
		}
	    } else if (DagUtil.isFunctionNamed(child, "_RADIALSTART")) {
		double start = DagUtil.parseDouble(child.getChild(1));
		// Zero is accepted here, and only positive values throw.
		if (start <= 0.0) {
		    attr.addAttribute(
			    PlotAxisAttributeSet.ZERO_RADIUS_SHIFT_KEY,
			    start
		    );
		    // Kept on the context as well, because the tickmark parser reads it back when storing
		    // custom tick positions.
		    context.setZeroRadialShift(start);
		} else throw new PlotException("radialstart value must be negative");
	    }
    	}
    }


    public void parseOption(Dag optionDag, PlotModel model, PlotContext context) 	
    	throws PlotException,  WmiNoWriteAccessException
    {
	// Child 1 of the option is the coordinate-system call, and its child 0 holds the name looked
	// up below.
	Dag coordopt = optionDag.getChild(1);
        // now read in any of the specified coordinate system options
        String coordName = coordopt.getChild(0).getData();
        PlotCoordinateSystem coordSys = (plotCoordinateSystems.get(coordName));
        if (coordSys != null){
            context.setCoordinateSystem(coordSys);
        }else{
            // set the system to default. this makes us aware that the parsing 
            // process has set an explicit coord. system 
            context.setCoordinateSystem(PlotCoordinateSystem.cartesianCoordinateSystem);
        }

	// Extra polar options are read only for polar; options given with any other system are
	// ignored.
	if ( coordSys == PlotCoordinateSystem.polarCoordinateSystem) {
		processPolarOptions(context, coordopt);
	}
    }

    /**
     * CoordinateSys options are global, so return true here
     */

    public boolean isGlobal(){
        return true;
    }

}
