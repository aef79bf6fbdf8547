/*
 * Menu commands that add, edit and remove the title or caption of a 2D plot. PlotTitleCommand is a
 * template: isEnabled resolves the enclosing PlotMainView and defers to isPlotEnabled, while
 * doCommand finds the PLOT_2D view, calls makeTitleChange and, when needsUpdate is true, commits
 * through the document's update and then calls afterUpdateActions. The add commands build a new
 * title or caption model from a TITLE or CAPTION function Dag and open an editor on it once the
 * update is done. The edit commands only open that editor and skip the update, and the remove
 * commands delete the matching children of the plot model. hasTitle and hasCaption decide
 * enablement by scanning the plot view's direct children for either the plain tag or its container
 * tag.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.plot.Plot2DContext;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.builders.AbstractPlotTitleModelBuilder;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.PlotView;

import java.awt.event.ActionEvent;

public abstract class PlotTitleCommand extends PlotCommand {
	
	    /**
	     * Builds one instance of each of the six nested commands; each no-argument constructor
	     * also registers the command's name with WmiTaskMonitor as a safe read-only command.
	     */
	    static void loadSubCommands(){
   			new PlotAddTitleCommand();
   			new PlotEditTitleCommand();
   			new PlotRemoveTitleCommand();
   			new PlotAddCaptionCommand();
   			new PlotEditCaptionCommand();
   			new PlotRemoveCaptionCommand();
	    }
	    
	    /**
	     * Because of dynamic menus the enabling of these commands depends on the
	     * current view
	     */
	    public boolean isEnabled(WmiView context) {
	    	// If the base class reports disabled, the result stays false and the view is never
	    	// inspected.
	    	boolean enabled = super.isEnabled(context);
	        if (enabled) {

	        	PlotMainView plotView = null;
	        	// A PlotMainView context is used as is; any other context is resolved through
	        	// getPlotView and then findPlotView, and a context with no plot view disables the
	        	// command.
	        	if (context instanceof PlotMainView) {
	        		plotView = (PlotMainView) context;
	        		enabled = true;
	        	} else {
		            PlotView tmpPlotView = this.getPlotView(context);
	        		if(tmpPlotView == null) {
		        		enabled = false;
		        	} else {
		        		plotView = tmpPlotView.findPlotView();
		            }
	        	}
	        	
	        	if( plotView != null ) {	           
		            WmiMathDocumentView docView = plotView.getDocumentView();
		            // The per-plot check runs only when there is no document view or the document
		            // view has a key listener; a document view without a key listener disables the
		            // command.
		            if (docView == null || docView.getKeyListener() != null) {
		            	enabled = this.isPlotEnabled(plotView);
		            } else {
		            	enabled = false;
		            }
	        	}
	        }
	        return enabled;
	    }

	    public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException {

	        PlotMainView plotView = null;
	        // Precondition: the event must resolve to a plot view, because its model is read
	        // before any null check.
	        PlotView tmpPlotView = this.getPlotView(evt);
	        // A view whose model is tagged PLOT_2D is already the main view; otherwise the nearest
	        // ancestor with that tag is used, and if none exists plotView stays null and the
	        // command does nothing.
	        if (tmpPlotView.getModel().getTag() == PlotModelTag.PLOT_2D) {
	            plotView = (PlotMainView)tmpPlotView;
	        } else {
	            plotView = (PlotMainView)WmiViewSearcher.findFirstAncestor(tmpPlotView, WmiViewSearcher.matchModelTag(PlotModelTag.PLOT_2D));
	        }

	        if (plotView != null) {
	            this.makeTitleChange(plotView);
	            // The edit commands return false here because they only open an editor; the add
	            // and remove commands change the model and need the update below.
	            if (this.needsUpdate()) {
	                WmiMathDocumentView docView = plotView.getDocumentView();
	                PlotMainModel plotModel = (PlotMainModel) plotView.getModel();
	                if (plotModel != null) {
	                    String command = this.getResource(5);
	                    try {
	                        // An update failure is logged and not rethrown, so afterUpdateActions
	                        // still runs.
	                        plotModel.getDocument().update(command);
	                    } catch (WmiNoUpdateAccessException e) {
	                        WmiErrorLog.log(e);
	                    }
	                    // docView was taken before the update; the add commands use it to find the
	                    // plot's view again after the update.
	                    afterUpdateActions(docView, plotModel);
	                }
	            }
	        }
	    }
	    
	    /**
	     * This method should be overridden by derived classes to determine whether
	     * the operations they represent are appropriate for the current plot.
	     * 
	     * @param plotView
	     * @return {@code true} if performing this operation is appropriate for the
	     * plot represented by {@code plotView}, {@code false} otherwise.
	     */
	    protected abstract boolean isPlotEnabled(PlotMainView plotView);

	    /**
	     * Derived classes implement this method to make model modifications.
	     * 
	     * @param plotView
	     * @throws WmiNoReadAccessException
	     * @throws WmiNoWriteAccessException 
	     */
	    protected abstract void makeTitleChange(PlotMainView plotView) throws WmiNoReadAccessException, WmiNoWriteAccessException;

	    /**
	     * @param name
	     * @param readOnly
	     */
	    public PlotTitleCommand(String name, boolean readOnly) {
	        super(name, readOnly, true, true);
	    }

	    /**
	     * @param name
	     */
	    public PlotTitleCommand(String name) {
	        super(name, true, true);
	    }

	    /**
	     * Returns false if all the model-changing for the command is done in method
	     * makeTitleChange, true if we have to call doc.update()
	     */
	    protected boolean needsUpdate() {
	        // Default for commands that change the model inside makeTitleChange.
	        return true;
	    }

	    /**
	     * Derived classes may override to perform actions after the model has been
	     * updated. No action routines are required by default.
	     */
	    protected void afterUpdateActions(WmiMathDocumentView docView, PlotMainModel plotModel) throws WmiNoReadAccessException {
	    }

	    /**
	     * Finds the title in a plot view and opens a title editor for it.
	     * 
	     * @param plotView
	     */
	    protected void openTitleForEdit(PlotMainView plotView) {
	        // Every child is scanned with no break, so if several children carry a title tag, the
	        // last one is edited.
	        WmiView titleView = null;
	        for (int iter = 0; iter < plotView.getChildCount(); iter++) {
	            WmiView childView = plotView.getChild(iter);
	            WmiModelTag childTag = childView.getModel().getTag();
	            if (childTag == PlotModelTag.PLOT_TITLE || childTag == PlotModelTag.PLOT_TITLE_CONTAINER) {
	                titleView = childView;
	            }
	        }
	        if (titleView != null) {
	            // The editor opens on the first G2DDrawingContainerView found below the title in
	            // forward order; with no title or no such view, nothing happens.
	            WmiView g2dDrawingContainerView = WmiViewSearcher.findFirstDescendantForward(titleView, WmiViewSearcher.matchViewClass(G2DDrawingContainerView.class));
	            if (g2dDrawingContainerView != null) {
	                G2DDrawingContainerView editableView = (G2DDrawingContainerView)g2dDrawingContainerView;
	                editableView.createPopupEditor();
	                // set the caret to the very beginning
	                editableView.setPositionMarker(0);
	            }
	        }
	    }

	    /**
	     * Finds the caption in a plot view and opens a caption editor for it.
	     * 
	     * @param plotView
	     */
	    protected void openCaptionForEdit(PlotMainView plotView) {
	        // Same search as openTitleForEdit, but it matches the caption tags; the last matching
	        // child wins.
	        WmiView titleView = null;
	        for (int iter = 0; iter < plotView.getChildCount(); iter++) {
	            WmiView childView = plotView.getChild(iter);
	            WmiModelTag childTag = childView.getModel().getTag();
	            if (childTag == PlotModelTag.PLOT_CAPTION || childTag == PlotModelTag.PLOT_CAPTION_CONTAINER) {
	                titleView = childView;
	            }
	        }
	        if (titleView != null) {
	            // If no caption view or drawing container is found, no editor is opened.
	            WmiView g2dDrawingContainerView = WmiViewSearcher.findFirstDescendantForward(titleView, WmiViewSearcher.matchViewClass(G2DDrawingContainerView.class));
	            if (g2dDrawingContainerView != null) {
	                G2DDrawingContainerView editableView = (G2DDrawingContainerView)g2dDrawingContainerView;
	                editableView.createPopupEditor();
	                // set the caret to the very beginning
	                editableView.setPositionMarker(0);
	            }
	        }
	    }

	    /**
	     * Only the view's direct children are checked, and the loop stops at the first title or
	     * title container; a view with no children yields false.
	     */
	    static protected boolean hasTitle(PlotMainView plotView) {
	        boolean retval = false;
	        for (int iii = 0; iii < plotView.getChildCount(); iii++) {
	            WmiModelTag tag = plotView.getChild(iii).getModel().getTag();
	            if (tag == PlotModelTag.PLOT_TITLE || tag == PlotModelTag.PLOT_TITLE_CONTAINER) {
	                retval = true;
	                break;
	            }
	        }
	        return retval;
	    }

	    /**
	     * Checks the view's direct children for a caption or caption container and stops at the
	     * first match; a view with no children yields false.
	     */
	    static protected boolean hasCaption(PlotMainView plotView) {
	        boolean retval = false;
	        for (int iii = 0; iii < plotView.getChildCount(); iii++) {
	            WmiModelTag tag = plotView.getChild(iii).getModel().getTag();
	            if (tag == PlotModelTag.PLOT_CAPTION || tag == PlotModelTag.PLOT_CAPTION_CONTAINER) {
	                retval = true;
	                break;
	            }
	        }
	        return retval;
	    }

	    // "Plot.Title.ADDTITLE"
	    static public class PlotAddTitleCommand extends PlotTitleCommand {

	        private static final long serialVersionUID = 0L;

	        /**
	         * Only this constructor registers the fixed name as a safe read-only command; the
	         * String constructor passes its name on without registering.
	         */
	        public PlotAddTitleCommand() {
	            super("Plot.Title.ADDTITLE");
	            WmiTaskMonitor.registerSafeReadOnlyCommand(this.getName());
	        }
	        
	        public PlotAddTitleCommand(String name){
	        	super(name);
	        }

	        /**
	         * Enabled only while the plot has no title, so a plot cannot be offered a second
	         * title.
	         */
	        public boolean isPlotEnabled(PlotMainView plotView) {
	            return !hasTitle(plotView);
	        }

	        protected void makeTitleChange(PlotMainView plotView) throws WmiNoReadAccessException, WmiNoWriteAccessException {
	            // A null view fails at once with a message naming the method, rather than later at
	            // the model cast.
	            if (plotView == null) {
	                throw new NullPointerException("PlotTitleCommand.makeTitleChange.");
	            }
	            PlotMainModel plotModel = (PlotMainModel) plotView.getModel();
	            // The title check is repeated at execution time, so a title that appeared after
	            // enablement is not duplicated.
	            if (!hasTitle(plotView)) {
	                try {
	                    Plot2DContext context = new Plot2DContext();
	                    PlotAttributeSet plotAttributeSet = (PlotAttributeSet) plotModel.getAttributes();
	                    // The plot's attribute set is marked as fully inherited and pushed onto a
	                    // fresh 2D context, which the title builder receives below.
	                    plotAttributeSet.setAllInherited(true);
	                    context.pushAttributes(plotAttributeSet);
	                    // The placeholder text comes from the resource key built from the command
	                    // name plus ".text", e.g. "Plot.Title.ADDTITLE.text"; a missing or empty
	                    // value falls back to "New text".
	                    String strUntitled = this.getResource(getName() + ".text");
	                    if (strUntitled == null || strUntitled.length() == 0) {
	                        strUntitled = "New text";
	                    }
	                    Dag textDag = DagUtil.createStringDag(strUntitled);
	                    // Wraps the text as the single argument of a TITLE function Dag, e.g.
	                    // TITLE("New text"), which is what the title builder is given.
	                    Dag plotDag = DagUtil.createFunctionDag("TITLE", new Dag[] {textDag});
	                    PlotModel titleModel = (new AbstractPlotTitleModelBuilder.PlotTitleModelBuilder()).createModel(plotModel.getDocument(), plotDag, null,
	                            context);
	                    // If the builder yields no model, nothing is appended and the flag is not
	                    // set, but doCommand still runs the document update.
	                    if (titleModel != null) {
	                        plotModel.appendChild(titleModel);
	                        // Records on the plot model that this title was added interactively.
	                        plotModel.setTitleAddedInteractively();
	                    }
	                } catch (PlotException e) {
	                    // A build failure is logged and swallowed, so doCommand goes on to update
	                    // and to afterUpdateActions.
	                    WmiErrorLog.log(e);
	                }
	            }
	        }

	        protected void afterUpdateActions(WmiMathDocumentView docView, PlotMainModel plotModel) throws WmiNoReadAccessException {
	            // Looks up the view for the plot model in the refreshed document view and opens
	            // the new title's editor, so the placeholder can be replaced at once.
	            PlotMainView plotView = (PlotMainView)WmiViewUtil.modelToView(docView, plotModel, 0);
	            openTitleForEdit(plotView);
	        }
	    }

	    static public class PlotRemoveTitleCommand extends PlotTitleCommand {

	        private static final long serialVersionUID = 0L;

	        public PlotRemoveTitleCommand() {
	            super("Plot.Title.REMOVETITLE");
	            WmiTaskMonitor.registerSafeReadOnlyCommand(this.getName());
	        }
	        
	        public PlotRemoveTitleCommand(String name){
	        	super(name);
	        }

	        /**
	         * Enabled only when the plot view shows a title or title container.
	         */
	        public boolean isPlotEnabled(PlotMainView plotView) {
	            return hasTitle(plotView);
	        }

	        protected void makeTitleChange(PlotMainView plotView) throws WmiNoReadAccessException, WmiNoWriteAccessException {
	            if (plotView == null) {
	                throw new NullPointerException("PlotTitleCommand.makeTitleChange.");
	            }
	            PlotMainModel plotModel = (PlotMainModel) plotView.getModel();
	            // Scans the model's children, not the view's, and removes each one tagged as a
	            // title or title container; an out-of-range index is logged and the loop
	            // continues.
	            for (int iii = 0; iii < plotModel.getChildCount(); iii++) {
	                WmiModelTag tag = plotModel.getChild(iii).getTag();
	                if (tag == PlotModelTag.PLOT_TITLE || tag == PlotModelTag.PLOT_TITLE_CONTAINER) {
	                    try {
	                        plotModel.removeChild(iii);
	                    } catch (WmiModelIndexOutOfBoundsException e) {
	                        WmiErrorLog.log(e);
	                    }
	                }
	            }
	        }
	    }

	    // "Plot.Title.ADDCAPTION"
	    static public class PlotAddCaptionCommand extends PlotTitleCommand {

	        private static final long serialVersionUID = 0L;

	        public PlotAddCaptionCommand() {
	            super("Plot.Title.ADDCAPTION");
	            WmiTaskMonitor.registerSafeReadOnlyCommand(this.getName());
	        }
	        
	        public PlotAddCaptionCommand(String name){
	        	super(name);
	        }

	        /**
	         * Enabled only while the plot has no caption, which keeps to one caption per plot.
	         */
	        public boolean isPlotEnabled(PlotMainView plotView) {
	            return !hasCaption(plotView);
	        }

	        protected void makeTitleChange(PlotMainView plotView) throws WmiNoReadAccessException, WmiNoWriteAccessException {
	            if (plotView == null) {
	                throw new NullPointerException("PlotTitleCommand.makeTitleChange.");
	            }
	            PlotMainModel plotModel = (PlotMainModel) plotView.getModel();
	            // The caption check is repeated at execution time for the same reason as in the
	            // title command.
	            if (!hasCaption(plotView)) {
	                try {
	                    Plot2DContext context = new Plot2DContext();
	                    PlotAttributeSet plotAttributeSet = (PlotAttributeSet) plotModel.getAttributes();
	                    plotAttributeSet.setAllInherited(true);
	                    context.pushAttributes(plotAttributeSet);
	                    // The resource key is "Plot.Title.ADDCAPTION.text" for this command's
	                    // default name, with the same "New text" fallback.
	                    String strUntitled = this.getResource(getName() + ".text");
	                    if (strUntitled == null || strUntitled.length() == 0) {
	                        strUntitled = "New text";
	                    }
	                    Dag textDag = DagUtil.createStringDag(strUntitled);
	                    // Builds CAPTION(text) and hands it to the caption builder, mirroring the
	                    // TITLE path of the add-title command.
	                    Dag plotDag = DagUtil.createFunctionDag("CAPTION", new Dag[] {textDag});
	                    PlotModel captionModel = (new AbstractPlotTitleModelBuilder.PlotCaptionModelBuilder()).createModel(plotModel.getDocument(), plotDag, null,
	                            context);
	                    // A null caption model leaves the plot unchanged and the caption flag
	                    // unset.
	                    if (captionModel != null) {
	                        plotModel.appendChild(captionModel);
	                        plotModel.setCaptionAddedInteractively();
	                    }
	                } catch (PlotException e) {
	                    // Logged only; the update and editor opening still follow.
	                    WmiErrorLog.log(e);
	                }
	            }
	        }

	        protected void afterUpdateActions(WmiMathDocumentView docView, PlotMainModel plotModel) throws WmiNoReadAccessException {
	            // After the update, locates the plot's view again and opens the caption editor
	            // with the caret at the start.
	            PlotMainView plotView = (PlotMainView)WmiViewUtil.modelToView(docView, plotModel, 0);
	            openCaptionForEdit(plotView);
	        }
	    }

	    static public class PlotEditCaptionCommand extends PlotTitleCommand {

	        private static final long serialVersionUID = 0L;

	        public PlotEditCaptionCommand() {
	            super("Plot.Title.EDITCAPTION");
	            WmiTaskMonitor.registerSafeReadOnlyCommand(this.getName());
	        }
	        
	        public PlotEditCaptionCommand(String name){
	        	super(name);
	        }

	        /**
	         * Editing is offered only when a caption or caption container is present.
	         */
	        public boolean isPlotEnabled(PlotMainView plotView) {
	            return hasCaption(plotView);
	        }

	        /**
	         * Declares no checked exceptions because it only opens the caption editor and never
	         * touches the model.
	         */
	        protected void makeTitleChange(PlotMainView plotView) {
	            if (plotView == null) {
	                throw new NullPointerException("PlotTitleCommand.makeTitleChange.");
	            }
	            this.openCaptionForEdit(plotView);
	        }

	        /**
	         * Nothing in the model changed, so doCommand skips the document update and
	         * afterUpdateActions.
	         */
	        protected boolean needsUpdate() {
	            return false;
	        }
	    }

	    static public class PlotRemoveCaptionCommand extends PlotTitleCommand {

	        private static final long serialVersionUID = 0L;

	        public PlotRemoveCaptionCommand() {
	            super("Plot.Title.REMOVECAPTION");
	            WmiTaskMonitor.registerSafeReadOnlyCommand(this.getName());
	        }
	        
	        public PlotRemoveCaptionCommand(String name){
	        	super(name);
	        }

	        /**
	         * Removal is offered only when a caption or caption container is present.
	         */
	        public boolean isPlotEnabled(PlotMainView plotView) {
	            return hasCaption(plotView);
	        }

	        protected void makeTitleChange(PlotMainView plotView) throws WmiNoReadAccessException, WmiNoWriteAccessException {
	            if (plotView == null) {
	                throw new NullPointerException("PlotTitleCommand.makeTitleChange.");
	            }
	            PlotMainModel plotModel = (PlotMainModel) plotView.getModel();
	            // Removes each model child tagged as a caption or caption container; an
	            // out-of-range index is logged and the loop continues.
	            for (int iii = 0; iii < plotModel.getChildCount(); iii++) {
	                WmiModelTag tag = plotModel.getChild(iii).getTag();
	                if (tag == PlotModelTag.PLOT_CAPTION || tag == PlotModelTag.PLOT_CAPTION_CONTAINER) {
	                    try {
	                        plotModel.removeChild(iii);
	                    } catch (WmiModelIndexOutOfBoundsException e) {
	                        WmiErrorLog.log(e);
	                    }
	                }
	            }
	        }

	    }

	    static public class PlotEditTitleCommand extends PlotTitleCommand {

	        private static final long serialVersionUID = 0L;

	        public PlotEditTitleCommand() {
	            super("Plot.Title.EDITTITLE");
	            WmiTaskMonitor.registerSafeReadOnlyCommand(this.getName());
	        }
	        
	        public PlotEditTitleCommand(String name){
	        	super(name);
	        }

	        /**
	         * Editing is offered only when a title or title container is present.
	         */
	        public boolean isPlotEnabled(PlotMainView plotView) {
	            return hasTitle(plotView);
	        }

	        protected void makeTitleChange(PlotMainView plotView) throws WmiNoReadAccessException, WmiNoWriteAccessException {
	            if (plotView == null) {
	                throw new NullPointerException("PlotTitleCommand.makeTitleChange.");
	            }
	            // Only opens the title editor on the existing title; no model change is made.
	            this.openTitleForEdit(plotView);
	        }

	        /**
	         * No update is needed because makeTitleChange changed nothing in the model.
	         */
	        protected boolean needsUpdate() {
	            return false;
	        }

		    public boolean isEnabled(WmiView context) {
		    	// Editing the title is also disabled whenever
		    	// PlotCommand.isDrawingContextEnabled() is true; that test runs first, so the view
		    	// walk in the base isEnabled is skipped in that case.
		    	return !PlotCommand.isDrawingContextEnabled() && super.isEnabled(context);
		    }
	    	
	    }
	
}
