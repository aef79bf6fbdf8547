/*
 * Range dialog for 3D plots with three axis panels titled X, Y and Z. readAxisValues fills each
 * panel from a Range. apply parses the panels' text back into six numbers, checks them, and passes
 * them with the per-axis default flags to the worksheet plot model.
 */
package com.tallezo.worksheet.command.plot.plot3d;

import com.tallezo.plot.util.Range;
import com.tallezo.worksheet.command.plot.PlotRange;
import com.tallezo.worksheet.document.plot.WorksheetPlotModel;

public class Plot3DRange extends PlotRange {

    public Plot3DRange() {
        super("Plot3D.Axes.Range", null);
        titles = new String[]{"X", "Y", "Z"};
    }

    /**
     * Panels 0, 1 and 2 map to X, Y and Z; an axis the Range does not hold is marked as default.
     */
    protected void readAxisValues(Range ranges) {
    	panels[0].setLowerRange(ranges.getLower().getX());
    	panels[0].setUpperRange(ranges.getUpper().getX());
    	panels[0].setDefault(!ranges.hasX());
    	
    	panels[1].setLowerRange(ranges.getLower().getY());
    	panels[1].setUpperRange(ranges.getUpper().getY());
    	panels[1].setDefault(!ranges.hasY());
    	    	
    	panels[2].setLowerRange(ranges.getLower().getZ());
    	panels[2].setUpperRange(ranges.getUpper().getZ());
    	panels[2].setDefault(!ranges.hasZ());
    }

    protected void apply(WorksheetPlotModel model) {
    	// The array runs lower then upper for X, Y and Z; non-numeric text makes
    	// Double.parseDouble throw NumberFormatException before the bounds check.
    	double[] range = new double[] {
    			Double.parseDouble(panels[0].getLowerRange()),
    			Double.parseDouble(panels[0].getUpperRange()),
    			Double.parseDouble(panels[1].getLowerRange()),
    			Double.parseDouble(panels[1].getUpperRange()),
    			Double.parseDouble(panels[2].getLowerRange()),
    			Double.parseDouble(panels[2].getUpperRange()),
    			};
    	// Each lower bound must be strictly below its upper bound: X from 1 to 1 fails just as 2
    	// to 1 does, and in that case changeRange is never reached.
    	if(range[0] >= range[1] || range[2] >= range[3] || range[4] >= range[5]) {
    		throw new PlotRange.RangeFormatException(this);
    	}
    	model.changeRange(range, new boolean[] {
    			panels[0].isDefault(),
    			panels[1].isDefault(),
    			panels[2].isDefault()
    			});
    }

    protected void cancel(WorksheetPlotModel model) {

    }
}
