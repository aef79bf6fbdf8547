package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiTaskRegionModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 * The WmiWorksheetInsertTaskRegion is used to insert a Task Region in a
 * Worksheet document.
 * 
 */
public class WmiWorksheetInsertTaskRegion extends WmiWorksheetInsertSection
{
    private static final long serialVersionUID = 2141712073889198216L;
    
    /**
     * The command name associated with this command.
     */
    public static final String TASK_REGION_INSERT_COMMAND_NAME = "Insert.TaskRegion";

    /**
     * Constructs a new command instance.
     * 
     * @param commandKey
     *            The key used to find this command.
     */
    protected WmiWorksheetInsertTaskRegion( String commandKey )
    {
        super( commandKey );
    }
    
    public WmiWorksheetInsertTaskRegion()
    {
        this( TASK_REGION_INSERT_COMMAND_NAME );
    }
    
    /**
     * Reference tags passed to performInsert when inserting the task region.
     */
    protected WmiModelTag[] getEligibleReferenceTags()
    {
            return EXEC_CONTAIN_TAGS;
    }
    /**
     * Inserts a new task region into the worksheet directly following the
     * given execution group.
     * 
     * @param wdv the worksheet view
     * @param egm the execution group after which the task region is inserted
     * @throws WmiModelIndexOutOfBoundsException
     * @throws WmiNoWriteAccessException
     * @throws WmiNoReadAccessException
     */
    public WmiTaskRegionModel insertTaskRegion( WmiWorksheetView wdv, WmiExecutionGroupModel egm )
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        WmiWorksheetModel doc = ( WmiWorksheetModel )wdv.getModel();
        WmiTaskRegionModel newModel = new WmiTaskRegionModel( doc );
        // Starts at egm and descends through last children to the deepest last descendant. For a
        // group with no children, egm itself is used. That model becomes the reference for
        // performInsert.
        WmiModel lastRealChild = egm;
        //descend to the deepest last child we can find.
        while(lastRealChild instanceof WmiCompositeModel &&
        		((WmiCompositeModel) lastRealChild).getChildCount() > 0)
        {
        	lastRealChild = ((WmiCompositeModel) lastRealChild).getChild(((WmiCompositeModel) lastRealChild).getChildCount() - 1);
        }
    	// The update, scrolling and caret move happen only when performInsert reports the model
    	// was added.
    	if ( this.performInsert( wdv, newModel, lastRealChild, 1, getEligibleReferenceTags() ) )
        {
    		try
            {
                doc.update(this.getResource(5));
            }
            catch ( WmiNoUpdateAccessException e )
            {
                WmiErrorLog.log(e);
            }
            this.scrollToInsertedView( wdv, newModel );
            //move the caret to the first text in the new task region.
            WmiModel lastText = WmiModelSearcher.findFirstDescendantForward( newModel,
                    WmiModelSearcher.matchModelTag( WmiWorksheetTag.TEXT ) );
            // The caret goes to offset 0 of the first TEXT model in the new region. It is left
            // unchanged when there is no such text or no marker.
            if ( lastText != null )
            {
            	 WmiPositionMarker marker = wdv.getPositionMarker();
                 if ( marker != null )
                     marker.updateMarkerPosition( lastText, 0 );
            }
        }
        // newModel is returned even when performInsert did not add it.
        return newModel;
    }
    
    /**
     * The inherited action is overridden with an empty body. Task regions are inserted through
     * insertTaskRegion.
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException,
            WmiNoWriteAccessException
    {
    }
}
