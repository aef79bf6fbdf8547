package com.tallezo.maplets;

/**
 * Implement this interface to listen for requests to close a maplet. The return value is used to determine whether the
 * maplet should continue its close operation.
 * 
 */
public interface MapletShutdownHandler {

    /**
     * Return true to let the close continue, or false to stop it.
     */
    public boolean shutdownRequest(Clients clients);

    /**
     * Simple class representing the clients of the Application Manager.
     * 
     */
    class Clients {

        /**
         * True for element errors and user exit; false for requests from the Application Manager
         * and the math engine.
         */
        private boolean request;

        private int clientNum;

        private static int counter = 0;

        /**
         * Closing request
         */
        public static final Clients APPLICATION_MANAGER = new Clients(false);

        /**
         * Closing request
         */
        public static final Clients MATH_ENGINE = new Clients(false);

        /**
         * Closing request
         */
        public static final Clients ELEMENT_UNRECOVERABLE_ERROR = new Clients(
                true);

        /**
         * Closing request
         */
        public static final Clients USER_EXIT = new Clients(true);

        public boolean isRequest() {
            return request;
        }

        public int getClientNumber() {
            return clientNum;
        }

        private Clients(boolean request) {
            this.request = request;
            // Numbers follow declaration order: APPLICATION_MANAGER 0, MATH_ENGINE 1,
            // ELEMENT_UNRECOVERABLE_ERROR 2, USER_EXIT 3.
            clientNum = counter++;
        }
    }
}
