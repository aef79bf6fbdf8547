package com.tallezo.client.prettyprinter.selection;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Master Class for handling equation selection and contextual equation events.
 * Listeners are notified in the order they were added until the event is consumed.
 */
public class EquationSelectionManager 
{
    /**
     * Registered EquationSelectionListeners.
     */
    private LinkedList listeners = new LinkedList();
   
    /**
     * Constructs EquationSelectionManager instance, by registering
     * EquationSelectionRecorder with the listener pool.  Recorder will 
     * recieve events prior to all other listeners recieving events.
     */
    public EquationSelectionManager()
    {
        // Added first, so the shared recorder sees each event before any listener added later and
        // before any of them can consume it. Every manager feeds the same recorder.
        addEquationSelectionListener(EquationSelectionRecorder.getInstance());
    }
    
    /**
     * Adds a EquationSelectionListener object to the pool of objects being 
     * notified on event occurences.
     * 
     * @param listener EquationSelectionListener to be added 
     */     
    public void addEquationSelectionListener(EquationSelectionListener listener)
    {
        listeners.add(listener);
    }
    
    /**
     * Remove a box selection listener, provided it is a listener for this 
     * manager instance.  The object will be removed from the list of listeners.
     * Remove request is ignored if listener parameter is not registered for this
     * manager instance.
     * 
     * @param listener EquationSelectionListener to be removed 
     */        
    public void removeEquationSelectionListener(EquationSelectionListener listener)
    {
        int removedIndex = 0;
        
        // Removes only the first match, so a listener added twice still gets events once more.
        if ((removedIndex = listeners.indexOf(listener)) > -1)
        {
            listeners.remove(removedIndex);
        }
    }
    
    /**
     * Removes all registered listeners for broadcast.
     */
    public void removeAllListeners()
    {
        listeners.clear();
    }
    
    /**
     * Broadcasts layout box selection action events with pool of listeners held 
     * by this manager instance.  
     * 
     * @param event Event to be broadcast
     */
    public void fireActionEvent(EquationSelectionEvent event) 
    {
        // Each dispatcher picks the listener method. The iteration and consume rules are shared in
        // eventDispatch.
        eventDispatch(new ActionDispatch(), event);
    }
    
    /**
     * Broadcasts layout box selection context events with pool of listeners held
     * by this manager instance.  
     * 
     * @param event Event to be broadcast
     */
    public void fireContextEvent(EquationSelectionEvent event) 
    {
        eventDispatch(new ContextDispatch(), event);
    }

    
    /**
     * Broadcasts layout box selection change events with pool of listeners held
     * by this manager instance.  
     * 
     * @param event Event to be broadcast
     */
    public void fireSelectionEvent(EquationSelectionEvent event) 
    {
        eventDispatch(new SelectionDispatch(), event);
    }
    
    private void eventDispatch(Dispatcher dispatcher, EquationSelectionEvent event)
    {
		Iterator iterator = listeners.iterator();

		// Consumption is tested before each listener, so the consuming listener finishes but none
		// after it is called.
		while (iterator.hasNext() && !event.isConsumed())
		{
			try
			{
				// The same catch also ends the broadcast when a listener itself throws this
				// exception.
				dispatcher.dispatch( ((EquationSelectionListener)iterator.next()), event);
			}
			catch (ConcurrentModificationException ignore)
			{
				// The listener list changed during dispatch; stop broadcasting
				break;
			}
		}	    
    }
    
	class SelectionDispatch implements Dispatcher
	{
	    @Override
	    public void dispatch(EquationSelectionListener listener, EquationSelectionEvent event)
	    {
	        listener.selectionChanged(event);
	    }
	}
	
	class ActionDispatch implements Dispatcher
	{
	    @Override
	    public void dispatch(EquationSelectionListener listener, EquationSelectionEvent event)
	    {
	        listener.actionRequest(event);
	    }
	}    
   
	class ContextDispatch implements Dispatcher
	{
	    @Override
	    public void dispatch(EquationSelectionListener listener, EquationSelectionEvent event)
	    {
	        listener.contextRequest(event);
	    }
	}
    
    /**
     * One implementation per EquationSelectionListener method.
     */
    interface Dispatcher
    {
        public void dispatch(EquationSelectionListener listener, EquationSelectionEvent event);
    }
}
