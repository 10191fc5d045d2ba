/*
 * Checks TreeModel's lazy loading: a null parent gives the two roots, children are generated on
 * each request with fresh ids, and a model not prepared through getModel yields no children.
 */
package tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class TreeModelTest {

    @Test
    public void browseTwoRootsAndLoadChildrenWithNewIds() {
        TreeModel model = new TreeModel().getModel();
        List<HNode> roots = model.loadChildrenForNode(null);
        assertEquals(2, roots.size());
        assertEquals(1, roots.get(0).getHid());
        assertEquals(2, roots.get(1).getHid());
        assertEquals("Root1", roots.get(0).getName());
        assertEquals("Root2", roots.get(1).getName());

        Set<Integer> ids = new HashSet<Integer>();
        // Twenty loads of the same root never repeat an id, so each load builds new children
        // rather than returning stored ones.
        for (int i = 0; i < 20; i++) {
            List<HNode> children = model.loadChildrenForNode(roots.get(0));
            assertTrue(children.size() <= 4);
            for (HNode child : children) {
                assertTrue("id reused: " + child.getHid(), ids.add(child.getHid()));
            }
        }
    }

    @Test
    public void childrenBeforeGetModelAreEmpty() {
        // getModel is skipped here, so the model has nothing to return.
        List<HNode> children = new TreeModel().loadChildrenForNode(
                new HNode("Node1", 1, 1, Collections.<HNode>emptyList()));
        assertTrue(children.isEmpty());
    }
}
