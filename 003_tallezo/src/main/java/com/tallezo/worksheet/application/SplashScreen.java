package com.tallezo.worksheet.application;

import com.tallezo.util.ResourceLoader;
import com.tallezo.util.WmiStartup;
import com.tallezo.util.WmiStartupMonitor;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.image.ImageObserver;

/**
 * Borderless startup window that shows a background image with a progress bar over it; each full
 * paint also registers it as the startup monitor.
 */
public class SplashScreen
extends Frame
implements WmiStartupMonitor
{

    /**
     * GIF data for the 204x12 banner drawn behind the progress bar.
     */
    private final static byte[] splashData = {
        71, 73, 70, 56, 55, 97, (byte)204,  0, 12,  0, (byte)128,  2,  0,  (byte)173, (byte)171, (byte)171,  (byte)219, (byte)218, (byte)219,  44,  0,  0, 
         0,  0,  (byte)204,  0, 12,  0,  0,  2, 85, (byte)132, (byte)143, (byte)169, (byte)203, (byte)237, 15, (byte)163, (byte)156, (byte)180, (byte)218,  (byte)139, (byte)179, (byte)222,  (byte)188,  (byte)251, 15, 34, (byte)193, 72, (byte)150, (byte)230, (byte)137, (byte)166, (byte)234, (byte)202, (byte)182, (byte)238,  11, (byte)199, (byte)242, 76,  (byte)175,  98, (byte)141, (byte)231, (byte)250, 
        (byte)206, (byte)247, 62, 123, (byte)251, 9, (byte)135,  (byte)196,  (byte)162, 17, 22, 60, 42, (byte)151,  (byte)204, (byte)166, 44, (byte)233, (byte)140, 74, (byte)167, 71, 40, (byte)245, (byte)138, (byte)205, 62, 15, (byte)218, (byte)174, 
        (byte)247,  123, (byte)178, (byte)130, (byte)199,  (byte)228,  102, (byte)232, 
         (byte)140, 78, (byte)171, (byte)215, (byte)236, (byte)182, (byte)251, 13, 111, 23,
         0, 0, 59};

    /**
     * A 4x8 pixel GIF image drawn repeatedly to indicate
     * progress during the load phase.
     */
    private final static byte[] progressData = {
        71, 73, 70, 56, 55, 97, 4, 0, 8, 0, (byte)128,  1, 0, 0,
        78, 120, (byte)255, (byte)255, (byte)255, 44, 0, 0, 0, 0, 4, 0, 8, 0, 0, 2, 5,
         (byte)132, (byte)143,  (byte)169, (byte)139,  5, 0, 59};

    /**
     * Placeholder size; the constructor replaces it with the size of the loaded background image.
     */
    private int width      = 500;
    private int height     = 381;
    
    /** 
     * location where the current progress should be displayed
     */
    private int barX        = width;
    /**
     * Both are recomputed in the constructor once the background size is known.
     */
    private int barY        = height;

    /**
     * Progress in percent, kept in 0..100 by showProgress; each notch covers two percent.
     */
    private int progress;
    
    private Image backgroundImage;
	private Image bannerImage;
	private Image progressImage;
	/**
	 * Set by the first paint that gets past the banner check; until then update() hands over to
	 * paint().
	 */
	private boolean bannerDrawn;
	/**
	 * Percent already drawn as notches by update(), advanced in steps of 2.
	 */
	private int animatedProgress;
	
    public SplashScreen(String splashImage)
    {
        super();
        // Must come before pack(), because a frame cannot change decoration once it is
        // displayable.
        this.setUndecorated(true);
        
		int millis = (int)(System.currentTimeMillis() % 50);
		
		int showExpiryWarning = 0;
		
		// Decoding runs asynchronously; paint() and update() draw nothing past the background
		// until the banner reports ALLBITS.
		bannerImage = decodeImage(splashData);
		progressImage = decodeImage(progressData);
		
        // Blocks for up to about one second; if loading is still unfinished, getWidth and
        // getHeight return -1.
        backgroundImage = this.loadAndWaitImage(splashImage);
        width = backgroundImage.getWidth(this);
        height = backgroundImage.getHeight(this);
        // The 204-wide banner sits 20 px from the right edge; a 500x381 background gives barX 276,
        // barY 335.
        barX = width - 204 - 20;
        barY = height - 24 - 22;
        
        if (showExpiryWarning != 0) {
        	// shift the banner up
			barY -= 35;
		}
			
        // pack() asks getPreferredSize(), so width and height must already hold the image size.
        this.pack();

        
        // Center the window on the default screen
        Rectangle bounds = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration().getBounds();
        // Uses the packed size, so it must follow pack().
        setLocation((int)bounds.getCenterX() - this.getSize().width / 2, (int)bounds.getCenterY() - this.getSize().height / 2);

        // Register an empty mouse listener.
        this.addMouseListener(new MouseAdapter() {});
    }

    /**
     * Minimum and preferred size both equal the background image, so pack() fits the frame exactly
     * to it.
     */
    public Dimension getMinimumSize()
    {
        return new Dimension(this.width, this.height);
    }

    
    public Dimension getPreferredSize()
    {
        return getMinimumSize();
    }

    
    /**
     * Check if the image has been fully loaded.
     */
    private boolean isImageReady(Image image)
    {
        // ALLBITS is set only when the whole image is loaded; a partial load counts as not ready.
        return (this.checkImage(image, this) & ImageObserver.ALLBITS) != 0;
    }

    
    /**
     * Wait for an image to be loaded, with a timeout of about 1 sec.
     */
    private void waitForImage(Image image)
    {
        // Polls up to 100 times, 10 ms apart. It returns silently on timeout, and an interrupt is
        // swallowed but still counts as a try.
        boolean isReady = false;
        int numTries = 0;
        final int SLEEP_TIME = 10;
        
        while (numTries < 100 && !isReady) { // 1 sec timeout
            try {
                isReady = this.isImageReady(image);
                if (!isReady) {
                    Thread.sleep(SLEEP_TIME);
                }
            
            } catch (InterruptedException ie) {
                
            }
            numTries++;
        }
    }

    
    /**
     * Fetch an image through the resource loader and start preparing it.
     */
    private Image loadImage(String imageName)
    {
        Image image = ResourceLoader.getResourceAsImage(imageName);

        // Starts loading without blocking; this frame is the observer that is told as image bits
        // arrive.
        this.prepareImage(image, this);
        return image;
    }
    
    
    /**
     * Load an image and block the current thread until it has been fully loaded.
     */
    private Image loadAndWaitImage(String imageName)
    {
        Image image = this.loadImage(imageName);
        
        this.waitForImage(image);
        return image;
    }
    
    
    /**
     * Decode an image from in-memory data and start preparing it.
     */
    private Image decodeImage(byte [] bytes)
    {
    	Image image = Toolkit.getDefaultToolkit().createImage(bytes);
    	
    	prepareImage(image, this);
    	return image;
    }

    /**
     * Draws all notches from scratch, so it is correct after any expose, whatever animatedProgress
     * holds.
     */
    public void paint(Graphics g)
    {
        Graphics2D g2 = (Graphics2D)g;
        
        g.drawImage(this.backgroundImage, 0, 0, this);

        if (!this.isImageReady(this.bannerImage)) {
            return;
        }

        // later updates only draw the new progress notches
        bannerDrawn = true;
        
        g.drawImage(bannerImage, barX, barY, this);
        
        // One 4 px notch per two percent at x offset 2 + i*2; at 100 this gives 50 notches, the
        // last ending at offset 202 of the 204 px banner.
        for(int i = 0; i < progress; i += 2) {
        	g.drawImage(progressImage, barX + 2+i*2, barY+2, this);
        }
        
        // Runs on every full paint, so the report and the monitor registration repeat each time.
        WmiStartup.progress("Splash screen visible");
        WmiStartup.setStartupMonitor(this);
    }

    /**
     * repaint() from showProgress arrives here; only notches beyond animatedProgress are drawn, so
     * earlier ones are not redrawn.
     */
    public void update(Graphics g) {
    	if (!isImageReady(bannerImage)) {
    		// if banner image isn't ready, leave
            return;
        }
    	
    	if (!bannerDrawn) {
    		paint(g);
    		return;
    	}
    	
    	// update the progress bar with new notches since the last time 
    	while (animatedProgress < progress) {
    		g.drawImage(progressImage, barX + 2+animatedProgress*2, barY+2, this);
    		animatedProgress += 2;
    	}
    }
    
    /**
     * Ignored once 100 is reached or when the value is unchanged. Values above 100 are clamped. A
     * lower value is stored, but update() draws nothing new for it.
     */
    public void showProgress(int percent) {
    	if (percent != progress && progress != 100) {
	    	progress = percent;
	    	if (progress > 100) {
	    		progress = 100;
	    	}
	    	repaint();
	    }
    }
}
