/*
 * Lets the user pick a worksheet file, lists the labelled equations found in it, and inserts an
 * execution group that calls DocumentTools[Retrieve] with the file path and the chosen label.
 * actionPerformed shows a file chooser, then an inline dialog that loads the file on its first
 * paint with EquationReferenceVisitor and fills its list. The selected label is read from the
 * dialog once setVisible returns. loadReferenceDag is a separate static entry point: it reads a
 * file and uses InsertDagCollector to fetch the data of one named equation. Cancelling the chooser
 * does nothing; the other failed steps here end in a beep or a null result.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.dialog.MnemonicLabel;
import com.tallezo.mathdoc.dialog.SpringGrid;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.ReaderException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.util.LocalizedStrings;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.controller.ExecutionGroupInserter;
import com.tallezo.worksheet.dialog.BaseDialog;
import com.tallezo.worksheet.io.WorksheetFormatFactory;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SpringLayout;

/**
 * Command used to insert a reference to an equation of another worksheet.
 *
 *
 */
public class WmiWorksheetInsertReference extends WmiWorksheetInsertCommand {

    /**
     * Format description handed to InsertFileChooser for the open dialog.
     */
    public static final String[] WORKSHEET_FORMATS = {"mw", "Maple Worksheet"};
    
    protected static LocalizedStrings resources = null;
    
	/**
	 * constructor for WmiWorksheetInsertReference
	 */
    public WmiWorksheetInsertReference() {
        super("Insert.Reference");
    }

    /**
	 * Called when this command is invoked.
	 *
	 * @param e the triggering event
	 * @throws NoReadAccessException  if the model is not readable
	 * @throws NoWriteAccessException if the model is not writable
	 */
	public void actionPerformed(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
		WmiMathDocumentView view = getView(e);
		
		// Only worksheet views are handled; any other view, or a null view, gets a beep.
		if (view instanceof WmiWorksheetView) {
			InsertFileChooser chooser = new InsertFileChooser(WORKSHEET_FORMATS);
		
			if (chooser.showOpenDialog(WorksheetApplication.getInstance()) == JFileChooser.APPROVE_OPTION) {
				final String absolutePath = chooser.getSelectedFile().getAbsolutePath();
				// Example: C:\dir\a.mw becomes C:\\dir\\a.mw. This doubled copy is the path the
				// dialog loads from, while the inserted command escapes absolutePath separately.
				StringBuffer tempPath = new StringBuffer();
				
				// double every backslash so the path can be used inside a Maple string
				for (int i = 0; i < absolutePath.length(); i++) {
					char currentChar = absolutePath.charAt(i);
					tempPath.append(currentChar);
					if (currentChar == '\\') {
						tempPath.append(currentChar);
					}
				}
				
				final String filePath = tempPath.toString();
				final BaseDialog dialog = new BaseDialog() {
					
					// values and displayNames are parallel arrays filled by loadEquations. values
					// stays null until a load succeeds.
					private String[] values;
					private String[] displayNames = new String[0];
                    private JList list;
                    private MnemonicLabel label;
                    private String path;
                    // Stays -1 until OK is pressed with a row selected.
                    private int selectedIndex = -1;
                    private boolean loaded = false;
                    
                    {
                    	// The path is stored here because the first paint loads the file from it.
                    	this.path = filePath;
                        setTitle("Select_Equation");
                        createComponents();
                        layoutDialog();
                    }
                    
                    /**
                     * @return the label of the selected equation, or null if none was chosen
                     */
                    public String getResult() {
                    	// -1 means OK was pressed with nothing selected, the dialog closed without
                    	// OK, or loading failed; the caller then beeps.
                    	if (this.selectedIndex == -1) {
                    		return null;
                    	}
                    	// Indexes match the list rows, so the selected row maps directly to its
                    	// label.
                    	return this.values[this.selectedIndex];
                    }

                    protected void addComponents() {
                    	Container pane = getContentPane();
                    	JPanel listPanel = createListPanel();
                    	JPanel buttonPanel = createDefaultButtonsPanel();
                    	
                    	pane.setLayout(new SpringLayout());
                    	pane.add(listPanel);
                    	pane.add(buttonPanel);
                    	
                    	SpringGrid.makeCompactGrid(pane, 2, 1, 5, 5, 5, 5);
                    	
                    	// Pressing Enter activates the OK button.
                    	getRootPane().setDefaultButton(okButton);
                    }

                    protected void cancelAction() {
                        super.cancelAction();
                    }
					
                    /**
                     * @return a JPanel consisting of a label and a JList
                     */
                    private JPanel createListPanel() {
                    	JPanel listPanel = new JPanel();
                    	
						listPanel.setLayout(new SpringLayout());
						listPanel.add(this.label);
						listPanel.add(new JScrollPane(this.list));
                        SpringGrid.makeCompactGrid(listPanel, 2, 1, 5, 5, 5, 5);
                        return listPanel;
                    }
                    
                    protected String getResourcePath() {
                        return WmiWorksheetInsertReference.this.getResourceName();
                    }

					private void createComponents() {
						this.label = createLabel("Equation_Reference");
						
                        this.list = new JList();
                        // Placeholder row shown until the first paint has loaded the equations.
                        this.list.setListData(new String[] {"please wait..."});
                        this.list.setBorder(BorderFactory.createEtchedBorder());
                        
                        createCancelButton();
                        createOKButton();
					}
                    
                    protected void okAction() {
                    	// The index is captured before dispose, so getResult can still answer
                    	// after the dialog closes.
                    	this.selectedIndex = this.list.getSelectedIndex();
                        dispose();
                    }

                    /**
                     * Loads the given file and collects its labelled equations:
                     * the display names go to displayNames, the labels to values.
                     * 
                     * @param filePath The file to load in and build the label values for.
                     * @throws NoReadAccessException 
                     * @throws NoWriteAccessException 
                     * @throws ModelIndexOutOfBoundsException 
                     * @throws ReaderException 
                     * @throws IOException if the document could not be read
                     */
                    private void loadEquations(String filePath) 
                    		throws NoReadAccessException, 
                    		NoWriteAccessException, 
                    		ModelIndexOutOfBoundsException, 
                    		ReaderException, 
                    		IOException {

						// The importer is built over a reader on the file, while the document
						// itself is read from a separate byte stream opened on the same path.
						ImportSession importSession = WorksheetFormatFactory
								.createImporter(new FileReader(new File(filePath)));
						FileInputStream inputStream = new FileInputStream(filePath);
                    	WorksheetModel worksheetModel = new WorksheetModel();
						// The fresh model is locked for writing before readDocument fills it.
						ModelLock.acquireWrite(worksheetModel, true);
                    	
                    	if (importSession.readDocument(inputStream, worksheetModel, 0)) {
							List names = new ArrayList();
							List values = new ArrayList();
							
                    		// The worksheet's name becomes the number prefix. Example: for name W
                    		// with per-section numbering, the first labelled equation of section 1
                    		// shows as (W1.1).
                    		MathTreeUtils.search(worksheetModel, 
								new EquationReferenceVisitor(WmiWorksheetInsertReference.this,
									worksheetModel.getName(), names, values));
							
							// Copies the visitor's lists into arrays of equal length, keeping each
							// display name at the same index as its label.
							this.displayNames = new String[names.size()];
							this.values = new String[values.size()];
							
							for (int i = 0; i < this.values.length; i++) {
								this.displayNames[i] = (String)names.get(i);
								this.values[i] = (String)values.get(i);
							}
							
							worksheetModel.reset();
							
							ModelLock.releaseWrite(worksheetModel);
							inputStream.close();
							
						} else {
                    		// An unreadable document surfaces as an IOException, which paint turns
                    		// into closing the dialog.
                    		throw new IOException();
                    	}
                    }
					
					// On the first paint the dialog is drawn with its placeholder, the file is
					// loaded synchronously inside paint, and the list is refilled. Later paints
					// only draw.
					public void paint(Graphics g) {
						if (!loaded) {
							super.paint(g);

							try {
                                this.loadEquations(path);
                            } catch (NoReadAccessException e) {
                                // Any load failure closes the dialog. loaded is still set
                                // afterwards, so the file is not read again and the list shows
                                // whatever displayNames holds.
                                dispose();
                            } catch (NoWriteAccessException e) {
                                dispose();
                            } catch (ModelIndexOutOfBoundsException e) {
                                dispose();
                            } catch (ReaderException e) {
                                dispose();
                            } catch (IOException e) {
                                dispose();
                            }

							loaded = true;
							this.list.setListData(this.displayNames);
						}
						super.paint(g);
					}
				
				};
				dialog.setVisible(true);
				
				String path = dialog.getResult();
				
				// Example: for C:\w.mw and label L1 the command text is
				// DocumentTools[Retrieve]("C:\\w.mw", "L1");
				if (path != null) {
					ExecutionGroupInserter.insertExecutionGroup(view,
							"DocumentTools[Retrieve](\"" + escapeMapleString(absolutePath) + "\", \""
									+ escapeMapleString(path) + "\");",
							true);
				} else {
					Toolkit.getDefaultToolkit().beep();
				}
			}
		} else {
			Toolkit.getDefaultToolkit().beep();
		}
	}
	
    /**
     * @param s the text to place inside a Maple string literal
     * @return s with every backslash and double quote preceded by a backslash
     */
    private static String escapeMapleString(String s) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Example: a"b\c becomes a\"b\\c.
            if (c == '\\' || c == '"') {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * loadReferenceDag(filePath, equationName) searches the given file 
     * for the given equationName
     * 
     * @param filePath The file to load in and search.
     * @param equationName The name of the equation
     * @return The Dag corresponding to equationName in the given file; null 
     * 			if the file could not be read
     */
    public static Dag loadReferenceDag(String filePath, String equationName) {
    	// If readDocument returns false, or any caught exception occurs, the stack trace is
    	// printed where there is one and control falls through to the null return.
    	try {
			ImportSession importSession = WorksheetFormatFactory.
					createImporter(new FileReader(new File(filePath)));
			FileInputStream inputStream = new FileInputStream(filePath);
			WorksheetModel worksheetModel = new WorksheetModel();
			ModelLock.acquireWrite(worksheetModel, true);
    	
			if (importSession.readDocument(inputStream, worksheetModel, 0)) {
				// The one-element array is handed to InsertDagCollector and its first slot is
				// returned; a slot left unset yields null.
				Dag[] dags = new Dag[1];

				MathTreeUtils.search(
						worksheetModel, 
						new InsertDagCollector(equationName, dags));
				
				return dags[0];
			} 
					
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (NoReadAccessException e) {
			e.printStackTrace();
		} catch (NoWriteAccessException e) {
			e.printStackTrace();
		} catch (ModelIndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (ReaderException e) {
			e.printStackTrace();
		}

		// the document could not be read
		return null;
	}
}
