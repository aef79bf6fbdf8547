/*
 * Edits an ordered list of library paths, shown in a JList and held in a Vector that supplies the
 * list's data. load splits the stored property on semicolons into the Vector. Moving, removing and
 * adding entries change the Vector, then push it back with setListData and set a selection. save
 * joins the Vector back with semicolons, and the four numbered listener classes route action
 * events to the edit methods.
 */
package com.tallezo.maplets.elements.tool.options;

import java.awt.Dimension;
import java.io.File;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JPanel;

class LibrariesPanel$MiscelaneousPanel
extends JPanel
implements OptionsPanel {
    private JList libraryList;
    private Vector libraryPaths;
    private LibrariesPanel owner;

    /**
     * Splits on ';' by tracking the current token's start and end, and the last character always
     * closes a token. For "a;b", 'a' extends the end to 1, ';' emits "a" and moves the start to 2,
     * and the final 'b' extends the end to 3 and emits "b". Adjacent separators emit an empty
     * entry, and an empty string yields an empty Vector.
     */
    private Vector parseLibraryList(String libList) {
        int endParse;
        Vector librariesList = new Vector();
        int startParse = 0;
        int counter = endParse = 0;
        while (counter < libList.length()) {
            if (libList.charAt(counter) != ';' && counter != libList.length() - 1) {
                ++endParse;
            } else {
                if (counter == libList.length() - 1) {
                    ++endParse;
                }
                String lib = libList.substring(startParse, endParse);
                librariesList.add(lib);
                endParse = counter + 1;
                startParse = endParse;
            }
            ++counter;
        }
        return librariesList;
    }

    /**
     * Relies on getSelectedIndices returning ascending indices. extraEntries counts selected rows
     * already packed against the top, and those rows stay put. With rows 0, 1 and 3 selected, rows
     * 0 and 1 stay (extraEntries becomes 1) and row 3 swaps with row 2, giving a selection of 0,
     * 1, 2.
     */
    protected void moveSelectedUp() {
        String aboveEntry;
        String currentEntry;
        int[] selectedIndices = this.libraryList.getSelectedIndices();
        int extraEntries = -1;
        int i = 0;
        while (i < selectedIndices.length) {
            if (selectedIndices[i] - 1 > extraEntries) {
                aboveEntry = (String)this.libraryPaths.elementAt(selectedIndices[i] - 1);
                currentEntry = (String)this.libraryPaths.elementAt(selectedIndices[i]);
                // Both removals use the same index because the first shifts the current entry into
                // it. The two adds then put the pair back in swapped order.
                this.libraryPaths.removeElementAt(selectedIndices[i] - 1);
                this.libraryPaths.removeElementAt(selectedIndices[i] - 1);
                this.libraryPaths.add(selectedIndices[i] - 1, currentEntry);
                this.libraryPaths.add(selectedIndices[i], aboveEntry);
                selectedIndices[i] = selectedIndices[i] - 1;
            } else {
                ++extraEntries;
            }
            ++i;
        }
        this.libraryList.setListData(this.libraryPaths);
        this.libraryList.setSelectedIndices(selectedIndices);
    }

    /**
     * Works from the bottom selected row upward, so each lower row moves first and frees the slot
     * the row above it moves into.
     */
    protected void moveSelectedDown() {
        String belowEntry;
        String currentEntry;
        int i;
        int[] selectedIndices = this.libraryList.getSelectedIndices();
        int[] reversedIndices = new int[selectedIndices.length];
        int length = selectedIndices.length;
        int j = 0;
        for (i = length; i > 0; --i) {
            reversedIndices[j] = selectedIndices[i - 1];
            ++j;
        }
        // Reused as the movable limit: each selected row that cannot move lowers it by one, so a
        // selected block at the bottom stays in place. With four rows and rows 2 and 3 selected,
        // row 3 fails 4 < 4 and lowers the limit to 3, then row 2 fails 3 < 3.
        length = this.libraryPaths.size();
        for (i = 0; i < reversedIndices.length; ++i) {
            if (reversedIndices[i] + 1 < length) {
                belowEntry = (String)this.libraryPaths.elementAt(reversedIndices[i] + 1);
                currentEntry = (String)this.libraryPaths.elementAt(reversedIndices[i]);
                this.libraryPaths.removeElementAt(reversedIndices[i] + 1);
                this.libraryPaths.removeElementAt(reversedIndices[i]);
                this.libraryPaths.add(reversedIndices[i], belowEntry);
                this.libraryPaths.add(reversedIndices[i] + 1, currentEntry);
                int n = i;
                reversedIndices[n] = reversedIndices[n] + 1;
                continue;
            }
            --length;
        }
        this.libraryList.setListData(this.libraryPaths);
        this.libraryList.setSelectedIndices(reversedIndices);
    }

    protected void removeSelected() {
        int[] selectedIndices = this.libraryList.getSelectedIndices();
        // remove from the end so the remaining indices stay valid
        int i = selectedIndices.length - 1;
        while (i >= 0) {
            this.libraryPaths.removeElementAt(selectedIndices[i]);
            --i;
        }
        this.libraryList.setListData(this.libraryPaths);
    }

    /**
     * Lets the user pick several files or directories (selection mode 2 allows both), filtered to
     * .lib. A path is added only if the dialog returned 0 (approve), it is a directory or ends in
     * .lib, and it is not already listed; the last two checks show an error dialog when they fail.
     * With no selection, paths are appended. Otherwise each goes right after the selected row,
     * which the loop does not move, so later picks land above earlier ones.
     */
    protected void addLibraries() {
        JFileChooser libChooser = new JFileChooser();
        libChooser.setPreferredSize(new Dimension(450, 300));
        OptionsDialogFileFilter maplibFilter = new OptionsDialogFileFilter("lib", "Maple library files");
        libChooser.setFileFilter(maplibFilter);
        libChooser.setMultiSelectionEnabled(true);
        libChooser.setFileSelectionMode(2);
        int returnVal = libChooser.showDialog(this, "Add_New_Library");
        int libIndex = 0;
        try {
            File[] fileArray = libChooser.getSelectedFiles();
            int n = fileArray.length;
            int n2 = 0;
            while (n2 < n) {
                File file = fileArray[n2];
                String path = file.getAbsolutePath();
                // Reset to the current selection for every file, so after the loop it points at
                // the last accepted path, or at the old selection when the last file was rejected.
                libIndex = this.libraryList.getSelectedIndex();
                if (!(path == null || !file.isDirectory() && !this.isValidLibrary(path) || this.isAlreadyIncluded(path) || returnVal != 0)) {
                    if (this.libraryList.getSelectedIndex() == -1) {
                        this.libraryPaths.add(path);
                        libIndex = this.libraryPaths.size() - 1;
                    } else {
                        this.libraryPaths.add(this.libraryList.getSelectedIndex() + 1, path);
                        libIndex = this.libraryList.getSelectedIndex() + 1;
                    }
                }
                ++n2;
            }
            this.libraryList.setListData(this.libraryPaths);
            this.libraryList.setSelectedIndex(libIndex);
        }
        catch (NullPointerException e) {
            // ignored
        }
    }

    private boolean isValidLibrary(String libPath) {
        if (!libPath.endsWith(".lib")) {
            OptionsDialog.showError("Not_Valid_Library");
            return false;
        }
        return true;
    }

    /**
     * Compares exact strings, so paths that differ only in letter case or separators count as
     * different.
     */
    private boolean isAlreadyIncluded(String libPath) {
        boolean result = false;
        int i = 0;
        while (i < this.libraryPaths.size()) {
            if (this.libraryPaths.elementAt(i).equals(libPath)) {
                result = true;
                OptionsDialog.showError("Library_Already_Included");
                return result;
            }
            ++i;
        }
        return result;
    }

    /**
     * Starts from an empty Vector so a missing property leaves no entries; the list is refreshed
     * only when a value exists.
     */
    @Override
    public void load() {
        this.libraryPaths = new Vector();
        String paths = this.owner.getProperty(this, "MapleLib");
        if (paths != null) {
            this.libraryPaths = this.parseLibraryList(paths);
            this.libraryList.setListData(this.libraryPaths);
        }
    }

    /**
     * Joins with ';' so parseLibraryList can read the value back. For example "a" and "b" give
     * "a;b", and an empty Vector gives an empty string.
     */
    @Override
    public void save() {
        String paths = "";
        if (this.libraryPaths.size() > 0) {
            paths = (String)this.libraryPaths.elementAt(0);
        }
        int i = 1;
        while (i < this.libraryPaths.size()) {
            paths = paths.concat(";").concat((String)this.libraryPaths.elementAt(i));
            ++i;
        }
        this.owner.setProperty(this, "MapleLib", paths);
    }

    @Override
    public String getCategory() {
        return "Options";
    }
}
