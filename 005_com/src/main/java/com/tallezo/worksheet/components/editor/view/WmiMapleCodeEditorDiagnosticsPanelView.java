package com.tallezo.worksheet.components.editor.view;

import java.awt.Component;
import java.util.List;

import org.fife.ui.rsyntaxtextarea.parser.ParserNotice;

/**
 * Interface to the visual component of the Code Editor providing a tabbedPane with a list of
 * notices/diagnostics and console output.
 */
public interface WmiMapleCodeEditorDiagnosticsPanelView {

	/**
	 * Clears the diagnostics pane
	 */
	public void clearDiagnostics();
	
	/**
	 * Appends the parser notices in the given list to the diagnostics pane
	 * @param notices List of parser notices to append
	 */
	public void appendDiagnostics(List<ParserNotice> notices);
	
	/**
	 * Appends the given notice to the diagnostics pane
	 * @param notice Notice to append
	 */
	public void appendDiagnostic(ParserNotice notice);

	/**
	 * Selects the diagnostics tab in the TabbedPane
	 */
	public void selectDiagnostics();
	
	/**
	 * Clears the console pane
	 */
	public void clearConsole();
	
	/**
	 * Appends the given diagnostic to the console pane
	 * @param notice Notice to append
	 */
	public void appendToConsole(ParserNotice notice);
	
	/**
	 * Selects the console tab in the TabbedPane
	 */
	public void selectConsole();
	
	/**
	 * Calculates and returns the minimum height for the given number of lines 
	 * of text
	 * @param lines Number of lines of text
	 * @return minimim height in pixels for this many lines of text
	 */
	public int getMinHeightForLineCount(int lines);
	
	/**
	 * Returns the primary component for this view. This is the component that should be added
	 * to the parent container.
	 * @return underlying Swing component for this view
	 */
	public Component getView();
	
	/**
	 * Returns the height of this view
	 * @return height of this view, in pixels
	 */
	public int getHeight();

	/**
	 * Sets the height of this view
	 * @param height New height of this view, in pixels
	 */
	public void setHeight(int height);
}
