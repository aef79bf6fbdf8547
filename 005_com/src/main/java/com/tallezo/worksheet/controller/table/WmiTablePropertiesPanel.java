/*
 * Builds a properties panel for one worksheet table view and writes every edit straight back to
 * that table's model. Construction reads the table model's attributes once, turns the stored style
 * strings into combo indexes and the stored width into both a percent and a points value, and only
 * then attaches listeners. Every item change, every Enter in a text field and every update() call
 * goes through okAction to accept. accept takes a write lock on the document and rewrites all the
 * property attributes from the current widget state in one undoable update. The caption controls
 * are created only when the table has no table ancestor in the view tree; otherwise those fields
 * stay null and accept skips the caption attributes.
 */
package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.controller.edit.WmiJTextUndoListener;
import com.tallezo.mathdoc.dialog.WmiDialogCheckBox;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.dialog.WmiDialogRadioButton;
import com.tallezo.mathdoc.dialog.WmiDialogTextField;
import com.tallezo.mathdoc.dialog.WmiSpringUtilities;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelLockException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiTableAttributeSet;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.worksheet.controller.WmiContextPanelFieldFocusListener;
import com.tallezo.worksheet.controller.WmiContextPanelUpdater;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiECPropertyNameMap;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SpringLayout;

/**
 * Serves as an ItemListener for its own widgets and as a context panel updater, so both widget
 * events and external update calls lead to the same accept pass.
 */
public class WmiTablePropertiesPanel extends WmiWorksheetDialog implements ItemListener, WmiContextPanelUpdater
{
    private static final long serialVersionUID = 1L;

    /**
     * Resource bundle that label, combo and undo keys are looked up in, returned through
     * getResourcePath.
     */
    private static final String RESOURCE_PATH = "com.tallezo.worksheet.controller.table.resources.Table"; // the resource bundle for the dialog

    /**
     * The first four spacing constants are the margins and gaps passed to the compact grid in
     * createSizePanel, and Y_PADDING also spaces the label/combo rows; CAPTION_INDENT is the width
     * of the rigid area placed before each caption row.
     */
    private static final int LEFT_MARGIN = 5;
    private static final int TOP_MARGIN = 5;
    private static final int X_PADDING = 5;
    private static final int Y_PADDING = 10;
    private static final int CAPTION_INDENT = 20;

    /**
     * Tags used by isNestedTable to find an enclosing table view; only the first entry is read.
     */
    public static final WmiModelTag[] TABLE_TAGS = {WmiWorksheetTag.TABLE};

    /**
     * Resource keys for each combo's entries, in display order; for the style combos the selected
     * index is used directly as an index into the matching WmiTableAttributeSet array, so each
     * order must line up with that array.
     */
    private static final String[] MODE_NAME_LABELS = {"Float_Mode_Label", "Zoom_Mode_Label"};
    private static final String[] EXTERIOR_BORDER_LABELS = {"All_Label", "None_Label", "Top_Label", "Bottom_Label", "Left_Label", "Right_Label", "Top_Bottom_Label", "Left_Right_Label"};
    private static final String[] INTERIOR_BORDER_LABELS = {"All_Label", "None_Label", "Group_Label"};
    private static final String[] HIDDEN_BORDER_LABELS = {"Never_Label", "Worksheet_label", "Always_Label"};
    private static final String[] EXECUTION_ORDER_LABELS = {"Rowwise_Label", "Columnwise_Label"};
    private static final String[] POST_EXECUTE_LABELS = {"Postex_Insert_Label", "Postex_Advance_Label"};
    private static final String[] PAGE_BREAK_LABELS = {"No_Break_Label", "Between_Row_Label", "Within_Cell_Label"};

    /**
     * Indexes into sizeModeBox, matching the order of MODE_NAME_LABELS.
     */
    private static final int PERCENT_SIZE_MODE = 0;
    private static final int ZOOM_SIZE_MODE = 1;

    private WmiWorksheetView wksView = null;
    private WmiTableView tableView = null;
    private boolean isNestedTable = false;
    private JLabel idLabel;
    private JTextField idField;
    /**
     * Id the table had when the panel was built, passed to verifyTableId with the field and label
     * on each accept.
     */
    private String originalId = "";
    private WmiDialogLabel sizeModeLabel;
    private WmiDialogLabel sizePercentLabel;
    private WmiDialogLabel sizePointsLabel;
    private JComboBox<String> sizeModeBox;
    private WmiDialogTextField sizePercentField;
    private WmiDialogTextField sizePointsField;
    private WmiDialogLabel exteriorLabel;
    private JComboBox<String> exteriorBox;
    private WmiDialogLabel interiorLabel;
    private JComboBox<String> interiorBox;
    private WmiDialogLabel hiddenBorderRolloverLabel;
    private JComboBox<String> hiddenBorderRolloverBox;
    private WmiDialogLabel executionLabel;
    private JComboBox<String> executionBox;
    private WmiDialogLabel postexLabel;
    private JComboBox<String> postexBox;
    private WmiDialogLabel pageBreakLabel;
    private JComboBox<String> pageBreakBox;
    private WmiDialogCheckBox showInput;
    private WmiDialogCheckBox showExecutionGroup;
    private WmiDialogCheckBox showExecutionGroupLabels;
    private WmiDialogCheckBox editable;
    /**
     * Caption flags read from the "drawcaption" and "drawtitle" attributes at construction; they
     * only seed the checkbox and radios, and accept recomputes the stored values from the widgets.
     */
    boolean isDrawCaption = false;
    boolean isDrawTitle = false;
    protected JPanel panel = null;
    protected String componentType;
    protected WmiModelTag[] searchTags;
    private WmiDialogCheckBox showCaptionCheck;
    private WmiDialogTextField captionTitleField;
    private WmiDialogRadioButton captionNumberAndTitleRadio;
    private WmiDialogRadioButton captionNumberOnlyRadio;
    private WmiDialogRadioButton captionTitleOnlyRadio;
    protected WmiDialogRadioButton aboveRadio;
    protected WmiDialogRadioButton belowRadio;
    protected WmiDialogRadioButton leftRadio;
    protected WmiDialogRadioButton centerRadio;
    protected WmiDialogRadioButton rightRadio;
    private JLabel captionPositionLabel;
    private JLabel captionAlignLabel;


    /**
     * panel must exist before initializeComponents runs, because that method adds every row to it;
     * table.isMutable() decides whether the execution, page and display controls start disabled.
     */
    public WmiTablePropertiesPanel(WmiWorksheetView wks, WmiTableView table)
    {
        this.wksView = wks;
        this.tableView = table;

        panel = new JPanel();
        panel.setLayout (new BoxLayout(panel,BoxLayout.Y_AXIS));

        initializeComponents(table.isMutable() );
    }

    public JPanel getPanel() {
        return panel;
    }

    /**
     * Returns the path to the resource file.
     *
     * @return the path to the resource file.
     */
    @Override
    protected String getResourcePath()
    {
        return RESOURCE_PATH;
    }

    // Set up the dialog.  Create all of the widgets and place them where they belong.
    private void initializeComponents(boolean mutableTable)
    {
        // Each index defaults to 0, so a missing, non-string or unreadable attribute selects the
        // first entry of its combo.
        int exteriorIndex = 0;
        int interiorIndex = 0;
        int hiddenBorderIndex = 0;
        int orderIndex = 0;
        int pageBreakIndex = 0;
        int postexIndex = 0;

        WmiAttributeSet attributes = null;

        // A failed read is logged and leaves attributes null, so the defaults above are kept.
        try{
            if(tableView != null){
                attributes = tableView.getModel().getAttributesForRead();
            }
        }catch(WmiNoReadAccessException nrae){
            //Ignore this we can just potentially return some defaulted styles.
            WmiErrorLog.log(nrae);
        }

        //Let's try to figue out what state we are in right now:
        if(attributes != null){
            Object exteriorStyle = attributes.getAttribute("exterior");
            if(exteriorStyle instanceof String){
                // getIndex needs an exact match; a stored style not in the options array also
                // falls back to index 0.
                exteriorIndex = this.getIndex((String)exteriorStyle, WmiTableAttributeSet.EXTERIOR_STYLES);
            }
            Object interiorStyle = attributes.getAttribute("interior");
            if(interiorStyle instanceof String){
                interiorIndex = this.getIndex((String)interiorStyle, WmiTableAttributeSet.INTERIOR_STYLES);
            }
            Object hiddenBorderStyle = attributes.getAttribute("hiddenborderdisplay");
            if(hiddenBorderStyle instanceof String){
                hiddenBorderIndex = this.getIndex((String)hiddenBorderStyle, WmiTableAttributeSet.HIDDEN_BORDER_DISPLAY_OPTIONS);
            }
            Object orderStyle = attributes.getAttribute("order");
            if(orderStyle instanceof String){
                orderIndex = this.getIndex((String)orderStyle, WmiTableAttributeSet.ORDER_OPTIONS);
            }
            Object pageBreakStyle = attributes.getAttribute("pagebreak");
            if(pageBreakStyle instanceof String){
                pageBreakIndex = this.getIndex((String)pageBreakStyle, WmiTableAttributeSet.PAGEBREAK_OPTIONS);
            }
            Object postexStyle = attributes.getAttribute("postexecute");
            if(postexStyle instanceof String){
                postexIndex = this.getIndex((String)postexStyle, WmiTableAttributeSet.POST_EXECUTE_OPTIONS);
            }

            //Caption properties
            Object drawCaption = attributes.getAttribute("drawcaption");
            if (drawCaption instanceof String) {
                // Only the exact lowercase string "true" sets the flag; any other string leaves it
                // false.
                isDrawCaption = ((String) drawCaption).equals(Boolean.TRUE.toString());
            }

            Object drawTitle = attributes.getAttribute("drawtitle");
            if (drawTitle instanceof String) {
                isDrawTitle = ((String) drawTitle).equals(Boolean.TRUE.toString());
            }
        }

        /* Code for determining if the table is a nested table
           If it is then we don't need to add any of the caption
           properties to the table properties panel, as nested tables
           do not have a caption of their own
         */
        isNestedTable = isNestedTable();

        // Create the ID name label and field.
        idLabel = new JLabel(WmiECPropertyNameMap.getEditLabel("id"));
        // A table with no id attribute shows an empty id field.
        Object o = attributes.getAttribute("id");
        originalId = (o == null) ? "" : o.toString();
        idField = new JTextField(originalId);
        initializeField(idField);

        // Create the various text labels and initialize any user input fields
        sizeModeLabel = createLabel("Sizing_Mode_Label");
        sizePercentLabel = createLabel("% = ");
        sizePointsLabel = createLabel("Points_Label");
        exteriorLabel = createLabel("Exterior_Label");
        interiorLabel = createLabel("Interior_Label");
        hiddenBorderRolloverLabel = createLabel("Hidden_Border_Caption");
        executionLabel = createLabel("Execution_Label");
        postexLabel = createLabel("Postex_Label");
        pageBreakLabel = createLabel("Page_Break_Label");
        sizeModeBox = createComboBox(MODE_NAME_LABELS);
        exteriorBox = createComboBox(EXTERIOR_BORDER_LABELS);
        interiorBox = createComboBox(INTERIOR_BORDER_LABELS);
        hiddenBorderRolloverBox = createComboBox(HIDDEN_BORDER_LABELS);
        executionBox = createComboBox(EXECUTION_ORDER_LABELS);
        postexBox = createComboBox(POST_EXECUTE_LABELS);
        pageBreakBox = createComboBox(PAGE_BREAK_LABELS);

        // These selections are made before the item listeners are attached below, so populating
        // the combos does not trigger okAction and write back to the model.
        exteriorBox.setSelectedIndex(exteriorIndex);
        interiorBox.setSelectedIndex(interiorIndex);
        hiddenBorderRolloverBox.setSelectedIndex(hiddenBorderIndex);
        executionBox.setSelectedIndex(orderIndex);
        postexBox.setSelectedIndex(postexIndex);
        pageBreakBox.setSelectedIndex(pageBreakIndex);

        sizePercentField = new WmiDialogTextField(4);
        sizePointsField = new WmiDialogTextField(5);

        // extractSize fills both size fields and picks the size mode; it runs before sizeModeBox
        // gets its listener for the same reason as the selections above.
        extractSize();

        // Set up the dialog component listeners. A little different from the norm: use the ok listener
        // for capturing property changes as they occur. Add an enter key equivalent for field entries.
        initializeField(sizePercentField);
        initializeField(sizePointsField);
        sizeModeBox.addItemListener(this);
        exteriorBox.addItemListener(this);
        interiorBox.addItemListener(this);
        hiddenBorderRolloverBox.addItemListener(this);
        executionBox.addItemListener(this);
        postexBox.addItemListener(this);
        pageBreakBox.addItemListener(this);

        // The three display checkboxes take their starting state from the view, not from model
        // attributes.
        showInput = createCheckbox("Show_Input_Label", tableView.isInputVisible());
        showInput.addItemListener(this);

        showExecutionGroup = createCheckbox("Show_Execution_Group_Label",  tableView.isGroupBracketVisible());
        showExecutionGroup.addItemListener(this);

        showExecutionGroupLabels = createCheckbox("Show_Execution_Label", tableView.isGroupLabelVisible());
        showExecutionGroupLabels.addItemListener(this);

        // An absent or non-string "editable" attribute leaves the box checked; a string is read by
        // parseBoolean, so anything other than a case-insensitive "true" unchecks it.
        Object editableObject = attributes.getAttribute("editable");
        boolean isEditable = Boolean.parseBoolean(Boolean.TRUE.toString()); // by default tables are editable
        if (editableObject instanceof String) {
            isEditable = Boolean.parseBoolean((String) editableObject);
        }
        editable = createCheckbox("Editable", isEditable);
        editable.addItemListener(this);

        // For the read-only table the execution and page settings are frozen, so their controls are disabled
        if (!mutableTable) {
            executionLabel.setEnabled(false);
            postexLabel.setEnabled(false);
            pageBreakLabel.setEnabled(false);
            hiddenBorderRolloverBox.setEnabled(false);
            executionBox.setEnabled(false);
            postexBox.setEnabled(false);
            pageBreakBox.setEnabled(false);
            showInput.setEnabled(false);
            showExecutionGroup.setEnabled(false);
            showExecutionGroupLabels.setEnabled(false);
            editable.setEnabled(false);
        }


        // Place all of the dialog recipes where they belong
        panel.add(createXBoxPanel(idLabel));
        panel.add(idField);
        panel.add(Box.createRigidArea(new Dimension(0, Y_PADDING)));

        // Put the first two label-box panels where belong in the main vertical box layout
        panel.add(createXBoxPanel(exteriorLabel));
        panel.add(exteriorBox);
        panel.add(Box.createRigidArea(new Dimension(0, Y_PADDING)));

        panel.add(createXBoxPanel(interiorLabel));
        panel.add(interiorBox);
        panel.add(Box.createRigidArea(new Dimension(0, Y_PADDING)));

        panel.add(createXBoxPanel(hiddenBorderRolloverLabel));
        panel.add(hiddenBorderRolloverBox);
        panel.add(Box.createRigidArea(new Dimension(0, Y_PADDING)));

        panel.add(createXBoxPanel(executionLabel));
        panel.add(executionBox);
        panel.add(Box.createRigidArea(new Dimension(0, Y_PADDING)));

        panel.add(createXBoxPanel(postexLabel));
        panel.add(postexBox);
        panel.add(Box.createRigidArea(new Dimension(0, Y_PADDING)));

        panel.add(createXBoxPanel(pageBreakLabel));
        panel.add(pageBreakBox);
        panel.add(Box.createRigidArea(new Dimension(0, Y_PADDING)));

        // Place the more special components not associated with the layout manager
        panel.add(createSizePanel());

        panel.add(createXBoxPanel(showInput));
        panel.add(createXBoxPanel(showExecutionGroup));
        panel.add(createXBoxPanel(showExecutionGroupLabels));
        panel.add(createXBoxPanel(editable));

        /* If the table is a nested table then that means that the user does not
           get the option to set caption properties.
         */
        if(!isNestedTable()){
            captionPositionLabel = createLabel("Position_Label");
            captionAlignLabel = createLabel("Alignment_Label");
            captionNumberOnlyRadio = createRadioButton("Caption_Number_Only");
            captionTitleOnlyRadio = createRadioButton("Caption_Title_Only");
            captionNumberAndTitleRadio = createRadioButton("Caption_Number_And_Title");
            // The group makes the three caption-content radios mutually exclusive, so exactly one
            // content choice is stored.
            ButtonGroup group = new ButtonGroup();
            group.add(captionNumberOnlyRadio);
            group.add(captionTitleOnlyRadio);
            group.add(captionNumberAndTitleRadio);

            showCaptionCheck = createCheckbox("Show_Caption",isDrawCaption);
            captionTitleField = new WmiDialogTextField(10);
            captionTitleField.setText(getTableTitle());
            initializeField(captionTitleField);

            JPanel titleFieldPanel = new JPanel();
            titleFieldPanel.setLayout(new BoxLayout(titleFieldPanel, BoxLayout.X_AXIS));
            titleFieldPanel.add(captionTitleOnlyRadio);
            titleFieldPanel.add(Box.createRigidArea(new Dimension(X_PADDING, 0)));
            titleFieldPanel.add(captionTitleField);


            panel.add(createXBoxPanel(showCaptionCheck));
            panel.add(createXBoxPanel(captionNumberOnlyRadio, CAPTION_INDENT));
            panel.add(createXBoxPanel(titleFieldPanel, CAPTION_INDENT));
            panel.add(createXBoxPanel(captionNumberAndTitleRadio, CAPTION_INDENT));

            //Should be checked only if caption or title is true.
            boolean isCaptionChecked = isDrawCaption || isDrawTitle;
            showCaptionCheck.setSelected(isCaptionChecked);
            showCaptionCheck.addItemListener(this);
            // This second listener only enables or disables the caption controls; the write to the
            // model comes from the listener added just above.
            showCaptionCheck.addItemListener(new ItemListener() { //If this gets checked the enable the configuration items.
                @Override
                public void itemStateChanged(ItemEvent e) {
                    if(e.getStateChange() == ItemEvent.SELECTED){
                        //Then it was enabled
                        enableCaptionFields(true);
                    }else{
                        enableCaptionFields(false);
                    }
                }
            });

            //Radios for the caption position and alignment.
            aboveRadio = createRadioButton("Caption.Position.Radio.Above");
            belowRadio = createRadioButton("Caption.Position.Radio.Below");
            leftRadio = createRadioButton("Caption.Position.Radio.Left");
            centerRadio = createRadioButton("Caption.Position.Radio.Center");
            rightRadio = createRadioButton("Caption.Position.Radio.Right");

            // Two separate groups let one vertical position and one horizontal alignment be
            // selected at the same time.
            ButtonGroup yButtonGroup = new ButtonGroup();
            yButtonGroup.add(aboveRadio);
            yButtonGroup.add(belowRadio);
            ButtonGroup xButtonGroup = new ButtonGroup();
            xButtonGroup.add(leftRadio);
            xButtonGroup.add(centerRadio);
            xButtonGroup.add(rightRadio);

            panel.add(createXBoxPanel(captionPositionLabel, CAPTION_INDENT));
            panel.add(createXBoxPanel(aboveRadio, CAPTION_INDENT));
            panel.add(createXBoxPanel(belowRadio, CAPTION_INDENT));

            JPanel xalignPanel = new JPanel();
            xalignPanel.setLayout(new BoxLayout(xalignPanel, BoxLayout.X_AXIS));
            xalignPanel.add(leftRadio);
            xalignPanel.add(Box.createRigidArea(new Dimension(X_PADDING,0)));
            xalignPanel.add(centerRadio);
            xalignPanel.add(Box.createRigidArea(new Dimension(X_PADDING,0)));
            xalignPanel.add(rightRadio);
            panel.add(createXBoxPanel(captionAlignLabel, CAPTION_INDENT));
            panel.add(createXBoxPanel(xalignPanel, CAPTION_INDENT));
            panel.add(new JSeparator());
            // initializeRadioButtons sets the radios' enabled state again from the same draw
            // flags; since isCaptionChecked is their OR, both calls agree.
            enableCaptionFields(isCaptionChecked);
            // Position and alignment radios are selected from the attributes before their
            // listeners are attached, so this does not call okAction.
            initializeLocationRadios(attributes);

            initializeRadioButtons(isDrawCaption, isDrawTitle);
            captionNumberOnlyRadio.addItemListener(this);
            captionTitleOnlyRadio.addItemListener(this);
            captionNumberAndTitleRadio.addItemListener(this);

            aboveRadio.addItemListener(this);
            belowRadio.addItemListener(this);
            leftRadio.addItemListener(this);
            centerRadio.addItemListener(this);
            rightRadio.addItemListener(this);

        }


    }



    /**
     * Wires a text field so Enter commits through okAction, focus changes are reported to this
     * panel as an updater, and the field supports undo and redo.
     */
    protected void initializeField(JTextField field) {
        WmiJTextUndoListener.attachUndoRedoListener(field);
        field.addActionListener(e -> okAction());
        field.addFocusListener(new WmiContextPanelFieldFocusListener(this));
    }

    // Position: 0 = above, 1 = below
    public int getPositionIndex() {
        if (aboveRadio.isSelected()) {
            return 0;
        } else {
            return 1;
        }
    }

    // Alignment: 0 = left, 1 = center, 2 = right
    public int getAlignmentIndex() {
        if (leftRadio.isSelected()) {
            return 0;
        } else if (centerRadio.isSelected()) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Missing or unparsable values default to position 1 (below) and alignment 0 (left); for
     * example a stored "0" position with no alignment selects above and left.
     */
    public void initializeLocationRadios(WmiAttributeSet numAttrs)
    {
        int position = getNumberedAttribute(numAttrs, "captionposition", 1);
        int align = getNumberedAttribute(numAttrs, "captionalignment", 0);

        initializePositionRadio(position);
        initializeAlignmentRadio(align);
    }

    /**
     * Values other than 0 or 1 change no selection.
     */
    public void initializePositionRadio(int position) {
        switch (position) {
            case 0:
                aboveRadio.setSelected(true);
                break;
            case 1:
                belowRadio.setSelected(true);
                break;
        }
    }

    /**
     * Values outside 0 to 2 change no selection.
     */
    public void initializeAlignmentRadio(int alignment) {
        switch (alignment) {
            case 0:
                leftRadio.setSelected(true);
                break;
            case 1:
                centerRadio.setSelected(true);
                break;
            case 2:
                rightRadio.setSelected(true);
                break;
        }
    }

    private void setLocationRadiosEnabled(boolean set) {
        aboveRadio.setEnabled(set);
        belowRadio.setEnabled(set);
        leftRadio.setEnabled(set);
        centerRadio.setEnabled(set);
        rightRadio.setEnabled(set);

    }

    /**
     * Returns null for a nested table, because the title field is never created then.
     */
    @Override
    public String getTitle() {
        String title = null;
        if (captionTitleField != null) {
            title = captionTitleField.getText();
        }
        return title;
    }

    /**
     * Returns the boolean as a string for storing as an attribute; with the caption box checked
     * and title-only selected it returns "false", and with the box unchecked it is always "false".
     */
    public String isDrawCaptionNumber() {
        boolean isDrawNumber = false;

        if (showCaptionCheck.isSelected() && ( captionNumberAndTitleRadio.isSelected() || captionNumberOnlyRadio.isSelected() ) ) {
            isDrawNumber = true;
        }
        return (new Boolean(isDrawNumber)).toString();
    }

    /**
     * Mirrors isDrawCaptionNumber: for example, checked with number-and-title selected gives
     * "true", and number-only gives "false".
     */
    public String isDrawCaptionTitle() {
        boolean isDrawTitle = false;
        if (showCaptionCheck.isSelected() && ( captionNumberAndTitleRadio.isSelected() || captionTitleOnlyRadio.isSelected() ) ) {
            isDrawTitle = true;
        }
        return (new Boolean(isDrawTitle)).toString();
    }

    /**
     * When neither flag is set, number-only is still selected so the group always has one choice,
     * and all caption radios start disabled.
     */
    private void initializeRadioButtons(boolean isDrawCaption, boolean isDrawTitle) {
        if (isDrawCaption && isDrawTitle) {
            captionNumberAndTitleRadio.setSelected(true);
        } else if (isDrawCaption) {
            captionNumberOnlyRadio.setSelected(true);
        } else if (isDrawTitle) {
            captionTitleOnlyRadio.setSelected(true);
        } else {
            captionNumberOnlyRadio.setSelected(true);
        }
        if (!isDrawCaption && !isDrawTitle) {
            setCaptionRadiosEnabled1(false);
            setLocationRadiosEnabled(false);
        } else {
            setCaptionRadiosEnabled1(true);
            setLocationRadiosEnabled(true);
        }
    }

    /**
     * Toggles everything under the show-caption checkbox; the checkbox itself stays enabled so the
     * user can turn the section back on.
     */
    private void enableCaptionFields(boolean enable) {
        captionTitleField.setEnabled(enable);
        captionPositionLabel.setEnabled(enable);
        captionAlignLabel.setEnabled(enable);
        setCaptionRadiosEnabled1(enable);
        setLocationRadiosEnabled(enable);

    }

    private void setCaptionRadiosEnabled1(boolean set) {
        captionNumberAndTitleRadio.setEnabled(set);
        captionNumberOnlyRadio.setEnabled(set);
        captionTitleOnlyRadio.setEnabled(set);
    }


    /**
     * Accepts an Integer or a numeric string: "1" gives 1, while "abc", a null set, a missing
     * attribute or another type give defaultValue.
     */
    private int getNumberedAttribute(WmiAttributeSet numAttrs, String attr, int defaultValue)
    {
        int value = defaultValue;

        if (numAttrs != null)
        {
            Object p = numAttrs.getAttribute(attr);
            if (p instanceof Integer)
            {
                value = ((Integer)p).intValue();
            }
            else if (p instanceof String)
            {
                // A malformed string is ignored here and the default is kept.
                try
                {
                    value = Integer.parseInt(p.toString());
                }
                catch (NumberFormatException nfe)
                {
                    // Ignore - use default
                }
            }
        }
        return value;
    }

    /**
     * Enter in any initialized field, every item change and update() all end here, so the full
     * attribute set is written on each of them.
     */
    @Override
    protected void okAction()
    {
        accept();
    }

    @Override
    public void update()
    {
        okAction();
    }

    // Generate the model changes required to implement the property changes for the current table
    private void accept()
    {
        WmiModel tableModel = tableView.getModel();
        WmiMathDocumentModel docModel = tableModel.getDocument();

        // try-with-resources releases the write lock however the block ends, including when an
        // exception leaves it.
        try (WmiModelLock.CloseableLock c = WmiModelLock.writeLock(docModel)) {
            // An invalid id stops the commit before any attribute is written; the
            // IllegalArgumentException is not caught by this method's catch and passes out to the
            // caller.
            boolean isValid = WmiWorksheetTableProperties.verifyTableId(docModel, idField, originalId, idLabel);
            if (!isValid) {
                // Invalid id - just exit
                throw new IllegalArgumentException();
            }

            tableModel.addAttribute("id", idField.getText());

            // create the width attribute
            int sizeMode = sizeModeBox.getSelectedIndex();
            String sizeStr = (sizeMode == PERCENT_SIZE_MODE ? sizePercentField.getText() : sizePointsField.getText());

            // A non-numeric size makes parseFloat throw NumberFormatException, which also leaves
            // this method, so the attributes after this point are not written.
            float fsize = Float.parseFloat (sizeStr);
            // Normalizes the text through a float: percent "50" is stored as "50.0%", and points
            // "300" is stored as "300.0" with no unit.
            sizeStr = Float.toString(fsize);

            if (sizeMode == PERCENT_SIZE_MODE) {
                sizeStr += "%";
            }
            tableModel.addAttribute("width", sizeStr);

            // Collect up the remaining fields and transmit them
            tableModel.addAttribute("exterior", WmiTableAttributeSet.EXTERIOR_STYLES[exteriorBox.getSelectedIndex()]);
            tableModel.addAttribute("interior", WmiTableAttributeSet.INTERIOR_STYLES[interiorBox.getSelectedIndex()]);
            tableModel.addAttribute("hiddenborderdisplay", WmiTableAttributeSet.HIDDEN_BORDER_DISPLAY_OPTIONS[hiddenBorderRolloverBox.getSelectedIndex()]);
            tableModel.addAttribute("order", WmiTableAttributeSet.ORDER_OPTIONS[executionBox.getSelectedIndex()]);
            tableModel.addAttribute("postexecute", WmiTableAttributeSet.POST_EXECUTE_OPTIONS[postexBox.getSelectedIndex()]);
            tableModel.addAttribute("pagebreak", WmiTableAttributeSet.PAGEBREAK_OPTIONS[pageBreakBox.getSelectedIndex()]);

            //Add the properties for caption.
            if (!isNestedTable) {
                String title = getTitle();
                if(title != null){
                    title = title.trim();
                    tableModel.addAttribute("title", title);
                }
                // Position and alignment are stored as integers; getNumberedAttribute reads either
                // an Integer or a numeric string back.
                tableModel.addAttribute("captionposition", getPositionIndex());
                tableModel.addAttribute("captionalignment", getAlignmentIndex());
                tableModel.addAttribute("drawcaption", isDrawCaptionNumber());
                tableModel.addAttribute("drawtitle", isDrawCaptionTitle());

                //Now we also need to take care of adding capations.
                WmiLabelModel.invalidateLabelsForDocument(docModel);
            }
            //end of caption stuff
            tableModel.addAttribute("showgroup", showExecutionGroup.isSelected() ? "true" : "false");
            tableModel.addAttribute("showinput", showInput.isSelected() ? "true" : "false");
            tableModel.addAttribute("showlabel", showExecutionGroupLabels.isSelected() ? "true" : "false");
            tableModel.addAttribute("editable", editable.isSelected() ? Boolean.TRUE.toString() : Boolean.FALSE.toString());

            // Children are marked dirty before the document update so the update sees the whole
            // table as changed; the view is repainted afterwards.
            WmiModelUtil.markAllChildrenDirty (tableView.getModel());
            String undoKey = mapResourceKey("Table.Properties.undo");
            docModel.update(undoKey);

            wksView.repaint();

        } catch (WmiModelLockException e) {
            WmiErrorLog.log(e);
        }

    }


    /**
     * Checks whether the selected table is a nested table.
     * If the boolean returned by this method is true, then we know that the table in
     * question is a nested table, and so there is no option to set a caption for such a table
     * If it is false, then we know that the table is not a nested table, and the user
     * will have the option to set a caption for the table.
     * @return : whether the table is a nested table
     */
    protected boolean isNestedTable()
    {
        boolean isNestedTable = false;
        WmiTableView parentTableView = null;

        if(tableView != null)
        {
            // Only the first ancestor view whose model has the table tag is searched for; finding
            // any one marks this table as nested, and a null tableView counts as not nested.
            parentTableView = (WmiTableView)WmiViewSearcher.findFirstAncestor(tableView, WmiViewSearcher.matchModelTag(TABLE_TAGS[0]));

            if(parentTableView != null)
            {
                isNestedTable = true;
            }
        }
        return isNestedTable;
    }

    /*
     * The following are private utility methods used for configuring the components during
     * construction and for generating the correct model changes for transmission later
     */

    // Builds the sizing mode selector together with the percent and points fields
    private JPanel createSizePanel()
    {
        JPanel sizeModePanel = new JPanel();
        sizeModePanel.setLayout(new BoxLayout(sizeModePanel, BoxLayout.Y_AXIS));
        sizeModePanel.add(createXBoxPanel(sizeModeLabel));
        sizeModePanel.add(sizeModeBox);

        JPanel sizeFieldPanel = new JPanel();
        sizeFieldPanel.setLayout(new SpringLayout());
        sizeFieldPanel.add(sizePercentField);
        sizeFieldPanel.add(sizePercentLabel);
        sizeFieldPanel.add(sizePointsField);
        sizeFieldPanel.add(sizePointsLabel);
        WmiSpringUtilities.makeCompactGrid(sizeFieldPanel, 1, 4, LEFT_MARGIN, TOP_MARGIN, X_PADDING, Y_PADDING);

        JPanel sizePanel = new JPanel();
        sizePanel.setLayout(new BoxLayout(sizePanel, BoxLayout.Y_AXIS));
        sizePanel.add(sizeModePanel);
        sizePanel.add(sizeFieldPanel);

        sizeModeLabel.setLabelFor(sizeModeBox);

        return sizePanel;
    }

    private JPanel createXBoxPanel(JComponent component)
    {
        return createXBoxPanel(component, 0);
    }

    /**
     * The trailing horizontal glue pushes the component to the left edge, and a positive indent
     * adds a fixed gap before it.
     */
    private JPanel createXBoxPanel(JComponent component, int indent)
    {
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
        if (indent > 0)
        {
            panel.add(Box.createRigidArea(new Dimension(indent, 0)));
        }
        panel.add(component);
        panel.add(Box.createHorizontalGlue());
        return panel;
    }

    /**
     * Returns the position of the first exact match, or 0 when nothing matches; for example "none"
     * against {"all","none"} gives 1.
     */
    private int getIndex(String target, String[] options)
    {
        int index = 0;
        for (int i = 0; i < options.length; i++)
        {
            if (target.equals(options[i]))
            {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Returns an empty string when the model, its attributes or a string "title" attribute is
     * missing, or when the read fails.
     */
    private String getTableTitle()
    {
        String title = "";
        WmiModel model = tableView.getModel();
        try
        {
            WmiAttributeSet attributes = (model != null ? model.getAttributesForRead() : null);
            Object o = (attributes != null ? attributes.getAttribute("title") : null);
            if (o instanceof String)
            {
                title = (String)o;
            }
        }
        catch (WmiNoReadAccessException e)
        {
            WmiErrorLog.log(e);
        }
        return title;
    }

    /**
     * Fills both size fields from the stored width so the two modes start consistent, using
     * percent = points × zoomFactor / linebreakWidth.
     */
    private void extractSize()
    {
        try
        {
            WmiModel model = tableView.getModel();
            WmiAttributeSet attributes = (model != null ? model.getAttributesForRead() : null);
            Object size = (attributes != null ? attributes.getAttribute("width") : null);
            int breakWidth = tableView.getLinebreakWidth();
            int zoomFactor = tableView.getZoomFactor();
            double fixedWidth = 0;
            double percentWidth = 0.0d;
            boolean isPercentWidth = false;

            // An Integer width is in points: with width 300, zoomFactor 100 and break width 600,
            // the percent is 300 × 100 / 600 = 50.0.
            if (size instanceof Integer)
            {
                fixedWidth = ((Integer)size).intValue();
                percentWidth = fixedWidth * zoomFactor / breakWidth;
            }
            else if (size != null)
            {
                String strSize = size.toString();
                int index = strSize.indexOf("%");
                try
                {
                    // A string without "%" is also read as points and converted the same way as an
                    // Integer.
                    if (index < 0)
                    {
                        fixedWidth = Float.parseFloat(strSize);
                        percentWidth = fixedWidth * zoomFactor / breakWidth;
                    }
                    else
                    {
                        // With "%" the number before it is the percent, and points are derived
                        // backwards: "50%" with break width 600 and zoomFactor 100 gives 600 × 50
                        // / 100 = 300 points.
                        strSize = strSize.substring(0, index);
                        percentWidth = Float.parseFloat(strSize);
                        fixedWidth = (double)breakWidth * percentWidth / zoomFactor;
                        isPercentWidth = true;
                    }
                }
                catch (NumberFormatException nfe)
                {
                    // A malformed width is logged and both values keep their defaults, so both
                    // fields show zero.
                    WmiErrorLog.log(nfe);
                }
            }

            // Round the fixed width to the nearest integer and set the widget.
            sizePercentField.setText(String.format(Locale.US, "%.1f", percentWidth));
            sizePointsField.setText(Integer.toString((int)Math.round(fixedWidth)));
            // Percent mode is chosen only for a width stored with "%"; Integer, plain-number,
            // missing or malformed widths select the points mode.
            sizeModeBox.setSelectedIndex(isPercentWidth ? PERCENT_SIZE_MODE : ZOOM_SIZE_MODE);
        }
        catch (WmiNoReadAccessException nrae)
        {
            WmiErrorLog.log(nrae);
        }
    }

    /**
     * No-op, because all widgets are placed on panel by initializeComponents and reach the caller
     * through getPanel.
     */
    @Override
    protected void addComponents()
    {
        // Do nothing
    }


    /**
     * Fires on both selection and deselection, so switching a radio in a group commits twice, once
     * for the button that was deselected and once for the newly selected one.
     */
    @Override
    public void itemStateChanged(ItemEvent e)
    {
        okAction();
    }


}
