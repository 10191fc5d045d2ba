/*
 * Receives drag-and-drop events from the page and logs them. A drop also adds a message to the
 * current faces context naming the dragged id and its data.
 */
package tree;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.application.FacesMessage;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;
import javax.faces.context.FacesContext;

import org.icefaces.ace.event.DragDropEvent;

@ManagedBean
@ViewScoped
public class DragDropController implements Serializable {

    private static final Logger logger = Logger.getLogger(DragDropController.class.toString());

    public void dragStart(DragDropEvent event){
        logger.log(Level.WARNING, "Drag started data={0} id={1}", new Object[]{event.getData(), event.getDragId()});
    }

    public void handleDrop(DragDropEvent event) {

        // The placeholder indices follow the array order, so {0} is the data, {1} the drag id and
        // {2} the drop id, even though the text prints them in a different order.
        logger.log(Level.WARNING, "Dropped  drag id={1}  drop id={2} data={0} ", new Object[]{event.getData(),
        event.getDragId(), event.getDropId()});

        FacesContext context = FacesContext.getCurrentInstance();
        // A null client id makes this a global message rather than one tied to a component.
        context.addMessage(null, new FacesMessage("DROPPED " + event.getDragId() + " data " + event.getData()));
    }


}
