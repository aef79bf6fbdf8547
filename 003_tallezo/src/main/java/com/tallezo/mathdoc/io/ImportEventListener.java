package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * Receives element, document and property callbacks from an ImportSession it was added to.
 */
public interface ImportEventListener {	
	
	/**
	 * called when event is detected
	 * 
	 * @param type - the type of event
	 * @param values - the values of the event
	 * @param node - the node that generated the event
	 * @param extra - additional data; its meaning is event-specific.
	 */
	public void onElement(String    type,
						  Object    values,
						  WmiModel node,
						  Object    extra);
	
	public void onStartDocument(WmiMathDocumentModel model);
	
    public void onEndDocument(WmiMathDocumentModel model);
    
    public void onProperty(String name, Object value);
    
    public void onPropertyEnd(String name, Object value);

} // interface ImportEventListener
