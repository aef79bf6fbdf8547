/*
 * Defines a fixed set of shared interaction modes (default, probe, rotate, scale, translate) as
 * plot options, each exposing a TransformActionEnum through getAction. Constructors are private,
 * so the five static fields are the only instances, built from private nested subclasses that
 * overwrite action after the base constructor runs. The options carry no changeable state: update
 * always reports false, toDag returns null, undo is off and clone returns the same instance.
 */
package com.tallezo.plot.model.option;

import com.avs.openviz2.interactor.TransformActionEnum;
import com.tallezo.client.dag.Dag;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;

public class TransformAction extends PlotOption
{
    /**
     * Set to ROTATE before each subclass constructor body runs, so DEFAULT keeps ROTATE while the
     * subclasses replace it.
     */
    protected TransformActionEnum action = TransformActionEnum.ROTATE;

    private TransformAction(AttributeKeyEnum key, boolean implicitDefault)
    {
        super(key, implicitDefault);
    }

    private TransformAction()
    {
        super(AttributeKeyEnum.TRANSFORM_ACTION_DEFAULT, true);
    }

    public TransformActionEnum getAction()
    {
        return action;
    }

    public Object clone()
    {
        return this;
    }

    public PlotDataNode getUpdateNode(PlotDataNode children)
    {
        // The given children are returned unchanged as the node to update.
        return children;
    }

    public Dag toDag(PlotDataNode children, int version, int level)
    {
        return null;
    }

    public boolean update(PlotOption newOption)
    {
        return false;
    }

    public boolean isUndoable()
    {
        return false;
    }

    /**
     * Uses the TRANSFORM_ACTION_DEFAULT key and is the only constant created as an implicit
     * default.
     */
    public static TransformAction DEFAULT = new TransformAction();

    public static TransformAction PROBE = new TransformActionProbe(AttributeKeyEnum.TRANSFORM_ACTION_PROBE, false);
    public static TransformAction ROTATE = new TransformActionRotate(AttributeKeyEnum.TRANSFORM_ACTION_ROTATE, false);
    public static TransformAction SCALE = new TransformActionScale(AttributeKeyEnum.TRANSFORM_ACTION_SCALE, false);
    public static TransformAction TRANSLATE = new TransformActionTranslate(AttributeKeyEnum.TRANSFORM_ACTION_TRANSLATE, false);

    private static class TransformActionTranslate extends TransformAction
    {
        public TransformActionTranslate(AttributeKeyEnum key, boolean implicitDefault)
        {
            super(key, implicitDefault);
            action = TransformActionEnum.TRANSLATE;
        }
    }

    private static class TransformActionScale extends TransformAction
    {
        public TransformActionScale(AttributeKeyEnum key, boolean implicitDefault)
        {
            super(key, implicitDefault);
            action = TransformActionEnum.SCALE;
        }
    }

    private static class TransformActionRotate extends TransformAction
    {
        public TransformActionRotate(AttributeKeyEnum key, boolean implicitDefault)
        {
            super(key, implicitDefault);
            action = TransformActionEnum.ROTATE;
        }
    }

    private static class TransformActionProbe extends TransformAction
    {
        public TransformActionProbe(AttributeKeyEnum key, boolean implicitDefault)
        {
            super(key, implicitDefault);
            action = null;
        }

        /**
         * Probe mode reports null here and its field is null too, so callers must handle a null
         * action.
         */
        public TransformActionEnum getAction()
        {
            return null;
        }
    }
}
