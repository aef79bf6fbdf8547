/*
 * Defines plot commands that set the dash pattern of plot lines. Each named-style subclass carries
 * a LineStyleOption built from a style code, while the default-style subclass carries no option.
 * The public no-argument constructor creates the seven named-style commands the first time it
 * runs, and each of them passes its name to registerSafeReadOnlyCommand. isOptionSet marks a
 * command as current when its option's code equals the plot's dash pattern.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.model.option.LineStyleOption;
import com.tallezo.plot.model.option.PlotOption;

public class WmiLineStyleCommand extends WmiPlotCommand {

	private static final long serialVersionUID = -9007262398476619922L;
	
	protected static final String ROOT_NAME = "Plot.LineStyle."; //$NON-NLS-1$
	public static final String SOLID_COMMAND_NAME = ROOT_NAME + "Solid"; //$NON-NLS-1$
	public static final String DOT_COMMAND_NAME = ROOT_NAME + "Dot"; //$NON-NLS-1$
	public static final String DASH_COMMAND_NAME = ROOT_NAME + "Dash"; //$NON-NLS-1$
	public static final String DASHDOT_COMMAND_NAME = ROOT_NAME + "DashDot"; //$NON-NLS-1$
	public static final String LONGDASH_COMMAND_NAME = ROOT_NAME + "LongDash"; //$NON-NLS-1$
	public static final String SPACEDASH_COMMAND_NAME = ROOT_NAME + "SpaceDash"; //$NON-NLS-1$
	public static final String SPACEDOT_COMMAND_NAME = ROOT_NAME + "SpaceDot"; //$NON-NLS-1$

    public static final String DEFAULT_COMMAND_NAME = ROOT_NAME + "Default";
	/**
	 * Style codes passed to LineStyleOption and compared with getDashPatternAsInt in isOptionSet.
	 */
	private static final int SOLID_LINE_STYLE = 1;
	private static final int DOT_LINE_STYLE = 2;
	private static final int DASH_LINE_STYLE = 3;
	private static final int DASHDOT_LINE_STYLE = 4;
	private static final int LONGDASH_LINE_STYLE = 5;
	private static final int SPACEDASH_LINE_STYLE = 6;
	private static final int SPACEDOT_LINE_STYLE = 7;
    /**
     * Code for the default command; the three-argument constructor passes a null option instead of
     * a LineStyleOption for it.
     */
    private static final int DEFAULT_LINE_STYLE = 9;

    private static Boolean subCommandsCreated = new Boolean(false);

    /**
     * The default constructor creates the line style sub-commands once.
     */
    public WmiLineStyleCommand()
    {
        // The static flag lets only the first no-argument construction create the named-style
        // commands; later ones skip the block.
        synchronized(subCommandsCreated) {
            if (!subCommandsCreated.booleanValue()) {
                instantiateSubCommands();
                subCommandsCreated = Boolean.TRUE;
            }
        }
    }

    /**
     * The subclasses come through this constructor, not the no-argument one, so building them
     * inside instantiateSubCommands does not recurse.
     */
    protected WmiLineStyleCommand(String name, int style, int type) {
        super(name, style != DEFAULT_LINE_STYLE ? new LineStyleOption(style) : null, type);
	}

	/**
	 * Without an explicit type, a line-style command is created with type 3.
	 */
	protected WmiLineStyleCommand(String name, int style) {
		this(name, style, 3);
	}

    /**
     * The instances are not kept; their constructors register their names. The default-style
     * command is not among them.
     */
    private void instantiateSubCommands()
    {
        new PlotSolidStyleCommand();
        new PlotDotStyleCommand();
        new PlotDashStyleCommand();
        new PlotDashDotStyleCommand();
        new PlotLongDashStyleCommand();
        new PlotSpaceDashStyleCommand();
        new PlotSpaceDotStyleCommand();
    }

	protected boolean isOptionSet(PlotOption option, WmiPlotView plot) {
		boolean isSet = false;
		if (plotOption != null) {
			LineStyleOption lsOption = (LineStyleOption) option;
			// For example, if the option built for the Dash command yields 3 from get() and the
			// plot's dash pattern is 3, Dash counts as set.
			isSet = plot.getPlotManager().getDashPatternAsInt() == lsOption.get();
		}
		return isSet;
	}

    /**
     * Ignores the view and returns a new LineStyleOption from its no-argument constructor.
     */
    protected PlotOption getOptionForContext(WmiPlotView view)
    {
        LineStyleOption option;
        option = new LineStyleOption();
        return option;
    }

    /**
     * Returns 1 for every line-style command, whatever type was given to the constructor.
     */
    public int getType()
    {
        return 1;
    }

	// Classes for each command type

	public static class PlotSolidStyleCommand extends WmiLineStyleCommand {

		private static final long serialVersionUID = 8409346463489951088L;

		public PlotSolidStyleCommand() {
			super(SOLID_COMMAND_NAME, SOLID_LINE_STYLE);
			WmiTaskMonitor.registerSafeReadOnlyCommand(SOLID_COMMAND_NAME);
		}
	}

	public static class PlotDotStyleCommand extends WmiLineStyleCommand {

		private static final long serialVersionUID = 8937369274124417177L;

		public PlotDotStyleCommand() {
			super(DOT_COMMAND_NAME, DOT_LINE_STYLE);
			WmiTaskMonitor.registerSafeReadOnlyCommand(DOT_COMMAND_NAME);
		}
	}

	public static class PlotDashStyleCommand extends WmiLineStyleCommand {

		private static final long serialVersionUID = 4627560337644010739L;

		public PlotDashStyleCommand() {
			super(DASH_COMMAND_NAME, DASH_LINE_STYLE);
			WmiTaskMonitor.registerSafeReadOnlyCommand(DASH_COMMAND_NAME);
		}
	}

	public static class PlotDashDotStyleCommand extends WmiLineStyleCommand {

		private static final long serialVersionUID = 217160219665955529L;

		public PlotDashDotStyleCommand() {
			super(DASHDOT_COMMAND_NAME, DASHDOT_LINE_STYLE);
			WmiTaskMonitor.registerSafeReadOnlyCommand(DASHDOT_COMMAND_NAME);
		}
	}

	public static class PlotLongDashStyleCommand extends WmiLineStyleCommand {

		private static final long serialVersionUID = 2880658965498922287L;

		public PlotLongDashStyleCommand() {
			super(LONGDASH_COMMAND_NAME, LONGDASH_LINE_STYLE);
			WmiTaskMonitor.registerSafeReadOnlyCommand(LONGDASH_COMMAND_NAME);
		}
	}

	public static class PlotSpaceDashStyleCommand extends WmiLineStyleCommand {

		private static final long serialVersionUID = 1372493805809895090L;

		public PlotSpaceDashStyleCommand() {
			super(SPACEDASH_COMMAND_NAME, SPACEDASH_LINE_STYLE);
			WmiTaskMonitor.registerSafeReadOnlyCommand(SPACEDASH_COMMAND_NAME);
		}
	}

	public static class PlotSpaceDotStyleCommand extends WmiLineStyleCommand {

		private static final long serialVersionUID = -4412589436426790911L;

		public PlotSpaceDotStyleCommand() {
			super(SPACEDOT_COMMAND_NAME, SPACEDOT_LINE_STYLE);
			WmiTaskMonitor.registerSafeReadOnlyCommand(SPACEDOT_COMMAND_NAME);
		}
	}

    /**
     * Default-style command: its code 9 leads to a null option, and instantiateSubCommands does
     * not create it.
     */
    public static class PlotLineStyleCommand extends WmiLineStyleCommand {
        
        private static final long serialVersionUID = -3220773780137879892L;

        public PlotLineStyleCommand() {
            super(DEFAULT_COMMAND_NAME, DEFAULT_LINE_STYLE);
            WmiTaskMonitor.registerSafeReadOnlyCommand(DEFAULT_COMMAND_NAME);
        }
    }
}
