package com.tallezo.client;

/**
 * Describes a connect, disconnect or property change of a KernelInterfaceProperties. eventCode is
 * expected to hold one of the constants above; the constructors do not check it.
 */
public class KernelInterfacePropertiesChangeEvent {
	//
	// Event types
	//
	public static final int NONEVENT = 0; // Indicates the object has just been constructed.
	public static final int CONNECTED = 1; // Indicates a connection with the interface has been re-established.
	public static final int PROPERTY_CHANGED = 2; // Indicates one of the properties of the kernel interface has changed.
	public static final int DISCONNECTED = 3; // Indicates a connection with the interface has been severed.
	
	//
	// Fields
	//
	protected int eventCode;
	protected KernelInterfaceProperties source; 	// The KernelInterfaceProperties that fired the event..
	
	// These 3 fields are used only during a PropertiesChanged event and simply indicate which
	// property under the KernelInterfaceProperties object changed, what it changed to and what
	// the previous value was.
	protected String changedKey = null;
	/**
	 * Kept as the raw object, unlike the previous value, which getPreviousValue hands out as a
	 * string.
	 */
	protected Object changedValue = null;
	protected Object previousValue = null;
	protected int numberChanges = 0;
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	//
	// KernelInterfacePropertiesChangeEvent()
	//
	// Initializes the event
	public KernelInterfacePropertiesChangeEvent(int eventCode, KernelInterfaceProperties source) {
		this.eventCode = eventCode;
		this.source = source;
		// Starts as the source's total property count, so an event made without a key reports
		// every property as changed. source must not be null here.
		this.numberChanges = source.getNumberProperties();
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	//
	// KernelInterfacePropertiesChangeEvent()
	//
	// Initializes the event
	public KernelInterfacePropertiesChangeEvent(int eventCode, KernelInterfaceProperties source, String key, Object value, Object previousValue) {
		// Delegating first means the source count is computed and then replaced below.
		this(eventCode, source);
		this.changedKey   = key;
		this.changedValue = value;
		this.previousValue = previousValue;
		// An event for a single key always reports exactly one change.
		this.numberChanges = 1;
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	//
	// getNumberChanges()
	//
	// Returns the number of properties that changed in the KernelInterfaceProperties
	public int getNumberChanges() {
		return this.numberChanges;
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	//
	// getChangedKey()
	//
	// Returns the key for the changed property (if only 1 property changed).
	public String getChangedKey() {
		return this.changedKey;
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	//
	// getChangedValue()
	//
	// Returns the new value of the property that changed (if only 1 property changed).
	public Object getChangedValue() {
		return this.changedValue;
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	//
	// getPreviousValue()
	//
	// Returns the original value of the property that changed (if only 1 property changed).
	// If the previous value was null, then we return an empty string
	public String getPreviousValue() {
		String str = null;
		// A null previous value comes back as "", so callers need no null check. It then cannot be
		// told apart from a value whose toString is empty.
		if (this.previousValue == null) {
			str = "";
		} else {
			str = previousValue.toString();
		}
		
		return str;
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	//
	// getSource()
	//
	// Returns KernelInterfaceProperties that has the changed properties
	public KernelInterfaceProperties getSource() {
		return this.source;
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	//
	// getEventCode()
	//
	// Returns the event code for this event.
	public int getEventCode() {
		return this.eventCode;
	}
	
}
