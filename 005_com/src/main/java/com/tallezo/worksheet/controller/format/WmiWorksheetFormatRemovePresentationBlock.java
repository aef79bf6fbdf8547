/*
 * Dissolves presentation blocks by putting each block's children into its parent at the block's
 * place, after expanding every execution group inside it so nothing stays hidden once the block is
 * gone. doCommand chooses the path: one document view with a selection goes through
 * formatSelection, which maps both selection ends to models. formatModelRange then widens each end
 * to its enclosing block and walks the interval between them to collect the blocks to remove.
 * Otherwise each view's presentation block is removed at most once. Index and initialization
 * errors are logged, and having no views at all only beeps.
 */
package com.tallezo.worksheet.controller.format;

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
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiPresentationBlockModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashSet;

public class WmiWorksheetFormatRemovePresentationBlock extends WmiWorksheetFormatCommand {
	public static final String COMMAND_NAME = "Format.RemoveDocBlock";

	public WmiWorksheetFormatRemovePresentationBlock(){
		super(COMMAND_NAME);
	}
	
	private void removeBlock (WmiPresentationBlockModel docBlock)
			throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException {
		if(docBlock != null){
			WmiCompositeModel parent = docBlock.getParent();
			ArrayList<WmiExecutionGroupModel> executions = new ArrayList<WmiExecutionGroupModel>();
			// Gathers the execution groups under the block so they can all be expanded before they
			// are moved up into the parent.
			WmiModelUtil.collectModels(docBlock, WmiWorksheetTag.EXECUTION_GROUP, executions, WmiWorksheetTag.EXECUTION_GROUP);
			for(int i = 0; i < executions.size(); i++){
				executions.get(i).setCollapsed(false);
			}
			// The children are read into an array before the parent is changed, because
			// replaceChildren takes them as an array.
			int count = docBlock.getChildCount();
			WmiModel[] children = new WmiModel[count];
			for(int i = 0; i < count; i++){
				children[i] = docBlock.getChild(i);
			}
			// Replaces the single child at the block's index with the block's children. For
			// example, a block at index 2 with 3 children leaves those children at indexes 2 to 4,
			// and later siblings move up by 2.
			parent.replaceChildren(children, parent.indexOf(docBlock), 1);
			try{
				// An update failure is only logged, so the structural change made above still
				// stands.
				docBlock.getDocument().update(getResource(5));
			}catch(WmiNoUpdateAccessException e){
				WmiErrorLog.log(e);
			}
		}
	}

	/**
	 * Ends that have no enclosing block are kept as they are, so only blocks met during the
	 * interval walk are removed.
	 */
	protected void formatModelRange(WmiModel fromModel, WmiModel toModel)
		throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException {

		// We want to make sure that each model is inside a document
		// block before proceeding, so a model outside a block is replaced
		// by its enclosing block where there is one.
		if (!(fromModel instanceof WmiPresentationBlockModel)) {
			WmiModel parent = WmiModelUtil.findAncestorOfTag(fromModel, WmiWorksheetTag.PRESENTATION_BLOCK);
			if (parent != null) {
				fromModel = parent;
			}
		}

		if (!(toModel instanceof WmiPresentationBlockModel)) {
			WmiCompositeModel parent = WmiModelUtil.findAncestorOfTag(toModel, WmiWorksheetTag.PRESENTATION_BLOCK);
			if (parent != null) {
				toModel = parent;
			}
		}

		// The walk covers every model between the two paths, and the collector records only
		// presentation blocks, in visiting order.
		WmiModelPath fromModelPath = new WmiModelPath(fromModel);
		WmiModelPath toModelPath = new WmiModelPath(toModel);
		WmiModelPathInterval interval = new WmiModelPathInterval(fromModelPath, toModelPath);
		WmiMathDocumentModel doc = fromModel.getDocument();
		ArrayList docBlocks = new ArrayList();
		interval.walkInterval(doc, new WmiDocBlockCollector(docBlocks));

		// now, remove each collected block
		for (int i = 0; i < docBlocks.size(); i++) {
			removeBlock((WmiPresentationBlockModel) docBlocks.get(i));
		}
	}

    protected void formatSelection(WmiView targetView, WmiSelection selection)
            throws WmiInvalidModelInitializationException, WmiModelIndexOutOfBoundsException,
                WmiNoReadAccessException, WmiNoWriteAccessException {

            // Compound selections are ignored, so nothing is removed for them.
            if (!selection.isCompoundSelection()) {
                WmiViewPath sPath = selection.getSelectionStartPath();
                WmiViewPath ePath = selection.getSelectionEndPath();

                WmiMathDocumentView docView = targetView.getDocumentView();

                WmiModel fromModel = sPath.createModelPosition(docView).getModel();
                WmiModel toModel = ePath.createModelPosition(docView).getModel();

                formatModelRange(fromModel, toModel);
            }

    }

    public void doCommand(ActionEvent e) throws WmiNoReadAccessException,
		WmiNoWriteAccessException {

	ArrayList viewList = new ArrayList();
	WmiSelection selection = null;
	WmiView targetView = null;

	getViews(e, viewList);
	if (viewList.size() > 0) {
	    // A selection is used only when exactly one view is given and it is a document view; with
	    // several views the per-view path below is taken.
	    if (viewList.size() == 1) {
		targetView = (WmiView) viewList.get(0);
		if (targetView instanceof WmiMathDocumentView) {
		    selection = ((WmiMathDocumentView) targetView).getSelection();
		}
	    }

	    try {

		if (selection != null) {
		    formatSelection(targetView, selection);

		} else {
			// The set keeps a block from being removed twice when several views lie in the same
			// block.
			HashSet execGroups = new HashSet();
			for(int i = 0, size = viewList.size(); i < size; i++){
				// Each view is mapped to its presentation-block view, and views with no such view
				// are skipped.
				WmiView execGroupView = WmiViewUtil.findViewAtSource((WmiView)viewList.get(i), WmiWorksheetTag.PRESENTATION_BLOCK);
				if(execGroupView != null){
					WmiModel model = execGroupView.getModel();
					if(model != null && !execGroups.contains(model)){
						removeBlock((WmiPresentationBlockModel)model);
						execGroups.add(model);
					}
				}
			}
			execGroups.clear();
		}
	    } catch (WmiModelIndexOutOfBoundsException mioe) {
		WmiErrorLog.log(mioe);
	    } catch (WmiInvalidModelInitializationException imie) {
		WmiErrorLog.log(imie);
	    }

	} else {
	    Toolkit.getDefaultToolkit().beep();
	}
    }

    /**
     * The command is offered only when a presentation-block view can be found from the target.
     */
    public boolean isEnabled(WmiView target) {
    	return (WmiViewUtil.findViewAtSource(target, WmiWorksheetTag.PRESENTATION_BLOCK) != null);
    }
    
    /**
     * Walker passed to walkInterval. It appends each visited presentation block to the caller's
     * list, which the caller then reads.
     */
    protected static class WmiDocBlockCollector implements WmiModelPathInterval.WmiModelPathWalker {

    	private ArrayList blocks = null;

        protected WmiDocBlockCollector(ArrayList blockList) {
            this.blocks = blockList;
        }

        public void visitModel(WmiModel m, boolean wasLastVisit) {
            if (m instanceof WmiPresentationBlockModel) {
                blocks.add(m);
            }
        }
    }
}
