package com.tallezo.worksheet.controller.edit;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.plot.Plot2DContext;
import com.tallezo.mathdoc.model.plot.Plot3DContext;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.model.plot.builders.PlotContext;
import com.tallezo.mathdoc.model.plot.builders.PlotFactory;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.math.WmiMathViewUtil;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.graphics2d.RadialGradientPaint;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.controller.WmiAbstractInfoPopup;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.plaf.PanelUI;

public class WmiSubexpressionPopup extends WmiAbstractInfoPopup
{
    protected static final Color BACKGROUND_COLOR = new Color(173, 224, 255);
    protected static final Color GRADIENT_COLOR_1 = new Color(225, 243, 252);
    protected static final Color GRADIENT_COLOR_2 = new Color(172, 220, 247);

    protected static final int DROP_SHADOW = 5;
    protected static final int LAYOUT_GAP = 3;
    protected static final int BUTTON_INSET = 2;
    protected static final int SCREEN_EDGE_INSET = 4;
    protected static final int BRIEF_PAUSE = 400;
    protected static final int PLOT_SIZE = 400;
    protected static final int LARGE_PREVIEW_IMAGE_SIZE = 200;
    protected static final int SMALL_PREVIEW_IMAGE_SIZE = 42;
    protected static final int BIG_PREVIEW_MATH_SIZE = 275;
    protected static final int SMALL_PREVIEW_MATH_SIZE = 200;
    protected static final int FONT_SIZE = 10;
    protected static final int FADED_EDGE = 40;
    protected static final int SLICES = 8;
    /**
     * 40 / 8 gives slices 5 pixels wide.
     */
    protected static final int SLICE_WIDTH = FADED_EDGE / SLICES;
    /**
     * Across the 8 slices the alpha falls from 0.9 to 0.2.
     */
    protected static final float ALPHA_STEP = 0.1f;

    protected WmiSubexpressionManipulate manipulator;
    protected volatile WmiSubexpressionPreviewPopup preview;
    protected Dag[] items;
    private Timer exitPauseTimer;

    protected static final int updateInterval = 50; // amount of time between repaints in ms
    /**
     * Static, so shared by every popup: the next fading popup to be constructed consumes it and
     * resets it, and killPopup clears it as well.
     */
    protected static boolean forceOpaque = false;

    /**
     * Create a new, non-fading popup.
     *
     * @param manipulator the manipulator context
     * @param items a list of the preview buttons
     */
    public WmiSubexpressionPopup(WmiSubexpressionManipulate manipulator, Dag[] items)
    {
        super(manipulator.documentView);

        this.manipulator = manipulator;
        this.items = items;

        Component contents = createContents("");
        setCursor(Cursor.getDefaultCursor());
        ((JComponent)contents).doLayout();
        this.add(contents);
        // Sized from the preferred size after layout; the fading constructor gets the same result
        // from getSize, which createContents set to the preferred size.
        setSize(((JComponent)contents).getPreferredSize());

    }

    /**
     * Create a new popup that fades over time
     *
     * @param items a list of the preview buttons
     * @param startFading should fading start immediately
     * @param alphaCurrent the starting alpha
     * @param alphaMax the ending alpha
     * @param alphaRate the rate of change in alpha
     */
    public WmiSubexpressionPopup(WmiSubexpressionManipulate manipulator, Dag[] items, boolean startFading, float alphaCurrent, float alphaMax, float alphaRate)
    {
        super(manipulator.documentView, startFading, alphaCurrent, alphaMax, alphaRate);

        this.manipulator = manipulator;
        this.items = items;
        this.addMouseListener(new MouseFadeAdapter());

        Component contents = createContents("");
        setCursor(Cursor.getDefaultCursor());
        this.add(contents);
        setSize(contents.getSize());
        this.validate();

        // To avoid "bleeding" from one preview popup to another (due to the timer), we need to keep
        // this preview popup visible immediately (before the timer has an opportunity to fire). This
        // is needed if we just created a preview popup via a click event, rather than a mouse over
        // event.
        if (forceOpaque) {
            this.makeOpaque();
            // Cleared at once so that only this popup skips the fade-in.
            forceOpaque = false;
        }
    }

    /**
     * Create the timer. In this case it is an intermittent timer that does not
     * stop until some external trigger stops it.
     */
    protected void createTimer()
    {
        // Fires every 50 ms and keeps repeating until stopped from outside, with this popup as its
        // listener.
        this.fadeTimer 	= new Timer(updateInterval, this);
        this.fadeTimer.setRepeats(true);
        this.fadeTimer.start();
    }

    /**
     * Create the contents of the popup. This will consist of a list of buttons, one
     * for each subexpression.
     *
     * @param text unused parameter (required by super implementation of method)
     * @return a JPanel containing all of the buttons
     */
    protected JComponent createContents(String text)
    {
        JPanel panel = new JPanel();
        panel.setUI(new WmiPopupUI());
        // Rows are half the item count rounded up, then columns just enough to hold them: 5 items
        // give 3 rows by 2 columns, 3 give 2 by 2, 2 give 1 by 2, 1 gives 1 by 1. An empty items
        // array gives 0 rows and 0 columns, which GridLayout rejects, so at least one item is
        // required.
        int rows = (int)Math.ceil(items.length/2.0);
        int columns = (int)Math.ceil(1.0*items.length/rows);
        panel.setLayout(new GridLayout(rows, columns, LAYOUT_GAP, LAYOUT_GAP));
        panel.setForeground(TEXT_COLOR);
        // On Mac the panel keeps the platform background and no gradient is painted.
        if (!RuntimePlatform.isMac()) {
            panel.setBackground(BACKGROUND_COLOR);
        }

        JButton button;
        ImageIcon icon;
        for (int i = 0; i < items.length; i++) {
            Image image = getPreviewImage(items[i]);
            icon = image != null ? new ImageIcon(image) : null;
            button = new JButton(items[i].getChild(0).getData(), icon);
            configureButton(button, items[i]);
            panel.add(button);
        }
        // The empty border on the right and bottom reserves DROP_SHADOW pixels, which WmiPopupUI
        // paints as the shadow.
        panel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(0, 0, DROP_SHADOW, DROP_SHADOW), BorderFactory.createLineBorder(Color.gray, 1)));
        panel.setSize(panel.getPreferredSize());
        
        return panel;
    }

    /**
     * Configure each button, including adding mouse listeners, setting up styles
     * for the rollover, and setting the label and icons.
     *
     * @param button the JButton to configure
     * @param item the Dag associated with the subexpressions
     */
    protected void configureButton(JButton button, final Dag item)
    {
        button.setMargin(new Insets(BUTTON_INSET, BUTTON_INSET, BUTTON_INSET, BUTTON_INSET));
        button.setVerticalTextPosition(SwingConstants.TOP);
        button.setHorizontalTextPosition(SwingConstants.CENTER);
        button.setContentAreaFilled(false);
        button.setFont(getDefaultFont());
        button.setForeground(TEXT_COLOR);

        // Only children from index 3 on are handed to the listener as subexpressions: an item with
        // 5 children yields the ones at indices 3 and 4. An item with 3 or fewer children gets no
        // listener, so its button neither previews nor inserts anything.
        final int len = item.getLength() - 3;
        if (len > 0) {
            final Dag[] items = new Dag[len];
            for (int i = 3; i < item.getLength(); i++) {
                items[i - 3] = item.getChild(i);
            }

            addMouseListener(button, items);
        }
    }

    /**
     * Add the mouse listeners to the button.
     *
     * @param button the JButton
     * @param items the children
     */
    protected void addMouseListener(final JButton button, final Dag[] items) {
        button.addMouseListener(
                new MouseAdapter() {
                    public void mouseClicked(MouseEvent e) {
                        if (items.length >= 1) {
                            // A click inserts only the first subexpression; insertCommand hides
                            // and detaches this popup, then the preview is closed.
                            insertCommand(items[0]);
                            killPreview();
                        }
                    }

                    public void mouseEntered(MouseEvent e) {
                        if (exitPauseTimer != null) {
                            exitPauseTimer.stop();
                        }

                        // The popup turns opaque on every entry, even when the pointer has already
                        // left the button again.
                        makeOpaque();
                        //only react if mouse is on a component
                        if (button.getMousePosition() != null) {
                            if (RuntimePlatform.isMac()) {
                                button.setSelected(true);
                            } else {
                                button.setContentAreaFilled(true);
                            }
                            // don't bother recreating preview popup if already viewing the
                            // same preview
                            if (!isSamePreview(items)) {
                                // Only one preview exists at a time; the old one is hidden and
                                // detached before a replacement is built.
                                killPreview();
                                if (shouldCreatePreview(button, items)) {
                                    preview = new WmiSubexpressionPreviewPopup(manipulator, WmiSubexpressionPopup.this, button, items);
                                    preview.setPopupLocation(button);
                                    preview.setVisibleImmediately(true);
                                }
                            }
                        }
                    }

                    public void mouseExited(MouseEvent e) {
                        // On windows, the cursor gets grumpy unless
                        // you set the content area of the button to
                        // not being filled. The cursor flickers wildly
                        // (on Mac, the cursor setting does not get influenced
                        // by the button. If the button is filled, the
                        // cursor will be a finger pointer.)
                        if (RuntimePlatform.isMac()) {
                            button.setSelected(false);
                        } else {
                            button.setContentAreaFilled(false);
                        }
                        doMouseExit();
                    }

                });
    }

    /**
     * A helper method which gives us a chance to determine if the preview popup
     * is really necessary. In some cases, only the existence of a picture match
     * indicates that a picture (ie: a plot) needs to be displayed.
     *
     * @param button the JButton
     * @param items the list of subexpressions
     * @return <code>true</code> if a preview should be displayed; <code>false</code>,
     * otherwise
     */
    protected boolean shouldCreatePreview(JButton button, Dag[] items)
    {
        // Several subexpressions always get a preview; a single one gets one only when it is a
        // plot or renders at a different size than the button image.
        boolean showPreview = true;

        // Get a picture of the expression. If it's any different than the
        // preview picture shown on the button, chances are we want to display
        // a preview too. (This can occur for Matrix, etc., where the
        // subexpression item is identical to the math selected in a document
        // and is larger than the sized-down preview.)
        if (items.length == 1) {
            showPreview = false;
            // see if single subexpression is a plot or other
            // large math
            if (items[0].getLength() > 1) {
                // A single subexpression with fewer than two children has no type Dag and gets no
                // preview.
                Dag typeDag = items[0].getChild(1);
                String type = typeDag.getLength() > 0 ? typeDag.getChild(0).getData() : null;

                // This plot test is a substring match on "PLOT", broader than the exact type names
                // checked in isPlot and getPreviewImage.
                if (type == null || type.indexOf("PLOT") == -1) {
                    // For non-plot projections, we shouldn't need to create a preview
                    // when the projected image is the same as the small preview
                    Image mathImage = getMathImage(typeDag, BIG_PREVIEW_MATH_SIZE);
                    Icon icon = button.getIcon();
                    // If either image is missing there is no preview; only a difference in width
                    // or height counts.
                    if (icon != null && mathImage != null) {
                        if (icon.getIconWidth() != mathImage.getWidth(null) || icon.getIconHeight() != mathImage.getHeight(null)) {
                            showPreview = true;
                        }
                    }
                } else {
                    showPreview = true;
                }
            }
        }

        return showPreview;
    }

    /**
     * Make the popup opaque
     */
    protected void makeOpaque() {
        this.alphaMax = 1f;
        setVisibleImmediately(true);
        return;
    }

    /**
     * Fade away
     */
    protected void fade() {
        // The popup stays visible while the pointer is over the preview, so moving into the
        // preview does not close the list.
        if (!isMouseOverPreview()) {
            setVisible(false);
        }

        return;
    }

    /**
     * Shifts processing to allow the mouse to enter the preview panel. If not there
     * it fades the preview panel and the button panel. If it's in the preview panel
     * pause a bit and check again.
     */
    protected void doMouseExit() {
        // The 400 ms pause gives the pointer time to reach the preview before the checks below;
        // a one-shot timer runs them so the thread that delivered the mouse exit is not held.
        if (exitPauseTimer != null) {
            exitPauseTimer.stop();
        }
        exitPauseTimer = new Timer(BRIEF_PAUSE, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The preview stays open while the pointer is over it or over the button that opened it.
                tryClosePreview();
                fade();
                repaint();
            }
        });
        exitPauseTimer.setRepeats(false);
        exitPauseTimer.start();
    }

    protected boolean isMouseOverPreview() {
        boolean mouseOver = false;

        if (preview != null && preview.isMouseOver()) {
            mouseOver = true;
        }
        return mouseOver;
    }

    protected boolean isMouseOverPreviewParentButton() {
        boolean mouseOver = false;

        if (preview != null && preview.parentButton != null) {
            if (preview.parentButton.getMousePosition() != null) {
                mouseOver = true;
            }
        }
        return mouseOver;
    }

    public boolean isMouseOver() {
        boolean mouseOver = false;

        // Passing true counts the child buttons too; they cover most of the panel, so without it a
        // pointer over a button would count as outside.
        if (this.getMousePosition(true) != null) {
            mouseOver = true;
        }
        return mouseOver;
    }

    /**
     * We want to keep the same preview popup if the same set of
     * subexpressions are provided. The test for this is simply
     * an object reference compare. Refreshing a preview panel is
     * expensive. This way it displays faster if choosing a single
     * subexpression.
     *
     * @param items
     * @return true if the new list of subexpressions is the
     * same as the old one
     */
    private boolean isSamePreview(final Dag[] items) {
        boolean samePreview = false;
        // An empty array never matches, and items are compared by reference, so equal but distinct
        // Dags still rebuild the preview.
        if (preview != null && items.length > 0) {
            if (preview.items != null && preview.items.length == items.length) {
                samePreview = true;
                int i = 0;
                for (Dag newItem : items) {
                    if (preview.items[i++] != newItem) {
                        samePreview = false;
                        break;
                    }
                }
            }
        }
        return samePreview;
    }

    private void tryClosePreview() {
        if (preview != null && preview.getMousePosition(true) == null && !isMouseOverPreviewParentButton()) {
            killPreview();
        }
    }

    private void killPreview() {
        if (preview != null) {
            preview.setVisibleImmediately(false);
            preview.detach();
            preview = null;
        }
    }

    public void killPopup() {
        // Cleared so that a later popup does not start opaque because of this one.
        forceOpaque = false;
        if (exitPauseTimer != null) {
            exitPauseTimer.stop();
        }
        killPreview();
        setVisibleImmediately(false);
        detach();
    }

    public void briefPause() {
        try {
            Thread.sleep(BRIEF_PAUSE);
        } catch (InterruptedException interrupt) { }

    }

    protected void setPopupLocation(Point pt) {
        // The point is only clamped when the document view sits in a JViewport; pt is changed in
        // place and then used as the location.
        if (manipulator.documentView != null && manipulator.documentView.getParent() instanceof JViewport) {
            JViewport internalViewport = (JViewport)manipulator.documentView.getParent();
            Rectangle vr = internalViewport.getViewRect();
            adjustX(pt, vr);
            adjustY(pt, vr);
        }
        setLocation(pt);
    }

    protected void adjustX(final Point pt, final Rectangle vr) {
        // A popup running past the right edge of the visible area is moved left by its own width,
        // then pinned to the left edge if that overshoots.
        if (pt.x + getWidth() > vr.x + vr.width) {
            // try to back the popup up by it's width
            moveX_Back(pt);
        }
        if (pt.x < vr.x) {
            pt.x = vr.x;
        }
    }

    protected void moveX_Back(Point pt) {
        pt.x = pt.x - getWidth();
    }

    protected void adjustY(Point pt, final Rectangle vr) {
        if (pt.y + getHeight() > vr.y + vr.height) {
            moveY_Up(pt, vr);
        }
        if (pt.y < vr.y) {
            // Unlike the left edge, the top clamp leaves a gap of SCREEN_EDGE_INSET, 4 pixels.
            pt.y = vr.y + SCREEN_EDGE_INSET;
        }
    }

    protected void moveY_Up(Point pt, Rectangle vr) {
        // Besides its own height, the popup is moved up a further caret height when a caret
        // exists.
        pt.y = pt.y - getHeight();
        WmiCaret caret = manipulator.documentView.getCaret();
        if (caret != null) {
            Rectangle caretBounds = caret.getBounds();
            pt.y = pt.y - caretBounds.height;
        }
    }

    /**
     * Insert a command into the current document and close the popup.
     *
     * @param item the Dag to be inserted
     */
    protected void insertCommand(final Dag item)
    {
        setVisibleImmediately(false);
        // The Dag passed here needs at least 4 children; its children 0, 2 and 3 supply the three
        // strings of the command. The popup is hidden before the insert and detached after it.
        manipulator.insertManipulateCommand(item.getChild(0).getData(), item.getChild(2).getData(), item.getChild(3).getData());
        detach();
    }

    /**
     * Get the preview image for the provided Dag. It may be a small or large
     * projection, depending on whether it is a plot or a simple math projection.
     * Plots display in 2d (straight-on projection) or 3d (rotated projection).
     *
     * @param item the Dag to display
     * @return the preview image
     */
    protected Image getPreviewImage(final Dag item)
    {
        Image mathImage = null;

        // find out what the field contains
        if (item.getLength() > 1) {
            Dag typeDag = item.getChild(1);
            String type = typeDag.getLength() > 0 ? typeDag.getChild(0).getData() : null;
            // A plot type is drawn as a plot only when the type Dag has a second child holding the
            // plot data; otherwise the type Dag is rendered as math. Items with fewer than two
            // children get a null image and a text-only button.
            if ("INTERFACE_PLOT3D".equals(type) && typeDag.getLength() > 1) {
                mathImage = getPlotImage(typeDag.getChild(1), true);
            } else if ("INTERFACE_PLOT".equals(type) && typeDag.getLength() > 1) {
                mathImage = getPlotImage(typeDag.getChild(1), false);
            } else {
                mathImage = getMathImage(typeDag);
            }
        }

        return mathImage;
    }

    /**
     * Utility method for determining if a Dag represents a plot. We don't
     * distinguish between 2D and 3D.
     *
     * @param item the Dag
     * @return <code>true</code> if the Dag is a plot; <code>false</code>, otherwise
     */
    protected boolean isPlot(final Dag item)
    {
        boolean isPlot = false;

        if (item.getLength() > 1) {
            Dag typeDag = item.getChild(1);
            String type = typeDag.getLength() > 0 ? typeDag.getChild(0).getData() : null;
            if ("INTERFACE_PLOT3D".equals(type) || "INTERFACE_PLOT".equals(type)) {
                isPlot = true;
            }
        }

        return isPlot;
    }

    /**
     * Get the preview image, using the default maximum size
     * @param item the Dag to display
     * @return the image
     *
     */
    public Image getMathImage(final Dag item) {
        return getMathImage(item, getMaxMathSize());
    }

    /**
     * Produce a math image for the provided expression. The image will not
     * exceed the maxSize provided. A faded image cuts off the edge of math
     * so that it fades into the popup background (as opposed to be cliffed-off).
     *
     * @param item the Dag to render
     * @param maxSize the maximum width of the math image
     * @return an image for math projection
     *
     */
    public static Image getMathImage(final Dag item, int maxSize) {
        return getMathImage(item, maxSize, null, false);
    }

    /**
     * Same as the two-argument form, rendered with the given font attributes.
     *
     * @param item the Dag to render
     * @param maxSize the maximum width of the math image
     * @param fonts the font attributes; null uses the preview size from the default zoom
     * @param fitHeight whether the math is centred vertically in the image
     * @return an image for math projection
     */
    public static Image getMathImage(final Dag item, int maxSize, WmiFontAttributeSet fonts, boolean fitHeight) {
        Image mathImage = null;
        WmiMathDocumentView previewView = new WmiMathDocumentView();
        if (previewView != null && previewView.getModel() instanceof WmiMathDocumentModel) {
            WmiMathDocumentModel previewModel = (WmiMathDocumentModel)previewView.getModel();
            // The result is null when the write lock is refused or read or write access fails; the
            // caller then builds a button with no icon.
            if (WmiModelLock.writeLock(previewModel, true)) {
                try {
                    Dag normDag = DagBuilder.normalize(item);
                    WmiFontAttributeSet style = fonts;
                    if (style == null) {
                        style = new WmiFontAttributeSet();
                        style.setSize(adjustedFontSize(previewView));
                    }
                    mathImage = WmiMathViewUtil.renderTypeMK(normDag, previewView, 0, fitHeight, style);
                    // Only images wider than maxSize are cut and faded; narrower ones are returned
                    // as rendered.
                    if (mathImage.getWidth(null) > maxSize) {
                        mathImage = getFadedSubImage(mathImage, maxSize);
                    }
                    // The view and model are released only on the success path, while the write
                    // lock is still held.
                    previewView.release();
                    previewModel.release();
                } catch (WmiNoReadAccessException e) {
                } catch (WmiNoWriteAccessException e) {
                } finally {
                    WmiModelLock.writeUnlock(previewModel);
                }
            }
        }

        return mathImage;
    }

    /**
     *
     * Produce an image that overlays those pixels beyond some maximum
     * width apart, starting at the current alpha level and gradually fading
     * to 0 (transparent) at the edge.
     *
     * @param image the complete, original Image
     * @param maxWidth the maxWidth to display
     *
     * @return an image broken into an original piece and a faded piece, that extends beyond
     * the maximum width
     */
    protected static Image getFadedSubImage(final Image image, int maxWidth)
    {
        Image subImage = image;
        // Only a BufferedImage can be cut; any other Image type comes back at full width. maxWidth
        // must be at least FADED_EDGE, or the opaque part gets a negative width and getSubimage
        // throws.
        if (image.getWidth(null) > maxWidth && image instanceof BufferedImage) {

            float alpha = 0.9f; // Start at an opacity above 50%.

            BufferedImage bufferedImage = ((BufferedImage)image);

            // extract the area we want to display
            BufferedImage leftImage = bufferedImage.getSubimage(0, 0, maxWidth, image.getHeight(null));

            // split out the part left of the faded edge, drawn fully opaque
            Image fadedImage = leftImage.getSubimage(0, 0, maxWidth - FADED_EDGE, leftImage.getHeight(null));

            // put the image into a buffered image, for overlaying the faded pixels
            BufferedImage finalImage = new BufferedImage(leftImage.getWidth(null), leftImage.getHeight(null), BufferedImage.TYPE_INT_ARGB);
            // TYPE_INT_ARGB keeps the partial transparency of the faded slices.
            Graphics2D fadedGraphics = finalImage.createGraphics();

            fadedGraphics.drawImage(fadedImage, 0, 0, null);

            // With maxWidth 200, columns 0 to 159 stay fully opaque and the last 40 are drawn as 8
            // slices of 5 pixels each.
            int left = maxWidth - FADED_EDGE;

            for (int i = 0; i < SLICES; i++) {
                fadedImage = leftImage.getSubimage(left, 0, SLICE_WIDTH, leftImage.getHeight(null));
                // DST_OVER puts each slice under whatever finalImage already holds there; that
                // strip is still transparent, so the slice shows at the current alpha, falling
                // 0.9, 0.8 and so on down to 0.2 for the last slice.
                fadedGraphics.setComposite(AlphaComposite.getInstance(AlphaComposite.DST_OVER, alpha));
                fadedGraphics.drawImage(fadedImage, left, 0, null);
                left += SLICE_WIDTH;
                alpha -= ALPHA_STEP;
            }
            subImage = finalImage;
            fadedGraphics.dispose();
        }

        return subImage;
    }

    /**
     * Determine the adjusted font size for preview expressions. We want the font
     * size displayed in an expression to be the same as the font in a worksheet.
     * We want a 10-pt font to be...10-pt. The font size is calculated as a factor
     * of the default worksheet zoom and the current document's zoom. Normally
     * this will be a factor greater than 1. The resulting calculated font Size
     * will be passed down to the WmiMathRun via WmiMathDocumentView.setAttributes
     * This value is used if the default is being used.
     *
     * @param previewView
     * @return the font size
     */
    protected static int adjustedFontSize(WmiMathDocumentView previewView) {
        int fontSize = FONT_SIZE;
        WmiWorksheet worksheet = WmiWorksheet.getInstance();
        WmiWorksheetProperties props = worksheet.getProperties();
        if (props != null) {
            int defaultZoom = props.getPropertyAsInt("Options", "Default Zoom", false, 100);
            // Rounded to whole points. The default zoom falls back to 100 when the property is
            // missing, and the size varies inversely with the view's zoom factor: doubling that
            // factor halves the font.
            fontSize = Math.round(FONT_SIZE * WmiFontResolver.DPI_SCALE_FACTOR * defaultZoom / previewView.getZoomFactor());
        }

        return fontSize;
    }

    /**
     * Get a plot image to display in the preview image. This image is 2-dimensional
     * (straight on) or 3-dimensional (slightly rotated perspective).
     *
     * @param item the Dag to plot
     * @param is3D <code>true</code>, if 3D perspective should be used
     * @return the image
     */
    public Image getPlotImage(final Dag item, boolean is3D) {
        return getPlotImage(item, is3D, getImageSize());
    }

    /**
     * Produce a plot image from the provided expression. This will create a
     * transient WmiWorksheetView, render it and dispose of the view and model.
     * It's very important to dispose of the models because they can hang around
     * if not garbage-collected.
     *
     * @param item the Dag to plot
     * @param is3D <code>true</code>, if 3D perspective should be used
     * @param size standard image size to display in the preview panel
     * @return the image
     */
    public static Image getPlotImage(final Dag item, boolean is3D, final int size) {

        WmiMathDocumentView previewView = createPlotView(item, is3D, size);
        
        // Plots are always drawn at 400 by 400 and then scaled down to size, so the line thickness
        // set in createPlotView decides how thick the lines look after shrinking.
        BufferedImage plotImage = new BufferedImage(PLOT_SIZE, PLOT_SIZE, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = plotImage.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        graphics.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        
        previewView.draw(graphics, new WmiRenderContext(previewView), new Rectangle(0, 0, PLOT_SIZE, PLOT_SIZE));

        // dispose of all the extraneous views and models so they can be garbage
        // collected. Otherwise, they will linger around for the duration of
        // the application
        WmiModel model = previewView.getModel();

        // The model is taken before the view is released, then released under its own write lock
        // in releaseDummyModel.
        previewView.release();
        releaseDummyModel(model);
        return plotImage.getScaledInstance(size, size, Image.SCALE_SMOOTH);
    }

    /**
     * Produce a projection of plot with the provided plot expression. This
     * plot projection is the same as delivered via {@link #getPlotImage}, however
     * this method returns a viewable document view.
     *
     * @param item the Dag to plot
     * @param is3D <code>true</code>, if 3D perspective should be used
     * @return the document view containing the entire plot
     *
     */
    public WmiMathDocumentView createPlotView(final Dag item, boolean is3D) {
        return createPlotView(item, is3D, getImageSize());
    }

    /**
     * We use the size parameter to provide a suggestion for calculating the
     * line thickness of the plot.
     *
     * @param item the Dag to plot
     * @param is3D <code>true</code>, if 3D perspective should be used
     * @param size standard image size to display in the preview panel
     * @return the document view containing the entire plot
     */
    public static WmiMathDocumentView createPlotView(final Dag item, boolean is3D, final int size) {
        WmiWorksheetView previewView = new WmiWorksheetTransfer.WmiTransferWorksheetView();
        WmiWorksheetModel previewModel = (WmiWorksheetModel)previewView.getModel();
        // If the lock is refused, the view comes back with no plot in it; model and plot
        // exceptions are logged and the view is still returned, possibly empty.
        if (WmiModelLock.writeLock(previewModel, true)) {
            try {
                PlotContext pc = is3D ? new Plot3DContext() : new Plot2DContext();
                // Thickness grows with the shrink ratio so lines survive the scaling: for the
                // default size of 42 it is 400 / 42, about 9.5.
                pc.getCurrentAttributes().setLinethickness((float)PLOT_SIZE / size);
                PlotModel plotModel = PlotFactory.createPlotModel(previewModel, item, null, pc);
                if (plotModel != null) {
                    // The plot becomes the first child of the fresh worksheet model, and update
                    // lays it out before it is drawn.
                    previewModel.addChild(plotModel, 0);
                    previewModel.update(null);
                }
            } catch (WmiModelException e) {
                WmiErrorLog.log(e);
            } catch (PlotException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.writeUnlock(previewModel);
            }
        }

        return previewView;

    }

    /**
     * Standard image size for previews
     *
     * @return the standard image size
     */
    protected int getImageSize() {
        // The instance size getters feed the one-argument image and view methods; the static
        // variants take their sizes explicitly.
        return SMALL_PREVIEW_IMAGE_SIZE;
    }

    /**
     * Return the max math image size for math previews
     * @return the image size
     */
    protected int getMaxMathSize() {
        return SMALL_PREVIEW_MATH_SIZE;
    }

    /**
     *
     * In some cases a dummy model is created but not added to an object container
     * for retrieval. In this case it is the responsibility of the caller to release
     * this model. Failing to do so will cause the model to linger in memory until
     * the code terminates.
     *
     * @param model
     */
    protected static void releaseDummyModel(WmiModel model) {
        // A null model is ignored, and a model whose write lock is refused is not released.
        if (model != null ) {
            if (WmiModelLock.writeLock(model, true)) {
                try {
                    model.release();
                } catch (WmiNoWriteAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.writeUnlock(model);
                }
            }
        }
    }

    /**
     * override paint, using Graphics2D if available
     */
    public void paint(Graphics graphics) {
        Graphics2D g = null;
        Graphics createdGraphics = graphics.create();
        if (createdGraphics instanceof Graphics2D) {
            g = (Graphics2D)createdGraphics;
        }
        if (g != null) {
            try {
                // The composite is set on a copy of the graphics, so the alpha does not carry over
                // into the caller's context; SRC_ATOP with alphaCurrent fades the background and
                // the children together.
                g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_ATOP, alphaCurrent));
                if (!RuntimePlatform.isMac()) {
                    Rectangle r = g.getClipBounds();
                    GradientPaint p1 = new GradientPaint(r.x, r.y, GRADIENT_COLOR_1, r.x, r.height, GRADIENT_COLOR_2);
                    g.setPaint(p1);
                    g.fillRect(r.x, r.y, r.width, r.height);
                }
                super.paint(g);
                g.dispose();
            } catch (SecurityException se) {
                // security has been set to such that we are unable to display the gradient
                super.paint(graphics);
            }

        } else {
            super.paint(graphics);
        }
    }

    /**
     * MouseFadeAdapter
     *
     * One of the issues with a fading popup is that the fading may start while the cursor
     * is still on the popup. This is distracting. Instead, just restore opacity while
     * the cursor is on the panel.
     */
    class MouseFadeAdapter extends MouseAdapter {

        public MouseFadeAdapter() {
            super();
        }

        public void mouseEntered(MouseEvent e) {
            makeOpaque();
        }

        public void mouseExited(MouseEvent e) {
            fade();
        }
    }

    /**
     * Fills the whole component with the gradient and then lets PanelUI paint; unlike WmiPopupUI
     * it leaves no shadow strip.
     */
    class WmiPanelUI extends PanelUI {

        public void paint(Graphics graphics, JComponent c) {
            Graphics2D g = null;
            Graphics createdGraphics = graphics.create();
            if (createdGraphics instanceof Graphics2D) {
                g = (Graphics2D)createdGraphics;
            }
            if (g != null) {
                g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_ATOP, alphaCurrent));
                if (!RuntimePlatform.isMac()) {
                    GradientPaint p1 = new GradientPaint(c.getX(), c.getY(), GRADIENT_COLOR_1, c.getX(), c.getHeight(), GRADIENT_COLOR_2);
                    g.setPaint(p1);
                    g.fillRect(c.getX(), c.getY(), c.getWidth(), c.getHeight());
                }
                super.paint(g, c);
                g.dispose();
            } else {
                super.paint(graphics, c);
            }
        }
    }

    /**
     * Paints the gradient body and, when the popup is more than half opaque, a soft shadow in the
     * DROP_SHADOW strip along the right and bottom. On the Graphics2D path it never calls
     * super.paint.
     */
    class WmiPopupUI extends PanelUI {
        public void paint(Graphics graphics, JComponent c) {
            Graphics2D g = null;
            Graphics createdGraphics = graphics.create();
            if (createdGraphics instanceof Graphics2D) {
                g = (Graphics2D)createdGraphics;
            }
            if (g != null) {
                g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_ATOP, alphaCurrent));
                if (!RuntimePlatform.isMac()) {
                    c.setBackground(Color.white);
                    GradientPaint p1 = new GradientPaint(c.getX(), c.getY(), GRADIENT_COLOR_1, c.getX(), c.getHeight(), GRADIENT_COLOR_2);
                    g.setPaint(p1);
                    // The body stops DROP_SHADOW pixels short of the right and bottom edges,
                    // leaving the strip for the shadow.
                    g.fillRect(c.getX(), c.getY(), c.getWidth() - DROP_SHADOW, c.getHeight() - DROP_SHADOW);

                    // At half opacity or below, the shadow is skipped.
                    if (alphaCurrent > 0.5f) {

                        GeneralPath bottom = new GeneralPath();
                        bottom.moveTo(c.getX() + DROP_SHADOW, c.getHeight() - DROP_SHADOW);
                        bottom.lineTo(c.getWidth() - DROP_SHADOW, c.getHeight() - DROP_SHADOW);
                        bottom.lineTo(c.getWidth() - DROP_SHADOW, c.getHeight());
                        // The shadow's far end starts 7.5 pixels in (1.5 times DROP_SHADOW) and
                        // curves back to the body, so that end is rounded.
                        bottom.lineTo((float)(c.getX() + 3.0 * DROP_SHADOW / 2.0), c.getHeight());
                        bottom.quadTo(c.getX() + DROP_SHADOW, c.getHeight(), c.getX() + DROP_SHADOW, c.getHeight() - DROP_SHADOW);

                        GeneralPath right = new GeneralPath();
                        right.moveTo(c.getWidth() - DROP_SHADOW, c.getY() + DROP_SHADOW);
                        right.lineTo(c.getWidth() - DROP_SHADOW, c.getHeight() - DROP_SHADOW);
                        right.lineTo(c.getWidth(), c.getHeight() - DROP_SHADOW);
                        right.lineTo(c.getWidth(), (float)(c.getY() + 3.0 * DROP_SHADOW / 2.0));
                        right.quadTo(c.getWidth(), c.getY() + DROP_SHADOW, c.getWidth() - DROP_SHADOW, c.getY() + DROP_SHADOW);

                        GeneralPath corner = new GeneralPath();
                        corner.moveTo(c.getWidth(), c.getHeight() - DROP_SHADOW);
                        corner.lineTo(c.getWidth() - DROP_SHADOW, c.getHeight() - DROP_SHADOW);
                        corner.lineTo(c.getWidth() - DROP_SHADOW, c.getHeight());
                        corner.quadTo(c.getWidth(), c.getHeight(), c.getWidth(), c.getHeight() - DROP_SHADOW);

                        // A 10 by 10 square centred on the outer corner; the radial gradient
                        // shades the quarter-round corner piece inside it.
                        Rectangle2D cornerRect = new Rectangle2D.Double(c.getWidth() - 2.0 * DROP_SHADOW, c.getHeight() - 2.0 * DROP_SHADOW, 2.0 * DROP_SHADOW, 2.0 *DROP_SHADOW);
                        Color centerColor = new Color(180, 180, 180);
                        Color gradientColor = new Color(250, 250, 250);

                        GradientPaint p2 = new GradientPaint(c.getX() + (float)DROP_SHADOW, c.getHeight() - (float)DROP_SHADOW, centerColor, c.getX() + (float)DROP_SHADOW, c.getHeight(), gradientColor);
                        GradientPaint p3 = new GradientPaint(c.getWidth() - (float)DROP_SHADOW, c.getY() + (float)DROP_SHADOW, centerColor, c.getWidth(), c.getY() + (float)DROP_SHADOW, gradientColor);
                        RadialGradientPaint p4 = new RadialGradientPaint(cornerRect, centerColor, gradientColor);

                        WmiFontMetrics.setRenderingHints(g);
                        g.setPaint(p2);
                        g.fill(bottom);

                        g.setPaint(p3);
                        g.fill(right);

                        g.setPaint(p4);
                        g.fill(corner);
                    }
                }
                g.dispose();
            } else {
                super.paint(graphics, c);
            }
        }
    }
}
