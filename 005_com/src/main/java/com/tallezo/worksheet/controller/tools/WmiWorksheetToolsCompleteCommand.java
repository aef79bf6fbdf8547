package com.tallezo.worksheet.controller.tools;

import com.tallezo.client.KernelProxy;
import com.tallezo.mathdoc.components.WmiPopupList;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.math.WmiMathInlineView;
import com.tallezo.worksheet.components.WmiAutoCompletePopup;
import com.tallezo.worksheet.controller.insert.WmiWorksheetEntityListCommand;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.help.database.WmiHelpSearchResult;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.Vector;

/**
 * Editor command that completes the word in progress at the caret. It uses the help topic index
 * when the word follows "?", and otherwise asks the kernel. Manual invocations are handled
 * directly, while automatic ones are queued on one shared monitor thread.
 */
public class WmiWorksheetToolsCompleteCommand extends WmiWorksheetToolsCommand {

    private static final long serialVersionUID = 0;
    /**
     * Automatic completion needs at least this many typed characters. Manual invocation accepts
     * any prefix, even an empty one.
     */
    private static final int MIN_PREFIX_LENGTH = 2;
    /**
     * Once the deprecation tag reaches this length, it is cut to this many characters and "..." is
     * appended.
     */
    private static final int MAX_ALTERNATIVE_SUGGESTION_CHARACTERS = 100;
    private static final WmiMathAttributeSet.SemanticsKey SEMANTICS_KEY = new WmiMathAttributeSet.SemanticsKey();
    /**
     * The name used to identify the command in the controller table
     */
    public static final String COMMAND_NAME = "Tools.Complete_Command";

    /**
     * The prefix is placed between COMMAND_PREFIX and COMMAND_SUFFIX, so "Lin" yields
     * print(CommandCompletion:-Completions("Lin",true));
     */
    private static final String COMMAND_PREFIX = "print(CommandCompletion:-Completions(\"";
    private static final String COMMAND_SUFFIX = "\",true));";

    private static final String DEFAULT_RESOURCE_PATH = "com.tallezo.worksheet.controller.tools.resources.Tools";
    private static final WmiResourcePackage resourcesPackage = WmiResourcePackage.getResourcePackage(DEFAULT_RESOURCE_PATH);
    /**
     * If the resource package is missing, English labels are used instead. The result always ends
     * with ": ".
     */
    public static final String ALTERNATIVE_SUGGESTIONS_PREFIX =  ((resourcesPackage == null ? "try" : resourcesPackage.getStringForKey("Alternative_Option_Label")) + ": ");
    public static final String DEPRECATED_SUGGESTION_TAG = "(" + (resourcesPackage == null ? "deprecated" : resourcesPackage.getStringForKey("Deprecated_Label")) + ")";

    /**
     * This flag and the two fields below are static, so every worksheet view shares them.
     */
    private static boolean commandPopupVisible = false;

    private static WmiAutoCommandCompleteMonitor monitor = null;
    private static WmiCommandPopup popupList = null;

    /**
     * Start a monitor to handle auto-command completions.
     */
    static {
        // start the monitor thread...
        monitor = new WmiAutoCommandCompleteMonitor();
        // The thread is a daemon, so it never keeps the JVM alive after the UI exits.
        Thread t = new Thread(monitor);
        t.setName("auto command complete monitor");
        t.setDaemon(true);
        t.setPriority(Thread.MIN_PRIORITY); // the monitor doesn't need much CPU time
        t.start();
    }

    public interface AutoCommandSuggestionRetriever {
        /**
         * Retrieves user-inputed prefix.
         * We use this value when we know a prefix can't be inserted.
         *
         * @return The user inputed prefix.
         */
        String getUserInputedPrefix();

        /**
         * Retrieves the user-inputed prefix length.
         *
         * @return The length of the user-inputed prefix.
         */
        int getUserInputedPrefixLength();

        /**
         * Retrieves the command prefix.
         * We use this value when we can communicate and extract a command suggestion from Maple.
         *
         * @return The command prefix
         */
        String getCommandPrefix();

        /**
         * Retrieves the command prefix length.
         *
         * @return The length of the command prefix.
         */
        int getCommandPrefixLength();

        /**
         * Issue the call to get the suggested completions for the command prefix.
         */
        public void process();

        /**
         * Ask the Monitor to quit processing the queue.
         *
         * @param cancelPendingRequests Set to <code>true</code> to cancel pending requests, <code>false</code>
         * otherwise.
         */
        public void quitProcessing(boolean cancelPendingRequests);

        /**
         * Retrieval method for the current worksheet view.
         *
         * @return The worksheet view associated with the request.
         */
        WmiMathDocumentView getWorksheetView();
    }

    /**
     * Turns a completion set into one suggestion for the typed prefix.
     */
    public interface SuggestionProcessor {
        void processSuggestions(WmiCompletionSet<String> completionSet, String suggestionPrefix,
                SuggestionProcessorCallback callback);
    }

    /**
     * Receives the suggestion chosen by a SuggestionProcessor, with the suffix to show after it.
     */
    public interface SuggestionProcessorCallback {
        void onResults(String prefix, String suggestion, String suggestionSuffix);
    }

    public WmiWorksheetToolsCompleteCommand() {
        super(COMMAND_NAME);
    }

    @Override
    public boolean isEnabled(WmiView view) {
        // The view must not be null, because doCommand passes it to commandCompletion, which
        // dereferences it.
        return view != null;
    }

    public static void setPopupList(WmiCommandPopup lst) {
        // The popup is stored and then shown at once. Passing null only clears the stored list.
        popupList = lst;
        if (popupList != null) {
            popupList.display();
        }
    }

    public static void setCommandPopupVisible(boolean visible) {
        commandPopupVisible = visible;
    }

    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathDocumentView wksView = this.getDocumentView(e);

        // get the position marker.
        WmiView markerView = null;
        if (wksView != null) {
            WmiPositionMarker marker = wksView.getPositionMarker();
            if (marker != null) {
                markerView = marker.getView();
            }
        }
        // check if we are inside a math model
        if (markerView != null && markerView.getModel() instanceof WmiMathModel) {
            // Inside math, Insert.Entitylist handles the request instead of text completion.
            WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Entitylist");
            if (cmd != null && cmd.isEnabled(markerView)) {
                cmd.doCommand(e);
            }
        } else {
            if (isEnabled(wksView)) {
                commandCompletion(wksView, false);
            }
        }
    }

    protected static boolean isOfferAutoComplete(WmiMathDocumentView wksView) {
        // The result stays true when the model lock cannot be taken and when a selection is
        // active. Selections are rejected later, in commandCompletion.
        boolean offerAutoComplete = true;

        // only offer auto complete if there isn't an "in-line" selection active
        if (wksView.getSelection() == null) {
            if (wksView.getPositionMarker() != null) {
                WmiModelPosition pos = wksView.getPositionMarker().getModelPosition();
                if (pos != null) {
                    WmiModel model = pos.getModel();
                    // The unlock in finally only runs after the lock succeeded, so the lock and
                    // unlock stay paired.
                    if (WmiModelLock.readLock(model, true)) {
                        try {
                            // if we're inside a fence holding a unit don't offer auto complete
                            Iterator it = WmiModelSearcher.searchAncestors(model, WmiModelSearcher.matchModelClass(WmiMathFencedModel.class)).iterator();
                            while (it.hasNext()) {
                                WmiModel parent = (WmiModel)it.next();
                                WmiAttributeSet as = parent.getAttributesForRead();
                                Object semantics = as != null ? as.getAttribute(SEMANTICS_KEY) : null;

                                if ("Unit".equals(semantics)) {
                                    offerAutoComplete = false;
                                    break;
                                }
                            }
                        } catch (WmiNoReadAccessException e) {
                            WmiErrorLog.log(e);
                        } finally {
                            WmiModelLock.readUnlock(model);
                        }
                    }
                }
            }
        }
        return offerAutoComplete;
    }

    /**
     * Ensure that the text in the text view is a valid text to perform command completion.
     *
     * @param wksView  The worksheet view.
     * @param textView The text view.
     * @param textModel The text model of the text view.
     * @return {@code true} if the text can be valid, {@code false} otherwise.
     */
    private static boolean isValidTextForCommandCompletion(WmiMathDocumentView wksView, WmiTextView textView, WmiTextModel textModel) {

        // Completion is allowed only in executable input or inline math, and only when no text is
        // selected.
        if (textModel == null) {
            return false;
        }

        boolean inExecutionGroup = false;

        // Test in execution
        if (textModel != null) {
            boolean locked = false;
            try {
                // Any failure here leaves inExecutionGroup false, so only the inline math test can
                // still allow completion.
                locked = WmiModelLock.readLock(textModel, true);
                inExecutionGroup = locked && WmiExecutionGroupModel.isExecutable(textModel);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (locked) {
                    WmiModelLock.readUnlock(textModel);
                }
            }
        }

        // Test if inside in-line
        boolean inInLine = false;
        // Any WmiMathInlineView ancestor counts, however deep it is.
        WmiMathInlineView inlineView = (WmiMathInlineView)WmiViewSearcher.findFirstAncestor(
                textView,
                WmiViewSearcher.matchViewClass(WmiMathInlineView.class));
        if (inlineView != null) {
            inInLine = true;
        }

        // Test if text selected
        boolean hasSelection = wksView.getSelection() != null;

        // offer auto complete if:
        // - in execution group
        // - in in-line
        // - without text selection
        return (inExecutionGroup || inInLine) && !hasSelection;
    }

    /**
     * Check if the query needs to be forwarded to the help database.
     * If we need to show the dropdown list, this function will populate and display the dropdown.
     *
     * @param wksView The worksheet view
     * @param textView The text view.
     * @param marker The end position of the prefix in the text view.
     * @param isAutoCommandComplete {@code true} if the command is automatically initiated, {@code false} otherwise.
     * @param helpQueryOperator {@code '?'} is the help query is requested, {@code null} otherwise.
     * @param prefix The command prefix.
     * @return {@code true} if the dropdown was displayed, {@code false} otherwise.
     */
    private static boolean isShowHelpSearchDropDown(final WmiMathDocumentView wksView, final WmiTextView textView, final int marker, boolean isAutoCommandComplete, final String helpQueryOperator, final String prefix) {

        // Only a manual invocation with a non-empty '?' operator queries help. Automatic '?'
        // queries go through WmiAutoHelpCommandRetriever instead.
        final boolean shouldQueryHelp = (!isAutoCommandComplete && helpQueryOperator != null && !helpQueryOperator.isEmpty());

        if (shouldQueryHelp) {
            final int viewMarker = marker - textView.getStartOffset();
            populateHelpCompletions(prefix, false, new HelpCallback<Vector<String>>() {
                @Override
                public void onResult(Vector<String> cmds) {
                    // The result arrives in a callback. One match replaces the typed prefix
                    // directly, several matches open a popup, and no match beeps.
                    if (cmds.size() > 0) {
                        if (cmds.size() == 1) {
                            insertCompletion(wksView, textView, viewMarker-prefix.length(), prefix.length(), cmds.get(0));
                        } else {
                            popupList = new WmiCommandPopup(wksView, textView, cmds, viewMarker, prefix.length());
                            popupList.display();
                        }
                    } else {
                        // no completions...
                        Toolkit.getDefaultToolkit().beep();
                    }
                }
            });
        }

        return shouldQueryHelp;
    }

    /**
     * This method actually performs the command completion.
     *
     * @param wksView The worksheet view.
     * @param isAutoCommandComplete {@code true} if the command is automatically initiated, {@code false} otherwise.
     */
    public static void commandCompletion(WmiMathDocumentView wksView, boolean isAutoCommandComplete) {

        boolean offerAutoComplete = isOfferAutoComplete(wksView);

        // if there is already a command completion popup active, just disregard
        if (!commandPopupVisible && offerAutoComplete) {
            if (!isAutoCommandComplete) {
                WmiAutoCompletePopup.killAutoCompletePopup();
            }

            String prefix = null;
            WmiPositionMarker marker = wksView.getPositionMarker();
            WmiSelection selection = wksView.getSelection();
            WmiTextView textView = null;
            WmiTextModel textModel = null;
            int markerPositionInTextModel = 0;
            WmiView markerView = null;
            // Only a caret with no selection gives a position. Otherwise markerView stays null and
            // no prefix is built, so nothing is offered.
            if (selection == null && marker instanceof WmiCaret) {
                markerPositionInTextModel = marker.getOffset();
                markerView = marker.getView();
            }
            String line = null;
            // if the caret (position marker) is in a text area the
            // entitylist command can't be used
            if (markerView instanceof WmiTextView) {
                textView = (WmiTextView)markerView;
                textModel = (WmiTextModel)markerView.getModel();

                // check if it is valid to perform command completion on the text model
                if (!isValidTextForCommandCompletion(wksView, textView, textModel)) {
                    return;
                }

                // This code relies on textView.getStartOffset() remaining constant during
                // this function. Otherwise we will insert command completion at potential
                // invalid offset in the text. Note that changes in text model BEFORE the
                // insertion point of the command completion will modify textView.getStartOffset().
                markerPositionInTextModel += textView.getStartOffset();

                // See if we need to call the kernel.  The pattern is
                // --> Word.ident       (the typical case )
                // --> Word.ident[Word  (the special case )
                // If we've just typed a '[' after a module thing ('RandomTools[')
                // Then we'd like to present a list or the identifiers it contains

                if (WmiModelLock.readLock(textModel, true)) {
                    try {
                        line = textModel.getText();

                        // markerPositionInTextModel is now relative to the whole text model. For
                        // example, a view starting at 10 with the caret at 3 gives 13.
                        if (line != null) {
                            // Defensively trim to fit the text range
                            markerPositionInTextModel = Math.min(markerPositionInTextModel, line.length());
                            // The offset is clamped to the range 0 to line.length(), and a
                            // negative value resets the stored offset to 0 as well.
                            if (markerPositionInTextModel >= 0)
                                prefix = line.substring(0, markerPositionInTextModel);
                            else
                                prefix = line.substring(0, markerPositionInTextModel = 0);

                            // The case :- or [      Might be part  of something like RandomTools[ or ArrayTools:-
                            WmiCompositeModel parent = textModel.getParent();
                            // Module qualifiers only exist as sibling models inside inline math.
                            // Plain text keeps them in the same string.
                            if (parent instanceof WmiInlineMathModel) {
                                boolean done = false;
                                int index = parent.indexOf(textModel);

                                // special  processing
                                // Note: The pattern of :- will be simply bumped up against each other like so
                                //       RandomTools: : - abc
                                //       Also, we have in lines that go like
                                //       RandomTools  [ abc
                                // We'll tack on the stuff to the left of the marker

                                // if we have stuff to our left....
                                while (!done && index > 1) {
                                    // Each step needs an operator at index-1 and an identifier at
                                    // index-2, which is why the loop requires index > 1. For
                                    // children [RandomTools, ":-", "abc"], the prefix becomes
                                    // "RandomTools:-abc", and the loop repeats for chains such as
                                    // A:-B:-c.
                                    WmiModel model = parent.getChild(index - 1);
                                    done = true;
                                    // See if the budding identifier is immediately after a ":-" or "["
                                    if (model instanceof WmiMathOperatorModel) {
                                        WmiMathOperatorModel mathOp = (WmiMathOperatorModel)model;
                                        String opName = mathOp.getAllText();
                                        if (opName.equals(":-") || opName.equals("[")) {
                                            WmiModel precededByModel = parent.getChild(index - 2);
                                            if (precededByModel instanceof WmiIdentifierModel) {
                                                // compose   RandomTools: : - abc
                                                String moduleName = ((WmiIdentifierModel)precededByModel).getAllText();
                                                prefix = moduleName + opName + prefix;
                                                done = false; // Continue on
                                                // Stepping back two children keeps the next check on
                                                // the operator left of this identifier.
                                                index = index - 2;
                                            }
                                        }
                                    }
                                }

                                // check item to  left of textModel for a '?' operator...

                                index = parent.indexOf(textModel);
                                // The loop above moved index, so it is reset. Only the child
                                // directly left of the text model is checked for '?'.
                                if (index >= 1) {
                                    WmiModel model = parent.getChild(index - 1);
                                    if (model instanceof WmiMathOperatorModel) {
                                        WmiMathOperatorModel mathOp = (WmiMathOperatorModel)model;
                                        String opName = mathOp.getAllText();
                                        if (opName.equals("?")) {
                                            prefix = opName + prefix;
                                        }
                                    }
                                }
                            }
                        }

                    } catch (Exception ex) {
                        WmiErrorLog.log(ex);
                    } finally {
                        WmiModelLock.readUnlock(textModel);
                    }
                }

                // Don't display anything if we are in the middle of the text
                // because of a possible misalignment between the prefix and
                // the markerPositionInTextModel
                String right = null;
                // Only the single character right after the caret is inspected.
                if (line != null && line.length() > markerPositionInTextModel) {
                    right = line.substring(markerPositionInTextModel, markerPositionInTextModel + 1);
                }
                // Completing in the middle of a word is refused, because the prefix and the offset
                // could disagree.
                if (right != null && right.length() > 0 && !Character.isWhitespace(right.charAt(0))) {
                    // Make sure all 'if'conditions below will fail
                    offerAutoComplete = false;
                } else if (prefix != null) {
                    // This scans backward from the last character for the start of the identifier.
                    int start = prefix.length() - 1;
                    // Find the actual start of the word we are completing
                    boolean stoppedAtBadChar = false;
                    // a '?' after the last newline starts the prefix
                    int lastQuestionMark = prefix.lastIndexOf('?');
                    // A '?' on the current line wins, so "x:=1\n? plo" keeps "? plo" together with
                    // its spaces.
                    int lastNewLine = prefix.lastIndexOf('\n');
                    if (lastQuestionMark > lastNewLine) {
                        start = lastQuestionMark;
                    } else {
                        // When every character qualifies, start ends at -1 and the whole prefix is
                        // kept. For "x := Lin", the scan stops at the space before "Lin", and the
                        // prefix becomes "Lin".
                        for (; start >= 0; start--) {
                            char ch = prefix.charAt(start);

                            // A lone ':' stops the scan, but ":-" is skipped as a pair so module
                            // members stay attached.
                            if (ch >= 'a' && ch <= 'z'
                                || ch >= 'A' && ch <= 'Z'
                                || ch >= '0' && ch <= '9'
                                || ch == '[' || ch == ']'
                                || ch == '_') {
                                // keep going
                            } else if (ch == '-' && start > 0 && prefix.charAt(start - 1) == ':') {
                                // skip the ':' of the ":-" operator as well and keep going
                                start--;
                            } else {
                                // This character did not fit into a 'identifier in progress'
                                // i.e. new line, tab, anything else..
                                stoppedAtBadChar = true;
                                break;
                            }
                        }
                    }
                    // back off by one if found bad character
                    prefix = prefix.substring((start < 0 ? 0 : start) + (stoppedAtBadChar ? 1 : 0));
                } else {
                    // A null prefix means the text could not be read, so nothing is offered.
                    offerAutoComplete = false;
                }
            }
            // An empty operator marks a normal, non-help query.
            String helpQueryOperator = "";
            String helplessPrefix = prefix;
            if (prefix != null && prefix.startsWith("?")) {
                helpQueryOperator = "?";
                int markerMarker = 1;
                // The '?' and any whitespace after it move into helpQueryOperator. For "?  plo",
                // this gives the operator "?  " and the query "plo".
                while (markerMarker < prefix.length() && Character.isWhitespace(prefix.charAt(markerMarker))) {
                    helpQueryOperator += prefix.charAt(markerMarker++);
                }
                helplessPrefix = prefix.substring(markerMarker);
            }
            // The model-relative caret offset is passed here, not the view-relative one.
            boolean forwardToHelp = isShowHelpSearchDropDown(wksView, textView, markerPositionInTextModel, isAutoCommandComplete, helpQueryOperator, helplessPrefix);

            if (forwardToHelp) {
                offerAutoComplete = false;
            }
            // automatically initiated completion needs a minimum prefix length
            if (offerAutoComplete) {
                // The length rule applies only to automatic requests. A null prefix always fails.
                offerAutoComplete &= (helplessPrefix != null && (!isAutoCommandComplete || helplessPrefix.length() >= WmiWorksheetToolsCompleteCommand.MIN_PREFIX_LENGTH));
            }
            if (offerAutoComplete) {
                String kernelCmd = WmiWorksheetToolsCompleteCommand.COMMAND_PREFIX + helplessPrefix + WmiWorksheetToolsCompleteCommand.COMMAND_SUFFIX;
                KernelProxy kp = KernelProxy.getInstance();
                int kernelID = ((WmiWorksheetModel)wksView.getModel()).getKernelID();

                if (!isAutoCommandComplete) {
                    // calculate the command entity list
                    WmiWorksheetEntityListCommand.populateTypesettingEntities(textView.getModel());
                    // The caret offset is converted back to be relative to the view. This branch
                    // never sees '?', because a manual '?' query goes to help above.
                    kp.evaluate(kernelID, new WmiCommandCompletionListener(wksView, textView, markerPositionInTextModel - textView.getStartOffset(), prefix), kernelCmd);
                } else {
                    // try our auto-completion
                    AutoCommandSuggestionRetriever suggestionRetriever = null;
                    // The non-empty operator alone selects the help route for automatic requests.
                    if (helpQueryOperator != null && !helpQueryOperator.isEmpty()) {
                        // auto-help query, we need a different route
                        suggestionRetriever = new WmiAutoHelpCommandRetriever(helplessPrefix, helpQueryOperator, wksView);
                    } else {
                        suggestionRetriever = new WmiAutoCommandListener(kernelID, wksView, (WmiWorksheetModel)wksView.getModel(), prefix, kernelCmd);
                    }
                    // The request is queued, not evaluated here, so typing is not blocked by the
                    // kernel.
                    monitor.requestAutoCompletion(suggestionRetriever);
                }
            } else {
                // Cancel pending requests and close the popup
                monitor.cancelPendingRequests();
                // Pending work is cancelled first, so a queued result cannot reopen the popup
                // after it is closed.
                WmiAutoCompletePopup.killAutoCompletePopup();
                if (!isAutoCommandComplete) {
                    // Only manual requests beep, and not when help has already taken the query.
                    if (!forwardToHelp) {
                        // random contexts which don't allow auto-complete will still issue a beep
                        Toolkit.getDefaultToolkit().beep();
                    }
                }
            }
        }
    }


    /**
     * Process the suggestions got from the kernel.
     *
     * @param suggestions The list of suggested command completions.
     * @param suggestionsDeprecated The list of deprecated command completions.
     * @param suggestionsAlternative The list of alternative options for depreicated commands.
     * @param prefix The autocommand prefix
     * @param suggestionRetriever The suggestion retriever.
     */
    protected static void processSuggestions(Vector<String> suggestions, Vector<String> suggestionsDeprecated, Vector<String> suggestionsAlternative, String prefix, AutoCommandSuggestionRetriever suggestionRetriever) {
        // Reports one completion to the monitor, chosen in this order: a single regular
        // suggestion, then a single deprecated one with its tag, then the common prefix of
        // several.
        String command = null;
        String depreciationTag= "";
        int suggestionsCount = 0, depreciatedSuggestionsCount = 0;

        if (suggestions != null) {
            suggestionsCount = suggestions.size();
        }
        if (suggestionsDeprecated != null) {
            depreciatedSuggestionsCount = suggestionsDeprecated.size();
        }
        if (suggestionsCount == 1 && suggestions.get(0) != null) {
            command = suggestions.get(0);
        } else if (suggestionsCount == 0 && depreciatedSuggestionsCount == 1 && suggestionsDeprecated.get(0) != null) {
            // A deprecated match is used alone only when no regular suggestion exists.
            command = suggestionsDeprecated.get(0);
            depreciationTag = DEPRECATED_SUGGESTION_TAG;
            if (suggestionsAlternative != null && !suggestionsAlternative.isEmpty()) {
                depreciationTag += "," + ALTERNATIVE_SUGGESTIONS_PREFIX + suggestionsAlternative.get(0);
                for (int i = 1; i < suggestionsAlternative.size(); i++) {
                    // The length is checked before each further alternative is appended, not after
                    // the last one.
                    if (depreciationTag.length() >= MAX_ALTERNATIVE_SUGGESTION_CHARACTERS) {
                        depreciationTag = depreciationTag.substring(0, MAX_ALTERNATIVE_SUGGESTION_CHARACTERS) + "...";
                        break;
                    } else {
                        depreciationTag += ", " + suggestionsAlternative.get(i);
                    }
                }
            }
        } else if (suggestionsCount + depreciatedSuggestionsCount >= 1) {
            // Several matches give only their shared prefix, flagged by "...".
            command = extractLongestCommonPrefixSuggestion(suggestions, suggestionsDeprecated, suggestionsCount, depreciatedSuggestionsCount, suggestionRetriever);
            if (command != null && command.length() > 0) {
                // Multiple suggestions share the common prefix, so the rest is shown as "..."
                depreciationTag = "...";
            }
        }
        // A completion no longer than what was typed is not reported.
        if (command != null && command.length() > 0 && command.length() != suggestionRetriever.getCommandPrefixLength()) {
            if (prefix != null) {
                // The caller's prefix, such as a module qualifier, is put back in front.
                command = prefix + command;
            }
            monitor.reportResult(suggestionRetriever, command, depreciationTag);
        }
    }

    //Of the suggestions that start with the command prefix, return their longest common prefix.
    //Return null if no suggestion starts with the command prefix or if the common prefix
    //is as long as the longest of those suggestions.
    protected static String extractLongestCommonPrefixSuggestion(Vector<String> suggestions, Vector<String> suggestionsDeprecated, int suggestionsCount, int suggestionsDeprecatedCount, AutoCommandSuggestionRetriever suggestionRetriever) {
        // Returns the longest shared prefix of the matching suggestions, compared without regard
        // to case. With the prefix "lin" and the suggestions LinearAlgebra and LinkedList, the
        // result is "Lin".
        String res = null;
        int maxSuggestionLength = 0;

        //convert the vector data to one containing only the data which contains the current prefix
        if (suggestionsCount + suggestionsDeprecatedCount <= 0) {
            return null;
        }
        Vector<String> suggestionsCompacted = new Vector<String>();
        // Suggestions that do not start with the typed prefix, ignoring case, are dropped.
        String prefix = suggestionRetriever.getCommandPrefix().toLowerCase();
        if (suggestionsCount > 0) {
            for (String command : suggestions) {
                if (command != null && command.toLowerCase().startsWith(prefix.toLowerCase())) {
                    suggestionsCompacted.add(command);
                }
            }
        }
        if (suggestionsDeprecatedCount > 0) {
            for (String command : suggestionsDeprecated) {
                if (command != null && command.toLowerCase().startsWith(prefix.toLowerCase())) {
                    suggestionsCompacted.add(command);
                }
            }
        }

        if (suggestionsCompacted.isEmpty()){
            return null;
        }

        // res keeps the letter case of whichever suggestion last shortened the common prefix.
        res = suggestionsCompacted.get(0);
        String longestSuggestion = suggestionsCompacted.get(0).toLowerCase();

        for (String sugg : suggestionsCompacted) {
            String suggCpy = sugg.toLowerCase();
            maxSuggestionLength = Math.max(maxSuggestionLength, suggCpy.length());
            for (int i = 0; i < longestSuggestion.length(); ++i) {
                // A suggestion shorter than the current common prefix cuts the prefix to that
                // suggestion's length.
                if (i >= suggCpy.length() || longestSuggestion.charAt(i) != suggCpy.charAt(i) ) {
                    longestSuggestion = longestSuggestion.substring(0, i);
                    res = sugg.substring(0, i);
                    break;
                }
            }
        }

        // If every match equals the common prefix, ignoring case, there is nothing more to offer
        // and null is returned.
        if (res.length() < maxSuggestionLength) {
            // Only offer the common prefix when at least one suggestion goes beyond it.
            return res;
        } else {
            return null;
        }
    }

    /**
     * Create a popup list containing command completion suggestions from the Maple kernel.
     *
     * @param text the command completion suggestion
     * @param depreciationTag The depreciation tag, or {@code ""} if the suggestion isn't deprecated.
     * @param offset The offset from which to start in the text.
     * @param wksView The worksheet view.
     */
    public static void createAutoCompletePopup(String text, String depreciationTag, int offset, WmiMathDocumentView wksView) {
        // offset must lie between 0 and text.length(). For "plot" at 2, the popup gets "pl" and
        // "ot".
        WmiAutoCompletePopup.createAutoCompletePopup(wksView, text.substring(0, offset), text.substring(offset), depreciationTag);
    }

    public static void populateHelpCompletions(final String prefix, final boolean hasQuestionMark, final HelpCallback<Vector<String>> helpCallback) {
        // The query runs asynchronously, and helpCallback is always called, with an empty vector
        // when nothing matches or the result is null.
        WmiHelpManager.getInstance().topicQuery(prefix, new HelpCallback<WmiHelpSearchResultSet>() {
            @Override
            public void onResult(WmiHelpSearchResultSet wmiHelpSearchResults) {
                Vector<String> commands = new Vector<String>();
                if (wmiHelpSearchResults != null) {
                    for (Iterator it = wmiHelpSearchResults.treeIterator(); it.hasNext();) {
                        String topic = ((WmiHelpSearchResult)it.next()).getTopicName();
                        // The help search may return topics that do not begin with the prefix, so
                        // they are filtered here without regard to case.
                        if (topic.toLowerCase().startsWith(prefix.toLowerCase())) {
                            if (hasQuestionMark) {
                                topic = "?" + topic;
                            }
                            commands.add(topic);
                        }
                    }
                }
                helpCallback.onResult(commands);
            }
        });
    }

    /**
     * Like populateHelpCompletions, with the matching topics given as the good suggestions of a
     * completion set for the prefix.
     */
    public static void populateHelpCompletionSet(final String prefix, final boolean hasQuestionMark, final HelpCallback<WmiCompletionSet<String>> helpCallback) {
        populateHelpCompletions(prefix, hasQuestionMark, new HelpCallback<Vector<String>>() {
            @Override
            public void onResult(Vector<String> topics) {
                WmiCompletionSet<String> completionSet = new WmiCommandCompletionSet(prefix);
                for (String topic : topics) {
                    completionSet.addGoodSuggestion(topic);
                }
                helpCallback.onResult(completionSet);
            }
        });
    }

    /**
     * Insert an auto-completed command into the worksheet
     *
     * @param view The view in which the insertion will occur
     * @param textView The text view receiving the command.
     * @param offset The offset at which the insertion will occur
     * @param command The command to insert
     */
    public static void insertCompletion(WmiMathDocumentView view, WmiTextView textView, int offset, String command) {
        // offset refers to this text view.
        textView.insertString(command, offset);
    }

    public static void insertCompletion(WmiMathDocumentView view, WmiTextView textView, int offsetWithoutPrefix, int prefixLength, String command) {
        // Deleting first keeps offsetWithoutPrefix valid for the insert, because the insert then
        // starts where the prefix began.
        textView.delete(offsetWithoutPrefix, prefixLength);
        textView.insertString(command, offsetWithoutPrefix);
    }

    /**
     * Retrieve the current list of command completion suggestions.
     *
     * @return the <code>WmiPopupList</code> instance containing the suggestions, if one exists
     */
    public static WmiPopupList getCurrentCompletionList() {
        // Returns null until a popup has been set.
        return popupList;
    }
}
