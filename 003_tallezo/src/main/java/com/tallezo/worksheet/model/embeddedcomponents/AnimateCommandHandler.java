package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.client.ExpressionTest;
import com.tallezo.client.MapleExpression;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.worksheet.command.insert.InsertSmartplot;

/**
 * Writes Maple plot results into the owning plot component's attributes and clears its executing
 * flag when a start, abort, restart or error result arrives.
 */
class AnimateCommandHandler extends ComponentEventHandler {

    private final WmiECPlotModel owner;

    public AnimateCommandHandler( WmiECPlotModel owner, ExpressionTest test ) {
        super( owner, test );
        this.owner = owner;
    }
    
    public boolean handleStart( MapleExpression expression ) {
        // A start result is applied as a 2-D plot with no start dag, so the smartplot flag ends
        // up false.
        return applyPlotCommand( expression.getDag(), 2, null );
    }

    public boolean handleAbort( MapleExpression expression ) {
        // An abort result is applied as a 3-D plot with no start dag.
        return applyPlotCommand( expression.getDag(), 3, null );
    }


    public boolean handleRestart( MapleExpression restartExpression ) {
        String expressionText = restartExpression.getFormat();
        
        // SMARTPLOT3D expressions are applied in 3-D on an empty 3-D plot,
        // all others in 2-D on an empty 2-D plot; the restart expression
        // is kept as the start (smartplot) expression.
        boolean isSmartPlot3d = expressionText.startsWith( "SMARTPLOT3D" );
        int plotManagerCommand = isSmartPlot3d ? 3 : 2;
        
        Dag startExpressionDag = restartExpression.getDag();
        Dag abortExpressionDag =  isSmartPlot3d ? InsertSmartplot.getEmptyPlot3DDag() : InsertSmartplot.getEmptyPlot2DDag();

        // Passing the restart expression as the start dag is what makes applyPlotCommand set the
        // smartplot flag.
        return applyPlotCommand( abortExpressionDag, plotManagerCommand, startExpressionDag);
    }

    
    public boolean handleError( MapleExpression errorExpression ) {
        // Errors only clear the executing state; returning false leaves the expression unhandled.
        owner.setIsEvaluating(false);

        return false;
    }

    /**
     * Sets plot dag, dimension, start dag, animation and smartplot flags under the owner's write
     * lock, then applies the edit. Returns true once the attributes are written, even if the document update
     * reports WmiNoUpdateAccessException. Returns false if the lock is not acquired or read/write
     * access fails; the executing flag then stays set.
     */
    private boolean applyPlotCommand( Dag commandDag, int command, Dag startDag ) {
        boolean success = false;

        WmiMathDocumentModel doc = owner.getDocument();
        if (  WmiModelLock.writeLock( owner, true ) ) {
            try {
                WmiECPlotAttributeSet componentModel = (WmiECPlotAttributeSet) owner.getAttributes();
                componentModel.setPlotDag( commandDag );
                componentModel.setPlotDimension( command );
                componentModel.setSmartplotDag( startDag );
                componentModel.setIsAnimation( isAnimateCommand( commandDag ) );

                // The smartplot flag is true exactly when a start dag is given, which only
                // handleRestart does.
                componentModel.setIsSmartplot(  startDag != null );

                owner.setAttributes( componentModel );

                try 
                {
                    doc.update(null);
                }
                catch ( WmiNoUpdateAccessException e ) 
                {
                    ExceptionDialog.report( e );
                }  
                // Cleared even when the update failed above.
                owner.setIsEvaluating(false);
                success = true;
            }
            catch ( WmiNoReadAccessException e ) {
                ExceptionDialog.report( e );
            }
            catch ( WmiNoWriteAccessException e ) {
                ExceptionDialog.report( e );
            }
            finally {
                // The lock is released on every path once it was acquired.
                WmiModelLock.writeUnlock( owner );
            }
        }

        return success;
    } 
    
    public boolean handleInput( MapleExpression expression ) {
        // An EVALEND expression marks the end of the evaluation: the executing
        // state is cleared and the expression itself is not handled.
        if ( expression != null ) {
            String format = expression.getFormat();
            if ( ( format != null ) && ( format.equalsIgnoreCase( "EVALEND" ) ) ) {
                owner.setIsEvaluating(false);
            }
        }
        
        return false;
    }
    
    /**
     * True only for a non-null dag that is a function named ANIMATE or ANIMATE3D.
     */
    private boolean isAnimateCommand( Dag commandDag ){
        boolean commandIsAnimate = false;
        
        if ( commandDag != null ) {
            if ( DagUtil.isFunctionNamed( commandDag, "ANIMATE" )
                 ||
                 DagUtil.isFunctionNamed( commandDag, "ANIMATE3D" )  ) {
                commandIsAnimate = true;
            }
        }
        return commandIsAnimate;
    }

}
