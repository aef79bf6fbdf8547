/*
 * Edits one embedded worksheet component in a dialog. showDialog reads the component's ID,
 * attribute set and handler code into fields, builds a two-column grid of editor rows, shows the
 * dialog and, only when OK was pressed, writes the attributes, a changed name and every handler's
 * code back. The attribute editors write straight into the shared attribute set (model) as the
 * user types or clicks. The handler editors write into resourceValues and the name editor into
 * currentName, so saveModel only copies that state onto the component. Editors that can reject
 * input implement ErrorAwareEditor, sit in validatedEditors, and call updateOkButton after each
 * change, which disables OK while any is invalid. Item-list and image changes reach other editors
 * through refreshChoices and refreshImageSize.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECButtonModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCheckBoxModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECLabelModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECListModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECShortcutModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECToggleButtonModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECContentsKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECIDKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECImageKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECImageNameKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECImageReferenceKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECItemListKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECPixelWidthKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECPixelHeightKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECSelectedItemIndicesKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECSelectedItemKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECSelectedItemListKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECUseSpecifiedSizeKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECUseSpecifiedWidthKey;
import com.sun.media.jai.codec.ByteArraySeekableStream;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.RenderedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.media.jai.JAI;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Extends EmbeddedComponentDialog, which supplies okButton, the default buttons panel,
 * applyTopBorder, layoutDialog and mapResourceKey as used here.
 */
public class ElementPropertiesDialog extends EmbeddedComponentDialog
{
    
    
    /**
     * Results of checkName; NameEditor.validateName switches on them, and NAME_OK falls to its
     * default branch.
     */
    private static final int NAME_INVALID = 2;
    private static final int NAME_DUPLICATE = 1;
    private static final int NAME_OK = 0;
    private static final int NAME_RESERVED = 3;
    
    
    private WmiEmbeddedComponentModel component = null;
    /**
     * Attribute set that the editors read and write; saveModel copies its entries back onto
     * component.
     */
    private WmiEmbeddedComponentAttributeSet model = null;
    /**
     * Looks up components by name for the duplicate check and performs the rename on save.
     */
    private EmbeddedComponentManager propertyHelper = null;
    /**
     * Last name that passed checkName; saveModel renames only when it differs from originalName.
     */
    private String currentName = null;
    private String originalName = null;
    /**
     * Set by okAction, cleared by cancelAction and at the start of showDialog; decides whether
     * saveModel runs.
     */
    private boolean accepted = false;
    /**
     * Checkbox editors for boolean attributes, shown together under one Options label instead of
     * one labelled row each.
     */
    private ArrayList optionEditors = new ArrayList();
    /**
     * Row editors in display order: attribute editors in key order, then item list and choice
     * pairs, then one per handler.
     */
    private ArrayList editors = new ArrayList();
    /**
     * Every ErrorAwareEditor that is shown; updateOkButton disables OK while any of them reports
     * isInvalid.
     */
    private List validatedEditors = new ArrayList();
    private JFrame frame = null;
    /**
     * Handler code keyed by action name: filled by loadModel, edited by HandlerEditor, written
     * back by saveModel.
     */
    private HashMap resourceValues;
    /**
     * Pixel width key that addProperty holds back for ImageSizeEditor's width field;
     * secondaryProperty holds the height key in the same way.
     */
    private WmiAttributeKey pendingProperty = null;
    private WmiAttributeKey secondaryProperty = null;
    private ImageSizeEditor imageSizeEditor = null;
    private NameEditor nameEditor = null;
    /**
     * Column 0 label of the name row; validateName colours it to flag a bad name.
     */
    private JLabel nameErrorLabel = null;
    private Color errorColor = Color.RED;
    /**
     * Replaced in createPropertiesPanel by the name label's default foreground, so fields that
     * become valid return to the look and feel's label colour.
     */
    private Color normalColor = Color.BLACK;
    /**
     * ChoiceEditors to reload when an item list changes.
     */
    private Vector choiceEditors = null;
    

    /**
     * The component's document is cast to WmiWorksheetModel, so a document of any other type throws
     * ClassCastException here.
     */
    public ElementPropertiesDialog(JFrame frame, WmiEmbeddedComponentModel component)
    {
        super(frame);
        this.frame = frame;
        this.resourceValues = new HashMap();
        this.choiceEditors = new Vector();

        // The title is the component's default label followed by " Properties", e.g. "Button
        // Properties".
        this.setTitle(component.getDefaultComponentLabel() + " Properties");

        this.component = component;
        this.propertyHelper = EmbeddedComponentManager.forWorksheet((WmiWorksheetModel)this.component.getDocument());
    }

    /**
     * Left empty; the content is built by buildLayout, which showDialog calls after loadModel has
     * filled the state the editors read.
     */
    protected void addComponents()
    {
    }

    /**
     * Snapshots the component's name and handler code and picks up its attribute set; it must run
     * before buildLayout, whose editors read these fields.
     */
    private void loadModel() throws WmiNoReadAccessException
    {
        // originalName stays fixed for the dialog's life, and checkName accepts a return to it.
        this.currentName = this.component.getComponentID();
        this.originalName = this.currentName;

        // load up the model
        WmiAttributeSet attrs = this.component.getAttributes();
        // When the attribute set is not a WmiEmbeddedComponentAttributeSet, model stays null and
        // createPropertiesPanel adds no attribute editors, only the name and handler rows.
        if(attrs instanceof WmiEmbeddedComponentAttributeSet)
        {
            this.model = (WmiEmbeddedComponentAttributeSet)attrs;
        }
        else
        {
            this.model = null;
        }
        // Each action key maps to its current code from getCode. A null keys array leaves
        // resourceValues empty, and then no handler rows are built.
        String[] keys = this.component.getActions();
        if(keys != null)
            for(int i = 0; i < keys.length; i++)
            {
                this.resourceValues.put(keys[i], this.component.getCode(keys[i]));
            }
    }

    /**
     * Copies the edited state onto the component in three steps: the attributes from model, then
     * the name if it changed, then every handler's code. Read and write access errors propagate to
     * showDialog's caller.
     */
    private void saveModel() throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        Enumeration keys;
        Object key;
        if(this.model != null)
        {
            keys = this.model.getAttributeNames();
            while(keys.hasMoreElements())
            {
                key = keys.nextElement();
                // A null key and a key named "expression" are skipped, so that attribute is never
                // copied back to the component.
                if(key != null && !("expression".equals(key.toString())))
                {
                    this.component.addAttribute(key, this.model.getAttribute(key));
                }
            }
        }

        // assignName is called only on a change; e.g. an original "Button0" left as "Button0"
        // makes no call.
        if(!this.currentName.equals(this.originalName))
        {
            propertyHelper.assignName(this.component, this.currentName);
        }
        String skey, val;
        // Every handler is written back, including unedited ones and any set to an empty string by
        // HandlerEditor.
        for(Iterator i = this.resourceValues.keySet().iterator(); i.hasNext();)
        {
            skey = (String)i.next();
            val = (String)this.resourceValues.get(skey);
            this.component.setCode(skey, val);
        }
    }

    /**
     * Lays out the scrolling properties panel above a 15-pixel gap and a right-aligned button row.
     */
    private void buildLayout()
    {
        JPanel properties = this.createPropertiesPanel();

        // The panel sits in a borderless scroll pane, so a long list of rows can scroll instead of
        // growing the dialog.
        JScrollPane scrollPane = new JScrollPane(properties);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());

        this.getContentPane().setLayout(new BoxLayout(this.getContentPane(), BoxLayout.Y_AXIS));
        this.getContentPane().add(scrollPane);
        // make the buttons panel
        this.getContentPane().add(Box.createVerticalStrut(15));
        JPanel buttonPanel = this.createDefaultButtonsPanel();
        // OK becomes the default button, so Enter in a text field triggers it while it is enabled.
        this.getRootPane().setDefaultButton(this.okButton);
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        this.applyTopBorder(buttonPanel);
        this.getContentPane().add(buttonPanel);
        this.layoutDialog();
    }

    public boolean showDialog() throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        this.loadModel();
        this.buildLayout();
        // Reset so that a dialog closed without OK counts as a cancel.
        this.accepted = false;
        // Reading accepted right after setVisible relies on setVisible returning only once the
        // dialog has closed, as it does for a modal dialog.
        this.setVisible(true);
        if(this.accepted)
        {
            // Save errors are thrown to the caller after the dialog has closed.
            this.saveModel();
        }
        return this.accepted;
    }

    protected void okAction()
    {
        // The flag is set before delegating, so it is in place when showDialog checks it after the
        // window closes.
        this.accepted = true;
        super.okAction();
    }

    protected void cancelAction()
    {
        this.accepted = false;
        super.cancelAction();
    }

    /**
     * Sorts the attribute keys into row editors or deferred flags, then lays out the rows in a
     * two-column GridBag in a fixed order: the name, the editors, the image button, the image
     * size, the options, and the width setting. Each row puts its label in column 0 and its
     * control in column 1. Feedback labels take an extra row of their own in column 1.
     */
    protected JPanel createPropertiesPanel()
    {
        JLabel label;
        JPanel topPanel = new JPanel();
        topPanel.setLayout(new BoxLayout(topPanel, BoxLayout.Y_AXIS));
        boolean foundImage = false;
        boolean foundImageSize = false;
        boolean foundWrapStyle = false;
        ArrayList itemLists = new ArrayList();
        ArrayList selectors = new ArrayList();
        WmiAttributeKey selectedItemBackup = null;

        // The name editor is not in editors but still takes part in OK validation, so it is
        // registered here.
        this.nameEditor = new NameEditor(this.currentName);
        this.validatedEditors.add(this.nameEditor);

        if(this.model != null)
        {
            WmiAttributeKey[] attributes = this.model.getKeys();
            if(attributes != null)
            {
                for(int i = 0; i < attributes.length; i++)
                {

                    // The component ID is edited by the name row, so the ID key gets no editor of
                    // its own.
                    if(attributes[i] instanceof WmiECIDKey)
                    {
                        continue;
                    }
                    // An image name or reference gets an ordinary editor, except on a label or
                    // shortcut, where it gets none.
                    if((attributes[i] instanceof WmiECImageReferenceKey || attributes[i] instanceof WmiECImageNameKey))
                    {
                        if(!(this.component instanceof WmiECLabelModel || this.component instanceof WmiECShortcutModel))
                        {
                            this.addProperty(attributes[i]);
                        }
                        continue;
                    }
                    else if(attributes[i] instanceof WmiECImageKey)
                    {
                        foundImage = true;
                        continue;
                    }
                    else if(attributes[i] instanceof WmiECUseSpecifiedSizeKey)
                    {
                        foundImageSize = true;
                        continue;
                    }
                    else if(attributes[i] instanceof WmiECUseSpecifiedWidthKey)
                    {
                        foundWrapStyle = true;
                        continue;
                    }
                    else if(attributes[i] instanceof WmiECItemListKey)
                    {
                        itemLists.add(attributes[i]);
                        continue;
                    }
                    else if(attributes[i] instanceof WmiECSelectedItemKey)
                    {
                        selectors.add(attributes[i]);

                        continue;
                    }
                    else if(attributes[i] instanceof WmiECContentsKey)
                    {
                        TextEditButtonEditor editor = new TextEditButtonEditor(this.model, attributes[i]);
                        this.editors.add(editor);
                    }
                    else if(!(attributes[i] instanceof WmiECSelectedItemListKey || attributes[i] instanceof WmiECSelectedItemIndicesKey))
                        this.addProperty(attributes[i]);
                }
            }
        }
        //here we will process the itemlist/choiceproperty pairs
        int itemListCount = itemLists.size();
        int selectorCount = selectors.size();
        // Lists and selectors pair by position, and only when both counts match and are non-zero.
        // E.g. two of each pair list 0 with selector 0 and list 1 with selector 1. Two lists and
        // one selector produce no rows at all.
        if(itemListCount != 0 && itemListCount == selectorCount)
        {
            for(int counter = 0; counter < itemLists.size(); counter++)
            {
                WmiECItemListKey tempItp = (WmiECItemListKey)itemLists.get(counter);
                this.editors.add(new ItemListEditor(tempItp));
                ChoiceEditor tempEd = new ChoiceEditor(this.model, (WmiECSelectedItemKey)selectors.get(counter), tempItp);
                this.editors.add(tempEd);
                // Also kept in choiceEditors so that refreshChoices can reload it after its list
                // is edited.
                this.choiceEditors.add(tempEd);

            }
        }
        // one editor for each handler
        if(this.resourceValues.size() > 0)
        {
            for(Iterator i = this.resourceValues.keySet().iterator(); i.hasNext();)
                this.editors.add(new HandlerEditor((String)i.next()));
        }

        JPanel topOfPanel = new JPanel();

        GridBagLayout topOfPanelLayout = new GridBagLayout();
        GridBagConstraints topOfPanelConstraints = new GridBagConstraints();
        topOfPanel.setLayout(topOfPanelLayout);
        // Both weights are 1 and fill is horizontal, so the two columns share any extra width and
        // controls stretch across their cells.
        topOfPanelConstraints.weightx = 1.0;
        topOfPanelConstraints.weighty = 1.0;
        topOfPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
        topOfPanelConstraints.ipadx = 0;
        topOfPanelConstraints.ipady = 0;
        // Pixel insets used below: 6 above and below rows, 4 at the left and right edges.
        final int padOnGreatOfheightLine = 6;
        final int padOnLongerOfWidthLine = 6;
        final int padOnRightOfheightLine = 4;
        final int padOnLeftOfWidthLine = 4;

        // The name row gets 2 above and 1 below, which keeps it close to its feedback label on the
        // next row.
        topOfPanelConstraints.insets = new Insets(2, padOnLeftOfWidthLine, 1, padOnRightOfheightLine);
        //add name editor
        topOfPanelConstraints.gridy = 0;
        this.nameErrorLabel = new JLabel(this.nameEditor.getLabelText(), SwingConstants.RIGHT);
        // normalColor is taken from this label, so a field that becomes valid goes back to the
        // label's own default colour.
        this.normalColor = this.nameErrorLabel.getForeground();
        topOfPanelConstraints.gridx = 0;
        topOfPanelLayout.setConstraints(this.nameErrorLabel, topOfPanelConstraints);
        topOfPanel.add(this.nameErrorLabel);
        // The name editor's own label is never added; nameErrorLabel, built from the same text,
        // takes its place so validateName can colour it.
        JComponent compo = this.nameEditor.getEditorComponent();
        topOfPanelConstraints.gridx = 1;
        topOfPanelLayout.setConstraints(compo, topOfPanelConstraints);
        topOfPanel.add(compo);
        topOfPanelConstraints.gridy++;
        topOfPanelConstraints.insets = new Insets(0, padOnLeftOfWidthLine, 0, padOnRightOfheightLine);
        // A 10-point version of this font is kept in f1 and reused for every later feedback label.
        Font f1 = this.nameEditor.getSecondaryLabel().getFont();
        f1 = f1.deriveFont(10.0f);
        this.nameEditor.getSecondaryLabel().setFont(f1);
        // gridx is still 1, so the feedback text sits under the name field.
        topOfPanelLayout.setConstraints(this.nameEditor.getSecondaryLabel(), topOfPanelConstraints);
        this.nameEditor.getSecondaryLabel().setForeground(this.errorColor);
        topOfPanel.add(this.nameEditor.getSecondaryLabel());
        topOfPanelConstraints.gridy++;
        // rememberTheInsets is 6 top, 4 left, 6 bottom and 4 right. The first editor row starts
        // with a top of 0, and rows after a plain editor use these insets.
        Insets rememberTheInsets = new Insets(padOnLongerOfWidthLine, padOnLeftOfWidthLine, padOnGreatOfheightLine, padOnRightOfheightLine);
        topOfPanelConstraints.insets = new Insets(0, padOnLeftOfWidthLine, padOnGreatOfheightLine, padOnRightOfheightLine);
        if(this.editors.size() > 0)
        {
            EditorComponent editor = null;
            JLabel label2 = null;
            for(int i = 0; i < this.editors.size(); i++)
            {
                editor = (EditorComponent)this.editors.get(i);
                if(editor instanceof SpecifiedWidthEditor)
                {
                    continue;
                }
                // An error-aware row keeps its top inset but gets a bottom of 1, so its feedback
                // row stays close beneath it.
                if(editor instanceof ErrorAwareEditor)
                {
                    topOfPanelConstraints.insets = new Insets(topOfPanelConstraints.insets.top, topOfPanelConstraints.insets.left, 1, topOfPanelConstraints.insets.right);
                }
                label = editor.getLabel();
                topOfPanelConstraints.gridx = 0;
                topOfPanelLayout.setConstraints(label, topOfPanelConstraints);
                topOfPanel.add(label);
                compo = editor.getEditorComponent();
                topOfPanelConstraints.gridx = 1;
                topOfPanelLayout.setConstraints(compo, topOfPanelConstraints);
                topOfPanel.add(compo);
                topOfPanelConstraints.gridy++;
                // The extra row holds the feedback label in column 1 with zero vertical insets.
                // The insets then return to 0 top and 6 bottom for the next row.
                if(editor instanceof ErrorAwareEditor)
                {
                    // Registered only when laid out, so updateOkButton checks just the error-aware
                    // editors that are on screen.
                    this.validatedEditors.add(editor);
                    topOfPanelConstraints.insets = new Insets(0, padOnLeftOfWidthLine, 0, padOnRightOfheightLine);
                    label2 = ((ErrorAwareEditor)editor).getSecondaryLabel();
                    label2.setFont(f1);
                    topOfPanelLayout.setConstraints(label2, topOfPanelConstraints);
                    label2.setForeground(this.errorColor);
                    topOfPanel.add(label2);
                    topOfPanelConstraints.gridy++;
                    topOfPanelConstraints.insets = new Insets(0, rememberTheInsets.left, rememberTheInsets.bottom, rememberTheInsets.right);
                }
                else
                    topOfPanelConstraints.insets = rememberTheInsets;

            }
         }
        // The image row builds its own label from getLabelText, because ImageEditor.getLabel
        // returns the status caption that already sits inside its panel.
        if(foundImage)
        {
            ImageEditor imageEditor = new ImageEditor();
            topOfPanelConstraints.insets = new Insets(4, padOnLeftOfWidthLine, 4, padOnRightOfheightLine);
            label = new JLabel(imageEditor.getLabelText(), SwingConstants.RIGHT);
            topOfPanelConstraints.gridx = 0;
            topOfPanelLayout.setConstraints(label, topOfPanelConstraints);
            topOfPanel.add(label);
            compo = imageEditor.getEditorComponent();
            topOfPanelConstraints.gridx = 1;
            topOfPanelLayout.setConstraints(compo, topOfPanelConstraints);
            topOfPanel.add(compo);
            topOfPanelConstraints.gridy++;
            topOfPanelConstraints.insets = rememberTheInsets;
        }
        // Kept in imageSizeEditor so that refreshImageSize can update it after a new image is
        // accepted.
        if(foundImageSize)
        {
            ImageSizeEditor imageSizeEditor = new ImageSizeEditor();
            this.validatedEditors.add(imageSizeEditor);
            this.imageSizeEditor = imageSizeEditor;
            topOfPanelConstraints.insets = new Insets(4, padOnLeftOfWidthLine, 0, padOnRightOfheightLine);
            // getLabel returns a new empty JLabel, so column 0 of this row stays blank.
            label = imageSizeEditor.getLabel();
            topOfPanelConstraints.gridx = 0;
            topOfPanelLayout.setConstraints(label, topOfPanelConstraints);
            topOfPanel.add(label);
            compo = imageSizeEditor.getEditorComponent();
            topOfPanelConstraints.gridx = 1;
            topOfPanelConstraints.insets = new Insets(0, padOnLeftOfWidthLine, 0, padOnRightOfheightLine);
            topOfPanelLayout.setConstraints(compo, topOfPanelConstraints);
            topOfPanel.add(compo);
            topOfPanelConstraints.gridy++;
            topOfPanelConstraints.insets = new Insets(0, padOnLeftOfWidthLine, 0, padOnRightOfheightLine);
            JLabel label2 = imageSizeEditor.getSecondaryLabel();
            label2.setFont(f1);
            topOfPanelLayout.setConstraints(label2, topOfPanelConstraints);
            label2.setForeground(this.errorColor);
            topOfPanel.add(label2);
            topOfPanelConstraints.gridy++;
            topOfPanelConstraints.insets = new Insets(0, rememberTheInsets.left, rememberTheInsets.bottom, rememberTheInsets.right);
        }
        // All checkbox editors share one Options label in column 0 of the first row; each checkbox
        // then takes its own row in column 1.
        if(this.optionEditors.size() > 0)
        {
            String optionsLabelText = mapResourceKey("EC_OPTIONS");
            label = new JLabel(optionsLabelText, SwingConstants.RIGHT);
            topOfPanelConstraints.gridx = 0;
            topOfPanelLayout.setConstraints(label, topOfPanelConstraints);
            topOfPanel.add(label);

            topOfPanelConstraints.gridx = 1;

            for(int i = 0; i < this.optionEditors.size(); i++)
            {
                compo = ((EditorComponent) this.optionEditors.get(i)).getEditorComponent();
                topOfPanelLayout.setConstraints(compo, topOfPanelConstraints);
                topOfPanel.add(compo);
                topOfPanelConstraints.gridy++;
            }
        }

        // The width checkbox and field go in with gridx still 1 and no row label, followed by
        // their feedback label.
        if(foundWrapStyle)
        {
            // The key passed here is null; the editor reads and writes the width settings through
            // model's own getters and setters.
            EditorComponent selectedItemEd = new SpecifiedWidthEditor(this.model, selectedItemBackup);
            this.validatedEditors.add(selectedItemEd);
            topOfPanelConstraints.insets = new Insets(rememberTheInsets.top, rememberTheInsets.left, 0, rememberTheInsets.right);
            compo = selectedItemEd.getEditorComponent();
            topOfPanelLayout.setConstraints(compo, topOfPanelConstraints);
            topOfPanel.add(compo);
            topOfPanelConstraints.gridy++;
            topOfPanelConstraints.insets = new Insets(0, padOnLeftOfWidthLine, 0, padOnRightOfheightLine);
            JLabel label2 = ((ErrorAwareEditor)selectedItemEd).getSecondaryLabel();
            label2.setFont(f1);
            topOfPanelLayout.setConstraints(label2, topOfPanelConstraints);
            label2.setForeground(this.errorColor);
            topOfPanel.add(label2);
            topOfPanelConstraints.gridy++;
            topOfPanelConstraints.insets = new Insets(0, rememberTheInsets.left, rememberTheInsets.bottom, rememberTheInsets.right);

        }

        return topOfPanel;
    }

    /**
     * Chooses an editor by attribute type: 4 (string) a text field, 1 an integer field, 0 a
     * checkbox under Options. Any other type gets no editor.
     */
    protected void addProperty(WmiAttributeKey prop)
    {
        switch(prop.getAttributeType())
        {
            case 4:
                TextFieldEditor editor = new TextFieldEditor(this.model, prop);
                this.editors.add(editor);
                break;
            case 1:
                // Integer fields are used unless the component is a button, toggle button, check
                // box or list, or it is a label or shortcut and the key is its pixel width or
                // height.
                if((!(this.component instanceof WmiECButtonModel) &&
                    (!(this.component instanceof WmiECToggleButtonModel || this.component instanceof WmiECCheckBoxModel))) &&
                    ((!(this.component instanceof WmiECListModel)) &&
                    ((!(this.component instanceof WmiECLabelModel || this.component instanceof WmiECShortcutModel) || ((!(prop instanceof WmiECPixelWidthKey)) &&
                    (!(prop instanceof WmiECPixelHeightKey)))))))
                {
                    IntegerEditor intEd = new IntegerEditor(this.model, prop);
                    this.editors.add(intEd);
                    break;
                }
                // Such keys get no row. The pixel width becomes pendingProperty (written from the
                // width field), the pixel height secondaryProperty (written from the height
                // field).
                if(prop instanceof WmiECPixelWidthKey)
                    this.pendingProperty = prop;
                else if(prop instanceof WmiECPixelHeightKey)
                    this.secondaryProperty = prop;
                break;
            case 0:
                CheckBoxEditor editr = new CheckBoxEditor(this.model, prop);
                this.optionEditors.add(editr);
                break;
        }
    }

    /** Returns one of the NAME_ codes for the given component name. */
    protected int checkName(String name)
    {
        // Tests run in order and the first match wins: the original name, then empty, then the
        // reserved "%this", then a lookup. E.g. with the original "Button0", "Button0" gives
        // NAME_OK, "" gives NAME_INVALID, "%this" gives NAME_RESERVED, and a name that the lookup
        // finds gives NAME_DUPLICATE.
        int result = NAME_OK;
        if(name != null)
        {
            // Tested before the lookup, so a return to the original name passes even if the lookup
            // would find a component under it.
            if(this.originalName.equals(name))
            {
                result = NAME_OK;
            }
            else if(name.length() == 0)
            {
                result = NAME_INVALID;
            }
            else if(name.equals("%this"))
            {
                result = NAME_RESERVED;
            }
            else
            {
                // Without a propertyHelper no lookup is made and the name is accepted.
                if(this.propertyHelper != null)
                {
                    if(this.propertyHelper.getComponent(name) == null)
                        result = NAME_OK;
                    else
                        result = NAME_DUPLICATE;
                }
            }
        }
        else
        {
            // A null name is invalid.
            result = NAME_INVALID;
        }

        return result;
    }

    /**
     * Called after an item list changes; each ChoiceEditor rebuilds its combo box from the updated
     * list, and null entries are skipped.
     */
    private void refreshChoices()
    {
        Iterator it = this.choiceEditors.iterator();
        while(it.hasNext())
        {
            ChoiceEditor o = (ChoiceEditor)it.next();
            if(o != null)
            {
                o.reloadItems();
            }
        }
    }

    /**
     * Called after an accepted image choice; it does nothing when no size editor was built.
     */
    private void refreshImageSize()
    {
        if(this.imageSizeEditor != null)
        {
            this.imageSizeEditor.refresh();
        }
    }

    /**
     * ORs isInvalid over every registered editor. E.g. a valid name with an integer field reading
     * "abc" leaves OK disabled until that field parses. Callers set their own invalid flag first,
     * so the result includes their new state.
     */
    private void updateOkButton()
    {
        boolean b = false;
        ErrorAwareEditor ei = null;
        Iterator it = this.validatedEditors.iterator();

        while(it.hasNext())
        {
            ei = (ErrorAwareEditor)it.next();
            b = b || ei.isInvalid();
        }
        this.okButton.setEnabled(!b);
    }


    /**
     * Text field for an integer attribute, checked on every key release; each value that parses is
     * written to the attribute set at once.
     */
    public class IntegerEditor extends PropertyEditor implements ErrorAwareEditor, KeyListener
    {
        protected JTextField textField = null;
        private JLabel feedbackLabel = null;
        private boolean invalid = false;

        public IntegerEditor(WmiAttributeSet component, WmiAttributeKey attribute)
        {
            super(ElementPropertiesDialog.this, component, attribute);

            this.feedbackLabel = new JLabel("  ");

            // Starts from the attribute's string form and is not checked until the first key
            // release.
            this.textField = new JTextField(attribute.getStringValue(component));
            this.textField.addKeyListener(this);
            Dimension d = this.textField.getPreferredSize();
            // Only the preferred width is fixed at 200; the height keeps the field's own preferred
            // height.
            d.width = 200;
            this.textField.setPreferredSize(d);
            this.editorComponent = this.textField;

        }

        public void keyPressed(KeyEvent e)
        {
        }

        public void keyReleased(KeyEvent e)
        {
            validateInput();
        }

        public void keyTyped(KeyEvent e)
        {
        }

        protected boolean validateInput()
        {
            boolean valid = false;
            int value = 0;
            try
            {
                // Surrounding spaces are trimmed, so " 42 " is stored as 42. Any int is accepted,
                // including 0 and negatives. "4.2", "" and values beyond int range such as
                // 3000000000 fail.
                value = Integer.parseInt(this.textField.getText().trim());
                this.attribute.setIntValue(this.component, value);
                valid = true;
                this.getLabel().setForeground(ElementPropertiesDialog.this.normalColor);
                // invalid is cleared before updateOkButton so that the button sees the new state;
                // the failure branch below sets it in the same order.
                this.invalid = false;
                ElementPropertiesDialog.this.updateOkButton();
                this.getSecondaryLabel().setText(" ");
            }
            catch(NumberFormatException e)
            {
                valid = false;
                this.getLabel().setForeground(ElementPropertiesDialog.this.errorColor);
                this.invalid = true;
                ElementPropertiesDialog.this.updateOkButton();
                this.getSecondaryLabel().setText("Invalid Integer Input");
            }
            return valid;
        }


        public JLabel getSecondaryLabel()
        {
            return this.feedbackLabel;
        }

        public boolean isInvalid()
        {
            return this.invalid;
        }
    }

    /**
     * Free-text attribute field with no checks; each key release writes the whole text, so the
     * attribute matches the field after every keystroke.
     */
    public class TextFieldEditor extends PropertyEditor implements KeyListener
    {
        protected JTextField textField = null;

        public TextFieldEditor(WmiAttributeSet component, WmiAttributeKey attribute)
        {
            super(ElementPropertiesDialog.this, component, attribute);

            this.textField = new JTextField(attribute.getStringValue(component));
            this.textField.addKeyListener(this);
            Dimension d = this.textField.getPreferredSize();
            d.width = 200;
            this.textField.setPreferredSize(d);
            this.editorComponent = this.textField;
        }

        public void keyPressed(KeyEvent e)
        {
        }

        public void keyReleased(KeyEvent e)
        {
            saveValue();
        }

        public void keyTyped(KeyEvent e)
        {
        }

        protected void saveValue()
        {
            this.attribute.setStringValue(this.component, this.textField.getText());
        }
    }

    /**
     * Combo box for a selected-item key whose choices come from the paired item-list key.
     */
    public class ChoiceEditor implements EditorComponent, ActionListener
    {
        private JComboBox comboBox = null;
        private String labelText = null;
        private JLabel label = null;
        private WmiAttributeSet model;
        private WmiECSelectedItemKey property;
        private WmiECItemListKey itemList;
        /**
         * True while reloadItems rebuilds the items, so that actionPerformed ignores the events
         * raised by the rebuild.
         */
        private boolean updating = false;


        public ChoiceEditor(WmiAttributeSet model, WmiECSelectedItemKey property, WmiECItemListKey itemList)
        {
            this.model = model;
            this.property = property;
            this.itemList = itemList;

            this.comboBox = new JComboBox();
            this.comboBox.addActionListener(this);
            this.labelText = mapResourceKey("EC_SELECTED_ITEM_LABEL");
            this.reloadItems();
            this.label = new JLabel(this.getLabelText(), SwingConstants.RIGHT);
        }


        /**
         * Update combo box contents.  Reloads items from item list and selects
         * the selected item if it exists, otherwise the first item is selected
         */
        public void reloadItems()
        {
            // Set first: removeAllItems and addItem can fire action events, and updating stops
            // actionPerformed from writing a half-built selection to the property.
            this.updating = true;
            String selected = this.property.getStringValue(this.model);
            int selectedIndex = -1;
            this.comboBox.removeAllItems();

            // get item list and load all items
            Object o = this.itemList.getValue(this.model);

            // A value that is not a String array leaves the box empty with nothing selected.
            if(o instanceof String[])
            {
                String[] items = (String[])o;

                // for each item add to selection box
                int i;
                for(i = 0; i < items.length; i++)
                {
                    // see if it is the selected item
                    if(selected != null && selected.equals(items[i]))
                    {
                        selectedIndex = i;
                    }
                    this.comboBox.addItem(items[i]);
                }
            }
            // Cleared before selecting, so an action event raised by setSelectedIndex is handled
            // and stores the shown item. E.g. items {"a","b","c"} with a stored "b" select index
            // 1, while a stored "z" selects index 0, which can then write "a".
            this.updating = false;
            int count = this.comboBox.getItemCount();
            if(count > 0)
            {
                if(selectedIndex >= 0 && count > selectedIndex)
                {
                    this.comboBox.setSelectedIndex(selectedIndex);
                }
                else
                {
                    this.comboBox.setSelectedIndex(0);
                }
            }
        }

        public JComponent getEditorComponent()
        {
            return this.comboBox;
        }

        public String getLabelText()
        {
            return this.labelText + ":";
        }

        public JLabel getLabel()
        {
            return this.label;
        }

        /**
         * Writes the selected item's text to the key; it is ignored during reloadItems and when
         * nothing is selected.
         */
        public void actionPerformed(ActionEvent e)
        {
            if(!this.updating)
            {
                Object o = this.comboBox.getSelectedItem();
                if(o != null)
                {
                    this.property.setStringValue(this.model, o.toString());
                }
            }

        }

    }


    /**
     * Button that edits an item-list key in a ListEditorDialog and then reloads every choice
     * editor.
     */
    public class ItemListEditor implements EditorComponent, ActionListener
    {
        private WmiECItemListKey property = null;
        private JButton button = null;
        private JLabel label = null;


        public ItemListEditor(WmiECItemListKey val)
        {
            this.button = new JButton(mapResourceKey("EC_ITEM_LIST_BUTTON"));
            this.button.addActionListener(this);
            this.label = new JLabel(this.getLabelText(), SwingConstants.RIGHT);
            property = val;
        }

        public JComponent getEditorComponent()
        {
            return this.button;
        }

        public String getLabelText()
        {
            return mapResourceKey("EC_ITEM_LIST_LABEL") + ":";
        }

        public JLabel getLabel()
        {
            return this.label;
        }

        public void actionPerformed(ActionEvent e)
        {
            // model here is the dialog's attribute set; the value is cast to String[], so it must
            // be a String array or null.
            Object o = this.property.getValue(model);

            ListEditorDialog dialog = new ListEditorDialog(frame, (String[])o);

            dialog.setTitle("EC_ITEM_LIST_TITLE");
            String[] items = dialog.showAndGetItems();


            // A null result leaves the list as it was. Otherwise the new items are stored and
            // every ChoiceEditor reloads, which may change its selection.
            if(items != null)
            {
                this.property.setValue(model, items);
                refreshChoices();
            }
        }

    }


    /**
     * Checkbox plus width field. It works on the dialog's WmiEmbeddedComponentAttributeSet directly, not on the
     * accessor passed in.
     */
    public class SpecifiedWidthEditor extends PropertyEditor implements EditorComponent, ErrorAwareEditor,
                                                                         ActionListener, KeyListener
    {
        private JPanel panel = null;
        private JCheckBox checkBox = null;
        private JTextField widthField = null;

        private JLabel feedbackLabel = new JLabel("  ");
        private boolean invalid = false;


        public SpecifiedWidthEditor(WmiAttributeSet model, WmiAttributeKey property)
        {
            super(ElementPropertiesDialog.this, model, property);
            this.panel = new JPanel();

            this.checkBox = new JCheckBox(mapResourceKey("EC_USE_SPECIFIED_WIDTH_LABEL") + ":");

            // A 3-column field, so it stays narrow beside the checkbox in the horizontal box.
            this.widthField = new JTextField(3);
            this.panel.setBorder(BorderFactory.createEmptyBorder());
            BoxLayout l = new BoxLayout(this.panel, BoxLayout.X_AXIS);
            this.panel.setLayout(l);
            this.panel.add(this.checkBox);
            this.panel.add(this.widthField);

            this.checkBox.addActionListener(this);
            this.widthField.addKeyListener(this);

            // Checkbox state and field enablement both start from getUseSpecifiedWidth(); the
            // field text starts from getVisibleCharacterWidth().
            this.checkBox.setSelected(ElementPropertiesDialog.this.model.getUseSpecifiedWidth());
            this.widthField.setEnabled(ElementPropertiesDialog.this.model.getUseSpecifiedWidth());
            this.widthField.setText((ElementPropertiesDialog.this.model.getVisibleCharacterWidth()) + "");
        }

        /**
         * Empty label text: the checkbox carries the caption, and createPropertiesPanel lays this
         * editor out without a row label.
         */
        public String getLabelText()
        {
            return "";

        }

        public JComponent getEditorComponent()
        {
            return this.panel;
        }

        public JLabel getSecondaryLabel()
        {
            return this.feedbackLabel;
        }

        public boolean isInvalid()
        {
            return this.invalid;
        }

        /**
         * Only the checkbox is registered as an action source. Ticking it updates the model flag
         * and enables the field without re-checking the width.
         */
        public void actionPerformed(ActionEvent e)
        {
            if((e.getSource()) instanceof JCheckBox)
            {
                model.setUseSpecifiedWidth(this.checkBox.isSelected());
                this.widthField.setEnabled(this.checkBox.isSelected());
            }
        }

        public void keyPressed(KeyEvent e)
        {
        }

        public void keyReleased(KeyEvent e)
        {
            validateInput();
        }

        public void keyTyped(KeyEvent e)
        {
        }

        protected boolean validateInput()
        {
            // Unlike IntegerEditor, the text is not trimmed, so " 12" fails. Values below 1 are
            // rejected. E.g. "12" sets a visible width of 12 characters, while "0" or "-3" shows
            // the range message.
            boolean valid = true;

            try
            {
                int i = Integer.parseInt(this.widthField.getText());
                if(i < 1)
                    throw new NumberFormatException();
                model.setVisibleCharacterWidth(i);
                // The checkbox caption serves as this editor's label, so it is what turns red or
                // back.
                this.checkBox.setForeground(ElementPropertiesDialog.this.normalColor);
                this.invalid = false;
                ElementPropertiesDialog.this.updateOkButton();
                this.getSecondaryLabel().setText(" ");

            }
            catch(NumberFormatException e)
            {
                valid = false;
                this.checkBox.setForeground(ElementPropertiesDialog.this.errorColor);
                this.invalid = true;
                ElementPropertiesDialog.this.updateOkButton();
                this.getSecondaryLabel().setText("Invalid Integer or Integer out of Range");
            }
            return valid;
        }


    }

    /**
     * Use-specified-size checkbox plus width and height fields for the image; it reads and writes
     * the dialog's attribute set directly.
     */
    public class ImageSizeEditor implements EditorComponent, ErrorAwareEditor,
                                             ActionListener, KeyListener
    {
        private JPanel panel = null;
        private JCheckBox checkBox = null;
        private JLabel widthLabel = null;
        private JLabel heightLabel = null;
        private JTextField widthField = null;
        private JTextField heightField = null;
        private JLabel feedbackLabel = new JLabel("  ");
        private boolean invalid = false;

        public ImageSizeEditor()
        {
            super();

            this.panel = new JPanel();
            this.checkBox = new JCheckBox(mapResourceKey("EC_USE_SPECIFIED_SIZE_LABEL"));
            this.widthField = new JTextField(2);
            this.heightField = new JTextField(2);
            this.widthLabel = new JLabel(mapResourceKey("EC_IMAGE_WIDTH"), SwingConstants.CENTER);
            this.heightLabel = new JLabel(mapResourceKey("EC_IMAGE_HEIGHT"), SwingConstants.CENTER);
            this.panel.setBorder(BorderFactory.createEmptyBorder());
            GridBagLayout l2 = new GridBagLayout();
            GridBagConstraints con = new GridBagConstraints();
            this.panel.setLayout(l2);
            // The checkbox spans two cells on row 0. Row 1 holds the width label, width field,
            // height label and height field in columns 1 to 4, each padded 10 pixels wide.
            con.gridx=0;
            con.gridwidth=2;
            con.gridy=0;
            con.anchor = GridBagConstraints.WEST;
            l2.setConstraints(this.checkBox,con);
            this.panel.add(this.checkBox);
            con.ipadx=10;
            con.gridy=1;
            con.gridx=1;
            con.gridwidth=1;
            con.anchor= GridBagConstraints.EAST;
            l2.setConstraints(this.widthLabel, con);
            this.panel.add(this.widthLabel);
            con.gridy=1;
            con.gridx=2;
            l2.setConstraints(this.widthField,con);
            this.panel.add(this.widthField);
            con.gridy=1;
            con.gridx=3;
            l2.setConstraints(this.heightLabel, con);
            this.panel.add(this.heightLabel);
            con.gridy=1;
            con.gridx=4;
            l2.setConstraints(this.heightField,con);
            this.panel.add(this.heightField);

            this.checkBox.addActionListener(this);
            this.widthField.addKeyListener(this);
            this.heightField.addKeyListener(this);
            this.checkBox.setSelected(true);

            // Unless model.getUseSpecifiedSize() is true, the box starts unticked with the fields and
            // labels disabled.
            if(!model.getUseSpecifiedSize())
            {
                this.widthField.setEnabled(false);
                this.heightField.setEnabled(false);
                this.checkBox.setSelected(false);
                this.widthLabel.setEnabled(false);
                this.heightLabel.setEnabled(false);
            }

            // With no image every control is disabled, including the checkbox, whatever the size
            // flag says.
            if(model.getImage() == null)
            {
                this.checkBox.setEnabled(false);
                this.widthField.setEnabled(false);
                this.heightField.setEnabled(false);
                this.widthLabel.setEnabled(false);
                this.heightLabel.setEnabled(false);
            }
            // Initial field text comes from getPixelWidth() and getPixelHeight(); nothing is validated
            // or written until a key release or checkbox click.
            this.showSize();

        }

        /**
         * Run after a new image is accepted. It enables the checkbox, enables the fields when the
         * size flag is on, replaces the field text with the image's own pixel dimensions and
         * validates them, which writes them to the pixel width and height keys. E.g. a 320 by 200
         * image sets both fields and both keys to 320 and 200.
         */
        public void refresh()
        {
            try
            {
                if(model.getImage() != null)
                {   checkBox.setEnabled(true);
                    if(model.getUseSpecifiedSize())
                    {
                this.widthField.setEnabled(true);
                this.heightField.setEnabled(true);
                this.widthLabel.setEnabled(true);
                this.heightLabel.setEnabled(true);
                        }
                        
                    // The stored image bytes are decoded with JAI's "stream" operation over an
                    // in-memory seekable stream, only to read the width and height.
                    RenderedImage badOldData = JAI.create("stream", new ByteArraySeekableStream((byte[])model.getImage()));
                    this.widthField.setText(badOldData.getWidth() + "");
                    this.heightField.setText(badOldData.getHeight() + "");
                    this.validateSize();
                }
                else
                {
                    this.checkBox.setEnabled(false);
                    this.widthField.setEnabled(false);
                    this.widthLabel.setEnabled(false);
                    this.heightField.setEnabled(false);
                    this.heightLabel.setEnabled(false);
                }
            }
            catch(IOException e)
            {
                // A read failure is printed to standard output, and the fields keep their previous
                // text.
                System.out.println(e.toString());
            }

        }

        private void showSize()
        {
            this.widthField.setText(model.getPixelWidth() + "");
            this.heightField.setText(model.getPixelHeight() + "");
        }

        /**
         * Checks the width, then the height. Each value of 1 or more is written at once through
         * pendingProperty or secondaryProperty, which addProperty must have set. The editor stays
         * invalid if either value fails: e.g. width "0" with height "50" stores 50 as the height
         * but leaves invalid true and OK disabled.
         */
        protected boolean validateSize()
        {
            boolean valid = true;

            try
            {
                int i = Integer.parseInt(this.widthField.getText());
                if(i < 1)
                    throw new NumberFormatException();
                pendingProperty.setIntValue(model, i);

                this.widthLabel.setForeground(ElementPropertiesDialog.this.normalColor);
                this.invalid = false;
                ElementPropertiesDialog.this.updateOkButton();
                this.getSecondaryLabel().setText(" ");
            }
            catch(NumberFormatException e)
            {
                valid = false;
                this.widthLabel.setForeground(ElementPropertiesDialog.this.errorColor);
                this.invalid = true;
                ElementPropertiesDialog.this.updateOkButton();
                this.getSecondaryLabel().setText("Invalid Integer or Integer out of Range");
            }
            try
            {
                int i = Integer.parseInt(this.heightField.getText());
                if(i < 1)
                    throw new NumberFormatException();
                secondaryProperty.setIntValue(model, i);
                this.heightLabel.setForeground(ElementPropertiesDialog.this.normalColor);
                // A valid height clears the error only if the width also passed, so a width error
                // is not hidden.
                if(valid)
                {
                    this.invalid = false;
                    ElementPropertiesDialog.this.updateOkButton();
                    this.getSecondaryLabel().setText(" ");
                }
            }
            catch(NumberFormatException e)
            {
                valid = false;
                this.heightLabel.setForeground(ElementPropertiesDialog.this.errorColor);
                this.invalid = true;
                ElementPropertiesDialog.this.updateOkButton();
                this.getSecondaryLabel().setText("Invalid Integer or Integer out of Range");
            }
            return valid;
        }


        public void keyPressed(KeyEvent e)
        {
        }

        public void keyReleased(KeyEvent e)
        {
            validateSize();
        }

        public void keyTyped(KeyEvent e)
        {
        }

        /**
         * The checkbox is the only action source; it sets the size flag and enables or disables
         * the two fields and their labels together. Validation follows every click, even when
         * unticking, so unparseable text in the now-disabled fields still marks the editor
         * invalid.
         */
        public void actionPerformed(ActionEvent e)
        {
            if((e.getSource()) instanceof JCheckBox)
            {
                if(this.checkBox.isSelected())
                                {model.setUseSpecifiedSize(true);
                this.widthField.setEnabled(true);
                this.heightField.setEnabled(true);
                this.widthLabel.setEnabled(true);
                this.heightLabel.setEnabled(true);
                    }
                else
                {
                          model.setUseSpecifiedSize(false);
                this.widthField.setEnabled(false);
                this.heightField.setEnabled(false);
                this.widthLabel.setEnabled(false);
                this.heightLabel.setEnabled(false);
                        }
            }
            this.validateSize();
        }


        public JComponent getEditorComponent()
        {
            return this.panel;
        }

        /**
         * A new empty label on each call, so column 0 of this row stays blank.
         */
        public JLabel getLabel()
        {
            return new JLabel("");
        }

        public JLabel getSecondaryLabel()
        {
            return this.feedbackLabel;
        }

        public boolean isInvalid()
        {
            return this.invalid;
        }
    }

    /**
     * Button that edits one handler's code in a text editor dialog, keeping the text in the
     * dialog's resourceValues map.
     */
    public class HandlerEditor implements EditorComponent, ActionListener
    {
        private String handlerName = null;
        private String handlerText = null;
        private JButton button = null;
        private String displayName = null;
        private JLabel label = null;

        public HandlerEditor(String handlerName)
        {
            super();

            this.handlerName = handlerName;
            // The row shows the handler's display name from ECLabelTable, not its key.
            this.displayName = ECLabelTable.getLabel(this.handlerName);
            this.handlerText = (String)ElementPropertiesDialog.this.resourceValues.get(this.handlerName);
            // A handler with null code is given an empty string in the map, so saveModel writes ""
            // for it.
            if(this.handlerText == null)
            {
                this.handlerText = new String();
                ElementPropertiesDialog.this.resourceValues.put(this.handlerName, this.handlerText);
            }

            this.button = new JButton(mapResourceKey("EC_EDIT_HANDLER_BUTTON"));
            this.button.addActionListener(this);
            // No alignment is given, so this label keeps JLabel's default leading alignment,
            // unlike the right-aligned labels of the other rows.
            this.label = new JLabel(this.getLabelText());
        }

        public JComponent getEditorComponent()
        {
            return this.button;
        }

        public String getLabelText()
        {
            return this.displayName + ":";
        }

        public JLabel getLabel()
        {
            return this.label;
        }

        public void actionPerformed(ActionEvent e)
        {
            String orig = this.getResourceValue(this.handlerName);
            // Cast to WmiWorksheetModel; when present, its kernel ID is passed to the text dialog.
            WmiWorksheetModel m = ((WmiWorksheetModel)ElementPropertiesDialog.this.component.getDocument());
            WmiECTextEditorDialog dialog = null;
            // With no WmiWorksheetModel owner the text dialog is opened without a context.
            if(m == null)
            {
                dialog = new WmiECTextEditorDialog(frame, orig, this.displayName);
            }
            else
            {
                dialog = new WmiECTextEditorDialog(frame, orig, this.displayName, m.getKernelID());
            }
            String str = dialog.editText();
            // A null result leaves the stored text unchanged.
            if(str != null)
            {
                this.setResourceValue(this.handlerName, str);
            }
        }

        protected String getResourceValue(String key)
        {
            String value = null;
            value = (String)ElementPropertiesDialog.this.resourceValues.get(key);
            return value;
        }

        protected void setResourceValue(String key, String value)
        {
            // The entry for the key is replaced; nothing is stored if the map is null.
            if(ElementPropertiesDialog.this.resourceValues != null)
            {
                if(ElementPropertiesDialog.this.resourceValues.containsKey(key))
                {
                    ElementPropertiesDialog.this.resourceValues.remove(key);
                }
                ElementPropertiesDialog.this.resourceValues.put(key, value);
            }
        }
    }

    /**
     * Status caption and button that pick the image bytes through ImageChooserDialog.
     */
    public class ImageEditor implements EditorComponent, ActionListener
    {
        private JPanel panel = null;
        private JButton button = null;
        private JLabel label = null;
        private String setCaption = null;
        private String clearCaption = null;


        public ImageEditor()
        {
            super();
            this.setCaption = mapResourceKey("EC_PROPERTY_SET");
                        this.clearCaption = mapResourceKey("EC_PROPERTY_CLEAR");
            this.panel = new JPanel();
            this.button = new JButton(mapResourceKey("EC_IMAGE_BUTTON"));
            this.button.addActionListener(this);
            this.label = new JLabel();
            this.updateLabel();
            this.panel.setBorder(BorderFactory.createEmptyBorder());
            // Caption and button sit side by side in a one-row, two-column grid, so they get equal
            // widths.
            this.panel.setLayout(new GridLayout(1, 2));
            this.panel.add(this.label);
            this.panel.add(this.button);
        }

        private void updateLabel()
        {
            // The caption reads the set text when the model has image bytes, otherwise the clear
            // text.
            if(model.getImage() != null)
            {
                this.label.setText(this.setCaption);
            }
            else
            {
                this.label.setText(this.clearCaption);
            }
        }

        public void actionPerformed(ActionEvent e)
        {
            byte[] current = (byte[])model.getImage();
            ImageChooserDialog dialog = new ImageChooserDialog(frame, current);
            byte[] dialogImage = dialog.showDialog();
            // The chooser's returned bytes are stored whether or not it was accepted; the size
            // fields are refreshed only on acceptance.
            model.setImage(dialogImage);
            this.updateLabel();
            if(dialog.wasAccepted())
            {
                ElementPropertiesDialog.this.refreshImageSize();
            }
        }

        public JComponent getEditorComponent()
        {
            return this.panel;
        }

        public String getLabelText()
        {
            return mapResourceKey("EC_IMAGE_LABEL") + ":";
        }

        public JLabel getLabel()
        {
            return this.label;
        }

    }

    /**
     * Checkbox for a boolean attribute, shown under Options; each click writes the ticked state at
     * once.
     */
    public class CheckBoxEditor extends PropertyEditor implements ActionListener
    {
        private JCheckBox checkBox = null;


        public CheckBoxEditor(WmiAttributeSet component, WmiAttributeKey attribute)
        {
            super(ElementPropertiesDialog.this, component, attribute);
            // The caption is the label text without a colon, since getLabelText is overridden
            // below; the row label built by PropertyEditor is never laid out for options.
            this.checkBox = new JCheckBox(this.labelText);
            this.checkBox.setSelected(this.attribute.getBooleanValue(this.component));
            this.checkBox.addActionListener(this);
            this.editorComponent = this.checkBox;
        }

        public String getLabelText()
        {
            return this.labelText;
        }

        public void actionPerformed(ActionEvent e)
        {
            this.saveValue();
        }

        protected void saveValue()
        {
            this.attribute.setBooleanValue(this.component, this.checkBox.isSelected());
        }
    }

    /**
     * Button that edits a string attribute, here the contents, in a text editor dialog; a null
     * result keeps the old text.
     */
    public class TextEditButtonEditor extends PropertyEditor implements ActionListener
    {


                private JButton button = null;


        public TextEditButtonEditor(WmiAttributeSet component, WmiAttributeKey attribute)
        {
            super(ElementPropertiesDialog.this, component, attribute);

                        this.button = new JButton(mapResourceKey("EC_TEXT_EDIT_BUTTON"));
            this.button.addActionListener(this);
                        this.editorComponent = this.button;
        }

        public void actionPerformed(ActionEvent e)
        {
            String orig = this.attribute.getStringValue(this.component);
            // Opened without a kernel ID, unlike the dialog that HandlerEditor opens.
            WmiECTextEditorDialog dialog = new WmiECTextEditorDialog(frame, orig, this.labelText);
            String str = dialog.editText();
            if(str != null)
            {
                this.attribute.setStringValue(this.component, str);
            }
        }
    }

    /**
     * Name field checked with checkName on every key release. Only a passing name is copied to
     * currentName, so the last valid name typed is the one saveModel uses. E.g. from "Button0",
     * typing "Button1" stores it; then clearing the field marks it invalid and keeps "Button1"
     * while OK is disabled.
     */
    public class NameEditor implements EditorComponent, ErrorAwareEditor, KeyListener
    {
        protected String labelText = null;
        protected JLabel label = null;
        protected JTextField nameField = null;
        private JLabel errorLabel = new JLabel(" ");
        private boolean invalid = false;

        public NameEditor(String name)
        {
            super();

            // Label text comes from ECLabelTable for the key "id".
            this.labelText = ECLabelTable.getLabel("id");
            this.nameField = new JTextField(name);

            this.nameField.addKeyListener(this);
            Dimension d = this.nameField.getPreferredSize();
            d.width = 200;
            this.nameField.setPreferredSize(d);
            this.label = new JLabel(this.getLabelText(), SwingConstants.RIGHT);
        }

        protected void validateName()
        {
            String name = this.nameField.getText();
            int nameValidation = checkName(name);
            // Each failure colours nameErrorLabel, the label actually shown in the name row, sets
            // invalid before updateOkButton, and shows its own message.
            switch(nameValidation)
            {
                case(NAME_DUPLICATE):
                    ElementPropertiesDialog.this.nameErrorLabel.setForeground(ElementPropertiesDialog.this.errorColor);
                    this.invalid = true;
                    ElementPropertiesDialog.this.updateOkButton();
                    this.errorLabel.setText("This name is already in use.");
                    break;
                case(NAME_INVALID):
                    ElementPropertiesDialog.this.nameErrorLabel.setForeground(ElementPropertiesDialog.this.errorColor);

                    this.invalid = true;
                    ElementPropertiesDialog.this.updateOkButton();
                    this.errorLabel.setText("This name is invalid.");
                    break;
                case(NAME_RESERVED):
                    ElementPropertiesDialog.this.nameErrorLabel.setForeground(ElementPropertiesDialog.this.errorColor);
                    this.invalid = true;
                    ElementPropertiesDialog.this.updateOkButton();
                    this.errorLabel.setText("This name is reserved.");
                    break;
                // Reached for NAME_OK, the only case that updates currentName.
                default:
                    ElementPropertiesDialog.this.currentName = name;
                    ElementPropertiesDialog.this.nameErrorLabel.setForeground(ElementPropertiesDialog.this.normalColor);
                    this.invalid = false;
                    ElementPropertiesDialog.this.updateOkButton();
                    this.errorLabel.setText(" ");
                    break;
            }

        }

        public JComponent getEditorComponent()
        {
            return this.nameField;
        }

        public String getLabelText()
        {
            return this.labelText + ":";
        }

        public JLabel getLabel()
        {
            return this.label;
        }

        public JLabel getSecondaryLabel()
        {
            return this.errorLabel;
        }

        public boolean isInvalid()
        {
            return this.invalid;
        }

        public void keyPressed(KeyEvent e)
        {
        }

        public void keyReleased(KeyEvent e)
        {
            validateName();
        }

        public void keyTyped(KeyEvent e)
        {
        }
    }
}
