package com.tallezo.worksheet.dialog;

import com.tallezo.util.RuntimePlatform;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.Box;
import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class represents a listbox panel that can be put into a dialog. It can
 * act as a selector where one of the items contained in the list can be
 * selected. This listbox can be edited through a textfield.
 * 
 * 
 */

public class DialogListBoxPanelEditable extends DialogListBoxPanel implements DialogUpdateHook
{

    private static final int TEXT_FIELD_WIDTH = 15;

    /**
     * The editable panel's textfield.
     */
    private JTextField textField;

    private DialogUpdateHook hook;

    private int textFieldWidth;

    /**
     * Creates a new instance of a listboxeditable panel.
     * 
     * @param label
     *                Label of the border around the list panel.
     * @param visibleRows
     *                Number of rows in the panel that should be visible.
     * @param items
     *                Array of String. Each one of these strings will become the
     *                label of the corresponding items in the list.
     */
    public DialogListBoxPanelEditable(DialogUpdateHook hook, String label, int visibleRows, String[] items)
    {
        super(label, visibleRows, items);
        this.hook = hook;
        this.textFieldWidth = -1;
        // Fills the text field with the hook's current value.
        getValue();
    }

    /**
     * Creates a new instance of a listboxeditable panel.
     * 
     * @param label
     *                Label of the border around the list panel.
     * @param visibleRows
     *                Number of rows in the panel that should be visible.
     * @param items
     *                Array of String. Each one of these strings will become the
     *                label of the corresponding items in the list.
     * @param width
     *                Width of the text field
     */    
    public DialogListBoxPanelEditable(DialogUpdateHook hook, String label, int visibleRows, String[] items, int width)
    {
        // Passing false defers addComponents until textFieldWidth is set, because the override
        // reads it.
        super(label, visibleRows, items, false);
        this.textFieldWidth = width;
        this.addComponents();
        // The hook must be set before getValue, which reads it.
        this.hook = hook;
        getValue();
    }
    
    /**
     * Optional: once added, every caret move, including typing, writes the whole text to the hook.
     */
    public void addCaretListener()
    {
        textField.addCaretListener(new CaretListener(){
			public void caretUpdate(CaretEvent e) {
				setValue(textField.getText());
			}
        });
    }

    /**
     * Get the value contained in the textfield.
     * 
     * @return the data inside the textfield.
     */
    public Object getSelection()
    {
        // Returns the text field contents, which may differ from the list selection after editing.
        return textField.getText();
    }

    /**
     * Toggle whether or not text can be entered into the textField.
     * 
     * @param enable
     *                If true, the textfield is enabled, otherwise it is
     *                disabled.
     */
    public void enableEdit(boolean enable)
    {
        textField.setEnabled(enable);
    }

    /**
     * Get the current textfield state of this dialog.
     * 
     * @return true if the textfield is enabled.
     */
    public boolean isEditable()
    {
        return textField.isEnabled();
    }

	protected void addComponents() {
		// -1 means use the default width of 15 columns.
		if(textFieldWidth==-1){
			textField = new JTextField(TEXT_FIELD_WIDTH);
		} else {
			textField = new JTextField(textFieldWidth);
		}
		if (RuntimePlatform.isMac()) {
			add(textField, BorderLayout.NORTH);
			// On the Mac the field goes at the top with a 4 pixel strut below it, and the scroller
			// from the parent goes at the bottom.
			add(Box.createVerticalStrut(4),BorderLayout.CENTER);
		} else {
			GridBagConstraints cO = new GridBagConstraints();
			cO.fill = GridBagConstraints.HORIZONTAL;
			cO.gridx = 0;
			// Row 0 puts the field first; the parent then places the scroller in the next row.
			cO.gridy = 0;
			((GridBagLayout) layout).setConstraints(textField, cO);
			add(textField);
		}

		/* Add a list listener. When something is selected in the list box,
		 * we want to place it in the textfield as well.
         */
        ListSelectionListener listener = new ListSelectionListener()
        {
                public void valueChanged(ListSelectionEvent e)
                {
                    // Events that clear the selection are ignored, so the text field keeps the
                    // last value.
                    if (!list.isSelectionEmpty())
                    {
                        String value = list.getSelectedValue().toString();
                        textField.setText(value);
                        // We need to update the dialog's internal value too.
                        setValue(value);
                    }
                }
        };
        setListSelectionListener(listener);

        // Call the parent class
        super.addComponents();
	}
    
	public void setValue(String data) {
		hook.setValue(data);
	}

	public String getValue() {
		String property = hook.getValue();
		// Reading also overwrites any unsaved text in the field with the hook's value.
		textField.setText(property);
		return property;
	}
    
}
