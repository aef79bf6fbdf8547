package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.components.dockingtools.WmiConfigurablePalette;
import com.tallezo.mathdoc.components.dockingtools.WmiItemConfigurationError;
import com.tallezo.mathdoc.controller.WmiAddressableContentManager;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiDataActionEvent;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JToggleButton;

/**
 * Palette whose items are Swing components built by reflection. Each item is described by
 * properties named resourceName plus one of the suffixes below.
 */
public class WmiComponentPalette extends WmiWorksheetPalette {

    private static final long serialVersionUID = 0L;

    // Property suffixes for component attributes
    public static final String CLASS_PROPERTY_SUFFIX = ".class";
    public static final String TEXT_PROPERTY_SUFFIX = ".text";
    public static final String TAG_PROPERTY_SUFFIX = ".tag";
    public static final String IMG_PROPERTY_SUFFIX = ".image";
    public static final String TOOLTIP_PROPERTY_SUFFIX = ".tooltip";
    public static final String BORDER_PROPERTY_SUFFIX = ".border";

    // Holds tags for each button
    private ArrayList<String> tagList;

    public WmiComponentPalette(final String name, String title, WmiWorksheetPaletteManager paletteManager) {
        super(name, title, paletteManager);
        setActionController(new ComponentInsertAction());
        setUniformContentItemSize(false);
    }

    @Override
    protected boolean performLazyInitialize() {
        return true;
    }

    /**
     * given its class name, create a swing JComponent
     * @param className fully qualified class name
     * @return the component. If any errors occur then null is returned.
     */
    private static JComponent createComponentForName(String className) {
        JComponent comp = null;
        if (className != null) {
            try {
                // The class must be public and have a public no-argument constructor. An instance
                // that is not a JComponent is treated as a failure and returns null.
                Object o = Class.forName(className).newInstance();
                comp = (o instanceof JComponent) ? (JComponent) o : null;
                // Plain toggle buttons and radio buttons start selected. Check boxes keep their
                // default state.
                if (comp instanceof JToggleButton && !(comp instanceof JCheckBox)) {
                    //set button states so they look good in 'pressed' state
                    ((JToggleButton) comp).setSelected(true);
                    //do not do this cosmetic changes for radiobuttons
                    if (!(comp instanceof JRadioButton)) {
                        ((JToggleButton) comp).setMargin(new Insets(0,0,0,0));
                        ((JToggleButton) comp).setBorderPainted(false);
                        ((JToggleButton) comp).setContentAreaFilled(false);
                    }
                }
                if (comp != null) {
                    comp.setOpaque(false);
                }
            } catch (final ClassNotFoundException e) {
                WmiErrorLog.log(e);
                comp = null;
            } catch (final InstantiationException e) {
                WmiErrorLog.log(e);
                comp = null;
            } catch (final IllegalAccessException e) {
                WmiErrorLog.log(e);
                comp = null;
            }
        }

        return comp;
    }

    private static Method getLabelSetter(Class<?> componentClass) {
        // The candidates are tried in order and the first one found is used. For example, a
        // component with setText(String) gets its label set directly, while one that has only
        // addItem(Object) gets the text added as an item.
        String[] methodNames = {"setText","addItem"};
        Class<?>[][] methodArgs = {{String.class}, {Object.class}};

        Method method = null;
        int nameCount = 0;
        while (method == null && nameCount < methodNames.length) {
            try {
                method = componentClass.getMethod(methodNames[nameCount], methodArgs[nameCount]);
                nameCount++;
            } catch (final NoSuchMethodException e) {
                nameCount++;
            } catch(Throwable th){
                nameCount++;
                throw th;
            }
        }
        return method;
    }

    private static void setLabelText(JComponent comp, String text) {
        // Plain toggle buttons never receive label text. They show only their icon.
        if(comp instanceof JToggleButton && !(comp instanceof JCheckBox)
        		&& !(comp instanceof JRadioButton)) { // excludes check box and radio button
            return;
        }
        Object[] args = new Object[1];
        args[0] = text;

        Method method = getLabelSetter(comp.getClass());
        if (method != null) {

            try {
                method.invoke(comp, args);
            } catch (final IllegalAccessException e) {
                WmiErrorLog.log(e);
            } catch (final InvocationTargetException e) {
                WmiErrorLog.log(e);
            }
        }else if (comp instanceof JList){
            ((JList)comp).setListData(new Object[]{text});
        }else if (comp instanceof JSlider){
            // no label text is set on sliders
        }
    }

    private void setImageIcon(JComponent comp, String name) {
        // A missing icon or a class without setIcon(Icon) leaves the component unchanged. Failures
        // during the call are only logged.
        ImageIcon img = getIcon(name);

        if (img != null) {
            Method method = getIconSetter(comp.getClass());
            if (method != null) {
                Object[] args = new Object[1];
                args[0] = img;

                try {
                    method.invoke(comp, args);
                } catch (final IllegalAccessException e) {
                    WmiErrorLog.log(e);
                } catch (final InvocationTargetException e) {
                    WmiErrorLog.log(e);
                } catch (final IllegalArgumentException  e){
                    WmiErrorLog.log(e);
                }
            }
        }

    }

    /**
     * return the setIcon method of the class or null
     * @param componentClass
     * @return
     */
    private static Method getIconSetter(Class<?> componentClass) {
        Method method = null;
        try {
            method = componentClass.getMethod("setIcon", Icon.class);
        } catch (final NoSuchMethodException e) {
            method = null;
        }
        return method;
    }

    @Override
    public AbstractButton addItem(String resourceName, WmiResourcePackage descriptor, AbstractButton buttonComponent) throws WmiItemConfigurationError {
    	if (tagList == null) {
        	tagList = new ArrayList<String>();
        }
        AbstractButton button = null;

        // ignore requests to insert maplesim components if MapleSim isn't available
        boolean isMapleSim = (resourceName != null && resourceName.equals("maplesim"));
        // MapleSim items are skipped by returning null rather than throwing, so they simply do not
        // appear in the palette.
        if (isMapleSim && !WmiWorksheetTag.isMapleSimAvailable()) {
            return null;
        }

        if (buttonComponent == null) {
            String className = descriptor.getStringForKey(resourceName + WmiComponentPalette.CLASS_PROPERTY_SUFFIX);
            String text = descriptor.getStringForKey(resourceName + WmiComponentPalette.TEXT_PROPERTY_SUFFIX);
            String tag = descriptor.getStringForKey(resourceName + WmiComponentPalette.TAG_PROPERTY_SUFFIX);
            String imgName = descriptor.getStringForKey(resourceName + WmiComponentPalette.IMG_PROPERTY_SUFFIX);
            String tooltip = descriptor.getStringForKey(resourceName + WmiComponentPalette.TOOLTIP_PROPERTY_SUFFIX);
            String borderProperty = descriptor.getStringForKey(resourceName + WmiComponentPalette.BORDER_PROPERTY_SUFFIX);
            if (className != null) {
                // An image-only JButton is built by the button factory from the icon, so it is
                // painted like the other palette buttons.
                if ("javax.swing.JButton".equals(className) && text == null && imgName != null) {
                    // The component is actually a JButton
                    // If no text is specified, assume it consists solely
                    // of an image. For this special case, just use a
                    // standard button painter, to ensure that the button
                    // looks like all the others
                    ImageIcon img = getIcon(resourceName);
                    button = buttonFactory.createButton(img);
                } else{
	                JComponent comp = createComponentForName(className);
	                // If we successfully created a component, use it, otherwise
	                // ignore it.
	
	                if (comp != null) {
	                    if (text != null) {
	                        setLabelText(comp, text);
	                        comp.setName(text);
	                    }
	                    if (imgName != null) {
	                        setImageIcon(comp, resourceName);
	                    }
	
	                    // The border property is matched ignoring case, and it only affects
	                    // JButton instances.
	                    if (borderProperty != null && borderProperty.equalsIgnoreCase("none")) {
	                        if (comp instanceof JButton) {
	                            ((JButton)comp).setBorderPainted(false);
	                        }
	                    }
	                    button = buttonFactory.createButton(comp);
	                }
                }
                // If we didn't create a button, something has gone wrong. Skip
                // creating the item in the palette
                if (button != null) {
                    // One entry per button, null when untagged, so tags stay at button indexes.
                    tagList.add(tag);
                    if (tooltip != null) {
                        button.setToolTipText(tooltip);
                    }
                }
            }
        } else {
            button = buttonComponent;
            tagList.add(null);
        }

        if (button == null) {
            // Reached when the class property is missing, the class cannot be created, or a
            // MapleSim item had no explicit button. The item is not added in any of these cases.
            throw new WmiItemConfigurationError("Can't create button for class" + resourceName, new RuntimeException());
        }

        // A button passed in by the caller is added with a null tag and no tooltip.
        super.addItem(resourceName, descriptor, button);
        return button;
    }

    protected ImageIcon getIcon(String name) {

        //get icon definition from property configuration instance
        String iconSrc = getOptionalProperty(getConfiguration(),name + WmiComponentPalette.IMG_PROPERTY_SUFFIX);

        //append prefix if any
        String iconPrefix = getIconPath();
        // The prefix is joined to the configured source with no separator, e.g. prefix "icons/"
        // and source "a.png" give "icons/a.png".
        if(iconPrefix != null){
            iconSrc = iconPrefix + iconSrc;
        }

        return WmiComponentUtil.getImageIcon(iconSrc);
    }

    /**
     * return the tag of the button at index or null
     * @param index
     * @return
     */
    private String getTagForButton(int index){
        String tag = null;
        // Any index outside the list gives null, which is then passed on to createModel.
        if(index >= 0 && index < tagList.size()){
            tag = tagList.get(index);
        }
        return tag;
    }

    private class ComponentInsertAction implements WmiConfigurablePalette.WmiActionController {
        private WmiCommand insCmd;

        @Override
        public void actionPerformed(ActionEvent e, int buttonID) {
            // If command isn't set, try to set it again
            if (insCmd == null) {
                // The proxy lookup is repeated on every click until it returns a command.
                insCmd = WmiCommand.getCommandProxy("Insert.Component");
            }
            Object source = e.getSource();
            Component sourceComp = source instanceof Component ? (Component)source : null;
            WmiView docView = null;
            if(source != null){
                docView = WmiPaletteContentInsertionController.componentToView(sourceComp);
            }
            WmiModel model = null;
            // If we have the correct insert command and are within a document,
            // create and execute insert command
            if(docView != null){
                // get the tag
                String tag = getTagForButton(buttonID);
                // create a model for the tag
                WmiModel doc = ((WmiWorksheetView)docView.getDocumentView()).getModel();
                if (doc instanceof WmiMathDocumentModel) {
                    WmiAddressableContentManager manager = ((WmiMathDocumentModel)doc).getAddressableContentManager();
                    if (manager != null) {
                        model = manager.createModel(tag);
                    }
                }
            }
            // If there is no document view, no model for the tag, or no command, the click does
            // nothing.
            if(docView != null && model != null && insCmd != null){
                WmiDataActionEvent buttonEvent = new WmiDataActionEvent(e.getSource(), e.getID(), e.getActionCommand(), model);
                insCmd.actionPerformed(buttonEvent);
            }
        }
    }

}
