package com.tallezo.mathdoc.dialog;

import java.util.ArrayList;

/**
 * Implementation of the <code>ValueModel</code> interface.  <code>ValueHolder</code>
 * notifies added {@link ValueListener}s when a non-null value is set.
 */
public class ValueHolder implements ValueModel
{
    private ArrayList listeners;

	public ValueHolder()
	{
		this.listeners = new ArrayList();
	}

	public void addListener(ValueListener listener)
	{
		if (listener != null){
			this.listeners.add(listener);
		}
	}

	/**
	 * Null values are ignored. Listeners are called in the order they were added and receive no
	 * value.
	 */
	public void setValue(Object value)
	{
		if (value != null){
			for (int i = 0; i < this.listeners.size(); i++){
				((ValueListener)this.listeners.get(i)).valueChanged2();
			}
		}
	}
}
