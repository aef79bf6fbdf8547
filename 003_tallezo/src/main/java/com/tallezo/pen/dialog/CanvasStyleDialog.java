package com.tallezo.pen.dialog;

import com.tallezo.mathdoc.controller.graphics2d.G2DCanvasPropertiesPanel;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.pen.model.PenCanvasModel;
import com.tallezo.pen.view.PenCanvasView;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * This is the dialog for setting properties or editing styles on a Canvas object.
 */
public class CanvasStyleDialog extends PenDialogBase
{
    // Preferred preview panel size
    private static final Dimension previewSize = new Dimension(400, 200);

    // Editing objects
    private WmiMathDocumentView document = null;
    private PenCanvasModel originalCanvas = null;
    private PenCanvasModel workingCanvas = null;
    private PenCanvasView canvasView = null;

    // Components
    private CanvasPreviewPanel previewPanel = null;
    private G2DCanvasPropertiesPanel renderer = null;

    // Saved state which can be reverted to
    private WmiAttributeSet savedState = null;

    /**
     * Creates a new CanvasStyleDialog attached to the given parent
     * frame and document view. The model attached to the view of the
     * document's position marker is the Canvas object to change.
     */
    public CanvasStyleDialog(JFrame parent, WmiMathDocumentView document)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        super(parent);

        this.document = document;

        // Get the Canvas model selected by the view
        WmiModel model = document.getPositionMarker().getView().getModel();
        // Only a PenCanvasModel can be edited; any other selected model stops construction before
        // any view or component is built.
        if (!(model instanceof PenCanvasModel)) {
            throw new IllegalArgumentException("selected model is not a canvas");
        }
        this.originalCanvas = (PenCanvasModel) model;

        // Get the canvas used for editing and preview rendering.
        // Create a new view for the model, but do not attach it to
        // any parent since we are just using it for previewing.
        this.workingCanvas = (PenCanvasModel) WmiModelUtil.deepCopy(model, originalCanvas.getDocument());
        // The view is created over the working canvas, so the preview shows working edits rather
        // than the original canvas.
        this.canvasView = (PenCanvasView) document.getViewFactory().createView(workingCanvas, null);
        // The view must be updated before buildLayout, because CanvasPreviewPanel reads this
        // view's width and height to size itself.
        this.canvasView.updateView();

        // Save the current attributes for reverts
        this.savedState = workingCanvas.getAttributes();

        // buildLayout needs workingCanvas and canvasView already set, and layoutDialog must follow
        // it so the finished components are laid out.
        buildLayout();
        setTitle("Canvas_style_editor_dialog_title");
        layoutDialog();
    }

    // Constructs the component layout.
    private void buildLayout()
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Row counter: each block below increments it before use, so every component gets its own
        // grid row.
        int gridy = 0;

        // Set the layout
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;

        // Preview label
        WmiDialogLabel label = createLabel("Preview_label");
        contentPane.add(label, gbc);
        gridy += 1;
        gbc.gridy = gridy;
        contentPane.add(Box.createVerticalStrut(4), gbc);
        
        // Preview panel in a fixed size viewport
        gbc.gridx = 0;
        gridy += 1;
        gbc.gridy = gridy;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        // The preview copies canvasView inside its constructor, so canvasView has to be ready
        // first.
        previewPanel = new CanvasPreviewPanel(canvasView);
        // Both scrollbars are off, so a canvas larger than the viewport is clipped rather than
        // scrolled.
        JScrollPane preview = new JScrollPane(previewPanel,
                                              JScrollPane.VERTICAL_SCROLLBAR_NEVER,
                                              JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // Minimum and preferred are both 400x200; weights of 1.0 let the preview take extra space
        // when the resizable dialog grows.
        preview.setPreferredSize(previewSize);
        preview.setMinimumSize(previewSize);
        contentPane.add(preview, gbc);

        gbc.gridx = 0;
        gridy += 1;
        gbc.gridy = gridy;
        gbc.weighty = 0.0;
        contentPane.add(Box.createVerticalStrut(4), gbc);

        gbc.gridx = 0;
        gridy += 1;
        gbc.gridy = gridy;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The settings panel edits workingCanvas, so the document's canvas changes only when OK
        // copies the attributes across.
        renderer = new G2DCanvasPropertiesPanel(null, workingCanvas, "canvas");
        contentPane.add(renderer, gbc);

        gbc.gridx = 0;
        gridy += 1;
        gbc.gridy = gridy;
        gbc.weighty = 0.0;
        contentPane.add(Box.createVerticalStrut(8), gbc);

        // Accept and cancel buttons
        okButton = createOKButton();
        // Enter triggers OK.
        getRootPane().setDefaultButton(okButton);

        // Cancel next to OK button
        cancelButton = createCancelButton();
        
        // Revert button
        JButton revert = createButton("Revert_button");

        revert.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e)
                {
                    revertAction();
                }
            });
        
        // Buttons are laid out in this order: Revert, Cancel, OK.
        JPanel buttonPanel = createButtonPanel(new JButton[]{revert, cancelButton, okButton});
        
        gbc.gridx = 0;
        gridy += 1;
        gbc.gridy = gridy;
        gbc.weighty = 0.0;
        contentPane.add(Box.createVerticalStrut(4));

        gridy += 1;
        gbc.gridy = gridy;
        contentPane.add(buttonPanel, gbc);
    }

    // Saves any changes to the Canvas model and closes the dialog.
    protected void okAction()
    {
        // The edit is applied through the owner of the working canvas, after the attributes are
        // copied onto the original.
        WmiMathDocumentModel document = workingCanvas.getDocument();
        try {
            // All working attributes are written onto the original canvas under its write lock;
            // the lock is released in finally even if the copy or update throws.
            WmiModelLock.writeLock(originalCanvas, true);
            originalCanvas.addAttributes(workingCanvas.getAttributesForRead());
            document.update("Canvas Style");
        } catch (WmiNoReadAccessException ex) {
            ExceptionDialog.report(ex);
        } catch (WmiNoWriteAccessException ex) {
            ExceptionDialog.report(ex);
        } catch (WmiNoUpdateAccessException ex) {
            ExceptionDialog.report(ex);
        } finally {
            WmiModelLock.writeUnlock(originalCanvas);
        }

        // The dialog closes whether or not the copy succeeded; any failure is only reported.
        hide();
    }

    // Exit the dialog box.
    protected void cancelAction()
    {
        // Nothing is written to the original canvas, so the document keeps its previous style.
        hide();
    }

    // Revert to the initial state of the object
    protected void revertAction()
    {
        try {
            WmiModelLock.writeLock(workingCanvas, true);
            // This restores the snapshot taken in the constructor before any edits.
            workingCanvas.addAttributes(savedState);
            // Passing the working attributes makes the preview's model take them and then redraw
            // its copy.
            previewPanel.refresh(workingCanvas.getAttributesForRead());
            // The settings controls are resynchronised so they show the reverted values.
            renderer.readFromModel();
            repaint();
        } catch (WmiNoReadAccessException ex) {
            ExceptionDialog.report(ex);
        } catch (WmiNoWriteAccessException ex) {
            ExceptionDialog.report(ex);
        } finally {
            WmiModelLock.writeUnlock(workingCanvas);
        }
    }

    // Hook method for subclasses to add components. Does nothing in
    // this class.
    protected void addComponents()
    {
    }

    // Hook method required to make the dialog resizable
    protected boolean makeResizable()
    {
        // Resizing is allowed; the preview row absorbs the extra space.
        return true;
    }

    // Internal implementation of preview rendering
    private static class CanvasPreviewPanel extends JPanel implements Scrollable {
        // Document view owning the canvas
        private WmiMathDocumentView document = null;

        // Model of the previewed canvas
        private PenCanvasModel canvasModel = null;

        // This is the canvas object to render
        private PenCanvasView canvasCopy = null;
        private WmiRenderContext renderPath = null;

        // Container
        private JScrollPane scrollPane = null;
        
        // Construct a preview panel to represent a rendering of the
        // canvas to which the given model belongs.
        public CanvasPreviewPanel(PenCanvasView view)
            throws WmiNoReadAccessException, WmiNoWriteAccessException
        {
            super();

            // Create a preview rendering
            this.document = view.getDocumentView();
            this.canvasModel = (PenCanvasModel) view.getModel();
            this.renderPath = new WmiRenderContext(document);

            // Get an unattached copy of the canvas
            this.canvasCopy = (PenCanvasView) view.copyView();
            this.canvasCopy.setParentView(null);

            // Not opaque; paint fills its own area grey before drawing the canvas.
            setOpaque(false);

            // The size is taken once, from the view as it stands at construction.
            Dimension size = new Dimension(view.getWidth(), view.getHeight());
            setMinimumSize(size);
            setPreferredSize(size);
        }

        // Refresh this view based on the given attributes. If the
        // attribute set is null, only the view is updated.
        public void refresh(WmiAttributeSet attributes)
            throws WmiNoWriteAccessException
        {
            // If new attributes are given, apply them to the model
            if (attributes != null) {
                // A null argument leaves the model as it is and only redraws.
                this.canvasModel.addAttributes(attributes);
            }
            
            // Now update the preview
            try {
                // The copy is invalidated and rebuilt so it picks up the new attributes before the
                // repaint.
                this.canvasCopy.invalidate(2);
                this.canvasCopy.updateView();
                repaint();
            } catch (WmiNoReadAccessException ex) {
                // Bad news
                ExceptionDialog.report(ex);
                // On a read failure, the error is reported and no repaint is requested.
                return;
            }
        }

        // Core rendering
        public void paint(Graphics g)
        {
            // The incoming clip is saved here and restored at the end, so later painting by Swing
            // sees it unchanged.
            Shape origClip = g.getClip();
            Rectangle repaintRegion = new Rectangle(0, 0, getWidth(), getHeight());
            // Only a rectangular clip narrows the region; any other clip shape leaves the whole
            // panel as the region.
            if (origClip instanceof Rectangle) {
                repaintRegion = repaintRegion.intersection((Rectangle) origClip);
            }
            g.setClip(repaintRegion);

            // Fill in the scroll view with a grey background color.
            g.setColor(Color.GRAY);
            g.fillRect(repaintRegion.x, repaintRegion.y, repaintRegion.width, repaintRegion.height);

            // Center the view on the repaint area
            canvasCopy.setHorizontalOffset(Math.max(0, (repaintRegion.width - canvasCopy.getWidth()) / 2));
            // Each offset is half the spare space, floored at 0. A 400-wide region with a 300-wide
            // canvas gives 50; a 500-wide canvas gives 0, so it starts at the left edge.
            canvasCopy.setVerticalOffset(Math.max(0, (repaintRegion.height - canvasCopy.getHeight()) / 2));

            // Draw the canvas copy into the repaint region
            this.canvasCopy.draw(g, this.renderPath, repaintRegion);

            g.setClip(origClip);
        }

        // Scrollable interface
        public Dimension getPreferredSize()
        {
            // Computed from the copy on every call, so the size follows the canvas after a
            // refresh.
            return new Dimension(canvasCopy.getWidth(), canvasCopy.getHeight());
        }

        public Dimension getPreferredScrollableViewportSize()
        {
            return getPreferredSize();
        }

        /**
         * One block is a full visible width or height; any other orientation gives 0.
         */
        public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction)
        {
            switch (orientation) {
            case SwingConstants.HORIZONTAL:
                return visibleRect.width;
            case SwingConstants.VERTICAL:
                return visibleRect.height;
            }
            return 0;
        }

        /**
         * The enclosing scroll pane is looked up on first use and then cached. Returns true while
         * the canvas is shorter than the pane, so the viewport stretches the panel to fill it.
         */
        public boolean getScrollableTracksViewportHeight()
        {
            if (this.scrollPane == null) {
                this.scrollPane = (JScrollPane) SwingUtilities.getAncestorOfClass(javax.swing.JScrollPane.class, this);
            }

            // Expand vertically if space is available
            return (this.canvasCopy.getHeight() < this.scrollPane.getHeight());
        }

        /**
         * Same rule horizontally: the panel is stretched only while the canvas is narrower than
         * the pane.
         */
        public boolean getScrollableTracksViewportWidth()
        {
            if (this.scrollPane == null) {
                this.scrollPane = (JScrollPane) SwingUtilities.getAncestorOfClass(javax.swing.JScrollPane.class, this);
            }

            // Expand horizontally if space is available
            return (this.canvasCopy.getWidth() < this.scrollPane.getWidth());
        }

        /**
         * Every unit scroll moves 15 pixels, whatever the orientation or direction.
         */
        public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction)
        {
            // Fixed unit increment
            return 15;
        }
    }
}
