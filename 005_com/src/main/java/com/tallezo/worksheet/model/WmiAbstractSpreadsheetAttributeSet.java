/*
 * Holds per-spreadsheet settings (alignment, background colour, calculation precision, display
 * precision and evaluation type) as int fields that start at the same defaults their keys are
 * constructed with. Generic attribute code reaches these fields through five shared static key
 * objects. Each nested key class casts the attribute set it receives to this type and reads or
 * writes one field. Alignment and evaluation type are stored as indices into the option arrays, so
 * the array order and the index constants must stay in step.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.model.WmiAbstractArrayAttributeSet;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiColorAttributeKey;
import com.tallezo.mathdoc.model.WmiEnumeratedAttributeKey;
import com.tallezo.mathdoc.model.WmiIntAttributeKey;

import java.util.HashMap;

public abstract class WmiAbstractSpreadsheetAttributeSet extends WmiAbstractArrayAttributeSet
{

	public static final int DEFAULT_CALCULATION_PRECISION = 10;
	public static final int DEFAULT_DISPLAY_PRECISION = 4;
	public static final int DEFAULT_BACKGROUND = 0xFFFFFF;

	public static final String ALIGNMENT = "alignment";
	/**
	 * Order matters: 0 is centred, 1 is left and 2 is right, matching the index constants and the
	 * int kept in the alignment field; likewise EVAL_OPTIONS holds symbolic at 0 and
	 * floating-point at 1.
	 */
	public static final String[] ALIGNMENT_OPTIONS = {"centred", "left", "right"};

	public static final int ALIGNMENT_CENTRED_INDEX = 0;
	public static final int ALIGNMENT_LEFT_INDEX = 1;
	public static final int ALIGNMENT_RIGHT_INDEX = 2;

	public static final String BACKGROUND = "background";

	public static final String EVAL_TYPE = "evaluation-type";
	public static final String EVAL_TYPE_SYMBOLIC = "symbolic";
	public static final String EVAL_TYPE_FLOATING = "floating-point";
	public static final String[] EVAL_OPTIONS = {EVAL_TYPE_SYMBOLIC, EVAL_TYPE_FLOATING};
	public static final int EVAL_SYMBOLIC_INDEX = 0;
	public static final int EVAL_FLOATING_INDEX = 1;

	public static final String PRECISION_CALCULATION = "calculation-precision";
	public static final String PRECISION_DISPLAY = "display-precision";


	/**
	 * Shared singletons, one per field; PRECISION_KEY is bound to the display precision and
	 * CALCULATION_KEY to the calculation precision.
	 */
	public static final WmiAttributeKey ALIGNMENT_KEY = new WmiSpreadsheetAlignmentKey();
	public static final WmiAttributeKey BACKGROUND_KEY = new WmiSpreadsheetBackgroundKey();
	public static final WmiAttributeKey CALCULATION_KEY = new WmiSpreadsheetCalculationKey();
	public static final WmiAttributeKey PRECISION_KEY = new WmiSpreadsheetPrecisionKey();
	public static final WmiAttributeKey EVALUATION_KEY = new WmiSpreadsheetEvalTypeKey();

	protected int alignment = ALIGNMENT_CENTRED_INDEX;
	protected int background = DEFAULT_BACKGROUND;

	protected int calcPrecision = DEFAULT_CALCULATION_PRECISION;
	protected int dispPrecision = DEFAULT_DISPLAY_PRECISION;
	protected int evaluationType = EVAL_SYMBOLIC_INDEX;

	public int getCalculationPrecision()
	{
		return calcPrecision;
	}


	public void setCalculationPrecision(int precision)
	{
		calcPrecision = precision;
	}


	public int getDisplayPrecision()
	{
		return dispPrecision;
	}


	public void setDisplayPrecision(int precision)
	{
		dispPrecision = precision;
	}


	public int getAlignment()
	{
		return alignment;
	}


	/**
	 * Stores any int unchecked; keep it within 0 to 2 so it remains a valid index into
	 * ALIGNMENT_OPTIONS.
	 */
	public void setAlignment(int align)
	{
		alignment = align;
	}


	public int getEvaluationType()
	{
		return evaluationType;
	}


	public void setEvaluationType(int index)
	{
		evaluationType = index;
	}


	public int getBackground()
	{
		return background;
	}


	public void setBackground(int color)
	{
		background = color;
	}


	/**
	 * Returns null here; a subclass can override it to supply a cache.
	 */
	public HashMap getCache()
	{
		return null;
	}

    public static class WmiSpreadsheetAlignmentKey extends WmiEnumeratedAttributeKey
    {
		protected WmiSpreadsheetAlignmentKey()
		{
			super(ALIGNMENT, ALIGNMENT_OPTIONS, ALIGNMENT_CENTRED_INDEX);
		}

		/**
		 * Writes the field directly instead of calling setAlignment, so a subclass override of
		 * that setter is skipped for values set through this key; an attribute set of another type
		 * fails the cast with ClassCastException.
		 */
		public void setIntValue(WmiAttributeSet as, int val)
		{
			((WmiAbstractSpreadsheetAttributeSet)as).alignment = val;
		}

		public int getIntValue(WmiAttributeSet as)
		{
			return ((WmiAbstractSpreadsheetAttributeSet)as).alignment;
		}
    }

    public static class WmiSpreadsheetBackgroundKey extends WmiColorAttributeKey
    {
		protected WmiSpreadsheetBackgroundKey()
		{
			super(BACKGROUND, DEFAULT_BACKGROUND);
		}

		/**
		 * Goes through getBackground and setBackground, so subclass overrides of those accessors
		 * also apply here, unlike the alignment and precision keys, which touch the fields
		 * directly.
		 */
		public int getIntValue(WmiAttributeSet as)
		{
			return ((WmiAbstractSpreadsheetAttributeSet)as).getBackground();
		}

		public void setIntValue(WmiAttributeSet as, int val)
		{
			((WmiAbstractSpreadsheetAttributeSet)as).setBackground(val);
		}
    }

    public static class WmiSpreadsheetCalculationKey extends WmiIntAttributeKey
    {
		protected WmiSpreadsheetCalculationKey()
		{
			super(PRECISION_CALCULATION, DEFAULT_CALCULATION_PRECISION);
		}

		public void setIntValue(WmiAttributeSet as, int val)
		{
			((WmiAbstractSpreadsheetAttributeSet)as).calcPrecision = val;
		}

		public int getIntValue(WmiAttributeSet as)
		{
			return ((WmiAbstractSpreadsheetAttributeSet)as).calcPrecision;
		}
    }

    public static class WmiSpreadsheetPrecisionKey extends WmiIntAttributeKey
    {
		protected WmiSpreadsheetPrecisionKey()
		{
			super(PRECISION_DISPLAY, DEFAULT_DISPLAY_PRECISION);
		}

		/**
		 * Despite the class name, this key serves only the display precision, under the
		 * display-precision name.
		 */
		public void setIntValue(WmiAttributeSet as, int val)
		{
			((WmiAbstractSpreadsheetAttributeSet)as).dispPrecision = val;
		}

		public int getIntValue(WmiAttributeSet as)
		{
			return ((WmiAbstractSpreadsheetAttributeSet)as).dispPrecision;
		}
    }

    public static class WmiSpreadsheetEvalTypeKey extends WmiEnumeratedAttributeKey
    {
		protected WmiSpreadsheetEvalTypeKey()
		{
			super(EVAL_TYPE, EVAL_OPTIONS, EVAL_SYMBOLIC_INDEX);
		}

		/**
		 * Routes through the evaluation type accessors; the int is an index into EVAL_OPTIONS.
		 */
		public int getIntValue(WmiAttributeSet as)
		{
			return ((WmiAbstractSpreadsheetAttributeSet)as).getEvaluationType();
		}

		public void setIntValue(WmiAttributeSet as, int val)
		{
			((WmiAbstractSpreadsheetAttributeSet)as).setEvaluationType(val);
		}
    }

}
