package com.tallezo.mapletbuilder.client;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.SetGetHandler;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

/**
 * A class that blocks Get and Set requests between the Maplet and the Kernel until processing has completed.
 */
public class MapletBuilderBlockingListener extends KernelAdapter {

    /**
     * The evaluator representing the currently executing command.
     */
    protected MapletBlockingCommand evaluator = null;

    /**
     * The handler used to manage blocking Get and Set commands.
     */
    protected SetGetHandler handler = null;

    /**
     * Construct a listener to process the kernel's responses. This is the basis for synchronous kernel commands that
     * return a value.
     */
    public MapletBuilderBlockingListener() {
        handler = new SetGetHandler( MapletBuilder.getInstance().getKernelClient() );
    }

    /**
     * Process a Get event by turning it over to the SetGetHandler.
     * 
     * @param event
     *            The Get event from the kernel ( possibly forwards from CM to the kernel )
     * @return a true value indicates successful handling of the event.
     */
    public boolean processGet( KernelEvent event ) {
        handler.processGetHandler( event );
        return true;
    }

    /**
     * Process a Set event by turning it over to the SetGetHandler.
     * 
     * @param event
     *            The Set event from the kernel ( possibly forwards from CM to the kernel )
     * @return a true value indicates successful handling of the event.
     */
    public boolean processSet( KernelEvent event ) {
        handler.processSetHandler( event );
        return true;
    }

    /**
     * Returns the build up state. A subclasses will provide this method.
     * (of this object typically it's a string buffer ).
     * 
     * @return the build up state of this object.
     */
    public Object getResult() {
        return null;
    }

    /**
     * @param evaluator
     *            Registers the evaluator for this listeners specific events.
     */
    public void setBlockingCommand( MapletBlockingCommand evaluator ) {
        this.evaluator = evaluator;
    }
}
