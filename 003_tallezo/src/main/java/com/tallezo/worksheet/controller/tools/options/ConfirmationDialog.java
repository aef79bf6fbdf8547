/*
 * Builds a dialog of checkboxes, one for each confirmation prompt listed in a resource bundle,
 * with each checkbox bound to a "Dialog" worksheet property. show keeps a single instance and
 * reuses it while the parent dialog stays the same, reloading the checkboxes from the properties
 * before each showing; a different parent causes a fresh instance to be built. Each checkbox is
 * paired with a DialogItem in dialogHandlers, and the load and save loops walk that map. The apply
 * button writes every item with the global flag set and hides the dialog, while cancel only hides
 * it.
 */
package com.tallezo.worksheet.controller.tools.options;

import com.tallezo.mathdoc.dialog.MapleDialog;
import com.tallezo.mathdoc.dialog.SpringGrid;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SpringLayout;

public class ConfirmationDialog extends MapleDialog {
    /**
     * One shared instance, replaced whenever show is called with a different parent.
     */
    private static ConfirmationDialog instance;
    protected WmiResourcePackage resources;
    protected WmiWorksheetProperties worksheet;
    protected HashMap<JCheckBox, DialogItem> dialogHandlers;

    public static void show(JDialog parent) {
        // Comparing getParent with the argument ties the cached instance to one owner; on reuse
        // only loadAll runs, because the components already exist.
        if (ConfirmationDialog.instance == null || ConfirmationDialog.instance.getParent() != parent) {
            instance = new ConfirmationDialog(parent);
            instance.layoutDialog();
        } else {
            instance.loadAll();
        }
        instance.setVisible(true);
    }

    private ConfirmationDialog(JDialog parent) {
        super(parent, true);
    }

    protected void addComponents() {
        this.resources = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.tools.resources.Confirmation");
        this.worksheet = WmiWorksheet.getInstance().getProperties();
        // The map must exist before createDialogList runs below, since each checkbox is registered
        // in it there.
        this.dialogHandlers = new HashMap<JCheckBox, DialogItem>();

        // Set the title, and add components to our container
        this.setTitle(this.resources.getStringForKey("dlg.title"));
        Container content = this.getContentPane();
        content.setLayout(new BorderLayout());

        Component list = this.createDialogList();
        JPanel buttons = this.createButtonPanel();

        content.add(list, BorderLayout.CENTER);
        content.add(buttons, BorderLayout.PAGE_END);

        this.setResizable(false);
    }

    private Component createDialogList() {
        JPanel panel = new JPanel();
        panel.setLayout(new SpringLayout());

        String label = this.resources.getStringForKey("label");
        JLabel jlabel = new JLabel(label);
        panel.add(jlabel);

        // The bundle lists prompts under keys dialog.1 up to dialog.N, where N is the numdialogs
        // value; a value that is not an integer makes parseInt throw.
        String numdialogs = this.resources.getStringForKey("numdialogs");
        int numdialogsi = Integer.parseInt(numdialogs);
        for (int i = 1; i <= numdialogsi; i++) {
            String dialogName = this.resources.getStringForKey("dialog." + i + ".name");
            String displayName = this.resources.getStringForKey("dialog." + i + ".display");

            JCheckBox checkbox = new JCheckBox(displayName);
            panel.add(checkbox);

            DialogItem item = new DialogItem(dialogName, displayName, checkbox);

            this.dialogHandlers.put(checkbox, item);
        }

        int pad = (RuntimePlatform.isMac() ? 0 : 4);
        // The grid has one label row plus one row per checkbox, in a single column: a numdialogs
        // of 3 gives a 4 by 1 grid. Padding is 0 on macOS and 4 elsewhere.
        SpringGrid.makeCompactGrid(panel, numdialogsi + 1, 1, pad, pad, 4, 4);

        return panel;
    }

    private JPanel createButtonPanel() {
        JPanel panel = new JPanel();
        panel.setLayout(new FlowLayout());

        String cancelButton = this.resources.getStringForKey("cancel.label");
        String globalButton = this.resources.getStringForKey("global.label");

        JButton cancel = new JButton(cancelButton);
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {

                // Cancel hides without saving, and the next show calls loadAll, which discards any
                // unsaved checkbox changes.
                ConfirmationDialog.this.setVisible(false);
            }
        });

        JButton global = new JButton(globalButton);
        global.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                ConfirmationDialog.this.applyAll(true);
                ConfirmationDialog.this.setVisible(false);
            }
        });

        // On macOS cancel and apply sit together at the right end; elsewhere the apply button
        // comes first, with glue spacing the two across the row.
        if (RuntimePlatform.isMac()) {
            JPanel buttons = new JPanel();
            buttons.setLayout(new FlowLayout());
            buttons.add(cancel);
            buttons.add(Box.createGlue());
            buttons.add(global);

            panel.setLayout(new BorderLayout());
            panel.add(buttons, BorderLayout.LINE_END);
        } else {
            panel.add(Box.createGlue());
            panel.add(global);
            panel.add(Box.createGlue());
            panel.add(cancel);
            panel.add(Box.createGlue());
        }

        // Pressing Enter triggers the apply button, so it also saves globally and closes.
        this.getRootPane().setDefaultButton(global);

        return panel;
    }

    /**
     * The flag is passed unchanged to each item's save, and HashMap iteration gives no fixed order
     * across items.
     */
    public void applyAll(boolean global) {
        for (DialogItem item : this.dialogHandlers.values()) {
            item.save(global);
        }
    }

    public void loadAll() {
        for (DialogItem item : this.dialogHandlers.values()) {
            item.load();
        }
    }

    /**
     * Links one prompt's property name to its checkbox; checked caches the state read by the last
     * load.
     */
    private class DialogItem {
        protected String name;
        protected String displayName;
        protected boolean checked;
        protected JCheckBox checkBox;

        DialogItem(String name, String displayName, JCheckBox checkBox) {
            this.name = name;
            this.displayName = displayName;
            this.checkBox = checkBox;

            // Loading in the constructor makes the checkbox reflect the stored property as soon as
            // it is created.
            this.load();
        }

        protected void load() {
            // Only the exact string "true" counts as checked; null or any other value clears the
            // box.
            this.checked = "true".equals(ConfirmationDialog.this.worksheet.getProperty("Dialog", this.name, false));
            this.checkBox.setSelected(this.checked);
        }

        protected void save(boolean global) {
            boolean checked = this.checkBox.isSelected();
            String value = ConfirmationDialog.this.worksheet.getProperty("Dialog", this.name, false); // Fetch the current value to ensure that we save changes accordingly.

            // A checked box always stores "true". An unchecked box stores "false" when the current
            // value is missing or "true", and any other stored text is kept as it is.
            if (checked) {
                value = "true";
            } else {
                value = (value == null || value.equals("true") ? "false" : value);
            }

            ConfirmationDialog.this.worksheet.setProperty("Dialog", this.name, value, global);
        }
    }
}
