package com.tallezo.mathdoc.controller.insert.entitystore;

/**
 * Allows for multiple items entered into the datastore to 
 * point to the same backend cursor model object
 */
public class StoredObjectResult {
	protected Object stored;
	protected String key;
	protected String description;
	
    /**
     * Creates a result for the given key
     * 
     * @param key
     * @param stored
     * @return the new result
     */
    public static StoredObjectResult createStoredObject(String key, Object stored) {
        return StoredObjectResult.createStoredObject(key, null, stored);
    }

    /**
     * Creates a new result
     * @param key
     * @param description
     * @param stored
     * @return the new result
     */
    public static StoredObjectResult createStoredObject(String key, String description, Object stored) {
        StoredObjectResult result = null;
        
        // Keys "<" and ">" get the inequality subclass, whose render string replaces the
        // description. The description passed in is dropped.
        if (key.equals("<") || key.equals(">")) {
            result = new InequalityStoredObjectResult(key, stored);
        } else {
            result = new StoredObjectResult(key, description, stored);
        }
        
        return result;
    }
    
    /**
     * Constructor
     * 
     * @param key
     * @param stored
     */
    public StoredObjectResult(String key, Object stored) {
    	this(key, null, stored);
    }

    /**
     * Constructor
     * @param key
     * @param description
     * @param stored
     */
    public StoredObjectResult(String key, String description, Object stored) {
        this.key = key;
        this.description = description;
        this.stored = stored;
    }

    public String toString() {
        // EntityStore.contains matches on this label, so changing it changes which entries
        // contains accepts.
        return getDescription();
    }
    /**
     * @return the description, or the key if there is none
     */
    public String getDescription() {
        return (description != null) ? description : key;
    }
    
    /**
     * @return the key
     */
    public String getKey() {
        return key;
    }
    
    /**
     * @return the string to render for this result
     */
    public String getRenderString() {
        return getDescription();
    }

    /**
     * @return the stored object
     */
    public Object getStoredObject() {
        return stored;
    }
    
    /**
     * Two results are equal if they have the same non-null key and
     * the same non-null stored object.
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object other) {
        boolean areEqual = false;
        if (other instanceof StoredObjectResult) {
            StoredObjectResult otherResult = (StoredObjectResult)other;
            // The description takes no part, so results differing only in description are equal.
            areEqual = ((this.key != null) && this.key.equals(otherResult.key) && 
                this.stored != null &&
                this.stored.equals(otherResult.stored));
        }
        else {
            // Any other type falls back to identity.
            return super.equals(other);
        }
        
        return areEqual;
    }
    
    
    /**
     * Combines the hashes of the key and the stored object, consistent with equals()
     * @return the hash code
     */
    public int hashCode() {
        // Uses the same two fields as equals, so equal results hash alike.
        int sum = 0;
        
        if (key != null) {
            sum = key.hashCode();
        }
        
        if (stored != null) {
            sum += stored.hashCode();
        }
        
        return sum;
    }
}
