package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.AxesStyleEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.option.AxesStyleOption;
import com.tallezo.plot.model.option.PlotOption;

public class WmiPlotAxesStyleCommand extends WmiPlotCommand {


    /**
     * Instantiates a new plot axes style command.
     *
     * @param commandKey the command key
     * @param opt the axes style
     * @param type the type
     */
    public WmiPlotAxesStyleCommand(String commandKey, AxesStyleEnum opt, int type) { 
        // The axes style enum is wrapped in the option this command applies.
        this(commandKey, new AxesStyleOption(opt), type);
    }

    /**
     * Instantiates a new plot axes style command.
     *
     * @param commandKey the command key
     * @param opt the axes style option
     * @param type the type
     */
    protected WmiPlotAxesStyleCommand(String commandKey, AxesStyleOption opt, int type) { 
        super(commandKey, opt, type);
    }


    /**
     * Determine whether the supplied option matches the axes style applied
     * to the plot.
     *
     * @param opt the option to check
     * @param view The view on which to check the applied option
     * @return <code>true</code> if the supplied Option produced the applied option, 
     * <code>false</code> otherwise.
     */
    protected boolean isApplicable(PlotOption opt, WmiPlotView view) {
        boolean applicable = false;
        // A null view or plot manager makes the command not applicable.
        if (view != null) {
            PlotManager manager = view.getPlotManager();
            if (manager != null) {
                // Matches by suffix. If the manager reports "box", an option whose text ends in "
                // box" is applicable.
                applicable = opt.toString().endsWith(" "+manager.getAxesStyleAsString());
            }
        }
        return applicable;
    }

    /**
     * Returns this command's type.
     *
     * @return a int specifying its type.
     */
    public int getCommandType() {
        return 1;
    }
}
