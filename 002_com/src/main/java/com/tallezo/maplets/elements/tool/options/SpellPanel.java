/*
 * Builds the spell-checking options page: one "Dictionaries" section whose checkbox and path field
 * are read from and written to the owning panel's options under the section name "Spell". The
 * outer panel registers the section through registerPanel, then stacks it at the top with vertical
 * glue beneath. loadPanel fills the controls from stored options and savePanel writes them back.
 * The browse button only fills the path field, so a chosen file is stored only when savePanel
 * runs.
 */
package com.tallezo.maplets.elements.tool.options;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SpellPanel extends OptionsDialogPanel {

	private JPanel dictionaryPanel;

	public SpellPanel(OptionsDialog parent) {
		super(parent);

		dictionaryPanel = this.registerPanel(new DictionaryPanel(this));

		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 1;
		c.weighty = 0;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(0, 0, 0, 0);
		this.add(dictionaryPanel, c);
		c.gridy = 1;
		// The glue row has weighty 1 and the section row 0, so the glue takes all extra height and
		// the section stays at its preferred height, pinned to the top.
		c.weighty = 1;
		this.add(Box.createVerticalGlue(), c);

		this.validate();
		this.setVisible(true);
	}

	static class DictionaryPanel extends JPanel implements OptionsPanel {

		private final static String SECTION_NAME = "Spell";

		private final static String MAPLE_WORDS = "Use Maple Words";
		private final static String USER_DICTIONARY = "User Dictionary";

		private JCheckBox useMapleWords;
		private JTextField userDictionary;
		private JLabel userDictionaryLabel;
		private JButton browse;

		final SpellPanel spellPanel;

		private DictionaryPanel(SpellPanel parent) {
			super();

			this.spellPanel = parent;

			this.useMapleWords = this.spellPanel.parent.createCheckBox("Use_Maple_Words");
			this.userDictionary = new JTextField(20);
			this.userDictionaryLabel = this.spellPanel.parent.createLabel("User_Dictionary");
			this.browse = this.spellPanel.parent.createButton("Browse...");

			this.userDictionary.addKeyListener(new KeyListener() {
					public void keyPressed(KeyEvent e) {
						// Enter in the path field calls setFocusOnOK on the owning dialog; every
						// other key is ignored.
						if (e.getKeyCode() == KeyEvent.VK_ENTER) {
							spellPanel.parent.setFocusOnOK();
						}
					}
					
					public void keyTyped(KeyEvent e) {}
					public void keyReleased(KeyEvent e) {}
				});

			this.browse.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						chooseUserDictionary();
					}
				});

			this.userDictionaryLabel.setForeground(Color.black);

			OptionsDialogPanel.setBorderName("Dictionaries", this);

			GridBagLayout layout = new GridBagLayout();
			GridBagConstraints c = new GridBagConstraints();

			this.setLayout(layout);

			c.gridx = 0;
			c.gridy = 0;
			c.weightx = 0;
			c.weighty = 1;
			c.anchor = GridBagConstraints.WEST;
			c.gridwidth = 1;
			c.insets = new Insets(0, 5, 5, 0);
			this.add(this.userDictionaryLabel, c);
			c.gridy = 1;
			c.insets = new Insets(0, 0, 7, 0);
			this.add(this.userDictionary, c);
			// The browse button gets weightx 1, so it takes the row's spare width while the text
			// field keeps its 20-column preferred width.
			c.gridx = 1;
			c.weightx = 1;
			this.add(this.browse, c);
			c.gridx = 0;
			c.gridy = 2;
			// The checkbox spans both columns on row 2, under the field and the button.
			c.gridwidth = 2;
			c.insets = new Insets(0,0, 2, 0);
			this.add(this.useMapleWords, c);
			this.validate();
		}

		final void chooseUserDictionary() {
			JFileChooser fc = new JFileChooser();

			fc.setDialogTitle("Select User Dictionary");
			fc.setFileFilter(new OptionsDialogFileFilter("txt", "Text files"));
			int status= fc.showDialog(this, "Select");

			// Cancel or an error leaves the field's current text unchanged.
			if (status == JFileChooser.APPROVE_OPTION) {
				String path = fc.getSelectedFile().getAbsolutePath();

				this.userDictionary.setText(path);
			}
		}

		public void loadPanel() {
			String selected = this.spellPanel.getOption(this, DictionaryPanel.MAPLE_WORDS);
			// Only the exact string "true" checks the box; null or any other value, such as
			// "TRUE", leaves it cleared, and the equals call is safe on null.
			this.useMapleWords.setSelected("true".equals(selected));

			selected = this.spellPanel.getOption(this, DictionaryPanel.USER_DICTIONARY);

			// A missing option shows as an empty field rather than passing null to setText.
			if (selected == null) {
				selected = "";
			}
			
			this.userDictionary.setText(selected);

		}

		public void savePanel() {
			String save = this.useMapleWords.isSelected() ? "true" : "false";
			this.spellPanel.setOption(this, DictionaryPanel.MAPLE_WORDS, save);
			// The path is stored as typed, with no check that the file exists; an empty field
			// saves an empty string.
			this.spellPanel.setOption(this, DictionaryPanel.USER_DICTIONARY, this.userDictionary.getText());
		}

		public String getSectionName() {
			return DictionaryPanel.SECTION_NAME;
		}

	}
}
