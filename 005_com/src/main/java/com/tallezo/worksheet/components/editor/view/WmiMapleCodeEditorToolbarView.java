/*
 * Defines the menu-bar style toolbar of the code editor as a set of item accessors and state
 * setters. Each get...Item or similar accessor returns an object of the nested type
 * HasActionListeners from WmiMapleCodeEditorToolbarViewImpl. That nested type is the handle a
 * caller uses to attach actions, so this interface depends on that implementation class. Setters
 * with matching names change the enabled or selected state of the corresponding item. Paired
 * is...Selected methods read a toggle back.
 */
package com.tallezo.worksheet.components.editor.view;

import javax.swing.JMenuBar;

public interface WmiMapleCodeEditorToolbarView {

	/**
	 * Builds and returns the menu bar that contains the items the accessors below expose.
	 */
	public abstract JMenuBar createToolbar();

	public abstract WmiMapleCodeEditorToolbarViewImpl.HasActionListeners getSaveItem();

	public abstract WmiMapleCodeEditorToolbarViewImpl.HasActionListeners getImportItem();

	public abstract WmiMapleCodeEditorToolbarViewImpl.HasActionListeners getExportItem();
	
	public abstract WmiMapleCodeEditorToolbarViewImpl.HasActionListeners getExitItem();
	
	public abstract WmiMapleCodeEditorToolbarViewImpl.HasActionListeners getUndoItem();
	
	/**
	 * Undo and redo have both an accessor and an enabled setter, so callers can attach a listener
	 * and separately update availability.
	 */
	public abstract void setUndoEnabled(boolean newState);
	
	public abstract WmiMapleCodeEditorToolbarViewImpl.HasActionListeners getRedoItem();
	
	public abstract void setRedoEnabled(boolean newState);

	/**
	 * Cut and copy also pair an accessor with an enabled setter; paste has an accessor only.
	 */
	public abstract WmiMapleCodeEditorToolbarViewImpl.HasActionListeners getCutItem();
	
	public abstract void setCutEnabled(boolean newState);
	
	public abstract WmiMapleCodeEditorToolbarViewImpl.HasActionListeners getCopyItem();
	
	public abstract void setCopyEnabled(boolean newState);
	
	public abstract WmiMapleCodeEditorToolbarViewImpl.HasActionListeners getPasteItem();	
	
	public abstract WmiMapleCodeEditorToolbarViewImpl.HasActionListeners getFindItem();
	
	public abstract WmiMapleCodeEditorToolbarViewImpl.HasActionListeners getExecuteItem();

	public abstract WmiMapleCodeEditorToolbarViewImpl.HasActionListeners getCheckSyntaxItem();
	
	/**
	 * The automatic syntax check toggle can be set with setAutoSyntaxCheckSelected and read with
	 * isAutoSyntaxCheckSelected, independently of any listener.
	 */
	public abstract WmiMapleCodeEditorToolbarViewImpl.HasActionListeners getAutoSyntaxCheck();

	public abstract void setAutoSyntaxCheckSelected(boolean newState);	
	
	public abstract boolean isAutoSyntaxCheckSelected();

	/**
	 * There are three syntax-check level items, each with its own selected setter; a caller
	 * choosing one level sets the selected state of each item itself.
	 */
	public abstract WmiMapleCodeEditorToolbarViewImpl.HasActionListeners getSyntaxCheckLevel1Item();

	public abstract WmiMapleCodeEditorToolbarViewImpl.HasActionListeners getSyntaxCheckLevel2Item();

	public abstract WmiMapleCodeEditorToolbarViewImpl.HasActionListeners getSyntaxCheckLevel3Item();

	public abstract void setSyntaxCheckLevel1Selected(boolean newState);

	public abstract void setSyntaxCheckLevel2Selected(boolean newState);

	public abstract void setSyntaxCheckLevel3Selected(boolean newState);
	
	/**
	 * The clear-console-on-execute toggle has the same accessor, setter and query trio as the
	 * automatic syntax check.
	 */
	public abstract WmiMapleCodeEditorToolbarViewImpl.HasActionListeners getClearConsoleOnExecute();
	
	public abstract void setClearConsoleOnExecuteSelected(boolean newState);
	
	public abstract boolean isClearConsoleOnExecuteSelected();

	/**
	 * There are seven fixed zoom items, from 75 to 400 percent.
	 */
	public abstract WmiMapleCodeEditorToolbarViewImpl.HasActionListeners getZoom75Item();
	
	public abstract WmiMapleCodeEditorToolbarViewImpl.HasActionListeners getZoom100Item();
	
	public abstract WmiMapleCodeEditorToolbarViewImpl.HasActionListeners getZoom125Item();
	
	public abstract WmiMapleCodeEditorToolbarViewImpl.HasActionListeners getZoom150Item();
	
	public abstract WmiMapleCodeEditorToolbarViewImpl.HasActionListeners getZoom200Item();
	
	public abstract WmiMapleCodeEditorToolbarViewImpl.HasActionListeners getZoom300Item();
	
	public abstract WmiMapleCodeEditorToolbarViewImpl.HasActionListeners getZoom400Item();
	
	/**
	 * Takes one of the zoom items returned by the accessors above.
	 */
	public abstract void resetZoomSelection(WmiMapleCodeEditorToolbarViewImpl.HasActionListeners old);

	/**
	 * Line numbers, bracket matching and line wrapping each pair an accessor with a selected
	 * setter but have no query method.
	 */
	public abstract WmiMapleCodeEditorToolbarViewImpl.HasActionListeners getLineNumbersItem();
	
	public abstract void setLineNumbersSelected(boolean newState);

	public abstract WmiMapleCodeEditorToolbarViewImpl.HasActionListeners getBracketMatchingItem();
	
	public abstract void setBracketMatchingSelected(boolean newState);

	public abstract WmiMapleCodeEditorToolbarViewImpl.HasActionListeners getLineWrappingItem();
	
	public abstract void setLineWrappingSelected(boolean newState);

	public abstract WmiMapleCodeEditorToolbarViewImpl.HasActionListeners getClearConsoleItem();

}
