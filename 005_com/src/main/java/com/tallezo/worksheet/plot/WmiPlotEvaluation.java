/*
 * Builds kernel command strings for a worksheet plot and handles what the kernel sends back.
 * update() dispatches on the result type: a Dag result goes either to processRealMath, which
 * passes each newly added plot to processPlot, or to processSmartPlot. processSmartPlot parses the
 * returned options into plot names and builds a ChangePlot command with createAxesUpdateCommand
 * and getRangeString. It then starts a follow-up evaluation carrying those names as its equations.
 * setFormula arms a one-shot flag so that the next Dag result is treated as a whole smartplot.
 * getExistingPlotList, getNextEvaluation, processPlot and shouldUpdatePlotList are hooks that a
 * subclass can override.
 */
package com.tallezo.worksheet.plot;

import com.avs.openviz2.fw.AxisEnum;
import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.plot.util.Range;

import java.util.ArrayList;
import java.util.Vector;

/**
 *  Class which represents evaluation requests made by a plot.
 */
public class WmiPlotEvaluation extends BlockingEvaluation {

    /**
     * Resource bundle name passed to every WmiMessageDialog that update() creates.
     */
    private static final String RESOURCES = "com.tallezo.worksheet.plot.resources.Plot";

    /**
     * One name per newly added plot, indexed by position after the existing plots in
     * processRealMath; may be null, in which case processPlot receives null names.
     */
    protected String[] equations = null;
    /**
     * Set by setFormula and cleared by the first Dag result, so only that one result is routed to
     * processSmartPlot instead of processRealMath.
     */
    protected boolean expectingSmartplotOnRealMath = false;
    protected WmiWorksheetPlot plot = null;
    protected String plotFormula = null;

    /**
     * Kernel ID and listener are taken from the plot's document, so plot must not be null.
     */
    protected WmiPlotEvaluation(WmiWorksheetPlot plot, String formula, String[] equations) {
        super(plot.getDocument().getKernelID(), plot.getDocument().getKernelListener());
        this.plot = plot;
        this.plotFormula = formula;
        this.equations = equations;
    }

    public WmiPlotEvaluation(WmiWorksheetPlot plot) {
        this(plot, null, null);
    }

    /**
     * range holds min/max pairs per axis (4 entries for 2D, 6 for 3D), and a true flag prints that
     * axis as DEFAULT; a null defaultRanges prints every axis numerically. Example: {0,1,-2,2}
     * with {false,true} gives "0.0..1.0,DEFAULT".
     */
    public static String printRange(double[] range, boolean[] defaultRanges) {
        StringBuffer buff = new StringBuffer();
        if (defaultRanges != null && defaultRanges[0]) {
            buff.append("DEFAULT");
        } else {
            buff.append(range[0]);
            buff.append("..");
            buff.append(range[1]);
        }
        buff.append(",");
        if (defaultRanges != null && defaultRanges[1]) {
            buff.append("DEFAULT");
        } else {
            buff.append(range[2]);
            buff.append("..");
            buff.append(range[3]);
        }
        if (range.length == 6) {
            buff.append(",");
            if (defaultRanges != null && defaultRanges[2]) {
                buff.append("DEFAULT");
            } else {
                buff.append(range[4]);
                buff.append("..");
                buff.append(range[5]);
            }
        }
        return buff.toString();
    }

    /**
     * Builds the SmartPlot update command.
     */
    public static String createAxesUpdateCommand(WmiWorksheetPlot plot, ArrayList existingPlots, ArrayList newPlots, String range) {
        String[] labelArray = plot.getAxesLabels();
        Vector legend = plot.getPlotManager().getLegendEntries();
        StringBuffer buff = new StringBuffer();

        // The function name depends on whether the plot is 2D or 3D; the arguments are built the
        // same way for both.
        buff.append(
                plot.is2D()
                ? "`SMARTPLOT2D/ChangePlot`("
                : "`SMARTPLOT3D/ChangePlot`(");
        buff.append("[");

        // First list: each existing plot is paired with a fixed colour and, in 2D only, with the
        // legend entry at the same index, so the legend needs at least as many entries as
        // existingPlots.
        if (existingPlots != null) {
            for (int i = 0; i < existingPlots.size(); i++) {
                buff.append("[");
                buff.append(existingPlots.get(i));
                buff.append(",COLOUR(RGB,0,1,0)");
                if (plot.is2D()) {
                    buff.append(",LEGEND(\"");
                    buff.append(legend.elementAt(i));
                    buff.append("\")");
                }
                buff.append("]");
                if (i < existingPlots.size() - 1) {
                    buff.append(",");
                }
            }
        }
        buff.append("],");

        // Second list: every existing plot followed by every new plot; newPlots must not be null.
        // Example: existing [p1] and new [p2] give "[p1,p2],".
        buff.append("[");
        if (existingPlots != null) {
            for (int i = 0; i < existingPlots.size(); i++) {
                buff.append(existingPlots.get(i));
                buff.append(",");
            }
        }
        for (int i = 0; i < newPlots.size(); i++) {
            buff.append(newPlots.get(i));
            if (i < newPlots.size() - 1) {
                buff.append(",");
            }
        }
        buff.append("],");


        // Then the axis labels, the plot's component count and the VIEW range, e.g.
        // "[x,y],2,VIEW(0.0..1.0,DEFAULT));".
        buff.append("[");
        for (int i = 0; i < labelArray.length; i++) {
            buff.append(labelArray[i]);
            if (i < labelArray.length - 1) {
                buff.append(",");
            }
        }
        buff.append("]");
        buff.append(",");
        buff.append(plot.getPlotComponentCount());
        buff.append(",VIEW(");
        buff.append(range);
        buff.append("));");

        return buff.toString();
    }

    /**
     * An axis whose hasX, hasY or hasZ is false is written as DEFAULT.
     */
    public static String getRangeString(WmiWorksheetPlot plot) {
        // Axes missing from the range are flagged as DEFAULT; the array length (4 or 6) tells
        // printRange whether to print a third axis.
        Range range = plot.getRange().getRange();

        if (plot.is2D()) {
            return printRange(new double[]{range.getMin(AxisEnum.X), range.getMax(AxisEnum.X),
                    range.getMin(AxisEnum.Y), range.getMax(AxisEnum.Y)},
                    new boolean[]{!range.hasX(), !range.hasY()});
        } else {
            return printRange(new double[]{range.getMin(AxisEnum.X), range.getMax(AxisEnum.X),
                    range.getMin(AxisEnum.Y), range.getMax(AxisEnum.Y),
                    range.getMin(AxisEnum.Z), range.getMax(AxisEnum.Z)},
                    new boolean[]{!range.hasX(), !range.hasY(), !range.hasZ()});
        }
    }

    /**
     * Break up a list of PLOT options into an array of arrays,
     * one printed string per option element.
     *
     * @param inputDag A Dag returned from the kernel.
     *
     * @return The break up of PLOT options, or null on failure.
     */
    public static String[][] parsePlotOptions(Dag inputDag) {
        // Rows may differ in length. Any exception discards the rows already built and yields null
        // rather than a partial array.
        String[][] output = (String[][]) null;

        try {
            output = new String[inputDag.getLength()][];
            for (int i = 0; i < inputDag.getLength(); i++) {
                Dag plotOptionsDag = inputDag.getChild(i);
                output[i] = new String[plotOptionsDag.getLength()];
                for (int j = 0; j < plotOptionsDag.getLength(); j++) {
                    output[i][j] = DagBuilder.lPrint(plotOptionsDag.getChild(j));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            output = (String[][]) null;
        }
        return output;
    }

    protected ArrayList getExistingPlotList() {
        return plot.getSmartplotEquations();
    }

    protected WmiPlotEvaluation getNextEvaluation(String command, String equations[]) {
        return new WmiPlotEvaluation(this.plot, command, equations);
    }

    protected void processPlot(Dag result, String equation) {
        this.plot.addDag(result, equation);
    }

    protected void processRealMath(Dag dag) {
        // Child 0 lists one argument per plot (existing ones first), child 1 supplies the axis
        // labels, and child 2 holds options shared by every new plot.
        Dag argumentsDag = dag.getChild(0);
        Dag optionsDag = dag.getChild(1);
        // Figure out how many factors currently exist ...
        ArrayList existingIDs = getExistingPlotList();

        // The first oldLength arguments belong to plots already shown, so only those after them
        // are processed as new.
        int oldLength = (existingIDs == null ? 0 : existingIDs.size());
        Dag currentDag;

        for (int i = 0; i < oldLength; i++) {
            currentDag = argumentsDag.getChild(i);
            if (DagUtil.isNameNamed(currentDag, "false")) {
                // Previous plots are left unchanged
            }
        }

        // intD maps the argument index onto equations: with 2 existing plots and 5 arguments,
        // indices 2, 3 and 4 use equations[0..2].
        for (int i = oldLength; i < argumentsDag.getLength(); i++) {
            currentDag = argumentsDag.getChild(i);
            int intD = i - oldLength;
            // Dag type 29 built from the new plot and the shared options
            Dag built = Dag.createDag(29, new Dag[]{currentDag.getChild(1).getChild(0), dag.getChild(2)}, null, false);
            processPlot(built, (equations != null) ? equations[intD] : null);
        }
        // Only runs when the hook returns true, which it never does here; in that case equations
        // and the existing list must both be non-null.
        if (shouldUpdatePlotList()) {
            for (int i = 0; i < this.equations.length; i++) {
                existingIDs.add(this.equations[i]);
            }
            // Now update all of the axes to have the correct labels.
            String[] labels = this.plot.getAxesLabels();
            for (int i = 0; i < labels.length; i++) {
                labels[i] = optionsDag.getChild(i).getData();
            }
        }
    }

    protected void processSmartPlot(Dag dag) {
        // The first printed element of each row is taken as the plot's name, so every row needs at
        // least one entry.
        String[][] options = WmiPlotEvaluation.parsePlotOptions(dag);
        String[] plotNames = new String[options.length];
        for (int i = 0; i < options.length; i++) {
            plotNames[i] = options[i][0];
        }
        ArrayList plotList = new ArrayList(plotNames.length);
        //Need to build plotList
        for (int i = 0; i < plotNames.length; i++) {
            plotList.add(plotNames[i]);
        }
        // The follow-up evaluation receives the names as its equations, so its processRealMath can
        // pair each new plot with its name.
        WmiPlotEvaluation eval = this.getNextEvaluation(
                createAxesUpdateCommand(this.plot, this.plot.getSmartplotEquations(), plotList, getRangeString(this.plot)),
                plotNames);
        eval.urgentProcess();
    }

    /**
     * When we process a realmath dag, should we update the plot list to show
     * that geometric elements have been added to the plot, or is that taken care
     * of in another block.
     * @return true if we should update the plot lists, false otherwise.
     */
    protected boolean shouldUpdatePlotList() {
        return false;
    }

    /**
     * Process the result of this evaluation.
     */
    public synchronized void insertSmartPlot(Dag result) {
        processSmartPlot(result);
    }

    /**
     * Replaces the command and makes the next Dag result be handled as a whole smartplot.
     */
    public void setFormula(String formula) {
        this.plotFormula = formula;
        this.expectingSmartplotOnRealMath = true;
    }

    protected String getCommand() {
        return this.plotFormula;
    }

    /**
     * Process the results from this evaluation.
     */
    protected void update() {
        // Result type 3 is a Dag, 0 shows the error text in a dialog, 7 goes straight to
        // processSmartPlot, 5 and 6 throw, and every other type shows a generic error dialog.
        int resultType = this.getResultType();
        Object result = this.getResult();
        WmiMessageDialog dialog = new WmiMessageDialog(WmiPlotEvaluation.RESOURCES);
        switch (resultType) {
            case 3:
                // Dag result
                if (this.expectingSmartplotOnRealMath) {
                    // Means we were just evaluating an entire smartplot (for
                    // instance to expand the range of a static plot.)
                    this.expectingSmartplotOnRealMath = false;
                    // The flag is cleared before processing, so a later Dag result goes to
                    // processRealMath again.
                    this.processSmartPlot((Dag) result);
                } else {
                    this.processRealMath((Dag) result);
                }
                break;

            case 0:
                // Error result
                dialog.setTitle("Plot_Error");
                dialog.setMessage("Plot_Drop_Error_With_Error", result);
                dialog.setMessageType(102);
                dialog.show();
                break;

            case 7:
                this.processSmartPlot((Dag) result);
                break;
            case 5:
                // fall through to throw an IllegalStateException

            case 6:
                throw new IllegalStateException();

            default:
                // This should get the generic Bad Drop Modes
                dialog.setTitle("Plot_Error");
                dialog.setMessage("Plot_Drop_Error");
                dialog.setMessageType(102);
                dialog.show();
                break;
        }
    }
}
