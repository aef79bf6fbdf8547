/*
 * Sets the symbol glyph of plot points, with one subclass per glyph, and each subclass registers
 * its command name with the dispatcher when constructed. A command is applicable only when the
 * plot is enabled for it and the given option's text ends with a space followed by the plot's
 * current symbol name. Without a glyph the command holds no preset option. In that case
 * getDefaultOption supplies one built from whether the active plot is two-dimensional.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.SymbolEnum;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.model.option.SymbolGlyphOption;
import com.tallezo.worksheet.plot.PlotViews;

public class WmiSymbolStyleCommand extends WmiPlotCommand
{

    protected WmiSymbolStyleCommand(String cmdName, SymbolEnum glyph, int option)
    {
        // A null glyph, as the default-symbol command passes, leaves the preset option null.
        super(cmdName, glyph != null ? new SymbolGlyphOption(glyph) : null, option);
    }

    protected WmiSymbolStyleCommand(String cmdName, SymbolEnum glyph)
    {
        // Commands built with only a glyph use 3 as the last superclass argument.
        this(cmdName, glyph, 3);
    }

    protected boolean isApplicable(PlotOption plotOption, WmiPlotView activePlot)
    {
        boolean enable = false;
        // Here option is the inherited field, not the plotOption argument, so a command with no
        // preset option is never applicable.
        if (option != null && super.isEnabledForPlot(activePlot))
        {
            //The option applies when its text ends with the plot's current symbol
            PlotManager manager = (activePlot == null) ? null : activePlot.getPlotManager();
            // The leading space stops a partial match: with the symbol name box, text ending in
            // solidbox fails, while text ending in a space and box passes.
            enable = ((manager != null && plotOption.toString().endsWith(" " + manager.getSymbolAsString())) ? true : false);
        }

        return enable;
    }


    public int getCommandType()
    {
        return 1;
    }

    protected PlotOption getDefaultOption(WmiPlotView activePlot)
    {
        SymbolGlyphOption option = null;
        // Without an active plot there is no default option, and null is returned.
        if (activePlot != null)
        {
            boolean twoDimensional = PlotViews.isTwoDimensional(activePlot);
            option = new SymbolGlyphOption(twoDimensional);
        }

        return option;
    }

    
    /**
     * Built with no glyph, so it carries no preset option and relies on getDefaultOption.
     */
    public static class PlotDefaultSymbolCommand extends WmiSymbolStyleCommand
    {
        public PlotDefaultSymbolCommand()
        {
            super("Plot.Symbol.Default", null);

            CommandDispatcher.addCommandName("Plot.Symbol.Default");
        }
    }

    /**
     * Each glyph command below passes its SymbolEnum constant to the superclass, then adds to the
     * dispatcher the same name string it gave the superclass.
     */
    public static class PlotPointSymbolCommand extends WmiSymbolStyleCommand
    {
        public PlotPointSymbolCommand()
        {
            super("Plot.Symbol.Point", SymbolEnum.point);

            CommandDispatcher.addCommandName("Plot.Symbol.Point");
        }
    }

    public static class PlotAsteriskSymbolCommand extends WmiSymbolStyleCommand
    {
        public PlotAsteriskSymbolCommand()
        {
            super("Plot.Symbol.Asterisk", SymbolEnum.asterisk);

            CommandDispatcher.addCommandName("Plot.Symbol.Asterisk");
        }
    }

    public static class PlotCrossSymbolCommand extends WmiSymbolStyleCommand
    {
        public PlotCrossSymbolCommand()
        {
            super("Plot.Symbol.Cross", SymbolEnum.cross);

            CommandDispatcher.addCommandName("Plot.Symbol.Cross");
        }
    }

    public static class PlotBoxSymbolCommand extends WmiSymbolStyleCommand
    {
        public PlotBoxSymbolCommand()
        {
            super("Plot.Symbol.Box", SymbolEnum.box);

            CommandDispatcher.addCommandName("Plot.Symbol.Box");
        }
    }

    public static class PlotCircleSymbolCommand extends WmiSymbolStyleCommand
    {
        public PlotCircleSymbolCommand()
        {
            super("Plot.Symbol.Circle", SymbolEnum.circle);

            CommandDispatcher.addCommandName("Plot.Symbol.Circle");
        }
    }
    
    public static class PlotDiamondSymbolCommand extends WmiSymbolStyleCommand
    {
        public PlotDiamondSymbolCommand()
        {
            super("Plot.Symbol.Diamond", SymbolEnum.diamond);            
    
            CommandDispatcher.addCommandName("Plot.Symbol.Diamond");
        }
    }
    
    public static class PlotSolidBoxSymbolCommand extends WmiSymbolStyleCommand
    {
        public PlotSolidBoxSymbolCommand()
        {
            super("Plot.Symbol.SolidBox", SymbolEnum.solidBox);

            CommandDispatcher.addCommandName("Plot.Symbol.SolidBox");
        }
    }

    public static class PlotSolidCircleSymbolCommand extends WmiSymbolStyleCommand
    {
        public PlotSolidCircleSymbolCommand()
        {
            super("Plot.Symbol.SolidCircle", SymbolEnum.solidCircle);

            CommandDispatcher.addCommandName("Plot.Symbol.SolidCircle");
        }
    }
    
    public static class PlotSolidDiamondSymbolCommand extends WmiSymbolStyleCommand
    {
        public PlotSolidDiamondSymbolCommand()
        {
            super("Plot.Symbol.SolidDiamond", SymbolEnum.solidDiamond);

            CommandDispatcher.addCommandName("Plot.Symbol.SolidDiamond");
        }
    }
}
