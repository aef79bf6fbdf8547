package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.controller.WmiMouseInputAdapter;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiECMouseListener;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECSpeakerModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.event.MouseInputAdapter;

/**
 * @see WmiECSpeakerModel
 */
public class WmiECSpeakerView extends WmiEmbeddedComponentView
{
    
    /** Vertical offset for a speaker icon, in pixels. */
    private static int BASELINE_OFFSET;
    
    static {
        // All three platforms currently resolve to 5 pixels.
        if(RuntimePlatform.isWindows()){
            BASELINE_OFFSET = 4 + 1;
        } else if(RuntimePlatform.isMac()){
            BASELINE_OFFSET = 4 + 1;
        } else {
            BASELINE_OFFSET = 5;
        }
    }
    
    /**
     * Creates a new WmiECSpeakerView with the given model and parent view.
     * 
     * @param model the model for this view
     * @param mathDocumentView the parent view (to this view)
     */
    public WmiECSpeakerView(WmiModel model,WmiMathDocumentView mathDocumentView)
    {
        this(model, mathDocumentView, null);
    }
    
    /**
     * Creates a new WmiECSpeakerView with the given model, parent view, and parent's parent view.
     * 
     * @param model the model for this view
     * @param mathDocumentView the parent view (to this view)
     * @param parentsParentView the parent's parent view
     */
    public WmiECSpeakerView(WmiModel model,WmiMathDocumentView mathDocumentView,WmiCompositeView parentsParentView)
    {
        super(model,mathDocumentView,parentsParentView);
    }
    
    /**
     * Returns the child view that contains the supplied location.
     * Always returns null since the embedded component has no children.
     * 
     * Returns:
     *   null
     */
    public WmiPositionedView getChildView(Point p){
        return null;
    }
    
    /**
     * Creates and returns the JComponent for this view.
     * This JComponent gets added to the "glue pane" where JComponents are displayed.
     * The JComponent is initialized with the attributes supplied.
     * 
     * @param attr is the attrset containing the initial attributes for this view.
     * @return the JComponent for this view
     */
    protected JComponent createViewComponent(WmiEmbeddedComponentAttributeSet attr)
    {
        // The label never shows text; only the icon is drawn.
        ECLabel label = new ECLabel("");
        setDefaultFont(label.getFont());
        label.setBackground(this.getDocumentView().getBackground());
        updateComponent(label, attr);
        
        return label;
    }
    
    /**
     * Class to provide Labels with extra features for this class. 
     */
    public class ECLabel extends JLabel
    {
    	/**
    	 * Serial version id.
    	 */
    	private static final long serialVersionUID = 203741;
    	
        // what level is this speaker outputting?
        private int _level = 0;
        
        public ECLabel(String text) {
            super(text);
        }
    }
    
    /**
     * Updates the component's size, enabled/visible state, fonts, etc.
     * 
     * @throws WmiNoReadAccessException if appropriate read access is not available
     */
    protected void updateComponent() throws WmiNoReadAccessException {
        WmiModel model = this.getModel();
        WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)model.getAttributesForRead();
        updateComponent(this.getLabel(), attr);
    }
    
    /**
     * Updates the JComponent.
     * Updates the component's size, enabled/visible state, fonts, etc.
     * 
     * @param label the JComponent for this view
     * @param attr is the attrset containing the updated attributes for this view.
     */
    private void updateComponent(JLabel label, WmiEmbeddedComponentAttributeSet attr) {
        // no text label on speaker
            label.setText("");

            // set enabled state
            label.setEnabled(attr.getEnabled());
            
            // set visible state
            label.setVisible(attr.getVisible());
            
            // setup tooltip to update if it changed
            setTooltipIfChanged(attr);
            
            // check for image first
            byte[] imgBytes = (byte[])attr.getImage();
            // The image attribute is used when present and decodable. Otherwise the bundled icon
            // is chosen by volume: speaker.png above 0, and the muted icon at 0 or when there is
            // no model.
            BufferedImage bi = (imgBytes == null ? null : createImageFromByteArray(imgBytes));
            
            if (bi == null) {
                // use the default image for the speaker, or the appropriate mute/volume image
                String resourcePath = "resources/" + "speaker_muted.png";
                try {
                    WmiECSpeakerModel model = (WmiECSpeakerModel) getModel();
                    if (model != null) {
                        if (model.getVolume((WmiECSpeakerModel.WmiECSpeakerAttributeSet)attr) > 0) {
                            resourcePath = "resources/" + "speaker.png";
                        }
                    }
                    
                    InputStream is = WmiECSpeakerView.class.getResourceAsStream(resourcePath);
                    bi = ImageIO.read(is);
                } catch (IOException iex) {
                    // fall back to a blank image
                    bi = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
                    WmiErrorLog.log(iex);
                }
            }
            
            int width = bi.getWidth();
            int height = bi.getHeight();
            
            // create an icon from the image
            ImageIcon icon = new ImageIcon();
            // the icon is always drawn at 32x32
             width = 32;
             height = 32;

            if (width > 0 && height > 0) {
	            Toolkit tk = Toolkit.getDefaultToolkit();
	            Object imageLock = new Object();
	            WaitingImageObserver observer = new WaitingImageObserver(imageLock);
	            
	            // prepareImage starts asynchronous loading of the scaled image. The -1 arguments
	            // mean the image's own dimensions.
	            Image loadableImage = bi.getScaledInstance(width, height, Image.SCALE_SMOOTH);
	            tk.prepareImage(loadableImage, -1, -1, observer);
	                
	            icon.setImage(loadableImage);
            } else {
                BufferedImage tempImage = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
                int clr =  this.getDocumentView().getBackground().getRGB();
                tempImage.setRGB(0,0, clr);
                icon.setImage(tempImage);

            }

            // Set the size of the label according to the image
            Dimension size = new Dimension(width, height);
             
            label.setIcon(icon);

            if (size != null) {
                label.setSize(size);
            }
            // Minimum, maximum and preferred sizes are all 32x32. resizeModel does nothing, so the
            // speaker keeps this size.
            label.setMinimumSize(size);
            label.setMaximumSize(size);
            label.setPreferredSize(size);
            // The hand cursor marks the icon as clickable.
            label.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

            // need to set a mouse listener so that clicks toggle mute
            this.setParentMouseListener(parentAdapter);
    }

    
    // mouse listener that toggles the mute state when clicked
    private MouseInputAdapter parentAdapter = new WmiMouseInputAdapter() {

        
           /**
            * Invoked when the mouse has been clicked on a component.
            */
           public void mouseClicked(MouseEvent e) {
               // handle the left click
               if (e.getButton() == MouseEvent.BUTTON1) {
                   // look-up the model
                   WmiECSpeakerModel model = (WmiECSpeakerModel)WmiECSpeakerView.this.getModel();
                   
                   // establish a write lock before we modify the model
                   if (WmiModelLock.writeLock(model, true))
                   {
                       try {
                           // get the model's attribute set
                           WmiECSpeakerModel.WmiECSpeakerAttributeSet attributes = (WmiECSpeakerModel.WmiECSpeakerAttributeSet)model.getAttributes();
                           
                           // flip the 'mute' attribute state
                           if (attributes.getMute()) {
                               // turn volume on
                               attributes.setMute(false);
                               // Only the mute flag flips. The stored volume is passed unchanged
                               // in both directions, so unmuting uses the previous level.
                               model.setVolumeNow(false, attributes.getVolume());
                           } else {
                               // turn the volume off
                               attributes.setMute(true);
                               model.setVolumeNow(true, attributes.getVolume());
                           }
                           
                           // update the model to reflect the change
                           model.setAttributes(attributes);
                           
                           // perform an update
                           if (WmiModelLock.updateLock(model, true)) {
                               try {
                                   model.update(null);
                               } catch (WmiNoUpdateAccessException e1) {
                                   // If the update fails, the view refresh is skipped. The finally
                                   // blocks still release both locks.
                                   return;
                               } finally {
                                   WmiModelLock.updateUnlock(model);
                               }
                           }
                           
                           // refresh the component to reflect the new state
                           WmiECSpeakerView.this.updateComponent();
                           
                       } catch (WmiNoWriteAccessException e1) {
                           // do nothing
                       } catch (WmiNoReadAccessException e2) {
                           // do nothing
                       } finally {
                           // release the model-lock in a finally to ensure that dead-locks
                           // do not occur if an exception is thrown
                           WmiModelLock.writeUnlock(model);
                       }
                   }
               }
           }
       };
    
    /**
     * Convenience method which gets the JLabel associated with this view from
     * the superclass
     * 
     * @return this view's JLabel
     */
    private JLabel getLabel()
    {
        return (JLabel)this.getViewComponent();
    }
    
    /**
     * Speaker component is part of the baseline. Offset the view, so it doesn't overlap the
     * text when it is zoomed out.
     * 
     * @return true
     */
    protected boolean shouldAdjustBaseline()
    {
        return true;
    }
    
    /**
     * @return the vertical window pixel offset, between the .mws baseline
     * and the text in the component (for centering the component).
     */
    protected int getBaselineOffset(){
        // The zoom factor is a percentage, and the result is truncated. For example, 200% gives 10
        // pixels and 50% gives 2.
        float zoomFactor = this.getDocumentView().getZoomFactor() / 100.0f;
        return (int)(BASELINE_OFFSET * zoomFactor);
    }

    /**
     * Does nothing.
     */
    public void resizeModel(int newPixelWidth, int newPixelHeight, boolean keepAspectRatio) {
    }

    /**
     * Specialized initializeComponent for WmiECSpeakerView.
     * Create and add a mouseListener to the component.
     */
    protected JComponent initializeComponent(WmiEmbeddedComponentAttributeSet attr) {
        JComponent comp = super.initializeComponent(attr);
        JComponent component = this.getListenerAttachPoint();
        if(component != null){
            // The base listener is removed before the replacement is added, so clicks are not
            // handled twice.
            component.removeMouseListener(mouseListener);
            component.removeMouseMotionListener(mouseListener);
            // stop propagation of the doubleclick event
            mouseListener = new WmiECMouseListener(this) {
                public void mouseClicked(MouseEvent e) {
                    // Only a double click that is not already consumed gets consumed. Single
                    // clicks pass through to the base listener unchanged.
                    if (e.getClickCount() == 2 && !e.isConsumed()) {
                        // Stop propagation of this mouse event.
                        e.consume();
                    }
                    super.mouseClicked(e);
                }
            };
            component.addMouseListener(mouseListener);
            component.addMouseMotionListener(mouseListener);
        }
        return comp;
    }

}
