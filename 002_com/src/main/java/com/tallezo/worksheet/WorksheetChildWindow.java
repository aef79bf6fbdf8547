package com.tallezo.worksheet;

import com.tallezo.maplets.elements.util.ComponentDisposal;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.command.ContextToolBarManager;
import com.tallezo.worksheet.command.EquationToolBar;
import com.tallezo.worksheet.command.MapleIcon;
import com.tallezo.worksheet.command.MapleMenuBar;
import com.tallezo.worksheet.command.format.TextFormatBar;
import com.tallezo.worksheet.dockingtools.DockingHost;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyVetoException;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.JViewport;
import javax.swing.KeyStroke;

/**
 * Internal frame holding one worksheet. Toolbars, menus, the status bar and the dock manager are
 * the shared ones from MapleAppWin, not owned by this window.
 */
public class WorksheetChildWindow extends JInternalFrame implements WorksheetWindow {
	
	private WorksheetPane pane;
	private JComponent contentPane;
	private JScrollPane scroller;
	private JComponent contextbar;
    private String name;
		
		
	public WorksheetChildWindow()
	{
		// Empty title; the frame is resizable, closable, maximizable and iconifiable.
		super("", true, true, true, true);
 		
		// Remove the Ctrl+Space binding from this frame's input maps
		fixInputMap();

		// Build the "Scroller" Scroller
		scroller = new JScrollPane();
		scroller.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		scroller.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		
		// Final so the anonymous viewport below can read the bar.
		final JScrollBar horizontalScrollBar = scroller.getHorizontalScrollBar();
		// Keep the horizontal position from the scroll bar when the view moves
		scroller.setViewport(new JViewport() {
			public void setViewPosition(Point p) {
				super.setViewPosition(new Point(horizontalScrollBar.getValue(), p.y));
			}
		});

		// Connect to the MapleAppWin
		MapleAppWin app = MapleAppWin.getInstance();
		// activate() at the end of the constructor dereferences getDesktopPane(), so this attach
		// must come first.
		app.attachWorksheet(this);

		contentPane = (JComponent)this.getContentPane();
		contentPane.setLayout(new BorderLayout());
		contentPane.setBackground(Color.white);
		
		// activate() uses pane, so pane must exist before that call.
		pane = new WorksheetPane(this);
		scroller.getViewport().add(pane);
		scroller.getViewport().setBackground(Color.white);
		contentPane.add(scroller, BorderLayout.CENTER);
		setFrameIcon(MapleIcon.loadIcon(MapleApp.getInstance().getResourceDir() + "doc95_16_8.gif"));
		activate();
		validate();
	}

    /**
     * Sets the name for this WorksheetChildWindow
     * @param name the name this WorksheetChildWindow is to be known as
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets the name of this WorksheetChildWindow
     * @return the name of this WorksheetChildWindow
     */
    public String getName() {
        return this.name;
    }

    /**
     * Remove the Ctrl+Space shortcut from the 
     * input maps of this frame.
     */
    protected void fixInputMap()
    {
	fixInputMap(this.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT));
	fixInputMap(this.getInputMap(JComponent.WHEN_FOCUSED));
	fixInputMap(this.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW));
	this.updateUI();
    }
	
    /**
     * Remove the Ctrl+Space shortcut from a map and its parents
     * @param map One of the three InputMaps of a component
     */
    protected void fixInputMap(InputMap map)
    {
	KeyStroke f8ks = KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, InputEvent.CTRL_MASK);
	map.remove(f8ks);
		
	InputMap parent = map.getParent();
	// Bindings still in a parent map would keep working after removal from the child, so every
	// ancestor is cleared as well.
	if(null != parent) fixInputMap(parent);
    }
	
	/**
	 * Any keybindings that are specific to this object go here
	 */
	public void setKeyBindings()
	{
		// These bindings are not installed on Mac
		if(!RuntimePlatform.isMac()){

			final WorksheetChildWindow window = this;
			AbstractAction nextwindow = 
				new AbstractAction("nextwindow") {
				public void actionPerformed(ActionEvent ae)
				{
					Container desktop = getDesktopPane();
					Component nextWindow = null;
					FocusTraversalPolicy policy = desktop.getFocusTraversalPolicy();
					// If the policy rejects the arguments, nextWindow stays null and the key does
					// nothing.
					try {
						nextWindow = policy.getComponentAfter(desktop, window);
					} catch (IllegalArgumentException e){
					// don't do anything
					}
					if((null != nextWindow) && 
					   (nextWindow instanceof JInternalFrame)){
						((JInternalFrame)nextWindow).getDesktopPane().getDesktopManager().activateFrame((JInternalFrame)nextWindow);
					}
				}
			};
			AbstractAction prevwindow = 
				new AbstractAction("prevwindow") {
				public void actionPerformed(ActionEvent ae)
				{
					Container desktop = getDesktopPane();
					Component prevWindow = null;

					FocusTraversalPolicy policy = desktop.getFocusTraversalPolicy();
					try{
						prevWindow = policy.getComponentBefore(desktop, window);
					} catch (IllegalArgumentException e){
					// don't do anything
					}
					if( (null != prevWindow) &&
						(prevWindow instanceof JInternalFrame)){
						((JInternalFrame)prevWindow).getDesktopPane().getDesktopManager().activateFrame((JInternalFrame)prevWindow);
					}
				}
			};
			ActionMap am = getActionMap();
			// Actions are keyed by their Name, which the input map entries below refer to.
			am.put(nextwindow.getValue("Name"), nextwindow);
			am.put(prevwindow.getValue("Name"), prevwindow);
			InputMap im = getInputMap();
			im.put( KeyStroke.getKeyStroke(KeyEvent.VK_F6, InputEvent.CTRL_MASK), nextwindow.getValue("Name") );
			// Ctrl+F6 moves to the next window and Ctrl+Shift+F6 to the previous one.
			im.put( KeyStroke.getKeyStroke(KeyEvent.VK_F6, InputEvent.SHIFT_MASK+InputEvent.CTRL_MASK), prevwindow.getValue("Name") );
			updateUI();
		}
	}
	
    public WorksheetDocument getDocument()
    {
        // pane is null after releaseResources, which makes this return null.
        return pane != null ? (WorksheetDocument)pane.getDocument() : null;
    }
	
    public WorksheetPane getWorksheet()
    {
        return pane;
    }
    
    /** isInternalFrame
        returns whether or not the window is an internal window or not.  In this case it is.
    */
    public boolean isInternalFrame()
    {
        return true;
    }

    public Component getComponent()
    {
        return this;
    }
    
    /** closeWorksheet()
        Closes this worksheet
        @return function returns true if the worksheet was closed, false otherwise
    */
    public boolean closeWorksheet()
    {
		// Starts as true, so only a veto reports the window as not closed.
		boolean closed = true;
		
		try {
		    setClosed(true);
		} catch (PropertyVetoException pve) {
			closed = false;
		} catch (Throwable t) {
			// Other failures are ignored and still count as closed
		}
		if (closed) {
			// Runs only after a successful close, to reclaim the worksheet's memory.
			System.gc();
		}
		
		return closed;
    }

    /** isIconified()
        Checks whether the window is in an iconified state or not
        @return returns true if iconified, false otherwise
    */
    public boolean isIconified()
    {
        return isIcon();
    }
    
	/**
	 * Activate the WorksheetChildWindow
	 */
	public void activate()
	{
		this.getDesktopPane().getDesktopManager().activateFrame(this);
		// Refresh the context toolbar state for this pane before syncing the bars below.
		pane.forceUpdateContext(null, true);
        pane.requestFocus();
        pane.validate();
		JToolBar contextbar = getContextBar();
		// Only these two bar types are synced; any other bar is left as it is.
		if (contextbar instanceof TextFormatBar) {
			((TextFormatBar) contextbar).syncWithWorksheet(pane);
		}else if( contextbar instanceof EquationToolBar) {
			((EquationToolBar) contextbar).syncWithWorksheet(pane);
		}
	}

    /**
     * access the status bar for messages etc.
     */
    public MapleStatusBar getStatusBar()
    {
        return MapleAppWin.getInstance().getStatusBar();
    }
    
    /**
     * Redraw the worksheet
     */
    public void redraw()
    {
    	this.getContentPane().invalidate();
    }
    
   	public Rectangle getViewArea()
   	{
   		return scroller.getViewport().getViewRect();
   	}
   	
  	public void setViewPosition(Point p)
   	{
   		scroller.getViewport().setViewPosition(p);
    }
   	
	public JFrame getFrameWindow()
	{
		return MapleAppWin.getInstance();
	}

	/**
	 * get the context toolbar for this window
	 */
	public JToolBar getContextBar()
	{
	    return MapleAppWin.getInstance().getContextBar();
	}


	/**
	 * set the contextbar
	 */
	 public void setContextBar(String name)
	 {
	     MapleAppWin.getInstance().setContextBar(name);    
	 }

	public JToolBar getToolBar()
	{
		return MapleAppWin.getInstance().getToolBar();
	}

	public MapleMenuBar getMenu()
	{
		return MapleAppWin.getInstance().getMenu();
	}

	/**
	 * replace the worksheet pane with a new, blank worksheet
	 */
	public WorksheetPane resetContents()
	{
		WorksheetPane old = pane;
		
		// A viewport holds one view, so adding the new pane replaces the old one. The old pane is
		// released only after its replacement is in place.
		scroller.getViewport().add(pane = new WorksheetPane(this));	
		((JComponent)getContentPane()).add(scroller, BorderLayout.CENTER);		
		if (old != null) {
			old.releaseResources();
		}
		return pane;
	}

	
	/**
	 * After this, pane and scroller are null. getDocument returns null, and methods such as
	 * getViewArea or activate must not be called.
	 */
	public void releaseResources()
	{
		if (pane != null) {
			pane.releaseResources();
		}
	    
	    ComponentDisposal.dispose(contentPane);
	    ComponentDisposal.dispose(contextbar);
	    ComponentDisposal.dispose(pane);
	    ComponentDisposal.dispose(scroller);
		
	    // getContentPane() below asks the frame, not this field, so clearing the field first does
	    // not affect that call.
	    contentPane = null;
		
		this.getContentPane().removeAll();
	    contextbar = null;
	    scroller = null;
	    pane = null;
	}
	
	public ContextToolBarManager getToolBarManager()
	{
		return MapleAppWin.getInstance().getToolBarManager();
	}

	public WorksheetDockManager getDockManager()
	{
		return MapleAppWin.getInstance().getDockManager();
	}

	public DockingHost getDockingHost()
	{
		return MapleAppWin.getInstance();
	}
}
