package com.tallezo.worksheet.controller.evaluate;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

/**
 * Represents a command associated with the Evaluate API.
 *
 */
public abstract class WmiWorksheetEvaluateCommand extends WmiCommand
{
    /**
     * Path to the evaluate resources.
     */
    public static final String RESOURCES = "com.tallezo.worksheet.controller.evaluate.resources.Evaluate"; //$NON-NLS-1$

    /**
     * Constructs a new command with the specified <code>name</code>.
     * 
     * @param name
     *            The command name.
     */
    protected WmiWorksheetEvaluateCommand( String name )
    {
        super( name );
    }

    /**
     * @inheritDoc
     */
    protected String getResourcePath()
    {
        // Subclasses and their dialogs share this bundle for titles and messages.
        return RESOURCES;
    }

    /**
     * True when the view shows a document that may not be changed. A null view gives false.
     */
    protected boolean isDocumentReadOnly( WmiView view )
    {
        WmiMathDocumentView docView = view != null ? view.getDocumentView() : null;
        WmiModel model = docView != null ? docView.getModel() : null;
        return model instanceof WmiMathDocumentModel && ( (WmiMathDocumentModel) model ).isReadOnly();
    }
}
