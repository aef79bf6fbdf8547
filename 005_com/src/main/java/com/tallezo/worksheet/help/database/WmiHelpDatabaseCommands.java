package com.tallezo.worksheet.help.database;

import com.tallezo.worksheet.help.WmiHelpLibnameManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * This class has all the commandlets for interacting with the HelpTools package.
 * Clients should always use these functions to construct commandlets when communicating with HelpTools.
 */
public class WmiHelpDatabaseCommands {
    public static final int DEFAULT_PRIORITY = 0;
    public static final String DEFAULT_LANGUAGE = "en";
    public static final String DEFAULT_PRODUCT = "Maple";
    public static final String DEFAULT_CATEGORY = "Help Page";

    // Constructs a command string to create a new database file.
    public static String createLibraryCommands(String libName) {
        StringBuffer command = new StringBuffer();
        command.append("HelpTools:-Database:-Create(");
        command.append(parameterList(libName));
        command.append(" );");
        return command.toString();
    }

    // Constructs a command string to add a database file.
    public static String addLibraryCommands(String libName) {
        StringBuffer command = new StringBuffer();
        command.append("HelpTools:-Database:-Add(");
        command.append(parameterList(libName));
        // Ends with ':' rather than ';', which in Maple suppresses display of the result.
        command.append(" ):");
        return command.toString();
    }

    // Constructs a command string to insert a new entry into a help database.
    public static String insertTopicCommands(String topic, String[] libName, String text, String status, String library, String language, String category,
            boolean active, String priority, String containedLanguage, String product) {
        StringBuffer command = new StringBuffer();
        command.append("HelpTools:-HelpCallUI(insert");
        command.append(appendRequiredParameter("topic", topic));
        command.append(appendOptionalParameter("browser", libName));
        // Always written; a null or empty text gives text="".
        command.append(",text=" + parameterList(text));
        command.append(appendOptionalParameter("worksheet", status));
        command.append(appendRequiredParameter("library", library));
        command.append(appendOptionalParameter("aliases", language));
        command.append(appendOptionalParameter("category", category));
        command.append(appendOptionalParameter("active", active));
        command.append(appendOptionalParameter("priority", priority));
        command.append(appendOptionalParameter("language", containedLanguage));
        command.append(appendOptionalParameter("product", product));
        command.append(");");

        return command.toString();
    }

    // Constructs a command string to delete an entry from a help database.
    public static String deleteTopicCommands(String topic, String library) {
        StringBuffer command = new StringBuffer();
        command.append("HelpTools:-HelpCallUI(delete");
        command.append(appendRequiredParameter("topic", topic));
        command.append(appendRequiredParameter("library", library));
        command.append(");");
        return command.toString();
    }

    // Constructs a command to search databases for a specific topic, optionally
    // including some text with the topic.

    public static String searchTopicAliasCommands(String topic, String text, String library, String[] language, String[] product, String[] category, String firstLanguage) {

        return searchTopicAliasCommands(topic, text, library, language, product, category, firstLanguage, null);
    }

    public static String searchTopicAliasCommands(String topic, String text, String library, String[] language, String[] product, String[] category, String firstLanguage,
            Integer preview) {
        // A given library is sent together with the manager's paths, not on its own.
        String[] libpaths = getLibraries(library != null ? new String[]{library} : null);

        StringBuffer command = new StringBuffer();
        command.append("HelpTools:-HelpCallUI(search");
        command.append(appendRequiredParameter("topic", topic));
        // Unlike insert, text is sent only when it is non-empty.
        if ((text != null) && (text.isEmpty() == false)) {
            command.append(",text=" + parameterList(text));
        }
        command.append(appendOptionalParameter("library", libpaths));
        command.append(appendOptionalParameter("language", language));
        command.append(appendOptionalParameter("product", product));
        command.append(appendOptionalParameter("category", category));
        command.append(appendOptionalParameter("firstlanguage", firstLanguage));
        // Sent only when given, since the int overload would always write the keyword.
        if (preview != null) {
            command.append(appendOptionalParameter("preview", preview.intValue()));
        }

        command.append(");");
        return command.toString();
    }

    public static String getTaskIcon(String taskIconUrl) {
        String[] libraries = getLibraries(new String[0]);
        StringBuffer command = new StringBuffer();
        command.append("HelpTools:-HelpCallUI(get");
        command.append(appendRequiredParameter("type", "taskicon"));
        command.append(appendRequiredParameter("taskicon", taskIconUrl));
        command.append(appendOptionalParameter("library", libraries));
        command.append(");");
        return command.toString();
    }

    // Constructs a command string to request a list of all known databases.
    public static String getDatabasesCommands() {
        StringBuffer command = new StringBuffer();
        command.append("HelpTools:-HelpCallUI(get");
        command.append(appendRequiredParameter("type", "databases"));
        command.append(");");
        return command.toString();
    }

    // Constructs a command string to request a list of all writable databases.
    public static String getWritableDatabasesCommands() {
        StringBuffer command = new StringBuffer();
        command.append("HelpTools:-HelpCallUI(get");
        command.append(appendRequiredParameter("type", "writable_databases"));
        command.append(");");
        return command.toString();
    }

    // Constructs a command string to request a list of all known languages.
    public static String getLanguagesCommands() {
        // A null list means only the manager's paths are sent.
        return getTypedCommands("languages", (String[]) null);
    }

    // Constructs a command string to request a list of all known products.
    public static String getProductsCommands(String parent) {
        String libraries[] = getLibraries(new String[0]);
        StringBuffer command = new StringBuffer();
        command.append("HelpTools:-HelpCallUI(get");
        command.append(appendRequiredParameter("type", "products"));
        command.append(appendOptionalParameter("parent", parent));
        command.append(appendOptionalParameter("library", libraries));
        command.append(");");
        return command.toString();
    }

    // Constructs a command string to request a list of all known categories.
    public static String getCategoriesCommands() {
        return getTypedCommands("categories", (String[]) null);
    }

    // Constructs a command string to request the table of contents.
    public static String getTOCCommands(String[] bookNames, String[] language, String[] product, String[] category) {
        String[] libraries = getLibraries(bookNames);

        StringBuffer command = new StringBuffer();
        command.append("HelpTools:-HelpCallUI(get");
        command.append(appendRequiredParameter("type", "toc"));
        command.append(appendOptionalParameter("library", libraries));
        command.append(appendOptionalParameter("language", language));
        command.append(appendOptionalParameter("product", product));
        command.append(appendOptionalParameter("category", category));
        command.append(");");
        return command.toString();
    }

    public static String getTopicByIDCommands(String topic, String library) {
        StringBuffer command = new StringBuffer();

        command.append("HelpTools:-HelpCallUI(get");
        command.append(appendRequiredParameter("type", "topic"));
        if (topic != null) {
            // Topic must be a decimal integer string or parseInt throws NumberFormatException; a
            // null topic leaves topicid out.
            command.append(appendRequiredParameter("topicid", Integer.parseInt(topic)));
        }
        // A null library is sent as library="".
        command.append(appendRequiredParameter("library", library));
        command.append(");");

        return command.toString();
    }

    // Constructs a command string to request contents of a book.
    public static String getTopicsCommands(String[] library, String[] language, String[] product, String category, boolean useLibnames) {
        String[] libraries = null;
        // Without libnames the array is sent as given, and a null or empty array omits the library
        // keyword.
        if (useLibnames == true) {
            libraries = getLibraries(library);
        } else {
            libraries = library;
        }
        StringBuffer command = new StringBuffer();
        command.append("HelpTools:-HelpCallUI(get");
        command.append(appendRequiredParameter("type", "topics"));
        command.append(appendOptionalParameter("library", libraries));
        command.append(appendOptionalParameter("language", language));
        command.append(appendOptionalParameter("product", product));
        command.append(appendOptionalParameter("category", category));
        command.append(");");
        return command.toString();
    }

    // This is a common method which implements the various *Commands() above.
    public static String getTypedCommands(String type, String[] libName) {
        String[] libraries = getLibraries(libName);
        StringBuffer command = new StringBuffer();
        command.append("HelpTools:-HelpCallUI(get");
        command.append(appendRequiredParameter("type", type));
        command.append(appendOptionalParameter("library", libraries));
        command.append(");");
        return command.toString();
    }

    private static String[] getLibraries(String[] libName) {
        // Avoid duplicates
        Set<String> libraries = new HashSet<String>();
        if (libName != null) {
            libraries.addAll(Arrays.asList(libName));
        }
        // The manager's paths are always added, so null or an empty array yields just those paths.
        libraries.addAll(WmiHelpLibnameManager.getInstance().getUniquePaths());
        return libraries.toArray(new String[0]);
    }

    /**
     * An int has no absent value, so an optional int is always written.
     */
    private static String appendOptionalParameter(String keyword, int parameter) {
        return appendRequiredParameter(keyword, parameter);
    }

    private static String appendRequiredParameter(String keyword, int parameter) {
        return ", " + keyword + "=" + String.valueOf(parameter);
    }

    private static String appendOptionalParameter(String keyword, boolean parameter) {
        return appendRequiredParameter(keyword, parameter);
    }

    private static String appendRequiredParameter(String keyword, boolean parameter) {
        return ", " + keyword + "=" + String.valueOf(parameter);
    }

    private static String appendRequiredParameter(String keyword, String parameter) {
        return ", " + keyword + "=" + parameterList(parameter);
    }

    private static String appendOptionalParameter(String keyword, String parameter) {
        String appendString = "";

        // Null or empty leaves the keyword out entirely, where the required form would write
        // keyword="".
        if ((parameter != null) && (parameter.isEmpty() == false)) {
            appendString = ", " + keyword + "=" + parameterList(parameter);
        }

        return appendString;
    }

    private static String appendOptionalParameter(String keyword, String[] parameter) {
        String appendString = "";

        if ((parameter != null) && (parameter.length > 0)) {
            appendString = ", " + keyword + "=" + parameterList(parameter);
        }

        return appendString;
    }

    // This method strips out the "[" and "]" if it's a list of only one entry
    private static String parameterList(String param) {
        String[] paramList = {param};
        // The array passed on is never null, so the result always has brackets, and a single entry
        // loses them: abc gives ["abc"] and then "abc". A null param therefore becomes "".
        String list = parameterList(paramList);
        if ((list != null) && list.startsWith("[") && list.endsWith("]")) {
            list = list.substring(1, list.length() - 1);
        }

        return list;
    }

    // This method turns an array of strings into a Maple-friendly list representation of the form [ "str1", "str2" ]
    // Input: ["str1", "str2"]
    // Output: "[\"str1\",\"str2\"]"
    private static String parameterList(String[] param) {
        // A null array gives an empty string literal rather than a list; an empty array gives [].
        if (param == null) {
            return "\"\"";
        }

        String list = "";
        list += "[";
        if (param.length > 0) {
            list += "\"" + escapeForKernel(param[0]) + "\"";
        }
        for (int i = 1; i < param.length; i++) {
            list += ",\"" + escapeForKernel(param[i]) + "\"";
        }
        list += "]";
        return list;
    }

    // This is required so that things like quotes and \ don't get misinterpreted by the kernel
    private static String escapeForKernel(String str) {
        // Null and empty both give an empty string, so a null entry ends up as "" in the list.
        if ((str == null) || (str.isEmpty() == true)) {
            return "";
        }
        String kernelString = str;
        // Doubles every backslash, e.g. a\b becomes a\\b, unless the string already holds four
        // backslashes in a row; then it is taken as already escaped and left alone. Backslashes
        // must be doubled before quotes are escaped, or the backslash added in front of each quote
        // would be doubled as well.
        if (kernelString.contains("\\\\\\\\") == false) { // \\\\ means there are 4 \s in the string
            kernelString = kernelString.replaceAll("\\\\", "\\\\\\\\");
        }

        if (kernelString.contains("\\\\\\\"") == false) { // \\\"
            // Turns each double quote into \", e.g. say "hi" becomes say \"hi\". The whole step is
            // skipped if the string, after the step above, already holds three backslashes
            // followed by a quote anywhere.
            kernelString = kernelString.replaceAll("\"", "\\\\\\\"");
        }
        return kernelString;
    }

}
