/*
 * Builds kernel commands that change a plot panel's contents, evaluates them, and applies the
 * kernel's reply back to the panel. rangeToString and formatRanges turn the panel's axis ranges
 * into text, and buildChangePlotCommand puts that text, the equations and the axis labels into one
 * ChangePlot call. When an evaluation finishes, update() dispatches on the result type:
 * replotFromDag turns a table of rows into a new ChangePlot command and evaluates it at once
 * through derive, and applyPlotChanges hands each newly returned component to the panel.
 * Subclasses can override getSeriesList, derive, sendCommand and formatErrorResults.
 */
package com.tallezo.worksheet.plot;

import com.avs.openviz2.fw.AxisEnum;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.BlockingEvaluation;
import com.tallezo.mathdoc.dialog.MessageDialog;
import com.tallezo.plot.util.Range;

import java.util.ArrayList;
import java.util.Vector;

public class PlotPanelCommand extends BlockingEvaluation {

    /**
     * Names for the components this command adds, indexed by each new component's position after
     * the existing ones; may be null, in which case components are sent without a name.
     */
    protected String[] seriesNames = null;
    /**
     * While true, the next result of type 3 is handled as a replot table instead of as plot
     * changes; update() clears it after that one use.
     */
    protected boolean replotPending = false;

    protected PlotPanel plotSource = null;
    protected String plotName = null;

    /**
     * plotSource must be non-null, since its worksheet model supplies the kernel before the field
     * is set; the command text becomes plotName and is returned by getCommand.
     */
    protected PlotPanelCommand(PlotPanel plotSource, String command, String[] seriesNames) {
        super(plotSource.getWorksheetModel().getKernelID(),
                plotSource.getWorksheetModel().getKernelListener());
        this.plotSource = plotSource;
        this.plotName = command;
        this.seriesNames = seriesNames;
    }

    /**
     * ranges holds min/max pairs: indices 0-1 for the first axis, 2-3 for the second, and 4-5 for
     * a third only when the length is exactly 6. A true isDefault entry replaces that pair with
     * DEFAULT, and a null isDefault means every pair is written out. Example: {0,1,-2,2} with
     * {false,true} gives "0.0..1.0,DEFAULT".
     */
    public static String formatRanges(double ranges[], boolean[] isDefault) {
        StringBuffer newRanges = new StringBuffer();

        if (isDefault != null && isDefault[0]) {
            newRanges.append("DEFAULT");
        } else {
            newRanges.append(ranges[0]);
            newRanges.append("..");
            newRanges.append(ranges[1]);
        }
        newRanges.append(",");

        if (isDefault != null && isDefault[1]) {
            newRanges.append("DEFAULT");
        } else {
            newRanges.append(ranges[2]);
            newRanges.append("..");
            newRanges.append(ranges[3]);
        }

        if (ranges.length == 6) {
            newRanges.append(",");

            if (isDefault != null && isDefault[2]) {
                newRanges.append("DEFAULT");
            } else {
                newRanges.append(ranges[4]);
                newRanges.append("..");
                newRanges.append(ranges[5]);
            }
        }

        return newRanges.toString();
    }

    /**
     * Emits four lists and two values: current equations each paired with a colour (and in 2D the
     * legend entry at the same index), then current followed by new equations, then axis labels,
     * the component count and VIEW(ranges). Example in 2D with current x^2 (legend L), new sin(x)
     * and labels x,y:
     * `SMARTPLOT2D/ChangePlot`([[x^2,COLOUR(RGB,0,1,0),LEGEND("L")]],[x^2,sin(x)],[x,y],N,VIEW(...));
     * where N is the component count.
     */
    public static String buildChangePlotCommand(PlotPanel plot, ArrayList currentEquations, ArrayList newEquations, String ranges) {
        String[] labels = plot.getAxesLabels();

        Vector legend = plot.getPlotManager().getLegendEntries();

        StringBuffer plotCommand = new StringBuffer();
        plotCommand.append((plot.is2D()) ? "`SMARTPLOT2D/ChangePlot`(" : "`SMARTPLOT3D/ChangePlot`(");
        plotCommand.append("[");

        if (currentEquations != null) {
            for (int i = 0; i < currentEquations.size(); i++) {
                plotCommand.append("[");
                plotCommand.append(currentEquations.get(i));
                plotCommand.append(",COLOUR(RGB,0,1,0)");
                if (plot.is2D()) {
                    plotCommand.append(",LEGEND(\"");
                    plotCommand.append(legend.elementAt(i));
                    plotCommand.append("\")");
                }
                plotCommand.append("]");
                if (i < currentEquations.size() - 1) {
                    plotCommand.append(",");
                }
            }
        }

        plotCommand.append("],");
        plotCommand.append("[");
        if (currentEquations != null) {
            for (int i = 0; i < currentEquations.size(); i++) {
                plotCommand.append(currentEquations.get(i));
                plotCommand.append(",");
            }
        }
        for (int i = 0; i < newEquations.size(); i++) {
            plotCommand.append(newEquations.get(i));
            if (i < newEquations.size() - 1) {
                plotCommand.append(",");
            }
        }
        plotCommand.append("],");
        plotCommand.append("[");

        for (int i = 0; i < labels.length; i++) {
            plotCommand.append(labels[i]);
            if (i < labels.length - 1) {
                plotCommand.append(",");
            }
        }

        plotCommand.append("]");
        plotCommand.append(",");
        plotCommand.append(plot.getComponentCount());
        plotCommand.append(",VIEW(");
        plotCommand.append(ranges);
        plotCommand.append("));");
        return plotCommand.toString();
    }

    /**
     * An axis is written as DEFAULT when the range has no explicit value for it; a 2D panel passes
     * four values and a 3D panel six, which selects the third-axis branch of formatRanges.
     */
    public static String rangeToString(PlotPanel planes) {
        Range range = planes.getAxesRange().getRange();

        if (planes.is2D()) {
            return formatRanges(new double[]{
                        range.getMin(AxisEnum.X),
                        range.getMax(AxisEnum.X),
                        range.getMin(AxisEnum.Y),
                        range.getMax(AxisEnum.Y)},
                    new boolean[]{!range.hasX(), !range.hasY()});
        } else {
            return formatRanges(new double[]{
                        range.getMin(AxisEnum.X),
                        range.getMax(AxisEnum.X),
                        range.getMin(AxisEnum.Y),
                        range.getMax(AxisEnum.Y),
                        range.getMin(AxisEnum.Z),
                        range.getMax(AxisEnum.Z)},
                    new boolean[]{!range.hasX(), !range.hasY(), !range.hasZ()});
        }
    }

    /**
     * Prints each child of each row to text; rows may differ in length. Any exception discards the
     * partial result and returns null.
     */
    public static String[][] toStringMatrix(Dag list) {
        String[][] strings = null;

        // make the array of strings the same length as the DAG
        try {
            strings = new String[list.getLength()][];

            // iterate through the rows
            for (int i = 0; i < list.getLength(); i++) {
                // copy the row into the array
                Dag row = list.getChild(i);
                strings[i] = new String[row.getLength()];

                // iterate through the columns
                for (int j = 0; j < row.getLength(); j++) {
                    // copy the individual strings from the DAG to the array 
                    strings[i][j] = DagBuilder.lPrint(row.getChild(j));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            strings = null;
        }

        return strings;
    }

    protected ArrayList getSeriesList() {
        return plotSource.getEquations();
    }

    protected PlotPanelCommand derive(String newCommand, String[] names) {
        return new PlotPanelCommand(plotSource, newCommand, names);
    }

    protected void sendCommand(Dag plotCommand, String seriesName) {
        plotSource.addPlotComponent(plotCommand, seriesName);
    }

    /**
     * Child 0 of the result is the component list, child 1 holds the axis labels and child 2 is
     * attached to every new component.
     */
    protected void applyPlotChanges(Dag result) {
        Dag plotComponents = result.getChild(0);
        Dag ranges = result.getChild(1);
        ArrayList currentComponents = getSeriesList();

        // The first components correspond to the equations that
        // we already knew about; only the components after them
        // are new.
        int currentComponentsSize = (currentComponents != null) ? currentComponents.size() : 0;
        int i;

        // The first entries of the reply line up with the equations already known, so they are not
        // sent again.
        for (i = 0; i < currentComponentsSize; i++) {
            if (DagUtil.isNameNamed(plotComponents.getChild(i), "false")) {
            }
        }

        // Iterate over the rest of the list of components from the kernel
        for (i = currentComponentsSize; i < plotComponents.getLength(); i++) {
            // Maps the reply position to a seriesNames index: with 2 known equations and 5
            // returned components, components 2, 3 and 4 are sent with names 0, 1 and 2.
            int index = i - currentComponentsSize;
            Dag component = plotComponents.getChild(i).getChild(1).getChild(0);

            // Each component is read from child 0 of child 1 of its entry and wrapped together
            // with result child 2 before it reaches the panel.
            sendCommand(Dag.createDag(29, new Dag[]{component, result.getChild(2)}, null, false), (seriesNames != null) ? seriesNames[index] : null);
        }

        // The base formatErrorResults returns false, so series names and labels are only updated
        // here when a subclass overrides it.
        if (formatErrorResults()) {
            // Add each new series name to the list of current components
            for (i = 0; i < seriesNames.length; i++) {
                currentComponents.add(seriesNames[i]);
            }

            // Update the axes labels from the kernel's result
            String[] labels = plotSource.getAxesLabels();
            for (i = 0; i < labels.length; i++) {
                // Axis label i is taken from child i of the second element of the result.
                labels[i] = ranges.getChild(i).getData();
            }
        }

    }

    /**
     * Column 0 of each row is taken as an equation; the new command keeps the panel's current
     * equations and ranges and uses the new equations as its series names.
     */
    protected void replotFromDag(Dag summary) {
        // get the Dag from the kernel as an array of strings
        String[][] table = toStringMatrix(summary);
        String[] newEquations = new String[table.length];
        for (int i = 0; i < table.length; i++) {
            // get the equation part of the row
            newEquations[i] = table[i][0];
        }
        // buildChangePlotCommand takes ArrayLists, so the array is copied into one in the same
        // order.
        ArrayList eqns = new ArrayList(newEquations.length);
        for (int i = 0; i < newEquations.length; i++) {
            eqns.add(newEquations[i]);
        }

        // build the command and evaluate it
        derive(buildChangePlotCommand(plotSource, plotSource.getEquations(), eqns, rangeToString(plotSource)), newEquations).urgentProcess();
    }

    protected boolean formatErrorResults() {
        return false;
    }

    protected String getCommand() {
        return plotName;
    }

    /**
     * Result type 0 shows an error with the result text, 3 replots or applies changes depending on
     * replotPending, 7 always replots, 5 and 6 throw, and any other type shows a generic error.
     */
    protected void update() {
        int state = getResultType();
        Object result = getResult();

        MessageDialog messageDialog = new MessageDialog("com.tallezo.worksheet.plot.resources.Plot");

        switch (state) {
            case 0:
                messageDialog.setTitle("Plot_Error");
                messageDialog.setMessage("Plot_Drop_Error_With_Error", result);
                messageDialog.setMessageType(102);
                messageDialog.show();
                break;
            case 3:
                if (replotPending) {
                    replotPending = false;
                    replotFromDag((Dag) result);
                } else {
                    applyPlotChanges((Dag) result);
                }

                break;
            case 5:
            case 6:
                throw new IllegalStateException();
            case 7:
                replotFromDag((Dag) result);
                break;
            default:
                // Unexpected condition, notify the user
                messageDialog.setTitle("Plot_Error");
                messageDialog.setMessageKey("Plot_Drop_Error");
                messageDialog.setMessageType(102);
                messageDialog.show();
                break;
        }
    }


}
