/*
 * Runs an interactive spellcheck over the active worksheet through a dialog that the Tools command
 * builds and shows. The dialog collects every non-executable text run outside output regions, then
 * walks through them word by word using a shared cursor made of the list index, the current text
 * and a start and end offset. Each word is tested against the ignore-all set, the change-all map,
 * two word dictionaries, the user dictionary and number rules, and is retried after accent
 * mapping, lowercasing or trimming apostrophes and hyphens. The first word still unknown is
 * selected in the document, and suggestions for it are listed. Every button except Cancel ends by
 * calling find again to move on. Once the words run out, the dialog disposes itself and saves the
 * user dictionary.
 */
package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.dialog.WmiFileChooser;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiModelIntervalSelection;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.spellchecker.WordDictionary;
import com.tallezo.util.MapleFileChooser;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.dialog.WmiWorksheetMessageDialog;
import com.tallezo.worksheet.model.WmiMapleTATextModel;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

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
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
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

/**
 * WmiWorksheetToolsSpellcheck is the Tools command that instantiates the
 * WmiSpellcheckDialog.
 *
 */
public class WmiWorksheetToolsSpellcheck extends WmiWorksheetToolsCommand {
	
	static final long serialVersionUID = 0L;
	/**
	 * Characters above this code point count as word delimiters in isWordDelimiter, so text in
	 * other scripts is never checked.
	 */
	private static final int LATIN_UNICODE_LIMIT = 0x27f;


	/**
	 * Create a new instance of a <CODE>WmiWorksheetToolsSpellcheck</CODE> command object, with the specified
	 * name.
	 */
    public WmiWorksheetToolsSpellcheck() {
        super("Tools.Spellcheck"); //$NON-NLS-1$
    }


    /**
     * Instantiates a new Spellcheck document and implements the dialog.
     * @throws WmiNoReadAccessException
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // The constructor already runs the first find. If no unknown word exists, the dialog has
        // marked itself completed and disposed itself, so it is not shown.
        WmiSpellcheckDialog dialog = new WmiSpellcheckDialog();
        if (!dialog.isCompleted()){
            dialog.setTitle("Spellcheck"); //$NON-NLS-1$
            dialog.setVisible(true);
        }
    }


    /**
     * returns the autoResetBusy 
     */
    public boolean autoResetBusy() {
        return false;
    }


    /**
     * returns isEnabled
     */
    public boolean isEnabled(final WmiView activeView) {
        // Enabled whenever there is an active view. The dialog itself reads the active document
        // view when its fields are initialised.
        return activeView != null;
    }


    /**
     * Checks the delimiter.
     */
    public static boolean isWordDelimiter(String sourceString, int whichChar) {
        // The apostrophe is excluded from the delimiters, so "don't" stays one word. Any character
        // above LATIN_UNICODE_LIMIT is a delimiter whatever StringTools says. The && binds tighter
        // than ||.
        char ch = sourceString.charAt(whichChar);
        boolean isLatin = ch <= LATIN_UNICODE_LIMIT;
        return StringTools.isWordDelimiter(ch) && ch != '\'' || isLatin == false;
    }


    public static String selectUserDictionary(Component parent) {
        String file = null;
        MapleFileChooser chooser = new WmiDictionaryChooser();
        // Returns the absolute path only when the user approved a file, and null on cancel.
        // WmiDictionaryChooser also refuses files that do not exist.
        int choice = chooser.showOpenDialog(parent);

        // If the selection was confirmed, and a selection was made, 
        // return the path of the chosen file.
        if (choice == JFileChooser.APPROVE_OPTION && chooser.getSelectedFile() != null) {
            file = chooser.getSelectedFile().getAbsolutePath();
        }

        return file;
    }


    protected String getResourcePath() {
        return "com.tallezo.worksheet.controller.tools.resources.Tools"; //$NON-NLS-1$
    }

	
	
	/**
	 * The class extends WmiWorksheetDialog. Implements ignore, ignore all,
	 * change, change all and add buttons.
	 */
	private static class WmiSpellcheckDialog extends WmiWorksheetDialog {

        static final long serialVersionUID = 0L;
		/**
		 * Caps both the suggestion array and the number of matches requested from findNearest.
		 */
		private static final int MAX_SUGGESTIONS = 6;
		/**
		 * Passed to findNearest as its score threshold.
		 */
		private static final int THRESHOLD_SCORE = 6;
		/**
		 * Highest index of characterMappingTable, which covers all code points 0 to 255.
		 */
		private static final int MAX_ASCII = 255;
        
        private JButton ignoreButton;
        private JButton ignoreAllButton;
        private JButton changeButton;
        private JButton changeAllButton;
        private JButton addButton;
        private JTextField findField;
        private JTextField replaceField;
        /**
         * Backing array for the suggestion list. findSuggestions overwrites it in place and passes
         * it back through setListData.
         */
        private String[] listData = new String[MAX_SUGGESTIONS]; 
        /**
         * Built from listData, so it starts with MAX_SUGGESTIONS empty rows.
         */
        private JList listSuggestion = new JList(listData);
        private WordDictionary mainDictionary;
        private WordDictionary mapleDictionary;
        /**
         * Stays null when no user dictionary path is set or the file can't be read. add then asks
         * for a file, and find saves the set only when it is non-null.
         */
        private HashSet userDictionary = null;
        /**
         * Static, so words ignored or changed "all" carry over to later spellcheck dialogs in the
         * same session.
         */
        private static HashSet ignoreAllWords = new HashSet();
        private static HashMap changeAllWords = new HashMap();
        /**
         * Filled by initMappingTable(). Until then every entry is '\0', so mapWord must not run
         * before loadDictionaries.
         */
        private char[] characterMappingTable = new char[MAX_ASCII+1];
        /**
         * Null until the first find, which fills it once. Later edits to the document are not
         * picked up by this dialog.
         */
        private ArrayList textModels = null;
        /**
         * Position in textModels of the run being scanned. It is -1 before the first word, and
         * getWord advances it whenever text becomes null.
         */
        private int index;
        /**
         * startOffset and endOffset bound the current word within text as a half-open range.
         * endOffset points at the delimiter after the word, and the next scan starts one past it.
         */
        private int startOffset;
        private int endOffset;
        /**
         * Text of the current run. Null means the run is finished and the next getWord moves to
         * the next run.
         */
        private String text;
        private String currentWord;
        private WmiTextModel currentTextModel;
        private boolean completed = false;
        /**
         * Captured once at construction. All selection, highlighting and model lookup works
         * against this view.
         */
        private WmiWorksheetView docView = (WmiWorksheetView)WmiMathDocumentView.getActiveDocumentView();
        				
        
        /**
         * Constructs the dialog. 
         * @throws WmiNoWriteAccessException 
         * @throws WmiNoReadAccessException 
         */
		WmiSpellcheckDialog() throws WmiNoReadAccessException, WmiNoWriteAccessException { 

        JPanel panel1 = new JPanel();
        panel1.setLayout(new BorderLayout());
        // On the Mac no outer padding is set, and padding stays null until the button panel code
        // sets it to an empty border.
        Border padding = null;
        if (!RuntimePlatform.isMac()) {
            padding = BorderFactory.createEmptyBorder(5,5,5,5); 
            panel1.setBorder(padding);
        }
            
        JPanel findPanel = new JPanel();
        if (RuntimePlatform.isMac()){
            findPanel.setLayout(new GridLayout(0,1,0,0));
        }else{
            findPanel.setLayout(new GridLayout(0,1));
            findPanel.setBorder(padding);
        }
        findPanel.add(createLabel("Not_Found")); //$NON-NLS-1$
        findPanel.add(findField = new JTextField());
        findPanel.add(createLabel("Change_To")); //$NON-NLS-1$
        findPanel.add(replaceField = new JTextField());
        panel1.add(findPanel, BorderLayout.NORTH);


        JPanel buttonPanel =  new JPanel();
        if (RuntimePlatform.isMac()){
            // On other platforms padding still holds the 5-pixel border made above, and it is
            // reused for the inner panels.
            padding = BorderFactory.createEmptyBorder(0,0,0,0);
        }

        buttonPanel.setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.anchor = GridBagConstraints.WEST;
    
        if (RuntimePlatform.isMac()){
            constraints.insets= new Insets(8,0,0,0);
        }
        buttonPanel.setBorder(padding);
        buttonPanel.add(createLabel("Suggestions"), constraints); //$NON-NLS-1$
        // The prototype value fixes each row's width so the list does not resize as suggestions
        // change.
        listSuggestion.setPrototypeCellValue("xxxxxxxxxxxxxxxxxxx"); //$NON-NLS-1$
        listSuggestion.setBorder(BorderFactory.createLoweredBevelBorder());
        constraints.gridy = 1;
        buttonPanel.add(listSuggestion, constraints);        
        JPanel panelIgnoreChangeCancel = new JPanel();    	        
        panelIgnoreChangeCancel.setLayout(new GridBagLayout());
        GridBagConstraints c1 = new GridBagConstraints();
        panelIgnoreChangeCancel.setBorder(padding);
        c1.insets = new Insets(4,12,0,0);

        c1.fill = GridBagConstraints.HORIZONTAL;
        c1.gridy = 0;
        c1.gridx = 0;
        panelIgnoreChangeCancel.add(ignoreButton = createButton("Ignore"), c1); //$NON-NLS-1$
        c1.gridx = 1;

        panelIgnoreChangeCancel.add(ignoreAllButton = createButton("Ignore_All"), c1); //$NON-NLS-1$
        c1.gridx = 0;
        c1.gridy = 1;

        panelIgnoreChangeCancel.add(changeButton = createButton("Change"), c1); //$NON-NLS-1$
        c1.gridx = 1;

        panelIgnoreChangeCancel.add(changeAllButton = createButton("Change_All"), c1); //$NON-NLS-1$
        c1.gridx = 0;
        c1.gridy = 2;

        panelIgnoreChangeCancel.add(addButton = createButton("Add"), c1); //$NON-NLS-1$
        c1.gridx = 1;
        
        panelIgnoreChangeCancel.add(createCancelButton(), c1);


		JPanel panel4 = new JPanel();
		if (RuntimePlatform.isMac()){
			padding = BorderFactory.createEmptyBorder(0,0,0,0);
		}
        panel4.setLayout(new GridBagLayout());
        GridBagConstraints c2 = new GridBagConstraints();

		c2.fill = GridBagConstraints.NONE;
		c2.anchor =  GridBagConstraints.SOUTH;
        panel4.setBorder(padding);
    
        c2.gridx = 0;
        c2.gridy = 0;
        panel4.add(buttonPanel, c2);

        c2.gridx = 1;
        panel4.add(panelIgnoreChangeCancel, c2);
        panel1.add(panel4, BorderLayout.SOUTH);       
        
    	getContentPane().add(panel1);

        // The order matters. The dictionaries and the mapping table must exist before find, which
        // runs inside the constructor and may already complete and dispose the dialog.
        addListeners();
        layoutDialog();
        loadDictionaries();
        find();
    }

	
    /**
     * returns getResourcePath.
     */
    protected String getResourcePath() {
    	return "com.tallezo.worksheet.controller.tools.resources.Tools"; //$NON-NLS-1$
    }

    
    /**
     * returns the status of Completed.
     */
    public boolean isCompleted(){
    	return completed;
    }


    /**
     * Does nothing; the components are built in the constructor.
     */
    protected void addComponents() {
    	//This method must be present, but the layout is built in the constructor, so just leave it be.
	}


    /**
     * Add action listeners , mouse listeners.
     */
    private void addListeners() {

    	//action for ignore button
    	ignoreButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae_) {
				try {
					find();
				} catch (WmiModelException e) {
					WmiErrorLog.log(e);
				}
			}
        });


    	//action for ignore all button
		ignoreAllButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae_) {
				// Uses whatever the "not found" field holds, so an edited field adds that text,
				// not necessarily the highlighted word.
				ignoreAllWords.add(findField.getText());
            	try {
					find();
				} catch (WmiModelException e) {
					WmiErrorLog.log(e);
				}
			}
        });


		//action for change button
		changeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae_) {
				// Replaces the selected word, then moves the cursor past the replacement before
				// find looks for the next word.
				replaceSelection( replaceField.getText());
            	try {
					find();
				} catch (WmiModelException e) {
					WmiErrorLog.log(e);
				}
			}
        });


		//action for change all button
		changeAllButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae_) {
				// Stores the mapping first so that later occurrences are replaced automatically
				// inside findWord. The current occurrence is then replaced directly.
				changeAllWords.put(findField.getText(), replaceField.getText());
				replaceSelection(replaceField.getText());
            	try {
					find();
				} catch (WmiModelException e) {
					WmiErrorLog.log(e);
				}
			}
        });

        
        //action for add button
		addButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae_) {
				try {
					add();
				} catch (WmiModelException e) {
                    WmiErrorLog.log(e);
				}
			}
		});

		
		//action for change caretUpdate event
		replaceField.addCaretListener(new CaretListener(){
        	public void caretUpdate(CaretEvent ce) {
					boolean enableButtons = true;
					 
            		//get the rplaceFieldText
					 String str = replaceField.getText();
					 // An empty replacement disables Change and Change All.
					 if (str == null || str.length() < 1){
						enableButtons = false;
					}

	                 if (str.length() > 0){
		                 ListModel listModel = listSuggestion.getModel();
		                 int size = listModel.getSize();
		                 boolean topChoice = false;
		                 for (int i=0; i<size; i++) {
		                 	String item = (String)listModel.getElementAt(i);
		                 	if (item != null && item.equals(str)){
		                 		topChoice = true;
		                 		break;
		                 	}
		                 }	  

		                 // Text typed into the field that is not one of the listed suggestions
		                 // triggers a new lookup. The field is left as typed because
		                 // putInReplaceField is false.
		                 if (!topChoice) {    
		                 	//replaceField is not equal to one of the eptions, research it
		                 	findSuggestions(str, false);
		                 }                 	
	                 } else {
	                 	enableButtons = false;
	                 }

                     // These calls run after findSuggestions, so the emptiness check decides the
                     // final button state, whatever that lookup enabled.
                     changeButton.setEnabled(enableButtons);
                     changeAllButton.setEnabled(enableButtons);
				}
        });


        //action for clicked mouse event on suggestion item
		MouseAdapter mouseListener = new MouseAdapter(){
        	public void mouseClicked(MouseEvent arg0) {
				if (listSuggestion.getSelectedValue() != null) {
					// Copies the clicked suggestion into the replace field, from which Change and
					// Change All read.
					replaceField.setText(listSuggestion.getSelectedValue().toString());
				}
			}
        };
        listSuggestion.addMouseListener(mouseListener);  
		
    }    
    

    /**
     * Adds the current word to the user dictionary if the dictionary file is writable. Else displays an error message.
     * @throws WmiNoWriteAccessException 
     * @throws WmiNoReadAccessException 
     */
    private void add() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // With no user dictionary loaded, the user is asked to pick a file. On cancel or a failed
        // read the set stays null, and the word is simply skipped.
        if (userDictionary == null) {
            forceUserDictionary();
        }
        if (userDictionary != null) {
            // The path is read again from the properties, where forceUserDictionary may just have
            // stored it.
            String dictFile = WmiWorksheetPropertiesManager.getInstance().getProperties().getProperty("Spell", "User Dictionary", false); //$NON-NLS-1$ //$NON-NLS-2$
            if (new File(dictFile).canWrite()) {
                // Only the in-memory set changes here. The file is rewritten when find reaches the
                // end of the document.
                userDictionary.add(getCurrentWord());
            } else {
                WmiMessageDialog msgDialog = new WmiMessageDialog(getResourcePath());
                msgDialog.setMessageType(64);
                msgDialog.setTitle("Access_Denied"); //$NON-NLS-1$
				msgDialog.setMessage("No_Write_Access"); //$NON-NLS-1$
                msgDialog.showDialog();
            }
        }
        // Runs in every case, so Add always moves on to the next word.
        find();    	
	}
  

    /**
     * This method implements the find action. Searching for word
     * in Ignore all words, changed all words etc dictionaries.
     * @throws WmiNoWriteAccessException 
     * @throws WmiNoReadAccessException 
     */
    private void find() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        if (textModels == null) {
			// Collected lazily on the first call only, which is the call made from the
			// constructor.
			loadTextModels();
		}

		resetHighlights();
		boolean wordNotFound = true;
		String word = null;
		while (wordNotFound){
			//  get the next word
            word = getWord();
			if (word == null){
				break;
			}
            // NOTE: boolean value flags whether or not we look in the main and Maple dictionaries
			if (!findWord(word,true)) {
                // An unknown word that can't be shown is skipped and the loop continues. That
                // happens when it sits in a text model whose parent is a WmiMapleTATextModel or
                // that has no view.
                wordNotFound = !highlightText();
			}
		}
		
		// The loop stops with a word that is both unknown and highlighted. The word is shown along
		// with suggestions, and the best one is placed in the replace field.
		if (!wordNotFound && word != null){
			findField.setText(word);
			findSuggestions(word,true);
		} else if (word == null) {
			// No words remain. The dialog is closed before the completion message, and the user
			// dictionary is saved only if one was loaded or chosen.
			completed = true;
			dispose();
			if (userDictionary != null) {
			    saveUserDictionary();
			}
			WmiWorksheetMessageDialog msgDialog = new WmiWorksheetMessageDialog(getResourcePath());
			msgDialog.setMessage("spellchecking_complete"); //$NON-NLS-1$
			msgDialog.setTitle("spellchecker"); //$NON-NLS-1$
			msgDialog.show();
        }
	}
    

    /**
     * Find the word in the ignore/change all words list (if any) and undefined in the dictionaries.
     *
     * @param word
     * @param caseSensitive whether the main and Maple dictionaries are searched.
     * @return boolean
     * @throws WmiNoReadAccessException 
     * @throws WmiNoWriteAccessException 
     */
    private boolean findWord(String word, boolean caseSensitive) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        boolean wordFound = false;
        int hyphenIndex = 0;
        int wordLength = word.length();
        int substringStart = 0;
        int substringEnd = wordLength;

        //remove prefix hyphens (e.g., found in some neg numbers)
        for (int i = 0; i < wordLength; i++) {
            if (word.charAt(i) == '-') {
               // Strips leading hyphens, so "--alpha" becomes "alpha".
               substringStart = i + 1;
            } else {
                break;
            }            
        }
        
        //remove postfix digits (e.g., found in neg numbers at end of sentence)
        for (int i = wordLength - 1; i > 0; --i) {
            char ch = word.charAt(i);
            if (ch < '0' || ch > '9') {
               break;
            }
            substringEnd = i;            
        }
        
        //Get the trimmed substring
        if (substringStart > 0 || substringEnd < wordLength) {
        	word = word.substring(substringStart, substringEnd);
        }
        
        //we only want words with at least one letter in it.
        if (!containsAlphaCharacter(word)){
        	wordFound = true;
        } else if (ignoreAllWords.contains(word)) {
            wordFound = true;
        } else if (changeAllWords.containsKey(word)) {
            String suggestion = (String)changeAllWords.get(word);
            // Change-all has a side effect. The occurrence is selected and replaced right away,
            // and the word counts as found even if it could not be highlighted.
            boolean result = highlightText();
            if(result) {
                replaceSelection(suggestion);
            }
            wordFound = true;
        } else if (mainDictionary != null && caseSensitive && mainDictionary.find(word,0)) {
            wordFound = true;
		} else if (mapleDictionary != null && caseSensitive && mapleDictionary.find(word,0)) {
			wordFound = true;
        } else if (userDictionary != null && userDictionary.contains(word)) {
            wordFound = true;
        } else if (isNumber(word)) {
            wordFound = true;
		} else if (!word.equals(mapWord(word))) {
			wordFound = findWord(mapWord(word),true);
		 } else if (!word.equals(word.toLowerCase())) { 
			wordFound = findWord(word.toLowerCase(), false);
         }
        
        // These fallbacks run only for words still unknown, and they use the trimmed word.
        if (!wordFound){
        	int apostropheIndex;
        	if ((apostropheIndex = word.indexOf('\'')) >= 0){
        		if (apostropheIndex == 0){
        			// A leading apostrophe is dropped, so "'tis" is checked as "tis". A trailing
        			// one is dropped in the next branch.
        			wordFound=findWord(word.substring(1),true);
        		}else if (apostropheIndex == word.length()-1){
					wordFound=findWord(word.substring(0,word.length()-1),true);
        		}else{
        			char lastChar = word.charAt(word.length()-1);
        			// A possessive ending is stripped only when the apostrophe is second to last.
        			// "John's" is checked as "John", while "it'll" is left as unknown.
        			if ((lastChar == 'S' || lastChar == 's') && apostropheIndex == word.length()-2){
                 		wordFound=findWord(word.substring(0,word.length()-2),true);
                 	}
        		}	
        	} else if ((hyphenIndex = word.indexOf('-')) > 0 && hyphenIndex < word.length()) {
                 // A hyphen not in first position splits the word, and both halves must be known.
                 // For example, "well-known" needs "well" and "known".
                 wordFound=findWord(word.substring(0,hyphenIndex),true) && findWord(word.substring(hyphenIndex+1),true);
        	}

        }
        
        return wordFound;
	}


    /**
     * Maps accented Latin-1 characters in the word to their plain forms.
     *
     * @param word
     * @return String
     */
    private String mapWord(String word) {
        int length = word.length();
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The mapped string has the same length as the input, so offsets into the document
            // text stay valid.
            chars[i] = mapCharacter(word.charAt(i));
        }
        return new String(chars);        
	}


    /**
     *  Maps the special character.
     *
     * @param c
     * @return char
     */
    private char mapCharacter(char c) {
        // Characters up to 0xff go through the table. Anything higher passes through unchanged,
        // which also keeps the index inside the 256-entry array.
        return (c <= 0xff ? characterMappingTable[c] : c);
    }

    
    /**
     * Init the mapping table
     * 
     * @param start
     * @param length
     * @param mappedChar
     */
    private void initMappingTable(int start, int length, char mappedChar) {
        for (int i = 0; i < length; i++) {
            // Fills length consecutive entries from start. For example, (0xc0, 7, 'A') maps 0xc0
            // through 0xc6 to 'A'.
            characterMappingTable[start + i] = mappedChar;
        }
    }
    
    
    /**
     * Init mapping table.
     */
    private void initMappingTable() {
        for (int i = 0; i < MAX_ASCII + 1; i++) {
            // Starts from identity, so any code point not overwritten below maps to itself. This
            // includes 0xd7 and 0xf7, which fall between the ranges.
            characterMappingTable[i] = (char)i;
        }

        initMappingTable(0xc0, 7, 'A');
        initMappingTable(0xc7, 1, 'C');
        initMappingTable(0xc8, 4, 'E');
        initMappingTable(0xcc, 4, 'I');
        initMappingTable(0xd0, 1, 'D');
        initMappingTable(0xd1, 1, 'N');
        initMappingTable(0xd2, 5, 'O');
        initMappingTable(0xd8, 1, 'O');
        initMappingTable(0xd9, 4, 'U');
        initMappingTable(0xdd, 1, 'Y');
        initMappingTable(0xde, 1, 'P');
        initMappingTable(0xdf, 1, 's');

        initMappingTable(0xe0, 7, 'a');
        initMappingTable(0xe7, 1, 'c');
        initMappingTable(0xe8, 4, 'e');
        initMappingTable(0xec, 4, 'i');
        initMappingTable(0xf0, 1, 'd');
        initMappingTable(0xf1, 1, 'n');
        initMappingTable(0xf2, 5, 'o');
        initMappingTable(0xf8, 1, 'o');
        initMappingTable(0xf9, 4, 'u');
        initMappingTable(0xfd, 1, 'y');
        initMappingTable(0xfe, 1, 'p');
        initMappingTable(0xff, 1, 'y');        
	}


    /**
     * Returns whether the string contains an ASCII letter.
     * @param ivec
     * @return boolean
     */
    private boolean containsAlphaCharacter(String ivec) {
    	boolean containsAlpha = false;
    	for (int i = 0, length = ivec.length(); i < length; i++) {
    		char currChar = ivec.charAt(i);
    		// Only ASCII letters count. Accented letters and letters from other scripts do not.
    		if ((currChar >= 'A' && currChar <= 'Z') || (currChar >= 'a' && currChar <= 'z')){
    			containsAlpha=true;
    			break;
    		}
    	}
    	return containsAlpha;
	}


    /**
     * Checks whether the string is a number or an ordinal.
     * @param word
     * @return boolean
     */
    private boolean isNumber(String word) {
        boolean isNumber = true,
        seenExponent = false;

        // Ordinal suffixes are stripped and the remainder is checked. "21st" reduces to "21",
        // which is a number. A bare "1st" stays true because nothing precedes the suffix.
        if (word.endsWith("1st") || word.endsWith("2nd") || word.endsWith("3rd")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            if (word.length() > 3) {
                isNumber = isNumber(word.substring(0,word.length()-3));
            }
        } else if (word.endsWith("th")  && word.length() > 2) {  //$NON-NLS-1$
        	String numberPortion = word.substring(0,word.length()-2);
        	char lastChar = numberPortion.charAt(numberPortion.length()-1);
        	
        	// The digit before "th" must be 0 or 4 to 9. "25th" recurses on "25" and is a number,
        	// while "21th" and "11th" return false.
        	if (lastChar >= '4' && lastChar <= '9' || lastChar == '0'){
        		isNumber = isNumber(numberPortion);
        	}else{
        		isNumber = false;
        	}
        } else {
            // Otherwise the word must be digits with at most one 'e' or 'E'. "1e10" and "E" are
            // numbers, while "1e2e" and "1.5" are not. An empty word stays true.
            for (int i = 0, n = word.length(); i < n && isNumber; i++) {
                char ch = word.charAt(i);
                if ((ch < '0' || ch > '9')) {
                    if (ch == 'e' || ch == 'E') {
                        if (seenExponent) {
                            isNumber = false;
                        } else {
                            seenExponent = true;
                        }
                    } else {
                        isNumber = false;
                    }
                }
                
            }
        }
        return isNumber;
	}


    /**
     * Fills the suggestion list with the nearest dictionary words, matching the case of the word.
     * @param word
     * @param putInReplaceField
     */
    private void findSuggestions(String word, boolean putInReplaceField) {
		int length = word.length();
		int m = 0;
		boolean firstIsUpper = false;
		boolean allUpper = false;

		if (length > 0) {
			firstIsUpper = Character.isUpperCase(word.charAt(0));

			// Case is copied onto each suggestion. "TEH" gets all-capital suggestions and "Teh"
			// gets a capitalised first letter, because an uppercase first letter with no lowercase
			// after it counts as all upper.
			if (firstIsUpper) {
				allUpper = true;
				for (int i = 1; i < length; i++) {
					if (Character.isLowerCase(word.charAt(i))) {
						allUpper = false;
						break;
					}
				}
			}
		}
		
		Vector matches = null;
		
		if (mainDictionary != null) {
			// The lookup uses the accent-mapped form, so "naïve" is matched as "naive".
			matches = mainDictionary.findNearest(mapWord(word),MAX_SUGGESTIONS,THRESHOLD_SCORE);
		}
		
		if (matches != null && matches.size() != 0){
			for (m = 0; m < matches.size(); m++){
				String item = matches.elementAt(m).toString();

				if (allUpper){
                    item = item.toUpperCase();
                } else if (firstIsUpper){
					item = Character.toUpperCase(item.charAt(0)) + item.substring(1);
				}
				
				listData[m] =  item;
			}
			if (putInReplaceField && listData[0] != null){
				replaceField.setText(listData[0]);
			}
			// Clears the rows left over from an earlier, longer list so they don't show stale
			// words.
			while (m < MAX_SUGGESTIONS){
				listData[m++] = null;
			}
			changeButton.setEnabled(true);
			changeAllButton.setEnabled(true);
		} else {
			if (putInReplaceField){
				// With no matches the replace field is emptied, but only when this lookup is for a
				// new word. A user's typed text stays when putInReplaceField is false.
				replaceField.setText(null);
			}
			for (int i = 0; i < MAX_SUGGESTIONS; i++) {
				listData[i] = null;
			}
			changeButton.setEnabled(false);
			changeAllButton.setEnabled(false);
		}
		listSuggestion.setListData(listData);
		listSuggestion.repaint();
	}


    /**
     * Set model to the textmodel.
     * @return WmiModel
     */
    private WmiModel getModel() { 
        WmiModel model = null;
        if (index < textModels.size()){
            model = (WmiModel)textModels.get(index);
            // Also sets currentTextModel, which highlightText and getText read. Past the end it
            // returns null and leaves that field unchanged.
            currentTextModel = (WmiTextModel) model;
        }
		return model;
	}


    /**
     * Selects the current word in the document view; returns whether it could be shown.
     * @throws WmiNoWriteAccessException 
     * @throws WmiNoReadAccessException 
     */
    private boolean highlightText() throws WmiNoReadAccessException, WmiNoWriteAccessException {
		boolean found = false;
		if (currentTextModel != null){
			WmiView currentView = null;            
			// Runs inside a WmiMapleTATextModel are never shown, so their words are skipped by
			// find.
			if(! (currentTextModel.getParent() instanceof WmiMapleTATextModel))  {
				// Collapsed sections holding the run are expanded first, so modelToView can find a
				// view for it.
				WmiSectionModel.expandAncestors(currentTextModel);            
				currentView = WmiViewUtil.modelToView(docView, currentTextModel, 0);
            }                 
			if(currentView != null) {
				found = true;
				int start, end;
				start = startOffset;
				end = endOffset;            
				WmiModelIntervalSelection matchedText = new WmiModelIntervalSelection(docView);
				// Selects exactly the current word's range in its text model. replaceSelection
				// later acts on this selection.
				matchedText.updateModelSelection(new WmiModelPosition(currentTextModel, start),
										   		 new WmiModelPosition(currentTextModel, end));
				docView.setSelection(matchedText);
				matchedText.scrollVisible();
				matchedText.repaintDirtyRegions();				
			}
		}
		return found;
	}	


    /**
     * resets the highlights.
     */
    private void resetHighlights() {
    	// Clears the previous word's selection before searching, so no stale highlight stays if
    	// the search ends.
    	docView.setSelection(null);
		docView.repaint();
	}


    /**
     * Replaces the text in the selection.
     * @param suggestion
     */
    public void replaceSelection(String suggestion) {

        WmiSelection selection = docView.getSelection();
		// Only a model interval selection, as set by highlightText, is replaced. Otherwise the
		// document is left unchanged, but the offsets below still move.
		if (selection instanceof WmiModelIntervalSelection) {
            ((WmiModelIntervalSelection)selection).replaceSelection(suggestion);
        }
        
        //move the end offset past the replacement and reload the text
    	endOffset = startOffset + suggestion.length();
    	getText();
	}

	
	/**
	 * Load the Text models.
	 */
	private void loadTextModels() {
		WmiMathDocumentModel mathDocumentModel = (WmiMathDocumentModel)docView.getModel();
		textModels = new ArrayList();
		try{
			// The whole collection runs under a read lock on the document, which the finally block
			// releases.
			WmiModelLock.readLock(mathDocumentModel, true);
			Iterator matchedModels = WmiModelSearcher.searchDepthFirstForward(mathDocumentModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD), WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD)).iterator();
			while(matchedModels.hasNext()){
				WmiParagraphModel pm = (WmiParagraphModel) matchedModels.next();
                WmiModel outputRegionModel = WmiModelSearcher.findFirstAncestor(pm,
                                        WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));
                // Paragraphs under an output region are skipped entirely.
                if (outputRegionModel == null) { // I'm not in an output model.
                    ArrayList<WmiTextModel> tmpTextModels = pm.extractText();
                    int numTextModels = tmpTextModels.size();
                    for (int i = 0; i < numTextModels; i++) { // weed out executable text models
                        WmiTextModel tmp = tmpTextModels.get(i);
                        WmiFontAttributeSet attributes =
                           (WmiFontAttributeSet)tmp.getAttributesForRead();
                        // Executable runs are left out, so only plain prose is checked.
                        if (!attributes.isExecutable()) {
                            textModels.add(tmp);
                        }
                    }
                }
			}
		}catch(WmiNoReadAccessException e){
            WmiErrorLog.log(e);
        }finally{
			WmiModelLock.readUnlock(mathDocumentModel);
		}
		
		// With index at -1 and text null, the first getWord advances to run 0 and starts at offset
		// 0.
		index = -1;
		text = null;	
	}	


    /**
     * Gets the text in the text model
     */
    private void getText() {
        text = null;
        if (index >= 0 && index < textModels.size()) {
           WmiModel model = getModel();
           if (currentTextModel != null) {
              boolean lockAcquired = false;
              try {
                 // The text is read only when the lock is granted. Otherwise text stays null and
                 // getWord moves on to the next run.
                 lockAcquired = WmiModelLock.readLock(model, true);
                 if (lockAcquired) {
                     text = currentTextModel.getText();
                 }
              } catch (WmiNoReadAccessException e) {
                 WmiErrorLog.log(e);
              } finally {
                 if (lockAcquired) {
                    WmiModelLock.readUnlock(model);
                 }
              }
           }
        }
    }


    /**
     * Returns the word.
     * @return String
     */
    private String getWord() {
		String word = null;
		boolean done = false;

		// The previous run is finished, so the cursor advances to the next run. Both offsets are
		// set to -1 so the scan below starts at offset 0.
		if (text == null) {
			index++;
			getText();
			endOffset = -1;
			startOffset = -1;
		}

		if (text != null) {
			boolean foundWord = true;
			startOffset = endOffset + 1;
			if (startOffset < text.length()){
				// Skips delimiters. Reaching the end of the text without a word marks the run
				// done.
				while (isWordDelimiter(text,startOffset)) {
					if (++startOffset == text.length()) {
						foundWord = false;
						done = true;
						break;
					}
				}

				if (foundWord) {
                    endOffset = startOffset;                    
					if (endOffset == text.length()) {
						done = true;
					} else {
						// Extends the word until the next delimiter or the end of the text. For
						// example, in "a cat" the calls return "a" (0 to 1), then "cat" (2 to 5).
						// The third call starts at 6, past the end, and marks the run done.
						while (!isWordDelimiter(text, endOffset)) {
							if (++endOffset == text.length()) {
								break;
							}
						}
					}
				}
			}else{
				foundWord = false;
				done = true;
			}
			
			if (foundWord){
				word = text.substring(startOffset, endOffset);
			}

			//if the word starts with a digit, then it is probably a number.
			if (word != null && word.length()>0){
				char startChar = word.charAt(0);
				// Words starting with a digit are skipped by scanning again from the current
				// offsets.
				if (startChar >= '0' && startChar <= '9'){
					word = getWord();
				}
			}

            // At the end of a run the text is dropped. When more runs remain, the search continues
            // in them. After the last run the result stays null, which tells find to finish.
            if (done) {
                text = null;
                if (index < textModels.size()-1) {
                    word = getWord();
                }
            }
        }
        currentWord = word;
        return word;
    }


    /**
     * 
     * returns the currentWord.
     */
    private String getCurrentWord() {    	
    	return currentWord;
    }
    

    /**
     * 
     * load User Dictionary file.
     */
    private void loadUserDictionary() {
    	BufferedReader buf = null;
		String dictFile = null;
		String word = null;
		
		// The path comes from the "Spell" properties under the "User Dictionary" key. A missing or
		// blank value leaves userDictionary null without a message.
		dictFile = WmiWorksheetPropertiesManager.getInstance().getProperties().getProperty("Spell", "User Dictionary",false); //$NON-NLS-1$ //$NON-NLS-2$
		
		if ( dictFile == null || dictFile.trim().length() == 0 ){
			return;
		}
		
    	try {
			buf = new BufferedReader(new FileReader(dictFile));
        } catch (FileNotFoundException e) {
            // An unreadable path produces a message and returns before the set is created, so add
            // will later ask for a file.
            WmiMessageDialog msgDialog = new WmiMessageDialog(null);
            msgDialog.setMessageType(64);
            msgDialog.setTitle(mapResourceKey("File_Not_Found")); //$NON-NLS-1$
			msgDialog.setMessage(mapResourceKey("Failed_User_Dictionary_Load").replace("%1",dictFile)); //$NON-NLS-1$ //$NON-NLS-2$
			msgDialog.showDialog();
            return;
        }
        
        userDictionary = new HashSet();

        while (true) {
        	try {
				 word = buf.readLine();
			} catch (IOException e1) {
				WmiErrorLog.log(e1);
				word = null;
			}
        	if (word == null){
        		break;
        	} else {
				// Each line is stored as-is, one word per line, with no trimming. A read error is
				// logged and treated as the end of the file.
				userDictionary.add(word);
        	}        	
        }

        try {
            buf.close();
		} catch (IOException e) {
		}        
    }	


    /**
     * 
     * Asks the user for a dictionary file, stores it in the properties and loads it.
     */
    private void forceUserDictionary() {
		// The dialog is the parent of the chooser. A null result means the user cancelled, and
		// nothing changes.
		String userDict = WmiWorksheetToolsSpellcheck.selectUserDictionary(WmiSpellcheckDialog.this);
		if (userDict != null) {

			WmiWorksheetProperties props = WmiWorksheetPropertiesManager.getInstance().getProperties();
			if (props != null) {
				// The chosen path is stored before it is read, so add and saveUserDictionary use
				// it afterwards even if the read below fails.
				props.setProperty("Spell", "User Dictionary", userDict, true); //$NON-NLS-1$ //$NON-NLS-2$
			}
            BufferedReader buf = null;
            try {
                buf = new BufferedReader(new FileReader(userDict));
            } catch (FileNotFoundException e) {
                // No dictionary - just log the error.
                WmiErrorLog.log(e);
                return;
            }
            userDictionary = new HashSet();
            String word = ""; //$NON-NLS-1$

            while (true) {
                try {
                    word = buf.readLine();
                } catch (IOException e1) {
                    WmiErrorLog.log(e1);
                    word = null;
                }
                if (word == null) {
                    break;
                } else {
                    userDictionary.add(word);
                }
            }

            try {
                buf.close();
            } catch (IOException e) {
            }
        }
    }


    /**
     * Save the selected dictionary file.
     */
    private void saveUserDictionary() {
        FileWriter fWriter = null;
		String dictFile = WmiWorksheetPropertiesManager.getInstance().getProperties().getProperty("Spell", "User Dictionary", false); //$NON-NLS-1$ //$NON-NLS-2$
		BufferedWriter buf = null;
        try {
            // The file is overwritten with the whole in-memory set, one word per line. The order
            // follows HashSet iteration, so it is not the order words were added.
            fWriter = new FileWriter(dictFile);
            buf = new BufferedWriter(fWriter);
        } catch (IOException e) {
            WmiErrorLog.log(e);
            return;
        }
        Iterator iter = userDictionary.iterator();
        while (iter.hasNext()) {
            try {
                buf.write(((String) iter.next())  + "\n"); //$NON-NLS-1$
            } catch (IOException e) {
            }
        }
        try {
            buf.close();
        } catch (IOException e) {
        }
    }


    /**
     * Load the dictionary.
     */
    private void loadDictionaries() {
        mainDictionary = WordDictionary.getDictionary("amewords.dict"); //$NON-NLS-1$
		mapleDictionary = WordDictionary.getDictionary("mplwords.dict"); //$NON-NLS-1$
        loadUserDictionary();
        // The mapping table is built here, before the first find in the constructor needs mapWord.
        initMappingTable();
	}
	

    /**
     * Clears the highlight before cancelling.
     */
    protected void cancelAction() {
    	// The selection is cleared first, so the word highlighted last does not stay selected
    	// after the dialog closes.
    	resetHighlights();
        super.cancelAction();
    }
}





    
    /**
     * A file chooser dedicated to choosing user spell-check dictionaries (really
     * just text files).
     * 
     */
    private static class WmiDictionaryChooser extends WmiFileChooser {
    	
        static final long serialVersionUID = 0L;
		private static final String TITLE = "Select_User_Dictionary"; //$NON-NLS-1$
    	private static final String APPROVE_BUTTON_TEXT = "Select"; //$NON-NLS-1$
    	private static final String DLG_RESOURCES = "com.tallezo.worksheet.controller.file.resources.File"; //$NON-NLS-1$

    	
        private WmiDictionaryChooser() {
    		// TITLE and APPROVE_BUTTON_TEXT are resource keys. The button text is looked up in the
    		// file resource package.
    		super(WmiDictionaryChooser.TITLE);

            // The resource package for file name lookups.
    		WmiResourcePackage fileResources =
    			WmiResourcePackage.getResourcePackage(WmiDictionaryChooser.DLG_RESOURCES);
            setApproveButtonText(fileResources.getStringForKey(WmiDictionaryChooser.APPROVE_BUTTON_TEXT));
        }
        

        /**
         * Rejects files that do not exist, showing a message.
         */
        public boolean processApprovedFile(File f) {
            // A file that does not exist is refused with a message, and the method returns false.
            if (!f.exists()) {
            	WmiWorksheetMessageDialog msg = new WmiWorksheetMessageDialog("com.tallezo.worksheet.controller.tools.resources.Tools"); //$NON-NLS-1$
                msg.setMessage("File_Not_Found"); //$NON-NLS-1$
                msg.setTitle(WmiDictionaryChooser.TITLE); 
                msg.setMessageType(102);
                msg.show();
                return false;
            }
            return true;
        }
        

        public String getResourcePath() {
    		// Points the chooser at the file resources, not the Tools resources used by the
    		// command and the dialog.
    		return WmiDictionaryChooser.DLG_RESOURCES;
        }        
    }
}
