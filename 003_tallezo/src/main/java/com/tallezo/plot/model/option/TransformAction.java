/*
 * Represents an interactive transform mode as a fixed set of shared static instances rather than
 * per-node values. Each named instance is an anonymous subclass whose instance initializer
 * overwrites action after the field initializer has set ROTATE. nullAction also overrides
 * getAction to return null. Because clone returns the same object, update reports false and
 * isUndoable is false, these options are never copied, changed or undone.
 */
package com.tallezo.plot.model.option;

import com.avs.openviz2.interactor.TransformActionEnum;
import com.tallezo.client.dag.Dag;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;

/**
 * @see TransformActionEnum
 */
public class TransformAction extends PlotOption {

	/**
	 * Built by the private no-argument constructor as an implicit default, so it keeps the field
	 * default ROTATE.
	 */
	public static TransformAction defaultAction = new TransformAction();
	public static TransformAction nullAction = new TransformAction(AttributeKeyEnum.transformActionProbe, false) {{ action = null; }
		public TransformActionEnum getAction() {return null;}
	};
	public static TransformAction rotateAction = new TransformAction(AttributeKeyEnum.transformActionRotate, false) {{ action = TransformActionEnum.ROTATE;}
	};
	public static TransformAction scaleAction = new TransformAction(AttributeKeyEnum.transformActionScale, false) {{ action = TransformActionEnum.SCALE;}
	};
	public static TransformAction translateAction = new TransformAction(AttributeKeyEnum.transformActionTranslate, false) {{ action = TransformActionEnum.TRANSLATE;}
	};

	/**
	 * Runs before each anonymous subclass's initializer block, so those instances hold ROTATE
	 * briefly before replacing it.
	 */
	protected TransformActionEnum action = TransformActionEnum.ROTATE;

	private TransformAction(AttributeKeyEnum key, boolean implicitDefault) {
		super(key, implicitDefault);
	}

	private TransformAction() {
		super(AttributeKeyEnum.transformActionDefault, true);
	}

	public TransformActionEnum getAction() {
		return action;
	}

	/**
	 * Returns the shared instance itself, so identity comparisons against the static fields still
	 * hold after cloning.
	 */
	public Object clone() {
		return this;
	}

	public PlotDataNode getUpdateNode(PlotDataNode parent) {
		return parent;
	}

	public Dag toDag(PlotDataNode parent, int dim, int visibleDim) {
		return null;
	}

	public boolean update(PlotOption o) {
		return false;
	}

	@Override
	public boolean isUndoable() {
		return false;
	}

}
