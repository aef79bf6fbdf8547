package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.model.option.LineStyleOption;
import com.tallezo.plot.model.option.PlotOption;

public class WmiLineStyleCommand extends WmiPlotCommand {

    /** The initialized. */
    private static Boolean initialized = new Boolean(false);

    /**
     * Constructs a new <code>WmiLineStyleCommand</code> command object.
     */
    public WmiLineStyleCommand() {
        // Only the first instance built with this constructor creates the per-style commands.
        // Later instances skip the work.
        synchronized(initialized) {
            // registerStyles uses the two-argument constructor, which does not reach this block,
            // so no recursion occurs.
            if (!initialized) {
                registerStyles();
                initialized = Boolean.TRUE;
            }
        }
    }

    /**
     * Constructs a new <code>WmiLineStyleCommand</code> command object.
     *
     * @param commandName the command name
     * @param opt the line style; 9 means no line style option
     * @param type the type
     */
    protected WmiLineStyleCommand(String commandName, int opt, int type) {
        // Style 9 gives a null option. The command then applies no explicit line style.
        super(
            commandName, 
            ( opt != 9 )
            ?   new LineStyleOption(opt)
            :   null,
            type
        );
    }

    /**
     * Constructs a new <code>WmiLineStyleCommand</code> command object.
     *
     * @param commandName the command name
     * @param opt the line style
     */
    protected WmiLineStyleCommand(String commandName, int opt) { 
        // Type defaults to 3.
        this(commandName, opt, 3); 
    }

    /**
     * Creates and registers a command for each line style.
     */
    private void registerStyles() {
        // Each command is created only for the registration in its initializer and is not kept
        // here. Styles 1 to 7 are used; 9 is taken by the default command.
        new WmiLineStyleCommand("Plot.LineStyle.Solid", 1) {
            {
                CommandDispatcher.addCommandName("Plot.LineStyle.Solid");
            }
        };

        new WmiLineStyleCommand("Plot.LineStyle.Dot", 2) {
            {
                CommandDispatcher.addCommandName("Plot.LineStyle.Dot");
            }
        };

        new WmiLineStyleCommand("Plot.LineStyle.Dash", 3) {
            {
                CommandDispatcher.addCommandName("Plot.LineStyle.Dash");
            }
        };

        new WmiLineStyleCommand("Plot.LineStyle.DashDot", 4) {
            {
                CommandDispatcher.addCommandName("Plot.LineStyle.DashDot");
            }
        };

        new WmiLineStyleCommand("Plot.LineStyle.LongDash", 5) {
            {
                CommandDispatcher.addCommandName("Plot.LineStyle.LongDash");
            }
        };

        new WmiLineStyleCommand("Plot.LineStyle.SpaceDash", 6) {
            {
                CommandDispatcher.addCommandName("Plot.LineStyle.SpaceDash");
            }
        };

        new WmiLineStyleCommand("Plot.LineStyle.SpaceDot", 7) {
            {
                CommandDispatcher.addCommandName("Plot.LineStyle.SpaceDot");
            }
        };
    }
    
    /**
     * Determine whether the supplied option matches the dash pattern applied
     * to the plot.
     *
     * @param opt the option to check
     * @param view The plot view for which we want to get the applied option.
     * @return <code>true</code> if the supplied Option produced the applied option, 
     * <code>false</code> otherwise.
     */
    protected boolean isApplicable(PlotOption opt, WmiPlotView view) {
        boolean applicable = false;
        // Compares the option's int style with the plot's dash pattern. opt must be a
        // LineStyleOption.
        if (this.option != null) {
            LineStyleOption optLineStyle = (LineStyleOption)opt;
            int appliedStyle = view.getPlotManager().getDashPatternAsInt();
            applicable = appliedStyle == optLineStyle.get();
        }

        return applicable;
    }

    /**
     * Returns default options for a plot model 
     *
     * @param view The view for which we want the default plot option
     * @return <code>PlotOption</code> object
     */
    protected PlotOption getDefaultOption(WmiPlotView view) {
        // The default is a LineStyleOption built with no arguments.
        return new LineStyleOption();
    }

    /**
     * Returns this command's type.
     *
     * @return an int indicating the correct type.
     */
    public int getCommandType() {
        return 1;
    }

}
