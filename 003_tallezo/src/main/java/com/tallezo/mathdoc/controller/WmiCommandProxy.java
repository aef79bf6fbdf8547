/*
 * Stands in for an N command in one of three ways: wrapping an existing command, holding
 * explicitly supplied property values, or reading its properties from resources and creating the
 * real command later from a class name. Most methods forward to getTarget(), which creates that
 * command by reflection the first time it is needed. The property getters use the stored fields
 * only when there is no target and fromResources is false, which happens only after the
 * explicit-properties constructor. The first construction of any instance checks by reflection
 * that this class redeclares every overridable method N declares, and throws an Error if one is
 * missing.
 */
package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.components.CommandComboBox;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.util.LocalizedStrings;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class WmiCommandProxy extends N {
    
    /**
     * Name of the class getTarget instantiates through Class.forName when no target has been set
     * yet.
     */
    protected String className;
    /**
     * These fields are fallback values, read by the getters only when target is null and
     * fromResources is false.
     */
    protected String label;
    protected int kind;
    protected boolean checked;

    protected boolean enabled;
    protected int position;
    protected int level;

    protected String accelerator;
    protected boolean toggled;
    /**
     * Set only by the resource constructor; it makes the getters delegate to getTarget even while
     * no target exists, which forces the command to be created.
     */
    protected boolean fromResources;
    
    /**
     * Shared by all instances and set after the first verification, so the reflective check runs
     * once per class load; it is a plain static with no synchronization.
     */
    static boolean initialized = false;
    
    /**
     * Two methods match when their names, their parameter types (same Class objects, in the same
     * order) and their return types are identical; foo(int) and foo(String) differ at index 0 and
     * do not match.
     */
    private boolean sameSignature(Method m1, Method m2){
        if(!m1.getName().equals(m2.getName())){
            return false;
        }
        Class[] types1 = m1.getParameterTypes();
        Class[] types2 = m2.getParameterTypes();
        
        if(types1.length != types2.length){
            return false;
        }
        
        for(int i = 0; i < types1.length; i++){
            if(types1[i] != types2[i]){
                return false;
            }
        }
        
        return m1.getReturnType() == m2.getReturnType();
    }
    
    
    
    /**
     * verifyImplementations
     * 
     * test to ensure that all the overridable methods in the superclass
     * are overridden in WmiCommandProxy
     */
    private void verifyImplementations(){
        Method[] localMethods = null; 
        
        LinkedList tmpList = null;
        String methodName = null;
        int modifiers;
        boolean found;
        
        // Both classes are resolved once into the static fields, and loadClass turns a lookup
        // failure into a NoClassDefFoundError.
        if (commandClass == null) 
        	commandClass = loadClass("com.tallezo.mathdoc.controller.WmiCommandProxy");
        
            
            localMethods = commandClass.getDeclaredMethods();
            
       
        
        // Declared methods are grouped by name into lists so that each overload is compared
        // separately.
        HashMap localMethodsLookup = new HashMap();
        
        for (int i = 0; i < localMethods.length; i++) {
            methodName = localMethods[i].getName();
            if (!localMethodsLookup.containsKey(methodName)) {
                localMethodsLookup.put(methodName, new LinkedList());
            }
            tmpList = (LinkedList)localMethodsLookup.get(methodName);
            tmpList.add(localMethods[i]);
            
        }
        
        
        Method[] superMethods;
        
        if (baseClass == null)
        	baseClass = loadClass("com.tallezo.mathdoc.controller.N");
        
        
    		// getDeclaredMethods returns only the methods N declares itself, not those it
    		// inherits.
    		superMethods = baseClass.getDeclaredMethods();
    	
        
        
        for (int i = 0; i < superMethods.length; i++) {
            modifiers = superMethods[i].getModifiers();
            // Abstract methods are skipped because the compiler already requires them here; final,
            // private and static methods cannot be overridden, and native ones are also skipped.
            if (Modifier.isAbstract(modifiers) || 
                    Modifier.isFinal(modifiers) || 
                    Modifier.isNative(modifiers) ||
                    Modifier.isPrivate(modifiers) ||
                    Modifier.isStatic(modifiers)) {
                // these to be ignored
                
                continue;
            }
            methodName = superMethods[i].getName();
            found = false;
            
            if (localMethodsLookup.containsKey(methodName)) {
                tmpList = (LinkedList)localMethodsLookup.get(methodName);
                Iterator methodIter = tmpList.iterator();
                
                
                while (methodIter.hasNext()) {
                    if (sameSignature((Method)methodIter.next(), superMethods[i])) {
                        found = true;
                        break;
                    }
                }
                
            }
            if (!found) {
                // Because this is thrown from a constructor, the first attempt to build a proxy
                // fails.
                throw new Error("WmiCommandProxy is missing an implementation of " + superMethods[i]);
            }
        }
        
    }
    
    
    /**
     * Command that calls are forwarded to; it stays null after the explicit or resource
     * constructors until getTarget creates it.
     */
    private N target;

    
    /**
     * Construct a <code>WmiCommandProxy</code>
     * 
     * @param cmd The <code>N</code> command that this <code>WmiCommandProxy</code> is to proxy for.
     */
    private WmiCommandProxy(N cmd) {
        super(cmd.getCommandName(), false, false);
        // Verification runs before target is assigned; it only reads the classes, not the
        // instance.
        if (!initialized) {
            this.verifyImplementations();
            initialized = true;
        }
        this.target = cmd;
        this.className = cmd.getClass().toString();
    }
    
    /**
     * wrap
     * 
     * utility function to construct a proxy for a given command
     * unless the command given is already a proxy
     */
    public static WmiCommandProxy wrap(N command) {
        // Returning an existing proxy unchanged prevents a proxy from wrapping another proxy.
        if (command instanceof WmiCommandProxy) {
            return (WmiCommandProxy) command;
        }
        return new WmiCommandProxy(command);
    }
    
    
    /**
     * public ctor taking all of the command's properties explicitly
     */
    
    public WmiCommandProxy(String className, String internalName, String title, int kind,
            boolean isChecked, boolean isEnabled, int position, int level, String accelerator,
            boolean isToggled) {
        // target stays null and fromResources stays false here, so the getters return the values
        // assigned below.
        super(internalName, false);
        
        if (!initialized) {
            this.verifyImplementations();
            initialized = true;
        }
        this.className = className;
        this.label = title;
        this.kind = kind;
        this.checked = isChecked;
        this.enabled = isEnabled;
        this.position = position;
        this.level = level;
        this.accelerator = accelerator;
        this.toggled = isToggled;
    }
    

    /**
     * public ctor for a proxy whose properties are read from the given resources
     * through the target command
     */
    
    public WmiCommandProxy(String internalName, String className, LocalizedStrings loc) {
        super(internalName, false, true, loc);
        
        this.fromResources = true;
        
        this.className = className;
        // The label is read through the superclass's resource support before the first-time
        // verification runs.
        this.label = this.getResourceString(9);
        
        if (!initialized) {
        	this.verifyImplementations();
        	initialized = true;
        }
    }

    public String getTitle() {
        if (this.target != null) {
            
            // Each call copies the target's current title into label, so the fallback below is
            // reached only when the title is null.
            this.label = this.getTarget().getTitle();
        }
        
        return (this.label == null ? super.getTitle() : this.label);
    }
    
    
    public int getKind() {
        
        
        // With fromResources set, this creates the target on first use instead of returning the
        // unset kind field.
        if (this.target != null || fromResources) {
            return this.getTarget().getKind();
        }
        return this.kind;
    }
    
    
    public boolean isChecked() {
        
        if (this.target != null || fromResources) {
            return this.getTarget().isChecked();
        }
        return this.checked;
    }
    
    /**
     * @see com.tallezo.mathdoc.controller.N#isAvailable()
     */
    public boolean isAvailable() {
        // Unlike the property getters, this and the other forwarding methods always go through
        // getTarget, so they also create a command for a proxy built with explicit values.
        return this.getTarget().isAvailable();
    }
    
    /**
     * @see com.tallezo.mathdoc.controller.N#isEnabledFor(WmiMathDocumentView)
     */
    public boolean isEnabledFor(WmiMathDocumentView context) {
        return this.getTarget().isEnabledFor(context);
    }
    
    
    public int getPosition() {
        
        if (this.target != null || fromResources) {
            return this.getTarget().getPosition();
        }
        return this.position;
    }
    
    /**
     * @see com.tallezo.mathdoc.controller.N#isVisibleIn(com.tallezo.mathdoc.view.WmiView)
     */
    public boolean isVisibleIn(WmiView view) {
        return this.getTarget().isVisibleIn(view);
    }
    
    public boolean isEnabled() {
        return this.getTarget().isEnabled();
    }
    
    /**
     * @see com.tallezo.mathdoc.controller.N#isStateful()
     */
     public boolean isStateful() {
         return this.getTarget().isStateful();
     }
     
     public boolean isToggled() {
        
         if (this.target != null || fromResources) {
             return this.getTarget().isToggled();
         }
        return this.toggled;
     }

    protected int getLevel() {
        
        if (this.target != null || fromResources) {
            return this.getTarget().getLevel();
        }
        return this.level;
    }
    
     public void applyTo(CommandComboBox comboBox, ModelNode node) {
         this.getTarget().applyTo(comboBox, node);
     }
     
     public void removeFrom(CommandComboBox comboBox, ModelNode node) {
         this.getTarget().removeFrom(comboBox, node);
     }
     
     public AbstractButton createButton(int context) {
         return this.getTarget().createButton(context);     
     }
          
     public AbstractButton createButtonAt(int context, int location) {
         return this.getTarget().createButtonAt(context, location);
     }
     
     protected String getAccelerator() {
         
         if (this.target != null || fromResources) {
             return this.getTarget().getAccelerator();
         }
         return this.accelerator;
     }
     
     public void perform(ActionEvent event) throws NoReadAccessException, NoWriteAccessException {
         this.getTarget().perform(event);        
     }
     
     public JMenuItem createMenuItem() {
         return this.getTarget().createMenuItem();
     }
     
     public JMenuItem createLabeledMenuItem(String label) {
         return this.getTarget().createLabeledMenuItem(label);
     }
     
     public JMenuItem createMenuItemWithIcon(String label, String iconName) {
         return this.getTarget().createMenuItemWithIcon(label, iconName);
     }
     
     public JMenuItem createMenuItemIn(JMenu parentMenu) {
         return this.getTarget().createMenuItemIn(parentMenu);
     }
     
     public void addToMenu(JMenu parentMenu, JMenuItem item) {
         this.getTarget().addToMenu(parentMenu, item);
     }
     
     public N getTarget() {
    	 if (target == null) {
    		 // The registering flag is saved, cleared while the command is instantiated, and
    		 // restored in finally, so it ends up unchanged even when instantiation fails.
    		 boolean val = N.isRegistering();
    		 try {
    			 N.setRegistering(false);
    			 
    			 // Requires an accessible no-argument constructor; on any of the caught failures
    			 // the error is reported, target stays null, and null is returned.
    			 this.target = (N) Class.forName(this.className).newInstance();
    		 } catch (IllegalAccessException e) {
				ExceptionDialog.report(e);
			} catch (ClassNotFoundException e) {
				ExceptionDialog.report(e);
			} catch (InstantiationException e) {
				ExceptionDialog.report(e);
			} finally {
				N.setRegistering(val);
    		 }
    		
            }
    	 
    	 
         return this.target;
         
     }
     
     public boolean isNamed(String name) {
         return this.getTarget().isNamed(name);
     }
         
       
     
        /**
         * Cached classes used by verifyImplementations: this proxy class and its superclass N.
         */
        static Class commandClass, baseClass; 


     static Class loadClass(String className) {
       
     	try {
     		try {
     			return Class.forName(className);
     		} catch (ClassNotFoundException ex) {
     			// A missing class becomes a NoClassDefFoundError whose cause is the original
     			// exception; the outer catch then rethrows it.
     			throw new NoClassDefFoundError().initCause(ex);
     		}
		} catch (Throwable e) {
			throw ethrow(e);
		}
	}     

 	    /**
 	     * Rethrows any Throwable unchanged without declaring it: T is inferred as RuntimeException
 	     * at the call site and the cast is unchecked after erasure, so the original object
 	     * propagates; the RuntimeException return type lets callers write throw ethrow(e).
 	     */
 	    @SuppressWarnings({ "unchecked", "unused" })
		static private <T extends Throwable> RuntimeException ethrow(Throwable t) throws T { throw (T)t; }
 
     
   
}
