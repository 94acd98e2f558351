/*
 * Tests ObservableBean, which stores named values and reports changes to listeners for all names
 * or for one name. Vetoable changes go to general listeners before named ones. A vetoed change is
 * undone by sending the reverse change to the same listeners, unless dispatchVetoable is told not
 * to.
 */
package app.ui.options

import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import java.beans.PropertyChangeEvent
import java.beans.PropertyVetoException
import java.beans.VetoableChangeListener

class OptionsPartsTest {
  @Test
  fun `an observable bean stores values and tells its listeners`() {
    val bean = ObservableBean("source")
    val all = mutableListOf<String>()
    val named = mutableListOf<Any?>()
    bean.addListener { all.add(it.propertyName) }
    bean.addNamedListener("a") { named.add(it.newValue) }
    bean.setValue("a", 1)
    // Setting the same value again fires nothing, so the general listener sees a, b, a and then b
    // from clearValue.
    bean.setValue("a", 1)
    bean.setValue("b", 2)
    bean.setValue("a", null)
    assertNull(bean.getValue("a"))
    assertEquals(2, bean.getValue("b"))
    bean.clearValue("b")
    assertEquals(listOf("a", "b", "a", "b"), all)
    assertEquals(listOf<Any?>(1, null), named)
  }

  @Test
  fun `a veto stops a change and rolls the listeners back`() {
    val bean = ObservableBean("source")
    val seen = mutableListOf<String>()
    bean.addVetoListener { seen.add("all ${it.oldValue}>${it.newValue}") }
    val veto = VetoableChangeListener { evt ->
      seen.add("named ${evt.oldValue}>${evt.newValue}")
      if (evt.newValue == 2) throw PropertyVetoException("no", evt)
    }
    bean.addNamedVetoListener("x", veto)
    bean.addNamedVetoListener("y", veto)
    // Old and new values are equal, so no listener is called.
    bean.fireVetoableChange("x", 1, 1)
    assertTrue(seen.isEmpty())
    assertThrows(PropertyVetoException::class.java) { bean.fireVetoableChange("x", 1, 2) }
    // The named listener throws on 2; every listener is then called again with 2 to 1, and the
    // exception still reaches the caller.
    assertEquals(listOf("all 1>2", "named 1>2", "all 2>1", "named 2>1"), seen)
    seen.clear()
    bean.removeNamedVetoListener("x", veto)
    bean.fireVetoableChange("x", 1, 2)
    assertEquals(listOf("all 1>2"), seen)
    seen.clear()
    // With false as the second argument, the vetoed change is not sent back in reverse.
    assertThrows(PropertyVetoException::class.java) { bean.dispatchVetoable(PropertyChangeEvent(this, "y", 1, 2), false) }
    assertEquals(listOf("all 1>2", "named 1>2"), seen)
  }
}
