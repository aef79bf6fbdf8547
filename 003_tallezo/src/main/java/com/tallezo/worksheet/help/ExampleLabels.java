package com.tallezo.worksheet.help;

/**
 * A class for holding the "Example" labels that we use to
 * determine if a text input region is actually an example or not.
 */
public final class ExampleLabels {
    /**
     * The non-ASCII label is written as a Unicode escape, which keeps the source ASCII.
     */
    public static final String[] EXAMPLE_LABELS = {"Examples", "\u4f8b"};

    private ExampleLabels() {
        // not instantiable
    }
}
