/*
 * Holds the cloud UI's fixed settings: icon sizing, classpath locations of icon images, resource
 * key names and the localized strings looked up with those keys. The strings come from one
 * resource package opened from the RESOURCES base name and held in pkg. A static initializer block
 * then reads each text into a final field, once, when the class is first initialized. Java runs
 * static field initializers and static blocks in textual order, so pkg must stay declared above
 * that block. The class is final and has no methods, so callers only read its fields.
 */
package com.tallezo.mathdoc.collaboration.cloud.ui;

import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.util.WmiResourcePackage;

/**
 * This is class that provides access to the resources for the cloud UI
 * package.
 *
 */
public final class WmiCloudResources {

    /**
     * Sets the icon edge to one and a half times the label font size, rounded by Math.rint, which
     * rounds exact halves to the even neighbour. For example, a label size of 12 gives 18.0 and
     * then 18. A size of 13 gives 19.5 and rounds to 20, while 11 gives 16.5 and rounds to 16. The
     * value is fixed once, at class initialization, from whatever WmiFontResolver.LABEL_FONT_SIZE
     * holds then.
     */
    public static final int SVG_ICON_SIZE = (int)Math.rint(1.5*WmiFontResolver.LABEL_FONT_SIZE);
    protected static final boolean SHOW_ERROR_DIALOG = false;

    /** The property file that contains all of the strings. */
    public static final String RESOURCES = "com.tallezo.mathdoc.collaboration.cloud.ui.resources.Message";
    protected static final String HELP_PAGE = "worksheet, cloud, overview";
    
    public static final String DEFAULT_HOST = "https://maple.cloud"; // The default host for cloud access

   
    /**
     * Icon locations are slash-separated classpath paths, unlike RESOURCES, which uses dots as a
     * bundle base name. Every icon path here except GOOGLE_ICON_RESOURCE is given without a file
     * extension, so the two kinds are named differently wherever they get resolved.
     */
    protected static final String MORE_ICON_RESOURCE = "com/tallezo/mathdoc/collaboration/cloud/ui/resources/wrench";
    protected static final String MORE_INDICATOR_ICON = "com/tallezo/mathdoc/collaboration/cloud/ui/resources/wrench_action";
    protected static final String TOP_ICON_RESOURCE = "com/tallezo/mathdoc/collaboration/cloud/ui/resources/refresh";
    protected static final String DOWN_ICON_RESOURCE = "com/tallezo/mathdoc/collaboration/cloud/ui/resources/down";
    protected static final String UP_ICON_RESOURCE = "com/tallezo/mathdoc/collaboration/cloud/ui/resources/up";
    protected static final String CLOUD_ICON_RESOURCE = "com/tallezo/mathdoc/collaboration/cloud/ui/resources/upload_to_cloud";
    protected static final String HELP_ICON_RESOURCE = "com/tallezo/mathdoc/collaboration/cloud/ui/resources/help";
    /**
     * The only icon path that includes its file extension; keep it that way if the image is
     * renamed.
     */
    protected static final String GOOGLE_ICON_RESOURCE = "com/tallezo/mathdoc/collaboration/cloud/ui/resources/Google.png";
    protected static final String FLAG_ICON_RESOURCE = "com/tallezo/mathdoc/collaboration/cloud/ui/resources/warning";
    protected static final String LIKE_ICON_RESOURCE = "com/tallezo/mathdoc/collaboration/cloud/ui/resources/likes";
    protected static final String MY_LIKES_ICON_RESOURCE = "com/tallezo/mathdoc/collaboration/cloud/ui/resources/mylikes";
    protected static final String SHARE_ICON_RESOURCE = "com/tallezo/mathdoc/collaboration/cloud/ui/resources/Share";

    /**
     * The single lookup source for every text field below. It is built during class
     * initialization, before the static block runs, because it is declared earlier in the class.
     * Moving this declaration below the static block would leave pkg null when the block's first
     * lookup runs.
     */
    protected static final WmiResourcePackage pkg = WmiResourcePackage.getResourcePackage(RESOURCES);

    /**
     * Resource key names, not display text. Each of these tooltip keys has a matching _VALUE field
     * that the static block fills by passing the key to pkg. Renaming a key here requires the same
     * rename in the resource bundle, or the lookup will no longer find its entry.
     */
    protected static final String UPLOAD_BUTTON_TIP = "Upload_Button_Tip";
    protected static final String MORE_BUTTON_TIP = "More_Button_Tip";
    protected static final String TOP_BUTTON_TIP = "Top_Button_Tip";
    protected static final String PREVIOUS_BUTTON_TIP = "Previous_Button_Tip";
    protected static final String NEXT_BUTTON_TIP = "Next_Button_Tip";

    /**
     * Menu item keys whose resolved text lands in the *_MENU_LABEL_VALUE fields. The revoke-link
     * label has no key constant; the static block passes that key as a literal.
     */
    protected static final String DELETE_MENU_ITEM = "Delete_MenuItem";
    protected static final String FLAG_MENU_ITEM = "Flag_Menu_Item";
    protected static final String VERIFY_MENU_ITEM = "Verify_Menu_Item";
    protected static final String DOWNLOAD_MENU_ITEM = "Download_Menu_Item";
    protected static final String INSTALL_MENU_ITEM = "Install_Menu_Item";
    protected static final String TRANSLATE_MENU_ITEM = "Translate_Menu_Item";
    protected static final String COPY_LINK_MENU_ITEM = "Copy_Link_Menu_Item";
    
    // Tooltips for cloud UI icons
    protected static final String SEARCH_WATERMARK = "Search_Watermark";
    protected static final String SEARCH_TIP = "Search_Tip";
    protected static final String FILTER_TIP = "Filter_Tip";
    
    /**
     * Blank finals: they have no initializer, so the static block must assign each one exactly
     * once, or the class will not compile. Their keys appear only as literals inside the block,
     * not as constants.
     */
    protected static final String LIKE_TIP;
    protected static final String SHARE_TIP;
    protected static final String SHARE_PUBLIC_TIP;
    protected static final String UNLIKE_TIP;
    
    protected static final String LIKE_BUTTON_LABEL;
    protected static final String LIKE_POPUP;
    protected static final String UNLIKE_POPUP;

    /**
     * Tab captions and the empty-result text, all filled in the static block from literal keys.
     */
    protected static final String POPULAR_TAB;
    protected static final String MY_LIKES_TAB;
    protected static final String NEW_TAB;
    protected static final String NO_RESULTS;
    
    /**
     * Keys for the download and package-install dialogs. The _VALUE counterparts further down are
     * public, so classes outside this package can show the resolved text directly.
     */
    protected static final String DOWNLOAD_TITLE = "Download_Title";
    protected static final String DOWNLOAD_MESSAGE = "Download_Message";
    protected static final String DOWNLOAD_PACKAGE_MESSAGE = "Download_Package_Message";
    protected static final String INSTALL_PACKAGE_MESSAGE = "Install_Package_Message";
    protected static final String DONE_INSTALL_PACKAGE_MESSAGE = "Done_Install_Package_Message";
    protected static final String ERROR_INSTALLING_PACKAGE_MESSAGE = "Error_Installing_Package_Message";
    /**
     * The key is private but its resolved text, INSTALL_PACKAGE_DETAILS_TITLE_VALUE, is public.
     * Outside code therefore sees only the text, never the key.
     */
    private static final String INSTALL_PACKAGE_DETAILS_TITLE = "Install_Package_Details_Title";
    /**
     * These four keys are public and have no _VALUE field in this class. This class resolves no
     * text for them; only the key names are exposed.
     */
    public static final String DOWNLOAD_PACKAGE_STARTED_DETAILS = "Download_Package_Started_Details";
    public static final String DOWNLOAD_PACKAGE_FINISHED_DETAILS = "Download_Package_Finished_Details";
    public static final String INSTALL_PACKAGE_FINISHED_DETAILS = "Install_Package_Finished_Details";
    public static final String INSTALL_PACKAGE_ERROR = "Install_Package_Error";

    protected static final String DOWNLOAD_INTERRUPTED_TITLE = "Download_Interrupted_Title";
    protected static final String DOWNLOAD_INTERRUPTED_MESSAGE = "Download_Interrupted_Message";

    /**
     * Keys for the message shown when no document is present; both texts are resolved into the
     * NO_DOCUMENT_*_VALUE fields.
     */
    protected static final String NO_DOCUMENT_TITLE = "No_Document_Title";
    protected static final String NO_DOCUMENT_MESSAGE = "No_Document_Message";

    /**
     * Upload and permission keys. Each has a public resolved counterpart among the _VALUE fields,
     * assigned in the static block.
     */
    protected static final String UPLOAD_TITLE = "Upload_Title";
    protected static final String UPLOAD_MESSAGE = "Upload_Message";
    protected static final String UPLOAD_INTERRUPTED_TITLE = "Upload_Interrupted_Title";
    protected static final String UPLOAD_INTERRUPTED_MESSAGE = "Upload_Interrupted_Message";
    protected static final String UPLOAD_TOO_BIG = "Upload_Too_Big";
    protected static final String READ_ONLY_GROUP = "Read_Only_Group";
    protected static final String NO_PERMISSION = "No_Permission";
    protected static final String NOT_LOGGED_IN = "Not_Logged_In";
    /**
     * Blank final filled from the literal key "Log_In". It is separate from SIGN_IN, which the
     * static block fills from a different key.
     */
    protected static final String LOG_IN;

    /**
     * Public sign-in, settings, group-management and navigation-button texts, all blank finals
     * filled from literal keys in the static block. Any new field here must also get an assignment
     * there.
     */
    public static final String SIGN_IN;
    public static final String CLOUD_SIGN_IN_BUTTON_TOOLTIP;
    public static final String SIGN_OUT;
    public static final String CLOUD_SIGN_OUT_BUTTON_TOOLTIP;
    public static final String CLOUD_SETTINGS_BUTTON_TOOLTIP;
    public static final String NETWORK_SETTINGS_MENU_ITEM;
    public static final String NETWORK_SETTINGS_MENU_ITEM_TOOLTIP;
    public static final String MANAGE_GROUPS_MENU_ITEM;
    public static final String MANAGE_GROUPS_MENU_ITEM_TOOLTIP;
    public static final String MANAGE_GROUPS_TITLE;
    public static final String MANAGE_GROUPS_LOADING;

    public static final String MY_PRIVATE_FILES_BUTTON;
    public static final String MY_PRIVATE_FILES_BUTTON_TOOLTIP;
    public static final String PUBLIC_DOCUMENTS_BUTTON;
    public static final String PUBLIC_DOCUMENTS_BUTTON_TOOLTIP;
    public static final String MATH_APPS_BUTTON;
    public static final String MATH_APPS_BUTTON_TOOLTIP;
    public static final String PACKAGES_BUTTON;
    public static final String PACKAGES_BUTTON_TOOLTIP;
    public static final String UPDATES_BUTTON;
    public static final String UPDATES_BUTTON_TOOLTIP;
    public static final String SAVE_TO_CLOUD_BUTTON;
    public static final String SAVE_TO_CLOUD_BUTTON_TOOLTIP;

    /**
     * Private keys for member and group-option labels. Only their resolved values below leave this
     * class, at package visibility or wider.
     */
    private static final String PENDING_LABEL = "Pending";
    private static final String APPROVE_PENDING_MEMBER_LABEL = "Approve_Member_Tip";

    private static final String OPEN_CHECK_LABEL = "Open_Check";
    private static final String READ_ONLY_CHECK_LABEL = "Read_Only_Check";
    private static final String OPAQUE_CHECK_LABEL = "Opaque_Check";


    //resource values

    public static final String UPLOADBUTTON_TIP_VALUE;
    /**
     * Resolved texts for the tooltip keys declared above. Only the upload tip is public; the rest
     * are visible to subclasses and to this package.
     */
    protected static final String MOREBUTTON_TIP_VALUE;
    protected static final String TOP_BUTTON_TIP_VALUE;
    protected static final String PREVIOUS_BUTTON_TIP_VALUE;
    protected static final String NEXT_BUTTON_TIP_VALUE;


    protected static final String DELETE_MENU_LABEL_VALUE;
    protected static final String FLAG_MENU_LABEL_VALUE;
    protected static final String VERIFY_MENU_LABEL_VALUE;
    protected static final String DOWNLOAD_MENU_LABEL_VALUE;
    protected static final String INSTALL_MENU_LABEL_VALUE;
    protected static final String TRANSLATE_MENU_LABEL_VALUE;
    protected static final String COPY_LINK_MENU_LABEL_VALUE;
    protected static final String REVOKE_LINK_MENU_LABEL_VALUE;
    /**
     * Public resolved text assigned from a download-related key in the static block; see that
     * assignment for which key supplies it.
     */
    public static final String DOCUMENT_NOT_OPENED_MESSAGE;

    // Tooltips for cloud UI icons
    protected static final String SEARCH_WATERMARK_VALUE;
    protected static final String SEARCH_TIP_VALUE;
    protected static final String FILTER_TIP_VALUE;

    public static final String DOWNLOAD_TITLE_VALUE;
    public static final String DOWNLOAD_MESSAGE_VALUE;
    public static final String DOWNLOAD_PACKAGE_MESSAGE_VALUE;
    public static final String INSTALL_PACKAGE_MESSAGE_VALUE;
    public static final String DONE_INSTALL_PACKAGE_MESSAGE_VALUE;
    public static final String ERROR_INSTALLING_PACKAGE_MESSAGE_VALUE;
    public static final String INSTALL_PACKAGE_DETAILS_TITLE_VALUE;

    protected static final String DOWNLOAD_INTERRUPTED_TITLE_VALUE;

    protected static final String NO_DOCUMENT_TITLE_VALUE;
    protected static final String NO_DOCUMENT_MESSAGE_VALUE;

    public static final String UPLOAD_TITLE_VALUE;
    public static final String UPLOAD_INTERRUPTED_MESSAGE_VALUE;
    public static final String UPLOAD_TOO_BIG_VALUE;
    public static final String READ_ONLY_GROUP_VALUE;
    public static final String NO_PERMISSION_VALUE;
    public static final String NOT_LOGGED_IN_VALUE;
    public static final String UPLOAD_INTERRUPTED_TITLE_VALUE;

    /**
     * Private keys for the group management dialog. Most of them feed the package-visible *_VALUE
     * fields that follow.
     */
    private static final String JOINED_GROUPS_TITLE = "Joined_Groups_Title";
    private static final String OWNED_GROUPS_TITLE = "Owned_Groups_Title";
    private static final String SEARCH_GROUP_WATERMARK = "Search_Group_Watermark";
    private static final String CREATE_GROUP_WATERMARK = "Create_Group_Watermark";
    private static final String DESCRIBE_GROUP_WATERMARK = "Describe_Group_Watermark";

    private static final String OPEN_GROUPS_TIP = "Open_Group_Tip";
    private static final String CREATE_GROUP_TIP = "Create_Group_Tip";
    private static final String ENTER_GROUP_TITLE = "Enter_Group_Name_Title";
    private static final String ENTER_GROUP = "Enter_Group_Name";
    private static final String DELETE_GROUP_TIP = "Delete_Button_Label";
    private static final String DUPLICATE_GROUP_TITLE = "Duplicate_Group_Name_Title";
    private static final String DUPLICATE_GROUP = "Duplicate_Group_Name";
    private static final String INVALID_GROUP_TITLE = "Invalid_Group_Name_Title";
    /**
     * Package-visible key with no resolved text in this class, unlike INVALID_GROUP_TITLE, whose
     * text is read into INVALID_GROUP_TITLE_VALUE.
     */
    final static String INVALID_GROUP = "Invalid_Group_Name";
    private static final String TOO_LONG_GROUP_TITLE = "Too_Long_Group_Title";
    /**
     * Package-visible key with no resolved text in this class; only TOO_LONG_GROUP_TITLE has a
     * matching value field here.
     */
    final static String TOO_LONG_GROUP = "Too_Long_Group_Name";
    private static final String OPEN_TIP = "Open_Tip";
    private static final String READ_ONLY_TIP = "Read_Only_Tip";
    private static final String OPAQUE_TIP = "Opaque_Tip";
    private static final String QUIT_BUTTON_TIP = "Quit_Button_Tip";
    private static final String JOIN_BUTTON_LABEL = "Join_Button_Label";
    private static final String MEMBER_BUTTON_LABEL = "Member_Button";

    //Group dialog values

    final static String JOINED_GROUPS_TITLE_VALUE;
    /**
     * Group dialog texts have default, package-level visibility, so only classes in this package
     * can read them. Each must be assigned once in the static block.
     */
    final static String OWNED_GROUPS_TITLE_VALUE;
    final static String SEARCH_GROUP_WATERMARK_VALUE;
    final static String CREATE_GROUP_WATERMARK_VALUE;
    final static String DESCRIBE_GROUP_WATERMARK_VALUE;
    final static String OPEN_GROUPS_TIP_VALUE;
    final static String CREATE_GROUP_TIP_VALUE;

    final static String ENTER_GROUP_TITLE_VALUE;
    final static String ENTER_GROUP_VALUE;
    final static String DELETE_GROUP_TIP_VALUE;
    final static String DUPLICATE_GROUP_TITLE_VALUE;
    final static String INVALID_GROUP_TITLE_VALUE;
    final static String DUPLICATE_GROUP_VALUE;
    final static String TOO_LONG_GROUP_TITLE_VALUE;

    final static String OPEN_TIP_VALUE;
    final static String READ_ONLY_TIP_VALUE;
    final static String OPAQUE_TIP_VALUE;
    final static String QUIT_BUTTON_TIP_VALUE;

    /**
     * Checkbox captions for the open, read-only and opaque group options. They are resolved from
     * the private *_CHECK_LABEL keys, which are separate from the *_TIP keys that supply these
     * options' tooltips.
     */
    final static String OPEN_CHECK_VALUE;
    final static String READ_ONLY_CHECK_VALUE;
    final static String OPAQUE_CHECK_VALUE;

    final static String JOIN_BUTTON_LABEL_VALUE;
    final static String MEMBER_BUTTON_LABEL_VALUE;
    final static String PENDING_VALUE;

    /**
     * The only group-related text made public. It is resolved from the private
     * APPROVE_PENDING_MEMBER_LABEL key.
     */
    public static final String APPROVE_PENDING_MEMBER_VALUE;


    static {

        // Runs once, on first use of the class, after pkg and all the key constants above are set.
        // Every lookup goes through the same pkg instance. The texts are then fixed for the life
        // of the class, so a change of locale or bundle content after initialization does not
        // reach these fields.
        SHARE_TIP = pkg.getStringForKey("Share_Tip");
        SHARE_PUBLIC_TIP = pkg.getStringForKey("Share_Public_Tip");
        LIKE_TIP = pkg.getStringForKey("Like_Button_Tip");
        UNLIKE_TIP = pkg.getStringForKey("UnLike_Button_Tip");
        LIKE_BUTTON_LABEL = pkg.getStringForKey("Like_Button_Text");
        LIKE_POPUP = pkg.getStringForKey("Like_Message");
        UNLIKE_POPUP = pkg.getStringForKey("UnLike_Message");


        // The order of assignments inside this block does not matter for correctness. Each
        // assignment reads only pkg and constant keys, never another field that the block sets.
        MY_LIKES_TAB = pkg.getStringForKey("My_Likes_Tab");
        POPULAR_TAB = pkg.getStringForKey("Popular_Tab");
        NEW_TAB = pkg.getStringForKey("New_Tab");
        NO_RESULTS = pkg.getStringForKey("No_Results");

        LOG_IN = pkg.getStringForKey("Log_In");

        // Sign-in, settings and navigation texts are fetched with literal keys. A typo in one of
        // these strings shows up only at run time, not at compile time.
        SIGN_IN = pkg.getStringForKey("Sign_In");
        CLOUD_SIGN_IN_BUTTON_TOOLTIP = pkg.getStringForKey("Cloud_Sign_In_Button_Tooltip");
        SIGN_OUT = pkg.getStringForKey("Sign_Out");
        CLOUD_SIGN_OUT_BUTTON_TOOLTIP = pkg.getStringForKey("Cloud_Sign_Out_Button_Tooltip");
        CLOUD_SETTINGS_BUTTON_TOOLTIP = pkg.getStringForKey("Cloud_Settings_Button_Tooltip");
        NETWORK_SETTINGS_MENU_ITEM = pkg.getStringForKey("Network_Settings_Menu_Item");
        NETWORK_SETTINGS_MENU_ITEM_TOOLTIP = pkg.getStringForKey("Network_Settings_Menu_Item_Tooltip");
        MANAGE_GROUPS_MENU_ITEM = pkg.getStringForKey("Manage_Groups_Menu_Item");
        MANAGE_GROUPS_MENU_ITEM_TOOLTIP = pkg.getStringForKey("Manage_Groups_Menu_Item_Tooltip");
        MANAGE_GROUPS_LOADING = pkg.getStringForKey("Manage_Groups_Loading");
        MANAGE_GROUPS_TITLE = pkg.getStringForKey("Manage_Groups_Title");

        MY_PRIVATE_FILES_BUTTON = pkg.getStringForKey("My_Private_Files_Button");
        MY_PRIVATE_FILES_BUTTON_TOOLTIP = pkg.getStringForKey("My_Private_Files_Button_Tooltip");
        PUBLIC_DOCUMENTS_BUTTON = pkg.getStringForKey("Public_Documents_Button");
        PUBLIC_DOCUMENTS_BUTTON_TOOLTIP = pkg.getStringForKey("Public_Documents_Button_Tooltip");
        MATH_APPS_BUTTON = pkg.getStringForKey("Math_Apps_Button");
        MATH_APPS_BUTTON_TOOLTIP = pkg.getStringForKey("Math_Apps_Button_Tooltip");
        PACKAGES_BUTTON = pkg.getStringForKey("Packages_Button");
        PACKAGES_BUTTON_TOOLTIP = pkg.getStringForKey("Packages_Button_Tooltip");
        UPDATES_BUTTON = pkg.getStringForKey("Updates_Button");
        UPDATES_BUTTON_TOOLTIP = pkg.getStringForKey("Updates_Button_Tooltip");
        SAVE_TO_CLOUD_BUTTON = pkg.getStringForKey("Save_To_Cloud_Button");
        SAVE_TO_CLOUD_BUTTON_TOOLTIP = pkg.getStringForKey("Save_To_Cloud_Button_Tooltip");


        // From here on, most lookups pass the key constants declared above, so each key name is
        // spelled in one place only.
        UPLOADBUTTON_TIP_VALUE = pkg.getStringForKey(UPLOAD_BUTTON_TIP);
        MOREBUTTON_TIP_VALUE = pkg.getStringForKey(MORE_BUTTON_TIP);
        TOP_BUTTON_TIP_VALUE = pkg.getStringForKey(TOP_BUTTON_TIP);
        PREVIOUS_BUTTON_TIP_VALUE = pkg.getStringForKey(PREVIOUS_BUTTON_TIP);
        NEXT_BUTTON_TIP_VALUE = pkg.getStringForKey(NEXT_BUTTON_TIP);


        DELETE_MENU_LABEL_VALUE = pkg.getStringForKey(DELETE_MENU_ITEM);
        FLAG_MENU_LABEL_VALUE = pkg.getStringForKey(FLAG_MENU_ITEM);
        VERIFY_MENU_LABEL_VALUE = pkg.getStringForKey(VERIFY_MENU_ITEM);
        DOWNLOAD_MENU_LABEL_VALUE = pkg.getStringForKey(DOWNLOAD_MENU_ITEM);
        INSTALL_MENU_LABEL_VALUE = pkg.getStringForKey(INSTALL_MENU_ITEM);
        TRANSLATE_MENU_LABEL_VALUE = pkg.getStringForKey(TRANSLATE_MENU_ITEM);
        COPY_LINK_MENU_LABEL_VALUE = pkg.getStringForKey(COPY_LINK_MENU_ITEM);
        // The only menu label resolved from a literal key instead of a key constant.
        REVOKE_LINK_MENU_LABEL_VALUE = pkg.getStringForKey("Revoke_Link_Menu_Item");

        SEARCH_WATERMARK_VALUE = pkg.getStringForKey(SEARCH_WATERMARK);
        SEARCH_TIP_VALUE = pkg.getStringForKey(SEARCH_TIP);
        FILTER_TIP_VALUE = pkg.getStringForKey(FILTER_TIP);


        // Fills the public download and install texts that outside code reads directly.
        DOWNLOAD_TITLE_VALUE = pkg.getStringForKey(DOWNLOAD_TITLE);
        DOWNLOAD_MESSAGE_VALUE = pkg.getStringForKey(DOWNLOAD_MESSAGE);
        DOWNLOAD_PACKAGE_MESSAGE_VALUE = pkg.getStringForKey(DOWNLOAD_PACKAGE_MESSAGE);
        INSTALL_PACKAGE_MESSAGE_VALUE = pkg.getStringForKey(INSTALL_PACKAGE_MESSAGE);
        DONE_INSTALL_PACKAGE_MESSAGE_VALUE = pkg.getStringForKey(DONE_INSTALL_PACKAGE_MESSAGE);
        ERROR_INSTALLING_PACKAGE_MESSAGE_VALUE = pkg.getStringForKey(ERROR_INSTALLING_PACKAGE_MESSAGE);
        INSTALL_PACKAGE_DETAILS_TITLE_VALUE = pkg.getStringForKey(INSTALL_PACKAGE_DETAILS_TITLE);

        DOWNLOAD_INTERRUPTED_TITLE_VALUE = pkg.getStringForKey(DOWNLOAD_INTERRUPTED_TITLE);
        DOCUMENT_NOT_OPENED_MESSAGE = pkg.getStringForKey(DOWNLOAD_INTERRUPTED_MESSAGE);

        NO_DOCUMENT_TITLE_VALUE = pkg.getStringForKey(NO_DOCUMENT_TITLE);
        NO_DOCUMENT_MESSAGE_VALUE = pkg.getStringForKey(NO_DOCUMENT_MESSAGE);

        // Note that UPLOAD_MESSAGE has no resolved counterpart; only its title, interrupted, size
        // and permission texts are read here.
        UPLOAD_TITLE_VALUE = pkg.getStringForKey(UPLOAD_TITLE);
        UPLOAD_INTERRUPTED_MESSAGE_VALUE = pkg.getStringForKey(UPLOAD_INTERRUPTED_MESSAGE);
        UPLOAD_TOO_BIG_VALUE = pkg.getStringForKey(UPLOAD_TOO_BIG);
        READ_ONLY_GROUP_VALUE = pkg.getStringForKey(READ_ONLY_GROUP);
        NO_PERMISSION_VALUE = pkg.getStringForKey(NO_PERMISSION);
        NOT_LOGGED_IN_VALUE = pkg.getStringForKey(NOT_LOGGED_IN);
        UPLOAD_INTERRUPTED_TITLE_VALUE = pkg.getStringForKey(UPLOAD_INTERRUPTED_TITLE);


        // Group dialog titles and field watermarks; DESCRIBE_GROUP_WATERMARK_VALUE is the text
        // area prompt that sits alongside the create-group prompt.
        JOINED_GROUPS_TITLE_VALUE = pkg.getStringForKey(JOINED_GROUPS_TITLE);
        OWNED_GROUPS_TITLE_VALUE = pkg.getStringForKey(OWNED_GROUPS_TITLE);
        SEARCH_GROUP_WATERMARK_VALUE = pkg.getStringForKey(SEARCH_GROUP_WATERMARK);
        CREATE_GROUP_WATERMARK_VALUE = pkg.getStringForKey(CREATE_GROUP_WATERMARK);
        DESCRIBE_GROUP_WATERMARK_VALUE = pkg.getStringForKey(DESCRIBE_GROUP_WATERMARK);

        OPEN_GROUPS_TIP_VALUE = pkg.getStringForKey(OPEN_GROUPS_TIP);
        CREATE_GROUP_TIP_VALUE = pkg.getStringForKey(CREATE_GROUP_TIP);
        OPEN_TIP_VALUE = pkg.getStringForKey(OPEN_TIP);
        READ_ONLY_TIP_VALUE = pkg.getStringForKey(READ_ONLY_TIP);
        OPAQUE_TIP_VALUE = pkg.getStringForKey(OPAQUE_TIP);

        // Prompt title and text for entering a group name; they pair with the duplicate, invalid
        // and too-long titles resolved next.
        ENTER_GROUP_TITLE_VALUE = pkg.getStringForKey(ENTER_GROUP_TITLE);
        ENTER_GROUP_VALUE = pkg.getStringForKey(ENTER_GROUP);

        DELETE_GROUP_TIP_VALUE = pkg.getStringForKey(DELETE_GROUP_TIP);
        DUPLICATE_GROUP_TITLE_VALUE = pkg.getStringForKey(DUPLICATE_GROUP_TITLE);
        INVALID_GROUP_TITLE_VALUE = pkg.getStringForKey(INVALID_GROUP_TITLE);
        TOO_LONG_GROUP_TITLE_VALUE = pkg.getStringForKey(TOO_LONG_GROUP_TITLE);

        // Checkbox captions, resolved separately from the OPEN_TIP, READ_ONLY_TIP and OPAQUE_TIP
        // tooltips filled above.
        OPEN_CHECK_VALUE = pkg.getStringForKey(OPEN_CHECK_LABEL);
        READ_ONLY_CHECK_VALUE = pkg.getStringForKey(READ_ONLY_CHECK_LABEL);
        OPAQUE_CHECK_VALUE = pkg.getStringForKey(OPAQUE_CHECK_LABEL);

        JOIN_BUTTON_LABEL_VALUE = pkg.getStringForKey(JOIN_BUTTON_LABEL);
        QUIT_BUTTON_TIP_VALUE = pkg.getStringForKey(QUIT_BUTTON_TIP);

        // Resolved apart from DUPLICATE_GROUP_TITLE_VALUE but belongs with it; both describe the
        // same name conflict.
        DUPLICATE_GROUP_VALUE = pkg.getStringForKey(DUPLICATE_GROUP);

        MEMBER_BUTTON_LABEL_VALUE = pkg.getStringForKey(MEMBER_BUTTON_LABEL);

        // The last assignments; every blank final declared above must be set by the end of this
        // block, or compilation fails.
        PENDING_VALUE = pkg.getStringForKey(PENDING_LABEL);
        APPROVE_PENDING_MEMBER_VALUE = pkg.getStringForKey(APPROVE_PENDING_MEMBER_LABEL);


    }
}
