package com.tallezo.maplets;

/**
 * This interface provides a means for Maplets to control elements
 * in a worksheet, and vice versa, by hiding the implementation
 * details of a Maplet behind a Maplet context.  In other words, no matter
 * what implementation of a Maplet is used - kernel generated, or a user module
 * in a Java jarfile, we always have the same context for it
 */
public interface CommandDictator {

    /**
     * This method shuts down the Maplet's connection to Maple.  If the Maplet communicates
     * over a .mla module, then this shutdown will be considered identical to the Maplet
     * quitting.
     */
    public void shutdownMapleConnection();


    /**
     * Interrupts any currently running Command
     */
    public void interrupt();

    /**
     * Because the constructor is private, cond is always one of the two predefined
     * RestartCondition constants.
     */
    public void restart(RestartCondition cond);

    /**
     * This class is used to indicate the conditions required for the kernel to be restarted.
     */
    class RestartCondition {
        protected boolean interrupt;

        /**
         * These are the only instances that exist, so conditions can be compared by identity.
         */
        public static final RestartCondition RESTART_INTERRUPT = new RestartCondition(true);
        public static final RestartCondition RESTART_NO_INTERRUPT = new RestartCondition(false);

        // Private so that only the predefined conditions exist.
        private RestartCondition(boolean interrupt) {
            this.interrupt = interrupt;
        }
    }

}
