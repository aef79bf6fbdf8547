/*
 * Displays a picture held as raw bytes in the model's "image" attribute, and lets the user resize
 * it and read the pop-up text of clickable areas. getImage decodes the bytes lazily and caches
 * both the decoded image and the byte array it came from. layoutView throws the cached image away
 * when the attribute no longer holds that same array, and drawContents stretches the image to fill
 * the view's box. Resizing writes new width and height attributes under the document's write lock,
 * inside an undo edit. Child ImageLinkModel nodes mark rectangles whose text appears in a popup on
 * click, and mouse movement over them switches between the hand and text cursors.
 */
package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImageUtils;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.UndoManager;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiEightPointResizer;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiNonzoomingResizableContainerView;
import com.tallezo.mathdoc.view.WmiResizeDecorator;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.help.WmiHelpWorksheetView;
import com.tallezo.worksheet.model.ImageLinkModel;
import com.sun.media.jai.codec.ByteArraySeekableStream;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.image.RenderedImage;
import java.io.IOException;

import javax.media.jai.JAI;

public class WmiImageView extends WmiNonzoomingResizableContainerView {

    /**
     * Shared by all instances; onMouseMoved compares currentCursor with textCursor by reference so
     * the cursor is only set when it actually changes.
     */
    private static final Cursor textCursor = Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR);
    private static final Cursor handCursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);

    /**
     * Null until getImage decodes the attribute bytes, and reset to null by layoutView when the
     * attribute changes; drawContents draws nothing while it is null.
     */
    protected RenderedImage image = null;

    /**
     * Set only when the pointer first enters a link, so further moves inside the same link do not
     * reset the cursor or consume the event.
     */
    private boolean hoveringLink = false;

    /**
     * Non-null while a popup is shown; during that time onMouseMoved leaves the cursor alone and
     * the next click closes the popup.
     */
    private WmiLinkPopup linkPopup = null;

    private Cursor currentCursor = null;

    /**
     * The exact array last decoded, kept so requiresImageRecreation can tell by reference whether
     * the attribute has been replaced.
     */
    private byte[] imageData = null;

    public WmiImageView(ModelNode modelNode, WmiMathDocumentView documentView) {
        this(modelNode, documentView, null);
    }

    public WmiImageView(ModelNode modelNode, WmiMathDocumentView documentView, WmiCompositeView parentView) {
        super(modelNode, documentView, parentView);
    }

    /**
     * Tries ImageUtils first and discards any exception it throws; if that yields no image, the
     * same bytes are decoded through a JAI "stream" operation, whose errors reach the caller.
     */
    public static RenderedImage createRenderedImage(byte[] imageData) throws IOException {
        RenderedImage generatedImage = null;
        try {
            generatedImage = ImageUtils.readImage(imageData);
        }
        catch (Exception e) {
            // fall back to the JAI decoder below
        }
        if (generatedImage == null) {
            generatedImage = JAI.create("stream", new ByteArraySeekableStream(imageData));
        }
        return generatedImage;
    }

    /**
     * Wraps the message into HTML lines of at most 100 characters, each followed by a paragraph
     * tag, breaking at the last space at or before the limit and dropping that space. Example: 150
     * characters with the last early space at index 95 give a 95-character line, then the
     * remaining 54 characters from index 96.
     */
    private static void linebreakText(String message, StringBuffer html) {
        final int lineLength = 100;
        int startIndex = 0;
        int breakIndex;

        html.append("<html><p>");
        // The loop runs only while more than 100 characters remain, so startIndex + 100 is always
        // a valid index into the message.
        while ((message.length() - startIndex) > lineLength) {
            breakIndex = startIndex + lineLength;
            while (breakIndex >= startIndex && message.charAt(breakIndex) != ' ') {
                breakIndex--;
            }
            // no space to break at: cut the word at the line length
            boolean noSpace = breakIndex < startIndex;
            if (noSpace) {
                breakIndex = startIndex + lineLength;
            }
            html.append(message.substring(startIndex, breakIndex));
            html.append("<p>");
            // Skips the space used as the break; a hard cut has no separator to skip.
            startIndex = noSpace ? breakIndex : breakIndex + 1;
        }
        // Appends the final piece of 100 characters or fewer.
        if (startIndex < message.length()) {
            html.append(message.substring(startIndex));
        }
        html.append("</html>");
    }

    /**
     * Decode failures are shown in a dialog rather than thrown, leaving the image field as it was,
     * which is null when called from getImage.
     */
    private void recreateImage(byte[] imageData) {
        try {
            this.image = createRenderedImage(imageData);
        }
        catch (RuntimeException re) {
            ExceptionDialog.report(re);
        }
        catch (IOException ioe) {
            ExceptionDialog.report(ioe);
        }
    }

    /**
     * Decodes only when no image is cached and the attribute holds a byte[]; after a failed decode
     * the image stays null, so the next call tries again.
     */
    public RenderedImage getImage() throws NoReadAccessException {
        if (this.image == null) {
            ModelNode model = this.getModel();
            if (model != null) {
                AttributeSet3 attributes = model.getAttributes();
                if (attributes != null) {
                    Object imageObj = attributes.getValue("image");
                    if (imageObj instanceof byte[]) {
                        this.imageData = (byte[])imageObj;
                        this.recreateImage(this.imageData);
                    }
                }
            }
        }
        return this.image;
    }

    /**
     * Returns true when the model or its attribute set is missing. Otherwise it compares arrays by
     * reference: a new array with identical bytes still forces a re-decode, while changes made
     * inside the cached array do not.
     */
    private boolean requiresImageRecreation() throws NoReadAccessException {
        boolean requireRecreate = true;

        ModelNode modelToCheck = this.getModel();
        if (modelToCheck != null) {
            AttributeSet3 attribs = modelToCheck.getAttributeSet();
            if (attribs != null) {
                Object imageData = attribs.getValue("image");
                // The local imageData shadows the field of the same name; the field holds the last
                // array decoded.
                boolean needsRecreation = imageData != this.imageData;
                requireRecreate = needsRecreation;
            }
        }

        return requireRecreate;
    }

    /**
     * Images are resized with an eight-point resizer.
     *
     * @param documentView - the top-level mathdoc view for this document
     *
     * @return a non-null resize decorator.
     */
    protected WmiResizeDecorator createResizeDecorator(WmiMathDocumentView documentView) {
        return new WmiEightPointResizer(documentView);
    }

    /**
     * Scales the two axes independently so the image fills exactly width by height. Example: a
     * 200x100 image in a 100x100 box gets factors 0.5 and 1.0. An IndexOutOfBoundsException during
     * drawing is shown as the red error box instead.
     */
    protected void drawContents(Graphics g, int width, int height) {
        if (this.image != null) {
            double origHeight = this.image.getHeight();
            double zoomHeightFactor = height/origHeight;
            
            double origWidth = this.image.getWidth();
            double zoomWidthFactor = width/origWidth;

            AffineTransform at = new AffineTransform();
            at.scale(zoomWidthFactor, zoomHeightFactor);

            Graphics2D g2 = (Graphics2D) g;
            try {
                g2.drawRenderedImage(this.image, at);
            } catch (IndexOutOfBoundsException iie) {
                this.drawException(g, iie, width, height);
            }
        }
    }

    /**
     * Draws a red outline of the box with both diagonals, keeping every coordinate inside
     * 0..width-1 and 0..height-1.
     */
    protected void drawException(Graphics g, Exception exception, int width, int height) {
        g.setColor(Color.RED);
        g.drawRect(0, 0, width - 1, height - 1);
        g.drawLine(0, 0, width - 1, height - 1);
        g.drawLine(width - 1, 0, 0, height - 1);
    }

    /**
     * Returns 0 when the "height" attribute is absent or not an Integer. A "zoomable" value of
     * TRUE scales it by the zoom percentage with integer division: height 75 at zoom 133 gives
     * 9975 / 100 = 99.
     */
    protected int getContentsVisibleHeight() throws NoReadAccessException {
        int height = 0;

        ModelNode imageModel = this.getModel();
        if (imageModel != null) {
            AttributeSet3 attr = imageModel.getAttributes();
            if (attr != null) {
                Object heightVal = attr.getValue("height");
                if (heightVal instanceof Integer) {
                    height += ((Integer)heightVal).intValue();

                    Object zoomable = attr.getValue("zoomable");
                    if (zoomable instanceof Boolean && ((Boolean)zoomable).booleanValue()) {
                        height = height * this.getZoomFactor() / 100;
                    }
                }
            }
        }

        return height;
    }

    /**
     * Mirrors getContentsVisibleHeight for the "width" attribute, with the same zoom scaling and
     * truncation.
     */
    protected int getContentsVisibleWidth() throws NoReadAccessException {
        int width = 0;

        ModelNode imageModel = this.getModel();
        if (imageModel != null) {
            AttributeSet3 attr = imageModel.getAttributes();
            if (attr != null) {
                Object widthVal = attr.getValue("width");
                if (widthVal instanceof Integer) {
                    width += ((Integer)widthVal).intValue();

                    Object zoomable = attr.getValue("zoomable");
                    if (zoomable instanceof Boolean && ((Boolean)zoomable).booleanValue()) {
                        width = width * this.getZoomFactor() / 100;
                    }
                }
            }
        }

        return width;
    }

    /**
     * A value of -2 leaves that dimension unchanged, and nothing happens when both are -2. For a
     * document model, beginEdit and the endEdit after the lock block run whether or not the write
     * lock is obtained. The change is applied as an undoable edit only when endResize is true, so
     * intermediate drag steps can call this repeatedly.
     */
    public void resizeModel(int width, int height, boolean endResize) {
        // -2 leaves that dimension unchanged
        if (width != -2 || height != -2) {
            // get the model we're viewing
            ModelNode viewedModel = this.getModel();
            if (viewedModel != null) {

                // get the document that contains that model
                DocumentModel doc = viewedModel.getDocument();

                if (doc != null) {
                    UndoManager undoManager = doc.getUndoManager();
                    undoManager.beginEdit("Resize Image");

                    // make changes to the document
                    if (ModelLock.acquireWrite(doc, true)) {
                        try {
                            if (height != -2) {
                                viewedModel.setAttribute("height", new Integer(height));
                            }

                            if (width != -2) {
                                viewedModel.setAttribute("width", new Integer(width));
                            }

                            // Runs after the new attributes are written and while the write lock
                            // is still held.
                            resizeCanvasIfNecessary(this.getCanvasBounds());
                            commitCanvasResize();

                            // check if we need to add this as an undoable edit
                            if (endResize) {
                                doc.applyEdit("Resize Image");
                            }
                        }
                        catch (NoWriteAccessException nwae) {
                            ExceptionDialog.report(nwae);
                        }
                        catch (NoUpdateAccessException nuae) {
                            ExceptionDialog.report(nuae);
                        }
                        finally {
                            // Releases the lock on every path out of the try, including after a
                            // reported write or update access error.
                            ModelLock.releaseWrite(doc);
                        }
                    }
                    undoManager.endEdit();
                }
            }
        }
    }

    /**
     * Does nothing while layout is valid; otherwise it lays out the container first, then
     * re-decodes only if the image attribute has been replaced.
     */
    public void layoutView() throws NoReadAccessException {
        if (!this.isLayoutValid()) {
            super.layoutView();
            if (this.requiresImageRecreation()) {
                // The cache must be cleared first because getImage decodes only when no image is
                // cached.
                this.image = null;
                this.getImage();
            }
        }
    }

    /**
     * Ignores events already consumed and all movement while a popup is shown, and consumes the
     * event only when it changes the cursor. Each call runs findText, which takes a read lock and
     * scans all link children.
     */
    public void onMouseMoved(MouseEvent event) {
        super.onMouseMoved(event);

        if (!event.isConsumed() && this.linkPopup == null) {
            if (this.isLink(event.getPoint())) {
                // Show the hand
                if (!this.hoveringLink) {
                    this.hoveringLink = true;
                    this.currentCursor = handCursor;
                    this.setCursor(this.currentCursor);
                    event.consume();
                }
            }
            else {
                if (this.hoveringLink) {
                    // turn off the hand
                    this.hoveringLink = false;
                }
                // Show the text cursor
                if (this.currentCursor != textCursor) {
                    this.currentCursor = textCursor;
                    this.setCursor(this.currentCursor);
                    event.consume();
                }
            }
        }
    }

    public void onMouseDragged(MouseEvent event) {
        super.onMouseDragged(event);

        // Recomputes the canvas after the superclass has handled the drag, matching the call made
        // in resizeModel.
        resizeCanvasIfNecessary(getCanvasBounds());
    }

    public void onMouseExited(MouseEvent event) {
        // Clears only when the pointer lies outside 0..width by 0..height; an exit reported at a
        // point on the edge, or inside, leaves the popup open.
        Dimension dim = this.getSize();
        if (event.getX() < 0 || event.getY() < 0 ||
            event.getX() > dim.width || event.getY() > dim.height) {
            // hide the popup
            this.clearPopup();
            this.hoveringLink = false;
        }
    }

    /**
     * When a popup is open, a click only closes it and refreshes the cursor for the same point.
     * Otherwise any link text under the click is wrapped to HTML and shown in a popup. The
     * document view is cast to WmiWorksheetView, so this path requires a worksheet view.
     */
    public void onMouseClicked(MouseEvent event) {
        if (this.linkPopup != null) {
            // a popup is showing, so close it
            this.clearPopup();

            // update the cursor for the current position
            this.onMouseMoved(event);
            return;
        }

        String message = this.findText(event.getPoint());
        if (message != null) {
            StringBuffer html = new StringBuffer();
            linebreakText(message, html);
            String messageWithHTML = html.toString();

            Point popupLocation = new Point();
            WmiWorksheetView worksheetView = (WmiWorksheetView) this.getDocumentView();

            Point currentLoc = worksheetView.getLocationOnScreen();
            Point viewLoc = WmiViewUtil.getAbsoluteOffset(this);
            popupLocation.x = currentLoc.x + event.getX() + viewLoc.x;
            // Screen position is the worksheet's screen origin plus this view's offset inside it
            // plus the click point, moved 20 pixels down so the popup sits below the pointer.
            popupLocation.y = currentLoc.y + event.getY() + viewLoc.y + 20;

            this.linkPopup = new WmiLinkPopup(worksheetView, messageWithHTML, popupLocation);
            this.linkPopup.display();
            this.currentCursor = textCursor;
            this.setCursor(this.currentCursor);
            this.hoveringLink = false;
        }
    }

    /**
     * Hit tests and intersection use this view's bounds rectangle directly, and no transform is
     * reported.
     */
    public boolean contains(Point2D point) {
        return this.getBounds().contains(point);
    }

    public AffineTransform getTransform() {
        return null;
    }

    public boolean intersects(Shape shape) {
        return shape.intersects(this.getBounds());
    }

    /**
     * Hides any popup and resets hover state so the next mouse move starts from a known state.
     */
    public void clear() {
        this.clearPopup();
        this.hoveringLink = false;
    }

    /**
     * Safe to call with no popup showing; it always invalidates this view and repaints the whole
     * document view.
     */
    public void clearPopup() {
        if (linkPopup != null) {
            this.linkPopup.setVisible(false);
        }
        this.linkPopup = null;

        this.invalidate(1);

        WmiMathDocumentView documentView = this.getDocumentView();
        if (documentView != null) {
            documentView.repaint();
        }
    }

    /**
     * Help worksheets get no insertion point in images; elsewhere the marker
     * is always placed at offset 0.
     */
    public void setPositionMarker(int postion) {
        if (!(this.getDocumentView() instanceof WmiHelpWorksheetView)) {
            super.setPositionMarker(0);
        }
    }

    /**
     * Returns null when the read lock is not obtained, when the model has no children, or when no
     * link matches. Each ImageLinkModel child must hold Integer x-position, y-position, width and
     * height attributes. The first link containing the point whose first child is a TEXT node
     * supplies the text; a matching link without such a child does not end the search.
     */
    protected String findText(Point position) {
        String text = null;

        ModelNode model = this.getModel();

        if (ModelLock.acquireRead(model, false)) {
            try {
                if (model.isComposite()) {
                    CompositeModel imageModel =
                        (CompositeModel)model;

                    for (int i = 0; text == null && i < imageModel.size2(); i++) {
                        if (imageModel.getChild(i) instanceof ImageLinkModel) {
                            ImageLinkModel imageLinkModel = (ImageLinkModel)imageModel.getChild(i);

                            AttributeSet3 attr = imageLinkModel.getAttributeSet();
                            int xpos = ((Integer)attr.getValue("x-position")).intValue();
                            int ypos = ((Integer)attr.getValue("y-position")).intValue();
                            int width = ((Integer)attr.getValue("width")).intValue();
                            int height = ((Integer)attr.getValue("height")).intValue();

                            // Every edge is inclusive: a link at (10,20) sized 30x5 contains
                            // (40,25), because 40 - 10 = 30 is not greater than the width.
                            if (position.x >= xpos && position.y >= ypos &&
                                position.x - xpos <= width && position.y - ypos <= height) {
                                if (imageLinkModel.size2() > 0 &&
                                    imageLinkModel.getChild(0).getType() == ModelType.TEXT) {
                                    text = ((TextNode)imageLinkModel.getChild(0)).getText();
                                }
                            }
                        }
                    }
                }
            }
            catch (NoReadAccessException ex) {
                ExceptionDialog.report(ex);
            } finally {
                ModelLock.releaseRead(model);
            }
        }

        return text;
    }

    /**
     * Runs a full findText scan under a read lock on each call.
     */
    protected boolean isLink(Point position) {

        return this.findText(position) != null ? true : false;
    }

    /**
     * Inline images should be constrained.
     */
    public boolean shouldConstrainPrintSize() {
        return true;
    }
}
