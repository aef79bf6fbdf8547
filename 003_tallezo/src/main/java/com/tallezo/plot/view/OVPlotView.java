/*
 * Renders a plot model through an OpenViz viewer and exports it as images, PostScript, PDF or WMF.
 * The constructor picks a hardware Viewer or a software JViewer, falling back to software when the
 * native OpenGL libraries did not load. Model changes arrive through create and update, which find
 * or build a peer per model node (via OVImpFactory) and keep it in a weak map. Painting, printing,
 * image capture and scene changes all hold the layout lock taken from the plot peer passed to
 * setPlotOVImp. Until that peer is set, and after destroy, those calls return early.
 */
package com.tallezo.plot.view;

import com.avs.openviz2.fw.base.ComponentSceneNode;
import com.avs.openviz2.fw.base.SceneNode;
import com.avs.openviz2.interactor.IInteractor;
import com.avs.openviz2.interactor.TransformActionEnum;
import com.avs.openviz2.viewer.HighlightModeEnum;
import com.avs.openviz2.viewer.IViewer;
import com.avs.openviz2.viewer.ImageMaker;
import com.avs.openviz2.viewer.JViewer;
import com.avs.openviz2.viewer.OpenGLRenderer;
import com.avs.openviz2.viewer.SoftwareRenderer;
import com.avs.openviz2.viewer.Viewer;
import com.avs.openviz2.viewer.renderer.IRenderer;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.view.plot.paint.PlotPSGraphics2D;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.RendererEnum;
import com.tallezo.plot.controller.OVController;
import com.tallezo.plot.export.WMF;
import com.tallezo.plot.export.WMFGraphics;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.util.PlotAPIError;
import com.tallezo.plot.util.PlotUtil;
import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Properties;
import java.util.WeakHashMap;

import org.freehep.graphicsio.pdf.PDFGraphics2D;
import org.freehep.graphicsio.ps.PSGraphics2D;

/**
 * <p>Title: OVPlotView</p>
 * <p>Description: View Component of an Plot MVC Cluster utilizing OpenViz 2
 * as the rendering engine</p>
 * <list>
 * <li>create/update construct or update the OpenViz peer node for the
 *     spawning dataNode (eg. PointsNode spawns PointsOVImp).</li>
 * <li>OVPlotView uses PlotManager as its data store.</li>
 * </list>
 *
 * @see com.avs.openviz2.viewer.Viewer
 * @see com.avs.openviz2.viewer.renderer.IRenderer
 * @see com.tallezo.plot.PlotManager
 */

public class OVPlotView implements PlotView
{
    //OVPlotView identification
    /**
     * If RendererEnum.HARDWARE, then the Viewer Canvas is of type Viewer
     * otherwise using RendererEnum.SOFTWARE : JViewer
     */
    private RendererEnum rendererType = RendererEnum.SOFTWARE;

    /**
     * Makes destroy run its cleanup at most once, so a later call from finalize does nothing.
     */
    private boolean destroyed          = false;

    /**
     * setPlotOVImp replaces this with the plot peer's lock, or with null when no peer is set.
     * Paint, print, addPlot, removePlot and getImage all return early while it is null.
     */
    private Object layoutLock = new Object();  //Plot's layout lock.  This view is involved with plot initiated layout procedures
    private OVController controller;

    /**
     * Mirrors the peer classes' flag, so one switch enables debug output in both.
     */
    public  static final boolean debug = PlotNodeOVImp.debug;

    /**
     * Passed to setLicense on both the on-screen viewer and the ImageMaker used for captures.
     */
    private static String licenseKey = "LICENSE-KEY-PLACEHOLDER";
    /**
     * Recomputed on every call to hardwareRendererSupported.
     */
    private static boolean hardwareRendererAvailable = false;
    private static boolean joglLoaded = false;
    private static boolean avsJoglLoaded = false;
    /**
     * Stays true until the first loadLibs call clears it, whether or not that call succeeds.
     */
    private static boolean librariesPending = true;

    /**
     * Loads the native libraries when the class initializes. Explicit calls to loadLibs after that
     * return at once.
     */
    static
    {
        if ( librariesPending )
            loadLibs();
    }

    public static void loadLibs()
    {
        // The flag is cleared before any load attempt, so a failed load is not retried.
        if ( !librariesPending )//not loading again
            return;

        //lib loading attempt only done once...
        librariesPending = false;

        // JOGL platforms load "jogl" and other non-Mac platforms load "avsjogl2". A Mac that is
        // not a JOGL platform loads neither, so hardwareRendererSupported returns false there.
        if ( isJOGLPlatform() )
        {
            try
            {
                // Catching Throwable also covers UnsatisfiedLinkError and SecurityException, so a
                // failed load only leaves the flag false.
                System.loadLibrary("jogl");
                joglLoaded = true;
            }
            catch(Throwable tx)
            {
                joglLoaded = false;
            }
        }
        else if ( !RuntimePlatform.isMac() )
        {
            try
            {
                System.loadLibrary("avsjogl2");
                avsJoglLoaded = true;
            }
            catch(Throwable tx)
            {
                avsJoglLoaded = false;
            }
        }
    }

    public static boolean isJOGLPlatform()
    {
        boolean jogl = false;

        // Macs count as JOGL platforms unless the Java version matches "1.4.1". Linux always
        // counts, and any other OS does not.
        if ( RuntimePlatform.isMac() )
        {
            //Check the java version to see if the jogl implementation
            //  for os x is available.
            String version = System.getProperty("java.version");
            // This is a substring test, so any version string containing "1.4.1" counts as that
            // version.
            if ( version.indexOf("1.4.1") == -1 ) //not running on 1.4.1
                jogl = true;
        }
        else if ( RuntimePlatform.isLinux() )
        {
            jogl = true;
        }

        return jogl;
    }

    public static boolean hardwareRendererSupported()
    {
        // Each platform type is paired with its own library. Linux needs jogl, while Windows needs
        // avsjogl2, which is the only library ever attempted there.
        hardwareRendererAvailable = (isJOGLPlatform() && joglLoaded) ||
                                    (!isJOGLPlatform() && avsJoglLoaded);
        return hardwareRendererAvailable;
    }

    public static OpenGLRenderer getNewHardwareRenderer(Viewer view)
    {
        OpenGLRenderer openGLRenderer = null;

        if ( hardwareRendererSupported() )
        {
            // The flag tells PlotUtil whether the JOGL library is the one in use.
            openGLRenderer = PlotUtil.getNewOpenGLRenderer(view, isJOGLPlatform() && joglLoaded);
        }

        // Null when hardware rendering is unsupported.
        return openGLRenderer;
    }

    //OpenViz 2 attributes
    private IViewer viewer;
    /**
     * The screen viewer's renderer, either OpenGL or software. It is cleared by destroy.
     */
    private IRenderer renderer;

    //OVPlotView's MVC
    private PlotManager plotModel;
    private PlotOVImp plotOVImp;
    /**
     * Maps each PlotDataNode to its peer. Weak keys let an entry disappear once the model node is
     * otherwise unreachable.
     */
    private WeakHashMap componentMap;

  /**
   * The ImageMaker and software renderer for captures are created by the first getImage call,
   * reused by later calls and released in destroy.
   */
  private ImageMaker imageMaker = null;
  private SoftwareRenderer softwareRenderer = null;
  /**
   * White with zero alpha, used as the capture background when getImage is asked for transparency.
   */
  public static final Color transparentColor = new Color(255,255,255,0);

    /**
     * OVPlotView
     *
     * @param plot PlotManager
     * @param pRenderer String
     * @param c Color
     * @param setAutoRange boolean
     */
    public OVPlotView(PlotManager plot, String pRenderer, Color c, boolean setAutoRange)
    {
        setPlotModel(plot);
        // Any other string, including null, selects software, because equalsIgnoreCase returns
        // false for null.
        if ("hardware".equalsIgnoreCase(pRenderer))
            rendererType = RendererEnum.HARDWARE;
        else
            rendererType = RendererEnum.SOFTWARE;

        componentMap = new WeakHashMap();

        // Downgrades to software when the native libraries are missing, so rendererType always
        // names the renderer actually built.
        if (rendererType == RendererEnum.HARDWARE && !hardwareRendererSupported())
        {
            rendererType = RendererEnum.SOFTWARE;
        }

        if (rendererType == RendererEnum.HARDWARE)
        {
            // doPaint is overridden so the plot is normalized to the current size before every
            // paint. It synchronizes on this view, the same monitor as setPlotOVImp, so the peer
            // cannot be swapped during normalization.
            Viewer view = new Viewer()
			{
				public void doPaint(Graphics g)
				{
					//Can't use resize listener, might not be dealing with an AWT (or even OV-based)
					//component
					synchronized(OVPlotView.this)
					{
						if ( plotOVImp != null )
						{
							plotOVImp.normalizeView(OVPlotView.this);
						}
					}
					// The paint itself runs outside the monitor.
					super.doPaint(g);
				}
			};

            //Instance for Hardware acceleration rendering using OpenGL
            OpenGLRenderer oglRenderer = getNewHardwareRenderer(view);
            renderer = oglRenderer;
            view.setRenderer(oglRenderer);
			// Printing uses a separate AWT renderer instead of the OpenGL one.
			view.setPrintRenderer(PlotUtil.getNewAwtRenderer()); 
            view.setBackground(c);
            setViewer(view);

        }
        else {

            //default, rendererType will be RendererEnum.SOFTWARE

            JViewer view = new JViewer()
			{
				public void paint(Graphics g)
				{
					//Can't use resize listener, might not be dealing with an AWT (or even OV-based)
					//component
					synchronized(OVPlotView.this)
					{
						if ( plotOVImp != null )
						{
							plotOVImp.normalizeView(OVPlotView.this);
						}
					}
					super.paint(g);
				}
			};

            //Default Software Renderer, not a printer
            SoftwareRenderer softwareRenderer = PlotUtil.getNewSoftwareRenderer();
            // These are the same renderer settings getImage applies to its capture renderer.
            softwareRenderer._sortTransparentGeometry(false);
            softwareRenderer.setGamma(1.0);
            renderer = softwareRenderer;
            view.setRenderer(softwareRenderer);
            view.setPrintRenderer(PlotUtil.getNewAwtRenderer());
            view.setBackground(c);
            setViewer(view);
        }

        //Common Background property
        getViewer().setLicense(licenseKey);
        // Applied to both viewer types after construction. The background is set again through the
        // Component view.
        getViewer().setHighlightMode(HighlightModeEnum.COLOR);
        ((Component)getViewer()).setBackground(c);
    }

    /** Create an OVPlotView with a white background.
     */
    public OVPlotView(PlotManager plot, String pRenderer)
    {
        this(plot, pRenderer, Color.white, true);
    }

    /**
     * create
     *
     * @param plotmodel Observable
     * @param arg Object
     */
    public void create(Observable plotmodel, Object arg)
    {
        // The observable must be a PlotDataNode.
        PlotDataNode node = (PlotDataNode)plotmodel;

        PlotNodeOVImp n = null;
        // The peer is chosen in this order: an explicit peer passed as arg, then the existing map
        // entry, then a new one from the factory. Only a factory-built peer is registered back on
        // the node with setViewNode.
        if (arg instanceof PlotNodeOVImp)
        {
            n = (PlotNodeOVImp)arg;
        }
        else
        {
            n = (PlotNodeOVImp)componentMap.get(node);
        }

        if (n == null)
        {
            n = OVImpFactory.getInstance().getUpdater(node);
            node.setViewNode(n);
        }
        // The peer builds its scene content for this view before the map entry is written.
        n.create(plotmodel, arg, this);

        // Storing the entry lets later create and update calls reuse this peer.
        componentMap.put(node, n);
    }

    /**
     * update
     *
     * @param plotmodel Observable
     * @param arg Object
     */

    public void update(Observable plotmodel, Object arg)
    {
        // Models with no registered peer are ignored, and no repaint follows.
        PlotNodeOVImp peer = (PlotNodeOVImp)componentMap.get(plotmodel);
        if (peer != null)
        {
            peer.update(plotmodel, arg, this);
        }
        else
        {
            return;
        }

        //Redraw plot
        viewer.repaint();
    }


    /**
     * lock
     */
    public void lock()
    {
        // Any viewer that is not a JViewer is treated as a Viewer, which matches the two types the
        // constructor can create.
        IViewer view = this.getViewer();
        if (view instanceof JViewer)
        {
            ((JViewer)view).lock();
        }
        else
        {
            ((Viewer)view).lock();
        }
    }

    /**
     * unlock
     */
    public void unlock()
    {
        IViewer view = this.getViewer();
        if (view instanceof JViewer)
        {
            ((JViewer)view).unlock();
        }
        else
        {
            ((Viewer)view).unlock();
        }
    }


    /**
     * clearComponentMap
     */
    public void clearComponentMap()
    {
        // After clearing, create rebuilds peers through the factory unless one is passed in.
        componentMap.clear();
    }

    /**
     * getFrames
     *
     * @return ArrayList
     */
    public ArrayList getFrames()
    {
        // Frames come from the plot peer, so this needs setPlotOVImp to have been called.
        ArrayList lst = getPlot().getFrames();
        return lst;
    }

    /**
     * getComponent
     *
     * @return Component
     */
    public Component getComponent()
    {
        return (Component)getViewer();
    }

    /**
     * getRendererType
     *
     * @return RendererEnum
     */
    public RendererEnum getRendererType()
    {
        return rendererType;
    }

    /**
     * addToMap
     *
     * @param node PlotDataNode
     * @param n PlotNodeOVImp
     */
    public void addToMap(PlotDataNode node, PlotNodeOVImp n)
    {
        componentMap.put(node, n);
    }

    /**
     * removeFromMap
     *
     * @param node PlotDataNode
     */
    public void removeFromMap(PlotDataNode node)
    {
        componentMap.remove(node);
    }

    /**
     * removePlot - for the frames plot component, or all the other children
     * already enclosed in the frames plot component scene node group
     *
     * @param compSceneNode ComponentSceneNode
     */
    public void removePlot(ComponentSceneNode compSceneNode)
    {
        // With no plot peer there is no lock to hold, so the scene is left unchanged.
        if (layoutLock == null)
        {
            return;
        }

        // Holding the layout lock keeps this scene change from overlapping paint, print or image
        // capture.
        synchronized(layoutLock)
        {
            getViewer().removeChild(compSceneNode);
        }
    }

    /**
     * addPlot - for the frames plot component, or all the other children
     * already enclosed in the frames plot component scene node group
     *
     * @param compSceneNode ComponentSceneNode
     */
    public void addPlot(ComponentSceneNode compSceneNode)
    {
        if (layoutLock == null)
        {
            return;
        }

        // Uses the same lock as removePlot, so additions and removals are serialized with
        // rendering.
        synchronized(layoutLock)
        {
            ((IViewer)getViewer()).addChild(compSceneNode);
        }
    }

    /**
     * addInteractor
     *
     * @param ia IInteractor
     */
    public void addInteractor(IInteractor ia)
    {
        // The interactor is given its viewer before it is registered with that viewer.
        ia.setViewer(getViewer());
        getViewer().addInteractor(ia);
    }

    /**
     * log
     *
     * @param msg String
     */
    protected static void log(String msg)
    {
        if (debug)
            System.out.println("DEBUG: OVPlotView : " + msg);
    }



    /**
     * clearSelection
     */
    public void clearSelection()
    {
        plotOVImp.clearSelection();
    }

    /**
     * paint
     * @param g Graphics
     */
    public void paint(Graphics g)
    {
	Component c = null;

	//serialize against plot layout updates
	if ( layoutLock == null )
	    return;

	// A Viewer paints through doPaint, which is the normalizing override. Anything else uses
	// Component.paint, whose JViewer override normalizes too.
	synchronized (layoutLock)
	{
	    c = getComponent();
	    if ( c instanceof Viewer )
	        ((Viewer)c).doPaint(g);
	    else
	        c.paint(g);
	}
    }

    /**
     * print
     * @param g Graphics
     */
    public void print(Graphics g)
    {
        if ( layoutLock == null )
            return;

        synchronized (layoutLock)
        {
            // Normalizes for the current size, then prints through the viewer's print renderer,
            // all under the layout lock.
            getPlot().normalizeView(this);
            getViewer().printAll(g);
        }
    }

	public Image getImage() {
		// Returns an opaque capture.
		return getImage(false);
	}
	public Image getImage(boolean makeTransparent)
	{
		Image rimg = null;
		if ( layoutLock == null )
			return rimg;
	
		synchronized (layoutLock)
			{

		// Normalizes for the current size before capturing.
		getPlot().normalizeView(this);
		
		if (imageMaker == null)
		{
			//Default Software Renderer, not a printer
			imageMaker = new ImageMaker();
			imageMaker.setLicense(licenseKey);
			softwareRenderer = PlotUtil.getNewSoftwareRenderer();
			softwareRenderer._sortTransparentGeometry(false);
			softwareRenderer.setGamma(1.0);
		}

        // The renderer is attached again on every call because the end of each capture detaches
        // it.
        imageMaker.setRenderer(softwareRenderer);

        if (makeTransparent)
        {
            imageMaker.setBackground(OVPlotView.transparentColor);
        }
        else
            imageMaker.setBackground(((Component)getViewer()).getBackground());

        // Component bounds are used first and the viewer's size is the fallback. For example, 0x0
        // bounds with a 400x300 viewer give a 400x300 image, and zero in both gives null.
        Rectangle rct = this.getComponent().getBounds();
        Dimension imgDim;
        if (rct != null && rct.width > 0 && rct.height > 0)
            imgDim = new Dimension(rct.width, rct.height);
        else
            imgDim = getViewer().getSize();

		if ( imgDim.height <= 0 || imgDim.width <= 0 )
			return rimg;
		
        imageMaker.setSize(imgDim);
        //temporarily move the layout container from the viewer to the image maker
        SceneNode p = getPlot().getLayoutContainer();
        getViewer().removeChild(p);
        imageMaker.addChild(p);
		rimg = imageMaker.getImage();
        imageMaker.removeChild(p);
        getViewer().addChild(p);
        // Detaching the renderer and releasing its bitmaps after each capture leaves nothing held
        // between calls.
        imageMaker.setRenderer(null);
		softwareRenderer.releaseBitmaps();
			}
        return rimg;
    }

    /** one image per frame for animations, otherwise a single image */
    public BufferedImage[] getImages()
    {
        return getImages(false);
    }
    public BufferedImage[] getImages(boolean makeTransparent)
    {
        // An animation with at least one frame yields one image per frame. Otherwise the result is
        // a one-element array whose entry can be null.
        ArrayList frames = getFrames();
        int nframes = frames.size();
        BufferedImage[] mwImages;

        if( plotModel.isAnimation() && nframes > 0 )
        {
            mwImages = new BufferedImage[ nframes ];
            for ( int i = 0; i < mwImages.length; i++ )
            {
                // Elements are cast to FrameOVImp, and showing a frame before getImage captures
                // that frame.
                FrameOVImp frame = (FrameOVImp)frames.get( i );
                frame.showFrame();
                BufferedImage bufImg = (BufferedImage)getImage(makeTransparent);
                if ( bufImg != null )
                {
                    // Each capture's pixels are copied into a new BufferedImage of the same size
                    // and type.
                    BufferedImage img = new BufferedImage( bufImg.getWidth(), bufImg.getHeight(), bufImg.getType() );
                    bufImg.copyData( img.getRaster() );
                    mwImages[i] = img;
                }
                else
                {
                    mwImages[i] = null;
                }
            }

            //restore image visual state to what was displayed - visible frame
            FrameOVImp frame = (FrameOVImp)frames.get( plotModel.getCurrentFrame() );
            frame.showFrame();
        }
        else
        {
            mwImages = new BufferedImage[ 1 ];
            mwImages[0] = (BufferedImage)getImage(makeTransparent);
        }
        return mwImages;
    }

    /**
     * renderToPostscript
     *
     * @param outputStream OutputStream
     * @throws PlotAPIError
     */
    public void renderToPostscript(OutputStream outputStream)
    {
        try
        {
            // The page takes the component's size and uses Portrait orientation.
            Dimension dim = getComponent().getSize();
            PlotPSGraphics2D g2d = new PlotPSGraphics2D(outputStream,dim);
            Properties p = new Properties(PSGraphics2D.getDefaultProperties());
            p.setProperty(PSGraphics2D.ORIENTATION,"Portrait");
            g2d.setProperties( p );
            Component comp = getComponent();
            // A component with no parent has its native peer created for printing and removed
            // afterward.
            if (comp != null && comp.getParent() == null) {
                comp.addNotify();
            }
            g2d.startExport();
			getViewer().printAll(g2d);
			
            if (comp != null && comp.getParent() == null) {
                comp.removeNotify();
            }
            g2d.endExport();
        }
        catch (Throwable t)
        {
            if (debug) t.printStackTrace();
            // Any failure becomes a PlotAPIError with a fixed message. The original is printed
            // only in debug mode.
            throw new PlotAPIError("unable to render postscript to output stream");
        }
    }
    public void renderToPostscript(String path)
    {
        try
        {
            // The stream is closed in finally and errors from close are ignored. Only a file that
            // cannot be opened becomes a PlotAPIError here.
            FileOutputStream fos = new FileOutputStream(path);
            try
            {
                renderToPostscript(fos);
            }
            finally
            {
                try { fos.close(); } catch (IOException e) { }
            }
        }
        catch (FileNotFoundException ex)
        {
            if (debug) ex.printStackTrace(System.err);
            throw new PlotAPIError("unable to render postscript to file " + path + " : file could not be found");
        }
    }

    public void renderToPDF(String path) {
        try {
            FileOutputStream fos = new FileOutputStream(path);
            try {
                renderToPDF(fos);
            } finally {
                try { fos.close(); } catch (IOException e) { }
            }
        } catch (FileNotFoundException ex) {
            // The error is reported through ExceptionDialog before the PlotAPIError is thrown.
            ExceptionDialog.report(ex);
            throw new PlotAPIError("unable to write pdf : " + ex.getLocalizedMessage());
        }
    }

    public void renderToPDF(OutputStream os) {
        try {
            // The page is sized from the component, and FIT_TO_PAGE is turned off.
            PDFGraphics2D g2d = new PDFGraphics2D(os, getComponent());
            Properties p = new Properties(PDFGraphics2D.getDefaultProperties()); 
            p.setProperty(PDFGraphics2D.ORIENTATION, "Portrait"); 
            p.setProperty(PDFGraphics2D.FIT_TO_PAGE, "false"); 
            g2d.setProperties( p );
            Component comp = getComponent();
            if (comp != null && comp.getParent() == null) {
                comp.addNotify();
            }
            g2d.startExport();
            getViewer().printAll(g2d);
            // Unlike the PostScript path, the export ends before removeNotify runs.
            g2d.endExport();
            if (comp != null && comp.getParent() == null) {
                comp.removeNotify();
            }
        }
        catch (Throwable t)
        {
            if (debug) t.printStackTrace();
            throw new PlotAPIError("unable to render pdf to outputstream");
        }
    }

    /**
     * renderToWmf
     *
     * @param path String
     * @param g Graphics
     * @throws PlotAPIError
     */
    public void renderToWmf(String path, Graphics g)
    {
        try
        {
            // The stream is closed by the OutputStream overload only when rendering succeeds.
            FileOutputStream fos = new FileOutputStream(path);
            renderToWmf(fos, g);
        }
        catch (FileNotFoundException ex)
        {
            ExceptionDialog.report(ex);
            throw new PlotAPIError("unable to render WMF: " + ex.getLocalizedMessage());
        }
    }

    /**
     * renderToWmf
     *
     * @param fs OutputStream
     * @param m Graphics
     * @throws PlotAPIError
     */
    public void renderToWmf(OutputStream fs, Graphics m)
    {
        try

        {
            WMF wmf = new WMF();
            int width, height;
            Component c = getComponent();
            width = c.getWidth();
            height = c.getHeight();
            // The WMF canvas takes the component's current width and height.
            WMFGraphics wmfg = new WMFGraphics(wmf, width, height);

            if (getPlot() != null)
            {
                getPlot().normalizeView(this);
            }

            ((Component)this.getViewer()).addNotify();
            ((Component)this.getViewer()).printAll(wmfg);
            // Writes a placeable WMF anchored at 0,0 with the component's width and height.
            wmf.writePlaceableWMF(fs, 0, 0, width, height, 150);
            // This closes the caller's stream as well.
            fs.close();
        }
        catch (Throwable t)
        {
            // The stack trace is printed whether or not debug is on.
            t.printStackTrace();
            if (debug) t.printStackTrace();
            throw new PlotAPIError("unable to render WMF: " + t.getLocalizedMessage());
        }
    }

    /**
     * getViewNode
     *
     * @param node PlotDataNode
     * @return PlotNodeOVImp
     */
    public PlotNodeOVImp getViewNode(PlotDataNode node)
    {
        return (PlotNodeOVImp)componentMap.get(node);
    }

    /**
     * destroy
     */
    public void destroy()
    {
        // Cleanup runs once: it stops observing the model, drops peers and interactors, and clears
        // the view's fields. Interactors are removed before setViewer(null) because the call needs
        // the viewer. setPlotOVImp(null) also nulls layoutLock, so later paint, print and capture
        // calls return early.
        if ( !destroyed )
        {
            getPlotModel().deletePlotObserver(this);

            componentMap.clear();
            getViewer().removeAllInteractors();
            componentMap = null;
            setController(null);
            rendererType = null;
            renderer = null;
            setViewer(null);
            setPlotOVImp(null);
            setPlotModel(null);
			
			if ( imageMaker != null )
			{
                IRenderer ivmrnr = imageMaker.getRenderer();
				if ( ivmrnr != null )
				{
                    // The renderer's window is cleared before the ImageMaker lets go of the
                    // renderer.
                    ivmrnr.setWindow(null);
					imageMaker.setRenderer(null);
				}
				imageMaker = null;
				if ( softwareRenderer != null )
				{
					softwareRenderer.releaseBitmaps();
					softwareRenderer = null;
				}
			}
            destroyed = true;
        }
    }

    /**
     * finalize
     */
    protected void finalize()
    {
        // Delegates to destroy, which does nothing if destroy has already run.
        destroy();
    }

    /**
     * @param controller OVController
     */
    private void setController(OVController controller)
    {
        this.controller = controller;
    }

    /**
     * @return OVController
     */
    protected OVController getController()
    {
        return controller;
    }

    /**
     * @param plto PlotManager
     */
    private void setPlotModel(PlotManager plto)
    {
        this.plotModel = plto;
    }

    /**
     * @return PlotManager
     */
    protected PlotManager getPlotModel()
    {
        return plotModel;
    }

    private void setViewer(IViewer viewer)
    {
        this.viewer = viewer;
    }

    public IViewer getViewer()
    {
        return viewer;
    }

    /**
     * @param plotOVImp PlotOVImp
     */
    public synchronized void setPlotOVImp(PlotOVImp plotOVImp)
    {
        // Synchronized on this view, like the paint overrides. The layout lock always follows the
        // current peer and is null when there is none.
        this.plotOVImp = plotOVImp;
        if ( this.plotOVImp != null )
        {
            layoutLock = this.plotOVImp.getLayoutLock();
        }
        else
            layoutLock = null;
    }

    /**
     * @return PlotOVImp
     */
    public PlotOVImp getPlot()
    {
        return plotOVImp;
    }

    public void setTransformAction(TransformActionEnum action)
    {
        // Does nothing until a plot peer is set.
        if (getPlot() != null)
        {
            getPlot().setTransformAction(action);
        }
    }
    public String toString()
    {
        return "OVPlotView#"+hashCode() + "[" + rendererType + "]";
    }
}
