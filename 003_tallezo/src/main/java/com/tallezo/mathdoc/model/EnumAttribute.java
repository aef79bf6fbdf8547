/*
 * Stores an integer attribute that stands for one name from an options array, by position. Reading
 * turns the integer into its option name. An out-of-range value gives the default's name, and with
 * no options the value is given as decimal text. Writing searches the options for the first name
 * that matches.
 */
package com.tallezo.mathdoc.model;

public abstract class EnumAttribute extends IntProperty {

    private String[] options;


    protected EnumAttribute(String string, String[] options, int defaultValue) {
        super(string, defaultValue);

        this.options = options;
    }


    /**
     * Example: with options {"left","center","right"} and value 5, the result is
     * options[getDefaultValue()].
     */
    public String getStringValue(WmiAttributeSet style) {
        int value = getIntValue(style);
        String string = null;

        if (options != null) {
            if (value >= 0 && value < this.options.length) {
                string = this.options[value];

            } else {
                string = this.options[getDefaultValue()];
            }
        } else {
            string = Integer.toString(value);
        }

        return string;

    }


    /**
     * A null string, or one that matches no option, stores the default value. With duplicate
     * names, the first index wins.
     */
    public void setStringValue(WmiAttributeSet style, String optionString) {
        int value = getDefaultValue();

        if (options != null && optionString != null) {
            for (int index = 0; index < this.options.length; index++) {
                if (optionString.equals(options[index])) {
                    value = index;
                    break;
                }
            }
        }

        setIntValue(style, value);
    }


    /**
     * Returns the option text as the object value.
     *
     * @param style
     * @return the option text
     */
    public Object getObjectValue(WmiAttributeSet style) {
        return getStringValue(style);
    }


    public int getAttributeType() {
        return 4;
    }
}
