// Stand-in for the IDE platform's combo box: a plain JComboBox.
package com.intellij.openapi.ui

import javax.swing.JComboBox

open class ComboBox<E> : JComboBox<E>()
