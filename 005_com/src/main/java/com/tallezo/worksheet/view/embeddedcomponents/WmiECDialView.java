/*
 * Shows a model as a dial gauge. Creating the slider and every update both install a fresh
 * WmiECDialUI built from the model's "image", "startangle" and "anglerange" attributes. On update
 * this happens before the superclass applies the other attributes. setSliderUI holds the model
 * read lock while it reads and releases it in finally. If the lock is not granted, the slider
 * keeps its current UI.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;

import javax.swing.JSlider;

public class WmiECDialView
    extends WmiECResizableGaugeView
{
    public WmiECDialView( WmiModel model, WmiMathDocumentView view )
    {
        this( model, view, null );
    }

    public WmiECDialView( WmiModel model, WmiMathDocumentView view, WmiCompositeView parent )
    {
        super( model, view, parent );
    }

    protected JSlider createSliderComponent()
    {
        WmiECDialComponent slider = new WmiECDialComponent( this );
        this.setSliderUI( slider );
        return slider;
    }

    protected void updateComponent( JSlider slider, WmiEmbeddedComponentAttributeSet attributes )
    {
        // Rebuilding the UI on each update picks up changed image or angle attributes before the
        // superclass update runs.
        this.setSliderUI( slider );
        super.updateComponent( slider, attributes );
    }

    private void setSliderUI( JSlider slider )
    {
        // readLock is called with true as its second argument; when it returns false, nothing
        // below runs and the UI is left as it was.
        if ( WmiModelLock.readLock( this.getModel(), true ) )
        {
            try
            {
                // access model properties (image, start angle and angle range)
                // and pass them to the dial UI
                byte[] image = (byte[]) this.getModel().getAttributes().getAttribute(
                    "image" );
                Integer startangle = (Integer) this.getModel().getAttributes().getAttribute(
                    "startangle" );
                Integer range = (Integer) this.getModel().getAttributes().getAttribute(
                    "anglerange" );
                // Null angles leave the rotary gauge defaults in place, and null image bytes leave
                // no background image.
                WmiECDialUI ui = new WmiECDialUI( slider, image, startangle, range );
                // The image is decoded before setUI, so the background is ready when the UI is
                // installed.
                ui.loadImage();
                slider.setUI( ui );
            }
            catch ( WmiNoReadAccessException e )
            {
                // On a read-access failure the UI is not replaced, and the finally block still
                // releases the lock.
                e.printStackTrace();
            }
            finally
            {
                WmiModelLock.readUnlock( this.getModel() );
            }
        }
    }

    protected boolean usePixelDimensions()
    {
        return true;
    }
}
