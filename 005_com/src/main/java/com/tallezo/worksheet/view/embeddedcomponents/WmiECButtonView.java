/*
 * Shows an embedded button model as a Swing JButton. createViewComponent builds the button and
 * attaches the click listener, and updateComponent copies the model's attributes onto it at the
 * current zoom: font, enabled and visible state, colour, tooltip, border, and either an image or
 * the caption. A click goes through the inner listener, which takes the document's write lock and
 * tells the button model it was clicked. releaseComponentListeners removes that listener again.
 * The baseline offset grows and shrinks with the document zoom.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECButtonModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;

public class WmiECButtonView extends WmiEmbeddedComponentView {

	/**
	 * Baseline offset in pixels at 100% zoom; getBaselineOffset scales it.
	 */
	private static int BASELINE_OFFSET;
	/**
	 * Kept so that releaseComponentListeners can remove this exact listener instance from the
	 * button.
	 */
	private ECButtonEventListener eventListener = null;

	static {
		if (RuntimePlatform.isWindows()) {
			BASELINE_OFFSET = 6;
		}
		else if (RuntimePlatform.isMac()) {
			BASELINE_OFFSET = 6;
		}
		else { //must be Linux/Unix
			BASELINE_OFFSET = 6;
		}
	}

	public WmiECButtonView(WmiModel model, WmiMathDocumentView view) {
		this(model, view, null);
	}

	public WmiECButtonView(WmiModel model, WmiMathDocumentView view, WmiCompositeView parentView) {
		super(model, view, parentView);
	}

    public Color getBackground() {
		return getDocumentView().getBackground();
	}

	protected JComponent createViewComponent(WmiEmbeddedComponentAttributeSet attr) {
		// With no attribute set the button keeps this caption and its default styling, because the
		// first updateComponent call is skipped as well.
		String label = "<Button>";
		if (attr != null) {
		  label = attr.getCaption();
		}
		JButton button = new JButton(label);
		setDefaultFont(button.getFont());
		button.setBackground(getDocumentView().getBackground());
		if (attr != null) {
			button.setForeground(attr.getFontColor());
		}
		eventListener = new ECButtonEventListener();
	    button.addActionListener(eventListener);
	    // Initial update uses 100 as the zoom factor, i.e. a full size, no-zoom button.
		if (attr != null) {
			updateComponent(button, attr, 100);
		}
	    return button;
	}
	
	protected void updateComponent() throws WmiNoReadAccessException {
		// Get attributes and zoom factors
		WmiEmbeddedComponentAttributeSet btnAttr = (WmiEmbeddedComponentAttributeSet)getModel().getAttributesForRead();
		int zoomFactor = getComponentZoomFactor();

		updateComponent(getButton(), btnAttr, zoomFactor);
	}

	private void updateComponent(JButton theButton, WmiEmbeddedComponentAttributeSet btnAtt, int zoomFactor){
		
		// A null adjusted font leaves the button's current font in place.
		Font bigFont = getAdjustedFont(zoomFactor);
		if(bigFont != null){
		    theButton.setFont(bigFont);
		}
		theButton.setEnabled(btnAtt.getEnabled());
		theButton.setVisible(btnAtt.getVisible());
		theButton.setForeground(btnAtt.getFontColor());

	    // set tooltip if changed
	    setTooltipIfChanged( btnAtt );
	    theButton.setBorderPainted(btnAtt.getBorderVisible());
	    
	    if(bigFont != null){
			theButton.setFont(bigFont);
		}
	  
	    //if an image is set, we ignore the caption and populate the button with an icon. 
	    byte [] imageBytes = (byte[])btnAtt.getImage();
	    // The button shows its caption when there are no image bytes or they do not decode to an
	    // image.
	    BufferedImage theImage = (imageBytes == null) ? null : createImageFromByteArray( imageBytes);
	    ImageIcon iconImage = null;
	    if( theImage != null) {
	    	iconImage = new ImageIcon();
	    	iconImage.setImage(theImage);
	    	// Without a specified size, the icon shows the decoded image at its own pixel size.
	    	if( btnAtt.getUseSpecifiedSize() ){
	    		int width = btnAtt.getPixelWidth();
	    		int height = btnAtt.getPixelHeight();
	    		if( width > 0 && height > 0 ) {
		    		Toolkit tools = Toolkit.getDefaultToolkit();   
		    		Object imageLock = new Object();
		            // create image observer
		            WaitingImageObserver imageObserver = new WaitingImageObserver( imageLock);
		            // For a 40 by 20 pixel size, the image is smoothly scaled to exactly 40 by 20
		            // pixels.
		            Image image = theImage.getScaledInstance(width, height, Image.SCALE_SMOOTH );
		            // Width and height of -1 ask the toolkit to prepare the scaled image at its
		            // own size, and the observer is told how loading goes.
		            tools.prepareImage( image, -1, -1, imageObserver);
	    			iconImage.setImage( image );
		    	} else {
		    		//when a dimension is not positive, use a 1x1 image filled with the background colour
		    		BufferedImage smallImageImage = new BufferedImage(1,1, BufferedImage.TYPE_INT_RGB);
		    		smallImageImage.setRGB(0,0,getDocumentView().getBackground().getRGB());
		    		iconImage.setImage(smallImageImage);
		    	}
	    	}           
	    	
	    	if( iconImage != null ) {
	    		theButton.setIcon( iconImage );
				theButton.setText(null);
				// In icon mode the margin, border and content fill are all removed so that only
				// the image shows, which overrides the border setting applied above.
				theButton.setMargin( new Insets( 0, 0, 0, 0 ) );
				theButton.setBorderPainted(false);
				theButton.setContentAreaFilled(false);
	    	}	    	
	    } else {
	    	// In caption mode everything an earlier icon update changed is undone, because
	    	// updateComponent runs again on the same button; a null margin hands the choice back
	    	// to the look and feel.
	    	theButton.setIcon(null);
	        theButton.setText(btnAtt.getCaption());
			theButton.setMargin(null);
			theButton.setBorderPainted(btnAtt.getBorderVisible());
			theButton.setContentAreaFilled(true);
		}	    
	}
	
	protected JButton getButton() {
		JComponent theComponent = getViewComponent();
		return (theComponent instanceof JButton) ? (JButton)theComponent : null;
	}
	
	protected boolean shouldAdjustBaseline()
    {
        return true;
    }

    protected int getBaselineOffset()
    {
        // At zoom 150 the offset is 6 × 1.5 = 9; at zoom 75 it is 4.5, truncated to 4.
        float scale = getDocumentView().getZoomFactor() / 100f;
        return (int)(BASELINE_OFFSET * scale);
    }


    protected void releaseComponentListeners()
    {
    	JButton button = getButton();
        // Nulling the field makes a later call skip the removal, so the same listener is never
        // removed twice.
        if (button != null && eventListener != null) {
        	button.removeActionListener(eventListener);
        	eventListener = null;
        }
    	super.releaseComponentListeners();
	}
	
	protected class ECButtonEventListener implements ActionListener{
		public void actionPerformed( ActionEvent evt ) {
			// While listeners are inhibited, clicks are dropped and no lock is taken.
			if( getListenersInhibited() ) {
                return;
            }
			
			WmiModel theModel = getModel();
			WmiECButtonModel buttonModel = theModel instanceof WmiECButtonModel ?
					(WmiECButtonModel)theModel : null;
			// A model that is not a button model ignores clicks.
			if( buttonModel != null ) {
				WmiMathDocumentModel doc = buttonModel.getDocument();
				// If the write lock is not obtained the click is lost; the finally block releases
				// the lock even when buttonClicked throws, and read or write access failures are
				// logged, not rethrown.
				if( WmiModelLock.writeLock( doc, true ) ){
					try {
						buttonModel.buttonClicked( true );
					} catch( WmiNoReadAccessException e) {						
						WmiErrorLog.log( e );
					} catch( WmiNoWriteAccessException e) {						
						WmiErrorLog.log( e );
					} finally {
						WmiModelLock.writeUnlock( doc );
					}
				}
			}
		}
		
	}		
}
