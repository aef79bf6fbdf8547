package com.tallezo.help.event;

import java.util.EventObject;

/**
 * An event generated when the current help page changes. If
 * the event has been consumed (i.e. {@link #consume}) has been
 * called then the event is no longer propagated and any listeners
 * down the chain do not receive the event. This allows a controlling
 * object to take some action and then cancel all other listeners
 * from being notified.
 */
public class HelpPageChangeEvent extends EventObject {
	/**
	 * Name and description stay null, and both ids stay -1, when the source-only constructor is
	 * used.
	 */
	private String name;
	private String description = null;
	private int id = -1;
	private int dbID = -1;
	/**
	 * Once set by consume(), this class never clears it. The event only records the flag, so
	 * whoever delivers the event must check isConsumed() to stop propagation.
	 */
	protected boolean consumed = false;


	/**
	 * Constructs a HelpPageChangeEvent with the specified source.
	 * @param source The object on which the event initially occurred.
	 */
	public HelpPageChangeEvent(Object source) {
		super(source);
	}
	
	/**
	 * The title doubles as the description, so getDescription() returns the same string as
	 * getName().
	 */
	public HelpPageChangeEvent(Object source, String name, int id, int dbID){
	    this(source, name,name,id,dbID);
	}
	
	/**
	 * Constructs a HelpPageChangeEvent with the specified source.
	 * @param source The object on which the event initially occurred.
	 * @param name The title of the help page to which this event applies. 
	 * @param description The listview description of the help page to which this event applies
	 * @param id The id of the help page to which this event applies
	 * @param dbID The id of the database holding the help page
	 */
	public HelpPageChangeEvent(Object source, String name, String description, int id, int dbID) {
		super(source);
		this.name = name; 
		this.description = description;
		this.id = id;
		this.dbID = dbID;
	
	}

	/**
	 * Gets the title of the help page to which this event applies. 
	 */
	public String getName(){
	    return name;
	}
	
	/**
	 * Get the list view description for the help page.  
	 */
	public String getDescription() {
		return description;
	}
	
	
	/**
	 * Gets the ID of the help page to which this event applies.  This
	 * field is not required, so it may not be set, in which case
	 * -1 is returned.
	 */
	public int getID(){
	    return id;
	}
	
	/**
	 * Returns -1 when the event was built without ids.
	 */
	public int getDatabaseID(){
	    return dbID;
	}
	
	/**
	 * Consume a Help page change event so that it is not propogated
	 * to the listeners registered with the listener list after a
	 * given listener.
	 */
	public void consume() {
		consumed = true;
	}
	
	/**
	 * Check whether or not this event has been consumed or not. 
	 * If this returns true, then the further action should not be
	 * taken on the current event as it has already been dealt with.
	 * @return <code>true</code> if the event has already been consumed,
	 * and <code>false</code> if not
	 */
	public boolean isConsumed() {
		return consumed; 
	}
}
