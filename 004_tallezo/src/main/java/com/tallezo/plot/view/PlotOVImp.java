/*
 * Builds and drives the scene graph for one plot: a BorderContainer with the title in the north,
 * the viewport in the center and a south container for legend and caption, where the viewport
 * holds workbox2 and workbox holds the plot content. Plot options arrive through update and
 * setOption and become matrices and camera settings: workbox carries orientation and constrained
 * scaling, workbox2 carries window-aspect scaling from normalizeView, and the viewport carries the
 * user's pan and zoom from the PlotTransform. initComponents must run once before the option
 * updaters, because they use the workbox, theView and camera it creates; create calls it and then
 * attaches listeners to the view's viewer, and releaseView detaches them. Inner listeners pick,
 * highlight and select components, rotate, scale or translate the scene, and probe points in 2D,
 * passing commands to the OVController. Several scene changes are made while holding layoutLock.
 */
package com.tallezo.plot.view;

import com.avs.openviz2.chart.Label;
import com.avs.openviz2.fw.Matrix4x4;
import com.avs.openviz2.fw.PointFloat3;
import com.avs.openviz2.fw.attribute.AttributeObject;
import com.avs.openviz2.fw.base.IAttributeSceneNode;
import com.avs.openviz2.fw.base.IAxisMapSource;
import com.avs.openviz2.fw.base.IGroupSceneNode;
import com.avs.openviz2.fw.base.IMatrix;
import com.avs.openviz2.fw.base.ISceneNode;
import com.avs.openviz2.fw.base.ManageableComponentSceneNode;
import com.avs.openviz2.fw.base.SceneNode;
import com.avs.openviz2.fw.base.SceneNodeAttributesPropertyEnum;
import com.avs.openviz2.interactor.PickActionEnum;
import com.avs.openviz2.interactor.PickInteractor;
import com.avs.openviz2.interactor.PointEventTypeEnum;
import com.avs.openviz2.interactor.PointProbeEvent;
import com.avs.openviz2.interactor.PointProbeInteractor;
import com.avs.openviz2.interactor.PointProbeListener;
import com.avs.openviz2.interactor.TransformActionEnum;
import com.avs.openviz2.layout.BorderContainer;
import com.avs.openviz2.layout.Domain;
import com.avs.openviz2.layout.Viewport3D;
import com.avs.openviz2.layout.Workbox;
import com.avs.openviz2.viewer.Frustum;
import com.avs.openviz2.viewer.ICamera;
import com.avs.openviz2.viewer.ILight;
import com.avs.openviz2.viewer.ISelectedSceneNode;
import com.avs.openviz2.viewer.ISelectionList;
import com.avs.openviz2.viewer.IViewer;
import com.avs.openviz2.viewer.ImageMaker;
import com.avs.openviz2.viewer.LightTypeEnum;
import com.avs.openviz2.viewer.SelectionEvent;
import com.avs.openviz2.viewer.SelectionListener;
import com.avs.openviz2.viewer.ViewVolume;
import com.avs.openviz2.viewer.Viewer;
import com.tallezo.mathdoc.controller.WmiMouseInputAdapter;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.AxesStyleEnum;
import com.tallezo.plot.ScalingEnum;
import com.tallezo.plot.controller.OVController;
import com.tallezo.plot.model.AnimationState;
import com.tallezo.plot.model.AxesNode;
import com.tallezo.plot.model.PlotComponentNode;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.PlotNode;
import com.tallezo.plot.model.option.AxesStyleOption;
import com.tallezo.plot.model.option.ColorOption;
import com.tallezo.plot.model.option.ContoursOption;
import com.tallezo.plot.model.option.FontOption;
import com.tallezo.plot.model.option.HighlightOption;
import com.tallezo.plot.model.option.LineStyleOption;
import com.tallezo.plot.model.option.OrientationOption;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.model.option.ProjectionOption;
import com.tallezo.plot.model.option.RangeOption;
import com.tallezo.plot.model.option.ScalingOption;
import com.tallezo.plot.model.option.SelectedOption;
import com.tallezo.plot.model.option.SpecularityOption;
import com.tallezo.plot.model.option.SymbolGlyphOption;
import com.tallezo.plot.model.option.SymbolSizeOption;
import com.tallezo.plot.model.option.ThicknessOption;
import com.tallezo.plot.model.option.TransparencyOption;
import com.tallezo.plot.util.Light;
import com.tallezo.plot.util.PlotTransform;
import com.tallezo.plot.util.PlotUtil;
import com.tallezo.plot.util.Range;
import com.tallezo.plot.util.Spherical;
import com.tallezo.plot.view.event.UpdateEvent;
import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;
import java.util.Set;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class PlotOVImp extends PlotNodeOVImp {

    /** 
     * Scalefactor to normalize glyphs. The maximum range of the data divided
     * by the scale factor will produce the glyph size
     */
    private static float glyphScaleFactor = 500.0f;


    private Range theView; // this range containing min and delta values is
                           // used to maintain the perspective between the x, y
                           //and z axes in the face of input values with different deltas.

    private ArrayList frames = new ArrayList();
    /**
     * Frame whose domain is currently visible. updateOrientation adds its orientation to the
     * plot's, and its title and caption replace the plot's while it is set.
     */
    private FrameOVImp currFrame;
    /**
     * Viewer of the view passed to create. It is null before the first create and after
     * releaseView; the mouse listener and the pick interactor are attached to it.
     */
    private IViewer viewer;
    /**
     * Inner workbox that holds the axis domain and the plot content. Its matrix carries
     * orientation in 3D or constrained scaling in 2D. With the hierarchy built by
     * connectComponents, it is also the node that getNormalizationNode returns.
     */
    private Workbox workbox;

    // The workboxes form a hierarchy that uses 2 workboxes in order
    // to support independent scaling of contained objects and the 
    // viewport.
    private Workbox workbox2;

    /**
     * Root container handed to the view, with the title in the north slot, the viewport in the
     * center and southLayout in the south.
     */
    private BorderContainer layout;
    /**
     * Holds the legend in its north slot and the caption in its south slot.
     */
    private BorderContainer southLayout;
    private ICamera camera;
    /**
     * Parent of workbox2. Its own matrix receives the scale and translation from setTransform and
     * is read back in mouseReleased.
     */
    private Viewport3D viewport;

    /**
     * The three axis map sources are only stored and returned in this class; nothing here reads
     * them.
     */
    private IAxisMapSource xAxisMapSource = null;
    private IAxisMapSource yAxisMapSource = null;
    private IAxisMapSource zAxisMapSource = null;
    /**
     * Created only for 2D plots that are not animations, so code that uses it checks for null
     * first.
     */
    private PointProbeInteractor pointProbeInteractor;
    private PickInteractor pickInteractor; // handles both selection and
                                           // highlighting
    private SelectListener selectionListener;
    /**
     * Plot-level title and caption. They stay null until setPlotTitle or setPlotCaption supplies
     * them.
     */
    private Label title;
    private Label caption;
    /**
     * Record whether a plot title or caption was supplied, so setTitle and setCaption can fall
     * back to it when a frame has none.
     */
    private boolean hasTitle;
    private boolean hasCaption;
    /**
     * Viewer size at the last aspect update, compared in updateAspectNeeded. It is first set in
     * create, so normalizeView expects create to have run.
     */
    private Dimension currentDimension;
    private OVController controller; // the controller is the command dispatcher
    /**
     * Weak reference to the current OVPlotView, so this object does not keep the view reachable.
     * releaseView clears it and sets it to null.
     */
    private WeakReference currView;

    /** 
     * <p>This is the predominant lock in the openviz code.  It is acquired
     * to ensure that other threads do not modify properties of the underlying
     * openviz scene graph subtree associated with this Plot instance while
     * it is being manipulated.</p>
     * */
    private Object layoutLock = new Object(); 
    

    /**
     * Handles press, drag, move and release events on the viewer; releaseView sets it to null.
     */
    private DragListener myMouseListener = new DragListener();
    /**
     * Pan and zoom state. initComponents takes it from the plot manager, and mouseReleased writes
     * it back there.
     */
    private PlotTransform transform;
    private PlotComponentNode currSelection; // this is the current selected
                                             // component
    private OrientationUpdater orientationUpdater;
    /**
     * Set once normalizeView has done its one-time normalization, when a stored normalization
     * matrix is applied, or while the scene is transformed. resetNormalization clears it so the
     * next normalizeView normalizes again.
     */
    private boolean isNormalized = false;
    /**
     * Zoom passed to camera.zoom for orthographic projection. It is 1.0 except on the Mac, where
     * the constructor lowers it.
     */
    private double orthoZoomFactor = 1.0;
    /**
     * Set whenever scaling changes, so the next normalizeView recomputes workbox2's aspect matrix
     * even if the window size has not changed.
     */
    private boolean aspectUpdateNeeded = false;
    /**
     * Axis domain kept so setOption can detach it and reattach it when the axes style switches to
     * or from NONE.
     */
    private Domain axisDomain = null;
    /**
     * Off-screen image maker. It is created on the first normalization off the Mac and reused
     * afterwards.
     */
    private ImageMaker normalizer = null;

    /**
     * Wraps an angle in degrees by at most one turn in each direction. 190 gives -170 and 180
     * gives -180, while -180 goes to 180 and then back to -180. Results therefore lie in [-180,
     * 180) for inputs from -540 up to, but not including, 540; an input of 600 gives 240.
     */
    private static double fixDeg(double theta)
    {
        if(theta <= -180.0)
            theta += 360.0;
        if(theta >= 180.0)
            theta -= 360.0;
        return theta;
    }

    /**
     * Snaps values whose magnitude is below 0.0001 to exactly 0.0. For example, 0.00005 becomes
     * 0.0 and 0.0002 is kept. Used to clean up the components of the rotation axis.
     */
    private static double checkZero(double value)
    {
        double newval = value;
        if(Math.abs(value) < .0001)
        {
            newval = 0.0;
        }
        return newval;
    }

    /**
     * Reports whether the user transform departs from identity: a scale other than 1, or a nonzero
     * x or y translation. The z translation is not checked, so a translation of (0, 0, 5) with
     * scale 1 counts as untransformed.
     */
    private static boolean isSceneTransformed(PlotTransform xform)
    {
        boolean transformed;
        double scale = xform.getScale();
        float xlate = xform.getTranslation().getX();
        float ylate = xform.getTranslation().getY();
        transformed = (scale != 1.0  ||  xlate != 0.0  ||  ylate != 0.0);
        return transformed;
    }

    public PlotOVImp(PlotDataNode plotnode)
    {
        super(plotnode);

        // The updater is bound to the peer's axes node at construction time; it refreshes that
        // node's view later.
        this.orientationUpdater = new OrientationUpdater(plotnode.getAxesNode());
        
        // On the Mac the orthographic camera zoom is reduced
        if (RuntimePlatform.isMac())
        {
            // On the Mac, 3D plots use 0.55 and 2D plots use 0.8 as the orthographic zoom.
            // setupCamera and updateProjection read the value later.
            this.orthoZoomFactor = getPeer().is3D() ? 0.55 : 0.8;
        }        
    }

    public void create(Observable o, Object arg, OVPlotView view)
    {
        // The whole reattachment runs under layoutLock, so the scene subtree is not changed
        // elsewhere while it moves from one view to another.
        synchronized( layoutLock )
        {
            view.setPlotOVImp(this);

            // If we already have a view, remove the component tree from it
            if (this.currView != null && this.currView.get() != null)
            {
                ((OVPlotView)this.currView.get()).removePlot(layout);
            }
            // Only a weak reference is kept, so this plot does not keep a discarded view alive.
            this.currView = new WeakReference(view);

            // if we already have a view associated with this plot,
            // remove the component tree from the associated view
            if( viewer != null )
            {
                // Listeners and interactors are removed from the previous viewer before the new
                // one is assigned, so input on the old viewer no longer reaches this plot.
                viewer.removeChild(layout);
                viewer.removeMouseListener(myMouseListener);
                viewer.removeMouseMotionListener(myMouseListener);
                viewer.removeAllInteractors();
            }

            // initComponents does its work only on the first call. Later calls reuse the existing
            // scene, so the same layout moves between views instead of being rebuilt.
            initComponents();
            viewer = view.getViewer();

            // register listeners, etc.
            viewer.addMouseListener(myMouseListener);
            viewer.addMouseMotionListener(myMouseListener);
            if( pickInteractor != null )
            {
                viewer.addInteractor(pickInteractor);
            }
            // Recorded here so normalizeView has a baseline size to compare against.
            currentDimension = viewer.getSize();
            // The transform action is read from the plot manager, and the stored transform is
            // reapplied. setTransform changes the viewport only for a non-identity transform, and
            // it needs the viewer assigned above.
            setTransformAction(getPeer().getPlotManager().getTransformAction());
            setTransform(transform);

            // Resets the north slot to the plot title, replacing any frame title shown earlier,
            // before the layout is handed to the view.
            layout.setNorth(title);
            layout.setSouth(this.southLayout);
            view.addPlot(layout);
        }
    }

    public void update(Observable o, Object arg, OVPlotView view)
    {
        super.update(o, arg, view);

        // Option changes accepted by needsUpdate are broadcast as an UpdateEvent; arg is cast to
        // PlotOption for it.
        if( needsUpdate(arg) )
        {
            fireUpdateEvent(new UpdateEvent(getPeer(), (PlotOption)arg));
        }
        // When a plot component node is reported, normalization is cleared (unless the scene is
        // transformed), so the next normalizeView normalizes again.
        if( arg instanceof PlotComponentNode)
        {
            resetNormalization();
        }
    }

    private void resetNormalization()
    {
        // Clears the flag only when the user transform is identity, because setTransform keeps it
        // set to bypass normalization while the scene is transformed. A repaint is requested only
        // when a viewer exists.
        if(isNormalized &&  ! isSceneTransformed(transform))
        {
            isNormalized = false;
            if(viewer != null) viewer.repaint();
        }
    }

    public void releaseView(OVPlotView view)
    {
        synchronized( layoutLock )
        {
            // Only the view currently attached is detached. A call with any other view, or with
            // null, skips straight to super.releaseView.
            if( view != null
               && currView != null  &&  currView.get()==view )
            {
                view.removePlot(layout);
                currView.clear();
                currView = null;

                // Removing listeners and interactors to help the GC
                viewer.removeAllInteractors();
                viewer.removeMouseListener(myMouseListener);
                viewer.removeMouseMotionListener(myMouseListener);

                // Drops the view-related objects so they can be collected. The orientation
                // updater's destroy stops its timer before the reference is cleared.
                viewer = null;
                myMouseListener = null;

                pickInteractor = null;
                if(orientationUpdater != null)
                {
                    orientationUpdater.destroy();
                    orientationUpdater = null;
                }
                pointProbeInteractor = null;
                this.selectionListener = null;
            }
            super.releaseView(view);
        }
    }

    public SceneNode getLayoutContainer()
    {
        return layout;
    }

    /**
     * Builds the scene once, guarded by isInitialized. The order matters: workbox must exist
     * before any scaling update, and camera before setupCamera and updateProjection. theView must
     * be set before updateView and getScaling. connectComponents must run before the
     * normalization-node lookup, which walks the viewport's children.
     */
    private void initComponents()
    {
        if( isInitialized() == false )
        {
            // The controller and the transform both come from the peer's plot manager.
            this.controller = new OVController( getPeer().getPlotManager() );
            transform = getPeer().getPlotManager().getPlotTransform();

            // workboxes hold data components (axesdomain, plotnodes, etc)
            workbox = new Workbox();
            workbox2 = new Workbox();
            Double dzero = new Double(0.0);
            workbox.setXOrigin(dzero);
            workbox.setYOrigin(dzero);
            workbox2.setXOrigin(dzero);
            workbox2.setYOrigin(dzero);

            // viewport holds all realized reps
            viewport = new Viewport3D();

            // Selection
            pickInteractor = new PickInteractor();
            // The default triggers are replaced by a single click trigger that selects. The
            // selection listener then handles both real clicks and the hover highlighting that
            // mouseMoved drives.
            pickInteractor.removeAllTriggers();
            pickInteractor.addPickTrigger(4, -1, PointEventTypeEnum.CLICK, PickActionEnum.SELECT);
            selectionListener = new SelectListener();
            pickInteractor.addSelectionListener(selectionListener);

            // PointProbeInteractor only gets to run on non-animated 2D plots
            if( getPeer().is2D()  ==  true  &&   ! getPeer().isAnimation() )
            {
                // The probe resolves events against workbox inside viewport; ProbeListener
                // converts its coordinates to data values.
                pointProbeInteractor = new PointProbeInteractor();
                pointProbeInteractor.addPointProbeListener(new ProbeListener());
                pointProbeInteractor.setViewport(viewport);
                pointProbeInteractor.setSceneNode(workbox);
            }

            // set up the lighting and the camera
            viewport.removeAllLights();
            viewport.newLight(LightTypeEnum.AMBIENT).setColor(Color.white);
            camera = viewport.getCamera();
            setupCamera();
            // theView is taken from the canvas view range before updateView runs, because
            // updateView's scaling update reads it through getScaling.
            RangeOption option = (RangeOption) ((PlotNode)getPeer()).getAttribute(AttributeKeyEnum.CANVAS_VIEW);
            theView = option.getRange();
            updateView(option);

            //initialize layout container
            this.layout = new BorderContainer();

            this.southLayout = new BorderContainer();

            // No title or caption exists yet, and both flags start false; setPlotTitle and
            // setPlotCaption supply the labels and set the flags.
            this.title = null;
            this.hasTitle = false;
            this.hasCaption = false;

            this.layout.setNorth( this.title );
            this.layout.setSouth( this.southLayout );

            this.southLayout.setSouth(this.caption);
            this.southLayout.setNorth(null);


            // Scaling is applied once the workbox exists. In 3D this goes through
            // updateOrientation; in 2D it sets workbox's matrix directly.
            updateScaling( (ScalingOption) getPeer().getAttribute(AttributeKeyEnum.SCALING) );

            updateProjection((ProjectionOption)getPeer().getAttribute(AttributeKeyEnum.PROJECTION));

            SymbolGlyphOption sgo = (SymbolGlyphOption)getPeer().getAttribute(AttributeKeyEnum.SYMBOL_GLYPH);
            updateSymbol(sgo, layout);
            updateSymbolSize( sgo, (SymbolSizeOption)getPeer().getAttribute(AttributeKeyEnum.SYMBOL_SIZE), layout.getGlyphAttributes());

            // A peer without a font option is given a default one, and it is stored on the peer so
            // later reads find it.
            FontOption fo = (FontOption) getPeer().getAttribute(AttributeKeyEnum.FONT);
            if(fo==null)
            {
                fo = new FontOption(true);// current Peer does not have a FontOption so we create a default one
                getPeer().setAttribute(fo);
            }
            updateFont( fo );

            updateLineStyle( (LineStyleOption) getPeer().getAttribute(AttributeKeyEnum.LINE_STYLE),  layout.getLineAttributes() );

            // Transparency goes through setOption. That call also fires an UpdateEvent and, in 2D,
            // rebuilds the legend when one exists.
            setOption( (TransparencyOption) getPeer().getAttribute(AttributeKeyEnum.TRANSPARENCY));

            updateSpecularity( (SpecularityOption) getPeer().getAttribute(AttributeKeyEnum.SPECULARITY),  layout.getMaterialAttributes() );

            boolean is3D = getPeer().is3D();
            // 3D plots apply orientation, whose matrix also includes the scaling; 2D plots reapply
            // the scaling matrix on its own.
            if( is3D )
            {
                updateOrientation( (OrientationOption)getPeer().getAttribute(AttributeKeyEnum.ORIENTATION) );
            }
            else
            {
                updateScaling( (ScalingOption)getPeer().getAttribute(AttributeKeyEnum.SCALING) );
            }

            // connect everything together
            connectComponents();

            // A non-identity normalization matrix kept by the plot manager is written onto the
            // normalization node, replacing that node's matrix set above. isNormalized is set so
            // normalizeView does not recompute it.
            Matrix4x4 mat = getPeer().getPlotManager().getNormalizationMatrix();
            if(mat != null  &&   ! mat.isIdentity())
            {
                IAttributeSceneNode node = getNormalizationNode(viewport);
                if(node != null)
                {
                    node.getSceneNodeAttributes().getMatrix().setMatrix(mat);
                }
                isNormalized = true;
            }
            setInitialized(true);
        }
    }

    private void updateFont( FontOption option )
    {
        setFont(option, this.layout.getTextAttributes(), null);
    }

    public void updateLights(Vector lights)
    {
        // Replaces all viewport lights with the given list. A null list, or a 2D plot, leaves the
        // lighting unchanged.
        if(lights != null  &&   ! getPeer().is2D())
        {
            Viewport3D myviewport = viewport;

            // remove lights from viewport
            myviewport.removeAllLights();

            // create new lights
            for(Iterator i = lights.iterator(); i.hasNext();)
            {
                Light light = (Light) i.next();

                // get light props
                Color color = light.getColor();
                Spherical direction = light.getDirection();

                // A light without a direction becomes ambient; any other light becomes
                // directional.
                LightTypeEnum type= (direction==null)?
                    LightTypeEnum.AMBIENT:LightTypeEnum.DIRECTIONAL;

                ILight ilight=myviewport.newLight(type);
                IAttributeSceneNode node=null;
                ilight.setSceneNode(node);
                ilight.setColor(color);

                if(type== LightTypeEnum.DIRECTIONAL)
                {
                    // Angles are taken in degrees. The vector is built from (sin theta sin phi,
                    // cos phi, cos theta sin phi), in that order; theta 0 and phi 90 give about
                    // (0, 0, 1).
                    final double DEGS_TO_RADS = Math.PI / 180.0;
                    double phi =direction.getPhi() * DEGS_TO_RADS;
                    double theta=direction.getTheta() * DEGS_TO_RADS;
                    float dz =
                        (float)(Math.sin(theta)*Math.sin(phi));
                    float dx =
                        (float) (Math.cos(phi));
                    float dy =
                        (float)(Math.cos(theta)*Math.sin(phi));
                    PointFloat3 dir3=new PointFloat3(dz,dx,dy);

                    ilight.setDirection(dir3);//ambient lights do not have directions
                }
            }
    }
    }

    private void updateScaling( ScalingOption option )
    {
        // Null options are ignored. In 3D the scale is folded into the orientation matrix, so the
        // whole orientation is recomputed; in 2D workbox's matrix is replaced by the scale alone.
        if( option != null )
        {
            if( getPeer().is3D() )
            {
                updateOrientation( (OrientationOption)getPeer().getAttribute(AttributeKeyEnum.ORIENTATION) );
            }
            else
            {
                workbox.getSceneNodeAttributes().getMatrix().setMatrix( getScaling(option) );
            }

            // Tells the next normalizeView to redo the aspect matrix, then marks workbox for
            // redraw.
            this.aspectUpdateNeeded = true;
            workbox.markDirty();
        }
    }

    private Matrix4x4 getScaling( ScalingOption option )
    {
        double sclx, scly, sclz;
        double max;

        // find the bounding cube for a square envelope (i.e. a PlotNode)
        PointFloat3 scale = new PointFloat3( 1, 1, 1);

        // Returns identity unless scaling is CONSTRAINED. In that case each axis range is divided
        // by the largest, so the longest axis becomes 1. With an x range of 10 and a y range of 5
        // in 2D, the scale is (1, 0.5, 1); z stays 1 in 2D.
        if( option.get() == ScalingEnum.CONSTRAINED )
        {
            sclx = scly = sclz = 0.0;
            // Starting from the smallest positive double keeps the divisor above zero even if
            // every delta is zero.
            max = Double.MIN_VALUE;

            // Find the largest range among all dimensions
            max = Math.max( max, theView.getDelta(0) );
            max = Math.max( max, theView.getDelta(1) );
            if( getPeer().is3D() )
                max = Math.max( max, theView.getDelta(2) );

            sclx = theView.getDelta(0) / max;
            scly = theView.getDelta(1) / max;
            if( getPeer().is3D() )
                sclz = theView.getDelta(2) / max;
            else
                sclz = 1.0;
            scale = new PointFloat3( (float)sclx, (float)scly, (float)sclz );
        }

        Matrix4x4 mat = Matrix4x4.createScale( scale );
        return mat;
    }

    private void updateOrientation( OrientationOption option )
    {
        // Builds workbox's matrix from the plot orientation plus the current frame's orientation,
        // followed by the scaling. Only 3D plots are affected, and the work is done under
        // layoutLock.
        synchronized( layoutLock )
        {
            if( getPeer().is3D() )
            {
                double theta = 0;
                double phi = 0;
                OrientationOption oo = null;

                // A frame with its own orientation adds to the plot's: a plot theta of 30 and a
                // frame theta of 10 give 40.
                if( currFrame != null )
                {
                    oo = (OrientationOption) currFrame.getPeer().getAttribute(AttributeKeyEnum.ORIENTATION);
                }

                if( option != null )
                {
                    theta = option.getTheta();
                    phi   = option.getPhi();
                    if( oo != null )
                    {
                        theta += oo.getTheta();
                        phi += oo.getPhi();
                    }
                }
                else
                {
                    // Without a plot orientation, the frame's orientation is used alone. When
                    // neither exists, both angles default to 45 degrees.
                    if( oo != null )
                    {
                        theta = oo.getTheta();
                        phi   = oo.getPhi();
                    }
                    else
                    {
                        theta = 45.0;
                        phi   = 45.0;
                    }
                }


                theta = fixDeg( theta );
                phi   = fixDeg( phi );

                // Now set up the openviz geometry to conform to it.
                double st, sp, ct; // sines & cosines of theta and phi
                // 0.001 radians is added to both angles. Without it, a phi of 0 would make
                // sin(phi) zero and the tilt axis (st*sp, -ct*sp, 0) a zero vector. With it and a
                // theta of 0, the axis is about (0, -0.001, 0) once checkZero drops the 1e-6 x
                // component.
                double offset = 0.001;

                // convert to radians
                theta *= Math.PI / 180.0;
                phi *= Math.PI / 180.0;

                // add a small offset to handle theta==0.0
                double spinDirection; // this is the direction of final spin
                                      // (pos or neg)

                st = Math.sin( theta+offset );
                sp = Math.sin( phi+offset );
                ct = Math.cos( theta+offset );
                // A negative phi gives a negative rotation angle; sin(phi) is then negative too,
                // so the axis also flips.
                spinDirection = ((phi+offset < 0.0)?-1:1);

                // The matrices are multiplied in this order: a rotation about z by -(pi/2 +
                // theta), then the phi tilt, then the scale from getScaling.
                Matrix4x4 total = Matrix4x4.createIdentity();
                total.multiply( Matrix4x4.createRotation(-Math.PI/2.0 - (theta+offset), new PointFloat3(0, 0, 1) ) );

                total.multiply(
                    Matrix4x4.createRotation(  spinDirection * (phi+offset),
                    new PointFloat3 (
                        (float)checkZero ((st * sp)),
                        (float)checkZero (-ct*sp), 0.0f) ) );

                total.multiply(
                    getScaling( (ScalingOption)getPeer().getAttribute(AttributeKeyEnum.SCALING) ) );

                // Restarts the delay on the axes refresh; the axes are updated only after
                // orientation changes stop for the updater's timeout.
                orientationUpdater.update();


                // Replaces workbox's whole matrix, so the orientation, tilt and scale above are
                // the only transform left on it.
                workbox.getSceneNodeAttributes().getMatrix().setMatrix( total );

                workbox.markDirty();
            }
        }
    }

    private void updateProjection(ProjectionOption option)
    {
        // Applies only to 3D plots; 2D plots get their orthographic camera in setupCamera.
        if( option != null )
        {
            if( getPeer().is3D() )
            {
                if( option.isOrthogonal() )
                {
                    // Orthographic projection uses a fresh view volume and places the camera on
                    // the z axis at distance 4, then applies the platform zoom factor.
                    ViewVolume viewVolume = new ViewVolume();
                    camera.setOrthographic( viewVolume );
                    PointFloat3 pos = new PointFloat3( 0, 0, 4 );
                    camera.setPosition( pos );
                    camera.zoom( orthoZoomFactor );
                }
                else //perspective
                {
                    double fov = 1.0;
                    double distFromCam = 7.0;
                    double gap = 0.5;
                    double camx2 = 0.0;
                    double camy2 = 0.0;
                    double camz3 = 4.0;

                    // Camera field of view (degrees) function
                    double x = option.get(); // 0.0 -> 1.0
                    // x is the projection value, from 0 to 1. The field of view in degrees falls
                    // from 120 at x = 0 to about 14.84 at x = 1.
                    fov = 89.6722 * x * x - 194.8361 * x + 120.0;

                    // Camera distance function
                    camz3 = 4.2053 * x * x + 1.8973 * x + 2.0;

                    // Camera zoom function
                    double zoomTheoretical = 0.95 - .1275 * x - .1262 * x * x;

                    // near clipping distance, starting one unit in front of the camera
                    gap = camz3 - 1.;
                    double farPlane = distFromCam + (gap - 4.0);

                    // Because gap starts at camz3 - 1, this loop always runs. It lowers gap by 0.1
                    // until camz3 - gap reaches 1.8, which takes about eight steps, so at x = 0
                    // the near plane ends near 0.2.
                    while( camz3 - gap - 1.8 < 0.0 )
                        gap -= .1;
                    camy2 = 0.;

                    // xShift counters horizontal drift resulting from movement
                    // of eyepoint
                    double xShift = (x + .01f) * 2 * (theView.getDelta(0) + theView.getDelta(1));

                    PointFloat3 p = new PointFloat3( (float)camx2, (float)camy2, (float)camz3 );
                    // The frustum gets aspect 1.0. The xShift is then written into entry (0, 3) of
                    // the projection matrix before the camera is placed and zoomed.
                    Frustum frustum = new Frustum( fov, 1.0, gap, farPlane );
                    camera.setPerspective( frustum );
                    camera.getProjection().setValue(0, 3, xShift);
                    camera.setPosition( p );
                    camera.zoom( zoomTheoretical );
                }
            }
        }
    }
        
    private void connectComponents()
    {
        // Set up the node hierarchy
        workbox2.addChild( workbox );
        viewport.addChild( workbox2 );
        layout.setCenter( viewport );
    }

    private void updateView(RangeOption option)
    {
        // Null options are ignored. The range's zero deltas are adjusted with the plot's 3D flag
        // before the contours use it.
        if( option != null )
        {
            Range range = option.getRange();
            range.adjustZeroDeltas( getPeer().is3D() );

            // This will cause the contours to compute their values based on the
            // given range
            Set contoursets = ((PlotNode)getPeer()).findOption(AttributeKeyEnum.CONTOURS).keySet();
            for(Iterator cj = contoursets.iterator();cj.hasNext();)
            {
                ((ContoursOption) cj.next()).computeContourValues(range);
            }

            // theView must be updated before updateScaling, because updateScaling reads it through
            // getScaling.
            theView = option.getRange();

            updateScaling((ScalingOption) getPeer().getAttribute(AttributeKeyEnum.SCALING));
        }
    }

    public void setShowFrame(boolean visible)
    {
        workbox.setShowFrame(visible);
    }

    public void setCurrentFrame(FrameOVImp imp)
    {
        // Swaps the visible frame under layoutLock. When a view is attached, the view's own lock
        // is also held and released at the end.
        synchronized( layoutLock )
        {
        	OVPlotView view = (this.currView==null) ? null:(OVPlotView)this.currView.get();
             if( view != null )
                 view.lock();

            // Only one frame domain is visible at a time: the old domain is hidden and marked
            // dirty before the new one is shown.
            if( currFrame != null )
            {
                currFrame.getDomain().setVisible(false);
                currFrame.getDomain().markDirty();
            }
            currFrame = imp;
            if( currFrame != null )
            {
                this.currFrame.getDomain().setVisible(true);
                this.currFrame.getDomain().markDirty();

                // A frame with its own orientation needs workbox's matrix rebuilt, since
                // updateOrientation adds the frame's angles to the plot's.
                if( currFrame.hasLocalOrientation() )
                {
                    updateOrientation((OrientationOption) getPeer()
                            .getAttribute(AttributeKeyEnum.ORIENTATION));
                }
                setTitle(currFrame.getTitle());
                setCaption(currFrame.getCaption());
            }
            else
            {
                // Without a frame, setTitle and setCaption fall back to the plot title and caption
                // if they exist; otherwise they clear the slots.
                this.setTitle(null);
                this.setCaption(null);
            }
            if( view != null )
                view.unlock();
        }
    }

    /**
     * Exposes layoutLock so other code can synchronize on the same lock as this class.
     */
    public Object getLayoutLock()
    {
        return this.layoutLock;
    }
    
    public FrameOVImp getCurrentFrame()
    {
        return this.currFrame;
    }

    public void setPlotTitle(Label lbl)
    {
        // Null labels are ignored, so once a plot title is set it cannot be removed here. hasTitle
        // then lets setTitle restore it.
        if( lbl != null )
        {
            title = lbl;
            layout.setNorth(this.title);
            this.hasTitle = true;
        }
    }

    public void setPlotCaption(Label lbl)
    {
        if( lbl != null )
        {
            caption = lbl;
            southLayout.setSouth(this.caption);
            this.hasCaption = true;
        }
    }

    public void setTitle( ManageableComponentSceneNode ref)
    {
        // Set frame title if there is one otherwise set the plot title;
        // in any case, if there is not a new one, then flush the old one off
        // the screen

        if(ref == null  &&  hasTitle)
            layout.setNorth(this.title);
        else
            layout.setNorth(ref);

    }

    public void setCaption(ManageableComponentSceneNode ref)
    {
        // Same rule as setTitle, applied to the caption in southLayout's south slot.
        if(ref == null  &&  hasCaption)
            southLayout.setSouth(this.caption);
        else
            southLayout.setSouth(ref);
    }

    public void addLegend(ManageableComponentSceneNode ref)
    {
        // The legend takes southLayout's north slot, above the caption; a later call replaces it.
        southLayout.setNorth(ref);
    }

    void addToWorkbox(ISceneNode ref)
    {
        // Content added here sits inside workbox, so it receives the orientation and scaling
        // matrix.
        this.workbox.addChild(ref);
    }
    
    public void addAxisDomain(Domain ref)
    {
        // The domain is recorded even when null, but it is added to workbox only when non-null.
        this.axisDomain = ref;
        if(ref != null){
            this.workbox.addChild(ref);
        }
    }

    public void addFrame(FrameOVImp imp)
    {
        frames.add(imp);
    }

    private void setupCamera()
    {
        // 2D plots get an orthographic camera with the platform zoom. 3D cameras are set up in
        // updateProjection.
        if( getPeer().is2D() )
        {
            ViewVolume viewVolume = new ViewVolume();
            camera.setOrthographic(viewVolume);
            camera.zoom( this.orthoZoomFactor );
        }
    }

    public ArrayList getFrames()
    {
        return frames;
    }

    public IAxisMapSource getXAxisMap()
    {
        return this.xAxisMapSource;
    }

    public IAxisMapSource getYAxisMap()
    {
        return this.yAxisMapSource;
    }

    public IAxisMapSource getZAxisMap()
    {
        return this.zAxisMapSource;
    }

    public void setXAxisMapSource(IAxisMapSource xmap)
    {
        this.xAxisMapSource = xmap;
    }

    public void setYAxisMapSource(IAxisMapSource ymap)
    {
        this.yAxisMapSource = ymap;
    }

    public void setZAxisMapSource(IAxisMapSource zmap)
    {
        this.zAxisMapSource = zmap;
    }

    private boolean updateAspectNeeded(Dimension newDim)
    {

        // Returns true when the size changed, when newDim is null, or when a scaling change set
        // aspectUpdateNeeded. currentDimension must already be non-null.
        boolean same=false;

        if((newDim!=null)&&
            (newDim.getHeight()==currentDimension.getHeight())&&
            (newDim.getWidth()==currentDimension.getWidth()))
        {
            same=true;
        }

        boolean needed = (!same || aspectUpdateNeeded);

        return needed;
    }

    private Matrix4x4 getNormalizationMatrix(Viewport3D port)
    {
        // Returns the normalization node's matrix, or null when the hierarchy has no such node.
        IAttributeSceneNode normalizedNode=getNormalizationNode(port);
        Matrix4x4 normalizationMatrix=null;
        if(normalizedNode!=null)
        {
            IMatrix matrix=normalizedNode.getSceneNodeAttributes().getMatrix();
            normalizationMatrix=matrix.getMatrix();
        }
        return normalizationMatrix;
    }

    private IAttributeSceneNode getNormalizationNode(Viewport3D port)
    {
        // Walks to the first child of viewport's first child; with connectComponents' hierarchy
        // that is workbox. Returns null when either level has no children. The casts require those
        // children to be a group node and an attribute node.
        Vector vec=port.getChildren();
        IAttributeSceneNode node=null;
        if((vec!=null)&&(vec.size()>0))
        {
            IGroupSceneNode group=(IGroupSceneNode)vec.get(0);
            if(group!=null)
            {
                vec=group.getChildren();
                if((vec!=null)&&(vec.size()>0))
                {
                    node=(IAttributeSceneNode)vec.get(0);
                }
            }
        }
        return node;
    }

    public void normalizeView(OVPlotView view)
    {
        
        // Returns early without a peer or plot manager. Otherwise it does a one-time normalization
        // and then refreshes workbox2's aspect matrix when the window size or scaling changed.
        if( getPeer() == null  ||  getPeer().getPlotManager() == null )
        {
            return;
        }
        if( ! isNormalized )
        {
            // The flag is set before the work. On the Mac nothing else is done in this branch, so
            // normalization is skipped there.
            isNormalized = true;
            if(!RuntimePlatform.isMac()){
                if(normalizer == null){
                    this.normalizer = new ImageMaker();
                    this.normalizer.setRenderer(PlotUtil.getNewSoftwareRenderer());
                }
                // The layout is moved into the off-screen ImageMaker, which uses a software
                // renderer. The normalization node's matrix is reset to its default, and
                // viewport.normalizeView is called. One image is then rendered off screen, and the
                // layout is returned to the viewer.
                viewer.removeChild(layout);
                normalizer.addChild(layout);
                IAttributeSceneNode node=this.getNormalizationNode(viewport);
                if(node!=null)
                {
                    node.getSceneNodeAttributes().resetProperty(SceneNodeAttributesPropertyEnum.MATRIX);
                }
                viewport.normalizeView();
                normalizer.getImage(); // render once off-screen
                normalizer.removeChild(layout);
                viewer.addChild(layout);
                // A non-identity result is stored in the plot manager, where initComponents reads
                // it when a scene is built.
                Matrix4x4 mat = this.getNormalizationMatrix(viewport);
                if(mat != null  &&   ! mat.isIdentity())
                {
                    getPeer().getPlotManager().setNormalizationMatrix(mat);
                }
            }
        }
        
        // The size is read once per call; view is expected to be the view this plot is attached
        // to.
        Dimension dim = view.getViewer().getSize(); // saves lots of time to do only
                                                // once
        if( updateAspectNeeded(dim) )
        {
            this.aspectUpdateNeeded = false;
            ScalingEnum se = getPeer().getPlotManager().getScaling().get();
            this.currentDimension = dim;
            AxesNode an = getPeer().getAxesNode();
            AxesOVImp ao = null;
            if( an != null )
                ao = (AxesOVImp)an.getViewNode();

            // tick length adjusted for transform scaling
            if( ao != null )
            {
                // Tick length shrinks as the user zooms in: a scale of 2 gives 0.06 / 2 = 0.03 on
                // every axis.
                double ticklen = (.06)/(this.transform.getScale());
                ao.setTickLength( ticklen, ticklen, ticklen );
            }

            // Aspect is width over height, kept at 1.0 for an empty window. CONSTRAINED with a
            // 300x600 window gives an aspect of 0.5 and scales x and y by 0.5; a wide window keeps
            // scale 1. UNCONSTRAINED with an 800x400 window scales x by 2. Any other scaling value
            // leaves identity.
            double aspect = 1.0;
            if( dim.getHeight()>0.0 && dim.getWidth()>0)
            {
                aspect = dim.getWidth() / dim.getHeight();
            }

            PointFloat3 scale = new PointFloat3( 1f, 1f, 1f );

            if( se == ScalingEnum.CONSTRAINED )
            {
                if( aspect < 1.0 )
                {
                    // evenly scale down the most confined dimension
                    scale.setValue( 0, (float)aspect );
                    scale.setValue( 1, (float)aspect );
                }
                // else already at maximum of inscribed square
            }
            else if( se == ScalingEnum.UNCONSTRAINED )
            {
                // scale the x dimension by the aspect ratio
                scale.setValue( 0, (float)aspect );
            }

            workbox2.getSceneNodeAttributes().getMatrix().setMatrix(
                Matrix4x4.createScale( scale ) );
        }        
    }

    public PointFloat3 getUnitGlyphScale()
    {
        // Uses the canvas view range after log-axis mapping. A zero delta is treated as 1, so a
        // flat axis gives 1 / 500 = 0.002 instead of zero.
        RangeOption option = (RangeOption) ((PlotNode)getPeer())
                .getAttribute(AttributeKeyEnum.CANVAS_VIEW);

        Range range = option.getRange();
        range = PlotUtil.mapForLogRange(range,getViewAxesNode());

        double sclx, scly, sclz;
        sclx = range.getDelta(0);
        scly = range.getDelta(1);
        sclz = range.getDelta(2);
        sclx = (sclx == 0.0) ? 1.0 : sclx;
        scly = (scly == 0.0) ? 1.0 : scly;
        sclz = (sclz == 0.0) ? 1.0 : sclz;

        sclx /= glyphScaleFactor;
        scly /= glyphScaleFactor;
        sclz /= glyphScaleFactor;

        return new PointFloat3( (float)sclx, (float)scly, (float)sclz );
    }

    public void setOption(PlotOption option)
    {
        // Dispatches on the option's type; null options are ignored. Color, line style and
        // thickness are only forwarded as UpdateEvents, while the other types change this object's
        // scene state.
        if( option != null )
        {
            if( option instanceof ColorOption )
            {
                fireUpdateEvent(new UpdateEvent(getPeer(), option));
            }
            else if( option instanceof LineStyleOption )
            {
                fireUpdateEvent(new UpdateEvent(getPeer(), option));
            }
            else if( option instanceof SymbolGlyphOption )
            {
                updateSymbol((SymbolGlyphOption) option, layout);
            }
            else if( option instanceof SymbolSizeOption )
            {
                // Symbol size also needs the current glyph option, which is read from the peer.
                updateSymbolSize((SymbolGlyphOption)getPeer().getAttribute(AttributeKeyEnum.SYMBOL_GLYPH), 
                    (SymbolSizeOption) option, layout.getGlyphAttributes());
            }
            else if( option instanceof ThicknessOption )
            {
                fireUpdateEvent(new UpdateEvent(getPeer(), option));
            }
            else if( option instanceof TransparencyOption )
            {
                updateTransparency((TransparencyOption) option, layout
                        .getSurfaceAttributes());
                fireUpdateEvent(new UpdateEvent(getPeer(), option));
            }
            else if( option instanceof OrientationOption )
            {
                updateOrientation((OrientationOption) option);
            }
            else if( option instanceof ProjectionOption )
            {
                updateProjection((ProjectionOption)option);
            }
            else if( option instanceof ScalingOption )
            {
                updateScaling((ScalingOption) option);
            }
            else if( option instanceof RangeOption )
            {
                // theView and the scaling are updated before the UpdateEvent is fired.
                updateView((RangeOption) option);
                // some plot nodes need to update data based on changes in
                // the view (e.g. vector roots)
                fireUpdateEvent(new UpdateEvent(getPeer(), option));
            }
            else if( option instanceof SpecularityOption )
            {
                updateSpecularity((SpecularityOption)option, layout.getMaterialAttributes());
            }
            else if( option instanceof AxesStyleOption )
            {
                // NONE detaches the axis domain from workbox, and any other style attaches it.
                // Normalization is then cleared so it can run again, unless the scene is
                // transformed.
                if((((AxesStyleOption) option).get()).equals(AxesStyleEnum.NONE))
                {
                    workbox.removeChild(axisDomain);
                }else{
                    workbox.addChild(axisDomain);
                }
                resetNormalization();
            }
            // For 2D plots, every non-null option, whatever its type, rebuilds the legend when one
            // exists.
            if( getPeer().is2D() )
            {
                LegendOVImp ref = this.getViewLegendNode();
                if(ref != null)
                {
                    ref.createLegend();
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
        return this.workbox;
    }
    
    protected OVController getController()
    {
        return this.controller;
    }

    public void destroy()
    {
            // Releases the scene containers and clears references. layout, workbox and southLayout
            // must be non-null, so this expects an initialized plot; the object is not usable
            // afterwards.
            this.camera = null;
            this.layout.removeAllChildren();
            this.layout=null;
            this.theView = null;
            this.workbox.removeAllChildren();
            this.workbox = null;
            this.southLayout.removeAllChildren();
            this.southLayout = null;
            super.destroy();
    }

    public void setTransformAction(TransformActionEnum tae)
    {
        myMouseListener.setTransformAction(tae);
    }

    public void setTransform(PlotTransform xform)
    {
        // Null is ignored. The transform is always stored, but the viewport changes only when the
        // transform departs from identity; an identity transform leaves the viewport matrix as it
        // is.
        if(xform == null)
            return;
        this.transform = xform;

        if( isSceneTransformed( this.transform ) )
        {
            isNormalized = true; // bypass normalization while transformed

        // orient/scale first, then translate
        double sc = this.transform.getScale();
        // Scale applies to x and y only, with z kept at 1. A scale of exactly 1 keeps the current
        // matrix, and the translation is then written onto it.
        if( (sc - 1.0) != 0.0 )
        {
            sc = this.transform.getScale();
            Matrix4x4 m = Matrix4x4.createScale(sc,sc,1);
            viewport.getSceneNodeAttributes().getMatrix().setMatrix(m);
        }

        PointFloat3 pf = this.transform.getTranslation();
        viewport.getSceneNodeAttributes().getMatrix().setTranslation(pf);
        if(getViewAxesNode() != null)
        {
            getViewAxesNode().markDirty();
        }
        // Invalidates the plot manager's cache and repaints. viewer must be set, so this path
        // expects create to have run.
        getPeer().getPlotManager().invalidateCache();
            viewer.repaint();
        
        }
    }

    boolean getHighlightEnabled( ) {
    	return getPeer().getPlotManager().isHighlightEnabled();
    }
    
    public PlotTransform getTransform()
    {
        return this.transform;
    }

    protected void setCurrSelection( PlotComponentNode ref )
    {
        this.currSelection = ref;
    }

    protected PlotComponentNode getCurrSelection()
    {
        return this.currSelection;
    }

    public void clearSelection()
    {
        // Fires a deselect event only when something was selected. It then removes the hover
        // highlight and clears the viewer's selection list if a viewer is attached.
        if(this.currSelection != null)
        {
            this.setCurrSelection(null);
            fireUpdateEvent(new UpdateEvent(getPeer(), new SelectedOption(false)));
        }
        if( this.selectionListener != null )
        {
            this.selectionListener.clearHilight();
        }
        
        ISelectionList selections = null;
        if( this.viewer != null ) 
        {
            selections = this.viewer.getSelectionList();
        }
        if( selections != null )
        {
            selections.clearAll();
        }
    }

    /**
     * Receives pick results from pickInteractor and either highlights the hovered component or
     * changes the selection, depending on doHilight.
     */
    private class SelectListener implements SelectionListener
    {
        /**
         * Component currently highlighted. clearHilight sends it the "off" option but keeps the
         * reference.
         */
        private PlotComponentOVImp previousHilite = null;
        private HighlightOption doHilite = new HighlightOption( true );
        private HighlightOption unDoHilite = new HighlightOption( false );
        /**
         * Set by mouseMoved only around its pick call; it is false for picks that come from real
         * clicks.
         */
        boolean doHilight = false;

        public void pickListChanged (SelectionEvent pe)
        {
            // Only the first picked node is considered.
            ISelectedSceneNode picked = viewer.getPickedSceneNodes().getSelectedSceneNode( 0 );
            Object obj = null;
            if( picked != null )
            {
                try
                {
                // Walks up from the picked node's parent to the first ancestor that has a
                // plotComponent attribute. Any exception ends the walk and keeps what was found so
                // far, which may be null.
                IGroupSceneNode groupSceneNode=picked.getSceneNode().getParentSceneNode();

                while(obj==null && groupSceneNode!=null)
                {
                   obj= groupSceneNode.getAttributeList().lookupAttribute("plotComponent");
                   groupSceneNode=groupSceneNode.getParentSceneNode();
                }

                }catch(Exception e){}

                // The attribute may wrap the view object, which is unwrapped here.
                if( obj instanceof AttributeObject )
                    obj = ((AttributeObject) obj).getObject();

            }

            if( doHilight )
            {
                // Maintain a scoreboard for highlighting simulations
                PlotComponentOVImp poi2 = null;
                if( obj != null  &&  obj instanceof PlotComponentOVImp )
                {
                    poi2 = (PlotComponentOVImp) obj;
                }

                // Only hilite one at a time
                if(poi2 != this.previousHilite)
                {
                    clearHilight();
                    if(poi2 != null) 	poi2.setOption(this.doHilite);
                }
                this.previousHilite = poi2;

            }
            else
            {
                // In an animation, any click selects the plot's component node, whatever was
                // picked, and no selection change is sent to the controller.
                if( getPeer().isAnimation() )
                {
                    // Clicking in an animation selects the plot component
                    // itself, which also has openviz highlight the selected plot
                    setCurrSelection(getComponentNode());
                }
                else
                {
                // A click on a node with no plot component selects null, as does a click on empty
                // space.
                if( picked != null )
                {
                    PlotComponentNode newSel = null;
                    if( obj != null  &&  obj instanceof PlotComponentOVImp )
                        newSel = (PlotComponentNode) ((PlotComponentOVImp) obj).getPeer();
                    if( newSel != getCurrSelection() )
                        setCurrSelection( newSel );
                }
                else
                    setCurrSelection( null );
                }
                if( ! getPeer().isAnimation() )
                {
                    getController().changeSelection( getCurrSelection() );
                }
            }
            viewer.repaint();
        }

        public void clearHilight()
        {
            if(previousHilite != null) previousHilite.setOption(unDoHilite);
        }
    }

    /**
     * Turns left-button drags into rotation, scaling or translation depending on transformAction.
     * It also uses press and release to commit the selection of the highlighted component.
     */
    private class DragListener extends WmiMouseInputAdapter
    {
        /**
         * Pointer position at the last press or processed drag. Each drag step is measured from it
         * and then reset, so changes accumulate step by step.
         */
        private double startx, starty;
        private double xdelta = 0.0, ydelta = 0.0;
        private double w, h;
        private double currx, curry;
        private double thetainc, phiinc;
        private boolean selectNeeded = false;

        private TransformActionEnum transformAction = TransformActionEnum.ROTATE;

        private Spherical getCurrentOrientation()
        {
            // Reads the peer's orientation, defaulting both angles to 45, and passes phi first to
            // the Spherical constructor.
            OrientationOption oo = (OrientationOption) getPeer().getAttribute(AttributeKeyEnum.ORIENTATION);
            float height = 45.0f;
            float azimuth = 45.0f;
            if( oo != null )
            {
                azimuth = oo.getPhi();
                height = oo.getTheta();
            }
            return new Spherical( azimuth, height );
        }

        private Spherical getNewOrientation( double x, double y )
        {
            Spherical oo = getCurrentOrientation();
            w = viewer.getContainer().getSize().width;
            h = viewer.getContainer().getSize().height;

            currx = x;
            curry = y;
            xdelta = startx - currx;
            ydelta = starty - curry;

            // Calculate theta and phi deltas: a full drag across the
            // container corresponds to 360 degrees
            double twopi = 360.0;
            // A full drag across the container is 360 degrees: with a width of 400, dragging 100
            // pixels to the left gives a thetainc of 90. Vertical drags change phi the same way,
            // using the height.
            thetainc = twopi * xdelta / w;
            phiinc = twopi * ydelta / h;


            // Now construct the spherical coord with the ints
            double phi = (int) fixDeg( oo.getPhi() + phiinc );
            // if 0 < phi < 180, pull in
            // if -180 < phi < 0, push out
            if( phi < 0.0 )
                thetainc *= -1.0;
            double theta = (int) fixDeg( oo.getTheta() + thetainc );
            return new Spherical( (int) phi, (int) theta );
        }

        public void setTransformAction( TransformActionEnum tae )
        {
            this.transformAction = tae;
        }

        public TransformActionEnum getTransformAction()
        {
            return this.transformAction;
        }

        public void mouseDragged( MouseEvent e )
        {
            // driven by user interaction, always pause animations
            AnimationState.pauseAllAnimations();
            // Dragging up enlarges the scene: in a 400-pixel-high viewer, 40 pixels up gives a
            // factor of 1.1, and the scale is multiplied by it. Resetting the start point after
            // each event makes the factors compound step by step.
            if( transformAction == TransformActionEnum.SCALE  &&
                SwingUtilities.isLeftMouseButton( e ) )
            {
                // mouse down already set the previous (x, y). The y origin
                // is at the top, so dragging upwards enlarges the scene.
                // The scaling factor is calculated like:
                // double factor = (1+(originalValue - mouseY)/ht) where ht
                // is the window height in pixels.
                double factor;
     
                Dimension dim = viewer.getSize();
                factor = (1+(starty - e.getY())/dim.getHeight());
                transform.setScale(transform.getScale()*factor);
                setTransform(transform);
                starty = e.getY();
                startx = e.getX();
            }
            else if( transformAction == TransformActionEnum.ROTATE
                  && SwingUtilities.isLeftMouseButton( e ) )
            {

                if( getController() != null )
                {
                    // Rotation is handed to the controller as a new orientation, not set on the
                    // scene directly.
                    getController().changeOrientation(getNewOrientation(e.getX(), e.getY()));
                }
                startx = e.getX();
                starty = e.getY();
            }
            else if( transformAction == TransformActionEnum.TRANSLATE
                    && SwingUtilities.isLeftMouseButton( e ) )
            {

                // The system in openviz is set up so that 2D plot
                //  translation
                // is relative to the visible screen dimensions (0=center,
                // x=-1 is left x=1 is right, y=-1 is
                // bottom y=1 is top.
                Dimension dim = viewer.getSize();
                // wt holds the height and ht the width. Both offsets end up measured in
                // half-heights: in an 800x400 viewer, 100 pixels right gives 100 / 400 * 2 = 0.5,
                // and 100 pixels up also gives 0.5.
                double wt = dim.getHeight();
                double ht = dim.getWidth();
                double ratio = ht/wt;
                // width in pixels is two GL units per visible width
                // same for height in pixels
                double offxpx = (e.getX() - startx);           
                double offypx = (starty - e.getY());
                double offx = offxpx/(ht/2.0);
                double offy = offypx/(wt/2.0);
                offx = offx*ratio;

                PointFloat3 pf =  transform.getTranslation();
                // The z translation is reset to 0 each time.
                pf = new PointFloat3((float)(pf.getX() + offx), (float)(pf.getY() + offy), 0f);
                
                transform.setTranslation(pf);
                
                
                setTransform(transform);
                starty = e.getY();
                startx = e.getX();
            }
            // A Viewer is painted at once with its own Graphics, instead of waiting for a queued
            // repaint; other viewers just get repaint.
            if (PlotOVImp.this.viewer instanceof Viewer)
            {
                Viewer v = (Viewer)PlotOVImp.this.viewer;
                v.doPaint( v.getGraphics() );
            }
            else if( PlotOVImp.this.viewer != null )
            {
                PlotOVImp.this.viewer.repaint();
            }
        }

        public void mousePressed( MouseEvent e )
        {
            // Refreshes the transform action from the plot manager on each press. With
            // highlighting enabled and a component highlighted, selection is deferred until
            // release; otherwise the selection is cleared at once.
            TransformActionEnum tae = PlotUtil.getCurrentTransformAction(getPeer().getPlotManager());
            setTransformAction(tae);
            if( SwingUtilities.isLeftMouseButton( e ) )
            {
                startx = e.getX();
                starty = e.getY();
                if (getHighlightEnabled() && selectionListener.previousHilite != null )
                {
               	  selectNeeded = true;
                }
                else
                {
               	  selectNeeded = false;
               	  setCurrSelection(null);
               	  controller.changeSelection( null );
                }
            }
        }

        public void mouseMoved(MouseEvent e)
        {
        	// Hover highlighting works by simulating a select pick at the pointer with doHilight
        	// set, then clearing the flag so that real clicks select.
        	if (getHighlightEnabled())
        	{
        		selectionListener.doHilight = true;
            	try
            	{
            		pickInteractor.mouseDown(e.getX(),e.getY(), PickActionEnum.SELECT);
            	}
            	catch(IllegalArgumentException iae)
            	{
            		//
            		//Moving over the viewer component really fast makes OpenViz
            		//throw this; it is ignored.
            		//
            	}
            	selectionListener.doHilight = false;
        	}
        	// In 2D plots that are not animations, every move also probes the point under the
        	// pointer; ProbeListener reports its data coordinates.
        	if (pointProbeInteractor != null)
        	{
        		try
        		{
        			pointProbeInteractor.click(e.getX(), e.getY(), null);
        		}
        		catch(IllegalArgumentException iae)
        		{
        			//Moving over the viewer component really fast makes OpenViz
        			//throw this; it is ignored.
        		}
        	}
        }
        
        public void mouseReleased( MouseEvent e )
        {
            // Commits the selection deferred by mousePressed, using whatever was highlighted at
            // release time.
            if( selectNeeded )
            {
                PlotComponentNode newSel = null;
                if( selectionListener.previousHilite != null  )
                    newSel =  (PlotComponentNode)selectionListener.previousHilite.getPeer(); 
                
                controller.changeSelection( newSel );
                
                
                selectNeeded = false;
            }
            // The viewport's current x scale and translation are copied into the plot transform.
            // Only a non-identity result is reapplied and stored in the plot manager.
            IAttributeSceneNode cnode = null;
            
            cnode = (IAttributeSceneNode) viewport;
            
            IMatrix matrix=cnode.getSceneNodeAttributes().getMatrix();
            Matrix4x4 mat=matrix.getMatrix();
            
            double scale = mat.getXScale();
            PointFloat3 trans = matrix.getTranslation();
                   
            // Store the viewport's current scale and translation in the plot transform
            transform.setScale(scale);
            transform.setTranslation(trans);
                  
            if ( isSceneTransformed(transform) )
            {
                setTransform(transform);
                getPeer().getPlotManager().setPlotTransform(transform);
            }
        }
    }

    private class ProbeListener implements PointProbeListener
    {
        public void onClick(PointProbeEvent e)
        {
            // Converts a probe point in workbox coordinates, centred on the origin, to data
            // values: x = xmin + xrange * (px + width/2) / width. With a width of 2, x running
            // from 0 to 10 and px 0, the result is 5; px -1 gives 0.
            double wt = getWorkbox().getXSize(),
            ht = getWorkbox().getYSize(),
            px=e.getProbeX(),     
            py=e.getProbeY(),
            xc = -wt/2.0,
            yc = -ht/2.0,
            wx = theView.getDelta(0),
            wy = theView.getDelta(1),
            xi = theView.getMin(0),
            yi = theView.getMin(1),
            axisX=xi+wx*(px-xc)/wt,
            axisY=yi+wy*(py-yc)/ht;
                       
            controller.changePointProbe((float)(axisX), (float)(axisY));
        }

        public void onDoubleClick(PointProbeEvent e){
        	//
        	//Double clicks are not handled
        	//
        	}

        public void onMouseDown(PointProbeEvent e)
        {
        }
    }

    /**
     * This inner class sets up a timer that updates the axes once orientation
     * changes have paused for the timeout.
     */
    private class OrientationUpdater implements ActionListener
    {
        private long lastUpdate;
        /**
         * In milliseconds, both the timer period and the quiet time needed before the axes
         * refresh.
         */
        private int timeout = 125;
        private Timer timer;
        private AxesNode axes;
        private AxesOVImp axOV = null;

        public OrientationUpdater(AxesNode node)
        {
            this.axes = node;
            // A Swing timer repeats by default, so actionPerformed is called every 125 ms until
            // endUpdate stops it.
            this.timer = new Timer(timeout, this);
        }

        public void update()
        {
            // Each call restarts the quiet period; a timer that is already running is left
            // running.
            lastUpdate = System.currentTimeMillis();
            startUpdate();
        }

        private void startUpdate()
        {
            if( !this.timer.isRunning() )
                this.timer.start();
        }

        private void endUpdate()
        {
            if( this.timer != null  &&  this.timer.isRunning() )
                this.timer.stop();
        }

        private void markAxesDirty()
        {
            // The view node is looked up once and cached. Nothing is done while the axes have no
            // view node.
            if( this.axOV == null  &&  this.axes != null )
                this.axOV = (AxesOVImp)this.axes.getViewNode();
            if( this.axOV != null )
            {
                    // The axes refresh runs on a new low-priority thread rather than on the event
                    // thread that runs the timer. Any exception inside it is discarded, and a
                    // repaint follows.
                    Thread t = new Thread()
                    {
                        public void run() {
                            try {
                                if (axes != null) {
                                    AxesOVImp ref = (AxesOVImp) axes.getViewNode();
                                    if (ref != null) {
                                        ref.setAxisVisibility();
                                        ref.markDirty();
                                    }
                                }
                            }
                            catch (Exception e) {
                            }
                            if (viewer!=null) viewer.repaint();
                        };
                     };
                     t.setPriority(Thread.MIN_PRIORITY);
                     t.start();
            }        
        }

        /**
         * Called on each timer tick; updates the axes and stops the timer
         * once no orientation change has occurred within the timeout.
         * 
         * @param actionevt
         *            java.awt.event.ActionEvent
         */
        public void actionPerformed(ActionEvent actionevt) {
            // With the last update at t = 0, a tick at t = 125 does not refresh, because 125 is
            // not greater than the timeout; the next tick, at about 250, does.
            if (System.currentTimeMillis() - lastUpdate > timeout) {
                markAxesDirty();
                endUpdate();
            }
        }

        /**
         * Call to free unused resources
         */
        public void destroy()
        {
            // After this the timer is null, so update must not be called again.
            this.axes = null;
            this.axOV = null;
            if(this.timer.isRunning())
                this.timer.stop();
            this.timer = null;
        }
    }
}
