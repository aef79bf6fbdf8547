package com.tallezo.worksheet.application;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

/**
 * Splash screen that shows an animated image instead of the
 * static splash image.
 */
public class WmiAnimatedSplashScreen extends WmiSplashScreen{
/**
 * Resource file that is loaded as the alternate splash screen.
 * Supported format: GIF files.
 */
	public static final String ANIMATED_SPLASH = "resources/splash.gif";	

/**
 * The constructor simply calls the super method to load the file,
 * then sets the class variables of the super class correctly and 
 * centers the splash screen.
 * <BR>
 * Note: This does not contain a mechanism for a progress bar.
 * 
 * @param filename File to load for splash screen
 */
	public WmiAnimatedSplashScreen(String filename){
		super(filename);
		// We need to ensure the super class variables are correct
		this.width=background.getWidth(null);
		this.height=background.getHeight(null);

		// This screen has no progress bar, so the inherited progress parts are cleared.
		this.progressbar=null;
		this.progressblock=null;

		// Pack and center only after the size fields are set, so centering uses the animated
		// image's size.
		this.pack();
		this.centerSplash();

	}
/**
 * The loadImage method overrides the super's method to load the 
 * appropriate alternate GIF file.
 * 
 * @param filename File to load
 */
	protected Image loadImage(String filename)
	{
	  // A name without a leading slash is resolved relative to this class's package.
	  URL url = WmiAnimatedSplashScreen.class.getResource(filename);
	  return Toolkit.getDefaultToolkit().createImage(url);
	}
	
/**
 * Overrides the super's update method and paints directly with
 * the component's graphics instead, so the animation keeps
 * running.
 */
	public void update(Graphics g){
		// The Graphics argument is ignored; drawing goes through the component's own graphics.
		paint(this.getGraphics());
	}
}
