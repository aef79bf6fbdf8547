/*
 * Models an animated 2D plot as a composite node whose children include a canvas list and a
 * legend. The canvas list holds animation frames, a static frame and ranges. Frame state lives in
 * currentFrame, frameCount and forward. advance steps by a direction taken from the plot options,
 * wraps through wrapFrame and may stop through stopIfDone, while listeners hear of frame, state
 * and attribute changes. play starts an AnimationTimer bound to this model. frameCount is
 * recomputed only by updateFrameCount, which the frame methods rely on. The series methods merge
 * incoming plottables into the current or static frame, then refresh the canvas, axes, legend and
 * owner.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.controller.plot.AnimationTimer;
import com.tallezo.mathdoc.controller.plot.PlotCoordinate;
import com.tallezo.mathdoc.controller.plot.axis.PlotAxisListener;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.Change;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;

import java.awt.Color;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * A model for animated 2D plots.
 */
public class AnimatedPlot2DModel extends AbstractPlotModel implements Cloneable {
	/**
	 * Six RGB triples in preference order; getNextColor returns the first one that no plot2dCurves
	 * layer already uses.
	 */
	private static int[][] PALETTE = {
			{ Color.RED.getRed(), Color.RED.getGreen(), Color.RED.getBlue() }, // red
			{ Color.GREEN.getRed(), Color.GREEN.getGreen(), Color.GREEN.getBlue() },
			{ Color.YELLOW.getRed(), Color.YELLOW.getGreen(), Color.YELLOW.getBlue() },
			{ Color.BLUE.getRed(), Color.BLUE.getGreen(), Color.BLUE.getBlue() },
			{ Color.MAGENTA.getRed(), Color.MAGENTA.getGreen(), Color.MAGENTA.getBlue() },
			{ Color.CYAN.getRed(), Color.CYAN.getGreen(), Color.CYAN.getBlue() } };
	// Factory for the worksheet-specific handler, loaded by reflection.
	private static PlotHandlerFactory factory = null;
	/**
	 * Static, so the reflective lookup of the factory is attempted at most once per loaded class,
	 * whether it succeeds or fails.
	 */
	private static boolean factoryLoaded = false;
	/**
	 * When false, ensureTimer never creates a timer, so play marks the model as playing without
	 * starting one.
	 */
	private static boolean animationEnabled = true;
	/**
	 * Class collected by getNamedSeries; it is loaded on first use and kept for later calls.
	 */
	static Class cachedPlotClass;

	// What frame is being displayed?
	private int frameCount = 0, currentFrame = 1, pendingAdvance = 0, busyCount = 0;
	/**
	 * Ping-pong direction, remembered between advance calls and flipped at the ends by advance and
	 * wrapFrame.
	 */
	private boolean forward = true;

	// Interval- and animation-related
	private AnimationTimer timer = null;
	/**
	 * stopRequested is set only by requestStop and cleared by stop; nothing in this class acts on
	 * it.
	 */
	private boolean playing = false, stopRequested = false;
	/**
	 * Holds AnimationListener instances; add, remove and the frame and state notifiers synchronize
	 * on this list.
	 */
	private ArrayList listeners = new ArrayList();
	/**
	 * Stored and returned only; no frame logic here reads it.
	 */
	private int frameStride = 1;

	private PlotAxisListener handler = null;
	/**
	 * Set by applyEdit to the data model's ordinal after each edit.
	 */
	private int lastDelay = 0;

	/**
	 * Creates an AnimatedPlot2DModel owned by the given document.
	 *
	 * @param docModel
	 *            the owning document
	 */
	public AnimatedPlot2DModel(DocumentModel docModel) {
		super(docModel);
		// Resolved during construction; it stays null if no factory could be loaded.
		handler = getHandler();

		try {
			// Clears every flag on the object returned by getAttributesCopy; if reading is denied,
			// nothing is changed.
			PlotAttributes atts = (PlotAttributes) this.getAttributesCopy();
			atts.setAllFlags(false);
		} catch (NoReadAccessException nre) {
			// The attributes are left unchanged if they cannot be read.
		}
	}

	public ModelType getModelType() {
		return PlotComponentType.plot2d;
	}

	@Override
	public PlotAxisListener getHandler() {
		// Load the worksheet-specific handler by reflection
		if (handler == null) {
			// While handler is still null, later calls only retry createHandler, because
			// factoryLoaded stays true after the first reflective attempt.
			try {
				// A missing handler class is ignored without a report, which leaves factory null
				// and makes getHandler return null. Other reflection failures are reported, and
				// the finally block marks the lookup done in every case.
				if (factory == null && !factoryLoaded) {
					Class smartplotHandlerClass = Class
							.forName("com.tallezo.worksheet.controller.plot.SmartplotHandler");
					// Calls getFactory as a static method with no arguments.
					Method m = smartplotHandlerClass.getMethod("getFactory", new Class[] {});
					factory = (PlotHandlerFactory) m.invoke(null, new Object[] {});
				}
			} catch (SecurityException e) {
				ExceptionDialog.report(e);
			} catch (IllegalArgumentException e) {
				ExceptionDialog.report(e);
			} catch (ClassNotFoundException e) {
			} catch (NoSuchMethodException e) {
				ExceptionDialog.report(e);
			} catch (IllegalAccessException e) {
				ExceptionDialog.report(e);
			} catch (InvocationTargetException e) {
				ExceptionDialog.report(e);
			} finally {
				factoryLoaded = true;
			}
			if (factory != null) {
				// Each model gets its own handler from the shared factory.
				handler = factory.createHandler(this);
			}

		}
		return handler;
	}

	/**
	 *
	 * @param index
	 * @return an array containing the x and y axis labels. index 0 is x axis 1 is y
	 *         axis
	 */
	public String[] getAxisNames(int index) throws NoReadAccessException {
		String[] axisNames = new String[2];
		// Labels come from the X and Y axes of the range at index in the data model.
		Plot2DRange range = this.getDataModel().getRange(index);

		axisNames[0] = range.findAxis(PlotCoordinate.X).getLabelText();
		axisNames[1] = range.findAxis(PlotCoordinate.Y).getLabelText();

		return axisNames;

	}

	@Override
	public boolean isVisible() throws NoReadAccessException {
		// With no owning document the plot counts as visible; otherwise it is visible exactly when
		// the owner reports that it cannot be modified.
		DocumentModel owningDoc = getOwner();

		boolean isVisible = true;

		if (owningDoc != null) {
			isVisible = !owningDoc.canModify(this);
		}

		return isVisible;
	}

	/**
	 * AnimatedPlot2DModel models use a PlotOptions for their attributes.
	 *
	 * @return - the new PlotOptions object
	 */
	protected AttributeSet3 createAttributes() {
		return new PlotOptions();
	}

	/**
	 * Applies a new Dag to the <code>Plot2DRange</code> at the specified index of
	 * the data model, if this plot has a canvas child.
	 *
	 * @param index
	 *            The index of the range that will receive the Dag.
	 * @param dag
	 *            The new <code>Dag</code> to be inserted into the data model.
	 * @see com.tallezo.client.dag.Dag
	 */
	public void applyDag(int index, Dag dag) throws NoWriteAccessException {
		try {
			// The loop only checks that a canvas child exists; getDataModel then fetches that same
			// first canvas child. Without one, the Dag is dropped silently.
			for (int i = 0; i < this.getChildCount(); i++) {
				if (this.getChild(i).getModelType() == PlotComponentType.plot2dCanvas) {

					PlotCanvasList plot = this.getDataModel();
					Plot2DRange elem = plot.getRange(index);
					elem.populateFromDag(dag);
					return;
				}
			}
		} catch (NoReadAccessException e) {
			// Read failures are reported, not rethrown, so callers see no error.
			ExceptionDialog.report(e);
		}
	}

	public PlotCanvasList getDataModel() throws NoReadAccessException {
		// Returns the first direct child typed plot2dCanvas, or null when there is none.
		for (int i = 0; i < this.getChildCount(); i++) {
			ModelNode node = this.getChild(i);
			if (node.getModelType() == PlotComponentType.plot2dCanvas) {
				return (PlotCanvasList) node;
			}
		}
		return null;
	}

	/**
	 * Same lookup as getDataModel, but for the first plot2dLegend child.
	 */
	public PlotLegend getLegend() throws NoReadAccessException {
		for (int i = 0; i < this.getChildCount(); i++) {
			ModelNode node = this.getChild(i);
			if (node.getModelType() == PlotComponentType.plot2dLegend) {
				return (PlotLegend) node;
			}
		}
		return null;
	}

	/**
	 * Calls nest, so each true needs a matching false. Extra false calls are floored at zero, so a
	 * later true still marks the model busy.
	 */
	public synchronized void setBusy(boolean on) {
		if (on) {
			++busyCount;
		} else {
			if (--busyCount < 0) {
				busyCount = 0;
			}
		}
	}

	private synchronized int getBusyCount() {
		return busyCount;
	}

	/**
	 * Counts the number of animation frames in this model.
	 */
	public void updateFrameCount() {
		// Counts only the direct children of the canvas list that are typed plot2dAnimationFrame.
		frameCount = 0;

		try {
			PlotCanvasList list = this.getDataModel();
			for (int i = 0; i < list.getChildCount(); i++) {
				if (list.getChild(i).getModelType() == PlotComponentType.plot2dAnimationFrame) {
					frameCount++;
				}
			}
		} catch (NoReadAccessException e) {
			ExceptionDialog.report(e);
		}

		// With zero or one frame, currentFrame is left untouched; otherwise it is clamped, e.g. 7
		// with 5 frames becomes 5.
		if (frameCount > 1) {
			// Reset the current frame if it is out of bounds.
			if (currentFrame < 1) {
				currentFrame = 1;
			} else if (currentFrame > frameCount) {
				currentFrame = frameCount;
			}
		}
	}

	/**
	 * Gets the number of animation frames contained in the model. If there are no
	 * animation frames, then this method returns 1.
	 *
	 * @return The number of frames
	 */
	public int getFrameCount() {
		// Zero and one frame both report 1, so isAnimatable needs at least two frames.
		return (frameCount > 1) ? frameCount : 1;
	}

	/**
	 * Gets the current animation frame.
	 *
	 * @return The current frame index.
	 */
	public int getCurrentFrame() {
		return currentFrame;
	}

	/**
	 * Sets the current animation frame.
	 *
	 * @param frame
	 *            The new animation frame
	 */
	public void setFrame(int frame) {
		setFrameAndNotify(frame, false);
	}

	public void setFrameAndNotify(int frame, boolean notifyListeners) {
		// A negative frame selects the last frame, as does one past the end; 0 is stored as is.
		// With 5 frames, -1 and 9 both give 5.
		if (frame < 0) {
			currentFrame = frameCount;
		} else if (frame > frameCount) {
			currentFrame = frameCount;
		} else {
			currentFrame = frame;
		}

		// Listeners hear of the change only when asked; setFrame passes false.
		if (notifyListeners) {
			notifyFrameChanged();
		}
	}

	/**
	 * Return true if this particular plot is animatible, false otherwise.
	 *
	 * @return true if animatible, false otherwise
	 */
	public boolean isAnimatable() {
		return this.getFrameCount() > 1;
	}

	/**
	 * @return true if actively playing
	 */
	public boolean isPlaying() {
		return playing;
	}

	public boolean isStopRequested() {
		return stopRequested;
	}

	public void requestStop() {
		stopRequested = true;
	}

	public void play() throws NoReadAccessException {
		// Does nothing but notify when already playing or when there are fewer than two frames.
		if (this.isAnimatable() && !playing) {
			// Step to an animation frame or show the static plot
			// and wait for the timer to advance.
			advance(false);
			// advance(false) has already stepped one frame immediately, without the stop check.
			// The rate is floored at 1 fps so that 1000 / fps cannot divide by zero; e.g. 20 fps
			// gives an interval of 50.
			int fps = PlotOptions.frameRateDescriptor.getIntValue(getAttributes());
			if (fps < 1) {
				fps = 1;
			}

			ensureTimer();
			if (timer != null) {
				int delay = timer.getInterval();
				if (fps != delay) {
					timer.setInterval(1000 / fps);
				}
				timer.start();
			}
			// Set even when no timer exists.
			playing = true;
		}

		// Fires on every call, whether or not the state changed.
		notifyStateChanged();
	}

	private void ensureTimer() {
		if (timer == null && animationEnabled) {
			// Created lazily and at most once per model; later plays reuse it.
			timer = new AnimationTimer(this, 100);
		}
	}

	public void stop() {
		// The timer is stopped only for animatable plots, but playing and stopRequested are always
		// cleared and listeners notified.
		if (this.isAnimatable()) {
			if (timer != null && timer.isRunning()) {
				timer.stop();
			}
		}

		playing = false;

		stopRequested = false;
		notifyStateChanged();
	}

	public void addListener(AnimationListener l) {
		synchronized (listeners) {
			// Duplicates are ignored, so each listener hears an event once.
			if (!listeners.contains(l))
				listeners.add(l);
		}

	}

	public void removeListener(AnimationListener l) {
		synchronized (listeners) {
			if (listeners.contains(l))
				listeners.remove(l);
		}
	}

	private void notifyFrameChanged() {
		synchronized (listeners) {
			AnimationListener l = null;
			for (Iterator itr = listeners.iterator(); itr.hasNext();) {
				l = (AnimationListener) itr.next();
				// Listeners run while the list lock is held and receive the 1-based frame.
				l.notifyAnimationFrameChanged(currentFrame, this);
			}
		}
	}

	private void notifyStateChanged() {
		synchronized (listeners) {
			// The reported state is 1 while playing and 0 otherwise.
			int status = (playing) ? 1 : 0;
			AnimationListener l = null;
			for (Iterator itr = listeners.iterator(); itr.hasNext();) {
				l = (AnimationListener) itr.next();
				l.notifyAnimationStateChanged(status, this);
			}
		}
	}

	@Override
	public void fireAttributesChanged() {
		// Listeners are told only if the read lock is obtained; the lock is released in finally
		// even when reading the options fails.
		if (ModelLock.acquireRead(this, true)) {
			try {
				PlotOptions options = (PlotOptions) this.getAttributes();
				// An anonymous object carries the continuous flag, the direction and the frame
				// rate; listeners receive it typed as Object.
				var params = new Object() {
					public boolean animationContinuous;
					public int animationDirection;
					public int frameRate;
				};
				params.animationContinuous = options.isAnimationContinuous();
				params.animationDirection = options.getAnimationDirection();
				params.frameRate = options.getFrameRate();
				AnimationListener l = null;
				for (Iterator itr = listeners.iterator(); itr.hasNext();) {
					l = (AnimationListener) itr.next();
					l.notifyAnimationAttributesChanged(params, this);
				}
			} catch (NoReadAccessException e) {
				ExceptionDialog.report(e);
			} finally {
				ModelLock.releaseRead(this);
			}
		}
	}

	public void advance(boolean reset) {
		// A busy model or an unavailable read lock defers the step: pendingAdvance grows and the
		// frame stays put.
		boolean busy = (getBusyCount() > 0);

		if (!busy) {
			if (ModelLock.acquireRead(this, false)) {
				try {
					int delta = 0;
					PlotOptions options = (PlotOptions) this.getAttributes();
					// Direction 1 steps forward, 2 backward, and any other value ping-pongs,
					// turning at frame 1 and at the last frame.
					if (options.getAnimationDirection() == 1) {
						// forward
						delta = 1;
					} else if (options.getAnimationDirection() == 2) {
						// backward
						delta = -1;
					} else {
						// pingpong
						if (currentFrame == 1) {
							delta = 1;
							forward = true;
						} else if (currentFrame == frameCount) {
							delta = -1;
							forward = false;
						} else if (forward) {
							delta = 1;
						} else {
							delta = -1;
						}
					}
					// Deferred ticks are folded in here. Stepping forward with pendingAdvance 2
					// moves 3 frames, e.g. from 4 to 7, which wrapFrame turns into 2 when there
					// are 5 frames.
					delta *= (1 + pendingAdvance);
					pendingAdvance = 0;

					int previousFrame = currentFrame;
					currentFrame += delta;
					wrapFrame(previousFrame);
					// Listeners are told only when the frame actually changed.
					if (previousFrame != currentFrame) {
						notifyFrameChanged();
					}

					// Only callers passing true can stop a non-continuous animation at its end.
					if (reset) {
						stopIfDone();
					}
				} catch (NoReadAccessException e) {
					ExceptionDialog.report(e);
				} finally {
					ModelLock.releaseRead(this);
				}
			} else {
				busy = true;
			}
		}

		if (busy) {
			++pendingAdvance;
		}
	}

	public void step(int delta) {
		// Manual single steps clamp at the ends instead of wrapping; step(-1) on frame 1 stays on
		// 1 and notifies no one.
		if (delta == 1 || delta == -1) {
			int previousFrame = currentFrame;
			currentFrame += delta;
			if (currentFrame < 1) {
				currentFrame = 1;
			} else if (currentFrame > frameCount) {
				currentFrame = frameCount;
			}

			if (previousFrame != currentFrame) {
				notifyFrameChanged();
			}
		} else {
			throw new IllegalArgumentException("Plot2DModel.advanceFrame: direction must be +1 or -1");
		}
	}

	/**
	 * Converts currentFrame to a valid frame according to the animation parameters
	 * in the attributes of this model.
	 */
	private void wrapFrame(int previousFrame) throws NoReadAccessException {
		// Frames strictly inside 1..frameCount pass through untouched.
		if (currentFrame <= 1 || currentFrame >= frameCount) {
			PlotOptions options = (PlotOptions) this.getAttributes();
			// Past the end, the overshoot is reduced modulo two cycles and mapped back. With 5
			// frames, 7 becomes 2 when looping, or 3 for ping-pong, which also turns backward.
			if (currentFrame > frameCount) {
				if (currentFrame > frameCount) {
					// Wrap past the last frame.
					currentFrame = currentFrame % (2 * frameCount);

					// ping-pong
					if (options.getAnimationDirection() == 3) {
						currentFrame = frameCount - (currentFrame - frameCount);
						forward = false;
					} else {
						currentFrame = currentFrame - frameCount;
					}
				}
			}
			// Below 1, a negative value is first reduced modulo frameCount; looping then adds
			// frameCount and ping-pong reflects about 1. With 5 frames, 0 becomes 5 or 2, and -2
			// becomes -3, then 2 or 5.
			if (currentFrame < 1) {
				if (currentFrame < 0) {
					currentFrame = -(Math.abs(currentFrame - 1) % frameCount);
				}
				// ping-pong
				if (options.getAnimationDirection() == 3) {
					currentFrame = 2 - currentFrame;
					forward = true;
				} else {
					currentFrame = frameCount + currentFrame;
				}
			}
		}
	}

	/**
	 * Continuous animations never stop here. Otherwise, reaching frame 1 or below stops every
	 * direction, while reaching the last frame stops all but ping-pong, so a ping-pong run ends
	 * after it returns to frame 1.
	 */
	void stopIfDone() throws NoReadAccessException {
		PlotOptions options = (PlotOptions) this.getAttributes();
		if (!options.isAnimationContinuous()) {
			if (currentFrame <= 1) {
				stop();
			} else if (currentFrame >= frameCount) {
				// not ping-pong
				if (options.getAnimationDirection() != 3) {
					stop();
				}
			}
		}
	}

	public Object clone() throws CloneNotSupportedException {
		// The copy gets its own timer, bound to it with the same interval, so the two models do
		// not share one.
		AnimatedPlot2DModel model = (AnimatedPlot2DModel) super.clone();

		if (timer != null) {
			model.timer = new AnimationTimer(model, timer.getInterval());
		}

		return model;
	}

	public void applyEdit(String edit) throws NoUpdateAccessException {
		// After the edit, the timer interval is resynced to 1000 / frame rate, e.g. 25 fps gives
		// 40, and lastDelay records the data model's ordinal.
		super.applyEdit(edit);

		try {
			if (timer != null) {
				PlotOptions options = (PlotOptions) this.getAttributes();
				int frameRateDelay = 1000 / options.getFrameRate();
				if (frameRateDelay != timer.getInterval()) {
					timer.setInterval(frameRateDelay);
				}
			}
			lastDelay = this.getOrdinal();
		} catch (NoReadAccessException e) {
			ExceptionDialog.report(e);
		}

	}

	public Change size() {
		// The returned Change re-initializes every plot2dView range under the data model after
		// each undo and redo of the base plot change.
		return new PlotModelChange(this) {
			@Override
			protected void undo() throws NoUpdateAccessException {
				super.undo();
				refreshItems();
			}

			@Override
			protected void redo() throws NoUpdateAccessException {
				super.redo();
				refreshItems();
			}

			private void refreshItems() {
				try {
					ArrayList list = new ArrayList();
					MathTreeUtils.collectWithTag(AnimatedPlot2DModel.this.getDataModel(),
							PlotComponentType.plot2dView, list);
					for (Iterator itr = list.iterator(); itr.hasNext();) {
						Plot2DRange view = (Plot2DRange) itr.next();
						view.onInitialize();
					}
				} catch (NoReadAccessException e) {
					ExceptionDialog.report(e);
				}
			}

		};
	}

	// Resets the model
	@Override
	public void reset() throws NoWriteAccessException {
		// Stopping after the base reset halts any timer; clearing listeners last means they still
		// receive the stopped notification.
		super.reset();
		this.stop();
		listeners.clear();
	}

	public void applySeries(Plottable[] newSeries) throws NoReadAccessException, NoWriteAccessException {

		// The new series replace those of the first plot2dStaticFrame found under the canvas list.
		PlotCanvasList canvasList = this.getDataModel();
		PlotSeriesModel seriesModel = (PlotSeriesModel) MathTreeUtils.findNextWithTag(canvasList,
				PlotComponentType.plot2dStaticFrame);

		seriesModel.setSeries(newSeries);

		PlotAttributes parentAttrs = (PlotAttributes) seriesModel.getAttributes();
		// For each series, the keys marked as stored-in take their value from the static frame's
		// attributes, and the updated copy is set back on the series.
		for (int i = 0; i < newSeries.length; i++) {
			PlotAttributes childAtts = (PlotAttributes) newSeries[i].getAttributesCopy();
			Enumeration enu = childAtts.getKeys();

			while (enu.hasMoreElements()) {
				Object key = enu.nextElement();
				if (childAtts.isStoredIn(key)) {
					childAtts.setStoredIn(key, parentAttrs.getValue(key));
				}
			}

			newSeries[i].setAttributes(childAtts);
		}

		// Afterward the legend is rebuilt, the model is queued as pending with its owner, the
		// canvas is refreshed and the axes of range 0 are updated.
		this.getLegend().rebuildEntries();

		this.getOwner().addPending(this);
		canvasList.refresh();

		Plot2DRange range = canvasList.getRange(0);
		if (range != null) {
			((Plot2DRange) range).updateAxes();
		}
	}

	public int getNextColor() throws NoReadAccessException {
		boolean[] usedColors = new boolean[PALETTE.length];
		for (int i = 0; i < usedColors.length; i++) {
			usedColors[i] = false;
		}

		// Walks every plot2dCurves layer under this model; only layers whose line cap equals 6
		// mark palette entries as used.
		ModelNode layer = MathTreeUtils.findNextWithTag(this, PlotComponentType.plot2dCurves);
		while (layer != null) {
			PlotAttributes atts = (PlotAttributes) layer.getAttributes();
			if (atts.getLineCap() == 6) {
				int color = atts.getColor();
				// Unpacks 0xRRGGBB. A palette entry counts as used when each channel is within 9
				// of it, e.g. 0xF80000 (248, 0, 0) matches red.
				int red = (color >> 16) & 0xFF;
				int green = (color >> 8) & 0xFF;
				int blue = (color & 0xFF);

				for (int col = 0; col < PALETTE.length; col++) {
					if (Math.abs(PALETTE[col][0] - red) < 10 && Math.abs(PALETTE[col][1] - green) < 10
							&& Math.abs(PALETTE[col][2] - blue) < 10) {
						usedColors[col] = true;
					}
				}
			}
			layer = MathTreeUtils.findNextWithTagWithin(this, layer, PlotComponentType.plot2dCurves);
		}

		// Falls back to red when all six palette colors are in use; otherwise returns the first
		// unused one, packed as 0xRRGGBB.
		int color = Color.RED.getRGB();
		for (int i = 0; i < usedColors.length; i++) {
			if (!usedColors[i]) {
				color = (PALETTE[i][0] << 16) | (PALETTE[i][1] << 8) | (PALETTE[i][2]);
				break;
			}
		}

		return color;
	}

	public void addSeries(Plottable[] series) throws NoReadAccessException, NoWriteAccessException {

		boolean seriesMerged = false;

		PlotCanvasList canvasList = this.getDataModel();
		ArrayList newList = new ArrayList();
		// Null entries are dropped before merging.
		for (int i = 0; i < series.length; i++) {
			if (series[i] != null) {
				newList.add(series[i]);
			}
		}
		series = (Plottable[]) newList.toArray(new Plottable[] {});

		// If we are animatable, attempt to insert the new data into
		// the current animation frame. If that fails, put it in the
		// static frame.
		if (this.isAnimatable()) {
			// When the plot is animatable, the series go into the animation frame whose index
			// equals currentFrame; if none matches, they go into the first static frame.
			PlotAnimationFrame frame = (PlotAnimationFrame)
					MathTreeUtils.findNextWithTag(this.getDataModel(), PlotComponentType.plot2dAnimationFrame);
			while (frame != null) {
				if (frame.getIndex() == this.getCurrentFrame()) {
					mergeSeries(frame, series);
					seriesMerged = true;
					break;
				}
				frame = (PlotAnimationFrame) MathTreeUtils.findNextWithTagWithin(canvasList, frame,
						PlotComponentType.plot2dAnimationFrame);
			}
		}

		if (!seriesMerged) {
			PlotSeriesModel frame = (PlotSeriesModel) MathTreeUtils.findNextWithTag(canvasList,
					PlotComponentType.plot2dStaticFrame);
			mergeSeries(frame, series);
		}

		// Same refresh steps as applySeries, with the legend and owner updated last.
		canvasList.refresh();

		Plot2DRange range = canvasList.getRange(0);
		if (range != null) {
			((Plot2DRange) range).updateAxes();
		}

		this.getLegend().rebuildEntries();
		this.getOwner().addPending(this);
	}

	/**
	 * Each named series replaces the first existing PlotElement child with an equal name, taking
	 * over that child's attributes and position. Series with no name or no match are appended
	 * together at the end, in input order.
	 */
	private static void mergeSeries(CompositeModel frame, Plottable[] series)
			throws NoReadAccessException, NoWriteAccessException {
		ArrayList plots = new ArrayList();
		for (int i = 0; i < series.length; i++) {
			boolean addedToTarget = false;
			PlotElement newPlot = (PlotElement) series[i];
			String name = newPlot.getName();

			// If there's no name, there's no point
			// in trying to merge it with something else.
			if (name != null && !name.isEmpty()) {
				for (int j = 0; j < frame.getChildCount(); j++) {
					try {
						ModelNode current = frame.getChild(j);
						if (current instanceof PlotElement) {
							boolean skip = false;
							// Children that are themselves among the incoming series are skipped,
							// so a series already in the frame is not matched against itself.
							for (int k = 0; k < series.length; k++) {
								if (current == series[k]) {
									skip = true;
									break;
								}
							}
							if (!skip) {
								PlotElement plot = (PlotElement) current;
								String pname = plot.getName();

								if (name.equals(pname)) {
									newPlot.setAttributes(current.getAttributes());
									frame.replaceChild(newPlot, j);
									addedToTarget = true;
									break;
								}
							}
						}
					} catch (ModelIndexOutOfBoundsException ex) {
						// An index failure is reported and the search moves on to the next child.
						ExceptionDialog.report(ex);
					}
				}
			}

			if (!addedToTarget) {
				plots.add(newPlot);
			}
		}

		if (plots.size() > 0) {
			try {
				frame.insertChildren((Plottable[]) plots.toArray(new Plottable[plots.size()]), frame.getChildCount());
			} catch (ModelIndexOutOfBoundsException ex) {
				ExceptionDialog.report(ex);
			}
		}
	}

	public int getFrameStride() {
		return frameStride;
	}

	public void setFrameStride(int i) {
		frameStride = i;
	}

	/**
	 * Collects every node of the class named in the string, loaded once into cachedPlotClass, then
	 * keeps those with a non-empty name.
	 */
	public PlotElement[] getNamedSeries() throws NoReadAccessException {
		ArrayList list = new ArrayList();

		ArrayList allPlots = new ArrayList();
		MathTreeUtils.collectOfClass(this,
				(cachedPlotClass == null) ? (cachedPlotClass = loadClass("com.tallezo.mathdoc.model.plot.aq"))
						: cachedPlotClass,
				allPlots);

		for (int i = 0; i < allPlots.size(); i++) {
			String name = ((PlotElement) allPlots.get(i)).getName();
			if (name != null && !name.isEmpty()) {
				list.add(allPlots.get(i));
			}
		}

		return (PlotElement[]) list.toArray(new PlotElement[list.size()]);
	}

	public boolean isLeaf() {
		// Always false, so the model is treated as a composite even with no children.
		return false;
	}

	/**
	 * Gets the ordinal of the data model.
	 *
	 * @return - the ordinal of the data model, or 0 if there is none
	 */
	public int getOrdinal() throws NoReadAccessException {

		// Returns 0 when there is no canvas child.
		PlotCanvasList canvas = getDataModel();
		if (canvas != null) {
			return canvas.getOrdinal();
		}

		return 0;
	}

	public int getLastDelay() {
		return lastDelay;
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class becomes an unchecked NoClassDefFoundError that carries the original
			// exception as its cause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

}
