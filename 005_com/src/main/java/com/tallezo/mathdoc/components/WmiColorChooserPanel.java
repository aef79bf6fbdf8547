package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.platform.WmiToolBarButtonUIFactory;
import com.tallezo.util.ResourceLoader;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicSliderUI;

/**
 * {@code WmiColorChooserPanel} is a color chooser with a color wheel and
 * brightness slider.
 */
public class WmiColorChooserPanel extends WmiTransparentPanel {

    private static final long serialVersionUID = 0L;

    /**
     * Location of the resource which has the pre-rendered color wheel image.
     */
    private static final String COLOR_WHEEL_IMAGE_RESOURCE = "com/tallezo/mathdoc/components/resources/ColorWheel.png";

    /**
     * The pre-rendered image to use for the color wheel.
     */
    private static Image colorWheel = null;

    private ColorSwatch label;

    private ColorChooserComponent chooser;

    private float[] hsbSelectedColor = new float[3];

    private Color selectedColor;

    private boolean drawColorWheelBevel = false;

    private JSlider slider;
    private boolean settingValue = false;
    
    private List<WmiColorChooserListener> listeners = new ArrayList<WmiColorChooserListener>();
    
    private WmiColorChooserEyedropperSource eyedropperSource;
    
    private JButton eyedropperButton;
    
    public WmiColorChooserPanel(Color initialColor, WmiColorChooserEyedropperSource eyedropperSource, boolean showCurrentColorLabel) {
    	this.eyedropperSource = eyedropperSource;
    	
    	if (this.eyedropperSource != null) {
    		// make the icon

    		BufferedImage eyedropperIcon = new BufferedImage(20, 20, BufferedImage.TYPE_INT_ARGB);
    		Graphics2D eyedropperG2D = eyedropperIcon.createGraphics();
    		WmiFontMetrics.RenderingHintsContainer renderingHints = WmiFontMetrics.getRenderingHints(eyedropperG2D);
    		WmiFontMetrics.setRenderingHints(eyedropperG2D);
    		eyedropperG2D.setStroke(new BasicStroke(1.5f));
    		eyedropperG2D.setColor(Color.DARK_GRAY);
    		eyedropperG2D.drawOval(1, 1, 12, 12);
    		eyedropperG2D.drawLine(11, 11, 19, 20);
    		eyedropperG2D.dispose();

    		ImageIcon icon = new ImageIcon(eyedropperIcon);

    		eyedropperButton = new JButton(icon);
    		eyedropperButton.setUI(WmiToolBarButtonUIFactory.createUI());
    		eyedropperButton.addActionListener(new ActionListener() {

    			@Override
    			public void actionPerformed(ActionEvent e) {
    				showEyedropper();
    			}

    		});
        	WmiFontMetrics.setRenderingHints(eyedropperG2D, renderingHints);
    	}
    	
        this.setOpaque(false);
        
        GridBagLayout layout = new GridBagLayout();
        
        this.setLayout(layout);
        
        GridBagConstraints gbc = new GridBagConstraints();
        
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.insets = new Insets(0, 0, 4, 4);
        
        if (showCurrentColorLabel) {
	        label = new ColorSwatch();
	        Dimension labelSize = getSwatchSize();
	        label.setPreferredSize(labelSize);
	        label.setMinimumSize(labelSize);
	        label.setOpaque(true);
	        
	        this.add(label, gbc);
	        
	        // The eyedropper button is placed only when the swatch row is shown. Otherwise it is
	        // created but never added.
	        if (eyedropperButton != null) {
	        	gbc.gridx++;
	        	gbc.fill = GridBagConstraints.NONE;
	        	gbc.anchor = GridBagConstraints.CENTER;
	        	gbc.weightx = 0.0;
	        	gbc.weighty = 0.0;
	        	this.add(eyedropperButton, gbc);
	        }
        }

        chooser = new ColorChooserComponent();
        chooser.addMouseListener(new ColorChooserMouseListener());
        chooser.addMouseMotionListener(new ColorChooserMotionListener());
        Dimension chooserSize = getColorWheelSize();

        chooser.setPreferredSize(chooserSize);

        gbc.gridx = 0;
        // The wheel and slider always go in row 1, even when row 0 is empty.
        gbc.gridy++;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.gridwidth = 1;
        this.add(chooser, gbc);
        
        gbc.gridx++;
        gbc.fill = GridBagConstraints.VERTICAL;
        gbc.weightx = 0.0;
        gbc.weighty = 1.0;

        // The slider runs from 0 to 255 and brightness is truncated onto it. For example, 0.5
        // becomes 127, and reading it back gives 127 / 255 ≈ 0.498.
        float[] selectedColorHSB = Color.RGBtoHSB(initialColor.getRed(), initialColor.getGreen(), initialColor.getBlue(), null);

        slider = new JSlider(SwingConstants.VERTICAL, 0, 255, (int)(selectedColorHSB[2]*255));
        slider.setUI(new ColorChooserSliderUI(slider));
        slider.setOpaque(false);

        slider.addChangeListener(new ChangeListener() {

            @Override
            public void stateChanged(ChangeEvent e) {
            	if (!settingValue) {
            		setBrightness(slider.getValue() / 255f);
            	}
            }

        });
        
        // Slider drags are bracketed by selection started and finished events, the same as drags
        // on the wheel.
        slider.addMouseListener(new MouseAdapter() {
        	@Override
        	public void mousePressed(MouseEvent mouseevent) {
        		dispatchColorSelectionStarted();
        	}
        	
        	@Override
        	public void mouseReleased(MouseEvent mouseevent) {
        		dispatchColorSelectionFinished();
        	}
        });

        this.add(slider, gbc);

        Dimension sliderSize = getSliderSize();
        slider.setPreferredSize(sliderSize);

        // The initial color is stored without notifying listeners, and none can be registered yet.
        this.selectedColor = initialColor;
        hsbSelectedColor = Color.RGBtoHSB(initialColor.getRed(), initialColor.getGreen(), initialColor.getBlue(), hsbSelectedColor);
    }
    
	public void addColorChooserListener(WmiColorChooserListener listener) {
		listeners.add(listener);
	}
	
	public void removeColorChooserListener(WmiColorChooserListener listener) {
		listeners.remove(listener);
	}
	
	public Color getColor() {
		return this.selectedColor;
	}    
    
	public void setColor(Color c) {
		// An equal color returns early, so listeners are not notified and the dot is not moved. A
		// null c passes this test and then throws a NullPointerException at c.getRed().
		if(this.selectedColor.equals(c)) {
			return;
		}

		// determine color's hue and brightness and then adjust the
		// location of the pin on the wheel and the value of the slider
		float[] hsb = Color.RGBtoHSB(c.getRed(), c.getGreen(), c.getBlue(), null);

		this.setSelectedColor(hsb, c);
		
		// Update the color chooser's indicator of where the selected color
		// is located in the wheel.
		chooser.updateLocation();
	}
	
    private void setBrightness(float brightness) {
        this.hsbSelectedColor[2] = brightness;
        chooser.updateSelectedColor();
    }

    /**
     * Updates the {@code Color} that is currently selected.
     *
     * @param hsbSelectedColor
     *            the new selected color in HSB space
     * @param c
     *            the new selected color, or {@code null} to derive it from
     *            the HSB values
     */
    private void setSelectedColor(float[] hsbSelectedColor, Color c) {
    	if (hsbSelectedColor == null) {
    		return;
    	}
    	
    	// This keeps the caller's array rather than a copy. When called from updateSelectedColor
    	// it is already the same array.
    	this.hsbSelectedColor = hsbSelectedColor;
    	if (c != null) {
    		this.selectedColor = c;
    	} else {
    		int selectedColorRGB = Color.HSBtoRGB(this.hsbSelectedColor[0], this.hsbSelectedColor[1],
    				this.hsbSelectedColor[2]);
    		this.selectedColor = new Color(selectedColorRGB);
    	}
        
        // slider.setValue fires stateChanged. Without this flag the listener would call
        // setBrightness, which calls back into setSelectedColor. The finally block clears the flag
        // even if setValue throws.
        settingValue = true;
        try {
	        slider.setValue((int) (hsbSelectedColor[2] * 255));
        } finally {
        	settingValue = false;
        }

        if (label != null) {
        	label.repaint();
        }

        chooser.repaint();
        slider.repaint();
        
        // The size is re-read on each pass, so a listener added during dispatch is called in the
        // same pass.
        for(int i = 0; i < listeners.size(); i++) {
        	listeners.get(i).colorSelected(selectedColor);
        }
    }

    /**
     * Renders a bevel around the color wheel. The bevel is shaded black above
     * and white below.
     *
     * @param drawColorWheelBevel
     *            {@code true} adds the bevel to the color wheel
     */
    public void setDrawColorWheelBevel(boolean drawColorWheelBevel) {
        this.drawColorWheelBevel = drawColorWheelBevel;
    }
    
    private void dispatchColorSelectionStarted() {
    	for(int i = 0; i < listeners.size(); i++) {
    		listeners.get(i).colorSelectionStarted();
    	}
    }
    
    private void dispatchColorSelectionFinished() {
    	for(int i = 0; i < listeners.size(); i++) {
    		listeners.get(i).colorSelectionFinished();
    	}
    }
    
    private void dispatchColorSelectionCanceled() {
    	for(int i = 0; i < listeners.size(); i++) {
    		listeners.get(i).colorSelectionCanceled();
    	}
    }
    
    private void showEyedropper() {
    	// Color picks go through setColor, so repeating the current color is not re-dispatched.
    	// Finishing or canceling turns the eyedropper off before forwarding the event.
    	eyedropperSource.enableEyedropper(new WmiColorChooserListener() {
			
			@Override
			public void colorSelected(Color color) {
				setColor(color);
			}
			
			@Override
			public void colorSelectionFinished() {
				eyedropperSource.disableEyedropper();
				dispatchColorSelectionFinished();
			}
			
			@Override
			public void colorSelectionStarted() {
				dispatchColorSelectionStarted();
			}

			@Override
			public void colorSelectionCanceled() {
				eyedropperSource.disableEyedropper();
				dispatchColorSelectionCanceled();
			}
    		
    	});
    }

    /**
     * Returns the preferred initial color wheel image size.
     *
     * @return preferred size of the color wheel
     */
    protected Dimension getColorWheelSize() {
        return new Dimension(180, 180);
    }

    /**
     * Returns the preferred size of the small color swatch at the top of the
     * screen.
     *
     * @return preferred size of the color swatch
     */
    protected Dimension getSwatchSize() {
        return new Dimension(32, 32);
    }

    /**
     * Returns the preferred size of the brightness slider. By default this is
     * the slider's own preferred size.
     *
     * @return preferred size of the slider
     */
    protected Dimension getSliderSize() {
        return slider.getPreferredSize();
    }
    
	/**
	 * Listeners are also forwarded to the slider, which takes keyboard focus inside this panel.
	 */
	@Override
	public void addFocusListener(FocusListener l) {
		super.addFocusListener(l);
		slider.addFocusListener(l);
	}

    private class ColorSwatch extends JButton {

        private static final long serialVersionUID = 0L;

        public ColorSwatch() {
            super();
            
            this.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent arg0) {
					// showDialog returns null when the dialog is canceled, and that leaves the
					// color unchanged.
					Color c = JColorChooser.showDialog(
			                   WmiColorChooserPanel.this, "",
			                   getColor());
					if (c != null) {
						setColor(c);
					}
					
				}
            	
            });

			this.setBorder(BorderFactory.createLineBorder(Color.BLACK, 1));
			this.setRolloverEnabled(true);
        }

        @Override
        protected void paintComponent(Graphics graphics) {
            graphics.setColor(selectedColor);
            graphics.fillRect(0, 0, getWidth(), getHeight());
            if (getModel().isRollover()) {
	            // The outline switches to white on dark colors (brightness 0.3 or below) so it
	            // stays visible against the fill.
	            if (hsbSelectedColor[2] > 0.3) {
	            	graphics.setColor(Color.BLACK);
	            } else {
	            	graphics.setColor(Color.WHITE);
	            }
	            graphics.drawLine(1, 1, getWidth() - 2, 1);
	            graphics.drawLine(1, 1, 1, getHeight() - 2);
	            graphics.drawLine(1, getHeight() - 2, getWidth() - 2, getHeight() - 2);
	            graphics.drawLine(getWidth() - 2, 1, getWidth() - 2, getHeight() - 2);
            }
        }

    }

    /**
     * When the chooser is pressed this class moves the small dot to the
     * nearest location on the color wheel and assigns the matching color to
     * the slider as well as the small color well.
     */
    private class ColorChooserMouseListener extends MouseAdapter {

        @Override
        public void mousePressed(MouseEvent mouseEvent) {
        	// Listeners hear that selection started before the first color change is dispatched.
        	dispatchColorSelectionStarted();
            chooser.setClickedLocation(mouseEvent.getX(), mouseEvent.getY());
        }
        
        @Override
        public void mouseReleased(MouseEvent mouseEvent) {
        	dispatchColorSelectionFinished();
        }
    }

    /**
     * When the chooser is dragged, this class moves the dot to the nearest
     * location on the color wheel.
     */
    private class ColorChooserMotionListener extends MouseMotionAdapter {

        @Override
        public void mouseDragged(MouseEvent mouseEvent) {
            chooser.setClickedLocation(mouseEvent.getX(), mouseEvent.getY());
        }
    }

    /**
     * Shows the color wheel with brightness overlay and a small marker dot
     * where the selected {@code Color} is located on the wheel.
     */
    private class ColorChooserComponent extends JComponent {

        private static final long serialVersionUID = 0L;

        /**
         * the small square location to represent the dot on the color wheel
         */
        int[] location = new int[] { 0, 0 };
        boolean locationInvalid = true;

        public ColorChooserComponent() {
            this.setOpaque(false);
        }

        @Override
        public void setBounds(int x, int y, int w, int h) {
        	super.setBounds(x, y, w, h);
        	invalidateColorWheelLocation();
        }

        @Override
        protected void paintComponent(Graphics graphics) {
            Graphics2D g = (Graphics2D)graphics;

            Composite oldComposite = g.getComposite();
            WmiFontMetrics.RenderingHintsContainer renderingHints = WmiFontMetrics.getRenderingHints(g);

            WmiFontMetrics.setRenderingHints(g);
            Rectangle bounds = getColorWheelBounds();

            if (WmiColorChooserPanel.this.drawColorWheelBevel) {
	            g.setPaint(new GradientPaint(new Point(0, 0), Color.BLACK, new Point(0, getHeight()), Color.WHITE));
	            g.fillOval(bounds.x - 2, bounds.y - 2, bounds.width + 4, bounds.height + 4);
            }
            
            g.drawImage(getColorWheelImage(), bounds.x, bounds.y, bounds.width, bounds.height, null);

            if (WmiColorChooserPanel.this.drawColorWheelBevel) {
	            g.setColor(Color.GRAY.brighter());
	            g.setStroke(new BasicStroke(2));
	            g.drawOval(bounds.x, bounds.y, bounds.width, bounds.height);
            }

            // The wheel image is drawn at full brightness, and a black layer with alpha 1 -
            // brightness darkens it. Brightness 1 leaves it untouched, 0 makes it fully black, and
            // 0.25 gives alpha 0.75.
            g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1 - hsbSelectedColor[2]));
            g.setColor(Color.BLACK);
            // The extra pixel in width and height makes the overlay reach the wheel's antialiased
            // edge.
            g.fillOval(bounds.x, bounds.y, bounds.width + 1, bounds.height + 1);

            g.setComposite(oldComposite);

            int radius = bounds.width / 2;

            // The dot position depends on the wheel bounds, which change with the component size.
            // So it is recomputed lazily after setBounds marks it invalid.
            if (locationInvalid) {
            	updateWheelLocation(radius, bounds);
            	locationInvalid = false;
            }

            // Offsetting by one centers the 3x3 dot on location.
            int dotLeftEdge = location[0] - 1;
            int dotRightEdge = location[1] - 1;

            g.setStroke(new BasicStroke(1));
            g.setColor(Color.WHITE);
            g.fillRect(dotLeftEdge, dotRightEdge, 3, 3);
            g.setColor(Color.BLACK);
            g.drawRect(dotLeftEdge, dotRightEdge, 3, 3);
            
            WmiFontMetrics.setRenderingHints(g, renderingHints);
        }

		private void updateWheelLocation(int radius, Rectangle bounds) {
			location = getWheelLocationFromColorValue(hsbSelectedColor, radius, location);
			location[0] += bounds.x;
			location[1] += bounds.y;
		}

        /**
         * Centers and scales the preferred size bounds of the color wheel
         * within the bounds of the chooser component.
         * <p>
         * Since the color wheel image is a square, the graphics must be scaled
         * for all non-square component to draw the wheel.
         *
         * @return bounds of the color wheel within the chooser component bounds
         */
        private Rectangle getColorWheelBounds() {
            Rectangle bounds = new Rectangle();

            int wheelSize = Math.min(getWidth(), getHeight());
            // The wheel is the largest centered square that fits, but never larger than the image,
            // so the image is not scaled up. For example, a 200x180 component with a 180-pixel
            // image gives x 10, y 0 and size 180.
            wheelSize = Math.min(wheelSize, getColorWheelImage().getHeight(null));

            bounds.x = (getWidth() - wheelSize) / 2;
            bounds.y = (getHeight() - wheelSize) / 2;
            bounds.height = wheelSize;
            bounds.width = wheelSize;

            // Shrinking by 4 and shifting by 2 leaves room for the bevel oval, which
            // paintComponent draws 2 pixels outside these bounds.
            if (WmiColorChooserPanel.this.drawColorWheelBevel) {
	            // If there is a border of some kind around the color wheel,
	            // then shift the bounds appropriately
	            bounds.x += 2;
	            bounds.y += 2;
	            bounds.width -= 4;
	            bounds.height -= 4;
            }

            return bounds;
        }

        /**
         * Updates the location of the dot based on where the mouse was clicked.
         * <p>
         * The x, y values do not have to be explicitly within the bounds of the
         * color wheel for the dot to be placed. The location of the dot will
         * conform to the closest location on the wheel.
         *
         * @param x
         *            horizontal location of the mouse click
         * @param y
         *            vertical location of the mouse click
         */
        public void setClickedLocation(int x, int y) {
            location[0] = x;
            location[1] = y;

            // The color is derived from the raw point first. Saturation is already capped there,
            // and updateWheelLocation below places the dot from that color, so this order matters.
            updateSelectedColor();

            Rectangle bounds = getColorWheelBounds();

            int radius = bounds.width / 2;

            int distanceFromCenterSq = distanceSq(location[0], location[1], bounds.x + radius + 1, bounds.y + radius + 1);

            // The 2 added to the squared radius tolerates rounding at the rim. Beyond it, the dot
            // is snapped to the rim along the same hue.
            if (distanceFromCenterSq > ((radius * radius) + 2)) {
                // they clicked outside the color wheel, so mangle the point to
                // somewhere on the wheel's edge

            	updateWheelLocation(radius, bounds);
            }
        }
        
        public void updateLocation() {
        	Rectangle bounds = getColorWheelBounds();
        	int radius = bounds.width / 2;

        	updateWheelLocation(radius, bounds);
        }

        /**
         * Updates the {@code Color} selected by the mouse location in the color
         * wheel.
         */
        public void updateSelectedColor() {
            Rectangle bounds = getColorWheelBounds();

            int wheelX = location[0] - bounds.x;
            int wheelY = location[1] - bounds.y;

            // The bounds are square, so this equals bounds.width / 2.
            int radius = Math.min(bounds.width, bounds.height) / 2;

            // hsbSelectedColor is passed in as the output array, so only hue and saturation are
            // overwritten and brightness is kept. The null color makes setSelectedColor derive the
            // RGB value.
            setSelectedColor(getColorValueFromWheelLocation(radius, wheelX, wheelY, hsbSelectedColor), null);
        }
        
        private void invalidateColorWheelLocation() {
        	locationInvalid = true;
        }
    }

    /**
     * Custom colored slider thumb and track. The track is colored based on the
     * currently selected hue.
     */
    private class ColorChooserSliderUI extends BasicSliderUI {

        public ColorChooserSliderUI(JSlider slider) {
            super(slider);
        }

        /**
         * {@inheritDoc}
         * <p>
         * Fills the thumb with the selected color and outlines it in white and
         * black.
         */
        @Override
        public void paintThumb(Graphics graphics) {
            Graphics2D g = (Graphics2D)graphics;
            WmiFontMetrics.RenderingHintsContainer renderingHints = WmiFontMetrics.getRenderingHints(g);
            WmiFontMetrics.setRenderingHints(g);

            // The thumb shows the selected color itself.
            g.setColor(getColor());
            g.fillRect(thumbRect.x, thumbRect.y, thumbRect.width, thumbRect.height - 3);
            g.setColor(Color.WHITE);
            g.drawRect(thumbRect.x + 1, thumbRect.y + 1, thumbRect.width - 3, thumbRect.height - 3);
            g.setColor(Color.BLACK);
            g.drawRect(thumbRect.x, thumbRect.y, thumbRect.width - 1, thumbRect.height - 1);
            
            WmiFontMetrics.setRenderingHints(g, renderingHints);
        }

        /**
         * Renders the bounds of the track to reflect the hue of the currently
         * selected color. The intensity from 0-1 is represented by black to the
         * full hue (increasing 0-1). The top is always full intensity and the
         * bottom is always zero.
         */
        @Override
        public void paintTrack(Graphics graphics) {
            // The track shows the current hue and saturation at full brightness at the top, fading
            // to black at the bottom. This matches the vertical slider, whose maximum is at the
            // top.
            Color c = new Color(Color.HSBtoRGB(hsbSelectedColor[0], hsbSelectedColor[1], 1));
            GradientPaint gp = new GradientPaint(trackRect.x, trackRect.y, c, trackRect.x, trackRect.y + trackRect.height,
                    Color.BLACK);

            Graphics2D g = (Graphics2D)graphics;
            WmiFontMetrics.RenderingHintsContainer renderingHints = WmiFontMetrics.getRenderingHints(g);
            WmiFontMetrics.setRenderingHints(g);

            g.setPaint(gp);
            // inset the painted track within the track bounds
            int trackX = trackRect.x + 4;
            int trackY = trackRect.y + 4;
            int trackWidth = trackRect.width - 8 - 1;
            int trackHeight = trackRect.height - 8;

            g.fillRect(trackX + 2, trackY + 1, trackWidth - 3, trackHeight - 3);
            g.setColor(Color.BLACK);
            g.drawRect(trackX, trackY, trackWidth, trackHeight);
            
            WmiFontMetrics.setRenderingHints(g, renderingHints);
        }

        @Override
        public void paintFocus(Graphics arg0) {
            // Focus is not painted on the slider
        }
    }
    
    /**
     * The image is cached in a static field shared by all panels. If loading yields null, the next
     * call tries again.
     */
    private static Image getColorWheelImage() {
        if (colorWheel == null) {
        	colorWheel = ResourceLoader.getResourceAsImage(COLOR_WHEEL_IMAGE_RESOURCE);
        }

        return colorWheel;
    }
    
	/**
	 * Writes a w x w wheel at brightness 1, using the same center and mapping as the chooser.
	 * Pixels outside the circle stay transparent. For example, w 180 gives radius 90 and center
	 * (91, 91). An IOException is printed, not rethrown.
	 */
	public static void generateColorWheelImage(int w, String format, String fileName) {
		BufferedImage image = new BufferedImage(w, w, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2d = image.createGraphics();
		g2d.setColor(new Color(0, 0, 0, 0));
		g2d.fillRect(0, 0, w, w);
		g2d.dispose();
		
		int radius = w / 2;
		int radiusSq = radius * radius;
		int centerX = w / 2 + 1;
		int centerY = w / 2 + 1;
		float[] c = new float[] {0, 0, 1};
		for(int x = 0; x < w; x++) {
			for(int y = 0; y < w; y++) {
				int distanceFromCenterSq = distanceSq(centerX, centerY, x, y);
				if (distanceFromCenterSq < radiusSq) {
					// c is reused as the output array, and its brightness stays 1 for every pixel.
					c = getColorValueFromWheelLocation(radius, x, y, c);
					int rgb = Color.HSBtoRGB(c[0], c[1], c[2]);
					image.setRGB(x, y, rgb);
				}
			}
		}
		
		try {
			ImageIO.write(image, format, new File(fileName));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	// Sets hue and saturation for the wheel location; brightness is left unchanged
	private static float[] getColorValueFromWheelLocation(int radius,
			int x, int y, float[] hsb) {

		if (hsb == null) {
			hsb = new float[3];
		}
		
		// The center sits at radius + 1 relative to the wheel's top-left corner. This matches
		// generateColorWheelImage and getWheelLocationFromColorValue, so image pixels, click
		// mapping and dot placement line up.
		int centerX = radius + 1;
		int centerY = radius + 1;
		int distanceFromCenterSq = distanceSq(centerX, centerY, x, y);
		// Screen y grows downward, so y is negated to make hue increase counterclockwise. The
		// result lies in (-0.5, 0.5]; Color.HSBtoRGB uses only the fractional part of the hue, so
		// negative values wrap. For example, a point straight above the center gives atan2(+, 0) =
		// π/2, so hue 0.25.
		float hue = (float)((float)Math.atan2(-y + centerY, x - centerX) / (2 * Math.PI));
		// Saturation is the distance from the center over the radius, capped at 1 so that points
		// outside the wheel still map to a valid color. For example, with radius 90, a point 45
		// pixels out gives 0.5.
		float saturation = Math.min((float)Math.sqrt(distanceFromCenterSq) / radius, 1);
		
		hsb[0] = hue;
		hsb[1] = saturation;
		
		return hsb;
	}
	
	private static int[] getWheelLocationFromColorValue(float[] hsb, int radius, int[] out) {
        if (out == null) {
        	out = new int[2];
        }

        // This is the inverse of getColorValueFromWheelLocation, and the angle is negated to undo
        // the flipped y there. For example, hue 0.25, saturation 1 and radius 90 give angle -π/2,
        // dx 0 and dy -90, so out is (91, 1).
        float angle = -(float)(hsb[0]*2*Math.PI);
        float distanceFromCenter = hsb[1]*radius;

        float dx = (float)Math.cos(angle) * distanceFromCenter;
        float dy = (float)Math.sin(angle) * distanceFromCenter;

        // The (int) cast truncates toward zero, so the dot can land a pixel short of the exact
        // point.
        out[0] = (int)dx + radius + 1;
        out[1] = (int)dy + radius + 1;
        return out;
	}
	
	/**
	 * Returns the squared distance, so callers compare it with squared radii and avoid a square
	 * root.
	 */
	private static int distanceSq(int x1, int y1, int x2, int y2) {
		int dx = x2 - x1;
		int dy = y2 - y1;
		
		return dx*dx + dy*dy;
	}
	
	public static void main(String[] args) {
		WmiColorChooserPanel panel = new WmiColorChooserPanel(Color.BLACK, null, true);
		
		JFrame frame = new JFrame();
		frame.setContentPane(panel);
		frame.pack();
		frame.setVisible(true);
		
		generateColorWheelImage(400, "png", "/Volumes/Development/Users/jdoe/Desktop/ColorWheel.png");
	}	
}
