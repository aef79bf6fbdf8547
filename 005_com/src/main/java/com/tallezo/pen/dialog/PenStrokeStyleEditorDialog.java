/*
 * Builds a modal editor for a document's pen stroke styles, with one tab for pencil styles (style
 * type 3) and one for highlighter styles (style type 4). Each tab's StrokeStyleEditorPanel loads
 * the attribute sets returned by extractStyles into a list model, sorted by StyleNameComparator.
 * The width, height, opacity and colour controls write changes straight into the selected list
 * entry. Nothing reaches the document until OK, when copyStylesIntoDocument clears each style
 * family under a write lock and re-adds the listed styles with sequential names. Revert reloads
 * both lists from the document under a read lock.
 */
package com.tallezo.pen.dialog;

import com.tallezo.mathdoc.components.WmiLinkedSliderTextPanel;
import com.tallezo.mathdoc.dialog.WmiDialogColorSelectButton;
import com.tallezo.mathdoc.dialog.WmiDialogUpdateListener;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.pen.component.PenStrokeStyleListCellRenderer;
import com.tallezo.pen.model.PenStrokeStyleAttributeSet;
import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class PenStrokeStyleEditorDialog extends PenDialog {

    private static final long serialVersionUID = 0L;

    /**
     * Slider bounds for the width and height of pencil styles; the highlighter pair below is used
     * the same way for the highlighter tab.
     */
    public static final int MIN_PENCIL_SIZE = 1;
    public static final int MAX_PENCIL_SIZE = 10;
    public static final int MIN_HIGHLIGHTER_SIZE = 8;
    public static final int MAX_HIGHLIGHTER_SIZE = 200;

    // default values for new pencils, highlighters
    private static final int DEFAULT_PENCIL_WIDTH = 1;
    private static final int DEFAULT_PENCIL_HEIGHT = 1;
    private static final float DEFAULT_PENCIL_OPACITY = 1.0f;
    private static final Color DEFAULT_PENCIL_COLOR = Color.BLACK;

    /**
     * Starting values for a new highlighter style; 36 lies inside the highlighter slider range of
     * 8 to 200.
     */
    private static final int DEFAULT_HIGHLIGHTER_WIDTH = 36;
    private static final int DEFAULT_HIGHLIGHTER_HEIGHT = 36;
    private static final float DEFAULT_HIGHLIGHTER_OPACITY = 0.80f;
    private static final Color DEFAULT_HIGHLIGHTER_COLOR = Color.YELLOW;

    /**
     * Used as both the minimum and the preferred size of each style list's scroll pane.
     */
    private static final Dimension MIN_LIST_SIZE = new Dimension(300, 300);

    /**
     * Place a limit on how many styles we'll put in the model lists
     */
    private static final int MAX_STYLES_IN_LIST = 99;
    
    /**
     * Shared by every extractStyles call, so both tabs start in the same name order.
     */
    private static final StyleNameComparator comp = new StyleNameComparator();

    private WmiMathDocumentModel doc = null;

    private StrokeStyleEditorPanel pencilStylePanel = null;
    private StrokeStyleEditorPanel highlighterStylePanel = null;

    /**
     * Builds and lays out the whole dialog here rather than in addComponents, because building the
     * tabs calls extractStyles, which needs this.doc set first.
     */
    public PenStrokeStyleEditorDialog(JFrame parent, WmiMathDocumentModel doc) throws WmiNoReadAccessException {
        super(parent);

        this.doc = doc;

        setTitle("Stroke_style_editor_dialog_title");
        addComponentsDeferred();
        layoutDialog();
    }
    
    /**
     * Each panel gets its own slider range and its own defaults for new styles, so the same panel
     * class serves both tabs.
     */
    private void addComponentsDeferred() throws WmiNoReadAccessException {
        // style type 3 holds pencil styles
        List list = extractStyles(this.doc, 3);
        pencilStylePanel = new StrokeStyleEditorPanel(list, MIN_PENCIL_SIZE, MAX_PENCIL_SIZE, "Pencil_styles_list_label",
                DEFAULT_PENCIL_WIDTH, DEFAULT_PENCIL_HEIGHT, DEFAULT_PENCIL_COLOR, DEFAULT_PENCIL_OPACITY);
        
        // style type 4 holds highlighter styles
        list = extractStyles(this.doc, 4);
        highlighterStylePanel = new StrokeStyleEditorPanel(list, MIN_HIGHLIGHTER_SIZE, MAX_HIGHLIGHTER_SIZE, 
                "Highlighter_styles_list_label", DEFAULT_HIGHLIGHTER_WIDTH, DEFAULT_HIGHLIGHTER_HEIGHT, DEFAULT_HIGHLIGHTER_COLOR, DEFAULT_HIGHLIGHTER_OPACITY);
        
        // The first tab added is the one shown when the dialog opens.
        JTabbedPane tabs = new JTabbedPane();
        tabs.add(mapResourceKey("Pencil_tab_label"), pencilStylePanel);
        tabs.add(mapResourceKey("Highlighter_tab_label"), highlighterStylePanel);
        
        Container c = this.getContentPane();
        c.setLayout(new GridBagLayout());
        
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // The tabs fill row 0 and take all extra height, so resizing the dialog enlarges the style
        // lists.
        c.add(tabs,gbc);
        
        okButton = createOKButton();
        this.getRootPane().setDefaultButton(okButton);
        cancelButton = this.createCancelButton();
        JButton revert = this.createButton("Revert_button");
        revert.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                revertAction();
            }
        });
        // The button row goes in row 1 with weighty 0, so it keeps its height when the dialog
        // grows.
        JPanel bottomPanel = createButtonPanel(new JButton[] {revert, cancelButton, okButton});
        gbc.gridy++;
        gbc.weighty = 0.0;
        c.add(bottomPanel,gbc);
    }

    /**
     * Writes both tabs back inside one write lock. The unlock is in finally, so the lock is
     * released even if a copy fails. A WmiNoWriteAccessException is only logged, and the dialog
     * still hides.
     */
    protected void okAction() {
        try {
            WmiModelLock.writeLock(this.doc, true);
            // Pencil styles are written first, then highlighters; each call clears its own family,
            // so the two calls do not affect each other.
            PenStrokeStyleEditorDialog.copyStylesIntoDocument(this.doc, 3, pencilStylePanel.getStyleListIterator());
            PenStrokeStyleEditorDialog.copyStylesIntoDocument(this.doc, 4, highlighterStylePanel.getStyleListIterator());
        } 
        catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }
        finally {
            WmiModelLock.writeUnlock(this.doc);
        }
        this.setVisible(false);
    }

    /**
     * Closes without writing: the edits made in the panels are left out of the document.
     */
    protected void cancelAction() {
        this.setVisible(false);
    }

    /**
     * Replaces the contents of both lists with the styles now in the document, dropping unsaved
     * edits, new styles and deletions. Each readStyleList call also clears the selection state and
     * disables the edit controls.
     */
    protected void revertAction() {
        try {
            WmiModelLock.readLock(this.doc, true);
            pencilStylePanel.readStyleList(extractStyles(this.doc, 3));
            highlighterStylePanel.readStyleList(extractStyles(this.doc, 4));
        }
        catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
        finally {
            WmiModelLock.readUnlock(this.doc);
        }
    }

    /**
     * Left empty so that construction happens only in addComponentsDeferred.
     */
    protected void addComponents() {
        // components are added in addComponentsDeferred()
    }

    protected boolean makeResizable() {
        return true;
    }

    /**
     * Collects each style of the given type by name, keeping the result of copyAttributes for
     * each, then sorts the list with StyleNameComparator. The list is empty when the document has
     * no styles of that type.
     */
    public static List extractStyles(WmiMathDocumentModel doc, int type) throws WmiNoReadAccessException {
        Iterator i = doc.getStyleNames(type);
        ArrayList list = new ArrayList();
        while (i.hasNext()) {
            list.add(((PenStrokeStyleAttributeSet) doc.getStyle(type, (String) i.next())).copyAttributes());
        }
        Collections.sort(list, comp);
        return list;
    }

    /**
     * Replaces the whole style family with the styles from the iterator, in iterator order. Each
     * style is renamed, so names follow list position: three pencil styles become "Pencil 1",
     * "Pencil 2" and "Pencil 3". Any type other than 3 gets the "Highlighter " prefix. The name
     * attribute is set on the style objects taken from the list, so those entries carry the new
     * names too.
     */
    protected static void copyStylesIntoDocument(WmiMathDocumentModel doc, int type, Iterator i) 
        throws WmiNoWriteAccessException {
        // the type is cleared first, so styles deleted in the dialog do not stay in the document
        doc.resetStyleFamily(type);
        // Numbering starts at 1 for each call, so pencils and highlighters are numbered
        // separately.
        int count = 1;
        while (i.hasNext()) {
            PenStrokeStyleAttributeSet style = (PenStrokeStyleAttributeSet) i.next();
            String name = "";
            if (type == 3) {
                name += "Pencil ";
            }
            else {
                name += "Highlighter ";
            }
            name += count++;
            style.addAttribute("name", name);
            doc.setStyle(type, style);
        }
    }

    //##################################################################

    private static class StyleNameComparator implements Comparator {
        
        /**
         * Each pattern matches the prefix followed by zero or more digits, so a bare "Pencil "
         * matches as well.
         */
        private static final String AUTO_PENCIL_NAME = "Pencil [0-9]*";
        private static final String AUTO_HIGHLIGHTER_NAME = "Highlighter [0-9]*";
        
        /**
         * Orders two styles by their "name" attribute. If either object is not a
         * PenStrokeStyleAttributeSet, the result stays 1.
         */
        public int compare(Object o1, Object o2) {
            int result = 1;
            if (o1 instanceof PenStrokeStyleAttributeSet && o2 instanceof PenStrokeStyleAttributeSet) {
                String name1 = (String) ((PenStrokeStyleAttributeSet) o1).getAttribute("name");
                String name2 = (String) ((PenStrokeStyleAttributeSet) o2).getAttribute("name");
                boolean compareStringNames = true;
                
                // check so we can sort styles that start with "Pencil " or "Highlighter " in a sensible way
                if ((name1.matches(AUTO_PENCIL_NAME) && name2.matches(AUTO_PENCIL_NAME)) ||
                    (name1.matches(AUTO_HIGHLIGHTER_NAME) && name2.matches(AUTO_HIGHLIGHTER_NAME))) {
                    String[] parts1 = name1.split(" ");
                    String[] parts2 = name2.split(" ");
                    // A bare "Pencil " splits to a single part, and a number too long for an int
                    // fails to parse. Either exception lands in the catch, which falls back to the
                    // string compare.
                    try {
                        int n1 = Integer.parseInt(parts1[1]);
                        int n2 = Integer.parseInt(parts2[1]);
                        if (n1 == n2) {
                            result = 0;
                        }
                        else if (n1 < n2) {
                            result = -1;
                        }
                        else {
                            result = 1;
                        }
                        compareStringNames = false;
                    }
                    catch (Exception e) {
                        compareStringNames = true;
                    }
                }
                
                // Mixed names, such as "Pencil 3" against "Highlighter 2", or any user-chosen
                // name, are compared lexically.
                if (compareStringNames){
                    result = name1.compareTo(name2); 
                }                              
            }
            return result;
        }
    }
    
    //##################################################################

    private static class StyleEditorListModel extends DefaultListModel {

        private static final long serialVersionUID = 0L;

        /**
         * Reports the whole range as changed, so the list redraws every entry after an attribute
         * edit. Editing an attribute changes an element in place, which does not fire any event by
         * itself.
         */
        public void fireContentsChanged() {
            super.fireContentsChanged(this, 0, this.size() - 1);
        }

        /**
         * Reads the model by index on each call rather than from a snapshot. hasNext checks the
         * current size each time, and remove is not supported.
         */
        public Iterator iterator() {
            return new Iterator() {

                private int i = 0;

                public boolean hasNext() {
                    return i < StyleEditorListModel.this.size();
                }

                public Object next() {
                    return StyleEditorListModel.this.get(i++);
                }

                public void remove() {
                    throw new UnsupportedOperationException();
                }
            };
        }
    }

    //##################################################################

    private class StrokeStyleEditorPanel extends JPanel {

        private static final long serialVersionUID = 0L;

        private JList presetList = null;

        private JButton newButton = null;
        private JButton deleteButton = null;

        private WmiLinkedSliderTextPanel widthPanel = null;
        private WmiLinkedSliderTextPanel heightPanel = null;
        private WmiLinkedSliderTextPanel opacityPanel = null;

        private WmiDialogColorSelectButton colorButton = null;

        /**
         * Range for the width and height sliders; the constructor replaces these initial values.
         */
        private int minSize = 1;
        private int maxSize = 72;
        private String listLabelResKey = null;

        /**
         * Values applied to styles created with the New button.
         */
        private int newDefaultWidth = 1;
        private int newDefaultHeight = 1;
        private Color newDefaultColor = null;
        private float newDefaultOpacity = 1.0f;

        /**
         * Holds the styles being edited; the JList and getStyleListIterator both read from this
         * model.
         */
        private StyleEditorListModel model = null;

        /**
         * The model must exist before addComponents, because createList hands it to the JList.
         * addComponents must run before readStyleList, because readStyleList disables the sliders,
         * colour button and delete button, which addComponents creates.
         */
        public StrokeStyleEditorPanel(List initialList, int minSize, int maxSize, String listLabelResKey,
                int newDefaultWidth, int newDefaultHeight, Color newDefaultColor, float newDefaultOpacity) {
            this.minSize = minSize;
            this.maxSize = maxSize;
            this.listLabelResKey = listLabelResKey;
            this.newDefaultWidth = newDefaultWidth;
            this.newDefaultHeight = newDefaultHeight;
            this.newDefaultColor = newDefaultColor;
            this.newDefaultOpacity = newDefaultOpacity;

            this.model = new StyleEditorListModel();
            addComponents();
            readStyleList(initialList);
        }

        /**
         * Keeps at most MAX_STYLES_IN_LIST entries from the front of the list. With 120 sorted
         * styles, only the first 99 are shown, and only those 99 are written back on OK. The edit
         * controls stay disabled until the user selects an entry.
         */
        public void readStyleList(List list) {
            this.model.clear();
            // we limit the number of entries in the list
            for (int i = 0; i < Math.min(MAX_STYLES_IN_LIST, list.size()); i++) {
                this.model.addElement(list.get(i));
            }
            setBottomPanelEnabled(false);
            syncListWithModel();
        }

        private JPanel createList() {
            this.presetList = new JList(this.model);
            this.presetList.addListSelectionListener(new ListSelectionListener() {

                // Skips events while a selection gesture is still in progress, so the controls
                // reload once the selection settles.
                public void valueChanged(ListSelectionEvent e) {
                    if (!e.getValueIsAdjusting()) {
                        updateBottomPanel();
                    }
                }
            });
            this.presetList.setCellRenderer(new PenStrokeStyleListCellRenderer());
            // Single selection matches the edit controls, which edit one style at a time.
            this.presetList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            JScrollPane pane = new JScrollPane(this.presetList, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                    JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            pane.setMinimumSize(MIN_LIST_SIZE);
            pane.setPreferredSize(MIN_LIST_SIZE);

            JPanel listPanel = new JPanel();
            listPanel.setLayout(new GridBagLayout());

            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.fill = GridBagConstraints.NONE;
            gbc.insets = new Insets(2, 0, 2, 0);
            listPanel.add(createLabel(listLabelResKey), gbc);
            gbc.gridy++;
            gbc.weightx = 1;
            gbc.weighty = 1;
            gbc.fill = GridBagConstraints.BOTH;
            listPanel.add(pane, gbc);

            return listPanel;
        }

        private JPanel createBottomPanel() {
            JPanel bottomPanel = new JPanel();
            bottomPanel.setLayout(new GridBagLayout());

            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.insets = new Insets(2, 2, 2, 2);

            // Width and height sliders use this tab's size range. Their keys match the attribute
            // names, so the change listener can pass getKey() straight to updateAttribute.
            this.widthPanel = new WmiLinkedSliderTextPanel("pen-width", mapResourceKey("Width_slider_label"),
                    minSize, maxSize, 1.0f);
            this.widthPanel.addComponents(bottomPanel, gbc);
            this.widthPanel.addChangeListener(new ChangeListener() {

                public void stateChanged(ChangeEvent e) {
                    updateAttribute(widthPanel.getKey(), (int) widthPanel.getValue());
                }
            });

            // The column is reset to 0 before each new row, so every control row starts at the
            // left.
            gbc.gridx = 0;
            gbc.gridy++;

            this.heightPanel = new WmiLinkedSliderTextPanel("pen-height", mapResourceKey("Height_slider_label"),
                    minSize, maxSize, 1.0f);
            this.heightPanel.addComponents(bottomPanel, gbc);
            this.heightPanel.addChangeListener(new ChangeListener() {

                public void stateChanged(ChangeEvent e) {
                    updateAttribute(heightPanel.getKey(), (int) heightPanel.getValue());
                }
            });

            gbc.gridx = 0;
            gbc.gridy++;

            // Opacity is edited as a whole percentage from 0 to 100; updateAttribute converts it
            // back to a fraction.
            this.opacityPanel = new WmiLinkedSliderTextPanel("pen-opacity", mapResourceKey("Opacity_slider_label"),
                    0.0f, 100.0f, 1.0f);
            this.opacityPanel.addComponents(bottomPanel, gbc);
            this.opacityPanel.addChangeListener(new ChangeListener() {

                public void stateChanged(ChangeEvent e) {
                    updateAttribute(opacityPanel.getKey(), (int) opacityPanel.getValue());
                }
            });
            
            gbc.gridx = 0;
            gbc.gridy++;
            gbc.anchor = GridBagConstraints.EAST;
            gbc.fill = GridBagConstraints.NONE;
            bottomPanel.add(createLabel("Color_label"), gbc);
            gbc.gridx = 1;
            gbc.anchor = GridBagConstraints.WEST;

            colorButton = createColorButton("Color_button");
            // The colour goes through the Object overload of updateAttribute, so it is stored
            // without any number conversion.
            colorButton.addDialogUpdateListener(new WmiDialogUpdateListener() {
                public void update() {
                    updateAttribute("pen-color", colorButton.getColour());
                }
            });
            bottomPanel.add(colorButton, gbc);

            return bottomPanel;
        }

        private JPanel createNewDeletePanel() {
            // add New button
            this.newButton = createButton("New_button");
            this.newButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent ae) {
                    newStyle();
                }
            });

            // add Delete button
            this.deleteButton = createButton("Delete_button");
            this.deleteButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent ae) {
                    deleteStyle();
                }
            });

            // Delete starts disabled through setBottomPanelEnabled, so it is usable only while an
            // entry is selected.
            return PenDialog.createButtonPanel(new JButton[] { this.newButton, this.deleteButton });
        }

        private void addComponents() {
            this.setLayout(new GridBagLayout());

            GridBagConstraints gbc = new GridBagConstraints();

            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.fill = GridBagConstraints.BOTH;
            gbc.weightx = 1;
            gbc.weighty = 1;
            this.add(createList(), gbc);

            gbc.gridy++;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weighty = 0;
            this.add(createBottomPanel(), gbc);

            gbc.gridy++;
            this.add(createNewDeletePanel(), gbc);

            // The empty border is 12 pixels on the Mac and 6 elsewhere, with half that at the top.
            int inset = RuntimePlatform.isMac() ? 12 : 6;
            this.setBorder(BorderFactory.createEmptyBorder(inset / 2, inset, inset, inset));
        }

        /**
         * Writes a slider value into the selected style, or does nothing if no entry is selected.
         * Opacity is stored as a Float fraction: 80 becomes 0.8. Width and height are stored as
         * Integer.
         */
        public void updateAttribute(String attrname, int value) {
            int i = this.presetList.getSelectedIndex();
            if (i >= 0) {
                PenStrokeStyleAttributeSet style = (PenStrokeStyleAttributeSet) this.model.get(i);
                Number num = null;
                if (attrname.equals("pen-opacity")) {
                    num = new Float(value / 100.0f);
                }
                else {
                    num = new Integer(value);
                }
                style.addAttribute(attrname, num);
                syncListWithModel();
            }
        }
        
        /**
         * Stores the value unchanged on the selected style; with no selection it does nothing.
         */
        public void updateAttribute(String attrname, Object value) {
            int i = this.presetList.getSelectedIndex();
            if (i >= 0) {
                PenStrokeStyleAttributeSet style = (PenStrokeStyleAttributeSet) this.model.get(i);
                style.addAttribute(attrname, value);
                syncListWithModel();
            }
        }

        /**
         * Loads the selected style's values into the edit controls and enables them, or disables
         * them if nothing is selected. Opacity is scaled to a percentage and cast to int, which
         * truncates: 0.805 shows as 80.
         */
        private void updateBottomPanel() {
            int i = this.presetList.getSelectedIndex();
            if (i >= 0) {
                PenStrokeStyleAttributeSet style = (PenStrokeStyleAttributeSet) this.model.get(i);

                setBottomPanelEnabled(true);

                Number width = style.getNumericAttribute("pen-width");
                widthPanel.setValue(width.intValue());

                Number height = style.getNumericAttribute("pen-height");
                heightPanel.setValue(height.intValue());

                Number opacity = style.getNumericAttribute("pen-opacity");
                opacityPanel.setValue((int) (opacity.floatValue() * 100));
                
                // The stored colour must be a java.awt.Color, or this cast throws.
                Color color = (Color) style.getAttribute("pen-color");
                colorButton.updateValue(color);
            }
            else {
                setBottomPanelEnabled(false);
            }
        }

        /**
         * Fires a change for every row, then revalidates and repaints so the renderer shows the
         * edited values.
         */
        private void syncListWithModel() {
            this.model.fireContentsChanged();
            this.presetList.revalidate();
            this.presetList.repaint();
        }

        /**
         * The delete button is switched together with the edit controls, which keeps it disabled
         * while nothing is selected.
         */
        private void setBottomPanelEnabled(boolean enabled) {
            this.widthPanel.setEnabled(enabled);
            this.heightPanel.setEnabled(enabled);
            this.opacityPanel.setEnabled(enabled);
            this.colorButton.setEnabled(enabled);
            this.deleteButton.setEnabled(enabled);
        }

        /**
         * OK calls this; the iterator reads the list in its current displayed order.
         */
        public Iterator getStyleListIterator() {
            return this.model.iterator();
        }

        // event handlers etc.

        private void newStyle() {
            // Does nothing once the list already holds MAX_STYLES_IN_LIST styles.
            if (this.model.size() < MAX_STYLES_IN_LIST) {
                // The new style has no name attribute; copyStylesIntoDocument gives it one on OK.
                PenStrokeStyleAttributeSet defaultStyle = new PenStrokeStyleAttributeSet();
                defaultStyle.addAttribute("pen-width", new Integer(this.newDefaultWidth));
                defaultStyle.addAttribute("pen-height", new Integer(this.newDefaultHeight));
                defaultStyle.addAttribute("pen-opacity", new Float(this.newDefaultOpacity));
                defaultStyle.addAttribute("pen-color", this.newDefaultColor);
                this.model.addElement(defaultStyle);
                syncListWithModel();
                // Selecting the new last entry fires the selection listener, which enables the
                // controls and loads the defaults. ensureIndexIsVisible then scrolls to it.
                this.presetList.setSelectedIndex(this.model.size() - 1);
                this.presetList.ensureIndexIsVisible(this.model.size() - 1);
            }
        }

        /**
         * Removes the selected entry, if any. The JList may move the selection to a neighbouring
         * entry. If it has none, or its index is past the end, the controls are disabled.
         */
        private void deleteStyle() {
            int i = this.presetList.getSelectedIndex();
            if (i >= 0 && i < this.model.size()) {
                this.model.removeElementAt(i);
                syncListWithModel();
                // disable the slider panel if there is nothing left selected
                int j = this.presetList.getSelectedIndex();
                if (j < 0 || j >= this.model.size()) {
                    setBottomPanelEnabled(false);
                }
            }
        }
    }
}
