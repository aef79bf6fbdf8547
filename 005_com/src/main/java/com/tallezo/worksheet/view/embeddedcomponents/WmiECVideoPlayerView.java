/*
 * Shows a video player embedded component by wrapping a JavaFX MediaPlayer, shown in a JFXPanel,
 * in Swing controls. The model holds the player state: the buttons and scripts change it, and
 * onStateChanged then drives the player. JavaFX callbacks (ready, time changed, end of media)
 * write duration, position and state back to the model and post label and slider updates to the
 * Swing thread with invokeLater. mediaPlayer and most writes of lastPosition happen on the JavaFX
 * thread through Platform.runLater and runOnPlayer. createViewComponent builds every part before
 * updateComponent can do anything, and release removes the listener and disposes the player.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMapleCodeAttributeSet;
import com.tallezo.mathdoc.model.WmiMapleCodeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECVideoPlayerModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECVideoPlayerModel.VideoPlayerState;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelContentsAsFileByURI;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javafx.application.Platform;
import javafx.embed.swing.JFXPanel;
import javafx.scene.Group;
import javafx.scene.Scene;
import javafx.scene.media.Media;
import javafx.scene.media.MediaPlayer;
import javafx.scene.media.MediaView;
import javafx.util.Duration;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * View of a video player embedded component: the video, played through JavaFX media, with a
 * position slider, play, pause and stop buttons, a loop switch, a volume slider and the
 * timeline actions, pieces of engine code that run when playback passes their time. The
 * WmiECVideoPlayerLayoutManager arranges the parts and slides the controls in and out.
 *
 * @see WmiECVideoPlayerModel
 */
public class WmiECVideoPlayerView extends WmiEmbeddedComponentView implements WmiECVideoPlayerModel.VideoPlayerStateListener
{
    /** Background of the control rows drawn over and under the video. */
    public static final Color CONTROL_BACKGROUND_COLOR = new Color(40, 40, 40);

    private static final Color CONTROL_TEXT_COLOR = Color.WHITE;

    /** Position slider steps per second of video. */
    private static final int SLIDER_UNITS_PER_SECOND = 10;

    /**
     * Created in createViewComponent; the video's scene is set on it later, from the JavaFX
     * thread, in loadVideo.
     */
    private JFXPanel videoComponent;
    private JPanel playerControls;
    private JPanel playerSlider;
    private JSlider positionSlider;
    private ActionEditorPanel actionEditor;
    private JPanel volumePanel;
    private JSlider volumeSlider;
    private JLabel positionLabel;
    private JLabel durationLabel;
    private JButton playButton;
    private JToggleButton loopButton;
    /**
     * Null until createViewComponent has run, so updateComponent and disableActionEditorHide test
     * it to know whether the parts exist yet.
     */
    private WmiECVideoPlayerLayoutManager layoutManager;

    /** The JavaFX player of the current video; touched on the JavaFX thread only. */
    private MediaPlayer mediaPlayer = null;
    /** The video loaded, so that a model update that keeps it does not reload it. */
    private URI loadedURI = null;
    /** The workbook the video comes from, null for a file or web video. */
    private WmiWorkbookClient client = null;

    /** Time of the last position seen, from which the actions up to the next one run. */
    private long lastPosition = 0;
    /** Set while the position slider is moved from code, so that it does not seek. */
    private boolean updatingSlider = false;

    /**
     * Set by editAction to the action whose code was opened, and cleared by removeTimelineAction
     * when that button is taken away.
     */
    private ActionButton activeTimelineAction = null;

    public WmiECVideoPlayerView(WmiModel model, WmiMathDocumentView mathDocumentView)
    {
        this(model, mathDocumentView, null);
    }

    /**
     * parentsParentView may be null, as the two-argument constructor passes.
     */
    public WmiECVideoPlayerView(WmiModel model, WmiMathDocumentView mathDocumentView, WmiCompositeView parentsParentView)
    {
        super(model, mathDocumentView, parentsParentView);
    }

    /**
     * The video player has no child views.
     */
    public WmiPositionedView getChildView(Point p)
    {
        return null;
    }

    protected int getBaselineOffset()
    {
        return 0;
    }

    private WmiECVideoPlayerModel getPlayerModel()
    {
        // The cast assumes the model is a WmiECVideoPlayerModel; any other model type throws
        // ClassCastException here.
        return (WmiECVideoPlayerModel) getModel();
    }

    protected JComponent createViewComponent(WmiEmbeddedComponentAttributeSet attrs)
    {
        WmiECVideoPlayerModel model = getPlayerModel();
        // Registers this view so that onStateChanged follows the model's state; release removes it
        // again.
        model.addPlayerStateListener(this);

        videoComponent = new JFXPanel();
        // Keeps the JavaFX runtime running when its last window closes, so later Platform.runLater
        // calls from this and other players still run.
        Platform.setImplicitExit(false);

        // The controls, slider, volume panel and action editor are all built before the layout
        // manager is created from this view and asked to build the component.
        createControls();
        createSlider();
        createVolumePanel();
        actionEditor = new ActionEditorPanel();

        // Brings the player dimensions up to date before the layout is built and before loadVideo
        // reads them to size the video.
        model.updateDimensions();
        layoutManager = new WmiECVideoPlayerLayoutManager(this, model);
        JPanel holder = new JPanel(new BorderLayout());
        holder.setOpaque(false);
        holder.add(layoutManager.buildComponent(holder), BorderLayout.CENTER);

        // Called last, because its JavaFX task uses videoComponent and volumeSlider, which must
        // already exist.
        loadVideo();
        return holder;
    }

    private void createControls()
    {
        playButton = createControlButton("Play");
        playButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Toggles: Playing becomes Paused, and any other state (Paused, Stopped, Ended)
                // becomes Playing. The button only changes the model state; the player itself is
                // driven from onStateChanged.
                VideoPlayerState state = getPlayerModel().getPlayerState();
                getPlayerModel().setPlayerState(state == VideoPlayerState.Playing ? VideoPlayerState.Paused : VideoPlayerState.Playing, true);
            }
        });
        JButton stopButton = createControlButton("Stop");
        stopButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                getPlayerModel().setPlayerState(VideoPlayerState.Stopped, true);
            }
        });
        // Starts from the model's loop setting; updateComponent sets it again when the model
        // changes.
        loopButton = new JToggleButton("Loop", getPlayerModel().getLoopEnabled());
        styleControl(loopButton);
        loopButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                getPlayerModel().setLoopEnabled(loopButton.isSelected());
            }
        });

        playerControls = new JPanel(new FlowLayout(FlowLayout.CENTER, 8, 12));
        playerControls.setBackground(CONTROL_BACKGROUND_COLOR);
        playerControls.add(playButton);
        playerControls.add(stopButton);
        playerControls.add(loopButton);
    }

    private JButton createControlButton(String text)
    {
        JButton button = new JButton(text);
        styleControl(button);
        return button;
    }

    private static void styleControl(JComponent control)
    {
        // Non-focusable, so clicking a control does not move keyboard focus onto it.
        control.setFocusable(false);
        control.setBackground(CONTROL_BACKGROUND_COLOR);
        control.setForeground(CONTROL_TEXT_COLOR);
    }

    private void createSlider()
    {
        // An empty range 0 to 0 until mediaReady sets the limits from the start and end times.
        positionSlider = new JSlider(0, 0, 0);
        positionSlider.setOpaque(false);
        positionSlider.setFocusable(false);
        positionSlider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                // Code moves the slider with updatingSlider set, so only a user's move seeks.
                // Without the guard each position update would seek the video to where it already
                // is. A drag seeks on every step, since the value is not checked for adjusting
                // here.
                if (!updatingSlider) {
                    seekToTime(sliderToTime(positionSlider.getValue()));
                }
            }
        });
        playerSlider = new JPanel(new BorderLayout());
        playerSlider.setBackground(CONTROL_BACKGROUND_COLOR);
        playerSlider.add(positionSlider, BorderLayout.CENTER);

        // Both labels start at 0:00 until mediaReady knows the times.
        positionLabel = new JLabel(formatTime(0));
        positionLabel.setForeground(CONTROL_TEXT_COLOR);
        durationLabel = new JLabel(formatTime(0));
        durationLabel.setForeground(CONTROL_TEXT_COLOR);
    }

    private void createVolumePanel()
    {
        // Slider runs from 0 to 100, starting at full volume.
        volumeSlider = new JSlider(0, 100, 100);
        volumeSlider.setOpaque(false);
        volumeSlider.setFocusable(false);
        volumeSlider.setPreferredSize(new Dimension(80, 20));
        volumeSlider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                // JavaFX volume runs from 0.0 to 1.0, so a slider value of 75 gives 0.75. The
                // value is read here on the Swing thread and carried into the task that runs later
                // on the JavaFX thread.
                final double volume = volumeSlider.getValue() / 100.0;
                runOnPlayer(new PlayerTask() {
                    public void run(MediaPlayer player) {
                        player.setVolume(volume);
                    }
                });
            }
        });
        volumePanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 17));
        volumePanel.setBackground(CONTROL_BACKGROUND_COLOR);
        volumePanel.add(volumeSlider);
    }

    /**
     * Loads the model's video into the player, if it is another video than the one loaded. A
     * workbook video is first copied out of the workbook into a file.
     */
    private void loadVideo()
    {
        final URI uri = getPlayerModel().getURI();
        // Handles null on either side: both null returns at once, while a null URI with a video
        // loaded goes on and clears the player.
        if (uri == null ? loadedURI == null : uri.equals(loadedURI)) {
            return;
        }
        // Recorded before the JavaFX work runs, so a second call with the same URI before that
        // work finishes does not queue another load.
        loadedURI = uri;
        // Reset for every new video; it stays null for a file or web video and when the workbook
        // is not open.
        client = null;
        String source = null;
        if (uri != null) {
            String uriString = uri.toString();
            // URIs with these two schemes name workbook contents, which are copied out to a file
            // before JavaFX can play them.
            if (uriString.startsWith("maple://") || uriString.startsWith("this://")) {
                String workbookName = null;
                // Without a document view or explorer node the workbook name stays null and is
                // passed on as null.
                if (getDocumentView() != null && getDocumentView().getExplorerNode() != null) {
                    workbookName = getDocumentView().getExplorerNode().getWorkbookName();
                }
                try {
                    client = WmiWorkbookClient.getInstance(workbookName);
                } catch (WmiWorkbookClient.InstanceNotFoundException e) {
                    // the video cannot be read out of a workbook that is not open
                }
                // execute gives a file path or null; a path becomes a file URI string, the form
                // the Media constructor takes.
                String file = new WmiGetWorkbookModelContentsAsFileByURI(workbookName, uriString).execute();
                source = file == null ? null : new File(file).toURI().toString();
            } else {
                // Any other URI is handed to Media unchanged.
                source = uriString;
            }
        }

        // Copied into finals so the JavaFX task sees the values read here, on the calling thread.
        final String mediaSource = source;
        final Dimension size = getPlayerModel().getPlayerDimensions();
        // The player and scene are created on the JavaFX thread, where mediaPlayer is touched.
        Platform.runLater(new Runnable() {
            public void run() {
                // The previous player is disposed before a new one replaces it.
                disposePlayer();
                if (mediaSource == null) {
                    // A null source leaves an empty scene and mediaPlayer null, so runOnPlayer
                    // tasks do nothing.
                    videoComponent.setScene(new Scene(new Group()));
                    return;
                }
                try {
                    Media media = new Media(mediaSource);
                    final MediaPlayer player = new MediaPlayer(media);
                    MediaView mediaView = new MediaView(player);
                    // Fits the video to the model's dimensions with its aspect ratio kept;
                    // mediaReady fits it again once the video's own size is known.
                    mediaView.setFitWidth(size.width);
                    mediaView.setFitHeight(size.height);
                    mediaView.setPreserveRatio(true);
                    videoComponent.setScene(new Scene(new Group(mediaView), javafx.scene.paint.Color.BLACK));
                    // Assigned only once the scene holds the player, so tasks run after this find
                    // it.
                    mediaPlayer = player;
                    // A new video starts at the volume the slider shows.
                    player.setVolume(volumeSlider.getValue() / 100.0);
                    player.setOnReady(new Runnable() {
                        public void run() {
                            mediaReady(player, mediaView);
                        }
                    });
                    player.currentTimeProperty().addListener(new javafx.beans.value.ChangeListener<Duration>() {
                        public void changed(javafx.beans.value.ObservableValue<? extends Duration> value, Duration before, Duration now) {
                            // Fires as playback moves and after seeks, with the position in whole
                            // milliseconds.
                            positionChanged(player, (long) now.toMillis());
                        }
                    });
                    player.setOnEndOfMedia(new Runnable() {
                        public void run() {
                            reachedEnd(player);
                        }
                    });
                } catch (RuntimeException e) {
                    // a missing or unreadable video leaves the player empty
                    WmiErrorLog.log(e);
                }
            }
        });
    }

    /**
     * Called on the JavaFX thread once the video's length and size are known.
     */
    private void mediaReady(final MediaPlayer player, MediaView mediaView)
    {
        final WmiECVideoPlayerModel model = getPlayerModel();
        Media media = player.getMedia();
        // Duration goes to the model in milliseconds.
        model.updateTotalDuration((long) media.getDuration().toMillis());
        // Width or height is 0 while unknown, and only a positive size becomes the model's
        // default.
        if (media.getWidth() > 0 && media.getHeight() > 0) {
            model.setDefaultDimensions(new Dimension(media.getWidth(), media.getHeight()));
        }
        model.updateDimensions();
        Dimension size = model.getPlayerDimensions();
        mediaView.setFitWidth(size.width);
        mediaView.setFitHeight(size.height);

        final long start = model.getStartIndex();
        final long end = model.getEndIndex();
        // lastPosition is set to the start as well, so the first position change runs only actions
        // from the start time on. With start 5000 and a first position of 5100, the range passed
        // is 5000 to 5100.
        player.seek(Duration.millis(start));
        lastPosition = start;
        // Plays at once only if the model was already in the Playing state.
        if (model.getPlayerState() == VideoPlayerState.Playing) {
            player.play();
        }
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // The guard stops the limit and value changes from seeking. With start 12,345 ms
                // and end 60,000 ms the slider runs from 123 to 600.
                updatingSlider = true;
                positionSlider.setMinimum(timeToSlider(start));
                positionSlider.setMaximum(timeToSlider(end));
                positionSlider.setValue(timeToSlider(start));
                updatingSlider = false;
                // Times shown count from the start time, so the duration label shows end minus
                // start: 47,655 ms gives 0:47.
                positionLabel.setText(formatTime(0));
                durationLabel.setText(formatTime(end - start));
                layoutManager.resize();
                actionEditor.updateActions();
                forceRepaint();
            }
        });
    }

    /**
     * Called on the JavaFX thread as the video plays: runs the actions passed since the last
     * position and stops, or starts over when looping, at the end time.
     */
    private void positionChanged(MediaPlayer player, final long position)
    {
        WmiECVideoPlayerModel model = getPlayerModel();
        long end = model.getEndIndex();
        // Actions run only while Playing and moving forward; paused moves and backward jumps run
        // none. The range is cut at the end time: last 9,900, position 10,250 and end 10,000 run
        // the range 9,900 to 10,000.
        if (model.getPlayerState() == VideoPlayerState.Playing && position > lastPosition) {
            model.executeActions(lastPosition, Math.min(position, end));
        }
        // Updated on every change, seeks included, so each range starts where the previous one
        // stopped.
        lastPosition = position;
        model.setCurrentPosition(position);
        // An end time of 0 or less never stops playback here; the end of the media still calls
        // reachedEnd through onEndOfMedia.
        if (end > 0 && position >= end && model.getPlayerState() == VideoPlayerState.Playing) {
            reachedEnd(player);
        }
        final long start = model.getStartIndex();
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Left alone while the user drags the thumb, so updates do not pull it out from
                // under the mouse.
                if (!positionSlider.getValueIsAdjusting()) {
                    updatingSlider = true;
                    positionSlider.setValue(timeToSlider(position));
                    updatingSlider = false;
                }
                // A position before the start time shows 0:00 rather than a negative time.
                positionLabel.setText(formatTime(Math.max(0, position - start)));
            }
        });
    }

    /**
     * Reached both from onEndOfMedia and from positionChanged when the end time is passed while
     * Playing.
     */
    private void reachedEnd(MediaPlayer player)
    {
        WmiECVideoPlayerModel model = getPlayerModel();
        long start = model.getStartIndex();
        if (model.getLoopEnabled()) {
            // Going back to the start time lets the next pass run the actions from the start
            // again.
            lastPosition = start;
            player.seek(Duration.millis(start));
            player.play();
        } else {
            player.pause();
            // The state becomes Ended; Play then sets Playing, and onStateChanged rewinds because
            // lastPosition is at or past the end.
            model.setPlayerState(VideoPlayerState.Ended, false);
            updatePlayButton();
        }
    }

    /**
     * Follows the state the model was given, by the buttons or by a script.
     */
    public void onStateChanged()
    {
        // State and start are read now, on the calling thread; the task uses these values when it
        // runs on the JavaFX thread.
        final VideoPlayerState state = getPlayerModel().getPlayerState();
        final long start = getPlayerModel().getStartIndex();
        runOnPlayer(new PlayerTask() {
            public void run(MediaPlayer player) {
                if (state == VideoPlayerState.Playing) {
                    // Playing from the end starts again at the start time: with end 8000 and
                    // lastPosition 8000, the player seeks back to the start first.
                    if (lastPosition >= getPlayerModel().getEndIndex()) {
                        lastPosition = start;
                        player.seek(Duration.millis(start));
                    }
                    player.play();
                } else if (state == VideoPlayerState.Paused || state == VideoPlayerState.Ended) {
                    // For Ended the player is normally already paused by reachedEnd.
                    player.pause();
                } else if (state == VideoPlayerState.Stopped) {
                    // Stop pauses and goes back to the start time; Play afterwards resumes from
                    // there.
                    player.pause();
                    lastPosition = start;
                    player.seek(Duration.millis(start));
                }
            }
        });
        updatePlayButton();
    }

    /**
     * Moves the video to the time, clamped to the part between the start and end times.
     */
    public void seekToTime(long timeInMillis)
    {
        WmiECVideoPlayerModel model = getPlayerModel();
        // Clamps to the range from start to end: with start 2000 and end 8000, 9500 becomes 8000
        // and 500 becomes 2000.
        final long time = Math.max(model.getStartIndex(), Math.min(timeInMillis, model.getEndIndex()));
        runOnPlayer(new PlayerTask() {
            public void run(MediaPlayer player) {
                // Setting lastPosition before the seek means the position change that follows is
                // not beyond it, so actions between the old and new time do not run.
                lastPosition = time;
                player.seek(Duration.millis(time));
            }
        });
    }

    private void updatePlayButton()
    {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Reads the state when it runs on the Swing thread, so it shows the latest state
                // rather than the one at the time of the call.
                playButton.setText(getPlayerModel().getPlayerState() == VideoPlayerState.Playing ? "Pause" : "Play");
            }
        });
    }

    private interface PlayerTask {
        void run(MediaPlayer player);
    }

    /**
     * Runs the task on the JavaFX thread, with the current player, if there is one.
     */
    private void runOnPlayer(final PlayerTask task)
    {
        // Always deferred, even from the JavaFX thread. A task that runs while no player exists is
        // dropped; a volume change then is not lost, since loadVideo applies the slider's volume
        // to each new player.
        Platform.runLater(new Runnable() {
            public void run() {
                if (mediaPlayer != null) {
                    task.run(mediaPlayer);
                }
            }
        });
    }

    /**
     * Runs on the JavaFX thread only, from loadVideo's task and from release.
     */
    private void disposePlayer()
    {
        if (mediaPlayer != null) {
            mediaPlayer.dispose();
            mediaPlayer = null;
        }
    }

    private static int timeToSlider(long millis)
    {
        // Ten units per second, truncating: 12,345 ms gives 123.
        return (int) (millis * SLIDER_UNITS_PER_SECOND / 1000);
    }

    private static long sliderToTime(int value)
    {
        // Widened to long before multiplying; 123 gives 12,300 ms, so slider seeks land on 100 ms
        // steps.
        return (long) value * 1000 / SLIDER_UNITS_PER_SECOND;
    }

    /**
     * Minutes and seconds, such as 2:05.
     */
    private static String formatTime(long millis)
    {
        // Truncates to whole seconds and does not roll minutes into hours: 125,999 ms gives 2:05
        // and 3,700,000 ms gives 61:40.
        long seconds = millis / 1000;
        return String.format("%d:%02d", seconds / 60, seconds % 60);
    }

    protected void updateComponent() throws WmiNoReadAccessException
    {
        // Nothing exists before createViewComponent has run. Otherwise it syncs the loop switch,
        // reloads only when the URI changed, and relays out.
        if (layoutManager != null) {
            getPlayerModel().updateDimensions();
            loopButton.setSelected(getPlayerModel().getLoopEnabled());
            loadVideo();
            layoutManager.resize();
            actionEditor.updateActions();
        }
    }

    public void release()
    {
        // The listener goes first so no later state change reaches this view; the player is
        // disposed on the JavaFX thread, where it is used.
        getPlayerModel().removePlayerStateListener(this);
        Platform.runLater(new Runnable() {
            public void run() {
                disposePlayer();
            }
        });
        super.release();
    }

    public JFXPanel getVideoComponent()
    {
        return videoComponent;
    }

    public JPanel getPlayerControls()
    {
        return playerControls;
    }

    public JPanel getPlayerSlider()
    {
        return playerSlider;
    }

    public ActionEditorPanel getActionEditorPanel()
    {
        return actionEditor;
    }

    public JPanel getVolumePanel()
    {
        return volumePanel;
    }

    public JLabel getPositionLabel()
    {
        return positionLabel;
    }

    public JLabel getDurationLabel()
    {
        return durationLabel;
    }

    /**
     * The workbook the video is read from, or null for a file or web video.
     */
    public WmiWorkbookClient getClient()
    {
        return client;
    }

    /**
     * Keeps the action editor open, such as while an action's code is edited.
     */
    public void disableActionEditorHide(boolean disable)
    {
        // Before the component is built there is no layout manager, and the call does nothing.
        if (layoutManager != null) {
            layoutManager.disableActionEditorHide(disable);
        }
    }

    /**
     * The timeline action last chosen, or null.
     */
    public ActionButton getActiveTimelineAction()
    {
        return activeTimelineAction;
    }

    /**
     * Takes the action's button away, after its code has been removed from the model.
     */
    public void removeTimelineAction(ActionButton action)
    {
        // Clears the active action only if it is the one being removed.
        if (activeTimelineAction == action) {
            activeTimelineAction = null;
        }
        // Only the button goes; the model is not changed here.
        actionEditor.removeAction(action);
    }

    /**
     * Opens the code of the action in an editor.
     */
    private void editAction(ActionButton action)
    {
        activeTimelineAction = action;
        // Keeps the editor row open while the code is edited.
        disableActionEditorHide(true);
        WmiWorksheetEditVideoAction command = new WmiWorksheetEditVideoAction(getPlayerModel());
        // The command is told which action to open; access failures are logged and nothing opens.
        command.setActiveAction(action.getActionID());
        try {
            command.doCommand(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, WmiWorksheetEditVideoAction.COMMAND_NAME));
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * Adds an action at the current time of the video and opens it for editing.
     */
    private void addActionAtCurrentTime()
    {
        WmiECVideoPlayerModel model = getPlayerModel();
        WmiMathDocumentModel docModel = model.getDocument();
        String actionID = null;
        // If the write lock is not taken nothing is added and actionID stays null.
        if (WmiModelLock.writeLock(docModel, true)) {
            try {
                List<String> actions = java.util.Arrays.asList(model.getActions());
                int number = 1;
                // Takes the lowest free number: with actions numbered 1 and 3, the new one gets 2.
                while (actions.contains(WmiECVideoPlayerModel.TIMELINE_ACTION_PREFIX + number)) {
                    number++;
                }
                actionID = WmiECVideoPlayerModel.TIMELINE_ACTION_PREFIX + number;
                // The new action starts with empty code, and its time is the current position in
                // milliseconds, stored as text.
                model.setCode(actionID, "");
                WmiMapleCodeModel code = model.getMapleCodeForAction(actionID);
                code.addAttribute(WmiMapleCodeAttributeSet.TIME, Long.toString(model.getCurrentPosition()));
                docModel.update(null);
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
                // A read or write failure clears actionID so no editor opens; a failed update is
                // only logged, so the id is kept and the action still opens below.
                actionID = null;
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
                actionID = null;
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                // Released in finally before the buttons are rebuilt, which take their own read
                // lock.
                WmiModelLock.writeUnlock(docModel);
            }
        }
        if (actionID != null) {
            actionEditor.updateActions();
            // Rebuilt from the model first, so the new action has a button that can be found by
            // id.
            ActionButton added = actionEditor.getAction(actionID);
            if (added != null) {
                editAction(added);
            }
        }
    }

    /**
     * The row over the position slider that shows a button for each timeline action, at its
     * time, and one that adds an action at the current time.
     */
    public class ActionEditorPanel extends JPanel
    {
        private static final long serialVersionUID = 1L;

        private final List<ActionButton> actions = new ArrayList<ActionButton>();
        private final JButton addButton;

        public ActionEditorPanel()
        {
            // A null layout, because doLayout places every button itself.
            super(null);
            setBackground(CONTROL_BACKGROUND_COLOR);
            addButton = new JButton("+");
            styleControl(addButton);
            addButton.setBorder(BorderFactory.createEmptyBorder());
            addButton.setToolTipText("Add an action at the current time");
            addButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addActionAtCurrentTime();
                }
            });
            add(addButton);
        }

        /**
         * Rebuilds the buttons from the actions the model holds.
         */
        public void updateActions()
        {
            WmiECVideoPlayerModel model = getPlayerModel();
            // Old buttons are removed from the panel and the list before the model is read again.
            for (ActionButton button : actions) {
                remove(button);
            }
            actions.clear();
            WmiMathDocumentModel docModel = model.getDocument();
            // If the read lock is not taken the panel is left with no action buttons.
            if (WmiModelLock.readLock(docModel, true)) {
                try {
                    for (String id : model.getActions()) {
                        ActionButton button = new ActionButton(id, model.getTimeIndexForAction(id));
                        actions.add(button);
                        add(button);
                    }
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.readUnlock(docModel);
                }
            }
            // Called after the lock is released, whether or not the lock was taken.
            model.updateActions();
            doLayout();
            repaint();
        }

        ActionButton getAction(String actionID)
        {
            // A linear search by id; null when no button has it.
            for (ActionButton button : actions) {
                if (button.getActionID().equals(actionID)) {
                    return button;
                }
            }
            return null;
        }

        void removeAction(ActionButton action)
        {
            actions.remove(action);
            remove(action);
            repaint();
        }

        /**
         * Puts each action's button over its time on the slider below.
         */
        public void doLayout()
        {
            int height = getHeight();
            // The add button is a square the panel's height wide, at the left edge.
            addButton.setBounds(0, 0, height, height);
            WmiECVideoPlayerModel model = getPlayerModel();
            long start = model.getStartIndex();
            // At least 1, so an end time at or before the start does not divide by zero.
            long length = Math.max(1, model.getEndIndex() - start);
            for (ActionButton button : actions) {
                // With start 0, end 60,000, width 600 and time 15,000, x is 150; with height 20
                // the button's left edge is 140, centred on 150. The lower bound keeps buttons
                // right of the add button.
                int x = (int) ((button.getTime() - start) * getWidth() / length);
                button.setBounds(Math.max(height, x - height / 2), 0, height, height);
            }
        }
    }

    /**
     * The button of one timeline action: clicking it opens the action's code.
     */
    public class ActionButton extends JButton
    {
        private static final long serialVersionUID = 1L;

        private final String actionID;
        private final long time;

        public ActionButton(String actionID, long time)
        {
            super("\u25c6");
            this.actionID = actionID;
            this.time = time;
            styleControl(this);
            setBorder(BorderFactory.createEmptyBorder());
            // The tooltip shows the id and the time, such as 0:15.
            setToolTipText(actionID + " " + formatTime(time));
            addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    editAction(ActionButton.this);
                }
            });
        }

        public String getActionID()
        {
            return actionID;
        }

        public long getTime()
        {
            return time;
        }

        /**
         * The code the action runs, or null when the model no longer holds it.
         */
        public WmiMapleCodeModel getCodeModel()
        {
            // A read-access failure is logged and also gives null.
            try {
                return getPlayerModel().getMapleCodeForAction(actionID);
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
                return null;
            }
        }
    }
}
