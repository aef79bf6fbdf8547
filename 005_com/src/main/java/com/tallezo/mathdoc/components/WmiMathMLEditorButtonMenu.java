/*
 * Shows a bar of buttons in an owned popup window over a document view, where each button opens a
 * palette window of insertable math or, after rewiring, a nested bar of the same kind. Buttons
 * come from resource keys or from parsed menu XML, and are built on the first show once the bar
 * window exists. Popup windows are owned by the Dialog or Frame holding the view. The button
 * listeners share this menu's mode flags and its active palette and submenu fields, so opening a
 * palette hides the previous one, hovering switches palettes after a click, and hide cascades
 * through submenus and parent menus.
 */
package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.components.dockingtools.WmiConfigurablePalette;
import com.tallezo.mathdoc.components.palettes.WmiMathMLEditorPalette;
import com.tallezo.mathdoc.components.palettes.WmiMathMLEditorPaletteManager;
import com.tallezo.mathdoc.components.palettes.WmiMathMLPaletteButtonFactory;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.model.math.WmiMathOperatorDictionary;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiMathMLEditorDocumentView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiMathEntityNameMapper;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.AbstractButton;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;

public class WmiMathMLEditorButtonMenu extends WmiContextualMenu {

    private static final long serialVersionUID = 0L;
    
    /**
     * Resource keys read by the constructor for the button size; both values must parse as int,
     * otherwise the defaults below are used for both.
     */
    public static final String BUTTON_PREFERRED_WIDTH_PROPERTY = "button.preferred.width";
    public static final String BUTTON_PREFERRED_HEIGHT_PROPERTY = "button.preferred.height";
    public static final int DEFAULT_BUTTON_WIDTH = 50;
    public static final int DEFAULT_BUTTON_HEIGHT = 40;
    
    private WmiMathMLEditorPaletteManager paletteManager;
    /**
     * Shared by every instance and created once in the static initializer; all buttons of all
     * these menus come from it.
     */
    protected static WmiMathMLPaletteButtonFactory buttonFactory = null;
    
    /**
     * The palette window last opened from this menu, kept so that opening or hovering over another
     * button can hide it first; null when none is recorded.
     */
    protected JWindow activePaletteWindow = null;
    /**
     * The submenu last shown by a button listener; only read while menuOpenMode is true.
     */
    protected WmiMathMLEditorButtonMenu activeMenu = null;
    /**
     * Set to the button whose click last opened a submenu; the submenu is placed relative to it.
     */
    protected AbstractButton activeButton = null;
    private WmiMathMLButtonMenuPanel buttonPanel;
    
	/**
	 * Null until show, showSubmenu or createMenuButton creates it; buildMenu does nothing while it
	 * is null, and hide resets it so the next show makes a new one.
	 */
	public JWindow buttonMenuWindow = null;
	/**
	 * Set by a click on a palette button; while true, hovering over another button moves the
	 * palette to it. Cleared by hide.
	 */
	private boolean paletteOpenMode = false;
	/**
	 * True once a listener has shown a submenu; hide and hideSubmenu then also hide activeMenu.
	 */
	private boolean menuOpenMode = false;
	
	/**
	 * Preferred button size from the resource bundle, or the defaults; passed to the factory for
	 * every generated button.
	 */
	public int buttonWidth;
	public int buttonHeight;
	
	/**
	 * The view passed to the latest show or showSubmenu; the XML build path casts it to
	 * WmiMathMLEditorDocumentView.
	 */
	private WmiMathDocumentView view;

	/**
	 * The top-level button made by the latest createMenuButton; replacePaletteWithMenu rewires
	 * only this button.
	 */
	private AbstractButton currentTopMenuItem = null;
    /**
     * Set by replacePaletteWithMenu; hide follows parentMenu so closing a submenu also closes the
     * menu above it.
     */
    private WmiMathMLEditorButtonMenu parentMenu = null;
    private WmiMathMLEditorButtonMenu childMenu = null;
    /**
     * Caller of the palette made by the latest createMenuItemButton; each listener copies it when
     * constructed.
     */
    private WmiConfigurablePalette.ActionControllerCaller actionControllerCaller;
    
    static {
        buttonFactory = new WmiMathMLPaletteButtonFactory();
    }
	
	/**
	 * menuXML must be non-null, since equals is called on it; an empty string selects the
	 * resource-key build path, and only then, with includePalettes set, are palettes created up
	 * front.
	 */
	public WmiMathMLEditorButtonMenu(String menuName, String menuKey, String imageResource,
			                         int panelOrientation, WmiMathMLEditorButtonMenuEnabledView view,
			                         boolean includePalettes, boolean isEditable, String menuXML) {

		super(menuName, menuKey, imageResource, isEditable, menuXML);
		
		// Both lookups share one try, so if width parses as 60 but height is missing or reads
		// "abc", the catch sets both, giving 50 by 40 rather than 60 by 40.
		try {
        	buttonWidth = Integer.parseInt(getMenuResourceBundle().getStringForKey(BUTTON_PREFERRED_WIDTH_PROPERTY));
        	buttonHeight = Integer.parseInt(getMenuResourceBundle().getStringForKey(BUTTON_PREFERRED_HEIGHT_PROPERTY));
        } catch (Exception ex){
        	buttonWidth = DEFAULT_BUTTON_WIDTH;
			buttonHeight = DEFAULT_BUTTON_HEIGHT;
        }
	
		buttonPanel = new WmiMathMLButtonMenuPanel();
		// panelOrientation is a BoxLayout axis constant, so the buttons run in a row or a column;
		// copyMenu reuses the same axis.
		BoxLayout buttonPanelLayout = new BoxLayout(buttonPanel, panelOrientation);
		buttonPanel.setLayout(buttonPanelLayout);
		
		paletteManager = new WmiMathMLEditorPaletteManager(isEditable);
		if (includePalettes && menuXML.equals("")) {
			createPalettes();
		}
		// The manager keeps this view; createMenuButton takes its owner window from it and hide
		// returns focus to its document view.
		paletteManager.setView(view);
	}
	
	public void setParentMenu(WmiMathMLEditorButtonMenu menu) {
		parentMenu = menu;
	}

	public void setChildMenu(WmiMathMLEditorButtonMenu menu) {
		childMenu = menu;
	}

	public String getImageResourcePath() {
		return imageResourcePath;
	}
	
	/**
	 * Clears both the inherited items and the button panel, so a following buildMenu starts from
	 * an empty bar.
	 */
	public void removeAll() {
		super.removeAll();
		buttonPanel.removeAll();
	}
	
    /**
     * Builds only once a bar window exists, because leaf items on the resource path take their
     * palette windows' owner from buttonMenuWindow. An empty menuXML selects the resource-key
     * path, anything else the XML parser with the view from the latest show.
     */
    protected void buildMenu() {
    	if (buttonMenuWindow != null) {
    		if (menuXML.equals("")) {
    			buildMenu(menuKey, this);
    		} else {
    			buildMenu(menuKey, this, menuXML, (WmiMathMLEditorDocumentView)view);
    		}
    	}
    }
    
    /**
     * The element keys are a whitespace-separated list, and each token is joined to menuKey with a
     * dot: menuKey "main" with elements "greek arrows" looks up "main.greek" and "main.arrows". A
     * key with element keys of its own is a sub-menu and is skipped, so only leaf items become
     * buttons. The menu must be a WmiMathMLEditorButtonMenu for the cast below.
     */
    protected static void buildMenu(String menuKey, WmiMenu menu) {
        // keys to the menu items
        String elementsKeys = menu.getMenuElementKeys(menuKey);
        if (elementsKeys != null) {
            // only build if we have menu items
            StringTokenizer strTok = new StringTokenizer(elementsKeys);
            while (strTok.hasMoreTokens()) {
                String elementKey = strTok.nextToken();
                String itemName = menu.getItemNameForKey(menuKey + "." + elementKey);
                if (itemName == null) {
                    // no specified name, use key
                    itemName = elementKey;
                }
                if (menu.getMenuElementKeys(menuKey + "." + elementKey) == null) {
                    // no children, this is a single item - not a sub-menu
                    ((WmiMathMLEditorButtonMenu)menu).createMenuItem(itemName);
                }
            }
        }
    }

    protected void buildMenu(String menuKey, WmiMenu menu, String menuXML, WmiMathMLEditorDocumentView view) {
		// Build the menu
		WmiMathMLMenuParser parser = new WmiMathMLMenuParser(menu, menuXML, view);
		parser.parse();
    }
    
    /**
     * Finds the nearest enclosing Window; since a window's parent is its owner, passing a JWindow
     * yields that window's owner, so palettes end up sharing the bar window's owner. Only a Dialog
     * or Frame owner is accepted; a component in no window, or under another kind of Window,
     * raises IllegalArgumentException.
     */
    private JWindow createJWindowWithSharedOwner(Component component)  {
        Object owner = SwingUtilities.getAncestorOfClass(
                Window.class, component);

        JWindow newWindow;
        if (owner instanceof Dialog) {
            newWindow = new JWindow(
                    (Dialog)owner);
        } else if(owner instanceof Frame){
            newWindow = new JWindow(
                    (Frame)owner);
        } else {
            throw new IllegalArgumentException("component has no window");
        }
        return newWindow;
    }
    
    /**
     * Resource-path leaf: the button is sized through setPreferredSize rather than by the factory.
     * A palette window is attached only when the manager has a palette with exactly this key;
     * otherwise the button gets no listener and does nothing when clicked. Needs buttonMenuWindow
     * to be set, as buildMenu ensures.
     */
    protected void createMenuItem(String key) {
        String icon = getIconNameForKey(key);
        AbstractButton newItem = buttonFactory.createButton(imageResourcePath, icon, true, 0, 0);
        newItem.setPreferredSize(new Dimension(buttonWidth, buttonHeight));
        // The icon alone does not name the palette the button opens.
        newItem.setToolTipText(getMenuResourceBundle().getStringForKey(key + ".tooltip"));
        buttonPanel.addMenuItem(newItem);
        JWindow paletteWindow = null;
        WmiMathMLEditorPalette palette = paletteManager.getPaletteByName(key);
        if (palette != null) {
        	paletteWindow = createJWindowWithSharedOwner(buttonMenuWindow);
        	paletteWindow.getContentPane().add(palette);
        	paletteWindow.pack();
        	palette.setMenu(this);
            WmiMathMLButtonListener listener = new WmiMathMLButtonListener(newItem, paletteWindow);
            newItem.addActionListener(listener);
            newItem.addMouseListener(listener);
        }
    }

    /**
     * Picks the button content in a fixed order: an icon from key.icon, then the key.insert.2dmath
     * text, then a known entity name, then the key itself as MathML. inPalette is inverted for the
     * factory. Only the non-icon paths record their MathML in the palette's insert list, and only
     * when inPalette is true.
     */
    protected AbstractButton createMenuItem(WmiMathMLEditorPalette palette, WmiResourcePackage inputResourceBundle, String key, boolean inPalette) {
        palette.setMenu(this);
        String icon = getIconNameForKey(key);
        AbstractButton button = null;
        if (icon != null) {
        	// Retrieve the icon based on palette mode or menu mode
        	button = buttonFactory.createButton(imageResourcePath, icon, !inPalette, buttonWidth, buttonHeight);
        }
        else {
        	String formattedInput = inputResourceBundle.getStringForKey(key +".insert.2dmath");
        	String input = "";
        	if (formattedInput != null) {
        		button = buttonFactory.createButton(formattedInput, !inPalette, buttonWidth, buttonHeight);
        		input = formattedInput;
        	}
        	else {
        		// If the key names a known entity (eg. PlusMinus), use it as a MathML entity (eg. &PlusMinus;)
        		char aUnicodeChar = WmiMathEntityNameMapper.getUnicodeCharacter(key);
        		// getUnicodeCharacter returns 0 for a name it does not map, which sends the key
        		// down the plain-text path below.
        		if (aUnicodeChar != 0) { // If this is in our name map, make it so
        			// Operators become <mo>, anything else <mi>. For example, key "PlusMinus"
        			// gives "<mrow><mo>&PlusMinus;</mo></mrow>" when the dictionary knows it as an
        			// operator.
        			if(WmiMathOperatorDictionary.isNameForOperator("&" + key + ";")) {
                        input = "<mrow><mo>&" + key + ";</mo></mrow>";
                    } else {
                        input = "<mrow><mi>&" + key + ";</mi></mrow>";
                    }
        			button = buttonFactory.createButton(input, !inPalette, buttonWidth, buttonHeight);
        		}
        		else {
		            // Here the raw key is tested, not its entity form.
		            if(WmiMathOperatorDictionary.isNameForOperator(key)) {
		                input = "<mrow><mo>" + key + "</mo></mrow>";
		            } else {
		                input = "<mrow><mi>" + key + "</mi></mrow>";
		            }
		            
		            // If the key is just one character, don't process it but just create a simple button.
		            // Otherwise, it will be turned into an identifier, which is not what we want for say +
		            if (key.length() == 1) {
		            	button = buttonFactory.createButton(key.charAt(0), !inPalette);
		            }
		            else {
		            	button = buttonFactory.createButton(input, !inPalette, buttonWidth, buttonHeight);		            	
		            }
        		}
        	}
            if (inPalette) {
            	palette.getInsert2DMathList().add(input);        	            
            }
        }

        return button;
        
    }
    
    protected void createMenuItemButton(String key, WmiResourcePackage inputResourceBundle, int index, String input) {

        // Each item button gets its own empty palette named by its key; no window is created for
        // it here.
        WmiMathMLEditorPalette palette = (WmiMathMLEditorPalette) paletteManager.createEmptyPalette(key);

        AbstractButton button = createMenuItem(palette, inputResourceBundle, key, true);
        // The tooltip shows the input text supplied by the caller, not a resource lookup.
        button.setToolTipText(input);

        // This will map to an insert that will be used to create this button
        palette.getButtonToIndex().put(button, new Integer(index));

        // This field holds only the caller of the most recently created palette; each listener
        // keeps the caller current when it is made, and mouseClicked sends non top-level clicks through it.
        actionControllerCaller = palette.new ActionControllerCaller();
        // The caller assignment above must precede this constructor, whose field initializer reads
        // it. Only a mouse listener is added and its palette window is null, so a click reaches
        // the palette's action caller through mouseClicked instead of opening a palette.
        button.addMouseListener(new WmiMathMLButtonListener(button, null));
        buttonPanel.addMenuItem(button);
        
    }

    protected WmiMathMLEditorPalette createMenuButton(String key, WmiResourcePackage inputResourceBundle, String tooltip) {

        WmiMathMLEditorPalette palette = null;
    	palette = (WmiMathMLEditorPalette) paletteManager.createEmptyPalette(key);

        // Stored so replacePaletteWithMenu can later swap this button's palette for a submenu.
        currentTopMenuItem = createMenuItem(palette, inputResourceBundle, key, false);
        
        if (currentTopMenuItem.getIcon() == null) { // If there's no icon, this will be a text button
        	buttonPanel.addMenuItem(currentTopMenuItem);
    	} else {
    		buttonPanel.add(currentTopMenuItem); // addMenuItem() puts the item inside a JPanel, which is not what we want in this case
    	}
    	
        if (tooltip != null && !tooltip.trim().equals("")) {
        	currentTopMenuItem.setToolTipText(tooltip);
        }
        
        if (palette != null) { 
        	if (buttonMenuWindow == null) {
        		// The bar window is created here if needed, owned by the window holding the
        		// manager's view, so the palette window below can take the same owner.
        		buttonMenuWindow = createJWindowWithSharedOwner((Component)paletteManager.getView());
        	}
        	JWindow paletteWindow = null;
        	// Not packed here; actionPerformed and mouseEntered pack it each time it is shown.
        	paletteWindow = createJWindowWithSharedOwner(buttonMenuWindow);
        	paletteWindow.getContentPane().add(palette);
        	palette.setMenu(this);
            WmiMathMLButtonListener listener = new WmiMathMLButtonListener(currentTopMenuItem, paletteWindow);
            currentTopMenuItem.addActionListener(listener);
            currentTopMenuItem.addMouseListener(listener);
        }
        
        return palette;
    }
    
    /**
     * Don't show a palette, instead show a submenu. Normally, a submenu will be shown on top of a JPanel, via a button listener. Here, however, it has to be added to the listener (and activated
     * when needed).
     */
    protected void replacePaletteWithMenu(WmiMathMLEditorButtonMenu menu, WmiMathMLEditorDocumentView view) {
    	// Only the WmiMathMLButtonListener on the latest top-level button is given the submenu;
    	// once its menu is non-null, actionPerformed shows that submenu instead of the palette
    	// window. Call this right after createMenuButton for the button concerned.
    	if (currentTopMenuItem != null) {    	
	    	MouseListener[] ml = currentTopMenuItem.getMouseListeners();
	    	
	        for (int i = 0; i < ml.length; i++) {
	        	if (ml[i] instanceof WmiMathMLButtonListener) {
	        		((WmiMathMLButtonListener) ml[i]).setMenu(menu, view);
	        	}
	        }
    	}
    	// The submenu starts with no window of its own; showSubmenu creates one on demand, and the
    	// parent link makes its hide cascade upward.
    	menu.buttonMenuWindow = null;
    	menu.setParentMenu(this);
    	this.setChildMenu(menu);
    }
    
	private void createPalettes() {
		if (paletteManager != null) {
			// Builds a palette for every name the manager lists; called only from the constructor,
			// when no menu XML is given.
			List paletteNames = paletteManager.getPaletteNames();
			for (int i = 0; i < paletteNames.size(); i++) {
				paletteManager.createPalette(paletteNames.get(i).toString(), null);
			}
		}
	}
	
    /**
     * Looks up key.icon in the menu bundle; a null result makes the four-argument createMenuItem
     * fall back to text or MathML buttons.
     */
    public String getIconNameForKey(String key) {
        return getMenuResourceBundle().getStringForKey(key + ".icon");
    }

    /**
     * Returns null and logs if cloning is refused. The copy gets its own panel with the same
     * BoxLayout axis, so adding its buttons cannot touch the original's panel; the panel is
     * created through the copy so it reports the copy's palette manager. The rebuild runs only if
     * the copy holds a bar window; otherwise it waits for show.
     */
    public WmiContextualMenu copyMenu() {
        WmiMathMLEditorButtonMenu newMenu = null;
        try {
        	newMenu = (WmiMathMLEditorButtonMenu)this.clone();
        	if (newMenu != null) {
        		newMenu.buttonPanel = newMenu.new WmiMathMLButtonMenuPanel();
        		newMenu.buttonPanel.setLayout(new BoxLayout(newMenu.buttonPanel, ((BoxLayout)buttonPanel.getLayout()).getAxis()));
        		newMenu.removeAll();
        		newMenu.buildMenu();
        	}
        } catch (CloneNotSupportedException ex) {
            WmiErrorLog.log(ex);
        }

        return newMenu;
    }
    
    /**
     * xLocation and yLocation are offsets from the view's top-left corner on screen: a view at
     * (100, 200) with offsets (10, 20) puts the bar at (110, 220). The window and its buttons are
     * made once and reused, so later calls only move and raise it. The view must be showing for
     * getLocationOnScreen to succeed.
     */
    public void show(WmiMathDocumentView view, int xLocation, int yLocation) {
    	this.view = view;
        // Create the window
    	if (buttonMenuWindow == null) {
    		// The window must exist before buildMenu, which does nothing without it.
    		buttonMenuWindow = createJWindowWithSharedOwner(view);
    		if (buttonPanel.getComponentCount() == 0) {
    			buildMenu(); 	// If nothing has been put in place yet, do that						
    		}
    		buttonMenuWindow.getContentPane().add(buttonPanel);
    	}
        Point locationOnScreen = view.getLocationOnScreen();
        buttonMenuWindow.setLocation(locationOnScreen.x + xLocation, locationOnScreen.y + yLocation);
        buttonMenuWindow.pack();
        buttonMenuWindow.setVisible(true);
        buttonMenuWindow.toFront();
    }

    /**
     * Unlike show, the coordinates here are absolute screen positions, as computed by the button
     * listener. Any old window is disposed and a new one made, while the same button panel moves
     * into it.
     */
    public void showSubmenu(WmiMathDocumentView view, int xLocation, int yLocation) {
    	this.view = view;
        // Create the window; a new one is created on every call
        if (buttonMenuWindow != null) {
            buttonMenuWindow.dispose();
        }
        buttonMenuWindow = createJWindowWithSharedOwner(view);
        buttonMenuWindow.getContentPane().add(buttonPanel);
        view.getLocationOnScreen();
        buttonMenuWindow.setLocation(xLocation, yLocation);
        buttonMenuWindow.pack();
        buttonMenuWindow.setVisible(true);
        buttonMenuWindow.toFront();
    }

    /**
     * Closes this bar, its open palette, its open submenu and every menu above it. Because
     * buttonMenuWindow is nulled before the parent is hidden, the parent's hide of this menu as
     * its activeMenu finds no window and returns, so the cascade ends. Flags are cleared and focus
     * goes back to the document view even when no window was open.
     */
    public void hide() {
        if (buttonMenuWindow != null) {
            buttonMenuWindow.setVisible(false);
            buttonMenuWindow.dispose();
            buttonMenuWindow = null;
            // Only a visible palette is hidden and forgotten; a hidden one stays recorded.
            if (activePaletteWindow != null && activePaletteWindow.isVisible()) {
                activePaletteWindow.setVisible(false);
                activePaletteWindow = null;
            }
            if (menuOpenMode) {
            	activeMenu.hide();
            }
            if (parentMenu != null) {
            	parentMenu.hide();
            }
        }
        paletteOpenMode = false;
        menuOpenMode = false;
		paletteManager.getView().getDocumentView().requestFocusInWindow();
    }
    
    /**
     * Used when switching between submenus: closes this submenu, its palette and any submenu below
     * it, but the parent menu is not hidden from here and the mode flags are not reset here.
     */
    public void hideSubmenu() {
        if (buttonMenuWindow != null) {            
            buttonMenuWindow.setVisible(false);
            buttonMenuWindow.dispose();
            buttonMenuWindow = null;
            if (activePaletteWindow != null && activePaletteWindow.isVisible()) {
                activePaletteWindow.setVisible(false);
                activePaletteWindow = null;
            }
        }
        if (menuOpenMode) {
        	activeMenu.hide();
        }
    }
    
    /**
     * @param activePaletteWindow the activePaletteWindow to set
     */
    public void setActivePaletteWindow(JWindow activePaletteWindow) {
        // Replaces the record used to hide the current palette when another opens; passing null
        // forgets it without hiding it.
        this.activePaletteWindow = activePaletteWindow;
    }
    
    /**
     * Inner class, so getPaletteManager reaches the enclosing menu's manager.
     */
    public class WmiMathMLButtonMenuPanel extends JPanel {
        WmiMathMLButtonMenuPanel() {
            super();
        }
        
        public WmiMathMLEditorPaletteManager getPaletteManager() {
        	return paletteManager;
        }
        
        /**
         * Wraps each button in its own GridBagLayout panel where, with fill BOTH and weights 1,
         * the button stretches over the whole cell; getConstraints on the unregistered container
         * only yields default constraints to start from.
         */
        public void addMenuItem(AbstractButton menuItem) {
            GridBagLayout gridBagLayout = new GridBagLayout();
            JPanel containerPanel = new JPanel(gridBagLayout);
            GridBagConstraints constraints;
            
            constraints = gridBagLayout.getConstraints(containerPanel);
            constraints.fill = GridBagConstraints.BOTH;
            constraints.weightx = 1.0;
            constraints.weighty = 1.0;
            gridBagLayout.setConstraints(menuItem, constraints);
            
            containerPanel.add(menuItem);
            this.add(containerPanel);
        }
        
    }

    
    /**
     * One listener per button. With menu null it opens paletteWindow; after setMenu it shows that
     * submenu instead. controllerCaller is copied from the outer field at construction, so later
     * createMenuItemButton calls do not change it.
     */
    public class WmiMathMLButtonListener implements ActionListener, MouseListener {

        private AbstractButton menuItem;
        private JWindow paletteWindow;
        private WmiMathMLEditorButtonMenu menu;
        private WmiMathMLEditorDocumentView view;
        private WmiConfigurablePalette.ActionControllerCaller controllerCaller = actionControllerCaller;

        public WmiMathMLButtonListener(AbstractButton menuItem, JWindow paletteWindow) {
            this.menuItem = menuItem;
            this.paletteWindow = paletteWindow;
            this.menu = null;
            this.view = null;
        }
        
        public void setMenu(WmiMathMLEditorButtonMenu menu, WmiMathMLEditorDocumentView view) {
            this.menu = menu;
            this.view = view;
        }

        public void actionPerformed(ActionEvent evt) {
        	// A click on a different button first closes the open submenu, leaving this menu's bar
        	// up.
        	if (menuOpenMode) {
        		if (activeMenu != menu) {
	            	activeMenu.hideSubmenu();
        		}
            }
        	if (menu != null) {
        		// A null event shows nothing; the submenu is placed from the clicked button.
        		if (evt != null) {
	        		AbstractButton evtSource = (AbstractButton) evt.getSource();

	    			// Show the submenu below the middle of the clicked button
	    			activeButton =  evtSource;
	    			int xLoc = (int) activeButton.getLocationOnScreen().getX();
	    			int yLoc = (int) activeButton.getLocationOnScreen().getY();
	    			// For a button at (300, 40) of size 50 by 40, the submenu's corner goes to
	    			// (325, 80), under the button's middle.
	    			int halfWidth = Math.round(activeButton.getWidth() / 2);
	    			int height = activeButton.getHeight();
	    			
	    			menu.showSubmenu(view,xLoc + halfWidth, yLoc + height);
	        		menuOpenMode = true;
	        		activeMenu = menu;
        		}
            } else {
                // Palette path: any other palette is hidden first, and the chosen one is shown
                // only if it is not already active, so repeating the call for the open palette
                // changes nothing.
                if (activePaletteWindow != null && activePaletteWindow != paletteWindow) {
                    activePaletteWindow.setVisible(false);
                }
                if (activePaletteWindow == null || activePaletteWindow != paletteWindow) {
                	if (paletteWindow != null) {
	                    int xLoc = (int)menuItem.getLocationOnScreen().getX();
	                    int yLoc = (int)menuItem.getLocationOnScreen().getY();
	                    // The palette starts a third of the way along the button: for the same 50
	                    // by 40 button at (300, 40) it goes to (316, 80).
	                    int halfWidth = menuItem.getWidth() / 3;
	                    int height = menuItem.getHeight();
	                    paletteWindow.setLocation(xLoc + halfWidth, yLoc + height);
	                    paletteWindow.pack();
	                    paletteWindow.setVisible(true);
	                    paletteWindow.toFront();
                	}
                }
                // Recorded even when null, for a button without a palette; paletteOpenMode turns
                // on hover switching.
                activePaletteWindow = paletteWindow;
                paletteOpenMode = true;
            }
        }

		/**
		 * Clicks on top-level buttons go to actionPerformed; all others go to the palette caller
		 * captured at construction, with the clicked component as the event source.
		 */
		public void mouseClicked(MouseEvent e) {
				// On button click, create a fake ActionEvent, and call the approriate function
                ActionEvent evt = new ActionEvent(e.getComponent(), 0, "");
                if (e.getComponent() instanceof WmiMathMLPaletteButtonFactory.TopLevelPaletteButton) {
                	actionPerformed(evt);
                } else {
                	controllerCaller.actionPerformed(evt);
                }
		}

		/**
		 * The active palette is hidden and cleared first, even when it belongs to this button, so
		 * the check below then always passes and this button's palette is shown again; a button
		 * without a palette leaves none open.
		 */
		public void mouseEntered(MouseEvent evt) {
            if (paletteOpenMode) { // Only activate on hovering if we activated the palette via a click (paletteOpenMode = true)
                if (paletteOpenMode && activePaletteWindow != null) {
                    activePaletteWindow.setVisible(false);
                    if (RuntimePlatform.isMac()) { // On the Mac, make sure the button menu is in focus
                    	buttonMenuWindow.toFront();
                    }
                    activePaletteWindow = null;
                }
                if (activePaletteWindow == null || activePaletteWindow != paletteWindow) {
                	if (paletteWindow != null) {
	                    int xLoc = (int)menuItem.getLocationOnScreen().getX();
	                    int yLoc = (int)menuItem.getLocationOnScreen().getY();
	                    int halfWidth = menuItem.getWidth() / 3;
	                    int height = menuItem.getHeight();
	                    paletteWindow.setLocation(xLoc + halfWidth, yLoc + height);
	                    paletteWindow.pack();
	                    paletteWindow.setVisible(true);
	                    paletteWindow.toFront();
                	}
                }
                activePaletteWindow = paletteWindow;
            }
		}

		/**
		 * Exit, press and release need no handling; only clicks and entry matter.
		 */
		public void mouseExited(MouseEvent arg0) {}
		public void mousePressed(MouseEvent arg0) {}
		public void mouseReleased(MouseEvent arg0) {}

    }

}
