/*
 * Shows a plot model on screen and exports it, acting as the view that observes a PlotManager.
 * Create and update calls arrive with a model node, are routed through a weak map to the matching
 * PlotNodeOVImp, and update triggers a repaint. At construction it picks a hardware viewer if the
 * platform's native OpenGL library loaded, and otherwise a Swing viewer with a software renderer;
 * both paint paths first normalize the plot view. Painting, printing, image capture and scene
 * edits synchronize on the layout lock taken from the attached PlotOVImp, and do nothing once that
 * lock is null.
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
import com.tallezo.mathdoc.exception.WmiErrorLog;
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

public class OVPlotView implements PlotView
{

	private static String LICENSE_KEY = "LICENSE_KEY_PLACEHOLDER";

	private static boolean isLibraryAvailable = false;

	private static boolean isJOGLAvailable = false;
	private static boolean isAVS_JOGLAvailable = false;

	/**
	 * Starts true and is cleared by the first loadLibs call, so the native libraries are loaded at
	 * most once per class.
	 */
	private static boolean loadLibRequired = true;

	static
	{
		if (loadLibRequired)
		{
			loadLibs();
		}
	}

	/**
	 * On a JOGL platform (Linux, or a Mac not on Java 1.4.1) this loads "jogl"; on any other
	 * non-Mac platform it loads "avsjogl2". A failed load is caught as any Throwable and leaves
	 * the flag false, which later sends views to the software renderer. On a Mac running 1.4.1
	 * neither library is tried.
	 */
	public static void loadLibs()
	{
		if (loadLibRequired)
		{

			// The flag is cleared before loading, so a failed load is not retried on later calls.
			loadLibRequired = false;
			if (isJOGLPlatform())
			{
				try
				{
					System.loadLibrary("jogl");
					isJOGLAvailable = true;
				}
				catch (Throwable t)
				{
					isJOGLAvailable = false;
				}
			}
			else
			{
				if (!(RuntimePlatform.isMac()))
				{
					try
					{
						System.loadLibrary("avsjogl2");
						isAVS_JOGLAvailable = true;
					}
					catch (Throwable t)
					{
						isAVS_JOGLAvailable = false;
					}
				}
			}
		}
	}


	public static boolean isJOGLPlatform()
	{
		boolean res = false;

		// Mac uses JOGL unless running Java 1.4.1; Linux always does.
		if (RuntimePlatform.isMac())
		{
			// A version string containing "1.4.1" anywhere gives false; any other Mac version
			// gives true.
			res = (System.getProperty("java.version").indexOf("1.4.1") == -1);
		}
		else if (RuntimePlatform.isLinux())
		{
			res = true;
		}
		return res;
	}

	public static boolean hardwareRendererSupported()
	{

		// Checks the flag that matches the platform's library. For example, Windows with
		// "avsjogl2" loaded gives true, while Linux gives false unless "jogl" loaded. It also
		// refreshes isLibraryAvailable as a side effect.
		isLibraryAvailable = ((isJOGLPlatform() && isJOGLAvailable) ||
				(!isJOGLPlatform() && isAVS_JOGLAvailable));
		return isLibraryAvailable;
	}

	public static OpenGLRenderer getNewHardwareRenderer(Viewer v)
	{
		OpenGLRenderer res = null;
		if (hardwareRendererSupported())
		{
			// The second argument is true only when the platform uses JOGL and that library
			// loaded; the result stays null when no hardware library is available.
			res = PlotUtil.getNewOpenGLRenderer(v, (isJOGLPlatform() && isJOGLAvailable));
		}
		return res;
	}

	private RendererEnum rendererType = RendererEnum.SOFTWARE;

	private IViewer theViewer;
	/**
	 * Model nodes are held as weak keys, so an entry can drop out once its PlotDataNode is no
	 * longer referenced elsewhere.
	 */
	private WeakHashMap nodeMap;

	private OVController controller;

	private PlotManager plotModel;

	private IRenderer renderer;

	private PlotOVImp plot;

	public static final boolean debug = PlotNodeOVImp.debug;

	/**
	 * White with zero alpha, used by getImage when a transparent background is requested.
	 */
	public static final Color TRANSPARENT_COLOUR = new Color(255, 255, 255, 0);


	/**
	 * Starts as a private object, is replaced by the plot's lock in setPlotOVImp, and becomes null
	 * when the plot is detached.
	 */
	private Object layoutLock;
	private boolean isDestroyed = false;

	public OVPlotView(final PlotManager manager, String rendererType, Color bg, boolean plotWindowVisible)
	{
		layoutLock = new Object();
		this.imageMaker = null;
		this.sr = null;


		setPlotModel(manager);
		// Any renderer string other than "hardware" (case ignored), including null, selects the
		// software renderer.
		if ("hardware".equalsIgnoreCase(rendererType))
		{
			this.rendererType = RendererEnum.HARDWARE;
		}
		else
		{
			this.rendererType = RendererEnum.SOFTWARE;
		}

		nodeMap = new WeakHashMap();
		// A hardware request is downgraded when no native library loaded, so getRendererType
		// reports what was actually built.
		if ( this.rendererType == RendererEnum.HARDWARE && !hardwareRendererSupported())
		{
			this.rendererType = RendererEnum.SOFTWARE;
		}
		if ( this.rendererType == RendererEnum.HARDWARE )
		{
			Viewer viewer = new Viewer()
			{
				public void doPaint(Graphics g)
				{
					// Synchronizing on the view uses the same monitor as setPlotOVImp, so the plot
					// cannot be swapped while it is being normalized.
					synchronized (OVPlotView.this)
					{
						if (OVPlotView.this.plot != null)
						{
							OVPlotView.this.plot.normalizeView(OVPlotView.this);
						}
					}
					super.doPaint(g);
				}
			};

			OpenGLRenderer renderer = OVPlotView.getNewHardwareRenderer(viewer);

			viewer.setRenderer(renderer);
			// The AWT print renderer is the one used when printAll draws the viewer for printing
			// and export.
			viewer.setPrintRenderer(PlotUtil.getNewAwtRenderer());
			viewer.setBackground(bg);
			this.setViewer(viewer);
			this.renderer = renderer;
		}
		else
		{
			JViewer viewer = new JViewer()
			{
				// For Java Viewer, catch normal paint() instead
				// of doPaint()
				public void paint(Graphics g)
				{
					synchronized (OVPlotView.this)
					{
						if (OVPlotView.this.plot != null)
						{
							OVPlotView.this.plot.normalizeView(OVPlotView.this);
						}
					}
					super.paint(g);
				}
			};

			SoftwareRenderer sRenderer = PlotUtil.getNewSoftwareRenderer();
			// Transparent geometry is not depth-sorted and gamma is 1.0; getImage sets up its own
			// renderer the same way.
			sRenderer._sortTransparentGeometry(false);

			sRenderer.setGamma(1.0);

			viewer.setRenderer(sRenderer);
			viewer.setPrintRenderer(PlotUtil.getNewAwtRenderer());
			viewer.setBackground(bg);
			this.setViewer(viewer);

			this.renderer = sRenderer;
		}

		this.getViewer().setLicense(LICENSE_KEY);
		this.getViewer().setHighlightMode(HighlightModeEnum.COLOR);
		((Component)this.getViewer()).setBackground(bg);
	}

	public OVPlotView(PlotManager manager, String renderer)
	{
		this(manager, renderer,Color.white,true);
	}

	/**
	 * Chooses the view node in order: a PlotNodeOVImp passed as arg, then the node already mapped
	 * to this model node, then a new one from OVImpFactory, which is also attached to the model.
	 * The mapping is stored after create, so a later call for the same node reuses it.
	 */
	public void create(Observable o, Object arg)
	{
		// Pass it along to the view node created by OVImpFactory.

		PlotDataNode pdn = (PlotDataNode) o;
		PlotNodeOVImp pno = null;
		if (arg instanceof PlotNodeOVImp)
		{
			pno = (PlotNodeOVImp) arg;
		}
		else
		{
			// Reuse the view node already mapped to this model node
			pno = (PlotNodeOVImp) nodeMap.get(pdn);
		}

		if(pno == null)
		{
			pno = OVImpFactory.getInstance().getUpdater(pdn);
			pdn.setViewNode(pno);
		}

		pno.create(o, arg, this);
		nodeMap.put(pdn, pno);


	}

	/**
	 * Notifications for model nodes with no mapping are dropped without a repaint.
	 */
	public void update(Observable o, Object arg)
	{
		// Pass it along to the mapped view node
		PlotNodeOVImp pno = (PlotNodeOVImp) this.nodeMap.get(o);
		if (pno == null)
		{
			return;
		}

		pno.update(o, arg, this);
		theViewer.repaint();
	}


	/**
	 * Any viewer that is not a JViewer is assumed to be a Viewer; unlock follows the same rule.
	 */
	public void lock()
	{
		IViewer v = this.getViewer();
		if (v instanceof JViewer)
		{
			((JViewer) v).lock();
		}
		else
		{
			((Viewer) v).lock();
		}
	}

	public void unlock()
	{
		IViewer v = this.getViewer();
		if (v instanceof JViewer)
		{
			((JViewer) v).unlock();
		}
		else
		{
			((Viewer) v).unlock();
		}
	}


	public void clearComponentMap()
	{
		this.nodeMap.clear();
	}


	public ArrayList getFrames()
	{
		return getPlot().getFrames();
	}

	public Component getComponent()
	{
		return (Component) this.getViewer();
	}

	public RendererEnum getRendererType()
	{
		return this.rendererType;
	}


	public void addToMap(PlotDataNode plotNode, PlotNodeOVImp imp)
	{
		this.nodeMap.put(plotNode, imp);
	}

	public void removeFromMap(PlotDataNode plotNode)
	{
		this.nodeMap.remove(plotNode);
	}


	public void removePlot(ComponentSceneNode component)
	{
		if (layoutLock != null)
		{
			synchronized(layoutLock)
			{
				this.getViewer().removeChild(component);
			}
		}
	}

	public void addPlot(ComponentSceneNode component)
	{
		if (layoutLock != null)
		{
			synchronized(layoutLock)
			{
				this.getViewer().addChild(component);
			}
		}
	}

	public void addInteractor(IInteractor component)
	{
		component.setViewer(this.getViewer());
		this.getViewer().addInteractor(component);
	}

	protected static void log(String message)
	{
		if (debug)
		{
			System.out.println("DEBUG: OVPlotView : " + message);
		}
	}

	public void clearSelection()
	{
		this.plot.clearSelection();
	}

	/**
	 * A hardware Viewer is drawn through doPaint, which the constructor overrides to normalize
	 * first; a JViewer goes through its overridden paint.
	 */
	public void paint(Graphics g)
	{
		if (layoutLock != null)
		{
			synchronized(layoutLock)
			{
				Component comp = this.getComponent();
				if (comp instanceof Viewer)
				{
					((Viewer)comp).doPaint(g);
				}
				else
				{
					comp.paint(g);
				}
			}
		}
	}

	public void print(Graphics g)
	{
		if (layoutLock != null)
		{
			synchronized(layoutLock)
			{
				// The view is normalized before printAll, so the printed plot uses the same view
				// set-up as the screen.
				this.getPlot().normalizeView(this);
				this.getViewer().printAll(g);
			}
		}
	}

	private ImageMaker imageMaker;
	private SoftwareRenderer sr;

	public Image getImage()
	{
		return this.getImage(false);
	}

	/**
	 * Builds one ImageMaker and SoftwareRenderer on first use and reuses them on later calls.
	 * Returns null when the lock is null or when both the component bounds and the viewer size
	 * have a zero or negative side.
	 */
	public Image getImage(boolean transparentBackground)
	{
		Image image = null;
		if (layoutLock != null)
		{
			synchronized(layoutLock)
			{
				this.getPlot().normalizeView(this);
				if (imageMaker == null)
				{
					imageMaker = new ImageMaker();
					imageMaker.setLicense(OVPlotView.LICENSE_KEY);
					sr = PlotUtil.getNewSoftwareRenderer();
					sr._sortTransparentGeometry(false);
					sr.setGamma(1.0);
				}
				imageMaker.setRenderer(sr);
				if (transparentBackground)
				{
					imageMaker.setBackground(TRANSPARENT_COLOUR);
				}
				else
				{
					imageMaker.setBackground(((Component)this.getViewer()).getBackground());
				}

				Dimension foo = null;
				Rectangle rect = this.getComponent().getBounds();
				// Component bounds are preferred; the viewer size is the fallback when the bounds
				// are null or empty.
				if (rect != null && rect.width > 0 && rect.height > 0)
				{
					foo = new Dimension(rect.width, rect.height);
				}
				else
				{
					foo = this.getViewer().getSize();
				}

				if (foo.height > 0 && foo.width > 0)
				{
					imageMaker.setSize(foo);

					SceneNode plotLayout = this.getPlot().getLayoutContainer();
					// The layout container is moved into the image maker for the capture and then
					// returned to the on-screen viewer, so the screen view has it again
					// afterwards.
					this.getViewer().removeChild(plotLayout);
					imageMaker.addChild(plotLayout);
					image = imageMaker.getImage();
					imageMaker.removeChild(plotLayout);
					this.getViewer().addChild(plotLayout);
					// The renderer is detached and its bitmaps released after each capture; it is
					// set again at the start of the next call.
					imageMaker.setRenderer(null);
					sr.releaseBitmaps();
				}
			}
		}
		return image;
	}

	public BufferedImage[] getImages()
	{
		return this.getImages(false);
	}

	/**
	 * For an animation with frames, each frame is shown, captured and copied into its own
	 * BufferedImage of the same size and type, and the model's current frame is shown again
	 * afterwards. For example, 3 frames give an array of length 3, with null for any frame that
	 * could not be captured. Otherwise a one-element array is returned, which may hold null.
	 */
	public BufferedImage[] getImages(boolean transparentBackground)
	{
		ArrayList frames = this.getFrames();
		int fc = frames.size();

		BufferedImage[] images = null;
		if (plotModel.isAnimation() && fc > 0)
		{
			images = new BufferedImage[fc];


			for (int i = 0; i < images.length; i++)
			{
				FrameOVImp fo = (FrameOVImp)frames.get(i);
				fo.showFrame();
				BufferedImage bi = (BufferedImage) this.getImage(transparentBackground);
				if (bi != null)
				{
					BufferedImage bi2 = new BufferedImage(bi.getWidth(), bi.getHeight(), bi.getType());
					bi.copyData(bi2.getRaster());
					images[i] = bi2;
				}
				else
				{
					images[i] = null;
				}
			}

			FrameOVImp fo = (FrameOVImp)frames.get(plotModel.getCurrentFrame());
			fo.showFrame();
		}
		else
		{
			images = new BufferedImage[1];
			images[0] = (BufferedImage) this.getImage(transparentBackground);
		}
		return images;
	}


	/**
	 * Output is sized from the component and set to portrait. A component with no parent is given
	 * a native peer for the export and has it removed afterwards. Any failure is rethrown as a
	 * PlotAPIError.
	 */
	public void renderToPostscript(OutputStream out)
	{
		try
		{
			Dimension size = this.getComponent().getSize();
			PlotPSGraphics2D pdf = new PlotPSGraphics2D(out, size);
			Properties p = new Properties(PSGraphics2D.getDefaultProperties());
			p.setProperty(PSGraphics2D.ORIENTATION, "Portrait");
			pdf.setProperties(p);

			Component comp = this.getComponent();

			if(comp != null && comp.getParent() == null)
			{
				comp.addNotify();
			}

			pdf.startExport();

			this.getViewer().printAll(pdf);

			if(comp != null && comp.getParent() == null)
			{
				comp.removeNotify();
			}

			pdf.endExport();
		}
		catch(Throwable t)
		{
			if (debug)
			{
				t.printStackTrace();
			}
			throw new PlotAPIError("unable to render postscript to output stream");
		}
	}


	/**
	 * The stream is closed in a finally block and close errors are ignored. Only a file that
	 * cannot be opened gets its own message; render failures come from the stream overload.
	 */
	public void renderToPostscript(String fileName)
	{
		try
		{
			FileOutputStream out = new FileOutputStream(fileName);
			try
			{
				renderToPostscript(out);
			}
			finally
			{
				try { out.close(); } catch (IOException e) { }
			}
		}
		catch(FileNotFoundException e)
		{
			if (debug)
			{
				e.printStackTrace(System.err);
			}
			throw new PlotAPIError("unable to render postscript to file " + fileName + " : file could not be found");
		}
	}



	/**
	 * Render this plot view to a PDF file.
	 *
	 * @param fileName  name of the PDF file to produce.
	 */
	public void renderToPDF(String fileName)
	{
		try
		{
			FileOutputStream out = new FileOutputStream(fileName);
			try
			{
				renderToPDF(out);
			}
			finally
			{
				try { out.close(); } catch (IOException e) { }
			}
		}
		catch (FileNotFoundException e)
		{
			WmiErrorLog.log(e);
			throw new PlotAPIError("unable to write pdf : " + e.getLocalizedMessage());
		}
	}


	/**
	 * Render this plot view to a PDF output stream.
	 *
	 * @param pdfOutputStream  stream to where the Plot is rendered.
	 */
	public void renderToPDF(OutputStream pdfOutputStream)
	{
		try
		{

			// The page is sized from the component and set to portrait without fit-to-page, so the
			// plot keeps its on-screen size.
			PDFGraphics2D pdf = new PDFGraphics2D(pdfOutputStream, this.getComponent());
			Properties p = new Properties(PDFGraphics2D.getDefaultProperties());
			p.setProperty(PDFGraphics2D.ORIENTATION, "Portrait");
			p.setProperty(PDFGraphics2D.FIT_TO_PAGE, "false");
			pdf.setProperties(p);
			Component comp = this.getComponent();
			if (comp != null && comp.getParent() == null)
			{
				comp.addNotify();
			}

			pdf.startExport();
			this.getViewer().printAll(pdf);
			pdf.endExport();

			// Unlike the PostScript path, the peer is removed only after endExport has finished.
			if (comp != null && comp.getParent() == null)
			{
				comp.removeNotify();
			}
		}
		catch (Throwable e)
		{
			if (debug)
			{
				e.printStackTrace();
			}
			throw new PlotAPIError("unable to render pdf to outputstream");
		}
	}


	/**
	 * Render this plot view as a WMF file.
	 *
	 * @param fileName  name of the WMF file to produce.
	 */
	public void renderToWmf(String fileName, Graphics imageGraphics)
	{
		// Hands the opened stream to the stream overload, which closes it after a successful
		// write.
		try
		{
			renderToWmf(new FileOutputStream(fileName), imageGraphics);
		}
		catch (FileNotFoundException e)
		{
			WmiErrorLog.log(e);
			throw new PlotAPIError("unable to render WMF: " + e.getLocalizedMessage());
		}
	}


	/**
	 * Render this plot view as a WMF to an output stream.
	 *
	 * @param wmfStream  output stream to receive the WMF.
	 */
	public void renderToWmf(OutputStream wmfStream, Graphics imageGraphics)
	{

	  // Render the plot region directly to a WMF stream.

	  // First, create a WMF object.
        try {
           WMF wmf = new WMF();

           Component comp = this.getComponent();
           // The component's current width and height set both the WMF drawing size and the
           // placeable header bounds.
           int width  = comp.getWidth();
           int height = comp.getHeight();

           WMFGraphics imageG2D = new WMFGraphics(wmf, width, height);

           // If the plot is a three dimensional plot, and therefore is using a viewpoint, the
           // plot's viewpoint won't be set until the plot has been normalised.
           if (this.getPlot() != null) {
              this.getPlot().normalizeView(this);
           }
            // The component is given a native peer before printAll so it can be drawn even when it
            // is not on screen.
            this.getComponent().addNotify();
            this.getComponent().printAll(imageG2D);
            wmf.writePlaceableWMF(wmfStream, 0, 0, width, height, 150);
            // The caller's stream is closed here once the WMF has been written.
            wmfStream.close();
        } catch (Throwable t) {
            t.printStackTrace();
	        if (debug)
	        {
	            t.printStackTrace();
	        }

	        throw new PlotAPIError("unable to render WMF: " + t.getLocalizedMessage());
        }
    }

	public PlotNodeOVImp getViewNode(PlotDataNode owner)
	{
		return (PlotNodeOVImp) nodeMap.get(owner);
	}

	/**
	 * Runs its teardown only once, guarded by isDestroyed. It first stops observing the model,
	 * then clears the map and interactors while the viewer is still set. Detaching the plot also
	 * nulls the layout lock, so later paint, print, capture and scene edits do nothing. Finally it
	 * frees the capture renderer's window and bitmaps.
	 */
	public void destroy()
	{
		if(!isDestroyed)
		{
			this.getPlotModel().deletePlotObserver(this);

			nodeMap.clear();
			this.getViewer().removeAllInteractors();

			nodeMap = null;
			this.setController(null);
			this.rendererType = null;
			this.renderer = null;
			this.setViewer(null);
			this.setPlotOVImp(null);
			this.setPlotModel(null);

			if (imageMaker != null)
			{
                IRenderer rend = imageMaker.getRenderer();
                if (rend != null)
                {
                    rend.setWindow(null);
                    rend = null;
                    imageMaker.setRenderer(null);
                }
				imageMaker = null;
				if (sr != null)
				{
					sr.releaseBitmaps();
					sr = null;
				}
			}

			isDestroyed = true;
		}
	}

	/**
	 * Runs destroy when the view is finalized; the isDestroyed guard makes it a no-op if destroy
	 * was already called.
	 */
	protected void finalize()
	{
		this.destroy();
	}

	/**
	 * @param controller The controller to set.
	 */
	private void setController(OVController controller)
	{
		this.controller = controller;
	}

	/**
	 * @return Returns the controller.
	 */
	protected OVController getController()
	{
		return this.controller;
	}

	/**
	 * @param plotModel The plotModel to set.
	 */
	private void setPlotModel(PlotManager plotModel)
	{
		this.plotModel = plotModel;
	}

	/**
	 * @return Returns the plotModel.
	 */
	protected PlotManager getPlotModel()
	{
		return this.plotModel;
	}

	private void setViewer(IViewer theScreenInstance)
	{
		this.theViewer = theScreenInstance;
	}

	public IViewer getViewer()
	{
		return this.theViewer;
	}

	/**
	 * Synchronized on the view, the same monitor as the viewers' paint overrides. Adopting the
	 * plot's layout lock makes this view share locking with the plot.
	 */
	public synchronized void setPlotOVImp(PlotOVImp p)
	{
		this.plot = p;
		if (this.plot != null)
		{
			this.layoutLock = this.plot.getLayoutLock();
		}
		else
		{
			this.layoutLock = null;
		}
	}

	public PlotOVImp getPlot()
	{
		return this.plot;
	}

	/**
	 * Ignored while no plot is attached.
	 */
	public void setTransformAction(TransformActionEnum tae)
	{
		if (this.getPlot() != null)
		{
			this.getPlot().setTransformAction(tae);
		}
	}

	public String toString()
	{
		return "OVPlotView#" + this.hashCode() + "[" + this.rendererType + "]";
	}
}
