package com.tallezo.worksheet.command.tool;

import com.tallezo.spellchecker.WordDictionary;
import com.tallezo.util.Logger;
import com.tallezo.util.MapleFileChooser;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.command.file.MapleFileWriteChooser;
import com.tallezo.maplets.elements.tool.options.OptionsDialogFileFilter;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.ElementUtil;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;
import com.tallezo.worksheet.document.WorksheetTask;
import com.tallezo.worksheet.document.view.SectionView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.border.Border;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;

/**
 * Execute the spellchecker command.
 *
 */
public class Spellcheck extends ToolCommand implements Runnable {
    /** The spellcheck task */
    private WorksheetTask task = null;
    /** Delay passed when ending the task. */
    private static final int STATUS_DELAY = 0;
    /**
     * Size of the delimiter table, covering codes 0-255.
     */
    private static final int LOW_ASCII = 256;

    //Determines which characters delimit words
    private static boolean[] delimiterTable = null;
    private static final char[] delimiters = { '.' , ',' , '?' , '!' , '"' , '(' , ')' ,
                                 ';' , ':' , '{' , '}' , '[' , ']' , '<' , '>' , '@' ,
                                 '#' , '$' , '%' , '^' , '&' , '*' , '+' , '~' , '`' ,
                                 '\\' , '/' , '|' };

    /**
     * Instantiate the spellchecker command resources.
     *
     */
    public Spellcheck() {
        super("Tool.Spellcheck", null);
    }

    /**
     * Instantiate the spellcheck dialog.
     *
     */
    public void doCommand(ActionEvent event) {
        if (this.isEnabled()) {
            task = new WorksheetTask();
            task.startTask("Spellcheck_Task");
            // Spin off a thread to handle the Spellcheck task.
            Thread taskThread = new Thread(this);
            taskThread.start();
         }
    }

    /**
     * Thread wrapper for the Spellcheck task.
     *
     */
    public void run() {

        SpellcheckDialog spellCheckDialog = new SpellcheckDialog();

        // The dialog may have been created even though it is not needed. This is the case if no misspelled words
        // were found.
        if (!spellCheckDialog.isCompleted()) {
            spellCheckDialog.setTitle("Spellcheck");
            spellCheckDialog.show();
        }
        // Runs after the modal dialog closes, or at once when nothing was misspelled.
        task.endTask(STATUS_DELAY);
        this.setDoCommandBusy(false);

    }

    /**
     * The busy state is cleared by run() once the dialog is gone, not when doCommand returns.
     */
    public boolean autoResetBusy() {
        return false;
    }

    /**
     * Specify that the spellcheck command has a dialog.
     *
     * @return <code>true</code>.
     */
    public boolean hasDialog() {
        return true;
    }

    /**
     * Determines if the spellcheck command should be enabled.
     *
     * @return <code>true</code> if the command is enabled (i.e. there is and
     *         active worksheet).
     */
    public boolean isEnabled() {
        return (WorksheetPane.getActiveWorksheet() != null);
    }

    /**
     * 
     * isWordDelimiter
     * 
     * Determines whether a character at a particular position in a particular string is a word-delimiter
     * 
     * @param s
     * 			The string to be tested
     * @param loc
     * 			Position within string
     * @return True or false, depending on whether the character at position loc is a word delimiter
     */
    public static boolean isWordDelimiter(String s, int loc) {
    	// Throws StringIndexOutOfBoundsException when loc is outside s. getWord checks the bounds
    	// before each call.
    	char c = s.charAt(loc);
    	// The table is built on first use. Codes 0-32 (control characters, tab, newline, space)
    	// and the listed punctuation delimit. Apostrophe, hyphen, underscore and digits do not, so
    	// "don't", "well-known" and "Maple15" reach findWord whole.
    	if(delimiterTable == null) {
    		delimiterTable = new boolean[LOW_ASCII];
    		for(int i1=0;i1<=32;i1++) {
    			delimiterTable[i1] = true;
    		}
    		for(int i1=33;i1<LOW_ASCII;i1++) {
    			delimiterTable[i1] = false;
    		}
    		for(int i1=0;i1<delimiters.length;i1++) {
    			delimiterTable[delimiters[i1]] = true;
    		}
    	}
		// Characters from 256 up never delimit, so any non-Latin-1 character is treated as part of
		// a word.
		return (c < LOW_ASCII) ? delimiterTable[c] : false;
	}
    
    /**
     * A method for asking the user to choose a user dictionary.
     * @param aForm The parent GUI element. May be <code>null</code>.
     * @return a <code>String</code> indication the file to use.
     */
    public static String selectUserDictionary(Component aForm) {
    	
    	String returnValue = null;
    	MapleFileChooser dictionaryChooser = new DictionaryChooser();
    	// A save dialog, so a file that does not exist yet can be named. Returns null on cancel.
    	int openValue =	dictionaryChooser.showSaveDialog(aForm);
    	
    	if(openValue == JFileChooser.APPROVE_OPTION && dictionaryChooser.getSelectedFile() != null) {
    		returnValue = dictionaryChooser.getSelectedFile().getAbsolutePath();
    	}
    	
    	return returnValue;
    }

    /**
     * Implements the spellcheck dialog.
     *
     */
    static class SpellcheckDialog extends WorksheetDialog {

        /**
         * Fixes the size of listData and the limit passed to findNearest.
         */
        private final static int MAX_SUGGESTIONS = 6;
        private final static int THRESHOLD_SCORE = 6;
        /**
         * Same 0-255 range as characterMappingTable.
         */
        private final static int MAX_ASCII = 0xff;
        private final static String SPELLCHECK_SINGLE_WORD = "Spellcheck single word";
        private final static String SPELLCHECK_ALL_WORDS = "Spellcheck all words";

        private JButton ignoreButton;
        private JButton ignoreAllButton;
        private JButton changeButton;
        private JButton changeAllButton;
        private JButton addButton;
        private JButton cancelButton;
        private JTextField fieldNotFound;
        JTextField replaceField;
        private JTextField fieldSuggestion = new JTextField("");
        private String[] listData = new String[MAX_SUGGESTIONS];
        JList listSuggestion = new JList(listData);
        private WordDictionary mainDictionary;
        private WordDictionary mapleDictionary;
        private HashSet userDictionary = null;
        /**
         * Both lists are static, so Ignore All and Change All choices carry over to every later
         * spellcheck while the program runs.
         */
        private static HashSet ignoreAllWords = new HashSet();
        private static HashMap changeAllWords = new HashMap();
        private char[] characterMappingTable = new char[256];
        private ArrayList textFields = null;
        private int index;
        private int startOffset;
        private int endOffset;
        private int documentOffset;
        private String text;
        private String currentWord;
        private boolean completed = false;
        WorksheetPane pane;
        WorksheetDocument doc;

        /**
         * Initialise the dialogs' graphical resources.
         *
         */
        SpellcheckDialog() {
            JPanel dialogPanel;
            JPanel wordPanel;
            JPanel suggestionsPanel;
            JPanel cmdPanel;
            Border contentBorder;

            // Modal, so show() in run() blocks until the dialog is disposed.
            this.setModal(true);
            this.setResizable(false);
            pane = WorksheetPane.getActiveWorksheet();
            doc = (WorksheetDocument) pane.getDocument();
            Border wordPanelBorder = null;
            if (RuntimePlatform.isMac()) {
                contentBorder = BorderFactory.createEmptyBorder(14, 20, 20, 20);
            } else {
                contentBorder = BorderFactory.createEmptyBorder(5, 5, 5, 5);
            }
            dialogPanel = new JPanel();
            dialogPanel.setLayout(new BorderLayout());
            dialogPanel.setBorder(contentBorder);

            wordPanel = new JPanel();
            if (RuntimePlatform.isMac()) {
                wordPanelBorder = BorderFactory.createEmptyBorder(0, 0, 0, 8);
                wordPanel.setLayout(new GridLayout(0, 1, 0, 4));
            } else {
                wordPanelBorder = contentBorder;
                wordPanel.setLayout(new GridLayout(0, 1));
            }
            wordPanel.setBorder(wordPanelBorder);

            String missspelledKey = "Not_Found";
            wordPanel.add(new WorksheetDialog.DialogLabel(missspelledKey));
            fieldNotFound = new JTextField();
            wordPanel.add(fieldNotFound);

            String changeToKey = "Change_To";
            wordPanel.add(new WorksheetDialog.DialogLabel(changeToKey));
            replaceField = new JTextField();
            wordPanel.add(replaceField);

            dialogPanel.add(wordPanel, BorderLayout.NORTH);

            Border suggestionsBorder = wordPanelBorder;
            suggestionsPanel = new JPanel();
            if (RuntimePlatform.isMac()) {
                suggestionsBorder = BorderFactory.createEmptyBorder(0, 0, 0, 0);
            }
            suggestionsPanel.setLayout(new GridBagLayout());
            GridBagConstraints constraints = new GridBagConstraints();
            constraints.gridx = 0;
            constraints.gridy = 0;
            constraints.anchor = GridBagConstraints.WEST;
            if (RuntimePlatform.isMac()) {
                constraints.insets = new Insets(8, 0, 0, 0);
            }
            suggestionsPanel.setBorder(suggestionsBorder);
            suggestionsPanel.add(new WorksheetDialog.DialogLabel("Suggestions"), constraints);
            listSuggestion.setPrototypeCellValue("xxxxxxxxxxxxxxxxxxx");
            listSuggestion.setBorder(BorderFactory.createLoweredBevelBorder());
            constraints.gridy = 1;
            suggestionsPanel.add(listSuggestion, constraints);

            cmdPanel = new JPanel();
            cmdPanel.setLayout(new GridBagLayout());
            GridBagConstraints buttonConstraints = new GridBagConstraints();
            cmdPanel.setBorder(suggestionsBorder);
            buttonConstraints.insets = new Insets(4, 12, 0, 0);
            buttonConstraints.fill = GridBagConstraints.HORIZONTAL;

            buttonConstraints.gridx = 0;
            buttonConstraints.gridy = 0;
            ignoreButton = new WorksheetDialog.DialogButton(this, "Ignore");
            cmdPanel.add(ignoreButton, buttonConstraints);

            buttonConstraints.gridx = 1;
            buttonConstraints.gridy = 0;
            ignoreAllButton = new WorksheetDialog.DialogButton(this, "Ignore_All");
            cmdPanel.add(ignoreAllButton, buttonConstraints);

            buttonConstraints.gridx = 0;
            buttonConstraints.gridy = 1;
            changeButton = new WorksheetDialog.DialogButton(this, "Change");
            cmdPanel.add(changeButton, buttonConstraints);

            buttonConstraints.gridx = 1;
            buttonConstraints.gridy = 1;
            changeAllButton = new WorksheetDialog.DialogButton(this, "Change_All");
            cmdPanel.add(changeAllButton, buttonConstraints);

            buttonConstraints.gridx = 0;
            buttonConstraints.gridy = 2;
            addButton = new WorksheetDialog.DialogButton(this, "Add");
            cmdPanel.add(addButton, buttonConstraints);

            buttonConstraints.gridx = 1;
            buttonConstraints.gridy = 2;
            cancelButton = this.createCancelButton();
            cmdPanel.add(cancelButton, buttonConstraints);

            Border bottomPanelBorder = suggestionsBorder;
            JPanel bottomPanel = new JPanel();
            if (RuntimePlatform.isMac()) {
                bottomPanelBorder = BorderFactory.createEmptyBorder(0, 0, 0, 0);
            }
            bottomPanel.setLayout(new GridBagLayout());
            GridBagConstraints bottomConstraints = new GridBagConstraints();
            bottomConstraints.fill = GridBagConstraints.NONE;
            bottomConstraints.anchor = GridBagConstraints.SOUTH;
            bottomPanel.setBorder(bottomPanelBorder);
            bottomConstraints.gridx = 0;
            bottomConstraints.gridy = 0;
            bottomPanel.add(suggestionsPanel, bottomConstraints);
            bottomConstraints.gridx = 1;
            bottomPanel.add(cmdPanel, bottomConstraints);
            dialogPanel.add(bottomPanel, BorderLayout.SOUTH);
            this.getContentPane().add(dialogPanel);

            // Listeners and layout come first, then dictionaries and the mapping table. The first
            // find() runs last and may finish the whole check and dispose the dialog before it is
            // shown.
            this.addListeners();
            this.pack();
            this.loadDictionaries();

            this.find();
        }

        public String getResourcePath() {
            return "com.tallezo.worksheet.command.tool.resources.Tool";
        }

        public boolean isCompleted() {
            return completed;
        }

        /**
         * Add some listeners to various events so that the dialog behaves
         * dynamically.
         */
        private void addListeners() {
            ignoreButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    find();
                }
            });

            ignoreAllButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    ignoreAllWords.add(fieldNotFound.getText());
                    find();
                }
            });

            changeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    replaceSelection(replaceField.getText());
                    find();
                }
            });

            changeAllButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    changeAllWords.put(fieldNotFound.getText(), replaceField.getText());
                    // The outer edit covers this replacement and every automatic Change All
                    // replacement that find() makes before it stops at the next unknown word.
                    pane.startEdit(SPELLCHECK_ALL_WORDS);
                    replaceSelection(replaceField.getText());
                    find();
                    pane.endEdit(SPELLCHECK_ALL_WORDS);
                }
            });

            addButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    add();
                }
            });

            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    resetHighlights();
                    dispose();
                }
            });

            replaceField.addCaretListener(new CaretListener() {
                public void caretUpdate(CaretEvent evt) {
                    final boolean enabled;
                    String s = replaceField.getText();
                    enabled = (s != null && s.length() >= 1);

                    // this check is so that when the user types in a word already in the list the list does not jump to that word
                    if (s.length() > 0) {
                        ListModel lm = listSuggestion.getModel();
                        int len = lm.getSize();
                        boolean skipCheck = false;
                        for (int i = 0; i < len; i++) {
                            String temp = (String) lm.getElementAt(i);
                            if (temp != null && temp.equals(s)) {
                                skipCheck = true;
                                break;
                            }
                        }

                        if (!skipCheck) {
                            // clearReplace is false, so a field being typed into is not blanked
                            // when no suggestion is found.
                            findSuggestions(s, false);
                        }
                    }else{
                        //The text is empty so clearly we can't change anything...
                    }

                    changeButton.setEnabled(enabled);
                    changeAllButton.setEnabled(enabled);
                }
            });

            listSuggestion.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent evt) {
                    if (listSuggestion.getSelectedValue() != null) {
                        replaceField.setText(listSuggestion.getSelectedValue().toString());
                    }
                }
            });
        }
        /**
         * Adds the currently selected word to the user dictionary
         *
         */
        private void add() {
            // The raw token from getWord is added. With no user dictionary the user is asked for a
            // file; if they cancel, the word is not recorded but the scan still moves on.
            if (userDictionary != null) {
                userDictionary.add(this.getCurrentWord());
            } else {
                forceUserDictionary();
                if (userDictionary != null) {
                    userDictionary.add(this.getCurrentWord());
                }
            }
            this.find();
        }

        /**
         * Finds the next misspelled word
         * Basically, what happens here is that the code picks out the
         * next word, then checks if it is in either of the dictionaries,
         * the list of user-ignored words, or if it is a number.
         */
        private void find() {
            // What we do here is get a list of the text fields in the document.
            // We will scan each textfield until we have found an
            // unrecognised word.
            if (textFields == null) {
                this.loadTextFields();
            }

            // First, we should just clear any active highlights - just in case
            // the user moved the caret by hand to open the dialog box.
            this.resetHighlights();

            // Loops until a token fails findWord or tokens run out.
            boolean foundCompleteWord = true;
            String word = null;
            while (foundCompleteWord) {
                word = this.getWord();

                // the word may be null if there is no more text fields for this entire document.
                if (word == null) {
                    break;
                }

                if (!findWord(word, true)) {
                    foundCompleteWord = false;
                }
            }

            if (!foundCompleteWord && word != null) {
                this.highlightText();

                fieldNotFound.setText(word);

                this.findSuggestions(word, true);
            } else if (word == null) {
                // Reaching the end marks the dialog completed. When this happens during the
                // constructor, run() never shows the dialog. The user dictionary is saved only
                // here; Cancel does not save it.
                completed = true;
                this.dispose();
                if (userDictionary != null) {
                    saveUserDictionary();
                }
                WorksheetDialog.showMessage("spellchecker", "spellchecking_complete", -1, StringTools
                        .getResourceBundle(getResourcePath()));
            }
        }

        /**
         * Returns true if the given word is in the dictionary, the
         * ignoreAll word list, the change-all word list
         * @param word A string representing a word
         * @param modDictionary Whether to look the word up in the main and
         * Maple dictionaries.
         */
        private boolean findWord(String word, boolean modDictionary) {
          // Sources are tried in a fixed order and the first hit wins. The Change All lookup comes
          // before the dictionaries, so a recorded replacement is applied even to a word the
          // dictionaries know.
          boolean result = false;
          int start = 0; // the index of the first "real" letter
          int end = 0; // the index where the trailing number sequence begins
          int length = word.length();
          end = length;
          
          // This loop skips any number of initial hyphens and determines the position of the
          // actual letter. E.g. for --Maple, start will be at index 2.
          for (int j=0; j<length && word.charAt(j)=='-';j++){ // for a string of just hyphens, start = length
          	 start = j + 1;
          }

          // Find where the trailing digits begin, e.g. for Maple15, end = 5
          for (int i = (length - 1); i > 0; i--) { 
              char oneChar = word.charAt(i);
              if ((oneChar < '0') || (oneChar > '9')) {
                  break;
              }

              end = i;
          }

          // If there were leading hyphens and/or trailing numbers, take them out!
          if (start > 0 || end < length) {
              // For example "--Maple15" gives start 2, end 7 and word "Maple". A token made only
              // of hyphens becomes "".
              word = word.substring(start, end);
          }

          // some words end in a number or an 'X'th so if the word has no alpha chars then return true
          if (!containsAlphaCharacter(word)) {
              // Only ASCII letters count here. An empty token, or one made only of accented
              // letters such as "à", is accepted without any lookup.
              result = true;
          } else if (ignoreAllWords.contains(word)) { // Ignore (All):
              result = true;
          } else if (changeAllWords.containsKey(word)) { // Change (All):
              String newWord = (String) changeAllWords.get(word);
              // A Change All match rewrites the document here. The span startOffset..endOffset is
              // the whole token from getWord, so any stripped hyphens or digits are replaced as
              // well, and text is re-read.
              this.highlightText();
              this.replaceSelection(newWord);
              result = true;
          } else if ((mainDictionary != null) && modDictionary && (mainDictionary.find(word, 0))) {
              result = true;
          } else if ((mapleDictionary != null) && modDictionary && (mapleDictionary.find(word, 0))) {
              result = true;
          } else if ((userDictionary != null) && (userDictionary.contains(word))) {
              result = true;
          } else if (isNumber(word)) {
              result = true;
          } else if (!word.equals((mapWord(word)))) {
              // Retries with accented Latin-1 letters folded to plain ones, e.g. "café" becomes
              // "cafe". This branch cannot recurse into itself again, because every folded
              // character maps to itself.
              result = findWord(mapWord(word), true);
          } else if (!word.equals(word.toLowerCase())) {
              // Retries in lower case with modDictionary false. "Maple" as "maple" is then matched
              // only against the ignore and change lists, the user dictionary and the number test;
              // the main and Maple dictionaries are skipped for that form.
              result = findWord(word.toLowerCase(), false);
          }
          
          int apost;
          // Only the first apostrophe is examined. A leading one is dropped ("'tis" to "tis") and
          // so is a trailing one ("dogs'" to "dogs"). An inner one is accepted only as a
          // possessive, e.g. "Maple's" to "Maple"; any other inner apostrophe leaves the result
          // false.
          if((!result)&&((apost = word.indexOf('\''))>=0)) {
        	  if(apost==0) {
        		  result = findWord(word.substring(1), true);
        	  }
        	  else if(apost==word.length()-1) {
        		  result = findWord(word.substring(0,word.length()-1), true);
        	  }
        	  else {
        		  char toTest = word.charAt(word.length()-1);
        		  if(((toTest=='S')||(toTest=='s'))&&(apost==word.length()-2)) {
        			  result = findWord(word.substring(0,word.length()-2), true);
        		  }
        	  }
          }
          else if((!result)&&((apost = word.indexOf('-'))>0)&&(apost<word.length())) { //test whether word is composed of sub-words demarked by hyphens
        	  result = findWord(word.substring(0,apost), true)&&findWord(word.substring(apost+1), true);
          }

          return result;
        }
        /**
         * 
         * mapWord
         * 
         * Looks at a word and substitutes certain accented characters in the word for
         * their unaccented forms. I.e., if the word contains "\u00e0\u00e9\u00c5", it returns "aeA".
         * 
         * @param word The word to be operated on.
         * @return A map on the passed in word
         */
        private String mapWord(String word) {
        	int len = word.length();
        	char[] out = new char[len];
        	for(int i=0;i<len;i++) {
        		out[i] = mapCharacter(word.charAt(i));
        	}
        	return new String(out);
        }

        /**
         * 
         * mapCharacter
         * 
         * Looks up a character in the mapping table and returns the 
         * "canonical" form used in mapWord
         * 
         * @param toMap The character to be looked-up
         * @return The canonical representation of toMap
         */
        private char mapCharacter(char toMap) {
        	// Characters up to 0xFF go through the table and higher ones are returned unchanged.
        	// The table is all zero until initMappingTable runs, so loadDictionaries must run
        	// before the first find().
        	return toMap<=MAX_ASCII?characterMappingTable[toMap]:toMap;
        }

        /**
         * 
         * initMappingTable
         * 
         * Fills a range of the characterMappingTable with a single character.
         * 
         * @param start Starting point of the mapping range
         * @param len Length of the mapping range (and the number of times
         * 			char c should be copied into the mappingTable
         * @param c The character to be copied into the <code>len</code> characters
         * 
         */
        private void initMappingTable(int start, int len, char c) {
        	for(int i=0;i<len;i++) {
        		// No bounds check: start + len must not exceed the 256 table entries.
        		characterMappingTable[start+i] = c;
        	}
        }
        
        /**
         * 
         * initMappingTable
         * 
         * Maps the accented characters with values above 191 to their
         * unaccented equivalents; all other characters map to themselves.
         * 
         */
        private void initMappingTable() {
        	// Identity first, so every code not named below maps to itself.
        	for(int i=0;i<characterMappingTable.length;i++) {
        		characterMappingTable[i] = (char)i;
        	}
    		// Ranges follow the Latin-1 block: 192-198 map to 'A', 199 to 'C', and so on. 215 and
    		// 247 are skipped, so the multiplication and division signs keep their own codes.
    		initMappingTable(192,7,'A');
    		initMappingTable(199,1,'C');
    		initMappingTable(200,4,'E');
    		initMappingTable(204,4,'I');
    		initMappingTable(208,1,'D');
    		initMappingTable(209,1,'N');
    		initMappingTable(210,5,'O');
    		initMappingTable(216,1,'O');
    		initMappingTable(217,4,'U');
    		initMappingTable(221,1,'Y');
    		initMappingTable(222,1,'P');
    		initMappingTable(223,1,'s');
    		initMappingTable(224,7,'a');
    		initMappingTable(231,1,'c');
    		initMappingTable(232,4,'e');
    		initMappingTable(236,4,'i');
    		initMappingTable(240,1,'d');
    		initMappingTable(241,1,'n');
    		initMappingTable(242,5,'o');
    		initMappingTable(248,1,'o');
    		initMappingTable(249,4,'u');
    		initMappingTable(253,1,'y');
    		initMappingTable(254,1,'p');
    		initMappingTable(255,1,'y');        		
        }

        /**
         * Determines if a string contains any alphabetical characters.
         */
        private boolean containsAlphaCharacter(String s) {
            boolean hasAlpha = false;
            int len = s.length();

            for (int i = 0; i < len; i++) {
                char nextChar = s.charAt(i);

                if ((nextChar >= 'A') && (nextChar <= 'Z') || (nextChar >= 'a') && (nextChar <= 'z')) {
                    hasAlpha = true;
                    break;
                }
            }

            return hasAlpha;
        }

        /**
         * Determines if a string is a number.
         */
        private boolean isNumber(String s) {
            boolean couldBeNumber = true;
            boolean foundExponent = false;

            // An ordinal suffix is accepted when the part before it is a number, e.g. "21st"
            // checks "2". "1st" alone passes with nothing left to check.
            if (s.endsWith("1st") || s.endsWith("2nd") || s.endsWith("3rd")) {
                if (s.length() > 3) {
                    couldBeNumber = isNumber(s.substring(0, s.length() - 3));
                }
            } else if (s.endsWith("th") && (s.length() > 2)) {
                String rootNumber = s.substring(0, s.length() - 2);
                char lastChar = rootNumber.charAt(rootNumber.length() - 1);

                // "th" is accepted only after 0 or 4-9: "4th" and "20th" pass, while "11th",
                // "12th" and "13th" return false because the root ends in 1, 2 or 3.
                if (((lastChar >= '4') && (lastChar <= '9')) || (lastChar == '0')) {
                    couldBeNumber = isNumber(rootNumber);
                } else {
                    couldBeNumber = false;
                }
            } else {

                int len = s.length();

                // Accepts digits with at most one 'e' or 'E' anywhere, e.g. "1e10". The empty
                // string also counts as a number.
                for (int i = 0; i < len; i++) {
                    char c = s.charAt(i);
                    if ((c < '0') || (c > '9')) {
                        if ((c == 'e') || (c == 'E')) {
                            if (foundExponent) {
                                couldBeNumber = false;
                                break;
                            } else {
                                foundExponent = true;
                            }
                        } else {
                            couldBeNumber = false;
                            break;
                        }
                    }
                }
            }

            return couldBeNumber;
        }

        /**
         * Find suggestions for the mispelled word, and place them into the
         * listbox.
         * @param word the word in question
         * @param clearReplace If the suggestions list is empty, causes the replacement
         * field to be cleared.
         */
        private void findSuggestions(String word, boolean clearReplace) {
            Vector nearestWords = null;
            int i;
            boolean lengthOfWordIsZero = word.length() <= 0;
            boolean firstCharIsUpperCase = (!lengthOfWordIsZero) && (Character.isUpperCase(word.charAt(0)));
            // A single uppercase letter counts as all caps. "MAPEL" gets upper-cased suggestions
            // and "Mapel" gets capitalised ones.
            boolean allCharAreUpperCase = firstCharIsUpperCase;
            if (allCharAreUpperCase) {
                for (i = 1; i < word.length(); i++) {
                    if (Character.isLowerCase(word.charAt(i))) {
                        allCharAreUpperCase = false;
                        break;
                    }
                }
            }

            if (mainDictionary != null) {
                // Suggest something
                nearestWords = mainDictionary.findNearest(mapWord(word), MAX_SUGGESTIONS, THRESHOLD_SCORE);
            }

            if ((nearestWords != null) && (nearestWords.size() != 0)) {
                // Copy all the suggestions into the listbox
                for (i = 0; i < nearestWords.size(); i++) {
                    String suggestion = nearestWords.elementAt(i).toString();

                    if (allCharAreUpperCase) {
                        suggestion = suggestion.toUpperCase();
                    } else if (firstCharIsUpperCase) {
                        // capitalise the first letter
                        suggestion = new StringBuffer().append(Character.toUpperCase(suggestion.charAt(0))).append(
                                suggestion.substring(1)).toString();
                    }

                    // listData is reused on every call and backs the list. Entries past the last
                    // suggestion are nulled below.
                    listData[i] = suggestion;
                }

                // Make the highest-scoring candidate the replacement
                replaceField.setText(listData[0]);

                // Null out the rest of the listbox
                while (i < MAX_SUGGESTIONS) {
                    listData[i++] = null;
                }

                changeButton.setEnabled(true);
                changeAllButton.setEnabled(true);
            } else {
                if (clearReplace) {
                    replaceField.setText(null);
                }
                for (i = 0; i < MAX_SUGGESTIONS; i++) {
                    listData[i] = null;
                }

                // With no suggestion the Change buttons stay off until the caret listener sees
                // text in the replace field.
                changeButton.setEnabled(false);
                changeAllButton.setEnabled(false);
            }

            listSuggestion.setListData(listData);
            listSuggestion.repaint();
        }

        /**
         * Gets the current text field element, skipping prompts and output.
         *
         * @return The <code>Element</code> to be checked or
         *         <code>null</code> if there are no more elements.
         */
        private Element getElement() {
            Element element = null;

            // Prompt and output fields are skipped by advancing index and recursing, so this call
            // can move index forward. documentOffset is left unchanged when index is out of range.
            if ((index >= 0) && (index < textFields.size())) {
                element = (Element) textFields.get(index);

                // Skip prompts
                if (element.getAttributes().getAttribute("prompt") != null) {
                    index++;
                    element = this.getElement();
                } else if (WorksheetTag.getTag(element.getParentElement()) == WorksheetTag.OUTPUT) {
                    // Skip output
                    index++;
                    element = this.getElement();
                }

                // Word offsets are relative to this start of the field in the document.
                documentOffset = (element != null) ? element.getStartOffset() : -1;
            }

            return element;
        }

        /**
         * Highlight a misspelled word in a document.
         */
        private void highlightText() {

            // The enclosing section is expanded so the selected word is visible.
            Element section = doc.findElement(WorksheetTag.SECTION, documentOffset, null);

            if (section != null) {
                SectionView.expandTree(section);
            }

            // The caret goes to the word end and is then moved to its start, selecting exactly the
            // word that replaceSelection will overwrite.
            pane.setCaretPosition(documentOffset + endOffset);
            pane.moveCaretPosition(documentOffset + startOffset);
        }

        /**
         * Clears the current selection.
         *
         */
        private void resetHighlights() {
            // Collapses the selection onto its end without changing text.
            pane.setSelectionStart(pane.getSelectionEnd());
        }

        /**
         * Calls the pane to replace the currently selected text with the
         * supplied string.
         *
         * @param newText The string the selected text is to be replaced by.
         */
        public void replaceSelection(String newText) {

            // Each replacement is its own named edit. endOffset then becomes the end of the new
            // text, e.g. "colour" at 10..16 replaced by "color" gives 15, so scanning resumes
            // after it. text is re-read because the field changed.
            pane.startEdit(SPELLCHECK_SINGLE_WORD);
            pane.replaceSelection(newText);
            pane.endEdit(SPELLCHECK_SINGLE_WORD);

            // We also need to update our snapshot of how much text remains
            endOffset = startOffset + newText.length();
            // The text may have changed, so we should refresh our snapshot
            this.getText();

        }

        /**
         * Gets a list of all the text fields in the document.
         */
        private void loadTextFields() {
            this.textFields = ElementUtil.getElements(doc, WorksheetTag.TEXT_FIELD);

            index = -1;
            text = null;
        }

        /**
         * Gets the text from the next element in the document and stores this
         * in the text member-variable.
         */
        private void getText() {

            // Also called after each replacement to re-read the current field. On
            // BadLocationException, text keeps its previous value.
            if ((index >= 0) && (index < textFields.size())) {

                Element element = this.getElement();
                if (element != null) {
                    try {
                        text = doc.getText(element.getStartOffset(), element.getEndOffset()
                                - element.getStartOffset());
                    } catch (BadLocationException e) {
                        // This shouldn't happen, as we're doing the math...
                    }
                }
            }

        }

        /**
         * getWord
         * 
         * This method returns the current word or, if there are no more words
         * in the current section, the next word in the document.
         * 
         * @return The <code>String</code> representing the next word in the
         * 		document
         */
        private String getWord() {

            String word = null;

            boolean advanceSection = false;

            // text == null means that this is first time through - let's get some.
            boolean moreWords = true;
            // text is null on the first call and after a field is used up, and index then moves to
            // the next field. Past the last field, getText leaves text null, so null is returned
            // and the scan ends.
            if (text == null) {
                index++;
                this.getText();
                // reset to the value that they will be advanced to
                endOffset = -1;
                startOffset = -1;
            }
            // if we have some text to advance through...
            if (text != null) {
                // Assume we have a whole word

                startOffset = endOffset + 1;
                if (startOffset < text.length()) {

                    // Stays in range because the loop stops when startOffset reaches
                    // text.length().
                    while (isWordDelimiter(text, startOffset)) {
                        startOffset++;
                        if (startOffset == text.length()) {
                            moreWords = false;
                            advanceSection = true;
                            break;
                        }
                    }

                    endOffset = startOffset;
                    if (endOffset == text.length()) {
                        advanceSection = true;
                    } else {
                        while (!isWordDelimiter(text, endOffset)) {
                            endOffset++;
                            if (endOffset == text.length()) {
                                advanceSection = true;
                                break;
                            }
                        }
                    }
                } else {
                    moreWords = false;
                    advanceSection = true;
                }

                if (moreWords) {
                    word = text.substring(startOffset, endOffset);
                }

                // A used-up field clears text. If another field remains, the next word is fetched
                // from it, so one call can cross any number of empty fields.
                if (advanceSection) {
                    text = null;
                    if (index < textFields.size() - 1) {
                        word = this.getWord();
                    }
                }
            }
            currentWord = word;
            return word;
        }

        /**
         * Returns the current word
         */
        private String getCurrentWord() {
            return currentWord;
        }

        /**
         * Loads a user dictionary
         */
        private void loadUserDictionary() {
            BufferedReader reader = null;
            String userWord = null;
            WorksheetProperties properties = MapleApp.getInstance().getProperties();
            properties.setGroup("Spell");
            String userDictionaryFilename = properties.getProperty("User Dictionary", false);

            //if don't have a user dictionary we don't want to load it
            if(userDictionaryFilename == null || userDictionaryFilename.trim().length()==0){
            	return;
            }
            
            try {
                reader = new BufferedReader(new FileReader(userDictionaryFilename));
            } catch (Exception e) {
                Logger.error("There was an error in reading user dictionary!");
                return;
            }

            // Created only after the file opened. A failed open also leaves userDictionary null.
            userDictionary = new HashSet();

            while (true) {
                try {
                    userWord = reader.readLine();
                } catch (IOException exception) {
                }
                if (userWord == null) {
                    break;
                }
                // One entry per line, taken verbatim, including empty lines.
                userDictionary.add(userWord);
            }

            try {
                reader.close();
            } catch (IOException exception) {
            }
        }

        /**
         * Asks the user for a user dictionary file, stores it in the
         * properties and loads its words.
         */
        private void forceUserDictionary() {
            String userDictionaryFilename = selectUserDictionary(this);
            if(userDictionaryFilename != null) {
                WorksheetProperties properties = MapleApp.getInstance().getProperties();
                if(properties != null) {
                    properties.setGroup("Spell");
                    properties.setProperty("User Dictionary", userDictionaryFilename, true);	
                }

                // The set is created before the file is opened. A new file name chosen in the save
                // dialog cannot be opened yet but still yields an empty dictionary, so Add records
                // the word and the file is written when the scan ends.
                userDictionary = new HashSet();

                BufferedReader reader = null;
                String userWord = "";

                try {
                    reader = new BufferedReader(new FileReader(userDictionaryFilename));
                } catch (Exception e) {
                    Logger.error("There was an error in reading user dictionary!");
                    return;
                }

                while (true) {
                    try {                
                        userWord = reader.readLine();
                    } catch (IOException exception) {
                    }
                    if (userWord == null) {
                        break;
                    }
                    userDictionary.add(userWord);
                }

                try {
                    reader.close();
                } catch (IOException exception) {
                }
            }
        }        
        /**
         * Saves user dictionary to a file.
         */
        private void saveUserDictionary() {
        	BufferedWriter writer = null;
        	WorksheetProperties properties = MapleApp.getInstance().getProperties();
        	properties.setGroup("Spell");
        	String userDictionaryFilename = properties.getProperty("User Dictionary", false);
        	try {
        		// Overwrites the file with the whole set, one word per line, in HashSet order. The
        		// path is the one stored in the properties.
        		writer = new BufferedWriter(new FileWriter(userDictionaryFilename));
        	} catch(IOException exception) {
        		Logger.error("Error saving user dictionary!");
        		return;
        	}
        	
        	Iterator iter = userDictionary.iterator();
        	
        	while(iter.hasNext()) {
        		try {
        			writer.write((String)(iter.next())+"\n");
        		} catch (IOException exception) {
        		}
        	}
        	try {
        		writer.close();
        	} catch (IOException exception) {
        	}
        }

        /**
         * Loads the main and Maple dictionaries, and checks for a user dictionary
         */
        private void loadDictionaries() {
            mainDictionary = WordDictionary.getDictionary("amewords.dict");
            mapleDictionary = WordDictionary.getDictionary("mplwords.dict");
            loadUserDictionary();
            initMappingTable();
        }

    }
    
    /**
     * Creates a file chooser for selecting user dictionaries.
     */
    private static class DictionaryChooser extends MapleFileWriteChooser {
    	private static final String FILTER_EXTENSION = "txt";
    	private static final String FILTER_TEXT = "Text";
        private static final String TITLE = "Select_User_Dictionary";
        private static final String APPROVE_BUTTON_TEXT = "Select";
    	private static final String RESOURCES = "com.tallezo.worksheet.command.file.resources.File";
    	private static ResourceBundle bundle = StringTools.getResourceBundle(RESOURCES);
    	
        private DictionaryChooser() {
    		super(TITLE);
    		
    		setApproveButtonText(StringTools.mapString(APPROVE_BUTTON_TEXT, bundle));
    		
    		OptionsDialogFileFilter fileFilter =  new OptionsDialogFileFilter(
                    FILTER_EXTENSION, StringTools.mapString(FILTER_TEXT, bundle));
    		setFileFilter(fileFilter);
        }
    	
    	protected String getResourcePath() {
            return RESOURCES;
        }

    	protected boolean processApprovedFile(File theFile) {
    		boolean b = canWrite(appendExtension(theFile), false, false);
			return b;
    	}
    	
    	/**
    	 * Appends .txt to the filename if it has no extension and the file
    	 * doesn't exist on the file system.
    	 */
    	protected File appendExtension(File theFile) {
    		File returnValue = theFile;
    		// A name such as "words" that does not exist becomes "words.txt". "words.dic" or an
    		// existing "words" are kept. setSelectedFile makes getSelectedFile return the amended
    		// path.
    		if(!theFile.exists() && (theFile.getName().indexOf('.')<0) ){
    			String fileName;
    			fileName = theFile.getAbsolutePath()+"." + FILTER_EXTENSION;
                returnValue = new File(fileName);
                setSelectedFile(returnValue);
    		}    		
    		return returnValue;
    	}
    }
}
