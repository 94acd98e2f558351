/*
 * Declares a final class whose only constructor is private and empty.
 */
package app.ui.options;

final class NonInstantiable {

    private NonInstantiable() 
    {

    }

}
