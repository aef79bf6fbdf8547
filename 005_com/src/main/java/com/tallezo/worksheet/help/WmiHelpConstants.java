package com.tallezo.worksheet.help;

import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.RuntimeLocale;

/**
 * This utility class contains constants that are used by the various help
 * components.
 */
public final class WmiHelpConstants {

    /**
     * The character to delimit help topics at different depth levels.
     */
    public static final char HELP_TOC_LEVEL_DELIM = '/';

    /**
     * The prefix on a topic name to flag it as a task.
     */
    public static final String HELP_TASK_TOPIC_PREFIX = "Task";

    /**
     * The prefix on a table of contents name to flag a table of tasks.
     */
    public static final String HELP_TASK_TOC_PREFIX = "Tasks";

    /**
     * Regular expression to match help task variables. The first group match is
     * a task variable.
     */
    public static final String HELP_TASK_VARIABLE_REGEX = "__([a-zA-Z0-9]+)__";

    // i18n
    private static final String RESOURCES_NAME = "com.tallezo.worksheet.help.resources.Help";

    /**
     * Loaded once at class initialization, before the static block below reads the section titles.
     */
    private static final WmiResourcePackage RESOURCES = WmiResourcePackage
            .getResourcePackage(RESOURCES_NAME);

    // Resource key for the "See Also" section title.
    private static final String SEEALSO_KEY = "See_Also_Section_Title";

    // Resource key for the "Description" section title.
    private static final String DESCRIPTION_KEY = "Description_Section_Title";

    /**
     * The set of acceptable names for the "examples" section of a help topic
     * page.
     */
    public static final String[] EXAMPLE_SECTION_TITLES = { "Examples", "例" };

    /**
     * The set of acceptable names for the "See Also" section of a help topic
     * page.
     */
    public static String[] SEEALSO_SECTION_TITLES;

    /**
     * The set of acceptable names for the "Description" section of a help topic
     * page.
     */
    public static String[] DESCRIPTION_SECTION_TITLES;
    
    static {
        // English locales get one title. Other locales get the English title first and then the
        // localized one, so pages in either language match.
        if (RuntimeLocale.isEnglish()) {
            SEEALSO_SECTION_TITLES = new String[] { RESOURCES
                    .getEnglishLocalizedString(SEEALSO_KEY) };
            DESCRIPTION_SECTION_TITLES = new String[] { RESOURCES
                    .getEnglishLocalizedString(DESCRIPTION_KEY) };
        } else {
            SEEALSO_SECTION_TITLES = new String[] {
                    RESOURCES.getEnglishLocalizedString(SEEALSO_KEY),
                    RESOURCES.getStringForKey(SEEALSO_KEY) };
            DESCRIPTION_SECTION_TITLES = new String[] {
                    RESOURCES.getEnglishLocalizedString(DESCRIPTION_KEY),
                    RESOURCES.getStringForKey(DESCRIPTION_KEY) };
        }
    }
    
    /**
     * Constant for the setpath command name.
     */
    public static final String SETPATH_HELP_COMMAND = "setpath";

    /**
     * Constant for the refresh command name.
     */
    public static final String REFRESH_HELP_COMMAND = "refresh";

    /**
     * Constant for the display command name.
     */
    public static final String DISPLAY_HELP_COMMAND = "display";

    /**
     * Constant for the make string command name.
     */
    public static final String MAKESTRING_HELP_COMMAND = "makestring";

    /**
     * Constant for the topic command name.
     */
    public static final String TOPIC_COMMAND = "topic";

    /**
     * Constant for the section command name.
     */
    public static final String SECTION_COMMAND = "section";

    /**
     * Constant for the usage command name.
     */
    public static final String USAGE_COMMAND = "usage";

    /**
     * Constant for the examples command name.
     */
    public static final String EXAMPLES_COMMAND = "examples";

    /**
     * Constant for the See Also command name.
     */
    public static final String SEEALSO_COMMAND = "seealso";

    /**
     * Constant for the info command name.
     */
    public static final String INFO_COMMAND = "info";

    /**
     * Constant for the text command name.
     */
    public static final String TEXT_COMMAND = "text";

    /**
     * Constant for the help overview topic name.
     */
    public static final String HELP_OVERVIEW_TOPIC = "worksheet,help";

    /** help page for the Basic How To examples */
    public static final String HELP_BASIC_HOWTO = "examples,BasicHowTo";

    /** help page for the Examples Index */
    public static final String HELP_EXAMPLES_INDEX = "examples,index";

    /** help page for the "Introduction to Maple" */
    public static final String HELP_INTRODUCTION = "introduction";

    /** help page for the Quick New User topic */
    public static final String HELP_QUICK_NEW_USER = "quicknewuser,topic01";

    /** help page for the New User topic */
    public static final String HELP_NEW_USER = "newuser,newuser";

    /** help page for the What's New topic */
    public static final String HELP_WHATS_NEW = "updates,v2017";

    /** help page for the Help Topic */
    public static final String HELP_USING_HELP = "worksheet,reference,HelpGuide";

    /** help page for the Maple Help Topic */
    public static final String HELP_MAPLE_HELP = "worksheet,help";

    /** help page for the Road Map Topic */
    public static final String HELP_ROADMAP = "newuserroadmap";

    /** help page for the Maple Tour */
    public static final String HELP_TOUR = "Tour,index";

    /** help page for the Tasks Topic */
    public static final String HELP_TASKS = "worksheet,help,tasks";

    /** help page for the Applications Topic */
    public static final String HELP_APPLICATIONS = "worksheet,help,appsexamples";

    /** help page for the Packages Topic */
    public static final String HELP_PACKAGES = "index,package";

    /** help page for the Commands Topic */
    public static final String HELP_COMMANDS = "index,functions";

    /** help page for the User Manual contents */
    public static final String HELP_MANUAL = "UserManual,Contents";

    /** help page for the Maple Index Topic */
    public static final String HELP_INDEX = "worksheet,help,MapleResources";

    /** help page for the Maple Dictionary Topic */
    public static final String HELP_DICTIONARY = "Definition";

    /** help page for the Resource Center Topic */
    public static final String HELP_PORTAL = "portal";

    /**
     * Constants only; no instances.
     */
    private WmiHelpConstants() {

    }

}
