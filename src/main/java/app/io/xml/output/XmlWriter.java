/*
 * Builds a namespace-aware DOM document in memory through a cursor, current, which
 * writeStartElement moves down and writeEndElement moves back up; attributes and text go to the
 * element under the cursor. Prefixes from declareNamespace are looked up by URI and emitted as
 * xmlns attributes only on the root element, so every declaration must come before the first
 * writeStartElement. flush then serializes the whole tree with indentation.
 */
package app.io.xml.output;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Writes an XML document element by element. Namespaces get the prefixes declared on the root.
 */
public class XmlWriter {
  private final Document document;
  /**
   * Keyed by namespace URI, so declaring the same URI twice keeps the last prefix.
   */
  private final Map<String, String> prefixes = new HashMap<>();
  private Node current;

  public XmlWriter() {
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      document = factory.newDocumentBuilder().newDocument();
    } catch (ParserConfigurationException e) {
      throw new IllegalStateException(e);
    }
    current = document;
  }

  /**
   * Declares the prefix of a namespace on the root element; an empty prefix makes it the default.
   */
  public void declareNamespace(String prefix, String namespaceUri) {
    prefixes.put(namespaceUri, prefix);
  }

  public XmlWriter writeStartElement(String localName, String namespaceUri) {
    // An undeclared namespace has no prefix and gives an unprefixed name; with "y" declared for a
    // URI, "Shape" becomes "y:Shape".
    return writeStartElement(prefixes.get(namespaceUri), localName, namespaceUri);
  }

  public XmlWriter writeStartElement(String prefix, String localName, String namespaceUri) {
    String name = prefix == null || prefix.isEmpty() ? localName : prefix + ":" + localName;
    Element element = document.createElementNS(namespaceUri, name);
    // The cursor is on the document only before the root element exists, so the declarations land
    // on the root alone.
    if (current == document) {
      for (Map.Entry<String, String> p : prefixes.entrySet()) {
        String attribute = p.getValue().isEmpty() ? "xmlns" : "xmlns:" + p.getValue();
        element.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, attribute, p.getKey());
      }
    }
    current.appendChild(element);
    current = element;
    return this;
  }

  public XmlWriter writeAttribute(String name, String value) {
    ((Element) current).setAttribute(name, value);
    return this;
  }

  public XmlWriter writeAttribute(String name, double value) {
    return writeAttribute(name, Double.toString(value));
  }

  public XmlWriter writeAttribute(String name, boolean value) {
    return writeAttribute(name, Boolean.toString(value));
  }

  public XmlWriter writeText(String text) {
    current.appendChild(document.createTextNode(text));
    return this;
  }

  public XmlWriter writeEndElement() {
    // Each call must match an earlier start; it moves the cursor back to the parent.
    current = current.getParentNode();
    return this;
  }

  /**
   * Writes the entire document on each call, not only what was added since the last call.
   */
  public void flush(OutputStream out) throws TransformerException {
    Transformer transformer = TransformerFactory.newInstance().newTransformer();
    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
    transformer.transform(new DOMSource(document), new StreamResult(out));
  }
}
