package com.tallezo.maplets;

import com.tallezo.mathobject.MathObjectFactory;

/**
 * The class from which maplet creators should derive in order
 * to create their own maplet launcher class.
 */
public abstract class MapletFactory
{
    /**
     * Each factory instance holds its own ElementFactory, created when the instance is
     * constructed, and getElementFactory always returns that same object.
     */
    private ElementFactory elementFactory = new ElementFactory();

    /**
     * The main constructor for MapletFactory.
     */
    protected MapletFactory()
    {
    }

    /**
     * Returns the instance of ElementFactory associated with
     * this MapletFactory.
     *
     * @return A reference to an ElementFactory
     */
    public ElementFactory getElementFactory()
    {
        // MapletLauncher and MapletListener call createInterruptListener on every launch or
        // interrupt, so implementations may be asked for a listener many times.
        return this.elementFactory;
    }

    /**
     * Get a MathObjectFactory that is appropriate for the MathObjects
     * fed into and out of the Maplet engine.  This MathObjectFactory
     * will be given to attachMathObject.
     *
     * @return the MathObjectFactory
     */
    public abstract MathObjectFactory createMathObject();

    /**
     * Get an appropriate MapletContext.  This MapletContext will
     * be given to attachContext.
     *
     * @param contextName the name of the context.
     * @return the MapletContext
     */
    public abstract MapletContext createContext(String contextName);

    /**
     * Get a MapletKernelConnection derivative.  See
     * {@link MapletKernelConnection MapletKernelConnection} for more
     * details.
     *
     * @param port the port number used for the connection.
     * @param flags the connection flags.
     * @return a new MapletKernelConnection derivative
     */
    public abstract MapletKernelConnection createKernelConnection(int port, int flags);

    /**
     * A factory method for creating a valid implementation of a
     * KernelInterruptListener.  Subclasses may return null if they do not
     * want to support interrupts
     *
     * @return KernelInterruptListener that supports interrupting Maple
     * computations
     */
    public abstract KernelInterruptListener createInterruptListener();

}
