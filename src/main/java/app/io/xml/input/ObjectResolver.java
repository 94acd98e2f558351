package app.io.xml.input;

import app.io.xml.GraphObject;

/**
 * Finds the node or edge read under an id; the scope is a value of CreationProperties.
 */
public interface ObjectResolver {
  GraphObject resolve(ParseContext context, String scope, String id);
}
