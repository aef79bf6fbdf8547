/*
 * Renders a plot's 3D content with OpenGL into an offscreen drawable, reads the pixels back into a
 * cached image and paints that image into the document, or draws error text once GL setup or
 * rendering has failed. layoutView copies rotation, translation, scale, projection, lighting, line
 * style, background and clipping extents from the canvas model into fields. drawGL then builds the
 * camera and model transform from those fields, and drawGLContents sorts the child component views
 * by transparency type and draws them in one or two passes. Drawables come from a static pool of
 * GLDrawableContainer objects shared by all canvases; the static drawSync lock guards them, and a
 * timer trims the pool on the Swing event thread. Mouse scaling, translation and rotation change
 * the fields at once, drop the cached image, and write the result to the model on mouse up;
 * picking runs the same drawing path in GL selection mode.
 */
package com.tallezo.mathdoc.view.plot;

import com.jogamp.common.nio.Buffers;
import com.jogamp.opengl.DefaultGLCapabilitiesChooser;
import com.jogamp.opengl.GL2;
import com.jogamp.opengl.GLAutoDrawable;
import com.jogamp.opengl.GLCapabilities;
import com.jogamp.opengl.GLCapabilitiesChooser;
import com.jogamp.opengl.GLCapabilitiesImmutable;
import com.jogamp.opengl.GLContext;
import com.jogamp.opengl.GLDrawable;
import com.jogamp.opengl.GLDrawableFactory;
import com.jogamp.opengl.GLException;
import com.jogamp.opengl.GLOffscreenAutoDrawable;
import com.jogamp.opengl.GLProfile;
import com.jogamp.opengl.glu.GLU;
import com.jogamp.opengl.util.awt.AWTGLReadBufferUtil;
import com.tallezo.mathdoc.controller.plot.Plot2DTransformCommand;
import com.tallezo.mathdoc.controller.plot.PlotContextValueListener;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiTextLayout;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearch;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTableCellAttributeSet;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.Plot2DAnimationFrameModel;
import com.tallezo.mathdoc.model.plot.Plot3DAxisModel;
import com.tallezo.mathdoc.model.plot.Plot3DCanvasAttributeSet;
import com.tallezo.mathdoc.model.plot.Plot3DCanvasModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiContainerView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTableCellView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewMatchCondition;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;
import com.tallezo.mathdoc.view.plot.PlotMatrixUtilities.Matrix3;
import com.tallezo.mathdoc.view.plot.PlotMatrixUtilities.Matrix4;
import com.tallezo.mathdoc.view.plot.PlotMatrixUtilities.Vector3;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.util.gl2ps.GL2PS;
import com.tallezo.util.gl2ps.WmiGL;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.SwingUtilities;

import jogamp.opengl.GLDrawableFactoryImpl;

import org.freehep.graphicsio.ps.PSGraphics2D;

/**
 * <p>Plot3DCanvasView<p/>
 * Contains all the 3D plot views for a plot.
 *
 */
public class Plot3DCanvasView extends AbstractPlotContainerView implements WmiContainerView, PlotCanvasView
{

    public final static boolean FOG_ON = false;

    /**
     * Diagonal of a cube whose edge is Plot3DRangeViewMapper.VIEW_RANGE. It serves as the plot's
     * full width when deriving the default field of view and the translation step per pixel.
     */
    private final static double MAX_PLOT_WIDTH = Plot3DRangeViewMapper.VIEW_RANGE * Math.sqrt(3);
    /**
     * Multiplier on the computed field-of-view angle; at 1.0 it leaves the angle unchanged.
     */
    private static final float FOV_FACTOR = 1.0f;

    /**
     * Pooled offscreen GL drawer bound to this canvas. It is null until the first draw or pick,
     * and the pool resets it to null when the drawer is handed to another canvas, freed or
     * released.
     */
    private GLDrawableContainer drawableContainer = null;
    private static final Font EXCEPTION_FONT = new Font("Times New Roman", Font.PLAIN, 12);     // used to draw error messages
    /**
     * Resource keys for the error text drawn when GL fails. drawExceptionMessage replaces them in
     * place with translated strings the first time it runs, so from then on the array holds
     * display text, not keys. Being static, the translation is shared by every canvas.
     */
    private static String[] glStaticExceptionMessages = new String[] {"Plot_GL_Unable", "Plot_GL_Upgrade", "Plot_GL_Help"};
    /**
     * Set once the keys above have been translated, so translation happens at most once per
     * process.
     */
    private static boolean exceptionTranslated = false;

    /**
     * Tri-state cache shared by all canvases. It is null until testComplexDraw can decide, and
     * afterwards it says whether drawGLContents uses the two-pass alpha drawing path.
     */
    private static Boolean useComplexDraw = null;		// whether to use alpha shading or not
    /**
     * Global lock held while any pooled GL context is current, so renders, picks and GL2PS exports
     * from different canvases do not interleave.
     */
    private static Object drawSync = new Object();

    static {
       //  Forces JOGL to load the OpenGL libraries.
       try {
          // Requesting the GL2 profile when the class loads makes JOGL initialise its native
          // OpenGL libraries. A failure is only logged; later GL calls report their own errors.
          GLProfile.get(GLProfile.GL2);

       } catch (Exception e) {
          WmiConsoleLog.error("Error loading OpenGL. 3D Plots probably won't work");
       }
    }

    /**
     * Cached result of accelerationEnabled(). null means not yet probed, and
     * setTryHardwareAcceleration resets it to null so the next draw probes again.
     */
    private static Boolean accelerationEnabled = null;  // uninitialized
	/**
	 * When false, accelerationEnabled() reports false without probing the GL factory.
	 */
	private static boolean tryHardwareAcceleration = true;	// whether to check for hardware acceleration

   /**
    * Whether the current GL vendor is VMware.
    */
   private static Boolean _isVMWare3Ddriver = null;
   /**
    * Reads the vendor string of the GL context current on this thread and caches whether it
    * contains the substring tested below, ignoring case. If no context is current, or it has no
    * GL2, nothing is cached and false is returned, so the check runs again on the next call.
    * drawGLContents calls it while a pooled context is current and skips the clipping planes when
    * it returns true.
    */
   private static boolean isVMWare3Ddriver() {
      if (_isVMWare3Ddriver == null) {
         GLContext context = GLContext.getCurrent();
         if (context != null) {
            GL2 gl = context.getGL().getGL2();
            if (gl != null) {
               String vendor = gl.glGetString(GL2.GL_VENDOR);
               if (vendor != null && vendor.toLowerCase().contains("vmware")) {
                  _isVMWare3Ddriver = true;
               } else {
                  _isVMWare3Ddriver = false;
               }
            }
         }
      }
      return _isVMWare3Ddriver != null ? _isVMWare3Ddriver : false;
   }

	/**
	 * Probes once whether the GL2 factory can create a pbuffer and caches the answer in
	 * accelerationEnabled. When tryHardwareAcceleration is false the answer is false without
	 * probing. draw() calls it only to fill the cache and ignores the return value.
	 */
	private static boolean accelerationEnabled()
	{
		if (accelerationEnabled == null) {
			if (tryHardwareAcceleration) {
				GLProfile profile = GLProfile.get(GLProfile.GL2);
				accelerationEnabled = GLDrawableFactory.getFactory(profile).canCreateGLPbuffer(null, profile);
			} else {
				accelerationEnabled = false;
			}
		}
		return accelerationEnabled;
	}

    /**
     * Returns the drawer bound to this canvas, or null if none is bound yet.
     */
    public GLDrawableContainer getDrawableContainer() {
        return drawableContainer;
    }


    /**
     * Constructor.  Creates the view and sets view and model parents.
     *
     */
    public Plot3DCanvasView(WmiModel model, WmiMathDocumentView documentView)
    {
        super(model, documentView);
    }


    /*
     * (non-Javadoc)
     * @see com.tallezo.mathdoc.view.WmiView#draw(java.awt.Graphics,
     *      com.tallezo.mathdoc.view.WmiRenderContext, java.awt.Rectangle)
     */
    public void draw(Graphics graphics, WmiRenderContext r, Rectangle allocation)
    {
    	// postscript output is drawn by the superclass
    	if (graphics instanceof PSGraphics2D)
        {
            // PostScript output takes the superclass path and never uses the GL image cache;
            // GLDrawableContainer.draw also returns without drawing for this graphics type.
            super.draw(graphics, r, allocation);
            return;
        }

    	// Shifts the render context by this view's offset, so r.getHorizontalOffset() and
    	// getVerticalOffset() below give the canvas's top-left corner. The matching pop at the end
    	// must run on every path; it does, because runtime exceptions in the drawing branch are
    	// caught.
    	r.push(getHorizontalOffset(), getVerticalOffset());

    	WmiMathDocumentView documentView = this.getDocumentView();

    	/*
    	 * Set PlotView that is selected into selectedView and if it changes
    	 * clear any cached image.
    	 */
    	PlotView pv = null;
    	// A PlotSelection counts for this canvas only when its view has this canvas as an
    	// ancestor. Any other selection is treated here as no selection.
    	WmiSelection selection = documentView.getSelection();
    	if (selection instanceof PlotSelection) {
    		pv = ((PlotSelection)selection).getView();
    		// check that the selected PlotView is a descendant of this 3D view
    		if (pv != null && WmiViewSearcher.findFirstAncestor(pv, WmiViewSearcher.matchExactView(this)) != this) {
        		pv = null;
    		}
    	}
    	// When the selected view changes, the cached image is dropped so the next render shows the
    	// new selection state. Without this the old image would keep showing the previous
    	// highlight.
    	if (pv != selectedView) {
    		selectedView = pv;
    		if (drawableContainer != null) {
    			drawableContainer.invalidateCache();
    		}
    	}

    	// Once a GL failure has been recorded, every later draw shows the error text instead of
    	// trying GL again; no method in this class sets glExceptionMessage back to null.
    	if (glExceptionMessage != null) {
    		// display error message
    		drawExceptionMessage(graphics, r);
    	} else {

    		// Fills the static acceleration cache on first use.
    		if (accelerationEnabled == null) {
				accelerationEnabled();
			}
    			
           /*
             * If the drawer is too small for the current size of the plot, dispose of it and make one that
             * is large enough.
             */
            if (this.drawableContainer != null &&
                (this.drawableContainer.getWidth() < this.width || this.drawableContainer.getHeight() < this.height)) {
                // Dropping the reference makes the step below fetch a drawer whose surface is at
                // least width by height.
                this.drawableContainer = null;
            }

            // GLDrawableContainer.get reuses a large-enough idle drawer from the pool or creates a
            // new one. Creation can throw when no offscreen drawable can be made, and that failure
            // is recorded so the error text is drawn from then on.
            if (this.drawableContainer == null) {
                try {
                    this.drawableContainer = GLDrawableContainer.get(this);
                } catch (RuntimeException e) {
                    // catch the error to set glExceptionMessage and return
                    this.glExceptionMessage = e.getLocalizedMessage();
                    this.glExceptionClass = e.getClass().getSimpleName();
                }
            }
            if (glExceptionMessage != null) {
                // display error message
                drawExceptionMessage(graphics, r);
            } else {
                try {
                    if (this.drawableContainer != null) {
                        // The drawer renders with GL only when its cached image is empty, then
                        // paints the image at the canvas's top-left corner.
                        drawableContainer.draw((Graphics2D)graphics, r.getHorizontalOffset(), r.getVerticalOffset());
                    }
                    // Active text edits are painted over the GL image with Java 2D, so they appear
                    // on top of the plot although they are not part of the GL scene.
                    drawActiveTextViews(graphics, r, allocation);
                } catch (RuntimeException e) {
                    // catch the error to set glExceptionMessage and return
                    this.glExceptionMessage = e.getLocalizedMessage();
                    // A failure while rendering or painting the edit overlay also switches this
                    // canvas to the error text on later draws.
                    this.glExceptionClass = e.getClass().getSimpleName();
                }
            }
        }
        r.pop();
    }


    /*
     * Draws the first Plot3DTextView or Plot3DAxisView that has an active edit.
     */
    private void drawActiveTextViews(Graphics graphics, WmiRenderContext context, Rectangle allocation) {

        // Frame 0 is used when there is no parent view; the parent, when present, must be a
        // PlotMainView or the cast fails.
        int currentFrame = 0;
        PlotMainView plotMainView = (PlotMainView)getParentView();  // cache the parent view
        if (plotMainView != null) {
            currentFrame = plotMainView.getCurrentFrameNumber();
        }

        boolean found = false;	// found an active view and drawn it
        // Only one active edit is drawn: found stops both the loop over children and the inner
        // searches. Static frames and the animation frame matching the current frame number are
        // searched for Plot3DTextView edits; PLOT_3D_VIEW children are searched for Plot3DAxisView
        // edits.
        for (int i=0; i<this.getChildCount() && !found; i++) {
        	WmiView view = this.getChild(i);
        	if (view != null) {
        		WmiModel model = view.getModel();
        		if (model != null) {
        			WmiModelTag tag = model.getTag();
                    if (tag == PlotModelTag.PLOT_2D_STATIC_FRAME ||
                    	(tag == PlotModelTag.PLOT_2D_ANIMATION_FRAME &&
                    		((Plot2DAnimationFrameModel)model).getFrameNumber() == currentFrame)) {
                        for (Iterator textIterator = WmiViewSearcher.searchDepthFirstForward(view,
                                WmiViewSearcher.matchViewClass(Plot3DTextView.class)).iterator(); !found && textIterator.hasNext();) {
                            Plot3DTextView textView = (Plot3DTextView)textIterator.next();
                            if (textView.hasActiveEdit()) {
                                textView.draw(graphics, context, allocation);
                                found = true;
                            }
                        }
                    } else if (tag == PlotModelTag.PLOT_3D_VIEW) {
                    	for (Iterator axisIterator = WmiViewSearcher.searchDepthFirstForward(view,
                                WmiViewSearcher.matchViewClass(Plot3DAxisView.class)).iterator(); !found && axisIterator.hasNext();) {
                    		Plot3DAxisView axisView = (Plot3DAxisView)axisIterator.next();
                    		if (axisView.hasActiveEdit()) {
                    			axisView.draw(graphics, context, allocation);
                    			found = true;
                    		}
                    	}
                    }
                }
            }
        }
    }


    private void drawExceptionMessage(Graphics g, WmiRenderContext r) {
        if (glExceptionMessage != null) {
            // Translates the static resource keys in place the first time any canvas draws an
            // error. If the resource package is missing, the keys themselves are drawn.
            if (!exceptionTranslated) {
                WmiResourcePackage resources = WmiResourcePackage.getResourcePackage("com.tallezo.mathdoc.controller.plot.resources.Plot");
                if (resources != null) {
                    for (int i=0; i < glStaticExceptionMessages.length; i++) {
                        glStaticExceptionMessages[i] = resources.getStringForKey(glStaticExceptionMessages[i]);
                    }
                }
                exceptionTranslated = true;
            }

            // draw message
            int xoffset = r.getHorizontalOffset();
            int yoffset = r.getVerticalOffset();
            WmiMathDocumentView docView = this.getDocumentView();
            // A fresh render context is built for the text, so the offset pushed on r reaches the
            // layout only through xoffset and yoffset.
            WmiRenderContext context = new WmiRenderContext(docView);
            // Lines are 20 pixels apart below the offset. With the three static messages they sit
            // at y+20, y+40 and y+60, the exception class at y+80 and the exception message at
            // y+100.
            for (int i = 0; i < glStaticExceptionMessages.length; i++) {
                WmiTextLayout layout = WmiTextLayout.createTextLayout(glStaticExceptionMessages[i], EXCEPTION_FONT, docView);
                layout.draw(g, context, xoffset, yoffset + (i+1)*20);
            }
            if (glExceptionClass != null) {
                WmiTextLayout layout = WmiTextLayout.createTextLayout(glExceptionClass, EXCEPTION_FONT, docView);
                layout.draw(g, context, xoffset, yoffset + (glStaticExceptionMessages.length+1)*20);
            }
            
            WmiTextLayout layout = WmiTextLayout.createTextLayout(glExceptionMessage, EXCEPTION_FONT, docView);
            layout.draw(g, context, xoffset, yoffset + (glStaticExceptionMessages.length+2)*20);
        }
    }


    /**
     * Lays out this view and all of its children.
     *
     * @see com.tallezo.mathdoc.view.WmiView#layoutView()
     */
    public void layoutView() throws WmiNoReadAccessException
    {

        // Each positioned child gets the canvas's full size and is marked invalid before the
        // superclass lays out the children, so they lay out at the new size.
        for (int i = 0; i < this.length; i++) {
            WmiView childView = this.getChild(i);
            if (childView instanceof WmiPositionedView) {
                ((WmiPositionedView)childView).setWidth(this.width);
                ((WmiPositionedView)childView).setHeight(this.height);
            }
            childView.invalidate(1);
        }

        super.layoutView();

        // The canvas model's parent must be a PlotMainModel; its attributes supply the inherited
        // line style and thickness used below.
        Plot3DCanvasModel model = (Plot3DCanvasModel)this.getModel();

        PlotMainModel plotModel = (PlotMainModel)model.getParent();
        if (model != null && plotModel != null) {
            Plot3DCanvasAttributeSet attr = (Plot3DCanvasAttributeSet) model.getAttributesForRead();
            PlotAttributeSet plotAttr = (PlotAttributeSet) plotModel.getAttributesForRead();

            // A stored 3x3 rotation is widened to a 4x4 matrix for GL. When none is stored,
            // rotation stays null and drawGL uses the default orientation; that default is also
            // the source of the Euler angles sent to listeners.
            Matrix3 mat = (Matrix3)attr.getAttribute(Plot3DCanvasAttributeSet.ROTATION_KEY);
            if (mat != null) {
                this.rotation = new Matrix4(mat);
            } else {
                this.rotation = null;
            }
            updateEulerAngles((rotation == null) ? new Matrix4(Plot3DCanvasAttributeSet.DEFAULT_ORIENTATION) : rotation);
            // Listeners are notified later on the Swing event thread, after layout has finished.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() { updateContextValues(); }
            });

            // A stored translation vector becomes a translation matrix that drawGL multiplies into
            // the modelview; null means no translation.
            Vector3 tran = (Vector3)attr.getAttribute(Plot3DCanvasAttributeSet.TRANSLATION_KEY);
            if (tran != null) {
                this.translation = PlotMatrixUtilities.translationMatrix(tran);
            } else {
                this.translation = null;
            }
            // Scaling and projection are read without a null check, so the attribute set must
            // supply both values.
            this.scale = ((Double)attr.getAttribute(Plot3DCanvasAttributeSet.SCALING_SIZE_KEY)).doubleValue();

            // The projection attribute sets the eye distance through computeViewingDistance. The
            // field of view is the angle at which MAX_PLOT_WIDTH fills the view from viewPoint
            // minus 10: fov = 2*atan((MAX_PLOT_WIDTH/2)/(viewPoint-10)) in degrees. For example,
            // proj 0 gives viewPoint 20, so the half-angle is atan(MAX_PLOT_WIDTH/20).
            double proj = ((Double)attr.getAttribute(Plot3DCanvasAttributeSet.PROJECTION_KEY)).doubleValue();
            viewPoint = computeViewingDistance(proj);
            fieldOfView = (float) Math.toDegrees(2 * Math.atan( (0.5 * MAX_PLOT_WIDTH) / (viewPoint - 10)) * FOV_FACTOR);

            // A positive field of view stored in the attributes overrides the computed one; zero
            // or a negative value keeps the computed angle.
            double viewPt = attr.getFieldofview();
            if (viewPt > 0) {
                fieldOfView = (float) viewPt;
            }
            
            // Cache light position. If we revert, we can revert to this.
            updateCachedLightSettings(attr);

            /*
             * line style and thickness
             * if *either* line style or thickness is assigned, setting *both*
             *  parameters of stipple pattern will override the defaults.
             */
            if (attr.isInherited(GfxAttributeKeys.LINESTYLE_KEY) &&
                    plotAttr.isInherited(GfxAttributeKeys.LINESTYLE_KEY)) {
                // Neither the canvas nor the plot sets a line style, so no stipple is applied and
                // drawGLContents leaves GL line stipple as it is.
                stipplePattern = null;
            } else {
                // The canvas's own style wins, otherwise the plot's style is used; either way it
                // is combined with the canvas's line thickness.
                if (!attr.isInherited(GfxAttributeKeys.LINESTYLE_KEY)) {
                    stipplePattern = AbstractPlot3DComponentView.createStipplePattern(attr.getLinestyle(),
                        attr.getLinethickness());
                } else {
                    stipplePattern = AbstractPlot3DComponentView.createStipplePattern(plotAttr.getLinestyle(),
                        attr.getLinethickness());
                }
            }
            if (attr.isInherited(GfxAttributeKeys.LINETHICKNESS_KEY) &&
                    plotAttr.isInherited(GfxAttributeKeys.LINETHICKNESS_KEY)) {
                // -1 marks "no explicit thickness"; drawGLContents then skips glLineWidth.
                lineWidth = -1;
            } else {
                // The canvas's own thickness wins over the plot's, and the chosen value is
                // converted by translateLineThickness before it reaches glLineWidth.
                if (!attr.isInherited(GfxAttributeKeys.LINETHICKNESS_KEY)) {
                    lineWidth = attr.getLinethickness();
                } else {
                    lineWidth = plotAttr.getLinethickness();
                }
                lineWidth = translateLineThickness(lineWidth);
            }

            // When the plot sits inside a table cell, the cell's fill colour becomes the GL clear
            // colour; otherwise drawGL clears to white.
            WmiView cellView = WmiViewSearcher.findFirstAncestor(this, WmiViewSearcher.matchViewClass(WmiTableCellView.class));
            if (cellView != null) {
                WmiTableCellAttributeSet attrs = (WmiTableCellAttributeSet)((WmiTableCellModel)cellView.getModel()).getAttributesForRead();
                backgroundColor = attrs.getFillColor();
            } else {
                backgroundColor = null;
            }

            // The extents come from the first PLOT_3D_VIEW child and are read as (min, max) pairs
            // for x, y and z, the layout drawGLContents uses for the six clipping planes.
            Plot3DViewView viewView = (Plot3DViewView)getView(0);
            if (viewView != null) {
                glExtents = viewView.getScaledGLExtents();
                // Any axis range thinner than 0.001 is widened by 0.001 on each side, so [2, 2]
                // becomes [1.999, 2.001] and opposite clipping planes never coincide.
                for (int i=0;i<6;i+=2) {
                    if (glExtents[i+1]-glExtents[i] < 0.001) {
                        // insure view size > 0.001
                        glExtents[i] -= 0.001;
                        glExtents[i+1] += 0.001;
                    }
                }
            } else {
                glExtents = null;
            }
        }

        // Axis positions fixed in the model are read here; calculateTickAxes lets them override
        // its computed positions.
        updateSpecifiedAxisLocations();
        // Invalidate the view's image so that this gets redrawn.
        if (this.drawableContainer != null) {
            this.drawableContainer.invalidateCache();
        }

        // The feedback buffer size depends on the laid-out component views, so it is recomputed
        // after layout; renderGL2PS reads it.
        setFeedbackBufferSize();
    }

    private int feedbackBufferSize = 0;
    /**
     * Sums the feedback sizes reported by every AbstractPlot3DComponentView under this canvas and
     * multiplies the total by 7. Components reporting 100 and 50 give 1050.
     */
    private void setFeedbackBufferSize() {
    	FeedbackBufferSizeCalculatorVisitor fbcv = new FeedbackBufferSizeCalculatorVisitor();
    	WmiViewSearcher.visitDepthFirst(this, fbcv);
    	feedbackBufferSize = fbcv.getCount()*7;
    }
        
    int getFeedbackBufferSize() {return feedbackBufferSize;}

    /**
     * Search visitor that totals feedback sizes. visitMatch returns 0 for every object, and the
     * total is read back with getCount after the traversal.
     */
    protected static class FeedbackBufferSizeCalculatorVisitor implements WmiSearchVisitor
    {
    	private int sz = 0;

    	public int visitMatch(Object obj) {
    		if (obj instanceof AbstractPlot3DComponentView) {
    			AbstractPlot3DComponentView acv = (AbstractPlot3DComponentView)obj;
    			sz = sz + acv.getFeedbackBufferSize();
    		}
    		return 0;
    	}

    	public int getCount() {return sz;}       
    
    }

    /**
     * Chooses, for the given rotation, the corner of each axis's bounding face along which the x,
     * y and z axes are drawn. It rotates the three unit axes and measures how steep each looks on
     * screen as |y/x|. It picks a nearly horizontal axis as the reference or, failing that, a
     * steep one, and places the other two relative to it with furthestAxis. Positions specified in
     * the model then replace the computed ones.
     */
    private void calculateTickAxes(Matrix3 rotation) {
        Vector3 xAxis = new Vector3(1, 0, 0);
        Vector3 yAxis = new Vector3(0, 1, 0);
        Vector3 zAxis = new Vector3(0, 0, 1);

        xAxis.preMultiply(rotation);
        yAxis.preMultiply(rotation);
        zAxis.preMultiply(rotation);

        // A ratio near 0 means the rotated axis runs nearly horizontally on screen, a large ratio
        // nearly vertically. An axis pointing straight at the viewer gives 0/0, which is NaN; the
        // lines below turn that into infinity, so it counts as steep and never as horizontal.
        float x = Math.abs(xAxis.value(1)/xAxis.value(0));      // y/x
        float y = Math.abs(yAxis.value(1)/yAxis.value(0));      // y/x
        float z = Math.abs(zAxis.value(1)/zAxis.value(0));      // y/x

        if (Float.isNaN(x)) x = Float.POSITIVE_INFINITY;
        if (Float.isNaN(y)) y = Float.POSITIVE_INFINITY;
        if (Float.isNaN(z)) z = Float.POSITIVE_INFINITY;

        GfxDimension foundInXY = null;
        GfxDimension zInXY = null;

        // With the identity rotation, x is 0 and y and z are both infinite (1/0, and 0/0 after the
        // NaN step), so the first test succeeds and x becomes the reference axis. An axis counts
        // as horizontal only when its ratio is below 0.5 and below twice each other ratio. The
        // next three tests look for one steep axis (above 2) with both others below 0.9, and the
        // last three take the smallest ratio.
        if (x < 0.5f && x < 2*y && x < 2*z) {
            foundInXY = GfxDimension.X_DIMENSION;
        } else if (y < 0.5f && y < 2*x && y < 2*z) {
            foundInXY = GfxDimension.Y_DIMENSION;
        } else if (z < 0.5f && z < 2*y && z < 2*x) {
            foundInXY = GfxDimension.Z_DIMENSION;
        } else if (x > 2 && y < 0.9f && z < 0.9f) {
            zInXY = GfxDimension.X_DIMENSION;
        } else if (y > 2 && x < 0.9f && z < 0.9f) {
            zInXY = GfxDimension.Y_DIMENSION;
        } else if (z > 2 && y < 0.9f && x < 0.9f) {
            zInXY = GfxDimension.Z_DIMENSION;
        } else if (x <= y && x <= z) {
            foundInXY = GfxDimension.X_DIMENSION;
        } else if (y <= x && y <= z) {
            foundInXY = GfxDimension.Y_DIMENSION;
        } else {
            foundInXY = GfxDimension.Z_DIMENSION;
        }

        // Eight corners of the unit cube. Indices 0-3 go round the z=0 face in order, and 4-7 are
        // the same corners at z=1. furthestAxis picks its faces and edge vectors by these indices,
        // so the order must not change.
        Vector3[] c = new Vector3[8];
        c[0] = new Vector3(0,0,0);
        c[1] = new Vector3(1,0,0);
        c[2] = new Vector3(1,1,0);
        c[3] = new Vector3(0,1,0);

        c[4] = new Vector3(0,0,1);
        c[5] = new Vector3(1,0,1);
        c[6] = new Vector3(1,1,1);
        c[7] = new Vector3(0,1,1);

        for (Vector3 vec: c) {
            vec.preMultiply(rotation);
        }

        // The reference axis is placed with findMax false, taking the candidate corner with the
        // smallest projection. The other two are measured along the reference direction; albove
        // (left in the steep cases) chooses the largest or smallest projection from the sign of
        // the reference axis's first (or second) rotated component.
        if (foundInXY == GfxDimension.X_DIMENSION) {
            this.xAxisLocation = furthestAxis(c, GfxDimension.X_DIMENSION, GfxDimension.Y_DIMENSION, false, false);

            boolean albove = false;
            if (xAxis.value(0) > 0) {
                albove = true;
            }

            this.yAxisLocation = furthestAxis(c, GfxDimension.Y_DIMENSION, GfxDimension.X_DIMENSION, true, albove);
            this.zAxisLocation = furthestAxis(c, GfxDimension.Z_DIMENSION, GfxDimension.X_DIMENSION, true, albove);
        } else if (foundInXY == GfxDimension.Y_DIMENSION) {
            this.yAxisLocation = furthestAxis(c, GfxDimension.Y_DIMENSION, GfxDimension.Y_DIMENSION, false, false);
            boolean albove = false;

            if (yAxis.value(0) > 0) {
                albove = true;
            }
            this.xAxisLocation = furthestAxis(c, GfxDimension.X_DIMENSION, GfxDimension.Y_DIMENSION, true, albove);
            this.zAxisLocation = furthestAxis(c, GfxDimension.Z_DIMENSION, GfxDimension.Y_DIMENSION, true, albove);
        } else if (foundInXY == GfxDimension.Z_DIMENSION) {
            this.zAxisLocation = furthestAxis(c, GfxDimension.Z_DIMENSION, GfxDimension.Y_DIMENSION, false, false);

            boolean albove = false;
            if (zAxis.value(0) > 0) {
                albove = true;
            }

            this.yAxisLocation = furthestAxis(c, GfxDimension.Y_DIMENSION, GfxDimension.Z_DIMENSION, true, albove);
            this.xAxisLocation = furthestAxis(c, GfxDimension.X_DIMENSION, GfxDimension.Z_DIMENSION, true, albove);
        } else if (zInXY == GfxDimension.X_DIMENSION) {
            this.xAxisLocation = furthestAxis(c, GfxDimension.X_DIMENSION, GfxDimension.X_DIMENSION, false, true);
            boolean left = false;
            if (xAxis.value(1) < 0) {
                left = true;
            }
            this.yAxisLocation = furthestAxis(c, GfxDimension.Y_DIMENSION, GfxDimension.X_DIMENSION, true, left);
            this.zAxisLocation = furthestAxis(c, GfxDimension.Z_DIMENSION, GfxDimension.X_DIMENSION, true, left);
        } else if (zInXY == GfxDimension.Y_DIMENSION) {
            this.yAxisLocation = furthestAxis(c, GfxDimension.Y_DIMENSION, GfxDimension.X_DIMENSION, false, false);

            boolean left = false;
            if (yAxis.value(1) < 0) left = true;

            this.xAxisLocation = furthestAxis(c, GfxDimension.X_DIMENSION, GfxDimension.Y_DIMENSION, true, left);
            this.zAxisLocation = furthestAxis(c, GfxDimension.Z_DIMENSION, GfxDimension.Y_DIMENSION, true, left);
        } else if (zInXY == GfxDimension.Z_DIMENSION) {
            this.zAxisLocation = furthestAxis(c, GfxDimension.Z_DIMENSION, GfxDimension.X_DIMENSION, false, false);
            boolean left = false;
            if (zAxis.value(1) < 0 ) left = true;
            this.yAxisLocation = furthestAxis(c, GfxDimension.Y_DIMENSION, GfxDimension.Z_DIMENSION, true, left);
            this.xAxisLocation = furthestAxis(c, GfxDimension.X_DIMENSION, GfxDimension.Z_DIMENSION, true, left);
        }

        /*
         * If there were actually view location specified in the
         * plot model, then use that information to override what
         * was calculated above.
         */
        if (xSpecifiedAxisLocation != null) {
            this.xAxisLocation = xSpecifiedAxisLocation;
        }
        if (ySpecifiedAxisLocation != null) {
            this.yAxisLocation = ySpecifiedAxisLocation;
        }
        if (zSpecifiedAxisLocation != null) {
            this.zAxisLocation = zSpecifiedAxisLocation;
        }
    }

    /*
     * dimension - the dimension of the axis (x, y, z)
     * planeDimension - the dimension whose direction the corners are measured along
     */
    private AxisLocations furthestAxis(Vector3[] corner, GfxDimension dimension, GfxDimension planeDimension,
        boolean parrallel, boolean findMax) {

        // Returns the AxisLocations value whose index 0-3 names the corner of the axis's face that
        // projects furthest along the measuring vector: the largest dot product when findMax is
        // true, the smallest otherwise. ORIGIN has ordinal 4, past the four corners, so it is
        // never returned. The result is null only if every dot product is NaN.
        AxisLocations axisLocation = null;

        Vector3[] plane = new Vector3[4];

        // Each axis uses the cube face through corner 0 that is perpendicular to it: x uses the
        // x=0 face (corners 0, 3, 7, 4), y the y=0 face (0, 4, 5, 1) and z the z=0 face (0, 1, 2,
        // 3).
        if (dimension == GfxDimension.X_DIMENSION) {
            plane[0] = corner[0];
            plane[1] = corner[3];
            plane[2] = corner[7];
            plane[3] = corner[4];
        } else if (dimension == GfxDimension.Y_DIMENSION) {
            plane[0] = corner[0];
            plane[1] = corner[4];
            plane[2] = corner[5];
            plane[3] = corner[1];
        } else if (dimension == GfxDimension.Z_DIMENSION) {
            plane[0] = corner[0];
            plane[1] = corner[1];
            plane[2] = corner[2];
            plane[3] = corner[3];
       }

        // flatten plane
        for (Vector3 vec: plane) {
            float[] tmp = vec.getFloat();
            tmp[2] = 0;
            vec = new Vector3(tmp);
        }

        Vector3 vec = null;

        // In the parallel case the measuring vector is the rotated cube edge from corner 0 along
        // planeDimension (to corner 1 for x, 3 for y, 4 for z). Otherwise it is the fixed,
        // unrotated unit vector at planeDimension's index.
        if (parrallel) {
            if (planeDimension == GfxDimension.X_DIMENSION) {
                vec = corner[1].clone();
                vec.subtract(corner[0]);
            } else if (planeDimension == GfxDimension.Y_DIMENSION) {
                vec = corner[3].clone();
                vec.subtract(corner[0]);
            } else {
                vec = corner[4].clone();
                vec.subtract(corner[0]);
            }
        } else {
            float[] tmp = {0,0,0};
            tmp[planeDimension.getIndex()] = 1;
            vec = new Vector3(tmp);
        }

        // The measuring vector's third component is zeroed, so the dot products below weigh only
        // the first two components of each corner.
        float[] tmp = vec.getFloat();
        tmp[2] = 0;
        vec = new Vector3(tmp);

        double max = Double.NaN;

        if (findMax) {
            max = Double.NEGATIVE_INFINITY;
        } else {
            max = Double.POSITIVE_INFINITY;
        }

        for (AxisLocations candiateLocations: AxisLocations.values()) {

            if (candiateLocations.ordinal() < plane.length) {
                double tmp2 = PlotMatrixUtilities.dotProduct(plane[candiateLocations.ordinal()], vec);

                if (Double.isNaN(max) || (findMax && tmp2 > max) || (!findMax && tmp2 < max)) {
                    max = tmp2;
                    axisLocation = candiateLocations;
                }
            }
        }

        return axisLocation;
    }

    /**
     * Persisted orientation from the model as a 4x4 matrix; null means the default orientation is
     * in use.
     */
    private PlotMatrixUtilities.Matrix4 rotation = null;
    /**
     * Rotation accumulated during a mouse drag. drawGL applies it after rotation, and mouse up
     * folds it into rotation; it is null when no drag is in progress.
     */
    private PlotMatrixUtilities.Matrix4 tempRotation = null;
    /**
     * Latest Euler angles in degrees, sent to context-value listeners.
     */
    private double[] eulerAngles = {0.0, 0.0, 0.0};
    /**
     * Translation matrix applied after the camera and before the -90 degree turn about z in
     * drawGL; null means no translation.
     */
    private PlotMatrixUtilities.Matrix4 translation = null;

    /**
     * Capacity, in ints, of the GL selection buffer used for picking.
     */
    private final static int HIT_RECORD_STACK_SIZE = 1024;
    /**
     * Width and height in pixels of the gluPickMatrix region centred on the pick point.
     */
    private final static double PICK_REGION_SIZE = 3;        // size of the box used for selection.

    /**
     * Computed axis positions read by axis views through the getters. They stay LOWLOW until the
     * first normal render runs calculateTickAxes.
     */
    private AxisLocations xAxisLocation = AxisLocations.LOWLOW;
    private AxisLocations yAxisLocation = AxisLocations.LOWLOW;
    private AxisLocations zAxisLocation = AxisLocations.LOWLOW;

    /**
     * Positions fixed by each axis model's location attribute; null lets calculateTickAxes choose.
     */
    private AxisLocations xSpecifiedAxisLocation = null;
    private AxisLocations ySpecifiedAxisLocation = null;
    private AxisLocations zSpecifiedAxisLocation = null;

    /**
     * Uniform zoom applied by glScaled after the rotation. scaleCanvasByMouse changes it live and
     * caps it at 3000.
     */
    private double scale = 1.0;
    private double viewPoint = 0.0;   // distance of the eye from the origin along the z axis
    /**
     * Vertical field of view in degrees, passed to gluPerspective.
     */
    private float fieldOfView = 0;

    /**
     * True while a mouse transform is in progress. It is passed to every component's display call
     * and cleared on mouse up.
     */
    public boolean isTransforming = false;

    /**
     * Absolute offset of this canvas in the document, cached for repaint regions during a drag. It
     * is reset to null on mouse up so the next drag recomputes it.
     */
    private Point absoluteOffset = null;

    private AbstractPlot3DComponentView.StipplePattern stipplePattern = null;

    /**
     * Line width for glLineWidth, or -1 when neither the canvas nor the plot sets a thickness.
     */
    private float lineWidth = -1;
    private Color backgroundColor = null;
    /**
     * Scaled GL extents as min/max pairs for x, y and z. It is null when there is no PLOT_3D_VIEW
     * child, which turns clipping off.
     */
    private float[] glExtents = null;

    /**
     * furthestAxis returns only the first four values; ORIGIN comes only from an axis location
     * attribute of 0.
     */
    public static enum AxisLocations{
        // the first four ordinals index the corners of an axis plane
        LOWLOW, HIGHLOW, HIGHHIGH, LOWHIGH, ORIGIN
    };

    private String glExceptionMessage = null;	// the message
    private String glExceptionClass = null;		// came from this class

    /**
     * PlotView selected inside this canvas; draw() compares against it to decide when to drop the
     * cached image.
     */
    private PlotView selectedView = null;	// if this 3D view contains a selection

    /**
     * Capabilities shared by every pooled drawable; ensureGLCapabilities creates them and the
     * chooser lazily.
     */
    private static GLCapabilities glCapabilities = null;
    
    private static GLCapabilitiesChooser glCapabilitiesChooser = null;

    /**
     * Listeners that receive the Euler angles. Every access is synchronized on the list, since
     * updates are posted from several places.
     */
    private List<PlotContextValueListener> listenerList = new ArrayList<PlotContextValueListener>();

    private Plot3DSymbolFactory symbolFactory = new Plot3DSymbolFactory();

    /**
     * Wraps one offscreen GL drawable and context, plus the image last read back from it, and
     * keeps every instance in a static pool so drawables can move between canvases. A canvas
     * obtains one through get, which binds it with setCanvas. free unbinds it and stamps
     * lastReleased, and the purge timer releases drawers left unbound for more than
     * PURGE_UNUSED_SECONDS. The links run both ways: container points at the canvas and the
     * canvas's drawableContainer at this object, and the methods here clear the canvas's field
     * when the drawer moves on.
     */
    public static class GLDrawableContainer
    {
    	/**
    	 * Pool of all drawers. Released entries are set to null rather than removed, and the purge
    	 * task removes the nulls after its loop.
    	 */
    	private static ArrayList<GLDrawableContainer> instanceList = new ArrayList<GLDrawableContainer>();
        private GLDrawable drawable = null;
		GLContext context = null;
        /**
         * Cached rendering of the container; null forces the next draw to render with GL again.
         */
        private BufferedImage image = null;
        private Plot3DCanvasView container = null;	// container of the drawable
        /**
         * Time in milliseconds of the last free call; the purge task uses it to find drawers idle
         * for more than five seconds.
         */
        private long lastReleased = 0;

        private final static int PURGE_UNUSED_SECONDS = 5;
        /**
         * Daemon timer shared by all drawers; once killPurger is set, the next run cancels it.
         */
        private static Timer purgeTimer = null;
        private static Boolean killPurger = null;
        private static final boolean GL2PS_DEBUG = false;

        static {
            // setup purge timer
            purgeTimer = new Timer("GLDrawableContainer purge thread", true);
            // Every five seconds, after a first delay of five seconds, the task posts its work to
            // the Swing event thread, because free asserts that it runs there.
            purgeTimer.scheduleAtFixedRate(new TimerTask() {
                public void run() {
                    // must be run on the event thread
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                        	// Minimized documents are unbound first, which also stamps
                        	// lastReleased. Their drawers therefore become eligible for release in
                        	// a run more than five seconds later, not in this one.
                        	GLDrawableContainer.purgeMinimized();

                            long currentTime = new Date().getTime();
                            // release sets the pool entry to null instead of removing it, so this
                            // for-each loop over the same list does not hit a
                            // ConcurrentModificationException.
                            for (GLDrawableContainer fDrawer: GLDrawableContainer.instanceList) {
                                if (fDrawer != null && fDrawer.container == null && (currentTime - fDrawer.lastReleased > PURGE_UNUSED_SECONDS*1000)) {
                                    fDrawer.release();
                                }
                            }
                            // ArrayList.remove(null) removes one null per call and returns whether
                            // it found one, so the loop clears every released entry.
                            boolean removed = true;
                            while (removed) {
                            	removed = GLDrawableContainer.instanceList.remove(null);
                            }
                            if (killPurger != null && killPurger) {
                            	purgeTimer.cancel();
                            }
                        }
                    });
                }
            }, PURGE_UNUSED_SECONDS * 1000, PURGE_UNUSED_SECONDS * 1000);
        }

        /*
         * Stops the purge timer.
         */
        public static void stopPurgeTimer() {
        	// Cancels the timer now and sets killPurger, so a task already posted to the event
        	// thread also cancels it.
        	killPurger = true;
        	if (purgeTimer != null) {
        		purgeTimer.cancel();
        	}
        }

        /**
         * Takes an existing drawer from the pool that is at least as large as the canvas and not
         * showing another canvas; otherwise it creates one, which may throw. Either way setCanvas
         * binds the drawer to this canvas and drops its cached image.
         */
        public static GLDrawableContainer get(Plot3DCanvasView container) throws RuntimeException {
        	GLDrawableContainer drawer = findUnused(container.getWidth(), container.getHeight());
            if (drawer == null) {
            	drawer = new GLDrawableContainer(container);
            }
            drawer.setCanvas(container);
            return drawer;
        }

        /*
         * returns an unused GLDrawableContainer that is big enough for the arguments,
         * or NULL if there is none.
         */
        private static GLDrawableContainer findUnused(int width, int height) {
        	// Takes the first match in pool order. A drawer bound to a canvas that is scrolled out
        	// of view, hidden or minimized can be taken from it; setCanvas then clears that
        	// canvas's reference, so it fetches another drawer on its next draw.
        	GLDrawableContainer retDrawer = null;
        	for (GLDrawableContainer fDrawer: instanceList) {
        		if (fDrawer != null && fDrawer.isValid()) {
    				if (fDrawer.drawable.getSurfaceWidth() >= width &&
    										fDrawer.drawable.getSurfaceHeight() >= height) {
    					// a sufficiently large one whose canvas is not visible can be reused
    					if (fDrawer.container == null || !fDrawer.container.inVisibleRegion()) {
    						retDrawer = fDrawer;
    						break;
    					}
    				}
        		}
        	}
        	return retDrawer;
        }
        

        /**
         * Dissociates GLDrawableContainers from any canvas whose document is inside a minimized
         * frame.
         * 
         * This method is called by the purgeTimer above.
         */
        public static void purgeMinimized() {
            // Walks the pool and unbinds each drawer whose canvas has no document view or whose
            // document's top-level Frame is minimized. Two lists cache the answer per document, so
            // each document's component tree is climbed at most once per call.
            assert(SwingUtilities.isEventDispatchThread()) : "GLDrawableContainer.purgeMinimized() not on Swing event thread.";

            Collection<Component> mapleDocuments = new ArrayList<Component>();
            Collection<Component> nonMinimizedDocuments = new ArrayList<Component>();
        	for (GLDrawableContainer fDrawer : instanceList) {
        		if (fDrawer != null && fDrawer.container != null) {
        			Component docComponent = fDrawer.container.getDocumentView();
        			if (!mapleDocuments.contains(docComponent)) {
        				// haven't found this document minimized already
        				if (docComponent != null) {	// have a document ancestor
        	        		if (!nonMinimizedDocuments.contains(docComponent)) {
        	        			// we didn't already check this document, so check its top level component now
        	        	        Component mainFrame = docComponent;
        	        	        // Climbs to the root component; only a Frame root can be checked
        	        	        // for the iconified state.
        	        	        while (mainFrame.getParent() != null) {
        	        	        	mainFrame = mainFrame.getParent();
        	        	        }
            	        		if (mainFrame instanceof Frame) {
            	        	        if ((((Frame)mainFrame).getExtendedState() & Frame.ICONIFIED) != 0) {
            	        	        	// record this document as minimized
            	        	        	mapleDocuments.add(docComponent);
            	        	            // Unbinding also clears the canvas's reference, so when
            	        	            // the window is restored that canvas fetches a drawer
            	        	            // again on its next draw.
            	        	            fDrawer.free(fDrawer.container);	// dissociate the container so we don't render into it
            	                        continue;	// go process the next drawer
            	        	        }
            	        	        nonMinimizedDocuments.add(docComponent);
            	        		}
        	        		}
        				} else {  // no document
        					fDrawer.free(fDrawer.container);
        				}
        			} else {  // document already found minimized
        				fDrawer.free(fDrawer.container);
        			}
        		}
        	}
        }

        /*
         * constructor.  Makes an offscreen drawable at the size of the container.
         */
        private GLDrawableContainer(Plot3DCanvasView container)
        {
        	// The drawable is sized exactly to the canvas when created; later reuse needs it only
        	// to be at least as large. The shared capabilities are created here if they do not
        	// exist yet.
        	ensureGLCapabilities();

        	int width = container.getWidth();
            int height = container.getHeight();

            try {
    	    	GLProfile profile = GLProfile.get(GLProfile.GL2);
        		// First choice is an offscreen auto-drawable. Calling display once realises it and
        		// creates its context, so getContext returns a usable one. Any runtime failure
        		// here falls through to the second method.
        		GLOffscreenAutoDrawable drawableLocal = GLDrawableFactory.getFactory(profile).createOffscreenAutoDrawable(null, 
               		 glCapabilities,
               		 glCapabilitiesChooser,
               		 width, height);
        		drawableLocal.display();
        		this.drawable = drawableLocal;
        		this.context  = drawableLocal.getContext();
        	} catch (RuntimeException ignored) {
        		// fall back to an offscreen drawable below
        	}

            if (this.drawable == null) {
             	// Fallback: a plain offscreen drawable from the factory implementation, with the
             	// context created and the drawable realised by hand. Failures here are not caught;
             	// they reach the caller, and draw() turns them into the error text.
             	GLDrawable drawableLocal = GLDrawableFactoryImpl.getFactoryImpl(GLProfile.get(GLProfile.GL2)).createOffscreenDrawable(null,
                 		glCapabilities,
                 		glCapabilitiesChooser,
                 		width, height);
             	GLContext ctx = drawableLocal.createContext(null);
             	this.drawable = drawableLocal;
             	this.drawable.setRealized(true);
             	this.context = ctx;
            } 

        	this.container = container;

	        // Only drawers that were constructed successfully enter the pool.
	        instanceList.add(this);
        }

        /*
         * Attaches a canvas to this drawer.
         */
        public void setCanvas(Plot3DCanvasView canvas) {
            // Clears the old canvas's reference first, so that canvas fetches another drawer
            // instead of drawing with one now bound elsewhere. The image is dropped because it
            // shows the old canvas.
            assert(canvas != null) : "Use free() to detatch a hardware drawer from a canvas.";
            if (this.container != null && this.container.drawableContainer == this) {
            	this.container.drawableContainer = null;
            }

            this.container = canvas;
            this.image = null;
        }

        /**
         * Exports the bound canvas to a file through GL2PS by rendering it once more with a GL2PS
         * object in place of the normal GL. The buffer size passed to beginPage is the canvas's
         * own feedback estimate plus 36. The viewport is the canvas size from the origin, not the
         * top-aligned area used for on-screen drawing.
         */
        public void renderGL2PS(String filename, int format) {
        	synchronized (drawSync) {
        		context.makeCurrent();
        		try {
        			int[] viewport = {0, 0, this.container.getWidth(), this.container.getHeight()};
        			int options = GL2PS.GL2PS_OCCLUSION_CULL | GL2PS.GL2PS_SIMPLE_LINE_OFFSET | GL2PS.GL2PS_SILENT;
        			int bufsize = 36 + this.container.getFeedbackBufferSize();
        			GL2 gl2 = context.getGL().getGL2();
        			gl2.glClearColor(1f,1f,1f,1f);
        			GL2PS.beginPage("Plot3D", "Example Producer", viewport, format, bufsize, GL2PS.GL2PS_SIMPLE_SORT,
        					options, GL2.GL_RGBA, 0, new float[]{0.5f}, new float[]{0.5f}, new float[]{0.5f}, new float[]{0}, 0, 0, 0,
        		               filename);

                    GL2PS instance = new GL2PS(gl2);
                    instance.setIsPostscript(true);
                    GL2PS gl2ps = instance;

        			GL2PS.enable(GL2PS.GL2PS_LINE_STIPPLE);
        			GL2PS.enable(GL2PS.GL2PS_POLYGON_OFFSET_FILL);

	                // drawGL gets a null pick point, so it takes the normal render branch with the
	                // explicit viewport.
	                this.container.drawGL(this.drawable, gl2ps, null, null, viewport);
        			GL2PS.endPage();
                } finally {
                	// The context is released even if the export throws, so no context stays
                	// current after the lock is left.
                	context.release();
                }
        	}
        }

        /*
         * Dissociate the container with this GLDrawableContainer if the
         * container for this object is set and is the same as the arguments.
         */
        public void free (Plot3DCanvasView container) {
            // Stamps the release time even when container does not match, and clears the canvas's
            // reference whenever it still points here. The container field itself is cleared only
            // when it is the given canvas.
            assert(SwingUtilities.isEventDispatchThread()) : "Dissociating GLDrawableContainer not on Swing event thread.";
            this.lastReleased = (new Date()).getTime();	// starts the timer to dispose of the drawable

            /*
             * Dissociate its container
             */
            if (this.container != null && this.container.drawableContainer == this) {
            	this.container.drawableContainer = null;
            }
            if (this.container == container) {
            	this.container = null;
            }
        }

        /*
         * Render into the image
         */
        public void draw(Graphics2D g2d, int xoffset, int yoffset)
        {
            // Renders with GL only when no cached image exists, then paints the image clipped to
            // the canvas size, since a reused drawable can be larger than the canvas. The drawer
            // must be bound to its container.
            assert(this.drawable != null)  : "Plot3DCanvasView.GLDrawableContainer Null Pbuffer";
            assert(this.context != null)  : "Plot3DCanvasView.GLDrawableContainer Null context";
            assert(this.container.drawableContainer == this)  : "Inconsistent container of GLDrawableContainer.";

            // PostScript output comes from the canvas's superclass, not from this image.
            if (g2d instanceof PSGraphics2D) {
                return;
            }

            // A zero-sized canvas paints nothing and keeps any cached image.
            if (this.container.getWidth() > 0 && this.container.getHeight() > 0 ) {
                if (this.image == null) {
                	synchronized (drawSync) {
                		this.context.makeCurrent();
                		
                		GL2 gl2 = this.context.getGL().getGL2();
                		WmiGL gl = new WmiGL(gl2);

                		this.container.drawGL(this.drawable, gl, null, null);
                		// The pixels are read back with AWT orientation set, so the image's first
                		// row is the top of the GL surface. drawGL puts the canvas viewport at the
                		// top of the surface, so the plot lands at the image's top-left corner.
                		this.image = new AWTGLReadBufferUtil(GLProfile.get(GLProfile.GL2), false).readPixelsToBufferedImage(gl, true);

                    this.context.release();
               		}
               	}

                // The caller's clip is saved and restored, so clipping to the canvas does not
                // affect later painting.
                Shape saveShape = g2d.getClip();

                g2d.clipRect(xoffset, yoffset, this.container.getWidth(), this.container.getHeight());
                g2d.drawImage(this.image, xoffset, yoffset, null);
                g2d.setClip(saveShape);
            }
        }

        /**
         * Renders in selection mode at pickPoint and returns the number of hit records.
         */
        public int drawSelection(Point2D pickPoint, IntBuffer hitRecord)
        {
        	// Renders the canvas in GL selection mode around pickPoint into hitRecord and returns
        	// the hit count reported on leaving selection mode. It must run on the Swing event
        	// thread with a bound container.
        	assert(pickPoint != null) : "Null pickPoint passed to GLDrawableContainer.drawSelection().";
            assert(hitRecord != null) : "Null hitRecord passed to GLDrawableContainer.drawSelection().";
            assert(this.drawable != null)  : "Plot3DCanvasView.GLDrawableContainer Null Pbuffer";
            assert(this.context != null)  : "Plot3DCanvasView.GLDrawableContainer Null context";
            assert(SwingUtilities.isEventDispatchThread()) : "Selecting with GLDrawableContainer not on Swing event thread.";

            synchronized (drawSync) {
            	int count = 0;
            	
                this.context.makeCurrent();

                try {
                    GL2 gl2 = this.context.getGL().getGL2();
                    GL2 gl;
                    // drawGL checks for WmiGL to tell PostScript output from picking, so a raw GL
                    // is wrapped first.
                    if (!(gl2 instanceof WmiGL)) {
                    	gl = new WmiGL(gl2);
                    } else {
                    	gl = gl2;
                    }
                    this.container.drawGL(this.drawable, gl, pickPoint, hitRecord);
                    // Switching back to GL_RENDER ends selection mode. It returns the number of
                    // hit records written, or a negative value if the buffer overflowed.
                    count = gl.glRenderMode(GL2.GL_RENDER);
                    // Throws a GLException for a pending error other than GL_INVALID_OPERATION;
                    // the finally block still releases the context.
                    Plot3DCanvasView.testGLError(gl);
                }
                finally {
                    this.context.release();

                }
                return count;
            }
        }


        /**
         * Sizes are those of the drawable surface, which can exceed the bound canvas when the
         * drawer was reused.
         */
        public int getWidth()
        {
            return this.drawable.getSurfaceWidth();
        }

        public int getHeight()
        {
            return this.drawable.getSurfaceHeight();
        }

        public GLCapabilitiesImmutable getChosenGLCapabilities()
        {
            return this.drawable.getChosenGLCapabilities();
        }

        public void invalidateCache()
        {
            this.image = null;
        }

        /**
         * Releases the GL resources and replaces this entry in the instance list by null.
         */
        public void release()
        {
            // Frees the GL context and drawable and drops the image. The pool entry is set to null
            // rather than removed, because callers iterate over the pool while releasing; the
            // purge task removes the nulls later. A released drawer fails isValid, so findUnused
            // never picks it.
            int index = instanceList.indexOf(this);
            if (index >= 0) {
            	instanceList.set(index, null);
            }
            if (this.context != null) {
				this.context.destroy();
				this.context = null;
			}
            if (this.container != null && this.container.drawableContainer == this) {
            	this.container.drawableContainer = null;
            	this.container = null;
            }
            if (this.drawable instanceof GLAutoDrawable) {
            	((GLAutoDrawable)this.drawable).destroy();
            	this.drawable = null;
            }
        	if (this.image != null) {
        		this.image.flush();
        		this.image = null;
        	}
        }

        protected void finalize()
        {
            this.release();
        }
        
        /**
         * A drawer is usable only while both drawable and context exist; release clears the
         * context.
         */
        private boolean isValid() {
        	return this.drawable != null && this.context != null;
        }
    }
    
    /**
     * Requests 8 bits per RGBA channel, single-buffered because the result is read back into an
     * image rather than swapped to a screen. testComplexDraw later checks how many alpha bits were
     * actually granted.
     */
    private static void ensureGLCapabilities() {
        if (glCapabilities == null) {
        	GLProfile profile = GLProfile.get(GLProfile.GL2);
            glCapabilities = new GLCapabilities(profile);
            glCapabilities.setRedBits(8);
            glCapabilities.setGreenBits(8);
            glCapabilities.setBlueBits(8);
            glCapabilities.setAlphaBits(8);
            glCapabilities.setDoubleBuffered(false);	// single buffered, the result is read back into an image
        }
        if (glCapabilitiesChooser == null) {
            glCapabilitiesChooser = new DefaultGLCapabilitiesChooser();
        }
    }

    /**
     * Returns the persisted rotation, without any drag in progress, or null when the default
     * orientation is in use.
     */
    public PlotMatrixUtilities.Matrix4 getRotation()
    {
        return this.rotation;
    }

    /**
     * Recomputes the Euler angles, in degrees, from the given rotation.
     * @param rot
     */
    private void updateEulerAngles(PlotMatrixUtilities.Matrix4 rot) {
		// A null rotation yields zero angles. Otherwise the rotation part is converted to three
		// angles, each stored in degrees.
		if (rot == null) {
	    	eulerAngles = new double[] {0.0, 0.0, 0.0};
		} else {
			float[] eulerAvg = PlotMatrixUtilities.calculateThetaPhiPsi(PlotMatrixUtilities.getRotationComponent(rot));
			assert(eulerAvg.length == 3) : "Bad return from calculateThetaPhi";
			
			eulerAngles = new double[3];
			for (int i=0; i<eulerAvg.length; i++) {
				eulerAngles[i] = Math.toDegrees(eulerAvg[i]);
			}
		}
	}

	/**
	 * Notifies the listeners of the current Euler angles.
	 */
	private void updateContextValues() {
		// Sends the current angle array to each listener under the list lock; the same array
		// object goes to every listener.
		synchronized (listenerList) {

		for (PlotContextValueListener listener: listenerList) {
            listener.updateValues(eulerAngles);
        }
		}
	}

    /**
     * Sets the rotation from Euler angles and stores it in the model.
     *
     * @param theta
     * @param phi
     * @param psi
     */
    public void setRotation(double theta, double phi, double psi) {
        // Builds the rotation from the three angles and applies it locally first, so the view
        // shows it even when the write lock is refused and the model is left unchanged. With the
        // lock, it stores the 3x3 matrix in the model and records a document update; the lock is
        // released in every case.
        Matrix3 rotMat = PlotMatrixUtilities.thetaPhiPsiMatrix(theta, phi, psi);
        this.rotation = new PlotMatrixUtilities.Matrix4(rotMat);
        updateEulerAngles(rotation);
        PlotModel model = (PlotModel)this.getModel();
        if (!WmiModelLock.writeLock(model, false)) {
        	return;
        }
        try {
            model.addAttributeAndPropagate(Plot3DCanvasAttributeSet.ROTATION_KEY, rotMat);
            try {
                model.getDocument().update("Plot rotation");
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            }
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        } finally {
        	WmiModelLock.writeUnlock(model);
        }
    }

	private void updateSpecifiedAxisLocations() throws WmiNoReadAccessException {
		// Clears all three overrides, then sets one for each PLOT_3D_AXIS model under this
		// canvas's model: location -1 gives LOWLOW, 1 gives HIGHHIGH and 0 gives ORIGIN. Any other
		// value leaves the override null, so calculateTickAxes's choice stands. A later axis model
		// of the same dimension replaces an earlier one.
		WmiModelSearch search = WmiModelSearcher.searchDepthFirstForward(this.getModel(),
				WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_3D_AXIS));

		this.xSpecifiedAxisLocation = null;
		this.ySpecifiedAxisLocation = null;
		this.zSpecifiedAxisLocation = null;

		for (WmiModel axisCandidate: search) {
			Plot3DAxisModel axis = (Plot3DAxisModel)axisCandidate;
			GfxDimension dim = axis.getAxis();

			if (dim == GfxDimension.X_DIMENSION) {
				int location = PlotAxisAttributeSet.AXIS_LOCATION_KEY.getIntValue(axis.getAttributesForRead());
				if (location == -1) {
					xSpecifiedAxisLocation = AxisLocations.LOWLOW;
				} else if (location == 1) {
					xSpecifiedAxisLocation = AxisLocations.HIGHHIGH;
				} else if (location == 0) {
					xSpecifiedAxisLocation = AxisLocations.ORIGIN;
				}
			} else if (dim == GfxDimension.Y_DIMENSION) {
				int location = PlotAxisAttributeSet.AXIS_LOCATION_KEY.getIntValue(axis.getAttributesForRead());
				if (location == -1) {
					ySpecifiedAxisLocation = AxisLocations.LOWLOW;
				} else if (location == 1) {
					ySpecifiedAxisLocation = AxisLocations.HIGHHIGH;
				} else if (location == 0) {
					ySpecifiedAxisLocation = AxisLocations.ORIGIN;
				}
			} else if (dim == GfxDimension.Z_DIMENSION) {
				int location = PlotAxisAttributeSet.AXIS_LOCATION_KEY.getIntValue(axis.getAttributesForRead());
				if (location == -1) {
					zSpecifiedAxisLocation = AxisLocations.LOWLOW;
				} else if (location == 1) {
					zSpecifiedAxisLocation = AxisLocations.HIGHHIGH;
				} else if (location == 0) {
					zSpecifiedAxisLocation = AxisLocations.ORIGIN;
				}
			}
		}
	}

    /*
     * Notifies the child Plot3DViewViews that the orientation is changing.
     */
    private void changeOrientation() {
    	// Tells each Plot3DViewView child that the plot is being transformed; every mouse
    	// transform calls this before changing the matrices.
    	for (int i=0; i < this.getChildCount(); i++) {
    		if (this.getChild(i) instanceof Plot3DViewView) {
    			Plot3DViewView viewView = (Plot3DViewView)this.getChild(i);
    			viewView.changeOrientation();
    		}
    	}
    }

    private void testComplexDraw() {
        // Decides once, on the event thread, whether drawGLContents uses the two-pass alpha path.
        // Without pbuffer support it chooses the simple path and tells the document that a
        // software renderer is in use. With support it needs a bound drawer: at least 4 alpha bits
        // in the chosen capabilities enable the two-pass path. With no drawer yet, the decision is
        // left to a later call.
        if (useComplexDraw == null && SwingUtilities.isEventDispatchThread()) {
            GLProfile profile = GLProfile.get(GLProfile.GL2);
            if (GLDrawableFactory.getFactory(profile).canCreateGLPbuffer(null, profile)) {
                if (drawableContainer != null) {
                    GLCapabilitiesImmutable caps = drawableContainer.getChosenGLCapabilities();
                    if (caps != null && caps.getAlphaBits() >= 4) {
                        useComplexDraw = true;
                    } else {
                        useComplexDraw = false;
                    }
                }
            } else {
                useComplexDraw = false;
                WmiMathDocumentView documentView = getDocumentView();
                if (documentView != null) {
                    documentView.notifyUsing3DSoftwareRenderer();
                }
            }
        }
    }

    /**
     * plot drawing code
     *
     * @param drawable
     */
    private void drawGL(GLDrawable drawable, GL2 gl, Point2D pickPoint, IntBuffer hitRecord){
    	// Used for normal rendering and picking. It passes no explicit viewport, so the long form
    	// aligns the viewport with the top of the surface.
    	drawGL(drawable, gl, pickPoint, hitRecord, null);
    }

    /**
     * Sets GL state, viewport, projection, camera and model transform, then draws the children
     * through drawGLContents. With a pick point it runs in GL selection mode and writes hits into
     * hitRecord; a WmiGL in PostScript mode always renders normally. GL and runtime failures are
     * stored as the error text and class shown by draw(). Pending GL errors are drained at the end
     * in every case.
     */
    private void drawGL(GLDrawable drawable, GL2 gl, Point2D pickPoint, IntBuffer hitRecord, int[] viewport) {
        try {
        	boolean selectMode = pickPoint != null;
        	// A WmiGL in PostScript mode is never used for picking, so selection is switched off
        	// for it.
        	if (selectMode && gl instanceof WmiGL) {
        		selectMode = !(((WmiGL)gl).getIsPostscript());
        	}
            gl.glEnable(GL2.GL_DEPTH_TEST);
            gl.glEnable(GL2.GL_COLOR_MATERIAL);
            gl.glEnable(GL2.GL_BLEND);		// this must occur or blending won't work
            // GL_NORMALIZE keeps lighting normals at unit length, which the glScaled zoom below
            // would otherwise stretch.
            gl.glEnable(GL2.GL_NORMALIZE);	// for scale transform
            
            GLU glu = new GLU();

            if (viewport != null) {
            	gl.glViewport(viewport[0], viewport[1], viewport[2], viewport[3]);
            } else {
            	// GL's window origin is bottom-left, so starting the viewport at surface height
            	// minus canvas height puts the canvas in the top rows of a possibly larger
            	// surface, which after the flipped read-back is the image's top-left. For a
            	// 500-high surface and a 300-high canvas the viewport starts at y 200.
            	gl.glViewport(0, drawable.getSurfaceHeight() - this.getHeight(), this.getWidth(), this.getHeight());
            }
            // Both matrix stacks start from identity on each render; setViewpoint then multiplies
            // the perspective and the camera onto them.
            gl.glMatrixMode(GL2.GL_PROJECTION);
            gl.glLoadIdentity();

            gl.glMatrixMode(GL2.GL_MODELVIEW);
            gl.glLoadIdentity();
            
            
            if (selectMode) {

            	// select into hit record
            	assert hitRecord != null : "Plot3DCanvasView.drawGL():pickPoint is not null but hitRecord is null.";
            	// Resetting the buffer's position and limit lets the same IntBuffer be reused for
            	// each pick.
            	hitRecord.clear();
                gl.glSelectBuffer(HIT_RECORD_STACK_SIZE, hitRecord);
                gl.glRenderMode(GL2.GL_SELECT);
                gl.glMatrixMode(GL2.GL_PROJECTION);
                int[] viewPort = new int[4];
                gl.glGetIntegerv(GL2.GL_VIEWPORT, viewPort, 0);
                // The pick matrix must be on the projection stack before gluPerspective in
                // setViewpoint, so that it narrows the projected image to the pick box. The pick y
                // is flipped into GL window coordinates: with viewport y 200 and height 300, a
                // pick at AWT y 50 becomes 300 + 200 - 50 = 450, which is 50 rows below the top of
                // the canvas area.
                glu.gluPickMatrix(pickPoint.getX(), viewPort[3] + viewPort[1] - pickPoint.getY(), Plot3DCanvasView.PICK_REGION_SIZE, Plot3DCanvasView.PICK_REGION_SIZE, viewPort, 0);
                gl.glMatrixMode(GL2.GL_MODELVIEW);
                
            } else {

                // handles opacity and colour:
                gl.glBlendFunc(GL2.GL_SRC_ALPHA, GL2.GL_ONE_MINUS_SRC_ALPHA);

                gl.glShadeModel(GL2.GL_SMOOTH);   // draws a smooth surface
                if (backgroundColor != null) {
                    gl.glClearColor(backgroundColor.getRed()/255f, backgroundColor.getGreen()/255f, backgroundColor.getBlue()/255f, 1.0f);
                } else {
                    gl.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
                }
                // Lighting comes from the cached light fields, which revertCachedLightSettings and
                // setUserLightSettings can change without a new layout.
                UserLightSettings settings = getUserLightSettings();
                Plot3DCanvasView.setLighting(gl, settings);
            }
            
            gl.glClear(GL2.GL_COLOR_BUFFER_BIT | GL2.GL_DEPTH_BUFFER_BIT);

            // The camera goes on before the model transform, so the translation, the -90 degree
            // turn about z, the rotation and the scale all act in plot space.
            setViewpoint(gl, glu);

            if (translation != null) {
                gl.glMultMatrixf(translation.getFloat(), 0);
            }
            gl.glRotated(-90.0, 0.0, 0.0, 1.0);

            PlotMatrixUtilities.Matrix4 rotMatrix = null;

            // use the rotation of the current animation frame, if it has one
			Plot2DStaticFrameView frame2dview;
		    Matrix3 stillFrameRotMat;
			// When the current animation frame view carries its own rotation, that rotation comes
			// first and the canvas rotation after it. The first matching frame that is a
			// Plot2DStaticFrameView ends the search, even if its rotation is null.
			int currentFrame = findPlotView().getCurrentFrameNumber();
			int num = this.getChildCount();
			for (int i = 0; i < num; i++) {
				WmiView view = this.getChild(i);
				WmiModel viewModel = view.getModel();
				if (viewModel.getTag() == PlotModelTag.PLOT_2D_ANIMATION_FRAME &&
					((Plot2DAnimationFrameModel)viewModel).getFrameNumber() == currentFrame) {
					if (view instanceof Plot2DStaticFrameView) {
						frame2dview = (Plot2DStaticFrameView)view;

						stillFrameRotMat = frame2dview.getRotation();
						if (stillFrameRotMat != null) {
							rotMatrix = new Matrix4(stillFrameRotMat);
						}
						break;
					}
				}
			}

			PlotMatrixUtilities.Matrix4 rtn = new PlotMatrixUtilities.Matrix4();

            if (rotMatrix != null) {

            	// In this branch a missing canvas rotation becomes an identity matrix, which is
            	// kept in the field.
            	if (rotation == null) {
            		rotation = new Matrix4();
            	}

				// The combined matrix is the frame rotation, then the canvas rotation, then any
				// drag rotation, multiplied in that order onto the identity.
				rtn.postMultiply(rotMatrix);

				rtn.postMultiply(rotation);

				if (tempRotation != null) {
					rtn.postMultiply(tempRotation);
				}

			} else {
				// use the default orientation if the rotation has not been set
				if (rotation == null) {
		            rtn.postMultiply(new PlotMatrixUtilities.Matrix4(Plot3DCanvasAttributeSet.DEFAULT_ORIENTATION.clone()));
				} else {
					rtn.postMultiply(rotation);
				}

				if (tempRotation != null) {	// NULL unless the mouse is rotating the plot
					rtn.postMultiply(tempRotation);
				}
			}
            gl.glMultMatrixf(rtn.getFloat(), 0);


            // Called last, glScaled acts first on the vertices, scaling them about the plot origin
            // in plot coordinates.
            gl.glScaled(scale, scale, scale);

            // Only the 3x3 rotation part of the combined matrix is passed on; drawGLContents uses
            // it to place the axes.
            drawGLContents(gl, selectMode, PlotMatrixUtilities.getRotationComponent(rtn));

            gl.glFlush();

            testGLError(gl);

	        // The angles shown to listeners are recomputed from the combined matrix after each
	        // render, including frame and drag rotation, and the update is posted to the event
	        // thread.
	        SwingUtilities.invokeLater(new Runnable() {
	        	public void run() { Plot3DCanvasView.this.updateEulerAngles(rtn); updateContextValues(); }
	        });

        } catch (GLException e) {
        	// Each failure stores a class label and a message, so the next draw shows them instead
        	// of the plot.
        	glExceptionClass = "GLException";
            this.glExceptionMessage = e.getLocalizedMessage();
        } catch (UnsatisfiedLinkError e) {
        	glExceptionClass = "UnsatisfiedLinkError";
            // A missing native library also replaces the second static message with a different
            // resource key.
            glStaticExceptionMessages[1] = "Plot_GL_Install";
            this.glExceptionMessage = e.getLocalizedMessage();
        } catch (RuntimeException e) {	// other errors - we want to see them too!
        	glExceptionClass = e.getClass().getSimpleName();
            this.glExceptionMessage = e.getLocalizedMessage();
        }

        // Drains queued GL errors after the render, printing every one except
        // GL_INVALID_OPERATION. The loop stops early when the first error was GL_INVALID_OPERATION
        // and it is returned again, so it cannot spin on that error.
        int error = gl.glGetError();
        int lastError = error;

        while (error != GL2.GL_NO_ERROR) {
        	if (error != GL2.GL_INVALID_OPERATION) {
        		System.out.println("GL Error found:" + getErrorString(error));
        	}
        	error = gl.glGetError();
            // stop if GL_INVALID_OPERATION keeps being reported
        	if (error == lastError && lastError == GL2.GL_INVALID_OPERATION) {
        		break;
        	}
        }
    }


    /**
     * Draws the child component views.
     * 
     * @param gl
     * @param rot 
     */
    private void drawGLContents(GL2 gl, boolean selectMode, Matrix3 rot) {
        // Sorts the child component views by transparency type and draws them in a fixed order.
        // The first glGetError discards errors left from earlier calls.
        gl.glGetError();
        boolean antialiasingOn = PlotMainView.isAntialiasingOn();
        boolean setStipple=false;

        testComplexDraw();
        // Line stipple and width are pushed as one GL_LINE_BIT group and popped at the very end,
        // so they do not carry into later renders; setStipple records that this extra pop is
        // needed.
        if (lineWidth != -1 || stipplePattern != null) {
            gl.glPushAttrib(GL2.GL_LINE_BIT);
            setStipple = true;
            if (stipplePattern != null) {
                gl.glEnable(GL2.GL_LINE_STIPPLE);
                gl.glLineStipple(stipplePattern.multiplier, stipplePattern.pattern);
            }
            if (lineWidth != -1) {
                gl.glLineWidth(lineWidth);
            }
        }

        // Line and point smoothing need both the two-pass alpha path and the antialiasing setting,
        // and are never used while picking.
        if (!selectMode && antialiasingOn && useComplexDraw!=null && useComplexDraw) {
        	gl.glEnable(GL2.GL_LINE_SMOOTH);
        	gl.glEnable(GL2.GL_POINT_SMOOTH);
        }
        
        if (!selectMode && useComplexDraw!=null && useComplexDraw) {
        	gl.glEnable(GL2.GL_ALPHA_TEST);
		} else {
        	gl.glDisable(GL2.GL_ALPHA_TEST);
        }
        
        int currentFrame = 0;
        PlotMainView plotMainView = (PlotMainView)this.getParentView();
        if (plotMainView != null) {
            currentFrame = plotMainView.getCurrentFrameNumber();
        }

        // Axis placement is recomputed only on normal renders; a pick reuses the placement from
        // the last render.
        if (!selectMode) {
			calculateTickAxes(rot);
        }

        // Buckets filled by one depth-first search per eligible child: static frames, PLOT_3D_VIEW
        // children and the frame matching the current animation frame. Views whose layout is
        // invalid are skipped. SEMITRANSPARENT and OPAQUE views are split again by whether they
        // use the clipping planes.
        ArrayList<Plot3DAxisView> opaqueAxisViews = new ArrayList<Plot3DAxisView>();
		ArrayList<Plot3DComponentView> opaqueClippedViews = new ArrayList<Plot3DComponentView>();
		ArrayList<Plot3DComponentView> semiTranslucentClippedViews = new ArrayList<Plot3DComponentView>();
		ArrayList<Plot3DComponentView> semiTranslucentNoClipViews = new ArrayList<Plot3DComponentView>();
		ArrayList<Plot3DComponentView> opaqueNoClipViews = new ArrayList<Plot3DComponentView>();
		ArrayList<Plot3DComponentView> billboardViews = new ArrayList<Plot3DComponentView>();
        ArrayList<Plot3DComponentView> lineViews = new ArrayList<Plot3DComponentView>();

        WmiViewMatchCondition cond = WmiViewSearcher.matchViewClass(Plot3DComponentView.class);

        for (int i=0; i < this.getChildCount(); i++) {
            WmiView view = this.getChild(i);

            WmiModel viewModel = view.getModel();
           
            if (viewModel != null) {
            	WmiModelTag viewTag = viewModel.getTag();
            	if (viewTag == PlotModelTag.PLOT_2D_STATIC_FRAME ||
            		viewTag == PlotModelTag.PLOT_3D_VIEW ||
            		(viewTag == PlotModelTag.PLOT_2D_ANIMATION_FRAME &&
            				((Plot2DAnimationFrameModel)viewModel).getFrameNumber() == currentFrame)) {

            		// search once for both 3D plots and axes
            		for (WmiView match : WmiViewSearcher.searchDepthFirstForward(view, cond)) {
            			if (match == null || !match.isLayoutValid()) {
            				continue;
            			}
            			Plot3DComponentView component = (Plot3DComponentView)match;
            			Plot3DComponentView.TransparencyType type = component.getTransparencyType();
            			if (type == Plot3DComponentView.TransparencyType.AXIS) {
			                opaqueAxisViews.add((Plot3DAxisView)component);
            			} else if (type == Plot3DComponentView.TransparencyType.BILLBOARD) {
            				billboardViews.add(component);
            			} else if (type == Plot3DComponentView.TransparencyType.LINE) {
            				lineViews.add(component);
            			} else if (type == Plot3DComponentView.TransparencyType.SEMITRANSPARENT) {
            				if (component.useClipping()) {
								semiTranslucentClippedViews.add(component);
            				} else {
								semiTranslucentNoClipViews.add(component);
            				}
                    	} else if (type == Plot3DComponentView.TransparencyType.OPAQUE || type == Plot3DComponentView.TransparencyType.LINE) {
                    		if (component.useClipping()) {
                				opaqueClippedViews.add(component);
                			} else {
                				opaqueNoClipViews.add(component);
                    		}
            			}
            		}
            	}
            }
        }

        // Each component receives the larger of the canvas's width and height as its view size.
        float minViewDim = Math.max(this.width, this.height);

        // Clipping needs extents from layout, and is off when isVMWare3Ddriver reports true.
        boolean clip = this.glExtents != null && !(isVMWare3Ddriver());
		if (clip) {
			double epsilon = 1.001;

			// Each plane (a, b, c, d) keeps the points where a*x + b*y + c*z + d >= 0, with
			// extents read as [xmin, xmax, ymin, ymax, zmin, zmax] times 1.001. clipLow keeps z <=
			// zmax*1.001 and clipHigh keeps z >= zmin*1.001, so zmax 2 gives an upper bound of
			// 2.002. GL takes each plane in the current modelview, so the planes move and rotate
			// with the plot.
			double [] clipLow = {0.0, 0.0, -1.0, this.glExtents[5]*epsilon};
			double [] clipHigh = {0.0, 0.0, 1.0, -this.glExtents[4]*epsilon};
			double [] clipRight = {1.0, 0.0, 0.0, -this.glExtents[0]*epsilon};
			double [] clipLeft = {-1.0, 0.0, 0.0, this.glExtents[1]*epsilon};
			double [] clipBack = {0.0, -1.0, 0.0, this.glExtents[3]*epsilon};
			double [] clipFront = {0.0, 1.0, 0.0, -this.glExtents[2]*epsilon};

			// The planes are only defined here; enableClipping and disableClipping switch them on
			// and off around the views that use clipping.
			gl.glClipPlane(GL2.GL_CLIP_PLANE0, clipLow, 0);
			gl.glClipPlane(GL2.GL_CLIP_PLANE1, clipHigh, 0);
			gl.glClipPlane(GL2.GL_CLIP_PLANE2, clipRight, 0);
			gl.glClipPlane(GL2.GL_CLIP_PLANE3, clipLeft, 0);
			gl.glClipPlane(GL2.GL_CLIP_PLANE4, clipBack, 0);
			gl.glClipPlane(GL2.GL_CLIP_PLANE5, clipFront, 0);
		}

		// Colour-buffer and depth-buffer state, including alpha test, blending and depth mask, is
		// pushed so the matching pop undoes the alpha and depth settings below.
		gl.glPushAttrib(GL2.GL_COLOR_BUFFER_BIT | GL2.GL_DEPTH_BUFFER_BIT );

		// Tick label bounds are reset before the axes draw again.
		for (Plot3DAxisView axis : opaqueAxisViews)
		{
			axis.clearTicklabelBounds();
		}

    	gl.glGetError();

		// Two-pass path. The first pass writes depth for solid fragments (alpha above 0.95 for
		// surfaces, above 0.5 for lines and billboards). The second pass redraws everything with
		// depth writes off, so translucent parts blend over the solid ones whose depth pass one
		// recorded.
		if (!selectMode && useComplexDraw!=null && useComplexDraw) {

			// first pass writes depth, drawing fragments with alpha above the thresholds
        	gl.glDepthMask(true);
				// GL_ALWAYS ignores the reference value, so the axis parts drawn behind the plot
				// are written in full.
				gl.glAlphaFunc(GL2.GL_ALWAYS, .95f);
				
				
				for (Plot3DAxisView view : opaqueAxisViews)
				{
					view.displayBehind(gl);
				}

				gl.glAlphaFunc(GL2.GL_GREATER, .95f);

				if (clip) {
					enableClipping(gl);
				}

				for(Plot3DComponentView comp : opaqueClippedViews)
				{
					comp.display(gl, minViewDim, this.isTransforming);
				}
				gl.glAlphaFunc(GL2.GL_GREATER, .5f);
				for(Plot3DComponentView comp : lineViews)
				{
					comp.display(gl, minViewDim, this.isTransforming);
				}
				
				if (clip) {
					disableClipping(gl);
				}

				gl.glAlphaFunc(GL2.GL_GREATER, .95f);
				for(Plot3DComponentView comp : opaqueNoClipViews)
				{
					comp.display(gl, minViewDim, this.isTransforming);
				}
				gl.glAlphaFunc(GL2.GL_GREATER, .5f);
				for(Plot3DComponentView comp : billboardViews)
				{
					comp.display(gl, minViewDim, this.isTransforming);
				}


				for (Plot3DAxisView axis : opaqueAxisViews)			// draw all axis facets
				{
					axis.display(gl, minViewDim, this.isTransforming);
				}

			// second pass draws everything without writing depth
			gl.glAlphaFunc(GL2.GL_ALWAYS, .95f);
			// With depth writes off, fragments are still tested against the depth from pass one
			// but do not hide each other, so overlapping translucent surfaces all blend in.
			gl.glDepthMask(false);

			if (clip) {
				enableClipping(gl);
			}

			for(Plot3DComponentView comp : opaqueClippedViews)
			{
				comp.display(gl, minViewDim, this.isTransforming);
			}
			for(Plot3DComponentView comp : semiTranslucentClippedViews)
			{
				comp.display(gl, minViewDim, this.isTransforming);
			}
			gl.glAlphaFunc(GL2.GL_ALWAYS, .5f);
			for(Plot3DComponentView comp : lineViews)
			{
				comp.display(gl, minViewDim, this.isTransforming);
			}

			if (clip) {
				disableClipping(gl);
			}

			gl.glAlphaFunc(GL2.GL_ALWAYS, .95f);
			for(Plot3DComponentView comp : opaqueNoClipViews)
			{
				comp.display(gl, minViewDim, this.isTransforming);
			}
			
			for(Plot3DComponentView comp : semiTranslucentNoClipViews)
			{
				comp.display(gl, minViewDim, this.isTransforming);
			}

			gl.glAlphaFunc(GL2.GL_ALWAYS, .5f);
			for(Plot3DComponentView comp : billboardViews)
			{
				comp.display(gl, minViewDim, this.isTransforming);
			}

			for (Plot3DAxisView axis : opaqueAxisViews)			// draw all axis facets
			{
				axis.display(gl, minViewDim, this.isTransforming);
			}
           
			gl.glDepthMask(true);
			
        } else {
        	// Single-pass path, used while picking and when the two-pass path is off. Views are
        	// drawn once with depth writes on; while picking, the axes are not drawn at all, so
        	// they cannot be picked.
        	gl.glAlphaFunc(GL2.GL_ALWAYS, .95f);

			if (!selectMode)
			{
				for (Plot3DComponentView comp : opaqueAxisViews)
				{
					((Plot3DAxisView)comp).displayBehind(gl);
				}
			}
			
			if (clip) {
				enableClipping(gl);
			}

			for(Plot3DComponentView comp : opaqueClippedViews)
			{
				comp.display(gl, minViewDim, this.isTransforming);
			}
			for(Plot3DComponentView comp : semiTranslucentClippedViews)
			{
				comp.display(gl, minViewDim, this.isTransforming);
			}
			
			if (clip) {
				disableClipping(gl);
			}

			gl.glAlphaFunc(GL2.GL_GREATER, .5f);
			for(Plot3DComponentView comp : billboardViews)
			{
				comp.display(gl, minViewDim, this.isTransforming);
			}
			gl.glAlphaFunc(GL2.GL_ALWAYS, .95f);

			for(Plot3DComponentView comp : lineViews)
			{
				comp.display(gl, minViewDim, this.isTransforming);
			}

			for(Plot3DComponentView comp : opaqueNoClipViews)
			{
				comp.display(gl, minViewDim, this.isTransforming);
			}
			
			for(Plot3DComponentView comp : semiTranslucentNoClipViews)
			{
				comp.display(gl, minViewDim, this.isTransforming);
			}

			/*
			 * Draw the axes
			 */
			if (!selectMode)
			{
				for (Plot3DAxisView axis : opaqueAxisViews)
				{
					axis.display(gl, minViewDim, this.isTransforming);
				}
			}
		}

        // Pops the colour and depth state; the extra pop matches the line attributes pushed only
        // when a stipple or width was set.
        gl.glPopAttrib();
        if (setStipple) {
        	gl.glPopAttrib();
        }
    }
    
    /**
     * Switches off the six planes defined in drawGLContents; their equations stay stored while
     * disabled.
     */
    private static void disableClipping(GL2 gl) {
		gl.glDisable(GL2.GL_CLIP_PLANE0);
		gl.glDisable(GL2.GL_CLIP_PLANE1);
		gl.glDisable(GL2.GL_CLIP_PLANE2);
		gl.glDisable(GL2.GL_CLIP_PLANE3);
		gl.glDisable(GL2.GL_CLIP_PLANE4);
		gl.glDisable(GL2.GL_CLIP_PLANE5);
		
	}

	private void enableClipping(GL2 gl) {
		gl.glEnable(GL2.GL_CLIP_PLANE0);
		gl.glEnable(GL2.GL_CLIP_PLANE1);
		gl.glEnable(GL2.GL_CLIP_PLANE2);
		gl.glEnable(GL2.GL_CLIP_PLANE3);
		gl.glEnable(GL2.GL_CLIP_PLANE4);
		gl.glEnable(GL2.GL_CLIP_PLANE5);
	}

   	/**
	 * Release the JOGL resources held. The drawer is freed later on the event thread.
	 */
    public void release()
    {
        // Releases the symbol factory here. Freeing the drawer is posted to the event thread
        // because free asserts it runs there, and fDrawer captures the drawer in case the field
        // changes before then.
        if (symbolFactory != null) {
            symbolFactory.release();
            symbolFactory = null;
        }
        if (this.drawableContainer != null) {
        	final GLDrawableContainer fDrawer = this.drawableContainer;
	        SwingUtilities.invokeLater(new Runnable() {
	        	public void run() { fDrawer.free(Plot3DCanvasView.this); }
	 		});
        }
		super.release();
    }

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.view.plot.PlotCanvasView#getView(int)
	 */
	public PlotViewView getView(int index) {
		// Returns the first PLOT_3D_VIEW child whatever the index, or null when there is none.
		for ( int i=0; i < this.getChildCount(); i++) {
            WmiView view = this.getChild(i);
            if (view.getModel().getTag() == PlotModelTag.PLOT_3D_VIEW)
                return (PlotViewView) view;
        }
		return null;
	}

	public PlotView findObjectForSelection(Point2D pickPoint, float saveOpacity)
	{
		// make sure there is a drawer to render the selection into
		if (this.drawableContainer == null) {
        	// Picking can happen before the first draw, so a drawer is fetched here if none is
        	// bound.
        	this.drawableContainer = GLDrawableContainer.get(this);
        }
     
		IntBuffer hitRecord = Buffers.newDirectIntBuffer(HIT_RECORD_STACK_SIZE);
	
    	int hitN = 0;

    	try {
    		// A NullPointerException during selection leaves the hit count at 0, so no hit is
    		// chosen.
    		hitN = this.drawableContainer.drawSelection(pickPoint, hitRecord);
    	} catch (NullPointerException ignored) {
    	}
    	
        // iterate through the hit records and find the nearest one.
        hitRecord.rewind();
        int choosenName=-1;
        float minZ = 0;
        // Reads four ints per hit: the name count (skipped), the minimum depth, the maximum depth
        // and one name. Depths are unsigned, hence the masks; dividing by 2^31 keeps their order
        // and maps them into [0, 2), so 0x40000000 becomes 0.5. The hit with the smallest minimum
        // depth wins, and with no hits the chosen name stays -1.
        for (int i=0; i < hitN; i++) {
            hitRecord.get();    // number of names
            long z1 = hitRecord.get() & 0xFFFFFFFFL;
            long z2 = hitRecord.get() & 0xFFFFFFFFL;
            float normalizeZ1 = (float)z1/(float)0x80000000L;    // min value for z

            int index = hitRecord.get();
            if (i == 0 || normalizeZ1 < minZ) {
                minZ = normalizeZ1;
                choosenName = index;
            }
        }

        // The identity manager maps the name back to a view and is then reset for the next pick.
        PlotView view = Plot3DSelectionIdentityManager.getInstance().identify(choosenName);
        Plot3DSelectionIdentityManager.getInstance().reset();

        return view;
	}

	/**
	 * Every dimension uses the canvas bounds.
	 */
	public Rectangle2D getPixelRangeBounds( int dim) {
    	return getBounds();
    }

	public boolean hasRolloverView() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public void drawRolloverView( Graphics2D graphics, WmiRenderContext r) {}

	/**
	 * Adds each listener once, then sends the current angles to it and to every other listener.
	 */
	public void addContextValueListener(PlotContextValueListener listener) {
		synchronized(listenerList) {
	        if (!listenerList.contains(listener)) {
	            listenerList.add(listener);
	        }
		}

        // initialize the value
        updateContextValues();
    }

    public void removeContextValueListener(PlotContextValueListener listener) {
        synchronized (listenerList) {
        	if (listenerList.contains(listener)) {
        		listenerList.remove(listener);
        	}
        }
    }

    /**
     * Creates a new factory when release() has dropped the old one.
     */
    public Plot3DSymbolFactory getSymbolFactory()
    {
        if (this.symbolFactory == null) {
            this.symbolFactory = new Plot3DSymbolFactory();
        }
        return this.symbolFactory;
    }
		
	/**
	 * @see com.tallezo.mathdoc.view.plot.PlotCanvasView#onMousePressed(java.awt.event.MouseEvent)
	 */
	public void onMousePressed(MouseEvent event) {}

	/**
	 * @see com.tallezo.mathdoc.view.plot.PlotCanvasView#onMouseDragged(java.awt.event.MouseEvent)
	 */
	public void onMouseDragged(MouseEvent event) {}

	/**
	 * @see com.tallezo.mathdoc.view.plot.PlotCanvasView#onMouseReleased(java.awt.event.MouseEvent)
	 */
	public void onMouseReleased(MouseEvent event)
	{}

	public void onMouseExited(MouseEvent event) {	}

	/**
	 * called when mouse is moved inside a plot
	 */
	public void onMouseMoved(MouseEvent event)
	{
		// Sets the cursor for the current mouse mode, republishes the angles and consumes the
		// event.
		updateCursor();			// set the cursor for the current mouse mode

		updateContextValues();

		event.consume();
	}

	public void onMouseClicked(MouseEvent event) {
	    updateContextValues();
	}

	public void setFocus(boolean hasFocus) {}

	public void firePointProbeEvent(MouseEvent event) {}

	public void scaleCanvasByMouse(Point2D anOffsetFromOrigin, boolean isMouseUp, String actionName) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
        // Vertical drag changes the zoom multiplicatively by factor = 1 - 4*dy/height; horizontal
        // movement is ignored. With height 400, dy -100 gives factor 2 and dy 50 gives 0.5, and
        // the result is capped at 3000.
        scale *= 1 - 4.0*anOffsetFromOrigin.getY()/(height);
    	scale = Math.min(scale, 3000.0);
		changeOrientation();

		// While isTransforming is set, the view repaints from the live scale; only mouse up writes
		// the scale to the model and records a document update.
		isTransforming = true;

		if (this.drawableContainer != null) {
			this.drawableContainer.invalidateCache();
		}

		WmiMathDocumentView docTrackView = this.getDocumentView();

		if (docTrackView != null) {
            // The offset is computed once per drag and reused for every repaint.
            if (absoluteOffset == null) {
                absoluteOffset = WmiViewUtil.getAbsoluteOffset(this);
            }
    		docTrackView.repaint(absoluteOffset.x, absoluteOffset.y, this.width, this.height);
		}

		if (isMouseUp) {
			PlotModel throwModel = (PlotModel) this.getModel();
			throwModel.addAttributeAndPropagate(Plot3DCanvasAttributeSet.SCALING_SIZE_KEY, scale);
	        try {
	            throwModel.getDocument().update("Plot Rotation");
	        } catch (WmiNoUpdateAccessException e) {
	            WmiErrorLog.log(e);
	        }
			isTransforming = false;
	        absoluteOffset = null;
		}
	}

	public void translateCanvasByMouse(Point2D anOffsetFromOrigin, boolean isMouseUp, String actionName) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		// Just apply the difference as a translation
		double delta = MAX_PLOT_WIDTH / Math.min(width, height);
    	// One pixel moves the plot by MAX_PLOT_WIDTH divided by the smaller canvas side, so the
    	// full width spans that side. y is negated because screen y grows downward while plot y
    	// grows upward.
    	Matrix4 mat = PlotMatrixUtilities.translationMatrix(delta*anOffsetFromOrigin.getX(), -delta*anOffsetFromOrigin.getY(), 0.0);

		changeOrientation();

		// The translation matrix is changed under this object's lock.
		synchronized (this) {
			if (this.translation == null) {
				this.translation = new PlotMatrixUtilities.Matrix4();
			}

			this.translation.postMultiply(mat);
		}

		isTransforming = true;

		if (this.drawableContainer != null) {
			this.drawableContainer.invalidateCache();
		}

		WmiMathDocumentView docTrackView = this.getDocumentView();

		if (docTrackView != null) {
            if (absoluteOffset == null) {
                absoluteOffset = WmiViewUtil.getAbsoluteOffset(this);
            }
    		docTrackView.repaint(absoluteOffset.x, absoluteOffset.y, this.width, this.height);
		}

		// On mouse up the vector of the accumulated translation is stored in the model, and a
		// document update is recorded under the given action name.
		if (isMouseUp && this.translation != null) {
			PlotModel throwModel = (PlotModel) this.getModel();
			Vector3 translateVector = PlotMatrixUtilities.getTranslationVector(translation);
			throwModel.addAttributeAndPropagate(Plot3DCanvasAttributeSet.TRANSLATION_KEY, translateVector);
	        try {
	            throwModel.getDocument().update(actionName);
	        } catch (WmiNoUpdateAccessException e) {
	            WmiErrorLog.log(e);
	        }
			isTransforming = false;
	        absoluteOffset = null;
		}
	}

	public void rotateCanvasByMouse(Point2D currentPos, Point2D newPos, boolean isMouseUp, String actionName) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		// Positions are made relative to the canvas centre, with y pointing up, before the move
		// becomes a rotation; the canvas diagonal scales the move, and 4 is the rotation weight.
		Point start = new Point((int) (currentPos.getX() - this.height / 2), (int) (this.width / 2 - currentPos.getY()));
        Point end = new Point((int) (newPos.getX() - this.height / 2), (int) (this.width / 2 - newPos.getY()));
        Matrix4 mat;
       		Point dif = new Point(end.x - start.x, end.y - start.y);

        	// A zero-pixel move adds no rotation, but the repaint and the mouse-up handling still
        	// run.
        	if (dif.x != 0 || dif.y != 0) {
        		Matrix3 mat2 = rotationFromMouseMove(start.x, start.y, -dif.x, dif.y,
        				(float) Math.sqrt(this.width * this.width + this.height * this.height),    // diagonal
        				4.0f);

            mat = new PlotMatrixUtilities.Matrix4(mat2);
        	} else {
        		mat = null;
        	}

			if (mat != null) {
				changeOrientation();
				// Drag rotations accumulate in tempRotation and are drawn after the persisted
				// rotation until mouse up.
				if (tempRotation == null) {
					tempRotation = mat;
				} else {
					tempRotation.postMultiply(mat);
				}
			}


		isTransforming = true;
		if (this.drawableContainer != null) {
			this.drawableContainer.invalidateCache();
		}

		WmiMathDocumentView docTrackView = this.getDocumentView();

		if (docTrackView != null) {
            if (absoluteOffset == null) {
                absoluteOffset = WmiViewUtil.getAbsoluteOffset(this);
            }
    		docTrackView.repaint(absoluteOffset.x, absoluteOffset.y, this.width, this.height);
		}

		if (isMouseUp) {
			// On mouse up the drag rotation is folded into rotation (starting from the default
			// orientation if none is set), its 3x3 part is stored in the model, and the drag
			// rotation is cleared. A click with no movement records nothing.
			if (tempRotation != null) {
				PlotModel plotModel = (PlotModel) this.getModel();
				if (rotation == null) {
					rotation = new PlotMatrixUtilities.Matrix4(Plot3DCanvasAttributeSet.DEFAULT_ORIENTATION.clone());
				}
				rotation.postMultiply(tempRotation);
				tempRotation = null;
				PlotMatrixUtilities.Matrix3 mat2 = PlotMatrixUtilities.getRotationComponent(rotation);
				((AbstractPlotModel)plotModel).addAttributeExplicitly(Plot3DCanvasAttributeSet.ROTATION_KEY, mat2, false);
		        try {
		            plotModel.getDocument().update(actionName);
		        } catch (WmiNoUpdateAccessException e) {
		            WmiErrorLog.log(e);
		        }
			}
			isTransforming = false;
            absoluteOffset = null;
		}
	}

	/**
	 * Returns the rotation for a mouse move of (mx, my) starting at (bx, by), measured from the
	 * centre of a view with the given diagonal. popWeight scales the rotation angle.
	 */
	public static Matrix3 rotationFromMouseMove( int bx, int by, int mx, int my, float diag, float popWeight ) {
        // No movement gives the identity. Otherwise theta is the start point's angle and psi the
        // move's direction relative to it, both in [0, 2pi), and phi grows with the start point's
        // distance from the centre. Together they give the rotation axis; the angle is popWeight
        // times the move length divided by the diagonal. Example: start (0,0), move (10,0),
        // diagonal 500, weight 4 gives theta 0, psi 0, phi 0, axis (-1, 0, 0) and angle 4*10/500 =
        // 0.08.
        if (mx == 0 && my == 0) {
            return new Matrix3();
        } else {
            float theta = (float) Math.atan2((double) by, (double) bx);	// range (-pi,pi]
			if (theta < 0) {
				theta += 2 * Math.PI;	// put the value in range [0,2pi)
			}

            float psi = (float) -Math.atan2((double) my, (double) mx) - theta;
            if (psi < 0) {
				psi += 2 * Math.PI;
			}

            float phi = (float) Math.asin(Math.sqrt(bx * bx + by * by) / diag);
            // For a start point further out than the diagonal, asin gets a ratio above 1 and
            // returns NaN, and phi 1 is used instead.
            if (Float.isNaN(phi) || Float.isInfinite(phi)) {
				phi = 1;
			}

            double lookAtX = -1 * Math.cos(phi) * Math.cos(psi + theta);
            double lookAtY = -1 * Math.cos(phi) * Math.sin(psi + theta);
            double lookAtZ = Math.sin(phi) * Math.sin(psi);
            double dist = Math.sqrt(my * my + mx * mx);
            double realTheta = popWeight * dist / diag;

            return PlotMatrixUtilities.rotationMatrix((float) lookAtX, (float) lookAtY, (float) lookAtZ, realTheta);
        }
    }


	public G2DDrawingContainerView findEditableTextView(Point point) {

        // Searches in two stages: first the direct Plot3DTextView children of the visible frames
        // whose bounds contain the point, then the tick labels inside each axis of the first view
        // child. The point is copied, so shifting it into an axis's coordinates and back leaves
        // the caller's point unchanged.
        G2DDrawingContainerView result = null;
        Point adjustedPoint = (Point)point.clone();

        /* Probe frames. If we find a Plot3DTextView containing the point
           whose child is a G2DDrawingContainerView, return that child */
        for (int i=0; i<this.getChildCount(); i++) {
        	WmiView view = this.getChild(i);

        	if (view.getModel() != null) {
        		if (view.getModel().getTag() == PlotModelTag.PLOT_2D_STATIC_FRAME ||
        			(view.getModel().getTag() == PlotModelTag.PLOT_2D_ANIMATION_FRAME &&
        				((Plot2DAnimationFrameModel)view.getModel()).getFrameNumber() ==
        					findPlotView().getCurrentFrameNumber())) {

        			WmiCompositeView compositeView = (WmiCompositeView)view;

	        		for (int j=0; j<((WmiCompositeView)view).getChildCount(); j++) {

	        			WmiView childView = compositeView.getChild(j);
	                    if (childView instanceof Plot3DTextView) {
	                    	Plot3DTextView textView = (Plot3DTextView)childView;
	                    	if (textView.getChildCount() > 0) {
	                    		// only one child
	                    		WmiView possibleActive = textView.getChild(0);
	                    		if (textView.getBounds().contains(adjustedPoint) &&
	                    			possibleActive instanceof G2DDrawingContainerView) {
	                    			result = (G2DDrawingContainerView)possibleActive;
	                    			break;
	                    		}
	                    	}
	                    }
	        		}
        		}
        	}
        }

        if (result == null) {
	        // possible that editable was from axis tick label
	        Plot3DViewView viewView = (Plot3DViewView)getView(0);
            // A PLOT_3D_VIEW child must exist here, since its children are walked without a null
            // check.
            for (int i=0; i<viewView.getChildCount(); i++) {
            	WmiView view = viewView.getChild(i);
            	if (view.getModel() != null) {
            		if (view.getModel() instanceof Plot3DAxisModel) {
            			Plot3DAxisView axisView = (Plot3DAxisView)view;
                    	// Axis children use the axis view's coordinates, so the point is shifted
                    	// in before the test and shifted back afterwards, also after a match ends
                    	// the inner loop.
                    	adjustedPoint.translate(-axisView.getHorizontalOffset(), -axisView.getVerticalOffset());
	                	for (int j=0; j<axisView.getChildCount(); j++) {
	                		view = axisView.getChild(j);
	                		if (((WmiPositionedView)view).getBounds().contains(adjustedPoint) &&
		            			view instanceof G2DDrawingContainerView) {
	                			result = (G2DDrawingContainerView)view;
	                			break;
	                		}
	            		}
                    	adjustedPoint.translate(axisView.getHorizontalOffset(), axisView.getVerticalOffset());
            		}
            	}
            }
        }
        return result;
    }

	public boolean updateCursor() {
        boolean result = false;
		PlotMainView plotView = findPlotView();
		if(plotView != null) {
	        // Returns true only when the plot's mouse mode maps to a cursor.
	        Cursor cursor = Plot2DTransformCommand.getCursor(((PlotMainModel) plotView.getModel()).getMouseMode());
	        if (cursor != null) {
	            setCursor(cursor);
	            result = true;
	        }
		}
		return result;
	}

    public static void testGLError( GL2 gl) {
        // Checks for pending GL errors and throws a GLException naming the first one, unless it is
        // GL_INVALID_OPERATION, which is drained but not reported. The remaining errors are read
        // until GL_NO_ERROR, stopping early when the first error was GL_INVALID_OPERATION and it
        // is returned again.
        int error = gl.glGetError();
        if (error != GL2.GL_NO_ERROR) {
        	int lastError = error;
        	String message = null;
        	if (error != GL2.GL_INVALID_OPERATION) {
				message = "GL Error detected: " + getErrorString(error);
			}

            while (error != GL2.GL_NO_ERROR) {
            	error = gl.glGetError();
                // stop if GL_INVALID_OPERATION keeps being reported
                if (error == lastError && lastError == GL2.GL_INVALID_OPERATION) {
                	break;
                }
            }
            
           if (message != null) {
        	   throw new GLException(message);
           }
        }
    }

    /**
     * 
     * @param error the GL error value
     * @return a string repressentation of the Error
     */
    private static String getErrorString(int error) {
    	GLU glu = new GLU();
    	return glu.gluErrorString(error);
    }
    
    /**
     * Compute the viewing distance for a projection value between 0 and 1.
     *
     * @param proj
     * @return
     */
    public static double computeViewingDistance(double proj) {
        // Piecewise linear map from projection value to eye distance, continuous at both joins. 0
        // gives 20, 0.5 gives 40, 0.75 gives 50 from both pieces, 0.99 gives 1000 from both, and 1
        // gives about 4333. Combined with the field-of-view formula in layoutView, a larger
        // distance narrows the angle and flattens the perspective.
        double viewPoint = 0.0;
        if (proj < 0.75) {
            viewPoint = 20 + 40 * proj;
        } else if (proj < 0.99) {
            viewPoint = -2918.75 + 3958.333333 * proj;
        } else {
            viewPoint = -3.29 * Math.pow(10, 5) + 3.333333333 * Math.pow(10, 5) * proj;

        }
        return viewPoint;
    }

    /**
     * Return true if this view is definitely in the visible or partially visible 
     * region of the document window.
     **/
    public boolean inVisibleRegion() {
    	// Returns false when the document view is missing or hidden, when its root component is
    	// hidden, or when the root is a minimized Frame. Otherwise it compares the canvas's
    	// absolute rectangle with the document's visible region and returns true if they overlap
    	// or touch.
    	WmiMathDocumentView docTrackView = this.getDocumentView();
    	if (docTrackView == null) {
    		return false;
    	}
    
    	if (!docTrackView.isVisible()) {
    		return false;
    	}
    	Component parent = docTrackView;
    	while (parent.getParent() != null) {
    		parent = parent.getParent();
    	}
    	if (!parent.isVisible()) {
    		return false;
    	}
    	if (parent instanceof Frame) {
    		// not visible while the frame is minimized
    		if  ((((Frame)parent).getExtendedState() & Frame.ICONIFIED) != 0) {
    			return false;
    		}
    	}
    	
		Point point = WmiViewUtil.getAbsoluteOffset(this);
		Rectangle visibleRegion = docTrackView.getVisibleRegion();
		if (point.y > visibleRegion.getMaxY()) {
			return false;
		}
		if (point.y + this.height < visibleRegion.getMinY()) {
			return false;
		}
		if (point.x + this.width < visibleRegion.getMinX()) {
			return false;
		}
		if (point.x > visibleRegion.getMaxX()) {
			return false;
		}
		return true;
	}


	/**
     * Clears the view's internal image cache so that it will be redrawn.
     * This method alone will not cause the view to be redrawn.
     */
    public void invalidateCache() {
        if (drawableContainer != null) {
            drawableContainer.invalidateCache();
        }
    }


    /**
     * Force immeadiate repaint of plot
     */
    public void forceImmediateRepaint()
    {
        // Requests a repaint of the canvas's area and drops the cached image. Swing queues the
        // repaint, so the image is already cleared when painting happens.
        super.forceRepaint();

        WmiMathDocumentView docTrackView = this.getDocumentView();
        if (docTrackView != null) {
            Point absoluteOffset = WmiViewUtil.getAbsoluteOffset(this);
            // repaint the area that is occupied by the plot.
            docTrackView.repaint(absoluteOffset.x, absoluteOffset.y, this.width, this.height);
        }
        this.invalidateCache();
    }
    
    /**
     * Plain holder for the lighting used by setLighting; a null colour turns that part of the
     * lighting off.
     */
    public static class UserLightSettings {
        public Color ambientColour = null;
        public Color lightColour = null;
        public Matrix3 lightRotation = null;
    }

    public static void setLighting(GL2 gl, UserLightSettings settings) {
        // With neither colour set, lighting is disabled. Otherwise LIGHT0 becomes a directional
        // light (w = 0) along (0,1,0) rotated by lightRotation, with the light colour as diffuse
        // and specular. The ambient colour sets the global ambient term, or black if absent, and
        // two-sided lighting also lights back faces.
        if (settings.lightColour == null && settings.ambientColour == null) {
            gl.glDisable(GL2.GL_LIGHTING);
        } else {
            gl.glEnable(GL2.GL_LIGHTING);
            if (settings.lightColour != null) {
                float[] lightColor = new float[4];
                settings.lightColour.getColorComponents(lightColor);

                // Set light -> object
                PlotMatrixUtilities.Vector3 vec = new PlotMatrixUtilities.Vector3( 0, 1, 0);
                // lightRotation must be set whenever lightColour is. drawGL calls this while the
                // modelview is still the identity, so the light direction is fixed relative to the
                // viewer and does not turn with the plot.
                vec.preMultiply(settings.lightRotation);

                float[] zAxis = new float[4];
                zAxis[0] = vec.value(0);
                zAxis[1] = vec.value(1);
                zAxis[2] = vec.value(2);
                zAxis[3] = 0.0f;

                // infinitely away light
                gl.glEnable(GL2.GL_LIGHT0);
                gl.glLightfv(GL2.GL_LIGHT0, GL2.GL_POSITION, zAxis, 0);
                gl.glLightfv(GL2.GL_LIGHT0, GL2.GL_DIFFUSE,  lightColor, 0);
                gl.glLightfv(GL2.GL_LIGHT0, GL2.GL_SPECULAR, lightColor, 0);
            } else {
            	gl.glDisable(GL2.GL_LIGHT0);
            }
            if (settings.ambientColour == null) {
                gl.glLightModelfv(GL2.GL_LIGHT_MODEL_AMBIENT, new float[] {0, 0, 0 }, 0);
            } else {
                gl.glLightModelfv(GL2.GL_LIGHT_MODEL_AMBIENT,
                                  new float[] {(float)(settings.ambientColour.getRed()/255.0),
                                               (float)(settings.ambientColour.getGreen()/255.0),
                                               (float)(settings.ambientColour.getBlue()/255.0),
                                               (float)1.0 },
                                  0);
            }
            gl.glLightModeli(GL2.GL_LIGHT_MODEL_TWO_SIDE, GL2.GL_TRUE);
        }
    }

    public static void setTryHardwareAcceleration(boolean tryHardwareAcceleration) {
        // Changing the setting clears the cached probe and releases every pooled drawer, so each
        // canvas creates a new drawer on its next draw; setting the same value does nothing.
        if (tryHardwareAcceleration != Plot3DCanvasView.tryHardwareAcceleration) {
            Plot3DCanvasView.tryHardwareAcceleration = tryHardwareAcceleration;
            accelerationEnabled = null;
            for (GLDrawableContainer container : GLDrawableContainer.instanceList) {
                if (container != null) {
                    container.release();
                }
            }
        }
    }

	public UserLightSettings getUserLightSettings() {
        // Returns a new holder filled from the cached light fields; the colour and matrix objects
        // are shared with this view, not copied.
        UserLightSettings settings = new UserLightSettings();
        settings.ambientColour = ambientColour;
        settings.lightColour = lightColour;
        settings.lightRotation = lightRotationMatrix;
		return settings;
	}
	public void setUserLightSettings(UserLightSettings settings) {
        // Applies the settings only to the cached fields, not to the model, and repaints;
        // revertCachedLightSettings restores the model's values.
        ambientColour = settings.ambientColour;
        lightColour = settings.lightColour;
        lightRotationMatrix = settings.lightRotation;
        invalidateCache();
		forceImmediateRepaint();
	}

    private Color ambientColour = null;
	private Color lightColour = null;
	private Matrix3 lightRotationMatrix = null;

	public void revertCachedLightSettings() {
        // Rereads the light settings from the model under a read lock and repaints. It does
        // nothing when the model is missing or the lock is refused.
        WmiModel model = getModel();
        if (model != null && WmiModelLock.readLock(model, true)) {
            try {
		        updateCachedLightSettings((Plot3DCanvasAttributeSet)model.getAttributesForRead());
	            invalidateCache();
	            forceImmediateRepaint();
			} catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			} finally {
            	WmiModelLock.readUnlock(model);
            }
        }
	}

	private void updateCachedLightSettings(Plot3DCanvasAttributeSet attrs) {
	    // Maps the light model attribute to cached colours and a direction. -1 reads user colours
	    // and a direction from theta and phi angles given in degrees, 0 turns lighting off, and 1
	    // to 4 are fixed setups with grey ambient and white light along different rotations of the
	    // base direction. Any other value keeps the previous cache.
	    int lightModel = Plot3DCanvasAttributeSet.LIGHTMODEL_KEY.getIntValue(attrs);
        switch(lightModel) {
        case -1:
            // user defined light
			ambientColour = (Color)attrs.getAttribute(Plot3DCanvasAttributeSet.AMBIENTCOLOUR_KEY);
			lightColour = (Color)attrs.getAttribute(Plot3DCanvasAttributeSet.LIGHTCOLOUR_KEY);
			// In the user case a null light colour leaves the previous direction in place.
			if (lightColour != null) {
				double theta = Plot3DCanvasAttributeSet.LIGHTLOCATIONTHETA_KEY.getDoubleValue(attrs);
	            double phi = Plot3DCanvasAttributeSet.LIGHTLOCATION_PHI_KEY.getDoubleValue(attrs);

	            // convert to radians
				theta = Math.toRadians(theta);
				phi = Math.toRadians(phi);

				lightRotationMatrix = PlotMatrixUtilities.thetaPhiMatrixY(theta, phi);
			}
			break;
        case 0:
            // no lighting
            ambientColour = null;
            lightColour = null;
            lightRotationMatrix = new Matrix3();
            break;
        case 1:
            ambientColour = new Color(0.5f, 0.5f, 0.5f);
            lightColour = Color.WHITE;
            lightRotationMatrix = PlotMatrixUtilities.rotationXMatrix(-Math.PI / 2.0);
            break;
        case 2:
            ambientColour = new Color(0.5f, 0.5f, 0.5f);
            lightColour = Color.WHITE;
            lightRotationMatrix = new Matrix3();
            break;
        case 3:
            ambientColour = new Color(0.5f, 0.5f, 0.5f);
            lightColour = Color.WHITE;
            lightRotationMatrix = PlotMatrixUtilities.rotationZMatrix(-Math.PI / 4.0);
            break;
        case 4:
	        ambientColour = new Color(0.5f, 0.5f, 0.5f);
	        lightColour = Color.WHITE;
	        lightRotationMatrix = PlotMatrixUtilities.rotationXMatrix(-Math.PI / 4.0);
	        lightRotationMatrix.postMultiply(PlotMatrixUtilities.rotationZMatrix(-Math.PI / 4.0));
			break;
        default:
			break;
        }
	}

    private void setViewpoint(GL2 gl, GLU glu) {
    	// Uses the current animation frame's viewpoint when that frame sets one; the matching
    	// child must be a Plot2DStaticFrameView. Otherwise the eye sits on the z axis at
    	// viewPoint, looking at the origin with y up. scale is passed as the far-plane factor, so
    	// zooming in pushes the far plane out.
    	PlotMainView plotMainView = this.findPlotView();
    	if (plotMainView != null) {
            float ar = (float)(this.width) / (float)(this.height);
            boolean found = false;
            int plotFrameCount = plotMainView.getFrameCount();

            PlotCanvasView canvas = plotMainView.getPlotCanvas();
    		if (canvas != null) {
    			// use the viewpoint of the current animation frame, if it sets one
    			for(int i=0; i < canvas.getChildCount(); i++) {
    				WmiView view = canvas.getChild(i);
    				WmiModel model = view.getModel();
    				if (model != null &&
    					(model.getTag() == PlotModelTag.PLOT_2D_ANIMATION_FRAME &&
    						((Plot2DAnimationFrameModel)model).getFrameNumber() == plotMainView.getCurrentFrameNumber())) {
                        found = ((Plot2DStaticFrameView)view).setViewpoint(gl, glu, ar, fieldOfView, plotFrameCount);
    					break;
    				}
    			}
    		}
    		if (!found) {
    			setViewpoint(gl, glu,
    					new Vector3(0, 0, viewPoint),
    					new Vector3(0, 0, 0),
    					new Vector3(0, 1, 0),
    					ar,
    					fieldOfView,
    					scale);
    		}
    	}

    }

    public static boolean setViewpoint(GL2 gl, GLU glu, Vector3 from, Vector3 to, Vector3 upAxis, float ar, float fov) {
        // Uses a far-plane factor of 5.
        return setViewpoint(gl, glu, from, to, upAxis, ar, fov, 5.0);
    }

    /**
     * Sets the camera position and the perspective projection.
     * @param far scales the distance of the far clipping plane
     */
    public static boolean setViewpoint(GL2 gl, GLU glu, Vector3 from, Vector3 to, Vector3 upAxis, float ar, float fov, double far) {
    	// Returns false and leaves GL untouched when from is null. A null target means the origin,
    	// and a null up vector means +x. The near plane is the eye's distance from the origin
    	// minus 100, but at least 0.1; the far plane is that distance plus 20 times far. With the
    	// eye at (0, 0, 50) and far 1, near is 0.1 and far is 70.
    	boolean isValid = false;
    	if (from != null) {
        	float[] lookFrom = from.getFloat();
        	float[] lookTo;
        	if (to == null) {
        		lookTo = new float[]{0.0f,0,0};
        	} else {
        	   lookTo = to.getFloat();
        	}
        	float[] lookUp;
        	if (upAxis == null) {
        		lookUp = new float[]{1.0f,0,0};
        	} else {
        		lookUp = upAxis.getFloat();
        	}

           // The camera is multiplied onto the modelview and the perspective onto the projection
           // stack, on top of whatever is there, such as a pick matrix; the modelview is left as
           // the current mode for the caller.
           gl.glMatrixMode(GL2.GL_MODELVIEW);
           glu.gluLookAt(lookFrom[0], lookFrom[1], lookFrom[2], lookTo[0], lookTo[1], lookTo[2], lookUp[0], lookUp[1], lookUp[2]);

           gl.glMatrixMode(GL2.GL_PROJECTION);
           double dist2 = Math.sqrt(lookFrom[0]*lookFrom[0] + lookFrom[1]*lookFrom[1] + lookFrom[2]*lookFrom[2]);
           glu.gluPerspective(fov, ar, Math.max(dist2 - 100.0, 0.1), dist2 + 20*far);
           gl.glMatrixMode(GL2.GL_MODELVIEW);
           isValid = true;
    	}
    	return isValid;
	}

    /**
     * Axis placement from the last normal render, or the model's override.
     */
    public AxisLocations getXAxisLocation()
    {
        return xAxisLocation;
    }

    public AxisLocations getYAxisLocation()
    {
        return yAxisLocation;
    }

    public AxisLocations getZAxisLocation()
    {
        return zAxisLocation;
    }

   /**
	 * Restores the default rotation, translation and scale and stores them in the model.
	 */
	public void restoreDefaults() throws WmiNoWriteAccessException
	{
		// Resets the local fields and stores the default rotation, unit scale and zero translation
		// in the model. No document update is recorded here; write access and the update are left
		// to the caller.
		rotation = new PlotMatrixUtilities.Matrix4(Plot3DCanvasAttributeSet.DEFAULT_ORIENTATION.clone());
        translation = new PlotMatrixUtilities.Matrix4();
        scale = 1;

		AbstractPlotModel model = (AbstractPlotModel)this.getModel();
        Matrix3 rotationComponent = PlotMatrixUtilities.getRotationComponent(this.rotation);
        Vector3 translationVector = PlotMatrixUtilities.getTranslationVector(this.translation);
        model.addAttributeAndPropagate(Plot3DCanvasAttributeSet.ROTATION_KEY, rotationComponent);
        model.addAttributeAndPropagate(Plot3DCanvasAttributeSet.SCALING_SIZE_KEY, scale);
        model.addAttributeAndPropagate(Plot3DCanvasAttributeSet.TRANSLATION_KEY, translationVector);
	}

	public void zoomCanvas(Point point, boolean zoomIn) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		// Without a real point, zooming uses fixed vertical offsets that scaleCanvasByMouse turns
		// into a factor of 2 for zoom in (-height/4) and 0.5 for zoom out (height/8); height 400
		// gives offsets -100 and 50. The zoom is committed at once as a finished gesture.
		Point offset = point;
		if (UNCHANGED_POINT.equals(point)) {
			// no point given, zoom by a fixed step
			if (zoomIn) {
				offset = new Point(0, -height / 4);
			} else {
				offset = new Point(0, height / 8);
			}
		}
		scaleCanvasByMouse(offset, true, "Zoom");
	}

	/**
	 * A 3D canvas never uses rubber-band zoom, whatever the mouse mode.
	 */
	public boolean isRubberBandZoom(PlotMainModel.MouseMode mode) {
		return false;
	}
}
