/*
 * Provides the toolbar control that sets the fill of selected 2-D drawing shapes. On each action,
 * FillColorPickTrigger builds a new popup holding a grid of fill swatches, two color pickers and
 * an image chooser. The two fill colors live in a static array shared by every instance; whenever
 * one changes, updateColors rebuilds each swatch's paint from them and recolors the selection's
 * current fill. Choosing a swatch, an image or the image checkbox goes through
 * updateActiveAttributes, which holds the model's write lock while it stores the paint in
 * _activePaint and writes it into the active drawing attributes and the selection. setPaint works
 * the other way: it syncs the shared colors and the image flag from a paint value.
 */
package com.tallezo.worksheet.controller.graphics2d;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.components.WmiToolBarButton;
import com.tallezo.mathdoc.controller.graphics2d.G2DAttributeModifier;
import com.tallezo.mathdoc.controller.graphics2d.G2DColorPicker;
import com.tallezo.mathdoc.controller.graphics2d.G2DPopupUI;
import com.tallezo.mathdoc.controller.graphics2d.G2DSelectionAttributeModifier;
import com.tallezo.mathdoc.controller.graphics2d.G2DSelectorButtonUI;
import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.dialog.WmiSpringUtilities;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.font.WmiTextLayout;
import com.tallezo.mathdoc.io.WmiImageIO;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.graphics2d.G2DAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.G2DHatchPaint;
import com.tallezo.mathdoc.model.graphics2d.G2DHorizontalCylinderPaint;
import com.tallezo.mathdoc.model.graphics2d.G2DPaintValue;
import com.tallezo.mathdoc.model.graphics2d.G2DSphericalPaint;
import com.tallezo.mathdoc.model.graphics2d.G2DVerticalCylinderPaint;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.graphics2d.G2DGraphicsStateFactory;
import com.tallezo.worksheet.controller.insert.WmiImageLoader;
import com.sun.media.jai.codec.ByteArraySeekableStream;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.TexturePaint;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.imageio.ImageIO;
import javax.media.jai.JAI;
import javax.media.jai.RenderedOp;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SpringLayout;

/**
 * Reuses the outline selector's paint handling but reads and writes the fill attribute, and passes
 * itself to G2DSelectionAttributeModifier as the attribute modifier.
 */
public class G2DFillSelector extends G2DOutlineSelector implements G2DAttributeModifier {
    private static final long serialVersionUID = -4158278866127306944L;
    /**
     * Pattern swatches and color swatches share one square size, 2*ICON_WIDTH per side. The
     * getSize overrides return these constants, so layout can neither stretch nor shrink the
     * swatches.
     */
    private static final Dimension FILL_PATTERN_SWATCH_SIZE = new Dimension(2 * ICON_WIDTH, 2 * ICON_WIDTH);
    private static final Dimension COLOR_SWATCH_SIZE = new Dimension(2 * ICON_WIDTH, 2 * ICON_WIDTH);
    private static final int COLOR_SWATCH_BORDER = 5;
    protected static final int GRID_BORDER = 5;
    protected static final int GRID_PADDING = 2;

    /**
     * The image button is twice a swatch on each side. Both its drawing and the texture anchor in
     * getImageFillSwatchButton use this size.
     */
    private static final Dimension IMAGE_BUTTON_SIZE = new Dimension(4 * ICON_WIDTH, 4 * ICON_WIDTH);

    private static final String DLG_RESOURCES = "com/tallezo/mathdoc/controller/graphics2d/resources/G2D";
    private static final String FILL_ICON_FILE = "com/tallezo/mathdoc/controller/graphics2d/resources/fill";
    
    /**
     * FillButtonUI.drawSwatch draws the small icon for icon type 1 and the double-size icon for
     * any other type.
     */
    private static final Icon FILL_ICON = WmiComponentUtil.getImageIconFromSVG(FILL_ICON_FILE, ICON_WIDTH);
    private static final Icon LARGE_FILL_ICON = WmiComponentUtil.getImageIconFromSVG(FILL_ICON_FILE, 2*ICON_WIDTH);

    /**
     * Label font for the no-fill swatch. Its 10-point size goes through
     * WmiFontResolver.getScaledFontSize, and the layout below is built once at class load.
     */
    private static final Font NO_FILL_LABEL_FONT = new Font("Arial", Font.PLAIN, WmiFontResolver
    		.getScaledFontSize(10F));
    private static final WmiTextLayout NO_FILL_TEXT_LABEL = WmiTextLayout.createTextLayout("None",
    		NO_FILL_LABEL_FONT, null);
    /**
     * Shared render context built with a null argument and used solely to draw NO_FILL_TEXT_LABEL.
     * The static block turns off glyph-vector drawing on it before any use.
     */
    private static final WmiRenderContext dummyContext = new WmiRenderContext(null);
    static {
        dummyContext.drawStringsWithGlyphVectors(false);
    }    

    /**
     * The two fill colors, slots 0 and 1, as packed RGB ints. The array is static, so every
     * selector instance and every popup reads and writes the same pair. ColorSwatch edits one
     * slot; setPaint writes them; updateColors and updateActivePaint consume them.
     */
    private static int[] _rgbValues = new int[]{0, 0x00C0FF};

    /**
     * Swatches of the popup being shown. displayPopup clears the list and addFillPattern refills
     * it; updateColors walks it to refresh their paints.
     */
    private List<FillSwatch> _patterns = new ArrayList<FillSwatch>();

    /**
     * Last image loaded for image fill, either a BufferedImage or a JAI op, together with its
     * paint value below. They sit on the selector rather than the popup, so they outlive each
     * rebuilt popup and feed the image checkbox and button.
     */
    protected RenderedImage _fillImage = null;
    G2DPaintValue _imagePaint = null;
    /**
     * True while the fill is an image. Every setPaint resets it, and the image checkbox flips it.
     */
    protected boolean _imageActive = false;
    /**
     * Paint most recently applied or recolored. updateAttributes writes this field, not an
     * argument, so callers must set it before the selection modifier runs.
     */
    protected G2DPaintValue _activePaint = null;

    public static String COMMAND = "Graphics2D.Fill";

    public G2DFillSelector() {
        super(COMMAND);
    }



    /**
     * Uses the fill-specific trigger, whose action opens a fresh FillColorPopup. The undo label
     * comes from the .undo resource.
     */
    @Override
	protected ColorPickTrigger createPopupTrigger(AbstractButton button) {
		return new FillColorPickTrigger(button, getResource(".undo"));
	}



	/**
	 * Together with setActivePaintValue, these are the only places in this class that read or
	 * write the fill attribute.
	 */
	@Override
    protected G2DPaintValue getActivePaintValue(G2DAttributeSet attrs) {
        return attrs.getFill();
    }



	/**
	 * Overwrites either shared color. An argument of -1 leaves that slot unchanged, so
	 * setRGBvalues(-1, 0xFF) changes only the second color.
	 */
	protected void setRGBvalues(int rgb0, int rgb1) {
        if (rgb0 != -1) {_rgbValues[0] = rgb0;}
        if (rgb1 != -1) {_rgbValues[1] = rgb1;}
    }

    /**
     * After the superclass handling, syncs the shared colors and the image flag with the paint
     * being shown.
     */
    protected void setPaint(G2DPaintValue pv) {
        super.setPaint(pv);
        // Cleared first, so any paint other than type 3, including null, ends image mode.
        _imageActive = false;
        if (pv != null) {
            switch (pv.getType()) {
                // Type 1 supplies one color through getColor. Only the first shared color changes;
                // the second keeps its earlier value.
                case 1 :
                    _rgbValues[0] = pv.getColor();
                    break;

                case 2 :
                    int[] rgb = pv.getGradientColors();

                    // A gradient with fewer than two colors leaves both shared colors unchanged.
                    // With more than two colors, only the first two are copied.
                    if (rgb.length > 1) {
                        _rgbValues[0] = rgb[0];
                        _rgbValues[1] = rgb[1];
                    }
                    break;

                // Type 3 carries image data, which getImageFillSwatchButton also relies on. No
                // colors are taken from it.
                case 3 :
                    _imageActive = true;
                    break;
            }
        }
    }

    
    /**
     * Copies _activePaint into the given set and always reports success. updateActiveAttributes
     * calls it on the model's active drawing attributes.
     */
    public boolean updateAttributes(G2DAttributeSet attrs) {
        setActivePaintValue(attrs, _activePaint);
        return true;
    }

    /**
     * Recolors the fill of the current selection with the selected colors.
     */
    protected void updateActivePaint() {
        // Returns without any change when no document view is active or the read lock is not
        // granted.
        WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
        if (view != null) {
            WmiMathDocumentModel model = (WmiMathDocumentModel) view.getModel();
            if (WmiModelLock.readLock(model, true)) {
                try {
                    G2DAttributeSet attrs = (new G2DSelectionAttributeModifier(this)).getSelectedAttributes(view);
                    G2DPaintValue paint = getActivePaintValue(attrs);
                    if (paint != null) {
                        // recolor receives the shared array, so a selected gradient keeps its kind
                        // but takes the two current swatch colors. A null result leaves both
                        // _activePaint and the set untouched.
                        G2DPaintValue recolored = paint.recolor(_rgbValues);
                        if (recolored != null) {
                            // Stored here so that a later updateActiveAttributes(_activePaint)
                            // call, as in ColorSwatch.setColorIndex, writes the recolored paint.
                            // This method itself only sets it on the attribute set returned under
                            // the read lock.
                            _activePaint = recolored;
                            setActivePaintValue(attrs, recolored);
                        }
                    }
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.readUnlock(model);
                }
            }
        }
    }

    /**
     * Applies the given fill to the active drawing attributes and the current selection.
     */
    protected void updateActiveAttributes(G2DPaintValue paint) {
        // Needs an active view and the write lock. If either is missing, the paint is dropped and
        // not even kept in _activePaint.
        WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
        if (view != null) {
            WmiMathDocumentModel model = (WmiMathDocumentModel) view.getModel();
            if (WmiModelLock.writeLock(model, true)) {
                try {
                    // Must come before both updates below, because updateAttributes writes
                    // _activePaint rather than the argument.
                    _activePaint = paint;
                    // Sets the fill for new drawing first, then updates the current selection
                    // using the string from getResource(5). The three access exceptions are
                    // logged, and the finally block always releases the write lock.
                    updateAttributes(model.getActiveDrawingAttributes());
                    (new G2DSelectionAttributeModifier(this)).updateSelectedAttributes(view, getResource(5));
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } catch (WmiNoWriteAccessException e) {
                    WmiErrorLog.log(e);
                } catch (WmiNoUpdateAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.writeUnlock(model);
                }
            }
        }
    }

    /**
     * Writes the fill as given. A null paint passes straight through, which is how the no-fill and
     * cleared-image states are applied.
     */
    protected void setActivePaintValue(G2DAttributeSet attrs, G2DPaintValue paint) {
        attrs.setFill(paint);
    }


    /**
     * Prompt shown when a chosen file cannot be read as an image. chooseImage reads isReplace once
     * setVisible returns to decide whether to clear the image fill.
     */
    class InvalidImageDialog extends WmiDialog {
        private static final long serialVersionUID = 0L;
        /**
         * Only the OK button's listener sets this true; any other way of closing leaves it false
         * and keeps the existing fill.
         */
        private boolean replace = false;

        public InvalidImageDialog() {
            super((Frame) null);

            setTitle("FillSelector.NoRead.Title");
            layoutDialog();
        }

        protected String getResourcePath() {
            return DLG_RESOURCES;
        }

        public boolean isReplace() {
            return replace;
        }

        protected void addComponents() {
            JPanel buttonPanel = createDefaultButtonsPanel();

            JLabel label = createLabel(mapResourceKey("FillSelector.NoRead.Label"));
            JLabel label2 = createLabel(mapResourceKey("FillSelector.ReplaceNull.Label"));

            // add border to label
            label.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
            label2.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

            okButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    replace = true;
                }
            });

            getContentPane().setLayout(new BorderLayout());
            getContentPane().add(label, BorderLayout.NORTH);
            getContentPane().add(label2, BorderLayout.CENTER);
            getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        }
    }


    
    /**
     * Installs the fill button look. Toolbar buttons take it through installCustomUI; any other
     * button takes it through the standard setUI.
     */
    protected void setUI(AbstractButton button, int iconType) {
        FillButtonUI ui = new FillButtonUI(iconType);

        if (button instanceof WmiToolBarButton) {
            ((WmiToolBarButton) button).installCustomUI(ui);
        } else {
            button.setUI(ui);
        }
    }

    

    /**
     * Disabled white cell that pads the first grid row, so that 12 cells fill the 3 by 4 grid. Its
     * colors never change.
     */
    protected class PlaceholderFillSwatch extends FillSwatch {
		private static final long serialVersionUID = 0L;

		public PlaceholderFillSwatch(FillColorPopup popup) {
            super(popup);
            setEnabled(false);
        }

        protected void updatePaint(int rgb0, int rgb1) {
            // does nothing
        }

        protected Paint getPaint() {
            return Color.WHITE;
        }
    }

    /**
     * Swatch meaning no fill. updatePaint always sets its paint value to null, so clicking it
     * applies a null fill.
     */
    protected class NoFillSwatch extends FillSwatch {
		private static final long serialVersionUID = 5627256233977563291L;

		public NoFillSwatch(FillColorPopup popup) {
            super(popup);
        }

        protected void updatePaint(int rgb0, int rgb1) {
            _paint = null;
        }

        /**
         * Draws a white cell with the label centered. For a 32x32 cell and a label 20 wide and 12
         * high with baseline 9: x = (32-20)/2 = 6, and the baseline y = (32-12)/2 + 9 = 19.
         */
        public void paint(Graphics g) {
        	Dimension size = this.getSize();
            int h = NO_FILL_TEXT_LABEL.getHeight();
            int w = NO_FILL_TEXT_LABEL.getWidth();
            int baseline = NO_FILL_TEXT_LABEL.getBaseline();
            int x = (size.width - w) / 2;
            int y = (size.height - h)/ 2 + baseline;

            Color oldColor = g.getColor();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, this.getWidth(), this.getHeight());
            g.setColor(Color.BLACK);
            NO_FILL_TEXT_LABEL.draw(g, dummyContext, x, y);
            g.setColor(oldColor);
        }
    }

    /**
     * Solid fill in the first shared color; the second color is ignored.
     */
    protected class FlatFillSwatch extends FillSwatch {
		private static final long serialVersionUID = -4607061091786382856L;

		public FlatFillSwatch(FillColorPopup popup) {
            super(popup);
        }

        protected void updatePaint(int rgb0, int rgb1) {
            _paint = G2DPaintValue.createFlatColorPaintValue(rgb0);
        }

        /**
         * Color(int) drops the alpha byte, so the preview is always opaque. This needs updatePaint
         * to have run; displayPopup ensures that by calling updateColors before showing the menu.
         */
        protected Paint getPaint() {
            return new Color(_paint.getColor());
        }
    }

    /**
     * Two-color gradient at a fixed angle in radians. createButtonPanel makes eight of them, in
     * steps of PI/4 from 0 to 7PI/4.
     */
    protected class LinearGradientSwatch extends FillSwatch {
		private static final long serialVersionUID = -6135018552115499221L;
		private float _angle;

        public LinearGradientSwatch(FillColorPopup popup, float angle) {
            super(popup);
            _angle = angle;
        }

        /**
         * Get the paint created from this swatch's gradient paint value.
         * 
         * @return Paint
         *            the paint, or null if there is no paint value
         */
        protected Paint getPaint() {
            // Unlike the base class, renders through the shared graphics state factory instead of
            // the paint value's own getPaint.
            G2DGraphicsStateFactory factory = G2DGraphicsStateFactory.getInstance();
            return (_paint != null) ? factory.createPaint(_paint) : null;
        }

        protected void updatePaint(int rgb0, int rgb1) {
            _paint = G2DPaintValue.createGradientPaintValue(new int[] {rgb0, rgb1}, getAngle());
        }

        protected float getAngle() {
            return _angle;
        }
    }

    /**
     * Horizontal cylinder fill from the two shared colors. When _reverseColors is set, the second
     * color is passed first.
     */
    protected class HorizontalCylinderSwatch extends FillSwatch {
		private static final long serialVersionUID = 6893668194212618374L;

		private boolean _reverseColors;

        public HorizontalCylinderSwatch(FillColorPopup popup, boolean reverseColors) {
            super(popup);
            _reverseColors = reverseColors;
        }

        protected void updatePaint(int rgb0, int rgb1) {
            _paint = _reverseColors 
                   ? new G2DHorizontalCylinderPaint(rgb1, rgb0)
                   : new G2DHorizontalCylinderPaint(rgb0, rgb1);
        }
    }

    /**
     * Vertical counterpart of the horizontal cylinder swatch, with the same color swap when
     * _reverseColors is set.
     */
    protected class VerticalCylinderSwatch extends FillSwatch {
		private static final long serialVersionUID = 2529024813063693634L;
	
	    private boolean _reverseColors;
	
	    public VerticalCylinderSwatch(FillColorPopup popup, boolean reverseColors) {
	        super(popup);
            _reverseColors = reverseColors;
        }

	    protected void updatePaint(int rgb0, int rgb1) {
	        _paint = _reverseColors 
                   ? new G2DVerticalCylinderPaint(rgb1, rgb0)
                   : new G2DVerticalCylinderPaint(rgb0, rgb1);
	    }
	}

    /**
     * Spherical fill from the two shared colors, passed in swapped order when _reverseColors is
     * set.
     */
    protected class SphericalGradientSwatch extends FillSwatch {
		private static final long serialVersionUID = 3944101401422901287L;

		private boolean _reverseColors;

        public SphericalGradientSwatch(FillColorPopup popup, boolean reverseColors) {
            super(popup);
            _reverseColors = reverseColors;
        }

        protected void updatePaint(int rgb0, int rgb1) {
            _paint = _reverseColors 
                   ? new G2DSphericalPaint(rgb1, rgb0)
                   : new G2DSphericalPaint(rgb0, rgb1);
        }
    }

    /**
     * Hatch fill with a fixed pattern. The colors are passed in swapped order when _reverseColors
     * is set.
     */
    protected class HatchFillSwatch extends FillSwatch {
		private static final long serialVersionUID = 3944101401422901287L;

		private boolean _reverseColors;

        private G2DHatchPaint.Pattern _pattern;

        public HatchFillSwatch(FillColorPopup popup, G2DHatchPaint.Pattern pattern, boolean reverseColors) {
            super(popup);
            _pattern = pattern;
            _reverseColors = reverseColors;
        }

        protected void updatePaint(int rgb0, int rgb1) {
            _paint = _reverseColors 
                   ? new G2DHatchPaint(rgb1, rgb0, _pattern)
                   : new G2DHatchPaint(rgb0, rgb1, _pattern);
        }
    }

    /**
     * Image button at the bottom of the popup. It shows a preview, taken from either a
     * RenderedImage or a ready-made Paint, under a browse label. When pressed it opens a file
     * chooser instead of applying its own paint.
     */
    protected class ImageFillSwatch extends FillSwatch {
		private String browseLabel;
		private RenderedImage _image = null;
        private Paint buttonPaint = null;
		private static final long serialVersionUID = 1L;
    	
    	
        /**
         * Both constructors call this last. The label text comes from the Browse_Label key of the
         * G2D resource package.
         */
        private void initialize() {
            final WmiResourcePackage resourcePackage = WmiResourcePackage
                    .getResourcePackage("com.tallezo.mathdoc.controller.graphics2d.resources.G2D");
            this.browseLabel = resourcePackage.getStringForKey("Browse_Label");  
            setOpaque(false);
            setBorder(null);
            setLayout(new BorderLayout(0, 4));
            setRolloverEnabled(true);
            // Removes every listener already attached, including the one the FillSwatch
            // constructor added, so a click no longer applies _paint. chooseImage takes its place.
            ActionListener[] listeners = this.getActionListeners();
            for (ActionListener listener : listeners) {
                this.removeActionListener(listener);
            }
            
            // After a choice, updateButtonIcon closes the menus and repaints the toolbar button.
            addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    chooseImage();
                    updateButtonIcon();
                }
            });
        }
    	

        /**
         * Preview built from a paint; used when the selection already has an image fill.
         */
        public ImageFillSwatch(FillColorPopup popup, Paint buttonPaint) {
            super(popup);
            this.buttonPaint = buttonPaint;
            this.initialize();
        }


    	/**
    	 * Preview built from a raw image, possibly null; used in every other case.
    	 */
    	public ImageFillSwatch(FillColorPopup popup, RenderedImage image) {
            super(popup);
            this._image = image;
            this.buttonPaint = null;
            this.initialize();
        }

        
        /**
         * Keeps _paint null when colors change; only chooseImage sets it.
         */
        protected void updatePaint(int rgb0, int rgb1) {
            _paint = null;
        }

        private void chooseImage() {
        	final WmiImageLoader loader = new WmiImageLoader();
            final File imageFile = loader.getSelectedFile();

            boolean imageLoaded = false;

            // Proceeds only when a file was picked and the loader reports result 0. Otherwise
            // nothing changes and no dialog appears.
            if (imageFile != null && loader.getFileChooserResult() == 0) {
                BufferedImage bi = null;
                RenderedOp op = null;

                try {
                    // Reads the whole file into memory and tries WmiImageIO first. It falls back
                    // to a JAI stream operation only when that returns null. An IOException leaves
                    // both results null, so the dialog path runs.
                    byte[] imageData = WmiImageLoader.convertStream(new FileInputStream(imageFile));

					bi = WmiImageIO.createBufferedImage(imageData);
                    if (bi == null) {
                        op = JAI.create("stream", new ByteArraySeekableStream(imageData));
                    }
                } catch (IOException ex) {
                    bi = null;
                    op = null;
                }

                G2DPaintValue pv;

                // A decoded BufferedImage is stored and applied at once. Its paint value comes
                // from re-encoding it as PNG in createImagePaintValue.
                if (bi != null) {
                    _fillImage = bi;
                    _imagePaint = createImagePaintValue(bi);
                    _paint = _imagePaint;
                    _imageActive = true;
                    updateActiveAttributes(_imagePaint);

                    imageLoaded = true;
                } else if (op != null) {
                    pv = createImagePaintValue(op);

                    if (pv != null) {
                        _fillImage = op;
                        _imagePaint = pv;
                        _paint = _imagePaint;
                        _imageActive = true;
                        updateActiveAttributes(_imagePaint);

                        imageLoaded = true;
                    }
                }

                // On failure, asks whether to drop the image fill. If the user agrees, all image
                // state is cleared and a null fill is applied.
                if (!imageLoaded) {
                    InvalidImageDialog dlg = new InvalidImageDialog();

                    dlg.setVisible(true);
                    if (dlg.isReplace()) {
                        _fillImage = null;
                        _imagePaint = null;
                        _paint = _imagePaint;
                        _imageActive = false;
                        updateActiveAttributes(_imagePaint);
                    }
                }
            }
        }

        /**
         * Encodes to PNG in memory. An IOException is logged and a RuntimeException is swallowed;
         * either way the result is null.
         */
        private byte[] getImageData(RenderedImage image) {
            ByteArrayOutputStream bo =  new ByteArrayOutputStream();
            byte[] bytes = null;

            try {
                ImageIO.write(image, "PNG", bo);
                bytes = bo.toByteArray();
            } catch (IOException e) {
                // Log it and return null.
                WmiErrorLog.log(e);
            } catch(RuntimeException ex) {
            	// ignore it and return null.
            }
            return bytes;
        }

        /**
         * A null image or a failed encoding gives a null paint value.
         */
        private G2DPaintValue createImagePaintValue(RenderedImage image) {
            G2DPaintValue paintValue = null;

            if (image != null) {
                byte[] bytes = getImageData(image);

                if (bytes != null) {
                    paintValue = G2DPaintValue.createImagePaintValue(bytes);
                }
            }

            return paintValue;
        }

        /**
         * Scales the image to the button size less GRID_BORDER and shifts it by GRID_PADDING. For
         * a 64-pixel-wide button and a 118-pixel-wide image, the x scale is (64-5)/118 = 0.5, so
         * the image spans 59 pixels starting at x = 2. Without an image, the preview paint fills
         * the same inset; with neither, nothing is drawn.
         */
        private void drawImage(Graphics2D g2d) {
            if (_image != null) {
                int width = this.getWidth() - GRID_BORDER;
                int height = this.getHeight() - GRID_BORDER;
                int imageWidth = _image.getWidth();
                int imageHeight = _image.getHeight();
                AffineTransform transform = AffineTransform.getTranslateInstance(GRID_PADDING,
                        GRID_PADDING);
                transform.concatenate(AffineTransform.getScaleInstance((double) width / imageWidth,
                        (double) height / imageHeight));
                g2d.drawRenderedImage(_image, transform);
            } else if (buttonPaint != null) {
                g2d.setPaint(buttonPaint);
                g2d.fillRect(GRID_PADDING, GRID_PADDING, IMAGE_BUTTON_SIZE.width - GRID_BORDER,
                        IMAGE_BUTTON_SIZE.height - GRID_BORDER);
            }
        }

        /**
         * Outline inset by GRID_PADDING, black while the pointer is over it and light gray
         * otherwise. The -1 keeps the right and bottom edges inside the component, since drawLine
         * includes its end pixel.
         */
        private void drawBorder(Graphics2D g2d) {
            if (this.getModel().isRollover()) {
                g2d.setColor(Color.BLACK);
            } else {
                g2d.setColor(Color.LIGHT_GRAY);
            }
            
            g2d.drawLine(GRID_PADDING, GRID_PADDING, this.getWidth() - GRID_PADDING - 1,
                    GRID_PADDING);
            g2d.drawLine(GRID_PADDING, GRID_PADDING, GRID_PADDING, this.getHeight()
                    - GRID_PADDING - 1);
            g2d.drawLine(GRID_PADDING, this.getHeight() - GRID_PADDING - 1, this.getWidth()
                    - GRID_PADDING - 1, this.getHeight() - GRID_PADDING - 1);
            g2d.drawLine(this.getWidth() - GRID_PADDING - 1, GRID_PADDING, this.getWidth()
                    - GRID_PADDING - 1, this.getHeight() - GRID_PADDING - 1);
        }

        /**
         * Centers the label horizontally, with its baseline 4 pixels below the vertical middle.
         */
        private void drawBrowse(Graphics2D g2d) {
        	final FontMetrics fontMetrics = g2d.getFontMetrics();
            final Font textFont = g2d.getFont();
            final TextLayout textLayout = new TextLayout(this.browseLabel, textFont, g2d.getFontRenderContext());
            final int w = fontMetrics.stringWidth(browseLabel);
            final int tX = (this.getWidth() - w) / 2;
            final int tY = this.getHeight() / 2 + 4;

        	final WmiFontMetrics.RenderingHintsContainer oldHints = WmiFontMetrics.getRenderingHints(g2d);

        	// set rendering hints only if the image is valid, where the strings are drawn in white color. 
        	if(_image != null) {
        		// Over an image, the text gets a halo: its glyph outline is stroked 3 pixels wide
        		// in black, then the text is drawn in white on top so it stays readable on any
        		// picture.
        		WmiFontMetrics.setRenderingHints(g2d);
        		
	            final AffineTransform transform = AffineTransform.getTranslateInstance(tX, tY);
	            Shape glyphOutline = textLayout.getOutline(transform);
	            final Stroke oldStroke = g2d.getStroke();
	            g2d.setStroke(new BasicStroke(3, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
	            g2d.setColor(Color.BLACK);
	            g2d.draw(glyphOutline);
	            g2d.setStroke(oldStroke);
	            g2d.setColor(Color.WHITE);
        	} else { // draw the string in black color
        		g2d.setColor(Color.BLACK);
        	}
        	g2d.drawString(browseLabel, tX, tY);
        	// Restores the hints captured before drawing, so later painting on this Graphics is
        	// unaffected.
        	WmiFontMetrics.setRenderingHints(g2d, oldHints);
        }

        /**
         * Paints the image, then the border, then the label, so the label stays on top.
         * super.paint is not called, so the JButton's own look is never drawn.
         */
        public void paint(Graphics g) {
        	// draw the image
        	Graphics2D g2d = (Graphics2D) g;
        	this.drawImage(g2d);
        	
        	// draw the border
        	this.drawBorder(g2d);

        	// draw the browse label on the button
        	this.drawBrowse(g2d);
        }
        
        /**
         * Overrides the base size. Because FillSwatch's minimum, maximum and preferred sizes all
         * call getSize, this button is laid out at IMAGE_BUTTON_SIZE.
         */
        public Dimension getSize() {		
            return IMAGE_BUTTON_SIZE;
        }        
    }

    /**
     * Base for the grid cells: a button that holds one fill paint value, rebuilds it from the
     * shared colors in updatePaint, and applies it when clicked.
     */
    protected abstract class FillSwatch extends JButton {
        protected G2DPaintValue _paint;

        private FillColorPopup _popup;
        
        
        public FillSwatch(FillColorPopup popup) {
            _popup = popup;
            // Applies the current _paint, which may be null, then closes the menu and repaints the
            // source button.
            addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateActiveAttributes(_paint);
                    updateButtonIcon();
                }
            });
        }
        
        
        /**
         * clearSelectedPath closes every open menu, including the fill popup. The source button is
         * then repainted to show the new fill.
         */
        protected void updateButtonIcon() {
            MenuSelectionManager manager = MenuSelectionManager.defaultManager();
            manager.clearSelectedPath();

            if (_popup != null) {
                Component source = _popup._source;
                if (source != null) {
                    source.repaint();
                }
            }
        }

        /**
         * Receives the two shared colors; each subclass chooses which to use and in what order.
         */
        protected abstract void updatePaint(int rgb0, int rgb1);

        /**
         * Fills the whole fixed size with getPaint(), then restores the previous paint and color
         * so the Graphics is left as it was.
         */
        public void paint(Graphics g) {
        	Dimension size = this.getSize();
            Graphics2D g2d = (Graphics2D) g;
            Color oldColor = g.getColor();
            Paint oldPaint = g2d.getPaint();
            g2d.setPaint(getPaint());
            g.fillRect(0, 0, size.width, size.height);
            g2d.setPaint(oldPaint);
            g.setColor(oldColor);
        }

        /**
         * Null until a paint value has been made.
         */
        protected Paint getPaint() {
        	Paint paint = null;
        	if (_paint != null) {
	            paint = _paint.getPaint();
            }
            return paint;
        }
        
        /**
         * Minimum, maximum and preferred sizes all defer to getSize, so a subclass changes all
         * three by overriding getSize alone.
         */
        public Dimension getMaximumSize() {
            return this.getSize();
        }

        public Dimension getMinimumSize() {
        	return this.getSize();
        }

        public Dimension getPreferredSize() {
        	return this.getSize();
        }        
        
        public Dimension getSize() {
            return FILL_PATTERN_SWATCH_SIZE;
        }
    }

    
    /**
     * One of the two color buttons in the popup, bound to slot 0 or 1 of the shared colors.
     * Picking a color writes that slot and refreshes the swatches, the selection and the buttons.
     */
    private class ColorSwatch extends G2DColorPicker implements G2DColorPicker.ColorPickerSource {
    	private static final long serialVersionUID = 3367300072808575523L;
    	
        private FillColorPopup _popup;
        private int _rgbIndex;

        public ColorSwatch(FillColorPopup popup, int rgbIndex) {
            super(null);
            
            _popup = popup;
            _rgbIndex = rgbIndex;

            setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
            setRolloverEnabled(true);
            setOpaque(false);
            // populateMenu is given the toolbar button that opened the popup, not the popup
            // itself.
            populateMenu(_popup._source);

            // set the 'invoker' of the swatch's pop up menu to the fill popup's menu.
            this.getPopupMenu().setInvoker(popup.getPopupMenu());
        }

        /**
         * Fills the color inset by COLOR_SWATCH_BORDER on each side and draws an outline inset by
         * GRID_PADDING, black while the button is armed.
         */
        public void paintComponent(Graphics g) {
            Color oldColor = g.getColor();
            Color c = new Color(getColorIndex());
            g.setColor(c);

            int width = COLOR_SWATCH_SIZE.width;
            int height = COLOR_SWATCH_SIZE.height;
            
            g.fillRect(COLOR_SWATCH_BORDER, COLOR_SWATCH_BORDER, width - (2*COLOR_SWATCH_BORDER), height - (2*COLOR_SWATCH_BORDER));
            
            g.setColor(this.getModel().isArmed() ? Color.BLACK : Color.LIGHT_GRAY);
            g.drawLine(GRID_PADDING, GRID_PADDING, width - GRID_PADDING - 1, GRID_PADDING);
            g.drawLine(GRID_PADDING, GRID_PADDING, GRID_PADDING, height - GRID_PADDING - 1);
            g.drawLine(GRID_PADDING, height - GRID_PADDING - 1, width - GRID_PADDING - 1, height - GRID_PADDING - 1);
            g.drawLine(width - GRID_PADDING - 1, GRID_PADDING, width - GRID_PADDING - 1, height - GRID_PADDING - 1);

            g.setColor(oldColor);
        }

        /**
         * Order matters: updateColors recomputes the swatches and recolors the selection's fill
         * into _activePaint, and only then does updateActiveAttributes write that recolored paint
         * under the write lock. With no popup, the slot is still set but nothing is refreshed.
         */
        public void setColorIndex(int colorIndex) {
            _rgbValues[_rgbIndex] = colorIndex;
            if (_popup != null) {
                _popup.updateColors();
                updateActiveAttributes(_activePaint);
                this.repaint();
                _popup.repaint();
                Component source = _popup._source;
                if (source != null) {
                	source.repaint();
                }
            }
        }

        /**
         * Reads straight from the shared array, so the swatch shows the live color.
         */
        public int getColorIndex() {
            return _rgbValues[_rgbIndex];
        }

        public Dimension getMaximumSize() {
        	return this.getSize();
        }

        public Dimension getMinimumSize() {
        	return this.getSize();
        }

        public Dimension getPreferredSize() {
        	return this.getSize();
        }

        public Dimension getSize() {
            return COLOR_SWATCH_SIZE;
        }

		public Component getComponent() {
			return this; 
		}

		/**
		 * Width and height report the fixed swatch size, whatever bounds layout assigns.
		 */
		public int getHeight() {
			return COLOR_SWATCH_SIZE.height;
		}

		public int getWidth() {
			return COLOR_SWATCH_SIZE.width;
		}
    }


    
    /**
     * Menu used as a standalone popup anchored to the toolbar button. A new one is built for each
     * opening, and displayPopup creates its content.
     */
    protected class FillColorPopup extends JMenu {
		private static final long serialVersionUID = 4598157829935096373L;
		
		/**
		 * The toolbar button that opened the popup. It is repainted whenever the fill changes or
		 * the popup hides.
		 */
		private Component _source;
        private JCheckBox _imageFillCheckbox;
        /**
         * Null until createColorSelectPanel runs. It then holds the two color swatches, which
         * getSubElements returns as this menu's children.
         */
        private MenuElement[] _subelements;

        public FillColorPopup(Component source) {
            _source = source;
            setUI(new G2DPopupUI());
        }

        /**
         * Clears the swatch list, builds the three panels into one white column, packs it,
         * computes swatch paints from the shared colors, and shows the menu directly below the
         * source.
         */
        public void displayPopup() {
            JPopupMenu popup = getPopupMenu();

            _patterns.clear();
            JPanel panel = new JPanel();
            panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
            panel.setBackground(Color.WHITE);

            JPanel buttonPanel = createButtonPanel();
            JPanel colorsPanel = createColorSelectPanel();
            JPanel imagePanel = createImagePanel();

            panel.add(buttonPanel);
            panel.add(colorsPanel);
            panel.add(new JSeparator());
            panel.add(imagePanel);
            
            popup.add(panel);
            popup.pack();
            
            // Runs after the swatches exist, because updateColors sets their paints. Through
            // updateActivePaint it also recolors the selection's fill.
            updateColors();

            // A y of the source's height puts the popup's top edge at the button's bottom edge.
            popup.show(_source, 0, _source.getHeight());
        }

        
        public boolean isTopLevelMenu() {
            return true;
        }

        /**
         * Builds 12 swatches: placeholder, no fill, flat, placeholder, then eight linear
         * gradients.
         */
        protected JPanel createButtonPanel() {
            JPanel panel = new JPanel();
            panel.setLayout(new SpringLayout());
            panel.setOpaque(false);

            addFillPattern(new PlaceholderFillSwatch(this), panel);
            addFillPattern(new NoFillSwatch(this), panel);
            addFillPattern(new FlatFillSwatch(this), panel);
            addFillPattern(new PlaceholderFillSwatch(this), panel);

            addFillPattern(new LinearGradientSwatch(this, 0), panel);
            addFillPattern(new LinearGradientSwatch(this, (float) Math.PI / 4), panel);
            addFillPattern(new LinearGradientSwatch(this, (float) Math.PI / 2), panel);
            addFillPattern(new LinearGradientSwatch(this, (float) (3 * Math.PI) / 4), panel);

            addFillPattern(new LinearGradientSwatch(this, (float) Math.PI), panel);
            addFillPattern(new LinearGradientSwatch(this, (float) (5 * Math.PI) / 4), panel);
            addFillPattern(new LinearGradientSwatch(this, (float) (3 * Math.PI) / 2), panel);
            addFillPattern(new LinearGradientSwatch(this, (float) (7 * Math.PI) / 4), panel);

            // The 3 rows by 4 columns must match the 12 cells added. GRID_BORDER is the outer
            // margin and GRID_PADDING the gap between cells.
            WmiSpringUtilities.makeCompactGrid(panel, 3, 4, GRID_BORDER, GRID_BORDER, GRID_PADDING, GRID_PADDING);
            return panel;
        }

        public MenuElement[] getSubElements() {
            return _subelements;
        }

        /**
         * Repaints the source on hide, so the toolbar button shows any fill chosen while the popup
         * was open.
         */
        public void setVisible(boolean visible) {
            super.setVisible(visible);

            if (!visible) {
                 _source.repaint();
            }
        }

        /**
         * Registers the swatch with updateColors as well as adding it to the panel.
         */
        protected void addFillPattern(FillSwatch swatch, JPanel panel) {
            panel.add(swatch);
            _patterns.add(swatch);
        }

        private JPanel createColorSelectPanel() {
            JPanel panel = new JPanel();
            panel.setOpaque(false);
            panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));

            // Slot 0 goes on the left and slot 1 on the right.
            _subelements = new MenuElement[] {
                    new ColorSwatch(this, 0), new ColorSwatch(this, 1) };

            panel.add((Component) _subelements[0]);
            panel.add((Component) _subelements[1]);

            return panel;
        }

        /**
         * Image row: a checkbox that toggles image fill, next to the browse button.
         */
        private JPanel createImagePanel() {
            JPanel panel = new JPanel();
            panel.setBackground(Color.WHITE);
            panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
            // Starts checked when the selector is in image mode.
            _imageFillCheckbox = new JCheckBox("Image", _imageActive);
            _imageFillCheckbox.setBackground(Color.WHITE);
            _imageFillCheckbox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Flips the flag in any case, but changes the fill only when _fillImage is
                    // set. It applies _imagePaint when turning on and null when turning off.
                    _imageActive = !_imageActive;

                    if (_fillImage != null) {
                        G2DPaintValue paint = null;
                        if (_imageActive) {paint = _imagePaint;}
                        updateActiveAttributes(paint);

                        MenuSelectionManager manager = MenuSelectionManager.defaultManager();
                        manager.clearSelectedPath();
                        if (_source != null) {
                            _source.repaint();
                        }
                    }
                }
            });

            // Without a loaded image, the checkbox is disabled.
            if (_fillImage == null) {
                _imageFillCheckbox.setEnabled(false);
            }
            
            panel.add(_imageFillCheckbox);
            panel.add(getImageFillSwatchButton());

            return panel;
        }
        
        /**
         * A fill swatch that is used to select the image that is used in Fill.<br> 
         * Note, when drawing a 2D component, the button for browsing image have to be created for each
         * 2D component based on if the fill image is empty.<br> 
         * So we have to use two ways to get image in two scenarios:<br> 
         * 1. In scenario one, we don't have an image in 2d component and hit the button for browsing image, in this scenario we 
         *    only pass the image.<br> 
         * 2. In scenario two, when we have had an image in some 2d components already. We want to get the image info
         *    from one 2d components in order to draw them on the button.<br> 
         * @return the image fill swatch button
         */
        private ImageFillSwatch getImageFillSwatchButton() {
        	WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
        	// Tries the selection's fill first. If the read lock fails, a read error occurs or the
        	// fill is not type 3, the method falls back to the selector's own _fillImage, which
        	// may be null.
        	ImageFillSwatch res = null;

        	// In scenario 2
        	if (view.getSelection() != null) {
        		WmiMathDocumentModel model = (WmiMathDocumentModel) view.getModel();

        		if (WmiModelLock.readLock(model, true)) {
        			try {
        				G2DAttributeSet attrs = (new G2DSelectionAttributeModifier(G2DFillSelector.this)).getSelectedAttributes(view);
        				G2DPaintValue paint = getActivePaintValue(attrs);
        				
        				if (paint != null && paint.getType() == 3) {
        					BufferedImage image = G2DGraphicsStateFactory.getBufferedImage(paint.getImageData());
        					// The anchor rectangle equals IMAGE_BUTTON_SIZE, so one copy of the
        					// decoded image stretches over exactly the button area.
        					TexturePaint texturePaint = new TexturePaint(image, new Rectangle(0, 0, IMAGE_BUTTON_SIZE.width, IMAGE_BUTTON_SIZE.height));
        		        	res = new ImageFillSwatch(FillColorPopup.this, texturePaint);
        				}
        			} catch(WmiNoReadAccessException e) {
        				WmiErrorLog.log(e);
        			} finally {
        				WmiModelLock.readUnlock(model);
        			}
        		}
        	}

        	// if unable draw an image on the button, use the 2D component's fillImage to draw the image on the button.
        	if(res == null) {
            	// In scenario 1
        		res = new ImageFillSwatch(FillColorPopup.this, _fillImage);
        	}
        	return res;
        }

        /**
         * Refreshes every registered swatch from the two shared colors, then recolors the
         * selection's fill to match them.
         */
        public void updateColors() {
        	Iterator<FillSwatch> it = _patterns.iterator();
        	while (it.hasNext()) {
        		FillSwatch swatch = it.next();
        		
        		swatch.updatePaint(_rgbValues[0], _rgbValues[1]);
        		swatch.repaint();
        	}
            
            updateActivePaint();
            
            // update popup menu only if it is visible.
            if (this.isVisible()) {
            	this.repaint();
            }
        }
    }

    /**
     * Toolbar button look: the fill icon plus a square showing the selector's current paint.
     */
    private class FillButtonUI extends G2DSelectorButtonUI {

        public FillButtonUI(int type) {
            super(type);
        }

        protected void drawSwatch(Graphics g, Component c) {
            Icon fillIcon = (iconType == 1) ? FILL_ICON : LARGE_FILL_ICON;
            Dimension swatchSize = (iconType == 1) ? PREFERRED_BUTTON_SIZE : PREFERRED_BUTTON_LARGE_SIZE;

            
            // Places the icon 3 pixels from the left. Vertical centering uses the small icon's
            // height, whichever icon is drawn.
            fillIcon.paintIcon(c, g, 3, (BUTTON_HEIGHT - FILL_ICON.getIconHeight()) / 2);            

            Paint paint = G2DFillSelector.this.getPaint();
            if (paint != null) {
                ((Graphics2D) g).setPaint(paint);
                // The paint square starts at x = iconType*30+3, so x = 33 for icon type 1. It is
                // inset 3 pixels from the top, and its side is the swatch height less 6.
                g.fillRect(iconType * 30 + 3,
                    3, swatchSize.height - 6,
                    swatchSize.height - 6);
            }
        }

        /**
         * Style refresh delegates to the selector's updateActiveColors.
         */
        protected void updateStyle() {
            G2DFillSelector.this.updateActiveColors();
        }
    }



	/**
	 * Create and display a fill popup menu.
	 */
	protected class FillColorPickTrigger extends ColorPickTrigger {
	
		/**
		 * A trigger that displays the fill popup when the button is pressed.
		 * 
		 * @param button
		 *            the source button.
		 * @param undoLabel the label for the undo button
		 */
		protected FillColorPickTrigger(AbstractButton button, String undoLabel ) {
			super(button, undoLabel);
		}
		
		/**
		 * Builds a new popup on every action, so the menu itself carries no state between
		 * openings; the lasting state lives in the selector.
		 */
		public void actionPerformed(ActionEvent e) {
			FillColorPopup popup = new FillColorPopup(_button);
			popup.displayPopup();
		}
		
	}
	
}
