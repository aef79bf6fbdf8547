/*
 * Lays out a plot frame's child primitive views and paints them in layers, and supplies the camera
 * for rendering inside a 3D canvas. layoutView reads the frame attributes and records the frame
 * number and rotation for animation frames. When the enclosing canvas is a 3D canvas, it converts
 * the camera vectors through updateCamera and reads the projection. drawChildren walks the
 * drawOrder list that layout builds. setViewpoint depends on that layout state, and for a named
 * standard animation it replaces the camera with positions computed from the frame number.
 */
package com.tallezo.mathdoc.view.plot;

import com.jogamp.opengl.GL2;
import com.jogamp.opengl.glu.GLU;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.plot.Plot2DAnimationFrameModel;
import com.tallezo.mathdoc.model.plot.Plot3DCanvasAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotFrameAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.plot.PlotMatrixUtilities.Matrix3;
import com.tallezo.mathdoc.view.plot.PlotMatrixUtilities.Vector3;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;

public class Plot2DStaticFrameView extends AbstractPlotContainerView {
  /**
   * Turns a point a quarter turn in place in its first two coordinates, leaving the third alone:
   * (x, y, z) becomes (y, -x, z), so (1, 2, 3) becomes (2, -1, 3).
   */
  private static void modelLocationTransform(float[] location) {
    float x = location[0];
    location[0] = location[1];
    location[1] = -x;
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  private ArrayList<WmiView> drawOrder;
  private PlotGraphicsState renderState;
  private Vector3 cameraLocation;
  private Vector3 cameraLookat;
  private Vector3 cameraUpvector;
  private String animationName;
  /**
   * Stays -1 until layout sees an animation frame model; setViewpoint uses a standard animation
   * only when this is zero or more.
   */
  private int frameNumber;

  /**
   * Taken from the 3D canvas attributes during layout and turned into a viewing distance in
   * setViewpoint.
   */
  double projection;
  private Matrix3 rotation;

  public Plot2DStaticFrameView(WmiModel model, WmiMathDocumentView view) {
    super(model, view);
    drawOrder = new ArrayList<WmiView>();
    renderState = null;
    cameraLocation = null;
    cameraLookat = null;
    cameraUpvector = null;
    animationName = null;
    frameNumber = -1;
    projection = 0.0;
    rotation = null;
    renderState = new PlotGraphicsState();
  }

  /**
   * Unlike the other constructor, this leaves projection and rotation at their field defaults of
   * 0.0 and null.
   */
  public Plot2DStaticFrameView(WmiModel model, WmiMathDocumentView view,
      WmiCompositeView parent) {
    super(model, view, parent);
    drawOrder = new ArrayList<WmiView>();
    renderState = null;
    cameraLocation = null;
    cameraLookat = null;
    cameraUpvector = null;
    animationName = null;
    frameNumber = -1;
    renderState = new PlotGraphicsState();
  }

  /**
   * Acts only when the canvas's first subview is a Plot3DViewView; otherwise the camera fields
   * keep their earlier values, though animationName is always refreshed. Each present attribute
   * vector is converted into view coordinates with convertOnePoint and then given the quarter
   * turn, and each absent one clears its field.
   */
  private void updateCamera(PlotFrameAttributeSet atts,
      Plot3DCanvasView pcv)
      throws WmiNoReadAccessException {
    PlotViewView subview = pcv.getView(0);

    animationName = PlotFrameAttributeSet.ANIMATION_NAME_KEY
        .getStringValue(atts);
    if (subview instanceof Plot3DViewView) {
      Plot3DViewView pvv = ((Plot3DViewView)subview);
      if (atts.getLocation() != null) {
        double[] model_coords = new double[3];
        Vector3 anumber = atts.getLocation();
        model_coords[0] = anumber.value(0);
        model_coords[1] = anumber.value(1);
        model_coords[2] = anumber.value(2);
        float[] vector3 = new float[3];
        pvv.convertOnePoint(model_coords, vector3);
        Plot2DStaticFrameView.modelLocationTransform(vector3);
        cameraLocation = new Vector3(vector3);
      } else {
        cameraLocation = null;
      }

      if (atts.getLookat() != null) {
        double[] model_coords = new double[3];
        Vector3 anumber = atts.getLookat();
        model_coords[0] = anumber.value(0);
        model_coords[1] = anumber.value(1);
        model_coords[2] = anumber.value(2);
        float[] vector3 = new float[3];
        pvv.convertOnePoint(model_coords, vector3);
        Plot2DStaticFrameView.modelLocationTransform(vector3);
        cameraLookat = new Vector3(vector3);
      } else {
        cameraLookat = null;
      }
      if (atts.getUpvector() != null) {
        double[] model_coords = new double[3];
        Vector3 anumber = atts.getUpvector();
        model_coords[0] = anumber.value(0);
        model_coords[1] = anumber.value(1);
        model_coords[2] = anumber.value(2);
        float[] vector3 = new float[3];
        pvv.convertOnePoint(model_coords, vector3);
        Plot2DStaticFrameView.modelLocationTransform(vector3);
        // The upvector is converted like a point, but the upvector given to
        // gluLookAt is relative to 0, not to the location.  So get 
        // the transformed 0,0,0 point and subtract it from the upvector.
        cameraUpvector = new Vector3(vector3);
        // Reuses both arrays so the origin goes through the same conversion and quarter turn as
        // the up vector point.
        Arrays.fill(model_coords, 0.0);
        pvv.convertOnePoint(model_coords, vector3);
        Plot2DStaticFrameView.modelLocationTransform(vector3);
        
        
        cameraUpvector.subtract(new Vector3(vector3));
      } else {
        cameraUpvector = null;
      }
    }
  }


  public Matrix3 getRotation()
  {
    return rotation;
  }
  
  @SuppressWarnings("unchecked")
  public void layoutView()
      throws WmiNoReadAccessException {
    // Layout work runs only while the layout is invalid, and markValid(1) at the end stops it from
    // repeating.
    if (!isLayoutValid()) {
      WmiModel model = getModel();
      int i;
      @SuppressWarnings("rawtypes")
      ArrayList polygons = new ArrayList();
      @SuppressWarnings("rawtypes")
      ArrayList text = new ArrayList();
      @SuppressWarnings("rawtypes")
      ArrayList otherPrimitives = new ArrayList();
      
      PlotFrameAttributeSet atts = (PlotFrameAttributeSet)model
          .getAttributesForRead();
      renderState.setupState(atts);
      
      // Only animation frames set frameNumber and rotation; for other models they keep their
      // previous values.
      if (model.getTag() == PlotModelTag.PLOT_2D_ANIMATION_FRAME) {
        Plot2DAnimationFrameModel frameModel = (Plot2DAnimationFrameModel)model;
        frameNumber = frameModel.getFrameNumber();
        rotation = atts.getRotation();
      }
      
      PlotCanvasView pcv = this.findCanvasView();

      if (pcv instanceof Plot3DCanvasView) {
        updateCamera(atts, (Plot3DCanvasView)pcv);
        projection = Plot3DCanvasAttributeSet.PROJECTION_KEY
            .getDoubleValue(pcv.getModel().getAttributesForRead());
      }

      drawOrder.clear();
      // Each child is sized to this frame and invalidated so that super.layoutView lays it out
      // again.
      for (i = 0; i < length; i++) {
        PlotModelTag childTag;
        WmiView newChild = getChild(i);
        if (newChild instanceof WmiPositionedView) {
          ((WmiPositionedView)newChild).setWidth(width);
          ((WmiPositionedView)newChild).setHeight(height);
        }
        newChild.invalidate(1);
        childTag = (PlotModelTag)newChild.getModel().getTag();
        if (childTag == PlotModelTag.PLOT_2D_POLYGONS) {
          // Inserting at the front reverses the polygon children, so children P1, P2 are painted
          // P2 then P1.
          polygons.add(0, newChild);
        } else if (childTag == PlotModelTag.PLOT_2D_TEXT) {
          text.add(newChild);
        } else {
          otherPrimitives.add(newChild);
        }
      }
      // Draw polygons first, then the other primitives, then text on top
      drawOrder.addAll(polygons);
      drawOrder.addAll(otherPrimitives);
      drawOrder.addAll(text);
      
      // Runs after drawOrder is built; drawChildren relies on that list.
      super.layoutView();

      markValid(1);
    }
  }
  

  protected void drawChildren(Graphics graphics, WmiRenderContext renderContext,
      Rectangle dirtyRegion) {
    // The render context is advanced once per entry, including null entries.
    for (int i = 0; i < drawOrder.size(); i++) {
      WmiPositionedView aView = (WmiPositionedView)drawOrder.get(i);

      if (aView != null) {
        aView.draw(graphics, renderContext, dirtyRegion);
      }
      renderContext.next();

    }
  }

  public boolean setViewpoint(GL2 gl, GLU glu, float width, float height,
      int nframes) {
    // A standard animation overwrites the camera fields, so the vectors converted during layout
    // are lost until the next layout.
    if (animationName != null && frameNumber >= 0) {
      double viewingDistance = Plot3DCanvasView
          .computeViewingDistance(projection);
      cameraLocation = Plot2DStaticFrameView.locationFromStandardAnimation(
          animationName, frameNumber, viewingDistance, nframes);
      cameraLookat = Plot2DStaticFrameView.lookatFromStandardAnimation(
          animationName, frameNumber, viewingDistance, nframes);
      cameraUpvector = Plot2DStaticFrameView.upvectorFromStandardAnimation(
          animationName, frameNumber, viewingDistance, nframes);
    }
    return Plot3DCanvasView.setViewpoint(gl, glu, cameraLocation, cameraLookat,
        cameraUpvector, width, height);
  }

  /**
   * The frame number is mapped to an angle, with frame 1 at zero and frame nstep at a full turn;
   * the half-circle names use half that angle. With nstep 5 and frame 3, denom is 4 and theta is
   * 2π·2/4 = π, so circleleft gives (-d·sin π, 0, d·cos π), about (0, 0, -d). The denominator is
   * clamped to 1 so that nstep values of 1 or less do not divide by zero. Unknown names throw.
   */
  public static Vector3 locationFromStandardAnimation(String name, int nframe,
      double viewingDistance, int nstep) {
    double theta;
    int denom = nstep - 1;
    if (denom < 1) {
      denom = 1;
    }
    theta = 2 * Math.PI * (double)(nframe - 1) / denom;
    if ("circleleft".equals(name)) {
      return new Vector3(-viewingDistance * Math.sin(theta), 0.0, viewingDistance * Math.cos(theta));
    } else if ("circleright".equals(name)) {
      return new Vector3(viewingDistance * Math.sin(theta), 0.0, viewingDistance * Math.cos(theta));
    } else if ("halfcircleleft".equals(name)) {
      return new Vector3(-viewingDistance * Math.sin(theta/2), 0.0, viewingDistance * Math.cos(theta/2));
    } else if ("halfcircleright".equals(name)) {
      return new Vector3(viewingDistance * Math.sin(theta/2), 0.0, viewingDistance * Math.cos(theta/2));
    } else {
      throw new IllegalArgumentException(
          "Unrecognised standard viewpoint animation name:" + name);
    }

  }

  /**
   * The look-at point is always the origin, whatever the arguments.
   */
  public static Vector3 lookatFromStandardAnimation(String name, int nframe,
      double viewingDistance, int nstep) {
    return new Vector3(0.0, 0.0, 0.0);
  }

  /**
   * The up vector is always +y, whatever the arguments.
   */
  public static Vector3 upvectorFromStandardAnimation(String name, int nframe,
      double viewingDistance, int nstep) {
    return new Vector3(0.0, 1.0, 0.0);
  }

}
