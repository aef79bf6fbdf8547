package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.components.palettes.WmiMathMLEditorPalette;
import com.tallezo.mathdoc.components.palettes.WmiMathMLEditorPaletteManager;
import com.tallezo.mathdoc.components.palettes.WmiMathMLPaletteButtonFactory;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.exception.ExceptionDialog;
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

public class PaletteMenu extends BasePaletteMenu
{

    // The palette popup window that is currently shown.
    protected JWindow popupWindow = null;

    // The sub-menu palette that is currently shown.
    protected PaletteMenu activeSubmenu = null;

    // Button that was 'clicked' to open a palette submenu.
    protected AbstractButton clickedButton = null;

    // Shared palette model - stores all of the palettes available.
    private WmiMathMLEditorPaletteManager paletteModel;

    // Button factory - static so that a single instance generates the buttons
    // for this menu and its sub-menus.
    protected static WmiMathMLPaletteButtonFactory buttonFactory = null;

    static
    {
        buttonFactory = new WmiMathMLPaletteButtonFactory();
    }

    // This is the window that hosts the button panel for the menu.
    public JWindow window = null;

    // This is the button panel for this menu.
    private ButtonPanel buttonPanel;

    // flag set to true once a palette popup of this menu has been opened; enables opening popups on hover.
    private boolean hoverEnabled = false;

    // flag set to true when a submenu palette has been shown from this palette.
    private boolean submenuOpen = false;

    public int buttonWidth, buttonHeight;

    private WmiMathDocumentView documentView;

    private AbstractButton mainButton = null;
    private PaletteMenu parentPalette = null;
    private PaletteMenu siblingPalette = null;

    // Listener forwarding button actions to the tool of the last added menu item.
    private ActionListener actionListener;

    // The palettes take their menu as a WmiMathMLEditorButtonMenu: they read its icon names and
    // image path, and hide it after an insert or a drag. This one stands for this menu there.
    private WmiMathMLEditorButtonMenu paletteLink = null;

    /**
     * Create a Palette based on the system resource bundle.
     *
     * @param menuKey  The system resource key for this menu.
     * @param bundleName The class name of the resource bundle to use.
     * @param paletteName  The name of the palette.
     * @param enabled A flag to indicate whether the palette buttons are enabled by default or not.
     * @param iconKey The resource key associated with an icon.
     *
     * @see com.tallezo.mathdoc.controller.ResourceMenu
     * @see javax.swing.JMenu
     */
    public PaletteMenu(String menuKey, String bundleName, String paletteName, int orientation, WmiMathMLEditorButtonMenuEnabledView editorView, boolean populateOnCreate, boolean enabled, String iconKey)
    {
        super(menuKey, bundleName, paletteName, enabled, iconKey);

        try
        {
            buttonWidth = Integer.parseInt(this.getMenuResourceBundle().getStringForKey("button.preferred.width"));
            buttonHeight = Integer.parseInt(this.getMenuResourceBundle().getStringForKey("button.preferred.height"));

        }
        catch (Exception ex)
        {
            buttonWidth = 50;
            buttonHeight = 40;

        }

        this.buttonPanel = new ButtonPanel();

        BoxLayout layout = new BoxLayout(buttonPanel, orientation);
        this.buttonPanel.setLayout(layout);

        this.paletteModel = new WmiMathMLEditorPaletteManager(enabled);

        if (populateOnCreate)
        {
            // If this palette is not loading from a document, populate the palette with all of the system palettes.
            if (iconKey.equals(""))
                this.addAllPalettes();
        }

        this.paletteModel.setView(editorView);
    }

    public void setParentPalette(PaletteMenu parent)
    {
       this.parentPalette = parent;
    }

    public void setSiblingPalette(PaletteMenu sibling)
    {
        this.siblingPalette = sibling;
    }

    public String initialize()
    {
        return paletteName;
    }

    /**
     * Remove all of the elements that make up this menu. This will allow a menu to
     * be reloaded with an updated set of elements.
     */
    public void removeAll()
    {
        super.removeAll();

        this.buttonPanel.removeAll();
    }


    protected void buildMenu()
    {
        if (this.window != null)
        {
            if ((this.iconKey.equals("")))
                // Populate from the menu resources.
                populateMenu(this.menuKey, this);
            else
                // Populate from the document named by the icon key.
                openPaletteDocument(this.menuKey, this, this.iconKey, (WmiMathMLEditorDocumentView)this.documentView);

        }
    }


    /**
     * Populate a menu described by a menuKey. Menu items
     * that reference further sub-menus are skipped.
     *
     * @param menuKey the key or sub-key to use for
     *                menu creation.
     *
     * @param menu The resource menu to append the menu
     *             elements to.
     */
    protected static void populateMenu(String menuKey, WmiMenu menu)
    {
        String menuText = menu.getMenuElementKeys(menuKey);
        if (menuText != null)
        {
            String subMenuKey;
            StringTokenizer st = new StringTokenizer(menuText);
            while (st.hasMoreTokens())
            {
                // Get the next command from the menu.
                String cmd = st.nextToken();

                // Attempt to get the menu command and extract
                // a string from it to use as the menu item label.
                String itemString = menu.getItemNameForKey(menuKey + "." + cmd);
                if (itemString == null)
                {
                    itemString = cmd;
                }

                // Check to see if this command item is itself a menu.
                subMenuKey = menuKey + '.' + cmd;
                String subMenuText = menu.getMenuElementKeys(subMenuKey);
                if (subMenuText == null)
                {
                    // Add the menu item to this menu.
                    ((PaletteMenu) menu).addPaletteButton(itemString);
                }
            }
        }
    }

    /**
     * Opens a document associated with this Palette Menu.
     *
     * @param menuKey
     * @param menu
     * @param fileName
     */
    protected void openPaletteDocument(String menuKey, WmiMenu menu, String fileName, WmiMathMLEditorDocumentView editorView)
    {
        ToolbarParser toolbarParser = new ToolbarParser(menu, fileName, editorView);
        toolbarParser.parse();
    }

    private JWindow createWindowFor(Component component)
    {
        Window owner = (Window) SwingUtilities.getAncestorOfClass(
              windowClass == null ? (windowClass = loadClass("java.awt.Window")) : windowClass,
                component);
        JWindow result = null;
        if (owner instanceof Dialog)
        {
            result = new JWindow(owner);
        }
        else if (owner instanceof Frame)
        {
            result = new JWindow((Frame) owner);
        }
        else
        {
            throw new IllegalArgumentException("component has no window");
        }
        return result;
    }


    protected void addPaletteButton(String paletteKey)
    {
        String property = getIconProperty(paletteKey);
        AbstractButton button = buttonFactory.createButton(this.paletteName, property, true, 0, 0);

        button.setPreferredSize(new Dimension(this.buttonWidth, this.buttonHeight));
        this.buttonPanel.addButton(button);


        WmiMathMLEditorPalette palette = this.paletteModel.getPaletteByName(paletteKey);
        JWindow paletteWindow = null;
        if (palette != null)
        {
            paletteWindow = createWindowFor(this.window);
            paletteWindow.getContentPane().add(palette);
            paletteWindow.pack();

            palette.setMenu(getPaletteLink());
            PaletteButtonListener paletteListener = new PaletteButtonListener(button, paletteWindow);
            button.addActionListener(paletteListener);
            button.addMouseListener(paletteListener);

        }
    }

    protected AbstractButton createButton(WmiMathMLEditorPalette palette, WmiResourcePackage bundle, String cmd, boolean useLocal)
    {
        palette.setMenu(getPaletteLink());
        AbstractButton button = null;
        String property = getIconProperty(cmd);
        String insertMarkup = null;

        if (property != null)
        {
            button = buttonFactory.createButton(this.paletteName, property, !useLocal, this.buttonWidth, this.buttonHeight);

        }
        else
        {
            insertMarkup = bundle.getStringForKey(cmd+".insert.2dmath");

            String key;
            if (insertMarkup != null)
            {
                key = insertMarkup;
                button = buttonFactory.createButton(insertMarkup, !useLocal, this.buttonWidth, this.buttonHeight);

            }
            else
            {
                char entityCh = WmiMathEntityNameMapper.getUnicodeCharacter(cmd);
                if (entityCh != '\u0000')
                {
                    if (WmiMathOperatorDictionary.isNameForOperator("&" + cmd + ";"))
                    {
                        key = "<mrow><mo>&" + cmd + ";</mo></mrow>";
                    }
                    else
                    {
                        key = "<mrow><mi>&" + cmd + ";</mi></mrow>";
                    }
                    button = buttonFactory.createButton(key, !useLocal, this.buttonWidth, this.buttonHeight);

                }
                else
                {
                if (WmiMathOperatorDictionary.isNameForOperator(cmd))
                    {
                        key = "<mrow><mo>" + cmd + "</mo></mrow>";
                    }
                    else
                    {
                        key = "<mrow><mi>" + cmd + "</mi></mrow>";
                    }

                    if (cmd.length() == 1)
                    {
                        button = buttonFactory.createButton(cmd.charAt(0), !useLocal);

                    }
                    else
                    {
                        button = buttonFactory.createButton(key, !useLocal, this.buttonWidth, this.buttonHeight);

                    }


                }

            }

            // Add the key to the palette's list of insertable items.

            if (useLocal)
            {
                palette.getInsert2DMathList().add(key);
            }
        }

        return button;
    }

    /*
     * Creates a menu item using a command key as the name.
     */
    protected void addMenuItem(String commandName, WmiResourcePackage bundle, int paletteIndex, String description)
    {
        WmiMathMLEditorPalette palette = (WmiMathMLEditorPalette) this.paletteModel.createEmptyPalette(commandName);

        AbstractButton button = createButton(palette, bundle, commandName, true);
        button.setToolTipText(description);
        palette.getButtonToIndex().put(button, new Integer(paletteIndex));

        // Looks up the button's index (-1 if none) and hands the action to the palette's controller.
        this.actionListener = palette.new ActionControllerCaller();
        PaletteButtonListener paletteListener = new PaletteButtonListener(button, null);
        paletteListener.caller = this.actionListener;

        button.addMouseListener(paletteListener);
        this.buttonPanel.addButton(button);
    }

    /**
     * Add an actual 'palette' button to this palette. This palette will be dropped when the button is clicked or
     * hovered over.
     *
     * @param commandName - name of the button to add.
     * @param description - a description for the button.
     */
    protected WmiMathMLEditorPalette addPaletteEntry(String commandName, WmiResourcePackage bundle, String description)
    {
        WmiMathMLEditorPalette palette = (WmiMathMLEditorPalette) this.paletteModel.createEmptyPalette(commandName);
        
        this.mainButton = createButton(palette, bundle, commandName, false);
        if (this.mainButton.getIcon() == null)
        {
            this.buttonPanel.addButton(mainButton);
        }
        else
        {
            this.buttonPanel.add(this.mainButton);
        }

        if ((description != null) && (!description.trim().equals("")))
        {
            this.mainButton.setToolTipText(description);
        }

        JWindow paletteWindow = null;
        if (palette != null)
        {
            if (this.window == null)
            {
                this.window = createWindowFor((Component) this.paletteModel.getView());
            }

            paletteWindow = createWindowFor(this.window);
            paletteWindow.getContentPane().add(palette);

            palette.setMenu(getPaletteLink());
            PaletteButtonListener paletteListener = new PaletteButtonListener(this.mainButton, paletteWindow);
            this.mainButton.addActionListener(paletteListener);
            this.mainButton.addMouseListener(paletteListener);
        }

        return palette;
    }

    // Assume a sub-palette is being passed in.
   protected void transferTo(PaletteMenu palette, WmiMathMLEditorDocumentView editorView)
    {
        if (this.mainButton != null)
        {
            MouseListener[] mouseListeners = this.mainButton.getMouseListeners();
            for (int i = 0; i < mouseListeners.length; i++)
            {
                MouseListener mouseListener = mouseListeners[i];
                if (mouseListener instanceof PaletteButtonListener)
                {
                   ((PaletteButtonListener)mouseListener).setTarget(palette, editorView);
                }
            }
        }

        palette.window = null;
        palette.setParentPalette(this);
        this.setSiblingPalette(palette);
    }

    private class ButtonPanel extends JPanel
    {
        public WmiMathMLEditorPaletteManager getModel ()
        {
            return paletteModel;
        }


        public void addButton(AbstractButton button)
        {
            GridBagLayout gbl2 = new GridBagLayout();
            JPanel panel2 = new JPanel(gbl2);
            GridBagConstraints constraints2 = gbl2.getConstraints(panel2);
            constraints2.fill = GridBagConstraints.BOTH;
            constraints2.weightx = 1.0;
            constraints2.weighty = 1.0;
            gbl2.setConstraints(button, constraints2);
            panel2.add(button);
            this.add(panel2);
        }
    }


    private void addAllPalettes()
    {
        if (this.paletteModel != null)
        {
            List paletteNames = this.paletteModel.getPaletteNames();
            for (int index=0; index < paletteNames.size(); index++)
            {
                String paletteName = paletteNames.get(index).toString();

                // Build the palette (if it is not already created).
                this.paletteModel.createPalette(paletteName, null);

            }
        }
    }

    /**
     * The stand-in handed to this menu's palettes: it has this menu's resources and image path,
     * and hiding it hides this menu.
     */
    private WmiMathMLEditorButtonMenu getPaletteLink()
    {
        if (this.paletteLink == null)
        {
            this.paletteLink = new WmiMathMLEditorButtonMenu(this.menuKey, this.menuResourcePath, this.paletteName,
                  BoxLayout.X_AXIS, this.paletteModel.getView(), false, this.enabled, this.iconKey)
            {
                public void hide()
                {
                    PaletteMenu.this.hide();
                }
            };
        }
        return this.paletteLink;
    }

    public String getIconProperty(String key)
    {
        return this.getMenuResourceBundle().getStringForKey(key + ".icon");
    }


      /**
     * Generate a copy of this menu.
     *
     * @return The menu copy. null if one could not be
     *         created.
     */
    public BasePaletteMenu copy()
    {
        PaletteMenu copy = null;
        try
        {
            copy = (PaletteMenu)this.clone();
            if (copy != null)
            {
                copy.paletteLink = null;
                copy.buttonPanel = copy.new ButtonPanel();
                copy.buttonPanel.setLayout(new BoxLayout(copy.buttonPanel, ((BoxLayout)this.buttonPanel.getLayout()).getAxis()));
                copy.removeAll();
                copy.buildMenu();
            }
        }
        catch (CloneNotSupportedException ex)
        {
            ExceptionDialog.report(ex);
        }
        return copy;
    }


    public void showAt(WmiMathDocumentView locator, int x, int y)
    {
        this.documentView = locator;
        
        if (this.window == null)
        {
            this.window = createWindowFor(locator);
            if (this.buttonPanel.getComponentCount() == 0)
                {
            this.buildMenu();
                }
            this.window.getContentPane().add(this.buttonPanel);

        }

        Point p = locator.getLocationOnScreen();
        this.window.setLocation(p.x + x, p.y + y);
        this.window.pack();
        this.window.setVisible(true);
        this.window.toFront();
    }

    public void showFixed(WmiMathDocumentView locator, int x, int y)
    {
        this.documentView = locator;

        if (this.window != null)
        {
            this.window.setVisible(false);
            this.window.dispose();
        }
        this.window = createWindowFor(locator);
        this.window.getContentPane().add(buttonPanel);

        locator.getLocationOnScreen();
        this.window.setLocation(x, y);
        this.window.pack();
        this.window.setVisible(true);
        this.window.toFront();
    }


    public void hide()
    {
        if (this.window != null)
        {
            this.window.setVisible(false);
            this.window.dispose();
            this.window = null;

            if (this.popupWindow != null)
            {
                if (this.popupWindow.isVisible())
                {
                    this.popupWindow.setVisible(false);
                    this.popupWindow = null;
                }
            }

            if (this.submenuOpen)
            {
                this.activeSubmenu.hide();
            }

            if (this.parentPalette != null)
            {
                this.parentPalette.hide();
            }
        }

        this.hoverEnabled = false;
        this.submenuOpen = false;
        paletteModel.getView().getDocumentView().requestFocusInWindow();

    }

    public void hideWindow()
    {
        if (this.window != null)
        {
            this.window.setVisible(false);
            this.window.dispose();
            this.window = null;

            if (this.popupWindow != null)
            {
                if (this.popupWindow.isVisible())
                {
                    this.popupWindow.setVisible(false);
                    this.popupWindow = null;
                }
            }
        }
        if (this.submenuOpen)
        {
            this.activeSubmenu.hide();
        }
    }

    static Class windowClass;

    static Class loadClass(String name)
    {
        try
        {
            try
            {
                return Class.forName(name);
            }
            catch (ClassNotFoundException e)
            {
                throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
            }
        }
        catch (Throwable e)
        {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T
    {
        throw (T)e;
    }

    public class PaletteButtonListener implements ActionListener, MouseListener
    {
        private AbstractButton button;
        private JWindow popup;
        private PaletteMenu palette;

        private WmiMathMLEditorDocumentView view;

        // Action listener of the menu item this listener belongs to, if any.
        private ActionListener caller = null;

        private final PaletteMenu owner;

        /**
         * Constructs a new PaletteButtonListener, specifying the button
         * which activates it and the popup associated with it.
         *
         * @param button the related button
         * @param popup  the related popup
         */

        public PaletteButtonListener(AbstractButton button, JWindow popup)
        {
            this.owner = PaletteMenu.this;

            this.button = button;
            this.popup = popup;
            this.palette = null;
            this.view = null;
        }

        public void setTarget(PaletteMenu palette, WmiMathMLEditorDocumentView view)
        {
            this.palette = palette;
            this.view = view;
        }

        // Button has been clicked and it's the default action - open the palette submenu over top.
        public void actionPerformed(ActionEvent e)
        {
            if (submenuOpen && activeSubmenu != palette)
            {
                activeSubmenu.hideWindow();
            }
            if (this.palette != null)
            {

                if (e != null)
                {
                    AbstractButton aButton = (AbstractButton)e.getSource();
                    clickedButton = aButton;

                    int x = (int)clickedButton.getLocationOnScreen().getX();
                    int y = (int)clickedButton.getLocationOnScreen().getY();
                    int w = Math.round(clickedButton.getWidth()/2);
                    int h = clickedButton.getHeight();
                    palette.showFixed(this.view, x+w, y+h);
                    submenuOpen = true;
                    activeSubmenu = this.palette;
                }
            }
            else
            {
                if (popupWindow != null)
                {
                    if (popupWindow != this.popup)
                    {
                        popupWindow.setVisible(false);
                    }
                }
                
                if ((popupWindow == null) || (popupWindow != this.popup))
                {
                    if (popup != null)
                    {
                        int x = (int)button.getLocationOnScreen().getX();
                        int y = (int)button.getLocationOnScreen().getY();
                        int w = button.getWidth();
                        int h = button.getHeight();
                        this.popup.setLocation(x+(w/3), y+h);
                        this.popup.pack();
                        this.popup.setVisible(true);
                        this.popup.toFront();
                    }
                }
                popupWindow = this.popup; // keep track of the last open window here so it can be hidden on submenu selection.
                hoverEnabled = true;
            }
        }

        public void mouseClicked(MouseEvent e)
        {
            ActionEvent event = new ActionEvent(e.getComponent(), 0, "");
            if (e.getComponent() instanceof WmiMathMLPaletteButtonFactory.TopLevelPaletteButton)
            {
                this.actionPerformed(event);
            }
            else
            {
                  (caller != null ? caller : actionListener).actionPerformed(event);
            }
        }

        public void mousePressed(MouseEvent e)
        {
        }

        public void mouseReleased(MouseEvent e)
        {
        }

        public void mouseEntered(MouseEvent e)
        {
            if (hoverEnabled)
            {
                if ((hoverEnabled) && (popupWindow != null))
                {
                    popupWindow.setVisible(false);

                    // On the Mac, bring the menu window back to the front.
                    if (RuntimePlatform.isMac())
                    {
                        window.toFront();
                    }
                    popupWindow = null;
                }
                if ((popupWindow == null) || (popupWindow != popup))
                {
                    if (this.popup != null)
                    {
                        int x = (int)button.getLocationOnScreen().getX();
                        int y = (int)button.getLocationOnScreen().getY();
                        int w = button.getWidth();
                        int h = button.getHeight();
                        this.popup.setLocation(x+(w/3), y+h);
                        this.popup.pack();
                        this.popup.setVisible(true);
                        this.popup.toFront();
                    }
                }
                popupWindow = this.popup;
            }
        }

        public void mouseExited(MouseEvent e)
        {
        }

    }
}
