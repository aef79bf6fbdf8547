package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.WmiNormalMenuItem;
import com.tallezo.mathdoc.controller.graphics2d.G2DColorPicker;
import com.tallezo.mathdoc.dialog.graphics2d.G2DColorPickerDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;

/**
 * The character colour command that represents addition of text colour in the worksheet
 */
public class WmiWorksheetFormatCharacterColor extends WmiWorksheetFormatCharacter {
    private static final long serialVersionUID = -1L;

    public static final String COMMAND_NAME = "Format.Character.Color";
    protected Color selectedColour = null;
    private G2DColorPicker picker = null;

    /**
     * Constructor that associates this command with a specific name.
     * 
     */
    public WmiWorksheetFormatCharacterColor() {
        super(COMMAND_NAME);
    }

    /**
     * Adds whatever selectedColour holds. It starts as null and keeps its previous value when the
     * menu dialog is not accepted.
     */
    protected void modifyAttributes(WmiMathDocumentModel model,
            WmiAttributeSet as) {
        as.addAttribute("foreground", this.selectedColour);
    }

    /**
     * Shows a colour dialog or picker to get the text colour.
     * 
     * @throws WmiNoReadAccessException
     * 
     */
    protected boolean obtainUserPreferences(final WmiMathDocumentView constView,
            final Object source) throws WmiNoReadAccessException {
        // Menu items open a dialog seeded from getDocumentColour(constView, true). True is
        // returned only when the dialog is accepted.
        if (source instanceof WmiNormalMenuItem) {
            final Frame comp = findRootFrameFromView(constView);

            final G2DColorPickerDialog d = new G2DColorPickerDialog(comp,
                    getDocumentColour(constView, true), false);
            d.setVisible(true);
            if (d.isAccepted()) {
                this.selectedColour = d.getColor();
            }

            return d.isAccepted();
        } else if (source instanceof Component) {
            final Component comp = (Component) source;

            picker = new G2DColorPicker(new G2DColorPicker.ColorPickerSource() {
                public Component getComponent() {
                    return comp;
                }

                public int getColorIndex() {
                    return getDocumentColour(constView, true);
                }

                public void setColorIndex(int index) {
                    // The picker hands back a packed RGB int. new Color(int) uses bits 0-23 and is
                    // fully opaque, so 0xFF0000 gives red.
                    selectedColour = new Color(index);
                    WmiMathDocumentModel document = constView.getModel()
                            .getDocument();
                    try {
                        /* The change is applied directly from the colour
                         * picker callback, so the document is locked here */
                        WmiModelLock.writeLock(document, true);
                        // The unlock in finally runs on every exit, including the logged early
                        // returns.
                        makeChanges(constView);
                    } catch (WmiNoReadAccessException e) {
                        WmiErrorLog.log(e);
                        return;
                    } catch (WmiNoWriteAccessException e) {
                        WmiErrorLog.log(e);
                        return;
                    } finally {
                        WmiModelLock.writeUnlock(document);
                    }
                }

            });
            picker.displayPopup(comp);
            picker = null;
        }
        // The picker path applies its change from inside the callback. Sources that are neither
        // menu items nor Components do nothing, and both cases return false.
        return false;
    }
}
