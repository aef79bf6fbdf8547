/*
 * Builds the File, Edit, Display and Debug menus for one PenComponent and connects some of the
 * items to it. Clear and Open both empty the component's collector. Open then reads strokes from a
 * chosen XML file and hands each one to the collector in file order. Save writes the component's
 * current strokes to a chosen XML file. The two Display check boxes only request a repaint, and
 * file errors are logged and printed rather than thrown.
 */
package com.tallezo.peninput;

import com.tallezo.peninput.xml.InkToXML;
import com.tallezo.peninput.xml.XMLFileFilter;
import com.tallezo.peninput.xml.XMLToInk;
import com.tallezo.util.Logger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * Menu bar for interactive use of PenComponent.
 */
public class PenMenuBar extends JMenuBar {
    /**
     * Category tag given to Logger.error so that failures from this menu bar can be told apart in
     * the log.
     */
    private static final String category = "peninput.PenMenuBar";
    JMenu fileMenu = new JMenu();
    JMenuItem fileNew = new JMenuItem();
    JMenuItem fileOpen = new JMenuItem();
    JMenuItem fileSave = new JMenuItem();
    JMenuItem fileQuit = new JMenuItem();
    JMenu editMenu = new JMenu();
    JMenuItem editUndo = new JMenuItem();
    JMenuItem editRedo = new JMenuItem();
    JMenuItem editCut = new JMenuItem();
    JMenuItem editCopy = new JMenuItem();
    JMenuItem editPaste = new JMenuItem();
    JMenuItem editClear = new JMenuItem();
    JMenu dispMenu = new JMenu();
    JCheckBoxMenuItem dispShowBoxes = new JCheckBoxMenuItem();
    JCheckBoxMenuItem dispShowRecChars = new JCheckBoxMenuItem();
    JMenu debugMenu = new JMenu();
    JCheckBoxMenuItem debugShowStrokeLogging = new JCheckBoxMenuItem();
    JCheckBoxMenuItem debugFakeBoxEntryMode = new JCheckBoxMenuItem();
    /**
     * The component that every listener here acts on; the inner listener classes read it through
     * the enclosing instance each time they fire.
     */
    PenComponent penComponent;

    /**
     * Creates a new PenMenuBar, using the specified PenComponent as its data
     * source.
     * 
     * @param pc
     *            The PenComponent data source.
     */
    public PenMenuBar(PenComponent pc) {
        super();

        // Every listener dereferences this when it fires, so a null component would fail only when
        // an item is chosen.
        penComponent = pc;

        // file menu
        fileMenu.setText("File");
        fileNew.setText("New");
        fileOpen.setText("Open");
        fileOpen.addActionListener(new FileOpenListener());
        fileSave.setText("Save");
        fileSave.addActionListener(new FileSaveListener());
        fileQuit.setText("Quit");
        // edit menu
        editMenu.setText("Edit");
        editUndo.setText("Undo");
        editRedo.setText("Redo");
        editCut.setText("Cut");
        editCopy.setText("Copy");
        editPaste.setText("Paste");
        editClear.setText("Clear");
        // Clear empties the component's collector; the menu bar keeps no stroke state of its own.
        editClear.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				penComponent.getCollector().clear();
			}
		});
        // display menu
        dispMenu.setText("Display");
        dispShowBoxes.setText("Show Bounding Boxes");
        dispShowBoxes.addActionListener(new DrawBoundingBoxesListener());
        dispShowRecChars.setText("Show Recognized Characters");
        dispShowRecChars.addActionListener(new DrawRecognizedCharactersListener());

        // debug menu
        debugMenu.setText("Debug");
        debugShowStrokeLogging.setText("Show Logging Info");
        debugFakeBoxEntryMode.setText("Fake Box Entry Mode");

        // Menus appear left to right in the order they are added here.
        add(fileMenu);
        add(editMenu);
        add(dispMenu);
        add(debugMenu);

        // file menu items
        fileMenu.add(fileNew);
        // The separators set New apart from Open and Save, and set Quit apart from both.
        fileMenu.addSeparator();
        fileMenu.add(fileOpen);
        fileMenu.add(fileSave);
        fileMenu.addSeparator();
        fileMenu.add(fileQuit);
        // edit menu items
        editMenu.add(editUndo);
        editMenu.add(editRedo);
        editMenu.addSeparator();
        editMenu.add(editCut);
        editMenu.add(editCopy);
        editMenu.add(editPaste);
        editMenu.add(editClear);
        dispMenu.add(dispShowBoxes);
        dispMenu.add(dispShowRecChars);
        debugMenu.add(debugShowStrokeLogging);
        debugMenu.add(debugFakeBoxEntryMode);
    }

    /**
     * Both display listeners only ask the component to repaint; the menu bar does nothing with the
     * check box state itself.
     */
    class DrawRecognizedCharactersListener implements ActionListener {

        public void actionPerformed(ActionEvent ae) {
            penComponent.repaint();
        }
    }

    class DrawBoundingBoxesListener implements ActionListener {

        public void actionPerformed(ActionEvent ae) {
            penComponent.repaint();
        }
    }

    class FileSaveListener implements ActionListener {

        public void actionPerformed(ActionEvent ae) {
            JFileChooser fc = new JFileChooser();
            fc.setFileFilter(new XMLFileFilter());
            // The component is the dialog's parent. Any result other than APPROVE_OPTION, such as
            // a cancel, leaves the strokes untouched.
            int result = fc.showSaveDialog(penComponent);
            if (result == JFileChooser.APPROVE_OPTION) {
                try {
                    // Any exception while writing is caught below, logged under this class's
                    // category and printed; no message is shown to the user.
                    InkToXML.saveAsXML(penComponent.getStrokes(), fc.getSelectedFile());
                } catch (Exception e) {
                    Logger.error(category, "Couldn't save file.");
                    e.printStackTrace();
                }
            }
        }
    }

    class FileOpenListener implements ActionListener {

        public void actionPerformed(ActionEvent ae) {
            JFileChooser fc = new JFileChooser();
            fc.setFileFilter(new XMLFileFilter());
            int result = fc.showOpenDialog(penComponent);
            if (result == JFileChooser.APPROVE_OPTION) {
                try {
                	// The collector is emptied before the file is read, so if reading fails the
                	// previous ink is already gone and nothing new is added.
                	penComponent.getCollector().clear();
                	InkStrokes strokes = XMLToInk.openXMLAsInkStrokes(fc.getSelectedFile());
                	// Strokes go through dispatchStrokeEvent one at a time, in file order, rather
                	// than being set in bulk.
                	for (int i=0; i < strokes.size(); i++)
                		penComponent.getCollector().dispatchStrokeEvent(strokes.elementAt(i));
                } catch (Exception e) {
                    Logger.error(category, "Couldn't open file.");
                    e.printStackTrace();
                }
            }
        }
    }
}
