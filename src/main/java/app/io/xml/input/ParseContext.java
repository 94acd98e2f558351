package app.io.xml.input;

import app.base.Graph;
import org.w3c.dom.Node;

/**
 * What deserialization handlers see while a graph is read.
 */
public interface ParseContext {
  Graph getGraph();

  Object getProperty(String key);

  Object lookup(Class type);

  /**
   * Reads the XML node through the first deserialization handler that gives a result.
   */
  Object deserialize(Node node) throws InputException;

  /**
   * The value of the type that attribute text stands for, through the registered codecs.
   */
  Object parse(Class type, String text) throws InputException;
}
