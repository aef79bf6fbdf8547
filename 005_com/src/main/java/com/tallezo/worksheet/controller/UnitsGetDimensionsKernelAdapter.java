package com.tallezo.worksheet.controller;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.util.ArrayList;

/**
 * Receives the kernel's reply to the dimensionality query and passes the names to the palette
 * controller.
 */
public class UnitsGetDimensionsKernelAdapter extends KernelAdapter{
    private WmiWorksheetModel _model;
    private WmiUnitsByDimensionalityPaletteController _callingPalette;
    
    /**
     * Public constructor
     * @param model
     * @param callingPalette
     */
    public UnitsGetDimensionsKernelAdapter(WmiWorksheetModel model, WmiUnitsByDimensionalityPaletteController callingPalette){
        _model = model;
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
            // Events that this adapter passes on by returning true go to this listener. With no
            // model there is no parent listener.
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
        // The failure is only logged. updateDimensionList is never called on this path, so the
        // combo box keeps its current contents.
        WmiErrorLog.log( new Exception("Getting dimensionalities: " + event.getText()));
        
        return true;
    }

    /**
     * Method to process a real result. This will be called when
     * you would call the getRealMath() function on the KernelEvent.
     * 
     * @param event - The kernel event resulting from evaluating the
     *                query for the available dimensionalities.
     *              
     * @return boolean - Whether the parent listener should also process this event (true)
     *                   or not (false).
     */
    public boolean processRealMath(KernelEvent event)
    {
        // Construct empty list of dimensionalities
        ArrayList<String> dimensionalityList = new ArrayList<String>();
        
        // Get a dag from the kernel event
        Dag dag = event.getDag();
        
        // If dag is not blank
        if(dag != null){
            // Get the children of the dag
            Dag[] kids = dag.getChildrenAsArray();
           
            // If children exist
            if(kids != null && kids.length > 0){
                
                // For each child of the dag
                for(int i = 0; i < kids.length; i++){
                    // If it is a string (dag type 8)
                    if(kids[i] != null && kids[i].getType() == 8){
                        // Only string children contribute. Children of any other type and null
                        // children are skipped.
                        String dimensionality = kids[i].getData();
                        // Empty names are dropped. The list can end up empty, and an empty list is
                        // still sent, which clears the combo box.
                        if(dimensionality != null && !dimensionality.isEmpty()){
                            dimensionalityList.add(dimensionality);
                        }
                    }
                }
            }
        }
            
        // Send our finished list of dimensionalities to the calling palette
        _callingPalette.updateDimensionList(dimensionalityList);
        // Returning true lets the parent listener see the result as well.
        return true;
    }
}
