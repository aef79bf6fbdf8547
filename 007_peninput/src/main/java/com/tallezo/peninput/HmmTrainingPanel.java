/*
 * Builds a training screen: the pen area sits left of a split pane, and the right column holds a
 * symbol list, a large display of the chosen symbol, and Train and Save buttons. The symbol list
 * is read once, at construction, from the file named by the hmm.model.file system property.
 * trainingSymbolIndex is shared state: the Train button moves the list selection forward, and the
 * selection listener copies the selected index back and shows that symbol. Save passes a fixed
 * file name to the trainer field.
 */
package com.tallezo.peninput;

import com.tallezo.peninput.recognizer.Recognizer;
import com.tallezo.peninput.recognizer.trainer.Trainer;
import com.tallezo.util.Logger;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class HmmTrainingPanel extends PenPanel {
    
    private static String category = "peninput.HmmTrainingPanel";
    
    private Trainer trainer = null;
    
    
    //variables used to train the engine 
    private Vector trainingSymbols = new Vector();                          //contains list of characters available for training (displayed in the symbol list)
    /**
     * Parallel to trainingSymbols: the entry at the same index holds the symbol_desc text before
     * the colon.
     */
    private Vector trainingSymbolFullNames = new Vector();
    /**
     * Current list position, set by the selection listener and advanced by TrainListener.
     */
    private int trainingSymbolIndex = 0;

    private BorderLayout trainPaneLayout = new BorderLayout();
    private JSplitPane trainSplitPane = new JSplitPane();
    private JPanel trainInfoPanel = new JPanel();
    private JScrollPane trainSymbolListScrollPane = new JScrollPane();
    private JList trainSymbolList = new JList();
    private JTextPane trainCurrentSymbol = new JTextPane();
    private JButton trainNextBtn = new JButton();
    private JButton trainSaveBtn = new JButton();
    /**
     * A BoxLayout is tied to the one container it was created for, here trainInfoPanel.
     */
    private BoxLayout trainBoxLayout = new BoxLayout(trainInfoPanel, BoxLayout.Y_AXIS);


    
    public HmmTrainingPanel(Frame owner, Recognizer r, PenComponent penComponent, InkCollector ic) {
        super(owner, r, penComponent, ic);
        
        trainingSymbolIndex = 0;
        // An unset property passes null, which the loader's catch logs, leaving both lists empty.
        loadSymbolList(System.getProperty("hmm.model.file"));
        
        //initialize the visual components
        setLayout(trainPaneLayout);
        add(trainSplitPane, BorderLayout.CENTER);
        trainInfoPanel.setLayout(trainBoxLayout);
        trainCurrentSymbol.setBorder(BorderFactory.createEtchedBorder());
        trainCurrentSymbol.setMaximumSize(new Dimension(64, 64));
        trainCurrentSymbol.setMinimumSize(new Dimension(64, 64));
        trainCurrentSymbol.setPreferredSize(new Dimension(64, 64));
        trainCurrentSymbol.setFont(new Font("Serif", Font.ITALIC, 36));
        trainCurrentSymbol.setText("S");                  //place holder text for now
        trainNextBtn.setText("Train");
        trainNextBtn.addActionListener(new TrainListener());
        trainSaveBtn.setText("Save");
        trainSaveBtn.addActionListener(new TrainSaveResultsListener());

        trainSplitPane.add(getPenComponent(), JSplitPane.LEFT);
        trainSplitPane.add(trainInfoPanel, JSplitPane.RIGHT);
        // Starts the pen area 480 pixels wide.
        trainSplitPane.setDividerLocation(480);

        // Replaces the JList made in the field initialiser, so the listener, border and scroll
        // pane below apply to this new list.
        trainSymbolList = new JList(trainingSymbols);
        trainSymbolList.setBorder(BorderFactory.createEtchedBorder());
        trainSymbolList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        trainSymbolList.addListSelectionListener(new TrainingSymbolListSelectListener());
        trainSymbolListScrollPane.setPreferredSize(new Dimension(73, 250));
        trainSymbolListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        trainSymbolListScrollPane.getViewport().add(trainSymbolList, null);
                    

        trainInfoPanel.add(trainSymbolListScrollPane, null);
        trainInfoPanel.add(trainCurrentSymbol, null);
        trainInfoPanel.add(trainNextBtn, null);
        trainInfoPanel.add(trainSaveBtn, null);

        trainSymbolList.setListData(trainingSymbols);
        // Selecting index 0 fires the selection listener, which replaces the placeholder text with
        // the first symbol; on an empty list JList ignores the out-of-range index.
        trainSymbolList.setSelectedIndex(trainingSymbolIndex);
    }

    //reads lines of the form 'symbol_desc:...', skipping blank lines and '#' comments
    private void loadSymbolList(String file) {
        int index = 0;
        int region = 0;
        
        try {
            BufferedReader in = new BufferedReader(new FileReader(file));
            String line = null;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                
                // Trimming first means indented '#' lines are skipped too.
                if (line.length() != 0 && line.charAt(0) != '#') {
                    index = line.indexOf('_');
                    region = line.indexOf(':');
                    // Example: "a_alpha:rest" gives full name "a_alpha", symbol "a", description
                    // "alpha" and list text "a (alpha)". A line with no colon or no underscore
                    // makes substring throw; the catch then ends loading, keeping earlier lines,
                    // and since both adds come after the substrings the two lists stay the same
                    // length.
                    String symbolFullName = line.substring(0, region);
                    String symbol = line.substring(0, index);
                    String desc = line.substring(index+1, region);
                    String val = new StringBuffer().append(symbol).append(" (").append(desc).append(")").toString();
                    trainingSymbolFullNames.add(symbolFullName);
                    trainingSymbols.add(val);

                }
            }

        } catch (Throwable t) {
            Logger.error(category, "Error loading symbol list.");
            t.printStackTrace();
        }
        
        Logger.debug(category, "Symbol list loaded.");
    }


    class TrainSaveResultsListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            // Hands the fixed name hmm_results.txt to the trainer.
            trainer.saveResults("hmm_results.txt");
        }
    }


    class TrainListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            // Moves to the next symbol only and does not call the trainer; at the list size the
            // index restarts at -1 so the pre-increment selects 0, and the selection listener then
            // stores the new index.
            if (trainingSymbolIndex == trainingSymbols.size()) {
                trainingSymbolIndex = -1;
            }

            trainSymbolList.setSelectedIndex(++trainingSymbolIndex);
        }
    }


    class TrainingSymbolListSelectListener implements ListSelectionListener {
        public void valueChanged(ListSelectionEvent e) {
            // Also runs when Train or the constructor changes the selection, keeping
            // trainingSymbolIndex equal to the list's selection.
            trainingSymbolIndex = trainSymbolList.getSelectedIndex();
            // Shows the "symbol (desc)" text built by the loader.
            trainCurrentSymbol.setText((String)trainingSymbols.get(trainingSymbolIndex));
        }
    }


}
