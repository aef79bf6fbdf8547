package com.tallezo.mathdoc.collaboration.cloud.ui;

import com.tallezo.mathdoc.collaboration.cloud.api.User;
import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.collaboration.WmiCloudHostGetter;
import com.tallezo.worksheet.collaboration.WmiCloudWrappers;
import com.tallezo.worksheet.collaboration.WmiGroupWrappers;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

/**
 * Creates the user interface needed to manage cloud groups
 */
public class WmiGroups extends JPanel implements UpdateGroupListener {

    private static final long serialVersionUID = 1L;
    public static final int FIELD_LENGTH = 20;
    /**
     * Longest accepted group name, counted after trimming.
     */
    private static final int MAX_GROUP_NAME = 70;
    /**
     * Visible row count for every list in this panel and its dialogs.
     */
    private static final int ROW = 5;
    /**
     * Slot of the open group scroll pane in the join dialog's panel; see updateOpenGroups.
     */
    private static final int OPEN_GROUP_INDEX = 1;

    protected static final WmiResourcePackage pkg = WmiResourcePackage.getResourcePackage("com.tallezo.mathdoc.collaboration.cloud.ui.resources.Message");

    protected WmiCloudWrapper cloudWrapper;
    protected WmiDialog parentDialog;
    protected WmiGroupInfo groupInfo;
    private JTextField searchGroupField;
    private JList<String> openGroupList;

    private JTextField createGroupField;
    private JTextField describeField;
    private JButton deleteButton;
    private JButton joinButton;
    private JButton quitButton;
    private JButton createButton;
    private JScrollPane scrollPane;
    private JCheckBox openCheck;
    private JCheckBox readonlyCheck;
    private JCheckBox opaqueCheck;
    private JList<String> joinedGroupList;
    private JScrollPane joinedScroller;
    private JPanel memberPanel;
    private JList<String> ownedGroupsList;
    private JScrollPane ownedScroller;
    private JPanel ownerPanel;
    private JButton memberButton;

    public final static String FONT_SUFFIX = "</font></html>";
    public final static String RED_FONT_PREFIX = "<html><font color=red>";
    public final static String BLUE_FONT_PREFIX = "<html><font color=blue>";
    /**
     * Marks owned groups with pending members and pending members in the member dialog. removeHTML
     * strips it by its length.
     */
    protected final static String GROUP_SUFFIX = " " + WmiCloudResources.APPROVE_PENDING_MEMBER_VALUE + FONT_SUFFIX;

    private final JoinedGroupsCallback joinedGroupsCallback;
    private final OwnedGroupsCallback ownedGroupsCallback;
    private final MembersCallback membersCallback;

    /**
     * 
     * @param parentDialog
     * @param joinedGroupsCallback
     *            A callback to notify the setup dialogs that the list of groups belonging to the logged in user has
     *            changed.
     * @param ownedGroupsCallback
     *            A callback to notify the setup dialogs that the list of groups owned by the logged in user has changed
     * @param membersCallback
     *            A callback to notify the setup dialogs that the list of group members/pending members has changed
     * @param cloudWrapper
     *            The logged in user info, group info will apply to this user
     */
    public WmiGroups(final WmiDialog parentDialog, final JoinedGroupsCallback joinedGroupsCallback, final OwnedGroupsCallback ownedGroupsCallback, final MembersCallback membersCallback,
                     final WmiCloudWrapper cloudWrapper) {
        this.joinedGroupsCallback = joinedGroupsCallback;
        this.ownedGroupsCallback = ownedGroupsCallback;
        this.membersCallback = membersCallback;
        this.cloudWrapper = cloudWrapper;
        this.parentDialog = parentDialog;
        updateGroupInfo();
    }

    /**
     * Retrieve a new copy of the GroupInfo data, as the group data may cause a different set of membership. So keeping
     * a copy of it isn't good enough.
     */
    private void updateGroupInfo() {
        // A new WmiGroupInfo is built on every refresh. The constructor calls this so that
        // groupInfo is ready before getGroupsPanel reads it.
        this.groupInfo = new WmiGroupInfo(this.cloudWrapper, this);
    }

    /**
     * Forwards only when the parent dialog implements UpdateGroupListener; otherwise nothing
     * happens.
     */
    public void updateGroups() {
        if (this.parentDialog instanceof UpdateGroupListener) {
            ((UpdateGroupListener) this.parentDialog).updateGroups();
        }
    }

    /**
     * Creates the dialog panel. The panel contains 2 sections, Groups I am a member of and Groups I own. This allows
     * users to edit group information
     * 
     * @return The group info panel.
     */
    public JPanel getGroupsPanel() {
        final JPanel panel = new JPanel();
        this.memberPanel = getGroupMemberPanel();
        this.ownerPanel = getGroupOwnerPanel();
        // Two rows: joined groups above, owned groups below.
        panel.setLayout(new GridLayout(2, 1, 15, 15));
        if (this.memberPanel != null) {
            panel.add(this.memberPanel);
            final String host = WmiCloudHostGetter.getHost();
            final WmiCloudWrapper cloud = WmiCloudWrappers.getInstance().getCloudForURL(host);
            if (cloud != null) {
                if (!cloud.isLoggedIn()) {
                    // The member panel is always built, but it is hidden while the host's cloud is
                    // logged out. When there is no cloud for the host, it stays visible.
                    this.memberPanel.setVisible(false);
                    panel.setToolTipText(WmiCollaborationOptionsDialog.LOGIN_PROMPT_VALUE);
                }
            }
        }
        // ownerPanel is null when there is no cloud for the host or it is not logged in, and then
        // only the first grid cell is filled.
        if (this.ownerPanel != null) {
            panel.add(this.ownerPanel);
        }
        panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        return panel;
    }

    /**
     * Creates the panel containing all groups that the user is a member of
     * 
     * @return The group member panel.
     */
    private JPanel getGroupMemberPanel() {
        JPanel memberPanel = null;
        final JButton newButton = new JButton("+");
        newButton.setToolTipText(WmiCloudResources.OPEN_GROUPS_TIP_VALUE);
        newButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent ev) {
            addGroup();
                }
        });

        this.quitButton = new JButton("-");
        this.quitButton.setToolTipText(WmiCloudResources.QUIT_BUTTON_TIP_VALUE);
        this.quitButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
            quit();
                }
        });

        memberPanel = new JPanel();
        final Vector<String> joinedGroups = getJoinedGroups();
        final Vector<String> pendingGroups = getPendingGroups();
        this.joinedGroupList = initializeJoinedGroupsList(joinedGroups, pendingGroups);

        this.joinedScroller = new JScrollPane(this.joinedGroupList);
        // Quit is disabled while there are no joined or pending groups.
        enableButton(this.quitButton, this.joinedGroupList);

        final JPanel buttonPanel = new JPanel();
        buttonPanel.add(newButton);
        buttonPanel.add(this.quitButton);
        final JPanel buttonPanel1 = new JPanel();
        buttonPanel1.setLayout(new BorderLayout());
        buttonPanel1.add(buttonPanel, "East");
        memberPanel.setLayout(new BorderLayout());
        memberPanel.add(this.joinedScroller, "Center");
        memberPanel.add(buttonPanel1, "South");
        memberPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(WmiCloudResources.JOINED_GROUPS_TITLE_VALUE), BorderFactory.createEmptyBorder(5, 5, 5, 5)));

        return memberPanel;
    }

    /**
     * Fetches the open groups and shows the join group dialog
     */
    private void addGroup() {
        final Runnable task = new Runnable() {
            public void run() {
                // The open groups are fetched on a new thread so the EDT is not blocked. The
                // dialog is built back on the EDT with whatever was returned, null included.
                final List openGroups = cloudWrapper.getOpenGroups();
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        new JoinGroupDialog(parentDialog, openGroups).setVisible(true);
                    }
                });
            }
        };
        new Thread(task).start();
    }

    /**
     * Creates the panel containing all groups that the user is an owner of
     * 
     * @return The group owner panel or null if not logged in.
     */
    private JPanel getGroupOwnerPanel() {
        JPanel ownerPanel = null;
        final String host = WmiCloudHostGetter.getHost();
        final WmiCloudWrapper cloud = WmiCloudWrappers.getInstance().getCloudForURL(host);
        if (cloud != null) {
            if (cloud.isLoggedIn()) {
                this.ownedGroupsList = initializeOwnedGroupsList(this.groupInfo.getMyGroups(), this.groupInfo.getMyGroupPending());

                if (this.ownedGroupsList != null) {
                    ownerPanel = new JPanel();

                    this.ownedScroller = new JScrollPane(this.ownedGroupsList);

                    this.memberButton = new JButton(WmiCloudResources.MEMBER_BUTTON_LABEL_VALUE);
                    addOwnedGroupListeners();

                    this.memberButton.addActionListener(new MemberButtonActionListener());
                    this.createButton = new JButton("+");
                    this.createButton.setToolTipText(WmiCloudResources.CREATE_GROUP_TIP_VALUE);
                    this.createButton.addActionListener(new ActionListener() {
                        public void actionPerformed(final ActionEvent e) {
                            new CreateGroupDialog(WmiGroups.this.parentDialog).setVisible(true);
                        }
                    });

                    this.deleteButton = new JButton("-");
                    this.deleteButton.setToolTipText(WmiCloudResources.DELETE_GROUP_TIP_VALUE);
                    this.deleteButton.addActionListener(new ActionListener() {
                        public void actionPerformed(final ActionEvent e) {
                            deleteGroup();
                        }
                    });
                    // Delete is disabled while the owned list is empty; this is checked again
                    // after each rebuild.
                    enableButton(this.deleteButton, this.ownedGroupsList);

                    final JPanel buttonPanel = new JPanel();
                    buttonPanel.add(this.memberButton);

                    // The Member button is hidden while the user owns no groups; showButton
                    // repeats this after each refresh.
                    if (this.ownedGroupsList == null || this.ownedGroupsList.getModel().getSize() == 0) {
                        this.memberButton.setVisible(false);
                    }

                    final JPanel panel = new JPanel();
                    panel.add(this.createButton);
                    panel.add(this.deleteButton);

                    final JPanel panel1 = new JPanel();
                    panel1.setLayout(new BorderLayout());
                    panel1.add(buttonPanel, "West");
                    panel1.add(panel, "East");

                    ownerPanel.setLayout(new BorderLayout());
                    ownerPanel.add(this.ownedScroller, "Center");
                    ownerPanel.add(panel1, "South");
                    ownerPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(WmiCloudResources.OWNED_GROUPS_TITLE_VALUE), BorderFactory.createEmptyBorder(5, 5, 5, 5)));
                }
            }
        }
        return ownerPanel;
    }

    /**
     * Add the owned group listeners so that double clicking is the same as clicking on the "Member" button.
     */
    private void addOwnedGroupListeners() {
        if (this.ownedGroupsList != null) {
            this.ownedGroupsList.addMouseListener(new OwnedGroupsMouseAdapter());
        }
    }

    /**
     * Retrieve the selected group names from the groups owned list. This will only get the group name, HTML will be
     * removed.
     * 
     * @return An array of groups, 0 length if none are selected.
     */
    private String[] getSelectedOwnedGroups() {
        final Vector<String> groups = new Vector<String>();
        if (this.ownedGroupsList != null) {
            final Object[] values = this.ownedGroupsList.getSelectedValues();
            if (values.length > 0) {
                for (final Object group : values) {
                    // Highlighted entries are RED_FONT_PREFIX + name + GROUP_SUFFIX. Stripping
                    // gives back the plain name used in server calls.
                    groups.add(removeHTML(group.toString(), RED_FONT_PREFIX, GROUP_SUFFIX));
                }
            }
        }
        return groups.toArray(new String[0]);
    }

    /**
     * Builds the list of groups that the user is a memeber of. The "public" and "private" type groups are not returned
     * as they are the base groups. Groups the user is not permitted to quit are not in the returned vector.
     * 
     * @return The list of group names user is a member of.
     */
    private Vector<String> getJoinedGroups() {
        final Vector<String> myGroups = new Vector<String>();
        final List groups = this.groupInfo.getGroups();
        if (groups != null) {
            // "public" and "private" are base groups and never listed. Groups the user may not
            // quit are left out too, so Quit never offers them.
            for (final String group : (List<String>) groups) {
                if (!"public".equals(group) && !"private".equals(group)) {
                    if (this.isPermittedToQuitGroup(group, this.groupInfo.getCloudWrapper())) {
                        myGroups.add(group);
                    }
                }
            }
        }
        return myGroups;
    }

    /**
     * Returns a boolean indicating whether or not the group is permitted to quit or leave. Groups containing "@admin"
     * cannot be left. The user cannot leave their own group either.
     * 
     * @param group
     *            The group name
     * @param cloud
     *            The cloud wrapper
     * @return true if the group can be left / quit, false otherwise.
     */
    private boolean isPermittedToQuitGroup(final String group, final WmiCloudWrapper cloud) {
        boolean permitted = true;
        if ((group != null) && (cloud != null)) {
            // A null user id blocks quitting every group. Groups whose name ends with the user's
            // id belong to the user and cannot be left. If group or cloud is null the checks are
            // skipped and quitting is allowed.
            if ((group.indexOf("@admin") != -1) || (cloud.getUserId() == null) || (group.endsWith(cloud.getUserId()))) {
                permitted = false;
            }
        }
        return permitted;
    }

    /**
     * Builds the list of groups the user belongs to but has not had approved. These are appended to the groups vector.
     * 
     * @return The list of pending groups
     */
    private Vector<String> getPendingGroups() {
        final Vector<String> basics = new Vector<String>();
        final List others = this.groupInfo.listMyPendingGroups();
        if (others != null) {
            for (final String group : (List<String>) others) {
                basics.add(RED_FONT_PREFIX + WmiCloudResources.PENDING_VALUE + " " + group + FONT_SUFFIX);
            }
        }
        return basics;
    }

    /**
     * Performs the join group action
     */
    private void join() {
        // Read on the EDT before the thread starts; the join dialog is disposed as soon as join()
        // returns.
        final Object[] groupSelections = this.openGroupList.getSelectedValues();
        final Runnable task = new Runnable() {
            public void run() {
                if (groupSelections != null) {
                    for (final Object group : groupSelections) {
                        WmiGroups.this.cloudWrapper.joinGroup(group.toString());
                    }
                    updateJoinedGroups();
                }
            }
        };
        new Thread(task).start();
    }

    /**
     * Performs the quit group action
     */
    private void quit() {
        // Selections are read here on the EDT, before the worker thread starts, so the later
        // rebuild of the list cannot change what is quit.
        final Object[] groupSelections = this.joinedGroupList.getSelectedValues();
        if (groupSelections.length > 0) {
            // Pending entries are built as RED_FONT_PREFIX + PENDING_VALUE + " " + name +
            // FONT_SUFFIX in getPendingGroups. This prefix must match that format exactly, or the
            // display text is sent to the server instead of the group name.
            final String prefix = RED_FONT_PREFIX + WmiCloudResources.PENDING_VALUE + " ";
            final int result = confirmDialog("Quit_Group_Confirm", getList(groupSelections, prefix, FONT_SUFFIX), "Quit_Group_Title");
            // Only the result 2 goes ahead; any other answer from the confirmation dialog leaves
            // the memberships as they are.
            if (result != 2) {
                return;
            }
            final Runnable task = new Runnable() {
                public void run() {
                    for (final Object group : groupSelections) {
                        final String gp = removeHTML(group.toString(), prefix, FONT_SUFFIX);
                        WmiGroups.this.cloudWrapper.removeGroupMember(gp, WmiGroups.this.cloudWrapper.getUserId());
                    }
                    updateJoinedGroups();
                }
            };

            new Thread(task).start();
        }
    }

    /**
     * Retrieve the member list so that the joined groups may be updated.
     */
    private void updateJoinedGroups() {
        // Must run off the EDT. Rebuilding WmiGroupInfo and reading the lists happen on the
        // calling thread, and only the UI work is posted to the EDT.
        assert (!SwingUtilities.isEventDispatchThread());
        updateGroupInfo();
        final List groups = this.groupInfo.getGroups();
        // getJoinedGroups and getPendingGroups read the groupInfo just rebuilt, so the refresh has
        // to come first.
        final Vector<String> groupData = getJoinedGroups();
        final Vector<String> pendingGroups = getPendingGroups();
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // The shared group wrappers are updated first, in the same EDT task as the
                // callback and the list rebuild.
                WmiGroupWrappers.getInstance().updateGroups(groups, WmiGroups.this.cloudWrapper);
                WmiGroups.this.joinedGroupsCallback.onJoinedGroup(WmiGroups.this.groupInfo.getCloudWrapper());
                updateJoinedGroupsOnEDT(groupData, pendingGroups);
            }
        });
    }

    /**
     * Retrieve the information of interest for the owned groups and update the UI.
     */
    private void updateOwnedGroups(final JDialog dialog) {
        assert (!SwingUtilities.isEventDispatchThread());
        updateGroupInfo();
        final List groups = this.groupInfo.getGroups();
        final List myGroupList = this.groupInfo.getMyGroups();
        final List myPending = this.groupInfo.getMyGroupPending();
        // A null or an empty pending list both mean there are no pending members.
        final boolean isPendingMembers = (myPending != null) && (!myPending.isEmpty());
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                WmiGroupWrappers.getInstance().updateGroups(groups, WmiGroups.this.cloudWrapper);
                WmiGroups.this.ownedGroupsCallback.onOwnedGroup(WmiGroups.this.cloudWrapper, isPendingMembers);
                updateOwnedGroupsOnEDT(myGroupList, myPending);
                // dialog is the create dialog, or null when the refresh follows a delete.
                if (dialog != null) {
                    dialog.dispose();
                }
            }
        });
    }

    /**
     * Performs the create group action
     * 
     * @param parent
     *            The calling dialog.
     */
    private void create(final CreateGroupDialog parent) {
        final String group = this.createGroupField.getText();
        // A field still showing its watermark counts as empty, as does a name of only spaces. The
        // checks run in the order empty, duplicate, invalid character, length, and only the first
        // failure is reported.
        if (WmiCloudResources.CREATE_GROUP_WATERMARK_VALUE.equals(group) || (group.trim().length() == 0)) {
            WmiMessagePanel.showInformation(WmiCloudResources.ENTER_GROUP_TITLE_VALUE, WmiCloudResources.ENTER_GROUP_VALUE);
        } else {
            if (!isUniqueName(group)) {
                WmiMessagePanel.showInformation(WmiCloudResources.DUPLICATE_GROUP_TITLE_VALUE, WmiCloudResources.DUPLICATE_GROUP_VALUE);
            } else {
                final String invalidCharacters;
                if ((invalidCharacters = getInvalidCharacters(group)) != null) {
                    final String message = pkg.getStringForKey("Invalid_Group_Name", invalidCharacters);
                    WmiMessagePanel.showInformation(WmiCloudResources.INVALID_GROUP_TITLE_VALUE, message);
                } else {
                    // The limit applies to the trimmed name: "  abc  " counts as 3 characters, but
                    // the name is passed to createGroup untrimmed.
                    if (group.trim().length() > MAX_GROUP_NAME) {
                        final String message = pkg.getStringForKey("Too_Long_Group_Name", String.valueOf(MAX_GROUP_NAME));
                        WmiMessagePanel.showInformation(WmiCloudResources.TOO_LONG_GROUP_TITLE_VALUE, message);
                    } else {

                        final Runnable task = new Runnable() {
                            public void run() {
                                // Runs on a worker thread so the cloud call does not block the
                                // EDT. The description and check box values are read here, while
                                // the create dialog is still open.
                                final String description = WmiGroups.this.describeField.getText();
                                WmiGroups.this.cloudWrapper.createGroup(group, WmiCloudResources.DESCRIBE_GROUP_WATERMARK_VALUE.equals(description) ? "" : description,
                                                                        WmiGroups.this.openCheck.isSelected(), WmiGroups.this.readonlyCheck.isSelected(),
                                                                        WmiGroups.this.opaqueCheck.isSelected());
                                // Passing the dialog lets the refresh dispose it on the EDT once
                                // the owned list has been rebuilt, so it stays open until the new
                                // group is listed.
                                updateOwnedGroups(parent);
                            }
                        };
                        new Thread(task).start();
                    }
                }
            }
        }
    }

    /**
     * Verifies that the name is uniquely the specified group owner by this user.
     * 
     * @param name
     * @return True if the name is unique, false otherwise.
     */
    private boolean isUniqueName(final String name) {
        boolean result = true;
        final ListModel<String> model = this.ownedGroupsList.getModel();
        // Having no name or nothing to search is a sign to assume it is unique
        if ((model != null) && (name != null)) {
            // Owned groups are matched in the form name@userId, so the name "team" for user "u1"
            // is compared with the entry "team@u1".
            final String uniqueName = name + '@' + this.cloudWrapper.getUserId();
            for (int i = 0; i < model.getSize(); i++) {
                final String s = model.getElementAt(i).toString();
                if (uniqueName.equals(s.toString())) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Verifies whether the newly created group name is legible or not. We will consider a group name illegible if it
     * contains the following: @.
     * 
     * @param group
     *            The group string to examine
     * @return The first forbidden character in the group string. Null is returned if it was legible.
     */
    private String getInvalidCharacters(final String group) {
        String item = null;
        // '@' is rejected because it separates the group name from the owner's id in the full name
        // that isUniqueName builds.
        int index = group.indexOf('@');
        if (index != -1) {
            item = "@";
        }
        return item;
    }

    /**
     * Deletes the selected group. Only the top level group name is needed to actually delete the group.
     */
    private void deleteGroup() {
        final String[] groups = getSelectedOwnedGroups();
        // Selected names arrive already stripped of the red highlight, and each group is deleted
        // by its plain name.
        if ((groups != null) && (confirmDialog("Delete_Group_Confirm", getList(groups, RED_FONT_PREFIX, GROUP_SUFFIX), "Delete_Group_Title") == 2)) {
            final Runnable task = new Runnable() {
                public void run() {
                    for (final String group : groups) {
                        WmiGroups.this.cloudWrapper.deleteGroup(group);
                    }
                    // There is no dialog to dispose after a delete.
                    updateOwnedGroups(null);
                }
            };
            new Thread(task).start();
        }
    }

    /**
     * Removes the current joined group list and recreates it. When called off the EDT, the update is rescheduled on the
     * EDT.
     * 
     * @param groupData
     *            New Joined group data
     * @param pendingGroups
     *            The pending group data
     */
    private void updateJoinedGroupsOnEDT(final Vector<String> groupData, final Vector<String> pendingGroups) {
        if (SwingUtilities.isEventDispatchThread()) {
            this.memberPanel.remove(this.joinedScroller);
            this.joinedGroupList = initializeJoinedGroupsList(groupData, pendingGroups);
            this.joinedScroller = new JScrollPane(this.joinedGroupList);
            // No constraint is given, so BorderLayout puts the new scroll pane in the center in
            // place of the removed one; the South button row stays.
            this.memberPanel.add(this.joinedScroller);
            enableButton(this.quitButton, this.joinedGroupList);
            this.memberPanel.revalidate();
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    updateJoinedGroupsOnEDT(groupData, pendingGroups);
                }
            });
        }
    }

    /**
     * Removes the owned group list and recreates it. When called off the EDT, the update is rescheduled on the EDT.
     */
    private void updateOwnedGroupsOnEDT(final List<String> groupData, final List<String> pendingGroups) {
        if (SwingUtilities.isEventDispatchThread()) {
            // Requires the owner panel, which is only built when the host's cloud was logged in
            // when getGroupsPanel ran.
            this.ownerPanel.remove(this.ownedScroller);
            this.ownedGroupsList = initializeOwnedGroupsList(groupData, pendingGroups);
            this.ownedScroller = new JScrollPane(this.ownedGroupsList);
            this.ownerPanel.add(this.ownedScroller);
            // The double click listener was attached to the replaced list, so the new list needs
            // its own.
            addOwnedGroupListeners();
            enableButton(this.deleteButton, this.ownedGroupsList);
            showButton(this.memberButton, this.ownedGroupsList);
            ownerPanel.revalidate();
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    updateOwnedGroupsOnEDT(groupData, pendingGroups);
                }
            });
        }
    }

    /**
     * Only use this on the EDT. It updates the "Joined Groups" JList.
     * 
     * @param joinedGroups
     *            The groups that the user is a member of
     * @param pendingGroups
     *            The groups that the user is a pending member of
     * @return The new joinedGroups JList
     */
    private JList<String> initializeJoinedGroupsList(final Vector<String> joinedGroups, final Vector<String> pendingGroups) {
        assert (SwingUtilities.isEventDispatchThread());
        // This appends to the caller's vector, so joinedGroups is changed in place. Pending groups
        // always follow the joined ones, and neither part is sorted.
        joinedGroups.addAll(pendingGroups);
        final JList<String> list = new JList<String>(joinedGroups.toArray(new String[0]));
        list.setVisibleRowCount(ROW);
        return list;
    }

    /**
     * Only use this on the EDT. It updates the "Owned Groups" JList. The pending group list is used to highlight groups
     * with pending members.
     * 
     * @param myGroups
     *            The groups in the cloud that this user owns
     * @param myGroupPending
     *            The pending groups that belong to this user
     * @return The owned groups JList
     */
    private JList<String> initializeOwnedGroupsList(final List<String> myGroups, final List<String> myGroupPending) {
        assert (SwingUtilities.isEventDispatchThread());
        JList<String> list = null;
        if (myGroups != null) {
            final Object[] group = myGroups.toArray();
            // Highlight in red to indicate pending members
            final List<String> issuedGroups = new ArrayList<String>();
            for (int i = 0; i < group.length; i++) {
                // The pending list holds plain names, so this check must happen before the entry
                // is wrapped in HTML.
                if (isPendingMembers(group[i].toString(), myGroupPending)) {
                    group[i] = RED_FONT_PREFIX + group[i] + GROUP_SUFFIX;
                }
                issuedGroups.add(group[i].toString());
            }
            // Natural String order applies. Highlighted entries begin with "<html>", and '<' sorts
            // before every letter, so groups with pending members come ahead of names that start
            // with a letter.
            Collections.sort(issuedGroups);
            list = new JList<String>(issuedGroups.toArray(new String[0]));
            list.setVisibleRowCount(ROW);
            // The first row is preselected so the Member button and a double click have a group to
            // act on at once.
            list.setSelectedIndex(0);
        } else {
            list = new JList<String>();
        }
        return list;
    }

    /**
     * Verify that the specified group is a pending group (ie: one that has not yet been approved).
     * 
     * @param group
     *            The group to check
     * @param myGroupPending
     *            The pending group list.
     * @return True if the group is in the pending group list, false otherwise.
     */
    private boolean isPendingMembers(final String group, final List<String> myGroupPending) {
        boolean result = false;
        if (myGroupPending != null) {
            for (final String pending : myGroupPending) {
                if (group.equals(pending)) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Enables or disables the specified button according to the contents of the corresponding JList. Any enabling or
     * disabling action performed on a button must be performed on the EDT.
     * 
     * @param button
     *            The button to enable/disable. Presumably the button corresponding to the JList.
     * @param list
     *            The list whose contents determine whether or not to enable the button or not.
     */
    private void enableButton(final JButton button, final JList<String> list) {
        if (list.getModel().getSize() > 0) {
            button.setEnabled(true);
        } else {
            button.setEnabled(false);
        }
    }

    /**
     * Shows or hides the specified button according to the contents of the corresponding JList. Any showing or hiding
     * action performed on a button must be performed on the EDT.
     * 
     * @param button
     *            The button to show/hide. Presumably the button corresponding to the JList.
     * @param list
     *            The list whose contents determine whether or not to show the button or not.
     */
    private void showButton(final JButton button, final JList<String> list) {
        if (list.getModel().getSize() > 0) {
            button.setVisible(true);
        } else {
            button.setVisible(false);
        }
    }

    /**
     * Removes this string's HTML and returns it to the caller. This method will remove the prefix and suffix from the
     * string.
     * 
     * @param str
     *            The string to strip.
     * @param pref
     *            The String prefix for the HTML code.
     * @param suff
     *            The String suffix for the HTML code.
     * @return The string with the HTML code removed, or the original string if HTML could not be removed.
     */
    private String removeHTML(final String str, final String pref, final String suff) {
        String result = str;
        // Strings without the prefix, such as plain joined group names, pass through unchanged, so
        // callers may strip every selected entry without checking which kind it is.
        if (str.startsWith(pref)) {
            try {
                // Only the length of the suffix is cut from the end; its text is not compared.
                // With RED_FONT_PREFIX (22 chars) and FONT_SUFFIX (14 chars), "<html><font
                // color=red>abc</font></html>" (39 chars) becomes substring(22, 25), which is
                // "abc". A string too short to hold both parts throws here and is returned as it
                // came.
                result = str.substring(pref.length(), str.length() - suff.length());
            } catch (final IndexOutOfBoundsException e) {
                result = str;
            }
        }
        return result;
    }

    /**
     * Builds a confirmation dialog to inform the user of his action and get his approval.
     * 
     * @param key
     *            The resource key of the message
     * @param list
     *            The list of items to show
     * @param title
     *            The dialog title
     * @return The user action.
     */
    private int confirmDialog(final String key, final String list, final String title) {
        // Must run on the EDT. Quit, delete and remove call it from their button handlers before
        // any worker thread starts.
        assert (SwingUtilities.isEventDispatchThread());
        final WmiMessageDialog confirm = new WmiMessageDialog("com.tallezo.mathdoc.collaboration.cloud.ui.resources.Message");
        final String msg = WmiDialog.mapResource(pkg, key) + "\n\n" + list;
        confirm.setTitle(title);
        confirm.setMessage(msg);
        confirm.setMessageType(104);
        confirm.setOptionType(2);
        return confirm.showDialog();
    }

    /**
     * Formats the list as \n separated String
     * 
     * @param values
     *            The list of items to show
     * @return The formated list
     */
    private String getList(final Object[] values, final String prefix, final String suffix) {
        String str = "";
        for (final Object value : values) {
            final String val = removeHTML(value.toString(), prefix, suffix);
            // Each item ends with a newline, so "a" and "b" give "a\nb\n".
            str = str + val + '\n';
        }
        return str;
    }

    /**
     * Provides a mechanism for the setup dialog to be updated. After this call, the setup data use to log in the user
     * will be reloaded.
     * 
     */
    public interface JoinedGroupsCallback {
        /**
         * Called when the group information for this logged in user has changed. The cloud wrapper data is passed to the
         * client.
         * 
         * @param cloud
         *            The cloud wrapper context data for the logged in user.
         */
        public void onJoinedGroup(final WmiCloudWrapper cloud);
    }

    /**
     * Provides a mechanism for the setup dialog to be updated. After this call, the setup data use to log in the user
     * will be reloaded.
     */
    public interface MembersCallback {
        /**
         * Called when the list of members / pending members changes
         * 
         * @param pending
         *            True if there are still pending members, false otherwise.
         */
        public void onMember(final boolean pending);

    }

    /**
     * Provides a mechanism for the setup dialog to be updated. After this call, the setup data use to log in the user
     * will be reloaded.
     * 
     */
    public interface OwnedGroupsCallback {
        /**
         * Called when the owned group information for this logged in user has changed. The data changed is for groups
         * for which this owner is listed as one.
         * 
         * @param cloud
         *            The cloud wrapper context data for the logged in user.
         * @param pending
         *            A boolean to indicate if there are or not pending members.
         */
        public void onOwnedGroup(final WmiCloudWrapper cloud, boolean pending);
    }

    /**
     * The dialog used to create a group context.
     */
    private class CreateGroupDialog extends WmiDialog {
        private static final long serialVersionUID = 1L;

        public CreateGroupDialog(final JDialog parent) {
            super(parent);
            setTitle(mapResource(pkg, "Create_Group_Title"));
            layoutDialog();
        }

        protected void addComponents() {
            // The fields are recreated each time a create dialog opens, so create() reads the
            // fields of the latest dialog.
            WmiGroups.this.createGroupField = new JTextField(FIELD_LENGTH);
            WmiGroups.this.describeField = new JTextField(FIELD_LENGTH);
            WmiMessagePanel.initializeWatermark(WmiGroups.this.describeField, WmiCloudResources.DESCRIBE_GROUP_WATERMARK_VALUE);
            WmiMessagePanel.initializeWatermark(WmiGroups.this.createGroupField, WmiCloudResources.CREATE_GROUP_WATERMARK_VALUE);
            WmiGroups.this.createGroupField.setToolTipText(WmiCloudResources.CREATE_GROUP_TIP_VALUE);

            // ActionListener for field entries
            WmiGroups.this.createGroupField.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    okAction();
                }
            });

            final JPanel panel1 = new JPanel();
            panel1.setLayout(new GridLayout(2, 1, 5, 5));
            panel1.add(WmiGroups.this.createGroupField);
            panel1.add(WmiGroups.this.describeField);

            WmiGroups.this.openCheck = new JCheckBox(WmiCloudResources.OPEN_CHECK_VALUE);
            WmiGroups.this.readonlyCheck = new JCheckBox(WmiCloudResources.READ_ONLY_CHECK_VALUE);
            WmiGroups.this.opaqueCheck = new JCheckBox(WmiCloudResources.OPAQUE_CHECK_VALUE);

            WmiGroups.this.openCheck.setToolTipText(WmiCloudResources.OPEN_TIP_VALUE);
            WmiGroups.this.readonlyCheck.setToolTipText(WmiCloudResources.READ_ONLY_TIP_VALUE);
            WmiGroups.this.opaqueCheck.setToolTipText(WmiCloudResources.OPAQUE_TIP_VALUE);

            // New groups are open by default.
            WmiGroups.this.openCheck.setSelected(true);

            final JPanel panel2 = new JPanel();
            panel2.setLayout(new GridLayout(3, 1, 5, 5));
            panel2.add(WmiGroups.this.openCheck);
            panel2.add(WmiGroups.this.readonlyCheck);
            panel2.add(WmiGroups.this.opaqueCheck);

            final JPanel panel3 = new JPanel();
            panel3.setLayout(new BorderLayout(10, 10));
            final JPanel buttonPanel = createDefaultButtonsPanel("Create", null);
            panel3.add(buttonPanel, "East");

            final JPanel content = new JPanel();
            content.setLayout(new BorderLayout(10, 10));
            content.add(panel1, "North");
            content.add(panel2, "West");
            content.add(panel3, "South");
            getContentPane().add(content);
        }

        protected void okAction() {
            WmiGroups.this.create(this);
        }
    }

    /**
     * The dialog used to join open groups.
     */
    private class JoinGroupDialog extends WmiDialog {

        private static final long serialVersionUID = 1L;
        private JPanel groupPanel = null;
        protected List<String> openGroups;

        public JoinGroupDialog(final JDialog parent, final List<String> openGroups) {
            super(parent);
            this.openGroups = openGroups;
            setTitle(mapResource(pkg, "Join_Group_Title"));
            layoutDialog();
            if (WmiGroups.this.scrollPane != null) {
                WmiGroups.this.scrollPane.requestFocusInWindow();
            }
        }

        protected void addComponents() {
            // With a null or empty open group list, no content is added to the dialog.
            if (joinGroup() != null) {
                getContentPane().add(joinGroup());
            }
        }

        /**
         * Creates the panel for joining a group
         * 
         * @return The joined group panel
         */
        protected JPanel joinGroup() {
            this.groupPanel = null;
            if (this.openGroups != null) {
                if (!this.openGroups.isEmpty()) {
                    this.groupPanel = new JPanel();
                    WmiGroups.this.searchGroupField = new JTextField();
                    WmiMessagePanel.initializeWatermark(WmiGroups.this.searchGroupField, WmiCloudResources.SEARCH_GROUP_WATERMARK_VALUE);
                    WmiGroups.this.searchGroupField.addActionListener(new ActionListener() {
                                public void actionPerformed(final ActionEvent e) {
                            searchOpenGroups();
                                }
                            });

                    WmiGroups.this.openGroupList = new JList<String>(this.openGroups.toArray(new String[0]));
                    WmiGroups.this.openGroupList.setVisibleRowCount(ROW);
                    WmiGroups.this.openGroupList.setToolTipText(WmiCloudResources.OPEN_GROUPS_TIP_VALUE);
                    WmiGroups.this.openGroupList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
                    WmiGroups.this.scrollPane = new JScrollPane(WmiGroups.this.openGroupList);

                    WmiGroups.this.joinButton = new JButton(WmiCloudResources.JOIN_BUTTON_LABEL_VALUE);
                    WmiGroups.this.joinButton.addActionListener(new ActionListener() {
                        public void actionPerformed(final ActionEvent e) {
                            join();
                            JoinGroupDialog.this.dispose();
                        }
                    });

                    final JPanel joinPanel = new JPanel();
                    joinPanel.setLayout(new BorderLayout(10, 10));
                    joinPanel.add(WmiGroups.this.joinButton, "East");

                    this.groupPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
                    this.groupPanel.setLayout(new BorderLayout(10, 10));
                    this.groupPanel.add(WmiGroups.this.searchGroupField, "North");
                    this.groupPanel.add(WmiGroups.this.scrollPane, "Center");
                    this.groupPanel.add(joinPanel, "South");
                }
            }
            return this.groupPanel;
        }

        /**
         * Perform an open group search using text provided in the group search field
         */
        protected void searchOpenGroups() {
            final Runnable task = new Runnable() {
                public void run() {
                    final List list = WmiGroups.this.cloudWrapper.getOpenGroups(WmiGroups.this.searchGroupField.getText());
                    SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                            if ((list != null) && (list.size() > 0)) {
                                        // A null or empty search result clears the search text and
                                        // shows the full open group list that the dialog was
                                        // opened with.
                                        updateOpenGroups(list);
                            } else {
                                WmiGroups.this.searchGroupField.setText("");
                                        updateOpenGroups(JoinGroupDialog.this.openGroups);
                            }
                        }
                        });
                }
            };
            new Thread(task).start();
        }

        protected void updateOpenGroups(final List<String> list) {
            if ((list != null) && (list.size() > 0)) {
                WmiGroups.this.openGroupList = new JList<String>(list.toArray(new String[0]));
                WmiGroups.this.openGroupList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
                WmiGroups.this.openGroupList.setVisibleRowCount(ROW);
                WmiGroups.this.scrollPane = new JScrollPane(WmiGroups.this.openGroupList);
                // OPEN_GROUP_INDEX is the slot of the scroll pane in groupPanel. joinGroup adds
                // the search field first (0), the scroll pane second (1) and the join panel third
                // (2), so changing that order breaks this replacement.
                this.groupPanel.remove(OPEN_GROUP_INDEX);
                // With no constraint, BorderLayout places the component in the center, where the
                // old scroll pane was.
                this.groupPanel.add(WmiGroups.this.scrollPane, OPEN_GROUP_INDEX);
                this.groupPanel.revalidate();
            }
        }
    }

    /**
     * This class listens for double clicks on items. Double clicking on an item is interpreted as a request for group
     * details, so the member action is issued to the owned group button.
     * 
     */
    private class OwnedGroupsMouseAdapter extends MouseAdapter {
        public void mouseClicked(final MouseEvent mouseEvent) {
            // Only double clicks act; a single click just selects.
            if (mouseEvent.getClickCount() == 2) {
                WmiGroups.this.memberButton.doClick();
            }
        }
    }

    /**
     * This class handles the member action. A dialog is presented to the user to list all of the group members or
     * pending members.
     * 
     */
    private class MemberButtonActionListener implements ActionListener {
        public MemberButtonActionListener() {}

        public void actionPerformed(final ActionEvent e) {
            // With nothing selected, the first row is used, so the Member button still opens a
            // group whenever the list has entries.
            Object groupObject = WmiGroups.this.ownedGroupsList.getSelectedValue();
            if ((groupObject == null) && (WmiGroups.this.ownedGroupsList.getModel().getSize() > 0)) {
                groupObject = WmiGroups.this.ownedGroupsList.getModel().getElementAt(0);
            }
            if (groupObject != null) {
                final String groupName = removeHTML(groupObject.toString(), RED_FONT_PREFIX, GROUP_SUFFIX);

                final Runnable task = new Runnable() {
                    public void run() {
                        // Both lists are fetched on a worker thread. The dialog is created on the
                        // EDT with whatever the calls returned.
                        final List members = WmiGroups.this.cloudWrapper.getGroupMembers(groupName);
                        final List pendingMembers = WmiGroups.this.cloudWrapper.listPendingMembers(groupName);
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                new MemberDialog(WmiGroups.this.parentDialog, groupName, members, pendingMembers).setVisible(true);
                            }
                        });
                    }
                };
                new Thread(task).start();
            }
        }
    }

    /**
     * Displays all the current groups members / pending members as well as buttons to remove and approve pending
     * members.
     * 
     */
    private class MemberDialog extends WmiDialog {
        private static final long serialVersionUID = 1L;
        protected String selectedGroup;

        protected final List<User> members;
        protected final List<User> pendingMembersList;

        public MemberDialog(final JDialog parent, final Object groupObject, final List<User> members, final List<User> pendingMembersList) {
            super(parent);
            this.members = members;
            this.pendingMembersList = pendingMembersList;
            if (groupObject != null) {
                this.selectedGroup = groupObject.toString();
            }
            setTitle(mapResource(pkg, "Member_Title") + " " + groupObject.toString());
            layoutDialog();
        }

        protected String getResourcePath() {
            return "com.tallezo.mathdoc.collaboration.cloud.ui.resources.Message";
        }

        protected void addComponents() {
            JList<String> memberList = new JList<String>();
            final DefaultListModel<String> model = new DefaultListModel<String>();
            boolean pendingMembers = false;
            if (this.selectedGroup != null) {
                if (this.pendingMembersList != null) {
                    for (final User user : this.pendingMembersList) {
                        // Pending members come first, wrapped in RED_FONT_PREFIX and GROUP_SUFFIX.
                        // Approve and remove strip exactly this wrapping to get the nickname back.
                        model.addElement(RED_FONT_PREFIX + user.getNickname() + GROUP_SUFFIX);
                        pendingMembers = true;
                    }
                }
                if (this.members != null) {
                    for (final User user : this.members) {
                        model.addElement(user.getNickname());
                    }
                }

                memberList = new JList<String>(model);
                memberList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
                memberList.setVisibleRowCount(ROW);
                if (pendingMembers) {
                    memberList.setToolTipText(mapResource(pkg, "Pending_Approval_Tip"));
                }
            }
            if (memberList != null) {
                final JScrollPane memberScroller = new JScrollPane(memberList);

                final JButton approveButton = createButton("Member_Approve");
                approveButton.setToolTipText(WmiCloudResources.APPROVE_PENDING_MEMBER_VALUE);
                // Double clicking a member is the same as pressing the approve button
                memberList.addMouseListener(new MouseAdapter() {
                    public void mouseClicked(final MouseEvent mouseEvent) {
                        if (mouseEvent.getClickCount() == 2) {
                            approveButton.doClick();
                        }
                    }
                });
                final JList<String> selectionList = memberList;
                approveButton.addActionListener(new ActionListener() {
                    public void actionPerformed(final ActionEvent e) {
                        final Object[] pendingMembers = selectionList.getSelectedValues();
                        // Only names found in the pending list get an id, so selected entries that
                        // are already members are skipped. This also makes a double click on a
                        // current member do nothing.
                        approve(pendingMembersList, pendingMembers);
                    }
                });

                if (!pendingMembers) {
                    approveButton.setEnabled(false);
                }

                final JButton removeButton = createButton("Member_Delete");
                removeButton.setToolTipText(mapResource(pkg, "Remove_Member_Tip"));
                final List allMembers = getAllMembers(this.pendingMembersList, this.members);
                removeButton.addActionListener(new ActionListener() {
                    public void actionPerformed(final ActionEvent e) {
                        // Removal looks names up in pending and current members together, so
                        // either kind can be removed.
                        remove(selectionList, allMembers);
                    }
                });

                if (memberList.getModel().getSize() < 1) {
                    removeButton.setEnabled(false);
                }

                final JPanel buttonPanel = new JPanel();
                buttonPanel.setLayout(new BorderLayout(15, 5));
                buttonPanel.add(approveButton, "West");
                buttonPanel.add(removeButton, "East");

                final JPanel contentPanel = new JPanel();
                contentPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
                contentPanel.setLayout(new BorderLayout(10, 10));
                contentPanel.add(memberScroller, "Center");
                contentPanel.add(buttonPanel, "South");
                getContentPane().add(contentPanel);
            }
        }

        /**
         * Approve a user. This approval sends a request to the server to approve the member and then updates the dialog
         * information
         * 
         * @param pendingList
         *            The pending members list, this is used to ensure that only the pending members may be approved
         * @param pendingMembers
         *            The list of pending members to approve.
         */
        protected void approve(final List<User> pendingList, final Object[] pendingMembers) {
            final Runnable task = new Runnable() {
                public void run() {
                    for (final Object object : pendingMembers) {
                        final String value = object.toString();
                        final String name = removeHTML(value, RED_FONT_PREFIX, GROUP_SUFFIX);
                        final String userId = getUserId(pendingList, name);
                        if (userId != null) {
                            WmiGroups.this.cloudWrapper.approveMember(MemberDialog.this.selectedGroup, userId);
                        }
                    }
                    updateMembers();
                }
            };
            new Thread(task).start();
        }

        /**
         * This will remove the members from the group by using a confirmation dialog and then by updating the UI
         * 
         * @param selectionList
         *            The list holding the members selected for removal
         * @param members
         *            The member / pending member list
         */
        protected void remove(final JList<String> selectionList, final List<User> members) {
            final List memberList = members;
            final Object[] sels = selectionList.getSelectedValues();
            // With no selection nothing happens, and no confirmation is shown.
            if (sels.length > 0) {
                final String list = getList(sels, RED_FONT_PREFIX, GROUP_SUFFIX);
                final int result = confirmDialog("Remove_Member_Confirm", list, "Remove_Member_Title");
                if (result != 2) {
                    return;
                }
                final Runnable task = new Runnable() {
                    public void run() {
                        for (final Object sel : sels) {
                            final String s = sel.toString();
                            final String name = removeHTML(s, RED_FONT_PREFIX, GROUP_SUFFIX);
                            final String userId = getUserId(memberList, name);
                            if (userId != null) {
                                WmiGroups.this.cloudWrapper.removeGroupMember(MemberDialog.this.selectedGroup, userId);
                            }
                        }
                        updateMembers();
                    }
                };
                new Thread(task).start();
            }
        }

        /**
         * Retrieve the group and update the user interface as necessary.
         */
        protected void updateMembers() {
            // Must run on a worker thread. The lists are read here, and only the callback and UI
            // rebuild are posted to the EDT.
            assert (!SwingUtilities.isEventDispatchThread());
            final boolean isPendingMembers = WmiMessagePanel.isPendingMembers();
            final List myGroupList = WmiGroups.this.cloudWrapper.getMyGroups();
            final List myPending = WmiGroups.this.cloudWrapper.getMyGroupPending();
            SwingUtilities.invokeLater(new Runnable() {

                public void run() {
                    WmiGroups.this.membersCallback.onMember(isPendingMembers);
                    updateOwnedGroupsOnEDT(myGroupList, myPending);
                    // The dialog closes after every approve or remove, once the owned list has
                    // been rebuilt with the new pending state.
                    MemberDialog.this.dispose();
                }

            });
        }

        protected List<User> getAllMembers(final List<User> pending, final List<User> members) {
            final List<User> allMembers = new ArrayList<User>();
            if (pending != null) {
                allMembers.addAll(pending);
            }
            if (members != null) {
                allMembers.addAll(members);
            }
            return allMembers;
        }

        protected String getUserId(final List<User> users, final String name) {
            String userId = null;
            if (users != null) {
                for (final User user : users) {
                    // Matching is by nickname and the first match wins. When users share a
                    // nickname, the first one in list order is used; for removal, pending members
                    // come before current members.
                    if (user.getNickname().equals(name)) {
                        userId = user.getUserid();
                        break;
                    }
                }
            }
            return userId;
        }
    }
}
