/*
 * Builds a list of randomly generated risk entries for the hierarchy node selected in the injected
 * session tree model. getRisks reads the current selection on every call. It keeps the cached list
 * while the selected node's id matches hierarchyId and regenerates the list when that id changes.
 * With no selection the id becomes 0 and the list is empty.
 */
package tree;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

@ManagedBean
@ViewScoped
public class Hrisks implements Serializable {
    private static final Logger logger = Logger.getLogger(Hrisks.class.toString());
    @ManagedProperty(value = "#{treeModel}")
    TreeModel tree;
    private static final Random random = new Random();
    protected int hierarchyId = 0;
    /**
     * Transient, so after the view is deserialized this is null and the next getRisks call
     * rebuilds it.
     */
    protected transient List<risk> risks = null;
    /**
     * Ids keep increasing across refills of this bean instance, starting at 123, so regenerated
     * risks never reuse an earlier id.
     */
    int idctr = 123;


    public List<risk> getRisks() {

        List selected = tree.getSelected();
        logger.info("selected is " + selected);
        if (selected.isEmpty()) {
            // Clearing only when a positive id was held avoids rebuilding the empty list on every
            // call while nothing is selected.
            if (hierarchyId > 0) {
                risks = null;
            }
            hierarchyId = 0;
        }
        else {
            HNode node = (HNode) selected.get(0);
            int hid = node.getHid();
            if (hid != hierarchyId) {
               risks = null;
            }
            hierarchyId = hid;
        }

        if (risks == null) {
            fillCollection();
        }
        return risks;
    }


    private void fillCollection() {
        logger.log(Level.INFO, "Fill collection with hierarchyId={0}", hierarchyId);
        if (hierarchyId <= 0) {
            risks = Collections.emptyList();
            return;
        }

        risks = new ArrayList<risk>();
        // nextInt(11) yields 0 to 10, so each fill creates between 1 and 11 risks.
        int count = 1 + random.nextInt(11);
        while (count-- > 0) {
            risk rsk = new risk();
            rsk.id = idctr++;
            rsk.name = "Risk " + rsk.id;
            risks.add(rsk);
        }

    }

    public int getHierarchyId() {
        return hierarchyId;
    }

    public void setHierarchyId(int hierarchyId) {
        // Setting the id it already holds keeps the current list; a new id rebuilds it at once.
        if (this.hierarchyId != hierarchyId) {
            this.hierarchyId = hierarchyId;
            fillCollection();
        }
    }

    public void setTree(TreeModel tree) {
        this.tree = tree;
    }
}
