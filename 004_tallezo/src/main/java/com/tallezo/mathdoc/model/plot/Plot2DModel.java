package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.controller.plot.PlotAnimator;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiUndoableEdit;

import java.awt.Color;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Enumeration;

public class Plot2DModel extends AbstractPlotModel implements Cloneable
{
	/*
	 * When adding new curves with no colour attribute, pick one of these colours
	 * that are not used by any other curve in this plot. This list should have
	 * distinctive colours at the beginning that the user is most likely to accept
	 * right away. Try to make it so that the colours are pairwise different by
	 * at least 10 in each channel.
	 */
	private static int[][] defaultColours =
	{
			{Color.RED.getRed(), Color.RED.getGreen(), Color.RED.getBlue()},
			{Color.GREEN.getRed(), Color.GREEN.getGreen(), Color.GREEN.getBlue()},
			{Color.YELLOW.getRed(), Color.YELLOW.getGreen(), Color.YELLOW.getBlue()},
			{Color.BLUE.getRed(), Color.BLUE.getGreen(), Color.BLUE.getBlue()},
			{Color.MAGENTA.getRed(), Color.MAGENTA.getGreen(), Color.MAGENTA.getBlue()},
			{Color.CYAN.getRed(), Color.CYAN.getGreen(), Color.CYAN.getBlue()},
	};

	// Whether animators may be created for plots.
	private static boolean animatorEnabled = true;

	public static void setAnimatorEnablement( final boolean enabled )
	{
        Plot2DModel.animatorEnabled = enabled;
    }

	public static class NumericFormattingInfo
	{
		public String outputMask = "";
		public boolean useEngineeringNotation = false;
	}

	/**
	 * Interface used to listen for changes to the smart plotting components. 
	 * Listeners can be notified when recalculates are started and completed.
	 */
	public interface SmartPlotUpdateListener {
		public void notifyEvaluationStart();

		public void notifyEvaluationEnd();
	}


	// The class that implements this is loaded reflectively from the
	// worksheet controller package.
	public interface SmartplotHandlerInterface
	{
		public void recalculateSmartplotComponents( final boolean sendNotification );
		public void addExpression(String expr);
		public void addExpressionDag ( final Dag expr );
		public void addSmartplotUpdateListener ( SmartPlotUpdateListener listener );
		public void removeSmartplotUpdateListener( SmartPlotUpdateListener listener );
	}

	public interface SmartplotHandlerFactory
	{
		public SmartplotHandlerInterface getSmartplotHandler( Plot2DModel model );
	}

	//
	// We use a reflective mechanism to load and call into the class that implements
	// the SmartplotHandlerInterface, which is defined in the worksheet controller
	// package.  If we load it straight away, that results in a dependency between 
	// the math document model package(s) and the worksheet controller package(s).
	//
	private static SmartplotHandlerFactory smartplothandlerfactory = null;
	private static boolean doneSmartplotSearch= false;

	/**
	 * Sets the factory that is used to create Smartplot handlers.
	 */
	public static void setSmartplotHandlerFactory( final SmartplotHandlerFactory factory )
	{
		Plot2DModel.smartplothandlerfactory = factory;
	}

	private int numberOfFrames = 0;
	private int currentFrameNumber = 1;

	private int pendingFrameAdvanceRequests = 0;
	//
	// Counts the draws currently in progress.  While it is positive, animation
	// frame advances are deferred and accumulated in pendingFrameAdvanceRequests.
	//
	private int animationAdvanceInhibitCount = 0;
	private boolean oscillationForwards = true;

	private PlotAnimator animator = null;
	private boolean animationRunning = false;
	private boolean animationSlaved = false;

	private ArrayList animationUpdateListeners = new ArrayList();
	private int mouseMode = 1;

	private SmartplotHandlerInterface smartplothandler = null;
	private int drawingComplexity = 0;
    static Class abstractPlot2DComponentModelClass;

	public Plot2DModel(WmiMathDocumentModel document)
	{
		super(document);

		// The handler is requested eagerly, so the first Plot2DModel built triggers the one-time
		// reflective factory lookup.
		smartplothandler = getSmartHandler();

		try
		{
			((PlotAttributeSet)getAttributes()).setAllInherited(false);
		}
		catch( WmiNoReadAccessException ignore)
		{
			// TODO: there is really no way to deal with this, but this
			// is something we won't deal with properly until we fix
			// up how attribute compatibilities are handled between 
			// different model types
		}
	}

	public WmiModelTag getTag()
	{
		return PlotModelTag.PLOT_2D;
	}

	/**
	 * Return the handler for the Smartplot expressions of this plot, creating it
	 * through the factory on first use.  The factory is looked up reflectively
	 * once if none has been set.
	 */
	public SmartplotHandlerInterface getSmartHandler()
	{
		if( this.smartplothandler == null )
		{
			try
			{
				if( Plot2DModel.smartplothandlerfactory == null && ! Plot2DModel.doneSmartplotSearch)
				{
					//
					// Look the handler class up by name so that there is no static
					// dependency on the worksheet controller package.
					//
					Class farm = Class.forName( "com.tallezo.worksheet.controller.plot.SmartplotHandler" );
					java.lang.reflect.Method fanOut = farm.getMethod( "getFactory" , (Class [])null );
					Plot2DModel.smartplothandlerfactory = (Plot2DModel.SmartplotHandlerFactory)fanOut.invoke( null , (Object [])null );
				}
			}
			catch ( SecurityException securer)
			{
				WmiErrorLog.log( securer );
			}
			catch ( final IllegalArgumentException boring )
			{
				WmiErrorLog.log( boring );
			}
			catch ( final ClassNotFoundException ignoreInvertedCommas )
			{
				// we ignore, as we are tolerant of not finding the factory 
				// class, we just yield null instead.
			}
			catch( final NoSuchMethodException ahMethod )
			{
				WmiErrorLog.log( ahMethod );
			}
			catch ( final IllegalAccessException errrrl)
			{
				WmiErrorLog.log( errrrl );
			}
			catch ( final InvocationTargetException youCalledWhatInvocation )
			{
				WmiErrorLog.log( youCalledWhatInvocation );
			}
			finally
			{
				// If we didn't find it, we stop looking.
				Plot2DModel.doneSmartplotSearch = true;
			}
			
			// Each model gets its own handler from the shared factory. When no factory exists the
			// handler stays null, and the lookup is retried on later calls only through that null
			// check.
			if( Plot2DModel.smartplothandlerfactory != null )
			{
				this.smartplothandler = Plot2DModel.smartplothandlerfactory.getSmartplotHandler( this );
			}
		}

		return this.smartplothandler;
	}

	public String[] getLabelStrings(int viewIndex) throws WmiNoReadAccessException
	{
		// Index 0 holds the X axis label and index 1 the Y axis label.
		String[] labelStrings = new String[2];

		// TODO: this doesn't work in the case of multiple views.
		Plot2DViewModel viewModel = getCanvasModel().getView(viewIndex);

		labelStrings[0] = viewModel.getAxisModel(AbstractPlotModel.PlotCoordinate.X_COORDINATE).getLabelString();
		labelStrings[1] = viewModel.getAxisModel(AbstractPlotModel.PlotCoordinate.Y_COORDINATE).getLabelString();

		return labelStrings;
	}

	public boolean isVisible() throws WmiNoReadAccessException
	{
		boolean visible = true;

		WmiMathDocumentModel md = getDocument();
		if (md != null)
		{
			visible = !md.isHidden(this);
        }

		return visible;
	}


	protected WmiAttributeSet createCompatibleAttributeSet()
	{
		return new PlotTopLevelAttributeSet();
	}

	public void setRangeExtents(int viewIndex, AbstractPlotModel.PlotCoordinate axis, double min, double max) throws WmiNoWriteAccessException
	{
		try
		{
			for (int i = 0; i < this.getChildCount(); i++)
			{
				// A canvas child must be present. If there is none, nothing is set, and a read
				// access failure is ignored.
				if (this.getChild(i).getTag() == PlotModelTag.PLOT_2D_CANVAS)
				{
					getCanvasModel().getView(viewIndex).setRangeExtents(axis, min, max);
					break;
				}
			}
		}
		catch (WmiNoReadAccessException e)
		{
			// TODO: find a way to deal with this properly
		}
	}

	public void setRangeExtents(int viewIndex, double[] range) throws WmiNoWriteAccessException
	{
		try
		{
			for (int i = 0; i < this.getChildCount(); i++)
			{
				if (this.getChild(i).getTag() == PlotModelTag.PLOT_2D_CANVAS)
				{
					getCanvasModel().getView(viewIndex).setRangeExtents(range);
					break;
				}
			}
		}
		catch (WmiNoReadAccessException e)
		{
			WmiErrorLog.log(e);
		}
	}

	public void setRangeExtents( final int viewIndex, final Dag rangeData)
			throws WmiNoWriteAccessException
	{
		try
		{
			for (int i = 0; i < this.getChildCount(); i++)
			{
				if (this.getChild(i).getTag() == PlotModelTag.PLOT_2D_CANVAS)
				{
					getCanvasModel().getView(viewIndex).setRangeExtents(rangeData);
					break;
				}
			}
		}
		catch (WmiNoReadAccessException e)
		{
			WmiErrorLog.log(e);
		}

    }

	public Plot2DCanvasModel getCanvasModel() throws WmiNoReadAccessException
	{
		// Returns the first canvas child, or null when the plot has none.
		for( int i=0 ; i < this.getChildCount() ; i++ )
		{
			final WmiModel child = this.getChild(i);
			if( child.getTag() == PlotModelTag.PLOT_2D_CANVAS )
			{
				return (Plot2DCanvasModel)child;
			}
		}

		return null;
	}

	public Plot2DLegendModel getLegendModel() throws WmiNoReadAccessException
	{
		for( int i=0 ; i < this.getChildCount() ; i++ )
		{
			final WmiModel child = this.getChild(i);
			if( child.getTag() == PlotModelTag.PLOT_2D_LEGEND)
			{
				return (Plot2DLegendModel)child;
			}
		}

		return null;
	}

	public synchronized void setDrawInProgress(boolean drawInProgress)
	{
		if (drawInProgress)
		{
			this.animationAdvanceInhibitCount++;
		}
		else
		{
			this.animationAdvanceInhibitCount--;
			// Clamp at zero so that an unmatched "draw finished" call cannot leave the count
			// negative. A negative count would let advances run while a draw is still in progress.
			if( this.animationAdvanceInhibitCount < 0 )
			{
				this.animationAdvanceInhibitCount = 0;
			}
		}
	}

	private synchronized int getAnimationAdvanceInhibitCount()
	{
		return this.animationAdvanceInhibitCount;
	}

	public void updateAnimationInfo()
	{
		this.numberOfFrames = 0;

		try
		{
			Plot2DCanvasModel canvasModel = getCanvasModel();
			for (int i = 0; i < canvasModel.getChildCount(); i++)
			{
				if (canvasModel.getChild(i).getTag() == PlotModelTag.PLOT_2D_ANIMATION_FRAME)
				{
					this.numberOfFrames++;
				}
			}
		}
		catch (WmiNoReadAccessException e)
		{
			WmiErrorLog.log(e);
		}

		// The current frame is clamped only for real animations. With one frame or none it is left
		// unchanged.
		if (this.numberOfFrames > 1)
		{
			if (this.currentFrameNumber < 1)
			{
				this.currentFrameNumber = 1;
			}
			else if (this.currentFrameNumber > this.numberOfFrames)
			{
				this.currentFrameNumber = this.numberOfFrames;
			}
		}
	}

	public int getNumberOfFrames()
	{
		// Plots with zero or one frame report 1, so isAnimation is true only for two or more
		// frames.
		return (this.numberOfFrames > 1) ? this.numberOfFrames : 1;
	}

	public int getFrameNumber()
	{
		return this.currentFrameNumber;
	}

	public void setFrameNumber(int frameNumber)
	{
		setFrameNumber(frameNumber, false);
	}

	public void setFrameNumber(int frameNumber, boolean sendUpdateNotification)
	{
		// A negative frame number selects the last frame. A frame number above the range is
		// clamped to the last frame.
		if (frameNumber < 0)
		{
			this.currentFrameNumber = this.numberOfFrames;
		}
		else if (frameNumber > this.numberOfFrames)
		{
			this.currentFrameNumber = this.numberOfFrames;
		}
		else
		{
			this.currentFrameNumber = frameNumber;
		}

		if (sendUpdateNotification)
		{
			this.animationFrameChangeNotify();
		}
	}

	public boolean isAnimation()
	{
		return this.getNumberOfFrames() > 1;
	}

	public boolean isAnimationPlaying()
	{
		return this.animationRunning;
	}

	public boolean isAnimationSlaved()
	{
		return this.animationSlaved;
	}

	/**
	 * Mark the animation as slaved.  The flag is cleared when the animation
	 * is stopped.
	 */
	public void setAnimationSlaved()
	{
		this.animationSlaved = true;
	}

	public void startAnimation() throws WmiNoReadAccessException
	{
		if (this.isAnimation())
        {
			if (!this.animationRunning)
			{
                // Advance once before the animator starts, without the stop check, so that
                // starting a non-continuous animation that is sitting at an end does not stop it
                // immediately.
                advanceAnimation(false);
				int fps = PlotTopLevelAttributeSet.FRAMERATE_KEY.getIntValue(this.getAttributesForRead());
				if (fps < 1)
				{
					fps = 1;
				}

				createAnimator();
				if (this.animator != null)
				{
					if (fps != this.animator.getInterval())
					{
						this.animator.setInterval(1000/fps);
					}
					this.animator.start();
				}

				// This is set even when no animator could be created, for example while animators
				// are disabled, so isAnimationPlaying reports the requested state.
				this.animationRunning = true;
        	}
		}

		this.animationStateChangeNotify();
	}

	private void createAnimator()
	{
		// No animator is created while animators are disabled. Callers must allow this.animator to
		// be null.
		if( this.animator == null && animatorEnabled)
        {
			this.animator = new PlotAnimator(this, 100);
		}
	}

	public void stopAnimation()
	{
		if (this.isAnimation())
        {
			if (this.animator != null)
			{
				if (this.animator.isAnimationRunning())
				{
					this.animator.stop();
				}
            }
		}

		this.animationRunning = false;
		this.animationSlaved = false;
		this.animationStateChangeNotify();
	}

	public void addAnimationUpdateListener(PlotAnimationUpdateListener listener)
	{
		synchronized (this.animationUpdateListeners)
		{
			if (!this.animationUpdateListeners.contains(listener))
			{
				this.animationUpdateListeners.add(listener);
			}
		}
	}

	public PlotAnimationUpdateListener[] getAnimationUpdateListeners()
	{
		PlotAnimationUpdateListener[] listeners = null;
		synchronized (this.animationUpdateListeners)
		{
			// The listeners are copied into a new array under the lock, so callers can iterate it
			// while listeners are added or removed.
			listeners = new PlotAnimationUpdateListener[this.animationUpdateListeners.size()];
			this.animationUpdateListeners.toArray(listeners);
		}

		return listeners;
	}

	public void removeAnimationUpdateListener(PlotAnimationUpdateListener listener)
	{
		synchronized (this.animationUpdateListeners)
		{
			if (this.animationUpdateListeners.contains(listener))
			{
				this.animationUpdateListeners.remove(listener);
			}
		}
	}

	private void animationFrameChangeNotify()
	{
		synchronized (this.animationUpdateListeners)
		{
			PlotAnimationUpdateListener listener = null;
			for (int i = 0; i < this.animationUpdateListeners.size(); i++)
			{
				listener = (PlotAnimationUpdateListener)this.animationUpdateListeners.get(i);
				listener.notifyAnimationFrameChanged(this.currentFrameNumber, this);
			}
		}
	}

	private void animationStateChangeNotify()
	{
		synchronized (this.animationUpdateListeners)
		{
			PlotAnimationUpdateListener listener = null;
            int runningNum = (this.animationRunning) ? 1 : 0;
			for (int i = 0; i < this.animationUpdateListeners.size(); i++)
			{
				listener = (PlotAnimationUpdateListener)this.animationUpdateListeners.get(i);
                listener.notifyAnimationStateChanged(runningNum, this);
			}
		}
	}

	public void animationAttributeChangeNotify()
	{
		// When the read lock is not obtained, no attribute change notification is sent.
		if (WmiModelLock.readLock(this, true))
		{
			try
			{
				PlotTopLevelAttributeSet attributes = (PlotTopLevelAttributeSet)this.getAttributesForRead();
				PlotAnimationUpdateListener.AnimationAttributeInfo info = new PlotAnimationUpdateListener.AnimationAttributeInfo();
				info.continuous = attributes.getContinuous();
				info.direction = attributes.getAnimationDirection();
				info.fps = attributes.getFramesPerSecond();

				PlotAnimationUpdateListener listener = null;
				for (int i = 0; i < this.animationUpdateListeners.size(); i++)
				{
					listener = (PlotAnimationUpdateListener)this.animationUpdateListeners.get(i);
					listener.notifyAnimationAttributesChanged(info , this);
				}
			}
			catch (WmiNoReadAccessException e)
			{
				WmiErrorLog.log(e);
			}
			finally
			{
				WmiModelLock.readUnlock(this);
			}
		}
    }

	public void advanceAnimation(boolean mayStopAnimation)
	{
		// An advance is deferred when a draw is in progress or the read lock cannot be taken.
		// Deferred advances are counted in pendingFrameAdvanceRequests and applied all at once by
		// the next advance that runs.
		boolean deferAdvance = (getAnimationAdvanceInhibitCount() > 0) ? true : false;
		if( !deferAdvance )
		{
			if( WmiModelLock.readLock( this, false ) )
			{
				try
				{
					int advanceDirection = 0;
					PlotTopLevelAttributeSet attributes = (PlotTopLevelAttributeSet)this.getAttributesForRead();
					// animation direction: 1 forward, 2 backward, otherwise oscillate
					if( attributes.getAnimationDirection() == 1 )
					{
						advanceDirection = +1;
					}
					else if( attributes.getAnimationDirection() == 2 )
					{
						advanceDirection = -1;
					}
					else
					{
						// Oscillation turns forwards at frame 1 and backwards at the last frame.
						// Between the ends it keeps the direction stored in oscillationForwards.
						if( this.currentFrameNumber == 1 )
						{
							advanceDirection = +1;
							this.oscillationForwards = true;
						}
						else if( this.currentFrameNumber == this.numberOfFrames )
						{
							advanceDirection = -1;
							this.oscillationForwards = false;
						}
						else if( this.oscillationForwards )
						{
							advanceDirection = +1;
						}
						else
						{
							advanceDirection = -1;
						}
					}

					// Draws that were in progress deferred earlier advances, so they are folded
					// into this step. With two pending requests and a forward direction, the frame
					// moves by 3, and fixupFrameNumber then brings it back into range.
					advanceDirection *= (1 + this.pendingFrameAdvanceRequests);
					this.pendingFrameAdvanceRequests = 0;

					int oldFrameNumber = this.currentFrameNumber;
					this.currentFrameNumber += advanceDirection;
					fixupFrameNumber( oldFrameNumber );

					if (oldFrameNumber != this.currentFrameNumber)
					{
						this.animationFrameChangeNotify();
					}

					if( mayStopAnimation )
					{
						this.checkForAnimationStop();
					}
				}
				catch (WmiNoReadAccessException e)
				{
					WmiErrorLog.log(e);
				}
				finally
				{
					WmiModelLock.readUnlock(this);
				}
			}
			else
			{
				deferAdvance = true;
			}
		}

		if( deferAdvance )
		{
			this.pendingFrameAdvanceRequests++;
		}
	}

	public void advanceFrame(int advanceAmount)
	{
		// Manual stepping moves by a single frame only, and it clamps at the ends instead of
		// wrapping or reflecting like advanceAnimation.
		if (advanceAmount == 1 || advanceAmount == -1)
		{
			int oldFrameNumber = this.currentFrameNumber;

			this.currentFrameNumber += advanceAmount;
			if (this.currentFrameNumber < 1)
			{
				this.currentFrameNumber = 1;
			}
			else if (this.currentFrameNumber > this.numberOfFrames)
			{
				this.currentFrameNumber = this.numberOfFrames;
			}

			if (oldFrameNumber != this.currentFrameNumber)
			{
				this.animationFrameChangeNotify();
			}
		}
		else
		{
			throw new IllegalArgumentException("Plot2DModel.advanceFrame: direction must be +1 or -1");
		}
	}

	private void fixupFrameNumber( int oldFrameNumber ) throws WmiNoReadAccessException
	{
		// Frames strictly between the ends need nothing. Frames 1 and numberOfFrames fall through,
		// but neither out-of-range branch below changes them.
		if( this.currentFrameNumber > 1 && this.currentFrameNumber < this.numberOfFrames )
		{
			//
			// Not at either end, nothing to fix.
			//
			return;
		}

		PlotTopLevelAttributeSet attributes = (PlotTopLevelAttributeSet)this.getAttributesForRead();

		if( this.currentFrameNumber > this.numberOfFrames )
		{
			if( this.currentFrameNumber > numberOfFrames )
			{
				// We're past the end.
			}
			//
			// Reduce the frame number modulo twice the number of frames.
			//
			this.currentFrameNumber = (this.currentFrameNumber % (2 * this.numberOfFrames));
			//
			// If our direction is oscillate, we reflect off the endpoint, otherwise
			// we wrap around to the start.
			//
			if( attributes.getAnimationDirection() == 3 )
			{
				// Reflect off the last frame. With 5 frames and frame 6 reached, 6 % 10 = 6, so
				// the frame becomes 5 - (6 - 5) = 4 and the direction turns backwards.
				this.currentFrameNumber = this.numberOfFrames - (this.currentFrameNumber - this.numberOfFrames);
				this.oscillationForwards = false;
			}
			else
			{
				// Wrap to the start. With 5 frames and frame 6 reached, the frame becomes 6 - 5 =
				// 1.
				this.currentFrameNumber = this.currentFrameNumber - this.numberOfFrames;
			}
		}

		if( this.currentFrameNumber < 1 )
		{
			if( this.currentFrameNumber < 0 )
			{
				// We're past the beginning.  Knock it back into position.
				this.currentFrameNumber = -(Math.abs(this.currentFrameNumber - 1) % this.numberOfFrames);
			}
			//
			// If our direction is oscillate, we reflect off the start, otherwise
			// we wrap around to the end.
			//
			if( attributes.getAnimationDirection() == 3 )
			{
				// Reflect off the first frame. Frame 0 becomes 2 - 0 = 2 and the direction turns
				// forwards.
				this.currentFrameNumber = 2 - this.currentFrameNumber;
				this.oscillationForwards = true;
			}
			else
			{
				// Wrap to the end. With 5 frames, frame 0 becomes 5 + 0 = 5.
				this.currentFrameNumber = this.numberOfFrames + this.currentFrameNumber;
			}
		}
	}

	void checkForAnimationStop() throws WmiNoReadAccessException
	{
		//
		// When the animation is not continuous, stop it once it has
		// reached an end of the timeline.
		//
		PlotTopLevelAttributeSet attributes = (PlotTopLevelAttributeSet)this.getAttributesForRead();
		if( ! attributes.getContinuous() )
		{
			// A non-continuous animation stops on reaching frame 1 whatever its direction. At the
			// last frame it stops only when it is not oscillating.
			if( this.currentFrameNumber <= 1 )
			{
				this.stopAnimation();
			}
			else if( this.currentFrameNumber >= this.numberOfFrames )
			{
				if( attributes.getAnimationDirection() != 3 )
				{
					//
					// If we're oscillating, we turn round when we
					// hit the end, so we definitely aren't at
					// the end stop.
					//
					this.stopAnimation();
				}
			}
		}
	}

	public Object clone() throws CloneNotSupportedException
	{
		Plot2DModel clone = (Plot2DModel)super.clone();
		clone.animationUpdateListeners = new ArrayList();
		if (this.animator != null)
		{
			// The clone gets its own animator bound to itself, with the same interval, so that it
			// never drives this model's animator.
			clone.animator = new PlotAnimator(clone, this.animator.getInterval());
		}

		return clone;
	}

	public void update(String attributeName) throws WmiNoUpdateAccessException
	{
		super.update(attributeName);

		try
		{
			if( animator != null )
			{
				PlotTopLevelAttributeSet att = (PlotTopLevelAttributeSet)this.getAttributesForRead();
				int interval = 1000 / Math.max( 1, att.getFramesPerSecond() );
				if( interval != this.animator.getInterval() )
				{
					this.animator.setInterval( interval );
				}
			}

			// This depends on the attributes so to be accurate we calculate this
			// after the attributes are updated - i.e. here.
			this.drawingComplexity = calculateDrawingComplexity();
		}
		catch (WmiNoReadAccessException e)
		{
			WmiErrorLog.log(e);
		}
	}

	public WmiUndoableEdit createUndoableEdit()
	{
		return new PlotModelUndoableEdit(this);
	}

	/**
	 * Releases the model, stops the animation and removes all animation
	 * update listeners.
	 *
	 * @exception WmiNoWriteAccessException
	 */
	public void release() throws WmiNoWriteAccessException
	{
		super.release();
		// The animation is stopped before the listeners are cleared, so listeners still receive
		// the final stopped-state notification.
		this.stopAnimation();
		this.animationUpdateListeners.clear();
	}

	protected static class PlotModelUndoableEdit extends AbstractPlotModel.PlotModelUndoableEdit
	{
		public PlotModelUndoableEdit(AbstractPlotModel model)
		{
			super(model);
		}

		protected void applyPostupdateValues() throws WmiNoUpdateAccessException
		{
			super.applyPostupdateValues();
			this.resyncViewModels();
		}

		protected void applyPreupdateValues() throws WmiNoUpdateAccessException
		{
			super.applyPreupdateValues();
			this.resyncViewModels();
		}

		/**
		 * Undo can leave the views in a bad state, so we resync them.
		 */
		private void resyncViewModels()
		{
			try
			{
				ArrayList viewModels = new ArrayList();
				WmiModelUtil.collectModels(this.getModel(), PlotModelTag.PLOT_2D_VIEW, viewModels);
				Plot2DViewModel viewModel = null;
				for (int i = 0; i < viewModels.size(); i++)
				{
					viewModel = (Plot2DViewModel)viewModels.get(i);
					viewModel.resyncInternalData();
				}
			}
			catch (WmiNoReadAccessException e)
			{
				WmiErrorLog.log(e);
			}
		}
	}

	public void addStaticModels(PlotModel[] models) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		Plot2DCanvasModel canvasModel = getCanvasModel();
		Plot2DStaticFrameModel staticFrame = (Plot2DStaticFrameModel)WmiModelUtil.findFirstDescendantOfTag(canvasModel, PlotModelTag.PLOT_2D_STATIC_FRAME);
		// The models are appended before their attributes are resolved. Legend entries, the dirty
		// mark and the tickmarks are updated only after all the models are in place.
		staticFrame.appendChildren(models);
		PlotAttributeSet staticFrameAttributes = (PlotAttributeSet)staticFrame.getAttributesForRead();

		PlotAttributeSet modelAttributes;
		for (int i = 0; i < models.length; i++)
		{
			modelAttributes = (PlotAttributeSet)models[i].getAttributes();
			Enumeration staticFrameAttributeNames = modelAttributes.getAttributeNames();
			while (staticFrameAttributeNames.hasMoreElements())
			{
				Object staticFrameAttributeName = staticFrameAttributeNames.nextElement();
				// Inherited attributes of each appended model are copied from the static frame as
				// explicit values, so the model keeps them regardless of its later parent.
				if (modelAttributes.isInherited(staticFrameAttributeName))
				{
					modelAttributes.addAttribute(staticFrameAttributeName,
												 staticFrameAttributes.getAttribute(staticFrameAttributeName));
				}
			}
			models[i].addAttributes(modelAttributes);
		}

		getLegendModel().createLegendEntries();
		getDocument().markDirty(this);

		canvasModel.notifyContentsChanged();
		// TODO: this doesn't work in the case of multiple views
		Plot2DViewModel viewModel = canvasModel.getView(0);
		if (viewModel != null)
		{
			viewModel.updateAxesTickmarks();
		}
	}

	/*
	 * This method scans through the curves of the plot that have a constant
	 * shading scheme, and returns a default colour that is different to all
	 * of theirs, or red if every default colour is in use.
	 * 
	 * @throws   WmiNoReadAccessException
	 */
	public int findUnusedLineColour() throws WmiNoReadAccessException
	{
		int    colour;
		boolean[] used = new boolean[defaultColours.length];
		int    i;
		int    j;
	
		for (i = 0; i < used.length; i++)
			used[i] = false;
	
		// Loop over all curves
		for (WmiModel curve = WmiModelUtil.findFirstDescendantOfTag(this, PlotModelTag.PLOT_2D_CURVES);
		     curve != null;
		     curve = WmiModelUtil.findNextModel(this, curve, PlotModelTag.PLOT_2D_CURVES))
		{
			PlotAttributeSet attrs = (PlotAttributeSet)curve.getAttributesForRead();
			// shading scheme 6: constant colour
			if (attrs.getShadingscheme() == 6)
			{
				int red  = (attrs.getColor() >> 16) & 0xff;
				int grn  = (attrs.getColor() >> 8 ) & 0xff;
				int blue = attrs.getColor() & 0xff;
	
				for (j = 0; j < Plot2DModel.defaultColours.length; j++)
				{
					// A curve colour within 9 of a default in every channel counts as that
					// default. For example, (250, 5, 5) marks red as used.
					if (Math.abs(Plot2DModel.defaultColours[j][0] - red) < 10 &&
						Math.abs(Plot2DModel.defaultColours[j][1] - grn) < 10 &&
						Math.abs(Plot2DModel.defaultColours[j][2] - blue) < 10)
					{
						used[j] = true;
					}
				}
			}
		}
	
		// Find an unused colour and use it
		colour = Color.RED.getRGB();
		for (i = 0; i < used.length; i++)
		{
			if (used[i] == false)
			{
				// The first unused entry in table order wins. Red packs as (255 << 16) | (0 << 8)
				// | 0 = 0xFF0000.
				colour = (defaultColours[i][0] << 16) | (defaultColours[i][1] << 8) | (defaultColours[i][2]);
				break;
			}
		}
	
		return colour;
	}


	/**
	 * This method replaces the plot equation models that have the same expression
	 * as the models in the array passed in.  Models that match no existing one are
	 * appended.  If this is an animation, the models of the current frame are
	 * replaced, otherwise those of the static frame.
	 */
	public void replaceEquationModels( PlotModel[] newModels )
	  throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		boolean replacedAnimationModels = false;
		Plot2DCanvasModel canvas = this.getCanvasModel();

		ArrayList equations = new ArrayList();
		for( int i=0 ; i < newModels.length ; i++ )
		{
			if (newModels[i] != null)
            {
				equations.add(newModels[i]);
			}
        }

		//
		// If we have an animation, we put the models into the current frame.
		//
		if( this.isAnimation() )
        {
			Plot2DAnimationFrameModel frame = (Plot2DAnimationFrameModel)WmiModelUtil.findFirstDescendantOfTag(this.getCanvasModel(),
                                                                                                               PlotModelTag.PLOT_2D_ANIMATION_FRAME);
			for( ; frame != null ; frame = (Plot2DAnimationFrameModel)
                                           WmiModelUtil.findNextModel(canvas, frame, PlotModelTag.PLOT_2D_ANIMATION_FRAME) )
			{
				// Only the frame whose number equals the current frame receives the models. If no
				// frame matches, the static frame is used below.
				if( frame.getFrameNumber() == this.getFrameNumber() )
				{
					replacedAnimationModels = true;
					Plot2DModel.replaceEquationModels( frame, newModels );
					break;
				}
			}
		}

		//
		// If we're an animation and found a frame to go in into, we don't go
		// the static frame as well.  Obviously, if we're not an animation then
		// we don't go in animation frames.
		//
		if( ! replacedAnimationModels )
		{
			Plot2DStaticFrameModel staticFrame = (Plot2DStaticFrameModel)WmiModelUtil.findFirstDescendantOfTag( 
                                                          canvas, PlotModelTag.PLOT_2D_STATIC_FRAME );
            Plot2DModel.replaceEquationModels( staticFrame, newModels );
		}

		//
		// Recalculate the ranges for the axes.
		//
		canvas.notifyContentsChanged();
		// TODO: this doesn't work for multiple views
		Plot2DViewModel view = canvas.getView(0);
		if( view != null )
		{
			view.updateAxesTickmarks();
		}
        getLegendModel().createLegendEntries();
        this.getDocument().markDirty( this );
	}

	private static void replaceEquationModels( WmiCompositeModel container, PlotModel[] equations )
	 throws WmiNoReadAccessException, WmiNoWriteAccessException
	{

		//
		// Collect the components that we can't put into an existing slot.
		//
		ArrayList unknownModels = new ArrayList();

		for( int i=0 ; i < equations.length ; i++ )
		{
			boolean matched = false;
			AbstractPlot2DComponentModel equation = (AbstractPlot2DComponentModel)equations[i];
			String expression = equation.getExpression();
			// Without an expression, no slot can match.
			if( expression != null && expression != "" )
			{
	            for (int j = 0; j < container.getChildCount(); j++)
				{
					try
					{
						WmiModel oldEquation = container.getChild( j );
						if( oldEquation instanceof AbstractPlot2DComponentModel )
						{
							AbstractPlot2DComponentModel existingEquation = (AbstractPlot2DComponentModel)oldEquation;

							//
							// Children that are themselves among the new models
							// are not replaced.
							//
							boolean alreadyPresent = false;
							for( int k=0 ; k < equations.length ; k++ )
							{
								if( oldEquation == equations[k] )
								{
									alreadyPresent = true;
									break;
								}
							}

							//
							// The existing slot matches if its expression is an
							// equal string.
							//
							if( ! alreadyPresent && expression.equals( existingEquation.getExpression() ) )
							{
								//
								// Keep the attributes of the model that we are replacing.
								//
								equation.addAttributes( oldEquation.getAttributesForRead() );
								container.replaceChild( equation, j );
								matched = true;
								// Each new model fills at most one existing slot.
								break;
							}
						}
					}
					catch( WmiModelIndexOutOfBoundsException ignore)
					{
						WmiErrorLog.log( ignore );
					}
				}
			}

			if( ! matched )
            {
				//
				// Put it in another list to be attached at the end.  This is so
				// that we don't inadvertently re-map something that we already
				// found above.
				//
				unknownModels.add( equation );
			}
		}

		//
		// Attach the remainder at the end of the container.
		//
		if( unknownModels.size() > 0 )
        {
			try
			{
				PlotModel [] data = new PlotModel[unknownModels.size()];
				data = (PlotModel[])unknownModels.toArray( data );
				container.addChildren( data , container.getChildCount() );
			}
			catch( WmiModelIndexOutOfBoundsException ignore)
			{
				WmiErrorLog.log( ignore );
			}
		}
	}

	public int getMouseMode()
	{
		return this.mouseMode;
	}

	public void setMouseMode(int mouseMode)
	{
		this.mouseMode = mouseMode;
	}

	/**
	 * Return an array containing references to all the AbstractPlot2DComponentModels
	 * in this plot that have a non-empty expression.
	 * 
	 * @post An array containing references to AbstractPlot2DComponentModels is returned.  This
	 *    list may or may not have elements in it.
	 */
	public AbstractPlot2DComponentModel[] getEquationComponents() throws WmiNoReadAccessException
	{
        ArrayList equationModels = new ArrayList();
        ArrayList allComponents = new ArrayList();
        // The class is loaded by name on first use and cached in a static field. If it cannot be
        // found, loadClass throws NoClassDefFoundError.
        Class abstractPlotComponentModelClass = abstractPlot2DComponentModelClass == null ?
                (abstractPlot2DComponentModelClass = loadClass("com.tallezo.mathdoc.model.plot.AbstractPlot2DComponentModel")) :
                abstractPlot2DComponentModelClass;

        WmiModelUtil.collectModels( this, abstractPlotComponentModelClass , allComponents );

		for( int i=0 ; i < allComponents.size() ; i++ )
		{
            AbstractPlot2DComponentModel component = (AbstractPlot2DComponentModel)allComponents.get( i );
			String expression = component.getExpression();
			if( expression == null || expression == "" )
			{
				// skip it.
				continue;
			}

			equationModels.add( allComponents.get(i) );
		}

        return (AbstractPlot2DComponentModel[])equationModels.toArray(new AbstractPlot2DComponentModel[equationModels.size()]);
	}


	public boolean isCrossBoundarySubselectable()
	{
		return false;
	}

	/**
	 * Returns the drawing complexity reported by the canvas, or 0 if there
	 * is no canvas.
	 */
	public int calculateDrawingComplexity() throws WmiNoReadAccessException
	{
		Plot2DCanvasModel canvas = this.getCanvasModel();
		if( canvas != null )
		{
			return canvas.calculateDrawingComplexity();
		}
		else
		{
			return 0;
		}
	}

	public int getDrawingComplexity()
	{
		return this.drawingComplexity;
	}

    /**
     * Loads a class by name, turning a ClassNotFoundException into a
     * NoClassDefFoundError.
     *
     * @param className The name of the class to load.
     * @return The loaded Class object.
     */
    static Class loadClass(final String className){
        try {
            // A missing class is reported as NoClassDefFoundError, chained to the original
            // ClassNotFoundException.
            return Class.forName(className);
        } catch (final ClassNotFoundException e) {
            final NoClassDefFoundError retVal = new NoClassDefFoundError();
            retVal.initCause(e);
            throw retVal;
        }
    }

}
