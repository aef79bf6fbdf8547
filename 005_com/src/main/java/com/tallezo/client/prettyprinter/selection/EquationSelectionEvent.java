package com.tallezo.client.prettyprinter.selection;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.LayoutBox;

import java.util.EventObject;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Base class for events indicating users want to select display items.
 * Different Listeners will react to the created event depending on what
 * information has been recovered about the event. The box selected should be
 * the top level item for the selection. The Dag that the selected box and all
 * the contained boxes represent will be recovered from the box object.
 */
public class EquationSelectionEvent extends EventObject
{

    /**
     * Set true if some listener has altered the selection mechanism. Stops
     * further event broadcasting.
     */
    protected boolean consumed = false;

    /**
     * True if the event was triggered by an action like single click
     */
    protected boolean actionTrigger;

    /**
     * True if the event was triggered as a contextual menu event
     */
    protected boolean contextTrigger;

    /**
     * True if the event carries a list of multiple selected boxes
     */
    protected boolean multiSelection;
    
    /**
     * The source event that triggered this type of event should it exist
     */
    protected EventObject sourceEvent;

    /**
     * Stores the selected box location
     */
    protected LayoutBox selected;

    /**
     * Stores a selection of boxes which are separated by a point that is not a
     * selectable box.
     */
    protected List multiSelected;

    /**
     * The Dag that the box represents
     */
    protected Dag selectedDag;
    
    /**
     * True if only part of the content has been selected.
     */
    protected boolean partialSelection = false;

    /**
     * The root for the tree that the box was selected from
     */
    protected LayoutBox rootBox;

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
     */
    public EquationSelectionEvent(LayoutBox rootBox, EventObject sourceEvent, LayoutBox selected)
    {
        // Leaves the list null, so multiSelection is false and getSelectedName() reads the single
        // box.
        this(rootBox, sourceEvent, selected, null, null);
    }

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
     * @param selectedDag
     *            The Dag the selection represents
     */
    public EquationSelectionEvent(LayoutBox rootBox, EventObject sourceEvent, LayoutBox selected, Dag selectedDag)
    {
        this(rootBox, sourceEvent, selected, null, selectedDag);
    }

    /**
     * Selection event without a selected box or multiSelected list, which
     * indicates a cleared selection.
     * 
     * @param rootBox
     *            The starting box for the tree
     * @param sourceEvent
     *            The triggering Event. Used to collect modifier pressed.
     */
    public EquationSelectionEvent(LayoutBox rootBox, EventObject sourceEvent)
    {
        // Both the box and the list are null, so isClearedSelection() is true for this event.
        this(rootBox, sourceEvent, null, null, null);
    }

    /**
     * LayoutBox multiSelection event. Used to broadcast a user initiated
     * LayoutBox hit. The list of boxes between the anchors is held in the
     * multiSelected list.
     * 
     * @param rootBox
     *            The starting box for the tree
     * @param sourceEvent
     *            The triggering Event. Used to collect modifier pressed.
     * @param multiSelected
     *            A list of LayoutBoxes that indicates the range of items
     *            selected.
     */
    public EquationSelectionEvent(LayoutBox rootBox, EventObject sourceEvent, List multiSelected)
    {
        // A null list makes multiSelection false and, with no box, yields a cleared selection.
        this(rootBox, sourceEvent, null, multiSelected, null);
    }

    /**
     * LayoutBox multiSelection event. Used to broadcast a user initiated
     * LayoutBox hit. The list of boxes between the anchors is held in the
     * multiSelected list.
     * 
     * @param rootBox
     *            The starting box for the tree
     * @param sourceEvent
     *            The triggering Event. Used to collect modifier pressed.
     * @param multiSelected
     *            A list of LayoutBoxes that indicates the range of items
     *            selected.
     * @param selectedDag
     *            The Dag the selection represents
     */
    public EquationSelectionEvent(LayoutBox rootBox, EventObject sourceEvent, List multiSelected, Dag selectedDag)
    {
        this(rootBox, sourceEvent, null, multiSelected, selectedDag);
    }

    /**
     * LayoutBox Selection event. This private constructor is the foundation for
     * other selection events.
     * 
     * @param rootBox
     *            The starting box for the tree
     * @param sourceEvent
     *            The triggering Event. Used to collect modifier pressed.
     * @param selected
     *            The LayoutBox indicated by the User
     * @param multiSelected
     *            A list of LayoutBoxes that indicates the range of items
     *            selected.
     * @param selectedDag
     *            The Dag the selection represents
     */
    private EquationSelectionEvent(LayoutBox rootBox, EventObject sourceEvent, LayoutBox selected, List multiSelected,
            Dag selectedDag)
    {
        // sourceEvent must be non-null, and so must its source, because EventObject rejects a null
        // source.
        super(sourceEvent.getSource());
        this.sourceEvent = sourceEvent;
        this.rootBox = rootBox;
        this.selected = selected;
        this.multiSelected = multiSelected;
        this.selectedDag = selectedDag;
        // Set only from whether a list was given, so an empty list still counts as a
        // multi-selection.
        multiSelection = multiSelected != null;
    }
    
    public void setPartialSelection(boolean value)
    {
        partialSelection  = value;
    }
    
    public boolean isPartialSelection()
    {
        return partialSelection;
    }

    /**
     * Determines if the event was consumed by any object.
     * 
     * @return Returns true if the event is supposed to have no further
     *         recipients.
     */
    public boolean isConsumed()
    {
        return consumed;
    }

    /**
     * Forcefully consumes event so that no further listeners will intercept
     */
    public void consume()
    {
        // Consumption is one-way, since nothing here resets it. The manager checks it before each
        // further listener.
        consumed = true;
    }

    /**
     * Sets the Dag represented by this selection.
     * 
     * @param newDag
     */
    public void setSelectedDag(Dag newDag)
    {
        this.selectedDag = newDag;
    }

    /**
     * Returns the triggering source event that caused this Selection event.
     * 
     * @return The triggering source event
     */
    public EventObject getSourceEvent()
    {
        return sourceEvent;
    }

    /**
     * Return the rootBox responsible for generating this invocation
     * event.
     * 
     * @return The root of the tree the selection was made in
     */
    public LayoutBox getRootBox()
    {
        return rootBox;
    }

    /**
     * Returns true if the target trigger event was produced by an action
     * based event like a Left Mouse Click
     * 
     * @return True if action triggered
     */
    public boolean isActionTrigger()
    {
        return actionTrigger;
    }

    /**
     * Returns true if the target trigger event was produced by a context
     * based event like a Right Mouse Click.
     * 
     * @return True if context triggered
     */
    public boolean isContextTrigger()
    {
        return contextTrigger;
    }

    /**
     * Sets the triggering state for action events. Additionally
     * inverts the context trigger event value automatically for
     * completion.
     * 
     * @param action <code>True</code> if click triggered.
     */
    public void setActionTrigger(boolean action)
    {
        this.actionTrigger = action;
        // After either setter the two flags are opposites. Before any setter both are false.
        this.contextTrigger = !actionTrigger;
    }

    /**
     * Sets the triggering state for context events. Additionally
     * inverts the action trigger event value.
     * 
     * @param context <code>True</code> if right click, control+click triggered.
     */
    public void setContextTrigger(boolean context)
    {
        this.contextTrigger = context;
        // Mirrors setActionTrigger, so the last setter called decides both flags.
        this.actionTrigger = !contextTrigger;
    }    
    
    /**
     * Returns the LayoutBox that was selected as the first field.
     * 
     * @return The LayoutBox that was selected as the lead item.
     */
    public LayoutBox getSelectedBox()
    {
        return selected;
    }

    /**
     * Returns true if a multiSelected list was supplied.
     * 
     * @return True if multiSelection, false otherwise
     */
    public boolean isMultiSelection()
    {
        return multiSelection;
    }

    /**
     * Returns the list of LayoutBoxes of a multiSelection.
     * 
     * @return A List of the boxes selected, or null if not a multiSelection
     */
    public List getMultiSelectedBoxes()
    {
        return multiSelected;
    }

    /**
     * Returns true if the cleared selected state has been set. If true then the
     * selected and multiSelected fields have been set null.
     * 
     * @return true if both the selected and multiSelected are null
     */
    public boolean isClearedSelection()
    {
        // An empty but non-null list is not a cleared selection.
        return selected == null && multiSelected == null;
    }

    /**
     * Convenience method for retrieving the selectedNames of the first
     * selected box
     * 
     * @return Returns the name of the first box. Useful to remove need
     *         for having to test the value of the selected field
     */
    public String getSelectedName()
    {
        // Returns an empty string rather than null when nothing is selected.
        String name = "";
        if (multiSelection)
        {
            // Assumes the list is non-empty and its first entry is a LayoutBox.
            name = ((LayoutBox) multiSelected.get(0)).getName();
        } else
        {
            name = selected != null ? selected.getName() : name;
        }
        return name;
    }

    /**
     * Returns the data field of the selected box if one exists.
     * 
     * @see com.tallezo.client.prettyprinter.LayoutBox#getData()
     * @return The data string of the selected box or null if no box was
     *         selected.
     */
    public String getData()
    {
        return selected == null ? null : selected.getData();
    }

    /**
     * Returns whether the selected box contains a valid data string.
     * 
     * @see com.tallezo.client.prettyprinter.LayoutBox#getData()
     * @return True if the selected box contains a non null, non empty data field
     */
    public boolean hasData()
    {
        // An empty data string counts the same as no data.
        return selected == null ? false : selected.getData() != null && !selected.getData().equals("");
    }

    /**
     * Returns whether the selected box contains children.
     * 
     * @return True if the selected box contains any children
     */
    public boolean hasChildren()
    {
        return selected == null ? false : selected.numChildren() > 0;
    }

    /**
     * Convenience method for retrieving children of the current selected
     * box.
     * 
     * @return An iterator over the children of the selected box. If no box is
     *         selected then an empty iterator is returned.
     */
    public Iterator getChildren()
    {
        // A fresh empty iterator, so callers never need a null check.
        return selected == null ? new LinkedList().iterator() : selected.getChildren();
    }

    
    
    /**
     * Convenience method for obtaining a LPrinted MapleString of the selected box's
     * DAG
     * 
     * @return Returns a String LPrint of the selected DAG.
     */
    public String getLPrint()
    {
        // Unlike getDag(), the box's own Dag takes precedence here and selectedDag is only a
        // fallback. The box's ideal layout box is not consulted.
        Dag dag = (selected == null) ? null : selected.getDag();
        Dag tempDag = dag;
        dag = (dag == null && selectedDag != null) ? selectedDag : dag;
        return (dag == null) ? "" : DagBuilder.lPrint(dag);
    }

    /**
     * Returns the dag that the top level selected box represents. If no Dag
     * was supplied, the Dag of the selected box's ideal layout box is used.
     * 
     * @return The Dag the Box represents or null if it not a computational Dag.
     */
    public Dag getDag()
    {
        // A supplied or set Dag wins. The selected box is consulted only when none was given.
        Dag supplementedDag = this.selectedDag;
        if(supplementedDag == null && selected != null){   
            // Relies on the selected box having an ideal layout box.
            supplementedDag = selected.getIdealLayoutBox().getDag();
        }
        return supplementedDag;
    }
}
