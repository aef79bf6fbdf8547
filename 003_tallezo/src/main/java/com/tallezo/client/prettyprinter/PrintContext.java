package com.tallezo.client.prettyprinter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagRenderContext;

/**
 * Services a renderer gives the layout code: mode flags, nesting and group depth, glyph creation
 * and sizing, the shared-subexpression cache, and metrics.
 */
public interface PrintContext {

    public boolean isInline();
    public boolean isBlock();
    public boolean isNested();
    public double getScale();

    /**
     * Calls to enter and exit must pair up. The abstract implementation counts depth and reports
     * nested or in-group while the count is positive.
     */
    public void enterNested();
    public void exitNested();
    public int getNestingDepth();

    public boolean isCompact();
    public void setCompact( boolean flag );

    public void enterGroup();
    public void exitGroup();
    public boolean isInGroup();

    public boolean isSpaced();
    public void setSpaced( boolean flag );

    public boolean needsBox( Dag dag );

    //
    // The default padding at the start and end of a line.
    //
    public int getPadStart();
    public int getPadEnd();

    //
    // These methods create and size the glyph objects appropriate
    // for whatever we are trying to print.
    //
    public BracketShape createLabeledGlyph( int type, String label, int len );
    public BracketShape createGlyph( int typeKey );
    public void applyMetrics( BracketShape bracket );
    public void applyScale( BracketShape bracket, double scale );
    public void applyBounds( BracketShape bracket, double width, double height );

    //
    // Access to the PrintContext's CSE cache.
    //
    public void register( Object key, Marker shareName );
    public boolean isRegistered( Object key );
    public SubexpressionCache getCache();


    //
    // Individual renderers must provide information about the line length and
    // their basic dimensions.
    //
    public double getAscent( int height );
    /**
     * SubexpressionCache.cacheBox scales its width threshold by getDescent(0).
     */
    public double getDescent( int height );
    public double getLineWidth();

    //
    // The line width less the padding reserved at the end of the line.
    //
    public double getAvailableWidth();

    //
    // Access to the render context.
    //
    public DagRenderContext getRenderContext(); 

}
