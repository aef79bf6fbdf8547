package com.tallezo.worksheet.help;

import com.tallezo.mathdoc.exception.ExceptionDialog;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HelpCommandBuilder {

    /**
     * Returns the parent of a File entry from its key.
     * Note: assumes the parent key is everything upto the last comma in the key.
     * Returns "index" if the key has no parents.
     *
     * @param key The child key.
     *
     * @return The parent key.
     */
    public static String getParentKey(String key) {
        // Only the last comma counts: "a,b,c" gives "a,b", while "abs" gives "index".
        String parentKey = null;
        int sep = key.lastIndexOf(',');
        if (sep != -1) {
            parentKey = key.substring(0, sep);
        } else {
            parentKey = "index";
        }
        return parentKey;
    }

    /**
     * Converts any internal topic markup from the given string to plain text
     * by stripping the double underscores around internal topic names.
     *
     * @param pageContent the page content that possibly has internal topic markup
     * @return pageContent with internal topic markup converted to plain text.
     */
    public static String stripMarkers(String pageContent) {
        String strippedContent = pageContent;
        if (pageContent != null && !"".equals(pageContent)) {
            StringBuffer sb = new StringBuffer();
            // Only ASCII letters and digits are matched: "see __abs__" becomes "see abs", but
            // "__a_b__" is left unchanged. Null or empty input is returned as is.
            String internalTopic_ = "__([a-zA-Z0-9]+)__";
            Pattern compiledPattern = Pattern.compile(internalTopic_);
            Matcher matcher = compiledPattern.matcher(pageContent);

            while (matcher.find()) {
                matcher.appendReplacement(sb, matcher.group(1));
            }
            matcher.appendTail(sb);
            strippedContent = sb.toString();
        }
        return strippedContent;
    }

    /**
     * Builds the insert command for this file entry from the arguments and then
     * appends text to the command for the TEXT parameter.
     *
     * @param topic The topic name.
     * @param browser The browser name.
     * @param parent The parent topic.
     * @param aliases The aliases string of csv strings of the form: [alias,cc,dd]
     * @param library The scope.
     * @param isDictionary The value of the active parameter.
     * @param content The text of the topic.
     *
     * @return The insert command.
     */
    public static StringBuffer[] buildInsertCommandWithText(String topic, String browser, String parent, String aliases, String library, boolean isDictionary, String content) {
        // fix the \ and quotes
        String adjustedContent = content.replaceAll("\\\\", "\\\\\\\\");
        // Backslashes are doubled first so the ones added for quotes are not doubled again. For
        // example, a"b\c becomes a\"b\\c.
        adjustedContent = adjustedContent.replaceAll("\"", "\\\\\\\"");

        StringBuffer[] insert = buildInsertCommands(topic, browser, parent, aliases, library, isDictionary);
        // This completes the command left open after library=", giving ...library="L",text=TEXT(
        // "content" )); and leaves the browser command untouched.
        insert[0].append("\",text=TEXT( \"");
        insert[0].append(adjustedContent);

        insert[0].append("\" ));");
        return insert;
    }

    /**
     * Builds the insert commands for a topic; the first command is left open
     * so the caller can complete it.
     *
     * @param topic The topic name.
     * @param browser The browser name.
     * @param parent The parent topic.
     * @param aliases The aliases string of csv strings of the form: [alias,cc,dd]
     * @param library The scope.
     * @param isDictionary The value of the active parameter.
     *
     * @return The insert command.
     */
    private static StringBuffer[] buildInsertCommands(String topic, String browser, String parent, String aliases, String library, boolean isDictionary) {
        String sep = System.getProperty("file.separator");

        // A second command is built when a browser name is given.
        StringBuffer[] insert;

        // There are two commands when a browser name is given, otherwise one.
        if (browser != null && !browser.equals("")) {
            insert = new StringBuffer[2];
        } else {
            insert = new StringBuffer[1];
        }

        // fix the \ in the library title
        String adjustedLibrary = library.replaceAll("\\\\", "\\\\\\\\");

        // Verify that the directory exists, create it if not.
        File libraryFile = new File(adjustedLibrary);
        // When the library is absent, its folder (the text up to and including the last file
        // separator, e.g. "dir/sub/" from "dir/sub/help.lib") is created. A false result from
        // mkdirs is ignored and exceptions are reported, so the commands are still built.
        if (!libraryFile.exists()) {
            String libFolder = adjustedLibrary.substring(0, adjustedLibrary.lastIndexOf(sep) + 1);
            libFolder = libFolder.replaceAll("\\\\", "\\\\\\\\");

            File folderFile = new File(libFolder);

            if (!folderFile.exists()) {
                try {
                    if (!folderFile.mkdirs()) {
                    }
                } catch (Exception e) {
                    ExceptionDialog.report(e);
                }
            }

        }
        // fix the [ ] and commas in the aliases list.
        String adjustedAliases = aliases.replaceAll(",", "\",\"");
        // Example: "[alias,cc,dd]" becomes /alias","cc","dd, and wrapping below gives
        // aliases=["/alias","cc","dd"].
        adjustedAliases = adjustedAliases.replaceAll("\\[", "/");
        adjustedAliases = adjustedAliases.replaceAll("\\]", "");
        adjustedAliases = adjustedAliases.replaceAll(" ", "");

        // This command ends after library=" with no closing quote or parenthesis, so callers must
        // complete it.
        insert[0] = new StringBuffer();

        insert[0].append("INTERFACE_HELP(insert,topic=\"");
        insert[0].append(topic);
        insert[0].append("\",");
        insert[0].append("parent=\"");
        insert[0].append(parent);
        insert[0].append("\",aliases=[\"");
        insert[0].append(adjustedAliases);
        insert[0].append("\"],");
        insert[0].append("active=");
        // Appended as true or false.
        insert[0].append(isDictionary);
        insert[0].append(",");

        insert[0].append("library=\"");
        insert[0].append(adjustedLibrary);

        if (browser != null && !browser.equals("")) {
            // Unlike the first command, this one is complete and terminated.
            insert[1] = new StringBuffer();
            insert[1].append("INTERFACE_HELP(insert,topic=\"");
            insert[1].append(topic);
            insert[1].append("\",library=\"");
            insert[1].append(adjustedLibrary);
            insert[1].append("\",browser=\"");
            insert[1].append(browser);
            insert[1].append("\");");
        }
        return insert;
    }

    /**
     * Builds the delete commands for this file entry.
     * <p/>
     * INTERFACE_HELP(delete,topic="abs",library="MyHelpScope" );
     * <p/>
     * INTERFACE_HELP(delete,browser="abs.2558114400",library="MyHelpScope" );
     *
     * @param topic The topic to delete.
     *
     * @return The topic delete command followed by one delete command per alias.
     */
    public static String[] buildDeleteCommands(HelpTopic topic) {
        String[] delete;
        // fix the \ in the library title
        String adjustedLibrary = topic.getDatabase().getTitle().replaceAll("\\\\", "\\\\\\\\");

        String topicDelete = "INTERFACE_HELP(delete,topic=\"" + topic.getTitle() + "\"" +
                ",library=\"" + adjustedLibrary + "\" );";
        // there will be browser deletes if there are aliases.
        String[] aliases = topic.getAliases();
        // A null alias array yields only the topic delete. Otherwise one browser delete follows
        // per alias.
        if (aliases != null) {
            delete = new String[aliases.length + 1];
            delete[0] = topicDelete;
            for (int i = 0; i < aliases.length; i++) {
                delete[i + 1] = "INTERFACE_HELP(delete,browser=\"" + aliases[i] + "\"" +
                        ",library=\"" + adjustedLibrary + "\" );";
            }
        } else {
            delete = new String[1];
            delete[0] = topicDelete;
        }
        return delete;
    }
}
