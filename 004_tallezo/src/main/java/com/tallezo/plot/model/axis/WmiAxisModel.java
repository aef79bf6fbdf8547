package com.tallezo.plot.model.axis;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.AxesNode;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.axis.option.AxisDirectionOption;
import com.tallezo.plot.model.axis.option.AxisGridLinesOption;
import com.tallezo.plot.util.PlotStructureError;

import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

/**
 * This class represents a single axis in the model.  Options
 * for a particular axis are stored as attributes of this class.
 */
public class WmiAxisModel extends PlotDataNode implements Observer
{
    /**
     * X, Y and Z are axis indices. ALL marks an option meant for every axis.
     */
    public static final int X = 0;
    public static final int Y = 1;
    public static final int Z = 2;
    public static final int ALL = 3;

    public static final int MIN = -1;
    public static final int MAX = 1;
    public static final int NORMAL = 0;

    public static final String AXIS = "_AXIS";

    public WmiAxisModel(AxesNode parent)
    {
        this(null,parent);
    }

    /**
     *
     * @param dag       - dag to create from (may be null)
     * @param parent    - parent node
     */
    public WmiAxisModel(Dag dag,PlotDataNode parent)
    {
        setParent(parent);

        //parse the dag if one exists
        if(dag != null)
            parseDag(dag);

        //observe the parent if it is an axes node
        if(parent instanceof AxesNode)
            ((AxesNode)parent).addObserver(this);

    }

    protected String toDagFunctionName()
    {
        return AXIS;
    }

    /**
     * The default direction X is set first, so an _AXIS without a _DIRECTION option is an X axis.
     * The dag must be of type 29.
     */
    protected void parseDag(Dag dag) throws PlotStructureError
    {
        String errMsg = "Invalid structure for axis : " + DagBuilder.lPrint(dag);
        boolean errFound = false;
        Dag axisDag = dag;

        //set a default for direction
        this.setAttribute(new AxisDirectionOption(WmiAxisModel.X));

        //make sure it has the expected dag type
        if ((axisDag == null) || (axisDag.getType() != 29))
            errFound = true;
        else
        {
            //get the children which are the options
            Dag[] elements = axisDag.getChildrenAsArray();

            //if there are no options
            if ((elements == null) || (elements.length < 0))
            {
                errFound = true;
                errMsg = "_AXIS structure must contain at least one argument";
            }
            else
            {
                //get the parser for the 'Axis' class
                AxisModelSemantics semantics = AxisModelSemantics.getInstance();
                IAxisModelParser parser = null;

                //for each option
                for (int i = 0; i < elements.length; i++)
                {
                    Dag option = elements[i];
                    //skip anything that is not a function
                    if (!DagUtil.isFunction(option))
                    {
                        continue;
                    }

                    //determine the parser needed to parse the option
                    String parserName = option.getChild(0).getDataOnly();
                    // The first unknown option stops the loop. Options already parsed stay
                    // applied, and the error is then thrown.
                    if ((parser = semantics.getParser(parserName)) == null)
                    {
                        errFound = true;
                        errMsg = "unknown object in AXIS : " + DagBuilder.lPrint(option);
                        break;
                    }

                    //parse the option
                    parser.parse(option,this);
                }

                //make sure the direction exists
                if(getAttribute(AttributeKeyEnum.DIR)==null)
                {
                    errFound = true;
                    errMsg = "Axis direction required for AXIS specification : " + DagBuilder.lPrint(dag);
                }
            }
        }

        //if we found an error throw an exception
        if (errFound)
            throw new PlotStructureError(errMsg);
    }

    /**
     *
     * @return - the axis direction (X, Y or Z), or 0 if none is set
     */
    public int getDirection()
    {
        // With no direction option this returns 0, the same value as X.
        int direction = 0;
        AxisDirectionOption option = (AxisDirectionOption)this.getAttribute(AttributeKeyEnum.DIR);
        if(option != null)
            direction = option.getDirection();

        return direction;
    }

    /**
     * This method implements the Observer interface
     *
     * @param o     - AxesNode that has just been modified
     * @param arg   - option which was added to the AxesNode
     */
    public void update(final Observable o, final Object arg) {
        // Only gridline options added to this axis's own parent are handled.
        if (o == this.getParent() && arg instanceof AxisGridLinesOption) {
            final AxisGridLinesOption opt = (AxisGridLinesOption)arg;

            // Get the local option.
            final AxisGridLinesOption myOpt = (AxisGridLinesOption)this.getAttribute(opt.getKey());

            // We can use soft updates is we have this attribute already
            if( myOpt != null && opt.isSoftUpdate() ) {
                // A soft update changes only the visibility of an option this axis already has.
                myOpt.setVisible( opt.getVisible() );
            }
            // an option for all axes is copied and assigned to this axis.
            else if (opt.getAxis() == WmiAxisModel.ALL) {
                // An option for ALL axes is cloned and retargeted to this axis's direction. An
                // option for one specific axis is not copied here.
                AxisGridLinesOption clone = (AxisGridLinesOption)opt.clone();
                clone.setAxis( this.getDirection() );
                this.setAttribute(clone);
            }
        }
    }

   /**
    * This method will generate a dag to represent the model.
    *
    * @param maxDagVersion - what version to generate the dag for
    *
    * @return the dag which represents this model
    */
    public Dag toDag(final int maxDagVersion, final int serializationVersion, final int controlVersion) {
        // everything is version 10 dependent!

        Dag ret = null;
        // Dag versions up to 9 always give null, and so does an axis with no options.
        if ( maxDagVersion > 9 ) {
            final Vector optvec = this.optionsToDag( maxDagVersion, serializationVersion );
            final Dag[] options = (Dag[])optvec.toArray(new Dag[0]);

            if( optvec.size() > 0 ) {
                // Writes _AXIS[n] with n = direction + 1; for example, Y (1) gives _AXIS[2]. The
                // options form the second operand of the type 18 dag.
                final Dag axis1 = DagUtil.createTableRefDag(DagUtil.createNameDag(WmiAxisModel.AXIS), DagUtil.createExpSeqDag(new Dag[] { DagUtil.createIntDag(this.getDirection() + 1) }));
                final Dag optionSeq = DagUtil.createExpSeqDag(options);
                ret = Dag.createDag(18, new Dag[] { axis1, optionSeq }, null, false);
            }
        }

        return ret;
    }
}
