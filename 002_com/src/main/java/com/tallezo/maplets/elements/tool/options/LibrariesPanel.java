/*
 * Lets the user edit an ordered list of library paths that is stored as one ';'-separated option
 * string. LibrariesPanel only stacks a single registered MiscelaneousPanel at the top of its grid.
 * That inner panel owns the Vector libsUsed: loadPanel fills it by splitting the stored string,
 * and savePanel joins it back. The Higher, Lower, Add New and Remove buttons each edit libsUsed in
 * place and then push the whole vector back into the JList. loadPanel has to run before any button
 * handler or savePanel, since libsUsed is null until then.
 */
package com.tallezo.maplets.elements.tool.options;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

public class LibrariesPanel extends OptionsDialogPanel
{
	// Miscelaneous panel of the panel
	private JPanel miscelaneousPanel = registerPanel(new MiscelaneousPanel(this));
	
	/**
	 * Creates a new LibrariesPanel object
	 * 
	 * @param dialog Parent dialog of this object
	 */
	public LibrariesPanel(OptionsDialog dialog)
	{
		// The field initializer that builds and registers the inner panel runs after this super
		// call returns and before the layout code below.
		super(dialog);
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.gridwidth = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(8, 2, 0, 2);
		
		this.add(miscelaneousPanel, gbc);
		
		gbc.gridy = 1;
		gbc.weighty = 1;
		
		// Glue in row 1 takes all extra height (weighty 1), so the options panel stays pinned to
		// the top instead of being centred vertically.
		this.add(Box.createVerticalGlue(), gbc);
		this.validate();
		this.setVisible(true);
	}
	
	// Panel for Miscelaneous related options
	static class MiscelaneousPanel extends JPanel implements OptionsPanel
	{
		// String constants
		private static final String MAPLE_LIB = "MapleLib";
		private final static String SECTION_NAME = "Options";
				
		// Members of the panel
		private JList currUsedLibsList;
		private JButton higher, lower, addNew, remove;
		private JLabel listOfLibsLabel, precedenceLabel;
				
		// Libraries used
		private Vector libsUsed;
		
		/**
		 * Owning panel: its parent field supplies the button and label factories, and its
		 * getOption and setOption read and write the stored library string.
		 */
		private final LibrariesPanel librariesPanel;
		
		/**
		 * Constructor for MiscelaneousPanel
		 */
		private MiscelaneousPanel(LibrariesPanel parent)
		{
			JScrollPane libsUsedListScrollPane;
			GridBagLayout gbl;
			GridBagConstraints gbc;

			this.librariesPanel = parent;
			
			this.currUsedLibsList = new JList();

			this.higher = this.librariesPanel.parent.createButton("Higher"); //$NON-NLS-1$
			this.lower = this.librariesPanel.parent.createButton("Lower"); //$NON-NLS-1$
			this.addNew = this.librariesPanel.parent.createButton("Add New..."); //$NON-NLS-1$
			this.remove = this.librariesPanel.parent.createButton("Remove"); //$NON-NLS-1$

			this.listOfLibsLabel = this.librariesPanel.parent.createLabel("List of currently used libraries"); //$NON-NLS-1$
			this.precedenceLabel = this.librariesPanel.parent.createLabel("Precedence"); //$NON-NLS-1$

			this.lower.setMnemonic('L');
			this.higher.setMnemonic('H');
			this.remove.setMnemonic('R');
			this.addNew.setMnemonic('A');
			
			// Equal minimum, maximum and preferred sizes pin each button to one size, so
			// GridBagLayout does not stretch or shrink it.
			this.lower.setMaximumSize(new Dimension(75, 27));
			this.lower.setMinimumSize(new Dimension(75, 27));
			this.lower.setPreferredSize(new Dimension(75, 27));

			this.higher.setMaximumSize(new Dimension(75, 27));
			this.higher.setMinimumSize(new Dimension(75, 27));
			this.higher.setPreferredSize(new Dimension(75, 27));

			this.remove.setMaximumSize(new Dimension(80, 27));
			this.remove.setMinimumSize(new Dimension(80, 27));
			this.remove.setPreferredSize(new Dimension(80, 27));

			this.addNew.setMaximumSize(new Dimension(95, 27));
			this.addNew.setMinimumSize(new Dimension(95, 27));
			this.addNew.setPreferredSize(new Dimension(95, 27));

			this.lower.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					lowerPrecedence();
				}
			});

			this.higher.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					higherPrecedence();
				}
			});

			this.remove.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					removeLibrary();
				}
			});

			this.addNew.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					addNewLibrary();
				}
			});

			OptionsDialogPanel.setBorderName("", this);
			
			// Libs Used List
			this.currUsedLibsList.setVisibleRowCount(6);
			libsUsedListScrollPane = new JScrollPane(this.currUsedLibsList);
			libsUsedListScrollPane.setMaximumSize(new Dimension(300, 100));
			libsUsedListScrollPane.setMinimumSize(new Dimension(300, 100));
			libsUsedListScrollPane.setPreferredSize(new Dimension(300, 100));
			this.currUsedLibsList.setBorder(new TitledBorder(""));

			// Add components to the panel
			gbl = new GridBagLayout();
			gbc = new GridBagConstraints();
			this.setLayout(gbl);
			
			// Row 0 holds the caption over columns 0-2 and the Precedence caption in column 3; the
			// list fills columns 0-2 over rows 1-4; Higher and Lower sit in column 3 of rows 1 and
			// 2; Add New and Remove share row 5. Constraint fields that are not reset carry over
			// into each later add call.
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.weightx = 1;
			gbc.weighty = 1;
			gbc.gridwidth = 3;
			gbc.gridheight = 1;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.insets = new Insets(0, 5, 2, 0);
			
			this.add(this.listOfLibsLabel, gbc);
			
			gbc.gridx = 3;
			gbc.gridwidth = 1;
			gbc.anchor = GridBagConstraints.CENTER;
			
			this.add(this.precedenceLabel, gbc);
			
			gbc.gridx = 0;
			gbc.gridy = 1;
			gbc.weightx = 0;
			gbc.gridwidth = 3;
			gbc.gridheight = 4;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			
			this.add(libsUsedListScrollPane, gbc);
			
			gbc.gridx = 3;
			gbc.weightx = 1;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			gbc.weighty = 0;
			// Higher is anchored SOUTH in row 1 and Lower NORTH in row 2, so the two buttons meet
			// at the row boundary as one pair.
			gbc.anchor = GridBagConstraints.SOUTH;
			gbc.fill = GridBagConstraints.NONE;
			gbc.insets = new Insets(2, 5, 5, 0);
			
			this.add(this.higher, gbc);
			
			gbc.gridy = 2;
			gbc.weighty = 1;
			gbc.anchor = GridBagConstraints.NORTH;
			gbc.insets = new Insets(0, 5, 2, 0);
			
			this.add(this.lower, gbc);
			
			gbc.gridx = 0;
			gbc.gridy = 5;
			gbc.weightx = 0;
			gbc.anchor = GridBagConstraints.WEST;
			
			this.add(this.addNew, gbc);
			
			gbc.gridx = 1;
			gbc.weightx = 1;
			gbc.gridwidth = 2;
					
			this.add(this.remove, gbc);
			
			this.validate();
		}

		// Fix the format of the libraries string
		private Vector fixLibrariesString(String s)
		{
			// k marks where the current segment starts and j its exclusive end, so after a
			// non-separator at i, j equals i + 1. For "a;b": i=0 sets j=1; the ';' at i=1 adds
			// substring(0,1)="a" and sets j=k=2; the last character at i=2 bumps j to 3 and adds
			// "b". An empty string yields an empty vector.
			Vector outputVector = new Vector();
			int i = 0, j = 0, k = 0;
			for (i = 0; i < s.length(); i++)
			{
				if ((s.charAt(i) != ';') && (i != s.length() - 1))
				{
					j++;
				}
				else
				{
					// The final character is counted into the last segment before it is cut out,
					// since no separator follows it.
					if (i == s.length() - 1)
					{
						j++;
					}
					outputVector.add(s.substring(k, j));
					j = i + 1;
					k = j;
				}
			}
			return outputVector;
		}

		// Move a library item up in the list of libraries
		final void higherPrecedence()
		{
			// Indices come back ascending, so the topmost items move first. numberOfSelectedItems
			// counts selected items already packed against the top, which cannot move; the test
			// reduces to idx > count. With selection [0,1,3]: 0 and 1 are packed (count 2), then 3
			// swaps with 2, giving [0,1,2].
			int[] selectedIndexList = currUsedLibsList.getSelectedIndices();
			int numberOfSelectedItems = 0;
			for (int i = 0; i < selectedIndexList.length; i++)
			{
				if (selectedIndexList[i] - 1 > numberOfSelectedItems - 1)
				{
					String tempLib = (String) libsUsed.elementAt(selectedIndexList[i] - 1);
					String currentLib = (String) libsUsed.elementAt(selectedIndexList[i]);
					// Both removals use idx - 1 because the first one shifts the current item down
					// into that slot; the two adds then put the current item above the previous
					// one.
					libsUsed.removeElementAt(selectedIndexList[i] - 1);
					libsUsed.removeElementAt(selectedIndexList[i] - 1);
					libsUsed.add(selectedIndexList[i] - 1, currentLib);
					libsUsed.add(selectedIndexList[i], tempLib);
					selectedIndexList[i]--;
				}
				else
				{
					numberOfSelectedItems++;
				}
			}
			// Replacing the list data clears the JList selection, so the updated indices are set
			// again to keep the moved items selected.
			currUsedLibsList.setListData(libsUsed);
			currUsedLibsList.setSelectedIndices(selectedIndexList);
		}

		// Move a library item down in the list of libraries
		final void lowerPrecedence()
		{
			// Reversing into descending order moves the lowest items first, so a block of selected
			// items shifts down together.
			int[] selectedIndexList = currUsedLibsList.getSelectedIndices();
			int[] selectedIndexListReverse = new int[selectedIndexList.length];
			int k = 0;
			for (int j = selectedIndexList.length; j > 0; j--)
			{
				selectedIndexListReverse[k] = selectedIndexList[j - 1];
				k++;
			}
			// numberOfItems is a moving bottom limit: each selected item already against it stays
			// put and lowers the limit by one. With 5 items and selection [1,4]: 4 is stuck, the
			// limit becomes 4, then 1 swaps with 2, leaving selection [4,2].
			int numberOfItems = libsUsed.size();
			for (int i = 0; i < selectedIndexListReverse.length; i++)
			{
				if (selectedIndexListReverse[i] + 1 < numberOfItems)
				{
					String tempLib = (String) libsUsed.elementAt(selectedIndexListReverse[i] + 1);
					String currentLib = (String) libsUsed.elementAt(selectedIndexListReverse[i]);
					libsUsed.removeElementAt(selectedIndexListReverse[i] + 1);
					libsUsed.removeElementAt(selectedIndexListReverse[i]);
					libsUsed.add(selectedIndexListReverse[i], tempLib);
					libsUsed.add(selectedIndexListReverse[i] + 1, currentLib);
					selectedIndexListReverse[i]++;
				}
				else
				{
					numberOfItems--;
				}
			}
			currUsedLibsList.setListData(libsUsed);
			currUsedLibsList.setSelectedIndices(selectedIndexListReverse);
		}

		// Remove a library from the list of libraries
		final void removeLibrary()
		{
			int[] selectedIndexList = currUsedLibsList.getSelectedIndices();
			// Remove from the end so the remaining indices stay valid
			for (int i = selectedIndexList.length - 1; i >= 0; i--)
			{
				libsUsed.removeElementAt(selectedIndexList[i]);
			}
			currUsedLibsList.setListData(libsUsed);
		}

		// Add a new library to the list of libraries
		final void addNewLibrary()
		{
			// Opens a multi-select chooser for files and directories, filtered to .lib files, with
			// its own approve-button text.
			int newSelectedIndex = 0;
			OptionsDialogFileFilter odff;
			String pathToLib;
			int returnVal;
			final JFileChooser fc = new JFileChooser();
			fc.setPreferredSize(new Dimension(450, 300));
			odff = new OptionsDialogFileFilter("lib", "Maple library files");
			fc.setFileFilter(odff);
			fc.setMultiSelectionEnabled(true);
			fc.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
			returnVal = fc.showDialog(this, "Add_New_Library");

			try
			{
				File[] selectedFiles = fc.getSelectedFiles();
				for (int i = 0; i < selectedFiles.length; i++)
				{
					pathToLib = selectedFiles[i].getAbsolutePath();
					newSelectedIndex = currUsedLibsList.getSelectedIndex();
					// A file is added only if its path is non-null, it is a directory or passes
					// isValid, it is not already listed, and the dialog was approved, checked in
					// that order; isValid and isAlreadyUsed each show an error when they reject.
					if ((pathToLib != null) && ((selectedFiles[i].isDirectory()) || (isValid(pathToLib))) && (!isAlreadyUsed(pathToLib)) && (returnVal == JFileChooser.APPROVE_OPTION))
					{
						// Entries go right after the current selection, else at the end. The JList
						// is refreshed only after the loop, so its selected index stays the same
						// for every file: with selection 2 and files A and B, A goes to 3, then B
						// is inserted at 3, leaving B above A.
						if (currUsedLibsList.getSelectedIndex() != -1)
						{
							libsUsed.add(currUsedLibsList.getSelectedIndex() + 1, pathToLib);
							newSelectedIndex = currUsedLibsList.getSelectedIndex() + 1;
						}
						else
						{
							libsUsed.add(pathToLib);
							newSelectedIndex = libsUsed.size() - 1;
						}
					}
				}
				// Selects the slot set in the last loop pass: the last file's insertion point if
				// it was accepted, otherwise the current selection index, or 0 when no file was
				// chosen.
				currUsedLibsList.setListData(libsUsed);
				currUsedLibsList.setSelectedIndex(newSelectedIndex);
			}
			catch (NullPointerException npe)
			{
			}
		}

		private boolean isValid(String pathToLib)
		{
			// Only the path suffix is checked, case-sensitively; the file itself is not read.
			if (!pathToLib.endsWith(".lib"))
			{
				OptionsDialog.showError("Not_Valid_Library");
				return false;
			}
			return true;
		}

		private boolean isAlreadyUsed(String pathToLib)
		{
			boolean includedAlready = false;
			int i = 0;
			// Compares full path strings exactly and stops at the first match.
			while (i < libsUsed.size())
			{
				if (libsUsed.elementAt(i).equals(pathToLib))
				{
					includedAlready = true;
					OptionsDialog.showError("Library_Already_Included");
					break;
				}
				i++;
			}
			return includedAlready;
		}

		/**
		 * {@inheritDoc}
		 */
		public void loadPanel()
		{
			// Starting from an empty vector keeps libsUsed non-null for the buttons and savePanel
			// even when no library option is stored.
			this.libsUsed = new Vector();
			String libs = this.librariesPanel.getOption(this, MAPLE_LIB);

			if (libs != null)
			{
				this.libsUsed = fixLibrariesString(libs);
				this.currUsedLibsList.setListData(this.libsUsed);
			}
		}

		/**
		 * {@inheritDoc}
		 */
		public void savePanel()
		{
			// Joins entries with ';', the inverse of fixLibrariesString: ["a","b"] saves "a;b" and
			// an empty list saves "". A path containing ';' would be read back as two entries.
			String libs = "";
			
			if (this.libsUsed.size() > 0)
			{
				libs = (String) this.libsUsed.elementAt(0);
			}
			
			for (int i = 1; i < this.libsUsed.size(); i++)
			{
				libs = libs.concat(";").concat((String) this.libsUsed.elementAt(i));
			}
			this.librariesPanel.setOption(this, MAPLE_LIB, libs);
		}

		/**
		 * {@inheritDoc}
		 */
		public String getSectionName()
		{
			return SECTION_NAME;
		}
	}
}
