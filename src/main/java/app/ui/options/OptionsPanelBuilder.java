/*
 * Builds the Swing panel for an option model in one pass inside the constructor, creating an
 * editor for each option through the factory. Labels, editors and help text are laid out in a
 * two-column form. Options sharing a titled group go into a bordered sub-panel. Options whose
 * group carries a group key are first gathered by key, and each key's groups become cards of one
 * CardLayout panel laid out recursively. A shared visited set keeps any option or group from being
 * laid out twice, and only the finished panel is kept afterwards.
 */
package app.ui.options;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import app.util.ListSorter;

class OptionsPanelBuilder extends OptionPanelBase implements Bindable, Describable {

    /**
     * Option attribute whose Boolean value adds a check box before the label, with the Boolean as
     * its starting state.
     */
    private static final String INLINE_ENABLED_KEY = "DefaultEditorFactory.inlineEnabledEditorState";

    private JPanel panel;

    private OptionModel model;

    private EditorFactory factory;

    /**
     * Holds the options and groups already laid out; it is also used to suppress a titled group
     * while its cards are built.
     */
    private final Set visited;

    /**
     * Maps each group key to the GroupSet of groups, editors and card panels for that key; it is
     * filled before layout so each card panel can find all its groups.
     */
    private final Map groupsByKey;

    /**
     * The model and factory are held only while createPanel runs; afterwards both are null, so
     * modelOf returns null on a built instance.
     */
    public OptionsPanelBuilder(OptionModel model, EditorFactory factory) {
        super(model.size());
        this.model = model;
        this.factory = factory;
        visited = new HashSet();
        groupsByKey = new HashMap();
        panel = createPanel();
        this.model = null;
        this.factory = null;
    }

    public JComponent getComponent() {
        return panel;
    }

    private JPanel createPanel() {
        // A non-empty String prefix such as "print" becomes "print." and is put in front of the
        // help keys for group titles.
        String prefix = "";
        Object gkey = model.get(OptionModel.PREFIX_KEY);
        if (gkey instanceof String && ((String) gkey).length() > 0) {
            prefix = gkey + ".";
        }
        FormLayout formLayout = new FormLayout();
        JPanel result = new JPanel();
        Border border = BorderFactory.createEmptyBorder(6, 6, 0, 6);
        result.setBorder(border);
        result.setLayout(formLayout);
        // Collect the groups sharing a group key; they are shown as switchable cards.
        for (int i = 0, iMax = model.size(); i < iMax; i++) {
            // First pass: each option's first keyed group is added to the GroupSet for its key,
            // and the set is created the first time that key is seen.
            OptionItem opt = model.item(i);
            OptionGroup group = findGroup(opt);
            if (group != null) {
                gkey = group.get(EditorFactory.GROUP_KEY);
                GroupSet gs = (GroupSet) groupsByKey.get(gkey);
                if (gs == null) {
                    gs = new GroupSet();
                    groupsByKey.put(gkey, gs);
                }
                gs.add(group);
            }
        }
        // The second pass lays out every option; the GroupSets, which by then also hold editors
        // and card panels, are finished afterwards.
        layoutItems(model.iterator(), prefix, result, formLayout);
        for (Iterator iter = groupsByKey.values().iterator(); iter.hasNext(); ) {
            GroupSet gs = (GroupSet) iter.next();
            gs.layoutGroups();
        }
        groupsByKey.clear();
        visited.clear();
        return result;
    }

    /**
     * Lays out the options from iter into panel, starting at row 0, and recurses for each card of
     * a keyed group with that card's sorted options. The label, field and help row counters always
     * move together. groupConstraints.row tracks the next free row of panel itself and only moves
     * while no titled group panel is open.
     */
    private void layoutItems(Iterator iter, String prefix, JPanel panel, FormLayout formLayout) {
        // Outside a titled group the outer left or right edge gets 7 pixels; inside one it gets 3.
        Insets groupLabelInsets = new Insets(3, 3, 4, 4);
        Insets labelInsets = new Insets(3, 7, 4, 4);
        Insets groupFieldInsets = new Insets(1, 3, 4, 3);
        Insets fieldInsets = new Insets(1, 3, 4, 7);
        Insets groupHelpInsets = new Insets(1, 3, 4, 3);
        Insets helpInsets = new Insets(1, 7, 4, 7);
        // Total vertical weight of the rows laid out in this call; zero means a filler row is
        // added at the end.
        double weightSum = 0;
        // Labels sit in column 0 at their natural size; fields take column 1 and all the extra
        // width.
        LayoutConstraints labelConstraints = new LayoutConstraints();
        labelConstraints.row = 0;
        labelConstraints.padding = 18;
        labelConstraints.gridwidth = 1;
        labelConstraints.gridheight = 1;
        labelConstraints.fill = GridBagConstraints.NONE;
        labelConstraints.weightx = 0;
        labelConstraints.weighty = 0;
        labelConstraints.column = 0;
        labelConstraints.insets = labelInsets;
        LayoutConstraints fieldConstraints = new LayoutConstraints();
        fieldConstraints.row = 0;
        fieldConstraints.padding = 18;
        fieldConstraints.gridwidth = 1;
        fieldConstraints.gridheight = 1;
        fieldConstraints.fill = GridBagConstraints.HORIZONTAL;
        fieldConstraints.weightx = 1;
        fieldConstraints.weighty = 0;
        fieldConstraints.column = 1;
        fieldConstraints.insets = fieldInsets;
        LayoutConstraints helpConstraints = new LayoutConstraints();
        helpConstraints.padding = 18;
        helpConstraints.fill = GridBagConstraints.BOTH;
        helpConstraints.gridwidth = 2;
        helpConstraints.gridheight = 1;
        helpConstraints.weightx = 1;
        helpConstraints.weighty = 0;
        helpConstraints.column = 0;
        helpConstraints.row = 0;
        helpConstraints.insets = helpInsets;
        LayoutConstraints groupConstraints = new LayoutConstraints();
        groupConstraints.padding = 18;
        groupConstraints.fill = GridBagConstraints.BOTH;
        groupConstraints.insets.top = 4;
        groupConstraints.insets.bottom = 8;
        groupConstraints.gridwidth = 2;
        groupConstraints.gridheight = 1;
        groupConstraints.weightx = 1;
        groupConstraints.weighty = 0;
        groupConstraints.column = 0;
        groupConstraints.row = 0;
        LayoutConstraints cardConstraints = new LayoutConstraints();
        cardConstraints.padding = 18;
        cardConstraints.fill = GridBagConstraints.BOTH;
        cardConstraints.insets.top = 4;
        cardConstraints.insets.bottom = 8;
        cardConstraints.gridwidth = 2;
        cardConstraints.gridheight = 1;
        cardConstraints.weightx = 1;
        cardConstraints.weighty = 0;
        cardConstraints.column = 0;
        cardConstraints.row = 0;
        LayoutConstraints cardItemConstraints = new LayoutConstraints();
        HelpResources help = factory.helpResources();
        OptionComparator sorter = new OptionComparator(this);
        // Reused for each card; each recursive call consumes its iterator fully before the next
        // clear.
        List subItems = new ArrayList();
        OptionItem opt = null;
        String groupTitle = null;
        OptionGroup group = null;
        JPanel groupPanel = null;
        OptionGroup cardGroup = null;
        GroupEnablementListener groupEnablement = null;
        while (iter.hasNext()) {
            opt = (OptionItem)iter.next();
            // Options already placed, including those laid out inside a card, are skipped.
            if (visited.contains(opt)) {
                continue;
            }
            // A titled group is one with a String title and no group key; a visited one is treated
            // as absent, so card contents don't open a nested titled panel.
            OptionGroup titledGroup = findTitledGroup(opt);
            if (titledGroup != null && !visited.contains(titledGroup)) {
                    // Consecutive options of the same titled group reuse the open panel; only a
                    // change of group opens a new one.
                    if (titledGroup != group) {
                        group = titledGroup;
                        // With help present, the title is looked up under prefix + "GROUP." +
                        // title, for example "print.GROUP.Margins".
                        groupTitle = (String)group.get("OptionGroup.title");
                        if (help != null) {
                            groupTitle = help.getText(prefix + "GROUP." + groupTitle);
                        }
                        groupPanel = new JPanel(formLayout.newLayout());
                        groupPanel.setBorder(BorderFactory.createTitledBorder(groupTitle));
                        groupEnablement = new GroupEnablementListener(groupPanel);
                        // The group panel takes the next outer row, and the rows inside it restart
                        // at 0.
                        panel.add(groupPanel, groupConstraints);
                        groupConstraints.row += 1;
                        labelConstraints.insets = groupLabelInsets;
                        fieldConstraints.insets = groupFieldInsets;
                        helpConstraints.insets = groupHelpInsets;
                        labelConstraints.row = (helpConstraints.row = (fieldConstraints.row = 0));
                    }
            } else {
                // Leaving a titled group returns to the outer panel, continuing at its next free
                // row with the wider insets.
                group = null;
                groupPanel = null;
                groupEnablement = null;
                labelConstraints.insets = labelInsets;
                fieldConstraints.insets = fieldInsets;
                helpConstraints.insets = helpInsets;
                labelConstraints.row = (helpConstraints.row = (fieldConstraints.row = groupConstraints.row));
            }
            // A keyed group not yet visited turns the current option into the whole card panel for
            // that key.
            cardGroup = findGroup(opt);
            if (cardGroup != null && !visited.contains(cardGroup)) {
                    // All groups with this group key become cards of one panel.
                    boolean visitTitledGroup = false;
                    // The titled group is marked visited only for the recursive calls and unmarked
                    // at the end, so the options that follow can still use its panel.
                    if (titledGroup != null && !visited.contains(titledGroup)) {
                        visited.add(titledGroup);
                        visitTitledGroup = true;
                    }
                    CardLayout clayout = new CardLayout();
                    JPanel cardPanel = new JPanel(clayout);
                    // Relies on createPanel having collected this key; every group under it, not
                    // only this one, becomes a card.
                    GroupSet groups = (GroupSet)groupsByKey.get(cardGroup.get(EditorFactory.GROUP_KEY));
                    for (Iterator groupIter = groups.iterator(); groupIter.hasNext(); ) {
                        cardGroup = (OptionGroup)groupIter.next();
                        // Marking each card group visited stops later options from building the
                        // same card panel again.
                        visited.add(cardGroup);
                        JPanel cardItemPanel = new JPanel(formLayout.newLayout());
                        // Card item panels are registered with the shared form layout using
                        // default constraints.
                        formLayout.addLayoutComponent(cardItemPanel, cardItemConstraints);
                        subItems.clear();
                        Iterator subIter = cardGroup.iterator();
                        while (subIter.hasNext()) {
                            subItems.add(subIter.next());
                        }
                        ListSorter.sort(subItems, sorter);
                        // Uses the same prefix and visited set, so each option inside is marked
                        // visited and later skipped at the top of this loop.
                        layoutItems(subItems.iterator(), prefix, cardItemPanel, formLayout);
                        Object titleValue = cardGroup.get("OptionGroup.title");
                        if (titleValue instanceof String) {
                            String title = (String)titleValue;
                            if (help != null) {
                                title = help.getText(prefix + "GROUP." + titleValue);
                            }
                            cardItemPanel.setBorder(BorderFactory.createTitledBorder(title));
                        }
                        cardPanel.add(cardItemPanel, cardGroup.get(EditorFactory.CARD));
                    }
                    // The finished card panel is added to the GroupSet alongside its groups.
                    groups.add(cardPanel);
                    // Inside a titled panel the card panel takes the current inner row; otherwise
                    // it takes the next outer row.
                    cardConstraints.row = groupPanel == null ? groupConstraints.row : labelConstraints.row;
                    (groupPanel == null ? panel : groupPanel).add(cardPanel, cardConstraints);
                    labelConstraints.row += 1;
                    fieldConstraints.row += 1;
                    helpConstraints.row += 1;
                    if (groupPanel == null) {
                        groupConstraints.row += 1;
                    }
                    if (visitTitledGroup) {
                        visited.remove(titledGroup);
                    }
                    // The editor path below is skipped for this option.
                    continue;
            }
            String key = OptionKeys.baseKeyOf(opt);
            OptionEditor editor = factory.createEditor(opt);
            visited.add(opt);
            register(editor);
            // Looks up the GroupSet under the option's own GROUP_KEY value and adds the editor to
            // it.
            Object groupKey = opt.get(EditorFactory.GROUP_KEY);
            if (groupKey != null) {
                GroupSet groups = (GroupSet)groupsByKey.get(groupKey);
                groups.add(editor);
            }
            // Inside a titled group, the editor counts toward the panel's enabled state.
            if (groupEnablement != null) {
                groupEnablement.track(editor);
            }
            // Spinner options and positive weights make the row grow vertically: a weight of 2.5
            // gives weighty 2.5, and a spinner without a weight gets 10.
            Object weight = opt.get(EditorFactory.WEIGHT_KEY);
            double verticalWeight = 0;
            if (opt instanceof SpinnerOption
                  || (weight instanceof Number
                      && ((Number)weight).doubleValue() > 0)) {
                    verticalWeight = 10;
                    if (weight instanceof Number
                          && ((Number)weight).doubleValue() > 0) {
                        verticalWeight = ((Number)weight).doubleValue();
                    }
                    helpConstraints.weighty = verticalWeight;
                    fieldConstraints.weighty = verticalWeight;
                    helpConstraints.fill = GridBagConstraints.BOTH;
                    fieldConstraints.fill = GridBagConstraints.BOTH;
                    weightSum += verticalWeight;
            }
            // Without a tooltip of its own, help is asked for key + ".TOOLTIP"; a null reply or
            // one still ending in TOOLTIP means no tooltip.
            String tip = opt.getTooltip();
            if (tip == null
                  && help != null) {
                    tip = help.getText(key + ".TOOLTIP");
                    if (tip == null
                          || tip.endsWith("TOOLTIP")) {
                            tip = null;
                    }
            }
            HelpMouseListener mouseListener = new HelpMouseListener();
            JComponent c = null;
            if (opt.hasLabel()) {
                String label = opt.getLabel();
                Action a = null;
                if (help != null) {
                    // When help is present, its text for the key replaces the option's own label.
                    label = help.getText(key);
                    a = help.getAction(key + ".ONLINE_HELP.URL");
                }

                JLabel l = new JLabel(label, SwingConstants.LEFT);
                l.setVerticalAlignment(SwingConstants.TOP);
                l.setText(label);
                bindLabel(l, editor);
                l.setEnabled(editor.isEnabled());
                // A Boolean here adds a check box in front of the label; its value sets the check
                // box, the label and the editor's active state, overriding the enabled state set
                // above.
                Object inlineEnabled = opt.get(INLINE_ENABLED_KEY);
                if (inlineEnabled instanceof Boolean) {
                    JCheckBox cb = new JCheckBox();
                    cb.setMargin(new Insets(0, 0, 0, 0));
                    cb.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 3));
                    CheckBoxBinding binding = new CheckBoxBinding(this, l, cb, editor);
                    // The binding handles clicks, and the listener reacts to changes in the
                    // editor's enabled state.
                    if (editor instanceof ValueProperty) {
                        ((ValueProperty) editor).addNamedListener("enabled", new EnabledListener(this, binding, cb, editor));
                    }
                    cb.addActionListener(binding);
                    boolean active = ((Boolean)inlineEnabled).booleanValue();
                    cb.setSelected(active);
                    l.setEnabled(active);
                    editor.setActive(active);
                    JPanel lpanel = new JPanel(new BorderLayout());
                    lpanel.add(cb, BorderLayout.WEST);
                    lpanel.add(l, BorderLayout.CENTER);
                    (groupPanel == null ? panel : groupPanel).add(lpanel, labelConstraints);
                } else {
                    (groupPanel == null ? panel : groupPanel).add(l, labelConstraints);
                }
                if (a != null) {
                    l.addMouseListener(mouseListener);
                    // The action is stored on the label as a client property under
                    // HELP_ACTION_KEY.
                    l.putClientProperty("HELP_ACTION_KEY", a);
                }
                c = editor.getComponent();
                (groupPanel == null ? panel : groupPanel).add(c, fieldConstraints);
                l.setLabelFor(c);
                if (tip != null
                      && tip.trim().length() > 0) {
                        l.setToolTipText(tip);
                }
            } else {
                // Without a label, the editor spans both columns using the help constraints.
                c = editor.getComponent();
                (groupPanel == null ? panel : groupPanel).add(c, helpConstraints);
            }
            // The tooltip also goes on the editor component unless it already has one; blank tips
            // are dropped.
            if (tip != null
                  && tip.trim().length() > 0
                 && c.getToolTipText() == null) {
                c.setToolTipText(tip);
            }
            // groupConstraints only moves for outer rows, since a titled panel's rows are its own.
            labelConstraints.row += 1;
            fieldConstraints.row += 1;
            helpConstraints.row += 1;
            if (groupPanel == null) {
                groupConstraints.row += 1;
            }
            if (verticalWeight <= 0) {
                continue;
            }
            // Resetting weight and fill afterwards means only the weighted row stretches.
            helpConstraints.weighty = 0;
            fieldConstraints.weighty = 0;
            helpConstraints.fill = GridBagConstraints.HORIZONTAL;
            fieldConstraints.fill = GridBagConstraints.HORIZONTAL;
        }
        // Without any weighted row, a filler panel takes the remaining vertical space.
        if (weightSum <= 0) {
            // The filler goes into the panel of this call, so a card without weighted rows also
            // gets one; RELATIVE places it after the last row.
            LayoutConstraints vfillConstraints = new LayoutConstraints();
            vfillConstraints.weightx = 1;
            vfillConstraints.weighty = 1;
            vfillConstraints.gridwidth = 2;
            vfillConstraints.gridheight = 1;
            vfillConstraints.column = 0;
            vfillConstraints.row = GridBagConstraints.RELATIVE;
            vfillConstraints.fill = GridBagConstraints.BOTH;
            JPanel vfill = new JPanel();
            vfill.setMinimumSize(new Dimension(0, 0));
            panel.add(vfill, vfillConstraints);
        }
    }

    /**
     * Returns the option's first group with a String title and no group key, or null when there is
     * none or GROUPS_KEY is not a Collection.
     */
    private OptionGroup findTitledGroup(OptionItem opt) {
        Object value = opt.get(OptionItem.GROUPS_KEY);
        if (value instanceof Collection) {
            Collection groups = (Collection)value;
            for (Iterator iter = groups.iterator(); iter.hasNext(); ) {
                OptionGroup group = (OptionGroup)iter.next();
                value = group.get("OptionGroup.title");
                if (value instanceof String && group.get(EditorFactory.GROUP_KEY) == null) {
                    return group;
                }
            }
        }
        return null;
    }

    /**
     * Returns the option's first group with any group key, or null; only that first keyed group is
     * ever used.
     */
    private OptionGroup findGroup(OptionItem opt) {
        Object value = opt.get(OptionItem.GROUPS_KEY);
        if (value instanceof Collection) {
            Collection groups = (Collection)value;
            for (Iterator iter = groups.iterator(); iter.hasNext(); ) {
                OptionGroup group = (OptionGroup)iter.next();
                value = group.get(EditorFactory.GROUP_KEY);
                if (value != null) {
                    return group;
                }
            }
        }
        return null;
    }

    /**
     * Only ValueProperty editors keep the label's text updated from their TEXT property.
     */
    private void bindLabel(JLabel l, Bindable target) {
        if (target instanceof ValueProperty) {
            ((ValueProperty) target).addNamedListener(PropertyNames.TEXT, new LabelTextListener(l));
        }
    }

    static OptionModel modelOf(OptionsPanelBuilder builder) {
        return builder.model;
    }
}
