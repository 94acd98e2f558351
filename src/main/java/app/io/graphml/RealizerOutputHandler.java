package app.io.graphml;

import app.io.xml.output.OutputException;
import app.io.xml.output.OutputHandler;
import app.io.xml.output.WriteContext;

/**
 * Writes the realizer of each item of a scope through the serialization handlers. With
 * IGNORE_UNKNOWN_REALIZERS set, a realizer that no handler writes is skipped.
 */
abstract class RealizerOutputHandler implements OutputHandler {
  static final String IGNORE_UNKNOWN_REALIZERS = "y.io.graphml.output.SerializationProperties.IGNORE_UNKNOWN_REALIZERS";

  private final String scope;
  private final String name;

  RealizerOutputHandler(String scope, String name) {
    this.scope = scope;
    this.name = name;
  }

  public String getScope() {
    return scope;
  }

  public String getName() {
    return name;
  }

  abstract Object realizerOf(WriteContext context, Object item);

  public void writeValue(WriteContext context, Object item) throws OutputException {
    Object realizer = realizerOf(context, item);
    if (realizer == null) {
      return;
    }
    try {
      context.serialize(realizer);
    } catch (OutputException e) {
      if (!Boolean.TRUE.equals(context.getProperty(IGNORE_UNKNOWN_REALIZERS))) {
        throw e;
      }
    }
  }
}
