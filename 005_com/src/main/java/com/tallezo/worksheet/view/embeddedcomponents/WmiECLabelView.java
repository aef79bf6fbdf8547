package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiTextLayout;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Embedded label view that shows either its caption text or an image. The image replaces the text
 * when it decodes.
 */
public class WmiECLabelView
    extends WmiEmbeddedComponentView
{
    /**
     * Baseline offset at 100% zoom, scaled by the zoom factor in getBaselineOffset().
     */
    private static int BASELINE_OFFSET;

    // set constants for the baseline offset, used to calculate the y-offset of the view
    static
    {
        if ( RuntimePlatform.isWindows() )
        {
            BASELINE_OFFSET = 5;
        }
        else if ( RuntimePlatform.isMac() )
        {
            BASELINE_OFFSET = 5;
        }
        else
        {
            BASELINE_OFFSET = 5;
        }
    }

    // cache of computed label sizes for each zoom factor, valid for the caption in MAP_CAPTION
    private static Map<Integer, Dimension> labelMap = new HashMap<Integer, Dimension>();
    // by default our cache is empty, but set this default caption to a non-null value
    private static String MAP_CAPTION = "Label";
    // this pad value is added to the calculated width and height of a label
    private static int PAD = 2;

    public WmiECLabelView(WmiModel model, WmiMathDocumentView view)
    {
        this( model, view, null );
    }

    public WmiECLabelView( WmiModel model, WmiMathDocumentView view, WmiCompositeView parent )
    {
        super( model, view, parent );
    }

    protected JComponent createViewComponent( WmiEmbeddedComponentAttributeSet att )
    {
        // use the default caption when no attributes are given
        String caption = "Label";
        if ( att != null )
        {
            caption = att.getCaption();
        }
        ECLabel label = new ECLabel( caption );

        //
        // set to default font
        //
        this.setDefaultFont( label.getFont() );
        label.setOpaque( true );
        label.setBackground( this.getBackground() );
        if ( att != null )
        {
            label.setForeground( att.getFontColor() );
            // The first build uses 100% zoom. Later updates use the component zoom factor.
            updateComponent( label, att, 100 );
        }
        return label;
    }

    protected void updateComponent() throws WmiNoReadAccessException
    {
        WmiEmbeddedComponentAttributeSet att = (WmiEmbeddedComponentAttributeSet) this.getModel().getAttributesForRead();
        int zoomFactor = this.getComponentZoomFactor();

        this.updateComponent( this.getLabel(), att, zoomFactor );
    }

    private void updateComponent( JLabel label,
                                  WmiEmbeddedComponentAttributeSet att,
                                  int zoomFactor )
    {
        Font f = this.getAdjustedFont( zoomFactor );
        if ( f != null )
        {
            label.setFont( f );
        }

        label.setText( att.getCaption() );
        label.setEnabled( att.getEnabled() );
        label.setVisible( att.getVisible() );
        label.setForeground( att.getFontColor() );
        label.setBackground( this.getBackground() );
        this.setTooltipIfChanged( att );
        Icon icon = null;

        // Check for a size case.
        Dimension dim = null;

        boolean doText = true;

        // Check for an image case.
        byte[] bytes = (byte[]) att.getImage();
        BufferedImage image = null;
        // A non-null image makes the icon replace the text. The size is the image's own size, or
        // the specified pixel size when that option is set.
        if ( bytes != null )
        {
            image = createImageFromByteArray( bytes );
        }
        if ( image != null )
        {
            icon = new ImageIcon();
            ( (ImageIcon) icon ).setImage( image );

            int width = image.getWidth();
            int height = image.getHeight();
            boolean useSpecifiedSize = att.getUseSpecifiedSize();

            if ( useSpecifiedSize )
            {
                width = att.getPixelWidth();
                height = att.getPixelHeight();
                // When the specified width or height is not positive, a 1x1 pixel in the document
                // background colour is shown. dim still takes the specified values.
                if ( width > 0 && height > 0 )
                {
                    Toolkit tk = Toolkit.getDefaultToolkit();
                    Object sig = new Object();
                    WmiEmbeddedComponentView.WaitingImageObserver iObserver = new WmiEmbeddedComponentView.WaitingImageObserver( sig );
                    Image scaleImg = image.getScaledInstance( width, height, BufferedImage.SCALE_SMOOTH );
                    // Starts preparing the scaled image at its own size (-1, -1), with the
                    // observer receiving progress.
                    tk.prepareImage( scaleImg, -1, -1, iObserver );
                    ( (ImageIcon) icon ).setImage( scaleImg );
                }
                else
                {
                    // Tiny image is the easiest way to get nothing to show up
                    // while maintaining height.
                    final BufferedImage tiny =
                        new BufferedImage( 1, 1, BufferedImage.TYPE_INT_RGB );
                    tiny.setRGB( 0, 0, this.getDocumentView().getBackground().getRGB() );
                    ( (ImageIcon) icon ).setImage( tiny );
                }
            }
            dim = new Dimension( width, height );

            if ( icon != null )
            {
                label.setIcon( icon );
                label.setText( null );
                doText = false;
            }
        }

        // Without a specified width, dim stays null for text labels and no fixed size is applied.
        if ( doText )
        {
            if ( att.getUseSpecifiedWidth() )
            {
                StringBuffer caption = new StringBuffer( att.getCaption() );
                // Padded with spaces and then cut to exactly the visible width. With width 5, "Hi"
                // becomes "Hi   " and "Hello world" becomes "Hello". The label still shows the
                // full caption; only the size is based on this string.
                while ( caption.length() < att.getVisibleCharacterWidth() )
                {
                    caption.append( " " );
                }

                // measure the padded caption with a simple text layout
                dim = this.getLabelDimensionAtZoom( zoomFactor, caption.toString().substring( 0,
                                                                                              att.getVisibleCharacterWidth() ) );
            }
            label.setIcon( null );
            label.setText( att.getCaption() );
        }

        // set the label bounds
        if ( dim != null )
        {
            label.setSize( dim );
        }

        // set these for the maximum and minimum sizes as well, so that
        // nothing gets resized

        label.setMinimumSize( dim );
        // When dim is null, these setters clear the fixed sizes and Swing falls back to the
        // computed ones.
        label.setMaximumSize( dim );
        label.setPreferredSize( dim );
    }

    private JLabel getLabel()
    {
        // Assumes the view component is a JLabel.
        return (JLabel) this.getViewComponent();
    }

    /**
     * Overridden method to return the offset of the label's implied baseline from its y coordinate.
     * 
     * @return The pixel offset of the baseline.
     */
    protected int getBaselineOffset()
    {
        // scale the baseline offset by the zoom factor
        float ratio = this.getDocumentView().getZoomFactor() / 100.00f;
        // Example: 5 at 150% zoom gives 7.5, which truncates to 7.
        return (int) ( BASELINE_OFFSET * ratio );
    }

    protected boolean shouldAdjustBaseline()
    {
        return true;
    }

    /**
     * Returns the dimensions of a label's text at the specified zoom level.
     * 
     * @param zoomFactor Zoom level of the text
     * @param text - The text content to measure
     * @return The dimensions of the text
     */
    private Dimension getLabelDimensionAtZoom( int zoomFactor, String text )
    {
        // wrap the zoom factor to use it as a map key
        Integer z = new Integer( zoomFactor );
        // if the text hasn't changed, and we've already computed the dimension at
        // this zoom level - just return the computed dimensions
        if ( text.equals( MAP_CAPTION ) && labelMap.containsKey( z ) )
        {
            return labelMap.get( z );
        }
        // if the text for the label has changed, invalidate the cache
        if ( !text.equals( MAP_CAPTION ) )
        {
            // A new map is created rather than the old one cleared, so the entries for the
            // previous caption are dropped.
            labelMap = new HashMap<Integer, Dimension>();
            MAP_CAPTION = text;

        }

        WmiTextLayout lab = WmiTextLayout.createTextLayout( text, this.getAdjustedFont( zoomFactor ), null );
        // scale the pad by the zoom factor
        int pad = (int) Math.rint( PAD * zoomFactor / 100.0 );
        // The pad is rounded with Math.rint, which rounds halves to even: 2 at 150% gives 3, and
        // at 125% 2.5 gives 2.
        int width = lab.getWidth() + pad;
        int height = lab.getHeight() + pad;

        // create a new dimension for this zoom level
        Dimension d = new Dimension( width, height );
        labelMap.put( z, d );
        return d;
    }

    public class ECLabel
        extends JLabel
    {
        private static final long serialVersionUID = 203741L;

        public ECLabel( String caption )
        {
            super( caption );
        }

    }

}
