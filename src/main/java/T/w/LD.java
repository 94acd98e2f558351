package T.w;

/**
 * A value of a node configuration, keyed by this class.
 */
public class LD {
}
