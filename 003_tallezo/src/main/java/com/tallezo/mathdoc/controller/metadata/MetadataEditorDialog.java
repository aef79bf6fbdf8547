/*
 * Edits a working copy of a LabeledNode: its label, its category annotation and its attribute
 * rows. The combo lists the registry's category names, and picking a different one can merge that
 * category's attributes into the copy after asking the user how. The Edit Categories button opens
 * a CategoryDialog, which reports edits through categoryUpdated so the selected category can be
 * applied again afterwards. OK writes the fields into the copy and then copies it onto the source
 * node. Cancel leaves the source untouched.
 */
package com.tallezo.mathdoc.controller.metadata;

import com.tallezo.mathdoc.dialog.MapleDialog;
import com.tallezo.mathdoc.dialog.ValueTextField;
import com.tallezo.mathdoc.dialog.MnemonicLabel;
import com.tallezo.mathdoc.dialog.MnemonicButton;
import com.tallezo.mathdoc.model.LabeledNode;
import com.tallezo.mathdoc.model.NamedAttributeMap;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Iterator;

import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class MetadataEditorDialog extends MapleDialog implements ItemListener {

    private MnemonicLabel label = null;
    private MnemonicLabel categoryLabel = null;
    private ValueTextField nameField = null;
    private JComboBox categoryCombo = null;
    private AttributeTable attributeTable = null;
    private JScrollPane attributeScroll = null;
    private MnemonicButton editCategoriesButton = null;
    private MnemonicButton addAttributeButton = null;
    private MnemonicButton removeAttributeButton = null;
    private JFrame frame = null;
    private MetatagRegistry registry;
    private LabeledNode sourceModel = null;
    private LabeledNode metadata = null;
    private boolean accepted = false;
    /**
     * True while populateCategories changes the combo itself, so itemStateChanged ignores those
     * programmatic selections.
     */
    private boolean updating = false;
    /**
     * Reset before each CategoryDialog session and set by categoryUpdated when the edited category
     * is the one selected here.
     */
    private boolean categoryChanged = false;
    /**
     * Decides whether the category row is shown and how many grid columns the layout spans: 6 when
     * shown, 3 when hidden.
     */
    private boolean categoryVisible = true;
    
    public MetadataEditorDialog(JFrame frame, MetatagRegistry registry, LabeledNode model) {
        this(frame, registry, model, true);
    }

    public MetadataEditorDialog(JFrame frame, MetatagRegistry registry, LabeledNode model, boolean catVisible) {
        super(frame);
        
        this.frame = frame;
        this.registry = registry;
        this.sourceModel = model;
        
        // The copy is made before createComponents, which reads it for the name field, the combo
        // selection and the attribute table.
        this.metadata = model.copy();

        this.categoryVisible = catVisible;
        
        setTitle("MTED_Title");
        createComponents();
        layoutDialog();
    }
    
    public boolean showDialog() {
        show();
        return accepted;
    }

    protected void addComponents() {
        GridBagLayout layout = new GridBagLayout();        
        getContentPane().setLayout(layout);
        
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.LINE_START;
        constraints.insets = new Insets(0, 0, 8, 8);
        constraints.gridy = 0;
        
        constraints.gridx = 0;
        constraints.gridwidth = 1;
        getContentPane().add(this.label, constraints);
        constraints.gridx = 1;
        // With the category row the grid is six columns wide: the label takes column 0 and the
        // name field spans 1 to 5. Without it, the field spans columns 1 and 2.
        constraints.gridwidth = (this.categoryVisible ? 5 : 2);
        getContentPane().add(this.nameField, constraints);

        if (this.categoryVisible) {
            constraints.gridy++;
            constraints.gridx = 0;
            constraints.gridwidth = 1;
            constraints.weightx = .1;
            getContentPane().add(this.categoryLabel, constraints);
            constraints.weightx = 1;
            constraints.gridx = 1;
            constraints.gridwidth = 4;
            getContentPane().add(this.categoryCombo, constraints);
            constraints.gridx = 5;
            constraints.gridwidth = 1;
            constraints.weightx = .1;
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.LINE_END;
            getContentPane().add(this.editCategoriesButton, constraints);
            constraints.fill = GridBagConstraints.HORIZONTAL;
            constraints.anchor = GridBagConstraints.LINE_START;
            constraints.weightx = 1;
        }
        
        constraints.gridy++;
        constraints.gridx = 0;
        constraints.gridwidth = (this.categoryVisible ? 6 : 3);
        getContentPane().add(this.attributeScroll, constraints);
        constraints.gridy++;
        constraints.insets = new Insets(11, 0, 0, 8);
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridx = 0;
        constraints.gridwidth = (this.categoryVisible ? 5 : 2);
        constraints.anchor = GridBagConstraints.LINE_START;
        // The attribute buttons span the first columns and the default OK/Cancel panel starts at
        // column 5, or at column 2 without the category row, anchored to the right.
        getContentPane().add(createAttributeButtonsPanel(), constraints);
        constraints.gridx = (this.categoryVisible ? 5 : 2);
        constraints.gridwidth = (this.categoryVisible ? 2 : 1);
        constraints.anchor = GridBagConstraints.LINE_END;
        getContentPane().add(createDefaultButtonsPanel(), constraints);
        pack();
    }

    protected String getResourcePath() {
        return "com.tallezo.mathdoc.controller.metadata.resources.Metadata";
    }
    
    protected void createComponents() {
        label = createLabel("MTED_Label");
        categoryLabel = createLabel("MTED_Category");
        
        nameField = new ValueTextField(categoryVisible ? 35 : 15);
        // An empty label is shown as "<default>". okAction stores the field text, so that text
        // becomes the label if the user leaves it unchanged.
        if (metadata.getLabel().length() == 0) {
            nameField.setText("<default>");
        } else {
            nameField.setText(metadata.getLabel());
        }

        categoryCombo = new JComboBox();
        // The combo is filled before the item listener is attached, so the initial selection does
        // not trigger setCategory.
        populateCategories(true);
        categoryCombo.addItemListener(this);
        
        attributeTable = new AttributeTable(metadata);
        attributeScroll = new JScrollPane(attributeTable,
                JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        editCategoriesButton = createButton("MTED_EditCategories");
        editCategoriesButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                editCategories();
            }
        });
        
        addAttributeButton = createButton("MTED_AddAttribute");
        if (addAttributeButton.getActionListeners().length == 0) {
            addAttributeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                	MetadataEditorDialog.getAttributeTable(MetadataEditorDialog.this).addNewRow();
                }
            });
        }
        
        removeAttributeButton = createButton("MTED_RemoveAttribute");
        if (removeAttributeButton.getActionListeners().length == 0) {
            removeAttributeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                	MetadataEditorDialog.getAttributeTable(MetadataEditorDialog.this).removeSelectedRow();
                }
            });
        }
    }
    
    private JPanel createAttributeButtonsPanel() {

        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
        panel.add(addAttributeButton);
        panel.add(removeAttributeButton);
        
        return panel;
    }
    
    private void populateCategories(boolean repopulate) {
        updating = true;
        // Declared outside the loop so that after a break it still holds the matching index.
        int idx = 0;
        
        if (repopulate) {
            categoryCombo.removeAllItems();
            Iterator iterator = registry.getAttributeNames().iterator();
            while (iterator.hasNext()) {
                String name = iterator.next().toString();
                categoryCombo.addItem(name);
            }
        }
        
        boolean found = false;
        int comboCount = categoryCombo.getItemCount();
        for (idx = 0; idx < comboCount; idx++) {
            Object item = categoryCombo.getItemAt(idx);
            if (item != null && item.toString().equals(metadata.getAnnotation())) {
                found = true;
                break;
            }
        }
        
        if (found) {
            // Reached when the copy's annotation names an item already in the combo. Because
            // updating is true, the resulting selection event is ignored.
            categoryCombo.setSelectedItem(metadata.getAnnotation());
        } else {            
            // Requires at least one category name, because JComboBox.setSelectedIndex(0) throws
            // IllegalArgumentException on an empty combo. The annotation is set before
            // setCategory, so that call sees matching names and, with update false, skips the
            // merge.
            categoryCombo.setSelectedIndex(0);
            metadata.setAnnotation(categoryCombo.getSelectedItem().toString());
            setCategory(categoryCombo.getSelectedItem().toString(), false);
        }
        
        updating = false;
    }

    private void refreshSelection() {
        populateCategories(false);
    }
    
    protected void setCategory(String catName, boolean update) {

        // An update runs when the caller forces it, when the copy has no annotation yet, or when
        // catName differs from the current annotation. Example: an annotation of "A" with catName
        // "B" and update false still runs.
        boolean doUpdate = update;
        String currentCategory = metadata.getAnnotation();
        if (currentCategory == null) {
            doUpdate = true;
        } else if (catName != null) {
            if (!currentCategory.equals(catName)) {
                doUpdate = true;
            }
        }
        
        if (doUpdate) {

            // 1 is used when the category exists but has no attributes. In that case insertChild
            // runs without asking the user.
            int mergeVal = 1;
            
            NamedAttributeMap attributeMap = registry.getAttribute(catName);
            if (attributeMap != null) {
                if (attributeMap.attributeCount() > 0) {
                    // Give the user a chance to merge the attributes or delete current values
                    mergeVal = (update ? new MetatagMergePanel(this) : new MergeOptionsDialog(this)).showDialog();
                }            
            } else {
            	// An unknown category name gets code 0, so nothing is inserted.
            	mergeVal = 0;
            }

            // Code 0 leaves the copy's attributes as they were. Any other code is passed to
            // insertChild as the merge mode.
            if (mergeVal != 0) {
                metadata.insertChild(attributeMap, mergeVal);
            }
            
            // Reselects the combo item that matches the copy's annotation without rebuilding the
            // list, under the updating guard. reloadRows then shows the copy's attributes.
            refreshSelection();
            attributeTable.reloadRows();
        }
    }

    public void categoryUpdated(String changedCategoryName) {
        // Compares the given name with the selected combo String. Edits to categories other than
        // the selected one are ignored.
        if (changedCategoryName.equals(categoryCombo.getSelectedItem())) {
            categoryChanged = true;
        }        
    }
    
    protected void editCategories() {
        CategoryDialog catDialog = new CategoryDialog(frame, registry, this);
        // Cleared before the dialog opens so only changes made in this session are counted.
        categoryChanged = false;
        if (catDialog.showDialog()) {
            populateCategories(true);
        }

        // Checked whether or not the dialog was accepted, so reported edits re-apply the selected
        // category with update true and ask through MetatagMergePanel.
        if (categoryChanged) {
            String catName = categoryCombo.getSelectedItem().toString();
            setCategory(catName, true);
        }
    }

    public void itemStateChanged(ItemEvent e) {
        if (e.getSource() == categoryCombo) {
            
            if (!updating) {
                if (e.getID() == ItemEvent.ITEM_STATE_CHANGED) {
                    // JComboBox fires DESELECTED for the old item as well as SELECTED for the new
                    // one. Only SELECTED switches categories, so each change runs setCategory
                    // once.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        // This is where we switch categories
                        Object selectedItem = categoryCombo.getSelectedItem();
                        if (selectedItem != null) {
                            setCategory(selectedItem.toString(), false);
                        }
                    }
                }
            }
        }
    }
    
    protected void cancelAction() {
        accepted = false;
        super.cancelAction();
    }

    protected void okAction() {
        // Store the current values in the working copy
        metadata.setLabel(nameField.getText());
        metadata.setAnnotation(categoryCombo.getSelectedItem().toString());
        attributeTable.saveRows();

        // Copy the properties of the new model to the original
        sourceModel.copyFrom(metadata);
        
        accepted = true;
        super.okAction();
    }

    /**
     * Static accessor used by the anonymous button listeners to reach the attribute table.
     */
    static AttributeTable getAttributeTable(MetadataEditorDialog metatagEditor) {
        return metatagEditor.attributeTable;
    }
}
