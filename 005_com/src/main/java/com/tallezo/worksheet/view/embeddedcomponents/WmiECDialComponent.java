/*
 * A slider drawn as a dial whose UI is held to WmiECDialUI: updateUI installs a new one, and setUI
 * drops any other SliderUI.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.view.WmiView;

import java.awt.Graphics;

import javax.swing.plaf.SliderUI;

/*
 * A kind of slider drawn as a dial.
 */
public class WmiECDialComponent
    extends WmiECSliderComponent
{
    static final int SCALE = 3;
    int scaleFactor = 0;

    public WmiECDialComponent( WmiView view )
    {
        super( view );
    }

    public void printComponent( Graphics g )
    {
        // scaleFactor starts at 0, so only the first print rebuilds the UI at print size; later
        // prints reuse that state.
        if ( scaleFactor == 0 )
        {
            WmiECDialUI ui = (WmiECDialUI) getUI();
            // use a fixed scale factor for printing
            scaleFactor = WmiECDialComponent.SCALE;
            // With SCALE 3 the print back buffer is 384 by 384 pixels, and prepareForPrint takes
            // half of that, 192, as the dial's centre x.
            ui.prepareForPrint( 128 * scaleFactor, 128
                * scaleFactor );
        }

        super.printComponent( g );
    }

    public void setUI( SliderUI ui )
    {
        if ( ui instanceof WmiECDialUI )
        {
            super.setUI( ui );
        }
    }

    public void updateUI()
    {
        WmiECDialUI ui = new WmiECDialUI( this );
        setUI( ui );
    }

}
