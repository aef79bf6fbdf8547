package com.tallezo.plot;

import com.avs.openviz2.fw.Matrix4x4;
import com.avs.openviz2.interactor.TransformActionEnum;
import com.tallezo.client.dag.Dag;
import com.tallezo.plot.model.AnimationState;
import com.tallezo.plot.model.AxesNode;
import com.tallezo.plot.model.FrameNode;
import com.tallezo.plot.model.LegendNode;
import com.tallezo.plot.model.LightingNode;
import com.tallezo.plot.model.PlotComponentNode;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.PlotNode;
import com.tallezo.plot.model.SequenceNode;
import com.tallezo.plot.model.axis.option.AxisGridLinesOption;
import com.tallezo.plot.model.axis.option.AxisModeOption;
import com.tallezo.plot.model.option.AxesRangeOption;
import com.tallezo.plot.model.option.AxesStyleOption;
import com.tallezo.plot.model.option.AxesTicksOption;
import com.tallezo.plot.model.option.CanvasRangeOption;
import com.tallezo.plot.model.option.ColorMapOption;
import com.tallezo.plot.model.option.ColorOption;
import com.tallezo.plot.model.option.DeletedOption;
import com.tallezo.plot.model.option.GridStyleOption;
import com.tallezo.plot.model.option.LegendVisibleOption;
import com.tallezo.plot.model.option.LightModelOption;
import com.tallezo.plot.model.option.LineStyleOption;
import com.tallezo.plot.model.option.OrientationOption;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.model.option.PlotStyleOption;
import com.tallezo.plot.model.option.PointProbeOption;
import com.tallezo.plot.model.option.ProjectionOption;
import com.tallezo.plot.model.option.ScalingOption;
import com.tallezo.plot.model.option.SelectedOption;
import com.tallezo.plot.model.option.SymbolGlyphOption;
import com.tallezo.plot.model.option.SymbolSizeOption;
import com.tallezo.plot.model.option.ThicknessOption;
import com.tallezo.plot.model.option.TransformAction;
import com.tallezo.plot.model.option.TransparencyOption;
import com.tallezo.plot.util.PlotAPIError;
import com.tallezo.plot.util.PlotInternalError;
import com.tallezo.plot.util.PlotStructureError;
import com.tallezo.plot.util.PlotTransform;
import com.tallezo.plot.util.PlotUtil;
import com.tallezo.plot.util.Range;
import com.tallezo.plot.view.OVPlotView;
import com.tallezo.plot.view.PlotOVImp;
import com.tallezo.util.GifExport;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Observer;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;

public class PlotManager
{				
	private static final int VERSION_MAJOR = 10;
	private static final int VERSION_MINOR = 0;

	private PlotNode plotDataModel = null ;
	private AnimationState animationModel = null;
	private int plotDim = 0;
	private String intRenderer = "";
	public static boolean _debug = false;
	private PlotCanvas canvas = null;
	private ArrayList myPlotObservers = new ArrayList( );	// holds all external plot observers added to this manager

	private boolean initialized = false;
	private boolean fullyVisible = true;
	private Color background = Color.WHITE;
  private boolean showErrorOnPointProbe = false;

	// TODO: only used as a per user preference, need to store somewhere
	private static boolean alwaysShowLegends = false;
  
  /**
   * rolloverHighlightEnabled is used to turn on/off rollover highlighting at
   * the plot package level.
   */
  private static boolean rolloverHighlightEnabled = true;
  
  /**
   * turns on/off highlight rollovers
   * @param rolloverEnabled should rolls highlight?
   */
  public static void setRolloverHighlightingEnabled(boolean rolloverEnabled) {
    rolloverHighlightEnabled = rolloverEnabled;
  }
  
  /**
   * get rollover highlighting enabled
   * @return should rolls highlight?
   */
  public static boolean getRolloverHighlightingEnabled() {
    return rolloverHighlightEnabled;
  }
  
	static {
		
		// Boolean.valueOf gives true only for "true" in any case. A missing property means false.
		_debug = Boolean.valueOf( System.getProperty("debug") ).booleanValue(  );
	}
    
	protected PlotTransform plotTransform = new PlotTransform();
    
	//host for views associated with model
	private OVPlotView currentView = null;	
  
  /**
   * The identifier of the transform tool currently in use by the PlotManager
   */
  private int currentTransformTool = 0;

	// Indicates whether or not rollover highlighting
	// is enabled for the plot.
  private boolean highlightEnabled = true;

  // Does this plot manager ignore transparency?
  protected boolean isIgnoringTransparency = false;


	public PlotManager( Dag dag, int plotDimension, String intRenderer  )
	{
		this( dag, plotDimension, intRenderer, Color.WHITE, true );
	}


	public PlotManager( Dag dag, int plotDimension, String intRenderer, boolean createCanvas )
	{
		this( dag, plotDimension, intRenderer, Color.WHITE, createCanvas );
	}


	public PlotManager( Dag dag, int plotDimension, String intRenderer, Color background )
	{
		this( dag, plotDimension, intRenderer, background, true );
	}


	/**
	 * Constructor order matters. The data model must exist before isAnimation() is asked, because
	 * isAnimation() returns false without a model. The canvas is created last, since the factory
	 * receives this manager fully set up.
	 */
	public PlotManager( Dag dag, int plotDimension, String intRenderer,  Color background, boolean createCanvas )
	{
		this.intRenderer = intRenderer;
		this.background = background;

		// Only 2 and 3 are accepted. Any other dimension fails with PlotAPIError before any model
		// is built.
		if( plotDimension == 2 || plotDimension == 3 ) {
			this.plotDim  = plotDimension;
		} else {
			throw new PlotAPIError( "invalid dimension: " + plotDimension );
		}

    if (this.plotDim == 3) {
        this.transformAction = TransformActionEnum.ROTATE;
    } else {
       this.transformAction = null;
       // 2D plots always use the software renderer and have no transform action, whatever renderer
       // was asked for. isHardwareAccelerated() is therefore false for every 2D plot.
       this.intRenderer = "software";
    }
		makeDataModel( dag );

		if( isAnimation() ) {
			makeAnimationModel(  );
		} else {

			//TODO: this is a user preference, need to determine where to store it
			if( getAlwaysShowLegends() ) {
				// This goes through changePlotOption, which throws without a model, so it must
				// follow makeDataModel. The canvas is still null here, so nothing repaints.
				setLegendVisible( true );
			}
		}

		if( createCanvas ) {
			canvas = PlotCanvasFactory.createCanvas( this );
		}
	}

	//release and clean up all PlotData models (and hence ViewNodes too)
	public void dispose(  ) {

		// The animation model is released before the data model. After this, methods that need the
		// model throw PlotInternalError.
		if( getAnimationModel() != null ) {
			getAnimationModel(  ).finalize();
			setAnimationModel( null );
		}

		if( getPlotDataModel() != null ) {
			getPlotDataModel(  ).destroy( );
			setPlotDataModel( null );
		}
	}


	public void notifyFullyVisible( boolean fullyVisible )
	{
		// The flag is stored as well, because createView() uses it to choose the renderer.
		this.fullyVisible = fullyVisible;

		if( getCanvas() != null ) {
			getCanvas(  ).notifyFullyVisible( fullyVisible );
		}
	}
	
	
	/**
	 * Adds a new PlotComponent to the view.	
	 * @param dag HCE Dag
	 * @param dim plot dimension
	 * @param equation string representation
	 */	
	public synchronized PlotComponentNode addPlotComponent( final Dag dag, int dim, String equation ) {
		// TODO: if more than one pc can be added then need to check if equation is valid for pc
		// TODO: check dim - test forces default
		if( getPlotDataModel() != null ) {
			// The new component joins the frame that is current now. This throws PlotAPIError when
			// there is no model.
			FrameNode frameNode = getPlotDataModel( ).getCurrentFrameNode();
			final PlotComponentNode currentNode = new PlotComponentNode( null, frameNode );
			currentNode.addPlot( dag, dim, equation  );
			if (getCanvas() != null)
			{
				OVPlotView view = getCanvas().getView();
				if (view != null)
				{
					currentNode.createView(view);
				}
			}

      // Force the transformations to be recalculated.
      normalizationMatrix = null;

			// Observers are attached before the first notification so they receive it.
			updatePlotObserver( currentNode );

			currentNode.setChanged();
			currentNode.notifyObservers( currentNode );
			
			if( is2D() )
			{
				LegendNode legendNode = getPlotDataModel( ).getLegendNode();
				
				legendNode.setChanged();
				legendNode.notifyObservers();
			}

			if( getCanvas() != null )
			{
        // Cache invalidation and repaint are deferred to the Swing event thread. The canvas is
        // read again when the task runs.
        SwingUtilities.invokeLater(new Runnable() 
        {
          public void run()
          {
            getCanvas().invalidateCache();
            getCanvas().repaint();
          }
        });
			}
      
			return currentNode;
		} else {
			throw new PlotAPIError( "Cannot add a component to an empty model" );
		}
	}

	
	public int getDimensions() {
		return ( is2D( ) ? 2 : 3 );
	}

  /**
   * Keys are component IDs and values are the new Dags. Non-Dag values are skipped. The map must
   * have exactly as many entries as there are live, non-composite components, or PlotInternalError
   * is thrown.
   */
  public synchronized void updatePlotComponents( HashMap updatedPC )
  {
    ListIterator lit = getPlotDataModel( ).getAllChildNodes( ).listIterator( );
    HashMap allPCNodes = new HashMap( );
    PlotDataNode pdn = null;
    PlotComponentNode pc = null;

    // create a map - could actually be an arraylist, but it helps to debug processing to include the id
    while( lit.hasNext( ) )
    {
      pdn = (PlotDataNode) lit.next( );
      if( pdn instanceof PlotComponentNode )
      {
        pc = (PlotComponentNode) pdn;
        // Components without an equation are composites, and deleted ones are left over from
        // earlier updates. Neither is counted.
        if( pc.getEquation( ) != null  &&  ! pc.isDeleted( ) )
          // don't add composites
          allPCNodes.put( new Integer( pc.getID( ) ), pc );
      }
    }

    if( allPCNodes.size( ) != updatedPC.size( ))
      throw new PlotInternalError("updatedPC.size != allPCNodes.size" );

    Iterator iterator = updatedPC.keySet( ).iterator( );
    Integer ptr = null;
    Dag plotDag = null;
    Object o = null;
    PlotComponentNode oldPCNode = null;
    PlotComponentNode newPCNode = null;
    LegendNode legendNode = null;
    OVPlotView view = null;
    
    // The legend node is only fetched for 2D, and every later use is guarded by is2D().
    if( is2D( ))
      legendNode = getPlotDataModel( ).getLegendNode( );
      
    if( getCanvas( ) != null )
      view = getCanvas( ).getView( );
    
    // create a duplicate of each updated component and mark the old one deleted
    while( iterator.hasNext( ) )
    {
      ptr = (Integer) iterator.next( );
      o = updatedPC.get( ptr );
      if( o instanceof Dag )
      {
        plotDag = (Dag) o;
        oldPCNode = (PlotComponentNode) allPCNodes.get( ptr );

        // create a new node and populate it
        newPCNode = new PlotComponentNode( (Dag) null, getPlotDataModel( ).getCurrentFrameNode() );
        // The replacement keeps the old equation and then copies the old node's options, so its
        // styling carries over.
        newPCNode.addPlot( plotDag, getDimensions( ), oldPCNode.getEquation( ), true );
        newPCNode.copyOptions( oldPCNode );
        
        if (view != null)
        {
          newPCNode.createView(view);
        }

				// Observers are attached before the first notification so they see the new node
				// from the start.
				updatePlotObserver( newPCNode );

        newPCNode.setChanged( );
        newPCNode.notifyObservers( newPCNode );
        
        // delete the old
        DeletedOption deletedOption = (DeletedOption)oldPCNode.getAttribute( AttributeKeyEnum.DELETED );
        // The old node is not removed from the tree. It is marked deleted, reusing its
        // DeletedOption if it already has one.
        if( deletedOption == null )
        {
          deletedOption = new DeletedOption( true );
          oldPCNode.setAttribute( deletedOption );
        }
        else
          deletedOption.update( new DeletedOption( true ));

        if( is2D( ))
          legendNode.removeLegend(oldPCNode);

        oldPCNode.setChanged( );
        oldPCNode.notifyObservers( deletedOption );
      }
    }
    
    if( is2D( ))
    {
      legendNode.setChanged();
      legendNode.notifyObservers();
    }
    
    // Any selection may point at a replaced node, so it is cleared.
    clearSelection( false );
    
    if( getCanvas( ) != null )
    {
      getCanvas( ).invalidateCache( );
      getCanvas( ).repaint( );
    }
  }

	public boolean removeSelectedPlotComponent(  ) {
		boolean result = false;

		if( isPlotComponentSelected( ) ) {
			// remove the legend if 2d
			if( is2D() )
			{
				// The legend entry is removed before the delete option is applied, so the legend
				// is rebuilt without it.
				LegendNode legendNode = getPlotDataModel( ).getLegendNode();
				//The selected node isn't actually
				//being deleted here so therefore we
				//can't call legendNode.updateLegendEntries().
				//Instead, we remove the entry so that
				//the legend entries will be regenerated.

				legendNode.removeLegend(getPlotDataModel( ).getSelectedNode());
				legendNode.setChanged();

				legendNode.notifyObservers();
			}

			// The second call sends an empty SelectedOption to drop the selection and repaint. It
			// runs only if the delete actually changed something.
			if( changePlotOption( new DeletedOption( true ), false ) )	{
				changePlotOption( new SelectedOption( ), true );
				result = true;
			}
		}

		return result;
	}


	//one and only one way to set plotdata observer, do not do it in the model
	public synchronized void addPlotObserver( Observer observer ) {
		if( getPlotDataModel() != null ) {
			if( !myPlotObservers.contains( observer ) ) {
				addPlotObserver( getPlotDataModel( ), observer );
				myPlotObservers.add( observer );
			}
		}
	}


	private synchronized void addPlotObserver( PlotDataNode plotDataNode, Observer observer ) {
		if( plotDataNode != null ) {
			plotDataNode.addObserver( observer );

			//do we need to do this now everytime we add and observer?
			ListIterator children = plotDataNode.getChildren().listIterator();

			while( children.hasNext() ) {
				addPlotObserver( ( PlotDataNode )children.next(), observer );
			}
		}
	}


  /**
   * Gives a newly built node subtree every observer registered through this manager.
   */
  public synchronized void updatePlotObserver( PlotDataNode pdn )
  {
    ListIterator li = myPlotObservers.listIterator();
    Observer observer = null;

    while( li.hasNext( ))
    {
      observer = (Observer) li.next();
      addPlotObserver( pdn, observer );
    }
  }

	private synchronized void deletePlotObserver( PlotDataNode plotDataNode, Observer observer ) {
		plotDataNode.deleteObserver( observer );

		Vector allChildren = plotDataNode.getAllChildNodes();

		if( allChildren != null ) {
			for( int i = 0; i < allChildren.size(); i++ ) {
				deletePlotObserver( ( PlotDataNode )allChildren.elementAt( i ), observer );
			}
		}
	}

	public synchronized void deletePlotObserver( Observer observer ) {
		if( getPlotDataModel( ) != null ) {
			deletePlotObserver( getPlotDataModel(  ), observer );

			myPlotObservers.remove( observer );
		}
	}

	/**
	 * Removes every observer from the model and from each descendant, including ones not
	 * registered through this manager, and then empties the list.
	 */
	public synchronized void deletePlotObservers( ) {
		if( getPlotDataModel( ) != null ) {
			getPlotDataModel(  ).deleteObservers(  );
			ListIterator pdnChildren = getPlotDataModel(  ).getAllChildNodes(  ).listIterator(  );
			PlotDataNode pdn = null;
			while( pdnChildren.hasNext(  ) ) {
				pdn = ( PlotDataNode )pdnChildren.next(  );
				pdn.deleteObservers(  );
			}
			myPlotObservers.clear(  );
		}
	}

	//add and delete observers 
	public void addAnimationObserver( Observer observer ) {
		if( getAnimationModel( ) != null ) {
			getAnimationModel( ).addObserver( observer );
		}
	}

	public void deleteAnimationObserver( Observer observer ) {
		if( getAnimationModel( ) != null ) {
			getAnimationModel( ).deleteObserver( observer );
		}
	}

	public void deleteAnimationObservers( ) {
		if( getAnimationModel( ) != null ) {
			getAnimationModel(  ).deleteObservers(  );
		}
	}

	public boolean isAnimation( ) {
		if( getPlotDataModel( ) != null )
			return getPlotDataModel( ).isAnimation( );
		else
			return false;
	}


	/**
	 * This has a side effect: before any view is attached, it builds and installs a non-caching
	 * view to answer the question.
	 */
	public boolean isEmpty( ) {

		boolean result = false;

		if( ! initialized ) {
			createView( false );
		}

		result = getPlotDataModel().getViewNode().isEmpty();

		return result;
	}


	public boolean is2D( ) {
		return plotDim == 2;
	}

	public boolean is3D( ) {
		return plotDim == 3;
	}

	public void invalidateCache( ) {
		if( getCanvas( ) != null ) {
			getCanvas( ).invalidateCache(  );
		}
	}

	/**
	 * Throws when there is no model, so callers that may run without one check the model first.
	 */
	public boolean isPlotComponentSelected( ) {
		boolean result = false;

		if( getPlotDataModel( ) != null ) {
			if( getPlotDataModel(  ).getSelectedNode(  ) != null ) {
				result = true;
			}
		} else {
			throw new PlotInternalError( "missing plot model" );
		}

		return result;
	}


	public void setFocus( boolean focus ) {
		if( canvas != null ) {
			// Losing focus turns caching on. Gaining focus changes nothing.
			if( !focus ) {
				canvas.setCaching( true );
			}
		}
	}

	//ensures the caching is turned on  
	public void scrollingStarted( ) {
		if( canvas != null ) {
			// Caching is only switched on once a view has been attached.
			if( initialized ) {
				canvas.setCaching( true );
			}
		}
	}


	public Component getInteractiveComponent( ) {
		return ( Component )getCanvas(  );
	}

	//returned type depends on the gui model being used...should cast it out where it is used
	private PlotCanvas getCanvas( ) {
		return canvas;
	}

	public void setBackground( Color background ) {
		this.background = background;
	}

	//will be null if the view is detached from the gui
	public OVPlotView setView( OVPlotView view ) {
		if( view != null && view != currentView ) {
			if( currentView != null ) {
				releaseView( currentView );
			}
			try {
				synchronized( this ) {
					getPlotDataModel(  ).createView( view );
				}
			} catch( Error t ) {
				if( _debug ) {
					t.printStackTrace();
				}
				// The partly built view is unregistered from the whole tree before the Error is
				// rethrown.
				deletePlotObserver( view );
				throw t;
			} catch( Throwable t ) {
				if( _debug ) {
					t.printStackTrace( );
				}
				deletePlotObserver( view );
        // FIX: replace this code with the logging code
			}

			//kick off the frame visibility after creation
			if( isAnimation(  ) ) {
				// For animations, the current frame is told to show itself. The frame index is
				// bounds-checked against the frame list first.
				int currentFrameNo = getAnimationModel(  ).getFrame(  );
				Vector allFrames = getPlotDataModel(  ).getFrames(  );
				if( allFrames != null && allFrames.size(  ) > currentFrameNo ) {
					FrameNode currentFrame = ( FrameNode )allFrames.get( currentFrameNo );
					currentFrame.setChanged(  );
					currentFrame.notifyObservers( Boolean.valueOf( true ) );
				}
			}

			initialized = true;
			currentView = view;
			return currentView;
		} else {
			return view;
		}
	}
	
	
	public boolean isHardwareAccelerated() {
		return "hardware".equalsIgnoreCase(intRenderer);
	}


	//calls creation of the view but only creates one for now
	public OVPlotView createView( boolean isCachingAvailable ) {
		OVPlotView view = null;
		// The chosen renderer is used only when caching is available and the plot is fully
		// visible. Otherwise software rendering is used.
		String rendererToUse = ( isCachingAvailable && fullyVisible ) ? intRenderer : "software";
		view = new OVPlotView( this, rendererToUse, background,  isCachingAvailable );
		if( view == null ) {
			throw new PlotInternalError( "unable to create view" );
		}
		return setView( view );
	}


	//calls creation of the view but only creates one for now
	public OVPlotView createView( String renderer ) {
		OVPlotView view = null;
		// A null or unrecognised name falls back to software. The match ignores case.
		if( renderer == null || !( "software".equalsIgnoreCase( renderer )
								   || "hardware".equalsIgnoreCase( renderer ) ) ) {
			renderer = "software";
		}
		view = new OVPlotView( this, renderer, background, true );
		if( view == null ) {
			throw new PlotInternalError( "unable to create view" );
		}
		return setView( view );
	}


	public synchronized void releaseView( OVPlotView view ) {
		// Only the current view can be released. Others are ignored. Clearing initialized makes
		// isEmpty() build a fresh view next time.
		if( currentView == view && view != null ) {
			deletePlotObserver( view );
			//check that we have a plot data model as sometimes this gets lost
			if( view != null && getPlotDataModel(  ) != null ) {
				getPlotDataModel(  ).releaseView( view );	//tell else view has been released too
			}
			currentView = null;
			initialized = false;
		}
	}

	public boolean isViewLive( OVPlotView view ) {
		return view == currentView && currentView != null;
	}


	/*
			File exports for the plot export commands: PostScript and WMF go through the
			canvas, the raster formats are written from the rendered view (every frame of
			an animation for a GIF).
	*/

	public void exportToPostscript( String fileName ) {
		getCanvas(  ).toPostscript( fileName );
	}

	public void exportToWmf( String fileName ) {
		getCanvas(  ).toWmf( fileName );
	}

	public void exportToGif( String fileName ) {
		BufferedImage[] images = isAnimation(  ) ? getCanvas(  ).getImages(  ) : new BufferedImage[] { getExportImage(  ) };
		// GIF delays are in hundredths of a second; the animation speed is in frames a second.
		if( !new GifExport( images, 100 / Math.max( getSpeed(  ), 1 ) ).export( fileName ) ) {
			throw new PlotAPIError( "unable to export plot to file " + fileName );
		}
	}

	public void exportToJpeg( String fileName ) {
		writeExportImage( fileName, "jpeg" );
	}

	public void exportToBmp( String fileName ) {
		writeExportImage( fileName, "bmp" );
	}

	// JPEG and BMP hold no alpha, so the view's image is drawn over the background colour.
	private BufferedImage getExportImage(  ) {
		Image image = getCanvas(  ).getView(  ).getImage(  );
		if( image == null ) {
			throw new PlotAPIError( "plot has no image to export" );
		}
		BufferedImage rgb = new BufferedImage( image.getWidth( null ), image.getHeight( null ), BufferedImage.TYPE_INT_RGB );
		Graphics g = rgb.getGraphics(  );
		g.drawImage( image, 0, 0, background, null );
		g.dispose(  );
		return rgb;
	}

	private void writeExportImage( String fileName, String format ) {
		try {
			if( !ImageIO.write( getExportImage(  ), format, new File( fileName ) ) ) {
				throw new PlotAPIError( "no writer for " + format );
			}
		} catch( IOException e ) {
			throw new PlotAPIError( "unable to export plot to file " + fileName );
		}
	}


	/*
			At certain times we have to have the PlotManager (and its models and
			views) ignore the global per pixel opacity settings. The method
			isIgnoringTransparency() will return true when this mode is enabled.
	*/

	public boolean isIgnoringTransparency( )
	{
		return isIgnoringTransparency;
	}

	public void setIsIgnoringTransparency( boolean setting )
	{
		isIgnoringTransparency = setting;

		// Only turning the mode on pushes an option: a zero transparency that cannot be undone.
		// Turning it off only clears the flag.
		if( setting == true )
		{
			// TODO: This is NOT very clean.....
			changePlotOption( new TransparencyOption( 0.0f, false, true )
							  {
								  public boolean isUndoable( ) {
									  return false;
								  }
							  },
							  false );
		}
	}



	/**********************************************************************************************
																																														*
			Public API to query and manipulate plot properties.
																																														*
	**********************************************************************************************/

	public AxesRangeOption getAxesRange(  ) {
		if( getPlotDataModel(  ) != null && getPlotDataModel(  ).getAxesNode(  ) != null ) {
			return ( AxesRangeOption )getPlotDataModel(  ).getAxesNode(  ).getAttribute( AttributeKeyEnum.AXES_RANGE );
		}

		return null;
	}


	public Vector getLegendEntries(  )
	{
		return getLegendEntries( false );
	}


	public Vector getLegendEntries(  boolean forEditor )
	{
		if( getPlotDataModel(  ) != null && getPlotDataModel(  ).getLegendNode(  ) != null )
		{
			return getPlotDataModel(  ).getLegendNode(  ).getLegendEntries(  forEditor );
		}

		return new Vector(  );
	}

	//return opetion to caller in case they need to use the key in setAttribute
	public LegendVisibleOption getLegendVisible(  ) {
		if( getPlotDataModel(  ) != null && getPlotDataModel(  ).getLegendNode(  ) != null ) {
			return ( LegendVisibleOption )getPlotDataModel(  ).getLegendNode(  ).getAttribute( AttributeKeyEnum.LEGEND_VISIBLE );
		}

		return null;
	}


	public void setLegendVisible( boolean visible ) {
		LegendVisibleOption lvo = new LegendVisibleOption( visible );
		changePlotOption( lvo );
	}

	
	/**
	 * Only the first child is inspected. A sequence is looked through to its first frame, and
	 * anything other than a frame gives 0.
	 */
	public int minimumLegendEntries(  ) {
		int minimumLegends = 0;
		//hmmmm, out of sequence maybe only work for the current frame??
		PlotDataNode pdn = getPlotDataModel(  );
		PlotDataNode settingsNode = null;
		
		if( pdn != null && pdn.getChildren(  ) != null && pdn.getChildren(  ).size() > 0 ) {
			settingsNode = ( PlotDataNode )pdn.getChildren(  ).firstElement(  );
		}
		if( settingsNode instanceof SequenceNode ) {
			settingsNode = ( PlotDataNode )settingsNode.getChildren(  ).firstElement(  );
		}

		if( settingsNode instanceof FrameNode ) {
			minimumLegends = ( ( FrameNode )settingsNode ).getNumTopLevelObjects(  );
		}

		return minimumLegends;
	}


	/**
	 * Frame angles are added to the plot-level angles. For example, plot theta 30 and phi 60 with
	 * frame theta 10 and phi -5 gives theta 40 and phi 55. With neither set, both default to 45.
	 * The constructor takes phi before theta.
	 */
	public OrientationOption getOrientation(  ) {
		OrientationOption current = null;

		if( getPlotDataModel(  ) != null ) {
			OrientationOption parent = ( OrientationOption )getPlotDataModel(  ).getAttribute( AttributeKeyEnum.ORIENTATION );
			// Non-animated plots read frame 0, so the model must have at least one frame.
			int frame = isAnimation() ? getAnimationModel().getFrame() : 0;
			OrientationOption child = ( OrientationOption )( ( FrameNode )getPlotDataModel(  ).getFrames(  ).get( frame ) ).getAttribute( AttributeKeyEnum.ORIENTATION );
			float theta = 0f;
			float phi = 0f;
			if( parent != null ) { //use plot parent
				theta = parent.getTheta(  );
				phi = parent.getPhi(  );
				if( child != null ) { //and maybe add that on too
					theta += child.getTheta(  );
					phi += child.getPhi(  );
				}
			} else if( child != null ) { //use the frame value
				theta = child.getTheta(  );
				phi = child.getPhi(  );
			} else { //or use something constructed for display
				theta = 45f;
				phi = 45f;
			}
			current = new OrientationOption( phi, theta );
		}

		return current;
	}


	public ScalingOption getScaling(  ) {
		if( getPlotDataModel(  ) != null ) {
			// Returns null when the model has no scaling set. A fresh default is returned only
			// when there is no model.
			ScalingOption so = ( ScalingOption )getPlotDataModel(  ).getAttribute( AttributeKeyEnum.SCALING );
			return so;
		}
		return new ScalingOption();
	}


	public CanvasRangeOption getView( ) {
		CanvasRangeOption canvasView = null;
		if( getPlotDataModel( ) != null ) {
			canvasView = ( CanvasRangeOption )getPlotDataModel(  ).getAttribute( AttributeKeyEnum.CANVAS_VIEW );
		}
		return canvasView;
	}

	public int getSpeed( ) {
		int result = 0;
		if( getAnimationModel( ) != null ) {
			result = getAnimationModel( ).getSpeed(  );
		}
		return result;
	}

	public void changePlay( PlayingEnum play ) {
		if( getAnimationModel( ) != null ) {
			getAnimationModel( ).setPlaying( play );
		}
	}

	public void changeFrame( int frame ) {
		if( getAnimationModel( ) != null ) {
			if( getAnimationModel( ).setFrame( frame ) && getCanvas( ) != null ) {
				getCanvas( ).repaint( );
			}
		}
	}

	public void changeFrameNext( ) {
		if( getAnimationModel( ) != null ) {
			if( getAnimationModel( ).advanceFrame( ) && getCanvas( ) != null ) {
				getCanvas( ).repaint( );
			}
		}
	}

	public void changeDirection( DirectionEnum direction ) {
		if( getAnimationModel( ) != null ) {
			getAnimationModel( ).setDirection( direction );
		}
	}


	public void changeSpeed( int speed ) {
		if( getAnimationModel( ) != null ) {
			getAnimationModel( ).setSpeed( speed );
		}
	}


	public void changeSpeedIncrease( ) {
		if( getAnimationModel( ) != null ) {
			int speed = getAnimationModel( ).getSpeed( );
			// Speed is capped at 75. At 75 the increase is dropped.
			if( ++speed <= 75 ) {
				changeSpeed( speed );
			}
		}
	}


	public void changeSpeedDecrease( ) {
		if( getAnimationModel( ) != null ) {
			// Speed never drops below 1. For example, 1 or 0 both end at 1, and the setter is
			// still called.
			int speed = getAnimationModel( ).getSpeed( ) - 1;
			if( speed < 1 ) {
				speed = 1;
			}
			changeSpeed( speed );
		}
	}


	public void changeCycle( CycleEnum cycle ) {
		if( getAnimationModel( ) != null ) {
			getAnimationModel( ).setCycle( cycle );
		}
	}


	public int getCurrentFrame( ) {
		if( getAnimationModel( ) != null ) {
			return getAnimationModel( ).getFrame( );
		} else {
			return 0;
		}
	}


	public int getNoFrames( ) {
		if( getAnimationModel( ) != null ) {
			return getAnimationModel( ).getNoFrames( );
		} else {
			// A non-animated plot counts as one frame, with current frame 0.
			return 1;
		}
	}


	//updates the legend entries and repaints when they changed
	public void changeLegendEntries( Vector entries  )  {
		// A 3D plot also ends in PlotInternalError. When the entries did not change, the selection
		// is only cleared and the canvas repainted.
		if( getPlotDataModel( ) != null && is2D( )  ) {
			LegendNode legend = getPlotDataModel( ).getLegendNode( );
			if( legend.updateLegendEntries( entries ) ) {
				legend.setChanged(  );
				legend.notifyObservers(  );
				clearSelection( false );
				if( getCanvas( ) != null ) {
					getCanvas( ).invalidateCache( );
					getCanvas( ).repaint( );
				}
			} else {
				clearSelection( true );
			}
		}
		else {
			throw new PlotInternalError( "missing plot model" );
		}
	}

	/**
	 * A missing axes node or range option throws only in debug mode. Otherwise the call returns
	 * without change.
	 */
	private void updateRangeOption( AxesRangeOption newRangeOption ) {
		AxesNode axesNode = getPlotDataModel( ).getAxesNode( );
		
		if ( axesNode == null ) {
			if ( _debug ) {
				throw new PlotInternalError( "no AxesNode in model" );
			}
			return;
		}

		AxesRangeOption oldRangeOption = ( AxesRangeOption )axesNode.getAttribute( AttributeKeyEnum.AXES_RANGE );

		if ( oldRangeOption == null ) {
			if ( _debug ) {
				throw new PlotInternalError( "no AxesRangeOption in model" );
			}
			return;
		}

		// if the range has changed we have to update our AxesTicksOption
		if (oldRangeOption.update( newRangeOption )) {
			AxesTicksOption axesTicks = ( AxesTicksOption )axesNode.getAttribute( AttributeKeyEnum.AXES_TICKS );
			axesTicks.computeTicks( newRangeOption.getRange() );
	
			// finally we need to notify the AxesNode that its options have changed
			axesNode.setChanged( );
			// Observers get the stored option, which now holds the new range.
			axesNode.notifyObservers( oldRangeOption );

			if( getCanvas( ) != null )
			{
				getCanvas( ).invalidateCache( );
			}
      
      // The canvas view takes its own clone of the new range.
      getPlotDataModel().setAttribute(
        AttributeKeyEnum.CANVAS_VIEW,
        new CanvasRangeOption( ( Range )newRangeOption.getRange().clone( ))
      );
		}
	}

  private TransformActionEnum transformAction = null;
  
  public void changeTransformAction( TransformActionEnum newTransformAction )
  {
    transformAction = newTransformAction;
    
    // The view node is only reached while a view is live. The stored action and the tool code are
    // updated either way.
    if( currentView != null )
    {
      ( (PlotOVImp) getPlotDataModel( ).getViewNode( ) ).setTransformAction( transformAction );
    }
    
    currentTransformTool = PlotUtil.getTransformToolCode( transformAction );
  }
  
  public TransformActionEnum getTransformAction( )
  {
    return transformAction;
  }


	//call with full AxesRagne option
	public HashMap changeAxesRange( AxesRangeOption range ) {
		// The selection is cleared first. The result maps the ID of each live component to its
		// equation, so the caller can re-evaluate them against the new range.
		clearSelection( false );
		if( getPlotDataModel( ) != null ) {
			updateRangeOption( range );
			//update the equations
			HashMap result = new HashMap();

			ListIterator lit = getPlotDataModel(  ).getAllChildNodes(  ).listIterator(  );
			PlotDataNode pdn = null;
			PlotComponentNode pc = null;

			while( lit.hasNext(  ) ) {
				pdn = ( PlotDataNode )lit.next(  );
				if( pdn instanceof PlotComponentNode && ! pdn.isDeleted(  ) ) {
					pc = ( PlotComponentNode )pdn;
					if( pc.getEquation(  ) != null ) {
						result.put( new Integer( pc.getID(  ) ), pc.getEquation(  ) );
					}
				}
			}
			return result;
		} else {
			throw new PlotInternalError( "missing plot model" );
		}
	}

	public boolean changePlotOption( PlotOption option ) {
		return changePlotOption( option, true );
	}

	/**
	 * Applies an option to the node the option itself picks. Returns true only when a value was
	 * stored or changed. Throws PlotInternalError when there is no model, but the debug colour-map
	 * check and the transform-action change happen before that check.
	 */
	protected boolean changePlotOption( PlotOption option, boolean invalidate ) {
		// Debug-only guard: a SOLID colour map is only ever installed internally in response to a
		// ColorOption.
		if( _debug ) {
			if( option instanceof ColorMapOption ) {
				ColorMapEnum cme = ( ( ColorMapOption )option ).get();
				if( cme == ColorMapEnum.SOLID ) {
					throw new PlotInternalError( "we should never update a ColorMap" );
				}
			}
		}
		boolean result = false;

		// Point-probe options never clear the selection and never repaint, so probing does not
		// disturb what is selected.
		boolean clearSelection = option instanceof PointProbeOption ? false : true;
		if( clearSelection ) {
			// A SelectedOption clears the old selection before it is applied, not after, so the
			// new selection survives the final clearSelection step.
			if( option instanceof SelectedOption ) {
				clearSelection = false;
				clearSelection( false );
			}
		}
		if( option instanceof PointProbeOption ) {
			invalidate = false;
		}

		if( option instanceof TransformAction )
		{
			// Transform actions only switch the interactor and never repaint through this path.
			invalidate = false;
			changeTransformAction( ( (TransformAction) option ).getAction( ) );
		}
    
    if( option instanceof AxesStyleOption )
    {
      // A new axes style makes the cached normalization matrix stale, so it is dropped and
      // recomputed.
      normalizationMatrix = null;
    }
    
		if( _debug ) {
			System.out.println( "\n" + getClass().getName() + " changePlotOption " + option );
		}
    
		if( getPlotDataModel(  ) != null ) {
			// A null option reaches no node, but the selection clearing and repaint below still
			// run.
			PlotDataNode pdn = option != null ? option.getUpdateNode( getPlotDataModel() ) : null;
			if( pdn != null ) {
				PlotOption currentValue = ( PlotOption )pdn.getAttribute( option.getKey() );
				// The option is applied when the node has no value yet, or when update() reports
				// that the stored value changed. An equal value sends no notification.
				if( currentValue == null || currentValue.update( option ) ) {
					if( currentValue == null ) {
						// A clone is stored rather than the caller's object.
						pdn.setAttribute( option.getKey(), ( PlotOption )option.clone(  ) );
					}
					if( option instanceof ColorOption ) {
						// A plain colour also forces a SOLID colour map on the same node.
						// Observers are told about the colour map, not the colour, which is why
						// callers must never send SOLID themselves.
						ColorMapOption solidColorMap = new ColorMapOption( ColorMapEnum.SOLID );
						pdn.setAttribute( solidColorMap );
						pdn.setChanged(  );
						pdn.notifyObservers( solidColorMap );
					} else {
						//TODO: may have to do better than this
						if( option instanceof OrientationOption ) {
							if( getCanvas() != null ) {
								//turn cache off but reset during the render pass in order to avoid double render
								getCanvas().setCaching( false );
							}
						}
						pdn.setChanged(  );
						boolean isGridOption = ( option instanceof AxisGridLinesOption ||
												 option instanceof AxisModeOption );
						// Observers get the stored option after it has been updated. Grid options
						// and first-time values send the argument instead.
						if( currentValue != null && !isGridOption ) {
							pdn.notifyObservers( currentValue );
						} else {
							pdn.notifyObservers( option );
						}
					}
					result = true;
				}
			}

			if( clearSelection ) {
				clearSelection( false );
			}

			if( invalidate ) {
				if( getCanvas() != null ) {
					getCanvas(  ).invalidateCache(  );
					getCanvas(  ).repaint(  );
				}
			}
			return result;
		} else {
			throw new PlotInternalError( "missing plot model" );
		}
	}


	/**
	 * Without a model this does nothing at all, even when a repaint was requested.
	 */
	public void clearSelection( boolean repaint ) {
		if( getPlotDataModel(  ) != null ) {
			if( _debug ) {
				System.out.print( "PlotManager.clearSelection( " + repaint + " ) ... " );
			}
			// The model selection is cleared with an empty SelectedOption. The view's own
			// selection detail is cleared separately below.
			if( isPlotComponentSelected(  ) ) {
				if( _debug ) {
					System.out.println( "-> clear model -> clear view." );
				}
				//here we don't have to worry about the view as the viewNode
				//has an observer that will clear selected detail on model
				SelectedOption clearSelected = new SelectedOption(  );
				getPlotDataModel(  ).setAttribute( clearSelected );
				getPlotDataModel(  ).setChanged(  );
				getPlotDataModel(  ).notifyObservers( clearSelected );
			}

			if( getCanvas() != null ) {
				OVPlotView view = getCanvas( ).getView( );
				if( view != null ) {
					view.clearSelection( );
				}
			}

			//caller can decide whether canvas should be repainted or not
			if( repaint && getCanvas( ) != null ) {
				if( _debug ) {
					System.out.println( "-> repaint." );
				}
				getCanvas( ).invalidateCache( );
				getCanvas( ).repaint( );
			}
		}
	}


	//may be null if constructor code not run
	public PlotNode getPlotDataModel( ) {
		return plotDataModel;
	}

	public Dag toDag( ) {
		// Default sampling: 10 samples, options 0.
		return toDag( 10, 0 );
	}


	public Dag toDagCurrentFrame( ) {
		return toDagCurrentFrame( 10, 0 );
	}

	public Dag toDagCurrentFrame( int samples, int options ) {
		return toDag( samples, options, getCurrentFrame() );
	}


	public Dag toDag( int samples, int options ) {
		// Passes -1 where toDagCurrentFrame passes the current frame index.
		return toDag( samples, options, -1 );
	}


	public Dag toDag( int samples, int options, int currentFrame ) {
		if( getPlotDataModel( ) != null ) {
			return getPlotDataModel( ).toDag( samples, options, currentFrame );
		} else {
			throw new PlotInternalError( "missing plot model" );
		}
	}

	public Dag toDagSelectedPC( ) {
		return toDagSelectedPC( 10, 0 );
	}

	public Dag toDagSelectedPC( int samples, int options ) {
		Dag dag = null;

		// Returns null when no component is selected.
		if( isPlotComponentSelected( ) ) {
			PlotComponentNode pcNode = ( PlotComponentNode )getPlotDataModel( ).getSelectedNode( );
			dag = pcNode.toPlotDag( samples, options );
		}

		return dag;
	}

	public String getEquationSelectedPC( ) {
		String eqn = null;

		if( isPlotComponentSelected( )  ) {
			PlotComponentNode pcNode = ( PlotComponentNode )getPlotDataModel( ).getSelectedNode( );
			eqn = pcNode.getEquation( );
		}

		return eqn;
	}


	//must be called from constructor...should not exist otherwise
	private void setPlotDataModel( PlotNode plotDataModel ) {
		this.plotDataModel = plotDataModel;
	}

	//must be called from constructor...should not exist otherwise
	private void makeDataModel( Dag dag ) {
		// The Dag is checked before any model is built. A null Dag is an API error, and a wrong
		// type code is a structure error.
		if( dag == null ) {
			throw new PlotAPIError( "dag is null" );
		}
		if( dag.getType() != 29 ) {
			throw new PlotStructureError( "invalid plot structure" );
		}
		setPlotDataModel( new PlotNode( dag, plotDim, this ) );
	}


	//TODO: put these next two in a preferences store, this here in PlotManager for now as example
	public static boolean getAlwaysShowLegends( ) {
		return alwaysShowLegends;
	}

	public static void setAlwaysShowLegends( boolean always ) {
		alwaysShowLegends = always;
	}

	// null unless the plot is an animation
	public AnimationState getAnimationModel( ) {
		// Null unless the plot is an animation.
		return animationModel;
	}

	//must be called from constructor...should not exist otherwise
	private void setAnimationModel( AnimationState animationModel ) {
		this.animationModel = animationModel;
	}

	//must be called from constructor...should not exist otherwise
	private void makeAnimationModel( ) {
		if( getPlotDataModel(  ) != null ) {
			setAnimationModel( new AnimationState( getPlotDataModel( ).getFrames(),  this ) );
		} else {
			throw new PlotInternalError( "missing plot model" );
		}
	}
	//******	START OF FACADE****************************************
	public PlotOption getPlotOption( AttributeKeyEnum option ) {
		// A selected component takes precedence over the plot-level node.
		return ( PlotOption )( ( PlotDataNode )( plotDataModel.getSelectedNode(  ) == null ? plotDataModel : plotDataModel.getSelectedNode(  ) ) ).findAttribute( option );
	}

	//return the value of the style option as a string
	public String getStyleAsString( ) {
		PlotDataNode pdn = getPlotDataModel(  ).getSelectedNode() != null ? getPlotDataModel(  ).getSelectedNode() : getPlotDataModel();
		PlotStyleOption pto = ( PlotStyleOption )pdn.findAttribute( AttributeKeyEnum.PLOT_STYLE );
		if( pto == null ) {
			return PlotStyleEnum.DEFAULT(  ).toString();
		}
		return pto.get(  ).toString();
	}

	//return the value of the symbol option as a string
	//FACADE 
	public String getSymbolAsString( ) {
		PlotDataNode pdn = getPlotDataModel(  ).getSelectedNode() != null ? getPlotDataModel(  ).getSelectedNode() : getPlotDataModel();
		SymbolGlyphOption pto = ( SymbolGlyphOption )pdn.findAttribute( AttributeKeyEnum.SYMBOL_GLYPH );
		if( pto == null ) {
			return SymbolEnum.DEFAULT( is2D() ).toString();
		}
		return pto.get(  ).toString();
	}

	//return the value of the size option as an int
	public int getSymbolSizeAsInt( ) {
		PlotDataNode pdn = getPlotDataModel(  ).getSelectedNode() != null ? getPlotDataModel(  ).getSelectedNode() : getPlotDataModel();
		SymbolSizeOption pto = ( SymbolSizeOption )pdn.findAttribute( AttributeKeyEnum.SYMBOL_SIZE );
		if( pto == null ) {
			// Default symbol size when none is set anywhere.
			return 10;
		}
		return pto.get(  );
	}

	//return the value of the dash option as an int
	//TODO: return an String instead?
	public int getDashPatternAsInt( ) {
		PlotDataNode pdn = getPlotDataModel(  ).getSelectedNode() != null ? getPlotDataModel(  ).getSelectedNode() : getPlotDataModel();
		LineStyleOption pto = ( LineStyleOption )pdn.findAttribute( AttributeKeyEnum.LINE_STYLE );
		if( pto == null ) {
			return 0;
		}
		return pto.get(  );
	}

	//return the value of the thickness option as an int
	public int getThicknessAsInt( ) {
		PlotDataNode pdn = getPlotDataModel(  ).getSelectedNode() != null ? getPlotDataModel(  ).getSelectedNode() : getPlotDataModel();
		ThicknessOption pto = ( ThicknessOption )pdn.findAttribute( AttributeKeyEnum.THICKNESS );
		if( pto == null ) {
			// Default thickness when none is set.
			return 1;
		}
		return pto.get(  );
	}

	//return the value of the grid style option as a string
	public String getGridStyleAsString( ) {
		// The selected component's grid style is used unless it is missing or only an implicit
		// default. Then the plot-level style applies.
		SelectedOption selection = null;
		PlotNode model = getPlotDataModel(  );
		selection = ( SelectedOption )model.getAttribute( AttributeKeyEnum.SELECTED );
		GridStyleOption gso = null;
		if( selection != null && selection.get() != null ) {
			gso = ( GridStyleOption )selection.get().getAttribute( AttributeKeyEnum.GRID_STYLE );
			if( gso == null || gso.isImplicitDefault(  ) ) {
				gso = ( GridStyleOption )model.getAttribute( AttributeKeyEnum.GRID_STYLE );
			}
		} else {
			gso = ( GridStyleOption )model.getAttribute( AttributeKeyEnum.GRID_STYLE );
		}
		if( gso == null ) {
			return GridStyleEnum.DEFAULT(  ).toString();
		}
		return gso.get(  ).toString();
	}

	//return the value of the color style option as a string
	public String getColorStyleAsString( ) {
		PlotDataNode pdn = getPlotDataModel(  ).getSelectedNode() != null ? getPlotDataModel(  ).getSelectedNode() : getPlotDataModel();
		ColorMapOption cmo = ( ColorMapOption )pdn.findAttribute( AttributeKeyEnum.COLOR_MAP );
		if( cmo == null )
			return ColorMapEnum.DEFAULT(  ).toString();
		return cmo.get(  ).toString();
	}


	//return the value of the light model option as a string
	public String getLightModelAsString( ) {
		LightingNode lightingNode = getPlotDataModel( ).getLightingNode(  );
		LightModelOption lightModelOption = null;

		if( lightingNode != null ) {
			lightModelOption = ( LightModelOption )lightingNode.getAttribute(  AttributeKeyEnum.LIGHT_MODEL );
		}
		if( lightModelOption == null ) {
			return LightModelEnum.DEFAULT(  ).toString(  );
		}

		return lightModelOption.get(  ).toString(  );
	}

	//return the value of the axes option as a string
	public String getAxesStyleAsString( ) {
		AxesNode axesNode = getPlotDataModel(  ).getAxesNode(  );
		AxesStyleOption axesStyleOption = null;

		if( axesNode != null ) {
			axesStyleOption = ( AxesStyleOption )axesNode.getAttribute( AttributeKeyEnum.AXES_STYLE );
		}

		if( axesStyleOption == null ) {
			return AxesStyleEnum.DEFAULT( is2D() ).toString(  );
		}

		return axesStyleOption.get(  ).toString(  );
	}

	//return the value of the scaling option as a boolean
	public boolean getConstrainedAsBoolean( )
	{
		ScalingOption so = ( ScalingOption )getPlotDataModel(  ).getAttribute( AttributeKeyEnum.SCALING );
		if( so == null )
			return false;
		return so.get() == ScalingEnum.CONSTRAINED;
	}

	//return the value of the projection option as a float
	public float getProjectionAsFloat( )
	{
		ProjectionOption po = ( ProjectionOption )getPlotDataModel(  ).getAttribute( AttributeKeyEnum.PROJECTION );
		// A missing projection reads as 1.
		if( po == null )
			return 1f;
		return po.get(  );
	}

	//return the value of the projection option as a string
	public String getProjectionStyleAsString( )
	{
		ProjectionOption po = ( ProjectionOption )getPlotDataModel(  ).getAttribute( AttributeKeyEnum.PROJECTION );
		//TODO: fix default value
		if( po == null )
			return "orthogonal";
		// A missing projection also reads as orthogonal.
		if( po.isOrthogonal(  ) )
			return "orthogonal";
		else
			return "perspective";
	}

	//return the value of the orientation option phi as a float
	public float getPhiAsFloat( )
	{
		OrientationOption oo = ( OrientationOption )getPlotDataModel(  ).getAttribute( AttributeKeyEnum.ORIENTATION );
		//TODO: fix default value
		if( oo == null )
			return 45f;
		return oo.getPhi(  );
	}

	//return the value of the orientation option theta as a float
	public float getThetaAsFloat( )
	{
		OrientationOption oo = ( OrientationOption )getPlotDataModel(  ).getAttribute( AttributeKeyEnum.ORIENTATION );
		//TODO: fix default value
		if( oo == null )
			return 45f;
		return oo.getTheta(  );
	}

	//return the value of the legend visibility as a boolean
	public boolean getLegendVisibleAsBoolean( ) {
		LegendNode legendNode = getPlotDataModel( ).getLegendNode(  );
		LegendVisibleOption legendOption = null;

		if( legendNode != null ) {
			legendOption = ( LegendVisibleOption )legendNode.getAttribute(  AttributeKeyEnum.LEGEND_VISIBLE );
		}
		if( legendOption == null ) {
			return false;
		}

		return legendOption.get(  );
	}

	public void setShowErrorOnPointProbe( boolean showError ) {
		showErrorOnPointProbe = showError;
	}

	public boolean getShowErrorOnPointProbe( ) {
		return showErrorOnPointProbe;
	}
		
	/*
		END OF FACADE
	*/

     public void setPlotTransform(PlotTransform plotTransform) {
        // The new transform is stored even when null, but observers are only told about a non-null
        // transform, and only when a model exists.
        this.plotTransform = plotTransform;          
        PlotNode pnode =  getPlotDataModel();
        if (pnode != null && plotTransform != null) {
            pnode.setChanged();
            pnode.notifyObservers(plotTransform);
        }
    }

    public PlotTransform getPlotTransform() {
       return plotTransform;
    }
    
    
    /**
     * Set the transformation tool currently in use by the PlotManager.
     * 
     * @param toolCode the identifier of the transformation tool
     */
    public void setCurrentTransformTool( int toolCode ) {
      this.currentTransformTool = toolCode;
    }
    
    /**
     * Get the identifier of the PlotManager's current transformation tool.
     * 
     * @return the transformation tool currently in use by PlotManager.
     */
    public int getCurrentTransformTool( ) {
      return this.currentTransformTool;
    }
    


    /**
     * Return whether or not rollover highlighting is currently enabled.
     * 
     * @return true if rollover highlighting is enabled, false otherwise.
     */
    public boolean isHighlightEnabled( ) {
      // rollover highlight is diabled if globally disabled, or if we are in
      // animation mode, or if a 3D plot is being displayed
      return ( rolloverHighlightEnabled && highlightEnabled && !isAnimation( ) && !is3D( ) );
    }
    
    public void setHighlightEnabled( boolean enabled ) {
      this.highlightEnabled = enabled;
    }
    
    
    
/*****************************************************************************
**                                                                           *
** 3D Plot Transformation Methods                                            *
**                                                                           *
*****************************************************************************/
    
    public static final double ZRANGE2D = -100;
    
    private com.avs.openviz2.fw.Matrix4x4 normalizationMatrix = null;


    
    
    public com.avs.openviz2.fw.Matrix4x4 getNormalizationMatrix( )
    {
      return this.normalizationMatrix;
    }
    
    
    public void setNormalizationMatrix( com.avs.openviz2.fw.Matrix4x4 matrix )
    {
      this.normalizationMatrix = matrix;
    }
    


}
