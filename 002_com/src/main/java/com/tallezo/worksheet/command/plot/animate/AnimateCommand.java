/*
 * Base for the plot animation toolbar commands, acting on whichever worksheet plot is currently
 * selected. Static helpers reach that plot's animation controller and plot manager, returning 0,
 * -1, null or false when no plot is selected. Subclasses override the protected isSelected(model)
 * and doCommand. When a plot's state changes, animationStateChangeNotify makes a fixed set of
 * commands recompute isSelected, and the public isSelected pushes the answer onto each button.
 */
package com.tallezo.worksheet.command.plot.animate;

import com.tallezo.plot.controller.AnimationController;
import com.tallezo.plot.controller.AnimationCtrListener;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.command.plot.PlotCommand;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.plot.WorksheetPlotModel;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.Action;
import javax.swing.text.AttributeSet;
import javax.swing.text.StyledEditorKit;

public abstract class AnimateCommand extends PlotCommand {

    private static ResourceBundle animateResources = null;

    /**
     * Built lazily on the first notification for the selected plot and then reused for all later
     * ones.
     */
    private static MapleCommand[] notifiedCommands = null;

    protected AnimateCommand(String name, String image) {
        super(name, image);
    }

    /**
     * Notifies the commands that the state of the given plot has changed, so
     * that they should update their UI state
     * 
     * @param plotModel
     *            The Wks Plot whose state has changed
     */
    public static void animationStateChangeNotify(WorksheetPlotModel plotModel) {
        // Reference comparison: changes to a plot that is not the selected one are ignored, since
        // the buttons only reflect the selected plot.
        if (plotModel != getSelectedWksPlotModel()) {
            return;
        }
        if (notifiedCommands == null) {
            // Initialise the commands which need to be notified
            notifiedCommands = new MapleCommand[] {
                    getCommand("^Animation.Play"), getCommand("^Animation.Stop"),
                    getCommand("^Animation.Backward"),
                    getCommand("^Animation.Forward"),
                    getCommand("^Animation.Continuous"),
                    getCommand("^Animation.Single") };
        }
        // Loop through the commands, asking to be updated
        for (int i = 0; i < notifiedCommands.length; i++) {
            // For AnimateCommand instances this call sets the button's selected state from the
            // plot, which is why its result is discarded.
            notifiedCommands[i].isSelected();
        }
    }

    /**
     * Should be called to update the animate toolbar, when the selected plot
     * has changed
     */
    public static void updateSelectedPlot() {
        WorksheetPlotModel ctr = getSelectedWksPlotModel();
        if (ctr != null) {
            animationStateChangeNotify(ctr);
        }
    }

    public static AnimationController getAnimationController() {
        WorksheetPlotModel ctr = getSelectedWksPlotModel();
        AnimationController anim = null;
        if (ctr != null) {
            anim = ctr.getAnimationController();
        }
        return anim;
    }

    public static boolean isSelectedPlotAnimation() {
        return isAnimation(getSelectedWksPlotModel());
    }

    /**
     * True only when the plot has more than one frame, so a one-frame plot gives false; if the
     * plot or its plot manager is null the NullPointerException is swallowed and count stays 0.
     */
    public static boolean isAnimation(WorksheetPlotModel selectedPlot) {
        // Can be null since we reach through (quite potentially) NULL's
        int count = 0;
        try {
            count = selectedPlot.getPlotManager().getNoFrames();
        } catch (NullPointerException e) {
        }
        return (count > 1);
    }

    public static int getSelectedPlotSpeed() {
        WorksheetPlotModel ctr = getSelectedWksPlotModel();
        int speed = 0;
        if (ctr != null) {
            speed = ctr.getPlotManager().getSpeed();
        }
        return speed;
    }

    public static int getSelectedPlotFrameCount() {
        WorksheetPlotModel ctr = getSelectedWksPlotModel();
        // -1 marks that no plot is selected, so callers can tell it apart from a plot reporting
        // zero frames.
        int count = -1;
        if (ctr != null) {
            count = ctr.getPlotManager().getNoFrames();
        }
        return count;
    }

    public static void setSelectedPlotSpeed(int speed) {
        AnimationController anim = getAnimationController();
        anim.changeSpeed(speed);
    }

    public static void setSelectedPlotFrame(int frameNumber) {
        AnimationController anim = getAnimationController();
        anim.changeFrame(frameNumber);
    }

    public String getActionName() {
        return null;
    }

    /**
     * Hook for subclasses; the base version reports not selected for any plot.
     */
    protected boolean isSelected(WorksheetPlotModel ctr) {
        return false;
    }

    /**
     * Syncs this command's button with the selected plot and returns the same flag, which is false
     * when no plot is selected.
     */
    public boolean isSelected() {
        WorksheetPlotModel ctr = getSelectedWksPlotModel();
        boolean isSelected = false;
        if (ctr != null) {
            isSelected = (isSelected(ctr));
        }
        getButton().setSelected(isSelected);
        return isSelected;
    }

    /**
     * Registers the listener with the selected plot's animation controller, and does nothing when
     * no plot is selected.
     */
    public static void setActiveToolBar(AnimationCtrListener listener) {
        if (getSelectedWksPlotModel() != null) {
            AnimationController anim = getAnimationController();
            anim.addCtrListener(listener);
        }
    }

    /**
     * Default action: runs the action bound to getActionName in the active worksheet's action map.
     * It beeps if no such action exists and does nothing when there is no active worksheet.
     */
    public void doCommand(ActionEvent e) {
        String cmd = getActionName();
        WorksheetPane context = WorksheetPane.getActiveWorksheet();
        if (context != null) {
            Action action = context.getActionMap().get(cmd);
            if (action != null) {
                action.actionPerformed(e);
            } else {
                Toolkit.getDefaultToolkit().beep();
            }
        }
    }

    /**
     * Animation buttons are enabled only when a plot is selected and it has at least two frames.
     */
    public boolean isEnabled() {
        return AnimateCommand.isSelectedPlotAnimation();
    }

    /**
     * Merges attrs into the selected text (false means no replace) and into the input attributes,
     * so the next typed text carries them too; an empty selection gives len 0.
     */
    public void setAttributes(AttributeSet attrs) {
        WorksheetPane editor = WorksheetPane.getActiveWorksheet();
        if (editor != null) {
            WorksheetDocument doc = (WorksheetDocument) editor.getDocument();
            int p0 = editor.getSelectionStart();
            int p1 = editor.getSelectionEnd();
            int len = p1 - p0;

            // set the character attributes
            doc.setCharacterAttributes(p0, len, attrs, false);
            ((StyledEditorKit) editor.getEditorKit()).getInputAttributes()
                    .addAttributes(attrs);
            editor.requestFocus();
        }
    }

    public String getResourcePath() {
        return new StringBuffer().append(super.getResourcePath()).append(
                ".plot.animate.resources.Animate").toString();
    }

    public String getImagePath() {
        return new StringBuffer().append(super.getImagePath()).append(
                "/plot/animate/resources/").toString();
    }

    protected ResourceBundle getStaticResourceBundle() {
        return animateResources;
    }

    protected void setStaticResourceBundle(ResourceBundle bundle) {
        animateResources = bundle;
    }

}
