/*
 * Builds and runs a modal Swing dialog that collects a hyperlink's display text and its target,
 * then inserts the link into a worksheet document. When an existing link is passed in, the
 * constructor splits its target string into a target kind, a path and an optional bookmark after
 * '#', and preselects each control; otherwise it starts on the web-page kind. The target combo box
 * drives updateDialog, which enables the browse button and bookmark list and refills the bookmark
 * list for each kind. On OK, verifyInformation checks the fields and rewrites pathText with the
 * kind's prefix; createHyperlink then reads pathText and the bookmark to build the final target.
 * The nested FileLoader supplies the file chooser behind the Browse button.
 */
package com.tallezo.worksheet.command.insert;

import com.tallezo.util.MapleFileChooser;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.command.file.WorksheetFileFilter;
import com.tallezo.worksheet.dialog.DialogGroupPanel;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.ResourceBundle;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.filechooser.FileFilter;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.ElementIterator;

/**
 * Dialog for creating a hyperlink, or editing one when a HyperlinkInfo is given. The fields are
 * shared state between the constructor, updateDialog, the verify methods and createHyperlink.
 */
public
class HyperlinkPropertiesDialog extends WorksheetDialog
{
    /**
     * Items are added to the target combo box in this order, so each position here must match the
     * *_INDEX constant below that the code compares against getSelectedIndex.
     */
    private final static String[] TARGETS = {"Web_page", "Email", "Worksheet",
                                             "Help_Topic", "Dictionary_Topic", "Maplet"};
    // target index
    private final static int WEB_PAGE_INDEX = 0;
    private final static int EMAIL_INDEX = 1;
    private final static int WORKSHEET_INDEX = 2;
    private final static int HELP_TOPIC_INDEX = 3;
    private final static int DICTIONARY_TOPIC_INDEX= 4;
    private final static int MAPLET_INDEX = 5;

    // prefixes
    private final static String PREFIX_EMAIL = "mailto:";
    /**
     * Prefixes that the verify methods add to pathText and that the constructor strips when
     * editing. Web-page targets have no prefix of their own and keep their http, https or ftp
     * scheme.
     */
    private final static String PREFIX_WORKSHEET = "Wks:";
    private final static String PREFIX_HELP_TOPIC = "Help:";
    private final static String PREFIX_DICTIONARY_TOPIC = "Dictionary:";
    private final static String PREFIX_MAPLET = "Maplet:";

    private JTextField linkText;

    /**
     * Selected index picks the target kind; its item listener is registered near the end of the
     * constructor.
     */
    private JComboBox targetComboBox;
    private ButtonGroup buttonGroup;
    private JTextField pathText;
    private JButton browserButton;

    /**
     * Editable, so typed text or a parsed bookmark can be selected even when it is not one of the
     * listed items; such an entry still gives a selected index of -1.
     */
    private JComboBox bookmarkList;
    private JLabel bookmarkLabel;

    /**
     * True when no HyperlinkInfo was passed; this decides whether createHyperlink removes an
     * existing link first.
     */
    private boolean isInsertion;
    private HyperlinkInfo info;
    private WorksheetDocument doc = null;

    /**
     * Constructor. Creates a Hyperlink Dialog.
     *
     * @param info The worksheet hyperlink info object
     * @param doc The worksheet that this hyperlink lives in
     */
    public HyperlinkPropertiesDialog(HyperlinkInfo info, final WorksheetDocument doc){

        // Kept for inserting a new link and for reading the pane's current selection at the end of
        // the constructor.
        this.doc = doc;
        setTitle("Hyperlink_Properties");
        setSize(350,220);
        setResizable(false);
        setModal(true);

        this.info = info;
        isInsertion = (this.info == null);

        // One GridBagLayout instance lays out linkPanel, targetPanel and content. It stores
        // constraints per component, and each add copies the constraints object, so gbc, tgbc and
        // gbc1 can be changed and reused after each add.
        GridBagLayout gbl = new GridBagLayout();
        JLabel linkLabel = new DialogLabel("Link_Text");
        linkLabel.setForeground(new Color(0,0,0));
        linkText = new JTextField(15);
        // Black line borders and mnemonics are set only when not running on a Mac.
        if (!RuntimePlatform.isMac()) {
        	linkText.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
        }

        // In edit mode the link text starts as the existing name; a non-blank document selection
        // read at the end of the constructor can still replace it.
        if(this.info != null){
            linkText.setText(this.info.getName());
        }

        linkLabel.setLabelFor(linkText);

        if (!RuntimePlatform.isMac()) {
        	linkLabel.setDisplayedMnemonic('T');
        }

        JPanel linkPanel = new JPanel();
        linkPanel.setLayout(gbl);
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.gridx      = 0;
        gbc.gridy      = 0;
        gbc.gridwidth  = 1;
        gbc.gridheight = 1;
        gbc.weightx    = 0;
        gbc.fill       = GridBagConstraints.NONE;
        gbc.anchor     = GridBagConstraints.NORTHWEST;
        gbc.insets     = new Insets(8,45,5,3);

        linkPanel.add(linkLabel, gbc);

        gbc.gridx  = 1;
        gbc.weightx = 1.0;
        gbc.anchor  = GridBagConstraints.NORTHEAST;
        gbc.fill    = GridBagConstraints.HORIZONTAL;
        gbc.insets  = new Insets(8,0,5,50);

        linkPanel.add(linkText, gbc);

        JPanel targetPanel = new JPanel();
        targetPanel.setBorder(createTitledBorder("Link_Target"));
        targetComboBox = new DialogComboBox(this);

        for (int i = 0; i < TARGETS.length; i++) {
            targetComboBox.addItem(TARGETS[i]);
        }

        // Starts disabled; updateDialog enables it only for the worksheet and help-topic kinds.
        bookmarkList = new JComboBox();
        bookmarkList.setEditable(true);
        bookmarkList.setEnabled(false);
        bookmarkList.setAutoscrolls(true);
        bookmarkList.setMaximumRowCount(3);

        Dimension d = new Dimension(168, 22);
        bookmarkList.setPreferredSize(d);
        bookmarkList.setMaximumSize(d);
        bookmarkList.setMinimumSize(d);

        bookmarkLabel = new DialogLabel("Bookmark");
        bookmarkLabel.setEnabled(false);
        bookmarkLabel.setForeground(new Color(0,0,0));
        bookmarkLabel.setLabelFor(bookmarkList);

        if (!RuntimePlatform.isMac()) {
        	bookmarkLabel.setDisplayedMnemonic('M');
        }

        // Starts disabled; updateDialog enables it only for the worksheet and maplet kinds.
        browserButton = new DialogButton(this, "Browse...");

        if (!RuntimePlatform.isMac()) {
        	browserButton.setMnemonic('B');
        }

        browserButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                browse();
            }
        });
        browserButton.setEnabled(false);

        pathText = new JTextField(20);
        if (!RuntimePlatform.isMac()) {
            pathText.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
        }

        // Edit Hyperlink case
        if (this.info != null) {
            // A target that starts with prefix plus '#' names only a bookmark with no path, e.g.
            // "Wks:#intro" gives bookmark "intro" and leaves pathText empty.
            String ONE_HASH_WKS_PREFIX = PREFIX_WORKSHEET + "#";
            String ONE_HASH_HELP_PREFIX = PREFIX_HELP_TOPIC + "#";
            String ONE_HASH_DICTIONARY_PREFIX = PREFIX_DICTIONARY_TOPIC + "#";

            String HTTP_PREFIX = "http://";
            String HTTPS_PREFIX = "https://";
            String FTP_PREFIX = "ftp://";

            // If the target is null or matches none of the prefixes, no field is filled. The combo
            // keeps its first item, Web page, which became selected when the items were added, and
            // the controls stay in their initial disabled state.
            if (this.info.getTarget() != null)
            {
                if (this.info.getTarget().startsWith(HTTP_PREFIX) ||
                    this.info.getTarget().startsWith(HTTPS_PREFIX) ||
                    this.info.getTarget().startsWith(FTP_PREFIX))
                {
                    // Web Page
                    pathText.setText(this.info.getTarget());
                    // updateDialog is called directly because the item listener is only added
                    // later, so this selection change does not trigger it.
                    targetComboBox.setSelectedIndex(WEB_PAGE_INDEX);
                    updateDialog();
                }
                else if (this.info.getTarget().startsWith(PREFIX_EMAIL))
                {
                    // Email
                    pathText.setText(this.info.getTarget().substring(PREFIX_EMAIL.length()));
                    targetComboBox.setSelectedIndex(EMAIL_INDEX);
                    updateDialog();
                }
                else if (this.info.getTarget().startsWith(PREFIX_WORKSHEET))
                {
                    // Worksheet
                    String bookmark;
                    String path;

                    // updateDialog runs before pathText is filled, so the path is still empty and
                    // the active worksheet's bookmarks are loaded into the list.
                    targetComboBox.setSelectedIndex(WORKSHEET_INDEX);
                    updateDialog();

                    if (this.info.getTarget().startsWith(ONE_HASH_WKS_PREFIX)) {
                        bookmark = this.info.getTarget().substring((PREFIX_WORKSHEET + "#").length());
                        bookmarkList.setSelectedItem(bookmark);
                    } else {
                        path = this.info.getTarget().substring(PREFIX_WORKSHEET.length());
                        bookmark = null;
                        // Splits at the first '#'. Example: "Wks:notes.mw#sec2" gives path
                        // "notes.mw" and bookmark "sec2"; with no '#', the whole remainder is the
                        // path.
                        int hash = path.indexOf('#');
                        if (hash >= 0) {
                            bookmark = path.substring(hash + 1, path.length());
                            path = path.substring(0, hash);
                        }
                        pathText.setText(path);
                        // A trailing '#' with nothing after it, as in "Wks:a.mw#", gives an empty
                        // bookmark, and then nothing is selected.
                        if (bookmark != null && !bookmark.equals("")) {
                            bookmarkList.setSelectedItem(bookmark);
                        }
                    }
                }
                else if (this.info.getTarget().startsWith(PREFIX_HELP_TOPIC))
                {
                    // Help Topic
                    String bookmark;
                    String path;

                    // Here updateDialog fills the list with the fixed section names, so
                    // "Help:int#usage" selects "usage" from the list.
                    targetComboBox.setSelectedIndex(HELP_TOPIC_INDEX);
                    updateDialog();

                    if (this.info.getTarget().startsWith(ONE_HASH_HELP_PREFIX)) {
                        bookmark = this.info.getTarget().substring((PREFIX_HELP_TOPIC + "#").length());
                        bookmarkList.setSelectedItem(bookmark);
                    } else {
                        path = this.info.getTarget().substring(PREFIX_HELP_TOPIC.length());
                        bookmark = null;
                        int hash = path.indexOf('#');
                        if (hash >= 0) {
                            bookmark = path.substring(hash + 1, path.length());
                            path = path.substring(0, hash);
                        }
                        pathText.setText(path);
                        if (bookmark != null && !bookmark.equals("")) {
                            bookmarkList.setSelectedItem(bookmark);
                        }
                    }
                }
                else if (this.info.getTarget().startsWith(PREFIX_DICTIONARY_TOPIC))
                {
                    // Dictionary Topic
                    String bookmark;
                    String path;

                    // updateDialog empties and disables the bookmark list for this kind, but a
                    // parsed bookmark is still set as the editable combo's selected item, so
                    // createHyperlink appends it again on OK.
                    targetComboBox.setSelectedIndex(DICTIONARY_TOPIC_INDEX);
                    updateDialog();

                    if (this.info.getTarget().startsWith(ONE_HASH_DICTIONARY_PREFIX)) {
                        bookmark = this.info.getTarget().substring((PREFIX_DICTIONARY_TOPIC + "#").length());
                        bookmarkList.setSelectedItem(bookmark);
                    } else {
                        path = this.info.getTarget().substring(PREFIX_DICTIONARY_TOPIC.length());
                        bookmark = null;
                        int hash = path.indexOf('#');
                        if (hash >= 0) {
                            bookmark = path.substring(hash + 1, path.length());
                            path = path.substring(0, hash);
                        }
                        pathText.setText(path);
                        if (bookmark != null && !bookmark.equals("")) {
                            bookmarkList.setSelectedItem(bookmark);
                        }
                    }
                }
                else if (this.info.getTarget().startsWith(PREFIX_MAPLET))
                {
                    // Maplet targets are not split at '#'; everything after "Maplet:" goes into
                    // pathText.
                    targetComboBox.setSelectedIndex(MAPLET_INDEX);
                    updateDialog();
                    pathText.setText(this.info.getTarget().substring(PREFIX_MAPLET.length()));
                }
            }
        }
        // Create Hyperlink case
        else {
            // New links start on the web-page kind; updateDialog puts the controls into that
            // kind's state.
            targetComboBox.setSelectedIndex(WEB_PAGE_INDEX);
            updateDialog();
        }

        GridBagConstraints tgbc = new GridBagConstraints();
        targetPanel.setLayout(gbl);

        // Row 0 of the target panel holds the kind selector, the path field and Browse; row 1
        // holds the bookmark label and list, with the list spanning two columns.
        tgbc.gridx      = 0;
        tgbc.gridy      = 0;
        tgbc.gridwidth  = 1;
        tgbc.gridheight = 1;
        tgbc.fill       = GridBagConstraints.HORIZONTAL;
        if (!RuntimePlatform.isMac()) {
        	tgbc.anchor = GridBagConstraints.NORTHWEST;
        }
        tgbc.insets     = new Insets(0,8,3,5);

        targetPanel.add(targetComboBox, tgbc);

        tgbc.gridx = 1;
        targetPanel.add(pathText, tgbc);

        tgbc.gridx = 2;
        targetPanel.add(browserButton, tgbc);

        tgbc.gridx     = 0;
        tgbc.gridy     = 1;
        tgbc.gridwidth = 1;
        tgbc.fill      = GridBagConstraints.NONE;
        tgbc.anchor    = GridBagConstraints.EAST;

        targetPanel.add(bookmarkLabel, tgbc);

        tgbc.gridx       = 1;
        tgbc.gridwidth   = 2;
        tgbc.fill        = GridBagConstraints.HORIZONTAL;
        tgbc.anchor      = GridBagConstraints.NORTHWEST;

        targetPanel.add(bookmarkList,tgbc);


        JButton oKButton = createOKButton();
        oKButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Validation has to run first: the verify methods rewrite pathText with the kind's
                // prefix, and createHyperlink builds the target from that rewritten text. If
                // validation fails the dialog stays open.
                if (verifyInformation()) {
                    createHyperlink();
                    dispose();
                    System.gc();
                }
            }
        });

        JButton cancelButton = createCancelButton();
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
                System.gc();
            }
        });

        // The Mac layout puts Cancel before OK; other platforms put OK first.
        Component[] selectors = null;
        if( RuntimePlatform.isMac() ){
        	selectors = new Component[] {cancelButton, oKButton };
        } else{
        	selectors = new Component[] {oKButton, cancelButton };
        }

        DialogGroupPanel dgPanel = new DialogGroupPanel(null, selectors, true);

        GridBagConstraints gbc1 = new GridBagConstraints();

        JPanel content = new JPanel();
        content.setLayout(gbl);

        getContentPane().add(content);

        gbc1.gridx      = 0;
        gbc1.gridy      = 0;
        gbc1.gridwidth  = 1;
        gbc1.gridheight = 1;
        gbc1.weightx    = 0;
        gbc1.fill       = GridBagConstraints.HORIZONTAL;
        gbc1.anchor     = GridBagConstraints.NORTHWEST;
        if( RuntimePlatform.isMac() ){
            gbc1.insets     = new Insets(0,0,4,0);
        } else{
        	gbc1.insets     = new Insets(0,3,0,3);
        }

        content.add(linkPanel,gbc1);

        if( RuntimePlatform.isMac() ){
        	gbc1.insets     = new Insets(0,0,10,0);
        }

        gbc1.gridy =1;
        content.add(targetPanel,gbc1);

        gbc1.gridy = 2;
        gbc1.gridwidth = 1;

        if( RuntimePlatform.isMac() ){
        	gbc1.anchor     = GridBagConstraints.EAST;
            gbc1.fill = GridBagConstraints.NONE;
            gbc1.insets     = new Insets(0,0,0,0);
        }
        else {
        	gbc1.anchor = GridBagConstraints.CENTER;
            gbc1.fill = GridBagConstraints.NONE;
            gbc1.insets     = new Insets(0,3,0,3);
        }

        content.add(dgPanel,gbc1);

        // Registered after all preselection so that only user changes reach it. Each new selection
        // resets the dependent controls and selects all of pathText so it can be typed over.
        targetComboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    updateDialog();
                    pathText.requestFocus();
                    pathText.setSelectionStart(0);
                    pathText.setSelectionEnd(pathText.getText().length());
                }
            }
        });

        content.validate();

        if( RuntimePlatform.isMac() ){
        	Border border = WorksheetDialog.createMacDialogBorder();
        	getRootPane().setBorder(border);
        }

        // Enter in the dialog triggers OK.
        this.getRootPane().setDefaultButton(oKButton);

        pack();

        // Prefills the link text with the pane's selected text when it is not blank. Any exception
        // here, such as a bad offset, is caught and the link text is left as it was.
        try {
            WorksheetPane ws = doc.getWorksheetPane();
            int start = ws.getSelectionStart();
            int len = ws.getSelectionEnd() - start;

            String text = doc.getText(start, len);

            if (text != null && !(text.trim().equals(""))) {
                linkText.setText(text);
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Either changes the properties of a previously inserted hyperlink or creates a new one
     *
     */
    private void createHyperlink()
    {
        // The final target is the trimmed, already prefixed path plus "#bookmark" when a bookmark
        // is selected. Example: path "Help:int" with "usage" selected gives "Help:int#usage".
        StringBuffer target = new StringBuffer(pathText.getText().trim());

        Object bookmarkObj = bookmarkList.getSelectedItem();
        // The instanceof test also rules out null. Any String selection counts, including text
        // typed into the editable list.
        if (bookmarkObj != null && (bookmarkObj instanceof String)) {
            target.append("#");
            target.append((String)(bookmarkObj));
        }

        // Editing calls removeHyperlink on the old link and then inserts the new one through
        // info.getSource(); insertion targets doc and does nothing when doc is null.
        if( !isInsertion ){
        	info.removeHyperlink();
            HyperlinkInfo.insertHyperlink(info.getSource(), linkText.getText().trim(),
                                          target.toString());
        }else if (doc != null){
        	HyperlinkInfo.insertHyperlink(doc, linkText.getText().trim(),
                                          target.toString());
        }
	}

    /**
     *  Checks the target and linkText field for invalid entries
     * @return true if valid
     */
    private boolean verifyInformation()
    {
        // Returns false after showing an error for the first problem found. Checks run in this
        // order: blank link text, then blank path for each kind, then the kind's own verifier.
        int selectedIndex = targetComboBox.getSelectedIndex();

        if (linkText.getText().trim().equals("")) {
            showDialogError("Hyperlink_Properties", "Blank_Hyperlink", null);

            return false;
        }
        else if (pathText.getText().trim().equals("")) {
            // 0 is WEB_PAGE_INDEX.
            if (selectedIndex == 0) {
                showDialogError("Hyperlink_Properties", "Blank_Weblink", null);

                return false;
            }
            else if (selectedIndex == WORKSHEET_INDEX) {
                // Allow a target like "Wks:"
                if (bookmarkList.getSelectedIndex() != -1) {
                    return verifyWorksheetTarget();
                } else {
                    showDialogError("Hyperlink_Properties", "Blank_Worksheet_Link", null);
                    return false;
                }
            }
            else if (selectedIndex == EMAIL_INDEX) {
                showDialogError("Hyperlink_Properties", "Blank_Email", null);

                return false;
            }
            else if (selectedIndex == HELP_TOPIC_INDEX) {
                showDialogError("Hyperlink_Properties","Blank_Help_Topic", null);

                return false;
            }
            else if (selectedIndex == DICTIONARY_TOPIC_INDEX)
            {
                showDialogError("Hyperlink_Properties","Blank_Dictionary_Topic", null);

                return false;
            }
            else {
            	// else => this is MAPLET_INDEX
                showDialogError("Hyperlink_Properties", "Blank_Maplet", null);

                return false;
            }
        } else if (selectedIndex == WORKSHEET_INDEX) {
            return verifyWorksheetTarget();
        } else if (selectedIndex == EMAIL_INDEX) {
            return verifyEmailTarget();
        } else if (selectedIndex == HELP_TOPIC_INDEX) {
            return verifyHelpTopicTarget();
        } else if (selectedIndex == DICTIONARY_TOPIC_INDEX) {
            return verifyDictionaryTopicTarget();
        } else if (selectedIndex == WEB_PAGE_INDEX) {
            return verifyWebPageTarget();
        } else if (selectedIndex == MAPLET_INDEX) {
            return verifyMapletTarget();
        } else {
            // Reached only for an index outside the six kinds, such as -1 when nothing is
            // selected.
            return true;
        }
    }

    /**
     * Verifies whether or not the web page target provided by the user is valid
     * @return true if valid
     */
    private boolean verifyWebPageTarget() {
        boolean ret = false;
        String prefix1 = "http://";
        String prefix2 = "https://";
        String prefix3 = "ftp://";
        String tmpText = pathText.getText().trim();

        if (!tmpText.startsWith(prefix1) &&
            !tmpText.startsWith(prefix2) &&
            !tmpText.startsWith(prefix3))
        {
            StringBuffer buf = new StringBuffer();
            buf.append(prefix1);
            buf.append(tmpText);
            tmpText = buf.toString();
            pathText.setText(tmpText);
            ret = true;
        } else if (tmpText.length() == prefix1.length()) {
            showDialogError("Hyperlink_Properties", "Blank_Weblink", null);
            ret = false;
        } else {
            ret = true;
        }

        return ret;
    }

    /**
     * Verifies whether or not the email target provided by the user is valid
     * @return true if valid
     */
    private boolean verifyEmailTarget() {
        String prefix = PREFIX_EMAIL;
        String tmpText = pathText.getText().trim();
        boolean ret;

        // The first '@' must be neither the first nor the last character. Example: "a@b" has '@'
        // at 1, which is above 0 and below 2, so it passes; "@b" and "a@" fail.
        if ( !(tmpText.indexOf('@') > 0 && tmpText.indexOf('@') < tmpText.length()-1)){
        	showDialogError("Hyperlink_Properties", "Invalid_Email_Address", null);
        	ret = false;
        }
        else {
        	ret = true;
	        // A valid address gets "mailto:" unless it already starts with it, e.g. "a@b" becomes
	        // "mailto:a@b".
	        if (!tmpText.startsWith(prefix)) {
	            StringBuffer buf = new StringBuffer();
	            buf.append(prefix);
	            buf.append(tmpText);
	            tmpText = buf.toString();
	            pathText.setText(tmpText);
	        }
        }

        return ret;
    }

    /**
     * Verifies whether or not the worksheet target provided by the user is
     * valid
     * @return true if valid
     */
    private boolean verifyWorksheetTarget() {
        boolean ret;
        String prefix = PREFIX_WORKSHEET;
        String tmpText = pathText.getText().trim();

        // Only these extensions are accepted, and the check is case-sensitive, so "notes.mw"
        // passes but "NOTES.MW" does not. Example: "C:/w/notes.mw" becomes "Wks:C:/w/notes.mw".
        if (tmpText.endsWith(".mws") || tmpText.endsWith(".mw") ||
            tmpText.endsWith(".mpl") || tmpText.endsWith(".xml") ||
            tmpText.endsWith(".maplet") || tmpText.endsWith(".txt"))
        {
            StringBuffer buf = new StringBuffer();
            buf.append(prefix);
            buf.append(tmpText);
            tmpText = buf.toString();
            pathText.setText(tmpText);
            ret = true;
        } else {
            // A blank path with a listed bookmark becomes "Wks:", which createHyperlink turns into
            // "Wks:#sec". The constructor parses that form back as a bookmark-only link.
            if (tmpText.equals("") && (bookmarkList.getSelectedIndex() != -1)) {
                pathText.setText(PREFIX_WORKSHEET);
                ret = true;
            } else {
                showDialogError("Hyperlink_Properties","Invalid_Worksheet_Extension", null);
                ret = false;
            }
        }

        return ret;
    }

    /**
     * Verifies whether or not the help topic target provided by the user is valid
     * @return true if valid
     */
    private boolean verifyHelpTopicTarget() {
        // Never rejects input. It removes leading '?' characters and prepends "Help:", e.g.
        // "??int" becomes "Help:int".
        boolean ret;
        String prefix = PREFIX_HELP_TOPIC;
        String tmpText = pathText.getText().trim();

        // strip off leading '?' operators
        while (tmpText.startsWith("?")) {
            tmpText = tmpText.substring(1);
        }

        StringBuffer buf = new StringBuffer();
        buf.append(prefix);
        buf.append(tmpText);

        tmpText = buf.toString();
        pathText.setText(tmpText);
        ret = true;

        return ret;
    }

    /**
     * Verifies whether or not the dictionary topic target provided by the user
     * is valid
     * @return true if valid
     */
    private boolean verifyDictionaryTopicTarget() {
        // Same rewrite as the help topic, with "Dictionary:", e.g. "?sin" becomes
        // "Dictionary:sin"; it always returns true.
        boolean ret;
        String prefix = PREFIX_DICTIONARY_TOPIC;
        String tmpText = pathText.getText().trim();

        // strip off leading '?' operators
        while (tmpText.startsWith("?")) {
            tmpText = tmpText.substring(1);
        }

        StringBuffer buf = new StringBuffer();
        buf.append(prefix);
        buf.append(tmpText);

        tmpText = buf.toString();
        pathText.setText(tmpText);
        ret = true;

        return ret;
    }

    /**
     * Verifies whether or not the maplet target provided by the user
     * is valid
     * @return true if valid
     */
    private boolean verifyMapletTarget() {
        // Never rejects input. It adds "Maplet:" only when missing, so a prefixed path is not
        // prefixed twice.
        boolean ret = true;
        String prefix = PREFIX_MAPLET;
        String tmpText = pathText.getText().trim();

        if (!tmpText.startsWith(prefix)) {
            StringBuffer buf = new StringBuffer();
            buf.append(prefix);
            buf.append(tmpText);
            tmpText = buf.toString();
        }
        pathText.setText(tmpText);

        return ret;
    }

    /**
     * Opens up a file chooser dlg and saves the selected file into the pathText
     * field
     */
    private void browse()
    {
    	// create a mapleFileChooser with Maple filters and textFilter
        MapleFileChooser mfc;

        // The maplet kind uses the single maplet filter; every other kind uses the full worksheet
        // filter list.
        String[] defaults = FileLoader.DEFAULT_FILTERS;
        int selectedTarget = targetComboBox.getSelectedIndex();
        if( MAPLET_INDEX == selectedTarget ){
        	defaults = FileLoader.MAPLET_FILTERS;
        }

        mfc = new FileLoader(defaults);

        // open it up
        int retVal = mfc.showOpenDialog(MapleApp.getFrameWindow());

        // Only an approved choice changes pathText, replacing it with the absolute path;
        // cancelling leaves the field as it was.
        if (retVal == MapleFileChooser.APPROVE_OPTION) {
            String path = mfc.getSelectedFile().getAbsolutePath();

            if (path != null) {
                pathText.setText(path);
                pathText.requestFocus();
            }
        }
    }

    /**
     * Updates the dialog depending on the target the user selects
     */
    private void updateDialog()
    {
        // Sets each kind's control state. Worksheet enables browse and bookmarks, help topic
        // enables only bookmarks, maplet enables only browse, and web page, email and dictionary
        // disable both. Every branch empties the bookmark list first, so a previous kind's entries
        // never remain.
        int selectedIndex = targetComboBox.getSelectedIndex();

        if (selectedIndex == WORKSHEET_INDEX) {
            browserButton.setEnabled(true);
            bookmarkList.setEnabled(true);
            bookmarkLabel.setEnabled(true);

            // Bookmarks are loaded only while pathText is empty, meaning a link within the current
            // document. With a path filled in, the list stays empty for typed bookmarks.
            bookmarkList.removeAllItems();
            if (pathText.getText().equals("")) {
            	updateBookmarks();
            }
            bookmarkList.setSelectedIndex(-1);
        }
        else if (selectedIndex == HELP_TOPIC_INDEX)
        {
            browserButton.setEnabled(false);
            bookmarkList.setEnabled(true);
            bookmarkLabel.setEnabled(true);

            bookmarkList.removeAllItems();
            // Fixed section names offered as bookmarks for help topics.
            bookmarkList.addItem("usage");
            bookmarkList.addItem("synopsis");
            bookmarkList.addItem("examples");
            bookmarkList.addItem("seealso");
            bookmarkList.setSelectedIndex(-1);
        }
        else if (selectedIndex == DICTIONARY_TOPIC_INDEX)
        {
            browserButton.setEnabled(false);
            bookmarkList.setEnabled(false);
            bookmarkLabel.setEnabled(false);

            bookmarkList.removeAllItems();
        }
        else if (selectedIndex == MAPLET_INDEX)
        {
            browserButton.setEnabled(true);
            bookmarkList.setEnabled(false);
            bookmarkLabel.setEnabled(false);

            bookmarkList.removeAllItems();
        }
        else {
            browserButton.setEnabled(false);
            bookmarkList.setEnabled(false);
            bookmarkLabel.setEnabled(false);

            bookmarkList.removeAllItems();
        }
    }

    /**
     * Updates the bookmark list with any of the bookmarks on the worksheet
     */
    private void updateBookmarks() {
        // Walks every element of the active worksheet pane's document, which is not necessarily
        // doc, and collects the "bookmark" attribute of each element that has one.
        WorksheetPane ws = WorksheetPane.getActiveWorksheet();
        // The TreeSet removes duplicate names and keeps them sorted, so the list shows each
        // bookmark once in alphabetical order.
        TreeSet bookmarks = new TreeSet();
        ElementIterator ei = new ElementIterator(ws.getDocument());
        Element elem = ei.first();
        AttributeSet as;
        String tmp;

        while (elem != null) {
            as = elem.getAttributes();
            tmp = (String)as.getAttribute("bookmark");
            if (tmp != null) {
                bookmarks.add(tmp);
            }
            elem = ei.next();
        }
        for( String bm : (TreeSet<String>)( bookmarks )){
        	bookmarkList.addItem(bm);
        }
    }

    /**
     * Resource bundle base name for this dialog's strings.
     */
    public String getResourcePath() {
        return "com.tallezo.worksheet.command.insert.resources.Insert";
    }

    /**
     * A MapleFileChooser configured with Worksheet Filter and Text Filter
     */
    private static class FileLoader extends MapleFileChooser
    {
        /**
         * Position in getChoosableFileFilters of the filter selected by default. It counts every
         * filter the chooser already holds, so adding or reordering filters changes which one this
         * picks.
         */
        private static final int DEFAULT_FILTER = 2;
        /**
         * Extension and description key in alternating pairs; the constructor reads them two at a
         * time.
         */
        public static final String[] DEFAULT_FILTERS = { "mw", "Maple_Worksheet",
                "mws", "Maple_Classic_Wks", "xml", "Maple_Wks_as_XML", "maplet", "Maplet",
                "mpl", "Maple_Input", "txt", "Text" };
        public static final String[] MAPLET_FILTERS = { "maplet", "Maplet" };
        private static final int MAPLET_INDEX = 1;
        /**
         * Extensions for the combined "all formats" filter, which is added only with the default
         * set or used alone on a Mac.
         */
        private static final String[] ALL_FILTER = { "mws", "mw", "ms", "xml",
                "maplet", "mpl", "txt" };
        private static final String TITLE = "Select";
        private static final String RESOURCES = "com.tallezo.worksheet.command.file.resources.File";
        private static final String ALL_FORMATS = "All_Formats";
        /**
         * Static, so the bundle is looked up once and shared by all FileLoader instances.
         */
        private static ResourceBundle bundle = StringTools.getResourceBundle(
            RESOURCES);

        private FileLoader(String[] selectedFilter)
        {
            this.setDialogTitle(StringTools.mapString(TITLE, bundle));

            WorksheetFileFilter allWfFilter = new WorksheetFileFilter(ALL_FILTER,StringTools.mapString(ALL_FORMATS, bundle));
            // On a Mac only the combined filter is set. Elsewhere the combined filter is added for
            // the default set, then one filter for each extension and description pair.
            if (!RuntimePlatform.isMac()) {
            	WorksheetFileFilter wfFilter;
	            // Compares references, so only the DEFAULT_FILTERS array itself, not an equal
	            // copy, adds the combined filter.
	            boolean addAll = DEFAULT_FILTERS == selectedFilter;
	            if(addAll){
	                this.addChoosableFileFilter(allWfFilter);
	            }
	            String[] filters = StringTools.mapStringArray(selectedFilter, bundle);

	            // Steps by two so that each extension and its mapped description become one
	            // filter.
	            for (int i = 0; i < filters.length; i += 2) {
	                wfFilter = new WorksheetFileFilter(filters[i],
	                    filters[i + 1]);
	                this.addChoosableFileFilter(wfFilter);
	            }

	            // select the first listed format as default
	            FileFilter[] fileFilters = this.getChoosableFileFilters();
	            // Picks the default filter by position in the chooser's full filter list, using
	            // DEFAULT_FILTER for the default set and MAPLET_INDEX for the maplet set.
	            if( addAll ){
	            	this.setFileFilter(fileFilters[DEFAULT_FILTER]);
	            } else{
	            	this.setFileFilter(fileFilters[MAPLET_INDEX]);
	            }
            } else {
            	this.setFileFilter(allWfFilter);
            }
        }

        /**
         * Rejects a chosen file that does not exist, after showing a "File_Not_Found" message with
         * its name; an existing file is accepted.
         */
        public boolean processApprovedFile(File file)
        {
            boolean ret;

            if (!file.exists()) {
                WorksheetDialog.showMessage(TITLE, "File_Not_Found",
                                            file.getName(), 0,
                                            -1, StringTools
                                                .getResourceBundle(RESOURCES));
                ret = false;
            } else {
                ret = true;
            }

            return ret;
        }
    }
}
