/*
 * Shows a floating, draggable and resizable result panel holding a rendered image of a recognized
 * math model, with Evaluate, Insert and Cancel buttons, placed just under the pen stroke
 * collection. createComponent builds the panel and must run before layout, which reads the panel's
 * preferred size and positions it. Rendering first takes a write lock on the math model and sets
 * its text to font size 18, then turns it into an image. If the lock is refused or rendering
 * fails, the panel shows only the label and buttons. Each button closes the panel by removing all
 * inline controls from the host view.
 */
package com.tallezo.pen.controller.recognition.inline;

import com.tallezo.mathdoc.components.hud.WmiHUDMoveListener;
import com.tallezo.mathdoc.components.hud.WmiHUDResizeWidget;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.math.WmiMathViewUtil;
import com.tallezo.pen.controller.inline.PenInlineComponentControl;
import com.tallezo.pen.view.PenStrokeCollectionView;
import com.tallezo.util.WmiSearchVisitor;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

public class PenRecognitionResultPanelControl extends PenInlineComponentControl {
    private PenStrokeCollectionView collectionView = null;
    private JPanel panel;
    private JComponent resizer;
    private JButton evaluateButton;
    private JButton insertButton;
    private JButton cancelButton;
    /**
     * The model to display; createComponent changes its text nodes in place, so the caller's model
     * keeps the font size 18 afterwards.
     */
    private WmiMathModel math;
    /**
     * Stays null when the write lock is not granted or rendering throws, and then no math label is
     * added to the panel.
     */
    private Image mathImage;

    public PenRecognitionResultPanelControl(PenStrokeCollectionView collectionView, WmiMathModel mm) {
        this.collectionView = collectionView;
        this.math = mm;
    }

    public JComponent createComponent() {
        // Overriding paint and calling only paintChildren skips the normal background and border
        // painting, so the panel shows as a yellow rounded shape at 80% opacity with its children
        // drawn on top.
        panel = new JPanel() {
            public void paint(Graphics g) {
                Graphics2D g2d = (Graphics2D)g;
                Composite oldComposite = g2d.getComposite();
                g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_ATOP, 0.8f));
                g2d.setColor(Color.YELLOW);
                // Subtracting 1 keeps the right and bottom edges of the outline inside the panel;
                // 15 is the corner arc size in pixels.
                g2d.fillRoundRect(0, 0, this.getWidth() - 1, this.getHeight() - 1 , 15, 15);
                g2d.setComposite(oldComposite);
                this.paintChildren(g2d);
            }
        };

        GridBagConstraints gbc = new GridBagConstraints();
        panel.setLayout(new GridBagLayout());
        // The border is never painted because of the paint override, but its 6 pixel insets still
        // pad the grid cells during layout.
        panel.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));

        final WmiHUDMoveListener moveListener = new WmiHUDMoveListener(panel);
        panel.addMouseListener(moveListener);
        panel.addMouseMotionListener(moveListener);

        // Grid cells used: label at (0,0), math image at (0,1), button column at (1,1), resize
        // widget at (1,2).
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weighty = 0;
        gbc.anchor = GridBagConstraints.WEST;
        JLabel resultLabel = new JLabel("Result");
        panel.add(resultLabel, gbc);

        WmiMathDocumentView mathDocumentView = collectionView.getDocumentView();
        // A write lock is needed, not a read lock, because the visit below changes attributes on
        // the model; if the lock is refused, neither the font change nor the rendering takes
        // place.
        if (WmiModelLock.writeLock(math, true)) {
            try {
                // Setting every text node to size 18 before rendering makes the image use that
                // size.
                WmiModelSearcher.visitDepthFirst(math, new TextAttributeUpdater());
                mathImage = WmiMathViewUtil.renderMathModel(mathDocumentView, math, 0, null, false);
            }
            catch (WmiNoReadAccessException ignore) {
                WmiErrorLog.log(ignore);
            }
            finally {
                // Unlocking in finally releases the model even when rendering throws.
                WmiModelLock.writeUnlock(math);
            }
        }

        if (mathImage != null) {
            gbc.gridy = 1;
            // The image cell takes all the extra space when the panel is resized, so the image
            // stays centered while the other cells keep their preferred sizes.
            gbc.weightx = 1;
            gbc.weighty = 1;
            gbc.anchor = GridBagConstraints.CENTER;
            JLabel mathLabel = new JLabel();
            mathLabel.setIcon(new ImageIcon(mathImage));
            panel.add(mathLabel, gbc);
        }

        // The same constraints object is reused, so the weights and anchor from the image cell
        // must be reset here or the button column would stretch too.
        gbc.gridx = 1;
        gbc.gridy = 1;
        gbc.gridheight = 1;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.NONE;
        JPanel buttonPanel = createButtonPanel();
        panel.add(buttonPanel, gbc);

        // gridy becomes 2, which puts the resize widget under the button column, anchored to the
        // lower-right corner of its cell.
        gbc.gridy++;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.SOUTHEAST;
        gbc.weighty = 0;
        resizer = new WmiHUDResizeWidget(panel);
        panel.add(resizer, gbc);

        return panel;
    }

    private JPanel createButtonPanel() {
        // The buttons stack in one column at rows 0, 1 and 2, and the panel is transparent so the
        // yellow background shows through.
        final JPanel buttonPanel = new JPanel(new GridBagLayout());
        buttonPanel.setOpaque(false);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.NONE;

        evaluateButton = new JButton("Evaluate");
        evaluateButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                evaluate();
            }
        });
        evaluateButton.setOpaque(false);
        buttonPanel.add(evaluateButton, gbc);

        gbc.gridy++;
        insertButton = new JButton("Insert");
        insertButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                insert();
            }
        });
        insertButton.setOpaque(false);
        buttonPanel.add(insertButton, gbc);

        gbc.gridy++;
        cancelButton = new JButton("Cancel");
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancel();
            }
        });
        cancelButton.setOpaque(false);
        buttonPanel.add(cancelButton, gbc);

        return buttonPanel;
    }

    /**
     * Example: with a view rect of x=0 and width=500, a panel 200 wide and a proposed absolute x
     * of 400, x becomes min(300, 400) = 300, so the panel's right edge stays at 500.
     */
    public void layout(Rectangle clipRect) {
        // Place the panel below the stroke collection, kept inside the visible viewport
        if (this.collectionView != null) {
            Dimension d = panel.getPreferredSize();
            // The panel is sized and validated before its position is worked out, so getWidth and
            // getHeight below return the new size.
            panel.setSize(d.width, d.height);
            panel.invalidate();
            panel.validate();

            WmiPositionedView view = (WmiPositionedView)this.getView();

            WmiMathDocumentView mathView = view.getDocumentView();
            // The nearest JViewport above the document view; it is null when the document view is
            // not inside one, and then no clamping is done.
            JViewport viewport = (JViewport)SwingUtilities.getAncestorOfClass(JViewport.class, mathView);

            int proposedX = collectionView.getHorizontalOffset();
            // Starting at the collection's bottom edge places the panel directly under the
            // strokes.
            int proposedY = collectionView.getVerticalOffset() + collectionView.getHeight();
            if (viewport != null) {
                Rectangle xyz = viewport.getViewRect();
                // The collection offsets are relative to this view; adding the view's absolute
                // offset puts them in the same coordinates as the viewport's view rect.
                Point viewPoint = WmiViewUtil.getAbsoluteOffset(view);
                proposedX = Math.min(xyz.x + xyz.width - panel.getWidth(), proposedX + viewPoint.x);
                proposedY = Math.min(xyz.y + xyz.height - panel.getHeight(), proposedY + viewPoint.y);
                panel.setLocation(proposedX, proposedY);
            }
            else {
                // Without a viewport, the unclamped offsets are applied relative to the view.
                this.setComponentPositionRelativeToView(proposedX, proposedY);
            }
        }
        // Without a stroke collection there is nothing to show, so remove the control
        else {
            view.removeAllInlineControls();
        }
    }

    private void evaluate() {
        // Removing all inline controls also removes this panel, which is how the control closes
        // after a click.
        this.view.removeAllInlineControls();
    }

    private void insert() {
        this.view.removeAllInlineControls();
    }

    private void cancel() {
        this.view.removeAllInlineControls();
    }

    /**
     * Visitor passed to visitDepthFirst in createComponent; it changes only WmiTextModel nodes and
     * leaves all other nodes as they are.
     */
    private class TextAttributeUpdater implements WmiSearchVisitor {
        public int visitMatch(Object match) {
            if (match instanceof WmiTextModel) {
                WmiTextModel text = (WmiTextModel)match;
                try {
                    // A refused write is logged, and visitMatch still returns 0, so the visit goes
                    // on.
                    text.addAttribute(WmiFontAttributeSet.SIZE_KEY, new Integer(18));
                }
                catch(WmiNoWriteAccessException ignore) {
                    WmiErrorLog.log(ignore);
                }
            }
            return 0;
        }
    }
}
