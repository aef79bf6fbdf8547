/*
 * Collects the names of font styles and paragraph layouts as shared string constants, so code
 * compares against one spelling of each name. For example, WmiOutputRegionModel checks a text
 * field's font against ERROR_FONT and HYPERLINK_ERROR_FONT to spot error output.
 */
package com.tallezo.worksheet.model;

/**
 * Any styles that are added as constants should go here
 *
 */
public interface WmiNamedStyleConstants {
    
    //Constants of TEXT FIELD Fonts
    final String HYPERLINK_FONT = "Hyperlink";
    final String HYPERLINK_DICTIONARY_FONT = "Dictionary Hyperlink";
    final String MAPLE_INPUT_FONT = "Maple Input";
    final String MAPLE_INPUT_PLACEHOLDER_FONT = "Maple Input Placeholder";
    final String ERROR_FONT = "Error";
    /**
     * Interface fields are implicitly public, static and final, so the differing modifiers in this
     * interface change nothing. This constant joins the two names with no space between them,
     * giving HyperlinkError.
     */
    public final static String HYPERLINK_ERROR_FONT = HYPERLINK_FONT+""+ERROR_FONT;
    final String LPRINT_FONT = "Line Printed Output";
    final String DIAGNOSTIC_FONT = "Diagnostic";
    public final static String MATH_OUTPUT_FONT = "2D Output";
    public final static String MATH_STANDARD_FONT = "2D Math";
    public final static String MATH_STANDARD_INPUT_FONT = "2D Input";
    public final static String PAGENUMBER_FONT = "Page Number";
    public final static String HEADER_FOOTER_FONT = "Header and Footer";
    public final static String PLOT_FONT = "Maple Plot";
    public final static String TEXT_PLAIN_FONT = "Text";
    public final static String TEXT_OUTPUT_FONT = "Text Output";
    final static String WARNING_FONT = "Warning";
    public final static String HYPERLINK_WARNING_FONT = HYPERLINK_FONT+""+WARNING_FONT;
    public final static String CODE_FONT = "Code";
    public final static String ANNOTATION_TITLE = "Annotation Title";
    public final static String ANNOTATION_TEXT = "Annotation Text";
    public final static String CAPTION_FONT = "Caption Text";
    public final static String ATOMIC_VARIABLE_FONT = "Atomic Variable";
    
    /**
     * Constants of PARAGRAPH layouts
     */
    final static String DEFAULT_LAYOUT = "Normal";
    /**
     * Several layout names equal font names, such as Error, Warning, Diagnostic, Line Printed
     * Output and Text Output. The same string therefore identifies a font and a layout of that
     * name.
     */
    final static String ERROR_LAYOUT = "Error";
    public final static String HYPERLINK_ERROR_LAYOUT = HYPERLINK_FONT+""+ERROR_LAYOUT;
    final static String LPRINT_LAYOUT = "Line Printed Output";
    final static String DIAGNOSTIC_LAYOUT = "Diagnostic";
    final static String MATH_OUTPUT_LAYOUT = "Maple Output";
    public final static String PLOT_LAYOUT = "Maple Plot";
    final static String TEXT_OUTPUT_LAYOUT = "Text Output";
    final static String WARNING_LAYOUT = "Warning";
    final static String HYPERLINK_WARNING_LAYOUT = HYPERLINK_FONT+""+WARNING_LAYOUT;
}
