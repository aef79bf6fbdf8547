/*
 * Base for modal dialogs that edit one plot option, picked by getAttributeKey, either on one
 * chosen axis or on the axes defaults. Subclasses supply the panel and buildOption, and they
 * register AxisOptionControl rows in validators; each row loads an option into its control and
 * writes its control's value back into an option. Choosing an entry in axisSelector copies the
 * stored option from the axes node and reloads every other row. Apply and OK both run
 * validateOption, which builds a fresh option and lets each row fill it in turn. Apply sends a
 * valid option to the plot manager at once, OK hands it back through showDialog, and Cancel makes
 * showDialog end.
 */
package com.tallezo.worksheet.controller.plot.axis;

import com.tallezo.maplets.IllegalValueException;
import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.AxesNode;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.option.PlotOption;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;

public abstract class AxisDialog extends WmiDialog implements ActionListener {

    // axis index for each entry of axisSelector
    protected static final int[] axisIndices = new int[]{
        0,
        1,
        2,
        3
    };
    
    /**
     * Shared by every instance; getResourcePath returns it, and the error dialog is built from it.
     */
    protected static String resourcePath = "com.tallezo.worksheet.controller.plot.axis.resources.Axis";
    
    /**
     * Set by prepareDialog, so only the first showDialog call initializes and lays out the dialog
     * and later calls reuse it.
     */
    protected boolean initialized = false;

    /**
     * Read by the loop in showDialog, which resets both flags before each showing; confirmed also
     * carries the last validateOption outcome, and only cancelAction sets cancelled.
     */
    protected boolean confirmed = false;
    protected boolean cancelled = false;
    
    /**
     * Holds AxisOptionControl entries in the order they are validated and reloaded; subclasses
     * fill it.
     */
    protected Vector validators = new Vector();
    
    protected JButton applyButton;
    protected JComboBox axisSelector;
    
    /**
     * Read once in the constructor; actionPerformed reads its own local copy from the plot manager
     * on each selection.
     */
    protected AxesNode axesNode = null;

    protected PlotManager plotManager = null;
    /**
     * Option from the last validateOption call; showDialog returns it only when confirmed is set,
     * and Apply clears it after use.
     */
    private PlotOption result = null;

    /**
     * Created on demand by ensureErrorDialog and dropped after each error.
     */
    private WmiMessageDialog errorDialog = null;

        
    /**
     * The plot manager must be non-null and must already hold a plot data model, since the axes
     * node is fetched from it here.
     */
    public AxisDialog(JFrame frame, PlotManager plotManager, String title) {
        super(frame);
        
        this.plotManager = plotManager;
        // The given title gets '.title' appended before it is set, e.g. 'Range' becomes
        // 'Range.title'.
        setTitle(title + ".title");
        
        axesNode = this.plotManager.getPlotDataModel().getAxesNode();
    }

    
    /**
     * Stacks the subclass panel from buildPanel above the default button row in a vertical
     * BoxLayout, then pack sizes the window to fit both.
     */
    protected void addComponents() {
        JPanel mainPanel = buildPanel();
        
        JPanel buttons = createDefaultButtonsPanel();
                
        getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
        getContentPane().add(mainPanel);
        getContentPane().add(buttons);
        
        pack();
    }

    
    protected void prepareDialog() {
        initializeDialog();
        layoutDialog();
        initialized = true;
    }
    
    
    /**
     * Calls show() again each time it returns until okAction or cancelAction has set a flag, so a
     * showing that ends without either one is followed by another. After a successful Apply,
     * confirmed is already true, so the next return from show ends the loop and returns the result
     * that Apply cleared, null.
     */
    public PlotOption showDialog() {
        if (!initialized) {
            prepareDialog();
        }

        // Reset on each call so that flags left from an earlier showing do not end the loop at
        // once.
        confirmed = false;
        cancelled = false;
        result = null;

        while (!confirmed && !cancelled) {
            this.show();
        }
        
        PlotOption option = null;

        if (confirmed) {
            option = result;
        }
        
        return option;
    }
    
    
    protected abstract JPanel buildPanel();
    
    protected abstract boolean applyOption(int axisIndex, PlotOption option);
    
    protected abstract AttributeKeyEnum getAttributeKey();
    
    /**
     * Builds a new option and lets each validator fill it in list order; the first one that
     * returns false or throws IllegalValueException stops the loop and makes the result null, and
     * a thrown exception's message is shown first. With an empty validators list the loop never
     * runs, confirmed keeps its previous value and the built option is returned as is.
     */
    protected PlotOption validateOption() {
        AxisOptionControl axisControl;
        boolean success;
        PlotOption option = buildOption();

        for(int i = 1; i <= validators.size(); i++) {
            axisControl = (AxisOptionControl)validators.elementAt(i - 1);
            
            try {
                success = axisControl.applyOption(option);
            } catch (IllegalValueException e) {
                success = false;
                
                showError(e.getLocalizedMessage());
            }
            
            confirmed = success;
            if (!confirmed) {
                option = null;
                
                break;
            }
        }

        return option;
    }
    
    
    protected abstract PlotOption buildOption();
    
    /**
     * Any exception raised while validating or applying is reported through ExceptionDialog and is
     * not passed on.
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        
        if (source == applyButton) {
            try {
                result = validateOption();
                
                if (result != null) {
                    plotManager.changePlotOption(result);
                }
            } catch (Exception ex) {
                ExceptionDialog.report(ex);
            }
            
            // Cleared even on success, so that showDialog does not return an option Apply has
            // already sent.
            result = null;
        } else if (source == axisSelector) {
            // Example: with four entries, picking the last gives 3 and loads the axes defaults,
            // while picking entry 1 loads axis 1.
            int axisIndex = toAxisIndex(axisSelector.getSelectedIndex());
            AxesNode axesNode = this.plotManager.getPlotDataModel().getAxesNode();

            AxisOptionControl axisControl;
            PlotOption option = null;
            AttributeKeyEnum attKey = getAttributeKey();
            
            // 3 stands for the axes node's own attribute, not for a single axis.
            if (axisIndex == 3) {
                // Grab the default from the axes node
                option = (PlotOption)axesNode.getAttribute(attKey);
                if (option != null) {
                    // Work on a copy of the option
                    option = (PlotOption)option.clone();
                }
            } else {
                // Grab the specific axis out of the axes model
                PlotDataNode axis = axesNode.getAxis(axisIndex);
                if (axis != null) {
                    option = (PlotOption)axis.getAttribute(attKey);
                    if (option != null) {
                        // Work on a copy of the option
                        option = (PlotOption)option.clone();
                    }
                }
            }
            
            // Each row gets the copied option, which is null when neither the chosen axis nor the
            // axes node holds the attribute, and then refreshes its control state.
            for (int i = 0; i < this.validators.size(); i++) {
                axisControl = (AxisOptionControl)this.validators.get(i);
                // The axis selector's own row keeps its state when the selected axis changes.
                if (axisControl.control != axisSelector) {
                    axisControl.loadOption(option);
                    axisControl.updateControlState();
                }
            }
        }
    }

    
    ///
    /// maps index into axisSelector JComboBox to the index of the corresponding axis node;
    /// the last entry selects the defaults of the axes node
    
    protected int toAxisIndex(int index) {
        int axisIndex;
        
        // The last entry maps to 3 even when it sits among the first four positions, e.g. with two
        // entries index 1 gives 3 and not axisIndices[1]; any other index must be below 4, the
        // length of axisIndices.
        if (index == (axisSelector.getItemCount() - 1)) {
            axisIndex = 3;
        } else {
            axisIndex = axisIndices[index];
        }
        
        return axisIndex;
    }

    
    protected boolean makeModal() {
        return true;
    }

    
    protected boolean makeResizable() {
        return false;
    }

    
    protected String getResourcePath() {
        return AxisDialog.resourcePath;
    }

    
    /**
     * Passes on to WmiDialog.okAction only when validation succeeds; on failure the dialog stays
     * up and result is null.
     */
    public void okAction () {
        result = validateOption();
        if (confirmed) {
            super.okAction();
        }
    }

    
    /**
     * Sets cancelled before delegating, so the loop in showDialog ends.
     */
    public void cancelAction () {
        cancelled = true;
        
        super.cancelAction();
    }
    
    
    /**
     * Builds a modal error dialog from this dialog's resource path the first time an error is
     * shown after the last one was dropped.
     */
    private void ensureErrorDialog() {
        if (errorDialog == null) {
            this.errorDialog = new WmiMessageDialog(getResourcePath());
            this.errorDialog.setMessageType(102);
            this.errorDialog.setOptionType(0);
            this.errorDialog.setTitle("Error.title");
            this.errorDialog.setModal(true);            
        }
    }
    
    
    private void showError(String message) {
        ensureErrorDialog();
        this.errorDialog.setMessage(message);
        this.errorDialog.showDialog();
        // Dropped after showing, so the next error builds a new dialog.
        this.errorDialog = null;
    }
    
}
