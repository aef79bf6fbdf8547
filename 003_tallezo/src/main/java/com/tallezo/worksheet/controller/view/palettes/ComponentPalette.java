package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.components.IconResources;
import com.tallezo.mathdoc.components.dockingtools.WmiConfigurablePalette;
import com.tallezo.mathdoc.components.dockingtools.WmiItemConfigurationError;
import com.tallezo.mathdoc.controller.WmiAddressableContentManager;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiDataActionEvent;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JSlider;
import javax.swing.JToggleButton;

/**
 * The ComponentPalette class provides a palette of embedded components.
 */
public class ComponentPalette extends BasePalette {

    /**
     * One tag for each button, null for a button without a ".tag" property, in creation order.
     * getTag reads it by button index.
     */
    private ArrayList tags;

    public ComponentPalette(String name, String displayName,
                            WmiWorksheetPaletteManager controller) {
        super(name, displayName, controller);

        setActionController(new WmiConfigurablePalette.WmiActionController() {
            private WmiCommand command;

            public void actionPerformed(ActionEvent e, int index) {
                // Initialize
                String tag;
                WmiView view = null;
                Component source = null;
                WmiModel component = null;

                // Get the command
                if (command == null) {
                    // Looked up once per handler and then kept.
                    command = WmiCommand.getCommandProxy("Insert.Component");
                }

                // Get the view that will receive the context
                Object obj = e.getSource();
                if (obj instanceof Component) {
                    source = (Component) obj;
                }
                if (obj != null) {
                    view = WmiPaletteContentInsertionController.componentToView(source);
                }

                //
                // Ask the document's addressable content manager for a component model
                // for this button's tag.
                //
                if (view != null) {
                    tag = getTag(index);
                    WmiWorksheetView ws = (WmiWorksheetView) view.getDocumentView();
                    // getTag returns null for an index with no tag entry, and that null is passed
                    // to createModel as is.
                    WmiAddressableContentManager manager = ((WmiMathDocumentModel) ws.getModel()).getAddressableContentManager();
                    if (manager != null) {
                        component = manager.createModel(tag);
                    }
                }

                // 
                // With the component reference we can create an action event that holds the component reference and fire
                // the command
                //
                if (view != null && component != null && command != null) {
                    // The found component travels inside the event to the command. If the view,
                    // component or command is missing, nothing happens.
                    WmiDataActionEvent ae = new WmiDataActionEvent(e.getSource(), e.getID(), e.getActionCommand(), component);
                    command.actionPerformed(ae);
                }
            }
        });

        // Prevent collapsing
        this.setExpandEnabled(false);
    }

    /**
     * In many cases it is undesirable to allow users to collapse a palette (usually because there
     * isn't enough screen real estate to make the technique usable).  When such cases arise,
     * overriding this method to return some value other than <code>true</code> will prevent
     * the collapsing of the palette.
     *
     * @return  Subclasses should return <code>true</code> if it is possible
     *          to collapse the palette, or <code>false</code> if the collapse feature should
     *          be disabled.
     */

    protected boolean allowsCollapse() {
        return true;
    }

    /**
     * Creates an instance of the component class with the given name, or returns null
     * if the class cannot be instantiated or is not a JComponent.
     */
    private static JComponent createComponent(String className) {
        JComponent button = null;

        if (className != null) {
            try {
                Class buttonClass = Class.forName(className);
                // newInstance needs an accessible no-argument constructor. The listed failures are
                // reported and give null.
                Object newButton = buttonClass.newInstance();
                // Instances that are not JComponents are dropped, giving null.
                button = newButton instanceof JComponent ? (JComponent) newButton : null;

                if (button instanceof JToggleButton && !(button instanceof JCheckBox)) {
                    // This ensures that the button is
                    // highlighted when present in the palette.
                    ((JToggleButton) button).setSelected(true);
                }

                if (button != null) {
                    // Let the palette background show through
                    button.setOpaque(false);
                }
            } catch (ClassNotFoundException e) {
                ExceptionDialog.report(e);
                button = null;
            } catch (InstantiationException e) {
                ExceptionDialog.report(e);
                button = null;
            } catch (IllegalAccessException e) {
                ExceptionDialog.report(e);
                button = null;
            }
        }

        return button;
    }

    /**
     * Finds the specific method for setting text. The correct method depends on the type of the element:
     * setText(String) is tried first, then addItem(Object).
     */
    private static Method findSetTextMethod(Class textClass) {
        Method method = null;
        String[] methodNames = {"setText", "addItem"};
        // The argument classes are loaded on first use and cached in static fields.
        Class[][] methodArgs = {{stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass}, {objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass}};

        int iCount = 0;
        while (method == null && iCount < methodNames.length) {
            try {
                // getMethod sees public methods only, inherited ones included. setText(String) is
                // tried before addItem(Object), so a class with both gets setText.
                method = textClass.getMethod(methodNames[iCount], methodArgs[iCount]);
            } catch (NoSuchMethodException e) {
                method = null;
            } finally {
                iCount++;
            }
        }
        return method;
    }

    /**
     * Using reflection, this function calls the appropriate method for setting text on the specified
     * component.
     */
    private static void setComponentText(JComponent comp, String text) {
        Object[] methodArgs = {text};
        Method method;

        method = findSetTextMethod(comp.getClass());
        if (method != null) {
            try {
                method.invoke(comp, methodArgs);
            } catch (IllegalAccessException e) {
                ExceptionDialog.report(e);
            } catch (InvocationTargetException e) {
                ExceptionDialog.report(e);
            }
        } else {
            // Last resort. May (or may not) work
            if (comp instanceof JList) {
                ((JList) comp).setListData(new Object[]{text});
            } else if (comp instanceof JSlider) {
                //NIY
            }
        }
    }

    /**
     * Load the specified icon and install it on the button through its setIcon method,
     * found by reflection.
     */
    private void applyIcon(JComponent button, String name) {
        // The icon path comes from the button name's ".image" property, read again here.
        ImageIcon icon = loadIcon(name);
        if (icon != null) {
            Object[] methodArgs = null;
            Method method = findSetIconMethod(button.getClass());
            if (method != null) {
                methodArgs = new Object[]{icon};
                try {
                    method.invoke(button, methodArgs);
                } catch (IllegalAccessException e) {
                    ExceptionDialog.report(e);
                } catch (InvocationTargetException e) {
                    ExceptionDialog.report(e);
                } catch (IllegalArgumentException e) {
                    ExceptionDialog.report(e);
                }
            }
        }
    }

    /*
     * findSetIconMethod
     *
     * Find the method required to set the icon for a component.
     */
    private static Method findSetIconMethod(Class iconClass) {
        Method method = null;
        try {
            // Only an exact setIcon(Icon) is matched. A component without one keeps no icon.
            method = iconClass.getMethod("setIcon", ComponentPalette.iconClass == null ? (ComponentPalette.iconClass = loadClass("javax.swing.Icon")) : ComponentPalette.iconClass);
        } catch (NoSuchMethodException e) {
            //Ignore, return null.
        }
        return method;
    }

    /**
     * Creates a button for the specifed awt component (button). The basic button properties (label, image, etc.) are
     * specified in the properties file.
     */
    public AbstractButton addItem(String buttonName,
                                       WmiResourcePackage strings,
                                       AbstractButton btn) throws WmiItemConfigurationError {
        AbstractButton button = null;
        JComponent component;

        if (tags == null) {
            tags = new ArrayList();
        }

        if (btn == null) {
            // Only ".class" is needed to build a component. Label, tag, image, tooltip and border
            // are optional.
            String compClassName = strings.getStringForKey(buttonName + ".class");
            String compLabel = strings.getStringForKey(buttonName + ".text");
            String compTag = strings.getStringForKey(buttonName + ".tag");
            String compIconName = strings.getStringForKey(buttonName + ".image");
            String compToolTip = strings.getStringForKey(buttonName + ".tooltip");
            String compBorder = strings.getStringForKey(buttonName + ".border");

            if (compClassName != null) {
                component = createComponent(compClassName);
                if (component != null) {
                    if (compLabel != null) {
                        setComponentText(component, compLabel);
                        component.setName(compLabel);
                    }

                    if (compIconName != null) {
                        applyIcon(component, buttonName);
                    }

                    // The border is suppressed only on JButton instances, and only for the value
                    // "none", ignoring case.
                    if (compBorder != null && compBorder.equalsIgnoreCase("none") && component instanceof JButton) {
                        ((JButton) component).setBorderPainted(false);
                    }

                    // A null result records no tag or tooltip and leads to the error below.
                    button = buttonFactory.createButton(component);
                    if (button != null) {
                        // Every button adds an entry, null when untagged, so tag positions
                        // match button indexes.
                        tags.add(compTag);

                        if (compToolTip != null) {
                            button.setToolTipText(compToolTip);
                        }
                    }
                }
            }
        } else {
            button = btn;
            tags.add(null);
        }

        if (button == null) {
            // Reached when the class property is missing, creation fails, or wrapping returns
            // null.
            throw new WmiItemConfigurationError("Can't create button for class" + buttonName, new RuntimeException());
        }
        // The result of super.addItem is not used; this method returns its own button.
        super.addItem(buttonName, strings, button);

        return button;
    }

    protected ImageIcon loadIcon(String id) {
        ImageIcon icon = null;
        String path = getOptionalProperty(getConfiguration(), id + ".image");
        String prefix = getIconPath();
        if (prefix != null) {
            // The prefix is joined directly to the path, with no separator added.
            path = prefix + path;
        }

        icon = IconResources.loadIcon(path);

        return icon;
    }

    private String getTag(int index) {
        String tag = null;

        // Out-of-range indexes and null entries give a null tag.
        if (index >= 0 && index < tags.size()) {
            Object obj = tags.get(index);
            if (obj != null) {
                tag = obj.toString();
            }
        }

        return tag;
    }

    static Class stringClass;
    static Class objectClass;
    static Class iconClass;

    /**
     * Same as BasePalette.loadClass: a missing class becomes a NoClassDefFoundError thrown
     * unchecked.
     */
    static Class loadClass(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw (new NoClassDefFoundError()).initCause(e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased, unchecked cast throws any Throwable without it being declared.
        throw (T) thrown;
    }
}
