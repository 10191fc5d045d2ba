/*
 * Checks that dropping a risk raises a global faces message naming the drag source and the dropped
 * data. A mocked FacesContext is made current before the drop and cleared after each test, so the
 * controller finds the mock when it looks up the current context.
 */
package tree;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.isNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIPanel;
import javax.faces.context.FacesContext;

import org.icefaces.ace.event.DragDropEvent;
import org.junit.After;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

public class DragDropControllerTest {

    /** Reaches the protected setter that makes a context current. */
    abstract static class CurrentContext extends FacesContext {
        /**
         * FacesContext.setCurrentInstance is protected, so only a subclass can reach it; this
         * class is never instantiated.
         */
        static void set(FacesContext context) {
            setCurrentInstance(context);
        }
    }

    @After
    public void clearContext() {
        CurrentContext.set(null);
    }

    @Test
    public void dropAddsGlobalMessage() {
        FacesContext context = mock(FacesContext.class);
        CurrentContext.set(context);
        risk dragged = new risk();
        dragged.id = 7;
        dragged.name = "Risk 7";

        new DragDropController().handleDrop(
                new DragDropEvent(new UIPanel(), "form:risks:0:riskDrag", "form:dropTarget", dragged));

        ArgumentCaptor<FacesMessage> message = ArgumentCaptor.forClass(FacesMessage.class);
        // A null client id is what makes the message global rather than tied to a component.
        verify(context).addMessage(isNull(), message.capture());
        assertEquals("DROPPED form:risks:0:riskDrag data Risk 7", message.getValue().getSummary());
    }
}
