/*
 * Adds the current worksheet selection to the favorites palette as a new button. isEnabled allows
 * this only when the selection is a single math wrapper, or when both of its ends share the same
 * nearest MATH ancestor. doCommand reads the selection through the view's clipboard manager in the
 * native worksheet flavor. It then passes the resulting string to the favorites palette and clears
 * the selection.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.controller.WmiClipboardManager;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelLockException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelMatchCondition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand;
import com.tallezo.worksheet.controller.view.palettes.WmiFavoritesPalette;
import com.tallezo.worksheet.controller.view.palettes.WmiWorksheetPalette;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.io.IOException;

public class WmiWorksheetEditCopyToFavorites extends WmiWorksheetEditCommand {

    public static final String COMMAND_NAME = "Edit.Favorites"; //$NON-NLS-1$

    /**
     * Constructor for the WmiWorksheetEditCopyToFavorites
     */
    public WmiWorksheetEditCopyToFavorites() {
        super(WmiWorksheetEditCopyToFavorites.COMMAND_NAME);
    }

    /**
     * Returns false for anything other than a worksheet view, or when nothing is selected.
     */
    public boolean isEnabled(WmiView view) {
        boolean isEnabled = false;

        if (view instanceof WmiWorksheetView) {
            WmiWorksheetView wksView = (WmiWorksheetView) view;
            WmiSelection selection = wksView.getSelection();
            if (selection != null) {

                WmiModel startModel = selection.getStartModel();
                WmiModel endModel = selection.getEndModel();
                WmiModelMatchCondition matcher = WmiModelSearcher.matchModelTag(WmiModelTag.MATH);

                // A single selected math object can be copied to favorites
                if (startModel instanceof WmiMathWrapperModel && startModel == endModel) {
                    isEnabled = true;
                } else {

                    // The ancestor searches run under a read lock; if the lock can't be taken, the
                    // error is logged and the command stays disabled.
                    try (WmiModelLock.CloseableLock c = WmiModelLock.readLock(wksView.getModel())) {

                        // Only enable Copy to Favorites if the selection lies within a single math object
                        WmiModel startWrapper = WmiModelSearcher.findFirstAncestor(startModel, matcher);
                        WmiModel endWrapper = WmiModelSearcher.findFirstAncestor(endModel, matcher);

                        // For example, a selection ending at a point outside any math object gives
                        // a null end ancestor, and one spanning two equations gives two different
                        // ancestors; both keep the command disabled.
                        if (startWrapper != null && startWrapper == endWrapper) {
                            isEnabled = true;
                        }
                    } catch (WmiModelLockException e) {
                        WmiErrorLog.log(e);
                    }
                }
            }
        }
        return isEnabled;
    }

    /**
     * The <code>doCommand</code> method of the <code>Command</code>
     * interface. Causes the copy to favorites command to be executed:
     * the current selection is added as a button to the favorites palette.
     * 
     */

    public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // The event source must be a worksheet view; any other source makes this cast throw
        // ClassCastException.
        WmiWorksheetView wksView = (WmiWorksheetView) event.getSource();
        String selection = getSelection(wksView);

        WmiWorksheetPalette fav = WmiAddToFavoritesPaletteCommand.getFavoritesPalette();
        // If the palette is missing or is not a favorites palette, or if no text was read, nothing
        // is added and the selection is kept.
        if (fav instanceof WmiFavoritesPalette && selection != null) {
            WmiFavoritesPalette favorites = (WmiFavoritesPalette) fav;
            // The event's ID is passed through to the palette along with the selection text.
            favorites.addButton(selection, event.getID());

            wksView.setSelection(null);
        }
    }

    /**
     * Returns null when the view or its clipboard manager is null, when no transferable is
     * produced, or when the native flavor can't be read; read errors are logged, not thrown.
     */
    private String getSelection(WmiWorksheetView wksView) {
        String selection = null;
        WmiClipboardManager manager = wksView == null ? null : wksView.getClipboardManager();
        Transferable transfer = manager == null ? null : manager.createTransferable(false);

        if (transfer != null) {
            try {
                selection = (String) transfer.getTransferData(WmiWorksheetTransfer.NATIVE_FLAVOR);
            } catch (UnsupportedFlavorException e) {
                WmiErrorLog.log(e);
            } catch (IOException e) {
                WmiErrorLog.log(e);
            }
        }

        return selection;
    }
}
