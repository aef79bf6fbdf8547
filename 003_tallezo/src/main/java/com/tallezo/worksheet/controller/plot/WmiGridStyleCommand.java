package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.GridStyleEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.option.GridStyleOption;
import com.tallezo.plot.model.option.PlotOption;

/**
 * The Class WmiGridStyleCommand.
 */
public class WmiGridStyleCommand extends WmiPlotCommand {

	/** The initialized. */
    private static Boolean initialized = new Boolean(false);
    
    /**
     * Instantiates a new grid style command.
     *
     * @param name the name
     * @param opt the grid style
     * @param type the type
     */
    protected WmiGridStyleCommand(String name, GridStyleEnum opt, int type) { 
    	// The grid style enum is wrapped in the option this command applies.
    	super(name, new GridStyleOption(opt), type);
    }

	/**
	 * Instantiates a new grid style command.
	 *
	 * @param name the name
	 * @param opt the grid style
	 */
	protected WmiGridStyleCommand(String name, GridStyleEnum opt) { 
    	// Type defaults to 2.
    	this(name, opt, 2); 
    }

	/**
	 * Determine whether the supplied option matches the grid style applied
	 * to the plot.
	 *
	 * @param opt the option to check
	 * @param view The plot view for which we want to get the applied option.
	 * @return <code>true</code> if the supplied Option produced the applied option, 
	 * <code>false</code> otherwise.
	 */
	protected boolean isApplicable(PlotOption opt, WmiPlotView view) {
		boolean applicable = false;
		// Matches by suffix. If the manager reports "triangular", an option whose text ends in "
		// triangular" is applicable. With no option of its own, the command never matches.
		if (this.option != null) {
			PlotManager manager = view.getPlotManager();
			applicable = opt.toString().endsWith(" "+manager.getGridStyleAsString());
		}

		return applicable;
	}

	
    /**
     * Gets the command type.
     * 
     * @return the command type
     */
	public int getCommandType() {
		return 1;
	}

}
