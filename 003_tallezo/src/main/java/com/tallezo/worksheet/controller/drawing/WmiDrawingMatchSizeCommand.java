package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.graphics2d.G2DSelectionUtil;
import com.tallezo.mathdoc.controller.graphics2d.ViewHighlightListener;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.graphics2d.Transform2D;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;

import java.awt.event.ActionEvent;
import java.awt.geom.Rectangle2D;

// This implementation calls through to the G2D selection utilities.
public class WmiDrawingMatchSizeCommand extends WmiDrawingCommand
{
    /**
     * Resizes every selected view to a common size taken from the selection, keeping each view's
     * top-left corner.
     */
    public WmiDrawingMatchSizeCommand()
    {
        super( "Drawing.MatchSize" );
    }
    
    /**
     * Performed this command.
     *
     * @param ev An <code>ActionEvent</code> that contains details of how the action was initiated.
     */
    public void executeCommand( ActionEvent ev )
        throws NoReadAccessException, NoWriteAccessException
    {
        try {
            // Each selected view is passed to the listener with the target size.
            // NoUpdateAccessException is reported here, while read and write access failures
            // propagate to the caller.
            G2DSelectionUtil.applyToSelectedViews( getView( ev ), 
                                                   new ViewHighlightListener() {
                                                        public void highlightView( G2DViewHighlighter highlighter, 
                                                                                   G2DMutableView view,
                                                                                   Rectangle2D size )
                                                            throws NoReadAccessException, NoWriteAccessException
                                                        {
                                                            resizeHighlighter( highlighter, size );
                                                        }
                                                   },
                                                   getResourceString( 5 ),
                                                   true );

        } catch ( NoUpdateAccessException mnae ) {

            ExceptionDialog.report( mnae );
        }
    }


    /**
     * Test whether the given view is valid for this command.  This is done by checking whether
     * there is a selection.
     *
     * @param view
     *        The WmiView to test
     * @return <code>true</code> if the WmiView is valid for this command and <code>false</code>
     *         otherwise.
     */
    @Override
    public boolean isSupportedView(WmiView view)
    {
        // Supported only while at least one G2D view is selected. A null view counts as zero
        // selected views, so it is unsupported.
        return getSelectedViewCount(view != null ? view.getDocumentView() : null) > 0;
    }


    /**
     * Resizes the selected shape to match the desired size, keeping the
     * same top-left corner.
     * 
     * @param selectedHighlighter <code>G2DViewHighlighter</code> representing the
     *        current highlight (selection) 
     * @param size <code>Rectangle2D</code> representing the final size that the
     *        selected view will match
     * 
     * @throws NoWriteAccessException 
     */    
    private void resizeHighlighter ( G2DViewHighlighter selectedHighlighter, Rectangle2D size )
        throws NoWriteAccessException
    {
        // Position comes from the old bounds and extent from the target. Example: old (10, 20,
        // 30×40) and target 50×60 give new bounds (10, 20, 50×60), with the origin moved to (35,
        // 50).
        Rectangle2D oldSize = selectedHighlighter.getBounds2D();
        Rectangle2D newSize = new Rectangle2D.Double( oldSize.getX(), oldSize.getY(),
                                                      size.getWidth(), size.getHeight() );

        // Bounds and spatial state are both set before the single commit at the end.
        selectedHighlighter.setBounds( newSize );
        
        // Move the spatial state's origin to the centre of the new bounds.
        Transform2D newState = selectedHighlighter.getSpatialState();
        newState.setOrigin( newSize.getCenterX(), newSize.getCenterY() );
        selectedHighlighter.setSpatialState( newState );
        selectedHighlighter.commit();
    }
}
