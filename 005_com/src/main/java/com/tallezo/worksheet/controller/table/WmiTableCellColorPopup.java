package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.controller.graphics2d.G2DColorPicker;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelLockException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiTableCellAttributeSet;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractButton;

/**
 * <CODE>WmiTableCellColorPopup</CODE> shows a color popup instead of a
 * color chooser. The color picked in the popup is applied to the selected
 * cells through updateColor().
 */
public class WmiTableCellColorPopup extends WmiTableCellColor {

    public static final String COMMAND_NAME = "Table.CellColorPopup";

    public WmiTableCellColorPopup() {
        super(COMMAND_NAME);
    }

    public WmiTableCellColorPopup(String name) {
        super(name);
    }

    // We aren't getting these events from a document view
    public boolean mapEventSourceToDocument() {
        // Returning false stops the event source being resolved to a document. The source here is
        // a list of objects, which getSource and getButtonSource search.
        return false;
    }

    /**
     * Returns the source document of the document that fired the action
     * event
     */
    public WmiMathDocumentView getSourceDocument(ActionEvent e) {
        // Only an object of exactly the class WmiWorksheetView matches, not a subclass. The result
        // is null when no list entry matches or the match is not a WmiMathDocumentView.
        Object sourceDoc = getSource(e, WmiWorksheetView.class);
        if (sourceDoc instanceof WmiMathDocumentView) {
            return (WmiMathDocumentView) sourceDoc;
        }

        return null;
    }



    /**
     * Instead of showing a color chooser, we show a popup that has
     * some color choices.
     */
    protected void showColorChooser(final WmiTableView table, final int left, final int right, final int top,
            final int bottom, final WmiMathDocumentModel docModel, ActionEvent e) throws WmiNoWriteAccessException,
            WmiNoReadAccessException {

        // The popup is anchored at the button that fired the event
        AbstractButton button = getButtonSource(e);

        // The button is null when the event carries no AbstractButton, and it is passed on as the
        // popup's anchor unchanged.
        showColorPopup(table, button, left, right, top, bottom, docModel);
    }

    private void showColorPopup(final WmiTableView table, Component source, final int left, final int right,
            final int top, final int bottom, final WmiMathDocumentModel docModel) {

        G2DColorPicker picker = new G2DColorPicker(new G2DColorPicker.ColorPickerSource() {
            public int getColorIndex() {
                // The popup always starts at the default fill colour, not at the selected cells'
                // current colour.
                return WmiTableCellAttributeSet.DEFAULT_FILL_COLOR.getRGB();
            }

            public void setColorIndex(int colorIndex) {
                // Color(int) reads only the RGB bits, so the picked colour is always opaque.
                Color selectedColor = new Color(colorIndex);

                if (selectedColor != null && docModel != null) {

                    // The write lock is held for the whole update and released by
                    // try-with-resources, even if updateColor throws. If the lock cannot be taken,
                    // the error is logged and the colour is not applied.
                    try (final WmiModelLock.CloseableLock cl = WmiModelLock.writeLock(docModel)) {
                        updateColor(selectedColor, table, left, right, top, bottom, docModel);
                    } catch (WmiModelLockException ex) {
                        WmiErrorLog.log(ex);
                    }
                }
            }

            public Component getComponent() {
                return source;
            }
        }, false, true);

        picker.displayPopup(source);
        picker = null;
    }

    /**
     * Gets the first AbstractButton in the list carried by the action
     * event, or null if there is none.
     */
    private AbstractButton getButtonSource(ActionEvent e) {
        AbstractButton button = null;

        Object o = e.getSource();
        // A source that is not a List gives null.
        if (o instanceof List) {

            List<?> list = (List<?>) o;
            for (Object ob : list) {
                if (ob instanceof AbstractButton) {
                    button = (AbstractButton) ob;
                    break;
                }
            }
        }

        return button;
    }

    /**
     * Gets the first Object of exactly the given Class in the list carried
     * by the action event, or null if there is none.
     */
    private Object getSource(ActionEvent e, Class<WmiWorksheetView> className) {
        Object source = null;

        Object o = e.getSource();
        if (o instanceof List) {

            List<?> list = (List<?>) o;
            for (Object ob : list) {
                // The match is on exact class equality, so instanceof subclasses are skipped. Null
                // entries are ignored.
                if (ob != null && ob.getClass().equals(className)) {
                    source = ob;
                    break;
                }
            }
        }

        return source;
    }
}
