/*
 * Finds the hyperlink at a worksheet view's position marker and passes it to
 * WmiHyperlinkController.processHyperlink, along with a window constant from getWindowConstant
 * that subclasses override to choose where the link opens. doCommand acts only when the event's
 * document view is a worksheet view. getHyperlinkModel looks for an ancestor tagged as a hyperlink
 * wrapper, then for an EC_SHORTCUT, and returns null unless the matched view's model is a
 * WmiHyperlinkModel.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewMatchCondition;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.worksheet.controller.WmiHyperlinkController;
import com.tallezo.worksheet.model.WmiHyperlinkModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 * This command determines the action to be performed
 * when a hyperlink is clicked.
 *
 */
public class WmiWorksheetFileFollowHyperlink extends WmiWorksheetFileCommand
{
	   private static final long serialVersionUID = 0L;

	   protected static final String OPEN_RESOURCES = "com.tallezo.worksheet.controller.file.resources.File";
	   
	   public static final String COMMAND_NAME = "File.FollowHLDefault";

	   public WmiWorksheetFileFollowHyperlink(String command)
	    {
	        super(command);
			// Every subclass constructor goes through this one, so each of them also registers
			// File.Load as queueable.
			addQueueableCommand("File.Load");
	    }
	   
	    public WmiWorksheetFileFollowHyperlink()
	    {
	    	this(COMMAND_NAME);
	    }

		public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
		{
			WmiMathDocumentView docView = getDocumentView(e); //view with the link
			// docView is the document view of the event source, used only when it is a worksheet view.
			WmiWorksheetView activeTab = docView instanceof WmiWorksheetView ? (WmiWorksheetView) docView : null; //current active tab
			
			// When the view is not a worksheet view or no link is found, the command silently does
			// nothing.
			if (docView != null && activeTab != null) {
				WmiHyperlinkModel link = getHyperlinkModel(docView);
				if(link != null){
					WmiHyperlinkController.processHyperlink(link, activeTab, null, getWindowConstant());
				}
			}
		}
		
		
		protected WmiHyperlinkModel getHyperlinkModel(WmiMathDocumentView docView) throws WmiNoReadAccessException
		{
			WmiHyperlinkModel link = null;
			
			if(docView != null)    
			{
				WmiView markerView = docView.getPositionMarker().getView();
				
				// Get the link from the hyperlink wrapper...
				WmiView view = WmiViewSearcher.findFirstAncestor(markerView,
											WmiViewSearcher.matchModelTag(WmiWorksheetTag.HYPERLINK_WRAPPER));
				
				// ...failing that, it may be an EC_SHORTCUT.
				if(view == null) {
					WmiViewMatchCondition cond = WmiViewSearcher.matchModelTag(WmiWorksheetTag.EC_SHORTCUT);
					// The EC_SHORTCUT search tests the marker view itself before its ancestors,
					// while the wrapper search only looks at ancestors.
					view = cond.matchesCondition(markerView) ? markerView : WmiViewSearcher.findFirstAncestor(markerView, cond);
				} 
							
				if(view != null)
				{
					WmiModel model = view.getModel();
					// A matched view whose model is not a hyperlink model yields null, so
					// doCommand skips processing.
					if(model instanceof WmiHyperlinkModel){
						link = (WmiHyperlinkModel) model;
					}
				}
			}
			
			return link;
		}
		
		public boolean isEnabled(WmiView view){
			return true;
		}
		
		/**
		 * The -1 goes straight to processHyperlink; the subclasses return 100, 101 or 102 instead.
		 */
		protected int getWindowConstant(){
			return -1;	
		}
}
