package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.util.WmiStartup;

/** 
 * Loads the ImportActionListener whose class name is supplied to the
 * constructor, using its default constructor, and delegates beginAction
 * and endAction to it.
 */
public class ImportActionProxy implements ImportActionListener {
	
	protected String              className;
	protected ImportActionListener delegate;
	
	protected ImportActionProxy() {}
	
	public ImportActionProxy(String packageName,String className) {
		// The stored name is fully qualified, as Class.forName needs; package "a.b" and class "C"
		// give "a.b.C".
		this.className = packageName+"."+className;
		if(checkEnabled) {
			if(!checkEnabled) {
				// check 2% of the time
				checkEnabled = (int)(System.currentTimeMillis()%50)==1;
			} // if 
			
			// While checkEnabled stays set, every proxy loads its delegate at construction, so a
			// bad class name is reported at once rather than on first use.
			if(checkEnabled) {
				// The note is logged only by the first proxy built while the check is on, because
				// noteShown is static.
				if(!noteShown) {
					WmiStartup.progress("* * * NOTE * * * extra check in  ImportActionProxy; do not use this timing");
				}
				loadDelegate();
			}
			noteShown = true;			
		} // if checkEnabled
	} // ImportActionProxy constructor(String,String)

	/**
	 * Failures are reported through ExceptionDialog, not thrown, so delegate can still be null
	 * after this call.
	 */
	protected void loadDelegate() {
		Class cls  = null;
		try {
			cls = Class.forName(className);
		} catch (ClassNotFoundException e) {
			ExceptionDialog.report(e);
		} catch ( IllegalArgumentException e2 ) {
			ExceptionDialog.report(e2);
		} // try/catch
		
		try {
			delegate = (ImportActionListener)cls.newInstance();
		} catch(Exception e) {
			ExceptionDialog.report(e);			
		} // try/catch
	} // loadDelegate()
	
	
	/**
	 * Loads the delegate on first use. If loading fails, delegate stays null and every later call
	 * tries the load again.
	 */
	private final  ImportActionListener getDelegate() {
		if(delegate==null) {
			loadDelegate();
		} // if 
		
		assert( delegate!=null ) : "got a null pointer trying to create "+className;
		return delegate;
	} // ImportActionProxy getDelegate()
	
    public void beginAction(ImportSession session, Object attributes)
    throws WmiNoReadAccessException, WmiNoWriteAccessException 
    {
    	getDelegate().beginAction(session,attributes);
    } // beginAction(ImportSession,Object)

    public void endAction(ImportSession session, Object attributes)
    throws WmiNoReadAccessException, WmiNoWriteAccessException	
    {
    	getDelegate().endAction(session,attributes);  
	} // endAction(ImportSession,Object)
    
    public String getClassName() {
    	return className;
    } // getClassName()    

/**
* When set, the delegate is loaded as soon as the proxy is created.
 */
protected static boolean checkEnabled = true;

/**
* Used to print the note only once
**/
protected static boolean noteShown = false;

	 
	}
