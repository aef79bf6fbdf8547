package com.tallezo.maplets;

/**
 * This interface has one method that defines what must occur when a Maplet wants to shutdown.
 * The purpose of this is to encapsulate the implications of a Maplet deciding to shutdown
 * it's application context in respect to the math engine.  If an ApplicationManager is using a
 * Math Engine to do work for Maplets, the Maplets context should not be able to shut the engine
 * down.  For that reason a context shutdown request requires a Clients parameter to disambiguate 
 * the context of the request.  The implementation of MapletShutdownHandler defines how shutdown
 * requests are handled, based on the Clients parameter.
 */
public interface MapletShutdownHandler {
    /**
     * Client class enumerates the possible clients of the Application Manager.
     * An instance of Clients is sent to the shutdownRequest interface method
     * to identify what kind of client is asking for a Maplet Context shutdown.
     * This is necessary so that the context implementor of this interface can
     * decide what the correct action is.
     */
    public static class Clients {
        /**
         * Decides whether a given instance of clients is a request or not.
         */
        public boolean isRequest() {
            // True only for ELEMENT_UNRECOVERABLE_ERROR and USER_EXIT. APPLICATION_MANAGER and
            // MATH_ENGINE return false.
            return request;
        }

        private int clientNum;
        private boolean request;

        /**
         * The constructor is private, so the four constants below are the only instances. Clients
         * can therefore be compared with ==.
         */
        private Clients(boolean req) {
            // Numbered in declaration order: APPLICATION_MANAGER 0, MATH_ENGINE 1,
            // ELEMENT_UNRECOVERABLE_ERROR 2, USER_EXIT 3.
            clientNum = counter++;
            this.request = req;
        }
        /**
         * Static initializers run in textual order, so this runs before the constants below are
         * built. Keep any new constant after it.
         */
        private static int counter = 0;
        /**
         * Identifies the Application Manager as the client sending the request.
         */
        public static final Clients APPLICATION_MANAGER = new Clients(false);
        /**
         * Identifies the Math Engine itself as the client sending the request.
         */
        public static final Clients MATH_ENGINE = new Clients(false);
        /**
        * Identifies an error in the element as cause for asking for the shutdown,
        * used when interpretation of ADML results in an error.
        */
        public static final Clients ELEMENT_UNRECOVERABLE_ERROR = new Clients(true);
        /**
        * Identifies user action or exit command as reason for shutting down.
        */
        public static final Clients USER_EXIT = new Clients(true);
    }

    /**
     * Called when a Maplet would like to shut down the application that supports it.
     * Generally, the maplet or maplet part of an operation will attempt to shutdown
     *  it's local maplet context.  Because the Maplet context is just one of
     * a set of shutdown requestors, the implementation of shutdownRequest should include
     * sufficient information to disambiguate from the other shutdown requestors and
     * execute the correct action.
     * @param clients   The Clients instance is a parameter to this method that
     *                  includes all the information necessary to identify the
     *                  requestor of the shutdownRequest.
     * @return  True if the requestor should proceed with their shutdown,
     *          false if they should not.
     */
    public boolean shutdownRequest(Clients clients);

}
