package com.tallezo.mathdoc.controller;

/*
 * A controller hook exists to allow an instance of this object to perform actions
 * when a controller is acquired and released.
 */
public interface ControllerHook {

    /**
	 * method is run when the phase of the event has ended
	 * 
	 * @param actionContext - Objects describing the phase of the context
	 */
    public void onRelease( ActionContext actionContext );

    /**
	 * method is run when the phase of the event is starting
	 * 
	 * @param actionContext - Objects describing the phase of the context
	 */
    public void onAcquire( ActionContext actionContext );

}
