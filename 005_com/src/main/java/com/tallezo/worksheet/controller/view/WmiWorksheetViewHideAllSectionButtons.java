/*
 * Sets the section draw-button attribute on every section of a worksheet to one value, then
 * updates the model so the view redraws. The base class passes false from isDrawButton and so
 * hides buttons; the nested subclass overrides it to return true under its own command name, so
 * one doCommand serves both. A worksheet with no sections still gets the update call.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.List;

/**
 * This class is the base for both Show All and Hide All Section
 * buttons actions.
 * 
 *
 */
public class WmiWorksheetViewHideAllSectionButtons extends WmiWorksheetViewCommand
{

    /**
     * {@link WmiCommandEx} name
     */
    public static final String COMMAND_NAME = "View.Sections.HideAllButtons"; //$NON-NLS-1$


    /**
     * Constuctor
     */
    public WmiWorksheetViewHideAllSectionButtons()
    {
    	super(COMMAND_NAME);
    }

    /**
     * Lets the nested subclass register under its own command name.
     */
    public WmiWorksheetViewHideAllSectionButtons(String cmd){
    	super(cmd);
    }
    

    public boolean isEnabled(WmiView view)
    {
        return (view != null);
    }

    /**
     * Read once per doCommand, so every section gets the same value.
     */
    protected boolean isDrawButton(){
    	return false;
    }
    


    public void doCommand(ActionEvent event)
		throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
    	WmiMathDocumentView docView = getDocumentView(event);
    	// A null document view makes the command do nothing, with no beep.
    	if(docView != null){
    		boolean drawButton = isDrawButton();
    		WmiWorksheetModel docModel = (WmiWorksheetModel) docView.getModel();

    		// Find all the section models
    		List sections = WmiModelSearcher.collectDescendants(docModel,
    							WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION));

    		// Set each section attribute so that it draws or not draws its buttons

    		Iterator iter = sections.iterator();
    		while(iter.hasNext()){
    			// The raw list holds models matched by the section tag, hence the cast.
    			WmiModel thisSection = (WmiModel) iter.next();
    			WmiWorksheetToggleSectionAttribute.setSectionDrawButton(thisSection, drawButton);
    		}

    		// Force view update

    		try{
    			// The update runs once after all sections are set, not once per section; a refused
    			// update is only logged and the attributes stay set.
    			docModel.update(getResource(5));
    		} catch (WmiNoUpdateAccessException e)
    		{
    			WmiErrorLog.log(e);
    		}
    	}
    }  
    
    /**
     * A sub command to show all section buttons
     *
     */
    public static class WmiWorksheetViewShowAllSectionButtons extends WmiWorksheetViewHideAllSectionButtons{
    	
		/**
		 * Hides the base COMMAND_NAME; code that names the base class constant still gets the
		 * hide-all name.
		 */
		public static final String COMMAND_NAME = "View.Sections.ShowAllButtons"; //$NON-NLS-1$
    	
		/**
		 * Constructor
		 * 
		 */
    	public WmiWorksheetViewShowAllSectionButtons(){
    		super(COMMAND_NAME);
    	}
    	
    	protected boolean isDrawButton(){
			// Makes the inherited doCommand show buttons instead of hiding them.
			return true;
    	}
    }

}
