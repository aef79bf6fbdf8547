package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;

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
						  ModelNode node,
						  Object    extra);
	
	public void onStartDocument(DocumentModel model);
	
    public void onEndDocument(DocumentModel model);
    
    public void onProperty(String name, Object value);
    
    public void onPropertyEnd(String name, Object value);

} // interface ImportEventListener
