/*
 * Builds the animation context toolbar and keeps it in step with the selected plot's animation.
 * buildTools lays out the buttons, a 1-based frame field and slider, and a frames-per-second
 * field. updateCurrentContext registers the toolbar as a listener on the current
 * AnimationController, and the controller's updateFrame and updateSpeed callbacks then refresh the
 * display. Slider drags go the other way: SliderMouseListener sets sliderLock, which lets the
 * slider's change listener push frames to AnimateCommand, and pauses and later resumes a playing
 * animation. releaseResources must run last, since it unregisters the listener and nulls the
 * components.
 */
package com.tallezo.worksheet.command.plot.animate;

import com.tallezo.maplets.elements.util.ComponentDisposal;
import com.tallezo.plot.CycleEnum;
import com.tallezo.plot.DirectionEnum;
import com.tallezo.plot.PlayingEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.controller.AnimationController;
import com.tallezo.plot.controller.AnimationCtrListener;
import com.tallezo.worksheet.WorksheetWindow;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.command.MapleDropDownButton;
import com.tallezo.worksheet.command.ScrollableToolBar;
import com.tallezo.worksheet.command.plot.PlotCommand;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.plot.WorksheetPlotModel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Hashtable;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class AnimateToolBar extends ScrollableToolBar implements ActionListener, AnimationCtrListener {

    /**
     * Button references are kept so they can be placed in the button groups, clicked by
     * SliderMouseListener and disposed in releaseResources.
     */
    private AbstractButton stop, play, next, back, oscillate, forward, faster, slower, single, continuous;
    private MapleDropDownButton transformButton;
    private ButtonGroup playStopGroup, directionGroup, singleContGroup;
    private JTextField speedField, frameNumber;
    /**
     * Tool keys in display order; buildTools reads them with a running index, so inserting or
     * removing an entry shifts every later button, and the "-" entries are added without keeping a
     * reference.
     */
    final private static String[] ITEMS = { "^Animation.Stop", "^Animation.Play", "-", "Animation.Next", "^Animation.Backward",
            "^Animation.Oscillate", "^Animation.Forward", "-", "^Animation.Single", "^Animation.Continuous", "-", "Animation.Slower",
            "Animation.Faster", "-", "Plot.Transform" };
    private JSlider frameSlider;
    boolean sliderLock; // Used because event is also triggered on a value change, we only want it to move the frame on mouse actions
    /**
     * Remembered so the toolbar can detach itself from the old controller before attaching to a
     * new one, and on release.
     */
    private AnimationController currentAnimationController = null;
    
    @Override
    protected void buildTools() {
        // Index into ITEMS, advanced once per added tool; the frame panel and speed panel are
        // inserted at fixed points between the running calls.
        int count = 0;
        stop = addButtonTool(ITEMS[count++]);
        play = addButtonTool(ITEMS[count++]);
        this.addButtonTool(ITEMS[count++]);
        next = addButtonTool(ITEMS[count++]);
        back = addButtonTool(ITEMS[count++]);
        oscillate = addButtonTool(ITEMS[count++]);
        forward = addButtonTool(ITEMS[count++]);

        this.addButtonTool(ITEMS[count++]);
        
        single = addButtonTool(ITEMS[count++]);
        continuous = addButtonTool(ITEMS[count++]);

        this.addButtonTool(ITEMS[count++]);

        // Used only to look up resource strings for tooltips and the label.
        MapleCommand command = MapleCommand.getCommand(ITEMS[0]);
        
        // create the GUI components
        frameNumber = new JTextField();
        frameNumber.setPreferredSize(new Dimension(40,20));
        frameNumber.setMaximumSize(new Dimension(40,20));
        frameNumber.setHorizontalAlignment(SwingConstants.CENTER);
        String tip = command.getResource("Animation.Frame_Field.Tip");
        if (tip != null) {
            frameNumber.setToolTipText(tip);
        }
        frameNumber.setEditable(false);
        frameSlider = new JSlider();
        this.sliderLock = false;
        frameSlider.setSnapToTicks(true);
        frameSlider.setPaintTicks(true);
        frameSlider.setPaintTrack(true);
        frameSlider.setMajorTickSpacing(1);
        frameSlider.setPreferredSize(new Dimension(200, 48));
        frameSlider.setMaximumSize(new Dimension(200, 48));
        tip = command.getResource("Animation.Slider.Tip");
        if (tip != null) {
            frameSlider.setToolTipText(tip);
        }
        frameSlider.addMouseListener(new SliderMouseListener(this));
        // Programmatic setValue calls also fire this listener, but sliderLock is false then, so
        // only user drags move the plot; the slider is 1-based and the plot frame 0-based, hence
        // the minus one.
        frameSlider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                if (sliderLock) {
                    AnimateCommand.setSelectedPlotFrame(frameSlider.getValue()-1);
                }
            }
        });
        JPanel framePanel = new JPanel();
        Border emptyBorder = BorderFactory.createEmptyBorder(0, 2, 0, 2);
        Border etchedBorder = BorderFactory.createEtchedBorder(EtchedBorder.LOWERED);
        Border border = BorderFactory.createCompoundBorder(etchedBorder, emptyBorder);
        framePanel.setBorder(border);
        framePanel.setLayout(new BoxLayout(framePanel, BoxLayout.X_AXIS));
        
        String label = command.getResource("Animation.Current_Frame");
        // Falls back to a fixed English label when the resource is missing.
        if (label == null) {
            label = "Current Frame";
        }
        framePanel.add(new JLabel(label + ": "));
        framePanel.add(frameNumber);
        framePanel.add(Box.createHorizontalStrut(3));
        framePanel.add(frameSlider);
        addPanel(framePanel);

        slower = addButtonTool(ITEMS[count++]);
        faster = addButtonTool(ITEMS[count++]);
        this.addButtonTool(ITEMS[count++]);
        speedField = new JTextField();
        speedField.setHorizontalAlignment(SwingConstants.CENTER);
        speedField.setPreferredSize(new Dimension(40,20));
        speedField.setMaximumSize(new Dimension(40,20));
        speedField.setEditable(false);
        
        JPanel speedPanel = new JPanel();
        speedPanel.setLayout(new BoxLayout(speedPanel, BoxLayout.X_AXIS));
        emptyBorder = BorderFactory.createEmptyBorder(0, 0, 0, 0);
        speedPanel.setBorder(emptyBorder);
        speedPanel.add(new JLabel("FPS: "));
        speedPanel.add(speedField);
        addPanel(speedPanel);
        
        // The cast assumes addButtonTool returns a MapleDropDownButton for the Plot.Transform key.
        transformButton = (MapleDropDownButton) addButtonTool(ITEMS[count++]);
        
        // Each group keeps only one of its buttons selected: play or stop, one of the three
        // directions, single or continuous.
        playStopGroup = new ButtonGroup();
        directionGroup = new ButtonGroup();
        singleContGroup = new ButtonGroup();
        playStopGroup.add(stop);
        playStopGroup.add(play);
        directionGroup.add(back);
        directionGroup.add(oscillate);
        directionGroup.add(forward);
        singleContGroup.add(single);
        singleContGroup.add(continuous);
        
    }
    
    public String getName() {
        return "Animate Tools";
    }
    
    public void resizeToolBar() {
    	// Sizes once, refreshes the slider range and labels, validates, then sizes again so the
    	// final size reflects the updated components.
    	super.resizeToolBar();
        updateCurrentContext();
        validate();
        super.resizeToolBar();
    }
    
    public void enterContext() {
        this.resetTools();
        updateCurrentContext();
    }
    
    private void updateCurrentContext() {
        // Detaching first keeps the toolbar from staying registered on a controller it no longer
        // shows.
        if (currentAnimationController != null) {
            currentAnimationController.removeCtrListener(this);
        }
        currentAnimationController = AnimateCommand.getAnimationController();
        // No null check here, so getAnimationController must return a controller whenever this
        // runs.
        currentAnimationController.addCtrListener(this);
        this.speedField.setText(Integer.toString(AnimateCommand.getSelectedPlotSpeed()));

        frameSlider.setMinimum(1);
        int frameCount = AnimateCommand.getSelectedPlotFrameCount();
        frameSlider.setMaximum(frameCount);
    
        Hashtable labels = null;
        // Tick and label density scales with the frame count; for example, 100 frames gives labels
        // and major ticks every 12 starting at 12, minor ticks every 3, and free sliding.
        if (frameCount > 64) {
            labels = frameSlider.createStandardLabels(frameCount/8, frameCount/8);
            frameSlider.setMajorTickSpacing(frameCount/8);
            frameSlider.setMinorTickSpacing(frameCount/32);
            frameSlider.setSnapToTicks(false);
        } else if (frameCount > 32) {
            labels = frameSlider.createStandardLabels(8, 8);
            frameSlider.setMajorTickSpacing(8);
            frameSlider.setMinorTickSpacing(2);
            frameSlider.setSnapToTicks(false);
        } else if (frameCount > 8) {
            labels = frameSlider.createStandardLabels(4, 4);
            frameSlider.setMajorTickSpacing(4);
            frameSlider.setMinorTickSpacing(1);
            frameSlider.setSnapToTicks(false);
        } else {
            labels = frameSlider.createStandardLabels(1);
            frameSlider.setMinorTickSpacing(1);
            frameSlider.setSnapToTicks(true);
        }
        frameSlider.setLabelTable(labels);
        frameSlider.setPaintLabels(true);
        AnimationController ctr = currentAnimationController;
        // Converts the controller's 0-based current frame to the slider's 1-based scale, so frame
        // 0 shows as 1.
        int frameNum = (ctr != null) ? ctr.getModel().getCurrentFrame()+1 : 1;
        frameSlider.setValue(frameNum);
        this.frameNumber.setText(Integer.toString(frameNum));
    }
    
    public void updatePlay(PlayingEnum playing) {
    }

    public void updateFrame(int newFrame) {
        // While the user holds the slider its position is left alone so the drag is not
        // overridden, but the text field still shows the new frame.
        if (!this.sliderLock) {
            frameSlider.setValue(newFrame+1);
        }
        this.frameNumber.setText(Integer.toString(newFrame+1));
    }
    
    public void updateDirection(DirectionEnum direction) {
    }

    public void updateSpeed(int newSpeed) {
        this.speedField.setText(Integer.toString(newSpeed));
    }

    public void updateCycle(CycleEnum cycle) {
    }

    public void releaseResources() {
        if (currentAnimationController != null) {
            currentAnimationController.removeCtrListener(this);
            currentAnimationController = null;
        }
        // Disposes the listed components before the references are dropped; the superclass release
        // runs last.
        ComponentDisposal.dispose(new Component[] {back, slower, stop, play, forward, faster, next, single, continuous, frameNumber, frameSlider, transformButton});
        back = slower = stop = play = forward = faster = next = single = continuous = null;
        frameNumber = null;
        frameSlider = null;
        super.releaseResources();
    }
    
    private class SpeedAdjustmentListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            try {
            } finally {
                AnimateCommand.setSelectedPlotSpeed(Integer.parseInt(speedField.getText()));
            }
        }

    }

    /**
     * Switches the worksheet's context bar to the 2D or 3D plot toolbar, depending on the selected
     * plot.
     */
    public void actionPerformed(ActionEvent e) {
        // switch the context bar to the plot tools toolbar of the appropriate type
        boolean is2d = PlotCommand.getSelectedWksPlot().is2D();
        WorksheetWindow wwindow = WorksheetPane.getActiveWorksheet().getWindow();
        if (is2d) {
            wwindow.setContextBar("Plot2d Tools");
        } else {
            wwindow.setContextBar("Plot3d Tools");
        }
    }

    // Pauses a playing animation while the frame slider is pressed
    // and resumes it when the mouse button is released.
    private static class SliderMouseListener extends MouseAdapter {
        /**
         * Set on press when the animation was playing, and cleared after it is restarted on
         * release.
         */
        private boolean needsRestart;
        private final AnimateToolBar toolBar;

        private SliderMouseListener(AnimateToolBar toolBar) {
            this.toolBar = toolBar;
            this.needsRestart = false;
        }

        public void mousePressed(MouseEvent e) {
            // Only the left button starts a slider drag; other buttons leave sliderLock false, so
            // the release handler does nothing for them.
            if (SwingUtilities.isLeftMouseButton(e)) {
                toolBar.sliderLock = true; // so value change events can be propagated to the plot

                // set up the needed things in case we need to return the
                // animation to the original state
                WorksheetPlotModel wkspmodel = AnimateCommand.getSelectedWksPlotModel();

                if (wkspmodel != null) {
                    PlotManager manager = wkspmodel.getPlotManager();

                    // True only when the plot is animated and currently playing; otherwise the
                    // release leaves the animation stopped.
                    this.needsRestart = manager.isAnimation()
                            && manager.getAnimationModel().getPlaying() == PlayingEnum.PLAY;

                    if (needsRestart) {
                        // if we need to restart it, go ahead and stop it now.
                        // It'll be started again on the mouse release event.
                        toolBar.stop.doClick();
                    }
                }
            }
        }

        public void mouseReleased(MouseEvent e) {
            // Acts only when a left-button press set the lock, so releases without such a press
            // are ignored.
            if (toolBar.sliderLock) {
                toolBar.sliderLock = false;

                if (needsRestart) {
                    // Start the animation again.
                    toolBar.play.doClick();
                    this.needsRestart = false;
                }
            }
        }
    }
    
}
