package com.tallezo.client.prettyprinter.selection;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.LayoutBox;

import java.util.EventObject;
import java.util.LinkedList;
import java.util.List;

/**
 * Singleton listener that records the most recent equation selection.
 */
public class EquationSelectionRecorder implements EquationSelectionListener
{
    /**
     * One instance, which every EquationSelectionManager registers on construction.
     */
    private static EquationSelectionRecorder instance;
    
    //SELECTED RECORDS
    private Dag selectedDag;
    private LayoutBox selectedBox;
    private LayoutBox rootBox;
    private List selectedList;
    
    private EventObject selectionTrigger;
    
    /**
     * While true, the next selectionChanged call is ignored entirely, even a cleared selection,
     * and then the flag resets.
     */
    boolean haltUpdateForForcedSelection = false;
      
    /**
     * Private Constructor. Instantiated by static factory method. 
     */
    private EquationSelectionRecorder()
    {                   
        
    }

    /**
     * Factory method for creating a EquationSelectionRecorder if necessary.
     * New instance initialised to single instance throughout runtime.
     */
    public static EquationSelectionRecorder getInstance()
    {
        if(instance == null) {
            instance = new EquationSelectionRecorder();
        }
        return instance;
    }

    
    /**
     * Interface Method for handling contextual (right mouse) click events on box.
     * This type of event has no affect on the underlying recorded records.
     * 
     * @param event The corresponding EquationSelectionEvent
     */
    @Override
    public void contextRequest(EquationSelectionEvent event)
    {
        //Not used by recorder
    }
    
    /**
     * Interface method for handling action (click) request events.  This type of
     * event has no affect on the underlying recorded records.
     * 
     * @param event The corresponding EquationSelectionEvent
     */
    @Override
    public void actionRequest(EquationSelectionEvent event)
    {
        //Not used by recorder
    }
    
    /**
     * Clears all of the object's records to their default null value.
     */
    public void forceRecordsClear()
    {
        selectedDag = null;
        selectedBox = null;
        selectedList = null;
        selectionTrigger = null;
        rootBox = null;
        
        // Clearing also cancels any pending skip from forceRecordSelection.
        haltUpdateForForcedSelection = false;
    }
    
    /**
     * Records the given selection and ignores the next selection change.
     * 
     * @param selectedDag The dag of the selected equation
     * @param rootBox     The root of the sub branch containing the equation
     * @param selectedBox The equation top level box
     */
    public void forceRecordSelection(Dag selectedDag, LayoutBox rootBox, LayoutBox selectedBox)
    {
        this.selectedDag = selectedDag;
        this.selectedBox = selectedBox;
        // A forced selection stores both the single box and a one-element list, so
        // getMultiSelectionList() is non-null afterwards.
        this.selectedList = new LinkedList();
        this.selectedList.add(selectedBox);
        this.rootBox = rootBox;     
        
        // selectionTrigger is left untouched and keeps whatever earlier event set it.
        haltUpdateForForcedSelection = true;
    }
    
    /**
     * Interface method for changing box selection state.  A cleared selection
     * clears all records.
     * 
     * @param event The corresponding EquationSelectionEvent
     */
    @Override
    public void selectionChanged(EquationSelectionEvent event)
    {
        // Skips exactly one event after a forced record, so the recorder keeps the forced
        // selection.
        if(haltUpdateForForcedSelection) {
            haltUpdateForForcedSelection = false;
        } else if(event.isClearedSelection()) {
            forceRecordsClear();
        } else {
            selectedDag = event.getDag();
            selectedBox = event.getSelectedBox();
            // Null for single-box events, which overwrites any earlier list.
            selectedList = event.getMultiSelectedBoxes();
            rootBox = event.getRootBox();
            selectionTrigger = event.getSourceEvent();
        }
    }       

    public Dag getSelectedDag() {
        return selectedDag;
    }
    
    public LayoutBox getSelectedBox() {
        return selectedBox;
    }
    
    public List getMultiSelectionList() {
        return selectedList;
    }
    
    public EventObject getSelectionTrigger()
    {
        return selectionTrigger;
    }
    
    public LayoutBox getRootBox()
    {
        return rootBox;
    }
}
