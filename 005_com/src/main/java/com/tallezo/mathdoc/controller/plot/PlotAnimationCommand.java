package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.PlotTopLevelAttributeSet;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.PlotView;

import java.awt.event.ActionEvent;

/**
 * This command class is used for commands performed on plot(animate) objects,
 * such as stepping forwards and backwards between frames, adjusting frame-rate,
 * etc. Its model cast operations assume that the plot has already been
 * <i>promoted</i> to a plot(animate) model before the command is instantiated.
 * 
 */
public class PlotAnimationCommand extends PlotCommand {

    private static final long serialVersionUID = -1179017851634978320L;

    private static final String ANIMATION_PLOT_PREFIX = "Plot.Animation."; //$NON-NLS-1$

    // There is a sequence of picking out command-names and switching on them -- if
    // we use constants, it saves the picking-out step.
    public static final String PLAY = "PLAY"; //$NON-NLS-1$

    public static final String STOP = "STOP"; //$NON-NLS-1$

    public static final String FORWARD = "FORWARD"; //$NON-NLS-1$

    public static final String BACKWARD = "BACKWARD"; //$NON-NLS-1$

    public static final String OSCILLATE = "OSCILLATE"; //$NON-NLS-1$

    public static final String SINGLE = "SINGLE"; //$NON-NLS-1$

    public static final String CONTINUOUS = "CONTINUOUS"; //$NON-NLS-1$

    public static final String FASTER = "FASTER"; //$NON-NLS-1$

    public static final String SLOWER = "SLOWER"; //$NON-NLS-1$

    public static final String FPS = "FPS"; //$NON-NLS-1$

    /**
     * Set only after all four loaders have run. Each loader keeps its own flag as well, so a
     * repeat call builds nothing twice either way.
     */
    private static boolean COMMANDS_INITIALIZED = false;

    /**
     * Causes the loading of all animation subcommands, rather, sets up all
     * static cases of the animation subcommand classes so that their internal
     * workings (namely commands) are initialized.
     */
    static void loadSubCommands() {
        // The new instances are not stored here. What matters is what their constructors do, such
        // as registering each name with WmiTaskMonitor.
        if (COMMANDS_INITIALIZED == false) {
            ChangeFrame.loadCommands();
            SetFrame.loadCommands();
            PlayCommand.loadSubCommands();
            AttributeCommand.loadCommands();

            COMMANDS_INITIALIZED = true;
        }
    }

    public PlotAnimationCommand(String command) {
        // The full name is the prefix plus the short name, so "NEXTFRAME" becomes
        // "Plot.Animation.NEXTFRAME". That full name is what gets registered.
        super(ANIMATION_PLOT_PREFIX + command, true, true);
        WmiTaskMonitor.registerSafeReadOnlyCommand(getName());
    }

    public PlotAnimationCommand() {
        // This form has an empty name and is not registered with WmiTaskMonitor. It only makes
        // sure the frame subcommands exist.
        super("", true, true); //$NON-NLS-1$
        SetFrame.loadCommands();
        ChangeFrame.loadCommands();
    }

    /**
     * Enabled only when the base check passes and the nearest main plot view holds an animated
     * model. A missing plot view or main view reaches the model check as null, which gives false.
     */
    public boolean isEnabled(WmiView view) {
        boolean enabled = super.isEnabled(view);

        if (enabled == true) {
            PlotMainView plotMainView = null;
            PlotView plotView = getPlotView(view);
            if (plotView != null) {
                plotMainView = plotView.findPlotView();
            }
            enabled = isEnabled((plotMainView != null) ? (PlotMainModel) plotMainView.getModel() : null);
        }

        return enabled;
    }

    /**
     * Subclasses narrow this further. A null or non-animated model is always disabled at this
     * level.
     */
    protected boolean isEnabled(PlotMainModel model) {
        return model != null && model.isAnimation();
    }

    public void doCommand(ActionEvent evt) throws WmiNoWriteAccessException {
        // To target the appropriate plot/plotinside, simply start at
        // the commandtarget and go up the tree to the first 2D plot/plot
        // inside piecewise...
        PlotView targetView = getPlotView(evt);
        // The command always acts on a PLOT_2D model: the target itself if it has that tag, else
        // its first ancestor with it.
        PlotMainModel plotModel = null;
        
        if (targetView.getModel().getTag() == PlotModelTag.PLOT_2D) {
            plotModel = (PlotMainModel) targetView.getModel();
        } else {
            targetView = (PlotView) WmiViewSearcher.findFirstAncestor(targetView, WmiViewSearcher
                    .matchModelTag(PlotModelTag.PLOT_2D));
            plotModel = (targetView != null) ? (PlotMainModel) targetView.getModel() : null;
        }

        // The change is applied before finishChange, so the repaint or notify step sees the new
        // state.
        if (plotModel != null) {
            applyChangeToModel(plotModel);
            finishChange(plotModel, targetView);
        }
    }

    /**
     * No-op by default; subclasses override this and/or finishChange.
     */
    protected void applyChangeToModel(PlotMainModel plotModel) throws WmiNoWriteAccessException {}

    protected void finishChange(PlotMainModel plotModel, PlotView plotView) {}

    // Used for keeping track of which buttons in the toolbar toggle
    // buttons should be rendered as "toggled" or "up/not-toggled"
    // to reflect the animation settings.
    public boolean isSelected(WmiMathDocumentView view) {
        boolean selected = false;
        PlotView plotView = getPlotView(view);

        // The read lock is requested with false as its second argument. When there is no plot view
        // or the lock is not granted, the result stays false and the model is not read.
        if ((plotView != null) ? WmiModelLock.readLock(plotView.getModel(), false) : false) {

            try {
                PlotMainView mainView = plotView.findPlotView();
                if (mainView != null) {
                    PlotMainModel model = (PlotMainModel) mainView.getModel();
                    if (model != null) {
                        selected = isSelected((PlotTopLevelAttributeSet) model.getAttributesForRead());
                    }
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                // Releases the same model that was locked, whether or not reading the attributes
                // threw.
                WmiModelLock.readUnlock(plotView.getModel());
            }
        }
        
        return selected;
    }

    /**
     * Plain animation commands never show as toggled; only attribute subclasses override this.
     */
    protected boolean isSelected(PlotTopLevelAttributeSet attributes) {
        return false;
    }

    public static class ChangeFrame extends PlotAnimationCommand {

        private static final long serialVersionUID = 872790531710350580L;

        private static boolean CHANGE_COMMANDS_INITIALIZED = false;

        private int frameNumber;

        /**
         * Creates a new ChangeFrame
         * 
         * @param command the name of the command which will cause this
         *     command to fire
         * 
         * @param frameDelta the integral amount that the current frame must be
         *     changed by in order to process the command
         */
        public ChangeFrame(String command, int frameDelta) {
            super(command);
            // Despite its name, the field holds the delta, which is +1 or -1 for the loaded
            // commands.
            this.frameNumber = frameDelta;
            WmiTaskMonitor.registerSafeReadOnlyCommand(getName());
        }

        /**
         * Creates the various ChangeFrame subcommands possible for animated
         * plots: basically, change-frame by +1 and by -1.
         */
        public static void loadCommands() {
            if (CHANGE_COMMANDS_INITIALIZED == false) {
                new ChangeFrame("NEXTFRAME", 1); //$NON-NLS-1$
                new ChangeFrame("PREVFRAME", -1); //$NON-NLS-1$
                CHANGE_COMMANDS_INITIALIZED = true;
            }
        }

        protected void applyChangeToModel(PlotMainModel plotModel) {
            // A relative step by the stored delta, unlike SetFrame's absolute frame.
            plotModel.advanceFrame(frameNumber);
        }

        protected void finishChange(PlotMainModel plotModel, PlotView plotView) {
            // Don't propagate the change -- just signal that the view
            // needs to be redrawn...
            ((PlotMainView) plotView).forceImmediateRepaint();
        }

        public boolean isEnabled(PlotMainModel model) {
            boolean enabled = super.isEnabled(model);

            if (enabled == true) {
                int frameNumber = model.getFrameNumber();

                // Frames count from 1 to getNumberOfFrames(), and a step that would leave that
                // range is disabled. On frame 1 of 10, PREVFRAME gives 0 and NEXTFRAME gives 11
                // from frame 10, so each is disabled there.
                if (frameNumber + this.frameNumber < 1 || frameNumber + this.frameNumber > model.getNumberOfFrames()) {
                    enabled = false;
                }
            }

            return enabled;
        }
    }

    public static class SetFrame extends PlotAnimationCommand {

        private static final long serialVersionUID = 4607714270553695734L;

        private static boolean SET_COMMANDS_INITIALIZED = false;

        private int frameNumber;

        /**
         * Creates a new SetFrame
         * 
         * @param command the name of the command, which will cause this command
         *     to be fired
         * 
         * @param frameNumber the frame number that the current frame pointer
         *     of the plot's animation must be set to
         */
        public SetFrame(String command, int frameNumber) {
            super(command);
            this.frameNumber = frameNumber;
            WmiTaskMonitor.registerSafeReadOnlyCommand(getName());
        }

        /**
         * Creates the various SetFrame subcommands possible for animated plots:
         * basically, jump to first frame and jump to last frame.
         */
        public static void loadCommands() {
            if (SET_COMMANDS_INITIALIZED == false) {
                new SetFrame("FIRSTFRAME", 1); //$NON-NLS-1$
                // The frame count is not known when commands are loaded, so LASTFRAME passes -1
                // and leaves its meaning to setFrameNumber.
                new SetFrame("LASTFRAME", -1); //$NON-NLS-1$
                SET_COMMANDS_INITIALIZED = true;
            }
        }

        protected void applyChangeToModel(PlotMainModel plotModel) {
            // SetFrame keeps the inherited isEnabled and no-op finishChange. It is enabled for any
            // animation and does no repaint of its own.
            plotModel.setFrameNumber(frameNumber, true);
        }
    }

    public static class PlayCommand extends PlotAnimationCommand {

        private static final long serialVersionUID = 6821767423003044065L;

        private static boolean commandsInitialized = false;

        private String command;

        static void loadSubCommands() {
            if (commandsInitialized == false) {
                new PlayCommand(PLAY);
                new PlayCommand(STOP);
                commandsInitialized = true;
            }
        }

        protected PlayCommand(String command) {
            super(command);

            this.command = command;
            WmiTaskMonitor.registerSafeReadOnlyCommand(getName());
        }

        protected void applyChangeToModel(PlotMainModel plotModel) {
            try {
                // This compares by identity, so only the PLAY and STOP constants themselves match.
                // Any other string makes this a no-op.
                if (command == PLAY) {
                    plotModel.startAnimation();
                } else if (command == STOP) {
                    plotModel.stopAnimation();
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
        }

        /**
         * This replaces the view-level check entirely and does not call super.isEnabled.
         */
        public boolean isEnabled(WmiView commandTarget) {
            PlotView plotView = getPlotView(commandTarget);
            PlotMainView mainView = null;
            if (plotView != null) {
                mainView = plotView.findPlotView();
            }
            PlotMainModel plotModel = (PlotMainModel) ((mainView != null) ? mainView.getModel() : null);

            boolean enabled = false;
            if (plotModel != null && plotModel.isAnimation() == true) {

                boolean playing = false;
                // A slaved animation counts as playing, so for it PLAY is disabled and STOP
                // enabled.
                if (plotModel.isAnimationPlaying() == true || plotModel.isAnimationSlaved() == true) {
                    // Here what we want to encode is simple -- if the model
                    // is playing, then we cannot "PLAY" it, and if it's not,
                    // then we can not "STOP" it, and without a full "and-logic"
                    // so far, it's a little byzantine, as follows:
                    playing = true;
                }

                // For an animated model exactly one of PLAY and STOP is enabled.
                enabled = command == PLAY && playing == false || command == STOP && playing == true;
            }

            return enabled;
        }
    }

    /**
     * SINGLE and CONTINUOUS form a toggle pair, and at most one shows selected, following
     * CONTINUOUS_KEY.
     */
    public static class CycleCommand extends AttributeCommand {

        private static final long serialVersionUID = -1681931820286799794L;

        protected CycleCommand(String command) {
            super(command);
            WmiTaskMonitor.registerSafeReadOnlyCommand(getName());
        }

        /**
         * The "SINGLE" and "CONTINUOUS" commands both share the behaviour of
         * setting the attribute CONTINUOUS_KEY to false or true (respectively).
         */
        protected void applyChangeToModel(PlotMainModel plotModel) throws WmiNoWriteAccessException {
            // Any command other than the SINGLE constant, compared by identity, sets the attribute
            // to true.
            if (command == SINGLE) {
                plotModel.addAttributeExplicitly(PlotTopLevelAttributeSet.CONTINUOUS_KEY, Boolean.FALSE, true);
            } else {
                plotModel.addAttributeExplicitly(PlotTopLevelAttributeSet.CONTINUOUS_KEY, Boolean.TRUE, true);
            }
        }

        protected boolean isSelected(PlotTopLevelAttributeSet attributes) {
            boolean selected = false;

            // Null attributes leave both buttons unselected.
            if (attributes != null) {
                if (attributes.getContinuous() == true) {
                    selected = command == CONTINUOUS;
                } else {
                    selected = command == SINGLE;
                }
            }

            return selected;
        }

        public int getType() {
            return 1;
        }
    }

    public static class DirectionCommand extends AttributeCommand {

        private static final long serialVersionUID = -5782325210492087304L;

        protected DirectionCommand(String command) {
            super(command);
            WmiTaskMonitor.registerSafeReadOnlyCommand(getName());
        }

        // Direction values: 1 = forward, 2 = backward, 3 = oscillate
        protected void applyChangeToModel(PlotMainModel plotModel) throws WmiNoWriteAccessException {
            // A command other than the three constants leaves the attribute unchanged, though
            // finishChange still runs.
            if (command == FORWARD) {
                plotModel.addAttributeExplicitly(PlotTopLevelAttributeSet.DIRECTION_KEY, new Integer(1), true);
            } else if (command == BACKWARD) {
                plotModel.addAttributeExplicitly(PlotTopLevelAttributeSet.DIRECTION_KEY, new Integer(2), true);
            } else if (command == OSCILLATE) {
                plotModel.addAttributeExplicitly(PlotTopLevelAttributeSet.DIRECTION_KEY, new Integer(3), true);
            }
        }

        protected boolean isSelected(PlotTopLevelAttributeSet attributes) {
            boolean selected = false;
            if (attributes != null) {
                // A direction value outside 1 to 3 leaves all three buttons unselected.
                switch (attributes.getAnimationDirection()) {
                    case 1:
                        selected = command == FORWARD;
                        break;
                    case 2:
                        selected = command == BACKWARD;
                        break;
                    case 3:
                        selected = command == OSCILLATE;
                        break;
                }
            }

            return selected;
        }

        public int getType() {
            return 1;
        }
    }

    /**
     * The implementation of this superclass is basically the same as setting
     * the target attribute to the default value for the command. This is so
     * that the isSelected() method can check if the current attribute value
     * corresponds to the command name (in which case, the command-button or
     * menu-item should be "pressed in" or "selected"), or not (in which case it
     * should be un-pressed).
     */
    public static class AttributeCommand extends PlotAnimationCommand {

        private static final long serialVersionUID = 5112190853996109313L;

        private static boolean commandsInitialized = false;

        protected String command;

        /**
         * Creates all the attribute subcommands possible, i.e., animation
         * direction, animation continuity and framerate (/second).
         */
        public static void loadCommands() {
            if (commandsInitialized == false) {
                // These go through PlotAnimationCommand(String), so every name gets the
                // "Plot.Animation." prefix.
                new CycleCommand(SINGLE);
                new CycleCommand(CONTINUOUS);

                new DirectionCommand(FORWARD);
                new DirectionCommand(BACKWARD);
                new DirectionCommand(OSCILLATE);

                // The second argument is the change type: +1 and -1 match ChangeFPSCommand's
                // INCREMENT and DECREMENT.
                new ChangeFPSCommand(FASTER, 1);
                new ChangeFPSCommand(SLOWER, -1);
                commandsInitialized = true;
            }
        }

        /**
         * Creates a new AttributeCommand
         * 
         * @param command the name of the command
         */
        protected AttributeCommand(String command) {
            super(command);
            this.command = command;
            WmiTaskMonitor.registerSafeReadOnlyCommand(getName());
        }

        protected void applyChangeToModel(PlotMainModel plotModel) throws WmiNoWriteAccessException {
            if (command == SINGLE) {
                plotModel.addAttributeExplicitly(PlotTopLevelAttributeSet.CONTINUOUS_KEY, Boolean.FALSE, true);
            } else {
                plotModel.addAttributeExplicitly(PlotTopLevelAttributeSet.CONTINUOUS_KEY, Boolean.TRUE, true);
            }
        }

        /**
         * The model is notified first, then the document update makes views refresh. An update
         * failure is logged, not thrown.
         */
        protected void finishChange(PlotMainModel plotModel, PlotView plotView) {
            plotModel.animationAttributeChangeNotify();
            String resource = getResource(5);
            try {
                plotModel.getDocument().update(resource);
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            }
        }
    }

    public static class ChangeFPSCommand extends AttributeCommand {

        private static final long serialVersionUID = 7682992346090596634L;

        private static final int INCREMENT = 1;

        private static final int DECREMENT = -1;

        private static final int INCREASE = 1;

        private static final int DECREASE = -1;

        private static final int SET = 0;

        /**
         * Type is +1, -1 or 0 (SET). Any other value falls through the switch and writes fps
         * unchanged.
         */
        private int type;

        private int fps;

        protected ChangeFPSCommand(String command, int type) {
            super(command);
            this.type = type;
            WmiTaskMonitor.registerSafeReadOnlyCommand(getName());
        }

        public ChangeFPSCommand(int framesPerSecond) {
            // The chained constructor does not take a rate, so fps is assigned after it.
            this(FPS, SET);
            this.fps = framesPerSecond;
            WmiTaskMonitor.registerSafeReadOnlyCommand(getName());
        }

        /**
         * This only affects SET-type commands; for +1 and -1, applyChangeToModel overwrites fps
         * from the current attribute.
         */
        public void setFPS(int fps) {
            this.fps = fps;
        }

        protected void applyChangeToModel(PlotMainModel plotModel) throws WmiNoWriteAccessException {
            try {
                PlotTopLevelAttributeSet attributes = (PlotTopLevelAttributeSet) plotModel.getAttributesForRead();
                switch (type) {
                    case (INCREMENT):
                        // At 10 fps, FASTER writes 11 and SLOWER writes 9. The result is also kept
                        // in the fps field.
                        fps = attributes.getFramesPerSecond() + INCREMENT;
                        break;
                    case (DECREMENT):
                        fps = attributes.getFramesPerSecond() + DECREMENT;
                        break;
                    case (SET):
                        // Leave fps as-is.
                        break;
                }

                // Only reached when the read succeeded. On a read failure the exception is logged
                // and no rate is written.
                plotModel.addAttributeExplicitly(PlotTopLevelAttributeSet.FRAMERATE_KEY, new Integer(fps), true);
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
        }
    }
}
