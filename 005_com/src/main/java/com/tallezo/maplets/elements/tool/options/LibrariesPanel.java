/*
 * Edits the ordered list of library paths kept under the "MapleLib" option as one
 * semicolon-separated string. loadPanel splits that string into the libsUsed vector, and the
 * button handlers reorder, remove or add entries in that vector and push it back to the JList with
 * setListData. savePanel joins the vector back into a string. libsUsed is created only in
 * loadPanel, so that method must run before any button action or savePanel.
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

/**
 * Panel for handling settings concerning the Libraries panel
 */
public class LibrariesPanel extends OptionsDialogPanel
{
	private JPanel miscelaneousPanel = this.registerPanel(new MiscelaneousPanel());
	
	public LibrariesPanel(OptionsDialog parent)
	{
		super(parent);

		GridBagConstraints c;
		
		// Single-column page: the library editor fills the width at the top, and the glue row
		// below, with weighty 1, takes the leftover height.
		c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 1;
		c.weighty = 0;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(8, 2, 0, 2);
		this.add(this.miscelaneousPanel, c);
		
		c.gridy = 1;
		c.weighty = 1;
		this.add(Box.createVerticalGlue(), c);
		
		this.validate();
		this.setVisible(true);
	}
	
	private class MiscelaneousPanel extends JPanel implements OptionsPanel
	{
		private static final String MAPLE_LIB = "MapleLib";
		private static final String SECTION_NAME = "Options";
		
		private JList currUsedLibsList;
		private JButton higher;
		private JButton lower;
		private JButton addNew;
		private JButton remove;
		private JLabel listOfLibsLabel;
		private JLabel precedenceLabel;
		private Vector libsUsed;
		
		private MiscelaneousPanel()
		{
			this.currUsedLibsList = new JList();
			this.higher = parent.createButton("Higher");
			this.lower = parent.createButton("Lower");
			this.addNew = parent.createButton("Add New...");
			this.remove = parent.createButton("Remove");
			this.listOfLibsLabel = parent.createLabel("List of currently used libraries");
			this.precedenceLabel = parent.createLabel("Precedence");
			
			this.lower.setMnemonic('L');
			this.higher.setMnemonic('H');
			this.remove.setMnemonic('R');
			this.addNew.setMnemonic('A');
			
			// Setting minimum, preferred and maximum to one size pins each button's dimensions, so
			// the grid layout neither shrinks nor stretches them.
			lower.setMaximumSize(new Dimension(75, 27));
			lower.setMinimumSize(new Dimension(75, 27));
			lower.setPreferredSize(new Dimension(75, 27));
			
			higher.setMaximumSize(new Dimension(75, 27));
			higher.setMinimumSize(new Dimension(75, 27));
			higher.setPreferredSize(new Dimension(75, 27));
			
			remove.setMaximumSize(new Dimension(80, 27));
			remove.setMinimumSize(new Dimension(80, 27));
			remove.setPreferredSize(new Dimension(80, 27));
			
			addNew.setMaximumSize(new Dimension(95, 27));
			addNew.setMinimumSize(new Dimension(95, 27));
			addNew.setPreferredSize(new Dimension(95, 27));
			
			lower.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					lowerPrecedence();
				}
			});
			
			higher.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					higherPrecedence();
				}
			});
			
			remove.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					removeLibrary();
				}
			});
			
			addNew.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					addNewLibrary();
				}
			});

			OptionsDialogPanel.setBorderName("", this);
			currUsedLibsList.setVisibleRowCount(6);
			JScrollPane currUsedLibsListScrollPane = new JScrollPane(currUsedLibsList);
			currUsedLibsListScrollPane.setMaximumSize(new Dimension(300, 100));
			currUsedLibsListScrollPane.setMinimumSize(new Dimension(300, 100));
			currUsedLibsListScrollPane.setPreferredSize(new Dimension(300, 100));
			currUsedLibsList.setBorder(new TitledBorder(""));

			GridBagLayout gridbag = new GridBagLayout();
			GridBagConstraints c = new GridBagConstraints();
			this.setLayout(gridbag);
			
			c.gridx = 0;
			c.gridy = 0;
			c.weightx = 1;
			c.weighty = 1;
			c.gridwidth = 3;
			c.gridheight = 1;
			c.anchor = GridBagConstraints.WEST;
			c.insets = new Insets(0, 5, 2, 0);
			this.add(this.listOfLibsLabel, c);
			
			c.gridx = 3;
			c.gridwidth = 1;
			c.anchor = GridBagConstraints.CENTER;
			this.add(this.precedenceLabel, c);
			
			// The list spans rows 1 to 4 of columns 0 to 2, so Higher (row 1, anchored south) and
			// Lower (row 2, anchored north) sit together beside its upper part, and Add New and
			// Remove go in row 5 beneath it.
			c.gridx = 0;
			c.gridy = 1;
			c.weightx = 0;
			c.gridwidth = 3;
			c.gridheight = 4;
			c.anchor = GridBagConstraints.WEST;
			c.fill = GridBagConstraints.HORIZONTAL;
			this.add(currUsedLibsListScrollPane, c);
			
			c.gridx = 3;
			c.weightx = 1;
			c.gridwidth = 1;
			c.gridheight = 1;
			c.weighty = 0;
			c.anchor = GridBagConstraints.SOUTH;
			c.fill = GridBagConstraints.NONE;
			c.insets = new Insets(2, 5, 5, 0);
			this.add(this.higher, c);
			
			c.gridy = 2;
			c.weighty = 1;
			c.anchor = GridBagConstraints.NORTH;
			c.insets = new Insets(0, 5, 2, 0);
			this.add(this.lower, c);
			
			c.gridx = 0;
			c.gridy = 5;
			c.weightx = 0;
			c.anchor = GridBagConstraints.WEST;
			this.add(this.addNew, c);
			
			c.gridx = 1;
			c.weightx = 1;
			c.gridwidth = 2;
			this.add(this.remove, c);
			
			this.validate();
		}
		
		// Splits the semicolon-separated library list into its entries
		private Vector fixLibrariesString(String str)
		{
			// i marks the start of the current entry and j its exclusive end; on a semicolon the
			// text from i to j is cut and both jump past the separator, and at the last character
			// j is first extended to include it. Example: "a;bc" yields "a" at k=1 and "bc" at
			// k=3. An empty string yields an empty vector, and "a;;b" keeps an empty entry between
			// the two separators.
			Vector tmpVector = new Vector();
			int j = 0;
			int i = 0;
			for(int k = 0; k < str.length(); k++)
			{
				if(!(str.charAt(k) == ';') && !(k == str.length() - 1))
				{
					j++;
				}
				else
				{
					if(k == str.length() - 1)
						j++;
					String theLib = str.substring(i, j);
					tmpVector.add(theLib);
					i = k + 1;
					j = i;
				}
			}
			return tmpVector;
		}

		protected void higherPrecedence()
		{
			String str3;
			String str4;
			int i;
			// j is the index of the last selected entry already pinned against the top;
			// getSelectedIndices returns ascending indices, so a selected run starting at 0 stays
			// put. Example: selection {0, 1, 3} pins 0 and 1 (j becomes 1) and swaps 3 with 2,
			// leaving {0, 1, 2} selected.
			int j = -1;
			int[] arrayOfInt = this.currUsedLibsList.getSelectedIndices();
			for(i = 0; i < arrayOfInt.length; i++)
			{
				if(arrayOfInt[i] - 1 <= j)
				{
					j++;
					continue;
				}
				// The two removals at the same index take out both neighbours, since the second
				// removes the entry that shifted down. The two adds put them back in swapped
				// order, and the index is then decreased so the selection follows the moved entry.
				str3 = (String) this.libsUsed.elementAt(arrayOfInt[i] - 1);
				str4 = (String) this.libsUsed.elementAt(arrayOfInt[i]);
				this.libsUsed.removeElementAt(arrayOfInt[i] - 1);
				this.libsUsed.removeElementAt(arrayOfInt[i] - 1);
				this.libsUsed.add(arrayOfInt[i] - 1, str4);
				this.libsUsed.add(arrayOfInt[i], str3);
				arrayOfInt[i]--;
			}
			this.currUsedLibsList.setListData(this.libsUsed);
			this.currUsedLibsList.setSelectedIndices(arrayOfInt);
		}

		protected void lowerPrecedence()
		{
			int[] arrayOfInt1 = this.currUsedLibsList.getSelectedIndices();
			// Process the selection from the bottom up
			int[] arrayOfInt2 = new int[arrayOfInt1.length];
			int j = 0;
			for(int k = arrayOfInt1.length; k > 0; k--)
			{
				arrayOfInt2[j] = arrayOfInt1[k - 1];
				j++;
			}
			arrayOfInt1 = arrayOfInt2;
			int i;
			int m;
			// The comma expression sets m to the list size and then resets i to 0. m drops by one
			// each time an entry cannot move, marking bottom slots already held by selected
			// entries. Example with four entries and selection {1, 3}: reversed to {3, 1}, entry 3
			// fails 3+1<4 so m becomes 3, then entry 1 passes 2<3 and swaps with entry 2, leaving
			// {3, 2} selected.
			for(m = i = this.libsUsed.size(), i = 0; i < arrayOfInt1.length; i++)
				if(arrayOfInt1[i] + 1 < m)
				{
					String str2 = (String) this.libsUsed.elementAt(arrayOfInt1[i] + 1);
					String str1 = (String) this.libsUsed.elementAt(arrayOfInt1[i]);
					// Removing the higher index first keeps the lower index valid for the second
					// removal, and the pair is then reinserted in swapped order.
					this.libsUsed.removeElementAt(arrayOfInt1[i] + 1);
					this.libsUsed.removeElementAt(arrayOfInt1[i]);
					this.libsUsed.add(arrayOfInt1[i], str2);
					this.libsUsed.add(arrayOfInt1[i] + 1, str1);
					arrayOfInt1[i]++;
				}
				else
				{
					m--;
				}

			this.currUsedLibsList.setListData(this.libsUsed);
			this.currUsedLibsList.setSelectedIndices(arrayOfInt1);
		}

		protected void removeLibrary()
		{
			int[] arrayOfInt = this.currUsedLibsList.getSelectedIndices();
			// Remove from the highest index down so earlier removals don't shift later ones
			for(int i = arrayOfInt.length - 1; i >= 0; i--)
				this.libsUsed.removeElementAt(arrayOfInt[i]);
			this.currUsedLibsList.setListData(this.libsUsed);
		}

		protected void addNewLibrary()
		{
			// Selection mode 2 lets both files and directories be picked, which is why directories
			// skip the .lib suffix check below.
			JFileChooser localJFileChooser = new JFileChooser();
			localJFileChooser.setPreferredSize(new Dimension(450, 300));
			localJFileChooser.setFileFilter(new OptionsDialogFileFilter("lib", "Maple library files"));
			localJFileChooser.setMultiSelectionEnabled(true);
			localJFileChooser.setFileSelectionMode(2);
			// showDialog returns 0 only when the dialog is approved, and the test for this is part
			// of each file's condition, so nothing is added after a cancel.
			int selectedFilesint = localJFileChooser.showDialog(this, "Add_New_Library");
			int selectedFilesIndex = 0;
			try
			{
				File localFile[] = localJFileChooser.getSelectedFiles();
				for(int i = 0; i < localFile.length; i++)
				{
					String str = localFile[i].getAbsolutePath();
					selectedFilesIndex = this.currUsedLibsList.getSelectedIndex();
					// Short-circuit order matters: isValid runs only for non-directories and
					// isAlreadyUsed only after that passes, so each rejected file shows at most
					// one error message.
					if((str != null) && ((localFile[i].isDirectory()) || (isValid(str))) && (!isAlreadyUsed(str)) && (selectedFilesint == 0))
						if (this.currUsedLibsList.getSelectedIndex() == -1)
						{
							this.libsUsed.add(str);
							selectedFilesIndex = this.libsUsed.size() - 1;
						}
						else
						{
							this.libsUsed.add(this.currUsedLibsList.getSelectedIndex() + 1, str);
							selectedFilesIndex = this.currUsedLibsList.getSelectedIndex() + 1;
						}
				}
				this.currUsedLibsList.setListData(this.libsUsed);
				this.currUsedLibsList.setSelectedIndex(selectedFilesIndex);
			} catch (NullPointerException e) {}
		}

		private boolean isValid(String paramString) {
			if(paramString.endsWith(".lib")) {
				return true;
			}
			OptionsDialog.showError("Not_Valid_Library");
			return false;
		}

		private boolean isAlreadyUsed(String paramString) {
			boolean i = false;
			// The comparison is exact string equality of absolute paths, and the error is shown
			// only once, at the first match.
			for(int j = 0; j < this.libsUsed.size(); j++)
			{
				if((this.libsUsed.elementAt(j).equals(paramString))) {
					i = true;
					OptionsDialog.showError("Library_Already_Included");
					break;
				}
			}
			return i;
		}

		public void loadPanel() {
			// libsUsed is reset first so that a null option still leaves an empty, usable vector,
			// though the JList then keeps showing whatever it held before.
			this.libsUsed = new Vector();
			String localObject = getOption(this, MAPLE_LIB);
			if (localObject != null)
			{
				this.libsUsed = fixLibrariesString(localObject);
				this.currUsedLibsList.setListData(this.libsUsed);
			}
		}

		public void savePanel()
		{
			// Entries are joined with ";" and no trailing separator, e.g. ["a", "bc"] becomes
			// "a;bc", which fixLibrariesString splits back into the same two entries; an empty
			// list saves "".
			String str = "";
			if (this.libsUsed.size() > 0) {
				str = (String) this.libsUsed.elementAt(0);
			}
			for(int i = 1; i < this.libsUsed.size(); i++) {
				str = str + ";" + (String) this.libsUsed.elementAt(i);
			}
			setOption(this, MAPLE_LIB, str);
		}

		public String getSectionName()
		{
			return SECTION_NAME;
		}
	}
}
