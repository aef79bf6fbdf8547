/*
 * Shows parser notices and console text as two tabs of one tabbed pane, each tab holding a
 * read-only text pane inside a scroll pane. Diagnostics are kept in a list, and every clear or
 * append redraws the whole diagnostics pane from that list, sorted by level. Console text is only
 * appended, never redrawn. Both panes add text through appendToPane, and user-visible strings come
 * from a resource package that is loaded once and shared by all instances.
 */
package com.tallezo.worksheet.components.editor.view;

import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.components.WmiTabDropDownPanel;
import com.tallezo.worksheet.components.editor.MapleParseResult;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.JViewport;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

import org.fife.ui.rsyntaxtextarea.parser.ParserNotice;

/**
 * Encapsulates the visual construction of the panel that displays diagnostics 
 * and console for MapleCodeEditor <br>
 * When this class is instantiated, these panels are constructed in a container that has
 * no layout or parent assigned.
 */
public class WmiMapleCodeEditorDiagnosticsPanelViewImpl implements WmiMapleCodeEditorDiagnosticsPanelView
{

	/**
	 * Fallback colour, used for the "no errors" placeholder and for console notices that are
	 * neither errors nor warnings.
	 */
	private final static Color TEXT_COLOR= Color.BLACK;
	/**
	 * Sole source of the diagnostics pane's content; refreshDiagnosticsPane rebuilds the text from
	 * this list.
	 */
	private final List<ParserNotice> notices = new ArrayList<ParserNotice>();
	/**
	 * This field initializer runs before the constructor body, so getResources must be able to
	 * load the shared resource package on demand.
	 */
	private String noErrors = getResource("CodeEditor.NoErrors");

	private final JTextPane diagnosticsPane;
	private final JScrollPane parseErrorsScrollPane;
	private final JTextPane consolePane;
	private final JScrollPane consoleScrollPane;
	
	private final JTabbedPane tabbedPane;

	/**
	 * Static, so it is shared by all instances; it stays null until the first getResources call.
	 */
	private static WmiResourcePackage resources;
	
	public WmiMapleCodeEditorDiagnosticsPanelViewImpl()
	{
		diagnosticsPane= new JTextPane();
		diagnosticsPane.setEditable(false);
		
		parseErrorsScrollPane = new JScrollPane();
		
		JViewport vp = new JViewport();
		vp.setView(diagnosticsPane);
		parseErrorsScrollPane.setViewport(vp);		
		
		consolePane = new JTextPane();
		consolePane.setEditable(false);
		
		consoleScrollPane = new JScrollPane();
		
		JViewport consoleVp = new JViewport();
		consoleVp.setView(consolePane);
		consoleScrollPane.setViewport(consoleVp);
		
		// Tab order matters: diagnostics is added at index 0 and console at index 1, which
		// selectDiagnostics, selectConsole and getMinHeightForLineCount rely on.
		tabbedPane = new WmiTabDropDownPanel.WmiWorksheetTabbedPane();		
		tabbedPane.setUI(new WmiTabDropDownPanel.WmiWorksheetTabUI());
		
		tabbedPane.addTab(getResource("CodeEditor.errors.title"), null,
				parseErrorsScrollPane, getResource("CodeEditor.errors.tooltip"));		
		tabbedPane.addTab(getResource("CodeEditor.console.title"), null,
				consoleScrollPane, getResource("CodeEditor.console.tooltip"));
		
		fixFont(diagnosticsPane);
		fixFont(consolePane);
		
		// let the scroll panes shrink to any size
		parseErrorsScrollPane.setMinimumSize(new Dimension(0,0));
		consoleScrollPane.setMinimumSize(new Dimension(0,0));
	}
	
	/**
	 * On a Mac without a CJK font, switches this text pane to a smaller font.
	 * 
	 * @param textArea text pane whose font is adjusted
	 */
	private void fixFont(JTextPane textArea) {
		if (RuntimePlatform.isMac() && !RuntimeLocale.usesCJKFont()) {			
			Font f = textArea.getFont();
			f = WmiFontResolver.getSmallerFont(f);
			textArea.setFont(f);
		}
	}

	@Override
	public void clearDiagnostics() {
		notices.clear();
		refreshDiagnosticsPane();
	}
	
	@Override
	public void appendDiagnostics(List<ParserNotice> notices) {
		// The parameter shadows the field, hence the explicit this.
		this.notices.addAll(notices);		
		refreshDiagnosticsPane();
	}
	
	@Override
	public void appendDiagnostic(ParserNotice notice) {
		notices.add(notice);
		refreshDiagnosticsPane();		
	}
	
	/**
	 * Orders notices only by level, using the enum's declaration order; notices of equal level are
	 * not compared further.
	 */
	private static class ParserNoticeComparator implements Comparator<ParserNotice> {

		@Override
		public int compare(ParserNotice o1, ParserNotice o2) {
			int result =  o1.getLevel().compareTo(o2.getLevel());
			return result;
		}
		
	}
	
	private void refreshDiagnosticsPane() {
		String key;
		// The pane is emptied and fully rewritten each time, so repeated refreshes never duplicate
		// lines.
		diagnosticsPane.setText("");

		// sort the notices by level
		Collections.sort(notices, new ParserNoticeComparator());
		
		// Collections.sort is stable, so notices of the same level keep the order in which they
		// were added.
		for (ParserNotice notice: notices) {
			switch (notice.getLevel()) {
			case ERROR:
				key = "CodeEditor.console.error";
				break;
			case WARNING:
				key = "CodeEditor.console.warning";
				break;
			default:
				key = "CodeEditor.console.info";
			}
			// The level chooses the resource pattern, the notice's text is filled into it, and the
			// line is drawn in the notice's own colour.
			appendToPane(diagnosticsPane, getResources().getStringForKey(key, notice.toString()), notice.getColor());
		}
		
		// With no notices, a single placeholder line is shown so the tab is never blank.
		if (notices.isEmpty()) {
			appendToPane(diagnosticsPane, noErrors, WmiMapleCodeEditorDiagnosticsPanelViewImpl.TEXT_COLOR);
		}
	
	}
	
	@Override
	public void clearConsole() {
		consolePane.setText("");
	}
	
	@Override
	public void selectDiagnostics() {
		tabbedPane.setSelectedIndex(0);
	}
	
	@Override
	public void selectConsole() {
		tabbedPane.setSelectedIndex(1);
	}
	
	@Override
	public void appendToConsole(ParserNotice notice) {		

		// Errors keep the notice's colour, warnings always use the fixed warning colour, and other
		// levels are written as plain text in the fallback colour.
		if (ParserNotice.Level.ERROR.equals(notice.getLevel())) {
			appendToPane(consolePane, 
					getResources().getStringForKey("CodeEditor.console.error", 
							notice.toString()), notice.getColor());
		} else if (ParserNotice.Level.WARNING.equals(notice.getLevel())) {
			appendToPane(consolePane, 
					getResources().getStringForKey("CodeEditor.console.warning", 
							notice.toString()), MapleParseResult.WARNING_COLOR);
		} else {
			appendToPane(consolePane, notice.toString(), TEXT_COLOR);
		}
		
	}
	
	/**
	 * Appends msg and a newline at the end of the pane, styled with colour c.
	 */
	private void appendToPane(JTextPane tp, String msg, Color c)
	{
		StyleContext sc = StyleContext.getDefaultStyleContext();
		AttributeSet aset;
		aset = sc.addAttribute(SimpleAttributeSet.EMPTY, StyleConstants.Foreground, c);
		aset = sc.addAttribute(aset, StyleConstants.FontFamily, "Lucida Console");
		aset = sc.addAttribute(aset, StyleConstants.Alignment, StyleConstants.ALIGN_JUSTIFIED);
		int len = tp.getDocument().getLength();
		// Moving the caret to the end gives an empty selection there, so the attributes set next
		// apply to the inserted text.
		tp.setCaretPosition(len);
		tp.setCharacterAttributes(aset, false);
		// replaceSelection inserts nothing into a non-editable text component, so the pane is made
		// editable just for the insert and locked again afterwards.
		tp.setEditable(true);
		tp.replaceSelection(msg+"\n");
		tp.setEditable(false);
	}
	
	@Override
	public int getMinHeightForLineCount(int lines) {
		// Used when the pane has no font or font metrics.
		int lineHeight = 10;
		Font f = diagnosticsPane.getFont();
		if (f != null) {
			FontMetrics fm = diagnosticsPane.getFontMetrics(f);
			if (fm != null)
				lineHeight = fm.getHeight();
		}
		// Adds the height of the first tab header, so the result covers the header as well as the
		// text rows.
		Rectangle tabBounds = tabbedPane.getUI().getTabBounds(tabbedPane, 0);
		
		Insets framing = parseErrorsScrollPane.getInsets();
		
		// For example, 3 lines at a 15-pixel line height, scroll pane insets of 1 top and 1
		// bottom, and a 20-pixel tab give 45 + 2 + 20 = 67 pixels.
		return lines * lineHeight + framing.top + framing.bottom + (int) tabBounds.getHeight();
	}
	
	@Override
	public Component getView() {
		return tabbedPane;
	}

	@Override
	public int getHeight() {
		return tabbedPane.getHeight();
	}

	@Override
	public void setHeight(int height) {
		// Only the height is requested; the width of 0 leaves the width to the parent's layout.
		tabbedPane.setPreferredSize(new Dimension(0, height));
	}

	private String getResource(String key) {
		return getResources().getStringForKey(key);
	}

	private WmiResourcePackage getResources() {
		if (resources == null) {
			resources = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.edit.resources.Edit");
		}

		return resources;
	}
	
}
