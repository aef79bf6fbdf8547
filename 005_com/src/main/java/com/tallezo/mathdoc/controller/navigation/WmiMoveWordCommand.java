package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiTraversableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.math.WmiMathInlineView;
import com.tallezo.mathdoc.view.math.WmiMathTextView;
import com.tallezo.util.RuntimePlatform;

/**
 * Move by a single Word in the current direction.
 * If the caret is inside a string of text, then move to the beginning or end
 * of a word, depending on the direction and platform. If the caret is at the
 * beginning or end of the text view, then move one position left/right.
 * If the caret is inside a string of 2d-Math, then move to the next or previous
 * math text view, depending on direction. If the caret is at either end of a
 * line, then move one row in the indicated direction and place the caret at
 * the beginning or end of that row.
 *
 */
public abstract class WmiMoveWordCommand extends WmiNavigationCommand {

    // direction values returned by getDirection()
    private static final int FORWARD = 3;
    /**
     * These must stay equal to the literals returned by WmiMoveWordRight (3) and WmiMoveWordLeft
     * (2). The value is also passed as-is to getNextView in moveByModel. Caret steps are derived
     * separately as +1/-1.
     */
    private static final int BACKWARD = 2;

	/**
	 * Creates a new <code>WmiMoveWordCommand</code> object.
	 * 
	 * @param name
	 *            String name of the command.
	 */
	protected WmiMoveWordCommand(String name) {
		super(name);
	}

    /**
     * Checks if the given character is a separator. On Mac the separators are whitespace,
     * combining spacing marks and start, end, connector and other punctuation. Elsewhere the
     * separators are whitespace.
     * 
     * @param c
     *            char check if the given character is a separator.
     * @return boolean <code>true</code> if the given character is a separator and <code>false</code> if not.
     */
    protected boolean isWordSeparator(char c) {
        // Whitespace is a separator on every platform. On Mac, the listed punctuation and
        // spacing-mark categories count as well.
        boolean isSeparatorChar = false;
        if(Character.isWhitespace(c)){
            isSeparatorChar = true;
        }
        else if (RuntimePlatform.isMac()) {
            int type = Character.getType(c);
            if (type == Character.COMBINING_SPACING_MARK || type == Character.CONNECTOR_PUNCTUATION || type == Character.START_PUNCTUATION
                    || type == Character.END_PUNCTUATION || type == Character.OTHER_PUNCTUATION) {
                isSeparatorChar = true;
            }
        }
        return isSeparatorChar;
    }
    
	/**
	 * Created to find where the word separators are in any given String. To
	 * find the separators we must check patterns of characters. Here are the
	 * different cases:<br>
	 * 1. "Word" are seperated by white space<br>
	 * 2. "numbers" are seperated by decimal points and white space<br>
	 * 3. "units" are seperated by white space.
	 * 
	 * @param s
	 *            String to search for separator character positions.
	 * @return boolean[] where each element represents a boolean true if there
	 *         is a separator in that position of the String given as an input
	 *         to the method.
	 */
    public boolean[] findWordSeparators(String s) {
        // One entry per character plus one for the position after the end. "ab cd" gives 6
        // entries: [T,F,F,T,F,F].
        int len = s.length()+1;
        boolean[] b = new boolean[len];
        // Always true, since len is at least 1. An empty string yields a single entry, which is
        // set true.
        if (len > 0) {
            // states
            int off     = 0;
            // Only equality between these state values is ever tested, so they merely have to be
            // distinct.
            int word    = 1;
            int num     = 2;
            int blank   = 3;
            int unit    = 4;
            int negUnit = 6;
            int eatUnit = 7;
            int dot     = 10;
            // state variable
            int state   = off;
            char c;
            // loop over all chars in s.
            // A separator is set wherever the state returns to off.
            // First char is always a separator
            for(int i=0; i < len; i++) {
              //get the char at the current position, or a blank
              //past the end of the string
                c = (i < s.length())? s.charAt(i) : ' ';
                // if unit state check for more whitespace
                if (state == unit) {
                    if (Character.isWhitespace(c)) {
                        b[i] = false;
                    } else {
                        state = off;
                    }
                }
                // if neg-unit state check for more whitespace
                else if (state == negUnit) {
                    if (Character.isWhitespace(c)) {
                        b[i] = false;
                    } else {
                        state = off;
                    }
                }
                // if num state then previous character was a digit
                // so check for a dot
                else if (state == num) {
                    if (Character.isDigit(c)) {
                        b[i] = false;  // if another digit
                    }
                    else if (c == '.') {
                        b[i] = false; // period in number
                        state = dot;
                    }
                    else if (Character.isWhitespace(c)) {
                        // For a number followed by whitespace, the next separator falls on the
                        // first character of the unit. "3.5 m" gives [T,F,F,F,T,F].
                        b[i] = false; // a number units seperator
                        state = unit;
                    } else {
                        state = off;
                    }
                }
                // If the last character was a '.'
                // we are looking for another digit
                else if (state == dot) {
                    if (Character.isDigit(c)) {
                        b[i] = false;  // if another digit
                    }
                    else if (Character.isWhitespace(c)) {
                        b[i] = false; // a number units seperator
                        state = unit;
                    } else {
                        state = off;
                    }
                }
                // if word state then previous character was a letter
                // check for a whitespace.
                else if (state == word) {
                    if (Character.isWhitespace(c)) {
                        b[i] = false; // a whitespace
                        state = blank;
                    }
                    else if ( c == '-' ) {
                        // A hyphen after a word is left unmarked. The next non-whitespace
                        // character starts a new word, so "ab-cd" marks index 3.
                        state = negUnit; // separator found
                    }
                    else {
                        b[i] = false;
                    }
                }
                // previous character was neither a letter nor a digit
                else if (state == eatUnit) {
                    // The character that led here already got a separator as it switched the state
                    // to eatUnit.
                    if (Character.isWhitespace(c)) {
                        b[i] = false;
                        state = negUnit;
                    } else {
                        state = off;
                    }
                }
                // blank state means we are looking for more whitespace
                else if (state == blank) {
                    if (Character.isWhitespace(c)) {
                        b[i] = false; // whitespace
                    } else {
                        state = off;    // no separator
                    }
                }
                // set a separator after the state has
                // been reset to off
                if (state == off) {
                    // Every return to off marks the current character and reclassifies it as
                    // letter, digit or other.
                    b[i] = true;  // separator
                    if (Character.isLetter(c)) {
                        state = word;
                    } else if (Character.isDigit(c)) {
                        state = num;
                    } else {
                        state = eatUnit;
                    }
                }
            }
        }
        // The end is a separator only if the last character is whitespace
        if (s.length() > 0) {
            char c = s.charAt(s.length()-1);
            // This overrides the past-end entry. For non-empty text it is true only when the text
            // ends in whitespace.
            b[b.length-1] = Character.isWhitespace(c);
        }
        return b;
    }

    /**
     * Bring the caret from the current to the next position using the selected direction. For example
     * if we are serching right we want to move right to the first start of a word
     * 
     * @param navigator
     *            WmiViewNavigator
     * @param viewOffset
     *            ignored; the offset is read from the navigator
     * @param direction
     *            int, the direction of the move
     * @return boolean true if the caret was moved
     * @throws WmiNoReadAccessException
     */
    private boolean moveByWordTextPC(WmiViewNavigator navigator, int viewOffset, int direction) throws WmiNoReadAccessException {
        boolean moveSuccessful = false;
        int step;

        if (direction == FORWARD) {
            step = 1;
        } else {
            step = -1;
        }
        WmiView view = navigator.getReferenceView();
        // The parameter is overwritten, so the navigator's offset is what actually counts.
        viewOffset = navigator.getViewOffset();
        if (view instanceof WmiTextView) {
            WmiTextView textView = (WmiTextView) view;
            String text = textView.getText();
            // At an edge of the view, the one-position step crosses into the neighbouring view.
            if (direction == FORWARD && viewOffset >= text.length() || direction == BACKWARD && viewOffset == 0) {
                // The caret is at the very beginning or the very end of this view.
                // Move 1 position in the correct direction and check if the view has
                // changed. If not then we have reached the beginning or end of the
                // document.
                navigator.updateLeftRight(step);
                // An unchanged view means the document edge was reached. The caret is pinned to
                // the view end (-1) when moving forward or to 0 when moving backward.
                if (navigator.getReferenceView() == view) {
                    navigator.updatePosition(view, direction == FORWARD ? -1 : 0);
                    moveSuccessful = true;
                }
                view = navigator.getReferenceView();
                // Landing inside inline math ends the move there, and the math handling takes over
                // on the next command.
                if (WmiViewSearcher.findFirstAncestor(view, WmiViewSearcher.matchViewClass(WmiMathInlineView.class)) != null) {
                    moveSuccessful = true;
                } else if (view instanceof WmiTextView) {
                    textView = (WmiTextView) view;
                    text = textView.getText();
                    viewOffset = direction == FORWARD ? 0 : -1;
                    moveSuccessful = true;
                }

            }
            // The search starts one step past the caret so that it never stops where it already
            // is.
            int locationOfNextWordStart = viewOffset + step;
            while (!moveSuccessful) {

                // Check if we have moved past the end
                // of the current document view
                // and move accordingly
                if (direction == FORWARD && locationOfNextWordStart >= text.length()) {
                    navigator.updateLeftRight(step);
                    if (navigator.getReferenceView() == view) {
                        navigator.updatePosition(view, direction == FORWARD ? -1 : 0);
                        moveSuccessful = true;
                        break;
                    }
                    view = navigator.getReferenceView();
                    if (WmiViewSearcher.findFirstAncestor(view, WmiViewSearcher.matchViewClass(WmiMathInlineView.class)) != null) {
                        moveSuccessful = true;
                        break;
                    } else if (view instanceof WmiTextView) {
                        textView = (WmiTextView) view;
                        text = textView.getText();
                        locationOfNextWordStart = direction == FORWARD ? 0 : -1;
                        moveSuccessful = true;
                        break;
                    }
                }

                // Search for the rising edge of a word: a letter or digit
                // after a non-alphanumeric character, or punctuation after
                // a non-punctuation character
                if (direction == FORWARD) {
                    if (locationOfNextWordStart > 0) {
                        char current = text.charAt(locationOfNextWordStart);
                        char previous = text.charAt(locationOfNextWordStart - 1);
                        // Rising-edge test. In "foo bar", moving forward from 0 stops at 4,
                        // because 'b' follows a space.
                        if (Character.isLetterOrDigit(current) && !Character.isLetterOrDigit(previous)
                                || isPunctuation(current) && !isPunctuation(previous)) {
                            
                            navigator.updatePosition(view, locationOfNextWordStart);
                            moveSuccessful = true;
                        } else {
                            locationOfNextWordStart++;
                        }
                    }
                } else {
                    if (locationOfNextWordStart == 0) {
                        navigator.updatePosition(view, locationOfNextWordStart);
                        moveSuccessful = true;
                    } else {
                        // Look ahead to find if this is the the start of a word
                        char current = text.charAt(locationOfNextWordStart);
                        char previous = text.charAt(locationOfNextWordStart - 1);
                        if (Character.isLetterOrDigit(current) && !Character.isLetterOrDigit(previous)
                                || isPunctuation(current) && !isPunctuation(previous)) {
                            navigator.updatePosition(view, locationOfNextWordStart);
                            moveSuccessful = true;
                        }
                        else {
                            locationOfNextWordStart--;
                        }
                    }
                }
            }
        }
        return moveSuccessful;
    }

    /**
     * Anything that is neither a letter, a digit nor whitespace counts, including symbols.
     */
    private boolean isPunctuation(char c) {
        return ( !Character.isLetterOrDigit(c) && !Character.isWhitespace(c));
    }
    
	/**
	 * Bring the caret from the current to the next position using the selected direction. For example
	 * if we are serching right we want to move right to the end of the word.
	 * 
	 * @param navigator
	 *            WmiViewNavigator to search and find all views.
	 * @param viewOffset
	 *            ignored; the offset is read from the navigator
	 * @param direction
	 *            int, the direction of the move
	 * @return boolean true if the caret was moved
	 */
	private boolean moveByWordTextMac(WmiViewNavigator navigator, int viewOffset, int direction) throws WmiNoReadAccessException {
		boolean moveSuccessful = false;
		int step, nextWordPosition;

		if (direction == FORWARD) {
			step = 1;
			// nextWordPosition picks the character being crossed. Forward reads charAt(offset),
			// and backward reads charAt(offset-1).
			nextWordPosition = 0;
		} else {
			step = -1;
			nextWordPosition = -1;
		}
		WmiView view = navigator.getReferenceView();
		viewOffset = navigator.getViewOffset();
		if (view instanceof WmiTextView) {
			WmiTextView textView = (WmiTextView) view;
			String text = textView.getText();
			if (direction == FORWARD && viewOffset >= text.length() || direction == BACKWARD && viewOffset == 0) {
				// The caret is at the very beginning or the very end of this view.
				// Move 1 position in the correct direction and check if the view has
				// changed. If not then we have reached the beginning or end of the
				// document.
				navigator.updateLeftRight(step);
				if (navigator.getReferenceView() == view) {
					navigator.updatePosition(view, direction == FORWARD ? -1 : 0);
					moveSuccessful = true;
				}
				view = navigator.getReferenceView();
				if (WmiViewSearcher.findFirstAncestor(view, WmiViewSearcher.matchViewClass(WmiMathInlineView.class)) != null) {
					moveSuccessful = true;
				} else if (view instanceof WmiTextView) {
					textView = (WmiTextView) view;
					text = textView.getText();
					viewOffset = direction == FORWARD ? 0 : -1;
					moveSuccessful = true;
				}

			}
			// Skip the characters next to the caret that are not part of a word
			while (!moveSuccessful && !Character.isLetterOrDigit(text.charAt(viewOffset + nextWordPosition))) {
				viewOffset += step;

				// Check if we have moved past the beginning or the end
				// of the current document view
				// and move accordingly
				if (direction == FORWARD && viewOffset >= text.length()
						|| direction == BACKWARD && viewOffset <= 0) {
					navigator.updateLeftRight(step);
					if (navigator.getReferenceView() == view) {
						navigator.updatePosition(view, direction == FORWARD ? -1 : 0);
						moveSuccessful = true;
					} else {
						view = navigator.getReferenceView();
						if (WmiViewSearcher.findFirstAncestor(view, WmiViewSearcher.matchViewClass(WmiMathInlineView.class)) != null) {
							moveSuccessful = true;
						} else if (view instanceof WmiTextView) {
							textView = (WmiTextView) view;
							text = textView.getText();
							// Backward re-entry starts at the length, so the next read is the
							// view's last character.
							viewOffset = direction == FORWARD ? 0 : text.length();
						}
					}
				}
			}

			// Move across the word up to its edge
			while (!moveSuccessful) {
				// Running into the view edge inside a word stops the caret at that edge.
				if (direction == FORWARD && viewOffset >= text.length() || direction == BACKWARD && viewOffset == 0) {
					navigator.updatePosition(view, direction == FORWARD ? -1 : 0);
					return true;
				}

				Character check = text.charAt(viewOffset + nextWordPosition);
				if (Character.isLetterOrDigit(check)) {
					viewOffset += step;
				} else {
					// Check if we may have found a decimal point between
					// a number:
					// e.g. 35.987
					if (text.charAt(viewOffset + nextWordPosition) == '.') {
						// The range checks come first, so both charAt calls stay inside the text.
						if ((viewOffset + nextWordPosition - 1 < 0)
								|| (viewOffset + nextWordPosition + 1 >= text.length())
								|| !Character.isDigit(text.charAt(viewOffset + nextWordPosition - 1))
								|| !Character.isDigit(text.charAt(viewOffset + nextWordPosition + 1))) {
							// Not a number, so this is not part of a word
							navigator.updatePosition(view, viewOffset);
							moveSuccessful = true;
						} else {
							viewOffset += step;
						}

					} else {
						navigator.updatePosition(view, viewOffset);
						moveSuccessful = true;
					}
				}
			}

		}
		return moveSuccessful;
	}

	/**
	 * Bring the caret from the current to the word using the selected
	 * direction.
	 *
	 * @param navigator
	 *            WmiViewNavigator
	 * @param viewOffset
	 *            ignored; the offset is read from the navigator
	 * @param direction
	 *            int, the direction of the move
	 * @return boolean true if the caret was moved
	 */
	private boolean moveByWordMath(WmiViewNavigator navigator, int viewOffset, int direction) throws WmiNoReadAccessException {
        boolean moveSuccessful = false;
        WmiView referenceView = navigator.getReferenceView();
        // Non-null here, because moveByWord calls this method only when an inline math ancestor
        // exists.
        WmiView inlineMathView = WmiViewSearcher.findFirstAncestor(referenceView,
                WmiViewSearcher.matchViewClass(WmiMathInlineView.class));
        
         if (direction == FORWARD) {
        	 if (referenceView instanceof WmiMathTextView){
        		 WmiMathTextView mathTextView = (WmiMathTextView) referenceView;
        		 // Within a math text view, forward first jumps to its end. Offsets -1 and
        		 // getLength() both already count as the end.
        		 if (navigator.getViewOffset() != -1 && navigator.getViewOffset() !=  mathTextView.getLength()){
        			 navigator.updatePosition(mathTextView, -1);
                     moveSuccessful = true; 
        		 }
        		 
        	 }
        	 if (!moveSuccessful){
        		 referenceView = WmiViewSearcher.findNextDescendantForwards(inlineMathView,referenceView,
                         WmiViewSearcher.matchViewClass(WmiMathTextView.class));
	             if (referenceView == null){
	                 // When no math text view follows inside the inline math, climb to the first
	                 // ancestor that has a next sibling and put the caret at that sibling's start.
	                 WmiView currentNode = inlineMathView;
	                 WmiView parentNode = currentNode.getParentView();
	                 while(parentNode != null){
	                     int index = currentNode.getParentView().indexOf(currentNode);
	                     if (index < currentNode.getParentView().getChildCount()-1){
	                        referenceView = currentNode.getParentView().getChild(index + 1);
	                        break;
	                     }
	                     currentNode = parentNode;
	                     parentNode = currentNode.getParentView(); 
	                 }
	                 if (referenceView != null){
	                     navigator.updatePosition( referenceView,0);
	                	 moveSuccessful = true;
	                 }
	             } else{
	                 navigator.updatePosition( referenceView,-1);
	            	 moveSuccessful = true; 
	             }
        	 } 
        } else if (direction == BACKWARD) {
        	 if (referenceView instanceof WmiMathTextView){
        		 WmiMathTextView mathTextView = (WmiMathTextView) referenceView;
        		 // Backward first jumps to the start of the current math text view.
        		 if (navigator.getViewOffset() != 0){
        			 navigator.updatePosition(mathTextView, 0);
                     moveSuccessful = true; 
        		 }
        	 }
        	 if (!moveSuccessful){
        		 referenceView = WmiViewSearcher.findNextDescendantBackwards(inlineMathView,referenceView,
                         WmiViewSearcher.matchViewClass(WmiMathTextView.class));
	             if (referenceView == null){
	                 // Mirror of the forward climb: the caret goes to the end (-1) of the first
	                 // previous sibling found.
	                 WmiView currentNode = inlineMathView;
	                 WmiView parentNode = currentNode.getParentView();
	                 while(parentNode != null){
	                     int index = currentNode.getParentView().indexOf(currentNode);
	                     if (index > 0){
	                        referenceView = currentNode.getParentView().getChild(index - 1);
	                        break;
	                     }
	                     currentNode = parentNode;
	                     parentNode = currentNode.getParentView(); 
	                 }
	                 if (referenceView != null){
	                     navigator.updatePosition( referenceView,-1);
	                	 moveSuccessful = true;
	                 }
	             } else{
	                 navigator.updatePosition( referenceView,0);
	            	 moveSuccessful = true; 
	             }
        	 }
        }
		return moveSuccessful;
	}

	/**
	 * Move by one word, using the math handling inside inline math views
	 * and the platform specific text handling elsewhere.
	 *
	 * @param navigator
	 *            WmiViewNavigator to search and find all views.
	 * @param viewOffset
	 *            int represents the offset from the beginning of the WMIModel
	 *            represented by the current view
	 * @param direction
	 *            int, the direction of the move
	 * @return true if the caret was moved
	 */
	protected boolean moveByWord(WmiViewNavigator navigator, int viewOffset, int direction) throws WmiNoReadAccessException {
		boolean moveSuccessful = false;
		WmiView view = navigator.getReferenceView();
		// Inline math ancestors get the math handling. Everything else uses the text rules of the
		// platform.
		view = WmiViewSearcher.findFirstAncestor(view, WmiViewSearcher.matchViewClass(WmiMathInlineView.class));
		if (view == null) {
			// not a math view
			if (RuntimePlatform.isMac()) {
				moveSuccessful = moveByWordTextMac(navigator, viewOffset, direction);
			} else {
				moveSuccessful = moveByWordTextPC(navigator, viewOffset, direction);

			}
		} else {
			moveSuccessful = moveByWordMath(navigator, viewOffset, direction);

		}

		return moveSuccessful;
	}

	/**
	 * After detecting that the caret is at the beginning or end of a line
	 * update the row.
	 *
	 * @param navigator
	 *            WmiViewNavigator
	 * @param direction
	 *            int, the direction of the move
	 * @return true if the row was changed
	 */
	protected boolean moveByLine(WmiViewNavigator navigator, int direction) throws WmiNoReadAccessException {
		boolean moveSuccessful = false;

		// There are no words to the left or right but we should move to the next line
		if (direction == FORWARD) {
			// Try to move to the next row
			if (navigator.updateRow(1)) {
				// Success: Update the offset
				navigator.updateOffset(0);
				// On the Mac (which stops at word ends), or when the new row is empty or begins with
				// whitespace, the whole word move is re-run from the row edge. It can recurse through
				// further rows until a move succeeds or updateRow returns false.
				String text = navigator.getText();
				if (RuntimePlatform.isMac() || text.length() == 0 || Character.isWhitespace(text.charAt(0))) {
					updatePosition(navigator);
				}
				moveSuccessful = true;
			}
		} else if (direction == BACKWARD) {
			// Try to move to the previous row
			if (navigator.updateRow(-1)) {
				// Success: Update the offset
				navigator.updateOffset(navigator.getText().length());
				updatePosition(navigator);
				moveSuccessful = true;
			}
		}
		return moveSuccessful;
	}

	/**
	 * move to a new model.
	 *
	 * @param navigator
	 *            WmiViewNavigator
	 * @param direction
	 *            int, the direction of the move
	 * @return boolean true if the caret was moved
	 */
	protected boolean moveByModel(WmiViewNavigator navigator, int direction) throws WmiNoReadAccessException {
		// This holds whether the caret moved, not only whether math was found.
		boolean isMath = false;
		WmiView view = navigator.getReferenceView();
		int viewOffset = navigator.getViewOffset();
		int viewLength = WmiViewNavigator.getWidth(view);
		// Inside the view the caret jumps to its edge first. Width 5 at offset 2 moves to 4.
		if (direction == FORWARD && viewOffset < viewLength - 1) {
			navigator.updatePosition(view, viewLength - 1);
			isMath = true;
		} else if (direction == BACKWARD && viewOffset > 0) {
			navigator.updatePosition(view, 0);
			isMath = true;
		} else {
			WmiPositionedView nextView = null;
			if (WmiViewUtil.isTraversableView(view)) {
				nextView = ((WmiTraversableView) view).getNextView(direction);
			}
			WmiView parentView = view.getParentView();

			// Climbs the traversable ancestors until one of them yields a neighbouring view.
			while ((nextView == null) && (parentView != null) && WmiViewUtil.isTraversableView(parentView)) {
				nextView = ((WmiTraversableView) parentView).getNextView(direction);
				view = parentView;
				parentView = view.getParentView();
			}

			if (nextView != null) {
				// A neighbour that is not math leaves the caret in place and returns false.
				if (isMath(nextView)) {
					navigator.updatePosition(nextView, direction == BACKWARD ? 0 : WmiViewNavigator.getWidth(nextView) - 1);
					isMath = true;
				}
			} else {
				// No neighbour at any level means the caret changes row instead.
				isMath = moveByLine(navigator, direction);

			}
		}
		return isMath;
	}

	/**
	 * Move out of end or beginning of 2D Math expressions to normal text
	 *
	 * @param navigator
	 *            WmiViewNavigator
	 * @param offset
	 *            int
	 */
	protected void emergeFrom2dMath(WmiViewNavigator navigator, int offset) {
		WmiView view = navigator.getReferenceView();
		// Climbs out of nested math text and math inline views to the nearest enclosing
		// WmiInlineView.
		while (view instanceof WmiMathTextView || view instanceof WmiMathInlineView) {
			view = WmiViewSearcher.findFirstAncestor(view, WmiViewSearcher.matchViewClass(WmiInlineView.class));
		}

		// The navigator is left untouched when no such ancestor exists or the view did not change.
		if (view == null || view == navigator.getReferenceView()) {
			return;
		}

		navigator.updatePosition(view, offset);
	}

	/**
	 * Check if the view displays a math model
	 *
	 * @param view
	 *            the view to check
	 * @return boolean true if the model of the view is a math model
	 */
	protected boolean isMath(WmiView view) {
		boolean isMath = false;
		if ((view != null) && (view.getModel() instanceof WmiMathModel)) {
			isMath = true;
		}
		return isMath;
	}

	/**
	 * Update the current position in the document. If there is text before
	 * or after the caret in the direction of the move, then move by a word.
	 * If that fails then move to the next or previous row.
	 */
	public boolean updatePosition(WmiViewNavigator navigator) throws WmiNoReadAccessException {
		boolean moveSuccessful = false;
		WmiView view = navigator.getReferenceView();

		int direction = getDirection();
		if (isMath(view)) {
		}
		if (!moveSuccessful) {
			// A word move is tried only when text lies in the direction of travel: offset above 0
			// when going backward, offset below the text length when going forward. Otherwise the
			// caret changes row directly.
			int viewOffset = navigator.getOffset();
			// Try to move to the first word separated by white space
			// If that fails then try to move to the next line
			if (direction == BACKWARD) {
				if (viewOffset > 0) {
					moveSuccessful = moveByWord(navigator, viewOffset, direction);
				}
			} else if (direction == FORWARD && viewOffset < navigator.getText().length()) {
				moveSuccessful = moveByWord(navigator, viewOffset, direction);
			}
			if (!moveSuccessful) {
				moveSuccessful = moveByLine(navigator, direction);
			}
		}
		return moveSuccessful;
	}

	protected abstract int getDirection();

}
