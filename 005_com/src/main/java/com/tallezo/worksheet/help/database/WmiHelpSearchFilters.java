/*
 * Builds the product, page-type and language filters for help searches by asking WmiHelpManager
 * for the available values and trimming them with worksheet properties. Product names come from a
 * recursive walk of the product tree: each level is fetched by WmiHelpManager.getProductList,
 * every child is queued for its own fetch, and a shared ListHelpCallback counts outstanding
 * fetches so that the flattened list is delivered once. The getSelected methods pass the full
 * lists through getNonExcludedItems, which drops names listed in the Help exclusion properties.
 * Language codes are read synchronously from properties, while the language list arrives through a
 * callback and is turned into Locale objects.
 */
package com.tallezo.worksheet.help.database;

import com.tallezo.mathdoc.components.WmiCheckComboBox;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class WmiHelpSearchFilters {

    /**
     * Category names for search filters; the values equal the HELP_PAGE, ASSISTANT, TUTOR,
     * APPLICATION and MATH_APP strings in WmiHelpSearchResult.
     */
    public static final String HELP_PAGE_CATEGORY_KEY = "Help Page";
    public static final String ASSISTANTS_CATEGORY_KEY = "Assistant";
    public static final String TUTORS_CATEGORY_KEY = "Tutor";
    public static final String APPLICATION_CATEGORY_KEY = "Application";
    public static final String MATH_APPS_CATEGORY_KEY = "MathApp";

    /**
     * Returns true when any supplied filter array has no entries, meaning that filter matches
     * nothing; a null array counts as no filter and never makes this true. For example, products
     * {"A"}, categories {} and languages null gives true.
     */
    public static boolean filtersEmpty(String[] products, String[] categories, String[] languages) {
        return (products != null && products.length < 1) ||
                (categories != null && categories.length < 1) ||
                (languages != null && languages.length < 1);
    }

    /**
     * Reads a comma-separated exclusion list from the Help section and returns allItems without
     * those names. Matching is exact on the split pieces, so a space after a comma becomes part of
     * the name. With no properties, no items or an empty setting, allItems is returned as is,
     * including null.
     */
    private static String[] getNonExcludedItems(String excludePropertyKey, String[] allItems) {
        WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();
        if (props != null) {
            String excludedItemsSetting = props.getProperty("Help", excludePropertyKey, true);
            if (allItems != null && excludedItemsSetting != null && !excludedItemsSetting.isEmpty()) {
                List<String> excludedItems = Arrays.asList(excludedItemsSetting.split(","));

                List<String> availableItems = new ArrayList<String>();
                for (String item : allItems) {
                    if (!excludedItems.contains(item)) {
                        availableItems.add(item);
                    }
                }

                // Return the non-excluded items:
                return availableItems.toArray(new String[availableItems.size()]);
            }
        }
        return allItems;
    }

    /**
     * Delivers the product names left after removing those in HelpProductsExcluded; a null name
     * list stays null.
     */
    public static void getSelectedProducts(final HelpCallback<String[]> callback) {
        getProductNameList(new HelpCallback<String[]>() {
            @Override
            public void onResult(String[] result) {
                callback.onResult(getNonExcludedItems("HelpProductsExcluded", result));
            }
        });
    }

    /**
     * Flattens the product items to their names in tree order; an empty or null item array reaches
     * the callback as null.
     */
    public static void getProductNameList(final HelpCallback<String[]> callback) {
        getProductList(new HelpCallback<WmiCheckComboBox.NestedSelectionItem[]>() {
            @Override
            public void onResult(WmiCheckComboBox.NestedSelectionItem[] result) {
                String[] productNames = null;
                if (result != null) {
                    if (result.length <= 0) {
                        callback.onResult(null);
                        return;
                    }

                    productNames = new String[result.length];
                    for (int i = 0; i < result.length; i++) {
                        productNames[i] = result[i].getItemName();
                    }
                }
                callback.onResult(productNames);
            }
        });
    }

    /**
     * Starts the tree walk at the root with a fresh ListHelpCallback and converts the flattened
     * list to an array, reporting null rather than an empty array when no products exist.
     */
    public static void getProductList(final HelpCallback<WmiCheckComboBox.NestedSelectionItem[]> callback) {
        getProductList((WmiCheckComboBox.NestedSelectionItem) null, new ListHelpCallback<WmiCheckComboBox.NestedSelectionItem>() {
            @Override
            public void onResult(List<WmiCheckComboBox.NestedSelectionItem> result) {
                if (result != null && result.size() > 0) {
                    WmiCheckComboBox.NestedSelectionItem[] products =
                            new WmiCheckComboBox.NestedSelectionItem[result.size()];
                    for (int i = 0; i < result.size(); i++) {
                        products[i] = result.get(i);
                    }

                    callback.onResult(products);
                } else {
                    callback.onResult(null);
                }
            }
        });
    }

    /**
     * Fetches the children of parent, adds each to the shared result and recurses into it. depth
     * counts fetches not yet answered: it rises here before the request and falls after the answer
     * is handled, and each child fetch raises it before its parent lowers it, so it reaches zero
     * only once the whole tree is done.
     */
    public static void getProductList(final WmiCheckComboBox.NestedSelectionItem parent, final ListHelpCallback<WmiCheckComboBox.NestedSelectionItem> callback) {
        callback.depth++;

        String parentName = null;
        if (parent != null) {
            parentName = parent.getItemName();
        }

        WmiHelpManager.getInstance().getProductList(parentName, new HelpCallback<List<String>>() {

            @Override
            public void onResult(List<String> result) {
                if (result != null && result.size() > 0) {
                    for (int i = 0; i < result.size(); i++) {
                        WmiCheckComboBox.NestedSelectionItem item =
                                new WmiCheckComboBox.NestedSelectionItem(result.get(i), parent);
                        // Parents are added before their children, so the result lists each item
                        // ahead of its descendants.
                        callback.result.add(item);
                        getProductList(item, callback);
                    }
                }

                // If this is the last level of the tree being processed,
                // return the final result to the callback.
                callback.depth--;
                // Trace for root children A and B with none below them, answered synchronously:
                // the root sets depth to 1, A's fetch raises it to 2 and back to 1, B's does the
                // same, and the root's decrement brings it to 0, so [A, B] is delivered once.
                if (callback.depth <= 0) {
                    callback.onResult(callback.result);
                }
            }
        });
    }

    /**
     * Same filtering as for products, using the HelpPageTypesExcluded property.
     */
    public static void getSelectedPageTypes(final HelpCallback<String[]> callback) {
        getPageTypeList(new HelpCallback<String[]>() {
            @Override
            public void onResult(String[] result) {
                callback.onResult(getNonExcludedItems("HelpPageTypesExcluded", result));
            }
        });
    }

    /**
     * Copies the page types into an array; a null or empty list reaches the callback as null.
     */
    public static void getPageTypeList(final HelpCallback<String[]> callback) {
        WmiHelpManager.getInstance().getPageTypeList(new HelpCallback<List<String>>() {
            @Override
            public void onResult(List<String> result) {
                String[] items = null;
                if (result != null && result.size() > 0) {
                    items = new String[result.size()];
                    for (int i = 0; i < result.size(); i++) {
                        items[i] = result.get(i);
                    }
                }
                callback.onResult(items);
            }
        });
    }

    /**
     * An explicit Options HelpLanguages list is split and returned unchanged. Otherwise the
     * Language setting is used, with empty or "default" replaced by the JVM default language, and
     * English is appended as a fallback unless the choice is already English: "fr" gives {"fr",
     * "en"}, "en" gives {"en"}. Returns null when there is no help manager or no properties.
     */
    public static String[] getSelectedLanguageCodes() {
        String[] languageIds = null;

        WmiHelpManager manager = WmiHelpManager.getInstance();
        if (manager != null) {
            WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();
            if (props != null && manager != null) {
                String helpLanguages = props.getProperty("Options", "HelpLanguages", false);
                if (helpLanguages != null && !helpLanguages.isEmpty()) {
                    languageIds = helpLanguages.split(",");
                } else {
                    String languageSetting = props.getProperty("Language", "HelpLanguages", false);
                    if (languageSetting == null || languageSetting.isEmpty() || languageSetting.equals("default")) {
                        languageSetting = Locale.getDefault().getLanguage();
                    }
                    String english = Locale.ENGLISH.getLanguage();
                    if (languageSetting == null || languageSetting.equals(english)) {
                        languageIds = new String[1];
                        languageSetting = english;
                    } else {
                        languageIds = new String[2];
                        languageIds[1] = english;
                    }
                    languageIds[0] = languageSetting;
                }
            }
        }

        return languageIds;
    }

    /**
     * Converts each code to a Locale, splitting at the first underscore into language and country,
     * so "fr_CA" becomes language fr with country CA and "de" becomes language de only. A null or
     * empty list is reported as null.
     */
    public static void getLanguageList(final HelpCallback<Locale[]> callback) {
        WmiHelpManager.getInstance().getLanguageList(new HelpCallback<List<String>>() {

            @Override
            public void onResult(List<String> result) {
                Locale[] locales = null;
                if (result != null && result.size() > 0) {
                    locales = new Locale[result.size()];
                    for (int i = 0; i < result.size(); i++) {
                        String languageCode = result.get(i);
                        Locale loc = null;
                        if (languageCode.contains("_")) {
                            String country = languageCode.substring(languageCode.indexOf("_") + 1);
                            String language = languageCode.substring(0, languageCode.indexOf("_"));
                            loc = new Locale(language, country);
                        } else {
                            loc = new Locale(languageCode);
                        }

                        if (loc != null) {
                            locales[i] = loc;
                        }
                    }
                }
                callback.onResult(locales);
            }
        });
    }

    /**
     * Shared state for one recursive product walk: depth counts fetches in flight and result
     * collects every item found; the same list object is passed to onResult.
     */
    private static abstract class ListHelpCallback<U> implements HelpCallback<List<U>> {
        int depth = 0;

        private List<U> result = new ArrayList<U>();
    }

    /**
     * Returns the Options Language property, replacing "default" with the JVM default language;
     * any other value, such as "de", is returned as stored.
     */
    public static String getFirstLanguage() {
        String first = WmiWorksheetPropertiesManager.getInstance().getProperties().getProperty("Options",
                "Language", false);
        if (first.equals("default")) {
            first = Locale.getDefault().getLanguage();
        }
        return first;
    }

}
