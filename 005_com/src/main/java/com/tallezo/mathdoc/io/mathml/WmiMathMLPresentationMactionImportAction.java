/*
 * Imports a MathML maction element. It creates an action model under the document write lock and
 * copies the actiontype and selection attributes into that model's attribute set, raising a
 * modified flag for each one found. An action type present in both static maps also has its
 * trigger and command class name registered in the action table that WmiMathActionModel exposes.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeMathModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiMathActionAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathActionModel;

import java.util.HashMap;

import org.xml.sax.Attributes;

public class WmiMathMLPresentationMactionImportAction extends WmiMathMLImportAction
 {
	// maps from action type to its trigger and its implementing command class
	private static HashMap<String, String> actionTypeToTrigger = new HashMap<String, String>();
	/**
	 * Both maps must hold a key for processAttributes to register it; only sampleAction is
	 * present, with trigger 1-click-1.
	 */
	private static HashMap<String, String> actionTypeToCode = new HashMap<String, String>();

	static
	{
		actionTypeToTrigger.put("sampleAction","1-click-1");
		actionTypeToCode.put( "sampleAction","com.tallezo.mathdoc.io.mathml.WmiMathMLPresentationTestMathActionCommand");
	}
	
	@Override
	public WmiModel createModel(WmiMathDocumentModel document)
	{
		WmiMathActionModel model = null;
		try
		{
			
			// The lock is released in finally even if construction throws, so a failure does not
			// leave the document locked.
			WmiModelLock.writeLock(document, true);
			model = new WmiMathActionModel(document);
		
		}
		finally
		{
			WmiModelLock.writeUnlock(document);
		}
		return model;
	}
	
	@Override
	public void processAttributes(WmiImportParser parser, Attributes attributes, WmiModel model)
			throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		super.processAttributes(parser, attributes, model);
		// The cast requires the model's attributes to be an action attribute set.
		WmiMathActionAttributeSet attributeSet = (WmiMathActionAttributeSet) model.getAttributes();
		
        // Handle the action type
        String key = attributes.getValue("actiontype");
        if (key != null)
        {
			// given the action type, get the trigger and implementing class from the hashmaps
			Object value = actionTypeToTrigger.get(key);
			Object command = actionTypeToCode.get(key);
            // The attribute and its flag are set for any action type, known or not; an unknown
            // type simply adds no table mapping.
            attributeSet.addAttribute("actiontype", key);
            ((WmiAbstractArrayCompositeMathModel) model).setModifiedFlag(WmiAbstractArrayCompositeMathModel.ACTION_TYPE_KEY_FLAG);
           
            
            if ((value != null) &&
                (command != null))
    		{
    			// add the mapping to the action table
    			WmiMathActionModel.actionTable.addMapping(key,value.toString(),command.toString());
    		}
        }
        // Handle the selection
        String selection = attributes.getValue("selection");
        if (selection != null)
        {
            // Non-numeric text throws NumberFormatException from the Integer constructor; e.g. "2"
            // is stored as 2.
            Integer selectionValue = new Integer(selection);
            attributeSet.addAttribute("selection", selectionValue);
            ((WmiAbstractArrayCompositeMathModel) model).setModifiedFlag(WmiAbstractArrayCompositeMathModel.SELECTION_KEY_FLAG);
        }
        // Written back so the model takes the updated set.
        model.setAttributes(attributeSet);
	}
	

}
