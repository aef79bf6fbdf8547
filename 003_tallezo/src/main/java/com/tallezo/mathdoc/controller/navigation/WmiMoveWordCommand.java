package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.math.MathModel;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.math.WmiMathInlineView;
import com.tallezo.mathdoc.view.math.WmiMathTextView;
import com.tallezo.util.RuntimePlatform;

/**
 * Base class for moving by word command.
 */
public abstract class WmiMoveWordCommand extends WmiNavigationCommand
{
    /**
     * Subclasses fix the direction through getDirection; the name is passed on unchanged.
     */
    protected WmiMoveWordCommand(String name)
    {
        super(name);
    }

    /**
     * Move by word in direction specified by subclass, works on all
     * platforms except Macintosh
     * 
     * @param position - CursorPosition which defines current cursor location
     * @param pos - current character offset in position
     * @param direction - direction for movement (2 is left, 3 is right)
     * @return true if movement completed
     * @throws NoReadAccessException if the model cannot be read
     */
    private boolean scanTextWord(CursorPosition position, int pos, int direction) throws NoReadAccessException
    {
        boolean positionMoved = false;
        WmiView view = position.getView();
        
        // step is +1 when moving right (3) and -1 when moving left (2).
        int step = (direction == 3) ? 1 : -1;
        int endPos = (direction == 3) ? 0 : -1;
        int cursorPos2 = position.getOffset2();

        if (view instanceof WmiTextView) {
            String text = ((WmiTextView)view).getText();
            
            // see if we need to move outside of the view
            // check if Right and outside bounds of the text
            // check if Left and at beginning of text
            if ((direction == 3 && cursorPos2 >= text.length())||
                (direction == 2 && cursorPos2 == 0)) {
                // Step one position across the view boundary; if the view does not change there is
                // nothing beyond it, so the cursor is pinned to this view's end (-1) or start (0).
                position.moveHorizontally(step);
                WmiView newView = position.getView();
                
                if (newView == view) {
                    // still in the same view: go to its end/beginning
                    position.setPosition(view, direction == 3 ? -1 : 0);
                    positionMoved = true;
                }

                view = position.getView();

                // Landing inside inline math ends this move there; the math-specific stepping
                // handles the next keypress. The Class object is looked up once and cached in the
                // static field.
                if (WmiViewUtil.findAncestorOfClass(view, inlineViewClass == null ? (inlineViewClass = classForName("com.tallezo.mathdoc.view.math.WmiMathInlineView")) : inlineViewClass ) != null) {
                    positionMoved = true;
                } else if (view instanceof WmiTextView) {
                    text = ((WmiTextView)view).getText();
                    
                    // just entered a new text view, start at the end we came in from
                    cursorPos2 = direction == 3 ? 0 : -1;
                    
                    positionMoved = true;
                }
            }
            
            // Scanning starts one step away from the cursor, so the cursor's own position is never
            // reported as a word start.
            pos = cursorPos2 + step;

            // The label lets break and continue leave the scan from inside the nested branches.
            WHILE: while (!positionMoved) {
                // check if Right and outside bounds of the text
                if (direction == 3 && pos >= text.length()) {
                    position.moveHorizontally(step);
                    WmiView newView = position.getView();
                    
                    if (newView == view) {
                        // still in the same view: go to its end/beginning
                        position.setPosition(view, direction == 3 ? -1 : 0);
                        positionMoved = true; 
                        break WHILE;
                    }
                    
                    view = position.getView();

                    if (WmiViewUtil.findAncestorOfClass(view, inlineViewClass == null ? (inlineViewClass = classForName("com.tallezo.mathdoc.view.math.WmiMathInlineView")) : inlineViewClass ) != null) {
                        positionMoved = true; 
                        break WHILE;
                    }
                    else if (view instanceof WmiTextView) {
                        text = ((WmiTextView)view).getText();

                        // just entered a new text view, start at the end we came in from
                        pos = (direction == 3) ? 0 : -1;

                        positionMoved = true; 
                        continue WHILE;
                    }
                }

                if (direction == 3) {
                    if (pos > 0) {
                        // A word starts where a letter or digit follows a non-letter-or-digit, or
                        // where a symbol follows a non-symbol; whitespace never starts a word. In
                        // "a  +b", moving right from 0 stops at 3, the '+'.
                        char current = text.charAt(pos);
                        char previous = text.charAt(pos-1);
                        
                        if ((Character.isLetterOrDigit(current) && !Character.isLetterOrDigit(previous)) || (isSymbolChar(current) && !isSymbolChar(previous))){
                            position.setPosition(view, pos);   
                            positionMoved = true;
                            break WHILE;
                        } 
                        pos++;
                    }
                } else {
                    // Moving left, index 0 is always a stop, because charAt(pos-1) would be out of
                    // range there.
                    if (pos == 0) {
                        position.setPosition(view, pos);
                        positionMoved = true;
                        break WHILE;
                    }
                    
                    // Left movement uses the same word-start test, so in "ab cd" with the cursor
                    // at 5 it stops at 3, the 'c'.
                    char current = text.charAt(pos);
                    char previous = text.charAt(pos-1);

                    if ((Character.isLetterOrDigit(current) && !Character.isLetterOrDigit(previous)) || (isSymbolChar(current) && !isSymbolChar(previous))){
                        position.setPosition(view, pos);   
                        positionMoved = true;
                        break WHILE;
                    } 
                    pos--;
                }     
            }
        }
        return positionMoved;
    }
    
    /**
     * A symbol is anything that is neither a letter, a digit nor whitespace, so a run like "+="
     * counts as one word.
     */
    private boolean isSymbolChar(char c)
    {
        return !Character.isLetterOrDigit(c) && !Character.isWhitespace(c);
    }
    
    /**
     * Move by word in direction specified by subclass, works on
     * Macintosh
     *   
     * @param position CursorPosition which defines current cursor location
     * @param pos offset for current cursor location
     * @param direction for movement (2 is left, 3 is right)
     * @return true if movement completed
     * @throws NoReadAccessException if the model cannot be read
     */
    private boolean scanTextWordPlatform(CursorPosition position, int pos, int direction) throws NoReadAccessException
    {
        boolean positionMoved = false;
        
        WmiView view = position.getView();
        
        int step = (direction == 3) ? 1 : -1;
        // cursorPos2 + endPos is the character being crossed: the one at the cursor when moving
        // right, the one before it when moving left. With the cursor at 5 moving left, index 4 is
        // examined.
        int endPos = (direction == 3) ? 0 : -1;
        int cursorPos2 = position.getOffset2();

        if (view instanceof WmiTextView) {
            String text = ((WmiTextView)view).getText();
            
            // see if we need to move outside of the view
            // check if Right and outside bounds of the text
            // check if Left and at beginning of text
            if ((direction == 3 && cursorPos2 >= text.length()) ||
                (direction == 2 && cursorPos2 == 0)) {
                // try to move the position
                position.moveHorizontally(step);
                WmiView newView = position.getView();
                
                if (newView == view) {
                    // still in the same view: go to its end/beginning
                    position.setPosition(view, direction == 3 ? -1 : 0);

                    positionMoved = true;
                }
                
                view = position.getView();
                
                if (WmiViewUtil.findAncestorOfClass(view, inlineViewClass == null ? (inlineViewClass = classForName("com.tallezo.mathdoc.view.math.WmiMathInlineView")) : inlineViewClass ) != null) {
                    positionMoved = true;
                } else if (view instanceof WmiTextView) {
                    text = ((WmiTextView)view).getText();
                    
                    // just entered a new text view, start at the end we came in from
                    cursorPos2 = (direction == 3) ? 0 : -1;
                    
                    positionMoved = true;
                }
            }

            // now scan the view
            // scan and find first alphanumeric
            while (!positionMoved && !Character.isLetterOrDigit(text.charAt(cursorPos2 + endPos))) {
                // First phase: skip characters that are not letters or digits. When a text
                // boundary is reached, continue in the next view, starting at the end nearest the
                // cursor.
                cursorPos2 = cursorPos2 + step;
                // check if Right and outside bounds of the text
                // check if Left and at beginning of text
                if ((direction == 3 && cursorPos2 >= text.length()) ||
                    (direction == 2 && cursorPos2 <= 0)) {
                    position.moveHorizontally(step);
                    WmiView newView = position.getView();
                    
                    if (newView == view) {
                        // still in the same view: go to its end/beginning
                        position.setPosition(view, direction == 3 ? -1 : 0);
                        positionMoved = true;
                    }
                    view = newView;
                    
                    if (WmiViewUtil.findAncestorOfClass(view, inlineViewClass == null ? (inlineViewClass = classForName("com.tallezo.mathdoc.view.math.WmiMathInlineView")) : inlineViewClass ) != null) {
                        positionMoved = true;
                    }
                    else if (view instanceof WmiTextView) {
                        text = ((WmiTextView)view).getText();

                        // just entered a new view, start at the end we came in from
                        cursorPos2 = (direction == 3) ? 0 : text.length();
                    }
                }
            }
            
            // Second phase: cross the run of letters and digits and stop at its far end, so a
            // right move lands after the word and a left move lands before it.
            while (!positionMoved) {
                // at the boundary of the text we stop at its end/beginning
                if ((direction == 3 && cursorPos2 >= text.length()) ||
                        (direction == 2 && cursorPos2 == 0)) {
                    position.setPosition(view, direction == 3 ? -1 : 0);
                    return true;
                }

                // continue scanning our current view
                if (Character.isLetterOrDigit(text.charAt(cursorPos2 + endPos))) {
                    cursorPos2 = cursorPos2 + step;
                }
                else {              
                    char c = text.charAt(cursorPos2 + endPos);
                    // A '.' between two digits, as in "3.14", is crossed like a digit, so a
                    // decimal number moves as one unit.
                    if (c == '.') {
                        //(cursorPos2 + endPos) is the index of the '.' that we are looking at currently
                        if (!(((cursorPos2 + endPos) - 1) >= 0) || !(((cursorPos2 + endPos) + 1) < text.length()))
                        {
                            // A '.' at either end of the text lacks a neighbour on one side, so it
                            // ends the word.
                            position.setPosition(view, cursorPos2);
                            positionMoved = true;
                            break;
                        }
                        
                        char before = text.charAt((cursorPos2 + endPos) - 1);
                        char after = text.charAt((cursorPos2 + endPos) + 1);
                        
                        if (Character.isDigit(before) && Character.isDigit(after))
                        {
                            // '.' is surrounded by digits, keep going.
                            cursorPos2 = cursorPos2 + step;
                        }
                        else
                        {
                            position.setPosition(view, cursorPos2);
                            positionMoved = true;
                            break;
                        }
                    }
                    else
                    {
                        position.setPosition(view, cursorPos2);
                        positionMoved = true;
                        break;
                    }
                }
            }
        }
        return positionMoved;
    }

    /**
     * when on the border of a Math view, word right/left should step outside 
     * the view to either the beginning or the end of the math
     * To do this, we simply find the root view that contains the math region and step to the end/beginning
     * 
     * @param position the current cursor location
     * @param pos the current offset
     * @param direction the direction of movement (2 is left, 3 is right)
     * @return true if the position moved
     * @throws NoReadAccessException if the model cannot be read
     */
    private boolean moveAcrossMathViews(CursorPosition position, int pos, int direction) throws NoReadAccessException
    {
        boolean moved = false;
        WmiView view = position.getView();
        // Never null here, because moveWithinView calls this method only when an inline math
        // ancestor exists.
        WmiMathInlineView parent = (WmiMathInlineView)WmiViewUtil.findAncestorOfClass(view, inlineViewClass == null ? (inlineViewClass = classForName("com.tallezo.mathdoc.view.math.WmiMathInlineView")) : inlineViewClass );
        
        if (direction == 3) {
            // move up to the root view and then step to the next leaf view or beginning of the next root view
            if (view instanceof WmiMathTextView) {
                WmiMathTextView textView = (WmiMathTextView)view;
                // Inside a math text leaf that is not already at its end, move to its end; both -1
                // and the length count as the end.
                if (position.getOffset2() != -1 && position.getOffset2() != textView.getLength()) {
                    position.setPosition((WmiView)textView, -1);
                    moved = true;
                }
            }
            if (!moved) {
                // step to the next leaf
                view = WmiViewUtil.findNextDescendantOfClass(parent, view, mathTextViewClass == null ? (mathTextViewClass = classForName("com.tallezo.mathdoc.view.math.WmiMathTextView")) : mathTextViewClass ); 
                if (view != null) {
                    position.setPosition(view, -1);
                    moved = true;
                }
                else {
                    // step to the next root view when no leaves exist
                    view = WmiViewUtil.findNextDescendantOfClass(parent.getDocumentView(), parent, wmiViewClass == null ? (wmiViewClass = classForName("com.tallezo.mathdoc.view.WmiView")) : wmiViewClass);
                    if (view != null) {
                        position.setPosition(view, 0);
                        moved = true;
                    }
                }
            }
        }
        else if (direction == 2) {
            if (view instanceof WmiMathTextView) {
                WmiMathTextView textView = (WmiMathTextView)view;
                // Any nonzero offset first moves to the start of the current leaf.
                if (position.getOffset2() != 0) {
                    position.setPosition((WmiView)textView, 0);
                    moved = true;
                }
            }
            if (!moved) {
                // step to the previous leaf
                view = WmiViewUtil.findPreviousDescendantOfClass(parent, view, mathTextViewClass == null ? (mathTextViewClass = classForName("com.tallezo.mathdoc.view.math.WmiMathTextView")) : mathTextViewClass);
                if (view != null) {
                    position.setPosition(view, 0);
                    moved = true;
                }
                else {
                    // step to the previous root view when no leaves exist
                    view = WmiViewUtil.findPreviousDescendantOfClass(parent.getDocumentView(), parent, wmiViewClass == null ? (wmiViewClass = classForName("com.tallezo.mathdoc.view.WmiView")) : wmiViewClass);
                    if (view != null) {
                        position.setPosition(view, -1);
                        moved = true;
                    }
                }
            }
        }
        return moved;
    }

    /**
     * Move specified by direction
     * 
     * @param position the current cursor location
     * @param pos the current offset
     * @param direction the direction of movement (2 is left, 3 is right)
     * @return true if the position moved
     * @throws NoReadAccessException if the model cannot be read
     */
    protected boolean moveWithinView(CursorPosition position, int pos, int direction) throws NoReadAccessException{
        boolean moved = false;
        WmiView view = position.getView();
        
        // Outside inline math, the caret moves by scanning text for word boundaries: on Mac it
        // stops at word ends and keeps decimal numbers whole, elsewhere it stops at word starts.
        // Inside math it steps leaf by leaf.
        if (WmiViewUtil.findAncestorOfClass(view, inlineViewClass == null ? (inlineViewClass = classForName("com.tallezo.mathdoc.view.math.WmiMathInlineView")) : inlineViewClass ) == null) {
            if(RuntimePlatform.isMac()) {
                moved = scanTextWordPlatform(position, pos, direction);
            } else {
                moved = scanTextWord(position, pos, direction);
            }
        } else {    
            moved = moveAcrossMathViews(position, pos, direction);
        }
        return moved;
    }

    /**
     * Used when no move happened within the line. Right goes to offset 0 of the next line and left
     * goes to the end of the previous line.
     */
    protected boolean moveToEdge(CursorPosition position, int direction) throws NoReadAccessException {
        boolean moved;

        if (direction == 3 && position.moveVertically(1)) {
            position.setInlineOffset(0);
            // On the Mac (which stops at word ends), or when the new line is empty or begins with
            // whitespace, the word move is run again from there; if that line is empty too, it
            // moves on once more.
            String nextText = position.getText2();
            if (RuntimePlatform.isMac() || nextText.length() == 0 || Character.isWhitespace(nextText.charAt(0))) {
                moveCaret(position);
            }
            moved = true;
        }
        else if (direction == 2 && position.moveVertically(-1)) {
            position.setInlineOffset( position.getText2().length() ) ;
            moveCaret(position);
            moved = true;
        }
        else {
            moved = false;
        }
        return moved;
    }
    
    protected boolean hasMathModel( WmiView view ) {
        boolean hasMath = false;
        if (view != null ) {
            Object m = view.getModel();
            if (m instanceof MathModel) {
                hasMath = true;
            }
        }
        return hasMath;
    }
    
    /**
     * @inheritDoc
     */
    public boolean moveCaret(CursorPosition position) throws NoReadAccessException
    {
        boolean moved = false;
        WmiView view = position.getView();
        int direction = getDirection();
        if (hasMathModel(view)) {
        }
        // if we haven't moved, the change of state didn't happen and we'll remain at the edge of the textview
        if (!moved ) {
            int pos = position.getInlineOffset();
            
            // first try to move in the same view
            if (direction == 2) {
                // A left move at offset 0, or a right move at the end of the text, skips the
                // in-view scan and goes straight to the adjacent line.
                if (pos > 0) {
                    moved = moveWithinView(position, pos, direction);
                }
            } else if (direction == 3) {
                if (pos < position.getText2().length()) {
                     moved = moveWithinView(position, pos, direction);
                }
            }
            
            // if we still aren't moved, we've likely reached the end/beginning of the word
            if (!moved ) {
                moved = moveToEdge(position, direction);
            }
        }
        return moved;
    }

    /**
     * @return 2 to move left by a word, 3 to move right by a word
     */
    protected abstract int getDirection();
    
    /**
     * These fields are filled on first use by classForName and shared by all instances.
     */
    static Class wmiViewClass;
    
    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError that keeps the cause,
     * so the cached lookups can be written inline as expressions.
     */
    static Class classForName( String className ) {
        Class theClass;
        try {
            theClass = Class.forName( className);
        } catch (ClassNotFoundException e) {
            NoClassDefFoundError error = new NoClassDefFoundError( );
            error.initCause( e );
            throw error;
        }
        return theClass;
    }
    
    static Class inlineViewClass;


    static Class mathTextViewClass;
}
