package T.w.T;

/**
 * A value of a node configuration, keyed by this class.
 */
public class t {
}
