/*
 * Implements the text caret for the worksheet pane. It widens mouse and keyboard selections so
 * they cover whole document children, such as sections, collapsed groups and equations, instead of
 * single characters. Each position is clamped through the document before use. Selected equations
 * and embedded components are highlighted, and presses on an equation are routed to the context
 * toolbar. The `anchor` and `inUpdate` fields are shared by all paths. `updateSelection` and
 * `KeyboardSelection.setSelection` raise `inUpdate`, drive `setDot`/`moveDot` and then restore
 * `anchor`, so the user's fixed end survives the widened endpoints.
 */
package com.tallezo.worksheet.document;

import com.tallezo.client.prettyprinter.J2DFormatter;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.command.ContextToolBarManager;
import com.tallezo.worksheet.document.view.EquationView;
import com.tallezo.worksheet.document.view.ResizableComponent;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;
import javax.swing.text.DefaultCaret;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.Position;
import javax.swing.text.StyleConstants;

/**
 * Extends `DefaultCaret`, so blinking, painting and the basic mouse listener logic come from
 * Swing; the overrides here only reshape positions and selections.
 */
public class WorksheetCaret extends DefaultCaret
{

    /**
     * Fixed end of the selection as this class tracks it, separate from `DefaultCaret`'s mark.
     * `setDot` resets it unless `inUpdate` is set, and drag and keyboard selection extend from it.
     */
    private int anchor;
    private Position.Bias bias;
    /**
     * True while `updateSelection` or `KeyboardSelection.setSelection` is driving the caret.
     * `setDot` then leaves `anchor` alone, and `moveDot` snaps directly instead of calling
     * `updateSelection` again; without this flag, `moveDot` and `updateSelection` would recurse
     * into each other.
     */
    protected boolean inUpdate = false;
    /**
     * Set by `markComponentSelected` after it repaints an embedded component as selected. The next
     * `setDot` repaints the visible area once to clear that look and then resets the flag.
     */
    private boolean componentWasHighlighted = false;

    /**
     * Converts the mouse point to a model offset through the UI's `viewToModel`. It records the
     * returned bias, using `Forward` when the view gives none, and clamps the result with
     * `validatePosition`; the two-argument overload below does not clamp.
     */
    protected int getPos(MouseEvent e)
    {
        int pos;
        JTextComponent component = getComponent();
        Point pt = new Point(e.getX(), e.getY());
        Position.Bias[] biasRet = new Position.Bias[1];
        pos = component.getUI().viewToModel(getComponent(), pt, biasRet);
        if (biasRet[0] == null) {
            biasRet[0] = Position.Bias.Forward;
        }
        bias = biasRet[0];
        return validatePosition(pos);
    }

    /**
     * Called by `DefaultCaret` while dragging; the drag goes through `updateSelection`, so the
     * selection grows in whole elements from `anchor`.
     */
    protected void moveCaret(MouseEvent e)
    {
        int pos = getPos(e);
        updateSelection(pos);
    }

    /**
     * Called on a press; the press offset becomes both the dot and the anchor that later drags
     * extend from.
     */
    protected void positionCaret(MouseEvent e)
    {
        int pos = getPos(e);
        setDot(pos);
        anchor = pos;
    }

    /**
     * Negative offsets become 0, so -5 yields 0. Other offsets are clamped by
     * `WorksheetDocument.validatePosition` only when the component is a `WorksheetPane`; otherwise
     * they pass through unchanged.
     */
    public int validatePosition(int pos) {
        int validPos = pos;
        if (pos < 0) {
            validPos = 0;
        } else {
            JTextComponent component = getComponent();
            if (component instanceof WorksheetPane) {
                WorksheetDocument doc = (WorksheetDocument) ((WorksheetPane) component).getDocument();
                validPos = WorksheetDocument.validatePosition(doc, pos);
            }
        }
        return validPos;
    }

    public void setDot(int dot)
    {
        // A `NullPointerException` anywhere in the body ends the call silently, keeping whatever
        // steps already ran.
        try {

            int pos = validatePosition(dot);
            // A plain caret placement starts a new selection, so the anchor follows it; during
            // `inUpdate` the caller owns the anchor.
            if (!inUpdate) {
                anchor = pos;
            }

            super.setDot(pos);

            WorksheetPane pane = ((WorksheetPane)getComponent());
            if (pane != null) {
                // Moving the dot drops the previous selection's highlights and the formatter's
                // equation selection, so stale equation boxes stop being painted.
                pane.getHighlighter().removeAllHighlights();
                J2DFormatter formatter = pane.getFormatterNoWait();
                if (formatter != null) {
                    formatter.resetSelection();
                }
                // An embedded component drawn as selected is only redrawn normally if the pane
                // repaints it, hence the one-off repaint of the visible rectangle.
                if (componentWasHighlighted) {
                    pane.repaint(pane.getVisibleRect());
                    componentWasHighlighted = false;
                }
            }

            showCaret();
        } catch (NullPointerException ex) {
        }
    }

    /**
     * Outside an update, the move is handed to `updateSelection`, which widens the range and calls
     * back here with `inUpdate` set. Inside an update, the endpoint is only snapped to an equation
     * boundary and then passed to `DefaultCaret`.
     */
    public void moveDot(int dot)
    {
        try {
            int pos = validatePosition(dot);
            
            if (!this.inUpdate) {
                updateSelection(pos);
            } else {
                // A real range is being made, so the blinking caret is hidden; moving onto the
                // current dot keeps it.
                if (pos != getDot()) {
                    hideCaret();
                }

                // Find the correct position depending on whether we're selecting
                // upwards or downwards
                int searchPos = equationSearch(pos);
                super.moveDot(searchPos);
            }
            // Runs after either branch, so component and equation highlights match the selection
            // that was just set.
            markComponentSelected();
            markEquationsSelected();
        } catch (NullPointerException ex) {
        }
    }

    /**
     * Direction comes from the mark: `pos <= mark` counts as upward and snaps to the start of the
     * enclosing equation, otherwise to its end. For an equation spanning 10..20, pos 15 with mark
     * 30 returns 10, and with mark 5 returns 20. A position outside any found equation is returned
     * as is.
     */
    public int equationSearch(int pos)
    {
        boolean selectingUp = getMark() >= pos;
        int start = pos;

        WorksheetPane pane = ((WorksheetPane)getComponent());
        WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
        Position.Bias bias = (selectingUp) ? Position.Bias.Backward : Position.Bias.Forward;
        Element e = doc.findElement(WorksheetTag.EQUATION, start, bias);
        if (e != null && start >= e.getStartOffset() && start <= e.getEndOffset()) {
            start = (selectingUp) ? e.getStartOffset() : e.getEndOffset();
        }

        return start;
    }

    /**
     * Does nothing on a disabled component. The blinking caret is shown only when the component is
     * editable, while the selection highlight is shown whenever the component is enabled.
     */
    public void showCaret()
    {
        JTextComponent component = getComponent();

        if (component.isEnabled()) {
            if (component.isEditable()) {
                setVisible(true);
            }
            setSelectionVisible(true);
        }
    }

    public void hideCaret()
    {
        setVisible(false);
    }

    /**
     * The argument is ignored, so a caller passing false, for example on focus loss, cannot hide
     * the selection.
     */
    public void setSelectionVisible(boolean vis)
    {
        super.setSelectionVisible(true); // Always paint the highlights
    }

    /**
     * By default, highlight the bounding box of the equations that are
     * selected.
     */

    protected void markEquationsSelected()
    {
        // Builds the repaint area before marking equations. It spans the full pane width, from 3
        // pixels above the selection's first line to the bottom of its last line, and falls back
        // to the whole pane bounds if `modelToView` throws or returns null.
        WorksheetPane pane = (WorksheetPane)getComponent();
        WorksheetDocument doc = (WorksheetDocument) pane.getDocument();

        J2DFormatter formatter = pane.getFormatterNoWait();
        formatter.resetSelection();

        int start = pane.getSelectionStart();
        int end = pane.getSelectionEnd();

        Rectangle r = null;
        try{
            Rectangle rec1 = pane.modelToView(start);
            Rectangle rec2 = pane.modelToView(end);

            double x = 0;
            double width = pane.getWidth();


            // Example: start line at y=100, end line at y=140 with height 20 gives height 60; with
            // y moved up to 97 and 3 added, the rectangle covers 97..160.
            double height = rec2.getHeight() + rec2.getY() - rec1.getY();

            double y = (int)rec1.getY()-3;
            r = new Rectangle((int)x, (int)y, (int)width, (int)height + 3);

        }catch(Exception e){
            r = pane.getBounds();
        }

        if (start != end) {
            EquationView.WorksheetEquation eq = null;
            Element element = null;
            // Every offset in `[start, end)` is looked up, so each equation touched by the range
            // has its layout box added to the formatter's selection.
            for (int i = start; i < end; i ++) {
                element = doc.findElement(i, Position.Bias.Forward);
                eq = (EquationView.WorksheetEquation)element.getAttributes().getAttribute("equation");
                if (eq != null) {
                    formatter.addSelection(eq.getLayoutBox());
                }
            }

            // The offset `end` itself is checked with backward bias so an equation ending exactly
            // at the selection end is also marked.
            element = doc.findElement(end, Position.Bias.Backward);
            eq = (EquationView.WorksheetEquation)element.getAttributes().getAttribute("equation");
            if (eq != null) {
                formatter.addSelection(eq.getLayoutBox());
            }
        }

        // The repaint is queued on the event dispatch thread, so it runs after the current caret
        // update has finished.
        SwingUtilities.invokeLater(new Repainter(pane, r));
    }

    /**
     * Scans every offset of a non-empty selection for an embedded `ResizableComponent`. It
     * repaints that component's bounds so it draws as selected, and flags it so the next `setDot`
     * clears the look.
     */
    protected void markComponentSelected()
    {
        WorksheetPane pane = (WorksheetPane)getComponent();
        WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
        Element element = null;

        int start = pane.getSelectionStart();
        int end = pane.getSelectionEnd();

        if (start != end) {
            for (int i = start; i < end; i ++) {
                element = doc.findElement(i, Position.Bias.Forward);
                ResizableComponent resizeComponent = (ResizableComponent)element.getAttributes().getAttribute(StyleConstants.ComponentAttribute);

                if (resizeComponent != null) {
                    componentWasHighlighted = true;
                    pane.repaint(resizeComponent.getCorrectBounds());
                }
            }
        }
    }

    protected void adjustVisibility(Rectangle nloc) {
        // Do not scroll the caret into view while it is inside ink.
        int dot = getDot();
        // When no `INK` element contains the dot, normal `DefaultCaret` scrolling applies.
        WorksheetPane pane = (WorksheetPane)getComponent();
        WorksheetDocument doc = (WorksheetDocument) pane.getDocument();

        Element elem = doc.findElement(WorksheetTag.INK, dot, Position.Bias.Forward);
        if (elem == null) {
            super.adjustVisibility(nloc);
        }
    }

    /**
     * Unlike `getPos(MouseEvent)`, this overload seeds the bias passed to the view and holds the
     * document read lock during the lookup. It does not clamp the returned offset.
     */
    protected int getPos(MouseEvent e, Position.Bias bias)
    {
        int pos = 0;
        WorksheetPane pane = (WorksheetPane)getComponent();
        WorksheetDocument doc = (WorksheetDocument) pane.getDocument();

        try {
            doc.readLock();
            Point pt = new Point(e.getX(), e.getY());
            Position.Bias[] biasRet = new Position.Bias[1];
            biasRet[0] = bias;
            pos = getComponent().getUI().viewToModel(pane, pt, biasRet);
            if (biasRet[0] == null) {
                biasRet[0] = Position.Bias.Forward;
            }
            this.bias = biasRet[0];
        } finally {
            doc.readUnlock();
        }
        return pos;
    }

    /**
     * Both positions are read under the read lock. `otherPos` is the raw view offset, and `pos` is
     * the equation-aware offset from `EquationCaret`. A press on an element carrying an `equation`
     * attribute collapses the caret there with no selection and informs the context toolbar with
     * both offsets. Other presses get the default handling, which ends in `positionCaret`.
     */
    public void mousePressed(MouseEvent e)
    {
        WorksheetPane pane = (WorksheetPane)getComponent();
        WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
        try {
            doc.readLock();
            //get the mouse pos when selecting down
            int otherPos = getPos(e, Position.Bias.Forward);
            //keep the pos that was selected
            int pos = EquationCaret.mouseClickToEquationOffset(e);

            // Clicking over the equation - no selection
            Element elem =
                    doc.findElement(pos,Position.Bias.Forward);
            EquationView.WorksheetEquation eq =
                    (EquationView.WorksheetEquation)elem.getAttributes().getAttribute("equation");
            if (eq != null) {
                // The event is consumed so other listeners treat the equation click as already
                // handled.
                e.consume();
                setDot(pos);
                ContextToolBarManager contextMgr = pane.getContextToolBarManager();
                if (contextMgr != null) {
                    contextMgr.changeContext(pane, pos, otherPos, null, e, true);
                }
            } else {
                super.mousePressed(e);
            }
        } finally {
            doc.readUnlock();
        }
    }

    public void mouseReleased(MouseEvent e)
    {
        // Not forwarded on the Mac.
        if (!RuntimePlatform.isMac()) {
            super.mouseReleased(e);
        }
    }

    /**
     * `direction` is a code from 0 to 3 interpreted by `updateKeyboardNavigation`. With
     * `updateSelection`, the caret is moved, which goes through `moveDot` and `updateSelection`,
     * and then trimmed or grown by whole elements. Without it, the caret is placed and the anchor
     * reset. The method returns silently when the document or its pane is null.
     */
    public void keyboardNavigate(int pos, int direction, boolean updateSelection)
    {
        WorksheetDocument doc = (WorksheetDocument)getComponent().getDocument();
        if (doc == null) {
            return;
        }

        WorksheetPane component = doc.getWorksheetPane();
        if (component == null) {
            return;
        }

        if (updateSelection) {
            component.moveCaretPosition(pos);
            updateKeyboardNavigation(component, pos, direction);
        } else {
            component.setCaretPosition(pos); // Clears selection
            anchor = pos;
        }
    }

    /**
     * Ordered endpoints are resolved to children of a common root: the shared section, their
     * common parent section, or the document root. When both fall in one collapsed group, the
     * range is resolved inside that group instead. The range is then widened to whole children.
     * Example: anchor 12 in child [10,30) and pos 45 in child [40,50) give start 10 and end 50, so
     * the dot is set to 10 and moved to 50.
     */
    protected void updateSelection(int pos)
    {
        WorksheetDocument doc = (WorksheetDocument)((WorksheetPane)getComponent()).getDocument();

        try {
            doc.readLock();
            
            inUpdate = true;
            int start = Math.min(anchor, pos);
            int end = Math.max(anchor, pos);

            // An empty range collapses back to the anchor.
            if (start != end) {

                Element firstRoot = doc.findElement(WorksheetTag.SECTION, start, Position.Bias.Forward);
                Element lastRoot = doc.findElement(WorksheetTag.SECTION, end, Position.Bias.Backward);
                Element root = null;

                if (firstRoot == lastRoot) {

                    // Both ends of the selection lie in the same section, or neither
                    // lies in a section.
                    root = firstRoot;
                } else {

                    // The endpoints of the selection are in different sections, or
                    // at least one of them is definitely outside of a section.
                    root = Section.findCommonParent((WorksheetPane)getComponent(), firstRoot, lastRoot);
                }

                if (root == null) {
                    root = doc.getDefaultRootElement();
                }
                int firstIndex = ElementUtil.getElementIndex(root, start, Position.Bias.Forward);

                // When the caret is at the end of a group root element, the
                // endpoint may resolve to an index not past the first one.
                int lastIndex = ElementUtil.getElementIndex(root, end, Position.Bias.Backward);
                boolean flattenGroup = false;
                // If the end index does not pass the start index and that child is a `GROUP`, the
                // indices are recomputed among the group's own children. The clamp below keeps
                // `lastIndex` from falling before `firstIndex`.
                if (lastIndex <= firstIndex) {
                    Element firstElement = root.getElement(firstIndex);
                    if (WorksheetTag.getTag(firstElement) == WorksheetTag.GROUP) {
                        // If the selection is within a collapsed group, then adjust the caret positions to
                        // lie within the collapsed group.
                        firstIndex = ElementUtil.getElementIndex(firstElement, start, Position.Bias.Forward);
                        lastIndex = ElementUtil.getElementIndex(firstElement, end, Position.Bias.Backward);
                        root = firstElement;
                        flattenGroup = true;
                        if (lastIndex < firstIndex) {
                            lastIndex = firstIndex;
                        }
                    }
                }

                // Extend the selection past a trailing group output when
                // selecting down over it.
                boolean flattenLastGroup = false;
                // The trailing-output extension applies only when `end` lies in a group's output
                // but not in an equation, is not within the last two offsets of the document, and
                // the far end of dot or mark sits on the last offset of the last selected element.
                // Then `lastIndex` becomes the index, in `firstRoot` or the document root, of the
                // child just after `end`.
                Element lastGroup = doc.findElement(WorksheetTag.GROUP, end, Position.Bias.Backward);
                if (lastGroup != null) {
                    // Did the user pear downwards into a group, when the user originally
                    // selected a portion of a root element?
                    Element lastEquation = doc.findElement(WorksheetTag.EQUATION, end, Position.Bias.Backward);
                    Element lastOutput = doc.findElement(WorksheetTag.OUTPUT, end, Position.Bias.Backward);

                    Element lastElement = null;
                    if(flattenGroup){
                        lastElement = root;
                    }else{
                        lastElement = root.getElement(lastIndex);
                    }
                    if (lastEquation == null && lastOutput != null) {
                        // Select the full group, along with the group above.
                        // We only want this to happen when we've selected down over
                        // the bottom of the expression.
                        if ((end < doc.getLength()-1) && Math.max(getDot(), getMark()) == (lastElement.getEndOffset() - 1)) {
                            Element belowRoot = (firstRoot != null)? firstRoot : doc.getDefaultRootElement();
                            lastIndex = ElementUtil.getElementIndex(belowRoot, end+1, Position.Bias.Forward);
                            flattenLastGroup = true;
                        }
                    }
                }

                if (firstIndex != lastIndex) {
                    Element firstElement = root.getElement(firstIndex);
                    start = firstElement.getStartOffset();
                    // After that extension, `lastIndex` counts children of `firstRoot` or the
                    // document root rather than `root`, so the end offset is read from the same
                    // element.
                    if (flattenLastGroup) {
                        if (firstRoot != null) {
                            end = firstRoot.getElement(lastIndex).getEndOffset();
                        } else {
                            end = doc.getDefaultRootElement().getElement(lastIndex).getEndOffset();
                        }
                    } else {
                        end = root.getElement(lastIndex).getEndOffset();
                    }
                }
                int oldAnchor = anchor;

                // The dot is first placed at the fixed side, and then moved toward `pos`. A
                // forward drag starts at the lesser of the widened start and the anchor; a
                // backward drag starts at the greater of the widened end and the anchor.
                if (this.anchor < pos) {
                    setDot((start < this.anchor)?start:this.anchor);
                    moveDot(end);
                } else {
                    setDot((end > this.anchor)?end:this.anchor);
                    moveDot(start);
                }
                // The widened endpoints must not replace the user's anchor, or the next drag step
                // would extend from the element edge.
                this.anchor = oldAnchor;

            } else {
                setDot(anchor);
            }


        } finally {
            // The flag and the read lock are released even if an element lookup throws, so later
            // `setDot` calls reset the anchor again.
            this.inUpdate = false;
            doc.readUnlock();
        }
    }

    /**
     * Codes 0 and 3 shrink the selection and codes 1 and 2 grow it. When `pos` lies past the
     * anchor, the end side is adjusted; otherwise the start side is. An empty selection just
     * collapses the caret at `pos` and moves the anchor there.
     */
    private void updateKeyboardNavigation(WorksheetPane pane, int pos, int direction)
    {
        int start = pane.getSelectionStart();
        int end = pane.getSelectionEnd();
        if (start != end) {

            KeyboardSelection sel = new KeyboardSelection(pane);

            // At this point, the caret will already have been adjusted, so work with
            // the direction and compare it to the anchor point to determine how to adjust
            // things.
            switch (direction) {
                case 0:
                case 3:
                    if (pos > this.anchor) {
                        sel.decreaseSelectionEnd();
                    } else {
                        sel.decreaseSelectionStart();
                    }
                    break;
                case 1:
                case 2:
                    if (pos > this.anchor) {
                        sel.increaseSelectionEnd();
                    } else {
                        sel.increaseSelectionStart();
                    }
                    break;
                default:
                    break;
            }
        } else {
            // This is a simple caret movement.  There is no change to do to
            // the caret, it already seems to behave itself.  All we need to
            // do is change the anchor.
            pane.setCaretPosition(pos); // Clears selection
            anchor = pos;
        }
    }

//
// inner classes
//

    protected class KeyboardSelection {

        /**
         * Selection bounds, widened by the constructor to whole children of `parent`.
         */
        private int start;
        private int end;
        /**
         * Indices of the first and last children of `parent` covered by the selection; the shrink
         * methods step these by one child.
         */
        private int firstIndex;
        private int endIndex;
        private Element parent;
        private WorksheetPane pane;
        private int setCaret = 0;
        private int moveCaret = 0;

        /**
         * Resolves the current selection to a parent element and a child index range, using the
         * same section and common-parent logic as `updateSelection`, under the read lock.
         */
        protected KeyboardSelection(WorksheetPane pane)
        {
            this.pane = pane;
            WorksheetDocument doc = (WorksheetDocument) pane.getDocument();

            try {
                doc.readLock();
                start = pane.getSelectionStart();
                end = pane.getSelectionEnd();

                if (start != end) {

                    Element firstRoot = doc.findElement(WorksheetTag.SECTION, start, Position.Bias.Forward);
                    Element lastRoot = doc.findElement(WorksheetTag.SECTION, end, Position.Bias.Backward);
                    parent = firstRoot;

                    if (firstRoot != lastRoot) {
                        parent = Section.findCommonParent((WorksheetPane)WorksheetCaret.super.getComponent(), firstRoot, lastRoot);
                    }
                    if (parent == null) {
                        parent = doc.getDefaultRootElement();
                    }

                    firstIndex = parent.getElementIndex(start);

                    // Hidden caret positions include the first character of
                    // the next element.  To get around this, back the last caret position by
                    // one at the appropriate time.
                    Position.Bias endBias = Position.Bias.Backward;
                    // `end` is exclusive, so an end at the first offset of the next child should
                    // not count that child. With children [0,10) and [10,20), selection 3..10
                    // first gives index 1 and is backed off to 0.
                    endIndex = parent.getElementIndex(end);
                    if (endIndex > firstIndex) {
                        if (parent.getElement(endIndex).getStartOffset() == end) {
                            endIndex--;
                        }
                    }

                    if (firstIndex == endIndex) {
                        Element firstElement = parent.getElement(firstIndex);
                        if (WorksheetTag.getTag(firstElement) == WorksheetTag.GROUP) {
                            // If the selection is within a collapsed group, then adjust the caret positions to
                            // lie within the collapsed group.
                            firstIndex = firstElement.getElementIndex(start);
                            endIndex = firstElement.getElementIndex(end);
                            parent = firstElement;
                            // Forward end bias inside a collapsed group skips the second back-off
                            // below.
                            endBias = Position.Bias.Forward;
                        }
                    }

                    if (parent.getElement(endIndex).getStartOffset() == end && endBias == Position.Bias.Backward) {
                        endIndex--;
                    }

                    if (firstIndex != endIndex) {
                        Element startElement = parent.getElement(firstIndex);
                        start = startElement.getStartOffset();
                        Element endElement = parent.getElement(endIndex);
                        end = endElement.getEndOffset();
                    }

                    // An end that lands exactly on a group's end offset is pulled back by one so
                    // it stays inside the group.
                    Element endGroup = doc.findElement(WorksheetTag.GROUP, end, Position.Bias.Backward);
                    if (endGroup != null) {
                        if (endGroup.getEndOffset() == end) {
                            end--;
                        }
                    }
                }
            } finally {
                doc.readUnlock();
            }
        }

        /**
         * Reapplies the widened range with the dot placed at `start`.
         */
        public void decreaseSelectionStart()
        {
            setSelection(end, start);
        }

        /**
         * Drops the first covered child when more than one is covered, moving `start` to the next
         * child's start. Once one child remains, the caret's `anchor` becomes the fixed end in
         * place of `end`.
         */
        public void increaseSelectionStart()
        {
            WorksheetDocument doc = (WorksheetDocument)pane.getDocument();

            try {
                doc.readLock();
                if (firstIndex != endIndex) {
                    firstIndex++;
                    Element startElement = parent.getElement(firstIndex);
                    start = startElement.getStartOffset();
                    if (firstIndex == endIndex) {
                        setSelection(anchor, start);
                    } else {
                        setSelection(end, start);
                    }
                }
            } finally {
                doc.readUnlock();
            }
        }

        /**
         * Mirrors `increaseSelectionStart` at the other end: it drops the last covered child and
         * pulls `end` back to the new last child's end.
         */
        public void decreaseSelectionEnd()
        {
            WorksheetDocument doc = (WorksheetDocument)pane.getDocument();

            try {
                doc.readLock();
                if (firstIndex != endIndex) {
                    endIndex--;
                    Element startElement = parent.getElement(endIndex);
                    end = startElement.getEndOffset();
                    if (endIndex == firstIndex) {
                        setSelection(anchor, end);
                    } else {
                        setSelection(start, end);
                    }
                }
            } finally {
                doc.readUnlock();
            }
        }

        /**
         * Reapplies the widened range with the dot placed at `end`.
         */
        public void increaseSelectionEnd()
        {
            setSelection(start, end);
        }

        /**
         * The first argument becomes the fixed end and the second the dot. The first is raised to
         * at least 0 and the second capped at the document length. `inUpdate` makes `setDot` keep
         * the anchor and makes `moveDot` only snap to equation bounds rather than re-run
         * `updateSelection`. Any exception ends the call, and the read lock is still released.
         */
        public void setSelection(int caret, int mark)
        {
            WorksheetDocument doc = (WorksheetDocument)pane.getDocument();

            try {
                doc.readLock();

                if (caret < 0) {
                    caret = 0;
                }

                int length = pane.getDocument().getLength();
                if (mark > length) {
                    mark = length;
                }

                int oldAnchor = anchor;
                inUpdate = true;
                try {
                    pane.setCaretPosition(caret);
                    pane.moveCaretPosition(mark);
                } finally {
                    inUpdate = false;
                    anchor = oldAnchor;
                }
            } catch (Exception e) {
                return;
            } finally {
                doc.readUnlock();
            }
        }
    }

    /**
     * Carries a pane and a fixed rectangle so `markEquationsSelected` can queue the repaint
     * through `invokeLater`.
     */
    public class Repainter implements Runnable {
        Rectangle clear;
        WorksheetPane pane;
        public Repainter(WorksheetPane pane, Rectangle clear) {
            this.pane = pane;
            this.clear = clear;
        }

        public void run() {
            pane.repaint(clear);
        }
    }
}
