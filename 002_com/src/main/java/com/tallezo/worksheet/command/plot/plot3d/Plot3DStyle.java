/*
 * Radio-style commands that choose and report the drawing style or grid style of the selected 3D
 * plot. Each subclass stores a value in selectedValue: a PlotStyleEnum, a GridStyleEnum or, for
 * the default entry, a string. isSelected uses the subclass type to pick which plot manager string
 * to compare with: the two grid style commands match the grid style, and all others match the plot
 * style. Several style commands add a check that the selected plot is 3D on top of that match.
 */
package com.tallezo.worksheet.command.plot.plot3d;

import com.tallezo.plot.GridStyleEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.PlotStyleEnum;
import com.tallezo.worksheet.command.plot.PlotCommand;
import com.tallezo.worksheet.document.plot.WorksheetPlotModel;

public abstract class Plot3DStyle extends Plot3DCommand {

    /**
     * Typed as Object because it holds values of different kinds; only its toString is used.
     */
    protected Object selectedValue;

    protected Plot3DStyle(String actionName, String imagePathString) {
        super(actionName, imagePathString, "^");
    }

    public abstract String getActionName();

    public int getCommandType() {
        return 1;
    }

    /**
     * With no selected plot model the result is false. The grid style branch also requires a 3D
     * plot, but the style branch does not, so subclasses that need the 3D test override this
     * method.
     */
    public boolean isSelected() {
        boolean selected = false;
        WorksheetPlotModel selectedPlotModel = PlotCommand.getSelectedWksPlotModel();

        if (selectedPlotModel != null) {
            PlotManager plotManager = selectedPlotModel.getPlotManager();
            // The test is by concrete type, so a new grid style command must be added here, or it
            // will be compared against the plot style instead.
            if (this instanceof Plot3DGridStyleRectangular || this instanceof Plot3DGridStyleTriangular) {
                selected = PlotCommand.isSelectedPlot3D() && selectedValue.toString().equals(plotManager.getGridStyleAsString());
            } else {
                selected = selectedValue.toString().equals(plotManager.getStyleAsString());
            }
        }
        return selected;
    }

    public static class Plot3DGridStyleRectangular extends Plot3DStyle {
        public Plot3DGridStyleRectangular() {
            super("Style.Grid Style.Rectangular", null);
            selectedValue = GridStyleEnum.RECTANGULAR;
        }

        public String getActionName() {
            return "Plot3D Style Grid Style Rectangular";
        }
    }
    public static class Plot3DGridStyleTriangular extends Plot3DStyle {
        public Plot3DGridStyleTriangular() {
            super("Style.Grid Style.Triangular", null);
            selectedValue = GridStyleEnum.TRIANGULAR;
        }

        public String getActionName() {
            return "Plot3D Style Grid Style Triangular";
        }
    }

    public static class Plot3DStyleDefault extends Plot3DStyle {
        public Plot3DStyleDefault(){
            super("Style.Default", null);
            selectedValue = "";
        }
        public String getActionName() {
            return "Plot3D Style Default";
        }
        /**
         * The only Plot3DStyle whose command type differs from the 1 returned by the base class.
         */
        public int getCommandType(){
            return 0; //override getCommand type for 'aut-check'
        }
    }

    public static class Plot3DStylePoint extends Plot3DStyle {
        public Plot3DStylePoint(){
            super("Style.Point", "p3point");
            selectedValue = PlotStyleEnum.POINT;
        }
        public String getActionName() {
            return "Plot3D Style Point";
        }
    }

    public static class Plot3DStyleWireFrame extends Plot3DStyle {
        public Plot3DStyleWireFrame(){
            super("Style.WireFrame", "p3wire");
            // Wire frame maps to PlotStyleEnum.LINE, not to an enum value of its own name.
            selectedValue = PlotStyleEnum.LINE;
        }
        public String getActionName() {
            return "Plot3D Style WireFrame";
        }

        /**
         * Checks for a 3D plot first, so this entry never shows as selected for a plot that is not
         * 3D, even when the style strings match.
         */
        public boolean isSelected() {
            return PlotCommand.isSelectedPlot3D() && super.isSelected();
        }
    }

    public static class Plot3DStyleContour extends Plot3DStyle {
        public Plot3DStyleContour(){
            super("Style.Contour", "p3cont");
            selectedValue = PlotStyleEnum.CONTOUR;
        }
        public String getActionName() {
            return "Plot3D Style Contour";
        }

        public boolean isSelected() {
            return PlotCommand.isSelectedPlot3D() && super.isSelected();
        }
    }

    public static class Plot3DStyleHiddenLine extends Plot3DStyle {
        public Plot3DStyleHiddenLine(){
            super("Style.Hidden Line", "p3hidden");
            selectedValue = PlotStyleEnum.HIDDEN;
        }
        public String getActionName() {
            return "Plot3D Style Hidden Line";
        }
        public boolean isSelected() {
            return PlotCommand.isSelectedPlot3D() && super.isSelected();
        }
    }

    public static class Plot3DStylePatchContour extends Plot3DStyle {
        public Plot3DStylePatchContour(){
            super("Style.Patch and Contour", "p3ptcont");
            selectedValue = PlotStyleEnum.PATCHCONTOUR;
        }
        public String getActionName() {
            return "Plot3D Style Patch and Contour";
        }
        public boolean isSelected() {
            return PlotCommand.isSelectedPlot3D() && super.isSelected();
        }
    }

    public static class Plot3DStylePatchNoGrid extends Plot3DStyle {
        public Plot3DStylePatchNoGrid(){
            super("Style.Patch w/o Grid", "p3ptchng");
            selectedValue = PlotStyleEnum.PATCHNOGRID;
        }
        public String getActionName() {
            return "Plot3D Style Patch w/o Grid";
        }
        public boolean isSelected() {
            return PlotCommand.isSelectedPlot3D() && super.isSelected();
        }
    }

    /**
     * Like Point and Default, Patch keeps the inherited isSelected, so it can match the plot style
     * without the 3D test that the wire frame, contour, hidden line and other patch styles add.
     */
    public static class Plot3DStylePatch extends Plot3DStyle {
        public Plot3DStylePatch(){
            super("Style.Patch", "p3patch");
            selectedValue = PlotStyleEnum.PATCH;
        }
        public String getActionName() {
            return "Plot3D Style Patch";
        }
    }
    
}
