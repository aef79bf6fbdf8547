package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.platform.PlatformButtonUIFactory;
import com.tallezo.util.ResourceLoader;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JSlider;

/**
 * ColorWheelPanel implements a color wheel on an HSV (hue, saturation, value) cylinder. 
 * <p>
 * Hue and saturation are determined by the wheel: hue is the angle around the wheel, saturation the distance
 * from the center of the wheel. Value is determined from a slider to the right of the wheel, where 0 is black
 * and increasing values are brighter.
 * <p> 
 * @see Themeable
 * 
 */
public class ColorWheelPanel extends TransparentPanel {
    /**
     * Stores an image of a gradient of colors around a circle.
     */
    private static Image wheelImage = null;
    
    /**
     * A button to be displayed showing the current color, allowing the user to specify a new color from a dialog
     */
    private ColorSwatchButton swatchButton;
    
    /**
     * The rendering of the color wheel
     */
    ColorWheelCanvas wheelCanvas;
    
    /**
     * The actual HSB representation of the current color
     */
    float[] hsb = new float[3];
    
    /**
     * The current color
     * 
     * @see Color
     */
    private Color color;
    
    /**
     * Whether the wheel should be highlighted
     */
    boolean highlighted = false;
    
    /**
     * The slider used to determine value of the color
     */
    JSlider brightnessSlider;
    
    /**
     * Set while the slider value is changed programmatically, so the slider's change listener ignores it
     */
    boolean updating = false;
    
    /**
     * A list of {@link Themeable} objects to be notified when the color changes
     */
    private List listeners = new ArrayList();
    
    /**
     * {@link SelectionListener} used to manage the interaction between selections in the document and this object
     */
    private SelectionListener model;
    
    /**
     * The button used to connect the target of the SelectionListener
     */
    private JButton connectButton;
    
    /**
     * Initializes a new ColorWheelPanel with the given initial state.
     * 
     * @param color The initial color of the wheel
     * @param model The SelectionListener used to detect and alter the target of this wheel
     * @param showSwatch Whether the swatch color (small square of the current color) should be displayed. 
     * The connect button is only displayed together with the swatch.
     */
    public ColorWheelPanel(Color color, SelectionListener model, boolean showSwatch) {
        // A null model is allowed; then no connect button is created, and registerWithModel, which
        // needs the model, has nothing to trigger it.
        this.model = model;

        if (model != null) {
            // The connect icon is drawn at run time: a ring in the top-left 14 pixels and a line
            // running to the bottom-right corner of a 20x20 image.
            BufferedImage img = new BufferedImage(20, 20, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = img.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setStroke(new BasicStroke(1.5f));
            
            g.setColor(Color.DARK_GRAY);
            g.drawOval(1, 1, 12, 12);
            g.drawLine(11, 11, 19, 20);
            g.dispose();
            
            ImageIcon icon = new ImageIcon(img);            
            
            connectButton = new JButton(icon);
            connectButton.setUI(PlatformButtonUIFactory.create());
            connectButton.addActionListener(new ConnectActionListener(this));
            
        }
        
        setOpaque(false);
        setLayout(new GridBagLayout());
        
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.gridy = 0;
        gc.fill = GridBagConstraints.HORIZONTAL; 
        gc.weightx = 1.0; 
        gc.weighty = 0.0;
        gc.insets = new Insets(0,0,4,4);

        // The connect button is added only in this row, so with showSwatch false it exists but is
        // never shown.
        if (showSwatch) {
            // This is the swatch button. It displays the color as a small colored square and
            // pops up a color chooser dialog when clicked.
            swatchButton = new ColorSwatchButton(this);
            Dimension swatchSize = new Dimension(32,32);
            swatchButton.setPreferredSize(swatchSize);
            swatchButton.setMinimumSize(swatchSize);
            swatchButton.setOpaque(true);
            add(swatchButton, gc);
            
            if (connectButton!= null) {
                gc.gridx++;
                gc.fill = GridBagConstraints.NONE; 
                gc.anchor = GridBagConstraints.CENTER;
                gc.weightx = 0.0; 
                gc.weighty = 0.0;
                add(connectButton, gc);
            }
        }
        
        wheelCanvas = new ColorWheelCanvas(this);
        wheelCanvas.addMouseListener(new WheelPressListener(this));
        wheelCanvas.addMouseMotionListener(new WheelDragListener(this));
        Dimension wheelSize = new Dimension(180, 180);
        wheelCanvas.setPreferredSize(wheelSize);
        
        // gridx goes back to 0 because the swatch row may have advanced it; the wheel and slider
        // share the next row.
        gc.gridx = 0;
        gc.gridy++;
        gc.fill = GridBagConstraints.BOTH; 
        gc.weightx = 1.0; 
        gc.weighty = 1.0;
        gc.gridwidth = 1; 
        add(wheelCanvas, gc);

        gc.gridx++;
        gc.fill = GridBagConstraints.VERTICAL; 
        gc.weightx = 0.0; 
        gc.weighty = 1.0;
        
        // The color must not be null. The slider starts at the color's brightness scaled to 0..255
        // and truncated, e.g. 0.5 gives 127.
        float[] mc = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
        brightnessSlider = new JSlider(JSlider.VERTICAL, 0, 255, (int)(255 * mc[2]));
        brightnessSlider.setUI(new BrightnessSliderUI(this, brightnessSlider));
        brightnessSlider.setOpaque(false);
        // The change listener is added after the slider is built, so the initial value does not
        // reach setBrightness before color and hsb are set below.
        brightnessSlider.addChangeListener(new BrightnessChangeListener(this));
        brightnessSlider.addMouseListener(new SliderPressListener(this));
        add(brightnessSlider, gc);
        
        this.color = color;
        hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), hsb);
    }
    
    /**
     * Listeners are notified in the order added; adding one twice notifies it twice.
     */
    public void addListener(Themeable listener) {
        listeners.add(listener);
    }
    
    /**
     * Gets the current color
     * 
     * @return The current color
     * @see Color
     */
    public Color getColor() {
        return color;
    }
    
    /**
     * Sets the current color 
     * 
     * @param color The new current color
     */
    public void setColor(Color color) {

        // An unchanged color returns early, so listeners are not notified and the thumb stays
        // where the user left it. The argument must not be null.
        if (this.color.equals(color)) {
            return;
        }

        float[] newHSB = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
        applyColor(newHSB, color);
        // The thumb is placed after applyColor because its position is computed from the new hsb.
        wheelCanvas.snapThumbToRim();
    }
    
    /**
     * Sets the value of this color.
     * 
     * @param value The new value
     */
    void setBrightness(float value) {
        // Only the value changes here; applyThumbHue recomputes hue and saturation from the thumb
        // and passes them through applyColor, which rebuilds the color.
        hsb[2] = value;
        wheelCanvas.applyThumbHue();
    }
    
    /**
     * Sets the current HSB and color values and updates any elements which display the values to reflect the changes.
     * 
     * @param mcHSB The new hsb values
     * @param color The new color value
     */
    void applyColor(float[] mcHSB, Color color) {
        // A null array is ignored entirely: neither color, slider nor listeners change.
        if (mcHSB == null) {
            return;
        }
        
        // The array is kept as given, so a caller passing panel.hsb itself updates it in place.
        hsb = mcHSB;
        if (color != null) {
            this.color = color;
        } else {
            int rgb = Color.HSBtoRGB(hsb[0], hsb[1], hsb[2]);
            this.color = new Color(rgb);
        }
        
        // updating stops BrightnessChangeListener from feeding this slider move back into
        // setBrightness and applyColor; finally clears it even if setValue throws.
        updating = true;
        try {
            brightnessSlider.setValue((int)(255 * mcHSB[2]));
        } finally {
            updating = false;
        }
        
        if (swatchButton != null) {
            swatchButton.repaint();
        }
        wheelCanvas.repaint();
        brightnessSlider.repaint();
        
        // Listeners receive this.color, which is derived from hsb when no color was passed.
        for (int i = 0; i < listeners.size(); ++i) {
            ((Themeable)listeners.get(i)).setColor(this.color);
        }
    }
    
    /**
     * Sets whether the color wheel should be highlighted.
     * 
     * @param h <code>true</code> if highlighted
     */
    public void setHighlighted(boolean h) {
        // No repaint is requested; the highlight appears on the next paint.
        highlighted = h;
    }
    
    void fireBeginEdit() {
        for (int i = 0; i < listeners.size(); ++i) {
            ((Themeable)listeners.get(i)).reset();
        }
    }
    
    void fireUpdateEdit() {
        for (int i = 0; i < listeners.size(); ++i) {
            ((Themeable)listeners.get(i)).update();
        }
    }

    void fireEndEdit() {
        for (int i = 0; i < listeners.size(); ++i) {
            ((Themeable)listeners.get(i)).release();
        }
    }
    
    /**
     * Registers a Themeable with the SelectionListener that forwards its calls to this panel.
     */
    void registerWithModel() {
        // Only reached from the connect button, which exists only when model is not null. The
        // model's update and release calls clear the selection before the panel's own listeners
        // hear of them.
        model.elementSelected(new Themeable() {

            public void setColor(Color c) {
                ColorWheelPanel.this.setColor(c);
            }

            public void update() {
                model.selectionCleared();
                fireUpdateEdit();
            }

            public void reset() {
                fireBeginEdit();
            }

            public void release() {
                model.selectionCleared();
                fireEndEdit();
            }
            
        });
    }
    
    
    /**
     * Loads the image backing the color wheel.
     * 
     * @return The image
     */
    static Image loadWheelImage() {
        // Cached in a static field, so the image is loaded once and shared by every panel.
        if (wheelImage == null) {
            wheelImage = ResourceLoader.getResourceAsImage("com/tallezo/mathdoc/components/resources/ColorWheel.png");
        }
        
        return wheelImage;
    }
    
    /**
     * Gets the hue and saturation of the color of the wheel at the given point.
     * 
     * @param r The radius of the circle
     * @param x X-coordinate of the point relative to the wheel
     * @param y Y-coordinate of the point relative to the wheel
     * @param hsb The object to return values in
     * @return The hsb array, with the same values which were added to it
     */
    static float[] hueSaturationAt(int r, int x, int y, float[] hsb) {      
        if (hsb == null) {
            hsb = new float[3];
        }
        
        // The wheel center lies at (r+1, r+1) relative to its top-left, matching the +1 offset in
        // hueToPixel.
        int radius = r + 1;
        
        int distance = squaredDistance(radius,radius, x,y);
                
        // angle as a fraction of a full cycle around the circle, between -0.5 and 0.5
        float h = (float)((float)Math.atan2(-y + radius, x - radius) / (2.0 * Math.PI));

        // Points outside the disk get saturation 1. Example, r=90: (181, 91) gives hue 0 and
        // saturation 1; (91, 1), straight up, gives hue 0.25.
        float s = Math.min((float)Math.sqrt(distance)/r, 1.0f);
        // hsb[2] is left untouched, so the value survives when panel.hsb is passed in. Negative
        // hues work with Color.HSBtoRGB, which uses only the fractional part: -0.25 matches 0.75.
        hsb[0] = h;
        hsb[1] = s;
        
        return hsb;
    }
    
    /**
     * Calculates position coordinates at the given hsv (hue, saturation, value) point.
     * 
     * @param hsb The actual hue and saturation of the point relative to the center of the disk
     * @param radius The radius of the disk the point appears in
     * @param xy An array of two integers, to store the coordinates in. If <code>null</code> then a new array will be created
     * @return The same array as <code>xy</code>, coordinates are loaded into the array
     */
    static int[] hueToPixel(float[] hsb, int radius, int[] xy) {
        if (xy == null) {
            xy = new int[2];
        }
        
        // our angle is 0 to 1, and goes counter-clockwise, but the angle parameter to sin/cos is in radians and goes clockwise
        // angle * 2 * pi produces an angle in radians within 0 to 1 cycle around the circle
        // the negative negates the direction
        float angle = -(float)(hsb[0] * 2 * Math.PI);
        
        // Example, radius 90, hue 0.25, saturation 1: angle -pi/2 gives x 0 and y -90, so xy
        // becomes (91, 1), the inverse of hueSaturationAt.
        float dist = (hsb[1] * radius);
        float x = (float)Math.cos(angle) * dist;
        float y = (float)Math.sin(angle) * dist;
        // The cast truncates toward zero, so fractional offsets move the point less than a pixel
        // toward the center.
        xy[0] = (int)x + radius + 1;
        xy[1] = (int)y + radius + 1;
        
        return xy;
    }

    /**
     * Get the square of the distance between two points. Avoids calling sqrt unless necessary.
     * 
     * @param x0 Reference point X coordinate
     * @param y0 Reference point Y coordinate
     * @param x1 Target point X coordinate
     * @param y1 Target point Y coordinate
     * @return The square of the distance between the two points
     */
    static int squaredDistance(int x0, int y0, int x1, int y1) {
        int dx = (x1 - x0);
        int dy = (y1 - y0);
        
        // A difference above 46340 on either axis overflows int when squared.
        return (dx*dx + dy*dy);
    }
}
