/*
 * Answers help requests that arrive from the kernel as strings. Each request is parsed with
 * HelpCommandParser, and library-path requests get no reply. GUI requests drive a help window that
 * is started once and then reused, and text requests are rendered as plain text or HTML and
 * returned. On the text path, a chain of callbacks (topic query, best match, page contents, parse
 * into a worksheet model, format) is wrapped in a BlockingHelpCallback so that processHelpRequest
 * can return a string. Static state is shared by every request: the export width, the single
 * kernel connection and the flag that records whether the help application has been started.
 */
package com.tallezo.worksheet.help.util;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.help.HelpApplication;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.WmiHelpPageData;
import com.tallezo.worksheet.help.WmiHelpStartup;
import com.tallezo.worksheet.help.WmiHelpUtil;
import com.tallezo.worksheet.help.database.BlockingHelpCallback;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.help.database.WmiHelpFileUtil;
import com.tallezo.worksheet.help.database.WmiHelpSearchResult;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;
import com.tallezo.worksheet.help.util.HelpCommandParser.ValidOutputTypes;
import com.tallezo.worksheet.help.util.HelpCommandParser.ValidSections;
import com.tallezo.worksheet.io.WmiWorksheetInterface;
import com.tallezo.worksheet.io.html.WmiHelpHTMLWorksheetFormatter;
import com.tallezo.worksheet.io.text.WmiLineBrokenTextFormatter;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.HeadlessException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

/**
 * Class that integrates stand alone Java help with the kernel. 
 */
public final class StandAloneHelpIntegration {

    /**
     * Line width for plain-text export. It starts at 80 and is overwritten by every text request.
     * HelpCommandParser reads it as its default screen width, so a width set by one request
     * carries over to later requests that give no screenwidth attribute.
     */
    private static int textExportWidth = 80;
    /**
     * Same value the parser stores for screenwidth="infinity", meaning lines are never broken for
     * width.
     */
    public static final int INFINITE_WIDTH = Integer.MAX_VALUE;
    
    private static final String IMAGES_DIRECTORY = "images";
    /**
     * Set only by startHelpApplication; once true, GUI requests go through WmiHelpManager instead
     * of starting the application again.
     */
    private static boolean guiHelpLaunched = false;
    /**
     * Created by the first text request that reaches the formatting step, then reused by all later
     * ones; kernel info passed with later requests is not used to build a new connection.
     */
    private static StandAloneHelpKernelConnection kernelConn = null;
    /**
     * When not null it becomes a "-b" startup argument; otherwise an empty string takes that
     * argument slot.
     */
    private static String currLibName = null;
    /**
     * Turns a requested section into the integer collapse value handed to the GUI help launcher
     * and manager.
     */
    private static final Map<HelpCommandParser.ValidSections, Integer> SECTION_TO_HELP_CONSTANT =
        new HashMap<HelpCommandParser.ValidSections, Integer> ();
    private static final String NEWLINE;

    private static final String RESOURCE_PKG = "com.tallezo.worksheet.help.resources.Help"; //$NON-NLS-1$
    /**
     * Localized replies for no match, active pages, task pages and display or internal errors, all
     * returned to the kernel as text.
     */
    private static final WmiResourcePackage RESOURCES;
    
    private static final String NO_MATCHES_KEY = "No_Matches"; //$NON-NLS-1$
    private static final String ACTIVE_HELP_KEY = "Active_Help_Page"; //$NON-NLS-1$
    private static final String TASK_HELP_KEY = "Task_Help_Page"; //$NON-NLS-1$
    private static final String HEADLESS_ERROR = "No_Display"; //$NON-NLS-1$
    private static final String INTERNAL_ERROR = "Internal_Error"; //$NON-NLS-1$

    static {
        // Runs before RESOURCES is resolved at the end of this block.
        RuntimeLocale.addWorksheetLocalizations();
        // All four ValidSections values are mapped, so the lookup in processHelpRequest cannot
        // yield null for a non-null section.
        SECTION_TO_HELP_CONSTANT.put(ValidSections.DESCRIPTION, Integer.valueOf(4));
        SECTION_TO_HELP_CONSTANT.put(ValidSections.EXAMPLES, Integer.valueOf(1));
        SECTION_TO_HELP_CONSTANT.put(ValidSections.SEE_ALSO, Integer.valueOf(2));
        SECTION_TO_HELP_CONSTANT.put(ValidSections.SYNOPSIS, Integer.valueOf(0));
        NEWLINE = System.getProperty("line.separator");
        RESOURCES = WmiResourcePackage.getResourcePackage(RESOURCE_PKG);
    }

    /**
     * Creates the kernel connection object for communication with the kernel if it does not exist yet.
     */
    private static void ensureKernelConnection(KernelInfoStruct kernInfo, WmiWorksheetModel model) {
        // The model is passed in only when the connection is first built; later models still take
        // their kernel id and listener from that first connection.
        if(kernelConn == null) {
            kernelConn = new StandAloneHelpKernelConnection(kernInfo.kernelId, kernInfo.kernelPort, 
                kernInfo.kernelAuth, kernInfo.realSocket, model);
        }
    }
    
    /**
     * Process a help request originating from the kernel.
     * @param text The text of the help request 
     */
    public static String processHelpRequest(String text, int kernelId, int kernelPort, String kernelAuth, Socket socket) {
        // Null is returned on a parse failure, for a library path and for every GUI request; only
        // the text output type returns content, or a localized error message when the display or
        // the runtime fails.
        final HelpCommandParser parser = new HelpCommandParser(text);

        if (!parser.parse()) {
            return null;
        }

        // A "<libname>..." request parses successfully but produces no reply here.
        if(parser.isLibname()) {
            return null;
        }

        try {
            String finalSearchItem = parser.getTopic();

            // Topics of one or two characters are converted to their help topic names
            int length = finalSearchItem == null ? 0 : finalSearchItem.length();
            // Only topics of length 1 or 2 are converted; a null topic counts as length 0 and
            // stays null, to be replaced by the default topic further on.
            if (length == 1 || length == 2) {
                finalSearchItem = WmiHelpFileUtil.convertHelp(finalSearchItem);
            }


            // Example conversion is switched off before any GUI display; the result appears in the
            // help window, so the kernel gets null.
            if(parser.getOutputType() == ValidOutputTypes.GUI) {
                WmiHelpUtil.setConvertExamples(false);
                if(parser.isTextSupplied()) {
                    // With text="true" the parser's userData holds page text rather than a topic,
                    // which makes getTopic return null, so that text is loaded into the window
                    // directly.
                    showGeneratedHelpPage(parser.getHelpPageText());
                } else {
                    // No section attribute gives collapse 7; otherwise the mapped value, e.g.
                    // section="examples" gives 1.
                    executeStandAloneHelp(finalSearchItem, parser.getSection() == null ? 7 : SECTION_TO_HELP_CONSTANT.get(parser.getSection()));
                }
                return null;
            } else {
                final KernelInfoStruct kernInfo = new KernelInfoStruct(kernelId, kernelPort, kernelAuth, socket);
                // Written to the shared static before the query, because formatAsPlainText reads
                // it later from inside the callbacks; screenwidth="infinity" stores
                // Integer.MAX_VALUE here.
                textExportWidth = parser.getScreenWidth();
                final BlockingHelpCallback<String> callback = new BlockingHelpCallback<String>();
                // finalSearchItem is reassigned above, so a final copy is needed for the anonymous
                // class to capture it.
                final String finalSearchItem1 = finalSearchItem;
                // processTextHelp reports its string through callback, and the request returns
                // whatever callback.getResult yields.
                String value = callback.getResult(new BlockingHelpCallback.FunctionPointer() {
                    public void doSomething() {
                        processTextHelp(finalSearchItem1, kernInfo, parser.getSection(), parser.isOutputHtml(), callback);
                    }
                });
                
                return value;
            }
        } catch(java.awt.HeadlessException e) {
            // The reply is the localized error prefix followed by the exception's own message, in
            // place of help content.
            return RESOURCES.getStringForKey(HEADLESS_ERROR) + " " + e.getLocalizedMessage();
        } catch(InternalError e) {
            return RESOURCES.getStringForKey(INTERNAL_ERROR) + " " + e.getLocalizedMessage();
        }
    }

    /**
     * Turns a TextSearchResults into the final reply string. Only a single match that is not HTML
     * and that asks for a section is cut down to that section.
     */
    private static void processTextHelp(String topic, final KernelInfoStruct kernInfo,
            final HelpCommandParser.ValidSections section, final boolean html, 
            final HelpCallback<String> callback) {
        
        getTextHelpResults(topic, kernInfo, html, new HelpCallback<TextSearchResults>() {
            public void onResult(TextSearchResults searchResults) {
                switch (searchResults.getResultCode()) {
                case TextSearchResults.FOUND_MATCH:
                    // for html, we need to preserve the html tags
                    if (html) {
                        callback.onResult(searchResults.getResults());
                        break;
                    }
                    // Without a section, or without page text, the result is returned as is
                    if (section == null || searchResults.getResults() == null) {
                        callback.onResult(searchResults.getResults());
                        break;
                    }
                    // Keeps only the requested section's heading and lines; e.g. with
                    // section="examples", the text "Description / d / Examples / e / See Also / s"
                    // becomes "Examples" and "e".
                    TextSectionExtrationFSM textfsm = new TextSectionExtrationFSM(searchResults.getResults(), section);
                    callback.onResult(textfsm.process());
                    break;
                // These codes carry localized messages, not page content, so they are returned
                // unchanged.
                case TextSearchResults.FOUND_MATCHES:
                case TextSearchResults.NO_MATCHES:
                    callback.onResult(searchResults.getResults());
                    break;
                default:
                    // Any other result code yields a null reply.
                    callback.onResult(null);
                    break;
                }
            }
        });
    }

    /**
     * Method that finds a topic given the name of the topic.
     * @param finalTopic
     * @param kern
     */
    private static void getTextHelpResults(final String finalTopic, final KernelInfoStruct kern, final boolean html,
            final HelpCallback<TextSearchResults> callback) {

        final String finalTopic1;
        // A null or blank topic falls back to "worksheet,help", the same default the GUI path
        // uses.
        if(finalTopic == null || finalTopic.trim().length() == 0) {
            finalTopic1 = "worksheet,help";
        } else {
            finalTopic1 = finalTopic;
        }
        // Each branch below calls callback exactly once, either with a message under NO_MATCHES or
        // with page output under FOUND_MATCH.
        WmiHelpManager.getInstance().topicQuery(finalTopic1, new HelpCallback<WmiHelpSearchResultSet>() {

            public void onResult(WmiHelpSearchResultSet results) {
                if (results.getBestMatch() == null) {
                    String str = RESOURCES.getStringForKey(NO_MATCHES_KEY, finalTopic1);
                    callback.onResult(new TextSearchResults(TextSearchResults.NO_MATCHES, str));
                    return;
                }

                WmiHelpSearchResult bestMatchItem = results.getBestMatch();
                // Active help pages and task entries are reported as NO_MATCHES with an
                // explanatory message, so processTextHelp passes the message through instead of
                // extracting sections.
                if (bestMatchItem.isActiveHelpPage()) {
                    String str = RESOURCES.getStringForKey(ACTIVE_HELP_KEY, finalTopic1);
                    callback.onResult(new TextSearchResults(TextSearchResults.NO_MATCHES, str));
                    return;
                }
                if (bestMatchItem.isTaskEntry()) {
                    String str = RESOURCES.getStringForKey(TASK_HELP_KEY, finalTopic1);
                    callback.onResult(new TextSearchResults(TextSearchResults.NO_MATCHES, str));
                    return;
                }
                bestMatchItem.getContents(new HelpCallback<WmiHelpPageData>() {

                    public void onResult(WmiHelpPageData dataItem) {
                        String returnValue = null;

                        String xmlString = dataItem.getContentsAsString();

                        // The string form is used only to choose the parser; the model is filled
                        // from the stream below.
                        WmiImportParser parser = WmiWorksheetInterface.getParser(new StringReader(xmlString));
                        WmiWorksheetModel displayModel = new WmiWorksheetModel();

                        try {
                            // If the write lock is not obtained, nothing is parsed and returnValue
                            // stays null, which is still reported as FOUND_MATCH.
                            if (WmiModelLock.writeLock(displayModel, true)) {
                                InputStream inStream = dataItem.getContentsAsStream();
                                // Moves the stream back to its mark before parsing; an IOException
                                // from this is logged below and the reply content stays null.
                                inStream.reset();
                                // A failed parse is only logged; formatting still runs on whatever
                                // the model holds.
                                if (!parser.parse(inStream, displayModel, 0)) {
                                    WmiErrorLog.log(new Exception("WmiHelpWorksheetPane.displayHelpContents - help parse failed!"));
                                }

                                // Gives the display model the kernel id and listener of the shared
                                // connection before it is formatted.
                                if(kern != null) {
                                    ensureKernelConnection(kern, displayModel);
                                    displayModel.setKernelID(kernelConn.getKernelId());
                                    displayModel.setKernelListener(kernelConn.getListener());
                                }
                                if (html) {
                                    // The page description passed to the formatter is the topic
                                    // plus ".html".
                                    returnValue = formatAsHtml(finalTopic1 + ".html", displayModel);
                                } else {
                                    returnValue = formatAsPlainText(displayModel);
                                }
                            }
                        } catch (WmiNoReadAccessException e) {
                            WmiErrorLog.log(e);
                        } catch (WmiNoWriteAccessException e) {
                            WmiErrorLog.log(e);
                        } catch (WmiModelIndexOutOfBoundsException e) {
                            WmiErrorLog.log(e);
                        } catch (WmiParseException e) {
                            WmiErrorLog.log(e);
                        } catch (IOException e) {
                            WmiErrorLog.log(e);
                        } catch (WmiFormatException e) {
                            WmiErrorLog.log(e);
                        } finally {
                            // Runs on every path, including after an exception or a failed lock
                            // attempt.
                            WmiModelLock.writeUnlock(displayModel);
                        }
                        // The callback fires after the lock is released, so the caller never runs
                        // while the model is locked.
                        callback.onResult(new TextSearchResults(TextSearchResults.FOUND_MATCH, returnValue));
                    }
                });
            }
        });
    }
    
    /**
     * Convert the contents of the model provided to a string containing the html
     * form of those contents
     * @param displayModel
     * @throws WmiNoReadAccessException 
     * @throws WmiFormatException 
     */
    private static String formatAsHtml(String description, WmiWorksheetModel displayModel) 
            throws WmiFormatException, WmiNoReadAccessException {
        // The formatter needs a view over the model; no second argument is supplied to the view.
        WmiWorksheetView view = new WmiWorksheetView(displayModel, null);
        WmiHelpHTMLWorksheetFormatter htmlFormatter = new WmiHelpHTMLWorksheetFormatter(view);
        // Passes the page description and the images directory name along with fixed option
        // values.
        htmlFormatter.setOptions(false, 0, description, IMAGES_DIRECTORY);
        StringWriter sw = new StringWriter();
        htmlFormatter.format(sw, displayModel);
        return sw.toString();
    }

    private static String formatAsPlainText(WmiWorksheetModel displayModel) throws WmiFormatException, WmiNoReadAccessException {
        // Uses the shared width set by the current text request; at Integer.MAX_VALUE, lines are
        // never broken for width.
        WmiLineBrokenTextFormatter formatter = new WmiLineBrokenTextFormatter(textExportWidth, true, true);
        StringWriter sw = new StringWriter();
        formatter.format(sw, displayModel);
        return sw.toString();
    }
    
    /**
     * Return the terminal width, used for text outputting of help
     */
    static int getTerminalWidth() {
        // HelpCommandParser reads this in its field initializer, so each new parser starts from
        // the last width a text request set, or 80 before any.
        return textExportWidth;
    }
    
    /**
     * The collapse value is passed unchanged either to the startup arguments or to
     * processHelpPage.
     */
    private static void executeStandAloneHelp(String topic, int collapse) {
        if(topic == null || topic.trim().equals("")) {
            topic = "worksheet,help";
        }
        
        // The first GUI request starts the application with the topic as its query; later ones
        // reuse the running manager.
        if(!guiHelpLaunched) {
             startHelpApplication(topic, collapse);
        } else {
            // Since the help application is already launched, we need to 
            // do a processHelpPage() to cause the help window to pop to the front with
            // the new topic
            WmiHelpManager.getInstance().processHelpPage(null, topic, false, collapse, false, null, 101, new HelpCallback<WmiWorksheetView>() {
                // The resulting view is not needed, so the callback ignores it.
                public void onResult(WmiWorksheetView result) {}
            });
        }
    }

    private static void showGeneratedHelpPage(String html) {
        // When the application is not running yet, it is started on the default page and a 5000 ms
        // pause follows before the text is loaded; an interrupt simply ends the pause early.
        if(!guiHelpLaunched) {
            startHelpApplication("worksheet,help", 7);
            try {
                Thread.sleep(5000);
            } catch(InterruptedException e) {}
        }
        WmiHelpManager.getInstance().loadTextContentsIntoHelpWindow(html);
        
    }

    private static void startHelpApplication(String topic, int collapse) {
        // Arguments are the library flag (or an empty string), the no-splash flag, the query topic
        // and the collapse value converted to a string.
        WmiHelpStartup.main(new String[]{(currLibName == null ? "" : "-b" + (currLibName)), 
                "-nosplash", "-helpquery", topic, "-helpcollapse", Integer.toString(collapse)});
        HelpApplication.getInstance().setExternalApplication();
        // Set after startup returns, so later requests take the processHelpPage or direct-load
        // paths.
        guiHelpLaunched = true;
    }
    
    /**
     * Pairs a result code with a string that may be page output, a localized message or null.
     */
    public static class TextSearchResults {
        private int resultCode;
        private String results;
        public static final int NO_MATCHES = 0;
        public static final int FOUND_MATCH = 1;
        public static final int FOUND_MATCHES = 2;
        
        public int getResultCode() {
            return resultCode;
        }
        
        public String getResults() {
            return results;
        }
        
        public TextSearchResults(int resultCode, String results) {
            this.resultCode = resultCode;
            this.results = results;
        }
    }
    
    /**
     * Line-based state machine: splits the page text on "\n", tracks which section heading the
     * current line falls under, and copies only the requested section, ending each line with the
     * platform separator.
     */
    private static class TextSectionExtrationFSM {
        StringBuffer sb;
        
        private enum TextExamplesState {
            START,
            SYNOPSIS,
            DESCRIPTION,
            EXAMPLES,
            SEEALSO,
            DONE
        }
        private String helpResults;
        private TextExamplesState sectionToExtract;
        private TextExamplesState state;
        
        /**
         * Covers all four sections, so any non-null ValidSections value finds a target state.
         */
        private static final Map<ValidSections, TextExamplesState> SECTION_TO_STATE = new HashMap<ValidSections, TextExamplesState>();
        static {
            SECTION_TO_STATE.put(ValidSections.DESCRIPTION, TextExamplesState.DESCRIPTION);
            SECTION_TO_STATE.put(ValidSections.EXAMPLES, TextExamplesState.EXAMPLES);
            SECTION_TO_STATE.put(ValidSections.SEE_ALSO, TextExamplesState.SEEALSO);
            SECTION_TO_STATE.put(ValidSections.SYNOPSIS, TextExamplesState.SYNOPSIS);
        }
        
        public TextSectionExtrationFSM(String helpResults, ValidSections desiredSection) {
            this.helpResults = helpResults;
            this.sectionToExtract = SECTION_TO_STATE.get(desiredSection);
            if(sectionToExtract == null) {
                WmiConsoleLog.fatal("Missing state in when construction TextSectionExtractionFSM");
            }
            this.sb = new StringBuffer();
            state = TextExamplesState.START;
        }
        
        /**
         * The heading line is appended only when entering the requested section, so the output
         * starts with that section's title.
         */
        private void switchTo(TextExamplesState newState, String title) {
            if(sectionToExtract == newState) {
                sb.append(title);
                sb.append(NEWLINE);
            } 
            state = newState;
        }
        
        /**
         * Heading lines end with continue so that the shared append at the bottom is skipped for
         * them. A SEEALSO state has no case, so once "See Also" is seen, every remaining line
         * belongs to that section.
         */
        public String process() {
            String[] strings = helpResults.split("\n");
            state = TextExamplesState.START;
            for(int i=0; i<strings.length; i++) {
                switch(state) {
                    case START:
                        // From START, a "Description" heading moves to DESCRIPTION, and a "Calling
                        // Sequence" or "Parameters" heading moves to SYNOPSIS.
                        if(strings[i].startsWith("Description")) {
                            switchTo(TextExamplesState.DESCRIPTION, strings[i]);
                            continue;
                        } else if(strings[i].startsWith("Calling Sequence") || strings[i].startsWith("Parameters")) {
                            switchTo(TextExamplesState.SYNOPSIS, strings[i]);
                            continue;
                        } else if(sectionToExtract == TextExamplesState.DESCRIPTION) {
                            sb.append(strings[i]);
                            sb.append(NEWLINE);
                        }
                        break;
                    case SYNOPSIS:
                        if(strings[i].startsWith("Description")) {
                            switchTo(TextExamplesState.DESCRIPTION, strings[i]);
                            continue;
                        }
                        break;
                    case DESCRIPTION:
                        // Any line starting with "Example", such as "Examples", opens the examples
                        // section.
                        if(strings[i].startsWith("Example")) {
                            switchTo(TextExamplesState.EXAMPLES, strings[i]);
                            continue;
                        } else if(strings[i].startsWith("See Also")) {
                            switchTo(TextExamplesState.SEEALSO, strings[i]);
                            continue;
                        }
                        break;
                    case EXAMPLES:
                        if(strings[i].startsWith("See Also")) {
                            switchTo(TextExamplesState.SEEALSO, strings[i]);
                            continue;
                        }
                        break;
                }
                // Non-heading lines are copied when the current state is the requested one; START
                // never matches here, because no section maps to it.
                if(sectionToExtract == state) {
                    sb.append(strings[i]);
                    sb.append(NEWLINE);
                }
            }
            // The state is reset to START at the top of each call, but sb keeps its earlier
            // contents.
            state = TextExamplesState.DONE;
            return sb.toString();
        }
    }
    
    /**
     * Private data structure to store kernel data sent to the methods in this class
     */
    private static class KernelInfoStruct {
        /**
         * These values are used only when ensureKernelConnection builds the first connection.
         */
        public int kernelId;
        public int kernelPort;
        public String kernelAuth;
        public Socket realSocket;
        
        public KernelInfoStruct(int kernelId, int kernelPort, String kernelAuth, Socket realSocket) {
            this.kernelId = kernelId;
            this.kernelPort = kernelPort;
            this.kernelAuth = kernelAuth;
            this.realSocket = realSocket;
        }
    }
}
