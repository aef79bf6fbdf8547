/*
 * Builds a Swing window for editing code, with a toolbar on top, the editor pane over a
 * collapsible diagnostics panel in a vertical split, and a clickable status label at the bottom.
 * The constructor builds the UI first, then creates the executor and parser, installs the parser
 * on the editor's text area and registers itself for parse callbacks. Parse results from automatic
 * checking, from checkSyntax and from executeCode all end in updateDiagnosticPanel, which lists
 * error notices and updates the status label. Zoom, line numbers, bracket matching, automatic
 * syntax checking, the theme and the diagnostics height are written to one worksheet properties
 * object shared by every editor instance.
 */
package com.tallezo.worksheet.components.editor;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.components.WmiHyperlinkLabel;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.controller.edit.WmiCodeChangeListener;
import com.tallezo.worksheet.controller.edit.WmiCodeEditor;
import com.tallezo.worksheet.controller.edit.WmiFindReplaceDialog;
import com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.fife.ui.rsyntaxtextarea.RSyntaxDocument;
import org.fife.ui.rsyntaxtextarea.parser.AbstractParser;
import org.fife.ui.rsyntaxtextarea.parser.DefaultParserNotice;
import org.fife.ui.rsyntaxtextarea.parser.ParserNotice;

/**
 * Implements the parse listener so parse results reach the diagnostics panel, and ActionListener
 * only to react to clicks on the status label in actionPerformed.
 */
public class WmiMapleCodeEditor extends WmiCodeEditor implements MapleCodeParseListener, ActionListener {

	/**
	 * Assigned in createMainPanel; getCode, askForFocus, zoomAction and the menu setup use it
	 * without a null check, so the UI must be built before they run.
	 */
	protected WmiCodeEditorPane _editor = null;

	protected DiagnosticMessagePanel _diagnosticPanel;
	protected MapleCodeExecutor _codeExecutor = null;
	protected MapleCodeParser _parser = null;
	protected WmiHyperlinkLabel _errorLabel = null;
	private JSplitPane _splitPane;
	/**
	 * A value of -1 means no height is known yet; it holds the panel height restored from
	 * properties, or the height remembered when the panel was last collapsed.
	 */
	private int _diagnosticPanelSaveHeight = -1;

	/**
	 * Static, so every editor window reads and writes the same properties object, fetched once
	 * when the class loads.
	 */
	protected static WmiWorksheetProperties _worksheetProps = WmiWorksheetPropertiesManager.getInstance().getProperties();

	public WmiMapleCodeEditor(String code, WmiWorksheetModel model, WmiWorksheetView worksheetView,
			WmiCodeChangeListener codeChangeListener, String id, int zoom, String mathKey,
			Long attachedToAttribute, Object languageKey) {
		// Delegates with restoreState set to false.
		this(code, model, worksheetView, codeChangeListener, id, false, zoom, mathKey, attachedToAttribute, languageKey);
	}
	
	public WmiMapleCodeEditor(String code, WmiWorksheetModel model, WmiWorksheetView worksheetView,
			WmiCodeChangeListener codeChangeListener, String id, boolean restoreState, int zoom, String mathKey,
			Long attachedToAttribute, Object languageKey) {
		super(code, model, worksheetView, codeChangeListener, id, restoreState, zoom, mathKey, attachedToAttribute, languageKey);
	
		// The UI is built here rather than in init, which is overridden as a no-op; because it
		// runs after super returns, the explicit "= null" field initializers have already run and
		// cannot reset the fields it assigns.
		initMapleCodeEditor(zoom, id, restoreState);
		_codeExecutor = new MapleCodeExecutor(this);
		// The parser needs the editor's text area, so it must be created after initMapleCodeEditor
		// has built the editor pane.
		_parser = new MapleCodeParser(this._editor.getTextArea(), this._codeExecutor);
		// Automatic checking starts in the state of the inherited isAutoSyntax flag; checkSyntax
		// can still force a parse while it is off.
		_parser.setEnabled(isAutoSyntax);
		_parser.addParseListener(this);
		_editor.installParser(_parser);
		
		// pack sizes the window from its components' preferred sizes, including the diagnostics
		// height set in createMainPanel, before setSizeAndLocation is applied.
		pack();
		setSizeAndLocation();

	}

	@Override
	protected void init(int zoom, String id, boolean restoreState){};
	
	/**
	 * The content pane is created before the menu bar because createMenuBar reads _editor and its
	 * zoom items call zoomAction, which changes the editor's font.
	 */
	protected void initMapleCodeEditor(int zoom, String id, boolean restoreState) {
		Container contentPane = createMainPanel(id, zoom);
		setContentPane(contentPane);

		JMenuBar menuBar = createMenuBar(restoreState);
		setJMenuBar(menuBar);
	}

	@Override
	protected Container createMainPanel(String id, int zoom) {
		JPanel mainPanel = new JPanel(new BorderLayout());
		// Initially set the sash to collapse the panel
		_diagnosticPanel = createDiagnosticPanel();
		// A zero minimum size lets the split pane divider move all the way down and hide the panel
		// completely.
		_diagnosticPanel.setMinimumSize(new Dimension(0, 0));
		restoreDiagnosticPanelHeight();
		// No stored height (-1) falls back to room for two text lines; for example a 15-pixel line
		// height with 2-pixel top and bottom insets gives 2*15+2+2 = 34.
		if(_diagnosticPanelSaveHeight < 0){
			_diagnosticPanelSaveHeight = _diagnosticPanel.getMinHeightForLineCount(2);
		}	
		_diagnosticPanel.setPreferredSize(new Dimension(0, _diagnosticPanelSaveHeight));
		WmiWorksheetModel model = this.getDocumentModel();
		// A missing model passes a null content manager to the pane.
		_editor = new WmiCodeEditorPane(zoom, (model == null? null : model.getAddressableContentManager()), "text/maple");
		if (id != null) {
			// The id argument is used as the initial editor text; discarding the edits stops undo
			// from removing that starting text.
			_editor.setText(id);
			_editor.discardAllEdits(); // We don't care about undo edits.
			// upon entry.
		}
		// Resets the changed flag so the initial text does not count as an unsaved modification.
		editorSaved();
		// Create toolbar panel
		JToolBar toolbar = new JToolBar();
		toolbar.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		// Create toolbar buttons
		addButtonsToToolBar(toolbar);
		_splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, true, _editor, _diagnosticPanel);
		// A resize weight of 1.0 gives all extra window height to the editor, so the diagnostics
		// panel keeps its height when the window is resized.
		_splitPane.setResizeWeight(1.0);
		_splitPane.setDividerLocation(1.0);


		_errorLabel = new WmiHyperlinkLabel("");
		_errorLabel.setText(" "); 		// Set it so that the label shows up for sure
		// Labels keep their normal font size in CJK locales and use a smaller font otherwise.
		if (!RuntimeLocale.usesCJKFont()) {
			Font currentFont = _errorLabel.getFont();
			Font smallerFont = WmiFontResolver.getSmallerFont(currentFont);
			_errorLabel.setFont(smallerFont);
		}
		// Clicks on the label reach actionPerformed, which collapses or expands the diagnostics
		// panel.
		_errorLabel.addActionListener(this);
        
        // A left-aligned flow layout with a 2-pixel vertical gap keeps the status strip close to
        // the label's height.
        JPanel _statusPanel = new JPanel();
        FlowLayout layout = new FlowLayout(FlowLayout.LEFT);
        layout.setVgap(2);
        _statusPanel.setLayout(layout);
        _statusPanel.add(_errorLabel);
        
		mainPanel.add(toolbar, BorderLayout.PAGE_START);
		mainPanel.add(_splitPane, BorderLayout.CENTER);
		mainPanel.add(_statusPanel, BorderLayout.PAGE_END);
		return mainPanel;
	}

	private DiagnosticMessagePanel createDiagnosticPanel() {
		return new DiagnosticMessagePanel();
	}
	/**
	 * Call this from the outside to indicate the last save was successful, so
	 * we can query for changes later on.
	 * 
	 */
	@Override
	public void editorSaved() {
		if (_editor != null) {
			_editor.resetDocumentChanged();
		}
	}

	/**
	 * Queries if the code has been modified since the last save occurred.
	 * 
	 * @return Whether there have been changes
	 */
	@Override
	protected boolean isChanged() {
		// Reports no changes when there is no editor pane.
		return (_editor != null ? _editor.getDocumentChanged() : false);
	}

	/**
	 * Asks the GUI for focus.
	 * 
	 */
	@Override
	public void askForFocus() {
		// Requires the editor pane to exist.
		_editor.askForFocus();
	}

	@Override
	protected void checkForEnable() {
	}

	/**
	 * Fills the toolbar with an optional save button, the execute button and, when the system
	 * property enables it, a theme chooser at the right end.
	 */
	@Override
	protected void addButtonsToToolBar(JToolBar toolbar) {
		
		// Save button
		AbstractButton saveButton = this.createButton("File.Save", true);
		// The inherited createButton may return null, in which case no save button or separator is
		// added.
		if (saveButton != null) {
			saveButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent action) {
					save();
				}
			});
		}

		// Use SVG play icon
		ImageIcon icon = WmiComponentUtil.getImageIconFromSVG(
				"com/tallezo/worksheet/controller/edit/resources/execute", ICON_SIZE);
		JButton btnExecuteCode = new JButton(icon);
		btnExecuteCode.setToolTipText(getResource("CodeEditor.ExecuteCode"));
		btnExecuteCode.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				executeCode();
			}

		});

		// This inherited errorLabel is a different field from _errorLabel; resetError clears this
		// one, so it has to be created before resetError is called.
		errorLabel = new JLabel();
		errorLabel.setBorder(BorderFactory.createEmptyBorder(0,0,0,6));
		
		/*
		 * Adds the different objects to the panel.
		 */
		if (saveButton != null) {
			toolbar.add(saveButton);
			toolbar.addSeparator();
		}
		toolbar.add(btnExecuteCode);
		// The glue takes up the spare width, pushing the theme chooser to the right end of the
		// toolbar.
		toolbar.add(Box.createHorizontalGlue());
		
		String showFeature = System.getProperty("tallezo.UserSelectableCodeEditorThemes");
		// The theme chooser appears only when the system property equals "true" ignoring case and
		// more than one theme is installed.
		if("true".equalsIgnoreCase(showFeature)){
			Set<String> themes = CodeEditorTheme.getInstalledThemes();
			if(themes != null && themes.size() > 1){
				String longestItem = "";
				JComboBox themeList = new JComboBox();
				for(String s : themes)
				{
					if(s.length() > longestItem.length()){
						longestItem = s;
					}
					themeList.addItem(s);
				}
	
				// The longest theme name becomes the prototype value so the combo box is wide
				// enough for every entry; capping the maximum size at the preferred size stops the
				// toolbar from stretching it.
				themeList.setPrototypeDisplayValue(longestItem);
				
				themeList.setMaximumSize(themeList.getPreferredSize());
				
				// The current theme is selected before the listener is attached, so this initial
				// selection does not apply the theme again or write a property.
				themeList.setSelectedItem(_editor.getActiveThemeName());
				
				themeList.addActionListener(new ActionListener(){
	
					@Override
					public void actionPerformed(ActionEvent e) {
						String themePath = ((JComboBox)e.getSource()).getSelectedItem().toString();
						_editor.setTheme(themePath);
						// The chosen theme is stored under Options/CodeEditorTheme so it persists
						// beyond this window.
						_worksheetProps.setProperty("Options", "CodeEditorTheme", themePath, true);
					}
					
				});
				
				toolbar.add(new JLabel("Theme: "));
				toolbar.add(themeList);
			}
		}

		
	}

	/**
	 * Builds save, import, export and close items; this class's createMenuItem returns null only
	 * for a null or empty id, and each item is added only when it was created.
	 */
	protected void createFileMenu(WmiMenu fileMenu) {
		
		JMenuItem save = this.createMenuItem("CodeEditor.SaveCode");
		if (save != null) {
			save.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent event) {
					save();
				}
			});
			fileMenu.add(save);
		}
		fileMenu.addSeparator();
		JMenuItem importCode = this.createMenuItem("CodeEditor.ImportCode");
		if (importCode != null) {
			importCode.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent event) {
					importCode();
				}
			});
			fileMenu.add(importCode);
		}
		JMenuItem exportCode = this.createMenuItem("CodeEditor.ExportCode");
		if (exportCode != null) {
			exportCode.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent event) {
					exportCode();
				}
			});
			fileMenu.add(exportCode);
		}
		fileMenu.addSeparator();
		final JMenuItem closeEditor = this.createMenuItem("CodeEditor.CloseEditor");
		if (closeEditor != null) {
			closeEditor.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent event) {
					// The window is disposed only when promptForSave returns true.
					if (promptForSave(true)) {
						dispose();
					}
				}
			});
			fileMenu.add(closeEditor);
		}
	}

	
	/**
	 * Creates a menu bar for this dialog, that implements the basic set of
	 * operations needed by all instances of this dialog.
	 * 
	 * 
	 * @return The menu bar
	 */
	@Override
	protected JMenuBar createMenuBar(boolean restoreState) {
		JMenuBar menuBar = new JMenuBar();
		WmiMenu fileMenu = new WmiMenu("File", "com.tallezo.worksheet.controller.file.resources.File");
		createFileMenu(fileMenu);
		WmiMenu editMenu = new WmiMenu("Edit", "com.tallezo.worksheet.controller.edit.resources.Edit");
		// Uses the inherited two-argument createMenuItem overload, which may return null, so every
		// item is null-checked before use.
		JMenuItem findMI = this.createMenuItem("Edit.FindText", true);
		if (findMI != null) {
			findMI.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent event) {
					doFindReplace();
				}
			});
			editMenu.add(findMI);
		}
		JMenuItem executeCodeMenuItem = this.createMenuItem("CodeEditor.ExecuteCode");
		if (executeCodeMenuItem != null) {
			executeCodeMenuItem.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent event) {
					executeCode();
				}
			});
			editMenu.add(executeCodeMenuItem);
		}
		editMenu.addSeparator();
		JMenuItem checkSyntaxMenuItem = this.createMenuItem("CodeEditor.CheckSyntax");
		if(checkSyntaxMenuItem != null){
			checkSyntaxMenuItem.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent event) {
					checkSyntax();
				}			
			});
			editMenu.add(checkSyntaxMenuItem);
		}
		
		// The checkbox reflects isAutoSyntax; its listener updates the flag, stores it as a
		// property and switches the parser's automatic parsing on or off.
		final JCheckBoxMenuItem autoSyntaxCheck = this.createCheckBoxMenuItem("CodeEditor.AutoCheckSyntax");
		if(autoSyntaxCheck != null){
			// The initial state is set before the listener is attached, so building the menu does
			// not write the property.
			autoSyntaxCheck.setSelected(isAutoSyntax);
			autoSyntaxCheck.addChangeListener(new ChangeListener() {

				@Override
				public void stateChanged(ChangeEvent event) {
					isAutoSyntax = autoSyntaxCheck.isSelected();
					if(_worksheetProps != null) {
						_worksheetProps.setProperty("Options", "Code Editor Auto Check Syntax", Boolean.toString(autoSyntaxCheck.isSelected()),true);
					}
					// The menu is built before the constructor creates the parser, so _parser can
					// still be null if this listener fires that early.
					if(_parser != null){
						_parser.setEnabled(isAutoSyntax);
					}
				}			
			});
			editMenu.add(autoSyntaxCheck);
		}

		WmiMenu viewMenu = new WmiMenu("View", "com.tallezo.worksheet.controller.view.resources.View");
		
		JMenuItem zoom75MI = this.createMenuItem(new WmiWorksheetZoomCommand.WmiZoom75(), true);
		JMenuItem zoom100MI = this.createMenuItem(new WmiWorksheetZoomCommand.WmiZoom100(), true);
		JMenuItem zoom125MI = this.createMenuItem(new WmiWorksheetZoomCommand.WmiZoom125(), true);
		JMenuItem zoom150MI = this.createMenuItem(new WmiWorksheetZoomCommand.WmiZoom150(), true);
		JMenuItem zoom200MI = this.createMenuItem(new WmiWorksheetZoomCommand.WmiZoom200(), true);
		JMenuItem zoom300MI = this.createMenuItem(new WmiWorksheetZoomCommand.WmiZoom300(), true);
		JMenuItem zoom400MI = this.createMenuItem(new WmiWorksheetZoomCommand.WmiZoom400(), true);
		// Each zoom listener applies its percentage and then deselects every other zoom item, so
		// this array acts as a manual radio group.
		final JMenuItem[] zoomItems = new JMenuItem[] { zoom75MI, zoom100MI, zoom125MI, zoom150MI, zoom200MI, zoom300MI,
				zoom400MI };

		if (zoom75MI != null) {
			zoom75MI.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent event) {
					zoomAction(event, 75);
					resetZoomSelection(zoom75MI, zoomItems);
				}
			});
			viewMenu.add(zoom75MI);
		}
		if (zoom100MI != null) {
			zoom100MI.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent event) {
					zoomAction(event, 100);
					resetZoomSelection(zoom100MI, zoomItems);
				}
			});
			viewMenu.add(zoom100MI);
		}
		if (zoom125MI != null) {
			zoom125MI.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent event) {
					zoomAction(event, 125);
					resetZoomSelection(zoom125MI, zoomItems);
				}
			});
			viewMenu.add(zoom125MI);
		}
		if (zoom150MI != null) {
			zoom150MI.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent event) {
					zoomAction(event, 150);
					resetZoomSelection(zoom150MI, zoomItems);
				}
			});
			viewMenu.add(zoom150MI);
		}
		if (zoom200MI != null) {
			zoom200MI.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent event) {
					zoomAction(event, 200);
					resetZoomSelection(zoom200MI, zoomItems);
				}
			});
			viewMenu.add(zoom200MI);
		}
		if (zoom300MI != null) {
			zoom300MI.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent event) {
					zoomAction(event, 300);
					resetZoomSelection(zoom300MI, zoomItems);
				}
			});
			viewMenu.add(zoom300MI);
		}
		if (zoom400MI != null) {
			zoom400MI.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent event) {
					zoomAction(event, 400);
					resetZoomSelection(zoom400MI, zoomItems);
				}
			});
			viewMenu.add(zoom400MI);
		}

		// The static preferredZoom is shared by all editors; -1 means no zoom has been chosen yet,
		// so the model's zoom is used, or 100 when there is no model.
		int preferredZoom = WmiCodeEditorPane.preferredZoom;
		if (preferredZoom == -1) {
			preferredZoom = (this.getDocumentModel() == null ? 100 : this.getDocumentModel().getZoom());
		}

		// The preferred zoom rounds up to the next available step; for example 90 gives 100, 110
		// gives 125 and 500 gives 400. doClick fires the item's listener, so zoomAction sets the
		// font, records preferredZoom and writes the property.
		if (preferredZoom <= 75) {
			zoom75MI.doClick();
		} else if (preferredZoom <= 100) {
			zoom100MI.doClick();
		} else if (preferredZoom <= 125) {
			zoom125MI.doClick();
		} else if (preferredZoom <= 150) {
			zoom150MI.doClick();
		} else if (preferredZoom <= 200) {
			zoom200MI.doClick();
		} else if (preferredZoom <= 300) {
			zoom300MI.doClick();
		} else {
			zoom400MI.doClick();
		}

		// Line numbers
		JCheckBoxMenuItem lineNumbers = this.createCheckBoxMenuItem("CodeEditor.ToggleLineNumbers");
		if (lineNumbers != null) {
			// The checkbox starts from the editor's current state, which requires the editor pane
			// to have been built already.
			lineNumbers.setSelected(_editor.getLineNumbersEnabled());
			lineNumbers.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent event) {
					toggleLineNumberAction(event);
				}
			});
			viewMenu.add(lineNumbers);
		}

		JCheckBoxMenuItem bracketMatching = this.createCheckBoxMenuItem("CodeEditor.BracketMatching");
		if (bracketMatching != null) {
			bracketMatching.setSelected(_editor.getBracketMatchingEnabled());
			bracketMatching.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent event) {
					toggleBracketMatching(event);
				}
			});
			viewMenu.add(bracketMatching);
		}
		
		menuBar.add(fileMenu);
		menuBar.add(editMenu);
		menuBar.add(viewMenu);
		
		return menuBar;

	}

	/**
	 * Compares items by identity, so the clicked item keeps its state and all the others are
	 * deselected.
	 */
	protected void resetZoomSelection(JMenuItem ignoreMe, JMenuItem[] menuItems) {
		for (int i = 0; i < menuItems.length; i++) {
			if (menuItems[i] != ignoreMe) {
				menuItems[i].setSelected(false);
			}
		}
	}

	/**
	 * Looks up the label text by id and the accelerator under id + ".accel" plus the platform
	 * suffix; KeyStroke.getKeyStroke returns null for a missing or badly formatted string, which
	 * leaves the item without an accelerator.
	 */
	protected JMenuItem createMenuItem(String id) {
		JMenuItem menuItem = null;
		if (id != null && id.length() > 0) {
			String mnemonic = null;
			String text = this.getResource(id);
			String accelId = id + ".accel"; //$NON-NLS-1$
			accelId += WmiResourcePackage.getPlatformSuffix();
			KeyStroke accel = KeyStroke.getKeyStroke(this.getResource(accelId));

			if (text != null) {
				// The mnemonic is taken from the tilde marker in the label text before the tilde
				// is removed; it is applied only off the Mac and only when it is a single
				// character.
				mnemonic = WmiComponentUtil.getMnemonic(text);
				text = StringTools.removeTilde(text);
			}

			menuItem = new JMenuItem(text);
			menuItem.setAccelerator(accel);
			if (!RuntimePlatform.isMac() && mnemonic != null && mnemonic.length() == 1) {
				menuItem.setMnemonic(mnemonic.charAt(0));
			}
		}
		return menuItem;
	}
	
	/**
	 * Same lookup of text, accelerator and mnemonic as createMenuItem, but builds a checkbox item;
	 * returns null only for a null or empty id.
	 */
	protected JCheckBoxMenuItem createCheckBoxMenuItem(String id) {
		JCheckBoxMenuItem menuItem = null;
		if (id != null && id.length() > 0) {
			String mnemonic = null;
			String text = this.getResource(id);
			String accelId = id + ".accel"; //$NON-NLS-1$
			accelId += WmiResourcePackage.getPlatformSuffix();
			KeyStroke accel = KeyStroke.getKeyStroke(this.getResource(accelId));

			if (text != null) {
				mnemonic = WmiComponentUtil.getMnemonic(text);
				text = StringTools.removeTilde(text);
			}

			menuItem = new JCheckBoxMenuItem(text);
			menuItem.setAccelerator(accel);
			if (!RuntimePlatform.isMac() && mnemonic != null && mnemonic.length() == 1) {
				menuItem.setMnemonic(mnemonic.charAt(0));
			}
		}
		return menuItem;
	}

	@Override
	public String getCode() {
		// Returns the editor's current text, including changes that have not been saved.
		return _editor.getText();
	}

	@Override
	public void executeCode() {
		// Parsing and execution run on a new background thread so the event thread is not blocked.
		// The executor fills a fresh result object, and the diagnostics are then updated through
		// invokeLater on the event thread.
		if (_codeExecutor != null) {
			final CodeSyntaxTextArea scriptArea = _editor.getTextArea();
			Thread thread = new Thread("Code Editor master execution thread") {

				@Override
				public void run() {
					final MapleParseResult results = new MapleParseResult(null, scriptArea);
					_codeExecutor.executeCode(results);
					SwingUtilities.invokeLater(new Runnable () {
						@Override
						public void run() {
							updateDiagnosticPanel(results);
						}						
					});
				}					
			};
			thread.start();
		}
	}

	/**
	 * The imported text is inserted at the caret rather than replacing the buffer; a null or empty
	 * read changes nothing.
	 */
	protected void importCode() {
		String codeFragment = CodeEditorFileIOHandler.readFileForImport(
				this.getResource("CodeEditor.ImportCodeDialog"), this);
		if (codeFragment != null && codeFragment.length() > 0) {
			_editor.injectTextAtCaretPosition(codeFragment);
		}
	}

	/**
	 * Nothing is written when the editor is empty.
	 */
	protected void exportCode() {
		String codeFragment = _editor.getText();
		if (codeFragment != null && codeFragment.length() > 0) {
			CodeEditorFileIOHandler.writeStringForExport(codeFragment, this
					.getResource("CodeEditor.ExportCodeDialog"), this);
		}
	}

	private void doFindReplace() {

		// A new search engine and dialog are created on every call, both bound to the current text
		// area.
		CodeSearchEngine engine = new CodeSearchEngine(_editor.getTextArea());
		WmiFindReplaceDialog findDlg = new WmiFindReplaceDialog(this, engine);
		findDlg.show();
	}
	
	public void checkSyntax() {
		if(_editor != null && _parser != null) {
			// The parser is enabled temporarily so a forced reparse works even when automatic
			// checking is off; its previous enabled state is restored as soon as forceReparsing
			// returns. Results arrive through parseComplete.
			final boolean autoRun = _parser.isEnabled();
			_parser.setEnabled(true);
			CodeSyntaxTextArea textArea = this._editor.getTextArea();
			if(textArea != null){
				textArea.forceReparsing(_parser);
			}
			_parser.setEnabled(autoRun);
		}
	}

	@Override
	public void resetError() {
		// Clears the inherited errorLabel, not the _errorLabel status label.
		errorLabel.setText("");
		errorLabel.setBackground(Color.white);
	}

	/**
	 * Sets the font for this editor, updates the static preferredZoom so later editors start at
	 * the same zoom, and stores it as a property; the event argument is not read.
	 */
	protected void zoomAction(ActionEvent event, int percentage) {
		_editor.setFont(percentage);
		WmiCodeEditorPane.preferredZoom = percentage;
		_worksheetProps.setProperty("Options", "Code Editor Zoom", new Integer(percentage).toString(), true);
	}	
	
	@Override
	protected void toggleLineNumberAction(ActionEvent event) {
		// The new state comes from the checkbox that fired the event; sources that are not
		// buttons, or a missing editor pane, are ignored.
		Object source = event.getSource();
		if (source instanceof AbstractButton) {
			if (_editor != null) {
				boolean enable = ((AbstractButton) source).isSelected();
				_editor.setLineNumbersEnabled(enable);
				if (_worksheetProps != null) {
					_worksheetProps.setProperty("Options", "Code Editor Line Numbers", Boolean.toString(enable), true);
				}
			}
		}
	}

	protected void toggleBracketMatching(ActionEvent event) {
		// Works the same way as toggleLineNumberAction, but for bracket matching and its own
		// property key.
		Object source = event.getSource();
		if (source instanceof AbstractButton) {
			if (_editor != null) {
				boolean enable = ((AbstractButton) source).isSelected();
				_editor.setBrackingMatchingEnabled(enable);
				if (_worksheetProps != null) {
					_worksheetProps.setProperty("Options", "Code Editor Bracket Matching", Boolean.toString(enable), true);
				}
			}
		}
	}	

	/**
	 * A read-only text area inside a scroll pane that holds the diagnostic messages.
	 */
	protected static class DiagnosticMessagePanel extends JScrollPane {
		
		private JTextArea _messageArea = null;
		public DiagnosticMessagePanel(){
			_messageArea = new JTextArea();
			_messageArea.setEditable(false);
			// A smaller font is used only on the Mac outside CJK locales.
			if (RuntimePlatform.isMac() && !RuntimeLocale.usesCJKFont()) {
				Font currentFont = this._messageArea.getFont();
				Font smallerFont = WmiFontResolver.getSmallerFont(currentFont);
				this._messageArea.setFont(smallerFont);
			}			
			JViewport view = new JViewport();
			view.setView(_messageArea);
			this.setViewport(view);
		}
		
		public void clear(){
			_messageArea.setText("");
		}
		public void append(String s){
			_messageArea.append(s);
		}		
		
		/**
		 * Falls back to 10 pixels per line when font metrics are unavailable; for example 2 lines
		 * at height 16 with 1-pixel top and bottom insets gives 2*16+1+1 = 34.
		 */
		public int getMinHeightForLineCount(int lines){
			int height = 10;
			Font font = _messageArea.getFont();
			if(font != null){
				FontMetrics fm = _messageArea.getFontMetrics(font);
				if(fm != null){
					height = fm.getHeight();
				}
			}
			Insets in = getInsets();
			return lines * height + in.top + in.bottom;
		}
	}
	
	/**
	 * Clears the panel at once and keeps only DefaultParserNotice entries at ERROR level, so
	 * warnings and other notice types are not listed. Null results, or results without notices,
	 * produce "No errors".
	 */
	protected void updateDiagnosticPanel(MapleParseResult results) {
		_diagnosticPanel.clear();
		List<DefaultParserNotice> errorList = new ArrayList<DefaultParserNotice>();
		List notices = results != null? results.getNotices() : null;
		if(notices != null){
			for(Object notice : notices){
				if(notice instanceof DefaultParserNotice && ((DefaultParserNotice)notice).getLevel() == ParserNotice.Level.ERROR){
					errorList.add(((DefaultParserNotice)notice));
				}
			}
		}
		// The message text is appended later on the event thread, while the label below is set on
		// the calling thread. Messages are separated by newlines, with none before the first.
		SwingUtilities.invokeLater(new Runnable(){

			@Override
			public void run() {
				boolean first = true;
				for(DefaultParserNotice notice : errorList){
					if(!first){
						_diagnosticPanel.append("\n");
					} else {
						first = false;
					}
					_diagnosticPanel.append(notice.toString());
				}						
			}
			
		});

		int count = errorList.size();
		if(count > 0){
			// For example 3 errors show "3 errors " and 1 error shows "1 error ", each with a
			// trailing space.
			_errorLabel.setText(count + (count > 1 ? " errors " : " error "));
		} else {
			_errorLabel.setText("No errors");
		}
	}
	
	
	protected void restoreDiagnosticPanelHeight() {
		if(_worksheetProps != null){
			// The -1 fallback matches the sentinel that createMainPanel treats as no stored
			// height.
			_diagnosticPanelSaveHeight = 
					_worksheetProps.getPropertyAsInt("Options", "CodeEditorDiagnosticPaneHeight", false, -1);
		}
	}

	@Override
	protected void saveSizeAndLocation() {
		super.saveSizeAndLocation();
		// Stores the panel's current height; a collapsed panel stores 0, and because only negative
		// values trigger the two-line default, a later window then opens with the panel collapsed.
		int height = _diagnosticPanel.getHeight();
		if(_worksheetProps != null){
			_worksheetProps.setProperty("Options", "CodeEditorDiagnosticPaneHeight",
					Integer.toString(height), true);	
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Toggles the diagnostics panel: an open panel has its height remembered and collapses to
		// 0; a closed one reopens at the remembered height, or at two lines if none is known, plus
		// 2 pixels.
		if(e.getSource() == _errorLabel && _diagnosticPanel != null){
			int newHeight = 0; 
			int currentHeight = _diagnosticPanel.getHeight();
			if(currentHeight > 0){
				_diagnosticPanelSaveHeight = currentHeight;
				newHeight = 0;
			} else {
				if(_diagnosticPanelSaveHeight <= 0){
					_diagnosticPanelSaveHeight = _diagnosticPanel.getMinHeightForLineCount(2);	
				}
				newHeight = _diagnosticPanelSaveHeight + 2;
			}
			Dimension newSize = new Dimension(0, newHeight);
		
			_diagnosticPanel.setPreferredSize(newSize);
			_diagnosticPanel.setSize(newSize);
			double applicableHeight = _splitPane.getInsets().top + _splitPane.getInsets().bottom;
			// Converts the panel height to a divider proportion over the split pane's inner
			// height; for example a 400-pixel split with insets of 2 and 2 and a new height of 36
			// gives 1 - 36/396, about 0.909. The double in the denominator makes this
			// floating-point division.
			double loc = 1 - newSize.height/(_splitPane.getHeight() - applicableHeight);
			_splitPane.setDividerLocation(loc);
		}
		
	}

	/**
	 * Nothing happens at the start of a parse; only parseComplete is used.
	 */
	@Override
	public void parseBegin(AbstractParser parser, RSyntaxDocument doc) {
		//Nothing to do in this case
	}

	@Override
	public void parseComplete(AbstractParser parser, RSyntaxDocument doc, MapleParseResult result) {
		// Automatic parsing and the forced reparse from checkSyntax both reach the diagnostics
		// panel through this callback.
		updateDiagnosticPanel(result);			
	}

}
