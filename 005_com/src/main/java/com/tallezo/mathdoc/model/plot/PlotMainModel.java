/*
 * Acts as the root of a plot model tree, locating its canvas and legend children and managing
 * animation playback, mouse and probe modes, and equation replacement. Frame state lives in
 * numberOfFrames, currentFrameNumber, pendingFrameAdvanceRequests and
 * animationAdvanceInhibitCount, and the animation methods all read and write these fields.
 * numberOfFrames starts at 0 and is set only by updateAnimationInfo, so that method must run
 * before isAnimation, setFrameNumber or startAnimation give useful results. update() refreshes
 * cached values after a model change: the animator interval, the drawing complexity and whether
 * orientation changes are allowed. A static smartplot factory, found once by reflection or set
 * directly, supplies each plot's handler.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.controller.plot.Plot2DCanvasMouseListener;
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
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.builders.PlotCoordinateSystem;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.model.WmiPlotPersistenceInfo;

import java.awt.Color;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * Wrapper object for the top level plot element.
 */
public class PlotMainModel extends AbstractPlotModel implements Cloneable
{

    /**
     * Each constant carries a label that toString returns instead of the constant name, but
     * Enum.valueOf still matches only the constant name, such as "ROTATE".
     */
    public enum MouseMode
    {
        UNKNOWN("UNKNOWN"),
        PROBE("MODE_PPROBE"),
        ROTATE("MODE_ROTATE"),
        SCALE("MODE_SCALE"),
        SCALE_ZOOM_IN("MODE_SCALE_ZOOM_IN"),
        SCALE_ZOOM_OUT("MODE_SCALE_ZOOM_OUT"),
        TRANSLATE("MODE_TRANSLATE"),
        CLICK_AND_DRAG("MODE_CLICK_AND_DRAG");

        /**
         * Label returned by toString; it is never used for lookup by valueOf.
         */
        private String name;

        private MouseMode(String name)
        {
            this.name = name;
        }

        public String toString()
        {
            return this.name;
        }
    }


    /**
     * Plain holder for numeric output settings, with defaults of an empty mask, no engineering
     * notation and not user-set.
     */
    public static class NumericFormattingInfo
    {
        public String outputMask = "";
        public boolean useEngineeringNotation = false;
        public boolean setByUser = false;
    }

    /**
     * Follows the same pattern as MouseMode: toString gives the label, and valueOf expects the
     * constant name.
     */
    public enum ProbeInfo
    {
        NONE("PROBE_NONE"),
        CURSOR("PROBE_CURSOR"),
        NEARDATUM("PROBE_NEARDATUM"),
        NEARLINE("PROBE_NEARLINE");

        private String name;
        private ProbeInfo(String name)
        {
            this.name = name;
        }

        public String toString()
        {
            return this.name;
        }
    }

    /**
     * Reads the "2DPlotProbe" worksheet property and maps it by constant name, so "NEARLINE" gives
     * NEARLINE. Enum.valueOf throws on an unknown or null name, and the constructor calls this, so
     * such a value makes construction fail.
     */
    private static ProbeInfo getPreferredProbeMode()
    {
    	String probe = getWorksheetProperty("2DPlotProbe");
    	return ProbeInfo.valueOf(ProbeInfo.class, probe);
    }

    /**
     * Maps the "2DPlotMouseMode" worksheet property to a constant by its name. Like the probe
     * lookup, it throws when the property is null or names no constant.
     */
    public static MouseMode getPreferred2DMouseMode()
    {
    	String mode = getWorksheetProperty("2DPlotMouseMode");
    	return MouseMode.valueOf(MouseMode.class, mode);
    }
    
    /**
     * Picks a mode from the dimension. A 2D plot gets CLICK_AND_DRAG only when both a click action
     * and clicking are enabled, and otherwise gets the worksheet preference. A 3D plot gets
     * ROTATE. A dimension of -1, meaning no canvas or no lock, gives UNKNOWN. The constructor
     * calls this before the two click flags are assigned, so at that point they hold Java's
     * default of false.
     */
    public MouseMode getPreferredMouseMode()
    {
    	MouseMode pref = MouseMode.UNKNOWN;
    	int dim =  getDimensions();
    	if (dim == 2) {
    		if (this.hasClickAction && this.allowClickOnPlot)
    			pref = MouseMode.CLICK_AND_DRAG;
    		else
    			pref = PlotMainModel.getPreferred2DMouseMode();
    	}
    	else if (dim == 3) {
    		pref = MouseMode.ROTATE;
    	}
    	// return UNKNOWN for all other cases
    	return pref;
    }
    
    /**
     * Get a property from the Worksheet properties.
     */
    private static String getWorksheetProperty(String propertyName) {
        // Looks the name up in the "Worksheets" property group of the single worksheet application
        // instance.
        return WmiWorksheet.getInstance().getProperties().getProperty(
			"Worksheets", propertyName, false);
    }

    
    /**
     * Number of PLOT_2D_ANIMATION_FRAME children directly under the canvas, recounted by
     * updateAnimationInfo. A value of 0 or 1 means the plot is not an animation.
     */
    private int numberOfFrames;
    /**
     * 1-based index of the frame currently shown.
     */
    private int currentFrameNumber;

    /**
     * Advance requests skipped while drawing or while locked. The next successful advance adds
     * them to its step size, so playback catches up instead of lagging.
     */
    private int pendingFrameAdvanceRequests;
    private int animationAdvanceInhibitCount; // used for gating animation frame-advancement

    /**
     * Used only when the direction attribute is neither 1 nor 2. It records whether the ping-pong
     * movement is currently heading toward higher frame numbers.
     */
    private boolean oscillationForwards;
    /**
     * Created lazily by createAnimator, and only while animatorEnabled is true.
     */
    private PlotAnimator animator = null;
    private boolean animationRunning = false;
    /**
     * Set by setAnimationSlaved and cleared by stopAnimation. Within this class it is read only by
     * its getter.
     */
    private boolean animationSlaved = false;

    /**
     * Static, so it affects every plot. When false, startAnimation marks the animation running but
     * creates no timer.
     */
    private static boolean animatorEnabled = true;

    /**
     * All access except animationAttributeChangeNotify synchronizes on this list object itself.
     */
    private ArrayList<PlotAnimationUpdateListener> animationUpdateListeners;

    private MouseMode mouseMode;
    private ProbeInfo probeInfo;

    /**
     * Built once per model by getSmartHandler and stays null when no factory is available.
     */
    private SmartplotHandlerInterface smartplothandler = null;
    /**
     * Shared by all plots; it can come from setSmartplotHandlerFactory or from the one-time
     * reflective lookup.
     */
    private static SmartplotHandlerFactory smartplothandlerfactory = null;
    /**
     * Set after the first lookup attempt, whatever its outcome, so reflection is tried at most
     * once per loaded class.
     */
    private static boolean doneSmartplotSearch = false;
    
    /**
     * RGB triples of six AWT colours. Their order sets the preference used by
     * findUnusedLineColour: red first, cyan last.
     */
    private static int defaultColours[][] = new int[][]{
    	{Color.RED.getRed(), Color.RED.getGreen(), Color.RED.getBlue()}, 
    	{Color.GREEN.getRed(), Color.GREEN.getGreen(), Color.GREEN.getBlue()}, 
    	{Color.YELLOW.getRed(), Color.YELLOW.getGreen(), Color.YELLOW.getBlue()}, 
    	{Color.BLUE.getRed(), Color.BLUE.getGreen(), Color.BLUE.getBlue()}, 
    	{Color.MAGENTA.getRed(), Color.MAGENTA.getGreen(), Color.MAGENTA.getBlue()}, 
    	{Color.CYAN.getRed(), Color.CYAN.getGreen(), Color.CYAN.getBlue()}};

    /**
     * Cached by update() and read by getDrawingComplexity; it stays 0 until the first update.
     */
    private int drawingComplexity;
    
    private boolean titleAddedInteractively;
    private boolean captionAddedInteractively;
    private boolean allowClickOnPlot;
    /**
     * Cleared by update() when any canvas child carries a camera attribute. When false,
     * setMouseMode refuses transform modes.
     */
    private boolean orientationChangeAllowed;
    private boolean hasClickAction;


    /**
     * Affects only animators created afterwards. A plot that already has an animator keeps it.
     */
    public static void setAnimatorEnablement(boolean enabled)
    {
        PlotMainModel.animatorEnabled = enabled;
    }

    /**
     * Setting a factory before plots are built skips the reflective lookup. Plots that already
     * hold a handler keep it.
     */
    public static void setSmartplotHandlerFactory(SmartplotHandlerFactory factory)
    {
        PlotMainModel.smartplothandlerfactory = factory;
    }

    /**
     * The listener list is created before any mode or handler setup, because later calls may
     * notify listeners.
     */
    public PlotMainModel(WmiMathDocumentModel document)
    {
        super(document);

        numberOfFrames = 0;
        currentFrameNumber = 1;
        pendingFrameAdvanceRequests = 0;
        animationAdvanceInhibitCount = 0;
        oscillationForwards = true;
        animationRunning = false;
        animationSlaved = false;

        animationUpdateListeners = new ArrayList<PlotAnimationUpdateListener>();
        // Runs while allowClickOnPlot and hasClickAction still hold their default false, so a 2D
        // plot gets the worksheet preference here.
        mouseMode = getPreferredMouseMode();
        probeInfo = PlotMainModel.getPreferredProbeMode();

        this.titleAddedInteractively = false;
        this.captionAddedInteractively = false;
        this.allowClickOnPlot = false;
        this.orientationChangeAllowed = true;
        this.hasClickAction = false;

        this.smartplothandler = getSmartHandler();

        // this .. will never be inherited.
        try{
            PlotAttributeSet attrs = (PlotAttributeSet)getAttributes();
            attrs.setAllInherited(false);
        }
        catch (WmiNoReadAccessException ex) {
            // hope for the best
        }
    }

    /**
     * Returns PLOT_2D even for 3D plots. The real dimension comes from the canvas tag, as
     * getDimensions shows.
     */
    @Override
    public WmiModelTag getTag()
    {
        return PlotModelTag.PLOT_2D;
    }

    /**
     * Resolves the handler lazily. Only if no factory is set and no earlier search has happened
     * does it load SmartplotHandler by reflection and call its static no-argument getFactory. The
     * finally block marks the search done even on failure. A missing class is silently ignored,
     * and other reflective failures are logged. With no factory the method returns null, but each
     * later call checks the factory again, so one installed later still takes effect.
     */
    public SmartplotHandlerInterface getSmartHandler()
    {
        if (this.smartplothandler == null) {
            try {
                if (PlotMainModel.smartplothandlerfactory == null && !PlotMainModel.doneSmartplotSearch) {
                    // if the factory hasn't been set, try to find it
                    Class<?> handlerClass = Class.forName("com.tallezo.worksheet.controller.plot.SmartplotHandler");
                    // An empty parameter array selects the no-argument overload, and invoke(null,
                    // …) calls it as a static method.
                    Method getFactoryMethod = handlerClass.getMethod("getFactory", new Class[]{});
                    PlotMainModel.smartplothandlerfactory = (SmartplotHandlerFactory) getFactoryMethod.invoke(null, new Object[]{});
                }
            }
            catch (SecurityException ex) {
                WmiErrorLog.log(ex);
            }
            catch (IllegalArgumentException ex) {
                WmiErrorLog.log(ex);
            }
            catch (ClassNotFoundException ex) {
                // may not be included in the build
            }
            catch (NoSuchMethodException ex) {
                WmiErrorLog.log(ex);
            }
            catch (IllegalAccessException ex) {
                WmiErrorLog.log(ex);
            } 
            catch (InvocationTargetException ex) {
                WmiErrorLog.log(ex);
            }
            finally {
                PlotMainModel.doneSmartplotSearch = true;
            }
            if (PlotMainModel.smartplothandlerfactory != null) {
                this.smartplothandler = PlotMainModel.smartplothandlerfactory.getSmartplotHandler(this);
            }
        }
        return this.smartplothandler;
    }

    /**
     * Returns one variable name per axis of the given view: [x, y] for 2D and [x, y, z] for 3D. If
     * getDimensions gives -1, allocating the array throws NegativeArraySizeException.
     */
    public String[] getVariableStrings(int viewIndex) throws WmiNoReadAccessException
    {
        int dim = this.getDimensions();
        String ret[] = new String[dim];
        
        PlotViewModel pvm = this.getCanvasModel().getView(viewIndex);
        
        ret[0] = pvm.getAxisModel(GfxDimension.X_DIMENSION).getVariableString();
        ret[1] = pvm.getAxisModel(GfxDimension.Y_DIMENSION).getVariableString();
        if (dim > 2)
        	ret[2] = pvm.getAxisModel(GfxDimension.Z_DIMENSION).getVariableString();
        
        return ret;
    }
    
    /**
     * Treats the plot as visible when it has no document, and otherwise asks the document whether
     * it is hidden.
     */
    public boolean isVisible() throws WmiNoReadAccessException
    {
        boolean hidden = false;
        WmiMathDocumentModel doc = this.getDocument();
        if (doc != null) {
            hidden = doc.isHidden(this);
        }
        return !hidden;
    }

    /**
     * Creates a PlotTopLevelAttributeSet, the type the animation and update methods cast this
     * model's attributes to.
     */
    protected PlotAttributeSet createCompatibleAttributeSet()
    {
        return new PlotTopLevelAttributeSet();
    }

    /**
     * Changes extents only when some child is a 2D or stacked 2D canvas. 3D plots are silently
     * left unchanged. A read failure is swallowed here without logging, unlike the other two
     * overloads.
     */
    public void setRangeExtents(int viewIndex, GfxDimension dim, double min, double max) throws WmiNoWriteAccessException
    {
        try {
            for (int i = 0; i < this.getChildCount(); i++) {
                if (this.getChild(i).getTag() == PlotModelTag.PLOT_2D_CANVAS ||
                    this.getChild(i).getTag() == PlotModelTag.PLOT_2D_STACKED_CANVAS) {
                    PlotCanvasModel c = this.getCanvasModel();
                    c.getView(viewIndex).setCartesianExtents(dim, min, max);
                    return;
                }
            }
        }
        catch (WmiNoReadAccessException noReadEx) {
        }
    }

    /**
     * Same guard as the overload above, but sets every extent from one array and logs read
     * failures.
     */
    public void setRangeExtents(int viewIndex, double[] vals) throws WmiNoWriteAccessException
    {
        try {
            for (int i = 0; i < this.getChildCount(); i++) {
                if (this.getChild(i).getTag() == PlotModelTag.PLOT_2D_CANVAS ||
                    this.getChild(i).getTag() == PlotModelTag.PLOT_2D_STACKED_CANVAS) {
                    PlotCanvasModel c = this.getCanvasModel();
                    c.getView(viewIndex).setCartesianExtents(vals);
                    return;
                }
            }
        }
        catch (WmiNoReadAccessException noReadEx) {
            WmiErrorLog.log(noReadEx);
        }
    }

    /**
     * Same guard as the overloads above, with the extents given as a Dag.
     */
    public void setRangeExtents(int viewIndex, Dag dag) throws WmiNoWriteAccessException
    {
        try {
            for (int i = 0; i < this.getChildCount(); i++) {
                if (this.getChild(i).getTag() == PlotModelTag.PLOT_2D_STACKED_CANVAS ||
                    this.getChild(i).getTag() == PlotModelTag.PLOT_2D_CANVAS) {
                    this.getCanvasModel().getView(viewIndex).setCartesianExtents(dag);
                    return;
                }
            }
        }
        catch (WmiNoReadAccessException noReadEx) {
            WmiErrorLog.log(noReadEx);
        }
    }

    /**
     * Returns the first direct child tagged as a 2D, stacked 2D or 3D canvas, skipping null
     * children. Returns null when there is none.
     */
    public PlotCanvasModel getCanvasModel() throws WmiNoReadAccessException
    {
        PlotCanvasModel canvas = null;
        for(int i = 0; i < this.getChildCount(); i++){
            WmiModel child = getChild(i);
            WmiModelTag tag = child != null ? child.getTag() : null;
            if (tag == PlotModelTag.PLOT_2D_CANVAS ||
                tag == PlotModelTag.PLOT_2D_STACKED_CANVAS ||
                tag == PlotModelTag.PLOT_3D_CANVAS) {
                canvas = (PlotCanvasModel)child;
                break;
            }
        }
        return canvas;
    }

    /**
     * Returns the first direct PLOT_LEGEND child, or null. Unlike getCanvasModel, it does not skip
     * null children.
     */
    public PlotLegendModel getLegendModel() throws WmiNoReadAccessException
    {
        PlotLegendModel legend = null;
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiModel child = this.getChild(i);
            if (child.getTag() == PlotModelTag.PLOT_LEGEND) {
                legend = (PlotLegendModel)child;
                break;
            }
        }
        return legend;
    }

    /**
     * Updates a counter to indicate if drawing is in progress for this model.
     */
    public synchronized void setDrawInProgress(boolean inProgress)
    {
        // Nested true calls each need a matching false call before advancing resumes. The clamp at
        // zero stops surplus false calls from pushing the count negative.
        if (inProgress) {
            animationAdvanceInhibitCount++;
        }
        else {
            animationAdvanceInhibitCount--;
            if (animationAdvanceInhibitCount < 0) {
                animationAdvanceInhibitCount = 0;
            }
        }
    }

    /**
     * Returns a counter indicating if drawing is in progress for this model. This method is synchronized to ensure
     * that the real value of this field is returned.
     */
    private synchronized int getAnimationAdvanceInhibitCount()
    {
        return animationAdvanceInhibitCount;
    }

    /**
     * Counts only direct children of the canvas, so frames nested deeper are not included.
     */
    public void updateAnimationInfo()
    {
        // first get the number of frames
        numberOfFrames = 0;
        try {
            PlotCanvasModel canvas = getCanvasModel();
            if (canvas != null) {
                int childCount = canvas.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    WmiModelTag childTag = canvas.getChild(i).getTag();
                    if (childTag == PlotModelTag.PLOT_2D_ANIMATION_FRAME) {
                        numberOfFrames++;
                    }
                }
            }
        }
        catch (WmiNoReadAccessException noReadEx) {
            WmiErrorLog.log(noReadEx);
        }

        // now make sure the current frame number is within a suitable range
        if (numberOfFrames > 1) {
            if (currentFrameNumber < 1)
                currentFrameNumber = 1;
            else if (currentFrameNumber > numberOfFrames)
                currentFrameNumber = numberOfFrames;
        }
    }

    /**
     * Reports at least 1, so a static plot counts as a single frame.
     */
    public int getNumberOfFrames()
    {
        return (numberOfFrames > 1) ? numberOfFrames : 1;
    }

    public int getFrameNumber()
    {
        return currentFrameNumber;
    }

    public void setFrameNumber(int newFrameNumber)
    {
        this.setFrameNumber(newFrameNumber, false);
    }
    
    /**
     * A negative value or one above the count selects the last frame. For example, with 5 frames,
     * -1 and 9 both give 5, and 3 stays 3. A value of 0 is stored as given. Listeners are told
     * when notify is true, even if the frame did not change.
     */
    public void setFrameNumber(int newFrameNumber, boolean notify)
    {
        if (newFrameNumber < 0)
            currentFrameNumber = numberOfFrames;
        else if (newFrameNumber > numberOfFrames)
            currentFrameNumber = numberOfFrames;
        else
            currentFrameNumber = newFrameNumber;
        
        if (notify) {
            this.animationFrameChangeNotify();
        }
    }

    /**
     * Depends on updateAnimationInfo having counted the frames.
     */
    public boolean isAnimation()
    {
        return (getNumberOfFrames() > 1);
    }

    public boolean isAnimationPlaying()
    {
        return animationRunning;
    }

    public boolean isAnimationSlaved()
    {
        return animationSlaved;
    }

    public void setAnimationSlaved()
    {
        animationSlaved = true;
    }

    /**
     * Does nothing unless the plot is an animation that is not already running. It advances one
     * frame at once without the stop check. The frames-per-second attribute is clamped to at least
     * 1, and the timer interval becomes 1000/fps milliseconds, so 25 fps gives 40. Listeners hear
     * a state change even when nothing started.
     */
    public void startAnimation() throws WmiNoReadAccessException
    {
        if (isAnimation() && !animationRunning) {
            advanceAnimation(false);

            int framespersecond = PlotTopLevelAttributeSet.FRAMERATE_KEY.getIntValue(this.getAttributesForRead());
            if (framespersecond < 1) {
                framespersecond = 1;
            }
            createAnimator();
            if (animator != null) {
                if (framespersecond != animator.getInterval()) {
                    animator.setInterval(1000 / framespersecond);
                }
                animator.start();
            }
            animationRunning = true;
        }
        animationStateChangeNotify();
    }

    /**
     * Made at most once per model, with an initial 100 ms interval.
     */
    private void createAnimator()
    {
        if (animator == null && animatorEnabled) {
            animator = new PlotAnimator(this, 100);
        }
    }

    /**
     * Listeners are notified only when an animator was actually running. Stopping a plot without a
     * timer changes the flags silently.
     */
    public void stopAnimation()
    {
        animationRunning = false;   // Immediate update of this is crucial !
        animationSlaved = false;
        if (isAnimation() && animator != null && animator.isAnimationRunning()) {
            animator.stop();
            animationStateChangeNotify();
        }
    }

    /**
     * Duplicate registrations are ignored.
     */
    public void addAnimationUpdateListener(PlotAnimationUpdateListener listener)
    {
        synchronized (animationUpdateListeners) {
            if (!animationUpdateListeners.contains(listener)) {
                animationUpdateListeners.add(listener);
            }
        }
    }

    /**
     * Returns a snapshot copy, so callers can iterate it while listeners change.
     */
    public PlotAnimationUpdateListener[] getAnimationUpdateListeners()
    {
        synchronized (animationUpdateListeners) {
            PlotAnimationUpdateListener[] listeners = new PlotAnimationUpdateListener[animationUpdateListeners.size()];
            animationUpdateListeners.toArray(listeners);
            return listeners;
        }
    }

    public void removeAnimationUpdateListener(PlotAnimationUpdateListener listener)
    {
        synchronized (animationUpdateListeners) {
            if (animationUpdateListeners.contains(listener)) {
                animationUpdateListeners.remove(listener);
            }
        }
    }

    /**
     * Calls listeners while holding the list lock. A callback that adds or removes listeners on
     * this thread would change the ArrayList during iteration, which makes the iteration fail.
     */
    private void animationFrameChangeNotify()
    {
        synchronized (animationUpdateListeners) {
            for (PlotAnimationUpdateListener listener : animationUpdateListeners) {
                listener.notifyAnimationFrameChanged(currentFrameNumber, this);
            }
        }
    }

    private void animationStateChangeNotify()
    {
        synchronized (animationUpdateListeners) {
            // Listeners receive 1 for playing and 0 for stopped.
            int isPlaying = animationRunning ? 1 : 0;
            for (PlotAnimationUpdateListener listener : animationUpdateListeners) {
                listener.notifyAnimationStateChanged(isPlaying, this);
            }
        }
    }

    /**
     * Packs the continuous flag, direction and fps into one info object for every listener. When
     * the read lock cannot be taken, nothing is sent.
     */
    public void animationAttributeChangeNotify()
    {
        boolean readLockAcquired = WmiModelLock.readLock(this, true);
        if (readLockAcquired) {
            try {
                PlotTopLevelAttributeSet attributes = (PlotTopLevelAttributeSet)getAttributesForRead();

                PlotAnimationUpdateListener.AnimationAttributeInfo animationInfo = new PlotAnimationUpdateListener.AnimationAttributeInfo();
                animationInfo.continuous = attributes.getContinuous();
                animationInfo.direction = attributes.getAnimationDirection();
                animationInfo.fps = attributes.getFramesPerSecond();

                for (PlotAnimationUpdateListener listener : animationUpdateListeners) {
                    listener.notifyAnimationAttributesChanged(animationInfo, this);
                }
            } catch (WmiNoReadAccessException ex) {
                WmiErrorLog.log(ex);
            } finally {
                WmiModelLock.readUnlock(this);
            }
        }
    }

    /**
     * Moves the animation forward. This method will only cause the animation to be advanced if drawing is not in
     * progress. If drawing is in progress, then a request for an advancement will be recorded, so that the next request
     * that comes along will cause this animation to advance.
     */
    public void advanceAnimation(boolean checkForStop)
    {
        boolean readLockAcquired = false;
        boolean advancementInhibited = (getAnimationAdvanceInhibitCount() > 0);
        if (!advancementInhibited) {
            readLockAcquired = WmiModelLock.readLock(this, false);
            if (readLockAcquired) {
                try {
                    PlotTopLevelAttributeSet plotAttrs = (PlotTopLevelAttributeSet) getAttributesForRead();
                    int direction;
                    if (plotAttrs.getAnimationDirection() == 1) {
                        direction = 1;
                    } else if (plotAttrs.getAnimationDirection() == 2) {
                        direction = -1;
                    } else if (currentFrameNumber == 1) {
                        direction = 1;
                        oscillationForwards = true;
                    } else if (currentFrameNumber == numberOfFrames) {
                        direction = -1;
                        oscillationForwards = false;
                    } else {
                        direction = oscillationForwards ? 1 : -1;
                    }

                    // For example, moving forward from frame 3 with 2 pending requests gives a
                    // delta of 3, so the frame becomes 6 before any wrapping.
                    int delta = direction * (1 + pendingFrameAdvanceRequests);
                    pendingFrameAdvanceRequests = 0;
                    int oldFrame = currentFrameNumber;
                    currentFrameNumber += delta;

                    // check to see if we have to stop
                    if (checkForStop) {
                        // Runs before the wrap so it sees the overshoot. For 10 frames moving
                        // forward from 10 to 11 without the continuous flag and with direction 1,
                        // it clamps to 10 and stops.
                        checkForAnimationStop();
                    }

                    // this method is responsible for making sure currentFrameNumber is in the range 1 .. numberOfFrames
                    fixupFrameNumber(oldFrame);
                    // Listeners hear only real frame changes.
                    if (oldFrame != currentFrameNumber) {
                        animationFrameChangeNotify();
                    }
                } catch (WmiNoReadAccessException noReadEx) {
                    WmiErrorLog.log(noReadEx);
                } finally {
                    WmiModelLock.readUnlock(this);
                }
            } else {
                advancementInhibited = true;
            }
        }

        // A failed read lock also counts as a pending request, so that step is made up on the next
        // call.
        if (advancementInhibited) {
            pendingFrameAdvanceRequests++;
        }
    }

    /**
     * Manually moves the currently displayed frame number into the given direction.
     *
     * @param direction A value of 1 will cause the frame number to increase, and a value of -1 will cause it to
     * decrease. No other values will be accepted for direction.
     */
    public void advanceFrame(int direction)
    {
        if (direction != 1 && direction != -1) {
            throw new IllegalArgumentException("PlotMainModel.advanceFrame: direction must be +1 or -1");
        }

        int delta = direction;
        int oldFrame = currentFrameNumber;
        currentFrameNumber += delta;

        if (currentFrameNumber < 1)
            currentFrameNumber = 1;
        else if (currentFrameNumber > numberOfFrames)
            currentFrameNumber = numberOfFrames;

        if (oldFrame != currentFrameNumber) {
            animationFrameChangeNotify();
        }
    }

    /**
     * Wraps a value that left the range 1 to numberOfFrames, and leaves values strictly inside the
     * range untouched. With 10 frames and direction 1, frame 12 becomes 12 % 20 = 12, then 12 - 10
     * = 2. With direction 3 the same 12 becomes 10 - 2 = 8 and turns backward. Going down, 0
     * becomes 10 + 0 = 10 for other directions, or 2 - 0 = 2 moving forward for direction 3.
     */
    private void fixupFrameNumber(int previousFrameNumber) throws WmiNoReadAccessException
    {
        if (currentFrameNumber <= 1 || currentFrameNumber >= numberOfFrames) {

            PlotTopLevelAttributeSet plotAttrs = (PlotTopLevelAttributeSet) getAttributesForRead();
            if (currentFrameNumber > numberOfFrames) {
                if (currentFrameNumber > numberOfFrames) {
                }
                currentFrameNumber = currentFrameNumber % (2 * numberOfFrames);
                if (plotAttrs.getAnimationDirection() == 3) {
                    currentFrameNumber = numberOfFrames - (currentFrameNumber - numberOfFrames);
                    oscillationForwards = false;
                } else {
                    currentFrameNumber = currentFrameNumber - numberOfFrames;
                }
            }

            if (currentFrameNumber < 1) {
                if (currentFrameNumber < 0) {
                    currentFrameNumber = -(Math.abs(currentFrameNumber - 1) % numberOfFrames);
                }
                if (plotAttrs.getAnimationDirection() == 3) {
                    currentFrameNumber = 2 - currentFrameNumber;
                    oscillationForwards = true;
                } else {
                    currentFrameNumber = numberOfFrames + currentFrameNumber;
                }
            }
        }
    }

    /**
     * Applies only without the continuous flag. Reaching or passing frame 1 clamps to 1 and stops.
     * Reaching or passing the last frame clamps and stops unless the direction is 3, where the far
     * end turns around instead.
     */
    void checkForAnimationStop() throws WmiNoReadAccessException
    {
        PlotTopLevelAttributeSet plotAttrs = (PlotTopLevelAttributeSet) getAttributesForRead();
        if (!plotAttrs.getContinuous()) {
            if (currentFrameNumber <= 1) {
                currentFrameNumber = 1;
                stopAnimation();
            } else if (currentFrameNumber >= numberOfFrames) {

                if (plotAttrs.getAnimationDirection() != 3) {
                    currentFrameNumber = numberOfFrames;
                    stopAnimation();
                }
            }
        }
    }

    /**
     * The clone gets its own copy of the listener list, so later registrations on either model
     * stay independent. A fresh animator bound to the clone keeps the same interval but is not
     * started.
     */
    public Object clone() throws CloneNotSupportedException
    {
        PlotMainModel clonedModel = (PlotMainModel)super.clone();
        synchronized (animationUpdateListeners) {
            clonedModel.animationUpdateListeners = new ArrayList<PlotAnimationUpdateListener>(animationUpdateListeners);
        }
        if (this.animator != null) {
            clonedModel.animator = new PlotAnimator(clonedModel, this.animator.getInterval());
        }
        return clonedModel;
    }

    /**
     * After the superclass update, it refreshes the animator interval to 1000/fps milliseconds (20
     * fps gives 50), the drawing complexity and the orientation flag. A camera setting forces
     * PROBE mode.
     */
    public void update(String topic) throws WmiNoUpdateAccessException
    {
        super.update(topic);

        try {
            if (animator != null) {
                PlotTopLevelAttributeSet t = (PlotTopLevelAttributeSet)getAttributesForRead();
                int newFrameRate = 1000 / t.getFramesPerSecond();
                if (newFrameRate != animator.getInterval()) {
                    animator.setInterval(newFrameRate);
                }
            }

            this.drawingComplexity = this.calculateDrawingComplexity();
            this.orientationChangeAllowed = this.findIfOrientationChangeAllowed();
            if (!this.orientationChangeAllowed) {
                this.mouseMode = MouseMode.PROBE;
            }
        }
        catch (WmiNoReadAccessException ex) {
            WmiErrorLog.log(ex);
        }
    }

    /**
     * Stops the timer and drops the listeners before releasing, so no callbacks reach a released
     * model.
     */
    public void release() throws WmiNoWriteAccessException
    {
        stopAnimation();
        animationUpdateListeners.clear();
        super.release();
    }

    /**
     * Expects the canvas to contain a PLOT_2D_STATIC_FRAME and the plot to have a legend.
     * Otherwise a NullPointerException results. Each non-null equation gets the static frame's
     * values for its inherited attributes and is then re-applied through addAttributes. Finally
     * the legend is rebuilt and the change is published.
     */
    public void addStaticModels(PlotModel[] equationModels) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        PlotCanvasModel canvas = getCanvasModel();

        // find the static frame
        Plot2DStaticFrameModel staticFrame = null;
        staticFrame = (Plot2DStaticFrameModel)WmiModelSearcher.findFirstDescendantForward(canvas, WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_2D_STATIC_FRAME));

        // append the equations
        staticFrame.appendChildren(equationModels);

        PlotAttributeSet staticFrameAttrSet = (PlotAttributeSet)staticFrame.getAttributesForRead();

        // propagate the inherited attributes
        for (int i = 0; i < equationModels.length; i++) {
            if (equationModels[i] != null) {
                PlotAttributeSet equationAttributeSet = (PlotAttributeSet)equationModels[i].getAttributes();

                for (Enumeration e = equationAttributeSet.getAttributeNames(); e.hasMoreElements(); ) {
                    Object attrName = e.nextElement();
                    if (equationAttributeSet.isInherited(attrName)) {
                        equationAttributeSet.addAttribute(attrName, staticFrameAttrSet.getAttribute(attrName));
                    }
                }
                equationModels[i].addAttributes(equationAttributeSet);
            }
        }

        PlotLegendModel legend = this.getLegendModel();
        legend.createLegendEntries();

        getDocument().markDirty(this);
        canvas.notifyContentsChanged();
    }

    /**
     * Acts only on a list Dag and uses at most its first three entries. Entry i goes to the view-0
     * axis whose index is i. A name whose data is null or starts with "_No" is kept, any other
     * name is replaced, and any non-name expression is always replaced.
     */
    public void replaceDefaultAxisLabels(Dag labels) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if (DagUtil.isList(labels)) {
            Dag[] labelList = labels.getChildrenAsArray();
            if (labelList.length > 0) {
                PlotCanvasModel canvas = getCanvasModel();
                if (canvas != null) {
                    ArrayList axisModels = WmiModelSearcher.collectDescendants(canvas.getView(0), WmiModelSearcher.matchModelClass(PlotAxisModel.class));
                    for (int i = 0; i < Math.min(labelList.length, 3); i++) {
                        if (labelList[i] != null) {
                            // We replace the label if the label isn't a simple name or the label
                            // is a simple name but it isn't the default initialAxisLabel
                            for (Iterator it = axisModels.iterator(); it.hasNext(); ) {
                                PlotAxisModel child = (PlotAxisModel)(WmiModel)it.next();
                                if (child.getAxis().getIndex() == i) {
                                    Dag initialAxisLabel = labelList[i];
                                    boolean isSimpleName = DagUtil.isName(initialAxisLabel);
                                    String labelString = initialAxisLabel.getData();
                                    boolean isInitialAxisLabel = (labelString != null && !labelString.startsWith("_No"));
                                    if (!isSimpleName || isInitialAxisLabel) {
                                        child.setAxisLabel(labelList[i]);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Looks only at curves whose shading scheme is 7, treating their colour as 0xRRGGBB. A default
     * counts as used when every channel is within 9 of it; 0xF80505 marks red because 255 - 248 =
     * 7, and green then comes back as 0x00FF00. When all six are used it returns
     * Color.RED.getRGB(), which unlike the other results carries an opaque alpha byte.
     */
    public int findUnusedLineColour() throws WmiNoReadAccessException {
    	boolean used[] = new boolean[defaultColours.length];
    	// init to false
    	for (int i=0; i<used.length; i++)
    		used[i] = false;
    	
    	// loop through all the plot 2d curves
    	for (WmiModel pm : WmiModelSearcher.searchDepthFirstForward(this, WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_2D_CURVES))) {
    		PlotAttributeSet attrs = (PlotAttributeSet) pm.getAttributesForRead();
    		// ignore curves with non-user colours
    		if (attrs.getShadingscheme() != 7)
    			continue;
    		
    		int c = attrs.getColor();
    		int r = (c >> 16 & 0xFF);
        	int g = (c >> 8 & 0xFF);
            int b = (c & 0xFF);
    		for (int j=0; j<defaultColours.length; j++) {
    			if (Math.abs(defaultColours[j][0] - r) < 10) {
    				if (Math.abs(defaultColours[j][1] - g) < 10) {
    					if (Math.abs(defaultColours[j][2] - b) < 10) {
    						used[j] = true;
    					}
    				}
    			}
    		}
    	}
    	
    	// find an unused colour
    	int ret = Color.RED.getRGB();
    	for (int i=0; i<used.length; i++) {
    		if (!used[i]) {
    			ret = (defaultColours[i][0] << 16) | (defaultColours[i][1] << 8) | (defaultColours[i][2]);
    			break;
    		}
    	}
    	
    	return ret;
    }

    /**
     * Visits every animation frame and static frame under the canvas in depth-first order. The
     * helper nulls each array entry it uses, so each new model replaces at most one child in the
     * whole plot: the first match in search order. Afterwards the canvas is notified, the legend
     * is rebuilt and the document is marked dirty.
     */
    public void replaceEquationModels(PlotModel[] equationModels) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        PlotCanvasModel canvas = getCanvasModel();

        ArrayList nonNullModels = new ArrayList();

        for (int i = 0; i < equationModels.length; i++) {
            if (equationModels[i] != null) {
              nonNullModels.add(equationModels[i]);
            }
        }

        for (WmiModel animationFrameModel : WmiModelSearcher.searchDepthFirstForward(this.getCanvasModel(), WmiModelSearcher.matchAnyModelTag(new PlotModelTag[]{PlotModelTag.PLOT_2D_ANIMATION_FRAME, PlotModelTag.PLOT_2D_STATIC_FRAME}))) {
            replaceEquationModels((WmiCompositeModel)animationFrameModel, equationModels);
        }

        canvas.notifyContentsChanged();
        this.getLegendModel().createLegendEntries();
        this.getDocument().markDirty(this);
    }

    /**
     * Matches new and old components by equal expression text. Each old child is replaced at most
     * once per frame. Index errors are logged and the scan moves on to the next child.
     */
    private static void replaceEquationModels(WmiCompositeModel compositeModel, PlotModel[] newEquationModels) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean[] isModelReplaced = new boolean[compositeModel.getChildCount()];
        
        Arrays.fill(isModelReplaced, false);
        for (int i = 0; i < newEquationModels.length; i++) {
            if (newEquationModels[i] != null) {
                AbstractPlotComponentModel newEqn = (AbstractPlotComponentModel)newEquationModels[i];
                String newEqnTxt = newEqn.getExpression();
                if (newEqnTxt != null && newEqnTxt != "") {
                    for (int j = 0; j < compositeModel.getChildCount(); j++) {
                        try {
                            WmiModel child = compositeModel.getChild(j);
                            boolean isReplacable = (child instanceof AbstractPlotComponentModel && 
                                                    !isModelReplaced[j] && 
                                                   newEqnTxt.equals(((AbstractPlotComponentModel)child).getExpression()));
                            if (isReplacable) {
                                // if we replace the model, it will get released, so copy the settings over
                                // to the new model before replacing it.
                                WmiAttributeSet oldAttrSet = child.getAttributesForRead();
                                newEqn.addAttributes(oldAttrSet);
                                // NOW, it's safe to replace 
                                compositeModel.replaceChild(newEqn, j);
                                newEquationModels[i] = null;
                                isModelReplaced[j] = true;
                                break;
                            }
                        }
                        catch (WmiModelIndexOutOfBoundsException ex) {
                            WmiErrorLog.log(ex);
                        }
                    }
                }
            }
        }
    }

    public void setProbeInfo(ProbeInfo info)
    {
        this.probeInfo = info;
    }

    public ProbeInfo getProbeInfo()
    {
        return this.probeInfo;
    }

    public MouseMode getMouseMode()
    {
        return this.mouseMode;
    }

    /**
     * PROBE and CLICK_AND_DRAG are always accepted. Other modes are accepted only while
     * orientation changes are allowed, and only if the mode is a transform mode or the plot is 3D.
     * Rejected modes are ignored without notice.
     */
    public void setMouseMode(MouseMode newMode)
    {
        if (newMode == MouseMode.PROBE || newMode == MouseMode.CLICK_AND_DRAG || 
        	(orientationChangeAllowed && (Plot2DCanvasMouseListener.isTransformMode(newMode) || getDimensions() == 3))) {
            this.mouseMode = newMode;
        }
    }

    /**
     * Returns an array of component models in this plot that have an expression specified.
     */
    public AbstractPlotComponentModel[] getEquationComponents()
    {
        // Collects every descendant component whose expression is not null, searching depth-first.
        // It returns an empty array when none are found.
        ArrayList components = new ArrayList();
        boolean locked = false;

        // Takes an extra read lock only when this thread already holds the write lock. Otherwise
        // it relies on the caller's existing access.
        if (WmiModelLock.ownsWriteLock(this)) {
            // acquire a read lock on this plot as well
            locked = WmiModelLock.readLock(this, true);
        }

        try {

            for (WmiModel model : WmiModelSearcher.searchDepthFirstForward(this, WmiModelSearcher.matchModelClass(AbstractPlotComponentModel.class))) {
                AbstractPlotComponentModel component = (AbstractPlotComponentModel)model;
                String equation = component.getExpression();
                if (equation != null && equation != "") {
                    components.add(component);
                }
            }
        }
        catch (WmiNoReadAccessException ex) {
            WmiErrorLog.log(ex);
        }
        finally {
            if (locked) {
                WmiModelLock.readUnlock(this);
            }
        }

        AbstractPlotComponentModel[] ret = new AbstractPlotComponentModel[components.size()];
        ret = (AbstractPlotComponentModel[]) components.toArray(ret);
        return ret;
    }

    public boolean isCrossBoundarySubselectable()
    {
        return false;
    }

    public int calculateDrawingComplexity() throws WmiNoReadAccessException
    {
        PlotCanvasModel pcm = getCanvasModel();

        // is the canvas model found?
        if (pcm != null)
            return pcm.calculateDrawingComplexity();
        else
            return 0;
    }

    public int getDrawingComplexity()
    {
        return this.drawingComplexity;
    }

    /**
     * Returns the number of dimensions in a plot
     * @return 2 or 3, or -1 if it cannot be determined
     */
    public int getDimensions()
    {
        if (WmiModelLock.readLock(this, true)) {
            try
            {
                PlotCanvasModel pcm = getCanvasModel();
                if (pcm == null) {
                    return -1;
                }
                else  if(pcm.getTag() == PlotModelTag.PLOT_2D_CANVAS ||
                          pcm.getTag() == PlotModelTag.PLOT_2D_STACKED_CANVAS) {
                    return 2;
                }
                else if(pcm.getTag() == PlotModelTag.PLOT_3D_CANVAS) {
                    return 3;
                }
            }
            catch (WmiNoReadAccessException ex)
            {
                WmiErrorLog.log(ex);
            } finally {
                WmiModelLock.readUnlock(this);
            }
        }

        return -1;
    }

    /**
     * Gives 0 when there is no canvas.
     */
    public int getNumberOfViews() throws WmiNoReadAccessException
    {
        PlotCanvasModel pcm = getCanvasModel();

        // is the canvas model found?
        if (pcm != null)
            return pcm.getNumberOfViews();
        else
            return 0;
    }

    /**
     * Always uses view 0, and throws IllegalPlotStructureException when either the canvas or that
     * view is missing.
     */
    public PlotCoordinateSystem getCoordinateSystem() throws WmiNoReadAccessException
    {
        PlotCanvasModel pcm = getCanvasModel();

        // is the canvas model found?
        if (pcm != null) {
            PlotViewModel viewModel = pcm.getView(0);
            if (viewModel != null) {
                return viewModel.getCoordinateSystem();
            }
            else {
                throw new IllegalPlotStructureException("No view zero found.");
            }
        }
        else {
            throw new IllegalPlotStructureException("No canvas found.");
        }
    }

    /**
     * Also forgets that the title or caption was added interactively.
     */
    public void clearChangedAttributes()
    {
        super.clearChangedAttributes();
        this.titleAddedInteractively = false;
        this.captionAddedInteractively = false;
    }

    public void setTitleAddedInteractively()
    {
        this.titleAddedInteractively = true;
    }

    public void setCaptionAddedInteractively()
    {
        this.captionAddedInteractively = true;
    }

    public boolean isTitleAddedInteractively()
    {
        return this.titleAddedInteractively;
    }

    public boolean isCaptionAddedInteractively()
    {
        return this.captionAddedInteractively;
    }

    /**
     * Does not recompute mouseMode. It only affects later calls to getPreferredMouseMode, together
     * with setHasClickAction.
     */
    public void allowClickonPlot(boolean allow)
    {
        this.allowClickOnPlot = allow;
    }

    public boolean isClickOnPlotAllowed()
    {
        return this.allowClickOnPlot;
    }

    /**
     * Reflects the flag computed at the last update(); before any update it is true.
     */
    public boolean isTransformAllowed()
    {
    	return this.orientationChangeAllowed;
    }

    public void setHasClickAction(boolean hasClick)
    {
        this.hasClickAction = hasClick;
    }

    /**
     * Checks only direct children of the canvas. Any camera location, look-at point or up vector
     * forbids orientation changes. With no canvas, changes are allowed.
     */
    private boolean findIfOrientationChangeAllowed() throws WmiNoReadAccessException {

		boolean transallowed = true;
		
		PlotCanvasModel canvas = getCanvasModel();

		if (canvas != null) {
			for (int i = 0; i < canvas.getChildCount(); i++) {
				WmiModel model = canvas.getChild(i);
	
				if (model != null) {
					WmiAttributeSet attrset = model.getAttributesForRead();
					if (PlotFrameAttributeSet.CAMERA_LOCATION_KEY.getValue(attrset) != null) {

						return false;
					}
					if (PlotFrameAttributeSet.CAMERA_LOOKAT_KEY.getValue(attrset) != null) {

						return false;
					}
					if (PlotFrameAttributeSet.CAMERA_UPVECTOR_KEY.getValue(attrset) != null) {

						return false;
					}
				}
			}
		}

		return transallowed;
    }
    
    /**
     * Contract for the handler returned by getSmartHandler. This class obtains and returns it but
     * calls none of these methods.
     */
    public static interface SmartplotHandlerInterface
    {
        void recalculateSmartplotComponents(boolean recalculate);
        void addExpression(String expr);
        void addExpressionDag(Dag expr, WmiPlotPersistenceInfo persistenceInfo);
        void addSmartplotUpdateListener(SmartPlotUpdateListener listener);
        void removeSmartplotUpdateListener(SmartPlotUpdateListener listener);
    }

    /**
     * Callback pair registered through the handler's add and remove listener methods.
     */
    public static interface SmartPlotUpdateListener
    {
        void notifyEvaluationStart();
        void notifyEvaluationEnd();
    }

    /**
     * getSmartHandler calls getSmartplotHandler for a model only while that model still has no
     * handler and a factory is available.
     */
    public static interface SmartplotHandlerFactory
    {
        SmartplotHandlerInterface getSmartplotHandler(PlotMainModel plot);
    }
}
