/*
 * Animates a busy indicator by cycling a label's icon through a sequence of frame images, and
 * shows a single static image while idle. The constructor picks one of three image sets by
 * platform and window style and loads it through loadImageTable. start(period) schedules a task on
 * a daemon java.util.Timer. That task calls update, which advances the shared frame index and
 * posts one reusable Runnable to the Swing event thread to set the icon. stop cancels the task and
 * restores the static image, while release cancels the timer itself.
 */
package com.tallezo.mathdoc.components;

import com.tallezo.util.RuntimePlatform;

import java.awt.Dimension;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

public class WmiAsyncProgressIndicator extends JLabel implements WmiComponent {

	private static final long serialVersionUID = 0L;

	/**
	 * Twenty frames step from dot10 down to dot00 and back up to dot09, so wrapping from the last
	 * entry to the first continues the back-and-forth pulse without repeating a frame.
	 */
	private static final String[] PROGRESS_IMAGES = {
        "com/tallezo/mathdoc/components/resources/progress/default/dot10.png",
        "com/tallezo/mathdoc/components/resources/progress/default/dot09.png",
        "com/tallezo/mathdoc/components/resources/progress/default/dot08.png",
        "com/tallezo/mathdoc/components/resources/progress/default/dot07.png",
        "com/tallezo/mathdoc/components/resources/progress/default/dot06.png",
        "com/tallezo/mathdoc/components/resources/progress/default/dot05.png",
        "com/tallezo/mathdoc/components/resources/progress/default/dot04.png",
        "com/tallezo/mathdoc/components/resources/progress/default/dot03.png",
        "com/tallezo/mathdoc/components/resources/progress/default/dot02.png",
        "com/tallezo/mathdoc/components/resources/progress/default/dot01.png",
        "com/tallezo/mathdoc/components/resources/progress/default/dot00.png",
        "com/tallezo/mathdoc/components/resources/progress/default/dot01.png",
        "com/tallezo/mathdoc/components/resources/progress/default/dot02.png",
        "com/tallezo/mathdoc/components/resources/progress/default/dot03.png",
        "com/tallezo/mathdoc/components/resources/progress/default/dot04.png",
        "com/tallezo/mathdoc/components/resources/progress/default/dot05.png",
        "com/tallezo/mathdoc/components/resources/progress/default/dot06.png",
        "com/tallezo/mathdoc/components/resources/progress/default/dot07.png",
        "com/tallezo/mathdoc/components/resources/progress/default/dot08.png",
        "com/tallezo/mathdoc/components/resources/progress/default/dot09.png",
    };
    
    private static final String STATIC_PROGRESS_IMAGE = "com/tallezo/mathdoc/components/resources/progress/default/static.png";
    
    /**
     * Each Mac set has twelve frames played in one direction, restarting at spinner00 after
     * spinner11.
     */
    private static final String[] MAC_PROGRESS_IMAGES = {
        "com/tallezo/mathdoc/components/resources/progress/mac/spinner00.png",
        "com/tallezo/mathdoc/components/resources/progress/mac/spinner01.png",
        "com/tallezo/mathdoc/components/resources/progress/mac/spinner02.png",
        "com/tallezo/mathdoc/components/resources/progress/mac/spinner03.png",
        "com/tallezo/mathdoc/components/resources/progress/mac/spinner04.png",
        "com/tallezo/mathdoc/components/resources/progress/mac/spinner05.png",
        "com/tallezo/mathdoc/components/resources/progress/mac/spinner06.png",
        "com/tallezo/mathdoc/components/resources/progress/mac/spinner07.png",
        "com/tallezo/mathdoc/components/resources/progress/mac/spinner08.png",
        "com/tallezo/mathdoc/components/resources/progress/mac/spinner09.png",
        "com/tallezo/mathdoc/components/resources/progress/mac/spinner10.png",
        "com/tallezo/mathdoc/components/resources/progress/mac/spinner11.png"
    };
    
    private static final String MAC_STATIC_PROGRESS_IMAGE = "com/tallezo/mathdoc/components/resources/progress/mac/static.png";
    
    private static final String[] MAC_TEXTURED_PROGRESS_IMAGES = {
        "com/tallezo/mathdoc/components/resources/progress/mac_t/spinner00.png",
        "com/tallezo/mathdoc/components/resources/progress/mac_t/spinner01.png",
        "com/tallezo/mathdoc/components/resources/progress/mac_t/spinner02.png",
        "com/tallezo/mathdoc/components/resources/progress/mac_t/spinner03.png",
        "com/tallezo/mathdoc/components/resources/progress/mac_t/spinner04.png",
        "com/tallezo/mathdoc/components/resources/progress/mac_t/spinner05.png",
        "com/tallezo/mathdoc/components/resources/progress/mac_t/spinner06.png",
        "com/tallezo/mathdoc/components/resources/progress/mac_t/spinner07.png",
        "com/tallezo/mathdoc/components/resources/progress/mac_t/spinner08.png",
        "com/tallezo/mathdoc/components/resources/progress/mac_t/spinner09.png",
        "com/tallezo/mathdoc/components/resources/progress/mac_t/spinner10.png",
        "com/tallezo/mathdoc/components/resources/progress/mac_t/spinner11.png"
    };
    
    private static final String MAC_TEXTURED_STATIC_PROGRESS_IMAGE = "com/tallezo/mathdoc/components/resources/progress/mac_t/static.png";
    
    /**
     * Shown while stopped. It stays null if no path was given or the image was not found, and then
     * stop leaves the current icon in place.
     */
    private ImageIcon staticStateIcon;
    private Vector<ImageIcon> progressImageVector;
    /**
     * Position in progressImageVector of the frame being shown. update writes it on the timer
     * thread and the swapper reads it on the event thread.
     */
    private int imageIndex;
    
    private Timer updateTimer = null;
    
    private WmiProgressUpdater updater = null;
    private WmiProgressImageUpdater swapper = new WmiProgressImageUpdater();
    
    public WmiAsyncProgressIndicator() {
        super();
        this.staticStateIcon = null;
        this.progressImageVector = new Vector<ImageIcon>();
        
        if (RuntimePlatform.isMac()) {
            if (this.isTexturedWindow()) {
                this.loadImageTable(MAC_TEXTURED_STATIC_PROGRESS_IMAGE, MAC_TEXTURED_PROGRESS_IMAGES);
            } else {
                this.loadImageTable(MAC_STATIC_PROGRESS_IMAGE, MAC_PROGRESS_IMAGES);
            }
        } else {
            this.loadImageTable(STATIC_PROGRESS_IMAGE, PROGRESS_IMAGES);
        }
        
        // Starting one past the last frame makes the first update wrap. With the 20 default
        // frames, 20 becomes 21, fails the size check and resets to 0, so the first frame shown is
        // dot10.
        this.imageIndex = this.progressImageVector.size();
        
        // A daemon timer thread, so a running animation does not keep the JVM alive.
        this.updateTimer = new Timer(true);
    }
    
    public void release() {
        try {
            // A second release finds the timer null, and the exception is swallowed, so repeated
            // calls do no harm.
            this.updateTimer.cancel();
        } catch (Exception e) {
        	// ignored
        }
        this.updateTimer = null;
        
    }
    
    public WmiAsyncProgressIndicator(int width, int height) {
        
        this();
        // Replaces the size that loadImageTable took from the static image.
        this.setPreferredSize(new Dimension(width, height));
    }
    
    protected boolean isTexturedWindow() {
        
        boolean textured = false;
        
        if (RuntimePlatform.isMac()) {
            // brushed metal look indicates a textured window on the Mac
            String property = System.getProperty("apple.awt.brushMetalLook");
            if (property != null) {
                // Boolean.valueOf yields true only for the text true in any letter case, so any
                // other value treats the window as plain.
                textured = Boolean.valueOf(property).booleanValue();
            }
        }
        
        return textured;
    }
    
    /**
     * A missing static image sets loaded to false before the loop, so no frames are loaded. A
     * missing frame stops the loop and keeps only the frames before it. The method returns true
     * only when every image was found, and it ends with stop so the static image is displayed.
     */
    protected boolean loadImageTable(String iconPath, String[] imagePaths) {
        
        boolean loaded = true;
        
        if (iconPath != null) {
            
            this.staticStateIcon = WmiComponentUtil.getImageIcon(iconPath);
            
            if (this.staticStateIcon != null) {
                
                this.setPreferredSize(new Dimension(this.staticStateIcon.getIconWidth(), this.staticStateIcon.getIconHeight()));
                
            } else {
                
                loaded = false;
            }
        }
        
        for(int i = 0; i < imagePaths.length && loaded; i++) {
            
            ImageIcon imageIcon = WmiComponentUtil.getImageIcon(imagePaths[i]);
            
            if (imageIcon != null) {
            
                this.progressImageVector.add(imageIcon);
                
            } else {
                
                loaded = false;
            }
        }
        
        this.stop();
        
        return loaded;
    }
    
    public void start() {
        // Resetting to 0 before the single step means this one-shot call shows the frame at index
        // 1.
        this.imageIndex = 0;
        this.update();
    }
    
    public void start(int period) {
        
        // Only one task runs at a time, so calls made while animating are ignored along with their
        // period. The first step runs at once and then every period milliseconds.
        if (this.updater == null) {
            this.updater = new WmiProgressUpdater();
            this.updateTimer.schedule(this.updater, 0, period);
        }
    }
    
    public void update() {
        
        this.imageIndex++;
        
        if (this.imageIndex >= this.progressImageVector.size()) {
            this.imageIndex = 0;
        }
        
        // Swing components must be changed on the event thread, but update is normally called from
        // the timer thread.
        SwingUtilities.invokeLater(this.swapper);
    }
    
    public void stop() {
        
        if (this.updater != null) {
            // A cancelled TimerTask cannot be scheduled again, so the reference is cleared and the
            // next start(int) creates a new task.
            this.updater.cancel();
            this.updater = null;
        }
        
        if (this.staticStateIcon != null) {
            this.setIcon(this.staticStateIcon);
        }
        
        this.imageIndex = 0;
    }

	@Override
	public void dispose() {
		// Stopping first cancels the running task before the frame list it reads is cleared.
		this.stop();
		this.updateTimer = null;
		this.progressImageVector.clear();
		this.progressImageVector = null;
		this.swapper = null;
	}
    
    private class WmiProgressUpdater extends TimerTask{

        @Override
        public void run() {
            
            WmiAsyncProgressIndicator.this.update();
        }
        
    }
    
    private class WmiProgressImageUpdater implements Runnable {
            
        @Override
        public void run() {
            
            // Reads the index when this runs rather than when it was queued, so several queued
            // updates all show the latest frame.
            WmiAsyncProgressIndicator.this.setIcon((Icon) WmiAsyncProgressIndicator.this.progressImageVector.get(WmiAsyncProgressIndicator.this.imageIndex));
            WmiAsyncProgressIndicator.this.repaint();
        }
    }
}
