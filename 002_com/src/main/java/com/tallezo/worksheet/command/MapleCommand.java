package com.tallezo.worksheet.command;

import com.tallezo.util.StringTools;

import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;

/**
 * Base class of the worksheet's commands: the actions behind menu items, popup items, tool bar
 * buttons and key bindings. Each command registers under its name, such as "Edit.Copy", when it
 * is built; the first lookup builds the commands of every menu.
 *
 * <p>A leading '*' or '^' in a name marks a command shown as a check box item, '#' one shown as a
 * radio item, and '@' one whose menu item is hidden. Texts are looked up in the resource bundle
 * of getResourcePath(), under the command's resource name, e.g. "Edit.Select_All.Tip".</p>
 */
public abstract class MapleCommand extends AbstractAction {

    /**
     * Set while a command started from a menu runs; menu items refuse to start another meanwhile.
     * Commands whose autoResetBusy() is false clear it themselves.
     */
    public static boolean doCommandBusy = false;

    /** The menus whose loadCommands() builds their commands on the first lookup. */
    private static final String[] COMMAND_MENUS = {
        "com.tallezo.worksheet.command.file.MapleFileMenu",
        "com.tallezo.worksheet.command.edit.MapleEditMenu",
        "com.tallezo.worksheet.command.view.MapleViewMenu",
        "com.tallezo.worksheet.command.insert.MapleInsertMenu",
        "com.tallezo.worksheet.command.format.MapleFormatMenu",
        "com.tallezo.worksheet.command.spreadsheet.MapleSpreadsheetMenu",
        "com.tallezo.worksheet.command.operation.MapleOperationMenu",
        "com.tallezo.worksheet.command.plot.MaplePlotMenu",
        "com.tallezo.worksheet.command.plot.animate.MapleAnimateMenu",
        "com.tallezo.worksheet.command.tool.MapleToolMenu",
        "com.tallezo.worksheet.command.peninput.MaplePenInputMenu",
        "com.tallezo.worksheet.command.window.MapleWindowMenu",
        "com.tallezo.worksheet.command.help.MapleHelpMenu",
        "com.tallezo.help.command.file.MapleHelpPageFileMenu",
        "com.tallezo.help.command.edit.MapleHelpPageEditMenu",
    };

    /** Every command built, by name. */
    private static final HashMap commands = new HashMap();

    /** The command bound to each key stroke. */
    private static final HashMap keyMap = new HashMap();

    private static boolean initialized = false;

    private static boolean initializing = false;

    /** The bundle of the commands that keep no bundle of their own. */
    private static ResourceBundle commandResources = null;

    private final String name;

    /** Full path of the icon; a bare icon name is taken from the command's image folder. May be null. */
    protected String imageName;

    private final List keyBindings = new ArrayList();

    /** The tool last created for this command. */
    private AbstractButton button = null;

    protected MapleCommand(String name, String imageName) {
        super(shortName(name));
        this.name = name;
        this.imageName = imageName != null && imageName.indexOf('/') < 0 ? (getImagePath().endsWith("/") ? getImagePath() : getImagePath() + "/") + imageName : imageName;
        synchronized (commands) {
            commands.put(name, this);
        }
    }

    /**
     * The command registered under the name, or null. The first call builds the commands.
     */
    public static MapleCommand getCommand(String name) {
        initialize();
        synchronized (commands) {
            return (MapleCommand) commands.get(name);
        }
    }

    /**
     * The command bound to the key stroke, or null.
     */
    public static MapleCommand getCommand(KeyStroke keyStroke) {
        initialize();
        synchronized (commands) {
            return (MapleCommand) keyMap.get(keyStroke);
        }
    }

    /**
     * Whether the commands have been built.
     */
    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * The last part of a dotted command name: "File.Open Recent.Clear Menu" gives "Clear Menu".
     */
    public static String shortName(String name) {
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1) : name;
    }

    /**
     * Builds the commands of every menu, through each menu's loadCommands(). Each command
     * registers itself as it is built; a menu that cannot be loaded is skipped.
     */
    private static void initialize() {
        synchronized (commands) {
            if (initialized || initializing) {
                return;
            }
            initializing = true;
        }
        try {
            for (int i = 0; i < COMMAND_MENUS.length; i++) {
                try {
                    Class.forName(COMMAND_MENUS[i]).getMethod("loadCommands", new Class[0]).invoke(null, new Object[0]);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } finally {
            synchronized (commands) {
                initialized = true;
                initializing = false;
            }
        }
    }

    public String getName() {
        return name;
    }

    /**
     * Takes the command out of the registry, with its key bindings, such as when what it runs is
     * missing.
     */
    protected void deregisterCommand() {
        synchronized (commands) {
            if (commands.get(name) == this) {
                commands.remove(name);
            }
            for (int i = 0; i < keyBindings.size(); i++) {
                if (keyMap.get(keyBindings.get(i)) == this) {
                    keyMap.remove(keyBindings.get(i));
                }
            }
        }
    }

    /**
     * The last part of the command's name.
     */
    public String shortName() {
        return shortName(name);
    }

    /**
     * Runs the command.
     *
     * @param e the event that started it; may be null
     */
    public abstract void doCommand(ActionEvent e);

    public void actionPerformed(ActionEvent e) {
        doCommand(e);
    }

    /**
     * Whether running the command opens a dialog; its menu item then ends in "...".
     */
    public boolean hasDialog() {
        return false;
    }

    /**
     * Whether the busy flag is cleared as soon as doCommand returns; commands that go on working
     * after that clear it themselves.
     */
    public boolean autoResetBusy() {
        return true;
    }

    public static void setDoCommandBusy(boolean busy) {
        doCommandBusy = busy;
    }

    /**
     * 1 for a toggle command, whose state isSelected() gives; 0 for any other.
     */
    public int getCommandType() {
        return 0;
    }

    public boolean isSelected() {
        return false;
    }

    /**
     * Whether the menu item shows the command's state as a check mark.
     */
    public boolean isStateful() {
        return false;
    }

    /**
     * The state a check box menu item shows.
     */
    public boolean isChecked() {
        return isSelected();
    }

    /**
     * The package path of the command's resource bundle.
     */
    public String getResourcePath() {
        return "com.tallezo.worksheet.command";
    }

    /**
     * The folder of the command's images.
     */
    public String getImagePath() {
        return "com/tallezo/worksheet/command";
    }

    /**
     * The bundle shared by the commands of one family; families keep their own.
     */
    protected ResourceBundle getStaticResourceBundle() {
        return commandResources;
    }

    protected void setStaticResourceBundle(ResourceBundle bundle) {
        commandResources = bundle;
    }

    private ResourceBundle getResourceBundle() {
        ResourceBundle bundle = getStaticResourceBundle();
        if (bundle == null) {
            try {
                bundle = StringTools.getResourceBundle(getResourcePath());
                setStaticResourceBundle(bundle);
            } catch (MissingResourceException e) {
                // no texts: keys are shown as they are
            }
        }
        return bundle;
    }

    /**
     * The text of the key, or the key itself when the bundle has none.
     */
    public String getResource(String key) {
        return StringTools.mapString(key, getResourceBundle());
    }

    /**
     * The key of a command name's texts: the name without a leading '^', '#' or '@', without
     * anything up to a ':', with '_' for each space and no '%'. "Edit.Select All" gives
     * "Edit.Select_All".
     */
    public String getResourceName(String commandName) {
        String result = commandName;
        if (result.length() > 0) {
            char c = result.charAt(0);
            if (c == '^' || c == '#' || c == '@' || c == '*') {
                result = result.substring(1);
            }
        }
        int colon = result.indexOf(':');
        if (colon >= 0) {
            result = result.substring(colon + 1);
        }
        return StringTools.replace(StringTools.replace(result, " ", "_"), "%", "");
    }

    /**
     * The tool tip of the command's menu item and tool, or null when there is none.
     */
    protected String getToolTipString() {
        return StringTools.mapString(getResourceName(getName()) + ".Tip", getResourceBundle(), false);
    }

    /**
     * Binds the key stroke to this command.
     */
    public void addKeyBinding(KeyStroke keyStroke) {
        if (keyStroke != null) {
            keyBindings.add(keyStroke);
            synchronized (commands) {
                keyMap.put(keyStroke, this);
            }
        }
    }

    /**
     * The first key stroke bound to the command, or null.
     */
    public KeyStroke getKeyBinding() {
        return keyBindings.isEmpty() ? null : (KeyStroke) keyBindings.get(0);
    }

    /**
     * The accelerator the command's menu item shows, or null.
     */
    public KeyStroke getKeyStroke() {
        return getKeyBinding();
    }

    protected void prepareAccelerator(JMenuItem item, KeyStroke keyStroke) {
        item.setAccelerator(keyStroke);
    }

    /**
     * Sets a text that follows the state given, for commands whose item names the state, such as
     * Show and Hide; other commands keep their text.
     */
    public void setItemText(JMenuItem item, boolean state) {
    }

    /**
     * The tool last created for this command, or null.
     */
    public AbstractButton getButton() {
        return button;
    }

    /**
     * Creates a tool bar button with the given icon: a toggle button for a toggle command. An icon
     * name without a folder is looked up in the command's image folder.
     */
    public AbstractButton createButton(String icon) {
        if (icon != null && icon.indexOf('/') < 0) {
            icon = getImagePath() + icon;
        }
        AbstractButton tool = getCommandType() == 1 ? (AbstractButton) new MapleToggleTool(icon) : new MapleTool(icon);
        if (tool.getIcon() == null) {
            tool.setText(StringTools.removeTilde(getResource(getResourceName(getName()))));
        }
        return tool;
    }

    /**
     * Creates the tool bar button that runs this command.
     *
     * @param toolBar the tool bar the button goes on; may be null
     */
    public AbstractButton createTool(JToolBar toolBar) {
        AbstractButton tool = createButton(imageName);
        button = tool;
        tool.setToolTipText(getToolTipString());
        tool.setEnabled(isEnabled());
        tool.setSelected(isSelected());
        tool.addActionListener(this);
        return tool;
    }

    /**
     * Creates the menu item of this command and adds it to the menu.
     */
    public JMenuItem createMenuItem(JMenu menu, String localeString) {
        JMenuItem item = createMenuItem(localeString);
        menu.add(item);
        return item;
    }

    /**
     * Creates the menu item of this command with the given text, in which '~' marks the mnemonic.
     */
    public JMenuItem createMenuItem(String localeString) {
        JMenuItem item;
        String name = getName();
        char kind = name.length() > 0 ? name.charAt(0) : ' ';

        if (kind == '*' || kind == '^' || isStateful()) {
            item = new MapleCheckBoxMenuItem() {
                public void setEnabled(boolean b) {
                    super.setEnabled(b);
                    this.setState(isChecked());
                }
            };
        } else if (kind == '#') {
            item = new MapleRadioButtonMenuItem();
            item.setSelected(false);
        } else {
            item = new ToolTipMenuItem(this);
        }

        if (kind == '@') {
            item.setVisible(false);
        }

        int[] mnemonic = new int[1];
        String text = StringTools.mapComponentName(shortName(localeString), null, mnemonic);
        if (mnemonic[0] >= 0 && mnemonic[0] < text.length()) {
            item.setMnemonic(text.charAt(mnemonic[0]));
        }
        if (hasDialog()) {
            text = text + "...";
        }
        item.setText(text);

        if (getKeyStroke() != null) {
            prepareAccelerator(item, getKeyStroke());
        }
        item.setToolTipText(getToolTipString());

        item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                if (MapleCommand.doCommandBusy) {
                    Toolkit.getDefaultToolkit().beep();
                } else {
                    setDoCommandBusy(true);
                    try {
                        doCommand(ae);
                    } finally {
                        if (autoResetBusy()) {
                            setDoCommandBusy(false);
                        }
                    }
                }
            }
        });
        return item;
    }

    /**
     * A menu item of this command.
     */
    public class MapleMenuItem extends JMenuItem {
        public MapleMenuItem() {
            super();
        }
    }

    /**
     * A check box menu item of this command; its tool tip shows to the right of the item.
     */
    public class MapleCheckBoxMenuItem extends JCheckBoxMenuItem {
        public MapleCheckBoxMenuItem() {
            super();
        }

        public Point getToolTipLocation(MouseEvent e) {
            return new Point(getWidth() + 5, 0);
        }
    }

    /**
     * A radio button menu item of this command; its tool tip shows to the right of the item.
     */
    public class MapleRadioButtonMenuItem extends JRadioButtonMenuItem {
        public MapleRadioButtonMenuItem() {
            super();
        }

        public Point getToolTipLocation(MouseEvent e) {
            return new Point(getWidth() + 5, 0);
        }
    }
}
