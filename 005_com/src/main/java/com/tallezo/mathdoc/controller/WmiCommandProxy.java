/*
 * Stands in for a WmiCommand, either wrapping an existing command or loading the command's class
 * by name only when first needed. While no instance exists and needsInstance is false, cheap
 * queries such as type, lock type or resource path are answered from values given to the
 * constructor. Other calls, and all calls once an instance exists or needsInstance is set, go
 * through getInstance, which creates the command by reflection under the command lock with
 * auto-registration switched off. The first construction runs a reflective check that this proxy
 * overrides each overridable method declared in WmiCommand, so no call silently falls through to
 * the base behaviour.
 */
package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.components.WmiComboBox;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.WmiConsoleLog;

import java.awt.event.ActionEvent;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * This class is used to delay creating a {@link WmiCommand} object
 * until the point of its first use.
 */
public class WmiCommandProxy extends WmiCommand {
	private static final long serialVersionUID = 0L;
	
    //
    // Values needed by WmiCommand methods called before 'instance' is
    // created.
	protected String commandClassName;
	/**
	 * These values answer queries until the real command exists, and are read only while instance
	 * is null and needsInstance is false. documentTypeTag is also returned whenever no instance
	 * exists, and isConsuming whenever none can be made.
	 */
	protected String documentTypeTag;
	protected int type;
	protected boolean isBackground;
	protected boolean isUpdate;
	protected int lockType;
	protected int ignorableModifier;
	protected String resourcePath;
	protected String imagePath;
	protected boolean isConsuming;
	/**
	 * When true, every delegating getter creates the real command instead of using stored values;
	 * only the resource-based constructor sets it.
	 */
	protected boolean needsInstance;
	
    /**
     * Shared by all proxies and set only after a check passes, so a failing check, which throws,
     * is repeated by the next construction.
     */
    static boolean doneSubclassCheck = false;
    /**
     * Null until created or wrapped; once set, every query is delegated to it.
     */
    private WmiCommand instance;
    
    /**
     * Two methods match when they share name, parameter types in order and return type. For
     * example, isSelected() and isSelected(WmiMathDocumentView) share a name but differ in
     * parameter count, so each needs its own override.
     */
    private boolean matches(Method first, Method second) {
        if (!first.getName().equals(second.getName()))
            return false;
        
        Class[] firstParams = first.getParameterTypes();
        Class[] secondParams = second.getParameterTypes();
        if (firstParams.length != secondParams.length)
            return false;
        
        for (int i = 0; i < firstParams.length; ++i)
            if (firstParams[i] != secondParams[i])
                return false;
        
        return first.getReturnType() == second.getReturnType();
    }
    
    private void subclassCheck() {
        // We need to make sure we get implementations of each
        // method in WmiCommand.  Failing to override one would
        // be a bug here.  So sanity-check that we've done that,
        // so that the proxy isn't "missing" any methods that
        // differentiate WmiCommand implementations from WmiCommand
        // itself.
        
        Method[] proxyMethods = WmiCommandProxy.class.getDeclaredMethods();
        // Proxy methods are grouped by name into lists, so every overload with a given name is
        // tried against each WmiCommand method.
        HashMap map = new HashMap();
        
        for (int i = 0; i < proxyMethods.length; ++i) {
            String mName = proxyMethods[i].getName();
            
            if (!map.containsKey(mName)) {
                map.put(mName, new LinkedList());
            }
            LinkedList l = (LinkedList)map.get(mName);
            l.add(proxyMethods[i]);
        }
        
        // getDeclaredMethods includes protected and package-private methods, so those must be
        // overridden too; methods WmiCommand inherits from its own superclasses are not checked.
        Method[] commandMethods = WmiCommand.class.getDeclaredMethods();
        for (int i = 0; i < commandMethods.length; ++i) {
            // Skip methods that cannot or need not be overridden (eg, marked final, etc)
            int modifiers = commandMethods[i].getModifiers();
            if (Modifier.isAbstract(modifiers) ||
                Modifier.isFinal(modifiers) ||
                Modifier.isNative(modifiers) ||
                Modifier.isPrivate(modifiers) ||
                Modifier.isStatic(modifiers))
                continue;
            
            String mName = commandMethods[i].getName();
            boolean foundMethod = false;
            if (map.containsKey(mName)) {
                Iterator it = ((LinkedList)map.get(mName)).iterator();
                while (it.hasNext()) {
                    if (matches((Method)it.next(), commandMethods[i])) {
                        foundMethod = true;
                        break;
                    }
                }
            }
            if (!foundMethod) {
                // An Error rather than an exception, so constructing any proxy fails loudly until
                // the override is added.
                throw new Error("WmiCommandProxy is missing an implementation of " + commandMethods[i]);
            }
        }
    }
    
    
    private WmiCommandProxy(WmiCommand realInstance) {
        
        // Reuses the wrapped command's name; instance is set below, so this proxy never loads a
        // class.
        super(realInstance.getName(), false, false);
        
        
        if (!doneSubclassCheck) {
            subclassCheck();
            doneSubclassCheck = true;
        } 
        
        instance = realInstance;
        // commandClassName is read only by getInstance when instance is null, which cannot happen
        // for a wrapped command.
        commandClassName = instance.getClass().toString();
    }
    
    /**
     * If the command is already a proxy, just returns it.  Otherwise,
     * wraps the specified command in a proxy.
     * 
     * @param command The command to wrap, if it isn't already a proxy.
     * @return A proxy for the command, if the command isn't already a proxy.
     */
    public static WmiCommandProxy getProxyForCommand(WmiCommand command) {
        
        // Avoids wrapping a proxy in another proxy, so passing a proxy returns that same object.
        if (command instanceof WmiCommandProxy)
            return (WmiCommandProxy)command;
        else
            return new WmiCommandProxy(command);
    }
    
    public WmiCommandProxy(String commandClassName, 
                              String name, 
                              String documentTypeTag, 
                              int type,
                              boolean isBackground,
                              boolean isUpdate,
                              int lockType,
                              int ignorableModifier,
                              String resourcePath,
                              String iconPath,
                              boolean shouldConsumeEvent)
    {
        // Provides the information needed to make a proxy object for a command
        // that hasn't been instantiated yet.
        
        super(name, false);
        
        // needsInstance stays false here, so the stored values answer queries until some call
        // forces creation.
        if (!doneSubclassCheck) {
            subclassCheck();
            doneSubclassCheck = true;
        } 
        
        this.commandClassName = commandClassName;
        this.documentTypeTag = documentTypeTag;
        this.type = type;
        this.isBackground = isBackground;
        this.isUpdate = isUpdate;
        this.lockType = lockType;
        this.ignorableModifier = ignorableModifier;
        this.resourcePath = resourcePath;
        this.imagePath = iconPath;
        this.isConsuming = shouldConsumeEvent;
    }
    
    
    public WmiCommandProxy(String name, String commandClassName, WmiResourcePackage resources) {
        super(name, false, true, resources);
        // Forces every delegating getter to create the real command, since only the document type
        // tag is taken from resources.
        needsInstance = true;
        this.commandClassName = commandClassName;
        // resource holding the document type tag
        documentTypeTag = getResource(9);
        
        if (!doneSubclassCheck) {
            subclassCheck();
            doneSubclassCheck = true;
        } 
    }
    
      
    /**
     * Reads the instance's tag only when an instance already exists, without creating one, and
     * caches it in the field; a null tag from either source falls back to the base class.
     */
    public String getDocumentTypeTag() {
        if (instance != null)
            documentTypeTag = getInstance().getDocumentTypeTag();
        if (documentTypeTag == null)
            return super.getDocumentTypeTag();
        else
            return documentTypeTag;
    }

    public int getType() {
        // Answers from the constructor value while no instance exists and none is required;
        // otherwise getInstance creates the command on demand. The other stored-value getters
        // follow the same pattern.
        if (instance == null && !needsInstance)
            return type;
        else
            return getInstance().getType();
    }

    public boolean isBackgroundTask() {
        if (instance == null && !needsInstance)
            return isBackground;
        else
            return getInstance().isBackgroundTask();
    }

    public boolean isUpdateCommand() {
        if (instance == null && !needsInstance)
            return isUpdate;
        else
            return getInstance().isUpdateCommand();
    }

    public boolean isSelected() {
        // No stored value exists for selection, so this always creates the real command.
        return getInstance().isSelected();
    }

    public boolean isSelected(WmiMathDocumentView documentView) {
        return getInstance().isSelected(documentView);
    }

    public int lockTypeRequired() {
        if (instance == null && !needsInstance)
            return lockType;
        else
            return getInstance().lockTypeRequired();
    }

    public boolean isEnabled(WmiView view) {
        return getInstance().isEnabled(view);
    }

    public boolean isVisible() {
        return getInstance().isVisible();
    }

    public boolean waitsForInputLock() {
        return getInstance().waitsForInputLock();
    }

    public boolean isInputEnabled() {
        return getInstance().isInputEnabled();
    }

    public boolean mapEventSourceToDocument() {
        // Defaults to true when the real command cannot be created.
        boolean result = true;
        
        WmiCommand instance = getInstance();
        if (instance != null) {
            result = instance.mapEventSourceToDocument();
        }
                    
        return result;
    }

    public boolean shouldConsumeEvent() {
        // Creation is attempted only if an instance exists or is required; if creating it fails,
        // the stored isConsuming value is returned.
        if (instance != null || needsInstance) {
            // create the instance if needed and ask it
            getInstance();
            if (instance != null) {
                return instance.shouldConsumeEvent();
            }
        }
        
        return isConsuming;
    }

    protected int getIgnorableModifier() {
        if (instance == null && !needsInstance)
            return ignorableModifier;
        else
            return getInstance().getIgnorableModifier();
    }

    public void updateIcon() {
        getInstance().updateIcon();
    }
    
    public void updateIcon(WmiMathDocumentView documentView, AbstractButton button) {
        getInstance().updateIcon(documentView, button);
    }


    public void comboBoxItemLoader(WmiComboBox comboBox, WmiModel model) {
        getInstance().comboBoxItemLoader(comboBox, model);
    }
    
    public void updateComboBoxSelection(WmiComboBox comboBox, WmiModel model) {
        getInstance().updateComboBoxSelection(comboBox, model);
    }

    public void updateComboBoxSelection(WmiComboBox comboBox, WmiView view) {
        getInstance().updateComboBoxSelection(comboBox, view);
    }

    public AbstractButton createButton(int size) {
        return getInstance().createButton(size);
    }

    public AbstractButton createButton(int width, int height) {
        return getInstance().createButton(width, height);
    }

    protected String getResourcePath() {
        if (instance == null && !needsInstance)
            return resourcePath;
        else
            return getInstance().getResourcePath();
    }

    protected String getImagePath() {
        if (instance == null && !needsInstance)
            return imagePath;
        else
            return getInstance().getImagePath();
    }

    public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // The local variable shadows the field; if the class could not be loaded, the command does
        // nothing.
        WmiCommand instance = getInstance();
        if (instance != null) {
            instance.doCommand(event);
        }
    }

    public JMenuItem createMenuItem() {
        // Returns null when the real command cannot be created; the other createMenuItem overloads
        // behave the same way.
        JMenuItem result = null;
        
        WmiCommand instance = getInstance();
        if (instance != null) {
            result = instance.createMenuItem();
        }
                    
        return result;
    }

    public JMenuItem createMenuItem(String name) {
        JMenuItem result = null;
        
        WmiCommand instance = getInstance();
        if (instance != null) {
            result = instance.createMenuItem(name);
        }
                    
        return result;
    }

    public JMenuItem createMenuItem(String name, String menuItemTag) {
        JMenuItem result = null;
        
        WmiCommand instance = getInstance();
        if (instance != null) {
            result = instance.createMenuItem(name, menuItemTag);
        }
                    
        return result;
    }

    public JMenuItem createMenuItem(JMenu parent) {
        JMenuItem result = null;
        
        WmiCommand instance = this.getInstance();
        if (instance != null) {
            result = instance.createMenuItem(parent);
        }
                    
        return result;
    }

    public void addMenuListeners(JMenu menu, JMenuItem menuItem) {
        WmiCommand instance = this.getInstance();
        if (instance != null) {
            instance.addMenuListeners(menu, menuItem);
        }
    }
    
    public WmiCommand getInstance() {
        if (instance == null) {
            // Creation is serialized on the shared command lock.
            synchronized (getCommandLock()) {
                // Auto-registration is off while the command's constructor runs, and the previous
                // setting is restored in finally even when construction fails.
                boolean saveAutoRegister = isAutoRegisterEnabled();
                try {
                    setAutoRegister(false);
                    // Requires an accessible no-argument constructor on the named class.
                    instance = (WmiCommand)Class.forName(commandClassName).newInstance();
                } catch (Throwable e) {
                    // Any failure, including a missing class, is only logged; instance stays null
                    // and the next call tries again.
                    WmiConsoleLog.error(e.getMessage());
                } finally {
                    setAutoRegister(saveAutoRegister);
                }
            }
        }
        return instance;
    }
    
    public boolean canQueue(String queueName) {
        // canQueue always creates the real command.
        return this.getInstance().canQueue(queueName);
    }
}
