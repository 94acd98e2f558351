package app.io.graphml;

import app.io.xml.GraphMLHandler;
import app.io.xml.input.GraphParser;
import app.io.xml.input.InputException;
import app.io.xml.input.ParseContext;
import org.w3c.dom.Element;

/**
 * What node and edge serializers share: the element they write in the graphml namespace.
 */
public abstract class ElementSerializer {
  private final String elementName;

  protected ElementSerializer(String elementName) {
    this.elementName = elementName;
  }

  public String getNamespacePrefix() {
    return "y";
  }

  public String getElementName() {
    return elementName;
  }

  public String getNamespaceUri() {
    return GraphMLHandler.Y_NS;
  }

  public boolean canRead(Element element) {
    return GraphParser.isElement(element, getNamespaceUri(), elementName);
  }

  /**
   * The realizer that an element this serializer can read stands for.
   */
  public abstract Object read(Element element, ParseContext context) throws InputException;
}
