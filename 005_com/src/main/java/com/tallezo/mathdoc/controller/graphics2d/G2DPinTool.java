/*
 * A toolbar command whose button does no action of its own: it opens a popup menu of pin options.
 * The options come from the G2DPinInfoTag registry, and each menu item flips its tag's flag.
 * Static queries let other code read the current pin settings. Loading the class registers
 * SNAP_TO_GRID, so the registry holds at least that tag. PinButtonUI draws the button as a pin
 * icon with a dropdown arrow.
 */
package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.components.WmiToolBarButton;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;

public class G2DPinTool extends WmiCommand {
    private static final long serialVersionUID = 2119523509409237804L;

    /**
     * Built on class load, so it is in the tag registry before any pin menu is built.
     */
    protected static final G2DPinInfoTag SNAP_TO_GRID = new G2DPinInfoTag("SnapToGrid", "SNAP_TO_GRID", false, "CHECKBOX");

    public static final String BASE_PATH = "com/tallezo/mathdoc/controller/graphics2d/resources";
    public static final String RESOURCES = BASE_PATH + "/G2D";

    public G2DPinTool() {
        super("Graphics2D.Pin");
    }

    protected G2DPinTool(String name) {
        super(name);
    }

    public static boolean isPinToObjectEnabled() {
        return false; // pin to object is currently not implemented
    }

    public static boolean isSnapToGridEnabled() {
        return SNAP_TO_GRID.isEnabled();
    }

    protected static void setPinMode(G2DPinInfoTag mode, boolean value) {
        mode.setEnabled(value);
    }

    protected static void togglePinMode(G2DPinInfoTag mode) {
        mode.setEnabled(!mode.isEnabled());
    }

    /**
     * The command is available in every context view.
     */
    public boolean isEnabled(WmiView contextView) {
        return true;
    }

    protected String getResourcePath() {
        return RESOURCES;
    }

    /**
     * Work happens in the PinMenuTrigger that createButton installs instead.
     */
    public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Do nothing. We will do work in the button getter below
    }

    public AbstractButton createButton(int mode, int size) {
        AbstractButton button = super.createButton(mode, size);
        // The command is swapped out as the button's action listener for a trigger that opens the
        // pin menu.
        button.removeActionListener(this);
        button.addActionListener(new PinMenuTrigger(button));
        setUI(button, mode);
        // setUI runs first, so the preferred size here comes from PinButtonUI, which is a fixed 46
        // by 24.
        button.setSize(button.getPreferredSize());
        button.setRolloverEnabled(true);
        return button;
    }

    protected void setUI(AbstractButton button, int mode) {
        PinButtonUI buttonUI = new PinButtonUI(mode);
        // Toolbar buttons install the UI through their own method; other buttons take it directly.
        if (button instanceof WmiToolBarButton) {
            WmiToolBarButton toolBarButton = (WmiToolBarButton) button;
            toolBarButton.installCustomUI(buttonUI);
        } else {
            button.setUI(buttonUI);
        }
    }

    /**
     * Lists every registered tag in registry order, with a separator wherever the item type
     * changes from the previous tag.
     */
    protected class PinMenu extends JMenu {
        private static final long serialVersionUID = 1312432654245106438L;

        protected PinMenu() {
            G2DPinInfoTag.ItemType prevType = null;
            G2DPinInfoTag.ItemType currType = null;
            ButtonGroup buttonGroup = null;

            JMenuItem item = null;

            String menukey;

            for (G2DPinInfoTag mode : G2DPinInfoTag.getMap().values()) {

                // The label is looked up from the tag's menu key plus ".menuitem".
                menukey = getResource(mode.getMenuKey() + ".menuitem");
                item = null;

                currType = mode.getItemType();
                switch (currType) {
                    case CHECKBOX:
                        // A separator goes in only between runs of different types, never before
                        // the first item.
                        if (prevType != currType && prevType != null) {
                            addSeparator();
                        }
                        prevType = G2DPinInfoTag.ItemType.CHECKBOX;
                        // The item starts in the tag's current state.
                        item = new JCheckBoxMenuItem(menukey, mode.isEnabled());
                        break;
                    case RADIOBUTTON:
                        if (prevType != currType && prevType != null) {
                            // Each run of radio items that follows a change of type gets a new
                            // ButtonGroup, so only one item of the run can be selected.
                            buttonGroup = new ButtonGroup();
                            addSeparator();
                        }
                        prevType = G2DPinInfoTag.ItemType.RADIOBUTTON;
                        item = new JRadioButtonMenuItem(menukey, mode.isEnabled());
                        buttonGroup.add(item);
                }

                item.addItemListener(G2DPinTool.this.getMenuItemListener(mode));
                add(item);
            }
        }

        /**
         * Opens the popup just below the button: at the button's screen x, and at its screen y
         * plus its preferred height.
         */
        public void displayPopup(Component button) {
            JPopupMenu popup = getPopupMenu();

            popup.setInvoker(button);
            Dimension size = button.getPreferredSize();
            Point buttonCorner = button.getLocationOnScreen();
            setMenuLocation(buttonCorner.x, buttonCorner.y + size.height);
            popup.setInvoker(button);
            popup.setVisible(true);

            setPopupMenuVisible(true);
        }
    }

    protected class PinMenuTrigger implements ActionListener {
        protected AbstractButton _button;

        protected PinMenuTrigger(AbstractButton button) {
            _button = button;
        }

        public void actionPerformed(ActionEvent event) {

            // A fresh menu on each click shows the tags' current flags and any tags registered
            // since the last click.
            PinMenu menu = new PinMenu();
            menu.displayPopup(_button);
        }
    };

    protected ItemListener getMenuItemListener(G2DPinInfoTag mode) {
        return new ModeSetter(mode);
    }

    /**
     * Flips the tag's flag on each state change of its item, without reading whether the event
     * reports selected or deselected.
     */
    protected class ModeSetter implements ItemListener {
        private G2DPinInfoTag _mode;

        public ModeSetter(G2DPinInfoTag mode) {
            this._mode = mode;
        }

        @Override
        public void itemStateChanged(ItemEvent e) {
            G2DPinTool.togglePinMode(this._mode);
        }
    };

    /**
     * Paints the pin button at a fixed 46 by 24: the pin icon 8 pixels from the left, then the
     * dropdown arrow 4 pixels after the icon, each centred vertically.
     */
    public static class PinButtonUI extends G2DSelectorButtonUI {
        private static final String ARROW_ICON_FILE = "com/tallezo/mathdoc/components/resources/dropdownarrow_large.gif";
        private static final Dimension BUTTON_SIZE = new Dimension(46, 24);

        private static final ImageIcon PIN_ICON = WmiToolBarButton.getImageIcon(BASE_PATH, "Pin.png");
        private static final Icon ARROW_ICON = WmiComponentUtil.getImageIcon(ARROW_ICON_FILE);
        private static final int SWATCH_OFFSET = 8;
        private static final int ARROW_OFFSET = 4;

        public PinButtonUI() {
        }

        public PinButtonUI(int mode) {
            super(mode);
        }

        protected void drawSwatch(Graphics g, Component c) {
            Rectangle bounds = c.getBounds();

            // Swatch region
            int iconX = SWATCH_OFFSET;
            // The icon is centred vertically. For example, a 24-pixel-high button and a 16-pixel
            // icon give y = (24 - 16) / 2 = 4.
            int iconY = (bounds.height - PIN_ICON.getIconHeight()) / 2;
            PIN_ICON.paintIcon(c, g, iconX, iconY);

        }

        /**
         * Left empty, so the pin button shows no style swatch state.
         */
        protected void updateStyle() {
        }

        protected void drawArrow(Graphics g, Component c) {
            Rectangle bounds = c.getBounds();
            // The arrow's x position follows the pin icon: 8 plus the icon width plus 4.
            int arrowX = SWATCH_OFFSET + PIN_ICON.getIconWidth() + ARROW_OFFSET;
            int arrowY = (bounds.height - ARROW_ICON.getIconHeight()) / 2;

            ARROW_ICON.paintIcon(c, g, arrowX, arrowY);
        }

        public Dimension getPreferredSize(JComponent c) {
            return BUTTON_SIZE;
        }
    };
}
