/*
 * Four commands for the colouring schemes of a 3D plot, each with a fixed command name and a null
 * image path. They take their naming and resources from Plot3DCommand and add only their enabled
 * flags and display names.
 */
package com.tallezo.worksheet.command.plot.plot3d;

public abstract class Plot3DColor extends Plot3DCommand {

    protected Plot3DColor(String actionName, String imagePathString) {
    	// No radio group prefix is passed, so the command name becomes, for example,
    	// "Plot3D.Color.Z".
    	super(actionName, imagePathString);
    }

    protected byte getEnabledFlags() {
    	return 6;
    }
    
    public static class PlotColorZGrayscale extends Plot3DColor {
        public PlotColorZGrayscale() {
        	super("Color.Z (Grayscale)", null);
        }
        public String getActionName() {
            return "Plot Color Z Grayscale";
        }
    }
    
    public static class PlotColorZHue extends Plot3DColor {
        public PlotColorZHue() {
        	super("Color.Z (Hue)", null);        	
        }
        public String getActionName() {
            return "Plot Color Z Hue";
        }
    }
    
    public static class PlotColorZ extends Plot3DColor {
        public PlotColorZ() {
        	super("Color.Z", null);        	
        }
        public String getActionName() {
            return "Plot Color Z";
        }
    }
    
    public static class PlotColorXYZ extends Plot3DColor {
        public PlotColorXYZ() {
        	super("Color.XYZ", null);        	
        }
        public String getActionName() {
            return "Plot Color XYZ";
        }
    }
}
