/*
 * Holds the settings of an online question as nine fixed named attributes, read and written
 * through getValue and setValue, with the names listed in KEYS and walked by keys(). Both copyFrom
 * and setValues send each name and value pair through setValue, so unknown names are dropped and
 * text is parsed there. copy instead duplicates the fields directly. The static choiceTypes list
 * is filled once from CHOICE_TYPE_NAMES when the class loads.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.model.WmiAttributeSet;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * A worksheet attribute set that upholds attributes needed for onlinequestions
 *
 */
public class QuestionAttributes implements WmiAttributeSet {

	/**
	 * size() reports this array's length, 9, and keys() yields the names in this order.
	 */
	private static final String[] KEYS = { "collapsed", "QuestionSection",
								"MultipleChoiceAnswerIndex", "MultipleChoiceRandomizeChoices",
								"TrueFalseAnswerIndex", "FillInTheBlanksAnswers", "FillInTheBlanksChoices",
								"EssayAnswerRows", "EssayAnswerColumns"};

	/**
	 * Copied into choiceTypes in this order, so a name's list index is its position here; for
	 * example, Essay is 4.
	 */
	private static final String[] CHOICE_TYPE_NAMES =
		new String[] { "Multiple Choice", "True False", "Maple Graded", "Fill in the Blanks", "Essay" };

	private boolean collapsed = false;
	private String questionSection = null;
	/**
	 * Starts at -1, and getValue reports -1 until a value is set; the true/false index works the
	 * same way.
	 */
	private int multipleChoiceAnswerIndex = -1;
	private boolean multipleChoiceRandomizeChoices = false;
	private int trueFalseAnswerIndex = -1;
	private String fillInTheBlanksAnswers = null;
	private String fillInTheBlanksChoices = null;
	/**
	 * An essay box defaults to 5 rows by 60 columns.
	 */
	private int essayAnswerRows = 5;
	private int essayAnswerColumns = 60;

    public static ArrayList choiceTypes = null;

    static {
        // Runs once at class load, before any instance exists.
        choiceTypes = new ArrayList();
        for (int i=0; i<CHOICE_TYPE_NAMES.length; i++) {
            choiceTypes.add(CHOICE_TYPE_NAMES[i]);
        }
    }


	/**
	 * Boolean and integer values are parsed from value.toString(), so a Boolean, an Integer or
	 * matching text all work. For example, "7" sets an index to 7, and "yes" sets a flag to false
	 * because only a case-insensitive "true" parses as true. A null name throws
	 * NullPointerException, and so does a null value for a boolean or integer key. Non-numeric
	 * text for an integer key throws NumberFormatException, and unknown names are ignored.
	 */
	public void setValue(Object name, Object value) {
		if(name.equals("collapsed")) {
			this.collapsed = Boolean.valueOf(value.toString()).booleanValue();
		} else if(name.equals("QuestionSection")) {
			// Only the three string keys accept null, which clears the field.
			if(value != null) this.questionSection = value.toString();
			else this.questionSection = null;
		} else 	if(name.equals("MultipleChoiceAnswerIndex")) {
			this.multipleChoiceAnswerIndex = Integer.valueOf(value.toString()).intValue();
		} else 	if(name.equals("MultipleChoiceRandomizeChoices")) {
			this.multipleChoiceRandomizeChoices = Boolean.valueOf(value.toString()).booleanValue();
		} else 	if(name.equals("TrueFalseAnswerIndex")) {
			this.trueFalseAnswerIndex = Integer.valueOf(value.toString()).intValue();
		} else 	if(name.equals("FillInTheBlanksAnswers")) {
			if(value != null) this.fillInTheBlanksAnswers = value.toString();
			else this.fillInTheBlanksAnswers = null;
		} else 	if(name.equals("FillInTheBlanksChoices")) {
			if(value != null) this.fillInTheBlanksChoices = value.toString();
			else this.fillInTheBlanksChoices = null;
		} else 	if(name.equals("EssayAnswerRows")) {
			this.essayAnswerRows = Integer.valueOf(value.toString()).intValue();
		} else 	if(name.equals("EssayAnswerColumns")) {
			this.essayAnswerColumns = Integer.valueOf(value.toString()).intValue();
		}
	}

	/**
	 * A null source is ignored; every other name it enumerates is passed through setValue, so
	 * names this class lacks are skipped.
	 */
	public void copyFrom(WmiAttributeSet other) {
		if(other != null){
			Enumeration keys = other.keys();
			while(keys.hasMoreElements()){
				Object key = keys.nextElement();
				this.setValue(key, other.getValue(key));
			}
		}
	}

	/**
	 * Both arrays must be non-null and of equal length. Pairs apply in order, so a later duplicate
	 * key wins, and an exception midway leaves the earlier pairs already applied.
	 */
	public void setValues(Object[] keys, Object[] values) {

		if (keys == null || values == null) {
			throw new IllegalArgumentException();
		}

		if (keys.length != values.length) {
			throw new IllegalArgumentException();
		}

		for (int i=0; i<keys.length; i++) {
			this.setValue(keys[i], values[i]);
		}

	}

	/**
	 * Copies fields without reparsing; String fields share the same immutable instances.
	 */
	public WmiAttributeSet copy() {
		QuestionAttributes copy = new QuestionAttributes();
		copy.collapsed = this.collapsed;
		copy.questionSection = this.questionSection;
		copy.multipleChoiceAnswerIndex = this.multipleChoiceAnswerIndex;
		copy.multipleChoiceRandomizeChoices = this.multipleChoiceRandomizeChoices;
		copy.trueFalseAnswerIndex = this.trueFalseAnswerIndex;
		copy.fillInTheBlanksAnswers = this.fillInTheBlanksAnswers;
		copy.fillInTheBlanksChoices = this.fillInTheBlanksChoices;
		copy.essayAnswerRows = this.essayAnswerRows;
		copy.essayAnswerColumns = this.essayAnswerColumns;
		return copy;
	}

	/**
	 * Wraps primitives in new Boolean or Integer objects and returns the stored String otherwise.
	 * Returns null for a null or unknown name, or for a string key that was never set.
	 */
	public Object getValue(Object name) {
		Object value = null;
		if(name != null) {
			if(name.equals("collapsed")){
				value = new Boolean(this.collapsed);
			} else if(name.equals("QuestionSection")){
				value = this.questionSection;
			} else if(name.equals("MultipleChoiceAnswerIndex")){
				value = new Integer(this.multipleChoiceAnswerIndex);
			} else if(name.equals("MultipleChoiceRandomizeChoices")){
				value = new Boolean(this.multipleChoiceRandomizeChoices);
			} else if(name.equals("TrueFalseAnswerIndex")){
				value = new Integer(this.trueFalseAnswerIndex);
			} else if(name.equals("FillInTheBlanksAnswers")){
				value = this.fillInTheBlanksAnswers;
			} else if(name.equals("FillInTheBlanksChoices")){
				value = this.fillInTheBlanksChoices;
			} else if(name.equals("EssayAnswerRows")){
				value = new Integer(this.essayAnswerRows);
			} else if(name.equals("EssayAnswerColumns")){
				value = new Integer(this.essayAnswerColumns);
			}
		}

		return value;
	}

	/**
	 * Always 9, however many values have been set.
	 */
	public int size() {
		return QuestionAttributes.getKeys().length;
	}

	/**
	 * Each call returns a new enumeration with its own index, starting at the first name. After
	 * the ninth name, nextElement throws NoSuchElementException.
	 */
	public Enumeration keys() {
		return new Enumeration() {
			private int index = 0;

			public boolean hasMoreElements() {
				return (this.index < QuestionAttributes.getKeys().length);
			}

			public Object nextElement() throws NoSuchElementException {
				if (!this.hasMoreElements()) {
					throw new NoSuchElementException();
				}
				return QuestionAttributes.getKeys()[index++];
			}
		};
	}

	static String[] getKeys() {
		return QuestionAttributes.KEYS;
	}
}
