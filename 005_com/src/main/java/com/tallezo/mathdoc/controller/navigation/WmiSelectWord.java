package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.controller.WmiSelectionManager;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiContainerView;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.StringTools;

import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * A command that selects the word at the current position marker.
 * 
 */
public class WmiSelectWord extends WmiNavigationCommand {
	
	private static final long serialVersionUID = 0L;
	
	/**
	 * Create instance and initialize superclass with the name of the command.
	 */
	public WmiSelectWord() {
		super("select.word");
	}

	/**
	 * Select the word at the current position marker.
	 * 
	 * @param evt
	 *            originating action event
	 * @throws WmiNoReadAccessException
	 */
	public void doCommand(ActionEvent evt) throws WmiNoReadAccessException {
		WmiView view = getView(evt);
		if (view == null) {
			return;
		}

		WmiMathDocumentView mathDocView = view.getDocumentView();
		WmiPositionMarker positionMarker = mathDocView.getPositionMarker();
		if (positionMarker == null) {
			return;
		}

		WmiPositionedView posView = positionMarker.getView();
		int offset = positionMarker.getOffset();

		// updatePosition returns false only for a non-text view outside math and containers.
		if (!updatePosition(new WmiViewNavigator(posView, offset, isSelectionCommand()))) {
			// Beep if we can't move
			Toolkit.getDefaultToolkit().beep();
		}
	}

	/**
	 * Modifies the navigator object's position to the position selected by this command
	 * 
	 * @throws WmiNoReadAccessException
	 */
	public boolean updatePosition(WmiViewNavigator navigator) throws WmiNoReadAccessException {
		boolean moved = true;
		WmiView rootView = navigator.getReferenceView();

		// Outside math regions and container views, select the word around the offset.
		if (WmiModelSearcher.findFirstAncestor(rootView.getModel(), WmiModelSearcher.matchModelTag(WmiModelTag.MATH)) == null
				&& !(rootView instanceof WmiContainerView)) {

			// Only text views are handled, so we fetch the text and the text character offset.
			if (rootView instanceof WmiTextView) {
				String text = ((WmiTextView) rootView).getText();
				int viewOffset = navigator.getViewOffset();

				// Initialize mIndex and nIndex to offset so that it points to
				// some word delimiter or the text that is being hit
				int mIndex = viewOffset;
				int nIndex = viewOffset;

				int length = text.length();

				// Make sure we support selecting without any text available
				if (length > 0) {

					// go backwards till word delimiter
					for (; mIndex >= 0 && mIndex < length; mIndex--) {
						if (StringTools.isWordDelimiter(text.charAt(mIndex))) {
							// Step past the delimiter so the word starts after it.
							mIndex++;
							break;
						}
					}

					if (mIndex < 0) {
						mIndex = 0;
					}

					// The start ended at the end of the text, so go backward from
					// the character before the offset to find the start of the word.
					if (mIndex == length) {
						for (mIndex = viewOffset - 1; mIndex >= 0; mIndex--) {
							if (StringTools.isWordDelimiter(text.charAt(mIndex))) {
								mIndex++;
								break;
							}
						}

						if (mIndex < 0) {
							mIndex = 0;
						}
					}

					// go forward till we hit word delimiter
					for (nIndex = mIndex; nIndex < length; nIndex++) {
						if (StringTools.isWordDelimiter(text.charAt(nIndex))) {
							break;
						}
					}
				}

				// Match these indices to their corresponding offsets in the document model
				int offset = ((WmiTextView) rootView).getStartOffset();
				WmiModel model = rootView.getModel();

				// mIndex and nIndex are relative to the view. The view's start offset turns them
				// into model offsets.
				WmiModelPosition modelPosMIndex = new WmiModelPosition(model, offset + mIndex);
				WmiModelPosition modelPosNIndex = new WmiModelPosition(model, offset + nIndex);

				// Set the selection range of this text segment
				WmiMathDocumentView mathDocView = rootView.getDocumentView();
				WmiSelectionManager selectionManager = mathDocView != null ? mathDocView.getSelectionManager() : null;
				if (selectionManager != null) {
					selectionManager.createSelection(modelPosMIndex, modelPosNIndex);
				}

				// If the selection is empty or too narrow, place the caret instead.
				WmiMathDocumentModel docModel = (WmiMathDocumentModel) mathDocView.getModel();
				boolean locked = false;
				try {
					// The highlighter is read under the document read lock, which the finally
					// block releases when it was obtained.
					locked = WmiModelLock.readLock(docModel, true);
					WmiHighlightPainter selectionHighlighter = locked ? mathDocView.getSelection().getSelectionHighlighter() : null;

					if (selectionHighlighter != null) {
						Rectangle selectionHighlighterBounds = selectionHighlighter.getBounds();
						if (selectionHighlighterBounds == null || selectionHighlighterBounds.width <= 1) {
							// Nothing more to do than to reset selection and place a caret at the word start.
							mathDocView.setSelection(null);
							((WmiPositionedView) rootView).setPositionMarker(mIndex);
						}
					}
				}
				finally {
					if (locked) {
						WmiModelLock.readUnlock(docModel);
					}
				}
			}
			else {
				// A non-text view outside math makes doCommand beep.
				moved = false;
			}
		}
		else {
			// Select the entire view
			navigator.select(rootView);
		}

		return moved;
	}

	/**
	 * Returns <code>true</code>, because this command selects stuff.
	 */
	public boolean isSelectionCommand() {
		return true;
	}
}
