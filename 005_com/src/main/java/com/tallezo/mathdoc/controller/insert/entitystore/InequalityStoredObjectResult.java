package com.tallezo.mathdoc.controller.insert.entitystore;

/**
 * Used by the greater-/less-than keys to override the display name.
 */
public class InequalityStoredObjectResult extends StoredObjectResult {

    /**
     * Constructor
     * 
     * @param key
     * @param stored
     */
    public InequalityStoredObjectResult(String key, Object stored) {
        super(key, stored);
    }

    /**
     * For this subclass, we override the normal display name, and show 
     * "Greater Than" for ">" and "Less Than" otherwise.
     */
    public String getRenderString() {
        // Any key other than ">" reads as "Less Than". createStoredObject builds this class only
        // for "<" and ">".
        return ((this.key.equals(">")) ? "Greater Than" : "Less Than");
    }

    
}
