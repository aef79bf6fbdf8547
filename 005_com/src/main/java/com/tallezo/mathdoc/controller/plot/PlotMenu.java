/*
 * Builds the Plot menu. Loading the class runs PlotCommand.loadCommands. The constructor then uses
 * a named menu builder if one exists, or otherwise initializes from the Plot resource bundle.
 * Because the completion flag is static, commands are registered only on the first construction.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

public class PlotMenu extends WmiMenu {

	private static final long serialVersionUID = 0L;
	private static boolean commandsInitialized = false;
	static {
        PlotCommand.loadCommands();
    }
    
    public PlotMenu() {
        WmiMenuBuilder builder = getMenuBuilder(getMenuBuilderName());
        if (builder == null) {
            initialize("Plot", getResourceLocation());
        }
        
        if (!getCommandInitializationComplete()) {
            if (builder != null) {
                builder.loadCommands();
            } else {
                WmiCommand.registerCommands(getMenuResourceBundle());
            }
            setCommandInitializationComplete(true);
        }

        buildMenu(builder);
    }
    
    protected String getMenuBuilderName() {
        return "Plot";
    }

    protected String getResourceLocation() {
        return "com.tallezo.mathdoc.controller.plot.resources.Plot";
    }

    /**
     * Subclasses can override this getter and setter to keep their own initialization flag instead
     * of the shared static one.
     */
    protected boolean getCommandInitializationComplete() {
        return commandsInitialized;
    }

    protected void setCommandInitializationComplete(boolean done) {
        commandsInitialized = done;
    }
    
}
