/*
 * Records a plot edit as a one-unit document update that keeps the plot and its previous dag, and
 * when applied puts a PlotUndoableEdit built from itself on the worksheet event, so that undo and
 * redo come back through this object.
 */
package com.tallezo.worksheet.document.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.worksheet.document.EditUpdate;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.view.PlotView;

public class PlotEditUpdate extends EditUpdate {

    private PlotView.WorksheetPlot plot;
    private Dag           oldDag;

    public PlotEditUpdate(WorksheetDocument document, PlotView.WorksheetPlot plot, Dag oldDag)
    {
        super(document,"Plot edit");
        this.plot = plot;
        this.oldDag = oldDag;
    }
    
    /**
     * Counts as one unit of length, whatever the plot holds.
     */
    public int getLength() {
        return 1;
    }

    public void doUpdate(WorksheetDocument.WorksheetEvent worksheetEvent)
    {
        // The edit wraps this update, so undoing or redoing the event calls the undo and redo
        // below.
        worksheetEvent.addEdit(new PlotUndoableEdit(this));
    }
    public void undo(){
        swapContent();   
    }

    public void redo(){
        swapContent();   
    }

    private void swapContent(){
    }

}
