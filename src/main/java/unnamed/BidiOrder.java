/*
 * Builds the order in which a tree's filtered nodes are visited. collectRuns flattens the tree
 * into candidate nodes, stopping at group nodes, whose children are ordered on their own and
 * stored in a groups map. reorder then bins the candidates into rows by vertical overlap and sorts
 * the rows. It orders the nodes inside each row by the parent's layout direction, then splices
 * each group's ordered children back in. The groups map is the shared state between the two
 * methods: collectRuns fills it and reorder drains it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public abstract class BidiOrder {
    /**
     * Index 0 holds the in-row comparator for right-to-left parents and index 1 the one for
     * left-to-right; reorder chooses with isRtl.
     */
    public static final Comparator[] COMPARATORS;
    public static final SpecLambda DEFAULT_SPEC;

    static {
        Comparator[] comparatorArr = new Comparator[2];
        for (int i = 0; i < 2; i++) {
            FileComparator fileComparator = i == 0 ? FileComparator.RTL_ORDER : FileComparator.LTR_ORDER;
            ComparatorChain chain = new ComparatorChain(fileComparator, (byte) 0);
            comparatorArr[i] = new ComparatorChain(chain, (byte) 1);
        }
        COMPARATORS = comparatorArr;
        DEFAULT_SPEC = new SpecLambda((byte) 28);
    }

    /**
     * Adds node to arrayList when it passes filter and is either flagged as a group or accepted by
     * groupFilter. A group node's children are reordered separately, stored under its id in groups
     * and not descended into here; any other node is searched recursively.
     */
    public static final void collectRuns(TreeNode node, ArrayList arrayList, NodeFilter filter, NodeFilter groupFilter, IntKeyMap groups) {
        ColumnRef groupKey = WorkColumns.IS_GROUP;
        Boolean bool = (Boolean) node.config.props.get(groupKey);
        // A missing IS_GROUP entry counts as false.
        boolean isGroup = bool != null ? bool.booleanValue() : false;
        if (isGroup || ((Boolean) groupFilter.invoke(node)).booleanValue()) {
            if (((Boolean) filter.invoke(node)).booleanValue()) {
                arrayList.add(node);
            }
        }
        if (isGroup) {
            groups.put(node.id, reorder(node, filter, groupFilter, TreeNode.children(7, node)));
            return;
        }
        List children = TreeNode.children(7, node);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            collectRuns((TreeNode) children.get(i), arrayList, filter, groupFilter, groups);
        }
    }

    /**
     * Example of row binning: A spans top 0 to bottom 10, B 5 to 15, C 12 to 20. B joins A's row
     * because max(0,5)=5 < min(10,15)=10, and the row narrows to 5..10. C against that row gives
     * max(12,5)=12 < min(20,10)=10, which is false, so C opens a second row.
     */
    public static final ArrayList reorder(TreeNode parent, NodeFilter filter, NodeFilter groupFilter, List list) {
        IntKeyMap emptyMap = IntMaps.EMPTY;
        IntKeyMap groups = new IntKeyMap();
        ArrayList arrayList = new ArrayList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            collectRuns((TreeNode) list.get(i), arrayList, filter, groupFilter, groups);
        }
        boolean isRtl = parent.layoutNode.layoutDirection == Direction.Rtl;
        ArrayList arrayList2 = new ArrayList(arrayList.size() / 2);
        int size2 = arrayList.size() - 1;
        if (size2 >= 0) {
            int i2 = 0;
            while (true) {
                TreeNode node = (TreeNode) arrayList.get(i2);
                if (i2 == 0) {
                    arrayList2.add(new ValuePair(node.bounds(), IdUtil.mutableList(new TreeNode[]{node})));
                } else {
                    TaskItem2 nodeBounds = node.bounds();
                    // A node with zero or negative height never joins an existing row and gets a
                    // row of its own.
                    boolean isEmpty = nodeBounds.top >= nodeBounds.bottom;
                    boolean merged = false;
                    int size3 = arrayList2.size() - 1;
                    if (size3 >= 0) {
                        int i3 = 0;
                        while (true) {
                            ValuePair row = (ValuePair) arrayList2.get(i3);
                            TaskItem2 rowBounds = (TaskItem2) row.first;
                            // join a row whose vertical extent overlaps this node
                            if (!isEmpty && !(rowBounds.top >= rowBounds.bottom) && Math.max(nodeBounds.top, rowBounds.top) < Math.min(nodeBounds.bottom, rowBounds.bottom)) {
                                // The row's vertical band shrinks to its intersection with the
                                // node, so later nodes must overlap the narrowed band. Left is
                                // floored at 0, and right stays as it was because min with
                                // infinity keeps it.
                                arrayList2.set(i3, new ValuePair(new TaskItem2(Math.max(rowBounds.left, 0.0f), Math.max(rowBounds.top, nodeBounds.top), Math.min(rowBounds.right, Float.POSITIVE_INFINITY), Math.min(rowBounds.bottom, nodeBounds.bottom)), row.second));
                                ((List) row.second).add(node);
                                merged = true;
                                break;
                            }
                            if (i3 == size3) {
                                break;
                            } else {
                                i3++;
                            }
                        }
                    }
                    if (!merged) {
                        arrayList2.add(new ValuePair(nodeBounds, IdUtil.mutableList(new TreeNode[]{node})));
                    }
                }
                if (i2 == size2) {
                    break;
                }
                i2++;
            }
        }
        ArrayList arrayList3 = arrayList2;
        CollectionUtils.sortWith(arrayList3, FileComparator.ROW_ORDER);
        ArrayList arrayList4 = new ArrayList();
        Comparator comparator = COMPARATORS[isRtl ? 0 : 1];
        int size4 = arrayList3.size();
        for (int i4 = 0; i4 < size4; i4++) {
            CollectionUtils.sortWith((List) ((ValuePair) arrayList3.get(i4)).second, comparator);
            arrayList4.addAll((List) ((ValuePair) arrayList3.get(i4)).second);
        }
        CollectionUtils.sortWith(arrayList4, new OrderComparator((byte) 16));
        int i5 = 0;
        // Expands group nodes. A group that fails groupFilter is replaced by its children; one
        // that passes keeps its place and is followed by them. i5 then skips past the inserted
        // children, which the recursive reorder already expanded, so they are not expanded again.
        while (i5 <= arrayList4.size() - 1) {
            List list2 = (List) groups.get(((TreeNode) arrayList4.get(i5)).id);
            if (list2 != null) {
                if (!((Boolean) groupFilter.invoke(arrayList4.get(i5))).booleanValue()) {
                    arrayList4.remove(i5);
                } else {
                    i5++;
                }
                arrayList4.addAll(i5, list2);
                i5 += list2.size();
            } else {
                i5++;
            }
        }
        return arrayList4;
    }
}
