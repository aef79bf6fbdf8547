package com.tallezo.worksheet.controller;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.worksheet.model.WmiWorksheetModel;

/**
 * Receives the unit list for one dimensionality and turns each unit into a palette button. Each
 * button is tagged with that dimensionality so replies for an older pick can be dropped.
 */
public class UnitsGetUnitsForDimensionKernelAdapter extends KernelAdapter{
    private WmiWorksheetModel _model;
    /**
     * Kept in the combo-box form, with spaces rather than underscores, because addButton compares
     * it against the most recent selection.
     */
    private String _dimensionality;
    WmiUnitsByDimensionalityPaletteController _callingPalette;
    
    /**
     * Public constructor
     * @param model
     * @param dimensionality
     * @param callingPalette
     */
    public UnitsGetUnitsForDimensionKernelAdapter(WmiWorksheetModel model, String dimensionality, WmiUnitsByDimensionalityPaletteController callingPalette){
        _model = model;
        _dimensionality = dimensionality;
        _callingPalette = callingPalette;
    }
    
    /**
     * Method to get the parent listener of the 
     * model. 
     * 
     * @return KernelListener - The parentlistener 
     */
    public KernelListener getParentListener()
    {
        // You simply want to return the model's listener    
        if (_model != null)
        {
            return _model.getKernelListener();
        }
        
        return null;
    }
    
    /**
     * Method to process any error event messages 
     * from the kernel. 
     * 
     * @param event KernelEvent - raw event message from the kernel
     * 
     * @return boolean - Whether the parent listener should also process this event (true)
     *                   or not (false).
     */ 
    public boolean processError(KernelEvent event)
    {
        // The error is only logged. No buttons are added for this dimensionality, not even
        // "Custom".
        WmiErrorLog.log( new Exception("Getting units for " + _dimensionality + ": " + event.getText()));
        
        return true;
    }

    /**
     * Method to process a real result. This will be called when
     * you would call the getRealMath() function on the KernelEvent.
     * 
     * @param event - The kernel event resulting from evaluating calling
     *                the units conversion list for the specified dimension.
     *                Each child of the result becomes a unit button, followed
     *                by a "Custom" button.
     *
     * @return boolean - Whether the parent listener should also process this event (true)
     *                   or not (false).
     */
    public boolean processRealMath(KernelEvent event)
    {
        // Get the Dag from the kernel event
        Dag dag = event.getDag();
        
        // If dag is not blank
        if(dag != null){
            // If we have a wrapping dag (type 29) around the sequence (type 30), unwrap it
            if (dag.getType() == 29 && dag.getLength() > 0) {
                // Only the first child is checked. A wrapper whose first child is not a sequence
                // is iterated as it is.
                if (dag.getChild(0).getType() == 30) {
                    dag = dag.getChild(0);
                }
            }
            // Get the children of the dag
            Dag[] kids = dag.getChildrenAsArray();
           
            // If children exist
            if(kids != null && kids.length > 0){
                
                // For each child of the dag
                for(int i = 0; i < kids.length; i++){
                    // The print options ask for inline, escaped output, and the printed text
                    // becomes the button label.
                    WmiLPrintOptions lpo = new WmiLPrintOptions();
                    lpo.setInLineIfPossible(true);
                    lpo.setEscapeResult(true);
                    String unitName = DagBuilder.lPrint(kids[i], lpo);
                    _callingPalette.addButton(unitName, _dimensionality);
                }
                // "Custom" is appended only after at least one unit. An empty or missing result
                // adds no buttons at all.
                _callingPalette.addButton("Custom", _dimensionality);
            }
        }
            
        // Returning true hands the event on to the parent listener too.
        return true;
    }
}
