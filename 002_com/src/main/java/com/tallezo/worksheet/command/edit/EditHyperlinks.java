/*
 * Opens a modal dialog that lists every element of the active worksheet that carries a "hyperlink"
 * attribute, filtered by a chosen link type. From it the user can edit one link's properties or
 * rewrite the targets of several links by text replacement. The dialog's updateList scans the
 * document through getHyperlinks and strips the known target prefix for display. It fills parallel
 * name and target lists plus a per-type vector of HyperlinkInfo objects, all in the same order.
 * The Names tab maps the selected row back through that vector to open a properties dialog from
 * InsertHyperlink, while the Targets tab rewrites selected targets with replace and stores them
 * via updateTarget; both actions end by calling updateList, so lists and vectors are rebuilt after
 * each change.
 */
package com.tallezo.worksheet.command.edit;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.command.insert.HyperlinkInfo;
import com.tallezo.worksheet.command.insert.InsertHyperlink;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Vector;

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
import javax.swing.ListModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.Element;
import javax.swing.text.ElementIterator;

/**
 * Command object whose doCommand builds a new HyperlinkEditorDialog on every run; it keeps no
 * dialog state of its own between invocations.
 */
public class EditHyperlinks extends EditCommand
{
    /**
     * Display labels for the Link Type combo box. launchHyperlinkPropertiesDialog and changeLinks
     * compare against string literals equal to these values rather than the constants, so renaming
     * a constant means renaming those literals too.
     */
    private static final String TYPE_ALL = "All";
    private static final String TYPE_URL = "URL";
    private static final String TYPE_EMAIL = "Email";
    private static final String TYPE_WKS = "Worksheet";
    private static final String TYPE_HELP = "Help";
    private static final String TYPE_DICT = "Dictionary";
    private static final String TYPE_MAPLET = "Maplet";

    /**
     * Order matters: the combo box is filled from this array, and every handler turns
     * linkType.getSelectedIndex() back into a type by indexing it, so index 0 is All and index 6
     * is Maplet. A new type needs an entry here, a branch in updateList,
     * launchHyperlinkPropertiesDialog and changeLinks, and its own HyperlinkInfo vector in the
     * dialog.
     */
    private static final String[] LINK_TYPES = {
        TYPE_ALL,
        TYPE_URL,
        TYPE_EMAIL,
        TYPE_WKS,
        TYPE_HELP,
        TYPE_DICT,
        TYPE_MAPLET
    };


    public EditHyperlinks()
    {
        super("Edit.Hyperlinks", null);
    }

    /**
     * Reports that this command opens a dialog rather than acting at once.
     */
    public boolean hasDialog()
    {
        return true;
    }

    /**
     * Enabled only while a worksheet is active; getHyperlinks dereferences
     * WorksheetPane.getActiveWorksheet() without a null check, so the dialog relies on this guard.
     */
    public boolean isEnabled()
    {
        return WorksheetPane.getActiveWorksheet() != null;
    }

    public void doCommand (ActionEvent e)
    {
        // The dialog is built against the active document; because its constructor makes it modal,
        // show() blocks here until the OK button disposes it.
        HyperlinkEditorDialog linkEditor = new HyperlinkEditorDialog(this, WorksheetDocument.getActiveDocument());
        linkEditor.show();
    }

    /**
     * Modal dialog with a Link Type combo box and two tabs, Names and Targets, which share the
     * lists and HyperlinkInfo vectors kept here. The nested panels read linkType and the info
     * vectors directly, so the dialog and its panels must be changed together.
     */
    static class HyperlinkEditorDialog extends WorksheetDialog
    {
        private EditHyperlinkPanel editPanel;
        private EditHyperlinkPathnamesPanel editPathnamesPanel;
        /**
         * Display rows for the Names and Targets lists; updateList clears and refills both in the
         * same order, so row i of each list describes the same hyperlink.
         */
        private Vector hNames;
        private Vector hTargets;
        /**
         * Its selected index picks the active entry of LINK_TYPES, and changing it triggers
         * updateList through the listener added in the constructor.
         */
        private JComboBox linkType;

        // To pass as argument in InsertHyperlinkDialog
        private Vector infoAll, infoWorksheet, infoEmail;
        /**
         * Only the vector matching the selected type is filled by updateList; the others are
         * cleared and stay empty. Element i of the filled vector is the HyperlinkInfo shown in row
         * i of both lists, which is how launchHyperlinkPropertiesDialog and changeLinks turn a
         * list index into a link.
         */
        private Vector infoURL, infoHelpTopic, infoDictionaryTopic,infoMaplet;
        /**
         * Document passed to InsertHyperlink.createHyperlinkPropertiesDialog; the hyperlink scan
         * itself reads the active worksheet's document instead.
         */
        private WorksheetDocument doc = null;

        private final EditHyperlinks editCommand;

        /**
         * Builds the controls, fills the lists once, then lays out the content pane. The order of
         * steps matters: updateList reads linkType and writes into both panels' lists, so it may
         * run only after the combo box is filled and both panels exist.
         */
        private HyperlinkEditorDialog(EditHyperlinks editCommand, WorksheetDocument doc)
        {
            this.editCommand = editCommand;
            this.doc = doc;
            this.setTitle("Hyperlink_Editor");
            this.setSize(360, 370);
            this.setResizable(false);
            // Modal, so the show() call in doCommand does not return until the dialog is disposed.
            this.setModal(true);

            hNames = new Vector();
            hTargets = new Vector();
            infoAll = new Vector();
            infoWorksheet = new Vector();
            infoEmail = new Vector();
            infoURL = new Vector();
            infoHelpTopic = new Vector();
            infoDictionaryTopic = new Vector();
            infoMaplet = new Vector();

            JLabel selectLinkType = new DialogLabel("Link_Type");
            // Outside the Mac look the label is forced to black and given a T mnemonic; on Mac
            // both keep their defaults.
            if (!RuntimePlatform.isMac()) {
                selectLinkType.setForeground(new Color(0, 0, 0));
            }
            // Items are added before the ActionListener is attached, and the first updateList call
            // is made explicitly once both panels exist, since updateList dereferences editPanel
            // and editPathnamesPanel.
            linkType = new DialogComboBox(this);
            for (int i = 0; i < LINK_TYPES.length; i++)
            {
                linkType.addItem(LINK_TYPES[i]);
            }
            selectLinkType.setLabelFor(linkType);
            if (!RuntimePlatform.isMac()) {
                selectLinkType.setDisplayedMnemonic('T');
            }
            // Each change of link type rebuilds the lists and the per-type vectors, which also
            // discards any current selection in both lists.
            linkType.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent evt) {
                        updateList();
                    }
                }
            );

            // Row holding the label, right-aligned in column 0, and the combo box, left-aligned in
            // column 1; insets differ per platform.
            JPanel labelPanel = new JPanel();

            labelPanel.setLayout(new GridBagLayout());
            GridBagConstraints c = new GridBagConstraints();

            c.gridx = 0;
            c.gridy = 0;
            c.gridwidth = 1;
            c.gridheight = 1;
            if (RuntimePlatform.isMac()) {
                c.insets = new Insets(0, 0, 0, 8);
            }
            else {
                c.insets = new Insets(5, 6, 5, 3);
            }
            c.anchor = GridBagConstraints.EAST;
            c.fill = GridBagConstraints.NONE;
            labelPanel.add(selectLinkType, c);

            c.gridx = 1;
            c.anchor = GridBagConstraints.WEST;
            if (RuntimePlatform.isMac()) {
                c.insets = new Insets(0, 0, 0, 0);
            }
            else {
                c.insets = new Insets(5, 0, 5, 0);
            }
            labelPanel.add(linkType, c);


            // Both tabs receive this dialog twice, once as dialog and once as parent; they use it
            // for resources, the shared vectors and the document.
            JTabbedPane tabs = new DialogTabbedPane(this);
            editPanel = new EditHyperlinkPanel(this, this);
            editPathnamesPanel = new EditHyperlinkPathnamesPanel(this, this);
            tabs.addTab("Names", editPanel);
            tabs.addTab("Targets", editPathnamesPanel);

            // OK is the only close action wired here: it disposes the dialog and then requests a
            // garbage collection. Target edits are written by changeLinks when Change Links is
            // pressed, not on OK.
            JButton ok = createOKButton();
            ok.addActionListener(
                new ActionListener()
                {
                    public void actionPerformed(ActionEvent evt)
                    {
                        dispose();
                        System.gc();
                    }
                }
            );

            updateList(); // Must be called after creating JList

            // Content pane is a three-row grid: the type selector, the tabs filling both ways, and
            // the OK button, right-aligned except on Mac where it is centred.
            GridBagConstraints gc = new GridBagConstraints();
            JPanel centralpanel = new JPanel();
            getContentPane().add(centralpanel);
            centralpanel.setLayout(new GridBagLayout());

            gc.gridx = 0;
            gc.gridy = 0;
            if (RuntimePlatform.isMac()) {
                gc.insets = new Insets(0, 0, 12, 0);
                gc.anchor = GridBagConstraints.CENTER;
            }
            else {
                gc.insets = new Insets(0, 5, 5, 5);
                gc.anchor = GridBagConstraints.WEST;
            }
            gc.fill = GridBagConstraints.NONE;
            centralpanel.add(labelPanel, gc);

            gc.gridy = 1;
            if (RuntimePlatform.isMac()) {
                gc.insets = new Insets(0, 0, 12, 0);
            }
            else {
                gc.insets = new Insets(0, 5, 0, 5);
            }
            gc.anchor = GridBagConstraints.CENTER;
            gc.fill = GridBagConstraints.BOTH;
            centralpanel.add(tabs, gc);

            gc.gridy = 2;
            gc.gridwidth = 1;
            if (RuntimePlatform.isMac()) {
                gc.insets = new Insets(0, 0, 0, 0);
                gc.anchor = GridBagConstraints.CENTER;
            }
            else {
                gc.insets = new Insets(10, 5, 10, 5);
            }
            if (!RuntimePlatform.isMac()) {
                gc.anchor = GridBagConstraints.EAST;
            }
            gc.fill = GridBagConstraints.NONE;
            centralpanel.add(ok, gc);

            if (RuntimePlatform.isMac()) {
                centralpanel.setBorder(BorderFactory.createEmptyBorder(14, 20, 20, 20));
            }

            centralpanel.validate();

            // Enter activates OK; pack() then sizes the dialog from its preferred sizes, replacing
            // the 360 by 370 size set at the start.
            getRootPane().setDefaultButton(ok);
            this.pack();
        }

        /*
         * Returns an array of HyperlinkInfo objects representing all defined
         * hyperlinks in the active worksheet.
         */
        private HyperlinkInfo[] getHyperlinks() {
            ElementIterator it;
            Element elem;
            String attr;
            WorksheetDocument worksheetDoc;
            ArrayList hyperlinks = new ArrayList();

            // Reads the active worksheet at each call, so the scan follows whichever worksheet is
            // active when updateList runs.
            worksheetDoc = (WorksheetDocument) WorksheetPane.getActiveWorksheet().getDocument();
            // ElementIterator walks the whole element tree, branch and leaf elements alike, depth
            // first from the root, and this loop tests each element it returns.
            it = new ElementIterator(worksheetDoc);
            elem = it.first();
            while (elem != null) {
                // Only the presence of the attribute is tested; its value is not used further
                // here.
                attr = (String) elem.getAttributes().getAttribute("hyperlink");
                if (attr != null) {
                    // Each match becomes a HyperlinkInfo built from the document and the element's
                    // start offset; name and target are read through that object later.
                    hyperlinks.add(new HyperlinkInfo(worksheetDoc, elem.getStartOffset()));
                }
                elem = it.next();
            }

            // Copies the list into a typed array element by element; a worksheet with no links
            // gives a zero-length array, and updateList then adds nothing.
            int size = hyperlinks.size();
            HyperlinkInfo[] result = new HyperlinkInfo[size];
            for (int i = 0; i < size; i++) {
                result[i] = (HyperlinkInfo) hyperlinks.get(i);
            }
            return result;
        }

        /**
         * Rebuilds the name and target lists for the selected link type.
         */
        final void updateList()
        {
            // All display vectors and every per-type vector are emptied first, so each call
            // rebuilds from scratch and no stale row survives a type change or an edit.
            hNames.removeAllElements();
            hTargets.removeAllElements();

            // InfoItems
            infoAll.removeAllElements();
            infoWorksheet.removeAllElements();
            infoEmail.removeAllElements();
            infoURL.removeAllElements();
            infoHelpTopic.removeAllElements();
            infoDictionaryTopic.removeAllElements();
            infoMaplet.removeAllElements();

            // The combo box holds the seven LINK_TYPES entries, so the selected index maps
            // straight onto that array.
            int selectedLinkType = linkType.getSelectedIndex();
            String selectedLinkTypeString = LINK_TYPES[selectedLinkType];

            HyperlinkInfo[] hyperInfo = getHyperlinks();
            if (hyperInfo == null) {
                return;
            }

            // All shows every link, including those whose target is null or has no known prefix;
            // such targets go into hTargets unchanged, with null staying null, so rows stay
            // aligned with infoAll.
            if (selectedLinkTypeString.equals(TYPE_ALL)) {
                for (int i = 0; i < hyperInfo.length; i++) {
                    hNames.add(hyperInfo[i].getName());
                    String target = hyperInfo[i].getTarget();
                    if (target != null) {
                        if (target.startsWith("Wks:")) {
                            target = target.substring("Wks:".length());
                        }
                        else if (target.startsWith("http://")) {
                            target = target.substring("http://".length());
                        }
                        else if (target.startsWith("https://")) {
                            target = target.substring("https://".length());
                        }
                        else if (target.startsWith("ftp://")) {
                            target = target.substring("ftp://".length());
                        }
                        else if (target.startsWith("Help:")) {
                            target = target.substring("Help:".length());
                        }
                        else if (target.startsWith("Dictionary:")) {
                            target = target.substring("Dictionary:".length());
                        }
                        else if (target.startsWith("mailto:")) {
                            target = target.substring("mailto:".length());
                        }
                        else if (target.startsWith("Maplet:")) {
                            target = target.substring("Maplet:".length());
                        }   
                    }
                    // Added for every link, whether or not a prefix was stripped, which keeps
                    // hTargets, hNames and infoAll the same length.
                    hTargets.add(target);
                    infoAll.add(hyperInfo[i]);
                }
            }

            else if (selectedLinkTypeString.equals(TYPE_WKS)) {
                // Type-specific branches accept a link only if its target is non-null and carries
                // that type's prefix, and add name, stripped target and HyperlinkInfo together so
                // the three stay index-aligned.
                for (int i = 0; i < hyperInfo.length; i++) {
                    String target = hyperInfo[i].getTarget();
                    if (target != null && target.startsWith("Wks:")) {
                        hNames.add(hyperInfo[i].getName());
                        hTargets.add(target.substring("Wks:".length()));
                        infoWorksheet.add(hyperInfo[i]);
                    }
                }
            }

            else if (selectedLinkTypeString.equals(TYPE_HELP)) {
                for (int i = 0; i < hyperInfo.length; i++) {
                    String target = hyperInfo[i].getTarget();
                    if (target != null && target.startsWith("Help:")) {
                        hNames.add(hyperInfo[i].getName());
                        hTargets.add(target.substring("Help:".length()));
                        infoHelpTopic.add(hyperInfo[i]);
                    }
                }
            }
            else if (selectedLinkTypeString.equals(TYPE_DICT)) {
                for (int i = 0; i < hyperInfo.length; i++) {
                    String target = hyperInfo[i].getTarget();
                    if (target != null && target.startsWith("Dictionary:")) {
                        hNames.add(hyperInfo[i].getName());
                        hTargets.add(target.substring("Dictionary:".length()));
                        infoDictionaryTopic.add(hyperInfo[i]);
                    }
                }
            }
            else if (selectedLinkTypeString.equals(TYPE_URL)) {
                // URL accepts three prefixes; a target with none of them reaches continue before
                // its name and info are added, so nothing is appended for it.
                for (int i = 0; i < hyperInfo.length; i++) {
                    String target = hyperInfo[i].getTarget();
                    if (target != null) {
                        if (target.startsWith("http://")) {
                            hTargets.add(target.substring("http://".length()));
                        }
                        else if (target.startsWith("https://")) {
                            hTargets.add(target.substring("https://".length()));
                        }
                        else if (target.startsWith("ftp://")) {
                            hTargets.add(target.substring("ftp://".length()));
                        }
                        else {
                            continue;
                        }
                        // Reached only after one of the three prefixes matched and its stripped
                        // target was appended, so name and info land at the same index.
                        hNames.add(hyperInfo[i].getName());
                        infoURL.add(hyperInfo[i]);
                    }
                }
            }
            else if (selectedLinkTypeString.equals(TYPE_EMAIL)) {
                for (int i = 0; i < hyperInfo.length; i++) {
                    String target = hyperInfo[i].getTarget();
                    if (target != null && target.startsWith("mailto:")) {
                        hNames.add(hyperInfo[i].getName());
                        hTargets.add(target.substring("mailto:".length()));
                        infoEmail.add(hyperInfo[i]);
                    }
                }
            }
            else if (selectedLinkTypeString.equals(TYPE_MAPLET)) {
                for (int i = 0; i < hyperInfo.length; i++) {
                    String target = hyperInfo[i].getTarget();
                    if (target != null && target.startsWith("Maplet:")) {
                        hNames.add(hyperInfo[i].getName());
                        hTargets.add(target.substring("Maplet:".length()));
                        infoMaplet.add(hyperInfo[i]);
                    }
                }
            }

            // Installing new data replaces each list's model, which clears any selection in both
            // lists.
            editPanel.getList().setListData(hNames);
            editPathnamesPanel.getList().setListData(hTargets);
        }


        public String getResourcePath()
        {
            return "com.tallezo.worksheet.command.edit.resources.Edit";
        }


        /**
         * Names tab: a single-selection list of link names and an Edit button that opens the
         * properties dialog for the selected link.
         */
        static class EditHyperlinkPanel extends JPanel
        {
            JList hyperlinkNames;
            JButton editButton;
            private HyperlinkEditorDialog parent;
            /**
             * Both fields get the same dialog from the constructor call; dialog supplies linkType
             * and the info vectors, parent supplies getResource and the document.
             */
            private final HyperlinkEditorDialog dialog;

            private EditHyperlinkPanel(HyperlinkEditorDialog dialog, HyperlinkEditorDialog parent)
            {
                this.dialog = dialog;
                this.parent = parent;

                hyperlinkNames = new JList();
                // Single selection, so getSelectedIndex identifies exactly one row for the Edit
                // action.
                hyperlinkNames.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
                hyperlinkNames.setVisibleRowCount(6);
                final JScrollPane scrollHNames = new JScrollPane(hyperlinkNames);
                // The list area is fixed at 340 wide and 220 high on Mac or 196 elsewhere by
                // pinning minimum, maximum and preferred sizes to the same value.
                if (RuntimePlatform.isMac()) {
                    scrollHNames.setMaximumSize(new Dimension(340, 220));
                    scrollHNames.setMinimumSize(new Dimension(340, 220));
                    scrollHNames.setPreferredSize(new Dimension(340, 220));
                }
                else {
                    scrollHNames.setMaximumSize(new Dimension(340, 196));
                    scrollHNames.setMinimumSize(new Dimension(340, 196));
                    scrollHNames.setPreferredSize(new Dimension(340, 196));
                    scrollHNames.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
                }

                editButton = new DialogButton(dialog, "Edit...");
                if (!RuntimePlatform.isMac()) {
                    editButton.setMinimumSize(new Dimension(80, 25));
                }
                editButton.addActionListener
                    (new ActionListener() {
                        public void actionPerformed (ActionEvent e) {
                            launchHyperlinkPropertiesDialog();
                        }
                    });
                // Starts disabled; the selection listener below enables it only while a row is
                // selected, so launchHyperlinkPropertiesDialog gets a real row index from a button
                // press.
                editButton.setEnabled (false);

                GridBagConstraints c = new GridBagConstraints();
                setLayout(new GridBagLayout());

                c.gridx = 0;
                c.gridy = 0;
                c.gridwidth = 1;
                c.gridheight = 1;
                if (!RuntimePlatform.isMac()) {
                    c.insets = new Insets(9, 3, 5, 3);
                }
                c.anchor = GridBagConstraints.WEST;
                c.fill = GridBagConstraints.BOTH;
                this.add (scrollHNames, c);

                c.gridy = 1;
                if (RuntimePlatform.isMac()) {
                    c.insets = new Insets(10, 0, 0, 0);
                }
                else {
                    c.insets = new Insets(0, 0, 5, 3);
                }
                c.anchor = GridBagConstraints.SOUTHEAST;
                c.fill = GridBagConstraints.NONE;
                this.add (editButton, c);

                // Third row with weighty 1 takes the spare vertical space; outside Mac a vertical
                // glue fills it, while on Mac only the insets are reset and nothing is added.
                c.gridy = 2;
                c.weighty = 1;
                if (RuntimePlatform.isMac()) {
                    c.insets = new Insets(0, 0, 0, 0);
                }
                else {
                    add(Box.createVerticalGlue(), c);
                }


                // Keeps the Edit button in step with the selection, including after updateList
                // replaces the list data.
                hyperlinkNames.addListSelectionListener
                    (new ListSelectionListener() {
                        public void valueChanged (ListSelectionEvent e) {
                            editButton.setEnabled (!hyperlinkNames.isSelectionEmpty());
                        }
                    });
                if (RuntimePlatform.isMac()) {
                    this.setBorder(BorderFactory.createEmptyBorder(16, 16, 16, 16));
                }
            }


            /**
             * Text lookup is delegated to the enclosing dialog, so both tabs resolve keys the same
             * way.
             */
            public String getResource(String name)
            {
                return parent.getResource(name);
            }

            /**
             * Gives updateList access to this list so it can install new data.
             */
            public JList getList()
            {
                return hyperlinkNames;
            }

            /**
             * Maps the selected row back to its HyperlinkInfo by indexing the vector of the
             * current link type, which updateList filled in the same order as the list. For
             * example, with type Email and row 2 selected, the link is infoEmail.elementAt(2).
             */
            final void launchHyperlinkPropertiesDialog()
            {
                int selectedName = hyperlinkNames.getSelectedIndex();
                HyperlinkInfo linkInfo = null;
                // The type is read from the combo box now; since changing the type rebuilds the
                // list, the combo box and the list contents agree when this runs.
                int selectedLinkType = dialog.linkType.getSelectedIndex();
                String selectedLinkTypeString = LINK_TYPES[selectedLinkType];
                if (selectedLinkTypeString.equals("All")) {
                    linkInfo = (HyperlinkInfo)dialog.infoAll.elementAt(selectedName);
                }
                else if (selectedLinkTypeString.equals("Worksheet")) {
                    linkInfo = (HyperlinkInfo)dialog.infoWorksheet.elementAt(selectedName);
                }
                else if (selectedLinkTypeString.equals("Help")) {
                    linkInfo = (HyperlinkInfo)dialog.infoHelpTopic.elementAt(selectedName);
                }
                else if (selectedLinkTypeString.equals("Dictionary")) {
                    linkInfo = (HyperlinkInfo)dialog.infoDictionaryTopic.elementAt(selectedName);
                }
                else if (selectedLinkTypeString.equals("URL")) {
                    linkInfo = (HyperlinkInfo)dialog.infoURL.elementAt(selectedName);
                }
                else if (selectedLinkTypeString.equals("Email")) {
                    linkInfo = (HyperlinkInfo)dialog.infoEmail.elementAt(selectedName);
                }
                else if (selectedLinkTypeString.equals("Maplet")) {
                    linkInfo = (HyperlinkInfo)dialog.infoMaplet.elementAt(selectedName);
                }

                // A fresh InsertHyperlink instance opens the properties dialog for the chosen link
                // against the document this dialog was built with.
                InsertHyperlink newHyperlinkInstance = new InsertHyperlink();
                newHyperlinkInstance.createHyperlinkPropertiesDialog(linkInfo, parent.doc);

                // Rebuilds the lists so names and targets are re-read from the document; the
                // selection is cleared as a result.
                dialog.updateList();
            }
        }

        /**
         * Targets tab: a list of stripped targets with Replace and With fields, a Match case box,
         * and buttons to select every row and to apply the replacement to the selected rows.
         */
        static class EditHyperlinkPathnamesPanel extends JPanel
        {
            /**
             * No selection mode is set, so JList's default multiple-interval selection applies and
             * several targets can be changed at once.
             */
            JList hyperlinkTargets;
            private JTextField replaceField;
            private JTextField withField;
            private JCheckBox matchCase;
            private JButton selectAllLinks;
            JButton changeLinks;
            private HyperlinkEditorDialog parent;

            private final HyperlinkEditorDialog dialog;

            /**
             * Controls sit in a three-column grid: the list across all columns, two label and
             * field rows, the Match case box, and the button pair in column 2 of the last row.
             */
            private EditHyperlinkPathnamesPanel(HyperlinkEditorDialog dialog, HyperlinkEditorDialog parent)
            {
                this.dialog = dialog;
                this.parent = parent;
                hyperlinkTargets = new JList();
                hyperlinkTargets.setVisibleRowCount(6);
                final JScrollPane scrollHTargets = new JScrollPane(hyperlinkTargets);
                scrollHTargets.setMaximumSize(new Dimension(340, 150));
                scrollHTargets.setMinimumSize(new Dimension(340, 150));
                scrollHTargets.setPreferredSize(new Dimension(340, 150));
                if (!RuntimePlatform.isMac()) {
                    scrollHTargets.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
                }

                // The labels are inner-class instances of the dialog, so they are created through
                // dialog.new; unlike the type label they are made black on every platform.
                JLabel replaceLabel = dialog.new DialogLabel ("Replace");
                replaceLabel.setForeground(new Color(0,0,0));
                replaceField = new JTextField(15);
                if (!RuntimePlatform.isMac()) {
                    replaceField.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
                }
                JLabel withLabel = dialog.new DialogLabel ("With");
                withLabel.setForeground(new Color(0,0,0));
                withField = new JTextField(15);
                if (!RuntimePlatform.isMac()) {
                    withField.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
                }
                // Starts unchecked, so by default replacements are case-insensitive and take the
                // equalsIgnoreCase path in replace.
                matchCase = new DialogCheckBox(dialog, "Match_case", false);

                // Select All Links selects every row and stays enabled, unlike Change Links.
                selectAllLinks = new DialogButton(dialog, "Select_All_Links");
                if (!RuntimePlatform.isMac()) {
                    selectAllLinks.setMinimumSize(new Dimension(117, 25));
                }
                selectAllLinks.addActionListener
                    (new ActionListener() {
                        public void actionPerformed (ActionEvent e) {
                            selectAll();
                        }
                    });


                changeLinks = new DialogButton(dialog, "Change_Links");
                if (!RuntimePlatform.isMac()) {
                    changeLinks.setMinimumSize(new Dimension(111, 25));
                }
                changeLinks.addActionListener
                    (new ActionListener() {
                        public void actionPerformed (ActionEvent e) {
                            changeLinks();
                        }
                    });
                // Change Links starts disabled and is enabled by the selection listener below only
                // while at least one row is selected.
                changeLinks.setEnabled(false);

                GridBagConstraints c = new GridBagConstraints();
                this.setLayout(new GridBagLayout());

                // Both buttons share a one-row grid so they get equal widths, with a 12 pixel gap
                // on Mac and 5 elsewhere.
                JPanel buttonPanel = new JPanel();
                if (RuntimePlatform.isMac()) {
                    buttonPanel.setLayout(new GridLayout(1,2,12,0));
                }
                else {
                    buttonPanel.setLayout(new GridLayout(1,2,5,0));
                }
                buttonPanel.add(selectAllLinks);
                buttonPanel.add(changeLinks);

                c.gridx = 0;
                c.gridy = 0;
                c.gridwidth = 3;
                c.gridheight = 1;
                if (RuntimePlatform.isMac()) {
                    c.insets = new Insets(0, 0, 10, 0);
                }
                else {
                    c.insets = new Insets(5, 3, 5, 3);
                }
                c.fill = GridBagConstraints.HORIZONTAL;
                this.add(scrollHTargets,c);

                c.gridx = 0;
                c.gridy = 1;
                c.gridwidth = 1;
                if (RuntimePlatform.isMac()) {
                    c.insets = new Insets(0, 0, 8, 8);
                }
                else {
                    c.insets = new Insets(0, 3, 5, 2);
                }
                c.fill = GridBagConstraints.NONE;
                c.anchor = GridBagConstraints.EAST;
                this.add(replaceLabel, c);
                c.gridx = 1;
                c.gridwidth = 2;
                if (RuntimePlatform.isMac()) {
                    c.insets = new Insets(0, 0, 8, 0);
                }
                else {
                    c.insets = new Insets(0, 0, 5, 3);
                }
                c.fill = GridBagConstraints.HORIZONTAL;
                c.anchor = GridBagConstraints.WEST;
                this.add(replaceField, c);

                c.gridx = 0;
                c.gridy = 2;
                c.gridwidth = 1;
                if (RuntimePlatform.isMac()) {
                    c.insets = new Insets(0, 0, 4, 8);
                }
                else {
                    c.insets = new Insets(0, 3, 5, 2);
                }
                c.fill = GridBagConstraints.NONE;
                c.anchor = GridBagConstraints.EAST;
                this.add(withLabel, c);
                c.gridx = 1;
                c.gridwidth = 2;
                if (RuntimePlatform.isMac()) {
                    c.insets = new Insets(0, 0, 4, 0);
                }
                else {
                    c.insets = new Insets(0, 0, 5, 3);
                }
                c.fill = GridBagConstraints.HORIZONTAL;
                c.anchor = GridBagConstraints.WEST;
                this.add(withField, c);

                c.gridx = 0;
                c.gridy = 3;
                c.gridwidth = 3;
                if (RuntimePlatform.isMac()) {
                    c.insets = new Insets(0, 0, 4, 0);
                }
                else {
                    c.insets = new Insets(0, 3, 5, 2);
                }
                c.anchor = GridBagConstraints.EAST;
                c.fill = GridBagConstraints.NONE;
                this.add(matchCase, c);

                c.gridx = 2;
                c.gridy = 4;
                c.gridwidth = 1;
                if (RuntimePlatform.isMac()) {
                    c.insets = new Insets(0, 0, 0, 0);
                }
                else {
                    c.insets = new Insets(0, 0, 5, 3);
                }
                this.add(buttonPanel, c);
                if (RuntimePlatform.isMac()) {
                    this.setBorder(BorderFactory.createEmptyBorder(16, 16, 16, 16));
                }

                // Also fires when selectAll selects rows, so pressing Select All Links enables
                // Change Links once rows are selected.
                hyperlinkTargets.addListSelectionListener
                    (new ListSelectionListener() {
                        public void valueChanged (ListSelectionEvent e) {
                            changeLinks.setEnabled (!hyperlinkTargets.isSelectionEmpty());
                        }
                    });
            }


            public String getResource(String name)
            {
                return parent.getResource(name);
            }

            public JList getList()
            {
                return hyperlinkTargets;
            }

            /**
             * Selects rows 0 through size-1 of the current model in one interval.
             */
            final void selectAll()
            {
                ListModel model = hyperlinkTargets.getModel();

                hyperlinkTargets.setSelectionInterval (0, model.getSize()-1);
            }


            /**
             * Applies Replace and With to every selected row: the stored target is split into its
             * prefix and the displayed remainder, only the remainder goes through replace, the
             * prefix is written into the buffer first, and the rebuilt string is stored with
             * updateTarget. Keeping the prefix out of replace means the Replace text does not
             * touch it; e.g. Wks:notes/old.mw with Replace old and With new becomes
             * Wks:notes/new.mw.
             */
            final void changeLinks()
            {
                String target;
                // Indices refer to rows of the list as last built by updateList, which match
                // positions in the selected type's vector.
                int[] selectedTargets = hyperlinkTargets.getSelectedIndices();
                HyperlinkInfo linkInfo = null;

                for (int i = 0; i < selectedTargets.length; i++) {
                    // A fresh buffer for each link; replace appends to it after the prefix.
                    StringBuffer sbTarget = new StringBuffer();

                    // The type is read inside the loop but does not change during it, so every
                    // selected row goes through the same branch.
                    int selectedLinkType = dialog.linkType.getSelectedIndex();
                    String selectedLinkTypeString = LINK_TYPES[selectedLinkType];
                    if (selectedLinkTypeString.equals("All")) {
                        linkInfo = (HyperlinkInfo)dialog.infoAll.elementAt(selectedTargets[i]);
                        // Rows whose target is null are skipped and keep their target.
                        if (linkInfo.getTarget() == null) {
                            continue;
                        }
                        // These prefix tests mirror the ones in updateList, so the remainder
                        // passed to replace is exactly the text shown in that Targets row.
                        if (linkInfo.getTarget().startsWith("Wks:")) {
                            sbTarget.append("Wks:");
                            dialog.replace(linkInfo.getTarget().substring("Wks:".length()),
                                            replaceField.getText(), withField.getText(),
                                            matchCase.isSelected(), sbTarget);
                        }
                        else if (linkInfo.getTarget().startsWith("Help:")) {
                            sbTarget.append("Help:");
                            dialog.replace(linkInfo.getTarget().substring("Help:".length()),
                                            replaceField.getText(), withField.getText(),
                                            matchCase.isSelected(), sbTarget);
                        }
                        else if (linkInfo.getTarget().startsWith("Dictionary:")) {
                            sbTarget.append("Dictionary:");
                            dialog.replace(linkInfo.getTarget().substring("Dictionary:".length()),
                                            replaceField.getText(), withField.getText(),
                                            matchCase.isSelected(), sbTarget);
                        }
                        else if (linkInfo.getTarget().startsWith("mailto:")) {
                            sbTarget.append("mailto:");
                            dialog.replace(linkInfo.getTarget().substring("mailto:".length()),
                                            replaceField.getText(), withField.getText(),
                                            matchCase.isSelected(), sbTarget);
                        }
                        else if (linkInfo.getTarget().startsWith("Maplet:")) {
                            sbTarget.append("Maplet:");
                            dialog.replace(linkInfo.getTarget().substring("Maplet:".length()),
                                            replaceField.getText(), withField.getText(),
                                            matchCase.isSelected(), sbTarget);
                        }
                        else if (linkInfo.getTarget().startsWith("http://")) {
                            sbTarget.append("http://");
                            dialog.replace(linkInfo.getTarget().substring("http://".length()),
                                            replaceField.getText(), withField.getText(),
                                            matchCase.isSelected(), sbTarget);
                        }
                        else if (linkInfo.getTarget().startsWith("https://")) {
                            sbTarget.append("https://");
                            dialog.replace(linkInfo.getTarget().substring("https://".length()),
                                            replaceField.getText(), withField.getText(),
                                            matchCase.isSelected(), sbTarget);
                        }
                        else if (linkInfo.getTarget().startsWith("ftp://")) {
                            sbTarget.append("ftp://");
                            dialog.replace(linkInfo.getTarget().substring("ftp://".length()),
                                            replaceField.getText(), withField.getText(),
                                            matchCase.isSelected(), sbTarget);
                        }
                    }

                    else if (selectedLinkTypeString.equals("Worksheet")) {
                        // Type-specific vectors hold only links whose target starts with the
                        // matching prefix, so the substring here needs no check.
                        linkInfo = (HyperlinkInfo)dialog.infoWorksheet.elementAt(selectedTargets[i]);
                        sbTarget.append("Wks:");
                        dialog.replace(linkInfo.getTarget().substring("Wks:".length()),
                                       replaceField.getText(), withField.getText(),
                                       matchCase.isSelected(), sbTarget);
                    }

                    else if (selectedLinkTypeString.equals("Help")) {
                        linkInfo = (HyperlinkInfo)dialog.infoHelpTopic.elementAt(selectedTargets[i]);
                        sbTarget.append("Help:");
                        dialog.replace(linkInfo.getTarget().substring("Help:".length()),
                                       replaceField.getText(), withField.getText(),
                                       matchCase.isSelected(), sbTarget);
                    }

                    else if (selectedLinkTypeString.equals("Dictionary")) {
                        linkInfo = (HyperlinkInfo)dialog.infoDictionaryTopic.elementAt(selectedTargets[i]);
                        sbTarget.append("Dictionary:");
                        dialog.replace(linkInfo.getTarget().substring("Dictionary:".length()),
                                       replaceField.getText(), withField.getText(),
                                       matchCase.isSelected(), sbTarget);
                    }

                    else if (selectedLinkTypeString.equals("URL")) {
                        // infoURL holds only targets with one of the three URL prefixes, so one
                        // branch below records the prefix and strips it.
                        linkInfo = (HyperlinkInfo)dialog.infoURL.elementAt(selectedTargets[i]);
                        target = linkInfo.getTarget();
                        if (target.startsWith("http://")) {
                            target = target.substring("http://".length());
                            sbTarget.append("http://");
                        }
                        else if (target.startsWith("https://")) {
                            target = target.substring("https://".length());
                            sbTarget.append("https://");
                        }
                        else if (target.startsWith("ftp://")) {
                            target = target.substring("ftp://".length());
                            sbTarget.append("ftp://");
                        }
                        // Passing the stripped target with a buffer that already holds the prefix
                        // yields prefix plus replaced remainder.
                        dialog.replace(target, replaceField.getText(), withField.getText(),
                                       matchCase.isSelected(), sbTarget);
                    }
                    else if (selectedLinkTypeString.equals("Email")) {
                        linkInfo = (HyperlinkInfo)dialog.infoEmail.elementAt(selectedTargets[i]);
                        sbTarget.append("mailto:");
                        dialog.replace(linkInfo.getTarget().substring("mailto:".length()),
                                       replaceField.getText(), withField.getText(),
                                       matchCase.isSelected(), sbTarget);
                    }
                    else if (selectedLinkTypeString.equals("Maplet")) {
                        linkInfo = (HyperlinkInfo)dialog.infoMaplet.elementAt(selectedTargets[i]);
                        sbTarget.append("Maplet:");
                        dialog.replace(linkInfo.getTarget().substring("Maplet:".length()),
                                       replaceField.getText(), withField.getText(),
                                       matchCase.isSelected(), sbTarget);
                    }  	

                    // Stores the rebuilt target through the link's HyperlinkInfo.
                    linkInfo.updateTarget(sbTarget.toString());
                }
                // Runs once after all selected rows are rewritten, so the Targets list shows the
                // new text and its selection is cleared.
                dialog.updateList();
            }
        }


        /*
         * Appends pathname to sbTarget with every occurrence of replace_str
         * replaced by replace_with.
         */
        private void replace(String pathname, String replace_str, String replace_with,
                             boolean matchCase, StringBuffer sbTarget)
        {
            int n_index, path_length, pathSegment_length;
            int pos;
            String path = null;
            String replace_pathSegment = null;

            // An empty Replace text leaves the pathname as it is. Without this check an empty
            // Replace text would match at every position, both in indexOf and in the window loop
            // below.
            if (replace_str.equals("")) {
                sbTarget.append(pathname);
                return;
            }

            path = pathname;

            // The case-sensitive branch works recursively: it appends the text before the first
            // match plus replace_with, then recurses on what follows the match. For example a/b/a
            // with Replace a and With x appends x, recurses on /b/a, appends /bx, and stops
            // because the match ends the string, giving x/bx.
            if (matchCase) {
                n_index = path.indexOf(replace_str);
                if (n_index >= 0) {
                    // A match at index 0 has no text before it, so an empty segment is used.
                    replace_pathSegment = n_index > 0 ? path.substring(0, n_index) : "";
                }
                else {
                    // No further match: the remaining text is appended unchanged, which also ends
                    // the recursion.
                    sbTarget.append(path);
                    return;
                }
                sbTarget.append(replace_pathSegment + replace_with);
                // Recurses only if text remains after the match; a match that ends exactly at the
                // end of the string appends nothing more. Scanning resumes after the match, so a
                // With text containing the Replace text is not replaced again.
                if ( (pos = n_index + replace_str.length()) < path.length()) {
                    replace(path.substring(pos), replace_str, replace_with, matchCase, sbTarget);
                }
            }
            else {
                // The case-insensitive branch edits a working copy in place, comparing each window
                // of replace_str's length with equalsIgnoreCase and tracking the copy's length as
                // it changes.
                path_length = path.length();
                pathSegment_length = replace_str.length();
                // The bound is recomputed from path_length on each test, so it follows the copy as
                // replacements make it shorter or longer. For example Docs/DOCS with Replace docs
                // and With d becomes d/DOCS at i=0, then d/d at i=2, and the loop ends at i=3.
                for (int i = 0; i <= path_length - pathSegment_length; ) {
                    replace_pathSegment = path.substring(i, i + pathSegment_length);
                    if (replace_pathSegment.equalsIgnoreCase(replace_str)) {
                        path = path.substring(0, i) + replace_with + path.substring(i + pathSegment_length);
                        // Skips past the inserted text so it is not rescanned; a With text that
                        // contains the Replace text therefore causes no repeated replacement.
                        i += replace_with.length();
                        path_length = path.length();
                    }
                    else {
                        // No match in this window, so the scan moves one character on.
                        i++;
                    }
                }
                // The edited copy is appended in one piece, whereas the case-sensitive branch
                // appends it piece by piece across recursive calls.
                sbTarget.append(path);
                return;
            }
        }
    }
}
