/*
 * Drives Hrisks through a TreeModel's node state map, checking that the risk list and hierarchy id
 * follow whichever root is selected. The test selects the first root, switches to the second, then
 * clears the selection, expecting an empty list and id 0 whenever nothing is selected.
 */
package tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.icefaces.ace.model.tree.NodeStateMap;
import org.junit.Test;

public class HrisksTest {

    @Test
    public void risksFollowTheSelectedNode() {
        TreeModel tree = new TreeModel().getModel();
        List<HNode> roots = tree.loadChildrenForNode(null);
        Hrisks hrisks = new Hrisks();
        hrisks.setTree(tree);

        // No state map yet, then an empty one: nothing is selected.
        assertTrue(hrisks.getRisks().isEmpty());
        assertEquals(0, hrisks.getHierarchyId());
        NodeStateMap stateMap = new NodeStateMap();
        tree.setStateMap(stateMap);
        assertTrue(hrisks.getRisks().isEmpty());
        assertEquals(0, hrisks.getHierarchyId());

        stateMap.get(roots.get(0)).setSelected(true);
        List<risk> first = hrisks.getRisks();
        assertEquals(1, hrisks.getHierarchyId());
        // Each selected node yields between one and eleven risks, each named after its own id.
        assertTrue(first.size() >= 1 && first.size() <= 11);
        for (risk r : first) {
            assertEquals("Risk " + r.getId(), r.getName());
        }
        // The same instance comes back while the selection is unchanged, so the list is cached
        // rather than rebuilt per call.
        assertSame(first, hrisks.getRisks());

        stateMap.get(roots.get(0)).setSelected(false);
        stateMap.get(roots.get(1)).setSelected(true);
        List<risk> second = hrisks.getRisks();
        assertEquals(2, hrisks.getHierarchyId());
        assertNotSame(first, second);
        // The second list's ids start above the first's last id, so numbering continues across
        // loads.
        assertTrue(second.get(0).getId() > first.get(first.size() - 1).getId());

        stateMap.get(roots.get(1)).setSelected(false);
        assertTrue(hrisks.getRisks().isEmpty());
        assertEquals(0, hrisks.getHierarchyId());
    }
}
