/*
 * Edits one double plot attribute through a dialog with a slider whose integer positions 0 to 255
 * map linearly onto a range from minValue to maxValue. doCommand reads the current attribute value
 * under a read lock, places the slider to match and shows the dialog. Each slider movement
 * converts the position back to a double, stores it in theValue and calls updateForValueChange. If
 * the dialog closes with the cancel value or with no button value after changes were made, one
 * undo step is applied and the redo history is cleared. Subclasses can redirect which model is
 * edited through changeModelToModify, as CanvasCommand does for the plot canvas.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiUndoManager;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.Plot3DCanvasAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.PlotView;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.Hashtable;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextArea;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class PlotFloatValueWithSliderDialogCommand extends PlotRunningDialogCommand {

    private static final long serialVersionUID = 0L;
    
    private static boolean COMMANDS_INITIALIZED = false;
    
    /**
     * Positions run from 0 to 255, and major ticks fall every 255 / 4 = 63 positions.
     */
    private final int SLIDER_MAX = 0xff;
    
    private JSlider slider = null;
    
    /**
     * Attribute range shown on the slider: position 0 stands for minValue and 255 for maxValue, so
     * maxValue must differ from minValue.
     */
    private double minValue;
    private double maxValue;
    /**
     * Current attribute value, read from the model in doCommand and recomputed by the slider
     * listener.
     */
    private double value;
    
    /**
     * These flags decide whether the command is enabled on 2D and on 3D main plots; see isEnabled.
     */
    private boolean enabledOn2D;
    private boolean enabledOn3D;
    

    static void loadSubCommands() {
        if (!COMMANDS_INITIALIZED) {           
            // Transparency is offered on 2D and 3D plots, glossiness and projection on 3D only,
            // all over the range 0.0 to 1.0.
            new PlotFloatValueWithSliderDialogCommand(
                    "Transparency.TRANSPARENCY",
                    GfxAttributeKeys.TRANSPARENCY_KEY,
                    false,
                    0.0,
                    1.0,
                    true,
                    true);
            new PlotFloatValueWithSliderDialogCommand(
                    "Glossiness.GLOSSINESS",
                    PlotAttributeSet.GLOSSINESS_KEY,
                    false,
                    0.0,
                    1.0,
                    false,
                    true);
            new CanvasCommand(
                    "Orient.PROJECTION",
                    Plot3DCanvasAttributeSet.PROJECTION_KEY,
                    false,
                    0.0,
                    1.0,
                    false,
                    true);
        }
    }
    
    public PlotFloatValueWithSliderDialogCommand(String commandName,
            InheritedAttributeKey theKey,
            boolean isModifiableWithoutSelectedView,
            double minValue,
            double maxValue,
            boolean enabledOn2D,
            boolean enabledOn3D) {
            super(commandName, theKey, isModifiableWithoutSelectedView);
            
            this.enabledOn2D = enabledOn2D;
            this.enabledOn3D = enabledOn3D;
            
            this.minValue = minValue;
            this.maxValue = maxValue;
            
            slider = new JSlider();
            slider.setMinimum(0);
            slider.setMaximum(SLIDER_MAX);
            slider.setMajorTickSpacing(SLIDER_MAX / 4);
            Hashtable<Integer, JLabel> labels = new Hashtable<Integer, JLabel>();
            // Only the two ends carry labels, showing minValue and maxValue as text, e.g. "0.0"
            // and "1.0".
            labels.put(new Integer(slider.getMinimum()), new JLabel(Double.toString(minValue)));
            labels.put(new Integer(slider.getMaximum()), new JLabel(Double.toString(maxValue)));
            slider.setLabelTable(labels);
            slider.setPaintTicks(true);
            slider.setPaintLabels(true);
            Color background = slider.getBackground();
            
            JPanel panel = new JPanel();
            String label = getResource(getName() + ".text");
            // A second grid row is reserved only when a ".text" resource exists for the command.
            int rows = (label == null) ? 1 : 2;
            
            panel.setLayout(new GridLayout(rows, 1));

            if (label != null) {
                JTextArea textArea = new JTextArea(label);
                textArea.setEditable(false);
                // The read-only label takes the slider's background so it matches the panel.
                textArea.setBackground(background);
                textArea.setRows(1);
                panel.add(textArea);
            }

            panel.add(slider);

            // Create an optionPane as the content pane in the dialog
            optionPane = new JOptionPane(panel);
            optionPane.setOptionType(JOptionPane.CANCEL_OPTION);
            // The listener is attached after setup, so building the slider never calls
            // updateForValueChange.
            slider.addChangeListener(new SliderChangeListener());
    }
    
    public void doCommand(ActionEvent e)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        PlotView view = getPlotView(e);
        if (view != null) {
            WmiMathDocumentView documentView = view.getDocumentView();
            if ( documentView != null ) {
                // The view's own model is taken first and changeModelToModify may replace it, so
                // every later lock, read and undo acts on the replaced model.
                modelToModify = (AbstractPlotModel)view.getModel();
                changeModelToModify();

                // Give the dialog the current value               
                if (WmiModelLock.readLock(modelToModify, true)) {
                    try {
                        PlotAttributeSet a = (PlotAttributeSet)modelToModify.getAttributesForRead();
                        value = theKey.getDoubleValue(a);
                        initialValue = theValue;
                    } catch (WmiNoReadAccessException exc) {
                        WmiErrorLog.log(exc);
                    } finally {
                        WmiModelLock.readUnlock(modelToModify);
                    }
                }               
                // Maps the value back to a position with truncation, e.g. 0.4 in 0.0..1.0 gives
                // (int)(255 * 0.4) = 102.
                slider.setValue((int)(SLIDER_MAX*(value - minValue)/(maxValue - minValue)));
                // Reset after setValue, because moving the slider there can fire the change
                // listener and apply a value before the user has touched it.
                updatesWereMade = false;

                // Set up the dialog that will serve the input for the command.
                WmiUndoManager undoManager = modelToModify.getDocument().getUndoManager();
                undoManager.makeLastEditCoalescable(false);
                JDialog dialog =
                    optionPane.createDialog(documentView,
                            getResource(getName() + ".title"));
                dialog.setResizable(true);
                dialog.pack();
                
                PlotMainView pmView = view.findPlotView();
                // The dialog is positioned against the main plot view when there is one; otherwise
                // it stays where createDialog placed it.
                if(pmView != null)
                {
                    PlotCommand.positionDialog(dialog,pmView);
                }
                
                // Display the dialog
                dialog.setVisible(true);
                // A dialog from JOptionPane.createDialog is modal, so this line runs only after
                // the dialog closes.
                Object selectedValue = optionPane.getValue();

                // This local int shadows the value field; any result that is not an Integer, such
                // as no value at all, counts as cancel.
                int value = JOptionPane.CANCEL_OPTION;
                if (selectedValue instanceof Integer) {
                        value = ((Integer) selectedValue).intValue();
                }

                // Cancelling after changes applies one undo under a write lock and clears the redo
                // stack so the reverted change cannot be redone; a confirmed dialog keeps the
                // changes.
                if ((value == JOptionPane.CANCEL_OPTION) && updatesWereMade) {
                    if (WmiModelLock.writeLock(modelToModify, true)) {
                        try {
                            undoManager.undo();
                            undoManager.clearRedo(); // we don't want this going anywhere
                        } finally {
                            WmiModelLock.writeUnlock(modelToModify);
                        }
                    }
                }
            }
        }
    }
    
    // hook for derived classes to change the model being modified; does nothing by default
    protected void changeModelToModify(){
        return;
    }

    private class SliderChangeListener implements ChangeListener{

        public void stateChanged(ChangeEvent e) {
            // Inverse of the mapping in doCommand, e.g. position 102 gives 0.0 + 102 / 255 * 1.0 =
            // 0.4, which is then passed on as theValue.
            value = minValue + ((double)slider.getValue())/SLIDER_MAX*(maxValue - minValue); 
            theValue = new Double(value);
            updateForValueChange();
        }
    }

    public boolean isEnabled(WmiView view) {
        // The main plot's dimension count chooses between enabledOn2D and enabledOn3D; with no
        // main plot model the command is disabled.
        boolean enabled = super.isEnabled(view);
        if (enabled) {
            PlotView pView = getPlotView(view);
            PlotMainView pmView = pView == null ? null : pView.findPlotView();
            PlotMainModel model = pmView == null ? null : (PlotMainModel)pmView.getModel();
            if (model == null) {
                enabled = false;
            } else if (model.getDimensions() == 2) {
                enabled = enabledOn2D;
            } else {
                enabled = enabledOn3D;
            }
            if (enabled) {
                String name = getName();
                // Commands whose name contains "Animation" also require an animated plot.
                if (name != null && name.indexOf("Animation") > -1) {
                    enabled = model.isAnimation();
                }
            }
        }
        return enabled;
    }
    /**
     * Slider commands never report a selected state, whatever the attributes hold.
     */
    @Override
    protected boolean isSelected(PlotAttributeSet a) {
        return false;
    }
    /**
     * Slider command that edits the enclosing main plot's canvas model instead of the model of the
     * clicked view.
     */
    private static class CanvasCommand extends PlotFloatValueWithSliderDialogCommand {

        private static final long serialVersionUID = 1L;

        public CanvasCommand(String commandName,
                InheritedAttributeKey theKey,
                boolean isModifiableWithoutSelectedView,
                double minValue,
                double maxValue,
                boolean enabledOn2D,
                boolean enabledOn3D) {
                super(commandName,
                        theKey,
                        isModifiableWithoutSelectedView,
                        minValue,
                        maxValue,
                        enabledOn2D,
                        enabledOn3D);
        }
        
        protected void changeModelToModify()
        {
            if(modelToModify != null)
            {
                WmiMathDocumentModel document = modelToModify.getDocument();
                // The document is read-locked while the main plot model is looked up; if none is
                // found, modelToModify stays the clicked view's model.
                WmiModelLock.readLock(document, true);
                try 
                {
                    // the canvas is taken from the enclosing main plot model
                    PlotMainModel mainModel = modelToModify.findPlotModel();
                    if(mainModel != null)
                    {
                        modelToModify = mainModel.getCanvasModel();
                    }
                }catch (WmiNoReadAccessException exc) 
                {
                    WmiErrorLog.log(exc);
                } finally 
                {
                    WmiModelLock.readUnlock(document);
                }
            }
        }
        
    }
}
