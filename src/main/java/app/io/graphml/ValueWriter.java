package app.io.graphml;

import app.graphml.BaseNodeRealizer;
import app.io.xml.output.OutputException;
import app.io.xml.output.SerializationHandler;
import app.io.xml.output.WriteContext;
import app.io.xml.output.WriteEvent;
import app.io.xml.output.XmlWriter;

class ValueWriter implements SerializationHandler
{

    private final GraphMLSerializers owner;

    ValueWriter(final GraphMLSerializers owner) throws OutputException
    {
        this.owner = owner;
    }

    public void serialize(final WriteEvent cmd) throws OutputException
    {
        final WriteContext dt = cmd.getContext();
        final Object o = cmd.getItem();

        // Items other than BaseNodeRealizer are left unhandled for other serializers.
        if (o instanceof BaseNodeRealizer)
        {
            final BaseNodeRealizer r = (BaseNodeRealizer) o;

            final XmlWriter wt = dt.getWriter();
            // Serializers are tried newest-first. Only the first match writes and the loop stops;
            // if none matches, the event stays unhandled.
            for (Object element : GraphMLSerializers.getNodeSerializers(owner))
            {
                final NodeSerializer vm = (NodeSerializer) element;
                if (vm.canHandle(r, dt))
                {
                    // Attributes must follow the start element directly, before any content; the
                    // element is closed before the event is marked handled.
                    wt.writeStartElement(vm.getNamespacePrefix(), vm.getElementName(), vm.getNamespaceUri());
                    vm.writeAttributes(r, wt, dt);
                    vm.writeContent(r, wt, dt);
                    wt.writeEndElement();
                    cmd.setHandled(true);
                    break;
                }
            }
        }
    }
}
