/*
 * Builds and maintains the text-formatting context tool bar: entry-mode buttons, combo boxes for
 * style, font family and size, and buttons for character, paragraph, colour and list formatting.
 * Each combo box comes from a command proxy looked up by name, and its items and selection are
 * refreshed from a model. attachToView and detachFromCurrentView switch the attached worksheet
 * model, while resyncToView refreshes selections from a given view. Several accessors depend on
 * the order in which buildTools adds components.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.components.WmiComboBox;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.components.WmiCompositeToolBar;
import com.tallezo.worksheet.components.WmiContextToolBar;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Component;

import javax.swing.AbstractButton;

/**
 * Context tool bar with the text formatting tools.
 */
public class WmiTextFormatToolBar extends WmiContextToolBar {
	private static final long serialVersionUID = 1L;

	/**
	 * The style list is loaded from this model. It is null while no view is attached, and
	 * detachFromCurrentView checks for that.
	 */
	private WmiWorksheetModel myModel = null;
	private WmiComboBox styleBox = null;
	private WmiComboBox fontFamilyBox = null;
	private WmiComboBox fontSizeBox = null;

	private WmiCommand styleCmd = null;
	private WmiCommand fontFamilyCmd = null;
	private WmiCommand fontSizeCmd = null;

	public WmiTextFormatToolBar(int preference, WmiWorksheetView view) {
		super(preference, false);

		// Any of these proxies may be null. Every use checks for that, and a missing proxy means
		// its combo box is never created.
		this.styleCmd = WmiCommand.getCommandProxy("Format.CurrentStyle");
		this.fontFamilyCmd = WmiCommand.getCommandProxy("Format.FontFamily");
		this.fontSizeCmd = WmiCommand.getCommandProxy("Format.FontSize");

		this.myModel = (view != null) ? (WmiWorksheetModel) view.getModel()
				.getDocument() : null;
		this.resetTools();
	}

	public void attachToView(WmiWorksheetView view) {
		// Detaching first empties the old style items, so a null view leaves an empty style box
		// and no model.
		this.detachFromCurrentView();
		if (view != null) {
			this.myModel = (WmiWorksheetModel) view.getModel();
			this.updateStyleList();
		} else {
			return;
		}

		// The context is entered with the view under the position marker, not the worksheet view
		// itself. Without a marker, no context is entered.
		WmiPositionMarker worksheetPositionMarker = view.getPositionMarker();
		if (worksheetPositionMarker != null) {
			this.enterContext(worksheetPositionMarker.getView());
		}
	}

	public void detachFromCurrentView() {
		if (this.myModel != null) {
			if (this.styleBox != null) {
				// The selection is cleared before the items are removed. The box is emptied only
				// when a model was attached.
				this.styleBox.setSelectedItem(null);
				this.styleBox.removeAllItems();
			}

			this.myModel = null;
		}
	}

	public void updateStyleList() {
		if ((this.styleCmd != null) && (this.styleBox != null)) {
			this.styleCmd.reloadComboBox(this.styleBox, this.myModel);
			// Reloading comes first, so the selection is then matched against the new item list.
			this.styleCmd.updateComboBoxSelection(this.styleBox, this.myModel);
		}
	}

	public void resyncToView(WmiView view) {
		// A null view is ignored. Otherwise each existing command updates its box from this view's
		// model, not from myModel.
		if (view != null) {
			super.resyncToView(view);
			if (this.styleCmd != null) {
				this.styleCmd.updateComboBoxSelection(this.styleBox, view.getModel());
			}
			if (this.fontFamilyCmd != null) {
				this.fontFamilyCmd.updateComboBoxSelection(this.fontFamilyBox, view.getModel());
			}
			if (this.fontSizeCmd != null) {
				this.fontSizeCmd.updateComboBoxSelection(this.fontSizeBox, view.getModel());
			}
		}
	}

	protected void buildTools() {
		// The text button, the math button and the separator are added first, at component indices
		// 0, 1 and 2. setMathTextButtonsVisible, getTextButton and getMathButton rely on those
		// indices.
		this.addButtonTool("Edit.EntryMode.Text");
		this.addButtonTool("Edit.EntryMode.Math");
		this.addSeparator();

		if (this.styleCmd != null) {
			// Only the style box is built from the model, so its items depend on the attached
			// document.
			this.styleBox = this.styleCmd.createComboBox(this.myModel);
			this.styleBox.setFocusable(true);
			this.addComboBox(this.styleBox);
		}
		this.addSeparator(4);
		if (this.fontFamilyCmd != null) {
			this.fontFamilyBox = this.fontFamilyCmd.createComboBox();
			this.fontFamilyBox.setFocusable(true);
			this.addComboBox(this.fontFamilyBox);
		}
		this.addSeparator(4);
		if (this.fontSizeCmd != null) {
			this.fontSizeBox = this.fontSizeCmd.createComboBox();
			this.fontSizeBox.setFocusable(true);
			this.addComboBox(this.fontSizeBox);
		}
		this.addSeparator();
		this.addButtonTool("Format.Character.Bold");
		this.addButtonTool("Format.Character.Italic");
		this.addButtonTool("Format.Character.Underline");
		this.addSeparator();
		this.addButtonTool("Format.Paragraph.LeftAlign");
		this.addButtonTool("Format.Paragraph.Center");
		this.addButtonTool("Format.Paragraph.RightAlign");
		this.addSeparator();
		this.addButtonTool("Format.Character.Color");
		this.addButtonTool("Format.Character.HighlightColor");
		this.addSeparator();
		this.addButtonTool("Format.Bulleted");
		this.addButtonTool("Format.Numbered");
	}

	public void setMathTextButtonsVisible(boolean visible) {
		setVisibleClientProperty(toolBarPnl.getComponent(0), visible);
		setVisibleClientProperty(toolBarPnl.getComponent(1), visible);
		setVisibleClientProperty(toolBarPnl.getComponent(2), visible);
	}
	
	public AbstractButton getTextButton() {
		AbstractButton rval = null;
		rval = (AbstractButton) toolBarPnl.getComponent(0);
		return rval;
	}
	
	public AbstractButton getMathButton() {
		AbstractButton rval = null;
		Component temp = toolBarPnl.getComponent(1);
		// Returns null when component 1 is not a button.
		if (temp instanceof AbstractButton){
			rval = (AbstractButton) temp;
		}
		return rval;
	}
	
	public WmiCompositeToolBar.ToolBarChoice getAssociatedChoice() {
		return WmiCompositeToolBar.ToolBarChoice.TEXT;
	}
}
