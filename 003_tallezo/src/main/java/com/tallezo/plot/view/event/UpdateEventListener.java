package com.tallezo.plot.view.event;

/*
 * An interface for updating from the models
 */
public interface UpdateEventListener {
	/**
	 * Receives the node and option carried by an UpdateEvent.
	 */
	public void plotOptionChanged(UpdateEvent event);
}
