package com.tallezo.worksheet.command.format;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.util.StringToolsJapanese;
import com.tallezo.worksheet.dialog.DialogFloat;
import com.tallezo.worksheet.dialog.DialogInt;
import com.tallezo.worksheet.dialog.DialogProperty;
import com.tallezo.worksheet.dialog.DialogUpdateHook;
import com.tallezo.worksheet.document.StyleMapper;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * Implements a paragraph style dialog, that is, the dialog used to create and edit
 * paragraph (layout) styles: alignment, spacing, indents and line spacing. The character
 * style of the same name is edited from its Font button.
 */
public class ParagraphStyleDialog extends AbstractStyleDialog {

	/**
	 * Positions in the alignment combo; they are the StyleConstants alignment values.
	 */
	private static final String[] ALIGNMENTS = {
		"Left_Label", "Center_Label", "Right_Label", "Justified_Label"
	};

	/**
	 * StyleType flags of a user-defined layout style (see WorksheetDocument.setStyle).
	 */
	private static final int LAYOUT_STYLE_TYPE = WorksheetDocument.LAYOUT_STYLE | WorksheetDocument.USER_DEFINED;

	private DialogProperty alignment;
	private DialogProperty spaceAbove;
	private DialogProperty spaceBelow;
	private DialogProperty firstIndent;
	private DialogProperty leftMargin;
	private DialogProperty lineSpacing;

	/**
	 * Creates a new <code>ParagraphStyleDialog</code>.
	 * 
	 * @param doc The worksheet which is currently active
	 * @param currentStyle The style to show, or null when creating a new style
	 * @param openingFromStyleDialog Whether the dialog edits global styles
	 */
	ParagraphStyleDialog(WorksheetDocument doc, AttributeSet currentStyle, boolean openingFromStyleDialog) {
		// The superclass constructor builds PropertyPanel, which creates the properties; they
		// have no initializers, so the assignments survive.
		super(doc, openingFromStyleDialog);
		setTitle("Paragraph_Styles");
		if (currentStyle != null) {
			showStyle(currentStyle);
		}

		isCreating = openingFromStyleDialog && (currentStyle == null);

		if (openingFromStyleDialog && currentStyle != null) {
			// An existing style may not be renamed.
			styleNameField.setEditable(false);
		}

		if (!isCreating && openingFromStyleDialog) {
			revertButton.setEnabled(canRevertStyle(styleNameField.getText()));
		}
	}

	/**
	 * Applies the layout styles of the document to the paragraphs that use them.
	 * 
	 * @param doc The worksheet's model
	 */
	public static void applyStyleChanges(WorksheetDocument doc) {
		Element root = doc.getDefaultRootElement();
		if (root == null) {
			return;
		}
		for (Enumeration namesEnum = doc.getLayoutStyles(); namesEnum.hasMoreElements(); ) {
			String styleName = (String)namesEnum.nextElement();
			AttributeSet styleAttSet = doc.getLayoutStyle(styleName);
			if (styleAttSet != null) {
				applyStyleChange(doc, root, styleName, styleAttSet);
			}
		}
	}

	/**
	 * Gives the paragraphs whose "layout" attribute names the style the style's attributes.
	 */
	private static void applyStyleChange(WorksheetDocument doc, Element elem, String styleName, AttributeSet styleAttSet) {
		Object att = elem.getAttributes().getAttribute("layout");
		if (styleName.equals(att)) {
			int offset = elem.getStartOffset();
			doc.setParagraphAttributes(offset, elem.getEndOffset() - offset, styleAttSet, false);
			return;
		}
		for (int i = 0; i < elem.getElementCount(); i++) {
			applyStyleChange(doc, elem.getElement(i), styleName, styleAttSet);
		}
	}

	/**
	 * Returns the character style of the same name as this paragraph style, or null.
	 */
	public SimpleAttributeSet getAssociatedFontStyle() {
		String name = styleNameField.getText();
		AttributeSet font = (name != null && name.length() > 0) ? doc.getFontStyle(name, false) : null;
		return (font != null) ? new SimpleAttributeSet(font) : null;
	}

	private void copyDialogAttributes(SimpleAttributeSet newSet) {
		StyleConstants.setAlignment(newSet, Integer.parseInt(alignment.getValue()));
		StyleConstants.setSpaceAbove(newSet, Float.parseFloat(spaceAbove.getValue()));
		StyleConstants.setSpaceBelow(newSet, Float.parseFloat(spaceBelow.getValue()));
		StyleConstants.setFirstLineIndent(newSet, Float.parseFloat(firstIndent.getValue()));
		StyleConstants.setLeftIndent(newSet, Float.parseFloat(leftMargin.getValue()));
		StyleConstants.setLineSpacing(newSet, Float.parseFloat(lineSpacing.getValue()));
	}

	public boolean canRevertStyle(String styleName) {
		return doc.canRevertLayoutStyle(styleName);
	}

	public boolean hasStyle(String styleName) {
		return doc.getLayoutStyle(styleName, false) != null;
	}

	public void revertStyle(String styleName) {
		AttributeSet defaultStyle = doc.getLayoutStyleDefault(styleName);
		if (defaultStyle != null) {
			showStyle(defaultStyle);
		}
	}

	protected void applyStyle() {
		// The dialog values go to the paragraphs of the selection; no style name is involved.
		SimpleAttributeSet newAttribs = new SimpleAttributeSet();
		copyDialogAttributes(newAttribs);
		FormatCommand.setCurrentLayoutAttributes(newAttribs, doc);
	}

	/**
	 * Always false: the fields only take numbers, so OK and Apply always close this dialog.
	 */
	protected boolean isBadStyle() {
		return false;
	}

	protected void changeStyle() {
		String name = styleNameField.getText();
		SimpleAttributeSet newAttribs = new SimpleAttributeSet();
		AttributeSet existingAtts = doc.getLayoutStyle(name, false);
		if (existingAtts == null) {
			newAttribs.addAttribute("name", name);
		} else {
			newAttribs.addAttributes(existingAtts);
		}
		copyDialogAttributes(newAttribs);
		StyleMapper.expandStyleType(LAYOUT_STYLE_TYPE, newAttribs);
		doc.setStyle(name, newAttribs);

		// now apply the properties to the paragraphs using the modified style
		applyStyleChanges(doc);
		WorksheetPane pane = doc.getWorksheetPane();
		if (pane != null) {
			pane.revalidateFormatter();
			// The style change above is not an undoable edit.
			pane.resetUndoManager();
		}
	}

	protected AbstractPropertyPanel getPropertyPanel() {
		return new PropertyPanel(this);
	}

	protected void showStyle(AttributeSet styleAttSet) {
		String styleName = (String)styleAttSet.getAttribute("name");
		if (styleName != null) {
			if (StringToolsJapanese.isShiftJISJapaneseText(styleName)) {
				styleName = StringToolsJapanese.shiftJISDecode(styleName);
			}
			styleNameField.setText(styleName);
		}
		alignment.setValue(String.valueOf(StyleConstants.getAlignment(styleAttSet)));
		spaceAbove.setValue(String.valueOf(StyleConstants.getSpaceAbove(styleAttSet)));
		spaceBelow.setValue(String.valueOf(StyleConstants.getSpaceBelow(styleAttSet)));
		firstIndent.setValue(String.valueOf(StyleConstants.getFirstLineIndent(styleAttSet)));
		leftMargin.setValue(String.valueOf(StyleConstants.getLeftIndent(styleAttSet)));
		lineSpacing.setValue(String.valueOf(StyleConstants.getLineSpacing(styleAttSet)));
		propertyPanel.updateControls();
	}

	/**
	 * The paragraph properties of the dialog.
	 */
	protected static class PropertyPanel extends AbstractPropertyPanel {

		private final static String RESOURCES = "com.tallezo.worksheet.command.format.resources.Format";

		final ParagraphStyleDialog dialog;
		ComboPanel alignmentPanel;
		FieldPanel[] fields;
		JButton fontButton;

		PropertyPanel(ParagraphStyleDialog styleDialog) {
			// This runs inside the AbstractStyleDialog constructor.
			this.dialog = styleDialog;
			ResourceBundle resources = StringTools.getResourceBundle(RESOURCES);

			this.alignmentPanel = new ComboPanel(StringTools.mapString("Alignment_Label", resources),
					StringTools.mapStringArray(ALIGNMENTS, resources));
			styleDialog.alignment = new DialogProperty(this.alignmentPanel, new DialogInt(StyleConstants.ALIGN_LEFT));
			this.alignmentPanel.property = styleDialog.alignment;

			this.fields = new FieldPanel[] {
				new FieldPanel(StringTools.mapString("Space_Above_Label", resources)),
				new FieldPanel(StringTools.mapString("Space_Below_Label", resources)),
				new FieldPanel(StringTools.mapString("First_Indent_Label", resources)),
				new FieldPanel(StringTools.mapString("Left_Margin_Label", resources)),
				new FieldPanel(StringTools.mapString("Line_Spacing_Label", resources)),
			};
			styleDialog.spaceAbove = this.fields[0].bind(new DialogFloat(0));
			styleDialog.spaceBelow = this.fields[1].bind(new DialogFloat(0));
			styleDialog.firstIndent = this.fields[2].bind(new DialogFloat(0));
			styleDialog.leftMargin = this.fields[3].bind(new DialogFloat(0));
			styleDialog.lineSpacing = this.fields[4].bind(new DialogFloat(0));

			this.fontButton = StringTools.createButton("Font_Style", resources); //$NON-NLS-1$
			this.fontButton.addActionListener(new FontStyleActionListener(this));

			this.setLayout(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 1;
			if (RuntimePlatform.isMac()) {
				gbc.insets = new Insets(6, 6, 6, 6);
			}
			this.add(this.alignmentPanel, gbc);
			for (int i = 0; i < this.fields.length; i++) {
				gbc.gridy++;
				this.add(this.fields[i], gbc);
			}
			gbc.gridy++;
			gbc.fill = GridBagConstraints.NONE;
			this.add(this.fontButton, gbc);

			if (!RuntimePlatform.isMac() || styleDialog.isGlobal) {
				this.setBorder(styleDialog.createTitledBorder("Properties"));
			}
		}

		/**
		 * Synchronizes the controls with the dialog properties.
		 */
		void updateControls() {
			this.alignmentPanel.display(this.dialog.alignment.getValue());
			for (int i = 0; i < this.fields.length; i++) {
				this.fields[i].refresh();
			}
			this.fontButton.setEnabled(this.dialog.getAssociatedFontStyle() != null);
		}

		void update() {
			updateControls();
		}

		/**
		 * Ignores the value and refreshes the panel.
		 */
		public void setValue(String value) {
			this.update();
		}

		public String getValue() {
			return null;
		}
	}

	/**
	 * A labelled choice whose selected index is the value of its property.
	 */
	protected static class ComboPanel extends JPanel implements DialogUpdateHook {

		final JComboBox combo;
		DialogProperty property;
		private boolean showing = false;

		ComboPanel(String label, String[] items) {
			this.combo = new JComboBox(items);
			this.add(new JLabel(label));
			this.add(this.combo);
			this.combo.addItemListener(new ComboSelectionListener(this));
		}

		/**
		 * Called with the selected index when the user picks an item: it is stored in the
		 * property. Called by the property with a stored value: the combo shows it.
		 */
		public void setValue(String value) {
			if (this.showing) {
				return;
			}
			int index = Integer.parseInt(value);
			if (this.property != null && index >= 0 && !value.equals(this.property.getValue())) {
				this.property.setValue(value);
			}
			display(value);
		}

		public String getValue() {
			return Integer.toString(this.combo.getSelectedIndex());
		}

		void display(String value) {
			int index = Integer.parseInt(value);
			if (index >= 0 && index < this.combo.getItemCount() && index != this.combo.getSelectedIndex()) {
				this.showing = true;
				this.combo.setSelectedIndex(index);
				this.showing = false;
			}
		}
	}

	/**
	 * A labelled number field bound to a property; the property takes the number when the field
	 * loses the focus.
	 */
	protected static class FieldPanel extends JPanel implements DialogUpdateHook {

		private final JTextField field = new JTextField(6);
		private DialogProperty property;

		FieldPanel(String label) {
			this.add(new JLabel(label));
			this.add(this.field);
			this.field.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					commit();
				}
			});
			this.field.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					commit();
				}
			});
		}

		DialogProperty bind(DialogUpdateHook data) {
			this.property = new DialogProperty(this, data);
			refresh();
			return this.property;
		}

		private void commit() {
			try {
				Float.parseFloat(this.field.getText());
				this.property.setValue(this.field.getText().trim());
			} catch (NumberFormatException nfe) {
				// not a number: the field goes back to the property's value
				refresh();
			}
		}

		void refresh() {
			this.field.setText(this.property.getValue());
		}

		public void setValue(String value) {
			this.field.setText(value);
		}

		public String getValue() {
			return this.field.getText();
		}
	}
}
