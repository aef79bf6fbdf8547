package com.tallezo.mathdoc.dialog;

import java.util.EventListener;

/**
 * For components that have ValueModels that must synchronize their values,
 * a ValueListener is the interface that is used for attaching the components
 * together.
 */
public interface ValueListener extends EventListener
{
	/**
	 * No value is passed. ValueTextField calls this after its text has been updated.
	 */
	public abstract void valueChanged2();
}
