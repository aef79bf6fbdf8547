/*
 * Holds seven fixed string constants: attribute keys for task name, description, optional and
 * non-insert flags, plus a meta name and two meta category labels.
 */
package com.tallezo.worksheet.help.task;

/**
 * Provides constants for task attributes in inline and block taggroups.
 */
public interface WmiTaskAttributeSet {

    public static final String TASK_NAME = "name";

    public static final String TASK_DESCRIPTION = "description";

    public static final String TASK_META_NAME = "Task";

    public static final String TASK_PLACEHOLDER_META_CATEGORY = "Task Placeholder";

    public static final String TASK_OPTIONAL_META_CATEGORY = "Task Optional";

    /**
     * The lowercase attribute key differs from the capitalized "Task Optional" category string
     * above, so the two are separate values.
     */
    public static final String TASK_OPTIONAL_ATTRIBUTE_NAME = "optional";

    public static final String TASK_NONINSERT_ATTRIBUTE_NAME = "non-insert";
}
