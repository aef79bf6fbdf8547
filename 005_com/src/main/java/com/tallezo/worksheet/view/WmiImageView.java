package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImageIO;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.util.WmiImageUtilities;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiEightPointResizer;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiNonzoomingResizableContainerView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiResizeDecorator;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.ResourceLoader;
import com.tallezo.worksheet.help.WmiHelpWorksheetView;
import com.tallezo.worksheet.model.WmiImagelinkModel;
import com.sun.media.jai.codec.ByteArraySeekableStream;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.media.jai.JAI;
import javax.media.jai.RenderedOp;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.border.Border;

public class WmiImageView extends WmiNonzoomingResizableContainerView
{
    private static final String RESIZE = "Resize Image"; //$NON-NLS-1$

    /**
     * Cursors used when the mouse is away from or over a link
     */
    private static final Cursor DEFAULT_CURSOR = Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR);
    private static final Cursor LINK_CURSOR = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);

    /**
     * When drawing the tooltip for links on images, the text needs to be broken into
     * multiple lines to fit on smaller screens. This constant determines the maximum
     * characters to put on each line before attempting to break the line
     */
    private static final int MAX_LINE = 100;

    /**
     * This defines the number of pixels to use as the vertical offset when displaying
     * the text for links
     */
    private static final int VERTICAL_OFFSET = 20;

    /**
     * An Image for displaying when the loaded image fails
     */
    private static final Image noImage = ResourceLoader.getResourceFromSVG("com/tallezo/worksheet/view/resources/" + "brokenimage", 40); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * The Image object that is used for the contents of this view
     */
    protected BufferedImage image = null;

    /**
     * This field indicates that the cursor is hovering over some text
     */
    private boolean linkHover = false;

    /**
     * This field is used whenever there is a popup up link text showing
     */
    private WmiImageView.WmiLinkPopup popUp = null;

    /**
     * This field is used to determine whether or not the
     * current cursor style is the default cursor or the LINK cursor
     */
    private Cursor activeCursor = null;

    /**
     * This stores the raw image data used to perform image recreation
     */
    private byte[] imageData = null;


    /*
     * Constructors
     */

    /**
     * Creates a new <code>WmiImageView</code> for a given model
     *
     * @param model  the model that provides the image data
     * @param view   the view that is the root of this model
     * @see WmiViewFactory#createView(WmiModel, WmiView)
     */
    public WmiImageView(WmiModel model, WmiMathDocumentView view)
    {
        super(model, view, null);
    }

    /**
     * Creates a new <code>WmiImageView</code> for a given model
     *
     * @param model  the model that provides the image data
     * @param view   the view that is the root of this model
     * @param parent the parent view
     * @see WmiViewFactory#createView(WmiModel, WmiView)
     */
    public WmiImageView(WmiModel model, WmiMathDocumentView view, WmiCompositeView parent)
    {
        super(model, view, parent);
    }


    /*
     * Static utility methods
     */

    public static BufferedImage createBufferedImage(byte[] imageData0) throws IOException
    {
        BufferedImage newImage = null;
        try {
            // Any exception or a null result here falls through to JAI stream decoding; exceptions
            // thrown by the JAI path are not caught and reach the caller, and the result may still
            // be null.
            newImage = WmiImageIO.createBufferedImage(imageData0);
        } catch (Exception e) {
            newImage = null;
        }
        if (newImage == null) {
            ByteArraySeekableStream byteStream = new ByteArraySeekableStream(imageData0);
            RenderedOp renderedOp = JAI.create("stream", byteStream); //$NON-NLS-1$
            if (renderedOp != null) {
                newImage = WmiImageUtilities.convertToBufferedImage(renderedOp);
            }
        }
        return newImage;
    }

    // Creates a multiline text string with breaks at the end of words
    private static void linebreakText(String text, StringBuffer buf)
    {
        // The text is wrapped as HTML because the popup shows it in a JLabel, which renders the
        // paragraph tags as line breaks.
        buf.append("<html><p>"); //$NON-NLS-1$
        int i = 0;
        // The loop runs only while more than MAX_LINE characters remain, so i + MAX_LINE is always
        // a valid index for charAt below.
        while(text.length() - i > MAX_LINE) {
            int end = i + MAX_LINE;
            int start = i;
            // Scan back from the character at i + MAX_LINE to the nearest space; the space itself
            // is dropped because the next line starts after it.
            for(; end >= start && text.charAt(end) != ' ' ; end--);
            int next = end + 1;
            // No space found: break inside the word
            if (end < start) {
                // Hard break at exactly MAX_LINE characters, so 250 characters without spaces give
                // lines of 100, 100 and 50.
                end = i + MAX_LINE;
                next = end;
            }
            String tmpLine = text.substring(i, end);
            buf.append(tmpLine);
            buf.append("<p>"); //$NON-NLS-1$
            i = next;
        }
        if (i < text.length())
            buf.append(text.substring(i));
        buf.append("</html>"); //$NON-NLS-1$
    }


    /*
     * Other methods
     */


    /**
     * Recreates the image from a new array of image data
     *
     * @param imageData0 the new byte array data to create an image from
     */
    private void recreateImage(byte[] imageData0)
    {
        try {
            image = createBufferedImage(imageData0);
         } catch (IOException e) {
            WmiErrorLog.log(e);
         } catch (RuntimeException e) {
            WmiErrorLog.log(e);
        }

    }

    /**
     * This gets the image to be painted as the contents of this view,
     * recreating the image if it does not exist.
     *
     * @return the image to be painted as the contents of this view
     */
    public BufferedImage getImage() throws WmiNoReadAccessException
    {
        if (this.image == null) {
            WmiModel model = getModel();
            if (model != null) {
                WmiAttributeSet atts = model.getAttributes();
                if (atts != null) {
                    Object imgData = atts.getAttribute("image"); //$NON-NLS-1$
                    if (imgData instanceof byte[]) {
                        // The array reference is kept so that requiresImageRecreation can tell, by
                        // identity, whether the model attribute has since been replaced.
                        imageData = (byte[]) imgData;
                        // If decoding fails the image stays null, so the decode is tried again on
                        // every later call and the broken image icon is drawn meanwhile.
                        recreateImage(imageData);
                    }
                }
            }
        }
        return image;
    }

    /**
     * @return true if the image needs to be recreated
     */
    private boolean requiresImageRecreation() throws WmiNoReadAccessException
    {
        boolean ret = true;
        WmiModel model = getModel();
        if (model != null) {
            WmiAttributeSet atts = model.getAttributesForRead();
            // The comparison is by reference, not content: a new array with equal bytes still
            // forces a reload, while an array changed in place does not. With no model this always
            // reports true.
            if (atts != null && atts.getAttribute("image") == imageData) { //$NON-NLS-1$
                ret = false;
            }
        }
        return ret;
    }

    /**
     * This gives the view the ability to customize the resize decorator for
     * this type of view.
     *
     * @param documentView The document view that owns this view.
     * @return an <code>WmiResizeDecorator</code> to be used for resizing this view
     */
    protected WmiResizeDecorator createResizeDecorator(WmiMathDocumentView documentView)
    {
        boolean readOnly = false;

        if (documentView != null) {
            WmiModel model = documentView.getModel();
            if (model instanceof WmiMathDocumentModel) {
                readOnly = ((WmiMathDocumentModel) model).isReadOnly();
            }
        }

        // Read-only documents get no resize decorator, so no resize handles are offered.
        return (readOnly) ? null : new WmiEightPointResizer(documentView);
    }

    /**
     * Draws the image and the image caption. If the image is null,
     * a broken image icon is painted instead
     *
     * @param g the graphics context to draw on
     * @param rc the context used to draw the image
     * @param size
     */
    public void draw(Graphics g, WmiRenderContext rc, Rectangle size)
    {
        // The label is drawn before the contents, which drawContents relies on.
        if (rc.isLayerActive(2)) {
            drawLabel(g, rc, this);
        }
        super.draw(g, rc, size);
    }

    /**
     * Draws the image contents.  This method should only be called if the
     * label has already been drawn.
     *
     * @param g      The graphics context to draw on.
     * @param _width The width drawn
     * @param _height The total height available for drawing with.
     */
    protected void drawContents(Graphics g, int _width, int _height)
    {
        int drawX;
        int drawY;
        int width = _width;
        int height = _height;
        try {
            // A copy of the graphics is used so the interpolation hint does not leak to the
            // caller; the image is stretched to the full width and height given.
            Graphics2D g2d = (Graphics2D) g.create();
            g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                    RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            if (image == null) {
                // With no image, the broken image icon is centred in a box of at most 50 by 50
                // pixels and clamped into the area, e.g. an area of 200 by 30 gives x = 75, y = 0
                // and a 50 by 30 box.
                drawX = width/2 - 25;
                if (drawX < 0) {
                    drawX = 0;
                }
                width = Math.min(50, width);

                drawY = height/2 - 25;
                if (drawY < 0) {
                    drawY = 0;
                }
                height = Math.min(50, height);

                g2d.drawImage(noImage, drawX, drawY, width, height, null);
            } else {
                drawX = 0;
                drawY = 0;
                g2d.drawImage(image, drawX, drawY, width, height, null);
            }
            g2d.dispose();
        } catch (IndexOutOfBoundsException e) { // catch and handle image that is too large to draw
            // Instead of the image, a red box with both diagonals is drawn over the whole area.
            drawException(g, e, _width, _height);
        }
    }

    protected void drawException(Graphics g, Exception e, int width, int height) {
        g.setColor(Color.RED);
        // One is subtracted so the rectangle and diagonals stay inside the width by height area.
        g.drawRect(0, 0, width-1, height-1);
        g.drawLine(0, 0, width-1, height-1);
        g.drawLine(width-1, 0, 0, height-1);
    }

    /**
     * @return The visible contents height of this view
     */
    protected int getContentsVisibleHeight() throws WmiNoReadAccessException
    {
        int visibleHeight = 0;
        WmiModel model = getModel();
        if (model != null) {
            WmiAttributeSet atts = model.getAttributes();
            if (atts != null) {
                Object height = atts.getAttribute("height"); //$NON-NLS-1$
                if (height instanceof Integer) {
                    int imageHeight = ((Integer) height).intValue();
                    visibleHeight += imageHeight;
                    Object zoomable = atts.getAttribute("zoomable"); //$NON-NLS-1$
                    if (zoomable instanceof Boolean && ((Boolean) zoomable).booleanValue()) {
                        // The zoom factor is a percentage and integer division truncates, e.g. 150
                        // pixels at 150 percent gives 225. Without an Integer height attribute the
                        // result is 0.
                        visibleHeight = (visibleHeight * getZoomFactor()) / 100;
                    }
                }
            }
        }
        return visibleHeight;
    }

    /**
     * @return The visible contents width of this view
     */
    protected int getContentsVisibleWidth() throws WmiNoReadAccessException
    {
        int visibleWidth = 0;
        WmiModel model = getModel();
        if (model != null) {
            WmiAttributeSet atts = model.getAttributes();
            if (atts != null) {
                Object width = atts.getAttribute("width"); //$NON-NLS-1$
                if (width instanceof Integer) {
                    int imageWidth = ((Integer) width).intValue();
                    visibleWidth += imageWidth;
                    Object zoomable = atts.getAttribute("zoomable"); //$NON-NLS-1$
                    if (zoomable instanceof Boolean && ((Boolean) zoomable).booleanValue()) {
                        // The zoom factor is a percentage and integer division truncates, e.g. 101
                        // pixels at 50 percent gives 50. Without an Integer width attribute the
                        // result is 0.
                        visibleWidth = (visibleWidth * getZoomFactor()) / 100;
                    }
                }
            }
        }
        return visibleWidth;
    }

    /**
     * Resize the model to the given dimensions.  If either the height
     * or the width are -2 then that dimension will not be changed.
     *
     * @param width the image width to resize to
     * @param height the image height to resize to
     * @param _lock whether the document should be updated afterwards
     */
    public void resizeModel(int width, int height, boolean _lock)
    {
        // -2 means leave that dimension unchanged; when both are -2 nothing is touched and no
        // undoable edit is opened.
        if (width != -2 || height != -2) {
            WmiModel model = getModel();
            if (model != null) {
                WmiMathDocumentModel document = model.getDocument();
                if (document != null) {
                    // The undoable edit is opened before locking and closed after unlocking, even
                    // when the lock is not granted, so every start has a matching end.
                    document.startUndoableEdit(RESIZE);
                    if (WmiModelLock.writeLock(document, true)) {
                        try {
                            if (height != -2) {
                                model.addAttribute("height", new Integer(height)); //$NON-NLS-1$
                            }
                            if (width != -2) {
                                model.addAttribute("width", new Integer(width)); //$NON-NLS-1$
                            }
                            resizeCanvasIfNecessary(getCanvasBounds());
                            commitCanvasResize();
                            // The document is only updated when the caller asks for it; otherwise
                            // the new attributes wait for a later update.
                            if (_lock) {
                                document.update(RESIZE);
                            }
                        } catch (WmiNoWriteAccessException e) {
                        	WmiErrorLog.log(e);
                        } catch (WmiNoUpdateAccessException e) {
                        	WmiErrorLog.log(e);
                        } finally {
                            // Released in finally so a write or update access failure cannot leave
                            // the document locked.
                            WmiModelLock.writeUnlock(document);
                        }
                    }
                    document.endUndoableEdit();
                }
            }
        }
    }

    /**
     * Layout needs to use the new model attributes to determine the image size
     */
    public void layoutView() throws WmiNoReadAccessException
    {
        if (!isLayoutValid()) {
            layoutGroupLabel();
            super.layoutView();
            // Layout runs first so the view is sized from the new attributes; the image is then
            // dropped and decoded again only if the model now holds a different image array.
            if (requiresImageRecreation()) {
                image = null;
                getImage();
            }
        }
    }

    /**
     * Handle mouse movement over the image.  This call is used to handle
     * over-hover mouse movement to detect when the cursor is over
     * an attached hyperlink.
     *
     * @param e Mouse event for this hover
     */
    public void onMouseMoved(MouseEvent e)
    {
        super.onMouseMoved(e);

        // Events already consumed by the superclass are left alone, and the event is only consumed
        // here when the cursor actually changes.
        if (!e.isConsumed()) {

            // If a popup is being displayed don't check for a link hover
            if (popUp == null) {
                Point p = e.getPoint();

                if (isLink(p)) {
                    if (!linkHover) {
                        linkHover = true;
                        activeCursor = LINK_CURSOR;
                        setCursor(activeCursor);
                        e.consume();
                    }
                }
                else {
                    if (linkHover) {
                        linkHover = false;
                    }
                    // DEFAULT_CURSOR is the text cursor, so leaving a link restores the text
                    // cursor.
                    if (activeCursor != DEFAULT_CURSOR) {
                        activeCursor = DEFAULT_CURSOR;
                        setCursor(activeCursor);
                        e.consume();
                    }
                }
            }
        }
    }

    /**
     * Resizes the canvas as needed while dragging
     *
     * @param e Mouse Event for this drag
     */
    public void onMouseDragged(MouseEvent e)
    {
        super.onMouseDragged(e);
        resizeCanvasIfNecessary(getCanvasBounds());
    }

    /**
     * Dismiss the popup if the mouse exits the image view boundaries
     * This handles the scrolling over popup case
     */
    public void onMouseExited(MouseEvent e)
    {
        // This code handles the case that the mouse exits the image boundary
        // by scrolling up over the image

        Dimension bounds = this.getSize();

        // Only a pointer really outside the view clears the popup; a point at x equal to the width
        // still counts as inside.
        if (e.getX() < 0
                || e.getY() < 0
                || e.getX() > bounds.width
                || e.getY() > bounds.height) {

            clearPopup();
            linkHover = false;
        }
    }

    /**
     * Handle clicks on hyperlink or dismiss popup or just update link/cursor
     * state if no hyperlink is clicked
     *
     * @param e Mouse Event for this click
     */
    public void onMouseClicked(MouseEvent e)
    {
        // A click while a popup is open only dismisses it, then reruns the hover check so the
        // cursor matches what is now under the pointer.
        if (popUp != null) {
            clearPopup();
            onMouseMoved(e);
        }
        else {
            Point p = e.getPoint();
            String result = findText(p);

            if (result != null) {
                StringBuffer buf = new StringBuffer();
                linebreakText(result, buf);

                String displayText = buf.toString();

                Point parentLoc = getDocumentView().getLocationOnScreen();
                Point wmiMathDocumentViewLoc = WmiViewUtil.getAbsoluteOffset(this);

                Point location = new Point();
                // Screen position is the document view's screen location plus this view's offset
                // inside it plus the click point, then moved down by VERTICAL_OFFSET.
                location.x = parentLoc.x + e.getX() + wmiMathDocumentViewLoc.x;
                location.y = parentLoc.y + e.getY() + wmiMathDocumentViewLoc.y
                        + VERTICAL_OFFSET;

                // The document view must be a WmiWorksheetView here, or the cast throws.
                popUp = new WmiImageView.WmiLinkPopup
                        ((WmiWorksheetView) getDocumentView(), displayText, location);

                popUp.display();

                // Reset link cursor if necessary
                activeCursor = DEFAULT_CURSOR;
                setCursor(activeCursor);
                linkHover = false;
            }
        }
    }

    /**
     * Whether or not the given point is contained in this view.
     *
     * @param p the <code>Point2D</code> object.
     */
    public boolean contains(Point2D p)
    {
        return getBounds().contains(p);
    }

    /**
     * Gets the transform to bounds.
     */
    public AffineTransform getTransform()
    {
        return null;
    }

    /**
     * Whether or not the given shape intersects this view.
     */
    public boolean intersects(Shape s)
    {
        return s.intersects(getBounds());
    }

    /**
     * Hide the link popup if needed and set boolean linkHover so the
     * drawing of the link text is able to be turned off
     */
    public void clear()
    {
        clearPopup();
        linkHover = false;
    }

    /**
     * Hides the popup reference if it's not null and unsets the popUp reference
     */
    public void clearPopup()
    {
        if (popUp != null) {
            // The popup is hidden before the reference is dropped, as it could no longer be hidden
            // afterwards.
            popUp.setVisible(false);
        }
        popUp = null;

        // For some reason we have to invalidate the location to
        // keep the popup from sticking
        invalidate(1);

        WmiMathDocumentView view = getDocumentView();
        if (view != null) {
            // This repaint forces the errant popup text to be
            // erased
            view.repaint();
        }
    }

    public void setPositionMarker(int pos)
    {
        WmiMathDocumentView documentView = this.getDocumentView();
        if (!(documentView instanceof WmiHelpWorksheetView)) {
            // The requested position is not used: outside help views the marker is always placed
            // at 0, and in help views it is not set at all.
            super.setPositionMarker(0);
        }
    }

    /**
     * If a hyperlink exists and the point given lies within the boundaries
     * return the associated text
     *
     * @param p Location to test for Hyperlink
     * @return Text corrresponding to the link at p
     */
    protected String findText(Point p)
    {
        String s = null;
        WmiModel model = getModel();

        // If the read lock is not granted no link is searched and null is returned.
        if (WmiModelLock.readLock(model, false)) {
            try {
                // Only composite models can hold image links
                if (model.isComposite()) {
                    WmiCompositeModel cmodel = (WmiCompositeModel) model;

                    // The loop stops at the first link containing the point, so with overlapping
                    // links the earliest child wins.
                    for (int i = 0; (s == null) && (i < cmodel.getChildCount()); i++) {
                        if (cmodel.getChild(i) instanceof WmiImagelinkModel) {
                            WmiImagelinkModel imageLink = (WmiImagelinkModel) cmodel.getChild(i);
                            WmiAttributeSet attrs = imageLink.getAttributesForRead();

                            // Each link must carry Integer position and size attributes; a missing
                            // one throws here.
                            int imageX = ((Integer) attrs.getAttribute("x-position")).intValue(); //$NON-NLS-1$
                            int imageY = ((Integer) attrs.getAttribute("y-position")).intValue(); //$NON-NLS-1$
                            int width = ((Integer) attrs.getAttribute("width")).intValue(); //$NON-NLS-1$
                            int height = ((Integer) attrs.getAttribute("height")).intValue(); //$NON-NLS-1$

                            // The bounds are inclusive, so a point exactly at x-position + width
                            // still hits the link.
                            if (p.x >= imageX && p.y >= imageY
                                    && (p.x - imageX) <= width && (p.y - imageY) <= height) {
                                // Only a text model as the first child supplies the link text;
                                // other links are skipped and the search continues.
                                if (imageLink.getChildCount() > 0 &&
                                        imageLink.getChild(0).getTag() == WmiModelTag.TEXT) {
                                    s = ((WmiTextModel) imageLink.getChild(0)).getText();
                                }
                            }
                        }
                    }
                }
            } catch (WmiNoReadAccessException e) {
            	WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(model);
            }
        }
        return s;
    }

    /**
     * Returns true if the given point lies on a hyperlink, false otherwise
     *
     * @param p Point to test
     * @return True if p lies on hyperlink
     */
    protected boolean isLink(Point p)
    {
        // This does a full locked search of the child links, and it runs on every mouse move while
        // no popup is showing.
        return (findText(p) != null);
    }

    /**
     * Images for printing might need to be scaled down.
     */
    public boolean shouldConstrainPrintSize()
    {
        return true;
    }

    /**
     * Images are numbered as figures
     */
    protected String getNumberedCategoryType() {
        return "figure"; //$NON-NLS-1$
    }

    /**
     * The main popup class which contains a JLabel that holds the
     * text corresponding to that attached to a link
     */
    public static class WmiLinkPopup extends JPopupMenu
    {
        private static final long serialVersionUID = 1L;

        /**
         * The label that holds the text
         */
        private JLabel label;

        /**
         * Reference to the Document view this popup corresponds to
         */
        private WmiWorksheetView pane;
        private Point labelPosition;

        public WmiLinkPopup(WmiWorksheetView pane, String displayText, Point location)
        {
            this.pane = pane;
            this.labelPosition = location;

            // Setting the pane as invoker ties the popup to the worksheet view without needing a
            // show call at a given position.
            setInvoker(pane);

            createLabel(displayText);
            configurePopup();
            display();
        }

        /**
         * Create and configure the label that holds the link text
         *
         * @param text the link text
         */
        protected void createLabel(String text)
        {
            label = new JLabel(text);

            // Get the invoking pane and make the colors consistent
            label.setForeground(pane.getForeground());
            label.setBackground(pane.getBackground());
            label.setOpaque(true);
            label.setBorder(null);
        }

        /**
         * Set basic popup parameters and add the label to this popup object
         */
        protected void configurePopup()
        {
            setBorderPainted(true);
            setBorder(BorderFactory.createLineBorder(Color.black));

            setOpaque(true);
            add(label);

            setDoubleBuffered(true);
        }

        /**
         * Calculate the correct size and location and position to display
         * this popup
         */
        protected void display()
        {
            // Determine size of label
            Dimension dim = label.getPreferredSize();
            // The label is pinned to its preferred size, then the popup is sized to that plus the
            // border insets.
            int height = (int) dim.getHeight();
            int width = (int) dim.getWidth();

            // Configure Label parameters
            setSize(label, width, height);

            // Calculate the border size and adjust dimension parameters
            // The minimum required dimensions are now height and width
            // of all the text of the label and border

            Border border = getBorder();
            if (border != null) {
                Insets insets = border.getBorderInsets(this);
                height += insets.top + insets.bottom;
                width += insets.left + insets.right;
            }

            setSize(this, width, height);

            // calculate placement of popup and make sure it lies within
            // the boundaries of the worksheet
            Point limit = computePlacementLimit();

            int popUpX = (int) (labelPosition.getX());
            int popUpY = (int) (labelPosition.getY());

            // Check if it is too far right and if so move left
            if ((width + popUpX) > (int) (limit.getX())) {
                // A popup that would pass the right limit is moved to the left of the point, e.g.
                // x 900 with width 200 and limit 1000 gives 700, and is then clamped at 0.
                popUpX -= width;
            }
            // Check if move has placed the popup too far left
            if (popUpX < 0) {
                popUpX = 0;
            }
            // Check if it is too far down value and if so move up
            if ((height + popUpY) > (int) (limit.getY())) {
                // The same flip applies vertically: the popup is moved above the point when it
                // would pass the bottom limit, then clamped at 0.
                popUpY -= height;
            }

            // Check if move has placed the popup too high
            if (popUpY < 0) {
                popUpY = 0;
            }

            // Add the label to the component and set parameters
            setLocation(popUpX, popUpY);

            // Label popup and doc pane and repaint them
            setVisible(true);
            repaint();
        }

        /**
         * Returns upper bound on the popup for displaying
         *
         * @return upper bound on the popup for displaying
         */
        protected Point computePlacementLimit()
        {
            // Calculate upper bound on popup placement: This is relative to the
            // document view both horizontally and vertically

            // grab the internal sizes of the document view
            Rectangle internalLimit = pane.getBounds();

            // Initialize the x and y limits
            int xLimit = (int) (internalLimit.getWidth());
            int yLimit = (int) (internalLimit.getHeight());

            // Walk the document view tree adding in the offset from the bounds
            // of each view up the tree to the top parent
            Component parent = pane;
            Rectangle posBounds;
            while (parent != null) {
                posBounds = parent.getBounds();
                // Adding each ancestor's x and y, starting with the pane itself, turns the pane's
                // size into a bottom-right corner in the outermost container's parent coordinates,
                // which for a top-level window are screen coordinates like the popup location.
                xLimit += (int) (posBounds.getMinX());
                yLimit += (int) (posBounds.getMinY());

                parent = parent.getParent();
            }

            return new Point(xLimit, yLimit);
        }

        /**
         * Updates the size of a component to match that of the specified width
         * and height
         *
         * @param component Component to change size parameters
         * @param width     Desired width of component
         * @param height    Desired height of component
         */
        protected void setSize(JComponent component, int width, int height)
        {
            Dimension dim = new Dimension(width, height);

            // Set the minimum and preferred dimensions to match the new size of
            // the label containing the link text
            component.setMaximumSize(dim);
            component.setMinimumSize(dim);
            component.setPreferredSize(dim);

            // Invalidate the component to force any outstanding
            // operations to finish
            component.invalidate();
        }
    }

}
