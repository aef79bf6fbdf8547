package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelProxy;
import com.tallezo.mathdoc.components.dockingtools.WmiConfigurablePalette;
import com.tallezo.mathdoc.components.dockingtools.WmiDockException;
import com.tallezo.mathdoc.components.dockingtools.WmiDockingHost;
import com.tallezo.mathdoc.components.dockingtools.WmiItemConfigurationError;
import com.tallezo.mathdoc.controller.view.palettes.WmiPaletteButtonDnDManager;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.dockingtools.PaletteButtonFactory;
import com.tallezo.worksheet.components.dockingtools.PaletteDock;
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
 * This is the base class for all palettes within Maple.  It provides some default behavior
 * that is specific to the way in which Maple will intract with the docking framework.
 */
public class BasePalette extends WmiConfigurablePalette {

    // Named colors that palette properties may refer to.
    public static final Color DARK_RED = new Color(100, 0, 0);
    public static final Color DARK_GREEN = new Color(0, 100, 80);
    public static final Color DARK_BLUE = new Color(0, 0, 100);
    public static final Color LIGHT_RED = new Color(127, 57, 59);
    public static final Color LIGHT_GREEN = new Color(80, 140, 80);
    public static final Color LIGHT_BLUE = new Color(84, 107, 159);

    /**
     * Filled once by the static initializer. getColor looks names up here before deferring to the
     * superclass.
     */
    private static Map colorsByName = null;
    /**
     * Shared by every palette and created in the static initializer with drag support.
     */
    public static PaletteButtonFactory buttonFactory = null;

    protected MouseListener mouseListener;
    /**
     * Looked up on the first dock and reused after that.
     */
    private PaletteDock dockingContainer;
    protected List buttonNames;


    /*
     * initColors
     *
     * Creates the mapping from color names to 'naturally named' java colors.
     */
    private static void initColors() {
        colorsByName = new HashMap();
        colorsByName.put("dark-red", DARK_RED);
        colorsByName.put("dark-green", DARK_GREEN);
        colorsByName.put("dark-blue", DARK_BLUE);
        colorsByName.put("light-red", LIGHT_RED);
        colorsByName.put("light-green", LIGHT_GREEN);
        colorsByName.put("light-blue", LIGHT_BLUE);
        colorsByName.put("white", Color.WHITE);
        colorsByName.put("black", Color.BLACK);
    }

    static {
        initColors();
        buttonFactory = new PaletteButtonFactory(new WmiWorksheetPaletteButtonDnDManager());
    }


    public static WmiPaletteButtonDnDManager getPaletteController() {
        return buttonFactory.getDnDManager();
    }

    /**
     * Basic constructor.
     *
     * @param name              The internal name that this palette is given
     * @param displayName       The user visible name (possibly translated to
     *                          the user's locale).
     * @param controller        A handler for executing palette actions.
     */

    public BasePalette(String name, String displayName,
                       WmiWorksheetPaletteManager controller) {
        super(name, displayName, controller);
    }

    /**
     * This method initializes the palette, giving it the ability to modify its contents
     * before showing them to the user.
     */
    public void buildLayout() {
        super.buildLayout();

        // Must be created before the recursive registration below, which adds this listener to
        // every component.
        mouseListener = WmiPalettePopupManager.createContextMenuInvocationListener(this);

        // register the mouse listener on the palette and all of its children
        addMouseListenerRecursive(this);

        // prevents buttons from stealing focus
        disableFocus(this);
    }
    

    /**
     * Builds the buttons in the order given by a 'buttons' value in the .properties file,
     * if one is present.  Otherwise, this method simply calls the super class's populateButtonPanel() method.
     */

    protected void populateButtonPanel() {
        WmiResourcePackage strings = getConfiguration();
        String ids = strings.getStringForKey("buttons");

        if (ids != null) {
            // Ids are split on any run of whitespace. A value of only whitespace gives no ids and
            // raises the error below, while leading whitespace gives an empty first id.
            String[] buttonIds = ids.split("\\s+");
            this.buttonNames = new ArrayList();

            for (int i = 0; i < buttonIds.length; i++) {
                AbstractButton button = addItem(buttonIds[i], strings);

                this.buttonNames.add(buttonIds[i]);
                // buttonNames and buttonIndexes share position i, so a button's index finds its
                // name in buttonNames.
                buttonToIndex.put(button, new Integer(i));
            }
            
            if (this.buttonNames == null || this.buttonNames.size() == 0) {
                throw new WmiItemConfigurationError("Error populating " + getResourceName() + " palette: empty button list", null);
            }
        } else {
            // no explicit order given, so use the default behavior
            super.populateButtonPanel();
        }
    }

    /**
     * An override of WmiConfigurablePalette.lazyInitialize().  The implementation
     * here resets the selection of the Insert palettes, based on the worksheet's current
     * selection.
     */

    protected void lazyInitialize() {
        super.lazyInitialize();

        // With no worksheet view there is nothing to match. The superclass update has still run.
        WmiView view = WmiPaletteContentInsertionController.componentToView(this);

        if (view == null) {
            return;
        }

        WmiMathDocumentView documentView = view.getDocumentView();
        WmiModel model = view.getModel();
        if (WmiModelLock.readLock(model, true)) {
            // Stays 0 if the mode lookup throws.
            int mode = 0;
            try {
                mode = WmiPaletteContentInsertionController.getMarkerState(documentView);
            } catch (WmiNoReadAccessException e) {
                ExceptionDialog.report(e);
            } finally {
                WmiModelLock.readUnlock(model);
            }
            // Copied to a final local so the Runnable can capture it. The read lock is already
            // released when selectDocumentItem runs later on the event dispatch thread.
            final int insertionMode = mode;

            // apply the selection later on the event dispatch thread
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    selectDocumentItem(insertionMode);
                }
            });
        }
    }


    /**
     * Retrieves a color property from the *.properties file.  In many cases Maple defines
     * colors by name (e.g. dark-red).  Note that this is not a standard java set of colors,
     * so any palette which references it must provide it.
     *
     * @param key       A name identifying the color property to retrieve
     *
     * @return          A java.awt.Color corresponding to the palette property's color,
     *                  or null if one cannot be identified with the given property.
     */
    protected Color getColorProperty(String key) {
        Color c = null;

        String colorName = getOptionalProperty(configuration, key);
        // In some cases, we're identifying a color name literally (e.g. dark-red)
        if (colorName != null) {
            // Names not in the map fall back to super.getColorProperty with the same key.
            c = (Color)colorsByName.get(colorName);

            // If the color name is not in our map, let the super class
            // try to resolve it.
            if (c == null) {
                c = super.getColorProperty(key);
            }

        } else {
            // Without a property, only the title and border keys get defaults. Any other key
            // returns null.
            if (key.equals("palette.title.color")) {
                // If no color is explicitly defined for the palette's text, 
                // we'll make it black.
                c = Color.BLACK;
            } else if (key.equals("palette.border.color")) {
                // The default border color depends on the palette's name.
                String name = getResourceName();

                // Matches on the palette name's prefix: names beginning "Math" get light blue,
                // "Alpha" light green, and all others light red.
                if (name.startsWith("Math")) {
                    c = LIGHT_BLUE;
                } else if (name.startsWith("Alpha")) {
                    c = LIGHT_GREEN;
                } else {
                    c = LIGHT_RED;
                }
            }
        }

        return c;
    }


    /**
     * Registers the palette's MouseListener on the given component and,
     * recursively, on all of its JComponent children.
     *
     * @param container The component whose children receive the listener.
     */

    protected void addMouseListenerRecursive(JComponent container) {
        JComponent component;

        // Depth first: children get the listener before their container. Non-JComponent children
        // and everything below them are skipped.
        for (int i = 0; i < container.getComponentCount(); i++) {
            Component child = container.getComponent(i);

            // only JComponent children are processed
            if (child instanceof JComponent) {
                component = (JComponent)child;
                addMouseListenerRecursive(component);
            }
        }
        // the container itself gets the listener as well
        container.addMouseListener(mouseListener);
    }

    // Makes the given component and all of its JComponent children unfocusable.
    protected void disableFocus( JComponent container ) {
        Component child ;
        for (int i = 0; i < container.getComponentCount(); i++) {
            child = container.getComponent(i);
            if (child instanceof JComponent) disableFocus( (JComponent)child ) ;
        }
        // Both flags are cleared so neither mouse requests nor keyboard traversal move focus into
        // the palette.
        container.setRequestFocusEnabled( false ) ;
        container.setFocusable( false ) ;
    }
    


    /**
     * Retrieves the current user preferences pertaining to icon size.  In cases where
     * the WmiConfigurablePalette doesn't manually override this, the default icon size
     * should be over-ridden by a user preference.
     *
     * @return A default icon size, as indicated by the user's settings preferences.
     */

    public String getIconSize() {
        String iconSize = WmiWorksheetPropertiesManager.getInstance().getProperties().getProperty("Tools", "Preferred Icons", false);
        // Any other or missing preference value leaves the current iconSize unchanged.
        if (iconSize != null && iconSize.equals(WmiWorksheetProperties.PALETTE_LARGE_ICONS)) {
            this.iconSize = "large";
        } else if (iconSize != null && iconSize.equals(WmiWorksheetProperties.PALETTE_SMALL_ICONS)) {
            this.iconSize = "small";
        }
        return this.iconSize;
    }

    /**
     * Sets whether the palette is expanded or collpased, and stores the
     * expanded state in the preferences.
     *
     * @param expanded A boolean indicating whether the palette should be
     *                 expanded or collpased.
     * @param force    A boolean indicating whether the palette should force
     *                 the action, or if it is allowed based on the state of
     *                 the toolbar.
     */

    public void setExpanded(boolean expanded, boolean force) {
        super.setExpanded(expanded, force);
        
        // Stored only once the palette has a parent. The key is "palette.expanded." plus the
        // palette name, and the value is "true" or "false". The value is read from isExpanded
        // after super has applied or refused the change.
        if (this.getParent() != null) {
            String value = (this.isExpanded()) ? "true" : "false";

            WmiWorksheetPropertiesManager.getInstance().getProperties().setProperty("Palettes", "palette.expanded." + this.getResourceName(), value, true);
        }
    }

    /**
     * Hook for subclasses; does nothing here.
     */
    public void selectDocumentItem(int mode) {
    }

    /**
     * Over-ridden method from WmiConfigurablePalette.  After docking, the palette
     * registers itself with the enclosing palette dock, if there is one.
     *
     * @param toolContainer A tub for organizing dockable palettes (or groups
     *                      of palettes).
     * @param dockingSide   A constant value indicating on which side of the
     *                      toolContainer this palette object should attempt
     *                      to be docked.
     */

    public void dock(WmiDockingHost toolContainer, int dockingSide) throws WmiDockException {
        super.dock(toolContainer, dockingSide);

        if (dockingContainer == null) {
            // The class is loaded on first use and cached in dockingClass. The nearest ancestor of
            // that class is used, and the field stays null when there is none.
            this.dockingContainer = (PaletteDock) SwingUtilities.getAncestorOfClass(dockingClass == null ? (dockingClass = loadClass("com.tallezo.worksheet.components.dockingtools.PaletteDock")) : dockingClass, this);
        }

        if (dockingContainer != null) {
            // Runs on every dock once a container is known.
            dockingContainer.queryPosition(this);
        }
    }

    static Class dockingClass;

    /**
     * A method which retrieves a currently defined view property
     *
     * @param property The name of the property being retrieved
     * @return an Object representing the value of the property (may be
     * null if the property does not exist or hasn't been defined)
     */

    protected Object getViewProperty(String property) {
        WmiView view = WmiPaletteContentInsertionController.componentToView(this);
        Object value = null;
        if (view != null) {
            // The value comes from the kernel connection of the worksheet that owns the found
            // view. With no view or no connection the result is null.
            int kernelId = ((WmiWorksheetModel)view.getModel().getDocument()).getKernelID();
            KernelConnection connection = KernelProxy.getInstance().getKernelConnection(kernelId, false);

            if (connection != null) {
                value = connection.getInterfaceProperties().getValue(property);
            }
        }

        return value;
    }

    /**
     * Loads a class by name, turning a missing class into a NoClassDefFoundError.
     */
    
    static Class loadClass(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                // A missing class becomes an unchecked NoClassDefFoundError that keeps the
                // original exception as its cause.
                throw (new NoClassDefFoundError()).initCause(e);
            }
        } catch (Throwable thrown) {
            // rethrow lets any Throwable leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as it
        // is. The RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
