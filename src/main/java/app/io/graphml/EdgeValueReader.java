package app.io.graphml;

/**
 * Reads edge realizer elements through the first of the owner's edge serializers that reads them,
 * as EdgeValueWriter writes them.
 */
class EdgeValueReader extends ValueReader {
  EdgeValueReader(GraphMLSerializers owner) {
    super(GraphMLSerializers.getEdgeSerializers(owner));
  }
}
