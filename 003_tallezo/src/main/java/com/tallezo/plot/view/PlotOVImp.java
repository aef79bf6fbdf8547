/*
 * Builds and maintains the scene for one plot: a border layout with a title at the north, an
 * optional legend at the south and, in the centre, a viewport holding two nested workboxes, the
 * inner of which carries the domain and its axes. Plot options from the peer node are turned into
 * workbox matrices (orientation and constrained scaling), camera settings (projection) and axis
 * maps whose tick coordinates and labels come from the current view range. create must run before
 * mouse, transform or selection calls, because it builds the components once and sets viewer.
 * Nested listeners turn drags, hovers and clicks into orientation, zoom, highlight, probe and
 * selection changes.
 */
package com.tallezo.plot.view;

import com.avs.openviz2.chart.Label;
import com.avs.openviz2.fw.AxisEnum;
import com.avs.openviz2.fw.Matrix4x4;
import com.avs.openviz2.fw.PointFloat3;
import com.avs.openviz2.fw.base.ComponentSceneNode;
import com.avs.openviz2.fw.base.IAttributeSceneNode;
import com.avs.openviz2.fw.base.IAxisComponent;
import com.avs.openviz2.fw.base.IAxisMapSource;
import com.avs.openviz2.fw.base.IMatrix;
import com.avs.openviz2.fw.base.ISceneNode;
import com.avs.openviz2.fw.base.ManageableComponentSceneNode;
import com.avs.openviz2.fw.base.SceneNode;
import com.avs.openviz2.interactor.PickActionEnum;
import com.avs.openviz2.interactor.PickInteractor;
import com.avs.openviz2.interactor.PointEventTypeEnum;
import com.avs.openviz2.interactor.PointProbeAdapter;
import com.avs.openviz2.interactor.PointProbeEvent;
import com.avs.openviz2.interactor.PointProbeInteractor;
import com.avs.openviz2.interactor.TransformActionEnum;
import com.avs.openviz2.interactor.TransformInteractor;
import com.avs.openviz2.layout.BorderContainer;
import com.avs.openviz2.layout.CoordinateStyleEnum;
import com.avs.openviz2.layout.DiscreteAxisMap;
import com.avs.openviz2.layout.Domain;
import com.avs.openviz2.layout.LinearAxisMap;
import com.avs.openviz2.layout.OrderStyleEnum;
import com.avs.openviz2.layout.Viewport3D;
import com.avs.openviz2.layout.Workbox;
import com.avs.openviz2.viewer.Frustum;
import com.avs.openviz2.viewer.ICamera;
import com.avs.openviz2.viewer.ILight;
import com.avs.openviz2.viewer.ISelectedSceneNode;
import com.avs.openviz2.viewer.ISelectionList;
import com.avs.openviz2.viewer.IViewer;
import com.avs.openviz2.viewer.LightTypeEnum;
import com.avs.openviz2.viewer.SelectionEvent;
import com.avs.openviz2.viewer.SelectionListener;
import com.avs.openviz2.viewer.ViewVolume;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.ScalingEnum;
import com.tallezo.plot.controller.OVController;
import com.tallezo.plot.model.AxesNode;
import com.tallezo.plot.model.PlotComponentNode;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.PlotNode;
import com.tallezo.plot.model.option.AxesTicksOption;
import com.tallezo.plot.model.option.ColorOption;
import com.tallezo.plot.model.option.FontOption;
import com.tallezo.plot.model.option.HighlightOption;
import com.tallezo.plot.model.option.LineStyleOption;
import com.tallezo.plot.model.option.OrientationOption;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.model.option.ProjectionOption;
import com.tallezo.plot.model.option.RangeOption;
import com.tallezo.plot.model.option.ScalingOption;
import com.tallezo.plot.model.option.SelectedOption;
import com.tallezo.plot.model.option.SymbolGlyphOption;
import com.tallezo.plot.model.option.SymbolSizeOption;
import com.tallezo.plot.model.option.ThicknessOption;
import com.tallezo.plot.model.option.TransparencyOption;
import com.tallezo.plot.util.AxisTick;
import com.tallezo.plot.util.Light;
import com.tallezo.plot.util.PlotStructureError;
import com.tallezo.plot.util.PlotTransform;
import com.tallezo.plot.util.PlotUtil;
import com.tallezo.plot.util.Range;
import com.tallezo.plot.util.Spherical;
import com.tallezo.plot.util.TickLabels;
import com.tallezo.plot.util.TickSimple;
import com.tallezo.plot.view.event.UpdateEvent;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * View peer of a plot data node. One instance owns a single layout, which create can move from one
 * view to another.
 */
public class PlotOVImp extends PlotNodeOVImp {

   
    /**
     * Divisor applied to each view-range delta in getUnitGlyphScale; for example, a delta of 1000
     * gives a glyph scale of 2.
     */
    private static float glyphScaleFactor = 500f;

    /**
     * Current canvas view range. It is read from CANVAS_VIEW in initComponents and replaced by
     * updateView, and it drives the axis maps, tick generation, constrained scaling, perspective
     * concavity and probe coordinate conversion.
     */
    private Range theView = null;
    private ArrayList frames = new ArrayList(); // animation frames
    /**
     * Frame whose domain is currently visible. Its orientation is added to the plot's own
     * orientation in updateOrientation, and its title replaces the plot title.
     */
    private FrameOVImp currFrame;

    /**
     * Package-private so the nested listeners can reach it; it stays null until create has run.
     */
    IViewer viewer;
    /**
     * Inner workbox: holds the domain and any data children, and its matrix carries orientation
     * plus constrained scaling.
     */
    private Workbox workbox;
    /**
     * Outer workbox wrapping the inner one; its matrix carries only the viewer aspect-ratio scale
     * set by normalizeView, so the two matrices never overwrite each other.
     */
    private Workbox workbox2;
    private Domain domain;                   // domain boundary
    private BorderContainer layout;          // title area at top, legend at bottom
    private ICamera camera;
    private Viewport3D viewport;             // parent of the workboxes, contains lighting

    /**
     * Linear maps from view min to view max, exposed through getXAxisMap, getYAxisMap and
     * getZAxisMap; setupDataAxisMaps refreshes them whenever the view changes.
     */
    private LinearAxisMap xDataAxisMap = new LinearAxisMap();
    private LinearAxisMap yDataAxisMap = new LinearAxisMap();
    private LinearAxisMap zDataAxisMap = new LinearAxisMap();
    /**
     * Discrete maps holding tick coordinates and labels for the domain; setupDiscreteAxisMaps
     * replaces all three on every call.
     */
    private DiscreteAxisMap xAxisMap,
                            yAxisMap,
                            zAxisMap;

    private TransformInteractor transformInteractor;  // zooming
    private PointProbeInteractor pointProbeInteractor;  // probe values
    private PickInteractor pickInteractor;             // to select
    private SelectListener selectionListener;          // to listen for selections

    private Label title;                     
    private boolean hasTitle;                // is title present?

    /**
     * Set in the constructor to 0.55 for 3D and 0.8 for 2D, and used whenever an orthographic
     * camera is configured.
     */
    private double orthoZoomFactor;          // camera zoom factor for orthographic projection

    /**
     * The simple-tick spacing is divided by this value, so up to four unlabelled subticks fall
     * between two labelled ticks.
     */
    private final static int SUBTICKS = 5;   // number of subdivisions between pairs of ticks
    private final static int NUMTICKS = 5;   // default number of ticks along each axis
    /**
     * Viewer size last used by normalizeView, compared against the new size to decide whether tick
     * lengths and aspect scaling must be recomputed.
     */
    private Dimension currentDimension;      // currentDimension of plot

    private OVController controller;              // controller for plot changes
    /**
     * Weak reference to the view currently showing the layout, so this plot does not keep that
     * view reachable; releaseView clears it.
     */
    private WeakReference currView;
    /**
     * Guards create, releaseView, updateOrientation and setCurrentFrame, and is handed out through
     * getLayoutLock.
     */
    private Object layoutLock = new Object();
    /**
     * Created eagerly so create can detach it from an old viewer and attach it to a new one.
     */
    private DragListener myMouseListener = new DragListener(this); // to listen for mouse events
    /**
     * Scale and translation shared with the plot manager; applied to the viewport by setTransform
     * and read by normalizeView to keep tick lengths independent of zoom.
     */
    private PlotTransform transform;
    private PlotComponentNode currSelection;      // selected sub-component

    private OrientationUpdater orientationUpdater;
    /**
     * Set by updateScaling so the next normalizeView recomputes even when the viewer size has not
     * changed.
     */
    private boolean aspectUpdateNeeded = false;   // need to recalculate workbox line widths etc

    /**
     * This constructor performs the PlotOVImp specific work to create
     * a plot.
     *
     * @param node the peer plot node
     */
    public PlotOVImp(PlotDataNode node)   
    {
        // call superclass constructor
        super(node);
        // The updater holds the axes node so that, after orientation changes settle, it can
        // recompute axis visibility.
        orientationUpdater = new OrientationUpdater(node.getAxesNode());
        orthoZoomFactor = node.is3D() ? 0.55 : 0.8;
    }

    /**
     * This method creates a plot inside the given view.
     * If the plot is already associated with a PlotView,
     * then the plot is removed from the pre-existing view.
     *
     */
    public void create(Observable observable, Object arg, OVPlotView view) 
    {
        // The whole re-parenting happens under the lock, so an orientation or frame change cannot
        // see a half-moved layout.
        synchronized (layoutLock) {
          
            view.setPlotOVImp(this);
            
            // If the layout is already shown in another live view, it is removed there first, so
            // one layout never sits in two views.
            if (currView != null && currView.get() != null) {             
             	((OVPlotView)currView.get()).removePlot(layout);  // removes previous plot stuff if present
            }
            
            currView = new WeakReference(view);
            
           
            // Detaches listeners and all interactors from the previous viewer before re-adding
            // them below; without this, a repeated create would register the mouse listener twice.
            if (viewer != null) {  // old stuff, clear out before creating new
                viewer.removeChild(layout);
                viewer.removeMouseListener(myMouseListener);
                viewer.removeMouseMotionListener(myMouseListener);
                viewer.removeAllInteractors();
            }

            // Builds workboxes, interactors and layout on the first call only; later calls reuse
            // the same objects.
            initComponents();   // create layout and such (idempotent)
            
            viewer = view.getViewer();  
            viewer.addMouseListener(myMouseListener);
            viewer.addMouseMotionListener(myMouseListener);
            viewer.addInteractor(transformInteractor);

            // The probe interactor exists only for 2D non-animated plots, and the pick interactor
            // only after initComponents, hence the null checks.
            if (pointProbeInteractor != null) {
                viewer.addInteractor(pointProbeInteractor);
            }
            if (pickInteractor != null) {
                viewer.addInteractor(pickInteractor);
            }
            
            // Seeds the size that normalizeView compares against.
            currentDimension = viewer.getSize();
            // Applies the manager's current transform action to both the drag listener and the
            // transform interactor triggers.
            setTransformAction(((PlotNode) getPeer()).getPlotManager().getTransformAction());
            // Re-applies the stored scale and translation to the viewport and repaints; this needs
            // viewer, so it must follow the assignment above.
            setTransform(transform);
            // Re-installs the plot title, since the north slot may still hold a frame title.
            layout.setNorth(title);
            view.addPlot(layout);
        }
    }


    /**
     * Update the view with the specified option and then pass
     * the update event on to each of its children.
     *
     * @param arg PlotOption to update the view with
     */
    public void update(Observable observable, Object arg, OVPlotView view) 
    {
        // The superclass handles the option first; an update event goes to children only when
        // needsUpdate accepts the argument.
        super.update(observable, arg, view);
        if (needsUpdate(arg)) {
            fireUpdateEvent(new UpdateEvent(getPeer(), (PlotOption)arg));
        }
    }


    /**
     * Removes the plot from the given view
     */
    public void releaseView(OVPlotView view) 
    {
        // Only the view that currently holds the layout can release it; calls with any other view,
        // or with null, change nothing.
        synchronized (layoutLock) {

            if (view != null && currView != null) {
                if (currView.get() == view) {
                   	view.removePlot(layout);
                    currView = null;
                }
            }           
        }
    }

    /**
     * Return the top-most <code>Container</code> for this
     * node so that its parent(s) can be made visible.
     */
    public SceneNode getLayoutContainer() 
    {
        // Null until initComponents has run.
        return layout;
    }

    /**
     * Initialize the components associated with this plot
     */
    private void initComponents() 
    {
        // Runs once per instance; setInitialized at the end closes the guard.
        if (!isInitialized()) {

            // The controller relays selection, orientation and probe changes back to the plot
            // manager.
            controller = new OVController(((PlotNode)getPeer()).getPlotManager());
            transform = ((PlotNode) getPeer()).getPlotManager().getPlotTransform();

            workbox = new Workbox(); 
            workbox2 = new Workbox();     
            // Both workboxes get zero X and Y origins.
            Double zero = new Double(0.0);
            workbox.setXOrigin(zero);
            workbox.setYOrigin(zero);
            workbox2.setXOrigin(zero);
            workbox2.setYOrigin(zero);
            
            viewport = new Viewport3D(); 

            // Default triggers are dropped and a single click trigger with SELECT is added. The
            // same listener also receives the hover picks that DragListener.mouseMoved issues.
            pickInteractor = new PickInteractor();
            pickInteractor.removeAllTriggers();
            pickInteractor.addPickTrigger(4, -1, PointEventTypeEnum.CLICK, PickActionEnum.SELECT);
            selectionListener = new SelectListener();
            pickInteractor.addSelectionListener(selectionListener);

            // Probing is set up only for 2D plots that are not animations. Because the probe is
            // bound to the inner workbox, its coordinates arrive in workbox space and
            // ProbeListener converts them to data values.
            if (getPeer().is2D() && !getPeer().isAnimation()) {
                pointProbeInteractor = new PointProbeInteractor();
                pointProbeInteractor.addPointProbeListener(new ProbeListener(this));
                pointProbeInteractor.setViewport(viewport);
                pointProbeInteractor.setSceneNode(workbox);
            }

            // The interactor starts with tracking off and no triggers. It acts on the viewport's
            // matrix, which mouseReleased later reads back into the shared transform;
            // setTransformAction installs its triggers.
            transformInteractor = new TransformInteractor();
            transformInteractor.setTrackingEnabled(false);
            transformInteractor.removeAllTriggers();
            transformInteractor.setViewport(viewport);
            transformInteractor.setSceneNode(viewport);

            //Add the default lights
            viewport.removeAllLights();
            // One white ambient light is the default; updateLights can replace it for 3D plots.
            viewport.newLight(LightTypeEnum.AMBIENT).setColor(Color.white);

            //Create the camera
            camera = viewport.getCamera();
            // Only 2D plots get an orthographic camera here; a 3D camera is configured by
            // updateProjection below.
            setupCamera();

            // Setup the domain
            setupDomain();

            //initialize view options
            RangeOption ro = (RangeOption) ((PlotNode)getPeer()).getAttribute(AttributeKeyEnum.CANVAS_VIEW);
            // updateView both stores the range and builds the axis maps; those maps connect to the
            // domain, so setupDomain must already have run.
            theView = ro.getRange();
            updateView(ro);

            // The north and south slots start empty, until setPlotTitle and addLegend fill them.
            title = null;
            hasTitle = false;
            layout = new BorderContainer();
            layout.setNorth(title);
            
            layout.setSouth(null);

            //intialize plot options
            updateScaling((ScalingOption) getPeer().getAttribute(AttributeKeyEnum.SCALING));
            // Projection applies only to 3D plots, where it sets the camera frustum or the
            // orthographic volume.
            updateProjection((ProjectionOption) getPeer().getAttribute(AttributeKeyEnum.PROJECTION));
            SymbolGlyphOption symbolGlyphOption = (SymbolGlyphOption)((PlotNode)getPeer()).getAttribute(AttributeKeyEnum.SYMBOL_GLYPH);
            // Symbol, size, line style and transparency are written into the layout's own
            // attribute sets, not into each child.
            updateSymbol(symbolGlyphOption, layout);
            updateSymbolSize(symbolGlyphOption, (SymbolSizeOption)((PlotNode)getPeer()).getAttribute(AttributeKeyEnum.SYMBOL_SIZE), layout.getGlyphAttributes());
            updateFont((FontOption) ((PlotNode)getPeer()).getAttribute(AttributeKeyEnum.FONT));
            updateLineStyle((LineStyleOption) ((PlotNode)getPeer()).getAttribute(AttributeKeyEnum.LINE_STYLE), layout.getLineAttributes());
            updateTransparency((TransparencyOption) ((PlotNode)getPeer()).getAttribute(AttributeKeyEnum.TRANSPARENCY), layout.getSurfaceAttributes());
           
            // Orientation is recomputed for 3D plots, which also folds in the scaling; 2D plots
            // reapply the scaling matrix directly.
            if (getPeer().is3D()) {
                updateOrientation((OrientationOption) ((PlotNode)getPeer()).getAttribute(AttributeKeyEnum.ORIENTATION));
            } else {
                updateScaling((ScalingOption) ((PlotNode)getPeer()).getAttribute(AttributeKeyEnum.SCALING));
            }

            //connect everything up
            connectComponents();
            // Marks the components as built, so later create calls skip this whole block.
            setInitialized(true);  // only do this once
        }
    }

    /**
     * Writes the font option into the layout's text attributes.
     */
    private void updateFont(FontOption plotOption) 
    {
        setFont(plotOption, layout.getTextAttributes());
    }
    
    /**
     * Update the view with the specified lights
     *
     * @param v Vector of lights to update the view with
     */

    public void updateLights(Vector v) 
    {
      	 // Ignored for 2D plots and for a null vector. An empty vector removes every light,
      	 // including the default ambient one.
      	 if (v == null || getPeer().is2D()) return;
       
         Viewport3D vp = viewport;
         vp.removeAllLights();
          
         for (Iterator i = v.iterator(); i.hasNext(); ) {
         	  Light l = (Light) i.next();
         	  Color c = l.getColor();
         	  Spherical dir = l.getDirection();
         	  // A light without a direction becomes ambient; any other light becomes directional,
         	  // positioned on a unit sphere from its phi and theta.
         	  LightTypeEnum type = (dir == null) ? LightTypeEnum.AMBIENT : LightTypeEnum.DIRECTIONAL;
         	  ILight newl = vp.newLight(type); 
         	  newl.setColor(c);
         	  
         	  if (type == LightTypeEnum.DIRECTIONAL) {
         	  	double x = 0d, y = 0d, z = 0d;
         	  	double phi, theta, D2R = 0.017453292519943295;
         	  	
         	  	phi = dir.getPhi();
         	  	theta = dir.getTheta();
         	  	
         	  	// phi is measured from the +y axis and theta around y, starting from -z; with phi
         	  	// 0 the light sits at (0, 1, 0) whatever theta is.
         	  	x = -Math.sin(D2R*theta)*Math.sin(D2R*phi);
         	  	y = Math.cos(D2R*phi);
         	  	z = -Math.cos(D2R*theta)*Math.sin(D2R*phi);
         	  	
         	  	PointFloat3 pos = new PointFloat3((float)x,(float)y,(float)z);
         	  	newl.setPosition(pos);
         	  	// The direction is the negated position, so the light always points through the
         	  	// origin.
         	  	PointFloat3 neg = new PointFloat3((float)(-x),(float)(-y),(float)(-z));
         	    newl.setDirection(neg);
         	  }
         }
    }
   

    /**
     * A null option changes nothing. For 3D plots the scaling is folded into the orientation
     * matrix (updateOrientation multiplies by getScaling), while 2D plots write the scale straight
     * into the workbox matrix.
     */
    private void updateScaling(ScalingOption plotOption) 
    {
        if (plotOption != null) {

            if (getPeer().is3D()) {
                updateOrientation((OrientationOption) ((PlotNode)getPeer()).getAttribute(AttributeKeyEnum.ORIENTATION));
            }
            else {
                workbox.getSceneNodeAttributes().getMatrix().setMatrix(getScaling(plotOption));
            }
          
            // Forces normalizeView to recompute tick lengths and the aspect scale on its next
            // call.
            aspectUpdateNeeded = true;
           
            workbox.markDirty();    
	}
    }
    
    /**
     * Any option other than CONSTRAINED yields an identity scale. CONSTRAINED divides each axis
     * delta by the largest delta, so the longest axis keeps length 1; for example, 2D deltas 10
     * and 5 give (1, 0.5, 1).
     */
    private Matrix4x4 getScaling(ScalingOption scalingOption) 
    {
        PointFloat3 scalingPt = new PointFloat3(1, 1, 1);
        
        if (scalingOption.get() == ScalingEnum.CONSTRAINED){
            
            double xscali = 0d, yscali = 0d, zscali = 0d;
            // The Double.MIN_VALUE floor keeps max above zero, so two zero deltas give 0 instead
            // of NaN.
            double max = Math.max(Math.max(Double.MIN_VALUE, theView.getDelta(0)), theView.getDelta(1));

            if (((PlotNode)getPeer()).is3D()) {
                max = Math.max(max, theView.getDelta(2));
            } 
        
            xscali = theView.getDelta(0)/max;
            yscali = theView.getDelta(1)/max;            
            zscali = ((PlotNode)getPeer()).is3D() ? 
                theView.getDelta(2)/max : 1.0;

            scalingPt =  new PointFloat3((float)xscali, (float)yscali, (float)zscali);      
        }
                
        return Matrix4x4.createScale(scalingPt); 
    }

    
    /**
     * Does nothing for 2D plots. The angles come from the plot option plus the current frame's
     * option, from the frame alone, or from a 45/45 default; for example, plot (theta 30, phi 60)
     * with frame (10, -5) gives theta 40 and phi 55.
     */
    private void updateOrientation(OrientationOption plotOption) 
    {
        synchronized (layoutLock) {
	    
            if (getPeer().is3D()) {
                double phi = 0d, theta = 0d;
                double prad, trad;
                double sp, st, ct, sgn;         
                OrientationOption globalOpt = null;
          
                if (currFrame != null) {
                    globalOpt = ((OrientationOption) currFrame.getPeer().getAttribute(AttributeKeyEnum.ORIENTATION));
                }

                // combine the plot orientation with the current frame's orientation,
                // falling back to the default
               
                if (plotOption != null) {
                    theta = plotOption.getTheta();
                    phi = plotOption.getPhi();
                   
                    if (globalOpt != null) {
                        theta += (double)globalOpt.getTheta();
                        phi += (double)globalOpt.getPhi();
                    }
                }
                else if (globalOpt != null){
                    theta = globalOpt.getTheta();
                    phi = globalOpt.getPhi();         
                }
                else {  
                    theta = 45d;
                    phi = 45d;
                }
                
                trad = theta*(Math.PI/180d);
                prad = phi*(Math.PI/180d);      
                
                st = Math.sin(trad);
                sp = Math.sin(prad);
                ct = Math.cos(trad);
                // sgn*prad is the absolute value of phi; for negative phi the sign is carried by
                // the rotation axis instead, through sin(phi).
                sgn = (prad < 0) ? -1d : 1d;
                  
                Matrix4x4 transform = Matrix4x4.createIdentity();
                // Rotates about z by minus a quarter turn minus theta, so theta 0 turns the scene
                // a quarter turn clockwise about z.
                Matrix4x4 thetaRot = Matrix4x4.createRotation((Math.PI/(-2d)) - trad, new PointFloat3(0,0,1));
                // The phi rotation axis lies in the xy plane along (sin t * sin p, -cos t * sin
                // p), at right angles to the direction chosen by theta.
                Matrix4x4 phiRot = Matrix4x4.createRotation(sgn*prad, new PointFloat3((float)(st*sp), (float)(-ct*sp), 0f));
          
                transform.multiply(thetaRot);
                transform.multiply(phiRot);
                      // Scaling is multiplied in last, so constrained axis ratios travel in the
                      // same workbox matrix as the rotation.
                      transform.multiply(getScaling((ScalingOption) ((PlotNode)getPeer()).getAttribute(AttributeKeyEnum.SCALING)));
                // Schedules a deferred axis-visibility update instead of recomputing it on every
                // orientation change.
                orientationUpdater.update();
                workbox.getSceneNodeAttributes().getMatrix().setMatrix(transform);
                workbox.markDirty();
            }
        }
    }


    /**
     * Acts only on 3D plots with a non-null option. In perspective, a feeds the frustum, d is the
     * camera distance along z, and c is the zoom; all three are quadratics of the option value.
     */
    private void updateProjection(ProjectionOption proj) 
    {
        if (proj != null && getPeer().is3D()) {

            if (!proj.isOrthogonal()) {

                // X and Y values to be obtained 
                double a = 0d, d = 0d, xp = 0d, yp = 0d;
				
		// frustum parameters derived from the perspective option's value
                double val = proj.get();
				
		// With value 0: a = 120, d = 2, c = 0.95; then h = 1, far = h + 3 = 4, and near starts at
		// 1.
		a = 89.6722*val*val - 194.8361*val + 120. ;
                d = 4.2053*val*val + 1.8973*val + 2.0;

				double c = 0.95 - 0.1275*val - 0.1262*val*val;

				double h = d-1d, hh = h - 4d, hhh = 7d + hh;
				double zznear = h;
				double zzfar = hhh;

				// keep the near plane at least 1.8 in front of the camera
				while(d-zznear - 1.8 < 0.0) {
					// Steps the near plane back by 0.1 until it is at least 1.8 in front of the
					// camera; with d = 2, near ends near 0.2.
					zznear -= .1;
				}

                xp = 0;
                yp = 0;
				
			    Frustum frustum = new Frustum(a, 1.0, zznear, zzfar);
                PointFloat3 cpos = new PointFloat3((float)xp, (float)yp, (float)d);

				// Grows with the option value and with the sum of the x and y view deltas; for
				// example, value 0 with deltas 10 and 5 gives about 0.01 * 2 * 15 = 0.3, written
				// into projection entry (0, 3).
				double concav = (val + 0.01f)*2.0*(((double)theView.getDelta(0) + (double)theView.getDelta(1))) ;
		
                camera.setPerspective(frustum);
				camera.getProjection().setValue(0, 3, concav);	
				
                camera.setPosition(cpos);
                camera.zoom(c);
                
            }
            else {           
                // Orthographic mode places the camera at z = 4 and zooms by orthoZoomFactor, which
                // is 0.55 for 3D.
                camera.setOrthographic(new ViewVolume());
                camera.setPosition(new PointFloat3(0f, 0f, 4f));
                camera.zoom(this.orthoZoomFactor);
            }
        }
    }
   
    /**
     * Connects components in the view accordingly, this
     * should get called before showing the plot.
     */
    private void connectComponents() 
    {
        // Nesting is layout centre, then viewport, then outer workbox, then inner workbox, then
        // domain; the aspect scale thus wraps the orientation matrix, and the viewport transform
        // wraps both.
        workbox.addChild(domain);
        workbox2.addChild(workbox);
        viewport.addChild(workbox2);
        
        layout.setCenter(viewport);
    }

    /**
     * Update the view range, the axis maps and the scaling from the
     * given <code>RangeOption</code>.
     *
     * @see PlotOption
     */
    private void updateView(RangeOption plotOption) 
    {
        // A null option is ignored. Zero deltas in the option's range are adjusted in place before
        // it is stored, and the maps and scaling are rebuilt after it, because all of them read
        // theView.
        if(plotOption != null) {
            plotOption.getRange().adjustZeroDeltas(getPeer().is3D());
            theView = plotOption.getRange();
      
            setupDataAxisMaps();
            setupDiscreteAxisMaps((AxesTicksOption) getPeer().getAxesNode().getAttribute(AttributeKeyEnum.AXES_TICKS));
            updateScaling((ScalingOption) ((PlotNode)getPeer()).getAttribute(AttributeKeyEnum.SCALING));
        }
    }

    /** 
     * Initialize axis maps from the current view range.
     *
     */
    private void setupDataAxisMaps()
    {
        // Each linear map spans the view's min to max for its axis; markDirty makes dependants
        // recompute.
        xDataAxisMap.setStartValue(new Float(theView.getMin(AxisEnum.X)));
        xDataAxisMap.setEndValue(new Float(theView.getMax(AxisEnum.X)));
        xDataAxisMap.markDirty();

        yDataAxisMap.setStartValue(new Float(theView.getMin(AxisEnum.Y)));
        yDataAxisMap.setEndValue(new Float(theView.getMax(AxisEnum.Y)));
        yDataAxisMap.markDirty();

        zDataAxisMap.setStartValue(new Float(theView.getMin(AxisEnum.Z)));
        zDataAxisMap.setEndValue(new Float(theView.getMax(AxisEnum.Z)));
        zDataAxisMap.markDirty();
    }
    
    private void setupDiscreteAxisMaps(AxesTicksOption plotOption) 
    {
        AxisTick x = null, y = null, z = null;    // tick marks for each axis

        // Without a ticks option, each axis gets a TickSimple built from NUMTICKS.
        if(plotOption !=  null) {
            x = plotOption.getXTick();
            y = plotOption.getYTick();
            z = plotOption.getZTick();
        } else {
            x = new TickSimple(NUMTICKS);
            y = new TickSimple(NUMTICKS);
            z = new TickSimple(NUMTICKS);
        }

        xAxisMap = createDiscreteAxisMap(x, AxisEnum.X);
        yAxisMap = createDiscreteAxisMap(y, AxisEnum.Y);
        zAxisMap = createDiscreteAxisMap(z, AxisEnum.Z);

        // The domain must be reconnected on every call, because all three discrete maps were just
        // replaced.
        domain.connectXAxisMap(xAxisMap.getOutputAxisMap());
        domain.connectYAxisMap(yAxisMap.getOutputAxisMap());
        domain.connectZAxisMap(zAxisMap.getOutputAxisMap());
    }

    /**
     * Builds a map from the coordinate and label vectors returned by makeTicksAndLabels.
     */
    private DiscreteAxisMap createDiscreteAxisMap(AxisTick tick, AxisEnum axis) 
    {
        DiscreteAxisMap map = new DiscreteAxisMap();        
  
        //2D plots do not require a z axis        
        if (getPeer().is2D() && axis == AxisEnum.Z) {
            // For 2D plots the z map is returned unconfigured, with no coordinates.
            return map;
        }      
   
        // User-supplied coordinates kept in encountered order, duplicates allowed and no padding,
        // so the sorted order from makeTicksAndLabels reaches the domain unchanged.
        map.setCoordinateStyle(CoordinateStyleEnum.USER_SUPPLIED);
        map.setOrderStyle(OrderStyleEnum.ENCOUNTERED);
        map.setUnique(false);
        map.setCoordinatePadding(0f); // delta for domains

        Vector[] ticksAndLabels = makeTicksAndLabels(tick, axis);
        String[] labels = new String[ticksAndLabels[1].size()];
      
        for (int c=0; c<labels.length; c++) {
            labels[c] = (String)ticksAndLabels[1].get(c);
        }

        float[] ticks = new float[ticksAndLabels[0].size()];
	    
        for (int c=0; c<ticks.length; c++) {
            ticks[c] = ((Float)ticksAndLabels[0].get(c)).floatValue();
        }
      
        // A count mismatch prints the stack trace and then throws PlotStructureError to the
        // caller.
        if (ticks.length != labels.length) {
            PlotStructureError pse = new PlotStructureError("labels and ticks do not match");
            pse.printStackTrace();
            throw pse;
        }

        map.setCoordinates(ticks);
        map.setValues(labels);
        return map;
    }

    //Sort two parallel vectors based on the values in the first,
    //do this without changing the reference (don't return a new vector)
    private void sort(Vector values, Vector labels)
    {
        // Bubble sort keyed on the Float values, swapping labels in step, so the caller's vector
        // references stay valid. Null vectors or unequal sizes leave both untouched. Example:
        // values [3, 1, 2] with labels [c, a, b] become [1, 2, 3] and [a, b, c]; equal values are
        // never swapped.
        if (values == null || labels == null || values.size() != labels.size()) return;
       
        for (int i=0; i<values.size()-1; i++) {
            for (int j=0; j<values.size()-1-i; j++) {
                float v = 0f;
                float vv = 0f;

                v = ((Float)values.get(j)).floatValue();
                vv = ((Float)values.get(j+1)).floatValue();

                if (vv < v) {

                    Object vecS_elem = values.get(j);
                    values.set(j, values.get(j+1));
                    values.set(j+1, vecS_elem);
                    vecS_elem = labels.get(j);
                    labels.set(j, labels.get(j+1));
                    labels.set(j+1, vecS_elem);
                }
            }
        }
    }
      
    /**
     * Ensure that each tick mark is in the range of the axis
     */
    private Vector[] makeTicksAndLabels(AxisTick tick, AxisEnum axis) 
    {
        //thin out tick labels===========================
        //with more than 25 labels, keep one label per group,
        //preferring the first non-empty one in the group
        if (tick instanceof TickLabels) {
            // Labelled ticks above 25 are thinned into groups of strings.length / 25 and one entry
            // per group is kept. For example, 60 labels give groups of 2, so 30 labels remain.
            TickLabels tl = (TickLabels)tick;
            String strings[] = tl.getStrings();
            double d[] = tl.getNumbers();
            int limit = 25;
          
            if (strings.length > limit) {
                String strs[];
                double dnums[];
                int index = strings.length / limit;
              
                strs = new String[strings.length / index];
                dnums = new double[strs.length];
                int v = 0;

                for (int c=0; c<strs.length; c++) {
                    v = c * index;

                    // If a group's first label is null or empty, the group is scanned for a
                    // non-empty one; when none exists, v ends on the group's last entry.
                    if (strings[v] == null || strings[v].length() == 0) {
                        for (int cc = 0; cc<index; cc++) {
                            v = (c * index) + cc;
                            if (strings[v] != null && strings[v].length() > 0) {
                                break;
                            }
                        }
                    }

                    dnums[c] = d[v];
                    strs[c] = strings[v];
                }

                tick = new TickLabels(dnums, strs);                
            }
        }
        //end thinning tick labels=======================

        double ticks[] = tick.getNumbers();
        // mintick and maxtick start at the float extremes, so the first in-range tick sets both.
        String labels[] = null;
        double mintick = Float.MAX_VALUE;
        double maxtick = -Float.MAX_VALUE;
        double step = 1;  // for subticks
        String decString = "0.######";

        Vector retValueV = new Vector();
        Vector retStringV = new Vector();
        DecimalFormat df;
        double pd;
        double ld;      
        
        // For min -5 and max 5, pd = 10 and ld = 10; for min 1000 and max 1001, pd = 2001 and ld =
        // 1.
        pd = Math.abs(theView.getMax(axis)) + Math.abs(theView.getMin(axis));   // positive dist
        ld = Math.abs(theView.getMax(axis) -  theView.getMin(axis));           //  linear dist
        
        // Both distances must lie within the float range; a zero-width axis gives ld 0, below
        // Float.MIN_VALUE, and also throws.
        if (pd > Float.MAX_VALUE || ld > Float.MAX_VALUE || pd < Float.MIN_VALUE  || ld < Float.MIN_VALUE) {  
            throw new PlotStructureError("Floating point overflow. Please shorten axes.");
        }

        // Very large or very small magnitudes, or a span tiny relative to them, switch from the
        // default format. For min 1000 and max 1001: dec = 2 - (int)log10(1/2001) = 2 + 3 = 5,
        // giving "0.#####", and because pd > 1000 the pattern becomes "0.#####E0".
        if (pd != 0d && (pd > 1000000 || pd < 0.00001 || (ld < pd * .001 && ld > pd * 1e-20))) {
            //construct a decimal format "0.####...E0 based on the magnitude
            int dec = 2 - (int) (Math.log(ld/pd) / Math.log(10));

            StringBuffer sb = new StringBuffer("0.");
            for (int c=0; c<Math.abs(dec); c++) {
                sb.append('#');
            }

            if (pd > 1000 || pd < 1) {
                sb.append("E0");
            }

            decString = sb.toString();
        }        
        
        df = new DecimalFormat(decString);

        //=================
        if (ticks == null || ticks.length == 0) {
      
            // Without any tick numbers, the axis gets only its view min and max, both unlabelled.
            retValueV.add(new Float(theView.getMin(axis)));
            retStringV.add("");

            retValueV.add(new Float(theView.getMax(axis)));
            retStringV.add("");

            Vector[] ret = new Vector[2];
            ret[0] = retValueV;
            ret[1] = retStringV;
            return ret;
        }

        // Subtick spacing is a fifth of the first gap; ticks 0 and 10 give a step of 2. With two
        // or fewer ticks, step stays 1.
        if (tick instanceof TickSimple && ticks.length > 2) {
            step = (ticks[1] - ticks[0]) / SUBTICKS;
        }

        if (tick instanceof TickLabels) {
            labels = ((TickLabels)tick).getStrings();	    
        }

        Float ff;
        Float prevFF = new Float((float)ticks[0]);
	  
        // Ticks outside the view range are skipped entirely and do not affect mintick or maxtick.
        for(int c=0; c< ticks.length; c++) {
            if(ticks[c] < theView.getMin(axis)) {
                continue;
            }
            if(ticks[c] > theView.getMax(axis))
                continue;
           
            if(ticks[c] < mintick) {
                mintick = ticks[c];
            }
            
            if(ticks[c] > maxtick) {
                maxtick = ticks[c];
            }
            
            ff = new Float((float)ticks[c]);

            if (c == 0) {
                prevFF = ff;
            } 

            //JGV likes to have only increasing values    
            if (c == 0 || ff.floatValue() > prevFF.floatValue()) {
                // A tick is kept only if it is the first one or is strictly greater than the last
                // kept tick (prevFF starts at ticks[0]), so repeats and decreasing values are
                // dropped.
                prevFF = ff;
                retValueV.add(ff);
          
                if (tick instanceof TickLabels) {
                    retStringV.add(labels[c]);
                } else {
                    // Zero is printed as "0" directly rather than through the DecimalFormat, which
                    // with an E0 pattern would add an exponent.
                    retStringV.add(ticks[c] == 0 ? String.valueOf((int)ticks[c]) : df.format((float)ticks[c]));
                }

                //add in subticks
                if (tick instanceof TickSimple) {	
                    float nfff = 0f;
	    
                    float prevSubTick = ff.floatValue();
                  
                    // Up to four subticks at tick + cc*step, stopping once past the view max; with
                    // tick 0, step 2 and max 5, only 2 and 4 are added.
                    for (int cc=1; cc<SUBTICKS; cc++) {
			nfff = (float)(ticks[c] + cc * step);
                   
                        if (nfff > theView.getMax(axis)) {
                            break;
                        }

                        if (nfff > prevSubTick) {
                            retValueV.add(new Float(nfff));
                            prevSubTick = nfff;
                            retStringV.add("");
                        }
                    }
                }
            }
        }            
        // Sorting puts ticks and subticks into one ascending order, even when the tick gaps are
        // uneven.
        sort(retValueV, retStringV);

        // If the view starts below the first kept tick, the view min is prepended unlabelled.
        if (theView.getMin(axis) < mintick) {
            retValueV.add(0, new Float(theView.getMin(axis)));
            retStringV.add(0,"");

            // The inequality check stops a loop that would never advance when step is too small to
            // change mintick. Each subtick is inserted at index 1, so the list stays ascending:
            // min -5, mintick 0 and step 2 give -5, -4, -2, 0.
            if(tick instanceof TickSimple && (mintick - step) != mintick) {
                for (double d= mintick - step; d > (double) theView.getMin(axis); d-= step) {
                    retValueV.add(1, new Float((float)d));
                    retStringV.add(1, "");
                }
            }
        }
        
        // Likewise, the view max is appended unlabelled when it lies above the last kept tick.
        if (theView.getMax(axis) > maxtick) {
            retValueV.add(new Float(theView.getMax(axis)));
            retStringV.add("");
        }

        Vector[] ret = {retValueV, retStringV};
        return ret;             
    }

    /**
     * Initializes the data structures specific to
     * the view and the domain.
     */
    private void setupDomain() 
    {
        domain = new Domain();
    }

    public void setShowFrame(boolean b) 
    {
        workbox.setShowFrame(b);
    }

    /**
     * Update the view with the specified tick marks
     *
     * @param plotOpt AxesTicksOption to update the view with
     */
    public void setAxesTicksOption(AxesTicksOption plotOpt)
    {
        // Rebuilds all three discrete maps against the current view range.
        setupDiscreteAxisMaps(plotOpt);
    }
    
    /**
     * Add an axis to the domain
     */
    public void addAxis(ComponentSceneNode child) 
    {
        // Only IAxisComponent nodes are added to the domain; anything else is ignored without
        // error.
        if (child instanceof IAxisComponent) {
            domain.addAxis(child);
        }
    }
  
    /**
     * Set the current frame.
     */
    public void setCurrentFrame(FrameOVImp frame) 
    {
        // Hides the old frame's domain and shows the new one. Orientation is recomputed only when
        // the new frame has its own orientation. The title follows the frame, or falls back to the
        // plot title when the frame is null.
        synchronized(layoutLock) {
            if (currFrame != null) {
                currFrame.getDomain().setVisible(false);
                currFrame.getDomain().markDirty();
            }
            currFrame = frame;

            if (currFrame != null) {
                currFrame.getDomain().setVisible(true);
                currFrame.getDomain().markDirty();
                
                if (currFrame.hasLocalOrientation()) {
                    updateOrientation((OrientationOption) ((PlotNode)getPeer()).getAttribute(AttributeKeyEnum.ORIENTATION));
                }

                setTitle(currFrame.getTitle());
            } else {
                setTitle(null);  // no current frame, make sure title is for plot, not frame
            }
        }
    }

    /* return the layout lock */
    public Object getLayoutLock()
    {
        return layoutLock;
    }

    /**
     * Return the current frame.
     */
    public FrameOVImp getCurrentFrame()
    {
        return currFrame;
    }

    /**
     * Store the title for this view and install it in the
     * north portion of the layout.
     *
     */
    public void setPlotTitle(Label title)
    {
        // A null label is ignored. Otherwise the label is stored and hasTitle is set, so
        // setTitle(null) can restore it later.
        if (title != null) {
            this.title = title;
            layout.setNorth(this.title);
            hasTitle = true;
        }
    }

    /**
     * Set the title in the north portion of the layout to
     * the given node.
     *
     * @param node
     */
    
    public void setTitle(ManageableComponentSceneNode node) 
    {
        // A null node with no stored plot title clears the north slot.
        if (node == null && hasTitle) {
            layout.setNorth(title);  // use plot title
        } else {
            layout.setNorth(node);
        }
    }

    /**
     * Update the view with legend info(s)
     *
     * @param node legend node to place in the south portion of the layout
     */
    public void addLegend(ManageableComponentSceneNode node) 
    {
        // Replaces any earlier legend; the layout holds one south node.
        layout.setSouth(node);
    }

    /**
     * Children added here share the inner workbox matrix, which carries orientation and
     * constrained scaling.
     */
    void addToWorkbox(ISceneNode child) 
    {
        workbox.addChild(child);
    }

    public void addFrame(FrameOVImp frame) 
    {
        frames.add(frame);
    }
  
    private void setupCamera() 
    {
        // 2D plots always use an orthographic camera at a zoom of 0.8.
        if (getPeer().is2D()) {
            camera.setOrthographic(new ViewVolume());
            camera.zoom(orthoZoomFactor);
        }
    }

    public ArrayList getFrames() 
    {
        return frames;
    }

    public IAxisMapSource getXAxisMap() 
    {
        return xDataAxisMap.getOutputAxisMap();
    }

    public IAxisMapSource getYAxisMap() 
    {
        return yDataAxisMap.getOutputAxisMap();
    }

    public IAxisMapSource getZAxisMap() 
    {
        return zDataAxisMap.getOutputAxisMap();
    }

    /**
     * A null size counts as changed. The method returns true on a size change or whenever a
     * scaling change is pending.
     */
    private boolean updateAspectNeeded(Dimension newDimension)
    {
        boolean same = false;

        if (newDimension != null) {
            same = (newDimension.getHeight() == currentDimension.getHeight() && 
                    newDimension.getWidth() == currentDimension.getWidth());
        }
        return !same || aspectUpdateNeeded;
    }

    /**
     * Rescale the view and the tick lengths when the viewer's size
     * or the scaling changes.
     */
    public void normalizeView(OVPlotView view) 
    {
        // Tick lengths are 12 divided by the viewer's pixel size and by the zoom scale. For a
        // 600x400 viewer at scale 1: H = 0.03, V = 0.02, D = 12/500 = 0.024. H and V are then
        // divided by the constrained y and x scales.
        ScalingOption scaling = ((PlotNode)getPeer()).getPlotManager().getScaling();
        ScalingEnum scaling2 = scaling.get();
        double aspectRatio = 1;
        
        Dimension newDim = view.getViewer().getSize();
        
        if (updateAspectNeeded(newDim)){
            currentDimension = newDim;
            AxesNode anode = ((AxesNode)((PlotNode)getPeer()).getAxesNode());        
            double pointWidthH, pointWidthV, pointWidthD, lenxl, lenyl;
            PointFloat3 p = null;

            // Falls back to an aspect ratio of 1 when either dimension is not positive.
            if (newDim.getHeight() <= 0 || newDim.getWidth() <= 0) {
                aspectRatio = 1;
            }
            else {
                aspectRatio = newDim.getWidth()/newDim.getHeight();
            }

            pointWidthH = 12d/newDim.getHeight();
            pointWidthV = 12d/newDim.getWidth();
            pointWidthD = 12d/(newDim.getWidth()/2d+newDim.getHeight()/2d);

            pointWidthH /= transform.getScale();
            pointWidthV /= transform.getScale();
            pointWidthD /= transform.getScale();

            Matrix4x4 scale = getScaling(scaling);
            
            lenxl = pointWidthH/scale.getYScale();
            lenyl = pointWidthV/scale.getXScale();
                  
            if(anode != null && anode.getViewNode() != null) {
                ((AxesOVImp)getPeer().getAxesNode().getViewNode()).setTickLength(lenxl, lenyl, pointWidthD);
            }
            
            p = new PointFloat3(1,1,1);
            
            // A constrained view that is taller than wide, such as 400x600, scales x and y by
            // 0.667. An unconstrained 600x400 view becomes (1.5, 1, 1). A constrained wide view
            // stays (1, 1, 1).
            if (scaling2 == ScalingEnum.CONSTRAINED && aspectRatio < 1d) {
                p.setValue(0,(float)aspectRatio);
                p.setValue(1,(float)aspectRatio);
            }
            else if (scaling2 == ScalingEnum.UNCONSTRAINED) {
                p.setValue(0,(float)aspectRatio);
            }
            
            workbox2.getSceneNodeAttributes().getMatrix().setMatrix(Matrix4x4.createScale(p));
        }
    }

    public PointFloat3 getUnitGlyphScale() 
    {
        // Reads the range straight from the peer's CANVAS_VIEW attribute rather than from theView.
        // A zero delta counts as 1, giving 1/500 = 0.002.
        Range r = ((Range)((RangeOption)((PlotNode)getPeer()).getAttribute(AttributeKeyEnum.CANVAS_VIEW)).getRange());
        double dx = r.getDelta(0);
        double dy = r.getDelta(1);
        double dz = r.getDelta(2);

        if (dx == 0.0) dx = 1.0;
        if (dy == 0.0) dy = 1.0;
        if (dz == 0.0) dz = 1.0;

        double xScale = 0d;
        double yScale = 0d;
        double zScale = 0d;

        xScale = dx/glyphScaleFactor;
        yScale = dy/glyphScaleFactor;
        zScale = dz/glyphScaleFactor;

        return new PointFloat3((float)xScale, (float)yScale, (float)zScale);
    }

    /**
     * Update the view with the specified option and then pass
     * the update event on to each of its children.
     *
     * @param option PlotOption to update the view with
     */
    public void setOption(PlotOption option) 
    {
        // Null is ignored. Colour, line style and thickness are passed to children as update
        // events, while symbol, size, transparency, orientation, projection and scaling are
        // applied here. A range option does both.
        if (option !=  null) {
            if (option instanceof ColorOption) { 
                fireUpdateEvent(new UpdateEvent(getPeer(), option));
            }
            else if(option instanceof LineStyleOption) {  
                fireUpdateEvent(new UpdateEvent(getPeer(), option));
            }
            else if(option instanceof SymbolGlyphOption) {   
                updateSymbol((SymbolGlyphOption)option, layout);
            }
            else if(option instanceof SymbolSizeOption) {   
                updateSymbolSize((SymbolGlyphOption)((PlotNode)getPeer()).getAttribute(AttributeKeyEnum.SYMBOL_GLYPH), 
                                 (SymbolSizeOption)option, layout.getGlyphAttributes());
            }
            else if(option instanceof ThicknessOption) {
                fireUpdateEvent(new UpdateEvent(getPeer(), option));
            }
            else if(option instanceof TransparencyOption) {
                updateTransparency((TransparencyOption) option, layout.getSurfaceAttributes());
            }          
            else if(option instanceof OrientationOption) {
                updateOrientation((OrientationOption) option);
            }
            else if(option instanceof ProjectionOption) {
                updateProjection((ProjectionOption) option);
            }
            else if(option instanceof ScalingOption) {
                updateScaling((ScalingOption) option);
            }
            else if(option instanceof RangeOption) {
                updateView((RangeOption) option);
                fireUpdateEvent(new UpdateEvent(getPeer(), option));
            }

            // After any option, 2D plots rebuild their legend if a legend view exists.
            if(getPeer().is2D()) {
                LegendOVImp lnode = (LegendOVImp) (getViewLegendNode());
                if (lnode != null) {
                    lnode.createLegend();
                }
            }
        }
    }

    public boolean isEmpty() 
    {
        return frames.size() == 0; 
    }
    
    protected Workbox getWorkbox() 
    { 
        return workbox; 
    }

    protected OVController getController() 
    {
        return controller; 
    }

    public void destroy() 
    {
        // After destroy, camera, domain, layout, theView and workbox are null, so no method that
        // uses them may be called again.
        camera = null;
        domain.removeAllChildren();
        domain = null;
        layout.removeAllChildren();
        layout = null;
        theView = null;
        workbox.removeAllChildren();
        workbox = null;
        super.destroy();
    }

    /**
     * The drag listener always receives the action. Any non-rotate action enables interactor
     * dragging with one trigger; rotate or null disables it, leaving rotation to DragListener
     * through the controller.
     */
    public void setTransformAction(TransformActionEnum action) 
    {
        myMouseListener.setTransformAction(action);

        if (transformInteractor !=  null) {
            transformInteractor.removeAllTriggers();
            if (action != null && action != TransformActionEnum.ROTATE) {
                transformInteractor.setXDragEnabled(true);
                transformInteractor.setYDragEnabled(true);
                transformInteractor.addTransformTrigger(1, -1, action);
            }
            else {
                transformInteractor.setXDragEnabled(false);
                transformInteractor.setYDragEnabled(false);
            }
        }
    }

    public void setTransform(PlotTransform pt) 
    {        
        // Null is ignored. A scale of exactly 1 leaves the viewport matrix as it is and only
        // updates the translation. Other scales are applied to x and y, with z kept at 1.
        if (pt == null) return;
        transform = pt;
        
        if (pt.getScale() != 1) { 
            double s = pt.getScale();
            Matrix4x4 m = Matrix4x4.createScale(s, s, 1);
            viewport.getSceneNodeAttributes().getMatrix().setMatrix(m);
        }
        viewport.getSceneNodeAttributes().getMatrix().setTranslation(pt.getTranslation());
        
        if (getViewAxesNode() != null) {
            getViewAxesNode().markDirty();
        }
        
        // The plot manager's cache is invalidated before the repaint, which needs the viewer set
        // by create.
        getPeer().getPlotManager().invalidateCache();
        viewer.repaint();
    }
    
    boolean getHighlightEnabled() 
    {
        return getPeer().getPlotManager().isHighlightEnabled();
    }

    public PlotTransform getTransform()
    {
        return transform;
    }
            
    protected void setCurrSelection(PlotComponentNode node) 
    {
        currSelection = node; 
    }

    protected PlotComponentNode getCurrSelection() 
    {
        return currSelection;  
    }

    /**
     * Change current selection to null, change hilighting.
     */
    public void clearSelection() 
    {
        // Children are told to unselect, the stored selection is cleared, the hover highlight is
        // removed and the viewer's selection list is emptied.
        fireUpdateEvent(new UpdateEvent(getPeer(), new SelectedOption(false)));
        setCurrSelection((PlotComponentNode)null);
        selectionListener.clearHilight();
        ISelectionList list = (ISelectionList)viewer.getSelectionList();

        if (list != null) {
            list.clearAll();
        }
    }
  
    /**
     * This SelectListener highlights the plot component under the
     * mouse and updates the current selection when components are picked.
     */
    private class SelectListener implements SelectionListener {
        /**
         * Component currently highlighted by hovering; mousePressed and mouseReleased read it to
         * turn a hover into a selection.
         */
        private PlotComponentOVImp previousHilite = null;
        private HighlightOption doHilite = new HighlightOption(true);
        private HighlightOption unDoHilite = new HighlightOption(false);
        /**
         * True only while mouseMoved is issuing a hover pick, which separates highlight picks from
         * click selections.
         */
        boolean doHilight = false;

        public void pickListChanged(SelectionEvent se) 
        {
            ISelectedSceneNode s = (ISelectedSceneNode)viewer.getPickedSceneNodes().getSelectedSceneNode(0);
            PlotComponentOVImp newSelection;
            Object sel = null;

            try {
                // The plot component is looked up through the "plotComponent" attribute two
                // parents above the picked node. Any exception, including an empty pick, leaves
                // sel null.
                sel = s.getSceneNode().getParentSceneNode().getParentSceneNode().getAttributeList().lookupAttribute("plotComponent").getObject();
            }
            catch (Exception e) {}
		
            if (doHilight) {
                newSelection = null;
                if (sel != null && sel instanceof PlotComponentOVImp) {
                    newSelection = (PlotComponentOVImp)sel;
                }

                // The highlight is cleared and reapplied only when the hovered component changes,
                // so moving within one component does no extra work.
                if (newSelection != previousHilite) {
                    clearHilight();
                    if (newSelection != null) {
                        newSelection.setOption(doHilite);
                    }
                }
                previousHilite = newSelection;
            }
            else {
                // For animations, a click always selects the whole component node. Otherwise, the
                // picked component's peer or null becomes the selection, and only non-animated
                // plots inform the controller.
                if (getPeer().isAnimation()) {
                    setCurrSelection(getComponentNode());
                }
                else if(s != null) {
                    PlotComponentNode newPlotSelection = null;

                    if (sel !=  null && sel instanceof PlotComponentOVImp) {
                        newPlotSelection = (PlotComponentNode)((PlotComponentOVImp)sel).getPeer();
                    }
                    if(newPlotSelection != getCurrSelection()) {
                        setCurrSelection(newPlotSelection);
                    }
                }
                else {
                    setCurrSelection((PlotComponentNode)null);
                }
		    
                if (!getPeer().isAnimation()) {
                    getController().changeSelection(getCurrSelection());
                }
            }
            viewer.repaint();
        }

        /**
         * Clears the visual highlight only; previousHilite is reset by the next hover pick.
         */
        public void clearHilight() 
        {
            if(previousHilite != null) {
                previousHilite.setOption(unDoHilite);
            }
        }
    }


    /**
     * This class delays the calculation of tick mark
     * visibility while the orientation is rapidly changing,
     * putting it off until some number of milliseconds has
     * passed with no further updates.  Otherwise we end up
     * recalculating the tick marks for every orientation
     * change, which makes the view nearly useless in some cases.
     */ 
    class OrientationUpdater implements ActionListener {
        
		/**
		 * Time of the most recent orientation change, in milliseconds.
		 */
		private long lastUpdate;
		/**
		 * Both the timer period and the quiet interval, 125 ms.
		 */
		private int timeout = 125; 
		private Timer timer;
		private AxesOVImp axOV = null;
		AxesNode axes;
        
        public OrientationUpdater(AxesNode node) {
            axes = node;
            timer = new Timer(timeout, this);
        }
    
        /**
         * Records the time and ensures the timer is running; repeated calls just move lastUpdate
         * forward.
         */
        public void update() {
            lastUpdate = System.currentTimeMillis();    
            startUpdate();
        }
    
		private void startUpdate() {
            if (!timer.isRunning()) {
                timer.start();
            }
		}
    
		private void endUpdate() {
	   
      	 	if (timer.isRunning()) {
        	    timer.stop();  
      		}
    	}

        /**
         * axOV is cached here only to decide whether an axes view exists. The low-priority thread
         * fetches the view node again, recomputes visibility and repaints; its exceptions are
         * ignored.
         */
        private void markAxesDirty() {

            if (axOV == null) {
                axOV = (AxesOVImp) axes.getViewNode();
            }

           if (axOV != null) {              
                Thread t = new Thread() {
                    public void run() {
                        try {  
                            AxesOVImp ax =  (AxesOVImp) axes.getViewNode();
                            if (ax != null) {
                                ax.setAxisVisibility();
                                ax.markDirty();
                            }
                        } catch (Exception ex) {}
                        viewer.repaint(); // axes visibility/opacity updates
                    }
                };
                t.setPriority(Thread.MIN_PRIORITY);
                t.start();
            }
        }

		/**
		 * Fires on the Swing timer. Updates at 0 and 100 ms mean the tick at 125 ms sees only 25
		 * ms of quiet and waits, while the tick at 250 ms sees 150 ms and recomputes, then stops
		 * the timer.
		 */
		public void actionPerformed(ActionEvent e) {
        	  if (System.currentTimeMillis()-lastUpdate > timeout) { 
              	  markAxesDirty();          	 
              	  endUpdate();
        	  }
    	}
    }
  
    /**
     * Static nested class holding an explicit plot reference; it handles rotate and scale drags
     * itself and passes other actions to the transform interactor.
     */
    private static class DragListener extends MouseAdapter implements MouseMotionListener {
       
        private final PlotOVImp plot;
        /**
         * Reset on every drag event, so each rotation or scale step is relative to the previous
         * event.
         */
        private double startx, starty; // pixel position where the drag step started
        private double xdelta, ydelta; // pixel movement since the drag step started
        private double w, h;
        private double currx, curry;
        private double thetainc, phiinc; 
        private TransformActionEnum transformAction;
        private boolean selectNeeded;
      	
        private DragListener(PlotOVImp plot) 
        {
            this.plot = plot;      
            xdelta = 0.0;
            ydelta = 0.0;
            transformAction = TransformActionEnum.ROTATE;
            selectNeeded = false;
        }
	
        /**
         * Falls back to phi 45 and theta 45 when the plot has no orientation option.
         */
        private Spherical getCurrentOrientation() 
        {
	        OrientationOption orientation = 
		    ((OrientationOption)((PlotNode)plot.getPeer()).getAttribute(AttributeKeyEnum.ORIENTATION));
	       
	        float phi = 0f, theta = 0f;
            phi = 45f;
            theta = 45f;

	        if (orientation != null) {
	            phi = orientation.getPhi();	    
	            theta = orientation.getTheta();
	        }

            return new Spherical(phi, theta);
        }

        /**
         * A drag across the full container width or height turns by 360 degrees. For an 800-pixel
         * width, moving 100 pixels left gives thetainc = 45. When the new phi is negative, the
         * theta increment is reversed. Both angles are wrapped by fixDeg and truncated to int.
         */
        private Spherical getNewOrientation(double x, double y) 
        {//we need to deal with overflow issues
            Spherical orientation = getCurrentOrientation();

            w = plot.viewer.getContainer().getSize().width;
            h = plot.viewer.getContainer().getSize().height;
	    
            currx = x;
            curry = y;
                 
            xdelta = startx-currx;
            ydelta = starty-curry;

            double maxDeg = 360.0;      
            thetainc = maxDeg*xdelta/w;
            phiinc = maxDeg*ydelta/h;

            double phi = 0.0, theta = 0.0;
            phi = (int)fixDeg(orientation.getPhi() + phiinc);
            
            if (phi < 0) {
            	thetainc *= -1d;
            }
	
            theta = (int)fixDeg(orientation.getTheta() + thetainc);
        
            return new Spherical((int)phi,(int)theta);
        }

        public void setTransformAction(TransformActionEnum transformAction) 
        {
            this.transformAction = transformAction;
        }
        
        public TransformActionEnum getTransformAction() 
        {
            return transformAction;
        }
      
        /**
         * Wraps into [-180, 180]; 190 becomes -170 and -200 becomes 160.
         */
        private double fixDeg(double deg) 
        {
            double retDeg = deg;
            double max = 180.0;

            while (retDeg > max) {
                retDeg -= 360.0;
            }
            while (retDeg < -max) {
                retDeg += 360.0;
            }
            return retDeg;
        }
	       
        public void mouseDragged(MouseEvent me) 
        {
	    
            // Only logs when the interactor is not attached to a viewer or scene node; handling
            // continues either way.
            if (plot.transformInteractor.getViewer() == null || plot.transformInteractor.getSceneNode() == null) {
                PlotUtil.log(this, "mouseDragged() \nti.viewer= " + plot.transformInteractor.getViewer() + "\nti.scenenode= " + plot.transformInteractor.getSceneNode(), false, -1);
            }
            
	        // Dragging up zooms in. With a height of 500, a 50-pixel upward step gives a factor of
	        // 1.1 applied to the current scale.
	        if (transformAction == TransformActionEnum.SCALE && SwingUtilities.isLeftMouseButton(me)) {
                double delta = starty - me.getY();
                double factor = 1d + (delta/(plot.viewer.getSize().getHeight()));
                plot.transform.setScale(plot.transform.getScale()*factor);
                plot.setTransform(plot.transform);
                starty = me.getY();
                startx = me.getX();
                plot.getPeer().getPlotManager().getInteractiveComponent().repaint();
       	    }
	        else if (transformAction == TransformActionEnum.ROTATE && SwingUtilities.isLeftMouseButton(me)) {
                // Rotation goes through the controller, which updates the plot's orientation
                // option.
                if (plot.getController() != null) {
                    plot.getController().changeOrientation(getNewOrientation(me.getX(),me.getY()));
                }
                startx = me.getX();
                starty = me.getY();
            }
            else if (transformAction != null &&  
                     transformAction != TransformActionEnum.ROTATE) {
                // Other actions invalidate the cache and let the interactor extend its drag on the
                // viewport.
                plot.getPeer().getPlotManager().invalidateCache();
                plot.transformInteractor.extendDrag(me.getX(), me.getY(), transformAction);
            }
	    
        }

        /**
         * Re-reads the manager's current action on each press. A left press with a hovered
         * component defers the selection to release; otherwise the selection is cleared at once.
         */
        public void mousePressed(MouseEvent me) 
        {     
            setTransformAction(PlotUtil.getCurrentTransformAction(plot.getPeer().getPlotManager()));
            
	        if (SwingUtilities.isLeftMouseButton(me)) {
                startx = me.getX();
                starty = me.getY();
            
                if (plot.getHighlightEnabled() && plot.selectionListener.previousHilite !=  null) {
                    selectNeeded = true;
                } else {
                    selectNeeded = false;
                    plot.setCurrSelection((PlotComponentNode)null);
                    plot.controller.changeSelection((PlotComponentNode)null);
                }
            }
            // Non-rotate actions begin an interactor drag, which mouseDragged extends and
            // mouseReleased ends.
            if (transformAction != null && transformAction != TransformActionEnum.ROTATE) {
                plot.transformInteractor.startDrag(me.getX(), me.getY(), transformAction);
            }

        }

        /**
         * The hover pick runs with doHilight set, so SelectListener takes its highlight branch.
         * The flag is reset right after.
         */
        public void mouseMoved(MouseEvent me) 
        {
            
            if (plot.getHighlightEnabled()) {
                plot.selectionListener.doHilight = true;

                try {                    
                    // Pick failures throwing IllegalArgumentException are ignored, leaving the
                    // highlight as it was.
                    plot.pickInteractor.mouseDown(me.getX(), me.getY(), PickActionEnum.SELECT);               
                }
                catch (IllegalArgumentException iae) {}   // stops pick exceptions

                plot.selectionListener.doHilight = false;   
            }
            if (plot.pointProbeInteractor != null) {

                try {
                    // In 2D plots, every mouse move also probes the point under the cursor.
                    plot.pointProbeInteractor.click(me.getX(), me.getY(), null);
                }
                catch (IllegalArgumentException e) {}
            }          
        }

        public void mouseReleased(MouseEvent me) 
        {
            // Selects the component that was hovered at press time, or null if the hover has since
            // moved off.
            if(selectNeeded) {
                PlotComponentNode node = null;
                if (plot.selectionListener.previousHilite != null) {
                    node = (PlotComponentNode)plot.selectionListener.previousHilite.getPeer();
                }

                plot.controller.changeSelection(node);
                selectNeeded = false;
            }
            if(transformAction != null && transformAction != TransformActionEnum.ROTATE) {
                plot.transformInteractor.endDrag(me.getX(), me.getY(), transformAction);
            }

            // On every release, the viewport matrix written by the interactor is copied back into
            // the shared transform: its x scale and its translation.
            IAttributeSceneNode node = (IAttributeSceneNode)plot.transformInteractor.getSceneNode();
            IMatrix m = node.getSceneNodeAttributes().getMatrix();
            double sc = m.getMatrix().getXScale();
            PointFloat3 newTrans = m.getTranslation();
                
            plot.transform.setScale(sc);
            plot.transform.setTranslation(newTrans);
            plot.setTransform(plot.transform);
        }
    }


    /**
     * Converts a probe position in inner-workbox space, centred on the origin, into data x and y.
     */
    private static class ProbeListener extends PointProbeAdapter {

        private final PlotOVImp plot;

        private ProbeListener(PlotOVImp plot) 
        {
            this.plot = plot;
        }

        public void onClick(PointProbeEvent pe) 
        {
    	    float x = 0f;
		    float y = 0f;
		    double xp = 0d, yp = 0d;      // probe codinate
     	    double ix = 0d, iy = 0d;      // interval x and y
    	    double iw = 0d, ih = 0d;      // interval width and height
    	    double delx = 0d, dely = 0d;  // dy and dx
    	    double hw = 0d, hh = 0d;      // half width and half height

            // Example: workbox width 2, probe x 0 (the centre), view min 0 and delta 10; shifting
            // by half the width gives 1, so x = 0 + 10*1/2 = 5.
            xp = pe.getProbeX();
            yp = pe.getProbeY();
            delx = plot.theView.getDelta(0);
            dely = plot.theView.getDelta(1);

            ix = plot.theView.getMin(0);
            iy = plot.theView.getMin(1);

            iw = plot.getWorkbox().getXSize();
            ih = plot.getWorkbox().getYSize();
	        
            // convert to values where min. x value is at bottom left 
            // of workbox and max. x value is at upper right corner; likewise for y 
            hw = - (iw/2d); // half width
            hh = - (ih/2d); // half height

            // Subtracting the negative half size moves the origin to the workbox's lower left, so
            // positions run from 0 to the full size.
            xp -= hw; // half width in negative direction
            yp -= hh;

            x = (float)(ix + delx*xp/iw);
            y = (float)(iy + dely*yp/ih);

    		// The data coordinates go to the controller, which passes them to the plot manager.
    		plot.getController().changePointProbe(x,y);     // pass interval x and y values to controller
        }
    }
}
