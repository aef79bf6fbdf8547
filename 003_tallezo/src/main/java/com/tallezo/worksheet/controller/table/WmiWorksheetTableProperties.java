/*
 * Opens a properties dialog for the table that holds the worksheet's position marker, then writes
 * the edited settings back to that table's model. showPropertiesDialog walks up from the marker's
 * view to a table view and builds an anonymous BaseDialog around it. The dialog's initializer
 * reads the table's attributes into combo boxes, width fields and checkboxes. OK writes every
 * attribute back, marks the table and all its descendants modified, sends an update to the
 * document and repaints the worksheet; Cancel only closes the dialog. Each combo index is used
 * directly as an index into the matching TableAttributes value array.
 */
package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.dialog.MnemonicButton;
import com.tallezo.mathdoc.dialog.MnemonicCheckBox;
import com.tallezo.mathdoc.dialog.MnemonicLabel;
import com.tallezo.mathdoc.dialog.SpringGrid;
import com.tallezo.mathdoc.dialog.ValueTextField;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TableAttributes;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.dialog.BaseDialog;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SpringLayout;

public class WmiWorksheetTableProperties extends WmiWorksheetTableCommand
{
    /**
     * Index 0 means the width is a percentage and index 1 means it is in points; loadWidth and
     * applyChanges both depend on that order.
     */
    private static final String[] sizingModeLabels = new String[] { "Float_Mode_Label", "Zoom_Mode_Label" };
    /**
     * Combo index i is stored as TableAttributes.BORDER_SIDES[i], so these labels must stay in the
     * same order as that array; the same holds for each label array below and its value array.
     */
    private static final String[] exteriorLabels = new String[] { "All_Label", "None_Label", "Top_Label", "Bottom_Label",
            "Left_Label", "Right_Label", "Top_Bottom_Label", "Left_Right_Label" };
    private static final String[] interiorLabels = new String[] { "All_Label", "None_Label", "Group_Label" };
    private static final String[] orderLabels = new String[] { "Rowwise_Label", "Columnwise_Label" };
    private static final String[] postexecuteLabels = new String[] { "Postex_Insert_Label", "Postex_Advance_Label" };
    private static final String[] pageBreakLabels = new String[] { "No_Break_Label", "Between_Row_Label", "Within_Cell_Label" };
    
    public WmiWorksheetTableProperties()
    {
        super("Table.Properties");
    }

    /**
     * Does nothing unless the event source is a WmiView. Beeps when no table view can be found
     * above the position marker's view. Otherwise it shows the dialog, which does all further
     * reading and writing itself.
     */
    public void showPropertiesDialog(final ActionEvent e) throws NoReadAccessException, NoWriteAccessException
    {
        Object source = e.getSource();
        WmiView view = (source instanceof WmiView) ? (WmiView) source : null;
        if (view != null)
        {
            WmiTableView tableView = null;
            WmiWorksheetView worksheet = (WmiWorksheetView) view.getDocumentView();
            WmiPositionMarker positionMarker = worksheet.getPositionMarker();
            if (positionMarker != null)
            {
                WmiPositionedView positioned = positionMarker.getView();
                // Looks for an ancestor view tagged as a table, starting from the positioned view;
                // stays null if the marker has no view.
                tableView = (positioned != null) ? (WmiTableView) WmiViewUtil.findAncestorOfTag(positioned, ModelType.TABLE) : null;
            }
            if (tableView != null)
            {
                // A final copy, so the anonymous dialog's initializer can capture it.
                final WmiTableView selectedTable = tableView;
                (new BaseDialog()
                {
                    private WmiWorksheetView documentView = null;
                    private WmiTableView tableView = null;
                    private MnemonicButton cancelButton, okButton;
                    private MnemonicLabel sizingModeLabel, percentLabel, pointsLabel, exteriorLabel, interiorLabel, executionLabel,
                            postexLabel, pageBreakLabel;
                    private JComboBox sizingModeCombo, exteriorCombo, interiorCombo, orderCombo, postexCombo, pageBreakCombo;
                    private ValueTextField percentField, pointsField;
                    private MnemonicCheckBox inputCheckbox, groupBracketCheckbox, groupLabelCheckbox;

                    {
                        // Runs after BaseDialog's constructor. The two views are assigned first
                        // because loadSettings reads tableView. loadSettings creates every
                        // component and button before layoutDialog is called.
                        this.documentView = worksheet;
                        this.tableView = selectedTable;
                        this.setTitle("Table_Properties");
                        // Mutability decides which controls loadSettings disables.
                        this.loadSettings(selectedTable.isMutable());
                        this.layoutDialog();
                    }

                    // Takes the resource path from the enclosing command instead of the dialog.
                    protected String getResourcePath()
                    {
                        return WmiWorksheetTableProperties.this.getResourcePath();
                    }

                    // Every combo index starts at 0 and stays there if the attributes can't be
                    // read, an attribute is missing or not a String, or its value is not in the
                    // value array. For example, an unknown exterior value selects index 0,
                    // "All_Label". After that it builds every label, combo, field, checkbox and
                    // button and wires OK and Cancel.
                    private void loadSettings(boolean isMutable)
                    {
                        int exteriorIdx = 0;
                        int interiorIdx = 0;
                        int orderIdx = 0;
                        int pageBreakIdx = 0;
                        int postexecuteIdx = 0;

                        AttributeSet3 attrs = null;
                        try
                        {
                            if (this.tableView != null)
                            {
                                attrs = this.tableView.getModel().getAttributes();
                            }
                        }
                        catch (NoReadAccessException ex)
                        {
                            // A read failure is reported, and the dialog still opens with default
                            // selections.
                            ExceptionDialog.report(ex);
                        }
                        if (attrs != null)
                        {
                            Object value = attrs.getValue("exterior");
                            if (value instanceof String)
                            {
                                exteriorIdx = this.findIndex((String) value, TableAttributes.BORDER_SIDES);
                            }
                            value = attrs.getValue("interior");
                            if (value instanceof String)
                            {
                                interiorIdx = this.findIndex((String) value, TableAttributes.INTERIOR_VALUES);
                            }
                            value = attrs.getValue("order");
                            if (value instanceof String)
                            {
                                orderIdx = this.findIndex((String) value, TableAttributes.ORDER_VALUES);
                            }
                            value = attrs.getValue("pagebreak");
                            if (value instanceof String)
                            {
                                pageBreakIdx = this.findIndex((String) value, TableAttributes.PAGE_BREAK_VALUES);
                            }
                            value = attrs.getValue("postexecute");
                            if (value instanceof String)
                            {
                                postexecuteIdx = this.findIndex((String) value, TableAttributes.POST_EXECUTE_VALUES);
                            }
                        }
                        // construct components
                        this.sizingModeLabel = this.createLabel("Sizing_Mode_Label");
                        this.percentLabel = this.createLabel("% = ");
                        this.pointsLabel = this.createLabel("Points_Label");
                        this.exteriorLabel = this.createLabel("Exterior_Label");
                        this.interiorLabel = this.createLabel("Interior_Label");
                        this.executionLabel = this.createLabel("Execution_Label");
                        this.postexLabel = this.createLabel("Postex_Label");
                        this.pageBreakLabel = this.createLabel("Page_Break_Label");
                        // The sizing mode combo is not selected here; loadWidth picks its index
                        // from the stored width.
                        this.sizingModeCombo = this.createComboBox(WmiWorksheetTableProperties.getSizingModeLabels());
                        this.exteriorCombo = this.createComboBox(WmiWorksheetTableProperties.getExteriorLabels());
                        this.interiorCombo = this.createComboBox(WmiWorksheetTableProperties.getInteriorLabels());
                        this.orderCombo = this.createComboBox(WmiWorksheetTableProperties.getOrderLabels());
                        this.postexCombo = this.createComboBox(WmiWorksheetTableProperties.getPostexecuteLabels());
                        this.pageBreakCombo = this.createComboBox(WmiWorksheetTableProperties.getPageBreakLabels());
                        this.exteriorCombo.setSelectedIndex(exteriorIdx);
                        this.interiorCombo.setSelectedIndex(interiorIdx);
                        this.orderCombo.setSelectedIndex(orderIdx);
                        this.postexCombo.setSelectedIndex(postexecuteIdx);
                        this.pageBreakCombo.setSelectedIndex(pageBreakIdx);
                        this.percentField = new ValueTextField(3);
                        this.pointsField = new ValueTextField(4);
                        // Must follow creation of both fields and the sizing combo, because
                        // loadWidth writes into all three.
                        this.loadWidth();
                        this.inputCheckbox = this.createCheckbox("Show_Input_Label", this.tableView.isInputVisible());
                        this.groupBracketCheckbox = this.createCheckbox("Show_Execution_Group_Label",
                            this.tableView.isGroupBracketVisible());
                        this.groupLabelCheckbox = this.createCheckbox("Show_Execution_Label", this.tableView.isGroupLabelVisible());
                        // On a table that can't be changed, only the execution-related controls
                        // are disabled; sizing, exterior and interior stay editable. applyChanges
                        // still writes the disabled controls' values, which are the ones loaded
                        // above.
                        if (!isMutable)
                        {
                            this.executionLabel.setEnabled(false);
                            this.postexLabel.setEnabled(false);
                            this.pageBreakLabel.setEnabled(false);
                            this.orderCombo.setEnabled(false);
                            this.postexCombo.setEnabled(false);
                            this.pageBreakCombo.setEnabled(false);
                            this.inputCheckbox.setEnabled(false);
                            this.groupBracketCheckbox.setEnabled(false);
                            this.groupLabelCheckbox.setEnabled(false);
                        }
                        // The buttons are created here, not in layout, so their listeners exist
                        // before addComponents places them and makes OK the default button.
                        this.cancelButton = this.createCancelButton();
                        this.okButton = this.createOKButton();
                        this.cancelButton.addActionListener(new ActionListener()
                        {
                            public void actionPerformed(ActionEvent e)
                            {
                                cancel();
                            }
                        });
                        this.okButton.addActionListener(new ActionListener()
                        {
                            public void actionPerformed(ActionEvent e)
                            {
                                applyChanges();
                            }
                        });
                    }

                    private void cancel()
                    {
                        this.dispose();
                    }

                    // Writes every attribute from the dialog, then marks the model modified,
                    // updates the document and repaints. ok turns true only when every step
                    // succeeds, so any caught exception leaves the dialog open. The width is
                    // parsed before any attribute is set, so a bad number leaves the model
                    // untouched.
                    private void applyChanges()
                    {
                        boolean ok = false;
                        try
                        {
                            final ModelNode model = this.tableView.getModel();

                            // construct the width string
                            final int sizingModeIndex = this.sizingModeCombo.getSelectedIndex();
                            // Only the field for the selected mode is parsed; the other is
                            // ignored. Example: percent mode with "50" gives 50.0, stored as
                            // "50.0%"; points mode with "120" stores "120.0". Float.toString makes
                            // the stored form consistent whatever the user typed.
                            String width = Float.toString(Float.parseFloat(sizingModeIndex == 0 ? this.percentField.getText() : this.pointsField
                                .getText()));
                            if (sizingModeIndex == 0)
                            {
                                width = width + "%";
                            }

                            model.setAttribute("width", width);
                            // The selected index is used directly as the array index, so each
                            // combo's item count must not exceed its value array's length.
                            model.setAttribute("exterior", TableAttributes.BORDER_SIDES[this.exteriorCombo.getSelectedIndex()]);
                            model.setAttribute("interior", TableAttributes.INTERIOR_VALUES[this.interiorCombo.getSelectedIndex()]);
                            model.setAttribute("order", TableAttributes.ORDER_VALUES[this.orderCombo.getSelectedIndex()]);
                            model.setAttribute("postexecute", TableAttributes.POST_EXECUTE_VALUES[this.postexCombo.getSelectedIndex()]);
                            model.setAttribute("pagebreak", TableAttributes.PAGE_BREAK_VALUES[this.pageBreakCombo.getSelectedIndex()]);
                            // Checkbox states are stored as the strings "true" and "false", not as
                            // booleans.
                            model.setAttribute("showgroup", (this.groupBracketCheckbox.isSelected()) ? "true" : "false");
                            model.setAttribute("showinput", (this.inputCheckbox.isSelected()) ? "true" : "false");
                            model.setAttribute("showlabel", (this.groupLabelCheckbox.isSelected()) ? "true" : "false");

                            // Marks the whole table subtree modified before the document update
                            // below.
                            this.refreshModel(this.tableView.getModel());

                            // notify the document of the update
                            model.getDocument().update(WmiWorksheetTableProperties.this.getUpdateName(5));

                            // tell the worksheet to redraw itself
                            this.documentView.repaint();

                            ok = true;
                        }
                        catch (NoReadAccessException ex)
                        {
                            ExceptionDialog.report(ex);
                        }
                        catch (NoWriteAccessException ex)
                        {
                            ExceptionDialog.report(ex);
                        }
                        catch (NoUpdateAccessException ex)
                        {
                            ExceptionDialog.report(ex);
                        }
                        catch (NumberFormatException ex)
                        {
                            // A width that doesn't parse only beeps; the dialog stays open so the
                            // user can correct it.
                            Toolkit.getDefaultToolkit().beep();
                        }
                        // if the method succeeded, dispose the dialog
                        if (ok)
                        {
                            this.dispose();
                        }
                    }

                    // Puts the main panel in row 0, centered, and the button panel in row 1,
                    // aligned right. Setting OK as the root pane's default button lets Enter
                    // trigger applyChanges.
                    protected void addComponents()
                    {
                        final Container contentPane = this.getContentPane();
                        final JPanel mainPanel = this.createMainPanel();
                        final JPanel buttonPanel = this.createButtonPanel();

                        GridBagLayout gbl = new GridBagLayout();
                        GridBagConstraints gbc = new GridBagConstraints();
                        contentPane.setLayout(gbl);
                        gbc.gridy = 0;
                        gbc.gridx = 0;
                        gbc.gridheight = 1;
                        gbc.gridwidth = 1;
                        gbc.weighty = 1;
                        gbc.weightx = 1;
                        gbc.anchor = GridBagConstraints.CENTER;
                        gbc.fill = GridBagConstraints.NONE;
                        contentPane.add(mainPanel, gbc);
                        gbc.gridy = 1;
                        gbc.anchor = GridBagConstraints.EAST;
                        contentPane.add(buttonPanel, gbc);
                        this.getRootPane().setDefaultButton(this.okButton);
                    }

                    // Stacks the size panel, five labeled combo rows and three checkboxes in one
                    // column. The 9 and 1 passed to makeCompactGrid match those nine components,
                    // so adding a row means changing them.
                    private JPanel createMainPanel()
                    {
                        JPanel p = new JPanel();
                        p.setLayout(new SpringLayout());
                        p.add(this.createSizePanel());
                        p.add(this.createLabeledRow(this.exteriorLabel, this.exteriorCombo));
                        p.add(this.createLabeledRow(this.interiorLabel, this.interiorCombo));
                        p.add(this.createLabeledRow(this.executionLabel, this.orderCombo));
                        p.add(this.createLabeledRow(this.postexLabel, this.postexCombo));
                        p.add(this.createLabeledRow(this.pageBreakLabel, this.pageBreakCombo));
                        p.add(this.inputCheckbox);
                        p.add(this.groupBracketCheckbox);
                        p.add(this.groupLabelCheckbox);
                        SpringGrid.makeCompactGrid(p, 9, 1, 5, 5, 5, 5);
                        return p;
                    }

                    // Shows the sizing combo above a row with both width fields and their labels.
                    // Both fields are always visible; the combo only decides which one
                    // applyChanges reads.
                    private JPanel createSizePanel()
                    {
                        // combo box and label
                        JPanel comboPanel = new JPanel();
                        comboPanel.setLayout(new SpringLayout());
                        comboPanel.add(this.sizingModeLabel);
                        comboPanel.add(this.sizingModeCombo);
                        SpringGrid.makeCompactGrid(comboPanel, 1, 2, 5, 5, 5, 5);

                        // text fields and labels
                        JPanel fieldPanel = new JPanel();
                        fieldPanel.setLayout(new SpringLayout());
                        fieldPanel.add(this.percentField);
                        fieldPanel.add(this.percentLabel);
                        fieldPanel.add(this.pointsField);
                        fieldPanel.add(this.pointsLabel);
                        SpringGrid.makeCompactGrid(fieldPanel, 1, 4, 5, 5, 5, 5);

                        JPanel p = new JPanel();
                        GridBagLayout gbl = new GridBagLayout();
                        GridBagConstraints gbc = new GridBagConstraints();
                        p.setLayout(gbl);
                        gbc.gridy = 0;
                        gbc.gridx = 0;
                        gbc.gridheight = 1;
                        gbc.gridwidth = 1;
                        gbc.weighty = 1;
                        gbc.weightx = 1;
                        gbc.anchor = GridBagConstraints.CENTER;
                        gbc.fill = GridBagConstraints.NONE;
                        p.add(comboPanel, gbc);
                        gbc.gridy = 1;
                        p.add(fieldPanel, gbc);

                        this.sizingModeLabel.setLabelFor(this.sizingModeCombo);
                        return p;
                    }

                    // setLabelFor ties the label's mnemonic to the combo, so the shortcut moves
                    // focus to the combo.
                    private JPanel createLabeledRow(JLabel label, JComboBox combo)
                    {
                        JPanel p = new JPanel();
                        p.setLayout(new SpringLayout());
                        p.add(label);
                        p.add(combo);
                        label.setLabelFor(combo);
                        SpringGrid.makeCompactGrid(p, 1, 2, 5, 5, 5, 5);
                        return p;
                    }

                    // On Mac, Cancel comes before OK; on other platforms OK comes first.
                    private JPanel createButtonPanel()
                    {
                        JPanel p = new JPanel();
                        p.setLayout(new SpringLayout());
                        if (RuntimePlatform.isMac())
                        {
                            p.add(this.cancelButton);
                            p.add(this.okButton);
                        }
                        else
                        {
                            p.add(this.okButton);
                            p.add(this.cancelButton);
                        }
                        SpringGrid.makeCompactGrid(p, 1, 2, 5, 5, 5, 5);
                        return p;
                    }

                    // Linear search returning the first match. It returns 0 when nothing matches,
                    // which can't be told apart from a match at index 0. Callers pass only values
                    // that passed an instanceof String check, so value is never null here.
                    private int findIndex(String value, String[] array)
                    {
                        int idx = 0;
                        for (int i = 0; i < array.length; i++)
                        {
                            if (value.equals(array[i]))
                            {
                                idx = i;
                                break;
                            }
                        }
                        return idx;
                    }

                    // Fills both width fields from the width attribute and picks the sizing mode.
                    // An Integer or a String without "%" is a point width; a String with "%" is a
                    // percentage. Example with line-break width 400 and zoom factor 100: 200
                    // points gives 200*100/400 = 50.0 percent, and "50%" gives 400*50/100 = 200.0
                    // points. With no width both fields show 0.0 and points mode is chosen.
                    private void loadWidth()
                    {
                        try
                        {
                            ModelNode node = this.tableView.getModel();
                            AttributeSet3 attrs = (node != null) ? node.getAttributes() : null;
                            Object value = (attrs != null) ? attrs.getValue("width") : null;

                            int screenwidth = this.tableView.getLinebreakWidth();
                            int zoomFactor = this.tableView.getZoomFactor();
                            double pointsWidth = 0;
                            double percentWidth = 0;
                            boolean zoomMode = false;
                            if (value instanceof Integer)
                            {
                                // convert the point width to a percentage using the zoom factor
                                pointsWidth = ((Integer) value).intValue();
                                // pointsWidth is a double, so this is floating-point division; a
                                // line-break width of 0 gives Infinity or NaN, not an exception.
                                percentWidth = (pointsWidth * zoomFactor) / screenwidth;
                            }
                            else if (value != null)
                            {
                                String s = value.toString();
                                int idx = s.indexOf("%");
                                try
                                {
                                    if (idx < 0)
                                    {
                                        pointsWidth = Float.parseFloat(s);
                                        percentWidth = (pointsWidth * zoomFactor) / screenwidth;
                                    }
                                    else
                                    {
                                        percentWidth = Float.parseFloat(s.substring(0, idx));
                                        pointsWidth = (screenwidth * percentWidth) / zoomFactor;
                                        zoomMode = true;
                                    }
                                }
                                catch (NumberFormatException ex)
                                {
                                    // An unparsable width is reported, and both values stay 0 in
                                    // points mode.
                                    ExceptionDialog.report(ex);
                                }
                            }

                            this.percentField.setText(Double.toString(percentWidth));
                            this.pointsField.setText(Double.toString(pointsWidth));
                            // Width stored as a percentage selects index 0 (percent); anything
                            // else selects index 1 (points).
                            this.sizingModeCombo.setSelectedIndex(zoomMode ? 0 : 1);
                        }
                        catch (NoReadAccessException ex)
                        {
                            ExceptionDialog.report(ex);
                        }
                    }

                    // Marks the node modified and then recurses into each child of a composite, so
                    // every node in the subtree is marked, with the parent before its children.
                    private void refreshModel(ModelNode node) throws NoReadAccessException, NoWriteAccessException
                    {
                        if (node instanceof CompositeModel)
                        {
                            node.getDocument().markModified(node);
                            final CompositeModel composite = (CompositeModel) node;
                            final int numChildren = composite.getChildCount();
                            for (int i = 0; i < numChildren; i++)
                            {
                                final ModelNode child = composite.getChild(i);
                                refreshModel(child);
                            }
                        }
                        else
                        {
                            node.getDocument().markModified(node);
                        }
                    }
                }).show();
            }
            else
            {
                // Beeps when no table encloses the position marker's view.
                Toolkit.getDefaultToolkit().beep();
            }
        }
    }

    /**
     * Accepts any non-null view; whether a table is under the position marker is checked only when
     * the dialog is requested.
     */
    public boolean isAvailable(WmiView view)
    {
        return (view != null);
    }

    /**
     * Returns the shared static array itself, so a caller that changes an element changes it for
     * every dialog; the other getters below work the same way.
     */
    static String[] getSizingModeLabels()
    {
        return sizingModeLabels;
    }

    static String[] getExteriorLabels()
    {
        return exteriorLabels;
    }

    static String[] getInteriorLabels()
    {
        return interiorLabels;
    }

    static String[] getOrderLabels()
    {
        return orderLabels;
    }

    static String[] getPostexecuteLabels()
    {
        return postexecuteLabels;
    }

    static String[] getPageBreakLabels()
    {
        return pageBreakLabels;
    }
}
