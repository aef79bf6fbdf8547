/*
 * Builds a titled legend that shows the owner's current colormap as a vertical strip of colormap
 * indices, with the min label above the strip and the max label below it. drawGradient reads the
 * color model once to build the icon image, so it must be called again whenever the colormap
 * changes. setRange and setLabels change only the label text.
 */
package com.tallezo.worksheet.controller.tools.rtable;

import com.tallezo.util.RuntimePlatform;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.awt.image.WritableRaster;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * The LegendPanel shows a vertical gradient of the current colormap, with labels for the
 * minimum and maximum of the displayed values.
 */
class LegendPanel extends JPanel
{
    private int sampleWidth;
    private int sampleHeight;
    
    private JLabel gradientLabel = new JLabel();
    private JLabel minLabel = new JLabel();
    private JLabel maxLabel = new JLabel();

    private final RTableBrowserPanel owner;
    
    /**
     * Creates a legend panel showing the gradient of the owner's current colormap.
     */
    LegendPanel(RTableBrowserPanel owner) {
        this.owner = owner;
        Border titledBorder;
        String title = this.owner.resources.getStringForKey("Legend");
        // On the Mac the strip is twice as tall (256 rows instead of 128), and extra padding sits
        // inside the titled border.
        if (RuntimePlatform.isMac()) {
            sampleWidth = 30;
            sampleHeight = 256;
            Border empty = BorderFactory.createEmptyBorder(4, 16, 8, 16);
            titledBorder = BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(title), empty);
        } else {
            sampleWidth = 30;
            sampleHeight = 128;
            titledBorder = BorderFactory.createTitledBorder(title);
        }

        // Three strips wide and 60 pixels taller than the strip, which leaves room for the title
        // and both labels; it becomes the fixed minimum, preferred and maximum size.
        Dimension preferredSize = new Dimension(3*sampleWidth, sampleHeight + 60);
        setBorder(titledBorder);        
        
        setLayout(new BorderLayout());
        
        drawGradient();

        add(gradientLabel, BorderLayout.CENTER);
        add(minLabel, BorderLayout.NORTH);
        add(maxLabel, BorderLayout.SOUTH);        
        
        validate();
        setMinimumSize(preferredSize);
        setPreferredSize(preferredSize);
        setMaximumSize(preferredSize);
   }
    
    protected void drawGradient() {
        // the gradient step depends on sampleHeight
        BufferedImage image = new BufferedImage(sampleWidth, sampleHeight, BufferedImage.TYPE_BYTE_INDEXED, owner.getColorModel());
        WritableRaster raster = image.getRaster();
        int x = 0;
        int y = 0;
        // Spreads the rows over the 256 colormap indices: with 128 rows the scale is 2, so row 127
        // gets index 254; with 256 rows the scale is 1.
        int scale = 256 / sampleHeight;
        for (y = 0; y < sampleHeight; y++) {
            for (x = 0; x < sampleWidth; x++) {
                raster.setSample(x, y, 0, scale * y);
            }
        }
        ImageIcon icon = new ImageIcon(image);
        gradientLabel.setIcon(icon);        
    }
    
    public void setRange(float min, float max)
    {
        // The calling code passes the range read from the kernel reply; validate lets the layout
        // adjust to label text of a new width.
        minLabel.setText(Float.toString(min));
        maxLabel.setText(Float.toString(max));
        validate();
    }

    public void setLabels(String minString, String maxString) {
        minLabel.setText(minString);
        maxLabel.setText(maxString);
    }
    
}
