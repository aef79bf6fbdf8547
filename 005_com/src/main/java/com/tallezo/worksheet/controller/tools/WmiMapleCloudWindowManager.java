/*
 * Holds one shared application frame, created on first request with the application icon and a
 * size based on the screen.
 */
package com.tallezo.worksheet.controller.tools;

import com.tallezo.worksheet.components.WmiFrame;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;

public class WmiMapleCloudWindowManager {
	private static WmiMapleCloudWindowManager instance;
	private final WmiFrame window;
	
	private WmiMapleCloudWindowManager() {
		window = new WmiFrame();
		
		window.setApplicationIcon();
		
        Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
		        
        //Frame size is 90% of the screen size, capped at 1450x900.
        int width = Math.min(1450, ((int)size.getWidth()) * 90/100);
        int height = Math.min(900, ((int)size.getHeight()) * 90/100);

        // For example, a 1920x1080 screen gives 1728x972, which is capped to 1450x900. A 1280x800
        // screen gives 1152x720.
        window.setSize(width, height);
	}

	/**
	 * Synchronized so that concurrent first calls still create only one frame.
	 */
	public synchronized static WmiMapleCloudWindowManager getInstance() {
		if (instance == null) {
			instance = new WmiMapleCloudWindowManager();
		}
		return instance;
	}
	
	public JFrame getWindow() {
		return window;
	}
}
