package com.tallezo.maplets;

/**
 * A listener interruption requests from the kernel.  This listener provides
 * the mechanism for registering and interrupting a set of Maplets.
 */
public interface KernelInterruptListener {
    /**
     * Interrupts Maplets that are currently running and interruptible
     */
    public void interruptMaplets(int maplePid);


    /**
     * Add the given Maplet to the interrupt list so that it can be
     * properly interrupted when needed.
     *
     * @param context is the context for the Maplet
     */
    public void addMaplet(MapletContext context, int maplePid);

    /**
     * Remove the given Maplet from the interrupt list so that it no
     * longer listens to kernel interrupts.
     *
     * @param context is a context being shut down.
     */
    public void removeMaplet(MapletContext context);


}
