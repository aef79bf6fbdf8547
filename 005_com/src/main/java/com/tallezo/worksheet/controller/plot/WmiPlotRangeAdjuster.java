package com.tallezo.worksheet.controller.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.model.WmiPlotModel;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.controller.PlotDataController;
import com.tallezo.plot.model.PlotNode;
import com.tallezo.plot.model.option.AxesRangeOption;
import com.tallezo.plot.util.PlotAPIError;
import com.tallezo.plot.util.PlotInternalError;
import com.tallezo.plot.util.PlotStructureError;
import com.tallezo.plot.util.Range;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.plot.WmiPlotEvaluation;
import com.tallezo.worksheet.plot.WmiPlotRangeAdjustmentEvaluation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

/**
 * A class which calls out to the Kernel to adjust
 * the range settings of a plot.
 */
public class WmiPlotRangeAdjuster implements Runnable {

    /** A string representation of the current plot's range settings. */
    private String range = null;
    /**
     * Holds min and max pairs per axis: entries 2i and 2i+1 bound axis i.
     */
    private double[] rangeDoubles = null;
    /**
     * One flag per axis; true keeps that axis at DEFAULT and ignores its pair in rangeDoubles.
     */
    private boolean[] rangeDefaults = null;

    /** An array of Dags which represent the adjusted plots */
    private Dag[] dags = null;

    /** Index of the next slot in dags to fill */
    private int lastResult = 0;

    /** A list of the plot components which the adjuster is working on */
    private ArrayList keys = new ArrayList();
    private WmiPlotView plot = null;

    /**
     * defaults may hold at most three entries, one per axis, and ranges needs twice as many values
     * as defaults has entries.
     */
    public WmiPlotRangeAdjuster(WmiPlotView plot, double[] ranges, boolean[] defaults) {
        this.range = WmiPlotEvaluation.printRange(ranges, defaults);
        this.plot = plot;
        this.rangeDoubles = ranges;
        this.rangeDefaults = defaults;
    }

    /**
     * Gets the range which the current plot is using.
     *
     * @return the range used by the current plot component
     */
    public String getRange() {
        return this.range;
    }

    /**
     * Stores a plot result Dag.
     * @param result the dag to store
     */
    public void depositPlotResult(Dag result) {
        // Results fill dags in order; dags must have been allocated in run first, and at most
        // map.size() results fit.
        dags[this.lastResult++] = result;
    }

    public WmiPlotView getPlotView() {
        return this.plot;
    }

    public void run() {
        try {
            PlotManager plotManager = plot.getPlotManager();
            PlotNode plotDataModel = plotManager.getPlotDataModel();

            // Set the new range. We build up a range structure out of an exprseq of the range settings.
            Dag rangeDag = null;
            Dag outerExpseqDag = null;
            // Three slots, one per axis, all DEFAULT unless a range is given. For defaults {false,
            // true} and ranges {0, 5, ...}, x becomes 0..5 and y and z stay DEFAULT.
            Dag[] expseqList = new Dag[]{null, null, null};
            Arrays.fill(expseqList, DagUtil.createNameDag("DEFAULT"));
            for (int i = 0; i < this.rangeDefaults.length; i++) {
                if (!this.rangeDefaults[i]) {
                    expseqList[i] = DagUtil.createRangeDag(this.rangeDoubles[i * 2], this.rangeDoubles[i * 2 + 1]);
                }
            }
            outerExpseqDag = DagUtil.createExpSeqDag(expseqList);

            PlotDataController pdc = new PlotDataController(plot.getPlotManager());
            Range range = new Range(plotDataModel, outerExpseqDag, plotManager.is3D());
            AxesRangeOption axesRange = new AxesRangeOption(range);

            // Now, plot everything using the new range
            WmiPlotModel wmiPlotModel = (WmiPlotModel) plot.getModel();
            HashMap map = wmiPlotModel.getModelProxy().changeAxes(axesRange, true);

            Iterator keyIterator = map.keySet().iterator();

            // Allocated before adjustRange, which receives this adjuster and may deposit results
            // into it.
            dags = new Dag[map.size()];
            ArrayList originalEquationToKeyMap = new ArrayList();
            // keys and originalEquationToKeyMap are parallel lists in the map's iteration order,
            // so index k in one matches index k in the other.
            while (keyIterator.hasNext()) {
                Object key = keyIterator.next();
                String value = (String) map.get(key);
                keys.add(key);
                originalEquationToKeyMap.add(value);
            }

            // Get the document model to pass over to the range adjustment evaluation
            WmiWorksheetModel model = (WmiWorksheetModel) WmiViewUtil.getDocumentView(plot).getModel();
            WmiPlotRangeAdjustmentEvaluation rangeAdjuster = new WmiPlotRangeAdjustmentEvaluation(model, wmiPlotModel, this);
            rangeAdjuster.adjustRange();
            ArrayList finalEquations = ((WmiPlotModel) plot.getModel()).getSmartplotHandler().getSmartplotEquations();
            // Results sit in the smartplot equation order; each key is paired with the result at
            // its own equation's place in that list, or null when its equation is not there.
            for(int i = 0; i < keys.size(); i++) {
                int ctrl = finalEquations.indexOf(originalEquationToKeyMap.get(i));
                map.put(keys.get(i), ctrl >= 0 ? dags[ctrl] : null);
            }
            pdc.updatePlotComponents(map);
        }catch (PlotStructureError pse) {
            pse.printStackTrace();
            // On error a null result is stored in place of an adjusted plot.
            if (dags != null) {
                this.depositPlotResult(null);
            }
        } catch (PlotInternalError pie) {
            pie.printStackTrace();
            this.depositPlotResult(null);
        } catch (PlotAPIError pae) {
            pae.printStackTrace();
            this.depositPlotResult(null);
        }
    }
}
