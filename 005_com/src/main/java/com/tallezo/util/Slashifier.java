package com.tallezo.util;

/**
 * Class to convert resource names into portable representations that can be stored in strings.
 * Backslashes (\\) are doubled.
 * To convert strings back into real filenames, just remove all but one of the adjacent backslashes.
 */
public class Slashifier {

    /**
     * Converts a filename into a string by escaping all backslashes.
     *
     * @param string   the filename to convert
     * @return a new string representing the filename
     */
    public static String slashify(String string) {
        // new StringBuffer(null) throws NullPointerException, so unlike singleSlash this overload
        // does not pass null through.
        return slashify(new StringBuffer(string)).toString();
    }

    /**
     * Converts a filename into a string by escaping all backslashes.
     *
     * @param sb   the StringBuffer containing the filename to convert
     * @return a StringBuffer containing the resulting string
     */
    public static StringBuffer slashify(StringBuffer sb) {
        int index = 0;
        while ((index = sb.indexOf("\\", index)) > -1) {
            sb.insert(index, "\\");
            // Skips both the inserted and the original backslash; otherwise the next indexOf finds
            // the same one again and the loop never ends. "a\b" becomes "a\\b".
            index += 2;
        }
        return sb;
    }

    /**
     * Converts a filename string into a real filename by removing escaping backslashes.
     *
     * @param string   the string to convert
     * @return a new string representing the filename
     */
    public static String unSlashify(String string) {
        return unSlashify(new StringBuffer(string)).toString();
    }

    /**
     * Converts a filename string into a real filename by removing escaping backslashes.
     *
     * @param sb   a StringBuffer containing the string to convert
     * @return a StringBuffer containing the resulting string
     */
    public static StringBuffer unSlashify(StringBuffer sb) {
        boolean wasSlash = false;
        for (int i = 0; i < sb.length(); ) {
            if (sb.charAt(i) == '\\') {
                if (wasSlash) {
                    wasSlash = false;
                    i++;
                } else {
                    // Deleting shifts the next character into position i, so i stays put. A lone
                    // backslash is dropped ("a\b" becomes "ab"); two become one, three become one,
                    // four become two.
                    sb.replace(i, i + 1, "");
                    wasSlash = true;
                }
            } else {
                wasSlash = false;
                i++;
            }
        }
        return sb;
    }

    /**
     * replaces each pair of backslashes with a single backslash.
     * if there are no double backslashes, nothing is done
     * @param pathName - path name to be manipulated
     * @return - path name that may contain fewer backslashes
     */
    public static String singleSlash(String pathName){
        if(pathName == null){
            return null;
        }
        
        // Pairs are taken left to right without overlap, so three backslashes become two.
        return pathName.replace("\\\\", "\\");
    }

    /**
     * replaces all instances of one backslash with two backslashes
     * if there are already double backslashes in the path we can't really be sure what we should do
     * so in that case nothing is done
     * @param pathName - path name to be manipulated
     * @return - path name that may contain more backslashes
     */
    public static String doubleSlash(String pathName){
        if(pathName == null){
            return null;
        }
        // If any doubled pair exists, the whole string is returned unchanged, including single
        // backslashes elsewhere in it.
        if(!pathName.contains("\\\\")){
            return pathName.replace("\\", "\\\\");
        }
        return pathName;
    }

    /**
     * replaces each pair of backslashes with one backslash, then
     * replaces all remaining backslashes with forward slashes
     * @param pathName - path name to be manipulated
     * @return - path name with forward slashes instead of backslashes
     */
    public static String forwardSlash(String pathName){
        if(pathName == null){
            return null;
        }
        String singleSlashResult = singleSlash(pathName);

        // This runs after singleSlash, so a doubled pair yields one forward slash, not two.
        return singleSlashResult.replace("\\","/");
    }

}
