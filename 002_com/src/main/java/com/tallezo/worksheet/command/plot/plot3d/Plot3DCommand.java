/*
 * Common base for the 3D plot commands that builds each command name from an optional radio group
 * prefix, "Plot3D." and the action name. It also points resource and image lookups at the plot3d
 * package folders. One ResourceBundle is kept in a static field, so all 3D commands share it once
 * it is set.
 */
package com.tallezo.worksheet.command.plot.plot3d;

import com.tallezo.worksheet.command.plot.PlotCommand;

import java.util.ResourceBundle;

public abstract class Plot3DCommand extends PlotCommand {

	/**
	 * Static, so the bundle stored through setStaticResourceBundle is shared by every
	 * Plot3DCommand subclass; it is null until set.
	 */
	private static ResourceBundle plot3dResources = null;
	
    protected Plot3DCommand(String actionName, String imagePathString) {
    	this(actionName, imagePathString, "");
    }
    
    protected Plot3DCommand(String actionName, String imagePathString, String radioGroupName) {
    	// With prefix "^" and action "Axes.None" this yields "^Plot3D.Axes.None"; with an empty
    	// prefix it yields "Plot3D.Axes.None".
    	super(new StringBuffer().append(radioGroupName).append("Plot3D.").append(actionName).toString(), 
    		imagePathString);
    }

    public String getResourcePath() {
        return super.getResourcePath() + ".plot.plot3d.resources.Plot3D";
    }

    public String getImagePath() {        
    	return super.getImagePath() + "/plot/plot3d/resources/";
    }
    
    protected byte getEnabledFlags() {
    	return 6;
    }
    
    protected void setStaticResourceBundle(ResourceBundle to) {
    	plot3dResources = to;
    }
    protected ResourceBundle getStaticResourceBundle() {
    	return plot3dResources;
    }    
}
