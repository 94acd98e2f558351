package app.ui.options;

/**
 * Something that gives a component that describes it.
 */
interface Describable {
}
