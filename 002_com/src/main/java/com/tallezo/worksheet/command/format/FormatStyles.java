package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetReader;
import com.tallezo.worksheet.document.WorksheetWriter;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;

/**
 * The style manager of a worksheet: a dialog listing its character and paragraph styles, to
 * create, modify and delete them, and to load and save them as a styles file. updateDocument
 * applies a style to the selection.
 */
public class FormatStyles extends FormatCommand {

    protected static final String COMMAND_NAME = "Format.Styles"; //$NON-NLS-1$

    /**
     * Type of a character style in a StyleListItem.
     */
    private static final int CHARACTER_TYPE = 1;

    /**
     * Type of a paragraph style in a StyleListItem.
     */
    private static final int PARAGRAPH_TYPE = 2;

    public FormatStyles() {
        super(COMMAND_NAME, null);
    }

    public void doCommand(ActionEvent event) {
        WorksheetPane pane = WorksheetPane.getActiveWorksheet();
        if (this.isEnabled() && pane != null) {
            (new StyleChooserDialog((WorksheetDocument)pane.getDocument())).show();
        }
    }

    public boolean hasDialog() {
        return true;
    }

    /**
     * Applies the named style to the selection of the document: a paragraph style to its
     * paragraphs (with the character style of the same name to their text), a character style
     * to the selected text.
     */
    public static void updateDocument(WorksheetDocument doc, String styleName) {
        if (doc == null || styleName == null) {
            return;
        }
        AttributeSet layout = doc.getLayoutStyle(styleName);
        AttributeSet font = doc.getFontStyle(styleName);
        if (layout != null) {
            SimpleAttributeSet paragraph = new SimpleAttributeSet(layout);
            paragraph.addAttribute("layout", styleName); //$NON-NLS-1$
            FormatCommand.setCurrentLayoutAttributes(paragraph, doc);
        }
        if (font != null) {
            SimpleAttributeSet text = new SimpleAttributeSet(font);
            text.addAttribute("style", styleName); //$NON-NLS-1$
            FormatCommand.setCurrentFontAttributes(text, doc, layout != null);
        }
    }

    /**
     * The dialog listing the styles of a worksheet.
     */
    public static class StyleChooserDialog extends WorksheetDialog {

        final WorksheetDocument doc;
        final StyleNamePanel namePanel;

        public StyleChooserDialog(WorksheetDocument doc) {
            super();
            this.doc = doc;
            setModal(true);
            setTitle("Styles"); //$NON-NLS-1$

            this.namePanel = new StyleNamePanel(this);

            JButton loadButton = new DialogButton(this, "Load_Styles"); //$NON-NLS-1$
            loadButton.addActionListener(new StyleFileLoadListener(this));
            JButton saveButton = new DialogButton(this, "Save_Styles"); //$NON-NLS-1$
            saveButton.addActionListener(new StyleFileSaveListener(this));
            JButton templateButton = new DialogButton(this, "Load_Template"); //$NON-NLS-1$
            templateButton.addActionListener(new StyleTemplateLoadListener(this));
            JButton closeButton = createCloseButton();
            closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    dispose();
                }
            });

            JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
            buttons.add(loadButton);
            buttons.add(saveButton);
            buttons.add(templateButton);
            buttons.add(closeButton);

            JPanel content = new JPanel(new BorderLayout(6, 6));
            content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
            content.add(this.namePanel, BorderLayout.CENTER);
            content.add(buttons, BorderLayout.SOUTH);
            getContentPane().add(content);
            pack();
            setLocationRelativeTo(getOwner());
        }

        /**
         * Returns the paragraph styles, then the character styles, each sorted by name. A name
         * that is both is listed once, as a paragraph style.
         */
        StyleListItem[] getStyles() {
            TreeSet layoutStyles = new TreeSet();
            TreeSet textStyles = new TreeSet();
            for (Enumeration e = this.doc.getLayoutStyles(); e.hasMoreElements(); ) {
                layoutStyles.add(e.nextElement());
            }
            for (Enumeration e = this.doc.getFontStyles(); e.hasMoreElements(); ) {
                Object name = e.nextElement();
                if (!layoutStyles.contains(name)) {
                    textStyles.add(name);
                }
            }
            StyleListItem[] items = new StyleListItem[layoutStyles.size() + textStyles.size()];
            int index = 0;
            for (Iterator iter = layoutStyles.iterator(); iter.hasNext(); ) {
                items[index++] = new StyleListItem((String)iter.next(), PARAGRAPH_TYPE);
            }
            for (Iterator iter = textStyles.iterator(); iter.hasNext(); ) {
                items[index++] = new StyleListItem((String)iter.next(), CHARACTER_TYPE);
            }
            return items;
        }

        /**
         * Returns the style of that name with its name attributes: the paragraph style, or the
         * character style; null when there is none.
         */
        AttributeSet getStyle(String styleName) {
            if (styleName == null) {
                return null;
            }
            AttributeSet style = this.doc.getLayoutStyle(styleName, false);
            return (style != null) ? style : this.doc.getFontStyle(styleName, false);
        }

        boolean canDeleteStyle(String styleName) {
            if (this.doc.getLayoutStyle(styleName, false) != null) {
                return this.doc.canDeleteLayoutStyle(styleName);
            }
            return this.doc.canDeleteFontStyle(styleName);
        }

        /**
         * Removes the style; a paragraph style goes with the character style of the same name.
         */
        void removeStyle(String styleName) {
            int type = WorksheetDocument.FONT_STYLE;
            if (this.doc.getLayoutStyle(styleName, false) != null) {
                type |= WorksheetDocument.LAYOUT_STYLE;
            }
            this.doc.removeStyle(styleName, type);
        }
    }

    /**
     * Saves the styles of a worksheet to a styles file the user chooses.
     */
    public static class StyleFileWriteChooser extends JFileChooser {

        private final WorksheetDocument doc;

        public StyleFileWriteChooser(WorksheetDocument doc) {
            this.doc = doc;
        }

        /**
         * Returns true when the styles were written.
         */
        public boolean saveAs() {
            if (showSaveDialog(this.doc.getWorksheetPane()) != JFileChooser.APPROVE_OPTION || getSelectedFile() == null) {
                return false;
            }
            return new WorksheetWriter(this.doc).saveUserDefinedStylesTemplate(getSelectedFile().getPath());
        }
    }

    /**
     * Lets the user choose a styles file and loads its styles into a worksheet.
     */
    public static class StyleFileLoadChooser extends JFileChooser {

        public StyleFileLoadChooser(WorksheetDocument doc) {
            if (showOpenDialog(doc.getWorksheetPane()) == JFileChooser.APPROVE_OPTION && getSelectedFile() != null) {
                new WorksheetReader(doc).loadUserDefinedStylesTemplate(getSelectedFile().getPath());
            }
        }
    }
}
