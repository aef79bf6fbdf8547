/*
 * Builds a tabbed options dialog backed by an in-memory map of sections, where each section maps
 * option names to string values. showDialog first reads the primary file into that map with
 * loadFile and builds the tab panels. It then has each registered panel copy values into its
 * controls through loadPanels. When either apply button fires, a SaveListener has every panel
 * write its controls back with savePanels, then rewrites one or both files from the map with
 * saveFile. Panels reach the shared map only through getOption and setOption.
 */
package com.tallezo.maplets.elements.tool.options;

import com.tallezo.maplets.MapletError;
import com.tallezo.util.StringTools;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JRootPane;
import javax.swing.JTabbedPane;

public class OptionsDialog extends JDialog
{
    private static String commandKey = "worksheet.command.options.OptionsDialog";
    
    /**
     * Static, so it is ready before the instance field initializers below call createButton; every
     * label, tab title and error message is looked up through it.
     */
    private static ResourceBundle bundle = StringTools.getResourceBundle("com.tallezo.maplets.elements.tool.resources.Tool");
               
    /**
     * These initializers run before the constructor body, which then replaces the mnemonics of the
     * two apply buttons with A and G; Cancel keeps whatever mnemonic createButton derived from its
     * localized title.
     */
    private JButton applyButton = createButton("Apply_to_Session");
    private JButton applyGloballyButton = createButton("Apply_Globally");
    private JButton cancelButton = createButton("Cancel");
    
    /**
     * saveFile writes sections in this HashMap's iteration order, so a saved file need not keep
     * the section order of the file that was loaded.
     */
    private HashMap sections = new HashMap();       //A HashMap of all of the sections in the options file
    /**
     * Filled by addPanel in call order; loadPanels and savePanels walk the panels in that same
     * order.
     */
    private Vector panels = new Vector();
                       
    /**
     * Primary options file, read by showDialog and written by both apply buttons.
     */
    private String filePath; 
    /**
     * Stays null when the path given to the constructor has no ';'; only Apply Globally writes it.
     */
    private String secondaryPath; 
            
    /**
     * Each instance holds a fixed array of target paths chosen in showDialog; null entries are
     * skipped.
     */
    private class SaveListener implements ActionListener
    {
        private OptionsDialog dialog;
        String[] paths;

        SaveListener(OptionsDialog dialog, String[] paths)
        {
            this.dialog = dialog;
            this.paths = paths;
        }
        
        public void actionPerformed(ActionEvent e) 
        {
            String curPath = null;
            int curIndex = 0;
            int i = 0;

            // Call all the panels and request that they save (i.e. we need to
            // populate the model from the form values).
            dialog.savePanels();   
            
            // For Apply Globally the array is {secondaryPath, filePath}, so the secondary file is
            // written first, and both files get the same content because each saveFile call writes
            // the whole map.
            for(i=0; i<paths.length; i++){
                // The secondary path is null when no second file was given
                if (paths[i] != null) {
                    dialog.saveFile( paths[i] );
                }
            }

            // Force garbage collection to reclaim some of the space.
            System.gc();            
        }
    }
    
    public OptionsDialog(String optionsPath)
    {
        applyButton.setMnemonic('A');
        applyGloballyButton.setMnemonic('G');

        // Splits at the first ';' only: for "a.ini;b.ini" the index is 5, giving filePath "a.ini"
        // and secondaryPath "b.ini", while "a;b;c" gives secondaryPath "b;c".
        int index = optionsPath.indexOf(';');
        if(index >= 0){
            filePath = optionsPath.substring(0, index);
            secondaryPath = optionsPath.substring(index + 1);
        }else{
            filePath = optionsPath;
            secondaryPath = null;
        }
    }

    /**
     * Listeners are added on every call, so a second call would attach a second SaveListener to
     * each apply button; the method returns this after packing and centering.
     */
    public JDialog showDialog(ActionListener applyListener, ActionListener cancelListener)
    {
        this.setTitle("Options_Dialog"); //$NON-NLS-1$

        applyButton.setVisible(true);
        applyGloballyButton.setVisible(true);
        cancelButton.setVisible(true);
        
        // Let the caller attach an additional action to both apply buttons.
        if(applyListener != null) {
            applyButton.addActionListener(applyListener);
            applyGloballyButton.addActionListener(applyListener);
        }
        
        // Save the options to the given file(s) when applied.
        applyButton.addActionListener(new SaveListener(this, new String[]{filePath}));
        applyGloballyButton.addActionListener(new SaveListener(this, new String[]{secondaryPath, filePath}));
        
        if(cancelListener != null) {
            cancelButton.addActionListener(cancelListener);
        }
        
        // Cancelling currently needs no extra work.
        cancelButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e)
            {
            }
        });

        // Closing the window currently needs no extra work.
        this.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                }
            });
            
        JTabbedPane tabs = new JTabbedPane();
        // Must run before loadPanels below, because the panels read their starting values from the
        // sections map; if the read fails, an error is shown and the map keeps only what was
        // parsed before the failure.
        loadFile( filePath );
        
        // Call each of the panels and initialize them with the proper values.
        tabs.addTab(StringTools.getLocalizedString("General", bundle), new GeneralPanel(this)); //$NON-NLS-1$
        tabs.addTab(StringTools.getLocalizedString("IODisplay", bundle), new IODisplayPanel(this)); //$NON-NLS-1$
        tabs.addTab(StringTools.getLocalizedString("Plotting", bundle), new PlottingPanel(this)); //$NON-NLS-1$
        tabs.addTab(StringTools.getLocalizedString("Numerics", bundle), new NumericsPanel(this)); //$NON-NLS-1$
        tabs.addTab(StringTools.getLocalizedString("Spell", bundle), new SpellPanel(this)); //$NON-NLS-1$

        loadPanels();
        
        // Build the dialog
        JRootPane pane = this.getRootPane();
        Container contentPane = pane.getContentPane();
        
        // Add panel to dialog
        contentPane.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
                       
        // The tabs span rows 0 to 11 across 7 columns and stretch horizontally.
        c.gridx=0; c.gridy=0; c.gridheight = 12; c.gridwidth = 7; c.anchor=GridBagConstraints.WEST; c.fill=GridBagConstraints.HORIZONTAL;
        contentPane.add(tabs, c);

        // An empty JPanel acts as a spacer in row 12, beneath the tabs.
        c.gridy = 12; c.gridheight = 1; c.gridwidth = 5; c.fill = GridBagConstraints.NONE;
        c.insets = new Insets(10,5,2,0); // top, left, bottom, right
        contentPane.add(new JPanel(), c);

        // Add apply and cancel buttons
        c.gridx=0; c.weightx=1.0; c.gridwidth=2; c.anchor=GridBagConstraints.WEST; 
        c.insets = new Insets(9,5,9,2); // top, left, bottom, right
        contentPane.add(applyButton, c);
        
        // Add apply and cancel buttons
        c.gridx=2;
        contentPane.add(applyGloballyButton, c);
        
        // Cancel sits alone in column 6, anchored to the east edge with no extra width, so it
        // stays at the right.
        c.gridx=6 ; c.weightx=0.0; c.gridwidth = 1; c.anchor = GridBagConstraints.EAST;
        c.insets = new Insets(9,5,9,10); // top, left, bottom, right
        contentPane.add(cancelButton, c);
        
        // Pressing Enter in the dialog triggers Apply to Session.
        pane.setDefaultButton(applyButton);
        this.pack();
        centerOnScreen();
        System.gc();
        
        return this;
    }
    
    public JRadioButton createRadioButton(String title)
    {
        String localizedTitle = StringTools.getLocalizedString(title, bundle);
        return new JRadioButton(localizedTitle);
    }
    
    public JCheckBox createCheckBox(String title)
    {
        String localizedTitle = StringTools.getLocalizedString(title, bundle);
        return new JCheckBox(localizedTitle, false);
    }

    public JLabel createLabel(String title)
    {
        String localizedTitle = StringTools.getLocalizedString(title, bundle);
        return new JLabel(localizedTitle);
    }

    /**
     * The title is localized twice: first to a string, then through
     * getLocalizedStringWithMnemonic, which also reports the mnemonic position in
     * mnemonicIndex[0].
     */
    public JButton createButton(String title)
    {
        String localizedTitle = StringTools.getLocalizedString(title, bundle);
        
        // This code handles the mnemonic.
        int [] mnemonicIndex = new int[1];
        localizedTitle = StringTools.getLocalizedStringWithMnemonic(localizedTitle, bundle, mnemonicIndex);
        JButton button = new JButton(localizedTitle);
        // A negative index means no mnemonic was found; otherwise the character at that index of
        // the returned title becomes the mnemonic.
        if(mnemonicIndex[0] >= 0) {
            button.setMnemonic(localizedTitle.charAt(mnemonicIndex[0]));
        }
        return button;
    }
    
    public void focusApplyButton()
    {
        applyButton.grabFocus();
    }

    /**
     * Centres against the full screen size: a 600-pixel-wide dialog on a 1920-pixel screen gets x
     * = 660, and a dialog larger than the screen in a direction is placed at 0 on that axis.
     */
    private void centerOnScreen()
    {
        Toolkit tk = this.getToolkit();
        Dimension d = tk.getScreenSize();
        int screenWidth = (int)d.getWidth();
        int screenHeight = (int)d.getHeight();
        int localX = 0;
        int localY = 0;
        if (screenWidth >= this.getWidth()) {
            localX = (screenWidth - this.getWidth()) / 2; 
        }
        if(screenHeight >= this.getHeight()) {
            localY = (screenHeight - this.getHeight()) / 2;
        }
        this.setLocation(localX, localY);
    }

    public void addPanel(OptionsDialogPanel obj)
    {
        panels.add(obj);
    }

    /**
     * Pushes map values into every panel's controls; showDialog calls it after loadFile and after
     * the tabs are built.
     */
    public void loadPanels()
    {
        // Call all the panels and let them update the form values from the models.
        for(int i = 0; i < panels.size(); i++){
            OptionsDialogPanel panel = (OptionsDialogPanel)panels.elementAt(i);
            panel.loadFromOptions();
        }
    }

    /**
     * Pulls every panel's control state back into the map; SaveListener calls it before any file
     * is written.
     */
    public void savePanels()
    {
        // Call all the panels and let them update the models from the form values.
        for(int i = 0; i < panels.size(); i++){
            OptionsDialogPanel panel = (OptionsDialogPanel)panels.elementAt(i);
            panel.saveToOptions();
        }
    }

    /**
     * Puts a fresh empty map for the key, so a section header that repeats in a file discards the
     * options read under its earlier occurrence.
     */
    public void addSection(String key)
    {
        sections.put(key, new HashMap());
    }
    
    /**
     * Returns false and stores nothing when the section has not been added yet; within a section a
     * repeated option name keeps the last value set.
     */
    public boolean setOption(String sectionName, String optionName, String optionVal)
    {
        boolean success = false;

        HashMap theSection = (HashMap)sections.get(sectionName);
        if(theSection != null){
            theSection.put(optionName, optionVal);
            success = true;
        }

        return success;
    }

    /**
     * Returns null when either the section or the option is missing.
     */
    public String getOption(String sectionName, String optionName)
    {
        String result = null;
        HashMap theSection = (HashMap)sections.get(sectionName);
        if(theSection != null){
            result = (String)theSection.get(optionName);
        }

        return result;
    }

    /**
     * Reads a line-based format of "[Section]" headers and "name=value" lines, trimming each line
     * first; returns true only when the whole file was read.
     */
    public boolean loadFile(String fileName)
    {
        boolean result = false;
        int index;
        
        try{
            BufferedReader in = new BufferedReader(new FileReader(fileName));
            String line;
            // Lines before the first header go to section "", which exists only if a "[]" line was
            // read; otherwise setOption drops them.
            String currentSection = "";
            
            for(line = in.readLine(); line != null; line = in.readLine()) {
                String junkline = line.trim();
                // check for sectionName
                if ( junkline.startsWith("[") ){
                    // Needs a ']' after the opening bracket; anything after the ']' is ignored, so
                    // "[General] x" names section "General".
                    if( (index = junkline.indexOf("]")) > 0) {
                        currentSection = junkline.substring(1, index);
                        addSection(currentSection);
                    }
                }else {
                    // The '=' must come after position 0, so "=x" is skipped; the split is at the
                    // first '=', so "Font=Serif=bold" gives name "Font" and value "Serif=bold",
                    // and any spaces next to the '=' stay part of the name or value.
                    if( (index = junkline.indexOf("=")) > 0) {
                        index = junkline.indexOf("=");
                        setOption(currentSection, junkline.substring(0,index), junkline.substring(index+1) );
                    }
                } 
            }                
            in.close();
            result = true;
        } catch(IOException ioe) {
            String prefsDir = parentDirectory(fileName);
            if(prefsDir != null) {
                this.showFormattedError("Unable_to_load_check_perms", prefsDir);
            }else {
                this.showError("Unable_to_load");
            }
            this.showError(ioe.toString());
        }catch (Exception e){
            this.showError(e.toString());
        }
       
        return result;
    }

    /**
     * Overwrites the file in the same format loadFile reads, so a saved file loads back with the
     * same sections and values, though their order follows HashMap iteration.
     */
    public void saveFile(String argFileName)
    {
        try{
            Iterator itr = sections.keySet().iterator();
            String currentSection = "";
            File optionsFile = new File(argFileName);
            FileWriter fw = new FileWriter(optionsFile);
            PrintWriter pw = new PrintWriter(fw);                    
            
            while(itr.hasNext()){
                currentSection = (String)itr.next();
                HashMap hashMap = (HashMap)sections.get(currentSection);

                pw.println("[".concat(currentSection).concat("]"));
                
                Iterator entries = hashMap.keySet().iterator();
                while(entries.hasNext()){
                     String key = (String)entries.next();
                     String value = (String)hashMap.get(key);
                     pw.println(key.concat("=").concat(value ));
                }
            }
            // Close the file
            pw.flush();
            pw.close();
        }catch (IOException ioe){
           this.showError("Unable_to_save");
        }
    }
    
    /**
     * Cuts at the last platform separator: "/home/u/opts.ini" with "/" gives "/home/u", and a bare
     * file name gives null.
     */
    protected String parentDirectory(String fileName) {
        String parentDirectory = null;
        int parentEnd = fileName.lastIndexOf(System.getProperty("file.separator"));
        if(parentEnd >= 0) {
            parentDirectory = fileName.substring(0, parentEnd);
        }
        return parentDirectory;
    }
    
    /**
     * Static, so it takes a bundle key rather than a finished message and localizes it before
     * display.
     */
    public static void showError(String message) {
        MapletError.showError(StringTools.getLocalizedString(message,bundle),"Error");
    }

    /**
     * Fills the localized pattern for key with the single argument, for example a directory path.
     */
    public void showFormattedError(String key, String argument) {
        MapletError.showError(StringTools.formatOne(key, argument, bundle),"Error");
    }
}
