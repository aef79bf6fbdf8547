package com.tallezo.worksheet.command.window;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.MapleAppWin;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.WorksheetWindow;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.JFrame;

/**
 * Places the worksheet in the correct location on the screen depending
 * on the GUI being used and which worksheet is being opened.
 */
public class SetDefaultWindows {

	public static final int DEFAULT_SDI_WINDOW_ORIGIN_X = 20;
	public static final int DEFAULT_SDI_WINDOW_ORIGIN_Y = 40;

	/**
	 * Set the position and size of an individual worksheet.
	 */
	public static void setWindowPosition(WorksheetWindow worksheet) {
		// A count of zero or less means no other worksheet is open, so this window's placement
		// comes from saved settings or a fresh cascade.
		if (MapleApp.getInstance().getWorksheetCount(true) <= 0) {
			setFirstWindow(worksheet);
		} else {
			setIthWindow(worksheet);
		}
	}

	/** Set the properties for the first worksheet window.
	 */
	private static void setFirstWindow(WorksheetWindow worksheet) {
		if (MapleApp.getInstance().hasMultiDocumentInterface()) {
			CascadeWindows.initializePosition();
			CascadeWindows.calculateWindowSize();
			CascadeWindows.cascade(worksheet);
		} else {
			WorksheetProperties props = MapleApp.getInstance().getProperties();
			props.setGroup("Size-Position");
			String maximized = props.getProperty("SDIMaximizedState");
			String width = props.getProperty("SDIWidth");
			String height = props.getProperty("SDIHeight");
			String x = props.getProperty("SDIPosX");
			String y = props.getProperty("SDIPosY");
			Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension hidden = worksheet.getFrameWindow().getSize();
			int w = width.length() > 0 ? Integer.parseInt(width) : 800;
			// Empty properties fall back to defaults. Example: with no saved height on a
			// 1080-pixel screen, the height is 1080 * 3 / 4 = 810. Screens 600 pixels or shorter
			// get 600.
			int h = height.length() > 0 ? Integer.parseInt(height) : screen.height > 600 ? screen.height * 3 / 4 : 600;
			int posX = x.length() > 0 ? Integer.parseInt(x) : DEFAULT_SDI_WINDOW_ORIGIN_X;
			int posY = y.length() > 0 ? Integer.parseInt(y) : DEFAULT_SDI_WINDOW_ORIGIN_Y;

			if (RuntimePlatform.isMac()) {
				JFrame frame = worksheet.getFrameWindow();
				frame.setLocation(posX, posY);
				frame.setSize(w, h);
			} else {
				worksheet.setBounds(posX, posY, w, h);
			}

			// Maximizing runs after the bounds are set, so the saved size stays as the
			// un-maximized size.
			if (maximized.equals("true")) {
				worksheet.getFrameWindow().setVisible(true);
				worksheet.getFrameWindow().setExtendedState(worksheet.getFrameWindow().getExtendedState() | Frame.MAXIMIZED_BOTH);
			}
		}
	}

	/**
	 * Position a worksheet window relative to the currently active one.
	 */
	private static void setIthWindow(WorksheetWindow worksheet) {

		JFrame activeWorksheet = null;

		Rectangle bounds = null;

		WorksheetProperties props = MapleApp.getInstance().getProperties();

		Rectangle target = null;
		if (MapleApp.getInstance().hasMultiDocumentInterface()) {
			// set ith MDI window position
			// get previous worksheet's bounds
			activeWorksheet = MapleApp.getInstance().getActiveWorksheet().getFrameWindow();
			bounds = MapleApp.getInstance().getActiveWorksheet().getComponent().getBounds();
			// set target rectangle to client area
			target = new Rectangle(MapleAppWin.getInstance().getClientArea());

		} else {
			// set ith SDI window position
			activeWorksheet = MapleApp.getInstance().getActiveWorksheet().getFrameWindow();
			bounds = activeWorksheet.getBounds();
			Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
			int width = (int) (screen.getWidth() - 0);
			int height = (int) (screen.getHeight() - 0);
			props.setGroup("Size-Position");
			// set the target rectangle to screen bounds
			if (System.getProperty("os.name").startsWith("Win")) {
				target = new Rectangle(width, height);
			} else {
				// Outside Windows, the cascade area is 150 pixels smaller in each direction, so
				// the cascade wraps back to the origin sooner.
				target = new Rectangle(width - 150, height - 150);
			}
		}

		int currX = (int) bounds.getX();
		int currY = (int) bounds.getY();
		int currWidth = (int) bounds.getWidth();
		int currHeight = (int) bounds.getHeight();
		int newX = 0;
		int newY = 0;
		int inc = 24;

		// if there is room, increment position; otherwise place at origin
		if (((currX + currWidth + inc) < target.getWidth()) && ((currY + currHeight + inc) < target.getHeight())) {
			newX = currX + inc;
			newY = currY + inc;
		}

		if (RuntimePlatform.isMac()) {
			JFrame frame = worksheet.getFrameWindow();
			// On the Mac, the frame is placed 24 pixels lower than on other platforms.
			frame.setLocation(newX, newY + 24);
			frame.setSize(currWidth, currHeight);
		} else {
			worksheet.setBounds(newX, newY, currWidth, currHeight);
		}
		worksheet.getFrameWindow().setVisible(true);
		worksheet.toFront();

		// if previous worksheet was maximized then the new one will be too
		if (activeWorksheet.getExtendedState() == Frame.MAXIMIZED_BOTH) {
			worksheet.getFrameWindow().setExtendedState(worksheet.getFrameWindow().getExtendedState() | Frame.MAXIMIZED_BOTH);
		}

	}

}
