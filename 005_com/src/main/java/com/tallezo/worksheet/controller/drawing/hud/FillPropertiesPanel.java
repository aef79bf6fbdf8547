/*
 * Builds the fill section of the drawing HUD: a check box that turns fill on or off, three toggle
 * buttons that pick a solid, gradient or image fill, and one editor per fill type, of which only
 * one is shown at a time. Each editor is a WmiDrawingPalette.AttributeExchange registered with the
 * palette. Its setActiveModel reads FILL_KEY from a model into the controls, and its
 * updateAttributes writes FILL_KEY back only while that editor is visible. User edits go through
 * updateCurrentModels with an editor as the exchange. The HUD's isReadingAttributes flag stops
 * control changes made while a model is being read from writing back. makePanelVisible is the one
 * switch between fill types and keeps the visible editor and the selected button in step, which
 * the layout manager relies on.
 */
package com.tallezo.worksheet.controller.drawing.hud;

import com.tallezo.mathdoc.components.WmiColorChooserButton;
import com.tallezo.mathdoc.components.WmiColorChooserEyedropperSource;
import com.tallezo.mathdoc.components.WmiColorChooserPanel;
import com.tallezo.mathdoc.components.WmiLayoutManagerAdapter;
import com.tallezo.mathdoc.components.WmiTransparentPanel;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics2d.G2DAttributeKeys;
import com.tallezo.mathdoc.model.graphics2d.G2DAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.G2DPaintValue;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.graphics2d.G2DGraphicsStateFactory;
import com.tallezo.util.GeometryUtil;
import com.tallezo.worksheet.controller.drawing.WmiDrawingPalette;
import com.tallezo.worksheet.controller.insert.WmiImageLoader;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JToggleButton;

public class FillPropertiesPanel extends AbstractDrawingPropertiesHUDPanel
{

    /**
     * Reported as both the minimum and the preferred height by FillPropertiesLayoutManager; the
     * visible editor gets whatever height is left below the check box and the button row.
     */
    public static final int FILL_PANEL_HEIGHT = 232;
    private SolidColorFillPanel solidPanel;
    private GradientFillPanel gradientPanel;
    private ImageFillPanel imagePanel;
    private JToggleButton solidButton;
    private JToggleButton gradientButton;
    private JToggleButton imageButton;
    /**
     * Starting gradient angle in radians, -π/2, kept until a gradient model is read or the preview
     * is dragged; the two colours below are the starting gradient colours, set into both the
     * fields and the chooser buttons.
     */
    private static double DEFAULT_ANGLE = -(Math.PI / 2);
    private static Color DEFAULT_COLOR_1 = new Color(0x1A7ADA);
    private static Color DEFAULT_COLOR_2 = new Color(0xACEFFD);

    public FillPropertiesPanel(WmiDrawingPalette drawingPalette)
    {
        super(drawingPalette, "Fill_Undo_Key");

        setOpaque(false);

        WmiResourcePackage drawingResourcePackage = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.drawing.resources.Drawing");

        this.propertyEnabledCheckBox = new JCheckBox(drawingResourcePackage.getStringForKey("Fill_Check_Box"));
        this.propertyEnabledCheckBox.setUI(new CheckBoxUI());

        // The check box writes to models only on a user action: ticking it reapplies the visible
        // editor's fill, so the models get that editor's current values; unticking it sends a
        // one-off exchange that stores null under FILL_KEY.
        this.propertyEnabledCheckBox.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {

                // When updating the HUD based on the active model,
                // we don't want the action listeners on these controls
                // to change models around.
                if (FillPropertiesPanel.this.getHUD().isReadingAttributes()) {
                    return;
                }

                if (e.getSource() == FillPropertiesPanel.this.propertyEnabledCheckBox){

                    // ex stays null if the box is ticked while no editor is visible, and then
                    // nothing is applied.
                    WmiDrawingPalette.AttributeExchange ex = null;
                    if (FillPropertiesPanel.this.propertyEnabledCheckBox.isSelected()){
                        if (FillPropertiesPanel.this.solidPanel.isVisible()){
                            ex = FillPropertiesPanel.this.solidPanel;
                        }
                        else if (FillPropertiesPanel.this.gradientPanel.isVisible()){
                            ex = FillPropertiesPanel.this.gradientPanel;
                        }
                        else if (FillPropertiesPanel.this.imagePanel.isVisible()){
                            ex = FillPropertiesPanel.this.imagePanel;
                        }
                    }
                    else{
                        // setActiveModel is left empty because this exchange only writes; it is
                        // created per click and is not registered as a model updater.
                        ex = new WmiDrawingPalette.AttributeExchange()
                        {
                            public boolean updateAttributes(WmiAttributeSet dataModel)
                            {
                                dataModel.addAttribute(G2DAttributeKeys.FILL_KEY, null);
                                return true;
                            }

                            public void setActiveModel(WmiModel m, WmiAttributeSet a)
                            {

                            }
                        };
                    }

                    if (ex != null){
                        FillPropertiesPanel.this.updateCurrentModels(ex);
                    }
                }
            }
        });

        // One UI instance is shared by all three buttons; each button carries a roundness client
        // property naming its place in the row: left, middle or right.
        FillTypeButtonUI fillTypeButtonUI = new FillTypeButtonUI();

        solidButton = new JToggleButton(drawingResourcePackage.getStringForKey("Solid_Tab"));
        solidButton.setUI(fillTypeButtonUI);
        solidButton.putClientProperty("roundness", "round-left");
        solidButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // makePanelVisible must run first: every editor's updateAttributes writes only
                // while that editor is visible, so swapping the two calls would leave the models'
                // fill unchanged.
                makePanelVisible(solidPanel);

                // force an update since we just added this attribute.
                FillPropertiesPanel.this.updateCurrentModels(solidPanel);
            }
        });

        gradientButton = new JToggleButton(drawingResourcePackage.getStringForKey("Gradient_Tab"));
        gradientButton.setUI(fillTypeButtonUI);
        gradientButton.putClientProperty("roundness", "not-round");
        gradientButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Same order as the solid button: show the editor first, then apply it.
                makePanelVisible(gradientPanel);

                // force an update since we just added this attribute.
                FillPropertiesPanel.this.updateCurrentModels(gradientPanel);
            }
        });

        imageButton = new JToggleButton(drawingResourcePackage.getStringForKey("Image_Tab"));
        imageButton.setUI(fillTypeButtonUI);
        imageButton.putClientProperty("roundness", "round-right");
        imageButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Same order again: the image editor only writes once it is visible.
                makePanelVisible(imagePanel);

                // force an update since we just added this attribute.
                FillPropertiesPanel.this.updateCurrentModels(imagePanel);
            }
        });

        // The group keeps at most one fill type button selected. makePanelVisible selects through
        // it, and setSelected fires no ActionEvent, so reading a model never reaches the listeners
        // above.
        ButtonGroup group = new ButtonGroup();
        group.add(solidButton);
        group.add(gradientButton);
        group.add(imageButton);

        // The solid and gradient editors ask this panel's HUD for an eyedropper source while they
        // are being built.
        this.solidPanel = new SolidColorFillPanel(this);
        this.gradientPanel = new GradientFillPanel(this);
        this.imagePanel = new ImageFillPanel(this);

        // All three editors are registered whatever type is shown, so each editor's setActiveModel
        // decides for itself whether the model's fill matches its type.
        drawingPalette.addModelUpdater(this.solidPanel);
        drawingPalette.addModelUpdater(this.gradientPanel);
        drawingPalette.addModelUpdater(this.imagePanel);

        this.add(propertyEnabledCheckBox);
        this.add(solidButton);
        this.add(gradientButton);
        this.add(imageButton);
        this.add(solidPanel);
        this.add(gradientPanel);
        this.add(imagePanel);

        this.setLayout(new FillPropertiesLayoutManager());

        // Solid is the default type; this call also selects solidButton, so a button is selected
        // before the layout manager first runs.
        makePanelVisible(solidPanel);
    }

    /**
     * Shows the given fill panel, hides the others and selects the matching
     * fill type button.
     */
    public void makePanelVisible(JComponent panel)
    {
        // All three are hidden first, so when panel is one of the editors exactly one is visible
        // afterwards, even if panel was already the visible one.
        this.solidPanel.setVisible(false);
        this.gradientPanel.setVisible(false);
        this.imagePanel.setVisible(false);

        panel.setVisible(true);

        // Selecting the button matters beyond looks: FillPropertiesLayoutManager picks which
        // editor gets space from the selected button, not from visibility.
        if (panel == solidPanel){
            solidButton.setSelected(true);
        }
        else if (panel == gradientPanel){
            gradientButton.setSelected(true);
        }
        else if (panel == imagePanel){
            imageButton.setSelected(true);
        }

        panel.repaint();
    }

    /**
     * The fill type buttons and panels, for the check box listener, layout manager and colour
     * listeners of this package that work on this panel from outside it.
     */
    JToggleButton getSolidButton()
    {
        return this.solidButton;
    }

    JToggleButton getGradientButton()
    {
        return this.gradientButton;
    }

    JToggleButton getImageButton()
    {
        return this.imageButton;
    }

    SolidColorFillPanel getSolidPanel()
    {
        return this.solidPanel;
    }

    GradientFillPanel getGradientPanel()
    {
        return this.gradientPanel;
    }

    ImageFillPanel getImagePanel()
    {
        return this.imagePanel;
    }

    /**
     * Stacks the check box, the button row and the visible editor from top to bottom, with 4
     * pixels above the check box and 4 pixels below the button row.
     */
    private class FillPropertiesLayoutManager extends WmiLayoutManagerAdapter {

        public void layoutContainer(Container parent)
        {
            // layout the checkbox
            int y = 4;
            // y becomes the bottom of the check box, which starts 4 pixels down; for example, a
            // 20-pixel check box gives y = 24 for the button row.
            y = y + FillPropertiesPanel.this.propertyEnabledCheckBox.getPreferredSize().height;

            FillPropertiesPanel.this.propertyEnabledCheckBox.setLocation(0, 4);
            FillPropertiesPanel.this.propertyEnabledCheckBox.setSize(FillPropertiesPanel.this.propertyEnabledCheckBox.getPreferredSize());

            Dimension d = parent.getSize();

            // Integer division splits the width into three equal buttons and drops any remainder
            // on the right; a 200-pixel width gives 66-pixel buttons at x = 0, 66 and 132, leaving
            // 2 pixels empty.
            int buttonWidth = d.width / 3;

            FillPropertiesPanel.this.solidButton.setBounds(0, y, buttonWidth, 14);
            FillPropertiesPanel.this.gradientButton.setBounds(buttonWidth, y, buttonWidth, 14);
            FillPropertiesPanel.this.imageButton.setBounds(2*buttonWidth, y, buttonWidth, 14);
            // Continuing the example, y = 24 + 14 + 4 = 42, so at the 232-pixel height the visible
            // editor gets 190 pixels.
            y = y + 14 + 4;

            JComponent visible = null;
            JComponent invisible1 = null;
            JComponent invisible2 = null;
            // The editor laid out follows the selected button; makePanelVisible keeps that editor
            // the same as the visible one.
            if (FillPropertiesPanel.this.solidButton.isSelected()){
                visible = FillPropertiesPanel.this.solidPanel;
                invisible1 = FillPropertiesPanel.this.gradientPanel;
                invisible2 = FillPropertiesPanel.this.imagePanel;
            }
            else if (FillPropertiesPanel.this.gradientButton.isSelected()){
                visible = FillPropertiesPanel.this.gradientPanel;
                invisible1 = FillPropertiesPanel.this.solidPanel;
                invisible2 = FillPropertiesPanel.this.imagePanel;
            }
            else if (FillPropertiesPanel.this.imageButton.isSelected()){
                visible = FillPropertiesPanel.this.imagePanel;
                invisible1 = FillPropertiesPanel.this.solidPanel;
                invisible2 = FillPropertiesPanel.this.gradientPanel;
            }

            visible.setBounds(0, y, d.width, d.height - y);
            // Hidden editors get empty bounds as well as being invisible.
            invisible1.setBounds(0, 0, 0, 0);
            invisible2.setBounds(0, 0, 0, 0);

        }

        /**
         * The width is the container's current width, so only the height acts as a real
         * constraint.
         */
        public Dimension minimumLayoutSize(Container parent)
        {
            return new Dimension(parent.getWidth(), FILL_PANEL_HEIGHT);
        }

        public Dimension preferredLayoutSize(Container parent)
        {
            return new Dimension(parent.getWidth(), FILL_PANEL_HEIGHT);
        }
    }


    /**
     * A button that serves as the image fill editor. Clicking anywhere on it opens an image file
     * chooser. It paints the chosen image, and a Browse label over it when hovered or when no
     * image is set.
     */
    public static class ImageFillPanel extends JButton implements WmiDrawingPalette.AttributeExchange
    {

        /**
         * The image shown and written to models; it is null until one is chosen or read from a
         * model, and while it is null updateAttributes writes nothing.
         */
        private Image image;
        private FillPropertiesPanel parent;
        private String browseLabel;

        public ImageFillPanel(FillPropertiesPanel parent)
        {
            this.browseLabel = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.drawing.resources.Drawing").getStringForKey("Browse_Label");

            this.parent = parent;

            setOpaque(false);
            setBorder(null);
            setLayout(new BorderLayout(0, 4));

            this.image = null;

            // Rollover is enabled because paintComponent draws the hover frame and the label from
            // the model's rollover state.
            setRolloverEnabled(true);

            addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e)
                {
                    chooseImage();
                }
            });
        }

        /**
         * Replaces image and applies it to the models only when the chooser was approved with a
         * file and ImageIO decoded it. A read error is logged, and a format ImageIO cannot read
         * gives null; both leave the old image in place.
         */
        private void chooseImage()
        {
            WmiImageLoader loader = new WmiImageLoader();
            File target = loader.getSelectedFile();
            boolean approved = false;
            if (target != null && loader.getFileChooserResult() == JFileChooser.APPROVE_OPTION){

                BufferedImage img = null;
                try {
                    img = ImageIO.read(target);
                }
                catch (IOException e){
                    WmiErrorLog.log(e);
                }

                if (img != null){
                    this.image = img;
                    approved = true;
                }

                if (approved){
                    this.parent.updateCurrentModels(this);

                }
            }
        }

        /**
         * Scales the image to fit a square whose side is the smaller of the width and height,
         * keeping its aspect ratio. It then layers the pressed shade, the hover frame and the
         * label on top.
         */
        protected void paintComponent(Graphics g)
        {
            Graphics2D g2d = (Graphics2D) g;

            boolean doLabel = false;
            if (this.image != null){

                float maxSize = Math.min(getWidth(), getHeight());

                int imgWidth = image.getWidth(null);
                int imgHeight = image.getHeight(null);

                // Only images at least as large as the square are shrunk; smaller ones are drawn
                // at their own size. For example, a 300×150 image in a 200×120 button gives
                // maxSize = 120 and f = 0.4, so it is drawn at 120×60.
                if (imgWidth > imgHeight){
                    if (imgWidth >= maxSize){
                        float f = maxSize / ((float) imgWidth);

                        imgWidth = (int) maxSize;
                        imgHeight = (int) (((float) imgHeight) * f);
                    }
                }
                else{
                    if (imgHeight >= maxSize){
                        float f = maxSize / ((float) imgHeight);

                        imgHeight = (int) maxSize;
                        imgWidth = (int) (((float) imgWidth) *  f);
                    }
                }

                // The image is centred within the maxSize square anchored at the top-left corner;
                // in the example it lands at (0, 30).
                g.drawImage(image, ((int) maxSize - imgWidth) / 2, ((int) maxSize - imgHeight) / 2, imgWidth, imgHeight, null);
            }
            else{
                doLabel = true;
            }

            ButtonModel model = getModel();

            // While pressed, a black fill at 20% alpha darkens the button; the previous composite
            // is restored so later drawing is not faded.
            if (model.isArmed()){
                Composite oldComposite = g2d.getComposite();
                g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.2f));

                g2d.setColor(Color.BLACK);
                g2d.fillRect(0, 0, getWidth() - 1, getHeight() - 1);
                // clean up
                g2d.setComposite(oldComposite);
            }
            // On hover, a 4-pixel black rectangle with a 3-pixel white one drawn over it gives a
            // white frame edged in black, and the label is forced on.
            if (model.isRollover()){
                g2d.setStroke(new BasicStroke(4));
                g2d.setColor(Color.BLACK);
                g2d.drawRect(0, 0, getWidth() - 1, getHeight() -1 );
                g2d.setStroke(new BasicStroke(3));
                g2d.setColor(Color.WHITE);
                g2d.drawRect(0, 0, getWidth() - 1, getHeight() -1 );

                doLabel = true;
            }

            if (doLabel){
                FontMetrics cfm = g2d.getFontMetrics();
                Font font = g2d.getFont();
                TextLayout textLayout = new TextLayout(browseLabel, font, g2d.getFontRenderContext());

                int twidth = cfm.stringWidth(browseLabel);
                int theight = cfm.getHeight();

                // x centres the label's advance width; y, used as the baseline, sits half the line
                // height below the vertical middle.
                int x = (getWidth() - twidth) / 2;
                int y = (getHeight() + theight) / 2;
                // Over an image the label is first stroked as a black 3-pixel outline of its glyph
                // shapes at the same baseline, then drawn in white, so it stays readable on any
                // picture; with no image it is plain black.
                if (this.image != null){
                    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);


                    Shape totalOutline = textLayout.getOutline(AffineTransform.getTranslateInstance(x, y));

                    Stroke oldStroke = g2d.getStroke();

                    g2d.setStroke(new BasicStroke(3, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
                    g2d.setColor(Color.BLACK);
                    g2d.draw(totalOutline);
                    g2d.setStroke(oldStroke);
                    g2d.setColor(Color.WHITE);
                }
                else{
                    g2d.setColor(Color.BLACK);
                }
                g2d.drawString(browseLabel, x, y);
            }
        }

        /**
         * Called with a model's attributes: ticks the fill check box when FILL_KEY is set and,
         * only for an image fill (type 3), decodes the stored bytes into image and shows this
         * editor.
         */
        public void setActiveModel(WmiModel m, WmiAttributeSet a)
        {
            if (!(a instanceof G2DAttributeSet)){
                return;
            }

            G2DPaintValue value = (G2DPaintValue) G2DAttributeKeys.FILL_KEY.getValue(a);

            // All three editors set the check box from the same test, so its state does not depend
            // on which editor runs last.
            this.parent.propertyEnabledCheckBox.setSelected(value != null);

            // type 3: image fill
            if (value != null && value.getType() == 3){
                image = G2DGraphicsStateFactory.getBufferedImage(value.getImageData());
                this.parent.makePanelVisible(this);
            }
        }

        /**
         * Writes an image fill only while this editor is visible and image is a RenderedImage,
         * which holds for images from chooseImage because ImageIO.read returns a BufferedImage.
         * The return value tells whether dataModel was changed.
         */
        public boolean updateAttributes(WmiAttributeSet dataModel)
        {
            if (!(dataModel instanceof G2DAttributeSet)){
                return false;
            }

            boolean updated = false;
            if (this.isVisible()){
                byte[] imageBytes = null;
                if (this.image instanceof RenderedImage){
                    imageBytes = getImageData((RenderedImage) this.image);
                }

                if (imageBytes != null){
                    G2DPaintValue value = G2DPaintValue.createImagePaintValue(imageBytes);
                    dataModel.addAttribute(G2DAttributeKeys.FILL_KEY, value);
                    updated = true;
                }
            }

            return updated;
        }

        /**
         * Encodes the image as PNG; on an IOException the error is logged and whatever bytes were
         * written so far are returned, so the result is never null.
         */
        private byte[] getImageData(RenderedImage image)
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "PNG", out);
            }
            catch (IOException e){
                WmiErrorLog.log(e);
            }
            return out.toByteArray();
        }
    }

    /**
     * Gradient fill editor: a preview strip that rotates the gradient when dragged, above two
     * colour buttons for its start and end colours. The two colours and the angle are what is
     * written to models, while the preview's two points are recomputed from the angle at each
     * layout.
     */
    public class GradientFillPanel extends WmiTransparentPanel implements WmiDrawingPalette.AttributeExchange
    {

        private Color color1;
        private Color color2;
        /**
         * Gradient direction in radians; updateAttributes stores only this and the two colours,
         * not the preview points.
         */
        private double angle;
        private GradientPreviewPanel gradientPreviewPanel;
        private WmiColorChooserButton color1Chooser;
        private WmiColorChooserButton color2Chooser;
        private FillPropertiesPanel parent;

        public GradientFillPanel(FillPropertiesPanel parent)
        {
            this.parent = parent;
            setOpaque(false);

            this.gradientPreviewPanel = new GradientPreviewPanel(this);
            this.add(gradientPreviewPanel);

            WmiColorChooserEyedropperSource eyedropper = parent.getHUD().getEyedropperSource();
            color1Chooser = new WmiColorChooserButton(eyedropper);
            color2Chooser = new WmiColorChooserButton(eyedropper);

            this.add(color1Chooser);
            this.add(color2Chooser);

            this.setLayout(new GradientPanelLayoutManager());

            this.color1 = DEFAULT_COLOR_1;
            this.color2 = DEFAULT_COLOR_2;

            color1Chooser.setColor(this.color1);
            color2Chooser.setColor(this.color2);

            // A colour change is always stored and repainted, but reaches the models only when the
            // HUD is not reading attributes, such as when the change comes from a model being read
            // in.
            color1Chooser.addColorChangeListener(new ColorChooserAdapter(){
                public void colorSelected(Color c)
                {
                    GradientFillPanel.this.color1 = c;

                    // this doesn't run the updateCurrentModels just because
                    // we're reading in the model.
                    FillPropertiesPanel parent = GradientFillPanel.this.parent;

                    if (parent.getHUD().isReadingAttributes() == false){
                        parent.updateCurrentModels(GradientFillPanel.this);
                    }

                    GradientFillPanel.this.repaint();
                }
            });

            color2Chooser.addColorChangeListener(new ColorChooserAdapter(){
                public void colorSelected(Color c)
                {
                    GradientFillPanel.this.color2 = c;

                    FillPropertiesPanel parent = GradientFillPanel.this.parent;

                    if (parent.getHUD().isReadingAttributes() == false){
                        parent.updateCurrentModels(GradientFillPanel.this);
                    }

                    GradientFillPanel.this.repaint();
                }
            });

            this.angle = DEFAULT_ANGLE;
        }

        /**
         * Pushes this editor's gradient to the current models; the preview calls this after each
         * drag step.
         */
        public void updateModels()
        {
            this.parent.updateCurrentModels(this);
        }

        FillPropertiesPanel getParentPanel()
        {
            return this.parent;
        }

        /**
         * Stores the first gradient colour; the caller applies and repaints.
         */
        void setColor1(Color c)
        {
            this.color1 = c;
        }

        /**
         * Stores the second gradient colour; the caller applies and repaints.
         */
        void setColor2(Color c)
        {
            this.color2 = c;
        }

        /**
         * Ticks the fill check box from FILL_KEY and, only for a gradient fill (type 2), loads the
         * two colours into the fields and chooser buttons and shows this editor. A stored angle is
         * turned into preview points; stored points are copied straight into the preview and angle
         * keeps its previous value.
         */
        public void setActiveModel(WmiModel m, WmiAttributeSet a)
        {
            if (!(a instanceof G2DAttributeSet)){
                return;
            }

            G2DPaintValue value = (G2DPaintValue) G2DAttributeKeys.FILL_KEY.getValue(a);

            this.parent.propertyEnabledCheckBox.setSelected(value != null);

            // type 2: gradient fill
            if (value != null && value.getType() == 2){

                // The first two entries of the colour array are the start and end colours; new
                // Color(int) makes opaque colours and ignores any alpha bits.
                int[] gradientColors = value.getGradientColors();

                this.color1 = new Color(gradientColors[0]);
                this.color2 = new Color(gradientColors[1]);

                this.color1Chooser.setColor(this.color1);
                this.color2Chooser.setColor(this.color2);

                float[] gradientPoints = value.getGradientPoints();

                if (gradientPoints == null){

                    this.angle = value.getGradientAngle();
                    this.gradientPreviewPanel.refreshPointsFromAngle();
                }
                else{
                    // Points are read in x1, y1, x2, y2 order.
                    this.gradientPreviewPanel.point1.setLocation(gradientPoints[0], gradientPoints[1]);
                    this.gradientPreviewPanel.point2.setLocation(gradientPoints[2], gradientPoints[3]);
                }

                this.parent.makePanelVisible(this);
            }
        }

        public boolean updateAttributes(WmiAttributeSet dataModel)
        {
            if (!(dataModel instanceof G2DAttributeSet)){
                return false;
            }

            boolean updated = false;
            if (this.isVisible()){
                // getRGB includes alpha, so opaque colours are stored with alpha 255; the angle is
                // whatever the last read or drag left.
                G2DPaintValue value = G2DPaintValue.createGradientPaintValue(new int[]{color1.getRGB(), color2.getRGB()}, angle);
                dataModel.addAttribute(G2DAttributeKeys.FILL_KEY, value);
                updated = true;
            }

            return updated;
        }

        /**
         * Draws the current gradient inside a bevelled frame and turns mouse drags on it into
         * changes of the gradient angle.
         */
        private class GradientPreviewPanel extends JComponent
        {

            /**
             * Start and end points of the gradient in this component's own pixels, refreshed from
             * the angle at each layout of the gradient panel.
             */
            private Point2D point1;
            private Point2D point2;
            private GradientFillPanel parent;


            public GradientPreviewPanel(GradientFillPanel parent)
            {
                this.parent = parent;

                // At construction the size is still zero, so both points start at the origin until
                // the first layout calls refreshPointsFromAngle.
                this.point1 = new Point2D.Double(getWidth()/ 2, 0);
                this.point2 = new Point2D.Double(getWidth()/2, getHeight());

                GradientPreviewMouseListener listener = new GradientPreviewMouseListener();
                this.addMouseListener(listener);
                this.addMouseMotionListener(listener);

            }

            void updateModels()
            {
                this.parent.updateModels();
            }

            /**
             * Call this method whenever the size is changed and we need to
             * update the layout.
             */
            public void refreshPointsFromAngle()
            {
                // The rectangle from getGradientRectangle for these bounds and angle supplies both
                // points: its minimum corner becomes point1 and its maximum corner point2.
                Rectangle2D rect = G2DGraphicsStateFactory.getGradientRectangle(new Rectangle2D.Double(0, 0, getWidth(), getHeight()), GradientFillPanel.this.angle);

                this.point1.setLocation(rect.getMinX(), rect.getMinY());
                this.point2.setLocation(rect.getMaxX(), rect.getMaxY());

                GradientPreviewPanel.this.repaint();
            }

            protected void paintComponent(Graphics g)
            {
                Graphics2D g2d = (Graphics2D) g;

                // paint the border
                g2d.setPaint(new GradientPaint(new Point(0, 0), Color.DARK_GRAY, new Point(0, getHeight()), Color.LIGHT_GRAY));
                g2d.fillRect(0, 0, getWidth() - 1, getHeight() - 1);

                // paint the inner line
                g.setColor(Color.GRAY);
                g2d.drawRect(2, 2, getWidth() - 5, getHeight() - 5);

                // paint the top light
                g.setColor(Color.GRAY);
                g2d.drawLine(2, 2, getWidth() - 5, 2);

                g2d.setPaint(new GradientPaint(point1, color1, point2, color2));

                g2d.fillRect(3, 3, this.getWidth() - 7, this.getHeight() - 7);
            }

            /**
             * Turns a drag into a rotation: each drag event adds the change in the pointer's
             * heading around the preview's centre to the gradient angle.
             */
            private class GradientPreviewMouseListener extends MouseAdapter implements MouseMotionListener
            {

                Point lastMousePoint;

                /**
                 * Measures the old and new pointer headings around the centre with atan2 and adds
                 * GeometryUtil.angleDistance of the two to angle. For example, with centre (50,
                 * 40), old point (90, 40) and new point (50, 80), the headings are 0 and π/2;
                 * since screen y grows downward, that turn is clockwise on screen.
                 */
                protected void rotate(MouseEvent e)
                {
                    Point center = new Point(GradientFillPanel.this.gradientPreviewPanel.getWidth()/2, GradientFillPanel.this.gradientPreviewPanel.getHeight()/2);

                    Point aVec = new Point(lastMousePoint.x - center.x, lastMousePoint.y - center.y);
                    Point bVec = new Point(e.getX() - center.x, e.getY() - center.y);

                    double t1 = Math.atan2(aVec.y, aVec.x);
                    double t2 = Math.atan2(bVec.y, bVec.x);

                    GradientFillPanel.this.angle = GradientFillPanel.this.angle + GeometryUtil.angleDistance(t2, t1);

                    GradientFillPanel.this.gradientPreviewPanel.refreshPointsFromAngle();
                }



                public void mousePressed(MouseEvent e)
                {
                    // Sets the reference point that rotate depends on; rotate reads
                    // lastMousePoint, so this must run before the first drag.
                    lastMousePoint = e.getPoint();
                }

                public void mouseDragged(MouseEvent e)
                {
                    // rotate must use the previous point before lastMousePoint moves on, so each
                    // step adds only the turn since the last event; the models are updated on
                    // every drag step, not just on release.
                    rotate(e);
                    this.lastMousePoint = e.getPoint();
                    GradientPreviewPanel.this.updateModels();

                }

                public void mouseMoved(MouseEvent e)
                {
                }
            }
        }

        /**
         * Gives the preview all but a bottom row, which holds the two chooser buttons at their
         * preferred height after a 4-pixel gap.
         */
        private class GradientPanelLayoutManager extends WmiLayoutManagerAdapter
        {
            public void layoutContainer(Container parent)
            {
                Dimension d = GradientFillPanel.this.color1Chooser.getPreferredSize();

                int previewPanelHeight = parent.getHeight() - d.height - 4;

                GradientFillPanel.this.gradientPreviewPanel.setBounds(0, 0, parent.getWidth(), previewPanelHeight);

                // Points are recomputed right after setBounds so the gradient ends match the
                // preview's new size.
                GradientFillPanel.this.gradientPreviewPanel.refreshPointsFromAngle();

                // Each chooser is half the width less 2, with a 4-pixel gap between them; for a
                // 200-pixel panel x = 98, so the buttons span 0–98 and 102–200.
                int x = parent.getWidth() / 2 - 2;

                GradientFillPanel.this.color1Chooser.setBounds(0, previewPanelHeight + 4, x, d.height);
                GradientFillPanel.this.color2Chooser.setBounds(x + 4, previewPanelHeight + 4, x, d.height);
            }

            public Dimension minimumLayoutSize(Container parent)
            {
                return parent.getMinimumSize();
            }

            public Dimension preferredLayoutSize(Container parent)
            {
                return parent.getPreferredSize();
            }
        }
    }

    /**
     * Solid fill editor: a colour chooser panel whose selected colour is stored in color and, when
     * the HUD is not reading attributes, applied to the models at once.
     */
    public class SolidColorFillPanel extends WmiTransparentPanel implements WmiDrawingPalette.AttributeExchange
    {

        private WmiColorChooserPanel colorPanel;
        private FillPropertiesPanel parent;
        /**
         * The last selected or read colour, first taken from the chooser, which starts at white;
         * updateAttributes writes nothing while it is null.
         */
        private Color color;

        public SolidColorFillPanel(FillPropertiesPanel parent)
        {
            this.parent = parent;
            setOpaque(false);
            setLayout(new BorderLayout());

            WmiColorChooserEyedropperSource source = this.parent.getHUD().getEyedropperSource();

            colorPanel = new WmiColorChooserPanel(Color.WHITE, source, true);
            colorPanel.setOpaque(false);
            colorPanel.setDrawColorWheelBevel(true);
            colorPanel.addColorChooserListener(new ColorChooserAdapter(){
                public void colorSelected(Color c)
                {
                    SolidColorFillPanel.this.color = c;

                    if (SolidColorFillPanel.this.parent.getHUD().isReadingAttributes() == false){
                        SolidColorFillPanel.this.parent.updateCurrentModels(SolidColorFillPanel.this);
                    }
                }
            });

            this.add(colorPanel, BorderLayout.CENTER);

            this.color = colorPanel.getColor();
        }

        FillPropertiesPanel getParentPanel()
        {
            return this.parent;
        }

        /**
         * Stores the fill colour; the caller applies it.
         */
        void setColor(Color c)
        {
            this.color = c;
        }

        /**
         * Ticks the fill check box from FILL_KEY and, only for a flat colour fill (type 1), loads
         * the colour into the field and the chooser and shows this editor.
         */
        public void setActiveModel(WmiModel m, WmiAttributeSet a)
        {

            if (!(a instanceof G2DAttributeSet)){
                return;
            }

            G2DPaintValue value = (G2DPaintValue) G2DAttributeKeys.FILL_KEY.getValue(a);

            this.parent.propertyEnabledCheckBox.setSelected(value != null);

            // type 1: flat color fill
            if (value != null && value.getType() == 1){
                this.color = new Color(value.getColor());
                this.colorPanel.setColor(this.color);

                this.parent.makePanelVisible(this);
            }
        }

        /**
         * Writes a flat colour fill from color.getRGB only while this editor is visible and a
         * colour is set; returns whether dataModel was changed.
         */
        public boolean updateAttributes(WmiAttributeSet dataModel)
        {
            if (!(dataModel instanceof G2DAttributeSet)){
                return false;
            }

            boolean updated = false;
            if (isVisible() && color != null){
                G2DPaintValue value = G2DPaintValue.createFlatColorPaintValue(color.getRGB());
                dataModel.addAttribute(G2DAttributeKeys.FILL_KEY, value);
                updated = true;
            }

            return updated;
        }
    }
}
