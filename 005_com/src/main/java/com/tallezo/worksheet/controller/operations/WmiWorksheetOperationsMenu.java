package com.tallezo.worksheet.controller.operations;

import com.tallezo.client.KernelConnectionListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiAssignedSemantics;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathSemantics;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;

/**
 * This class acts as a proxy for the actual content of a context menu.
 * The proxy allows the menu to be set up lazily once it has been created.
 */
public class WmiWorksheetOperationsMenu extends WmiMenu
{

	/**
	 * Compared only when omitEvaluate is set. The match is on the item's exact label text, so an
	 * item labelled any other way is kept.
	 */
	private static final String EVALUATE_COMMAND_TEXT = "Evaluate";
	
	public static final String RESOURCES = "com.tallezo.worksheet.controller.operations.resources.Operations";
    public static final String RESOURCE_KEY_NAME = "Operations"; //$NON-NLS-1$
    /**
     * Key for the placeholder label. The constructor falls back to built-in text when the bundle
     * has no entry for it.
     */
    private static final String PLACEHOLDER_KEY = "NOT_INITIALIZED.menuitem";

    private JMenuItem placeholder = null;
    
    // The LPrint the current menu contents were built for; null when the menu must be rebuilt.
    private String activeLPrint;

    /** The popup menu filled in by the last build */
	private JPopupMenu popupMenuShadow;

    private boolean isPopupMenu = false;
    
    public WmiWorksheetOperationsMenu(boolean isPopupMenu)
    {
        super(RESOURCE_KEY_NAME, RESOURCES);
        
        String menuText = this.getMenuResourceBundle().getStringForKey(PLACEHOLDER_KEY);
        
        if (menuText == null)
        {
        	menuText = "Initializing menu...";
        }

        this.isPopupMenu = isPopupMenu;
        // Disabled so it can be seen but not chosen while the real items have not been built.
        this.placeholder = new JMenuItem(menuText);
        this.placeholder.setEnabled(false);
        this.add(this.placeholder);
    }

    /**
     * Brings back the placeholder and clears activeLPrint, so the next getPopupMenu call rebuilds
     * whatever the LPrint is.
     */
    public void resetMenu()
    {
    	removeAll();
    	add(placeholder);
    	activeLPrint = null;
    }

    /**
     * Null when there is no active worksheet, the caret is not inside math, or no LPrint could be
     * produced.
     */
    public static String getLPrint()
    {
        WmiMathModel statement;
        String LPrint = null;
        
        statement = getExpressionModelAtCaret();
        LPrint = getLPrint(statement);
        
        return LPrint;
    }
    
    /**
     * Null unless the active worksheet's marker is a caret whose view has a model with a MATH
     * ancestor. If the read lock is refused, the result is also null.
     */
    public static WmiMathModel getExpressionModelAtCaret()
    {
        WmiMathModel statement = null;
        WmiModel model;

        // Find the position marker of the active worksheet, if there is one
        WmiWorksheetView view = (WmiWorksheet.getInstance().getActiveWorksheet() == null) ? 
            null : WmiWorksheet.getInstance().getActiveWorksheet().getWorksheetView();
        WmiPositionMarker marker = (view == null) ? null : view.getPositionMarker();
        
        if ((marker instanceof WmiCaret))
        {
            WmiView markerView = marker.getView();
            if (markerView != null)
            {
                model = markerView.getModel(); //The caret can be positioned in a TextModel or a MathMl model at this point.
                
                if(model != null){
                    try{
                        WmiModelLock.readLock(model, true);
                        statement = (WmiMathModel)WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));

                    }catch(WmiNoReadAccessException ex){
                        //Nothing we can do here ...
                    }finally{
                        WmiModelLock.readUnlock(model);
                    }
                }
            }
        }

        return statement;
    }
    
    /**
     * Get the execution group that encloses the model under the caret.
     * 
     * @return the execution group containing the model under the caret, or null if there is none
     */
    public static WmiCompositeModel getExecutionGroupAtCaret() throws WmiNoReadAccessException
    {
        WmiPositionMarker marker = null;
        
        // Find the position marker of the active worksheet, if there is one
        WmiWorksheetView view = (WmiWorksheet.getInstance().getActiveWorksheet() == null) ? 
            null : WmiWorksheet.getInstance().getActiveWorksheet().getWorksheetView();
        if (view != null)
        {
        	marker = view.getPositionMarker();
        }
        
        WmiCompositeModel ancestor = null;
        
        if (marker != null && marker.getModelPosition() != null)
        {
        	ancestor = WmiModelSearcher.findFirstAncestor(marker.getModelPosition().getModel(), 
        			WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
        }
        
        return ancestor;
    }
    
    /**
     * A null statement gives null without locking. The whole DAG derivation runs under the model's
     * read lock, and a refused lock is logged and gives null.
     */
    public static String getLPrint(WmiMathModel statement) 
    {
        Dag semanticDag;
        int kernelID = -1;
        String LPrint = null;

        //Get the LPrint
        if (statement != null)
        {
        	WmiMathModel mathModel = statement;

        	if (mathModel != null)
            {
            	  WmiModelLock.readLock(mathModel, true);
	
	        	try{
	                // If we are working with a typesetting sub-expression, then we need to re-parse it,
	                // as we may have missed some changes to the typesetting data.  This will not change
	                // the DAG associated with the model until we save, so we can still do the execution
	                // using that DAG if we need it
	                if (mathModel instanceof WmiMathWrapperModel)
	                {
	                    WmiMathSemantics semantics = mathModel.getSemantics();
	                    // Only WmiAssignedSemantics can report being stale; any other semantics
	                    // counts as current.
	                    boolean isSemanticsStale = ((semantics instanceof WmiAssignedSemantics)) ? 
	                            ((WmiAssignedSemantics)semantics).isStale() : false;
	                    semanticDag = WmiLabelModel.getSemanticsDag((WmiMathWrapperModel)mathModel);
	
	                    // The printslash check comes first, so a printslash DAG is unwrapped
	                    // rather than re-parsed, even when the semantics are stale.
	                    if (WmiMathWrapperModel.isTypesettingPrintslashDag(semanticDag))
	                    {
	                    	// Use the semantic data held in the printslash DAG
	                    	semanticDag = DagUtil.getSemanticDataFromPrintslash(semanticDag);
	                    }
	                    else if (semanticDag == null || isSemanticsStale || WmiMathWrapperModel.isTypesettingDag(semanticDag))
	                    {
	                        // grab the parsed dag and throw it into the dag variable
	                        semanticDag = WmiExecutionUtils.getParsedDag((WmiMathWrapperModel)mathModel, null);
	                    } 
	                }
	                else
	                {
	                    semanticDag = mathModel.toDag();
	                }
	                
	                // check the dag for null (so we don't get a null pointer)
	                if (semanticDag != null)
	                {
	                	
	                    // Grab the kernelID, in case we're in a mapletlet
	                    WmiMathDocumentModel documentModel = mathModel.getDocument();
	                    // kernelID stays -1 when the document is not a KernelConnectionListener.
	                    if (documentModel instanceof KernelConnectionListener)
	                    {
	                        kernelID = ((KernelConnectionListener) documentModel).getKernelID();
	                    }
	                    
	                    // A match anywhere in the tree hands the choice to the display data of the
	                    // model's own DAG. In the non-rtable branch the display DAG is printed,
	                    // not the semantic one.
	                    if (containsRtable(semanticDag))
	                    {
	                    	// The display data of the printslash dag tells whether the expression
	                    	// is displayed as an rtable
	                    	Dag typsetDag = DagUtil.getDisplayDataFromPrintslash(mathModel.toDag());
	                    	if (DagUtil.isRTableDag(typsetDag))
	                    	{
	                    		LPrint = WmiExecutionUtils.lPrintRTable(semanticDag, kernelID);
	                    	}
	                    	else
	                    	{
	                    		LPrint = WmiEquationPopupMenu.getMenuSafeLPrint(typsetDag);
	                    	}
	                    }	                    
	                    else if (DagUtil.isRTableDag(semanticDag))
	                    {
	                    	LPrint = WmiExecutionUtils.lPrintRTable(semanticDag, kernelID);
	                    }
	                    else
	                    {
	                    	LPrint = WmiEquationPopupMenu.getMenuSafeLPrint(semanticDag);
	                    }
	                }
	        	}catch(WmiNoReadAccessException ex){
	        		WmiErrorLog.log(ex);
	        	}finally{
	        		WmiModelLock.readUnlock(mathModel);
	        	}
            }
        }

        return LPrint;    	
    }
    
    /**
     * Recursively searches the dag for a node of type 38 (an rtable).
     */
    private static boolean containsRtable(Dag dag)
    {
    	boolean hasRTable = false;

    	if (dag.getType() == 38)
    	{
    		hasRTable = true;
   		}
   		else
    	{
    		for(int i=0; i < dag.getLength(); i++)
    		{
    			hasRTable |= containsRtable(dag.getChild(i));
    			
    			// stop at the first match
    			if (hasRTable)
    			{
    				break;  
    			}
			}
    	}
    		
    	return hasRTable;
    }
    
    
	 /**
	 * Test if the currently active menu is invalid.
	 * 
	 * We lazy load (rebuild) the current menu based on the
	 * notion that if nothing has changed why do so.
	 * 
	 * @param currentLPrint Current LPrint the menu is based on
	 * @return validity of the menu as a boolean
	 */
	private boolean isMenuInvalid(String currentLPrint)
	{
		// A null activeLPrint always forces a rebuild. A null current LPrint never does so on its
		// own, so the last built items stay when the caret leaves math.
		return (activeLPrint == null || (currentLPrint != null && !activeLPrint.equals(currentLPrint)));
	}

	@Override
	public void processMouseEvent(MouseEvent e, MenuElement elements[], MenuSelectionManager manager) {
		super.processMouseEvent(e, elements, manager);
	}
	
	/**
	 * Rebuilds the menu if the LPrint at the caret has changed.
	 * 
	 * @param omitEvaluate whether the Evaluate item is left out
	 * @return the popup menu
	 */
	public JPopupMenu getPopupMenu(boolean omitEvaluate)
	{
		// Computed on every call, taking read locks, even when the existing items are reused.
		String currentLPrint = getLPrint();
		if(isMenuInvalid(currentLPrint))
		{
			// Built before super.getPopupMenu so that the returned popup already holds the new
			// items.
			buildMenu(currentLPrint, omitEvaluate);
		}
		return super.getPopupMenu();
	}
	
	public JPopupMenu getPopupMenu()
	{
		return getPopupMenu(false);
	}
	
	/**
     * Fills this menu with the items of the equation popup menu for the given LPrint.
     */
    public JPopupMenu buildMenu(String currentLPrint, boolean omitEvaluate)
    {
    	WmiWorksheetWindow window = null;
        WmiEquationPopupMenu referenceMenu = null;
        
        // Get the worksheet window of the active worksheet.
        window = WmiWorksheet.getInstance().getActiveWorksheet();
        
        // Lock in the LPrint for the call
        activeLPrint = currentLPrint;

        if (currentLPrint != null)
        {
        	referenceMenu = WmiEquationPopupMenu.createMenu(window, currentLPrint,
                   null, true, isPopupMenu, omitEvaluate);

        	final JPopupMenu popupMenuInstance = super.getPopupMenu();
	        // Old items, including the placeholder, are cleared only when there is an LPrint. With
	        // a null LPrint the current items stay.
	        popupMenuInstance.removeAll();
	        
	        if (referenceMenu != null)
	        {
	            // Copy each item of the equation menu, leaving out Evaluate if asked to
	            Component[] menuComponents = referenceMenu.getMenuComponents();
	            // getMenuComponents returns an array, so moving items out of referenceMenu during
	            // the loop does not disturb it.
	            for (int i = 0; i < menuComponents.length; i++)
	            {
	            	if(omitEvaluate && menuComponents[i] instanceof JMenuItem && EVALUATE_COMMAND_TEXT.equals(((JMenuItem)menuComponents[i]).getText()))
	            	{
	            		continue;
	            	}
	            	// A Swing component has one parent, so adding it here takes it out of
	            	// referenceMenu.
	            	popupMenuInstance.add(menuComponents[i]);
	            }  
	            
                popupMenuShadow = popupMenuInstance;
	        }
        }
        else
        {
        	popupMenuShadow = null;
        }
        
        // Callers get an empty popup rather than null when nothing was built.
        return (popupMenuShadow == null) ? new JPopupMenu() : popupMenuShadow;
    }

    public class EndStatus implements Runnable{
        public void run()
        {
        }
    }
    
    /**
     * Forwards a mouse event to this menu.
     */
    public class CallProcessMouseEvent implements Runnable{
        MouseEvent e;
		MenuElement[] path;
        MenuSelectionManager manager;
        
        public CallProcessMouseEvent(MouseEvent e, MenuElement[] path, MenuSelectionManager manager){ 
            this.e = e; this.path = path; this.manager = manager; 
        }
        
        public void run()
        {
            processMouseEvent(e); 
        }
    }
}
