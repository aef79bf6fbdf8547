/*
 * Radio-style commands for choosing the light model of a 3D plot, one subclass per LightModelEnum
 * value. Each constructor passes a "^"-prefixed name with no icon and then stores its enum in
 * selectedValue. isSelected reads the selected worksheet plot through PlotCommand. It reports a
 * match only when that plot is 3D and its light model string equals the stored enum's string.
 */
package com.tallezo.worksheet.command.plot.plot3d;

import com.tallezo.plot.LightModelEnum;
import com.tallezo.worksheet.command.plot.PlotCommand;
import com.tallezo.worksheet.document.plot.WorksheetPlotModel;

public abstract class Plot3DLighting extends Plot3DCommand {

	
    /**
     * Assigned in each subclass constructor and compared by its toString, not by identity, with
     * the plot manager's light model string.
     */
    protected LightModelEnum selectedValue;

	
    protected Plot3DLighting(String actionName, String imagePathString) {
    	super(actionName, imagePathString, "^");
    }

    public int getCommandType() {
        return 1;
    }
    
    /**
     * Selection needs a selected plot model, then a selected 3D plot, then a non-null light model
     * string equal to selectedValue's string; if any of these is missing, the result stays false.
     */
    public boolean isSelected() {
        boolean selected = false;
        WorksheetPlotModel selectedPlotModel = PlotCommand.getSelectedWksPlotModel();
        if (selectedPlotModel != null) {
            // The light model string is fetched before the 3D check, so the plot manager is
            // queried even when the selected plot is not 3D.
            String lighting = selectedPlotModel.getPlotManager().getLightModelAsString();
            if (PlotCommand.isSelectedPlot3D()){
                // A null light model string reports false for every scheme, including No Lighting,
                // whose match depends on the string of LightModelEnum.NONE.
                selected = lighting == null ? false : selectedValue.toString().equals(lighting);
            }
        }
        return selected;
    }
    
    public static class Plot3DLightingLightScheme4 extends Plot3DLighting {
        public Plot3DLightingLightScheme4(){
        	super("Lighting.Light Scheme 4", null);
        	selectedValue = LightModelEnum.LIGHT_4;
        }
        public String getActionName() {
            return "Plot3D Lighting Light Scheme 4";
        }
    }
    
    public static class Plot3DLightingLightScheme3 extends Plot3DLighting {
        public Plot3DLightingLightScheme3(){
        	super("Lighting.Light Scheme 3", null);
        	selectedValue = LightModelEnum.LIGHT_3;
        }
        public String getActionName() {
            return "Plot3D Lighting Light Scheme 3";
        }
    }

    public static class Plot3DLightingLightScheme2 extends Plot3DLighting {
        public Plot3DLightingLightScheme2(){
        	super("Lighting.Light Scheme 2", null);
        	selectedValue = LightModelEnum.LIGHT_2;
        }
        public String getActionName() {
            return "Plot3D Lighting Light Scheme 2";
        }
    }
    
    public static class Plot3DLightingLightScheme1 extends Plot3DLighting {
        public Plot3DLightingLightScheme1(){
        	super("Lighting.Light Scheme 1", null);
        	selectedValue = LightModelEnum.LIGHT_1;
        }
        public String getActionName() {
            return "Plot3D Lighting Light Scheme 1";
        }
    }

    public static class Plot3DLightingUserLighting extends Plot3DLighting {
        public Plot3DLightingUserLighting(){
        	super("Lighting.User Lighting", null);        	
        	selectedValue = LightModelEnum.USER;
        }
        public String getActionName() {
            return "Plot3D Lighting User Lighting";
        }
    }

    public static class Plot3DLightingNoLighting extends Plot3DLighting {
        public Plot3DLightingNoLighting(){
        	super("Lighting.No Lighting", null);
        	selectedValue = LightModelEnum.NONE;

        }
        public String getActionName() {
            return "Plot3D Lighting No Lighting";
        }
    }
}
