package com.tallezo.mathdoc.model;

import com.tallezo.client.dag.Dag;

/**
 * Runs on its own thread to pass a plot formula to the model's smartplot handler.
 */
public class PlotFormulaSetter implements Runnable
{
    
    private Dag dag = null;
    private String formulaText = null;

    private final PlotModel plotModel;
    
    protected PlotFormulaSetter(PlotModel m, Dag newDag)
    {    
        this.plotModel = m;
        this.dag = newDag;
    }
    
    protected PlotFormulaSetter(PlotModel m, String newFormulaText)
    {    
        this.plotModel = m;
        formulaText = newFormulaText;
    }

    public void run()
    {
        // Does nothing when no handler is set. A dag is used in preference to formula text.
        if(PlotModel.smartplotHandlerOf(plotModel) != null)
        {
            if (dag != null)
            {
                PlotModel.smartplotHandlerOf(plotModel).insertFormula(dag);
            }
            else if (formulaText != null)
            {
                PlotModel.smartplotHandlerOf(plotModel).insertFormula(formulaText);
            }
        }
    }

}
