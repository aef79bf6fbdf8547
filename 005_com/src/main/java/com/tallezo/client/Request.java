/*
 * Holds one kernel request string with its source object and document view, and stamps its
 * creation time in milliseconds so RequestStack can expire it after its timeout.
 */
package com.tallezo.client;

import com.tallezo.mathdoc.view.WmiMathDocumentView;

/**
 * Definition of an ephemeral request processed by the Kernel.
 * 
 *
 */
public class Request {
	long timestamp;
	String request;
	Object source;
	WmiMathDocumentView docView;
	
	public Request(String request, Object source, WmiMathDocumentView docView) {
		this.request = request;		
		this.source = source;
		this.docView = docView;
		timestamp = System.currentTimeMillis();
	}
    
    public String getRequest() {
    	return request;
    }
    
    public long getTimestamp() {
    	return timestamp;
    }
    
    public WmiMathDocumentView getDocView() {
    	return docView;
    }    
    
    public Object getSource() {
    	return source;
    }
    
    /**
     * Matches on request text, source and view by equals only, ignoring the timestamp, so
     * repeating the same request later still counts as a duplicate.
     */
    public boolean isMatching(Request r) {
        boolean match = false;
    	if (r != null && 
    		r.getRequest().equals(getRequest()) &&
    		r.getSource().equals(getSource()) &&
    		r.getDocView().equals(getDocView())) {
    		match = true;
    	}
    	return match;
    }
}
