package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.components.WmiComboBox;
import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.components.WmiSquareComboBox;
import com.tallezo.mathdoc.components.WmiToolBar;
import com.tallezo.mathdoc.components.WmiToolBarButton;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiInputLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.ResourceLoader;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Super class for all of the configurable commands for Worksheet.
 *  
 */
public abstract class WmiCommand extends AbstractAction {

    private static final long serialVersionUID = 1L;

    /** 
     * A simple command that has no related state.
     * This is generally used in menus.
     *
     * @see getType
     */
    public static final int NORMAL = 0;
    /** 
     * This is a command that has a on/off state associated with it.
     * Such as a bold button.
     * This is generally used in menus.
     *
     * @see getType
     */
    public static final int TOGGLE = 1;
    /**
     * This is an option button that will have an associated combo box.
     *
     * @see getType
     */
    public static final int MULTI_OPTION = 2;
    /**
     * A command with two labels, taken from the menu text and ALT_TEXT_KEY, chosen by isSelected
     * when the menu shows.
     */
    public static final int SWITCHING = 3;

    /** 
     * Speedbar icon size not specified.
     *
     * @see createButton
     */
    public static final int ICON_SIZE_NONE = 0;
    /** 
     * Small speedbar icon size
     *
     * @see createButton
     */
    public static final int ICON_SIZE_SMALL = 1;
    /** 
     * Large speedbar icon size
     *
     * @see createButton
     */
    public static final int ICON_SIZE_LARGE = 2;

    // These are the different resources available from the .properties
    // file
    public static final int MENU_ITEM_KEY = 0;
    /**
     * These values index the per-command resource cache. Each must be below RESOURCE_KEY_COUNT and
     * have a matching case in getResource(int).
     */
    public static final int TOOLTIP_KEY = 1;
    public static final int ICON_KEY = 2;
    public static final int ACCELERATOR_KEY = 3;
    public static final int BUTTON_TEXT_KEY = 4;
    public static final int UNDO_KEY = 5;
    public static final int EDIT_KEY = 6;
    public static final int LOCK_KEY = 7;
    public static final int BACKGROUND_KEY = 8;
    public static final int DOCUMENT_KEY = 9;
    public static final int ALT_TEXT_KEY = 10;
    public static final int TOOLBAR_ITEM_KEY = 11;
    public static final int INPUT_LOCK_KEY = 12;
    // Increment the resource count when adding new keys
    public static final int RESOURCE_KEY_COUNT = 13;

    /**
     * These suffixes are appended to the command name to form bundle keys, except where
     * getResource(int) reads a shared key.
     */
    public static final String MENU_KEY_STRING = ".menu";
    public static final String MENU_MODEL_KEY_STRING = ".model";
    public static final String MENU_ITEM_KEY_STRING = ".menuitem";
    public static final String TOOLTIP_KEY_STRING = ".tooltip";
    public static final String ICON_KEY_STRING = ".icon";
    public static final String ACCELERATOR_KEY_STRING = ".accel";
    public static final String PRIORITY_KEY_STRING = ".priority";
    public static final String BUTTON_TEXT_KEY_STRING = ".button";
    public static final String UNDO_KEY_STRING = ".undo";
    public static final String EDIT_KEY_STRING = ".edit";
    public static final String LOCK_KEY_STRING = ".lock";
    public static final String INPUT_LOCK_KEY_STRING = ".inputlock";
    public static final String BACKGROUND_KEY_STRING = ".background";
    public static final String PROXY_KEY_STRING = ".proxy";
    public static final String FULLY_QUALIFIED_PROXY_KEY_STRING = ".fullyQualifiedProxy";
    public static final String DOCUMENT_TYPE_TAG = "documentType";
    public static final String ALT_TEXT_STRING = ".altText";
    public static final String HIDE_IF_EMPTY = ".hideIfEmpty";
    public static final String TOOLBAR_ITEM_KEY_STRING = ".toolbar";
    public static final String RESOURCE_PACKAGE_KEY = "package";
    public static final String RESOURCE_CLASSES_KEY = "classes";

    public static class WmiShortcutCombination {

        /**
         * Represents the relevant modifiers that we care about in a shortcut.
         */
        private static final int RELEVANT_MODIFIERS = InputEvent.CTRL_DOWN_MASK |
                InputEvent.META_DOWN_MASK | InputEvent.ALT_DOWN_MASK |
                InputEvent.SHIFT_DOWN_MASK;
        private char shortcutChar;
        private int shortcutCode;
        private int shortcutModifiers;


        public WmiShortcutCombination(char shortcutChar, int shortcutCode, int shortcutModifiers) {
            this.shortcutChar = shortcutChar;
            this.shortcutCode = shortcutCode;
            // Only Ctrl, Meta, Alt and Shift are kept, so mouse-button or other extended modifier
            // bits on an event never stop it matching a registered shortcut.
            this.shortcutModifiers = RELEVANT_MODIFIERS&shortcutModifiers;
            // On the Mac a Delete key arrives with VK_DELETE as its character. Clearing the
            // character makes matching fall back to the key code for that key.
            if (RuntimePlatform.isMac() && shortcutChar==KeyEvent.VK_DELETE) {
                // The key code is kept in this branch, and equals() compares by it because one
                // side now has no character.
                this.shortcutChar=KeyEvent.CHAR_UNDEFINED; 
            }
            else if (shortcutChar != KeyEvent.CHAR_UNDEFINED) {
            	// always ignore the key code when we have a character. 
            	this.shortcutCode = 0;
            }
        }
        
        /**
         * Characters are compared only when both sides carry one; if either is CHAR_UNDEFINED the
         * key codes are compared instead. Modifiers must match exactly after masking in the
         * constructor.
         */
        public boolean equals(Object obj) {
            boolean didMatch = false;
            if (obj instanceof WmiShortcutCombination) {
                WmiShortcutCombination testCombination = (WmiShortcutCombination) obj;
                // key code if no character represented
                boolean didCharacterMatch = 
                	(this.shortcutChar != KeyEvent.CHAR_UNDEFINED && testCombination.shortcutChar != KeyEvent.CHAR_UNDEFINED) ?
                		(this.shortcutChar == testCombination.shortcutChar) :
                		(this.shortcutCode == testCombination.shortcutCode);
                boolean didModifiersMatch = (this.shortcutModifiers == testCombination.shortcutModifiers);
                
                didMatch = didCharacterMatch && didModifiersMatch;
            }
            return didMatch;
        }

        /**
         * Because the constructor zeroes the key code whenever a character is present, the hash of
         * a character shortcut depends only on the character and modifiers. Example: 'b' (98) with
         * CTRL_DOWN_MASK (128) gives 98 ^ 128 = 226.
         */
        public int hashCode() {
        	// ^ is XOR:  one   OR the other but not both
            return this.shortcutChar ^ this.shortcutCode ^ this.shortcutModifiers;
        }

    }

    /** The list of all of the registered commands */
    private static HashMap<String, HashMap<String, List<WmiCommand>>> commandMap = new HashMap<String, HashMap<String, List<WmiCommand>>>();
    /**
     * Both registries are keyed first by document type tag. Each list is kept in descending
     * priority order, so lookups can stop at the first acceptable entry.
     */
    private static HashMap<String, HashMap<WmiShortcutCombination, List<WmiCommandProxy>>> keyMap = new HashMap<String, HashMap<WmiShortcutCombination, List<WmiCommandProxy>>>();
    private static boolean menuTipsEnabled = false;
    private static boolean autoRegister = true;

    private String name = null;
    private WmiResourcePackage bundle = null;
    private Integer modelLockType = null;
    private Boolean inputLockType = null;
    private Boolean backgroundCommand = null;

    private ArrayList<String> queueableCommandList;

    private ArrayList<AbstractButton> buttonList;

    private String[] resourceValue = null;

    private boolean[] resourceLoadNeeded = null;

    private Icon[] icons = null;

    private int iconSize = WmiCommand.ICON_SIZE_NONE;

    private static Object commandLock = new Object();

    private static final String LOCK_VALUE_WRITE = "WRITE";

    private static final String LOCK_VALUE_READ = "READ";

    private static final String LOCK_VALUE_NONE = "NONE";

    private static final String PROP_VALUE_TRUE = "TRUE";
    private static final String PROP_VALUE_FALSE = "FALSE";
    
    private static final String DEFAULT_COMBO_CONTENTS = "<No Items>";

    private static final boolean DEBUG_COMMAND_LOAD = false;

    private static WmiDocumentType defaultDocType = null;

    /**
     * Create a new command with its resource key prefix. All of the
     * resources for this command will be looked up with this prefix 
     * (set to null using this constructor).
     *
     * @param name The name of the key to use for looking up this command. This
     * name is used for looking up the command elsewhere and is also
     * combined with localization strings.
     */
    protected WmiCommand(String name) {
        this(name, false);
    }

    /**
     * Create a new command with its resource key prefix. All of the
     * resources for this command will be looked up with this prefix 
     * (set to null using this constructor).
     *
     * @param name The name of the key to use for looking up this command. This
     * name is used for looking up the command elsewhere and is also
     * combined with localization strings.
     * @param overwrite true if we should overwrite existing commands with
     * the same name (if commands are auto registered)
     */
    protected WmiCommand(String name, boolean overwrite) {
        this(name, overwrite, true);
    }


    /**
     * Create a new command with its resource key prefix. All of the
     * resources for this command will be looked up with this prefix.
     *
     * @param name The name of the key to use for looking up this command. This
     * name is used for looking up the command elsewhere and is also
     * combined with localization strings.
     * @param overwrite true if we should overwrite existing commands with
     * the same name (if commands are auto registered)
     * @param autoRegister true if we want to hook up this command to the command
     * registration system that prevents commands from different document 
     * types from overlapping for a given document type command.
     */
    protected WmiCommand(String name, boolean overwrite, boolean autoRegister) {
        this(name, overwrite, autoRegister, null);

    }

    /**
     * Constructs a new command by specifying an overriding resource bundle.
     * 
     * @param name The base name used to reference this command.
     * @param overwrite true if we should overwrite existing commands with
     * the same name (if commands are auto registered)
     * @param autoRegister true if we want to hook up this command to the command
     * registration system that prevents commands from different document 
     * types from overlapping for a given document type command.
     * @param bundle The resource package to use for looking up resources.
     * If this is not specified, the name is used to identify the package
     * instead.
     */
    protected WmiCommand(String name, boolean overwrite, boolean autoRegister, WmiResourcePackage bundle) {
        this.bundle = bundle;

        // A command enters the registry only if it has a name, the caller asked for auto
        // registration, and the global flag from setAutoRegister is on. The containsKey test looks
        // up commandMap, whose keys are document type tags.
        boolean updateList = (name != null && autoRegister);
        if (updateList && commandMap.containsKey(name)) {
            updateList = overwrite;
        }

        // The name must be assigned before registerCommand runs, because the proxy is filed under
        // getName() and its document type and priority resources are looked up by name.
        this.name = name;

        // Registration runs before queueableCommandList and buttonList are created. Anything
        // reached from registration must not touch those lists, because they are still null at
        // that point.
        if (WmiCommand.isAutoRegisterEnabled() && updateList) {
            WmiCommand.registerCommand(this);
        }

        queueableCommandList = new ArrayList<String>();
        buttonList = new ArrayList<AbstractButton>();
    }

    /**
     * Gets a command proxy associated with an event and identified by the name argument.
     * 
     * @see WmiCommand.getCommandProxy(String,WmiMathDocumentView).
     */
    public static WmiCommandProxy getCommandProxy(String name) {
        return getCommandProxy(name, WmiMathDocumentView.getActiveDocumentView());
    }
    
    /**
     * Gets a command proxy associated with an event and identified by the name argument.
     * 
     * @see WmiCommand.getCommandProxy(String,WmiMathDocumentView).
     */
    public static WmiCommandProxy getCommandProxy(String name, boolean ignoreCommandEnablement) {
        return getCommandProxy(name, WmiMathDocumentView.getActiveDocumentView(), ignoreCommandEnablement);
    }
    
    public static WmiCommandProxy getCommandProxy(String name, WmiMathDocumentView docView) {
    	return getCommandProxy(name, docView, false);
    }
    
    /**
     * Get a command matching the argument name. This method uses the document
     * type of the view to find the command, falling back to the parent
     * document types if none is found.
     *
     * @param name The name of the command needed.
     *
     * @return null if not found, The command if it is found.
     */
    public static WmiCommandProxy getCommandProxy(String name, WmiMathDocumentView docView, boolean ignoreCommandEnablement) {
        WmiCommandProxy wmiCommandProxy = null;
        WmiDocumentType documentType = null;
        // With no view, the default document type (created lazily) decides where the search
        // starts. The null view is still passed to each proxy's isEnabled.
        if(docView == null)
        {
            documentType = getDefaultDocumentType();
        } else {
            documentType = docView.getDocumentType();
        }
        String documentTypeString = documentType.getDocumentType();
        // The chain ends when getDocumentTagAfter returns null. A more specific document type is
        // always searched fully before its parent.
        while (documentTypeString != null) {
            HashMap<String, List<WmiCommand>>  documentTypeMap = commandMap.get(documentTypeString);
            // if we had no command for the document type, check the parent document type
            if (documentTypeMap != null) {
                List<WmiCommand> commandList = documentTypeMap.get(name);
                if (commandList != null) {
                    Iterator<WmiCommand> itr = commandList.iterator();
                    while (itr.hasNext()) {
                        // The lists hold the proxies added by registerCommand(WmiCommandProxy), so
                        // each entry is cast back to a proxy.
                        WmiCommandProxy tempProxy = (WmiCommandProxy)itr.next();
                        if (tempProxy != null) {
                            // When ignoreCommandEnablement is true, the highest-priority proxy is
                            // returned even if it is disabled.
                            if (ignoreCommandEnablement || tempProxy.shouldConsumeEvent() || tempProxy.isEnabled(docView)) {
                                wmiCommandProxy = tempProxy;
                                break;
                            }
                        }
                    }              
                }
                // if we found a command for the document type, exit the loop, otherwise check the parent document type
                if (wmiCommandProxy != null) {
                    break;
                }
            }
            // If we don't have a command proxy at this point, check the parent document type
            documentTypeString = documentType.getDocumentTagAfter(documentTypeString);
        }
        return wmiCommandProxy;
    }

    /**
     * @deprecated use WmiCommand.getCommandProxy(String)
     *  
     * @see WmiCommand.getCommandProxy(String)
     */
    @Deprecated
    public static WmiCommandProxy getCommand(String name) {
        return getCommandProxy(name);
    }
    
    /**
     * Gets the intance of the command associated with the given name.
     * 
     * NOTE: This should only be used for commands for which a proxy
     * will not work - such as groups, sub menus, and static menus.
     * 
     * @param name
     * @return
     */
    public static WmiCommand getCommandInstance(String name) {
    	// Returns the underlying command of the first proxy the lookup accepts, or null when no
    	// proxy matches.
    	WmiCommandProxy proxy = getCommandProxy(name);
    	if (proxy != null) {
    		return proxy.getInstance();
    	}
    	return null;
    }

    /**
     * @return the Object used for synchronization around the command.
     */
    public static Object getCommandLock() {
        return WmiCommand.commandLock;
    }

    protected static boolean isAutoRegisterEnabled() {
        synchronized (WmiCommand.getCommandLock()) {
            return WmiCommand.autoRegister;
        }
    }

    /**
     * Get a command matching the keyboard event for the active document.
     *
     * @param e The keyboard event that will be used for lookup.
     *
     * @return null if not found, The command if it is found.
     */
    public static WmiCommandProxy getCommandProxy(KeyEvent e) {
        WmiCommandProxy wmiCommandProxy = null;

        // The combination is built once from the event. Its constructor rules mean a typed
        // character is matched by character and modifiers, not by key code.
        WmiMathDocumentView docView = WmiMathDocumentView.getActiveDocumentView();
        // The shortcut combination is created from the event. This way 
        // if looking up using this method then we don't have to look up all 
        // of the possible combinations each time we get an event in to this 
        // method.
        WmiShortcutCombination shortcutCombo = new WmiShortcutCombination(e.getKeyChar(), e.getKeyCode(), e.getModifiersEx());
        // The active document view must exist here. Its document type chain is walked from the
        // most specific tag to the most general one.
        String documentTypeString = docView.getDocumentType().getDocumentType();
        while (documentTypeString != null) {
            HashMap<WmiShortcutCombination, List<WmiCommandProxy>> documentTypeMap = keyMap.get(documentTypeString);
            // look for the first match
        	List<WmiCommandProxy> commandList = null;
        	if (documentTypeMap != null) {
        		commandList = documentTypeMap.get(shortcutCombo);
        	}
        	// If we did not get a command list, our lookup failed, so look it up using the keyChar set to UNDEFINED
        	if (commandList == null && documentTypeMap != null) {
        		// Bindings registered from a KeyStroke without a character are stored by key code.
        		// When the event carries a character, the first lookup misses them, so the same
        		// keys are retried with the character cleared. This is the path that finds
        		// Alt+Minus when it arrives with a character.
        		WmiShortcutCombination shortcutCombo2 = new WmiShortcutCombination(KeyEvent.CHAR_UNDEFINED, e.getKeyCode(), e.getModifiersEx());
        		commandList = documentTypeMap.get(shortcutCombo2);
        	}
            
            if (commandList != null) {
                Iterator<WmiCommandProxy> itr = commandList.iterator();
                while (itr.hasNext()) {
                    WmiCommandProxy tempProxy = itr.next();
                    if (tempProxy != null) {
                        // This should make sure that we first verify whether or not the command should consume
                        // events as some commands are used to handle cases where a keystroke does not do anything,
                        // but we want to keep it from propagating.  Hence if we get a command that should consume the
                        // event, we set that.  But, since the commands read in are sorted by priority, if the command
                        // also says it is enabled, we can assume that this is a valid command.  Commands are prioritized 
                        // such that the default command should be a low priority, thereby ensuring that it will be
                        // overridden by a more appropriate command.  Example:  <BS> should delete typically, but if we 
                        // are in a plot, it should go into editing, so the priority is higher than the default <BS> command.
                        if (tempProxy.shouldConsumeEvent() || tempProxy.isEnabled(docView)) {
                            // The first proxy in priority order that either consumes the event or
                            // is enabled wins. A consuming proxy is taken even when it is
                            // disabled, which stops lower-priority bindings for the same keys.
                            wmiCommandProxy = tempProxy;
                            tempProxy.getPriority();
                            break;
                        }
                    }
                }               
            }
            if (wmiCommandProxy != null) {
                break;
            }
            // No command has been found, so check the parent document type
            documentTypeString = docView.getDocumentType().getDocumentTagAfter(documentTypeString);
        }

        return wmiCommandProxy;
    }

    /**
     * @deprecated use WmiCommand.getCommandProxy(KeyEvent)
     *  
     * @see WmiCommand.getCommandProxy(KeyEvent)
     */
    @Deprecated
    public static WmiCommandProxy getCommand(KeyEvent e) {
        return getCommandProxy(e);
    }

    /**
     * This is used to extract the document view from the ActionEvent. This 
     * will traverse the possible hierarchy to figure out if there is a math
     * document view associated with the event.
     *
     * @param e The event to query for the document view.
     *
     * @return The document view if it exists.
     */
    public static WmiMathDocumentView getDocumentView(ActionEvent e) {
        WmiMathDocumentView docView = null;

        WmiView view = WmiCommand.getView(e);
        if (view != null) {
            docView = view.getDocumentView();
        }

        return docView;
    }

    /**
     * Set the default document type to query when looking for a command without
     * any hint about a document view.  This is generally done to ensure that
     * the top level commands get selected before a more generic command.  For
     * example, if we set this as MapleInput, then we can get commands 
     * registered for MapleInput and those registered for eGroup (it will take 
     * those for MapleInput before looking at eGroup).
     *
     * @param defaultDocType The default document type to use for looking up
     * a command.
     */
    public static void setDefaultDocumentType(WmiDocumentType defaultDocType) {
        WmiCommand.defaultDocType = defaultDocType;
    }

    /**
     * @return The default document type.  
     */
    public static WmiDocumentType getDefaultDocumentType() {
        // The default type is created on first use if none was set, so lookups without a view
        // always have a starting type.
        if (defaultDocType == null) {
            defaultDocType = new WmiDocumentType();
        }
        return defaultDocType;
    }

    /**
     * This is an extraction method used to extract the WmiView (not the view
     * used to render every potion of the document, the document model instance
     * itself) from the action event being processed.
     *
     * @param e The event to extract the WmiMathView from.
     *
     * @return The WmiMathView associated with this ActionEvent.
     */
    public static WmiView getView(ActionEvent e) {
        WmiView view = null;
        // Only a source that is itself a WmiView is returned; a null event or any other source
        // gives null.
        if (e != null) {
            Object temp = e.getSource();
            if (temp instanceof WmiView) {
                view = (WmiView)temp;
            }
        }
        return view;
    }

    /** 
     * This extracts all of the views associated with an ActionEvent, it will 
     * start with the source object if its a single WmiMathView, if it 
     * is a collection, it will get all of the WmiMathView entries in the event. 
     * If no views are found this method will not add anything to the collection.
     */
    public static void getViews(ActionEvent e, Collection<WmiView> views) {
        // Views are appended to the caller's collection; nothing is cleared, and null arguments
        // leave it untouched.
        if (e != null && views != null) {
            Object temp = e.getSource();
            if (temp instanceof WmiView) {
                views.add((WmiView)temp);
            } else if (temp instanceof Collection) {
                Iterator<?> itr = ((Collection<?>)temp).iterator();
                while (itr.hasNext()) {
                    temp = itr.next();
                    if (temp instanceof WmiView) {
                        views.add((WmiView)temp);
                    }
                }
            }
        }
    }

    /**
     * Invoke a command using a proxy for a command. 
     *
     * @param name The name of the command that this event was generated for.
     */
    public static void invokeCommand(String name) {
        // The proxy becomes the event source, and the command name becomes the action command
        // string.
        WmiCommandProxy command = getCommandProxy(name);
        if (command != null) {
            command.actionPerformed(new ActionEvent(command, 0, name));
        }
    }

    /**
     * Invoke a command using a proxy for a command. 
     *
     * @param name The name of the command that this event was generated for
     * (this is the same as the value invoked through getCommand().
     * @param target The object that is being passed as the target of the action.
     */
    public static void invokeCommand(String name, WmiView target) {
        WmiCommandProxy command = getCommandProxy(name);
        if (command != null) {
            command.actionPerformed(new ActionEvent(target, 0, name));
        }
    }

    /**
     * Registers a command in the command registry for document specific
     * commands.
     *
     * @param command The command to register in the list of available commands.
     */
    public static void registerCommand(WmiCommand command) { 
    	WmiCommandProxy proxy = WmiCommandProxy.getProxyForCommand(command); 
    	registerCommand(proxy); 
    }
    
    /**
     * Registers a command in the command registry for document specific
     * commands.
     *
     * @param proxy The command to register in the list of available commands.
     */
    public static void registerCommand(WmiCommandProxy proxy) {    	
        // Get the HashMap for the document type
        String documentType = proxy.getDocumentTypeTag();
        HashMap<String, List<WmiCommand>> documentTypeMap = commandMap.get(documentType);
        if (documentTypeMap == null) {
            documentTypeMap = new HashMap<String, List<WmiCommand>>();
            commandMap.put(proxy.getDocumentTypeTag(), documentTypeMap);
        }
    	
        // Get the List of commands for the given command with the document type
        List<WmiCommand> commandList = documentTypeMap.get(proxy.getName());
        if (commandList == null) {
            commandList = new LinkedList<WmiCommand>();
            documentTypeMap.put(proxy.getName(), commandList);
        }

        // Add the command based on priority
        int i = 0;
        // This keeps each list in descending priority order. A newcomer goes after every entry of
        // equal priority, so on ties the earlier registration is found first. Example: priorities
        // [5, 0] plus a new 0 gives [5, 0, 0(new)]; a new 3 gives [5, 3, 0].
        while (i < commandList.size() && commandList.get(i).getPriority() > proxy.getPriority()) {
            i++;
        }
        commandList.add(i, proxy);
        
        // Register the key bindings for the command
        KeyStroke[] bindingList = proxy.getKeyBindings();
        // Entries for accelerator strings that did not parse come back null from
        // KeyStroke.getKeyStroke. They are skipped, so one bad entry does not stop the rest from
        // being bound.
        if (bindingList != null) {
            for (int j = 0; j < bindingList.length; j++) {
                KeyStroke shortcutKeyStroke = bindingList[j];
                // On Linux the ALT+Minus Key is returned as mapped to a keyCode, while on Windows it
                // has a keyChar. Therefore, we must register the command for both variations based on
                // the lookup possiblities in getCommandProxy().  Otherwise, any commands mapped to ALT+minus
                // will not be found on Windows.
                if (shortcutKeyStroke != null) {
                    int shortcutKeyModifiers = shortcutKeyStroke.getModifiers();
                    proxy.registerKeyBinding(documentType, new WmiShortcutCombination(shortcutKeyStroke.getKeyChar(), shortcutKeyStroke.getKeyCode(), shortcutKeyModifiers));
                    // A second binding that also includes the ignorable modifier is added only
                    // when that modifier adds bits. Example: Ctrl+B with an ignorable Shift is
                    // registered as both Ctrl+B and Ctrl+Shift+B. With the default of 0, only one
                    // binding is made.
                    if ((shortcutKeyModifiers | proxy.getIgnorableModifier()) != shortcutKeyModifiers) {
                        proxy.registerKeyBinding(documentType, new WmiShortcutCombination(shortcutKeyStroke.getKeyChar(), shortcutKeyStroke.getKeyCode(), (shortcutKeyModifiers | proxy.getIgnorableModifier())));             
                    }
                }
            }
        }
        
    }
    
    /**
     * Loads all of the commands in a package.
     */
    public static void loadCommandPackage(String packageName) {
        Class[] classes = ResourceLoader.getClasses(packageName, WmiCommand.class);
        for (int i = 0; i < classes.length; i++) {
            // Only concrete classes are instantiated. Each must have an accessible no-argument
            // constructor. Constructing a command is what registers it, and failures are printed
            // and skipped.
            if (!Modifier.isAbstract(classes[i].getModifiers())) {
                try {
                    classes[i].newInstance();
                } catch (InstantiationException e1) {
                    e1.printStackTrace();
                } catch (IllegalAccessException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }
    
    /**
     * Sets whether or not menutips are enabled.
     * 
     * @param enabled
     */
    public static void setMenuTipsEnabled(boolean enabled) {
        menuTipsEnabled = enabled;
    }
    
    /**
     * Gets whether or not menutips are enabled
     * 
     * @return
     */
    public static boolean getMenuTipsEnabled() {
        return menuTipsEnabled;
    }
    
    public static void setAutoRegister(boolean autoRegister) {
        synchronized (WmiCommand.getCommandLock()) {
            WmiCommand.autoRegister = autoRegister;
        }
    }
    
    /** 
     * @return the name referenced for this command.
     */
    public final String getName() {
        return this.name;
    }

    /**
     * @return the document type used to find commands that pertain
     * to specific documents (or document types).
     */
    public String getDocumentTypeTag() {
    	String str = this.getResource(WmiCommand.DOCUMENT_KEY);
        return str;
    }
    
    /**
     * @return one of the type enums to indicate the type of this command.
     */
    public int getType() {
        return WmiCommand.NORMAL;
    }

    /**
     * Sets the action enabled and before doing so notifies all toolbar buttons
     * corresponding to this action
     * @param enabled whether or not this action should be enabled.
     */
    public final void setEnabled(boolean enabled) {
        // Buttons are updated before the action itself, so every tracked button matches the new
        // state by the time listeners are notified.
        for(int i =0; i < this.buttonList.size();i++) {
            this.buttonList.get(i).setEnabled(enabled);
        }
        super.setEnabled(enabled);
    }
    
    /**
     * 
     * @return True if this command is to be called in a background task, false
     * to be called in the worker thread.  Of course, the number of worker
     * threads allocated controls concurrency.
     *
     */
    public boolean isBackgroundTask() {
        if (this.backgroundCommand == null) {
            boolean backgroundVal = false;
            String temp = this.getResource(WmiCommand.BACKGROUND_KEY);
            // The case-insensitive substring test means any value containing "true" turns this on.
            // The answer is cached after the first call.
            if ((temp != null && temp.toUpperCase().indexOf(WmiCommand.PROP_VALUE_TRUE) >= 0)) {
                backgroundVal = true;
            }
            this.backgroundCommand = new Boolean(backgroundVal);
        }
        return this.backgroundCommand;
    }

    /**
	 * Used by WmiTaskMonitor to determine if : the command is a traditional  command that does
	 * only things that normal commands do (true); the command is an update command queued to invoke later in the the
	 * display update sequence (false);
	 *  
	 * @return false
	 */
    public boolean isUpdateCommand() {
		return false;
	}

	/**
     * This must be overridden when using any type of command other than NORMAL.
     *
     * @return true if this command is currently 'selected' or 'on'. False 
     * generally if getType is NORMAL.
     */
    public boolean isSelected() {
        return false;
    }

    /**
     * This must be overridden when using any type of command other than NORMAL.
     *
     * @return true if this command is currently 'selected' or 'on'. False 
     * generally if getType is NORMAL.
     */
    public boolean isSelected(WmiMathDocumentView docView) {
        return this.isSelected();
    }

    /** 
     * This method is used to determine whether or not a command should wait
     * for its access to modify the model.  This means that once a command
     * has made it through this step of being enabled and is passed off to
     * a worker thread, the worker thread will wait for an InputLock (read
     * or write depending on what is required) to be obtained before
     * processing the event.  These lock types are identical to the ones used
     * outside of the UI thread.
     * 
     * If this is false then the command will be executed as soon as the event 
     * is created for the UI.  
     * 
     * By default this is set to true.
     * 
     * This can be specified through the resource settings as a property
     * called WmiCommand.INPUT_LOCK_KEY.  It is indexed by the
     * name of the command using the INPUT_LOCK_KEY_STRING.
     */
    public boolean waitsForInputLock() {
        if (this.inputLockType == null) {
            boolean inputLock = true;
            String strInputLock = this.getResource(WmiCommand.INPUT_LOCK_KEY);
            // Only a value equal to "false" after trimming, in any case, turns this off; anything
            // else, including a missing value, keeps the wait.
            if ((strInputLock != null) && strInputLock.trim().equalsIgnoreCase(Boolean.FALSE.toString())) {
                inputLock = false;
            }
            this.inputLockType = inputLock;
        }
        return this.inputLockType.booleanValue();
    }

    /** 
     * This method is used to determine what type of lock should be obtained
     * before processing the doCommand method.  This is enforced by the worker
     * thread managed in the WmiMathDocumentView class.  This is primarily
     * used for commands that are enabled when there is a write lock active
     * for example.  This will allow us to ensure that things like cases where
     * formatting commands are not allowed when no text fields in a component
     * are allowed (eg: <BS> and executing).  The lock 'sticks' after the 
     * call to the isEnabled() method is done.  This lock is only 'set'
     * once so there isn't a chance for the lock type to be irregular due to
     * some sort of transient state setting.  As such this is a one shot type
     * thing.
     * 
     * This can be specified through the resource settings as a property
     * called WmiCommand.LOCK_KEY.
     * 
     * @return A lock type for this command that will be enforced by the 
     * worker thread processing this command. If this method returns LOCK_NONE
     * then no lock will be obtained.  If this method returns LOCK_WRITE 
     * then a lock will be required to write to the document.
     */
    public int lockTypeRequired() {
        // The result is computed once and cached, so later changes to the resource have no effect
        // on this instance. The match is a case-insensitive substring test, and WRITE is tested
        // before NONE. Examples: "write" gives 2, "None" gives 0, and a missing or other value
        // gives 1.
        if (this.modelLockType == null) {
            // 1 is a read lock, 2 a write lock, 0 no lock
            int lock = 1;
            String temp = this.getResource(WmiCommand.LOCK_KEY);
            if (temp != null) 	{
                if (temp.toUpperCase().indexOf(WmiCommand.LOCK_VALUE_WRITE) >= 0) {
                    lock = 2;
                } else if (temp.toUpperCase().indexOf(WmiCommand.LOCK_VALUE_NONE) >= 0) {
                    lock = 0;
                }
            }
            this.modelLockType = new Integer(lock);
        }
        return this.modelLockType.intValue();
    }
    
    /* (non-Javadoc)
     * @see javax.swing.AbstractAction#isEnabled()
     */
    public final boolean isEnabled() {
        // With no active document view, the command reports itself enabled.
        boolean enabled = true;
        WmiMathDocumentView docView = WmiMathDocumentView.getActiveDocumentView();
        if (docView != null) {
            enabled = this.isEnabled(docView);
        }
        return enabled;
    }
    /**
     * @return true unless the input lock of the active document view
     * is currently locked.
     */
    public boolean isInputEnabled() {
        // With no active view or no input lock, input counts as enabled.
        boolean inputEnabled = true;
        WmiMathDocumentView docView = WmiMathDocumentView.getActiveDocumentView();
        if (docView != null) {
            WmiInputLock inputLock = docView.getInputLock();
            if (inputLock != null) {
                inputEnabled = !inputLock.isLocked();
            }
        }
        return inputEnabled;
    }
    
    /**
     * @param View to consider when determining whether or not the command
     * is available. This view is used to determine whether or not a command
     * is enabled. 
     *
     * @return true The command is enabled and can be chosen by the user.
     * @return false The command is not enabled and should be disabled in
     * any controls that use it. 
     */
    public abstract boolean isEnabled(WmiView view);

    /**
     * @return true if this command should be visible.  
     */
    public boolean isVisible() {
        return true;
    }

    /**
     * This is used to determine if we should continue processing
     * an event based on the command we are about to process.  If this
     * returns <code>true</code> then no more command keys will be
     * checked for the incoming keystroke (even if the current one
     * is disabled).  If this returns <code>false</code> then the
     * keystroke will propagate to any other command that has
     * has the same key bound to itself.  Though the typical use
     * case for this is when a command or keystroke is invalid
     * but we want to keep other command bindings from invoking.
     * (eg: ESC cancels and once invoked does not perform any
     * other commands that may have <code>ESC</code> bound to themselves).
     * @return
     */
    public boolean shouldConsumeEvent() {
        return true;
    }

    /**
     * This is used to create individual JMenuItems based on the values from the 
     * constants that setup the speedbar buttons.
     */
    public JMenuItem createMenuItem() {
        // The menu text may mark its mnemonic with a tilde, which is stripped from the displayed
        // label. SWITCHING commands use the alternate text as their second label, falling back to
        // the menu text.
        JMenuItem menuItem = null;
        String mnemonic = null;
        String text = this.getResource(WmiCommand.MENU_ITEM_KEY);
        String tipText = getResource(WmiCommand.TOOLTIP_KEY);
        String altText = null;

        if (this.getType() == WmiCommand.SWITCHING) {
            altText = this.getResource(WmiCommand.ALT_TEXT_KEY);
        }
        if (altText == null) {
            altText = text;
        }
        
        if (text != null) {
            mnemonic = WmiComponentUtil.getMnemonic(text);
            text = StringTools.removeTilde(text);
        }

        menuItem = this.createMenuItem(text, altText);
        if (tipText != null) {
            menuItem.setToolTipText(tipText);
        }
        menuItem.addActionListener(this);
        // Only the first binding is shown as the menu accelerator; any others still work through
        // the key map.
        KeyStroke[] shortcutKeyStroke = this.getKeyBindings();
        if (shortcutKeyStroke != null) {
            menuItem.setAccelerator(shortcutKeyStroke[0]);
        }
        
        // A mnemonic is set only when exactly one character was found.
        if (mnemonic != null && mnemonic.length() == 1) {
           	menuItem.setMnemonic(mnemonic.charAt(0));
        }
        
        return menuItem;
    }

    /**
     * This is used to create JMenuItems.  This will create either a JMenuItem,
     * a JCheckBoxMenuItem or a JRadioButtonMenuItem based on the type of 
     * command being created.  
     * 
     * @return a generic object that is either a JMenuItem, JCheckBoxMenuItem or 
     * JRadioButtonMenuItem based on the type of 
     * command being created. 
     */
    public JMenuItem createMenuItem(String name) {
        return this.createMenuItem(name, null);
    }

    /**
     * This is used to create JMenuItems.  This will create either a JMenuItem,
     * a JCheckBoxMenuItem or a JRadioButtonMenuItem based on the type of 
     * command being created.  
     * 
     * @return a generic object that is either a JMenuItem, JCheckBoxMenuItem or 
     * JRadioButtonMenuItem based on the type of 
     * command being created. 
     */
    public JMenuItem createMenuItem(String name, String altText) {
        // Only TOGGLE, SWITCHING and NORMAL produce an item; any other type returns null.
        JMenuItem menuItem = null;
        switch (this.getType()) {
        case TOGGLE:
            menuItem = new WmiToggleMenuItem(name);
            break;
        case SWITCHING:
            if (altText != null) {
                menuItem = new WmiSwitchingMenuItem(name, altText);
            } else {
                menuItem = new WmiSwitchingMenuItem(name, name);
            }
            break;
        case NORMAL:
            menuItem = new WmiNormalMenuItem(name, this);
        }
        return menuItem;
    }

    /**
     * Creates a menu item, adds it to the targetedMenu and
     * adds a menu listener to the menu that will update the
     * state of the menu when it is selected (and of course the
     * state of the menu item that is returned).
     *
     * @param targetedMenu The menu that we may be adding this
     * menu item to.  Note, this does not add this directly, it adds
     * a menu listener so that the item will engage the enabled state
     * of the menu item it creates.
     * @return A JMenuItem that can be added to the appropriate
     * container.
     */
    public JMenuItem createMenuItem(JMenu targetedMenu) {
        return this.createMenuItem(targetedMenu, -1);
    }

    /**
     * The item is synced once now. The listener added below then re-syncs it each time the menu
     * opens or closes.
     */
    public void addMenuListeners(JMenu targetedMenu, JMenuItem menuItem) {
        // This will keep the state of this menu item in sync
        // with the state reported by the command it 
        // represents.
        menuItem.setEnabled(this.isEnabled());
        menuItem.setVisible(this.isVisible());

        switch (this.getType()) {
            case TOGGLE:
                targetedMenu.addMenuListener(new WmiToggleMenuActivateListener(menuItem));
                menuItem.setSelected(this.isSelected());
                break;
            case SWITCHING:
                if (menuItem instanceof WmiSwitchingMenuItem) {                  
                                                        
                    WmiSwitchingItemActivateListener switchListener = new WmiSwitchingItemActivateListener((WmiSwitchingMenuItem)menuItem);
                    targetedMenu.addMenuListener(switchListener);              
                    menuItem.setText(switchListener.getItemText());                    
                }
                break;
            case NORMAL:
                targetedMenu.addMenuListener(new WmiMenuActivateListener(menuItem));
        }
        if (menuItem instanceof WmiMenuItem) {
            ((WmiMenuItem)menuItem).setContainingMenu(targetedMenu);
        }
    }

    /**
     * Creates a menu item, adds it to the targetedMenu and
     * adds a menu listener to the menu that will update the
     * state of the menu when it is selected (and of course the
     * state of the menu item that is returned).
     *
     * @param targetedMenu The menu that we may be adding this
     * menu item to.  Note, this does not add this directly, it adds
     * a menu listener so that the item will engage the enabled state
     * of the menu item it creates.
     * @param index The position in the menu to add this item (-1 
     * for at the end.
     * @return A JMenuItem that can be added to the appropriate
     * container.
     */
    public final JMenuItem createMenuItem(JMenu targetedMenu, int index) {
        
        // Create the menu item
    	JMenuItem menuItem = this.createMenuItem();
        
        // Add the menu item to the menu
        if (index < 0) {
            // A negative index appends; otherwise the item is inserted at that position.
            targetedMenu.add(menuItem);
        } else {
            targetedMenu.insert(menuItem, index);
        }

        // Adds listeners to the menu item
        this.addMenuListeners(targetedMenu, menuItem);

        return menuItem;
    }

    public AbstractButton createButton(int buttonSize) {
    	return createButton(buttonSize, 24);
    }
    
    /** 
     * @param buttonSize the size of the requested button.
     * @return a button of the appropriate size.  If the buttonSize
     * is ICON_SIZE_LARGE then this will prefer to load an image
     * appropriate for speedbar icons.  If the buttonSize is ICON_SIZE_SMALL
     * then this will prefer to load a smaller more appropriate image for 
     * other speedbars (Font Speedbar for example).  If a smaller icon can't
     * be found, one will be created, if possible. Otherwise a text
     * button will be created.
     *
     * @see createSpeedbarButton(int, int)
     */
    public AbstractButton createButton(int buttonSize, int maxIconSize){
        AbstractButton button = null;
        // If we need to create icons and load them once or load
        // them for the first time.
        
        if (this.iconSize != buttonSize || this.icons == null) {
            String icon = this.getResource(WmiCommand.ICON_KEY);
            if (icon != null) {
                button = new WmiToolBarButton(buttonSize, maxIconSize, icon, this.getResourceDirectory());
                this.icons = new Icon[2];
                this.icons[0] = button.getIcon();
                this.icons[1] = button.getDisabledIcon();
                this.iconSize = buttonSize;
            } else {
                button = new WmiToolBarButton();
                String text = this.getResource(WmiCommand.BUTTON_TEXT_KEY);
                if(text != null) {
                    // The tilde's index in the raw text is the index of the following character
                    // once the tilde is removed. Example: "Sav~e" gives tilde 3, text "Save",
                    // mnemonic 'e'. A trailing tilde, as in "X~", fails the bounds test and sets
                    // no mnemonic.
                    int tilde = text.indexOf('~');
                    text = text.replaceFirst("~", "");
                    button.setText(text);
                    if(tilde >= 0 && tilde < text.length()) {
                        button.setMnemonic(text.charAt(tilde));
                    }
                    
                }
            }
        } else {
        	button = new WmiToolBarButton(this.icons);
        }
        // Each button is kept in buttonList so setEnabled can reach it later. Callers disposing a
        // button should call detachButton, or it stays referenced.
        if(button != null) {
            button.setEnabled(this.isEnabled());
            button.setToolTipText(this.getResource(WmiCommand.TOOLTIP_KEY));
            button.addActionListener(this);
            this.buttonList.add(button);
            
        }
        return button;
    }


    /**
     * Creates a button that incorporates the speedbar icon if it is found.
     *
     * Icons are only added to the buttons targeted for a speed bar, and
     * not to text buttons.
     */
    public final AbstractButton createSpeedbarButton(int buttonSize, int maxIconSize) {        
        AbstractButton button = null;
        // If we need to create icons and load them once or load
        // them for the first time.
        if (this.iconSize != buttonSize || this.icons == null) {
            String icon = this.getResource(WmiCommand.ICON_KEY);
            // Without an icon, the button comes from createButton, which already adds the listener
            // and puts the button in buttonList. Returning that button directly avoids registering
            // it twice.
            if (icon != null) {
                button = new WmiToolBarButton(buttonSize, maxIconSize, icon, this.getResourceDirectory());
                this.icons = new Icon[2];
                this.icons[0] = button.getIcon();
                this.icons[1] = button.getDisabledIcon();
                this.iconSize = buttonSize;
            } else {
                // There isn't an icon available, so create the
                // default button mechanism instead.
                return this.createButton(buttonSize,maxIconSize); // already added
            }
        } else {
            // Icons already loaded
            button = new WmiToolBarButton(this.icons);
        }
        if(button != null) {
            // Speedbar buttons with icons always start enabled. Buttons made by createButton start
            // with the command's current state instead.
            button.setEnabled(true);
            button.setToolTipText(this.getResource(WmiCommand.TOOLTIP_KEY));
            button.addActionListener(this);
            this.buttonList.add(button);
        }
        return button;
    }

    /**
     * @param buttonSize the size of the requested button.
     * @return a button of the appropriate size.  If the buttonSize
     * is ICON_SIZE_LARGE then this will prefer to load an image
     * appropriate for speedbar icons.  If the buttonSize is ICON_SIZE_SMALL
     * then this will prefer to load a smaller more appropriate image for 
     * other speedbars (Font Speedbar for example).  If a smaller icon can't
     * be found, one will be created, if possible. Otherwise a text
     * button will be created.
     * @param toolBar The toolbar to add this button to.  If this
     * is null, the button will not be added to any tool bar.
     *
     */
    public final AbstractButton createButton(int buttonSize, JToolBar toolBar) {
    	int maxIcon = 24;
    	
    	// Buttons for a WmiToolBar use that toolbar's preferred icon size; all other toolbars use
    	// 24.
    	AbstractButton button = this.createSpeedbarButton(buttonSize, (toolBar instanceof WmiToolBar) ? ((WmiToolBar)toolBar).getPreferredButtonIconSize() : maxIcon);

        if (button != null && toolBar != null) {
            toolBar.add(button);
        }

        return button;
    }

    /**
     * This method is used to remove a button from the button list so that it
     * will not be updated when the new WmiMathDocumentView is set.  This will
     * also allow the button to get garbage collected.  This should really
     * only be used if a button is being disposed of.
     */
    public final void detachButton(AbstractButton button) {
        // Once removed, the button no longer follows setEnabled on this command.
        this.buttonList.remove(button);
    }

    /**
     * @return the key binding for this command if specified.  This will return
     * an array of KeyStroke values since some commands support more than one
     * binding.
     */
    protected final KeyStroke[] getKeyBindings() {
        KeyStroke[] accelerator = null;
        String comma = ",";

        String array = this.getResource(WmiCommand.ACCELERATOR_KEY);
        if (array != null) {
           
            // Bindings are comma-separated, and whitespace around each comma is dropped. Example:
            // "ctrl B , ctrl shift B" gives two strokes.
            String[] keyBindings = array.split("\\s*"+comma+"\\s*");
            accelerator = new KeyStroke[keyBindings.length];
            for (int i = 0; i < keyBindings.length; i++) {
                accelerator[i] = KeyStroke.getKeyStroke(keyBindings[i]);
            }
        }

        return accelerator;
    }
    
    /**
     * Returns any ignorable modifiers for a command.
     * 
     * NOTE: This method must be overridden if an ignorable modifier
     * is required.  Otherwise, the command will not be registered for
     * all key combinations where the ignorable modifer is used in 
     * conjunction with other key combinations registered.
     * 
     * @return
     */
    protected int getIgnorableModifier() {
    	return 0;
    }

    /**
     * Registers a command with the given key stroke.  
     * 
     * @param keyStroke
     */
    public final void registerKeyBinding(String documentType, WmiShortcutCombination keyStroke) {
        // Get the HashMap for the document type
        HashMap<WmiShortcutCombination, List<WmiCommandProxy>> documentTypeMap = keyMap.get(documentType);
        if (documentTypeMap == null) {
            documentTypeMap = new HashMap<WmiShortcutCombination, List<WmiCommandProxy>>();
            keyMap.put(documentType, documentTypeMap);
        }

        // Get the List of commands for the given keyStroke with the document type
        List<WmiCommandProxy> commandList = documentTypeMap.get(keyStroke);
        if (commandList == null) {
            commandList = new LinkedList<WmiCommandProxy>();
            documentTypeMap.put(keyStroke, commandList);
        }
        
        // Add the command based on priority
        int i = 0;
        // This uses the same descending-priority insertion as registerCommand, so key lookups and
        // name lookups see proxies in the same order.
        while (i < commandList.size() && commandList.get(i).getPriority() > this.getPriority()) {
            i++;
        }
        commandList.add(i, WmiCommandProxy.getProxyForCommand(this));        

    }

    /**
     * A priority is used to determine which commands should be used before any other
     * available commands.  This can be set in the properties file for the command
     * passed to the constructor.  Priorities are used to determine which command is
     * used to respond to an event when more than one command has been associated
     * with the active state.  Priorities control what command is returned by the
     * search methods.  This way we are guaranteed to always get a consistent
     * value as we can sort the commands by priority and return the first
     * match.
     * 
     * This value is determined by a PRIORITY_KEY with a value that
     * resolves to an integer.
     * 
     * If priority is not specified then this site will be set to 0 by default.  
     * 
     * @return The priority for this command.
     */
    public final int getPriority() {
        // The priority is read from the bundle on every call, not cached. A missing or non-integer
        // value gives 0. Registration order depends on the value at the moment of registering.
        String priorityText = this.getResource(this.name + WmiCommand.PRIORITY_KEY_STRING);
        int priority = 0;
        if (priorityText != null) {
            try {
                priority = Integer.parseInt(priorityText);
            }
            catch (NumberFormatException nfe) {
            }
        }
        return priority;
    }


    /**
     * Update the icon image used for a control 
     * (Speed bar button or other).
     */
    public void updateIcon() {
    }


    /**
     * Update the icon image used for a control 
     * (Speed bar button or other) from a given model.
     */
    public void updateIcon(WmiMathDocumentView docView, AbstractButton button) {
    }


    /**
     * @return The combo box implementation of this command if
     * it is typed as a MULTI_OPTION.  
     *
     * @param targetModel The model the combo box needs to attach
     * the listeners and model to.  In some cases, the combo box
     * will be interrogated to find out what its state should
     * be.  This should be initialized with the model associated
     * with the appropriate WmiMathDocumentView. 
     */
    public final WmiComboBox createComboBox(WmiModel targetModel) {
        WmiComboBox comboBox = null;

        if (this.getType() == WmiCommand.MULTI_OPTION) {
            comboBox = new WmiSquareComboBox(this);
            this.reloadComboBox(comboBox, targetModel);
            comboBox.setToolTipText(this.getResource(WmiCommand.TOOLTIP_KEY));
        }

        return comboBox;
    }

    /**
     * @return The combo box implementation of this command if
     * it is typed as a MULTI_OPTION.  
     *
     * @param view The view used to locate the model to use for this combo box.
     */
    public final WmiComboBox createComboBox(WmiView view) {
        return this.createComboBox(view.getModel());
    }

    /**
     * This will create a combo box but wont reload its values.
     * 
     * @return
     */
    public final WmiComboBox createComboBox() {
        return this.createComboBox((WmiModel)null);
    }

    /**
     * @return The combo box implementation of this command if
     * it is typed as a MULTI_OPTION.  
     *
     * @param newModel The new model to attach to this drop down.
     */
    public final void reloadComboBox(WmiComboBox comboBox, WmiModel newModel) {

        // Sets the combo's selection value based on the passed
        // model and resets the master model and any other elements
        // that the combo box needs.
        if (comboBox != null) {
            // Selection-change handling is suppressed while items are removed and reloaded, then
            // restored to its previous setting. This keeps the reload from acting like a user
            // choice.
            boolean update = comboBox.isIgnoreSelectionChange();
            comboBox.setIgnoreSelectionChange(true);			
            comboBox.removeAllItems();

            // Loads the combo box with any items that are requred
            // to make the selections.
            this.comboBoxItemLoader(comboBox, newModel);
            comboBox.setIgnoreSelectionChange(update);

        }
    }

    /** 
     * This loads the combo box.  It may not be 
     * appropriate for every type of combo box so this is included
     * to override some of these loading tasks if necessary.  
     * For multi-option commands the needed list of
     * items should be loaded to the passed combo box here.  
     * This should not select an entry.  This has a default
     * implementation that will add items to the combo box
     * if it is a multi-option.
     *
     * @param comboBox The combo box objects used 
     * to initialize states for this command.  This should
     * is guaranteed to not be null.
     * @param newModel The model to be referenced by listeners
     * or instances hooked up to this drop down list.
     */
    public void comboBoxItemLoader(WmiComboBox comboBox, WmiModel newModel) {
        // The default loader shows a single placeholder entry so the box is never empty.
        if (comboBox != null) {
            comboBox.removeAllItems();
            comboBox.addItem(WmiCommand.DEFAULT_COMBO_CONTENTS);
        }
    }

    /**
     * This is used to update the displayed selection value based on the
     * stored selection value by the passed model.  This is here to 
     * provide an easy mechanism to add this behaviour to new commands
     * easily.  The default implementation does nothing.
     *
     * @param targetModel The model whose selected items control the selection
     * in the combo box (this should be a model associated with a 
     * WmiMathDocumentView).
     */
    public void updateComboBoxSelection(WmiComboBox comboBox, WmiModel targetModel) {
    }

    /**
     * This is used to update the displayed selection value based on the
     * model of the passed view.  This is here to 
     * provide an easy mechanism to add this behaviour to new commands
     * easily.  Does nothing if the view is null.
     *
     * @param view The view whose model is used to update the selection.
     * 
     */
    public void updateComboBoxSelection(WmiComboBox comboBox, WmiView view) {

        if (view != null) {
            this.updateComboBoxSelection(comboBox, view.getModel());
        }
    }

    /**
     * This is used to extract the resource path used to 
     * find resource files for this command. It is possible
     * that a command will return null from this method if they
     * don't have an accompanying resource file.
     *
     * @return The package path to the resources for this command.
     */
    
    protected abstract String getResourcePath();
    
    
    /**
     * This is used to extract the path used to find image resource files 
     * for this command. It is possible that a command will return null 
     * from this method if they don't have an accompanying resource file.
     *
     * @return The path to the resources for this command relative to the 
     * user directory.
     */
    protected String getImagePath() {
    	return null;
    }
    
    /**
     * 
     * @return the directory to use to load images.
     */
    public final String getResourceDirectory() {
    	String imagePath = getImagePath();
    	// Use an absolute path from the top of the source tree.
    	if (imagePath == null) {
    		// Without an image path, the directory is derived from the resource path. Example:
    		// "a.b.Res" becomes "/a/b/Res" and then "/a/b". A single segment such as "/Res" has
    		// its only slash at 0 and is kept whole.
    		imagePath = '/'+getResourcePath().replace('.','/');
    		// Trim out everything after the last
    		// dir path
    		int lastSlash = imagePath.lastIndexOf('/');
    		if (lastSlash > 0) {
    			imagePath = imagePath.substring(0,lastSlash);
    		}
    	}
		return imagePath;
	}

    /**
     * This is used to extract the resource bundle used for this command.
     * 
     * @return The bundle used to load resources for this command.
     */
    private WmiResourcePackage getResourceBundle() {
        // The bundle is resolved lazily from getResourcePath on first use. A bundle given to the
        // constructor is used as is.
        if (this.bundle == null) {
            this.bundle = WmiResourcePackage.getResourcePackage(this.getResourcePath());
        }
        return this.bundle;
    }

    /**
     * @return the resource for the specified key 
     */
    public final String getResource(String key) {
        return this.getResourceBundle().getStringForKey(key);
    }

    /**
     * @return The resource for the specified key with the
     * specified parameters.  Each occurrence of an
     * index is replaced by an index or the optional parameters when
     * replacing the string.  This will allow us to implement
     * deposit strings in undo/redo entries that will vary
     * based on the parameters passed in (such as input line
     * numbers and the like).  
     */
    public final String getResource(String key, String[] parameters) {
        return this.getResourceBundle().getStringForKey(key, parameters);
    }

    /** 
     * @return the resource for the key set by the int paramater.
     */
    public final String getResource(int resourceId) {
        String menus = null;
        // If the look up is not yet initialized, i.e. it's null
        // then we need to allocate, i.e. intialize it.
        if (this.resourceValue == null) {
            // On the first call, all RESOURCE_KEY_COUNT slots are allocated and marked as needing
            // a load. After that, each slot is read from the bundle at most once, and a null
            // result is cached like any other value.
            this.resourceValue = new String[WmiCommand.RESOURCE_KEY_COUNT];
            this.resourceLoadNeeded = new boolean[WmiCommand.RESOURCE_KEY_COUNT];
            // Marks all loads as needed so we then go load
            // all values.
            for (int i = 0; i < WmiCommand.RESOURCE_KEY_COUNT; i++) {
                this.resourceLoadNeeded[i] = true;
            }
        } else {
            // Grabs the possibly loaded value
            menus = this.resourceValue[resourceId];
        }

        // If the menu hasn't been loaded yet to the
        // requested index, we load and store it.
        if (this.resourceLoadNeeded[resourceId]) {
            // An id outside 0..RESOURCE_KEY_COUNT-1 fails on the array access before reaching this
            // switch. A new key constant needs both a case here and a larger RESOURCE_KEY_COUNT.
            String key = null;
            switch (resourceId) {
            case WmiCommand.MENU_ITEM_KEY:
            	key = WmiCommand.MENU_ITEM_KEY_STRING;
                break;
            case WmiCommand.TOOLTIP_KEY:
            	key = WmiCommand.TOOLTIP_KEY_STRING;
                break;
            case WmiCommand.ICON_KEY:
            	key = WmiCommand.ICON_KEY_STRING;
                break;
            case WmiCommand.UNDO_KEY:
            	key = WmiCommand.UNDO_KEY_STRING;
                break;
            case WmiCommand.EDIT_KEY:
            	key = WmiCommand.EDIT_KEY_STRING;
                break;
            case WmiCommand.ACCELERATOR_KEY:
            	// Accelerators are looked up with the platform suffix appended, so each platform
            	// can bind different keys for the same command.
            	key = WmiCommand.ACCELERATOR_KEY_STRING+WmiResourcePackage.getPlatformSuffix();
                break;
            case WmiCommand.ALT_TEXT_KEY:
                key = WmiCommand.ALT_TEXT_STRING;
                break;
            case WmiCommand.BUTTON_TEXT_KEY:
                key = WmiCommand.BUTTON_TEXT_KEY_STRING;
                break;
            case WmiCommand.LOCK_KEY:
                key = WmiCommand.LOCK_KEY_STRING;
                break;
            case WmiCommand.INPUT_LOCK_KEY:
                key = WmiCommand.INPUT_LOCK_KEY_STRING;
                break;
            case WmiCommand.BACKGROUND_KEY:
                key = WmiCommand.BACKGROUND_KEY_STRING;
                break;
            case WmiCommand.DOCUMENT_KEY:
            	// The document type is read from the shared "documentType" key, not a
            	// name-prefixed one, so every command in a bundle gets the same tag. A missing
            	// value becomes "default"; a present one is trimmed.
            	String documentType = this.getResource(WmiCommand.DOCUMENT_TYPE_TAG);
            	if (documentType == null) {
            		menus = "default";
            	} else {
            		// strip any leading / trailing white space
            		menus = documentType.trim();
            	}
                break;
            case WmiCommand.TOOLBAR_ITEM_KEY:
            	key = WmiCommand.TOOLBAR_ITEM_KEY_STRING;
            	break;
            default:
                throw new IllegalArgumentException();
            }
            // We don't need the menuString at this point.
            if (resourceId != WmiCommand.DOCUMENT_KEY) {
                // Every other resource is looked up as command name plus suffix, e.g. a command
                // named Bold reads "Bold.tooltip".
                menus = this.getResource(this.name + key);
            }
            this.resourceValue[resourceId] = menus;
            this.resourceLoadNeeded[resourceId] = false;
        }

        return menus;
    }

    /**
     * Used to set the set of resources assigned to this command.
     *
     * @param resources The non null array of strings to set as the resources
     * for this command.
     */
    public final void setResources(String[] resources) {
        // The array is stored as given, and every slot is marked loaded. It must hold at least
        // RESOURCE_KEY_COUNT entries, or getResource(int) will index past its end. A null slot
        // will not trigger a bundle lookup.
        this.resourceValue = resources;
        this.resourceLoadNeeded = new boolean[WmiCommand.RESOURCE_KEY_COUNT];
    }

    /**
     * This is the same as calling setResources where only the resource with 
     * the corresponding index is fully initialized. All other items are null.
     * null.
     */
    public final void setResource(int index, String resource) {
        // Calling getResource first allocates both arrays. It also loads this slot from the
        // bundle, and the next line then overwrites it.
        if (this.resourceValue == null) {
            // This will force initialization
            this.getResource(index);
        }

        this.resourceValue[index] = resource;
        this.resourceLoadNeeded[index] = false;
    }

    /**
     * A collection source is enabled if any of its views is enabled. If the collection holds
     * anything that is not a WmiView, toArray throws ArrayStoreException and the result stays
     * false. Any other non-view source is judged by the active document view, which may be null.
     */
    protected final boolean checkEnabledForEvent(Object source) {
        boolean enabled = false;

        if (source instanceof Collection) {
            Collection<?> c = (Collection<?>)source;
            // Checks to see if any of the views is in the right state
            // so the command will be visible / enabled
            try {
                WmiView[] docViews = (WmiView[])c.toArray(new WmiView[c.size()]);
                for (int i = 0; !enabled && i < docViews.length; i++) {
                    enabled = this.isEnabled(docViews[i]);
                }
            } catch (ArrayStoreException ase) {
            }
        } else if (source instanceof WmiView) {
            enabled = isEnabled((WmiView)source);
        } else {
            // Use the active document as the source of enabledment has not been
            // specified.
            enabled = isEnabled(WmiMathDocumentView.getActiveDocumentView());
        }

        // Commands that wait for the input lock are also disabled while the active view's input
        // lock is held.
        if (enabled && this.waitsForInputLock()) {
            enabled = this.isInputEnabled();
        }
        return enabled;
    }
    
    /**
     * This is the method that is called by all of the registered entry
     * points (this would be all of the menus or the speedbar buttons
     * all attached to this command). This is then trapped and passed to the 
     * TaskMonitor which creates the ThreadedTask if necessary and executes
     * it appropriately. This method should not be overridden as this was set up
     * to guarantee that the concurrent task model is followed while commands
     * are being processed.
     *
     * @param e The triggering action event that the user generated to invoke
     * the command.
     * @see com.tallezo.mathdoc.controller.WmiThreadedTask
     * @see com.tallezo.mathdoc.controller.WmiTaskMonitor 
     */
    public final void actionPerformed(ActionEvent e) {
    	//
    	// this is the entry point from our menus
    	//
        if (this.checkEnabledForEvent(e.getSource())) {
            WmiTaskMonitor.getInstance().executeCommand(this, e);
        }
    }

    /**
     * This method controls whether or not the action event is mapped to a 
     * document view to be used when looking up the command. DO NOT OVERRIDE 
     * THIS METHOD UNLESS YOU KNOW WHAT YOU'RE DOING. This has been put in to 
     * support specific use cases for commands.
     * 
     * @return 
     */
    public boolean mapEventSourceToDocument() {
    	
    	return true;
    }

    /**
     * The command that will be processed by this instance.
     *
     * @param e The event that is doing the actual triggering of the command. 
     * First point at which the WmiTaskMonitor initializes the event check
     * to make sure the event view is in the appropriate state to allow the
     * command to continue.  The call to doCommand is only reached if the
     * event's view is in the correct state (whether that be visibility or
     * enabledment).
     *
     * @see actionPerformed
     *
     * @throws WmiNoReadAccessException An exception indicating that a model 
     * can't be read. This can only really happen if the lock type is set
     * to NONE in the setup resource bundle, otherwise doCommand should only 
     * ever be called when a lock can be obtained for at least read access.
     * @throws WmiNoWriteAccessException An exception indicating that a model 
     * can't be written.  This can only really happen if the lock type is set
     * to NONE in the setup resource bundle, otherwise doCommand should only 
     * ever be called when the lock can either be obtained for write access or
     * below (but write takes the lock from read iff the read lock is already
     * held).
     */
    public abstract void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException;

    /**
     * This extracts the model appropriate model to execute the command on.
     *
     * @param e The event containing the active view.
     *
     * @return The model associated with the active view.
     */
    public final WmiModel getModel(ActionEvent e) {
        // The event source must be a WmiView; any other source throws ClassCastException.
        WmiView view = (WmiView)e.getSource();
        return view.getModel();
    }

    /**
     * This is used to parse a resource bundle for commands to load.  This bundle 
     * is in the format passed to WmiResourcePackage.  It looks like a properties 
     * file, but where the values are either property values, meaning something which can be used externally,
     * or defines which classes to instantiate in the package which is defined by an
     * entry "package=<packageName>" and "classes=<classNamePart1><WmiIgnore>"  
     * 
     * The classes method is a comma delimited list of base filenames in the package.
     * If this list of classes is specified, then we only instatiate the classes listed.  For example,
     * "classes=ControlB,ControlBold,ControlBS" would instatiate ControlB, ControlBold and ControlBS
     * and all of their related classes.  If unspecified it is good practice to add a blank value.
     * 
     * Example
     * 
     * <pre>
     *   key1=value1
     *   key2=1
     *   package=com.tallezo.mathdoc.controller.emap.test
     *   classes=ControlB,ControlBold,ControlBS
     * </pre>  
     * 
     * @param wrp the base bundle that can be used to load commands AND 
     * access the shared resources for them.
     */
    public static void registerCommands(WmiResourcePackage wrp) {
        // Any failure while instantiating the listed classes is logged, not thrown, so loading the
        // rest of the application carries on.
        try {
            wrp.instantiateClasses();
        } catch (Exception e) {
            WmiErrorLog.log(e);
        }
        
    }

    // These methods are provided to make it easy to queue up a variety
    // of commands without having to copy large blocks of code in the
    // doCommand method.

    /** This method is used in conjunction with the TaskMonitor's ability
     * to queue multiple calls to handle a given stacking/dequeyeing
     * of items.  This is used to add values to the queue to be executed
     * here and there as we go into the display update sequence.
     * This should not be used for things that MUST happen even if an 
     * exception is thrown as they will be skipped when an exception 
     * is encountered
     * 
     * @param commandNameInstance the String command name of the command 
     * added to the stack. 
     */
    protected final void addQueueableCommand(String commandNameInstance) {
        // The list never holds duplicates; adding a name already present does nothing.
        if (!this.queueableCommandList.contains(commandNameInstance)) {
            // We only track this value if we aren't already config'd
            // to delegate an event from here.
            this.queueableCommandList.add(commandNameInstance);
        }
    }
    
    /**
     * Removes a command from the queueable command list so we don't
     * enqueue it if it is already being processed.
     * 
     * This is to be used to clear out items from an extra command
     * that performs atomic commands.
     * 
     * @param commandNameInstance The command to remove from the
     * list of commands not to be queued to the task monitor
     * for later invocation.
     */
    protected final void removeQueueableCommand(String commandNameInstance) {
        this.queueableCommandList.remove(commandNameInstance);
    }

    /**
     * This can be used by the WmiCompoundCommand class to determine if this 
     * command is an atomixc item that should be queued for later execution
     * or if its something that should be executed right away.  This should
     * be used when one command is doing all of the work to perform
     * another more atomic task.
     * 
     * @return true if and only the passed command should be scheduled to be 
     * invoked directly without getting invoked as part of some other
     * sort of container command that is designed to only operate as a container.
     */
    public boolean canQueue(String commandNameInstance) {
        return this.queueableCommandList.contains(commandNameInstance);
    }
    

    /**
     * This listener re-evaluates visibility on every menu event, and refreshes the check state
     * only for items that stay visible.
     */
    protected class WmiToggleMenuActivateListener extends WmiMenuActivateListener implements
    MenuListener {

        protected WmiToggleMenuActivateListener(JMenuItem item) {
            super(item);
        }

        /* (non-Javadoc)
         * @see javax.swing.event.MenuListener#menuCanceled(javax.swing.event.MenuEvent)
         */
        public void menuCanceled(MenuEvent e) {
            super.menuCanceled(e);
            this.item.setVisible(WmiCommand.this.isVisible());
            if (this.item.isVisible()) {
                this.item.setSelected(WmiCommand.this.isSelected());
            }
        }

        /* (non-Javadoc)
         * @see javax.swing.event.MenuListener#menuDeselected(javax.swing.event.MenuEvent)
         */
        public void menuDeselected(MenuEvent e) {
            super.menuDeselected(e);
            this.item.setVisible(WmiCommand.this.isVisible());
            if (this.item.isVisible()) {
                this.item.setSelected(WmiCommand.this.isSelected());
            }
        }

        /* (non-Javadoc)
         * @see javax.swing.event.MenuListener#menuSelected(javax.swing.event.MenuEvent)
         */
        public void menuSelected(MenuEvent e) {
            super.menuSelected(e);
            this.item.setVisible(WmiCommand.this.isVisible());
            if (this.item.isVisible()) {
                this.item.setSelected(WmiCommand.this.isSelected());
            }
        }

    }
    
    
    /**
     * This listener refreshes the enabled state and the label of a two-label item; hidden items
     * are left untouched.
     */
    protected class WmiSwitchingItemActivateListener implements MenuListener {
        private WmiSwitchingMenuItem theItem = null;
        
        public WmiSwitchingItemActivateListener(WmiSwitchingMenuItem item) {
            theItem = item;
        }
        
        public String getItemText() {   
            return WmiCommand.this.isSelected() ? theItem.getSelectedItemText() : theItem.getUnselectedItemText();
        }
        
        /* (non-Javadoc)
         * @see javax.swing.event.MenuListener#menuCanceled(javax.swing.event.MenuEvent)
         */
        public void menuCanceled(MenuEvent e) {
            if (theItem.isVisible()) {
                theItem.setEnabled(checkEnabledForEvent(e.getSource()) && isInputEnabled());   
                
                theItem.setText(getItemText());                
            }
        }

        /* (non-Javadoc)
         * @see javax.swing.event.MenuListener#menuDeselected(javax.swing.event.MenuEvent)
         */
        public void menuDeselected(MenuEvent e) {  
            if (theItem.isVisible()) { 
                theItem.setEnabled(checkEnabledForEvent(e.getSource()) && isInputEnabled());                
                theItem.setText(getItemText());
            }   
        }

        /* (non-Javadoc)
         * @see javax.swing.event.MenuListener#menuSelected(javax.swing.event.MenuEvent)
         */
        public void menuSelected(MenuEvent e) {   
            if (theItem.isVisible()) {
                theItem.setEnabled(checkEnabledForEvent(e.getSource()) && isInputEnabled());                                
                theItem.setText(getItemText());
            }
            
        }
        
    }
    
    /**
     * Enabled state is refreshed on select, deselect and cancel. The cancel case covers keyboard
     * menu use on the Mac. Hidden items are skipped.
     */
    protected class WmiMenuActivateListener implements MenuListener {

        protected JMenuItem item;
        
        protected WmiMenuActivateListener(JMenuItem item) {
            super();
            this.item = item;
        }

        // menuCanceled is where everything gets called on a Mac
        // when using the keyboard

        /* (non-Javadoc)
         * @see javax.swing.event.MenuListener#menuCanceled(javax.swing.event.MenuEvent)
         */
        public void menuCanceled(MenuEvent e) {
            if (this.item.isVisible()){
                this.item.setEnabled(checkEnabledForEvent(e.getSource()) && isInputEnabled());
            }
        }

        /* (non-Javadoc)
         * @see javax.swing.event.MenuListener#menuDeselected(javax.swing.event.MenuEvent)
         */
        public void menuDeselected(MenuEvent e) {
            if (this.item.isVisible()){
                this.item.setEnabled(checkEnabledForEvent(e.getSource()) && isInputEnabled());
            }
        }

        /* (non-Javadoc)
         * @see javax.swing.event.MenuListener#menuSelected(javax.swing.event.MenuEvent)
         */
        public void menuSelected(MenuEvent e) {
            if (this.item.isVisible()){
                this.item.setEnabled(checkEnabledForEvent(e.getSource()) && isInputEnabled());
            }
        }


    }


}
