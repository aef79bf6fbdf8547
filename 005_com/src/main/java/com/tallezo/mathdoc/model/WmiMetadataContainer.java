package com.tallezo.mathdoc.model;

import java.util.HashMap;
import java.util.Set;

/**
 * A container of metadata. It has two parts: a string name (like 'context'
 * or 'partition') and a map of key-value pairs holding the extra data.
 */
public abstract class WmiMetadataContainer implements Comparable {

	/**
	 * Import modes for mergeAttributesFromSource(source, int). Any other value behaves like
	 * MERGE_CANCEL_ACTION and leaves the attributes unchanged.
	 */
	public static final int MERGE_CANCEL_ACTION				= 0;
	public static final int MERGE_NO_ATTRIBUTE_CHANGE		= 1;
	public static final int MERGE_ADD_MISSING				= 2;
	public static final int MERGE_REPLACE_WITH_DEFAULTS		= 3;
	public static final int MERGE_OVERWITE_ALL				= 4;

	public static final String ID_TAG		= "id";
	public static final String CATEGORY_TAG	= "category";
	public static final String NAME_TAG		= "name";
	public static final String VALUE_TAG	= "value";

	public static final String TRUE_VALUE	= "true";
	public static final String FALSE_VALUE	= "false";
	public static final String DEFAULT_NAME = "<default>";
	public static final String INVALID_ID	= "<invalid>";
	
	/**
	 * Null and empty input both become DEFAULT_NAME. Any other string is returned as it is.
	 */
	public static String getMetadataSafeString(String input) {
		String safeString = input;
		if (safeString != null) {
			if (safeString.length() == 0) {
				safeString = DEFAULT_NAME;
			}
		}
		else {
			safeString = DEFAULT_NAME;
		}
		return safeString;
	}
	
	private String id				= null;
	private String name				= null;

	private HashMap<String, String> valueMap	= null;
	/**
	 * Constructor
	 * @param id
	 * @param name
	 */
	public WmiMetadataContainer(String id, String name) {
		super();
		this.valueMap	= new HashMap<String, String>();
		this.id			= id;
		this.name		= name;
	}
	
	/**
	 * When keepId is false the copy carries INVALID_ID until setId is called. source.name must not
	 * be null. The value map is copied, so later edits to either container do not reach the other.
	 */
	protected WmiMetadataContainer(WmiMetadataContainer source, boolean keepId) {
		super();
		if (keepId) {
			this.id			= source.id;			
		}
		else {
			this.id			= INVALID_ID;
		}
		this.name			= new String(source.name);
		this.valueMap		= attributeMapDeepCopy(source.valueMap);
	}
	
	/**
	 * Returns the name of this container.
	 */
	public String toString() {
		return getName();
	}
	
	/**
	 * Compares the arguments on their string values. Makes WmiMetadataContainers
	 * compatible with sort routines, binary trees, etc. 
	 */
	public int compareTo(Object other) {
		// Ordering uses toString, which is the name, so two containers with the same name compare
		// as equal even when their ids differ.
		return this.toString().compareTo(other.toString());
	}
	
	public String getId() {
		return id;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public String getName() {
		return this.name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Adds a key-value pair of metadata. The given key will not be overwritten
	 * by, or overwrite, any pre-existing attribute in the Metadata Container. If
	 * this occurs, then no action is performed, and false is returned.
	 * @param key
	 * @param value
	 * @return true if the new attribute is added, false otherwise
	 */
	public boolean addAttribute(String key, String value) {
		boolean actionTaken = false;
		// An existing key is never touched here. A null value is stored as DEFAULT_NAME.
		if (!this.valueMap.containsKey(key)) {
			if (value != null) {
				this.valueMap.put(key, value);				
			}
			else {
				this.valueMap.put(key, DEFAULT_NAME);				
			}
			actionTaken = true;
		}
		return actionTaken;
	}
	
	public String getAttribute(String key) {
		return this.valueMap.get(key);
	}
	
	/**
	 * Deletes an attribute from the map. If the attribute exists, then it is deleted,
	 * and true is returned. If no such attribute exists, then no action is performed,
	 * and false is returned.
	 * @param key
	 * @return true if the attribute is deleted, false otherwise.
	 */
	public boolean removeAttribute(String key) {
		boolean actionTaken = false;
		if (this.valueMap.containsKey(key)) {
			this.valueMap.remove(key);
			actionTaken = true;
		}
		return actionTaken;
	}
	
	public void removeAllAttributes() {
		this.valueMap.clear();
	}
	
	/**
	 * Changes the key value in the valueMap.  We do this by fetching the value using the
	 * <code>oldKey</code> value, and then performing a re-put into the map. This is here,
	 * instead of being handled elsewhere, to provide some level of encapsulation of the
	 * returned Set & Map stuff.
	 * 
	 * @param oldKey
	 * @param newKey
	 * @return true if the key was renamed, false otherwise
	 */
	public boolean renameAttribute(String oldKey, String newKey) {
		boolean actionTaken = false;
		// Renaming a missing key does nothing. If newKey already exists, its value is replaced by
		// oldKey's value.
		if (this.valueMap.containsKey(oldKey)) {
			String value = this.valueMap.get(oldKey);
			this.valueMap.remove(oldKey);
			this.valueMap.put(newKey, value);
			actionTaken = true;
		}
		return actionTaken;
	}
	
	/**
	 * Changes the value for the given key. If the given key does not already exist, then
	 * it is added when <code>forceAdd</code> is true; otherwise no action occurs, and false
	 * is returned.
	 * @param key
	 * @param value
	 * @param forceAdd
	 * @return True or false depending on whether the action is executed or not.
	 */
	public boolean changeAttribute(String key, String value, boolean forceAdd) {
		boolean actionTaken = false;
		// An existing key takes the value as given, including null. Only the forceAdd path goes
		// through addAttribute, which turns null into DEFAULT_NAME.
		if (this.valueMap.containsKey(key)) {
			this.valueMap.put(key, value);
			actionTaken = true;
		}
		else {
			if (forceAdd) {
				actionTaken = this.addAttribute(key, value);
			}
		}
		return actionTaken;
	}
	
	public void mergeAttributesFromSource(WmiMetadataContainer source, int importMode) {
		switch (importMode) {
			// The default case shares the no-op branch, so unknown modes change nothing.
			default:
			case WmiMetadataContainer.MERGE_CANCEL_ACTION:
			case WmiMetadataContainer.MERGE_NO_ATTRIBUTE_CHANGE:
				break;
			case WmiMetadataContainer.MERGE_ADD_MISSING:
				this.mergeAttributesFromSource(source, false);
				break;
			case WmiMetadataContainer.MERGE_REPLACE_WITH_DEFAULTS:
				this.mergeAttributesFromSource(source, true);
				break;
			case WmiMetadataContainer.MERGE_OVERWITE_ALL:
				this.replaceAttributesFromSource(source);
				break;
		}
		
	}
	
	/**
	 * Replaces the attributes in this container with the ones found in the source
	 * container.
	 * @param source
	 */
	protected void replaceAttributesFromSource(WmiMetadataContainer source) {
		// Keys that are absent from the source are dropped, not kept.
		this.valueMap = WmiMetadataContainer.attributeMapDeepCopy(source.valueMap);
	}

	/**
	 * Adds the key/value pairs from source to this container. Keys that already exist will either
	 * have their values changed (if overwrite is true), or be skipped over.
	 * 
	 * @param source
	 * @param overwrite
	 */	
	protected void mergeAttributesFromSource(WmiMetadataContainer source, boolean overwrite) {
		Set sourceSet = source.valueMap.keySet();
		for (Object tempKey : sourceSet) {
			// Null keys and null values in the source are skipped.
			String key = tempKey == null ? null : tempKey.toString();
			if (key != null) {
				Object tempVal = source.valueMap.get(key);
				String val = tempVal == null ? null : tempVal.toString();
				if (val != null) {
					boolean keyExists = this.valueMap.containsKey(key);
					// When overwrite is false, existing keys keep their current values.
					if ((keyExists) && (overwrite)) {
						this.changeAttribute(key, val);
					}
					else {
						if (!keyExists) {
							this.addAttribute(key, val);							
						}
					}
				}
			}
		}
	}
	
	public boolean changeAttribute(String key, String value) {
		return this.changeAttribute(key, value, false);
	}
	
	public Set<String> getAttributeKeySet() {
		// This is the map's live key set, so removing keys through it changes this container.
		return this.valueMap.keySet();
	}
	
	public int getAttributeCount() {
		return this.valueMap.size();
	}

	/**
	 * Only map entries are duplicated. The String keys and values are shared, which is enough
	 * because they are immutable.
	 */
	protected static HashMap<String, String> attributeMapDeepCopy(HashMap<String, String> source) {
		HashMap<String, String> dupeMap = new HashMap<String, String>();
		Set<String> keySet = source.keySet();
		for (String key : keySet) {
			dupeMap.put(key, source.get(key));
		}
		return dupeMap;
	}
	
}
