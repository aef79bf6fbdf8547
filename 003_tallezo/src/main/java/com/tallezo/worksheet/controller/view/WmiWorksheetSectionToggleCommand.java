/*
 * Expands or collapses worksheet sections as one undoable edit. The command acts either on every
 * section in the document view or only on the section the event came from. Each instance holds a
 * fixed target state and scope set by its protected constructor, and it registers its command name
 * with the dispatcher when built.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.WmiSectionView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

public class WmiWorksheetSectionToggleCommand extends WmiWorksheetViewCommand
{
    /**
     * expanded is the state to apply. applyToAll chooses the whole document instead of only the
     * source section.
     */
    protected boolean expanded, applyToAll;

    protected WmiWorksheetSectionToggleCommand(String key, boolean expanded, boolean applyToAll)
    {
        super(key);
        CommandDispatcher.addCommandName(getCommandName());
        this.expanded = expanded;
        this.applyToAll = applyToAll;
    }

    public void doCommand(ActionEvent e) throws NoReadAccessException, NoWriteAccessException
    {
	Object source = e.getSource();

	if (source instanceof WmiView) {
            WmiMathDocumentView view = ((WmiView) source).getDocumentView();
	    DocumentModel model = (DocumentModel) view.getModel();

            if (this.applyToAll) {
                // endUndo sits in a finally block, so the undo group is closed even if expanding
                // throws.
                model.beginUndo(getResource(5));
                try {
                    WmiSectionView.setExpandedAll(view, this.expanded);
                }
                finally {
                    model.endUndo();
                }
            } else if (source instanceof WmiSectionView) {
                model.beginUndo(getResource(5));
                try {
                    ((WmiSectionView) source).setExpanded(this.expanded);
                } finally {
                    model.endUndo();
                }
            }
	} else {
            // Any source that is not a view gets an audible beep instead.
            Toolkit.getDefaultToolkit().beep();
        }
    }
    
    public boolean isAvailable(WmiView source) {
        return source != null;
    }
}
