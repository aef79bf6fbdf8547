package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.controller.Wmi2DEntryMode;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiLinebrokenView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiScrollableContainerView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.HashSet;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * implements the logic for maintaining context sensitive menus.  It especially
 * monitors various changes within the model and will generate the correct
 * menu
 * 
 */
public abstract class WmiContextManager {

    private static final String RESOURCE_PATH = "com.tallezo.mathdoc.components.resources.Components";
    /** Cut command name */
    protected final static String CUT_COMMAND_NAME = "MathDoc.Edit.Cut";
    /** Copy command name */
    protected final static String COPY_COMMAND_NAME = "MathDoc.Edit.Copy";
    /** Paste command name */
    protected final static String PASTE_COMMAND_NAME = "MathDoc.Edit.Paste";
    protected final static String FORMAT_NUMERIC_COMMAND_NAME = "Format.Numeric";
    protected final static String FORMAT_UNITS_COMMAND_NAME = "Format.Units";
    protected final static String EXPLORE_COMMAND_NAME = "Edit.Explore";
    
    public final static Wmi2DEntryMode EM_STANDARD = new Wmi2DEntryMode("2D_MODE");
	public final static Wmi2DEntryMode EM_GREEK = new Wmi2DEntryMode("GREEK_MODE");

 	private static final String COPY_SPECIAL_KEY = "CopySpecial.menuitem";
 	private static String copySpecialText = null;
	
    protected WmiMathDocumentView contextDocument = null;
    protected WmiView contextView = null;
    protected WmiMenu activeContextualMenu = null;
    
    private WmiUpdateScheduler scheduler = null;
    
    private Wmi2DEntryMode entryMode = WmiContextManager.EM_STANDARD;

    protected WmiStatusBarContextListener statusListener = null;

	/**
	 * Creates a new manager for this context
	 */
    protected WmiContextManager() {
    }
    
    /**
     * This method will continue the popup menu process.  In build/update menu
     * we actually build the JComponents
     * 
     * @param contextMenu
     * @param contextWindowView
     * @param e
     */
    protected void popupMenu(WmiMenu contextMenu, WmiView contextWindowView, MouseEvent e) {
    	// The caller passes the active menu as contextMenu, and popupRequestNotification calls
    	// this only when activeContextualMenu is non-null.
    	JPopupMenu menu = this.activeContextualMenu.getPopupMenu();
    	contextMenu.setSelected(true);
    	int x = e.getX();
    	int y = e.getY();
    	
    	// Convert to absolute coordinates for positioned views.
    	if (contextWindowView instanceof WmiPositionedView) {
    		// Event coordinates are local to the view, so a positioned view adds its absolute
    		// offset to reach document coordinates.
    		Point offset = WmiViewUtil.getAbsoluteOffset((WmiPositionedView)contextWindowView);
    		x += offset.x;
    		y += offset.y;
    	}
		WmiMathDocumentView docview = contextWindowView.getDocumentView();
		// correct the offset for any scrolling that might have occurred in the view.  We only do this when the menu pops in a particular scrolling view
        WmiScrollableContainerView scrollView = WmiViewUtil.findEnclosingContainer(contextWindowView);
        // The menu is shown relative to the document view, so only a separate inner scroll
        // container's scroll position is subtracted. For example, a click at y=300 in a container
        // scrolled to y=200 puts the menu at y=100.
        if (scrollView != null && scrollView != docview) {
            Rectangle r = scrollView.getVisibleRect();
    		if (r != null) {
    			x -= r.x;
    			y -= r.y;
    		}
        }
		menu.show(docview, x, y);    
    }
    
	/**
	 * notifies the manager that the document has changed location
	 * 
	 * @param doc
	 */
	public void positionChangeNotification(WmiMathDocumentView doc) {
	    // Notifications for any document other than the current context document are ignored.
	    if (doc == this.contextDocument) {
	        this.setContextForDocument(this.contextDocument);
	    }
	}

	/**
	 * notifies the manager that a popup request has been made
	 * 
	 * @param contextWindowView
	 * @param e
	 */
	public void popupRequestNotification(WmiView contextWindowView, MouseEvent e) {
		// The context must be set first, because buildMenu reads the model of contextView.
		this.setContextForDocument(contextWindowView);
		this.buildMenu();
		
		if (this.activeContextualMenu != null) {
			// The MouseEvent was used (triggered the popup menu). Flag it as consumed.
			e.consume();
			popupMenu(this.activeContextualMenu, contextWindowView, e);
		}
	}

	/**
	 * 
	 * this method is notified when the document has changed.
	 * 
	 * @param doc
	 */
	public void notifyWorksheetChange(WmiMathDocumentView doc) {
	    // A null document is ignored and the previous context document is kept.
	    if (doc != null) {
	        this.contextDocument = doc;
	        this.setContextForDocument(this.contextDocument);
	    }
	}

	/**
	 * Stores the new mode and tells the status listener, if one is registered, so the status
	 * display can refresh.
	 */
	public void updateEntryMode(Wmi2DEntryMode newMode) {
		this.entryMode = newMode;
		if (statusListener != null) {
			statusListener.notifyContextStatusChange();
		}
	}
	
	/**
	 * Returns the current entry mode
	 * 
	 * @return the current entry mode
	 */
	public Wmi2DEntryMode getEntryMode() {
		return this.entryMode;
	}
	
    /**
     * Nulls out the context view.  
     * As a result this will not provide a view for the next menu building action
     */
    public void resetContextView() {
    	// The view stays null until setContextForDocument assigns one again.
    	this.contextView = null;
    }

    /**
     * adds a status bar listener.
     * 
     * @param statusListener
     */
	public void setStatusBarContextListener(WmiStatusBarContextListener statusListener) {
		this.statusListener = statusListener;
	}
    
    /**
     * This method preps the manager to build a new menu.  We do some analysis
     * on the arguments in collaboration with the caret position held within the
     * document view.
     * 
     */
    public void setContextForDocument(WmiView view) {
    	// An update is requested when the document has a selection or when the resolved context
    	// view differs from the previous one.
    	boolean needsUpdate = false;
    	if (view != null) {
	    	// for document, inline and linebroken views, use the view at the
	    	// caret position instead.
			if (view instanceof WmiMathDocumentView || view instanceof WmiInlineView || view instanceof WmiLinebrokenView) {
		 
		    	// now look into the caret position for a context based on caret location.
		    	
		    	WmiPositionMarker pos = view.getDocumentView().getPositionMarker();
		    	// Without a position marker, the view passed in is used unchanged.
		    	if (pos != null) {
		    		WmiView v = pos.getView();
			    	if (v != null) {
			    		view = v;
			    	}
			    	
			    	int offset = pos.getOffset();
			    	
			    	// if we have a math model, we IGNORE rows.  We want to get directly to the
			    	// formatting model that may be editable.
			    	WmiModel model = view.getModel();
		
			    	if (model instanceof WmiMathModel) {
			    		
			    		// This descends to a leaf. Offset 0 takes the first child and any other
			    		// offset takes the last. For example, offset 3 in a row of four children
			    		// follows the last child. The loop also stops at a composite that has no
			    		// children.
			    		while (view instanceof WmiCompositeView) {
			    			WmiCompositeView c = (WmiCompositeView)view;
			    			
			    			int count = c.getChildCount();
			    			if (count <= 0) {
			    				break;
			    			}
			
			    			if (offset == 0) {
			    				view = c.getChild(0);
			    			} 
			    			else {
			    				view = c.getChild(count - 1);
			    			}
			    		}
			    	}
		    	}
			}
	        
	        // A selection forces an update even when the view is the same, because the selection
	        // may have changed.
	        if (view.getDocumentView() != null && view.getDocumentView().getSelection() != null) {
	            needsUpdate = true;
	        }
	        if (view != this.contextView) {
	        	needsUpdate = true;
	        	this.contextView = view;
	        }
    	}
    	
        if (needsUpdate) {
            // The first request creates the scheduler that runs updateContext. Later requests ping
            // the existing scheduler.
            if (this.scheduler == null) {
                this.scheduler = new WmiUpdateScheduler(new Runnable() {
                    public void run() {
                        WmiContextManager.this.updateContext();
                    }
                });
            } else {
                this.scheduler.ping();
            }
        }
    }
    
    
    /**
     * handles the actual update code once the WmiUpdateScheduler has
     * invoked it.
     * 
     * @return true if the update has passed through all tests
     */
    protected boolean updateContext() {
        // The base implementation always reports success. Subclasses supply the real update.
        return true;
    }
    
    /**
     * Undoes what a popup left behind: the menu is deselected, its invoker is reset to the menu
     * itself, and the common leading entries are stripped.
     */
    protected void resetExistingMenu() {
    	if (this.activeContextualMenu != null) {
    		this.activeContextualMenu.setSelected(false);
    		this.activeContextualMenu.getPopupMenu().setInvoker(this.activeContextualMenu);
    		this.removeCommonMenuElements(this.activeContextualMenu);
    	}
    }
    
    /**
     * Creates a brand new menu and either replaces the existing menu or adds to
     * the current menu.
     * 
     * @return {@code true} if the menu could built or updated.
     * {@code false} otherwise
     */
    protected boolean buildMenu() {
    	return this.buildMenu(true);
    }
    
    /**
     * Collects menus for the context model, then for each ancestor below the document. With
     * resetMenu false, the items are appended to the current active menu instead of starting a new
     * one.
     */
    public boolean buildMenu(boolean resetMenu) {
        boolean didBuild = false;
        
		if (resetMenu) {
	        this.resetExistingMenu();
		}
		
        WmiModel model = contextView.getModel();
        WmiContextualMenu newMenu = getMenuForModel(model);
        WmiContextualMenu menu = resetMenu ? null : (WmiContextualMenu)this.activeContextualMenu;
		// Holds the tags already seen. An ancestor whose tag was already handled adds no menu, so
		// nested models of one kind contribute only once.
		HashSet<Object> modelTagList = new HashSet<>();

        if (newMenu != null) {
            if (menu != null) {
                menu.add(newMenu.copyMenu());
            } else {
                menu = newMenu.copyMenu();
            }
        }
        // When the write lock is already owned, no read lock is taken, and the finally block
        // releases only a lock taken here.
        boolean hadReadLock = WmiModelLock.ownsWriteLock(model);
        try {
            if (!hadReadLock) {
                WmiModelLock.readLock(model, true);
            }
            WmiModel parent = model.getParent();
	        while (parent != null && parent != parent.getDocument()) {
				if(!modelTagList.contains(parent.getTag())){
					modelTagList.add(parent.getTag());

	                newMenu = getMenuForModel(parent);
	                if (newMenu != null) {
	                    if (menu != null) {
	                        newMenu.setSelected(false);
	                        newMenu.getPopupMenu().setInvoker(newMenu);
	                        menu.add(newMenu.copyMenu());
	                    } else {
	                        menu = newMenu.copyMenu();
	                    }
	                }
				}
                parent = parent.getParent();
	        }
	        
            // This is reached only if the ancestor walk finishes without a read-access failure.
            // The menu is still stored either way.
            didBuild = true;
        } catch (WmiNoReadAccessException nre) {
            WmiErrorLog.log(nre);
        } finally {
            if (!hadReadLock) {
                WmiModelLock.readUnlock(model);
            }
        }

        // Disabled items are pruned before the common elements are added, so the common commands
        // are never pruned.
        if (menu != null) {
            removeDisabledMenuItems(menu);
            this.addCommonMenuElements(menu, false);
        }
        
		// Replaced even with null, in which case popupRequestNotification shows nothing.
		this.activeContextualMenu = menu;

        return didBuild;
    }
    
    /**
     * Recursive. It removes items that fail isValidMenuItem and submenus left empty. It also
     * removes any separator with no kept item since the previous separator, and a trailing
     * separator. For example, [Sep, A disabled, Sep, B] becomes [B].
     */
    private void removeDisabledMenuItems(WmiMenu menu) {
	       // Selecting the menu fires its menu listeners. This lets a WmiContextualMenu build its
	       // items before they are inspected.
	       menu.setSelected(true);
	       int lastPopupWasEnableable = 0;
	       Component[] components = menu.getMenuComponents();

	       for (int i = 0; i < components.length; i++) {
	           if (components[i] instanceof WmiMenu) {
	               WmiMenu subMenu = (WmiMenu)components[i];
	               removeDisabledMenuItems(subMenu);
	               if (subMenu.getMenuComponentCount() == 0) {
	                   menu.remove(subMenu);
	               } else {
	                   lastPopupWasEnableable++;
	               }
	           } else if (!isValidMenuItem(components[i])) {
	               menu.remove(components[i]);
	           } else {
	               if (components[i] instanceof JPopupMenu.Separator) {
	                   if (lastPopupWasEnableable == 0) {
	                       menu.remove(components[i]);
	                   } else {
	                       lastPopupWasEnableable = 0;
	                   }
	               } else {
	                   lastPopupWasEnableable++;
	               }
	           }
	       }
	       if (menu.getMenuComponentCount() > 0) {
	           Component last = menu.getMenuComponent(menu.getMenuComponentCount()-1);
	           if (last instanceof JPopupMenu.Separator) {
	               menu.remove(last);
	           }
	       }
	       menu.setSelected(false);
	    }

	    /**
	     * Overridable filter. By default an item is kept only when it is enabled.
	     */
	    protected boolean isValidMenuItem(Component item) {
	        return item.isEnabled();
	    }

	    /**
	     * Each insert goes to index 0, so the entries end up in reverse call order: Cut, Copy,
	     * Copy Special, Paste, the format commands (if isFormatedObject is set), then a separator
	     * before the context items. Without the format commands, that makes the five leading
	     * entries removeCommonMenuElements expects.
	     */
	    protected void addCommonMenuElements(JMenu menu, boolean isFormatedObject) {
	        if (menu != null) {
                menu.insertSeparator(0);
	            
	            if (isFormatedObject) {
	                this.addNamedCommand(menu, 0, WmiContextManager.EXPLORE_COMMAND_NAME);
	                this.addNamedCommand(menu, 0, WmiContextManager.FORMAT_UNITS_COMMAND_NAME);
	                this.addNamedCommand(menu, 0, WmiContextManager.FORMAT_NUMERIC_COMMAND_NAME);
	            }
	            this.addNamedCommand(menu, 0, WmiContextManager.PASTE_COMMAND_NAME);
	            
                // The label is looked up once and cached for all managers. Literal text is used
                // when the resource is missing.
                if(copySpecialText == null) {
                	WmiResourcePackage resources = WmiResourcePackage.getResourcePackage(RESOURCE_PATH);
                	if(resources != null) {
                		copySpecialText = resources.getStringForKey(COPY_SPECIAL_KEY, 1);
                	}
                	if(copySpecialText == null) {
                		copySpecialText = "Copy Special";
                	}
                }
                JMenu copySpecialMenu = new JMenu(copySpecialText);
                
                // These are also inserted at 0, so the submenu lists CopyAsImage,
                // CopyFullPrecision, then CopyAsMathML.
                this.addNamedCommand(copySpecialMenu, 0, "MathDoc.Edit.CopyAsMathML");
                this.addNamedCommand(copySpecialMenu, 0, "MathDoc.Edit.CopyFullPrecision");
                this.addNamedCommand(copySpecialMenu, 0, "MathDoc.Edit.CopyAsImage");
                menu.insert(copySpecialMenu, 0);

	            
	            this.addNamedCommand(menu, 0, WmiContextManager.COPY_COMMAND_NAME);
	            this.addNamedCommand(menu, 0, WmiContextManager.CUT_COMMAND_NAME);
	        }
	        
	    }

	    
	    /**
	     * Returns null, adding nothing, when the menu or name is null or no command proxy exists
	     * for the name.
	     */
	    private JMenuItem addNamedCommand(JMenu menu, int index, String commandName) {
	        JMenuItem item = null;
	        if (menu != null && commandName != null) {
	            WmiCommand command = WmiCommand.getCommandProxy(commandName);
	            if (command != null) {
	                item = command.createMenuItem(menu, index);
	            }
	        }
	        return item;
	        
	    }
	    
	    protected void removeCommonMenuElements(JMenu menu) {
	    	this.removeCommonMenuElements(menu, menu.getMenuComponentCount());
	    }
	    /**
	     * index is the menu's component count. Menus with fewer than five entries are left
	     * untouched.
	     */
	    public void removeCommonMenuElements(JMenu menu, int index) {
	        // only remove the five leading common elements if the menu holds at least that many
	        if (index >= 5) {
	            menu.remove(0);
	            menu.remove(0);
	            menu.remove(0);
	            menu.remove(0);
	            menu.remove(0);
	        }
	    }
    
	    
	    /**
	     * Returns false when there is no active menu or it has no popup.
	     */
	    public boolean isMenuVisible() {
	    	boolean didBuild = false;
	        if (this.activeContextualMenu != null) {
	            JPopupMenu menu = this.activeContextualMenu.getPopupMenu();
	            if (menu != null) {
	            	didBuild = menu.isVisible();
	            }
	        }
	        return didBuild;
	    }
	 
	    /**
	     * For a given model, returns the context manager menu that is relevant to it
	     * @param model the model to check
	     * @return the context menu that corresponds to the model
	     */
    abstract protected WmiContextualMenu getMenuForModel(WmiModel model); 
    
	public WmiMenu getActiveContextualMenu() {
	    return this.activeContextualMenu;
	}
	
}
