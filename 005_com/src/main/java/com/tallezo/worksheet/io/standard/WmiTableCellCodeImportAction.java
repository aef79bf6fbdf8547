/*
 * Stores per-cell code text on a table model that already exists, rather than building a new one.
 * createModel returns null. beginAction takes the parser's active model when the parser is a
 * WmiHashedImportParser and hands the tag's attributes to processAttributes. processAttributes
 * decodes the code value and puts it into the model's "tablecellcode" Hashtable under a
 * "row,column" key. endAction does nothing, and exceptions from either step are logged, not
 * thrown.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiHashedImportParser;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import org.xml.sax.Attributes;

public class WmiTableCellCodeImportAction extends WmiXMLBlockImportAction {

	private static final List<String> RELEVANT_KEYS = new ArrayList<String>(Arrays.asList(new String[]{
            "row",
            "column",
            "code"
	}));
	
	/**
	 * Active model taken from the parser by the latest beginAction; it stays null until a hashed
	 * parser is seen.
	 */
	WmiModel activeModel;
	
	@Override
	public WmiModel createModel(WmiMathDocumentModel document) {
		// No model is created for this tag; its attributes go onto the parser's active model
		// instead.
		return null;
	}
	
	/**
     * Based on the opening xml tag event, this method takes the parser's
     * active model and sets the attributes appropriate for that tag on it.
     * 
     * @see com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction#beginAction(Object).
     */
    public void beginAction(WmiImportParser context, Object tag) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiModel model = null;
        
        try {
        	// Other parser types give no active model, so the tag is ignored for them.
        	if(context instanceof WmiHashedImportParser) {
        		activeModel = ((WmiHashedImportParser) context).getActiveModel();
        		model = ((WmiHashedImportParser)context).getActiveModel();
        		        		
        		if (model != null) {
                    if (tag instanceof Attributes) {
                        processAttributes(context, (Attributes) tag, model);
                    }
                }
        	}
        	
            
        } catch (Exception ex) {
            WmiErrorLog.log(ex);
        }
        
    }

	/**
	 * This is not required, but we must overide it since the superclass 
	 * performs some action.
	 */
    public void endAction(WmiImportParser context, Object tag) throws WmiNoReadAccessException, WmiNoWriteAccessException {
    	
    }

	@Override
	public void processAttributes(WmiImportParser context, Attributes attributes, WmiModel model)
	    throws WmiNoReadAccessException, WmiNoWriteAccessException {
    	
		try {
    		String row = attributes.getValue("row");
    		String column = attributes.getValue("column");
    		String code = attributes.getValue("code");
    		
    		// Without a code attribute nothing is stored.
    		if (code != null) {
    			String cellcode = WmiWorksheetParser.decodeOctalEscapedContent(code);
    			
    			// For row "2" and column "3" the key is "2,3", so a later tag for the same cell
    			// replaces the earlier code.
    			String key = row + "," + column;
    			
    			WmiAttributeSet set = model.getAttributes();
    			if(set != null) {
    				Object codehash = set.getAttribute("tablecellcode"); 				
    				// The table is only updated when the model already holds a Hashtable under
    				// "tablecellcode"; this action never creates one, so a code for a model
    				// without it is dropped.
    				if(codehash instanceof Hashtable) {
    					Hashtable codetable = (Hashtable)codehash;
    					codetable.put(key, cellcode);
    					// The set is written back through addAttribute and setAttributes so the
    					// model carries the updated table.
    					set.addAttribute("tablecellcode", codetable);
    					model.setAttributes(set);
    				}
    			}
    			
    		}
   
		} catch (Exception ex) {
            WmiErrorLog.log(ex);
        }

	}
	

	/**
	 * This method will return a list of expected attributes for an import. 
	 */
	protected List<String> getRelevantAttributeKeys() {
		return WmiTableCellCodeImportAction.RELEVANT_KEYS;
	}

}
