package app.io.graphml;

import T.T.V.V.SerializationEvent;
import T.T.V.V.SerializationException;
import T.T.V.V.TypeSerializer;
import T.T.V.V.WriteContext;
import T.T.V.V.XmlWriter;
import T.graphml.NodeRealizer2;

class ValueWriter implements TypeSerializer
{

    private final GraphMLSerializers owner;

    ValueWriter(final GraphMLSerializers owner) throws SerializationException
    {
        this.owner = owner;
    }

    public void writeValues(final SerializationEvent cmd) throws SerializationException
    {
        final WriteContext dt = cmd.getContext();
        final Object o = cmd.getItem();

        // Items other than NodeRealizer2 are left unhandled for other serializers.
        if (o instanceof NodeRealizer2)
        {
            final NodeRealizer2 r = (NodeRealizer2) o;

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
