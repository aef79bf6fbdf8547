package com.tallezo.util;

/**
 * <p>
 * <code>CategorizedLogger</code> is a wrapper around <code>Logger</code> that
 * provides a handle that classes can use to log messages in a
 * category.</p>
 * 
 * <p>
 * This wrapper is necessary to provide instances of classes with the capability
 * of logging messages in a category. This kind of logging (with calls to 
 * <code>CategorizedLogger.debug(...)</code>, etc.) should <strong>not</strong> be done in 
 * static contexts.
 * </p>
 */
public class CategorizedLogger {
	
    /**
     * Set once in the constructor, which does not check it for null, and passed unchanged to every
     * Logger call.
     */
    private String category = null;
	
    /**
     * Create a new CategorizedLogger with a specific category.
     * 
     * @param category the category of messages that will be logged.
     */
    public CategorizedLogger(String category) {
	this.category = category;
    }
	
    /**
     * The Object overloads call toString, so a null argument throws NullPointerException instead
     * of being logged.
     */
    public void debug(Object obj) {
	debug(obj.toString());
    }
	
    public void debug(String msg) {
	Logger.debug(this.category, msg);
    }	
	
    public void info(Object obj) {
	info(obj.toString());
    }
	
    public void info(String msg) {
	Logger.info(this.category, msg);
    }

    public void warn(Object obj) {
	warn(obj.toString());
    }
	
    public void warn(String msg) {
	Logger.warn(this.category, msg);
    }
	
    public void error(Object obj) {
	error(obj.toString());
    }
	
    public void error(String msg) {
	Logger.error(this.category, msg);
    }
	
    public void emerg(Object obj) {
	emerg(obj.toString());
    }
	
    public void emerg(String msg) {
	Logger.emerg(this.category, msg);
    }	
	
    /**
     * Lets callers skip building costly messages when debug output is off for this category.
     */
    public boolean isDebugEnabled() {
	if (Logger.isDebugEnabled(this.category)) {
	    return true;
	}
	return false;
    }

    public boolean isInfoEnabled() {
	if (Logger.isInfoEnabled(this.category)) {
	    return true;
	}
	return false;
    }
	
}
