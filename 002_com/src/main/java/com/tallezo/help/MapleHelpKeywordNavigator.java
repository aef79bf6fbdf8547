/*
 * Provides a full-text word search tab for the help window: a label and text field above a result
 * panel, built on the first getNavigatorPanel call. Pressing Enter passes the field text to
 * updateNavigatorPanel, which turns each character that is neither letter nor whitespace into a
 * space, keeps words of two or more characters, sets them as the help window's highlight words and
 * shows the word-table matches in the result panel. A dialog reports when no usable word remains
 * or nothing matched.
 */
package com.tallezo.help;

import com.tallezo.help.event.HelpPageChangeEvent;
import com.tallezo.help.event.HelpPageChangeListener;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.dialog.WorksheetDialog;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MapleHelpKeywordNavigator extends JPanel implements MapleHelpNavigator, HelpPageChangeListener {
    
    private ImageIcon navigatorIcon = null;
    
    private String navigatorToolTip = StringTools.mapString("Full_Text_Search", MapleHelpWin.getResourceBundle());
    
    private String navigatorTitle = StringTools.mapString("Search_Label", MapleHelpWin.getResourceBundle());
    
    private HelpResultPanel resultPanel;
    
    private JLabel findLabel = StringTools.createLabel("Words_Label", MapleHelpWin.getResourceBundle());
    
    protected JTextField searchField = new JTextField();
    
    private JComponent navigatorPanel = null;
    
    private JComponent createNavigatorPanel() {
        findLabel.setLabelFor(searchField);
        
        // On Mac the label font drops to 10 points with no mnemonic; elsewhere o becomes the
        // mnemonic.
        if (RuntimePlatform.isMac() == true) {
            Font labelFont = findLabel.getFont();
            labelFont = labelFont.deriveFont(10.0f);
            findLabel.setFont(labelFont);
        } else {
            findLabel.setDisplayedMnemonic('o');
        }
        String findLabelToolTip = StringTools.mapString("Find_Pages_Containing", MapleHelpWin.getResourceBundle());
        String searchFieldToolTip = StringTools.mapString("Type_Words_To_Find", MapleHelpWin.getResourceBundle());
        findLabel.setToolTipText(findLabelToolTip);
        searchField.setToolTipText(searchFieldToolTip);
        
        JPanel labelPanel = new JPanel();
        labelPanel.setLayout(new BorderLayout());
        labelPanel.add("West", findLabel);
        labelPanel.add("Center", searchField);
        
        this.setLayout(new BorderLayout());
        this.add("North", labelPanel);
        
        resultPanel = new HelpResultPanel("KeywordSearchPanel");
        this.add("Center", resultPanel);
        
        // Only an action listener is attached, so this tab searches on Enter, not while typing.
        searchField.addActionListener(getSearchFieldActionListener());
        
        navigatorPanel = this;
        
        return navigatorPanel;
    }
    
    /**
     * Clears the panel directly without searching; the panel must already be built.
     */
    public void reloadNavigatorPanel() {
        // Passing in the null refreshes the HelpResultPanel, displaying no results
        resultPanel.updateNavigatorPanel(null, true);
    }
    
    /**
     * searchString must be non-null. Example: "plot3d, axes" becomes "plot d  axes", giving tokens
     * plot, d and axes, and d is dropped for being one character, leaving [plot, axes].
     */
    private void updateNavigatorPanel(String searchString) {
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        
        // Remove any punctuation or anything fishy in the search string
        for (int i = 0; i < searchString.length(); i++) {
            char ch = searchString.charAt(i);
            // replace swaps every occurrence of ch, so later copies are already spaces when the
            // loop reaches them.
            if (!Character.isLetter(ch) && !Character.isWhitespace(ch)) {
                searchString = searchString.replace(ch, ' ');
            }
        }
        
        // examine the searchstring and collect all the words of at least 2 characters
        ArrayList<String> tempWords = new ArrayList<String>();
        StringTokenizer tokenizer = new StringTokenizer(searchString);
        while (tokenizer.hasMoreTokens()) {
            String word = tokenizer.nextToken();
            if (word.length() >= 2) {
                tempWords.add(word);
            }
        }
        
        String[] words = (String[]) tempWords.toArray(new String[0]);
        
        // Input without a word of two letters, such as "a 1", shows the no-results dialog without
        // querying.
        if (words.length == 0) {
            WorksheetDialog.showMessage("Search_Complete", "No_Search_Results", null,
                    1,
                    MapleHelpWin.getResourceBundle(),
                    MapleHelpWin.getInstance());
            
        } else {
            // Update tree
            MapleHelpWin.getInstance().setHighlightWords(words);
            // Highlight words are set before the query, and the panel is updated even for an empty
            // match list, so old results are cleared before the dialog appears.
            HelpWordTable.KeywordSearchResult[] topicNames = MapleHelpWin.wordTableSet.findWords(words);
            resultPanel.updateNavigatorPanel(topicNames, true);
            
            if (topicNames.length == 0) {
                WorksheetDialog.showMessage("Search_Complete", "No_Search_Results", null,
                        1,
                        MapleHelpWin.getResourceBundle(),
                        MapleHelpWin.getInstance());
            }
        }
        
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
    
    public void helpPageChanged(HelpPageChangeEvent evt) {
        resultPanel.clearSelection();
    }
    
    public JComponent getNavigatorPanel() {
        if (navigatorPanel == null) {
            return createNavigatorPanel();
        } else {
            return this;
        }
    }
    
    public ImageIcon getNavigatorIcon() {
        return navigatorIcon;
    }
    
    public String getNavigatorToolTip() {
        return navigatorToolTip;
    }
    
    public String getNavigatorTitle() {
        return navigatorTitle;
    }
    
    public void highlightSearchField(String searchTerm) {
        searchField.setText(searchTerm);
        searchField.requestFocus();
        searchField.setSelectionStart(0);
        searchField.setSelectionEnd(searchTerm.length());
    }
    
    /**
     * Same as typing the string into the field and pressing Enter.
     */
    protected void searchFieldChanged(String searchString) {
        searchField.setText(searchString);
        updateNavigatorPanel(searchString);
    }
    
    private ActionListener getSearchFieldActionListener() {
        ActionListener al = new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                String searchString = searchField.getText();
                updateNavigatorPanel(searchString);
            }
        };
        return al;
    }
}
