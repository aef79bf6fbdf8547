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
 * Regenerates plot data for new axis ranges. The range adjustment evaluation receives this object and
 * hands back one Dag per smartplot equation through depositPlotResult, which calls addDag.
 */
public class PlotRangeUpdater extends WmiPlotRangeAdjuster
{
    private String cacheKey = null;
    private double[] bounds = null;
    private boolean[] autoRange = null;
    private Dag[] dags = null;
    private int dagCount = 0;
    private ArrayList keys = new ArrayList();
    private WmiPlotView plotView = null;
    
    public PlotRangeUpdater(WmiPlotView plotView, double[] bounds, boolean[] autoRange)
    {
        super(plotView, bounds, autoRange);
        this.cacheKey = WmiPlotEvaluation.printRange(bounds, autoRange);
        this.plotView = plotView;
        this.bounds = bounds;
        this.autoRange = autoRange;
    }
    
    public void addDag(Dag dag)
    {
        // Valid only after run has sized dags to the number of updates, and for at most that many
        // calls.
        this.dags[this.dagCount++] = dag;
    }

    public void depositPlotResult(Dag result)
    {
        addDag(result);
    }

    public void run()
    {
        try
        {
            PlotManager plotManager = this.plotView.getPlotManager();
            PlotNode plotDataModel = plotManager.getPlotDataModel();
            
            //temporarily set working value of auto ranges
            Dag workingBounds[] = new Dag[] { null, null, null };
            //set to unbounded
            Arrays.fill(workingBounds, DagUtil.createNameDag("DEFAULT"));
            
            //create the correct 'working bounds' 
            for(int i = 0; i < autoRange.length; i++)
            {
                //if they are autoranged, then leave them unbounded.  Otherwise set their values to what was
                //specified
                if(!autoRange[i])
                {
                    // Bounds hold one min/max pair per axis. For example, bounds {0,10,-1,1} with
                    // autoRange {false,true} give x = 0..10 and y DEFAULT.
                    workingBounds[i] = DagUtil.createRangeDag(bounds[i * 2], bounds[(i * 2) + 1]);
                }
            }

            // Axes beyond autoRange's length stay DEFAULT.
            Dag newRangeDag = DagUtil.createExpSeqDag(workingBounds);

            PlotDataController controller = new PlotDataController(this.plotView.getPlotManager());

            Range workingRange = new Range(plotDataModel, newRangeDag, 
                plotManager.is3D());

            AxesRangeOption newRangeOption = new AxesRangeOption(workingRange);

            WmiPlotModel model = (WmiPlotModel) this.plotView.getModel();
            // The returned map links each plot component key to its smartplot equation string.
            HashMap updates = model.getModelProxy().changeAxes(newRangeOption, true);
            Iterator updateKeys = updates.keySet().iterator();
            // Reallocated on every run, which resets the addDag count to zero.
            this.dags = new Dag[updates.size()];
            ArrayList equations = new ArrayList();
            
            //Remember each key with its equation so the regenerated results can be matched back to the keys.
            while(updateKeys.hasNext())
            {
                Object key = updateKeys.next();
                String smartplotEquation = (String)updates.get(key);
                this.keys.add(key);
                equations.add(smartplotEquation);
            }

            WmiWorksheetModel wsm = (WmiWorksheetModel)WmiViewUtil.getDocumentView(this.plotView).getModel();
            
            WmiPlotRangeAdjustmentEvaluation refreshCmd = new WmiPlotRangeAdjustmentEvaluation(wsm, model, this);
            // Fills dags through addDag, in the order of the smartplot equations.
            refreshCmd.adjustRange();
            
            ArrayList newEquations = ((WmiPlotModel)this.plotView.getModel()).getSmartplotHandler().getSmartplotEquations();

            for(int j = 0; j < this.keys.size(); j++)
            {
                // Each key takes the Dag at its own equation's place in the smartplot equations; a
                // duplicated equation maps to the Dag of its first occurrence, a missing one to null.
                int newIdx = newEquations.indexOf(equations.get(j));
                updates.put(keys.get(j), newIdx >= 0 ? this.dags[newIdx] : null);
            }

            // Values in updates are now Dags rather than equation strings.
            controller.updatePlotComponents(updates);
        }
        catch (PlotStructureError e)
        {
            e.printStackTrace();
            if (this.dags != null)
            {
                this.addDag(null);
            }
        }
        catch (PlotInternalError e)
        {
           e.printStackTrace();
           this.addDag(null);
        }    
        catch (PlotAPIError e)
        {
            e.printStackTrace();
            this.addDag(null);
        }
            

    }

}
