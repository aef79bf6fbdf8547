package com.tallezo.worksheet.document.keyboard;

import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.BoxUtils;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LeafBoxIterator;
import com.tallezo.client.prettyprinter.selection.EquationSelectionRecorder;
import com.tallezo.worksheet.WorksheetWindow;
import com.tallezo.worksheet.command.EquationToolBar;
import com.tallezo.worksheet.command.insert.InsertStandardMath;
import com.tallezo.worksheet.document.EquationCaret;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.event.KeyEvent;

import javax.swing.JToolBar;
import javax.swing.text.Caret;
import javax.swing.text.Element;
import javax.swing.text.Position;

/**
 * A key handler for the pane when the key press event corresponds to tabbing between place holders.
 * 
 */
public class TabHandler extends KeyHandler
{
	/**
	 * These values choose what happens when Tab finds no further placeholder. The processKey path
	 * always passes NO_ACTION_AT_END.
	 */
	public static final int NO_ACTION_AT_END = 0;
	public static final int EXIT_AT_END = 1;
	public static final int SELECT_ALL_AT_END = 2;
	public static final int SELECT_DOT_AT_END = 3;

	public TabHandler()
	{
		super();
	}

	protected boolean processKey(WorksheetPane pane, KeyEvent event)
	{
		boolean processed;

		// While the auto-completion popup is open, Tab accepts the completion instead of moving
		// between placeholders.
		if (pane.getAutoCompletePopup() != null) {
			pane.insertAutoCompletion();
			event.consume();
			processed = true;
		} else {
			processed = tabToNextPlaceholder(pane, event, false, TabHandler.NO_ACTION_AT_END);
		}
		return processed;

	}

	public static boolean tabToNextPlaceholder(WorksheetPane pane, KeyEvent e, boolean extendSelection,
			int noMorePlaceHoldersEndChoice)
	{
		boolean processed = false;

		// Only KEY_PRESSED is handled. KEY_TYPED and KEY_RELEASED for the same Tab return false.
		// Shift reverses the search direction.
		if (e.getID() == KeyEvent.KEY_PRESSED) {
			Position.Bias direction;

			if (e.isShiftDown()) {
				direction = Position.Bias.Backward;
			} else {
				direction = Position.Bias.Forward;
			}

			processed = tabToNextPlaceholder(pane, direction, extendSelection, noMorePlaceHoldersEndChoice);
		}

		return processed;
	}

	public static boolean tabToNextPlaceholder(WorksheetPane pane, Position.Bias direction, boolean extendSelection,
			int noMorePlaceHoldersEndChoice)
	{
		boolean processed = false;
		int caretPos = pane.getCaretPosition();

		Caret caret = pane.getCaret();

		// An equation caret means the caret is inside 2-D math, which is searched by layout boxes.
		// Otherwise the document text and elements are searched.
		if (caret instanceof EquationCaret) {
			EquationCaret eCaret = (EquationCaret) caret;
			processed = selectNextPlaceholderInStandardMath(pane, eCaret, direction, extendSelection,
					noMorePlaceHoldersEndChoice);
		} else {
			processed = selectNextPlaceholderInText(pane, caretPos, direction, noMorePlaceHoldersEndChoice);
		}

		return processed;
	}

	/**
	 * Selects the next placeholders in a math expression. If there are no more placeholders then one of several actions
	 * may be taken.
	 */
	protected static boolean selectNextPlaceholderInStandardMath(WorksheetPane pane, EquationCaret caret,
			Position.Bias direction, boolean extendSelection, int noMorePlaceHoldersEndChoice)
	{
		LayoutBox matchingBox = null;
		boolean processed = false;
		Element equationElement = null;
		boolean isDefaultDag = false;

		LayoutBox rootBox = caret.getRootBox();
		LayoutBox dotBox = caret.getDotBox();
		LayoutBox markBox = caret.getMarkBox();
		LayoutBox startBox = null;

		// Start from whichever end of the selection comes first.
		if (dotBox != null && markBox != null) {
			startBox = BoxUtils.whichIsFirstBox(rootBox, dotBox, markBox);
		} else if (dotBox != null) {
			startBox = dotBox;
		} else if (markBox != null) {
			startBox = markBox;
		}

		if (startBox != null) {
			LayoutBox placeHolderBox = null;
			LeafBoxIterator leafIter = null;
			EquationSelectionRecorder selRecorder = EquationSelectionRecorder.getInstance();

			if (direction == Position.Bias.Forward) {
				LayoutBox skipBox;

				// If we extend selection, skip nothing and start at the selection start.
				if (extendSelection) {
					skipBox = null;
				} else {
					// Without extension, the search starts past the other selection end. Forward,
					// that is the later end, so the placeholder already selected is not found
					// again.
					skipBox = startBox == dotBox ? markBox : dotBox;
				}
				leafIter = new LeafBoxIterator.ForwardLeafBoxIterator(skipBox, rootBox);
			} else {
				LayoutBox skipBox;

				// If we extend selection, skip nothing and start at the selection end.
				if (extendSelection) {
					skipBox = null;
				} else {
					// Backward without extension starts from the earlier end of the selection, so
					// the current selection is stepped over.
					skipBox = startBox == dotBox ? dotBox : markBox;
				}
				leafIter = new LeafBoxIterator.BackwardLeafBoxIterator(skipBox, rootBox);
			}

			// look for the next leaf box holding a default (placeholder) dag
			while (leafIter.hasNext()) {
				placeHolderBox = (LayoutBox) leafIter.next();
				isDefaultDag = InsertStandardMath.isDefaultDag(placeHolderBox.getDag());

				if (isDefaultDag) {
					matchingBox = placeHolderBox;
					processed = true;
					break;
				}
			}

			if (processed) {
				// Select the placeholder.
				caret.selectLayoutBox(matchingBox);

				WorksheetWindow window = pane.getWindow();

				if (window != null) {
					// Pull up the context bar if we selected a placeholder.
					JToolBar contextBar = window.getContextBar();
					if (contextBar instanceof EquationToolBar) {
						// The context bar receives the placeholder dag in linear form and takes
						// input focus, so typing edits the placeholder.
						String inputText = DagBuilder.lPrint(matchingBox.getDag());
						((EquationToolBar) contextBar).setInput(inputText);
						((EquationToolBar) contextBar).requestInputFocusForEdit();
					}
				}
			} else {
				// We get here when you've hit the end of an equation and tried to tab again.
				// So if there is no more selections available, the default behaviour is to do nothing.
				switch (noMorePlaceHoldersEndChoice) {
					case EXIT_AT_END:

						// Get the equations as an element.
						equationElement = ((WorksheetDocument) pane.getDocument()).findElement(
								WorksheetTag.EQUATION, null);
						if (equationElement != null) {
							if (direction == Position.Bias.Forward) {
								pane.updateCaretPosition(equationElement.getEndOffset());
							} else {
								pane.updateCaretPosition(equationElement.getStartOffset());
							}
							// Recorded equation selections are cleared once the caret has left the
							// equation.
							selRecorder.forceRecordsClear();
						}
						break;
					case SELECT_ALL_AT_END:
						caret.selectLayoutBox(rootBox);
						break;
					case SELECT_DOT_AT_END:
						caret.selectLayoutBox(dotBox);
						break;
					default:
						// do nothing
				}
			}

			// Once a start box exists, the key is always claimed, even when no placeholder was
			// found and nothing was done. False is returned only when the caret has neither a dot
			// box nor a mark box.
			processed = true;
		}

		return processed;
	}

	/**
	 * Depth-first search for the first element styled as an input placeholder that lies beyond pos
	 * in the given direction. Returns null if there is none.
	 */
	protected static Element findPlaceholderElement(Element E, int pos, Position.Bias direction)
	{
		Element element = null;
		if (E != null) {
			if (E.getAttributes().containsAttribute("style", "Maple Input Placeholder")) {
				WorksheetTag tag = WorksheetTag.getTag(E);
				// if we are at TextSegment level, need to dig down to the run.
				if (tag != WorksheetTag.TEXT_SEGMENT) {
					if (direction == Position.Bias.Forward && pos < E.getStartOffset()) {
						element = E;
					} else if (direction == Position.Bias.Backward && pos > E.getEndOffset()) {
						element = E;
					}
				} else {
					// A text segment is checked through its first run with pos - 1. This lets a
					// run starting exactly at pos count as "after". For example, with the caret at
					// 10, a run starting at 10 matches, since 10 > 9.
					element = findPlaceholderElement(E.getElement(0), pos - 1, direction);
				}
			}
			if (element == null) {

				int rangeStart;
				int rangeEnd;

				int step;

				// Backward walks the children from last to first, so the match found first is the
				// one nearest before pos.
				if (direction == Position.Bias.Backward) {
					rangeStart = E.getElementCount();
					rangeEnd = 0;
					step = -1;
				} else {
					rangeStart = 0;
					rangeEnd = E.getElementCount();
					step = 1;
				}
				for (int i = rangeStart; i != rangeEnd + step; i += step) {
					if (E != null) {
						element = findPlaceholderElement(E.getElement(i), pos, direction);
						if (element != null) {
							break;
						}
					}
				}
			}
		}
		return element;
	}

	/**
	 * Selects the next placholder in a text document. If there are no more placeholders then one of several actions may
	 * be taken.
	 */
	protected static boolean selectNextPlaceholderInText(WorksheetPane pane, int pos, Position.Bias direction,
			int noMorePlaceHoldersEndChoice)
	{
		boolean processed = false;
		WorksheetDocument doc = (WorksheetDocument) pane.getDocument();

		// Find the containing element.
		Element inputElement = doc.findElement(WorksheetTag.INPUT, pos, null);
		if (inputElement != null) {
			// Find the next placeholder element.
			Element phe = findPlaceholderElement(inputElement, pos, direction);

			// Find the next textual placeholder, used when there is no placeholder element.
			int newPosition = findNextPlaceholder(inputElement, pane, direction);
			// A styled placeholder element takes precedence over a literal "%?" marker.
			if (phe != null) {
				// Select the whole placeholder element.
				pane.setCaretPosition(phe.getStartOffset());
				pane.moveCaretPosition(phe.getEndOffset());
				processed = true;
			} else if (newPosition != -1) {
				// Select the next placeholder.
				pane.setCaretPosition(newPosition);
				// The selection spans exactly the two characters of the "%?" marker.
				pane.moveCaretPosition(newPosition + "%?".length());
				processed = true;
			} else {
				// In this case we will return true only if a placeholder is selected.

				int selectionStart = pane.getSelectionStart();
				int selectionLength = pane.getSelectionEnd() - selectionStart;

				// With no further placeholder, the event is claimed only if the current selection
				// is itself a placeholder, either a literal marker or a styled run.
				if (selectionLength > 0) {
					// Check the selection and see if it is a placeholder. If so, then claim
					// this event as processed.
					try {
						String selectedText = doc.getText(selectionStart, "%?".length());

						Element containedElement = doc.findElement(WorksheetTag.TEXT_RUN, selectionStart, null);

						if (selectedText.equals("%?")
								|| containedElement.getAttributes().containsAttribute("style",
										"Maple Input Placeholder")) {
							processed = true;
						}
					} catch (Exception ex) {
						// A failure while reading the text leaves processed false.
						ex.printStackTrace();
					}
				}
			}
		}
		return processed;
	}

	/**
	 * Moves the caret to the next newline within the input element, or to its end (or start) if there is none.
	 */
	protected static void moveToNextNewline(Element inputElement, WorksheetPane pane, Position.Bias direction)
	{
		// If no newline is found, the caret goes to the input element's end when moving forward,
		// or to its start when moving backward.
		int pos = findNextNewline(inputElement, pane, direction);

		if (pos == -1) {
			pos = direction == Position.Bias.Forward ? inputElement.getEndOffset() : inputElement.getStartOffset();
		}
		pane.setCaretPosition(pos);
	}

	protected static int findNextPlaceholder(Element element, WorksheetPane pane, Position.Bias direction)
	{
		return findNextOccurrence("%?", element, pane, direction);
	}

	protected static int findNextNewline(Element element, WorksheetPane pane, Position.Bias direction)
	{
		return findNextOccurrence("\n", element, pane, direction);
	}

	/**
	 * Returns the document offset of the nearest criterion in the direction of travel within the
	 * element, or -1. Forward searches from the selection end up to the element end minus 1. For
	 * example, with selection end 20 and element end 50, offsets 20..48 are searched, and a hit at
	 * index 5 gives 25.
	 */
	protected static int findNextOccurrence(String criterion, Element element, WorksheetPane pane,
			Position.Bias direction)
	{
		Caret caret = null;
		WorksheetDocument doc = (WorksheetDocument) element.getDocument();
		int placeholderPos = 0;
		int i = 0;
		int pos = 0;
		int newPosition = -1;

		caret = pane.getCaret();
		try {
			if (direction == Position.Bias.Forward) {
				placeholderPos = pane.getSelectionEnd();
				String text = doc.getText(placeholderPos, element.getEndOffset() - 1 - placeholderPos);
				i = text.indexOf(criterion);
				if (i != -1) {
					newPosition = i + placeholderPos;
				}
			} else {
				int selectionStart;
				pos = element.getStartOffset();
				// We are moving backwards from the start of the selection
				selectionStart = pane.getSelectionStart();
				String text = doc.getText(pos, selectionStart - pos);

				// We are looking for the last placeholder. This is because if
				// we have more than one we want to pick the one closest to the
				// caret.
				i = text.lastIndexOf(criterion);
				if (i != -1) {
					// Text begins at the element start, so this equals pos + i. For example, with
					// start 100 and selection start 130, the length is 30, and a hit at 12 gives
					// (12 - 30) + 130 = 112.
					newPosition = (i - text.length()) + selectionStart;
				}
			}
		} catch (Exception ex) {
			// Errors from reading the text, such as a negative length, leave the result -1.
			ex.printStackTrace();
		}
		return newPosition;
	}

}
