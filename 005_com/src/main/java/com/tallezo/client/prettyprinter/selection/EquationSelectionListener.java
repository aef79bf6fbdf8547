package com.tallezo.client.prettyprinter.selection;

/**
 * Provides necessary functionality for when an item is contextually 
 * selected.
 * 
 * All listeners for this type of event are managed in the EquationSelectionManager.
 */
public interface EquationSelectionListener
{
    /**
     * Interface method for handling contextual (right mouse) click events on box
     * 
     * @param event The corresponding EquationSelectionEvent
     */
    public void contextRequest(EquationSelectionEvent event);
    
    /**
     * Interface method for handling action (click) request events
     * 
     * @param event The corresponding EquationSelectionEvent 
     */
    public void actionRequest(EquationSelectionEvent event);
    
    /**
     * Interface method for changing box selection state.
     * 
     * @param event The corresponding EquationSelectionEvent 
     */
    public void selectionChanged(EquationSelectionEvent event);
}
