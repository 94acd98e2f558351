/*
 * Tests that the icon holder classes load their icons from resources, and that a missing resource
 * shows up as a failure while the class initialises.
 */
package icons

import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import java.net.URL

class MicroservicesIconsTest {
  @Test
  fun `icons load from the project's resources`() {
    assertNotNull(MicroservicesIcons.Gutter.MessageQueueReceiver)
    assertEquals(16, MicroservicesIcons.MQ.RabbitMQ.iconWidth)
  }

  @Test
  fun `a missing icon resource fails the icon class`() {
    val parent = javaClass.classLoader
    // Loads the icon classes itself and sees none of the icon resources.
    val loader = object : ClassLoader(parent) {
      override fun loadClass(name: String, resolve: Boolean): Class<*> {
        // Other classes come from the parent, so only the icon classes run against the hidden
        // resources.
        if (!name.startsWith("icons.MicroservicesIcons")) return super.loadClass(name, resolve)
        // Class bytes are read through the parent and defined here, and findLoadedClass stops a
        // second request from defining the same class again.
        return findLoadedClass(name) ?: parent.getResourceAsStream(name.replace('.', '/') + ".class")!!.readBytes()
          .let { defineClass(name, it, 0, it.size) }
      }

      override fun getResource(name: String): URL? = if (name.endsWith(".svg")) null else super.getResource(name)
    }
    // Initialising Gutter loads its icons, so the missing resource throws during static
    // initialisation and arrives wrapped in ExceptionInInitializerError.
    assertThrows(ExceptionInInitializerError::class.java) { Class.forName("icons.MicroservicesIcons\$Gutter", true, loader) }
  }
}
