/*
 * Shows an embedded component as a label carrying a shortcut image, with its caption underneath,
 * kept in step with the model's embedded-component attributes. createViewComponent builds the
 * label and, when attributes exist, runs the shared private updateComponent at zoom 100; later
 * refreshes go through the protected updateComponent at the component zoom factor. That update
 * sets text, state, icon and sizes, and hooks up the hyperlink-image controller's mouse listener.
 * Caption sizes are cached per zoom in a static map that every instance shares.
 * initializeComponent swaps the inherited mouse listener for one that consumes double clicks.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiTextLayout;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiECMouseListener;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * <p/>
 * <code>WmiECShortcutView</code> displays a shortcut image which can be clicked on to perform actions.
 *
 *
 */
public class WmiECShortcutView extends WmiEmbeddedComponentView
{

    /**
     * Inner, non-static JLabel subclass, so each label belongs to an enclosing view instance; it
     * adds nothing beyond the caption constructor.
     */
    public class ECLabel extends JLabel {

        private static final long serialVersionUID = 203741L;

        public ECLabel(String caption)
        {
            super(caption);
        }
    }

    /**
     * Unscaled baseline shift in pixels; getBaselineOffset scales it by the document zoom.
     */
    private static int BASELINE_OFFSET;
    static {
        if (RuntimePlatform.isWindows()) {
            BASELINE_OFFSET = 5;
        } else if (RuntimePlatform.isMac()) {
            BASELINE_OFFSET = 5;
        } else {
            BASELINE_OFFSET = 5;
        }
    }
    
    /**
     * Static cache of caption size per zoom level, shared by all instances; its entries belong
     * only to the caption in MAP_CAPTION, and the whole map is replaced when a different caption
     * is measured.
     */
    private static Map labelMap = new HashMap();

    /**
     * Construct a new <code>WmiECShortcutView</code> instance
     * 
     * @param model
     *            the model this view represents
     * @param documentView
     *            the document view to which this view belongs
     */
    public WmiECShortcutView(WmiModel model, WmiMathDocumentView documentView)
    {
        this(model, documentView, null);
    }
    
    public WmiECShortcutView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView parentView)
    {
        super(model, documentView, parentView);
    }
    
    /**
     * This view has no child views.
     * 
     * @return always null
     */
    public WmiPositionedView getChildView(Point point)
    {
        return null;
    }

    /**
     * Falls back to the caption "Label" when attributes are null and then skips updateComponent,
     * so the label keeps Swing defaults and has no icon. The first update uses zoom 100 rather
     * than the component zoom factor.
     */
    protected JComponent createViewComponent(WmiEmbeddedComponentAttributeSet attributes)
    {
        String caption = "Label";

        if (attributes != null) {
            caption = attributes.getCaption();
        }
        ECLabel label = new ECLabel(caption);

        // we cache the font and reset it in the component to avoid null pointer exceptions
        this.setDefaultFont(label.getFont());
        label.setBackground(this.getDocumentView().getBackground());
        // Text sits below the icon and is centred on it, which is why the specified-width size
        // further down adds the text height to the image height.
        label.setVerticalTextPosition(SwingConstants.BOTTOM);
        label.setHorizontalTextPosition(SwingConstants.CENTER);

        if (attributes != null) {
            this.updateComponent(label, attributes, 100);
        }

        return label;
    }

    /**
     * Reads the model's attributes and reapplies them at the current component zoom; throws
     * WmiNoReadAccessException when the model cannot be read.
     */
    protected void updateComponent() throws WmiNoReadAccessException
    {

        WmiModel model = this.getModel();
        WmiEmbeddedComponentAttributeSet attributes = (WmiEmbeddedComponentAttributeSet) model
                .getAttributesForRead();

        int zoom = this.getComponentZoomFactor();
        this.updateComponent(this.getLabel(), attributes, zoom);
    }

    private void updateComponent(JLabel label, WmiEmbeddedComponentAttributeSet components,
            int zoom)
    {
        // A null adjusted font leaves the label's current font in place.
        Font font = getAdjustedFont(zoom);

        if (font != null) {
            label.setFont(font);
        }

        BufferedImage shortcutImage;
        label.setText(components.getCaption());
        label.setEnabled(components.getEnabled());
        label.setVisible(components.getVisible());
        this.setTooltipIfChanged(components);

        // The image attribute is expected as raw bytes; null bytes, or bytes that
        // createImageFromByteArray turns into null, fall through to the bundled resource image.
        byte[] imageData = (byte[]) components.getImage();
        if (imageData == null) {
            shortcutImage = null;
        } else {
            shortcutImage = createImageFromByteArray(imageData);
        }

        // if the shortcutImage was null, revert to the default
        if (shortcutImage == null) {
            try {
                shortcutImage = javax.imageio.ImageIO.read(WmiECShortcutView.class
                        .getResourceAsStream("resources/shortcut.png"));
            } catch (IOException e) {
                // If the bundled image cannot be read, a blank 64 x 64 image is used and the error
                // is logged, so the sizing code below always has an image to measure.
                shortcutImage = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
                WmiErrorLog.log(e);
            }
        }

        int targetWidth = shortcutImage.getWidth(), targetHeight = shortcutImage.getHeight();
        ImageIcon icon = new ImageIcon();

        // With a specified size the image is stretched to exactly pixelWidth x pixelHeight without
        // keeping its aspect ratio: a 64 x 64 image with 32 x 48 set is shown at 32 x 48.
        if (components.getUseSpecifiedSize()) {

            targetWidth = components.getPixelWidth();
            targetHeight = components.getPixelHeight();

            if (targetWidth > 0 && targetHeight > 0) {

                Toolkit tkit = Toolkit.getDefaultToolkit();
                Object waitObject = new Object();
                WaitingImageObserver obs = new WaitingImageObserver(waitObject);
                Image image = shortcutImage.getScaledInstance(targetWidth,
                        targetHeight, Image.SCALE_SMOOTH);
                // Passing -1 for both sizes asks the toolkit to start producing the scaled image
                // at its own size, with progress reported to obs.
                tkit.prepareImage(image, -1, -1, obs);
                icon.setImage(image);
            } else {
                // non-positive width or height: show a 64 x 64 placeholder image in the worksheet
                BufferedImage emptyImage = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);

                // Only pixel (0,0) takes the background colour. targetWidth and targetHeight keep
                // their non-positive values, so shortcutDim below can be zero or negative.
                emptyImage.setRGB(0, 0, this.getDocumentView().getBackground().getRGB());

                icon.setImage(emptyImage);
            }
        } else {
            icon.setImage(shortcutImage);
        }

        Dimension shortcutDim = new Dimension(targetWidth, targetHeight);
        label.setIcon(icon);

        // The label size is pinned only when a character width is specified; otherwise labelDim
        // stays null, and the null minimum, maximum and preferred sizes below leave Swing to
        // compute them from the label's contents.
        Dimension labelDim = null;
        if (components.getUseSpecifiedWidth()) {
            StringBuffer sizeStr = new StringBuffer(components.getCaption());

            // The caption is padded with spaces or cut to exactly getVisibleCharacterWidth
            // characters: "Go" with width 5 is measured as "Go" plus three spaces, and "Shortcut"
            // with width 4 as "Shor".
            while (sizeStr.length() < components.getVisibleCharacterWidth()) {
                sizeStr.append(" ");
            }
            labelDim = this.getLabelDimensionAtZoom(zoom,
                    sizeStr.toString().substring(0, components.getVisibleCharacterWidth()));

            // Width is the wider of text and image, and height is text plus image because the text
            // sits under the icon; text 40 x 16 with an image 32 x 32 gives 40 x 48.
            labelDim = new Dimension(Math.max(labelDim.width,shortcutDim.width), labelDim.height + shortcutDim.height);
        }

        label.setText(components.getCaption());
        if(labelDim != null) {
            label.setSize(labelDim);
        }
        label.setMinimumSize(labelDim);
        label.setMaximumSize(labelDim);
        label.setPreferredSize(labelDim);

        WmiMathDocumentView docView = this.getDocumentView();
        if (docView != null) {
            // Mouse handling goes to the controller registered for hyperlink images; this runs on
            // every update, so the parent listener is set again each time.
            WmiViewFactory viewFactory = docView.getViewFactory();
            if (viewFactory != null) {
                WmiController controller = viewFactory
                        .getController(WmiWorksheetTag.HYPERLINK_IMAGE);

                // controller may be null
                if (controller != null) {
                    this.setParentMouseListener(controller.getMouseListener());
                }
            }
        }
        // all WmiECShortcutView instances show the hand cursor
        label.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    }

    protected void layoutComponentView() throws WmiNoReadAccessException {
        this.layoutComponentView(true);
    }
    
    private JLabel getLabel()
    {
        return (JLabel) this.getViewComponent();
    }

    protected boolean shouldAdjustBaseline()
    {
        return true;
    }

    protected int getBaselineOffset()
    {
        // Uses the document zoom, not the component zoom factor, and truncates the result, so at
        // zoom 150 the offset is (int) 7.5 = 7.
        float zoomFactor = (float) this.getDocumentView().getZoomFactor() / 100;
        int baselineOffset = (int) (BASELINE_OFFSET * zoomFactor);
        return baselineOffset;
    }

    /**
     * Left empty, so resize requests never change the model; the displayed size comes only from
     * the attributes.
     */
    public void resizeModel(int w, int h, boolean resetPreferredSize)
    {
        // does nothing
    }

    /**
     * Caption whose sizes labelMap currently holds, shared by all instances.
     */
    private static String MAP_CAPTION = "Label";
    /**
     * Padding in pixels at zoom 100, scaled by zoom and added to both width and height.
     */
    private static int PAD = 2;
    private Dimension getLabelDimensionAtZoom(int zoom, String mapCaption)
    {
        // A cached size is returned only when this same caption was last measured at this zoom;
        // any other caption clears the whole map before measuring.
        Integer zoomLevel = new Integer(zoom);

        // Only a single map is kept, for the most recently measured caption.
        if (mapCaption.equals(MAP_CAPTION) && labelMap.containsKey(zoomLevel)) {
            return (Dimension) labelMap.get(zoomLevel);
        }
        
        if (!mapCaption.equals(MAP_CAPTION)) {
            labelMap = new HashMap();
            MAP_CAPTION = mapCaption;
        }

        WmiTextLayout layout = WmiTextLayout.createTextLayout(mapCaption,
                getAdjustedFont(zoom), null);
        // Math.rint rounds halves to even, so zoom 150 adds 3 pixels while zoom 125 gives 2.5 and
        // adds 2.
        int w = (int) Math.rint(PAD * zoom / 100.0) + layout.getWidth();
        int h = (int) Math.rint(PAD * zoom / 100.0) + layout.getHeight();

        Dimension dim = new Dimension(w, h);
        labelMap.put(zoomLevel,dim);
        return dim;
    }
    protected JComponent initializeComponent(WmiEmbeddedComponentAttributeSet attributes)
    {
        // After the superclass builds the component, the inherited mouseListener is taken off both
        // the mouse and motion roles before the replacement is added, so the old listener no
        // longer receives events.
        JComponent component = super.initializeComponent(attributes);

        JComponent point = this.getListenerAttachPoint();
        // Replace the mouse listener with Shortcut-specific listener
        if (point != null) {
            point.removeMouseListener(this.mouseListener);
            point.removeMouseMotionListener(this.mouseListener);

            this.mouseListener = new WmiECMouseListener(this) {

                public void mouseClicked(MouseEvent e)
                {
                    // consume an unconsumed double click before the default handling
                    if (e.getClickCount() == 2 && !e.isConsumed()) {
                        e.consume();
                    }
                    // The consumed double click is still passed on to the inherited click
                    // handling.
                    super.mouseClicked(e);
                }
            };
            
            point.addMouseListener(mouseListener);
            point.addMouseMotionListener(mouseListener);
        }

        return component;
    }

}
