/*
 * Defines one command per plot point-symbol glyph plus a default command, each setting the symbol
 * of the current plot. Every nested subclass passes its name constant and a SymbolEnum, which the
 * constructor wraps in a SymbolGlyphOption; the default command passes null and so gets no glyph
 * option. isOptionSet marks the command whose option text ends with the manager's current symbol
 * name. getOptionForContext builds a SymbolGlyphOption from whether the plot is 2D.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.SymbolEnum;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.model.option.SymbolGlyphOption;
import com.tallezo.worksheet.plot.WmiPlotUtil;

public class WmiSymbolStyleCommand extends WmiPlotCommand
{
    private static final long serialVersionUID = -6937204579856812946L;
    protected static final String ROOT_NAME = "Plot.Symbol.";
    /**
     * Each name below is ROOT_NAME followed by the glyph. It is both the command name passed to
     * the superclass and the name registered with WmiTaskMonitor.
     */
    public static final String ASTERISK_COMMAND_NAME = "Plot.Symbol.Asterisk";
    public static final String CROSS_COMMAND_NAME = "Plot.Symbol.Cross";
    public static final String DIAGONALCROSS_COMMAND_NAME = "Plot.Symbol.DiagonalCross";
    public static final String DIAMOND_COMMAND_NAME = "Plot.Symbol.Diamond";
    public static final String SOLIDDIAMOND_COMMAND_NAME = "Plot.Symbol.SolidDiamond";
    public static final String POINT_COMMAND_NAME = "Plot.Symbol.Point";
    public static final String CIRCLE_COMMAND_NAME = "Plot.Symbol.Circle";
    public static final String SOLIDCIRCLE_COMMAND_NAME = "Plot.Symbol.SolidCircle";
    public static final String BOX_COMMAND_NAME = "Plot.Symbol.Box";
    public static final String SOLIDBOX_COMMAND_NAME = "Plot.Symbol.SolidBox";
    public static final String DEFAULT_COMMAND_NAME = "Plot.Symbol.Default";


    /**
     * @param name the command name
     * @param symbolEnum the symbol to apply, or null for the default symbol
     * @param style the command style
     */
    protected WmiSymbolStyleCommand(String name, SymbolEnum symbolEnum, int style)
    {
        // A null enum yields a null option instead of a SymbolGlyphOption, which is how the
        // default command is built.
        super(name, symbolEnum==null ? null : new SymbolGlyphOption(symbolEnum), style);
    }

    /**
     * @param name the command name
     * @param symbolEnum the symbol to apply, or null for the default symbol
     */
    protected WmiSymbolStyleCommand(String name, SymbolEnum symbolEnum)
    {
        // Sets the style to 3, which every nested subclass uses.
        this(name, symbolEnum, 3);
    }

    protected boolean isOptionSet(PlotOption option, WmiPlotView plotView)
    {
        boolean selected = false;

        // Requires the inherited plotOption and an enabled command; otherwise the result is false.
        if ( (plotOption != null) &&
              super.isEnabled(plotView))
        {
            PlotManager manager    = plotView==null ? null : plotView.getPlotManager();
            selected = (manager != null) &&
                       (option.toString().endsWith(" "+manager.getSymbolAsString()));
        }
        return selected;
    }


    /**
     * Returns null without a view. Otherwise the option depends only on whether the plot is 2D,
     * not on this command's symbol.
     */
    protected PlotOption getOptionForContext(WmiPlotView plotView)
    {
        SymbolGlyphOption option = null;
        if (plotView != null)
        {

            boolean is2D = WmiPlotUtil.is2DPlot(plotView);

            // The boolean constructor takes the 2D flag; the glyph it picks is decided inside
            // SymbolGlyphOption.
            option = new SymbolGlyphOption(is2D);
        }
        return option;
    }

    /**
     * return the type (radio/toggle/one-shot)
     * @return the command type
     */
    public int getType()
    {
        // Returns 1, the same type value the transform and legend commands return.
        return 1;
    }

    // The "default" style...
    public static class PlotDefaultSymbolCommand extends WmiSymbolStyleCommand
    {
        private static final long serialVersionUID = -3411079695367867385L;

        public PlotDefaultSymbolCommand()
        {
            // Passing null gives the default command no SymbolGlyphOption of its own.
            super(DEFAULT_COMMAND_NAME, null);
            WmiTaskMonitor.registerSafeReadOnlyCommand(DEFAULT_COMMAND_NAME);
        }
    }

    public static class PlotSolidBoxSymbolCommand extends WmiSymbolStyleCommand
    {
        private static final long serialVersionUID = -5665194850759307921L;

        public PlotSolidBoxSymbolCommand()
        {
            // Like each subclass below, this pairs one name constant with one SymbolEnum and
            // registers that name in its constructor.
            super(SOLIDBOX_COMMAND_NAME, SymbolEnum.SOLID_BOX);
            WmiTaskMonitor.registerSafeReadOnlyCommand(SOLIDBOX_COMMAND_NAME);
        }
    }

    public static class PlotBoxSymbolCommand extends WmiSymbolStyleCommand
    {
        private static final long serialVersionUID = -5302004354926982085L;

        public PlotBoxSymbolCommand()
        {
            super(BOX_COMMAND_NAME, SymbolEnum.BOX);
            WmiTaskMonitor.registerSafeReadOnlyCommand(BOX_COMMAND_NAME);
        }
    }

    public static class PlotSolidCircleSymbolCommand extends WmiSymbolStyleCommand
    {
        private static final long serialVersionUID = -8977309192074036305L;

        public PlotSolidCircleSymbolCommand()
        {
            super(SOLIDCIRCLE_COMMAND_NAME, SymbolEnum.SOLID_CIRCLE);
            WmiTaskMonitor.registerSafeReadOnlyCommand(SOLIDCIRCLE_COMMAND_NAME);
        }
    }

    public static class PlotCircleSymbolCommand extends WmiSymbolStyleCommand
    {
        private static final long serialVersionUID = 6045886264719256768L;

        public PlotCircleSymbolCommand()
        {
            super(CIRCLE_COMMAND_NAME, SymbolEnum.CIRCLE);
            WmiTaskMonitor.registerSafeReadOnlyCommand(CIRCLE_COMMAND_NAME);
        }
    }

    public static class PlotPointSymbolCommand extends WmiSymbolStyleCommand
    {
        private static final long serialVersionUID = 1510039049501872624L;

        public PlotPointSymbolCommand()
        {
            super(POINT_COMMAND_NAME, SymbolEnum.POINT);
            WmiTaskMonitor.registerSafeReadOnlyCommand(POINT_COMMAND_NAME);
        }
    }

    public static class PlotSolidDiamondSymbolCommand extends WmiSymbolStyleCommand
    {
        private static final long serialVersionUID = 7507919102156418150L;

        public PlotSolidDiamondSymbolCommand()
        {
            super(SOLIDDIAMOND_COMMAND_NAME, SymbolEnum.SOLID_DIAMOND);
            WmiTaskMonitor.registerSafeReadOnlyCommand(SOLIDDIAMOND_COMMAND_NAME);
        }
    }

    public static class PlotDiamondSymbolCommand extends WmiSymbolStyleCommand
    {
        private static final long serialVersionUID = 6367760935239635915L;

        public PlotDiamondSymbolCommand()
        {
            super(DIAMOND_COMMAND_NAME, SymbolEnum.DIAMOND);
            WmiTaskMonitor.registerSafeReadOnlyCommand(DIAMOND_COMMAND_NAME);

        }
    }

    public static class PlotAsteriskSymbolCommand extends WmiSymbolStyleCommand
    {
        private static final long serialVersionUID = 2155836234835997257L;

        public PlotAsteriskSymbolCommand()
        {
            super(ASTERISK_COMMAND_NAME, SymbolEnum.ASTERISK);
            WmiTaskMonitor.registerSafeReadOnlyCommand(ASTERISK_COMMAND_NAME);
        }
    }

    public static class PlotCrossSymbolCommand extends WmiSymbolStyleCommand
    {
        private static final long serialVersionUID = -8281422077831576649L;

        public PlotCrossSymbolCommand()
        {
            super(CROSS_COMMAND_NAME, SymbolEnum.CROSS);
            // Registration happens in each constructor, so it repeats every time an instance is
            // created.
            WmiTaskMonitor.registerSafeReadOnlyCommand(CROSS_COMMAND_NAME);

        }
    }
}
