package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelProxy;
import com.tallezo.mathdoc.components.dockingtools.WmiConfigurablePalette;
import com.tallezo.mathdoc.components.dockingtools.WmiDockException;
import com.tallezo.mathdoc.components.dockingtools.WmiDockingHost;
import com.tallezo.mathdoc.components.dockingtools.WmiItemConfigurationError;
import com.tallezo.mathdoc.controller.view.palettes.WmiPaletteButtonDnDManager;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetPaletteButtonFactory;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Configurable palette that reads its buttons from the "buttons" property, maps named colours,
 * records its expanded state in the worksheet properties and passes the position-marker state to
 * subclasses.
 */
public class WmiWorksheetPalette extends WmiConfigurablePalette {

    private static final long serialVersionUID = 0;

    /**
     * These are constants to indicate the state of entry markers for various
     * contexts.
     */
    public static final int MARKER_DISABLE_ALL = 0;
    public static final int MARKER_ENABLE_MAPLE_INPUT = 1;
    public static final int MARKER_ENABLE_ALL = 2;

    
    /**
     * These are palette-specific properties to track whether a specific palette
     * is enabled.
     * 
     * @deprecated New button groups should use {@link #PALETTE_BUTTON_LIST_PROPERTY}
     */
    @Deprecated
    public static final String PALETTE_SEMICOLON_ENABLED_PROPERTY = "insert.semicolon.enable";
    
    /**
     * This is the new property to show which buttons are in the palette. 
     * All valid property names are strings.
     */
    public static final String PALETTE_BUTTON_LIST_PROPERTY = "buttons";
    
    /**
     * This is the base name for palette-specific resource lookups.
     * Known special cases include :
     * <br><tt>insert.mapleinput</tt> to find the Maple text to be inserted into a Maple sessions. </br>
     * <br><tt>insert.2dmath</tt> to find the MathML to be inserted into math containers.</br>
     * <br><tt>display</tt> is so more user-friendly names can be associated with buttons in various dialogs</br>
     * <br><tt>tooltip</tt> to find the tooltip text to display for an item.</br>
     */
    public static final String PALETTE_INSERT_PROPERTY = "insert";
    public static final String PALETTE_INSERT_MAPLE_INPUT_PROPERTY = "." + PALETTE_INSERT_PROPERTY + ".mapleinput";
    public static final String PALETTE_INSERT_2D_MATH_PROPERTY = "." + PALETTE_INSERT_PROPERTY + ".2dmath";
    public static final String PALETTE_DISPLAY_PROPERTY = ".display";
    public static final String PALETTE_ENTITY_INSERT_PROPERTY = ".entity";
    
    /**
     * These are paths to common palettes.
     */
    public static final String ALPHA_PALETTE = "Alpha"; 
    public static final String MATH_PALETTE = "Math";
    
    /**
     * These are definitions for some colour values, so that we can speak in human terms.
     */
    public static final String CRIMSON_RED_VALUE = "dark-red";
    public static final String MAPLE_MUG_GREEN_VALUE = "dark-green";
    public static final String MIDNIGHT_BLUE_VALUE = "dark-blue";
    public static final String RUST_RED_VALUE = "light-red";
    public static final String SAGE_GREEN_VALUE = "light-green";
    public static final String AQUA_BLUE_VALUE = "light-blue";
    public static final String WHITE_VALUE = "white";
    public static final String BLACK_VALUE = "black";
    
    public static final Color CRIMSON_RED = new Color(100, 0, 0);
    public static final Color MAPLE_MUG_GREEN = new Color(0, 100, 80);
    public static final Color MIDNIGHT_BLUE = new Color(0, 0, 100);
    public static final Color RUST_RED = new Color(127, 57, 59);     // 127057059
    public static final Color SAGE_GREEN = new Color(80, 140, 80);  // 080140080
    public static final Color AQUA_BLUE = new Color(84, 107, 159); // 084107159

    /**
     * Filled once by the static initializer below; keys are the *_VALUE names and values the
     * matching Color constants.
     */
    private static Map<String, Color> colorMap = null;
    static { createColorMap();}

    /**
     * Unify the drag-n-drop management for palettes
     */
    public static WmiWorksheetPaletteButtonFactory buttonFactory = null;
    static { buttonFactory = new WmiWorksheetPaletteButtonFactory(new WmiWorksheetPaletteButtonDnDManager()); }
    /**
     * buttonFactory is public and non-final, so this returns the manager of whatever factory is
     * assigned at call time.
     */
    public static WmiPaletteButtonDnDManager getDnDManager() {
        return buttonFactory.getDnDManager();
    }

    /**
     * Listener that displays the context menu; created in {@link #buildLayout()}.
     */
    protected MouseListener popupMenuDisplay;

    /**
     * Maintain references to dock contexts
     */
    private WmiWorksheetDockPanel dock;
    
    /**
     * The names in this list correspond to the button index in {@link #buttonToIndex}
     */
    protected List<String> indexToNameList;
    
    /**
     * Create an empty palette with the given title.
     */
    public WmiWorksheetPalette (String paletteName,
                                String resourceName,
                                WmiWorksheetPaletteManager manager) 
	{
        super(paletteName, resourceName, manager);
    }
    
    /**
     * Overrides the superclass's method to add a
     * mouse listener to handle events from the palette buttons.
     */
    public void buildLayout() {
        super.buildLayout();
        // The listener must exist before attachListener runs, because that call adds it to this
        // palette and every descendant.
        this.popupMenuDisplay = WmiPalettePopupManager.createContextMenuInvocationListener(this);      
        this.attachListener(this);
        // Descendants are made unfocusable as well, so clicking a palette button does not move
        // keyboard focus onto the palette.
        this.removeFocus(this);
    }

    /**
     * Overrides the superclass method to read the palette button list
     * explicitly from the configuration file rather than looking for
     * a bunch of resources with consecutive index values
     */
    protected void populateButtonPanel()
    {
        WmiResourcePackage configuration = getConfiguration();
        // Without a "buttons" key the superclass lookup by consecutive indexes is used instead.
        String buttonList = configuration.getStringForKey(PALETTE_BUTTON_LIST_PROPERTY);
        String [] entities;
        if (buttonList != null)
        {
            // Parse the string into individual whitespace-delimited entities
            entities = buttonList.split("\\s+");
            this.indexToNameList = new ArrayList<String>();
        }
        else
        {
            super.populateButtonPanel();
            return;
        }
        for (int i = 0; i < entities.length; i++)
        {
            try
            {
                // Indexes count only buttons actually added, so they stay dense when addItem
                // returns null or throws. A repeated name gets a second, distinct index.
                AbstractButton button = this.addItem(entities[i], configuration);
                if (button != null)
                {
                    this.indexToNameList.add(entities[i]);
                    int buttonIndex = this.indexToNameList.size() - 1;
                    this.buttonToIndex.put(button, new Integer(buttonIndex));
                }
            }
            catch (RuntimeException e)
            {
                // Swallow, log, & continue
                WmiErrorLog.log(e);
            }
        }   // for (i)
        // Thrown when every entry failed or produced no button, so a palette never ends up with an
        // empty button list from this path.
        if (this.indexToNameList == null || this.indexToNameList.size() == 0)
        {
            throw new WmiItemConfigurationError("Error populating " + this.getResourceName() + " palette: empty button list", null);
        }
    }   // populateButtonPanel()
    
    /**
     * Notifies the palette of the current position marker state after initialization.
     */
    protected void lazyInitialize() {
        super.lazyInitialize();
        
        // the marker state is passed on later on the event thread
        final int markerState;
        // The marker state is read under a model read lock on the calling thread, and the
        // notification is posted to the event thread. No notification is sent when the palette is
        // not in a view or the lock is not obtained.
        WmiView view = WmiPaletteContentInsertionController.componentToView(WmiWorksheetPalette.this);

         if (view != null) {
            WmiMathDocumentView markerView = view.getDocumentView();

            // we need a model read to access the content model
            WmiModel model = view.getModel();

            if (WmiModelLock.readLock(model, true)) {

                // This value is used if reading the marker state throws.
                int tmpState = MARKER_DISABLE_ALL;

                try {
                    tmpState = WmiPaletteContentInsertionController.getMarkerState(markerView);

                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.readUnlock(model);
                }

                // The anonymous Runnable needs a final copy of the state.
                markerState = tmpState;

                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        notifyPositionMarkerUpdate(markerState);
                    }
                });
            }

        }
    }

    /**
     * Overrides the superclass method to
     * map user-friendly names for colours to actual <tt>Color</tt>
     * objects
     */
    protected Color getColorProperty(String key)
    {
        Color result = null;
        // A missing key gives black. A name found in colorMap gives that colour. Any other value
        // is handed to the superclass.
        String colorName = this.getOptionalProperty(configuration, key);
        if (colorName != null)
        {
            result = colorMap.get(colorName);
            if (result == null)
                result = super.getColorProperty(key);
        }
        else
        {
            result = Color.BLACK;
        }
        return result;
    }

    protected void attachListener(JComponent component) {
        // Walks children before the component itself. Only components present at this moment get
        // the listener; ones added later do not.
        for (int i = 0; i < component.getComponentCount(); i++) {
            Component comp = component.getComponent(i);
            if (comp instanceof JComponent) {
                this.attachListener((JComponent)comp);
            }
        }
        component.addMouseListener(popupMenuDisplay);
    }


    protected void removeFocus(JComponent component) {
        for (int i = 0; i < component.getComponentCount(); i++) {
            Component comp = component.getComponent(i);
            if (comp instanceof JComponent) {
                this.removeFocus((JComponent)comp);
            }
        }
        component.setRequestFocusEnabled(false);
        component.setFocusable(false);
    }


    /**
     * A missing or unrecognised preference leaves iconSize at its previous value.
     */
    public String getIconSize() {
        String iconPreference = WmiWorksheetPropertiesManager.getInstance().getProperties().getProperty("Tools", "Preferred Icons", false);
        if (iconPreference != null && iconPreference.equals(WmiWorksheetProperties.PALETTE_LARGE_ICONS)) {
            this.iconSize = "large";
        }
        else if (iconPreference != null && iconPreference.equals(WmiWorksheetProperties.PALETTE_SMALL_ICONS)) {
            this.iconSize = "small";
        }
        return this.iconSize;
    }


	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.components.dockingtools.WmiConfigurablePalette#setExpanded(boolean, boolean)
	 */
	public void setExpanded(boolean newValue, boolean animate) {
		super.setExpanded(newValue, animate);
		// we only store this value while the palette is attached to a parent
		if (this.getParent() != null) {
			String propertyValue = this.isExpanded() ? "true" : "false";
			WmiWorksheetProperties props = WmiWorksheetPropertiesManager.getInstance().getProperties();
			String paletteName = this.getResourceAlias();
			if (this instanceof WmiTaskPalette) {
				paletteName = ((WmiTaskPalette) this).getPaletteName();
			}
			props.setProperty("Palettes", "palette.expanded." + paletteName, propertyValue, true);
		}
	}

    /**
     * Does nothing here; subclasses override it to react to marker state changes.
     */
    public void notifyPositionMarkerUpdate(int state)
    {
        // The descendants will be implementing
    }
    
    
    /*
     * (non-Javadoc)
     * @see com.tallezo.mathdoc.components.dockingtools.WmiDockComponent#dock(com.tallezo.mathdoc.components.dockingtools.WmiDockingHost, int)
     */
	public void dock(WmiDockingHost host, int location) throws WmiDockException {
		super.dock(host, location);
        // we need to keep track of the dock panel, that provides the context so we can update
        // it when the palette changes state
		if (dock == null) {
			dock = (WmiWorksheetDockPanel) SwingUtilities.getAncestorOfClass(WmiWorksheetDockPanel.class, this);
		}
        if (dock != null) {
            dock.updateContextOnDock(this);
        }
	}
	
	/**
	 * Returns the value of the Java Interface property specified or null
	 * if the property could not be retrieved.
	 * @param key the name of the Java Interface property
	 * @return the property value, or null
	 */
	protected Object getInterfaceVariable(String key) {
		// Returns null when the palette is not in a view or no kernel connection is returned for
		// the document's kernel ID.
		WmiView view = WmiPaletteContentInsertionController.componentToView(WmiWorksheetPalette.this);
		Object value = null;
		if (view != null) {
			WmiWorksheetModel model = (WmiWorksheetModel)view.getModel().getDocument();
			int id = model.getKernelID();
			KernelConnection conn = KernelProxy.getInstance().getKernelConnection(id, false);
			if (conn != null)
				value = conn.getInterfaceProperties().getValue(key);
		}

		return value;
	}
	
	/**
	 * Populate the name-color map.  This is the one place where we
	 * associate user-friendly colour names with actual Java 
	 * <tt>Color</tt> instances.
	 */
	private static void createColorMap()
	{
	    WmiWorksheetPalette.colorMap = new HashMap<String, Color>();
	    WmiWorksheetPalette.colorMap.put(WmiWorksheetPalette.CRIMSON_RED_VALUE, CRIMSON_RED);
	    WmiWorksheetPalette.colorMap.put(WmiWorksheetPalette.MAPLE_MUG_GREEN_VALUE, MAPLE_MUG_GREEN);
	    WmiWorksheetPalette.colorMap.put(WmiWorksheetPalette.MIDNIGHT_BLUE_VALUE, MIDNIGHT_BLUE);
	    WmiWorksheetPalette.colorMap.put(WmiWorksheetPalette.RUST_RED_VALUE, RUST_RED);
	    WmiWorksheetPalette.colorMap.put(WmiWorksheetPalette.SAGE_GREEN_VALUE, SAGE_GREEN);
	    WmiWorksheetPalette.colorMap.put(WmiWorksheetPalette.AQUA_BLUE_VALUE, AQUA_BLUE);
	    WmiWorksheetPalette.colorMap.put(WmiWorksheetPalette.WHITE_VALUE, Color.WHITE);
	    WmiWorksheetPalette.colorMap.put(WmiWorksheetPalette.BLACK_VALUE, Color.BLACK);
	}
}
