package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.components.WmiCompositeDropDownButton;
import com.tallezo.mathdoc.components.WmiFloatValueControl;
import com.tallezo.mathdoc.components.WmiToolBarSpinControl;
import com.tallezo.mathdoc.controller.plot.PlotAnimationCommand;
import com.tallezo.mathdoc.controller.plot.PlotCommand;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.plot.PlotAnimationUpdateListener;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotTopLevelAttributeSet;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.PlotView;
import com.tallezo.worksheet.components.WmiCompositeToolBar;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/**
 * Base for animation toolbars; it listens to the current PlotMainModel so the play, stop and frame
 * controls follow the animation.
 */
public abstract class PlotAnimationToolBar extends PlotContextToolBar implements PlotAnimationUpdateListener
{
    private static final long serialVersionUID = 1L;

    // identifiers for commands that will appear on the toolbar
    protected static final String[] PLAY = {
        "Plot.Animation.PREVFRAME",
        "Plot.Animation.STOP",
        "Plot.Animation.PLAY",
        "Plot.Animation.NEXTFRAME"
    };

    protected static final String[] DIRECTION = {
        "Plot.Animation.FORWARD",
        "Plot.Animation.OSCILLATE",
        "Plot.Animation.BACKWARD"
    };

    protected static final String[] CYCLE = {
        "Plot.Animation.SINGLE",
        "Plot.Animation.CONTINUOUS"
    };

    protected static final String[] TRANSFORM = {
        "Plot.Transform.MODE_PPROBE",
        "Plot.Transform.MODE_SCALE_ZOOM_IN",
        "Plot.Transform.MODE_SCALE_ZOOM_OUT",
        "Plot.Transform.MODE_TRANSLATE",
        "Plot.Transform.MODE_CLICK_AND_DRAG"
    };

    /**
     * Identifiers for controls appearing on the toolbar.
     */
    protected static final String FPS_KEY = "FPS";
    protected static final String FRAME_CTRL_KEY = "FrameSlider";

    public static final int MAX_FPS = 100000;

    /**
     * Loaded on the first getResources call and reused afterwards.
     */
    private static WmiResourcePackage resourcePackage = null;

    protected static WmiResourcePackage getResources() {
        if (resourcePackage == null) {
            resourcePackage = WmiResourcePackage.getResourcePackage(
                "com.tallezo.mathdoc.controller.plot.resources.Plot");
        }
        return resourcePackage;
    }

    /**
     * Returns null when newView has no plot view or no main plot view above it.
     */
    private static PlotMainModel getAnimationModel(WmiView view) {
        PlotMainModel animModel = null;

        PlotView plotView = PlotCommand.getPlotView(view);
        PlotMainView mainView = (plotView != null? plotView.findPlotView() : null);        
        if (mainView != null) {
        	animModel = (PlotMainModel) mainView.getModel();
        }
        return animModel;        
    }

    /**
     * The control that enables the user to pick the direction of
     * the animation.
     */
    protected WmiCompositeDropDownButton directionButton;

    /**
     * The control that enables the user to pick how the animation
     * cycles.
     */
    protected WmiCompositeDropDownButton cycleButton;

    /**
     * The spinner control that enables the user to choose the number of
     * frames that should be played per second.
     */
    protected WmiToolBarSpinControl fpsSpinner = null;

    /**
     * This control enables the user to jump from frame to frame.
     */
    protected WmiFloatValueControl frameSlider = null;

    /**
     * This instance of the plot model over which we are currently
     * operating.
     */
    protected PlotMainModel animationModel = null;

    /**
     * We keep a reference to the last PlotMainView that was selected.  When
     * the animation changes state, this allows us to set the play/stop
     * buttons.
     */
    protected PlotMainView lastSyncedView = null;

    /**
     * The command that represents interaction with the fps spinner.
     */
    protected PlotAnimationCommand.ChangeFPSCommand fpsCommand = null;

    /**
     * A count rather than a flag, so nested inhibit sections stay in force until the outermost one
     * ends; any value above zero inhibits.
     */
    private int inhibitCount = 0;
    private static boolean commandsInitialized = false;

    /**
     * This flag is separate from the one in Plot3DContextToolBar, so each class loads the command
     * table once on its own.
     */
    public PlotAnimationToolBar(int iconsize, boolean isForPlots) {
    	super(iconsize, isForPlots);
        if (!commandsInitialized) {
            PlotCommand.loadCommands();
            commandsInitialized = true;
        }
    }

    public void resyncToView(WmiView newView)
    {
        // Blocks frame-change notifications from moving the slider while the controls are
        // resynced.
        this.incrementUpdateInhibitCount();

        // Get the associated animation model.
        PlotMainModel model = getAnimationModel(newView);

        // The listener is moved only when the model changes, so a model never gets this toolbar
        // registered twice.
        if (model != this.animationModel) {

            // Unregister from the old model
            if (this.animationModel != null) {
                this.animationModel.removeAnimationUpdateListener(this);
            }

            this.animationModel = model;
            if (this.animationModel != null) {
                // Start receiving the animation state change events from the new model.
                this.animationModel.addAnimationUpdateListener(this);
            }
        }
        super.resyncToView(newView);        

        // Frames are numbered from 1, so a 10-frame animation gives the slider a range of 1.0 to
        // 10.0.
        if (model != null) {
            // sync to a new set of data.
            this.frameSlider.setRange(1.0, model.getNumberOfFrames());
            this.frameSlider.setValue(model.getFrameNumber());
        }

        // Pick up these models fps setting
        if (WmiModelLock.readLock(this.animationModel, true)) {
            try {
                PlotTopLevelAttributeSet al = (PlotTopLevelAttributeSet)this.animationModel.getAttributesForRead();
                int fpsValue = al.getFramesPerSecond();
                this.fpsSpinner.setControlValue(fpsValue, false);
            } catch (WmiNoReadAccessException e) {
                e.printStackTrace();
            } finally {
                WmiModelLock.readUnlock(this.animationModel);
            }
        }

        WmiCompositeDropDownButton.updateContext(this.cycleButton,     PlotAnimationToolBar.CYCLE, newView);
        WmiCompositeDropDownButton.updateContext(this.directionButton, PlotAnimationToolBar.DIRECTION, newView);

        // Only main plot views are remembered; any other view keeps the previous value.
        if (newView instanceof PlotMainView) {
            this.lastSyncedView = (PlotMainView)newView;
        }
        // Ends the inhibit section opened at the top of resyncToView.
        this.decrementUpdateInhibitCount();
    }

    protected void incrementUpdateInhibitCount()
    {
        synchronized (this) {
            ++this.inhibitCount;
        }
    }

    protected void decrementUpdateInhibitCount()
    {
        synchronized(this) {
            --this.inhibitCount;
            // Clamped at zero, so an unmatched decrement cannot leave a negative count that would
            // cancel the next increment.
            if (this.inhibitCount < 0) {
                this.inhibitCount = 0;
            }
        }
    }

    protected boolean inhibitControlUpdates()
    {
        synchronized(this) {
            return this.inhibitCount > 0;
        }
    }

    /**
     * When the state of the animation changes, we need to disable the
     * appropriate buttons to reflect that state.
     */
    public void notifyAnimationStateChanged(int newState, PlotMainModel model)
    {
        // State changes are ignored until a main plot view with a model has been synced.
        if (this.lastSyncedView == null ||
            this.lastSyncedView.getModel() == null) {
            return;
        }

        // state 1 means the animation is playing
        final boolean isPlaying = (newState == 1);

        // Relies on the order of PLAY: index 1 is stop and index 2 is play.
        Object obj = this.commandMap.get(PLAY[1]);  // Try to get the stop button
        final AbstractButton stopButton = (obj instanceof AbstractButton ? (AbstractButton)obj : null);

        obj = this.commandMap.get(PLAY[2]);  // Try to get the play button
        final AbstractButton playButton = (obj instanceof AbstractButton? (AbstractButton)obj : null);

        // Swing buttons are changed on the event dispatch thread. From any other thread the change
        // is queued with invokeLater, using the final locals captured here.
        if (SwingUtilities.isEventDispatchThread()) {

            if (stopButton != null) {
                stopButton.setEnabled(isPlaying);
            }

            if (playButton != null) {
                playButton.setEnabled(!isPlaying);
            }

        } else {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    if (stopButton != null) {
                        stopButton.setEnabled(isPlaying);
                    }

                    if (playButton != null) {
                        playButton.setEnabled(!isPlaying);
                    }
                }
            });
        }
    }


    /**
     * When the frame changes, we need to update the tracking slider and
     * the forward/reverse buttons in case we're at the first or last frame.
     */
    public void notifyAnimationFrameChanged(int newFrame, PlotMainModel model)
    {
        // The count is raised around setValue, so any notification that setValue triggers does not
        // move the slider again.
        if (!this.inhibitControlUpdates()) {
            this.incrementUpdateInhibitCount();
            this.frameSlider.setValue(newFrame, false, true);
            this.decrementUpdateInhibitCount();
        }

        // Relies on the order of PLAY: index 0 is previous frame and index 3 is next frame.
        Object obj = this.commandMap.get(PLAY[0]);  // Try to get the previous frame button
        final AbstractButton backButton = (obj instanceof AbstractButton ? (AbstractButton)obj : null);

        obj = this.commandMap.get(PLAY[3]);  // Try to get the next frame button
        final AbstractButton fwdButton = (obj instanceof AbstractButton ? (AbstractButton)obj : null);

        if (SwingUtilities.isEventDispatchThread()) {
            if (fwdButton != null) {
                // With 10 frames, frame 10 disables next and frame 1 disables previous.
                fwdButton.setEnabled(newFrame < model.getNumberOfFrames());
            }
            if (backButton != null) {
                backButton.setEnabled(newFrame > 1);
            }
        } else {
            // Computed on the notifying thread, so the queued task uses the frame count as it was
            // when the notification arrived.
            final boolean fwdEnabled = newFrame < model.getNumberOfFrames();
            final boolean backEnabled = newFrame > 1;
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    if (fwdButton != null) {
                        fwdButton.setEnabled(fwdEnabled);
                    }
                    if (backButton != null) {
                        backButton.setEnabled(backEnabled);
                    }
                }
            });
        }
    }



    public void notifyAnimationAttributesChanged(PlotAnimationUpdateListener.AnimationAttributeInfo changedAttributeInfo, PlotMainModel model) {
        // not concerned about these changes in the toolbar
    }

    public WmiCompositeToolBar.ToolBarChoice getAssociatedChoice()
    {
        return WmiCompositeToolBar.ToolBarChoice.ANIMATION;
    }


    public void updateValues(double[] coordinates)
    {
        // do nothing...
    }
}
