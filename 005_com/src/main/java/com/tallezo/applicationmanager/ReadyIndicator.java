package com.tallezo.applicationmanager;

/**
 * A flag that a starting thread sets, under this object's monitor, to tell the thread that
 * started it and waits on this object that it is ready.
 */
public class ReadyIndicator {
	private boolean ready = false;

	public boolean isReady() {
		return ready;
	}

	public void setReady(boolean ready) {
		this.ready = ready;
	}
}
