/*
 * Declares the recognition attribute accessors. Each one reads or writes its value through a
 * RecognitionAttributeSet. lookupAttribute turns an attribute name into its accessor and falls
 * back to the graphics properties for names it does not know.
 */
package com.tallezo.pen.model;

import com.tallezo.mathdoc.model.AttributeAccessor;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.BooleanProperty;
import com.tallezo.mathdoc.model.StringProperty;
import com.tallezo.mathdoc.model.TypedProperty;
import com.tallezo.mathdoc.model.graphics2d.GraphicsProperties;

public class RecognitionAttributes {

	/**
	 * Each accessor casts the attribute set to RecognitionAttributeSet, so using one on any other
	 * kind of set throws ClassCastException.
	 */
	public final static AttributeAccessor trainingData = new StringProperty("training-data", null) {
		public String getStringValue(AttributeSet3 a) {
			return ((RecognitionAttributeSet)a).getTrainingData();
		}
		public void setStringValue(AttributeSet3 a, String data) {
			((RecognitionAttributeSet)a).setTrainingData(data);
		}
	};

	public final static AttributeAccessor trainingDetails = new StringProperty("training-details", null) {
		public String getStringValue(AttributeSet3 a) {
			return ((RecognitionAttributeSet)a).getTrainingDetails();
		}
		public void setStringValue(AttributeSet3 a, String data) {
			((RecognitionAttributeSet)a).setTrainingDetails(data);
		}
	};

	public final static AttributeAccessor recDone = new BooleanProperty("rec-done", false) {
		public boolean isSetFlag(AttributeSet3 a) {
			return ((RecognitionAttributeSet)a).isRecDone();
		}
		public void setBooleanValue(AttributeSet3 a, boolean val) {
			((RecognitionAttributeSet)a).setRecDone(val);
		}
	};

	public final static AttributeAccessor recHint = new TypedProperty("rec-hint", null) {
		public Object getObjectValue(AttributeSet3 a) {
			return ((RecognitionAttributeSet)a).getRecHint();
		}
		public void setObjectValue(AttributeSet3 a, Object val) {
			((RecognitionAttributeSet)a).setRecHint(val);
		}
	};

	public final static AttributeAccessor trainingDone = new BooleanProperty("_training-done", false) {
		public boolean isSetFlag(AttributeSet3 a) {
			return ((RecognitionAttributeSet)a).isTrainingDone();
		}
		public void setBooleanValue(AttributeSet3 a, boolean val) {
			((RecognitionAttributeSet)a).setTrainingDone(val);
		}
	};

	/**
	 * An accessor passed in is returned unchanged. Names are compared with ==, so only the same
	 * String instance matches. String literals are interned, so a literal such as "rec-done"
	 * matches. An equal string built at run time goes to GraphicsProperties instead.
	 */
	public static AttributeAccessor lookupAttribute(final Object attr) {
		AttributeAccessor a = null;
		if (attr instanceof AttributeAccessor) {
			a = (AttributeAccessor) attr;
		} else if (attr == "training-data") {
			a = trainingData;
		} else if (attr == "training-details") {
			a = trainingDetails;
		} else if (attr == "rec-done") {
			a = recDone;
		} else if (attr == "rec-hint") {
			a = recHint;
		} else if (attr == "_training-done") {
			a = trainingDone;
		} else
			a = GraphicsProperties.getProperty(attr);
		return a;
	}

	/**
	 * The private constructor keeps this holder of static accessors from being instantiated
	 * outside the class.
	 */
	private RecognitionAttributes() {
	}
}
