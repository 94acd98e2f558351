/*
 * Writes a BaseNodeRealizer as a single XML element. It scans the owner's node serializers in list
 * order, newest first, and lets the first one that accepts the realizer write the start tag,
 * attributes, content and end tag.
 */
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

    public void serialize(final WriteEvent event) throws OutputException
    {
        final WriteContext context = event.getContext();
        final Object item = event.getItem();

        // Items other than BaseNodeRealizer are left unhandled for other serializers.
        if (item instanceof BaseNodeRealizer)
        {
            final BaseNodeRealizer realizer = (BaseNodeRealizer) item;

            final XmlWriter writer = context.getWriter();
            for (Object element : GraphMLSerializers.getNodeSerializers(owner))
            {
                final NodeSerializer serializer = (NodeSerializer) element;
                // The break after a match means at most one serializer writes per realizer. If
                // none accepts, nothing is written and the event stays unhandled.
                if (serializer.canHandle(realizer, context))
                {
                    writer.writeStartElement(serializer.getNamespacePrefix(), serializer.getElementName(), serializer.getNamespaceUri());
                    serializer.writeAttributes(realizer, writer, context);
                    serializer.writeContent(realizer, writer, context);
                    writer.writeEndElement();
                    // Marking the event handled tells the context this item's output is done.
                    event.setHandled(true);
                    break;
                }
            }
        }
    }
}
