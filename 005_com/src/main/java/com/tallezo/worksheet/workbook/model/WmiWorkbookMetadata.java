/*
 * Reads and writes the metadata of one workbook, chosen by the name given at construction. Each
 * call builds a workbook command and executes it at once, always on node 0L. Nothing is cached, so
 * every getter queries the workbook again. Getters accept a stored value only when it has the
 * expected runtime type, and otherwise return null, or an empty list for list-valued keys. Setters
 * skip a null argument, and an empty application type, instead of writing it.
 */
package com.tallezo.worksheet.workbook.model;

import com.google.protobuf.LazyStringList;
import com.google.protobuf.UnmodifiableLazyStringList;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelProperty;
import com.tallezo.worksheet.workbook.commands.WmiSetWorkbookLocalizedMetadata;
import com.tallezo.worksheet.workbook.commands.WmiSetWorkbookModelProperty;
import com.tallezo.worksheet.workbook.explorer.WmiProperty;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WmiWorkbookMetadata {

    /**
     * Identifies the workbook that every command in this class acts on.
     */
    private final String workbookName;

    /**
     * Keys shared by the matching setters and getters, so a value written under one is read back
     * under the same key.
     */
    private static final String APPLICATION_TYPE = "application_type";
    private static final String TAGS = "tags";
    private static final String AUTHORS = "authors";

    public WmiWorkbookMetadata(String workbookName) {
        this.workbookName = workbookName;
    }

    /**
     * Writes title, description, language, thumbnail and screenshots in one command. A null
     * description or language is sent as "", while title, thumbnail and screenshots are passed on
     * unchanged, null included.
     */
    public void setInfo(String title, String description, String language, Long thumbnail, List<Long> screenshots) {
        new WmiSetWorkbookLocalizedMetadata(workbookName,
                title,
                description == null ? "" : description,
                language == null ? "" : language,
                thumbnail,
                screenshots
            ).execute();
    }

    public String getLanguage() {
        String language = null;
        // Requests the "language" model property. If the property is missing or its value is not a
        // String, null is returned; a stored Integer 3, for example, gives null.
        WmiGetWorkbookModelProperty getLanguageCmd = new WmiGetWorkbookModelProperty(workbookName, 0L, "language", null);
        WmiProperty<?> prop = getLanguageCmd.execute();
        if (prop != null) {
            Object o = prop.getValue();
            if (o instanceof String) {
                language = (String) o;
            }
        }
        return language;
    }

    /**
     * Same lookup as getLanguage under the "description" key: an absent or non-String value yields
     * null.
     */
    public String getDescription() {
        String description = null;
        WmiGetWorkbookModelProperty getLanguageCmd = new WmiGetWorkbookModelProperty(workbookName, 0L, "description", null);
        WmiProperty<?> prop = getLanguageCmd.execute();
        if (prop != null) {
            Object o = prop.getValue();
            if (o instanceof String) {
                description = (String) o;
            }
        }
        return description;
    }

    /**
     * Same lookup under the "title" key, with null for an absent or non-String value.
     */
    public String getTitle() {
        String title = null;
        WmiGetWorkbookModelProperty getLanguageCmd = new WmiGetWorkbookModelProperty(workbookName, 0L, "title", null);
        WmiProperty<?> prop = getLanguageCmd.execute();
        if (prop != null) {
            Object o = prop.getValue();
            if (o instanceof String) {
                title = (String) o;
            }
        }
        return title;
    }

    /**
     * Only an Integer value is widened to Long, so a stored 42 returns 42L. Any other type, Long
     * included, and a missing property return null.
     */
    public Long getThumbnailReference() {
        Long thumbnail = null;
        WmiGetWorkbookModelProperty getLanguageCmd = new WmiGetWorkbookModelProperty(workbookName, 0L, "thumbnail", null);
        WmiProperty<?> prop = getLanguageCmd.execute();
        if (prop != null) {
            Object o = prop.getValue();
            if (o instanceof Integer) {
                Integer i = (Integer) o;
                thumbnail = new Long(i);
            }
        }
        return thumbnail;
    }

    /**
     * Returns an empty list, never null, when the property is absent or holds another type.
     */
    public List<Long> getScreenshotReferences() {
        List<Long> screenshots = new ArrayList<>();
        WmiGetWorkbookModelProperty getLanguageCmd = new WmiGetWorkbookModelProperty(workbookName, 0L, "screenshots", null);
        WmiProperty<?> prop = getLanguageCmd.execute();
        if (prop != null) {
            Object o = prop.getValue();
            // This check must stay before the plain List branch. The protobuf string list is
            // itself a List, and taking the other branch would hand back strings typed as Long.
            if (o instanceof UnmodifiableLazyStringList) {
                UnmodifiableLazyStringList unmodifiableLazyStringList = (UnmodifiableLazyStringList) o;
                for (Iterator<String> iter = unmodifiableLazyStringList.iterator(); iter.hasNext();) {
                    String thumbnail = iter.next();
                    // Each entry is parsed as a decimal long, so "17" becomes 17L. A non-numeric
                    // entry throws NumberFormatException out of this method.
                    screenshots.add(Long.parseLong(thumbnail));
                }
            } else if (o instanceof List) {
                // Any other List is returned as is, without a copy and without checking that its
                // elements are Long.
                screenshots = (List<Long>) o;
            }
        }
        return screenshots;
    }

    /**
     * A null or empty name is ignored, so an existing application type cannot be cleared through
     * this method.
     */
    public void setApplicationType(String appName) {
        if (appName != null && !appName.isEmpty()) {
            WmiProperty<String> prop = new WmiProperty<>(APPLICATION_TYPE, appName);
            new WmiSetWorkbookModelProperty(workbookName, 0L, prop, -1L).execute();
        }
    }

    public String getApplicationType() {
        String appName = null;
        WmiGetWorkbookModelProperty getLanguageCmd = new WmiGetWorkbookModelProperty(workbookName, 0L, APPLICATION_TYPE, null);
        WmiProperty<?> prop = getLanguageCmd.execute();
        if (prop != null) {
            Object o = prop.getValue();
            if (o instanceof String) {
                appName = (String) o;
            }
        }
        return appName;
    }

    /**
     * A null list is ignored, but an empty list is written and replaces any stored tags.
     */
    public void setTags(List<String> tags) {
        if (tags != null) {
            WmiProperty<List<String>> prop = new WmiProperty<>(TAGS, tags);
            new WmiSetWorkbookModelProperty(workbookName, 0L, prop, -1L).execute();
        }
    }

    public List<String> getTags() {
        return getListOfStrings(TAGS);
    }

    /**
     * Same rule as setTags: null is skipped, while an empty list is stored.
     */
    public void setAuthors(List<String> authors) {
        if (authors != null) {
            WmiProperty<List<String>> prop = new WmiProperty<>(AUTHORS, authors);
            new WmiSetWorkbookModelProperty(workbookName, 0L, prop, -1L).execute();
        }
    }

    /**
     * Copies a protobuf string list into a new ArrayList and wraps a single String as a
     * one-element list, so "Ann" gives ["Ann"]. Anything else, or a missing property, yields an
     * empty list.
     */
    private List<String> getListOfStrings(String propName) {
        List<String> list = new ArrayList<>();
        WmiGetWorkbookModelProperty getLanguageCmd = new WmiGetWorkbookModelProperty(workbookName, 0L, propName, null);
        WmiProperty<?> prop = getLanguageCmd.execute();
        if (prop != null) {
            Object o = prop.getValue();
            if (o instanceof LazyStringList) {
                LazyStringList lazyStringList = (LazyStringList) o;
                for (Iterator<String> iter = lazyStringList.iterator(); iter.hasNext();) {
                    String st = iter.next();
                    list.add(st);
                }
            } else if (o instanceof String) {
                list.add((String) o);
            }
        }
        return list;
    }

    public List<String> getAuthors() {
        return getListOfStrings(AUTHORS);
    }
}
