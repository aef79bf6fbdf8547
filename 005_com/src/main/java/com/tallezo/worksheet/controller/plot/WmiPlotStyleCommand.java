/*
 * Defines a family of plot style commands, each bound to one PlotStyleOption. Nested subclasses
 * fix the command name, style and visibility and register the name with the task monitor.
 * isOptionSet marks a command as set when its option's string ends with a space followed by the
 * plot manager's current style string. The default-style command is built on the argument-free
 * PlotStyleOption, sets isDefaultStyleCommand and is never shown as set. Wireframe and Line both
 * use LINE, so they report set together.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.PlotStyleEnum;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.model.option.PlotStyleOption;

/**
 * Plot style command.
 */
public class WmiPlotStyleCommand extends WmiPlotCommand {

    private static final long serialVersionUID = 1557601845364995988L;

    /**
     * True only for commands built through the name-and-visibility constructor.
     */
    boolean isDefaultStyleCommand = false;

    public WmiPlotStyleCommand(String commandName, PlotStyleEnum style, int visibility) {
        this(commandName, new PlotStyleOption(style), visibility);
    }

    public WmiPlotStyleCommand(String commandName, int visibility) {
        this(commandName, new PlotStyleOption(), visibility);
        // Set after the delegating call, since this(...) must be the constructor's first
        // statement.
        this.isDefaultStyleCommand = true;
    }

    /**
     * Both public constructors funnel here, passing the option up to the base command.
     */
    protected WmiPlotStyleCommand(String commandName, PlotStyleOption option, int visibility) {
        super(commandName, option, visibility);
    }

    protected boolean isOptionSet(PlotOption option, WmiPlotView plotView) {
        // The default style command is never shown as set
        boolean isset = false;

        // A null view or manager also leaves the command unset.
        if (!isDefaultStyleCommand && plotView != null) {
            PlotManager plotManager = plotView.getPlotManager();
            if (plotManager != null) {
                // Example: if getStyleAsString returns S, the check passes for an option string
                // ending in ' S'; the leading space stops a longer word that merely ends in S from
                // matching.
                isset = option.toString().endsWith(" " + plotManager.getStyleAsString());
            }
        }

        return isset;
    }

    /**
     * Returns 1, matching the scaling command.
     */
    public int getType() {
        return 1;
    }

    public static class PlotLineStyle extends WmiPlotStyleCommand {

        private static final long serialVersionUID = -7096797881371051525L;

        public PlotLineStyle() {
            // Each nested command passes a fixed style and visibility and registers its own name.
            super("Plot.Style.Line", PlotStyleEnum.LINE, 1);
            WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Style.Line");
        }

    }

    public static class PlotPointStyle extends WmiPlotStyleCommand {

        private static final long serialVersionUID = 8593831153242823833L;

        public PlotPointStyle() {
            super("Plot.Style.Point", PlotStyleEnum.POINT, 3);
            WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Style.Point");
        }

    }

    public static class PlotPatchNoGridStyle extends WmiPlotStyleCommand {

        private static final long serialVersionUID = -5282367560825112813L;

        public PlotPatchNoGridStyle() {
            super("Plot.Style.PatchNoGrid", PlotStyleEnum.PATCHNOGRID, 3);
            WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Style.PatchNoGrid");
        }

    }

    public static class PlotPatchStyle extends WmiPlotStyleCommand {

        private static final long serialVersionUID = 717183707721368678L;

        public PlotPatchStyle() {
            super("Plot.Style.Patch", PlotStyleEnum.PATCH, 3);
            WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Style.Patch");
        }

    }

    public static class PlotPatchAndContourStyle extends WmiPlotStyleCommand {

        private static final long serialVersionUID = -9051687274198657677L;

        public PlotPatchAndContourStyle() {
            super("Plot.Style.PatchAndContour", PlotStyleEnum.PATCHCONTOUR, 3);
            WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Style.PatchAndContour");
        }

    }

    public static class PlotContourStyle extends WmiPlotStyleCommand {

        private static final long serialVersionUID = 4781622701411724372L;

        public PlotContourStyle() {
            super("Plot.Style.Contour", PlotStyleEnum.CONTOUR, 2);
            WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Style.Contour");
        }

    }

    public static class PlotWireframeStyle extends WmiPlotStyleCommand {

        private static final long serialVersionUID = 1821227351103505504L;

        public PlotWireframeStyle() {
            // Uses LINE, the same style as PlotLineStyle, under a different name and visibility.
            super("Plot.Style.Wireframe", PlotStyleEnum.LINE, 2);
            WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Style.Wireframe");
        }

    }

    public static class PlotHiddenLineStyle extends WmiPlotStyleCommand {

        private static final long serialVersionUID = 7841377043193200076L;

        public PlotHiddenLineStyle() {
            super("Plot.Style.HiddenLine", PlotStyleEnum.HIDDEN, 2);
            WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Style.HiddenLine");
        }

    }

    public static class PlotDefaultStyle extends WmiPlotStyleCommand {

        private static final long serialVersionUID = 894077627921813080L;

        public PlotDefaultStyle() {
            // Goes through the name-and-visibility constructor, so this command keeps the default
            // option and is never reported as set.
            super("Plot.Style.Default", 3);
            WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Style.Default");
        }

    }
}
