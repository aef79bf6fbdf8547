/*
 * Handles worksheet sections before printing. It either shows a dialog asking whether to expand
 * every section or leave them as they are, or it quietly reapplies the choice saved as flags in
 * the "Printer" group of worksheet properties. createSectionOptionsDialog is the entry point: it
 * reads the saved flags through isSet and then either opens the dialog or calls applySettings
 * directly. addComponents fills the dialog's controls from those same flags, and okAction applies
 * the selection and writes all four flags back through setProperty. applySettings sets the shared
 * static isUpdating flag around a write-locked, undoable edit, and isUpdating() reports that flag.
 */
package com.tallezo.worksheet.dialog;

import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.dialog.WmiDialogCheckBox;
import com.tallezo.mathdoc.dialog.WmiDialogRadioButton;
import com.tallezo.mathdoc.exception.WmiModelLockException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;

public class WmiSectionOptionsDialog extends WmiWorksheetDialog
{
    // Information for layout
    public static final String RESOURCES = "com.tallezo.worksheet.controller.file.resources.File";
    private static final int LARGE_BORDER = 30;
    private static final int SMALL_BORDER = 10;

    /**
     * Label passed to startUndoableEdit and to every setExpanded and update call in applySettings.
     */
    public static final String UNDO = WmiDialog.mapResource(WmiResourcePackage.getResourcePackage(RESOURCES), "Print_Section_Undo");

    /**
     * Static, so it is shared by all dialog instances and by the path that shows no dialog. It is
     * true only from the start of applySettings until its finally block.
     */
    private static boolean isUpdating = false;
    
    private WmiDialogRadioButton asIsRadio;
    private WmiDialogRadioButton expandAllRadio;
    private WmiDialogCheckBox showArrowsLinesCheck;
    private WmiDialogCheckBox rememberCheck;
    private JPanel okCancelButtonPanel;
    
    private WmiMathDocumentModel docModel;
    
    public WmiSectionOptionsDialog(WmiMathDocumentModel docModel)
    {
        // Stored because okAction later passes this model to applySettings.
        this.docModel = docModel;
        
        setTitle("Print_Section_Options");

        addComponents();

        layoutDialog();
    }

    /**
     * Does nothing unless the model is a WmiWorksheetModel that has sections and is not read-only.
     * Example: ShowSectionOptionsPDFPrint false, PrintSectionsAsIs false, PrintSectionsExpandAll
     * true and PrintSectionsArrowsLines false lead to applySettings(docModel, true, false) with no
     * dialog shown.
     */
    public static void createSectionOptionsDialog(WmiMathDocumentModel docModel)
    {
        if (! (docModel instanceof WmiWorksheetModel)){
            return;
        }
        
        // check if there are sections in the model
        if (!WmiModelUtil.isSections(docModel) || docModel.isReadOnly())
        {
            return;
        }
        
        boolean showDialog = isSet("ShowSectionOptionsPDFPrint");
        if (showDialog)
        {
            WmiSectionOptionsDialog optionsDialog = new WmiSectionOptionsDialog(docModel);
            optionsDialog.setVisible(true);
        }
        else
        {
            boolean isExpandAll = isSet("PrintSectionsExpandAll");
            boolean isAsIs = isSet("PrintSectionsAsIs");
            boolean isShowArrowsLines = isSet("PrintSectionsArrowsLines");
        
            // If neither as-is nor expand-all was ever stored, isAsIs is false, so applySettings
            // runs with isExpand false and every section is collapsed.
            if (!isAsIs)
            {
                applySettings(docModel, isExpandAll, isShowArrowsLines);
            }
        }
    }
    
    public static synchronized boolean isUpdating()
    {
        return isUpdating;
    }

    /**
     * A missing property set, a missing value, or any text that Boolean.parseBoolean does not read
     * as "true" (case-insensitive) all give false, so an unset flag counts as off.
     */
    private static boolean isSet(String property)
    {
        boolean isSet = false;
        WmiWorksheetProperties props = WmiWorksheetPropertiesManager.getInstance().getProperties();
        if (props != null)
        {
            String value = props.getProperty("Printer", property, false);
            if (value != null && Boolean.parseBoolean(value))
            {
                isSet = true;
            }
        }
        return isSet;
    }

    /**
     * Stores the flag as the text "true" or "false", the form that isSet parses back.
     */
    private static void setProperty(String property, boolean set)
    {
        WmiWorksheetProperties props = WmiWorksheetPropertiesManager.getInstance().getProperties();
        props.setProperty("Printer", property, Boolean.toString(set), true);
    }
    
    @Override
    protected void addComponents()
    {
        String title = mapResource(
            WmiResourcePackage.getResourcePackage(RESOURCES),
            "Sections_Label");

        showArrowsLinesCheck = this.createCheckbox("Show_Section_Lines", false);
        rememberCheck = this.createCheckbox("Remember_Sections", false);

        asIsRadio = this.createRadioButton("Sections_As_Is");
        expandAllRadio = this.createRadioButton("Expand_All_Sections");

        // Both radios apply the same rule: the section-lines box is usable only while as-is is not
        // selected. The listener must also sit on expand-all, because choosing it deselects as-is
        // without firing as-is's action listener.
        asIsRadio.addActionListener(
            (event) -> showArrowsLinesCheck.setEnabled(!asIsRadio.isSelected()));

        expandAllRadio.addActionListener(
            (event) -> showArrowsLinesCheck.setEnabled(!asIsRadio.isSelected()));

        // The group keeps at most one radio selected. If neither stored flag is true, neither
        // radio starts selected.
        ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(asIsRadio);
        buttonGroup.add(expandAllRadio);

        boolean isAsIs = isSet("PrintSectionsAsIs");
        boolean isExpandAll = isSet("PrintSectionsExpandAll");
        boolean isShowArrowsLines = isSet("PrintSectionsArrowsLines");
        
        asIsRadio.setSelected(isAsIs);
        expandAllRadio.setSelected(isExpandAll);
        showArrowsLinesCheck.setSelected(isShowArrowsLines);
        // Sets the starting enabled state, because the listeners above only run when a user
        // clicks.
        showArrowsLinesCheck.setEnabled(!asIsRadio.isSelected());

        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new BorderLayout(SMALL_BORDER, SMALL_BORDER));
        mainPanel.setBorder(BorderFactory.createEmptyBorder(LARGE_BORDER, LARGE_BORDER, LARGE_BORDER, LARGE_BORDER));
        
        JPanel subPanel = new JPanel();
        subPanel.setBorder(BorderFactory.createTitledBorder(title));
        subPanel.setLayout(new GridLayout(0,1));
        subPanel.add(expandAllRadio);
        subPanel.add(asIsRadio);

        mainPanel.add(subPanel, BorderLayout.CENTER);
        mainPanel.add(showArrowsLinesCheck, BorderLayout.SOUTH);

        // Reuses the default button panel but lays it out horizontally: the rigid area indents the
        // remember box by LARGE_BORDER, and the glue pushes OK and Cancel to the right.
        okCancelButtonPanel = this.createDefaultButtonsPanel();
        okCancelButtonPanel.setLayout(new BoxLayout(okCancelButtonPanel, BoxLayout.X_AXIS));

        okCancelButtonPanel.add(Box.createRigidArea(new Dimension(LARGE_BORDER,0)));
        okCancelButtonPanel.add(rememberCheck);
        okCancelButtonPanel.add(Box.createHorizontalGlue());
        okCancelButtonPanel.add(okButton);
        okCancelButtonPanel.add(cancelButton);

        this.getContentPane().setLayout(new BorderLayout());
        this.getContentPane().add(mainPanel, BorderLayout.CENTER);
        this.getContentPane().add(okCancelButtonPanel, BorderLayout.SOUTH);
    }
    
    /**
     * isExpand sets every section found anywhere below the document root to expanded or collapsed.
     * isButtons is stored as text in the document's "Section Range" attribute whatever isExpand
     * is. Try-with-resources releases the write lock before the finally block ends the undoable
     * edit and clears isUpdating.
     */
    private static void applySettings(final WmiMathDocumentModel docModel, boolean isExpand, boolean isButtons)
    {
        isUpdating = true;
        try (WmiModelLock.CloseableLock lock = WmiModelLock.writeLock(docModel)) {
            
            docModel.startUndoableEdit(UNDO);

            ArrayList<WmiModel> sections =
                  WmiModelSearcher.collectDescendants(docModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION));
                

            for (WmiModel s : sections)
            {
                ((WmiSectionModel)s).setExpanded(isExpand, UNDO, false);
            }
            // always record whether section lines are shown
            String value = Boolean.toString(isButtons);
            WmiAttributeSet attrSet = docModel.getAttributes();
            attrSet.addAttribute("Section Range", value);
            docModel.addAttributes(attrSet);
            
            // Called once, after all sections and the attribute have changed, under the same lock
            // and undo label.
            docModel.update(UNDO);
        } catch (WmiModelLockException lockException) {
            WmiConsoleLog.error(lockException.getMessage());
        } finally {
            docModel.endUndoableEdit();
            isUpdating = false;
            WmiConsoleLog.debug("WmiSectionOptionsDialog.applySettings DONE "+Thread.currentThread());
        }                
    }

    @Override
    protected void okAction()
    {
        // With as-is selected the document is left alone. If neither radio is selected,
        // applySettings still runs, with isExpand false.
        if (!this.asIsRadio.isSelected())
        {
            applySettings(docModel, this.expandAllRadio.isSelected(), this.showArrowsLinesCheck.isSelected());
        }

        // Saved as the inverse of the remember box. Ticking it stops the dialog from appearing
        // next time, so createSectionOptionsDialog reapplies the flags saved below instead.
        setProperty("ShowSectionOptionsPDFPrint", !rememberCheck.isSelected());
        setProperty("PrintSectionsExpandAll", this.expandAllRadio.isSelected());
        setProperty("PrintSectionsAsIs", this.asIsRadio.isSelected());
        setProperty("PrintSectionsArrowsLines", this.showArrowsLinesCheck.isSelected());

        this.dispose();
    }

    @Override
    public String getResourcePath()
    {
        return(RESOURCES);
    }
}
