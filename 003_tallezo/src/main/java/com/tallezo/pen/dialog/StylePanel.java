package com.tallezo.pen.dialog;

import com.tallezo.mathdoc.components.SliderField;
import com.tallezo.mathdoc.dialog.WmiDialogColorSelectButton;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.pen.component.PenSwatchRenderer;
import com.tallezo.pen.model.PenStrokeStyleAttributeSet;
import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

/**
 * A StylePanel lists the stroke styles of one type (pencil or
 * highlighter). Styles can be selected, added with default values
 * and deleted. Width, height and opacity of the selected style are
 * controlled by sliders, its colour by a colour button.
 */
class StylePanel extends JPanel {
    // UI stuff
    private JList styleList = null;
    private JButton newButton = null;
    private JButton deleteButton = null;

    private SliderField widthSlider = null;
    private SliderField heightSlider = null;
    private SliderField opacitySlider = null;
    private WmiDialogColorSelectButton colorButton = null;

    // Controls
    private int minValue = 1;
    /**
     * These bounds apply to both the width and height sliders.
     */
    private int maxValue = 72;

    // Localization string mapping
    private String labelKey = null;

    // Values for new styles
    private int newWidth = 1;
    private int newHeight = 1;
    private Color newColor = null;
    private float newOpacity = 1.0f;

    // Set of styles to list
    private StyleListModel model = null;
    
    private final StrokeStyleDialog owner;

    /**
     * minValue and maxValue bound the width and height sliders; the new* values seed styles added
     * by addStyle.
     */
    public StylePanel(StrokeStyleDialog owner, List styles, int minValue, int maxValue, String labelKey, int newWidth, int newHeight, Color newColor, float newOpacity)
    {
        super();
        this.owner = owner;

        this.minValue = minValue;
        this.maxValue = maxValue;
        this.labelKey = labelKey;
        this.newWidth = newWidth;
        this.newHeight = newHeight;
        this.newColor = newColor;
        this.newOpacity = newOpacity;

        this.model = new StyleListModel();

        // Layout must come first, because setStyles enables, disables and refreshes the components
        // it creates.
        buildLayout();
        setStyles(styles);
    }

    public void setStyles(List styles)
    {
        // Only the first 99 entries are kept; any beyond that are left out of getStyleIterator and
        // so are never saved.
        this.model.clear();
        // At most 99 styles are listed
        for (int num = 0; num < Math.min(99, styles.size()); num++) {
            this.model.addElement(styles.get(num));
        }

        // After a reload nothing is selected, so the editing controls start disabled.
        setControlsEnabled(false);
        refreshList();        
    }

    // Creates the scrollable list of all styles
    private JPanel createListPanel()
    {
        this.styleList = new JList(this.model);
        this.styleList.addListSelectionListener(new StyleSelectionListener(this));
        this.styleList.setCellRenderer(new PenSwatchRenderer());
        // Single selection, because the setters act on one selected index.
        this.styleList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JScrollPane listScrollPanel = new JScrollPane(this.styleList,
                                                      ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                                                      ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        // Set a fixed size
        listScrollPanel.setMinimumSize(StrokeStyleDialog.getListSize());
        listScrollPanel.setPreferredSize(StrokeStyleDialog.getListSize());

        // Panel with label and list
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(2, 0, 2, 0);
        WmiDialogLabel listLabel = StrokeStyleDialog.createListLabel(this.owner, this.labelKey);
        panel.add(listLabel, gbc);

        gbc.gridy += 1;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        panel.add(listScrollPanel, gbc);

        return panel;
    }

    // Creates the components slider and buttons required for setting
    // arbitrary parameters for each stroke type.
    private JPanel createSliderPanel()
    {
        // Create panel for scale sliders
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.insets = new Insets(2, 2, 2, 2);

        // Width slider control
        this.widthSlider = new SliderField("pen-width", StrokeStyleDialog.localizeWidth(this.owner, "Width_slider_label"), this.minValue, this.maxValue, 1.0f);
        this.widthSlider.addToPanel(panel, gbc);
        this.widthSlider.addChangeListener(new SliderChangeListener(this));

        // Height slider control
        gbc.gridx = 0;
        gbc.gridy += 1;
        this.heightSlider = new SliderField("pen-height", StrokeStyleDialog.localizeHeight(this.owner, "Height_slider_label"), this.minValue, this.maxValue, 1.0f);
        this.heightSlider.addToPanel(panel, gbc);
        this.heightSlider.addChangeListener(new SpinnerChangeListener(this));

        // Opacity expressed as a percentage
        gbc.gridx = 0;
        gbc.gridy += 1;
        // Opacity is shown from 0 to 100 and stored as a fraction from 0 to 1.
        this.opacitySlider = new SliderField("pen-opacity", StrokeStyleDialog.localizeOpacity(this.owner, "Opacity_slider_label"), 0.0f, 100.0f, 1.0f);
        this.opacitySlider.addToPanel(panel, gbc);
        this.opacitySlider.addChangeListener(new OpacityChangeListener(this));

        // Colour controls
        gbc.gridx = 0;
        gbc.gridy += 1;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.NONE;
        WmiDialogLabel colorLabel = StrokeStyleDialog.createColorLabel(this.owner, "Color_label");
        panel.add(colorLabel, gbc);

        gbc.gridx =  1;
        gbc.anchor = GridBagConstraints.WEST;
        this.colorButton = StrokeStyleDialog.createColorPicker(this.owner, "Color_button");
        this.colorButton.addDialogUpdateListener(new PenColorListener(this));
        panel.add(this.colorButton, gbc);
        
        return panel;
    }

    // Creates the button panel with buttons to add a new style and
    // to delete the selected one.
    private JPanel createButtonPanel()
    {
        this.newButton = StrokeStyleDialog.createNewButton(this.owner, "New_button");
        this.newButton.addActionListener(new ApplyActionListener(this));

        this.deleteButton = StrokeStyleDialog.createDeleteButton(this.owner, "Delete_button");
        this.deleteButton.addActionListener(new ResetActionListener(this));

        return PenDialogBase.createButtonPanel(new JButton[]{this.newButton, this.deleteButton});
    }

    // Layout for the main panel.
    private void buildLayout()
    {
        setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        add(createListPanel(), gbc);

        gbc.gridy += 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weighty = 0.0;
        add(createSliderPanel(), gbc);

        gbc.gridy += 1;
        add(createButtonPanel(), gbc);
        
        // Wider margins on Mac
        int w = RuntimePlatform.isMac()? 12: 6;
        // The top margin is half the others: 6 on top and 12 elsewhere on Mac, otherwise 3 and 6.
        this.setBorder(BorderFactory.createEmptyBorder(w / 2, w, w, w));
    }

    /**
     * Retrieve the selected attribute set and change the given value.
     */
    public void setSliderValue(String name, int value)
    {
        // With no selection the value is ignored.
        int selected = this.styleList.getSelectedIndex();
        if (selected >= 0) {
            PenStrokeStyleAttributeSet att = (PenStrokeStyleAttributeSet) this.model.get(selected);

            // Opacity is expressed as a percentage, other
            // parameters are just cast to an integer
            Number newValue = null;
            // The percentage becomes a fraction, e.g. 80 becomes 0.8f; width and height are stored
            // as Integer.
            if (name.equals("pen-opacity")) {
                newValue = new Float(value/100.0f);
            } else {
                newValue = new Integer(value);
            }

            att.addAttribute(name, newValue);

            // Trigger view updates if any
            refreshList();
        }
    }

    /**
     * Sets the given attribute value on the selected stroke
     * preset.
     */
    public void setStyleProperty(String name, Object value)
    {
        int selected = this.styleList.getSelectedIndex();
        if (selected >= 0) {
            PenStrokeStyleAttributeSet att = (PenStrokeStyleAttributeSet) this.model.get(selected);
            att.addAttribute(name, value);

            // Trigger view updates if any
            refreshList();
        }
    }

    // Loads the current set of pen style setting and sets the UI to these 
    // parameters to match before any changes.
    private void loadSelected()
    {
        int current = this.styleList.getSelectedIndex();
        if (current >= 0) {
            PenStrokeStyleAttributeSet attributes = (PenStrokeStyleAttributeSet) this.model.get(current);

            // Enable the controls
            setControlsEnabled(true);

            // Initial slider values
            Number widthValue = attributes.getNumericAttribute("pen-width");
            this.widthSlider.setValue(widthValue.intValue());

            widthValue = attributes.getNumericAttribute("pen-height");
            this.heightSlider.setValue(widthValue.intValue());

            widthValue = attributes.getNumericAttribute("pen-opacity");
            // 0.8 is shown as 80; the cast truncates toward zero.
            this.opacitySlider.setValue((int) (widthValue.floatValue() * 100));

            // Initial colour
            Color c = (Color) attributes.getAttribute("pen-color");
            this.colorButton.setColorIndex(c.getRGB());
        } else {
            setControlsEnabled(false);
        }
    }

    // Sends a generic data update to the view.
    private void refreshList()
    {
        // Tell model to update view with changes
        this.model.notifyChanged();

        // Updates and repaints current selection
        this.styleList.revalidate();
        // The list is revalidated and repainted so swatch changes appear at once.
        this.styleList.repaint();
    }

    // Set component sensitivity, call when selection has changed
    private void setControlsEnabled(boolean enabled)
    {
        this.widthSlider.setEnabled(enabled);
        this.heightSlider.setEnabled(enabled);
        this.opacitySlider.setEnabled(enabled);
        this.colorButton.setEnabled(enabled);
        // The New button is left enabled, so styles can be added with nothing selected.
        this.deleteButton.setEnabled(enabled);
    }

    /**
     * Returns an iterator that goes through the items in this
     * StylePanel as PenStrokeStyleAttributeSet objects.
     * 
     * @return Iterator set of PenStrokeStyleAttributeSet
     */
    public Iterator getStyleIterator()
    {
        return this.model.iterator();
    }

    // Adds a new style at the end of the list, unless 99 styles are listed.
    private void addStyle()
    {
        // The 99 cap matches setStyles. A new style has no name until saveStyles assigns one.
        if (this.model.size() < 99) {
            PenStrokeStyleAttributeSet attributes = new PenStrokeStyleAttributeSet();
            attributes.addAttribute("pen-width", new Integer(this.newWidth));
            attributes.addAttribute("pen-height", new Integer(this.newHeight));
            attributes.addAttribute("pen-opacity", new Float(this.newOpacity));
            attributes.addAttribute("pen-color", this.newColor);
            
            this.model.addElement(attributes);

            // Select the new pen
            refreshList();
            // Selecting the new entry fires the selection listener, which loads its values into
            // the controls.
            this.styleList.setSelectedIndex(this.model.size() - 1);
            this.styleList.ensureIndexIsVisible(this.model.size() - 1);
        }
    }

    // Removes the item currently selected from the list.
    private void removeStyle()
    {
        int current = this.styleList.getSelectedIndex();
        if (current >= 0 && current < this.model.size()) {
            this.model.removeElementAt(current);

            // Selection changes
            refreshList();
            // The selection is read again after removal; if it no longer points at an entry,
            // editing is turned off.
            current = this.styleList.getSelectedIndex();
            if (current < 0 || current >= this.model.size()) {
                // Disable controls, can't edit null selection
                setControlsEnabled(false);
            }
        }
    }
    
    /**
     * These static hooks give the panel's listener classes access to its private members and
     * actions.
     */
    static void onSelectionChanged(StylePanel stylePanel)
    {
    	stylePanel.loadSelected();
    }
    
    static SliderField getWidthSlider(StylePanel stylePanel)
    {
    	return stylePanel.widthSlider;
    }
    
    static SliderField getHeightSlider(StylePanel stylePanel)
    {
    	return stylePanel.heightSlider;
    }
    
    static SliderField getOpacitySlider(StylePanel stylePanel)
    {
    	return stylePanel.opacitySlider;
    }
    
    static WmiDialogColorSelectButton getColorButton(StylePanel stylePanel)
    {
    	return stylePanel.colorButton;
    }
    
    static void onNewClicked(StylePanel stylePanel)
    {
        stylePanel.addStyle();
    }
    
    static void onDeleteClicked(StylePanel stylePanel)
    {
    	stylePanel.removeStyle();
    }
}
