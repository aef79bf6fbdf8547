/*
 * Builds a one-row strip of stroke-style controls (a preset combo box, a width spinner in points
 * and a colour swatch button) and keeps it in step with a PenToolSet. The panel registers itself
 * as a tool update listener on the tool set taken from its PenInputTool, and each toolChanged
 * applies the preset under a model read lock and enables the widgets. Edits from the spinner, the
 * colour button and the preset popup are written into the shared currentStyle attribute set, after
 * which the current tool is selected again. updateFromModel works the other way and copies the
 * width and colour in currentStyle back into the widgets.
 */
package com.tallezo.pen.component;

import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.controller.graphics2d.G2DToolUpdateListener;
import com.tallezo.mathdoc.dialog.DialogColorButton;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.pen.controller.PenInputTool;
import com.tallezo.pen.controller.PenToolSet;
import com.tallezo.pen.dialog.StrokeStyleDialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Combination tool bar and document toolbar for selecting stroke styles.
 *
 */
public class PenStylePanel extends JPanel implements G2DToolUpdateListener {
    // Default styling values
    private static final Integer DEFAULT_WIDTH = 1;

    /**
     * The preset popup shows at most this many rows before it scrolls.
     */
    private static final Integer MAX_ROW_COUNT = 10;
    private static final Integer MIN_WIDTH = 1;
    private static final Integer PRESET_COLUMNS = 8;
    private static final Integer MAX_WIDTH = 200;
    private static final Integer PRESET_SPACING = 4;

    // Markers for UI elements
    private static final Object STYLES_MARKER = new Object();
    /**
     * Identity sentinel compared with == against the selected preset item; choosing it opens the
     * stroke style dialog instead of applying a style.
     */
    private static final Object SEPARATOR_MARKER = new Object();

    // Size of the color swatches
    private static final Dimension SWATCH_SIZE = new Dimension(30, 30);

    // Model and view
    private WmiMathDocumentModel documentModel = null;
    /**
     * Kept so that setController can tell whether the controller really changed.
     */
    private PenInputTool controller = null;

    /**
     * Package-private so that WidthChangeListener and ColorChangeListener can select the current
     * tool again after a change.
     */
    PenToolSet toolSet;

    // UI elements
    private JComboBox presetBox = null;
    private JSpinner widthSpinner = null;
    /**
     * Package-private for WidthChangeListener, which reads the spinner value through this model
     * and not through the JSpinner.
     */
    SpinnerNumberModel widthModel = null;
    /**
     * Package-private so that ColorChangeListener can read the chosen colour.
     */
    DialogColorButton colorButton = null;

    // Stroke editing
    private WmiAttributeSet currentStyle = null;
    /**
     * When false, updateFromModel, applyWidth and the preset popup handler do nothing; applyColor
     * does not check it.
     */
    private boolean listening = true;

    /**
     * The controller must be set before buildUI. The initial toolChanged must follow buildUI,
     * because it enables the widgets buildUI creates.
     */
    public PenStylePanel(PenInputTool controller) {
        // GridBagLayout lets buildUI lay the controls out in one row, one per gridx column.
        super(new GridBagLayout());
        this.setController(controller);

        // buildUI creates the widgets that toolChanged enables, so it has to run first.
        this.buildUI();

        this.toolChanged(this.toolSet.getCurrentTool(), this.toolSet.getCurrentToolIndex());
    }

    /**
     * Moves this panel's registration from the old tool set to the new one, so only one tool set
     * ever notifies it. Passing the controller that is already set does nothing. The controller's
     * tool context has to be a PenToolSet, or the cast throws.
     */
    public void setController(PenInputTool controller) {
        if (controller != this.controller) {
            if (this.toolSet != null) {
                this.toolSet.removeToolUpdateListener(this);
            }

            this.controller = controller;
            this.toolSet = (PenToolSet) controller.getToolContext();
            this.toolSet.addToolUpdateListener(this);
        }
    }


    public void applyPreset() {
        // Blocks until the read lock is granted; if the lock is refused, the style is neither
        // committed nor read back.
        if (WmiModelLock.readLock(documentModel, true)) {
            try {
                commitStyle();
                updateFromModel();
            } catch (WmiNoReadAccessException e) {
                ExceptionDialog.report(e);
            } finally {
                // The unlock sits in finally, so the lock is released even when commitStyle
                // throws.
                WmiModelLock.readUnlock(documentModel);
            }
        }
    }

    private void commitStyle() throws WmiNoReadAccessException {

    }

    /**
     * Setting the spinner value fires WidthChangeListener when the value differs, so the width is
     * written back into currentStyle and the tool is selected again. The pen-width attribute must
     * be a Number for the spinner model, and pen-color must be a Color, which the button takes as
     * a packed RGB int.
     */
    private void updateFromModel() {
        if (this.currentStyle != null && this.listening) {
            Object width = this.currentStyle.getAttribute("pen-width");
            this.widthSpinner.setValue(width);

            // Update the current color
            Object color = this.currentStyle.getAttribute("pen-color");
            this.colorButton.setColorIndex(((Color) color).getRGB());
        }
    }

    /**
     * Writes the same value to pen-width and pen-height, so the pen is always square; a width of 5
     * sets both attributes to 5.
     */
    void applyWidth(int width) {
        if (this.currentStyle != null && this.listening) {
            Integer value = new Integer(width);
            this.currentStyle.addAttribute("pen-width", value);
            this.currentStyle.addAttribute("pen-height", value);
        }
    }

    void applyColor(Color color) {
        if (this.currentStyle != null) {
            this.currentStyle.addAttribute("pen-color", color);
        }
    }

    /*
     * Change the enable state, and all of the buttons.
     */
    public void setEnabled(boolean enabled) {
        // The panel's own state is updated first, and then the three controls buildUI created;
        // calling this before buildUI would hit null fields.
        super.setEnabled(enabled);

        // Update all the buttons
        this.presetBox.setEnabled(enabled);
        this.widthSpinner.setEnabled(enabled);
        this.colorButton.setEnabled(enabled);

    }

    private void buildUI() {
        GridBagConstraints constraints = new GridBagConstraints();
        // Leaves 2 pixels to the right of every control.
        constraints.insets = new Insets(0, 0, 0, 2);

        // Create and initialize a combo box of preset stroke styles
        constraints.gridx = 0;
        constraints.gridy = 0;

        this.presetBox = new JComboBox();

        this.presetBox.setRenderer(new PresetRenderer());
        this.presetBox.setMaximumRowCount(MAX_ROW_COUNT.intValue());
        this.presetBox.addPopupMenuListener(new StylePopupListener());
        this.presetBox.setToolTipText("Choose a preset style");

        add(this.presetBox, constraints);

        // Add space between swatches
        constraints.gridx++;
        add(PenColors.createSeparatorSpace(), constraints);

        // Add the width spin button
        constraints.gridx++;
        // Starts at 1 and allows whole points from 1 to 72, stepping by 1.
        this.widthModel = new SpinnerNumberModel(1, 1, 72, 1);
        this.widthSpinner = new JSpinner(this.widthModel);
        this.widthSpinner.addChangeListener(new WidthChangeListener(this));
        // Keeping the spinner out of focus leaves keyboard focus where it was when the user clicks
        // it.
        this.widthSpinner.setFocusable(false);
        this.widthSpinner.setRequestFocusEnabled(false);

        add(this.widthSpinner, constraints);

        // Add a label for the widths units
        constraints.gridx++;
        add(new JLabel("pt"), constraints);

        constraints.gridx++;
        add(PenColors.createSeparatorSpace(), constraints);

        constraints.gridx++;
        this.colorButton = new DialogColorButton(""); // $NON-NLS-1$
        this.colorButton.setToolTipText("Select the sketch color");
        // The swatch starts as white until updateFromModel sets the style's colour.
        this.colorButton.setColorIndex(Color.WHITE.getRGB());

        // Minimum, preferred and maximum sizes are all set to the same value, so the layout keeps
        // the swatch at exactly 30 by 30.
        this.colorButton.setMaximumSize(SWATCH_SIZE);
        this.colorButton.setMinimumSize(SWATCH_SIZE);
        this.colorButton.setPreferredSize(SWATCH_SIZE);

        this.colorButton.addDialogUpdateListener(new ColorChangeListener(this));
        add(this.colorButton, constraints);
    }

    /**
     * enabled starts true and nothing changes it, so every tool change applies the preset and
     * enables all controls.
     */
    public void toolChanged(WmiController controller, int index) {
        boolean enabled = true;
        if (enabled) {

            // Apply the standard style when the index is selected
            this.applyPreset();
        }

        this.setEnabled(enabled);
    }

    /**
     * Tool style changes and style list updates are ignored; only toolChanged reacts.
     */
    public void toolStyleChanged(WmiController controller, int index) {
    }

    public void stylesUpdated() {
    }

    /**
     * One object serves both as the popup listener and as the deferred task that opens the stroke
     * style dialog.
     */
    private class StylePopupListener implements PopupMenuListener, Runnable {
        /**
         * Acts when the popup closes instead of on each selection change, so moving through the
         * list applies nothing until the choice is made.
         */
        public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
            if (listening) {
                Object style = presetBox.getSelectedItem();

                if (style instanceof WmiAttributeSet) {
                    // Merges the preset's attributes into the current style, then reselects the
                    // tool and refreshes the widgets from the merged style.
                    currentStyle.addAttributes((WmiAttributeSet) style);
                    toolSet.setCurrentTool(toolSet.getCurrentTool());
                    updateFromModel();
                } else if (style == SEPARATOR_MARKER) {
                    // Hide this popup, and open another popup window
                    SwingUtilities.invokeLater(this);
                }
            }
        }

        public void popupMenuCanceled(PopupMenuEvent event) {

        }

        public void popupMenuWillBecomeVisible(PopupMenuEvent event) {

        }

        public void run() {
            // The JFrame class is loaded on first use and kept in the static jFrameClass field for
            // later calls.
            JFrame frame = (JFrame) SwingUtilities.getAncestorOfClass(jFrameClass == null ? jFrameClass = loadClass("javax.swing.JFrame") : jFrameClass, PenStylePanel.this);

            try {
                // The read lock is held while the dialog is built and shown, and finally releases
                // it on every path.
                WmiModelLock.readLock(documentModel, true);
                StrokeStyleDialog dialog = new StrokeStyleDialog(frame, documentModel);
                dialog.show();
            } catch (WmiNoReadAccessException e) {
                ExceptionDialog.report(e);
            } finally {
                WmiModelLock.readUnlock(documentModel);
            }
        }
    }

    /**
     * Loads the class through this panel's class loader and turns ClassNotFoundException into
     * NoClassDefFoundError, keeping the original exception as the cause.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name, true, PenStylePanel.class.getClassLoader());
        }
        catch (ClassNotFoundException cnfe) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
        }
    }
    static Class jFrameClass;
}
