/*
 * Lets the user pick a worksheet file, lists the numbered, labelled equations found in it, and
 * inserts a statement that retrieves the chosen one by its label. doCommand drives the flow: file
 * chooser, path escaping, then WmiSelectReferenceDialog. On its first paint the dialog parses the
 * file into a fresh model and walks it with WmiLabelExtractionVisitor, which fills two parallel
 * lists of equation numbers and label keys. The list shows the numbers, and the selected row index
 * maps back to the label. retrieveLabel is a separate static entry that parses a file and searches
 * it for one label key.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.dialog.WmiSpringUtilities;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.WmiLaunchMapleStatementUtil;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.io.WmiWorksheetInterface;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SpringLayout;

public class WmiWorksheetInsertReference extends WmiWorksheetInsertCommand
{
    private static final long serialVersionUID = 0;
    /**
     * Extension and description pair handed to WmiHyperlinkFileChooser to restrict the files
     * offered.
     */
    public static final String[] FILTERS = new String[] {"mw", "Maple Worksheet"};

    protected static final String DLG_RESOURCES = "com.tallezo.worksheet.controller.insert.resources.Insert";
    public static final String COMMAND_NAME = "Insert.Reference";

    protected static WmiResourcePackage dlgBundle = null;

    public WmiWorksheetInsertReference()
    {
        super(COMMAND_NAME);
    }

    /**
     * Beeps instead of inserting when the view is not a worksheet view or when the dialog closes
     * without a selection; cancelling the file chooser itself does nothing.
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathDocumentView view = this.getDocumentView(e);
        if (view instanceof WmiWorksheetView) {
            WmiHyperlinkFileChooser fileChooser = new WmiHyperlinkFileChooser(WmiWorksheetInsertReference.FILTERS);
            int returnVal = fileChooser.showOpenDialog(WmiWorksheet.getWindowFrame());
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                String path = fileChooser.getSelectedFile().getAbsolutePath();

                // double every backslash so the path can be embedded in a Maple string
                StringBuffer slashbuf = new StringBuffer();
                // Copies each character and repeats every backslash, so C:\a\b becomes C:\\a\\b.
                for (int i=0; i < path.length(); i++) {
                    char c = path.charAt(i);
                    slashbuf.append(c);
                    if (c == '\\') {
                        slashbuf.append(c);
                    }
                }
                path = slashbuf.toString();

                WmiSelectReferenceDialog wmiSelectReferenceDialog = new WmiSelectReferenceDialog(view, path, e);
                wmiSelectReferenceDialog.setVisible(true);

                // Read right after setVisible returns; it is non-null only when okAction ran with
                // a list row selected.
                String retrieveString = wmiSelectReferenceDialog.getLabel();
                if (retrieveString != null) {
                    // The path already has its backslashes doubled, so only its quotes are escaped
                    // here. For the label, backslashes are doubled before quotes are escaped, so
                    // the backslash added before a quote is not doubled again: a"b becomes a\"b.
                    WmiLaunchMapleStatementUtil.insertCommand(view, "DocumentTools[Retrieve](\"" + path.replace("\"", "\\\"") + "\", \""
                            + retrieveString.replace("\\", "\\\\").replace("\"", "\\\"") + "\");", true);
                }
                else {
                    Toolkit.getDefaultToolkit().beep();
                }
            }
        }
        else {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    // returns null if fail for any reason
    public static Dag retrieveLabel(String path, String labelKey) {
        // Parser for the worksheet file at the given path.
        WmiImportParser parser;
        // getParser gets its own FileReader on the file, and parsing reads a separate
        // FileInputStream from the start. Any of the caught failures yields null; only a missing
        // file goes unlogged.
        try {
            parser = WmiWorksheetInterface.getParser(new FileReader(new File(path)));
            FileInputStream is = new FileInputStream(path);
            WmiWorksheetModel outModel = new WmiWorksheetModel();

            //write lock the new model to allow for updates
            WmiModelLock.writeLock(outModel, true);

            //parse the model
            if (parser.parse(is, outModel, 0)) {
                // One-element array used as an out-parameter the visitor fills in; it stays null
                // when no group matches labelKey.
                Dag[] retriever = new Dag[1];
                WmiModelSearcher.visitDepthFirst(outModel, new WmiRetrieveByLabelVisitor(labelKey, retriever));
                return retriever[0];
            }
            else {
                return null;
            }
        }
        catch (FileNotFoundException e) {
            return null;
        }
        catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
            return null;
        }
        catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
            return null;
        }
        catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e);
            return null;
        }
        catch (WmiParseException e) {
            WmiErrorLog.log(e);
            return null;
        }
    }

    /**
     * Numbers qualifying execution groups in document order and records each number string with
     * its label key. Numbers and keys are always appended together, so index i in eqlist matches
     * index i in lblist.
     */
    private class WmiLabelExtractionVisitor extends WmiLabelVisitor {
        private static final String LEFT_DELIMITER = "(";
        private static final String RIGHT_DELIMITER = ")";
        private static final String SEPERATOR = ".";
        /**
         * count numbers groups at this visitor's section level; sectionCount numbers the child
         * sections reached from this visitor.
         */
        private int count = 0;
        private int sectionCount = 0;
        private String sectionPrefix;
        private List<String> eqlist;
        private List<String> lblist;


        /**
         * Creates a visitor with a prefix string for the section
         * @param prefix
         * @param eqlist
         * @param lblist
         */
        public WmiLabelExtractionVisitor(String prefix, List<String> eqlist, List<String> lblist) {
            this.sectionPrefix = prefix;
            this.eqlist = eqlist;
            this.lblist = lblist;
        }

        /**
         * Default visitor with no prefix string.
         * @param eqnList
         * @param labelList
         */
        public WmiLabelExtractionVisitor(List<String> eqnList, List<String> labelList) {
            this("", eqnList, labelList);
        }

        /**
         * use a different instance of the visitor for each numbered section
         * level, sharing the same output lists at all levels
         */
        protected WmiLabelVisitor createRecursiveInstance(WmiSectionModel model) throws WmiNoReadAccessException {
            // When the document's labelscheme is above 1, each child section gets a new visitor
            // whose prefix adds the section's ordinal and a dot, so numbering restarts inside it;
            // otherwise this visitor continues one flat count. For example, prefix "" and the
            // third child section give prefix "3.", and that section's second group becomes
            // "(3.2)". A section outside a worksheet document always gets its own prefix.
            WmiLabelExtractionVisitor visitor;

            WmiMathDocumentModel docModel = model.getDocument();
            if (docModel instanceof WmiWorksheetModel) {
                Object a = ((WmiWorksheetModel)docModel).getAttributesForRead().getAttribute("labelscheme");
                if ( ((Integer)a).intValue() > 1){
                    sectionCount = sectionCount+1;
                    visitor = new WmiLabelExtractionVisitor(sectionPrefix + sectionCount + SEPERATOR, eqlist, lblist);
                } else {
                visitor = this;
                }
            } else {
                sectionCount = sectionCount+1;
                visitor = new WmiLabelExtractionVisitor(sectionPrefix + sectionCount + SEPERATOR, eqlist, lblist);
            }

            return visitor;
        }

        /**
         * This is the action performed upon finding an execution group
         */
        protected int processExecutionGroup(WmiExecutionGroupModel group) throws
        WmiNoReadAccessException, WmiNoWriteAccessException {
            // Only groups with 2D output and a visible label are numbered.
            if (group.has2DOutput() && group.getLabelKey() != null && group.showLabel()) {
                this.count++;
                // For example, prefix "2." and count 4 give "(2.4)".
                String eqnNum = LEFT_DELIMITER + this.sectionPrefix + this.count + RIGHT_DELIMITER;
                this.eqlist.add(eqnNum);
                this.lblist.add(group.getLabelKey());
            }
            return 1;
        }
    }

    /**
     * Shows a placeholder until its first paint, then parses the worksheet and lists its equation
     * numbers. The label key for the chosen row is exposed through getLabel.
     */
    class WmiSelectReferenceDialog extends WmiWorksheetDialog  {

        private static final long serialVersionUID = 0;

        private static final int DIALOG_COLUMNS = 1;
        private static final int DIALOG_ROWS = 2;

        private static final int FIELD_PANEL_COLUMNS = 1;
        private static final int FIELD_PANEL_ROWS = 2;

        private static final int LEFT_MARGIN = 5;
        private static final int TOP_MARGIN = 5;

        private static final int X_PADDING = 5;
        private static final int Y_PADDING = 5;

        private String[] labels;
        /**
         * Parallel to labels. It starts empty so the list shows no rows if parsing fails; labels
         * stays null until listLabels succeeds.
         */
        private String[] eqnnums = new String[0];
        private String labelText;
        private JList eqnlist;
        private WmiDialogLabel textlabelLabel;
        private String worksheetPath;
        /**
         * Stays -1 on cancel; only okAction sets it.
         */
        private int selectedindex = -1;

        private boolean initialized = false;

        public WmiSelectReferenceDialog(WmiMathDocumentView documentView, String worksheetPath, ActionEvent e) {
            super();
            this.worksheetPath = worksheetPath;
            this.setTitle("Select_Equation");
            // Components are created first so that textlabelLabel, eqnlist and the buttons exist
            // before any layout code adds them.
            this.initializeComponents();
            this.layoutDialog();
        }

        /**
         * Works because the list rows are eqnnums, which shares its order with labels.
         */
        public String getLabel() {
            if (this.selectedindex == -1) {
                return null;
            } else {
                return this.labels[this.selectedindex];
            }
        }

        /**
         * A one-column, two-row spring grid places the fields above the buttons. OK is the default
         * button, so Enter confirms.
         */
        protected void addComponents() {
            Container contentPane;
            JPanel fieldsPanel, buttonPanel;

            contentPane = getContentPane();
            fieldsPanel = this.createFieldsPanel();
            buttonPanel = this.createDefaultButtonsPanel();

            contentPane.setLayout(new SpringLayout());

            contentPane.add(fieldsPanel);
            contentPane.add(buttonPanel);

            WmiSpringUtilities.makeCompactGrid(contentPane, DIALOG_ROWS, DIALOG_COLUMNS,
                LEFT_MARGIN, TOP_MARGIN, X_PADDING, Y_PADDING);

            this.getRootPane().setDefaultButton(okButton);
        }

        protected void cancelAction() {
            super.cancelAction();
        }

        private JPanel createFieldsPanel()   {
            JPanel fieldsPanel;

            fieldsPanel = new JPanel();

            fieldsPanel.setLayout(new SpringLayout());

            fieldsPanel.add(this.textlabelLabel);
            fieldsPanel.add(new JScrollPane(this.eqnlist));

            // Stacks the caption above the scrolling equation list.
            WmiSpringUtilities.makeCompactGrid(fieldsPanel, FIELD_PANEL_ROWS, FIELD_PANEL_COLUMNS,
                                             LEFT_MARGIN, TOP_MARGIN, X_PADDING, Y_PADDING);
            return fieldsPanel;
        }

        protected String getResourcePath() {
            return WmiWorksheetInsertReference.this.getResourcePath();
        }

        protected String getText()     {
            return this.labelText;
        }

        private void initializeComponents() {

            this.textlabelLabel = this.createLabel("Equation_Reference");
            this.eqnlist = new JList();
            // Placeholder row, replaced with the real numbers after the first paint.
            this.eqnlist.setListData(new String[] {"please wait..."});
            this.eqnlist.setBorder(BorderFactory.createEtchedBorder());

            this.createCancelButton();
            this.createOKButton();
        }

        protected void okAction() {
            // getSelectedIndex returns -1 when no row is selected, so OK with nothing chosen
            // behaves like cancel.
            this.selectedindex = this.eqnlist.getSelectedIndex();
            this.dispose();
        }

        /**
         * Parses the file into a scratch model and walks it with the model's user label prefix as
         * the top-level prefix. It copies the results into the arrays and then releases the model.
         * A false parse result becomes an IOException, so paint disposes the dialog.
         */
        private void listLabels(String path) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException, WmiParseException, IOException {
            // Parser for the worksheet file at the given path.
            WmiImportParser parser;
            parser = WmiWorksheetInterface.getParser(new FileReader(new File(path)));
            FileInputStream is = new FileInputStream(path);
            WmiWorksheetModel outModel = new WmiWorksheetModel();

            //write lock the new model to allow for updates
            WmiModelLock.writeLock(outModel, true);

            //parse the model
            if (parser.parse(is, outModel, 0)) {
                List eqnList = new ArrayList();
                List labelList = new ArrayList();
                WmiModelSearcher.visitDepthFirst(outModel, new WmiLabelExtractionVisitor(outModel.getUserLabelPrefix(),eqnList, labelList));
                this.eqnnums = new String[eqnList.size()];
                this.labels = new String[labelList.size()];
                // Both lists have the same size because the visitor always adds to them in pairs.
                for (int i=0; i<this.labels.length; i++) {
                    this.eqnnums[i] = (String)eqnList.get(i);
                    this.labels[i] = (String)labelList.get(i);
                }

                outModel.release();
                WmiModelLock.writeUnlock(outModel);
                is.close();
            }
            else {
                throw new IOException();
            }
        }

        /**
         * Parsing is deferred to the first paint so the placeholder is drawn before the
         * potentially slow file read. Any failure disposes the dialog. initialized is set either
         * way, so the file is never parsed twice, and the list then shows eqnnums, which is empty
         * after a failure.
         */
        public void paint(Graphics graphics) {
            if (!this.initialized) {
                super.paint(graphics);
                try {
                    this.listLabels(this.worksheetPath);
                } catch (WmiNoReadAccessException exception) {
                    this.dispose();
                } catch (WmiNoWriteAccessException exception) {
                    this.dispose();
                } catch (WmiModelIndexOutOfBoundsException exception) {
                    this.dispose();
                } catch (WmiParseException exception) {
                    this.dispose();
                } catch (IOException exception) {
                    this.dispose();
                }
                this.initialized = true;
                this.eqnlist.setListData(eqnnums);
            }
            super.paint(graphics);
        }
    }

    class Evaluator extends BlockingEvaluation {
        private String command;

        /**
         * Takes the kernel id and listener from the worksheet model; update does nothing.
         */
        public Evaluator(WmiWorksheetModel docModel, String command) {
            super(docModel.getKernelID(), docModel.getKernelListener());
            this.command = command;
        }

        public String getCommand() {
            return this.command;
        }

        public void update() {
        }

    }
}
