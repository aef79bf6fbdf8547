package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;

import java.awt.Component;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

/**
 * A list item showing the name of a style.
 * Uses inheritance to present the distinction between layout styles and
 * font styles in the menu.
 */
public class WmiStyleListItem extends JLabel {
    public static final String RESOURCES = "com/tallezo/worksheet/controller/format/resources/";

    /**
     * Creates a list item from a style name.
     *
     * @param styleName The name of the style.
     */
    public WmiStyleListItem(String styleName) {
        // Leave the icon alone
        super();
        setText(styleName);
        setOpaque(true);
    }

    public WmiStyleListItem(String styleName, ImageIcon icon) {
        this(styleName);
        setIcon(icon);
    }

    /**
     * Combines the font styles and layout styles into one big array with the layout
     * styles before the font styles.
     *
     * @param sortedLayoutStyles The sorted layout styles, now sorted by TreeSet
     * @param sortedFontStyles The sorted font styles, now sorted by TreeSet
     * @return A list of layout and font styles, each block sorted separately.
     */
    private static WmiStyleListItem[] sortStyles(TreeSet sortedLayoutStyles, TreeSet sortedFontStyles) {
        // The array holds both sets exactly. Layout items come first, then font items, each block
        // in TreeSet order. For example, layout {"B", "A"} and font {"C"} give A, B, C, and only C
        // gets the font icon.
        WmiStyleListItem[] styleList = new WmiStyleListItem[sortedLayoutStyles.size() +
                sortedFontStyles.size()];
        WmiFontStyleListItem fontListItem = null;
        WmiLayoutStyleListItem layoutListItem = null;

        int i = 0;
        // This iterator walks the layout names first, then is reassigned to the font names.
        Iterator fontStyles = sortedLayoutStyles.iterator();
        while (fontStyles.hasNext()) {
            // Set elements must be Strings, or this cast throws ClassCastException.
            String styleName = (String) fontStyles.next();
            layoutListItem = new WmiLayoutStyleListItem(styleName);
            styleList[i++] = layoutListItem;
        }
        fontStyles = sortedFontStyles.iterator();
        while (fontStyles.hasNext()) {
            String styleName = (String) fontStyles.next();
            fontListItem = new WmiFontStyleListItem(styleName);
            styleList[i++] = fontListItem;
        }
        return styleList;
    }

    public static ListCellRenderer createListRenderer() {
        return new WmiStyleListItemRenderer();
    }

    /**
     * Returns the list of the document's font styles.
     *
     * @throws WmiNoReadAccessException
     */
    public static WmiStyleListItem[] getFontStylesList(WmiMathDocumentModel docModel)
            throws WmiNoReadAccessException {
        // A null model is rejected up front with IllegalArgumentException.
        if (docModel == null) {
            throw new IllegalArgumentException();
        }

        // Layout styles, do nothing
        TreeSet sortedLayoutStyles = new TreeSet();
        // Get a list of the document's font style names.
        TreeSet sortedFontStyles = new TreeSet();
        Iterator fontStyleNamesIt = docModel.getFontStyleNames();
        while (fontStyleNamesIt.hasNext()) {
            // The TreeSet sorts the names and drops duplicates.
            sortedFontStyles.add(fontStyleNamesIt.next());
        }
        return sortStyles(sortedLayoutStyles, sortedFontStyles);
    }

    /**
     * Returns the list of the document's layout and font styles.
     *
     * @throws WmiNoReadAccessException
     */
    public static WmiStyleListItem[] getStylesList(WmiMathDocumentModel docModel)
            throws WmiNoReadAccessException {
        if (docModel == null) {
            throw new IllegalArgumentException();
        }

        // Get a list of the document's layout style names.
        TreeSet sortedLayoutStyles = new TreeSet();
        TreeSet sortedFontStyles = new TreeSet();
        Iterator layoutStyleNamesIt = docModel.getLayoutStyleNames();
        while (layoutStyleNamesIt.hasNext()) {
            sortedLayoutStyles.add(layoutStyleNamesIt.next());
        }

        // Get a list of the document's font style names.
        // Strip out the ones that are also layout styles.
        Iterator fontStyleNamesIt = docModel.getFontStyleNames();
        while (fontStyleNamesIt.hasNext()) {
            Object o = fontStyleNamesIt.next();
            // A name that is both a layout and a font style is listed once, as a layout item.
            if (!sortedLayoutStyles.contains(o)) {
                sortedFontStyles.add(o);
            }
        }

        return sortStyles(sortedLayoutStyles, sortedFontStyles);
    }

    /**
     * Returns the list of the styles with non-null values in the given maps.
     */
    public static WmiStyleListItem[] getStylesList(HashMap layoutStyles, HashMap fontStyles) {

        // Get a list of the layout style names.
        TreeSet sortedLayoutStyles = new TreeSet();
        TreeSet sortedFontStyles = new TreeSet();
        Object layoutKeys[];
        Object fontKeys[];
        if (layoutStyles != null) {
            layoutKeys = layoutStyles.keySet().toArray();
            for (int i = 0; i < layoutKeys.length; ++i) {
                Object o = layoutStyles.get(layoutKeys[i]);
                if (o != null) {
                    sortedLayoutStyles.add(layoutKeys[i]);
                }
            }
        }

        // Get a list of the font style names.
        // Strip out the ones that are also layout styles.
        if (fontStyles != null) {
            fontKeys = fontStyles.keySet().toArray();
            for (int i = 0; i < fontKeys.length; ++i) {
                Object key = fontKeys[i];
                if (!sortedLayoutStyles.contains(key)) {
                    Object fontValue = fontStyles.get(key);
                    if (fontValue != null) {
                        sortedFontStyles.add(key);
                    }
                }
            }
        }
        return sortStyles(sortedLayoutStyles, sortedFontStyles);
    }


    /**
     * Returns the style name, as the toString method.
     *
     * @return The style name.
     */
    public String toString() {
        // List and combo models show items through toString, so this must return the style name.
        return this.getText();
    }

    public static class WmiLayoutStyleListItem extends WmiStyleListItem {
        public static final String ICON_PATH = WmiStyleListItem.RESOURCES + "parastyle.gif";

        public WmiLayoutStyleListItem(String styleName) {
            // The icon is fetched from WmiComponentUtil on every construction.
            super(styleName, WmiComponentUtil.getImageIcon(ICON_PATH));
        }
    }

    public static class WmiFontStyleListItem extends WmiStyleListItem {
        public static final String ICON_PATH = WmiStyleListItem.RESOURCES + "charstyle.gif";

        public WmiFontStyleListItem(String styleName) {
            super(styleName, WmiComponentUtil.getImageIcon(ICON_PATH));
        }
    }

    /**
     * Copies a WmiStyleListItem's text and icon onto the shared renderer. Other values keep the
     * base rendering.
     */
    protected static class WmiStyleListItemRenderer extends BasicComboBoxRenderer implements ListCellRenderer<Object> {
        public Component getListCellRendererComponent(
                JList list,
                Object value,
                int index,
                boolean isSelected,
                boolean cellHasFocus) {
            BasicComboBoxRenderer renderer = (BasicComboBoxRenderer) super.getListCellRendererComponent(
                    list,
                    value,
                    index,
                    isSelected,
                    cellHasFocus);
            if (value instanceof WmiStyleListItem) {
                WmiStyleListItem styleItem = (WmiStyleListItem) value;
                renderer.setText(styleItem.getText());
                renderer.setIcon(styleItem.getIcon());
            }
            // Opaque only when selected, so the selection background is painted only for the
            // selected row.
            renderer.setOpaque(isSelected);

            return renderer;
        }
    }
}
