package com.tallezo.mathdoc.dialog;

import java.util.ArrayList;

import javax.swing.JTextField;

/**
 * A <code>ValueTextField</code> is a <code>JTextField</code> that allows listeners to be
 * notified when its text is changed through <code>setValue</code>.
 * 
 * @see ValueHolder
 */
public class ValueTextField extends JTextField implements ValueModel
{
    private ArrayList listeners;


	public ValueTextField(int cols)
	{
		super(cols);

		this.listeners = new ArrayList();
	}

	public void addListener(ValueListener listener)
	{
		if (listener != null){
			this.listeners.add(listener);
		}
	}

	/**
	 * Null is ignored. Listeners run after the text is set, so they read the new text.
	 */
	public void setValue(Object value)
	{

		if (value != null && !this.getText().equals(value)){
			this.setText(value.toString());
			for (int i = 0; i < this.listeners.size(); i++){
				((ValueListener)this.listeners.get(i)).valueChanged2();
			}
		}
	}
}
