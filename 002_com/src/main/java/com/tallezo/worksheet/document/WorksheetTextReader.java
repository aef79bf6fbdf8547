package com.tallezo.worksheet.document;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.dialog.DialogGroupPanel;
import com.tallezo.worksheet.dialog.WorksheetDialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * Reads a text file in and builds a worksheet structure from it.
 */
public class WorksheetTextReader extends AbstractWorksheetReader {

	private boolean inInput = false;
	/**
	 * Only the dialog's Cancel button sets this. readBuffer then builds nothing and returns false.
	 */
	private static final int TYPE_UNDEFINED = -1;
    private static final int TYPE_MAPLE_TEXT = 0;
	private static final int TYPE_PLAIN_TEXT = 1;
	private static final int TYPE_MAPLE_INPUT = 2;

	// Plain text unless another type is chosen.
	int fileType = TYPE_PLAIN_TEXT;


	public WorksheetTextReader(WorksheetDocument thedoc) {
		super(thedoc);
	}
    
    public WorksheetTextReader( WorksheetDocument thedoc, int pos, ArrayList elements ) {
        super( thedoc, pos, elements );
    }

	/**
	 * Any I/O failure, including a missing file, gives false. The reader is closed by
	 * try-with-resources.
	 */
	public boolean readFile(File file, String fname) {
		boolean success = false;
		try (FileReader reader = new FileReader(file)) {
			success = readBuffer(new BufferedReader(reader), fname);
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
		}
		return success;
	}
    
    protected void initialize() {
        // Puts fileType back to its default of plain text.
        fileType = TYPE_PLAIN_TEXT;        
    }

	// This is where all the work is done
	private boolean readBuffer(BufferedReader reader, String name) {
		boolean success = false;

		// Clean out the document if need be.
		if (resetDocument) {
			try {
				document.remove(0, document.getLength());
			} catch (BadLocationException e) {
			}
		}
		
		// The suffix check is case-sensitive and needs no dot: "a.mpl" and "foompl" skip the
		// dialog, while "a.MPL" shows it.
		if (name.endsWith("maplet") || name.endsWith("mpl")){
			fileType = TYPE_MAPLE_INPUT;
		} else {
			(new TextTypeDialog(this)).show();
		}

		// show() on the modal dialog blocks until a button sets fileType and disposes it.
		if (fileType != TYPE_UNDEFINED) {

			inInput = false;

			// Blocks opened here are closed in reverse order after the loop, so the nesting stays
			// valid.
			openBlock(WorksheetTag.WORKSHEET, new SimpleAttributeSet());
			openBlock(WorksheetTag.GROUP, new SimpleAttributeSet());

			if (fileType == TYPE_PLAIN_TEXT) {
				// For plain text, one field wraps every line. The Maple modes open a field for
				// each line in readLine instead.
				openBlock(WorksheetTag.TEXT_FIELD, new SimpleAttributeSet());
			}


			String curline;
			try {
				curline = reader.readLine();
				while (curline != null) {
					switch (fileType) {

						case TYPE_PLAIN_TEXT:
							readLine(curline, false, false);
							break;

						case TYPE_MAPLE_TEXT:
                        case TYPE_MAPLE_INPUT:
							// Maple Text works the same way as Maple Input, except we drop
							// the first 2 chars on each line and we only read lines
							// starting with "> " or "# ".
							boolean isMapleInput = (fileType == TYPE_MAPLE_INPUT)? true: false;
							
                            if ( isMapleInput ) {
                                // Every line counts as input and is kept whole.
                                readLine( curline, true, true );
                            } else {
    							// For example, "> x:=1;" becomes input "x:=1;" and "# note"
    							// becomes text "note". Any other line, including a bare "#", is
    							// dropped.
    							boolean isInput = curline.startsWith("> ");
    							boolean isOutput = curline.startsWith("# ");
    							if (isInput || isOutput) {
    								readLine(curline.substring(2), isInput, true);
    							}
                            }
							

							break;

						default:
							break;
					}
					curline = reader.readLine();
				}
				// Set only after reaching the end of the file. An IOException partway through
				// still closes the blocks and flushes, but returns false.
				success = true;
			} catch (IOException e) {
			}

			if (fileType == TYPE_PLAIN_TEXT) {
				closeBlock(WorksheetTag.TEXT_FIELD);
			}

			// A run of input lines that reaches the end of the file leaves INPUT open. It must
			// close before GROUP to keep the nesting.
			if (inInput) {
				closeBlock(WorksheetTag.INPUT);
			}

			closeBlock(WorksheetTag.GROUP);
			closeBlock(WorksheetTag.WORKSHEET);

			flushBuffer(name);
		} else {
			success = false;
		}

		return success;
	}

	/**
	 * Consecutive input lines share one INPUT block, and the first non-input line closes it.
	 */
	private void readLine(String value, boolean isInput, boolean isTextField) {
		// Manage input groups
		if (isInput && !this.inInput) {
			// Open the input region
			openBlock(WorksheetTag.INPUT, new SimpleAttributeSet());
			inInput = true;
		} else if (!isInput && inInput) {
			// Close the region; a trailing one is closed in the parent method
			closeBlock(WorksheetTag.INPUT);
			inInput = false;
		}

		SimpleAttributeSet attr = new SimpleAttributeSet();

		// Save the character style so the changes made for this line are undone afterwards.
        pushCharacterStyle();

        // This runs before the field opens, so the field receives the prompt, style and layout
        // attributes.
        if( isInput )
		{
            startMapleInput( attr );
        }
        if( isTextField )
        {
        	openBlock(WorksheetTag.TEXT_FIELD, attr);
        }
        
		// Now we take a copy of the current font settings and put them in the attribute set to
		// be used when opening the text segment block.
        attr.addAttributes(StyleMapper.copyCharacterFont( charAttr ));

        // If we don't have a font family, then use Times New Roman
        if( !charAttr.isDefined( StyleConstants.FontFamily ) )
        {
        	// Set in both places: attr for the segment block, and charAttr for the text
        	// processText adds. Both changes are undone by the pop.
        	StyleConstants.setFontFamily( attr, "Times New Roman" );
        	StyleConstants.setFontFamily( charAttr, "Times New Roman");
        }

		// Start a new text segment with the these current attrs
		openBlock(WorksheetTag.TEXT_SEGMENT, attr);

		processText(value);

		// Close the segment
		closeBlock(WorksheetTag.TEXT_SEGMENT);

		if( isTextField )
        {
			closeBlock(WorksheetTag.TEXT_FIELD);
		}

        // Clean up from the push
        popCharacterStyle();
	}

	private void startMapleInput( MutableAttributeSet attr )
	{
        String styleName = "Maple Input";
        String layoutName = "Normal";
        
        // The prompt goes only on the block attributes, not on charAttr.
        attr.addAttribute("prompt", "> ");
        attr.addAttribute("style", styleName);
        attr.addAttribute("layout", layoutName);
        charAttr.addAttribute( "style", styleName );
        charAttr.addAttribute( "layout", layoutName );
        // Add the attributes from the input style... we don't
        // assume anything about the color, font size, etc.
        AttributeSet style = document.getFontStyle(styleName);
        // A missing style or layout is skipped rather than failing.
        if (style != null) {
            charAttr.addAttributes(style);
        }
        
        AttributeSet layout = document.getLayoutStyle(layoutName);
        if (layout != null) {
            charAttr.addAttributes(layout);
        }
        
        // This is copied after the style and layout are merged into charAttr, so the paragraph
        // layout reflects them.
        attr.addAttributes(StyleMapper.copyParagraphLayout(charAttr));
	}

	/**
	 * Asks whether a text file is read as Maple text or as plain text.
	 */
	protected static class TextTypeDialog extends WorksheetDialog {

		final WorksheetTextReader textReader;

		protected TextTypeDialog(WorksheetTextReader reader) {
			super();
			textReader = reader;
			setTitle("ReadText.DialogTitle");
			setResizable(false);
			setModal(true);
			Icon questionIcon = UIManager.getIcon("OptionPane.questionIcon");

			JPanel componentPanel = new JPanel();
			componentPanel.setLayout(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            
			JLabel iconLabel = new JLabel(questionIcon);
			componentPanel.add(iconLabel, gbc);
			gbc.gridx = 1;
			if (RuntimePlatform.isMac()) {
				gbc.anchor = GridBagConstraints.NORTHWEST;
				gbc.insets = new Insets(10, 14, 0, 0);
			} else {
				gbc.anchor = GridBagConstraints.WEST;
				gbc.insets = new Insets(0, 10, 0, 0);
			}
			DialogLabel label = new DialogLabel("How_to_treat_msg");
			componentPanel.add(label, gbc);
            
			JButton mapleText = new DialogButton(this, "Maple_Text");
			mapleText.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// Each button writes fileType directly, then disposes the dialog, which ends
					// the blocking show() in readBuffer.
					textReader.fileType = TYPE_MAPLE_TEXT;
					dispose();
				}
			});

			JButton plainText = new DialogButton(this, "Plain_Text");
			plainText.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					textReader.fileType = TYPE_PLAIN_TEXT;
					dispose();
				}
			});

			JButton cancelButton = new DialogButton(this, "Cancel");
			cancelButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					textReader.fileType = TYPE_UNDEFINED;
					dispose();
				}
			});


			Component[] buttonSet;
			if (RuntimePlatform.isMac()) {
				// On Mac a leading strut pushes the buttons right and Maple Text sits last. On
				// other platforms the order is reversed.
				buttonSet = new Component[] { Box.createHorizontalStrut(60), cancelButton, plainText, mapleText };
			} else {
				buttonSet = new Component[] { mapleText, plainText, cancelButton };
			}
			DialogGroupPanel buttonPanel = new DialogGroupPanel(null, buttonSet, true);
			gbc.gridwidth = 2;
			gbc.gridx = 0;
			gbc.gridy = 1;
			gbc.insets = new Insets(15, 0, 0, 0);
			if (RuntimePlatform.isMac()) {
				gbc.anchor = GridBagConstraints.EAST;
			} else {
				gbc.anchor = GridBagConstraints.CENTER;
			}
			componentPanel.add(buttonPanel, gbc);

			// Enter chooses Maple Text.
			getRootPane().setDefaultButton(mapleText);

            Container pane = getContentPane();
            GridBagConstraints dialogGBC = new GridBagConstraints();
            pane.setLayout( new GridBagLayout() );
            dialogGBC.insets = new Insets(10, 15, 10, 15);
            pane.add(componentPanel, dialogGBC);
			pack();
		}
        
        /**
         * @return the resource bundle of the dialog's strings
         */
        public String getResourcePath() {
            return "com.tallezo.worksheet.document.resources.Document";
        }
		
	}
}
