package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.components.WmiColorChooserEyedropperSource;
import com.tallezo.mathdoc.components.WmiColorChooserListener;
import com.tallezo.mathdoc.font.WmiFontMetrics;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.KeyboardFocusManager;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Instances of <code>G2DEyedropperOverlay</code> paint the frame into an
 * image and use a transparent component lying over the entire application
 * (the glass pane of the frame) to listen for mouse events. A mouseReleased
 * event indicates the work of the eyedropper is finished. The color at the
 * mouse location is then read in, and reported to the listener that had been
 * attached to the <code>WmiColorChooserEyedropperSource</code> instance.
 */
public class G2DEyedropperOverlay implements WmiColorChooserEyedropperSource
{
	
	private static final int EYEDROPPER_SIZE = 128;
	private static final Dimension EYEDROPPER_DIMENSION = 
		new Dimension(EYEDROPPER_SIZE, EYEDROPPER_SIZE);
	
	private BufferedImage bufferedImage = null;
	private EyedropperMouseListener eyedropperMouseListener = null;
	private EyedropperKeyListener eyedropperKeyListener = null;
	private JLabel eyedropperComponent;
	private int color;
    private JFrame frame;
    private WmiColorChooserListener colorChooserListener;
    private Component keyFocusOwner;
    
    /**
     * Constructs a new instance of <code>G2DEyedropperOverlay</code>.
     * 
     * @param frame  the frame with which this instance will work
     */
    public G2DEyedropperOverlay(JFrame frame)
    {
    	this.frame = frame;
    }
	
	/**
	 * @see com.tallezo.mathdoc.components.WmiColorChooserEyedropperSource#enableEyedropper(WmiColorChooserListener)
	 */
	public void enableEyedropper(WmiColorChooserListener colorChooserListener)
	{
	    // Colours come from this one snapshot of the frame taken on enable. Repaints after this
	    // point are not seen until the eyedropper is enabled again.
	    bufferedImage = new BufferedImage(frame.getWidth(), frame.getHeight(),
	    		BufferedImage.TYPE_INT_ARGB);
        Graphics2D imageGraphics = bufferedImage.createGraphics();
        frame.paint(imageGraphics);
        imageGraphics.dispose();		

		Component glassPane = frame.getGlassPane();
		this.colorChooserListener = colorChooserListener;
		
        eyedropperMouseListener = new EyedropperMouseListener();
        glassPane.addMouseListener(eyedropperMouseListener);
        glassPane.addMouseMotionListener(eyedropperMouseListener);
        
        // Install a listener to capture any keystrokes while we're in eyedropper mode
        // This will allow us to detect 'escape' and 'enter'.
        eyedropperKeyListener = new EyedropperKeyListener();
        KeyboardFocusManager manager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        keyFocusOwner = manager.getFocusOwner();
        if(keyFocusOwner!=null) {
        	keyFocusOwner.addKeyListener(eyedropperKeyListener);
        }
        
        glassPane.setVisible(true);
        
		// The label and crosshair cursor are set up only on the first enable. Later enables reuse
		// the label that disableEyedropper hid.
		if (eyedropperComponent == null)
        {
        	glassPane.setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
            eyedropperComponent = new JLabel();
            eyedropperComponent.setSize(EYEDROPPER_DIMENSION);
            Container container = (Container) glassPane;
            // A null layout lets mouseMoved place the label directly with setLocation.
            container.setLayout(null);
            container.add(eyedropperComponent);
        }
	}
	
	/**
     * Disables the eyedropper functionality.
     */
    public void disableEyedropper()
    {
    	Component glassPane = frame.getGlassPane();
    	
    	if (glassPane.isVisible())
        {
            glassPane.setVisible(false);
        }
        
    	if (eyedropperMouseListener != null)
        {
        	glassPane.removeMouseListener(eyedropperMouseListener);
            glassPane.removeMouseMotionListener(eyedropperMouseListener);
            eyedropperMouseListener = null;
        }
    	
        if (eyedropperKeyListener != null)
        {
        	if(keyFocusOwner!=null) {
        		keyFocusOwner.removeKeyListener(eyedropperKeyListener);
            	eyedropperKeyListener = null;
            	keyFocusOwner = null;
        	}
        }
        
        if (eyedropperComponent != null)
        {
            eyedropperComponent.setVisible(false);
        }
        
        bufferedImage = null;
    }
    
	private class EyedropperMouseListener extends MouseAdapter implements MouseMotionListener
    {

        /**
		 * {@inheritDoc}
		 */
		@Override
		public void mousePressed(MouseEvent mouseEvent)
		{
            colorChooserListener.colorSelectionStarted();
			mouseEvent.consume();
		}

        /**
		 * {@inheritDoc}
		 */
		@Override
		public void mouseReleased(MouseEvent mouseEvent)
        {
            // Reports the last colour sampled by mouseMoved. If no move has happened yet, color is
            // 0, which gives black.
            colorChooserListener.colorSelected(new Color(color));
            colorChooserListener.colorSelectionFinished();
			mouseEvent.consume();
        }
        
        /**
         * {@inheritDoc}
         */
        @Override
		public void mouseDragged(MouseEvent mouseEvent)
        {
        	// A drag samples exactly like a plain move.
        	mouseMoved(mouseEvent);
        }

        /**
		 * {@inheritDoc}
		 */
		@Override
		public void mouseMoved(MouseEvent mouseEvent)
		{
			Component rootPane = frame.getRootPane();
			int rootPaneX = rootPane.getX();
			int rootPaneY = rootPane.getY();
			BufferedImage eyedropperBackground =
				new BufferedImage(EYEDROPPER_SIZE, EYEDROPPER_SIZE,
						BufferedImage.TYPE_INT_ARGB);
			
			// Define a region, the eyedropper shape, in which the background
            // will be replaced with an enlarged portion of the background.
			// This will start as an oval, but the information will be put
			// into a square to maintain simplicity. The eyedropper shape
			// takes precedence.
			Shape eyedropperShape =
				new Ellipse2D.Float(2, 2, EYEDROPPER_SIZE-4, EYEDROPPER_SIZE-4);
			Graphics2D imageGraphics = eyedropperBackground.createGraphics();
            AffineTransform appliedTransform = new AffineTransform();
            // Store the original transform (should be at the identity) so
            // that we can reverse the transform that will be applied before
            // we finish the operation for the best possible image quality
            AffineTransform reverseTransform = imageGraphics.getTransform();
            // Magnify the background eightfold
            appliedTransform.translate(-4.0, -4.0);
            appliedTransform.scale(8.0, 8.0);
            imageGraphics.setClip(eyedropperShape);
            imageGraphics.transform(appliedTransform);
            
            // We use nearest neighbor to preserve the pixel colors instead of
            // attempting to blend them together in the resulting image
            imageGraphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
            	RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
            // The snapshot is shifted so the pixel under the mouse, in frame coordinates, lands at
            // user position (8,8).
            imageGraphics.drawImage(bufferedImage, 
            	-mouseEvent.getX() + 8 - rootPaneX,
            	-mouseEvent.getY() + 8 - rootPaneY, null);
            
            // Restore the reverse of the transform that was applied to the
            // original image graphics so that we can do our best to ensure
            // the best possible image quality
            imageGraphics.setClip(null);
            imageGraphics.setTransform(reverseTransform);
            imageGraphics.setColor(Color.BLACK);
            imageGraphics.setStroke(new BasicStroke(2));
            WmiFontMetrics.setRenderingHints(imageGraphics);
            imageGraphics.draw(eyedropperShape);
            imageGraphics.dispose();
			
			if (mouseEvent != null)
			{
				// Glass-pane coordinates plus the root pane's offset give frame coordinates in the
				// snapshot. getRGB throws ArrayIndexOutOfBoundsException outside the image.
				int sampleX = Math.min(Math.max(mouseEvent.getX()+rootPaneX, 0), bufferedImage.getWidth()-1);
				int sampleY = Math.min(Math.max(mouseEvent.getY()+rootPaneY, 0), bufferedImage.getHeight()-1);
				color = bufferedImage.getRGB(sampleX, sampleY);
				colorChooserListener.colorSelected(new Color(color));
                eyedropperComponent.setIcon(new javax.swing.ImageIcon(eyedropperBackground));
                
				// Centres the 128-pixel lens on the pointer by offsetting it 64 pixels on each
				// axis.
				eyedropperComponent.setLocation(mouseEvent.getX() - EYEDROPPER_SIZE / 2, mouseEvent.getY() - EYEDROPPER_SIZE / 2);
                eyedropperComponent.setVisible(true);
                mouseEvent.consume();
			}
		}
		
    }

    private class EyedropperKeyListener extends KeyAdapter {
    	
        /**
		 * {@inheritDoc}
		 */
		@Override
		public void keyPressed(KeyEvent e) {
			// Every key is consumed, but only Enter and Escape act. Enter finishes with the colour
			// already reported during moves.
			switch(e.getKeyCode()) {
			case KeyEvent.VK_ENTER:
				colorChooserListener.colorSelectionFinished();
				break;
			case KeyEvent.VK_ESCAPE:
				colorChooserListener.colorSelectionCanceled();
				break;
			}
			e.consume();
		}
        
    };
    
}
