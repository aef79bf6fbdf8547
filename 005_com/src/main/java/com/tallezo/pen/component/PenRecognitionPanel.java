package com.tallezo.pen.component;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMathDocumentMouseListener;
import com.tallezo.mathdoc.controller.insert.InsertMathStructureCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiCandidateModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiArrayCompositeView;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewBuilder;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.math.WmiMathCaret;
import com.tallezo.pen.controller.PenToolContext;
import com.tallezo.pen.controller.PenViewFactory;
import com.tallezo.pen.controller.edit.PenEditClearCanvas;
import com.tallezo.pen.controller.insert.PenInsertCanvas;
import com.tallezo.pen.controller.recognition.PenRecognitionMath;
import com.tallezo.pen.controller.recognition.PenRecognitionResultListener;
import com.tallezo.pen.controller.recognition.inline.PenBoundingBoxRenderer;
import com.tallezo.pen.controller.recognition.inline.PenCharacterSelectionPopup;
import com.tallezo.pen.controller.tool.PenToolSelectionCommand;
import com.tallezo.pen.model.PenCanvasModel;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.model.PenStrokeCollectionModel;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextBoxModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextCandidateBoxModel;
import com.tallezo.pen.view.PenCanvasView;
import com.tallezo.pen.view.PenDocumentView;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.EventListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * Math Drawing panel.  Besides the pencil, eraser and clear tools, this panel
 * displays three buttons: "Strokes", "Recognize" and "Insert",
 * which allow the user to have the hand-written ink strokes recognized
 * and to insert the recognized layout into a math document.
 * <p/>
 * The following are the states of the display:
 * <p/>
 * <ul>
 * <li>user drawn strokes showing, no recognized layout
 * <li>user drawn strokes showing, recognized layout shown in an overlay
 * </ul>
 * <p/>
 * When in state 1, the "Recognize" button will be clickable while the other
 * buttons will be in disabled mode.  The clicking of the "Recognize" button will
 * cause the recognition engine to interpret the user drawn strokes and produce
 * a layout that is inserted into the view.  The view will then change to state 2.
 * <p/>
 * When in state 2, the "Recognize" button is disabled.  Clicking the "Strokes"
 * button will change the display back to state 1, and clicking the "Insert"
 * button will insert the layout into the current active math document.
 */
public class PenRecognitionPanel extends JPanel {

    private static final long serialVersionUID = 0l;
    private static final String RESOURCES = "com/tallezo/pen/component/resources/RecognitionPanel"; //$NON-NLS-1$
    /**
     * Used as the minimum and initial size of the recognition document view.
     */
    private static final Dimension MAXIMUM_CANVAS_SIZE = new Dimension(800, 400);

    private static final int STATE_STROKES = 1;
    private static final int STATE_2D_MATH = 2;

    /**
     * The single shared panel, which RecognitionWindowCanvasView also reads.
     */
    private static PenRecognitionPanel instance = null;

    private PenDocumentView view = null;
    private PenCanvasModel inputCanvasModel;
    private PenCanvasView inputCanvasView;

    /**
     * Set together with lastRecognizedMath by recognize. Both must be non-null for the panel to
     * enter STATE_2D_MATH.
     */
    private PenStrokeCollectionModel lastRecognizedStrokes = null;
    private WmiMathModel lastRecognizedMath = null;

    // the current state
    private int state;

    // the list of listeners that is notified when math is recognized
    private List<PenRecognitionResultListener> recognitionListeners = null;

    private JButton strokesButton;
    private JButton recognizeButton;
    private JButton insertButton;

    private JScrollPane scrollPane;

    /**
     * Creates a recognition panel using the provided document view
     * for the main content.
     */
    protected PenRecognitionPanel(PenDocumentView view) {
        // Must be set before createLayout, which adds this view to the viewport and reads its
        // drawing tool context.
        this.view = view;
        this.recognitionListeners = new ArrayList<PenRecognitionResultListener>();
        createLayout();
        // Must run after createLayout, since it enables and disables the buttons created there.
        setState(STATE_STROKES);
    }


    /**
     * Creates and lays out the individual components that make up
     * this panel.
     */
    protected void createLayout() {
        this.scrollPane = createScrollPane();
        // Draws lines only at the top and bottom of the scroll pane.
        this.scrollPane.setBorder(new TopBottomBorder(new Color(169, 169, 209), 1));
        this.scrollPane.setOpaque(false);
        JViewport viewport = this.scrollPane.getViewport();
        viewport.setOpaque(false);
        // Redraws the whole visible area on every scroll instead of copying pixels, which suits
        // the transparent viewport.
        viewport.setScrollMode(JViewport.SIMPLE_SCROLL_MODE);
        viewport.add(this.view);

        JComponent panel = this;
        panel.setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.weightx = 1;
        constraints.weighty = 1;
        constraints.fill = GridBagConstraints.BOTH;

        // The scroll pane takes all extra space. The button row below keeps its height and only
        // stretches horizontally.
        panel.add(this.scrollPane, constraints);

        Component bottom = createBottom();
        constraints.gridy = constraints.gridy + 1;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        panel.add(bottom, constraints);
    }


    /**
     * Creates the scroll pane that will house this panel's document view.
     * The default implementation never displays the horizontal or vertical
     * scroll bar.
     */
    protected JScrollPane createScrollPane() {
        return new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_NEVER, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    }

    /**
     * Removes every action listener the command proxy attached, so the panel's own handler is the
     * only one that runs on a click.
     */
    private void removeActionListeners(AbstractButton ab) {
        EventListener[] listeners = ab.getListeners(ActionListener.class);
        if (listeners != null) {
            for (int i = 0; i < listeners.length; i++) {
                ab.removeActionListener((ActionListener) listeners[i]);
            }
        }
    }


    /**
     * Creates the button container panel that is located at the bottom of this
     * panel.
     */
    protected Component createBottom() {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setOpaque(false);

        GridBagConstraints constraints = new GridBagConstraints();
        WmiResourcePackage rscpkg = WmiResourcePackage.getResourcePackage("com/tallezo/pen/component/resources/RecognitionPanel");

        constraints.insets = new Insets(0, 0, 0, 8);
        constraints.anchor = GridBagConstraints.SOUTH;
        constraints.fill = GridBagConstraints.NONE;
        constraints.weightx = 0;
        constraints.gridx = 0;
        constraints.gridy = 0;

        // The tool context is captured once here, and the pencil and eraser handlers use it.
        final PenToolContext context = (PenToolContext) view.getDrawingToolContext();
        WmiCommand cmd = WmiCommand.getCommandProxy("Tool.PencilTool");
        final AbstractButton pencilButton = cmd.createButton(1);
        pencilButton.setOpaque(false);
        pencilButton.setSelected(true);
        pencilButton.setToolTipText(rscpkg.getStringForKey("Pencil.tooltip"));

        panel.add(createStackPanel(pencilButton, cmd.getResource(0)), constraints);
        constraints.gridx++;

        cmd = WmiCommand.getCommandProxy("Tool.EraserTool");
        final AbstractButton eraserButton = cmd.createButton(1);
        eraserButton.setOpaque(false);
        eraserButton.setToolTipText(rscpkg.getStringForKey("Eraser.tooltip"));

        panel.add(createStackPanel(eraserButton, cmd.getResource(0)), constraints);
        removeActionListeners(pencilButton);
        // Added only after eraserButton exists, because this handler deselects it. Pencil and
        // eraser each deselect the other, so exactly one shows as selected.
        pencilButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                context.setCurrentTool(0);
                context.dispatchToolSelectionUpdate();
                pencilButton.setSelected(true);
                eraserButton.setSelected(false);
            }
        });

        removeActionListeners(eraserButton);
        eraserButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                context.setCurrentTool(2);
                context.setEraserMode(1);
                context.dispatchToolSelectionUpdate();
                pencilButton.setSelected(false);
                eraserButton.setSelected(true);
            }
        });

        constraints.gridx++;

        cmd = WmiCommand.getCommandProxy("Edit.ClearCanvas");
        final AbstractButton clearButton = cmd.createButton(1);
        clearButton.setOpaque(false);
        clearButton.setToolTipText(rscpkg.getStringForKey("Clear.tooltip"));
        removeActionListeners(clearButton);
        clearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                clearStrokes();
            }
        });

        panel.add(createStackPanel(clearButton, cmd.getResource(4)), constraints);

        constraints.gridx++;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1;
        // Glue takes the spare width, pushing the Strokes, Recognize and Insert buttons to the
        // right.
        panel.add(Box.createHorizontalGlue(), constraints);

        constraints.gridx++;
        constraints.fill = GridBagConstraints.VERTICAL;
        constraints.weightx = 0;
        constraints.weighty = 1;

        strokesButton = new JButton();
        strokesButton.setToolTipText(rscpkg.getStringForKey("Strokes.tooltip"));
        setupButton(strokesButton, "Strokes.gif", "StrokesX.gif");
        strokesButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The state check repeats what setState enforces through enablement, so a click
                // that arrives in the wrong state is ignored.
                if (state == STATE_2D_MATH) {
                    back();
                }
            }
        });
        panel.add(createStackPanel(strokesButton, rscpkg.getStringForKey("Strokes_label")), constraints); //$NON-NLS-1$

        constraints.gridx++;

        recognizeButton = new JButton();
        recognizeButton.setToolTipText(rscpkg.getStringForKey("Recognize.tooltip"));
        setupButton(recognizeButton, "Recognize.gif", "RecognizeX.gif");
        recognizeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (state == STATE_STROKES) {
                    recognize();
                }
            }
        });
        panel.add(createStackPanel(recognizeButton, rscpkg.getStringForKey("Recognize_label")), constraints); //$NON-NLS-1$

        constraints.gridx++;
        // The wider right inset applies only to the last button.
        constraints.insets = new Insets(0, 0, 0, 14);

        insertButton = new JButton();
        insertButton.setToolTipText(rscpkg.getStringForKey("Insert.tooltip"));
        setupButton(insertButton, "Insert.gif", "InsertX.gif");
        insertButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (state == STATE_2D_MATH) {
                    insertResultIntoDocument();
                }
            }
        });

        panel.add(createStackPanel(insertButton, rscpkg.getStringForKey("Insert_label")), constraints); //$NON-NLS-1$
        panel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));

        return panel;
    }

    private static void setupButton(AbstractButton button, String image, String disabledImage) {
        // Minimum, preferred and maximum are all 40 x 20, so the layout never resizes these
        // buttons.
        Dimension dim = new Dimension(40, 20);
        button.setMinimumSize(dim);
        button.setPreferredSize(dim);
        button.setMaximumSize(dim);
        button.setIcon(WmiComponentUtil.getImageIcon("com/tallezo/pen/component/resources/" + image));
        button.setDisabledIcon(WmiComponentUtil.getImageIcon("com/tallezo/pen/component/resources/" + disabledImage));
        button.setOpaque(false);
    }


    private static JComponent createStackPanel(JComponent comp, String title) {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setOpaque(false);

        // Every "~" is removed from the title before it is shown.
        title = title.replaceAll("~", "");
        JLabel label = new JLabel(title);
        label.setFont(WmiFontResolver.getSmallerFont(label.getFont()));
        label.setOpaque(false);

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.weighty = 1;

        panel.add(comp, constraints);

        constraints.gridy++;
        constraints.weighty = 0;
        panel.add(label, constraints);

        return panel;
    }

    /**
     * Showing the panel makes its own document view the active one; hiding it leaves the active
     * view unchanged.
     */
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        if (visible) {
            WmiMathDocumentView.setActiveDocumentView(view);
        }
    }

    public void addRecognitionListener(PenRecognitionResultListener prrl) {
        this.recognitionListeners.add(prrl);
    }

    public void removeRecognitionListener(PenRecognitionResultListener prrl) {
        this.recognitionListeners.remove(prrl);
    }

    private void recognize() {
        // Both results are cleared first, so a failed lock or empty recognition never leaves
        // results from an earlier run to be inserted.
        this.lastRecognizedStrokes = null;
        this.lastRecognizedMath = null;
        if (WmiModelLock.writeLock(this.inputCanvasModel, true)) {
            try {
                // Recognition runs only if the canvas holds at least one stroke. On an empty
                // canvas nothing happens and the state is unchanged.
                PenStrokeModel stroke = (PenStrokeModel) WmiModelSearcher.findFirstDescendantForward(this.inputCanvasModel, WmiModelSearcher.matchModelClass(PenStrokeModel.class));
                if (stroke != null) {
                    WmiCandidateModel result = PenRecognitionMath.recognizeAndInsertMath(this.inputCanvasView, new CharacterSelectionListener(), true);

                    if (result != null) {
                        // The recognized strokes are taken from composite layer 2, which is also
                        // the layer that back() makes visible and clearStrokes() empties.
                        this.lastRecognizedStrokes = (PenStrokeCollectionModel) WmiModelSearcher.findFirstDescendantForward(((PenCanvasModel) this.inputCanvasView.getModel()).getCompositeLayer(2),
                                WmiModelSearcher.matchModelTag(PenModelTag.STROKE_COLLECTION));
                        this.lastRecognizedMath = (WmiMathModel) result.getBestCandidate();

                        WmiPositionedView view = (WmiPositionedView) WmiViewUtil.modelToView(this.view, this.lastRecognizedMath, 0);
                        Point offset = WmiViewUtil.getAbsoluteOffset(view);
                        Rectangle bounds = view.getBounds();
                        bounds.x = offset.x;
                        bounds.y = offset.y;
                    }
                }
            } catch (WmiNoReadAccessException ex) {
                WmiErrorLog.log(ex);
            } finally {
                WmiModelLock.writeUnlock(this.inputCanvasModel);
            }
        }

        // Listeners are notified only after the lock is released, and only when both the stroke
        // collection and the best candidate were found. If recognition yields nothing, the panel
        // stays in the strokes state.
        if (this.lastRecognizedStrokes != null && this.lastRecognizedMath != null) {
            Iterator<PenRecognitionResultListener> iter = this.recognitionListeners.iterator();
            while (iter.hasNext()) {
                PenRecognitionResultListener listener = iter.next();
                listener.processRecognitionResult(this.lastRecognizedStrokes, this.lastRecognizedMath);
            }

            setState(STATE_2D_MATH);
        }
    }

    /**
     * Any value other than STATE_STROKES enables the 2D math buttons. In the strokes state only
     * Recognize is enabled.
     */
    private void setState(int newState) {
        this.state = newState;
        if (this.state == STATE_STROKES) {
            this.strokesButton.setEnabled(false);
            this.recognizeButton.setEnabled(true);
            this.insertButton.setEnabled(false);
        } else {
            this.strokesButton.setEnabled(true);
            this.recognizeButton.setEnabled(false);
            this.insertButton.setEnabled(true);
        }
    }

    private void clearStrokes() {
        if (WmiModelLock.writeLock(this.inputCanvasModel, true)) {
            try {
                // Empties both the stroke layer and layer 0, then posts one update. Inline
                // controls are removed and the state is reset only after the lock is released.
                this.inputCanvasModel.clearCompositeLayer(2);
                this.inputCanvasModel.clearCompositeLayer(0);
                this.inputCanvasModel.getDocument().update("clear");
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.writeUnlock(this.inputCanvasModel);
            }
        }

        this.inputCanvasView.removeAllInlineControls();
        this.view.repaint();
        setState(STATE_STROKES);
    }

    private void back() {
        if (WmiModelLock.writeLock(this.inputCanvasModel, true)) {
            try {
                // Shows layer 2 and hides layer 0. The recognized model and lastRecognizedMath are
                // kept, but Insert is disabled by the state change.
                this.inputCanvasModel.setLayerVisibility(2, true);
                this.inputCanvasModel.setLayerVisibility(0, false);
                this.inputCanvasModel.getDocument().update("visibility");
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.writeUnlock(this.inputCanvasModel);
            }
        }

        this.inputCanvasView.removeAllInlineControls();
        setState(STATE_STROKES);
    }


    private void insertResultIntoDocument() {
        // Inserts into whichever document view is active. setVisible(true) makes this panel's own
        // view active, so the target is whatever view became active after that.
        WmiMathDocumentView docView = WmiMathDocumentView.getActiveDocumentView();
        if (this.lastRecognizedMath != null && docView != null) {
            WmiMathDocumentModel doc = (WmiMathDocumentModel) docView.getModel();
            // A read-only document is left untouched and nothing is reported.
            if (doc.isReadOnly()) {
                return;
            }

            WmiResourcePackage rscpkg = WmiResourcePackage.getResourcePackage(RESOURCES);
            if (WmiModelLock.writeLock(doc, true)) {
                String updateMsg = rscpkg.getStringForKey("Insert_Update_Label"); //$NON-NLS-1$

                try {
                    // The undoable edit is opened inside the write lock. The finally block always
                    // ends it before the lock is released, even when an insertion step throws.
                    doc.startUndoableEdit(updateMsg);
                    WmiMathModel copy = null;
                    // The recognized math is deep-copied into the target document under a read
                    // lock, so the panel's own model stays in the panel and can still be shown or
                    // edited.
                    if (WmiModelLock.readLock(this.lastRecognizedMath, true)) {
                        try {
                            copy = (WmiMathModel) WmiModelUtil.deepCopy(this.lastRecognizedMath, doc);
                        } catch (WmiNoReadAccessException e) {
                            WmiErrorLog.log(e);
                        } finally {
                            WmiModelLock.readUnlock(this.lastRecognizedMath);
                        }
                    }

                    WmiPositionMarker markerWithoutMath = docView.getPositionMarker();

                    WmiMathModel child;
                    // A wrapper is unwrapped to its first child, which is the math that actually
                    // gets inserted.
                    if (copy instanceof WmiMathWrapperModel) {
                        child = (WmiMathModel) ((WmiMathWrapperModel) copy).getChild(0);
                    } else {
                        child = copy;
                    }

                    // The insert command is used only when the caret is a math caret and the copy
                    // is a wrapper. Every other case creates a new 2D math wrapper at the marker's
                    // model position.
                    if (markerWithoutMath instanceof WmiMathCaret && copy instanceof WmiMathWrapperModel) {
                        InsertMathStructureCommand.performInsert(docView, child, updateMsg);
                    } else {

                        WmiModelPosition pos = markerWithoutMath.getModelPosition();
                        WmiMathWrapperModel wrapper = WmiMathWrapperModel.insert2DMath(pos.getModel(), pos.getOffset(), doc, child, child.getAttributesForRead());

                        // Puts the caret at offset 1 in the new wrapper. The handler is registered
                        // before doc.update so it is pending when the update runs.
                        WmiModelPosition markerAtMath = new WmiModelPosition(wrapper, 1);
                        docView.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(docView, markerAtMath));

                        doc.update("Insert");
                    }
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } catch (WmiNoWriteAccessException e) {
                    WmiErrorLog.log(e);
                } catch (WmiModelIndexOutOfBoundsException e) {
                    WmiErrorLog.log(e);
                } catch (WmiNoUpdateAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    doc.endUndoableEdit();
                    WmiModelLock.writeUnlock(doc);
                }
            }
        }
    }

    /**
     * Creates a border with lines at the top and the bottom
     */
    private static class TopBottomBorder extends LineBorder {

        private static final long serialVersionUID = 0l;

        public TopBottomBorder(Color color, int thickness) {
            super(color, thickness);
        }

        /**
         * Paints the border for the specified component with the
         * specified position and size.
         *
         * @param c      the component for which this border is being painted
         * @param g      the paint graphics
         * @param x      the x position of the painted border
         * @param y      the y position of the painted border
         * @param width  the width of the painted border
         * @param height the height of the painted border
         */
        public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
            Color oldColor = g.getColor();

            g.setColor(this.lineColor);   // render the line top and bottom
            for (int i = 0; i < this.thickness; i++) {
                // Each pass draws one line at the top and one at the bottom, moving one pixel
                // inward, for thickness passes in all.
                g.drawLine(x + i, y + i, width - i - i - 1, y + i);
                g.drawLine(x + i, height - i - 1, width - i - i - 1, height - i - 1);
            }
            g.setColor(oldColor);
        }

        /**
         * Reinitialize the insets parameter with this Border's current Insets, with the left and right insets removed.
         *
         * @param c      the component for which this border insets value applies
         * @param insets the object to be reinitialized
         */
        public Insets getBorderInsets(Component c, Insets insets) {
            Insets i = super.getBorderInsets(c, insets);
            // Left and right insets are zeroed to match the border, which paints no side lines, so
            // content is not indented horizontally.
            i.left = 0;
            i.right = 0;
            return i;
        }

        /**
         * Returns the insets of the border, with the left and right insets removed.
         *
         * @param c the component for which this border insets value applies
         */
        public Insets getBorderInsets(Component c) {
            Insets i = super.getBorderInsets(c);
            i.left = 0;
            i.right = 0;
            return i;
        }
    }

    /**
     * A UI class for a button.  Uses the pressed, regular and disabled
     * icons, and highlights the button when selected.
     */
    public static class BackForwardButtonUI extends BasicButtonUI {

        /**
         * Installs the UI for a component.
         *
         * @param c - the component where  this UI delegate is being installed
         * @see javax.swing.plaf.basic.BasicButtonUI#installDefaults
         * @see javax.swing.plaf.basic.BasicButtonUI#installListeners
         * @see javax.swing.plaf.ComponentUI#uninstallUI
         * @see javax.swing.plaf.basic.BasicButtonUI#uninstallDefaults
         * @see javax.swing.plaf.basic.BasicButtonUI#uninstallListeners
         */
        public void installUI(JComponent c) {
            super.installUI(c);

            // Requires a JButton whose icon was set before this UI is installed, because the sizes
            // are taken from that icon.
            JButton button = (JButton) c;
            Icon icon = button.getIcon();

            // set the various sizes to the preferred size of the button icon
            Dimension size = new Dimension(icon.getIconWidth(), icon.getIconHeight());
            c.setSize(size);
            c.setPreferredSize(size);
            c.setMinimumSize(size);
            c.setMaximumSize(size);

            c.setOpaque(false);
        }


        /**
         * Paint the specified button.
         *
         * @param g the graphics context to paint with
         * @param c the component being painted
         */
        public void paint(Graphics g, JComponent c) {
            AbstractButton button = (AbstractButton) c;

            Icon icon = null;
            ButtonModel model = button.getModel();

            // if selected, use a grey rectangle to highlight
            if (model.isSelected()) {
                // The highlight is filled before the icon so the icon is painted on top of it.
                g.setColor(Color.LIGHT_GRAY);
                g.fillRect(0, 0, button.getWidth(), button.getHeight());
            }

            // select an icon to display
            if (model.isPressed()) {
                icon = button.getPressedIcon();
            } else if (!button.isEnabled()) {
                icon = button.getDisabledIcon();
            }

            if (icon == null) {
                icon = button.getIcon();
            }

            // display the image
            if (icon != null) {
                icon.paintIcon(button, g, 0, 0);
            }
        }
    }


    /**
     * Listener for when the character for an ink is changed.
     */
    private class CharacterSelectionListener implements PenCharacterSelectionPopup.SelectionListener {

        /**
         * Receives notification that the character for a recognized ink is changed.
         *
         * @param box       - the textcandidatebox model that manages the ink whose character is going to change
         * @param ink       - the stroke(s) whose character is going to change
         * @param character - the new character
         */
        public void selectionChanged(PenTextCandidateBoxModel box, PenStrokeModel[] ink, String character) {
            if (WmiModelLock.writeLock(box, true)) {
                try {
                    WmiMathDocumentModel doc = box.getDocument();
                    Rectangle boxBounds = box.getBounds();
                    // The character replaces the ink inside the same bounds. The two extra values
                    // are the box's bottom edge and its vertical middle; for example, y = 100 and
                    // height = 40 give 140 and 120.
                    PenTextBoxModel textBox = new PenTextBoxModel(doc, character, boxBounds, boxBounds.y + boxBounds.height, boxBounds.y + boxBounds.height / 2);
                    // All existing children are removed, so the box ends up holding only the new
                    // text box.
                    box.removeChildren(0, box.getChildCount());
                    box.appendChild(textBox);
                    // Passes this listener again so that character choices made in the updated
                    // result are handled the same way.
                    WmiCandidateModel newCandidate = PenRecognitionMath.updateCharacterInRecognition(box, inputCanvasView, this);

                    box.getDocument().update("choose character");
                    // Replaces the math used by Insert with the corrected result. Recognition
                    // listeners are not notified again and lastRecognizedStrokes is kept.
                    lastRecognizedMath = newCandidate == null ? null : (WmiMathModel) newCandidate.getBestCandidate();
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } catch (WmiNoWriteAccessException e) {
                    WmiErrorLog.log(e);
                } catch (WmiNoUpdateAccessException e) {
                    WmiErrorLog.log(e);
                } catch (WmiModelIndexOutOfBoundsException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.writeUnlock(box);
                }
            }
        }
    }


    /**
     * Customizes the document view used in this panel:
     * - returns autoscroll insets of 0 so that no autoscrolling occurs
     * - allows for mimimum size to be set in contrast to the mimimum size of
     * the canvas
     */
    private static class RecognitionWindowDocumentView extends PenDocumentView {

        private static final long serialVersionUID = 0l;

        public RecognitionWindowDocumentView(WmiMathDocumentModel model, PenViewFactory viewFactory) {
            super(model, viewFactory);
            // Autoscroll is turned off only when a mouse listener of this type exists.
            WmiMathDocumentMouseListener mouseListener = getMouseListener();
            if (mouseListener != null) {
                // no autoscrolling in the view
                mouseListener.setAutoscroll(false);
            }

            // The minimum size keeps the view from shrinking below 800 x 400 whatever the canvas's
            // own minimum is.
            setMinimumSize(MAXIMUM_CANVAS_SIZE);
            setSize(PenRecognitionPanel.MAXIMUM_CANVAS_SIZE);
        }

        protected WmiArrayCompositeView createRootView(WmiModel rootModel, String viewTag) {
            WmiArrayCompositeView rootView = new WmiRowView(rootModel, this, viewTag);
            return rootView;
        }

        public int getBreakWidth() {
            // The break width follows the visible width, so layout wraps to the visible region.
            Rectangle visibleRegion = getVisibleRect();
            return visibleRegion.width;
        }

        protected int getRootViewLeftIndent() {
            return 0;
        }

        public void autoscroll(Point pt) {
        }

        public Insets getAutoscrollInsets() {
            return new Insets(0, 0, 0, 0);
        }

        // revalidate the canvas as well as the layout
        protected void revalidateLayout() throws WmiNoReadAccessException {
            // Canvas views are invalidated first, so the standard revalidation lays them out again
            // too.
            invalidate(rootView, PenModelTag.CANVAS);
            super.revalidateLayout();
        }

        protected int getZoom() throws WmiNoReadAccessException {
            // A fixed 400 percent zoom, which is four times the normal size.
            return 400;
        }

        public void paint(Graphics g) {
            Graphics2D g2 = (Graphics2D) g;
            Rectangle visibleRegion = getVisibleRegion();

            Composite oldComposite = g2.getComposite();
            // The whole document is drawn at 80% opacity over the panel, and the previous
            // composite is restored afterwards.
            g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.8f));

            WmiRenderContext renderContext = new WmiRenderContext(this);
            this.draw(g2, renderContext, visibleRegion);

            g2.setComposite(oldComposite);
        }
    }


    /**
     * Customized canvas view for the recognition panel.
     */
    private static class RecognitionWindowCanvasView extends PenCanvasView {

        public RecognitionWindowCanvasView(WmiModel canvasModel, WmiMathDocumentView docView) {
            super(canvasModel, docView);
        }

        /**
         * Draws the stroke layer and, once math has been recognized, the
         * recognized math in a translucent box at the bottom right.
         */
        protected void drawChildren(Graphics g, WmiRenderContext renderContext, Rectangle clipRect) {
            WmiPositionedView view = (WmiPositionedView) getChild(2);
            view.draw(g, renderContext, clipRect);

            // Reads the state and scroll pane of the one shared panel held in instance, not of the
            // panel that owns this view, so this view must only draw after getInstance has stored
            // that panel.
            if (instance.state == PenRecognitionPanel.STATE_2D_MATH) {
                renderContext.next();
                // The recognized math is found as the first inline view inside child 0. Child 2
                // was drawn above as the stroke layer.
                WmiPositionedView inlineView = (WmiPositionedView) WmiViewSearcher.findFirstDescendantForward(children[0], WmiViewSearcher.matchViewClass(WmiInlineView.class));
                // Places the recognized math at the bottom right of the scroll pane, 16 pixels in
                // from each edge; the box drawn around it adds 8 pixels on every side. For
                // example, a 600 pixel wide pane and a 100 pixel wide formula give x = 484, and
                // the box spans 476 to 592, leaving an 8 pixel gap on the right.
                int x = instance.scrollPane.getWidth() - inlineView.getWidth() - 16;
                int y = instance.scrollPane.getHeight() - inlineView.getHeight() - 16;

                Graphics2D g2 = (Graphics2D) g;
                Composite oldComposite = g2.getComposite();
                g2.setColor(Color.WHITE);
                g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.8f));
                // Fills the box at 80% opacity so the strokes underneath still show through. The
                // composite is restored before the outline, so the outline is drawn fully opaque.
                g.fillRoundRect(x - 8, y - 8, (inlineView.getWidth() + 16), (inlineView.getHeight() + 16), 10, 10);
                g2.setComposite(oldComposite);
                g2.setColor(PenBoundingBoxRenderer.ROOT_COLOR);
                g.drawRoundRect(x - 8, y - 8, (inlineView.getWidth() + 16), (inlineView.getHeight() + 16), 10, 10);

                // Translates so the inline view draws at (x, y) using its own origin, then
                // translates back so that later drawing on this graphics context is not offset.
                g.translate(x, y);
                inlineView.draw(g, renderContext, clipRect);
                g.translate(-x, -y);
            }
        }

        /**
         * Returns the zoom factor in percent, where 100 corresponds to no scaling and 200 means the elements are twice the size.
         */
        public int getZoomFactor() {
            // Matches the document view's fixed 400 percent zoom.
            return 400;
        }

        /**
         * Override grow to 0 size for the overlaid canvas so the
         * canvas will not grow for to match the viewport.
         * Instead we want the actual size.
         */
        protected boolean applySizeConstraint(boolean canGrowWidth) throws WmiNoReadAccessException {
            return false;
        }
    }


    private static PenRecognitionPanel createRecognitionPanel() {
        // instantiate the commands used by the panel's buttons
        new PenToolSelectionCommand.PencilTool();
        new PenToolSelectionCommand.EraserTool();
        new PenEditClearCanvas();

        PenDocumentModel docModel = new PenDocumentModel();

        PenViewFactory viewFactory = new PenViewFactory(docModel);
        // Registered before the canvas is inserted, so the canvas in this document gets the
        // overlay-drawing view.
        viewFactory.addViewMapping(PenModelTag.CANVAS, new WmiViewBuilder() {
            public WmiView createView(WmiModel model, WmiMathDocumentView docView) throws WmiNoReadAccessException {
                return new RecognitionWindowCanvasView(model, docView);
            }
        });

        PenDocumentView docView = new RecognitionWindowDocumentView(docModel, viewFactory);
        docView.setOpaque(false);

        PenCanvasModel canvasModel = null;
        PenCanvasView canvasView = null;
        // If the lock is not obtained or an exception is logged, canvasModel and canvasView stay
        // null and are still assigned to the panel.
        if (WmiModelLock.writeLock(docModel, true)) {
            try {
                canvasModel = new PenCanvasModel(docModel);
                canvasModel.addAttribute("width", new Integer(1600));
                canvasModel.addAttribute("height", new Integer(800));
                canvasModel.addAttribute("canvas-background-color", new Color(255, 255, 255));

                PenInsertCanvas.insertCanvas(docModel, canvasModel, docView);
                canvasView = (PenCanvasView) WmiViewUtil.modelToView(docView, canvasModel, 0);
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.writeUnlock(docModel);
            }
        }

        PenRecognitionPanel panel = new PenRecognitionPanel(docView);
        // Assigned after construction. The constructor and createLayout never use these fields,
        // but recognize, clearStrokes and back require them.
        panel.inputCanvasModel = canvasModel;
        panel.inputCanvasView = canvasView;
        panel.setSize(600, 400);

        docView.setSize(1600, 800);
        docView.invalidate(1);
        // Lays out the view once at the 1600 x 800 size, so it has a layout before it is first
        // shown.
        docView.layoutView();

        return panel;
    }


    /**
     * Created on the first call; every later call returns the same panel, which the canvas views
     * also read.
     */
    public static PenRecognitionPanel getInstance() {
        if (instance == null) {
            instance = createRecognitionPanel();
        }

        return instance;
    }
}
