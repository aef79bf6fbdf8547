package com.tallezo.worksheet.help.task;

/**
 * A WmiTaskElement that represents a variable in a task model. Any
 * delimited text (two underscores on either side) is a variable.
 *
 */
public class WmiTaskVariable extends WmiTaskElement{

	// whether or not the variable has been assigned a value
	private boolean m_isAssigned = false;

	// this is used to cache the new name once it's determined by user input
	private String m_newName = null;

	/**
	 * Returns whether or not this variable has been assigned a value.
	 *
	 * @return true if a value has been assigned, otherwise false
	 */
	public boolean isAssigned(){
		return m_isAssigned;
	}

	/**
	 * Sets whether or not this variable is assigned a value.
	 *
	 * @param isAssigned the new "assigned" state for this variable
	 */
	public void setAssigned(boolean isAssigned){
		m_isAssigned = isAssigned;
	}

	/**
	 * Used to get the new name provided by the user prompt.
	 * 
	 * @return the new name, if defined
	 */
	public String getNewName(){
		// Returns null until setNewName is called.
		return m_newName;
	}

	/**
	 * Sets the value of the new name, which is provided
	 * by the user prompt, if necessary.
	 * 
	 * @param newName the new name
	 */
	public void setNewName(String newName){
		m_newName = newName;
	}

	/**
	 * {@inheritDoc}
	 */
	public Object clone(){
		// Both fields are copied by hand. Any field added to this class must also be copied here,
		// or clones will hold its default value.
		WmiTaskVariable m = (WmiTaskVariable)super.clone();
		m.m_newName = m_newName;
		m.m_isAssigned = m_isAssigned;
		return m;
	}

}
