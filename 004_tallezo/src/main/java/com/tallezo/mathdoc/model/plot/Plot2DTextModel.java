package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.plot.builders.PlotContext;
import com.tallezo.mathdoc.model.plot.builders.PlotFactory;

public class Plot2DTextModel extends AbstractPlot2DComponentModel {

    /**
     * The string contents of the text object.
     */
    protected String contents;

    /**
     * Creates a new 2-D text object model, ready to be added to a document. The text object is initially
     * empty, with no position or content.
     */
    public Plot2DTextModel( WmiMathDocumentModel document ) {
        super( document );
    }

    /**
     * Returns the tag of this model.
     *
     * @return the tag of this model
     */
    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_2D_TEXT;
    }

    /**
     * Gets the text contents of this component.
     *
     * @return the text contents.
     * @throws WmiNoReadAccessException if this document model lacks read access
     */
    public String getContents() throws WmiNoReadAccessException {
        verifyReadLock();
        return this.contents;
    }

    /**
     * Sets the text contents of this text component.
     *
     * @param contents the new text contents
     */
    public void setContents( String contents ) throws WmiNoWriteAccessException {
        verifyWriteLock();
        // This is a reference comparison: an equal but distinct String still rebuilds the
        // paragraph, while the same instance, or null after null, skips it.
        if ( contents != this.contents ) {
            setContents ( DagUtil.createStringDag( contents ), null );
        }
        this.contents = contents;
    }

    /**
     *  Sets the dag contents of a text plot.
     *
     * @param dag the content to be set
     * @param context context information from the front end, used for number formatting
     */
    public void setContents( Dag dag , PlotContext context ) throws WmiNoWriteAccessException {
        // A null dag clears the existing children through replaceContents.
        verifyWriteLock();
        WmiParagraphModel par = null;
        try {
            if ( dag != null ) {
                PlotAttributeSet attr = (PlotAttributeSet) this.getAttributesForRead();
                WmiFontAttributeSet fontAttr = new WmiFontAttributeSet();
                attr.updateFontAttributes( fontAttr );
                WmiMathContext mathContext = new WmiMathContext( fontAttr );
                // A null context leaves the default number formatting in place.
                if ( context != null ) {
                    // The engineering, integer and rational flags are applied only when a
                    // non-empty format mask is present.
                    if ( ( context.getFormatMask() != null ) && ( context.getFormatMask().length() > 0 ) ) {
                        mathContext.setFormatMask( context.getFormatMask() );
                        mathContext.setEngineeringNotation( context.getUseEngineeringFormat() );
                        mathContext.setApplyInteger( context.getApplyToInteger() );
                        mathContext.setApplyRational( context.getApplyToRational() );
                    }
                }
                par = PlotFactory.createTypesetParagraph( getDocument(), dag, mathContext, false );
            }
            // This runs even when dag is null; par is then null, so the content is removed.
            replaceContents( par );
        } catch ( WmiNoReadAccessException exception ) {
            // We should have had read access at this point!
            throw new WmiNoWriteAccessException( this, exception );
        } catch ( Exception exception ) {
            // Other failures are logged and swallowed, leaving the previous content in place.
            WmiErrorLog.log( exception );
        }
    }

    /**
     * Reuses the first drawing container found among the descendants, so repeated calls replace
     * the content rather than stacking containers.
     */
    private void replaceContents( WmiModel content ) throws WmiNoWriteAccessException, WmiNoReadAccessException {

        if ( content != null ) {
            // Add this 'Factory' generated Dag paragraph into the Plot 2D Text object
            PlotDrawingContainerModel tmpDrawingContainer = ( PlotDrawingContainerModel ) WmiModelUtil.findFirstDescendantOfClass( this, PlotDrawingContainerModel.class );

            if ( tmpDrawingContainer != null ) {
                // reuse the existing drawing container
                tmpDrawingContainer.replaceChildren( new WmiModel[] { content } );
            } else {
                // no drawing container yet: create one holding the content
                PlotDrawingContainerModel titleDrawingContainerModel = new PlotDrawingContainerModel( getDocument(), false );
                final int boundingBoxOrigin = -1;
                
                titleDrawingContainerModel.appendChild( content );
                titleDrawingContainerModel.setBoundingBox( boundingBoxOrigin, boundingBoxOrigin, boundingBoxOrigin, boundingBoxOrigin );
                appendChild( titleDrawingContainerModel );
            }
        } else {
            // content was null, clear existing children
            this.replaceChildren( new WmiModel[] {} );
        }
    }

    /**
     * Adds an attribute, keeping styles and Draw Context models in sync
     */    
    public void addAttribute( Object key, Object value ) throws WmiNoWriteAccessException {
        // The attribute is stored first, so the resync copies the updated font settings to the
        // text child.
        super.addAttribute( key, value );
        try {
            this.resyncTextAttributes();
        } catch ( WmiNoReadAccessException exception ) {
            // We should have had read access at this point!
            WmiErrorLog.log( exception );
        }
    }

    /**
     * Adds attributes, keeping styles and Draw Context models in sync
     */   
    public void addAttributes( WmiAttributeSet attributes ) throws WmiNoWriteAccessException {
        super.addAttributes( attributes );
        try {
            this.resyncTextAttributes();
        } catch ( WmiNoReadAccessException exception ) {
            // We should have had read access at this point!
            WmiErrorLog.log( exception );
        }
    }
    
    private void resyncTextAttributes() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Acts only when the first child is a WmiTextModel; a paragraph added by setContents sits
        // inside a PlotDrawingContainerModel and is not touched here.
        if ( getChildCount() > 0 && getChild(0) instanceof WmiTextModel ) {
            WmiTextModel textModel = ( WmiTextModel ) getChild( 0 );
            PlotAttributeSet plotAttrSet = ( PlotAttributeSet ) getAttributesForRead();
            WmiFontAttributeSet textAttrSet = ( WmiFontAttributeSet ) textModel.getAttributes();
            // The text child's own attribute set is updated and then added back to it.
            plotAttrSet.updateFontAttributes( textAttrSet );
            textModel.addAttributes( textAttrSet );
        }        
    }
    /**
     * Sets attributes, keeping styles and Draw Context models in sync
     */ 
    public void setAttributes( WmiAttributeSet attributes ) throws WmiNoWriteAccessException {
        super.setAttributes( attributes );
        try {
            this.resyncTextAttributes();
        } catch ( WmiNoReadAccessException exception ) {
            // We should have had read access at this point!
            WmiErrorLog.log( exception );
        }
    }

    /**
     * Returns a indication of the complexity of this plot, which is generally proportional to the number of coordinates represented
     * @return the number of coordinates represented by this plot
     */
    public int calculateDrawingComplexity() {
        // No data means no complexity.
        if ( data == null ) {
            return 0;
        } else {
            return data.length;
        }
    }

    /**
     * Returns the drawing dimension of this plot model.
     * 
     * @return the drawing dimension of the plot model
     */
    public int getDrawingDimension() {
        return 0;
    }
}
