package com.tallezo.client.prettyprinter.selection;

import com.tallezo.client.prettyprinter.LayoutBox;

import java.util.EventObject;

/**
 * Simple subclass implementation for selection of RTable instances
 * with their containing layout boxes.  Contains the unique id of the
 * table that was clicked.
 */
public class RTableSelectionEvent extends EquationSelectionEvent
{
    
    /**
     * Kept apart from the selection fields and not used in any Dag lookup.
     */
    private long tableID;

    /**
     * LayoutBox selection event. Used to broadcast a user initiated
     * LayoutBox hit.
     * 
     * @param rootBox
     *            The starting box for the tree
     * @param sourceEvent
     *            The triggering Event. Used to collect modifier pressed.
     * @param selected
     *            The LayoutBox indicated by the User
     * @param tableID
     *            The unique ID of the RTable
     */
    public RTableSelectionEvent(LayoutBox rootBox, EventObject sourceEvent, LayoutBox selected, long tableID)
    {
        // Uses the single-box constructor, so this event is never a multi-selection and has no
        // supplied Dag. getDag() falls back to the box's ideal layout box.
        super(rootBox, sourceEvent, selected);
        this.tableID = tableID;
    }
    
    public long getRTableID()
    {
        return tableID; 
    }
}
