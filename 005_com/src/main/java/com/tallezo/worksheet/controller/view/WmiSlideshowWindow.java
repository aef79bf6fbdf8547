/*
 * Presents a worksheet document as a slideshow, one top-level section per slide, in an undecorated
 * window covering the screen of the primary worksheet view. createInstance keeps at most one
 * window open by closing any earlier one first. Each slide is a new WmiWorksheetSlideView that
 * setView builds for a section number counted from 1. The key listener turns copy, zoom,
 * navigation keys, Escape and Enter into actions, slide moves or closing. Activating the window
 * hides the primary view and deactivating it shows that view again. closeSlideWindow puts the
 * primary caret at the start of the section last shown, releases slide observers and clears the
 * single instance.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.controller.edit.WmiMathDocumentEditCopy;
import com.tallezo.mathdoc.controller.navigation.WmiMoveLeft;
import com.tallezo.mathdoc.controller.navigation.WmiMoveLineEnd;
import com.tallezo.mathdoc.controller.navigation.WmiMoveLineStart;
import com.tallezo.mathdoc.controller.navigation.WmiMovePageDown;
import com.tallezo.mathdoc.controller.navigation.WmiMovePageUp;
import com.tallezo.mathdoc.controller.navigation.WmiMoveRight;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelObserver;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.components.WmiFrame;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.view.WmiSlideView;
import com.tallezo.worksheet.view.WmiWorksheetSlideView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.HeadlessException;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class WmiSlideshowWindow

extends WmiFrame
{
	//~ Static fields/initializers -------------------------------------------------------

	/**
     * For serialization
     */
    private static final long serialVersionUID = 0;
	/**
	 * When true, setVisible and closeSlideWindow hand the window to the graphics device's
	 * full-screen mode, and no Mac menu bar offset is applied.
	 */
	private static boolean USE_FULLSCREEN_MODE = false;
	/**
	 * Pixels left free at the top of the screen on Mac when full-screen mode is off.
	 */
	private static int MAC_MENU_BAR_HEIGHT = 22;

	/**
	 * The single open slideshow window, or null; set by createInstance and cleared at the end of
	 * closeSlideWindow.
	 */
	private static WmiSlideshowWindow window = null;

	static public WmiSlideshowWindow createInstance(
		final WmiWorksheetView primaryview)
	{
		// Closing the old window also sets this field to null, so only one slideshow is open at a
		// time.
		if(window!=null)
			window.closeSlideWindow();
		window = new WmiSlideshowWindow(primaryview);
		window.setUndecorated(true);
		window.setResizable(false);
		window.setVisible(true);
		return window;
	}

	//~ Instance fields ------------------------------------------------------------------

	private WmiViewFactory factory;
	private WmiMathDocumentModel docmodel;
	private WmiWorksheetView primaryview;
	private JPanel panel;
	private WmiWorksheetSlideView docview;
	private int numsections = 0;
	private KeyListener keylistener;
	private Rectangle boundsRect;

	//~ Constructors ---------------------------------------------------------------------

	/**
	 * Creates a new WmiSlideshowWindow object.
	 *
	 * @param primaryview the worksheet view whose document is presented
	 */
	private WmiSlideshowWindow(
		final WmiWorksheetView primaryview)
		throws HeadlessException
	{
		setApplicationIcon();

		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());

		// The window covers the whole screen of the primary view. Example on Mac with full-screen
		// mode off: bounds of 1440x900 at (0,0) give a 1440x878 window at (0,22).
		boundsRect = primaryview.getGraphicsConfiguration().getBounds();

		int menuBarOffset = (RuntimePlatform.isMac() && !USE_FULLSCREEN_MODE) ? MAC_MENU_BAR_HEIGHT : 0;

		Dimension size = boundsRect.getSize();
		size.setSize(size.getWidth(), size.getHeight()-menuBarOffset);

		Point location = boundsRect.getLocation();
		location.setLocation(location.getX(), location.getY()+menuBarOffset);

		setSize(size);
		setLocation(location);

		this.primaryview = primaryview;
		this.factory = primaryview.getViewFactory().copyFactory();
		this.docmodel = primaryview.getModel().getDocument();
		// Only the document's top-level sections are counted; this total bounds nextSlide and
		// lastSlide.
		this.numsections = this.countSections(this.docmodel);
		this.panel = new JPanel();
		// Starts at the section holding the primary view's caret; getSection returns 0 when that
		// is unknown, and setView raises it to 1.
		this.setView(this.getSection());
		contentPane.add(this.panel, BorderLayout.CENTER);
		this.addWindowListener(new WindowListener() {
			public void windowOpened(
				WindowEvent e)
			{
			}

			public void windowClosing(
				WindowEvent e)
			{
			}

			public void windowClosed(
				WindowEvent e)
			{
			}

			public void windowIconified(
				WindowEvent e)
			{
			}

			public void windowDeiconified(
				WindowEvent e)
			{
			}

			// Activation hides the primary view and makes the current slide view the active
			// document view, so commands act on the slide.
			public void windowActivated(
				final WindowEvent e)
			{
				setVisible(true);
				if (WmiSlideshowWindow.this.primaryview != null) {
					WmiSlideshowWindow.this.primaryview.setVisible(false);
				}
				setState (JFrame.NORMAL);
				WmiMathDocumentView.setActiveDocumentView (docview);
			}

			// On deactivation the primary view becomes visible and active again.
			public void windowDeactivated(
				final WindowEvent e)
			{
				if (WmiSlideshowWindow.this.primaryview != null) {
					WmiSlideshowWindow.this.primaryview.setVisible(true);
					WmiMathDocumentView.setActiveDocumentView(WmiSlideshowWindow.this.primaryview);
				}
			}
		});

		this.keylistener = new KeyListener() {
			@Override
            public void keyTyped(KeyEvent e)
			{
            }

			@Override
            public void keyPressed(KeyEvent e)
			{
				// The command is looked up from the key binding. Copy and zoom run as actions, and
				// cursor-move commands become slide moves. Escape and Enter are checked by key
				// code only when no earlier branch matched. Each handled key is consumed so later
				// listeners ignore it.
				if (!e.isConsumed()) {
					WmiCommandProxy commandProxy = WmiCommand.getCommandProxy(e);
					WmiCommand command = null;
					if (commandProxy != null) {
						command = commandProxy.getInstance();
					}
					if (command instanceof WmiMathDocumentEditCopy) {
						command.actionPerformed(new ActionEvent(e.getSource(),
																e.getModifiers(),
																command.toString()));
						e.consume();
					}
					else if (command instanceof WmiWorksheetZoomCommand) {
						command.actionPerformed(new ActionEvent(e.getSource(),
								e.getModifiers(),
								command.toString()));
						e.consume();
					}
					else if (command instanceof WmiMoveRight) {
						nextSlide();
						e.consume();
					} else if (command instanceof WmiMoveLeft) {
						previousSlide();
						e.consume();
					} else if (command instanceof WmiMovePageDown) {
						nextSlide();
						e.consume();
					} else if (command instanceof WmiMovePageUp) {
						previousSlide();
						e.consume();
					} else if (command instanceof WmiMoveLineStart) {
						firstSlide();
						e.consume();
					} else if (command instanceof WmiMoveLineEnd) {
						lastSlide();
						e.consume();
					} else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
						closeSlideWindow();
						e.consume();
					} else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
						nextSlide();
						e.consume();
					}
				}
            }

			@Override
            public void keyReleased(KeyEvent e)
			{
            }};
		this.addKeyListener(this.keylistener);
		// The same listener is attached both to the frame and to the first slide view, so keys
		// reach it from either component.
		this.docview.addKeyListener(this.keylistener);
	}

	/**
	 * For a subclass that builds its own slide views (WorksheetFullScreenFrame). It overrides the
	 * methods that other classes call on a slideshow window.
	 */
	protected WmiSlideshowWindow()
	{
	}

	//~ Methods --------------------------------------------------------------------------

    public KeyListener getKeyListener() {
        return this.keylistener;
    }

	public void previousSlide()
	{
		int currentSection = this.docview.getCurrentSection();
		// Sections are numbered from 1, so the first slide has no predecessor.
		if (currentSection > 1) {
			this.setView(--currentSection);
			this.requestFocus();
		}
	}

	public void nextSlide()
	{
		int currentSection = this.docview.getCurrentSection();
		// With 5 sections, a view already at section 5 does not move; with no sections nothing
		// changes.
		if ((this.numsections > 0) && (currentSection < this.numsections)) {
			this.setView(++currentSection);
			this.requestFocus();
		}
	}

	public void firstSlide()
	{
		this.setView(1);
		this.requestFocus();
	}

	public void lastSlide()
	{
		if (this.numsections > 0) {
			this.setView(this.numsections);
			this.requestFocus();
		}
	}

	public WmiWorksheetView getSourceView()
	{
		return this.primaryview;
	}

	public void closeSlideWindow()
	{
        // Before disposal the primary caret moves to the start of the section currently shown, so
        // the worksheet resumes where the slideshow stopped.
        if (this.docview != null) {
			this.docview.removeKeyListener(this.keylistener);
            this.setCaret(this.docview.getCurrentSection());
        }

		this.docview.removeLayoutListener(this.docmodel);

		if (USE_FULLSCREEN_MODE) {
			GraphicsDevice device = null;
			if (primaryview != null) {
				GraphicsConfiguration graphicsConfiguration = primaryview.getGraphicsConfiguration();
				if (graphicsConfiguration != null) {
					device = graphicsConfiguration.getDevice();
				}
			}
			if (device != null) {
				device.setFullScreenWindow(null);
			}
		}

		this.dispose();
		// The primary view becomes the active document view again once this window is gone.
		WmiMathDocumentView.setActiveDocumentView (this.primaryview);

        // Walks the document's observer chain and releases every slide view still observing it.
        for (WmiModelObserver observer = this.docmodel.getObserver(); observer != null; observer = observer.getNextObserver()) {
            if ((observer instanceof WmiWorksheetSlideView) || (observer instanceof WmiSlideView)) {
                observer.releaseObserver();
            }
        }
		// Clearing the static reference lets createInstance build a new window.
		WmiSlideshowWindow.window = null;
	}

	//~ Methods --------------------------------------------------------------------------

	/**
	 * Constructs a new view for the given slide/section index.  The first
	 * section is number one.
	 */
	protected void setView(
		final int sectionNumber)
	{
		// A new view is built on every slide change. The previous view is removed from the panel
		// and released, and the factory is replaced by a copy before the new view is made.
		if (this.docview != null) {
			this.panel.remove(this.docview);
			this.factory = this.factory.copyFactory();
			this.docview.release();
		}
		this.docview = new WmiWorksheetSlideView(this.docmodel, this.factory);
		this.docview.setViewFilePath(this.primaryview.getViewFilePath());
		WmiMathDocumentView.setActiveDocumentView (this.docview);
		this.docview.setWindow(this);
		// Numbers below 1, such as the 0 from getSection, are shown as section 1.
		int section = sectionNumber;
		if (section < 1) {
			section = 1;
		}
		this.docview.setCurrentSection(section);
		this.factory.setRootView(this.docview);
		// updateView runs only while a read lock on the model is held, and the lock is released in
		// finally. Layout and adding the view to the panel happen even if the lock was not
		// obtained.
		if (WmiModelLock.readLock(this.docview.getModel(), false)) {
			try
			{
				this.docview.updateView();
			}
			catch (WmiNoReadAccessException e)
			{
				//TODO: deal with exception
			}
			finally
			{
				WmiModelLock.readUnlock(this.docview.getModel());
			}
		}
		this.docview.layoutView();
		this.panel.add(this.docview);
		this.panel.repaint();
	}

	private int getSection()
	{
		// Finds which top-level section holds the primary caret, counting from 1 among the
		// document's children. Returns 0 when there is no caret, position, model or read lock, or
		// when the caret is outside every top-level section.
		WmiCaret caret = this.primaryview.getCaret();
		if (caret == null)
		{
			return 0;
		}
		WmiModelPosition modelPosition = caret.getModelPosition();
		if (modelPosition == null)
		{
			return 0;
		}
		WmiModel model = modelPosition.getModel();
		if (model == null)
		{
			return 0;
		}
		if (!WmiModelLock.readLock(this.docmodel, false)) {
			return 0;
		}
		WmiModel parent = null;
		int section = 0;
		try
		{
			// Walks from the caret's model up through its parents, counting only a section whose
			// parent is the document. Example: with children [paragraph, section, paragraph,
			// section] and the caret inside the second section, the result is 2.
			for (; model != null; model = parent)
			{
				parent = model.getParent();
				if (model instanceof WmiSectionModel && model.getParent() == model.getDocument())
				{
					int count = 0;
					for (int i = 0; i < this.docmodel.getChildCount(); i++)
					{
						WmiModel modeli = this.docmodel.getChild(i);
						if (modeli instanceof WmiSectionModel)
							count++;
						if (modeli == model)
						{
							section = count;
							break;
						}
					}
				}
			}
		}
		catch (WmiNoReadAccessException e)
		{
			//TODO: deal with exception
			e.printStackTrace();
		}
		// The lock taken above is released on this path, including after a read-access exception.
		WmiModelLock.readUnlock(this.docmodel);
		return section;
	}

	/*
	 * moves the primary view's caret to the start of the given top-level section
	 */
	private void setCaret(int sectionnum)
	{
		// Returns without change if the primary view has no caret or the read lock is not
		// obtained.
		WmiCaret caret = this.primaryview.getCaret();
		if (caret == null) {
			return;
		}
		if (!WmiModelLock.readLock(this.docmodel, false)) {
			return;
		}
		int count = 0;
		WmiModel model = null;
		try
		{
			// Stops at the sectionnum-th top-level section. If there are fewer sections, model is
			// left at the last child, which is used below only if it is itself a section.
			for (int i = 0; i < this.docmodel.getChildCount(); i++) {
				model = this.docmodel.getChild(i);
				if (model != null && model instanceof WmiSectionModel) {
					count++;
					if (count == sectionnum)
						break;
				}
			}
		}
		catch (WmiNoReadAccessException e)
		{
			//TODO: deal with exception
			e.printStackTrace();
		}
		if (model != null && model instanceof WmiSectionModel)
		{
			try
			{
				WmiSectionModel sectionModel = (WmiSectionModel) model;
				if (sectionModel.getChildCount() > 0)
					model = sectionModel.getChild(0);
				// Descends through first children to the deepest first model, so the caret lands
				// at offset 0 of the section's first content.
				while ((model instanceof WmiCompositeModel) && (((WmiCompositeModel) model).getChildCount() > 0))
				{
					model = ((WmiCompositeModel) model).getChild(0);
				}
				caret.updateMarkerPosition(model, 0);
				WmiCaret currentCaret = this.primaryview.getCaret();
			    if (currentCaret != null) {
			        currentCaret.scrollVisible();
			    }
			}
			catch (WmiNoReadAccessException e)
			{
				WmiErrorLog.log(e);
			}
		}
		WmiModelLock.readUnlock(this.docmodel);
	}

	private int countSections(
		final WmiMathDocumentModel docmodel1)
	{
		// Counts only direct children of the document; sections nested inside other models are not
		// counted. Returns 0 when the read lock is not obtained.
		int sectioncount = 0;
		if (WmiModelLock.readLock(docmodel1, false)) {
			try
			{
				int i = 0;
				for (;i < docmodel1.getChildCount();i++)
				{
					WmiModel model = docmodel1.getChild(i);
					if (model == null)
					{
						continue;
					}
					if (model instanceof WmiSectionModel) {
						sectioncount++;
					}
				}
			}
			catch (WmiNoReadAccessException e)
			{
				//TODO: deal with exception
			}
			finally
			{
				WmiModelLock.readUnlock(docmodel1);
			}
		}
		return sectioncount;
	}
	
	public void setVisible(boolean b) {
		// In full-screen mode, showing the window makes it the device's full-screen window and
		// resets it to the full screen bounds without the Mac offset, while hiding it leaves
		// full-screen mode. Otherwise only the plain frame visibility changes.
		if (USE_FULLSCREEN_MODE) {
			GraphicsDevice device = null;
			if (primaryview != null) {
				GraphicsConfiguration graphicsConfiguration = primaryview.getGraphicsConfiguration();
				if (graphicsConfiguration != null) {
					device = graphicsConfiguration.getDevice();
				}
			}
			if (device != null) {
				if (b) {
					device.setFullScreenWindow(this);
					this.setSize(boundsRect.getSize());
					this.setLocation(boundsRect.getLocation());
				}
				else {
					device.setFullScreenWindow(null);
				}
			}
		}
		super.setVisible(b);
	}
}
