package com.tallezo.worksheet.command.plot.plot2d;

import com.tallezo.worksheet.command.plot.PlotCommand;

import java.util.ResourceBundle;

/**
 * The <code>Plot2DCommand</code> class represents commands that can be
 * executed when a 2D plot is selected.
 */
public abstract class Plot2DCommand extends PlotCommand
{
    /**
     * Static, so one bundle serves every 2D command, and each call to setStaticResourceBundle
     * replaces it for all of them.
     */
    private static ResourceBundle plot2dResources = null;

    /**
     * Makes a new Plot2DCommand.
     * @param name String - the name of this Plot2DCommand
     * @param id String - the id of this Plot2DCommand
     * @param prefix String - the prefix to be joined to the name
     */
    protected Plot2DCommand(String name, String id, String prefix) 
    {
        // The prefix goes before "Plot2D.", so "^" with "Style.Line" gives "^Plot2D.Style.Line".
        super(prefix + "Plot2D." + name, id);
    }

    /**
     * Makes new Plot2DCommand calls its primary contructor with an empty prefix parameter
     * @param name
     * @param id
     */
    protected Plot2DCommand(String name, String id)
    {
    	this(name, id, "");
    }

    /**
     * Gets the resource path.
     */
    public String getResourcePath()
    {
        // This appends to the parent's dotted package path, while getImagePath appends a
        // slash-separated path.
        return super.getResourcePath() + ".plot.plot2d.resources.Plot2D" ;
    }

    /**
     * Gets the image path.
     */
    public String getImagePath()
    {
        return super.getImagePath() + "/plot/plot2d/resources/";
    }

    /**
     * The enabled constraints of the Plot2DCommand.
     * @return byte - byte representing the enabled constraints
     */
    protected byte getEnabledFlags() {
		return 5;
	}

    /**
     * Stores the resource bundle shared by all 2D plot commands.
     */
    protected void setStaticResourceBundle(ResourceBundle resources)
    {
        plot2dResources = resources;
    }

    /**
     * Returns the resource bundle shared by all 2D plot commands.
     */
    protected ResourceBundle getStaticResourceBundle()
    {
        return plot2dResources;
    }


}
