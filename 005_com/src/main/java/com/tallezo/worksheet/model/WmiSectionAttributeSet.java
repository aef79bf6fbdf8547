/*
 * Holds a section's display flags (collapsed, collapsible, draw button) and its question settings
 * as typed fields behind a name/value attribute interface. addAttribute converts each incoming
 * value through its toString form into the matching field, and getAttribute returns the field as a
 * Boolean, Integer or String. Names the set does not recognise are ignored on write and return
 * null on read. getAttributeNames and getAttributeCount always report the fixed eleven-name
 * ATTRIBUTE_KEY_SET rather than the names that were set, and addAttributes(WmiAttributeSet) relies
 * on this when copying from another set of this kind.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.model.WmiAttributeSet;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * <p>A lightweight AttributeSet implementation that contains the attributes
 * of the WmiSectionModel.</p>
 *
 */
public class WmiSectionAttributeSet implements WmiAttributeSet
{
    /**
     * These name constants are the keys accepted by addAttribute and getAttribute, and each one
     * also appears in ATTRIBUTE_KEY_SET.
     */
    public static final String ATTRIBUTE_COLLAPSED = "collapsed"; //$NON-NLS-1$
    public static final String IS_COLLAPSIBLE = "isCollapsible"; //$NON-NLS-1$
    public static final String DRAW_BUTTON = "drawButton"; //$NON-NLS-1$

    public static final String QUESTION_SECTION_TYPE_KEY = "QuestionSection"; //$NON-NLS-1$

    /**
     * These are values for QUESTION_SECTION_TYPE_KEY, but addAttribute stores that key's value as
     * free text without checking it against them.
     */
    public static final String MULTIPLE_CHOICE_QUESTION_TYPE_VALUE = "Multiple Choice"; //$NON-NLS-1$
    
    public static final String TRUE_FALSE_QUESTION_TYPE_VALUE = "True False"; //$NON-NLS-1$

    public static final String MAPLE_GRADED_QUESTION_TYPE_VALUE = "Maple Graded"; //$NON-NLS-1$
    
    public static final String FILL_IN_THE_BLANKS_QUESTION_TYPE_VALUE = "Fill in the Blanks"; //$NON-NLS-1$
    
    public static final String ESSAY_QUESTION_TYPE_VALUE = "Essay"; //$NON-NLS-1$
    
    public static final String ALGORITHMIC_VARIABLES_SUBSECTION_VALUE = "Algorithmic Variables"; //$NON-NLS-1$

    public static final String HINTS_SUBSECTION_VALUE = "Hints"; //$NON-NLS-1$
    
    public static final String FEEDBACK_SUBSECTION_VALUE = "Feedback"; //$NON-NLS-1$

    public static final String QUESTION_SUBSECTION_VALUE = "Question"; //$NON-NLS-1$

    public static final String ANSWER_SUBSECTION_VALUE = "Answer"; //$NON-NLS-1$

    public static final String MAPLE_GRADED_ANSWER_SUBSECTION_VALUE = "Maple Graded Answer"; //$NON-NLS-1$

    public static final String MAPLE_GRADED_RESPONSE_SUBSECTION_VALUE = "Maple Graded Response"; //$NON-NLS-1$

    public static final String MAPLE_GRADED_PLOT_SUBSECTION_VALUE = "Maple Graded Plot"; //$NON-NLS-1$

    /**
     * The index, randomize and essay-size keys map to int or boolean fields, so their values must
     * parse as numbers or booleans.
     */
    public static final String MULTIPLE_CHOICE_ANSWER_INDEX_KEY = "MultipleChoiceAnswerIndex"; //$NON-NLS-1$

    public static final String MULTIPLE_CHOICE_RANDOMIZE_CHOICES_KEY = "MultipleChoiceRandomizeChoices"; //$NON-NLS-1$

    public static final String TRUE_FALSE_ANSWER_INDEX_KEY = "TrueFalseAnswerIndex"; //$NON-NLS-1$

    public static final String ESSAY_ANSWER_ROWS_KEY = "EssayAnswerRows"; //$NON-NLS-1$

    public static final String ESSAY_ANSWER_COLUMNS_KEY = "EssayAnswerColumns"; //$NON-NLS-1$

    /**
     * These two defaults are the starting essay size, 5 rows by 60 columns, for every new set and
     * for copies of a set where the size was never changed.
     */
    public static final int DEFAULT_ESSAY_ROWS = 5;
    
    public static final int DEFAULT_ESSAY_COLS = 60;
    
    public static final String FILL_IN_THE_BLANKS_ANSWERS_KEY = "FillInTheBlanksAnswers"; //$NON-NLS-1$
    
    public static final String FILL_IN_THE_BLANKS_CHOICES_KEY = "FillInTheBlanksChoices"; //$NON-NLS-1$
    
    public static String UNDO_EXPAND_SECTION_TEXT;

    public static String UNDO_COLLAPSE_SECTION_TEXT;
    
    /**
     * <p>The list of attribute names reported by this set.</p>
     */
    public static final String[] ATTRIBUTE_KEY_SET =
    { ATTRIBUTE_COLLAPSED, IS_COLLAPSIBLE, DRAW_BUTTON, 
      QUESTION_SECTION_TYPE_KEY, MULTIPLE_CHOICE_ANSWER_INDEX_KEY, MULTIPLE_CHOICE_RANDOMIZE_CHOICES_KEY,
      TRUE_FALSE_ANSWER_INDEX_KEY, FILL_IN_THE_BLANKS_ANSWERS_KEY, FILL_IN_THE_BLANKS_CHOICES_KEY,
      ESSAY_ANSWER_ROWS_KEY, ESSAY_ANSWER_COLUMNS_KEY };

    /**
     * <p>The possible question types, in the order used for questionTypesList.</p>
     */
    private static final String[] QUESTION_VALUE_SET =
    {
        MULTIPLE_CHOICE_QUESTION_TYPE_VALUE,
        TRUE_FALSE_QUESTION_TYPE_VALUE,
        MAPLE_GRADED_QUESTION_TYPE_VALUE,
        FILL_IN_THE_BLANKS_QUESTION_TYPE_VALUE,
        ESSAY_QUESTION_TYPE_VALUE
    };

    /**
     * <p>Indicates whether the section is currently collapsed or expanded.</p>
     */
    private boolean collapsed = false;

    /**
     * <p>Indicates whether the section can be collapsed/expanded by the user.
     * This defaults to true.</p>
     */
    private boolean isCollapsible = true;

    /**
     * <p>Indicates whether this section has a disclosure button that needs to be drawn in the
     * canvas. The default value is true.</p>
     */
    private boolean isDrawButton = true;
    
    private String questionType = null;
    
    /**
     * Both answer indexes start at -1 until addAttribute sets them.
     */
    private int multipleChoiceAnswerIndex = -1;
    
    private boolean multipleChoiceRandomize = false;
    
    private int trueFalseAnswerIndex = -1;
    
    private String fillInTheBlanksAnswers = null;
    
    private String fillInTheBlanksChoices = null;
    
    private int essayAnswerRows = DEFAULT_ESSAY_ROWS;

    private int essayAnswerColumns = DEFAULT_ESSAY_COLS;

    /**
     * The static block below fills this list once at class load, in QUESTION_VALUE_SET order, so
     * index 0 is Multiple Choice and index 4 is Essay.
     */
    public static ArrayList<String> questionTypesList = null;
    static	{
    	questionTypesList = new ArrayList<String>();
    	
    	for (int i = 0; i < QUESTION_VALUE_SET.length; i++)	{
			questionTypesList.add(QUESTION_VALUE_SET[i]);
    	}
    }
    
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.WmiAttributeSet#addAttribute(java.lang.Object, java.lang.Object)
     */
    public void addAttribute(Object name, Object value)
    {
        // Each branch calls equals on name, so a null name throws NullPointerException here, while
        // getAttribute accepts null. The boolean keys go through Boolean.valueOf on the text form:
        // "TRUE" or Boolean.TRUE gives true, and any other text, such as "yes", gives false.
        if (name.equals(ATTRIBUTE_COLLAPSED)) {
            this.collapsed = Boolean.valueOf(value.toString()).booleanValue();
            
        } else if (name.equals(IS_COLLAPSIBLE)) {
            this.isCollapsible = Boolean.valueOf(value.toString()).booleanValue();
            
        } else if (name.equals(DRAW_BUTTON)) {
            this.isDrawButton = Boolean.valueOf(value.toString()).booleanValue();

		} else if (name.equals(QUESTION_SECTION_TYPE_KEY)) {
			// The string keys accept a null value to clear the field; any other value is stored as
			// its toString form.
			if (value != null)	{
				this.questionType = value.toString();
			}
			else {
				this.questionType = null;
			}
			
		} else if (name.equals(MULTIPLE_CHOICE_ANSWER_INDEX_KEY)) {
			// The integer keys parse the text form, so "2" or Integer 2 both give 2, while
			// non-numeric text throws NumberFormatException. For these and the boolean keys the
			// value must be non-null, because toString is called on it.
			this.multipleChoiceAnswerIndex = Integer.valueOf(value.toString()).intValue();
			
		} else if (name.equals(MULTIPLE_CHOICE_RANDOMIZE_CHOICES_KEY)) {
			this.multipleChoiceRandomize = Boolean.valueOf(value.toString()).booleanValue();
			
		} else if (name.equals(TRUE_FALSE_ANSWER_INDEX_KEY)) {
			this.trueFalseAnswerIndex = Integer.valueOf(value.toString()).intValue();
        }
        else if (name.equals(FILL_IN_THE_BLANKS_ANSWERS_KEY))	{
        	if (value != null)	{
        		this.fillInTheBlanksAnswers = value.toString();
        	}
        	else {
        		this.fillInTheBlanksAnswers = null;
        	}
        }
        else if (name.equals(FILL_IN_THE_BLANKS_CHOICES_KEY))	{
        	if (value != null)	{
        		this.fillInTheBlanksChoices = value.toString();
        	}
        	else {
        		this.fillInTheBlanksChoices = null;
        	}
        }        
        else if (name.equals(ESSAY_ANSWER_ROWS_KEY))	{
        	this.essayAnswerRows = Integer.valueOf(value.toString()).intValue();
        }
        else if (name.equals(ESSAY_ANSWER_COLUMNS_KEY))	{
        	// A name matching no branch falls through every test and changes nothing.
        	this.essayAnswerColumns = Integer.valueOf(value.toString()).intValue();
        }
    }

    /*
     * (non-Javadoc)
     * @see com.tallezo.mathdoc.model.WmiAttributeSet#addAttributes(com.tallezo.mathdoc.model.WmiAttributeSet)
     */
    public void addAttributes(WmiAttributeSet attributes)
    {
        // A null source is a no-op. Each name comes from the source's own enumeration, and it
        // reaches addAttribute with whatever value the source returns for it.
        if (attributes != null) {
            Enumeration names = attributes.getAttributeNames();

            while(names.hasMoreElements()) {
                Object name = names.nextElement();

                this.addAttribute(name, attributes.getAttribute(name));
            }
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.WmiAttributeSet#addAttributes(java.lang.Object[], java.lang.Object[])
     */
    public void addAttributes(Object[] names, Object[] values)
    {
        // Both arrays must be non-null and the same length, or IllegalArgumentException is thrown.
        // Pairs are applied in index order, so a repeated name keeps its last value.
        if (names != null && values != null) {
            if (names.length == values.length) {
                for(int i = 0; i < names.length; i++) {
                    this.addAttribute(names[i], values[i]);
                }

            } else {
                throw new IllegalArgumentException();
            }

        } else {
            throw new IllegalArgumentException();
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.WmiAttributeSet#copyAttributes()
     */
    public WmiAttributeSet copyAttributes()
    {
        // Each field is copied by hand, so a field added later must also be copied here, or copies
        // will silently reset it to its default. The String fields share references, and Strings
        // are immutable.
        WmiSectionAttributeSet copy = new WmiSectionAttributeSet();

        copy.collapsed = this.collapsed;
        copy.isCollapsible = this.isCollapsible;
        copy.isDrawButton = this.isDrawButton;
        copy.questionType = this.questionType;
        copy.multipleChoiceAnswerIndex = this.multipleChoiceAnswerIndex;
        copy.multipleChoiceRandomize = this.multipleChoiceRandomize;
        copy.trueFalseAnswerIndex = this.trueFalseAnswerIndex;
        copy.fillInTheBlanksAnswers = this.fillInTheBlanksAnswers;
        copy.fillInTheBlanksChoices = this.fillInTheBlanksChoices;
        copy.essayAnswerRows = this.essayAnswerRows;
        copy.essayAnswerColumns = this.essayAnswerColumns;

        return copy;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.WmiAttributeSet#getAttribute(java.lang.Object)
     */
    public Object getAttribute(Object name)
    {
        // With no prior writes, reads give collapsed false, collapsible and draw button true, both
        // answer indexes -1, essay 5 by 60, and null for the string fields.
        Object returnVal = null;

        if (name == null) {
            // It will be null.

        } else if (name.equals(ATTRIBUTE_COLLAPSED)) {
            // Each read boxes the current primitive, so later changes to this set do not alter a
            // value that was already returned.
            returnVal = new Boolean(this.collapsed);

        } else if (name.equals(IS_COLLAPSIBLE)) {
            returnVal = new Boolean(this.isCollapsible);

        } else if (name.equals(DRAW_BUTTON)) {
            returnVal = new Boolean(this.isDrawButton);
		} else if (name.equals(QUESTION_SECTION_TYPE_KEY)) {
			// A string field returns null both when it was never set and when it was cleared with
			// null, so callers cannot tell the two apart.
			returnVal = questionType;
		} else if (name.equals(MULTIPLE_CHOICE_ANSWER_INDEX_KEY)) {
			returnVal = new Integer(multipleChoiceAnswerIndex);
		} else if (name.equals(MULTIPLE_CHOICE_RANDOMIZE_CHOICES_KEY)) {
			returnVal = new Boolean(multipleChoiceRandomize);
		} else if (name.equals(TRUE_FALSE_ANSWER_INDEX_KEY)) {
			returnVal = new Integer(trueFalseAnswerIndex);
		} else if (name.equals(FILL_IN_THE_BLANKS_ANSWERS_KEY)) {
			returnVal = fillInTheBlanksAnswers;
		} else if (name.equals(FILL_IN_THE_BLANKS_CHOICES_KEY)) {
			returnVal = fillInTheBlanksChoices;
		} else if (name.equals(ESSAY_ANSWER_ROWS_KEY)) {
			returnVal = new Integer(essayAnswerRows);
		} else if (name.equals(ESSAY_ANSWER_COLUMNS_KEY)) {
			returnVal = new Integer(essayAnswerColumns);
		}

        // A null name and an unrecognised name both reach this point with null.
        return returnVal;
    }

    /*
     * (non-Javadoc)
     * @see com.tallezo.mathdoc.model.WmiAttributeSet#getAttributeCount()
     */
    public int getAttributeCount()
    {
        // The count is the length of the fixed key array, 11, no matter which values were set.
        return ATTRIBUTE_KEY_SET.length;
    }

    /*
     * (non-Javadoc)
     * @see com.tallezo.mathdoc.model.WmiAttributeSet#getAttributeNames()
     */
    public Enumeration<String> getAttributeNames()
    {
        // Each call returns a new enumeration that starts at index 0, so callers can iterate the
        // names more than once. Every instance yields the same static key list.
        return new WmiSectionAttributeEnumeration();
    }

    /**
     * <p>Enumerates the names in ATTRIBUTE_KEY_SET.</p>
     */
    public static class WmiSectionAttributeEnumeration implements Enumeration<String>
    {
        /**
         * This is the position of the next name to return. It only increases, so each enumeration
         * can be walked through once.
         */
        private int index = 0;

        /*
         * (non-Javadoc)
         * @see java.util.Enumeration#hasMoreElements()
         */
        public boolean hasMoreElements()
        {
            return (this.index < ATTRIBUTE_KEY_SET.length);
        }

        /*
         * (non-Javadoc)
         * @see java.util.Enumeration#nextElement()
         */
        public String nextElement() throws NoSuchElementException
        {
            if (hasMoreElements()) {
                // The post-increment returns the current name and then moves the cursor on. After
                // the eleventh name, hasMoreElements is false and a further call throws
                // NoSuchElementException.
                return ATTRIBUTE_KEY_SET[this.index++];

            } else {
                throw new NoSuchElementException();
            }
        }

    }
}
