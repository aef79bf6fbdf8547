package com.tallezo.maplets;

/**
 * An interface that provides functionality to control
 * what the user interface can do.
 *
 */
public interface CommandDictator {

	public void shutdownMapleConnection();
	
	public void interrupt();
	
	public void restart(RestartCondition interruptFlag);
	
	
    /**
     * Only the two constants below can exist because the constructor is private, so instances can
     * be compared by identity.
     */
    public static class RestartCondition {
        /**
         * Whether to interrupt the kernel.
         */
        private boolean interrupt;

        /**
         * Reset normally, and interrupt the kernel.
         */
        public static final RestartCondition RESTART_INTERRUPT = new RestartCondition(true);
        
        /**
         * Reset normally, and do not interrupt the kernel.
         */
        public static final RestartCondition RESTART_NO_INTERRUPT = new RestartCondition(false);
        
        
        /**
         * True for RESTART_INTERRUPT, false for RESTART_NO_INTERRUPT.
         */
        private RestartCondition(boolean interruptKernel) {
            this.interrupt = interruptKernel;
        }
    }
    
}
