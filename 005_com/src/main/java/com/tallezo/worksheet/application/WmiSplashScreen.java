/*
 * Shows a borderless splash window centred on the default screen that draws a background image
 * loaded from a resource path, a progress bar outline and filled progress blocks decoded from
 * embedded image bytes. Startup code reports percentages through showProgress, which clamps them
 * and then either paints directly on the event dispatch thread or schedules a repaint. update
 * draws only the blocks not yet drawn, tracked by lastUpdate. paint registers this window as the
 * startup monitor, so progress reports reach it once it has been painted.
 */
package com.tallezo.worksheet.application;

import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.util.ResourceLoader;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.util.WmiStartup;
import com.tallezo.util.WmiStartupMonitor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;

public class WmiSplashScreen extends Frame implements WmiStartupMonitor {

    private static final long serialVersionUID = 5567840108710143815L;

    public static final String SPLASH_IMAGE_PATH = "/com/tallezo/worksheet/resources/splash.png";
    public static final String EASTER_SPLASH_PATH = "/com/tallezo/worksheet/resources/splash_easter.jpg";


    // GIF image of the 204x12 progress bar outline
    private static final byte[] progressOutlineGIF = new byte[] { 71, 73, 70, 56, 55, 97, -52, 0, 12, 0, -128, 2, 0,
            -83, -85, -85, -37, -38, -37, 44, 0, 0, 0, 0, -52, 0, 12, 0, 0, 2, 85, -124, -113, -87, -53, -19, 15, -93,
            -100, -76, -38, -117, -77, -34, -68, -5, 15, 34, -63, 72, -106, -26, -119, -90, -22, -54, -74, -18, 11,
            -57, -14, 76, -81, 98, -115, -25, -6, -50, -9, 62, 123, -5, 9, -121, -60, -94, 17, 22, 60, 42, -105, -52,
            -90, 44, -23, -116, 74, -89, 71, 40, -11, -118, -51, 62, 15, -38, -82, -9, 123, -78, -126, -57, -28, 102,
            -24, -116, 78, -85, -41, -20, -74, -5, 13, 111, 23, 0, 0, 59 };

    // GIF image of a single 4x8 progress block
    private static final byte[] progressBlockGIF = new byte[] { 71, 73, 70, 56, 55, 97, 4, 0, 8, 0, -128, 1, 0, 0, 78,
            120, -1, -1, -1, 44, 0, 0, 0, 0, 4, 0, 8, 0, 0, 2, 5, -124, -113, -87, -117, 5, 0, 59 };

    protected Image background;
    protected Image progressbar;
    protected Image progressblock;

    protected int width = 500;
    protected int height = 400;

    /**
     * These start from the default size and are recomputed by paint to place the outline.
     */
    protected int pbarx = width;
    protected int pbary = height;

    /**
     * Clamped to 100; once it reaches 100, showProgress ignores further reports.
     */
    private int lastPercentage;

    /**
     * Percentage already drawn by update, advanced in steps of 2.
     */
    private int lastUpdate;
    
    private Font buildFont = null; 
    private Color buildFontColor = new Color(255,255,255);

    private String buildId = "Build ID: 1265877";
    private String buildDate = "September 27 2017";
    private String buildVersion = "Release: 2017.3";

    public WmiSplashScreen(String imgLoc) {
        super();
        this.setUndecorated(true);
        // Alpha of zero gives the frame a transparent background colour.
        this.setBackground(new Color(1.0f, 1.0f, 1.0f, 0.0f));

        this.progressbar = this.imageFromBytes(progressOutlineGIF);
        this.progressblock = this.imageFromBytes(progressBlockGIF);
        this.background = loadImage(imgLoc);

        this.width = this.background.getWidth(this);
        this.height = background.getHeight(this);
        // pack sizes the frame from getPreferredSize, so width and height must already hold the
        // image size.
        this.pack();
        
        buildFont = new Font("Helvetica", Font.PLAIN, 11);
        
        // Runs after pack because it centres using getSize.
        centerSplash();

        this.addMouseListener(new MouseAdapter() {
        });
    }

    protected void centerSplash() {
        Rectangle bounds = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice()
                .getDefaultConfiguration().getBounds();
        // Example: a 1920x1080 screen and a 500x400 window give x = 960 - 250 = 710 and y = 540 -
        // 200 = 340.
        int x = (int) bounds.getCenterX() - getSize().width / 2;
        int y = (int) bounds.getCenterY() - getSize().height / 2;
        this.setLocation(x, y);
    }

    protected Image loadImage(String imgLoc) {
        return ResourceLoader.getResourceAsImage(imgLoc);
    }

    /**
     * Minimum and preferred sizes both equal the background image size, so pack fits the frame
     * exactly to the image.
     */
    @Override
    public Dimension getMinimumSize() {
        return new Dimension(width, height);
    }

    @Override
    public Dimension getPreferredSize() {
        return getMinimumSize();
    }

    /**
     * Returns null if decoding fails; paint and update skip null images.
     */
    private Image imageFromBytes(byte[] data) {
        BufferedImage image = null;
        try {
            image = ImageIO.read(new ByteArrayInputStream(data));
        } catch (IOException e) {
            WmiConsoleLog.error(e.getLocalizedMessage());
        }

        return image;
    }

    @Override
    public void paint(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        
        WmiFontMetrics.setRenderingHints(g2d);
        
        if (background != null) {
            g.drawImage(background, 0, 0, this);
        }

        if (progressbar != null) {
            // Centres the outline horizontally and puts it 50 pixels below centre. Example: width
            // 500, height 400 and a 200x10 outline give pbarx 150 and pbary 195 + 50 = 245.
            pbarx = (width - progressbar.getWidth(null)) / 2;
            pbary = ((height - progressbar.getHeight(null)) / 2) + 50;
            g.drawImage(progressbar, pbarx, pbary, this);
        }

        if (this.progressblock != null) {
            // One block per 2 percent, 4 pixels apart, inset 2 pixels into the outline. At 100
            // percent this draws 50 blocks over 200 pixels.
            for (int i = 0; i < lastPercentage; i += 2) {
                g.drawImage(this.progressblock, pbarx + 2 + i * 2, pbary + 2, this);
            }
        }

        // Runs on every paint, so the monitor is set again each time the window is repainted.
        WmiStartup.progress("Splash screen visible");
        WmiStartup.setStartupMonitor(this);
    }

    @Override
    public void update(Graphics g) {
        if (this.progressblock != null) {
            // Draws over what is already on screen without clearing it, so blocks only accumulate.
            // A lower percentage erases nothing until a full paint.
            while (lastUpdate < lastPercentage) {
                g.drawImage(this.progressblock, pbarx + 2 + lastUpdate * 2, pbary + 2, this);
                lastUpdate += 2;
            }
        }
    }

    @Override
    public void showProgress(int percentage) {
        // Duplicate reports are dropped. Lower values are accepted.
        if (percentage != this.lastPercentage && this.lastPercentage != 100) {
            lastPercentage = percentage;
            {
                if (lastPercentage > 100) {
                    lastPercentage = 100;
                }
                // On the event dispatch thread, painting directly makes the bar advance even while
                // that thread is busy with startup work. Other threads request a repaint instead.
                if (SwingUtilities.isEventDispatchThread()) {
                    paint(getGraphics());
                } else {
                    repaint();
                }
            }
        }
    }
}
