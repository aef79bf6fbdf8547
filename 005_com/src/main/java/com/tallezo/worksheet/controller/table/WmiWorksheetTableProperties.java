/*
 * Implements the Table Properties command for worksheet tables: when run from a document view it
 * finds the table holding the caret and opens an editing dialog for it. The inner dialog reads the
 * table model's attributes into combo boxes, text fields and check boxes. It shows them on a Table
 * tab, plus a Caption tab for tables not nested in another table. On OK it writes every value back
 * as a model attribute, marks the table dirty and updates the document. Combo selections are
 * stored by position, so each label array must keep the same order as its matching option array in
 * WmiTableAttributeSet. The static verifyTableId check runs first in the save path, so a
 * non-unique id is rejected before any attribute is written.
 */
package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.controller.WmiAddressableContentManager;
import com.tallezo.mathdoc.controller.edit.WmiJTextUndoListener;
import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogCheckBox;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.dialog.WmiDialogTextField;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.dialog.WmiSpringUtilities;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiTableAttributeSet;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiECPropertiesDialog;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiECPropertyNameMap;
import com.tallezo.worksheet.controller.format.WmiCaptionDialog;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SpringLayout;

/**
 * The Table Properties dialog allows the user to set or modify 
 * table properties
 */
public class WmiWorksheetTableProperties extends WmiWorksheetTableCommand
{
    private static final long serialVersionUID = 1L;

    /**
     * Sizing-mode choices, shown in sizeModeBox. Index 0 equals PERCENT_SIZE_MODE and index 1
     * equals ZOOM_SIZE_MODE, so accept reads the percent field when index 0 is selected and the
     * points field otherwise.
     */
    private static final String[] MODE_NAME_LABELS = {
        "Float_Mode_Label",
        "Zoom_Mode_Label",
    };
    
    /**
     * List of options for exterior border style
     */
    private static final String[] EXTERIOR_BORDER_LABELS = {
        "All_Label",
        "None_Label",
        "Top_Label",
        "Bottom_Label",
        "Left_Label",
        "Right_Label",
        "Top_Bottom_Label",
        "Left_Right_Label",
        };

    /**
     * List of options for interior border style
     */
    private static final String[] INTERIOR_BORDER_LABELS = {
        "All_Label",
        "None_Label",
        "Group_Label",
        };    
    
    /**
     * List of options for hidden border display
     */
    private static final String[] HIDDEN_BORDER_LABELS = {
        "Never_Label",
        "Worksheet_label",
        "Always_Label",
        };    

    /**
     * List of options for execution order for table cells
     */
    private static final String[] EXECUTION_ORDER_LABELS = {
        "Rowwise_Label",
        "Columnwise_Label",
        };    

    /**
     * List of options when table groups are post-executed
     */
    private static final String[] POST_EXECUTE_LABELS = {
        "Postex_Insert_Label",
        "Postex_Advance_Label",
        };    

    /**
     * List of options for page breaks
     */
    private static final String[] PAGE_BREAK_LABELS = {
        "No_Break_Label",
        "Between_Row_Label",
        "Within_Cell_Label",
        };    
    
    /**
     * These constants double as indices into sizeModeBox. PERCENT_SIZE_MODE also decides in accept
     * whether the stored width gets a trailing percent sign.
     */
    private static final int PERCENT_SIZE_MODE = 0;
    private static final int ZOOM_SIZE_MODE = 1;

    public WmiWorksheetTableProperties()
    {
        super("Table.Properties");        //$NON-NLS-1$
    }
    
    /**
     * Only a WmiView event source is acted on; any other source leaves docView null, and the
     * command then does nothing, not even a beep.
     */
    @Override
    public void doCommand( ActionEvent e ) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        Object eventSource = e.getSource();
        WmiView docView;
        if ( eventSource instanceof WmiView ){
            docView = ( WmiView ) eventSource;
        } else {
            docView = null;
        }
        
        if (docView != null) {  
            WmiTableView tv = null;
            // The cast assumes the document view is a worksheet view. The caret position of that
            // view, not the event source itself, decides which table is edited.
            WmiWorksheetView docWorksheetView = ( WmiWorksheetView ) docView.getDocumentView();
                        
            WmiPositionMarker ip = docWorksheetView.getPositionMarker();
            if ( ip != null ) {
                WmiPositionedView containingView = ip.getView();
                if ( containingView != null) {
                    // Walks up from the view holding the caret to the first ancestor whose model
                    // carries the TABLE tag, so a caret deep inside a cell still resolves to its
                    // table, and with nested tables the innermost enclosing one is taken.
                    tv = ( WmiTableView ) WmiViewSearcher.findFirstAncestor( containingView,
                                                                        WmiViewSearcher.matchModelTag( WmiWorksheetTag.TABLE ) );
                }
            }
            
            if (tv != null) {
                // A fresh dialog is built on every run, so its controls start from the model's
                // current attributes.
                new WmiTablePropertiesDialog( docWorksheetView, tv ).setVisible( true );
            } else {
                // Beeps when there is no caret, the caret has no view, or no table encloses it.
                Toolkit.getDefaultToolkit().beep();
            }
        }
    }

    /**
     * Enabled for any non-null view; whether the caret is really inside a table is only checked
     * when doCommand runs.
     */
    @Override
    public boolean isEnabled( WmiView view )
    {
        return ( view != null );
    }
    
    /**
     * Holds its state in the component fields below. initializeComponents creates them and fills
     * them from the model, addComponents lays them out and builds the caption panels, and accept
     * reads them back into the model. The caption panels stay null for nested tables, and every
     * use of them checks for that.
     */
    protected class WmiTablePropertiesDialog extends WmiWorksheetDialog
    {
        private static final long serialVersionUID = 1L;

        /**
         * Margins and paddings shared by every makeCompactGrid call in this dialog.
         */
        private static final int LEFT_MARGIN = 5;
        
        private static final int TOP_MARGIN = 5;
        
        private static final int X_PADDING = 5;
        private static final int Y_PADDING = 5;

        /**
         * Must equal the number of components createFieldsPanel adds to its single column: the
         * size panel, the id panel, six combo panels and three check boxes make 11.
         */
        private static final int FIELD_PANEL_ROWS = 11;
        private static final int FIELD_PANEL_COLUMNS = 1;
        /**
         * One row holding the OK and Cancel buttons side by side.
         */
        private static final int BUTTON_PANEL_ROWS = 1;
        private static final int BUTTON_PANEL_COLUMNS = 2;
        
        /**
         * Resource keys for the two tab titles, looked up through the outer command.
         */
        private static final String TABLE_TAB_TITLE = "Table_Tab_Title";
        private static final String CAPTION_TAB_TITLE = "Caption_Tab_Title";

        private WmiWorksheetView wksView = null;
        
        private WmiTableView tableView = null;
        
        private WmiDialogButton cancelButton;
        private WmiDialogButton okButton;
        private JPanel idPanel;
        private JLabel idLabel;
        private JTextField idField;
        /**
         * Id the table had when the dialog opened. It is passed to the uniqueness check and is
         * restored into the field when a new id is rejected.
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
        private WmiCaptionDialog.CaptionTitlePanel captionTitlePanel;
        private WmiCaptionDialog.CaptionLocationPanel captionLocationPanel;
        /**
         * Initial caption-number and title flags read from the table attributes and handed to the
         * caption title panel. A missing or non-string attribute leaves them false.
         */
        boolean isDrawCaption = false;
        boolean isDrawTitle = false;

        /**
         * Constructs a new Table Properties dialog for the given table view
         * 
         * @param wksView The worksheet view
         * @param tableView The table view
         */
        public WmiTablePropertiesDialog( WmiWorksheetView wksView, WmiTableView tableView )
        {
            // The views must be stored before initializeComponents, which reads the table model,
            // and the components must exist before layoutDialog places them.
            this.wksView = wksView;
            this.tableView = tableView;
            setTitle("Table_Properties");
            // A table view that is not mutable gets its execution, post-execute, page break,
            // hidden border and visibility controls disabled.
            initializeComponents( tableView.isMutable() );
            layoutDialog();
        }

        @Override
        protected String getResourcePath()
        {
            // Delegates to the enclosing command so the dialog resolves its resource keys from the
            // same place as the command.
            return WmiWorksheetTableProperties.this.getResourcePath();
        }

        /**
         * Initializes the components of the dialog.  If the table is readonly, then some components will be
         * disabled
         * 
         * @param isTableEditable True if the table is editable, false otherwise
         */
        private void initializeComponents( boolean isTableEditable )
        {
            // Each index defaults to 0, the first option, when the table lacks the attribute or
            // holds a non-string value for it.
            int exteriorIndex = 0;
            int interiorIndex = 0;
            int hiddenBorderRolloverIndex = 0;
            int executionIndex = 0;
            int pageBreakIndex = 0;
            int postexIndex = 0;
            
            // Gather initial settings for the various table properties
            Object styleObj;
            WmiAttributeSet attributes = null;
            try {
                if (tableView != null) {
                    // A read-access failure is logged and leaves attributes null, so every combo
                    // keeps its first option.
                    attributes = tableView.getModel().getAttributesForRead();
                }
            }
            catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            if (attributes != null) {
                styleObj = attributes.getAttribute("exterior");
                if (styleObj instanceof String) {
                    // getIndex maps the stored option string to its position in the
                    // WmiTableAttributeSet array, which is also its position in the label array
                    // shown in the box.
                    exteriorIndex = getIndex((String)styleObj, WmiTableAttributeSet.EXTERIOR_STYLES);
                }
                styleObj = attributes.getAttribute("interior");
                if (styleObj instanceof String) {
                    interiorIndex = getIndex((String)styleObj, WmiTableAttributeSet.INTERIOR_STYLES);
                }
                styleObj = attributes.getAttribute("hiddenborderdisplay");
                if (styleObj instanceof String) {
                    hiddenBorderRolloverIndex = getIndex((String)styleObj, WmiTableAttributeSet.HIDDEN_BORDER_DISPLAY_OPTIONS);
                }
                styleObj = attributes.getAttribute("order");
                if (styleObj instanceof String) {
                    executionIndex = getIndex((String)styleObj, WmiTableAttributeSet.ORDER_OPTIONS);
                }
                styleObj = attributes.getAttribute("pagebreak");
                if (styleObj instanceof String) {
                    pageBreakIndex = getIndex((String)styleObj, WmiTableAttributeSet.PAGEBREAK_OPTIONS);
                }
                styleObj = attributes.getAttribute("postexecute");
                if (styleObj instanceof String) {
                    postexIndex = getIndex((String)styleObj, WmiTableAttributeSet.POST_EXECUTE_OPTIONS);
                }
                styleObj = attributes.getAttribute("drawcaption");
                if (styleObj instanceof String) {
                    // Only the exact string "true" sets the flag; any other string leaves it
                    // false.
                    isDrawCaption = ((String)styleObj).equals("true");
                }
                styleObj = attributes.getAttribute("drawtitle");
                if (styleObj instanceof String) {
                    isDrawTitle = ((String)styleObj).equals("true");
                }
            }
        
            idLabel = new JLabel( WmiECPropertyNameMap.getEditLabel( "id" ) );
            // An absent id attribute yields an empty field, and that empty string then serves as
            // originalId.
            Object idAttr = attributes.getAttribute("id");
            originalId = idAttr == null ? "" : idAttr.toString();
            idField = new JTextField( originalId );
            // Gives the id field undo and redo support.
            WmiJTextUndoListener.attachUndoRedoListener( idField );
            idPanel = new JPanel();
            idPanel.setLayout( new SpringLayout() );
            idPanel.add( idLabel );
            idPanel.add( idField );
            // Lays out the id label and field as one row of two cells.
            WmiSpringUtilities.makeCompactGrid( idPanel, 1, 2, LEFT_MARGIN, TOP_MARGIN, X_PADDING, Y_PADDING );
            sizeModeLabel = createLabel( "Sizing_Mode_Label" );
            sizePercentLabel = createLabel( "% = " );
            sizePointsLabel = createLabel( "Points_Label" );
            exteriorLabel = createLabel( "Exterior_Label" );
            interiorLabel = createLabel( "Interior_Label" );
            hiddenBorderRolloverLabel = createLabel( "Hidden_Border_Caption" );
            executionLabel = createLabel( "Execution_Label" );
            postexLabel = createLabel( "Postex_Label" );
            pageBreakLabel = createLabel( "Page_Break_Label" );
            sizeModeBox = createComboBox(MODE_NAME_LABELS);
            exteriorBox = createComboBox(EXTERIOR_BORDER_LABELS);
            interiorBox = createComboBox(INTERIOR_BORDER_LABELS);
            hiddenBorderRolloverBox = createComboBox(HIDDEN_BORDER_LABELS);
            executionBox = createComboBox(EXECUTION_ORDER_LABELS);
            postexBox = createComboBox(POST_EXECUTE_LABELS);
            pageBreakBox = createComboBox(PAGE_BREAK_LABELS);
            // Selections are set here for the six option boxes; sizeModeBox is left to
            // extractSize, which chooses it from the stored width.
            exteriorBox.setSelectedIndex(exteriorIndex);
            interiorBox.setSelectedIndex(interiorIndex);
            hiddenBorderRolloverBox.setSelectedIndex(hiddenBorderRolloverIndex);
            executionBox.setSelectedIndex(executionIndex);
            postexBox.setSelectedIndex(postexIndex);
            pageBreakBox.setSelectedIndex(pageBreakIndex);
            // Column widths of 4 and 5 characters for the percent and points fields.
            sizePercentField = new WmiDialogTextField(4);
            sizePointsField = new WmiDialogTextField(5);
            // Must run after both size fields and sizeModeBox exist, since it fills all three.
            extractSize();
            // The three check boxes start from the table view's current visibility state rather
            // than from model attributes.
            showInput = createCheckbox( "Show_Input_Label", tableView.isInputVisible() );
            showExecutionGroup = createCheckbox( "Show_Execution_Group_Label", tableView.isGroupBracketVisible() );
            showExecutionGroupLabels = createCheckbox( "Show_Execution_Label", tableView.isGroupLabelVisible() );
            // Only these controls are disabled for a read-only table. The id, size, exterior and
            // interior settings stay editable, and accept still writes them.
            if (!isTableEditable) {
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
            }
            
            cancelButton = createCancelButton();
            okButton = createOKButton();
            // Cancel only disposes the dialog and never touches the model.
            cancelButton.addActionListener(new ActionListener(){
                
                @Override
                public void actionPerformed( ActionEvent event )
                {
                    cancel();
                }
                });
        }

        @Override
        protected void okAction()
        {
            // Saving is attempted only when the title check passes. Otherwise the warning has
            // already been shown and the dialog stays open.
            if(verifyTitleEntered()){
                accept();
            }
        }
        
        /**
         * A check to see if a title is specified if the draw title option has been selected
         * @return true iff the title has been specified
         */
        protected boolean verifyTitleEntered(){
            // Fails only when all of these hold: the caption panels exist (a top-level table), the
            // draw-title option reports "true", and the title is null or only whitespace. For
            // example, "   " trims to length 0 and triggers the warning.
            boolean checkPassed = true;
            if (captionLocationPanel != null && captionTitlePanel != null && "true".equals(captionTitlePanel.isDrawCaptionTitle())) {
                String title = captionTitlePanel.getTitle();
                if(title == null || title.trim().length() == 0){
                    WmiMessageDialog dlg = new WmiMessageDialog( "" );
                    // The warning's title and message text come from the outer command's
                    // resources.
                    dlg.setTitle( WmiWorksheetTableProperties.this.getResource("Table.Properties.title") );
                    dlg.setMessage( WmiWorksheetTableProperties.this.getResource("Table.Properties.title.warn") );
                    dlg.setMessageType( 103 );
                    dlg.show();
                    checkPassed = false;
                }
            }
            return checkPassed;
        }

        /**
         * Close the dialog
         */
        private void cancel()
        {                       
            // Nothing is written to the model here, so all edits made in the dialog are discarded.
            dispose();
        }

        /**
         * Closes the dialog and saves the settings
         */
        private void accept()
        {            
            // Stays false unless every step through the repaint completes. The dialog closes only
            // then, so any failure leaves it open for correction.
            boolean wasSuccessful = false;

            try {
                WmiModel model = tableView.getModel();
                WmiMathDocumentModel document = model.getDocument();
                // A rejected id has already turned the label red and put the original id back in
                // the field. Throwing IllegalArgumentException jumps straight to the beep handler
                // below.
                if (!WmiWorksheetTableProperties.verifyTableId(document, idField, originalId, idLabel)) {
                    throw new IllegalArgumentException();
                }
                model.addAttribute("id", idField.getText());
                int sizeModeIndex = sizeModeBox.getSelectedIndex();
                // With index 0 (percent) the percent field is used; with any other index the
                // points field is used.
                String szStr = sizeModeIndex == PERCENT_SIZE_MODE ? sizePercentField.getText()
                                                               : sizePointsField.getText();
                
                // A non-numeric entry makes Float.parseFloat throw NumberFormatException, a
                // subclass of IllegalArgumentException, so it also ends in a beep with the dialog
                // left open.
                double sz = Float.parseFloat(szStr);
                // The width is normalised through float formatting: entering 50 in percent mode
                // stores "50.0%", and entering 250 in points mode stores "250.0", which
                // extractSize later reads back as points.
                String szNum = Float.toString((float)sz);
                if (sizeModeIndex == PERCENT_SIZE_MODE) {
                    szNum =  szNum + "%";
                }
                
                model.addAttribute("width", szNum);
                // Each selected index directly indexes its option array, so each label array must
                // list its options in the same order as the matching array here, or a different
                // value from the one shown is stored.
                model.addAttribute("exterior", 
                                   WmiTableAttributeSet.EXTERIOR_STYLES[exteriorBox.getSelectedIndex()] );
                model.addAttribute("interior", 
                                   WmiTableAttributeSet.INTERIOR_STYLES[interiorBox.getSelectedIndex()] );
                model.addAttribute("hiddenborderdisplay", 
                                   WmiTableAttributeSet.HIDDEN_BORDER_DISPLAY_OPTIONS[hiddenBorderRolloverBox.getSelectedIndex()] );
                model.addAttribute("order", 
                                   WmiTableAttributeSet.ORDER_OPTIONS[executionBox.getSelectedIndex()] );
                model.addAttribute("postexecute", 
                                   WmiTableAttributeSet.POST_EXECUTE_OPTIONS[postexBox.getSelectedIndex()] );
                model.addAttribute("pagebreak", 
                                   WmiTableAttributeSet.PAGEBREAK_OPTIONS[pageBreakBox.getSelectedIndex()]);

                // Caption attributes are written only for top-level tables, where addComponents
                // created the caption panels. A nested table keeps its existing caption settings.
                if (captionTitlePanel != null) {
                    String val = captionTitlePanel.getTitle();
                    if (val != null) {
                        // The title is stored trimmed, so leading and trailing spaces are dropped.
                        model.addAttribute("title",val.trim());
                    }
                }
                
                if (captionLocationPanel != null) {
                    // Position and alignment are stored as Integer objects, unlike the
                    // string-valued attributes set above.
                    model.addAttribute("captionposition", Integer.valueOf(captionLocationPanel.getPositionIndex()));
                    model.addAttribute("captionalignment", Integer.valueOf(captionLocationPanel.getAlignmentIndex()));
                }

                // Visibility flags are stored as the strings "true" or "false", matching how
                // isDrawCaption and isDrawTitle are read back.
                model.addAttribute("showgroup", showExecutionGroup.isSelected() ? "true" : "false" );
                model.addAttribute("showinput", showInput.isSelected() ? "true" : "false" );
                model.addAttribute("showlabel", showExecutionGroupLabels.isSelected() ? "true" : "false" );
                
                if (captionTitlePanel != null) {
                    model.addAttribute("drawcaption", captionTitlePanel.isDrawCaptionNumber());
                    model.addAttribute("drawtitle", captionTitlePanel.isDrawCaptionTitle());
                    // Labels are invalidated for the whole document, not just this table, once the
                    // caption flags have been rewritten.
                    WmiLabelModel.invalidateLabelsForDocument(document);
                }
                
                // Make model (with its children) dirty.
                WmiModelUtil.markAllChildrenDirty(tableView.getModel());

                // The document update and the repaint come only after every attribute is set and
                // the subtree is marked dirty, so both see the complete new state.
                document.update(WmiWorksheetTableProperties.this.getResource(5));
                wksView.repaint();
                wasSuccessful = true;
            
		    } catch (WmiNoReadAccessException e) {
                // Access failures are logged without closing the dialog, and any attributes
                // already added before the failure stay on the model.
                WmiErrorLog.log(e);                    
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);                    
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);                    
            } catch (IllegalArgumentException e) {
                // Reached for a rejected id or an unparsable width. The dialog stays open so the
                // entry can be corrected.
                Toolkit.getDefaultToolkit().beep();
            }

            if ( wasSuccessful )
                this.dispose();
        }

        /**
         * Adds all the content pane of the dialog
         */
        @Override
        protected void addComponents()
        {
            // Builds a tabbed content pane with the OK and Cancel row below it. The Table tab
            // holds the field panel, and a Caption tab is added only for tables not nested inside
            // another table. A WmiNoReadAccessException from createFieldsPanel or from the caption
            // setup is logged by the catch below and skips building the rest of the content pane.
            try {
                // Add field panel and button panel
                JPanel crntPane;
                
                JPanel topPanel = new JPanel();
                JPanel fieldPanel = createFieldsPanel();  
                
                GridBagLayout gb = new GridBagLayout();
                GridBagConstraints c = new GridBagConstraints();
                topPanel.setLayout(gb);

                c.gridy = 0;
                c.gridx = 0;
                c.gridheight = 1;
                c.gridwidth = 1;
                c.weighty = 1.0;
                c.weightx = 1.0;
                c.anchor = GridBagConstraints.CENTER;
                c.fill = GridBagConstraints.NONE;
                // The field panel sits centered in the first grid row without being stretched.
                topPanel.add( fieldPanel, c );
                c.gridy = 1;
                
                c.anchor = GridBagConstraints.EAST;
                // Makes Enter activate the OK button.
                getRootPane().setDefaultButton( okButton ); 
                
                JPanel captionPanel = null;
                
                // Caption panels are built only for top-level tables. Leaving them null is what
                // makes accept and verifyTitleEntered skip caption handling.
                if (!isNestedTable()) {
                    // The caption dialog serves only as the source of the table location panel and
                    // as the outer instance that the title panel is created from.
                    WmiCaptionDialog dlgTemp = new WmiCaptionDialog((WmiMathDocumentModel)(wksView.getModel()), false);
                    
                    captionLocationPanel = dlgTemp.getTablePanel();
                    // Preselects the position and alignment radios from the table's current
                    // attributes.
                    captionLocationPanel.initializeLocationRadios(tableView.getModel().getAttributes());
                 
                    String tableTitle = getTableTitle();
                    // Takes the location panel, the flags read in initializeComponents and the
                    // current title, so the location panel must be set up first.
                    captionTitlePanel = dlgTemp.new CaptionTitlePanel(captionLocationPanel, isDrawCaption, isDrawTitle, tableTitle);
                    captionPanel = new JPanel();
                    JPanel captionPanelWrapper = new JPanel();
                    captionPanelWrapper.setLayout(new BorderLayout());
                    captionPanelWrapper.add(captionLocationPanel, BorderLayout.NORTH);
                    captionPanel.setLayout(new BorderLayout());
                    captionPanel.add(captionTitlePanel, BorderLayout.NORTH);
                    captionPanel.add(captionPanelWrapper, BorderLayout.CENTER);
                }
                
                JTabbedPane tabbedPane = new JTabbedPane();

                // Tab titles are resource lookups through the outer command.
                String tabLabel = WmiWorksheetTableProperties.this.getResource(TABLE_TAB_TITLE);
                String captionLabel = WmiWorksheetTableProperties.this.getResource(CAPTION_TAB_TITLE);
                
                tabbedPane.addTab(tabLabel, topPanel);
                if (captionPanel != null) {
                    tabbedPane.addTab(captionLabel, captionPanel);
                }

                crntPane = createButtonsPanel();
                // Replaces the compact grid layout set up in createButtonsPanel with a trailing
                // flow layout, which places the buttons at the trailing edge.
                crntPane.setLayout(new FlowLayout( FlowLayout.TRAILING ));
                getContentPane().setLayout(new BorderLayout());
                getContentPane().add(tabbedPane, BorderLayout.CENTER);
                getContentPane().add( crntPane, BorderLayout.SOUTH );
            }
            catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
        }

        /**
         * Returns true if we're dealing with a nested table
         * @return boolean indicating whether we're dealing with a nested table
         */
        protected boolean isNestedTable() {
            // Searches upward from the dialog's own table view for a TABLE-tagged view, and
            // finding one counts as nested. A null tableView counts as not nested.
            boolean isNestedTable = false;
            WmiTableView containingTableView = null;
            if (tableView != null) {
                containingTableView = ( WmiTableView ) WmiViewSearcher.findFirstAncestor( tableView,
                    WmiViewSearcher.matchModelTag( WmiWorksheetTag.TABLE ) );
            }
            if (containingTableView != null) {
                isNestedTable = true;
            }
            return isNestedTable;
        }
        
        
        /**
         * Creates the field panel
         *
         * @return The field panel for the dialog
         */
        private JPanel createFieldsPanel() throws WmiNoReadAccessException
        {
            JPanel fieldsPanel = new JPanel();     
            fieldsPanel.setLayout( new SpringLayout() );
            // The add order sets the top-to-bottom row order: size first, then id, the six combo
            // rows and the three check boxes. FIELD_PANEL_ROWS must change with any added or
            // removed row.
            fieldsPanel.add(createSizePanel());
            fieldsPanel.add( idPanel );
            fieldsPanel.add(createComboBoxPanel(exteriorLabel, exteriorBox));
            fieldsPanel.add(createComboBoxPanel(interiorLabel, interiorBox));
            fieldsPanel.add(createComboBoxPanel(hiddenBorderRolloverLabel, hiddenBorderRolloverBox));
            fieldsPanel.add(createComboBoxPanel(executionLabel, executionBox));
            fieldsPanel.add(createComboBoxPanel(postexLabel, postexBox));
            fieldsPanel.add(createComboBoxPanel(pageBreakLabel, pageBreakBox));
            fieldsPanel.add(showInput);
            fieldsPanel.add(showExecutionGroup);
            fieldsPanel.add(showExecutionGroupLabels);
            WmiSpringUtilities.makeCompactGrid( fieldsPanel, FIELD_PANEL_ROWS, FIELD_PANEL_COLUMNS,
                                                LEFT_MARGIN, TOP_MARGIN,
                                                X_PADDING, Y_PADDING );

            return fieldsPanel;      
        }
        

        /**
         * Creates the panel for choosing the size mode and entering
         * the table width as a percentage or in points.
         *
         * @return JPanel A panel containing the size mode selection
         * and the width fields
         */
        private JPanel createSizePanel( )
        {            
            // Panel for size mode selection
            JPanel modePanel = new JPanel();     
            // The mode row pairs the label with sizeModeBox as one row of two cells.
            modePanel.setLayout( new SpringLayout() );
            modePanel.add(sizeModeLabel);
            modePanel.add(sizeModeBox);
            WmiSpringUtilities.makeCompactGrid( modePanel, 1, 2, LEFT_MARGIN, TOP_MARGIN, X_PADDING, Y_PADDING );

            // Panel for current size display/modification
            JPanel sizePanel = new JPanel();     
            sizePanel.setLayout( new SpringLayout() );
            // Percent field and its label, then points field and its label, as one row of four
            // cells.
            sizePanel.add(sizePercentField);
            sizePanel.add(sizePercentLabel);
            sizePanel.add(sizePointsField);
            sizePanel.add(sizePointsLabel);
            WmiSpringUtilities.makeCompactGrid( sizePanel, 1, 4, LEFT_MARGIN, TOP_MARGIN, X_PADDING, Y_PADDING );

            JPanel fullPanel = new JPanel();
            
            GridBagLayout gb = new GridBagLayout();
            GridBagConstraints c = new GridBagConstraints();
            fullPanel.setLayout(gb);

            c.gridy = 0;
            c.gridx = 0;
            c.gridheight = 1;
            c.gridwidth = 1;
            c.weighty = 1.0;
            c.weightx = 1.0;
            c.anchor = GridBagConstraints.CENTER;
            c.fill = GridBagConstraints.NONE;
            // Mode row above the value row, both centered without stretching.
            fullPanel.add(modePanel, c);
            c.gridy = 1;
            fullPanel.add(sizePanel, c);

            // Ties the mode label to its combo for accessibility, as createComboBoxPanel does for
            // the other rows.
            sizeModeLabel.setLabelFor(sizeModeBox);
            
            return fullPanel;
        }

        /**
         * Wraps a label and its combo in a one-row, two-cell compact grid. It is used for six of
         * the settings rows.
         */
        private JPanel createComboBoxPanel(JLabel aLabel, JComboBox<String> comboBox) {
            JPanel panel = new JPanel();
            
            panel.setLayout(new SpringLayout());
            panel.add(aLabel);
            panel.add(comboBox);

            // An accessible relationship between the label and its combo
            aLabel.setLabelFor(comboBox);
            
            WmiSpringUtilities.makeCompactGrid(panel, 1, 2, LEFT_MARGIN, TOP_MARGIN, X_PADDING, Y_PADDING);

            return panel;
        }
        
        
        
        /**
         * Creates the button panel for the dialog (ok/cancel buttons);
         * @return JPanel The button panel for the dialog
         */
        private JPanel createButtonsPanel()
        {
            JPanel buttonsPanel = new JPanel();                        

            buttonsPanel.setLayout( new SpringLayout() );
            // On macOS Cancel is placed before OK; on other platforms OK comes first.
            if ( RuntimePlatform.isMac() ) {
                buttonsPanel.add( cancelButton );
                buttonsPanel.add( okButton );
            }
            else {
                buttonsPanel.add( okButton );
                buttonsPanel.add( cancelButton );
            }
            
            WmiSpringUtilities.makeCompactGrid( buttonsPanel, BUTTON_PANEL_ROWS, BUTTON_PANEL_COLUMNS,
                                                LEFT_MARGIN, TOP_MARGIN,
                                                X_PADDING, Y_PADDING );

            return buttonsPanel;
        }

        /**
         * Linear search returning the first position whose entry equals option. An unknown option
         * returns 0, the same as the first entry, so it maps to the default choice. Callers only
         * pass non-null strings, checked by instanceof.
         */
        private int getIndex(String option, String[] options) {
            int index = 0;
            for (int i = 0; i < options.length; i++) {
                if (option.equals(options[i])) {
                    index = i;
                    break;
                }
            }
            return index;
        }
        
        /**
         * Returns the table's "title" attribute. It returns an empty string when the model,
         * attribute set or attribute is missing, the value is not a String, or the read is refused
         * (which is logged).
         */
        private String getTableTitle() {
            String tableTitle = "";
            WmiModel tableModel = tableView.getModel();
            
            try {
                WmiAttributeSet tableAtts = (tableModel != null) ? tableModel.getAttributesForRead() : null; 
                Object o = (tableAtts != null) ? tableAtts.getAttribute("title") : null; //$NON-NLS-1$
                if (o instanceof String) {
                    tableTitle = (String) o;
                }
            }
            catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            
            return tableTitle;
        }
        
        /**
         * Fills both size fields and the mode box from the "width" attribute, converting with
         * percent = points × zoomFactor / linebreakWidth and its inverse. For example, with
         * linebreak width 500 and zoom 100, a width of 250 gives 50.0 percent, and "50%" gives 250
         * points.
         */
        private void extractSize() {
            
            try {
                WmiModel tableModel = tableView.getModel();
                WmiAttributeSet tableAtts = (tableModel != null) ? tableModel.getAttributesForRead() : null; 
                Object o = (tableAtts != null) ? tableAtts.getAttribute("width") : null; 

                int linebreakWidth = tableView.getLinebreakWidth();
                int zoomFactor = tableView.getZoomFactor();
                double sizePts = 0.0;
                double sizePct = 0.0;
                // Starts points-based and stays so for an absent, Integer or unit-less width; only
                // a value containing a percent sign switches it.
                int sizeMode = PERCENT_SIZE_MODE;
                
                // The width may be an integer, a unit-less string in points,
                // or a string with a % sign on the end of the value.
                if (o instanceof Integer) {
                    sizePts = (((Integer) o).intValue());
                    sizePct = sizePts * zoomFactor / linebreakWidth;
                }
                else if (o != null) {
                    String sz = o.toString();
                    // Everything before the first percent sign is parsed, so "75%" gives 75.0.
                    int i = sz.indexOf("%");
                    try {
                        if (i < 0) {  // Size was unit-less, in points
                            sizePts = Float.parseFloat(sz);
                            sizePct = sizePts * zoomFactor / linebreakWidth;
                        }
                        else {        // Size was in percent (relative to linebreakWidth)
                            sizePct = Float.parseFloat(sz.substring(0, i));
                            sizePts = sizePct * linebreakWidth / zoomFactor;
                            sizeMode = ZOOM_SIZE_MODE;
                        }
                    }
                    catch (NumberFormatException nfe) {
                        // An unparsable width is logged. Both sizes stay 0 and the mode stays
                        // points-based, because the exception is thrown before either size or
                        // sizeMode is assigned.
                        WmiErrorLog.log(nfe);
                    }
                }
                
                // Set the fields in terms of what will be consistent with what you would see
                // if the table was regenerated with its current width.
                sizePercentField.setText(String.format(Locale.US, "%.1f", sizePct));
                // Locale.US forces a period as decimal separator, which Float.parseFloat in accept
                // expects. The percent shows one decimal place (33.333 becomes "33.3"), and the
                // points value is rounded to a whole number (249.6 becomes "250").
                sizePointsField.setText(Integer.toString((int) Math.round(sizePts)));
                // Maps the mode to a box index. A percent width (sizeMode ZOOM_SIZE_MODE) selects
                // index 0, which makes accept read the percent field. A points or absent width
                // selects index 1. Saving without changes therefore writes the width back in the
                // same unit.
                sizeModeBox.setSelectedIndex(sizeMode == PERCENT_SIZE_MODE ? ZOOM_SIZE_MODE 
                														   : PERCENT_SIZE_MODE);
            }
            catch (WmiNoReadAccessException e) {
                // A read failure is logged, and the size fields and mode box are left as they were
                // created.
                WmiErrorLog.log(e);
            }
        }
    }
    
    /**
      * Utility method to determine whether the id is valid.
      * <p>
      * If the check fails, the label is shown in red and the
      * field is reset to the original id.
      */
    public static boolean verifyTableId(WmiMathDocumentModel document,
        JTextField idField, String originalId, JLabel idLabel) {
        
        // Validity is decided by WmiECPropertiesDialog.checkNameValidity, given the entered text,
        // originalId and the document's addressable content manager. A result of 0 counts as valid
        // and any other value as a failure.
        boolean fSuccess = false;
        WmiAddressableContentManager acmgr = document.getAddressableContentManager();

        //  Now, is it unique ?
        if (WmiECPropertiesDialog.checkNameValidity(idField.getText(), originalId, acmgr) 
               ==  0) {
            //  Looks good !
            fSuccess = true;
        } else {
            //  set text to red, reset, and break out without success.
            idLabel.setForeground( Color.RED );
            // On failure the label turns red and the field reverts to originalId, so pressing OK
            // again submits the original id.
            idField.setText( originalId );
        }
        return fSuccess;
    }     
}
