/*
 * Extension helpers for combo boxes whose items may be wrapped in InvalidItem: they unwrap or
 * filter such wrappers. They also turn typed editor text into a File, resolving bare names through
 * PATH. Absolute results are added to a MutableComboBoxModelEx before being selected.
 */
package com.jetbrains.cidr.ui

import com.intellij.execution.configurations.PathEnvironmentVariableUtil
import com.intellij.openapi.util.io.FileUtil
import java.awt.event.ItemEvent
import java.io.File
import javax.swing.JComboBox

inline fun <reified E : ComboItem> Any?.getComboValueIf(): Any? = (this as? E)?.value
inline fun <reified E : ComboItem> Any?.getComboValueUnless(): Any? = if (this is E) null else this

/**
 * The receiver wins when non-null; only a null receiver with a non-null invalidItemValue yields a
 * wrapper, e.g. null with "gcc" gives InvalidItem("gcc"), and null with null gives null.
 */
fun Any?.createMaybeInvalidItem(invalidItemValue: Any?): Any? = this
        ?: invalidItemValue?.let(::InvalidItem)


val ItemEvent.itemValue: Any?
    get() = item.takeUnless { it is InvalidItem<*> }

val JComboBox<*>.selectedItemValue: Any?
    get() = selectedItem.takeUnless { it is InvalidItem<*> }

val JComboBox<*>.selectedInvalidItemValue: Any?
    get() = (selectedItem as? InvalidItem<*>)?.value


fun <E> JComboBox<E>.selectInputAsExecutableFile(searchInPath: Boolean = true, checkCanExecute: Boolean = true) {
    ((editor?.item as? String)?.let {
        // The selection is replaced only while it is still the raw editor String, and it becomes
        // null for blank input.
        if (selectedItem is String) model.selectedItem = rememberAsExecutableFile(it, searchInPath, checkCanExecute)
    })
}

fun <E> JComboBox<E>.rememberAsExecutableFile(
        input: String,
        searchInPath: Boolean = true,
        checkCanExecute: Boolean = true
): File? {
    if (input.isBlank()) {
        return null
    }
    var file = File(input)
    if (searchInPath && !file.isAbsolute) {
        // A relative name such as "gcc" becomes its PATH match when one is found; otherwise the
        // relative File is kept and, not being absolute, is never added to the model.
        file = PathEnvironmentVariableUtil.findInPath(input) ?: file
    }
    (model as? MutableComboBoxModelEx)?.run {
        if (!contains(file) && file.isAbsolute) {
            if (!checkCanExecute || file.isFile && file.canExecute()) {
                add(file)
            }
        }
    }
    return file
}


fun <A, B> areEqualFiles(a: A, b: B) = a is File && b is File && FileUtil.filesEqual(a, b)


fun <E> JComboBox<E>.updateComboModel(selection: Any?, selectItem: Boolean = true) {
    (model as? MutableComboBoxModelEx)?.run {
        // An entry already in the model is not added again; models of other types are left
        // unchanged but the selection is still set.
        if (!contains(selection)) add(selection)
    }
    if (selectItem) model.selectedItem = selection
}
