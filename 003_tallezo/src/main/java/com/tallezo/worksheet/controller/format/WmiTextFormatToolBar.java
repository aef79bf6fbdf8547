/*
 * A text-formatting toolbar that builds three combo boxes (entry mode, font name and font size)
 * from command proxies, plus a row of command buttons. setView detaches any previous model,
 * attaches the new one, refills the entry-mode combo and syncs the controls to the view at the
 * position marker. updateForView re-syncs all three combos to the model of the view under the
 * caret whenever the location changes. The controller fields are set in the constructor and read
 * when the combos are created, so their order there matters.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.components.CommandComboBox;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.components.ContextToolBar;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import javax.swing.AbstractButton;

/**
 * This toolbar has all the buttons and other components appropriate for formatting
 * text in the worksheet.
 */
public class WmiTextFormatToolBar extends ContextToolBar
{
    
    private WorksheetModel model;
    private CommandComboBox entryModeCombo;
    private CommandComboBox fontNameCombo;
    private CommandComboBox fontSizeCombo;
    private WmiCommand entryModeController;
    private WmiCommand fontNameController;
    private WmiCommand fontSizeController;

    public WmiTextFormatToolBar() {
        super(1, false);
        // The controllers are looked up before the toolbar is populated, since populateToolBar
        // builds the combos from them.
        this.entryModeController = WmiCommand.getCommandProxy("Format.CurrentStyle");
        this.fontNameController = WmiCommand.getCommandProxy("Format.FontFamily");
        this.fontSizeController = WmiCommand.getCommandProxy("Format.FontSize");
        this.initScroller();
    }

   /**
     * Attaches the toolbar to the given worksheet view.
     */
    public void setView(WmiWorksheetView view) {
        // Clears the previous model's entry-mode items before the new model's items are added.
        resetModel();
        if (view != null) {
            // The cast assumes the worksheet view's model is a WorksheetModel.
            this.model = (WorksheetModel) view.getModel();

            // Refills the entry-mode combo from the new model before it is synced to a position.
            refreshControls();
            
            WmiPositionMarker posMark = view.getPositionMarker();
            // With no position marker, the controls are refreshed but not synced to any location.
            if (posMark != null) {
                // sync the controls with the view at the current position
                refreshForView(posMark.getView());
            }
        }
    }

    public void resetModel() {
        // Does nothing when no model is attached.
        if (this.model != null) {
            if (this.entryModeCombo != null) {
                // Only the entry-mode combo is emptied; the font-name and font-size combos keep
                // their items.
                this.entryModeCombo.setSelectedItem(null);
                this.entryModeCombo.removeAllItems();
            }
            this.model = null;
        }
    }

    /**
     * Reinitializes the data the controls are holding for the current model.
     */
    public void refreshControls() {
        // Both checks are needed, because the combo is created only when the controller exists.
        if (this.entryModeController != null && this.entryModeCombo != null) {
            // The combo is filled first and then synced, so the current style can be selected
            // among the new items.
            this.entryModeController.initComboBox(this.entryModeCombo, this.model);
            this.entryModeController.syncComboBox(this.entryModeCombo, this.model);
        }
    }

    /**
     * When the pointer location in the model changes, the controls and menus
     * need to be updated to relect the properties of the new location.
     */
    public void updateForView(WmiView forView) {
        // A null view is ignored entirely, including the superclass update.
        if (forView != null) {
            super.updateForView(forView);

            if (this.entryModeController != null) {
                // Each combo is synced to the model of the view that now holds the pointer.
                this.entryModeController.syncComboBox(this.entryModeCombo, forView.getModel());
            }
            if (this.fontNameController != null) {
                this.fontNameController.syncComboBox(this.fontNameCombo, forView.getModel());
            }
            if (this.fontSizeController != null) {
                this.fontSizeController.syncComboBox(this.fontSizeCombo, forView.getModel());
            }
            
        }

    }

    /**
     * Build up the format toolbar.
     */
    protected void populateToolBar() {
        // getFirstButton and getSecondButton cast toolPanel components 0 and 1 to buttons, so
        // these two buttons must stay the first ones added.
        addCommandButton("Edit.EntryMode.Text");
        addCommandButton("Edit.EntryMode.Math");
        addSeparator();
        
        if (this.entryModeController != null) {
            // Unlike the font combos, which come from getComboBox, this combo is built from the
            // model field as it is at this point.
            this.entryModeCombo = this.entryModeController.createComboBox(this.model);
            this.entryModeCombo.setFocusable(true);
            addComboBox(this.entryModeCombo);
        }
        
        this.addHorizontalStrut(4);
        
        if (this.fontNameController != null) {
            // The font-name combo is taken from its controller rather than created here.
            this.fontNameCombo = this.fontNameController.getComboBox();
            this.fontNameCombo.setFocusable(true);
            addComboBox(this.fontNameCombo);
        }

        this.addHorizontalStrut(4);
        
        if (this.fontSizeController != null) {
            // The font-size combo is taken from its controller, and updateForView later passes it
            // back to syncComboBox.
            this.fontSizeCombo = this.fontSizeController.getComboBox();
            this.fontSizeCombo.setFocusable(true);
            addComboBox(this.fontSizeCombo);
        }
        this.addSeparator();

        addCommandButton("Format.Character.Bold");
        addCommandButton("Format.Character.Italic");
        addCommandButton("Format.Character.Underline");
        this.addSeparator();

        addCommandButton("Format.Paragraph.LeftAlign");
        addCommandButton("Format.Paragraph.Center");
        addCommandButton("Format.Paragraph.RightAlign");
        this.addSeparator();

        addCommandButton("Format.Character.Color");
        addCommandButton("Format.Character.HighlightColor");
        this.addSeparator();

        addCommandButton("Format.Bulleted");
        addCommandButton("Format.Numbered");
    }

    public void setEnabledState(boolean enabled)
    {
        // This shows or hides the first three components through a visibility flag rather than
        // enabling or disabling them.
        setComponentVisibleFlag(this.toolPanel.getComponent(0), enabled);
        setComponentVisibleFlag(this.toolPanel.getComponent(1), enabled);
        setComponentVisibleFlag(this.toolPanel.getComponent(2), enabled);
    }

    public AbstractButton getFirstButton()
    {
        // The cast throws ClassCastException if component 0 is not a button.
        return (AbstractButton) this.toolPanel.getComponent(0);
    }

    public AbstractButton getSecondButton()
    {
        return (AbstractButton) this.toolPanel.getComponent(1);
    }

    public int getIndex()
    {
        return 2;
    }
    
}
