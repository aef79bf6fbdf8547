/*
 * Menu commands for plot line style, line width, symbol size and symbol shape. The style
 * subclasses share isSelected, which uses the empty LineStyle and SymbolStyle marker interfaces to
 * choose how to compare the command with the selected plot: line styles by the integer of the
 * option looked up under the action name, and symbols by the stored selectedValue. Width and
 * symbol size are not styles. Each asks for a bounded integer through a validating dialog, applies
 * it as an option of the selected plot, and clears the plot's selection when the dialog is
 * cancelled.
 */
package com.tallezo.worksheet.command.plot;

import com.tallezo.plot.PlotManager;
import com.tallezo.plot.SymbolEnum;
import com.tallezo.plot.model.option.LineStyleOption;
import com.tallezo.plot.model.option.SymbolSizeOption;
import com.tallezo.plot.model.option.ThicknessOption;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.plot.WorksheetPlotModel;

import java.awt.event.ActionEvent;

public abstract class PlotStyle extends PlotCommand {

    /**
     * Symbol the command stands for; it is set in each SymbolStyle constructor and read by
     * isSelected, which needs it non-null for those subclasses.
     */
    protected Object selectedValue;

    protected PlotStyle(String label, String iconPath) {
        super(label, iconPath);
    }
    
    public boolean isSelected() {
        boolean selected = false;
        WorksheetPlotModel model = PlotCommand.getSelectedWksPlotModel();
        if (model != null) {
            PlotManager manager = model.getPlotManager();
            // The branch is picked by marker interface, not by class; a subclass implementing
            // neither, such as PlotSymbolDefault, is never reported as selected.
            if (this instanceof LineStyle) {
                // For example, PlotLineStyleDot looks up the option under "Style Line Style Dot"
                // and is selected when that option's integer equals the manager's current dash
                // pattern.
                selected = ((LineStyleOption)PlotCommand.getPlotOption(getActionName())).get() == manager.getDashPatternAsInt();
            } else if (this instanceof SymbolStyle) {
                // Compared by string form: PlotSymbolBox matches when SymbolEnum.BOX.toString()
                // equals the manager's symbol string.
                selected = selectedValue.toString().equals(manager.getSymbolAsString());
            }
        }
        return selected;
    }

    public abstract String getActionName();

    public int getCommandType() {
        return 1;
    }

    /**
     * Marker with no members; implementing it routes isSelected to the dash-pattern check.
     */
    public interface LineStyle {
    }

    /**
     * Marker with no members; implementing it routes isSelected to the selectedValue check.
     */
    public interface SymbolStyle {
    }

    /**
     * The default line style keeps command type 0 instead of the inherited 1, like the default
     * symbol and symbol size commands.
     */
    public static class PlotLineStyleDefault extends PlotStyle implements LineStyle {

        public PlotLineStyleDefault() {
            super("Plot.Style.Line Style.(5) Default", null);
        }

        public String getActionName() {
            return "Style Line Style Default";
        }

        public int getCommandType() {
            return 0;
        }
    }

    public static class PlotLineStyleSolid extends PlotStyle implements LineStyle {

        public PlotLineStyleSolid() {
            super("^Plot.Style.Line Style.(1) Solid", null);
        }

        public String getActionName() {
            return "Style Line Style Solid";
        }
    }

    public static class PlotLineStyleDot extends PlotStyle implements LineStyle {

        public PlotLineStyleDot() {
            super("^Plot.Style.Line Style.(2) Dot", null);
        }

        public String getActionName() {
            return "Style Line Style Dot";
        }
    }

    public static class PlotLineStyleDashDot extends PlotStyle implements LineStyle {

        public PlotLineStyleDashDot() {
            super("^Plot.Style.Line Style.(4) DashDot", null);
        }

        public String getActionName() {
            return "Style Line Style DashDot";
        }
    }

    public static class PlotLineStyleDash extends PlotStyle implements LineStyle {

        public PlotLineStyleDash() {
            super("^Plot.Style.Line Style.(3) Dash", null);
        }

        public String getActionName() {
            return "Style Line Style Dash";
        }
    }

    public static class PlotLineWidth extends PlotCommand {

        public PlotLineWidth() {
            super("Plot.Style.Line Width", null);
        }

        public String getActionName() {
            return "Style Line Width";
        }

        public boolean hasDialog() {
            return true;
        }

        public void doCommand(ActionEvent command) {
            // Captured before the dialog opens, so a cancel clears the selection of the plot that
            // was selected when the command started.
            WorksheetPlotModel plotModel = PlotCommand.getSelectedWksPlotModel();
            PlotCommand.notifyCommandTriggered();
            // Accepts whole widths from 1 to 50.
            WorksheetDialog.IntegerRangeValidator validator = new WorksheetDialog.IntegerRangeValidator("Line width", 1, 50);
            Object result = WorksheetDialog.getInputWithValidation("Style_line_width", "Enter_new_line_width", validator,
                            getStaticResourceBundle());
            if (result != null) {
                // The accepted number comes from the validator; the dialog result is only tested
                // for null to detect a cancel.
                Integer value = (Integer)validator.getValue();
                PlotCommand.setSelectedPlotOption(new ThicknessOption(value));
            } else if (plotModel != null) { // dialog cancelled by user, and the model is still valid, clear selection
                plotModel.clearSelection();
            }
        }
    }

    public static class PlotSymbolSize extends PlotCommand {

        public PlotSymbolSize() {
            super("Plot.Style.Symbol Size", null);
        }

        public PlotSymbolSize(String label, String imagePath) {
            super(label, imagePath);
        }

        public String getActionName() {
            return "Style Symbol Size";
        }

        public boolean hasDialog() {
            return true;
        }

        public int getCommandType() {
            return 0;
        }

        public void doCommand(ActionEvent command) {
            WorksheetPlotModel plotModel = PlotCommand.getSelectedWksPlotModel();
            PlotCommand.notifyCommandTriggered();
            // Accepts symbol sizes from 1 to 500; otherwise it works like line width, applying a
            // SymbolSizeOption instead of a ThicknessOption.
            WorksheetDialog.IntegerRangeValidator validator = new WorksheetDialog.IntegerRangeValidator("Symbol size", 1, 500);
            Object result = WorksheetDialog.getInputWithValidation("Style_symbol_size", "Enter_new_symbol_size",
                            validator, getStaticResourceBundle());
            if (result != null) {
                Integer value = (Integer)validator.getValue();
                PlotCommand.setSelectedPlotOption(new SymbolSizeOption(value));
            } else if (plotModel != null) { // dialog cancelled by user, and the model is still valid, clear
                                            // selection
                plotModel.clearSelection();
            }
        }
    }

    /**
     * Implements neither marker interface and sets no selectedValue, so the inherited isSelected
     * always returns false for it.
     */
    public static class PlotSymbolDefault extends PlotStyle {

        public PlotSymbolDefault() {
            super("Plot.Style.Symbol.Default", null);
        }

        public String getActionName() {
            // Returns a 2D or 3D variant of the name depending on the selected plot.
            return (PlotCommand.isSelectedPlot2D()) ? "Style Symbol Default 2D" : "Style Symbol Default 3D";
        }

        public int getCommandType() {
            return 0;
        }
    }

    public static class PlotSymbolBox extends PlotStyle implements SymbolStyle {

        public PlotSymbolBox() {
            super("^Plot.Style.Symbol.Box", null);
            // Each symbol subclass stores its SymbolEnum here right after the super call, so it is
            // in place once construction ends.
            this.selectedValue = SymbolEnum.BOX;
        }

        public String getActionName() {
            return "Style Symbol Box";
        }
    }

    public static class PlotSymbolCircle extends PlotStyle implements SymbolStyle {

        public PlotSymbolCircle() {
            super("^Plot.Style.Symbol.Circle", null);
            this.selectedValue = SymbolEnum.CIRCLE;
        }

        public String getActionName() {
            return "Style Symbol Circle";
        }
    }

    public static class PlotSymbolCross extends PlotStyle implements SymbolStyle {

        public PlotSymbolCross() {
            super("^Plot.Style.Symbol.Cross", null);
            this.selectedValue = SymbolEnum.CROSS;
        }

        public String getActionName() {
            return "Style Symbol Cross";
        }
    }

    public static class PlotSymbolDiamond extends PlotStyle implements SymbolStyle {

        public PlotSymbolDiamond() {
            super("^Plot.Style.Symbol.Diamond", null);
            this.selectedValue = SymbolEnum.DIAMOND;
        }

        public String getActionName() {
            return "Style Symbol Diamond";
        }
    }

    public static class PlotSymbolPoint extends PlotStyle implements SymbolStyle {

        public PlotSymbolPoint() {
            super("^Plot.Style.Symbol.Point", null);
            this.selectedValue = SymbolEnum.POINT;
        }

        public String getActionName() {
            return "Style Symbol Point";
        }
    }

}
