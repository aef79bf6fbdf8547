/*
 * Builds a Swing dialog for choosing where captions sit (above or below; left, centre or right)
 * for tables, figures and plots, and stores those choices on the document model. The constructor
 * keeps the document and an optional numbered view, creates one CaptionLocationPanel per component
 * type and seeds its radios from the document's "captions" Hashtable, keyed by component type. OK
 * writes every panel back into that Hashtable under a write lock. An optional per-panel button
 * also pushes the panel's position and alignment onto the document's models whose tag matches the
 * panel's search tags, through WmiCaptionModelVisitor.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogCheckBox;
import com.tallezo.mathdoc.dialog.WmiDialogRadioButton;
import com.tallezo.mathdoc.dialog.WmiDialogTextField;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCaptionAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelMatchCondition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiNumberedElementAttributeSet;
import com.tallezo.mathdoc.view.WmiNumberedArrayCompositeView;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Dialog whose three location panels hold the caption settings; the radio states map to integer
 * indices, which are what gets stored.
 */
public class WmiCaptionDialog extends WmiWorksheetDialog {

    /**
     * The name of the resources as required by ResourceBundle.
     */
    private static final String RESOURCES = "com.tallezo.worksheet.controller.format.resources.Format";
    private static final long serialVersionUID = 1L;

    /**
     * Search tags for each location panel's update-all button: tables match the table tag, figures
     * match an image or a drawing canvas, and plots match the plot tag.
     */
    public static final WmiModelTag[] tableTags = { WmiWorksheetTag.TABLE };
    public static final WmiModelTag[] figureTags = { WmiWorksheetTag.IMAGE, WmiWorksheetTag.DRAWING_CANVAS };
    public static final WmiModelTag[] plotTags = { WmiWorksheetTag.EC_PLOT };

    private static final String TITLE = "Format_Captions";

    /**
     * Resource keys for the per-panel buttons; these buttons are created only when the
     * constructor's buttons flag is true.
     */
    private static final String ALL_TABLE_BUTTON = "Caption.Table.All.Button"; 
    private static final String SELECTED_TABLE_BUTTON = "Caption.Table.Selected.Button";
    private static final String ALL_FIGURE_BUTTON = "Caption.Figure.All.Button";
    private static final String SELECTED_FIGURE_BUTTON = "Caption.Figure.Selected.Button";
    private static final String ALL_PLOT_BUTTON = "Caption.Plot.All.Button";
    private static final String SELECTED_PLOT_BUTTON = "Caption.Plot.Selected.Button";

    /**
     * Optional view; when it is non-null, OK also copies the table caption position and alignment
     * onto its model's attributes.
     */
    protected WmiNumberedArrayCompositeView numberedView;
    private CaptionLocationPanel tablePanel;
    private CaptionLocationPanel figurePanel;
    private CaptionLocationPanel plotPanel;
    private JPanel okCancelButtonPanel;
    /**
     * Document whose "captions" attribute is read when the radios are initialised and written on
     * OK or on update-all; each access here is wrapped in a read or write lock call.
     */
    private WmiMathDocumentModel docModel;

    /**
     * Creates a caption dialog without a numbered view.
     */
    public WmiCaptionDialog(WmiMathDocumentModel model, boolean buttons) throws WmiNoReadAccessException
    {
        this (model, buttons, null);
    }

    /**
     * docModel must be assigned before initializeComponents runs, because that call reads the
     * document's captions. When buttons is true, each panel gets a button bar in its south region.
     * layoutDialog runs last, so the panels are complete by then.
     */
    public WmiCaptionDialog(WmiMathDocumentModel model, boolean buttons, WmiNumberedArrayCompositeView numberedView) throws WmiNoReadAccessException
    {
        docModel = model;
        this.numberedView = numberedView;
        setTitle(TITLE);
        initializeComponents();
        if(buttons)
        {
            //add the update "All" buttons
            WmiDialogButton allTable = createButton(ALL_TABLE_BUTTON); 
            WmiDialogButton selectedTable = createButton(SELECTED_TABLE_BUTTON);
            addButtonsToCaptionPanel(tablePanel, allTable, selectedTable);
            WmiDialogButton allFigure = createButton(ALL_FIGURE_BUTTON);
            WmiDialogButton selectedFigure = createButton(SELECTED_FIGURE_BUTTON);
            addButtonsToCaptionPanel(figurePanel, allFigure, selectedFigure);
            WmiDialogButton allPlot = createButton(ALL_PLOT_BUTTON);
            WmiDialogButton selectedPlot = createButton(SELECTED_PLOT_BUTTON);
            addButtonsToCaptionPanel(plotPanel, allPlot, selectedPlot);
        }
        layoutDialog(); 
    }

    /**
     * Creates the three panels first and then fills their radios from the document, because
     * initializeRadioButtons calls into each non-null panel.
     */
    protected void initializeComponents() throws WmiNoReadAccessException {

        tablePanel = new CaptionLocationPanel(this,"table", tableTags);
        figurePanel = new CaptionLocationPanel(this, "figure", figureTags);
        plotPanel = new CaptionLocationPanel(this, "plot", plotTags);

        // Initialize the radio buttons.
        initializeRadioButtons();
    }

    /**
     * Adds button, right-aligned, to the south of cp. A click first rewrites the caption
     * attributes of each matching model in the document, then stores cp's settings, and only cp's,
     * in the document's captions table; each of the two steps takes its own write lock.
     */
    protected void addButtonsToCaptionPanel(final CaptionLocationPanel cp, final WmiDialogButton button, WmiDialogButton selectedButton) {
        JPanel allButtonPanel = new JPanel();
        allButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        allButtonPanel.add(button); 
        button.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                updateAllModelsInCaptionPanel(cp); 
                CaptionLocationPanel[] panels = new CaptionLocationPanel[] { cp };
                updateWorksheetModelAttributes(panels);
            }
        });
        cp.add(allButtonPanel, BorderLayout.SOUTH);
    }

    /**
     * Builds a tabbed pane holding the table panel under its resource-mapped title, placed in the
     * centre above the default OK/Cancel panel.
     */
    @Override
    protected void addComponents() {
        // Make the tab panels.
        JTabbedPane tabbedPane = new JTabbedPane();
        tabbedPane.add(mapResourceKey("Caption.Type.Table"), tablePanel);
        JPanel p = new JPanel();
        p.add(tabbedPane);

        // Make the buttons.
        okCancelButtonPanel = createDefaultButtonsPanel();

        this.getContentPane().setLayout(new BorderLayout());
        this.getContentPane().add(p, BorderLayout.CENTER);
        this.getContentPane().add(okCancelButtonPanel, BorderLayout.SOUTH); 
    }

    /**
     * Writes all three panels to the document before super.okAction, so the stored captions match
     * the radios as they are when OK is pressed.
     */
    protected void okAction()
    {
        CaptionLocationPanel[] panels = new CaptionLocationPanel[] { tablePanel, figurePanel, plotPanel };
        updateWorksheetModelAttributes(panels);
        super.okAction();
    }

    public CaptionLocationPanel getTablePanel() {
        return tablePanel;
    }

    /**
     * Sets each panel's radios from the entry stored under its component type in the document's
     * "captions" attribute. A missing attribute, a value that is not a Hashtable, or a missing or
     * non-attribute-set entry all lead to a null set, which gives the defaults (below, left). A
     * read-access failure is logged and the radios keep their current state.
     */
    public void initializeRadioButtons() {
        // First, fetch all the attributes.
        try
        {
            if (WmiModelLock.readLock(this.docModel, false))
            {
                CaptionLocationPanel[] panels = new CaptionLocationPanel[] { tablePanel, figurePanel, plotPanel };
                WmiAttributeSet docAtts = this.docModel.getAttributes();
                Object atts = null;
                if (docAtts != null)
                {
                    atts = docAtts.getAttribute("captions");
                }
                Hashtable captionsAtts = null;
                if (atts instanceof Hashtable)
                {
                    captionsAtts = (Hashtable)atts;
                }
                for (CaptionLocationPanel panel : panels)
                {
                    if (panel != null)
                    {
                        Object obj = null;
                        if (captionsAtts != null)
                        {
                            obj = captionsAtts.get(panel.getComponentType());
                        }
                        WmiAttributeSet att = null;
                        if (obj instanceof WmiAttributeSet)
                        {
                            att = (WmiAttributeSet)obj;
                        }
                        panel.initializeLocationRadios(att); 
                    }
                }
            }
        }
        catch (WmiNoReadAccessException e)
        {
            WmiErrorLog.log(e);
        }
        finally
        {
            WmiModelLock.readUnlock(this.docModel);
        }
    }

    /**
     * Returns an integer attribute, accepting either an Integer or a numeric String. For example,
     * a stored "1" gives 1, while "left", a Double, a missing key or a null set all give defval.
     */
    private int getNumberedAttribute(WmiAttributeSet atts, String key, int defval)
    {
        int val = defval;
        if (atts != null)
        {
            Object att = atts.getAttribute(key);
            if (att instanceof Integer)
            {
                val = ((Integer)att).intValue();
            }
            else if (att instanceof String)
            {
                try
                {
                    val = Integer.parseInt(att.toString());
                }
                catch (NumberFormatException e)
                {
                    // we're happy enough with just the default value
                }
            }
        }
        return val;
    }

    /**
     * Applies cp's current position and alignment indices to each model that matches any of cp's
     * search tags, then calls update(null) on the document. If the write lock is not granted,
     * nothing changes; model exceptions are logged, not thrown.
     */
    protected void updateAllModelsInCaptionPanel(CaptionLocationPanel cp) {
        try {
            if (WmiModelLock.writeLock(this.docModel, false)) {
                // Parallel arrays: keys[i] is paired with values[i] when the visitor adds them,
                // and the int indices are boxed as Integers.
                Object keys[] = new Object[] { WmiCaptionAttributeSet.CAPTION_POSITION, WmiCaptionAttributeSet.CAPTION_ALIGNMENT };
                Object values[] = new Object[] { cp.getPositionIndex(), cp.getAlignmentIndex() };
                // A model matches when its tag is any one of the panel's tags; for example, an
                // image or a drawing canvas matches for the figure panel.
                WmiModelMatchCondition condition = WmiModelSearcher.matchAnyModelTag(cp.getSearchTags());
                WmiModelSearcher.visitDepthFirst(docModel, condition, new WmiCaptionModelVisitor(keys, values));
                this.docModel.update(null);
            }
        }
        catch (WmiModelException e) {
            WmiErrorLog.log(e);
        }
        finally {
            WmiModelLock.writeUnlock(this.docModel);
        }
    }

    /**
     * Merges the given panels into the existing captions table, keeping entries for the other
     * types, re-adds the table as the "captions" attribute and updates the document. Access
     * failures are logged rather than thrown, so callers such as okAction carry on.
     */
    protected void updateWorksheetModelAttributes(CaptionLocationPanel[] panels)
    {
        try {
            if (WmiModelLock.writeLock(this.docModel, false))
            {
                // May be the very instance already stored on the document, so the loop below edits
                // it in place before it is added again.
                Hashtable hash = getCaptionHashtable();
                CaptionLocationPanel[] ps = panels;
                for (CaptionLocationPanel panel : ps)
                {
                    addAttributesFromCaptionPanel(panel, hash); 
                }
                docModel.addAttribute("captions", hash);
                docModel.update(null);
            }
        }
        catch (WmiNoUpdateAccessException e) {
            WmiErrorLog.log(e);
        }
        catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }
        catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } finally {
            WmiModelLock.writeUnlock(this.docModel);
        }
    }

    /**
     * Returns the document's captions table, or a new empty one if the attribute is missing or is
     * not a Hashtable; the result is never null.
     */
    protected Hashtable<String, WmiAttributeSet> getCaptionHashtable() throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiAttributeSet docAtts = docModel.getAttributes();
        Object atts = null;
        if (docAtts != null)
        {
            atts = docAtts.getAttribute("captions");
        }
        Hashtable captionsAtts = null;
        if (atts instanceof Hashtable)
        {
            captionsAtts = (Hashtable)atts;
        }
        else
        {
            captionsAtts = new Hashtable();
        }
        return captionsAtts;
    }

    /**
     * Writes cp's type, position and alignment into the attribute set stored under its component
     * type. An existing set is reused so that its other attributes survive; otherwise a
     * numbered-element set is created. Example: with below and right selected, the table entry
     * gets captionposition 1 and captionalignment 2.
     */
    protected void addAttributesFromCaptionPanel(CaptionLocationPanel cp, Hashtable<String, WmiAttributeSet> captionAtts) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        Object obj = captionAtts.get(cp.getComponentType());
        WmiAttributeSet att = null;
        if (obj instanceof WmiAttributeSet)
        {
            att = (WmiAttributeSet)obj;
        }
        else
        {
            att = new WmiNumberedElementAttributeSet();
        }
        att.addAttribute("type", cp.getComponentType()); 
        att.addAttribute("captionposition", cp.getPositionIndex());
        att.addAttribute("captionalignment", cp.getAlignmentIndex());
        captionAtts.put(cp.getComponentType(), att);

        //Save the caption information for the table here
        if (numberedView != null && cp.getComponentType().equals("table"))
        {
            WmiAttributeSet att1 = numberedView.getModel().getAttributes();
            att1.addAttribute("captionposition", cp.getPositionIndex());
            att1.addAttribute("captionalignment", cp.getAlignmentIndex());
            numberedView.getModel().setAttributes(att1);
        }
    }

    /**
     * Holds the position radios (above, below) and the alignment radios (left, centre, right) for
     * one component type. componentType is the key into the captions table, and searchTags drive
     * the update-all search. The radios are created through the owning dialog, so their labels
     * come from its resources.
     */
    public class CaptionLocationPanel extends JPanel {
        private static final long serialVersionUID = 1L;
        private static final String POSITION = "Position_Label";
        private static final String ALIGNMENT = "Alignment_Label";
        private static final String LOCATION_TITLE = "Location_Title";

        protected String componentType;
        protected WmiModelTag[] searchTags;

        protected WmiDialogRadioButton aboveRadio;
        protected WmiDialogRadioButton belowRadio;

        protected WmiDialogRadioButton leftRadio;
        protected WmiDialogRadioButton centerRadio;
        protected WmiDialogRadioButton rightRadio;

        protected WmiCaptionDialog dialog;

        public CaptionLocationPanel(WmiCaptionDialog dialog, String componentType, WmiModelTag[] tags) {
            this.dialog = dialog;
            this.componentType = componentType;
            this.searchTags = tags;
            initializeComponents();
        }

        public void initializeComponents() {
            aboveRadio = dialog.getRadioButton("Caption.Position.Radio.Above"); 
            belowRadio = dialog.getRadioButton("Caption.Position.Radio.Below"); 

            leftRadio = dialog.getRadioButton("Caption.Position.Radio.Left"); 
            centerRadio = dialog.getRadioButton("Caption.Position.Radio.Center"); 
            rightRadio = dialog.getRadioButton("Caption.Position.Radio.Right");

            // Two separate groups let one position and one alignment be selected at the same time;
            // a single group would allow only one of the five radios.
            ButtonGroup group = new ButtonGroup();
            group.add(aboveRadio); 
            group.add(belowRadio);
            group = new ButtonGroup();
            group.add(leftRadio);
            group.add(centerRadio);
            group.add(rightRadio); 

            JPanel posPanel = new JPanel();
            String title = dialog.getResource(POSITION);
            posPanel.setLayout(new BorderLayout());
            posPanel.add(aboveRadio, BorderLayout.NORTH);
            posPanel.add(belowRadio, BorderLayout.SOUTH);
            posPanel.setBorder(BorderFactory.createTitledBorder(title));

            JPanel alignPanel = new JPanel();
            title = dialog.getResource(ALIGNMENT);
            alignPanel.setLayout(new BorderLayout());
            alignPanel.add(leftRadio, BorderLayout.WEST);
            alignPanel.add(centerRadio, BorderLayout.CENTER);
            alignPanel.add(rightRadio, BorderLayout.EAST);
            alignPanel.setBorder(BorderFactory.createTitledBorder(title));

            setLayout(new BorderLayout());
            add(posPanel, BorderLayout.CENTER);
            add(alignPanel, BorderLayout.EAST);
        }

        public String getComponentType() {
            return componentType;
        }

        public WmiModelTag[] getSearchTags() {
            return searchTags;
        }

        /**
         * Maps position to its stored index: 0 when above is selected and 1 otherwise, so having
         * neither selected also reads as below.
         */
        public int getPositionIndex() {
            if(aboveRadio.isSelected()) {
                return 0;
            } else {
                return 1;
            }
        }

        /**
         * Maps alignment to 0 for left, 1 for centre and 2 otherwise, so right and no selection
         * both give 2.
         */
        public int getAlignmentIndex() {
            if(leftRadio.isSelected()) {
                return 0;
            } else if (centerRadio.isSelected()) {
                return 1; 
            } else {
                return 2;
            }
        }

        /**
         * The defaults 1 (below) and 0 (left) apply when atts is null or lacks a usable value.
         * They use the same indices that getPositionIndex and getAlignmentIndex produce, so stored
         * values round-trip.
         */
        public void initializeLocationRadios(WmiAttributeSet atts) {
            int position = getNumberedAttribute(atts, "captionposition", 1);
            int alignment = getNumberedAttribute(atts, "captionalignment", 0);
            initializePositionRadio(position);
            initializeAlignmentRadio(alignment);
        }

        /**
         * Only 0 and 1 select a radio; any other index, such as 5, leaves the current selection
         * untouched.
         */
        public void initializePositionRadio(int index) {
            // Select the appropriate radio
            switch(index) {
            case 0:
                aboveRadio.setSelected(true);
                break;
            case 1:
                belowRadio.setSelected(true); 
                break;
            default:
                break;
            }
        }


        /**
         * Indices 0, 1 and 2 select left, centre and right; any other value changes nothing.
         */
        public void initializeAlignmentRadio(int index) {
            // Select the appropriate radio
            switch(index) {
            case 0:
                leftRadio.setSelected(true);
                break;
            case 1:
                centerRadio.setSelected(true);
                break;
            case 2:
                rightRadio.setSelected(true);
                break;
            }
        }

        /**
         * Enables or disables all five radios together; CaptionTitlePanel calls it when its
         * show-caption check box changes.
         */
        private void setRadiosEnabled(boolean enabled) {
            aboveRadio.setEnabled(enabled);
            belowRadio.setEnabled(enabled);
            leftRadio.setEnabled(enabled);
            centerRadio.setEnabled(enabled);
            rightRadio.setEnabled(enabled);
        }
    }

    /**
     * Lets the user turn a caption on or off, choose number, title or both, and edit the title
     * text. It is tied to an optional CaptionLocationPanel, so turning the caption off also greys
     * out that panel's radios.
     */
    public class CaptionTitlePanel extends JPanel {
        private static final long serialVersionUID = 1L;

        // The check box for enabling/disabling the caption
        // settings
        private WmiDialogCheckBox showCaptionCheck;

        // The text field containing the title of the caption
        private WmiDialogTextField captionTitleField;

        private WmiDialogRadioButton captionNumberAndTitleRadio;
        private WmiDialogRadioButton captionNumberOnlyRadio;
        private WmiDialogRadioButton captionTitleOnlyRadio;
        private CaptionLocationPanel captionLocation;

        /**
         * drawNumber and drawTitle preselect the radios and the check box, and caption fills the
         * title field.
         */
        public CaptionTitlePanel(CaptionLocationPanel captionLocation, boolean drawNumber, boolean drawTitle, String caption) {
            this.captionLocation = captionLocation;

            captionNumberAndTitleRadio = createRadioButton("Caption_Number_And_Title");
            captionNumberOnlyRadio = createRadioButton("Caption_Number_Only");
            captionTitleOnlyRadio = createRadioButton("Caption_Title_Only");

            ButtonGroup captionRadios = new ButtonGroup();

            captionRadios.add(captionNumberAndTitleRadio);
            captionRadios.add(captionNumberOnlyRadio);
            captionRadios.add(captionTitleOnlyRadio);

            // Runs before the check box exists; it touches only the three radios, which are
            // already created.
            initializeRadioButtons(drawNumber, drawTitle);

            // The check box is set again at the end of the constructor from drawNumber ||
            // drawTitle, so a title-only caption still starts checked.
            showCaptionCheck = createCheckbox("Show_Caption", drawNumber);
            showCaptionCheck.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        enableCaptionFields(true);
                    }
                    else {
                        enableCaptionFields(false);
                    }
                }
            });


            JPanel radios = new JPanel();
            radios.setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 0));
            radios.setLayout(new GridLayout(4, 1));

            radios.add(captionNumberAndTitleRadio);
            radios.add(captionNumberOnlyRadio);
            radios.add(captionTitleOnlyRadio);
            radios.add(createTitlePanel(caption));

            setBorder(BorderFactory.createEmptyBorder(10, 5, 20, 5));
            setLayout(new BorderLayout());
            add(showCaptionCheck, BorderLayout.WEST);
            add(radios, BorderLayout.SOUTH);

            // Example: drawNumber false and drawTitle true leaves the box checked and every field
            // enabled. Both false unchecks it and disables the title field, these radios and the
            // linked location radios. The explicit enable call keeps the fields in step even when
            // the selection did not change and no item event fires.
            boolean newcaption = drawNumber || drawTitle;
            showCaptionCheck.setSelected(newcaption);
            enableCaptionFields(newcaption);
        }

        public String getTitle() {
            return captionTitleField.getText();
        }

        /**
         * Returns "true" or "false" as a String. The number counts as shown only when the box is
         * checked and either the number-and-title or the number-only radio is selected; for
         * example, checked with title-only gives "false".
         */
        public String isDrawCaptionNumber() {
            boolean val = false;
            if (showCaptionCheck.isSelected()) {
                if (captionNumberAndTitleRadio.isSelected() || captionNumberOnlyRadio.isSelected()) {
                    // The caption number is shown
                    val = true;
                }
            }
            return new Boolean(val).toString();
        }

        /**
         * Same rule for the title: checked with number-and-title or title-only gives "true", and
         * an unchecked box always gives "false".
         */
        public String isDrawCaptionTitle() {
            boolean val = false;
            if (showCaptionCheck.isSelected()) {
                if (captionNumberAndTitleRadio.isSelected() || captionTitleOnlyRadio.isSelected()) {
                    // The caption title is shown
                    val = true;
                }
            }
            return new Boolean(val).toString();
        }

        private JPanel createTitlePanel(String title) {
            JPanel p = new JPanel();
            captionTitleField = new WmiDialogTextField(25);
            captionTitleField.setText(title);

            p.setLayout(new FlowLayout(FlowLayout.LEFT));
            p.add(createLabel("Caption_Title_Label"));
            p.add(captionTitleField);

            return p;
        }

        /**
         * Selects the radio that matches the two flags. With neither flag set, number-and-title is
         * selected but disabled, so it becomes the choice once the caption is switched on.
         */
        private void initializeRadioButtons(boolean showNumber, boolean showCaption) {
            if (showNumber && showCaption) {
                captionNumberAndTitleRadio.setSelected(true);
            }
            else if (showNumber) {
                captionNumberOnlyRadio.setSelected(true);
            }
            else if (showCaption) {
                captionTitleOnlyRadio.setSelected(true);
            }
            else {
                captionNumberAndTitleRadio.setSelected(true);
            }

            if (showNumber || showCaption) {
                setRadiosEnabled(true);
            }
            else {
                setRadiosEnabled(false);
            }
        }

        /**
         * Applies to the title field, this panel's radios and, when a location panel is linked,
         * that panel's radios.
         */
        private void enableCaptionFields(boolean enabled) {
            captionTitleField.setEnabled(enabled);
            setRadiosEnabled(enabled);
            if (captionLocation != null) {
                captionLocation.setRadiosEnabled(enabled);
            }
        }

        private void setRadiosEnabled(boolean enabled) {
            captionNumberAndTitleRadio.setEnabled(enabled);
            captionNumberOnlyRadio.setEnabled(enabled);
            captionTitleOnlyRadio.setEnabled(enabled);
        }

    }

    /**
     * Search visitor used by update-all: it adds the given keys and values to each matched model's
     * attributes.
     */
    private class WmiCaptionModelVisitor implements WmiSearchVisitor
    {
        Object keys[];
        Object values[];

        public WmiCaptionModelVisitor(Object keys[], Object values[])
        {
            this.keys = keys;
            this.values = values;
        }

        /**
         * Returns 0 after a model's attributes are rewritten. It returns 2, the initial value,
         * when the match is null, is not a WmiModel, or access fails; in those last two cases the
         * exception is logged. The attribute set is fetched, changed and then set back on the
         * model.
         */
        public int visitMatch(Object match)
        {
            int retval = 2;
            try
            {
                WmiModel model = (WmiModel)match;
                if (model != null)
                {
                    WmiAttributeSet att = model.getAttributes();
                    att.addAttributes(keys, values);
                    model.setAttributes(att);
                    retval = 0;
                }
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }
            catch (WmiNoWriteAccessException e)
            {
                WmiErrorLog.log(e);
            }
            catch (ClassCastException e)
            {
                WmiErrorLog.log(e);
            }
            return retval;
        }
    }

    // Return the resource path for this dialog.
    protected String getResourcePath() {
        // Supplies RESOURCES, the bundle base name that holds this dialog's title, button and
        // radio label keys.
        return RESOURCES;
    }

    /**
     * Exposes createRadioButton to CaptionLocationPanel, which creates its radios through its
     * dialog field.
     */
    public WmiDialogRadioButton getRadioButton(String key) {
        return this.createRadioButton(key); 
    }

    /**
     * Exposes mapResourceKey so CaptionLocationPanel can resolve its titled-border labels through
     * its dialog field.
     */
    public String getResource(String key) {
        return this.mapResourceKey(key);
    }

}
