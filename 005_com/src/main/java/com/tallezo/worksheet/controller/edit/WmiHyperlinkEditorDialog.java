/*
 * Lists the hyperlink wrappers found in a worksheet view's model, filtered by the link kind picked
 * in a combo box, and lets the user edit one link's properties or rewrite the targets of several
 * links by find and replace. updateList rebuilds the displayed name and target lists, plus one
 * info list per kind, from getHyperlinks. The Names and Targets tab panels map a selected row back
 * to a link through those lists, so every filter change or link edit is followed by updateList to
 * keep rows and infos aligned. Target rewrites run inside one undoable edit on the worksheet
 * model.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.dialog.WmiDialogTabbedPane;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.format.WmiHyperlinkPropertiesDialog;
import com.tallezo.worksheet.controller.insert.WmiHyperlinkInfo;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.model.WmiHyperlinkWrapperModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class WmiHyperlinkEditorDialog extends WmiWorksheetDialog {
  private static final long serialVersionUID = 0L;


  private static final String TYPE_ALL = "All";
  private static final String TYPE_URL = "URL";
  private static final String TYPE_EMAIL = "Email";
  private static final String TYPE_WKS = "Worksheet";
  private static final String TYPE_HELP = "Help";
  private static final String TYPE_DICT = "Dictionary";
  private static final String TYPE_MAPLET = "Maplet";

  /**
   * Combo order: updateList, changeLink and launchHyperlinkPropertiesDialog turn the combo's
   * selected index into a kind by indexing this array, so the two must stay in step.
   */
  private static final String[] LINK_TYPES = {TYPE_ALL, TYPE_URL, TYPE_EMAIL, TYPE_WKS, TYPE_HELP, TYPE_DICT, TYPE_MAPLET};

  private static final String DLG_RESOURCES = "com.tallezo.worksheet.controller.edit.resources.Edit";

    private WmiEditHyperlinkPanel editPanel;
    private WmiEditHyperlinkPathnamesPanel editPathnamesPanel;
    /**
     * Visible text of each listed link, in the same order as the Names tab rows.
     */
    private ArrayList<String> hNames;
    /**
     * Target of each listed link with its scheme or kind prefix stripped, in the same order as the
     * Targets tab rows; in All mode links with a null target get no entry here.
     */
    private ArrayList<String> hTargets;
    private JComboBox linkType;
    /**
     * Per-kind link infos rebuilt by updateList; only the list matching the current combo choice
     * is filled, and a row index from the tabs indexes into it.
     */
    private ArrayList<WmiHyperlinkInfo> infoAll;
    private ArrayList<WmiHyperlinkInfo> infoWorksheet;
    private ArrayList<WmiHyperlinkInfo> infoEmail;
    private ArrayList<WmiHyperlinkInfo> infoURL;
    private ArrayList<WmiHyperlinkInfo> infoHelpTopic;
    private ArrayList<WmiHyperlinkInfo> infoDictionaryTopic;
    private ArrayList<WmiHyperlinkInfo> infoMaplet;

    private WmiWorksheetView view = null;
	/**
	 * Name passed to the model when starting the undoable edit for target changes and to
	 * updateHyperlink after a property edit.
	 */
	private String undoName;

    public WmiHyperlinkEditorDialog(WmiWorksheetView view, String undoName)
	throws WmiNoReadAccessException, WmiNoWriteAccessException {
    	// The dialog requires the caller to already hold the document's write lock; it throws
    	// before any field is set or component built.
    	if (!WmiModelLock.ownsWriteLock(view.getModel().getDocument())) {
    		throw new WmiNoWriteAccessException(view.getModel());
    	}
    	
	this.view = view;
	this.undoName = undoName;
	
	// initializeComponents fills the lists through updateList, so it must run before the dialog is
	// laid out.
	initializeComponents();
	layoutDialog();
    }

    private void addActionListeners() {
	// Each change of the kind combo rebuilds the lists for the new filter; a read-access failure
	// is logged rather than propagated.
	linkType.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent e) {
		    try {
			updateList();
		    } catch (WmiNoReadAccessException ex) {
			WmiErrorLog.log(ex);
		    }
		}
	    });
    }

    private void initializeComponents() throws WmiNoReadAccessException {
	setTitle("Hyperlink_Editor");

	hNames = new ArrayList<String>();
	hTargets = new ArrayList<String>();
	infoAll = new ArrayList<WmiHyperlinkInfo>();
	infoWorksheet = new ArrayList<WmiHyperlinkInfo>();
	infoEmail = new ArrayList<WmiHyperlinkInfo>();
	infoURL = new ArrayList<WmiHyperlinkInfo>();
	infoHelpTopic = new ArrayList<WmiHyperlinkInfo>();
	infoDictionaryTopic = new ArrayList<WmiHyperlinkInfo>();
	infoMaplet = new ArrayList<WmiHyperlinkInfo>();

	// The combo entries come straight from LINK_TYPES, so index 0 ("All") is selected when
	// updateList first runs below.
	linkType = createComboBox(LINK_TYPES);
			// Both panels must exist before updateList, which pushes the new row data into their
			// JLists.
			editPanel = new WmiEditHyperlinkPanel();
			editPathnamesPanel = new WmiEditHyperlinkPathnamesPanel();

	// Set up the standard buttons
	createOKButton("Close");
	// okButton is the button createOKButton has just made; making it the default lets Enter close
	// the dialog.
	getRootPane().setDefaultButton(okButton);
	
	updateList();
    }

    /**
     * Rebuilds all row data for the kind currently chosen in the combo, then republishes it to
     * both tab lists. Each filtered branch keeps a link only if its target starts with that kind's
     * prefix and records the target without it, e.g. "mailto:a@b" under Email shows as "a@b".
     */
    private void updateList() throws WmiNoReadAccessException {
	// Every list is cleared first, so only the list for the current kind holds entries afterwards.
	hNames.clear();
	hTargets.clear();
	infoAll.clear();
	infoWorksheet.clear();
	infoEmail.clear();
	infoURL.clear();
	infoHelpTopic.clear();
	infoDictionaryTopic.clear();
	infoMaplet.clear();

	int index = linkType.getSelectedIndex();
	// This local shadows the combo field for the rest of the method; from here linkType is the
	// kind name, not the component.
	String linkType = LINK_TYPES[index];

	WmiHyperlinkInfo[] linkInfo = getHyperlinks();
	if (linkInfo == null) {
	    return;
	}

	String target = null;
	// All mode lists every link by name but only non-null targets, so the Names rows match infoAll
	// one to one while the Targets rows can be fewer; targetRowInfoAll maps a Targets row back to
	// infoAll.
	if (linkType.equals(TYPE_ALL)) {
	    for (int i = 0; i < linkInfo.length; i++) {
		hNames.add(linkInfo[i].getVisibleText());
		target = linkInfo[i].getTarget();
		if (target != null) {
		    // Strips the first matching known prefix for display; a target with none of these
		    // prefixes is shown unchanged.
		    if (target.startsWith("Wks:")) {
			target = target.substring("Wks:".length());
		    } else if (target.startsWith("http://")) {
			target = target.substring("http://".length());
		    } else if (target.startsWith("https://")) {
			target = target.substring("https://".length());
		    } else if (target.startsWith("file://")) {
			target = target.substring("file://".length());
		    } else if (target.startsWith("ftp://")) {
			target = target.substring("ftp://".length());
		    } else if (target.startsWith("Help:")) {
			target = target.substring("Help:".length());
		    } else if (target.startsWith("Dictionary:")) {
			target = target.substring("Dictionary:".length());
		    } else if (target.startsWith("mailto:")) {
			target = target.substring("mailto:".length());
		    } else if (target.startsWith("Maplet:")) {
			target = target.substring("Maplet:".length());
		    }
		    
		    hTargets.add(target);
		}
		
		infoAll.add(linkInfo[i]);
	    }

	} else if (linkType.equals(TYPE_WKS)) {
	    for (int i = 0; i < linkInfo.length; i++) {
		target = linkInfo[i].getTarget();
		if (target != null && target.startsWith("Wks:")) {
		    hNames.add(linkInfo[i].getVisibleText());
		    hTargets.add(target.substring("Wks:".length()));
		    infoWorksheet.add(linkInfo[i]);
		}
	    }

	} else if (linkType.equals(TYPE_HELP)) {
	    for (int i = 0; i < linkInfo.length; i++) {
		target = linkInfo[i].getTarget();
		if (target != null && target.startsWith("Help:")) {
		    hNames.add(linkInfo[i].getVisibleText());
		    hTargets.add(target.substring("Help:".length()));
		    infoHelpTopic.add(linkInfo[i]);
		}
	    }

	} else if (linkType.equals(TYPE_DICT)) {
	    for (int i = 0; i < linkInfo.length; i++) {
		target = linkInfo[i].getTarget();
		if (target != null && target.startsWith("Dictionary:")) {
		    hNames.add(linkInfo[i].getVisibleText());
		    hTargets.add(target.substring("Dictionary:".length()));
		    infoDictionaryTopic.add(linkInfo[i]);
		}
	    }

	} else if (linkType.equals(TYPE_URL)) {
	    for (int i = 0; i < linkInfo.length; i++) {
		target = linkInfo[i].getTarget();
		if (target != null) {
		    if (target.startsWith("http://")) {
			hTargets.add(target.substring("http://".length()));

		    } else if (target.startsWith("https://")) {
			hTargets.add(target.substring("https://".length()));

		    } else if (target.startsWith("file://")) {
			hTargets.add(target.substring("file://".length()));

		    } else if (target.startsWith("ftp://")) {
			hTargets.add(target.substring("ftp://".length()));

		    } else {
			continue;
		    }
		} else {
		    continue;
		}

		hNames.add(linkInfo[i].getVisibleText());
		infoURL.add(linkInfo[i]);
	    }

	} else if (linkType.equals(TYPE_EMAIL)) {
	    for (int i = 0; i < linkInfo.length; i++) {
		target = linkInfo[i].getTarget();
		if (target != null && target.startsWith("mailto:")) {
		    hNames.add(linkInfo[i].getVisibleText());
		    hTargets.add(target.substring("mailto:".length()));
		    infoEmail.add(linkInfo[i]);
		}
	    }

	} else if (linkType.equals(TYPE_MAPLET)) {
	    for (int i = 0; i < linkInfo.length; i++) {
		target = linkInfo[i].getTarget();
		if (target != null && target.startsWith("Maplet:")) {
		    hNames.add(linkInfo[i].getVisibleText());
		    hTargets.add(target.substring("Maplet:".length()));
		    infoMaplet.add(linkInfo[i]);
		}
	    }
	}

	// Replacing the list data gives each JList a new model, which clears its selection, so the
	// panels' selection listeners disable the Edit and Change Links buttons again.
	editPanel.getList().setListData(hNames.toArray());
	editPathnamesPanel.getList().setListData(hTargets.toArray());
    }

    /**
     * Appends to buffer a copy of target with every non-overlapping occurrence of originalFragment
     * replaced by newFragment, scanning left to right. An empty originalFragment copies target
     * unchanged. In case-sensitive mode each match is handled by one recursive call on the
     * remainder; case-insensitively a sliding window compares each position.
     */
    protected void replace(String target, String originalFragment, String newFragment,
		boolean sensitive, StringBuffer buffer) {
	if (originalFragment.equals("")) {
	    buffer.append(target);
	    return;
	}
	int len = target.length();
	int fragLen = originalFragment.length();
	String finalTarget = target;
	if (sensitive) {
	    // look for the chunk the user entered
	    int location = target.indexOf(originalFragment);
	    // Example: target "a/b/a", fragment "a", new "x": a match at 0 appends "x" and recurses on
	    // "/b/a", which matches at 3 and appends "/b/x"; the end is then reached, giving "x/b/x".
	    if (location >= 0) {
		String prefix = location > 0 ? target.substring(0, location) : "";
		buffer.append(prefix + newFragment);
		location += originalFragment.length();
		// When a match ends exactly at the end of target there is nothing left, so recursion
		// stops; otherwise the remainder is processed by the same rules, appending to the same
		// buffer.
		if (location < target.length()) {
		    replace(target.substring(location), originalFragment, newFragment, sensitive, buffer);
		}
	    } else {
		buffer.append(target);
	    }
	} else {
	    int i = 0;
	    // The bound len - fragLen is recomputed from the updated len after each replacement
	    // because the string can grow or shrink.
	    while (i <= len - fragLen) {
		if (finalTarget.substring(i, i+fragLen).equalsIgnoreCase(originalFragment)) {
		    // i points at a substring that matches original text, needs to be replaced
		    finalTarget = finalTarget.substring(0, i) + newFragment +
		    finalTarget.substring(i + fragLen);
		    len = finalTarget.length();
		    // Skipping past the inserted text keeps it from being matched again. Example:
		    // "Http/HTTP" with "http" to "web" becomes "web/HTTP" with i 3, then "web/web" with i
		    // 7, and the loop ends since 7 exceeds 7 - 4.
		    i += newFragment.length();
		    continue;
		}
		i++;
	    }
	    buffer.append(finalTarget);
	}
    }

    /**
     * Collects every descendant of the view's model tagged as a hyperlink wrapper and wraps each
     * in a WmiHyperlinkInfo with its full text and its "linktarget" attribute, which can be null.
     * The array order follows the order collectDescendants returns.
     */
    protected WmiHyperlinkInfo[] getHyperlinks() throws WmiNoReadAccessException {
	WmiHyperlinkInfo[] info = null;

	List l = WmiModelSearcher.collectDescendants(view.getModel(),
					WmiModelSearcher.matchModelTag(WmiWorksheetTag.HYPERLINK_WRAPPER));

	String target = null;
	String text = null;
	WmiHyperlinkWrapperModel linkWrapper = null;
	info = new WmiHyperlinkInfo[l.size()];
	for (int i=0; i < info.length; i++) {
	    // The cast relies on every model carrying the hyperlink wrapper tag being a
	    // WmiHyperlinkWrapperModel.
	    linkWrapper = (WmiHyperlinkWrapperModel)l.get(i);
	    target = (String)linkWrapper.getAttributes().getAttribute("linktarget");
	    text = linkWrapper.getAllText();
	    info[i] = new WmiHyperlinkInfo(linkWrapper, text, target);
	}
	return info;
    }

    /**
     * Builds the layout: the kind label and combo in a top row, the Names and Targets tabs below,
     * and off Mac a Close button at the bottom right. Inset sizes and anchors differ between Mac
     * and other platforms.
     */
    protected void addComponents() {
        setSize(360, 370);

	JLabel msg = createLabel("Link_Type");
	if (!RuntimePlatform.isMac()) {
		msg.setForeground(new Color(0, 0, 0));
	}
	// Binding the label to the combo lets its mnemonic, set only off Mac, move focus to the combo.
	msg.setLabelFor(linkType);
	if (!RuntimePlatform.isMac()) {
		msg.setDisplayedMnemonic('T');
	}
	JPanel infoPanel = new JPanel();
	infoPanel.setLayout(new GridBagLayout());
	GridBagConstraints infoPanelGBC = new GridBagConstraints();
	infoPanelGBC.gridx = 0;
	infoPanelGBC.gridy = 0;
	infoPanelGBC.gridwidth = 1;
	infoPanelGBC.gridheight = 1;
	if (RuntimePlatform.isMac()) {
		infoPanelGBC.insets = new Insets(0, 0, 0, 8);
	} else {
		infoPanelGBC.insets = new Insets(5, 6, 5, 3);
	}
	infoPanelGBC.anchor = GridBagConstraints.EAST;
	infoPanelGBC.fill = GridBagConstraints.NONE;
	infoPanel.add(msg, infoPanelGBC);
	infoPanelGBC.gridx = 1;
	infoPanelGBC.anchor = GridBagConstraints.WEST;
	if (RuntimePlatform.isMac()) {
		infoPanelGBC.insets = new Insets(0, 0, 0, 0);
	} else {
		infoPanelGBC.insets = new Insets(5, 0, 5, 0);
	}
	infoPanel.add(linkType, infoPanelGBC);

	// create the tab pane and add the individual panels
	JTabbedPane tabPane = new WmiDialogTabbedPane(DLG_RESOURCES);
	tabPane.addTab("Names", editPanel);
	tabPane.addTab("Targets", editPathnamesPanel);

	// Set up the main panel
	GridBagConstraints mainPanelGBC = new GridBagConstraints();
	JPanel mainPanel = new JPanel();
	getContentPane().add(mainPanel);
	mainPanel.setLayout(new GridBagLayout());

	mainPanelGBC.gridx = 0;
	mainPanelGBC.gridy = 0;
	if (RuntimePlatform.isMac()) {
		mainPanelGBC.insets = new Insets(0, 0, 12, 0);
		mainPanelGBC.anchor = GridBagConstraints.CENTER;
	} else {
		mainPanelGBC.insets = new Insets(0, 5, 5, 5);
		mainPanelGBC.anchor = GridBagConstraints.WEST;
	}
	mainPanelGBC.fill = GridBagConstraints.NONE;
	mainPanel.add(infoPanel, mainPanelGBC);
	mainPanelGBC.gridy = 1;
	if (RuntimePlatform.isMac()) {
		mainPanelGBC.insets = new Insets(0, 0, 0, 0);
	} else {
		mainPanelGBC.insets = new Insets(0, 5, 0, 5);
	}
	mainPanelGBC.anchor = GridBagConstraints.CENTER;
	// BOTH fill lets the tab pane take the space of its cell.
	mainPanelGBC.fill = GridBagConstraints.BOTH;
	mainPanel.add(tabPane, mainPanelGBC);
	if (!RuntimePlatform.isMac()) {	//There is no main OK button on the Mac
		mainPanelGBC.gridy = 2;
		mainPanelGBC.gridwidth = 1;
		mainPanelGBC.insets = new Insets(10, 5, 10, 5);
		mainPanelGBC.anchor = GridBagConstraints.EAST;
		mainPanelGBC.fill = GridBagConstraints.NONE;
		mainPanel.add(okButton, mainPanelGBC);
	}
	mainPanel.validate();
	
	// The combo listener is registered only here, after the first updateList in
	// initializeComponents.
	addActionListeners();
	
    }
	
	protected String getResourcePath() {
		return(DLG_RESOURCES);
	}

    /**
     * Targets tab: a multi-select list of stripped targets with replace and with fields, a
     * match-case box, and buttons to select every row and to apply the replacement to the selected
     * links.
     */
    private class WmiEditHyperlinkPathnamesPanel extends JPanel {
        private static final long serialVersionUID = 0L;

	private JList hyperlinkTargets = new JList();
	private JTextField replaceField;
	private JTextField withField;
	private JCheckBox matchCase;
	private JButton selectAllLinks;
	private JButton changeLinks;

	private WmiEditHyperlinkPathnamesPanel() {
	    hyperlinkTargets.setVisibleRowCount(6);
	    JScrollPane pane = new JScrollPane(hyperlinkTargets);
	    pane.setMaximumSize(new Dimension(340,150));
	    pane.setMinimumSize(new Dimension(340,150));
	    pane.setPreferredSize(new Dimension(340,150));
	    if (!RuntimePlatform.isMac()) {
		    pane.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
	    }
	    JLabel replaceLabel = createLabel("Replace");
	    replaceLabel.setForeground(new Color(0, 0, 0));
		replaceField = new JTextField(15);
	    if (!RuntimePlatform.isMac()) {
			replaceField.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
	    }
	    JLabel withLabel = createLabel("With");
	    withLabel.setForeground(new Color(0, 0, 0));
		withField = new JTextField(15);
	    if (!RuntimePlatform.isMac()) {
			withField.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
	    }
	    matchCase = createCheckbox("Match_case", false);
		selectAllLinks = createButton("Select_All_Links");
	    if (!RuntimePlatform.isMac()) {
			selectAllLinks.setMinimumSize(new Dimension(117, 25));
	    }
	    selectAllLinks.addActionListener(
				new ActionListener() {
				    public void actionPerformed(ActionEvent e) {
					selectAll();
				    }
				});
	    
	    changeLinks = createButton("Change_Links");
	    if (!RuntimePlatform.isMac()) {
			changeLinks.setMinimumSize(new Dimension(111, 25));
	    }
	    changeLinks.addActionListener(
				new ActionListener() {
				    public void actionPerformed(ActionEvent e) {
					try {
						changeLinks();
					} catch (WmiNoReadAccessException ex) {
						WmiErrorLog.log(ex);
					} catch (WmiNoWriteAccessException ex) {
						WmiErrorLog.log(ex);
					}
				    }
				});
	    // Change Links starts disabled and follows the list selection through the listener at the
	    // end of this constructor.
	    changeLinks.setEnabled(false);
		
		
		GridBagConstraints rhPathnamePanelGBC = new GridBagConstraints();
	    setLayout(new GridBagLayout());
		
	    JPanel b2Panel = new JPanel();
	    if (RuntimePlatform.isMac()) {
			b2Panel.setLayout(new GridLayout(1, 2, 12, 0));
		} else {
			b2Panel.setLayout(new GridLayout(1, 2, 5, 0));
	    }
	    b2Panel.add(selectAllLinks);
	    b2Panel.add(changeLinks);

		//Add the hyperlinkTargets list
	    rhPathnamePanelGBC.gridx = 0;
	    rhPathnamePanelGBC.gridy = 0;
	    rhPathnamePanelGBC.gridwidth = 3;
	    rhPathnamePanelGBC.gridheight = 1;
	    if (RuntimePlatform.isMac()) {
			rhPathnamePanelGBC.insets = new Insets(0, 0, 10, 0);
		} else {
			rhPathnamePanelGBC.insets = new Insets(5, 3, 5, 3);
		}
	    rhPathnamePanelGBC.fill = GridBagConstraints.HORIZONTAL;
	    add(pane, rhPathnamePanelGBC);
		
	    rhPathnamePanelGBC.gridx = 0;			//Add the replace text field
	    rhPathnamePanelGBC.gridy = 1;
		rhPathnamePanelGBC.gridwidth = 1;
	    if (RuntimePlatform.isMac()) {
			rhPathnamePanelGBC.insets = new Insets(0, 0, 8, 8);
		} else {
			rhPathnamePanelGBC.insets = new Insets(0, 3, 5, 2);
		}
	    rhPathnamePanelGBC.fill = GridBagConstraints.NONE;
	    rhPathnamePanelGBC.anchor = GridBagConstraints.EAST;
	    add(replaceLabel, rhPathnamePanelGBC);
	    rhPathnamePanelGBC.gridx = 1;
	    rhPathnamePanelGBC.gridwidth = 2;
	    if (RuntimePlatform.isMac()) {
			rhPathnamePanelGBC.insets = new Insets(0, 0, 8, 0);
		} else {
			rhPathnamePanelGBC.insets = new Insets(0, 0, 5, 3);
		}
	    rhPathnamePanelGBC.fill = GridBagConstraints.HORIZONTAL;
	    rhPathnamePanelGBC.anchor = GridBagConstraints.WEST;
	    add(replaceField, rhPathnamePanelGBC);

	    rhPathnamePanelGBC.gridx = 0;	//Add the new text field for replaced text
	    rhPathnamePanelGBC.gridy = 2;
	    rhPathnamePanelGBC.gridwidth = 1;
	    if (RuntimePlatform.isMac()) {
			rhPathnamePanelGBC.insets = new Insets(0, 0, 4, 8);
		} else {
			rhPathnamePanelGBC.insets = new Insets(0, 3, 5, 2);
		}
	    rhPathnamePanelGBC.fill = GridBagConstraints.NONE;
	    rhPathnamePanelGBC.anchor = GridBagConstraints.EAST;
	    add(withLabel, rhPathnamePanelGBC);
	    rhPathnamePanelGBC.gridx = 1;
	    rhPathnamePanelGBC.gridwidth = 2;
	    if (RuntimePlatform.isMac()) {
			rhPathnamePanelGBC.insets = new Insets(0, 0, 4, 0);
		} else {
			rhPathnamePanelGBC.insets = new Insets(0, 0, 5, 3);
		}
	    rhPathnamePanelGBC.fill = GridBagConstraints.HORIZONTAL;
	    rhPathnamePanelGBC.anchor = GridBagConstraints.WEST;
	    add(withField, rhPathnamePanelGBC);

	    rhPathnamePanelGBC.gridx = 0;	//Add the case match check box
	    rhPathnamePanelGBC.gridy = 3;
	    rhPathnamePanelGBC.gridwidth = 3;
	    if (RuntimePlatform.isMac()) {
			rhPathnamePanelGBC.insets = new Insets(0, 0, 4, 0);
		} else {
			rhPathnamePanelGBC.insets = new Insets(0, 3, 5, 2);
		}
	    rhPathnamePanelGBC.anchor = GridBagConstraints.EAST;
	    rhPathnamePanelGBC.fill = GridBagConstraints.NONE;
	    add(matchCase, rhPathnamePanelGBC);

	    rhPathnamePanelGBC.gridx = 2;	//Add the buttons panel
	    rhPathnamePanelGBC.gridy = 4;
	    rhPathnamePanelGBC.gridwidth = 1;
	    if (RuntimePlatform.isMac()) {
			rhPathnamePanelGBC.insets = new Insets(0, 0, 0, 0);
		} else {
			rhPathnamePanelGBC.insets = new Insets(0, 0, 5, 3);
		}
	    add(b2Panel, rhPathnamePanelGBC);
	    if (RuntimePlatform.isMac()) {
			setBorder(BorderFactory.createEmptyBorder(16, 16, 16, 16));
	    }
	    
	    hyperlinkTargets.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    changeLinks.setEnabled(!hyperlinkTargets.isSelectionEmpty());
                }
            });
	}

	public JList getList() {
	    return hyperlinkTargets;
	}

	private void selectAll() {
	    // Selects every row from 0 to the last index.
	    hyperlinkTargets.setSelectionInterval(0, hyperlinkTargets.getModel().getSize()-1);
	}

	/**
	 * Returns the infoAll entry shown at the given target row, skipping links with no target.
	 */
	private WmiHyperlinkInfo targetRowInfoAll(int row) {
	    for (int j = 0; j < infoAll.size(); j++) {
		if (infoAll.get(j).getTarget() != null && row-- == 0) {
		    return infoAll.get(j);
		}
	    }
	    return null;
	}

	/**
	 * Rewrites the target of the link at Targets row indices[i] through replace and writes it to
	 * model m. For All and URL the scheme prefix is split off and put back in front, so the
	 * replacement only sees the text shown in the list; for the other kinds prefix stays empty and
	 * the replacement runs over the whole stored target.
	 */
	private void changeLink(WmiMathDocumentModel m, int[] indices, int i) throws WmiNoWriteAccessException {
		WmiHyperlinkInfo info = null;
		StringBuffer newTarget = new StringBuffer();
		
		int index = linkType.getSelectedIndex();
		String lType = LINK_TYPES[index];
		String prefix = "";
		
		if (lType.equals(TYPE_ALL)) {
			// In All mode the Targets row number is not an infoAll index, because linkless entries
			// are missing from the list, so it is mapped through targetRowInfoAll.
			info = targetRowInfoAll(indices[i]);
			String target = info.getTarget();
			if (target.startsWith("Wks:")) {
				prefix = "Wks:";
			} else if (target.startsWith("Help:")) {
				prefix = "Help:";
			} else if (target.startsWith("Dictionary:")) {
				prefix = "Dictionary:";
			} else if (target.startsWith("mailto:")) {
				prefix = "mailto:";
			} else if (target.startsWith("Maplet:")) {
				prefix = "Maplet:";
			} else if (target.startsWith("http://")) {
				prefix = "http://";
			} else if (target.startsWith("https://")) {
				prefix = "https://";
			} else if (target.startsWith("file://")) {
				prefix = "file://";
			} else if (target.startsWith("ftp://")) {
				prefix = "ftp://";
			} 
	    } else if (lType.equals(TYPE_WKS)) {
			info = infoWorksheet.get(indices[i]);
	    } else if (lType.equals(TYPE_HELP)) {
			info = infoHelpTopic.get(indices[i]);
	    } else if (lType.equals(TYPE_DICT)) {
			info = infoDictionaryTopic.get(indices[i]);
	    } else if (lType.equals(TYPE_EMAIL)) {
			info = infoEmail.get(indices[i]);
	    } else if (lType.equals(TYPE_MAPLET)) {
			info = infoMaplet.get(indices[i]);
	    } else if (lType.equals(TYPE_URL)) {
			info = infoURL.get(indices[i]);
			String target = info.getTarget();
			if (target.startsWith("http://")) {
				prefix = "http://";
			} else if (target.startsWith("https://")) {
				prefix = "https://";
			} else if (target.startsWith("file://")) {
				prefix = "file://";
			} else if (target.startsWith("ftp://")) {
				prefix = "ftp://";
			} 
	    }
	    
		newTarget.append(prefix);
		replace(info.getTarget().substring(prefix.length()), replaceField.getText(), withField.getText(), matchCase.isSelected(), newTarget);
		
		info.updateTarget(m, newTarget.toString());
	}

	/**
	 * Applies the find and replace to every selected target inside one undoable edit, then
	 * rebuilds the lists. The selected indices are read once before any change, and the info lists
	 * are not rebuilt until after the loop, so each index still names the same link while the loop
	 * runs.
	 */
	private void changeLinks() throws WmiNoReadAccessException, WmiNoWriteAccessException {
	    // changes the selected links
	    int[] indices = hyperlinkTargets.getSelectedIndices();
	    
	    // update the infos to work with the new target
	    WmiWorksheetModel model = (WmiWorksheetModel)view.getModel();
	    model.startUndoableEdit(undoName);
	    try {
		    for (int i = 0; i < indices.length; i++) {
				changeLink(model, indices, i);
		    }
	    } finally {
	    	// Closing the edit in finally ends the undoable edit even when a change throws partway
	    	// through the selection.
	    	model.endUndoableEdit();
	    }
	    
	    // Rebuilding shows the new targets; it also clears the selection, which disables Change
	    // Links again.
	    updateList();

	}
    }

    /**
     * Names tab: a single-select list of link texts and an Edit button that opens the properties
     * dialog for the chosen link.
     */
    private class WmiEditHyperlinkPanel extends JPanel {
      private static final long serialVersionUID = 0L;

	private JList hyperlinkNames = new JList();
	private JButton editButton;

	private WmiEditHyperlinkPanel() {
	    GridBagConstraints rhNamePanelGBC = new GridBagConstraints();

	    // Single selection guarantees launchHyperlinkPropertiesDialog has just one row to map to a
	    // link.
	    hyperlinkNames.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
	    hyperlinkNames.setVisibleRowCount(6);
	    JScrollPane pane = new JScrollPane(hyperlinkNames);
	    if (RuntimePlatform.isMac()) {
			pane.setMaximumSize(new Dimension(340,220));
			pane.setMinimumSize(new Dimension(340,220));
			pane.setPreferredSize(new Dimension(340,220));
		} else {
			pane.setMaximumSize(new Dimension(340,196));
			pane.setMinimumSize(new Dimension(340,196));
			pane.setPreferredSize(new Dimension(340,196));
			pane.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
	    }
	    
	    editButton = createButton("Edit");
	    if (!RuntimePlatform.isMac()) {
			editButton.setMinimumSize(new Dimension(80, 25));
	    }
	    editButton.addActionListener(
				new ActionListener() {
				    public void actionPerformed(ActionEvent e) {
					try {
					    launchHyperlinkPropertiesDialog();
					} catch (WmiNoReadAccessException ex) {
						WmiErrorLog.log(ex);
					} catch (WmiNoWriteAccessException ex) {
						WmiErrorLog.log(ex);
					}
				    }
				});
	    // Edit starts disabled and is enabled by the selection listener below only while a row is
	    // selected.
	    editButton.setEnabled(false);
		
	    setLayout(new GridBagLayout());
	    rhNamePanelGBC.gridx = 0;
	    rhNamePanelGBC.gridy = 0;
	    rhNamePanelGBC.gridwidth = 1;
	    rhNamePanelGBC.gridheight = 1;
		if (!RuntimePlatform.isMac()) {
			rhNamePanelGBC.insets = new Insets(9, 3, 5, 3);
	    }
	    rhNamePanelGBC.anchor = GridBagConstraints.WEST;
	    rhNamePanelGBC.fill = GridBagConstraints.BOTH;
	    add(pane, rhNamePanelGBC);
		
		//add the edit button below the list
	    rhNamePanelGBC.gridy = 1;
	    if (RuntimePlatform.isMac()) {
			rhNamePanelGBC.insets = new Insets(10, 0, 0, 0);
		} else {
			rhNamePanelGBC.insets = new Insets(0, 0, 5, 3);
	    }
	    rhNamePanelGBC.anchor = GridBagConstraints.SOUTHEAST;
	    rhNamePanelGBC.fill = GridBagConstraints.NONE;
	    add(editButton, rhNamePanelGBC);	    
		
		//Add a vertical glue to force the button to the top
	    rhNamePanelGBC.gridy = 2;
	    // The weighted row 2 takes any extra height; off Mac a vertical glue fills it, keeping the
	    // list and button at the top.
	    rhNamePanelGBC.weighty = 1.0;	//This guy sucks up any vertical space
		if (RuntimePlatform.isMac()) {
			rhNamePanelGBC.insets = new Insets(0, 0, 0, 0);
		} else {
			add(Box.createVerticalGlue(), rhNamePanelGBC);
	    }

		hyperlinkNames.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    editButton.setEnabled(!hyperlinkNames.isSelectionEmpty());
                }
            });
		if (RuntimePlatform.isMac()) {
			setBorder(BorderFactory.createEmptyBorder(16, 16, 16, 16));
	    }
	}

	/**
	 * Maps the selected Names row to its link through the info list for the current kind and opens
	 * the properties dialog for it with its contents editors disabled. It then applies the result
	 * to the view under undoName and rebuilds the lists. In All mode the row indexes infoAll
	 * directly, since every link has a Names row.
	 */
	private void launchHyperlinkPropertiesDialog() throws WmiNoReadAccessException, WmiNoWriteAccessException {
	    int idx = hyperlinkNames.getSelectedIndex();
	    WmiHyperlinkInfo info = null;

	    int index = linkType.getSelectedIndex();
	    String lType = LINK_TYPES[index];
	    if (lType.equals(TYPE_ALL)) {
		info = infoAll.get(idx);
	    } else if (lType.equals(TYPE_WKS)) {
		info = infoWorksheet.get(idx);
	    } else if (lType.equals(TYPE_HELP)) {
		info = infoHelpTopic.get(idx);
	    } else if (lType.equals(TYPE_DICT)) {
		info = infoDictionaryTopic.get(idx);
	    } else if (lType.equals(TYPE_URL)) {
		info = infoURL.get(idx);
	    } else if (lType.equals(TYPE_EMAIL)) {
		info = infoEmail.get(idx);
	    } else if (lType.equals(TYPE_MAPLET)){
		info = infoMaplet.get(idx);
	    }
	    
	    WmiHyperlinkPropertiesDialog propsDialog = new WmiHyperlinkPropertiesDialog(view, info);
		propsDialog.enableContentsEditors(false);
	    propsDialog.show();
	    info.updateHyperlink(view, undoName);
	    
	    updateList();
	}
	
	public JList getList() {
	    return hyperlinkNames;
	}

    }

}
