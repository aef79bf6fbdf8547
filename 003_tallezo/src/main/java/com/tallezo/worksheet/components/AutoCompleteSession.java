package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand;

/**
 * An <code>AutoCompleteSession</code> is a type of <code>ToolTipPopup</code>
 * that tracks the text entered by a user and dynamically changes the proposed
 * completion of an expression.
 * 
 */
public class AutoCompleteSession extends ToolTipPopup {

    /**
     * At the start, typedPrefix followed by completion is the full text shown in the popup.
     */
    private StringBuffer typedPrefix;
    private StringBuffer completion;

    /**
     * There is one session for the whole application. begin hides and replaces any earlier one.
     */
    private static AutoCompleteSession current = null;
    /**
     * This stays false until loadOptions reads the preference. While it is false, onInput does
     * nothing.
     */
    private static boolean enabled = false;

    /**
     * Creates a new <code>AutoCompleteSession</code> with a given initial
     * prefix and suffix.
     * 
     * @param startPrefix the initial prefix
     * @param startSuffix the initial completion
     */
    public AutoCompleteSession(String startPrefix, String startSuffix)
    {
        // This assumes the active frame is a WmiWorksheetFrameWindow.
        super(startPrefix + startSuffix, (WmiWorksheetFrameWindow)WmiWorksheet.getWindowFrame());
        typedPrefix = new StringBuffer(startPrefix);
        completion = new StringBuffer(startSuffix);
    }

    /**
     * Adds to the prefix so far entered by the user. If the added string is
     * not a prefix of the current completion, then return false. Otherwise,
     * subtract the added string from the beginning of the completion.
     * 
     * @param additionalPrefix the prefix, as a <code>String</code>, to add to
     *            the typedPrefix string
     * 
     * @return true if the new prefix was accepted and some completion remains.
     */
    private boolean acceptPrefix(String additionalPrefix)
    {
        boolean acceptable = false;
        // The popup is always hidden first, and shown again only when input is accepted and some
        // completion remains. Typing the whole completion therefore returns false.
        hide();
        // Empty input is rejected. With completion "ength", input "en" leaves "gth" and adds "en"
        // to the prefix.
        if(!additionalPrefix.equals("") && completion.toString().startsWith(additionalPrefix))
        {
            completion.delete(0, additionalPrefix.length());
            typedPrefix.append(additionalPrefix);
            if(completion.length() != 0)
            {
                showAtCaret();
                acceptable = true;
            }
        }

        return acceptable;
    }

    /**
     * Accepts the current completion, inserting text at the current
     * <code>ModelView</code>'s marker.
     */
    private void commitCompletion()
    {
        WmiPositionMarker marker = this.owner.getActiveView().getPositionMarker();
        int startOffset = marker.getOffset();
        WmiPositionedView view = marker.getView();
        WmiTextView model = null;
        // For any other view type nothing is inserted, but the popup is still hidden.
        if (view != null && view instanceof WmiTextView) {
            model = (WmiTextView)view;
            model.insertString(completion.toString(), startOffset);
            try {
                WmiModelLock.readLock(model.getModel(), true);

                // The marker moves past the inserted text. For example, offset 10 plus a
                // 5-character completion gives 15.
                if(marker instanceof WmiCaret)
                    ((WmiCaret)marker).updateView(model, startOffset + completion.length());
                else
                    marker.updateMarkerPosition(model.getModel(),startOffset + completion.length());
            }
            catch (WmiNoReadAccessException nrae) {
            }
            finally {
                WmiModelLock.readUnlock(model.getModel());
            }
        }

        hide();
    }

    /**
     * Creates a new <code>ToolTipPopup</code> with the given prefix and suffix
     * for the default worksheet frame. If there is already an active popup, it
     * is hidden and replaced by this one.
     * 
     * @param prefix the string already currently typed by this user
     * @param suffix the proposed completion
     */
    public static void begin(String prefix, String suffix)
    {
        if(current != null)
        {
            current.hide();
        }
        current = new AutoCompleteSession(prefix, suffix);
    }

    /**
     * Hides the current <code>ToolTipPopup</code> without performing a
     * completion.
     */
    public static void end()
    {
        if(current != null)
        {
            current.hide();
            current = null;
        }
    }

    /**
     * Returns the current <code>AutoCompleteSession</code> for the default
     * <code>WmiWorksheetFrameWindow</code>.
     * 
     * @return the current <code>AutoCompleteSession</code>
     */
    public static AutoCompleteSession getCurrent()
    {
        return current;
    }

    /**
     * Tracks a user's keyboard input during an
     * <code>AutoCompleteSession</code>, entering the new text into the
     * session's accepted prefix and recalculating the completion.
     * 
     * @param input the next keystroke, as a <code>String</code>, to be added
     *            to the completion
     */
    public static void onInput(String input)
    {
        if(enabled)
        {
            // When input is rejected or there is no session, the session is dropped and a fresh
            // completion is requested for the active view.
            if(current == null || !current.acceptPrefix(input))
            {
                current = null;
                WmiCommand.invokeCommand(WmiWorksheetToolsCompleteCommand.COMMAND_NAME, ((WmiWorksheetFrameWindow) WmiWorksheet.getWindowFrame()).getActiveView());
            }
        }
    }

    /**
     * Accepts and finalizes the current completion.
     */
    public static void accept()
    {
        // Must only be called while a session is active, because current is used without a null
        // check.
        current.commitCompletion();
        current = null;
    }

    public static void loadOptions() {
        WmiWorksheetProperties prefs = WmiWorksheet.getInstance().getProperties();
        // Without a preference store, enabled keeps its previous value.
        if (prefs != null) {
            enabled = Boolean.valueOf(prefs.getProperty("Options","AutoCompleteEnabled",false)).booleanValue();
        }
    }
    
}
