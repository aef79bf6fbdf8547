package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.AxesStyleEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.option.AxesStyleOption;
import com.tallezo.plot.model.option.PlotOption;

/**
 * 
 * WmiPlotAxesStyleCommand.java
 *
 * This class is the ancestor of the axes style commands and performs
 * the generic functionality required for each concrete command. The concrete
 * command is used to select the axes to use in the presentation. For the most
 * part it insures the command is using the proper plot model option and also
 * adds safe access to the command that performs the operation.
 *
 */
public class WmiPlotAxesStyleCommand
    extends WmiPlotCommand {

    private static final long serialVersionUID = 6109984686456598319L;

    /**
     * Creates a new instance of WmiPlotAxesStyleCommand
     */
    public WmiPlotAxesStyleCommand(final String commandName,
        final AxesStyleEnum axesType, final int plotDimensionality) {
        // The style enum is wrapped in an option so the plot option constructor can be shared with
        // subclasses.
        this(commandName, new AxesStyleOption(axesType), plotDimensionality);
    }

    /**
     * Creates a new instance of WmiPlotAxesStyleCommand
     */
    protected WmiPlotAxesStyleCommand(final String commandName,
        final AxesStyleOption axesOption, final int plotDimensionality) {
        super(commandName, axesOption, plotDimensionality);
    }

    /**
     * Checks whether the option matches the axes style of the plot.
     *
     * @param option
     * @param plotView
     *
     * @return true if the plot uses the axes style of the option
     *
     */
    protected boolean isOptionSet(PlotOption option, WmiPlotView plotView) {

        // A missing view or plot manager counts as not set.
        boolean result = false;

        if (plotView != null) {
            PlotManager plotManager = plotView.getPlotManager();

            if (plotManager != null) {
                // The match is a suffix test on the option's text. The leading space keeps a style
                // name from matching only the tail of a longer word.
                result =
                    option.toString().endsWith(
                        " " + plotManager.getAxesStyleAsString());
            }
        }

        return result;
    }

    public int getType() {
        // None of the four nested commands override this, so they all report the same type.
        return 1;
    }

    /**
     * 
     * PlotNormalAxesCommand
     *
     * This class encapsulates the details of displaying a PlotNormalAxes
     * command
     *
     */
    public static class PlotNormalAxesCommand
        extends WmiPlotAxesStyleCommand {

        private static final long serialVersionUID = 6922222352748923549L;

        /**
         * Creates a new instance of PlotNormalAxesCommand
         */
        public PlotNormalAxesCommand() {
            // The name registered below must equal this literal. Change both together.
            super("Plot.Axes.Normal", AxesStyleEnum.NORMAL,
                3);

            // the command may also be used on a read-only model
            WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Axes.Normal");
        }
    }

    /**
     * 
     * PlotNoAxesCommand
     *
     * This class encapsulates the attributes of displaying no axes on the plot.
     *
     */
    public static class PlotNoAxesCommand
        extends WmiPlotAxesStyleCommand {

        private static final long serialVersionUID = -5415989161386206340L;

        /**
         * Creates a new instance of PlotNoAxesCommand
         */
        public PlotNoAxesCommand() {
            // The name registered below must equal this literal.
            super("Plot.Axes.None",
                AxesStyleEnum.NONE, 3);

            // the command may also be used on a read-only model
            WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Axes.None");
        }
    }

    /**
     * 
     * PlotFramedAxesCommand
     *
     * This class encapsulates the command to set the frame style.
     *
     */
    public static class PlotFramedAxesCommand
        extends WmiPlotAxesStyleCommand {

        private static final long serialVersionUID = -5092963461268472270L;

        /**
         * Creates a new instance of PlotFramedAxesCommand
         */
        public PlotFramedAxesCommand() {
            // The name registered below must equal this literal.
            super("Plot.Axes.Framed", AxesStyleEnum.FRAME,
                3);

            // the command may also be used on a read-only model
            WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Axes.Framed");
        }
    }

    /**
     * 
     * PlotBoxedAxesCommand
     *
     * This class encapsulates the command to set the boxed axes for the plot.
     *
     */
    public static class PlotBoxedAxesCommand
        extends WmiPlotAxesStyleCommand {

        private static final long serialVersionUID = -7346356935874087421L;

        /**
         * Creates a new instance of PlotBoxedAxesCommand
         */
        public PlotBoxedAxesCommand() {
            // The name registered below must equal this literal.
            super("Plot.Axes.Boxed",
                AxesStyleEnum.BOX, 3);

            // the command may also be used on a read-only model
            WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Axes.Boxed");
        }
    }
}
