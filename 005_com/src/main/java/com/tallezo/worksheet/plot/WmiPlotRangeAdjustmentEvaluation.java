/*
 * Re-evaluates a smartplot with a changed view range and sends the resulting plots to a range
 * adjuster instead of the plot. adjustRange builds the ChangePlot command, with null as the
 * existing-plot list, and starts the evaluation. Follow-up evaluations created by
 * getNextEvaluation keep the same worksheet, plot and adjuster.
 */
package com.tallezo.worksheet.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.model.WmiPlotModel;
import com.tallezo.worksheet.controller.plot.WmiPlotRangeAdjuster;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.util.ArrayList;

public class WmiPlotRangeAdjustmentEvaluation extends WmiSmartplotEvaluation {

    /**
     * Receives every plot Dag that processPlot is given.
     */
    private WmiPlotRangeAdjuster adjuster = null;

    public WmiPlotRangeAdjustmentEvaluation(WmiWorksheetModel worksheet, WmiPlotModel plot, WmiPlotRangeAdjuster adjuster) {
        this(worksheet, plot, null, null, adjuster);
    }

    public WmiPlotRangeAdjustmentEvaluation(WmiWorksheetModel worksheet, WmiPlotModel plot, String command, String[] equations, WmiPlotRangeAdjuster adjuster) {
        super(worksheet, plot, command, equations);
        this.adjuster = adjuster;
    }

    public synchronized void adjustRange() {


        // The command is stored in plotFormula before urgentProcess starts the evaluation.
        this.plotFormula = this.createAxesUpdateCommand(
                this.plot,
                this.getExistingPlotList(),
                this.plot.getSmartplotHandler().getSmartplotEquations(),
                this.getRangeString(this.plot, false));
        this.urgentProcess();
    }

    /**
     * Passing the same adjuster on means follow-up results also reach it.
     */
    protected WmiSmartplotEvaluation getNextEvaluation(String formula, String[] plotIDs) {
        return new WmiPlotRangeAdjustmentEvaluation(this.worksheet, this.plot, formula, plotIDs, this.adjuster);
    }

    protected ArrayList getExistingPlotList() {
        return null;
    }

    protected void processPlot(Dag result, String equation) {
        this.adjuster.depositPlotResult(result);
    }

    protected boolean shouldUpdatePlotList() {
        return false;
    }

}
