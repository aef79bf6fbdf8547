package com.tallezo.worksheet.controller.help;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.help.WmiHelpManager;

import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;

/**
 * Searches help for the word at the current selection or caret.
 */
public class WmiWorksheetHelpOnContext extends WmiWorksheetHelpCommand {

	private static final long serialVersionUID = 8190929227502156345L;
	public static final String DEFAULT_TEXT_KEY_STRING = ".defaultText";

    public WmiWorksheetHelpOnContext() {
		super("Help.Context");
	}

	/**
	 * getWord may return null or an empty string, and the value is passed to the search unchanged.
	 */
	public void doCommand(ActionEvent e) {
		Object source = e.getSource();
		if (source instanceof WmiView) {
			// get the word at the selection or caret
			String word = getWord(((WmiView) source).getDocumentView());

			// search the help for it
			WmiHelpManager.getInstance().performSearch(word);
		}
	}

	/**
	 * Based on the current view and selection, this method
	 * will attempt to parse the text and extract a word.  This
	 * is used by the 'help on context' menu function.
	 * 
	 * @param view the view being searched.
	 * @return the word found, or null if a selection cannot be parsed.
	 */
	protected static String getWord(WmiMathDocumentView view) {
		String word = null;
		if (view != null) {
			WmiView positionTextView = null;
			int viewTextOffset = 0;
			// Integer.MAX_VALUE means no end limit. It is narrowed only when both selection ends
			// map into the same text model.
			int viewEndOffset = Integer.MAX_VALUE;

			WmiSelection selection = view.getSelection();
			if (selection != null) {
				WmiModel selectionStartModel = selection.getStartModel();
				WmiModel selectionEndModel = selection.getEndModel();
				if(selectionStartModel != null && selectionEndModel != null){
					WmiView selectionEndView = null;
					// If the lock is not obtained, positionTextView stays null and no word is
					// found.
					if(WmiModelLock.readLock(selectionStartModel, false)) {
						try{
							// map both ends of the selection to their views
	                        positionTextView = WmiViewUtil.modelToView(view, selectionStartModel, selection.getStartOffset());
	                        selectionEndView = WmiViewUtil.modelToView(view, selectionEndModel, selection.getEndOffset());
	                        if (positionTextView instanceof WmiTextView) {
	                        	viewTextOffset = selection.getStartOffset() - ((WmiTextView) positionTextView).getStartOffset();
	                        }
	                    } catch (WmiNoReadAccessException e) {
	                    	WmiErrorLog.log(e);
	                    } finally{
	    					WmiModelLock.readUnlock(selectionStartModel);
	                    }
	                }
					if(positionTextView != null && selectionEndView instanceof WmiTextView){
						WmiTextView selectionEndTextView = (WmiTextView)selectionEndView;
						if(selectionEndTextView.getModel() == positionTextView.getModel()){
							viewEndOffset = selection.getStartOffset()+selectionEndTextView.getStartOffset();
						}
					}
                }
			} else {
            	// Without a selection, the caret's position marker supplies the view and the
            	// offset within it.
            	WmiPositionMarker marker = view.getPositionMarker();
            	if (marker != null) {
            		positionTextView = marker.getView();
            		viewTextOffset = marker.getOffset();
            	}
            }
			
			if(positionTextView instanceof WmiTextView){
				WmiTextView positionTextTextView = (WmiTextView)positionTextView;
				WmiModel positionModel = positionTextTextView.getModel();
	            if (positionModel instanceof WmiTextModel) {
	                if(WmiModelLock.readLock(positionModel, false)) {
		            	try{
		                    word = parseWord(positionModel, positionTextTextView, viewTextOffset, viewEndOffset, selection);
		                } catch (WmiNoReadAccessException e) {
		                	WmiErrorLog.log(e);
		                } finally{
		                	WmiModelLock.readUnlock(positionTextTextView.getModel());
		                }
	                }
	            }
			}
		}
		
		// Surrounding whitespace is trimmed, and the result may still be empty.
		if (word != null) {
			word = word.trim();
		}

		return word;
	}	
	
	
	
	/**
	 * Helper method for getWord()
	 * 
	 * @return the parsed word.
	 */
	private static String parseWord(WmiModel positionModel, WmiTextView positionTextTextView, int viewTextOffset, int viewEndOffset, WmiSelection selection) throws WmiNoReadAccessException{
		String word = null;
		String text = ((WmiTextModel) positionModel).getText();
		if (text != null) {
			// This is the index in the model text, which is the view's start offset plus the
			// offset inside the view. A view starting at 10 with the caret at 3 gives 13.
			int startOffset = viewTextOffset + positionTextTextView.getStartOffset();
			// ensure that we have the whole word, and not just
			// what is limited by the selection.  Work forwards
			// and backwards until we hit a character that is not
			// part of a word

			int begin = startOffset;
			// A start past the end of the text yields null, not an empty string. A caret after
			// the last character still takes the word before it.
			if (begin <= text.length()) {
				// check backwards...
				if (selection == null) {
					char c = '0';
					int charType = Character.UNASSIGNED;
					if (begin > 0) {
						c = text.charAt(begin - 1);
						charType = Character.getType(c);
					}
					// Word characters are lower- and upper-case letters, decimal digits and
					// underscore, and any other character stops the scan. In "f(x_1)" with the
					// caret on '_', the word is "x_1".
					while (begin > 0
							&& (charType == Character.LOWERCASE_LETTER
									|| charType == Character.UPPERCASE_LETTER
									|| charType == Character.DECIMAL_DIGIT_NUMBER || c == '_') // always
							// treat underscore as part of the word
					) {
						begin--;
						if (begin > 0) {
							c = text.charAt(begin - 1);
							charType = Character.getType(c);
						}
					}
				}

				int finish = startOffset;
				char c = '0';
				int charType = Character.UNASSIGNED;
				// The forward scan always runs, from startOffset up to the first non-word
				// character.
				if (finish < text.length()) {
					c = text.charAt(finish);
					charType = Character.getType(c);
				}
				// check forwards...
				while (finish < text.length()
						&& (charType == Character.LOWERCASE_LETTER
								|| charType == Character.UPPERCASE_LETTER
								|| charType == Character.DECIMAL_DIGIT_NUMBER || c == '_') // always
						// treat underscore as part of the word
				) {
					finish++;
					if (finish < text.length()) {
						c = text.charAt(finish);
						charType = Character.getType(c);
					}
				}
				// begin can equal finish, giving an empty string that isEnabled treats as no word.
				word = text.substring(begin, finish);
			}
		}
		return word;
	}
	
	/**
	 * This option is only 'enabled' if a word can be found at the
	 * current position
	 */
	public boolean isEnabled(WmiView view) {
		// The document is parsed, under model read locks, on every call.
		String word = null;
		if(view != null){
			word = getWord(view.getDocumentView());
		}

		return word != null && word.trim().length() > 0;
	}
	
	/**
	 * The label uses the template with the current word. Otherwise it falls back to the resource
	 * under name + ".defaultText".
	 */
	public JMenuItem createMenuItem(String template) {
		JMenuItem menuItem = null;
		String defaultTemplate = null;
		defaultTemplate = getResource(getName()+DEFAULT_TEXT_KEY_STRING);
		menuItem = new WmiHelpOnContextMenuItem(template, defaultTemplate);
		return menuItem;
	}
	
	private static class WmiHelpOnContextMenuItem extends JMenuItem{
		
		private static final long serialVersionUID = 2172963612581388273L;
		private String templateText;
		private String defaultText;
		
		private WmiHelpOnContextMenuItem(String templateText, String defaultText){
			super();
			this.templateText = templateText;
			this.defaultText = defaultText;
			this.setText(getText());
		}
		
		/**
		 * The label is recomputed from the active document on each call, so it follows the caret.
		 * With template "Help on %s" and word "plot", it reads "Help on plot".
		 */
		public String getText(){
			WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
			String word = view == null ? null : getWord(view);
			String templateText = null;
			if(word == null || word.length() == 0 || this.templateText == null){
				templateText = this.defaultText;
			} else {
				templateText = String.format(this.templateText, word);
            }
			return templateText;
		}
	}
	
}
