/*
 * Carries a change notice for WorksheetChangeListener: a source object, an int code from the
 * constants below, and, for KERNEL_EVENT, the KernelEvent that caused it.
 */
package com.tallezo.worksheet;

import com.tallezo.client.KernelEvent;

public class WorksheetChangeEvent {
	public static final int UNKNOWN_EVENT = -1;
	
	public static final int WORKSHEET_INITIALIZE = 0;
	public static final int WORKSHEET_CREATED = 1;
	public static final int WORKSHEET_DESTROYED = 2;
	public static final int WORKSHEET_SAVED = 3;
	public static final int KERNEL_EVENT = 4;
	
	private Object source;
	private int id;
	private KernelEvent event;
	
	/**
	 * Leaves the KernelEvent null, so getKernelEvent returns null for events built here.
	 */
	public WorksheetChangeEvent(Object source, int id) {
		this.source = source;
		this.id = id;
	}
	
	public WorksheetChangeEvent(Object source, KernelEvent event){
		this.source = source;
		this.id = KERNEL_EVENT;
		this.event = event;
	}
	
	
	public Object getSource() {
		return source;
	}
	
	public int getID() {
		return id;
	}
	
	public KernelEvent getKernelEvent() {
		return event;
	}
}
