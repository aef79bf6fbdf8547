package com.tallezo.mathdoc.view.plot;

import com.jogamp.opengl.GL2;
import com.jogamp.opengl.GLException;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.plot.Plot3DTickmarkModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;

import java.awt.AlphaComposite;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;

/**
 * One tickmark of a 3D axis. drawStyle is empty: the owning axis draws the tick line via
 * drawTickmark and the label via drawTickmarkLabel.
 */
public class Plot3DTickmarkView extends AbstractPlot3DComponentView {

    /**
     * Passed to Plot3DAxisView.getTickEnd to find the far end of the tick line.
     */
    private float tickSize = 0.8f;
    private BufferedImage labelImage = null;
    /**
     * Pixel data of labelImage, rebuilt on every layoutView that has a label.
     */
    ByteBuffer imageBuffer = null;
    private PlotMatrixUtilities.Vector3 tickPosition = null;
    private PlotMatrixUtilities.Vector3 tickEnd = null;
    // X and Y offsets of the label from the end of the tickmark
    private double[] labelOffsets = null;

    private boolean isCustom = false;
    /**
     * Last result of getLabelBounds; when set, doDraw places the label with it instead of
     * labelOffsets.
     */
    private java.awt.Rectangle lBounds = null;
    /**
     * Null until the first drawTickmarkLabel call, which sets it true. Nothing in this class sets
     * it false.
     */
    private Boolean isLabelShowing = null;

    public Plot3DTickmarkView(WmiModel model, WmiMathDocumentView documentView)
    {
        super(model, documentView);
    }

    public Plot3DTickmarkView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView parent)
    {
        super(model, documentView, parent);
    }

    @Override
    public int getFeedbackBufferSize() {
        return 30;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void layoutView() throws WmiNoReadAccessException {
        if (!this.isLayoutValid()) {
            super.layoutView();
            // The GL position is recomputed only when layout was invalid.
            this.calculateTickmarkPosition();
            this.markValid(1);
        }

        if(this.getModel() != null) {
            isCustom = ((Plot3DTickmarkModel)this.getModel()).isCustomTickmark();
        }

        int textHeight = 0;
        int textWidth = 0;
        // We need to determine how big the label is before we can draw
        // it to the canvas.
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

        if (textWidth > 0 && textHeight > 0) {
            WmiRenderContext renderContext = new WmiRenderContext(this.getDocumentView());
            // The image only grows, so it may be larger than the current text. The whole image is
            // cleared and drawn below.
            if (this.labelImage == null || this.labelImage.getWidth() < textWidth || this.labelImage.getHeight() < textHeight) {
                this.labelImage = new BufferedImage(textWidth, textHeight, BufferedImage.TYPE_INT_ARGB);
            }
            Graphics2D g2 = this.labelImage.createGraphics();
            g2.setComposite(AlphaComposite.Clear);
            g2.fillRect(0, 0, this.labelImage.getWidth(), this.labelImage.getHeight());
            g2.setComposite(AlphaComposite.SrcOver);
            // The label is assumed to be child 0 and a WmiGenericView.
            WmiGenericView labelView = (WmiGenericView) this.getChild(0);
            labelView.draw(g2, renderContext, new Rectangle(0, 0, this.labelImage.getWidth(), this.labelImage.getHeight()));
            this.imageBuffer = this.convertImageToBuffer(this.labelImage);
        }
    }

    @Override
    protected void doDraw(Graphics2D g2, WmiRenderContext renderContext, Rectangle allocation) {
        // labelOffsets may not be set up even though a label was requested
        if(this.isLabelShowing != null && this.isLabelShowing && this.labelOffsets != null) {
            int x = (int)this.labelOffsets[0];
            int y = (int)this.labelOffsets[1];
            if(lBounds != null) {
                x = lBounds.x;
                y = lBounds.y;
            }
            // need to switch coordinate orientation to work with draw g2)
            PlotCanvasView canvasView = this.findCanvasView();
            if(canvasView != null) {
                // GL pixel y grows upward while Graphics2D y grows downward.
                y = canvasView.getHeight()-y;
            }
            
            renderContext.push(x, y);
            WmiPositionedView labelView = this.getLabelView();
            labelView.draw(g2, renderContext, allocation);
            renderContext.pop();
        }

    }

    Dimension getLabelSize() throws WmiNoReadAccessException {
        WmiPositionedView labelView = this.getLabelView();
        int h = 0;
        int w = 0;
        if (labelView != null) {
            if (!labelView.isLayoutValid()) {
                labelView.layoutView();
            }
            w = labelView.getWidth();
            h = labelView.getHeight();
        }
        return new Dimension(w, h);
    }

    private  WmiPositionedView getLabelView(){
        WmiPositionedView labelView = null;
        if (this.length > 0 && this.getChild(0) instanceof WmiPositionedView){
            labelView = (WmiPositionedView) this.getChild(0);
        }

        return labelView;
    }

    protected boolean clipToRange()
    {
        return false;
    }
    
    private void calculateTickmarkPosition() {
        float[] point = null;
        // If the lock is not obtained or the read fails, point stays null when the vector is
        // built.
        if(WmiModelLock.readLock(this.getModel(), true)) {
            try {
                Plot3DTickmarkModel model = (Plot3DTickmarkModel)this.getModel();
                // The model's view number selects which view's mapper converts the position.
                Plot3DViewView view = (Plot3DViewView)this.findCanvasView().getView(PlotAttributeSet.VIEWNUMBER_KEY.getIntValue(model.getAttributesForRead()));
                point = view.convertOnePoint(model.getPosition(), null);
            } catch (WmiNoReadAccessException ex) {
                WmiErrorLog.log(ex);
            } finally {
                WmiModelLock.readUnlock(this.getModel());
            }
        }
        this.tickPosition = new PlotMatrixUtilities.Vector3(point);
    }

    /**
     * Return the position of the tick in GL coordinates.
     *
     * @return the position of the tick mark
     */
    public PlotMatrixUtilities.Vector3 getTickmarkPositionGL() {
        return this.tickPosition;
    }

    protected int getDrawingDimension() {
        return 1;
    }

    @Override
	public void drawStyle(GL2 gl, int index, boolean updateStyle, float alpha) {
    }
    
    /**
     * The tickmarks are drawn in a simplistic way since they are turned on and off constantly as the intersection
     * point moves about.
     * 
     * @param gl the OpenGL context
     * @param projection
     * @param modelview
     * @param tickDirection the direction of the tickmark
     */
    public void drawTickmark(GL2 gl, PlotMatrixUtilities.Matrix4 projection, PlotMatrixUtilities.Matrix4 modelview,
            PlotMatrixUtilities.Vector3 tickDirection) {
        
        Plot3DAxisView axisView = (Plot3DAxisView)WmiViewSearcher.findFirstAncestor(this, 
                WmiViewSearcher.matchViewClass(Plot3DAxisView.class));
        
        if(axisView != null) {
        
            gl.glBegin(GL2.GL_LINES);
            // tickPosition comes from layoutView. The tickEnd computed here is also required by
            // calculatelabelOffset, drawTickmarkLabel and getLabelBounds, so this must run before
            // them.
            gl.glVertex3fv(this.tickPosition.getFloat(), 0);
            this.tickEnd = axisView.getTickEnd(this.tickPosition, this.tickSize, tickDirection);
            gl.glVertex3fv(this.tickEnd.getFloat(), 0);
            gl.glEnd();
            Plot3DCanvasView.testGLError(gl);
        
        }
    }

    /**
     * Draw the textual label on the end of the tickmark.
     *
     * @param gl the OpenGL context
     */
    void drawTickmarkLabel(GL2 gl, PlotMatrixUtilities.Matrix4 projection, PlotMatrixUtilities.Matrix4 modelview) {
        // labelOffsets should already be set up by calculatelabelOffset.
        assert(this.labelOffsets != null && this.labelOffsets.length > 1) : "labelOffsets not set up correctly";

        // Marked showing even when the guard below skips drawing.
        this.isLabelShowing = true;
        if (this.labelOffsets != null && this.labelOffsets.length > 1 && this.imageBuffer != null) {
            // Get the position of the tick
            float[] tickEndAsArray = this.tickEnd.getFloat();

            try {
                gl.glRasterPos3fv(tickEndAsArray, 0);
                gl.glBitmap(0, 0, 0.0f, 0.0f, (float) this.labelOffsets[0], (float) this.labelOffsets[1], null);

                // glDrawPixels reads from the buffer's position, and the buffer is reused every
                // frame.
                this.imageBuffer.rewind();
                if(this.labelImage != null) {
                    // The full image size is drawn, which may exceed the current text because the
                    // image only grows.
                    gl.glDrawPixels(labelImage.getWidth(), labelImage.getHeight(), GL2.GL_RGBA, GL2.GL_UNSIGNED_BYTE,
                            this.imageBuffer);
                }
            }catch(GLException ex) {
                // the canvas may not be available; ignore
            }
        }
    }

    /**
     * Calculate the offsets for the label relative to the end point of the tickmark.
     *
     * @param projection the projection matrix
     * @param modelview the model view matrix
     */
    void calculatelabelOffset(PlotMatrixUtilities.Matrix4 projection, PlotMatrixUtilities.Matrix4 modelview) {
        assert(this.labelImage != null) : "Label image not yet set up.";

        // we need to get the model view and projection matrices in order to transform from cartesian space
        // to straight pixels.
        if (this.labelImage != null) {
            int textHeight = this.labelImage.getHeight();
            int textWidth = this.labelImage.getWidth();

            PlotMatrixUtilities.Vector3 start = this.tickPosition.copy();
            start.preMultiply(projection);
            start.preMultiply(modelview);

            PlotMatrixUtilities.Vector3 end = this.tickEnd.copy();
            end.preMultiply(projection);
            end.preMultiply(modelview);
            // Only the direction matters, so the points are translated to the origin.
            end.subtract(start);    // we're only interested in the direction, so translate the points to the origin

            // For example, a direction of (0,-1) gives -pi/2, which becomes 3pi/2.
            double angle = Math.atan2(end.value(1), end.value(0));
            if (angle < 0.) {
                angle += (2. * Math.PI);    // atan2 returns [-pi pi] radians. convert back to [0 2pi]
            }
            this.labelOffsets = Plot3DAxisView.calculateLabelOffests(angle, textWidth, textHeight);
        }
    }

    /**
     * Calculate the bounds of the label used to draw this tick. This is useful for when re-framing an object
     * and we need to know if the tickmarks will extend out of the frame or not.
     * 
     * @param gl the OpenGL context
     * @return the label bounds, or null if the label is not set up
     */
    java.awt.Rectangle getLabelBounds(GL2 gl) {
        Rectangle rect = null;
        if (this.labelOffsets != null && this.labelImage != null) {
            gl.glRasterPos3fv(this.tickEnd.getFloat(), 0);
            float[] rasterPosArray = new float[4];
            gl.glGetFloatv(GL2.GL_CURRENT_RASTER_POSITION, rasterPosArray, 0);

            // some basic fixups to ensure our rectangle does not have negative values and width/height
            // the width and height represents the upper right corner of the rectangle, relative to the
            // attachment point for the bounds.
            rect = new Rectangle((int) (rasterPosArray[0] + labelOffsets[0]), (int) (rasterPosArray[1] + labelOffsets[1] + this.labelImage.getHeight()), this.labelImage.getWidth(), this.labelImage.getHeight());
            if (rect.width < 0) {
                rect.x += rect.width;
                rect.width = -rect.width;
            }
            if (rect.height < 0) {
                rect.y += rect.height;
                rect.height = -rect.height;
            }
        }
        // Stored even when null, clearing the bounds used by doDraw.
        this.lBounds = rect;

        return  rect;
    }

    public float minimumAlpha() {
        return 1.0f;
    }

    @Override
    protected boolean shouldCreateSymbol() {
        return false;
    }

    @Override
    protected boolean applyUserColourToVertex() {
        return false;
    }

    @Override
    protected int styleForThisComponent() throws WmiNoReadAccessException {
        return 1;
    }

    @Override
    protected boolean useDisplayList() {
        return false;
    }

    public double getTickmarkLabelDiagonal() {
        double diagonal = 0.0;
        if (this.labelImage != null) {
            // For example, a 30x40 image gives 50.
            diagonal = Math.sqrt(Math.pow(this.labelImage.getWidth(), 2) + Math.pow(this.labelImage.getHeight(), 2));
        }
        return diagonal;
    }

    public BufferedImage getLabelImage() {
        return this.labelImage;
    }

    public float getTickSize()
    {
        return this.tickSize;
    }

    @Override
    public Plot3DComponentView.TransparencyType getTransparencyType() {
        return Plot3DComponentView.TransparencyType.NONE;
    }

    public boolean isCustomTickmark() {
        return isCustom;
    }

}
