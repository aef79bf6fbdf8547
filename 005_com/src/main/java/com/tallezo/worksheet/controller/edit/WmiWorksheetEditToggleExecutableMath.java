/*
 * Toggles whether the math at the caret is executable and reports that state for a toolbar toggle.
 * isSelected and doCommand both find the model under the caret with getEventModel and then look
 * for its enclosing math wrapper. doCommand flips the wrapper's "executable" attribute, adjusts
 * the surrounding execution group's output and commits everything with one model update. When the
 * caret is not inside a math wrapper, doCommand switches the entry into math mode instead. Both
 * icons are loaded once, when the class is initialised.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiScrollableContainerView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.ResourceLoader;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.Image;
import java.awt.event.ActionEvent;

public class WmiWorksheetEditToggleExecutableMath extends WmiWorksheetEditEntryMode {

	public static final String COMMAND_NAME = "Edit.Toggle.Executable.Math";
	private static int TOGGLE_ICON_SIZE = WmiFontResolver.LABEL_FONT_SIZE;
	public static Image EXECUTE_ICON;
	public static Image NON_EXECUTE_ICON;
	/**
	 * Both icons are rendered once at label font size and shared by all instances.
	 */
	static
	{
		String pathOn = "/com/tallezo/worksheet/controller/edit/resources/toggle_math_on";
		String pathOff = "/com/tallezo/worksheet/controller/edit/resources/toggle_math_off";
		EXECUTE_ICON = ResourceLoader.getResourceFromSVG(pathOn, TOGGLE_ICON_SIZE);
		NON_EXECUTE_ICON = ResourceLoader.getResourceFromSVG(pathOff, TOGGLE_ICON_SIZE);
	}


	public WmiWorksheetEditToggleExecutableMath(String name) {
		super(name);
	}

	public WmiWorksheetEditToggleExecutableMath() {
		super(COMMAND_NAME);
	}

	public int getType() {
		return 1;
	}

	/**
	 * True only when the caret's model lies in a math wrapper that the execution group model
	 * reports as executable. A failed read lock or a missing wrapper yields false.
	 */
	public boolean isSelected(WmiMathDocumentView view) {
		boolean selected = false;
		WmiModel model = getEventModel(view);
		if (WmiModelLock.readLock(model, true)) {
			try {
				WmiMathWrapperModel wrapper = getMathWrapper(model);
				if (wrapper != null) {
					selected = WmiExecutionGroupModel.isExecutable(wrapper);
				}				
			} catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			} finally {
				WmiModelLock.readUnlock(model);
			}
		}
		return selected;
	}

	public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiMathDocumentView view = getDocumentView(evt);
		WmiModel model = getEventModel(view);
		WmiMathWrapperModel mathWrapper = getMathWrapper(model);
		if (mathWrapper != null) {
			WmiPositionMarker caret = view.getPositionMarker();
			// The caret offset is captured before the model changes so it can be restored
			// afterwards; -1 stands for no caret.
			int caretOffset = (caret == null) ? -1 : caret.getOffset();
			boolean isExecutableInputGroup = WmiExecutionGroupModel.isExecutable(mathWrapper);
			// The attribute is set to the opposite of the state read just before, so a second call
			// flips it back.
			mathWrapper.addAttribute("executable", !isExecutableInputGroup);
			WmiModel parent = WmiModelSearcher.findFirstAncestor(mathWrapper, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
			if (parent instanceof WmiExecutionGroupModel) {		// TODO What about other WmiModelCapExecutable's?
				if (isExecutableInputGroup){
					try {

						//If we are turning the math non-executable, remove any chained output
						//displayed for this group
						if(WmiModelUtil.isContextMenuOp(parent.getParent())){
							WmiModelUtil.removeDownstreamChainedOutput((WmiExecutionGroupModel)parent);
							parent.addAttribute("hide-output","false");
							parent.addAttribute("inline-output","false");
						}

						//remove the output region of this IG
						WmiModel outputRegion = WmiModelSearcher.findFirstDescendantForward(parent, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));
						((WmiExecutionGroupModel)parent).removeChild(outputRegion);

						//restore the caret position
						WmiModelPosition dest = new WmiModelPosition(model, caretOffset);
						// The caret is put back through a pending handler, applied when the view
						// processes the update, using the offset captured earlier.
						view.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(view, dest));					
					} catch (WmiModelIndexOutOfBoundsException e) {
						WmiErrorLog.log(e);
					}
				}else{
					//Make sure any output is shown
					parent.addAttribute("hide-output","false");
				}
			}
			try {
				// A single update call commits every attribute and child change made above, with
				// getResource(5) passed as its argument.
				view.getModel().update(getResource(5));
			} catch (WmiNoUpdateAccessException e) {
				WmiConsoleLog.error(e.toString());
			}
		} else {
			try {
				// With no math wrapper at the caret, the command switches the entry into math mode
				// instead of toggling executability.
				toggleIntoMathMode(model, model.getDocument(), view, false);
			} catch (WmiModelIndexOutOfBoundsException e) {
				WmiErrorLog.log(e);
			} catch (WmiNoUpdateAccessException e) {
				WmiErrorLog.log(e);
			}
		}
	}

	/**
	 * Enabled only when there is no selection and the caret sits on a math or text model directly
	 * in the document view. A caret inside a nested scrollable container leaves the command
	 * disabled.
	 */
	public boolean isEnabled(WmiView view) {
		boolean enabled = false;
		if (view != null) {
			WmiMathDocumentView docView = view.getDocumentView();
			WmiPositionMarker caret = docView.getPositionMarker();
			boolean inSubdocument = false;
			WmiModel caretModel = null;
			if (caret != null) {
				WmiView caretView = caret.getView();
				if (caretView != null) {
					WmiScrollableContainerView container = WmiViewUtil.findEnclosingContainer(caretView);
					if (container != null && !container.isDocumentView()) {
						inSubdocument = true;
					} else {
						caretModel = caretView.getModel();
					}
				}
			}
			enabled = ((caretModel instanceof WmiMathModel) || (caretModel instanceof WmiTextModel)) && !inSubdocument && docView.getSelection() == null;
		}

		return enabled;
	}

	/**
	 * Returns the model of the view that holds the caret, or null when the document view, the
	 * caret or the caret's view is missing.
	 */
	protected WmiModel getEventModel(WmiMathDocumentView docView) {
		WmiModel model = null;
		if (docView != null) {
			WmiPositionMarker caret = docView.getPositionMarker();
			if (caret != null) {
				WmiView view = caret.getView();
				if (view != null) {
					model = view.getModel();
				}
			}
		}
		return model;
	}
}
