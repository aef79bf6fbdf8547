package com.tallezo.worksheet.controller.tools.options;

import com.tallezo.util.RuntimePlatform;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Base class for a panel that appears in the options dialog. This class must
 * be extended in order to correctly add itself to the options dialog tabbed pane
 * correctly as well as the set of panels used to load or save settings.
 *
 */
public class WmiOptionsDialogPanel extends JPanel {
    private static final long serialVersionUID = 1L;
    /**
     * When an options panel is constructed it automatically is added to the options dialog
     * complex of panels.
     */
    protected WmiOptionsDialog parentDialog;

    /**
     * Sub panels registered with this option dialog panel. These panels
     * should only be loaded when the parent panel is loaded, and should only
     * be saved if the parent panel is saved.
     */
    protected List<WmiOptionsPanel> panelList;

    /**
     * Most subclasses only need a reference to the parent options dialog in order
     * to load and save configuration settings. This constructor defines the most
     * basic model that requires only the reference to the parent dialog.
     * Subclasses may choose to ignore this constructor and implement their own.
     *
     * @param parent The options dialog in which the panel should be shown.
     */
    public WmiOptionsDialogPanel(WmiOptionsDialog parent) {
        // The panel registers itself before any subclass constructor body runs. The dialog must
        // therefore not load or save panels until construction is complete.
        this.parentDialog = parent;
        parentDialog.registerPanel(this);
        // Sub panels are kept only here. They are loaded and saved solely through loadPanel and
        // savePanel.
        this.panelList = new ArrayList<WmiOptionsPanel>();
    }

    /**
     * Shortens an error message argument to at most 30 characters,
     * appending an ellipsis when it was truncated.
     *
     * @param errorMessageArg The argument to the error message.
     * @return The argument, shortened if needed.
     */
    protected String shortenErrorArgument(String errorMessageArg) {
        // errorMessageArg must not be null. For a 45-character argument the result is its first 30
        // characters plus "...", 33 characters in all.
        return errorMessageArg.length() < 30 ? errorMessageArg : errorMessageArg.substring(0, 30) + "...";
    }

    /**
     * Utility method for storing a property value in the property database
     * using a WmiOptionsPanel (not an instance of WmiOptionsDialogPanel) to retrieve
     * the section name.
     *
     * @param panel
     * This is a WmiOptionsPanel and not a WmiOptionsDialogPanel, in the
     * hope that perhaps we can in the future have a one-to-one
     * correspondence between WmiOptionsPanel and an element of the
     * properties file, which holds all configuration settings.
     *
     * @param key
     * The key to be found in the section, from where the value will
     * be retrieved. e.g. setOption(AutoCorrect, "TextShortcuts");
     * The section and <code>key</code> parameters imply a key to
     * which the value will be assigned.
     *
     * @param value
     * The value to be set, for the key in the section
     */
    public boolean setOption(WmiOptionsPanel panel, String key, String value) {
        // The section comes from the sub panel, and the scope from the dialog's current save flag.
        String sectionName = panel.getSectionName();
        return this.parentDialog.setOption(sectionName, key, value);
    }

    /**
     * Utility method for retrieving a property value from the property database
     * using a WmiOptionsPanel (not an instance of WmiOptionsDialogPanel) to retrieve
     * the section name.
     *
     * @param panel
     * This is a WmiOptionsPanel and not a WmiOptionsDialogPanel, in the
     * hope that perhaps we can in the future have a one-to-one
     * correspondence between WmiOptionsPanel and an element of the
     * properties file, which holds all configuration settings.
     *
     * @param key
     * The key to be found in the section, from where the value will
     * be retrieved. e.g. getOption(AutoCorrect, "TextShortcuts");
     * The section and <code>key</code> parameters imply a key to
     * which the value will be assigned.
     *
     * @return
     * The String value that is assigned to the given <code>key</code> value
     * in the properties section with the associated <code>section</code>
     * name, or the empty string if there is none.
     */
    public String getOption(WmiOptionsPanel panel, String key) {
        String sectionName = panel.getSectionName();
        String value = this.parentDialog.getOption(sectionName, key);
        // A null from the dialog becomes "", so callers cannot tell an unset option from an empty
        // one.
        return value != null ? value : "";

    }

    /**
     * Adds an options panel so that it may be cared for correctly by the
     * parent options dialog panel.
     */
    public WmiOptionsPanel registerPanel(WmiOptionsPanel panel) {
        this.panelList.add(panel);
        return panel;
    }

    /**
     * Asks all sub panels to load their settings from the properties database.
     */
    public void loadPanel() {
        for (int i = 0; i < panelList.size(); i++) {
            WmiOptionsPanel p = panelList.get(i);
            p.loadPanel();
        }
    }

    /**
     * Asks all sub panels to save their settings to the properties database.
     */
    public boolean savePanel() {
        // Every sub panel is saved even after one fails. The result is false if any of them fails.
        boolean isSaved = true;
        for (int i = 0; i < panelList.size(); i++) {
            WmiOptionsPanel p = panelList.get(i);
            if (p.savePanel() == false) {
                isSaved = false;
            }
        }
        return isSaved;
    }

    /**
     * Allows a shortcut to retrieving string resources for the panel. All
     * panels should use this method for retrieving resources, this method
     * knows the resource bundle to use.
     *
     * @param key The resource name in the resource bundle with the desired string resource.
     * @return The resource within the resource file associated with
     * this <code>WmiOptionsDialogPanel</code>'s parent options dialog.
     */
    public final String getResource(String key) {
        return this.parentDialog.getResource(key);
    }


    /**
     * On OS X, panels within tab panes can be wider than needed. Wrapping
     * the panel within a grid bag layout prevents this from happening.
     *
     * This method creates the wrapper when needed, and locks down the wrapped
     * component's size.
     *
     * @param component
     *            The component to wrap. Currently assumes that this
     *            component is a panel.
     * @return
     *         The updated component.
     */
    public JComponent createWrapper(JComponent component) {
        JComponent result = null;
        // The panel is wrapped only on the Mac. Elsewhere the same component is returned unchanged
        // and its sizes are not locked.
        if (RuntimePlatform.isMac()) {
            JPanel outer = new JPanel();
            outer.setLayout(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            // The component fills the wrapper's width. The wrapper's own size is fixed by
            // lockSizes.
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, 0, 0, 0);
            gbc.weightx = 1.0;
            outer.add(component, gbc);
            // Sizes are locked after the component is added, so the preferred size includes it.
            lockSizes(outer);
            result = outer;
        } else {
            result = component;
        }
        return result;
    }

    /**
     * Locks down the maximum and minimum sizes of a component to be equal
     * to the preferred size.
     *
     * @param component
     *            The <code>JComponent</code> to limit.
     */
    protected void lockSizes(JComponent component) {
        // Calling setPreferredSize with its current value pins it, so later layout changes do not
        // recompute it. Minimum, maximum and preferred sizes are all equal afterwards.
        Dimension size = component.getPreferredSize();
        component.setMinimumSize(size);
        component.setMaximumSize(size);
        component.setPreferredSize(size);
    }

}
