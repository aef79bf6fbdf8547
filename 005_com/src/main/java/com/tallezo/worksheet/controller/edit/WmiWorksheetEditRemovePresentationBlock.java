/*
 * Removes presentation blocks by unwrapping them, so that each block's children take its place in
 * its parent. Before a block is unwrapped, the execution groups found under it are uncollapsed,
 * and an update is run after each block. doCommand takes one of two paths. With a single document
 * view that has a selection, formatSelection widens the selected range to enclosing blocks and
 * removes every block in it. Otherwise each view's enclosing block is removed, and a set prevents
 * any block from being removed twice.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPathInterval;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiPresentationBlockModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Removes the documentation blocks that overlap with the current selection or
 * cursor position.
 */
public class WmiWorksheetEditRemovePresentationBlock extends WmiWorksheetEditCommand
{

    /**
     * The command-name for this class.
     */
    public static final String COMMAND_NAME = "Edit.BlockManagement.RemoveDocBlock";

    /**
     * Constructs an instance of this command.
     */
    public WmiWorksheetEditRemovePresentationBlock()
    {
        super(COMMAND_NAME);
    }

    /**
     * Remove a given block.
     */
    private void removeBlock(WmiPresentationBlockModel block) throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // A null block is ignored.
        if (block != null) {
            WmiCompositeModel parent = block.getParent();

            // Every execution group found by the depth-first search under the block is set
            // uncollapsed before the block is unwrapped.
            Iterator groups = WmiModelSearcher.searchDepthFirstForward(block, 
                        WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP), 
                        WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP)).iterator();
            while (groups.hasNext()) {
                ((WmiExecutionGroupModel)(WmiModel)groups.next()).setCollapsed(false);
            }

            // The children are copied into an array in their original order before the parent is
            // changed. For example, a block at parent index 5 with 3 children leaves those
            // children at indices 5, 6 and 7, and later siblings shift by 2.
            int cnt = block.getChildCount(); 
            WmiModel replacement[] = new WmiModel[cnt];
            
            for (int j = 0; j < cnt; j++) {
                replacement[j] = block.getChild(j);
            }

            // The block's own slot, length 1 at its index, is what gets replaced by its children.
            parent.replaceChildren(replacement, parent.indexOf(block), 1);
            // Update runs once per removed block; an update access failure is logged rather than
            // thrown.
            try{
                block.getDocument().update(getResource(5));
            }catch(WmiNoUpdateAccessException ex){
                WmiErrorLog.log(ex);
            }
        }
    }

    /**
     * Removes the doc blocks in the range covering the given start and end model.
     */
    protected void formatModelRange(WmiModel startModel, WmiModel endModel) 
        throws WmiModelIndexOutOfBoundsException, 
        WmiNoReadAccessException, 
        WmiNoWriteAccessException
    {
        // A start inside a block is widened to its nearest enclosing block, so a range beginning
        // mid-block still includes that block.
        if (!(startModel instanceof WmiPresentationBlockModel)) {
            WmiModel block = WmiModelSearcher.findFirstAncestor(startModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));
            if (block != null) {
                startModel = block;
            }
        }

        // The same widening is applied to the end model.
        if (!(endModel instanceof WmiPresentationBlockModel)) {
            WmiCompositeModel block = WmiModelSearcher.findFirstAncestor(endModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));
            if (block != null) {
                endModel = block;
            }
        }

        WmiModelPath start = new WmiModelPath(startModel);
        WmiModelPath end = new WmiModelPath(endModel);
        WmiModelPathInterval modelInterval = new WmiModelPathInterval(start, end);
        
        WmiMathDocumentModel doc = startModel.getDocument();
        ArrayList<WmiModel> blocks = new ArrayList<WmiModel>();
        // Blocks are collected before any removal so the walk does not run over a tree that is
        // being restructured.
        modelInterval.walkInterval(doc, new WmiDocBlockCollector(blocks));
        
        for (int j = 0; j < blocks.size(); j++ ) {
            // Each entry is a presentation block because the collector adds only those.
            removeBlock((WmiPresentationBlockModel)blocks.get(j));
        }
    }

    /**
     * Remove the blocks in the given selection.
     */
    protected void formatSelection(WmiView modelView, WmiSelection selection) 
        throws WmiInvalidModelInitializationException, 
            WmiModelIndexOutOfBoundsException, 
            WmiNoReadAccessException, 
            WmiNoWriteAccessException
    {
        // Compound selections are ignored and remove nothing.
        if (!selection.isCompoundSelection()) {
            formatModelRange(selection.getStartModel(), selection.getEndModel());
        }
    }

    /**
     * Carries out the actual removal.
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        ArrayList<WmiView> views = new ArrayList<WmiView>();
        
        getViews(e, views);
        int viewCount = views.size();
        
        if (viewCount > 0) {
            WmiSelection selection = null;
            WmiView view = null;

            // A selection is used only when exactly one view is present and it is a document view;
            // several views always take the per-view path.
            if (views.size() == 1) {
                view = views.get(0);
                if (view instanceof WmiMathDocumentView){
                    WmiMathDocumentView documentView = (WmiMathDocumentView) view;
                    selection = documentView.getSelection();
                }
            }

            try {
                if (selection != null){
                    formatSelection(view, selection);
                } else {
                    HashSet<WmiModel> blocks = new HashSet<WmiModel>();

                    for (int j = 0; j < viewCount; j++ ) {
                        WmiView modelView = views.get(j);
						WmiView blockView = WmiViewUtil.findViewAtSource(modelView, WmiWorksheetTag.PRESENTATION_BLOCK);
                        if (blockView != null) {
                            WmiModel block = blockView.getModel();
                            if (block != null){
                                // The set keeps a block that contains several views from being
                                // unwrapped twice. For example, with two views inside block B, the
                                // first view removes B and records it, and the second finds B in
                                // the set and skips it.
                                if (!blocks.contains(block)) {
                                    removeBlock((WmiPresentationBlockModel) block);
                                    blocks.add(block);
                                }
                            }
                        }
                    }

                    blocks.clear();
                }
            } catch (WmiModelIndexOutOfBoundsException ex) {
                WmiErrorLog.log(ex);
            } catch (WmiInvalidModelInitializationException ex) {
                WmiErrorLog.log(ex);
            }
        } else {
            // When getViews yields no views, the command only beeps.
            Toolkit t = Toolkit.getDefaultToolkit();
            t.beep();
        }
    }

    /**
     * Determine whether or not this is enabled for the given view.
     */
    public boolean isEnabled(WmiView view)
    {
		boolean enabled = false;
	    // Enabled only when a presentation block view is found from the given view.
	    WmiView blockView = WmiViewUtil.findViewAtSource(view, WmiWorksheetTag.PRESENTATION_BLOCK);
	    if (blockView != null) {
			enabled = true;
	    } 
	    return enabled;
    }

    /**
     * Utility to collect all of the doc blocks from a doc range
     */
    protected static class WmiDocBlockCollector implements WmiModelPathInterval.WmiModelPathWalker
    {
        /**
         * List owned by the caller, filled with each presentation block that the walk visits.
         */
        private ArrayList blocks = null;

        protected WmiDocBlockCollector(ArrayList blocks)
        {
            this.blocks = blocks;
        }

        public void visitModel(WmiModel model, boolean isStartModel)
        {
            if (model instanceof WmiPresentationBlockModel) {
                this.blocks.add(model);
            }
        }
    }
}
