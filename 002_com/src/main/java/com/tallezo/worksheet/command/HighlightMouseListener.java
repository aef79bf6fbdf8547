package com.tallezo.worksheet.command;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;

class HighlightMouseListener extends MouseAdapter {
	
	private final AbstractButton button;
	
	HighlightMouseListener(AbstractButton button) {
		this.button = button;
	}

    /**
     * Position the cursor over a button to highlight it.
     */
    public void mouseEntered(MouseEvent e) {
        // Disabled buttons are not highlighted on entry, but exit always restores the plain
        // border.
        if (button.isEnabled()) {
            MapleTool.highlight(button);
        }
    }

    /**
     * Move the cursor off the button to unhighlight it.
     */
    public void mouseExited(MouseEvent e) {
        MapleTool.unHighlight(button);
    }
}
