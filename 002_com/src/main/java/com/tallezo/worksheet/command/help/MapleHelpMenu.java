/*
 * Builds the Help menu from dotted resource keys, using a list without the final separator and
 * About item on Mac, and attaches a browser-opening listener to each numbered web link. Each time
 * the menu is selected, fireMenuSelected derives a short context word from the active worksheet
 * through getContextString, and updateHelpOnContext stores it in HelpManager and relabels the Help
 * on Context item. getContextString takes its text from an equation caret, a plain text selection
 * or the word around the caret, using isDelimiter and isSpecialChar to find its bounds.
 */
package com.tallezo.worksheet.command.help;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.help.HelpManager;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetWindow;
import com.tallezo.worksheet.command.MapleMenu;
import com.tallezo.worksheet.command.file.UrlBrowser;
import com.tallezo.worksheet.document.EquationCaret;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.text.Caret;

/**
 * This class is the actual model for the Help menu in the Maple menu bar.
 *
 * The class currently relies on a static command name and resource string
 * array, so recompiling will be required if the menu structure changes.
 */
public class MapleHelpMenu extends MapleMenu {
    /**
     * The order sets the menu layout; index 1 must stay Help on Context because fireMenuSelected
     * casts menu component 1 to JMenuItem, and the Mac list is cut from the end of this array.
     */
    public static final String HELP_MENU_ITEMS_NON_MAC[] = {
        "Help.Introduction",
        "Help.Help on Context",
        "Help.Tip of the Day",
        "Help.New Users.Quick Tour",
        "Help.New Users.Full Tour",
        "Help.New Users.Basic How To",
        "Help.What's New",
        "Help.Using Help",
        "Help.Basic How To",
        "Help.Example Worksheets",
        "-",
        "Help.Table of Contents",
        "Help.Topic Index",
        "Help.Search",
        "Help.Math_Dictionary",
        "Help.History",
        "-",
        "Help.Save to Database",
        "Help.Remove Topic",
        "-",
        "Help.Maple on the Web.Link1",
        "Help.Maple on the Web.Link2",
        "Help.Maple on the Web.Link3",
        "Help.Maple on the Web.Link4",
        "Help.Maple on the Web.Link5",
        "Help.Maple on the Web.Link6",
        "Help.Maple on the Web.Link7",
        "-",
        "Help.About Maple"
    };

    /**
     * Resource bundle base name used both for building the items and for reading each web link's
     * Target value.
     */
    private static final String RESOURCES =
        "com.tallezo.worksheet.command.help.resources.Help";

    // The Mac menu omits the trailing separator and "About" item
    public static final String HELP_MENU_ITEMS_MAC[];
    static {
        // Copies the first 27 of the 29 entries, so the separator and About item must stay the
        // last two; an entry appended after them would be the one dropped on Mac.
        HELP_MENU_ITEMS_MAC = new String[HELP_MENU_ITEMS_NON_MAC.length - 2];
        System.arraycopy(HELP_MENU_ITEMS_NON_MAC, 0, HELP_MENU_ITEMS_MAC, 0, HELP_MENU_ITEMS_NON_MAC.length - 2);
    }

    /**
     * Caps both the label text and the forward word scans in getContextString at 32 characters.
     */
    private static final int MAX_CONTEXTSTR_LEN = 32;

    public MapleHelpMenu() {
        super("Help", MapleHelpMenu.RESOURCES);
        if (RuntimePlatform.isMac()) {
            buildMenu(MapleHelpMenu.HELP_MENU_ITEMS_MAC, MapleHelpMenu.RESOURCES);
        } else {
            buildMenu(MapleHelpMenu.HELP_MENU_ITEMS_NON_MAC, MapleHelpMenu.RESOURCES);
        }
        // Items are built first and then enabled one at a time, using the same dotted keys as the
        // item lists.
        this.enableMenuItem("Help.Introduction", true);
        this.enableMenuItem("Help.Help on Context", true);
        this.enableMenuItem("Help.Tip of the Day", true);
        this.enableMenuItem("Help.New Users.Quick Tour", true);
        this.enableMenuItem("Help.New Users.Full Tour", true);
        this.enableMenuItem("Help.New Users.Basic How To", true);
        this.enableMenuItem("Help.What's New", true);
        this.enableMenuItem("Help.Using Help", true);
        this.enableMenuItem("Help.Basic How To", true);
        this.enableMenuItem("Help.Example Worksheets", true);
        this.enableMenuItem("Help.Topic Search",true);
        this.enableMenuItem("Help.Full Text Search",true);
        this.enableMenuItem("Help.Math Dictionary",true);
        this.enableMenuItem("Help.History",true);
        this.enableMenuItem("Help.Save to Database", true);
        this.enableMenuItem("Help.Remove Topic", true);
        this.enableMenuItem("Help.Maple on the Web", true);
        this.enableMenuItem("Help.Register Maple", true);
        this.enableMenuItem("Help.About Maple", true);
        // Now add Listeners to the Links on the "Help, Maple on the Web"
        // sub menu
        this.enableWebLinks();
    }

    /**
     * Loads any commands as necessary.
     */
    public static void loadCommands() {
        // Each command name is joined to this prefix, so "ShowTip" refers to
        // com.tallezo.worksheet.command.help.ShowTip.
        String packagePrefix = "com.tallezo.worksheet.command.help.";
        String[] commandNames = {
            "Introduction",
            "HelpOnContext", "ShowTip", "NewUsersTour", "QuickTour", "BasicHowTo", "WhatsNew", "UsingHelp", "Glossary",
            "ExamplesIndex",
            "Contents", "TopicSearch", "FullTextSearch",
            "MathDictionary", "History",
            "SaveToDatabase", "RemoveTopic", "MapleOnTheWeb", "RegisterMaple", "AboutMaple"
        };
        MapleMenu.loadCommands(packagePrefix, commandNames);
    }

    /**
     * Probes Link1, Link2 and so on until getMenuItem returns null, so the links must be numbered
     * without gaps; with the seven links in the list the loop stops at Link8. Each item found is
     * enabled and gets a listener for the URL read from its "<item>.Target" resource.
     */
    protected void enableWebLinks() {
        String linkMenuRoot = "Help.Maple on the Web";
        int index = 0;
        while (true) {
            String menuString = linkMenuRoot + ".Link" + (++index);
            String resourceString = menuString + ".Target";
            JMenuItem menuItem = this.getMenuItem(menuString);
            if (menuItem != null) {
                this.enableMenuItem(menuString, true);
                String url = this.getResource(resourceString,
                                              MapleHelpMenu.RESOURCES );

                menuItem.addActionListener(new WebResourceListener(url));
            } else {
                break;
            }
        }
    }

    /**
     * With no active worksheet the pane stays null, getContextString returns an empty string and
     * Help on Context is disabled; the label is refreshed before the superclass handles the
     * selection.
     */
    protected void fireMenuSelected() {
        // Update the item "Help on Context"
        WorksheetPane worksheetPane = null;
        MapleApp mapleApp = MapleApp.getInstance();
        WorksheetWindow worksheetWindow = mapleApp.getActiveWorksheet();
        if (worksheetWindow != null) {
            worksheetPane = worksheetWindow.getWorksheet();
        }
        MapleHelpMenu.updateHelpOnContext((JMenuItem)this.getMenuComponent(1),
                                          MapleHelpMenu.getContextString(worksheetPane));
        super.fireMenuSelected();
    }

    /**
     * A null or blank context clears HelpManager's context, restores the plain label and disables
     * the item. Otherwise HelpManager gets the full string and the label shows it quoted, cut to
     * 32 characters plus "..." when longer, so a 40-character word shows only its first 32.
     */
    public static void updateHelpOnContext(JMenuItem helpOnContext, String contextString) {
        if (  contextString == null ||
              contextString.trim().equals("")         ) {
            HelpManager.setContextString("");
            helpOnContext.setText("Help on Context");
            helpOnContext.setEnabled(false);
        } else {
            HelpManager.setContextString(contextString);
            if (contextString.length() <= MAX_CONTEXTSTR_LEN) {
                helpOnContext.setText("Help on \"" + contextString + "\"");
            } else {
                // Truncation only affects the label; HelpManager was already given the full string
                // above.
                contextString = contextString.substring(0, MAX_CONTEXTSTR_LEN);
                helpOnContext.setText("Help on \"" + contextString + "...\"");
            }
            helpOnContext.setMnemonic('e');
            helpOnContext.setEnabled(true);
        }
    }

    /**
     * Any exception while reading the document or indexing into it yields an empty string, as does
     * a result that is blank after trimming.
     */
    public static String getContextString(WorksheetPane worksheetPane)
    {
        if (worksheetPane == null) {
            return "";
        }

        try {
            Caret caret = worksheetPane.getCaret();
            int caretPosition = worksheetPane.getCaretPosition();
            String selectedText = worksheetPane.getSelectedText();
            String allText = worksheetPane.getDocument().getText(0,
                                                                 worksheetPane.getDocument().getLength());
            String continueStr = null;

            // With an equation caret the text selection and character scanning below are ignored;
            // only the selected equation or the dot box data is used.
            if (caret instanceof EquationCaret) {
                LayoutBox dotBox = ((EquationCaret)caret).getDotBox();

                Object equationSelected = worksheetPane.getEquationSelected();

                /* How we determine the text the user has selected:
                 * 1.  If any equation shape is selected, then this method takes
                 * precedence over everything else.
                 * 2.  If not, if the dot box exists and equation is not empty, we look at the dot box.
                 * 3.  If not, we do not use any other mechanisms, and the String for context help is empty ("")
                 */
                if(equationSelected != null) {
                    //Get the selected equation string
                    continueStr = (String)equationSelected;
                } else if (dotBox != null && dotBox.getData() != null && !dotBox.getData().equals("")){
                    //Top level token handling
                    SelectionData selectionData = dotBox.getSelectionData();
                    // && binds tighter than ||, so the dot box data is taken when there is no
                    // selection data or when it allows context help.
                    if (selectionData != null && selectionData.isContextHelpAvailable() || selectionData == null) {
                        continueStr = dotBox.getData();
                    }
                }

                if (continueStr != null) {
                    continueStr = continueStr.trim();
                }
            } else if (  selectedText != null &&
                         !selectedText.equals("")  ) {

                // Only the start of the selection drives the result; its end merely bounds the
                // scans.
                int startSelectLoc = worksheetPane.getSelectionStart();
                int endSelectLoc = worksheetPane.getSelectionEnd();
                int endOfStr = startSelectLoc;

                // Look at the first character in the selection and
                // select the string after that.
                if (Character.isWhitespace(selectedText.charAt(0))) {
                    // A selection starting with whitespace gives no context at all.
                    return "";
                }
                // A leading operator gives one or two characters: for ":=" selected from 10 to 12,
                // endOfStr becomes 12, the char at 11 is '=' so it becomes 13, and substring(10,
                // 12) returns ":=".
                if (isDelimiter(selectedText.charAt(0))) {
                    endOfStr += 2;
                    if (endOfStr <= endSelectLoc) {
                        char nextChar = allText.charAt(endOfStr - 1);
                        if (!Character.isWhitespace(nextChar) && MapleHelpMenu.isDelimiter(nextChar)) {
                            endOfStr++;
                        }
                    }
                } else {
                    // Scans forward until the char just passed is a delimiter, the selection ends,
                    // or 32 characters are taken; for "sin(x)" selected from 0 the scan stops at
                    // endOfStr 4 on '(' and the substring is "sin".
                    do {
                        endOfStr++;
                    } while (endOfStr <= endSelectLoc &&
                             endOfStr <= startSelectLoc + MAX_CONTEXTSTR_LEN &&
                             !MapleHelpMenu.isDelimiter(allText.charAt(endOfStr - 1)));
                }

                // The -1 drops the character that stopped the scan.
                continueStr = allText.substring(startSelectLoc, endOfStr - 1);

            } else {
                char charBefore;
                char charAfter;
                int beginning = caretPosition;
                int end = caretPosition;

                if (caretPosition > 0) {
                    charBefore = allText.charAt(caretPosition - 1);
                    charAfter = allText.charAt(caretPosition);

                    if (MapleHelpMenu.isSpecialChar(charAfter)) {
                        if (MapleHelpMenu.isSpecialChar(charBefore)) {
                            // If before and after are special chars, include
                            // both, and get the next one after.
                            beginning--;
                            // Operator split by the caret: in "a:=b" with the caret at 2,
                            // beginning becomes 1, end 4, and the result is ":=".
                            end += 2;
                        } else {
                            // If after is a special char and before isn't then
                            // don't include before but get the one afterwards.
                            end += 2;
                            // Takes the operator char after the caret, plus the next one if it is
                            // also special: in "x :=" with the caret at 2, end reaches 5 and the
                            // result is ":=".
                            if (MapleHelpMenu.isSpecialChar(allText.charAt(end - 1))) {
                                end++;
                            }
                        }
                    } else if (MapleHelpMenu.isSpecialChar(charBefore) && Character.isWhitespace(charAfter)) {
                        // Operator just before a space: in "a:= b" with the caret at 3, beginning
                        // drops to 1 because ':' is also special, giving ":=".
                        end++;
                        beginning--;
                        if (MapleHelpMenu.isSpecialChar(allText.charAt(beginning - 1))) {
                            beginning--;
                        }
                    } else {
                        // Extend back to the start of the word, then forward to its end
                        if (!MapleHelpMenu.isDelimiter(charBefore)) {
                            // Walks back to the char after the previous delimiter, or to the
                            // document start.
                            do {
                                beginning--;
                            } while (beginning > 0 &&
                                     !MapleHelpMenu.isDelimiter(allText.charAt(beginning - 1)));
                        }
                        // The forward scan starts from the caret, not from beginning, and stops on
                        // a delimiter or 32 characters past beginning: in "x+sin(y)" with the
                        // caret at 4, beginning is 2, end stops at 6 and the result is "sin".
                        do {
                            end++;
                        } while (end <= allText.length() &&
                                 end <= beginning + MAX_CONTEXTSTR_LEN &&
                                 !MapleHelpMenu.isDelimiter(allText.charAt(end - 1)));
                    }
                } else {
                    charAfter = allText.charAt(0);
                    // If the caret is at the beginning of the document look
                    // only at the character after.
                    if (MapleHelpMenu.isSpecialChar(charAfter)) {
                        end += 2;
                        if (MapleHelpMenu.isSpecialChar(allText.charAt(end - 1))) {
                            end++;
                        }
                    } else if (Character.isWhitespace(charAfter)) {
                        // do nothing
                    } else {
                        do {
                            end++;
                        } while (end <= allText.length() &&
                                 end <= beginning + MAX_CONTEXTSTR_LEN &&
                                 !MapleHelpMenu.isDelimiter(allText.charAt(end - 1)));
                    }
                }
                continueStr = allText.substring(beginning, end - 1);
            }

            if (  continueStr == null ||
                  continueStr.trim().equals("")    ) {
                continueStr = "";
            }
            return continueStr;
        }
        catch (Exception e) {
            return "";
        }
    }

    /**
     * Anything other than a letter, digit or underscore counts, so spaces and operators both end a
     * word.
     */
    private static boolean isDelimiter(char c) {
        if (Character.isLetterOrDigit(c) ||
            c == '_') {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Non-whitespace delimiters such as ':', '=' or '('; these are collected as one- or
     * two-character operators.
     */
    private static boolean isSpecialChar(char c) {
        return (MapleHelpMenu.isDelimiter(c) && !Character.isWhitespace(c));
    }

    /**
     * Action listener for a web link menu item. It opens the link's target
     * url in a browser.
     */
    private static class WebResourceListener implements ActionListener {

        /**
         * URL read from the resources when the listener is built; each click opens it with a new
         * UrlBrowser.
         */
        private String target;

        private WebResourceListener(String target) {
            this.target = target;
        }

        public void actionPerformed(ActionEvent e) {
            new UrlBrowser().launchBrowser(this.target);
        }
    }
}
