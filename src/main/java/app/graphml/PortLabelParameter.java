package app.graphml;

/**
 * The place of a label at a port: the port's reference and a side (0 north, 1 south, 2 east,
 * 3 west, 4 center).
 */
public class PortLabelParameter {
  final Object portReference;
  final byte position;

  public PortLabelParameter(Object portReference, byte position) {
    this.portReference = portReference;
    this.position = position;
  }

  public Object getPortReference() {
    return portReference;
  }

  public byte getPosition() {
    return position;
  }
}
