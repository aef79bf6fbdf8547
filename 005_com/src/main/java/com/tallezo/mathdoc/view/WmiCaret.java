package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.controller.WmiDocumentScroller;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * A line caret for displaying the insertion point when editing.
 * WmiCaret is drawn into the GUI of the document view.  The caret can be
 * modelled as a rectangle and can be updated using updateCaretBounds.
 */
public class WmiCaret implements WmiPositionMarker
{
    /**
     * Shared by every caret: the blink rate is read once, on the first construction, and one Timer
     * drives all repaints.
     */
    private static final int TIMER_UNINITIALIZED = -1;
    private static final int DEFAULT_TIMER_DELAY = 600;
    private static int timerDelay = TIMER_UNINITIALIZED;
    private static Timer timer = new Timer(true);

    protected WmiMathDocumentView docView;
    protected WmiScrollableContainerView container;
    protected AffineTransform tx;

    private int left = 0;
    private int right = 0;
    private int top = 0;
    private int bottom = 0;
    private boolean visible = false;
    private boolean blinkOn = true;

    private WmiPositionedView caretView = null;
    private WmiModel caretModel = null;
    // offset of the caret within the caret view
    private int offset = 0;
    private long blinkTime = 0;

    /**
     * Construct a caret bound to a particular document view to get
     * the correct drawing transformations.
     */
    public WmiCaret(WmiMathDocumentView docView)
    {
        super();
        this.docView = docView;
        this.container = this.docView;
        this.tx = this.container.getViewTransform();
        // UIManager.getInt returns 0 when the key has no Integer value, so a zero rate falls back
        // to 600 ms.
        if(timerDelay == TIMER_UNINITIALIZED){
            timerDelay = UIManager.getInt("TextPane.caretBlinkRate");
            if(timerDelay == 0){
                timerDelay = DEFAULT_TIMER_DELAY;
            }
        }
    }

    /**
     * A cancelled Timer cannot schedule again, so after cancelTimer the carets stop blinking until
     * this replaces it.
     */
    public static void resetTimer()
    {
        timer = new Timer(true);
    }

    public static void cancelTimer()
    {
        // Later schedule calls on the cancelled timer throw IllegalStateException, which paint and
        // show swallow.
        try {
            timer.cancel();
        }
        catch(IllegalStateException e){
            // ignore
        }
    }

    /**
     * Repaint caret-sized rectangle transformed by the containing
     * view's transform.
     */
    protected void repaint()
    {
        // adjust the caret so it repaints in the correct place on the screen
        if (container != null) {
            Point offset = WmiViewUtil.offsetForContainer(container);
            Point origin = container.getContainerOffset(); // top left point of container, in pixels
            // only paint if the caret would be seen on-screen
            if (bottom + origin.y + offset.y > 0) {
                // The bounds are inclusive, so left == right still gives a 1-pixel-wide area.
                repaintTransformedBounds(left + offset.x + origin.x, top + offset.y + origin.y,
                        right - left + 1, bottom - top + 1);
            }
        }
    }

    /**
     * Repaint axis-aligned rectangle transformed by the containing
     * view's transform.
     *
     * @param x	left side of rectangle
     * @param y	top side of rectangle
     * @param w	width of rectangle
     * @param h	height of rectangle
     */
    protected void repaintTransformedBounds(int x, int y, int w, int h)
    {
        if (tx != null) {
            Point2D UL = new Point2D.Double(x, y);
            Point2D LR = new Point2D.Double(x + w, y + h);
            tx.transform(UL, UL);
            tx.transform(LR, LR);

            // Slop by 1 (2) in each direction to make sure stray pixels don't get left behind.
            x = (int) UL.getX() - 1;
            y = (int) UL.getY() - 1;
            w = (int) LR.getX() - x + 2;
            h = (int) LR.getY() - y + 2;
        }
        docView.repaint(x, y, w, h);
    }

    /**
     * Use the supplied rectangle to update the caret location.
     */
    public void updateCaretBounds(WmiScrollableContainerView activeContainer, int left, int top, int right, int bottom)
    {
        // Captured before hide() clears the flag, so the caret is shown again only if it was
        // visible on entry.
        boolean visible = this.visible;
        if (visible) {
            hide();
        }

        // A null active container falls back to the document view.
        this.container = (activeContainer != null) ? activeContainer : docView;
        AffineTransform tx = null;
        if (this.container != null) {
            tx = this.container.getViewTransform();
        }

        this.tx = tx;
        // Hiding before the bounds change repaints the old area, and showing afterwards repaints
        // the new one. Without this, the old caret pixels would remain.
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
        if (visible) {
            show();
        }
    }

    /**
     * This is the default implementation of rendering what will
     * be used in general GUI situations, as opposed to printing.
     */
    protected void drawCaret(Graphics g)
    {
        // Color, clip and transform are saved here and restored at the end. g must carry a clip,
        // since its bounds are restored unconditionally.
        Rectangle clip = g.getClipBounds();
        Color saveColor = g.getColor();
        g.setColor(Color.BLACK);

        Graphics2D g2 = (Graphics2D) g;
        AffineTransform saveTx = g2.getTransform();
        if (tx != null) {
            g2.setTransform(tx);
        }

        Point saveOffset = WmiViewUtil.offsetForContainer(container);

        if (!container.isDocumentView()) {
            // clip to the container so the caret is not drawn outside of it
            Point offset = WmiViewUtil.getAbsoluteOffset(container);
            Rectangle bounds = container.getBounds();
            g.setClip(offset.x, offset.y, bounds.width, bounds.height);
        }

        // in case we're inside a container
        Point offset = container.getContainerOffset();
        if (offset != null) {
            saveOffset.x += offset.x;
            saveOffset.y += offset.y;
        }

        Point containerPoint = WmiViewUtil.getAbsoluteOffset(container);
        if (getRight() + saveOffset.x < containerPoint.x + container.getWidth() ||
                getLeft() + saveOffset.x > containerPoint.x ||
                getBottom() + saveOffset.y < containerPoint.y + container.getHeight() ||
                getTop() + saveOffset.y > containerPoint.y) {
            // The line runs from top-right to bottom-left, so it slants whenever right differs
            // from left.
            g.drawLine(getRight() + saveOffset.x, getTop() + saveOffset.y,
                getLeft() + saveOffset.x, getBottom() + saveOffset.y);
        }

        g.setColor(saveColor);
        g.setClip(clip.x, clip.y, clip.width, clip.height);
        g2.setTransform(saveTx);
    }

    protected int getBottom()
    {
        return bottom;
    }

    protected int getLeft()
    {
        return left;
    }

    protected int getRight()
    {
        return right;
    }

    protected int getTop()
    {
        return top;
    }

    /**
     * An offset of -1 means the end of the view: its child count, its traversable count, or 0 for
     * other views.
     */
    public void updateView(WmiPositionedView view, int offset) throws WmiNoReadAccessException
    {
        WmiModel prevModel = null;
        int oldOffset = this.offset;
        if (caretView != null) {
            prevModel = caretView.getModel();
        }

        this.caretView = view;
        this.caretModel = (view != null) ? view.getModel() : null;
        if (offset == -1) {
            // No offset specified. Set it to the number of children or traversables
            // that the view contains
            if (view instanceof WmiCompositeView) {
                WmiCompositeView compositeView = (WmiCompositeView) view;
                offset = compositeView.getChildCount();
            }
            else if (view instanceof WmiTraversableView) {
                WmiTraversableView traversableView = (WmiTraversableView) view;
                offset = traversableView.getTraversableCount();
            }
            else {
                offset = 0;
            }
        }
        this.offset = offset;

        if (view != null) {
            WmiModel model = view.getModel();
            // only update the edit attributes if the model or the offset has changed
            if (model != null && (model != prevModel || this.offset != oldOffset)) {
                WmiMathDocumentModel doc = model.getDocument();

                // Descends to the first leaf at offset 0, otherwise to the last leaf. It stops at
                // an empty composite.
                while (model instanceof WmiCompositeModel) {
                    WmiCompositeModel compModel = (WmiCompositeModel) model;
                    int modelChildCount = compModel.getChildCount();
                    if (modelChildCount <= 0) {
                        break;
                    }
                    model = (this.offset == 0 ? compModel.getChild(0) : compModel.getChild(modelChildCount-1));
                }

                // The leaf's attributes are merged into the active edit attributes, so new input
                // takes the style of the adjacent content.
                WmiAttributeSet attributes = model.getAttributes();
                WmiFontAttributeSet editAttributes = doc.getActiveEditAttributes();

                // In editor mode, operators of type 7 keep the foreground color of the active edit attributes
                if(doc.isEditorMode() && model instanceof WmiMathOperatorModel
                        && WmiMathOperatorModel.getType(((WmiMathOperatorModel)model).getText(), doc) == 7){
                    attributes.addAttribute(WmiFontAttributeSet.FOREGROUND_KEY, editAttributes.getForeground());
                }

                editAttributes.addAttributes(attributes);
            }
        }

        // The transform follows the view's enclosing container and is null when there is none.
        WmiScrollableContainerView activeContainer = WmiViewUtil.findEnclosingContainer(caretView);
        tx = (activeContainer != null) ? activeContainer.getViewTransform() : null;
        if (activeContainer != null && docView != null) {
            docView.setActiveContainer(activeContainer);
        }

        docView.notifyMarkerPositionChanged();
    }

    @Override
    public Rectangle getBounds()
    {
        Point offset = WmiViewUtil.offsetForContainer(container);
        // Unlike the repaint and scroll rectangles, the width and height here carry no +1.
        return new Rectangle(left + offset.x, top + offset.y, right - left, bottom - top);
    }

    @Override
    public WmiViewPath getViewPath()
    {
        WmiViewPath path = null;

        if (visible && caretView != null) {
            path = new WmiViewPath(caretView);
            // A positive offset in a composite view is pushed as -1, which marks the end.
            if (offset > 0 && caretView instanceof WmiCompositeView) {
                // The caret is past the start of a composite view, so mark it
                // as being at the end.
                path.push(-1);
            }
            else {
                path.push(offset);
            }
        }

        return path;
    }

    @Override
    public WmiModelPosition getModelPosition()
    {
        WmiModelPosition pos = null;
        if (caretView != null && caretModel != null) {
            // The final offset of the caret depends on both the offset of the view
            // within the document (in the text case), and our offset within the view.
            int finalCaretOffset = offset;
            if (caretView instanceof WmiTextView) {
                WmiTextView textView = (WmiTextView)caretView;
                finalCaretOffset += textView.getStartOffset();
            }

            pos = new WmiModelPosition(caretModel, finalCaretOffset);
        }
        return pos;
    }

    /**
     * Hide the caret until it is visible again.
     */
    @Override
    public void hide()
    {
        // blinkOn is also cleared, so a later paint draws nothing until show() runs.
        blinkOn = false;
        visible = false;
        docView.setFocusedView(null);
        repaint();
    }

    /**
     * True if the caret is visible.
     */
    @Override
    public boolean isVisible()
    {
        return visible;
    }

    /**
     * Called by the parent's paint method, this method should be
     * overridden if it is desired to draw the caret differently
     * for printing than when rendering during normal usage, the
     * former case potentially containing additional information
     */
    @Override
    public void paint(Graphics g)
    {
        // Each visible paint schedules another repaint after timerDelay, which keeps the blink
        // going. Once the caret is hidden, the rescheduling stops.
        if (visible) {
            if (blinkOn) {
                // draw it
                drawCaret(g);
            }
            long currentTime = System.currentTimeMillis();
            // The blink phase flips at most once per timerDelay, however often paint is called.
            if (blinkTime < currentTime) {
                blinkOn = !blinkOn;
                blinkTime = currentTime + timerDelay;
            }
            try {
                timer.schedule(new CaretRepainter(), timerDelay);
            }
            catch(IllegalStateException e){
                // ignore
            }
        }
    }

    protected Rectangle getScrollBoundingRect()
    {
        return new Rectangle(left, top, right - left + 1, bottom - top + 1);
    }

    /**
     * Scrolls the view so the CaretMarker is visible
     */
    @Override
    public void scrollVisible()
    {
        // Scrolls the innermost container first, then each enclosing scrollable container. The
        // rectangle is moved into each one's coordinates in turn.
        Rectangle boundingRect = getScrollBoundingRect();
        WmiDocumentScroller.scrollVisible(container, boundingRect);

        // scroll each enclosing scrollable container as well
        WmiScrollableContainerView subContainer = container;
        Rectangle containerBounds = subContainer.getVisibleRect();
        Point offset = subContainer.getContainerOffset();

        // Makes the rectangle relative to the visible part of the container, then adds the
        // container's own offset.
        boundingRect.x -= containerBounds.x;
        boundingRect.y -= containerBounds.y;

        boundingRect.x += offset.x;
        boundingRect.y += offset.y;

        WmiCompositeView parent = subContainer.getParentView();

        while (parent != null) {
            WmiScrollableContainerView container;
            if (parent instanceof WmiScrollableContainerView) {
                container = (WmiScrollableContainerView) parent;
            }
            else {
                // For a parent that is not scrollable, the search moves up to the nearest
                // scrollable ancestor.
                container = (WmiScrollableContainerView) WmiViewSearcher.findFirstAncestor(parent,
                        WmiViewSearcher.matchViewClass(WmiScrollableContainerView.class));
            }

            if (container != null) {
                Point containerOffset = WmiViewUtil.getRelativeOffset(subContainer, container);

                boundingRect = new Rectangle(boundingRect.x + containerOffset.x,
                        boundingRect.y + containerOffset.y,
                        boundingRect.width, boundingRect.height);
                WmiDocumentScroller.scrollVisible(container, boundingRect);
                subContainer = container;
                parent = subContainer.getParentView();

            }
            else {
                // we're done
                parent = null;
            }
        }
    }

    /**
     * Scrolls the view so the CaretMarker is near the top
     */
    @Override
    public void scrollToTop()
    {
        Rectangle boundingRect = new Rectangle(left, top, right - left + 1, bottom - top + 1);
        WmiDocumentScroller.scrollToTop(this.container, boundingRect);
    }

    // Moves the position marker to the given offset within the model.
    @Override
    public void updateMarkerPosition(WmiModel model, int offset) throws WmiNoReadAccessException
    {
        // This is a model offset. For text views it becomes view-relative below.
        this.offset = offset;
        if (model instanceof WmiTextModel) {
            // A negative offset places the caret at the end of the text.
            WmiTextModel textModel = (WmiTextModel)model;
            int textLength = textModel.getLength();
            if (offset < 0) {
                this.offset = textLength;
            }
            else {
                // An offset past the end spills into the following text sibling. For example,
                // length 5 and offset 7 with a next text of length 4 gives offset 2 there. With no
                // following text sibling, the offset is clamped to the length, which ends the
                // loop.
                while(this.offset > textLength){
                    // if the caret offset is past the end of the model, move it
                    // into the following text model
                    WmiCompositeModel parent = model.getParent();
                    int index = parent != null ? parent.indexOf(model) : -1;
                    if (index >= 0 && index < parent.getChildCount() - 1) {
                        WmiModel nextModel = parent.getChild(index + 1);
                        if (nextModel instanceof WmiTextModel) {
                            this.offset -= textLength;
                            model = nextModel;
                            textLength = ((WmiTextModel) model).getLength();
                        } else {
                            this.offset = textLength;
                        }
                    }
                    else {
                        this.offset = textLength;
                    }
                }
            }
        }
        WmiView view = WmiViewUtil.modelToView(docView, model, this.offset);
        if (view instanceof WmiPositionedView) {
            if (view instanceof WmiTextView) {
                // Make the offset relative to the start of the text view
                if (this.offset >= 0) {
                    // Converts the model offset to one relative to the start of the text view.
                    this.offset -= ((WmiTextView)view).getStartOffset();
                }
                else {
                    // A negative offset on a non-text model places the caret at the end of the
                    // text view.
                    this.offset = ((WmiTextView)view).getLength();
                }
            }
            ((WmiPositionedView) view).setPositionMarker(this.offset);
        }
        else {
            // Without a positioned view, the document's marker is cleared.
            docView.setPositionMarker(null);
        }

    }

    // This function is called to make sure that the geometry of the caret is up-to-date
    @Override
    public void resync() throws WmiNoReadAccessException
    {
        if (caretView != null && caretModel != null) {
            // Rebuilds the model offset from the view-relative offset and repositions the caret,
            // so the geometry follows any relayout.
            int finalCaretOffset = offset;
            if (caretView instanceof WmiTextView) {
                WmiTextView textView = (WmiTextView)caretView;
                finalCaretOffset += textView.getStartOffset();
            }

            updateMarkerPosition(caretModel, finalCaretOffset);
        }
        else {
            // With no view or model, the caret is detached but still shown.
            this.caretView = null;
            this.caretModel = null;
        }
        show();  // repaints the caret too
    }

    /**
     * Show the caret, on the event dispatch thread.
     */
    @Override
    public void show()
    {
        // Runs immediately on the event dispatch thread; otherwise it reposts itself with
        // invokeLater. Locks are taken in this order: the tree lock, then the timer.
        Runnable showCaret = new Runnable()
        {
            @Override
            public void run()
            {
                if (EventQueue.isDispatchThread()) {
                    synchronized (docView.getTreeLock()) {
                        synchronized (timer) {
                            visible = blinkOn = true;
                            if (caretView != null)
                                docView.setFocusedView(caretView);
                            repaint();
                            // Restarting the blink period keeps a freshly shown caret on for a
                            // full interval.
                            blinkTime = System.currentTimeMillis() +
                                    timerDelay;
                            try {
                                timer.schedule(new CaretRepainter(), timerDelay);
                            }
                            catch(IllegalStateException e){
                                // ignore
                            }
                        }
                    }
                }
                else {
                    SwingUtilities.invokeLater(this);
                }
            }
        };
        showCaret.run();
    }

    @Override
    public WmiPositionedView getView()
    {
        return caretView;
    }

    @Override
    public int getOffset()
    {
        return offset;
    }

    @Override
    public boolean isReadOnly() throws WmiNoReadAccessException
    {
        boolean readOnly = false;
        if (docView != null && caretModel != null) {
            // The document view's model must be a WmiMathDocumentModel. With no document view or
            // caret model, this reports false.
            readOnly = !((WmiMathDocumentModel)docView.getModel()).isMutableModel(caretModel);
        }
        return readOnly;
    }

    /**
     * Runs on the Timer's own thread, not the event dispatch thread.
     */
    public class CaretRepainter extends TimerTask
    {
        @Override
        public void run()
        {
            repaint();
        }
    }
}
