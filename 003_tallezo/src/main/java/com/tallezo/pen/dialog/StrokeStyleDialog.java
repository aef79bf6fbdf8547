package com.tallezo.pen.dialog;

import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogColorSelectButton;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.pen.model.PenStrokeStyleAttributeSet;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * This dialog allows editing of Stroke styles in a particular physical document.
 */
public class StrokeStyleDialog extends PenDialogBase
{
    // Default stroke colors for pencils and highlighters
    private final static Color penColor = Color.BLACK;
    /**
     * These are the colours given to newly added pencil and highlighter styles.
     */
    private final static Color highlighterColor = Color.YELLOW;

    // Fixed size for scrollable stroke list
    private static final Dimension listSize = new Dimension(300, 300);

    // Comparator for sorting styles
    private static final StyleComparator styleComparator = new StyleComparator();

    // Containing document
    private WmiMathDocumentModel styleDocument = null;

    // Pen panel controls
    private StylePanel pencilPanel = null;
    private StylePanel highlighterPanel = null;

    /**
     * Constructor that creates the stroke style editor dialog. The
     * styles in the given document are those available to change.
     *
     * @param parent Frame containing this dialog
     * @param doc Current physical document
     */
    public StrokeStyleDialog(JFrame parent, WmiMathDocumentModel doc)
        throws WmiNoReadAccessException
    {
        super(parent);

        this.styleDocument = doc;

        setTitle("Stroke_style_editor_dialog_title");
        buildContents();
        layoutDialog();
    }

    // Set up the layout of the dialog components, and organize listeners
    // that interact between the style library and selection and the updating
    // the view
    private void buildContents()
        throws WmiNoReadAccessException
    {
        // Create a panel for Pencil styles (style set 3)
        List styles = loadStyles(styleDocument, 3);
        // Pencil width and height range from 1 to 10; a new pencil style is 1x1, black and fully
        // opaque.
        this.pencilPanel = new StylePanel(this, styles, 1, 10, "Pencil_styles_list_label", 1, 1, penColor, 1.0f);

        // Create the one for Highlighters (style set 4), with a wider minimum width
        styles = loadStyles(styleDocument, 4);
        // Highlighter width and height range from 8 to 200; a new highlighter is 36x36, yellow,
        // with 0.8 opacity.
        this.highlighterPanel = new StylePanel(this, styles, 8, 200, "Highlighter_styles_list_label", 36, 36, highlighterColor, 0.8f);

        // Create a tab panel with these components
        JTabbedPane tabbedPane = new JTabbedPane();
        // Resource keys are localized here; the panels use the dialog for their own labels.
        tabbedPane.add(mapResourceKey("Pencil_tab_label"), this.pencilPanel);
        tabbedPane.add(mapResourceKey("Highlighter_tab_label"), this.highlighterPanel);

        // Our container is the dialog's pane
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        // Add the tabbed pane to the dialog
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        contentPane.add(tabbedPane, gbc);

        // Create the OK and cancel buttons
        this.okButton = createOKButton();
        // Enter triggers OK.
        getRootPane().setDefaultButton(this.okButton);

        // Cancel next to OK button
        this.cancelButton = createCancelButton();
        
        // Revert button
        JButton revert = createButton("Revert_button");
        // Revert reloads both panels from the document and discards all edits in the dialog.
        revert.addActionListener(new RevertListener(this));
        
        JPanel buttonPanel = createButtonPanel(new JButton[]{revert, cancelButton, okButton});

        gbc.gridy = 1;
        gbc.weighty = 0.0;
        contentPane.add(buttonPanel, gbc);
    }

    // Applies any changes made to the palette of styles and closes the dialog
    protected void okAction()
    {
        try {
            // One write lock covers both style sets, which are written in turn.
            WmiModelLock.writeLock(styleDocument, true);
            // Copy new styles back to model
            saveStyles(styleDocument, 3, this.pencilPanel.getStyleIterator());
            saveStyles(styleDocument, 4, this.highlighterPanel.getStyleIterator());
        } catch (WmiNoWriteAccessException ex) {
            ExceptionDialog.report(ex);
        } finally {
            WmiModelLock.writeUnlock(styleDocument);
        }
        // The dialog hides whether or not the save succeeded; failures are only reported.
        setVisible(false);
    }

    // Exits the dialog leaving the currently assigned styles as they were
    // before.
    protected void cancelAction()
    {
        // The panels hold copies made by loadStyles, so closing without saving leaves the document
        // untouched.
        setVisible(false);
    }

    // Revert to the state of the styles as they were prior to any edits.
    protected void revertAction()
    {
        try {
            // This works only because OK is the single place that writes styles back to the
            // document.
            WmiModelLock.readLock(styleDocument, true);
            this.pencilPanel.setStyles(loadStyles(styleDocument, 3));
            this.highlighterPanel.setStyles(loadStyles(styleDocument, 4));
        } catch (WmiNoReadAccessException ex) {
            ExceptionDialog.report(ex);
        } finally {
            WmiModelLock.readUnlock(styleDocument);
        }
    }

    // Hook method for subclasses to add components. Does nothing in
    // this class.
    protected void addComponents()
    {
    }

    protected boolean makeResizable()
    {
        return true;
    }

    /**
     * Fetches a list of all the styles from the model, casts them to
     * the correct elements and sets up a sorted list for use by the
     * dialog.
     */
    public static List loadStyles(WmiMathDocumentModel document, int styleType)
        throws WmiNoReadAccessException
    {
        // Iterate through the elements in the document, giving
        // them to the list
        Iterator it = document.getStyleNames(styleType);
        ArrayList styles = new ArrayList();
        while (it.hasNext()) {
            String name = (String) it.next();

            // Make a copy of the attributes
            PenStrokeStyleAttributeSet attributes = (PenStrokeStyleAttributeSet) document.getStyle(styleType, name);
            // A copy is stored, so edits made in the dialog do not reach the document until
            // saveStyles runs.
            styles.add(attributes.copyAttributes());
        }

        // Sort the styles
        Object[] sorted = styles.toArray();
        // StyleComparator puts "Pencil 2" before "Pencil 10". Every element of this type must be a
        // PenStrokeStyleAttributeSet; a type with no names yields an empty list.
        Arrays.sort(sorted, styleComparator);

        // Add sorted values back to the list
        styles.clear();
        for (int i = 0; i < sorted.length; i++) {
            styles.add(sorted[i]);
        }
        
        return styles;
    }

    /**
     * Goes through the list of styles from the iterator and saves it
     * to the appropriate style set, replacing the styles the set held before.
     * Names each style element using a standard pattern to make ordering recoverable.
     */
    protected static void saveStyles(WmiMathDocumentModel document, int styleType, Iterator it)
        throws WmiNoWriteAccessException
    {
        // Clear the set first, so styles deleted in the panel do not remain in the document
        document.resetStyleFamily(styleType);
        // Styles are renamed 1, 2, 3 and so on in iterator order, e.g. three pencils become
        // "Pencil 1", "Pencil 2", "Pencil 3", so the next load restores this order.
        int indx = 1;
        while (it.hasNext()) {
            PenStrokeStyleAttributeSet attributes = (PenStrokeStyleAttributeSet) it.next();
                        
            // Rearrange the titles
            String value = "";
            // Any style type other than 3 gets the "Highlighter " prefix.
            if(styleType==3) {
                value = "Pencil ";
            } else {
                value = "Highlighter ";
            }

            // The name is set on the panel's own object, overwriting any earlier name, and then
            // stored in the document.
            attributes.addAttribute("name", value + indx);
            document.setStyle(styleType, attributes);
            indx++;
        }
    }

    // Accessors for Stroke list internals
    static Dimension getListSize()
    {
        return listSize;
    }

    /**
     * These static wrappers let StylePanel reach the dialog's label, button, colour and resource
     * helpers.
     */
    static WmiDialogLabel createListLabel(StrokeStyleDialog dialog, String key)
    {
        return dialog.createLabel(key);
    }

    static String localizeWidth(StrokeStyleDialog dialog, String key)
    {
        return dialog.mapResourceKey(key);
    }

    static String localizeHeight(StrokeStyleDialog dialog, String key)
    {
        return dialog.mapResourceKey(key);
    }

    static String localizeOpacity(StrokeStyleDialog dialog, String key)
    {
        return dialog.mapResourceKey(key);
    }

    static WmiDialogLabel createColorLabel(StrokeStyleDialog dialog, String key)
    {
        return dialog.createLabel(key);
    }

    static WmiDialogColorSelectButton createColorPicker(StrokeStyleDialog dialog, String key)
    {
        return dialog.createColorButton(key);
    }

    static WmiDialogButton createNewButton(StrokeStyleDialog dialog, String key)
    {
        return dialog.createButton(key);
    }

    static WmiDialogButton createDeleteButton(StrokeStyleDialog dialog, String key)
    {
        return dialog.createButton(key);
    }
}
