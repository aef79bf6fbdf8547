package com.tallezo.worksheet.command.plot.plot2d;

import com.tallezo.plot.util.Range;
import com.tallezo.worksheet.command.plot.PlotRange;
import com.tallezo.worksheet.document.plot.WorksheetPlotModel;

/**
 * The <code>Plot2dRange</code> class represents range setting commands
 * of a 2D plot.
 */
public class Plot2DRange extends PlotRange
{
    /**
     * Make a new Plot2DRange calling its super's constructor.
     */
	public Plot2DRange(){
		// The titles set the panel order used below: panels[0] is X and panels[1] is Y.
		super("Plot2D.Axes.Range", null);
		
		//make the titles
		titles = new String[]{"X", "Y"};
	}
	
	/**
	 * Read the axis values from the range.
	 */
	protected void readAxisValues(Range range) {
		//read the lower and upper range for the x and y axes from
		//the provided range, and pass them to the panels.
		//if it doesn't have x or y then set it as being default
		panels[0].setLowerRange(range.getLower().getX());
    	panels[0].setUpperRange(range.getUpper().getX());
		// Bounds are loaded even for an axis without its own range, and the default flag marks
		// that axis.
		panels[0].setDefault(!range.hasX());
    	
    	panels[1].setLowerRange(range.getLower().getY());
    	panels[1].setUpperRange(range.getUpper().getY());
		panels[1].setDefault(!range.hasY());
	}

	/**
	 * Apply the entries to the plot model.
	 */
	protected void apply(WorksheetPlotModel plotModel) {
		double[] values = new double[4];
	
		// The order is x lower, x upper, y lower, y upper. Text that is not a number makes
		// parseDouble throw NumberFormatException.
		values[0] = Double.parseDouble(panels[0].getLowerRange());
		values[1] = Double.parseDouble(panels[0].getUpperRange());
		values[2] = Double.parseDouble(panels[1].getLowerRange());
		values[3] = Double.parseDouble(panels[1].getUpperRange());
		
		// Each lower bound must be strictly below its upper, so equal bounds such as 0 to 0 are
		// rejected.
		if (values[0] >= values[1] || values[2] >= values[3]) {
			//the values are invalid, so throw an invalid range exception
			throw new RangeFormatException(this);
		}
		
		//actually change the range of the plot
		plotModel.changeRange(values, new boolean[]{panels[0].isDefault(),panels[1].isDefault()});
	}
	
	protected void cancel(WorksheetPlotModel plotModel){
		
	}
	
}
