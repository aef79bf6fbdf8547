/*
 * Decides whether a long run of items should be shown collapsed and builds the "[...N text...]"
 * placeholder that stands for it. render reads the threshold, head length and tail length from the
 * render context under keys the subclass names. isCollapsible tests a size against those fields,
 * so render must run first or the initial values 1000, 100 and 100 apply. Subclasses supply the
 * keys, the default threshold, the singular and plural texts and build.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagRenderContext;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;

public abstract class AbstractEllipsisDisplay
        implements ExpressionBuilder, DagRenderable
{
    protected int threshold = 1000;
    protected int headLength = 100;
    protected int tailLength = 100;


    /**
     * Creates a new AbstractEllipsisDisplay object.
     */
    protected AbstractEllipsisDisplay()
    {
        super();
    }

    public abstract MathModel build(Dag dag, DocumentModel model, MathContext context) throws NoReadAccessException, NoWriteAccessException;

    public void render(DagRenderContext rendrCnt)
    {
        this.threshold = rendrCnt.getIntProperty(this.getThresholdKey(), this.getDefaultThreshold());
        this.tailLength = rendrCnt.getIntProperty(this.getTailKey(), this.getDefaultTailLength());
        this.headLength = rendrCnt.getIntProperty(this.getHeadKey(), this.getDefaultHeadLength());

        // A negative threshold becomes Integer.MAX_VALUE, which isCollapsible treats as collapsing
        // switched off.
        if(this.threshold < 0)
        {
            this.threshold = Integer.MAX_VALUE;
        }
    }

    public boolean isCollapsible(int sizeCount)
    {
        boolean valueResult = false;

        if((this.threshold >= 0) &&
                (this.threshold < Integer.MAX_VALUE))
        {
            // With threshold 1000 and head and tail both 100, size 1500 collapses and size 900
            // does not. With threshold 10, size 150 still does not collapse, because it is not
            // above head plus tail (200).
            valueResult = (sizeCount > this.threshold) &&
                (sizeCount > (this.headLength + this.tailLength)) &&
                ((this.headLength + this.tailLength) > 0) &&
                (this.headLength < Integer.MAX_VALUE) &&
                (this.tailLength < Integer.MAX_VALUE) &&
                this.tailLength > 0 &&
                this.headLength > 0;
        }

        return(valueResult);
    }

    public MathModel createPlaceholder(DocumentModel model, int sizeCount, MathContext context)
    {
        MathModel placeHolder = null;

        StringBuffer buff = new StringBuffer("[...");
        buff.append(sizeCount);
        buff.append(" ");
        // Only counts above 1 take the plural text, so 0, 1 and negative counts use the singular.
        // A count of 5 gives "[...5 " plus the plural text plus "...]".
        if (sizeCount > 1) {
            buff.append(this.getPluralText());
        }
        else {
            buff.append(this.getSingularText());
        }
        buff.append("...]");

        placeHolder = DagMathBuilder.createSymbolEntity(model, buff.toString(), context);

        return(placeHolder);
    }

    abstract public String getSingularText();

    abstract public String getPluralText();

    abstract protected String getThresholdKey();

    abstract protected String getTailKey();

    abstract protected String getHeadKey();

    abstract protected int getDefaultThreshold();

    protected int getDefaultTailLength()
    {
        return(100);
    }

    protected int getDefaultHeadLength()
    {
        return(100);
    }
}
