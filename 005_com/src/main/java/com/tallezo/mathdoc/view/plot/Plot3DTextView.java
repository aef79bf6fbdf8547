package com.tallezo.mathdoc.view.plot;

import com.jogamp.opengl.GL2;
import com.jogamp.opengl.GLException;
import com.jogamp.opengl.glu.GLU;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

/**
 * The view for Plot 3D text generated via draw(text(...)).
 *
 */
public class Plot3DTextView extends AbstractPlot3DComponentView
{

    /**
     * Rendered text, rebuilt by layoutView and dropped by markInvalid. While it is null, drawStyle
     * draws nothing and storeTextBoundingInfo leaves the corners untouched.
     */
    private BufferedImage contentsImage = null;
    /**
     * Pixel shifts from the anchor point, set from the alignment in layoutView. The default cases
     * reset them to zero.
     */
    private float horizontalShift = 0.0f;
    private float verticalShift = 0.0f;
    /**
     * Object-space corners of the text box, used for picking. Select mode computes them only when
     * one is null; otherwise it reuses the ones stored by the last normal draw.
     */
    private double[] topLeftObject = null;
    private double[] bottomRightObject = null;
    private double[] topRightObject = null;
    private double[] bottomLeftObject = null;
    // keep a copy of our last xpixel and ypixel values for use with framing (when we re-use the bytebuffer)
    private float xPixelPos, yPixelPos;

    public Plot3DTextView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView parent)
    {
        super(model, documentView, parent);
    }

    public Plot3DTextView(WmiModel model, WmiMathDocumentView documentView)
    {
        super(model, documentView);
    }

    /**
     * The feedback buffer size is:
     * - 4 vertices (quad)
     * - each vertex has 4 values
     * So 4 x 4 => 16 - just leave as 20 for now
     *
     * @return the feedback buffer size for this component
     */
    @Override
    public int getFeedbackBufferSize()
    {
        return 20;
    }


    /**
     * The bounding box around the text on the canvas in pixels.
     * This view does not compute it, so null is always returned.
     *
     * @return null
     */
    public Rectangle2D getTextBoundingBox()
    {
        return null;
    }

    protected boolean clipToRange()
    {
        return false;
    }

	protected int getDrawingDimension() {
        return 2;
    }

    /**
     * Lays out the text and renders it into an image that is drawn on the canvas.
     *
     * @throws WmiNoReadAccessException if a problem occurs during a read
     */
    @Override
    public void layoutView() throws WmiNoReadAccessException {
        // Children must be laid out before their sizes and offsets are read below.
        if (!this.isLayoutValid()) {
            super.layoutView();
        }

        // The image size is the farthest extent of any positioned child. For example, a line 40
        // wide at offset 10 and a line 45 wide at offset 0 give a width of 50.
        int textWidth = 0;
        int textHeight = 0;
        // find out how big the text image should be by seeing how large each textline is
        // need this to determine the texture size
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiView child = this.getChild(i);
            if (child instanceof WmiPositionedView) {
                WmiPositionedView texLine = (WmiPositionedView) child;
                if (texLine.getWidth() + texLine.getHorizontalOffset() > textWidth) {
                    textWidth = texLine.getWidth() + texLine.getHorizontalOffset();
                }
                if (texLine.getHeight() + texLine.getVerticalOffset() > textHeight) {
                    textHeight = texLine.getHeight() + texLine.getVerticalOffset();
                }
            }
        }

        // if the image has not been allocated or has the wrong size
        if (contentsImage == null || contentsImage.getWidth() != textWidth || contentsImage.getHeight() != textHeight) {
            contentsImage = null;
            if (textWidth > 0 && textHeight > 0) {
                contentsImage = new BufferedImage(textWidth, textHeight, BufferedImage.TYPE_INT_ARGB);
            }
        }

        if (contentsImage != null) {
            WmiRenderContext renderContext = new WmiRenderContext(getDocumentView());
            // The negative offset cancels the positive push in doDraw, so the text lands at the
            // image origin.
            renderContext.push(-getHorizontalOffset(), -getVerticalOffset());
            Graphics2D g2 = contentsImage.createGraphics();
            // Clear wipes the reused image to fully transparent before drawing; otherwise the old
            // text would show through.
            g2.setComposite(AlphaComposite.Clear);
            g2.fillRect(0, 0, contentsImage.getWidth(), contentsImage.getHeight());
            g2.setComposite(AlphaComposite.SrcOver);
            this.draw(g2, renderContext, new Rectangle(0, 0, contentsImage.getWidth(), contentsImage.getHeight()));
            // Shifts are in pixels. With textWidth 80, center alignment gives -40 and right
            // alignment gives -80.
            switch (this.modelAttributes.getTextHorizontalAlignment()) {
                case 0:
                    // horizontally align off the center of the text
                    this.horizontalShift = (-textWidth / 2.0f);
                    break;
                case 4:
                    // horizontally align off the right of the text
                    this.horizontalShift = (-1 * textWidth * 1.0f);
                    break;
                default:
                    // align off the left of the text
                    this.horizontalShift = 0.0f;
            }
            switch (this.modelAttributes.getTextVerticalAlignment()) {
                case 0:
                    // vertically align off the middle of the text
                    this.verticalShift = (-textHeight / 2.0f);
                    break;
                case 3:
                    // vertically align off the top of the text
                    this.verticalShift = (-1 * textHeight * 1.0f);
                    break;
                default:
                    this.verticalShift = 0.0f;
                    break;
            }
            PlotView canvas = this.findCanvasView();

            // The pixel positions come from the previous drawStyle and are 0 before the first
            // draw. The +5 added there and the -5 here cancel, so x is rasterX + horizontalShift.
            // y is flipped because GL pixels grow upward, giving canvasHeight - rasterY +
            // verticalShift.
            this.x = (int) this.xPixelPos - 5;
            this.y = canvas.getHeight() - (int) this.yPixelPos - 5;
        }
    }

    @Override
    public void markInvalid(int invalidType)
    {
        super.markInvalid(invalidType);
        // Forces the next layoutView to allocate and redraw the image.
        this.contentsImage = null;
    }

    @Override
    protected void doDraw(Graphics2D g2, WmiRenderContext renderContext, Rectangle allocation) {
        // Move past offset of plot3d text box
        renderContext.push(this.getHorizontalOffset(), this.getVerticalOffset());
        for (int i = 0; i < this.getChildCount(); i++) {
            // Every child must be a WmiPositionedView here. Unlike layoutView, this loop does not
            // skip other kinds.
            WmiPositionedView child = (WmiPositionedView) this.getChild(i);
            child.draw(g2, renderContext, allocation);
            // Advances the context to the next child's position.
            renderContext.next();
        }
        renderContext.pop();
    }

    /**
     * Find the bounding box around the object and transform it to object coordinates
     * for when we need to do hit detection.
     */
    private void storeTextBoundingInfo(GL2 gl)
    {
        if (this.contentsImage != null) {
            GLU glu = new GLU();
            int textHeight = this.contentsImage.getHeight();
            int textWidth = this.contentsImage.getWidth();
            int[] viewport = new int[4];

            // Reads the live GL state, so this must run while the same matrices used for the text
            // are loaded.
            gl.glGetIntegerv(GL2.GL_VIEWPORT, viewport, 0);

            double[] modelview = new double[16];
            gl.glGetDoublev(GL2.GL_MODELVIEW_MATRIX, modelview, 0);

            double[] projection = new double[16];
            gl.glGetDoublev(GL2.GL_PROJECTION_MATRIX, projection, 0);

            // Get window coordinates of the object's position
            double[] textPosition = new double[3];
            // The text is anchored at the first point of glData.
            glu.gluProject(this.glData.getXValueD(0, 0), this.glData.getYValueD(0, 0), this.glData.getZValueD(0, 0),
                    modelview, 0, projection, 0, viewport, 0, textPosition, 0);

            // Shift the object coordinates to reflect to alignment
            // this is to determine the boundaries of the text box
            double[] topLeftPixel = {textPosition[0] + this.horizontalShift, textPosition[1] + this.verticalShift,
                textPosition[2]};
            // Window y grows upward, so adding textHeight moves up. With the top-left at (100,50)
            // and an 80x20 image, the corners are (180,70), (180,50) and (100,70). All keep the
            // anchor's depth, so they unproject onto one plane.
            double[] bottomRightPixel = {topLeftPixel[0] + textWidth, topLeftPixel[1] + textHeight, topLeftPixel[2]};
            double[] topRightPixel = {topLeftPixel[0] + textWidth, topLeftPixel[1], topLeftPixel[2]};
            double[] bottomLeftPixel = {topLeftPixel[0], topLeftPixel[1] + textHeight, topLeftPixel[2]};
            this.topLeftObject = new double[4];
            this.bottomRightObject = new double[4];
            this.topRightObject = new double[4];
            this.bottomLeftObject = new double[4];

            // Transform the text box pixel coordinates into object coordinates that can be used with hit detection
            glu.gluUnProject(topLeftPixel[0], topLeftPixel[1], topLeftPixel[2], modelview, 0, projection, 0, viewport,
                    0, this.topLeftObject, 0);
            glu.gluUnProject(bottomRightPixel[0], bottomRightPixel[1], bottomRightPixel[2], modelview, 0, projection, 0,
                    viewport, 0, this.bottomRightObject, 0);
            glu.gluUnProject(topRightPixel[0], topRightPixel[1], topRightPixel[2], modelview, 0, projection, 0,
                    viewport, 0, this.topRightObject, 0);
            glu.gluUnProject(bottomLeftPixel[0], bottomLeftPixel[1], bottomLeftPixel[2], modelview, 0, projection, 0,
                    viewport, 0, this.bottomLeftObject, 0);
        }
    }

    /**
     * Draw this component to the canvas and/or the selection buffer.
     *
     * @param gl
     */
    @Override
    protected void drawStyle(GL2 gl, int style, boolean triangle, float facet) {
        if (this.contentsImage != null) {
            int textHeight = this.contentsImage.getHeight();
            int textWidth = this.contentsImage.getWidth();
            // In select mode a filled polygon tagged with this view's ID stands in for the text,
            // so a pick anywhere on the box hits it.
            if (this.isSelectMode(gl)) {
                if (this.topLeftObject == null || this.topRightObject == null || this.bottomRightObject == null || this.bottomLeftObject == null) {
                    this.storeTextBoundingInfo(gl);

                }
                gl.glPushName(Plot3DSelectionIdentityManager.getInstance().getViewID(this));
                gl.glBegin(GL2.GL_POLYGON);
                gl.glVertex3f((float) this.topLeftObject[0], (float) this.topLeftObject[1],
                        (float) this.topLeftObject[2]);
                gl.glVertex3f((float) this.topRightObject[0], (float) this.topRightObject[1],
                        (float) this.topRightObject[2]);
                gl.glVertex3f((float) this.bottomRightObject[0], (float) this.bottomRightObject[1],
                        (float) this.bottomRightObject[2]);
                gl.glVertex3f((float) this.bottomLeftObject[0], (float) this.bottomLeftObject[1],
                        (float) this.bottomLeftObject[2]);
                gl.glEnd();
                gl.glPopName();
                Plot3DCanvasView.testGLError(gl);
            } else {
                // if drawing mode and not in live edit mode
                if (!this.hasActiveEdit()) {
                    // if in bounds - no need to draw out of bounds text
                    if (this.isInGLExtents((float) this.glData.getXValueD(0, 0),
                            (float) this.glData.getYValueD(0, 0), (float) this.glData.getZValueD(0, 0))) {
                        // Refreshed on every normal draw so that picking follows rotation and
                        // zoom.
                        this.storeTextBoundingInfo(gl);
                        if (this.glData.getStructureCount() > 0) {
                            try {
                                // The raster position is the anchor transformed by the current
                                // matrices.
                                gl.glRasterPos3d(this.glData.getXValueD(0, 0), this.glData.getYValueD(0, 0), this.glData.getZValueD(0, 0));
                                float[] rasterPosArray = new float[4];
                                gl.glGetFloatv(GL2.GL_CURRENT_RASTER_POSITION, rasterPosArray, 0);
                                // X and Y position of the lower left of the textbox in pixels
                                this.xPixelPos = (int) (Math.round(rasterPosArray[0]) + this.horizontalShift + 5.0f);
                                this.yPixelPos = (int) (Math.round(rasterPosArray[1]) - this.verticalShift - 5.0f);
                                // A null, zero-size bitmap only moves the raster position by the
                                // shift. This places the image relative to the anchor without a
                                // second glRasterPos call.
                                gl.glBitmap(0, 0, 0.0f, 0.0f, this.horizontalShift, this.verticalShift, null);
                                gl.glDrawPixels(textWidth, textHeight, GL2.GL_RGBA, GL2.GL_UNSIGNED_BYTE, this.convertImageToBuffer(this.contentsImage));
                            } catch (GLException ex) {
                                // race condition - context was lost as we were trying to draw the text
                            }
                        }
                    }
                }
            }
        }
    }

    public float minimumAlpha() {
        // IMPORTANT -- billboard images should always have an alpha of ZERO to avoid the 'texture color smeared
        // on the edges of the panel' artifact
        return 0.0f;
    }

    @Override
    protected boolean shouldCreateSymbol() {
        return false;
    }

    @Override
    protected boolean applyUserColourToVertex() {
        return false;
    }

    /**
     * Get the BufferedImage previously converted into text.
     *
     * @return the text image
     */
    public BufferedImage getContentsImage()
    {
        return this.contentsImage;
    }

    @Override
    protected boolean useDisplayList() {
        return false;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    /**
     * Does this view have an active edit (a child text view is being edited)?
     *
     * @return true if this view has an active edit
     */
    public boolean hasActiveEdit()
    {
        boolean active = false;
        // Only the first PlotDrawingContainerView child is consulted.
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiView child = this.getChild(i);
            if (child instanceof PlotDrawingContainerView) {
                active = ((PlotDrawingContainerView) child).hasActiveEdit();
                break;
            }
        }
        return active;
    }

    @Override
    public TransparencyType getTransparencyType()
    {
        return TransparencyType.BILLBOARD;
    }

}
