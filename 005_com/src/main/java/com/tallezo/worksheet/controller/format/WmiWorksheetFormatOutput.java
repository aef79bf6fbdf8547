package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.format.WmiFormatNumeric;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPathInterval;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WmiExecutionGroupAttributeSet;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.view.WmiWorksheetInterval;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;

/**
 * This class handles the format output based actions.
 */
public abstract class WmiWorksheetFormatOutput extends WmiWorksheetFormatCommand
{

    private static final long serialVersionUID = 1L;


	/**
	 * Sentinel value in the dialog's working set. An attribute holding it is not copied onto the
	 * execution group.
	 */
	public static final String DONT_CHANGE      = "dont_change";
    
    /**
     * The code in this class relies on the dialog class to preserve attributes
     * in cases such as multi-selection and mixed attribute values. This allows 
     * this class to only worry about attributes which have been changed.
     */
    protected WmiOutputFormattingPreferencesDialog dlg;
    
    /**
     * @param name
     */
    protected WmiWorksheetFormatOutput(String name)
    {
        super(name);
    }

    /**
     * Override the basic implementation of {@link WmiWorksheetFormatCommand#isEnabled(WmiView)}. This
     * command is disabled inside a subcontainer and for non-character selections.
     * 
     * {@inheritDoc}
     */
    public boolean isEnabled(WmiView view)
    {
        if (view == null)
        {
            return false;
        }
        
        boolean isEnabled = false;
        
        WmiMathDocumentView docView = view.getDocumentView();
        boolean isInSubcontainer = false;
        
        if (docView != null)
        {
            // When the view is the document view itself, the marker's location decides. Otherwise
            // the view's own placement decides.
            if(docView == view)
            {
                isInSubcontainer = docView.isMarkerInSubcontainer();
            }
            else
            {
                isInSubcontainer = WmiViewUtil.isInSubcontainer(view);
            }
        }

        isEnabled = !isInSubcontainer;
        
        // if enabled so far, check that the selection is a character selection
        if(isEnabled && docView != null)
        {
           WmiSelection selection = docView.getSelection();
           // A null selection leaves the command enabled.
           if(selection!= null && !WmiFormatCommandEnabledCheck.isCharacterSelection(selection)) 
           {
               isEnabled = false;
           }
        }
        
        return isEnabled;
    }
    
    /**
     * @return the dialog holding the user's output formatting preferences
     * @throws WmiNoReadAccessException 
     */
    public abstract WmiOutputFormattingPreferencesDialog getUserPreferencesDialog(WmiExecutionGroupModel activeGroup, WmiMathDocumentView view)
    throws WmiNoReadAccessException;

    /**
     * for a new dialog, this represents the property it will not modify.
     * @return
     */
    protected abstract String propertyToNotChange();
    
    /**
     * This will present the user with the preferences dialog allowing them
     * to change the output formatting preferences.
     * @return true if the user clicked OK
     * @throws WmiNoReadAccessException 
     */ 
    protected boolean obtainUserPreferences(WmiExecutionGroupModel activeGroup, WmiMathDocumentView view) 
    throws WmiNoReadAccessException
    {
        // Kept in a field because formatExecutionGroup reads its working set later. This must
        // therefore run before any group is formatted.
        dlg = getUserPreferencesDialog(activeGroup, view);
        
        dlg.show();
    
        // This runs after show() returns, so it overrides whatever the dialog stored for this
        // property. It applies whether the user pressed OK or cancelled.
        dlg.getWorkingSet().addAttribute(propertyToNotChange(), DONT_CHANGE);

        return dlg.isOkClicked();
    }
    
	protected void formatExecutionGroup(WmiExecutionGroupModel activeGroup, WmiMathDocumentView view)
    {
		formatExecutionGroup(dlg.getWorkingSet(), activeGroup);
    }

    /**
     * Applies the output format held in the working set to the execution group. Attributes whose
     * value is the DONT_CHANGE sentinel are left as they are.
     */
	public static void formatExecutionGroup(WmiAttributeSet workingSet, WmiExecutionGroupModel activeGroup)
    {
		try {
			
			// Groups with a redirect target are left untouched entirely, including display unit
			// and output mask.
			String redirectTarg = (String)activeGroup.getAttributes().getAttribute("redirect-target");
			if (redirectTarg != null) {
				// If an EG has a redirect-target, we do not change it
				return;
			}
			
	        WmiFontAttributeSet fontAttributeSet = new WmiFontAttributeSet();
	        // Every group's base context starts from the "2D Output" named font style.
	        fontAttributeSet.setNamedFontStyle("2D Output", activeGroup.getDocument());
	
	        WmiMathContext baseMathContext = new WmiMathContext(fontAttributeSet);
	        
	        String argDU = (String)workingSet.getAttribute("displayunit");
	        // Only the sentinel skips the write. A null value is not the sentinel, so it is
	        // written to the group as well.
	        if(!DONT_CHANGE.equals(argDU))
	        {
	            activeGroup.addAttribute("displayunit", argDU);
	        }
	
	        // Read back from the group, so an unchanged display unit still reaches the math
	        // context.
	        baseMathContext.setDisplayUnit((String)activeGroup.getAttributes().getAttribute("displayunit"));
	        
	        String dontChange = (String)workingSet.getAttribute("outputmask");
	        // The mask-related attributes are copied as one set, and only when the output mask
	        // itself changed.
	        if(!DONT_CHANGE.equals(dontChange))
	        {
	            activeGroup.addAttribute("outputmask", dontChange);
	            
	            //add others from working set
	            activeGroup.addAttribute("outputmaskimplicit" , workingSet.getAttribute("outputmaskimplicit" ));
	            activeGroup.addAttribute("masktype"           , workingSet.getAttribute("masktype" ));
	            activeGroup.addAttribute("decimalplaces"      , workingSet.getAttribute("decimalplaces" ));
	            
	            activeGroup.addAttribute("usethousands"       , workingSet.getAttribute("usethousands" ));
	            activeGroup.addAttribute("negativenumbers"    , workingSet.getAttribute("negativenumbers" ));
	            activeGroup.addAttribute("currencysymbol"     , workingSet.getAttribute("currencysymbol" ));
	            activeGroup.addAttribute("applyint"           , workingSet.getAttribute("applyint" ));
	            activeGroup.addAttribute("applyrational"      , workingSet.getAttribute("applyrational" ));
	            activeGroup.addAttribute("applyexponent"      , workingSet.getAttribute("applyexponent" ));
	            activeGroup.addAttribute("showpositive"       , workingSet.getAttribute("showpositive" ));
	            activeGroup.addAttribute("minimumexponent"    , workingSet.getAttribute("minimumexponent" ));
	            activeGroup.addAttribute("engineeringnotation", workingSet.getAttribute("engineeringnotation" ));
	        }
	        	            
	        baseMathContext.setFormatMask((String)activeGroup.getAttributes().getAttribute("outputmask"));
	
	        Boolean bool;
	        Object obj;
	
	        obj = activeGroup.getAttributes().getAttribute("applyint");
	        // Only the String "true" turns a flag on. A missing value, or any other object
	        // including a Boolean, gives false.
	        bool = new Boolean(obj != null && obj.equals("true"));
	        baseMathContext.setApplyInteger(bool);
	
	        obj = activeGroup.getAttributes().getAttribute("applyrational");
	        bool = new Boolean(obj != null && obj.equals("true"));
	        baseMathContext.setApplyRational(bool);
	
	        obj = activeGroup.getAttributes().getAttribute("applyexponent");
	        bool = new Boolean(obj != null && obj.equals("true"));
	        baseMathContext.setApplyExponent(bool);
	
	        obj = activeGroup.getAttributes().getAttribute("engineeringnotation");
	        bool = new Boolean(obj != null && obj.equals("true"));
			baseMathContext.setEngineeringNotation(bool);
	        
	        WmiFormatNumeric.reformat(activeGroup, baseMathContext, activeGroup.getDocument());
	        
		} catch (WmiNoReadAccessException nre) {
			WmiErrorLog.log(nre);
		} catch (WmiNoWriteAccessException nwe) {
			WmiErrorLog.log(nwe);
		}
    }
    
    /**
     * Given a selection, walk through the selection and apply the formatting
     * to each executiongroup contained within.
     * @throws WmiNoWriteAccessException 
     * @throws WmiNoReadAccessException 
     */
    protected void formatSelection(WmiMathDocumentView docView, WmiWorksheetInterval selection) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
       if(selection.isTableSelection())
       {
          formatTableSelection(selection);
       }
       else
       {
          WmiModelPosition selectionStartPos = selection.getSelectionStartPosition();
          WmiModelPosition selectionEndPos   = selection.getSelectionEndPosition();
          
          if (selectionStartPos != null && selectionEndPos != null)
          {
              //split the start and ending text models into smaller pieces if needed
              WmiModelPosition[] adjPositions = new WmiModelPosition[2]; 
              // Paths are built from the split positions rather than the originals, since
              // splitting can change which model each end points at.
              try{
                  adjPositions = WmiModelPosition.splitTextModels(selectionStartPos,selectionEndPos);
              } catch (WmiModelIndexOutOfBoundsException e){
                  WmiErrorLog.log(e);
              }
              
              WmiModelPath startPath = new WmiModelPath(adjPositions[0]);
              WmiModelPath endPath   = new WmiModelPath(adjPositions[1]);
              WmiModelPathInterval pathInterval = new WmiModelPathInterval(startPath, endPath);
              // The walker formats every execution group it visits inside the interval.
              pathInterval.walkInterval((WmiMathDocumentModel)docView.getModel(), new WmiModelFormatter(this, docView));
              
              WmiExecutionGroupModel start = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(adjPositions[0].getModel(), WmiModelSearcher.matchModelClass(WmiExecutionGroupModel.class));
              WmiExecutionGroupModel end = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(adjPositions[1].getModel(), WmiModelSearcher.matchModelClass(WmiExecutionGroupModel.class));
              // When both ends fall in the same execution group, that group is also formatted
              // directly here.
              if(start != null && end != null && start == end)
              {
            	  formatExecutionGroup(start, docView);
              }
          }
       }
    }
    /**
     * Brings up the format numeric dialog, and applies the formatting, if
     * the user hits "Ok".
     */
    public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiExecutionGroupModel activeGroup = null;
        
        Object source = evt.getSource();

       // For a collection source, only the first collected view is used.
       if (source instanceof Collection)
       {
           ArrayList currentList = new ArrayList();
           getViews(evt, currentList);

           if (!currentList.isEmpty())
           { 
               source = currentList.get(0);
           }
       }            

       boolean formatDone = false;
       if (source instanceof WmiView)
       {
           WmiView view = (WmiView)source;
           
            WmiMathDocumentView docView = view.getDocumentView();
            WmiPositionMarker positionMarker = docView.getPositionMarker();
            if (positionMarker != null)
            {
                // The active group is null when the marker is outside any execution group. The
                // dialog is still shown in that case.
                activeGroup = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(
                                    positionMarker.getModelPosition().getModel(), 
                                    WmiModelSearcher.matchModelClass(WmiExecutionGroupModel.class));
                
                if(obtainUserPreferences(activeGroup, docView))
                {

                    WmiSelection selection = docView.getSelection();
                    // A worksheet selection takes precedence over the active group, and it is
                    // cleared after formatting.
                    if (selection != null && selection instanceof WmiWorksheetInterval)
                    {
                        formatSelection(docView, (WmiWorksheetInterval)selection);
                        docView.setSelection(null);
                        formatDone = true;
                    }
                    else if (activeGroup != null)
                    {
                    	formatExecutionGroup(activeGroup, docView);
                        formatDone = true;
                    }

                    // The update runs on every OK, even when nothing was formatted.
                    try
                    {
                        ((WmiMathDocumentModel)docView.getModel()).update(getUpdateName());
                    }
                    catch (WmiNoUpdateAccessException e)
                    {
                        WmiErrorLog.log(e);
                    }
                }
            }
       }
       
       // Beeps on cancel, on a non-view source, on a missing marker, and when there was neither a
       // selection nor an active group.
       if (!formatDone){
           Toolkit.getDefaultToolkit().beep();
       }
    }


    /**
     * The model format walker
     */
    protected static class WmiModelFormatter implements WmiModelPathInterval.WmiModelPathWalker
    {
        WmiWorksheetFormatOutput command;
        WmiMathDocumentView documentView;
        
        protected WmiModelFormatter(WmiWorksheetFormatOutput command, WmiMathDocumentView docView)
        {
            this.command = command;
            this.documentView = docView;
        }
        
        /**
         * For each execution group encountered, apply the formatting.
         * @param impenetrableFlag 
         */
        public void visitModel(WmiModel model, boolean impenetrableFlag)
        {
            // Models other than execution groups are ignored.
            if(model instanceof WmiExecutionGroupModel)
            {
            	WmiExecutionGroupModel egm = (WmiExecutionGroupModel)model;
            	command.formatExecutionGroup(egm, documentView);
            }
        }
    }
    

    /**
     * Get the update name for this command.  This name will be
     * used as part of the Undo/Redo text.
     * @return the update name.
     */
    protected abstract String getUpdateName(); 
    
    /**
     * Provide a dialog/panel the user can configure
     * with the desired settings.
     */
    public interface WmiOutputFormattingPreferencesDialog{
        
        boolean isOkClicked();

        void show();

        WmiExecutionGroupAttributeSet getWorkingSet();
        
    };
    
    
}
